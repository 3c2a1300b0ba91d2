// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): screen sharing of the room.
package com.gensee.callback;

public interface IAsCallBack {
    void onAsBegin(long userId);

    void onAsData(byte[] data, int checkSum, int dataLen);

    void onAsEnd();

    void onAsJoinConfirm(boolean confirmed);
}
