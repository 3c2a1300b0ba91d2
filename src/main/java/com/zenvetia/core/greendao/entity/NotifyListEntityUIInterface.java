package com.zenvetia.core.greendao.entity;

/**
 * What a row of a notification list shows: title, text, time, picture, whether it was read and
 * whether it leads to a detail page.
 */
public interface NotifyListEntityUIInterface {
    String getTitle();

    String getContent();

    String getTime();

    boolean isRead();

    String getImage();

    boolean isShowGotoDetail();
}
