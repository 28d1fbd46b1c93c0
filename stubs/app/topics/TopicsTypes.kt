// Stand-in: declarations of the privacy-sandbox topics request, result and topic (here in app.topics),
// which no registry serves under these names; only the members that PrivacySandboxTopicsSource uses.
package app.topics

class TopicsRequest(val adsSdkName: String = "")

class TopicItem(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)

class TopicsResult(val topics: List<TopicItem>)
