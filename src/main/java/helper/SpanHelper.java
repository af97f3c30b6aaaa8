package helper;

/**
 * The name PopCainixihuanView creates before building spans; it is SpanStyleHelper.
 */
public class SpanHelper extends textstyle.SpanStyleHelper {
}
