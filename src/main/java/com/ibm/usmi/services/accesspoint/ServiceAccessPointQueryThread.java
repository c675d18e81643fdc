package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runnable for running a ServiceAccessPoint.query() call.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class ServiceAccessPointQueryThread implements Runnable {
    
    public static final String CLASSNAME = ServiceAccessPointQueryThread.class.getName();
    
    private static Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint");
    
    private IServiceAccessPoint sap;
    private String accessInfo;
    private int queryLevel = -1;
    private PropertyHintList propertyList;
    private ServiceAccessPointStatusListener listener;
    private String sessionID;
    private Thread parentThread;
    
    /**
     * creates a runnable.
     * @param sap the {@link IServiceAccessPoint} instance that will run the query.
     * @param accessInfo discovery identifier to pas in query call.
     * @param queryLevel the query level
     * @param propertyList the list of property hints to pass into the SAP
     * @param listener the listener to notify when the query is complete
     */
    public ServiceAccessPointQueryThread(IServiceAccessPoint sap, String accessInfo, int queryLevel, PropertyHintList propertyList, ServiceAccessPointStatusListener listener) {
        this.sap = sap;
        this.accessInfo = accessInfo;
        this.queryLevel = queryLevel;
        this.propertyList = propertyList;
        this.listener = listener;
        
        // A null accessInfo is only logged with a stack trace. Construction continues, and the
        // null is later passed to sap.query and to the listener.
        if (null == accessInfo) {
            Exception e = new Exception("accessInfo is null! This is a bug in the caller of this constructor.");
            logger.log(Level.SEVERE, "discoveryIdentifier is null!", e);        
        }
    }
    
    /**
     * creates a runnable for the specified sap, query id and level
     * @param sap the {@link IServiceAccessPoint} instance that will run the query.
     * @param accessInfo discovery identifier to pas in query call.
     * @param queryLevel the query level
     * @param propertyList the list of property hints to pass into the SAP
     * @param listener the listener to notify when the query is complete
     * @param sessionID the session ID to set the thread context to when running the query
     */
    public ServiceAccessPointQueryThread(IServiceAccessPoint sap, String accessInfo, int queryLevel, 
                                         PropertyHintList propertyList, ServiceAccessPointStatusListener listener, String sessionID) {
        // The chained constructors leave parentThread or sessionID null, so run picks exactly one
        // context source.
        this(sap, accessInfo, queryLevel, propertyList, listener);
        this.sessionID = sessionID;
    }
    
    /**
     * creates a runnable.
     * @param sap the {@link IServiceAccessPoint} instance that will run the query.
     * @param accessInfo discovery identifier to pas in query call.
     * @param queryLevel the query level
     * @param propertyList the list of property hints to pass into the SAP
     * @param listener the listener to notify when the query is complete
     * @param parentThread the thread/context to propogate to when running the query.
     * Set this to propogate the context from a specific thread.
     */
    public ServiceAccessPointQueryThread(IServiceAccessPoint sap, String accessInfo, int queryLevel, 
                                         PropertyHintList propertyList, ServiceAccessPointStatusListener listener, Thread parentThread) {
        this(sap, accessInfo, queryLevel, propertyList, listener);
        this.parentThread = parentThread;
    }

    @Override
    public void run() {
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "run", "running "+this);
        
        // A parent thread takes priority over the session ID. When neither is set, getContext is
        // called with a null session ID.
        if (parentThread != null) {
            ThreadContextService.propagateToThread(Thread.currentThread(), parentThread);
        } else {
            try {
                ThreadContext.getContext(sessionID);
            } catch (MessageException exception) {
                // A failure to set the context is only logged, and the query still runs.
                logger.logp(Level.SEVERE, CLASSNAME, "run", "Error setting thread context " + exception);
                
            }
        }
        ResourceCollectionStatus status = new ResourceCollectionStatus();
        // Status 3 is what the listener receives if query throws or returns null.
        status.setOverallStatus(3);
        try {
            // If query throws, the finally block still notifies the listener with the fallback
            // status, and then the exception leaves run.
            ResourceCollectionStatus query_status = sap.query(accessInfo, queryLevel, propertyList);
            if (null != query_status)
                status = query_status;
            else {
                // Logged under the access point's class name so the entry points at that
                // implementation.
                logger.logp(
                    Level.SEVERE,
                    sap.getClass().getName(),
                    "query(String,int,PropertyHintList)",
                    " is broken",
                    new Exception("A null ResourceCollectionStatus has been detected.")
                );
            }
        } finally {
            // Notify listener of completion in a finally block
            // so the listener is always told, even if the query throws
            listener.discoveryComplete(accessInfo, status);
        }
        // Runs only when both query and the listener return normally. An exception skips this
        // reset.
        ThreadContextService.resetCurrent();
    }
    
    @Override
    public String toString() {
        return "ServiceAccessPointQueryThread [sap=" + sap + ", accessInfo=" + accessInfo
               + ", queryLevel=" + queryLevel + ", propertyList=" + propertyList + ", listener="
               + listener + ", sessionID=" + sessionID + "]";
    }
    


}
