/*
 * Maps names of size and alpha resources to int identifiers, one public static final constant per
 * name, with no methods and no instance state. Each value packs a package byte, a type byte and a
 * 16-bit entry number, so 2131165185 is 0x7F070001: package 0x7F, type 0x07, entry 1. The number
 * is a key for a lookup, not a size or fraction in itself. Because these are compile-time
 * constants, javac copies each value into every class that reads it, so a class compiled against
 * an older number keeps that number until it is rebuilt.
 */
package h.b;

/**
 * The class is final and holds only static fields, so it cannot be subclassed and its constants
 * are read as dimen.name without creating an instance.
 */
public final class dimen {
    /**
     * Entry numbers go up by one down the list while the names stay in one unbroken run. This
     * field is entry 1, the next is entry 2, and so on up to entry 78 at
     * abc_text_size_title_material_toolbar (2131165262 minus the base 2131165184).
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height_material = 2131165187;
    public static final int abc_action_bar_default_padding_end_material = 2131165188;
    public static final int abc_action_bar_default_padding_start_material = 2131165189;
    public static final int abc_action_bar_elevation_material = 2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
    /**
     * Fields whose names lack the _material suffix are numbered in the same sequence as the
     * others. The suffix plays no part in the value: abc_action_bar_stacked_max_height is simply
     * entry 10.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_alert_dialog_button_dimen = 2131165202;
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    public static final int abc_dialog_corner_radius_material = 2131165212;
    public static final int abc_dialog_fixed_height_major = 2131165213;
    public static final int abc_dialog_fixed_height_minor = 2131165214;
    public static final int abc_dialog_fixed_width_major = 2131165215;
    public static final int abc_dialog_fixed_width_minor = 2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
    public static final int abc_dialog_list_padding_top_no_title = 2131165218;
    public static final int abc_dialog_min_width_major = 2131165219;
    public static final int abc_dialog_min_width_minor = 2131165220;
    public static final int abc_dialog_padding_material = 2131165221;
    public static final int abc_dialog_padding_top_material = 2131165222;
    public static final int abc_dialog_title_divider_material = 2131165223;
    /**
     * Although the name mentions alpha, the field is still just an entry of type 0x07: 2131165224
     * minus the base 2131165184 gives entry 40. How the stored value is read depends on the lookup
     * used, not on this int.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165224;
    public static final int abc_disabled_alpha_material_light = 2131165225;
    public static final int abc_dropdownitem_icon_width = 2131165226;
    public static final int abc_dropdownitem_text_padding_left = 2131165227;
    public static final int abc_dropdownitem_text_padding_right = 2131165228;
    public static final int abc_edit_text_inset_bottom_material = 2131165229;
    public static final int abc_edit_text_inset_horizontal_material = 2131165230;
    public static final int abc_edit_text_inset_top_material = 2131165231;
    public static final int abc_floating_window_z = 2131165232;
    public static final int abc_list_item_height_large_material = 2131165233;
    public static final int abc_list_item_height_material = 2131165234;
    public static final int abc_list_item_height_small_material = 2131165235;
    public static final int abc_list_item_padding_horizontal_material = 2131165236;
    public static final int abc_panel_menu_list_width = 2131165237;
    public static final int abc_progress_bar_height_material = 2131165238;
    public static final int abc_search_view_preferred_height = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    public static final int abc_switch_padding = 2131165244;
    /**
     * The text sizes run from entry 61 to entry 78 in the order of their names. Reading the int
     * 2131165245 directly as a size would give a huge and meaningless value, so it has to go
     * through a lookup first.
     */
    public static final int abc_text_size_body_1_material = 2131165245;
    public static final int abc_text_size_body_2_material = 2131165246;
    public static final int abc_text_size_button_material = 2131165247;
    public static final int abc_text_size_caption_material = 2131165248;
    public static final int abc_text_size_display_1_material = 2131165249;
    public static final int abc_text_size_display_2_material = 2131165250;
    public static final int abc_text_size_display_3_material = 2131165251;
    public static final int abc_text_size_display_4_material = 2131165252;
    public static final int abc_text_size_headline_material = 2131165253;
    public static final int abc_text_size_large_material = 2131165254;
    public static final int abc_text_size_medium_material = 2131165255;
    public static final int abc_text_size_menu_header_material = 2131165256;
    public static final int abc_text_size_menu_material = 2131165257;
    public static final int abc_text_size_small_material = 2131165258;
    public static final int abc_text_size_subhead_material = 2131165259;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165260;
    public static final int abc_text_size_title_material = 2131165261;
    public static final int abc_text_size_title_material_toolbar = 2131165262;
    /**
     * Numbering jumps here from entry 78 to entry 99 (2131165283 minus 2131165184). One ID cannot
     * be derived from another by adding an offset across such a gap, so each must be read from its
     * own field.
     */
    public static final int compat_button_inset_horizontal_material = 2131165283;
    public static final int compat_button_inset_vertical_material = 2131165284;
    public static final int compat_button_padding_horizontal_material = 2131165285;
    public static final int compat_button_padding_vertical_material = 2131165286;
    public static final int compat_control_corner_material = 2131165287;
    public static final int compat_notification_large_icon_max_height = 2131165288;
    public static final int compat_notification_large_icon_max_width = 2131165289;
    /**
     * This entry (153) and abc_disabled_alpha_material_dark (40) share most of their name but have
     * different numbers. They name two separate resources, so swapping one for the other changes
     * which value is read.
     */
    public static final int disabled_alpha_material_dark = 2131165337;
    public static final int disabled_alpha_material_light = 2131165338;
    public static final int highlight_alpha_material_colored = 2131165348;
    public static final int highlight_alpha_material_dark = 2131165349;
    public static final int highlight_alpha_material_light = 2131165350;
    public static final int hint_alpha_material_dark = 2131165351;
    public static final int hint_alpha_material_light = 2131165352;
    public static final int hint_pressed_alpha_material_dark = 2131165353;
    public static final int hint_pressed_alpha_material_light = 2131165354;
    /**
     * The entry part of this ID is 0x0156, which is 342. IDs are only unique within one build. The
     * same name may get a different number in another build, so these values must not be stored or
     * sent outside the running app.
     */
    public static final int notification_action_icon_size = 2131165526;
    /**
     * The notification sizes continue from entry 342 with consecutive numbers, up to entry 356 at
     * notification_top_pad_large_text.
     */
    public static final int notification_action_text_size = 2131165527;
    public static final int notification_big_circle_margin = 2131165528;
    public static final int notification_content_margin_start = 2131165529;
    public static final int notification_large_icon_height = 2131165530;
    public static final int notification_large_icon_width = 2131165531;
    public static final int notification_main_column_padding_top = 2131165532;
    public static final int notification_media_narrow_margin = 2131165533;
    public static final int notification_right_icon_size = 2131165534;
    public static final int notification_right_side_padding_top = 2131165535;
    public static final int notification_small_icon_background_padding = 2131165536;
    public static final int notification_small_icon_size_as_large = 2131165537;
    public static final int notification_subtext_size = 2131165538;
    public static final int notification_top_pad = 2131165539;
    public static final int notification_top_pad_large_text = 2131165540;
    /**
     * The tooltip block starts at entry 364, after another jump from 356. It keeps the same 0x7F07
     * high half as every field above it.
     */
    public static final int tooltip_corner_radius = 2131165548;
    public static final int tooltip_horizontal_padding = 2131165549;
    public static final int tooltip_margin = 2131165550;
    public static final int tooltip_precise_anchor_extra_offset = 2131165551;
    public static final int tooltip_precise_anchor_threshold = 2131165552;
    public static final int tooltip_vertical_padding = 2131165553;
    public static final int tooltip_y_offset_non_touch = 2131165554;
    /**
     * The last entry, 371 or 0x0173, is far below the 16-bit limit of 0xFFFF, so the type byte
     * stays 0x07 for the whole class.
     */
    public static final int tooltip_y_offset_touch = 2131165555;
}
