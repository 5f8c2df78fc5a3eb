/*
 * Shows a centered, fixed-width error dialog. Its confirm button hands control back to the caller
 * through OnSaveErrorPopupListener.onAgain, while the close icon and a touch above root_layout
 * just close it.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class EditErrorPopup extends PopupWindow implements View.OnClickListener {
       private Activity activity;
       private View view;
       private ImageView close_iv;
       private TextView ok_tv;
       private OnSaveErrorPopupListener onSaveErrorPopupListener;
       public EditErrorPopup(Activity activity,OnSaveErrorPopupListener onSaveErrorPopupListener){
              this.activity = activity;
              this.onSaveErrorPopupListener = onSaveErrorPopupListener;
              init();
       }
       public void init(){
              view = LayoutInflater.from(activity).inflate(R.layout.popup_edit_error, null);
              close_iv = view.findViewById(R.id.close_iv);
              ok_tv = view.findViewById(R.id.ok_tv);
              close_iv.setOnClickListener(this);
              ok_tv.setOnClickListener(this);

              setContentView(view);
              // 300 dp converted to pixels for the width; the height follows the content.
              setWidth(ConvertUtils.dp2px(300.0f));
              setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
              setFocusable(true);
              setAnimationStyle(R.style.PopAnimation1);
              view.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                            // A finger lift whose y is above root_layout's top offset dismisses
                            // without calling the listener. Every touch reaching this outer view
                            // is consumed.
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
       public void show(){
              showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

       }

       @Override
       public void onClick(View v) {
              // The popup is closed before onAgain runs, so the listener can open another popup or
              // retry while this one is no longer showing.
              if(v.getId() == R.id.close_iv){
                     dismiss();
              }else if(v.getId() == R.id.ok_tv){
                     dismiss();
                     onSaveErrorPopupListener.onAgain();
              }
       }

       /**
        * Receives only the confirm action; closing by icon or by outside touch is not reported.
        */
       public interface OnSaveErrorPopupListener{
              void onAgain();
       }
}
