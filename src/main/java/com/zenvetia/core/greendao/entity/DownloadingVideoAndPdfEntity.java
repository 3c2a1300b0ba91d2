/*
 * Joins a downloaded courseware file and a downloaded video into one row type, so a download list
 * can hold both kinds side by side. The first group of fields, fileName through type, mirrors the
 * courseware download table, and convertDownloadCoursewareEntity copies that group plus
 * isShowSelect into a DownloadCoursewareEntity. The other fields hold the video side and are not
 * carried by that conversion. Most fields are boxed, so an unset value is null, and unboxing it
 * would throw.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

/**
 * One row of the download lists, which mix downloaded courseware files (DownloadCoursewareEntity:
 * file, bundle, courseType, status, size) and downloaded videos (VodDownLoadMyEntity: downLoadId,
 * course, nStatus, nPercent, videoSizes). isShowSelect is the row's edit-mode selection state.
 */
public class DownloadingVideoAndPdfEntity {
    private String fileName;
    private String filePath;
    /**
     * Boxed like most fields here: null means not set, and auto-unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer bundleId;
    private String bundleName;
    private String courseType;
    private String subjectName;
    private Integer subjectId;
    private String liveProvider;
    /**
     * status is the courseware state and nStatus below is the video state; only status reaches the
     * table row.
     */
    private Integer status;
    private Boolean hasOpen;
    /**
     * endPos and size belong to the courseware side and are copied by the conversion; a video row
     * keeps its size in videoSizes.
     */
    private Long endPos;
    private Long size;
    private String dir;
    private String likeType;
    private String type;
    /**
     * The video fields start here; none from downLoadId through makeUp is copied by
     * convertDownloadCoursewareEntity, except isShowSelect.
     */
    private String downLoadId;
    private String courseId;
    private String vodSubject;
    private String coursePackageName;
    private String isTraining;
    private String downLoadUrl;
    private String teacherName;
    private String courseTime;
    private String readTime;
    /**
     * The only primitive counter: unlike nStatus it can never be null and starts at 0.
     */
    private int nPercent;
    private Integer nStatus;
    private Long videoSizes;
    private String localPath;
    private Boolean open;
    /**
     * Used by both kinds of row, and the only field outside the courseware group that the
     * conversion copies.
     */
    private Integer isShowSelect;
    private Boolean makeUp;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getBundleId() {
        return bundleId;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getHasOpen() {
        return hasOpen;
    }

    public void setHasOpen(Boolean hasOpen) {
        this.hasOpen = hasOpen;
    }

    public Long getEndPos() {
        return endPos;
    }

    public void setEndPos(Long endPos) {
        this.endPos = endPos;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getVodSubject() {
        return vodSubject;
    }

    public void setVodSubject(String vodSubject) {
        this.vodSubject = vodSubject;
    }

    public String getCoursePackageName() {
        return coursePackageName;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    public String getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    /**
     * Returns the raw int, never null; its range is not checked anywhere in this class.
     */
    public int getNPercent() {
        return nPercent;
    }

    public void setNPercent(int nPercent) {
        this.nPercent = nPercent;
    }

    public Integer getNStatus() {
        return nStatus;
    }

    public void setNStatus(Integer nStatus) {
        this.nStatus = nStatus;
    }

    public Long getVideoSizes() {
        return videoSizes;
    }

    public void setVideoSizes(Long videoSizes) {
        this.videoSizes = videoSizes;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * open and hasOpen are separate Boolean fields, and the conversion copies only hasOpen.
     */
    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public Integer getIsShowSelect() {
        return isShowSelect;
    }

    public void setIsShowSelect(Integer isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    /**
     * Both this and isMakeUp return the same boxed makeUp field, so either one can return null.
     */
    public Boolean getMakeUp() {
        return makeUp;
    }

    public void setMakeUp(Boolean makeUp) {
        this.makeUp = makeUp;
    }

    /**
     * Its return type is Boolean rather than boolean, so using it directly in an if unboxes it and
     * throws when makeUp is null.
     */
    public Boolean isMakeUp() {
        return makeUp;
    }

    /** The courseware part of this row as a row of the courseware download table. */
    public DownloadCoursewareEntity convertDownloadCoursewareEntity() {
        // Returns a new entity on each call and leaves this row unchanged.
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        // Every courseware field from fileName to type is copied, but video fields such as
        // downLoadId, localPath and nPercent are not, so converting a video row gives a table row
        // that is mostly empty.
        entity.setFileName(fileName);
        entity.setFilePath(filePath);
        entity.setBundleId(bundleId);
        entity.setBundleName(bundleName);
        entity.setCourseType(courseType);
        entity.setSubjectName(subjectName);
        entity.setSubjectId(subjectId);
        entity.setLiveProvider(liveProvider);
        entity.setStatus(status);
        entity.setHasOpen(hasOpen);
        entity.setEndPos(endPos);
        entity.setSize(size);
        entity.setDir(dir);
        // isShowSelect is copied as well, so the edit-mode selection goes along with the table
        // row.
        entity.setIsShowSelect(isShowSelect);
        entity.setLikeType(likeType);
        entity.setType(type);
        return entity;
    }
}
