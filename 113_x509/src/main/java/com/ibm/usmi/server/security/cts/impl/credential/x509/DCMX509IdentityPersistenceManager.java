/*
 * Maps X.509 credential identities to and from resources held by the resource caching service.
 * Saving builds an X509CertificateCredential resource from the identity's X509Credential. It adds
 * a "contains" relationship from the identity's authentication registry and "appliesTo"
 * relationships to each remote service access point whose AccessInfo matches the registry URL,
 * then commits them in one ResourceCollection. Reading fetches the resource by id, copies its
 * properties into a new X509Credential and IdentityImpl, and rebuilds the linked registry through
 * getAuthRegistryFromDCM. All calls share the single instance and a caching service looked up
 * lazily from the bundle context; caught caching and collection exceptions are logged and not
 * rethrown.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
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

public class DCMX509IdentityPersistenceManager  implements IIdentityPersistenceManager{
	private static final String CLASS_NAME = DCMX509IdentityPersistenceManager.class.getName() ;
	private static final String PACKAGE_NAME = DCMX509IdentityPersistenceManager.class.getPackage().getName();
	private static final String LOGGER_NAME ="com.ibm.usmi.server.security.cts" ;
	private static Logger logger = Logger.getLogger(LOGGER_NAME);
	/**
	 * Caching service shared by every method, filled on the first getResourceCachingService call
	 * and reused afterwards.
	 */
	private ResourceCachingService rcsService = null ;
	/**
	 * Single shared instance, created on the first getInstance call under the class lock.
	 */
	private static DCMX509IdentityPersistenceManager x509PerMgr = null ;


	/**
	 * Implement the singleton pattern
	 */
	public static DCMX509IdentityPersistenceManager getInstance() {
		String methodName="getInstance";
		logger.entering(CLASS_NAME,methodName);
		// Locking on the class object makes concurrent first calls create only one instance; an
		// exception during construction is logged and leaves the field null, so that call returns
		// null.
		synchronized (DCMX509IdentityPersistenceManager.class) {
			if (x509PerMgr == null) {
				try{
					x509PerMgr = new DCMX509IdentityPersistenceManager();
				}catch(Exception e){
					logger.throwing(CLASS_NAME,methodName , e);
				}
			}
		}
		logger.exiting(CLASS_NAME,methodName);
		return x509PerMgr;
	}

	/**
	 * This method will return the type of this persistance manager.
	 */
	public int getType() {
		// Same constant that X509Credential.getCredentialType returns and that saveIdentity stores
		// as the CredentialType property.
		return 5;
	}

	/**
	 * This method persists the identity information into DCM. It creates the resources X509CertificateCredentials representing the X.509 certificate credential information. 
	 * @param identity
	 * @return id of the identity created in the persistent store. 
	 */	
	public String saveIdentity(IIdentity identity) {
		String methodName = "saveIdentity";
		logger.entering(CLASS_NAME,methodName);
		String identityId = null ;
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection idenColl = new ResourceCollection();
		ResourceReference  authRegReference = null;
		RelationshipInstance authRegContainsIdentity = null;
		// The credential must be an X509Credential or null; any other ICredential type throws
		// ClassCastException here, which this method does not catch.
		X509Credential x509cred = (X509Credential)identity.getCredential();
		// Password is read once, guarded against a null credential, and only written as a property
		// when present.
		char[] keystorePassword = (x509cred != null) ? x509cred.getKeystorePassword() : null;
		IAuthRegistry x509AuthReg = null;
		x509AuthReg = identity.getAuthRegistry();
		// The instance starts with a null id; the id this method returns is read back from it
		// after the collection has been committed.
		ResourceInstance x509Instance = new ResourceInstance("X509CertificateCredential",null, "X509CertificateCredentials");
		try{
			// The identity must have a registry here. Its id becomes a reference that the cache
			// resolves; a null result only skips the "contains" link below.
			String regId = identity.getAuthRegistry().getRegistryId();

			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry",regId, "AuthenticationRegistry");
			authRegReference = cachingService.getResourceReference(authRegResrcRef);

			// An identity without a credential writes nothing, and the method returns null.
			if(identity.hasCredential()){
				x509Instance.setProperty(new Property("UserPrincipal",identity.getUserPrincipal(),1));
				logger.finest("UserPrincipal"+ identity.getUserPrincipal());
				x509Instance.setProperty(new Property("Description","X509Certificate Credentials",1));
				// The credential type is stored as a long under a different property type code
				// than the string properties.
				x509Instance.setProperty(new Property("CredentialType",(long)x509cred.getCredentialType(),11));
				x509Instance.setProperty(new Property("Alias",x509cred.getAlias(),1));
				x509Instance.setProperty(new Property("KeyStoreLocation",x509cred.getKeystoreLocation(),1));
				if (keystorePassword != null)
					x509Instance.setProperty(new Property("KeyStorePassword",String.valueOf(keystorePassword),1));
				x509Instance.setProperty(new Property("SearchKey",identity.getSearchKey(),1));
				// Name is set to the same value as UserPrincipal.
				x509Instance.setProperty(new Property("Name",identity.getUserPrincipal(),1));


				// The registry-to-identity link is added only when the registry reference
				// resolved; otherwise the identity is saved without a registry.
				if(authRegReference != null && x509Instance != null){
					logger.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
						authRegContainsIdentity = new RelationshipInstance(null,"contains");
						authRegContainsIdentity.setSourceReference(authRegReference);
						authRegContainsIdentity.setTargetReference(x509Instance);
						idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(), authRegContainsIdentity);
						logger.finest("Created X509 relationship ->AuthenticationRegistry contains Identity Id: "+ authRegContainsIdentity.getRelationshipId());
				}

				// Access points are found through the registry's "accessedVia" relationships. Each
				// one is linked only when its AccessInfo display value equals the registry URL
				// exactly. For example, AccessInfo values "A" and "B" with a registry URL of "A"
				// yield one "appliesTo" relationship.
				ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef ,"accessedVia" , "RemoteServiceAccessPoint");
				logger.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);

				for(int i=0; i<pepInstances.length; i++  ){
					Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
					if(srvAccessInfoProp != null){
						String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
						if(srvAccessInfo != null){
							if(srvAccessInfo.equals(x509AuthReg.getRegistryURL())){
								logger.finest("Creating the X509  rel ->Identity appliesTo RemoteServiceAccessPoint");
								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null,"appliesTo");
								identityAppliesToRSAP.setSourceReference(x509Instance);
								identityAppliesToRSAP.setTargetReference(pepInstances[i]);
								idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(), identityAppliesToRSAP);
								String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
								logger.finest("Succefully Created X509 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: " + identityAppliesToRsapId);

							}else{
								logger.finest("No X509 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
							}
						}
					}
				}

				// The resource is added after its relationships. Resource and links are then
				// handed to the service in a single updateResourceCollection call.
				idenColl.addResourceInstance("X509CertificateCredentials", x509Instance);
				cachingService.updateResourceCollection(idenColl);
				identityId = x509Instance.getResourceId();
				logger.finest("Successfully created X509 based Identity with Id: " + identityId);
			}
		}catch(ResourceCollectionException e){
			logger.throwing(CLASS_NAME,methodName , e);
		} catch ( ResourceCachingException e) {
			logger.throwing(CLASS_NAME,methodName , e);
		}
		logger.exiting(CLASS_NAME,methodName);
		return identityId;
	}

	/**
	 * This method will restore the information of an identity with the specified id
	 * @param identityId
	 * @return the identity, or null if none was found
	 */
	public IIdentity getIdentityById(String identityId) {
		String methodName="getIdentityById";
		logger.entering(CLASS_NAME,methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		// Returns null when no resource has this id or the lookup fails.
		IIdentity identity = getIdentityFromDCM(cachingService,identityId);
		logger.exiting(CLASS_NAME,methodName);
		return identity ;
	}

	/**
	 * This method removes the identity corresponding to the specified id
	 * @param identityId
	 */
	public void removeIdentity(String identityId) {
		String sourceMethod="removeIdentity";
		logger.entering(CLASS_NAME,sourceMethod);
		ResourceCollection coll = null;
		ResourceCachingService cachingService = getResourceCachingService();
		coll = new ResourceCollection();
		try{
			// Uses the same type names that saveIdentity writes, so only X.509 credential
			// resources are found.
			ResourceReference identityResrcRef = new ResourceReference("X509CertificateCredential", identityId, "X509CertificateCredentials");
			ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
			// An unknown id returns without writing anything.
			if (identityInstance == null) {
				logger.exiting(CLASS_NAME,sourceMethod);
				return;
			}
			logger.finest("Removing X509 identity Id: " + identityId);
			// Removal is expressed by marking existence false and committing through
			// updateResourceCollection, the same call that saving uses.
			identityInstance.setExistence(false);
			coll.addResourceInstance("Identity", identityInstance);

			// Every "appliesTo" relationship between these type names is fetched. Only those whose
			// source id equals identityId are marked for removal, so the filtering happens here
			// rather than in the query.
			RelationshipInstance[] relap = cachingService.getRelationships("appliesTo","Identity","RemoteServiceAccessPoint");
			for (int i=0; i<relap.length; i++)
			{
				if(relap[i].getSourceReference().getResourceId().equals(identityId))
				{

					logger.info ("Removing X509 rel->Identity appliesTo RemoteServiceAccessPoint ");
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
				}
			}


			// Registry links are matched on their target id, the identity side of "contains".
			RelationshipInstance[] relcon = cachingService.getRelationships("contains","AuthenticationRegistry","Identity");
			for (int i=0; i<relcon.length; i++)
			{
				if(relcon[i].getTargetReference().getResourceId().equals(identityId))
				{

					logger.info ("Removing X509 rel->AuthenticationRegistry contains Identity ");
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
				}
			}

			// The resource and all matched relationships are committed together in one call.
			cachingService.updateResourceCollection(coll);
			logger.finest("Removed X509 identity Id: " + identityId);
		}catch ( ResourceCachingException e) {
			// The failure is logged and swallowed, so callers cannot tell whether the removal
			// happened.
			logger.log(Level.WARNING, "Failed to remove X509 identity Id: " + identityId, e);
			logger.throwing(CLASS_NAME,sourceMethod , e);
		}
		logger.exiting(CLASS_NAME,sourceMethod);
	}

	/**
	 * This method will update identity information into DCM
	 * @param identityId
	 * @param newidentity
	 */
	public void updateIdentity(String identityId, IIdentity newidentity) {
		String methodName="updateIdentity";
		logger.entering(CLASS_NAME,methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection() ;

		try {
			ResourceReference identityResrcRef = new ResourceReference("X509CertificateCredential", identityId, "X509CertificateCredentials");
			ResourceInstance oldIdentity = cachingService.getResource(identityResrcRef);

			// Same cast rule as saveIdentity: a non-X509Credential throws ClassCastException.
			X509Credential newx509 = (X509Credential)newidentity.getCredential();
			// Nothing is changed when the stored resource is missing or the new identity has no
			// credential.
			if(oldIdentity != null && newx509 != null){

				// Each property is overwritten only when the new value is non-null, so null fields
				// keep their stored value. Description, CredentialType, Name and the relationships
				// are left as stored.
				if(newidentity.getUserPrincipal() != null)
					oldIdentity.setProperty(new Property("UserPrincipal",newidentity.getUserPrincipal(),1));
				if(newx509.getAlias() != null )
					oldIdentity.setProperty(new Property("Alias",newx509.getAlias(),1));
				if (newx509.getKeystoreLocation() != null)
					oldIdentity.setProperty(new Property("KeyStoreLocation",newx509.getKeystoreLocation(),1));
				if(newx509.getKeystorePassword() != null)
					oldIdentity.setProperty(new Property("KeyStorePassword",String.valueOf(newx509.getKeystorePassword()),1));
				if(newidentity.getSearchKey() != null)
					oldIdentity.setProperty(new Property("SearchKey",newidentity.getSearchKey(),1));
				if (oldIdentity != null)
					collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);

			}
			// When the stored resource was found but the new credential was null, the collection
			// passed here is empty.
			if(oldIdentity !=null){
				cachingService.updateResourceCollection(collection);
			}
			// Logged whenever no exception occurred, including when no stored resource was found.
			logger.info("Updated succesfully");

		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME,methodName , e);
		} catch (ResourceCollectionException e) {
			logger.throwing(CLASS_NAME,methodName , e);
		}
		logger.exiting(CLASS_NAME,methodName);
	}

	/**
	 * This method will restore all saved x509 identities
	 * @return the restored identities
	 */
	public List<IIdentity> restoreAllIdentities() {
		String methodName = "restoreAllIdentities";
		List<IIdentity> identList = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "X509CertificateCredentials";
		try{
			// Each resource of this type is rebuilt by id through getIdentityFromDCM. A failed
			// lookup of one entry adds null to the list, while a failure of this query returns an
			// empty list.
			ResourceInstance refs[] = cachingService.getResources(type);
			logger.finest("In dcmsx509v1d " + refs.length);
			for(int i=0; i<refs.length; i++){
				IIdentity identity = getIdentityFromDCM(cachingService,refs[i].getResourceId());
				identList.add(identity);
			}
		}catch(ResourceCachingException e){
			logger.throwing(CLASS_NAME,methodName , e);
		}
		logger.exiting(CLASS_NAME,methodName);
		return identList;
	}

	/**
	 * This method will save all identity information into DCM.
	 * @param identity is a list of certificate based IIdentity objects which are to be stored in DCM.
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		
		String methodName = "saveAllIdentities(identity)";
		logger.entering(CLASS_NAME,methodName);
		// Each identity is saved and committed separately, and the ids it returns are discarded.
		// Caught failures of one save do not stop the rest; the list itself must be non-null.
		for ( int j=0; j<identity.size(); j++){
            saveIdentity(identity.get(j));	
		}
	logger.exiting(CLASS_NAME,methodName);
	}

	/**
	 * This method returns the resource caching service. This method is intended for internal use only
	 * @return the ResourceCachingService         
	 */
	private ResourceCachingService getResourceCachingService() {
		String methodName = "getResourceCachingService()";
		logger.entering(CLASS_NAME,methodName);
		// Resolved once through the OSGi service registry; later calls reuse the stored reference
		// without querying the bundle context again.
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref =
			ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService)ctx.getService(ref);
		}
		logger.exiting(CLASS_NAME,methodName);
		return rcsService;
	}


	/**
	 * This method will return the x509 identity corresponding to resource id.
	 * @param cachingService
	 * @param identityId
	 * @return the identity, or null if none was found
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService,String identityId)
	{
		String methodName = "getIdentityFromDCM";
		ResourceInstance identityInstance = null;
		X509Credential x509cred = null;
		IdentityImpl x509Identity =null;
		String userprincipal = null;
		String alias = null;
		String keystorelocation = null;
		String keystorepassword = null;
		IAuthRegistry  authregistry = null;
		String trgtServiceId = null;
		String searchkey =null;
		// Stays -1 when the resource has no Id property; it becomes the identity's oid.
		long id=-1;
		logger.finest("Searching for the identity id " + identityId);
		try{
			ResourceReference identityResrcRef = new ResourceReference("X509CertificateCredential", identityId, "X509CertificateCredentials");
			identityInstance = cachingService.getResource(identityResrcRef);
			if(identityInstance != null){
				Property identprop[] = identityInstance.getProperties();
				logger.finest("Restoring properties size " + identprop.length);
				// Properties are matched by exact name, and unknown names are ignored. An Id value
				// that is not numeric throws NumberFormatException from Long.parseLong, which is
				// not caught here.
				for(int i=0; i<identprop.length; i++){
					String name = identprop[i].getName();
					String value = identprop[i].getValue();
					if ( name.equals("UserPrincipal")) {
						userprincipal = value;
					}
					if ( name.equals("Alias")) {
						alias = value;
					}
					if (name.equals("KeyStoreLocation"))  {
						keystorelocation = value;
					}
					if ( name.equals("KeyStorePassword")) {
						keystorepassword = value;
					}
					if(name.equals("SearchKey")) {
						searchkey = value;
					}
					if (name.equals("Id") && value !=null) {
						id = Long.parseLong(value);
					}
				}

				//get the RSAP
				ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo", "RemoteServiceAccessPoint");
				logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: " + idenAppliesToRSAP.length);
                // trgtServiceId ends as the id of the first related access point, or stays null
                // when there is none.
                for (int j=0; j<idenAppliesToRSAP.length; j++) {
					trgtServiceId = idenAppliesToRSAP[0].getResourceId();
					logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: " + trgtServiceId);
				}

				// get the registry
				ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef,
						"contains", "AuthenticationRegistry");
				logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: " + idenRegRelationship.length);
				// If several registries are related, the last lookup's result is the one kept.
				for(int j=0; j<idenRegRelationship.length; j++){
					authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j].getResourceId());
					if(authregistry != null)
						logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: " + authregistry.getRegistryId());
				}
				char[] pwd=null;
				if(keystorepassword!= null)
					pwd = keystorepassword.toCharArray();

				// The resource id doubles as the credential id, so the rebuilt credential carries
				// the id that updateIdentity and removeIdentity expect.
				x509cred = new X509Credential(identityId, keystorelocation, pwd, alias);
				x509Identity = new IdentityImpl(identityId,userprincipal, x509cred , authregistry, trgtServiceId);
				// set the search key
				x509Identity.setSearchKey(searchkey);
				x509Identity.setOid(id);	
				logger.finest("Successfully constructed X509 IIdentity ");
			}	
		}catch(ResourceCachingException e){
			logger.throwing(CLASS_NAME,methodName , e);
		}
		return x509Identity;
	}

	/**
	 * This method will return the authentication registry object corresponding to the resource id.
	 * @param cachingService
	 * @param id
	 * @return the registry, or null if none was found
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, String id) {
		String methodName = "getAuthRegistryFromDCM(cachingService, id)";
		logger.entering(CLASS_NAME,methodName);
		ResourceInstance authregistryInstance = null;
		IAuthRegistry  authregistry = null;
		String regId = null;
		String regURL = null;
		String regType = null;
	    char[] password = null;
		try{
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", id ,"AuthenticationRegistry");
			authregistryInstance = cachingService.getResource(authRegResrcRef);
			logger.finest("Found authRegistry instance with Id: " + id);
			if(authregistryInstance != null){
				regId = id;
				Property authregprop[] = authregistryInstance.getProperties();
				logger.finest("AuthRegistry Properties size: " + authregprop.length);
				for(int i=0; i<authregprop.length ; i++){
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					if ( name != null)
						logger.finest("Name: "+name + "Value: " + (name.equals("RegistryPassword") ? "********" : value));
					// Only three property names are used, and the password is converted to a
					// char[] for AuthRegistryImpl.
					if(name.equals("RegistryURL")){
						regURL = value;
					}else if(name.equals("RegistryType")){
						regType = value;
					}else if(name.equals("RegistryPassword")){							
				        password =value.toCharArray();
					}
				}
				//Retrieve the target PEPs to which this registry is related via "accessedVia" 
				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
				List<String>trgtServices=new ArrayList<String>();
				if (trgServsAssoc != null){
					for(int i=0;i<trgServsAssoc.length;i++){
						logger.finest("The target service associated with registry is " + trgServsAssoc[i]);
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null)
							trgtServices.add(accessInfoProp.getDisplayValue()) ;
					}
				}

				// A registry object is built only when the resource exists; otherwise null is
				// returned.
				authregistry = new AuthRegistryImpl(regId, regURL,password, regType,trgtServices);
			}
		}catch(ResourceCachingException e){
			logger.throwing(CLASS_NAME,methodName , e);
		}
		logger.exiting(CLASS_NAME,methodName);
		return authregistry;
	}
}
