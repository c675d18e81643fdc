package com.ibm.sysmgmt.resource.caching;

/** A listener that says when in a transaction it wants to be told. */
public interface TransactionalResourceCachingListener extends ResourceCachingListener {
    enum TransactionalListenerCallbackType {
        /** Told inside the transaction, before it commits. */
        BEFORE_COMMIT,
        /** Told once the transaction has committed. */
        AFTER_COMMIT,
        /** Told at once, outside any transaction. */
        NOT_TRANSACTIONAL
    }

    /** Which changes the listener wants to hear of before they commit. */
    enum BeforeCommitNotificationsType {
        /** None: all after commit. */
        NONE,
        /** Removals. */
        DELETE,
        /** Creations and removals. */
        CRTDEL
    }

    BeforeCommitNotificationsType getBeforeCommitNotificationsType();

    /** Set by the service, on the calling thread, before each call of the listener. */
    void setCallbackType(TransactionalListenerCallbackType callbackType);

    TransactionalListenerCallbackType getCallbackType();
}
