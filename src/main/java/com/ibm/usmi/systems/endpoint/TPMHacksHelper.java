package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper operations that mirror relationships and resources of an operating system (ProtocolEndpoints,
 * RemoteServiceAccessPoints, installedOn) onto the computer system it runs on, and remove them again.
 */ 
@Copyright
 (
	"\n\nLicensed Materials - Property of Example Vendor\n\n" + 
	"(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Vendor Corp.\n\n\n"
)


/* ======================================================================
 * C O N S T A N T S
 * ======================================================================
*/

public class TPMHacksHelper
{
	protected static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");


/* ======================================================================
 * C O N S T R U C T A N D    F I N A L    M E M B E R S
 * ======================================================================
*/

   	protected TPMHacksHelper () { /* nop */ }

/* ======================================================================
 * P U B L I C    S E R V I C E    M E T H O D S
 * ======================================================================
*/

	/**
	 * Notification that a runsOn relationship involving the OS was inserted or updated.
	 * 
	 * @param endpoint the MEP representing the updated OS in the map
	 */
    public static void addedOSrunsOnServerRelationship(SystemsManageableEndpoint endpoint)
    {
		logger.log(Level.FINE, "Added runsOn reln for: {0}", endpoint);
		
		ResourceReference osRef = endpoint.getOperatingSystemReference();
		ResourceReference csRef = endpoint.getComputerSystemReference();

		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "osREf={0}, csRef={1}", new Object[] { osRef, csRef });

		// Mirroring needs both the OS and the server; with either missing nothing is changed.
		if (null == osRef || null == csRef)
			return;

		// All three steps add to one collection, and that collection is sent in one update call. A
		// caching failure there is only logged.
		ResourceCollection updates = new ResourceCollection();
		
		// duplicate any existing ProtocolEndpoints of the OS onto the server, too
		addedOShostsPERelationships(osRef, csRef, getOShostsPERelationships(osRef), updates);

		// mark the management IP PE as appropriate
		markAsManagementIPProtocolEndpoint
			( 
				endpoint, endpoint.getManagementIPAddress(), true, updates 
			);

		// create the RelationshipInstance to connect the OS to the server
		createOSinstalledOnServerRelationship(osRef, csRef, updates);

