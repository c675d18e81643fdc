// Stand-in for NavigationServiceImpl of the outside integrated console runtime: the console's navigation service, which knows the sessions by id.
package com.ibm.isclite.service.datastore.navigation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

public class NavigationServiceImpl {
    private final Map<String, HttpSession> sessions = new ConcurrentHashMap<String, HttpSession>();

    public void addSession(HttpSession session) {
        sessions.put(session.getId(), session);
    }

    public void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    public HttpSession getSession(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }
}
