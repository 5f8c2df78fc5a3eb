/*
 * Empty view model that only fills the activity's view model type parameter.
 */
package com.jalsaren.cc.code.module.app.login;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;

public class LoginViewModel extends BaseViewModel {




}
