package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.zenvetia.course.LayoutIds

class FreeLearnVideoPlayer(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {
    override fun getLayoutId(): Int {
        return LayoutIds.jz_layout_standard_custom
    }


    /**
     * The static flag is set after super.init(context), so superclass setup cannot overwrite it.
     */
    override fun init(context: Context) {
        super.init(context)
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
    }


    /**
     * Returning true consumes every touch this listener receives, so the superclass touch handling
     * never runs.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }


    override fun dissmissControlView() {
        // Hidden after super.dissmissControlView(), overriding whatever visibility the superclass
        // gave bottomProgressBar.
        super.dissmissControlView()
        bottomProgressBar.setVisibility(View.GONE)
    }




}
