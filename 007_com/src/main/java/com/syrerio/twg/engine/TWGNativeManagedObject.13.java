package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
	implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext, IServiceAccessPoint,
                 IExecutableExtension, SNMPSessionContext {

	/**
	 * Shared by all instances and keyed by the same tags as each object's native node list.
	 */
	private static IntKeyTable common_node_list = new IntKeyTable();
	/**
	 * Filled lazily from the TWGNMONativeNodesList property and guarded by native_node_list_lock.
	 */
	private IntKeyTable native_node_list;
	private Object native_node_list_lock = new Object();

	private static LongValueSet cloned_obj_ids = new LongValueSet();
	
	private static ICTS ctsService;
	private static final char[] REGISTRY_PW = "REGISTRY_PASSWORD".toCharArray();

	private int getAgentVer() {
		int version = 0;
		Property agentVerProp = getPropertyInternal("TWGNMOAgentVersion");
		if (agentVerProp != null) {
			version = (Integer)agentVerProp.getValueObject();
		} else {
			// Try to retrieve the agent version from the IBM Director Agent management software capability
			// if this is a CAS.
			List saps = getServiceAccessPoints("CAS");
			if ((saps != null) && (saps.size() > 0)) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.getAgentVer.Getting agent version for CAS");
				ResourceInstance capability = getMgmtSoftwareCapability("IBM Director Agent");
				if (capability != null) {
					Property p = capability.getProperty("Version");
					if (p != null) {
						//Version string will be in the following format: X.Y.Z
						int len;
						version = 0;
						String versionString = (String)p.getValueObject();
						if (versionString != null) {
							// Worked examples: "1.2.3" gives 1*100000000 + 2*10000000 + 3*10000 =
							// 120030000. With a two-digit middle part, "1.10.3" gives 100000000 +
							// 10*1000000 + 30000 = 110030000.
							String[] versionParts = versionString.split("\\.");
							len = versionParts.length;
							if (len > 0)
								version += (Integer.valueOf(versionParts[0]).intValue() * 100000000);
							if (len > 1) {
								if (versionParts[1].length() == 1) 
									version += Integer.valueOf(versionParts[1]).intValue() * 10000000; 
								else
									version += Integer.valueOf(versionParts[1]).intValue() * 1000000;
							}
							if (len > 2)
								version += Integer.valueOf(versionParts[2]).intValue() * 10000;
						}
						// Only a positive result is stored as TWGNMOAgentVersion. A zero result is
						// recomputed from the capability on every call.
						if (version > 0) {
							// save it before returning
							logger.log(Level.FINEST, "TWGNativeManagedObject.getAgentVer.Setting agent version for CAS to " + version);
							setAgentVer(version);
						} else {
							version = 0;
						}
					}
				}
			}
		}
		return version;
	}

	 private void setUnknownRecHashcode(byte[] unknown_rec_hashcode) {
		// Like the other setters here, a ResourceCollectionException is only logged, and the
		// caller sees no failure.
		try {
			Property new_prop = new Property("TWGNMOUnknownRecHashcode", unknown_rec_hashcode, 23);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setUnknownRecHashcode", "Error setting unknown_rec_hashcode", e);
			}
		}
	}
	
	/**
	 *
	 * @return the stored unknown record hashcode, or 16 zero bytes if none is stored
	 */
	 private byte[] getUnknownRecHashcode() {
		 byte[] unknown_rec_hashcode= {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		 Property unknown_rec_hashcodeProp = (Property)this.getPropertyInternal("TWGNMOUnknownRecHashcode");
		 if(unknown_rec_hashcodeProp != null) {
			 unknown_rec_hashcode = (byte[])unknown_rec_hashcodeProp.getValueObject();
		 }
		return unknown_rec_hashcode;
		}
	
	private void setBaseUniqueId(long base_unique_id) {
		try {
			Property new_prop = new Property("TWGNMOBaseUniqueID", Long.valueOf(base_unique_id), 8);
			new_prop.setHidden(true);
			this.setProperty(new_prop);

			long unique_id = UniqueID();
			// A stored base ID that differs from this object's UniqueID marks the object as
			// cloned. Its ID is then added to the static set shared by all instances.
			if (base_unique_id != unique_id) {
				TWGRas.debug(4L, "cloned ID=" + unique_id);
				cloned_obj_ids.InsertValue(unique_id);
		}
      
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setBaseUniqueId", "Error setting base unique id", e);
			}
		}
	}

	private long getBaseUniqueId() {
		Property prop = this.getPropertyInternal("TWGNMOBaseUniqueID");
		if (prop != null)
			return ((Long)prop.getValueObject()).longValue();
		// With no stored base ID, the object counts as its own base.
		return UniqueID();
	}

	private void setAgentDispVer(int agent_disp_ver) {
		try {
			Property new_prop = new Property("TWGNMOAgentDisplayVersion", Integer.valueOf(agent_disp_ver), 7);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgentDispVer", "Error setting agent display version", e);
			}
		}
	}
  
	private int getAgentDispVer() {
		Property prop = this.getPropertyInternal("TWGNMOAgentDisplayVersion");
		if (prop != null) {
			return ((Integer)prop.getValueObject()).intValue();
		} else {
			// Falls back to getAgentVer, which may compute the agent version from the CAS
			// capability and store it.
			return getAgentVer();
		}
	}
  
	private void setAgtProdId(byte agt_prod_id) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdId", Byte.valueOf(agt_prod_id), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdId", "Error setting agent product id", e);
			}
		}
	}
  
	private byte getAgtProdId() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdId");
		// A missing property reads as 0. The other product getters follow the same rule.
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}
  
  
	private void setAgtProdVer(byte agt_prod_ver) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdVersion", Byte.valueOf(agt_prod_ver), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdVer", "Error setting agent product version", e);
			}
		}
	}
  
	private byte getAgtProdVer() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdVersion");
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}
  
  
	private void setAgtProdFuncLvl(byte agt_prod_func_lvl) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdFuncLvl", Byte.valueOf(agt_prod_func_lvl), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdFuncLvl", "Error setting agent product function level", e);
			}
		}
	}
  
	private byte getAgtProdFuncLvl() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdFuncLvl");
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}

	private void setAgtProdOemId(byte agt_prod_oem_id) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdOemId", Byte.valueOf(agt_prod_oem_id), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdOemId", "Error setting agent product OEM id", e);
			}
		}
	}

	private byte getAgtProdOemId() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdOemId");
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}

	private void setNativeNodeList(IntKeyTable native_node_list) {
		logger.entering("TWGNativeManagedObject", "setNativeNodeList");
		synchronized(this.native_node_list_lock) {
      try {
      
        int[] keys = native_node_list.GetAllKeys();
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.oid " + (isValid() ? getObjectID() : "new TWGNMO"));
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.thread " + Thread.currentThread().getId());
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.key count " + keys.length);
        int len = 0;
        Map<Integer, SystemNodeItemData> snids = new HashMap<>();
        for (int key : keys) {
          SystemNodeItemData snid = (SystemNodeItemData)native_node_list.FindObject(key);
          if (snid == null) {
            logger.log(Level.SEVERE, "Found Null SNID for tag {0}", key);
            continue;
          }
          snid = (SystemNodeItemData)snid.Clone();
          snids.put(key, snid);
          // Each entry takes a 4-byte tag plus the SNID's own length, with the same true flag that
          // WriteSNID uses below, so the buffer is sized exactly. Null entries are skipped here
          // and never written, so the count and the writes stay in step.
          len += 4 + snid.GetSNIDLength(true);
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.key " + snid.toString());
        }
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.snid length " + len);
        byte[] native_node_list_buffer = new byte[len];
        int off = 0;
        for (Integer key : snids.keySet()) {
          IntelByteBuffer.WriteLONG(native_node_list_buffer, key, off + 0);
          SystemNodeItemData snid = snids.get(key);
          // WriteSNID returns the offset after the bytes it wrote, which chains the entries.
          // HashMap order does not matter because each entry carries its own tag.
          off = snid.WriteSNID(native_node_list_buffer, off + 4, true);
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.snid=" + snid.toString());
        }

        try {
          Property new_prop = new Property("TWGNMONativeNodesList", native_node_list_buffer, 23);
          new_prop.setHidden(true);
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.Calling setProperty");
          byte[] native_node_list_buffer2 = (byte[])new_prop.getValueObject();
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.Buffer size AFTER property creation " + native_node_list_buffer2.length);
          this.setProperty(new_prop);
        } catch(ResourceCollectionException e) {
          if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "TWGNativeManagedObject.setNativeNodeList", "Error setting native nodes list", e);
          }
        }
        // The cached list is replaced even when storing the property fails, because that failure
        // is caught and only logged above.
        this.native_node_list = native_node_list;
       } catch(Exception ex) {
        logger.log(Level.SEVERE, "TWGNativeManagedObject.setNativeNodeList EXCEPTION " + ex.toString());
        ex.printStackTrace();
      }
		}
		logger.exiting("TWGNativeManagedObject", "setNativeNodeList");
	}

	private IntKeyTable getNativeNodeList() {
		logger.entering("TWGNativeManagedObject", "getNativeNodeList");
		synchronized(this.native_node_list_lock) {
			if (this.native_node_list == null) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.getNativeNodeList initializing");
				Property prop = this.getPropertyInternal("TWGNMONativeNodesList");
				IntKeyTable native_nodes_list = new IntKeyTable();

				if (prop != null) {
					byte buffer[] = (byte[])prop.getValueObject();
					int off = 0;
					// Reads the layout written by setNativeNodeList: a 4-byte tag, then one SNID,
					// repeated until the buffer ends. ReadSNID returns the offset of the next
					// entry.
					while (off < buffer.length) {
						int tag = IntelByteBuffer.ReadLONG(buffer, off + 0);
						SystemNodeItemData snid = new SystemNodeItemData();
						off = snid.ReadSNID(buffer, off + 4, true);
						logger.log(Level.FINEST, "TWGNativeManagedObject.getNativeNodeList.Restore snid " + snid.Name() + ".snid=" + snid.toString());
						// Statuses are never taken from the stored bytes. A cloned object restores
						// every node with status 0, and any other object restores them with status
						// 2.
						if (isAClonedMO()) {
							// clear status on restore ...
							snid.SetStatus(0);
						} else {
							snid.SetStatus(2);
						}
						native_nodes_list.InsertObject(tag, snid);
					}
				}
				this.native_node_list = native_nodes_list;
			} else {
				logger.log(Level.FINEST, "TWGNativeManagedObject.getNativeNodeList returning cached list");
			}
		}
		logger.exiting("TWGNativeManagedObject", "getNativeNodeList");
		return this.native_node_list;
	}

	@Override
	protected void ProcessPropertyChange(Property updatedProp) {
		super.ProcessPropertyChange(updatedProp);
		if (updatedProp != null) {
			String propertyName = updatedProp.getName();
			// Only a change to "Ping" pushes new presence-check settings to the IPC nodes, and it
			// runs after the superclass has processed the change.
			if (propertyName.equals("Ping")) {
				adjustIpcPinger();
			}
		}
	}

	protected void adjustIpcPinger() {
		TWGRas.debug(4L, "In adjustIpcPinger");
		try {
				preGetResourceInstance();
				// getNativeNodeList and setNativeNodeList lock this same monitor. Java monitors
				// are reentrant, so the nested calls do not block, and the list cannot be swapped
				// between reading the tags and storing the list again.
				synchronized (native_node_list_lock) {
				IntKeyTable nativeNodeList = getNativeNodeList(); 
				int[] tags = nativeNodeList.GetAllKeys();
				int pingTime = -1;
				TWGRas.debug(4L, "Setting ping interval for IPC to " + pingTime + ", #tags = " + tags.length);
				for (int i = 0; i < tags.length; ++i) {
					// The SNID is looked up in the static common_node_list, not in this object's
					// native list. The native list only supplies the tags.
					SystemNodeItemData snid = (SystemNodeItemData)common_node_list.FindObject(tags[i]);
					snid.SetPresCheckInterval(pingTime);
					try {
						SendChangeSystemCommand(snid, tags[i], true);
					} catch(ServiceNodeException snx) {
						TWGRas.error(4L, "ServiceNode error in native managed object", snx);
					}  catch(InterruptedException ix) {
						TWGRas.debug(4L, "interrupted in native managed object", ix);
					}
				}
				// Stores the native list again as a serialized property after the commands are
				// sent.
				setNativeNodeList(nativeNodeList);
			}
		} finally {
			// Paired with preGetResourceInstance above, so it runs even when the loop throws.
			postGetResourceInstance();
		}
	}

	
	/**
	 * This flag is written only by setIPCAccessDenied, and only when a matching SAP is found.
	 * Otherwise it keeps its previous value.
	 */
	private boolean accessStateChanged = false;
	private Object accessStateChangeLock = new Object();

	/**
	 * Locks or unlocks the IPC service access point whose access info begins with the given path
	 * and updates the access state of this endpoint.
	 * @param path
	 * @param flg true to lock, false to unlock
	 */
	public void setIPCAccessDenied(String path, boolean flg) {
		if (path == null) return; 
		
		synchronized (accessStateChangeLock) {
				
			logger.log(Level.FINEST, "TWGNativeManagedObject.setIPCAccessDenied.Flag is " + flg);
			ResourceInstance sap = null;
			Collection<ResourceInstance> rsaps = getServiceAccessPoints("IPC");
			path = ("ipc://"+path).toUpperCase();
			for (ResourceInstance rsap : rsaps) {
				Property p = rsap.getProperty("AccessInfo");
				if (p==null) continue;
				String s = (String)p.getValue();
				if (s!=null&&s.toUpperCase().startsWith(path)) {
					sap = rsap;
					break;
				}
			}
			if(sap != null) {
				String rsapState;
	
				if (flg)
					rsapState = "Locked";
				else
					rsapState = "Unlocked";
	
				try {
					// The SAP's new state is set and pushed to the cache before the endpoint state
					// is recomputed from rsaps, so the recomputed value includes this change.
					sap.setProperty(new AccessStateProperty(rsapState, Locale.getDefault()));
					BaseResourceCachingService.getInstance().changeResource(sap);
				} catch (ResourceCollectionException rcx) {
					TWGRas.error(4L, "Exception while trying to create an AccessStateProperty", rcx);
				} catch (ResourceCachingException cx) {
					TWGRas.error(4L, "Exception while trying to update a SAP resource", cx);
				}
	
				// When the endpoint has no AccessState property, the old state counts as
				// "Unknown", so any computed state is reported as a change.
				String oldMEPAccessState = "Unknown";
				{ // Get the original access state
					Property prop = this.getProperty("AccessState", null);
					if (prop!=null) { 
						oldMEPAccessState = (String)prop.getValueObject();
					}
				}
				String mepAccessState = DefaultSAPManageableEndpoint.updateMEPAccessState(this, rsaps);
				
				if (!oldMEPAccessState.equals(mepAccessState)) {
					logger.log(Level.FINEST, "TWGNativeManagedObject.setIPCAccessDenied.NMO Access State changed");
					accessStateChanged = true;
				} else {
					logger.log(Level.FINEST, "TWGNativeManagedObject.setIPCAccessDenied.NMO Access State did not change");
					accessStateChanged = false;
				}
				// The endpoint is marked access-denied only when the combined state is "Locked",
				// compared without regard to case.
				super.setAccessDenied("Locked".equalsIgnoreCase(mepAccessState));
			}
		}
	}
	
	/**
	 * Helper method to be used to get a CTS service object
	 * @return an ICTS object (null if no CTS service found).
	 */
	private ICTS getCTSService() {
		// The service is cached in a static field once found and shared by all instances. A failed
		// lookup leaves the field null and is tried again on the next call.
		if(ctsService==null) {
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			if(ctx!=null) {
				ServiceReference serviceRef = ctx.getServiceReference(ICTS.class.getName());
				if(serviceRef!=null) {
        				ctsService = (ICTS)ctx.getService(serviceRef);
				}
			}
		}
		return ctsService;
	}
	
	/**
	 * Method used to create CTS entries for the managed object.
	 */
	public void addCredential(String accessInfo, String userPrincipal, ICredential credential) {
		if ((userPrincipal == null) || (credential == null) || (credential.getCredential() == null)) {
			logger.log(Level.SEVERE, "Attempting to set a credential that contains null members");
			return;
		}

		// figure out which credential we're dealing with
		int credentialType = credential.getCredentialType();
		// Only credential type 1 creates CTS entries. Any other type is logged and ignored.
		if (credentialType == 1) {
			try {
				ICTS ctsService = this.getCTSService();

				// the access info is used as the registry URL
                                String registryURL = accessInfo;

				// Create the auth registry for this URL
				logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
				// The access info serves as both the registry URL and the target service, and
				// removeAllCredentials looks entries up by it.
				String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, "rsa_auth_registry");
				
				// Associate the target service to the registry
				ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
				logger.log(Level.FINEST, "Successfully created auth registry " + registryID);

				// Add a couple identities
				logger.log(Level.FINEST, "Creating credential and identity for " + userPrincipal);
				// The source identity is the generic "any_authenticated_user" and the target is
				// the given principal. Both live in the new registry and are linked by a "DEFAULT"
				// mapping.
				String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
				String targetIdentityId = ctsService.addIdentity(userPrincipal, credential, registryID);
				logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);

				// Add a mapping between the identities
				logger.log(Level.FINEST, "Creating mapping for " + userPrincipal);
				String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), ctsService.getIdentityById(targetIdentityId), accessInfo, "DEFAULT");
				logger.log(Level.FINEST, "Successfully created mapping with ID: " + mappingID);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			logger.log(Level.WARNING, "Credential type is not supported: " + credentialType);
		}
	}

	/**
	 * Method used to remove CTS entries for the managed object.
	 */	
	public void removeAllCredentials(String accessInfo)  {
		logger.log(Level.FINEST, "Removing CTS credentials for " + accessInfo);

		 //We need to get the mappings and see if they are for our accessInfo
		 //and if so, then remove the targetID
		String registryID = null;
		String targetID = null;
		String sourceID;
		boolean dontDelete = false;
		IIdentity targetIdentity;
		IMapping mapping;
		
		try {
			
			ICTS ctsService = this.getCTSService();

			// The lookup uses the same source name and mapping type that addCredential creates, so
			// only those mappings are found.
			List<IMapping> mappings = ctsService.getMapping("any_authenticated_user", accessInfo, "DEFAULT");
			if (mappings!=null)
				for (Iterator j = mappings.iterator(); j.hasNext();) {
					mapping = (IMapping)j.next();
					sourceID = mapping.getSourceUserIdentity().getIdentityId();
					targetIdentity = mapping.getTargetUserIdentity();

					if(targetIdentity != null) {
						targetID = targetIdentity.getIdentityId();
						IAuthRegistry reg = targetIdentity.getAuthRegistry();
						if(reg != null) {
							registryID = reg.getRegistryId();
							IAuthRegistry areg = ctsService.getAuthRegistryById(registryID);
							List<IIdentity> allIdentities = areg.getAllIdentities();
							// If the registry holds more than two identities, only disassociate it and keep it
							if(allIdentities.size() > 2) {
								logger.log(Level.FINEST, "Disassociating target service from registry ID " + registryID);
								ctsService.disAssociateTargetServiceFromAuthRegistry(accessInfo, registryID);
								dontDelete = true;
							}
						}
					}
					
					// Delete mapping (passing in mapping id)
					logger.log(Level.FINEST, "Removing mapping ID " + mapping.getMappingId());
					// The mapping is removed before the identities it refers to.
					ctsService.removeMapping(mapping.getMappingId());
	
					// delete source identity
					logger.log(Level.FINEST, "Removing source ID " + sourceID);
					ctsService.removeIdentity(sourceID);
	
					// delete target identity
					logger.log(Level.FINEST, "Removing target ID " + targetID);
					ctsService.removeIdentity(targetID);
	
					// Delete auth registry
					if(!dontDelete) {
						logger.log(Level.FINEST, "Removing authentication registry ID " + registryID);
						ctsService.removeAuthRegistry(registryID);
					}
					
				}
		} catch(Exception e) {
			// Any failure stops the removal at that point, and the exception is only logged.
			logger.throwing("com.syrerio.twg.engine.TWGNativeManagedObject", "removeCTSEntries", e);
		}
	}

}
