// Stand-in for AuthEvent of the outside integrated console runtime: a sign-in or sign-out at the console.
package com.ibm.isclite.common.util;

public class AuthEvent {
    private final int eventType;
    private final int failureCode;
    private final String user;
    private final Object source;
    private final String sessionId;

    public AuthEvent(int eventType, int failureCode, String user, Object source, String sessionId) {
        this.eventType = eventType;
        this.failureCode = failureCode;
        this.user = user;
        this.source = source;
        this.sessionId = sessionId;
    }

    /** 0 for a sign-in that passed, 1 for one that failed. */
    public int getEventType() {
        return eventType;
    }

    public int getFailureCode() {
        return failureCode;
    }

    public String getUser() {
        return user;
    }

    /** The address that the user came from. */
    public Object getSource() {
        return source;
    }

    public String getSessionId() {
        return sessionId;
    }
}
