/*
 * Examples: needChange(0, true) and needChange(0, false) are both true; (1, true) and (3, false)
 * are false.
 */
package segmenttype;

/**
 * Segment types: 1 ranged, 0 known length without ranges, 3 unknown length.
 */
public class SegmentTypeHelper {

    /**
     * A ranged answer moves the task to type 1, a non-ranged one to type 3; true when that is a
     * change.
     */
    public static boolean needChange(int type, boolean partial) {
        return partial ? type != 1 : type != 3;
    }
}
