/*
 * Holds integer resource IDs for colour names as public static final int constants in one final
 * class with no methods. The class stores no colour values, only IDs. Each int is the kind of ID
 * that Android colour lookups such as Resources or ContextCompat accept. From top to bottom the
 * names rise in character-code order and the IDs rise strictly with them, so no two fields share
 * an ID. The sequence has gaps, so an ID cannot always be reached from its neighbour by adding
 * one. Each field is a compile-time constant, so javac copies its literal into every class that
 * reads it.
 */
package com.fs.lib_videoplayer;

/**
 * The dollar sign is an ordinary identifier character here, so this is a top-level type named
 * R$color and callers refer to it by that full name. No constructor is declared, so Java supplies
 * a public no-argument one, but an instance would carry no state because every member is static.
 */
public final class R$color {
    /**
     * This is the lowest ID in the class, 2131034112, and every later field is larger. Since these
     * are constant expressions of type int, they can serve as case labels in a switch over a
     * colour ID. A changed literal here reaches other classes only after those classes are
     * recompiled, because javac inlines the value at each use.
     */
    public static final int MediaOverview_Media_selected_overlay = 2131034112;
    /**
     * Ordering is by character code, so this name follows MediaOverview_Media_selected_overlay
     * because uppercase letters sort before lowercase ones. From here the IDs advance by exactly
     * one per field, so a field's offset from 2131034112 equals its position in the class. That
     * holds only through c_ffd41d, the 199th field, which holds offset 198.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034113;
    public static final int abc_background_cache_hint_selector_material_light = 2131034114;
    public static final int abc_btn_colored_borderless_text_material = 2131034115;
    public static final int abc_btn_colored_text_material = 2131034116;
    public static final int abc_color_highlight_material = 2131034117;
    public static final int abc_hint_foreground_material_dark = 2131034118;
    public static final int abc_hint_foreground_material_light = 2131034119;
    public static final int abc_input_method_navigation_guard = 2131034120;
    public static final int abc_primary_text_disable_only_material_dark = 2131034121;
    public static final int abc_primary_text_disable_only_material_light = 2131034122;
    public static final int abc_primary_text_material_dark = 2131034123;
    public static final int abc_primary_text_material_light = 2131034124;
    public static final int abc_search_url_text = 2131034125;
    public static final int abc_search_url_text_normal = 2131034126;
    public static final int abc_search_url_text_pressed = 2131034127;
    public static final int abc_search_url_text_selected = 2131034128;
    public static final int abc_secondary_text_material_dark = 2131034129;
    public static final int abc_secondary_text_material_light = 2131034130;
    public static final int abc_tint_btn_checkable = 2131034131;
    public static final int abc_tint_default = 2131034132;
    public static final int abc_tint_edittext = 2131034133;
    public static final int abc_tint_seek_thumb = 2131034134;
    public static final int abc_tint_spinner = 2131034135;
    public static final int abc_tint_switch_track = 2131034136;
    /**
     * Names ending in _dark and _light, here and in many entries below, are separate fields with
     * adjacent IDs, such as 2131034137 and 2131034138. Nothing in this class links a pair, so code
     * that picks one by theme has to name the field itself.
     */
    public static final int accent_material_dark = 2131034137;
    public static final int accent_material_light = 2131034138;
    public static final int action_mode_status_bar = 2131034139;
    /**
     * Fifty-five fields with one shared prefix run consecutively from 2131034140 to 2131034194.
     * Suffixes such as alpha_30 through alpha_90 are only part of the name; the int held is an ID
     * like its neighbours and carries no opacity.
     */
    public static final int alivc_common_bg_black = 2131034140;
    public static final int alivc_common_bg_black_alpha_30 = 2131034141;
    public static final int alivc_common_bg_black_alpha_40 = 2131034142;
    public static final int alivc_common_bg_black_alpha_50 = 2131034143;
    public static final int alivc_common_bg_black_alpha_60 = 2131034144;
    public static final int alivc_common_bg_black_alpha_70 = 2131034145;
    public static final int alivc_common_bg_black_alpha_80 = 2131034146;
    public static final int alivc_common_bg_black_alpha_90 = 2131034147;
    public static final int alivc_common_bg_cyan = 2131034148;
    public static final int alivc_common_bg_cyan_light = 2131034149;
    public static final int alivc_common_bg_gray_bright = 2131034150;
    public static final int alivc_common_bg_gray_darker = 2131034151;
    public static final int alivc_common_bg_gray_light = 2131034152;
    public static final int alivc_common_bg_nonet = 2131034153;
    public static final int alivc_common_bg_orange = 2131034154;
    public static final int alivc_common_bg_pink = 2131034155;
    public static final int alivc_common_bg_purple_light = 2131034156;
    public static final int alivc_common_bg_red = 2131034157;
    public static final int alivc_common_bg_transparent = 2131034158;
    public static final int alivc_common_bg_white = 2131034159;
    /**
     * The white alpha entries step their IDs by one while their suffixes go 10, 15, 20 and then up
     * by ten to 60. Every entry is still a separate resource with its own ID.
     */
    public static final int alivc_common_bg_white_alpha_10 = 2131034160;
    public static final int alivc_common_bg_white_alpha_15 = 2131034161;
    public static final int alivc_common_bg_white_alpha_20 = 2131034162;
    public static final int alivc_common_bg_white_alpha_30 = 2131034163;
    public static final int alivc_common_bg_white_alpha_40 = 2131034164;
    public static final int alivc_common_bg_white_alpha_50 = 2131034165;
    public static final int alivc_common_bg_white_alpha_60 = 2131034166;
    public static final int alivc_common_bg_white_bright = 2131034167;
    public static final int alivc_common_cyan_light = 2131034168;
    public static final int alivc_common_font_black = 2131034169;
    public static final int alivc_common_font_black_alpha_30 = 2131034170;
    public static final int alivc_common_font_black_alpha_70 = 2131034171;
    public static final int alivc_common_font_cyan_light = 2131034172;
    public static final int alivc_common_font_gray_333 = 2131034173;
    public static final int alivc_common_font_gray_75 = 2131034174;
    public static final int alivc_common_font_gray_darker = 2131034175;
    public static final int alivc_common_font_gray_light = 2131034176;
    public static final int alivc_common_font_red = 2131034177;
    public static final int alivc_common_font_white = 2131034178;
    public static final int alivc_common_font_white_alpha_50 = 2131034179;
    public static final int alivc_common_font_white_light = 2131034180;
    public static final int alivc_common_gray_999 = 2131034181;
    public static final int alivc_common_line_cyan_light = 2131034182;
    public static final int alivc_common_line_gray_bright = 2131034183;
    public static final int alivc_common_line_gray_darker = 2131034184;
    public static final int alivc_common_line_gray_light = 2131034185;
    public static final int alivc_common_line_red = 2131034186;
    public static final int alivc_common_line_white_alpha_30 = 2131034187;
    /**
     * The theme_primary variants (plain, alpha_50, dark, darker, light, light_alpha_90) sort as
     * text, so dark precedes darker and light precedes light_alpha_90. Their IDs, 2131034188 to
     * 2131034193, follow that order.
     */
    public static final int alivc_common_theme_primary = 2131034188;
    public static final int alivc_common_theme_primary_alpha_50 = 2131034189;
    public static final int alivc_common_theme_primary_dark = 2131034190;
    public static final int alivc_common_theme_primary_darker = 2131034191;
    public static final int alivc_common_theme_primary_light = 2131034192;
    public static final int alivc_common_theme_primary_light_alpha_90 = 2131034193;
    public static final int alivc_common_white = 2131034194;
    /**
     * These twelve fields, 2131034195 to 2131034206, share a player prefix. The speed and theme
     * groups use the same four colour suffixes, blue, green, orange and red, yet every entry has a
     * distinct ID, so a lookup keyed on the suffix alone cannot tell the two groups apart.
     */
    public static final int alivc_player_bg_action_list_dialog = 2131034195;
    public static final int alivc_player_bg_barrage_switch = 2131034196;
    public static final int alivc_player_font_info_duration = 2131034197;
    public static final int alivc_player_font_speed_blue = 2131034198;
    public static final int alivc_player_font_speed_green = 2131034199;
    public static final int alivc_player_font_speed_orange = 2131034200;
    public static final int alivc_player_font_speed_red = 2131034201;
    public static final int alivc_player_list_item_press = 2131034202;
    public static final int alivc_player_theme_blue = 2131034203;
    public static final int alivc_player_theme_green = 2131034204;
    public static final int alivc_player_theme_orange = 2131034205;
    public static final int alivc_player_theme_red = 2131034206;
    public static final int background_floating_material_dark = 2131034207;
    public static final int background_floating_material_light = 2131034208;
    public static final int background_material_dark = 2131034209;
    public static final int background_material_light = 2131034210;
    /**
     * Here black is 2131034211, a resource of its own, distinct from core_black and the other
     * black-named fields in this class. Comparing two IDs therefore tests whether they name the
     * same resource, not whether the colours match.
     */
    public static final int black = 2131034211;
    public static final int bright_foreground_disabled_material_dark = 2131034212;
    public static final int bright_foreground_disabled_material_light = 2131034213;
    public static final int bright_foreground_inverse_material_dark = 2131034214;
    public static final int bright_foreground_inverse_material_light = 2131034215;
    public static final int bright_foreground_material_dark = 2131034216;
    public static final int bright_foreground_material_light = 2131034217;
    public static final int button_material_dark = 2131034218;
    public static final int button_material_light = 2131034219;
    /**
     * Fields named c_ followed by hex-looking characters run for 91 entries, up to 2131034310. The
     * characters in a name are not the stored value: this field holds 2131034220, exactly one more
     * than button_material_light before it, like every ID in this run.
     */
    public static final int c_0087ff = 2131034220;
    public static final int c_00a0ff = 2131034221;
    public static final int c_00a9ff = 2131034222;
    public static final int c_01aeed = 2131034223;
    public static final int c_0993f6 = 2131034224;
    public static final int c_0fd0af = 2131034225;
    public static final int c_1096f7 = 2131034226;
    public static final int c_10a78d = 2131034227;
    public static final int c_141432 = 2131034228;
    public static final int c_141b4d = 2131034229;
    public static final int c_1890ff = 2131034230;
    public static final int c_1c2eff = 2131034231;
    public static final int c_1d57d8 = 2131034232;
    /**
     * Some c_ names carry an extra segment, as in c_20_e9e9e9 and c_333333_80. Sorting treats that
     * segment as text, so c_20_e9e9e9 lands before c_222222 because '0' precedes '2', and both
     * stay inside one consecutive run of IDs.
     */
    public static final int c_20_e9e9e9 = 2131034233;
    public static final int c_222222 = 2131034234;
    public static final int c_273e54 = 2131034235;
    public static final int c_2ecfa9 = 2131034236;
    public static final int c_30_33364D = 2131034237;
    public static final int c_30_5b68ff = 2131034238;
    public static final int c_30_99b5ff = 2131034239;
    public static final int c_3299F5 = 2131034240;
    public static final int c_333333 = 2131034241;
    public static final int c_333333_80 = 2131034242;
    public static final int c_33364d = 2131034243;
    public static final int c_3d3d3d = 2131034244;
    public static final int c_3e63b5 = 2131034245;
    public static final int c_454561 = 2131034246;
    /**
     * Eight-character c_ names get no separate range. Here c_4d000000 is 2131034247, directly
     * after c_454561 at 2131034246.
     */
    public static final int c_4d000000 = 2131034247;
    public static final int c_5000081a = 2131034248;
    public static final int c_50557a = 2131034249;
    public static final int c_50_ffffff = 2131034250;
    /**
     * Mixed case inside a c_ name is part of the identifier as written. c_5664FC sorts before
     * c_5b68ff because '6' precedes 'b', which gives 2131034251 and then 2131034252.
     */
    public static final int c_5664FC = 2131034251;
    public static final int c_5b68ff = 2131034252;
    public static final int c_6461ff = 2131034253;
    public static final int c_66000000 = 2131034254;
    public static final int c_666666 = 2131034255;
    public static final int c_6c7bf7 = 2131034256;
    public static final int c_6e7279 = 2131034257;
    public static final int c_708f4b = 2131034258;
    public static final int c_70_000000 = 2131034259;
    public static final int c_7383A3 = 2131034260;
    public static final int c_767991 = 2131034261;
    public static final int c_777777 = 2131034262;
    public static final int c_7c75ff = 2131034263;
    public static final int c_80_000000 = 2131034264;
    /**
     * In character order an uppercase letter still follows every digit. That puts c_8F9DFE
     * (2131034265) after c_80_000000 (2131034264) and before c_979797 (2131034266).
     */
    public static final int c_8F9DFE = 2131034265;
    public static final int c_979797 = 2131034266;
    public static final int c_999999 = 2131034267;
    public static final int c_99b5ff = 2131034268;
    public static final int c_9f92ff = 2131034269;
    public static final int c_9f9f9f = 2131034270;
    public static final int c_a1a4bd = 2131034271;
    public static final int c_aaaaaa = 2131034272;
    public static final int c_b6b9ca = 2131034273;
    public static final int c_b9afff = 2131034274;
    public static final int c_bbbbbb = 2131034275;
    public static final int c_bdbdbd = 2131034276;
    public static final int c_cc3737 = 2131034277;
    public static final int c_cccccc = 2131034278;
    public static final int c_d0d3da = 2131034279;
    public static final int c_d1d5db = 2131034280;
    public static final int c_d8d8d8 = 2131034281;
    public static final int c_d9d9d9 = 2131034282;
    public static final int c_dbdbdb = 2131034283;
    public static final int c_dcdfe6 = 2131034284;
    public static final int c_dddddd = 2131034285;
    public static final int c_e0dfff = 2131034286;
    public static final int c_e2e2e2 = 2131034287;
    public static final int c_e4e4e4 = 2131034288;
    public static final int c_e6f4fe = 2131034289;
    public static final int c_e6ffffff = 2131034290;
    public static final int c_e8faf7 = 2131034291;
    public static final int c_e9e9e9 = 2131034292;
    public static final int c_f2f2f2 = 2131034293;
    public static final int c_f4f6f8 = 2131034294;
    public static final int c_f5f5f5 = 2131034295;
    public static final int c_f6f6f6 = 2131034296;
    public static final int c_f8f7fb = 2131034297;
    public static final int c_faad14 = 2131034298;
    public static final int c_fe6b57 = 2131034299;
    public static final int c_fea209 = 2131034300;
    public static final int c_ff3333 = 2131034301;
    public static final int c_ff4d4f = 2131034302;
    public static final int c_ff600b = 2131034303;
    public static final int c_ff6262 = 2131034304;
    public static final int c_ff6957 = 2131034305;
    public static final int c_ff6957_30 = 2131034306;
    public static final int c_ffa280 = 2131034307;
    public static final int c_ffb733 = 2131034308;
    public static final int c_ffbd42 = 2131034309;
    /**
     * This is the last ID before the first gap. The next field, cardview_dark_background, is
     * 2131034321, so the ten integers from 2131034311 through 2131034320 are held by no field in
     * this class.
     */
    public static final int c_ffd41d = 2131034310;
    /**
     * The next name starts with ca rather than c_; it follows c_ffd41d because '_' sorts before
     * any lowercase letter.
     */
    public static final int cardview_dark_background = 2131034321;
    public static final int cardview_light_background = 2131034322;
    public static final int cardview_shadow_end_color = 2131034323;
    public static final int cardview_shadow_start_color = 2131034324;
    /**
     * In character order uppercase letters come before '_'. That places colorAccent, colorPrimary
     * and colorPrimaryDark, at 2131034325 to 2131034327, ahead of the color_ family.
     */
    public static final int colorAccent = 2131034325;
    public static final int colorPrimary = 2131034326;
    public static final int colorPrimaryDark = 2131034327;
    /**
     * Thirteen color_ fields reuse character strings from the c_ family; for example, color_333333
     * is 2131034334 while c_333333 is 2131034241. These are distinct resources with distinct IDs.
     * This run is not consecutive: it goes 2131034328, then 2131034330, then 2131034334, and later
     * skips again.
     */
    public static final int color_0993F6 = 2131034328;
    public static final int color_10a78d = 2131034330;
    public static final int color_333333 = 2131034334;
    public static final int color_33364D = 2131034335;
    public static final int color_666666 = 2131034339;
    public static final int color_999999 = 2131034342;
    public static final int color_AAAAAA = 2131034343;
    public static final int color_D1EAFD = 2131034344;
    public static final int color_F4F6F8 = 2131034345;
    public static final int color_F6F6F6 = 2131034346;
    /**
     * Uppercase sorts first within this family, so color_FF3333 (2131034347) precedes color_d0d3da
     * (2131034349). Each name must be written with its exact case, since color_ff3333 would be a
     * different identifier that this class does not declare.
     */
    public static final int color_FF3333 = 2131034347;
    public static final int color_d0d3da = 2131034349;
    public static final int color_dcdfe6 = 2131034351;
    /**
     * Another break occurs here: color_dcdfe6 is 2131034351 and this field is 2131034362, leaving
     * the ten integers from 2131034352 through 2131034361 unassigned here.
     */
    public static final int conversation_compose_divider = 2131034362;
    public static final int core_black = 2131034363;
    public static final int core_blue = 2131034364;
    /**
     * Because 02 and 05 keep a leading zero, character order matches numeric order for the grey
     * suffixes. The IDs 2131034365 to 2131034370 follow that order.
     */
    public static final int core_grey_02 = 2131034365;
    public static final int core_grey_05 = 2131034366;
    public static final int core_grey_25 = 2131034367;
    public static final int core_grey_45 = 2131034368;
    public static final int core_grey_60 = 2131034369;
    public static final int core_grey_90 = 2131034370;
    public static final int core_red = 2131034371;
    public static final int core_red_highlight = 2131034372;
    public static final int core_white = 2131034373;
    /**
     * The double underscore in crop__ is part of each identifier. This run ends at 2131034377,
     * after which the next field jumps to 2131034386, skipping eight integers.
     */
    public static final int crop__button_bar = 2131034374;
    public static final int crop__button_text = 2131034375;
    public static final int crop__selector_focused = 2131034376;
    public static final int crop__selector_pressed = 2131034377;
    /**
     * IDs resume at 2131034386 and run without a break for thirteen design_ fields, to 2131034398.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034386;
    public static final int design_default_color_primary = 2131034387;
    public static final int design_default_color_primary_dark = 2131034388;
    public static final int design_error = 2131034389;
    public static final int design_fab_shadow_end_color = 2131034390;
    public static final int design_fab_shadow_mid_color = 2131034391;
    public static final int design_fab_shadow_start_color = 2131034392;
    public static final int design_fab_stroke_end_inner_color = 2131034393;
    public static final int design_fab_stroke_end_outer_color = 2131034394;
    public static final int design_fab_stroke_top_inner_color = 2131034395;
    public static final int design_fab_stroke_top_outer_color = 2131034396;
    public static final int design_snackbar_background_color = 2131034397;
    public static final int design_tint_password_toggle = 2131034398;
    public static final int dim_foreground_disabled_material_dark = 2131034399;
    public static final int dim_foreground_disabled_material_light = 2131034400;
    public static final int dim_foreground_material_dark = 2131034401;
    public static final int dim_foreground_material_light = 2131034402;
    /**
     * These 23 fields share one prefix and run from 2131034403 through 2131034425. The same
     * suffixes appear again under another prefix at the end of the class, but each name there has
     * its own ID, so the two families never collide.
     */
    public static final int dracula_album_dropdown_count_text = 2131034403;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131034404;
    public static final int dracula_album_dropdown_title_text = 2131034405;
    public static final int dracula_album_empty_view = 2131034406;
    public static final int dracula_album_popup_bg = 2131034407;
    public static final int dracula_bottom_toolbar_apply = 2131034408;
    public static final int dracula_bottom_toolbar_apply_text = 2131034409;
    public static final int dracula_bottom_toolbar_apply_text_disable = 2131034410;
    public static final int dracula_bottom_toolbar_bg = 2131034411;
    public static final int dracula_bottom_toolbar_preview = 2131034412;
    public static final int dracula_bottom_toolbar_preview_text = 2131034413;
    public static final int dracula_bottom_toolbar_preview_text_disable = 2131034414;
    public static final int dracula_capture = 2131034415;
    /**
     * Mixed-case parts such as checkCircle_backgroundColor belong to the Java name exactly as
     * written. background sorts before border because 'a' precedes 'o'.
     */
    public static final int dracula_item_checkCircle_backgroundColor = 2131034416;
    public static final int dracula_item_checkCircle_borderColor = 2131034417;
    public static final int dracula_item_placeholder = 2131034418;
    public static final int dracula_page_bg = 2131034419;
    public static final int dracula_preview_bottom_toolbar_apply = 2131034420;
    public static final int dracula_preview_bottom_toolbar_apply_text = 2131034421;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131034422;
    public static final int dracula_preview_bottom_toolbar_back_text = 2131034423;
    public static final int dracula_primary = 2131034424;
    public static final int dracula_primary_dark = 2131034425;
    /**
     * Ordering here is by characters, not numbers. gray_10 (2131034427) comes before gray_7
     * (2131034428) because '1' precedes '7', so the ID order does not follow the numeric suffix.
     */
    public static final int emui_color_gray_1 = 2131034426;
    public static final int emui_color_gray_10 = 2131034427;
    public static final int emui_color_gray_7 = 2131034428;
    public static final int error_color_material_dark = 2131034429;
    public static final int error_color_material_light = 2131034430;
    public static final int foreground_material_dark = 2131034431;
    public static final int foreground_material_light = 2131034432;
    /**
     * The same character ordering puts gray5 (2131034435) after gray20 and before gray50. Unlike
     * the three gray entries above, these names have no underscore before the digits.
     */
    public static final int gray12 = 2131034433;
    public static final int gray20 = 2131034434;
    public static final int gray5 = 2131034435;
    public static final int gray50 = 2131034436;
    public static final int gray65 = 2131034437;
    public static final int gray70 = 2131034438;
    public static final int highlighted_text_material_dark = 2131034439;
    public static final int highlighted_text_material_light = 2131034440;
    public static final int holo_red_dark = 2131034441;
    public static final int holo_red_light = 2131034442;
    /**
     * One integer, 2131034443, is skipped between holo_red_light at 2131034442 and this field at
     * 2131034444.
     */
    public static final int ic_launcher_4b_background = 2131034444;
    public static final int ic_launcher_background = 2131034445;
    public static final int import_export_item_background_light = 2131034446;
    public static final int import_export_item_background_shadow_light = 2131034447;
    public static final int import_export_touch_highlight_light = 2131034448;
    public static final int light_colorPrimary = 2131034449;
    public static final int light_conversation_list_item_contact_color = 2131034450;
    public static final int light_conversation_list_item_date_color = 2131034451;
    public static final int light_conversation_list_item_subject_color = 2131034452;
    public static final int light_textColorPrimary = 2131034453;
    public static final int logsubmit_confirmation_background = 2131034454;
    /**
     * The material_grey_ suffixes also sort as text. grey_100 and grey_300 come before grey_50,
     * and grey_800 before grey_850 and grey_900, with IDs from 2131034460 to 2131034466 following
     * that order.
     */
    public static final int material_blue_grey_800 = 2131034455;
    public static final int material_blue_grey_900 = 2131034456;
    public static final int material_blue_grey_950 = 2131034457;
    public static final int material_deep_teal_200 = 2131034458;
    public static final int material_deep_teal_500 = 2131034459;
    public static final int material_grey_100 = 2131034460;
    public static final int material_grey_300 = 2131034461;
    public static final int material_grey_50 = 2131034462;
    public static final int material_grey_600 = 2131034463;
    public static final int material_grey_800 = 2131034464;
    public static final int material_grey_850 = 2131034465;
    public static final int material_grey_900 = 2131034466;
    /**
     * These 26 consecutive fields run from 2131034467 to 2131034492. Some names end in _selector,
     * but every field has the same int type, so the field alone does not show a caller what kind
     * of resource the ID resolves to.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131034467;
    public static final int mtrl_bottom_nav_item_tint = 2131034468;
    public static final int mtrl_btn_bg_color_disabled = 2131034469;
    public static final int mtrl_btn_bg_color_selector = 2131034470;
    public static final int mtrl_btn_ripple_color = 2131034471;
    public static final int mtrl_btn_stroke_color_selector = 2131034472;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034473;
    public static final int mtrl_btn_text_color_disabled = 2131034474;
    public static final int mtrl_btn_text_color_selector = 2131034475;
    public static final int mtrl_btn_transparent_bg_color = 2131034476;
    public static final int mtrl_chip_background_color = 2131034477;
    public static final int mtrl_chip_close_icon_tint = 2131034478;
    public static final int mtrl_chip_ripple_color = 2131034479;
    public static final int mtrl_chip_text_color = 2131034480;
    public static final int mtrl_fab_ripple_color = 2131034481;
    public static final int mtrl_scrim_color = 2131034482;
    public static final int mtrl_tabs_colored_ripple_color = 2131034483;
    public static final int mtrl_tabs_icon_color_selector = 2131034484;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034485;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034486;
    public static final int mtrl_tabs_ripple_color = 2131034487;
    public static final int mtrl_text_btn_text_color_selector = 2131034488;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034489;
    public static final int mtrl_textinput_disabled_color = 2131034490;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034491;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034492;
    /**
     * These notification entries take the consecutive IDs 2131034493 to 2131034495.
     */
    public static final int notification_action_color_filter = 2131034493;
    public static final int notification_icon_bg_color = 2131034494;
    public static final int notification_material_background_media_default_color = 2131034495;
    public static final int preference_fallback_accent_color = 2131034496;
    public static final int preview_bottom_size = 2131034497;
    public static final int preview_bottom_toolbar_bg = 2131034498;
    public static final int primary_dark_material_dark = 2131034499;
    public static final int primary_dark_material_light = 2131034500;
    public static final int primary_material_dark = 2131034501;
    public static final int primary_material_light = 2131034502;
    public static final int primary_text_default_material_dark = 2131034503;
    public static final int primary_text_default_material_light = 2131034504;
    public static final int primary_text_disabled_material_dark = 2131034505;
    public static final int primary_text_disabled_material_light = 2131034506;
    public static final int ripple_material_dark = 2131034507;
    public static final int ripple_material_light = 2131034508;
    public static final int secondary_text_default_material_dark = 2131034509;
    public static final int secondary_text_default_material_light = 2131034510;
    public static final int secondary_text_disabled_material_dark = 2131034511;
    public static final int secondary_text_disabled_material_light = 2131034512;
    /**
     * Two integers, 2131034513 and 2131034514, are held by no field between
     * secondary_text_disabled_material_light and this entry.
     */
    public static final int signal_primary = 2131034515;
    public static final int signal_primary_alpha33 = 2131034516;
    public static final int signal_primary_alpha_focus = 2131034517;
    public static final int signal_primary_dark = 2131034518;
    public static final int sticker_selected_color = 2131034519;
    public static final int switch_thumb_disabled_material_dark = 2131034520;
    public static final int switch_thumb_disabled_material_light = 2131034521;
    public static final int switch_thumb_material_dark = 2131034522;
    public static final int switch_thumb_material_light = 2131034523;
    public static final int switch_thumb_normal_material_dark = 2131034524;
    public static final int switch_thumb_normal_material_light = 2131034525;
    public static final int textsecure_primary = 2131034526;
    public static final int textsecure_primary_alpha33 = 2131034527;
    public static final int textsecure_primary_dark = 2131034528;
    public static final int tooltip_background_dark = 2131034529;
    public static final int tooltip_background_light = 2131034530;
    public static final int touch_highlight = 2131034531;
    /**
     * The value 2131034532 goes unused: touch_highlight is 2131034531 and this field is
     * 2131034533. Among the transparent_ suffixes, digits sort before letters, which is why
     * transparent_70 precedes transparent_black.
     */
    public static final int transparent = 2131034533;
    public static final int transparent_70 = 2131034534;
    public static final int transparent_black = 2131034535;
    public static final int transparent_black_20 = 2131034536;
    public static final int transparent_black_30 = 2131034537;
    public static final int transparent_black_40 = 2131034538;
    public static final int transparent_black_70 = 2131034539;
    public static final int transparent_black_90 = 2131034540;
    public static final int transparent_white_30 = 2131034541;
    /**
     * In transparent_white_aa and transparent_white_bb the trailing letters are plain name text.
     * The fields hold the consecutive IDs 2131034542 and 2131034543.
     */
    public static final int transparent_white_aa = 2131034542;
    public static final int transparent_white_bb = 2131034543;
    public static final int upsdk_blue_text_007dff = 2131034544;
    public static final int upsdk_category_button_select_pressed = 2131034545;
    public static final int upsdk_white = 2131034546;
    /**
     * white, white_50 and white_80 hold the consecutive IDs 2131034547 to 2131034549, separate
     * from core_white and the other white-named fields. No two names share an ID anywhere in this
     * class.
     */
    public static final int white = 2131034547;
    public static final int white_50 = 2131034548;
    public static final int white_80 = 2131034549;
    public static final int xy_main_color = 2131034550;
    /**
     * This last family of 24 fields runs from 2131034551 through 2131034574. It reuses all 23
     * suffixes of the dracula_ family and adds check_original_radio_disable, so matching the two
     * families suffix by suffix leaves that one entry without a partner.
     */
    public static final int zhihu_album_dropdown_count_text = 2131034551;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131034552;
    public static final int zhihu_album_dropdown_title_text = 2131034553;
    public static final int zhihu_album_empty_view = 2131034554;
    public static final int zhihu_album_popup_bg = 2131034555;
    public static final int zhihu_bottom_toolbar_apply = 2131034556;
    public static final int zhihu_bottom_toolbar_apply_text = 2131034557;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131034558;
    public static final int zhihu_bottom_toolbar_bg = 2131034559;
    public static final int zhihu_bottom_toolbar_preview = 2131034560;
    public static final int zhihu_bottom_toolbar_preview_text = 2131034561;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131034562;
    public static final int zhihu_capture = 2131034563;
    public static final int zhihu_check_original_radio_disable = 2131034564;
    public static final int zhihu_item_checkCircle_backgroundColor = 2131034565;
    public static final int zhihu_item_checkCircle_borderColor = 2131034566;
    public static final int zhihu_item_placeholder = 2131034567;
    public static final int zhihu_page_bg = 2131034568;
    public static final int zhihu_preview_bottom_toolbar_apply = 2131034569;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131034570;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131034571;
    public static final int zhihu_preview_bottom_toolbar_back_text = 2131034572;
    public static final int zhihu_primary = 2131034573;
    /**
     * This is the highest ID in the class. From 2131034112 to 2131034574 is a span of 463
     * integers, and the 420 fields hold 420 of them; the 43 integers in the gaps belong to no
     * field here.
     */
    public static final int zhihu_primary_dark = 2131034574;
}
