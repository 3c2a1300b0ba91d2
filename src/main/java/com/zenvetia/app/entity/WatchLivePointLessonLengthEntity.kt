/*
 * Holds replay and live lengths as Longs, both zero until set.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

class WatchLivePointLessonLengthEntity : IKeepEntity {
    var replayLength: Long = 0
    var liveLength: Long = 0

}
