/*
 * Method annotation retained at run time, so the marked methods can be found by reflection while
 * the app runs.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method PermissionResultHandler calls for this outcome of the request with this code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionDenied {
    /**
     * The request code the marked method answers.
     */
    int value();
}
