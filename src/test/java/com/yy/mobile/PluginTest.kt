/*
 * Runs the plug-in under Robolectric the way the host does. setUp starts it through
 * HostExample.start and registers the test on the default EventBus. Each test calls the returned
 * binder by method name, with a fixed args string and a callback that collects answers. tearDown
 * releases the binder, unregisters and tears Glide down, so the next test starts everything again.
 */
package com.yy.mobile

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import com.bumptech.glide.Glide
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.js.FansclubJsBridge
import com.yy.mobile.js.JsApiParam
import com.yy.mobile.js.JsBinder
import com.yy.mobile.js.RechargeJsBridge
import com.yy.mobile.js.UnionScenePacketJsBridge
import com.yy.mobile.unionyyfansclub.event.CloseGiftComponent
import com.yy.mobile.unionyyfansclub.event.FansCLubPageDialogCloseEvent
import com.yy.mobile.utils.RSCountdownUtil
import com.yy.mobile.utils.RSDrawableToBitmap
import com.yy.mobile.utils.SVGAUtil
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PluginTest {

    /**
     * The two answer strings that answer() builds, for 0 and for -1.
     */
    private val done = "{\"result\":0}"
    private val failed = "{\"result\":-1}"
    private val args = "{\"anchorUid\":1}"
    private val answers = mutableListOf<String>()
    private val events = mutableListOf<Any>()
    private lateinit var activity: Activity
    private lateinit var binder: JsBinder

    /**
     * Subscribing to Any records every event posted on the default bus while the test is
     * registered, including the close events the tests post themselves.
     */
    @Subscribe
    fun onEvent(event: Any) {
        events += event
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start sets BasicConfig's context and appends the SVGA decoder to Glide before any call
        // is made.
        binder = HostExample.start(activity.application)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Releasing takes a fans club bridge still waiting off the bus, as the release test shows,
        // so it cannot answer in a later test.
        binder.release()
        EventBus.getDefault().unregister(this)
        // Drops the Glide instance whose registry the entry point appended to.
        Glide.tearDown()
    }

    /**
     * Defaults to the activity; null makes JsApiParam hold no context, which the bridges answer -1
     * for.
     */
    private fun call(name: String, context: Context? = activity) =
        binder.invoke(name, args, { answers += it }, JsApiParam(context))

    /**
     * Polls up to 200 rounds, idling the main looper and then sleeping 25 ms, about 5 s in all,
     * because the load may finish on another thread and deliver through the main looper. It
     * returns as soon as a value or an error arrives; otherwise it returns the observer empty, and
     * the assertions fail.
     */
    private fun <T> await(single: Single<T>): TestObserver<T> {
        val observer = single.test()
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.valueCount() + observer.errorCount() > 0) break
            Thread.sleep(25)
        }
        return observer
    }

    @Test
    fun startHandsTheHostTheUiModule() {
        assertSame(activity.application, BasicConfig.getInstance().appContext)
        // Page method names differ from the bridge functions: recordWindowShowLimit, not
        // onRecordWindowShowLimit.
        assertEquals("ui", binder.moduleName)
        listOf("openFansclub", "recharge", "closeGiftComponent", "recordWindowShowLimit", "cancelIntervalTime")
            .forEach { assertTrue(it, binder.contains(it)) }
        assertFalse(binder.contains("sendGift"))
        // An unknown name returns an error string and answers nothing.
        assertEquals("error:not match the method", call("sendGift"))
        assertEquals(emptyList<String>(), answers)
    }

    @Test
    fun openFansclubAnswersOnceTheAppClosesThePage() {
        // invoke returns null here; the answer comes only through the callback.
        assertNull(call("openFansclub"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FansclubJsBridge.ACTION_OPEN_FANSCLUB, intent.action)
        assertEquals(args, intent.getStringExtra(FansclubJsBridge.EXTRA_ARGS))
        // A close of false is ignored. Of the two true events only the first answers, since it
        // unregisters the bridge.
        EventBus.getDefault().post(FansCLubPageDialogCloseEvent(false))
        assertEquals(emptyList<String>(), answers)
        EventBus.getDefault().post(FansCLubPageDialogCloseEvent(true))
        EventBus.getDefault().post(FansCLubPageDialogCloseEvent(true))
        assertEquals(listOf(done), answers)
    }

    @Test
    fun releaseStopsWaitingForTheFansclubPage() {
        call("openFansclub")
        binder.release()
        // After release only the test's own subscriber gets this event.
        EventBus.getDefault().post(FansCLubPageDialogCloseEvent(true))
        assertEquals(emptyList<String>(), answers)
    }

    @Test
    fun withoutContextNothingOpensAndThePageIsAnsweredFailed() {
        call("openFansclub", null)
        call("recharge", null)
        assertNull(shadowOf(activity.application).nextStartedActivity)
        // Both calls fail before touching any state, answered in call order.
        assertEquals(listOf(failed, failed), answers)
    }

    @Test
    fun rechargeOpensTheRechargePage() {
        assertNull(call("recharge"))
        assertEquals(RechargeJsBridge.ACTION_RECHARGE, shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf(done), answers)
    }

    @Test
    fun closeGiftComponentPostsOnTheBus() {
        assertNull(call("closeGiftComponent"))
        assertEquals(listOf<Any>(CloseGiftComponent()), events)
        assertEquals(listOf(done), answers)
    }

    @Test
    fun windowShowTimeIsRecordedThenCancelled() {
        val preferences = activity.getSharedPreferences(UnionScenePacketJsBridge.PREFS_NAME, Context.MODE_PRIVATE)
        val before = System.currentTimeMillis()
        assertNull(call("recordWindowShowLimit"))
        // Only a lower bound is checked, because the stored time is taken inside the call.
        assertTrue(preferences.getLong(UnionScenePacketJsBridge.KEY_WINDOW_SHOW_TIME, 0) >= before)
        assertNull(call("cancelIntervalTime"))
        // cancelIntervalTime removes the key rather than writing zero.
        assertFalse(preferences.contains(UnionScenePacketJsBridge.KEY_WINDOW_SHOW_TIME))
        assertEquals(listOf(done, done), answers)
    }

    @Test
    fun countdownIsHoursMinutesSeconds() {
        // 3723 s is 1 h 2 min 3 s. 90659 s is 25 h 10 min 59 s, so hours go past 24 instead of
        // wrapping.
        assertEquals("01:02:03", RSCountdownUtil.getCountDownString(3723))
        assertEquals("25:10:59", RSCountdownUtil.getCountDownString(90659))
    }

    @Test
    fun drawableIsDrawnIntoANewBitmap() {
        // A 4 by 3 bitmap is asked for; a red corner pixel at (3, 2) shows the drawable covered
        // the full size.
        val bitmap = RSDrawableToBitmap.instance.drawableToBitmap(ColorDrawable(Color.RED), 4, 3)
        assertEquals(4, bitmap.width)
        assertEquals(3, bitmap.height)
        assertEquals(Color.RED, bitmap.getPixel(3, 2))
    }

    @Test
    fun svgaFileLoadsIntoAnEntityAndAMissingOneFails() {
        val file = File(activity.filesDir, "gift.svga")
        file.writeBytes(byteArrayOf(1, 2, 3, 4))
        // The entity holds exactly the file's four bytes, the way SVGAVideoEntityDecoder builds it
        // from the stream.
        await(SVGAUtil.loadSVGADynamicEntity(file.path)).assertValue { it.bytes.contentEquals(byteArrayOf(1, 2, 3, 4)) }
        await(SVGAUtil.loadSVGADynamicEntity(File(activity.filesDir, "none.svga").path))
            .assertError { it.message == "onLoadFailed" }
        shadowOf(Looper.getMainLooper()).idle()
        // After idling once more, the request manager's toString must show no requests still
        // tracked after both loads.
        assertTrue(Glide.with(activity.application).toString().contains("numRequests=0"))
    }
}
