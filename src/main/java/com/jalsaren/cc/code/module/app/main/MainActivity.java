/*
 * Runs the app's main screen. It hosts four tab fragments and the menu and user popups, saves,
 * renames and deletes presets through MainViewModel, and keeps a Bluetooth LE link to one device.
 * The link follows a fixed order. A scan filtered by SERVICEUUID fills BluetoothDevicePopup.
 * Connecting finds the characteristic and sets currentDevice and blegatt. Message 308, posted two
 * seconds later, subscribes in onNotify, and a successful subscription writes the serial request.
 * Notifications are joined in contentString and passed to messageAnalysis, which acts only on a
 * reply that matches the exchange recorded in state. ACache holds the values shared across
 * screens: token, avatar URL, device name and serial, and the exported config.
 */
package com.jalsaren.cc.code.module.app.main;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.databinding.ActivityMainViewBinding;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity;
import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;
import com.jalsaren.cc.code.module.app.main.popup.BluetoothDevicePopup;
import com.jalsaren.cc.code.module.app.main.popup.EditErrorPopup;
import com.jalsaren.cc.code.module.app.main.popup.EditSuccessPopup;
import com.jalsaren.cc.code.module.app.main.popup.LangungePopup;
import com.jalsaren.cc.code.module.app.main.popup.MainPopup;
import com.jalsaren.cc.code.module.app.main.popup.MainUserPopup;
import com.jalsaren.cc.code.module.app.main.popup.PresetPopup;
import com.jalsaren.cc.code.module.app.main.popup.ReadPopup;
import com.jalsaren.cc.code.module.app.main.popup.RenamePopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveErrorPopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveNamePopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveOverwritesPopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveSuccessPopup;
import com.jalsaren.cc.code.module.app.main.popup.SelecetePopup;
import com.jalsaren.cc.code.module.app.main.popup.SendPopup;
import com.jalsaren.cc.code.module.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.app.userdata.UserDataActivity;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.jalsaren.cc.code.utils.LangungeUtil;
import com.jalsaren.cc.code.utils.Toolutils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.functions.Consumer;

/**
 * The activity is the listener for its own popups and for its view model, so each popup built in
 * init takes this as its callback target.
 */
public class MainActivity extends BaseActivity<ActivityMainViewBinding, MainViewModel> implements MainPopup.OnMainPopupListener, MainUserPopup.OnMainUserPopupLisener, LangungePopup.OnLangungePopupListener, MainViewModel.UserInfoListener, SaveNamePopup.OnSaveNamePopupListener, BluetoothDevicePopup.OnBluetoothDevicePopupListener, SelecetePopup.OnSelecetePopupListener {


    /**
     * Tab indexes. They are also the keys of mFragmentMap and the indexes flagByFragment accepts,
     * so values 0 to 3 must stay in step with both.
     */
    public static final int INDEX_KEYBOARD = 0;
    public static final int INDEX_TRANSPORT = 1;
    public static final int INDEX_XY_PAD = 2;
    public static final int INDEX_KNOBS = 3;


    /**
     * Stays -1 until the first switchFragment call, which tells switchFragment there is no earlier
     * fragment to hide.
     */
    private int mLastIndex = -1;
    /**
     * getFragment fills this lazily and keeps each fragment for reuse, so a hidden tab keeps its
     * instance and views.
     */
    private SparseArray<Fragment> mFragmentMap = new SparseArray<>();
    private LangungePopup langungePopup;
    /**
     * Set once in init from the app locale. onLangunageSelece compares against it so that picking
     * the current language skips the restart.
     */
    private int langType;
    private MainPopup mainPopup;
    private MainUserPopup mainUserPopup;
    private EditSuccessPopup editSuccessPopup;
    private EditErrorPopup editErrorPopup;
    private SaveErrorPopup saveErrorPopup;
    private SaveSuccessPopup saveSuccessPopup;
    private SaveNamePopup saveNamePopup;
    /**
     * Snapshot of ConfigBean taken when the save item is chosen. onFileName saves this snapshot,
     * not the live config, and does nothing while it is still null.
     */
    private ConfigModel data;
    private SaveOverwritesPopup saveOverwritesPopup;


    private RxPermissions rxPermissions = new RxPermissions(this);
    private BluetoothDevicePopup bluetoothDevicePopup;

