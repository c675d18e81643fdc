package com.syrerio.twg.monlet.core;

/**
 * The monlet manager, as its thresholds and their event commands know it: it sends
 * their events, keeps the pending ones on file and takes them off when answered.
 */
public interface IMonletMgr {

    void sendThresholdEvent(MonletThresholdEvent event, AgentThresholdRaw aThresh, Object aSource);

    /** Keeps an event that is not yet acknowledged, under the UID of the server it goes to. */
    void storeEvent(long serverId, Object anEvent);

    void eraseEvent(Object anEvent);

    /** An event was acknowledged: it leaves the queue of its threshold (aSource). */
    void remove(Object anEvent, Object aSource);

    /** An event went unanswered: it waits on the queue of its threshold to be sent again. */
    void enqueue(Object anEvent, Object aSource);
}
