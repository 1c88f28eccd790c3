/*
 * Holds Android-style int identifiers, one public static final field per name, of the kind that
 * APIs such as findViewById(int) or View.setTag(int, Object) take to name a view or a tag slot.
 * There are no methods, no mutable state and no call order to respect: every field is a
 * compile-time constant fixed at build time. The names run in ASCII order, capitals before
 * lowercase, and the values are distinct and rise strictly down the list with gaps, so lookups by
 * name and comparisons by value are the only ways the rest of the program can use them.
 */
package com.fs.libcommon4c;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one whose
 * instances carry no data; all use is through the static fields. The dollar sign is a legal
 * identifier character, so source that refers to a field writes R$id.name. Each field is a
 * primitive constant with a literal initializer, so javac copies its value into every class that
 * reads it at compile time. Changing a value here therefore leaves already-compiled callers
 * holding the old number until they are recompiled.
 */
public final class R$id {
    /**
     * The ten all-capital names come first because uppercase letters sort before lowercase in
     * ASCII. Their values still follow the same ascending run as the rest, starting at 2131230721.
     * That number is positive and far from 0 or -1, so code that uses either of those as a 'no id'
     * marker cannot mistake it for one of these fields.
     */
    public static final int BLOCK = 2131230721;
    public static final int BOTH = 2131230722;
    public static final int BOTTOM = 2131230723;
    /**
     * Values rise by name but are not packed. LEFT jumps from BOTTOM's 2131230723 to 2131230726,
     * skipping two numbers that no field in this class holds. Code must look ids up by field name
     * and never derive one from a neighbour's value.
     */
    public static final int LEFT = 2131230726;
    public static final int NONE = 2131230728;
    public static final int NORMAL = 2131230729;
    public static final int RIGHT = 2131230730;
    public static final int SELECT = 2131230731;
    /**
     * TOP (2131230734) and the lowercase top further down (2131231519) are separate fields with
     * values 785 apart. Java treats names that differ only in case as different identifiers, so
     * swapping one for the other compiles silently but yields a different id.
     */
    public static final int TOP = 2131230734;
    public static final int TRIANGLE = 2131230735;
    /**
     * The action-prefixed entries share a prefix only. Their values happen to be consecutive, from
     * 2131230737 to 2131230756, but nothing in the class ties them together as a set. Code should
     * not loop over that range to visit them.
     */
    public static final int action = 2131230737;
    public static final int action0 = 2131230738;
    public static final int action_bar = 2131230739;
    public static final int action_bar_activity_content = 2131230740;
    public static final int action_bar_container = 2131230741;
    public static final int action_bar_root = 2131230742;
    public static final int action_bar_spinner = 2131230743;
    public static final int action_bar_subtitle = 2131230744;
    public static final int action_bar_title = 2131230745;
    public static final int action_container = 2131230746;
    public static final int action_context_bar = 2131230747;
    public static final int action_divider = 2131230748;
    public static final int action_image = 2131230749;
    public static final int action_menu_divider = 2131230750;
    public static final int action_menu_presenter = 2131230751;
    public static final int action_mode_bar = 2131230752;
    public static final int action_mode_bar_stub = 2131230753;
    public static final int action_mode_close_button = 2131230754;
    public static final int action_text = 2131230755;
    public static final int actions = 2131230756;
    public static final int activity_chooser_view_content = 2131230757;
    /**
     * The names album_cover, album_media_count and album_name sort next to each other and get
     * consecutive values, 2131230759 to 2131230761. That adjacency comes only from the
     * alphabetical order.
     */
    public static final int add = 2131230758;
    public static final int album_cover = 2131230759;
    public static final int album_media_count = 2131230760;
    public static final int album_name = 2131230761;
    public static final int alertTitle = 2131230762;
    public static final int alignBounds = 2131230763;
    public static final int alignMargins = 2131230764;
    /**
     * Here the sequence leaves a gap of 23: alignMargins is 2131230764 and allsize_textview is
     * 2131230787. No field here holds any of the numbers in between, so a range check such as
     * 'between alignMargins and allsize_textview' matches nothing extra today. Such a check still
     * depends on the present numbering rather than on names.
     */
    public static final int allsize_textview = 2131230787;
    public static final int always = 2131230788;
    public static final int app_name = 2131230789;
    /**
     * A name and its _ctc-suffixed twin sort side by side, so each pair gets adjacent values;
     * app_name is 2131230789 and app_name_ctc is 2131230790. They remain two distinct ids. Passing
     * one where the other is expected refers to a different view or tag and raises no compile
     * error.
     */
    public static final int app_name_ctc = 2131230790;
    public static final int appsize_textview = 2131230793;
    public static final int async = 2131230795;
    public static final int authorize_app = 2131230796;
    public static final int authorize_app_ctc = 2131230797;
    public static final int auto = 2131230798;
    public static final int beginning = 2131230807;
    public static final int bezierBannerView = 2131230808;
    /**
     * The lowercase block (2131230809) differs from BLOCK (2131230721) by 88. The same holds for
     * the other capital and lowercase pairs below, such as bottom, left, none, normal, right and
     * top. Each spelling is its own constant.
     */
    public static final int block = 2131230809;
    public static final int blocking = 2131230810;
    public static final int bottom = 2131230811;
    public static final int bottom_toolbar = 2131230814;
    public static final int brand = 2131230815;
    public static final int brand_ctc = 2131230816;
    public static final int btnVideo = 2131230818;
    public static final int btn_cancel = 2131230820;
    public static final int btn_clear = 2131230821;
    public static final int btn_done = 2131230822;
    public static final int button1 = 2131230824;
    public static final int buttonPanel = 2131230825;
    public static final int button_apply = 2131230826;
    public static final int button_back = 2131230827;
    public static final int button_preview = 2131230828;
    public static final int cancel_action = 2131230830;
    public static final int cancel_bg = 2131230831;
    public static final int cancel_imageview = 2131230832;
    /**
     * center, centerCrop and centerInside take consecutive values, 2131230833 to 2131230835, only
     * because their names sort together. An id's number says nothing about what its name suggests,
     * so code must not infer one setting from another by adding to its value.
     */
    public static final int center = 2131230833;
    public static final int centerCrop = 2131230834;
    public static final int centerInside = 2131230835;
    public static final int changing = 2131230841;
    public static final int check_view = 2131230843;
    public static final int checkbox = 2131230844;
    public static final int chronometer = 2131230845;
    public static final int cl_root = 2131230853;
    public static final int cl_title = 2131230859;
    public static final int clamp = 2131230860;
    public static final int collapseActionView = 2131230865;
    /**
     * These three names mention exceptions and a message key, but each is a plain int exactly like
     * the view ids around it. Nothing in this class links them to any throwable type or text; any
     * meaning comes from the code that reads them.
     */
    public static final int common_author_token_exception = 2131230869;
    public static final int common_illogical_exception = 2131230870;
    public static final int common_key_custom_message = 2131230871;
    public static final int container = 2131230873;
    public static final int content = 2131230874;
    public static final int contentPanel = 2131230875;
    public static final int content_layout = 2131230876;
    public static final int content_textview = 2131230877;
    public static final int coordinator = 2131230880;
    public static final int crop_image = 2131230881;
    public static final int cuc_webview = 2131230882;
    public static final int custom = 2131230883;
    public static final int customPanel = 2131230884;
    public static final int cutLine = 2131230886;
    /**
     * dataBinding and decor_content_parent follow cutLine with values 2131230887 and 2131230888.
     * As with every field here, two fields never share a value, so using any of them as a map key
     * or case label cannot collide with another field of this class.
     */
    public static final int dataBinding = 2131230887;
    public static final int decor_content_parent = 2131230888;
    public static final int default_activity_button = 2131230889;
    public static final int design_bottom_sheet = 2131230890;
    public static final int design_menu_item_action_area = 2131230891;
    public static final int design_menu_item_action_area_stub = 2131230892;
    public static final int design_menu_item_text = 2131230893;
    public static final int design_navigation_view = 2131230894;
    public static final int disableHome = 2131230897;
    public static final int divider = 2131230898;
    public static final int done_cancel_bar = 2131230899;
    public static final int download_info_progress = 2131230900;
    public static final int edit_query = 2131230901;
    public static final int empty_view = 2131230903;
    public static final int empty_view_content = 2131230904;
    public static final int end = 2131230905;
    public static final int end_padder = 2131230906;
    public static final int et_input_code = 2131230911;
    public static final int et_input_phone = 2131230912;
    /**
     * The event_ prefixed fields form one unbroken run of 38 consecutive values, from 2131230915
     * here to 2131230952 for event_wx_bind_success; for example event_update_tab is this value
     * plus 36. They are compile-time constants with distinct values, so they can serve as case
     * labels in one switch without a duplicate-label error. Their declaration is identical to that
     * of the view ids, so nothing in this class marks them as a separate kind.
     */
    public static final int event_audio_recognition = 2131230915;
    public static final int event_chat_group_not_exit = 2131230916;
    public static final int event_chat_group_system_delete = 2131230917;
    public static final int event_chat_message_unread_count = 2131230918;
    public static final int event_chat_message_unread_count_dis = 2131230919;
    public static final int event_chat_new_message_coming = 2131230920;
    public static final int event_chat_no_new_message = 2131230921;
    public static final int event_chat_update_unread_msg = 2131230922;
    public static final int event_exit_account = 2131230923;
    public static final int event_exit_chat_room = 2131230924;
    public static final int event_get_message_history_success = 2131230925;
    public static final int event_get_wxlogin_authcode = 2131230926;
    public static final int event_group_user_be_forbidden = 2131230927;
    public static final int event_is_removed_from_group = 2131230928;
    public static final int event_login_success = 2131230929;
    public static final int event_new_qa_already_read = 2131230930;
    public static final int event_new_qa_unread = 2131230931;
    public static final int event_one_key_back_click = 2131230932;
    public static final int event_one_key_skip_click = 2131230933;
    public static final int event_open_camera = 2131230934;
    public static final int event_other_platform_message_error = 2131230935;
    public static final int event_phone_bind_success = 2131230936;
    public static final int event_phone_login_success = 2131230937;
    public static final int event_receive_new_message = 2131230938;
    public static final int event_receive_new_problem_answer = 2131230939;
    public static final int event_refresh_main_tab = 2131230940;
    public static final int event_refresh_message_thread_success = 2131230941;
    public static final int event_send_article_msg = 2131230942;
    public static final int event_send_common_link = 2131230943;
    public static final int event_send_link_c = 2131230944;
    public static final int event_send_product_msg = 2131230945;
    public static final int event_send_text_msg = 2131230946;
    public static final int event_sticky_send_text_message = 2131230947;
    public static final int event_switch_phone_code_validate = 2131230948;
    public static final int event_switch_recv_custom_status = 2131230949;
    public static final int event_token_invalid_4_xy = 2131230950;
    public static final int event_update_tab = 2131230951;
    public static final int event_wx_bind_success = 2131230952;
    /**
     * The event_ run ends at 2131230952. The next field is 2131230954, so one number is skipped
     * between the groups.
     */
    public static final int expand_activities_button = 2131230954;
    public static final int expanded_menu = 2131230955;
    public static final int fill = 2131230956;
    public static final int filled = 2131230959;
    public static final int fitCenter = 2131230960;
    public static final int fitEnd = 2131230961;
    public static final int fitStart = 2131230962;
    public static final int fitXY = 2131230963;
    public static final int fixed = 2131230968;
    /**
     * fl_btn_clear_phone (2131230973) and fl_container (2131230975) are two apart. focusCrop then
     * jumps to 2131230999, another gap that no field here fills.
     */
    public static final int fl_btn_clear_phone = 2131230973;
    public static final int fl_container = 2131230975;
    public static final int focusCrop = 2131230999;
    public static final int forever = 2131231000;
    /**
     * The geshu_id_ fields are consecutive, 2131231002 to 2131231008, in the sorted order of their
     * suffixes. They follow the same rules as every other entry.
     */
    public static final int geshu_id_back = 2131231002;
    public static final int geshu_id_markname = 2131231003;
    public static final int geshu_id_name = 2131231004;
    public static final int geshu_id_page1 = 2131231005;
    public static final int geshu_id_page2 = 2131231006;
    public static final int geshu_id_save = 2131231007;
    public static final int geshu_id_title = 2131231008;
    public static final int ghost_view = 2131231011;
    public static final int gif = 2131231012;
    /**
     * View.setTag(int, Object) requires its key to be an id declared in the application's
     * resources, so ints such as this one qualify as keys. A literal the program invents itself
     * does not qualify.
     */
    public static final int glide_custom_view_target_tag = 2131231013;
    public static final int gone = 2131231014;
    public static final int gpVideo = 2131231015;
    public static final int group_divider = 2131231019;
    public static final int group_input_code = 2131231020;
    public static final int group_input_phone = 2131231021;
    public static final int header_container = 2131231028;
    public static final int hint = 2131231029;
    public static final int hms_message_text = 2131231030;
    public static final int hms_progress_bar = 2131231031;
    public static final int hms_progress_text = 2131231032;
    public static final int home = 2131231033;
    public static final int homeAsUp = 2131231034;
    public static final int horizontal = 2131231035;
    public static final int icon = 2131231036;
    public static final int icon_frame = 2131231037;
    public static final int icon_group = 2131231038;
    public static final int ifRoom = 2131231039;
    public static final int image = 2131231041;
    public static final int image_view = 2131231042;
    public static final int incoming = 2131231043;
    public static final int info = 2131231045;
    public static final int invisible = 2131231048;
    public static final int is_agree = 2131231049;
    public static final int is_agree_ctc = 2131231050;
    public static final int italic = 2131231051;
    /**
     * item_image_key is 2131231052, and item_touch_helper_previous_elevation skips to 2131231054.
     * Neighbouring names can sit one or two apart, so no fixed step should be assumed.
     */
    public static final int item_image_key = 2131231052;
    public static final int item_touch_helper_previous_elevation = 2131231054;
    public static final int iv_bind_phone = 2131231067;
    public static final int iv_bind_wx = 2131231068;
    public static final int iv_btn_back = 2131231071;
    public static final int iv_btn_clear_phone = 2131231072;
    public static final int iv_btn_left = 2131231075;
    public static final int iv_btn_protocol_selector = 2131231076;
    public static final int iv_btn_right = 2131231077;
    public static final int iv_close = 2131231082;
    public static final int iv_common_prompt = 2131231086;
    /**
     * The iv_ group is widely spaced: iv_common_prompt is 2131231086, iv_img is 20 higher and
     * iv_tab_icon is 41 above that at 2131231147. Only the ordering holds, not the spacing.
     */
    public static final int iv_img = 2131231106;
    public static final int iv_tab_icon = 2131231147;
    public static final int key = 2131231158;
    public static final int key_data = 2131231159;
    public static final int key_msg_type = 2131231160;
    public static final int key_problem_code = 2131231161;
    public static final int key_text = 2131231162;
    public static final int key_url_message_data = 2131231163;
    public static final int key_url_message_type = 2131231164;
    public static final int labeled = 2131231165;
    public static final int large = 2131231166;
    public static final int largeLabel = 2131231167;
    /**
     * The field stores an identifier, 2131231168, not a timestamp, despite its name. Whatever time
     * value the name hints at would have to be kept elsewhere, for example under this id as a view
     * tag key.
     */
    public static final int last_click_time = 2131231168;
    public static final int layout_background = 2131231171;
    public static final int layout_progress = 2131231173;
    public static final int layout_progress_holder = 2131231174;
    public static final int layout_secondary_progress = 2131231175;
    /**
     * left (2131231176) is distinct from LEFT (2131230726), a difference of 450. Each keeps its
     * own meaning wherever it is used.
     */
    public static final int left = 2131231176;
    public static final int line1 = 2131231179;
    public static final int line3 = 2131231180;
    public static final int listMode = 2131231182;
    public static final int list_item = 2131231183;
    public static final int ll_common = 2131231192;
    /**
     * ll_right_container jumps to 2131231237 from ll_common's 2131231192, a gap of 45. This is one
     * of the larger breaks in the sequence.
     */
    public static final int ll_right_container = 2131231237;
    public static final int ll_search = 2131231240;
    public static final int ll_single_button = 2131231242;
    public static final int ll_tap = 2131231243;
    public static final int ll_tips_protocol = 2131231245;
    public static final int ll_two_button = 2131231248;
    public static final int ll_underline_of_code = 2131231249;
    public static final int loading = 2131231255;
    public static final int loading_parent = 2131231257;
    public static final int login_before_text = 2131231259;
    public static final int login_before_text_ctc = 2131231260;
    public static final int lottie_layer_name = 2131231261;
    public static final int ltAddDot = 2131231262;
    public static final int masked = 2131231276;
    public static final int media_actions = 2131231278;
    public static final int media_thumbnail = 2131231279;
    public static final int message = 2131231280;
    public static final int middle = 2131231281;
    public static final int mini = 2131231282;
    public static final int mirror = 2131231283;
    public static final int mtrl_child_content_container = 2131231285;
    public static final int mtrl_internal_children_alpha_tag = 2131231286;
    public static final int multiply = 2131231287;
    public static final int name_layout = 2131231288;
    public static final int name_textview = 2131231289;
    public static final int navigation_bar = 2131231291;
    public static final int navigation_bar_ctc = 2131231292;
    public static final int navigation_bar_line = 2131231293;
    public static final int navigation_bar_line_ctc = 2131231294;
    public static final int navigation_header_container = 2131231295;
    /**
     * never, none and normal are consecutive from 2131231297 to 2131231299. They are unrelated in
     * value to NONE (2131230728) and NORMAL (2131230729) at the top, which differ from them in
     * case only.
     */
    public static final int never = 2131231297;
    public static final int none = 2131231298;
    public static final int normal = 2131231299;
    public static final int notification_background = 2131231300;
    public static final int notification_main_column = 2131231301;
    public static final int notification_main_column_container = 2131231302;
    /**
     * The oauth_ entries alternate plain and _ctc names on consecutive values from 2131231307 to
     * 2131231320, with each twin exactly one above its plain name. The two loading_dialog entries
     * have no twin, yet the run stays unbroken.
     */
    public static final int oauth_back = 2131231307;
    public static final int oauth_back_ctc = 2131231308;
    public static final int oauth_content = 2131231309;
    public static final int oauth_content_ctc = 2131231310;
    public static final int oauth_loading_dialog_img = 2131231311;
    public static final int oauth_loading_dialog_txt = 2131231312;
    public static final int oauth_login = 2131231313;
    public static final int oauth_login_ctc = 2131231314;
    public static final int oauth_logo = 2131231315;
    public static final int oauth_logo_ctc = 2131231316;
    public static final int oauth_mobile_et = 2131231317;
    public static final int oauth_mobile_et_ctc = 2131231318;
    public static final int oauth_title = 2131231319;
    public static final int oauth_title_ctc = 2131231320;
    /**
     * Although these names read like listener or callback names, each field holds only an int id.
     * Storing a listener under one of them, such as through a tag, would keep the object in that
     * view's tag slot and not in this class.
     */
    public static final int onAttachStateChangeListener = 2131231321;
    public static final int onDateChanged = 2131231322;
    public static final int original = 2131231325;
    public static final int originalLayout = 2131231326;
    public static final int other_login = 2131231327;
    public static final int other_login_ctc = 2131231328;
    public static final int outgoing = 2131231329;
    public static final int outline = 2131231330;
    public static final int packed = 2131231333;
    public static final int pager = 2131231334;
    public static final int parallax = 2131231335;
    public static final int parent = 2131231336;
    public static final int parentPanel = 2131231337;
    public static final int parent_matrix = 2131231338;
    public static final int pb_verification_loading = 2131231340;
    public static final int percent = 2131231341;
    public static final int photoView = 2131231342;
    public static final int pin = 2131231344;
    public static final int preview = 2131231346;
    public static final int progressBar = 2131231351;
    public static final int progressBar1 = 2131231352;
    public static final int progress_circular = 2131231353;
    public static final int progress_horizontal = 2131231354;
    public static final int protocol_ctc = 2131231356;
    public static final int protocol_ll = 2131231357;
    public static final int radio = 2131231361;
    /**
     * recycler_view (2131231381) and recyclerview (2131231382) differ only by an underscore and by
     * one in value. They are different ids, and mixing them up makes a lookup target a different
     * view, or none.
     */
    public static final int recycler_view = 2131231381;
    public static final int recyclerview = 2131231382;
    public static final int relative = 2131231383;
    public static final int repeat = 2131231384;
    public static final int restart = 2131231386;
    public static final int reverse = 2131231389;
    /**
     * right (2131231390) sits 660 above RIGHT (2131230730). It is paired with right_btn,
     * right_icon and right_side, which follow at consecutive values.
     */
    public static final int right = 2131231390;
    public static final int right_btn = 2131231391;
    public static final int right_icon = 2131231392;
    public static final int right_side = 2131231393;
    public static final int rl_btn = 2131231396;
    public static final int rl_quick_login_root = 2131231404;
    public static final int rl_title = 2131231407;
    public static final int rl_title_block = 2131231408;
    public static final int root = 2131231409;
    public static final int rootView = 2131231410;
    public static final int rtv_msg_tip = 2131231411;
    /**
     * save_image_matrix starts a run at 2131231423 after rtv_msg_tip's 2131231411. The values
     * climb by one through save_scale_type and screen to 2131231426.
     */
    public static final int save_image_matrix = 2131231423;
    public static final int save_non_transition_alpha = 2131231424;
    public static final int save_scale_type = 2131231425;
    public static final int screen = 2131231426;
    public static final int scrollIndicatorDown = 2131231429;
    public static final int scrollIndicatorUp = 2131231430;
    public static final int scrollView = 2131231431;
    public static final int scroll_layout = 2131231432;
    public static final int scrollable = 2131231433;
    /**
     * The search_ fields run consecutively from 2131231434 to 2131231443. Like the other groups,
     * their contiguity comes from sorting, and the class does not guarantee it.
     */
    public static final int search_badge = 2131231434;
    public static final int search_bar = 2131231435;
    public static final int search_button = 2131231436;
    public static final int search_close_btn = 2131231437;
    public static final int search_edit_frame = 2131231438;
    public static final int search_go_btn = 2131231439;
    public static final int search_mag_icon = 2131231440;
    public static final int search_plate = 2131231441;
    public static final int search_src_text = 2131231442;
    public static final int search_voice_btn = 2131231443;
    public static final int seekbar = 2131231444;
    public static final int seekbar_value = 2131231445;
    public static final int select_dialog_listview = 2131231446;
    public static final int selected = 2131231448;
    public static final int selected_album = 2131231449;
    public static final int service_and_privacy = 2131231451;
    public static final int service_and_privacy_ctc = 2131231452;
    public static final int shortcut = 2131231454;
    public static final int showCustom = 2131231455;
    public static final int showHome = 2131231456;
    public static final int showTitle = 2131231457;
    public static final int size = 2131231458;
    public static final int size_layout = 2131231459;
    public static final int small = 2131231460;
    public static final int smallLabel = 2131231461;
    public static final int snackbar_action = 2131231462;
    public static final int snackbar_text = 2131231463;
    public static final int spacer = 2131231466;
    public static final int spinner = 2131231470;
    public static final int split_action_bar = 2131231471;
    public static final int spread = 2131231472;
    public static final int spread_inside = 2131231473;
    public static final int src_atop = 2131231474;
    public static final int src_in = 2131231475;
    public static final int src_over = 2131231476;
    public static final int start = 2131231479;
    public static final int status_bar_latest_event_content = 2131231480;
    public static final int stretch = 2131231482;
    public static final int submenuarrow = 2131231483;
    public static final int submit_area = 2131231484;
    public static final int switchWidget = 2131231486;
    public static final int tabMode = 2131231488;
    /**
     * The tag_ prefixed ints are declared like the rest. Being resource-style ids, they meet the
     * View.setTag(int, Object) key rule.
     */
    public static final int tag_transition_group = 2131231490;
    public static final int tag_unhandled_key_event_manager = 2131231491;
    public static final int tag_unhandled_key_listeners = 2131231492;
    public static final int text = 2131231493;
    public static final int text2 = 2131231494;
    public static final int textSpacerNoButtons = 2131231495;
    public static final int textSpacerNoTitle = 2131231496;
    public static final int textView1 = 2131231499;
    public static final int textWatcher = 2131231500;
    public static final int text_input_password_toggle = 2131231501;
    public static final int textinput_counter = 2131231505;
    public static final int textinput_error = 2131231506;
    public static final int textinput_helper_text = 2131231507;
    public static final int third_app_dl_progress_text = 2131231508;
    public static final int third_app_dl_progressbar = 2131231509;
    public static final int third_app_warn_text = 2131231510;
    public static final int time = 2131231511;
    public static final int title = 2131231512;
    public static final int titleDividerNoCustom = 2131231513;
    public static final int title_template = 2131231515;
    public static final int toolbar = 2131231518;
    public static final int top = 2131231519;
    public static final int topPanel = 2131231520;
    public static final int top_toolbar = 2131231522;
    public static final int touch_outside = 2131231523;
    public static final int transition_current_scene = 2131231525;
    public static final int transition_layout_save = 2131231526;
    public static final int transition_position = 2131231527;
    public static final int transition_scene_layoutid_cache = 2131231528;
    public static final int transition_transform = 2131231529;
    public static final int tv_agree = 2131231535;
    public static final int tv_bind_phone_prompt_desc = 2131231547;
    public static final int tv_bind_phone_prompt_title = 2131231548;
    public static final int tv_bind_wx_prompt_desc = 2131231549;
    public static final int tv_bind_wx_prompt_title = 2131231550;
    /**
     * tv_btn_0 and tv_btn_1 are adjacent, 2131231553 and 2131231554. Choosing one by index as
     * tv_btn_0 + i gives tv_btn_1 for i = 1, but that arithmetic depends on the present numbering;
     * selecting by field name does not.
     */
    public static final int tv_btn_0 = 2131231553;
    public static final int tv_btn_1 = 2131231554;
    public static final int tv_btn_bind_phone = 2131231555;
    public static final int tv_btn_bind_wx = 2131231556;
    public static final int tv_btn_dev = 2131231559;
    public static final int tv_btn_edge = 2131231560;
    public static final int tv_btn_left = 2131231562;
    public static final int tv_btn_pre = 2131231563;
    public static final int tv_btn_prod = 2131231564;
    public static final int tv_btn_right = 2131231568;
    public static final int tv_btn_single = 2131231570;
    public static final int tv_btn_skip = 2131231571;
    public static final int tv_btn_test = 2131231574;
    public static final int tv_btn_validate = 2131231575;
    public static final int tv_cancel = 2131231577;
    public static final int tv_code = 2131231591;
    public static final int tv_common_prompt = 2131231593;
    public static final int tv_content = 2131231599;
    public static final int tv_disagree = 2131231607;
    /**
     * tv_phone jumps to 2131231683 from tv_disagree's 2131231607, a gap of 76. It is the largest
     * step in this part of the list.
     */
    public static final int tv_phone = 2131231683;
    public static final int tv_protection_prompt = 2131231704;
    public static final int tv_rate = 2131231713;
    public static final int tv_search_prompt = 2131231733;
    public static final int tv_server = 2131231738;
    public static final int tv_sure = 2131231751;
    public static final int tv_switch_phone = 2131231752;
    public static final int tv_tab_title = 2131231755;
    public static final int tv_tips_can_send_code_time = 2131231763;
    public static final int tv_tips_code_sent = 2131231764;
    public static final int tv_tips_protocol = 2131231765;
    public static final int tv_tips_validate_by_phone = 2131231766;
    /**
     * tv_title (2131231767) and tv_title_icon (2131231769) are two apart, so similar names do not
     * imply adjacent values.
     */
    public static final int tv_title = 2131231767;
    public static final int tv_title_icon = 2131231769;
    public static final int tv_umeng = 2131231784;
    public static final int uniform = 2131231790;
    public static final int unlabeled = 2131231791;
    public static final int up = 2131231792;
    public static final int update_remark = 2131231793;
    public static final int useLogo = 2131231794;
    public static final int v_bg_status = 2131231804;
    public static final int v_bg_title = 2131231805;
    public static final int v_bottom_divide = 2131231808;
    /**
     * The six v_code_underline_ fields are consecutive from 2131231818 to 2131231823; for example
     * v_code_underline_4 equals v_code_underline_1 plus 3, which is 2131231821. The class promises
     * only distinct values, so code that walks them by offset relies on the present numbering.
     * Naming each field keeps working if the numbers change.
     */
    public static final int v_code_underline_1 = 2131231818;
    public static final int v_code_underline_2 = 2131231819;
    public static final int v_code_underline_3 = 2131231820;
    public static final int v_code_underline_4 = 2131231821;
    public static final int v_code_underline_5 = 2131231822;
    public static final int v_code_underline_6 = 2131231823;
    public static final int v_content_bg = 2131231824;
    public static final int v_divider_1 = 2131231829;
    public static final int v_line_of_phone_bottom = 2131231849;
    public static final int v_multi_divider = 2131231852;
    public static final int version_layout = 2131231881;
    public static final int version_textview = 2131231882;
    public static final int vertical = 2131231883;
    public static final int video_duration = 2131231885;
    public static final int video_play_button = 2131231887;
    public static final int viewPager = 2131231890;
    public static final int view_offset_helper = 2131231891;
    public static final int visible = 2131231893;
    public static final int webView = 2131231896;
    public static final int withText = 2131231897;
    public static final int wrap = 2131231898;
    public static final int wrap_content = 2131231899;
    public static final int wv_protocol = 2131231901;
    /**
     * The yd_ fields close the list with consecutive values up to 2131231908 for
     * yd_quick_login_privacy_text, the largest here. That value is 16,251,739 below
     * Integer.MAX_VALUE (2147483647), so every field stays a positive int with no overflow.
     */
    public static final int yd_navigation_back = 2131231902;
    public static final int yd_navigation_rl = 2131231903;
    public static final int yd_navigation_title = 2131231904;
    public static final int yd_quick_login_body = 2131231905;
    public static final int yd_quick_login_privacy_checkbox = 2131231906;
    public static final int yd_quick_login_privacy_rl = 2131231907;
    public static final int yd_quick_login_privacy_text = 2131231908;
}
