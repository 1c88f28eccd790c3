/*
 * Maps each color resource name in this module to a fixed int ID in the Android resource ID
 * layout. The actual color or color state list is looked up through Resources, for example
 * getColor or getColorStateList. All 463 fields are public static final int constants in one final
 * class with no methods, so there is no shared mutable state and no call order to keep. Every ID
 * has 0x7f in its top byte and 0x05 in the next. The low 16 bits count up by one from 0x0000 to
 * 0x01ce in declaration order, and that order follows the ASCII order of the names.
 */
package com.fs.module4c;

/**
 * Since the class is final it cannot be subclassed, and since it declares no constructor Java
 * gives it a public no-argument one. An instance holds nothing, so the fields are read statically,
 * as in R$color.white. Every field is a compile-time constant, so javac copies its number into
 * each class that reads it. A change here reaches a caller only when that caller is recompiled,
 * and a stale caller keeps requesting the old number, which can resolve to another resource or
 * throw Resources.NotFoundException.
 */
public final class R$color {
    /**
     * This is entry index 0, giving 0x7f050000, which is still not zero. No field here equals 0,
     * the value Android reserves for "no resource" (Resources.ID_NULL), so callers can keep 0 as
     * an unset marker. The field comes first because capital M (0x4d) sorts below every lowercase
     * letter. Position is decided by raw ASCII order, not by case-folded order.
     */
    public static final int MediaOverview_Media_selected_overlay = 0x7f050000;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050003;
    public static final int abc_btn_colored_text_material = 0x7f050004;
    public static final int abc_color_highlight_material = 0x7f050005;
    public static final int abc_hint_foreground_material_dark = 0x7f050006;
    public static final int abc_hint_foreground_material_light = 0x7f050007;
    public static final int abc_input_method_navigation_guard = 0x7f050008;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050009;
    /**
     * As a worked split, 0x7f05000a breaks into package byte 0x7f, type byte 0x05 and entry
     * 0x000a, which is 10, so this is the eleventh field counting from entry 0. The same split
     * holds for every constant in the class, and the type byte is 0x05 in each one, so id >>> 16
     * == 0x7f05 is true for all of them.
     */
    public static final int abc_primary_text_disable_only_material_light = 0x7f05000a;
    public static final int abc_primary_text_material_dark = 0x7f05000b;
    public static final int abc_primary_text_material_light = 0x7f05000c;
    /**
     * abc_search_url_text (0x000d) comes before abc_search_url_text_normal, _pressed and _selected
     * (0x000e to 0x0010) because a name that is a prefix of another sorts first. The three
     * suffixes then fall in plain letter order: n, p, s.
     */
    public static final int abc_search_url_text = 0x7f05000d;
    public static final int abc_search_url_text_normal = 0x7f05000e;
    public static final int abc_search_url_text_pressed = 0x7f05000f;
    public static final int abc_search_url_text_selected = 0x7f050010;
    public static final int abc_secondary_text_material_dark = 0x7f050011;
    public static final int abc_secondary_text_material_light = 0x7f050012;
    public static final int abc_tint_btn_checkable = 0x7f050013;
    public static final int abc_tint_default = 0x7f050014;
    public static final int abc_tint_edittext = 0x7f050015;
    public static final int abc_tint_seek_thumb = 0x7f050016;
    public static final int abc_tint_spinner = 0x7f050017;
    public static final int abc_tint_switch_track = 0x7f050018;
    public static final int accent_material_dark = 0x7f050019;
    public static final int accent_material_light = 0x7f05001a;
    public static final int action_mode_status_bar = 0x7f05001b;
    public static final int alivc_common_bg_black = 0x7f05001c;
    public static final int alivc_common_bg_black_alpha_30 = 0x7f05001d;
    public static final int alivc_common_bg_black_alpha_40 = 0x7f05001e;
    public static final int alivc_common_bg_black_alpha_50 = 0x7f05001f;
    public static final int alivc_common_bg_black_alpha_60 = 0x7f050020;
    public static final int alivc_common_bg_black_alpha_70 = 0x7f050021;
    public static final int alivc_common_bg_black_alpha_80 = 0x7f050022;
    public static final int alivc_common_bg_black_alpha_90 = 0x7f050023;
    public static final int alivc_common_bg_cyan = 0x7f050024;
    public static final int alivc_common_bg_cyan_light = 0x7f050025;
    public static final int alivc_common_bg_gray_bright = 0x7f050026;
    public static final int alivc_common_bg_gray_darker = 0x7f050027;
    public static final int alivc_common_bg_gray_light = 0x7f050028;
    public static final int alivc_common_bg_nonet = 0x7f050029;
    public static final int alivc_common_bg_orange = 0x7f05002a;
    public static final int alivc_common_bg_pink = 0x7f05002b;
    public static final int alivc_common_bg_purple_light = 0x7f05002c;
    public static final int alivc_common_bg_red = 0x7f05002d;
    public static final int alivc_common_bg_transparent = 0x7f05002e;
    public static final int alivc_common_bg_white = 0x7f05002f;
    public static final int alivc_common_bg_white_alpha_10 = 0x7f050030;
    public static final int alivc_common_bg_white_alpha_15 = 0x7f050031;
    public static final int alivc_common_bg_white_alpha_20 = 0x7f050032;
    public static final int alivc_common_bg_white_alpha_30 = 0x7f050033;
    public static final int alivc_common_bg_white_alpha_40 = 0x7f050034;
    public static final int alivc_common_bg_white_alpha_50 = 0x7f050035;
    public static final int alivc_common_bg_white_alpha_60 = 0x7f050036;
    public static final int alivc_common_bg_white_bright = 0x7f050037;
    public static final int alivc_common_cyan_light = 0x7f050038;
    public static final int alivc_common_font_black = 0x7f050039;
    public static final int alivc_common_font_black_alpha_30 = 0x7f05003a;
    public static final int alivc_common_font_black_alpha_70 = 0x7f05003b;
    public static final int alivc_common_font_cyan_light = 0x7f05003c;
    public static final int alivc_common_font_gray_333 = 0x7f05003d;
    public static final int alivc_common_font_gray_75 = 0x7f05003e;
    public static final int alivc_common_font_gray_darker = 0x7f05003f;
    public static final int alivc_common_font_gray_light = 0x7f050040;
    public static final int alivc_common_font_red = 0x7f050041;
    public static final int alivc_common_font_white = 0x7f050042;
    public static final int alivc_common_font_white_alpha_50 = 0x7f050043;
    public static final int alivc_common_font_white_light = 0x7f050044;
    public static final int alivc_common_gray_999 = 0x7f050045;
    public static final int alivc_common_line_cyan_light = 0x7f050046;
    public static final int alivc_common_line_gray_bright = 0x7f050047;
    public static final int alivc_common_line_gray_darker = 0x7f050048;
    public static final int alivc_common_line_gray_light = 0x7f050049;
    public static final int alivc_common_line_red = 0x7f05004a;
    public static final int alivc_common_line_white_alpha_30 = 0x7f05004b;
    public static final int alivc_common_theme_primary = 0x7f05004c;
    public static final int alivc_common_theme_primary_alpha_50 = 0x7f05004d;
    public static final int alivc_common_theme_primary_dark = 0x7f05004e;
    public static final int alivc_common_theme_primary_darker = 0x7f05004f;
    public static final int alivc_common_theme_primary_light = 0x7f050050;
    public static final int alivc_common_theme_primary_light_alpha_90 = 0x7f050051;
    public static final int alivc_common_white = 0x7f050052;
    public static final int alivc_player_bg_action_list_dialog = 0x7f050053;
    public static final int alivc_player_bg_barrage_switch = 0x7f050054;
    public static final int alivc_player_font_info_duration = 0x7f050055;
    public static final int alivc_player_font_speed_blue = 0x7f050056;
    public static final int alivc_player_font_speed_green = 0x7f050057;
    public static final int alivc_player_font_speed_orange = 0x7f050058;
    public static final int alivc_player_font_speed_red = 0x7f050059;
    public static final int alivc_player_list_item_press = 0x7f05005a;
    public static final int alivc_player_theme_blue = 0x7f05005b;
    public static final int alivc_player_theme_green = 0x7f05005c;
    public static final int alivc_player_theme_orange = 0x7f05005d;
    public static final int alivc_player_theme_red = 0x7f05005e;
    /**
     * In each pair that differs only by a trailing _dark or _light, such as these two at 0x005f
     * and 0x0060, the _dark name always takes the lower ID because 'd' sorts below 'l'. Code that
     * pairs a dark and a light resource by adding 1 to the dark ID relies on this sort and on the
     * two names sharing the same prefix.
     */
    public static final int background_floating_material_dark = 0x7f05005f;
    public static final int background_floating_material_light = 0x7f050060;
    public static final int background_material_dark = 0x7f050061;
    public static final int background_material_light = 0x7f050062;
    /**
     * Entries are dense with no gaps, so each ID from 0x7f050000 to 0x7f0501ce is used exactly
     * once and no two fields collide. Under this sorted, gap-free layout, adding a name that sorts
     * before black would move black from 0x0063 to 0x0064 and shift every later entry by one. That
     * is why compiled callers have to be rebuilt together with this class.
     */
    public static final int black = 0x7f050063;
    public static final int bright_foreground_disabled_material_dark = 0x7f050064;
    public static final int bright_foreground_disabled_material_light = 0x7f050065;
    public static final int bright_foreground_inverse_material_dark = 0x7f050066;
    public static final int bright_foreground_inverse_material_light = 0x7f050067;
    public static final int bright_foreground_material_dark = 0x7f050068;
    public static final int bright_foreground_material_light = 0x7f050069;
    public static final int button_material_dark = 0x7f05006a;
    public static final int button_material_light = 0x7f05006b;
    /**
     * The field holds only the ID 0x7f05006c, not a color, and the suffix after c_ is just part of
     * the name. An ARGB value has to come from a resource lookup with this ID; passing the ID
     * itself where a color int is expected skips that lookup entirely.
     */
    public static final int c_0087ff = 0x7f05006c;
    public static final int c_00a0ff = 0x7f05006d;
    public static final int c_00a9ff = 0x7f05006e;
    public static final int c_01aeed = 0x7f05006f;
    public static final int c_0993f6 = 0x7f050070;
    public static final int c_0fd0af = 0x7f050071;
    public static final int c_1096f7 = 0x7f050072;
    public static final int c_10a78d = 0x7f050073;
    public static final int c_141432 = 0x7f050074;
    public static final int c_141b4d = 0x7f050075;
    public static final int c_1890ff = 0x7f050076;
    public static final int c_1c2eff = 0x7f050077;
    public static final int c_1d57d8 = 0x7f050078;
    /**
     * c_20_e9e9e9 lands after c_1d57d8 and before c_222222 because names are compared character by
     * character. First '2' beats '1', then '0' (0x30) loses to '2' (0x32). Underscores and length
     * only matter once all earlier characters tie.
     */
    public static final int c_20_e9e9e9 = 0x7f050079;
    public static final int c_222222 = 0x7f05007a;
    public static final int c_273e54 = 0x7f05007b;
    public static final int c_2ecfa9 = 0x7f05007c;
    public static final int c_30_33364D = 0x7f05007d;
    public static final int c_30_5b68ff = 0x7f05007e;
    public static final int c_30_99b5ff = 0x7f05007f;
    /**
     * c_3299F5 has uppercase letters in its suffix, but its place between c_30_99b5ff (0x007f) and
     * c_333333 (0x0081) is already fixed by its fourth character. There '2' comes after '0' and
     * before '3', so the uppercase letters are never compared.
     */
    public static final int c_3299F5 = 0x7f050080;
    public static final int c_333333 = 0x7f050081;
    public static final int c_333333_80 = 0x7f050082;
    public static final int c_33364d = 0x7f050083;
    public static final int c_3d3d3d = 0x7f050084;
    public static final int c_3e63b5 = 0x7f050085;
    public static final int c_454561 = 0x7f050086;
    public static final int c_4d000000 = 0x7f050087;
    public static final int c_5000081a = 0x7f050088;
    public static final int c_50557a = 0x7f050089;
    /**
     * Here the underscore sorts after digits. c_50557a (0x0089) comes before c_50_ffffff (0x008a)
     * because at the fifth character '5' (0x35) is below '_' (0x5f). A name continuing c_50 with a
     * lowercase letter would sort after both, since 'a' (0x61) is above '_'.
     */
    public static final int c_50_ffffff = 0x7f05008a;
    public static final int c_5664FC = 0x7f05008b;
    public static final int c_5b68ff = 0x7f05008c;
    public static final int c_6461ff = 0x7f05008d;
    public static final int c_66000000 = 0x7f05008e;
    public static final int c_666666 = 0x7f05008f;
    public static final int c_6c7bf7 = 0x7f050090;
    public static final int c_6e7279 = 0x7f050091;
    public static final int c_708f4b = 0x7f050092;
    public static final int c_70_000000 = 0x7f050093;
    public static final int c_7383A3 = 0x7f050094;
    public static final int c_767991 = 0x7f050095;
    public static final int c_777777 = 0x7f050096;
    public static final int c_7c75ff = 0x7f050097;
    public static final int c_80_000000 = 0x7f050098;
    public static final int c_8F9DFE = 0x7f050099;
    public static final int c_979797 = 0x7f05009a;
    public static final int c_999999 = 0x7f05009b;
    public static final int c_99b5ff = 0x7f05009c;
    public static final int c_9f92ff = 0x7f05009d;
    public static final int c_9f9f9f = 0x7f05009e;
    public static final int c_a1a4bd = 0x7f05009f;
    public static final int c_aaaaaa = 0x7f0500a0;
    public static final int c_b6b9ca = 0x7f0500a1;
    public static final int c_b9afff = 0x7f0500a2;
    public static final int c_bbbbbb = 0x7f0500a3;
    public static final int c_bdbdbd = 0x7f0500a4;
    public static final int c_cc3737 = 0x7f0500a5;
    public static final int c_cccccc = 0x7f0500a6;
    public static final int c_d0d3da = 0x7f0500a7;
    public static final int c_d1d5db = 0x7f0500a8;
    public static final int c_d8d8d8 = 0x7f0500a9;
    public static final int c_d9d9d9 = 0x7f0500aa;
    public static final int c_dbdbdb = 0x7f0500ab;
    public static final int c_dcdfe6 = 0x7f0500ac;
    public static final int c_dddddd = 0x7f0500ad;
    public static final int c_e0dfff = 0x7f0500ae;
    public static final int c_e2e2e2 = 0x7f0500af;
    public static final int c_e4e4e4 = 0x7f0500b0;
    public static final int c_e6f4fe = 0x7f0500b1;
    public static final int c_e6ffffff = 0x7f0500b2;
    public static final int c_e8faf7 = 0x7f0500b3;
    public static final int c_e9e9e9 = 0x7f0500b4;
    public static final int c_f2f2f2 = 0x7f0500b5;
    public static final int c_f4f6f8 = 0x7f0500b6;
    public static final int c_f5f5f5 = 0x7f0500b7;
    public static final int c_f6f6f6 = 0x7f0500b8;
    public static final int c_f8f7fb = 0x7f0500b9;
    public static final int c_faad14 = 0x7f0500ba;
    public static final int c_fe6b57 = 0x7f0500bb;
    public static final int c_fea209 = 0x7f0500bc;
    public static final int c_ff3333 = 0x7f0500bd;
    public static final int c_ff4d4f = 0x7f0500be;
    public static final int c_ff600b = 0x7f0500bf;
    public static final int c_ff6262 = 0x7f0500c0;
    public static final int c_ff6957 = 0x7f0500c1;
    public static final int c_ff6957_30 = 0x7f0500c2;
    public static final int c_ffa280 = 0x7f0500c3;
    public static final int c_ffb733 = 0x7f0500c4;
    public static final int c_ffbd42 = 0x7f0500c5;
    public static final int c_ffd41d = 0x7f0500c6;
    /**
     * c_info_product_type_ follows c_ffd41d because 'i' (0x69) is greater than 'f' (0x66). Its ten
     * fields, 0x00c7 through 0x00d0, form two blocks of five, and the bg_text names come first
     * because 'b' sorts below 't'.
     */
    public static final int c_info_product_type_bg_text_fangai = 0x7f0500c7;
    public static final int c_info_product_type_bg_text_shou = 0x7f0500c8;
    public static final int c_info_product_type_bg_text_yiliao = 0x7f0500c9;
    public static final int c_info_product_type_bg_text_yiwai = 0x7f0500ca;
    public static final int c_info_product_type_bg_text_zhongji = 0x7f0500cb;
    public static final int c_info_product_type_text_fangai = 0x7f0500cc;
    public static final int c_info_product_type_text_shou = 0x7f0500cd;
    public static final int c_info_product_type_text_yiliao = 0x7f0500ce;
    public static final int c_info_product_type_text_yiwai = 0x7f0500cf;
    public static final int c_info_product_type_text_zhongji = 0x7f0500d0;
    /**
     * cardview_ comes after every c_ field because '_' (0x5f) is below 'a' (0x61). As a result,
     * all 101 c_ names, from 0x006c to 0x00d0, form one unbroken block.
     */
    public static final int cardview_dark_background = 0x7f0500d1;
    public static final int cardview_light_background = 0x7f0500d2;
    public static final int cardview_shadow_end_color = 0x7f0500d3;
    public static final int cardview_shadow_start_color = 0x7f0500d4;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (0x00d5 to 0x00d7) come before the color_
     * fields because 'A' and 'P' are below '_' in ASCII. colorPrimaryDark follows colorPrimary
     * because a name that is a prefix of another sorts first.
     */
    public static final int colorAccent = 0x7f0500d5;
    public static final int colorPrimary = 0x7f0500d6;
    public static final int colorPrimaryDark = 0x7f0500d7;
    /**
     * color_0993F6 (0x00d8) and c_0993f6 (0x0070) are separate fields with different IDs, and even
     * the case of their suffixes differs. Whether they resolve to the same color cannot be told
     * from this class, so moving a view from one to the other changes which resource it uses.
     */
    public static final int color_0993F6 = 0x7f0500d8;
    public static final int color_0fd0af = 0x7f0500d9;
    public static final int color_10a78d = 0x7f0500da;
    public static final int color_10a7bd = 0x7f0500db;
    public static final int color_1643a6 = 0x7f0500dc;
    public static final int color_1d57d8 = 0x7f0500dd;
    public static final int color_333333 = 0x7f0500de;
    public static final int color_33364D = 0x7f0500df;
    public static final int color_3e436a = 0x7f0500e0;
    public static final int color_3e63b5 = 0x7f0500e1;
    public static final int color_50557a = 0x7f0500e2;
    public static final int color_666666 = 0x7f0500e3;
    public static final int color_767991 = 0x7f0500e4;
    public static final int color_8bafff = 0x7f0500e5;
    public static final int color_999999 = 0x7f0500e6;
    /**
     * color_AAAAAA sits between color_999999 and color_D1EAFD. All the uppercase-suffixed color_
     * names (0x00e7 to 0x00eb) precede the lowercase ones, which start at color_a1a4bd (0x00ec),
     * because every uppercase letter is below every lowercase letter in ASCII.
     */
    public static final int color_AAAAAA = 0x7f0500e7;
    public static final int color_D1EAFD = 0x7f0500e8;
    public static final int color_F4F6F8 = 0x7f0500e9;
    public static final int color_F6F6F6 = 0x7f0500ea;
    public static final int color_FF3333 = 0x7f0500eb;
    public static final int color_a1a4bd = 0x7f0500ec;
    public static final int color_d0d3da = 0x7f0500ed;
    public static final int color_d8d8d8 = 0x7f0500ee;
    public static final int color_dcdfe6 = 0x7f0500ef;
    public static final int color_f2f2f2 = 0x7f0500f0;
    /**
     * color_f6f6f6 (0x00f1) and color_F6F6F6 (0x00ea) differ only in case, yet they are two fields
     * with two IDs. Java identifiers are case-sensitive, so a slip in case still compiles and
     * silently selects the other field.
     */
    public static final int color_f6f6f6 = 0x7f0500f1;
    public static final int color_fafafa = 0x7f0500f2;
    public static final int color_info_main_bottom_tab_name_selector = 0x7f0500f3;
    public static final int color_info_main_tab_product_filter_item_text = 0x7f0500f4;
    public static final int color_info_problem_subject_name_selector = 0x7f0500f5;
    public static final int color_info_product_filter_text_0 = 0x7f0500f6;
    public static final int color_info_product_filter_text_1 = 0x7f0500f7;
    public static final int color_info_product_sort_item_text_selector = 0x7f0500f8;
    public static final int color_info_text_home_card_elem_guideline_first_category_selector = 0x7f0500f9;
    public static final int conversation_compose_divider = 0x7f0500fa;
    public static final int core_black = 0x7f0500fb;
    public static final int core_blue = 0x7f0500fc;
    public static final int core_grey_02 = 0x7f0500fd;
    public static final int core_grey_05 = 0x7f0500fe;
    public static final int core_grey_25 = 0x7f0500ff;
    public static final int core_grey_45 = 0x7f050100;
    public static final int core_grey_60 = 0x7f050101;
    public static final int core_grey_90 = 0x7f050102;
    public static final int core_red = 0x7f050103;
    public static final int core_red_highlight = 0x7f050104;
    public static final int core_white = 0x7f050105;
    public static final int crop__button_bar = 0x7f050106;
    public static final int crop__button_text = 0x7f050107;
    public static final int crop__selector_focused = 0x7f050108;
    public static final int crop__selector_pressed = 0x7f050109;
    public static final int cucc_black = 0x7f05010a;
    public static final int cucc_blue = 0x7f05010b;
    public static final int cucc_blue_ctc = 0x7f05010c;
    public static final int cucc_efefef = 0x7f05010d;
    public static final int cucc_gray = 0x7f05010e;
    public static final int cucc_red = 0x7f05010f;
    public static final int cucc_translucent = 0x7f050110;
    public static final int cucc_white = 0x7f050111;
    public static final int design_bottom_navigation_shadow_color = 0x7f050112;
    public static final int design_default_color_primary = 0x7f050113;
    public static final int design_default_color_primary_dark = 0x7f050114;
    public static final int design_error = 0x7f050115;
    public static final int design_fab_shadow_end_color = 0x7f050116;
    public static final int design_fab_shadow_mid_color = 0x7f050117;
    public static final int design_fab_shadow_start_color = 0x7f050118;
    public static final int design_fab_stroke_end_inner_color = 0x7f050119;
    public static final int design_fab_stroke_end_outer_color = 0x7f05011a;
    public static final int design_fab_stroke_top_inner_color = 0x7f05011b;
    public static final int design_fab_stroke_top_outer_color = 0x7f05011c;
    public static final int design_snackbar_background_color = 0x7f05011d;
    public static final int design_tint_password_toggle = 0x7f05011e;
    public static final int dim_foreground_disabled_material_dark = 0x7f05011f;
    public static final int dim_foreground_disabled_material_light = 0x7f050120;
    public static final int dim_foreground_material_dark = 0x7f050121;
    public static final int dim_foreground_material_light = 0x7f050122;
    public static final int dracula_album_dropdown_count_text = 0x7f050123;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f050124;
    public static final int dracula_album_dropdown_title_text = 0x7f050125;
    public static final int dracula_album_empty_view = 0x7f050126;
    public static final int dracula_album_popup_bg = 0x7f050127;
    public static final int dracula_bottom_toolbar_apply = 0x7f050128;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f050129;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f05012a;
    public static final int dracula_bottom_toolbar_bg = 0x7f05012b;
    public static final int dracula_bottom_toolbar_preview = 0x7f05012c;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f05012d;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f05012e;
    public static final int dracula_capture = 0x7f05012f;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f050130;
    public static final int dracula_item_checkCircle_borderColor = 0x7f050131;
    public static final int dracula_item_placeholder = 0x7f050132;
    public static final int dracula_page_bg = 0x7f050133;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f050134;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f050135;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f050136;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f050137;
    public static final int dracula_primary = 0x7f050138;
    public static final int dracula_primary_dark = 0x7f050139;
    public static final int emui_color_gray_1 = 0x7f05013a;
    public static final int emui_color_gray_10 = 0x7f05013b;
    public static final int emui_color_gray_7 = 0x7f05013c;
    public static final int error_color_material_dark = 0x7f05013d;
    public static final int error_color_material_light = 0x7f05013e;
    public static final int foreground_material_dark = 0x7f05013f;
    public static final int foreground_material_light = 0x7f050140;
    /**
     * gray5 (0x0143) sits after gray20 and before gray50 because digits compare as characters, not
     * numbers: '5' beats '2', and gray50 extends gray5, so it comes right after it. Walking these
     * IDs in order therefore does not follow the numeric value of the suffix.
     */
    public static final int gray12 = 0x7f050141;
    public static final int gray20 = 0x7f050142;
    public static final int gray5 = 0x7f050143;
    public static final int gray50 = 0x7f050144;
    public static final int gray65 = 0x7f050145;
    public static final int gray70 = 0x7f050146;
    public static final int highlighted_text_material_dark = 0x7f050147;
    public static final int highlighted_text_material_light = 0x7f050148;
    public static final int holo_red_dark = 0x7f050149;
    public static final int holo_red_light = 0x7f05014a;
    public static final int ic_info_btn_text_publish_problem = 0x7f05014b;
    /**
     * ic_launcher_4b_background (0x014c) precedes ic_launcher_background (0x014d) because '4' is
     * below 'b'. The extra segment in the name does not push it later.
     */
    public static final int ic_launcher_4b_background = 0x7f05014c;
    public static final int ic_launcher_background = 0x7f05014d;
    public static final int import_export_item_background_light = 0x7f05014e;
    public static final int import_export_item_background_shadow_light = 0x7f05014f;
    public static final int import_export_touch_highlight_light = 0x7f050150;
    public static final int light_colorPrimary = 0x7f050151;
    public static final int light_conversation_list_item_contact_color = 0x7f050152;
    public static final int light_conversation_list_item_date_color = 0x7f050153;
    public static final int light_conversation_list_item_subject_color = 0x7f050154;
    public static final int light_textColorPrimary = 0x7f050155;
    public static final int logsubmit_confirmation_background = 0x7f050156;
    public static final int material_blue_grey_800 = 0x7f050157;
    public static final int material_blue_grey_900 = 0x7f050158;
    public static final int material_blue_grey_950 = 0x7f050159;
    public static final int material_deep_teal_200 = 0x7f05015a;
    public static final int material_deep_teal_500 = 0x7f05015b;
    public static final int material_grey_100 = 0x7f05015c;
    public static final int material_grey_300 = 0x7f05015d;
    /**
     * material_grey_50 (0x015e) falls after material_grey_300 and before material_grey_600, again
     * by character: '5' lies between '3' and '6'. material_grey_100, at 0x015c, opens this run and
     * is followed by 300.
     */
    public static final int material_grey_50 = 0x7f05015e;
    public static final int material_grey_600 = 0x7f05015f;
    public static final int material_grey_800 = 0x7f050160;
    public static final int material_grey_850 = 0x7f050161;
    public static final int material_grey_900 = 0x7f050162;
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f050163;
    public static final int mtrl_bottom_nav_item_tint = 0x7f050164;
    public static final int mtrl_btn_bg_color_disabled = 0x7f050165;
    public static final int mtrl_btn_bg_color_selector = 0x7f050166;
    public static final int mtrl_btn_ripple_color = 0x7f050167;
    public static final int mtrl_btn_stroke_color_selector = 0x7f050168;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f050169;
    public static final int mtrl_btn_text_color_disabled = 0x7f05016a;
    public static final int mtrl_btn_text_color_selector = 0x7f05016b;
    public static final int mtrl_btn_transparent_bg_color = 0x7f05016c;
    public static final int mtrl_chip_background_color = 0x7f05016d;
    public static final int mtrl_chip_close_icon_tint = 0x7f05016e;
    public static final int mtrl_chip_ripple_color = 0x7f05016f;
    public static final int mtrl_chip_text_color = 0x7f050170;
    public static final int mtrl_fab_ripple_color = 0x7f050171;
    public static final int mtrl_scrim_color = 0x7f050172;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f050173;
    public static final int mtrl_tabs_icon_color_selector = 0x7f050174;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050175;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050176;
    public static final int mtrl_tabs_ripple_color = 0x7f050177;
    public static final int mtrl_text_btn_text_color_selector = 0x7f050178;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050179;
    public static final int mtrl_textinput_disabled_color = 0x7f05017a;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05017b;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05017c;
    public static final int notification_action_color_filter = 0x7f05017d;
    public static final int notification_icon_bg_color = 0x7f05017e;
    public static final int notification_material_background_media_default_color = 0x7f05017f;
    public static final int preference_fallback_accent_color = 0x7f050180;
    public static final int preview_bottom_size = 0x7f050181;
    public static final int preview_bottom_toolbar_bg = 0x7f050182;
    public static final int primary_dark_material_dark = 0x7f050183;
    public static final int primary_dark_material_light = 0x7f050184;
    public static final int primary_material_dark = 0x7f050185;
    public static final int primary_material_light = 0x7f050186;
    public static final int primary_text_default_material_dark = 0x7f050187;
    public static final int primary_text_default_material_light = 0x7f050188;
    public static final int primary_text_disabled_material_dark = 0x7f050189;
    public static final int primary_text_disabled_material_light = 0x7f05018a;
    public static final int ripple_material_dark = 0x7f05018b;
    public static final int ripple_material_light = 0x7f05018c;
    public static final int secondary_text_default_material_dark = 0x7f05018d;
    public static final int secondary_text_default_material_light = 0x7f05018e;
    public static final int secondary_text_disabled_material_dark = 0x7f05018f;
    public static final int secondary_text_disabled_material_light = 0x7f050190;
    /**
     * Both selector_textcolor_ fields live in the same color type as plain colors, so the int
     * alone does not say whether it names a single color or a color state list. For a state list,
     * getColorStateList returns the whole list, while getColor yields a single color.
     */
    public static final int selector_textcolor_premium_calculation = 0x7f050191;
    public static final int selector_textcolor_search = 0x7f050192;
    public static final int signal_primary = 0x7f050193;
    /**
     * signal_primary_alpha33 (0x0194) precedes signal_primary_alpha_focus (0x0195) because '3'
     * (0x33) is below '_' (0x5f). signal_primary_dark (0x0196) follows both because 'd' is above
     * 'a'.
     */
    public static final int signal_primary_alpha33 = 0x7f050194;
    public static final int signal_primary_alpha_focus = 0x7f050195;
    public static final int signal_primary_dark = 0x7f050196;
    public static final int sticker_selected_color = 0x7f050197;
    public static final int switch_thumb_disabled_material_dark = 0x7f050198;
    public static final int switch_thumb_disabled_material_light = 0x7f050199;
    public static final int switch_thumb_material_dark = 0x7f05019a;
    public static final int switch_thumb_material_light = 0x7f05019b;
    public static final int switch_thumb_normal_material_dark = 0x7f05019c;
    public static final int switch_thumb_normal_material_light = 0x7f05019d;
    public static final int textsecure_primary = 0x7f05019e;
    public static final int textsecure_primary_alpha33 = 0x7f05019f;
    public static final int textsecure_primary_dark = 0x7f0501a0;
    public static final int tooltip_background_dark = 0x7f0501a1;
    public static final int tooltip_background_light = 0x7f0501a2;
    public static final int touch_highlight = 0x7f0501a3;
    /**
     * transparency (0x01a4) precedes transparent (0x01a5) even though it is longer, because at the
     * eleventh character 'c' is below 't'. The prefix-first rule applies only when one name is
     * wholly the start of the other, as transparent is for transparent_70.
     */
    public static final int transparency = 0x7f0501a4;
    public static final int transparent = 0x7f0501a5;
    public static final int transparent_70 = 0x7f0501a6;
    public static final int transparent_black = 0x7f0501a7;
    public static final int transparent_black_20 = 0x7f0501a8;
    public static final int transparent_black_30 = 0x7f0501a9;
    public static final int transparent_black_40 = 0x7f0501aa;
    public static final int transparent_black_70 = 0x7f0501ab;
    public static final int transparent_black_90 = 0x7f0501ac;
    public static final int transparent_white_30 = 0x7f0501ad;
    public static final int transparent_white_aa = 0x7f0501ae;
    public static final int transparent_white_bb = 0x7f0501af;
    public static final int upsdk_blue_text_007dff = 0x7f0501b0;
    public static final int upsdk_category_button_select_pressed = 0x7f0501b1;
    public static final int upsdk_white = 0x7f0501b2;
    /**
     * white is entry 0x01b3, which is 435, and white_50 and white_80 follow at 436 and 437. Adding
     * an entry index to 0x7f050000 gives the full ID, so 0x7f050000 + 435 = 0x7f0501b3.
     */
    public static final int white = 0x7f0501b3;
    public static final int white_50 = 0x7f0501b4;
    public static final int white_80 = 0x7f0501b5;
    public static final int xy_main_color = 0x7f0501b6;
    public static final int zhihu_album_dropdown_count_text = 0x7f0501b7;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f0501b8;
    public static final int zhihu_album_dropdown_title_text = 0x7f0501b9;
    public static final int zhihu_album_empty_view = 0x7f0501ba;
    public static final int zhihu_album_popup_bg = 0x7f0501bb;
    public static final int zhihu_bottom_toolbar_apply = 0x7f0501bc;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f0501bd;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f0501be;
    public static final int zhihu_bottom_toolbar_bg = 0x7f0501bf;
    public static final int zhihu_bottom_toolbar_preview = 0x7f0501c0;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f0501c1;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f0501c2;
    public static final int zhihu_capture = 0x7f0501c3;
    public static final int zhihu_check_original_radio_disable = 0x7f0501c4;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f0501c5;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f0501c6;
    public static final int zhihu_item_placeholder = 0x7f0501c7;
    public static final int zhihu_page_bg = 0x7f0501c8;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f0501c9;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f0501ca;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f0501cb;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f0501cc;
    public static final int zhihu_primary = 0x7f0501cd;
    /**
     * The last entry is 0x01ce, or 462, so the class has 463 fields spanning 0x7f050000 to
     * 0x7f0501ce. The low 16 bits can reach 0xffff, which leaves room for 65536 entries before an
     * index would spill into the type byte. Every ID stays a positive int because the top byte
     * 0x7f keeps the sign bit clear.
     */
    public static final int zhihu_primary_dark = 0x7f0501ce;
}
