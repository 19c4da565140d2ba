// Stand-in for com.drake.channel (the Channel event bus, not served): events posted to the main
// thread reach every receiver of their type (and tag) whose lifecycle owner is not destroyed.
package com.drake.channel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class Receiver(val type: Class<*>, val tags: Array<out String?>, val block: (Any, String?) -> Unit)

private val receivers = mutableListOf<Receiver>()

/** The event of [sendTag], which only [receiveTag] receives. */
@PublishedApi
internal class ChannelTag

/** Delivered later on the main thread; receivers with tags take only events sent with one of them. */
fun sendEvent(event: Any, tag: String? = null) {
    Handler(Looper.getMainLooper()).post {
        receivers.filter { it.type.isInstance(event) && (it.tags.isEmpty() || tag in it.tags) }
            .forEach { it.block(event, tag) }
    }
}

fun sendTag(tag: String?) = sendEvent(ChannelTag(), tag)

inline fun <reified T : Any> LifecycleOwner.receiveEvent(vararg tags: String?, noinline block: (event: T) -> Unit) =
    receive(T::class.javaObjectType, tags) { event, _ -> block(event as T) }

fun LifecycleOwner.receiveTag(vararg tags: String?, block: (tag: String?) -> Unit) =
    receive(ChannelTag::class.java, tags) { _, tag -> block(tag) }

/** Registers until the owner is destroyed. */
@PublishedApi
internal fun LifecycleOwner.receive(type: Class<*>, tags: Array<out String?>, block: (Any, String?) -> Unit) {
    val receiver = Receiver(type, tags, block)
    receivers += receiver
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) receivers -= receiver
    })
}
