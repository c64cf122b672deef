package com.bytedance.sdk.openadsdk;

/**
 * 将资源ID映射到 com.zj.adsdk.R 中的对应资源
 */
public final class R {

    private R() {
    }

    public static final class anim {

        public static int cj_pay_activity_fade_in_animation = com.zj.adsdk.R.anim.cj_pay_activity_fade_in_animation;

        public static int cj_pay_activity_fade_out_animation = com.zj.adsdk.R.anim.cj_pay_activity_fade_out_animation;

        public static int cj_pay_activity_add_in_animation = com.zj.adsdk.R.anim.cj_pay_activity_add_in_animation;

        public static int cj_pay_activity_remove_out_animation = com.zj.adsdk.R.anim.cj_pay_activity_remove_out_animation;

        public static int cj_pay_slide_in_from_bottom_with_bezier = com.zj.adsdk.R.anim.cj_pay_slide_in_from_bottom_with_bezier;

        public static int cj_pay_slide_out_to_bottom_with_bezier = com.zj.adsdk.R.anim.cj_pay_slide_out_to_bottom_with_bezier;

        public static int ec_bottom_in = com.zj.adsdk.R.anim.ec_bottom_in;

        public static int ec_bottom_out = com.zj.adsdk.R.anim.ec_bottom_out;

        public static int ec_slide_in = com.zj.adsdk.R.anim.ec_slide_in;

        public static int ec_slide_out = com.zj.adsdk.R.anim.ec_slide_out;
        public static int ec_alpha_in = com.zj.adsdk.R.anim.ec_alpha_in;
        public static int ec_alpha_out = com.zj.adsdk.R.anim.ec_alpha_out;

        public static int ec_zoom_in = com.zj.adsdk.R.anim.ec_zoom_in;
        public static int ec_zoom_out = com.zj.adsdk.R.anim.ec_zoom_out;

        /**
         * base进入动画
         */
        public static int ec_base_enter = com.zj.adsdk.R.anim.ec_base_enter;

        /**
         * base离开动画
         */
        public static int ec_base_exit = com.zj.adsdk.R.anim.ec_base_exit;
        /**
         * 从底部弹出的动画
         */
        public static int ec_pop_bottom_in = com.zj.adsdk.R.anim.ec_pop_bottom_in;

        /**
         * 从底部弹收起的动画
         */
        public static int ec_pop_bottom_out = com.zj.adsdk.R.anim.ec_pop_bottom_out;

        public static int ec_commerce_activity_in = com.zj.adsdk.R.anim.ec_commerce_activity_in;

        public static int ec_commerce_activity_out = com.zj.adsdk.R.anim.ec_commerce_activity_out;

        public static int ec_commerce_pre_out = com.zj.adsdk.R.anim.ec_commerce_pre_out;

        public static int ec_pop_slide_in = com.zj.adsdk.R.anim.ec_pop_slide_in;

        public static int ec_pop_slide_out = com.zj.adsdk.R.anim.ec_pop_slide_out;

        /**
         * slide right in
         */
        public static int cj_pay_slide_right_in = com.zj.adsdk.R.anim.cj_pay_slide_right_in;

        /**
         * 淡入动画
         */
        public static int shopping_popup_fade_in = com.zj.adsdk.R.anim.shopping_popup_fade_in;

        /**
         * 淡出动画
         */
        public static int shopping_popup_fade_out = com.zj.adsdk.R.anim.shopping_popup_fade_out;

        public static int cj_pay_expo_easeout_interpolator = com.zj.adsdk.R.anim.cj_pay_expo_easeout_interpolator;

        public static int cj_pay_quadratic_easein_interpolator = com.zj.adsdk.R.anim.cj_pay_quadratic_easein_interpolator;

        public static int cj_pay_fragment_up_in_animation = com.zj.adsdk.R.anim.cj_pay_fragment_up_in_animation;

        public static int cj_pay_fragment_down_out_animation = com.zj.adsdk.R.anim.cj_pay_fragment_down_out_animation;
        public static int ttlive_alpha_in = com.zj.adsdk.R.anim.ttlive_alpha_in;

        public static int ttlive_alpha_out = com.zj.adsdk.R.anim.ttlive_alpha_out;

        public static int ttlive_popup_enter = com.zj.adsdk.R.anim.ttlive_popup_enter;

        public static int ttlive_popup_exit = com.zj.adsdk.R.anim.ttlive_popup_exit;

