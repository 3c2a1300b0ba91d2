/*
 * Extends ScrollView to report scroll state using the AbsListView.OnScrollListener constants, plus
 * a callback when scrolling stops at the bottom. Touch events set isTouching, which decides
 * whether onScrollChanged reports touch-scroll or fling. Finger lift and every fling step
 * reschedule a 50 ms message, and its handler reports idle and checks the bottom only if scrollY
 * has not moved since.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ScrollView;

public class YScrollView extends ScrollView{

	//是否在触摸
	private boolean isTouching = false;
	//上一次滑动的坐标
	private int lastScrollY = 0;
	/**
	 * Optional. Null turns off every callback and, because onScrollChanged returns early, the
	 * fling idle checks too.
	 */
	private ScrollListener listener;

     public interface ScrollListener{
		void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
		void onScrollStateChanged(YScrollView view, int scrollState);
		void onScrollToBottom();

	}

    public YScrollView(Context context){
    	super(context);
    }

	public YScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt){
		super.onScrollChanged(l,t,oldl,oldt);

		if(listener == null)
			return;

		if(isTouching){ //拖动
			if(t != oldt){
				listener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
			}
		}else{  //惯性漂移
			if(t != oldt){
				listener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_FLING);
				// Each fling step restarts a 50 ms check, longer than a frame, so the next step comes
				// first. Idle is reported only when a check finds scrollY unchanged since the last step.
				this.lastScrollY = t;
				scrollHandler.removeMessages(0);
				scrollHandler.sendEmptyMessageDelayed(0,50);
			}
		}
		listener.onScrolled(l,t,oldl,oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// getAction is not masked, so multi-pointer actions fall to default and leave isTouching
		// as it was.
		switch (ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				isTouching = true;
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isTouching = false;
				// If no fling follows the lift, the check 50 ms later finds scrollY equal to this
				// value and reports idle.
				this.lastScrollY = this.getScrollY();
				scrollHandler.removeMessages(0);
				scrollHandler.sendEmptyMessageDelayed(0,50);
				break;
			case MotionEvent.ACTION_MOVE:
				isTouching = true;
				break;
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}

	private Handler scrollHandler = new Handler(){
		@Override  
		public void handleMessage(Message ms) {  
			if(lastScrollY == getScrollY()){
				if(listener != null){
					listener.onScrollStateChanged(YScrollView.this, OnScrollListener.SCROLL_STATE_IDLE);
				}
				// Bottom test compares the visible bottom edge with the scroll range: a height of
				// 800 plus a scrollY of 1200 reaches a range of 2000.
				int height = getHeight() + getScrollY();
				int contentHeight = computeVerticalScrollRange();
				if (height >= contentHeight && listener != null) {
					listener.onScrollToBottom();
				}
			}  
		};  
	};  

	public void setOnScrollListener(ScrollListener listener){
		this.listener = listener;
	}
}
