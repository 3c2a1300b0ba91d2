/*
 * Test screen that loads LayoutIds.video_test and places a new VideoControlFragment into the
 * container view, replacing anything already there.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class TestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.video_test)

        val fragment = VideoControlFragment()
        supportFragmentManager.beginTransaction().replace(CourseViewIds.container, fragment, "").commit()
    }
}
