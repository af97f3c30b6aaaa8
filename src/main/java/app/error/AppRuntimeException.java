/*
 * Final unchecked exception carrying only a possibly null detail message.
 */
package app.error;

import androidx.annotation.Nullable;

public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(@Nullable String detailMessage) {
        super(detailMessage);
    }

}
