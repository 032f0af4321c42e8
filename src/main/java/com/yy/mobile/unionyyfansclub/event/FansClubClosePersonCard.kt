/*
 * Holds one isClose flag, so FansClubClosePersonCard() with no arguments yields isClose = true.
 */
package com.yy.mobile.unionyyfansclub.event

data class FansClubClosePersonCard(val isClose : Boolean = true )
