/*
 * One key and value pair of the coupon configuration, filled by Gson from fields named configKey
 * and configValue; both stay strings, so any typed value has to be parsed by whoever reads it.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * One key/value entry of the coupon configuration (read with Gson).
 */
public class CouponsConfigEntity implements IKeepEntity {
    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
