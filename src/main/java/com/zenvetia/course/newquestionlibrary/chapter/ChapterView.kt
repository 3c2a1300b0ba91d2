/*
 * View contract for chapters that adds no members to LoadingCapable.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import com.zenvetia.core.ui.base.LoadingCapable

interface ChapterView : LoadingCapable
