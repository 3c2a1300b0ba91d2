package com.zenvetia.core.ui.home

import android.graphics.drawable.AnimationDrawable

/**
 * 底部控制栏动画对象
 */
class TabAnimationDrawable : AnimationDrawable()
