package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Corp.\n\n\n")
public class USMSGroup implements IGroup, Serializable {

    public static final String CLASSNAME = USMSGroup.class.getName();
    // Map to store previously created ThreadContext.It stores:
    // IGroupMembershipListener object as key and
    // ThreadContext object as value

    private ConcurrentHashMap<IGroupMembershipListener, ThreadContext> createdThreadCtxMap =
            new ConcurrentHashMap<IGroupMembershipListener, ThreadContext>();
    static Logger log = Logger
            .getLogger("com.ibm.usmi.kernel.group");

    /**
    * Called while registering the Group Listener.
    * It creates and stores ThreadContext(will be used while
    * Group membership change).
    *
    * @param  listener  Instance of IGroupMembershipListener
    *
    * */
    private void createAndSaveThreadContext(IGroupMembershipListener listener) {

        final String method = "createAndSaveThreadContext";
        log.entering(CLASSNAME, method + listener);
        ThreadContext thrCtx = null;
        // If no context is current, a default one with a null user and the default locale is
        // created and installed as this thread's current context. That change stays in effect
        // after this method returns.
        IThreadContext threadContext = ThreadContextService.getCurrent();
        if (threadContext == null) {
            try {
                threadContext = new ThreadContext(null, Locale.getDefault());
                ThreadContextService.setCurrent(threadContext);
            } catch (MessageException e) {
                if (log.isLoggable(Level.FINEST)) {
                    log.logp(Level.FINEST, CLASSNAME, method, "Error while creating default ThreadContext" +
                        e);
                }
            }
            // This message is logged whenever no context was current, even when the default
            // context was created.
            if (log.isLoggable(Level.INFO)) {
                log.info("USMSGroup.createAndSaveThreadContext registered Group Listener with null ThreadContext" +
                    listener);
            }
        }
        if (log.isLoggable(Level.FINEST)) {
            log.logp(Level.FINEST, CLASSNAME, method, " Context is" +
                threadContext);
            log.logp(Level.FINEST, CLASSNAME, method,
                    " Received Listner is" + listener);
        }
        if (threadContext != null) {
            try {
                // A separate ThreadContext is built from the current user and locale, so the map
                // never holds the registering thread's own instance.
                thrCtx =
                        new ThreadContext(threadContext.getUser(),
                                ThreadContextService.getLocale());
                if (log.isLoggable(Level.FINEST)) {
                    log.logp(Level.FINEST, CLASSNAME, method,
                            " created ThreadContext Values " + thrCtx);
                }
            } catch (MessageException e) {
                if (log.isLoggable(Level.FINEST)) {
                    log.logp(Level.FINEST, CLASSNAME, method, "Error while cloning ThreadContext" +
                        e);
                }
            }
            // Registering the same listener again replaces its earlier context.
            createdThreadCtxMap.put(listener, thrCtx);
            if (log.isLoggable(Level.FINEST)) {
                log.logp(Level.FINEST, CLASSNAME, method, "createdThreadCtxMap Values" + createdThreadCtxMap);
            }
        } else {
            // This branch is reached only when no context was current and the default one could
            // not be created. The listener then gets no map entry.
            if (log.isLoggable(Level.FINEST)) {
                log.logp(Level.FINEST, CLASSNAME, method, " ThreadContext Value is NULL  " +
                    thrCtx);
            }
        }
        log.exiting(CLASSNAME, method);
    }

}
