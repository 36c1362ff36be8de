/*
 * Gives each dimension resource name a fixed int id, as public static final int constants, so
 * other code can name a resource instead of writing its number. The class holds no methods and no
 * state that changes. Fields are sorted by name, and their values rise in that same order, in five
 * runs of consecutive numbers with gaps between the runs. No two fields share a value, so an id
 * read back from elsewhere maps to one name here. Because each initializer is a literal, every
 * field is a compile-time constant.
 */
package app.resource;

/**
 * Resource ids of dimension values.
 */
public final class DimenIds {

    /**
     * javac copies the value of a compile-time constant into each class that reads it, so changing
     * a number here reaches callers only after they are recompiled too. The first run starts at
     * 2131100308 and climbs by one per field through the text size entries.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    public static final int abc_action_bar_stacked_max_height = 2131100317;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100318;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    public static final int abc_alert_dialog_button_dimen = 2131100325;
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    /**
     * Names are ordered by character code, so an underscore sorts before any lowercase letter and
     * after any digit or capital. A new field belongs at its sorted place only if its id also fits
     * the rising sequence.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131100330;
    /**
     * The mixed-case name is used as it stands. The field name is the only handle callers have, so
     * renaming it breaks every reference even though the id stays the same.
     */
    public static final int abc_config_prefDialogWidth = 2131100331;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_corner_radius_material = 2131100335;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_dialog_title_divider_material = 2131100346;
    /**
     * The int is only an identifier; nothing in this class records what kind of number the
     * resource behind it holds, so the name must not be read as a unit or type.
     */
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    public static final int abc_dropdownitem_icon_width = 2131100349;
    public static final int abc_dropdownitem_text_padding_left = 2131100350;
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    public static final int abc_list_item_height_large_material = 2131100356;
    public static final int abc_list_item_height_material = 2131100357;
    public static final int abc_list_item_height_small_material = 2131100358;
    public static final int abc_list_item_padding_horizontal_material = 2131100359;
    public static final int abc_panel_menu_list_width = 2131100360;
    public static final int abc_progress_bar_height_material = 2131100361;
    public static final int abc_search_view_preferred_height = 2131100362;
    public static final int abc_search_view_preferred_width = 2131100363;
    public static final int abc_seekbar_track_background_height_material = 2131100364;
    public static final int abc_seekbar_track_progress_height_material = 2131100365;
    public static final int abc_select_dialog_padding_start_material = 2131100366;
    public static final int abc_switch_padding = 2131100367;
    /**
     * The numbered suffixes sort as text. body_1 and body_2 come before button, and display_1
     * through display_4 take four consecutive ids from 2131100372 to 2131100375.
     */
    public static final int abc_text_size_body_1_material = 2131100368;
    public static final int abc_text_size_body_2_material = 2131100369;
    public static final int abc_text_size_button_material = 2131100370;
    public static final int abc_text_size_caption_material = 2131100371;
    public static final int abc_text_size_display_1_material = 2131100372;
    public static final int abc_text_size_display_2_material = 2131100373;
    public static final int abc_text_size_display_3_material = 2131100374;
    public static final int abc_text_size_display_4_material = 2131100375;
    public static final int abc_text_size_headline_material = 2131100376;
    public static final int abc_text_size_large_material = 2131100377;
    public static final int abc_text_size_medium_material = 2131100378;
    public static final int abc_text_size_menu_header_material = 2131100379;
    public static final int abc_text_size_menu_material = 2131100380;
    public static final int abc_text_size_small_material = 2131100381;
    public static final int abc_text_size_subhead_material = 2131100382;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100383;
    public static final int abc_text_size_title_material = 2131100384;
    /**
     * Last field of the first run. Worked number: 2131100308 plus 77 steps of one gives
     * 2131100385, which matches the 78 fields from the top of the class to here.
     */
    public static final int abc_text_size_title_material_toolbar = 2131100385;
    /**
     * The sequence jumps by six here, from 2131100385 to 2131100391. No field in this class uses
     * 2131100386 through 2131100390, so a lookup by any of those numbers finds no name here. The
     * seven compat fields then run to 2131100397.
     */
    public static final int compat_button_inset_horizontal_material = 2131100391;
    public static final int compat_button_inset_vertical_material = 2131100392;
    public static final int compat_button_padding_horizontal_material = 2131100393;
    public static final int compat_button_padding_vertical_material = 2131100394;
    public static final int compat_control_corner_material = 2131100395;
    public static final int compat_notification_large_icon_max_height = 2131100396;
    public static final int compat_notification_large_icon_max_width = 2131100397;
    /**
     * Another jump, to 2131100443. The next two fields are consecutive, then the values jump again
     * to 2131100449, where the highlight and hint fields take seven ids in a row up to 2131100455.
     */
    public static final int disabled_alpha_material_dark = 2131100443;
    public static final int disabled_alpha_material_light = 2131100444;
    public static final int highlight_alpha_material_colored = 2131100449;
    public static final int highlight_alpha_material_dark = 2131100450;
    public static final int highlight_alpha_material_light = 2131100451;
    public static final int hint_alpha_material_dark = 2131100452;
    public static final int hint_alpha_material_light = 2131100453;
    public static final int hint_pressed_alpha_material_dark = 2131100454;
    public static final int hint_pressed_alpha_material_light = 2131100455;
    /**
     * The notification fields form one unbroken run of fifteen ids, 2131100548 through 2131100562.
     * top_pad sorts before top_pad_large_text because a shorter prefix comes first, which gives it
     * the lower id.
     */
    public static final int notification_action_icon_size = 2131100548;
    public static final int notification_action_text_size = 2131100549;
    public static final int notification_big_circle_margin = 2131100550;
    public static final int notification_content_margin_start = 2131100551;
    public static final int notification_large_icon_height = 2131100552;
    public static final int notification_large_icon_width = 2131100553;
    public static final int notification_main_column_padding_top = 2131100554;
    public static final int notification_media_narrow_margin = 2131100555;
    public static final int notification_right_icon_size = 2131100556;
    public static final int notification_right_side_padding_top = 2131100557;
    public static final int notification_small_icon_background_padding = 2131100558;
    public static final int notification_small_icon_size_as_large = 2131100559;
    public static final int notification_subtext_size = 2131100560;
    public static final int notification_top_pad = 2131100561;
    public static final int notification_top_pad_large_text = 2131100562;
    /**
     * The last run covers the eight tooltip fields, 2131100567 through 2131100574. The final field
     * holds the largest dimension id in the class, so every id here falls between 2131100308 and
     * 2131100574.
     */
    public static final int tooltip_corner_radius = 2131100567;
    public static final int tooltip_horizontal_padding = 2131100568;
    public static final int tooltip_margin = 2131100569;
    public static final int tooltip_precise_anchor_extra_offset = 2131100570;
    public static final int tooltip_precise_anchor_threshold = 2131100571;
    public static final int tooltip_vertical_padding = 2131100572;
    public static final int tooltip_y_offset_non_touch = 2131100573;
    public static final int tooltip_y_offset_touch = 2131100574;
}
