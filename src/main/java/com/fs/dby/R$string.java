/*
 * Maps each string resource name to the int identifier that Android lookups such as
 * Context.getString or Resources.getString accept, so callers refer to text by a checked constant
 * instead of a literal name. Every field is public static final with a constant initializer, which
 * makes it a compile-time constant that javac copies into each class that reads it. A class built
 * against different values keeps its own copies until it is rebuilt. The 323 fields span
 * 2131689472 to 2131689795, one value per name, with a single value skipped. The class holds no
 * state and no methods, so no call order applies.
 */
package com.fs.dby;

/**
 * Only static constants are declared, so there is no instance state and no instance is needed to
 * read a field; final stops any subclass from adding members under this name.
 */
public final class R$string {
    /**
     * Lowest value in the class. Subtracting 2131689472 from another field gives its offset; for
     * example, app_name at 2131689567 sits 95 above it. Values climb with the names sorted by
     * character code, so this name, which starts with an uppercase letter, comes first.
     */
    public static final int AttachmentManager_signal_requires_the_external_storage_permission_in_order_to_attach_photos_videos_or_audio = 2131689472;

    /**
     * The three Permissions_ names also start with an uppercase letter. In ASCII that sorts below
     * every lowercase letter, so their values, 2131689473 to 2131689475, fall between
     * AttachmentManager_ and the first abc_ name.
     */
    public static final int Permissions_continue = 2131689473;

    public static final int Permissions_not_now = 2131689474;

    public static final int Permissions_permission_required = 2131689475;

    /**
     * The abc_ names take 39 consecutive values, 2131689476 through 2131689514. As constant
     * expressions, any of these ids can serve as a case label in a switch on an int id, and two
     * labels never clash because no two fields here share a value.
     */
    public static final int abc_action_bar_home_description = 2131689476;

    public static final int abc_action_bar_up_description = 2131689477;

    public static final int abc_action_menu_overflow_description = 2131689478;

    public static final int abc_action_mode_done = 2131689479;

    public static final int abc_activity_chooser_view_see_all = 2131689480;

    public static final int abc_activitychooserview_choose_application = 2131689481;

    public static final int abc_capital_off = 2131689482;

    public static final int abc_capital_on = 2131689483;

    /**
     * Although the name mentions a font family, this field sits in the string table, so a lookup
     * with it returns text through getString, not a typeface.
     */
    public static final int abc_font_family_body_1_material = 2131689484;

    public static final int abc_font_family_body_2_material = 2131689485;

    public static final int abc_font_family_button_material = 2131689486;

    public static final int abc_font_family_caption_material = 2131689487;

    public static final int abc_font_family_display_1_material = 2131689488;

    public static final int abc_font_family_display_2_material = 2131689489;

    public static final int abc_font_family_display_3_material = 2131689490;

    public static final int abc_font_family_display_4_material = 2131689491;

    public static final int abc_font_family_headline_material = 2131689492;

    public static final int abc_font_family_menu_material = 2131689493;

    public static final int abc_font_family_subhead_material = 2131689494;

    public static final int abc_font_family_title_material = 2131689495;

    /**
     * The nine abc_menu_*_shortcut_label entries are numbered together because their shared prefix
     * keeps them adjacent in the sort. abc_prepend_shortcut_label follows them, since "p" sorts
     * after "m".
     */
    public static final int abc_menu_alt_shortcut_label = 2131689496;

    public static final int abc_menu_ctrl_shortcut_label = 2131689497;

    public static final int abc_menu_delete_shortcut_label = 2131689498;

    public static final int abc_menu_enter_shortcut_label = 2131689499;

    public static final int abc_menu_function_shortcut_label = 2131689500;

    public static final int abc_menu_meta_shortcut_label = 2131689501;

    public static final int abc_menu_shift_shortcut_label = 2131689502;

    public static final int abc_menu_space_shortcut_label = 2131689503;

