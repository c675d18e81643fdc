package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener.TransactionalListenerCallbackType;

/** Tells when a listener is to be called. */
public final class ResourceCachingNotifier {
    private ResourceCachingNotifier() {
    }

    /**
     * BEFORE_COMMIT for a transactional listener that wants some changes before they commit,
     * AFTER_COMMIT for one that wants none, NOT_TRANSACTIONAL for any other listener.
     */
    public static TransactionalListenerCallbackType getTransactionalListenerCallbackType(Object listener) {
        if (!(listener instanceof TransactionalResourceCachingListener)) {
            return TransactionalListenerCallbackType.NOT_TRANSACTIONAL;
        }
        TransactionalResourceCachingListener.BeforeCommitNotificationsType t =
                ((TransactionalResourceCachingListener) listener).getBeforeCommitNotificationsType();
        return t == null || t == TransactionalResourceCachingListener.BeforeCommitNotificationsType.NONE
                ? TransactionalListenerCallbackType.AFTER_COMMIT : TransactionalListenerCallbackType.BEFORE_COMMIT;
    }
}
