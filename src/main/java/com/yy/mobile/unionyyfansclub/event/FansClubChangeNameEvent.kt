/*
 * Immutable result record that holds numeric codes, button text, a tip and string-keyed extras.
 */
package com.yy.mobile.unionyyfansclub.event

data class FansClubChangeNameEvent(
        val result: Int,
        val status: Int,
        val btntext: String,
        val tip: String,
        val extend : Map<String, String>
)
