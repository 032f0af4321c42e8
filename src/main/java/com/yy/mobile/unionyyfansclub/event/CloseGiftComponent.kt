/*
 * Holds one mutable close flag, which is true when the constructor omits it.
 */
package com.yy.mobile.unionyyfansclub.event

data class CloseGiftComponent(
        var close: Boolean = true)
