/*
 * Holds one row of DOWNLOAD_INDEX_ENTITY as a Serializable bean. DownloadIndexDaoUtil matches rows
 * by filePath. When the same path is added again it carries the download progress fields across,
 * and on update it copies every field except id and filePath onto the stored row.
 */
package com.zenvetia.core.greendao.dao;

import java.io.Serializable;

/**
 * One downloaded course material file (a bundle's file), stored in DOWNLOAD_INDEX_ENTITY.
 * status holds one of the DownloadIndexEntityUtil.DOWNSTATUS_* values.
 */
public class DownloadIndexEntity implements Serializable {
    /**
     * Fixed, so instances serialized before a field was added still deserialize. The new field
     * then reads null, not the initializer below, because deserialization runs no field
     * initializers of this class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String createTime;
    /**
     * Key used by DownloadIndexDaoUtil to find, replace, update and delete rows; id plays no part
     * there.
     */
    private String filePath;
    private String fileName;
    private Integer bundleId;
    private String bundleName;
    private String dsc;
    private String dir;
    /**
     * A null status matches neither the done query nor the not-done query in DownloadIndexDaoUtil,
     * because an SQL comparison with NULL is not true.
     */
    private Integer status;
    /** 0 until known: the list screens compare and divide by these two without a null check. */
    private Long endPos = 0L;
    /**
     * Sort key for both lists, newest first. It is kept from the stored row when the same filePath
     * is added again.
     */
    private Long addTime;
    private Long size = 0L;
    /**
     * Nullable. updateEntity copies it onto the stored row, but addEntity does not carry it over
     * from the stored row, so the argument's value wins.
     */
    private Boolean hasOpen;

    public DownloadIndexEntity() {
    }

    /**
     * Stores each argument as given, so passing null for endPos or size replaces the 0L defaults
     * with null.
     */
    public DownloadIndexEntity(Long id, String createTime, String filePath, String fileName, Integer bundleId, String bundleName, String dsc, String dir, Integer status, Long endPos, Long addTime, Long size, Boolean hasOpen) {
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getEndPos() {
        return endPos;
    }

    public void setEndPos(Long endPos) {
        this.endPos = endPos;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Boolean getHasOpen() {
        return hasOpen;
    }

    public void setHasOpen(Boolean hasOpen) {
        this.hasOpen = hasOpen;
    }
}
