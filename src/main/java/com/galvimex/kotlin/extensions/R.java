package com.galvimex.kotlin.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fragment_fast_out_extra_slow_in = 0x7f01001e;

        private anim() {
        }
    }

    public static final class attr {
        public static final int alpha = 0x7f04003a;
        public static final int font = 0x7f04024c;
        public static final int fontProviderAuthority = 0x7f04024e;
        public static final int fontProviderCerts = 0x7f04024f;
        public static final int fontProviderFetchStrategy = 0x7f040251;
        public static final int fontProviderFetchTimeout = 0x7f040252;
        public static final int fontProviderPackage = 0x7f040253;
        public static final int fontProviderQuery = 0x7f040254;
        public static final int fontStyle = 0x7f040256;
        public static final int fontVariationSettings = 0x7f040257;
        public static final int fontWeight = 0x7f040258;
        public static final int ttcIndex = 0x7f0405d0;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f060352;
        public static final int notification_icon_bg_color = 0x7f060353;
        public static final int ripple_material_light = 0x7f060369;
        public static final int secondary_text_default_material_light = 0x7f06036b;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070059;
        public static final int compat_button_inset_vertical_material = 0x7f07005a;
        public static final int compat_button_padding_horizontal_material = 0x7f07005b;
        public static final int compat_button_padding_vertical_material = 0x7f07005c;
        public static final int compat_control_corner_material = 0x7f07005d;
        public static final int compat_notification_large_icon_max_height = 0x7f07005e;
        public static final int compat_notification_large_icon_max_width = 0x7f07005f;
        public static final int notification_action_icon_size = 0x7f070343;
        public static final int notification_action_text_size = 0x7f070344;
        public static final int notification_big_circle_margin = 0x7f070345;
        public static final int notification_content_margin_start = 0x7f070346;
        public static final int notification_large_icon_height = 0x7f070347;
        public static final int notification_large_icon_width = 0x7f070348;
        public static final int notification_main_column_padding_top = 0x7f070349;
        public static final int notification_media_narrow_margin = 0x7f07034a;
        public static final int notification_right_icon_size = 0x7f07034b;
        public static final int notification_right_side_padding_top = 0x7f07034c;
        public static final int notification_small_icon_background_padding = 0x7f07034d;
        public static final int notification_small_icon_size_as_large = 0x7f07034e;
        public static final int notification_subtext_size = 0x7f07034f;
        public static final int notification_top_pad = 0x7f070350;
        public static final int notification_top_pad_large_text = 0x7f070351;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0801b4;
        public static final int notification_bg = 0x7f0801b5;
        public static final int notification_bg_low = 0x7f0801b6;
        public static final int notification_bg_low_normal = 0x7f0801b7;
        public static final int notification_bg_low_pressed = 0x7f0801b8;
        public static final int notification_bg_normal = 0x7f0801b9;
        public static final int notification_bg_normal_pressed = 0x7f0801ba;
        public static final int notification_icon_background = 0x7f0801bb;
        public static final int notification_template_icon_bg = 0x7f0801bd;
        public static final int notification_template_icon_low_bg = 0x7f0801be;
        public static final int notification_tile_bg = 0x7f0801bf;
        public static final int notify_panel_notification_icon_bg = 0x7f0801c0;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 0x7f0a0028;
        public static final int accessibility_custom_action_0 = 0x7f0a0029;
        public static final int accessibility_custom_action_1 = 0x7f0a002a;
        public static final int accessibility_custom_action_10 = 0x7f0a002b;
        public static final int accessibility_custom_action_11 = 0x7f0a002c;
        public static final int accessibility_custom_action_12 = 0x7f0a002d;
        public static final int accessibility_custom_action_13 = 0x7f0a002e;
        public static final int accessibility_custom_action_14 = 0x7f0a002f;
        public static final int accessibility_custom_action_15 = 0x7f0a0030;
        public static final int accessibility_custom_action_16 = 0x7f0a0031;
        public static final int accessibility_custom_action_17 = 0x7f0a0032;
        public static final int accessibility_custom_action_18 = 0x7f0a0033;
        public static final int accessibility_custom_action_19 = 0x7f0a0034;
        public static final int accessibility_custom_action_2 = 0x7f0a0035;
        public static final int accessibility_custom_action_20 = 0x7f0a0036;
        public static final int accessibility_custom_action_21 = 0x7f0a0037;
        public static final int accessibility_custom_action_22 = 0x7f0a0038;
        public static final int accessibility_custom_action_23 = 0x7f0a0039;
        public static final int accessibility_custom_action_24 = 0x7f0a003a;
        public static final int accessibility_custom_action_25 = 0x7f0a003b;
        public static final int accessibility_custom_action_26 = 0x7f0a003c;
        public static final int accessibility_custom_action_27 = 0x7f0a003d;
        public static final int accessibility_custom_action_28 = 0x7f0a003e;
        public static final int accessibility_custom_action_29 = 0x7f0a003f;
        public static final int accessibility_custom_action_3 = 0x7f0a0040;
        public static final int accessibility_custom_action_30 = 0x7f0a0041;
        public static final int accessibility_custom_action_31 = 0x7f0a0042;
        public static final int accessibility_custom_action_4 = 0x7f0a0043;
        public static final int accessibility_custom_action_5 = 0x7f0a0044;
        public static final int accessibility_custom_action_6 = 0x7f0a0045;
        public static final int accessibility_custom_action_7 = 0x7f0a0046;
        public static final int accessibility_custom_action_8 = 0x7f0a0047;
        public static final int accessibility_custom_action_9 = 0x7f0a0048;
        public static final int action_container = 0x7f0a0057;
        public static final int action_divider = 0x7f0a0059;
        public static final int action_image = 0x7f0a0063;
        public static final int action_text = 0x7f0a0078;
        public static final int actions = 0x7f0a007f;
        public static final int async = 0x7f0a00b0;
        public static final int blocking = 0x7f0a00f2;
        public static final int chronometer = 0x7f0a013c;
        public static final int dialog_button = 0x7f0a01ac;
        public static final int forever = 0x7f0a0254;
        public static final int fragment_container_view_tag = 0x7f0a025b;
        public static final int icon = 0x7f0a02d3;
        public static final int icon_group = 0x7f0a02d6;
        public static final int info = 0x7f0a02f7;
        public static final int italic = 0x7f0a0300;
        public static final int line1 = 0x7f0a0318;
        public static final int line3 = 0x7f0a0319;
        public static final int normal = 0x7f0a03d7;
        public static final int notification_background = 0x7f0a03db;
        public static final int notification_main_column = 0x7f0a03dc;
        public static final int notification_main_column_container = 0x7f0a03dd;
        public static final int right_icon = 0x7f0a04ce;
        public static final int right_side = 0x7f0a04cf;
        public static final int tag_accessibility_actions = 0x7f0a058e;
        public static final int tag_accessibility_clickable_spans = 0x7f0a058f;
        public static final int tag_accessibility_heading = 0x7f0a0590;
        public static final int tag_accessibility_pane_title = 0x7f0a0591;
        public static final int tag_screen_reader_focusable = 0x7f0a0595;
        public static final int tag_transition_group = 0x7f0a0597;
        public static final int tag_unhandled_key_event_manager = 0x7f0a0598;
        public static final int tag_unhandled_key_listeners = 0x7f0a0599;
        public static final int text = 0x7f0a05a0;
        public static final int text2 = 0x7f0a05a2;
        public static final int time = 0x7f0a05d6;
        public static final int title = 0x7f0a05dc;
        public static final int visible_removing_fragment_view_tag = 0x7f0a0699;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0b004e;

        private integer() {
        }
    }

    public static final class layout {
        public static final int custom_dialog = 0x7f0d0039;
        public static final int notification_action = 0x7f0d00fe;
        public static final int notification_action_tombstone = 0x7f0d00ff;
        public static final int notification_template_custom_big = 0x7f0d0108;
        public static final int notification_template_icon_group = 0x7f0d0109;
        public static final int notification_template_part_chronometer = 0x7f0d010d;
        public static final int notification_template_part_time = 0x7f0d010e;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f1402d3;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f150241;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f150242;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f150244;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f150247;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f150249;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1504af;
        public static final int Widget_Compat_NotificationActionText = 0x7f1504b0;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        public static final int ColorStateListItem_lStar = 0x00000004;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static final int FragmentContainerView_android_name = 0x00000000;
        public static final int FragmentContainerView_android_tag = 0x00000001;
        public static final int Fragment_android_id = 0x00000001;
        public static final int Fragment_android_name = 0x00000000;
        public static final int Fragment_android_tag = 0x00000002;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x01010647, 0x7f04003a, 0x7f0402d8
        };
        public static final int[] FontFamily = {
                0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252,
                0x7f040253, 0x7f040254, 0x7f040255
        };
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f04024c, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f0405d0
        };
        public static final int[] Fragment = {
                0x01010003, 0x010100d0, 0x010100d1
        };
        public static final int[] FragmentContainerView = {
                0x01010003, 0x010100d1
        };
        public static final int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
                0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
                0x01010512, 0x01010513
        };
        public static final int[] GradientColorItem = {
                0x010101a5, 0x01010514
        };

        private styleable() {
        }
    }
}
