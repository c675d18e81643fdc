/*
 * Creates CIM event subscriptions and capability resources for managed endpoints from the
 * registered profiles a CIM server reports, either on the calling thread or as a task on the
 * capability thread pool. handleCIMActions walks a map of access info to flag arrays, opens or
 * reuses a client per access info, sets up subscriptions, and gathers profile data from either the
 * profile service or the legacy interop namespace. It then hands all of that data to
 * CapabilityHelper in one call. handleCIMActions2 does similar work for one access info and an
 * object id, choosing how to build and store capabilities by the kind of manageable element it
 * finds. Clients these methods fetch from the factory are closed by them; clients passed in are
 * left open.
 */
package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimProfileClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.CimProfileServiceImpl;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;

@Copyright("\n\n" +
		   "Licensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class CimHelper {
	private static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");
	private static final String CLASSNAME = CimHelper.class.getName();
	/**
	 * Legacy interop namespace queried for registered profiles when a server is not flagged as
	 * following the DMTF profile standard.
	 */
	private static final String INTEROP_NAMESPACE2 = "/root/PG_InterOp";
	public static final String CIM_PROFILE = "CIM_RegisteredProfile";

	/**
	 * Runs handleCIMActions now or on the capability pool, with deletes enabled either way. The
	 * synchronous path reuses clients from accessInfoToCimClient and passes runingCreateSubsAsync
	 * as true. The queued CIMAction carries no client map and passes false, so it opens a client
	 * per access info and creates subscriptions with that client directly.
	 */
	public static void processCIMActions(SystemsManageableEndpoint systemMEP, Map<String, IUsmiCimClient> accessInfoToCimClient,
			Map<String, Boolean[]> accessInfoToSubandCaps, boolean async) {
		
		if (async) {
			CIMAction handler = new CIMAction(systemMEP, accessInfoToSubandCaps);
			SystemsManageableEndpoint.submitElement(CapabilityHelper.CapabilityThreadPoolExecutor, 
					"CapabilityAction_For_SystemsMEP_" + systemMEP.getObjectID(), handler, "CIMAction");
		} else {
			handleCIMActions(systemMEP, accessInfoToCimClient, accessInfoToSubandCaps, true, true);
		}
	}

	/**
	 * Single access-info variant that does nothing when neither subscriptions nor capabilities are
	 * requested. The queued CIMAction2 does not carry the client argument, so the task fetches and
	 * closes its own client. The synchronous path uses the given client and the setup-only
	 * subscription calls.
	 */
	public static void processCIMActions2(String oid, String accessInfo, IUsmiCimClient client, boolean createSubs, boolean createCaps, boolean isConformsDMTFProfileStandard,
			boolean async) {
		
		if (!createSubs && !createCaps) {
			return;
		}
		
		if (async) {
			CIMAction2 handler = new CIMAction2(oid, accessInfo, createSubs, createCaps, isConformsDMTFProfileStandard);
			SystemsManageableEndpoint.submitElement(CapabilityHelper.CapabilityThreadPoolExecutor, 
					"CapabilityAction_For_SystemsMEP_" + oid, handler, "CIMAction2");
		} else {
			handleCIMActions2(oid, accessInfo, client, createSubs, createCaps, isConformsDMTFProfileStandard, true);
		}
	}

	/**
	 * Each value array holds, in order: whether subscriptions already exist, whether capabilities
	 * already exist, whether the server follows the DMTF profile standard, and optionally whether
	 * reliable events are supported. Work is done only where a created flag is FALSE, so a null
	 * flag skips it too. A failure for one access info is logged and the loop moves on. Profile
	 * data from all access infos is collected first and passed, with enableDelete, in a single
	 * call to CapabilityHelper.handleCapabilityForCIMProfile.
	 */
	public static void handleCIMActions(TWGManagedObject mep, Map<String, IUsmiCimClient> accessInfoToCimClient, 
			Map<String, Boolean[]> accessInfoToSubandCaps, boolean enableDelete, boolean runingCreateSubsAsync) {

		Set<String> accessInfos = accessInfoToSubandCaps.keySet();		
		Map<String, Map<CimProfile, Collection<CimProfile>>> profileStructures = new HashMap<String, Map<CimProfile, Collection<CimProfile>>>();
		// Legacy results per access info, the array of CIMInstance lists from CimProfileClient,
		// kept apart from DMTF structures because CapabilityHelper takes them as a separate
		// argument.
		Map<String, List<CIMInstance>[]> legacyCimProfiles = new HashMap<String, List<CIMInstance>[]>();
		
		for (String accessInfo : accessInfos) {
			// Records whether the client came from the caller; only clients fetched here are
			// closed in the finally block.
			boolean isSharedClient = false;
			IUsmiCimClient client = null;
			if (accessInfo == null) {
				logger.log(Level.WARNING, "Access Info is null, could not proces CIM Actions!");
				continue;
			}
			
			// Check if the CimClient is passed in with accessInfoToCimClient
			if (accessInfoToCimClient != null)
				client = accessInfoToCimClient.get(accessInfo);
			
			try {
				if (client != null) {
					isSharedClient = true;					
				} else {
					try {
						// Retrieve the CimClient through the accessInfo.
						client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
						isSharedClient = false;
					} catch (Exception e) {
						logger.log(Level.WARNING, "Failed to retrieve CimClient!", e);
						// The finally block still runs on this continue, but client is null so
						// nothing is closed.
						continue;
					}
				}
				
				if (client == null) continue;				
				
				//  Get the createSubs, createCaps and isConformsDMTFStandard
				Boolean[] createdCimSubsAndCaps = accessInfoToSubandCaps.get(accessInfo);
				// Indices 0 to 2 are read without a length check; only index 3 is treated as
				// optional.
				Boolean createdCimSubs = createdCimSubsAndCaps[0];
				Boolean createdCimCaps = createdCimSubsAndCaps[1];
				Boolean isConformsDMTFStandard = createdCimSubsAndCaps[2];			
				Boolean isReliableCIMEventSupported = Boolean.FALSE;
				// Three-element arrays, like the one built in handleCIMActions2, leave reliable
				// events off.
				if (createdCimSubsAndCaps.length >= 4 && createdCimSubsAndCaps[3] != null) {
					isReliableCIMEventSupported = createdCimSubsAndCaps[3];
				}
				
				if (createdCimSubs != null && !createdCimSubs) {
					if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Setting up subscriptions if there are new namespaces for {0}", accessInfo);
					// With runingCreateSubsAsync the setup calls take only the access info.
					// Otherwise the create calls use the open client, and their failures are
					// caught here so the capability work below still runs.
					if (runingCreateSubsAsync) {
						if (isReliableCIMEventSupported) {
							// Default subscriptions are removed only while the access info is not
							// yet marked as redirected. setCIMRedirected then marks it, so later
							// runs skip the removal and only set up the reliable subscription.
							if (!CimSubscriptionClient.isCIMRedirected(accessInfo))
								CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
							CimSubscriptionClient.setupCASReliableSubscriptionAllNamespaces(accessInfo);
							CimSubscriptionClient.setCIMRedirected(accessInfo);
						} else {
							CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
						}
					} else {
						try {
							if (isReliableCIMEventSupported) {
								if (!CimSubscriptionClient.isCIMRedirected(accessInfo))
									CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
								CimSubscriptionClient.createCASReliableSubscriptionAllNamespaces(accessInfo, client);
								CimSubscriptionClient.setCIMRedirected(accessInfo); 
							} else {
								CimSubscriptionClient.createDefaultSubscriptionAllNamespaces(accessInfo, client);
							}
						} catch(Throwable t) {
							logger.log(Level.WARNING, "Failed to setup cim subscription accessInfo:{0} ", new Object[]{accessInfo});
							logger.log(Level.WARNING, "Failed to setup cim subscription", t);
						}
					}
				}
				
				if (createdCimCaps != null && !createdCimCaps) {
					if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Creating Capabilities for CIM Profiles for {0}", accessInfo);
					
					Map<CimProfile, Collection<CimProfile>> profileStructure = new HashMap<CimProfile, Collection<CimProfile>>();
					
					// A null third flag counts as not conforming and takes the legacy path.
					if ((isConformsDMTFStandard != null) && (isConformsDMTFStandard.booleanValue())) {
						try {							
							if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "get DMTF standard profile structure for {0}", accessInfo);
							Map<CimProfile, Collection<CimProfile>> profiles = CimProfileServiceImpl.getInstance().getCimProfileStructure(client);							
							if (profiles != null)
								profileStructure.putAll(profiles);
						} 
						catch(Exception ce) {
							logger.log(Level.WARNING, "Failed to get cim profile structure via ICimProfileService for accessInfo:{0} ", new Object[]{accessInfo});
							logger.log(Level.WARNING, "Failed to get cim profile structure via ICimProfileService", ce);
						}
					} else {
						try {							
							if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "get profile structure against Legacy NameSpace for {0}", accessInfo);
							if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "get profile structure against Legacy NameSpace for {0} via CimProfileClient", accessInfo);
							// Appending an empty string converts the managed object's id to a
							// String for the lookup.
							List<CIMInstance>[] profilesAndSubProfiles = CimProfileClient.getCIMProfilesAndSubProfiles(accessInfo, client, mep.ObjectID() + "", INTEROP_NAMESPACE2, false);						
							if (profilesAndSubProfiles != null)
								legacyCimProfiles.put(accessInfo, profilesAndSubProfiles);
						}
						catch(Exception ce) {
							logger.log(Level.WARNING, "Failed to get cim profile structure in namespace {0} for accessInfo:{1} ", new Object[]{INTEROP_NAMESPACE2, accessInfo});
							logger.log(Level.WARNING, "Failed to get cim profile structure in legacy namespace", ce);
						}
					}
					// Access infos that yielded no DMTF profiles are left out, so an all-empty
					// result can reach the early return below.
					if (!profileStructure.isEmpty())
						profileStructures.put(accessInfo, profileStructure);
				}
			}
			catch (Exception e) {
				logger.log(Level.WARNING, "Failed to handle CIM Actions!", e);
			}
			catch(Throwable t){
				logger.log(Level.WARNING, "Failed to handle CIM Actions!", t);           
			}
			finally {
				// Runs on every exit from the try, including continue, so each factory client is
				// closed before the next access info is handled.
				if (!isSharedClient && client != null) {
					client.close();
				}			
			}
		}
		
		// Skips the capability update when no access info produced profile data, for example when
		// every lookup failed or every capability flag was already TRUE.
		if (profileStructures.isEmpty() && legacyCimProfiles.isEmpty())
			return;
		try {
			CapabilityHelper.handleCapabilityForCIMProfile(mep, profileStructures, legacyCimProfiles, enableDelete);
		}
		catch(Throwable t){
			logger.log(Level.WARNING, "Failed to handle CIM Actions!", t);           
		}		
	}

	/**
	 * isSharedClient starts true and turns false only when the client is fetched here, so a
	 * caller's client is never closed. Subscriptions are only ever of the default kind. With an
	 * oid, the element is looked up, and its capabilities are built from legacy or DMTF profiles
	 * and written back. Without an oid, DMTF servers get a full profile discovery and legacy
	 * servers get nothing. Exceptions are logged rather than thrown.
	 */
	public static void handleCIMActions2(String oid, String accessInfo, IUsmiCimClient client, boolean createSubs, boolean createCaps, boolean isConformsDMTFProfileStandard
			, boolean runingCreateSubsAsync) {

		final String methodName = "handleCIMActions2";

		boolean isSharedClient = true;
		try {
			if (client == null) {
				client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
				isSharedClient = false;
			}

			if (client == null) {
				logger.log(Level.WARNING, "Failed to retrieve CimClient!");
				return;
			}
			
			if (createSubs) {
				if (runingCreateSubsAsync) {
					CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
				} else {
					try {
						CimSubscriptionClient.createDefaultSubscriptionAllNamespaces(accessInfo, client);
					} catch(Throwable t) {
						logger.log(Level.WARNING, "Failed to setup cim subscription accessInfo:{0} ", new Object[]{accessInfo});
						logger.log(Level.WARNING, "Failed to setup cim subscription", t);
					}
				}
			}
								
			if (createCaps) {
				
				if (oid != null && !oid.equals("")) {
					ResourceCollection capabilityResourceCollection = new ResourceCollection();

					// new Long(oid) throws NumberFormatException for a non-numeric id, which ends
					// the method through the catch below.
					List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(
							Collections.singletonList(new Long(oid)));

					if (mes != null && mes.size() >= 1) {
						IManageableElement me = mes.get(0);
						ResourceInstance system = null;

						// Managed objects are delegated to handleCIMActions with flags {TRUE,
						// FALSE, standard]. Subscriptions are skipped since they were handled
						// above, capabilities are created, and deletion is not enabled.
						if (me instanceof TWGManagedObject) {

							TWGManagedObject mo = (TWGManagedObject) me;
							Map<String, IUsmiCimClient> accessInfoToCimClient = new HashMap();
							// Passing the client in this map makes handleCIMActions treat it as
							// shared, so it stays open until this method's finally block.
							accessInfoToCimClient.put(accessInfo, client);

							Boolean createdSubsForTWGMO = Boolean.TRUE; // don't need to do again			
							Boolean createdCapsForTWGMO = Boolean.FALSE; // need to add the missing caps
							Boolean isConformsDMTFStandardForTWGMO = isConformsDMTFProfileStandard;
							Boolean[] createSubsAndCapsForTWGMO = new Boolean[] {createdSubsForTWGMO, createdCapsForTWGMO, isConformsDMTFStandardForTWGMO};
							Map<String, Boolean[]> accessInfoToSubandCaps = new HashMap();
							accessInfoToSubandCaps.put(accessInfo, createSubsAndCapsForTWGMO);
							handleCIMActions(mo, accessInfoToCimClient, accessInfoToSubandCaps, false, false);

							logger.logp(Level.FINEST, CLASSNAME, methodName, "Created cim capabilities for the TWGManagedObject {0} with accessInfo: {1}", new Object[] {
									oid, accessInfo });

							// The finally block still closes a factory-fetched client on this
							// return.
							return;

						} else if (me instanceof DefaultManageableComponent) {

							DefaultManageableComponent mc = (DefaultManageableComponent) me;
							if (logger.isLoggable(Level.FINEST))
								logger.logp(Level.FINEST, CLASSNAME, methodName,
										"DefaultManageableComponent with the id was  found: " + oid);
							system = mc.getResourceInstance();

						} else {
							// Other element kinds are resolved to a system resource instance by
							// oid through CimProfileClient.getSuperiorFromRCS.
							system = CimProfileClient.getSuperiorFromRCS(oid);
						}

						if (system == null) {
							logger.logp(Level.FINEST, CLASSNAME, methodName, "Could not found system resource instance for oid: " + oid);
							return;
						}

						if (!isConformsDMTFProfileStandard) {

							List<CIMInstance>[] profiles = CimProfileClient.getCIMProfilesAndSubProfiles(accessInfo, client, oid, INTEROP_NAMESPACE2, false);
							// Fewer than two lists ends the method before any mapping, so nothing
							// is updated.
							if (profiles == null || profiles.length < 2) {
								logger.log(Level.WARNING, "Failed to get legacy cim profiles for accessInfo: {0}", new Object[]{accessInfo});
								return;
							}
							// A false result sends no update at all.
							if (!CapabilityHelper.mapCIMProfile2Capability(profiles, system, capabilityResourceCollection)) {
								if (logger.isLoggable(Level.FINEST))
									logger.log(Level.FINEST, "No data model against legacy cim profiles for accessInfo: {0}", new Object[]{accessInfo});
								return;
							}

						} else {
							if (logger.isLoggable(Level.FINEST))
								logger.log(Level.FINEST, "Using CimProfileService for accessInfo: {0}", new Object[]{accessInfo});
							Map<CimProfile, Collection<CimProfile>> profiles = CimProfileServiceImpl.getInstance().getCimProfileStructure(client);
							// Fills capabilityResourceCollection with resource instances built
							// from the profile structure for this system.
							CimProfileServiceImpl.getInstance().createResourceInstances(accessInfo, profiles, system, null,capabilityResourceCollection);
						}

						// Components keep their own resource collection; every other element kind
						// is written through the shared RCS service.
						if (me instanceof DefaultManageableComponent) {
							DefaultManageableComponent mc = (DefaultManageableComponent) me;
							mc.updateResourceCollection(capabilityResourceCollection);
						} else
							SystemsManageableEndpoint.getRCSService().updateResourceCollection(capabilityResourceCollection);
					} else {
						if (logger.isLoggable((Level.WARNING))) {
							logger.logp(Level.WARNING, CLASSNAME, methodName, 
									"IManageableElement with the id was not found: " + oid);
						}
						return;
					}
				} else {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "No OID specified for accessInfo: {0}", accessInfo);
					
					// Without an oid there is no element to attach capabilities to, so only DMTF
					// servers get a discovery keyed by access info.
					if (isConformsDMTFProfileStandard) {
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "CimProfileServiceImpl.discoverCimProfiles() for accessInfo: {0}", accessInfo);
						CimProfileServiceImpl.getInstance().discoverCimProfiles(accessInfo);
					}
				}
			}
		}
		catch (Exception e) {
			logger.log(Level.WARNING, "Failed to handle CIM Actions!", e);       
		}    
		finally {
			if (client != null && !isSharedClient) {
				client.close();
			}			
		}
	}

	/**
	 * Pool task for processCIMActions. It holds no client map, so handleCIMActions fetches and
	 * closes a client for each access info.
	 */
	private static class CIMAction implements Runnable {
		SystemsManageableEndpoint systemMEP;
		Map<String, Boolean[]> accessInfoToSubandCaps;
		
		CIMAction(SystemsManageableEndpoint systemMEP, Map<String, Boolean[]> accessInfoToSubandCaps) {
            this.systemMEP = systemMEP;
            this.accessInfoToSubandCaps = accessInfoToSubandCaps;
        }
		
		public void run() {
            try {
            	// Passing false makes subscriptions get created directly with each fetched client.
            	handleCIMActions(systemMEP, null, accessInfoToSubandCaps, true, false);
           } catch (Exception e) {
        	   logger.log(Level.WARNING, "Capability Stuff was not properly handled", e);
           }
       }
		
	}

	/**
	 * Pool task for processCIMActions2 that copies the flags but no client.
	 */
	private static class CIMAction2 implements Runnable {
		String oid;
		String accessInfo;
		boolean createSubs;
		boolean createCaps;
		boolean isConformsDMTFProfileStandard;
		
		CIMAction2(String oid, String accessInfo, boolean createSubs, boolean createCaps, boolean isConformsDMTFProfileStandard) {
            this.oid = oid;
            this.accessInfo = accessInfo;
            this.createSubs = createSubs;
            this.createCaps = createCaps;
            this.isConformsDMTFProfileStandard = isConformsDMTFProfileStandard;
        }
		
		public void run() {
            try {
            	handleCIMActions2(oid, accessInfo, null, createSubs, createCaps, isConformsDMTFProfileStandard, false);
           } catch (Exception e) {      
        	   logger.log(Level.WARNING, "Capability Stuff was not properly handled", e);
           }
       }
		
	}


}
