package com.ibm.tivoli.rest.threadcontext;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

/**
 * Gives the REST servlets the thread context (user, session, locale) of a request. The system
 * property named by FACTORY_PROPERTY names the implementation; the REST properties file can
 * set it.
 */
public abstract class ThreadContextFactory {

    public static final String FACTORY_PROPERTY = ThreadContextFactory.class.getName();

    private static final String DEFAULT_FACTORY = "com.ibm.usmi.console.rest.threadcontext.UsmiConsoleThreadContextFactory";

    private static ThreadContextFactory s_instance;

    /** The factory of this server, made on first use. */
    public static synchronized ThreadContextFactory getInstance() {
        if (s_instance == null) {
            String name = System.getProperty(FACTORY_PROPERTY, DEFAULT_FACTORY);
            try {
                s_instance = (ThreadContextFactory) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Thread context factory " + name + " could not be created", e);
            }
        }
        return s_instance;
    }

    public abstract IThreadContext getThreadContext(HttpServlet servlet, HttpServletRequest request) throws MessageException;
}
