package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PowerPropertyCollector;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.ibm.usmi.systems.endpoint.CimHelper;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint implements TWGDistConfigAgentUpdate,
		LegacyCIMSessionContext, IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {

	/**
	 * Shared by all instances, so adding or removing an id affects every MEP.
	 */
	private static LongValueSet cloned_obj_ids = new LongValueSet();
	private boolean is_IPC_To_CAS_Upgrade = false;
	private boolean isCASMEP = false;
	/**
	 * Nonzero marks simulated agents. MTMS collection and all CIM work are then skipped.
	 */
	private static int isFakeAgents;

	/**
	 * Turns this MEP from an IPC agent into a CAS agent. The order matters: drop the credentials,
	 * tear down the native engine objects under the per-MEP lock, zero the agent version and
	 * product data, remove the old IPC SAP from the caching service, then clear the SAP cache. The
	 * ipcSAP must carry a SAPAccessInfo property.
	 */
	public void ipcToCASUpgrade(ResourceInstance ipcSAP) {
		is_IPC_To_CAS_Upgrade = true;
		String accessInfo= (String) ipcSAP.getProperty("SAPAccessInfo").getValueObject();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Start: {0}", accessInfo); //$NON-NLS-1$
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Removing credentials for: {0}", accessInfo); //$NON-NLS-1$			
		}
		this.removeAllCredentials(accessInfo);
		
		// Remove all engine objects, this makes it look like the MEP was removed.
		String id = getResourceReference().getResourceId();
		TWGNativeManagedObjectMorph mepMorph = TWGNativeManagedObjectMorph.getInstance();
		ReentrantLock mepLock = mepMorph.getMEPLock(id);
		try {
			mepLock.lock();
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Got lock: {0}", accessInfo); //$NON-NLS-1$			
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Simulating Destroy: {0}", accessInfo); //$NON-NLS-1$			
			}
			// Sends one async command per native node tag, so that the native side sees the MEP as
			// destroyed. A failed send is logged and the loop goes on with the next tag.
			int[] tags = getNativeNodeList().GetAllKeys();

			for (int i = 0; i < tags.length; i++) {
				Command cmd = new Command(7L);
				cmd.SetDestinationAddress("NetMgr");

				// Each command takes two 4-byte parameters written with IntelByteBuffer, in this
				// order: the node tag, then the group tag.
				byte ibuff[] = new byte[4];
				IntelByteBuffer.WriteLONG(ibuff, tags[i], 0);
				cmd.AttachInputParm(ibuff);

				ibuff = new byte[4];
				IntelByteBuffer.WriteLONG(ibuff, TWGNativeManagedObjectFactory.GetTWGGroupTag(), 0);
				cmd.AttachInputParm(ibuff);

				try {
					TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(cmd);
				} catch (ServiceNodeException snx) {
					logger.log(Level.SEVERE,"TWGNativeManagedObject.ipcToCASUpgrade.Exception sending service node command\n", snx); //$NON-NLS-1$
				} catch (InterruptedException ix) {
					logger.log(Level.SEVERE,"TWGNativeManagedObject.ipcToCASUpgrade.InterruptedException\n", ix); //$NON-NLS-1$
				}
			}
			long unique_id = UniqueID();
			// Only a cloned object, whose unique id differs from its base id, is dropped from the
			// shared cloned id set. The base object's entry stays.
			if (getBaseUniqueId() != unique_id) {
				// Only drop it from the list of cloned objects.
				cloned_obj_ids.RemoveValue(unique_id);
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Simulating Delete: {0}", accessInfo); //$NON-NLS-1$			
			}			
		} finally {
			mepLock.unlock();
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Returned lock: {0}", accessInfo); //$NON-NLS-1$			
			}			
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Resetting some db values: {0}", accessInfo); //$NON-NLS-1$			
		}
		this.setAgentVer(0);

		this.setAgentDispVer(0);
		
		// reset the agent product data
		byte invalidProdata = Integer.valueOf(0).byteValue();
		this.setAgtProdOemId(invalidProdata);
		this.setAgtProdVer(invalidProdata);
		this.setAgtProdId(invalidProdata);
		
		// delete the old ipc SAP from ResourcCaching service
		try {
			ResourceFilter srcFilter = new ResourceFilter("OperatingSystem");
			ResourceFilter tgtFilter = new ResourceFilter("RemoteServiceAccessPoint");
			
			tgtFilter.addResourceId(ipcSAP.getResourceId());
			
			RelationshipFilter filter = new RelationshipFilter("accessedVia");
			RelationshipListCriteria crit = new RelationshipListCriteria();

			filter.setSourceResourceFilter(srcFilter);
			filter.setTargetResourceFilter(tgtFilter);
			crit.addRelationshipFilter(filter);

			String mepGuid = this.getGUID();
			
			// With no GUID the source of a relationship cannot be matched, so the old IPC SAP and
			// its relationship are left in the cache.
			if (mepGuid != null) {
				RelationshipInstance[] relationshipInstances = BaseResourceCachingService.getInstance().getRelationships(crit);
				for ( RelationshipInstance relationshipInstance : relationshipInstances ) {
					if (mepGuid.equals(relationshipInstance.getSourceReference().getResourceId() ) )
					{
					  if (logger.isLoggable(Level.FINEST))
						{
						  logger.log(Level.FINEST, "TWGNativeManagedObject.ipcToCASUpgrade.Found relationship for IPC SAP to OS: {0}", //$NON-NLS-1$
								  relationshipInstance.getRelationshipId());
						}
					  if (logger.isLoggable(Level.FINEST))
						{
						  logger.log(Level.FINEST, "TWGNativeManagedObject.ipcToCASUpgrade..Removing IPC SAP relationship: {0}", //$NON-NLS-1$
								  relationshipInstance.getRelationshipId());
						}
						BaseResourceCachingService.getInstance().removeRelationship( relationshipInstance.getRelationshipId() );
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Removing IPC SAP: {0}",ipcSAP.getResourceId()); //$NON-NLS-1$
						}
						BaseResourceCachingService.getInstance().removeResource(ipcSAP.getResourceReference());
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Finished cleaning up IPC SAP");
						}
						// Only the first relationship from this MEP's OS is removed, together with
						// the SAP itself. Any further matches are left alone.
						break;
					}
				}
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE, "TWGNativeManagedObject","ipcToCASUpgrade", "Error deleting IPC SAP on upgrade to CAS ", e);
		}
		
		// ditch the cached SAPs so that the MEP picks up its SAPs again
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Invalidating SAP cache: {0}", accessInfo); //$NON-NLS-1$			
		}
		this.invalidateCachedSAPs();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Done: {0}", accessInfo); //$NON-NLS-1$
		}

	}

	public boolean isCASMEP() {
		
		// Only a true result is cached. While false, the protocols are checked again on each call,
		// so a CAS SAP added later is still detected. Protocol value 32 is what this method treats
		// as CAS.
		if(isCASMEP == false)
		{
			// Loop through and see if we have a CAS SAP
			int[] prots = getLegacyAgentProtocolsForSystemsMEP();
			for(int ii = 0; ii < prots.length;ii++){
				int prot = prots[ii];
				if(prot == 32){
					logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGNativeManagedObject", "isCASMEP",
							"It's CAS MEP ");
					isCASMEP = true;
					break;

				}
			}
		}
		return isCASMEP;
	}
	@Override
	public void updateAfterQuery(ArrayList<PropertyHintList> resultProps, List<ServiceAccessPointStatus> results,
			int overallResult)
	  {
	      if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "In TWGNMO.updateAfterQuery()");
	         
	      // For a CAS MEP whose result lists hold no updatable properties, only the superclass
	      // update runs. That path returns early and does not take the update write lock.
	      if (this.isCASMEP()) {
	   	   // For CAS agents, only update the status if no updatable properties were returned.
	           boolean isOpStatus = true;
	           for ( PropertyHintList props : resultProps ) {
	               if ( TWGNativeManagedObject.this.hasUpdatableProperties(props) == true ) {
	                   isOpStatus = false;
	                   break;
	               }
	           }

	           if ( isOpStatus == true ) {
	               super.updateAfterQuery(resultProps, results, overallResult);
	               return;
	           }
	      }
	      // Only the first property list is examined for OSType, Architecture, OID and
	      // SAPAccessInfo.
	      if (!resultProps.isEmpty()) {
		      boolean queriedMTMS = false;
		      PropertyHintList propertyList = resultProps.get(0);      
		      Integer osType = (Integer) propertyList.getAttributeValue("OSType");
		      if (osType == null) {
		    	  // If the OSType property was not returned by the query, get the
		    	  // previous value from this MEP's property.
		    	  Property osTypeProperty = getProperty("OSType", null);
		    	  osType = (osTypeProperty == null) ? null : (Integer) osTypeProperty.getValueObject();
		      }
		      if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "In TWGNMO.updateAfterQuery, osType={0}", osType);
		      // We only do the following for the IPC agent.
		      if (!(this.isCASMEP())) {
			      String archType = (String) propertyList.getAttributeValue("Architecture");
		    	  if (archType == null) {
			    	  // If the Architecture property was not returned by the query, get the
			    	  // previous value from this MEP's property.
		    		  Property archTypeProperty = getProperty("Architecture", null);
		    		  archType = (archTypeProperty == null) ? null : (String) archTypeProperty.getValue();
		    	  }
			      if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "In TWGNMO.updateAfterQuery, archType={0}", archType);
			      Property accessStateProperty = this.getProperty("AccessState", null);
			      // MTMS collection needs OSType, Architecture and an AccessState property. The
			      // state must also read "Unlocked", ignoring case, and the agent must not be
			      // simulated.
			      if (osType == null || archType == null || accessStateProperty == null) {
			    	  // Don't even bother attempting to find the MTMS
			      } else {
				      String accessState = accessStateProperty.getValue();
				      logger.log(Level.FINEST, "OSType is " + osType + ", AccessState is " + accessState + " for " + getObjectID());
				      if (osType == null || accessState == null || !accessState.equalsIgnoreCase("Unlocked")) {
				          logger.log(Level.INFO, "OSType was not set, or access state not UNLOCKED ({0})", accessState);
				      } else {
					      String accessInfo = (String) propertyList.getAttributeValue("SAPAccessInfo");
					      if ( accessInfo == null || isFakeAgents !=0) {
					    	  logger.log(Level.WARNING, "AccessInfo is null");
					      } else {
						      try {
						    	  logger.log(Level.FINEST, "Special case to collect MTMS for " + accessInfo);
						    	  PowerPropertyCollector.getMTMSByAccessInfo(accessInfo, osType, archType, propertyList);
						    	  queriedMTMS = true;
						    	  logger.log(Level.FINEST, "MTMS info: {0}", propertyList);
						      } catch(Exception e) {
						    	  logger.log(Level.SEVERE, "Could not collect MTMS for " + accessInfo, e);
						      }
					      }
				      }
			      }
		      }
			  if(!queriedMTMS){
				  PowerPropertyCollector.adjustProperties(propertyList);
			  }
	         
	          // With no known OSType, neither set of power options is updated.
	          if ( this.isCASMEP() && osType != null && OSTypeProperty.isWindows(osType) ) {
	              updatePowerOptionsForWindows();
	          } else if ( this.isCASMEP() && osType != null && !OSTypeProperty.isWindows(osType) ) {
	              updatePowerOptionsForNonWindows();
	          }
	      } //resultsProps not empty
	       
	      // Runs for every query, including one with an empty result list. The steps after it need
	      // at least one property list.
	      try {
	          getUpdateLock().writeLock().lock();
	        super.updateAfterQuery(resultProps, results, overallResult);

	      } finally {
	          getUpdateLock().writeLock().unlock();
	      }
	      
	      if (resultProps.isEmpty()) return;

		// 5 and 6: access medium available, access medium data changed
		if ( overallResult == 5 ||
             overallResult == 6 )
        { 
            TWGRas.debug(4L, "TWGNativeManagedObject.Query.succeeded, " +
            						 "setting Cim stuff."); //$NON-NLS-1$            
            PropertyHintList propertyList = resultProps.get(0);
            Long mepOID = (Long) propertyList.getAttributeValue("OID") ;
            logger.log(Level.FINEST, "MEP OID is {0}", mepOID);
            }

	       logger.log(Level.FINEST, "Done TWGNMO.updateAfterQuery()");

	}

	

	@Override
	protected void updateCIMRelatedStuff(Collection<PropertyHintList> results) {
		// Skip the cim related stuff if it's simulated agent
		if ( isFakeAgents !=0 ) {
			if ( logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,
						"TWGNMO.updateCIMRelatedStuff() is simulated agent for OID: {0}, ignore to update CIM related stuff", Long.valueOf(getObjectID())); //$NON-NLS-1$
			}
			return;
		}

		// Only skip it if it's IPC agent and it hit access denied error
		if ( (!isCASMEP()) && isAccessDenied() ) {
			if ( logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,
						"TWGNMO.updateCIMRelatedStuff(), it's IPC agent and it's locked for OID: {0}, ignore to update cim related stuff", Long.valueOf(getObjectID())); //$NON-NLS-1$
			}
			return;			
		}
		super.updateCIMRelatedStuff(results);
		
	}
	
	
	private void doCIMStuffInQuery(PropertyHintList propertyList) {
		
		String accessInfo= (String) propertyList.getAttributeValue("SAPAccessInfo");
		if ( logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "doCIMStuffInQuery().SAP access info is {0}", accessInfo); //$NON-NLS-1$
		Boolean is_create_cimsubs = (Boolean) propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
		Boolean is_create_cimcaps = (Boolean) propertyList.getAttributeValue("CREATE_CIM_CAPABLITIES");
		
		boolean createSubs = false;
		boolean createCaps = false;
		boolean isConformsDMTFStandard = false;
		
		try {
			// CIM work is done only with an access info, no access denial and no simulated agents.
			if ( null != accessInfo && !isAccessDenied() && (isFakeAgents==0) ) {
				// Handle CIM subs and CIM CAPs
				if ( null != is_create_cimsubs && is_create_cimsubs.equals(Boolean.FALSE) ) {
					propertyList.addAttribute( "CREATED_CIM_SUBSCRIPTIONS", new PropertyHintList.AttributeHint( 15, Boolean.FALSE, null) );
				}
				else {
					createSubs = true;
				}

				if ( null != is_create_cimcaps && is_create_cimcaps.equals(Boolean.FALSE) ) {
					propertyList.addAttribute( "CREATED_CIM_CAPABLITIES", new PropertyHintList.AttributeHint( 15, Boolean.FALSE, null) );
				}
				else {
					createCaps = true;
					// query if profile instances are conformed to DMTF standard or not.
					Boolean isConformingDMTFStandard = (Boolean) propertyList.getAttributeValue("Is_Conforms_DMTF_Profiles_Standard");
					if (null != isConformingDMTFStandard && isConformingDMTFStandard == true ) {
						isConformsDMTFStandard = true;
					}
					
				}
				
				if ( createSubs || createCaps ) {
					String oid = null;
					Long mepOID = (Long) propertyList.getAttributeValue("OID") ;
					logger.log(Level.FINEST, "MEP OID is " + mepOID);
		            // A missing OID gives the string "null" here.
		            oid = mepOID + "";
					CimHelper.processCIMActions2(oid, accessInfo, null, createSubs, createCaps, isConformsDMTFStandard, true);
				}
			}
		}
		catch (Exception e) {
			if ( logger.isLoggable(Level.FINEST)) {
				logger.log(Level.SEVERE, "Failed to handle cim stuff in lite query", e ); //$NON-NLS-1$
			}
		}
		
	}


	@Override
	protected void updateMEPModel(PropertyHintList propertyList)
	{
		// The superclass model update runs first, so the CAS capability and service request steps
		// see the updated model.
		super.updateMEPModel(propertyList);

		String accessInfo = (String) propertyList.getAttributeValue("SAPAccessInfo");
		Boolean isCASAsyncPing = (Boolean) propertyList.getAttributeValue("IS_CAS_ASYNC_PING");
		
		// Handle CAS async ping: update the subagent capabilities and start a service request
		if ( isCASAsyncPing != null && isCASAsyncPing ) {
			updateCASSubagentCapability(propertyList, accessInfo);
			startServiceRequestForCAS(propertyList, accessInfo);
		}
		else {
            logger.log(Level.FINEST, "Not CAS async ping for SAP access info {0}", accessInfo ); //$NON-NLS-1$
    	}
		
	}

	// Capability helper does the CAS specific stuff for update capabilities
	protected void updateCASSubagentCapability(PropertyHintList propertyList, String accessInfo)
	{
        if ( logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "updateCASSubagentCapability() access info is {0}", accessInfo); //$NON-NLS-1$
        }
        
        // No bundle_data key returns early with a log. A key holding null or an empty array
        // silently changes nothing.
        if (propertyList.contains("bundle_data") == false) {
        	logger.log(Level.FINEST, "No bundle data was returned for access info  {0}, do not update CAS Subagent Capability", accessInfo); //$NON-NLS-1$
        	return;
        }

        String[] casBundles = (String[]) propertyList.getAttributeValue("bundle_data");
        
        if (casBundles != null && casBundles.length > 0) {
        	
        	// A fixed-size list backed by the array, so the helper cannot add to it or remove from
        	// it.
        	List<String>casBundlesList = Arrays.asList(casBundles);
        	
        	// Pass in a list of cas bundle name strings to the capability helper
        	CapabilityHelper.handleCapabilityForCASSubAgents(this, casBundlesList, true);
        	
        	logger.log(Level.FINEST, "updating CAS Subagent Capabilities for SAP access info {0}", accessInfo); //$NON-NLS-1$
        }
	}

	protected void startServiceRequestForCAS(PropertyHintList propertyList, String accessInfo)
	{
		final String METHODNAME = "startServiceRequestForCAS"; //$NON-NLS-1$
		logger.entering(TWGNativeManagedObject.class.getName(), METHODNAME);

        if (logger.isLoggable(Level.FINEST))
        {
        	logger.entering(TWGNativeManagedObject.class.getName(), METHODNAME + ". access Info =" + accessInfo );
        }

		startServiceRequest(true);

		logger.exiting(TWGNativeManagedObject.class.getName(), METHODNAME);
	}
	

	/**
	 * Reads the IPC transport protocol names by reflection, so this class carries no compile-time
	 * link to the IPC transport. Never returns null. On any failure, linkage errors included, it
	 * returns whatever names were gathered up to that point, which may be none.
	 */
	private Set<String> getIPCOverCASProtocols(String accessInfo)
	{
		final String METHODNAME = "getIPCOverCASProtocols"; //$NON-NLS-1$
		Set<String> protocols = new HashSet<String>();
		try
		{
			// the IPC transport classes are looked up by reflection
			Class netClass = Class.forName("com.ibm.usmi.client.ipc.USMIIPCTransport"); //$NON-NLS-1$
			Method mthdGetNet = netClass.getMethod("getSharedTransport"); //$NON-NLS-1$
			Object net = mthdGetNet.invoke(null);
			Method mthdGetProtocols = netClass.getMethod("getProtocols"); //$NON-NLS-1$
			Enumeration netProtocols = (Enumeration) mthdGetProtocols.invoke(net);
			Class protocolsClass = Class.forName("com.ibm.usmi.client.ipc.USMIIPCTransportProtocol"); //$NON-NLS-1$
			Method mthdGetName = protocolsClass.getMethod("getName"); //$NON-NLS-1$
			while (netProtocols.hasMoreElements())
			{
				Object netProtocol = netProtocols.nextElement();
				String name = (String) mthdGetName.invoke(netProtocol);
				protocols.add(name);
			}

		}
		catch (ClassNotFoundException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (SecurityException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (NoSuchMethodException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (IllegalArgumentException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (IllegalAccessException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (InvocationTargetException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		// also catches errors such as NoClassDefFoundError
		catch(Throwable t){
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, t); //$NON-NLS-1$
		}
		
		return protocols;
	}

	@Override
	public String getContext() {
		  // Only the first SNMP SAP is consulted. Without a CommunityOrProfileName property,
		  // "public" is returned.
		  List<ResourceInstance> saps = getServiceAccessPoints("SNMP");
		  if (!saps.isEmpty()) {
		    Property versionProp = saps.get(0).getProperty("CommunityOrProfileName");
		    if (versionProp != null) {
		      return versionProp.getValue();
		    }
		  }
		  if (logger.isLoggable(Level.WARNING))
		  {
		    logger.logp(Level.WARNING, TWGNativeManagedObject.class.getName(), 
		    "getContext", "Could not get device data from snmp sap, returning default value for context");
		  }
		  
		  return "public";
	}

	@Override
	public int getVersion() {
		  // Only the first SNMP SAP is consulted. An Integer or a numeric String is used as is.
		  List<ResourceInstance> saps = getServiceAccessPoints("SNMP");
		    if (!saps.isEmpty()) {
		        Property versionProp = saps.get(0).getProperty("Version");
		        if (versionProp != null) {
		          if (versionProp.getValueObject() instanceof Integer)
		          {
		            return ((Integer)versionProp.getValueObject()).intValue();
		          }
		      	  if (versionProp.getValueObject() instanceof String)
		          {
		    	      try{
		    	    	  Integer i = new Integer((String)versionProp.getValueObject());
		    	    	  return i.intValue();
		    	      }
		    	      catch(NumberFormatException nfe)
		    	      {
		    	    	  // An unparsable string yields version 1 without the warning logged
		    	    	  // below.
		    	    	  return 1;
		    	      }		            
		          }
		        }
		      }
		      if (logger.isLoggable(Level.WARNING))
		      {
		        logger.logp(Level.WARNING, TWGNativeManagedObject.class.getName(), 
		        "getVersion", "Could not get device data from snmp sap, returning default value for version");
		      }
		      // Also reached when the Version value is neither an Integer nor a String.
		      return 1;
	}

	/**
	 * Stored as a hidden property with type code 7. A failure is logged and the previous value
	 * stays.
	 */
	private void setAgentType(int agent_type)
	{
	    try
	    {
	        Property agentTypeProp = new Property("TWGNMOAgentType", Integer.valueOf(agent_type), 7);
	        agentTypeProp.setHidden(true);
	        setProperty(agentTypeProp);
	    }
	    catch (ResourceCollectionException e)
	    {
	        if (logger.isLoggable(Level.SEVERE))
	        {
	            logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), 
	            		"setAgentType", 
	                "Error setting agent type", e);
	        }
	    }
	}

	/**
	 * Returns 0 when the property has never been set.
	 */
	private int getAgentType()
	{
	        Property agentTypeProp = this.getPropertyInternal("TWGNMOAgentType");
	        if (agentTypeProp != null)
	        {
	          return ((Integer) agentTypeProp.getValueObject()).intValue();
	        }
	      return 0;
	}    
	  
	/**
	 * Same storage as setAgentType. The upgrade passes 0 to clear the version.
	 */
	private void setAgentVer(int agent_ver)
	{
	    try
	    {

	        Property agentVerProp = new Property("TWGNMOAgentVersion", Integer.valueOf(agent_ver), 7);
	        agentVerProp.setHidden(true);
	        setProperty(agentVerProp);
	    }
	    catch (ResourceCollectionException e)
	    {
	        if (logger.isLoggable(Level.SEVERE))
	        {
	            logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), 
	            		"setAgentVer", 
	                "Error setting agent version", e);
	        }
	    }
	}

}
