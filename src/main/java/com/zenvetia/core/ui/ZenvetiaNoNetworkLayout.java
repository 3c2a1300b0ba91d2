/*
 * Placeholder view for a lost connection. It inflates a no-network layout that fills it and
 * forwards taps on its refresh button to an optional OnRefreshListener. Setters change the
 * inflated root's background colour, the button's text and visibility, the picture and the tip
 * text.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.zenvetia.core.databinding.NoNetworkBinding;

/**
 * ZenvetiaNoNetworkLayout是当网络连接断开时显示的一个控件，当前界面的配置，包括提示文字背景图片等通过参数配置，并提供接口让用户能够响应刷新功能。
 * 使用时，可以在代码中设置刷新的接口实现类，也可以通过代码的方式设置页面的背景色，提示信息，以及提示图片
 */
public class ZenvetiaNoNetworkLayout extends RelativeLayout implements View.OnClickListener {

    public interface OnRefreshListener{
        void onRefresh();
    }

    private OnRefreshListener refreshListener;

    private NoNetworkBinding binding;

    public ZenvetiaNoNetworkLayout(Context context) {
        super(context);
        initView(context);
    }

    public ZenvetiaNoNetworkLayout(Context context, AttributeSet attrs) {
        super (context, attrs);
        initView(context);
    }

    public ZenvetiaNoNetworkLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs ,defStyle);
        initView(context);
    }

    private void initView(Context context){
        inflateLayout(context);
        bindListeners();
    }

    private void inflateLayout(Context context) {
        // Inflating with this as parent but without attaching gives the root RelativeLayout
        // LayoutParams, which the cast below relies on; the view is then added explicitly.
        binding = NoNetworkBinding.inflate(LayoutInflater.from(context), this, false);
        View view = binding.getRoot();
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        // Centres the children of this layout; the inflated root itself fills it.
        setGravity(Gravity.CENTER);
        addView(view);
    }

    private void bindListeners(){
        binding.refreshButton.setOnClickListener(this);
    }

    /**
     * 获取刷新按钮
     * @return 刷新按钮
     */
    public Button getButton(){
        return binding.refreshButton;
    }

    /**
     * 点击button等同于刷新
     * @param v 点击按钮
     */
    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing.
        if(refreshListener != null){
            refreshListener.onRefresh();
        }
    }

    /**
     * Takes a colour int, not a drawable, and colours the inflated root rather than this layout;
     * it overloads View.setBackground(Drawable).
     */
    public void setBackground(int color){
        binding.getRoot().setBackgroundColor(color);
    }

    /**
     * 设置当前刷新按钮自己的名称
     * @param text 显示的btn上需要显示文字
     */
    public void setButtonText(String text){
        binding.refreshButton.setText(text);
    }

    /**
     * 设置当前刷新按钮的显隐性
     * @param visible 如果当前按钮显示，那么visible为true，否则是false
     */
    public void setButtonVisible(boolean visible){
        binding.refreshButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置当前展示的图片
     * @param resID 无网络的提示图片
     */
    public void setNoNetworkPicture(@DrawableRes int resID){
        binding.pictureView.setImageResource(resID);
    }

    /**
     * 设置用户提示语
     * @param text 用户显示的文字内容
     */
    public void setNoNetworkTips(String text){
        binding.tipsView.setText(text);
    }

    /**
     * Replaces any previous listener; passing null turns off refresh callbacks.
     */
    public void setOnRefreshListener(OnRefreshListener listener){
        this.refreshListener = listener;
    }
}