    public static final int abc_menu_sym_shortcut_label = 2131689504;

    public static final int abc_prepend_shortcut_label = 2131689505;

    public static final int abc_search_hint = 2131689506;

    public static final int abc_searchview_description_clear = 2131689507;

    public static final int abc_searchview_description_query = 2131689508;

    public static final int abc_searchview_description_search = 2131689509;

    public static final int abc_searchview_description_submit = 2131689510;

    public static final int abc_searchview_description_voice = 2131689511;

    public static final int abc_shareactionprovider_share_with = 2131689512;

    public static final int abc_shareactionprovider_share_with_application = 2131689513;

    public static final int abc_toolbar_collapse_description = 2131689514;

    /**
     * add comes before add_description because a name that is a prefix of another sorts first.
     * This sorting is also why one-word names such as add, album or close sit among the prefixed
     * groups rather than being gathered together.
     */
    public static final int add = 2131689515;

    public static final int add_description = 2131689516;

    public static final int add_identity_prompt = 2131689517;

    public static final int album = 2131689518;

    public static final int album_name_all = 2131689519;

    /**
     * The alivc_ names take 41 consecutive values, 2131689520 through 2131689560. Within the
     * block, alivc_speed_opt_times comes before alivc_speed_optf_times because "_" (95) sorts
     * below "f" (102).
     */
    public static final int alivc_alivc_replay_msg = 2131689520;

    public static final int alivc_brightness = 2131689521;

    public static final int alivc_center = 2131689522;

    public static final int alivc_control = 2131689523;

    public static final int alivc_error_code = 2131689524;

    public static final int alivc_error_msg = 2131689525;

    public static final int alivc_fd_definition = 2131689526;

    public static final int alivc_hd_definition = 2131689527;

    public static final int alivc_hq_definition = 2131689528;

    public static final int alivc_k2_definition = 2131689529;

    public static final int alivc_k4_definition = 2131689530;

    public static final int alivc_ld_definition = 2131689531;

    public static final int alivc_left_side = 2131689532;

    public static final int alivc_loading = 2131689533;

    public static final int alivc_mts_fhd_definition = 2131689534;

    public static final int alivc_mts_hd_definition = 2131689535;

    public static final int alivc_mts_ld_definition = 2131689536;

    public static final int alivc_mts_sd_definition = 2131689537;

    public static final int alivc_mts_xld_definition = 2131689538;

    public static final int alivc_net_state_mobile = 2131689539;

    public static final int alivc_net_state_mobile_no = 2131689540;

    public static final int alivc_net_state_mobile_yes = 2131689541;

    public static final int alivc_od_definition = 2131689542;

    public static final int alivc_progress = 2131689543;

    public static final int alivc_replay = 2131689544;

    public static final int alivc_retry = 2131689545;

    public static final int alivc_right_side = 2131689546;

    public static final int alivc_screen_cost_exit = 2131689547;

    public static final int alivc_screen_costting = 2131689548;

    public static final int alivc_sd_definition = 2131689549;

    public static final int alivc_speed_mode = 2131689550;

    public static final int alivc_speed_one_times = 2131689551;

    public static final int alivc_speed_opt_times = 2131689552;

    public static final int alivc_speed_optf_times = 2131689553;

    public static final int alivc_speed_tips = 2131689554;

    public static final int alivc_speed_twice_times = 2131689555;

    public static final int alivc_sq_definition = 2131689556;

    public static final int alivc_tips_trailer = 2131689557;

    public static final int alivc_tips_trailer_end = 2131689558;

    public static final int alivc_video_not_support_download = 2131689559;

    public static final int alivc_volume = 2131689560;

    /**
     * all_media follows alivc_volume because "ali" sorts before "all". Placement depends only on
     * the characters, so names with related prefixes can end up far apart.
     */
    public static final int all_media = 2131689561;

    public static final int all_right = 2131689562;

