/*
 * View model tied to LoginRepository with no members of its own; all behaviour comes from
 * AbsViewModel.
 */
package com.zenrotec.xumutongapp.ui.login.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.a863.core.mvvm.base.AbsViewModel;
import com.zenrotec.xumutongapp.ui.login.model.repository.LoginRepository;

public class LoginViewModel extends AbsViewModel<LoginRepository> {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
}
