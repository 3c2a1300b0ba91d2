/*
 * Receives the photo of the item whose delete button was pressed.
 */
package com.zenvetia.core.ui.customView.image;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 图片删除监听
 */

public interface OnPhotoDeleteListener {

    void onPhotoDelete(PhotoInfo photoInfo);
}
