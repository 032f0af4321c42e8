/*
 * Starts the recharge activity by an implicit intent whose action is built from the BuildConfig
 * application id. It answers 0 once the start call returns; a null context is answered -1 and
 * starts nothing.
 */
package com.yy.mobile.js

import android.content.Context
import android.content.Intent
import com.yy.mobile.revenuebase.BuildConfig
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * Opens the app's recharge page; paying is the app's.
 */
class RechargeJsBridge {

    companion object {
        const val ACTION_RECHARGE = BuildConfig.APPLICATION_ID + ".RECHARGE"
    }

    fun recharge(context: Context?, callback: IApiModule.IJSCallback?) {
        if (context == null) {
            callback.answer(-1)
            return
        }
        context.startActivity(Intent(ACTION_RECHARGE))
        callback.answer(0)
    }
}
