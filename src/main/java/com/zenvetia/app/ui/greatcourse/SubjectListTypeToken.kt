/*
 * Gson type token that gives loadSubjects the full List<SubjectEntityNew> type, which a plain
 * class literal would lose to erasure.
 */
package com.zenvetia.app.ui.greatcourse

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.SubjectEntityNew

internal class SubjectListTypeToken : TypeToken<List<SubjectEntityNew>>()
