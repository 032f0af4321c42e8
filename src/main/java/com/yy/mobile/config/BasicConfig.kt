package com.yy.mobile.config

import android.content.Context

/**
 * Holds the application context that the plug-in's start hands in.
 */
class BasicConfig private constructor() {

    /**
     * Unset until the plug-in starts, and reading it earlier throws.
     */
    lateinit var appContext: Context

    companion object {
        private val instance = BasicConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
