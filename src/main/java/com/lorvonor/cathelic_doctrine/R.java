package com.lorvonor.cathelic_doctrine;

public final class R {

    private R() {
    }

    public static final class array {

        private array() {
        }

        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;
    }

    public static final class color {

        private color() {
        }

        public static int bgColor = 0x7f060021;
        public static int black = 0x7f060022;
        public static int colorAccent = 0x7f060035;
        public static int colorPrimary = 0x7f060036;
        public static int colorPrimaryDark = 0x7f060037;
        public static int textColor = 0x7f0603c2;
        public static int white = 0x7f0603c5;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int banner_height_32 = 0x7f070054;
        public static int banner_height_50 = 0x7f070055;
        public static int banner_height_90 = 0x7f070056;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int arrow_right = 0x7f08007a;
        public static int back = 0x7f08007d;
        public static int backword = 0x7f08007e;
        public static int clipboard = 0x7f080087;
        public static int cross = 0x7f08009b;
        public static int details = 0x7f0800a1;
        public static int exit = 0x7f0800a2;
        public static int favorites = 0x7f0800a3;
        public static int forward = 0x7f0800a4;
        public static int ic_baseline_bookmark_24 = 0x7f0800a8;
        public static int ic_baseline_bookmark_border_24 = 0x7f0800a9;
        public static int ic_baseline_bookmarks_24 = 0x7f0800aa;
        public static int ic_baseline_grid_on_24 = 0x7f0800ab;
        public static int ic_baseline_policy_24 = 0x7f0800ac;
        public static int ic_baseline_rate_review_96 = 0x7f0800ad;
        public static int ic_baseline_search_96 = 0x7f0800ae;
        public static int ic_baseline_share_24 = 0x7f0800af;
        public static int ic_baseline_text_fields_24 = 0x7f0800b0;
        public static int ic_baseline_view_list_96 = 0x7f0800b1;
        public static int ic_forward_home = 0x7f0800bc;
        public static int main_icon = 0x7f0800d3;
        public static int screen = 0x7f080113;
    }

    public static final class font {

        private font() {
        }

        public static int lato = 0x7f090000;
        public static int lato_bold = 0x7f090001;
    }

    public static final class id {

        private id() {
        }

        public static int appbar = 0x7f0a0054;
        public static int back_img = 0x7f0a0060;
        public static int banner_layout = 0x7f0a0061;
        public static int bannerad = 0x7f0a0062;
        public static int bookmark_button = 0x7f0a006a;
        public static int bookmark_image = 0x7f0a006b;
        public static int btnNoBookmark = 0x7f0a0076;
        public static int btn_cross = 0x7f0a0077;
        public static int card_view_home = 0x7f0a007c;
        public static int cardview_search = 0x7f0a007d;
        public static int cat_item_description = 0x7f0a007f;
        public static int cat_item_image = 0x7f0a0080;
        public static int cat_item_image_right = 0x7f0a0081;
        public static int cat_item_title = 0x7f0a0082;
        public static int cat_title_text = 0x7f0a0083;
        public static int category_recyclerview = 0x7f0a0084;
        public static int change_fonts_image = 0x7f0a008d;
        public static int coordinator_layout = 0x7f0a00a1;
        public static int copyTitle = 0x7f0a00a2;
        public static int copy_image = 0x7f0a00a3;
        public static int copy_img = 0x7f0a00a4;
        public static int description_title = 0x7f0a00b4;
        public static int detail_title_text = 0x7f0a00ba;
        public static int drawer_layout = 0x7f0a00cb;
        public static int editText_copyActivity = 0x7f0a00d2;
        public static int edit_search = 0x7f0a00d4;
        public static int fab_bookmark_open = 0x7f0a00e1;
        public static int fab_share = 0x7f0a00e2;
        public static int grid_list_image = 0x7f0a00f9;
        public static int grid_list_view = 0x7f0a00fa;
        public static int image = 0x7f0a010d;
        public static int image_forwared = 0x7f0a010e;
        public static int image_left = 0x7f0a010f;
        public static int image_nav_bookmark = 0x7f0a0110;
        public static int image_nav_category = 0x7f0a0111;
        public static int image_previous = 0x7f0a0112;
        public static int img_nav_exit = 0x7f0a0113;
        public static int img_nav_privacy = 0x7f0a0114;
        public static int img_nav_rate = 0x7f0a0115;
        public static int img_nav_share = 0x7f0a0116;
        public static int nav_btn_bookmark = 0x7f0a0168;
        public static int nav_btn_category = 0x7f0a0169;
        public static int nav_btn_exit = 0x7f0a016a;
        public static int nav_btn_privacy = 0x7f0a016b;
        public static int nav_btn_rate = 0x7f0a016c;
        public static int nav_btn_share = 0x7f0a016d;
        public static int navigation_view = 0x7f0a0178;
        public static int privacy_text = 0x7f0a01ae;
        public static int searchview = 0x7f0a01d1;
        public static int story_description = 0x7f0a01f8;
        public static int toolbar = 0x7f0a0220;
        public static int toolbar_image = 0x7f0a0221;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_copy = 0x7f0d001c;
        public static int activity_main = 0x7f0d001d;
        public static int activity_story_details = 0x7f0d001e;
        public static int app_bar_layout = 0x7f0d0020;
        public static int bookmark_adapter_item_list = 0x7f0d0021;
        public static int category_adapter_item_grid = 0x7f0d0024;
        public static int category_adapter_item_list = 0x7f0d0025;
        public static int category_item_activity = 0x7f0d0026;
        public static int content_scrolling_detail_page = 0x7f0d0027;
        public static int home_view = 0x7f0d0038;
        public static int navigation_header = 0x7f0d0070;
        public static int privacy_layout = 0x7f0d0078;
        public static int setting = 0x7f0d007c;
        public static int splash_screen = 0x7f0d007d;
    }

    public static final class string {

        private string() {
        }

        public static int app_id = 0x7f10001c;
        public static int app_name = 0x7f10001d;
        public static int banner_ids = 0x7f10001f;
        public static int interstiall_ids = 0x7f10004d;
        public static int privacy = 0x7f1000cd;
    }

    public static final class style {

        private style() {
        }

        public static int AppTheme = 0x7f11000b;
        public static int AppTheme_AppBarOverlay = 0x7f11000c;
        public static int AppTheme_PopupOverlay = 0x7f11000d;
    }
}
