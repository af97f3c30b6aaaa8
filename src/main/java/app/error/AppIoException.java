/*
 * Final IOException that carries only a detail message, which may be null.
 */
package app.error;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class AppIoException extends IOException {

    public AppIoException(@Nullable String detailMessage) {
        super(detailMessage);
    }
}
