// Stand-in: a declaration of the privacy-sandbox topics manager base (here named v2.TopicsSource), which
// no registry serves under this name; only the member that app/topics overrides.
package v2

import app.topics.TopicsRequest
import app.topics.TopicsResult

abstract class TopicsSource {
    abstract suspend fun getTopics(request: TopicsRequest): TopicsResult
}
