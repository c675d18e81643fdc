/*
 * Checked exception of the caching service; alongside the standard message and cause constructors,
 * one constructor also stores a ResourceCachingMessage that getDefinedMessage returns.
 */
package com.ibm.sysmgmt.resource.caching;

/** A fault of the caching service; where the service knows which, it carries its defined message. */
public class ResourceCachingException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Set only by the constructor that takes a defined message; every other constructor leaves it
     * null.
     */
    private ResourceCachingMessage definedMessage;

    public ResourceCachingException() {
    }

    public ResourceCachingException(String message) {
        super(message);
    }

    public ResourceCachingException(Throwable cause) {
        super(cause);
    }

    public ResourceCachingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResourceCachingException(ResourceCachingMessage definedMessage, String message) {
        super(message);
        this.definedMessage = definedMessage;
    }

    public ResourceCachingMessage getDefinedMessage() {
        return definedMessage;
    }
}