    public static final int app_about_dby = 2131689563;

    public static final int app_cancellation_account = 2131689564;

    public static final int app_cancellation_account_warn = 2131689565;

    public static final int app_edit_userinfo = 2131689566;

    /**
     * Worked offset: 2131689567 − 2131689472 = 95, which matches this field's zero-based position,
     * since no value has been skipped yet at this point.
     */
    public static final int app_name = 2131689567;

    public static final int app_name4b = 2131689568;

    public static final int app_name4c = 2131689569;

    /**
     * appbar_scrolling_view_behavior comes after app_name4c because, at the fourth character, "_"
     * (95) sorts below "b" (98). Every app_ name therefore takes a lower value than every appb…
     * name.
     */
    public static final int appbar_scrolling_view_behavior = 2131689570;

    public static final int appointment_succeed_desc_text = 2131689571;

    public static final int appointment_succeed_text = 2131689572;

    public static final int asset_statements = 2131689573;

    public static final int base_search_empty_prompt = 2131689574;

    public static final int bottom_sheet_behavior = 2131689575;

    public static final int button_apply = 2131689576;

    public static final int button_apply_default = 2131689577;

    public static final int button_back = 2131689578;

    public static final int button_ok = 2131689579;

    public static final int button_original = 2131689580;

    public static final int button_preview = 2131689581;

    public static final int button_sure = 2131689582;

    public static final int button_sure_default = 2131689583;

    public static final int change_identity_prompt = 2131689584;

    public static final int character_counter_content_description = 2131689585;

    public static final int character_counter_pattern = 2131689586;

    public static final int chatroom_full = 2131689587;

    public static final int choice_complete = 2131689588;

    public static final int choice_complete_init = 2131689589;

    public static final int close = 2131689590;

    public static final int common_default_group_name = 2131689591;

    public static final int common_exception_network = 2131689592;

    public static final int common_notification_foreground_content = 2131689593;

    /**
     * The crop__ names contain two underscores exactly as written. A lookup by name through
     * Resources.getIdentifier has to use that spelling, while code that reads the field itself is
     * unaffected.
     */
    public static final int crop__cancel = 2131689594;

    public static final int crop__done = 2131689595;

    public static final int crop__pick_error = 2131689596;

    public static final int crop__saving = 2131689597;

    public static final int crop__wait = 2131689598;

    public static final int cucc_app_name = 2131689599;

    public static final int cucc_hint_txt = 2131689600;

    public static final int cucc_loading = 2131689601;

    public static final int cucc_oauth_login = 2131689602;

    public static final int cucc_oauth_title = 2131689603;

    public static final int cucc_other_login = 2131689604;

    public static final int cucc_service_and_privacy = 2131689605;

    public static final int cucc_service_and_privacy_ctc = 2131689606;

    public static final int cucc_service_name = 2131689607;

    public static final int cucc_service_name_ctc = 2131689608;

    public static final int default_im_msg_text = 2131689609;

    public static final int define_roundedimageview = 2131689610;

    public static final int delete_chatroom_makesure = 2131689611;

    public static final int desc_button_back = 2131689612;

    public static final int disclaimer_text = 2131689613;

    public static final int edit = 2131689614;

    public static final int empty_text = 2131689615;

    public static final int error_file_type = 2131689616;

    public static final int error_gif = 2131689617;

    public static final int error_no_video_activity = 2131689618;

    public static final int error_over_count = 2131689619;

    public static final int error_over_count_default = 2131689620;

    public static final int error_over_original_count = 2131689621;

    public static final int error_over_original_size = 2131689622;

    public static final int error_over_quality = 2131689623;

    /**
     * This field is declared before error_type_conflict but holds the larger value: 2131689625
     * against 2131689624. Values follow the names in character order, where "type" sorts before
     * "under", not the order of declaration, so position in the file cannot be used to work out a
     * value.
     */
    public static final int error_under_quality = 2131689625;

