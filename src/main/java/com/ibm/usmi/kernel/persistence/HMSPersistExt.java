/*
 * Runs as a persistence extension that does real work only for the Restore operation, where it
 * deletes GenericNetworkDevice resources whose RemoteServer and RemoteOID attributes are both set.
 * execute stores the caller's Writer in the messages field, and every private step writes its
 * progress text there, so those steps rely on execute having set it first. doRestore queries the
 * caching service for matching references; when any are found, the ElementStorage row of each one
 * is removed through a JPA EntityManager, and the resources themselves are then removed from the
 * caching service. Most failures are only logged, and a ResourceCachingException during resource
 * removal is the one case that turns the result into Failure.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.persistence.jpa.extensions.ElementStorage;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

/**
 * PersistenceExtension implementation to handle updates to HMS.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class HMSPersistExt implements IPersistenceExtension
{
    private static final Logger logger = 
            Logger.getLogger(HMSPersistExt.class.getName());
    private static final String CLASSNAME =
            HMSPersistExt.class.getName();
    
    /**
     * Resource type name given to the caching-service query, so only resources of this type can
     * match.
     */
    private static final String RSCTYPE_GND = "GenericNetworkDevice";
    
    /**
     * Taken once per instance from the shared singleton and used both to query for the references
     * and to remove them.
     */
    private final BaseResourceCachingService rcService = 
            BaseResourceCachingService.getInstance();
    
    /**
     * Filled lazily on the first deleteElementStorageEntries call and reused by later calls on
     * this instance.
     */
    private IJPAServices connectionmanager = null;
    
    /**
     * Replaced on each execute call and read by every private step; it stays null until execute
     * runs, and the private methods depend on it being set.
     */
    private Writer messages = null;

    /**
     * Save, Migrate and Reset only log a line. Restore reports the restore image version, runs
     * doRestore and returns its result. Any other operation leaves the result at Success.
     */
    @Override
    public ReturnCode execute(Operation op, Writer messages, String payloadLocation)
    {
        String methodName = "execute";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "execute");
        }
        // set reference
        this.messages = messages;
        
        // An IOException from a progress write ends the Restore branch early. If it happens before
        // doRestore, the result stays Success. If it happens on the final write, the value
        // returned by doRestore is kept.
        ReturnCode rc = ReturnCode.Success;
        try
        {
            if ( op == Operation.Save )
            {
                logger.logp(Level.INFO, CLASSNAME, "execute", 
                            "Save operation: nothing to do." );
            }
            else if ( op == Operation.Migrate )
            {
                logger.logp(Level.INFO, CLASSNAME, "execute", 
                            "Migrate operation: nothing to do." );
            }
            else if ( op == Operation.Reset )
            {
                logger.logp(Level.INFO, CLASSNAME, "execute", 
                            "Reset operation: nothing to do." );
            }
            else if ( op == Operation.Restore )
            {
                messages.write("HMSPersistExt: restore image version is " + 
                        PersistentDataService.get_restoreImageVersion() + ".\n");
                messages.write("HMSPersistExt: Restore operation: start " +
                               "migration....\n");
                logger.logp(Level.INFO, CLASSNAME, "execute", 
                            "Restore operation: start " +
                            "migration....\n" );
                rc = doRestore();
                messages.write("HMSPersistExt: Restore operation: migration " +
                               "complete.\n");
            }
        } 
        catch (IOException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, 
                                        "execute", 
                                        "IOException while write messages",
                                        e);
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "execute", rc);
        }

        return rc;
    }
    
    /**
     * Deletes only when the query returned at least one reference. A null result, which is what a
     * failed query gives, and an empty array are both treated as nothing to migrate and yield
     * Success.
     */
    private ReturnCode doRestore()
    {
        String methodName = "doRestore";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "doRestore");
        }
        ReturnCode returnCode = ReturnCode.Success;
        
        // get reference generic network devices
        ResourceReference[] gndResRefs = getGenericNetworkDeviceResources();
        
        if(gndResRefs != null && gndResRefs.length > 0)
        {
            returnCode = deleteGenericNetworkDeviceResources(gndResRefs);
        }
        else
        {
            // The log line is emitted only when FINER is enabled, but the writer message below is
            // written either way.
            if (logger.isLoggable(Level.FINER))
            {
                logger.logp( Level.INFO,
                            CLASSNAME,
                            methodName,
                            "No GenericNetworkDevice resources corresponding to Reference MEPs are found for migration.");
            }
            try
            {
                messages.write("HMSPersistExt: No GenericNetworkDevice resources corresponding to Reference MEPs are found for migration.\n");
            } 
            catch (IOException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, 
                                        "doRestore", 
                                        "IOException while write messages",
                                        e);
            }
        }
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName, returnCode);
        }
        return returnCode;
    }

    /*
     * Get the GenericNetworkDevice resources corresponding to Reference MEPs
     * entries from the database
     */
    private ResourceReference[] getGenericNetworkDeviceResources()
    {
        String methodName = "getGenericNetworkDeviceResources";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getGenericNetworkDeviceResources");
        }
        // get reference resource criterias
        String query = "RemoteServer is-not-null && RemoteOID is-not-null";
        // Matches only GenericNetworkDevice resources that have both RemoteServer and RemoteOID
        // set.
        ResourceListCriteria resLC = new ResourceListCriteria(RSCTYPE_GND, 
                                                              null, query);
        // Stays null if the caching service throws, or if the first progress write throws before
        // the query runs. A write failure after the query still returns the fetched references.
        ResourceReference[] gndResRefs = null;
        try
        {
            messages.write("HMSPersistExt: Querying ResourceCachingService " +
                           "for GenericNetworkDevice resources corresponding " +
                           "to reference MEPs.\n");
            // try to find these resources
            gndResRefs = rcService.getResourceReferences(resLC);
            // A null result and an empty array are reported the same way, as no resources found.
            if(gndResRefs == null || gndResRefs.length == 0)
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logger.logp(Level.INFO,
                                CLASSNAME,
                                "getGenericNetworkDeviceResources",
                                "There are no GenericNetworkDevice resources corresponding to reference MEPs found.\n");
                }
                messages.write("HMSPersistExt: There are no GenericNetworkDevice resources corresponding to reference MEPs found.");
            }
            else
            {
                messages.write("HMSPersistExt: " + gndResRefs.length + 
                               " GenericNetworkDevice resources corresponding " +
                               "to reference MEPs are found.\n");
            }
        } 
        catch(ResourceCachingException e)
        {
            logger.logp( Level.SEVERE,
                        CLASSNAME,
                        "getGenericNetworkDeviceResources",
                        "ResourceCachingException while querying GenericNetworkDevice resources corresponding to reference MEPs",
                        e );
        } 
        catch (IOException e)
        {
            logger.logp( Level.SEVERE,
                        CLASSNAME,
                        "getGenericNetworkDeviceResources",
                        "IOException while write messages",
                        e );
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getGenericNetworkDeviceResources");
        }
        return gndResRefs;
    }
    
    /*
     * Delete the GenericNetworkDevice resources corresponding to Reference MEPs
     */
    private ReturnCode deleteGenericNetworkDeviceResources(ResourceReference[] gndResRefs)
    {
        String methodName = "deleteGenericNetworkDeviceResources";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "deleteGenericNetworkDeviceResources");
        }
        
        // we need to first remove the ElementStorage entries for each resource
        deleteElementStorageEntries(gndResRefs);

        // The ElementStorage deletion above always finishes before this block. Its per-entry
        // failures are only logged, so resource removal goes ahead even if some entries were not
        // deleted.
        try
        {
            messages.write("HMSPersistExt: Removing GenericNetworkDevice " +
                           "resources corresponding to reference MEPs.\n");
            // Removes the whole array in one call. A ResourceCachingException here is the only
            // path in this method that returns Failure.
            rcService.removeResources(gndResRefs);

            if (logger.isLoggable(Level.FINER))
            {
                logger.logp(Level.INFO,
                            CLASSNAME,
                            "deleteGenericNetworkDeviceResources",
                            "GenericNetworkDevice resources corresponding to reference MEPs are removed.\n");
            }
            messages.write("HMSPersistExt: Removing GenericNetworkDevice " +
                           "resources corresponding to reference MEPs complete.\n");
        } 
        catch(ResourceCachingException e)
        {
            logger.logp( Level.SEVERE,
                         CLASSNAME,
                        "deleteGenericNetworkDeviceResources",
                        "ResourceCollectionException while removing GenericNetworkDevice resources corresponding to reference MEPs",
                         e );
            try
            {
                messages.write("HMSPersistExt: ResourceCollectionException while removing GenericNetworkDevice resources corresponding to reference MEPs: " + e.getMessage() + ".\n");
            } catch (IOException e1)
            {
                logger.logp( Level.SEVERE,
                             CLASSNAME,
                             "deleteGenericNetworkDeviceResources",
                             "IOException while write messages",
                             e1 );
                
            }
            // Returning here skips the FINER exiting trace at the end of the method.
            return ReturnCode.Failure;
        } catch (IOException e)
        {
            // A failed progress write is only logged and Success is still returned. If the first
            // write fails, removeResources is never reached, yet the method still reports Success.
            logger.logp(Level.SEVERE, CLASSNAME, 
                    "deleteGenericNetworkDeviceResources", 
                    "IOException while write messages",
                    e);
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "deleteGenericNetworkDeviceResources");
        }
        return ReturnCode.Success;
    }
    
    /*
     * Removes ElementStorage entries corresponding to the references
     * @param resReferences Array of ResourceReferences
     */
    private void deleteElementStorageEntries(ResourceReference[] resReferences)
    {
        String methodName = "deleteElementStorageEntries";
        
        // The connection manager is fetched only once and kept in the field for later calls.
        if (connectionmanager == null)
        {
            connectionmanager =
                                EntityManagerConnectionManager
                                                              .getInstance();

        }
        
        // A failed progress write here is ignored, so the deletions still run.
        try
        {
            messages.write("HMSPersistExt: Removing ElementStorage entries " +
            		       "associated with GenericNetworkDevice resources " +
            		       "corresponding to reference MEPs.\n");
        } catch (IOException e1)
        {
            // Unexpected
        }
        
        // Create Entity Manager
        EntityManager em =
                           connectionmanager.createEntityManager(IJPAServices.ConnectionType.CONCURRENT_UPDATE);

        // Each reference's internal id is used as the ElementStorage primary key for the lookup.
        Long oid;
        // Each entry has its own try block. A failed lookup or removal for one id is logged, and
        // the loop moves on to the next id.
        for ( ResourceReference resource : resReferences )
        {
            // attempt to find persisted resources
            oid =
                  resource.getInternalId();
            try
            {
                ElementStorage es =
                                    em.find(ElementStorage.class, oid);
                if (logger.isLoggable(Level.FINER))
                {
                    logger.logp( Level.FINER,
                        CLASSNAME,
                        methodName,
                        "Found ElementStore for " + oid +
                                ": " + es.toString() );
                }
                em.remove(es);
            }
            catch (NoResultException nre)
            {
                logger.logp( Level.SEVERE,
                             CLASSNAME,
                             methodName,
                             "NoResultException occured when querying for oid "
                                     + oid
                                     +
                                     ". Exception message"
                                     + nre.toString() );
            }
            catch (Exception e)
            {
                logger.logp( Level.SEVERE,
                             CLASSNAME,
                             methodName,
                             "Exception occured when querying for oid "
                                     + oid
                                     +
                                     ". Exception message"
                                     + e.toString() );
            }
        }
        // The EntityManager is closed once, after all references have been handled.
        em.close();
        em = null;
        try
        {
            messages.write("HMSPersistExt: Removing ElementStorage entries " +
            		       "corresponding to reference MEPs complete .\n");
        } catch (IOException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, 
                    methodName, 
                    "IOException while write messages",
                    e);
        }
    }
}
