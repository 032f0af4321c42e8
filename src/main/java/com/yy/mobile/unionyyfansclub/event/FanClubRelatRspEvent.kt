/*
 * Immutable data holder for a response, with a message, numeric codes, anchorId and string-keyed
 * extras.
 */
package com.yy.mobile.unionyyfansclub.event

data class FanClubRelatRspEvent(
        val retmsg : String,
        val status : Int,
        val anchorId : Long,
        val isShowTips : Int,
        val extends : Map<String, String>
)
