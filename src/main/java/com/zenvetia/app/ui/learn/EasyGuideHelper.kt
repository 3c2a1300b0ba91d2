/*
 * Shows two guide overlays, one after the other, over an anchor view. showGuides posts the first
 * layer. Dismissing it schedules the second layer after 100 ms, and dismissing the second clears
 * the home learn guide mask flag and then calls finishCallback. When either layer reports
 * dismissAsBc as true, the chain stops and finishCallback is never called.
 */
package com.zenvetia.app.ui.learn

import android.view.View

import com.zenvetia.core.ui.view.EasyGuideLayer
import com.zenvetia.core.ui.view.GuideItem
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.shangxue.youtu.R

object EasyGuideHelper {

    private fun showFirstGuideDelayed(
            anchorView: View,
            finishCallback: () -> Unit
    ) {
        // A zero delay still defers the call to a later pass of the main looper instead of running
        // it inline.
        anchorView.postDelayed({
            showFirstGuideLayer(anchorView, finishCallback)
        }, 0L)
    }

    private fun showFirstGuideLayer(archView: View, finishCallback: () -> Unit) {
        val builder = GuideItem.newInstance()
        builder.setLayoutRes(R.layout.layer_guide_course_question_first_layout)
        val layer = EasyGuideLayer.with(archView)
        // Only a dismissal with dismissAsBc false goes on to the second layer.
        layer.setOnDismissListener safe@{ dismissAsBc ->
            if (dismissAsBc) {
                return@safe
            }
            showSecondGuideDelayed(archView, finishCallback)
        }

        layer.setDismissOnClick(true)
        layer.addItem(builder)
        layer.show()
    }

    private fun showSecondGuideDelayed(
            anchorView: View,
            finishCallback: () -> Unit
    ) {
        // Leaves a 100 ms gap so the first layer is gone before the second appears.
        anchorView.postDelayed({
            showSecondGuideLayer(anchorView, finishCallback)
        }, 100L)
    }

    private fun showSecondGuideLayer(archView: View, finishCallback: () -> Unit) {
        val builder = GuideItem.newInstance()
        builder.setLayoutRes(R.layout.layer_guide_course_question_sec_layout)
        val layer = EasyGuideLayer.with(archView)
        layer.setDismissOnClick(true)
        layer.setOnDismissListener safe@{ dismissAsBc ->
            if (dismissAsBc) {
                return@safe
            }
            //第二层引导关闭后，取消遮罩配置
            AccountUtils.setHomeLearnGuideMask(AppContextHolder.getInstance().application, false)
            // This is the only place finishCallback is called, so callers get it only after both
            // layers are dismissed normally.
            finishCallback.invoke()
        }
        layer.addItem(builder)
        layer.show()
    }


    /**
     * 课程题目引导遮罩显示
     *
     * @param archView 目标视图
     */
    fun showGuides(archView: View, finishCallback: () -> Unit) {
        showFirstGuideDelayed(anchorView = archView,finishCallback = finishCallback);
    }

}
