package com.ibm.sysmgmt.utils;

import com.ibm.usmi.utils.MessageException;

/** Told by {@link SessionService} when a session is added or removed. */
public interface ISessionServiceListener {

    void addSession(ISession session) throws MessageException;

    void removeSession(ISession session) throws MessageException;
}
