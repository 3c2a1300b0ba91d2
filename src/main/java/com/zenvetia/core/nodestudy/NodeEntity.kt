package com.zenvetia.core.nodestudy

import com.zenvetia.core.IKeepEntity

/**
 * A knowledge node of a lesson in the study-mode dialog: its mastery, how often it is examined,
 * its short videos and its exercise progress. showAim is set on the client only, to play the
 * mastered animation once.
 */
class NodeEntity : IKeepEntity {
    var knowledgeNodeId: Int = 0
    var knowledgeNodeName: String? = null
    var mastery: String? = null
    var frequency: String? = null
    var shortVideoList: List<ShortVideo>? = null
    var doneQuestionNum: Int = 0
    var totalQuestionNum: Int = 0
    var showAim: Boolean = false

    class ShortVideo : IKeepEntity {
        var videoId: Int = 0
        var startSequence: Long = 0
        var endSequence: Long = 0
        var duration: Int = 0
    }
}
