/*
 * Static shortcuts that resolve string and color resource ids through the application instance, so
 * callers need no Context of their own.
 */
package com.jalsaren.cc.code.utils;

import androidx.core.content.ContextCompat;

import com.jalsaren.cc.code.app.AppApplication;

public final class ResourceUtils {

  private ResourceUtils() {
  }

  public static String getString(int resId) {
    return AppApplication.getInstance().getString(resId);
  }

  public static int getColor(int resId) {
    return ContextCompat.getColor(AppApplication.getInstance(), resId);
  }

}
