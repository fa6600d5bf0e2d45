package com.zalmeza.mc;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int intentmovement = 2130771997;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131034145;
        public static final int ddd = 2131034170;
        public static final int ic_launcher_background = 2131034219;
        public static final int purple_200 = 2131034703;
        public static final int purple_500 = 2131034704;
        public static final int purple_700 = 2131034705;
        public static final int teal_200 = 2131034719;
        public static final int teal_700 = 2131034720;
        public static final int white = 2131034780;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int baselinec = 2131165272;
        public static final int baselinev = 2131165273;
        public static final int baselinex = 2131165274;
        public static final int baselinez = 2131165275;
        public static final int bb5 = 2131165276;
        public static final int bb7 = 2131165277;
        public static final int ic_baseline_cloud_download_24 = 2131165312;
        public static final int ic_baseline_done_24 = 2131165313;
        public static final int ic_baseline_expand_more_24 = 2131165314;
        public static final int ic_baseline_fiber_new_24 = 2131165315;
        public static final int ic_baseline_gamepad_24 = 2131165316;
        public static final int ic_baseline_home_24 = 2131165317;
        public static final int ic_baseline_open_in_new_24 = 2131165318;
        public static final int ic_baseline_power_settings_new_24 = 2131165319;
        public static final int ic_baseline_settings_24 = 2131165320;
        public static final int ic_baseline_star_rate_24 = 2131165321;
        public static final int ic_baseline_videogame_asset_24 = 2131165322;
        public static final int ic_launcher_background = 2131165325;
        public static final int ic_launcher_foreground = 2131165326;
        public static final int imageview = 2131165334;
        public static final int myshapesquare = 2131165363;
        public static final int myshapesquarepart2 = 2131165364;
        public static final int selector_colors = 2131165378;
    }

    public static final class font {
        private font() {
        }

        public static final int kavoon = 2131230720;
    }

    public static final class id {
        private id() {
        }

        public static final int LinearLayout1 = 2131296261;
        public static final int LinearLayout2 = 2131296262;
        public static final int NestedScrollView = 2131296265;
        public static final int TextView = 2131296273;
        public static final int ddewt347788 = 2131296405;
        public static final int dfgr = 2131296417;
        public static final int hdfh57 = 2131296478;
        public static final int ie52r244 = 2131296488;
        public static final int ie6t583618iywd = 2131296489;
        public static final int ir72ur72uw = 2131296499;
        public static final int ir89786iy6 = 2131296500;
        public static final int o9i6r11w = 2131296591;
        public static final int t5yu21 = 2131296685;
        public static final int t6be56 = 2131296686;
        public static final int te24r = 2131296701;
        public static final int tye356 = 2131297031;
        public static final int ui44 = 2131297032;
        public static final int y84rt324658y = 2131297056;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_narstoredkdow2 = 2131492892;
        public static final int activity_narstoreenet = 2131492893;
        public static final int activity_narstorefse = 2131492894;
        public static final int activity_narstoregt1 = 2131492895;
        public static final int activity_narstoreht2 = 2131492896;
        public static final int activity_narstoreit3 = 2131492897;
        public static final int activity_narstorejt4 = 2131492898;
        public static final int activity_narstorekdow = 2131492899;
        public static final int activity_narstoreoopen = 2131492900;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_number_one = 2131558400;
        public static final int menu_number_two = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {
        }

        public static final int activation = 2131755035;
        public static final int activation2 = 2131755036;
        public static final int app = 2131755038;
        public static final int determination = 2131755066;
        public static final int determination2 = 2131755067;
    }

    public static final class style {
        private style() {
        }

        public static final int BottomNavigation_ActiveItemTextAppearance = 2131820813;
        public static final int BottomNavigation_ActiveItemTextAppearance2 = 2131820814;
        public static final int Theme_Zalmeza = 2131821151;
    }

    public static final class xml {
        private xml() {
        }

        public static final int view_navigated = 2131951621;
    }
}
