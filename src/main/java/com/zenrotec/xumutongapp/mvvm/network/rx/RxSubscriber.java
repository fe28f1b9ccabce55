/*
 * Turns a Reactive Streams response into three callbacks: onSuccess, onFailure with a message and
 * code, or onNoNetWork. onStart checks connectivity before anything is requested, onNext splits
 * CommonBean replies by isSuccess, and onError sorts exceptions by type.
 */
package com.zenrotec.xumutongapp.mvvm.network.rx;

import android.content.Context;

import com.a863.core.mvc.retrofit.CommonBean;
import com.google.gson.stream.MalformedJsonException;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.io.EOFException;
import java.io.IOException;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * 接口回调：服务端返回 code != 200 → onFailure(msg, code)；连不上网络 → onNoNetWork()；
 * 其他错误（HTTP 错误、解析失败）→ onFailure
 */
public abstract class RxSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    protected void onStart() {
        Context context = MyApp.getAppContext();
        // With a null app context the check is skipped. Returning before super.onStart means no
        // items are requested after cancel.
        if (context != null && !DataUtil.isNetworkAvailable(context)) {
            cancel();
            onNoNetWork();
            return;
        }
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        // Replies that are not a CommonBean always reach onSuccess.
        if (t instanceof CommonBean && !((CommonBean) t).isSuccess()) {
            CommonBean bean = (CommonBean) t;
            onFailure(bean.msg, bean.code);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // MalformedJsonException and EOFException are IOException subtypes raised by parsing, so
        // they fall to the last branch with code -1 rather than to onNoNetWork.
        if (e instanceof IOException && !(e instanceof MalformedJsonException) && !(e instanceof EOFException)) {
            onNoNetWork();
        } else if (e instanceof HttpException) {
            onFailure(e.getMessage(), ((HttpException) e).code());
        } else {
            onFailure(e.getMessage() == null ? "请求失败" : e.getMessage(), -1);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onNoNetWork();

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg, int code);
}
