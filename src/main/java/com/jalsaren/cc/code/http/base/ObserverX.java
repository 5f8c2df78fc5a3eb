/*
 * Callbacks for items, coded errors with a message, and completion.
 */
package com.jalsaren.cc.code.http.base;

public interface ObserverX<T> {
    void onNextX(T t);
    void onErrorX(int code, String errorMsg);
    void onCompleteX();
}