    /**
     * Non-null only after a connection matched the characteristic or notify succeeded. Connect
     * failure, disconnect, notify failure and onDesDevice set it back to null, and the read, send
     * and Bluetooth menu paths branch on it.
     */
    public BleDevice currentDevice;
    /**
     * GATT handle from the matching connection, used only by onWrite2 for its direct write.
     */
    private BluetoothGatt blegatt;
    /**
     * The scan rule, the notify call and both write paths all use this service UUID, so devices
     * that do not advertise it never reach the device popup.
     */
    private String SERVICEUUID = "03B80E5A-EDE8-4B33-A751-6CE34EC4C700";
    /**
     * Characteristic used for notify and for writes. onConnectSuccess compares only the least
     * significant 64 bits of a found UUID against it.
     */
    private String CHARACTERISTICUUID = "7772E5DB-3868-4112-A1A9-F2669D106BF3";

    private RenamePopup renamePopup;

    /**
     * Index of the preset last applied from PresetPopup, -1 for none. It is handed to each new
     * PresetPopup.
     */
    private int usePosition = -1;
    private PresetPopup presetPopup;

    /**
     * onResume checks for a new version while this is true. Cancelling the update dialog sets it
     * false, which ends the checks for this activity instance.
     */
    private boolean isNewVersion = true;
    public SelecetePopup selecetePopup;
    /**
     * Holds one of the BlueCommandUtils exchange constants. messageAnalysis acts only on a reply
     * that matches it, and the write-failure and disconnect callbacks use it to choose between the
     * send and read popups.
     */
    private int state = 0;
    /**
     * Hex text that onCharacteristicChanged builds across notifications until a packet ends with
     * the end byte.
     */
    private String contentString = "";
    private SendPopup sendPopup;
    private ReadPopup readPopup;
    /**
     * Built without an explicit looper, so it runs on the thread that constructs the activity. Its
     * only message is 308, posted two seconds after a successful connect, and onDestroy removes it
     * if it is still pending.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 308:
                    // Reads currentDevice when the message is delivered, not when it was posted,
                    // so it uses whatever the connection left there.
                    onNotify(currentDevice);

                    break;
            }
            return false;
        }


    });


    public static final void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        // Passing this activity lets the view model call back into it through UserInfoListener.
        mViewModel = new MainViewModel(
                Injection.provideDataManager(), this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_view;
    }

    @Override
    protected void bindViewModel() {
        // The layout's click bindings call the Lisener instance set on the next line.
        mDataBinding.setViewmodel(mViewModel);
        mDataBinding.setListener(new Lisener());
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Each intent delivered to this running instance refreshes user info and the saved config
        // list without rebuilding the screen.
        super.onNewIntent(intent);
        mViewModel.getUserInfo();
        mViewModel.getConfigList();
    }

    @Override
    protected void init() {
        // Dark status bar with light icons. The root layout is moved down by the status bar height
        // so content is not drawn underneath it.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.c_323232));
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.rootLayout);
        // Maps the app locale to the codes LangungePopup uses. Any other language falls back to
        // English.
        Locale locale = LangungeUtil.getAppLocale(this);
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            langType = LangungePopup.ENGLISH_TYPE;
        } else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            langType = LangungePopup.JAPANESE_TYPE;
        } else if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            langType = LangungePopup.CHINA_TYPE;
        } else {
            langType = LangungePopup.ENGLISH_TYPE;
        }
        // These popups are built once and reused. The error, overwrite, rename and preset popups
        // are built again on each use.
        langungePopup = new LangungePopup(this, langType, this);
        saveNamePopup = new SaveNamePopup(this, this);
        mainPopup = new MainPopup(this, this);
        mainUserPopup = new MainUserPopup(this, this);
        editSuccessPopup = new EditSuccessPopup(this);
        // Shows the keyboard tab first and sets mLastIndex, so the next switch hides this tab.
        switchFragment(INDEX_KEYBOARD);
        mViewModel.getUserInfo();

        // A non-empty cached avatar URL is shown at once, cropped to a circle. The default image
        // is used while loading, for a null URL and on error.
        if(!ACache.get(this).getAsString("key_user_avater").isEmpty()){
            mViewModel.setShowAvater(true);
            Glide.with(this)
                    .load(ACache.get(this).getAsString("key_user_avater"))
                    .placeholder(R.mipmap.icon_defailt_avater)
                    .fallback(R.mipmap.icon_defailt_avater)
                    .error(R.mipmap.icon_defailt_avater)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mDataBinding.avaterIv);
        }
        // Loads the saved presets that the preset menu item and onFileName later read through
        // getConfigModels.
        mViewModel.getConfigList();
        saveSuccessPopup = new SaveSuccessPopup(this);
        bluetoothDevicePopup = new BluetoothDevicePopup(this, this);
        selecetePopup = new SelecetePopup(this, this);
        sendPopup = new SendPopup(this);
        readPopup = new ReadPopup(this);
        // Must run before any scan or connect, because it initialises BleManager with the
        // application.
        bluetoothScanConfig();
        BlueCommandUtils.getLoadPreset(ConfigBean.getInstance());
    }


    /**
     * Sets BleManager to log, to retry a dropped connection once after 5000 ms and to time out
     * each operation after 5000 ms. The scan keeps only devices that advertise SERVICEUUID and
     * stops after 5000 ms.
     */
    public void bluetoothScanConfig() {
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(SERVICEUUID)})
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

    }


    /**
     * Returns the cached fragment for an index, or creates and caches it. Only the four INDEX_
     * values create a fragment.
     */
    private Fragment getFragment(int index) {
        Fragment fragment = mFragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case INDEX_KEYBOARD:
                    fragment = KeyboardFragment.newInstens();
                    break;
                case INDEX_KNOBS:
                    fragment = KnobsFragment.newInstens();
                    break;
                case INDEX_XY_PAD:
                    fragment = XYPadFragment.newInstens();
                    break;
                case INDEX_TRANSPORT:
                    fragment = TransportFragment.newInstens();
                    break;
            }
            mFragmentMap.put(index, fragment);
        }
        return fragment;
    }

    /**
     * Time of the back press that last showed the exit toast. It starts at 0, so the first press
     * always only warns.
     */
    private long mExitTime;

    /**
     * Hides the previous tab and adds the target only the first time, so tabs are hidden rather
     * than replaced. Switching to the tab already shown hides it and shows it again in the same
     * transaction, so it ends up visible. commitAllowingStateLoss does not throw when the
     * activity's state has already been saved.
     */
    private void switchFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mLastIndex != -1) {
            ft.hide(getFragment(mLastIndex));
        }
        mLastIndex = index;
        Fragment fragment = getFragment(index);
        if (!fragment.isAdded()) {
            ft.add(R.id.fl_fragment_container, fragment);
        }
        ft.show(fragment).commitAllowingStateLoss();

    }

    /**
     * Two presses within 2000 ms close the screen. After a warning at 9000 ms, a press at 10000 ms
     * (gap 1000) exits, but a press at 12000 ms (gap 3000) warns again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mExitTime > 2000) {
            ToastUtils.showShort(R.string.exit_tips);
            mExitTime = currentTime;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case MainPopup.ITEM_SAVE:
                // Without a token, saving opens login and finishes this activity. With a token,
                // the current config is copied into data before the name is asked, so edits made
                // after that point are not in the save.
                if(ACache.get(this).getAsString("key_token").isEmpty()) {
                    LoginActivity.start(this);
                    finish();
                }else{
                    data = Toolutils.convertConfig(ConfigBean.getInstance());
                    saveNamePopup.show();
                }

                break;

            case MainPopup.ITEM_IMPORT:
                // Import and export go through the "export" ACache entry, not a file.
                importConfig();
                break;
            case MainPopup.ITEM_EXPORT:
                exportConfig();
                break;

            // Presets need a login, a stored device name (written only after a serial reply) and a
            // non-empty saved list, checked in that order. Unlike ITEM_SAVE, login here keeps this
            // activity open.
            case MainPopup.ITEM_PRESET:
                if(ACache.get(this).getAsString("key_token").isEmpty()) {
                    LoginActivity.start(this);
                }else  if(ACache.get(this).getAsString("key_device_name").isEmpty()){
                    ToastUtils.showShort(getResources().getString(R.string.plase_bluetooth_device));
                    return;
                }else{
                    if (mViewModel.getConfigModels() != null && mViewModel.getConfigModels().size() != 0) {
                        // A new PresetPopup is built on every open. It gets usePosition and the
                        // current list from the view model.
                        presetPopup = new PresetPopup(this, usePosition, mViewModel.getConfigModels(), new PresetPopup.OnPresetPopupListener() {
                            @Override
                            public void userConfig(ConfigSaveBean configModelBean, int position) {
                                // A null bean is ignored. Otherwise its position is remembered for
                                // the next popup and its data is pushed to the screen through
                                // Toolutils.notifacationData.
                                if (configModelBean != null) {
                                    usePosition = position;
                                    Toolutils.notifacationData(MainActivity.this, configModelBean.getData());

                                }

                            }

                            @Override
                            public void deleteClick(List<Integer> list) {
                                // The popup's list of selected items goes straight to the view
                                // model.
                                mViewModel.deleteConfig(list);

                            }

                            @Override
                            public void editName(ConfigSaveBean configModelBean) {
                                // Renaming keeps the stored id and data and changes only the key.
                                // editError later receives the same id, key and data, so its retry
                                // repeats this call.
                                renamePopup = new RenamePopup(MainActivity.this, configModelBean.getKey(), new RenamePopup.OnSaveNamePopupListener() {
                                    @Override
                                    public void onFileName(String fileName) {
                                        mViewModel.editConfigData(configModelBean.getId(), fileName, configModelBean.getData());

                                    }
                                });
                                renamePopup.show();
                            }
                        });
                        presetPopup.show();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.no_data));
                        return;

                    }
                }
                break;


            case MainPopup.ITEM_LANGUNGE:
                langungePopup.show();
                break;


            case MainPopup.ITEM_BLUETOOTH:

                // With a connected device, selecetePopup opens. Without one, the path is
                // checkPermission, then the device popup and a scan.
                if (currentDevice != null) {
                    selecetePopup.show();
                } else {
                    checkPermission();
                }

                break;


            case MainPopup.ITEM_SELECE_TYPE:

                // Opens the type selection screen and leaves this activity running.
                SelectTypeActivity.startSelectType(this);

                break;

        }
    }


    @Override
    public void OnUserItemClick(int position) {
        switch (position) {
            case MainUserPopup.USER_DATA:
                // Profile data comes first from the cached phone, name and avatar. Without a
                // cached phone it falls back to the view model's user info, but only when that has
                // an avatar URL; in every other case login opens.
                if(ACache.get(this).getAsString("key_token").isEmpty()) {
                    LoginActivity.start(this);
                }else if(!ACache.get(this).getAsString("Key_user_phone").isEmpty()){
                    UserDataActivity.startUserData(this, UserDataActivity.LOGINED_USER_DATA,ACache.get(this).getAsString("Key_user_phone"),ACache.get(this).getAsString("key_username"),ACache.get(this).getAsString("key_user_avater"));
                }else{
                    if(mViewModel.getUserInfoBean() != null&& mViewModel.getUserInfoBean().getAvatar()!= null&&mViewModel.getUserInfoBean().getAvatar().getUrl()!= null){
                        UserDataActivity.startUserData(this, UserDataActivity.LOGINED_USER_DATA,mViewModel.getUserInfoBean().getPhone(),mViewModel.getUserInfoBean().getName(),mViewModel.getUserInfoBean().getAvatar().getUrl());
                    }else{
                        LoginActivity.start(this);
                    }

                }


                break;
            case MainUserPopup.LOGIN_OUT:
                // Clears only the token and the avatar cache and resets the avatar view. The
                // cached phone, user name and device entries stay.
                ACache.get(this).put("key_token", "");
                mViewModel.setShowAvater(false);
                mDataBinding.avaterIv.setImageResource(R.mipmap.icon_defailt_avater);
                ACache.get(this).put("key_user_avater", "");
                break;

            case MainUserPopup.LOGOUT:
                SecendLogoutActivity.startSecendLogout(this);
                break;


            case MainUserPopup.PRIVACY:
                WebViewActivity.startWebview(this, WebViewActivity.PRIVACY);
                break;

            case MainUserPopup.SERVICE:
                WebViewActivity.startWebview(this, WebViewActivity.SERVICE);
                break;

        }
    }


    /**
     * Returns only fragments getFragment has already created. A tab never opened, or any index
     * outside 0 to 3, gives null.
     */
    public Fragment flagByFragment(int index) {
        if (index == 0) {
            return mFragmentMap.get(0);

        } else if (index == 1) {
            return mFragmentMap.get(1);

        } else if (index == 2) {
            return mFragmentMap.get(2);

        } else if (index == 3) {
            return mFragmentMap.get(3);
        }
        return null;


    }

    @Override
    public void onLangunageSelece(int selectedType) {

        if (selectedType == LangungePopup.ENGLISH_TYPE) {
            if (langType != LangungePopup.ENGLISH_TYPE) {
                LangungeUtil.setAppLanguage(this, Locale.ENGLISH);
                restartActivity();
            } else {
                return;
            }
        } else if (selectedType == LangungePopup.JAPANESE_TYPE) {
            if (langType != LangungePopup.JAPANESE_TYPE) {
                LangungeUtil.setAppLanguage(this, Locale.JAPANESE);
                restartActivity();

            } else {
                return;
            }
        } else if (selectedType == LangungePopup.CHINA_TYPE) {
            if (langType != LangungePopup.CHINA_TYPE) {
                LangungeUtil.setAppLanguage(this, Locale.CHINESE);
                restartActivity();
            } else {
                return;
            }
        }
    }

    /**
     * Starts ConvertActivity in a new task that clears the old one, then kills this process. All
     * in-memory state, including the Bluetooth link and ConfigBean, ends here.
     */
    public void restartActivity() {
        Intent intent = new Intent(this, ConvertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Bound to the layout in bindViewModel; the layout's click bindings call these methods.
     */
    public class Lisener {
        public void onclick(int index) {
            // The view model gets the same index as the fragment switch, so both follow each
            // click.
            mViewModel.setState(index);
            switchFragment(index);
        }

        public void onMenuClick() {
            mainPopup.show(mDataBinding.menuIv);
        }

        public void avaterClick() {
            // Without a token the avatar opens login; with one it opens the user menu anchored to
            // the avatar.
            if (ACache.get(MainActivity.this).getAsString("key_token").isEmpty()) {
                LoginActivity.start(MainActivity.this);
            } else {
                mainUserPopup.show(mDataBinding.avaterIv);
            }

        }

        /**
         * Scanning always goes through the permission check, even when a device is already
         * connected.
         */
        public void onScanClick() {
            checkPermission();

        }

        public void onReadClick() {
            // Without a device, the read popup shows its error state at once. With one, state
            // becomes ReadPreset before the write, so messageAnalysis matches the reply and a
            // failed write or a disconnect puts the read popup into its error state.
            if (currentDevice == null) {
                readPopup.setState(ReadPopup.ReadPopup_Error);
                if (!readPopup.isShowing())
                    readPopup.show();
                state = BlueCommandUtils.ReadPreset;
                mViewModel.setConnect(false);
            } else {
                state = BlueCommandUtils.ReadPreset;
                onWrite(currentDevice, BlueCommandUtils.getReadPreset());
            }

        }

        /**
         * With a device, the preset is written raw and the popup waits in SendPopup_loading. The reply
         * drives the rest of the flow in messageAnalysis.
         */
        public void onSendClick() {
            if (currentDevice == null) {
                sendPopup.setState(SendPopup.SendPopup_error);
                sendPopup.show();
                mViewModel.setConnect(false);
            } else {
                state = BlueCommandUtils.SendPreset;
                sendPopup.setState(SendPopup.SendPopup_loading);
                sendPopup.show();
                // onWrite2 writes directly through blegatt and not through BleManager's write
                // callback, so onWriteFailure never fires for this write.
                onWrite2(BlueCommandUtils.getLoadPreset(ConfigBean.getInstance()));
            }

        }
    }


    /**
     * Stores the current config as JSON in the "export" ACache entry, replacing any earlier
     * export. importConfig reads the same entry back.
     */
    public void exportConfig() {
        String json = configConvertString();
        ACache.get(this).put("export", json);
        ToastUtils.showShort(getResources().getString(R.string.export_success));
    }


    /**
     * A missing or empty entry shows the no-file toast. Otherwise the JSON is parsed into a
     * ConfigModel and pushed to the screen.
     */
    public void importConfig() {
        String json = ACache.get(this).getAsString("export");
        if (json == null || json.isEmpty()) {
            ToastUtils.showShort(getResources().getString(R.string.no_config_file));
        } else {
            ConfigModel configModel = JSONObject.parseObject(json, ConfigModel.class);
            Toolutils.notifacationData(this, configModel);
            ToastUtils.showShort(getResources().getString(R.string.import_success));

        }


    }

    /**
     * Writes nothing to outState and does not call the superclass, so a recreated activity gets no
     * saved fragment state and init builds its tabs fresh.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Releases the device link, a running scan and a pending notify message with the screen.
     */
    @Override
    protected void onDestroy() {
        // The pending 308 message is removed first, so onNotify cannot run after the screen is
        // torn down.
        handler.removeCallbacksAndMessages(null);
        BleManager.getInstance().cancelScan();
        onDesDevice();
        super.onDestroy();
    }


    /**
     * From API 23 (M) on, both location permissions are requested. RxPermissions emits true only
     * when both are granted, and only then do the device popup and the scan start. Below API 23
     * the popup and the scan start directly.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        bluetoothDevicePopup.show();
                        scanBluetooth();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.location_hint));
                    }
                }
            });


        } else {
            bluetoothDevicePopup.show();
            scanBluetooth();
        }
    }


    /**
     * With BLE unsupported, only a toast is shown. With Bluetooth off, only the system enable
     * request (request code 1) starts, and no scan runs in this call.
     */
    public void scanBluetooth() {
        if (BleManager.getInstance().isSupportBle()) {
            if (BleManager.getInstance().isBlueEnable()) {
                startScan();
            } else {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 1);
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.ble_hint));
        }
    }


    /**
     * Converts the ConfigBean singleton into a ConfigModel and serializes it with fastjson.
     */
    public String configConvertString() {
        ConfigModel configModel = Toolutils.convertConfig(ConfigBean.getInstance());
        return JSON.toJSONString(configModel);
    }


    @Override
    public void setAvater(String url) {
        // Shows the avatar at url as a circle and turns the avatar view on. Unlike logout, this
        // path does not touch the ACache avatar entry.
        mViewModel.setShowAvater(true);
        Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.icon_defailt_avater)
                .fallback(R.mipmap.icon_defailt_avater)
                .error(R.mipmap.icon_defailt_avater)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mDataBinding.avaterIv);
    }

    @Override
    public void onFileName(String fileName) {
       // Looks for an exact, case-sensitive match with an existing preset key. A match asks
       // whether to overwrite: yes saves data under that name, no reopens the name popup. A new
       // name saves at once.
       boolean isbeCover = false;
        for(int i = 0; i< mViewModel.getConfigModels().size();i++){
            if(mViewModel.getConfigModels().get(i).getKey().equals(fileName)){
                isbeCover =true;
                break;
            }

        }
        if(isbeCover){
            saveOverwritesPopup = new SaveOverwritesPopup(this, fileName, new SaveOverwritesPopup.OnSaveOverwritesPopupListener() {
                @Override
                public void onStatus(boolean overwrite) {
                    if(overwrite){
                        if(data == null){
                            return;
                        }
                        mViewModel.savaConfig(fileName,data);
                    }else{
                        saveNamePopup.show();
                    }

                }
            });
            saveOverwritesPopup.show();

        }else{
            if(data == null){
                return;
            }
            mViewModel.savaConfig(fileName,data);
        }

    }

    @Override
    public void saveSuccess() {
        saveSuccessPopup.show();

    }

    @Override
    public void saveError(String key, ConfigModel data) {
        // A new popup is built for each failure. Its retry repeats savaConfig with the key and
        // data that failed.
        saveErrorPopup = new SaveErrorPopup(this, new SaveErrorPopup.OnSaveErrorPopupListener() {
            @Override
            public void onAgain() {
                mViewModel.savaConfig(key, data);
            }
        });
        saveErrorPopup.show();

    }

    @Override
    public void editSuccess() {
        editSuccessPopup.show();

    }

    @Override
    public void editError(int id, String key, ConfigModel data) {
        // Its retry resends the same id, key and data to editConfigData.
        editErrorPopup = new EditErrorPopup(this, new EditErrorPopup.OnSaveErrorPopupListener() {
            @Override
            public void onAgain() {
                mViewModel.editConfigData(id, key, data);

            }
        });
        editErrorPopup.show();

    }

    /**
     * on activity top
     */

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the version check on every resume until the update dialog has been cancelled once.
        if (isNewVersion) mViewModel.getNewVersion(true);
    }


    @Override
    public void deleteSuccess() {
        ToastUtils.showShort(getResources().getString(R.string.delete_success));
    }

    @Override
    public void newVersion(List<AppVersionBean> appVersionBeans) {

        // Only the first entry is treated as the latest release. Nothing happens when the
        // installed version code is at least its version_code: installed 13 against entry 13 does
        // nothing, and installed 12 shows the dialog.
        if (appVersionBeans != null && appVersionBeans.size() > 0) {
            if (AppUtils.getAppVersionCode() >= appVersionBeans.get(0).getVersion_code()) {

            } else {
                // A one-element array, so the anonymous dialog listener can read a flag set after
                // the array is declared.
                final boolean[] is_force = {false};
                AppVersionBean appVersionBean = appVersionBeans.get(0);
                UIData uiData = UIData.create();
                uiData.setTitle(getResources().getString(R.string.new_version));
                uiData.setDownloadUrl(appVersionBean.getLink());
                uiData.setContent(appVersionBean.getDescription());
                DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(uiData);

                builder.setShowDownloadingDialog(true);
                builder.setShowNotification(false);
                builder.setRunOnForegroundService(true);
                // is_forced equal to 1 marks a forced update. The custom dialog then cannot be
                // cancelled and its close icon is hidden. The ForceUpdateListener itself does
                // nothing.
                if (appVersionBeans.get(0).getIs_forced() == 1) {
                    is_force[0] = true;
                    builder.setForceUpdateListener(new ForceUpdateListener() {
                        @Override
                        public void onShouldForceUpdate() {

                        }
                    });
                }
                builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                    @Override
                    public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                        // The dialog shows only the release description from UIData; the title set
                        // above is not placed in this layout.
                        Dialog dialog = new Dialog(context, R.style.center);
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
                        TextView tvContent = dialogView.findViewById(R.id.content_tv);
                        tvContent.setText(versionBundle.getContent());
                        ImageView imageView = dialogView.findViewById(R.id.versionchecklib_version_dialog_cancel);

                        dialog.addContentView(dialogView, new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        if(is_force[0] ){
                            dialog.setCancelable(false);
                            imageView.setVisibility(View.INVISIBLE);
                        }
                        return dialog;
                    }
                });
                builder.setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling stops the check that onResume would otherwise repeat.
                        isNewVersion = false;
                    }
                });

                // Starts the check with this activity as context; the dialog and download run
                // inside the version checker library.
                builder.executeMission(this);

            }
        }
    }

    @Override
    public void noSnnumber() {
        ToastUtils.showShort(getResources().getString(R.string.plase_bluetooth_device));
    }

    @Override
    public void scanDeviceRefresh() {
        // The device popup's refresh reruns the enable check and the scan, but not the permission
        // request.
        scanBluetooth();

    }

    @Override
    public void connDevice(BleDevice bleDevice) {
        // Connecting is started by the device the user picks in BluetoothDevicePopup.
        onConn(bleDevice);
    }


    public void startScan() {
        // Each device that passes the scan rule goes to the popup as it is found. scanDone runs
        // when the scan ends after its timeout.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
            }

            @Override
            public void onScanning(BleDevice result) {

                bluetoothDevicePopup.setDevice(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothDevicePopup.scanDone();
            }
        });


    }


    public void onConn(BleDevice bleDevice) {

        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connect clears the device, so read, send and the Bluetooth menu treat
                // the link as absent.
                currentDevice = null;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                // Searches every service for a characteristic whose low 64 UUID bits match
                // CHARACTERISTICUUID. A match sets blegatt and currentDevice; with several matches
                // both fields still get the same gatt and device.
                List<BluetoothGattService> services = gatt.getServices();
                for (BluetoothGattService service : services) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic ch : characteristics) {
                        if (ch.getUuid().getLeastSignificantBits() == UUID.fromString(CHARACTERISTICUUID).getLeastSignificantBits()) {
                            blegatt = gatt;
                            currentDevice = bleDevice;
                        }

                    }
                }
                // Requests an MTU of 200. Both result callbacks are empty, so the flow goes on
                // whatever the outcome.
                setMtu(currentDevice);
                // subscribe to notifications after a short delay
                handler.sendEmptyMessageDelayed(308, 2000);

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Marks the link down and clears the device. It puts the popup of the running
                // exchange into its error state without showing it: the send popup for SendPreset
                // or PresetFlash, the read popup for ReadPreset.
                mViewModel.setConnect(false);
                currentDevice = null;
                ToastUtils.showShort(R.string.disconn_blue);
                if (state == BlueCommandUtils.SendPreset || state == BlueCommandUtils.PresetFlash) {
                    sendPopup.setState(SendPopup.SendPopup_error);

                } else if (state == BlueCommandUtils.ReadPreset) {
                    readPopup.setState(ReadPopup.ReadPopup_Error);
                }


            }
        });

    }


    // Subscribes to the characteristic and reassembles SysEx messages split across notifications
    public void onNotify(BleDevice device) {
        BleManager.getInstance().notify(device, SERVICEUUID, CHARACTERISTICUUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // Subscribing completes the link. The device becomes current, the scan
                        // popup closes, and the serial request is written with state LoadSN so
                        // messageAnalysis waits for its reply.
                        currentDevice = device;
                        bluetoothDevicePopup.dismiss();
                        state = BlueCommandUtils.LoadSN;
                        onWrite(device, BlueCommandUtils.getSeleceSn());
                        mViewModel.setConnect(true);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // On failure the link is marked down and the device popup shows its
                        // connection error.
                        mViewModel.setConnect(false);
                        bluetoothDevicePopup.onConnError();
                        currentDevice = null;

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Empty or null packets leave the buffer unchanged.
                        if (data == null || data.length == 0) {
                            return;
                        }
                        String hex = ConvertUtils.bytes2HexString(data);
                        // A packet starts a message when its byte at index 2 is 0xF0; the length
                        // check keeps that index in range. A continuation packet has its first
                        // byte (two hex chars) dropped before it is appended.
                        boolean isStart = data.length > 2 && data[2] == (byte) 0xf0;
                        // Start and end in one packet replaces the buffer and parses. An end alone
                        // appends and parses. A start alone replaces the buffer, and any other
                        // packet appends. Example: packets 80 80 F0 00 01 and then 80 02 F7 build
                        // "8080F00001" and then "8080F0000102F7".
                        if (isStart && data[data.length - 1] == (byte) 0xf7 ) {
                            contentString = hex;
                            messageAnalysis(contentString);

                        } else if ( (data[data.length - 1] == (byte) 0xf7 )) {
                            contentString = contentString + hex.substring(2);
                            messageAnalysis(contentString);


                        } else if (isStart) {
                            contentString = hex;
                        } else {
                            contentString = contentString + hex.substring(2);
                        }
                    }


                });
    }


    /**
     * Writes through the Android GATT object instead of BleManager, with WRITE_TYPE_NO_RESPONSE.
     * Nothing happens while blegatt is null.
     */
    public void onWrite2(byte[] data) {
        if (blegatt != null) {
            BluetoothGattService service = blegatt.getService(UUID.fromString(SERVICEUUID));
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(CHARACTERISTICUUID));
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(data);
            blegatt.writeCharacteristic(characteristic);

        }
    }


    /**
     * Success is ignored, because replies arrive through the notify callback. A failed write puts
     * the popup for the current state into its error state and shows it if hidden; for LoadSN
     * nothing is shown.
     */
    public void onWrite(BleDevice device, byte[] data) {
        BleManager.getInstance().write(device, SERVICEUUID, CHARACTERISTICUUID, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (state == BlueCommandUtils.SendPreset || state == BlueCommandUtils.PresetFlash) {
                    sendPopup.setState(SendPopup.SendPopup_error);
                    if (!sendPopup.isShowing())
                        sendPopup.show();

                } else if (state == BlueCommandUtils.ReadPreset) {
                    readPopup.setState(ReadPopup.ReadPopup_Error);
                    if (!readPopup.isShowing())

                        readPopup.show();
                }

            }
        });

    }

    public void setMtu(BleDevice device) {
        BleManager.getInstance().setMtu(device, 200, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {

            }

            @Override
            public void onMtuChanged(int mtu) {


            }
        });
    }

    /**
     * Cuts the message out of the hex buffer. It runs from the first "F000" to the last "F7", the
     * message's end byte that the buffer ends with (a timestamp byte or two data bytes may read
     * "F7" earlier), drops the two hex chars just before "F7" and puts "F7" back. Example:
     * "8080F0000102F7" gives "F00001F7". The end - 2 >= start check keeps the substring range valid.
     */
    public void messageAnalysis(String content) {
        int start = content.indexOf("F000");
        int end = content.lastIndexOf("F7");
        if (start != -1 && end != -1 && end - 2 >= start) {
            String message = content.substring(start, end - 2) + "F7";
            byte[] bytes = ConvertUtils.hexString2Bytes(message);
            if (bytes != null && bytes.length > 0) {
                // Reply to the serial request sent after subscribing. Bytes 13 up to 45 (end
                // exclusive, so at most 32 bytes) become the serial string in the platform default
                // charset. The device name stored here is what the ITEM_PRESET menu item later
                // requires.
                if (state == BlueCommandUtils.LoadSN && message.contains("F0000074034E43010005010009")) {
                    byte[] subArray = ArrayUtils.subArray(bytes, 13, 45);
                    String serial = new String(subArray);
                    ACache.get(MainActivity.this).put("key_device_name", currentDevice.getName());
                    ACache.get(MainActivity.this).put("key_device_sn", serial);
                } else if (state == BlueCommandUtils.SendPreset && message.contains("F0000074034E430100410000F7")) {
                    if (currentDevice != null) {
                        state = BlueCommandUtils.PresetFlash;
                        onWrite(currentDevice, BlueCommandUtils.getPresetFlash());
                    }


                } else if (state == BlueCommandUtils.PresetFlash && message.contains("F0000074034E43010045010001F7")) {
                    // The flash acknowledgement ends the send with the success state, showing the
                    // popup if it was closed.
                    sendPopup.setState(SendPopup.SendPopup_success);
                    if (!sendPopup.isShowing())
                        sendPopup.show();
                } else if (state == BlueCommandUtils.ReadPreset && message.contains("F0000074034E430100422C00")) {
                    // Preset data runs from after the first "2C00" up to the last "F7", and j >= i
                    // + 4 keeps the range valid even when no data follows. Example:
                    // "F0000074034E430100422C000102F7" gives "0102". If parsing returns null, the
                    // read popup stays in its loading state.
                    int i = message.indexOf("2C00");
                    int j = message.lastIndexOf("F7");
                    if (i != -1 && j != -1 && j >= i + 4) {
                        String presetHex = message.substring(i + 4, j);
                        byte[] presetBytes = ConvertUtils.hexString2Bytes(presetHex);

                        ConfigModel configModel = BlueCommandUtils.parsingPreset(presetBytes);
                        if (configModel != null) {
                            readPopup.setState(ReadPopup.ReadPopup_Success);
                            if (!readPopup.isShowing())
                                readPopup.show();
                            Toolutils.notifacationData(MainActivity.this, configModel);
                        }
                    }

                }


            }


        }
    }





    @Override
    public void onDesDevice() {
        if (currentDevice != null) {
            BleManager.getInstance().disconnect(currentDevice);
            currentDevice = null;
        }
    }

    @Override
    public void onConvert() {
        bluetoothDevicePopup.show();
    }
}
