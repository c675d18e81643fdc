/*
 * Handles an asynchronous ping from a managed system, given as a property hint list keyed by
 * UniqueID. The cached OperatingSystem resource with that GUID is looked up, and the IPv4
 * addresses the ping reports are compared with the ones already cached. If the current management
 * IP is no longer reported, each newly reported address is probed with a TCP connect on the CAS
 * port, and the endpoint and the agent registration move to the first one that answers. The
 * endpoint status is then updated from the enriched list, a topology notify event is queued, and
 * an optional lite query is started. Its completion is only logged by the inner listener.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.ping;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cas.asynch.ping.ICasPingClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("""


        Licensed Materials - Property of IBM

        (C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        IBM Corp.


        """)
public class CasPingClient implements ICasPingClient {
    /**
     * Per-instance logger, also used by the inner listener class.
     */
    private Logger logger;
    private static final String CLASSNAME = "com.ibm.usmi.client.cas.usmiimpl.asynch.ping.CasPingClient";
    private static final String ASYNC_SENDER = "ASYNC_SENDER";
    private static final String ASYNC_DETAIL = "ASYNC_DETAIL";

    /**
     * Attribute read from the ping's hint list; only the value CallLiteQuery starts a follow-up
     * query.
     */
    public static final String PROPID_AGENT_QUERY_EXT = "AgentQueryChange";
    public static final int PROPTYPE_AGENT_QUERY_EXT = 1;

    /**
     * Used as the event's message key and as its text keyword, resolved in the bundle named below.
     */
    private static final String CAS_PING_EVENT_Key = "CAS.PING.EVENT.Key";

    private static final String SYSTEM_RESOURCES_BUNDLENAME = "com.ibm.usmi.systems.SystemsResource";

    public CasPingClient() {
        logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.asynch.ping");
    }

    /**
     * Returns false when the list or UniqueID is missing, when the cache lookup throws, or when no
     * resource or element matches. Once the element is found it returns true, even if the IP
     * switch, the status update or the event step does nothing or fails.
     */
    @Override
    public boolean sendAsyncPing(PropertyHintList propertyList) {
        // Verify the PropertyHintList is not null
        if (propertyList == null) {
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Property list was null, failing");
            return false;
        }
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "SendAsyncPing\n" + propertyList.toString());

        // Get the MEP by UID
        Object value = propertyList.getAttributeValue("UniqueID");
        if (value == null) {
            logger.log(Level.WARNING, "No UID was specified");
            return false;
        }
        // UniqueID must hold a String; any other type makes this cast throw.
        String uniqueID = (String) value;
        // Single quotes are doubled so the UID stays inside the quoted literal, e.g. a'b becomes
        // SystemGuid='a''b'.
        String queryString = "SystemGuid='" + uniqueID.replace("'", "''") + "'";

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "CasPingClient received notification from " + uniqueID);
        }

        // Check the cache to see if MEP exists
        ResourceInstance[] resources;
        try {
            ResourceListCriteria criteria = new ResourceListCriteria("OperatingSystem", null, queryString);
            resources = CasClientPlugin.getResourceCachingService().getResources(criteria);
        } catch (ResourceCachingException e) {
            // A cache failure ends the ping with false and is not retried.
            e.printStackTrace();
            return false;
        }

        // When several resources match, only the first is used.
        if (resources != null && resources.length > 0) {
            // Step 1: find the IPAddresses from propertylist and MEPinfo resource
            String[] ipaddresses = new String[0];
            // The attribute is expected as a String[]; when it is absent, an empty array leaves no
            // reported addresses.
            Object ipvalue = propertyList.getAttributeValue("IPv4Address");
            if (ipvalue != null)
                ipaddresses = (String[]) ipvalue;
            String[] ipsfromresource = new String[0];
            // Cached addresses come from the first resource's property, cast the same way.
            Property p = resources[0].getProperty("IPv4Address");
            if (p != null)
                ipsfromresource = (String[]) p.getValueObject();

            // Step 2: normalize the ips and remove the ips common to both lists
            Set<String> newips = new HashSet<String>();
            Set<String> oldips = new HashSet<String>();
            Set<String> commonips = new HashSet<String>();
            // Addresses for which getManageableIPAddress returns null are dropped from both
            // comparisons.
            for (int i = 0; i < ipaddresses.length; i++) {
                String normalizedIP = IpAddrUtil.getManageableIPAddress(ipaddresses[i]);
                if (normalizedIP != null) {
                    newips.add(normalizedIP);
                    commonips.add(normalizedIP);
                }
            }
            for (int i = 0; i < ipsfromresource.length; i++) {
                String normalizedIP = IpAddrUtil.getManageableIPAddress(ipsfromresource[i]);
                if (normalizedIP != null) {
                    oldips.add(normalizedIP);
                }
            }
            // Example: reported {A,B} and cached {B,C} give common {B}, then newips {A} (only
            // reported) and oldips {C} (only cached).
            commonips.retainAll(oldips);
            newips.removeAll(commonips);
            oldips.removeAll(commonips);

            // check the system element info
            String guid = resources[0].getResourceId();

            // Managed elements are looked up by the cached resource's ID, not by the UID from the
            // ping.
            List<IManageableElement> mes = CasClientPlugin.getMEService().getByGUID(guid);

            if (mes != null && mes.size() > 0) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Found MEP");
                }
                // Only the first element is used, and it must be a SystemsManageableEndpoint or
                // the cast throws.
                IManageableElement me = mes.get(0);
                SystemsManageableEndpoint smp = (SystemsManageableEndpoint) me;
                // Step 3: get the default agent manager id and management ip addresses from SMP

                String amID = CasClientPlugin.getCasClient().getDefaultAgentManager();
                String mgmtIP = smp.getManagementIPAddress();

                // A switch is tried only when the management IP was cached but is no longer
                // reported. If it is still reported it sits in the common set, so nothing changes.
                if (oldips.contains(mgmtIP)) {
                    // update agent manager manager agent & smp with new management ip
                    Iterator<String> itor = newips.iterator();
                    // Candidates are tried in HashSet order, which is unspecified; the first
                    // reachable one wins and the break below ends the loop.
                    while (itor.hasNext()) {
                        String candidateIP = itor.next();

                        // The SAP lookup repeats for each candidate, but mgmtIP stays the same
                        // until a switch happens.
                        List<ResourceInstance> casRsaps = smp.getServiceAccessPoints("CAS");
                        Collection<ResourceInstance> mgmtRsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(mgmtIP, casRsaps, false);

                        // Port 9510 is kept when no CAS SAP matches the management IP or when its
                        // Port property or value is null; otherwise the first matching SAP's port
                        // is used.
                        int casPort = 9510;
                        if (mgmtRsaps.size() > 0) {
                            ResourceInstance mgmtRSAP = mgmtRsaps.iterator().next();
                            Property casPortProp = mgmtRSAP.getProperty("Port");
                            if (casPortProp != null) {
                                Integer casPortObj = (Integer) casPortProp.getValueObject();
                                if (casPortObj != null) {
                                    casPort = casPortObj;
                                }
                            }
                        } else {
                            logger.log(Level.WARNING, "No CAS RSAP with mgmt ip for uniqueid: {0}, using default 9510 port for new CAS management IP", new Object[] { uniqueID });
                        }

                        try {
                            InetAddress addr = InetAddress.getByName(candidateIP);
                            // Reachability is a plain TCP connect to the CAS port with no timeout
                            // set in code.
                            if (isReachable(addr, casPort)) {
                                if (logger.isLoggable(Level.FINE))
                                    logger.log(Level.FINE, "We got a new valid IP(" + candidateIP + ") to replace the old management IP(" + mgmtIP + ")");
                                // The endpoint moves to the new IP first, then an agent is added
                                // at the new IP under the default agent manager, and only then is
                                // the old agent removed.
                                smp.changedIPAddress(mgmtIP, candidateIP);
                                CasClientPlugin.getCasClient().addAgent(candidateIP, casPort, amID);
                                CasClientPlugin.getCasClient().removeAgent(mgmtIP, casPort);
                                break;
                            }
                        } catch (UnknownHostException e) {
                            // A candidate that cannot be resolved is skipped and the loop moves to
                            // the next one.
                            logger.log(Level.WARNING, "This candidate IP " + candidateIP + " is not a valid ip address", e);
                        }
                    }
                }

                // update the MEP status(most important) and RSAP status can be update optionly

                ArrayList<PropertyHintList> propLists = new ArrayList<PropertyHintList>();
                // The flag is added to the caller's own list, which is also the single entry in
                // propLists, so later additions reach updateAfterQuery as well.
                propertyList.addAttribute("IS_CAS_ASYNC_PING", new PropertyHintList.AttributeHint(15, Boolean.TRUE, ""));

                propLists.add(propertyList);

                // Get RSAP access info
                mgmtIP = smp.getManagementIPAddress();

                // mgmtIP was just read again, so after a switch the SAP lookup uses the new
                // address.
                List<ResourceInstance> casRsaps = smp.getServiceAccessPoints("CAS");
                Collection<ResourceInstance> mgmtRsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(mgmtIP, casRsaps, false);
                if (mgmtRsaps.size() > 0) {
                    ResourceInstance mgmtRSAP = mgmtRsaps.iterator().next();
                    String accessInfo = mgmtRSAP.getProperty("AccessInfo").getValue();
                    // SAPAccessInfo goes into the same list already placed in propLists.
                    propertyList.addAttribute("SAPAccessInfo", new PropertyHintList.AttributeHint(1, accessInfo, ""));

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "AccessInfo from CasPingClient: {0}", new Object[] { accessInfo });
                        logger.log(Level.FINEST, "PropertyHintList from CasPingClient\n" + propertyList);
                    }

                    ResourceCollectionStatus overallRCStatus = new ResourceCollectionStatus();
                    // The same fixed value 5 is used for the SAP's collection status and for the
                    // overall status given to updateAfterQuery.
                    overallRCStatus.setOverallStatus(5);
                    ServiceAccessPointStatus sapStatus = new ServiceAccessPointStatus(accessInfo, overallRCStatus);
                    List<ServiceAccessPointStatus> sapsStatus = Arrays.asList(sapStatus);
                    int overallstatus = 5;

                    // The endpoint is updated only when a CAS SAP matches the management IP;
                    // otherwise there is just a warning and the method still returns true.
                    smp.updateAfterQuery(propLists, sapsStatus, overallstatus);

                } else {
                    logger.log(Level.WARNING, "No CAS RSAP with mgmt ip for unqiueid: {0}", new Object[] { uniqueID });
                }

                // handle asynchhint
                if (me.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "CasPingClient received notification from! " + me.getObjectID());
                    }

                    try {
                        // A failure building or queueing the event is logged and does not change
                        // the return value.
                        IEvent event = getAsyncPingEvent(propertyList, me.getObjectID());
                        if (logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Queueing event " + event.toString());
                        CasClientPlugin.getEventService().queueEvent(event);
                    } catch (Exception e) {
                        logger.throwing(CLASSNAME, "sendPing", e);
                    }

                    // The attribute must be a String or the cast below throws; other values only
                    // log at FINEST.
                    Object result = propertyList.getAttributeValue(PROPID_AGENT_QUERY_EXT);
                    if (result != null) {
                        String queryExtResults = (String) result;
                        if ("CallLiteQuery".equals(result)) {
                            // The request ID combines the object ID and the current millisecond
                            // time, and the listener uses it to pick out its own completion.
                            String reqID = "CasPingClient_" + me.getObjectID() + "_" + System.currentTimeMillis();
                            if (logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "Running lite query for " + reqID);
                            ((IManageableEndpoint) me).query(2, reqID, new CasPingClientListener(reqID));

                        } else if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "Query type not supported");
                        }
                    }
                }
                return true;
            } else {
                logger.log(Level.WARNING, "No MEP with that GUID was found: " + guid);
                return false;
            }
        } else {
            logger.log(Level.WARNING, "No MEP with the UID was found: " + uniqueID);
            return false;
        }

    }

    /**
     * Inner (non-static) class, so it shares the enclosing instance's logger; it holds only the
     * request ID.
     */
    private class CasPingClientListener implements IExtendedDiscoveryStatusListener {

        private String reqID = null;

        public CasPingClientListener(String reqID) {
            this.reqID = reqID;

        }

        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        }

        @Override
        public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
            if (logger.isLoggable(Level.FINEST)) {
                // Only a completion whose identifier equals the stored request ID is logged, and
                // only at FINEST.
                if (discoveryIdentifier.equals(reqID)) {
                    logger.log(Level.FINEST, "CasPingClient finished lite query for " + reqID + " with result " + status.getOverallStatus());
                }
            }
        }
    }

    /**
     * Builds a Topology/Notify event from the Director family. The object ID is passed to the
     * event and is also its only substitution variable; the property list is not read here.
     */
    private IEvent getAsyncPingEvent(PropertyHintList propertyList, long oid) throws USMSEventException {
        short severity = 4;
        int category = 1;
        int flags = 1;
        String state = "Notify";
        String family = "Director";
        String[] qualifiers = { "Topology", state };
        IEventType type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);

        List<String> subvars = new ArrayList<String>();
        subvars.add(Long.toString(oid));
        USMSEvent event = new USMSEvent(type, severity, category, 0, 0L, oid, CAS_PING_EVENT_Key, subvars, null);
        event.setSender(ASYNC_SENDER);

        // The message text comes from the systems resource bundle under the ping event key.
        event.setTextKeywordAndBundleName(CAS_PING_EVENT_Key, SYSTEM_RESOURCES_BUNDLENAME);
        String compType = "OperatingSystem";
        String[] compCat = { "ManagedElement", "ManagedSystemElement", "LogicalElement", "System" };

        // The event is tagged as coming from an OperatingSystem component, with its category chain
        // given from most general to most specific.
        event.setComponentCategory(compCat);
        event.setComponentType(compType);
        event.setConditionType("NotifyState");
        event.setConditionValue(state);

        return event;
    }

    /**
     * Opens a socket to the address and port and closes it at once. Any IOException, such as a
     * refused or timed-out connect, gives false and a warning.
     */
    private boolean isReachable(InetAddress inetAddr, int port) {
        boolean reachable = false;
        try {
            // use a socket to see if we can connect to the address
            Socket s = new Socket(inetAddr, port);
            s.close();
            // if no exception occurred, set reachable = true
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Able to connect to " + inetAddr);
            reachable = true;
        } catch (IOException ioe) {
            logger.log(Level.WARNING, "Could not connect to " + inetAddr);
        }
        return reachable;
    }
}
