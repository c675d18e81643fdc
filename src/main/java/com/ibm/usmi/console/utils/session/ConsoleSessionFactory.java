package com.ibm.usmi.console.utils.session;

import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.utils.MessageException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Hands out the console session of a request: one UsmcConsoleSession per container session id,
 * made on first use, kept in SessionService and bound to the container session (so its end
 * cleans the console session up).
 */
public class ConsoleSessionFactory
{
    private static final ConsoleSessionFactory s_factory = new ConsoleSessionFactory();

    public static ConsoleSessionFactory getConsoleSessionFactory()
    {
        return s_factory;
    }

    /** The open session of that id, else the one of the request. */
    public ISession getSession(String id, HttpServletRequest req) throws MessageException
    {
        ISession session = SessionService.getSession(id);
        return session != null ? touch(session) : getSession(req);
    }

    public synchronized ISession getSession(HttpServletRequest req) throws MessageException
    {
        HttpSession httpSession = req.getSession();
        ISession session = SessionService.getSession(httpSession.getId());
        if (session == null)
        {
            session = new UsmcConsoleSession(req);
            SessionService.addSession(session);
            httpSession.setAttribute(UsmcConsoleSession.s_sessionTag, session);
        }
        return touch(session);
    }

    public synchronized ISession getSession(PortletRequest req) throws MessageException
    {
        PortletSession portletSession = req.getPortletSession();
        ISession session = SessionService.getSession(portletSession.getId());
        if (session == null)
        {
            session = new UsmcConsoleSession(req);
            SessionService.addSession(session);
            portletSession.setAttribute(UsmcConsoleSession.s_sessionTag, session, PortletSession.APPLICATION_SCOPE);
        }
        // a session made from a servlet request sets up the user's credentials at its first portlet request
        else if (session instanceof UsmcConsoleSession && ((UsmcConsoleSession)session).isCredentialsSet() == null)
            ((UsmcConsoleSession)session).setCredentialService(req);
        return touch(session);
    }

    private static ISession touch(ISession session)
    {
        session.setLastAccessed(System.currentTimeMillis());
        return session;
    }
}
