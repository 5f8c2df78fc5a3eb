/*
 * Shows a bottom-anchored list of scanned BLE devices and passes user actions to a host through
 * OnBluetoothDevicePopupListener. Opening it with show() dims the activity window and asks the
 * host to scan. The host then feeds each result back through setDevice and stops the
 * pull-to-refresh spinner with scanDone. Tapping a device row, which DeviceAdapter reports through
 * onDeviceClick, changes the hint text and asks the host to connect; a failed connection comes
 * back through onConnError. bleDevices is the list shared with the adapter, and dismiss() empties
 * it and restores full window opacity.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.main.popup.adapter.DeviceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDevicePopup extends PopupWindow implements OnRefreshListener, View.OnClickListener, DeviceAdapter.OnDeviceAdapterListener {
       private Activity activity;
       private View view;
       private ImageView close_iv;
       private SmartRefreshLayout refresh_layout;
       private RecyclerView device_rv;
       private TextView conn_hint;
       private DeviceAdapter deviceAdapter;
       /**
        * Backing list handed to the adapter at construction and reused afterwards; it is cleared
        * on refresh and on dismiss.
        */
       private List<BleDevice> bleDevices;
       private OnBluetoothDevicePopupListener onBluetoothDevicePopupListener;
       public BluetoothDevicePopup(Activity activity,OnBluetoothDevicePopupListener onBluetoothDevicePopupListener){
              this.activity = activity;
              this.onBluetoothDevicePopupListener = onBluetoothDevicePopupListener;
              init();
       }

       public void init(){
              view = LayoutInflater.from(activity).inflate(R.layout.popup_bluetooth_device, null);
              close_iv = view.findViewById(R.id.close_iv);
              refresh_layout = view.findViewById(R.id.refresh_layout);
              device_rv = view.findViewById(R.id.device_rv);
              conn_hint = view.findViewById(R.id.conn_hint);
              // Only pull-down refresh is used; loading more at the bottom is turned off, so the
              // list grows only through setDevice.
              refresh_layout.setEnableLoadMore(false);
              refresh_layout.setRefreshHeader(new ClassicsHeader(activity));
              refresh_layout.setOnRefreshListener(this);

              close_iv.setOnClickListener(this);
              setContentView(view);
              setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
              // The fixed height is given in dp and converted to pixels, so 500 dp becomes 1500 px
              // on a screen with density 3.
              setHeight(ConvertUtils.dp2px(500.0f));
              setFocusable(true);
              setAnimationStyle(R.style.PopBottomAnimation1);
              view.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                            // Dismisses on a finger lift above root_layout. Its top offset inside
                            // its parent is compared with the touch y: with a top of 300 px, a
                            // lift at y = 120 closes the popup and one at y = 400 does not.
                            // Returning true consumes every touch that reaches this outer view.
                            int height = view.findViewById(R.id.root_layout).getTop();
                            int y = (int) event.getY();
                            if(event.getAction() == MotionEvent.ACTION_UP){
                                   if(y<height){
                                          dismiss();
                                   }
                            }
                            return true;
                     }
              });
              initRecycler();
       }
       public void initRecycler(){
              bleDevices = new ArrayList<>();
              device_rv.setLayoutManager(new LinearLayoutManager(activity));
              deviceAdapter = new DeviceAdapter(activity,bleDevices,this);
              device_rv.setAdapter(deviceAdapter);
       }
       /**
        * Called by the host once per scan result. Each call appends, so a device reported twice
        * appears twice, and the whole list is passed to the adapter again.
        */
       public void setDevice(BleDevice bleDevice){
              bleDevices.add(bleDevice);
              deviceAdapter.setBleDevices(bleDevices);
       }

       @Override
       public void onRefresh(RefreshLayout refreshLayout) {
              bleDevices.clear();
              deviceAdapter.onconnError();
              onBluetoothDevicePopupListener.scanDeviceRefresh();
       }

       @Override
       public void onClick(View v) {
              dismiss();
       }
       /**
        * Dims the activity behind the popup to half opacity, shows the popup at the bottom of the
        * decor view, then starts the first scan; dismiss() undoes the dimming.
        */
       public void show(){
              WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
              attributes.alpha =  0.5f;
              activity.getWindow().setAttributes(attributes);
              showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
              deviceAdapter.onconnError();
              onBluetoothDevicePopupListener.scanDeviceRefresh();
       }

       @Override
       public void onDeviceClick(BleDevice bleDevice) {
              conn_hint.setText(activity.getResources().getString(R.string.ble_conn));
              onBluetoothDevicePopupListener.connDevice(bleDevice);
       }
       public void scanDone(){
              refresh_layout.finishRefresh();
       }
       public void onConnError(){
              deviceAdapter.onconnError();
              conn_hint.setText(activity.getResources().getString(R.string.conn_hint));
       }

       @Override
       public void dismiss() {
              WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
              attributes.alpha =  1f;
              activity.getWindow().setAttributes(attributes);
              conn_hint.setText(activity.getResources().getString(R.string.conn_hint));
              bleDevices.clear();
              deviceAdapter.setBleDevices(bleDevices);
              super.dismiss();
       }

       /**
        * scanDeviceRefresh is called on show and on pull-to-refresh. Results are delivered back
        * through setDevice, and the refresh spinner stops only when scanDone is called.
        */
       public interface OnBluetoothDevicePopupListener{
              void scanDeviceRefresh();
              void connDevice(BleDevice bleDevice);
       }

}
