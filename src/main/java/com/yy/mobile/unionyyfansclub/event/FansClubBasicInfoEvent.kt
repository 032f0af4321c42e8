/*
 * Immutable record of a uid's club name, level, member count, result, status, message and string
 * extras.
 */
package com.yy.mobile.unionyyfansclub.event

data class FansClubBasicInfoEvent(
    val uid : Long,
    val result : Int,
    val retmsg : String,
    val member : Int,
    val clubName : String,
    val level : Int,
    val status : Int,
    val extend : Map<String, String>
)
