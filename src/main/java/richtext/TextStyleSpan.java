/*
 * Created by SpanBuilder; its final public fields are read directly and never change after
 * construction.
 */
package richtext;

/**
 * One styled piece of text for a FormatTextView slot: its text, colour resource and weight.
 */
public class TextStyleSpan {

    public final String text;
    public final int colorRes;
    public final boolean bold;

    public TextStyleSpan(String text, int colorRes, boolean bold) {
        this.text = text;
        this.colorRes = colorRes;
        this.bold = bold;
    }
}
