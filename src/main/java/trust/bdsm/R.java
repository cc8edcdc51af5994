package trust.bdsm;

public final class R {
    public static final class array {
        public static final int messages=0x7f060000;
    }
    public static final class attr {
        public static final int placement=0x7f010000;
        public static final int mediaType=0x7f010001;
        public static final int displayMode=0x7f010002;
        public static final int adInterval=0x7f010003;
        public static final int animation=0x7f010004;
        public static final int siteId=0x7f010005;
        public static final int publisherId=0x7f010006;
        public static final int defaultAdImage=0x7f010007;
        public static final int defaultAdClickThru=0x7f010008;
        public static final int section=0x7f010009;
        public static final int adEventListenerClass=0x7f01000a;
        public static final int testMode=0x7f01000b;
        public static final int renderAdOnCreate=0x7f01000c;
        public static final int requestMode=0x7f01000d;
        public static final int bgColor=0x7f01000e;
        public static final int textColor=0x7f01000f;
        public static final int backgroundColor=0x7f010010;
        public static final int keywords=0x7f010011;
        public static final int refreshInterval=0x7f010012;
    }
    public static final class color {
        public static final int label_text_color=0x7f040001;
        public static final int dialog_button_text_color=0x7f040000;
        public static final int values_text_color=0x7f040002;
        public static final int color_orange=0x7f040004;
        public static final int color_green=0x7f040005;
        public static final int color_yellow=0x7f040003;
        public static final int color_red=0x7f040006;
        public static final int color_brown=0x7f040007;
        public static final int color_black=0x7f040008;
        public static final int color_blue=0x7f040009;
    }
    public static final class drawable {
        public static final int add_to_favorites=0x7f020000;
        public static final int add_to_favorites_focus=0x7f020001;
        public static final int arrow_left_48=0x7f020002;
        public static final int arrow_left_focus_48=0x7f020003;
        public static final int arrow_right_48=0x7f020004;
        public static final int arrow_right_focus_48=0x7f020005;
        public static final int border=0x7f020006;
        public static final int button_add_favorites=0x7f020007;
        public static final int button_dialog_active=0x7f020008;
        public static final int button_email=0x7f020009;
        public static final int button_left=0x7f02000a;
        public static final int button_remove_favorites=0x7f02000b;
        public static final int button_right=0x7f02000c;
        public static final int button_sms=0x7f02000d;
        public static final int comment_48=0x7f02000e;
        public static final int comment_focus_48=0x7f02000f;
        public static final int frame=0x7f020010;
        public static final int frame_bgr=0x7f020011;
        public static final int gloss_label=0x7f020012;
        public static final int heart=0x7f020013;
        public static final int icon=0x7f020014;
        public static final int les_bgr=0x7f020015;
        public static final int lesb_bgr=0x7f020016;
        public static final int love=0x7f020017;
        public static final int mail_add_48=0x7f020018;
        public static final int mail_add_48_focus=0x7f020019;
        public static final int main_bg=0x7f02001a;
        public static final int remove_from_favorites=0x7f02001b;
        public static final int remove_from_favorites_focus=0x7f02001c;
    }
    public static final class id {
        public static final int QWAd=0x7f070002;
        public static final int main_layout=0x7f070000;
        public static final int top_control=0x7f070001;
        public static final int bottom_gloss=0x7f07000f;
        public static final int btn_add_to_favor=0x7f070006;
        public static final int btn_all=0x7f07000b;
        public static final int btn_back1=0x7f070003;
        public static final int btn_con=0x7f07000c;
        public static final int btn_email1=0x7f070007;
        public static final int btn_forward1=0x7f070005;
        public static final int btn_random=0x7f07000e;
        public static final int btn_show_favorites=0x7f07000d;
        public static final int btn_sms1=0x7f070004;
        public static final int img_favorite=0x7f070009;
        public static final int message=0x7f070008;
        public static final int message_index=0x7f07000a;
    }
    public static final class layout {
        public static final int frame=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_qwapi_adclient_android_view_QWAdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int com_qwapi_adclient_android_view_QWAdView_adEventListenerClass = 10;
        public static final int com_qwapi_adclient_android_view_QWAdView_adInterval = 3;
        public static final int com_qwapi_adclient_android_view_QWAdView_animation = 4;
        public static final int com_qwapi_adclient_android_view_QWAdView_backgroundColor = 16;
        public static final int com_qwapi_adclient_android_view_QWAdView_bgColor = 14;
        public static final int com_qwapi_adclient_android_view_QWAdView_defaultAdClickThru = 8;
        public static final int com_qwapi_adclient_android_view_QWAdView_defaultAdImage = 7;
        public static final int com_qwapi_adclient_android_view_QWAdView_displayMode = 2;
        public static final int com_qwapi_adclient_android_view_QWAdView_keywords = 17;
        public static final int com_qwapi_adclient_android_view_QWAdView_mediaType = 1;
        public static final int com_qwapi_adclient_android_view_QWAdView_placement = 0;
        public static final int com_qwapi_adclient_android_view_QWAdView_publisherId = 6;
        public static final int com_qwapi_adclient_android_view_QWAdView_refreshInterval = 18;
        public static final int com_qwapi_adclient_android_view_QWAdView_renderAdOnCreate = 12;
        public static final int com_qwapi_adclient_android_view_QWAdView_requestMode = 13;
        public static final int com_qwapi_adclient_android_view_QWAdView_section = 9;
        public static final int com_qwapi_adclient_android_view_QWAdView_siteId = 5;
        public static final int com_qwapi_adclient_android_view_QWAdView_testMode = 11;
        public static final int com_qwapi_adclient_android_view_QWAdView_textColor = 15;
    };
}
