/*
 * Renders a Drawable into a new ARGB_8888 Bitmap of given size, through one lazily created shared
 * instance.
 */
package com.yy.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * drawable转bitmap单例
 */
class RSDrawableToBitmap {

    companion object {

        const val TAG = "RSDrawableToBitmap"

        val instance: RSDrawableToBitmap by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RSDrawableToBitmap()
        }
    }

    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        // Sets bounds first so drawing fills the whole bitmap; the caller's drawable keeps these
        // new bounds.
        drawable.setBounds(0, 0, width, height)
        val bitmap: Bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return bitmap
    }
}
