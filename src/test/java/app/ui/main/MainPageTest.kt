package app.ui.main

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.main.databinding.ActivityMainBinding
import com.magic.camera.home.CameraHomeFragment
import com.qq.i.cqq.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainPageTest {
    @Test
    fun launcherOpensMainPageWhoseTabsShowTheirRoutes() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val intent = shadowOf(launch).nextStartedActivity
        assertTrue(launch.isFinishing)
        assertEquals(MainActivity::class.java.name, launch.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityMainBinding>(root)!!
        assertEquals(listOf("相机", "壁纸"), (0..1).map { binding.tabLayout.getTabAt(it)!!.text })
        (0..1).forEach { assertNotNull(binding.tabLayout.getTabAt(it)!!.icon) }
        assertTrue(main.supportFragmentManager.fragments.single { it.isResumed } is CameraHomeFragment)

        binding.tabLayout.getTabAt(1)!!.view.performClick()
        shadowOf(main.mainLooper).idle()
        assertTrue(main.supportFragmentManager.fragments.single { it.isResumed } is WallpaperFragment)
        assertTrue(ShadowLog.getLogsForTag("stat").any { it.msg == "Z_tab_wallpaper_click" })
    }
}
