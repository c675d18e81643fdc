/*
 * Stores SNMPv3 credential identities as resources in a resource caching service and rebuilds
 * identity objects from them. Saving builds one resource collection and writes it in a single
 * update. The collection holds the credential instance, a "contains" link from its authentication
 * registry, and an "appliesTo" link to each remote service access point whose access info equals
 * the registry URL. Removal and update fetch the stored instance, mark or change it, and write it
 * back the same way. Reading goes through getIdentityFromDCM, which turns stored properties into
 * SNMPV3Credentials and resolves the registry, preferring the one CTSImpl already holds. Caching
 * errors are logged rather than thrown, so callers see null, an empty list or no change.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmpv3;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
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
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;
import com.ibm.usmi.snmp.client.SNMPv3Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Singleton persistence manager for SNMPv3 identities, reached through getInstance.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DCMSNMPV3IdentityPersistenceManager implements IIdentityPersistenceManager {

	/**
	 * Class name passed to the entering, exiting and throwing log calls.
	 */
	private static final String CLASS_NAME = DCMSNMPV3IdentityPersistenceManager.class.getName();

	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

	/**
	 * Shared logger under the package-level name, so these messages land with any other code
	 * logging under that name.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

	/**
	 * Caching service handle, null until getResourceCachingService first fills it, then reused by
	 * every persistence method.
	 */
	ResourceCachingService rcsService = null;

	/**
	 * Sole instance created by getInstance; stays null if construction failed.
	 */
	private static DCMSNMPV3IdentityPersistenceManager dcmSNMPv3PrstMgr; 
	 
	/**
	 * Creates the instance lazily while holding the class lock, so concurrent first calls create
	 * only one. If the constructor throws, the exception is logged, null is returned, and the next
	 * call tries again.
	 */
	public static DCMSNMPV3IdentityPersistenceManager getInstance(){
		String methodName = "getInstance()";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
			synchronized(DCMSNMPV3IdentityPersistenceManager.class){
				if(dcmSNMPv3PrstMgr == null){
					try{
						dcmSNMPv3PrstMgr = new DCMSNMPV3IdentityPersistenceManager();
					}catch(Exception e){
						LOGGER.throwing(CLASS_NAME, methodName, e);
					}
				}
			}
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.exiting(CLASS_NAME, methodName);
			}
		return dcmSNMPv3PrstMgr;
	}

	/**
	 * Type code of the identities this manager handles; getIdentityById compares cached identities
	 * against the same value.
	 */
	@Override
	public int getType() {
		return 4;
	}

	/**
	 * The identity type argument is ignored; lookup is by id alone.
	 */
	@Override
	public IIdentity getIdentityById_3XBetter(String identityId,String identityType) {
return getIdentityById(identityId);
	}

	@Override
	public IIdentity getIdentityById(String identityId) {
		String methodName = "getIdentityById(identityId)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// A cached hit is used only when its type is 4, the value getType returns. A miss or any
		// other type falls through to a resource lookup under the same id.
		IIdentity identity = CTSImpl.getCachedIdentityById(identityId);
		if (identity == null || identity.getType() != 4) {
			ResourceCachingService cacheService = getResourceCachingService();
			try {
				ResourceReference identityResrcRef = new ResourceReference("SNMPv3Credential",
						identityId, "SNMPv3Credentials");
				ResourceInstance identityInstance = cacheService.getResource(identityResrcRef);
				// When no resource exists, the value from the identity cache, possibly null, is
				// what gets returned.
				if(identityInstance != null)
					identity =  getIdentityFromDCM(cacheService, identityInstance);
			} catch (ResourceCachingException x) {
				// A caching failure is logged as a warning and the method goes on with whatever
				// the identity cache gave.
				LOGGER.log(Level.WARNING,
						"Exception retrieving identity " + identityId, x);
			}
		}
		if(LOGGER.isLoggable(Level.FINEST)) {
			if(identity != null) {
				LOGGER.finest("Found identity with ID: "+identity.getIdentityId());
			}
			else {
				LOGGER.finest("Identity not found");
			}
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identity;
	}

	/**
	 * Creates a new stored identity and returns the resource id assigned to it. The result is null
	 * when the identity has no credential or when the caching service reports an error, because
	 * identityId is set only after the update succeeds.
	 */
	@Override
	public String saveIdentity(IIdentity identity) {
		String methodName = "saveIdentity(identity)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		ResourceCachingService cachingService = getResourceCachingService();		
		ResourceCollection idenColl = new ResourceCollection();
		String identityId = null;
		ResourceReference authRegReference = null;
		// The credential is cast to SNMPV3Credentials, so identities handed to this manager are
		// expected to carry that credential class.
		SNMPV3Credentials snmpv3cred = (SNMPV3Credentials) identity.getCredential();
		IAuthRegistry snmpv3AuthReg =identity.getAuthRegistry();
		// Built with a null resource id; the assigned id is read back from this same instance
		// after updateResourceCollection.
		ResourceInstance SNMPV3Instance = new ResourceInstance("SNMPv3Credential",null,"SNMPv3Credentials");
		try {
			// create the identity and its relationship with the authentication registry
			String regId = identity.getAuthRegistry().getRegistryId();
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", regId,
							"AuthenticationRegistry");
			// Resolves the stored reference to the identity's registry. When this is null, no
			// "contains" link is made, but the credential is still saved.
			authRegReference = cachingService.getResourceReference(authRegResrcRef);
			// Everything from here on, including the RSAP links and the final write, runs only for
			// identities with a credential.
			if (identity.hasCredential()) {
				
				 SNMPV3Instance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(),
					1));
				 SNMPV3Instance.setProperty(new Property("Description", "SNMPv3 Credentials",
							 1));
				 SNMPV3Instance.setProperty(new Property("CredentialType", Integer.valueOf(snmpv3cred.getCredentialType()),
							 10));
				 
			     SNMPV3Instance.setProperty(new Property("Version", Integer.valueOf(snmpv3cred.getVersion()),
						 7));
			     SNMPV3Instance.setProperty(new Property("AuthenticationPassword", snmpv3cred.getAuthenticationPassword(),
						 1));
			     SNMPV3Instance.setProperty(new Property("ContextName", snmpv3cred.getContextName(),
						 1));
			     SNMPV3Instance.setProperty(new Property("ContextEngineId", snmpv3cred.getContextEngineId(),
						 1));
			     SNMPV3Instance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));
			     
			     // The user principal is written twice, as "UserPrincipal" and as "Name".
			     SNMPV3Instance.setProperty(new Property("Name", identity.getUserPrincipal(),
				1));
			     SNMPV3Instance.setProperty(new Property("PrivacyPassword", snmpv3cred.getPrivacypassword(),
						 1));
			     SNMPV3Instance.setProperty(new Property("ProfileName", snmpv3cred.getProfilename(),
						 1));
				 // protocol values are stored zero-based
				 int authenticationprotocol=snmpv3cred.getAuthenticationprotocol();
				     // Example: protocol 2 is stored as 1, and protocol 1 as 0. Any other value,
				     // including 0, writes no AuthenticationProtocol property at all.
				     if(authenticationprotocol==1) {
				    	 
					     SNMPV3Instance.setProperty(new Property("AuthenticationProtocol", (authenticationprotocol-1),
								 7));
				     }
					     else if(authenticationprotocol==2) {
						     SNMPV3Instance.setProperty(new Property("AuthenticationProtocol", (authenticationprotocol-1),
									 7));
				     }
					     int privacyprotocol=snmpv3cred.getPrivacyprotocol();
					     // Same mapping for the privacy protocol: 1 stores 0, 2 stores 1, and
					     // other values leave the property unset.
					     if(privacyprotocol==1) {
					    	 
						     SNMPV3Instance.setProperty(new Property("PrivacyProtocol", (privacyprotocol-1),
								 7));
					     }
						     else if(privacyprotocol==2) {
							     SNMPV3Instance.setProperty(new Property("PrivacyProtocol", (privacyprotocol-1),
										 7));
							 
						 }
							if (authRegReference != null
								&& SNMPV3Instance != null) {
							// create AuthRegistry contains Identity
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER
										.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
							}
							// Source is the registry and target is the new instance;
							// getIdentityFromDCM follows this link back from the identity to find
							// its registry.
							RelationshipInstance authRegContainsIdentity = new RelationshipInstance(
									null, "contains");// null is for new id
							authRegContainsIdentity.setSourceReference(authRegReference);
							authRegContainsIdentity.setTargetReference(SNMPV3Instance);
							idenColl.addRelationshipInstance(authRegContainsIdentity
									.getRelationshipType(), authRegContainsIdentity);
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER
										.finest("Created SNMPv3 relationship ->AuthenticationRegistry contains Identity Id: "
														+ authRegContainsIdentity
																.getRelationshipId());
							}
							

						}
			// RSAPs reached from the registry through "accessedVia", the same set
			// getAuthRegistryFromCache reads target services from.
			ResourceInstance[] pepInstances = cachingService.getRelatedResources(
						authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
			if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);
					}
			// link the identity to each RSAP whose access info matches the registry URL
					for (int i = 0; i < pepInstances.length; i++) {
						Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
						
							// An RSAP without AccessInfo, or with a null display value, is
							// skipped. The match is exact String.equals against the registry URL,
							// and every matching RSAP gets its own "appliesTo" link.
							if(srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp.getDisplayValue(); 
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(snmpv3AuthReg.getRegistryURL())) {
								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER.finest("Creating the SNMPv3 rel ->Identity appliesTo RemoteServiceAccessPoint");
								}
								// getIdentityFromDCM later reads this link back to get the
								// identity's target service id.
								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(
										null, "appliesTo");// null is for new id
								identityAppliesToRSAP.setSourceReference(SNMPV3Instance);
								identityAppliesToRSAP.setTargetReference(pepInstances[i]);
								idenColl.addRelationshipInstance(identityAppliesToRSAP
										.getRelationshipType(), identityAppliesToRSAP);
								String identityAppliesToRsapId = identityAppliesToRSAP
										.getRelationshipId();
								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER
											.finest("Succefully Created SNMPv3 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
															+ identityAppliesToRsapId);
								}
							} else {
						if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER
											.finest("No SNMPv3 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
								}
							}
						}
							}
					}
					// update DCM with the identity object and its relationships
					idenColl.addResourceInstance("SNMPv3Credentials", SNMPV3Instance);
					// One call writes the instance and all the relationships gathered above
					// together.
					cachingService.updateResourceCollection(idenColl);
					identityId = SNMPV3Instance.getResourceId();
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER
								.finest("Successfully created SNMPv3 based Identity with Id: "
										+ identityId);
					}
			}
				} catch (ResourceCollectionException e) {
			// Errors are only logged, at FINER, and identityId stays null so the caller receives
			// null.
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identityId;
			}

	/**
	 * Deletes an identity by marking its resource and its relationships as nonexistent and writing
	 * them in one collection update. An id with no stored resource returns without changes.
	 */
	@Override
	public void removeIdentity(String identityId) {
		String methodName = "removeIdentity(identityId)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}		
		ResourceCachingService cachingService = getResourceCachingService();		
		ResourceCollection coll = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference("SNMPv3Credentials", identityId, "SNMPv3Credentials");
			ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Removing SNMPv3 identity Id: "+identityId);
			}
			if (identityInstance == null) {
				return;
			}
			// The instance is marked nonexistent and added to the collection; the write at the end
			// applies it together with the relationship changes.
			identityInstance.setExistence(false);
			coll.addResourceInstance("Identity",identityInstance);
			// Every "appliesTo" relationship for this type pair is fetched; only those whose
			// source id equals identityId are marked removed.
			RelationshipInstance relap[] = cachingService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");
	for(int i=0; i< relap.length;i++) {
				
	if ((relap[i].getSourceReference().getResourceId()).equals(identityId)) {
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.info("Removing SNMPv3 rel->Identity appliesTo RemoteServiceAccessPoint ");
	}
					relap[i].setExistence(false);
	coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
				}
	}
	// "contains" relationships are filtered by target id. The registry itself stays; only its link
	// to this identity goes.
	RelationshipInstance relcon[] = cachingService.getRelationships("contains",
					"AuthenticationRegistry", "Identity");
	for (int i = 0; i < relcon.length; i++) {
				if ((relcon[i].getTargetReference().getResourceId()).equals(identityId)) {
				if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.info("Removing SNMPv3 rel->AuthenticationRegistry contains Identity ");
				}
					relcon[i].setExistence(false);
				coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
			}
			}
			cachingService.updateResourceCollection(coll);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Removed SNMPv3 identity Id: "+identityId);
			}
		} catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Rewrites only the stored properties whose values differ, reusing the fetched resource
	 * instance so its id and relationships stay in place. Registry and RSAP links are not touched.
	 * An id with no stored resource returns without writing.
	 */
	@Override
	public void updateIdentity(String identityId, IIdentity newIdentity) {
		String methodName = "updateIdentity(identityId, newidentity)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		ResourceCachingService cachingService = getResourceCachingService();
		 ResourceCollection collection = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference("SNMPv3Credentials",identityId, "SNMPv3Credentials");
			ResourceInstance oldSNMPv3IdentityResource = cachingService.getResource(identityResrcRef);
			if (oldSNMPv3IdentityResource == null) {
				return;
			}
			// Converted to an identity so old and new values are compared in the one-based form
			// the credential objects use.
			IIdentity oldSNMPv3Identity = getIdentityFromDCM(cachingService, oldSNMPv3IdentityResource);
			SNMPV3Credentials odlSNMPv3Credential = (SNMPV3Credentials) oldSNMPv3Identity.getCredential();
			SNMPV3Credentials newSNMPv3Identity = (SNMPV3Credentials) newIdentity.getCredential();
			 if(LOGGER.isLoggable(Level.FINEST)) {
				   LOGGER.finest("Old identityId---"+identityId);
				   if (oldSNMPv3IdentityResource.getProperty("AuthenticationProtocol") != null) {
					   LOGGER.finest("New authprotool---"+newSNMPv3Identity.getAuthenticationprotocol());
					   if (oldSNMPv3IdentityResource.getProperty("AuthenticationProtocol").getDisplayValue() != null) {
					   LOGGER.finest("Old authprotool---" + oldSNMPv3IdentityResource.getProperty(
								   			"AuthenticationProtocol").getDisplayValue());
					   }
				   }
				   if (oldSNMPv3IdentityResource.getProperty("PrivacyProtocol") != null) {
					   LOGGER.finest("New privprotool---"+newSNMPv3Identity.getPrivacyprotocol());
					   if (oldSNMPv3IdentityResource.getProperty("PrivacyProtocol").getDisplayValue() != null) {
					   LOGGER.finest("Old privprotool---"+oldSNMPv3IdentityResource.getProperty(
								   "PrivacyProtocol").getDisplayValue());
					   }
				   }
			   }
			if (oldSNMPv3IdentityResource != null && newSNMPv3Identity != null) {
				// The comparisons call equals on the new values. Principal, passwords, context
				// engine id, context name and profile name are therefore expected to be non-null.
				if(!newIdentity.getUserPrincipal().equals(oldSNMPv3Identity.getUserPrincipal())){
					oldSNMPv3IdentityResource.setProperty(new Property("UserPrincipal", newIdentity
							.getUserPrincipal(), 1));
				}
				// SearchKey is rewritten whenever the new one is non-null, changed or not. A null
				// search key leaves the stored one as it was.
				if (newIdentity.getSearchKey() != null) {
					oldSNMPv3IdentityResource.setProperty(new Property("SearchKey", newIdentity
							.getSearchKey(), 1));
				}
				if (newSNMPv3Identity.getVersion() != odlSNMPv3Credential.getVersion()) {
					oldSNMPv3IdentityResource.setProperty(new Property("Version", Integer.valueOf(newSNMPv3Identity
							.getVersion()), 7));
				}
				if (!newSNMPv3Identity.getAuthenticationPassword().equals(
						odlSNMPv3Credential.getAuthenticationPassword())) {
					oldSNMPv3IdentityResource.setProperty(new Property("AuthenticationPassword",
							newSNMPv3Identity.getAuthenticationPassword(), 1));
				}
				// Example: changing from 2 to 0 clears the stored property with a null value. A
				// non-zero value is passed through SNMPv3Profile.mapAuthProtocolToModel before
				// storing, not the subtract-one rule used in saveIdentity.
				if (newSNMPv3Identity.getAuthenticationprotocol() != odlSNMPv3Credential
						.getAuthenticationprotocol()) {
					int authenticationprotocol = newSNMPv3Identity.getAuthenticationprotocol();
					if (authenticationprotocol != 0) {
						authenticationprotocol = SNMPv3Profile.mapAuthProtocolToModel(authenticationprotocol);
						oldSNMPv3IdentityResource
								.setProperty(new Property("AuthenticationProtocol",
								Integer.valueOf(authenticationprotocol),
								7));
					} else {
						oldSNMPv3IdentityResource
								.setProperty(new Property("AuthenticationProtocol", null,
								10));
					}
				}
				if (!newSNMPv3Identity.getContextEngineId().equals(
						odlSNMPv3Credential.getContextEngineId())) {
					oldSNMPv3IdentityResource.setProperty(new Property("ContextEngineId",
							newSNMPv3Identity.getContextEngineId(), 1));
				}
				if (!newSNMPv3Identity.getContextName().equals(
						odlSNMPv3Credential.getContextName())) {
					oldSNMPv3IdentityResource.setProperty(new Property("ContextName",
							newSNMPv3Identity.getContextName(), 1));
				}
				if (!newSNMPv3Identity.getPrivacypassword().equals(
						odlSNMPv3Credential.getPrivacypassword())) {
					oldSNMPv3IdentityResource.setProperty(new Property("PrivacyPassword",
							newSNMPv3Identity.getPrivacypassword(), 1));
				}
				if (!newSNMPv3Identity.getProfilename().equals(
						odlSNMPv3Credential.getProfilename())) {
					oldSNMPv3IdentityResource.setProperty(new Property("ProfileName",
							newSNMPv3Identity.getProfilename(), 1));
				}
				// Same handling for the privacy protocol, through
				// SNMPv3Profile.mapPrivProtocolToModel.
				if (newSNMPv3Identity.getPrivacyprotocol() != odlSNMPv3Credential.getPrivacyprotocol()) {
					int privacyprotocol = newSNMPv3Identity.getPrivacyprotocol();
					if (privacyprotocol != 0) {
						privacyprotocol = SNMPv3Profile.mapPrivProtocolToModel(privacyprotocol);
						oldSNMPv3IdentityResource.setProperty(new Property("PrivacyProtocol",
										Integer.valueOf(privacyprotocol), 7));
					} else {
						oldSNMPv3IdentityResource.setProperty(new Property("PrivacyProtocol", null,
								10));
					}
				}
				if (oldSNMPv3IdentityResource != null) {
					collection.addResourceInstance(oldSNMPv3IdentityResource.getResourceType(),
											oldSNMPv3IdentityResource);
				}
			}
			// Runs even when nothing changed. With a null new credential the collection stays
			// empty and this write carries nothing.
			cachingService.updateResourceCollection(collection);
			if(LOGGER.isLoggable(Level.INFO)) {
				LOGGER.info("SNMPv3Credential Identity with Id: "+identityId+" Updated successfully");
			}
		} catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCollectionException e) {
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Rebuilds every stored SNMPv3 credential resource into an identity, leaving out resources
	 * whose conversion returns null. A caching error while listing yields an empty list, never
	 * null.
	 */
	@Override
	public List<IIdentity> restoreAllIdentities() {
		String methodName = "restoreAllIdentities()";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);	 
		}
		List<IIdentity>identlist = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "SNMPv3Credentials";
		try {
			ResourceInstance[] refs = cachingService.getResources(type);
			for (int i = 0; i < refs.length; i++) {
				IIdentity identity = getIdentityFromDCM(cachingService, refs[i]);
				if (identity != null) {
					identlist.add(identity);
				}
			}
		} catch (ResourceCachingException e) {
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identlist;
	}

	@Override
	public void saveAllIdentities(List<IIdentity> identity) {
	String methodName = "saveAllIdentities(identity)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// Saves each identity in list order through saveIdentity. The assigned ids are discarded,
		// and one failed save does not stop the rest, since saveIdentity logs its own errors.
		int identity_size = identity.size();
		for (int j = 0; j < identity_size; j++) {
			saveIdentity(identity.get(j));
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}

	}

	/**
	 * On the first call, fetches the service through the core kernel activator's OSGi bundle
	 * context and keeps it in rcsService; later calls return that handle.
	 */
	private ResourceCachingService getResourceCachingService(){
		String methodName = "getResourceCachingService()";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		if(rcsService == null){
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService)ctx.getService(ref);
		}
		
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return rcsService;
	}
	
	
	/**
	 * Builds IIdentity and SNMPV3Credentials objects from one stored resource, then resolves the
	 * RSAP and the registry it is linked to. Returns null when the caching service throws.
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService,
										ResourceInstance identityInstance) {
		String methodName = "getidentityfromDCM(service, identityInstance)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		String identityId = identityInstance.getResourceId();
		SNMPV3Credentials snmpcred = null;
		String userPrincipal = null;
		String authenticationPassword = null;
		// Defaults used when a property is missing: protocols 0, version 3 and OID -1.
		int authenticationprotocol = 0;
		String privacypassword = null;
		String profilename = null;
		int privacyprotocol = 0;
		String ContextEngineId = null;
		String ContextName = null;
		long id = -1;
		int version = 3;
		String searchkey=null;
		IdentityImpl snmpv3Identity = null;
		IAuthRegistry authregistry = null;
		String trgtServiceId = null;
		 try{
		Property[] identprop = identityInstance.getProperties();
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.finest("Identity properties size: "+identprop.length);
		}
		for (int i = 0; i < identprop.length; i++) {
			String name = identprop[i].getName();
			String value = identprop[i].getValue();
			// Properties with a null name or value are ignored and leave the defaults in place.
			if(value != null && name != null) {
				if (name.equals("UserPrincipal")) {
					userPrincipal = value;
				} else if (name.equals("AuthenticationPassword")) {
					authenticationPassword =value;
				} else if(name.equals("AuthenticationProtocol")){
					// stored protocol values are zero-based
					if(value != null && !value.equals(""))
					{	
						// Example: stored "1" becomes protocol 2 and "0" becomes 1. An empty
						// string gives 0, the same value updateIdentity stores as a null property.
						Integer pro = Integer.valueOf(value);
					if (pro != null) {
							authenticationprotocol = (pro.shortValue() + 1);
					}
					}
					else{
						authenticationprotocol = 0;
					}
				} else if (name.equals("PrivacyProtocol")) {
					if(value != null && !value.equals(""))																				
					{	
						Integer priPr = Integer.valueOf(value);
						if (priPr != null) {
						
						privacyprotocol =(priPr.shortValue() + 1);
						}
		}
					else{
						privacyprotocol = 0;
					}
					
					
				}
				else if(name.equals("PrivacyPassword")){
					privacypassword = value;
				} else if(name.equals("ProfileName")){
					profilename = value;
				} else if(name.equals("Version")){
					Integer ver = Integer.valueOf(value);
					if(ver != null) {
						version = ver;
					}
				}
				else if(name.equals("ContextEngineId")){
					ContextEngineId=value;
				} else if(name.equals("ContextName")){
					ContextName=value;
				}
				else if (name.equals("SearchKey")) {
					searchkey = value;
				}  else if (name.equals("OID")) {
					if(value != null) {
						id = Long.parseLong(value);
					}
				}
			}
		}
		// find the RSAP this identity applies to
		ResourceReference identityResrcRef = identityInstance
				.getResourceReference();
	// With several linked RSAPs, the loop leaves trgtServiceId at the last one's id; with none it
	// stays null.
	ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef,
					"appliesTo", "RemoteServiceAccessPoint");
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
								+ idenAppliesToRSAP.length);
			}
		for (int j = 0; j < idenAppliesToRSAP.length; j++) {
			trgtServiceId = idenAppliesToRSAP[j].getResourceId();
				if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
										+ trgtServiceId);
			}
		}
		// Retrieve the authentication registry that contains this identity
		ResourceInstance[] idenRegRelationship = cachingService
				.getRelatedResources(identityResrcRef, "contains", "AuthenticationRegistry");
			if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: "
								+ idenRegRelationship.length);
		}
		// Each linked registry is resolved in turn and the last result wins, which may itself be
		// null.
		for (int j = 0; j < idenRegRelationship.length; j++) {
				authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j]);
				if (authregistry != null && LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
									+ authregistry.getRegistryId());
				}
		}
	 
		// The protocol ints are narrowed to short for the credential constructor.
		snmpcred = new SNMPV3Credentials(identityId, authenticationPassword,
										(short) authenticationprotocol, privacypassword,
										profilename, (short) privacyprotocol,ContextEngineId,
										ContextName,version);
		snmpv3Identity = new IdentityImpl(identityId, userPrincipal, snmpcred, authregistry,trgtServiceId);
		snmpv3Identity.setSearchKey(searchkey);
		snmpv3Identity.setOid(id);
	 }catch(ResourceCachingException e) {
		 if (LOGGER.isLoggable(Level.FINER)) {
			  LOGGER.throwing(CLASS_NAME, methodName, e);
		  }
	 }
	
		return snmpv3Identity;
	}

	/**
	 * Prefers the registry object CTSImpl already holds under this id, so callers share that
	 * instance; only on a miss is a new one built from stored properties. A null instance gives
	 * null.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService,
												ResourceInstance authregistryInstance) {
		String methodName = "getAuthRegistryFromDCM(cachingService, authregistryInstance)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		if (authregistryInstance != null) {
			String regId = authregistryInstance.getResourceId();
			IAuthRegistry authRegistry = CTSImpl.getCachedRegistryById(regId);
			if (authRegistry != null) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Reg Id "+regId+" found in map");
				}
				return authRegistry;
			} else {
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Reg Id "+regId+" not found in map");
				}
				return getAuthRegistryFromCache(cachingService, authregistryInstance);
			}
		}
		return null;
	}

	/**
	 * Builds an AuthRegistryImpl from the registry resource's URL, type and password properties.
	 * Its target services are the AccessInfo display values of each RSAP reached by "accessedVia".
	 * Returns null for a null instance or when the caching service throws.
	 */
	private IAuthRegistry getAuthRegistryFromCache(ResourceCachingService cachingService,
												ResourceInstance authregistryInstance) {
		String methodName = "getAuthRegistryFromCache(cachingService, authregistryInstance)";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, methodName);
		}
		IAuthRegistry authregistry = null;
		List<String> trgtServices = new ArrayList<String>();
		String regId = null, regURL = null, regType = null;
		char[] password = null;
		try {
			if (authregistryInstance != null) {
				regId = authregistryInstance.getResourceId();
				Property[] authregprop = authregistryInstance.getProperties();
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("AuthRegistry Properties size: "+authregprop.length);
				}
				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					if ("RegistryURL".equals(name)) {
						regURL = value;
					} else if ("RegistryType".equals(name)) {
						regType = value;
					} else if ("RegistryPassword".equals(name) && value != null) {
						// The password is converted only when present; otherwise it stays null.
						password = value.toCharArray();
					} 
				}
				ResourceReference authRegResrcRef = authregistryInstance.getResourceReference();
				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(
										authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
				if (trgServsAssoc != null) {
					for (int i = 0; i < trgServsAssoc.length; i++) {
						if(LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.finest("The target service associated with registry is "+trgServsAssoc[i]);
						}
						// the target services are kept as the RSAP access info
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						// RSAPs without AccessInfo add nothing, so the target list can be shorter
						// than the RSAP count.
						if (accessInfoProp != null)
							trgtServices.add(accessInfoProp.getDisplayValue());
					}
				}
				authregistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("--------From Cache--------");
					LOGGER.finest(authregistry.getRegistryURL());
					LOGGER.finest(authregistry.getRegistryId());
					LOGGER.finest(authregistry.getRegistryType());
					LOGGER.finest("--------From Cache--------");
				}
			}
		} catch (ResourceCachingException exception) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
		}
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return authregistry;
	}


}
