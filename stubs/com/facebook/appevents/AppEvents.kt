// Stands in for the social SDK's app-events logger, flush behaviour, flush reason and event queue: events are kept in memory.
package com.facebook.appevents

import android.os.Bundle
import java.util.UUID

class n_2(val activityName: String?, val appId: String?) {
    class Event(val name: String, val valueToSum: Double?, val params: Bundle)

    fun d(params: Bundle, name: String) = e(name, null, params, true, null)

    fun e(name: String, valueToSum: Double?, params: Bundle, isImplicit: Boolean, sessionId: UUID?) {
        synchronized(j_2) { j_2.queue.add(Event(name, valueToSum, params)) }
    }

    object c {
        var flushBehavior = l_2.AUTO

        fun o(): l_2 = flushBehavior
    }
}

enum class l_2 { AUTO, EXPLICIT_ONLY }

enum class q_2 { EXPLICIT }

object j_2 {
    /** Events logged and not yet flushed. */
    val queue = ArrayList<n_2.Event>()

    /** Events flushed, in order. */
    val log = ArrayList<n_2.Event>()

    fun c(reason: q_2) {
        synchronized(this) {
            log.addAll(queue)
            queue.clear()
        }
    }
}
