package com.yy.mobile

import android.content.Context
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAVideoEntityDecoder
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.js.JsBinder
import java.io.InputStream

/**
 * The plug-in's start: the host creates it by the name in LibEntryPointIndexer and calls it once
 * with its Context, and gets the plug-in's JS module back.
 */
class PluginEntryPoint : (Context) -> JsBinder {

    override fun invoke(context: Context): JsBinder {
        // BasicConfig keeps it for the whole process, so the application context is stored rather
        // than the calling Activity.
        val appContext = context.applicationContext
        BasicConfig.getInstance().appContext = appContext
        // Lets Glide decode an InputStream into an SVGAVideoEntity.
        Glide.get(appContext).registry
            .append(InputStream::class.java, SVGAVideoEntity::class.java, SVGAVideoEntityDecoder())
        return `ui$$Binder`().apply { inject() }
    }
}