		try
		{
			endpoint.updateResourceCollection(updates);
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while creating or changing TPM hacked relationships/resources for: {0}", osRef);
			logger.log(Level.FINE, "Exception: ", rce);
		}
    }


	/**
	 * Moves the given hosts relationships that point at management RSAPs onto the computer system of the MEP.
	 *  
	 * @param endpoint the MEP whose computer system receives the relationships
	 * @param relationships the hosts relationships to consider
	 */
    public static void addedOShostsRSAPRelationships(SystemsManageableEndpoint endpoint, Collection<RelationshipInstance> relationships)
    {
	    ResourceCollection updates = new ResourceCollection();
	    ResourceReference csRef = endpoint.getComputerSystemReference();
	    
	    // Without a server there is nowhere to move the relationships to.
	    if (null == csRef)
	    	return;

	    // get relationships to mgmt rsaps and move those to the cs
	    relationships = getRelsToMgmtRSAPS(endpoint, relationships);

	    logger.log(Level.FINE, "Found these relationships to mgmt RSAPs: {0}", relationships);
	    
	    moveSAPHostsRelationshipsToSystem(csRef, relationships, updates);

	    try
	    {
	        endpoint.updateResourceCollection(updates);
	    }
	    catch (ResourceCachingException rce)
	    {
	        logger.log(Level.WARNING, "Exception while creating or changing TPM hacked OS hosts RSAP relationships for: {0}", endpoint);
	        logger.log(Level.FINE, "Exception: ", rce);
	    }
    }


	// Keeps, in input order, the relationships whose target RSAP carries the management IP
	// address. Relationships without a target, and all relationships when no management IP is
	// known, are dropped.
	protected static Collection<RelationshipInstance> getRelsToMgmtRSAPS (SystemsManageableEndpoint endpoint, Collection<RelationshipInstance> relationships)
	{
	    // get all the target references from the relationships
	    Collection<ResourceReference> rsapRefs = new HashSet<ResourceReference>();
	    for (RelationshipInstance rel : relationships)
	    {
		    ResourceReference target = rel.getTargetReference();
	
		    if (target != null)
			    rsapRefs.add(target);
	    }
	    // get the RSAPs (as resources) for these references
	    Collection<ResourceInstance> rsaps = 
		    getMgmtRSAPS(endpoint, DefaultSAPManageableEndpoint.getResourcesFromReferences(rsapRefs));
	    
	    rsapRefs = DefaultSAPManageableEndpoint.getReferencesFromResources(rsaps);
	    // the rels to mgmt RSAPs of this host
	    Collection<RelationshipInstance> mgmtRels =  new ArrayList<RelationshipInstance>();
	    for (RelationshipInstance rel : relationships)
	    {
		    ResourceReference rsapRef = rel.getTargetReference();
	
		    // The references are rebuilt from the filtered RSAPs, so a relationship is kept only
		    // if its target survived the IP test.
		    if (rsapRef != null && rsapRefs.contains(rsapRef))
			    mgmtRels.add(rel);
	    }
	    return mgmtRels;
	}





    /**
     * Process an update in which one or more accessedVia relationships were inserted between an OS and its RSAPs. 
     * Creates accessedVia relationships from the OS' server to those RSAPs that carry the management IP address.
     * 
     * @param endpoint the MEP to which the OS is attached
     * @param rsaps the RSAPs the OS is accessed via
     * 
     */
    public static void addedOSaccessedViaRSAPRelationships(SystemsManageableEndpoint endpoint, Collection<ResourceInstance> rsaps)
    {
		ResourceReference osRef = endpoint.getOperatingSystemReference();
		ResourceReference csRef = endpoint.getComputerSystemReference();
		
		if (null == osRef || null == csRef)
			return;

		//we get the ones only to the management ips
		rsaps = getMgmtRSAPS(endpoint, rsaps);

	    ResourceCollection updates = new ResourceCollection();
	    
		addedOSaccessedViaRSAPRelationships(osRef, csRef, rsaps, updates);
		
		try
	    {
	        endpoint.updateResourceCollection(updates);
	    }
	    catch (ResourceCachingException rce)
	    {
			logger.log(Level.WARNING, "Exception while creating or changing TPM hacked OS accessedVia RSAP relationships for: {0}", osRef);
			logger.log(Level.FINE, "Exception: ", rce);
	    }
    }


	/**
	 * Adds to the given ResourceCollection new accessedVia RelationshipInstances from the server to the given RSAP
	 * resources.
	 */
    protected static void addedOSaccessedViaRSAPRelationships(ResourceReference osRef, ResourceReference csRef, Collection<ResourceInstance> rsaps, ResourceCollection updates)
    {
		createComputerSystemAccessedViaRSAPRelationships
                    (
                            /*newCS*/   csRef,
                            DefaultSAPManageableEndpoint.getReferencesFromResources(rsaps),
                            updates
                    );
    }

	// With no management IP the result is empty. mgmtIP is the receiver of equals, so an RSAP
	// without an address never matches.
	protected static Collection<ResourceInstance> getMgmtRSAPS (SystemsManageableEndpoint endpoint, Collection<ResourceInstance> rsaps)
	{
		Collection<ResourceInstance> mgmtRSAPs = new HashSet<ResourceInstance>();
		String mgmtIP = endpoint.getManagementIPAddress();

		if (mgmtIP == null)
			return mgmtRSAPs;

		for (ResourceInstance rsap : rsaps)
		{
			if (mgmtIP.equals(DefaultSAPManageableEndpoint.getIPAddressFromRSAP(rsap)))
				mgmtRSAPs.add(rsap);
		}
		return mgmtRSAPs;
	}


    /**
     * Handles the notification about added OS-hosts-ProtocolEndpoint relationships by duplicating the
     * ProtocolEndpoints onto the server.
     * 
     * @param endpoint
     *            the MEP representing the TPM hacked resource in the map
     * @param rels
     *            the relationships whose ProtocolEndpoints are duplicated onto the server
     */
    public static void addedOShostsPERelationships (SystemsManageableEndpoint endpoint, Collection<RelationshipInstance> rels)
    {
        ResourceReference osRef = endpoint.getOperatingSystemReference();
        ResourceReference csRef = endpoint.getComputerSystemReference();

        if (null == osRef || null == csRef)
            return;

        ResourceCollection updates = new ResourceCollection();

        addedOShostsPERelationships(osRef, csRef, rels, updates);
        try
        {
            endpoint.updateResourceCollection(updates);
        }
        catch (ResourceCachingException rce)
        {
            logger.log(Level.WARNING, "Exception while creating or changing TPM hacked OS hosts PE relationships for: {0}", osRef);
            logger.log(Level.FINE, "Exception: ", rce);
        }
    }


	protected static void addedOShostsPERelationships(ResourceReference osRef, ResourceReference csRef, Collection<RelationshipInstance> rels, ResourceCollection updates)
	{
		duplicateProtocolEndpointRelationships(csRef, rels, updates);
	}

   /**
     * Removes the installedOn relationship that corresponds to the given runsOn relationship.
     * 
     * @param rel the runsOn relationship that was removed
     */
    public static void removedOSrunsOnServerRelationship(RelationshipInstance rel)
    {
        // In a runsOn relationship the OS is the source and the server the target.
        ResourceReference osRef = rel.getSourceReference();
        ResourceReference csRef = rel.getTargetReference();

        logger.log(Level.FINE, "Removed {0} runsOn {1} relationship", new Object[] { osRef, csRef });

        ResourceCollection updates = new ResourceCollection();

        updates.setRecursiveDelete(true);

        deleteOSinstalledOnServerRelationship(osRef, csRef, updates);

        try
        {
            // No endpoint is at hand here, so the shared caching service applies the update.
            SystemsManageableEndpoint.getRCSService().updateResourceCollection(updates);
        }
        catch (ResourceCachingException rce)
        {
            logger.log(Level.WARNING, "Exception while removing TPM hacked relationships/resources for: {0}", osRef);
            logger.log(Level.FINE, "Exception: ", rce);
        }
    }


    /**
     * Process an update in which one or more accessedVia relationships were removed between an OS and an RSAP. This
     * operation deletes the server's unprotected accessedVia relationships to those RSAPs and moves the related
     * hosts relationships back to the OS.
     * 
     * @param endpoint the MEP to which the OS is attached
     * @param rels the relationships that will be removed (to compute which ones to remove/leave)
     */
    public static void removedOSaccessedViaRSAPRelationships(SystemsManageableEndpoint endpoint, Collection<RelationshipInstance> rels)
    {
	    ResourceCollection updates = new ResourceCollection();
	    updates.setRecursiveDelete(true);
	    
	    ResourceReference osRef = endpoint.getOperatingSystemReference();
	    ResourceReference csRef = endpoint.getComputerSystemReference();

	    // No null checks are needed here. The callee returns on a null OS or empty input, and a
	    // null server makes it skip every relationship.
	    deleteComputerSystemRSAPRelationships(osRef, csRef, rels, updates);
	
	    try
	    {
	        endpoint.updateResourceCollection(updates);
	    }
	    catch (ResourceCachingException rce)
	    {
	        logger.log(Level.WARNING, "Exception while removing TPM hacked OS accessedVia RSAP relationships for: {0}", osRef);
	        logger.log(Level.FINE, "Exception: ", rce);
	    }
    }

    /**
     * Remove any ProtocolEndpoint resources represented by the given relationships. NOTE: This uses the
     * NotSystemsMEPOwned property to filter out ProtocolEndpoints created by something else.
     * 
     * @param rels
     *            the relationships to remove ProtocolEndpoints for
     * @param updates
     *            results are returned here
     */
    protected static void deleteOwnedPEsByRelationship (Collection<RelationshipInstance> rels, ResourceCollection updates)
    {
        // extract the targets from the relationships
        Collection<ResourceReference> peRefs = new HashSet<ResourceReference>();

        for (RelationshipInstance rel : rels)
        {
            peRefs.add(rel.getTargetReference());
        }

        // now we can just delete the PE resources
        deleteOwnedPEs(peRefs, updates);
    }


	public static void removedOShostsPERelationships(Collection<RelationshipInstance> rels)
	{
		ResourceCollection updates = new ResourceCollection();
		updates.setRecursiveDelete(true);

		// Only owned copies of the PEs targeted by these relationships are removed, and an empty
		// collection deletes nothing.
		deleteOwnedPEsByRelationship(rels, updates);

		try
		{
			SystemsManageableEndpoint.getRCSService().updateResourceCollection(updates);
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while removing TPM hacked OS hosts PE relationships");
			logger.log(Level.FINE, "Exception: ", rce);
		}
	}


	public static Collection<RelationshipInstance> getOShostsPERelationships(ResourceReference osRef)
	{
		RelationshipFilter relFilter = new RelationshipFilter("hosts");
		// osRef must not be null; it is dereferenced before any lookup.
		ResourceFilter osFilter = new ResourceFilter(osRef.getResourceId(), osRef.getResourceType());
		relFilter.setSourceResourceFilter(osFilter);

		ResourceFilter peFilter = new ResourceFilter("ProtocolEndpoint");
		relFilter.setTargetResourceFilter(peFilter);

		// put the expression in a list criteria
		RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
		rlCriteria.addRelationshipFilter(relFilter);

		// get the old ProtocolEndpoint relationships
		Collection<RelationshipInstance> peRels = new ArrayList<RelationshipInstance>();

		// A lookup failure is only logged. The caller gets an empty list and cannot tell it from
		// "no relationships".
		try
		{
			RelationshipInstance oldRels[] = SystemsManageableEndpoint.getRCSService().getRelationships(rlCriteria);
			Collections.addAll(peRels, oldRels);
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while trying to find ProtocolEndpoints related to {0}", osRef);
			logger.log(Level.FINE, "Exception:", rce);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "TPMHacksHelper: OS->hosts->PE relns for {0}: {1}", new Object[] { osRef, peRels });

		return peRels;
	}


	public static Collection<RelationshipInstance> getOShostsRSAPRelationships (ResourceReference osRef)
	{
		
		RelationshipFilter relFilter = new RelationshipFilter("hosts");
		ResourceFilter osFilter = new ResourceFilter(osRef.getResourceId(), osRef.getResourceType());
		relFilter.setSourceResourceFilter(osFilter);
	
		ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
		relFilter.setTargetResourceFilter(rsapFilter);
	
		// put the expression in a list criteria
		RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
		rlCriteria.addRelationshipFilter(relFilter);
	
		// get the old RSAP relationships
		Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
	
		try
		{
			RelationshipInstance oldRels[] = SystemsManageableEndpoint.getRCSService().getRelationships(rlCriteria);
			Collections.addAll(rsapRels, oldRels);
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while trying to find RSAPs related to {0}", osRef);
			logger.log(Level.FINE, "Exception:", rce);
		}
		
		return rsapRels;
	}
	
	
	public static Collection<RelationshipInstance> getOSaccessedViaRSAPRelationships(ResourceReference osRef)
	{
		
		RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
		ResourceFilter osFilter = new ResourceFilter(osRef.getResourceId(), osRef.getResourceType());
		relFilter.setSourceResourceFilter(osFilter);
	
		ResourceFilter peFilter = new ResourceFilter("RemoteServiceAccessPoint");
		relFilter.setTargetResourceFilter(peFilter);
	
		// put the expression in a list criteria
		RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
		rlCriteria.addRelationshipFilter(relFilter);
	
		// get the old accessedVia RSAP relationships
		Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
	
		try
		{
			RelationshipInstance oldRels[] = SystemsManageableEndpoint.getRCSService().getRelationships(rlCriteria);
			Collections.addAll(rsapRels, oldRels);
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while trying to find RSAPs related to {0}", osRef);
			logger.log(Level.FINE, "Exception:", rce);
		}
		
		// returns primary relationships only
		Collection<RelationshipInstance> primaryRels = new HashSet<RelationshipInstance>();
		Collection<RelationshipInstance> ignoreRels = new HashSet<RelationshipInstance>();
		// Suspect and dead relationships share one collection that is thrown away, so only primary
		// ones are returned. The HashSet drops repeats.
		SystemsManageableEndpoint.categorizeRelationships(rsapRels, /*primary*/ primaryRels, /*suspect*/ ignoreRels, /*dead*/ ignoreRels);

		return primaryRels;
	}


	protected static void createOSinstalledOnServerRelationship(ResourceReference osRef, ResourceReference csRef, ResourceCollection updates)
	{
		if (null == osRef || null == csRef)
			return;
	
		logger.log(Level.FINE, "Creating OS installedOn CS for OS={0} and CS={1}", new Object[] { osRef, csRef });
	
		// Created with no label. The matching deletion builds the same shape.
		RelationshipInstance newRel = new RelationshipInstance(/*no label*/null,
			/*RelType*/ "installedOn");
		newRel.setSourceReference(osRef);
		newRel.setTargetReference(csRef);
		
		updates.addRelationshipInstance("installedOn", newRel);
	}



    protected static void createComputerSystemAccessedViaRSAPRelationships (ResourceReference csRef, Collection<ResourceReference> rsaps, ResourceCollection updates)
    {
        if (null == csRef)
            return;

        logger.log(Level.FINE, "Creating accessedVia RSAP relns on {0}", csRef);

        final boolean logEmDanno = logger.isLoggable(Level.FINE);

        for (ResourceReference rsapRef : rsaps)
        {
            if (logEmDanno && logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Creating CS accessedVia RSAP for CS={0} and RSAP={1}", new Object[] { csRef, rsapRef });

            // The server's copies are created with isPrimary false, unlike the primary OS
            // relationships they mirror.
            RelationshipInstance newRel = SystemsManageableEndpoint.createaccessedViaRelationship( /*source*/ csRef, /*targetRef*/ rsapRef, /*isPrimary*/ false);

            updates.addRelationshipInstance(newRel.getRelationshipType(), newRel);
        }
    }




	protected static void deleteOSinstalledOnServerRelationship(ResourceReference osRef, ResourceReference csRef, ResourceCollection updates)
	{
		if (null == osRef || null == csRef)
			return;
	
		logger.log(Level.FINE, "Deleting OS installedOn CS for OS={0} and CS={1}", new Object[] { osRef, csRef });
	
		// The deletion names the relationship only by type and ends, with no label, as it was
		// created.
		RelationshipInstance newRel = new RelationshipInstance(/*no label*/null, /*RelType*/ "installedOn");
		newRel.setSourceReference(osRef);
		newRel.setTargetReference(csRef);
		newRel.setExistence(false /* delete */);
		
		updates.addRelationshipInstance("installedOn", newRel);
	}


	/**
	 * Deletes the server's unprotected accessedVia relationships to the RSAPs of the given relationships and moves the
	 * server's hosts relationships to RSAPs that are not protected to the OS.
	 * @param osRef the OS that receives the moved hosts relationships
	 * @param csRef the server whose relationships are processed
	 * @param rels relationships whose targets identify the RSAPs
	 * @param updates results are returned here
	 */
	protected static void deleteComputerSystemRSAPRelationships(ResourceReference osRef, ResourceReference csRef, Collection<RelationshipInstance> rels, ResourceCollection updates)
	{
	    if (null == osRef || rels.isEmpty())
	        return;

		logger.log(Level.FINE, "Deleting some accessedVia RSAP relns and moving some hosts relns on {0}", csRef);

		final boolean logEmDanno = logger.isLoggable(Level.FINER);

        // get the relationships to a RSAP resource
        Collection<RelationshipInstance> rsapRels = findRSAPRelationships(rels);

        Collection<RelationshipInstance> hostsRelations = new ArrayList<RelationshipInstance>();
        Collection<ResourceReference> savedRsaps = new HashSet<ResourceReference>();

        // Hosts relationships are only collected in this loop and filtered afterwards. savedRsaps
        // is filled in the same pass, so a hosts relationship can come before the protected
        // accessedVia to the same RSAP.
        for (RelationshipInstance rel : rsapRels)
        {
            ResourceReference source = rel.getSourceReference();

            // The query returns relationships from every System to these RSAPs. Only those whose
            // source is this server are processed. With a null csRef every relationship is skipped
            // and nothing changes.
            if (csRef == null || ! csRef.equals(source))
                continue;

            if ("hosts".equalsIgnoreCase(rel.getRelationshipType()))
                hostsRelations.add(rel);
            else // accessedVia
            {
                if (! isProtectedAccessedViaRelationship(rel))
                {
                    // for accessedVia relationships, we simply mark them deleted
                    rel.setExistence(/* delete */ false);
                    updates.addRelationshipInstance(rel.getRelationshipType(), rel);

                    if (logEmDanno)
                        logger.log(Level.FINER, "Deleting relationship: {0}", rel);
                }
                else
                    savedRsaps.add(rel.getTargetReference());
            }
        }

        Collection<RelationshipInstance> hostsToDelete = new ArrayList<RelationshipInstance>();

        for (RelationshipInstance hostsRel : hostsRelations)
        {
            // A hosts relationship moves to the OS only when none of the processed accessedVia
            // relationships to its RSAP was protected.
            if (! savedRsaps.contains(hostsRel.getTargetReference()))
                hostsToDelete.add(hostsRel);
        }

        // for hosts relationships, we move the relationships to the OS
        moveSAPHostsRelationshipsToSystem(osRef, /*rels*/ hostsToDelete, updates);
	}
	
	
	// Each relationship is replaced by a new unlabelled one with the same type and target but
	// systemRef as source. The old one is marked deleted in the same collection. A null systemRef
	// moves nothing.
	protected static void moveSAPHostsRelationshipsToSystem(ResourceReference systemRef, Collection<RelationshipInstance> rels, ResourceCollection updates)
	{
		if (null == systemRef)
			return;
	
		logger.log(Level.FINE, "Moving hosts RSAP relns to {0}", systemRef);
	
		for (RelationshipInstance oldRel : rels)
		{
			logger.log(Level.FINE, "Moving {0} to {1}", new Object[] { oldRel, systemRef });
	
			RelationshipInstance newRel = new RelationshipInstance(/*noLabel*/ null, oldRel.getRelationshipType());
			newRel.setSourceReference(/*newSource*/ systemRef);
			newRel.setTargetReference(oldRel.getTargetReference());
			updates.addRelationshipInstance(newRel.getRelationshipType(), newRel);
	

			// This alters the caller's relationship instance in place.
			oldRel.setExistence(/* delete */ false);
			updates.addRelationshipInstance(oldRel.getRelationshipType(), oldRel);
		}
	}

    // The references name source PEs. Resources whose CopyOfGUID equals one of their ids are
    // deleted, not the referenced PEs themselves.
    protected static void deleteOwnedPEs(Collection<ResourceReference> peRefs, ResourceCollection updates)
	{
		final boolean logEmDanno = logger.isLoggable(Level.FINEST);
	
		if (logEmDanno)
			logger.log(Level.FINEST, "Looking for owned PEs to delete");
	
		if (peRefs.isEmpty())
			return;
	
		ResourceFilter peFilter = new ResourceFilter("ProtocolEndpoint");
	
		for (ResourceReference pe : peRefs)
		{
			String peId = pe.getResourceId();
	
			if (null == peId || "".equals(peId))
			{
				logger.log(Level.WARNING, "ProtocolEndpoint has no resource id: {0}", pe);
				continue;
			}
	
			// match the PEs by their copy-of-guid property
			String nameFilter = "CopyOfGUID = '" + peId + "'";
	
			ResourceFilter peNameFilter = new ResourceFilter(pe.getResourceType(), null, nameFilter);
	
			peFilter.addResourceFilter(peNameFilter);
		}
	
		// If every reference lacked an id, no sub-filter was added. The method returns rather than
		// query with a bare ProtocolEndpoint filter.
		if (peFilter.getResourceFilters().length < 1)
			return;
	
		// get the old ProtocolEndpoints ...
		ResourceListCriteria rLC = new ResourceListCriteria();
		rLC.addResourceFilter(peFilter);
	
		ResourceInstance[] instances = null;
	
		try
		{
			instances = SystemsManageableEndpoint.getRCSService().getResources(rLC);
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while trying to find owned PEs");
			logger.log(Level.INFO, "Exception: ", rce);
	
			// A failed lookup deletes nothing here, and the rest of the caller's batch still
			// proceeds.
			instances = new ResourceInstance[0];
		}
	
		for (ResourceInstance pe : instances)
		{
			Property notSystemMepOwnedProp = pe.getProperty("NotSystemsMEPOwned");

			// A PE is skipped only when NotSystemsMEPOwned is true. Absent, null or false means it
			// is deleted.
			Boolean notSystemMepOwned = notSystemMepOwnedProp == null ? null : (Boolean) notSystemMepOwnedProp.getValueObject();

			// delete only those PEs we indeed we own
			if (null != notSystemMepOwned && notSystemMepOwned)
				continue;

			pe.setExistence( /* delete */ false);
			updates.addResourceInstance(pe.getResourceType(), pe);
	
			if (logEmDanno)
				logger.log(Level.FINEST, "Deleting PE: {0}", pe.getResourceReference());
		}
	}


    /**
     * @param relationships
     * @return the accessedVia and hosts relationships from systems to the RSAPs targeted by the given relationships.
     */
    protected static Collection<RelationshipInstance> findRSAPRelationships (Collection<RelationshipInstance> relationships)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Looking for RSAP relationships");

        Collection<ResourceReference> rsaps = new HashSet<ResourceReference>();
        for (RelationshipInstance rel : relationships)
        {
            rsaps.add(rel.getTargetReference());
        }

        // An empty target set returns an immutable empty set without querying, so callers must not
        // add to the result.
        if (rsaps.isEmpty())
            return Collections.emptySet();

        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
        for (ResourceReference rsapRef : rsaps)
            rsapFilter.addResourceId(rsapRef.getResourceId()); //add all the rsapids

        // get a relationship representing the accessedVia and hosts RSAP relationships
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        relFilter.addRelationshipType("hosts");
        relFilter.setTargetResourceFilter(rsapFilter); //all the rsaps on that relationship
        relFilter.setSourceResourceFilter(new ResourceFilter("System")); //to the system

        // put the expression in a list criteria
        RelationshipListCriteria rlc = new RelationshipListCriteria();
        rlc.addRelationshipFilter(relFilter);

        // get the old accessedVia relationships
        Collection<RelationshipInstance> rels = new ArrayList<RelationshipInstance>();

        try
        {
            Collections.addAll(rels, SystemsManageableEndpoint.getRCSService().getRelationships(rlc));
        }
        catch (ResourceCachingException rce)
        {
            logger.log(Level.WARNING, "Exception while trying to find owned RSAPs");
            logger.log(Level.INFO, "Exception: ", rce);
        }

        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Found {0} RSAP relationships", rels.size());

        return rels;
    }

    
	protected static void duplicateProtocolEndpointRelationships(ResourceReference csRef, Collection<RelationshipInstance> rels, ResourceCollection toDo)
	{
		if (null == csRef)
			return;
	
		logger.log(Level.FINE, "Duplicating ProtocolEndpoints onto {0}", csRef);
	
		// The set drops repeats before duplicating, for when several relationships target the same
		// PE.
		Collection<ResourceInstance> peInstances = new HashSet<ResourceInstance>(rels.size());
		ResourceCachingService cachingService = SystemsManageableEndpoint.getRCSService();
	
		try
		{
	
			// convert the references to their instances
	
			ResourceInstance cs = cachingService.getResource(csRef);
	
			for (RelationshipInstance rel : rels)
				peInstances.add(cachingService.getResource(rel.getTargetReference()));
	
			for (ResourceInstance pe : peInstances)
				SystemsManageableEndpoint.duplicateProtocolEndpointOnSystem(cs, pe, toDo);
	
		}
		catch (ResourceCachingException rce)
		{
			logger.log(Level.WARNING, "Exception while trying to convert ProtocolEnpoint references into resource instances", rce);
		}
	
	}

    /**
	* Removes the owned TPM hacked PEs, the server's accessedVia RSAP relationships and the installedOn relationship of
	* an OS immediately before its runsOn CS relationship is removed.
	*/
    public static void removingOS(ResourceReference osRef, ResourceReference csRef)
    {
	    if (null == csRef || null == osRef)
		    return;
	
	    logger.log(Level.FINE, "Removing OS: {0} related to CS: {1}", new Object[] { osRef, csRef });
	
	    ResourceCollection updates = new ResourceCollection();
	    updates.setRecursiveDelete(true);
	
		// hosts ProtocolEndpoints
		deleteOwnedPEsByRelationship(getOShostsPERelationships(osRef), updates);
	
		// accessedVia RSAPs (and attached hosts RSAPs)
		deleteComputerSystemRSAPRelationships(osRef, csRef, getOSaccessedViaRSAPRelationships(osRef), updates);
	
	    // installedOn CS
	    deleteOSinstalledOnServerRelationship(osRef, csRef, updates);
	
	    try
	    {
	        SystemsManageableEndpoint.getRCSService().updateResourceCollection(updates);
	    }
	    catch (ResourceCachingException rce)
	    {
	        logger.log(Level.WARNING, "Exception while trying to delete owned RSAPs and PEs related to OS: {0}", osRef);
	        logger.log(Level.FINE, "Expcetion:", rce);
	    }
		
	}

	// Creating the MEP does the same work as a newly added runsOn relationship.
	public static void creatingMEP(SystemsManageableEndpoint endpoint)
	{
		addedOSrunsOnServerRelationship(endpoint);
	}


    /**
     * Marks the server's IPProtocolEndpoints with the given address as management (or not management) protocol
     * endpoints and adjusts the related RSAP relationships accordingly.
     * 
     * @param endpoint the MEP whose OS and server are processed
     * @param ipAddress the address of the IPProtocolEndpoints to mark
     * @param isManagement the value of the IsManagement property
     * @param updates results are returned here
     */
    public static void markAsManagementIPProtocolEndpoint (SystemsManageableEndpoint endpoint, String ipAddress, boolean isManagement, ResourceCollection updates)
    {
        ResourceReference csRef = endpoint.getComputerSystemReference();
        ResourceReference osRef = endpoint.getOperatingSystemReference();
        
        if ( osRef == null || csRef == null || ipAddress == null )
            return;

        logger.log(Level.FINE, "Marking IPProtocolEndpoint {0} as IsManagement={1}", new Object[] { ipAddress, isManagement });

        // Find the PE...
        RelationshipFilter hostsFilter = new RelationshipFilter("hosts");
        hostsFilter.setSourceResourceFilter(new ResourceFilter(csRef.getResourceId(), csRef.getResourceType()));

        ResourceFilter peFilter = null;

        String resourcePropFilter = "Name = '" + ipAddress + "'";
        peFilter = new ResourceFilter("IPProtocolEndpoint", null, resourcePropFilter);

        // The intersection clause keeps only IPProtocolEndpoints that are also the target of a
        // hosts relationship from this server.
        RelationshipFilterClause rfClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        rfClause.addRelationshipFilter(hostsFilter);

        // we'll be asking for relationships from these PE's
        peFilter.addRelationshipFilterClause(rfClause);

        ResourceListCriteria rlC = new ResourceListCriteria();
        rlC.addResourceFilter(peFilter);

        ResourceInstance[] pes = null;

        try
        {
            pes = SystemsManageableEndpoint.getRCSService().getResources(rlC);

            // Several PEs with one address are only warned about, and all of them are marked.
            if (pes.length > 1)
            {
                logger.log(Level.WARNING, "Possible internal error: More than one IPProtocolEndpoint with address {0} found for Server: {1}", new Object[] { ipAddress, csRef });
            }

            // Every matching PE gets the flag. An empty result still goes on to adjust the RSAP
            // relationships below.
            for (ResourceInstance pe : pes)
            {
                final Property isManagementProp = new Property("IsManagement", Boolean.valueOf(isManagement), 15);

                pe.setProperty(isManagementProp);

                updates.addResourceInstance(pe.getResourceType(), pe);
            }
            // The direction depends on the flag. Marking looks up the OS's relationships to RSAPs
            // with this address and brings them onto the server. Unmarking looks up the server's
            // and sends them back to the OS.
            if (isManagement)
            	addedManagementIPProtocolEndpoint (csRef, findRSAPRelationships(osRef, ipAddress), updates);
            else
            	removedManagementIPProtocolEndpoint (osRef, findRSAPRelationships(csRef, ipAddress), updates);
        }
        catch (ResourceCachingException rce)
        {
            logger.log(Level.WARNING, "Exception while trying to find or update IPProtocolEndpoints related to System: {0}", csRef);
            logger.log(Level.FINE, "Exception: ", rce);
        }
        catch (ResourceCollectionException rce)
        {
            logger.log(Level.WARNING, "Exception while trying to find or update IPProtocolEndpoints related to System: {0}", csRef);
            logger.log(Level.FINE, "Exception: ", rce);
        }
    }

    
    protected static Collection<RelationshipInstance> findRSAPRelationships(ResourceReference systemRef, String ipAddress)
    {
        StringBuilder filterText = new StringBuilder("IPAddress");
        
        filterText = filterText.append(" = '").append(ipAddress).append("'");
        
        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint", null, filterText.toString());

        // get a relationship representing the system's accessedVia and hosts RSAP relationships
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        relFilter.addRelationshipType("hosts");
        relFilter.setTargetResourceFilter(rsapFilter);

        // systemRef must not be null; it is dereferenced to build the source filter.
        final ResourceFilter sourceFilter = new ResourceFilter(systemRef.getResourceId(), systemRef.getResourceType());
        relFilter.setSourceResourceFilter(sourceFilter);

        // put the expression in a list criteria
        RelationshipListCriteria rlc = new RelationshipListCriteria();
        rlc.addRelationshipFilter(relFilter);

        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();

        try
        {
            // get the old accessedVia relationships
            RelationshipInstance[] rels = SystemsManageableEndpoint.getRCSService().getRelationships(rlc);
            Collections.addAll(rsapRels, rels);
            
        }
        catch (ResourceCachingException rce)
        {
            logger.log(Level.WARNING, "Exception while trying to find RSAPs for {0} with address: {1}", new Object[] { systemRef, ipAddress });
            logger.log(Level.INFO, "Exception: ", rce);
        }

        return rsapRels;
    }



    /**
     * Creates accessedVia relationships from the server to the RSAPs of the primary accessedVia relationships among
     * the given ones, and moves the given hosts relationships onto the server.
     * 
     * @param csRef the server that receives the relationships
     * @param relationships the accessedVia and hosts relationships to the RSAPs
     * @param updates the ResourceCollection that will contain the results, if any
     */
    protected static void addedManagementIPProtocolEndpoint (ResourceReference csRef, Collection<RelationshipInstance> relationships, ResourceCollection updates)
    {
        Collection<RelationshipInstance> hostsRels = new ArrayList<RelationshipInstance>();
        Collection<RelationshipInstance> accessedViaRels = new ArrayList<RelationshipInstance>();
        
        for ( RelationshipInstance rel : relationships )
        {
            String relType = rel.getRelationshipType();

            // Types are compared ignoring case. Relationships of any other type are ignored.
            if ( "accessedVia".equalsIgnoreCase(relType) )
            {
                accessedViaRels.add(rel);
                continue;
            }
            else if ( "hosts".equalsIgnoreCase(relType) )
            {
                hostsRels.add(rel);
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Found hosts to move to CS: {0}", rel);
            }
        }
        
        // we create new accessedVia relationship instances to point at the same RSAPs, for primary relationships only
        Collection<RelationshipInstance> primaryRels = new ArrayList<RelationshipInstance>();
        Collection<RelationshipInstance> ignoreRels = new ArrayList<RelationshipInstance>();
        SystemsManageableEndpoint.categorizeRelationships(accessedViaRels, /*primary*/ primaryRels, /*suspect*/ ignoreRels, /*dead*/ ignoreRels);
        
        // The set gives one new server accessedVia per RSAP, even when several primary
        // relationships point at it.
        Collection<ResourceReference> rsapRefs = new HashSet<ResourceReference>();
        for ( RelationshipInstance rel : primaryRels )
        {
        	rsapRefs.add(rel.getTargetReference());
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Found accessedVia to create on CS: {0}", rel);
        }
        
        createComputerSystemAccessedViaRSAPRelationships (csRef, rsapRefs, updates);
        
        moveSAPHostsRelationshipsToSystem(csRef, hostsRels, updates);
        
    }


    protected static void removedManagementIPProtocolEndpoint(ResourceReference osRef, Collection<RelationshipInstance> relationships, ResourceCollection updates)
    {
        Collection<RelationshipInstance> hostsRels = new ArrayList<RelationshipInstance>();
        Collection<ResourceReference> rsapRefs = new HashSet<ResourceReference>();
        
        for ( RelationshipInstance rel : relationships )
        {
            String relType = rel.getRelationshipType();

            // Types are compared ignoring case. Relationships of any other type are ignored.
            if ( "accessedVia".equalsIgnoreCase(relType) )
            {
            	// Protected accessedVia relationships are left in place, and their RSAP is not
            	// recorded. Hosts relationships to that RSAP therefore stay on the server.
            	if (isProtectedAccessedViaRelationship (rel))
            		continue;
            	
                rsapRefs.add(rel.getTargetReference());
                rel.setExistence(/* delete */ false);
                updates.addRelationshipInstance(rel.getRelationshipType(), rel);
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Found accessedVia to delete: {0}", rel);
                continue;
            }
            else if ( "hosts".equalsIgnoreCase(relType) )
            {
                hostsRels.add(rel);
            }
   
        }
        
        // determine which relationships will need to be moved to the OS
        Collection<RelationshipInstance> hostsToMove = new ArrayList<RelationshipInstance>();
        for ( RelationshipInstance rel : hostsRels )
        {
        	// Only hosts relationships whose RSAP just lost its accessedVia in this pass go back
        	// to the OS.
        	if ( rsapRefs.contains(rel.getTargetReference()) )
        	{
                hostsToMove.add(rel);
        		if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Found hosts to move to OS: {0}", rel);
        	}
        }

        moveSAPHostsRelationshipsToSystem(osRef, hostsToMove, updates);
    }


    // An accessedVia relationship counts as protected only when its "Primary" property is present
    // and holds Boolean true. A missing property or a null value leaves it unprotected, so it may
    // be deleted.
    protected static boolean isProtectedAccessedViaRelationship (RelationshipInstance rel)
    {
		// An accessedVia relationship is protected when its "Primary" property is true.
        final Property isPrimaryProp = rel.getProperty("Primary");
        final Boolean isPrimary = isPrimaryProp == null ? null : (Boolean) isPrimaryProp.getValueObject();

        return null != isPrimary && isPrimary;
    }

}
