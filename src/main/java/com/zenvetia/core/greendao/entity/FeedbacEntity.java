package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * One problem option for reporting a video (getOptionList, read with Gson).
 */
public class FeedbacEntity implements IKeepEntity {
    private int id;
    private String detail;
    /** Picked in the report list; kept on the option, not sent by the server. */
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        checked = !checked;
    }
}
