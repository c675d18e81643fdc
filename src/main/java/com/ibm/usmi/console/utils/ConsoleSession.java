/*
 * Static lookups of the ISession for a servlet request, for a servlet request with an explicit ID,
 * or for a portlet request, each handed to the ConsoleSessionFactory fetched on that call. When no
 * factory is returned, every variant yields null instead of throwing, so callers must check for
 * null; a MessageException raised by the factory passes through unchanged.
 */
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.utils.session.ConsoleSessionFactory;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

public class ConsoleSession
{
    static public final String COPYRIGHT = com.ibm.usmi.console.utils.Copyright.copyright;

    public static ISession getSession(String id, HttpServletRequest req)
        throws MessageException
    {
        ConsoleSessionFactory factory = ConsoleSessionFactory.getConsoleSessionFactory();
        if(factory != null)
        {
            return factory.getSession(id, req);
        }
        return null;
    }

    public static ISession getSession(HttpServletRequest req)
        throws MessageException
    {
        ConsoleSessionFactory factory = ConsoleSessionFactory.getConsoleSessionFactory();
        if(factory != null)
        {
            return factory.getSession(req);
        }
        return null;
    }

    public static ISession getSession(PortletRequest req) throws MessageException
    {
        ConsoleSessionFactory factory = ConsoleSessionFactory.getConsoleSessionFactory();
        if(factory != null)
        {
            return factory.getSession(req);
        }
        return null;
    }

}
