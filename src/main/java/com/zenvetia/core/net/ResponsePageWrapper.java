package com.zenvetia.core.net;

import com.zenvetia.core.IKeepEntity;

import java.util.List;

/**
 * One page of a paged list answer: {"pageIndex":1,"pageCount":3,"resultList":[…]}.
 */
public class ResponsePageWrapper<T> implements IKeepEntity {

    private int pageIndex;
    private int pageCount;
    private List<T> resultList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<T> getResultList() {
        return resultList;
    }

    /** Takes over the page numbers and list of another page (nothing for null). */
    public void updateResponsePageWrapper(ResponsePageWrapper<T> other) {
        if (other == null) {
            return;
        }
        pageIndex = other.pageIndex;
        pageCount = other.pageCount;
        resultList = other.resultList;
    }
}
