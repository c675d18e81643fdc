package com.ibm.usmi.systems.endpoint;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.ArchitectureProperty;
import com.ibm.usmi.properties.MachineTypeModelProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.properties.ModelProperty;
import com.ibm.usmi.properties.SerialNumberProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Managed object for a system endpoint. The IP, host name and MAC collections load lazily under a
 * write lock. Deleting it revokes access on service access points that no other resource still
 * uses, then calls the superclass delete.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. All Rights Reserved.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint {
	/*
	 * Class name of the SystemsManageableEndpoint class
	 */
	static private String CLASSNAME = SystemsManageableEndpoint.class.getName();

	protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

	private ReadWriteLock updateLock = new ReentrantReadWriteLock();

	/**
	* Property keys that this endpoint adds to its property list
	*/
	final public static String[] PROP_KEYS;

	/**
	 * Null means not yet loaded. The field is volatile so the unlocked first check in the getters
	 * sees a value another thread published under the lock.
	 */
	protected volatile Collection<String> ipAddresses;

	protected volatile Collection<String> ipHostNames;

	protected volatile Collection<String> macAddresses;

	/**
	 * Returns a one-element array with the first protocol whose name matches, or an empty array,
	 * never null.
	 */
	private DiscoveryProtocol[] getCASDiscoveryProtocols() {
		DiscoveryProtocol[] protocols = USMSDiscoveryService.getInstance().getDiscoveryProtocols();
		if (protocols != null) {
			for (DiscoveryProtocol protocol : protocols) {
				if ("com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol".equals(protocol.getProtocolName())) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Get CAS protocol name for discovery: {0}", "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol");
					}
					return new DiscoveryProtocol[] { protocol };
				}
			}
		}
		return new DiscoveryProtocol[] {};
	}

	/**
	 * Creates a new relationship between the supplied source and destination resource instance
	 * using the given relationship name
	 *
	 * @param source source resource instance reference
	 * @param destination destination resource instance reference
	 * @param relationship type  of relationship
	 */
	protected void createRelationship(ResourceReference source, ResourceReference destination, String relationship) {
		// A fresh collection holds just this relationship and is pushed at once. A caching failure
		// is only logged.
		ResourceCollection resCol = new ResourceCollection();
		this.createRelationship(source, destination, relationship, resCol);
		try {
			updateResourceCollection(resCol);
		} catch (ResourceCachingException rce) {
			logger.log(Level.WARNING, "Exception while creating Relationship", rce);
		} 
	}
	
	/**
	 * Creates a new relationship between the supplied source and destination resource instance
	 * using the given relationship name and resource collection
	 *
	 * @param source source resource instance reference
	 * @param destination destination resource instance reference
	 * @param relationship type  of relationship
	 * @param resCol resource collection
	 */
	protected void createRelationship(ResourceReference source, ResourceReference destination, String relationship,  ResourceCollection resCol) {
		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER,"Creating new relationship: {0}",relationship);
		}
		// The id is null here, so the FINE log below reports whatever the instance gives for an
		// unsaved id.
		RelationshipInstance rel = new RelationshipInstance(null, relationship);
		// If this resource is deleted, nothing is added to the collection.
		if (!isResourceDeleted()) {
			rel.setSourceReference(source);
			rel.setTargetReference(destination);
			resCol.addRelationshipInstance(relationship, rel);	
		}
		if(logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,"Relationship successfully created: {0}", rel.getRelationshipId());
		}
	}
	
	/**
	 * Creates a relationship between the supplied source and destination resource instance
	 * using the given relationship name and Resourcecollection
	 * @param os source resource instance
	 * @param cs destination resource instance
	 * @param relationship type of relationship
	 * @param rc resource collection
	 */
	protected void createRelwithUpdates(ResourceInstance os, ResourceInstance cs, String relationship,  ResourceCollection rc) {
		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER,"Creating new relationship: {0}",relationship);
		}
		RelationshipInstance rel = new RelationshipInstance(null, relationship);
		if (!isResourceDeleted()) {
			rel.setSourceReference(os);
			rel.setTargetReference(cs);
			rc.addRelationshipInstance(relationship, rel);	
		}
		if(logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,"Relationship successfully created: {0}", rel.getRelationshipId());
		}
		
		try {
			// A null OSType skips both hiding checks below.
			Property ostypeProp = os.getProperty("OSType");

			// Hide the relationship between the host and guest in case of appliance
			if ((os.getResourceType().equals("OperatingSystem")) && (ostypeProp != null) && (ostypeProp.getValue().equals("23")) && (cs.getResourceType().equals("Server"))) {
				cs.setProperty(new Property("Hidden", Boolean.TRUE, 15));
				rel.setProperty(new Property("Hidden", Boolean.TRUE, 15));
			}

			// Hide the relationship in case of a host with guest running
			Property hiddenProp = os.getProperty("Hidden");
			// If os is already Hidden and its OSType is "20", the relationship is hidden too.
			// Hidden is set on rel even when it was not added to rc.
			if ((hiddenProp != null) &&  (ostypeProp != null) && (ostypeProp.getValue().equals("20")) && (hiddenProp.getValue().equals("true"))) {
				rel.setProperty(new Property("Hidden", Boolean.TRUE, 15));
			}
		} catch (Exception e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.FINER, "Unable to determine if we should hide the appliance guest/host and relationship", e);
			}
		}
	}
	
	/**
	 * @see com.syrerio.twg.engine.TWGManagedObject#delete()
	 */
	@Override
	public void delete() {
		// A plain delete always revokes SAP access first.
		this.delete(true);
	}

	/**
	 * Delete system manageable Endpoint.
	 * @param revokeFirst A boolean value indicating if access for the related SAPs is revoked first
	 */
	protected void delete(boolean revokeFirst) {
		logger.log(Level.WARNING,"Deleting OS MEP with OID: {0}", this.getObjectID());
		if (revokeFirst) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"Revoke access for related SAPs before breaking OS MEP");
			}
			// Revocation runs before super.delete, while this resource's reference and
			// relationships are still readable.
			revokeAccessForRelatedSAPs();
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"Revoked access on SAPs");
			}
		}
		super.delete();
		logger.log(Level.WARNING,"OS MEP with OID: {0} is deleted",this.getObjectID());		
	}

	/**
	 * Destroy the Systems Manageable End Point
	 */
	@Override
	public void destroy() {
		logger.log(Level.WARNING,"In SystemsManageableEndpoint.destroy(), Clearing the related OS data for SystemMEP with OID: {0}",this.getObjectID());
		// Related OS data is cleared before super.destroy.
		deleteRelatedData();
		super.destroy();
		logger.log(Level.WARNING,"Done with SystemsManageableEndpoint.destroy(), The related OS data for SystemMEP with OID: {0} got cleared",this.getObjectID());		
	}

	/**
	 * Delete the Operating System resource
	 */
	protected void deleteRelatedOperatingSystem() {
		try {
			deleteResource();
			logger.log(Level.WARNING,"Successfully deleted OS related to SystemsMEP with OID: {0}", this.getObjectID());
		} catch (ResourceCachingException e) {
			logger.log(Level.WARNING,"Exception while deleting relations for: {0}",this.getObjectID());
			if(logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,"Exception: ", e);
			}
		}
	}

	/**
	 * Revoke access for the service access points that no other resource accesses
	 */
	protected void revokeAccessForRelatedSAPs() {
		Collection<ResourceInstance> allRSAPs = getAllServiceAccessPoints();

		// collect the RSAPs that other resources still access through
		Collection<ResourceReference> refsToKeep = new HashSet<ResourceReference>();
		ResourceReference osRef = getResourceReference();

		// With no reference for this resource nothing is kept, so every RSAP is scrubbed below.
		if (osRef != null) {
			for (RelationshipInstance accessedVia : findRefaccessedViaRSAPs(null, allRSAPs)) {

				// keep RSAPs used by a source other than this resource
				if (!osRef.equals(accessedVia.getSourceReference())) {
					// An RSAP stays if any source other than this resource is accessed via it.
					// Only the relationship's target goes into the keep set, not its source.
					refsToKeep.add(accessedVia.getTargetReference());
				}
			}
		}

		// gather unlocked SAPs to revoke and RSAPs to scrub in one pass
		Collection<ResourceInstance> unlockedSAPs = new HashSet<ResourceInstance>();
		Collection<ResourceInstance> rsapsToScrub = new HashSet<ResourceInstance>();
		for (ResourceInstance rsap : allRSAPs) {

			// revoke if nobody is accessing the RSAP
			if (!refsToKeep.contains(rsap.getResourceReference())) {
				// Every RSAP not kept is scrubbed, but only unlocked, non-placeholder ones are
				// revoked. A locked or placeholder RSAP is scrubbed without a revoke.
				rsapsToScrub.add(rsap);

				if (isSAPUnlocked(rsap) && !isPlaceholderRSAP(rsap)) {
					unlockedSAPs.add(rsap);
				}
			}
		}

		// The map is built from the unlocked SAPs before removeRSAPSystemStuff scrubs them.
		Map<String, IServiceAccessPoint> sapMap = DefaultSAPManageableEndpoint.getAccessPointMap(this,  unlockedSAPs);
		for (String accessInfo : sapMap.keySet()) {
			IServiceAccessPoint sap = sapMap.get(accessInfo);
			// Each map key is the access info handed to revokeAccess on its own SAP.
			sap.revokeAccess(accessInfo);
		}
		removeRSAPSystemStuff(rsapsToScrub);
	}
	
	/**
	 * Remove the credentials associated with the given SAPs
	 * @param rsaps SAP resource instances whose access info credentials are to be deleted
	*/
	protected void removeCredentials(Collection<ResourceInstance> rsaps) {
		// nothing to remove
		if (rsaps.isEmpty()) {
			// Returns before the CTS service is looked up. A null service or access info is
			// handled per item by the other overload, which logs and returns.
			return;
		}
		ICTS cts = USMSServiceTracker.getInstance().getCTSService();
		for (ResourceInstance rsap : rsaps) {
			String accessInfo = getAccessInfoFromRSAP(rsap);
			removeCredentials(cts, accessInfo);
		}
	}

	/**
	 * Remove the credentials associated with the given AccessInfo
	 * @param ctsService credential service to remove the credentials from
	 * @param accessInfo access info whose credentials are removed
	 */
	protected void removeCredentials(ICTS ctsService, String accessInfo) {
		if ((ctsService == null) || (accessInfo == null)) {
			logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "input parameters are null");
			return;
		}

		// get all the mappings of the target service
		try {
			// A null result removes nothing.
			List<IMapping> allMappingsByTargetService = ctsService.getAllMappingsByTargetService(accessInfo);
			if (allMappingsByTargetService == null) {
				logger.logp(Level.WARNING, CLASSNAME, "removeCredentials",  "allMappingsByTargetService is null");
				return;
			}

			for (IMapping aMapping : allMappingsByTargetService) {
				IIdentity targetUserIdentity = aMapping.getTargetUserIdentity();
				if (targetUserIdentity == null) {
					logger.logp(Level.WARNING, CLASSNAME, "removeCredentials",  "targetUserIdentity is null");
					continue;
				}
				IIdentity sourceUserIdentity = aMapping.getSourceUserIdentity();

				// Get the authorization registry
				IAuthRegistry reg = targetUserIdentity.getAuthRegistry();
				// Both flags start false for each mapping. Only a later check can keep the
				// registry or the identities.
				boolean dontDeleteAuthReg = false;
				boolean dontDeleteIdentity = false;
				if ( reg == null ) {
					logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "Authorization registry is null");
					// A mapping with no target identity or no registry is skipped whole; its
					// mapping entry is not removed either.
					continue;
				}
				// get the id
				String registryId = reg.getRegistryId();
				// A null registry id means the registry is never removed. Identities and the
				// mapping can still be.
				if (registryId == null) {
					logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "Authorization registry contains null entries");
				} else {
					// retrieve complete info
					IAuthRegistry authRegistry = ctsService.getAuthRegistryById(registryId);
					if(authRegistry==null) {
						logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "Fail to get authentication registry by CTS Service");
					}else {
						// Get all the Identities
						List<IIdentity> allIdentities = authRegistry.getAllIdentities();
						if(allIdentities==null) {
							logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "allIdentities is null");
						}else {
							// With more than one identity the registry still serves others, so
							// only this access info is detached from it. With one identity or
							// none, the registry is removed at the end of this iteration.
							if (allIdentities.size() > 1) {

								/*
								 * If there is more than one identity, disassociate the target service
								 * from the authentication registry and keep the registry.
								 */
								if(logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST,"Disassociating target service from registry ID {0}", registryId);
								}
								ctsService.disAssociateTargetServiceFromAuthRegistry(accessInfo,registryId);
								dontDeleteAuthReg = true;
							}
						}
					}
				}
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST,"Removing identities and mappings");
				}
				// Keep the identities if a mapping of the target identity
				// refers to no target service matching this access info
				List<IMapping> allMappingsByIdentity = ctsService.getAllMappingsByIdentity(targetUserIdentity);
				if(allMappingsByIdentity==null) {
					logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "allMappingsByIdentity is null");
				}else {
					// Identities are kept if any mapping of the target identity lacks this access
					// info. For example, mappings with targets ["a"] and ["b"] and access info
					// "a": the second lacks "a", so both identities stay. A null mapping list
					// leaves the flag false and the identities are removed.
					for (IMapping aMappingByIdentity : allMappingsByIdentity) {
						List<String> allTargetServices = aMappingByIdentity.getAllTargetServices();
						if(allTargetServices==null) {
							logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "allTargetServices is null.");
						}else {
							if (!allTargetServices.contains(accessInfo)) {
								dontDeleteIdentity = true;
							}
						}
					}
				}

				if (!dontDeleteIdentity) {
					if (sourceUserIdentity != null) {
						if (sourceUserIdentity.getIdentityId() != null) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,"Removing sourceUserIdentity ID {0}",sourceUserIdentity.getIdentityId());
							}
							ctsService.removeIdentity(sourceUserIdentity.getIdentityId());
						}
						else {
							logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "sourceUserIdentity id is null");
						}
					}
					if (targetUserIdentity != null) {
						if (targetUserIdentity.getIdentityId() != null)  {
							if(logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,"Removing targetUserIdentity ID {0}",targetUserIdentity.getIdentityId());
							}
							ctsService.removeIdentity(targetUserIdentity.getIdentityId());
						}
						else {
							logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "targetUserIdentity id is null");
						}
					}
				}
				// The mapping is removed whether or not its identities were kept.
				if(aMapping.getMappingId()!=null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Removing mapping ID {0}",aMapping.getMappingId());
					}
					ctsService.removeMapping(aMapping.getMappingId());
				}
				if (!dontDeleteAuthReg && registryId!=null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Removing authentication registry ID {0}",registryId);
					}
					ctsService.removeAuthRegistry(registryId);
				}
			}
		} catch (CTSException e) {
			logger.log(Level.WARNING, "Exception while trying to remove credentials from {0}",accessInfo);
			if(logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE,"Exception:",e);
			}
		}
	}
	/**
	 * Delete the related operating system data
	 */
	protected void deleteRelatedData() {
		ResourceReference osRef = getOperatingSystemReference();
		// Without an OS reference nothing is removed, not even through
		// deleteRelatedOperatingSystem.
		if (osRef == null) {
			logger.log(Level.WARNING,"No OS for SystemsMEP {0}, cannot delete", this.getObjectID());
			return;
		}
		ResourceReference csRef = getComputerSystemReference();	//may be null
		TPMHacksHelper.removingOS(osRef, csRef);
		logger.log(Level.WARNING,"Successfully Removed OS: {0} related to CS: {1}",new Object[]{osRef,csRef});
		deleteRelatedOperatingSystem();
	}

	/**
	 * @return RetList: This List returns the properties that are supported by SystemsMEP
	 */
	@Override
	public List<String> getPropertyIDList() {
		// PROP_KEYS entries are added only when absent.
		List<String> retlist = super.getPropertyIDList();
		for(String propName: PROP_KEYS ) {
			if (!retlist.contains(propName)) {
				retlist.add(propName);
			}
		}
		ILocalSystemService localSystemService = USMSLocalSystemService.getInstance();
		if(localSystemService.isHierarchicalManagementEnabled()) {
			// Added only when hierarchical management is enabled on the local system.
			retlist.add("IsDomainServer");
		}
		return retlist;
	}

	/**
	 * Retrieves the value of the server level property given by the propertyname from
	 * the ComputerSystemResourceInstance. Some properties are wrapped in
	 * their specific property types
	 *
	 * @param propID property name
	 * @param locale locale
	 * @return Property corresponding to the property name
	 */
	protected Property getServerProperty(final String propID, Locale locale) {
		ResourceInstance ri = getComputerSystemResourceInstance();
		if (ri == null) {
			return null;
		}
		// Only the IDs handled below produce a property. Any other ID returns null even when the
		// server instance has it.
		Property prop = ri.getProperty(propID);
		// A missing property returns null after FINE logging.
		if (prop == null) {
			try {
				logger.log(Level.FINE,"Property:{0} is missing from ri ", propID);
				throw new IllegalStateException();
			} catch (IllegalStateException e) {
				if(logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE,"Property:{0} can't be found: {1}",new Object[]{propID,e});
					logger.log(Level.FINE,"Server resource: {0}", ri);
				}
				return null;
			}
		}
		Property newProp = null;
		try {
			// handle special 'reformat' cases here
			if (propID.equals("SystemBoardUUID")) {
				// reformat UUID
				newProp = new UUIDProperty(prop.getValue(), locale) ;
			} else if (propID.equals("Manufacturer")) {
				newProp = new ManufacturerProperty(prop.getValue(), locale);
			} else if (propID.equals("MachineType")) {
				newProp = new MachineTypeModelProperty(prop.getValue(), locale);
			} else if (propID.equals("Model")) {
				newProp = new ModelProperty(prop.getValue(), locale);
			} else if (propID.equals("SerialNumber")) {
				newProp = new SerialNumberProperty(prop.getValue(), locale);
				try {
					// logic inside try in case the new serial number is null
					if((newProp == null) || (newProp.getValueObject() == null)) {
						throw new IllegalStateException("SerialNumber is " + (newProp == null ? "missing" : "null"));
					}
				} catch (IllegalStateException e) {
					if(logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE,"Bad SerialNumber property found:",e);
						logger.log(Level.FINE,"Server resource: {0}", ri);
					}
				}			
			} else if (propID.equals("VMID")) {
				// VMID is not wrapped; it is returned through deepCopy of the stored property.
				newProp = (Property) prop.deepCopy();
			} else if (propID.equals("Architecture")) {
				newProp = new ArchitectureProperty(prop.getValue(), locale);
			}
		} catch (ResourceCollectionException ex) {
			logger.log(Level.WARNING,"Exception while trying to get a Server property",ex);
		}
		return newProp;
	}

	/**
	 * Retrieves the Cached IPAddress for this manageable endpoint if not cached as of now
	 * @return collection of IP addresses
	 */
	protected Collection<String> getIPAddresses() {
		// Double-checked loading: the write lock ensures only one thread runs the restore, and the
		// second check skips it if another thread loaded while this one waited. Whatever the field
		// holds after the restore is returned. If it is still null, the next call locks and
		// restores again.
		if (ipAddresses == null) {
			ReadWriteLock updateLock = getUpdateLock();
			updateLock.writeLock().lock();
			try {
				if (ipAddresses == null) {
					restoreCachedIPProtocolEndpointData(getOperatingSystemReference());
				}
			}
			finally {
				updateLock.writeLock().unlock();
			}
		}
		return ipAddresses;
	}
	
	/**
	 * Retrieves the Cached HostNames for this manageable endpoint if not cached as of now
	 * @return collection of DNS hostnames
	 */
	protected Collection<String> getIPHostNames() {
		if (ipHostNames == null) {
			ReadWriteLock updateLock = getUpdateLock();
			updateLock.writeLock().lock();
			try {
				if (ipHostNames == null) {
					restoreCachedDNSProtocolEndpointData(getOperatingSystemReference());
				}
			}
			finally {
				updateLock.writeLock().unlock();
			}
		}
		return ipHostNames;
	}
	
	/**
	 * Retrieves the Cached Mac addresses for this manageable endpoint if not cached as of now
	 * @return collection of mac addresses
	 */
	protected Collection<String> getMacAddresses() {
		if (macAddresses == null) {
			ReadWriteLock updateLock = getUpdateLock();
			updateLock.writeLock().lock();
			try {
				if (macAddresses == null) {
					restoreCachedLANEndpointData(getOperatingSystemReference());
				}
			}
			finally {
				updateLock.writeLock().unlock();
			}
		}
		return macAddresses;
	}
}
