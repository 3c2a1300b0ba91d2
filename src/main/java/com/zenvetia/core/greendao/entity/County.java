/*
 * Plain area id and name pair for the county step of the address pickers; unlike City it has no
 * parser, so whoever builds it sets both fields.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A county of a city in the address pickers.
 */
public class County implements IKeepEntity {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
