/*
 * Wraps a Glide load of an SVGA animation in an RxJava Single. The path is loaded as an
 * SVGAVideoEntity into a custom target whose ready and failed callbacks emit success or error, and
 * disposing the Single clears that request on the main thread.
 */
package com.yy.mobile.utils

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.mobile.config.BasicConfig
import io.reactivex.Single

/**
 * SVGA工具类
 */
object SVGAUtil {

    fun loadSVGADynamicEntity(svgaPath: String): Single<SVGAVideoEntity> {
        // Glide starts loading each time the Single is subscribed, since the work runs inside
        // create.
        return Single.create { emitter ->
            val requestManager = Glide.with(BasicConfig.getInstance().appContext)
            val target = requestManager
                .`as`(SVGAVideoEntity::class.java)
                .load(svgaPath)
                .into(object : CustomTarget<SVGAVideoEntity>() {

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: SVGAVideoEntity,
                        transition: Transition<in SVGAVideoEntity>?
                    ) {
                        emitter.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Glide gives no cause here, so subscribers only see a generic error.
                        emitter.onError(Throwable("onLoadFailed"))
                    }

                })
            // Glide forbids clearing from its own callbacks, so the clear is posted.
            emitter.setCancellable {
                Handler(Looper.getMainLooper()).post { requestManager.clear(target) }
            }
        }
    }
}
