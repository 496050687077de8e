package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.DialogFragment
import app.ui.main.MainActivity
import com.qq.i.cqq.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/** The README's start command: starts the app as the launcher does, then screenshots under target/. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        val page = main.window.decorView
        val shot = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        page.draw(canvas)
        save(shot, "main-page.png")
        val home = main.supportFragmentManager.fragments[0]
        val dialog = (home.childFragmentManager.fragments[0] as DialogFragment).requireDialog().window!!.decorView
        canvas.translate(0f, (page.height - dialog.height).toFloat())
        dialog.draw(canvas)
        save(shot, "new-user-dialog.png")
    }

    private fun save(shot: Bitmap, name: String) =
        FileOutputStream("target/$name").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
