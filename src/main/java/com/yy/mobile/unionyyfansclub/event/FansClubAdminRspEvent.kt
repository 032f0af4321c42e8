/*
 * Immutable result record that pairs numeric codes and texts with a tips list and string extras.
 */
package com.yy.mobile.unionyyfansclub.event

data class FansClubAdminRspEvent(
        val result: Int,
        val name: String,
        val status : Int,
        val btnTxt : String,
        val tips : List<String>,
        val extend : Map<String, String>
)
