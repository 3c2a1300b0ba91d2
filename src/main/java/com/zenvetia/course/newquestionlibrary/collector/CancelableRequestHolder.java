/*
 * Holds every request a subclass starts so they can all be cancelled at once; addRequest recreates
 * a null list before adding, and cancelAll skips a null list and null entries.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

public abstract class CancelableRequestHolder {

    public List<RequestCall> requests = new ArrayList<>();

    public void addRequest(RequestCall call){
        if (requests == null){
            requests = new ArrayList<>();
        }
        requests.add(call);
    }

    public void cancelAll(){
        if (requests == null){
            return;
        }
        for (RequestCall call : requests) {
            if (call != null) {
                call.cancel();
            }
        }
    }
}
