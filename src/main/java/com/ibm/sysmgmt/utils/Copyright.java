package com.ibm.sysmgmt.utils;

/**
 * The copyright text that a class carries into its class file, as one string or as lines.
 */
public @interface Copyright {
    String[] value() default {};
}
