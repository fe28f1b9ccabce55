/*
 * Base AndroidViewModel that gives subclasses access to the Application. Subclasses name their
 * repository type as T.
 */
package com.a863.core.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * ViewModel 基类，T 为对应的数据仓库
 */
public abstract class AbsViewModel<T> extends AndroidViewModel {

    public AbsViewModel(@NonNull Application application) {
        super(application);
    }
}
