package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A course package of the student as the collection screen lists it; stuPackageStatus
 * "FREEZED" marks a frozen package.
 */
public class PackageInfoEntity implements IKeepEntity {

    private int ordDetailId;
    private String packageName;
    private String stuPackageStatus;

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStuPackageStatus() {
        return stuPackageStatus;
    }
}
