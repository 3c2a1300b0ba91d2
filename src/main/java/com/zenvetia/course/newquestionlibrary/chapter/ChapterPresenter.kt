/*
 * Presenter shell taking a context and a nullable view; it declares no members.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context

class ChapterPresenter(mContext: Context, view: ChapterView?)
