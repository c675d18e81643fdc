/*
 * Runs one access point's requestAccess call on its own thread and passes the integer result, with
 * the access info, to a listener. The constructors only store the request arguments and name the
 * thread after the access point's protocol. The longer constructor also stores a session ID, which
 * run uses to pick up a session context before making the call. The listener is notified from a
 * finally block, so it hears back even when requestAccess throws.
 */
package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.logging.Logger;

@Copyright("\n\n"+
   "Licensed Materials - Property of IBM\n\n"+
   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
   "US Government Users Restricted Rights - Use, duplication or\n"+
   "disclosure restricted by GSA ADP Schedule Contract with\n"+
   "IBM Corp.\n\n\n")
/**
 * Provides an asynchronous requestAccess request for a Service Access Point
 * and reports the result to the listener.
 * 
 */
public class ServiceAccessPointRequestAccessThread extends Thread {
    public static final String CLASSNAME = ServiceAccessPointRequestAccessThread.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    private IServiceAccessPoint sap;
    private String accessInfo;
    private String username;
    private String password;
    private PropertyHintList propertyList;
    private ServiceAccessPointListener listener;
    private String sessionID;

    public ServiceAccessPointRequestAccessThread(IServiceAccessPoint sap, String accessInfo,
            String userName, String pwd, PropertyHintList propertyList,
            ServiceAccessPointListener listener) {
        // sap.getProtocol() runs here, so sap must not be null; the thread name is this class
        // name, a colon, then the protocol.
        super(CLASSNAME + ":" + sap.getProtocol());
        this.sap = sap;
        this.accessInfo = accessInfo;
        this.username = userName;
        this.password = pwd;
        this.propertyList = propertyList;
        this.listener = listener;
    }
    
    public ServiceAccessPointRequestAccessThread(IServiceAccessPoint sap, String accessInfo,
            String userName, String pwd, PropertyHintList propertyList,
            ServiceAccessPointListener listener, String sessionID) {
        // Delegates to the six-argument constructor; when that constructor is used alone,
        // sessionID stays null and run passes null to getContext.
        this(sap, accessInfo, userName, pwd, propertyList, listener);
        // Have the asynchronous thread inherit the creating thread's session values.
        this.sessionID = sessionID;
    }

    public void run() {
        // Get the context for this thread
        try {
            ThreadContext.getContext(sessionID);
        } catch (MessageException e) {
            // Continue without a session context.
        }
        // 5 is reported if requestAccess does not return
        int result = 5;
        try {
            // If requestAccess throws, result is still 5 and the finally block reports that value
            // before the exception leaves run.
            result = sap.requestAccess(accessInfo, username, password, propertyList);
        } finally {
            // Exactly one notification is made per run, keyed by accessInfo, so a listener can
            // match results to requests.
            this.listener.actionResultNotification(accessInfo, result);
        }
        // Clears the context for this thread once the listener has been told the result.
        ThreadContextService.resetCurrent();
    }
}