        public static int ttlive_slide_in_bottom = com.zj.adsdk.R.anim.ttlive_slide_in_bottom;

        public static int ttlive_slide_out_bottom = com.zj.adsdk.R.anim.ttlive_slide_out_bottom;

        public static int ttlive_slide_in_bottom_normal = com.zj.adsdk.R.anim.ttlive_slide_in_bottom_normal;

        public static int ttlive_slide_out_bottom_normal = com.zj.adsdk.R.anim.ttlive_slide_out_bottom_normal;

        public static int ttlive_slide_in_bottom_fast = com.zj.adsdk.R.anim.ttlive_slide_in_bottom_fast;

        public static int ttlive_slide_out_bottom_fast = com.zj.adsdk.R.anim.ttlive_slide_out_bottom_fast;

        public static int ttlive_slide_in_top = com.zj.adsdk.R.anim.ttlive_slide_in_top;

        public static int ttlive_slide_out_top = com.zj.adsdk.R.anim.ttlive_slide_out_top;

        public static int ttlive_slide_in_left = com.zj.adsdk.R.anim.ttlive_slide_in_left;

        public static int ttlive_slide_out_left = com.zj.adsdk.R.anim.ttlive_slide_out_left;

        public static int ttlive_slide_in_right = com.zj.adsdk.R.anim.ttlive_slide_in_right;

        public static int ttlive_slide_out_right = com.zj.adsdk.R.anim.ttlive_slide_out_right;

        public static int ttlive_dialog_popup_enter = com.zj.adsdk.R.anim.ttlive_dialog_popup_enter;

        public static int ttlive_dialog_popup_exit = com.zj.adsdk.R.anim.ttlive_dialog_popup_exit;

        public static int bullet_bottom_dialog_enter = com.zj.adsdk.R.anim.bullet_bottom_dialog_enter;

        public static int bullet_bottom_dialog_exit = com.zj.adsdk.R.anim.bullet_bottom_dialog_exit;

        private anim() {
        }
    }

    public static final class color {
        public static int ec_store_window_background = com.zj.adsdk.R.color.ec_store_window_background;
        public static int tt_appdownloader_notification_title_color = com.zj.adsdk.R.color.tt_appdownloader_notification_title_color;
        public static int tt_appdownloader_notification_material_background_color = com.zj.adsdk.R.color.tt_appdownloader_notification_material_background_color;
        public static int tt_appdownloader_s1 = com.zj.adsdk.R.color.tt_appdownloader_s1;
        public static int tt_appdownloader_s13 = com.zj.adsdk.R.color.tt_appdownloader_s13;
        public static int tt_appdownloader_s18 = com.zj.adsdk.R.color.tt_appdownloader_s18;
        public static int tt_appdownloader_s4 = com.zj.adsdk.R.color.tt_appdownloader_s4;
        public static int tt_appdownloader_s8 = com.zj.adsdk.R.color.tt_appdownloader_s8;
        public static int ttdownloader_transparent = com.zj.adsdk.R.color.ttdownloader_transparent;
        private color() {
        }
    }

    public static final class attr {

        public static int behavior_fitToContents = com.zj.adsdk.R.attr.behavior_fitToContents;

        public static int behavior_hideable = com.zj.adsdk.R.attr.behavior_hideable;

        public static int behavior_peekHeight = com.zj.adsdk.R.attr.behavior_peekHeight;

        public static int behavior_skipCollapsed = com.zj.adsdk.R.attr.behavior_skipCollapsed;

        private attr() {
        }
    }

    public static final class layout {
        public static int tt_appdownloader_notification_layout = com.zj.adsdk.R.layout.tt_appdownloader_notification_layout;
        public static int ttdownloader_activity_app_detail_info = com.zj.adsdk.R.layout.ttdownloader_activity_app_detail_info;
        public static int ttdownloader_activity_app_privacy_policy = com.zj.adsdk.R.layout.ttdownloader_activity_app_privacy_policy;
        public static int ttdownloader_dialog_appinfo = com.zj.adsdk.R.layout.ttdownloader_dialog_appinfo;
        public static int ttdownloader_dialog_select_operation = com.zj.adsdk.R.layout.ttdownloader_dialog_select_operation;
        public static int ttdownloader_item_permission = com.zj.adsdk.R.layout.ttdownloader_item_permission;
        private layout() {
        }
    }

