package com.ur.polyscope.viewfacade.aspects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate value methods (getters, setters) that should not be affected by name changes, e.g., not referenced in
 * expressions
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IgnoreNameChanges {
}
