/*
 * Wraps one required Boolean state, with equality and copy generated for the data class.
 */
package com.yy.mobile.unionyyfansclub.event

data class FansClubAnchorHideChangeNamePageEvent(val state: Boolean)
