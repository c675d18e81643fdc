/*
 * Singleton query processor that answers element property queries by delegating to
 * RemoteMEPUtilities with resource type System, the requested OIDs and property keys. It returns a
 * map from OID to a property-key map. Empty input and remote failures both give an empty map, and
 * the failures are logged as severe.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.RemoteMEPUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElementQueryProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteMEPQueryProcessor implements IManageableElementQueryProcessor {

    private static final String CLASSNAME = RemoteMEPQueryProcessor.class.getName();
    private static final Logger logger = HMSLogger.getInstance();
    /**
     * Created on first getInstance call; the synchronized method and the private constructor keep
     * it to one instance.
     */
    private static RemoteMEPQueryProcessor remoteMEPQueryProcessorInstance = null;

    private RemoteMEPQueryProcessor() {
    }

    public static synchronized RemoteMEPQueryProcessor getInstance() {
        if (remoteMEPQueryProcessorInstance == null) {
            remoteMEPQueryProcessorInstance = new RemoteMEPQueryProcessor();
        }
        return remoteMEPQueryProcessorInstance;
    }

    /**
     *
     * @param oids - OIDs of the MEPs
     * @param properties - array of property keys
     * @return map of resource OID to the resource properties
     */
    @Override
    public Map<Long, Map<String, Property>> query(Collection<Long> oids, String... properties) {
        String methodName = "query";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }
        
        // Map to store the resource OID and the resource properties key and Objects
        Map<Long, Map<String, Property>> result = new HashMap<Long, Map<String, Property>>();                

        // The collection is copied into a List because RemoteMEPUtilities takes one; oids itself
        // must be non-null since isEmpty is called on it.
        List<Long> oidsList = new ArrayList<Long>();
        if (!oids.isEmpty()) {
            oidsList.addAll(oids);
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName, "oids is empty");
            }
            return result;
        }
        // On either exception, result keeps the empty HashMap assigned above, so callers see
        // failure the same way as no matches.
        try {
            // The property keys are passed through unchanged; calling with no keys sends a
            // zero-length array.
            RemoteMEPUtilities remoteMEPUtilities = new RemoteMEPUtilities("System", oidsList, properties);
            result = remoteMEPUtilities.getProperties();
        } catch (ResourceCollectionException e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCollectionException occured", e);
        } catch (IOException e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "IOException occured", e);
        }
        
        // An empty result returns early and skips the exiting trace, so FINER logs show an entry
        // without a matching exit.
        if (result.isEmpty()) {
            if (logger.isLoggable(Level.FINEST)) {logger.logp(Level.FINEST, CLASSNAME, methodName, "result is empty");}
            return result;
        }
        
        if (logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, methodName);}

        return result;
    }

}
