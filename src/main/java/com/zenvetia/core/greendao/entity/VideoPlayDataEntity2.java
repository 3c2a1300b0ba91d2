package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;

/**
 * A watched video as a row of the recently-watched list: the stored VideoPlayDataEntity plus
 * whether the row is ticked in edit mode.
 */
public class VideoPlayDataEntity2 extends VideoPlayDataEntity {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
