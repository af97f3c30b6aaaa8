package textstyle;

/**
 * Created by the popups before they build their spans; it holds nothing.
 */
public class SpanStyleHelper {
}
