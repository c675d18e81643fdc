/*
 * DomainRole joins a user and role pair to an access domain and an optional list of group object
 * ids, and writes that link into the resource caching service as a small graph of resources and
 * relationships. save() builds one ResourceCollection with the access domain instance, a new
 * DomainRole instance, a "federates" link from domain to role, "assignedTo" links to each group
 * found, and a "definedUsing" link to the role if it can be found, then sends it all in one
 * update. delete() queries the same three kinds of links plus the stored DomainRole instance,
 * marks each as not existing, and sends them in one update. The guid comes from an existing
 * instance or is read back after the first save, and delete's queries depend on it. The property
 * methods of IManageableElement do nothing and return empty lists, null or false.
 */
package com.ibm.usmi.kernel.security;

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
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DomainRole implements IManageableElement
{
    /**
     * Value returned by getElementType.
     */
    public static final String DOMAIN_ROLE_ELEMENT_TYPE
        = "com.ibm.usmi.kernel.security.DomainRole";
    /**
     * Resource type given to the instance that save creates, and used again in the filters and
     * lookups of delete.
     */
    public static final String DOMAIN_ROLE_RESOURCE_TYPE
        = "DomainRole";
    
	/**
	 * Long.MIN_VALUE marks an id that has not been set; setObjectID logs only when it replaces
	 * some other value.
	 */
	private long oid = Long.MIN_VALUE;
	
	private static final Class<DomainRole> CLASS = DomainRole.class;
	private static final String CLASS_NAME = CLASS.getName();
    private static final Logger LOGGER
        = Logger.getLogger(CLASS.getPackage().getName());

    private String name;
    private String guid;
    /**
     * Id of the InstanceAccessRole that save links through "definedUsing"; it is looked up again
     * on every save.
     */
    private String roleGuid;
    private AccessDomain accessDomain;
    /**
     * Object ids of the groups this role is limited to; save reads it only when the access domain
     * is not all-groups, and null means no group links. The array is stored as given.
     */
    private long[] groupIDs;
    /**
     * True only when both constructor flags are true: all permissions and all groups gives true,
     * while all permissions limited to some groups gives false.
     */
    private boolean isSuper;
    /**
     * Stops delete from running its work twice; it is cleared again when the final update fails.
     */
    private boolean deleted;
    
    /**
     * Builds a role that is not yet stored: username "u1" and roleGuid "r9" give the name "u1-r9",
     * and guid stays null until save reads it back.
     */
    DomainRole(String username, String roleGuid, boolean isAllPermissionRole, boolean isAllGroups, long[] groupIDs)
    {
	name = username + "-" + roleGuid;
	this.roleGuid = roleGuid;
	this.groupIDs = groupIDs;
	isSuper = isAllPermissionRole && isAllGroups;
	accessDomain = new AccessDomain(name, null, isAllGroups);
    }

    /**
     * Rebuilds a stored role: name and guid come from the DomainRole instance, and the stored
     * access domain instance is attached so save and delete work with it.
     */
    DomainRole(ResourceInstance domainRoleInstance, ResourceInstance accessDomainInstance, String roleGuid,
	boolean isAllPermissionRole, boolean isAllGroups, long[] groupIDs)
    {
	name = domainRoleInstance.getResourceName();
	guid = domainRoleInstance.getResourceId();
	this.roleGuid = roleGuid;
	this.groupIDs = groupIDs;
	isSuper = isAllPermissionRole && isAllGroups;
	accessDomain = new AccessDomain(name, null, isAllGroups);
	accessDomain.setResourceInstance(accessDomainInstance);
    }
    
    /**
     * Answers from the access domain, which got the isAllGroups flag when it was built.
     */
    boolean isAllGroups()
    {
	return accessDomain.isAllGroups();
    }
    
    long[] getGroupIDs()
    {
	// Returns the stored array itself, so changes made by a caller are seen by the next save.
	return groupIDs;
    }
    
    String getName()
    {
	return name;
    }
    
    boolean isSuper()
    {
	return isSuper;
    }
    
    /**
     * 
     * <code>setObjectID</code> is used to set the object id for this element. If the id
     * is not currently set to the constant Long.MIN_VALUE ( indicating an unset id ), the
     * change is logged before the new id is stored.
     * 
     * @param <i>newoid</i> ( long ) - the new id to use for this element
     * 
     * @return (void) no return value
     */
    public void setObjectID( long newoid )
    {
    	final String METHOD_NAME = "setObjectID" ;
    	// The check reads the old id before the assignment below replaces it, so only a real
    	// change is logged.
    	if ( getObjectID() != Long.MIN_VALUE && LOGGER.isLoggable( Level.FINE ) )
    	{
    		LOGGER.logp(
    				Level.FINE, CLASS_NAME, METHOD_NAME,
    				"setObjectID() ID changing from a previously initialized value" );
       	}
    	// keep the ID we were handed
    	oid = newoid;
    }
    
    /**
     * 
     * <code>getObjectID</code> is used to get the object id for this element.
     * 
     * 
     * @return (long) inner id for the object
     */
    public long getObjectID()
    {
    	return oid ;
    }
    
	public String getResourceType()
	{
		return DOMAIN_ROLE_RESOURCE_TYPE;
	}

	public String getGUID()
	{
		return guid;
	}

	public List<ITask> getTasks()
	{
		// Returns a new empty list on each call; this element has no tasks.
		return new ArrayList<ITask>(0);
	}

	public String getDescription()
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getElementType()
	 */
	public String getElementType()
	{
		return DOMAIN_ROLE_ELEMENT_TYPE;
	}

     /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#addProperties(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public void addProperties( IManageableElement propertyExts ) 
    {
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#deleteProperties(java.util.List)
	 */
	public List<String> deleteProperties( List<String> propertyIDs ) 
    {
        return new ArrayList<String>(0);
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getPropertyIDList()
	 */
	public List<String> getPropertyIDList()
    {
        return new ArrayList<String>(0);
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getProperty(java.lang.String, java.util.Locale)
	 */
	public Property getProperty( String propID, Locale locale )
    {
        return null;
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getProperties(java.util.List, java.util.Locale)
	 */
	public List<Property> getProperties( List<String> IDs, Locale locale )
    {
        return new ArrayList<Property>(0);
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#setProperty(com.ibm.sysmgmt.resource.collection.Property)
	 */
	public boolean setProperty( Property value )
    {
        return false;
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#setProperties(java.util.List)
	 */
	public List<String> setProperties( List<Property> values )
    {
        return new ArrayList<String>(0);
    }

    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#destroy()
	 */
	public void destroy()
    {
    }
	
	/**
	 * Writes the role, its access domain and their links in one update; errors are logged and not
	 * rethrown, so a caller can't tell whether the save succeeded.
	 */
	void save()
	{
		final String METHOD_NAME = "save";
		if (LOGGER.isLoggable( Level.FINER ))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
		}

		// The caching service comes from the RoleFactory singleton on each call.
		ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
		
		ResourceCollection resourceCollection;
		ResourceInstance domainRoleInstance;
		ResourceInstance accessDomainInstance;
		RelationshipInstance relationshipInstance;
		
		try
		{
		    resourceCollection = new ResourceCollection();
		    
		    // The access domain instance goes into the collection first so that the "federates"
		    // link below can point at an instance in the same update.
		    accessDomainInstance = accessDomain.getResourceInstance();
		    resourceCollection.addResourceInstance(accessDomainInstance.getResourceType(), accessDomainInstance);
	
		    // A new instance with a null id is built on every save, even when guid is already
		    // known; its resource id is read back into guid after the update, but only while guid
		    // is still null.
		    domainRoleInstance = new ResourceInstance(name, null, DOMAIN_ROLE_RESOURCE_TYPE);
		    domainRoleInstance.setProperty(new NameProperty(name, Locale.getDefault()));
		    resourceCollection.addResourceInstance(domainRoleInstance.getResourceType(), domainRoleInstance);
		    
		    // The "federates" link runs from the access domain to this role.
		    relationshipInstance = new RelationshipInstance(null, "federates");
		    relationshipInstance.setSourceReference(accessDomainInstance);
		    relationshipInstance.setTargetReference(domainRoleInstance);
		    resourceCollection.addRelationshipInstance(relationshipInstance.getRelationshipType(), relationshipInstance);
		    
		    // No group links are added for an all-groups domain or a null array: groupIDs {5, 7}
		    // where only 5 is found gives one "assignedTo" link.
		    if (!accessDomain.isAllGroups() && (groupIDs != null))
		    {
		    	USMSGroupService groupService = USMSGroupService.getInstance();
		    	IGroup group;
		    	for (int i = 0; i < groupIDs.length; i++)
		    	{
		    		group = groupService.getByOID(groupIDs[i]);
		    		if (group != null)
		    		{
		    			relationshipInstance = new RelationshipInstance(null, "assignedTo");
					    relationshipInstance.setSourceReference(domainRoleInstance);
					    // The link target is looked up in the caching service by the group's GUID
					    // with type "Group".
					    relationshipInstance.setTargetReference(resourceCachingService.getResourceReference(new ResourceReference(null, group.getGUID(), "Group")));
					    resourceCollection.addRelationshipInstance(relationshipInstance.getRelationshipType(), relationshipInstance);
		    		}
		    	}
		    }
		    
		    // If the role is not found, the domain role is saved without a "definedUsing" link and
		    // no error is raised.
		    ResourceInstance roleInstance = resourceCachingService.getResource(new ResourceReference(null, roleGuid, "InstanceAccessRole"));

		    if (roleInstance != null)
		    {
			resourceCollection.addResourceInstance(roleInstance.getResourceType(), roleInstance);
			relationshipInstance = new RelationshipInstance(null, "definedUsing");
			relationshipInstance.setSourceReference(domainRoleInstance);
			relationshipInstance.setTargetReference(roleInstance);
			resourceCollection.addRelationshipInstance(relationshipInstance.getRelationshipType(), relationshipInstance);
		    }

		    // If this update throws, guid is not set and the access domain instance is not stored
		    // back; only a log entry remains.
		    resourceCachingService.updateResourceCollection(resourceCollection);
		    if (guid == null)
		    {
		    	guid = domainRoleInstance.getResourceId();
		    }
		    // Stores the instance back on the access domain so later saves and deletes reuse it.
		    accessDomain.setResourceInstance(accessDomainInstance);
		} 
		catch (ResourceCachingException exception)
		{
			String abort = "Throwing ResourceCachingException";
			LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
		}
		catch (ResourceCollectionException exception)
		{
		    String abort = "Throwing ResourceCollectionException";
		    LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
		}
		if (LOGGER.isLoggable( Level.FINER ))
		{
			LOGGER.exiting( CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Marks the access domain, this role's three kinds of links and its stored instance as not
	 * existing, then sends them in one update; a failure in any single lookup is logged and the
	 * other lookups still go ahead.
	 */
	public void delete()
	{
		final String METHOD_NAME = "delete";
		if ( LOGGER.isLoggable( Level.FINER ) )
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
		}

		// The flag is set before any work and cleared again only if the final update fails, so a
		// later call can retry that case.
		if (!deleted)
		{
		    deleted = true;
		    ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
		    ResourceCollection resourceCollection = new ResourceCollection();
		    ResourceInstance accessDomainInstance = accessDomain.getResourceInstance();
		    // The access domain instance is always marked as not existing, even if every query
		    // below fails.
		    accessDomainInstance.setExistence(false);
		    resourceCollection.addResourceInstance(accessDomainInstance.getResourceType(), accessDomainInstance);
		    
		    try
		    {
		    	RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
		    	RelationshipFilter relationshipFilter = new RelationshipFilter("federates");
		    	// Matches only the "federates" link between this access domain and this role's
		    	// guid; a null guid gives a filter with a null id.
		    	relationshipFilter.setSourceResourceFilter(new ResourceFilter(accessDomain.getGUID(), "AccessDomain"));
		    	relationshipFilter.setTargetResourceFilter(new ResourceFilter(guid, DOMAIN_ROLE_RESOURCE_TYPE));
		    	relationshipListCriteria.addRelationshipFilter(relationshipFilter);

		    	RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);

		    	if (relationshipInstances != null)
		    	{
		    		for (int i = 0; i < relationshipInstances.length; i++)
		    		{
						relationshipInstances[i].setExistence(false);
		    			resourceCollection.addRelationshipInstance(relationshipInstances[i].getRelationshipType(), relationshipInstances[i]);
		    		}
		    	}
		    }
		    catch (ResourceCachingException exception)
		    {
			String abort = "Throwing ResourceCachingException";
			LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
		    }
		    
		    try
		    {
		    	RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
		    	RelationshipFilter relationshipFilter = new RelationshipFilter("assignedTo");
		    	// Finds every "assignedTo" link from this role to any Group, not only the groups
		    	// now listed in groupIDs.
		    	relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid, DOMAIN_ROLE_RESOURCE_TYPE));
		    	relationshipFilter.setTargetResourceFilter(new ResourceFilter("Group"));
		    	relationshipListCriteria.addRelationshipFilter(relationshipFilter);

		    	RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);

		    	if (relationshipInstances != null)
		    	{
		    		for (int i = 0; i < relationshipInstances.length; i++)
		    		{
						relationshipInstances[i].setExistence(false);
		    			resourceCollection.addRelationshipInstance(relationshipInstances[i].getRelationshipType(), relationshipInstances[i]);
		    		}
		    	}
		    }
		    catch (ResourceCachingException exception)
		    {
			String abort = "Throwing ResourceCachingException";
			LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
		    }
		    
		    try
		    {
		    	RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
		    	RelationshipFilter relationshipFilter = new RelationshipFilter("definedUsing");
		    	// Finds the "definedUsing" links from this role to its InstanceAccessRole.
		    	relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid, DOMAIN_ROLE_RESOURCE_TYPE));
		    	relationshipFilter.setTargetResourceFilter(new ResourceFilter("InstanceAccessRole"));
		    	relationshipListCriteria.addRelationshipFilter(relationshipFilter);

		    	RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);

		    	if (relationshipInstances != null)
		    	{
		    		for (int i = 0; i < relationshipInstances.length; i++)
		    		{
						relationshipInstances[i].setExistence(false);
		    			resourceCollection.addRelationshipInstance(relationshipInstances[i].getRelationshipType(), relationshipInstances[i]);
		    		}
		    	}
		    }
		    catch (ResourceCachingException exception)
		    {
			String abort = "Throwing ResourceCachingException";
			LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
		    }

			try
			{
				// A role that was never given a guid has no stored instance to remove, so only the
				// access domain and any matched links are sent.
				if (guid != null)
				{
			    	ResourceInstance domainRoleInstance = resourceCachingService.getResource(new ResourceReference(null, guid, DomainRole.DOMAIN_ROLE_RESOURCE_TYPE));
			    	if (domainRoleInstance != null)
			    	{
			    		domainRoleInstance.setExistence(false);
			    		resourceCollection.addResourceInstance(domainRoleInstance.getResourceType(), domainRoleInstance);
			    	}
				}
			}
			catch (ResourceCachingException exception)
			{
			String abort = "Throwing ResourceCachingException";
			LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
			}
			
			try
			{
				// All marked instances and links are sent together in this single update.
				resourceCachingService.updateResourceCollection(resourceCollection);
			}
			catch (ResourceCachingException exception)
			{
			deleted = false;
			String abort = "Throwing ResourceCachingException";
			LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception );
			}
		}
		if ( LOGGER.isLoggable( Level.FINER ) )
		{
			LOGGER.exiting( CLASS_NAME, METHOD_NAME );
		}
	}
}
