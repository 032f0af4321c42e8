/*
 * Dispatches JavaScript bridge calls for the "ui" module by method name to bridge objects that are
 * created on first use. inject() must run before invoke(), because invoke reads the objects map
 * without a null check. Each bridge is cached in that map under its class name, so later calls
 * reuse the same instance, and both scene-packet methods share one UnionScenePacketJsBridge.
 * release() passes release on to cached bridges that implement JsLifecycleProvider. contains()
 * answers from the name list that inject() fills.
 */
package com.yy.mobile;

import android.content.Context;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.js.UnionScenePacketJsBridge;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ui$$Binder implements JsBinder {
    /**
     * Bridge instances keyed by fully qualified class name; invoke fills it and inject empties it.
     */
    private Map<String, Object> objects;
    /**
     * Method names this binder accepts; contains checks against this list.
     */
    private List<String> methods;

    @Override
    public void inject() {
        if (this.objects == null) {
            this.objects = new HashMap<>();
        }
        // Clearing means the next invoke after a repeated inject builds fresh bridge instances.
        this.objects.clear();
        if (this.methods == null) {
            this.methods = new ArrayList<>();
        }
        this.methods.clear();
        // These five names match the five branches in invoke one to one.
        this.methods.add("openFansclub");
        this.methods.add("recordWindowShowLimit");
        this.methods.add("cancelIntervalTime");
        this.methods.add("recharge");
        this.methods.add("closeGiftComponent");
    }

    @Override
    public String invoke(String methodName, String args, IApiModule.IJSCallback callback, JsApiParam jsApiParam) {
        // A null name returns null, the same value a successful dispatch returns.
        if (methodName == null) {
            return null;
        }
        if ("openFansclub".equals(methodName)) {
            if (this.objects.get("com.yy.mobile.js.FansclubJsBridge") == null) {
                this.objects.put("com.yy.mobile.js.FansclubJsBridge", new FansclubJsBridge());
            }
            // The context is null when either jsApiParam or its context holder is missing, and the
            // bridge still gets called.
            Context context = (jsApiParam == null || jsApiParam.getContextHolder() == null) ? null : jsApiParam.getContextHolder().get();
            ((FansclubJsBridge) this.objects.get("com.yy.mobile.js.FansclubJsBridge")).openFansclub(args, context, callback);
            return null;
        }
        if ("recordWindowShowLimit".equals(methodName)) {
            // This key is also used by the cancelIntervalTime branch, so both methods act on one
            // shared instance.
            if (this.objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                this.objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            ((UnionScenePacketJsBridge) this.objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onRecordWindowShowLimit(callback);
            return null;
        }
        if ("cancelIntervalTime".equals(methodName)) {
            if (this.objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                this.objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            ((UnionScenePacketJsBridge) this.objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onCancelIntervalTime(callback);
            return null;
        }
        if ("recharge".equals(methodName)) {
            if (this.objects.get("com.yy.mobile.js.RechargeJsBridge") == null) {
                this.objects.put("com.yy.mobile.js.RechargeJsBridge", new RechargeJsBridge());
            }
            Context context = (jsApiParam == null || jsApiParam.getContextHolder() == null) ? null : jsApiParam.getContextHolder().get();
            ((RechargeJsBridge) this.objects.get("com.yy.mobile.js.RechargeJsBridge")).recharge(context, callback);
            return null;
        }
        // An unmatched name such as "share" gets this error string; every matched branch returns
        // null after handing the callback to its bridge.
        if (!"closeGiftComponent".equals(methodName)) {
            return "error:not match the method";
        }
        if (this.objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge") == null) {
            this.objects.put("com.yy.mobile.js.CloseGiftComponentJsBridge", new CloseGiftComponentJsBridge());
        }
        ((CloseGiftComponentJsBridge) this.objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge")).closeGiftComponent(callback);
        return null;
    }

    @Override
    public void release() {
        if (this.objects != null) {
            // Only instances that implement JsLifecycleProvider are released, and the map is not
            // cleared, so those instances stay cached.
            for (Object obj : this.objects.values()) {
                if (obj instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) obj).release();
                }
            }
        }
    }

    @Override
    public boolean contains(String methodName) {
        // Before inject has run, the list is null and every name reports false.
        if (this.methods != null) {
            return this.methods.contains(methodName);
        }
        return false;
    }

    @Override
    public String getModuleName() {
        return "ui";
    }
}
