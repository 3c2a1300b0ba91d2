package com.zenvetia.course.ui.vip.exercise;

import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

/**
 * 类说明：收藏页面的回调接口(收藏页面分为分类的和不分类的两个请求接口,
 *         需要回调两个方法)
 */
public interface FavoriteCallback {
    /**
     * 题目加载完成时
     * @param entity 题目数据
     */
    void onQuestionLoaded(QuestionDetailEntity entity);

    /**
     * 题目加载失败时
     */
    void onQuestionLoadFailed();

    /**
     * 题型加载完成时
     * @param entity 题型数据
     */
    void onFavoriteTypeLoaded(FavoriteQuestionTypeEntity entity);
}
