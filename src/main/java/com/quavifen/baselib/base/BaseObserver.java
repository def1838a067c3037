/*
 * Turns a stream of BaseResponse into onSuccess and onError(String) callbacks, and can wrap the
 * request in the view's loading dialog. onStart shows the dialog, while onError(Throwable) and
 * onComplete hide it. errorMessage maps transport and parse failures to messages the user can
 * read.
 */
package com.quavifen.baselib.base;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 统一处理接口返回：code "0" 成功，"99" token 失效，其它为错误
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    protected BaseView view;

    private boolean isShowDialog;

    /**
     * Without the loading dialog.
     */
    public BaseObserver(BaseView view) {
        this(view, false);
    }

    public BaseObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // The constant comes first, so a null code falls through to onError(response.msg) instead
        // of throwing.
        if ("0".equals(response.code)) {
            onSuccess(response);
        } else if ("99".equals(response.code)) {
            // token失效
            if (view != null) {
                // A code-99 response calls neither onSuccess nor onError, and with a null view it
                // is ignored.
                view.onErrorCode(response);
            }
        } else {
            // The dialog is not hidden here; hiding is left to onComplete or onError(Throwable).
            onError(response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideDialog();
        // Routes to the abstract onError(String), so subclasses handle server errors and transport
        // errors in one place.
        onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
        hideDialog();
    }

    private void hideDialog() {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    private static String errorMessage(Throwable e) {
        // The HTTP status is put into the message, for example a 404 gives 网络错误(404); any
        // exception not matched below gets the generic retry message.
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof InterruptedIOException) {
            return "网络连接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            return "数据解析失败";
        }
        return "请求失败，请稍后重试";
    }

    public abstract void onSuccess(BaseResponse<T> response);

    public abstract void onError(String msg);
}
