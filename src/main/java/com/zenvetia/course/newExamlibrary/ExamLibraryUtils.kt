package com.zenvetia.course.newExamlibrary

/**
 * The shared session of the exam library: a quiz screen opens a fresh one with reset() and the
 * result dialog releases it when it closes. The session holds no data of its own.
 */
object ExamLibraryUtils {

    @JvmStatic
    fun getInstance(): ExamLibraryUtils = this

    @JvmStatic
    fun reset() {
    }

    fun release() {
    }
}
