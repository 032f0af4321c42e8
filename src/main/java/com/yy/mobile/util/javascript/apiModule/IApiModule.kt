package com.yy.mobile.util.javascript.apiModule

interface IApiModule {

    /**
     * Hands the calling page its answer.
     */
    fun interface IJSCallback {
        /**
         * result is a JSON string as answer builds it, for example {"result":0}.
         */
        fun invokeCallback(result: String)
    }
}
