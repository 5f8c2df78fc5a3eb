/*
 * Shows a drop-down menu under an anchor view and turns each of its seven rows into an ITEM_ code
 * sent to OnMainPopupListener.onItemClick. Each row click first dismisses the popup and then
 * reports, so the listener runs with the menu already closed. A finger lift above root_layout also
 * dismisses but reports nothing. Unlike BluetoothDevicePopup, this popup takes a Context rather
 * than an Activity and does not dim the window.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaren.cc.code.R;

public class MainPopup extends PopupWindow implements View.OnClickListener {
       private Context context;
       private View view;

       private LinearLayout savea_ll;
       private LinearLayout import_ll;
       private LinearLayout export_ll;
       private LinearLayout preset_ll;
       private LinearLayout langunge_ll;
       private LinearLayout bluetooth_ll;
       private ImageView save_iv;
       private ImageView import_iv;
       private ImageView export_iv;
       private LinearLayout selece_type_ll;

       private TextView save_tv;
       private TextView import_tv;
       private TextView export_tv;

       /**
        * Public and non-final, so the listener given to the constructor can be replaced later;
        * onClick reads it at click time.
        */
       public OnMainPopupListener onMainPopupListener;
       /**
        * Codes are read only by this class's listener. ITEM_SELECE_TYPE has the same value,
        * 0x0017, as MainUserPopup.USER_DATA, so codes from the two menus would collide if handled
        * in one switch.
        */
       public final static int ITEM_SAVE =0x0011;
       public final static int ITEM_IMPORT =0x0012;
       public final static int ITEM_EXPORT =0x0013;
       public final static int ITEM_PRESET =0x0014;
       public final static int ITEM_LANGUNGE =0x0015;
       public final static int ITEM_BLUETOOTH =0x0016;
       public final static int ITEM_SELECE_TYPE =0x0017;
       public MainPopup(Context context, OnMainPopupListener listener){
              this.context = context;
              this.onMainPopupListener = listener;
              init();
       }
       public void init(){
              view = LayoutInflater.from(context).inflate(R.layout.popu_main, null);
              savea_ll = view.findViewById(R.id.savea_ll);
              import_ll = view.findViewById(R.id.import_ll);
              export_ll = view.findViewById(R.id.export_ll);
              preset_ll = view.findViewById(R.id.preset_ll);
              langunge_ll = view.findViewById(R.id.langunge_ll);
              bluetooth_ll = view.findViewById(R.id.bluetooth_ll);
              selece_type_ll = view.findViewById(R.id.selece_type_ll);

              save_iv = view.findViewById(R.id.save_iv);
              import_iv = view.findViewById(R.id.import_iv);
              export_iv = view.findViewById(R.id.export_iv);
              import_tv = view.findViewById(R.id.import_tv);
              export_tv = view.findViewById(R.id.export_tv);
              save_tv = view.findViewById(R.id.save_tv);

              savea_ll.setOnClickListener(this);
              import_ll.setOnClickListener(this);
              export_ll.setOnClickListener(this);
              preset_ll.setOnClickListener(this);
              langunge_ll.setOnClickListener(this);
              bluetooth_ll.setOnClickListener(this);
              selece_type_ll.setOnClickListener(this);

              setContentView(view);
              // Both dimensions wrap the content, so the menu is sized by its rows.
              setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
              setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
              setFocusable(true);
              setAnimationStyle(R.style.center);
              view.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                            // Dismisses on a finger lift above root_layout's top offset: with that
                            // top at 40 px, a lift at y = 10 closes the menu. Every touch reaching
                            // this outer view is consumed.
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
       }
       /**
        * Places the menu directly below the anchor v with no extra horizontal or vertical offset.
        */
       public void show(View v){
              showAsDropDown(v, 0, 0);
       }

       /**
        * Each case dismisses before calling the listener, so a listener that opens another popup
        * from the callback does so after this one has closed. Only the seven rows are registered,
        * so the icon and text views never arrive here.
        */
       @Override
       public void onClick(View v) {
              switch (v.getId()){
                     case R.id.savea_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_SAVE);
                            break;
                     case R.id.import_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_IMPORT);
                            break;
                     case R.id.export_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_EXPORT);
                            break;
                     case R.id.preset_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_PRESET);
                            break;
                     case R.id.langunge_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_LANGUNGE);
                            break;
                     case R.id.bluetooth_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_BLUETOOTH);
                            break;
                     case R.id.selece_type_ll:
                            dismiss();
                            onMainPopupListener.onItemClick(ITEM_SELECE_TYPE);
                            break;
              }
       }
       /**
        * Receives one of the seven ITEM_ codes per row click; dismissal by outside touch makes no
        * call.
        */
       public interface OnMainPopupListener{
              void onItemClick(int type);
       }
}
