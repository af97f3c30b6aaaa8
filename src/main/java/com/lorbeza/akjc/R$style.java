/*
 * Assigns an integer resource ID, under the upper bits 0x7f11, to each style resource, for passing
 * to theme and dialog APIs.
 */
package com.lorbeza.akjc;

public final class R$style {
    public static final int AppSplash = 0x7f11000f;
    public static final int AppTheme = 0x7f110010;
    public static final int AppTheme_NoTitle_FullScreen = 0x7f110011;
    public static final int BaseDialog = 0x7f1100e3;
    public static final int PersonalSettingsItem = 0x7f110135;
    public static final int PersonalSettingsItemKey = 0x7f110136;
    public static final int ProgressBarStyle = 0x7f110146;
    public static final int TabLayoutTextSelected = 0x7f110170;
    public static final int TabLayoutTextStyle = 0x7f110171;
    public static final int TabLayoutTextUnSelected = 0x7f110172;
    public static final int Theme_TestNovel = 0x7f11021f;
    /**
     * Lowercase names sort after uppercase ones, so main_menu_animStyle at 0x7f110318 follows
     * Theme_TestNovel at 0x7f11021f.
     */
    public static final int main_menu_animStyle = 0x7f110318;
    public static final int my_progressbar_style_ver = 0x7f110319;

    private R$style() {
    }
}
