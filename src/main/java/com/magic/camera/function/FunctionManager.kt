package com.magic.camera.function

/** The function type that the photo preview works with. */
object FunctionManager {
    var currentType: RecommendType? = null
}