    public static final class raw {
        public static int zeus_keep_res_live = com.zj.adsdk.R.raw.zeus_keep_res_live;

        private raw() {
        }
    }

    public static final class string {
        public static int tt_appdownloader_notification_download_pause = com.zj.adsdk.R.string.tt_appdownloader_notification_download_pause;
        public static int tt_appdownloader_notification_download_continue = com.zj.adsdk.R.string.tt_appdownloader_notification_download_continue;
        public static int tt_appdownloader_notification_download_restart = com.zj.adsdk.R.string.tt_appdownloader_notification_download_restart;
        public static int tt_appdownloader_notification_download_complete_open = com.zj.adsdk.R.string.tt_appdownloader_notification_download_complete_open;
        public static int tt_appdownloader_notification_download_complete_with_install = com.zj.adsdk.R.string.tt_appdownloader_notification_download_complete_with_install;
        public static int tt_appdownloader_notification_download_complete_without_install = com.zj.adsdk.R.string.tt_appdownloader_notification_download_complete_without_install;
        public static int tt_appdownloader_notification_download_resume = com.zj.adsdk.R.string.tt_appdownloader_notification_download_resume;
        public static int tt_appdownloader_duration_hours = com.zj.adsdk.R.string.tt_appdownloader_duration_hours;
        public static int tt_appdownloader_duration_minutes = com.zj.adsdk.R.string.tt_appdownloader_duration_minutes;
        public static int tt_appdownloader_duration_seconds = com.zj.adsdk.R.string.tt_appdownloader_duration_seconds;
        public static int tt_appdownloader_button_queue_for_wifi = com.zj.adsdk.R.string.tt_appdownloader_button_queue_for_wifi;
        public static int tt_appdownloader_label_reserve_wifi = com.zj.adsdk.R.string.tt_appdownloader_label_reserve_wifi;
        public static int tt_appdownloader_download_remaining = com.zj.adsdk.R.string.tt_appdownloader_download_remaining;
        public static int tt_appdownloader_button_cancel_download = com.zj.adsdk.R.string.tt_appdownloader_button_cancel_download;
        public static int tt_appdownloader_button_start_now = com.zj.adsdk.R.string.tt_appdownloader_button_start_now;
        public static int tt_appdownloader_jump_unknown_source = com.zj.adsdk.R.string.tt_appdownloader_jump_unknown_source;
        public static int tt_appdownloader_label_cancel_directly = com.zj.adsdk.R.string.tt_appdownloader_label_cancel_directly;
        public static int tt_appdownloader_label_cancel = com.zj.adsdk.R.string.tt_appdownloader_label_cancel;
        public static int tt_appdownloader_label_ok = com.zj.adsdk.R.string.tt_appdownloader_label_ok;
        public static int tt_appdownloader_notification_download = com.zj.adsdk.R.string.tt_appdownloader_notification_download;
        public static int tt_appdownloader_download_percent = com.zj.adsdk.R.string.tt_appdownloader_download_percent;
        public static int tt_appdownloader_download_unknown_title = com.zj.adsdk.R.string.tt_appdownloader_download_unknown_title;
        public static int tt_appdownloader_notification_download_failed = com.zj.adsdk.R.string.tt_appdownloader_notification_download_failed;
        public static int tt_appdownloader_notification_download_delete = com.zj.adsdk.R.string.tt_appdownloader_notification_download_delete;
        public static int tt_appdownloader_notification_download_open = com.zj.adsdk.R.string.tt_appdownloader_notification_download_open;
        public static int tt_appdownloader_notification_download_install = com.zj.adsdk.R.string.tt_appdownloader_notification_download_install;
        public static int tt_appdownloader_notification_downloading = com.zj.adsdk.R.string.tt_appdownloader_notification_downloading;
        public static int tt_appdownloader_resume_in_wifi = com.zj.adsdk.R.string.tt_appdownloader_resume_in_wifi;
        public static int tt_appdownloader_notification_waiting_download_complete_handler = com.zj.adsdk.R.string.tt_appdownloader_notification_waiting_download_complete_handler;
        public static int tt_appdownloader_notification_insufficient_space_error = com.zj.adsdk.R.string.tt_appdownloader_notification_insufficient_space_error;
        public static int tt_appdownloader_notification_paused_in_background = com.zj.adsdk.R.string.tt_appdownloader_notification_paused_in_background;
        public static int tt_appdownloader_notification_need_wifi_for_size = com.zj.adsdk.R.string.tt_appdownloader_notification_need_wifi_for_size;
        public static int tt_appdownloader_notification_download_waiting_net = com.zj.adsdk.R.string.tt_appdownloader_notification_download_waiting_net;
        public static int tt_appdownloader_notification_download_waiting_wifi = com.zj.adsdk.R.string.tt_appdownloader_notification_download_waiting_wifi;
        public static int tt_appdownloader_notification_download_space_failed = com.zj.adsdk.R.string.tt_appdownloader_notification_download_space_failed;
        public static int tt_appdownloader_notification_no_internet_error = com.zj.adsdk.R.string.tt_appdownloader_notification_no_internet_error;
        public static int tt_appdownloader_notification_request_message = com.zj.adsdk.R.string.tt_appdownloader_notification_request_message;
        public static int tt_appdownloader_notification_request_btn_yes = com.zj.adsdk.R.string.tt_appdownloader_notification_request_btn_yes;
        public static int tt_appdownloader_notification_request_btn_no = com.zj.adsdk.R.string.tt_appdownloader_notification_request_btn_no;
        public static int tt_appdownloader_notification_request_title = com.zj.adsdk.R.string.tt_appdownloader_notification_request_title;
        public static int tt_appdownloader_tip = com.zj.adsdk.R.string.tt_appdownloader_tip;
        public static int tt_appdownloader_wifi_required_body = com.zj.adsdk.R.string.tt_appdownloader_wifi_required_body;
        public static int tt_appdownloader_wifi_required_title = com.zj.adsdk.R.string.tt_appdownloader_wifi_required_title;
        public static int tt_appdownloader_notification_pausing = com.zj.adsdk.R.string.tt_appdownloader_notification_pausing;
        public static int tt_appdownloader_wifi_recommended_title = com.zj.adsdk.R.string.tt_appdownloader_wifi_recommended_title;
        public static int tt_appdownloader_wifi_recommended_body = com.zj.adsdk.R.string.tt_appdownloader_wifi_recommended_body;
        public static int tt_appdownloader_notification_install_finished_open = com.zj.adsdk.R.string.tt_appdownloader_notification_install_finished_open;
        public static int tt_appdownloader_notification_prepare = com.zj.adsdk.R.string.tt_appdownloader_notification_prepare;
        private string() {
        }

    }

