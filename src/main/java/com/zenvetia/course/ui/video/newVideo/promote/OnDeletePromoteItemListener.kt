package com.zenvetia.course.ui.video.newVideo.promote

/**
 * 推广项被删除时的回调
 */
 interface OnDeletePromoteItemListener {
    /**
     * 推广项被删除
     * @param promoteId 被删除的推广项id
     */
    public fun onPromoteDeleted(promoteId: String?)

    /**
     * 推广列表被清空
     */
    public fun onPromoteListEmpty()
}
