/*
 * Turns RxJava stream events into simpler callbacks: each item goes to onSuccess, and errors are
 * sorted into onFailure and onException. For an HTTP error with a body, the body text is read,
 * offered first to handleErrorBodyString, then reduced to a message passed to onFailure with the
 * status code. Every other failure goes through handleError, which picks a numeric type, may show
 * a toast and always ends in onException.
 */
package com.jalsaren.cc.code.http.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.http.HttpCode;
import com.jalsaren.cc.code.utils.Utils;

import io.reactivex.observers.ResourceObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseObserver<T> extends ResourceObserver<T> {

    protected abstract void onSuccess(T t);
    protected void onException(int type, String msg) {}

    protected void onFailure(String msg, int code) {
        //服务器错误...

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            try {
                // Without a response or error body there is nothing to parse, so handling falls
                // back to handleError.
                if (response!=null&&response.errorBody()!=null){
                    String errorString = null;
                    // If reading fails, errorString stays null and that null is passed on.
                    try {
                        errorString = Utils.getResponseBodyString(response);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // Returning true from the hook skips onFailure entirely.
                    if (handleErrorBodyString(((HttpException) e).code(), errorString)){
                        return;
                    }
                    String praseErrorMessage = Utils.praseErrorMessage(errorString);
                    if (!TextUtils.isEmpty(praseErrorMessage)){
                        onFailure(praseErrorMessage, ((HttpException) e).code());
                    }else{
                        onFailure("", ((HttpException) e).code());
                    }
                }else{
                    handleError(e);
                }

            }catch (Exception exception){
                // Anything thrown above, including from a subclass hook or onFailure, is handled
                // as a plain HTTP error whose type is its status code.
                handleError(e);
            }
        } else {
            handleError(e);
        }
    }
    private void handleError(Throwable e) {
        e.printStackTrace();
        String errorMessage = e.getMessage();
        // 204 is kept only for throwables matched by no branch below; an HttpException replaces it
        // with its status, e.g. 500.
        int type = 204;
        if (e instanceof HttpException) {
            type = ((HttpException) e).code();
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            type = HttpCode.ERROR_NETWORK;
            ToastUtils.showShort(R.string.error_network);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            type = HttpCode.ERROR_PARSE;
            ToastUtils.showShort(R.string.error_parse);
        } else if (e instanceof SSLHandshakeException) {
            type = HttpCode.ERROR_SSL;
            ToastUtils.showShort(R.string.error_ssl);
        }else{
            // Only this unmatched branch calls onFailure; matched kinds reach subclasses through
            // onException alone.
            onFailure(e.getMessage(),204);
        }
        onException(type, errorMessage);
    }

    /**
     * Subclasses return true to consume the raw error body themselves.
     */
    protected boolean handleErrorBodyString(int code, String errorBodyString) {
        return false;
    }


    @Override
    public void onComplete() {
    }
}