    /**
     * At 2131689624 this value is one below the field above it. This is the only place in the
     * class where value order and declaration order disagree.
     */
    public static final int error_type_conflict = 2131689624;

    public static final int expand_button_title = 2131689626;

    public static final int fab_transformation_scrim_behavior = 2131689627;

    public static final int fab_transformation_sheet_behavior = 2131689628;

    public static final int hide_bottom_view_on_scroll_behavior = 2131689629;

    /**
     * The hms_ names take 23 consecutive values, 2131689630 through 2131689652.
     * hms_check_no_update comes before hms_checking because "_" sorts below "i".
     */
    public static final int hms_abort = 2131689630;

    public static final int hms_abort_message = 2131689631;

    public static final int hms_bindfaildlg_message = 2131689632;

    public static final int hms_bindfaildlg_title = 2131689633;

    public static final int hms_cancel = 2131689634;

    public static final int hms_check_failure = 2131689635;

    public static final int hms_check_no_update = 2131689636;

    public static final int hms_checking = 2131689637;

    public static final int hms_confirm = 2131689638;

    public static final int hms_download_failure = 2131689639;

    public static final int hms_download_no_space = 2131689640;

    public static final int hms_download_retry = 2131689641;

    public static final int hms_downloading = 2131689642;

    public static final int hms_downloading_loading = 2131689643;

    public static final int hms_downloading_new = 2131689644;

    public static final int hms_gamebox_name = 2131689645;

    public static final int hms_install = 2131689646;

    public static final int hms_install_message = 2131689647;

    public static final int hms_retry = 2131689648;

    public static final int hms_update = 2131689649;

    public static final int hms_update_message = 2131689650;

    public static final int hms_update_message_new = 2131689651;

    public static final int hms_update_title = 2131689652;

    public static final int image_num = 2131689653;

    public static final int info_btn_see_product_by_filter = 2131689654;

    public static final int info_delete_member = 2131689655;

    public static final int info_forbidden_4_group = 2131689656;

    public static final int info_forbidden_4_personal = 2131689657;

    public static final int info_goto_consult = 2131689658;

    public static final int info_home_card_category_all_desc = 2131689659;

    public static final int info_how_many_product_by_filter = 2131689660;

    public static final int info_product_sort_by_insurance_amount_desc = 2131689661;

    public static final int info_product_sort_by_insurance_price_desc = 2131689662;

    public static final int info_product_sort_by_insureance_hot_desc = 2131689663;

    /**
     * The nine library_roundedimageview_ entries take 2131689664 through 2131689672. authorWebsite
     * and libraryName keep their uppercase letters, and a lookup by name has to match that case
     * exactly.
     */
    public static final int library_roundedimageview_author = 2131689664;

    public static final int library_roundedimageview_authorWebsite = 2131689665;

    public static final int library_roundedimageview_isOpenSource = 2131689666;

    public static final int library_roundedimageview_libraryDescription = 2131689667;

    public static final int library_roundedimageview_libraryName = 2131689668;

    public static final int library_roundedimageview_libraryVersion = 2131689669;

    public static final int library_roundedimageview_libraryWebsite = 2131689670;

    public static final int library_roundedimageview_licenseId = 2131689671;

    public static final int library_roundedimageview_repositoryLink = 2131689672;

    /**
     * The log_ names take 16 consecutive values, 2131689673 through 2131689688. log_play_stopped
     * comes before log_player_create_success because "_" sorts below "e".
     */
    public static final int log_change_quality_fail = 2131689673;

    public static final int log_change_quality_success = 2131689674;

    public static final int log_first_frame_played = 2131689675;

    public static final int log_open_url_success = 2131689676;

    public static final int log_play_completion = 2131689677;

    public static final int log_play_pause = 2131689678;

    public static final int log_play_start = 2131689679;

    public static final int log_play_stopped = 2131689680;

