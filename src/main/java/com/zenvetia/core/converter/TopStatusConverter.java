/*
 * Maps TopStatus to its id and back by scanning values(); a null status gives null, and a null or
 * unmatched id, such as 7, becomes CANCEL_ON_TOP.
 */
package com.zenvetia.core.converter;

public class TopStatusConverter {
    public Integer toId(TopStatus topStatus) {
        return topStatus == null ? null : topStatus.id;
    }

    public TopStatus fromId(Integer id) {
        if (id == null) return TopStatus.CANCEL_ON_TOP;
        for(TopStatus status : TopStatus.values()) {
            if(status.id == id) return status;
        }
        return TopStatus.CANCEL_ON_TOP;
    }
}
