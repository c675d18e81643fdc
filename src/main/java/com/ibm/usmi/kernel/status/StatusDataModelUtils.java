/*
 * Mirrors status entries and group statuses into the resource caching service as "Status"
 * resources, each linked to its managed element or group by an "appliesTo" relationship. Adding an
 * entry writes one status resource per category and per element id: its endpoint, plus its
 * component when the two ids differ. That write happens only when no status exists yet for that id
 * and category, or when the stored severity number is higher than the new one. Removing an entry
 * deletes the matching status resources and then re-adds the most severe entry the status service
 * still holds for that endpoint and category. Writes for categories sharing a lock key are
 * serialized on a per-key lock object, and each method fetches the caching service afresh from the
 * OSGi bundle context.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
        + "(C) Copyright Acme Corp. 2008, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Corp.\n\n\n")
public class StatusDataModelUtils
{
    /**
     * Class name passed to the logger's entering, exiting and logp calls so trace records name
     * this class.
     */
    private static final String CLASSNAME = StatusDataModelUtils.class.getName();
    private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.status";
    /**
     * The logger is keyed by the package name, not the class name, so logging levels configured
     * for the package apply here.
     */
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);
    /**
     * Maps a lock key (the composite category when one exists, otherwise the category id) to the
     * object whose monitor serializes the check-and-write steps for that key; putIfAbsent followed
     * by get makes all threads racing on a new key synchronize on the same object.
     */
    private final ConcurrentHashMap<String, Object> lockMap = new ConcurrentHashMap<String, Object>();
	/**
	 * Shared instance handed out by getUtils; a reference saved earlier keeps pointing at the old
	 * instance after setUtils replaces it.
	 */
	private static StatusDataModelUtils utilsInstance = new StatusDataModelUtils();
    
    /**
     * Private, so new instances can be created only inside this class.
     */
    private StatusDataModelUtils()
    {
    	
    }
    
    /**
     * Returns the shared instance as last set by setUtils, or the one built at class load.
     */
    public static StatusDataModelUtils getUtils()
    {
    	return utilsInstance;
    }
    
    /**
     * Package-private; swaps the instance that every later getUtils call returns.
     */
    static void setUtils(StatusDataModelUtils utils)
    {
    	utilsInstance = utils;
    }
    
    /**
     * Records a status entry for its category id and, when the status service maps that category
     * to a composite one, for the composite too. Each qualifying pass creates a status resource
     * plus an appliesTo relationship, gathered in one collection and pushed with a single
     * updateResourceCollection call after the lock is released. A ResourceCachingException from
     * the lookups or from addResource propagates to the caller, while per-resource collection
     * errors and a failure of the final push are only logged.
     */
    public void addToDataModel(IStatusEntry entry) throws ResourceCachingException
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "addToDataModel", entry);

        
        // This set severity is what needDataModelUpdate compares against the stored one and what
        // addResource stores.
        int severity = entry.getStatusSet().getSeverity();
        IStatusCategory category = entry.getStatusCategory();

        List<String> categoryIds = new ArrayList<String>();
        categoryIds.add(category.getCategoryID());

        USMSStatusService statusService = USMSStatusService.getInstance();
        String compositeCategory = statusService.getCompositeCategory(category
                .getCategoryID());

        // Example: a category "A" whose composite is "C" gives categoryIds ["A", "C"] and lock key
        // "C"; with no composite, the list is just ["A"] and the key is "A".
        if (compositeCategory != null)
            categoryIds.add(compositeCategory);

        String key = (compositeCategory == null) ? category
                .getCategoryID() : compositeCategory;

        

        // Entries of categories that roll up into the same composite share this lock, so the check
        // in needDataModelUpdate and the resource creation that follows cannot interleave between
        // them.
        lockMap.putIfAbsent(key, new Object()); 
        Object lock = lockMap.get(key);
        ResourceCollection collection = new ResourceCollection();
        ResourceInstance statusInstance;
        RelationshipInstance relationship;
        synchronized (lock)
        {
            for (String categoryId : categoryIds)
            {
                // An endpoint id of -1 skips the endpoint pass, leaving only the component branch
                // below to apply.
                if (entry.getManagedEndPointID() != -1)
                {
                    if (needDataModelUpdate(categoryId, entry
                            .getManagedEndPointID(), severity))
                    {
                        // find this object in RCS and attach it
                        ResourceInstance mepResource = getResourceFromOID(entry
                                .getManagedEndPointID());

                        try
                        {
                            // addResource already writes the status resource through
                            // changeResource; adding it and the relationship to the collection as
                            // well lets the batch update at the end create the appliesTo link with
                            // it.
                            statusInstance = addResource(entry, entry
                                    .getManagedEndPointID(), mepResource, categoryId);
                            relationship = addRelationship(statusInstance,
                                    mepResource.getResourceReference());
                            collection.addResourceInstance(statusInstance
                                    .getResourceType(), statusInstance);
                            collection.addRelationshipInstance(relationship
                                    .getRelationshipType(), relationship);

                        }
                        catch (ResourceCollectionException e)
                        {
                            if (logger.isLoggable(Level.SEVERE))
                                logger.logp(
                                        Level.SEVERE,
                                        CLASSNAME,
                                        "addToDataModel",
                                        "Exception occurred while creating resource",
                                        e);

                        }

                    }
                }

                // The component pass runs only for component-id entries whose id differs from the
                // endpoint id, so an entry whose component is the endpoint itself gets one status
                // resource per category.
                if (IStatusEntry.EntryType.COMPONENT_ID_ENTRY.equals(entry
                        .getEntryType())
                        && entry.getID() != entry.getManagedEndPointID())
                {
                    if (needDataModelUpdate(categoryId, entry.getID(), severity))
                    {
                        ResourceInstance mcResource = getResourceFromOID(entry
                                .getID());

                        try
                        {
                            statusInstance = addResource(entry, entry.getID(),
                                    mcResource, categoryId);
                            relationship = addRelationship(statusInstance,
                                    mcResource.getResourceReference());
                            collection.addResourceInstance(statusInstance
                                    .getResourceType(), statusInstance);
                            collection.addRelationshipInstance(relationship
                                    .getRelationshipType(), relationship);
                        }
                        catch (ResourceCollectionException e)
                        {
                            if (logger.isLoggable(Level.SEVERE))
                                logger.logp(
                                        Level.SEVERE,
                                        CLASSNAME,
                                        "addToDataModel",
                                        "Exception occurred while creating resource",
                                        e);
                        }

                    }
                }
            }
        }
        // Nothing is sent when every pass was skipped or failed, e.g. when the stored severities
        // are all already at or below the new one.
        if (!collection.isEmpty())
        {
            try
            {
                getResourceCachingService().updateResourceCollection(
                        collection);
            }
            catch (ResourceCachingException e)
            {
                // Failures of the batch push are logged only at FINEST and not rethrown, unlike
                // the caching exceptions raised inside the lock.
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "addToDataModel",
                            "Exception occurred while creating resource", e);
            }
        }
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "addToDataModel");

        }

    }

    /**
     * Decides whether a status resource must be written for one id and category by querying Status
     * resources whose SourceTokens contain "ID=<id>" and whose CategoryId matches. It returns true
     * when none exists, or when the first match's stored Severity is numerically greater than the
     * given one: stored 3 and new 1 gives true, stored 1 and new 3 gives false, and equal values
     * give false.
     */
    private boolean needDataModelUpdate(String categoryId, long id,
            int severity) throws ResourceCachingException
    {

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "needDataModelUpdate", new Object[] {
                    categoryId, Long.valueOf(id), Integer.valueOf(severity) });

        }

        ResourceCachingService rcs = getResourceCachingService();
        String query = "SourceTokens contains 'ID=" + String.valueOf(id)
                + "' && " + "CategoryId" + " == '"
                + categoryId + "'";
        ResourceInstance[] resources = rcs
                .getResources(new ResourceListCriteria(
                        "Status", null, query));

        // The stored Severity must be an Integer, as addResource writes it; only the first result
        // is inspected even if the query matches several.
        boolean needUpdate = resources.length == 0
                || ((Integer) resources[0].getProperty(
                        "Severity").getValueObject())
                        .intValue() > severity;
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "needDataModelUpdate", Boolean
                    .valueOf(needUpdate));
        }
        return needUpdate;
    }

    /**
     * Finds the cached resource for an element object id. The resource type comes from the
     * manageable element service, falling back to "ManagedElement" when the service knows no
     * element for the id. The cache is then queried by "OID == <oid>"; the first hit is returned,
     * or null when there is none.
     */
    private ResourceInstance getResourceFromOID(long oid)
            throws ResourceCachingException
    {
        ResourceCachingService rcs = getResourceCachingService();
        IManageableElementService meService = USMSManageableElementService
                .getInstance();
        List<IManageableElement> mes = meService.getByID(Arrays
                .asList(new Long[] { Long.valueOf(oid) }));
        String resourceType = "ManagedElement";
        if (mes.size() > 0)
        {
            resourceType = mes.get(0).getResourceType();
        }

        ResourceInstance[] queryResults = rcs
                .getResources(new ResourceListCriteria(resourceType, null,
                        "OID == " + oid));
        return (queryResults.length == 0) ? null : queryResults[0];
    }

    /**
     * Builds a Status resource for one entry and element id with Name, Severity (an Integer),
     * CategoryId and the three SourceTokens, and writes it at once through changeResource together
     * with the element resource. Its identifier is "StatusEntry_" plus entry.toString(), so calls
     * for the same entry build instances with the same identifier string whatever the id or
     * category.
     */
    private ResourceInstance addResource(IStatusEntry entry, long id,
            ResourceInstance elementResource, String categoryId)
            throws ResourceCachingException, ResourceCollectionException
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "addResource", new Object[] { entry,
                    elementResource });

        }
        ResourceCachingService rcs = getResourceCachingService();
        ResourceInstance statusInstance = new ResourceInstance("StatusEntry_"
                + entry.toString(), null, "Status");
        statusInstance.setProperty(new Property("Name",
                "StatusEntry " + entry.toString(), 1));
        statusInstance.setProperty(new Property(
                "Severity", Integer.valueOf(entry
                        .getStatusSet().getSeverity()),
                10));
        statusInstance.setProperty(new Property(
                "CategoryId", categoryId,
                1));
        // needDataModelUpdate, getResourceForEntry and removeStatusSet all query SourceTokens, so
        // the token format must stay in step with getSourceTokensForEntry and those query strings.
        statusInstance.setProperty(new Property(
                "SourceTokens", getSourceTokensForEntry(
                        entry, id), 20));
        rcs.changeResource(statusInstance, elementResource);

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "addResource", statusInstance);

        }

        return statusInstance;

    }

    /**
     * Creates an unsaved appliesTo relationship from the status resource to the element reference;
     * nothing is written here, as the caller adds it to the batch collection.
     */
    private RelationshipInstance addRelationship(
            ResourceInstance sourceInstance, ResourceReference targetRef)
            throws ResourceCachingException
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "addRelationship", new Object[] {
                    sourceInstance, targetRef });
        }

        RelationshipInstance endpointRelationship = new RelationshipInstance(
                null, "appliesTo");

        endpointRelationship.setSourceReference(sourceInstance);
        endpointRelationship.setTargetReference(targetRef);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "addRelationship",
                    endpointRelationship.toString());
        }
        return endpointRelationship;

    }

    /**
     * Removes an entry's status resources for its category and composite category, mirroring the
     * two passes of addToDataModel. A resource is found only when its SourceTokens, Severity and
     * CategoryId all equal the entry's current values, so nothing is removed for a category where
     * the entry never passed the severity check.
     */
    public void removeFromDataModel(IStatusEntry entry)
            throws ResourceCachingException
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "removeFromDataModel", entry);
        List<String> categoryIds = new ArrayList<String>();
        categoryIds.add(entry.getStatusCategory().getCategoryID());

        USMSStatusService statusService = USMSStatusService.getInstance();
        String compositeCategory = statusService
                .getCompositeCategory(entry.getStatusCategory().getCategoryID());

        if (compositeCategory != null)
            categoryIds.add(compositeCategory);

        for (String categoryId : categoryIds)
        {
            logger.logp(Level.FINEST, CLASSNAME, "removeFromDataModel",
                    "removing from category " + categoryId);
            ResourceInstance mepResource = getResourceForEntry(entry, entry
                    .getManagedEndPointID(), categoryId);
            logger.logp(Level.FINEST, CLASSNAME, "removeFromDataModel",
                    "mep resource is  " + mepResource);
            if (mepResource != null)
            {
                removeResource(mepResource, entry, categoryId);
            }
            if (IStatusEntry.EntryType.COMPONENT_ID_ENTRY.equals(entry
                    .getEntryType())
                    && entry.getID() != entry.getManagedEndPointID())
            {

                ResourceInstance meResource = getResourceForEntry(entry, entry
                        .getID(), categoryId);
                if (meResource != null)
                {
                    removeResource(meResource, entry, categoryId);
                }
            }

        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "removeFromDataModel");

    }

    /**
     * Deletes one status resource, then, under the lock for the category's key, asks the status
     * service for the most severe status sets still held for the entry's endpoint in this
     * category. The first entry of the first set is fed back into addToDataModel, which takes a
     * lock of its own on the same thread; Java monitors are reentrant, so a matching key does not
     * block.
     */
    void removeResource(ResourceInstance resource, IStatusEntry entry,
            String categoryId) throws ResourceCachingException
    {
        ResourceCachingService rcs = getResourceCachingService();
        rcs.removeResource(resource.getResourceReference());

        // Re-add the most severe remaining entry for this endpoint and
        // category

        USMSStatusService statusService = USMSStatusService.getInstance();

        String compositeCategory = statusService
                .getCompositeCategory(categoryId);

        String key = (compositeCategory == null) ? categoryId
                : compositeCategory;
        
        lockMap.putIfAbsent(key, new Object());          
      
        Object lock = lockMap.get(key);
        synchronized (lock)
        {
            List<IStatusSet> sets = statusService
                    .getMostSevereStatusSetsForObjectId(entry
                            .getManagedEndPointID(), categoryId);
            
            // With no remaining set, the endpoint keeps no status resource for this category.
            if (!sets.isEmpty())
            {
                List<IStatusEntry> entries = sets.get(0).getEntriesById(
                        entry.getManagedEndPointID());
                // Only the first entry of the first set is re-added, and its addToDataModel pass
                // still applies the usual severity check.
                addToDataModel(entries.get(0));
            }
        }
    }

    /**
     * Deletes every Status resource of a category whose SourceTokens contain "Set=<setID>"; that
     * text is part of the "StatusSet=<id>" token written by getSourceTokensForEntry.
     */
    void removeStatusSet(String categoryID, String setID)
            throws ResourceCachingException
    {
        ResourceCachingService rcs = getResourceCachingService();
        String queryString = "CategoryId" + " == '"
                + categoryID + "' && " + "SourceTokens"
                + " contains 'Set=" + setID + "'";
        ResourceInstance[] resources = rcs.getResources(new ResourceListCriteria("Status",
                    null, queryString));
        for (ResourceInstance resource : resources)
        {
            rcs.removeResource(resource.getResourceReference());
        }
    }

    /**
     * Follows the appliesTo relationship from a status resource to the first related element and
     * returns its OID property as a Long, which the value must be for the cast to succeed. It
     * returns null, with a log record, when no related resource exists or the cache lookup throws.
     */
    Long getMeId(ResourceInstance resource)
    {
        Long meId;
        try
        {
            ResourceCachingService rcs = getResourceCachingService();
            ResourceInstance[] mes = rcs.getRelatedResources(resource
                    .getResourceReference(), "appliesTo",
                    null);
            if (mes.length != 0)
            {
                Property oid = mes[0]
                        .getProperty("OID");
                meId = (Long) oid.getValueObject();
            }
            else
            {
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, CLASSNAME, "getMEPID",
                            "No related resources found for " + resource);
                meId = null;
            }

        }
        catch (ResourceCachingException e)
        {
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, CLASSNAME, "getMEPID",
                        "Exception occurred while trying to retrieve associated endpoints for status resource "
                                + resource, e);
            meId = null;
        }
        return meId;
    }

    /*
     * The componentID given may match the MC or MEP. If it matched the MC, it
     * will not necessarily match the MEP
     */
    ResourceInstance getResourceForEntry(IStatusEntry entry, long id,
            String categoryId) throws ResourceCachingException
    {
        // Builds an exact-match query from the entry's three source tokens for the given id plus
        // its current severity and category. Example: status set "S1", id 42, persisted, severity
        // 2 and category "A" give "SourceTokens array-contains 'StatusSet=S1' && SourceTokens
        // array-contains 'ID=42' && SourceTokens array-contains 'Persist=true' && Severity == 2 &&
        // CategoryId == 'A'". Only the first match is returned, or null when there is none.
        logger.entering(CLASSNAME, "getResourceForEntry", new Object[] {
                entry, Long.valueOf(id), categoryId });
        ResourceCachingService rcs = getResourceCachingService();
        StringBuilder query = new StringBuilder();

        Iterator<String> i = Arrays.asList(getSourceTokensForEntry(entry, id))
                .iterator();
        // Each token adds a trailing " && ", which the severity clause appended after the loop
        // completes.
        while (i.hasNext())
        {
            query.append("SourceTokens"
                    + " array-contains '" + i.next() + "'" + " && ");
        }
        query.append("Severity" + " == "
                + entry.getStatusSet().getSeverity() + " && "
                + "CategoryId" + " == '" + categoryId
                + "'");

        logger.logp(Level.FINEST, CLASSNAME, "getResourceForEntry", "Query is "
                + query);
        ResourceInstance[] resources = rcs
                .getResources(new ResourceListCriteria(
                        "Status", "", query.toString()));
        if (resources.length == 0)
        {
            logger.exiting(CLASSNAME, "getResourceForEntry", null);
            return null;
        }
        logger.exiting(CLASSNAME, "getResourceForEntry", resources[0]);
        return resources[0];

    }

    /**
     * Tokens identifying an entry's resource: its status set id, the element id passed in
     * (endpoint or component, not necessarily entry.getID()), and whether the entry is persisted.
     * addResource writes them and getResourceForEntry queries them, so both calls need the same id
     * for a resource to be found again.
     */
    String[] getSourceTokensForEntry(IStatusEntry entry, long id)
    {
        return new String[] {
                "StatusSet=" + entry.getStatusSet().getStatusID(),
                "ID=" + id,
                "Persist=" + Boolean.toString(entry.isPersisted()) };
    }

    /**
     * Overload that takes the GUID and name from the group object and delegates.
     */
    void storeStatusForGroup(IGroup group, int severity, String category)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "storeStatusForGroup(IGroup group, int severity, String category)");


        storeStatusForGroup(group.getGUID(), group.getName(), severity, category);


        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "storeStatusForGroup(IGroup group, int severity, String category)");

    }


    /**
     * Stores a group's status by fetching its existing Status resource or a new one, writing it
     * only when one was obtained; none is obtained when the group is not in the cache or the
     * lookup throws.
     */
    void storeStatusForGroup(String groupGuid, String groupName, int severity, String category)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "storeStatusForGroup(String groupGuid, String groupName, int severity, String category)");


        ResourceInstance statusResInst = getGroupStatusResourceInstance(groupGuid, true);


        if (statusResInst != null)
        {
            storeGroupStatusInRCS(groupGuid, statusResInst, groupName, category, severity);
        }


        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "storeStatusForGroup(String groupGuid, String groupName, int severity, String category)");
    
    }


   /**
    * Returns the Status resource related to a group by appliesTo, looking the group up by GUID
    * with type "Group". When the group has none, it returns a new, unsaved Status instance if
    * create is true and null otherwise. It also returns null when the group is not cached or the
    * lookup throws, which is logged at FINEST only.
    */
   ResourceInstance getGroupStatusResourceInstance(String groupGuid, boolean create)
   {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "getGroupStatusResourceInstance");


        ResourceCachingService rcs = getResourceCachingService();
        ResourceInstance statusResInstance = null;
        
        try {
               ResourceReference groupResRef = rcs.getResourceReference(new ResourceReference(null, groupGuid, "Group"));


               if (groupResRef != null)
               {
                   ResourceInstance[] relResInstances = rcs.getRelatedResources(groupResRef, "appliesTo",
                                                                                "Status");
                   if ((relResInstances == null) || ((relResInstances != null) && (relResInstances.length == 0)))
                   {
                       if (create)
                       {
                           statusResInstance = new ResourceInstance("Status", null, "Status");
                       }
                   }
                   else
                   {
                       // Only the first related Status resource is used if the group has several.
                       statusResInstance = relResInstances[0];
                   }
               }


        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, CLASSNAME + ".getGroupStatusResourceInstance Error getting the Status Resource related to Group(Guid): " + groupGuid);
        }


        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "getGroupStatusResourceInstance");


        return statusResInstance;
    }


    /**
     * Sets Name, CategoryId and Severity on the status resource and pushes it, the group resource
     * and an appliesTo relationship between them in one updateResourceCollection call. An existing
     * Name is kept; otherwise it becomes "GRP_STATUS_" plus the group name, e.g.
     * "GRP_STATUS_Servers". Severity is stored here as a string, whereas addResource stores entry
     * severities as an Integer. Caching and collection failures are logged at FINEST and not
     * rethrown.
     */
    void storeGroupStatusInRCS(String groupGuid, ResourceInstance statusResInst, String grpName, String categoryId, int givenSeverity)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "storeGroupStatusInRCS");


        ResourceCachingService rcs = getResourceCachingService();


        // Out-of-range severities are replaced before anything is stored.
        int severity = validateSeverity(givenSeverity);


        try {


                String statusName = null;
                Property statusNameProp = statusResInst.getProperty("Name");
                if (statusNameProp != null)
                {
                    statusName = statusNameProp.getValue();
                }
                if (statusName == null)
                {
                        statusName = "GRP_STATUS" + "_" + grpName;
                }
                statusResInst.setProperty(new Property("Name", statusName));
                statusResInst.setProperty(new Property("CategoryId", categoryId));
                statusResInst.setProperty(new Property("Severity", ""+severity));


                ResourceCollection resCollection = new ResourceCollection();


                // Add the status resource to the collection
                resCollection.addResourceInstance(statusResInst.getResourceType(), statusResInst);


                // Add appliesTo relationship to the collection
                ResourceInstance grpResInst = rcs.getResource(new ResourceReference(null, groupGuid, "Group"));
                // The group resource goes into the same collection as the relationship that
                // targets it.
                resCollection.addResourceInstance(grpResInst.getResourceType(), grpResInst);


                RelationshipInstance statusAppliesToRelationship = new RelationshipInstance(null, "appliesTo");
                statusAppliesToRelationship.setSourceReference(statusResInst);
                statusAppliesToRelationship.setTargetReference(grpResInst);
                resCollection.addRelationshipInstance(statusAppliesToRelationship.getRelationshipType(),
                                                      statusAppliesToRelationship);
               
            rcs.updateResourceCollection(resCollection);
           


        } catch (ResourceCachingException e) {
           
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, CLASSNAME + ".storeGroupStatusInRCS Error adding resources to RCS. group name, category, severity " +
                                         grpName + ", " + categoryId + ", " + severity);   
        } catch (ResourceCollectionException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, CLASSNAME + ".storeGroupStatusInRCS Error adding resources to RCS via collection. group name, category, severity " +
                                         grpName + ", " + categoryId + ", " + severity);   
        }


        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "storeGroupStatusInRCS");
   }

   /**
    * Deletes a group's status: the existing Status resource (never created here, as create is
    * false) is marked as not existing, and its outgoing appliesTo relationships are fetched and
    * marked the same way before the collection is sent in one update. Nothing happens when the
    * group has no status resource, and caching failures are logged at FINEST.
    */
   void removeStatusForGroup(String groupGuid)
   {
       if (logger.isLoggable(Level.FINEST))
           logger.entering(CLASSNAME, "removeStatusForGroup");


       ResourceCachingService rcs = getResourceCachingService();
       try
       {
           ResourceCollection resCollection = new ResourceCollection();
           ResourceInstance statusResInstance = getGroupStatusResourceInstance(groupGuid, false);
           if (statusResInstance != null)
           {
               statusResInstance.setExistence(false);  // delete
               resCollection.addResourceInstance(statusResInstance.getResourceType(), statusResInstance);
              
              
               RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
               RelationshipFilter relationshipFilter = new RelationshipFilter("appliesTo");
               // The filter selects appliesTo relationships whose source is this status resource,
               // matched by its resource id and type.
               relationshipFilter.setSourceResourceFilter(new ResourceFilter(statusResInstance.getResourceId(), statusResInstance.getResourceType()));
               relationshipListCriteria.addRelationshipFilter(relationshipFilter);
               RelationshipInstance[] statusRelToGroup = rcs.getRelationships(relationshipListCriteria);
          
               if (statusRelToGroup != null)
               {
                   for (RelationshipInstance relInst : statusRelToGroup)
                   {
                       relInst.setExistence(false);     // delete
                       resCollection.removeRelationshipInstance("appliesTo", relInst.getRelationshipId());
                   }
               }
              
               // remove resources from RCS
               rcs.updateResourceCollection(resCollection);
           }      
       }
       catch (ResourceCachingException e)
       {
           if (logger.isLoggable(Level.FINEST))
               logger.log(Level.FINEST, CLASSNAME + ".removeStatusForGroup Error removing resources from RCS. group guid " +
                  groupGuid);   
        }


        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "removeStatusForGroup");
   }


   /**
    * Keeps severities from 0 to 5 unchanged and maps anything else to 5: 3 stays 3, while 7 and -1
    * both become 5.
    */
   private int validateSeverity(int givenSeverity)
   {      
       int severity = givenSeverity;
       if ((severity < 0) || (severity > 5))
       {
           if (logger.isLoggable(Level.FINEST))
               logger.log(Level.FINEST, CLASSNAME + ".validateSeverity Unknown severity: " + severity);
           severity = 5;
       }   
       return severity;
   }


   /**
    * Looks the caching service up in the kernel bundle's OSGi context on every call and returns
    * null when no service is registered.
    */
   ResourceCachingService getResourceCachingService()
   {
        BundleContext context = CoreKernelBundleActivator.getBundleContext();
        ServiceReference ref = context.getServiceReference(ResourceCachingService.class.getName());
        if (ref != null)
        {
            return (ResourceCachingService) context.getService(ref);
        }
        return null;
   }
}
