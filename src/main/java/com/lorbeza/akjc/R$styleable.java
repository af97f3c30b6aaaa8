/*
 * Groups attribute IDs from R$attr into one int array per custom view, each paired with index
 * constants naming its slots. In Android's usual pattern, such an array is passed to
 * obtainStyledAttributes and each value is read back from the returned TypedArray at the paired
 * index, so an index constant has to match its attribute's position. Every array here lists its
 * IDs in ascending order.
 */
package com.lorbeza.akjc;

public final class R$styleable {
    /**
     * Worked example: CircleProgress_startAngle is 3, and CircleProgress[3] is 0x7f040389, the
     * value of R$attr.startAngle.
     */
    public static final int[] CircleProgress = {
            0x7f040039, 0x7f04009a, 0x7f04009c, 0x7f040389
    };

    /**
     * Unlike the arrays, these index ints are compile-time constants and get copied into callers;
     * the arrays are ordinary static fields read at run time.
     */
    public static final int CircleProgress_backgroundColor = 0x00000000;

    public static final int CircleProgress_circleCorner = 0x00000001;

    public static final int CircleProgress_circleProgress = 0x00000002;

    public static final int CircleProgress_startAngle = 0x00000003;

    public static final int[] CircularProgressView = {
            0x7f040036, 0x7f040037, 0x7f0402fa, 0x7f0402fb,
            0x7f0402fc, 0x7f0402fd, 0x7f040302
    };

    public static final int CircularProgressView_backColor = 0x00000000;

    public static final int CircularProgressView_backWidth = 0x00000001;

    public static final int CircularProgressView_progColor = 0x00000002;

    public static final int CircularProgressView_progFirstColor = 0x00000003;

    public static final int CircularProgressView_progStartColor = 0x00000004;

    public static final int CircularProgressView_progWidth = 0x00000005;

    public static final int CircularProgressView_progress_du = 0x00000006;

    public static final int[] CircularProgressView2 = {
            0x7f040301, 0x7f04030c, 0x7f04030d
    };

    public static final int CircularProgressView2_progressTitle = 0x00000000;

    public static final int CircularProgressView2_ringColor = 0x00000001;

    public static final int CircularProgressView2_ringWidth = 0x00000002;

    public static final int[] MultiScrollNumber = {
            0x7f0402ca, 0x7f0402f9, 0x7f0403c1
    };

    public static final int MultiScrollNumber_number_size = 0x00000000;

    public static final int MultiScrollNumber_primary_number = 0x00000001;

    public static final int MultiScrollNumber_target_number = 0x00000002;

    public static final int[] StrokeStr = {
            0x7f040056
    };

    public static final int StrokeStr_border_tv_color = 0x00000000;

    public static final int[] TriangleView = {
            0x7f0403ff, 0x7f040400
    };

    public static final int TriangleView_trv_color = 0x00000000;

    public static final int TriangleView_trv_direction = 0x00000001;

    /**
     * lu_progress at index 0 points at R$attr.progress, 0x7f0402fe, a different attribute from
     * circleProgress and progress_du.
     */
    public static final int[] lu = {
            0x7f0402fe, 0x7f040329, 0x7f04038f
    };

    public static final int lu_progress = 0x00000000;

    public static final int lu_shapeColor = 0x00000001;

    public static final int lu_startPosition = 0x00000002;

    private R$styleable() {
    }
}
