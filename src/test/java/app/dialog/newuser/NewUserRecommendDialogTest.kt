package app.dialog.newuser

import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.main.MainActivity
import app.ui.main.PhotoPreviewActivity
import com.aandroidyr.exctsfun.ki.R
import com.core.ui.dialog.ad.AdDialogFragment
import com.magic.camera.function.FunctionManager
import com.magic.camera.function.RecommendType
import com.magic.camera.function.config.RecommendViewModel
import com.magic.camera.home.CameraHomeFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NewUserRecommendDialogTest {
    private val cache = MMKV.defaultMMKV()
    private lateinit var home: CameraHomeFragment

    /** Opens the main page, whose camera home shows the dialog or not. */
    private fun openHome(): NewUserRecommendDialog? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.first { it is CameraHomeFragment } as CameraHomeFragment
        return home.childFragmentManager.findFragmentByTag("NewUserRecommendDialog") as NewUserRecommendDialog?
    }

    private fun idle() = shadowOf(home.requireActivity().mainLooper).idle()

    private fun tap(dialog: NewUserRecommendDialog, position: Int) {
        dialog.binding.magicCameraList.getChildAt(position).performClick()
        idle()
    }

    private fun shownText(dialog: NewUserRecommendDialog, position: Int) =
        dialog.binding.magicCameraList.getChildAt(position).findViewById<TextView>(R.id.recommend_text)!!

    private fun logged(event: String) = ShadowLog.getLogsForTag("stat").any { it.msg == event }

    @Test
    fun shownAtBottomFullWidthWithFourLockedItems() {
        val dialog = openHome()!!
        val window = dialog.requireDialog().window!!
        assertEquals(Gravity.BOTTOM, window.attributes.gravity)
        assertEquals(home.resources.displayMetrics.widthPixels, window.attributes.width)
        assertEquals(2, (dialog.binding.magicCameraList.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, dialog.binding.magicCameraList.childCount)
        for (i in 0..3) {
            assertFalse(dialog.items[i].unlocked)
            assertEquals("免费解锁", shownText(dialog, i).text)
            assertEquals(home.resources.getColor(R.color.white, null), shownText(dialog, i).currentTextColor)
        }
        dialog.requireDialog().onBackPressed()
        assertTrue(dialog.requireDialog().isShowing)
        assertFalse(shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside)
        assertTrue(logged("Z_tiro_popup_show"))
        assertEquals(0, cache.decodeInt("home_recommend_ad_count", -1))
    }

    @Test
    fun lockedItemUnlocksAtOnceUnderAudit() {
        cache.encode("audit_switch", true)
        val dialog = openHome()!!
        tap(dialog, 0)
        assertTrue(logged("ad_audit_switch_open"))
        assertTrue(logged("Z_new_zero_childhood_deblock_click"))
        assertTrue(dialog.items[0].unlocked)
        assertEquals("免费使用", shownText(dialog, 0).text)
        assertEquals(home.resources.getColor(R.color.magic_home_tab_text_color_select, null), shownText(dialog, 0).currentTextColor)
        assertNull(home.childFragmentManager.fragments.firstOrNull { it is AdDialogFragment })
    }

    @Test
    fun lockedItemUnlocksThroughTheAdsReward() {
        val dialog = openHome()!!
        tap(dialog, 1)
        assertTrue(logged("Z_new_zero_gender_deblock_click"))
        assertFalse(logged("ad_audit_switch_open"))
        assertTrue(dialog.items[1].unlocked)
        assertEquals("免费使用", shownText(dialog, 1).text)
        assertFalse(dialog.items[0].unlocked)
        assertNull(home.childFragmentManager.fragments.firstOrNull { it is AdDialogFragment })
    }

    @Test
    fun unlockedItemOpensPhotoPreviewOfItsType() {
        cache.encode("audit_switch", true)
        val dialog = openHome()!!
        tap(dialog, 3)
        tap(dialog, 3)
        assertTrue(cache.decodeBool("home_recommend_ad_lock_status", false))
        assertEquals(RecommendType.AGE_CHANGE, FunctionManager.currentType)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, started).setup().get()
        assertEquals("AGE_CHANGE", (preview.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text)
        assertTrue(dialog.requireDialog().isShowing)
    }

    @Test
    fun closeCountsUpToTwoThenHomeShowsNoDialog() {
        cache.encode("home_recommend_ad_lock_status", true)
        for (count in 1..2) {
            val dialog = openHome()!!
            dialog.binding.cameraRecommendClose.performClick()
            idle()
            assertFalse(cache.decodeBool("home_recommend_ad_lock_status", true))
            assertEquals(count, cache.decodeInt("home_recommend_ad_close_count", 0))
            assertEquals(count, RecommendViewModel.instance.value.store.getInt("app:new:user"))
            assertEquals(-2, dialog.result)
            assertFalse(dialog.isAdded)
        }
        assertNull(openHome())
        val again = NewUserRecommendDialog()
        again.show(home.childFragmentManager, null)
        idle()
        again.binding.cameraRecommendClose.performClick()
        assertEquals(2, cache.decodeInt("home_recommend_ad_close_count", 0))
        assertEquals(2, RecommendViewModel.instance.value.store.getInt("app:new:user"))
    }
}
