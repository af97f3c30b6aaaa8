/*
 * Abstract fragment base whose only rule is that each subclass returns a page id.
 */
package com.dalnora.pack.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's tab and screen fragments; each names itself through getPageId.
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getPageId();
}
