/*
 * Holds one int constant per view id name in a final class whose private constructor leaves it a
 * plain namespace of static fields. Each field is a compile-time constant, so its literal is
 * copied into any class that reads it, and a new value reaches those readers only after they are
 * recompiled.
 */
package com.bytedance.android.libui;

public final class R$id {
  /**
   * Names run in character order, so webView comes before web_view and radio9 before radio_layout.
   * Each value is larger than the one before, so every id here is distinct.
   */
  public static final int about_us_layout = 2131296270;

  public static final int about_us_text = 2131296271;

  public static final int back_img = 2131296349;

  public static final int cache_size = 2131296379;

  public static final int cancel = 2131296381;

  public static final int cancel_account = 2131296382;

  public static final int cancel_your_account_layout = 2131296384;

  public static final int cancel_your_account_text = 2131296385;

  public static final int card_view = 2131296386;

  public static final int clean = 2131296405;

  public static final int confirm_button = 2131296413;

  public static final int contact = 2131296415;

  public static final int content_frame = 2131296419;

  public static final int copyText = 2131296426;

  public static final int data_plan_month_sel_layout = 2131296433;

  public static final int debug_layout = 2131296435;

  public static final int debug_text = 2131296436;

  public static final int description = 2131296444;

  public static final int edit_text_length = 2131296477;

  public static final int feedback_content_edit = 2131296490;

  public static final int feedback_content_layout = 2131296491;

  public static final int help_and_feedback_layout = 2131296529;

  public static final int help_and_feedback_text = 2131296530;

  public static final int holder = 2131296532;

  public static final int home_bg = 2131296535;

  public static final int introduce = 2131296551;

  public static final int my_title = 2131297301;

  public static final int no_internet_layout = 2131297308;

  public static final int permissions_illustrate = 2131297337;

  public static final int privacy_policy_layout = 2131297344;

  public static final int privacy_policy_text = 2131297345;

  public static final int problem_description = 2131297347;

  public static final int problem_type = 2131297348;

  public static final int problem_type_layout = 2131297349;

  public static final int progress_bar = 2131297352;

  /**
   * radio1 through radio9 hold nine consecutive values, one apart, and radio_layout sits two above
   * radio9.
   */
  public static final int radio1 = 2131297357;

  public static final int radio2 = 2131297358;

  public static final int radio3 = 2131297359;

  public static final int radio4 = 2131297360;

  public static final int radio5 = 2131297361;

  public static final int radio6 = 2131297362;

  public static final int radio7 = 2131297363;

  public static final int radio8 = 2131297364;

  public static final int radio9 = 2131297365;

  public static final int radio_layout = 2131297367;

  public static final int seth_wifi_house_img = 2131297420;

  public static final int submit = 2131297465;

  public static final int text = 2131297489;

  public static final int title = 2131297512;

  public static final int tvReload = 2131297534;

  public static final int user_service_agreement = 2131298302;

  public static final int user_service_agreement_layout = 2131298303;

  public static final int versioncode = 2131298308;

  public static final int view = 2131298312;

  public static final int webView = 2131298323;

  public static final int web_view = 2131298324;

  /**
   * Private and empty, so the class is never instantiated.
   */
  private R$id() {
  }
}
