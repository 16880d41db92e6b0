/*
 * Holds one int constant per layout name in a final, non-instantiable class. The values are
 * compile-time constants, so any class reading them carries its own copy and must be recompiled if
 * one changes.
 */
package com.bytedance.android.libui;

public final class R$layout {
  public static final int activity_about_us_lib = 2131492892;

  public static final int activity_cancel_account_lib = 2131492894;

  public static final int activity_help_and_feedback_lib = 2131492895;

  public static final int activity_main_audit = 2131492896;

  public static final int activity_webview_lib = 2131492899;

  public static final int app_ops_dialog = 2131493651;

  public static final int dialog_permission_description = 2131493687;

  public static final int fragment_default = 2131493689;

  public static final int fragment_home_my = 2131493692;

  public static final int fragment_webview_lib = 2131493695;

  private R$layout() {
  }
}
