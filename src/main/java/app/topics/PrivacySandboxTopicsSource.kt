/*
 * Gets ad topics by wrapping the callback-based TopicsManager.getTopics call in a suspend
 * function. Each returned topic is then converted into a TopicItem. The coroutine stays suspended
 * until the outcome receiver built from its continuation is called.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import com.google.android.gms.internal.ads.OutcomeReceivers
import kotlinx.coroutines.suspendCancellableCoroutine
import app.topics.TopicsSource
import executors.TopicsCallback

/**
 * Suppresses the lint API-level check, so callers must run this only where the adservices Topics
 * API exists.
 */
@SuppressLint("NewApi")
open class PrivacySandboxTopicsSource(
    private val topicsManager: TopicsManager
) : TopicsSource() {

    override suspend fun getTopics(request: TopicsRequest): TopicsResult {
        return fetchTopics(request)
    }

    private suspend fun fetchTopics(request: TopicsRequest): TopicsResult {

        val adsRequest = buildRequest(request)

        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->

            topicsManager.getTopics(
                adsRequest,
                TopicsCallback(),
                OutcomeReceivers.asOutcomeReceiver(continuation)
            )
        }

        // An empty topics list gives a TopicsResult with no items.
        val topics = response.topics.map {

            TopicItem(
                topicId = it.topicId,
                taxonomyVersion = it.taxonomyVersion,
                modelVersion = it.modelVersion
            )
        }

        return TopicsResult(topics)
    }

    /**
     * Open so subclasses can set further request fields; the base version copies only adsSdkName.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {

        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
