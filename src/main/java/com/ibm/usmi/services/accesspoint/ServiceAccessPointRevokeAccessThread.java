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
 * Provides an asynchronous revokeAccess request for a Service Access Point
 * and reports the result to the listener.
 * 
 */
public class ServiceAccessPointRevokeAccessThread extends Thread {
    public static final String CLASSNAME = ServiceAccessPointRevokeAccessThread.class.getName();
    private static Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint");
    
    private IServiceAccessPoint sap;
    private String accessInfo;
    private PropertyHintList propertyList;
    private ServiceAccessPointListener listener;
    private String sessionID;
    
    public ServiceAccessPointRevokeAccessThread(IServiceAccessPoint sap,
            String accessInfo, PropertyHintList propertyList, 
            ServiceAccessPointListener listener) {
        // sap must not be null, since its protocol is read for the thread name before any field is
        // set.
        super(CLASSNAME + ":" + sap.getProtocol());
        this.sap = sap;
        this.accessInfo = accessInfo;
        this.propertyList = propertyList;
        this.listener = listener;
    }
    
    public ServiceAccessPointRevokeAccessThread(IServiceAccessPoint sap,
            String accessInfo, PropertyHintList propertyList, 
            ServiceAccessPointListener listener, String sessionID) {
        this(sap, accessInfo, propertyList, listener);
        // Have the asynchronous thread inherit the creating thread's session values.
        this.sessionID = sessionID;
    }
    
    public void run() {
        // Get the context for this thread
        try {
            // sessionID is null when the four-argument constructor was used, and it is passed on
            // unchanged.
            ThreadContext.getContext(sessionID);
        } catch (MessageException e) {
            // Continue without a session context.
        }
        // 5 is reported if revokeAccess does not return
        int result = 5;
        try {
            // Access points that do not implement IServiceAccessPointExt are called without
            // propertyList, so hints in it never reach them.
            if( sap instanceof IServiceAccessPointExt ) {
                // Extended access points also receive the property list.
                result = ((IServiceAccessPointExt)sap).revokeAccess(accessInfo, propertyList);
                
            } else {
                result = sap.revokeAccess(accessInfo);
            }
        }
        finally {
            // Runs whether or not revokeAccess throws, so the listener is notified once per
            // thread. After a throw it receives the initial 5.
            this.listener.actionResultNotification(accessInfo, result);
        }
        ThreadContextService.resetCurrent();
    }

}
