package com.ibm.sysmgmt.persistence.jpa.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Describes the relationship that a field holds: the side it stands on, whether a link entity carries properties, and how the life cycles depend. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface RelationshipMetaData {
    boolean isSource();

    boolean isManyToManyWithProperties();

    boolean excludeFromMetaData();

    boolean isStrictLifeCycleDependency() default false;

    boolean isLooseLifeCycleDependency() default false;
}
