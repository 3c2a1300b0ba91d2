package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;

import java.util.List;

/**
 * View callbacks for the term and package lists. selectPos in onTermsLoaded marks the currently
 * selected term within termEntities.
 */
public interface PackageListView {
    /**
     * 加载状态回调
     */
    void onLoadingChanged(boolean isLoading);

    /**
     * 是否在刷新
     * @param isRefreshing
     */
    void onRefreshChanged(boolean isRefreshing);

    /**
     * 所有Term的信息返回后的回调
     * @param termEntities 包含了所有Term所有信息的list
     * @param selectPos 当前选择的term
     */
    void onTermsLoaded(List<TermEntity> termEntities, int selectPos);

    /**
     * 所有套餐信息加载完毕的回调
     * @param packageEntities 包含所有套餐信息的list
     */
    void onPackagesLoaded(List<AllPackageEntity> packageEntities);

    void showLoadingDialog();

    void hideLoadingDialog();
}