    public static final class style {
        public static int ECBaseDialogFragmentAnimation = com.zj.adsdk.R.style.ECBaseDialogFragmentAnimation;


        public static int ECHalfScreenAnchorV4Anime = com.zj.adsdk.R.style.ECHalfScreenAnchorV4Anime;

        /**
         * 底部滑入动画
         */
        public static int ECBottomInWindowAnimation = com.zj.adsdk.R.style.ECBottomInWindowAnimation;

        /**
         * 底部滑出动画
         */
        public static int ECBottomOutWindowAnimation = com.zj.adsdk.R.style.ECBottomOutWindowAnimation;
        public static int ECSlideInWindowAnimation = com.zj.adsdk.R.style.ECSlideInWindowAnimation;
        public static int ECSlideOutWindowAnimation = com.zj.adsdk.R.style.ECSlideOutWindowAnimation;

        public static int EC_Widget_Design_BottomSheet_Modal = com.zj.adsdk.R.style.EC_Widget_Design_BottomSheet_Modal;

        public static int ExpandAnimation = com.zj.adsdk.R.style.ExpandAnimation;

        public static int SlideAnimation = com.zj.adsdk.R.style.SlideAnimation;

        public static int AlphaAnimation = com.zj.adsdk.R.style.AlphaAnimation;

        public static int BottomAnimation = com.zj.adsdk.R.style.BottomAnimation;
        public static int bottom_sheet_anime = com.zj.adsdk.R.style.bottom_sheet_anime;
        public static int commerce_dialog_dim_non_enter_animation = com.zj.adsdk.R.style.commerce_dialog_dim_non_enter_animation;
        public static int PopupWindowFadeAnimationStyle = com.zj.adsdk.R.style.PopupWindowFadeAnimationStyle;
        public static int StoreAppBottomSheetStyle = com.zj.adsdk.R.style.StoreAppBottomSheetStyle;
        public static int SKUPanelDialogAnimation = com.zj.adsdk.R.style.SKUPanelDialogAnimation;
        public static int ec_sku_prerender_dialog_anim = com.zj.adsdk.R.style.ec_sku_prerender_dialog_anim;
        public static int Dialog_BottomSheet_Transparent = com.zj.adsdk.R.style.Dialog_BottomSheet_Transparent;
        public static int ec_plugin_progress_dialog = com.zj.adsdk.R.style.ec_plugin_progress_dialog;

