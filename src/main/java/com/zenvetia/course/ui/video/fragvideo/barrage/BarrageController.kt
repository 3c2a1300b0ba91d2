/*
 * Singleton that forwards visibility, pause and resume calls to one shared BarrageView; each call
 * does nothing while that view is null.
 */
package com.zenvetia.course.ui.video.fragvideo.barrage

import android.view.ViewGroup

import com.zenvetia.core.ui.barrage.BarrageView

object BarrageController {



    var barrageView: BarrageView? = null

    fun isRunning() = barrageView?.isRunning() ?: false


    /**
     * Casts to ViewGroup to reach its visibility property.
     */
    fun setBarrageVisibility(visibility: Int){
        (barrageView as ViewGroup?)?.visibility = visibility
    }

    fun pause() {
        barrageView?.pause()
    }

    fun resume() {
        if(isRunning()) {
            barrageView?.resume()
        }
    }

}
