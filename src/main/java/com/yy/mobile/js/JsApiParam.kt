package com.yy.mobile.js

import android.content.Context
import com.yy.mobile.util.javascript.apiModule.IApiModule
import java.lang.ref.WeakReference

/**
 * What the host passes with a call: the calling page's context, held weakly.
 */
class JsApiParam(context: Context?) {
    /**
     * Weak, so it never keeps a closed page alive, and get() may give null.
     */
    val contextHolder = WeakReference(context)
}

/**
 * Answers the page, when it gave a callback, with a result code: 0 done, -1 failed.
 */
internal fun IApiModule.IJSCallback?.answer(result: Int) {
    this?.invokeCallback("{\"result\":$result}")
}
