// Stands in for c.l.o.AntiBaseDialog, the anti-cheat library's dialog base (not served): a plain
// Dialog that hands each touch move to the subclass's MoveCallBack.
package c.l.o;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import java.util.HashMap;

public class AntiBaseDialog extends Dialog {

    public AntiBaseDialog(Context context) {
        super(context);
    }

    public AntiBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AntiBaseActivity.MoveCallBack getMoveCallBack() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AntiBaseActivity.MoveCallBack callBack = getMoveCallBack();
        if (callBack != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            HashMap<String, String> extras = new HashMap<>();
            extras.put("x", String.valueOf(ev.getRawX()));
            extras.put("y", String.valueOf(ev.getRawY()));
            callBack.onMove(extras);
        }
        return super.dispatchTouchEvent(ev);
    }
}
