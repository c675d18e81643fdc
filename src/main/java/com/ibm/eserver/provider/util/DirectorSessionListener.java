/*
 * Callbacks DirectorSession makes: sessionLogOn after a logon succeeds or on registration while
 * logged on, sessionReset before a reset logs out, and sessionCleanUp before cleanup.
 */
package com.ibm.eserver.provider.util;

public interface DirectorSessionListener {
    /**
     * The copyright.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5697NFD27 (C) COPYRIGHT 2006 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    void sessionLogOn(String sessionId);
    void sessionReset(String sessionId);
    void sessionCleanUp(String sessionId);
}
