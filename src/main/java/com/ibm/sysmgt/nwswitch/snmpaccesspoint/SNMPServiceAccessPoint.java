/*
 * Checks whether an IP node answers SNMP and reports the outcome as a ResourceCollectionStatus for
 * a plug-in registered through the platform's executable-extension mechanism. query turns the
 * accessInfo string into device data, then builds a PingRequest. That request picks a v3 profile,
 * a stored community or a predefined community name, and submits one GET PDU for six system
 * objects. The PDU calls back into PingRequest.update, which writes a status code into a
 * PDUResponseListener and wakes the thread that query holds waiting on a shared lock object. When
 * a predefined community name got a good reply, query stores that name as a credential through the
 * client service. requestAccess and revokeAccess are built on query and on credential removal.
 */
package com.ibm.sysmgt.nwswitch.snmpaccesspoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.SNMPv3Profile;
import com.ibm.usmi.snmp.client.helpers.SNMPResourceHelper;
import com.ibm.usmi.snmp.client.services.ISNMP;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * An implementation of <code>IServiceAccessPoint</code> that allows access (via.
 * SNMP) to IP nodes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SNMPServiceAccessPoint extends Object implements IServiceAccessPoint, IExecutableExtension {
    /**
     * Property ID under which the SNMP port is known; PROP_KEYS holds the same text, and
     * getPropertyIDList reports it, but getProperty and getProperties return null for every ID.
     */
    public static final String PROPID_SNMP_PORT = "SNMPPort";
    public static final int PROPTYPE_SNMP_PORT = 7;
    /**
     * Returned by getPropertyIDList through Arrays.asList, so the list it gives is backed by this
     * array and has a fixed size.
     */
    static final String[] PROP_KEYS = new String[] {"SNMPPort"};
    /**
     * Community name put into preDefinedNames when the constructor is given a null or empty list.
     */
    static final String DEFAULT_USER = "public";
    /**
     * Static, so a call to setInitializationData on any instance changes the protocol name that
     * getProtocol returns for every instance.
     */
    private static String PROTOCOL_NAME = "SNMP";
    private static String ACCESS_TYPE = "SNMP";
    /**
     * Stays -1 until setInitializationData parses the accessweight attribute; getWeighting returns
     * it whatever weighting type is asked for.
     */
    private static int PROTOCOL_WEIGHT = -1;
    public static final String CLASSNAME = SNMPServiceAccessPoint.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.sysmgt.nwswitch");
    public static final int DEFAULT_PORT = 161;
    /**
     * Upper bound in milliseconds on how long query blocks for one ping result.
     */
    public static final int DEFAULT_TIMEOUT = 40000;
    /**
     * Static and shared by every instance and by the static PingRequest class; getContextVersion
     * falls back to its first entry when no credential is stored.
     */
    public static List<String> preDefinedNames = null;

    /** Creates a new instance of SNMPServiceAccessPoint */
    public SNMPServiceAccessPoint() {
    }

    /**
     * Installs the given community names as the shared fallback list, replacing whatever list an
     * earlier instance set.
     */
    public SNMPServiceAccessPoint(List<String> communityNames) {
        // The caller's list is kept, not copied, so the add below writes DEFAULT_USER into the
        // caller's own list when that list is empty.
        preDefinedNames = communityNames;
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "constructor", "preDefinedNames: " + preDefinedNames);
        }
        // After these two checks the list is never null or empty, so the fallback in
        // getContextVersion always has a name to use once this constructor has run.
        if (preDefinedNames == null) {
            preDefinedNames = new ArrayList<>();
        }
        if (preDefinedNames.isEmpty()) {
            preDefinedNames.add(DEFAULT_USER);
        }
    }

    /**
     * Returns a <code>String</code> that contains the canonical name
     * for this service access point. This is commonly used to test
     * for existance and protocol type
     */
    @Override
    public String getProtocol() {
        return PROTOCOL_NAME;
    }

    @Override
    public int getWeighting(int weightingType) {
        // The argument is ignored; the result depends only on the weight read during
        // setInitializationData.
        return PROTOCOL_WEIGHT;
    }

    /**
     * Returns the default port that this protocol is assumed to run over.
     */
    @Override
    public int getDefaultPort() {
        // Asks the running SNMP service for its port and uses the 161 constant only when the
        // plug-in has no service.
        ISNMP snmpService = SNMPAccessPointPlugin.getSNMPService();
        if (snmpService != null) {
            // Assumes the service object is the concrete SNMP client; any other ISNMP
            // implementation would raise ClassCastException here.
            return ((SNMP)snmpService).getDefaultPort();
        } else {
            return DEFAULT_PORT;
        }
    }

    /**
     * Determines whether the access point can access the resource. Returns a status
     * value indicating whether or not there is communication to the resource.
     * @param accessInfo The information string to access the resource.
     * @param level the query level
     * @param propertyList the property list
     */
    @Override
    public ResourceCollectionStatus query(final String accessInfo, final int level, final PropertyHintList propertyList) {
        final String sourceMethod = "query";

        logger.entering(CLASSNAME, sourceMethod);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\n" +
                        "accessInfo: " + accessInfo + "\n" +
                        "queryLevel = " + level + "\n" +
                        "propertyList" + propertyList);
        }

        // One status object per call, so concurrent queries do not share results.
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // Starts as 5, the code that requestAccess treats as success; levels other than 1 and 2
        // return with this value unchanged.
        status.setOverallStatus(5);

        // Levels 1 and 2 both send the same ping; they differ only in the isOpStatus flag handed
        // to the listener and the request.
        if (level == 1 ||
            level == 2) {

            // Without the SNMP service no ping can be sent, and the else branch below reports 3.
            ISNMP snmpService = SNMPAccessPointPlugin.getSNMPService();
            if (snmpService != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Starting snmp_query_lite!!!!");
                }
                // This is a simple semaphor to allow us to wait until
                // the SNMP ping succeeds or fails
                Object sem = new Object();

                // Level 1 marks an operational-status check, for example query(info, 1, hints)
                // called from requestAccess.
                boolean isOpStatus = (level == 1);

                // The listener shares sem with this thread, which is how the asynchronous callback
                // wakes the wait below.
                PDUResponseListener listener = new PDUResponseListener(sem, isOpStatus);

                SNMPDeviceData deviceData = null;

                try {
                    // Restore the device data and parser data from the accessInfo data
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Restoring device data");
                    }
                    // Any failure while parsing accessInfo, including a null device data object
                    // making the setters throw, is caught below and ends the query with 3 before
                    // anything is sent.
                    deviceData = SNMPResourceHelper.parseDeviceData(accessInfo);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Restoring parser data, " +
                                    "deviceData: " + deviceData);
                    }
                    String ipAddress = SNMPResourceHelper.getIPAddressFromAccessInfo(accessInfo);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "ipAddress_from_accessInfo = " + ipAddress);
                    }
                    // The IP address and port are read from accessInfo separately and override
                    // whatever the parsed device data held.
                    deviceData.setIpAddress(ipAddress);
                    int port = SNMPResourceHelper.getPortFromAccessInfo(accessInfo);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "Alex_eclipse: port from accessInfo =  " + port);
                    }
                    deviceData.setPort(port);
                } catch (Exception e) {
                    // Logged at WARNING whatever the logger level; the stack trace follows only at
                    // FINE.
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                "The configuration data cound not be recovered, aborting query");
                    if (logger.isLoggable(Level.FINE)) {
                        logger.throwing(CLASSNAME, sourceMethod, e);
                    }
                    // No ping was sent, so returning at once avoids the 40-second wait.
                    status.setOverallStatus(3);
                    return status;
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                "Constructing ping request for " + accessInfo);
                }

                // Build a SNMP ping request to the device
                PingRequest pingRequest =
                    new PingRequest(deviceData, propertyList, listener, accessInfo, isOpStatus);

                // Send ping
                pingRequest.sendPing();

                // The callback can run before this block, for example when sendPing reports a
                // missing context directly; testing pingDone under the same lock keeps such an
                // early result from being missed.
                synchronized (sem) {
                    try {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Waiting for PDU response");
                        }
                        // Waits at most DEFAULT_TIMEOUT, 40000 ms, for the ping result to be set on
                        // the listener. If none is set in time, the listener still holds its
                        // starting value 1, and that becomes the overall status.
                        long deadline = System.currentTimeMillis() + DEFAULT_TIMEOUT;
                        long remaining = DEFAULT_TIMEOUT;
                        // Looping on pingDone with the recomputed remaining time handles spurious
                        // wakeups and notifications that did not set a result.
                        while (!listener.pingDone && remaining > 0) {
                            sem.wait(remaining);
                            remaining = deadline - System.currentTimeMillis();
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and goes on with whatever result the
                        // listener holds, 1 if none was set.
                        Thread.currentThread().interrupt();
                    }
                }

                // PDU Response received asynchronously, get the result
                int pingResult = listener.getPingResult();
                // The listener's code becomes the query result directly, for example 3 after a
                // timeout, 9 after a bad response, or 5 after a good one.
                status.setOverallStatus(pingResult);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Done ping request, pingResult = " + pingResult);
                }
                // isInCTS is false only when the predefined community name was used, so a success
                // with that name is saved for later queries.
                if (pingResult == 5 &&
                    pingRequest != null && !pingRequest.isInCTS()) {
                    // store the working community name as a credential
                    updateCTS(pingRequest.getSnmpContext().getContext(), accessInfo);
                }
                pingRequest = null;
            } else {
                // Cannot do the job if no snmp service
                status.setOverallStatus(3);
            }
        } else { // Other query levels are not supported
            // Level 3 and any other value only log at FINE; the status still holds its starting
            // value 5.
            if (logger.isLoggable(Level.FINE) &&
                level == 3) {
                logger.logp(Level.FINE, CLASSNAME, sourceMethod, "Not supported yet");
            } else if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, sourceMethod, "Query level is not valid");
            }
        }
        return status;
    }

    /**
     * Criteria-based discovery is not handled; the call returns at once and the listener is never
     * notified.
     */
    @Override
    public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {
    }

    /**
     * Gain access to the resource using the protocol.
     * @param accessInfo a String used to identify and access the resource
     * @param uid a string that represents the access identity
     * @param pwd a string that represents the authentication for the identity
     * @param propertyList the property list
     */
    @Override
    public int requestAccess(final String accessInfo, final String uid, final String pwd,
                             final PropertyHintList propertyList) {
        // The label string is kept as written, since it only appears in the log records.
        final String sourceMethod = "requestAcess";

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\n" +
                        "accessInfo: " + accessInfo + "\n" +
                        "uid = " + uid);
        }

        // uid and pwd are not used; access is granted only if a level-1 SNMP ping succeeds with
        // whatever credentials getContextVersion finds.
        ResourceCollectionStatus status = query(accessInfo, 1, propertyList);
        if (status.getOverallStatus() == 5) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Access was successful");
            }
            // Maps the query's 5 to a return code of 0; every other query status, including 3 and
            // 9, becomes 5.
            return 0;
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Access failed.");
        }

        return 5;
    }

    /**
     * Saves the community name that just answered as a credential for accessInfo, updating
     * existing credentials or adding a new one.
     */
    private void updateCTS(final String communityName, final String accessInfo) {
        final String sourceMethod = "updateCTS";
        IUsmiClientService clientService = SNMPAccessPointPlugin.getClientService();
        List<IIdentity> identities = null;
        ICredential snmpCredential = null;
        ArrayList<Integer> credentialTypes = new ArrayList<>();
        // Looks up only credentials of type 3, the same type that getContextVersion reads back as
        // SNMPCredential.
        credentialTypes.add(new Integer(3));
        // This lookup is outside the try block, so an exception from it propagates to query rather
        // than being logged here.
        identities = clientService.getCredentials(accessInfo, ACCESS_TYPE, credentialTypes);
        // With a null community name the credential stays null and is still passed to update or
        // add.
        if (communityName != null) {
            snmpCredential = new com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential(communityName);
        }
        try {
            // An existing identity of this type means update; an empty or null list means add, so
            // repeated successes do not create duplicate entries.
            if (identities != null && identities.size() > 0) {
                clientService.updateCredential(accessInfo, ACCESS_TYPE, communityName, snmpCredential);
            } else {
                clientService.addCredential(accessInfo, ACCESS_TYPE, communityName, snmpCredential);
            }
        } catch (Exception e) {
            // Failures are only logged; query's status has already been set to 5 and is not
            // changed.
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to add SNMP credential.");
            }
            if (logger.isLoggable(Level.FINE)) {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }
    }

    /**
     * Revoke access to the resource by removing all its credentials.
     * @param accessInfo a String used to identify and access the resource
     */
    @Override
    public int revokeAccess(final String accessInfo) {
        logger.entering(CLASSNAME, "revokeAccess");
        IUsmiClientService clientService = SNMPAccessPointPlugin.getClientService();
        // Removes every credential stored for the resource under the SNMP access type, and returns
        // 0 unconditionally.
        clientService.removeAllCredentials(accessInfo, ACCESS_TYPE);
        return 0;
    }

    /**
     * Called by the extension registry with the plugin.xml element; reads the protocol and
     * accessweight attributes into the shared static fields.
     */
    public void setInitializationData(IConfigurationElement config, String propertyName,
                                      Object data) throws org.eclipse.core.runtime.CoreException {
        final String sourceMethod = "setInitializationData";
        String protocol = config.getAttribute("protocol");
        String weightString = config.getAttribute("accessweight");
        // A missing attribute is only logged; processing goes on, and a null weight then fails in
        // parseInt below.
        if (protocol == null || weightString == null) {
            logger.logp(Level.SEVERE, CLASSNAME, sourceMethod,
                        "Invalid plugin.xml: No protocol name or weight specified");
        }
        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "Extension Protocol: " + protocol + ", " +
                    "Weigh: " + weightString);

        int weight = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null or non-numeric text, for
            // example "high"; it is logged and rethrown, so neither static field is changed.
            weight = Integer.parseInt(weightString);
        } catch (NumberFormatException ex) {
            logger.logp(Level.SEVERE, CLASSNAME, sourceMethod, "Invalid plugin.xml: " +
                        "weight is not an integer");
            throw ex;
        }

        // Both fields are written only after the weight parsed, so a bad weight leaves the earlier
        // name and weight in place.
        PROTOCOL_NAME = protocol;
        PROTOCOL_WEIGHT = weight;
    }

    @Override
    public List getProperties(List IDs, Locale locale) {
        return null;
    }

    @Override
    public Property getProperty(String propID, Locale locale) {
        return null;
    }

    @Override
    public List getPropertyIDList() {
        // Reports only the SNMP port key; the property values themselves are not supplied by
        // getProperty or getProperties.
        return Arrays.asList(PROP_KEYS);
    }

    /**
     * This class is for responses to PDU requests sent to the device
     */
    private class PDUResponseListener {
        /**
         * Lock object owned by the query call; query waits on it and both setters notify on it.
         */
        private Object sem;
        private PropertyHintList propertyList = null;
        /**
         * Starts at 1 and keeps that value when no response arrives before query's deadline.
         */
        int pingResult = 1;
        /**
         * Set only inside setPingResult while holding sem, which is what query's wait loop checks.
         */
        boolean pingDone = false;
        /**
         * Its setter notifies sem but does not set pingDone, so a call to it alone does not end
         * query's wait.
         */
        int listAvailableServicesResult = 1;
        boolean isOpStatus = false;

        public PDUResponseListener(Object sem, boolean isOpStatus) {
            this.sem = sem;
            this.isOpStatus = isOpStatus;
        }

        public int getListAvailableServicesResult() {
            return listAvailableServicesResult;
        }

        public void setListAvailableServicesResult(int listAvailableServicesResult) {
            this.listAvailableServicesResult = listAvailableServicesResult;
            // Waiters are woken, but query's loop tests only pingDone and goes back to waiting.
            synchronized (sem) {
                sem.notifyAll();
            }
        }

        public int getPingResult() {
            return pingResult;
        }

        /**
         * The code is written before the lock is taken, but pingDone and the notify happen under
         * sem, so query reads the code only after acquiring sem and seeing pingDone.
         */
        public void setPingResult(int pingResult) {
            this.pingResult = pingResult;
            synchronized (sem) {
                pingDone = true;
                sem.notifyAll();
            }
        }

        public PropertyHintList getPropertyList() {
            return propertyList;
        }

        /**
         * Filled in with the request's property hints only when a good system response arrives.
         */
        public void setPropertyList(PropertyHintList propertyList) {
            this.propertyList = propertyList;
        }
    }

    /**
     * This class holds the data required for sending a ping request to
     * the device using SNMP
     */
    static class PingRequest implements Observer {
        private SNMPDeviceData deviceData;
        private PropertyHintList propertyList;
        private PDUResponseListener responseListener;
        private String accessInfo;
        /**
         * SNMP version for the PDU; stays 1 unless a stored credential supplies another value.
         */
        int version = 1;
        /**
         * Becomes false only when the context came from preDefinedNames, which makes query store
         * that name after a success.
         */
        boolean isInCTS = true;
        /**
         * Stays null when the plug-in has no SNMP service, and sendPing then submits nothing.
         */
        SNMP snmpSession;
        /**
         * Chosen by getContextVersion; holds either a v3 profile or a community string.
         */
        SNMPContext snmpContext;
        private boolean isOpStatus = false;

        /**
         * Set only by abortPing; while true, update drops every response.
         */
        private boolean ignorePing;

        private SNMPEntity sourceEntity = null;
        private SNMPEntity targetEntity = null;

        /**
         * Once a good response has been seen, later responses that match no branch in update leave
         * the result unchanged.
         */
        private boolean gotGoodPingPDU = false;

        public PingRequest(SNMPDeviceData deviceData, PropertyHintList propertyList,
                           PDUResponseListener listener, String accessInfo, boolean isOpStatus) {
            this.deviceData = deviceData;
            this.propertyList = propertyList;
            this.responseListener = listener;
            this.accessInfo = accessInfo;
            this.isOpStatus = isOpStatus;

            // The session is looked up when the request is built, not at send time.
            ISNMP snmpService = SNMPAccessPointPlugin.getSNMPService();
            if (snmpService != null) {
                snmpSession = (SNMP)snmpService;
            }
        }

        /**
         * Picks credentials in a fixed order: first a type-4 identity carrying SNMPV3Credentials,
         * then a type-3 identity carrying SNMPCredential, then the first predefined community
         * name.
         */
        public void getContextVersion() {
            String userId = null;
            ArrayList<Integer> credentialTypes = new ArrayList<>();
            // Only the first identity returned is used in each lookup, even when the list holds
            // several.
            credentialTypes.add(Integer.valueOf(4));
            IUsmiClientService clientService = SNMPAccessPointPlugin.getClientService();
            List<IIdentity> identityList = clientService.getCredentials(accessInfo, ACCESS_TYPE, credentialTypes);
            if (identityList != null && identityList.size() > 0) {
                IIdentity identity = identityList.get(0);
                userId = identity.getUserPrincipal();
                // An identity without a credential, or with a credential of another class, leaves
                // snmpContext null and drops through to the community lookup.
                if (identity.hasCredential()) {
                    ICredential credential = identity.getCredential();
                    if (credential instanceof SNMPV3Credentials) {
                        SNMPV3Credentials v3Cred = (SNMPV3Credentials)credential;
                        // The version is taken from the credential, so the PDU version follows
                        // what was stored rather than being forced to 3.
                        version = v3Cred.getVersion();
                        SNMPv3Profile profile = new SNMPv3Profile();
                        profile.setProfileName(v3Cred.getProfilename());
                        profile.setUserName(userId);
                        profile.setAuthProtocol(v3Cred.getAuthenticationprotocol());
                        // Both passwords are converted with toCharArray, so either one being null
                        // throws NullPointerException out of sendPing and query.
                        profile.setAuthenticationPassword(v3Cred.getAuthenticationPassword().toCharArray());
                        profile.setPrivProtocol(v3Cred.getPrivacyprotocol());
                        profile.setPrivacyPassword(v3Cred.getPrivacypassword().toCharArray());
                        snmpContext = new SNMPContext(profile);
                    }
                }
            }

            // Fall back to a community credential
            if (snmpContext == null) {
                // Reuses the list by swapping its single entry from 4 to 3, so the second lookup
                // asks for community credentials only.
                credentialTypes.remove(0);
                credentialTypes.add(Integer.valueOf(3));
                identityList = clientService.getCredentials(accessInfo, ACCESS_TYPE, credentialTypes);
                if (identityList != null && identityList.size() > 0) {
                    IIdentity identity = identityList.get(0);
                    if (identity.hasCredential()) {
                        ICredential credential = identity.getCredential();
                        if (credential instanceof SNMPCredential) {
                            SNMPCredential snmpCred = (SNMPCredential)credential;
                            // A stored community credential may give version 1 or 2; sendPing
                            // rejects it if the community string is null.
                            version = snmpCred.getVersion();

                            snmpContext = new SNMPContext(snmpCred.getCommunity());
                        }
                    }
                }
            }
            // Last resort: the first predefined community name, not yet stored as a credential
            if (snmpContext == null && preDefinedNames != null && !preDefinedNames.isEmpty()) {
                // version keeps its default 1 here, so a predefined name is always sent with
                // version 1.
                snmpContext = new SNMPContext(preDefinedNames.get(0));
                isInCTS = false;
            }
        }

        /**
         * Builds the target and source entities, chooses a context and submits the GET PDU;
         * results arrive later through update, except for the early failures that set 3 directly.
         */
        private void sendPing() {
            final String sourceMethod = "setPing";

            // The target is built from the whole accessInfo string and then given the port that
            // query parsed into deviceData.
            targetEntity = new SNMPEntity(accessInfo);
            if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINE)) {
                SNMPServiceAccessPoint.logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                                                   "building targetEntity from accessInfo, accessInfo =  " + accessInfo);
            }
            targetEntity.SetPort(deviceData.getPort());

            // Must run before the checks below, since it sets snmpContext, version and isInCTS.
            getContextVersion();

            // Fails fast when no usable context exists: no context, a v1 or v2 context without a
            // community, or a v3 context without a profile.
            if (snmpContext == null || ((version == 1 || version == 2) && snmpContext.getContext() == null) ||
                (version == 3 && snmpContext.getProfile() == null)) {
                if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINEST)) {
                    SNMPServiceAccessPoint.logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                                       "snmpContext is : " + snmpContext + "\t" +
                                                       "snmpVersion = " + version + "\t" +
                                                       "snmpContext.getcontext = " +
                                                       (snmpContext == null ? "null" : snmpContext.getContext()) +
                                                       "\t" +
                                                       "snmpContext.getProfile: " +
                                                       (snmpContext == null ? "null" : snmpContext.getProfile()));
                }
                // Setting the result here wakes query at once instead of letting it wait for the
                // full timeout.
                responseListener.setPingResult(3);
                return;
            }

            // Local entity of Local address
            InetAddress localAddress = null;
            try {
                // The source entity uses the address of the local host; if that cannot be resolved
                // the ping fails with 3.
                localAddress = InetAddress.getLocalHost();
                sourceEntity = new SNMPEntity(localAddress.getHostAddress());
            } catch (UnknownHostException exception) {
                SNMPServiceAccessPoint.logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                                   "Ping request failed to get local address " + exception.toString());
                responseListener.setPingResult(3);
                return;
            }

            // A GET request for the system group objects
            SNMPPDU pingPDU = new SNMPPDU(160, this);
            pingPDU.setVersion(version);
            // Six variable bindings with index 0, added in this order; update checks the response
            // items by position 1 to 6 in the same order.
            pingPDU.AddVblItem(0, "1.3.6.1.2.1.1.1.0");
            pingPDU.AddVblItem(0, "1.3.6.1.2.1.1.2.0");
            pingPDU.AddVblItem(0, "1.3.6.1.2.1.1.3.0");
            pingPDU.AddVblItem(0, "1.3.6.1.2.1.1.4.0");
            pingPDU.AddVblItem(0, "1.3.6.1.2.1.1.5.0");
            pingPDU.AddVblItem(0, "1.3.6.1.2.1.1.6.0");

            if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINEST)) {
                SNMPServiceAccessPoint.logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                                   "Sending ping request to " + deviceData.getIpAddress());
                SNMPServiceAccessPoint.logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                                                   "\n" +
                                                   "  " + sourceEntity.GetAddress() + "\n" +
                                                   "  " + sourceEntity.GetPort() + "\n" +
                                                   "  " + sourceEntity.getAddressListLength() + "\n" +
                                                   "  " + sourceEntity.getAddressList() + "\n" +
                                                   "  " + targetEntity.GetAddress() + "\n" +
                                                   "  " + targetEntity.GetPort() + "\n" +
                                                   "  " + targetEntity.getAddressListLength() + "\n" +
                                                   "  " + targetEntity.getAddressList() +
                                                   "\n snmpContext. " + snmpContext.getContext() +
                                                   "\n pingPDU = " + pingPDU.getVersion());
            }

            // The version is bounded to 1..3; a stored credential with any other version reaches
            // the else branch.
            if (snmpSession != null && version > 0 && version <= 3 && snmpContext != null) {
                int snmpPduResult =
                    snmpSession.SubmitPDU(sourceEntity, targetEntity, snmpContext, pingPDU);
                // The submit code is only logged; the ping result itself still comes from update.
                SNMPServiceAccessPoint.logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                                   "snmpPduResult for switchSnmpRequestAccess= " + snmpPduResult);
            } else {
                // No ping result is set in this branch, so query waits until its deadline and then
                // reads the starting value 1.
                if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINE)) {
                    SNMPServiceAccessPoint.logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                                                       "Fail to query snmp. " +
                                                       "snmpVersion= " + version +
                                                       ", snmpContext = " + snmpContext);
                }
            }
        }


        /**
         * Read by query after the wait to decide whether updateCTS should run.
         */
        public boolean isInCTS() {
            return isInCTS;

        }

        public int getVersion() {
            return version;
        }

        public SNMPContext getSnmpContext() {
            return snmpContext;
        }

        /**
         * Only sets ignorePing, which update checks before doing anything else.
         */
        private void abortPing() {
            ignorePing = true;
        }

        /**
         * Turns the PDU's callback into a status code on the listener: 3 for a timeout or a
         * mismatched engine ID, 5 for a full and correct system response, 9 for a bad response.
         */
        @Override
        public void update(Observable o, Object arg) {
            final String sourceMethod = "update";

            // Ignored responses leave the listener untouched, so a waiting query sees only its
            // timeout.
            if (!ignorePing) {
                SNMPPDU pdu = (SNMPPDU)o;
                // A timed-out PDU is checked first, before any response PDU is read.
                if (pdu.IsTimedOut()) {
                    SNMPServiceAccessPoint.logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                                       "Ping request timed out to " + deviceData.getIpAddress());
                    responseListener.setPingResult(3);
                } else {
                    SNMPPDU rsp = pdu.GetResponsePDU();
                    // For a v3 response, a known engine ID that differs from the one in deviceData
                    // counts as a failure; both IDs are compared as strings converted from their
                    // bytes.
                    if (rsp != null && rsp.getVersion() == 3 && rsp.getEngineID() != null && deviceData.getEngineID() != null &&
                        !IntelByteBuffer.BytesToString(deviceData.getEngineID()).equals(IntelByteBuffer.BytesToString(rsp.getEngineID()))) {
                        if (SNMPServiceAccessPoint.logger.isLoggable(Level.INFO)) {
                            SNMPServiceAccessPoint.logger.logp(Level.INFO, CLASSNAME, sourceMethod,
                                                               "Ping request failed. Ping request got different engineID for " +
                                                               deviceData.getIpAddress());
                        }
                        responseListener.setPingResult(3);
                    } else if (rsp != null && rsp.GetError() == 0 &&
                               rsp.GetVblCount() == 6) {
                        // All six names and types must match in order; a single wrong type, such
                        // as a changed type on item 3, leads to 9.
                        if (rsp.GetVblItemName(1).equals("1.3.6.1.2.1.1.1.0") &&
                            rsp.GetVblItemType(1) == 4 &&
                            rsp.GetVblItemName(2).equals("1.3.6.1.2.1.1.2.0") &&
                            rsp.GetVblItemType(2) == 6 &&
                            rsp.GetVblItemName(3).equals("1.3.6.1.2.1.1.3.0") &&
                            rsp.GetVblItemType(3) == 67 &&
                            rsp.GetVblItemName(4).equals("1.3.6.1.2.1.1.4.0") &&
                            rsp.GetVblItemType(4) == 4 &&
                            rsp.GetVblItemName(5).equals("1.3.6.1.2.1.1.5.0") &&
                            rsp.GetVblItemType(5) == 4 &&
                            rsp.GetVblItemName(6).equals("1.3.6.1.2.1.1.6.0") &&
                            rsp.GetVblItemType(6) == 4) {

                            if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINEST)) {
                                SNMPServiceAccessPoint.logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                                                   "Ping system PDU Response received from " +
                                                                   deviceData.getIpAddress());
                            }

                            // Set before the listener is updated, so any response that arrives
                            // afterwards cannot turn the result into a failure through the last
                            // branch.
                            gotGoodPingPDU = true;

                            // Save the property list and set the ping result
                            responseListener.setPropertyList(propertyList);
                            // This setPingResult call is the only one that sets 5, which is what
                            // lets query store an untested community name.
                            responseListener.setPingResult(5);
                            if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINEST)) {
                                SNMPServiceAccessPoint.logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                                                   "Setting ping result to ResourceCollectionStatus.SUCCEEDED (5 for " +
                                                                   deviceData.getIpAddress());
                            }
                        } else {
                            SNMPServiceAccessPoint.logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                                               "Ping request failed (bad VBL items) to " +
                                                               deviceData.getIpAddress());
                            // A response without errors and with six items, but with wrong names
                            // or types, is reported as 9 even after an earlier good response.
                            responseListener.setPingResult(9);
                        }
                    } else if (!gotGoodPingPDU) {
                        if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINEST)) {
                            SNMPServiceAccessPoint.logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                                               "Ping request failed (bad response, err = " +
                                                               (rsp == null ? "null" : String.valueOf(rsp.GetError())) + ", vbl count = " +
                                                               (rsp == null ? "null" : String.valueOf(rsp.GetVblCount())) + ") to " +
                                                               deviceData.getIpAddress());
                        }
                        // Covers a null response, an error code or a wrong item count; skipped
                        // once a good response has been seen.
                        responseListener.setPingResult(9);
                    }
                }
            } else {
                // Only logged; no status is written for an aborted request.
                if (SNMPServiceAccessPoint.logger.isLoggable(Level.FINEST)) {
                    SNMPServiceAccessPoint.logger.logp(Level.FINEST,
                                                       CLASSNAME, sourceMethod,
                                                       "Ignoring outstanding ping request to " + deviceData.getIpAddress());
                }
            }
        }
    }
}
