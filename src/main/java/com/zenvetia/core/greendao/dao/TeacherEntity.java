/*
 * Holds one row of TEACHER_ENTITY: a teacherId separate from the row key id, a name and email, a
 * package id and name, and two int flags. Every field but id is a primitive int or a String, so
 * the ints read 0 and the Strings read null when never set.
 */
package com.zenvetia.core.greendao.dao;

/**
 * Entity of table "TEACHER_ENTITY", read and written by TeacherEntityDao.
 */
public class TeacherEntity {

    private Long id;
    /**
     * Separate from id, and nothing in this class keeps the two in step.
     */
    private int teacherId;
    private String name;
    private int packageId;
    private String packageName;
    private String email;
    /**
     * Kept as ints rather than booleans. Any value is stored as given, with no range check.
     */
    private int isOnDuty;
    private int isOnline;

    public TeacherEntity() {
    }

    /**
     * Parameters follow the field order. Strings may be null and are stored as given.
     */
    public TeacherEntity(Long id,
            int teacherId,
            String name,
            int packageId,
            String packageName,
            String email,
            int isOnDuty,
            int isOnline) {
        this.id = id;
        this.teacherId = teacherId;
        this.name = name;
        this.packageId = packageId;
        this.packageName = packageName;
        this.email = email;
        this.isOnDuty = isOnDuty;
        this.isOnline = isOnline;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsOnDuty() {
        return isOnDuty;
    }

    public void setIsOnDuty(int isOnDuty) {
        this.isOnDuty = isOnDuty;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