    public static final int log_player_create_success = 2131689681;

    public static final int log_prepare_success = 2131689682;

    public static final int log_request_stream_success = 2131689683;

    public static final int log_seek_completed = 2131689684;

    public static final int log_seek_start = 2131689685;

    public static final int log_start_get_data = 2131689686;

    public static final int log_start_open_stream = 2131689687;

    public static final int log_strart_play = 2131689688;

    public static final int more_than_max_size = 2131689689;

    public static final int mtrl_chip_close_icon_content_description = 2131689690;

    public static final int network_is_unavailable = 2131689691;

    public static final int next_step = 2131689692;

    public static final int password_toggle_content_description = 2131689693;

    public static final int path_password_eye = 2131689694;

    public static final int path_password_eye_mask_strike_through = 2131689695;

    public static final int path_password_eye_mask_visible = 2131689696;

    public static final int path_password_strike_through = 2131689697;

    public static final int permission_request_denied = 2131689698;

    public static final int photo_grid_capture = 2131689699;

    public static final int player_log = 2131689700;

    public static final int please_chose_one_picture = 2131689701;

    public static final int policy_membership_agreement = 2131689702;

    public static final int policy_membership_agreement_title = 2131689703;

    public static final int policy_personal_indormation_protection = 2131689704;

    public static final int policy_privacy_agreement = 2131689705;

    public static final int policy_privacy_agreement_title = 2131689706;

    /**
     * A field's value is only meaningful against the resource table built alongside this class. If
     * it is passed to Resources from a different build, it can resolve to other text or raise
     * Resources.NotFoundException.
     */
    public static final int prompt_add = 2131689707;

    public static final int prompt_i_cancel = 2131689708;

    public static final int prompt_i_know = 2131689709;

    public static final int prompt_invalid_auth_content = 2131689710;

    public static final int prompt_login_off = 2131689711;

    public static final int prompt_login_out = 2131689712;

    public static final int prompt_wait_moment = 2131689713;

    public static final int search_menu_title = 2131689714;

    public static final int search_no_info = 2131689715;

    public static final int search_no_info_goto_consult = 2131689716;

    public static final int send = 2131689717;

    public static final int status_bar_notification_info_overflow = 2131689718;

    public static final int string_count = 2131689719;

    public static final int summary_collapsed_preference_list = 2131689720;

    public static final int toast_play_compleion = 2131689721;

    public static final int toast_prepare_success = 2131689722;

    /**
     * The umcsdk_ names cover 2131689723 through 2131689769. That is 47 values, but only 46 fields
     * use them, because one value inside the block is not used by any field here.
     */
    public static final int umcsdk_account_login = 2131689723;

    public static final int umcsdk_account_name = 2131689724;

    public static final int umcsdk_auto_login = 2131689725;

    public static final int umcsdk_auto_login_ing = 2131689726;

    public static final int umcsdk_capability = 2131689727;

    /**
     * After this field's 2131689728, the next value is 2131689730, and no field in the class holds
     * 2131689729. From the next field onward, each field's offset from 2131689472 is one more than
     * its zero-based position.
     */
    public static final int umcsdk_capaids_text = 2131689728;

    /**
     * Worked offset after the skip: 2131689730 − 2131689472 = 258, while this field is at
     * zero-based position 257.
     */
    public static final int umcsdk_cmcc_wap = 2131689730;

    public static final int umcsdk_cmcc_wifi = 2131689731;

    public static final int umcsdk_get = 2131689732;

    public static final int umcsdk_get_sms_code = 2131689733;

    public static final int umcsdk_getphonenumber_timeout = 2131689734;

    public static final int umcsdk_getsmscode_failure = 2131689735;

    public static final int umcsdk_hint_passwd = 2131689736;

    public static final int umcsdk_hint_username = 2131689737;

    public static final int umcsdk_local_mobile = 2131689738;

    public static final int umcsdk_login = 2131689739;

