package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * A JS module: the host asks it for a method by name and invokes it for a page.
 */
public interface JsBinder {
    void inject();

    String invoke(String methodName, String args, IApiModule.IJSCallback callback, JsApiParam jsApiParam);

    /**
     * Lets bridges drop what they hold, such as a pending page callback.
     */
    void release();

    boolean contains(String methodName);

    String getModuleName();
}
