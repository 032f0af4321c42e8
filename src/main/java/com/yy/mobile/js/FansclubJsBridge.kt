/*
 * Starts the fans club activity with an implicit intent that carries the page's args. It keeps the
 * page's callback and listens on the default EventBus until a FansCLubPageDialogCloseEvent with
 * close set arrives. It then answers 0 and unregisters through release. A null context is answered
 * -1 at once, before any state changes.
 */
package com.yy.mobile.js

import android.content.Context
import android.content.Intent
import com.yy.mobile.revenuebase.BuildConfig
import com.yy.mobile.unionyyfansclub.event.FansCLubPageDialogCloseEvent
import com.yy.mobile.util.javascript.apiModule.IApiModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Opens the app's fans club page and answers the page once the app closes it.
 */
class FansclubJsBridge : JsLifecycleProvider {

    companion object {
        const val ACTION_OPEN_FANSCLUB = BuildConfig.APPLICATION_ID + ".OPEN_FANSCLUB"
        const val EXTRA_ARGS = "args"
    }

    private var callback: IApiModule.IJSCallback? = null

    fun openFansclub(args: String?, context: Context?, callback: IApiModule.IJSCallback?) {
        if (context == null) {
            callback.answer(-1)
            return
        }
        // A second call before the close event replaces the earlier callback, so only the latest
        // page is answered.
        this.callback = callback
        // EventBus throws when the same subscriber registers twice, so a repeated call must check
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        context.startActivity(Intent(ACTION_OPEN_FANSCLUB).putExtra(EXTRA_ARGS, args))
    }

    @Subscribe
    fun onPageDialogClose(event: FansCLubPageDialogCloseEvent) {
        // Events with close false are ignored, and the callback and registration stay.
        if (event.close) {
            callback.answer(0)
            release()
        }
    }

    override fun release() {
        EventBus.getDefault().unregister(this)
        callback = null
    }
}
