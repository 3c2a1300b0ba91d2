package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

/**
 * A subject of the "my downloads" page: how many downloaded files (courseware and videos) it
 * holds and their total size. isShowSelect is the row's edit-mode selection state. Two entities are
 * equal when subject id and name are equal, so a subject found in both sources is listed once.
 */
public class DownloadSubjectEntity {
    private int subjectId;
    private String subjectName;
    private int downloadNum;
    private long fileAllSize;
    private int isShowSelect;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public long getFileAllSize() {
        return fileAllSize;
    }

    public void setFileAllSize(long fileAllSize) {
        this.fileAllSize = fileAllSize;
    }

    public int getIsShowSelect() {
        return isShowSelect;
    }

    public void setIsShowSelect(int isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadSubjectEntity)) {
            return false;
        }
        DownloadSubjectEntity other = (DownloadSubjectEntity) o;
        return subjectId == other.subjectId && TextUtils.equals(subjectName, other.subjectName);
    }

    @Override
    public int hashCode() {
        return 31 * subjectId + (subjectName == null ? 0 : subjectName.hashCode());
    }
}
