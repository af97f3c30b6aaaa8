// Stands in for com.flyjingfish.formattextview.FormatTextView (FormatTextViewLib), which no
// registry serves: a TextView that fills the %N$s slots of a format text with styled pieces.
package com.flyjingfish.formattextview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import richtext.TextStyleSpan;

public class FormatTextView extends AppCompatTextView {

    private static final Pattern SLOT = Pattern.compile("%(\\d+)\\$s");

    public FormatTextView(Context context) {
        super(context);
    }

    public FormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatTextBean(String format, TextStyleSpan... spans) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher m = SLOT.matcher(format);
        int last = 0;
        while (m.find()) {
            text.append(format, last, m.start());
            TextStyleSpan span = spans[Integer.parseInt(m.group(1)) - 1];
            int start = text.length();
            text.append(span.text);
            if (span.colorRes != 0) {
                text.setSpan(new ForegroundColorSpan(getResources().getColor(span.colorRes)),
                        start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (span.bold) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        text.append(format, last, format.length());
        setText(text);
    }
}
