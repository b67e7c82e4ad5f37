package com.ixnotro;

public final class R {
    public static final class anim {
        public static final int wobble=0x7f040016;
    }
    public static final class drawable {
        public static final int adc_arrow=0x7f020045;
        public static final int adc_download=0x7f020046;
        public static final int adc_featured_box_gradient=0x7f020047;
        public static final int adc_featured_gradient=0x7f020048;
        public static final int adc_stub=0x7f020049;
        public static final int adc_title_bg_blue=0x7f02004a;
        public static final int amazon=0x7f02004b;
        public static final int button_large_blue=0x7f020063;
        public static final int button_large_blue_bg=0x7f020064;
        public static final int button_large_blue_pressed=0x7f020065;
        public static final int dialog_background=0x7f020094;
        public static final int icon_play=0x7f0200a9;
        public static final int mt_ad_bg=0x7f0200be;
        public static final int mt_frame_hot=0x7f0200bf;
        public static final int mt_hot1=0x7f0200c0;
        public static final int mt_hot2=0x7f0200c1;
        public static final int mt_item_bg=0x7f0200c2;
        public static final int mt_item_bg_normal=0x7f0200c3;
        public static final int mt_item_bg_pressed=0x7f0200c4;
    }
    public static final class id {
        public static final int adc_btn_quit=0x7f0e006b;
        public static final int adc_btn_yes=0x7f0e006a;
        public static final int adc_quit_text=0x7f0e0069;
        public static final int cancel=0x7f0e006f;
        public static final int download=0x7f0e0065;
        public static final int emptyLabel=0x7f0e0067;
        public static final int emptyProgress=0x7f0e0066;
        public static final int featuredAppLayout=0x7f0e005f;
        public static final int featuredIconAppLayout=0x7f0e005d;
        public static final int featuredIconImage=0x7f0e005e;
        public static final int featuredImage=0x7f0e0060;
        public static final int featuredSlogan=0x7f0e0062;
        public static final int featuredTitle=0x7f0e0061;
        public static final int hotImg=0x7f0e0096;
        public static final int message=0x7f0e006c;
        public static final int rate=0x7f0e006d;
        public static final int rateLater=0x7f0e006e;
        public static final int slogan=0x7f0e0064;
        public static final int thumbnail=0x7f0e0063;
        public static final int title=0x7f0e0037;
        public static final int webview=0x7f0e0068;
    }
    public static final class layout {
        public static final int adc_featured_icon_view=0x7f030019;
        public static final int adc_featured_view=0x7f03001a;
        public static final int adc_list_row=0x7f03001b;
        public static final int adc_more_apps_listview=0x7f03001c;
        public static final int adc_more_apps_webview=0x7f03001d;
        public static final int adc_quit_dialog=0x7f03001e;
        public static final int appirater=0x7f03001f;
        public static final int mt_list_row=0x7f030028;
        public static final int mt_more_apps_listview=0x7f030029;
    }
    public static final class raw {
        public static final int json=0x7f060004;
    }
    public static final class string {
        public static final int app=0x7f07003a;
        public static final int app_name=0x7f07003c;
        public static final int rate=0x7f070033;
        public static final int rate_cancel=0x7f070034;
        public static final int rate_later=0x7f070035;
        public static final int rate_message=0x7f070036;
        public static final int rate_title=0x7f070037;
    }
}
