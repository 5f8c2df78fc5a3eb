/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and answers the reverse lookups that the data binding runtime makes. A layout resource id is
 * first mapped to a small local id through a static table. A switch on that local id then picks
 * one of 27 binding classes, and the root view's tag must equal that layout's expected tag string
 * before the class is built. Two nested holder classes keep a map from tag to layout id and a map
 * from variable id to name. All three tables are filled once, when their class is initialized, and
 * are only read after that.
 */
package com.jalsaren.cc.code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.databinding.ActicityCreateAccountBindingImpl;
import com.jalsaren.cc.code.databinding.ActicitySelectTypeBindingImpl;
import com.jalsaren.cc.code.databinding.ActicityWebviewBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityBaseBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityForgetPwdBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityLoginBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityMainLogoutBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityMainViewBindingImpl;
import com.jalsaren.cc.code.databinding.ActivitySecendLogoutBindingImpl;
import com.jalsaren.cc.code.databinding.ActivitySplashBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityUserDataBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentBaseBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentCurrentBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentCurrentKnobsBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentKeyboardBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentKnobsBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentPhoneBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentPwdBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentTransportBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentXPadBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentXypadBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentYPadBindingImpl;
import com.jalsaren.cc.code.databinding.ViewLoadErrorBindingImpl;
import com.jalsaren.cc.code.databinding.ViewLoadingBindingImpl;
import com.jalsaren.cc.code.databinding.ViewNoDataBindingImpl;
import com.jalsaren.cc.code.databinding.ViewNoNetworkBindingImpl;
import com.jalsaren.cc.code.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module; other layouts are left to the mapper returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTICITYCREATEACCOUNT = 1;

  private static final int LAYOUT_ACTICITYSELECTTYPE = 2;

  private static final int LAYOUT_ACTICITYWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYBASE = 4;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAINLOGOUT = 7;

  private static final int LAYOUT_ACTIVITYMAINVIEW = 8;

  private static final int LAYOUT_ACTIVITYSECENDLOGOUT = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYUSERDATA = 11;

  private static final int LAYOUT_FRAGMENTBASE = 12;

  private static final int LAYOUT_FRAGMENTCURRENT = 13;

  private static final int LAYOUT_FRAGMENTCURRENTKNOBS = 14;

  private static final int LAYOUT_FRAGMENTKEYBOARD = 15;

  private static final int LAYOUT_FRAGMENTKNOBS = 16;

  private static final int LAYOUT_FRAGMENTPHONE = 17;

  private static final int LAYOUT_FRAGMENTPWD = 18;

  private static final int LAYOUT_FRAGMENTTRANSPORT = 19;

  private static final int LAYOUT_FRAGMENTXPAD = 20;

  private static final int LAYOUT_FRAGMENTXYPAD = 21;

  private static final int LAYOUT_FRAGMENTYPAD = 22;

  private static final int LAYOUT_VIEWLOADERROR = 23;

  private static final int LAYOUT_VIEWLOADING = 24;

  private static final int LAYOUT_VIEWNODATA = 25;

  private static final int LAYOUT_VIEWNONETWORK = 26;

  private static final int LAYOUT_VIEWTOOLBAR = 27;

  /**
   * Maps R.layout resource ids, which are large and scattered integers, to the dense local ids 1
   * to 27 so the switch can use compact constants. The capacity of 27 equals the number of entries
   * put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each of the 27 layouts is registered exactly once. A new layout needs a new local constant,
    // an entry here, a case in the switch and a tag entry in InnerLayoutIdLookup, or it will
    // either return null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_create_account, LAYOUT_ACTICITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_select_type, LAYOUT_ACTICITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_webview, LAYOUT_ACTICITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_logout, LAYOUT_ACTIVITYMAINLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_view, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secend_logout, LAYOUT_ACTIVITYSECENDLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current, LAYOUT_FRAGMENTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_knobs, LAYOUT_FRAGMENTCURRENTKNOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knobs, LAYOUT_FRAGMENTKNOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd, LAYOUT_FRAGMENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transport, LAYOUT_FRAGMENTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_x_pad, LAYOUT_FRAGMENTXPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xypad, LAYOUT_FRAGMENTXYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_y_pad, LAYOUT_FRAGMENTYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_error, LAYOUT_VIEWLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_network, LAYOUT_VIEWNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_login maps to local
   * id 6, which selects the LAYOUT_ACTIVITYLOGIN case. A root tag of "layout/activity_login_0"
   * then yields a new ActivityLoginBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this module are examined; any other id skips straight to the null
    // return, and the view and its tag are never touched.
    if(localizedLayoutId > 0) {
      // The tag on the root view decides whether the view really came from this layout, so it is
      // read before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as a hard error rather than as "no
        // binding".
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one literal string with equals, so a tag that is not a
      // String, or that names a different layout, never matches and throws with the received value
      // in the message. Every local id from 1 to 27 has a case, so a positive id never falls
      // through the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTICITYCREATEACCOUNT: {
          if("layout/acticity_create_account_0".equals(tag)) {
            return new ActicityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICITYSELECTTYPE: {
          if("layout/acticity_select_type_0".equals(tag)) {
            return new ActicitySelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICITYWEBVIEW: {
          if("layout/acticity_webview_0".equals(tag)) {
            return new ActicityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLOGOUT: {
          if("layout/activity_main_logout_0".equals(tag)) {
            return new ActivityMainLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIEW: {
          if("layout/activity_main_view_0".equals(tag)) {
            return new ActivityMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECENDLOGOUT: {
          if("layout/activity_secend_logout_0".equals(tag)) {
            return new ActivitySecendLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secend_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATA: {
          if("layout/activity_user_data_0".equals(tag)) {
            return new ActivityUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENT: {
          if("layout/fragment_current_0".equals(tag)) {
            return new FragmentCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTKNOBS: {
          if("layout/fragment_current_knobs_0".equals(tag)) {
            return new FragmentCurrentKnobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_knobs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOBS: {
          if("layout/fragment_knobs_0".equals(tag)) {
            return new FragmentKnobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knobs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if("layout/fragment_phone_0".equals(tag)) {
            return new FragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPWD: {
          if("layout/fragment_pwd_0".equals(tag)) {
            return new FragmentPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORT: {
          if("layout/fragment_transport_0".equals(tag)) {
            return new FragmentTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXPAD: {
          if("layout/fragment_x_pad_0".equals(tag)) {
            return new FragmentXPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_x_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXYPAD: {
          if("layout/fragment_xypad_0".equals(tag)) {
            return new FragmentXypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xypad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYPAD: {
          if("layout/fragment_y_pad_0".equals(tag)) {
            return new FragmentYPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_y_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADERROR: {
          if("layout/view_load_error_0".equals(tag)) {
            return new ViewLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATA: {
          if("layout/view_no_data_0".equals(tag)) {
            return new ViewNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNONETWORK: {
          if("layout/view_no_network_0".equals(tag)) {
            return new ViewNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array, throws if the layout is known but the first view has no tag, and otherwise returns
   * null, so it never produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view tag string into its R.layout id. For example,
   * "layout/view_toolbar_0" gives R.layout.view_toolbar. A null tag or a tag not in the map gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, which fills the map
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and the ternary turns that into 0 instead of
    // unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from InnerBrLookup, for example 26 gives "viewModel"
   * and 27 gives "viewmodel". Any id outside 0 to 27 returns null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: exactly one, the base adapters mapper from the androidx
   * data binding library. Layouts not handled above can be resolved there. A new list and a new
   * mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Its static block runs only when sKeys is first used,
   * so the table costs nothing until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 covers ids 0 to 27, which is one more entry than there are layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // These pairs must match the constants in BR one for one; a changed or missing entry makes
      // convertBrIdToString return the wrong name or null for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "cC");
      sKeys.put(2, "check");
      sKeys.put(3, "condition1Resources");
      sKeys.put(4, "condition2Resources");
      sKeys.put(5, "connect");
      sKeys.put(6, "gate");
      sKeys.put(7, "isremember");
      sKeys.put(8, "listener");
      sKeys.put(9, "pageState");
      sKeys.put(10, "phoneClose");
      sKeys.put(11, "phoneShow");
      sKeys.put(12, "pitch");
      sKeys.put(13, "pwdClose");
      sKeys.put(14, "pwdShow");
      sKeys.put(15, "pwdShowHide");
      sKeys.put(16, "remember");
      sKeys.put(17, "scale");
      sKeys.put(18, "seleceLogo");
      sKeys.put(19, "send");
      sKeys.put(20, "sendText");
      sKeys.put(21, "showAvater");
      sKeys.put(22, "state");
      sKeys.put(23, "velocity");
      sKeys.put(24, "verCodeshow");
      sKeys.put(25, "videmodel");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Like InnerBrLookup, it is filled on first use of
   * sKeys, which only getLayoutId does.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one per layout, matching the capacity passed to the constructor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The keys are the same literal tag strings that getDataBinder compares against. Renaming a
      // layout means changing both places, or getLayoutId and getDataBinder will disagree about
      // which tag belongs to which layout.
      sKeys.put("layout/acticity_create_account_0", com.jalsaren.cc.code.R.layout.acticity_create_account);
      sKeys.put("layout/acticity_select_type_0", com.jalsaren.cc.code.R.layout.acticity_select_type);
      sKeys.put("layout/acticity_webview_0", com.jalsaren.cc.code.R.layout.acticity_webview);
      sKeys.put("layout/activity_base_0", com.jalsaren.cc.code.R.layout.activity_base);
      sKeys.put("layout/activity_forget_pwd_0", com.jalsaren.cc.code.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_login_0", com.jalsaren.cc.code.R.layout.activity_login);
      sKeys.put("layout/activity_main_logout_0", com.jalsaren.cc.code.R.layout.activity_main_logout);
      sKeys.put("layout/activity_main_view_0", com.jalsaren.cc.code.R.layout.activity_main_view);
      sKeys.put("layout/activity_secend_logout_0", com.jalsaren.cc.code.R.layout.activity_secend_logout);
      sKeys.put("layout/activity_splash_0", com.jalsaren.cc.code.R.layout.activity_splash);
      sKeys.put("layout/activity_user_data_0", com.jalsaren.cc.code.R.layout.activity_user_data);
      sKeys.put("layout/fragment_base_0", com.jalsaren.cc.code.R.layout.fragment_base);
      sKeys.put("layout/fragment_current_0", com.jalsaren.cc.code.R.layout.fragment_current);
      sKeys.put("layout/fragment_current_knobs_0", com.jalsaren.cc.code.R.layout.fragment_current_knobs);
      sKeys.put("layout/fragment_keyboard_0", com.jalsaren.cc.code.R.layout.fragment_keyboard);
      sKeys.put("layout/fragment_knobs_0", com.jalsaren.cc.code.R.layout.fragment_knobs);
      sKeys.put("layout/fragment_phone_0", com.jalsaren.cc.code.R.layout.fragment_phone);
      sKeys.put("layout/fragment_pwd_0", com.jalsaren.cc.code.R.layout.fragment_pwd);
      sKeys.put("layout/fragment_transport_0", com.jalsaren.cc.code.R.layout.fragment_transport);
      sKeys.put("layout/fragment_x_pad_0", com.jalsaren.cc.code.R.layout.fragment_x_pad);
      sKeys.put("layout/fragment_xypad_0", com.jalsaren.cc.code.R.layout.fragment_xypad);
      sKeys.put("layout/fragment_y_pad_0", com.jalsaren.cc.code.R.layout.fragment_y_pad);
      sKeys.put("layout/view_load_error_0", com.jalsaren.cc.code.R.layout.view_load_error);
      sKeys.put("layout/view_loading_0", com.jalsaren.cc.code.R.layout.view_loading);
      sKeys.put("layout/view_no_data_0", com.jalsaren.cc.code.R.layout.view_no_data);
      sKeys.put("layout/view_no_network_0", com.jalsaren.cc.code.R.layout.view_no_network);
      sKeys.put("layout/view_toolbar_0", com.jalsaren.cc.code.R.layout.view_toolbar);
    }
  }
}
