package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.uim.provider.utils.ProviderUtilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.tivoli.uim.model.UIMClass;
import com.ibm.tivoli.uim.model.UIMMutableNamedInstance;
import com.ibm.tivoli.uim.model.UIMNamedInstance;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.util.impl.EscalateUserImpl;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright(value = 
	"\n\n"
	+ "Licensed Materials - Property of Northwind Labs\n\n"
	+
	"(C) Copyright Northwind Labs 2007, 2013 All Rights Reserved.\n"
	+ "\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "Northwind Labs.\n\n\n")
public class Filterer {

	private final static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.extended");
	private final static String CLASSNAME = Filterer.class.getName();
	
	/**
	 * Builds the default computer system instance for the target, either from
	 * the target itself or from the computer system its operating system runs on.
	 * 
	 * @param targetId
	 */
	public static UIMNamedInstance getDefaultCS(String targetId, UIMClass uimClass) {
		final String METHOD = "getDefaultCS";

		try {
			IManageableEndpoint mep = getMEP(targetId);
			if (mep == null) {
				return null;
			}
			
			String resourceType = uimClass.getClassName();
			UIMMutableNamedInstance instance = new UIMMutableNamedInstance(uimClass);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,
						"MEP found for targetId " + targetId + ", type " + mep.getResourceType()
						+ ". The resource type requested is " + resourceType);
			}
			// The endpoint type must equal the requested class name exactly (case-sensitive). In
			// that case the target itself is the computer system.
			if (mep.getResourceType().equals(resourceType)) {

				BundleContext ctx = MgrDiscoveryServerBundleActivator.getBundleContext();
				ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
				ResourceCachingService serv = (ResourceCachingService) ctx.getService(ref);
				ResourceReference rscRef = new ResourceReference("", targetId, mep.getResourceType());
				ResourceInstance CS = serv.getResource(rscRef);
				ctx.ungetService(ref);

				populateProperties(CS, uimClass, instance);

				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "The default CS was found for mep " + targetId);
				}
			} else if (mep.getResourceType().equals("OperatingSystem")) {
			
				
				//get the CS which runs this OS
				BundleContext ctx = MgrDiscoveryServerBundleActivator.getBundleContext();
				ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
				ResourceCachingService serv = (ResourceCachingService) ctx.getService(ref);
				ResourceReference rscRef = new ResourceReference("", targetId, mep.getResourceType());
				ResourceInstance[] CS = serv.getRelatedResources(rscRef, "runsOn", "ComputerSystem");
				ctx.ungetService(ref);
				// Only the first ComputerSystem related by runsOn is considered, and its type must
				// equal the requested class name.
				if(CS==null || CS.length<1|| !(CS[0].getResourceType().equals(resourceType)) ){
					logger.log(Level.FINE, 
							"There was no CS related to the OS " 
							+ targetId + ". Cannot create the default CS instance");
					return null;
				}

				populateProperties(CS[0], uimClass, instance);

				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "The default CS was found for mep " + targetId);
				}
			} else {
				// Endpoint types other than the requested one and OperatingSystem produce no
				// instance.
				return null;
			}
			
			return instance.toUIMNamedInstance();
		} catch (Exception e) {
			logger.log(Level.WARNING, "exception getting default CS", e);
			FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 108,
					new Object[]{"Unable to get default CS", targetId, uimClass});
			// Every failure, including a missing service or resource, yields null rather than an
			// exception.
			return null;
		}
	}
	
	private static void populateProperties(ResourceInstance inst, UIMClass uimClass, 
			UIMMutableNamedInstance instance) {
		
			// The resource id becomes the key binding and the SourceTokens value. For id "abc",
			// both are "DefaultContextProvider.GUID=abc".
			final StringBuilder srcTokens = new StringBuilder("DefaultContextProvider.GUID=").append(inst.getResourceId());
			
			ProviderUtilities.setKeyBinding(instance, uimClass, "SourceTokens", srcTokens.toString());
			ProviderUtilities.setPropertyValue(instance, uimClass, "SourceTokens", srcTokens.toString());
			ProviderUtilities.setPropertyValue(instance, uimClass, "ObjectType", uimClass.getClassName());
			setPropertyValue(uimClass, instance, inst.getProperty("Name"));
			setPropertyValue(uimClass, instance, inst.getProperty("SystemId"));
			setPropertyValue(uimClass, instance, inst.getProperty("Manufacturer"));
			setPropertyValue(uimClass, instance, inst.getProperty("MachineType"));
			setPropertyValue(uimClass, instance, inst.getProperty("Model"));
			setPropertyValue(uimClass, instance, inst.getProperty("SerialNumber"));
			setPropertyValue(uimClass, instance, inst.getProperty("VMID"));
			setPropertyValue(uimClass, instance, inst.getProperty("MultiNode"));
			setPropertyValue(uimClass, instance, inst.getProperty("SystemBoardUUID"));
			// If Id fails, OID is not attempted either.
			try {
				// failures on these properties are ignored
				setPropertyValue(uimClass, instance, inst.getProperty("Id"));
				setPropertyValue(uimClass, instance, inst.getProperty("OID"));
			} catch (Exception exception) {
			}
	}

	private static void setPropertyValue(UIMClass uimClass, UIMMutableNamedInstance instance, Property prop) {
		// Properties that are absent or have a null value are skipped and leave the instance
		// unset.
		if (prop != null && prop.getValueObject() != null) {
			ProviderUtilities.setPropertyValue(instance, uimClass, prop.getName(), prop.getValueObject());
		}
	}

	
	/**
	 * 
	 * @param targetId - guid for target
	 * @param criteriaFile - criteria to parse
	 * @return  - returns true if the target matches the criteria
	 */
	public static boolean targetMeetsCriteria(String targetId, String criteriaFile) {
		
		final String METHOD = "targetMeetsCriteria";

		try {

			IManageableEndpoint mep = getMEP(targetId);
			if (mep == null) {
				return false;
			}
			
			// A parse failure lands in the catch and counts as not meeting the criteria.
			ResourceCollectionCriteria criteria = (ResourceCollectionCriteria) ResourceCollectionParser.parse(criteriaFile);
			boolean satisfies = MgrDiscoveryServerBundleActivator.getElementService().satisfiesCriteria(mep,  criteria);

			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "checking if target " + targetId + " meets the criteria in " + criteriaFile + ": " + satisfies);
			}

			return satisfies;
		} catch (Exception e) {
			logger.log(Level.WARNING, "exception", e);
			FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 178,
					new Object[]{"Exception attempting to verify target meets the criteria", targetId, criteriaFile});
			return false;
		}
	}

	/**
	 * Collects the access info and credentials of the target, saved per
	 * protocol type.
	 * 
	 * The hash table may contain the following keys... for the following table,
	 * we assume that we searched for CIM, CIMO, and SSH
	 * 
	 * <Key> <Val>
	 * 
	 * AccessInfo.CIM <accessInfo> Credential.CIM <credential> AccessInfo.CIMO
	 * <accessInfo> Credential.CIMO <credential> AccessInfo.SSH <accessInfo>
	 * Credential.SSH <credential> IdentifyingInfo <identifying info>
	 * TargetType <resource type> RelatedGUID <guid>
	 * 
	 * @param targetId
	 *            - guid for target
	 * @param protocols
	 *            - protocol type (CIM, SSH) and such
	 * @param protocolClasses
	 *            - access classes matching the protocols
	 * @return - hashtable of access info. if no access details are found the
	 *         entries for that protocol are "NULL"; null on error
	 */
	public static Hashtable<String, Object> getAccessInfo(String targetId, String[] protocols, String[] protocolClasses) {

		final String METHOD = "getAccessInfo";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getAccessInfo", "targetId: " + targetId);
		}

		try {
			
			Hashtable<String, Object> accessInfo = new Hashtable<String, Object>();

			// A null protocol list matches every protocol, as an empty one does.
			if (protocols == null) {
				protocols = new String[0];
			}

			// The type "System" is used only when no single endpoint exists for the target.
			// Otherwise the endpoint's own resource type replaces it.
			ResourceReference system = new ResourceReference("", targetId, "System");
			
			IManageableEndpoint mep = getMEP(targetId);
			if(mep!=null){
				//get the identifying info
				String identity = getIdentifyingInfo(mep, accessInfo);
				// An empty identity string is not stored, so IdentifyingInfo may be absent from
				// the result.
				if (identity != null && identity.length() > 0) {
					accessInfo.put("IdentifyingInfo", identity);
				}
				
				accessInfo.put("TargetType", mep.getResourceType());
				system = new ResourceReference("",targetId,mep.getResourceType()) ;
			}
				
			//fetch the necessary services
			BundleContext ctx = MgrDiscoveryServerBundleActivator.getBundleContext();

			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			ResourceCachingService rcs = (ResourceCachingService) ctx.getService(ref);
			
			ServiceReference ctsRef = ctx.getServiceReference(ICTS.class.getName());
			ICTS cts = (ICTS) ctx.getService(ctsRef);

			//for easy filtering of multiple entries for one protocol, we have all potential valid RSAPs get saved here  
			Hashtable<String, ArrayList<ResourceInstance>> validRsaps = getValidRsaps(system, rcs, protocols, protocolClasses);
			ctx.ungetService(ref);
			//There are no valid RSAPs, we better produce a warning message in the logs
			if (validRsaps.isEmpty()) {
				// Processing continues so the "NULL" placeholders are still written for every
				// protocol.
				logger.log(Level.WARNING, "No valid RSAPs found for " + targetId);
			} else {
				getAccessInfo(cts, accessInfo, validRsaps, protocols, mep);
			}
			ctx.ungetService(ctsRef);
			
			// Hashtable cannot hold null values, so protocols with no access info get the string
			// "NULL" under both their AccessInfo and Credential keys. After this loop every
			// requested protocol has both keys.
			for(int i=0;i<protocols.length;i++){
				String info = (String)accessInfo.get("AccessInfo."+protocols[i]);
				if(info==null){
					accessInfo.put("AccessInfo."+protocols[i], "NULL");
					accessInfo.put("Credential."+protocols[i], "NULL");
				}
			}
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "getAccessInfo");
			}

			return accessInfo;
			
		} catch (Exception e) {
			logger.log(Level.SEVERE, "exception", e);
			FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 269, new Object[]{targetId, protocols, protocolClasses});
			return null;
		}

	}

	/*
	 * Runs through the RSAPs of the target and collects those that are valid,
	 * i.e. have an access state other than NotApplicable and match the requested
	 * protocols, grouped by the requested protocol they match.
	 */
	private static Hashtable<String, ArrayList<ResourceInstance>> getValidRsaps(ResourceReference system, ResourceCachingService rcs, String[] protocols, String[] protocolClasses) {
		
		// Keys are the requested protocols each RSAP matches, or the RSAP's AccessType value when
		// no protocol is requested. Each list keeps the order in which the related RSAPs were returned.
		Hashtable<String, ArrayList<ResourceInstance>> validRsaps = new Hashtable<String, ArrayList<ResourceInstance>>();
		
		int totalcount=0; int validcount=0;
		
		try {
		
			ResourceInstance[] rsaps = rcs.getRelatedResources(system, "accessedVia", "RemoteServiceAccessPoint");
			
			for (int i = 0; rsaps != null && i < rsaps.length; i++) {
				
				totalcount++;

				Property as = rsaps[i].getProperty("AccessState");
				String state = (as != null) ? as.getValue() : null;

				//this will be our first check - is the state available???.
				if (state != null && !state.equalsIgnoreCase("NotApplicable")) {
					
					// the verification must be done based on accessType and accessClass
					String accesstype = rsaps[i].getProperty("AccessType").getValue();

					Property ac = rsaps[i].getProperty("AccessClass");
					// A missing AccessClass becomes "", which only matches entries with an empty
					// protocol class.
					String accessclass = (ac != null) ? ac.getValue() : "";

					//check the RSAP matches type and classs
					if(protocolMatches(rcs, rsaps[i], accesstype, accessclass, protocols, protocolClasses)){
		
						// group the valid RSAPs under each requested protocol they match, or by access type if no protocol is requested
						for (int k = 0; k < protocols.length || k == 0; k++) {
							String key = accesstype;
							if (protocols.length > 0) {
								if (!protocolMatches(rcs, rsaps[i], accesstype, accessclass, new String[]{protocols[k]}, new String[]{protocolClasses[k]})) {
									continue;
								}
								key = protocols[k];
							}
							ArrayList<ResourceInstance> internal = validRsaps.get(key);
							
							if (internal==null) {
								validRsaps.put(key, internal = new ArrayList<ResourceInstance>());
							}
							
							if (!internal.contains(rsaps[i])) {
								internal.add(rsaps[i]);
							}
						}
						
						validcount++;
						
					} 
					
				} 
				
			}
			
		} catch (Exception e) {
			// Any failure, including a missing AccessType, stops the scan. The RSAPs grouped so
			// far are still returned.
			logger.log(Level.SEVERE, "Filterer exception retreiving RSAPS for ref " + system, e);
		}

		if (!validRsaps.isEmpty() && logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "Found " + validcount + " valid RSAPS out of " + totalcount + " for " + system.getResourceId());
		}

		return validRsaps;

	}

	/*
	 * For each protocol, runs through the valid RSAPs, checks their states and
	 * credentials and saves the access info and credential of the best one
	 * in the list.
	 */
	private static void getAccessInfo(ICTS cts, Hashtable<String, Object> accessInfo, Hashtable<String, ArrayList<ResourceInstance>> validRsaps, String[] protocols, IManageableEndpoint mep) {
		
		//there may be more than 1 RSAP here - need to wade thru and find a decent one
		for (int i = 0; i < protocols.length; i++) {

			//if there is a valid RSAP for that type
			ArrayList<ResourceInstance> rsaps = validRsaps.get(protocols[i]);

			// Candidates are tried in their grouped order. An Unlocked RSAP with
			// CommunicationState 2, TrustState 1 or 3 and a credential wins and stops the search.
			// Any other RSAP with a credential overwrites the entry, so the last such one stands
			// unless a winner follows. An RSAP without a credential only fills the entry while the
			// protocol has none yet.
			for (int j = 0; rsaps != null && j < rsaps.size(); j++) {
				
				// AccessInfo, AccessState and CommunicationState must be present on every grouped
				// RSAP. Otherwise getValue throws, and the public getAccessInfo ends in its catch
				// and returns null for the whole target.
				String info = rsaps.get(j).getProperty("AccessInfo").getValue();

				//get the access state off the rsap
				String accessstate = rsaps.get(j).getProperty("AccessState").getValue();
				//determine if its discovered or not
				String commstate = rsaps.get(j).getProperty("CommunicationState").getValue();
				//determine the trust
				Property ts = rsaps.get(j).getProperty("TrustState");
				// A missing TrustState counts as "1", so RSAPs that carry no trust state can still
				// be picked as the preferred one.
				String truststate = (ts!=null)? ts.getValue():"1";
				//the OID must be present
				rsaps.get(j).getProperty("OID").getValue();
				//get the credentials
				Subject credential = getCredential(cts, info, protocols[i], mep);
				
				//if the Access State is Unlocked, the communication state is 2 and the trust state is 1 or 3, use this one
				if (accessstate.equalsIgnoreCase("Unlocked") 
						&& commstate.equals("2")
						&& (truststate.equals("1") || truststate.equals("3"))
						&& credential!=null) {
					
					//save the accessinfo and the credential
					accessInfo.put("AccessInfo." + protocols[i], info);
					accessInfo.put("Credential." + protocols[i], credential);
					logger.log(Level.FINEST, "Added valid subject to cache for " + (mep != null ? mep.getGUID() : null) + " for " + protocols[i] + " " + info);
					break;

				} else if (credential!=null) {
					
					//save the accessinfo and credential
					accessInfo.put("AccessInfo." + protocols[i], info);
					accessInfo.put("Credential." + protocols[i], credential);
					logger.log(Level.FINEST, "Added valid subject to cache for (lower priority rsap) " + (mep != null ? mep.getGUID() : null) + " for " + protocols[i] + " " + info);

				//if we didn't find a valid mapping and we haven't found anything better yet, save the muck we have and move on...
				} else if(!accessInfo.containsKey("Credential."+ protocols[i])) {
					
					//save the accessinfo and empty credential
					accessInfo.put("AccessInfo." + protocols[i], info);
					// The placeholder is a read-only Subject with no principals or credentials, so
					// the caller gets an AccessInfo entry even when no mapping produced anything.
					// A later RSAP with a real credential still replaces it.
					accessInfo.put("Credential."+ protocols[i], new Subject(true, new HashSet(), new HashSet(), new HashSet()));
					logger.log(Level.WARNING, "Added empty subject to cache for for " + (mep != null ? mep.getGUID() : null) + " for " + protocols[i] + " " + info);
					
				}
				
			}
			
		}
		
	}
	
	/**
	 * Get subject built from the mapped credentials for the access info, or
	 * from an ESXi CIM ticket if no mapping was found.
	 * 
	 * @param accessinfo Access key.
	 * 
	 * @return Subject
	 * 
	 */
	private static Subject getCredential(ICTS cts, String accessinfo, String accessType, IManageableEndpoint mep) {

		final String METHOD = "getCredential";

		String srcPrincipalName = null;
		HashSet userPrincipal = new HashSet();
		HashSet publicCredentials = new HashSet();
		HashSet privateCredentials = new HashSet();

		try {

			// The 1:1 case maps the current security-context user. Every other case uses the
			// shared source name "any_authenticated_user" (M:1).
			if (useOneToOneMapping(mep, accessType)) {
				logger.log(Level.FINEST, "Using 1:1 mapping");
				// '1:1 mapping
				// ' where source princpal name = current username
				srcPrincipalName = SecurityContext.getCurrent();
				
				logger.log(Level.INFO, "Using 1:1 credential: " + srcPrincipalName);

				if (srcPrincipalName == null) {
					// if userid is null, nothing else...
					logger.log(Level.SEVERE, "Failed to get the current user from Security Context");
					// Thrown into this method's own catch, so a missing current user makes
					// getCredential return null.
					throw new CTSException("AVESEC275E", new Object[] { "The current user cannot be fetched from the SecurityContext." });
				}
			} else {
				srcPrincipalName = "any_authenticated_user";
				logger.log(Level.INFO, "Using M:1 credential");
			}

			logger.log(Level.INFO, "Looking up mappings for userId: " + srcPrincipalName + ", and accessinfo: " + accessinfo);

			List<IMapping> mappings = cts.getMapping(srcPrincipalName, accessinfo, "DEFAULT");

			if( mappings==null || mappings.size()==0){
				logger.log(Level.WARNING, "No mappings were found for user: " + srcPrincipalName + ", and accessinfo: " + accessinfo);
				if (mappings == null) {
					mappings = new ArrayList<IMapping>();
				}
			}

			Iterator<IMapping> iterator = mappings.iterator();
			while (iterator.hasNext()) {

				IMapping aMapping = iterator.next();

				IIdentity trgtIdentity = aMapping.getTargetUserIdentity();

				if (trgtIdentity != null && trgtIdentity.hasCredential()) {

					// Credential.
					Object credential = trgtIdentity.getCredential().getCredential();
					String principal = trgtIdentity.getUserPrincipal();

					if (credential instanceof PasswordCredential) {

						PasswordCredential pwdcred = (PasswordCredential)credential;

						String pwd = String.valueOf(pwdcred.getPassword());

						//add to the subject						
						userPrincipal.add(new UsernamePrincipal(principal));
						// The password goes into the private credentials as a plain String built
						// from the char array. The principal goes into the user principal set.
						privateCredentials.add(pwd);

						logger.log(Level.FINEST, "Found userid/pwd for " + accessinfo + ". userid is " + principal);
											
					} else if (credential instanceof X509Credential) {
					
						X509Credential xcred = (X509Credential)credential;
						
						try {
							// These are process-wide system properties. With several X509
							// mappings, the last one written stays set. No principal or credential
							// is added to the subject for X509.
							System.setProperty("temp.javax.net.ssl.keyStore", xcred.getKeystoreLocation());
							System.setProperty("temp.javax.net.ssl.keyStorePassword", new String(xcred.getKeystorePassword()));
							logger.log(Level.FINEST, "Found X509 Credentials for " + accessinfo);
						} catch (Throwable t) {
							logger.log(Level.FINEST, "X509 exception", t);
						}
						
					} else if (credential instanceof RSACredential) {
						
						RSACredential rsaCredential = (RSACredential)credential;
						
						try {
							String keystoreLocation = rsaCredential.getKeystoreLocation();
							char[] keystorePassword = rsaCredential.getKeystorePassword();
							PrivateKeyFile privateKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
							KeyPair keypair;
							keypair = privateKeyFile.getKeyPair();
							// The RSA key pair is stored as a public credential. The principal is
							// only added once the key file has been read, so a failed read leaves
							// nothing for this mapping.
							publicCredentials.add(keypair);
							userPrincipal.add(new UsernamePrincipal(principal));
							logger.log(Level.FINEST, "Found RSA Credentials for " + accessinfo);
						} catch (Throwable t) {
							logger.log(Level.FINEST, "RSA Exceptionexception", t);
						}
					}
				} else {
				
					logger.log(Level.WARNING, "No target identity credentials found for user: " + srcPrincipalName + ", and accessinfo: " + accessinfo);
					
				}
				
			}
			
			// A subject is returned whenever the mapping list is non-empty, even if no identity
			// had a usable credential. That empty subject is non-null, so getAccessInfo treats it
			// as a found credential. The ESXi fallback is reached only when no mapping exists at
			// all.
			if (!mappings.isEmpty()) {
				logger.log(Level.FINEST, "We found a mapping for accessinfo: " + accessinfo + ", creating the Subject."); 
				return new Subject(true, userPrincipal, publicCredentials, privateCredentials);
			}
	
			logger.log(Level.FINEST, "We didn't find a mapping for accessinfo: " + accessinfo + ", lets see if this is ESXi.");  
			
			Subject subject = getESXiCimTicket( mep,  accessType,  accessinfo);
			if (subject == null) {
				return null;
			}
			else {
				return subject;
			}
	
		} catch (Exception e) {
			logger.log(Level.SEVERE, "getCredential threw exception", e);
			FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 411, new Object[]{accessinfo, accessType, mep});
			return null;
		}

	}

	/**
	 * Builds a subject from a CIM ticket if the target is an ESXi CIM RSAP.
	 * 
	 * @param mep 
	 * @param accessType 
	 * @param accessinfo 
	 * @return the subject, or null if no ticket was found
	 */
	private static Subject getESXiCimTicket(IManageableEndpoint mep, String accessType, String accessinfo) {
		
		HashSet userPrincipal = new HashSet();
		HashSet publicCredentials = new HashSet();
		HashSet privateCredentials = new HashSet();
		
		try
		{
			// this only works if we are connecting to ESXi
			if (accessType.equalsIgnoreCase("CIM") && getOSTypeString(mep).contains("VMware ESXi")){
				logger.log(Level.FINEST, "The accessinfo: " + accessinfo + " is for ESXi CIM RSAP. Try to find a cimticket");  
				
				UsmiCimClientFactory cimfactory = UsmiCimClientFactory.instance();
				String ticket = cimfactory.getCimTicket(mep);
				
				if (ticket != null) {
					logger.log(Level.FINEST, "The accessinfo: " + accessinfo + " is for ESXi. Found a cimticket, creating the Subject.");  

					// The ticket serves both as the principal name and as the private credential.
					userPrincipal.add(new UsernamePrincipal(ticket));
					privateCredentials.add(ticket);
					return new Subject(true, userPrincipal, publicCredentials, privateCredentials);
				}
				else {
					logger.log(Level.FINEST, "The accessinfo: " + accessinfo + " is for ESXi. NO cimticket found");  
				}
			}
			else {
				logger.log(Level.FINEST, "We didn't find a mapping for accessinfo: " + accessinfo + ", it is NOT ESXi.");  
			}
		}
		catch (Exception e) {
			logger.log(Level.SEVERE, "getESXiCimTicket threw exception", e);
		}
		
		return null;
	}

	/**
	 * Utility method to check if escalate user is enabled
	 * 
	 * @return
	 */
	private static boolean isEscalateUser() {
		EscalateUserImpl eu = new EscalateUserImpl();
		return eu.isUserEscalateEnabled();
	}

	/**
	 * Utility method to determine to use one to one mapping for escalate user.
	 * This condition is applicable if the access type is SSH, OSTYPE is LINUX or AIX
	 * and if escalate user is enabled
	 * 
	 * @param mep
	 * @param accessType
	 * @return
	 */
	private static boolean useOneToOneMapping(IManageableEndpoint mep, String accessType) {
		
		// 1:1 mapping needs all three conditions: SSH, escalation enabled, and an OS type of LINUX
		// or AIX in any case.
		if (accessType.equalsIgnoreCase("SSH") && isEscalateUser()) {

			String osType = getOSType(mep);

			if (osType != null && (osType.equalsIgnoreCase("LINUX") || osType.equalsIgnoreCase("AIX"))) {
				return true;
			}
		}

		return false;
	}
	
	
	/**
	 * Builds the identifying info string of the target from its properties and
	 * those of the related operating system or server, and saves the guid of
	 * the related element under RelatedGUID.
	 * 
	 * @param mepi
	 * @param map
	 * @return
	 */
	private static String getIdentifyingInfo(IManageableEndpoint mepi, Hashtable<String, Object> map) {
	
		String identity = "";
		Property prop = null;
	
		// Set identifying info for the target
		IManageableEndpoint mep = mepi;
		if ((prop = mep.getProperty("Name", null)) != null && prop.getValueObject() != null) {
			identity += ",Name=" + prop.getValue();	
		}
	
		if ((prop = mep.getProperty("SystemId", null)) != null && prop.getValueObject() != null) {
			identity += ",SystemId=" + prop.getValue();
		}
		
		// For an operating system, mep is switched to its first related Server endpoint when one
		// exists. CSOID and the hardware properties below then come from the server, while Name
		// and SystemId above come from the OS. Without a server, mep stays the OS, CSOID is
		// skipped and the hardware properties are read from the OS.
		if (mep.getResourceType().equalsIgnoreCase("OperatingSystem")) {
			identity += ",OSOID=" + mep.getObjectID();
	
			List<String> relTypes = new ArrayList<String>();
			List<String> rscTypes = new ArrayList<String>();
			relTypes.add("runsOn");
			rscTypes.add("Server");
			List<IManageableComponent> svrMEs = mep.getRelatedComponents(relTypes, rscTypes);
			if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint){
				mep = (IManageableEndpoint)svrMEs.get(0);
				// RelatedGUID is written into the caller's access info table, not into the
				// identity string.
				map.put("RelatedGUID", mep.getGUID());
			}
	
			Property osType = mepi.getProperty("OSTypeString", null);
			if (osType != null && osType.getValueObject() != null) {
				identity += ",OSType=" + osType.getValue();
			}
			Property osSystemId = mepi.getProperty("SystemId", null);
			if (osSystemId != null && osSystemId.getValueObject() != null) {
				identity += ",OSSystemId=" + osSystemId.getValue();
			}
			Property osname = mepi.getProperty("Name", null);
			if (osname != null && osname.getValueObject() != null) {
				identity += ",OSName=" + osname.getValue();
			}
		} else {
	
			List<String> relTypes = new ArrayList<String>();
			List<String> rscTypes = new ArrayList<String>();
			relTypes.add("runsOn");
			rscTypes.add("OperatingSystem");
			List<IManageableComponent> svrMEs = mep.getRelatedComponents(relTypes, rscTypes);
			// Only the first related component is used, and only if it is an endpoint.
			if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint){
				IManageableEndpoint osMEP = (IManageableEndpoint)svrMEs.get(0);
				map.put("RelatedGUID", osMEP.getGUID());
	
				Property osType = osMEP.getProperty("OSTypeString", null);
				if (osType != null && osType.getValueObject() != null) {
					identity += ",OSType=" + osType.getValue();
				}
				Property osSystemId = osMEP.getProperty("SystemId", null);
				if (osSystemId != null && osSystemId.getValueObject() != null) {
					identity += ",OSSystemId=" + osSystemId.getValue();
				}
				Property osname = osMEP.getProperty("Name", null);
				if (osname != null && osname.getValueObject() != null) {
					identity += ",OSName=" + osname.getValue();
				}
			}
		}
	
		if (!mep.getResourceType().equalsIgnoreCase("OperatingSystem")){
			identity += ",CSOID=" + mep.getObjectID();
		}
	
		if ((prop = mep.getProperty("Manufacturer", null)) != null && prop.getValueObject() != null) {
			identity += ",Manufacturer=" + prop.getValue();
	
		}
		if ((prop = mep.getProperty("MachineType", null)) != null && prop.getValueObject() != null) {
	
			String model = "";
			String machineType = prop.getValue();
			// A 7-character machine type is split into type and model. For example, "1234ABC"
			// gives MachineType=1234 and Model=ABC. The derived model is only used when no Model
			// property exists, so Model never appears twice.
			if (machineType.length() == 7) {
				model = machineType.substring(4);
				machineType = machineType.substring(0, 4);
			}
	
			identity += ",MachineType=" + machineType;
	
			if (model.length() > 0) {
				if (! ((prop = mep.getProperty("Model", null)) != null && prop.getValueObject() != null)) {
					identity += ",Model=" + model;
				}
			}
	
		}
		if ((prop = mep.getProperty("Model", null)) != null && prop.getValueObject() != null) {
			identity += ",Model=" + prop.getValue();
		}
	
		if ((prop = mep.getProperty("SerialNumber", null)) != null && prop.getValueObject() != null) {
			identity += ",SerialNumber=" + prop.getValue();
		}
		if ((prop = mep.getProperty("SystemBoardUUID", null)) != null && prop.getValueObject() != null) {
			identity += ",SystemBoardUUID=" + prop.getValue();
		}
		if ((prop = mep.getProperty("VMID", null)) != null && prop.getValueObject() != null) {
			identity += ",VMID=" + prop.getValue();
		}
	
		if ((prop = mep.getProperty("MultiNode", null)) != null && prop.getValueObject() != null) {
			identity += ",MultiNode=" + prop.getValue();
		}
	
		// known architectures only
		if ((prop = mep.getProperty("Architecture", null)) != null && prop.getValueObject() != null && !prop.getValue().equalsIgnoreCase("Unknown")) {
			identity += ",Architecture=" + prop.getValue();
		}
	
		// Every part starts with a comma, so the first one is dropped. For example,
		// ",Name=a,SystemId=b" becomes "Name=a,SystemId=b". Empty stays empty.
		return (identity.length() > 0) ? identity.substring(1) : identity;
	
	}

	private static IManageableEndpoint getMEP(String targetId) {
		
		//get me from target id
		List<IManageableElement> meps = MgrDiscoveryServerBundleActivator.getElementService().getByGUID(targetId);
		
		//make sure I have just one element and it's an MEP (it better be)
		if(meps!=null && meps.size()>0){			
			// Several elements for one GUID are treated like none, and null is returned.
			if(meps.size()>1){
				logger.log(Level.WARNING, meps.size() + " meps found for one target id " + targetId);
				return null;
			}			
			
			IManageableElement me = meps.get(0);
			if(me instanceof IManageableEndpoint){
				return (IManageableEndpoint)me;
			} else {
				logger.log(Level.WARNING, "ME is not an MEP");
			}
			
		} else {
			logger.log(Level.WARNING, "No mep found for target id " + targetId);
		}
	
		return null;
		
	}
	
	/*
	 * Checks whether the RSAP access type and access class match any of the
	 * requested protocols; with no protocols requested every RSAP matches.
	 */
	private static boolean protocolMatches(ResourceCachingService rcs, ResourceInstance rsap, String accesstype, String accessclass, String[] protocols, String[] protocolClasses) {
		
		// With no protocols and no classes requested, every RSAP with a usable state matches.
		// Otherwise protocolClasses needs an entry for each index of protocols.
		if((protocols==null || protocols.length==0) && (protocolClasses==null || protocolClasses.length==0)) {
			return true;			
		} else {
			for (int i = 0; i < protocols.length; i++) {
				
				String protocolType = protocols[i];
				String protocolClass = protocolClasses[i];
				
				// Type and class both given: the type is compared ignoring case and the class goes
				// through protocolClassMatch.
				if( protocolType.length()>0
					&& accesstype!=null
					&& accesstype.equalsIgnoreCase(protocolType)
					&& protocolClass.length()>0
					&& accessclass!=null
					&& protocolClassMatch(rcs, rsap, accessclass,  protocolClass) ) {
					return true;
				}
				else if( protocolType.length()==0
						&& protocolClass.length()>0
						&& accessclass!=null
						&& protocolClassMatch(rcs, rsap, accessclass,  protocolClass) ) {
					return true;
				}
				else if( protocolClass.length()==0
						&& protocolType.length()>0
						&& accesstype!=null
						&& accesstype.equals(protocolType) ) {
					return true;
				}
				
			}
		}
		
		return false;
	}

	
	/*
	 * Matches the access class against the comma separated protocol classes.
	 * For a power CIM RSAP the classes ivm, hmc and fsp are checked against
	 * the RSAP itself.
	 */
	private static boolean protocolClassMatch(ResourceCachingService rcs, ResourceInstance rsap, String accessClass, String protocolClass) {
		
		// Entries are not trimmed, so in "ivm, hmc" the second entry is " hmc".
		String[] protocolClassList = protocolClass.split(",");
		for(int i=0;i<protocolClassList.length;i++){
			
			if(accessClass.equalsIgnoreCase(protocolClassList[i])){
				return true;
			}
			
			// For the power CIM access class, ivm, hmc and fsp are not class names. The RSAP
			// itself is inspected instead.
			if(accessClass.equalsIgnoreCase("com.ibm.sysmgt.power.accesspoint.cim.cimsap") && protocolClassList[i].equalsIgnoreCase("ivm")){
				if (isIVMRsap(rsap)) {
					return true;
				}
			}
			
			if(accessClass.equalsIgnoreCase("com.ibm.sysmgt.power.accesspoint.cim.cimsap") && protocolClassList[i].equalsIgnoreCase("hmc")){
				if (isHMCRsap(rcs, rsap)) {
					return true;
				}
			}
			
			if(accessClass.equalsIgnoreCase("com.ibm.sysmgt.power.accesspoint.cim.cimsap") && protocolClassList[i].equalsIgnoreCase("fsp")){
				if (isFSPRsap(rcs, rsap)) {
					return true;
				}
			}
			
		}

		return false;
		
	}
	
	/**
	 * Determine if this is an IVM rsap, i.e. its access info ends in 'ivm'.
	 * 
	 * @param rsap
	 * @return
	 */
	private static boolean isIVMRsap(ResourceInstance rsap) {
		
		Property ai = rsap.getProperty("AccessInfo");
		String accessinfo = (ai!=null)?ai.getValue():null;
		// Case-sensitive: "IVM" at the end does not match.
		if (accessinfo != null && accessinfo.endsWith("ivm")) {
			return true;
		}

		return false;
	}

	/**
	 * We need to traverse the association from the RSAP to a HardwareManagementConsole
	 * 
	 * @param rsap
	 * @return
	 */
	private static boolean isHMCRsap(ResourceCachingService rcs, ResourceInstance rsap) {

		try {
			ResourceReference[] refs = rcs.getRelatedReferences(rsap.getResourceReference(), "accessedVia", "HardwareManagementConsole");
			if (refs != null && refs.length > 0) {
				return true;
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.WARNING, "Exception trying to check hmc rsap ", e);
		}

		return false;
	}

	/**
	 * Determine if this is a FSP rsap
	 * 
	 * @param rsap
	 * @return
	 */
	private static boolean isFSPRsap(ResourceCachingService rcs, ResourceInstance rsap) {
		try {
			ResourceInstance[] mcs = rcs.getRelatedResources(rsap.getResourceReference(), "accessedVia", "ManagementController");

			for (int i = 0; (mcs!=null && i < mcs.length); i++) {

				Property ct = mcs[i].getProperty("ControllerType");
				String controllertype = (ct!=null)?ct.getValue():null;

				// True if any related management controller is a cec-service-processor, compared
				// ignoring case.
				if (controllertype != null && controllertype.equalsIgnoreCase("cec-service-processor")) {
					return true;
				}
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.WARNING, "Exception trying to check for fsp rsap ", e);
		}

		return false;
	}
	
	/**
	 * get OSType if any, otherwise return an empty string
	 * @return
	 */
	private static String getOSType(IManageableEndpoint mep) {
	
		// The result is "" when there is no OS, no OSType property, or a failure. The display
		// value for the default locale is returned.
		String osType = "";
		try {
			Property prop = null;
			if (mep.getResourceType().equalsIgnoreCase("OperatingSystem")) {
				prop = mep.getProperty("OSType", Locale.getDefault());
			} else {
				List<String> relTypes = new ArrayList<String>();
				List<String> rscTypes = new ArrayList<String>();
				relTypes.add("runsOn");
				rscTypes.add("OperatingSystem");
				List<IManageableComponent> svrMEs = mep.getRelatedComponents(relTypes, rscTypes);
				if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint){
					IManageableEndpoint osMEP = (IManageableEndpoint)svrMEs.get(0);
					prop = osMEP.getProperty("OSType", Locale.getDefault());
				}
			}
			
			if (prop != null) {
				osType  = prop.getDisplayValue();
			}
		}  
		catch (Exception e) {
		logger.log(Level.WARNING, "Exception getting OSType", e);
		}
	
		logger.log(Level.FINEST, "OS type is: " + osType); 
		return osType;
	}

	/**
	 * get OSTypeString if any, otherwise return an empty string
	 * @return
	 */
	private static String getOSTypeString(IManageableEndpoint mep) {

		// The result is "" when nothing is found, which never contains "VMware ESXi".
		String osType = "";
		try {
			Property prop = null;
			if (mep.getResourceType().equalsIgnoreCase("OperatingSystem")) {
				prop = mep.getProperty("OSTypeString", Locale.getDefault());
			} else {
				List<String> relTypes = new ArrayList<String>();
				List<String> rscTypes = new ArrayList<String>();
				relTypes.add("runsOn");
				rscTypes.add("OperatingSystem");
				List<IManageableComponent> svrMEs = mep.getRelatedComponents(relTypes, rscTypes);
				if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint){
					IManageableEndpoint osMEP = (IManageableEndpoint)svrMEs.get(0);
					prop = osMEP.getProperty("OSTypeString", Locale.getDefault());
				}
			}

			if (prop != null) {
				osType  = prop.getDisplayValue();
			}
		}  
		catch (Exception e) {
		logger.log(Level.WARNING, "Exception getting OSTypeString", e);
		}

		logger.log(Level.FINEST, "OSTypeString is: " + osType); 
		return osType;
	}

}
