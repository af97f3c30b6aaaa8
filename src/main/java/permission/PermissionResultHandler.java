/*
 * Picks one outcome for the whole request, then reflectively calls each annotated method of the
 * target that matches it.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import annotation.PermissionDenied;
import annotation.PermissionGranted;
import annotation.PermissionNeverAskAgain;

/**
 * Hands a permission result to the target's method annotated with the outcome and request code:
 * granted when every permission was granted; never-ask-again when a denied one may no longer be
 * asked for; denied otherwise.
 */
public class PermissionResultHandler {

    public static void onResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array leaves the outcome as granted.
        Class<? extends Annotation> outcome = PermissionGranted.class;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Non-Activity targets never get never-ask-again. Example: granted, denied with
                // rationale, then denied without rationale gives never-ask-again; the loop keeps
                // going past plain denials and stops at the first never-ask-again.
                outcome = target instanceof Activity
                        && !((Activity) target).shouldShowRequestPermissionRationale(permissions[i])
                        ? PermissionNeverAskAgain.class : PermissionDenied.class;
                if (outcome == PermissionNeverAskAgain.class) {
                    break;
                }
            }
        }
        // getMethods sees only public methods, inherited ones included; each match is invoked with
        // no arguments, and a failure is rethrown as IllegalStateException.
        for (Method method : target.getClass().getMethods()) {
            Annotation a = method.getAnnotation(outcome);
            if (a != null && code(a) == requestCode) {
                try {
                    method.invoke(target);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static int code(Annotation a) {
        if (a instanceof PermissionGranted) return ((PermissionGranted) a).value();
        if (a instanceof PermissionDenied) return ((PermissionDenied) a).value();
        // PermissionNeverAskAgain is the only outcome left here.
        return ((PermissionNeverAskAgain) a).value();
    }
}
