/*
 * Immutable value with one required close flag, which has no default value.
 */
package com.yy.mobile.unionyyfansclub.event

data class FansCLubPageDialogCloseEvent(
        val close: Boolean
)
