package com.base.lib.ui.util.screen

import android.content.res.Resources

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
}
