/*
 * Marker interface with no members that only extends IKeepEntity.
 */
package com.zenvetia.app.ui.learn

import com.zenvetia.core.IKeepEntity

interface LearnTaskEntityInterface : IKeepEntity {
}
