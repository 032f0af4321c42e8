/*
 * Saves the current wall-clock time under one key in a private SharedPreferences file named by the
 * application id, or removes that key, and answers 0 after each.
 */
package com.yy.mobile.js

import android.content.Context
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.revenuebase.BuildConfig
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * Records when the scene packet window was shown, in the module's SharedPreferences.
 */
class UnionScenePacketJsBridge {

    companion object {
        const val PREFS_NAME = BuildConfig.APPLICATION_ID
        const val KEY_WINDOW_SHOW_TIME = "scene_packet_window_show_time"
    }

    /**
     * Read anew on each call from BasicConfig, so PluginEntryPoint must have set appContext first,
     * or the lateinit read throws.
     */
    private val preferences
        get() = BasicConfig.getInstance().appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun onRecordWindowShowLimit(callback: IApiModule.IJSCallback?) {
        // apply writes to disk later, but the in-memory value is visible right away.
        preferences.edit().putLong(KEY_WINDOW_SHOW_TIME, System.currentTimeMillis()).apply()
        callback.answer(0)
    }

    fun onCancelIntervalTime(callback: IApiModule.IJSCallback?) {
        preferences.edit().remove(KEY_WINDOW_SHOW_TIME).apply()
        callback.answer(0)
    }
}
