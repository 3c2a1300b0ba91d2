// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): download error codes.
package com.gensee.download;

public interface ErrorCode {
    int ERR_DOWNLOAD_FAILED = 1;
}
