/*
 * Stores SNMP credential identities as SNMPCredential resources through the ResourceCachingService
 * found in the bundle's OSGi context, and rebuilds identity objects from those resources. A save
 * builds one resource with its properties, queues a contains link from the authentication registry
 * and appliesTo links to the registry's matching access points, and writes them all in a single
 * collection update. Update and remove first load the stored resource by id, then write a changed
 * collection; a removal marks the resource and its matched relationships as no longer existing.
 * Reads go through getIdentityFromDCM, which follows the identity's relationships and rebuilds its
 * registry with getAuthRegistryFromDCM. Caching-layer exceptions are traced at FINER and surface
 * as null or empty results instead of being thrown.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class is used to save the SNMPv1 identities to DCM or restore it from
 * DCM.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class DCMSNMPV1IdentityPersistenceManager implements IIdentityPersistenceManager{
	
	/**
	 * Looked up lazily by getResourceCachingService and then reused by every later call on this
	 * instance; null until the first persistence operation runs.
	 */
	private  ResourceCachingService rcsService = null;
	
	/**
	 * Created under the class lock in getInstance; stays null if construction threw, so
	 * getInstance then returns null.
	 */
	private static DCMSNMPV1IdentityPersistenceManager dcmSNMPv1PrstMgr;
	
    private static final String CLASS_NAME= DCMSNMPV1IdentityPersistenceManager.class.getName();
	
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	
	private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);
	
	/**
	 * To get the instance of the DCMSNMPV1IdentityPersistenceManager obj
	 * @return DCMSNMPV1IdentityPersistenceManager instance
	 */
	public static DCMSNMPV1IdentityPersistenceManager getInstance(){
		String methodName = "getInstance()";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// The class-level lock makes the null check and the creation one step, so concurrent first
		// calls all get the same instance.
		synchronized(DCMSNMPV1IdentityPersistenceManager.class){
			if(dcmSNMPv1PrstMgr==null){
				try{
					dcmSNMPv1PrstMgr = new DCMSNMPV1IdentityPersistenceManager();
				}catch (Exception e) {
					// A construction failure is only traced; the field stays null and the next
					// getInstance call tries again.
					if(LOGGER.isLoggable(Level.FINER)) {
						LOGGER.throwing(CLASS_NAME, methodName, e);
					}									
				}
			}	
		}
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return dcmSNMPv1PrstMgr;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#getType()
	 */
	public int getType() {
		return 3;
	}
	

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#saveIdentity(com.ibm.usmi.server.security.cts.services.IIdentity)
	 */
	public String saveIdentity(IIdentity identity) {
		
		String methodName = "saveIdentity";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		// Stays null when the identity has no credential or the caching layer throws, which is how
		// a caller sees a failed save.
		String identityId = null;
		
		ResourceCachingService cachingService = getResourceCachingService();

		ResourceCollection idenColl = new ResourceCollection();
		ResourceReference authRegReference = null;
		// The credential must be an SNMPCredential; any other class throws ClassCastException
		// here, before the try block, so it is not caught below.
		SNMPCredential snmpv1cred  = (SNMPCredential) identity.getCredential();
		IAuthRegistry snmpv1AuthReg= identity.getAuthRegistry();
		
		// Built with a null resource id; the id is read back from this object only after
		// updateResourceCollection has written the collection.
		ResourceInstance SNMPv1Instance = new ResourceInstance("SNMPCredential",null, "SNMPCredentials" );
		try{
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("The SNMPv1 Identity authReg: "+snmpv1AuthReg.getRegistryId());
			}
			
			//Find the registry reference
			String regId = identity.getAuthRegistry().getRegistryId();
			// The registry is addressed by its registry id; the resolved reference is the source
			// of the contains link, while this unresolved reference is reused below to find the
			// registry's access points.
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry",regId , "AuthenticationRegistry");			
			// When this returns null the identity is still saved, just without a contains link.
			authRegReference = cachingService.getResourceReference(authRegResrcRef);			
			
			// Without a credential nothing is written and the method returns null.
			if (identity.hasCredential()){
				
				//set the properties for the identity
				SNMPv1Instance.setProperty(new  Property("UserPrincipal", identity.getUserPrincipal(),
						                                 1));
				SNMPv1Instance.setProperty(new  Property("Description", "SNMP Credentials",
												         1));
				// The third Property argument is 10 for CredentialType, 7 for Version and 1 for
				// the rest; updateIdentity writes Version and the text fields with the same
				// values, so the two methods must stay in step.
				SNMPv1Instance.setProperty(new  Property("CredentialType", snmpv1cred.getCredentialType(),
								                         10));
				SNMPv1Instance.setProperty(new  Property("Community", snmpv1cred.getCommunity(),
                                                         1));
				SNMPv1Instance.setProperty(new  Property("SearchKey", identity.getSearchKey(),
                                                         1));
				SNMPv1Instance.setProperty(new  Property("Version",snmpv1cred.getVersion(), 7));
				
				// Name mirrors the user principal at save time; updateIdentity never rewrites
				// Name, so after a principal change the two can differ.
				SNMPv1Instance.setProperty(new  Property("Name", identity.getUserPrincipal(), 1));
				SNMPv1Instance.setProperty(new  Property("SearchKey", identity.getSearchKey(), 1));
				//Create the rel AuthenticationRegistry contains Identity.
				if (authRegReference !=null && SNMPv1Instance !=null){
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Creating SNMPv1 relationship ->AuthenticationRegistry contains Identity");
					}
					
					//Make sure relationship Id is set to null to Create ID.
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null,"contains");
					// The registry is the source and the new identity the target, which is the
					// shape removeIdentity filters on when it looks at target ids.
					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(SNMPv1Instance);
					
					// Relationships are only queued in idenColl here; nothing reaches the store
					// until updateResourceCollection below, so the resource and all its links are
					// written together.
					idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType() , authRegContainsIdentity);
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Created SNMPv1 relationship ->AuthenticationRegistry contains Identity Id: "+ authRegContainsIdentity.getRelationshipId());
					}
					
				}
				
				//Create the relationship Identity appliesTo RemoteServiceAccessPoint
                ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef,"accessedVia", "RemoteServiceAccessPoint");
                if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Number of RSAP associated with Authentication Registry: "+pepInstances.length);
				}
                // Only access points whose AccessInfo display text equals the registry URL get an
                // appliesTo link; for example, with registry URL "snmp-agent-a" and access points
                // whose AccessInfo are "snmp-agent-a" and "snmp-agent-b", exactly one relationship
                // is queued. Access points without AccessInfo are skipped silently.
                for (int i=0;i < pepInstances.length;i++){
                	Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
                	if(srvAccessInfoProp != null){
                		String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                		if(srvAccessInfo != null){
                			if(srvAccessInfo.equals(snmpv1AuthReg.getRegistryURL())){
                				
                                if(LOGGER.isLoggable(Level.FINEST)) {
        							LOGGER.finest("Creating the SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint");
        						}
        						
        						//Make sure relationship Id is set to null to Create ID. 
                                RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null,"appliesTo");
                                // Here the identity is the source, the reverse of the contains
                                // link, matching the source-id check in removeIdentity.
                                identityAppliesToRSAP.setSourceReference(SNMPv1Instance);
                                identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                                
                                idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType() , identityAppliesToRSAP);
                                String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
        						
        						if(LOGGER.isLoggable(Level.FINEST)) {
        							LOGGER.finest("Succefully Created  SNMPv1 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "+ identityAppliesToRsapId);
        						}
                			} else {
                				if(LOGGER.isLoggable(Level.FINEST)) {
                					LOGGER.finest("No SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
                				}
                			}                			
                		}
                	}
                }
				
				//add the resource and update the collection.
				idenColl.addResourceInstance(SNMPv1Instance.getResourceType(), SNMPv1Instance);
				// One write for the new resource plus every queued relationship; a
				// ResourceCachingException or ResourceCollectionException here leaves identityId
				// null.
				cachingService.updateResourceCollection(idenColl);
				
				//get the Resource ID of the created instance
				identityId = SNMPv1Instance.getResourceId();
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Successfully created SNMPv1 based Identity with Id: "+identityId);
				}
			
			}			
		}catch (ResourceCollectionException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		return identityId;		

	}	

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#getIdentityById(java.lang.String)
	 */
	public  IIdentity getIdentityById(String identityId){
		
		String methodName = "getIdentityById(identityId)";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		//Get the DCM caching service instance
		ResourceCachingService cachingService = getResourceCachingService();
		//retrieve the identity reference
		IIdentity identity = this.getIdentityFromDCM(cachingService,identityId);
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		
		// Null when no SNMPCredential resource has this id or when the lookup threw;
		// getIdentityFromDCM does not tell the two apart.
		return identity;
		
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#updateIdentity(java.lang.String, com.ibm.usmi.server.security.cts.services.IIdentity)
	 */
	public void updateIdentity(String identityId, IIdentity newidentity) {
		
		String methodName = "updateIdentity(identid, newidentity)";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		
		try{
			// Uses the same type and collection names as saveIdentity, so an id returned by
			// saveIdentity resolves here.
			ResourceReference identityResrcRef = new ResourceReference("SNMPCredential", identityId, "SNMPCredentials");
			ResourceInstance oldIdentity = cachingService.getResource(identityResrcRef);
			
			// The cast requires an SNMPCredential; a null credential leaves every stored property
			// unchanged.
			SNMPCredential newsnmp = (SNMPCredential) newidentity.getCredential();
			if(oldIdentity !=null && newsnmp!=null){
				
				// Each field is merged only when the new value is set: a null string keeps the
				// stored value and a version of 0 keeps the stored version. Description, Name and
				// CredentialType are never rewritten here.
				if(newidentity.getUserPrincipal()!=null) {
					oldIdentity.setProperty(new Property("UserPrincipal", newidentity.getUserPrincipal(), 1));
				}
				
				if(newidentity.getSearchKey()!=null) {
					oldIdentity.setProperty(new Property("SearchKey", newidentity.getSearchKey(), 1));
				}
		
				if(newsnmp.getCommunity()!=null){
					oldIdentity.setProperty(new Property("Community", newsnmp.getCommunity(), 1));
				}
				
				// 0 means not given, so this method cannot set a stored version to 0.
				if(newsnmp.getVersion()!=0){
					oldIdentity.setProperty(new Property("Version", newsnmp.getVersion(), 7));
				}
				
				if (oldIdentity != null){
					collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
				}
			}
			
			if (oldIdentity !=null){
				// The only store write in this method, made only when the id resolved to a
				// resource.
				cachingService.updateResourceCollection(collection);
			}
			if(LOGGER.isLoggable(Level.INFO)) {
				LOGGER.info("SNMPCredential Updated successfully");
			}
		}catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}catch(ResourceCollectionException e){
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#removeIdentity(java.lang.String)
	 */
	public void removeIdentity(String identityId) {
		
		String methodName = "removeIdentity(identityId)";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
		RelationshipInstance relcon[];
		RelationshipInstance relap[];
		try{
			ResourceReference identityResrcRef = new ResourceReference("SNMPCredential", identityId, "SNMPCredentials");
			ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Removing SNMPv1 identity Id: "+identityId);
			}
			// An unknown id is a no-op; returning here also skips the exit trace.
			if (identityInstance == null) {
				return;
			}
			// Deletion is expressed by marking existence false and submitting the instance in a
			// collection, not by a separate delete call.
			identityInstance.setExistence(false);
			coll.addResourceInstance("Identity", identityInstance);	
			
			//Remove the relationship too
			relap = cachingService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");
			// Every appliesTo relationship from identities to access points is fetched and
			// filtered here by source id, since saveIdentity made the identity the source of those
			// links.
			for(int i = 0; i < relap.length ; i++){
				if (relap[i].getSourceReference().getResourceId().equals(identityId)){
					if(LOGGER.isLoggable(Level.INFO)) {
						LOGGER.info("Removing SNMPv1 rel->Identity appliesTo RemoteServiceAccessPoint ");
					}
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
				}
			}
			//Contains relationship.
			relcon = cachingService.getRelationships("contains", "AuthenticationRegistry", "Identity");
			// For contains the identity is the target, so this filter checks the target id
			// instead.
			for(int i = 0; i < relcon.length ; i++){
				if (relcon[i].getTargetReference().getResourceId().equals(identityId)){
					if(LOGGER.isLoggable(Level.INFO)) {
						LOGGER.info("Removing SNMPv1 rel->AuthenticationRegistry contains Identity ");
					}
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
				}
			}
			
			// The resource and all matched relationships are removed in one collection write.
			cachingService.updateResourceCollection(coll);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Removed SNMPv1 identity Id: "+identityId);
			}
		}catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#restoreAllIdentities()
	 */
	public List<IIdentity> restoreAllIdentities() {
		
		String methodName = "restoreAllIdentities()";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		List<IIdentity> identlist = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		// The collection name under which saveIdentity stores SNMPCredential resources.
		String type = "SNMPCredentials";
		try{
			ResourceInstance[] snmpv1Identities = cachingService.getResources(type);
			if(LOGGER.isLoggable(Level.FINEST)) {
    			LOGGER.finest("Number of SNMPv1 Identities to restore " +snmpv1Identities.length);
    		}
			// Each resource is rebuilt by id through getIdentityFromDCM, which reads it from the
			// cache again; an entry can be null when that rebuild fails.
			for(int i=0;i<snmpv1Identities.length;i++){
				IIdentity identity = this.getIdentityFromDCM(cachingService, snmpv1Identities[i].getResourceId());
				identlist.add(identity);
			}
		}catch (ResourceCachingException e) {
			// Only getResources can throw here, since getIdentityFromDCM catches its own errors,
			// so a failure returns an empty list rather than null.
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identlist;	
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#saveAllIdentities(java.util.List)
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		
		String methodName = "saveAllIdentities(identity)";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		// Each identity is saved in its own collection write; saveIdentity catches caching errors,
		// so one failure does not stop the rest, and the returned ids are dropped. An empty list
		// does nothing.
		int identity_size = identity.size();
		for(int j=0;j<identity_size;j++){
			this.saveIdentity(identity.get(j));
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
    	
    }

	/**
	 * Looks up the resource caching service once and caches it.
	 * @return the resource caching service
	 */
	private ResourceCachingService getResourceCachingService() 
	{
		String methodName = "getResourceCachingService()";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		// The first lookup needs Activator.start to have run, because Activator only holds a
		// bundle context between start and stop; the service found is then kept for the life of
		// this instance.
		if ( rcsService == null )
		{
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return rcsService;
	}

	/**
	 * Builds the SNMPv1 identity stored under the given id.
	 * @param cachingService
	 * @param identityId
	 * @return the identity, or null if it is not found
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService,String identityId )
	{
		String methodName = "getIdentityFromDCM(cashingService, identityId)";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		IdentityImpl snmpv1Identity = null;
		IAuthRegistry authregistry = null;
		
		String community = null;
		String searchkey = null;
		String userprincipal = null;
		int version = 0;
		
		String trgtServiceId = null;
		// Defaults used when a property is missing: null strings, version 0 and an OID of -1,
		// which also remains when the OID value is null.
		long id = -1;
		
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.finest("Searching for IdentityId "+identityId);
		}
		try{
			// Look up the identity resource
			ResourceReference identityResrcRef = new ResourceReference("SNMPCredential", identityId, "SNMPCredentials");
			ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);

			if(identityInstance != null){
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Found SNMPv1 Identity from persistence" +identityId);
				}
				Property[] identprop = identityInstance.getProperties();
				
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Identity properties size: "+identprop.length);
				}
				// Properties are matched by exact name; unknown names are ignored and a repeated
				// name keeps its last value.
				for(int i =0;i<identprop.length;i++){
					
					String name = identprop[i].getName();
					// Every value is converted to String. Version and OID are parsed from that text.
					String value = identprop[i].getValue() == null ? null : identprop[i].getValue().toString();
					
					//set the properties for the identity
					if(name.equals("SearchKey")){
						searchkey=value;
					}
					
					if(name.equals("UserPrincipal")){
						userprincipal=value;
					}
					
					if(name.equals("Community")){
						community=value;
					}
					
					if(name.equals("Version")){
						// Version is parsed from its string form, so a stored 1 becomes "1" and
						// then the int 1; with no Version property the version stays 0.
						Integer ver=Integer.valueOf(value);
						version=(Integer)ver;
					}else if(name.equals("OID")) {
						if(value != null) {
							// The OID text is parsed as a long, so a stored 42 becomes 42L.
							id = Long.parseLong(value);
						}
					}
				}
			
				//Get the relationship ->Identity appliesTo RemoteServiceAccessPoint
				ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo", "RemoteServiceAccessPoint");
				
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: " + idenAppliesToRSAP.length);
				}
				
				//set the target Service Id to the identity
				for(int j = 0;j<idenAppliesToRSAP.length;j++){
					
					trgtServiceId = idenAppliesToRSAP[0].getResourceId();
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: " + trgtServiceId);
					}
					
				}
				//get the authentication Registry ->AuthenticationRegistry contains Identity
				ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains","AuthenticationRegistry");
				
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: " + idenRegRelationship.length);
				}
				
				//Set the authRegistry to the identity
				for(int j = 0;j<idenRegRelationship.length;j++){
					
					// Each registry linked by contains is rebuilt through getAuthRegistryFromDCM;
					// with several links, the one assigned last is kept.
					authregistry = getAuthRegistryFromDCM(cachingService,idenRegRelationship[j].getResourceId());
					
					if(authregistry != null){
						if(LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: " + authregistry.getRegistryId());
						}
						
					}
				}	
				
				// The credential and the identity both take the resource id as their id.
				SNMPCredential snmpcred = new SNMPCredential(identityId , community, version);
				// trgtServiceId and authregistry stay null when the identity has no appliesTo or
				// contains relationships.
				snmpv1Identity = new IdentityImpl(identityId ,userprincipal , snmpcred, authregistry, trgtServiceId);
				snmpv1Identity.setSearchKey(searchkey);
				snmpv1Identity.setOid(id);
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Successfully constructed SNMPv1 IIdentity ");
				}
			}
		}catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		
		// Null when the resource is absent or a caching error occurred.
		return snmpv1Identity;
	}
	
	/**
	 * Builds the authentication registry stored under the given id.
	 * @param cachingService
	 * @param id
	 * @return the registry, or null if it is not found
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService,String id)
	{
		String methodName = "getAuthRegistryFromDCM(cachingService, id)";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		ResourceInstance authregistryInstance = null;
		IAuthRegistry authregistry = null;
	
		String regId = null;
		String regURL = null;
		String regType = null;
		char[] password = null;
	
		try {
			//Get the authentication Registry and create the registry.
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", id, "AuthenticationRegistry");
			authregistryInstance = cachingService.getResource(authRegResrcRef);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Searching for authentication registry with Id: " +id);
			}
			
			if(authregistryInstance !=null){
				//RegistryId
				regId =  (String) id;
				
				Property[] authregprop = authregistryInstance.getProperties();
				
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Authreg properties size: "+authregprop.length);
				}
				for(int i =0;i<authregprop.length;i++){
					
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest( "Retrieving registryproperties....");
					}
					String name = authregprop[i].getName();
					// The cast requires each registry property value to be a String; any other
					// type throws ClassCastException, which is not caught here.
					String value = (String)authregprop[i].getValue();
					
					if(name.equals("RegistryURL")){
						regURL=value;
					}
					if(name.equals("RegistryType")){
						regType=value;
					}
					if(name.equals("RegistryPassword")){
						// The password reaches AuthRegistryImpl as a char array.
						password=value.toCharArray();
					}
				}
				// These are the same accessedVia access points that saveIdentity matches against
				// the registry URL; their AccessInfo texts become the registry's target services.
				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef,"accessedVia", "RemoteServiceAccessPoint");
				
				List<String> trgtServices = new ArrayList<String>();
				// A null result is treated like an empty array, giving an empty target-service
				// list.
				if(trgServsAssoc != null)
				{					
					for(int i=0; i<trgServsAssoc.length;i++){
						if(LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.finest("The target service associated with registry is "+ trgServsAssoc[i]);
						}
						
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if(accessInfoProp != null){
							trgtServices.add(accessInfoProp.getDisplayValue());
						}
					}
				}
				// The registry id is the lookup id itself, not a stored property; regURL, regType
				// and password stay null for any property the resource lacks.
				authregistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);
				
			}
		}catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		// Null when no AuthenticationRegistry resource has this id or the lookup threw.
		return authregistry;
	}
}
