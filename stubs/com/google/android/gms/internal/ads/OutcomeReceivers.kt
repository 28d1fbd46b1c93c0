// Stand-in: a declaration of the Mobile Ads SDK's internal outcome-receiver adapter, which no registry
// serves: it resumes the continuation with the result or the error.
package com.google.android.gms.internal.ads

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object OutcomeReceivers {
    @JvmStatic
    fun <R, E : Throwable> asOutcomeReceiver(continuation: Continuation<R>): OutcomeReceiver<R, E> =
        object : OutcomeReceiver<R, E> {
            override fun onResult(result: R) = continuation.resume(result)
            override fun onError(error: E) = continuation.resumeWithException(error)
        }
}
