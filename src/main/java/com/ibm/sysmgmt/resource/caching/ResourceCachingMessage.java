package com.ibm.sysmgmt.resource.caching;

/** The faults of the caching service that callers tell apart. */
public enum ResourceCachingMessage {
    /** An add named resources that are already held. */
    RESOURCES_EXIST,
    /** An add named relationships that are already held. */
    RELATIONSHIPS_EXIST,
    /** A relationship names an end that is not held. */
    RELATIONSHIP_NOT_VALID;

    public String getMessageId() {
        return name();
    }
}
