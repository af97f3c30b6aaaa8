package guidelistener;

import com.app.hubert.guide.listener.OnGuideChangedListener;

/**
 * A guide was shown (onShowed) or taken off the screen (onRemoved).
 */
public interface GuideChangedListener extends OnGuideChangedListener {
}
