/*
 * Gives Gson the full List<FeedBackTypeEntity> type for parsing feedback-type arrays.
 */
package com.zenvetia.app.ui.screenshot

import com.google.gson.reflect.TypeToken
import com.zenvetia.app.entity.FeedBackTypeEntity

class FeedBackTypeListToken : TypeToken<List<FeedBackTypeEntity>>()
