/*
 * Scales ViewPager pages from 0.9 at one page away up to 1.0 when centred, and blends alpha
 * between offscreenAlpha and 1 in the same way.
 */
package com.zenvetia.core.ui.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private float offscreenAlpha = 1f;

    @Override
    public void transformPage(View view, float position) {
        if(position<-1F){
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
            view.setAlpha(offscreenAlpha);
        }else if(position<1.0F){
            // Linear in distance: position 0.5 gives 0.9 + 0.1 * 0.5 = 0.95. Exactly -1, like
            // pages beyond range, gives 0.9.
            float x = 0.9F + (1f - 0.9F) * (1f - Math.abs(position));
            if(position>0F){
                view.setTranslationX(-x);
            }else if(position<0F){
                view.setTranslationX(x);
            }
            view.setScaleY(x);
            view.setScaleX(x);
            view.setAlpha(offscreenAlpha + (1f - offscreenAlpha) * (1f - Math.abs(position)));
        }else {
            view.setScaleX(0.9F);
            view.setScaleY(0.9F);
            view.setAlpha(offscreenAlpha);
        }
    }
}
