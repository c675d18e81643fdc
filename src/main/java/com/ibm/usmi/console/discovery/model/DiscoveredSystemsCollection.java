/*
 * Backs a navigator collection of discovered systems, each instance keyed by an identifier and
 * held in a static map so it can be looked up again by that key. One constructor only registers
 * the instance. The other also turns a hostname or IP target into a filter string, points the
 * instance's MEP listener at it, stores the listener ID as the "mepListenerID" attribute and
 * registers a discovery job listener. updateListener, clearListenerIPAddress and reset push
 * listener changes to the shared MEP listener utility. destroy unregisters both listeners and
 * drops the map entry.
 */
package com.ibm.usmi.console.discovery.model;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.kernel.discovery.DiscoveryMEPListenerUtility;
import com.ibm.usmi.services.discovery.IDiscoveryJobListener;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscoveredSystemsCollection extends DiscoveredSystemsAbstractCollection {
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.discovery");
    /**
     * Static registry shared by every instance; a later collection built with an existing key
     * replaces the earlier entry, and destroy removes the entry for its own key.
     */
    private static Map<String, DiscoveredSystemsCollection> collectionMap = new HashMap<String, DiscoveredSystemsCollection>();
    private String key; // unique identifier
    /**
     * Created in both constructors and never reassigned, so later methods use it without a null
     * check; updates replace its contents, not the object.
     */
    private DiscoveredSystemsCollectionDiscoveryMepListener mepListener;
    /**
     * Returned by getColumnPersistanceKey to identify this collection's saved column layout.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "DiscoveredSystems_62";
    // Resource types
    private static final String SYSTEM_RES_TYPE = "System";

    /**
     * Created lazily by registerAsDiscoveryJobListener, so it stays null for instances built from
     * a single key.
     */
    private DiscoveryJobListener discJobListener;

    /**
     * Only registers the instance under keyID; listener filters and job-listener registration are
     * left for later calls such as updateListener.
     */
    public DiscoveredSystemsCollection(String keyID) {
        key = keyID;
        mepListener = new DiscoveredSystemsCollectionDiscoveryMepListener();
        collectionMap.put(key, this); // store object instance for later
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Exiting constructor, key value " + keyID);
        }
    }

    /**
     * Expects params[0] as the key, params[1] as the target value and params[2] as "true" when the
     * target is a hostname; any other params[2], including null, treats params[1] as an IP address
     * or range.
     */
    public DiscoveredSystemsCollection(String[] params) {
        key = params[0];
        mepListener = new DiscoveredSystemsCollectionDiscoveryMepListener();
        collectionMap.put(key, this); // store object instance for later
        String filterInput = "";
        if ("true".equals(params[2])) {
            filterInput = getInputIPAddress(true, params[1]);
        } else {
            filterInput = getInputIPAddress(false, params[1]);
        }
        // Looks up the instance registered just above under the same key, so the reset and
        // listener update below act on this object.
        DiscoveredSystemsCollection coll = DiscoveredSystemsCollection.getCollection(key);
        if (coll == null) { // sanity check
            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "configureDiscovery()- DiscoveredSystemsCollection associated with key " + key + " is null");
            }
        } else {
            coll.reset();
            // Update the mep listener for the new discovery operation
            String listenerResourceType = null;
            listenerResourceType = (listenerResourceType == null) ? SYSTEM_RES_TYPE : listenerResourceType;
            // Passes true so the filter is applied as an IP address set rather than a profile ID.
            coll.updateListener(true, filterInput, listenerResourceType);
        }
        // Get the mep listener ID after the listener has been set up
        Integer id = getMEPDiscoveryListenerID();
        // Set the top level attribute in order to be able to retrieve the listener ID
        // from the taskListener for this collection.
        this.setAttribute("mepListenerID", id);
        // Register as a discovery job listener
        registerAsDiscoveryJobListener();
    }

    /**
     * Hostnames are stripped of backslashes and resolved to one address string, returning null if
     * resolution throws. Other values are standardized by IpAddrUtil, either as one address or as
     * "start-end". On a standardizing exception the error is logged and "" is returned.
     */
    private String getInputIPAddress(boolean hostname, String value) {

        String finalValue = value;
        String result = "";
        if (hostname) {
            String host = "";
            try {

                host = removeBackslashCharacters(finalValue);
                InetAddress addr = InetAddress.getByName(host);
                if (addr != null) {
                    result = addr.getHostAddress();
                }

            } catch (Exception e) {
                return null;
            }
        } else {
            try {
                if (finalValue.contains("-")) {
                    String start_ip = IpAddrUtil.standardizeIpString(finalValue.split("-")[0]);
                    String end_ip = IpAddrUtil.standardizeIpString(finalValue.split("-")[1]);
                    result = start_ip.concat("-").concat(end_ip);
                } else {
                    result = IpAddrUtil.standardizeIpString(finalValue);
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Unexpected exception caught standardizing: " + finalValue, e);
                }
            }

        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "getInputIPAddress returning: " + result);
        }
        return result;
    }

    /**
     * This method will register as a discovery job listener.
     */
    private void registerAsDiscoveryJobListener() {
        // The flag below keeps repeated calls from registering the same listener twice with the
        // utility.
        if (discJobListener == null) {
            discJobListener = new DiscoveryJobListener();
        }
        if (!discJobListener.isRegisteredAsJobListener()) {
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().registerDiscoveryJobListener(discJobListener);
            discJobListener.setRegisteredAsJobListener(true);
        }
    }

    /**
     * This method will unregister as a discovery job listener.
     */
    private void unregisterAsDiscoveryJobListener() {
        // Clears the flag so a later registerAsDiscoveryJobListener call can register the same
        // listener object again.
        if (discJobListener != null) {
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().unregisterDiscoveryJobListener(discJobListener);
            discJobListener.setRegisteredAsJobListener(false);
        }
    }

    /**
     * Returns null for a key that was never registered or has already been destroyed.
     */
    public static DiscoveredSystemsCollection getCollection(String keyID) {
        return collectionMap.get(keyID);
    }

    /**
     * Updates the mep listener.
     * 
     * @param ipAddress
     *            true: input is an ipaddress, false: input is a discovery profile ID
     * @param input
     *            either ip address or profile ID
     * @param resourceType
     *            the type of resource to discover
     */
    public void updateListener(boolean ipAddress, String input, String resourceType) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                    "Update listener for " + (ipAddress ? "IP value " : "profile ID ") + input + ", resource type " + resourceType + ", current mep listener ID "
                            + mepListener.getId());
        }
        if (ipAddress) {
            Set<String> set = new HashSet<String>();
            set.add(input);
            mepListener.setIpAddresses(set);
            mepListener.setResourceType(resourceType);
        } else {
            List<String> list = new ArrayList<String>();
            list.add(input);
            mepListener.setProfileIDs(list);
            // In the profile case the resource type argument is not used; it is derived from the
            // profile IDs instead.
            mepListener.setResourceType(DiscoveryMEPListenerUtility.getResourceTypeFromProfiles(mepListener.getProfileIDs()));
        }

        // The listener's ID may differ after this call, which is why callers read
        // getMEPDiscoveryListenerID only after updating.
        MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().updateDiscoveryMEPListener(mepListener);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, new StringBuilder().append("Done updating listener for ").append(ipAddress ? "IP value " : "profile ID ").append(input).append(", new mep listener ID=\"")
                    .append(mepListener.getId()).append("\"").append(", mep listener resource type=\"").append(mepListener.getResourceType()).append("\"").toString());
        }
    }

    /**
     * Removes all current nodes with notification, unregisters the MEP listener only when it holds
     * an ID, then resets the listener so a new discovery can reuse it.
     */
    public void reset() {
        removeNodesAndNotify(this.getAllNodes());
        if ((mepListener != null) && (mepListener.getId() != null)) {
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().unregisterDiscoveryMEPListener(mepListener);
        }
        mepListener.reset();
    }

    public Integer getMEPDiscoveryListenerID() {
        return mepListener.getId();
    }

    /**
     * Leaves the listener registered but with no IP filter and its query deferred.
     */
    public void clearListenerIPAddress() {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Clearing listener IP address, current mep listener ID: " + mepListener.getId());
        }
        mepListener.setIpAddresses(null);
        // defer query
        mepListener.setDeferQuery(true);
        MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().updateDiscoveryMEPListener(mepListener);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done clearing listener IP address, new mep listener ID: " + mepListener.getId());
        }
    }

    @Override
    public void destroy() throws NavException {
        // Parent cleanup runs first; the listeners are unregistered and the registry entry removed
        // afterwards.
        super.destroy();
        if ((mepListener != null) && (mepListener.getId() != null)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Begin unregistering mep listener ID " + mepListener.getId());
            }
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().unregisterDiscoveryMEPListener(mepListener);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "End unregistering mep listener ID " + mepListener.getId());
            }
        }
        // Safe to call when no job listener was ever created, since the helper checks for null.
        unregisterAsDiscoveryJobListener();
        collectionMap.remove(key);
    }

    @Override
    protected String getColumnPersistanceKey() {
        return COLUMN_PERSISTENCE_KEY;
    }

    /**
     * Mep listener implementation for this collection.
     */
    private class DiscoveredSystemsCollectionDiscoveryMepListener extends
            DiscoveredSystemsAbstractCollection.DiscoveredSystemsCollAbstractDiscoveryMEPListener {
        private DiscoveredSystemsCollectionDiscoveryMepListener() {
            super();
        }

        @Override
        protected String getDiscoveryMEPListenerName() {
            return "SystemsDiscoveryUI_MEPListener";
        }

    };

    /**
     * Drops every backslash and keeps all other characters in order, so "host\name" becomes
     * "hostname"; a null input throws from the StringBuffer constructor.
     */
    public static String removeBackslashCharacters(String input) {

        StringBuffer buffer = new StringBuffer(input);
        StringBuffer output = new StringBuffer();
        for (int x = 0; x < buffer.length(); x++) {
            if (buffer.charAt(x) != '\\') {
                output.append(buffer.charAt(x));
            }
        }
        return output.toString();
    }

    /**
     * Specific implementation for this model's collection.
     */
    private class DiscoveryJobListener implements IDiscoveryJobListener {
        /**
         * Tracks whether this listener is currently registered with the MEP listener utility.
         */
        private boolean registeredAsJobListener = false;

        public DiscoveryJobListener() {
        }

        public void setRegisteredAsJobListener(boolean registeredAsJobListener) {
            this.registeredAsJobListener = registeredAsJobListener;
        }

        public boolean isRegisteredAsJobListener() {
            return registeredAsJobListener;
        }

        @Override
        public void notifyDiscoveryJobActivated(long discoveryJobID, Integer mepIdToClone) {
            // Do nothing here.
        }

        @Override
        public void notifyDiscoveryJobCompleted(long discoveryJobID) {
            // Each completed job unregisters the collection's listener, so later jobs are not
            // reported unless it registers again.
            unregisterAsDiscoveryJobListener();
        }

    }
}
