/*
 * encode always returns true after an asynchronous apply, whereas real MMKV reports whether the
 * write succeeded.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV, whose native library a JVM can't load: the same calls, kept in the app's
 * SharedPreferences.
 */
public final class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
