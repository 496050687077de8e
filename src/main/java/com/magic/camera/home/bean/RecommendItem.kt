package com.magic.camera.home.bean

import com.magic.camera.function.RecommendType

/** One item of the new-user dialog, locked or unlocked. */
class RecommendItem(
    @JvmField val type: RecommendType,
    val icon: Int,
    val buttonBackground: Int,
    val lockIcon: Int,
    val textColor: Int?,
    val text: String,
    @JvmField val unlocked: Boolean,
)
