package com.ibm.usmi.kernel.osmepIpChangeNotification.extension;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to implement the interface for server IP change for OS MEP. It removes the existing subscription based
 * on the given IPs and adds new subscription. It verifies the protocol and based on the protocol it will take action
 * relavant to the protocol. 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class OSMepNotifier implements INotifyMEPMgmtServerIPChange {

	private static final String LOGGER_PACKAGE = OSMepNotifier.class.getPackage().getName();
    private static Logger logger =  Logger.getLogger(LOGGER_PACKAGE);
    private static final String CLASSNAME = OSMepNotifier.class.getName();
    
    private static final String OSMEP_MCTYPE = "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory";
    
    /**
     * Updates the new server IP's into the given OS MEP. It removes the existing subscription and adds new subscription
     * based on the IPs and on the protocols. 
     */
	@Override
	public ResultStatus updateNewServerIP(IManageableEndpoint mep, String[] oldIP){
		
		String methodName =  "updateNewServerIP";
        logger.entering(CLASSNAME, "updateNewServerIP");
        String resourceType = mep.getResourceType();
		String mcType =mep.getManageableComponentType();
		

		if(!(resourceType.equals("OperatingSystem"))||!(mcType.equals(OSMEP_MCTYPE))){
			logger.logp(Level.FINE,CLASSNAME, "updateNewServerIP", "This implementation does not support the input resource type and component type");
			return ResultStatus.NOTSUPPORTED; 
		}
		
		Property protocolProperty = mep.getProperty("Protocols", ThreadContextService.getLocale());
		String protocolValue = protocolProperty.getDisplayValue();
		if(protocolValue == null){
			logger.logp(Level.FINEST, CLASSNAME, "updateNewServerIP", "Protocol is not set");
			return ResultStatus.NOTSUPPORTED;
		}

		if(protocolValue.contains("IPC")){
			logger.logp(Level.FINEST,CLASSNAME, "updateNewServerIP","endpoint is IPC agent, no need to update");
			return ResultStatus.SUCCESS;
		}else if(protocolValue.contains("CAS")){
			logger.logp(Level.FINEST,CLASSNAME, "updateNewServerIP","CAS agents are not handled by this class, It is handled under separate class");
			return ResultStatus.NOTSUPPORTED;
		}else if(protocolValue.contains("CIM")){
			List<String> cimAccessInfos = getCIMAccessInfos(mep); //this method gets the list of accessinfo
			ResultStatus removeResult = ResultStatus.FAILURE;
			ResultStatus createResult = ResultStatus.FAILURE;
			for(String cimAccessInfo : cimAccessInfos){
				logger.logp(Level.FINEST,CLASSNAME, "updateNewServerIP","OS MEP has CIM protocol, need to remove the old CIM subscription");
				logger.logp(Level.FINEST, CLASSNAME, "updateNewServerIP", "AccessInfo used to remove the old CIM subscription: " + cimAccessInfo);
				removeResult = removeOldSubscriptions(cimAccessInfo);// this method removes the subscriptions from managemenet server
				if(removeResult.equals(ResultStatus.SUCCESS)){
					logger.logp(Level.FINEST,CLASSNAME, "updateNewServerIP","OS MEP has CIM protocol, need to create the new CIM subscription");
					logger.logp(Level.FINEST, CLASSNAME, "updateNewServerIP", "AccessInfo used to create the new CIM subscription: " + cimAccessInfo);
					createResult = createNewSubscriptions(cimAccessInfo); // this method creates new subscription for a given accessInfo
					break;
				}
			}
			if(!createResult.equals(ResultStatus.SUCCESS)){
				for(String cimAccessInfo : cimAccessInfos){
					logger.logp(Level.FINEST,CLASSNAME, "updateNewServerIP","OS MEP has CIM protocol, need to create the new CIM subscription");
					logger.logp(Level.FINEST, CLASSNAME, "updateNewServerIP", "AccessInfo used to create the new CIM subscription: " + cimAccessInfo);
					createResult = createNewSubscriptions(cimAccessInfo);// this method creates new subscription based on a given accessInfo
					if(createResult.equals(ResultStatus.SUCCESS)){
						break;
					}
				}
				if(!createResult.equals(ResultStatus.SUCCESS)){
					return ResultStatus.FAILURE;
				}
			}
		}
		return ResultStatus.SUCCESS;
	}
	
	/**
	 * this method returns the list of accessinfo based on the CIM protocol
	 * @param mep the OS endpoint
	 * @return the CIM access infos of the endpoint, or ones built from its IPv4 addresses
	 */
	private List<String> getCIMAccessInfos(IManageableEndpoint mep){
		
		String methodName =  "getCIMAccessInfos";
        logger.entering(CLASSNAME, "getCIMAccessInfos");
        
		ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		List <String>  accessInfos  = new ArrayList <String> ();
		try {
			ResourceInstance[] relatedResources = resourceCachingService.
					getRelatedResources(new ResourceReference(null, mep.getGUID(), mep.getResourceType()), 
									   "accessedVia", "RemoteServiceAccessPoint");
			for(ResourceInstance ri : relatedResources){
				Property accessType = ri.getProperty("AccessType");
				if(null != accessType && accessType.getValue().contains("CIM")){
					accessInfos.add(ri.getProperty("AccessInfo").getValue());
				}
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "getCIMAccessInfos", "Exception while fetching accessInfo", e);
		}
		
		if(accessInfos.isEmpty()){
			Property ipProperty = mep.getProperty("IPv4Address", ThreadContextService.getLocale());
			String ips = ipProperty == null ? null : ipProperty.getDisplayValue();
			String[] splitIP = ips == null ? new String[0] : ips.split(",");
			
			for(String ip : splitIP){
				accessInfos.add("https://" + ip.trim() + ":5989/");
			}
		}
		
		logger.exiting(CLASSNAME, "getCIMAccessInfos");		
		return accessInfos;
	}
	
	/**
	 * this method removes the existing subscriptions for the given accessInfo in all namespaces.
	 * @param accessInfo the access info of the endpoint
	 * @return SUCCESS if the subscriptions were removed, FAILURE otherwise
	 */
	private ResultStatus removeOldSubscriptions(String accessInfo){
		
		String methodName = "removeOldSubscriptions";
		logger.entering(CLASSNAME, "removeOldSubscriptions");
		
		try{
			logger.logp(Level.FINER, CLASSNAME, "removeOldSubscriptions", "Removing old subscriptions by accessInfo: " +accessInfo);
			
			if(!CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo)){
				logger.logp(Level.FINER, CLASSNAME, "removeOldSubscriptions", "Fail to remove subscriptions");
				return ResultStatus.FAILURE;
			}
			
		}catch(Exception e){
			logger.logp(Level.SEVERE, CLASSNAME, "removeOldSubscriptions", "Exception occured while removing subscriptions");
			e.printStackTrace();
			return ResultStatus.FAILURE;
		}
		return ResultStatus.SUCCESS;
	}

	/**
	 * this method creates new subscription for the given accessinfo in all namespaces.
	 * @param accessInfo the access info of the endpoint
	 * @return SUCCESS if the subscriptions were created, FAILURE otherwise
	 */
	private ResultStatus createNewSubscriptions(String accessInfo){
		
		String methodName = "createNewSubscriptions";
		logger.entering(CLASSNAME, "createNewSubscriptions");
		
		try{
			logger.logp(Level.FINEST, CLASSNAME, "createNewSubscriptions", "Creating new subscriptions with accessInfo: " +accessInfo);
			
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
			
		}catch(Exception e){
			logger.logp(Level.SEVERE, CLASSNAME, "createNewSubscriptions", "Exception occured while creating subscriptions");
			e.printStackTrace();
			return ResultStatus.FAILURE;
		}
		return ResultStatus.SUCCESS;
	}	
}
