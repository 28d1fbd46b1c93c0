// Stand-in: a declaration of the privacy-sandbox topics manager base, which no registry serves under this name; only
// the member that app/topics overrides.
package app.topics

import app.topics.TopicsRequest
import app.topics.TopicsResult

abstract class TopicsSource {
    abstract suspend fun getTopics(request: TopicsRequest): TopicsResult
}
