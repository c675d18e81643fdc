/*
 * Exposes the single collection ID DISCOVERED_SYSTEMS to the navigator, builds
 * DiscoveredSystemsCollection instances from request parameters and gates access on the systems
 * discovery task permission. getCollection picks the key from the session, from a "seed="
 * parameter or from the first parameter, in that order of checks. Any other collection ID yields
 * null.
 */
package com.ibm.usmi.console.discovery.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IPermission;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscoveryNavModelExtension extends NavModelExtensionAdapter {
    public static final String MODEL_ID = "USMI";

    public static final String DISCOVERED_SYSTEMS = "DISCOVERED_SYSTEMS";

    public static final String IPADDR1_PARM = "IPADDR1";
    public static final String IPADDR2_PARM = "IPADDR2";
    public static final String HOSTNAME_PARM = "HOSTNAME";

    private static final String[] IDS = { DISCOVERED_SYSTEMS };
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.discovery");

    public String[] getCollectionIds() {
        return IDS;
    }

    public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
        INavCollection collection = null;
        logger.finest("DiscoveryNavModelExtension - getCollection() - starting");
        // Any other collection ID falls through and returns null.
        if (collectionId.equals(DISCOVERED_SYSTEMS)) {
            // If parms is empty, come up with our own key
            if (parms == null || parms.length == 0) {
                // Without parameters the current thread's session ID becomes the collection key,
                // so one session maps to one registry entry.
                IThreadContext context = ThreadContextService.getCurrent();
                String key = context.getSessionId();
                collection = new DiscoveredSystemsCollection(key);
            }

            else {
                boolean isDojo = false;
                // A single entry containing "seed=" switches to the three-part parameter form.
                for (int i = 0; i < parms.length; i++) {
                    String key = parms[i];
                    if (key.indexOf("seed=") != -1) {
                        isDojo = true;
                        break;
                    }
                }
                if (isDojo) {

                    String params[] = new String[3];
                    for (int i = 0; i < parms.length; i++) {
                        String key = parms[i];
                        if (key.indexOf("seed=") != -1) {
                            key = key.substring(key.indexOf("=") + 1);
                            params[0] = key;
                        } else if (key.indexOf("targetValue") != -1) {
                            key = key.substring(key.indexOf("=") + 1);
                            params[1] = key;
                        } else if (key.indexOf("isHostname") != -1) {
                            key = key.substring(key.indexOf("=") + 1);
                            params[2] = key;
                        }
                    }
                    collection = new DiscoveredSystemsCollection(params);
                    return collection;

                } else {
                    // Only the first parameter is used as the key; the rest are ignored.
                    String key = parms[0];
                    logger.finest("DiscoveryNavModelExtension - getCollection() - calling DiscoveredSystemsCollection for key " + key);
                    collection = new DiscoveredSystemsCollection(key);
                }
            }
        }
        return collection;
    }

    /**
     * Checks if the caller has permission to manipulate the passed in resource.
     * 
     * @param user
     *            the ID of the caller
     * @param resourceId
     *            the ID of the collection being accessed
     * @return true or false
     */
    @Override
    public boolean isAuthorized(String user, String resourceId) {
        // Only DISCOVERED_SYSTEMS requires the discovery task permission; other IDs use the
        // adapter's default check.
        if (resourceId.equals(DISCOVERED_SYSTEMS)) {
            IPermission taskPermission = UsmiService.Authorization.getPermission("com.ibm.usmi.console.discovery.SystemsDiscoveryTask");
            return UsmiService.Authorization.checkPermission(user, taskPermission);
        }
        return super.isAuthorized(user, resourceId);
    }
}
