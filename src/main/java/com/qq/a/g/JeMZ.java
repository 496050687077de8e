package com.qq.a.g;

/** The obfuscated constant holder: only the two keys that the Wi-Fi notifier passes. */
public final class JeMZ {
    public static final int o0O00oO0_3 = 1;
    public static final int oOOo0000_3 = 2;
}
