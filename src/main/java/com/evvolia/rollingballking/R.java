package com.evvolia.rollingballking;

/** Unique identifiers for resources. */ 
public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f010006;
        public static final int colorScheme=0x7f010007;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int AccentColor = 0x7f080000;
        public static final int ClearedLevelColor = 0x7f080001;
        public static final int LightTextColor = 0x7f080002;
        public static final int StandardTextColor = 0x7f080003;
        public static final int UnclearedLevelColor = 0x7f080004;
        public static final int common_google_signin_btn_text_dark = 0x7f08000d;
        public static final int common_google_signin_btn_text_dark_default = 0x7f080005;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080006;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080007;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080008;
        public static final int common_google_signin_btn_text_light = 0x7f08000e;
        public static final int common_google_signin_btn_text_light_default = 0x7f080009;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f08000a;
        public static final int common_google_signin_btn_text_light_focused = 0x7f08000b;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f08000c;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f020000;
        public static final int common_google_signin_btn_icon_dark = 0x7f020001;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020005;
        public static final int common_google_signin_btn_icon_light = 0x7f020006;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020007;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000a;
        public static final int common_google_signin_btn_text_dark = 0x7f02000b;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02000f;
        public static final int common_google_signin_btn_text_light = 0x7f020010;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020011;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020012;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020013;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020014;
        public static final int common_ic_googleplayservices = 0x7f020015;
        public static final int ic_plusone_medium_off_client = 0x7f020016;
        public static final int ic_plusone_small_off_client = 0x7f020017;
        public static final int ic_plusone_standard_off_client = 0x7f020018;
        public static final int ic_plusone_tall_off_client = 0x7f020019;
        public static final int icon = 0x7f02001a;
    }
    public static final class id {
        public static final int adjust_height=0x7f0b0000;
        public static final int adjust_width=0x7f0b0001;
        public static final int age=0x7f0b000c;
        public static final int auto=0x7f0b0006;
        public static final int dark=0x7f0b0007;
        public static final int icon=0x7f0b000b;
        public static final int icon_only=0x7f0b0003;
        public static final int label=0x7f0b000a;
        public static final int light=0x7f0b0008;
        public static final int none=0x7f0b0002;
        public static final int snapshot_list=0x7f0b0009;
        public static final int standard=0x7f0b0004;
        public static final int wide=0x7f0b0005;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_select_snapshot=0x7f040000;
        public static final int snapshotlayout=0x7f040001;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f060000;
    }
    public static final class string {
        public static final int accept=0x7f070033;
        public static final int achievement_2play=0x7f070014;
        public static final int achievement_allthemeclear=0x7f070015;
        public static final int achievement_multi1000win=0x7f070016;
        public static final int achievement_multi100win=0x7f070017;
        public static final int achievement_multi10win=0x7f070018;
        public static final int achievement_multi3win=0x7f070019;
        public static final int achievement_theme1clear=0x7f07001a;
        public static final int achievement_theme2clear=0x7f07001b;
        public static final int achievement_theme3clear=0x7f07001c;
        public static final int achievement_theme4clear=0x7f07001d;
        public static final int achievement_theme5clear=0x7f07001e;
        public static final int achievement_theme6clear=0x7f07001f;
        public static final int achievement_theme7clear=0x7f070020;
        public static final int achievement_theme8clear=0x7f070021;
        public static final int achievement_timemode100clear=0x7f070022;
        public static final int achievement_timemode50clear=0x7f070023;
        public static final int app_id=0x7f070024;
        public static final int app_misconfigured=0x7f070025;
        public static final int app_name=0x7f070026;
        public static final int common_google_play_services_enable_button=0x7f070000;
        public static final int common_google_play_services_enable_text=0x7f070001;
        public static final int common_google_play_services_enable_title=0x7f070002;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070004;
        public static final int common_google_play_services_install_text_tablet=0x7f070005;
        public static final int common_google_play_services_install_title=0x7f070006;
        public static final int common_google_play_services_notification_ticker=0x7f070007;
        public static final int common_google_play_services_unknown_issue=0x7f070008;
        public static final int common_google_play_services_unsupported_text=0x7f070009;
        public static final int common_google_play_services_unsupported_title=0x7f07000a;
        public static final int common_google_play_services_update_button=0x7f07000b;
        public static final int common_google_play_services_update_text=0x7f07000c;
        public static final int common_google_play_services_update_title=0x7f07000d;
        public static final int common_google_play_services_updating_text=0x7f07000e;
        public static final int common_google_play_services_updating_title=0x7f07000f;
        public static final int common_google_play_services_wear_update_text=0x7f070010;
        public static final int common_open_on_phone=0x7f070011;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int create_calendar_message=0x7f070034;
        public static final int create_calendar_title=0x7f070035;
        public static final int debug_menu_ad_information=0x7f070036;
        public static final int debug_menu_creative_preview=0x7f070037;
        public static final int debug_menu_title=0x7f070038;
        public static final int debug_menu_troubleshooting=0x7f070039;
        public static final int decline=0x7f07003a;
        public static final int default_web_client_id=0x7f07003b;
        public static final int firebase_database_url=0x7f07003c;
        public static final int format_days_ago=0x7f070027;
        public static final int format_hours_ago=0x7f070028;
        public static final int format_minutes_ago=0x7f070029;
        public static final int format_seconds_ago=0x7f07002a;
        public static final int gamehelper_app_misconfigured=0x7f07003d;
        public static final int gamehelper_license_failed=0x7f07003e;
        public static final int gamehelper_sign_in_failed=0x7f07003f;
        public static final int gamehelper_unknown_error=0x7f070040;
        public static final int gcm_defaultSenderId=0x7f070041;
        public static final int google_api_key=0x7f070042;
        public static final int google_app_id=0x7f070043;
        public static final int google_crash_reporting_api_key=0x7f070044;
        public static final int google_storage_bucket=0x7f070045;
        public static final int leaderboard_multiranking=0x7f07002b;
        public static final int leaderboard_timemoderanking=0x7f07002c;
        public static final int license_failed=0x7f07002d;
        public static final int moments_ago=0x7f07002e;
        public static final int please_wait=0x7f07002f;
        public static final int select_conflicted_game=0x7f070030;
        public static final int sign_in_failed=0x7f070031;
        public static final int store_picture_message=0x7f070046;
        public static final int store_picture_title=0x7f070047;
        public static final int unknown_error=0x7f070032;
    }
    public static final class style {
        public static final int AlertBar=0x7f0a0000;
        public static final int AppBaseTheme=0x7f0a0001;
        public static final int AppTheme=0x7f0a0002;
        public static final int ConflictDisplay=0x7f0a0003;
        public static final int GameplayDisplay=0x7f0a0004;
        public static final int GameplayLevelText=0x7f0a0005;
        public static final int GameplayQuestionText=0x7f0a0006;
        public static final int GameplayRatingBar=0x7f0a0007;
        public static final int LevelButton=0x7f0a0008;
        public static final int LevelRow=0x7f0a0009;
        public static final int MainDisplay=0x7f0a000a;
        public static final int MainDisplayScrollView=0x7f0a000b;
        public static final int MainLayout=0x7f0a000c;
        public static final int SignInButton=0x7f0a000d;
        public static final int SignInOutBar=0x7f0a000e;
        public static final int SignInOutBarBlurb=0x7f0a000f;
        public static final int SignOutButton=0x7f0a0010;
        public static final int Theme_IAPTheme=0x7f0a0011;
        public static final int WorldButton=0x7f0a0012;
        public static final int WorldDisplay=0x7f0a0013;
        public static final int WorldSelectorBar=0x7f0a0014;
    }
    public static final class xml {
        public static final int ecommerce_tracker=0x7f050000;
        public static final int global_tracker=0x7f050001;
    }
    public static final class styleable {
        /** Attributes for AdsAttrs. 
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.evvolia.rollingballking:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.evvolia.rollingballking:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.evvolia.rollingballking:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes for LoadingImageView. 
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.evvolia.rollingballking:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.evvolia.rollingballking:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.evvolia.rollingballking:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes for SignInButton. 
         */
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.evvolia.rollingballking:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.evvolia.rollingballking:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link com.evvolia.rollingballking.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.evvolia.rollingballking:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
    };
}
