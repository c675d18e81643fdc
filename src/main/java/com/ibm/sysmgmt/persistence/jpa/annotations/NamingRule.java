package com.ibm.sysmgmt.persistence.jpa.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** One naming rule: its name, the relationship field of the superior entity, the fields that name an instance and those left out. */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface NamingRule {
    String name();

    String superior();

    String[] fields();

    String[] excludeFields();
}