    public static final int umcsdk_login_account_info_expire = 2131689740;

    public static final int umcsdk_login_failure = 2131689741;

    public static final int umcsdk_login_ing = 2131689742;

    public static final int umcsdk_login_limit = 2131689743;

    public static final int umcsdk_login_other_number = 2131689744;

    public static final int umcsdk_login_owner_number = 2131689745;

    public static final int umcsdk_login_success = 2131689746;

    public static final int umcsdk_network_error = 2131689747;

    public static final int umcsdk_oauth_version_name = 2131689748;

    public static final int umcsdk_openapi_error = 2131689749;

    public static final int umcsdk_other_wap = 2131689750;

    public static final int umcsdk_other_wifi = 2131689751;

    public static final int umcsdk_permission = 2131689752;

    public static final int umcsdk_permission_no = 2131689753;

    public static final int umcsdk_permission_ok = 2131689754;

    public static final int umcsdk_permission_tips = 2131689755;

    public static final int umcsdk_phonenumber_failure = 2131689756;

    public static final int umcsdk_pref_about = 2131689757;

    public static final int umcsdk_pref_item1 = 2131689758;

    public static final int umcsdk_pref_item2 = 2131689759;

    public static final int umcsdk_pref_value1 = 2131689760;

    public static final int umcsdk_pref_value2 = 2131689761;

    public static final int umcsdk_sms_login = 2131689762;

    public static final int umcsdk_smscode_error = 2131689763;

    public static final int umcsdk_smscode_wait_time = 2131689764;

    public static final int umcsdk_smslogin_failure = 2131689765;

    public static final int umcsdk_sure = 2131689766;

    public static final int umcsdk_switch_account = 2131689767;

    public static final int umcsdk_verify_identity = 2131689768;

    public static final int umcsdk_version_name = 2131689769;

    /**
     * The upsdk_ names take 23 consecutive values, 2131689770 through 2131689792.
     * upsdk_app_dl_installing comes before upsdk_app_download_info_new because "dl" sorts below
     * "do".
     */
    public static final int upsdk_app_dl_installing = 2131689770;

    public static final int upsdk_app_download_info_new = 2131689771;

    public static final int upsdk_app_size = 2131689772;

    public static final int upsdk_app_version = 2131689773;

    public static final int upsdk_cancel = 2131689774;

    public static final int upsdk_checking_update_prompt = 2131689775;

    public static final int upsdk_choice_update = 2131689776;

    public static final int upsdk_connect_server_fail_prompt_toast = 2131689777;

    public static final int upsdk_detail = 2131689778;

    public static final int upsdk_getting_message_fail_prompt_toast = 2131689779;

    public static final int upsdk_install = 2131689780;

    public static final int upsdk_no_available_network_prompt_toast = 2131689781;

    public static final int upsdk_ota_app_name = 2131689782;

    public static final int upsdk_ota_cancel = 2131689783;

    public static final int upsdk_ota_force_cancel_new = 2131689784;

    public static final int upsdk_ota_notify_updatebtn = 2131689785;

    public static final int upsdk_ota_title = 2131689786;

    public static final int upsdk_storage_utils = 2131689787;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131689788;

    public static final int upsdk_third_app_dl_install_failed = 2131689789;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131689790;

    public static final int upsdk_update_check_no_new_version = 2131689791;

    public static final int upsdk_updating = 2131689792;

    /**
     * The v7_ pair sorts after every upsdk_ name, since "v" follows "u", and before yd_, taking
     * 2131689793 and 2131689794.
     */
    public static final int v7_preference_off = 2131689793;

    public static final int v7_preference_on = 2131689794;

    /**
     * Highest value. Its offset is 2131689795 − 2131689472 = 323, while its zero-based position is
     * 322 because of the one skipped value, which gives 323 fields in all.
     */
    public static final int yd_privacy_agree = 2131689795;
}
