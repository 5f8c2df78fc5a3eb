/*
 * Lets the user pick one of three languages in a centered dialog and holds the choice in langtype
 * until the confirm button reports it through OnLangungePopupListener. Tapping a row only changes
 * langtype and redraws the three check icons with changeLangunge. The close icon or a touch above
 * root_layout dismisses without reporting. The popup starts from the langtype passed to the
 * constructor, and show() does not reset it, so a reused instance keeps the last tapped row.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class LangungePopup extends PopupWindow implements View.OnClickListener {
       private Activity activity;
       private View view;
       private ImageView close_iv;
       private ImageView english_iv;
       private ImageView japanese_iv;
       private ImageView china_iv;
       private TextView ok_tv;
       private LinearLayout english_ll;
       private LinearLayout japanese_ll;
       private LinearLayout china_ll;
       private OnLangungePopupListener onLangungePopupListener;
       /**
        * Current selection, one of the three TYPE constants; it starts as the caller's value and
        * changes on each row tap.
        */
       private int langtype;
       /**
        * Values passed to onLangunageSelece and compared in changeLangunge; any other value leaves
        * the icons as they are.
        */
       public final static int ENGLISH_TYPE = 0x0071;
       public final static int JAPANESE_TYPE = 0x0072;
       public final static int CHINA_TYPE = 0x0073;

       public LangungePopup(Activity activity,int langtype,OnLangungePopupListener onLungepopupListener){
              this.activity = activity;
              this.langtype = langtype;
              this.onLangungePopupListener = onLungepopupListener;
              init();
       }
       public void init(){
              view = LayoutInflater.from(activity).inflate(R.layout.popup_langunge, null);
              close_iv = view.findViewById(R.id.close_iv);
              english_iv = view.findViewById(R.id.english_iv);
              japanese_iv = view.findViewById(R.id.japanese_iv);
              china_iv = view.findViewById(R.id.china_iv);
              ok_tv = view.findViewById(R.id.ok_tv);
              english_ll = view.findViewById(R.id.english_ll);
              japanese_ll = view.findViewById(R.id.japanese_ll);
              china_ll = view.findViewById(R.id.china_ll);
              close_iv.setOnClickListener(this);
              english_ll.setOnClickListener(this);
              japanese_ll.setOnClickListener(this);
              china_ll.setOnClickListener(this);
              ok_tv.setOnClickListener(this);
              // Draws the initial check mark from the constructor's langtype before the view is
              // shown.
              changeLangunge(langtype);

              setContentView(view);
              setWidth(ConvertUtils.dp2px(270.0f));
              setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
              setFocusable(true);
              setAnimationStyle(R.style.PopAnimation1);
              view.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                            // Finger lifts above root_layout's top offset dismiss without
                            // reporting the current langtype.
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
              switch (v.getId()){
                     case R.id.english_ll:
                            langtype = ENGLISH_TYPE;
                            changeLangunge(langtype);
                            break;
                     case R.id.japanese_ll:
                            langtype = JAPANESE_TYPE;
                            changeLangunge(langtype);
                            break;
                     case R.id.china_ll:
                            langtype = CHINA_TYPE;
                            changeLangunge(langtype);
                            break;
                     // Dismisses first, then reports the held selection; after a tap on the
                     // Japanese row, for example, the listener receives JAPANESE_TYPE (0x0072).
                     case R.id.ok_tv:
                            dismiss();
                            onLangungePopupListener.onLangunageSelece(langtype);
                            break;
                     // Closes without calling the listener, but langtype keeps any row tapped
                     // before, so showing this same instance again shows that row checked.
                     case R.id.close_iv:
                            dismiss();
                            break;
              }
       }
       /**
        * Sets exactly one icon to the selected image and the other two to unselected. An unknown
        * type matches no branch and changes nothing, so 0 passed to the constructor leaves the
        * icons as the layout defines them.
        */
       public void changeLangunge(int langungetype){
              if(langungetype == ENGLISH_TYPE){
                     english_iv.setImageResource(R.mipmap.icon_popup_seleced);
                     japanese_iv.setImageResource(R.mipmap.icon_popup_unselect);
                     china_iv.setImageResource(R.mipmap.icon_popup_unselect);
              }else if(langungetype == JAPANESE_TYPE){
                     english_iv.setImageResource(R.mipmap.icon_popup_unselect);
                     japanese_iv.setImageResource(R.mipmap.icon_popup_seleced);
                     china_iv.setImageResource(R.mipmap.icon_popup_unselect);
              }else if(langungetype == CHINA_TYPE){
                     english_iv.setImageResource(R.mipmap.icon_popup_unselect);
                     japanese_iv.setImageResource(R.mipmap.icon_popup_unselect);
                     china_iv.setImageResource(R.mipmap.icon_popup_seleced);
              }
       }
       public interface OnLangungePopupListener{
              void onLangunageSelece(int lantype);
       }
}
