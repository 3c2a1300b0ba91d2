/*
 * ARouter provider contract exposing the consult session list and whether the service can be used.
 */
package com.zenvetia.core.service.channelservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

import java.util.List;

public interface SingleChannelService extends IProvider {
    List<ConsultSessionEntity> getConsultSessions();

    boolean isAvailable();
}
