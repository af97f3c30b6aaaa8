// Stands in for XPopup's PopupInfo (com.lxj.xpopup, not served): the popup's settings the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Widest the popup's content may be, in px; 0 leaves the layout's own width. */
    public int maxWidth;
}
