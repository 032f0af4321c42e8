/*
 * Posts a CloseGiftComponent event on the default EventBus and answers the page 0.
 */
package com.yy.mobile.js

import com.yy.mobile.unionyyfansclub.event.CloseGiftComponent
import com.yy.mobile.util.javascript.apiModule.IApiModule
import org.greenrobot.eventbus.EventBus

/**
 * Asks the app's gift panel to close.
 */
class CloseGiftComponentJsBridge {

    fun closeGiftComponent(callback: IApiModule.IJSCallback?) {
        EventBus.getDefault().post(CloseGiftComponent())
        // The page gets done at once; nothing waits for a subscriber to act on the event.
        callback.answer(0)
    }
}
