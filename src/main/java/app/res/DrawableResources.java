/*
 * Maps each name to a fixed int and has no behaviour of its own, so the only shared state is the
 * set of static final fields. Most fields are initialized in their declarations, which makes them
 * compile-time constants that javac copies into any class that reads them. Ten are blank finals
 * that the static initializer sets on first class initialization. Values rise strictly in
 * declaration order, and the static-block values fill the gaps between their declared neighbours,
 * so sorting by value keeps source order.
 */
package app.res;

public final class DrawableResources
{
    /**
     * The abc_ entries form one unbroken run from 2131230757 through 2131230835 with a step of
     * one, 79 names in all. A value here is 2131230757 plus the name's zero-based position in the
     * run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230757;
    public static final int abc_action_bar_item_background_material = 2131230758;
    public static final int abc_btn_borderless_material = 2131230759;
    public static final int abc_btn_check_material = 2131230760;
    public static final int abc_btn_check_material_anim = 2131230761;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230762;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230763;
    public static final int abc_btn_colored_material = 2131230764;
    public static final int abc_btn_default_mtrl_shape = 2131230765;
    public static final int abc_btn_radio_material = 2131230766;
    public static final int abc_btn_radio_material_anim = 2131230767;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230768;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230769;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230770;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230771;
    public static final int abc_cab_background_internal_bg = 2131230772;
    public static final int abc_cab_background_top_material = 2131230773;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230774;
    public static final int abc_control_background_material = 2131230775;
    public static final int abc_dialog_material_background = 2131230776;
    public static final int abc_edit_text_material = 2131230777;
    public static final int abc_ic_ab_back_material = 2131230778;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230779;
    public static final int abc_ic_clear_material = 2131230780;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230781;
    public static final int abc_ic_go_search_api_material = 2131230782;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_overflow_material = 2131230785;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230786;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230787;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230788;
    public static final int abc_ic_search_api_material = 2131230789;
    public static final int abc_ic_voice_search_api_material = 2131230790;
    public static final int abc_item_background_holo_dark = 2131230791;
    public static final int abc_item_background_holo_light = 2131230792;
    public static final int abc_list_divider_material = 2131230793;
    public static final int abc_list_divider_mtrl_alpha = 2131230794;
    public static final int abc_list_focused_holo = 2131230795;
    public static final int abc_list_longpressed_holo = 2131230796;
    public static final int abc_list_pressed_holo_dark = 2131230797;
    public static final int abc_list_pressed_holo_light = 2131230798;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230799;
    public static final int abc_list_selector_background_transition_holo_light = 2131230800;
    public static final int abc_list_selector_disabled_holo_dark = 2131230801;
    public static final int abc_list_selector_disabled_holo_light = 2131230802;
    public static final int abc_list_selector_holo_dark = 2131230803;
    public static final int abc_list_selector_holo_light = 2131230804;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230805;
    public static final int abc_popup_background_mtrl_mult = 2131230806;
    public static final int abc_ratingbar_indicator_material = 2131230807;
    public static final int abc_ratingbar_material = 2131230808;
    public static final int abc_ratingbar_small_material = 2131230809;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230811;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230812;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230813;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230814;
    public static final int abc_seekbar_thumb_material = 2131230815;
    public static final int abc_seekbar_tick_mark_material = 2131230816;
    public static final int abc_seekbar_track_material = 2131230817;
    public static final int abc_spinner_mtrl_am_alpha = 2131230818;
    public static final int abc_spinner_textfield_background_material = 2131230819;
    public static final int abc_star_black_48dp = 2131230820;
    public static final int abc_star_half_black_48dp = 2131230821;
    public static final int abc_switch_thumb_material = 2131230822;
    public static final int abc_switch_track_mtrl_alpha = 2131230823;
    public static final int abc_tab_indicator_material = 2131230824;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230825;
    public static final int abc_text_cursor_material = 2131230826;
    public static final int abc_text_select_handle_left_mtrl = 2131230827;
    public static final int abc_text_select_handle_middle_mtrl = 2131230828;
    public static final int abc_text_select_handle_right_mtrl = 2131230829;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230830;
    public static final int abc_textfield_default_mtrl_alpha = 2131230831;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230832;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230833;
    public static final int abc_textfield_search_material = 2131230834;
    public static final int abc_vector_test = 2131230835;
    /**
     * The run breaks here, jumping from 2131230835 to 2131230849. Values skip numbers between
     * groups, so a name's place in the file gives its value only within a single unbroken run.
     */
    public static final int avd_hide_password = 2131230849;
    public static final int avd_show_password = 2131230850;
    /**
     * These eight ascend by one, except for the step from 2131230889 to 2131230891; 2131230890 is
     * not used in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230886;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230887;
    public static final int btn_checkbox_unchecked_mtrl = 2131230888;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230889;
    public static final int btn_radio_off_mtrl = 2131230891;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230892;
    public static final int btn_radio_on_mtrl = 2131230893;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230894;
    /**
     * Together with design_password_eye, which is set in the static initializer, these five names
     * cover 2131230936 through 2131230940 without a hole.
     */
    public static final int design_fab_background = 2131230936;
    public static final int design_ic_visibility = 2131230937;
    public static final int design_ic_visibility_off = 2131230938;
    /**
     * Blank final that gets 2131230939 in the static initializer. It is therefore not a constant
     * variable, cannot serve as a case label or annotation value, and reading it forces class
     * initialization. By contrast, design_snackbar_background on the next line is inlined into
     * callers.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230940;
    /**
     * Three isolated values: 2131231053, 2131231080 and 2131231088. The chip entries that follow
     * resume a step of one, from 2131231088 to 2131231090.
     */
    public static final int ic_clock_black_24dp = 2131231053;
    public static final int ic_keyboard_black_24dp = 2131231080;
    public static final int ic_m3_chip_check = 2131231088;
    public static final int ic_m3_chip_checked_circle = 2131231089;
    public static final int ic_m3_chip_close = 2131231090;
    /**
     * Four consecutive values, 2131231109 to 2131231112.
     */
    public static final int ic_mtrl_checked_circle = 2131231109;
    public static final int ic_mtrl_chip_checked_black = 2131231110;
    public static final int ic_mtrl_chip_checked_circle = 2131231111;
    public static final int ic_mtrl_chip_close_circle = 2131231112;
    /**
     * Eight consecutive values, 2131231298 to 2131231305.
     */
    public static final int m3_appbar_background = 2131231298;
    public static final int m3_popupmenu_background_overlay = 2131231299;
    public static final int m3_radiobutton_ripple = 2131231300;
    public static final int m3_selection_control_ripple = 2131231301;
    public static final int m3_tabs_background = 2131231302;
    public static final int m3_tabs_line_indicator = 2131231303;
    public static final int m3_tabs_rounded_line_indicator = 2131231304;
    public static final int m3_tabs_transparent_background = 2131231305;
    /**
     * This stretch takes every number from 2131231312 through 2131231321. The two skipped in the
     * declarations, 2131231313 and 2131231315, go to the calendar and edit icons assigned in the
     * static initializer.
     */
    public static final int material_cursor_drawable = 2131231312;
    /**
     * Its value comes from the static initializer, so callers read this field at run time rather
     * than from an inlined copy. Changing the value there needs no recompiling of readers, unlike
     * the declared constants around it.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231314;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231316;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231317;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231318;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231319;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231320;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231321;
    /**
     * From 2131231335 to 2131231371 this block is a gapless step-of-one run once its six blank
     * finals are counted. A name added inside it therefore needs a value outside that range to
     * avoid sharing a value with an existing name.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231335;
    /**
     * These three blank finals take 2131231336, 2131231337 and 2131231338, and the next declared
     * constant follows at 2131231339.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231339;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231340;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231341;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231342;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231343;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231344;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231345;
    public static final int mtrl_dialog_background = 2131231346;
    /**
     * mtrl_dropdown_arrow and mtrl_ic_arrow_drop_down take 2131231347 and 2131231348 from the
     * static initializer, which places them between the declared neighbours at 2131231346 and
     * 2131231349.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231349;
    /**
     * Set to 2131231350 in the static initializer, between mtrl_ic_arrow_drop_up and
     * mtrl_ic_check_mark.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131231351;
    public static final int mtrl_ic_checkbox_checked = 2131231352;
    public static final int mtrl_ic_checkbox_unchecked = 2131231353;
    public static final int mtrl_ic_error = 2131231354;
    public static final int mtrl_ic_indeterminate = 2131231355;
    public static final int mtrl_navigation_bar_item_background = 2131231356;
    public static final int mtrl_popupmenu_background = 2131231357;
    public static final int mtrl_popupmenu_background_overlay = 2131231358;
    /**
     * The switch thumb and track entries continue the step-of-one run up to 2131231370, and
     * mtrl_tabs_default_indicator ends it at 2131231371.
     */
    public static final int mtrl_switch_thumb = 2131231359;
    public static final int mtrl_switch_thumb_checked = 2131231360;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231361;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231362;
    public static final int mtrl_switch_thumb_pressed = 2131231363;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231364;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231365;
    public static final int mtrl_switch_thumb_unchecked = 2131231366;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231367;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231368;
    public static final int mtrl_switch_track = 2131231369;
    public static final int mtrl_switch_track_decoration = 2131231370;
    public static final int mtrl_tabs_default_indicator = 2131231371;
    /**
     * Blank final set to 2131231374 in the static initializer. The values 2131231372, 2131231373
     * and 2131231375 to 2131231382 are not used in this class, and the notification group starts
     * at 2131231383.
     */
    public static final int navigation_empty_icon;
    /**
     * Twelve consecutive values, 2131231383 to 2131231394.
     */
    public static final int notification_action_background = 2131231383;
    public static final int notification_bg = 2131231384;
    public static final int notification_bg_low = 2131231385;
    public static final int notification_bg_low_normal = 2131231386;
    public static final int notification_bg_low_pressed = 2131231387;
    public static final int notification_bg_normal = 2131231388;
    public static final int notification_bg_normal_pressed = 2131231389;
    public static final int notification_icon_background = 2131231390;
    public static final int notification_template_icon_bg = 2131231391;
    public static final int notification_template_icon_low_bg = 2131231392;
    public static final int notification_tile_bg = 2131231393;
    public static final int notify_panel_notification_icon_bg = 2131231394;
    /**
     * The last three values, 2131231463, 2131231466 and 2131231467, are the largest in the class.
     * They still sit about sixteen million below Integer.MAX_VALUE (2147483647), so they fit in an
     * int without overflow.
     */
    public static final int test_level_drawable = 2131231463;
    public static final int tooltip_frame_dark = 2131231466;
    public static final int tooltip_frame_light = 2131231467;

    /**
     * Runs once, when the class is first initialized; reading a declared constant alone does not
     * cause this. Each of the ten blank finals must be assigned exactly once here. The order of
     * the assignments does not matter, since none of them reads another field.
     */
    static
    {
        design_password_eye = 2131230939;
        material_ic_calendar_black_24dp = 2131231313;
        material_ic_edit_black_24dp = 2131231315;
        mtrl_checkbox_button = 2131231336;
        mtrl_checkbox_button_checked_unchecked = 2131231337;
        mtrl_checkbox_button_icon = 2131231338;
        mtrl_dropdown_arrow = 2131231347;
        mtrl_ic_arrow_drop_down = 2131231348;
        mtrl_ic_cancel = 2131231350;
        navigation_empty_icon = 2131231374;
    }
}
