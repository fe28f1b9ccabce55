/*
 * Scheduler helper for Flowable chains that do their work off the main thread.
 */
package com.a863.core.mvvm.http.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * 子线程请求，主线程回调
     */
    public static <T> FlowableTransformer<T, T> io_main() {
        // Use with compose(). subscribeOn moves the upstream work to the IO pool, and observeOn
        // delivers results on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
