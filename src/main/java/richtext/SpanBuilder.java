/*
 * The builder is not reset after text, so a reused builder carries its colour and weight into the
 * next span.
 */
package richtext;

/**
 * Builds a TextStyleSpan: set the colour and weight, then give the text. Each popup calls it in
 * its own words (color/bold/text, color/bold/build, setColor/setBold/appendText).
 */
public class SpanBuilder {

    /**
     * 0 and false until set.
     */
    private int colorRes;
    private boolean bold;

    public SpanBuilder color(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public SpanBuilder bold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextStyleSpan text(String text) {
        return new TextStyleSpan(text, colorRes, bold);
    }

    /**
     * build, appendText, setColor and setBold only forward, so all three spellings give identical
     * spans.
     */
    public TextStyleSpan build(String text) {
        return text(text);
    }

    public SpanBuilder setColor(int colorRes) {
        return color(colorRes);
    }

    public SpanBuilder setBold(boolean bold) {
        return bold(bold);
    }

    public TextStyleSpan appendText(String text) {
        return text(text);
    }
}
