/*
 * Shows a user-account drop-down menu under an anchor view. Five of its rows are reported to
 * OnMainUserPopupLisener as codes, and the sixth, setting_ll, expands or collapses
 * setting_detail_ll inside the menu. Reporting rows dismiss the menu before the callback, while
 * the setting row keeps it open. show() collapses the detail section each time, so the menu opens
 * collapsed.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalsaren.cc.code.R;

public class MainUserPopup extends PopupWindow implements View.OnClickListener {
       private Context context;
       private View view;

       private LinearLayout user_data_ll;
       private LinearLayout login_out_ll;
       private LinearLayout logout_ll;
       private LinearLayout setting_ll;
       private LinearLayout privacy_ll;
       private LinearLayout service_ll;
       /**
        * Expandable section toggled by setting_ll; it has no click listener of its own.
        */
       private LinearLayout setting_detail_ll;



       private OnMainUserPopupLisener onMainUserPopupLisener;

       /**
        * Codes sent to OnUserItemClick. They are hex, so 0x0019 is 25 and 0x0020 is 32. USER_DATA
        * equals MainPopup.ITEM_SELECE_TYPE, which matters only if both menus feed one handler.
        */
       public final static int USER_DATA = 0x0017;
       public final static int LOGIN_OUT = 0x0018;
       public final static int LOGOUT = 0x0019;
       public final static int PRIVACY = 0x0020;
       public final static int SERVICE = 0x0021;

       public MainUserPopup(Context context, OnMainUserPopupLisener listener){
              this.context = context;
              this.onMainUserPopupLisener = listener;
              init();
       }
       public void init(){
              view = LayoutInflater.from(context).inflate(R.layout.popup_main_user, null);
              user_data_ll = view.findViewById(R.id.user_data_ll);
              login_out_ll = view.findViewById(R.id.login_out_ll);
              logout_ll = view.findViewById(R.id.logout_ll);
              setting_ll = view.findViewById(R.id.setting_ll);
              privacy_ll = view.findViewById(R.id.privacy_ll);
              service_ll = view.findViewById(R.id.service_ll);
              setting_detail_ll = view.findViewById(R.id.setting_detail_ll);

              user_data_ll.setOnClickListener(this);
              login_out_ll.setOnClickListener(this);
              logout_ll.setOnClickListener(this);
              setting_ll.setOnClickListener(this);
              privacy_ll.setOnClickListener(this);
              service_ll.setOnClickListener(this);

              setContentView(view);
              setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
              setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
              setFocusable(true);
              setAnimationStyle(R.style.center);
              view.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                            // A finger lift above root_layout's top offset dismisses without any
                            // callback, and every touch on this outer view is consumed.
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
       public void show(View v){
              // Collapses the settings section before showing, because an earlier opening may have
              // left it expanded.
              setting_detail_ll.setVisibility(View.GONE);
              showAsDropDown(v, 0, 0);
       }

       @Override
       public void onClick(View v) {
              switch (v.getId()){
                     case R.id.user_data_ll:
                            dismiss();
                            onMainUserPopupLisener.OnUserItemClick(USER_DATA);
                            break;
                     case R.id.login_out_ll:
                            dismiss();
                            onMainUserPopupLisener.OnUserItemClick(LOGIN_OUT);
                            break;
                     case R.id.logout_ll:
                            dismiss();
                            onMainUserPopupLisener.OnUserItemClick(LOGOUT);
                            break;
                     // Toggles the section without dismissing the menu; GONE rather than INVISIBLE
                     // means the collapsed section takes no space in the layout.
                     case R.id.setting_ll:
                            if(setting_detail_ll.getVisibility() == View.VISIBLE){
                                   setting_detail_ll.setVisibility(View.GONE);
                            }else{
                                   setting_detail_ll.setVisibility(View.VISIBLE);
                            }
                            break;
                     case R.id.privacy_ll:
                            dismiss();
                            onMainUserPopupLisener.OnUserItemClick(PRIVACY);
                            break;
                     case R.id.service_ll:
                            dismiss();
                            onMainUserPopupLisener.OnUserItemClick(SERVICE);
                            break;

              }
       }
       /**
        * Called with one of the five codes; the setting toggle and outside-touch dismissal are not
        * reported.
        */
       public interface OnMainUserPopupLisener{
              void OnUserItemClick(int type);
       }
}
