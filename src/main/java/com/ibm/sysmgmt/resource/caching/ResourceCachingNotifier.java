package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener.TransactionalListenerCallbackType;

/** Tells when a listener is to be called. */
public final class ResourceCachingNotifier {
    private ResourceCachingNotifier() {
    }

    /**
     * The callback type under which the listener is being called (its own getCallbackType: a
     * listener that keeps none, as the manageable component factories, answers NOT_TRANSACTIONAL,
     * and its elements are then stored at once), NOT_TRANSACTIONAL for any other listener.
     */
    public static TransactionalListenerCallbackType getTransactionalListenerCallbackType(Object listener) {
        if (!(listener instanceof TransactionalResourceCachingListener)) {
            return TransactionalListenerCallbackType.NOT_TRANSACTIONAL;
        }
        return ((TransactionalResourceCachingListener) listener).getCallbackType();
    }
}
