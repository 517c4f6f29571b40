/*
 * Packs three untyped arguments and an integer kind into one Runnable, and run casts the arguments
 * to the types the chosen branch needs before passing them on. A wrong pairing of kind and
 * arguments shows up only when run executes, as a ClassCastException, or as a NullPointerException
 * where a null meets a non-null cast. Kind 0 starts loading an emoji font provider, kinds 1 to 3
 * deal with fragment containers and views, and the remaining kinds hand their arguments unchanged
 * to helper methods of other libraries.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.fragment.app.U_2
import androidx.fragment.app.b0_2
import androidx.fragment.app.f_2
import androidx.fragment.app.i_2

import chat.rox.android.sdk.impl.HistoryStorage
import chat.rox.android.sdk.impl.MessageImpl
import chat.rox.android.sdk.impl.SQLiteHistoryStorage

import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

import config.ParameterListener
import core.FlowKt
import emoji.FontRequest
import support.FontConfigs
import tasks.CompletionSource

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several tasks, picked by [kind], on the three stored arguments.
class DispatchRunnable(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val requestWrapper = firstArg as FontRequest
                val callback = secondArg as FlowKt
                val executor = thirdArg as ThreadPoolExecutor
                try {
                    // A null provider result is turned into a RuntimeException so that it reaches
                    // the same catch block as a failing cast or load.
                    val providerResult = FontConfigs.create(requestWrapper.context)
                    if (providerResult != null) {
                        val provider = (providerResult.loader as ProfileState)
                        // The executor is assigned while holding the provider's lock, so other
                        // code that locks on the same object sees it.
                        synchronized(provider.lock) {
                            provider.executor = executor
                        }
                        val callbackWrapper = ProviderCallback(callback, executor)
                        providerResult.loader.load(callbackWrapper)
                    } else {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (t: Throwable) {
                    // Any failure reports to the callback first and then shuts down the executor,
                    // so no more tasks are accepted by it.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
            1 -> {
                val ops = firstArg as MutableList<Any?>
                val prevContainer = secondArg as b0_2
                // The cast is kept only as a type check, and its result is not bound to a name.
                thirdArg as i_2
                // When the list does not hold the container, run returns without any effect.
                if (ops.contains(prevContainer)) {
                    ops.remove(prevContainer)
                    // this path always ends in a NullPointerException
                    throw NullPointerException()
                }
            }
            2 -> {
                // Only a type check; the instance itself is not used by the call below.
                firstArg as U_2
                val container = secondArg as View?
                val rect = thirdArg as Rect
                U_2.a(container, rect)
            }
            3 -> {
                val (container, view, animationInfo) = Triple(firstArg as i_2, secondArg as View?, thirdArg as f_2)
                // The view transition on the container is ended before b is called on the
                // animation info.
                container.a.endViewTransition(view)
                animationInfo.b()
            }
            4 -> {
                // Kind 4 reads only the first and third arguments, and the second argument is
                // ignored.
                val (callback, message) = firstArg as HistoryStorage.UpdateHistoryCallback to thirdArg as MessageImpl?
                // reads the storage's shared executor; the value itself is not used
                SQLiteHistoryStorage.l
                callback.d(message)
            }
            5 -> {
                // From here on the casts are nullable, so null arguments pass through to the
                // called method instead of failing at the cast.
                val sdkInstance = firstArg as AFb1vSDK?
                val context = secondArg as Context?
                val intent = thirdArg as Intent?
                AFb1vSDK.b(sdkInstance, context, intent)
            }
            6 -> {
                val sdkInstance = firstArg as AFd1fSDK?
                val throwable = secondArg as Throwable?
                val level = thirdArg as String?
                AFd1fSDK.c(sdkInstance, throwable, level)
            }
            7 -> {
                val sdkInstance = firstArg as AFi1kSDK?
                val interfacePreference = secondArg as AFi1pSDK?
                val onDone = thirdArg as Runnable?
                AFi1kSDK.b(sdkInstance, interfacePreference, onDone)
            }
            8 -> {
                val task = firstArg as Callable<Any?>?
                val executor = secondArg as Executor?
                val tcs = thirdArg as CompletionSource?
                Utils.e(task, executor, tcs)
            }
            9 -> {
                val service = firstArg as EnhancedIntentService?
                val intent = secondArg as Intent?
                val tcs = thirdArg as CompletionSource?
                EnhancedIntentService.a(service, intent, tcs)
            }
            else -> {
                // Every kind outside 0 to 9, negative values included, ends up in this branch.
                ConfigGetParameterHandler.a(firstArg as ParameterListener?, secondArg as String?, thirdArg as ConfigContainer?)
            }
        }
    }
}
