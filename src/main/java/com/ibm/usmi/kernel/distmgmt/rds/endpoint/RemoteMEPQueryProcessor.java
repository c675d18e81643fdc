package com.ibm.usmi.kernel.distmgmt.rds.endpoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElementQueryProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of {@link IManageableElementQueryProcessor} that queries
 * the properties of systems which are part of a remote domain server.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteMEPQueryProcessor implements IManageableElementQueryProcessor
{
    /**
     * The simple class name, not the fully qualified one, appears in log records.
     */
    private static final String CLASSNAME =
	    RemoteMEPQueryProcessor.class.getSimpleName();
    /**
     * instance
     */
    private static RemoteMEPQueryProcessor remoteMEPQueryProcessorInstance =
	    null;

    /**
     * Logger
     */
    private static final Logger logger =
            Logger.getLogger("com.ibm.usmi.kernel.distmgmt.rds.endpoint.RemoteMEPQueryProcessor");

    /**
     * type of resource collection to query
     */
    private static final String SYSTEM_TYPE = "System";

    /**
     * private constructor so that one can only get the instance of the class
     * using {@link #getInstance()}
     */
    private RemoteMEPQueryProcessor()
    {
    }

    /**
     * To get the instance of the {@link RemoteMEPQueryProcessor} class
     * 
     * @return an instance of the {@link RemoteMEPQueryProcessor} class
     */
    public synchronized static RemoteMEPQueryProcessor getInstance()
    {
        // The method is synchronized, so concurrent first callers share one instance.
        if (remoteMEPQueryProcessorInstance == null) remoteMEPQueryProcessorInstance =
                new RemoteMEPQueryProcessor();
        return remoteMEPQueryProcessorInstance;
    }

    /**
     * Queries the given properties of the given OIDs on the remote server.
     * 
     * @param oids
     *            List of OIDs for which the properties need to be queried
     * @param properties
     *            List of property names, which need to be queried for the input
     *            oids
     * @return Map of OID, Property Name, and the Property Object
     * 
     */
    @Override
    public Map<Long, Map<String, Property>> query(Collection<Long> oids,
            String... properties)
    {
        final String method = "query";
        if (logger.isLoggable(Level.FINER))
        {
		logger.entering(CLASSNAME, method);
	    }

        // Returned as it stands on early exits and when the remote call fails, so callers get an
        // empty map, never null.
        Map<Long, Map<String, Property>> result =
                new HashMap<Long, Map<String, Property>>();
        // oids must not be null, since isEmpty is called on it. The copy gives RemoteMEPUtilities
        // a List whatever Collection type was passed.
        List<Long> oidsList = new ArrayList<Long>();
        if (!oids.isEmpty())
        {
            oidsList.addAll(oids);
        }
        else
        {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.WARNING,
                    CLASSNAME,
                    method,
                    "oids is empty");
            return result;
        }
        try
        {
            // Every property is queried against the "System" resource type. The map from
            // getProperties replaces the empty one.
            result =
                    new RemoteMEPUtilities(SYSTEM_TYPE, oidsList, properties).getProperties();
        }
        catch (ResourceCollectionException rce)
        {
            // Both failure types are logged rather than rethrown, so result keeps the empty map
            // from above.
            if (logger.isLoggable(Level.SEVERE)) logger.logp(
                    Level.SEVERE,
                    CLASSNAME,
                    method,
                    "ResourceCollectionException occured",
                    rce
                    );
        }
        catch (IOException ioe)
        {
            if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE,
                    CLASSNAME,
                    method,
                    "IOException occured",
                    ioe
                    );
        }

        if (result.isEmpty())
        {
            // This should happen when an empty oid list is sent or we
            // have an issue in the code while retrieving the status lines
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST,
                    CLASSNAME,
                    method,
                    "result is empty");
            return result;
        }
        // Exit is logged only for a non-empty result, because the empty case has already returned
        // above.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, method);
        }
        return result;
    }
}
