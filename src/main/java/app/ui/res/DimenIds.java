/*
 * Holds named int values as public static final fields, with no methods, so other code can read a
 * value by field name instead of repeating the number. Most fields are set where they are
 * declared. Three are set once in the static initializer.
 */
package app.ui.res;

/**
 * Being final, the class cannot be subclassed to add or hide names.
 */
public final class DimenIds {

    /**
     * A field with a literal initializer is a compile-time constant, so code compiled against it
     * copies the number in and keeps the old value until recompiled.
     */
    public final static int compat_button_inset_horizontal_material = 2131100391;
    public final static int compat_button_inset_vertical_material = 2131100392;
    public final static int compat_button_padding_horizontal_material = 2131100393;
    public final static int compat_button_padding_vertical_material = 2131100394;
    public final static int compat_control_corner_material = 2131100395;
    public final static int compat_notification_large_icon_max_height = 2131100396;
    public final static int compat_notification_large_icon_max_width = 2131100397;
    /**
     * These three blank finals are not compile-time constants, so each read goes through the
     * field.
     */
    public final static int fastscroll_default_thickness;
    public final static int fastscroll_margin;
    public final static int fastscroll_minimum_range;
    public final static int item_touch_helper_max_drag_scroll_per_frame = 2131100456;
    public final static int item_touch_helper_swipe_escape_max_velocity = 2131100457;
    public final static int item_touch_helper_swipe_escape_velocity = 2131100458;
    public final static int notification_action_icon_size = 2131100548;
    public final static int notification_action_text_size = 2131100549;
    public final static int notification_big_circle_margin = 2131100550;
    public final static int notification_content_margin_start = 2131100551;
    public final static int notification_large_icon_height = 2131100552;
    public final static int notification_large_icon_width = 2131100553;
    public final static int notification_main_column_padding_top = 2131100554;
    public final static int notification_media_narrow_margin = 2131100555;
    public final static int notification_right_icon_size = 2131100556;
    public final static int notification_right_side_padding_top = 2131100557;
    public final static int notification_small_icon_background_padding = 2131100558;
    public final static int notification_small_icon_size_as_large = 2131100559;
    public final static int notification_subtext_size = 2131100560;
    public final static int notification_top_pad = 2131100561;
    public final static int notification_top_pad_large_text = 2131100562;

    static {
        // Every blank static final field must be assigned exactly once here, or compilation fails.
        fastscroll_default_thickness = 2131100446;
        fastscroll_margin = 2131100447;
        fastscroll_minimum_range = 2131100448;
    }
}