        public static int tt_appdownloader_style_detail_download_progress_bar = com.zj.adsdk.R.style.tt_appdownloader_style_detail_download_progress_bar;
        public static int tt_appdownloader_style_notification_text = com.zj.adsdk.R.style.tt_appdownloader_style_notification_text;
        public static int tt_appdownloader_style_notification_title = com.zj.adsdk.R.style.tt_appdownloader_style_notification_title;
        public static int tt_appdownloader_style_progress_bar = com.zj.adsdk.R.style.tt_appdownloader_style_progress_bar;
        public static int tt_appdownloader_style_progress_bar_new = com.zj.adsdk.R.style.tt_appdownloader_style_progress_bar_new;
        public static int ttdownloader_translucent_dialog = com.zj.adsdk.R.style.ttdownloader_translucent_dialog;


        public static int Bullet_Bottom_Dialog_Animation = com.zj.adsdk.R.style.Bullet_Bottom_Dialog_Animation;

        public static int ttlive_comb_dialog_anim = com.zj.adsdk.R.style.ttlive_comb_dialog_anim;

        public static int ttlive_bottom_dialog_anim = com.zj.adsdk.R.style.ttlive_bottom_dialog_anim;

        public static int ttlive_bottom_dialog_anim_fast = com.zj.adsdk.R.style.ttlive_bottom_dialog_anim_fast;

        public static int ttlive_bottom_dialog_anim_normal = com.zj.adsdk.R.style.ttlive_bottom_dialog_anim_normal;

        public static int ttlive_right_dialog_anim = com.zj.adsdk.R.style.ttlive_right_dialog_anim;

        public static int ttlive_PopupWindowAnimationStyle = com.zj.adsdk.R.style.ttlive_PopupWindowAnimationStyle;

        public static int ttlive_dialog_popup_animation = com.zj.adsdk.R.style.ttlive_dialog_popup_animation;
        private style() {
        }
    }

