/*
 * Declares the three loaders the presenter implements; each returns nothing.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

interface MistakeDataSource {
  fun loadAllPackages()
  fun loadCurrentTermSubjects(type: String)
  fun loadAllTermSubjects(type: String, ordDetailId: Int)
}
