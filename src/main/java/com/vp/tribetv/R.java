package com.vp.tribetv;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int scale_in_tv = 2130772018;
        public static int scale_out_tv = 2130772019;
        public static int slide_in_left = 2130772020;
    }

    public static final class bool {
        private bool() {}

        public static int isTV = 2131034114;
    }

    public static final class color {
        private color() {}

        public static int background = 2131099677;
        public static int background_play = 2131099682;
        public static int color_on_primary = 2131099697;
        public static int color_on_secondary = 2131099698;
        public static int color_primary = 2131099699;
        public static int color_primary_variant = 2131099700;
        public static int color_secondary = 2131099701;
        public static int color_secondary_variant = 2131099702;
        public static int color_video_item_bg = 2131099703;
        public static int ic_channel_background = 2131099760;
        public static int ic_launcher_background = 2131099761;
        public static int text_selector_white_grey = 2131100492;
    }

    public static final class dimen {
        private dimen() {}

        public static int status_bar_height = 2131166257;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_logo = 2131230839;
        public static int bg_selected = 2131230842;
        public static int bg_selector = 2131230843;
        public static int bg_video_icon_selected = 2131230844;
        public static int bg_video_icon_selector = 2131230845;
        public static int bg_video_selected = 2131230846;
        public static int bg_video_selector = 2131230847;
        public static int ic_about_us = 2131230940;
        public static int ic_channel_list = 2131230948;
        public static int ic_contact_us = 2131230951;
        public static int ic_full_screen = 2131230952;
        public static int ic_home = 2131230953;
        public static int ic_side_menu_normal = 2131230963;
        public static int ic_tv = 2131230964;
        public static int ic_videos = 2131230965;
        public static int ic_volume_off = 2131230966;
        public static int ic_volume_up = 2131230967;
        public static int pause = 2131231091;
        public static int play = 2131231092;
        public static int player_bottom_gradient = 2131231093;
        public static int selected_menu = 2131231094;
        public static int selector_menu = 2131231095;
    }

    public static final class font {
        private font() {}

        public static int regular = 2131296256;
        public static int semi_bold = 2131296258;
    }

    public static final class id {
        private id() {}

        public static int blfNavBar = 2131427442;
        public static int cardVideo = 2131427466;
        public static int cardVideoItem = 2131427467;
        public static int container = 2131427491;
        public static int drawerLayout = 2131427557;
        public static int imageMenu = 2131427702;
        public static int imgAboutUs = 2131427703;
        public static int imgChannelList = 2131427704;
        public static int imgContactUs = 2131427705;
        public static int imgHome = 2131427706;
        public static int imgLogo = 2131427707;
        public static int imgPlayPause = 2131427708;
        public static int imgVideo = 2131427709;
        public static int imgVideos = 2131427710;
        public static int layoutAboutUs = 2131427730;
        public static int layoutBottom = 2131427731;
        public static int layoutButton = 2131427732;
        public static int layoutChannelList = 2131427733;
        public static int layoutContactUs = 2131427734;
        public static int layoutHome = 2131427735;
        public static int layoutPlayer = 2131427736;
        public static int layoutVideos = 2131427737;
        public static int layout_progress = 2131427738;
        public static int main = 2131427783;
        public static int navMenu = 2131427859;
        public static int playerView = 2131427925;
        public static int progress = 2131427931;
        public static int progressBar = 2131427932;
        public static int recyclerVideos = 2131427938;
        public static int scrollView = 2131427960;
        public static int splashLogo = 2131427999;
        public static int textTitle = 2131428043;
        public static int txtAboutUs = 2131428082;
        public static int txtAboutUsContent = 2131428083;
        public static int txtBottomText = 2131428084;
        public static int txtCategory = 2131428085;
        public static int txtChannelList = 2131428086;
        public static int txtContactUs = 2131428087;
        public static int txtHome = 2131428088;
        public static int txtTitle = 2131428089;
        public static int txtVersion = 2131428090;
        public static int txtVideoTitle = 2131428091;
        public static int txtVideos = 2131428092;
    }

    public static final class layout {
        private layout() {}

        public static int activity_home = 2131623964;
        public static int activity_home_mobile = 2131623965;
        public static int activity_launcher = 2131623966;
        public static int activity_live_player = 2131623967;
        public static int activity_video_player = 2131623968;
        public static int dialog_progress = 2131623985;
        public static int fragment_about_us = 2131623996;
        public static int fragment_home = 2131623997;
        public static int fragment_videos = 2131623998;
        public static int item_category = 2131624001;
        public static int item_video = 2131624002;
        public static int layout_progress = 2131624003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_banner = 2131755008;
        public static int ic_channel = 2131755009;
        public static int ic_channel_foreground = 2131755010;
        public static int ic_launcher = 2131755011;
        public static int ic_launcher_foreground = 2131755012;
        public static int ic_launcher_round = 2131755013;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131951644;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_TribeTV = 2132017272;
        public static int RoundedImageVideo = 2132017509;
        public static int Theme_TribeTV = 2132017854;
        public static int Theme_TribeTV_AppBarOverlay = 2132017855;
        public static int Theme_TribeTV_Mobile = 2132017856;
        public static int Theme_TribeTV_NoActionBar = 2132017857;
        public static int Theme_TribeTV_PopupOverlay = 2132017858;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
    }
}
