/*
 * Supplies the Console's per-request thread context to the widget REST layer by delegating to
 * ConsoleThreadContext.
 */
package com.ibm.usmi.console.rest.threadcontext;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.rest.threadcontext.ThreadContextFactory;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

/**
 * Supplies the Console thread context to the widget REST implementation
 */
public class UsmiConsoleThreadContextFactory extends ThreadContextFactory {
    
    @Override
    public IThreadContext getThreadContext(HttpServlet servlet, HttpServletRequest request) throws MessageException {
        // The request goes first and the servlet second here, and any MessageException passes
        // straight to the caller.
        return ConsoleThreadContext.getContext(request, servlet);
    }
}
