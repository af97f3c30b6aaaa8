/*
 * Assigns an integer resource ID to each custom view attribute, all under the upper bits 0x7f04.
 * R$styleable repeats these same values inside its per-view arrays, so CircleProgress holds
 * startAngle's 0x7f040389 at slot 3.
 */
package com.lorbeza.akjc;

public final class R$attr {
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it; those classes see a new value only once they are recompiled.
     */
    public static final int backColor = 0x7f040036;
    public static final int backWidth = 0x7f040037;
    public static final int backgroundColor = 0x7f040039;
    public static final int border_tv_color = 0x7f040056;
    public static final int circleCorner = 0x7f04009a;
    public static final int circleProgress = 0x7f04009c;
    public static final int number_size = 0x7f0402ca;
    public static final int primary_number = 0x7f0402f9;
    public static final int progColor = 0x7f0402fa;
    public static final int progFirstColor = 0x7f0402fb;
    public static final int progStartColor = 0x7f0402fc;
    public static final int progWidth = 0x7f0402fd;
    public static final int progress = 0x7f0402fe;
    public static final int progressTitle = 0x7f040301;
    public static final int progress_du = 0x7f040302;
    public static final int ringColor = 0x7f04030c;
    public static final int ringWidth = 0x7f04030d;
    public static final int shapeColor = 0x7f040329;
    public static final int startAngle = 0x7f040389;
    public static final int startPosition = 0x7f04038f;
    public static final int target_number = 0x7f0403c1;
    public static final int trv_color = 0x7f0403ff;
    public static final int trv_direction = 0x7f040400;

    private R$attr() {
    }
}
