/*
 * Serializable bean for one downloaded courseware record, the type DownloadCoursewareDaoUtil
 * stores and queries. Some getters turn a null field into a default: 0 for bundleId, endPos,
 * addTime, size and teachUnitId, and false for hasOpen and isMakeUp. Values copied through these
 * getters therefore lose their nulls. Every other getter returns the field as stored, null
 * included.
 */
package com.zenvetia.core.greendao.dao;

import java.io.Serializable;

public class DownloadCoursewareEntity implements Serializable {
    /**
     * Fixed at 1, so serialized forms stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String createTime;
    private String filePath;
    private String fileName;
    private Integer bundleId;
    private String bundleName;
    private String dsc;
    private String dir;
    private Integer status;
    private Long endPos;
    private Long addTime;
    private Long size;
    private Boolean hasOpen;
    private String courseType;
    private String liveProvider;
    private Boolean isMakeUp;
    private String fileSize;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    private String subjectName;
    private Integer subjectId;
    private Integer isShowSelect;
    private String likeType;
    private String type; //课程类型
    private Integer teachUnitId; //大教学单元
    private String courseOnShowId;

    /**
     * Leaves every field null; the defaulting getters hide nulls only on read.
     */
    public DownloadCoursewareEntity() {
    }

    public DownloadCoursewareEntity(Long id) {
        this.id = id;
    }
    
    

    /**
     * Assigns every argument as given with no defaults; the getters apply defaults later.
     */
    public DownloadCoursewareEntity(Long id, String createTime, String filePath,
			String fileName, Integer bundleId, String bundleName, String dsc,
			String dir, Integer status, Long endPos, Long addTime, Long size,
			Boolean hasOpen, String courseType, String liveProvider,
			Boolean isMakeUp, String fileSize, String subjectName,
			Integer subjectId, Integer isShowSelect, String likeType,
			String type, Integer teachUnitId, String courseOnShowId) {
		super();
		this.id = id;
		this.createTime = createTime;
		this.filePath = filePath;
		this.fileName = fileName;
		this.bundleId = bundleId;
		this.bundleName = bundleName;
		this.dsc = dsc;
		this.dir = dir;
		this.status = status;
		this.endPos = endPos;
		this.addTime = addTime;
		this.size = size;
		this.hasOpen = hasOpen;
		this.courseType = courseType;
		this.liveProvider = liveProvider;
		this.isMakeUp = isMakeUp;
		this.fileSize = fileSize;
		this.subjectName = subjectName;
		this.subjectId = subjectId;
		this.isShowSelect = isShowSelect;
		this.likeType = likeType;
		this.type = type;
		this.teachUnitId = teachUnitId;
		this.courseOnShowId = courseOnShowId;
	}

	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getBundleId() {
        // Reads as 0 here, but queries on bundleId compare the stored column, where null never
        // equals 0.
        if (null == bundleId) {
            return 0;
        }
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

    public String getDsc() {
        return dsc;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * Unlike the numeric getters around it, this one returns null as stored, so a caller comparing
     * it with a number must check for null first.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getEndPos() {
        // A record with no end position reads as 0L.
        if (null == endPos) {
            return 0L;
        }

        return endPos;
    }

    public void setEndPos(Long endPos) {
        this.endPos = endPos;
    }

    public Long getAddTime() {
        // Reads as 0L here, while the list queries sort on the stored column value.
        if (addTime == null) {
            return 0L;
        }
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public Long getSize() {
        if (size == null) {
            return 0L;
        }
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Boolean getHasOpen() {
        // A record never marked reads as false.
        if (hasOpen == null) {
            return false;
        }
        return hasOpen;
    }

    public void setHasOpen(Boolean hasOpen) {
        this.hasOpen = hasOpen;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }


    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public Boolean getIsMakeUp() {
        // Null reads as false.
        if (isMakeUp == null) {
            return false;
        }
        return isMakeUp;
    }

    public void setIsMakeUp(Boolean isMakeUp) {
        this.isMakeUp = isMakeUp;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * 文件大小
     */
    public String getFileSize() {
        // Text field kept apart from the Long size; nothing converts between the two.
        return fileSize;
    }

    /**
     * 文件大小
     */
    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getIsShowSelect() {
        return isShowSelect;
    }


    public void setIsShowSelect(Integer isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    /**
     * 课程类型
     */
    public String getType() {
        return type;
    }

    /**
     * 课程类型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 大教学单元
     */
    public Integer getTeachUnitId() {
        // Null reads as 0.
        if (null == teachUnitId) {
            return 0;
        }
        return teachUnitId;
    }

    /**
     * 大教学单元
     */
    public void setTeachUnitId(Integer teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }
}
