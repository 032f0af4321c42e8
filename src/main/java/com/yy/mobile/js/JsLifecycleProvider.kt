package com.yy.mobile.js

/**
 * A bridge that holds something until its module is released.
 */
interface JsLifecycleProvider {
    /**
     * May run when nothing is held, since FansclubJsBridge unregisters even if it never
     * registered.
     */
    fun release()
}
