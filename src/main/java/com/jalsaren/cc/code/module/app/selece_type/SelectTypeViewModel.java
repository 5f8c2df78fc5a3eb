/*
 * An empty view model that SelectTypeActivity creates; it adds nothing to BaseViewModel.
 */
package com.jalsaren.cc.code.module.app.selece_type;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;

public class SelectTypeViewModel extends BaseViewModel {
}
