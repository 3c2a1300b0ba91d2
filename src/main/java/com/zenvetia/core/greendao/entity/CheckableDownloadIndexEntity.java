package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

/**
 * A material file as a row of a package's resource list: the stored DownloadIndexEntity plus
 * whether the row is ticked for batch download.
 */
public class CheckableDownloadIndexEntity extends DownloadIndexEntity {
    private boolean checkout;

    public boolean isCheckout() {
        return checkout;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }
}
