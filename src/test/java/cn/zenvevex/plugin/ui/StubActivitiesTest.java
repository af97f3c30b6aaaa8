/*
 * Builds each stub activity by reflection and checks the text its layout shows. Eight stub numbers
 * times three kinds give 24 cases, and each expects "plugin stub N, kind" in the first child of
 * the layout root.
 */
package cn.zenvevex.plugin.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/** Each plugin stub activity shows the layout whose literal id it passes to setContentView. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StubActivitiesTest {

    /**
     * Case names come out as, for example, "stub21 Second".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "stub{0} {1}")
    public static Collection<Object[]> stubs() {
        Collection<Object[]> stubs = new ArrayList<>();
        for (int n : new int[] {11, 12, 15, 16, 21, 25, 26, 29}) {
            for (String kind : new String[] {"First", "Second", "Third"}) {
                stubs.add(new Object[] {n, kind});
            }
        }
        return stubs;
    }

    private final int number;
    private final String kind;

    public StubActivitiesTest(int number, String kind) {
        this.number = number;
        this.kind = kind;
    }

    @Test
    public void showsItsLayout() throws Exception {
        // For 21 and "Second" this loads cn.zenvevex.plugin.ui.stub21.SecondStubActivity;
        // asSubclass fails the case if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(
                "cn.zenvevex.plugin.ui.stub" + number + "." + kind + "StubActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the inflated root is a ViewGroup whose first child is the TextView.
        TextView label = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Locale.ROOT keeps the lowercasing independent of the default locale, so "Second" always
        // becomes "second".
        assertEquals("plugin stub " + number + ", " + kind.toLowerCase(Locale.ROOT), label.getText().toString());
    }
}
