package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * One row of the public lecture list. Rows are equal when their ids are, so a probe that
 * carries only the id finds its row; course type 3 marks a finished (history) lecture.
 */
public class LecturesCourseEntity implements IKeepEntity {

    private int id;
    private int courseType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LecturesCourseEntity)) return false;
        return id == ((LecturesCourseEntity) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
