/*
 * Gathers the app's named colour tokens as Compose Color constants on a single object, grouped by
 * role: text, backgrounds, masks, dividers, accent hues and a VIP palette. Each literal reads as
 * 0xAARRGGBB. Color(Long) keeps only the low 32 bits, so a literal with ten hex digits takes its
 * alpha from the two digits after the leading FF.
 */
package com.a.child.ui.theme

import androidx.compose.ui.graphics.Color

object ArtColor {
    // Text
    val common_text_default_color = Color(0xFF000000)
    val common_text_heading1_color = Color(0xFF000000)
    val common_text_heading2_color = Color(0xFF4A4A4A)
    val common_text_heading3_color = Color(0xFF7D7D7D)
    val common_text_heading4_color = Color(0xFF9B9B9B)
    val common_text_weak_color = Color(0xFFB7B7B7)

    // Text>辅色
    val common_text_inverse_color = Color(0xFFFFFFFF)

    // Text>辅助文字色
    val common_text_auxillary_headling1_color = Color(0xFF000000)
    val common_text_auxillary_headling3_color = Color(0xFFB7B7B7)
    val common_text_auxillary_headling4_color = Color(0xFFD8D8D8)
    val common_text_auxillary_headling2_color = Color(0xFFD8D8D8)

    // Text>辅助文字 （新）
    val common_text7_auxiliary_inverse_color = Color(0xFFFFFFFF)

    // Highlight色
    val common_highlight_color = Color(0xFF2786F6)

    // Background>System Background
    val common_bg_system_background1_color = Color(0xFFFFFFFF)
    val common_bg_system_background2_color = Color(0xFFFAFAFA)


    // Background>填充色
    val common_bg_fillcolor1_color = Color(0xFFFFFFFF)
    val common_bg_fillcolor2_color = Color(0xFFFAFAFA)
    val common_bg_fillcolor3_color = Color(0xFFFFFFFF)

    // Background>填充色（新）
    val common_bg_fillcolor4_color = Color(0xFFD8D8D8)
    val common_bg_fillcolor5_color = Color(0xFF000000)
    val common_bg_fillcolor7_color = Color(0xFFFFEFF2)
    val common_bg_fillcolor8_color = Color(0xFFDB4560)


    // Background>Bar色
    val common_bg_bar_default_color = Color(0xFFFFFFFF)
    val common_bg_bar_inverse_color = Color(0xFF000000)


    // Background>按钮色
    val common_bg_button_default_color = Color(0xFF000000)
    val common_bg_button_disable_color = Color(0xFFD8D8D8)


    // Background>高亮色
    val common_bg_button_highlight_color = Color(0xFF2786F6)

    // Background>遮罩
    val common_bg_mask_color = Color(0xFFB2000000)
    /**
     * Alpha CC is 204/255, about 80% black, which is darker than the mask above at B2, about 70%.
     */
    val common_bg_floatinglayer_color = Color(0xFFCC000000)


    // Line>分割线
    val common_line_hard_color = Color(0xFFD8D8D8)
    val common_line_weak_color = Color(0xFFEEEEEE)
    /**
     * The alpha digits are 00, so this colour is fully transparent despite its grey RGB.
     */
    val common_line_transparent_color = Color(0xFF00D8D8D8)

    /**
     * Same value as common_highlight_color and common_bg_button_highlight_color, but these are
     * separate vals, so editing one leaves the others unchanged.
     */
    val common_blue_color = Color(0xFF2786F6)

    val common_blue_bg1_color = Color(0xFFEEF6FF)

    val common_blue_bg2_color = Color(0xFFE3F8FF)

    // 红
    val common_red_weak_color = Color(0xFFFE517D)
    val common_red_color = Color(0xFFFF3712)
    /**
     * Error text reuses the red value, as alert and success text reuse orange and green below, yet
     * each is its own constant.
     */
    val common_text_error_color = Color(0xFFFF3712)

    val common_orange_color = Color(0xFFFFAD00)

    val common_text_alert_color = Color(0xFFFFAD00)

    val common_yellow_color = Color(0xFFFFCC00)

    val common_green_color = Color(0xFF11C194)
    val common_text_success_color = Color(0xFF11C194)

    val common_gray_bg_color = Color(0xFF202020)

    val vip_line_hard_color = Color(0xFFE6B86F)
    val vip_text_heading1_color = Color(0xFFF4D5A2)
    val vip_text_heading2_color = Color(0xFFE6B86F)
    val vip_text_heading3_color = Color(0xFF59370A)
    val vip_text_heading4_color = Color(0xFF090D19)
    val vip_bg_tag1_color = Color(0xFFF4D5A2)
    val vip_bg_tag2_color = Color(0xFFE6B76B)
    val vip_bg_fillcolor_color = Color(0xFFFFF7E9)
    val vip_text_default_color = Color(0xFF7F4E0C)
    val vip_button_light1_color = Color(0xFF5A432A)
    /**
     * Both light button tokens hold the same value, as both dark ones do, while the pairs stay
     * separate names.
     */
    val vip_button_light2_color = Color(0xFF5A432A)
    /**
     * Alpha B2, about 70%, over the same dark brown used for the dark VIP buttons.
     */
    val vip_shadow_color = Color(0xFFB2231E18)
    val vip_button_dark1_color = Color(0xFF231E18)
    val vip_button_dark2_color = Color(0xFF231E18)

    val common_bg_white_color = Color(0xFFFFFFFF)
    val common_text_white_color = Color(0xFFFFFFFF)

    val common_text_black_color = Color(0xFF000000)
    val common_bg_black_color = Color(0xFF000000)
    /**
     * Alpha 7F, 127/255, gives roughly half-transparent black.
     */
    val common_bg_image_color = Color(0xFF7F000000)
    val common_highlight1_color = Color(0xFFDB4560)

}
