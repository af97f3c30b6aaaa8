package guidelistener;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * A guide page's own layout was inflated over the screen (onLayoutInflated).
 */
public interface GuideLayoutListener extends OnLayoutInflatedListener {
}
