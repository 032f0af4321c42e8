package com.yy.mobile

import android.app.Activity
import android.content.Context
import com.yy.mobile.entrypoint.annotation.LibEntryPointIndexer
import com.yy.mobile.js.FansclubJsBridge
import com.yy.mobile.js.JsApiParam
import com.yy.mobile.js.JsBinder
import com.yy.mobile.unionyyfansclub.event.FansCLubPageDialogCloseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Does the part of the host app, which is not here: starts the plug-in as the app does, then calls
 * its JS module as the app's web page, one line of the file given with -Dcalls (a method name, a
 * space, its args) at a time, and prints what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    companion object {
        /**
         * Class.forName throws ClassNotFoundException if this class is not on the class path.
         */
        const val INDEXER = "com.teldafen.mobile.entrypoint.compiler.com\$yy\$mobile\$PluginEntryPoint\$\$Indexer"

        fun start(context: Context): JsBinder {
            // !! is needed because a class without the annotation gives null.
            val indexer = Class.forName(INDEXER).getAnnotation(LibEntryPointIndexer::class.java)!!
            println("entry point: ${indexer.className}, priority ${indexer.priority}")
            @Suppress("UNCHECKED_CAST")
            val entryPoint = Class.forName(indexer.className).getDeclaredConstructor().newInstance() as (Context) -> JsBinder
            return entryPoint(context)
        }
    }

    @Subscribe
    fun onEvent(event: Any) = println("event: $event")

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binder = start(activity.application)
        EventBus.getDefault().register(this)
        // Blank lines are skipped. A line with no space is taken whole as the name, with empty
        // args.
        File(System.getProperty("calls", "calls.txt")).readLines().filter { it.isNotBlank() }.forEach { line ->
            val name = line.substringBefore(' ')
            println("> $line\ncontains: ${binder.contains(name)}")
            // The lambda stands in for the page's callback, and answers print as they arrive.
            val returned = binder.invoke(name, line.substringAfter(' ', ""), { println("answer: $it") }, JsApiParam(activity))
            println("returned: $returned")
            // Drains every Activity the call started. Opening the fans club page gets the close
            // event the app would post, so its answer prints.
            while (true) {
                val intent = shadowOf(activity).nextStartedActivity ?: break
                println("started: ${intent.action} ${intent.getStringExtra(FansclubJsBridge.EXTRA_ARGS) ?: ""}")
                if (intent.action == FansclubJsBridge.ACTION_OPEN_FANSCLUB) {
                    EventBus.getDefault().post(FansCLubPageDialogCloseEvent(true))
                }
            }
        }
        // Ends any pending fans club wait before this subscriber leaves the bus.
        binder.release()
        EventBus.getDefault().unregister(this)
    }
}
