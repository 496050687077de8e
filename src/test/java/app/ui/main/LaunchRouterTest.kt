package app.ui.main

import android.app.Activity
import android.content.Intent
import com.qq.i.cqq.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchRouterTest {
    @Test
    fun launchStartsLaunchActivityAndBlockedReportsMinusOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(0, LaunchRouter().launch(activity, Intent()))
        assertEquals(LaunchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(-1, LaunchRouter().onBlocked(activity, Intent()))
    }
}
