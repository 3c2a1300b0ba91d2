/*
 * Holds one package material record as plain fields with a getter and setter each; nothing here
 * parses, checks or converts them, so whatever the Gson read puts in, including null for an absent
 * key, is returned unchanged.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A downloadable material of a course package (queryPackageDatum, read with Gson): the file under
 * prefix, its bundle, type and creation time.
 */
public class PackageDatumEntity implements IKeepEntity {
    /**
     * bundleId is a primitive int, so a record without it reads as 0 rather than null; the other
     * fields are strings and stay null when absent.
     */
    private int bundleId;
    private String bundleName;
    private String fileName;
    private String prefix;
    private String filePath;
    private String type;
    private String createTime;

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
