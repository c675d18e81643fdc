// Stands in for com.ibm.ffdc.FFDC_OMIT (first failure data capture): marks code whose exceptions are not captured.
package com.ibm.ffdc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FFDC_OMIT {
}
