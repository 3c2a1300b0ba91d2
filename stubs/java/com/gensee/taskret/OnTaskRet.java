// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): result of an asynchronous task.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean success, int code, String desc);
}
