/*
 * Reacts to agent operational-condition events by updating or deleting the remote service access
 * points (RSAPs) whose AccessType is CAS for the agent's manageable endpoint. receiveEvent filters
 * each event on the caller's thread and submits matching ones to a shared static thread pool,
 * where LocalRunnable dispatches on the condition value to the stopped, started or uninstalled
 * handler. Stopped and started both go through changeStatus, which writes two status properties on
 * each CAS RSAP. Uninstalled revokes endpoint access, waits up to a second for the revoke
 * callback, then removes each agent from the CAS client and deletes its RSAP element. Lookups
 * resolve an MEID to an endpoint and then to its CAS RSAPs through the manageable element service,
 * and a null result makes the handler stop.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Of the listener callbacks, only receiveEvent does work; the publish and unpublish callbacks log
 * or do nothing.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class CasEventListener implements IEventListener {
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.asynch.event");
    /**
     * Pool size used when the system property is absent or cannot be parsed as an integer.
     */
    public static final int DEFAULT_MAX_THREADS = 5;
    private static final long DEFAULT_KEEP_ALIVE_TIME = 1000;
    /**
     * Read once, in the static initializer, so changing the property after class load has no
     * effect on the pool.
     */
    private static final String MAX_THREAD_PROPERTY_NAME = "maxCasEventListenerRequestThread";
    /**
     * Created at class load and shared by the single listener instance; every accepted event is
     * handled on one of its threads.
     */
    public static ManagedThreadPoolExecutor caseventThreadPoolExecutor;
    /**
     * Assigned in the static block and passed as the source class name to the entering and exiting
     * log calls.
     */
    static String CLASSNAME = null;

    private static final String AGENT = "Agent";
    private static final String RSAP = "RemoteServiceAccessPoint";
    private static final String ACCESSED_VIA = "accessedVia";

    private static final String CAS_ACCESS_TYPE_VALUE = "CAS";
    private static final String ACCESS_TYPE_PROP = "AccessType";
    private static final String COMMON_AGENT_CONDITON_TYPE = "OperationalCondition";
    private static final String AGENT_STOPPED_CONDITION_VALUE = "Stopped";
    private static final String AGENT_STARTED_CONDITION_VALUE = "Started";
    private static final String AGENT_UNINST_CONDITION_VALUE = "uninstalled";
    /**
     * Created lazily by getInstance; remains null until the first call.
     */
    private static CasEventListener instance = null;
    /**
     * Set only when the singleton is first created, so the client passed to later getInstance
     * calls is ignored.
     */
    private ICasClient casClient;

    static {
        // A value such as "8" gives an eight-thread pool, while a non-numeric value like "five"
        // prints the NumberFormatException and keeps the default of 5.
        int maxDiscoverAckThreads = DEFAULT_MAX_THREADS;
        String maxDiscoverAckThreadString = System.getProperty(MAX_THREAD_PROPERTY_NAME);
        if (maxDiscoverAckThreadString != null) {
            try {
                maxDiscoverAckThreads = Integer.valueOf(maxDiscoverAckThreadString);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        // Idle threads beyond the core count are kept for 1000 milliseconds.
        caseventThreadPoolExecutor = new ManagedThreadPoolExecutor(maxDiscoverAckThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);
        CasEventListener.CLASSNAME = "CasEventListener";
        instance = null;
    }

    /**
     * Private to keep a single instance; use getInstance.
     */
    private CasEventListener() {
    }

    /**
     * Synchronized so two concurrent first calls cannot create two instances. If getInstance(a)
     * runs before getInstance(b), both return the instance holding client a.
     */
    public synchronized static CasEventListener getInstance(final ICasClient client) {
        CasEventListener.logger.entering(CLASSNAME, "getInstance");
        if (instance == null) {
            instance = new CasEventListener();
            instance.casClient = client;
        }
        CasEventListener.logger.exiting(CLASSNAME, "getInstance");
        return instance;
    }


    /**
     * Hands agent operational-condition events to the thread pool for processing.
     */
    @Override
    public void receiveEvent(IEvent event) {
        if (event == null) {
        	return;
        }
        // Events missing any of these four fields are dropped. This ensures the equals calls
        // below, and the condition value LocalRunnable reads, were non-null when checked here.
        if ((event.getConditionType() == null) || (event.getComponentType() == null) || (event.getComponentCategory() == null) ||
            (event.getConditionValue() == null))
        {
        	return;
        }
        
        // The match is exact and case-sensitive: only "OperationalCondition" events for component
        // type "Agent" get past these two checks.
        if (!event.getConditionType().equals(COMMON_AGENT_CONDITON_TYPE)) {
        	return;
        }
        if (!(event.getComponentType().equals(AGENT))) {
        	return;
        }
        // submit returns immediately, so the element-service lookups and the up-to-one-second
        // revoke wait never block the thread that delivered the event.
        caseventThreadPoolExecutor.submit(new LocalRunnable(event));
    }

    /**
     * An inner, non-static class, so run can call the outer instance's handlers directly.
     */
    private class LocalRunnable implements Runnable {
        IEvent localEvent;

        public LocalRunnable(final IEvent event) {
            this.localEvent = event;
        }

        @Override
        public void run() {
            // The MEID is resolved to the agent's manageable endpoint by each handler.
            long meid = this.localEvent.getMEID();

            // The comparisons are case-sensitive: "Stopped" and "Started" are capitalized, but
            // "uninstalled" is lowercase. Any other value, such as "stopped", is ignored without
            // logging.
            if (this.localEvent.getConditionValue().equals(AGENT_STOPPED_CONDITION_VALUE)) { // "Stopped"
                handleAgentStopped(meid);
            } else if (this.localEvent.getConditionValue().equals(AGENT_STARTED_CONDITION_VALUE)) { //"Started"
                handleAgentStarted(meid);
            } else if (this.localEvent.getConditionValue().equals(AGENT_UNINST_CONDITION_VALUE)) { //"uninstalled"
                handleAgentUninstalled(meid);
            }
        }
    }

    /**
     * Does nothing beyond logging at INFO.
     */
    @Override
    public void receivePublishEventType(IEventType arg0) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Receive publish event type");
        }
    }

    public void receivePublishList(Vector arg0) {
    }

    @Override
    public void receiveUnpublishEventType(IEventType arg0) {
    }

    /**
     * Handle agent stopped event: marks the agent's CAS RSAPs as stopped.
     */
    private void handleAgentStopped(final long meid) {
        CasEventListener.logger.entering(CLASSNAME, "handleAgentStopped");
        changeStatus(meid, false);
        CasEventListener.logger.exiting(CLASSNAME, "handleAgentStopped");
    }

    /**
     * Handle agent started event: marks the agent's CAS RSAPs as started.
     */
    private void handleAgentStarted(final long meid) {
        CasEventListener.logger.entering(CLASSNAME, "handleAgentStarted");
        changeStatus(meid, true);
        CasEventListener.logger.exiting(CLASSNAME, "handleAgentStarted");
    }

    /**
     * Handle agent uninstalled event when agent uninstalls itself
     * 1) revoke access to the endpoint
     * 2) remove the agent from the CAS client for each CAS RSAP
     * 3) delete the CAS RSAP elements
     */
    private void handleAgentUninstalled(final long meid) {
        CasEventListener.logger.entering(CLASSNAME, "handleAgentUninstalled");

        // Let's first fetch the manageale endpoint
        final IManageableEndpoint mep = getIManageableEndpointForId(meid);
        if (mep == null) {
        	return;
        }
        // revoke auth to sever connection with the agent
        try {
            // A new lock object is created for each call; the listener notifies on the same object
            // when the revoke result arrives.
            final Object semaphore = new Object();
            final RevokeListener listener = new RevokeListener(semaphore);
            // Access is revoked using the endpoint's own GUID, and the result is reported
            // asynchronously through the listener.
            mep.revokeAccess(mep.getGUID(), listener);

            synchronized(semaphore) {
                // Waits at most 1000 ms. If no notification arrives in that time, the listener
                // still holds its initial result of 2, which is logged as RESULT_NOT_AVAIL.
                semaphore.wait(1000);
            }

            // Logged at WARNING whatever the outcome, including RESULT_OK.
            logger.log(Level.WARNING, "Revoke access result: " + mapResultToString(listener.getResult()));

        } catch (final Throwable t) {
            // Catching Throwable here means a failed revoke does not prevent the RSAP cleanup
            // below.
            CasEventListener.logger.throwing(CLASSNAME, "handleAgentUninstalled", t);
        }

        // Resolves the endpoint a second time, from the same MEID, to collect its CAS RSAPs.
        final Collection<IManageableElement> elements = getCASRSAPElementsForID(meid);
        if (elements == null) {
        	return;
        }

        // Remove the CAS information in the USMI ME
        // Remove the agent for the client
        for (IManageableElement element : elements) {
            // The AccessInfo value read in the default locale is the key that the CAS client uses
            // to identify the agent.
            final Property accessInfo = element.getProperty("AccessInfo", Locale.getDefault());
            // A failed removal is only logged. The element is still deleted on the next line.
            if (!casClient.removeAgent(accessInfo.getValue())) {
                logger.log(Level.WARNING, "Unable to remove agent with with AccessInfo '" + accessInfo.getValue() +
                           "' from the CAS client.");
            }
            element.delete();
        }

        CasEventListener.logger.exiting(CLASSNAME, "handleAgentUninstalled");
    }

    /**
     * Sets the operational status and communication state of the CAS RSAPs
     * associated with the agent.
     *
     * @param meid the MEID of the updated resource instance
     * @param starting true if the agent started, false if it stopped
     *
     */
    private void changeStatus(final long meid, final boolean starting) {
        final Collection<IManageableElement> rsapElements = getCASRSAPElementsForID(meid);
        if (rsapElements == null) {
        	return;
        }
        for (IManageableElement rsapElement : rsapElements) {
            try {
                // When starting, the operational status is 11 and the communication state is 2;
                // when stopping, they are 10 and 3.
                int newValue = starting ? 11 : 10;
                // Each property is given an empty HashMap as its third constructor argument.
                OperationalStatusProperty opProp = new OperationalStatusProperty(newValue, Locale.getDefault(), new HashMap());
                newValue = starting ? 2 : 3;
                CommunicationStateProperty commProp = new CommunicationStateProperty(newValue, Locale.getDefault(), new HashMap());
                // Both properties are written in one call per element. An exception skips only
                // this element, and the remaining RSAPs are still updated.
                rsapElement.setProperties(Arrays.asList(new Property[] { opProp, commProp }));
            } catch (final Throwable t) {
                CasEventListener.logger.log(Level.WARNING, "Unable to set the status of CAS RSAP " + rsapElement, t);
                CasEventListener.logger.throwing("IPAddressListener", "changeOperationalStatus", t);
            }
        }
    }

    /**
     * Return the RSAP for CAS access that is associated with the provided MEID.
     *
     * @param meid the AE in question
     *
     * @return the CAS RSAPs with a relationship to the Agent, or null on failure
     */
    private Collection<IManageableElement> getCASRSAPElementsForID(final long meid) {
        // Returns null, rather than an empty collection, when the endpoint cannot be resolved, so
        // callers stop instead of looping.
        final IManageableEndpoint mep = getIManageableEndpointForId(meid);

        if (mep == null) {
            return null;
        }

        Collection<IManageableElement> rsaps = new ArrayList<IManageableElement>();

        // Endpoints that expose service access points are searched directly. Other endpoints are
        // searched through their accessedVia relationships.
        if (mep instanceof ISAPManageableEndpoint) {
            // Return the RSAP (if exists) through the ISAPManageableEndpoint approach
            Collection<ResourceInstance> rsapResources = new ArrayList<ResourceInstance>();
            if (mep instanceof SystemsManageableEndpoint) {
                // get the service access points with their communication state
                SystemsManageableEndpoint sysmep = (SystemsManageableEndpoint) mep;
                // A SystemsManageableEndpoint is asked for its access points together with their
                // CommunicationState.
                rsapResources = sysmep.getServiceAccessPointsForState("CommunicationState");
            } else {
                rsapResources = ((ISAPManageableEndpoint) mep).getServiceAccessPoints();
            }

            List<Long> meids = new ArrayList<Long>();
            for (ResourceInstance rsap : rsapResources) {
                final Property accessTypeProp = rsap.getProperty(ACCESS_TYPE_PROP);
                if (accessTypeProp != null) {
                    // The AccessType comparison is case-insensitive, so "cas" and "Cas" also
                    // match.
                    if (accessTypeProp.getValue().equalsIgnoreCase(CAS_ACCESS_TYPE_VALUE)) {
                        Property prop = rsap.getProperty("OID");
                        // The RSAP's OID value is cast to Long and used as the MEID for the
                        // element lookup below.
                        Long meidProp = (Long) (prop == null ? null : prop.getValueObject());
                        if (meidProp != null) {
                            meids.add(meidProp);
                        } else {
                            logger.log(Level.WARNING, "RSAP resource instance without an OID: {0}", rsap);
                        }
                    }
                }
            }
            // If any OID fails to resolve, the whole result becomes null rather than a partial
            // list.
            rsaps = getIManageableElementsForIds(meids);
        } else {
            // Return the RSAP (if exists) through the endpoint's relationships
            try {
                final List<String> relNames = new ArrayList<String>();
                relNames.add(ACCESSED_VIA);
                // Only relationships named accessedVia are requested.
                final List<IRelationship> relationships = mep.getRelationships(relNames);

                if (relationships != null && relationships.size() > 0) {
                    Iterator<IRelationship> i = relationships.iterator();
                    while (i.hasNext()) {
                        IRelationship rel = i.next();
                        // The target type must equal "RemoteServiceAccessPoint" exactly.
                        if (rel.getTargetType().equals(RSAP))
                        {
                            final IManageableElement rsapElement = rel.getTarget();
                            // The AccessType is read in the default locale and compared
                            // case-insensitively, as in the other branch.
                            if ((rsapElement != null) && (rsapElement.getProperty(ACCESS_TYPE_PROP, Locale.getDefault()).getValue().equalsIgnoreCase(CAS_ACCESS_TYPE_VALUE))) {
                                rsaps.add(rsapElement);
                            }
                        }
                    }
                }
            } catch (final Throwable t) {
                // Any failure while walking the relationships makes the whole lookup return null.
                CasEventListener.logger.throwing("CASEventListenerListener", "handleAgentStopped", t);
                return null;
            }
        }

        // A null or empty result is only logged. Callers skip null, and they iterate over an empty
        // collection without doing anything.
        if (rsaps == null || rsaps.isEmpty()) {
            logger.log(Level.WARNING, "No CAS Remote Service Access Point relationship associated with MEP {0}", meid);
        }
        return rsaps;
    }

    private List<IManageableElement> getIManageableElementsForIds(List<Long> meids) {
        // The service is fetched from the plugin on every call; without it, the lookup returns
        // null.
        final IManageableElementService melementservice = CasClientPlugin.getMEService();
        if (melementservice == null) {
            logger.log(Level.WARNING, "IManageableElementService Service is null");
            return null;
        }
        final List<IManageableElement> elementList = melementservice.getByID(meids);
        // All or nothing: asking for 3 MEIDs and getting 2 elements returns null. In the log
        // message, {0} is the count found and {1} is the count requested.
        if (elementList.size() != meids.size()) {
            logger.log(Level.WARNING, "Manageable element list length should be {1}, but is {0}", new Object[] {
                        elementList.size(), meids.size() });
            return null;
        }
        return elementList;
    }

    private IManageableEndpoint getIManageableEndpointForId(long meid) {
        // Wraps the single MEID in a one-element list, so the size check above requires exactly
        // one element.
        final List<IManageableElement> elements = getIManageableElementsForIds(Arrays.asList(meid));
        if ((elements == null) || elements.isEmpty()) {
        	return null;
        }
        final IManageableElement element = elements.get(0);
        IManageableEndpoint mep = null;
        // An element that is not an endpoint yields null with a warning, which makes every handler
        // stop.
        if (element instanceof IManageableEndpoint) {
            mep = (IManageableEndpoint) element;
        } else {
            logger.log(Level.WARNING, "Manageable Element with OID " + meid + " is not a Manageable Endpoint");
        }

        return mep;
    }

    /**
     * Turns revoke result codes 0 through 5 into names for the log; any other code becomes
     * "Unknown Result Code".
     */
    private String mapResultToString(int result) {
        String resultStr;

        switch (result) {
        case 0:
            resultStr = "RESULT_OK";
            break;
        case 1:
            resultStr = "RESULT_UNSUPPORTED";
            break;
        case 2:
            resultStr = "RESULT_NOT_AVAIL";
            break;
        case 3:
            resultStr = "RESULT_NOT_ACCESSABLE";
            break;
        case 4:
            resultStr = "RESULT_NOT_AUTHORIZED";
            break;
        case 5:
            resultStr = "RESULT_FAILED";
            break;
        default:
            resultStr = "Unknown Result Code";
        }

        return resultStr;
    }

    /**
     * Collects the asynchronous revokeAccess result and wakes the thread waiting in
     * handleAgentUninstalled.
     */
    private class RevokeListener implements IActionListener {
        private Object semaphore = null;
        // 2 = RESULT_NOT_AVAIL until a notification arrives
        private int result = 2;

        public RevokeListener(Object semaphore) {
            this.semaphore = semaphore;
        }

        @Override
        public void actionResultNotification(Object ExecutionReqID, int result) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "revokeAccessComplete: id = " + ExecutionReqID + " result " + result);
            }
            synchronized(semaphore) {
                this.result = result;
                semaphore.notifyAll();
            }
        }

        @Override
        public String getResultMessage(Locale locale) {
            // No message is provided in any locale.
            return "";
        }

        /**
         * Read after the wait ends; returns the callback's code, or 2 if no callback arrived.
         */
        public int getResult() {
            return result;
        }
    }

}
