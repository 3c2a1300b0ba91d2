/*
 * Lets a list item report which knowledge node was chosen back to its host.
 */
package com.zenvetia.course.ui.studyReport

interface ReportNodeCallback {
    fun onNodeSelected(nodeId: Int, lastLevelNodeName: String, questionStatus: String)
}
