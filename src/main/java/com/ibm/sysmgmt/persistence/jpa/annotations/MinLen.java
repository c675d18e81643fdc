/*
 * Kept at run time on a field or getter, where reflection can read it.
 */
package com.ibm.sysmgmt.persistence.jpa.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Shortest length of a property, as text. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface MinLen {
    // Given as a string, not an int, and required at every use.
    String value();
}
