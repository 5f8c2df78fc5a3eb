/*
 * Shared integer result codes; BaseObserver reports network, parse and SSL failures with the
 * 1000-range values.
 */
package com.jalsaren.cc.code.http;

public interface HttpCode {
    int SUCCESS = 0;
    int ERROR_UNKNOWN = 1000;
    int ERROR_HTTP = 1001;
    int ERROR_NETWORK = 1002;
    int ERROR_PARSE = 1003;
    int ERROR_SSL = 1004;
    int ERROR_LOGIN_INVALID = -1001;
}
