/*
 * Holds one int constant per drawable name. The class is final and has a private constructor, so
 * it only serves as a holder of static fields. Every field is a static final int with a literal
 * value, which makes it a compile-time constant. Java copies that number into each class that
 * reads it, so a changed value takes effect there only after those classes are recompiled.
 */
package com.bytedance.android.libui;

public final class R$drawable {
  /**
   * Entries are sorted by name and their values rise strictly in the same order, so no two names
   * here share a value; adding an entry in both orders keeps that property visible.
   */
  public static final int cancel_accpunt_button_shape = 2131165485;

  public static final int connect_dialog_layout_shape = 2131165486;

  public static final int help_and_feedback_shape_blue = 2131165497;

  public static final int help_and_feedback_shape_grey = 2131165498;

  public static final int layer_list_progress_bar_drawable = 2131165753;

  public static final int progress_background = 2131165788;

  public static final int progress_background2 = 2131165789;

  public static final int progress_primary = 2131165790;

  public static final int selector_help_and_feedback = 2131165791;

  public static final int selector_home_text_color = 2131165792;

  public static final int selector_switch_selected = 2131165793;

  public static final int shape_27c446_24 = 2131165794;

  public static final int shape_3875f6_10 = 2131165795;

  public static final int shape_3875f6_24 = 2131165796;

  public static final int shape_4a92ff_10 = 2131165797;

  public static final int shape_656565_6 = 2131165798;

  public static final int shape_8b80f8_16 = 2131165799;

  public static final int shape_8b80f8_1622 = 2131165800;

  public static final int shape_bottom_16 = 2131165801;

  public static final int shape_contact_us_bg = 2131165802;

  public static final int shape_cursor = 2131165803;

  public static final int shape_f8f8f8_10 = 2131165804;

  public static final int shape_ff5c3d_14 = 2131165805;

  public static final int shape_ff5c3d_14_2 = 2131165806;

  public static final int shape_ffffff_10 = 2131165807;

  public static final int shape_ffffff_20 = 2131165808;

  public static final int shape_ffffff_24 = 2131165809;

  public static final int shape_ffffff_8 = 2131165810;

  public static final int shape_gradient_6a5aff = 2131165811;

  public static final int shape_item_withdraw_deposit_label = 2131165812;

  public static final int shape_login_out_bg = 2131165813;

  public static final int shape_mine_head_background = 2131165814;

  public static final int shape_popup_get_energy_button = 2131165815;

  public static final int shape_user_and_privacy_agreement_consent = 2131165816;

  public static final int shape_user_and_privacy_agreement_refused = 2131165817;

  public static final int shape_white_12 = 2131165819;

  public static final int shape_white_progressbar_bg = 2131165820;

  public static final int shape_yellow_progressbar_progress = 2131165821;

  public static final int splash_bg = 2131165822;

  public static final int white_radius_15 = 2131165831;

  public static final int white_radius_20 = 2131165833;

  public static final int white_radius_32_bg = 2131165835;

  public static final int white_radius_bg = 2131165837;

  /**
   * Private and empty, so no instance can be created and callers only read the static fields.
   */
  private R$drawable() {
  }
}
