package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

/**
 * Holds the display data for one ad entry: main and sub titles with their colors as strings, a
 * jump link, and image or video URLs. Every field may be null, and the URL fields can be
 * reassigned.
 */
data class UserAdInfoItemBean(val entryMainTitle: String?,
                              val entryMainTitleColor: String?,
                              val entrySubTitle: String?,
                              val entrySubTitleColor: String?,
                              val jumpLink: String?,
                              var iconUrl: String?,
                              var floatBarUrl: String?,
                              var bannerUrl: String?,
                              var openScreenUrl: String?,
                              var openScreenVideoUrl: String?) : IKeepEntity
