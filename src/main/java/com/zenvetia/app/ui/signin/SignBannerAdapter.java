/*
 * Supplies pager pages for a list of promotional entries, each inflated from a banner layout that
 * shows the entry's image. instantiateItem builds a page, attaches it to the container and returns
 * that same view as the page key. For that reason isViewFromObject compares by identity and
 * destroyItem removes the key as a view. A click on a page logs an action and passes the entry's
 * skip fields to PushRouter.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.PushRouter;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class SignBannerAdapter extends PagerAdapter {

    private List<OptEntity> items;
    private Context context;

    public SignBannerAdapter(Context context, List<OptEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {

        // A null list reports zero pages, so the pager asks for no items.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        if (items.size() == 0)
            return null;
        OptEntity entity = items.get(position);
        View itemContentView = LayoutInflater.from(context).inflate(R.layout.sign_item_banner, null);
        SimpleDraweeView itemImage = itemContentView.findViewById(R.id.sign_banner_item);

        String infoImage = entity.infoImage;
        // An entry without an image URI still gets an attached page, but it keeps the layout's
        // default image and gets no click listener.
        if (infoImage == null) {
            container.addView(itemContentView);
            return itemContentView;
        }

        itemImage.setImageURI(Uri.parse(infoImage));
        bindItemClick(itemImage, entity, position);
        container.addView(itemContentView);

        return itemContentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    private void bindItemClick(SimpleDraweeView itemImage, OptEntity entity, int position) {
        itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UserActionLogger.logAction(context, "Click_Advertising", "Signin_Page");
                // The listener keeps the entity object it was bound with, so replacing that list
                // element later does not change where an existing page navigates.
                PushRouter.start(context, entity.skipType, entity.skipName, entity.skipId, "活动",entity.pagePath, entity.originalId);
            }
        });
    }
}
