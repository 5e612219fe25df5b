/*
 * Runtime-retained annotation carrying a Class, readable through reflection.
 */
package soap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAnnotation {
    Class type();
}
