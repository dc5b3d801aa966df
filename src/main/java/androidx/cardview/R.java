package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int cardBackgroundColor = 0x7f0400a1;
        public static int cardCornerRadius = 0x7f0400a2;
        public static int cardElevation = 0x7f0400a3;
        public static int cardMaxElevation = 0x7f0400a5;
        public static int cardPreventCornerOverlap = 0x7f0400a6;
        public static int cardUseCompatPadding = 0x7f0400a7;
        public static int cardViewStyle = 0x7f0400a8;
        public static int contentPadding = 0x7f040163;
        public static int contentPaddingBottom = 0x7f040164;
        public static int contentPaddingLeft = 0x7f040166;
        public static int contentPaddingRight = 0x7f040167;
        public static int contentPaddingTop = 0x7f040169;
    }

    public static final class color {

        private color() {
        }

        public static int cardview_dark_background = 0x7f060031;
        public static int cardview_light_background = 0x7f060032;
        public static int cardview_shadow_end_color = 0x7f060033;
        public static int cardview_shadow_start_color = 0x7f060034;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 0x7f070059;
        public static int cardview_default_elevation = 0x7f07005a;
        public static int cardview_default_radius = 0x7f07005b;
    }

    public static final class style {

        private style() {
        }

        public static int Base_CardView = 0x7f110013;
        public static int CardView = 0x7f110125;
        public static int CardView_Dark = 0x7f110126;
        public static int CardView_Light = 0x7f110127;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] CardView = {
                android.R.attr.minWidth, android.R.attr.minHeight, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968931, 2130968932, 2130968934, 2130968935, 2130968937
        };
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
    }
}
