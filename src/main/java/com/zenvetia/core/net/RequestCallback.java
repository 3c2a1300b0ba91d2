package com.zenvetia.core.net;

/**
 * The outcome of a repository request.
 */
public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception e);
}
