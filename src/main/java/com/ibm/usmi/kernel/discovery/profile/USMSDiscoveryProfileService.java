package com.ibm.usmi.kernel.discovery.profile;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.discovery.profile.DiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IDiscoveryProfileService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 *----------------------------------------------------------------------------
 * Abstract class that defines base functionality for handling discovery
 * profiles. This class is extended by real discovery profile services. This
 * class is responsible for providing all base functionality required for any
 * type of discovery profile.
 *----------------------------------------------------------------------------
 */
public abstract class USMSDiscoveryProfileService 
implements IDiscoveryProfileService {

    /**
     * Copyright text.
     */
    public static final String COPYRIGHT ="\n\nLicensed Materials"
    	    + " - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007,"
    	    + " 2011 All Rights Reserved.\n\nUS Government"
    	    + " Users Restricted Rights - Use, duplication or\ndisclosure"
    	    + " restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";
    
    /**
     * Holds a canonical reference for profiles keyed on profile ID. This is for
     * holding profiles and needs to exist.
     */
    protected Hashtable<String, DiscoveryProfile> profileMap = 
                                  new Hashtable<String, DiscoveryProfile>();

	/**
     * Logger instance for this class.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery.profile");
    
	/**
	 * Resource type name of discovery resources.
	 */
    protected static final String DISCOVERY = "Discovery";
    
	/**
	 * Resource type name of discovery profile resources.
	 */
    protected static final String DISCOVERY_PROFILE = "DiscoveryProfile";
	
	/**
     * Private variable - ResourceCachingService instance. It is an abstract
     * class, so will not be instantiated but simply obtained.
     */
    private ResourceCachingService cacheService = 
                                   BaseResourceCachingService.getInstance();	
    
    /**
     * List of registered profile change listeners.
     */
    private List<Object> listenerList = new ArrayList<Object>();	
    
    /**
     * Lock used to synchronize access to the listener list.
     */
    private Object listenerListLock;
    
    /**
     * Variables to hold classname for logging
     */
    private static final String CLASSNAME = 
                               USMSBasicDiscoveryProfileService.class.getName();
    
    /**
     * Constants to represent types of calls that require notification of 
     * profile creates, updates, or deletes to listeners.  
     */
    private static final int TYPE_PROFILE_CREATE = 0;
    /**
     * These values select the listener call in handleNotification. Any other value notifies no
     * listener.
     */
    private static final int TYPE_PROFILE_UPDATE = 1;
    private static final int TYPE_PROFILE_DELETE = 2;
    
    /**
     * Last profile ID issued by create.
     */
    private static long lastProfileId = 0;
    
	// *************************************************************************
	// Constructor and profile management methods
	
    /**
     * Protected constructor.
     */
    protected USMSDiscoveryProfileService() {
        // The lock is created once per instance and guards every read and write of listenerList.
        listenerListLock = new Object();
    }
	
    /**
     * This method will add a profile to the list and fire a profile changed
     * event to alert the world.
     * 
     * @param profile
     *        DiscoveryProfile profile object to add.
     *        
     * @return
     *        String profile ID.
     */
    protected String create(DiscoveryProfile profile) {
    	
    	// The ID is the current time in milliseconds, moved past the last issued ID when needed so
    	// that each create gets its own ID.
    	String id = Long.toString(nextProfileId());
    	create(profile, id);
    	return id;
    	
    }
    
    /**
     * This method will add a profile to the list and fire a profile changed
     * event to alert the world.
     * 
     * @param profile
     *        DiscoveryProfile profile object to add.
     *        
     * @param id
     *        String profile ID.
     */
    protected void create(DiscoveryProfile profile, String id) {
    	
    	// The caller's object is changed in place: it gets the ID here and the instance ID set
    	// during save.
    	profile.setID(id);
        // Deflation starts with no instance ID from an earlier save of this profile.
        clearInstanceId(profile);
        // save logs and swallows its own failures, so the profile is still put in the map and
        // announced even when the cache write failed.
        save(profile);
        
        // The map holds a private copy taken after save, so it includes the instance ID, and later
        // changes by the caller do not reach it. Listeners get the caller's object, not this copy.
        DiscoveryProfile p = profile.deepCopy();
        profileMap.put(id, p);
        
        notifyProfileCreated(profile);
    }
    
    /**
     * This method will update the profile with the specified profileID
     * with the specified profile, or do nothing if this is not a valid 
     * profileID.
     * 
     * @param profileID - The ID of the profile to update
     * @param profile - the new profile.
     */
    protected void update(String profileID, DiscoveryProfile profile) {
        // profileID must not be null, because Hashtable.containsKey throws NullPointerException
        // for a null key. Listeners see an update as a delete event (skipped for default profiles)
        // followed by a create event, never an update event.
        if (profileMap.containsKey(profileID)) {
            // The old entry must leave the cache and the map before create writes the new one,
            // since save expects no earlier profile with this ID to remain.
            delete(profileID);
            if (isCached(profileID)) {
                logger.log(Level.WARNING, "Profile could not be removed before update: " + profileID);
                return;
            }
            create(profile, profileID);
        } else {
            logger.log(Level.FINEST, "Profile ID not found to update: " + profileID);
        }
    }
    
    /**
     * This method is inherited from <code>IDiscoveryProfileService</code>
     * 
     * <p>
     * This method will delete the <code>DiscoveryProfile</code> specified and 
     * fire a profile change event for the delete.
     * 
     * @param profileID
     *        ID of the profile to be deleted.
     *        
     */
    @Override
	public void delete(String profileID) {
    	
    	final String METHOD = "delete";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD , "profileID: " + profileID);
        }

      	if (profileID == null) {
            logger.log(Level.WARNING, "Profile ID cannot be null");
            return;
      	}
      	
		try {
            logger.log(Level.FINEST, 
            		   "Deleting discovery profile from caching service: " + 
            		   profileID);
			
            // Only an exact single match is deleted. No match or several matches return early,
            // leaving the map entry untouched and sending no notification.
            ResourceReference[] refs = 
    	          cacheService.getResourceReferences(getProfileCriteria(profileID));
            if (refs == null || refs.length == 0) {
                logger.log(Level.WARNING, 
                		   "Profile ID was not found in caching " 
                		   + "service");
                return;
            } else if (refs.length > 1) {
                logger.log(Level.WARNING, 
                           "More than one Profile with profileID found in caching " 
                           + "service");
                return;
            }
        	ResourceReference profileRef = refs[0];
            // Finds the "federates" links from this profile to its Discovery resources, which are
            // the same resources restoreProfiles gathers for inflation.
            RelationshipListCriteria relcriteria = new RelationshipListCriteria("federates",
                                                                                DISCOVERY_PROFILE,
                                                                                DISCOVERY);
            RelationshipFilter relfilter = new RelationshipFilter("federates");
            relfilter.setSourceResourceFilter(new ResourceFilter(profileRef.getResourceId(),DISCOVERY_PROFILE));
            relcriteria.addRelationshipFilter(relfilter);
            RelationshipInstance[] relInstances = cacheService.getRelationships(relcriteria);
            ResourceReference[] targetRefs = null;
            
            // Link IDs and their targets are collected before the links are removed, because the
            // targets cannot be found once the links are gone. Targets share the link's index.
            if(relInstances != null && relInstances.length > 0){
                targetRefs = new ResourceReference[relInstances.length];
                String[] ids = new String[relInstances.length];
                for(int i=0; i<relInstances.length; i++){
                    ids[i] = relInstances[i].getRelationshipId();
                    targetRefs[i] = relInstances[i].getTargetReference();
                }
                cacheService.removeRelationships(ids);
            }
            if(targetRefs != null && targetRefs.length > 0){
                cacheService.removeResources(targetRefs);                
            }
            // The profile resource itself goes last, after its links and linked resources.
            cacheService.removeResource(profileRef);

			
			// The map entry is dropped only after every cache removal succeeded. A
			// ResourceCachingException leaves the profile in the map and sends no notification.
			DiscoveryProfile profile = profileMap.remove(profileID);

			// if profile is not a default profile, fire delete notification
			if (profile != null && !profile.isDefault()) {
				// Default profiles leave the map silently, with no listener event and no call to
				// deletePersistedProfileData.
				notifyProfileDeleted(profileID);
			}
		}
		catch (ResourceCachingException e) {
	    	FfdcLogger.logp(e, this, CLASSNAME, METHOD, 247, 
	    			        new Object[] {"Could not delete profile from caching service."});
            logger.log(Level.SEVERE, 
            		   "Could not delete profile from caching service", e );		
		}

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
	}

	/**
     * This method will get a list of all profiles, including default and
     * temporary ones.
  	 * 
  	 * @return An array containing all DiscoveryProfile objects
     */
	@Override
	abstract public DiscoveryProfile[] getAllProfiles();

	/**
     * This method will get a list of all profiles except temporary ones 
     * (useful for UI methods).
     * 
     * @return An array containing all visible DiscoveryProfile objects
     */
	@Override
	abstract public DiscoveryProfile[] getVisibleProfiles();

	/**
     * This method will get the appropriate DiscoveryProfile based on the 
     * specified profileID string.
     * @param profileID
     *      The profile that is to be retrieved is specified using its 
     *      profile ID.
     * @return 
     *      the DiscoveryProfile object with the specified profile ID, or null
     *      if no profile with that profileID exists
     */
	@Override
	public DiscoveryProfile getByID(String profileID) {
	    // Hashtable.get throws NullPointerException for a null key, so a null ID returns null
	    // instead.
	    if(profileID != null) {
	        DiscoveryProfile p = profileMap.get(profileID);
	        // The caller gets a copy, so changes to it do not alter the stored profile.
	        if(p != null)
	            return p.deepCopy();
	    }
	    return null;
	}

    /**
     * This method will get all profiles matching the specified query.
     * 
	 * @param query
	 * 		The value to query for.
	 * 
	 * @return
	 * 		An array containing all matching DiscoveryProfile objects.
     */
	@Override
	abstract public DiscoveryProfile[] getByQuery(String query);
    
	/**
     * This method will save the <code>DiscoveryProfile</code> to the caching 
     * service.  This method assumes that any old profile with the id will be 
     * deleted prior to this (if it's an update).
     * 
     * @param profile <code>DiscoveryProfile</code> to save.
     */
    private void save(DiscoveryProfile profile) {
    	final String METHOD = "save";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
		
        try {
            logger.log(Level.FINEST, "Writing to caching service");
            // Passing null means deflateProfile starts with no pre-populated collection.
            ResourceCollection collection = deflateProfile(profile, null);
            cacheService.updateResourceCollection(collection);
            ResourceInstance[] resources = collection.getResources(DISCOVERY);
            // Reached only when both deflation and the write succeeded. On either exception the
            // profile keeps the instance ID cleared in create.
            setInstanceId(profile, resources);
        } catch (ResourceCachingException e) {
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 306,
                    new Object[] { "Could not write profile to caching " +
                    		"service." });
            logger.log(Level.SEVERE, 
                    "Could not write profile to caching service", e);
        } catch (ResourceCollectionException e) {
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 311,
                    new Object[] { "Could not format profile into " +
                            "ResourceInstance." });
            logger.log(Level.SEVERE, 
                    "Could not format profile into ResourceInstance", e);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }

    /**
     * This method will retrieve all profiles from the caching service and 
     * construct profile objects to reflect them in memory.
     */
    protected void restoreProfiles() {
        final String METHOD = "restoreProfiles";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        
        
        try {
            logger.log(Level.FINEST, "Restoring discovery profiles from caching " +
            		                 "service");
            ResourceListCriteria criteria1 =
                new ResourceListCriteria(DISCOVERY_PROFILE, 
                                         null,
                                         getFilterString());
            ResourceInstance[] profiles = 
                cacheService.getResources(criteria1);
            
            // A null result from the cache is treated as no stored profiles.
            for (int i = 0; profiles != null && i < profiles.length; ++i) {
                
                // Each profile has its own try, so one that fails to load or inflate is logged and
                // the rest are still restored.
                try {
                    ResourceInstance profile = profiles[i];
                    // Rebuilds the layout deflateProfile produces: the profile under
                    // DISCOVERY_PROFILE and its federated Discovery resources under DISCOVERY.
                    ResourceCollection temp = new ResourceCollection();
                    temp.addResourceInstance(DISCOVERY_PROFILE, profile);
                    
                    ResourceInstance[] discoverys =
                                       cacheService.getRelatedResources(new ResourceReference(null,
                                                                                             profile.getResourceId(),
                                                                                             profile.getResourceType()),
                                                                       "federates",
                                                                       DISCOVERY);
                    for(int j=0; j < discoverys.length; j++) {
                        temp.addResourceInstance(DISCOVERY, discoverys[j]);
                    }
                    DiscoveryProfile prof = inflateProfile(temp);
                    
                    if (prof != null) {
                        // Put into the map before a temporary profile is deleted, so that delete
                        // finds it there and sends the delete notification unless the profile is
                        // default.
                        profileMap.put(prof.getID(), prof);
                        
                        // Check if temporary profile should be removed
                        if(prof.isTemporary()) {
                            if (logger.isLoggable(Level.FINER)) {
                                logger.log(Level.FINER,
                                		   "Removing temporary profile with name: " + 
                                		   prof.getName());
                            }
                            // A temporary profile does not survive a restore: it is removed from
                            // both the cache and the map.
                            delete(prof.getID());
                        }
                    }
                } catch (Exception e) {
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 396,
                                    new Object[] {"Error while restoring profile: " +
                                    		"Exception ." });            
                    logger.log(Level.SEVERE, 
                    		   "restoreProfiles() Error while restoring profile: " +
                    		   "Exception ", e );            
                }
            }
        } catch (Exception e) {
        	
            // If the stored profiles cannot be read at all, default profiles are still loaded
            // below.
            logger.log(Level.SEVERE, 
            		   "Could not retrieve profilea from caching service", e );
        }    

        logger.log(Level.FINEST,  "Getting default profiles from extensions");
        // Defaults load after the stored profiles, so any map entries they add with the same ID
        // replace the restored ones.
        getDefaultProfiles();
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }

    /**
     * Builds the criteria for finding the stored profile with the given ID.
     * 
     * @param profileID
     *     The ID of the profile to look up.
     * @return
     *     The resource list criteria.
     */
    private ResourceListCriteria getProfileCriteria(String profileID) {
    	
        // Create filter
        String query = this.getFilterString()
                + " AND ProfileId='" + quoteLiteral(profileID) + "'"; 
        // Matches the subclass filter plus the ProfileId. For example, an ID of a'b becomes
        // ProfileId='a''b'. The value must not be null; delete checks this before calling.
        return new ResourceListCriteria(DISCOVERY_PROFILE, null, query);

    }

    /**
     * Escapes a value for use inside a single-quoted query literal.
     * 
     * @param value
     *     The literal value.
     * @return
     *     The value with each single quote doubled.
     */
    private static String quoteLiteral(String value) {
        // Doubling the quote keeps a quote inside the ID from closing the literal early.
        return value.replace("'", "''");
    }

    /**
     * Returns a profile ID based on the current time, later than any issued before.
     */
    private static synchronized long nextProfileId() {
        lastProfileId = Math.max(System.currentTimeMillis(), lastProfileId + 1);
        return lastProfileId;
    }

    /**
     * Returns whether a profile with the given ID is still stored in the caching service.
     * A failed lookup counts as stored.
     */
    private boolean isCached(String profileID) {
        try {
            ResourceReference[] refs =
                cacheService.getResourceReferences(getProfileCriteria(profileID));
            return refs != null && refs.length > 0;
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Could not read profile from caching service", e);
            return true;
        }
    }

	// *************************************************************************
	// Protected instance methods
    
    /*
     * This method will find and handle any generic type
     * of property.  This would be one not found as a class
     * type specific property.
     */
    protected void getGenericProperty(Property p,
                                      Hashtable<String, ArrayList<Property>> configs,
                                      ArrayList<Property> attrprops) {

        String pname = p.getName();
        
        // Handle possible collection configuration properties
        String[] temp = pname.split("_");
        // Exactly one underscore in a name marks a collection setting. For example, "Res_Type" is
        // added to configs["Res"] as a property named "Type". "A_B_C", "AB" and "AB_" (split drops
        // the trailing empty part) become attribute properties. "_X" is filed under the empty key.
        if(temp.length == 2) {
            ArrayList<Property> al = configs.get(temp[0]);
            if(al == null) {
                al = new ArrayList<Property>();
                configs.put(temp[0], al);
            }
            // getProperty returns null when conversion fails, so a null can be added to either
            // list.
            al.add(getProperty(temp[1], p));
        } else { 
        	
        	// Handle possible attribute properties
            attrprops.add(getProperty(p.getName(), p));
        }
    }

    /*
     * This method will return a Property
     * with the specified name and the value
     * from Property p.
     */
    protected Property getProperty(String name, Property p){
    	
        final String METHOD = "getProperty";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "name: " + name);
        }
    	
        Object obj = p.getValueObject();
        // Stays null if the Property constructor throws; callers receive null rather than an
        // exception.
        Property newProp = null;

        try{
            newProp = new Property(name, obj, p.getType());

        } catch (ResourceCollectionException e) {

            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 446,
                    new Object[] {"Error converting property." });            
            logger.log(Level.SEVERE, 
            		   "Error converting property", e );
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        
    	return newProp;
    }
    
    /*
     * This method will build and return the criteria 
     * object from the resource and relationship 
     * configuration elements. 
     */
    protected ResourceCollectionCriteria getCollectionCriteria(IConfigurationElement[] resourceElements,
                                                               IConfigurationElement[] relationshipElements){
        
        // Null and empty arrays count the same. Null is returned only when both are empty, so the
        // criteria may carry resource lists, relationship lists, or both.
        if((resourceElements == null || resourceElements.length == 0) 
                && (relationshipElements == null || relationshipElements.length == 0)) {
            return null;
        }
        
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        
        ResourceListCriteria[] rescrit = getResourceList(resourceElements);
        RelationshipListCriteria[] relcrit = getRelationshipList(relationshipElements);
        
        if(rescrit != null) {
            criteria.setResourceListCriteria(rescrit);
        }
        if(relcrit != null){
            criteria.setRelationshipListCriteria(relcrit);
        }
       
        return criteria;
    }
    
    /*
     * This method will build the array of query properties for a
     * basic discovery profile.
     */
    protected Property[] getProperties(IConfigurationElement[] propertyElements) {

        
        if(propertyElements==null ||propertyElements.length==0){
			return null;
		}
		// An element whose Property cannot be built is left out of the array, and the failure
		// is logged.
		ArrayList<Property> props = new ArrayList<Property>();
		for(int j=0; j<propertyElements.length; j++) {
		    String name = propertyElements[j].getAttribute("Name");
		    String value = propertyElements[j].getAttribute("Value");
		    String type = propertyElements[j].getAttribute("Type");

			try {
			    
                props.add(new Property(name,value, type));
            } catch (ResourceCollectionException e) {
                
                logger.log( Level.SEVERE, "getProperties", e);
            }
		}
        
        return props.toArray(new Property[props.size()]);
    }
    
    /*
     * This method will build the array of relationships that are to be 
     * included in the collection criteria for a basic discovery profile 
     * based on the relationship elements from the profile's extension 
     * point. 
     */
    protected RelationshipListCriteria[] getRelationshipList(IConfigurationElement[] relationshipElements){
        if(relationshipElements==null ||relationshipElements.length==0){
            return null;
        }
        RelationshipListCriteria[] relList = new RelationshipListCriteria[relationshipElements.length];
        
        for(int j=0; j<relationshipElements.length; j++){
            String srctype = relationshipElements[j].getAttribute("SourceType");
            String reltype = relationshipElements[j].getAttribute("RelationshipType");
            String tgttype = relationshipElements[j].getAttribute("TargetType");
            
            // The constructor takes the relationship type first, then source and target, unlike
            // the attribute order read above.
            relList[j] = new RelationshipListCriteria(reltype,srctype,tgttype);
        }
        
        return relList;
    }

    /*
     * This method will build the list of resources that are to be included 
     * for the collection criteria for a basic discovery profile based on
     * the data found from the profile resource extension points.
     */
    protected ResourceListCriteria[] getResourceList(IConfigurationElement[] resourceElements){
        if(resourceElements == null || resourceElements.length == 0){
            return null;
        }
        ResourceListCriteria[] resList;
        resList = new ResourceListCriteria[resourceElements.length];
        for(int j=0; j<resourceElements.length; j++) {
            String type = resourceElements[j].getAttribute("Type");
            // Each element yields criteria for its "Type" only, with no filter.
            resList[j] = new ResourceListCriteria(type);
        }
        return resList;
    }

    /*
     * This method will take an array of configuration elements and
     * return the string array of resources from the "Type" attribute
     * of each element.
     */
    protected String[] getResourceArray(IConfigurationElement[] resourceElements){
        if(resourceElements == null || resourceElements.length == 0){
            return null;
        }
        String[] resList = new String[resourceElements.length];
        for(int j=0; j<resourceElements.length; j++) {
            resList[j] = resourceElements[j].getAttribute("Type");
        }
        return resList;
    }
	
	// *************************************************************************
	// Listener registration and notification methods
    
	/**
     * Register a profile change listener to receive profile change events
     * from this class methods such as create/update and delete.  This method is 
     * thread safe.
     * 
     * @param listener
     *        Listener to be notified when profile events occur.
     *        
     */
	protected void registerDiscoveryProfileChangeListener(Object listener) {
		// do nothing if listener is null
		if (listener == null) {
			if (logger.isLoggable(Level.FINE)) {
		    	logger.log(Level.FINE, "listener is null, not registering");
			}
			return;
		}
		
		// Listeners are compared by identity, not equals, so equal but distinct objects are each
		// registered once. Registering the same instance twice has no effect.
		synchronized (listenerListLock) {
			
			// if listener is not in list, add it
			boolean listenerExists = false;			
			for (int i = 0; !listenerExists && i < listenerList.size(); i++) {
				if (listenerList.get(i) == listener) {
					listenerExists = true;
				}
			}
			if (!listenerExists) {
				listenerList.add(listener);
			}
		}
	}

	/**
     * This method will remove a previously registered 
     * profile change listener.  This method is thread safe.
     * 
     * @param listener
     *        Listener to remove (same instance which was previously registered).
     */
	protected void unregisterDiscoveryProfileChangeListener(Object listener) {
		if (listener == null) {
			if (logger.isLoggable(Level.FINE)) {
		    	logger.log(Level.FINE, "listener is null, not unregistering");
			}
			return;
		}
		
		synchronized (listenerListLock) {
		
			// find listener to remove, if it exists
			boolean result = false;
			
			// Only the first identical entry is removed; registration keeps at most one.
			for (int i = 0; !result && i < listenerList.size(); i++) {
				if (listenerList.get(i) == listener) {
					listenerList.remove(i);
					result = true;
				}
			}
			
			// log results
			if (result) {
				if (logger.isLoggable(Level.FINE)) {
			    	logger.log(Level.FINE, "Successfully removed listener: " +
			    				listener);
				}
			}
			else {
				if (logger.isLoggable(Level.WARNING)) {
			    	logger.log(Level.WARNING, "Listener: " + listener + " was not " +
			    				"registered, nothing to unregister");
				}
			}
		}
	}
	
	/**
     * Notify all registered listeners that the most recent run date associated with the
     * given profile has been updated to 'date'.
     * 
     * @param profileId
     *        Profile ID whose most recent run date and job ID were updated.
     * @param date
     *        Most recent discovery job date and time.
     * @param jobId
     *        Discovery job ID.
     */
	protected void notifyProfileRunDateUpdate(String profileId, Date date,
			                                  Long jobId) {
        final String METHOD = "notifyProfileRunDateUpdate";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "profileId: " + profileId);
        }

		// Callbacks run while the lock is held, so a register or unregister call from another
		// thread waits until every listener has been notified.
		synchronized (listenerListLock) {
		    if (logger.isLoggable(Level.FINE)) {
			        logger.log(Level.FINE, 
			                   "Notifying " + listenerList.size() + 
			                   " listeners that the run date associated with " + 
			                   "profile ID " + profileId + " was updated to " + 
			                   date + " by job " + jobId);
		        }
			for (int i=0; i < listenerList.size(); i++) {
				// A failing listener is logged and skipped, so the remaining listeners are still
				// notified.
				try {
                    Object listener = listenerList.get(i);
                    notifyListenerProfileRunDateUpdate(listener, 
	                                                       profileId, 
	                                                       date, 
	                                                       jobId);
				} catch (Exception e) {
		            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 604, 
		  		                     new Object[] {"Unexpected exception " +
		  		                     		"caught in notifyProfileRunDateUpdate." });            
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log( Level.SEVERE, "Unexpected exception caught in " +
							    "notifyProfileRunDateUpdate", e);
					}
				}
			}
		}
		
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
	}

	/**
     * Notify all registered listeners that 'profile' has been created.
     * 
     * @param profile
     *        Profile that has been created.
     */
	protected void notifyProfileCreated(DiscoveryProfile profile) {
        handleNotification(profile, null, TYPE_PROFILE_CREATE);
	}

	/**
     * Notify all registered listeners that 'profile' has been updated.
     * 
     * @param profile
     *        Profile that has been updated.
     */
	protected void notifyProfileUpdated(DiscoveryProfile profile) {	
        handleNotification(profile, null, TYPE_PROFILE_UPDATE);
	}
	
	/**
     * Notify all registered listeners that profile with profile ID
	 * 'profileId' has been deleted.
	 * 
     * @param profileId
     *        The profile ID delete notification relates to.
     */
	protected void notifyProfileDeleted(String profileId) {
        // Listeners are told first. The subclass hook for the profile's run date and job ID runs
        // afterwards, even if a listener threw.
        handleNotification(null, profileId, TYPE_PROFILE_DELETE);
        logger.log( Level.FINE, 
                    "Notifying subclass that the run date and job Id " +
                    "associated with profile ID " + profileId + " was deleted " +
                    "with the profile");
        deletePersistedProfileData(profileId);
	}
	
	/**
     * Notify all registered listeners after a profile has been
     * created, updated, or deleted.
     * 
     * @param profile
     *        Profile to notify listeners of.
     * @param profileId
     *        Profile ID to notify listeners of.
     * @param type 
     *        The type of notification to send to listeners: create, update, or 
     *        delete.
     */
	private void handleNotification(DiscoveryProfile profile, 
			                        String profileId, 
			                        int type) {
        final String METHOD = "handleNotification";
	    String typeString                                  = ""; 

	    if (logger.isLoggable(Level.FINE)) {
			// Only needed for the FINE message. Deletes never use it because the message takes the
			// delete branch.
			typeString = (type == TYPE_PROFILE_CREATE ? "created" : "updated");
		}

		synchronized (listenerListLock) {
		    
		    if (logger.isLoggable(Level.FINE)) {
		        logger.log(Level.FINE, 
		                   "Notifying " + listenerList.size() + 
		                   " listeners that " + (type == TYPE_PROFILE_DELETE ? 
		                                        "profile with ID " + profileId + 
		                                       " was deleted " : "this profile " +
		                                       		"was " + typeString + ": " + 
		                                       		"name=\"" + 
		                                       profile.getName() + 
		                                       "\", ID=\"" + 
		                                       profile.getID() + "\""));
	        }
			for (int i=0; i < listenerList.size(); i++) {
				// Each listener's exception is caught on its own, so one failure does not stop
				// later listeners from receiving the same event.
				try {
                    Object listener = listenerList.get(i);
					if (type == TYPE_PROFILE_CREATE) {
						notifyListenerProfileCreate(listener, profile);
					}
					else if (type == TYPE_PROFILE_UPDATE) {
						notifyListenerProfileUpdate(listener, profile);
					}
					else if (type == TYPE_PROFILE_DELETE) {
						notifyListenerProfileDelete(listener, profileId);
					}
				} catch (Exception e) {
		            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 686, 
		  		                     new Object[] {"Unexpected exception caught " +
		  		                     		"in handleNotification." });            
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log( Level.SEVERE, "Unexpected exception caught in " +
								"handleNotification", e);
					}
				}
			}
		}
		
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
	}
	
    /**
     * Notify a single registered listener that the most recent run date
     * associated with the given profile has been updated to 'date'.
     * 
     * @param listener
     *        A profile change listener.
     * @param profileId
     *        Profile ID whose most recent run date was updated.
     * @param date
     *        Most recent discovery job date and time.
     * @param jobId
     *        Discovery job ID.
     */
	protected void notifyListenerProfileRunDateUpdate(Object listener,
			                                          String profileId, 
			                                          Date date,
                                                      Long jobId) {
	    // if needed, subclasses can override this for a different implementation
	}
    
    /**
     * Call this method to delete a persisted profile run data (profile run date and 
     * job ID) associated with 'profileId'.
     * 
     * @param profileId 
     *        The profile ID identifying the run data to delete.
     */
    protected void deletePersistedProfileData(String profileId) {
        // if needed, subclasses can override this for a different implementation
    }
	
	/**
     * Notify a single registered listener that 'profile' has been created.
     * 
     * @param listener
     *        A profile change listener.
     * @param profile
     *        Profile to notify listener of.
     */
	protected abstract void notifyListenerProfileCreate(Object listener, 
			                                       DiscoveryProfile profile);
	
	/**
     * Notify a single registered listener that 'profile' has been updated.
     * 
     * @param listener
     *        A profile change listener.
     * @param profile
     *        Profile to notify listener of.
     */
	protected abstract void notifyListenerProfileUpdate(Object listener, 
			                                       DiscoveryProfile profile);
	
    /**
     * Notify a single registered listener that the profile with 'profileId'
     * has been deleted.
     * 
     * @param listener
     *        A profile change listener.
     * @param profileId
     *        The ID of the deleted profile.
     */
    protected abstract void notifyListenerProfileDelete(Object listener, 
    		                                        String profileId);
    
	// *************************************************************************
	// abstract methods 
	
    /**
     * Must be overridden in subclasses to get a ResourceCollection from a profile.
     * 
     * @param profile
     *        DiscoveryProfile to deflate.
     * @param collection 
     *        (could be <code>null</code>)Pre-populated collection, if any.
     * @return 
     *        ResourceCollection to save to database.
     * @throws ResourceCollectionException
     */
    protected abstract ResourceCollection deflateProfile(DiscoveryProfile profile,
                                                          String collection) 
                                  throws ResourceCollectionException;
    
    
    /**
     * Must be overridden to convert a <code>ResourceCollection</code> into 
     * its corresponding <code>DiscoveryProfile</code> object.
     * 
     * @param collection
     *        Collection to inflate to profile object.
     * @return 
     *        Profile object used for discovery.
     * @throws ResourceCollectionException
     */
    protected abstract DiscoveryProfile inflateProfile(ResourceCollection collection)
            throws ResourceCollectionException;
    

    /**
     * Must be overridden in subclasses to set the instanceID based on the deflated ID.
     * 
     * @param profile
     *        DiscoveryProfile.
     * @param resources
     *        ResourceInstances.
     */
    protected abstract void setInstanceId(DiscoveryProfile profile, 
                                          ResourceInstance[] resources);
    
    /**
     * Must be overridden in subclasses to clear the instanceID.
     *  
     * @param profile
     *        DiscoveryProfile.
     */
    protected abstract void clearInstanceId(DiscoveryProfile profile);
    
    /**
     * Must be overridden in subclasses to get specific default profiles.
     */
    protected abstract void getDefaultProfiles();

    /**
     * Must be overridden in subclasses to give the query properties to filter
     * on for the type of profile this class represents.
     * 
     * @return
     *         The query string.
     */
    protected abstract String getFilterString();

}
