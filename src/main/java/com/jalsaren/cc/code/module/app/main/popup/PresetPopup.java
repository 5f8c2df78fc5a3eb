/*
 * Shows a centered popup listing saved ConfigSaveBean presets in a RecyclerView and lets the user
 * apply, rename or delete them. The PresetAdapter reports the current selection through
 * onItemClick. That method stores the selection, enables or greys out the three action rows and
 * sets potion to the single selected value or -1. onClick then reads this shared state. Use and
 * rename look up the bean whose getId() equals potion and pass it to OnPresetPopupListener, while
 * delete hands over the whole selection unless it contains usePosition.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.module.app.main.popup.adapter.PresetAdapter;

import java.util.ArrayList;
import java.util.List;

public class PresetPopup extends PopupWindow implements View.OnClickListener, PresetAdapter.OnPresetAdapterListener {
    private Activity activity;
    private OnPresetPopupListener onPresetPopupListener;
    private View view;
    private ImageView close_iv, rename_iv, delete_iv, use_iv;
    private TextView rename_tv, delete_tv, use_tv;
    private LinearLayout use_ll, rename_ll, delete_ll;
    private RecyclerView content_rv;
    private PresetAdapter presetAdapter;
    /**
     * Value of the single selected entry, matched against getId() on use and rename; it is -1 when
     * nothing or more than one entry is selected.
     */
    private int potion = -1;
    /**
     * Entry currently in use; delete refuses any selection that contains it, and a use tap
     * replaces it with potion.
     */
    private int usePosition = -1;

    private List<ConfigSaveBean> configBeans;
    /**
     * Last selection reported by the adapter; it starts empty, so the delete row does nothing
     * until an item callback arrives.
     */
    private List<Integer> deletes = new ArrayList<>();

    public PresetPopup(Activity activity, int usePosition, List<ConfigSaveBean> configBeans, OnPresetPopupListener onPresetPopupListener) {
        this.activity = activity;
        this.onPresetPopupListener = onPresetPopupListener;
        this.configBeans = configBeans;
        this.usePosition = usePosition;
        // Starting potion at usePosition lets use and rename act on the in-use entry before the
        // user taps any item.
        this.potion = usePosition;
        init();
    }

    private void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_preset, null);
        close_iv = view.findViewById(R.id.close_iv);
        use_ll = view.findViewById(R.id.use_ll);
        rename_ll = view.findViewById(R.id.rename_ll);
        delete_ll = view.findViewById(R.id.delete_ll);
        content_rv = view.findViewById(R.id.content_rv);

        rename_iv = view.findViewById(R.id.rename_iv);
        delete_iv = view.findViewById(R.id.delete_iv);
        rename_tv = view.findViewById(R.id.rename_tv);
        delete_tv = view.findViewById(R.id.delete_tv);
        use_iv = view.findViewById(R.id.use_iv);
        use_tv = view.findViewById(R.id.use_tv);

        close_iv.setOnClickListener(this);
        use_ll.setOnClickListener(this);
        rename_ll.setOnClickListener(this);
        delete_ll.setOnClickListener(this);

        this.setContentView(view);
        // Fixed 300dp width, converted to pixels for the current screen density; the height
        // follows the content.
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation1);
        // Consumes every touch on the content view and dismisses only on ACTION_UP above the top
        // of root_layout. For example, with root_layout's top at 120px, a release at y=80 closes
        // the popup and one at y=200 does not.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View layout = view.findViewById(R.id.root_layout);
                int height = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        initRecycler();
    }

    /**
     * Anchored centered on the activity's decor view, so the activity window must be attached when
     * this is called.
     */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initRecycler() {
        content_rv.setLayoutManager(new LinearLayoutManager(activity));
        presetAdapter = new PresetAdapter(activity, configBeans, this);
        content_rv.setAdapter(presetAdapter);
        // Preselects the in-use entry in the adapter only when one exists; -1 leaves the adapter's
        // own default selection.
        if (usePosition != -1) {
            presetAdapter.setSelestedposition(usePosition);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv://关闭
                dismiss();
                break;
            case R.id.use_ll:
                // Dismisses first; usePosition takes potion even when potion is -1, and in that
                // case no callback fires.
                dismiss();
                usePosition = potion;
                if (potion != -1) {
                    ConfigSaveBean configSaveBean = new ConfigSaveBean();
                    // Linear scan that keeps the last bean whose id matches; if none matches, the
                    // listener receives a newly constructed ConfigSaveBean.
                    for (int m = 0; m < configBeans.size(); m++) {
                        if (configBeans.get(m).getId() == potion) {
                            configSaveBean = configBeans.get(m);
                        }
                    }
                    onPresetPopupListener.userConfig(configSaveBean, usePosition);
                }
                break;
            case R.id.rename_ll://重命名
                dismiss();
                if (potion != -1) {
                    ConfigSaveBean configSaveBean = new ConfigSaveBean();
                    for (int m = 0; m < configBeans.size(); m++) {
                        if (configBeans.get(m).getId() == potion) {
                            configSaveBean = configBeans.get(m);
                        }
                    }
                    onPresetPopupListener.editName(configSaveBean);
                }
                break;
            case R.id.delete_ll://删除
                // With usePosition 3, a selection of [1, 3] shows the delete_hint toast and keeps
                // the popup open, while [1, 2] dismisses and passes [1, 2] to deleteClick. An
                // empty selection does nothing.
                if (deletes.size() > 0) {
                    for (int i = 0; i < deletes.size(); i++) {
                        if (deletes.get(i) == usePosition) {
                            ToastUtils.showShort(activity.getResources().getString(R.string.delete_hint));
                            return;
                        }
                    }
                    dismiss();
                    onPresetPopupListener.deleteClick(deletes);
                }
                break;
        }
    }

    @Override
    public void onItemClick(List<Integer> list) {
        deletes = list;
        if (list.size() > 1) {//多选
            // With several entries selected only delete stays enabled, and potion is cleared to -1
            // further down.
            rename_ll.setEnabled(false);
            rename_iv.setImageResource(R.mipmap.icon_rename_false);
            rename_tv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            use_ll.setEnabled(false);
            use_iv.setImageResource(R.mipmap.icon_use_unselece);
            use_tv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            delete_ll.setEnabled(true);
            delete_iv.setImageResource(R.mipmap.icon_delete);
            delete_tv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
            potion = -1;
        } else if (list.size() == 1) {//选中一个
            rename_ll.setEnabled(true);
            rename_iv.setImageResource(R.mipmap.icon_rename);
            rename_tv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));

            use_ll.setEnabled(true);
            use_iv.setImageResource(R.mipmap.icon_use);
            use_tv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
            // The sole selected value becomes the target of use and rename.
            potion = list.get(0);

            delete_ll.setEnabled(true);
            delete_iv.setImageResource(R.mipmap.icon_delete);
            delete_tv.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
        } else if (list.size() == 0) {//空的
            // With nothing selected, all three rows are disabled and potion returns to -1.
            rename_ll.setEnabled(false);
            rename_iv.setImageResource(R.mipmap.icon_rename_false);
            rename_tv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            use_ll.setEnabled(false);
            use_iv.setImageResource(R.mipmap.icon_use_unselece);
            use_tv.setTextColor(activity.getResources().getColor(R.color.c_9999999));

            delete_ll.setEnabled(false);
            delete_iv.setImageResource(R.mipmap.icon_delete_false);
            delete_tv.setTextColor(activity.getResources().getColor(R.color.c_9999999));
            potion = -1;

        }
    }


    /**
     * Callbacks fired after a user action: userConfig gets the matched bean and the new
     * usePosition, editName gets the matched bean, and deleteClick gets the selection list.
     */
    public interface OnPresetPopupListener {
        void userConfig(ConfigSaveBean saveBean, int position);

        void editName(ConfigSaveBean saveBean);

        void deleteClick(List<Integer> list);
    }
}
