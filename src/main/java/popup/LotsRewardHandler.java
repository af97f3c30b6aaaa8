/*
 * Static entry points that build each reward popup view with the caller's data and listener, call
 * show(), and return the shown view cast back to its own type. Only the three lots popups are
 * kept, in static fields, so that PopGuard can tell whether one is on screen before another page
 * opens its own popup.
 */
package popup;

import android.content.Context;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopChallengeDrawView;
import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.utils.pop.view.PopChallengeingView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.pop.view.PopLots1View;
import com.dalnora.pack.utils.pop.view.PopLots2View;
import com.dalnora.pack.utils.pop.view.PopLots3View;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.pop.view.PopReboView;
import com.dalnora.pack.utils.pop.view.PopReboViewNewer;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * Opens the reward popups over the given screen, one method per popup. The lots popups follow
 * the day's draw: openLots shakes a lot, openDraw shows the drawn lot to be read, and
 * openSeparateDraw shows it read, with the redraw; the last one of each is kept in
 * firstPop / secondPop / thirdPop.
 */
public class LotsRewardHandler {

    /**
     * Each field is overwritten by the next call of its method and never cleared here, so it can
     * still hold a dismissed popup and its Context; readers must check isShow, not just null.
     */
    public static BasePopupView firstPop;
    public static BasePopupView secondPop;
    public static BasePopupView thirdPop;

    /** The 7-day sign-in popup. */
    public static Pop7dayView showSignPop(Context context, List<SignBean.DataDTO.SignInListDTO> list, int signInDays,
                                          boolean isSignIn, Pop7dayView.SignInListener listener) {
        // show() returns BasePopupView, hence the cast; signInDays and isSignIn are handed to the
        // view unchanged.
        return (Pop7dayView) new Pop7dayView(context, list, signInDays, isSignIn, listener).show();
    }

    /** A limit reward or daily task ready to take: with a video for the full amount, or the small one. */
    public static PopGoGetView showGoGetPop(Context context, String type, String showReward, String onlyReward,
                                            PopGoGetView.GoGetListener listener) {
        // type, showReward and onlyReward go to the view as given; the view decides how they are
        // displayed.
        return (PopGoGetView) new PopGoGetView(context, type, showReward, onlyReward, listener).show();
    }

    public static PopChallengeView showChallenge(Context context, int showType, PopChallengeView.ChallengeListener listener) {
        // showType is passed through; its values are read only by PopChallengeView.
        return (PopChallengeView) new PopChallengeView(context, showType, listener).show();
    }

    public static PopChallengeDrawView showChallengeDraw(Context context, PopChallengeDrawView.ChallengeDrawListener listener) {
        // Only the listener is passed in.
        return (PopChallengeDrawView) new PopChallengeDrawView(context, listener).show();
    }

    /** The accepted challenge's progress. */
    public static PopChallengeingView showChallengeing(Context context, int type, PopChallengeingView.ChallengeListener listener) {
        return (PopChallengeingView) new PopChallengeingView(context, type, listener).show();
    }

    public static PopLots1View openLots(Context context, PopLots1View.Lots1Listener listener) {
        // Stored in firstPop before returning, so PopGuard can see it whether or not the caller
        // keeps the result.
        firstPop = new PopLots1View(context, listener).show();
        return (PopLots1View) firstPop;
    }

    public static PopLots2View openDraw(Context context, int lotsType, PopLots2View.Lots2Listener listener) {
        // Stored in secondPop; lotsType goes to the view unchanged.
        secondPop = new PopLots2View(context, lotsType, listener).show();
        return (PopLots2View) secondPop;
    }

    public static PopLots3View openSeparateDraw(Context context, int lotsType, PopLots3View.ViewListener listener) {
        // Stored in thirdPop; lotsType is passed through as in openDraw.
        thirdPop = new PopLots3View(context, lotsType, listener).show();
        return (PopLots3View) thirdPop;
    }

    public static PopLuckyView showLucky(Context context, PopLuckyView.LuckyViewCallback callback) {
        // Not tracked by PopGuard, so showing this popup does not block other pages.
        return (PopLuckyView) new PopLuckyView(context, callback).show();
    }

    /** The day's recommended drama. */
    public static PopReboView showRebo(Context context, VideoConfig.DataBeans.DayRecommendBeans drama,
                                       PopReboView.ReboViewListener listener) {
        // Takes the same input as handle; the caller chooses which of the two runs.
        return (PopReboView) new PopReboView(context, drama, listener).show();
    }

    /** The day's recommended drama on the first run. */
    public static PopReboViewNewer handle(Context context, VideoConfig.DataBeans.DayRecommendBeans drama,
                                          PopReboViewNewer.NewerViewListener listener) {
        // Same argument types as showRebo, but a different view and listener type.
        return (PopReboViewNewer) new PopReboViewNewer(context, drama, listener).show();
    }

    /** Guess-you-like: two dramas. */
    public static PopCainixihuanView showRecommend(Context context, List<RecommendBean.DataDTO.RecommendSkitsDTO> list,
                                                   PopCainixihuanView.CainixihuanListener listener) {
        // list goes to the view unchanged; PopCainixihuanView decides how many items it shows.
        return (PopCainixihuanView) new PopCainixihuanView(context, list, listener).show();
    }
}
