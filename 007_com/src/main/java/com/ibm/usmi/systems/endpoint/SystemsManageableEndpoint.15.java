package com.ibm.usmi.systems.endpoint;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PowerPropertyCollector;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.syrerio.twg.engine.TWGManagedObject;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class of systems manageable endpoints.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint	{

	private static String CLASSNAME = SystemsManageableEndpoint.class.getName();
	protected final static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

	private Set<ResourceInstance> sapList = null;
	private Set<ResourceReference> sapReferenceList = null;
	private Set<ResourceInstance> stateProxySapList = null;
	private Set<ResourceReference> stateProxySapReferenceList = null;
	private Set<ResourceInstance> nonPrimarySapList = null;
	private Set<ResourceReference> nonPrimarySapReferenceList = null;

	/**
	 * Guards all six SAP caches; each is null until first loaded.
	 */
	private Object sapLock = new Object();
	
	/**
	 * A soft reference lets the garbage collector drop the cached ComputerSystem instance under
	 * memory pressure.
	 */
	private Reference<ResourceInstance> csResourceInstance;
	private Object computerSystemLock = new Object();

	// Property IDs that alone do not make a result property list worth updating the MEP with.
	protected static Collection<String> IgnoreResultProperties;

	/**
	 * Replaces the changed SAPs in the cached SAP lists and invokes
	 * updateMEPStates().
	 *
	 * @param fromSAPList The collection of SAPs that has changed.
	 */
	protected void changedSAPs(Collection<ResourceInstance> fromSAPList) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "In changedSAPs for mep: {0} and saps: {1}", new Object[] {this, fromSAPList});
		}
		
		ReadWriteLock updateLock = getUpdateLock();
		// The update write lock is always taken before sapLock here, and updateMEPStates runs with
		// the write lock still held but after sapLock is released. Keep that nesting order when
		// adding code that takes both.
		updateLock.writeLock().lock();
		try {
			synchronized(sapLock) {
				// Only caches that are not flagged invalidated are patched in place; a changed SAP
				// absent from a cache is not added to it.
				if (!isInvalidatedCachedSAPs()) {
					final Set<ResourceInstance> saps = getSapList();
					processChangedSaps(saps, fromSAPList);
				}
				if (!isInvalidatedCachedStateProxySAPs()) {
					Set<ResourceInstance>  stateProxySaps = getStateProxySapList();
					processChangedSaps(stateProxySaps, fromSAPList);
				}
			}
			updateMEPStates();
		} finally {
			updateLock.writeLock().unlock();
		}
	}

	/** Replaces any changed resource instances within the caches.
	 *
	 * @param cachedSaps The cached saps to be updated with the new values.
	 * @param changedSaps The resource instances with the new values.
	 */
	protected void processChangedSaps(Collection<ResourceInstance> cachedSaps, Collection<ResourceInstance> changedSaps) {
		for(ResourceInstance instance: changedSaps) {
			if (cachedSaps.contains(instance)) {
				// The set matches on equals, so add() alone would keep the old cached object;
				// removing first stores the instance carrying the new values in its place.
				cachedSaps.remove(instance);
				cachedSaps.add(instance);
			}

		}
	}

	/** Clears the cached ComputerSystem resource instance if it is among
	 * the changed resource instances.
	 */
	protected void changedCSResourceInstances(ResourceInstance[] apiInstances) {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "changedCSResourceInstances", "In changedCSResourceInstance for mep ", getName());
		}
		ResourceReference resourceRef = getComputerSystemReference();
		// With no computer system reference, changed instances are ignored.
		if (resourceRef != null) {
			String resourceID = resourceRef.getResourceId();
			for (ResourceInstance instance : apiInstances) {
				// compareTo returning 0 means the two IDs are equal strings.
				if (instance.getResourceId().compareTo(resourceID) == 0) {
					synchronized (computerSystemLock) {
						// The reference is replaced with an empty one instead of being set to
						// null. break leaves only the loop; the monitor is released when the block
						// exits.
						csResourceInstance = new SoftReference<ResourceInstance>(null);
						break;
					}
				}
			}
		}
	}

	protected Set<ResourceInstance> getSapList() {
		return sapList;
	}

	protected Set<ResourceInstance> getStateProxySapList() {
		return stateProxySapList;
	}

	/**
	 * Get the service access points that are using this endpoint.
	 * Access Points are the ResourceInstances used to communicate or access
	 * a remote endpoint.
	 * @return list of ResourceInstance representing service access points.
     * @see ResourceInstance
	 */
	@Override
	public List<ResourceInstance> getServiceAccessPoints() {
		Property mepUidProp = getProperty("UniqueID", null);
		String mepUid = mepUidProp == null ? null : (String)mepUidProp.getValueObject();

		//Only return service access points whose UniqueID is unset or matches ours.
		List<ResourceInstance> result;
		synchronized(sapLock) {
			// getAllServiceAccessPoints hands back the live cached set, which processChangedSaps
			// mutates under sapLock, so the filtering loop must stay inside the same lock.
			result = filterUidSaps(mepUid, getAllServiceAccessPoints());
		}

		return result;
	}

	/**
	 * Get the non-state proxy service access points that are using this endpoint.
	 * Access Points are the ResourceInstances used to communicate or access
	 * a remote endpoint.
	 * @return list of ResourceInstance representing service access points.
     * @see ResourceInstance
	 */
	public List<ResourceInstance> getNonProxyServiceAccessPoints() {
		Property mepUidProp = getProperty("UniqueID", null);
		String mepUid = mepUidProp == null ? null : (String)mepUidProp.getValueObject();

		//Only return service access points whose UniqueID is unset or matches ours.
		List<ResourceInstance> result;
		synchronized(sapLock) {
			result = filterUidSaps(mepUid, getAllNonProxyServiceAccessPoints());
		}

		return result;
	}
	
	//Filter the SAPs based on UniqueID match.
	protected List<ResourceInstance> filterUidSaps(String mepUid, Collection<ResourceInstance> saps) {
		List<ResourceInstance> result = new ArrayList<ResourceInstance>();
		for (ResourceInstance sap : saps) {
			Property uidProp = sap.getProperty("UniqueID");
			String uid = uidProp == null ? null : (String)uidProp.getValueObject();
			// With mepUid "A", a SAP with no UID or UID "A" is kept and one with UID "B" is
			// dropped. When this endpoint has no UID, only SAPs without a UID pass.
			if (uid == null) {
				//SAPs without a UID are allowed.
				result.add(sap);
			} else if (mepUid != null && mepUid.equals(uid)) {
				//Otherwise, if we have UIDs for both, they need to match to use the RSAP.
				result.add(sap);
			}
		}
		return result;
	}

	/**
	 * For internal use - get all service access points for this
	 * managable endpoint. This returns all the types of APs and
	 * is not filtered.
	 * @return Collection of all the service access points.
	 */
	public Set<ResourceInstance> getAllServiceAccessPoints() {
		synchronized(sapLock) {
			if (sapList == null) {
				List<ResourceReference> sapRefs = getAllServiceAccessPointReferences();

				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Getting SAP instances for GUID {0}", getGUID());
					}
					ResourceInstance[] instances = getRCSService().getResources(
							sapRefs.toArray(new ResourceReference[sapRefs.size()]));
					sapList = new HashSet<ResourceInstance>(Arrays.asList(instances));
				}
				catch (ResourceCachingException e) {
					logger.logp(Level.WARNING, CLASSNAME, "getAllServiceAccessPoints",
							"Error getting saps", e);
				}
			}
			// This is the cached set itself, not a copy. It stays null if loading fails, so the
			// next call retries the load.
			return sapList;
		}
	}
    
    /**
     * Returns a set of non-primary service access points referenced
     * by this manageable endpoint, loaded once and then cached.
     * 
     * @return A set of non-primary service access points
     */
    protected Set<ResourceInstance> getAllNonPrimaryServiceAccessPoints() {
		synchronized(sapLock) {
			if (nonPrimarySapList == null) {
				List<ResourceReference> sapRefs = getAllNonProxyServiceAccessPointReferences();

				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Getting non primary proxy SAP instances for GUID {0}", getGUID());
					}
					ResourceInstance[] instances = getRCSService().getResources(
							sapRefs.toArray(new ResourceReference[sapRefs.size()]));
					nonPrimarySapList = new HashSet<ResourceInstance>(Arrays.asList(instances));
				}
				catch (ResourceCachingException e) {
					logger.logp(Level.WARNING, CLASSNAME, "getAllNonPrimaryServiceAccessPoints",
							"Error getting saps", e);
				}
			}
			return nonPrimarySapList;
		}
	}
    
    /**
     * Returns a set of state proxy service access points referenced by this
     * manageable endpoint, loaded once and then cached.
     * 
     * @return A set of state proxy saps.
     */
	protected Set<ResourceInstance> getAllStateProxyServiceAccessPoints() {
		synchronized(sapLock) {
			if (stateProxySapList == null) {
				List<ResourceReference> sapRefs = getAllStateProxyServiceAccessPointReferences();

				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Getting state proxy SAP instances for GUID {0}", getGUID());
					}
					ResourceInstance[] instances = getRCSService().getResources(
							sapRefs.toArray(new ResourceReference[sapRefs.size()]));
					stateProxySapList = new HashSet<ResourceInstance>(Arrays.asList(instances));
				}
				catch (ResourceCachingException e) {
					logger.logp(Level.WARNING, CLASSNAME, "getAllStateProxyServiceAccessPointReferences",
							"Error getting saps", e);
				}
			}
			return stateProxySapList;
		}
	}

    /**
     * Returns a list of reference addresses to the state proxy saps.
     * 
     * @return A list of reference addresses for the state proxy saps.
     * 
     * @see #getAllStateProxyServiceAccessPoints
     */
	protected List<ResourceReference> getAllStateProxyServiceAccessPointReferences() {
		synchronized(sapLock) {
			fillServiceAccessPointReferenceCaches();
			// Callers get a copy, so changing the returned list never alters the cached reference
			// set.
			return new ArrayList<ResourceReference>(stateProxySapReferenceList);
		}
	}
    
    /**
     * Returns a list of reference addresses to the non-primary saps.
     * 
     * @return A list of reference addresses for the non-primary saps.
     * 
     * @see #getAllNonPrimaryServiceAccessPoints
     */
	protected List<ResourceReference> getAllNonPrimaryServiceAccessPointReferences() {
		synchronized(sapLock) {
			fillServiceAccessPointReferenceCaches();
			return new ArrayList<ResourceReference>(nonPrimarySapReferenceList);
		}
	}

	//Get all the access points.
	public List<ResourceReference> getAllServiceAccessPointReferences() {
		synchronized(sapLock) {
			fillServiceAccessPointReferenceCaches();
			return new ArrayList<ResourceReference>(sapReferenceList);
		}
	}
    
    //Get all the non-proxy access points.
    protected List<ResourceReference> getAllNonProxyServiceAccessPointReferences() {
        synchronized(sapLock) {
            fillServiceAccessPointReferenceCaches();
            // Because the result is a list, a reference present in both sets appears twice.
            final List<ResourceReference> result = new ArrayList<ResourceReference>(sapReferenceList);
            result.addAll(nonPrimarySapReferenceList);
            return result;
        }
        
    }
    
	//Get all the non-proxy APs as a set.
	protected Set<ResourceInstance> getAllNonProxyServiceAccessPoints() {
		synchronized(sapLock) {
			// The union is built in a new set so the cached sapList is not modified.
			final Set<ResourceInstance> nonProxySaps = new HashSet<ResourceInstance>(getAllServiceAccessPoints());
			nonProxySaps.addAll(getAllNonPrimaryServiceAccessPoints());
			
			return nonProxySaps;
		}
	}
    
    //Cache all the types of SAP references at once.
    protected void fillServiceAccessPointReferenceCaches() {
        synchronized(sapLock) {
            // All three reference sets are built together under sapLock, so a non-null
            // sapReferenceList means the state proxy and non-primary sets are also filled; the
            // reference getters depend on this when they copy them.
            if (sapReferenceList == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Getting SAP references for GUID {0}", getGUID());
                }
                final Collection<RelationshipInstance> rels = unlockedFindRefaccessedViaRSAPs(getResourceReference(), null);
                
                final Collection<RelationshipInstance> nonProxy = new HashSet<RelationshipInstance>();
                final Collection<RelationshipInstance> proxy = new HashSet<RelationshipInstance>();
                final Collection<RelationshipInstance> nonPrimary = new HashSet<RelationshipInstance>();
                categorizeRelationships(rels, nonProxy, proxy, nonPrimary);
                
                sapReferenceList = new HashSet<ResourceReference>(getTargetResourceRefs(nonProxy));
                stateProxySapReferenceList = new HashSet<ResourceReference>(getTargetResourceRefs(proxy));
                nonPrimarySapReferenceList = new HashSet<ResourceReference>(getTargetResourceRefs(nonPrimary));
            }
        }
    }
    
    /**
     * Filters the saps to include only those with an ip address contained in
     * the given list. 
     * 
     * @param saps
     *      The Resource Instances to filter
     *
     * @param ips
     *      The IP Addresses to include
     *
     * @return
     *      The Resource Instances only with an ip address contained in the
     *      given list
     */
    protected Collection<ResourceInstance> includeServiceAccessPoints(
        Collection<ResourceInstance> saps, Collection<String> ips) {
        Collection<ResourceInstance> filteredSAPs = new HashSet<ResourceInstance>();
        for (ResourceInstance sap : saps) {
            String addr = getIPAddressFromRSAP(sap);
            // SAPs without an address are always excluded, even if ips contains null.
            if((addr != null) && ips.contains(addr)) {
                filteredSAPs.add(sap);
            }
        }
        return filteredSAPs;
    }
    
	//Gets the highest weighted SAPs for the management IP address and the given weight type.
	public Collection<ResourceInstance> getServiceAccessPointsForUse(final int weightType) {
		final String mgmtIP = getManagementIPAddress();
		// Without a management IP no SAP can be selected, so an immutable empty set is returned.
		if( mgmtIP == null ) {
			return Collections.emptySet();
		}
		final Collection<ResourceInstance> allSAPs = getServiceAccessPoints();
		final Collection<ResourceInstance> rsaps  = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(mgmtIP, allSAPs, false);
		final Collection<ResourceInstance> highest = DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(rsaps, this, weightType);
		return highest;
	}
	
    
	/**
     * Filters the service access points based on the state that we're
     * attempting to determine, and adds the state proxy service access points.
	 *
	 * @param propertyName Property name which we want to determine the state of.
     * @return The list of applicable service access points. If the parameter
     * was invalid or there are no appropriate SAPs, a non-null, empty
     * collection is returned.
	 */
	public Collection<ResourceInstance> getServiceAccessPointsForState(final String propertyName) {
		int weightType;

		// Property names match case-insensitively; any other name returns an immutable empty set.
		if ("CommunicationState".equalsIgnoreCase(propertyName)) {
			weightType = 20;
		}	else if ("AccessState".equalsIgnoreCase(propertyName)) {
			weightType = 10;
		} else {
			return Collections.emptySet();
		}

		// Copied into a new set because getServiceAccessPointsForUse may return an immutable empty
		// set. State proxy SAPs are then added without the IP, weight or UID filtering applied to
		// the others.
		final Collection<ResourceInstance> rsaps = new HashSet<ResourceInstance>(getServiceAccessPointsForUse(weightType));
		rsaps.addAll(getAllStateProxyServiceAccessPoints());
		
		return rsaps;
		
	}

   /**
     * Get the resourceInstances that represent the service access points
     * of the given access type.
     *
     * @param accessType The value of the AccessType property to match.
     * @return A collection of ResourceInstances which represent the SAPs used by this endpoint.
     */
    public List<ResourceInstance> getServiceAccessPoints(final String accessType) {

        List<ResourceInstance> targetResources = new ArrayList<ResourceInstance>();
        for (ResourceInstance targetResource : getServiceAccessPoints()) {
          Property property = targetResource.getProperty("AccessType");
            // AccessType is matched case-sensitively, unlike the access info lookup, which ignores
            // case.
            if (property != null && property.getValueObject() != null && 
            ((String) property.getValueObject()).equals(accessType)) {
                targetResources.add(targetResource);
            }
        }

        return targetResources;
    }
	
    
    
    public List<ResourceInstance> getServiceAccessPointsForType(final String serviceAccessClass) {
        final List<ResourceInstance> instances = new ArrayList<ResourceInstance>();
        for (final ResourceInstance sap: getServiceAccessPoints()) {
            Property property = sap.getProperty("AccessClass");
            // SAPs without an AccessClass value are skipped rather than compared.
            if (property == null || property.getValueObject() == null) {
                continue;
            }
            final String type = (String) property.getValueObject();
            if (type.equals(serviceAccessClass))
                instances.add(sap);
        }

        return instances;
    }


	/**
	 * Returns the placeholder saps among all service access points.
	 * 
	 * @return
	 * 		The placeholder saps. The collection may be empty, but not
	 * 		null.
	 */
    protected Collection<ResourceInstance> getPlaceholderServiceAccessPoints() {
		final Collection<ResourceInstance> instances = new ArrayList<ResourceInstance>();

		for(ResourceInstance sap: getAllServiceAccessPoints()) {
			// Draws from all SAPs, without UniqueID filtering.
			if (isPlaceholderRSAP(sap))
				instances.add(sap);
		}

		return instances;
	}

    /**
	 * For a given access info, get the service access point resourceinstance.
	 * @param accessInfo Access information value of the SAP we are looking for.
	 * @return The SAP ResourceInstance, or null if none matches.
     * @see ResourceInstance
	 */
	public ResourceInstance getServiceAccessPointsForAccessInfo(String accessInfo) {
		for (ResourceInstance sap : getServiceAccessPoints()) {
			// accessInfo must not be null. The first match is returned, and the list comes from a
			// set, so with several matches which one wins is not defined.
			if (accessInfo.equalsIgnoreCase(getAccessInfoFromRSAP(sap)))
				return sap;

		}
		return null;
	}


    
	/**
	 * Get the properties hint list for query call
	 */
	@Override
	public PropertyHintList getPropertyHintListForQuery() {
		String[] propertyNames = {"IPv4Address", "MACAddress", "OSType", "KernelType", "OSTypeString", "OSVersion",
				"UniqueID", "SystemBoardUUID", "Manufacturer", "MachineType", "Model", "SerialNumber",
				"VMID", "Architecture", "ComputerName", "CurrentTimeZone", "MgmtSoftwareName", "MgmtSoftwareVersion",
				"MgmtSoftwareVendor", "LiteAgentMgmtSoftwareName", "LiteAgentMgmtSoftwareVersion",
				"LiteAgentMgmtSoftwareVendor", "OID", "ClientServices","Ping", "AgentQueryChange", "SAPAccessInfo",
				"MultiNode","Virtual", "IsBrokenIPAddress", "IsBrokenUniqueID", 
				"CREATE_CIM_SUBSCRIPTIONS", "CREATE_CIM_CAPABLITIES", "Is_Conforms_DMTF_Profiles_Standard", 
				"ReliableCIMEventSupported",
				"System-Name"
			};
		int [] propertyTypes = {20, 20, 10,
				10, 1, 1,
				1, 1, 1,
				1, 1, 1,
				1, 1, 1,
				6, 1, 1,
				1, 1, 1,
				1, 8, 20,
				8, 1, 1,
				15, 15, 15,
				15, 15,
				15, 15, 15,
				15,
				1
		};
		PropertyHintList hintList = new PropertyHintList(
			propertyNames, propertyTypes);
		// OID and Ping are preset from this object; the three CIM flags are preset to FALSE.
		hintList.setAttributeValue("OID", new Long(getObjectID()));
		hintList.setAttributeValue("Ping", new Long(getPingInterval()));
		hintList.setAttributeValue("CREATE_CIM_SUBSCRIPTIONS", Boolean.FALSE);
		hintList.setAttributeValue("CREATE_CIM_CAPABLITIES", Boolean.FALSE);
		hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);
		return hintList;
	}

	/**
	 * Gets the property hint lists required for an access for this MEP.
	 *
	 * @return A PropertyHintList that should be used for an access operation.
	 */
    @Override
    public PropertyHintList getPropertyHintListForRequestAccess() {
        // A new hint list is built on each call, so callers may modify what they receive.
        return getPropertyHintListForQuery();
    }
	
	/**
	 * Gets the property hint lists required for revoking access for this MEP.
	 *
	 * @return A PropertyHintList that should be used for revoking.
	 */
    @Override
    public PropertyHintList getPropertyHintListForRevokeAccess() {
        return getPropertyHintListForQuery();
    }
	
	/**
	 * Updates the mep model with any collected results.
	 */
    public void updateMEPWithProperties(Collection<PropertyHintList> results) {
		for (final PropertyHintList propList : results) {
			// Lists whose only non-null values are ignored properties, or that are empty, are
			// skipped. adjustProperties runs before updateMEPModel so the model receives the
			// adjusted values.
			if (!hasUpdatableProperties(propList))
				continue;
			PowerPropertyCollector.adjustProperties(propList);
			updateMEPModel(propList);
		}
		// Receives every result, including lists skipped above.
		updateCIMRelatedStuff(results);	
	}
    
    /**
     * Determines if the given propertyhintlist has any properties that should
     * be updated.
     * 
     * @param props
     *      The hint list in question
     * 
     * @return
     *      True if the list has properties to be updated. False otherwise
     * 
     * @see #IgnoreResultProperties
     */
    protected boolean hasUpdatableProperties(PropertyHintList props) {
          // Returns true at the first property that is not ignored and has a non-null value, so an
          // empty list gives false.
          final Set<String> propIds = props.getAttributeIdSet();
          for (final String propId : propIds) {
            //These properties are not required to update the MEP, so ignore
            //them
            if (IgnoreResultProperties.contains(propId))
                continue;

            //If any property is validly set, return true
            Object value = props.getAttributeValue(propId);
            if (value != null)  
                return true;

        }
        return false;
    }

	/**
	 * Updates this MEP with the given query results.
	 *
	 * @param results A list of PropertyHintList's which represent the query results.
	 *
	 */
	@Override
	public void updateAfterQuery(ArrayList<PropertyHintList> results) {
		updateMEPWithProperties(results);
	}
    
    /**
     * This method is called after a Query operation returns.
     * 
     * Updates the status, filters the result property lists and updates
     * this MEP, or the MEP found by consolidation if this MEP has no UID.
     * 
     * @param resultProps The property list that were returned
     * @param results The query results that have any state/return code/etc
     * @param overallResult The overall results from the query
     */
	public void updateAfterQuery(ArrayList<PropertyHintList> resultProps,
        List<ServiceAccessPointStatus> results, int overallResult) {

        /* Determine if this MEP has a UID. If not, the reported UID
         * may not match a configured one and the target MEP is
         * determined by consolidation.
         */
        final Property uidProp = getProperty("UniqueID", null);
        // Read before the result lists are filtered and adjusted, so the choice of target depends
        // only on the endpoint's own UniqueID property.
        boolean hasUid = uidProp != null && uidProp.getValueObject() != null;

        // Status is updated from every SAP result, including ones whose property lists the filters
        // below drop.
        updateStatusAfterQuery(results, overallResult);

        // Filter the failed query results
        resultProps = filterFailedQueryResults(resultProps, results);
        
        //If we give a non-matching UID, the target MEP won't be updated with
        //updateAfterQuery(..). Filter out these broken cases.
        resultProps = filterNonUidResults(resultProps);
        
        // Process the UID'd property lists.
        resultProps = processUidResults(resultProps);

        /* If we don't have a UID, the target MEP is determined from the
         * returned property lists. */
        SystemsManageableEndpoint target = this;
        if (!hasUid) {
             // Without a UID of our own, the returned lists decide which endpoint is updated, and
             // it may be a different object from this one.
             target = consolidateMEPs(resultProps);
        }

		// Calls the single-argument overload on the target, which applies the filtered lists
		// through updateMEPWithProperties.
		target.updateAfterQuery(resultProps);
    }
    
    /** Filters the result properties to those which provide valid queries
     * The results which do not provide a rsapAccessInfo, for example, will
     * be filtered out.
     * 
     * @param results The result property lists to filter
     * @return The valid result property lists
     */
    protected ArrayList<PropertyHintList> validateResultProperties(Collection<PropertyHintList> results) {
        ArrayList<PropertyHintList> updateProps = new ArrayList<PropertyHintList>();
        for (PropertyHintList result : results) {
			// Lists without SAPAccessInfo are dropped because filterFailedQueryResults pairs lists
			// with statuses through this value.
			final Object rsapAccessInfo = result.getAttributeValue("SAPAccessInfo");
			if (rsapAccessInfo == null) {
				logger.log(Level.WARNING, "Query or access result properties missing the {0} property: {1}", new Object[] {"SAPAccessInfo", result});
				continue;
			}
            updateProps.add(result);
        }
        return updateProps;
    }
    
    /** Filters the result properties to those with matching IDs to the given status of the success query status
     * @param resultProps
     *      The list of property hint list results from a query
     *
     * @param results
     *      The status of the query per sap.
     *      
     * @return A new list of the result properties whose SAP has a result code of 5 or 6.
     */
    protected ArrayList<PropertyHintList> filterFailedQueryResults(ArrayList<PropertyHintList> resultProps,
        List<ServiceAccessPointStatus> results) {
		final ArrayList<PropertyHintList> valid = new ArrayList<PropertyHintList>();
        // Sizes are compared before validation; a mismatch is only logged and processing
        // continues.
        if (resultProps.size() != results.size() && logger.isLoggable(Level.FINE)) {
            logger.log(java.util.logging.Level.FINE, "Internal error: after Query for MEP {0}, # prop lists != # SAP results ({1} != {2})!",
                new Object[] {this, resultProps.size(), results.size()});
        }

        resultProps = validateResultProperties(resultProps);
        
        int ignored = 0;
        for (ServiceAccessPointStatus sapResult : results) {
            int rc = sapResult.getResult();
            // Only statuses with result code 5 or 6 can keep a property list; any other code
            // counts as ignored.
            if (rc != 5 &&
                rc != 6) {
                ignored++;
				continue;
			}

			final String sapInfo = sapResult.getID();
			if (sapInfo == null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Query ServiceAccessPointStatus is missing the SAP id: {0}", sapResult);
				}
                ignored++;
				continue;
			}

			// Matching is on SAPAccessInfo with case-sensitive equals, and only the first matching
			// list is taken. Two statuses with the same ID add that list twice; a status with no
			// matching list adds nothing.
			for (PropertyHintList props : resultProps) {
				final String resultSapInfo = (String) props.getAttributeValue("SAPAccessInfo");
				if (sapInfo.equals(resultSapInfo)) {
					valid.add(props);
					break;
				}
			}
		}

        // This check only logs. Example: 3 valid lists, 1 ignored status and 1 match gives 2
        // against 3, which is logged.
        if (ignored + valid.size() != resultProps.size() &&
            logger.isLoggable(Level.FINE)) {
            logger.log(java.util.logging.Level.FINE,
                "Some query results were not matched with a " +
                "ServiceAccessPointStatus: had {0} matches, but {1} results",
                new Object[] {ignored + valid.size(), resultProps.size()});
        }
            

		return valid;
	}
    
    
    /** Filters the query results to those with a UID.
     * 
     * Lists without a UID but flagged as having a broken UID are kept and
     * get the UID of the other results, or else this MEP's UID. If the
     * results carry more than one UID, all of them are thrown away.
     * 
     * @param results
     *      The property hint list results from a query or access.
     * 
     * @return A new list of the broken lists plus the lists with a UID.
     */
    protected ArrayList<PropertyHintList> filterNonUidResults(Collection<PropertyHintList> results) {
        final Map<String, Collection<PropertyHintList>> uidsToPropLists =
            new HashMap<String, Collection<PropertyHintList>>();
        final Set<PropertyHintList> brokenPropLists = new HashSet<PropertyHintList>();
        
        for (PropertyHintList result : results) {
            final String uid  = (String) result.getAttributeValue("UniqueID");
            // A list without a UID is kept only if it has IsBrokenUniqueID set to true. Other such
            // lists are dropped, with a warning only when they carry updatable properties.
            if (uid == null) {
                final Boolean isBroken = (Boolean)result.getAttributeValue("IsBrokenUniqueID");
                if (isBroken != null && isBroken) {
                    brokenPropLists.add(result);
                } else if (hasUpdatableProperties(result)) {
                    logger.log(Level.WARNING, "A result property list for MEP {0} does not have a UID: {1}",
                        new Object[] {this,  result});
                }
                continue;
            }
            
            Collection<PropertyHintList> props = uidsToPropLists.get(uid);
            if (props == null) {
                props = new ArrayList<PropertyHintList>();
                uidsToPropLists.put(uid, props);
            }
            props.add(result);
        }
        
        //Ensure all good lists have the same UID
        final Set<String> uids = uidsToPropLists.keySet();
        // More than one distinct UID discards everything, including broken lists. Example: UIDs
        // "A", "A", "B" give two keys and an empty result.
        if (uids.size() > 1) {
            logger.log(Level.WARNING, "Internal error: property list results from a query or request access " +
                "have different UIDs fopr mep={0}, throwing them all away: {1}", new Object[] {this, uids});
            return new ArrayList<PropertyHintList>();
        }
        
        //Adjust any broken UIDs. Prefer the UID of the other results, else
        //use our own UID.
        if (!brokenPropLists.isEmpty()) {
            // The UID shared by the other results is preferred over this endpoint's own UID.
            // Broken lists are changed in place, so the caller's objects carry the new UID.
            String fixedUid = getUid();
            if (!uids.isEmpty()) fixedUid = uids.iterator().next();
            if (fixedUid == null && logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Cannot find a UID to use for result properties! mep={0}", this);
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Setting UID in result property lists to: {0}", fixedUid);
                }
                for (PropertyHintList result : brokenPropLists)
                    result.setAttributeValue("UniqueID", fixedUid);
            }
        }
        
        //Broken lists plus all the working ones
        final ArrayList<PropertyHintList> updateProps = new ArrayList<PropertyHintList>(brokenPropLists);
        for (Collection<PropertyHintList> props : uidsToPropLists.values()) {
            updateProps.addAll(props);
        }
        
        return updateProps;
    }

	
	
}
