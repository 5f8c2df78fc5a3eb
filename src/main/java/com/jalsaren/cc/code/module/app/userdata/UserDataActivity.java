/*
 * Screen where a user sets a display name and avatar, either after registering or later from a
 * logged-in state, picked by the "pageState" extra. init copies the extras into fields and into
 * the view model. The avatar button goes through a permission check to the image picker, and the
 * picked file's compressed path comes back through onActivityResult into imagePath. checkOk
 * compares imagePath and the typed name with the starting values, then either closes, saves the
 * name alone, or uploads the image first. The view model calls startMainActivity back once the
 * update succeeds.
 */
package com.jalsaren.cc.code.module.app.userdata;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActivityUserDataBinding;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.navigator.MainNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class UserDataActivity extends BaseActivity<ActivityUserDataBinding, UserDataViewModel> implements MainNavigator {
    /**
     * Created as a field initializer so it exists before any click; checkPermission uses it to
     * request runtime permissions.
     */
    private RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Links the picker launch in picturesSelece to the result check in onActivityResult, so both
     * must use this same value.
     */
    private int pictureRequestCode = 103;
    private ArrayAdapter arrayAdapter;
    private List<String> areaCodes;
    /**
     * Calling code currently chosen: set to the first entry "1" by initSpinnerView and updated on
     * each selection.
     */
    private String area;
    public static final String LOGINED_USER_DATA = "logined_user_data";
    public static final String REGISTER_USER_DATA = "register_user_data";
    /**
     * Replaced in init by the "avater" extra, which must be non-null since isEmpty is called on
     * it. After that it holds the avatar to submit, and onActivityResult swaps in a newly picked
     * file.
     */
    private String imagePath = "public:mp-001.png";
    private String phone;
    private String name;
    /**
     * True for the logged-in page, false for the register page; stays false if pageState matches
     * neither constant.
     */
    private boolean isMian;

    /**
     * pageState should be LOGINED_USER_DATA or REGISTER_USER_DATA, and the extra keys written here
     * must match the ones init reads.
     */
    public static final void startUserData(Context context, String pageState, String phone, String userName, String imagePath) {
        Intent intent = new Intent(context, UserDataActivity.class);
        intent.putExtra("pageState", pageState);
        intent.putExtra("phone", phone);
        intent.putExtra("name", userName);
        intent.putExtra("avater", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new UserDataViewModel(Injection.provideDataManager(), this);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        mDataBinding.setListener(new Listener());
    }


    @Override
    protected void init() {
        // The pageState extra must be present, because equals is called on it directly.
        if (getIntent().getStringExtra("pageState").equals(LOGINED_USER_DATA)) {
            isMian = true;
        } else if (getIntent().getStringExtra("pageState").equals(REGISTER_USER_DATA)) {
            isMian = false;
        }
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        imagePath = getIntent().getStringExtra("avater");
        mViewModel.setPageState(isMian);
        initSpinnerView();
        mDataBinding.usernameEt.setText(name);
        mDataBinding.phoneEt.setText(phone);
        mViewModel.setPhone(phone);
        // The view model keeps this starting avatar while imagePath may change, which lets checkOk
        // tell whether a new picture was picked.
        mViewModel.setIamgePath(imagePath);
        // An empty avatar extra leaves the image view as the layout sets it.
        if (!imagePath.isEmpty()) {
            Glide.with(this).load(imagePath).into(mDataBinding.acaterIv);
        }

    }

    // 初始化spinner
    public void initSpinnerView() {
        areaCodes = new ArrayList<>();
        areaCodes.add("1");
        areaCodes.add("61");
        areaCodes.add("86");
        areaCodes.add("71");
        areaCodes.add("226");
        areaCodes.add("35");
        // Matches the spinner's first item, so area holds a valid code even if the user never
        // opens the spinner.
        area = areaCodes.get(0);
        arrayAdapter = new ArrayAdapter(this, R.layout.spinner_selecet, areaCodes);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop);
        mDataBinding.areaSpinner.setAdapter(arrayAdapter);
        mDataBinding.areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, e.g. position 2 gives "86".
                area = areaCodes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the register page the system back key does nothing; onBackClick in Listener still
        // finishes the screen.
        if (isMian) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == pictureRequestCode) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // The compressed copy's path replaces imagePath only; the view model's starting
                // path stays as it was until checkOk compares them.
                imagePath = selectList.get(0).getCompressPath();
                Glide.with(this).load(selectList.get(0).getCompressPath()).into(mDataBinding.acaterIv);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_data;
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }

    /**
     * Click handlers given to the data binding in bindViewModel.
     */
    public class Listener {
        public void onBackClick() {
            finish();
        }

        public void onOkClick() {
            checkOk();
        }

        public void onSeleceImage() {
            checkPermission();
        }
    }

    //检查权限
    public void checkPermission() {
        // Below Android 6.0 permissions are granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean granted) -> {
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        if (granted) {
                            //权限认证成功执行业务代码
                            picturesSelece();
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                        }
                    });
        } else {
            picturesSelece();
        }
    }

    /**
     * Single-image avatar picker. Its result comes back to onActivityResult under pictureRequestCode.
     */
    public void picturesSelece() {
//单图片 头像
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//选择类型
                .maxSelectNum(1)//最大数量
                .minSelectNum(1)//最小数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选 单选
                .previewImage(true)// 是否可预览图片
                .isGif(false)// 是否可选择gif
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(300)// 小于300kb压缩
                .hideBottomControls(false)// 隐藏底部控制
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否现实裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .isDragFrame(true)// 是否可拖动裁剪框
                .forResult(pictureRequestCode);
    }

    //提交用户数据
    public void checkOk() {
        // Logged-in branch: nothing is sent when the trimmed name equals the starting name and no
        // new picture was picked, e.g. keeping "Tom" with no pick just closes.
        if (isMian) {
            if (mDataBinding.usernameEt.getText().toString().trim().equals(name) && imagePath.equals(mViewModel.getIamgePath())) {
                finish();
                return;
            }
            // An empty imagePath here means there is no avatar at all, which this branch refuses.
            if (!imagePath.isEmpty()) {
                if (mDataBinding.usernameEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.input_user_name));
                    return;
                }

                // Avatar unchanged but name changed: only the name is sent, with the avatar field
                // left unset.
                if (!mViewModel.getIamgePath().isEmpty() && mViewModel.getIamgePath().equals(imagePath)) {
                    mViewModel.changUserInfo(mDataBinding.usernameEt.getText().toString().trim(), false);
                } else {
                    // New picture: upload it first; the view model then sends the name together
                    // with the uploaded avatar.
                    mViewModel.uploadImage(imagePath, mDataBinding.usernameEt.getText().toString().trim());
                }
            } else {
                ToastUtils.showShort(getResources().getString(R.string.avater_plase));
            }
        } else {
            // Register branch: a name is required, while an avatar is optional.
            if (mDataBinding.usernameEt.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(getResources().getString(R.string.input_user_name));
                return;
            }
            if (imagePath.isEmpty()) {
                // No picture: the name is sent along with the view model's stored path as avatar.
                mViewModel.changUserInfo(mDataBinding.usernameEt.getText().toString().trim(), true);
            } else {
                mViewModel.uploadImage(imagePath, mDataBinding.usernameEt.getText().toString().trim());
            }

        }
    }

    /**
     * Called by the view model after the profile update succeeds or returns code 204.
     */
    @Override
    public void startMainActivity() {
        ToastUtils.showShort(getResources().getString(R.string.userinfo_seccess));
        MainActivity.startMain(this);
    }
}
