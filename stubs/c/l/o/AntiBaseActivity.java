// Stands in for c.l.o.AntiBaseActivity of the anti-cheat library (not served): only its
// MoveCallBack type is used.
package c.l.o;

import java.util.Map;

public class AntiBaseActivity {

    public interface MoveCallBack {
        void onMove(Map<String, String> extras);
    }
}
