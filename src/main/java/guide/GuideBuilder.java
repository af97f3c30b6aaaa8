package guide;

import android.app.Activity;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import guidelistener.GuideChangedListener;

/**
 * The new-user guide builder (NewbieGuide) under the names the players use: setTag is the label under which the
 * guide counts as shown, setAlwaysShow shows it again every time.
 */
public class GuideBuilder {
    private final Builder builder;

    private GuideBuilder(Builder builder) {
        this.builder = builder;
    }

    public static GuideBuilder create(Activity activity) {
        return new GuideBuilder(NewbieGuide.with(activity));
    }

    public GuideBuilder setTag(String tag) {
        builder.setLabel(tag);
        return this;
    }

    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        builder.alwaysShow(alwaysShow);
        return this;
    }

    public GuideBuilder addGuidePage(GuidePage page) {
        builder.addGuidePage(page);
        return this;
    }

    public GuideBuilder setGuideListener(GuideChangedListener listener) {
        builder.setOnGuideChangedListener(listener);
        return this;
    }

    public Controller show() {
        return builder.show();
    }
}
