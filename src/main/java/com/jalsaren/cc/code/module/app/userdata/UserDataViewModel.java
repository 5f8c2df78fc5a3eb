/*
 * Holds the state behind the user data screen and runs its network work: an optional image upload
 * followed by a profile update. uploadImage checks that the file opens, uploads it through
 * doUploadTask, stores the returned node in iamgePath, then calls changUserInfo to send it with
 * the name. changUserInfo validates the name locally before calling the server and reports success
 * to the MainNavigator that the activity implements. loadState is set to LOADING when each path
 * starts and back to SUCCESS when it ends, whether it worked or not.
 */
package com.jalsaren.cc.code.module.app.userdata;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.enums.LoadState;
import com.jalsaren.cc.code.http.base.BaseObserver;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.model.ProgressRequestBody;
import com.jalsaren.cc.code.http.model.UpLoadFile;
import com.jalsaren.cc.code.http.model.UpdateUserInfoTaskParams;
import com.jalsaren.cc.code.http.model.UploadTaskParams;
import com.jalsaren.cc.code.http.model.UploadTaskResult;
import com.jalsaren.cc.code.module.navigator.MainNavigator;
import com.jalsaren.cc.code.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UserDataViewModel extends BaseViewModel {

    private DataManager dataManager;
    private MainNavigator mainNavigator;
    private String phone;
    /**
     * Read by the layout through isPageState; stays true until the activity sets it.
     */
    private boolean pageState = true;
    /**
     * Avatar sent by changUserInfo. The activity sets it to the starting avatar, and a finished
     * upload replaces it with the server's node.
     */
    private String iamgePath = "public:mp-001.png";

    public UserDataViewModel(DataManager dataManager, MainNavigator mainNavigator) {
        this.dataManager = dataManager;
        this.mainNavigator = mainNavigator;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Marked bindable so the generated binding reads this value under BR.pageState.
     */
    @Bindable
    public boolean isPageState() {
        return pageState;
    }

    public void setPageState(boolean pageState) {
        this.pageState = pageState;
        // notifies bindings of the pageState change
        notifyPropertyChanged(BR.pageState);
    }

    public String getIamgePath() {
        return iamgePath;
    }

    public void setIamgePath(String iamgePath) {
        this.iamgePath = iamgePath;
    }

    /**
     * sendAvatar decides whether the avatar is sent. Sex is always 1, and the language comes from the
     * cache key "langunge".
     */
    public void changUserInfo(String userName, boolean sendAvatar) {
        // Loading starts before validation, so every exit below must reset it.
        loadState.set(LoadState.LOADING);
        UpdateUserInfoTaskParams updateparams = new UpdateUserInfoTaskParams();
        // When false the avatar field stays unset, so only the name is changed.
        if (sendAvatar) {
            updateparams.setAvatar(iamgePath);
        }
        updateparams.setName(userName);
        updateparams.setSex(1);
        updateparams.setLang(ACache.get(AppApplication.getInstance()).getAsString("langunge"));
        // The name check has already shown a toast on failure, so only loading is cleared here.
        if (!checkChangedUserInfo(updateparams)) {
            loadState.set(LoadState.SUCCESS);
            return;
        }
        addDisposable(
                dataManager.changeUserInfo(updateparams).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object object) {
                                loadState.set(LoadState.SUCCESS);
                                mainNavigator.startMainActivity();
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                // Code 204 is handled as success: the name and avatar are cached
                                // under local keys and the main screen opens, just as onSuccess
                                // does but with the caching added.
                                if (code == 204) {
                                    ACache.get(AppApplication.getInstance()).put("key_user_avater", iamgePath);
                                    ACache.get(AppApplication.getInstance()).put("key_username", userName);
                                    loadState.set(LoadState.SUCCESS);
                                    mainNavigator.startMainActivity();
                                } else {
                                    // Other failures show the server message and leave the user on
                                    // this screen to try again.
                                    ToastUtils.showShort(message);
                                    loadState.set(LoadState.SUCCESS);
                                }
                            }
                        }));
    }

    //上传图片
    public void uploadImage(String imagePath, String userName) {
        // The file is opened only to confirm it can be read, then closed at once. If opening
        // fails, no upload is started: loading ends and the reason shows.
        loadState.set(LoadState.LOADING);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            loadState.set(LoadState.SUCCESS);
            ToastUtils.showShort(e.getMessage());
        }
        // Null here means opening failed, and the catch above has already ended loading.
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadState.set(LoadState.LOADING);
            addDisposable(uploadFeedback(imagePath)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Shown when the upload chain is subscribed, before any network call
                            // is made.
                            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.uploading));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<UploadTaskResult>() {
                        @Override
                        protected void onSuccess(UploadTaskResult object) {
                            // The server's node for the uploaded file becomes the avatar, which
                            // changUserInfo reads from iamgePath.
                            iamgePath = object.getNode();
                            // changUserInfo sets LOADING again and keeps it until the update
                            // finishes.
                            changUserInfo(userName, true);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            loadState.set(LoadState.SUCCESS);
                            ToastUtils.showShort(message);
                        }

                        @Override
                        protected void onException(int code, String message) {
                            // Loading ends here without a toast of this observer's own.
                            super.onException(code, message);
                            loadState.set(LoadState.SUCCESS);
                        }
                    }));

        }
    }


    public Observable<UploadTaskResult> uploadFeedback(String imagePath) {
        // The path and "public" are shared by both createUploadTask calls below.
        UploadTaskParams uploadParams = new UploadTaskParams(imagePath, "public");
        return doUploadTask(uploadParams, null)
                .flatMap(new Function<UploadTaskResult, ObservableSource<UploadTaskResult>>() {
                    @Override
                    public ObservableSource<UploadTaskResult> apply(UploadTaskResult uploadTaskResult) throws Exception {
                        // After the file is sent, a second createUploadTask with the same params
                        // runs; its value is dropped and the first upload's result is passed on.
                        return dataManager.createUploadTask(uploadParams).flatMap(new Function<Object, ObservableSource<UploadTaskResult>>() {
                            @Override
                            public ObservableSource<UploadTaskResult> apply(Object o) throws Exception {
                                return Observable.just(uploadTaskResult);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * First asks for an upload task, which supplies the uri, method and headers, then sends the
     * file with PUT or POST. If the body cannot be built, it fails with that error. If the method
     * is neither, it emits a result built from the file name and sends nothing.
     */
    public Observable<UploadTaskResult> doUploadTask(UploadTaskParams uploadParams, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // The task request and the upload after it both run on io threads; uploadFeedback and
        // uploadImage switch back to the main thread.
        Observable<UploadTaskResult> createUploadTaskResultObservable = dataManager.createUploadTask(uploadParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        return createUploadTaskResultObservable
                .flatMap(taskResult -> {
                    Map<String, String> headers = new HashMap<>();
                    // Server headers are copied into a new map, so a missing header set becomes an
                    // empty map.
                    if (taskResult.getHeaders() != null)
                        headers.putAll(taskResult.getHeaders());
                    String uri = taskResult.getUri();
                    ProgressRequestBody requestBody;
                    try {
                        // Built on the io thread chosen above; the progress listener may be null,
                        // as uploadFeedback passes.
                        requestBody = UpLoadFile.upLoadFileAndProgress(uploadParams.getFile(), progressRequestListener);
                    } catch (Exception e) {
                        return Observable.error(e);
                    }
                    switch (taskResult.getMethod()) {
                        case "PUT":
                            return dataManager.doPutUploadTask(uri, headers, requestBody);
                        case "POST":
                            return dataManager.doPostUploadTask(uri, headers, requestBody);
                        default:
                            return Observable.just(new UploadTaskResult(uploadParams.getFile()));
                    }
                });
    }

    /**
     * A missing or empty name passes, so only a non-empty name is checked.
     */
    private boolean checkChangedUserInfo(UpdateUserInfoTaskParams changedUserInfo) {
        if (changedUserInfo == null || TextUtils.isEmpty(changedUserInfo.getName())) {
            return true;
        }
        return checkUsername(changedUserInfo.getName());
    }

    /**
     * A name outside 4 to 24 long or that starts with a number blocks the request.
     */
    private boolean checkUsername(String username) {
        // The bounds 4 and 24 go to Utils.isUsernameLength; e.g. a 2-letter name fails here and no
        // request is sent.
        if (!Utils.isUsernameLength(username, 4, 24)) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.username_toast_not_symbol));
            return false;
        }
        if (Utils.isUsernameNoNumberStart(username)) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.username_toast_not_number_start_hint));
            return false;
        }
        return true;
    }
}
