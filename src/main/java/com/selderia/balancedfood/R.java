package com.selderia.balancedfood;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int inic_foods_freever = 2130903040;
        public static int inic_foods_fullver = 2130903041;
        public static int inic_recipes = 2130903042;
        public static int main_menu_array = 2130903043;
    }

    public static final class color {
        private color() {}

        public static int actionbar_bkg = 2131099675;
        public static int black = 2131099682;
        public static int listitem_selected_bkg = 2131099745;
        public static int resultlist_header_shadow = 2131100596;
        public static int white = 2131100611;
        public static int win_bkg = 2131100612;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int bkg_text_padding_h = 2131165268;
        public static int bkg_text_padding_v = 2131165269;
        public static int bkg_text_padding_v_b = 2131165270;
        public static int class_value_down_padding = 2131165274;
        public static int food_child_group_indent = 2131165339;
        public static int food_group_left_padding = 2131165340;
        public static int food_group_v_padding = 2131165341;
        public static int food_item_text_bottom_padding = 2131165342;
        public static int food_item_text_middle_padding = 2131165343;
        public static int food_item_text_top_padding = 2131165344;
        public static int food_kind_icon_padding = 2131165345;
        public static int food_kind_icon_size = 2131165346;
        public static int info_body_text_size = 2131165354;
        public static int info_title_text_size = 2131165355;
        public static int legacy_bottom_spacer_height = 2131165359;
        public static int legacy_extra_list_top_padding = 2131165360;
        public static int legacy_extra_top_padding = 2131165361;
        public static int list_item_h_padding = 2131165362;
        public static int list_item_v_padding = 2131165363;
        public static int result_suggestion_note_text_size = 2131166321;
        public static int resultlist_header_shadow_height = 2131166322;
        public static int text_padding = 2131166323;
    }

    public static final class drawable {
        private drawable() {}

        public static int biomed_logo = 2131230842;
        public static int bkg_slika_n_1 = 2131230843;
        public static int bkg_slika_n_2 = 2131230844;
        public static int bv_excelllent = 2131230853;
        public static int bv_fair = 2131230854;
        public static int bv_good = 2131230855;
        public static int bv_poor = 2131230856;
        public static int empty = 2131230862;
        public static int food_item_almonds = 2131230863;
        public static int food_item_apples = 2131230864;
        public static int food_item_apricots = 2131230865;
        public static int food_item_asparagus = 2131230866;
        public static int food_item_avocados = 2131230867;
        public static int food_item_bacon_bits = 2131230868;
        public static int food_item_banana = 2131230869;
        public static int food_item_barley = 2131230870;
        public static int food_item_basil = 2131230871;
        public static int food_item_beans = 2131230872;
        public static int food_item_beef = 2131230873;
        public static int food_item_beef_tallow = 2131230874;
        public static int food_item_beet_greens = 2131230875;
        public static int food_item_blackberries = 2131230876;
        public static int food_item_blueberries = 2131230877;
        public static int food_item_bok_choy = 2131230878;
        public static int food_item_braunschweiger_a_liver_sausage = 2131230879;
        public static int food_item_bread = 2131230880;
        public static int food_item_broad_beans = 2131230881;
        public static int food_item_broccoli = 2131230882;
        public static int food_item_brussels_sprouts = 2131230883;
        public static int food_item_buckwheat = 2131230884;
        public static int food_item_butter = 2131230885;
        public static int food_item_cabbage = 2131230886;
        public static int food_item_cantaloupe_melon = 2131230887;
        public static int food_item_capers = 2131230888;
        public static int food_item_carob_flour = 2131230889;
        public static int food_item_carrots = 2131230890;
        public static int food_item_cattle_rib_loin = 2131230891;
        public static int food_item_cauliflower = 2131230892;
        public static int food_item_celery = 2131230893;
        public static int food_item_cereals = 2131230894;
        public static int food_item_cereals_ready_to_eat = 2131230895;
        public static int food_item_chard = 2131230896;
        public static int food_item_cheese = 2131230897;
        public static int food_item_chicken = 2131230898;
        public static int food_item_chicken_breast = 2131230899;
        public static int food_item_chicory = 2131230900;
        public static int food_item_chives = 2131230901;
        public static int food_item_cinnamon = 2131230902;
        public static int food_item_cocoa = 2131230903;
        public static int food_item_coffee = 2131230904;
        public static int food_item_collard = 2131230905;
        public static int food_item_collards = 2131230906;
        public static int food_item_coriander_spice = 2131230907;
        public static int food_item_cranberries = 2131230908;
        public static int food_item_cress = 2131230909;
        public static int food_item_currants_black = 2131230910;
        public static int food_item_dairy_products_cream_cheese_butter = 2131230911;
        public static int food_item_dandelion = 2131230912;
        public static int food_item_dill_weed = 2131230913;
        public static int food_item_dock = 2131230914;
        public static int food_item_durum_wheat = 2131230915;
        public static int food_item_egg = 2131230916;
        public static int food_item_egg_yolk = 2131230917;
        public static int food_item_endive = 2131230918;
        public static int food_item_evening_primrose_oil = 2131230919;
        public static int food_item_fatty_fish = 2131230920;
        public static int food_item_fatty_meat_and_meat_products = 2131230921;
        public static int food_item_fish_caviar = 2131230922;
        public static int food_item_fish_oil = 2131230923;
        public static int food_item_flaxseeds = 2131230924;
        public static int food_item_full_fat_cheese_milk_cream_and_yogurt = 2131230925;
        public static int food_item_grapefruit = 2131230926;
        public static int food_item_grapefruit_juice = 2131230927;
        public static int food_item_hazelnut = 2131230928;
        public static int food_item_kale = 2131230929;
        public static int food_item_kiwifruit = 2131230930;
        public static int food_item_kohlrabi = 2131230931;
        public static int food_item_lard = 2131230932;
        public static int food_item_leeks = 2131230933;
        public static int food_item_lemon_juice = 2131230934;
        public static int food_item_lentils = 2131230935;
        public static int food_item_lettuce = 2131230936;
        public static int food_item_limes = 2131230937;
        public static int food_item_liver_and_liver_products = 2131230938;
        public static int food_item_macadamia_nut = 2131230939;
        public static int food_item_mango = 2131230940;
        public static int food_item_margarine = 2131230941;
        public static int food_item_marjoram_spice = 2131230942;
        public static int food_item_mayonnaise = 2131230943;
        public static int food_item_milk = 2131230944;
        public static int food_item_milk_cream = 2131230945;
        public static int food_item_milk_fat = 2131230946;
        public static int food_item_miso = 2131230947;
        public static int food_item_mushroom_maitake = 2131230948;
        public static int food_item_mushrooms_shitake = 2131230949;
        public static int food_item_mustard_greens = 2131230950;
        public static int food_item_mustard_seeds = 2131230951;
        public static int food_item_okra = 2131230952;
        public static int food_item_olive_oil = 2131230953;
        public static int food_item_onion = 2131230954;
        public static int food_item_orange_juice = 2131230955;
        public static int food_item_oranges = 2131230956;
        public static int food_item_oregano = 2131230957;
        public static int food_item_oregano_spice = 2131230958;
        public static int food_item_palm_oil = 2131230959;
        public static int food_item_papaya = 2131230960;
        public static int food_item_parsley = 2131230961;
        public static int food_item_pastas = 2131230962;
        public static int food_item_pate_chicken = 2131230963;
        public static int food_item_peanut_oil = 2131230964;
        public static int food_item_peanuts = 2131230965;
        public static int food_item_pears = 2131230966;
        public static int food_item_peas = 2131230967;
        public static int food_item_pecan = 2131230968;
        public static int food_item_peppermint = 2131230969;
        public static int food_item_peppers_sweet_red_green = 2131230970;
        public static int food_item_pine_nuts = 2131230971;
        public static int food_item_plant_oils = 2131230972;
        public static int food_item_plums = 2131230973;
        public static int food_item_pomegranate = 2131230974;
        public static int food_item_pork = 2131230975;
        public static int food_item_potato = 2131230976;
        public static int food_item_poultry_meat = 2131230977;
        public static int food_item_pumpkin = 2131230978;
        public static int food_item_radicchio = 2131230979;
        public static int food_item_rainbow_trout = 2131230980;
        public static int food_item_raisins = 2131230981;
        public static int food_item_rapeseed_oil = 2131230982;
        public static int food_item_raspberries = 2131230983;
        public static int food_item_red_cabbage = 2131230984;
        public static int food_item_red_wine = 2131230985;
        public static int food_item_rhubarb = 2131230986;
        public static int food_item_rice = 2131230987;
        public static int food_item_rice_bran_oil = 2131230988;
        public static int food_item_rose_hips = 2131230989;
        public static int food_item_safflower_oil = 2131230990;
        public static int food_item_sage_basil_thyme_sage_marjoram_oregano = 2131230991;
        public static int food_item_sardines = 2131230992;
        public static int food_item_scallops = 2131230993;
        public static int food_item_sesame_seeds = 2131230994;
        public static int food_item_sherries = 2131230995;
        public static int food_item_shortening = 2131230996;
        public static int food_item_shrimp = 2131230997;
        public static int food_item_soybean_oil = 2131230998;
        public static int food_item_soybeans = 2131230999;
        public static int food_item_spices_pepper_red_or_cayenne = 2131231000;
        public static int food_item_spinach = 2131231001;
        public static int food_item_strawberries = 2131231002;
        public static int food_item_sunflower_oil = 2131231003;
        public static int food_item_sunflower_seeds = 2131231004;
        public static int food_item_sweet_potato = 2131231005;
        public static int food_item_swine_pork_rib_loin_ham = 2131231006;
        public static int food_item_swiss_chard = 2131231007;
        public static int food_item_tangerine_juice = 2131231008;
        public static int food_item_tea_black_green = 2131231009;
        public static int food_item_tofu = 2131231010;
        public static int food_item_tomato = 2131231011;
        public static int food_item_tomato_and_all_tomato_products = 2131231012;
        public static int food_item_trisun_oil = 2131231013;
        public static int food_item_tuna = 2131231014;
        public static int food_item_turkey_breast = 2131231015;
        public static int food_item_turmeric = 2131231016;
        public static int food_item_turnip_green = 2131231017;
        public static int food_item_turnip_greens = 2131231018;
        public static int food_item_turnip_greens_row = 2131231019;
        public static int food_item_veal = 2131231020;
        public static int food_item_walnuts = 2131231021;
        public static int food_item_watermelon = 2131231022;
        public static int food_item_wheat_flour = 2131231023;
        public static int food_item_whey = 2131231024;
        public static int food_item_whole_grain_breads = 2131231025;
        public static int food_item_zucchini_with_skin = 2131231026;
        public static int food_kind_dairy = 2131231027;
        public static int food_kind_drink = 2131231028;
        public static int food_kind_fat = 2131231029;
        public static int food_kind_fish = 2131231030;
        public static int food_kind_fruit = 2131231031;
        public static int food_kind_grain = 2131231032;
        public static int food_kind_legume = 2131231033;
        public static int food_kind_meat = 2131231034;
        public static int food_kind_nut = 2131231035;
        public static int food_kind_spice = 2131231036;
        public static int food_kind_spice_alt = 2131231037;
        public static int food_kind_vegetable = 2131231038;
        public static int ic_launcher_background = 2131231051;
        public static int ic_launcher_foreground = 2131231052;
        public static int listitem_selector = 2131231062;
        public static int main_multilayer_b = 2131231098;
        public static int main_screen_b_1 = 2131231099;
        public static int main_screen_b_2 = 2131231100;
        public static int main_screen_b_3 = 2131231101;
        public static int main_screen_b_4 = 2131231102;
        public static int main_screen_b_5 = 2131231103;
        public static int traka_v4_1 = 2131231204;
        public static int traka_v4_2 = 2131231205;
        public static int traka_v4_multilayer = 2131231206;
    }

    public static final class id {
        private id() {}

        public static int action_apply_suggestions = 2131296308;
        public static int action_deselect_all = 2131296318;
        public static int action_first_language = 2131296320;
        public static int action_save_food_type_preferences = 2131296327;
        public static int action_second_language = 2131296328;
        public static int action_select_food = 2131296329;
        public static int action_settings = 2131296330;
        public static int class_message_textview = 2131296385;
        public static int group_expand_icon = 2131296479;
        public static int imageView = 2131296498;
        public static int imageView_proc = 2131296499;
        public static int imageView_smile = 2131296500;
        public static int kind_icon = 2131296512;
        public static int list_view = 2131296523;
        public static int subtitle = 2131296725;
        public static int title = 2131296760;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about_us = 2131492892;
        public static int activity_background_new = 2131492893;
        public static int activity_food_list = 2131492894;
        public static int activity_food_type_preferences = 2131492895;
        public static int activity_howtouse = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_main_header = 2131492898;
        public static int activity_recipes = 2131492899;
        public static int activity_result_header = 2131492900;
        public static int activity_result_list = 2131492901;
        public static int activity_result_list_old = 2131492902;
        public static int food_group_list_item = 2131492919;
        public static int food_list_item = 2131492920;
        public static int menu_list_item = 2131492948;
    }

    public static final class menu {
        private menu() {}

        public static int menu_food_list = 2131623936;
        public static int menu_food_type_preferences = 2131623937;
        public static int menu_main = 2131623938;
        public static int menu_result_list = 2131623939;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
        public static int ikona_logo = 2131689474;
    }

    public static final class string {
        private string() {}

        public static int about_food_selector_text = 2131820571;
        public static int about_food_selector_title = 2131820572;
        public static int about_scientific_background_bullets = 2131820573;
        public static int about_scientific_background_intro = 2131820574;
        public static int about_scientific_background_outro = 2131820575;
        public static int about_scientific_background_title = 2131820576;
        public static int about_us_text = 2131820577;
        public static int about_us_title = 2131820578;
        public static int action_apply_suggestions = 2131820579;
        public static int action_deselect_all = 2131820580;
        public static int action_first_language = 2131820581;
        public static int action_save = 2131820582;
        public static int action_second_language = 2131820583;
        public static int action_select = 2131820584;
        public static int action_settings = 2131820585;
        public static int activity_about_us_title = 2131820586;
        public static int activity_app_title = 2131820587;
        public static int activity_background_title = 2131820588;
        public static int activity_food_list_title = 2131820589;
        public static int activity_food_type_preferences_title = 2131820590;
        public static int activity_howtouse_title = 2131820591;
        public static int activity_recipes_title = 2131820592;
        public static int activity_result_list_title = 2131820593;
        public static int app_name = 2131820595;
        public static int backgr_text_1 = 2131820597;
        public static int backgr_text_10 = 2131820598;
        public static int backgr_text_11 = 2131820599;
        public static int backgr_text_12 = 2131820600;
        public static int backgr_text_13 = 2131820601;
        public static int backgr_text_14 = 2131820602;
        public static int backgr_text_15 = 2131820603;
        public static int backgr_text_16 = 2131820604;
        public static int backgr_text_17 = 2131820605;
        public static int backgr_text_17_link = 2131820606;
        public static int backgr_text_18 = 2131820607;
        public static int backgr_text_19 = 2131820608;
        public static int backgr_text_2 = 2131820609;
        public static int backgr_text_20 = 2131820610;
        public static int backgr_text_20_link = 2131820611;
        public static int backgr_text_21 = 2131820612;
        public static int backgr_text_3 = 2131820613;
        public static int backgr_text_4 = 2131820614;
        public static int backgr_text_5 = 2131820615;
        public static int backgr_text_6 = 2131820616;
        public static int backgr_text_7 = 2131820617;
        public static int backgr_text_8 = 2131820618;
        public static int backgr_text_9 = 2131820619;
        public static int backgr_title = 2131820620;
        public static int class_excellent = 2131820642;
        public static int class_fair = 2131820643;
        public static int class_good = 2131820644;
        public static int class_poor = 2131820645;
        public static int food_type_preferences_select_one = 2131820652;
        public static int howtouse_text_1 = 2131820654;
        public static int howtouse_title = 2131820655;
        public static int select_more_foods_message_begin = 2131820787;
        public static int select_more_foods_message_end = 2131820788;
        public static int suggestions_apply_hint = 2131820792;
        public static int suggestions_estimated_score = 2131820793;
        public static int suggestions_none = 2131820794;
        public static int suggestions_title = 2131820795;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131886091;
        public static int Base_Theme_BalancedFood = 2131886169;
        public static int MyActionBar = 2131886421;
        public static int Theme_BalancedFood = 2131886762;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
    }
}
