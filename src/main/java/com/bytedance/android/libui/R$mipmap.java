/*
 * Holds one int constant per mipmap image name, sorted by name with values rising in the same
 * order.
 */
package com.bytedance.android.libui;

public final class R$mipmap {
  public static final int arrow_down = 2131558400;

  public static final int arrow_up = 2131558401;

  public static final int back_img = 2131558437;

  public static final int chevron_right = 2131558438;

  public static final int connect_not_turned_img = 2131558439;

  public static final int contact_us_bg = 2131558440;

  public static final int contact_us_close = 2131558441;

  public static final int contact_us_ic = 2131558442;

  public static final int contact_us_text = 2131558443;

  public static final int ic_back = 2131558445;

  public static final int ic_launcher = 2131558446;

  public static final int my_right_arrow = 2131558447;

  public static final int popup_user_and_privacy_agreement_bg = 2131558448;

  public static final int unknown_type_ic = 2131558449;

  /**
   * Private, so the class, used only for its static compile-time constants, is never instantiated.
   */
  private R$mipmap() {
  }
}
