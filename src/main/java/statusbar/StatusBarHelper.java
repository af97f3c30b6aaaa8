/*
 * Wraps one ImmersionBar per helper; each setter forwards and returns this for chaining, and
 * nothing takes effect until init or apply runs.
 */
package statusbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * ImmersionBar under the names the screens use: darkFont/setDarkFont are statusBarDarkFont,
 * barView is statusBarView, apply is init.
 */
public class StatusBarHelper {

    private final ImmersionBar bar;

    /**
     * Protected so subclasses can reuse it; the bar passed in is used as is.
     */
    protected StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    /**
     * Each with call makes a new helper around the result of ImmersionBar's own with.
     */
    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public static StatusBarHelper with(Fragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public StatusBarHelper darkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setDarkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    /**
     * colorRes is passed straight to ImmersionBar.statusBarColor.
     */
    public StatusBarHelper statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper barView(View view) {
        bar.statusBarView(view);
        return this;
    }

    public void init() {
        bar.init();
    }

    /**
     * apply only calls init, so call one of them once, after all the setters.
     */
    public void apply() {
        init();
    }
}
