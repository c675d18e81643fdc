/*
 * Serves inventory for a set of managed endpoints chosen by object ID and an inventory profile.
 * The constructor narrows the ID list to endpoints, removing other IDs from it in place, and
 * copies state from the parent handler. A GET adds valid sibling endpoints, queries the resource
 * cache for relationships touching the IDs, keeps the resource types the profile lists, and groups
 * their displayable component factories by root category. It returns them with an ETag and an
 * X-BaseURI header for InventoryListWriter. The jobs path instead hands the inventory collection
 * task, the IDs and the profile ID to a JobListURIHandler.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventory;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobListURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class InventoryURIHandler extends ManagedResourceURIHandler
{
    private static final String CLASSNAME = InventoryURIHandler.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME.substring(0,CLASSNAME.lastIndexOf('.')));

    public static final String INVENTORY_URI_ROOT = "inventory";

    /**
     * Target IDs. The constructor keeps the caller's list, so removals in getManagedEndPoints and
     * sibling additions in getInventory change that list too.
     */
    private List<Long> oids;
    private String type;
    private ExtendedDiscoveryProfile invProfile;
    /**
     * Resource types already handled. It belongs to the instance, so each type is considered once
     * per handler, however many relationships or relationship ends name it.
     */
    private final Set<String> processedResTypes = new HashSet<String>();

    private static final String INVENTORY_COLLECTION_TASK_ID = "INVENTORY_TASK";
    private List<IManageableElement> mepList = null;

    /**
     * Expansion of the lone "ManagedElement" profile type. It is built once under MUTEX and the
     * same list is returned to every instance after that.
     */
    private static List<String> expandedAllMEResTypes = null; //static so we do this operation once only
    private static final Object MUTEX = new Object();

    /**
     * Leaves oids and invProfile null; submitCollectInventoryJob answers 400 for either.
     */
    public InventoryURIHandler()
    {
        super();
    }

    public InventoryURIHandler(List<Long> oids, String objectType, ExtendedDiscoveryProfile invProfile, AbstractURIHandler other)
    {
        super();

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, "InventoryURIHandler", new Object[] {invProfile.toString(), oids, other.toString()});

        this.oids = oids;
        // Runs before the other fields are set and removes from the list just stored the IDs of
        // returned elements that are not endpoints. For example, oids [10, 11] where 11 is not an
        // endpoint becomes [10].
        mepList = getManagedEndPoints(this.oids);
        this.invProfile = invProfile;
        this.type = objectType;

        copyFrom(other);

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, "InventoryURIHandler");
    }

    @Override
    protected IPermission getBasePermission()
    {
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.inventory.view.ViewInventoryTask");
    }

    @GET
    public Response getInventory(@Context UriInfo uriInfo)
    {
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, "getInventory", new Object[] {oids, invProfile, uriInfo});

        Response response = null;

        // The list can be empty here because the constructor removed every non-endpoint ID.
        if (oids.isEmpty())
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVENTORY_NO_TARGET_ERROR");

        // Sibling IDs go through getValidOids and then getManagedEndPoints, which strips
        // non-endpoints from siblingOIDs before they are appended to oids.
        List<Long> siblingOIDs = getValidOids(RESTUtilities.getSiblingOIDs(oids));
        if (!siblingOIDs.isEmpty())
        {
            mepList.addAll(getManagedEndPoints(siblingOIDs));
            oids.addAll(siblingOIDs);
        }

        // Any part after '?' is dropped, then everything from "/inventoryprofiles" on. For example
        // "systems/12/inventoryprofiles/5/inventory" becomes "systems/12". The cut happens only
        // when the index is above 0, so a path that starts with that segment is kept whole.
        String baseURI = (uriInfo.getPath(false) != null) ? uriInfo.getPath(false).split("\\?")[0] : null;
        if (baseURI != null)
        {
            int baseIndex = baseURI.indexOf("/inventoryprofiles");
            baseURI = (baseIndex > 0) ? baseURI.substring(0,baseIndex) : baseURI;

            Map<String, List<IManageableComponentFactory>> relResTypesByCategory = getValidRelatedResourceTypes(oids, invProfile);
            // The anonymous GenericEntity subclass carries the full generic map type, which
            // InventoryListWriter.isWriteable needs in order to accept it. The base URI travels as
            // the header that writer reads.
            response = addPOEHeader(createResponseWithETag(
                                        getETag(relResTypesByCategory),
                                        new GenericEntity<Map<String, List<IManageableComponentFactory>>>(relResTypesByCategory){}
                                    )
                                    .header(InventoryListWriter.BASE_URI_HEADER, baseURI)
                                   )
                                   .build();
        }
        else
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVENTORY_NO_TARGET_ERROR");

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, "getInventory", response.toString());

        return response;
    }

    @Path("jobs")
    public JobListURIHandler submitCollectInventoryJob()
    {
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, "submitCollectInventoryJob", new Object [] {oids, invProfile});

        // Checked for null because the no-argument constructor leaves oids unset.
        if ((oids == null) || (oids.isEmpty()))
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVENTORY_NO_TARGET_ERROR");

        if (invProfile == null)
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVENTORY_NO_PROFILE_ERROR");

        ITaskService taskService = RESTUtilities.getService(ITaskService.class);
        INonInteractiveTask invCollectTask = (INonInteractiveTask)taskService.getByTaskID(INVENTORY_COLLECTION_TASK_ID);
        // A missing task is reported as a 500 error, not as a 404.
        if (invCollectTask == null)
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "RESOURCE_NOT_FOUND_404", new Object[] {"InvenotryTask", INVENTORY_COLLECTION_TASK_ID});

        List<Property> properties = new ArrayList<Property>(1);
        try
        {
            // The profile ID goes in as a one-element string array. If the Property constructor
            // throws, the exception is logged and turned into a 500 error.
            properties.add(new Property("INVENTORY_PROFILEID", new String[] {invProfile.getID()}));
        }
        catch (ResourceCollectionException rce)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "submitCollectInventoryJob", "problem attempting to add a INVENTORY_PROFILEID property exeception\n" + rce, rce);
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] {rce.getLocalizedMessage()}, rce);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, "submitCollectInventoryJob");

        // The single task is wrapped in a list, and this handler is passed along with the IDs and
        // the profile property.
        return new JobListURIHandler(Arrays.asList(invCollectTask), oids, properties, this);
    }

    /**
     * Returns the elements found for the IDs that are endpoints. As a side effect it removes from
     * oidList the IDs of found elements that are not endpoints; IDs the service does not return
     * stay in the list.
     */
    private List<IManageableElement> getManagedEndPoints(List<Long> oidList)
    {
        IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);

        List<IManageableElement> mes = meService.getByID(oidList);
        List<IManageableElement> meps = new ArrayList<IManageableElement>(mes.size());

        for (IManageableElement me : mes)
        {
            if (me instanceof IManageableEndpoint)
                meps.add(me);
            else
                oidList.remove(Long.valueOf(me.getObjectID()));
        }

        return meps;
    }

    private Map<String, List<IManageableComponentFactory>> getValidRelatedResourceTypes(List<Long> oids, ExtendedDiscoveryProfile profile)
    {
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, "getValidRelatedResourceTypes", new Object[] {oids, profile});

        Map<String, List<IManageableComponentFactory>> relResTypesByCategory = new HashMap<String, List<IManageableComponentFactory>>(20);

        IManageableComponentService mcService = RESTUtilities.getService(IManageableComponentService.class);
        List<String> profileResourceTypes = new ArrayList<String>(Arrays.asList(profile.getResourceTypes()));
        Locale locale = ThreadContextService.getLocale();

        // Only a profile whose single entry is "ManagedElement", in any case, is expanded to every
        // known factory resource type. Alongside other entries the name is matched literally.
        if ((profileResourceTypes.get(0)).equalsIgnoreCase("ManagedElement") &&
                profileResourceTypes.size() == 1) {
        	// This is the shared cached list, not a copy, and it is only read below.
        	profileResourceTypes = expandManagedElementResourceType();
        }

        if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "getValidRelatedResourceTypes", "Inventory to be reported for ResourcesTypes from inventory profile: " + profileResourceTypes);

        RelationshipInstance [] rels = getRelationshipInstances(oids);

        // Both ends of every relationship are tested on their own, so a type counts whether the
        // target is the source or the target of the relationship.
        for (RelationshipInstance rel: rels)
        {
            String targetRefResType = rel.getTargetReference().getResourceType();
            if (profileResourceTypes.contains(targetRefResType))
            {
                // Because of the short-circuit, a type is marked processed only if it is a valid
                // object type. Once marked, it is not retried even if
                // addToRelResTypesByCategoryMap rejects it.
                if (RESTUtilities.isValidObjectType(targetRefResType) && processedResTypes.add(targetRefResType))
                {
                    addToRelResTypesByCategoryMap(targetRefResType, relResTypesByCategory, mcService, locale);
                }
            }

            String sourceRefResType = rel.getSourceReference().getResourceType();
            if (profileResourceTypes.contains(sourceRefResType))
            {
                if (RESTUtilities.isValidObjectType(sourceRefResType) && processedResTypes.add(sourceRefResType))
                {
                    addToRelResTypesByCategoryMap(sourceRefResType, relResTypesByCategory, mcService, locale);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, "getValidRelatedResourceTypes", relResTypesByCategory);

        return relResTypesByCategory;
    }

    /**
     * Returns false when no factory exists for the type or the factory is not displayable. It
     * returns true otherwise, even when there is no Category property and nothing is added to the
     * map.
     */
    private boolean addToRelResTypesByCategoryMap(String restTypeToAdd, Map<String, List<IManageableComponentFactory>> relResTypesByCategory, IManageableComponentService mcService, Locale locale)
    {

        IManageableComponentFactory mcFac = mcService.getManageableComponentFactory(restTypeToAdd);
        if (mcFac == null) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.logp(Level.FINER, CLASSNAME, "getValidRelatedResourceTypes", "Skipping null ManageableComponentFactory");
            return false;
        }

        Property isDisplayableProp = mcFac.getProperty("isDisplayable", locale);
        // A factory without an isDisplayable property counts as displayable.
        boolean isDisplayable = (isDisplayableProp != null) ? (Boolean)isDisplayableProp.getValueObject() : true;
        if (!isDisplayable) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.logp(Level.FINER, CLASSNAME, "getValidRelatedResourceTypes", "Skipping non displaybale ManageableComponentFactory '" + mcFac.getObjectID());
            return false;
        }


        Property categoryProp = mcFac.getProperty("Category",locale);
        String rootCategory = null;
        if (categoryProp !=null) {
            String[] categories = (String [])categoryProp.getValueObject();
            // The first element of the String[] value is the root category, so ["A", "B"] gives
            // "A". If the array is null or empty, getValue() is used instead.
            rootCategory = (categories != null && categories.length > 0) ? categories[0] : categoryProp.getValue();

            List<IManageableComponentFactory> relResTypesFacs = relResTypesByCategory.get(rootCategory);
            if (relResTypesFacs == null)
                relResTypesFacs = new ArrayList<IManageableComponentFactory>(Arrays.asList(new IManageableComponentFactory []{mcFac}));
            else
                relResTypesFacs.add(mcFac);

            // The put is needed only for a newly created list; for an existing list it stores the
            // same reference again.
            relResTypesByCategory.put(rootCategory, relResTypesFacs);
        }
        return true;
    }

    /**
     * Builds one criteria with two filters, one matching relationships where a target is the
     * source and one where it is the target. Throws a 500 error if the caching service throws.
     */
    private RelationshipInstance[] getRelationshipInstances(List<Long> oids)
    {
        // Both relationship filters below share this one resource filter, restricted to the given
        // internal IDs.
        ResourceFilter resF = new ResourceFilter("System");
        resF.setInternalIds(oids.toArray(new Long[0]));

        //First we determine if an object is related to any other
        //object as a source of relationship
        RelationshipFilter relFa = new RelationshipFilter(null);
        relFa.setSourceResourceFilter(resF);
        relFa.setFilterType("QUICK_REL_CHECK");

        //We determine if an object is related to any other
        //object as a target of relationship
        RelationshipFilter relFb = new RelationshipFilter(null);
        relFb.setTargetResourceFilter(resF);
        relFb.setFilterType("QUICK_REL_CHECK");

        RelationshipListCriteria relLC = new RelationshipListCriteria();
        relLC.addRelationshipFilter(relFa);
        relLC.addRelationshipFilter(relFb);

        RelationshipInstance[] rels = null;
        try
        {
            rels = RESTUtilities.getService(ResourceCachingService.class).getRelationships(relLC);
        }
        catch (ResourceCachingException rce)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelationshipInstances", rce.getLocalizedMessage(), rce);
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] {rce.getLocalizedMessage()}, rce);
        }
        return rels;
    }

    private List<String> expandManagedElementResourceType() {
    	// The whole build runs inside the lock, so concurrent first calls query the element
    	// service only once.
    	synchronized(MUTEX)
    	{
	    	if (expandedAllMEResTypes != null)
	    	{
	    		return expandedAllMEResTypes;
	    	}
	    	IManageableElementService elemSvc = RESTUtilities.getService(IManageableElementService.class);
			List<IManageableElement> allMCFactories = elemSvc.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");


			expandedAllMEResTypes = new ArrayList<String>(allMCFactories.size());
			for (IManageableElement me : allMCFactories) {
				// Resource types are deduplicated and must pass isValidObjectType before they are
				// kept.
				if (!expandedAllMEResTypes.contains(me.getResourceType()) && RESTUtilities.isValidObjectType(me.getResourceType())){
					expandedAllMEResTypes.add(me.getResourceType());
				}
			}
        }

		return expandedAllMEResTypes;
    }

    /**
     * Adds every factory object ID to a start value of 1 and returns the sum in hex. For example,
     * IDs 5 and 10 give 16, which is "10". The result does not depend on category or order, and
     * long arithmetic wraps on overflow.
     */
    private String getETag(Map<String, List<IManageableComponentFactory>> relResTypesByCategory)
    {

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, "getETag", relResTypesByCategory.toString());

        long hashCode = 1;
        if (relResTypesByCategory != null)
        {
            for (Map.Entry<String, List<IManageableComponentFactory>> entry : relResTypesByCategory.entrySet())
            {
                List<IManageableComponentFactory> mcFacs = entry.getValue();
                for(IManageableComponentFactory mcFac : mcFacs)
                {
                    hashCode += mcFac.getObjectID();
                }
            }
        }

        String etag = Long.toHexString(hashCode);

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, "getETag", etag);


        return etag;
    }


}