    public static final class id {
        public static int tt_appdownloader_root = com.zj.adsdk.R.id.tt_appdownloader_root;
        public static int tt_appdownloader_icon = com.zj.adsdk.R.id.tt_appdownloader_icon;
        public static int tt_appdownloader_action = com.zj.adsdk.R.id.tt_appdownloader_action;
        public static int tt_appdownloader_desc = com.zj.adsdk.R.id.tt_appdownloader_desc;
        public static int tt_appdownloader_download_progress = com.zj.adsdk.R.id.tt_appdownloader_download_progress;
        public static int tt_appdownloader_download_progress_new = com.zj.adsdk.R.id.tt_appdownloader_download_progress_new;
        public static int tt_appdownloader_download_size = com.zj.adsdk.R.id.tt_appdownloader_download_size;
        public static int tt_appdownloader_download_success_size = com.zj.adsdk.R.id.tt_appdownloader_download_success_size;
        public static int tt_appdownloader_download_text = com.zj.adsdk.R.id.tt_appdownloader_download_text;
        public static int tt_appdownloader_download_success = com.zj.adsdk.R.id.tt_appdownloader_download_success;
        public static int tt_appdownloader_download_status = com.zj.adsdk.R.id.tt_appdownloader_download_status;
        public static int tt_appdownloader_download_success_status = com.zj.adsdk.R.id.tt_appdownloader_download_success_status;
        public static int iv_detail_back = com.zj.adsdk.R.id.iv_detail_back;
        public static int iv_app_icon = com.zj.adsdk.R.id.iv_app_icon;
        public static int tv_app_name = com.zj.adsdk.R.id.tv_app_name;
        public static int ll_download = com.zj.adsdk.R.id.ll_download;
        public static int line = com.zj.adsdk.R.id.line;
        public static int tv_app_version = com.zj.adsdk.R.id.tv_app_version;
        public static int tv_app_developer = com.zj.adsdk.R.id.tv_app_developer;
        public static int tv_app_privacy = com.zj.adsdk.R.id.tv_app_privacy;
        public static int tv_app_detail = com.zj.adsdk.R.id.tv_app_detail;
        public static int title_bar = com.zj.adsdk.R.id.title_bar;
        public static int privacy_webview = com.zj.adsdk.R.id.privacy_webview;
        public static int tv_empty = com.zj.adsdk.R.id.tv_empty;
        public static int auto = com.zj.adsdk.R.id.auto;
        public static int tv_give_up = com.zj.adsdk.R.id.tv_give_up;
        public static int iv_privacy_back = com.zj.adsdk.R.id.iv_privacy_back;
        public static int permission_list = com.zj.adsdk.R.id.permission_list;
        public static int tv_permission_title = com.zj.adsdk.R.id.tv_permission_title;
        public static int tv_permission_description = com.zj.adsdk.R.id.tv_permission_description;
        public static int cancel_tv = com.zj.adsdk.R.id.cancel_tv;
        public static int confirm_tv = com.zj.adsdk.R.id.confirm_tv;
        public static int dash_line = com.zj.adsdk.R.id.dash_line;
        public static int message_tv = com.zj.adsdk.R.id.message_tv;
        private id() {
        }
    }
    public static final class drawable {
        public static int tt_appdownloader_action_bg = com.zj.adsdk.R.drawable.tt_appdownloader_action_bg;
        public static int tt_appdownloader_action_new_bg = com.zj.adsdk.R.drawable.tt_appdownloader_action_new_bg;
        public static int tt_appdownloader_ad_detail_download_progress = com.zj.adsdk.R.drawable.tt_appdownloader_ad_detail_download_progress;
        public static int tt_appdownloader_detail_download_success_bg = com.zj.adsdk.R.drawable.tt_appdownloader_detail_download_success_bg;
        public static int tt_appdownloader_download_progress_bar_horizontal = com.zj.adsdk.R.drawable.tt_appdownloader_download_progress_bar_horizontal;
        public static int tt_appdownloader_download_progress_bar_horizontal_new = com.zj.adsdk.R.drawable.tt_appdownloader_download_progress_bar_horizontal_new;
        public static int tt_appdownloader_download_progress_bar_horizontal_night = com.zj.adsdk.R.drawable.tt_appdownloader_download_progress_bar_horizontal_night;
        public static int ttdownloader_bg_appinfo_btn = com.zj.adsdk.R.drawable.ttdownloader_bg_appinfo_btn;
        public static int ttdownloader_bg_appinfo_dialog = com.zj.adsdk.R.drawable.ttdownloader_bg_appinfo_dialog;
        public static int ttdownloader_bg_button_blue_corner = com.zj.adsdk.R.drawable.ttdownloader_bg_button_blue_corner;
        public static int ttdownloader_bg_kllk_btn1 = com.zj.adsdk.R.drawable.ttdownloader_bg_kllk_btn1;
        public static int ttdownloader_bg_kllk_btn2 = com.zj.adsdk.R.drawable.ttdownloader_bg_kllk_btn2;
        public static int ttdownloader_bg_white_corner = com.zj.adsdk.R.drawable.ttdownloader_bg_white_corner;
        public static int ttdownloader_bg_transparent = com.zj.adsdk.R.drawable.ttdownloader_bg_transparent;
        public static int ttdownloader_dash_line = com.zj.adsdk.R.drawable.ttdownloader_dash_line;
        public static int ttdownloader_icon_back_arrow = com.zj.adsdk.R.drawable.ttdownloader_icon_back_arrow;
        public static int ttdownloader_icon_download = com.zj.adsdk.R.drawable.ttdownloader_icon_download;
        public static int ttdownloader_icon_yes = com.zj.adsdk.R.drawable.ttdownloader_icon_yes;
        private drawable() {
        }
    }

    public static final class styleable {
        public static int[] BottomSheetBehavior_Layout = com.zj.adsdk.R.styleable.BottomSheetBehavior_Layout;

        public static int BottomSheetBehavior_Layout_behavior_peekHeight = com.zj.adsdk.R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight;
        public static int BottomSheetBehavior_Layout_behavior_hideable = com.zj.adsdk.R.styleable.BottomSheetBehavior_Layout_behavior_hideable;
        public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = com.zj.adsdk.R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed;
        public static int BottomSheetBehavior_Layout_behavior_fitToContents = com.zj.adsdk.R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents;
        private styleable() {
        }
    }

}
