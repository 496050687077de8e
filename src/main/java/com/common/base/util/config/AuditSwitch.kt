package com.common.base.util.config

import com.tencent.mmkv.MMKV

/** The app-store review switch, a setting kept in MMKV; off unless set. */
object AuditSwitch {
    @JvmStatic
    fun isOpen() = MMKV.defaultMMKV().decodeBool("audit_switch", false)
}
