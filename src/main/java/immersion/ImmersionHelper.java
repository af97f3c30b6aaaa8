/*
 * Adds nothing; only the inherited static with methods create instances.
 */
package immersion;

import statusbar.StatusBarHelper;

/**
 * The name PlayVideoActivity sets its status bar through; it is StatusBarHelper.
 */
public class ImmersionHelper extends StatusBarHelper {

    private ImmersionHelper() {
        super(null);
    }
}
