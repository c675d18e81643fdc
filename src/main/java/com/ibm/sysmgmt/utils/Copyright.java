package com.ibm.sysmgmt.utils;

/**
 * The copyright text that a class carries into its class file.
 */
public @interface Copyright {
    String value() default "";
}
