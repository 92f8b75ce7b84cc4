/*
 * Callback that reports a load as either a result of type T or a failure message.
 */
package com.selbedex.nlhome.base;

public interface BaseLoadListener<T> {

    void loadSuccess(T data);

    void loadFailure(String message);

}
