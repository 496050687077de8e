package com.magic.camera.function.config

import com.tencent.mmkv.MMKV

/** The new-user recommendation's settings, kept in MMKV. */
class RecommendViewModel {
    @JvmField
    val store = Store()

    class Store {
        fun saveInt(key: String, value: Int) = MMKV.defaultMMKV().encode(key, value)

        fun getInt(key: String) = MMKV.defaultMMKV().decodeInt(key, 0)
    }

    companion object {
        @JvmField
        val instance = lazy { RecommendViewModel() }
    }
}
