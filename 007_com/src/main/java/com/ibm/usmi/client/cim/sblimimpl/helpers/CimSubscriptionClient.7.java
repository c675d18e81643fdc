package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class CimSubscriptionClient {
	
	/** Logger for this class */
	private static final Logger logger =
		Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl.helpers");
	
	public static ExecutorService cimSubscriptionThreadPool = Executors.newFixedThreadPool(5,new NamedThreadFactory("CimSubscriptionClientThreadPool"));
	
	public static void resetNamespaces(String accessInfo){
		String sourceMethod = "resetNamespaces";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "resetNamespaces", accessInfo);
		}
		
		ResourceInstance rsap = getRSAPByAccessInfo(accessInfo);
		
		if (rsap == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "CimSubscriptionClient", "resetNamespaces", 
					"Resource Instance with the AccessInfo {0} was not found",
					accessInfo);
			}
			return;
		}
		
		try {		
			rsap.setProperty(new Property("SubscribedNamespace", new String[0], 20));
			rsap.setProperty(new Property("NoSubNamespace", new String[0], 20));
			rsap.setProperty(new Property("SubscribedDestination", new String(), 1));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
			logger.log(Level.FINEST, "resetNamespaces:  remove properties");
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "resetNamespaces", 
						"Got exception when set "+rsap+" for "+accessInfo,e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "resetNamespaces", 
						"Got exception when set "+rsap+" for "+accessInfo,e);
			}
		}
	}
	
	private static String[] getNamspacesCreatedAlready(String accessInfo){
		String sourceMethod = "getNamspacesCreatedAlready";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "getNamspacesCreatedAlready", 
				new Object[]{accessInfo});
		}
		
		String[] namespaces_created_already = null;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "getNamspacesCreatedAlready", 
						"Got exception when get RemoteServiceAccessPoint by accessInfo:"+accessInfo,e);
			}
		}
		
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return null;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("SubscribedNamespace");
		if(prop!=null && prop.getValueObject()!=null){
				//Assuming the binding resource instance is singleton per access info
				namespaces_created_already = (String[])prop.getValueObject();
		}
		return namespaces_created_already;
	}
	
	private static void storeNamespace(String[] append_namespace,String nsProperty, String accessInfo){
		String sourceMethod = "storeNamespace";
		
		if(append_namespace==null||append_namespace.length<=0 || accessInfo==null){
			return;
		}
		
		HashSet<String> namespace_new = new HashSet<String>();
		boolean doUpdate = false;
		
		String[] namespaces_in_db = null;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "storeNamespace",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring,e);
			}
		}
		
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty(nsProperty);
		if(prop!=null && prop.getValueObject()!=null){
			// Assuming the binding resource instance is singleton per access info
			namespaces_in_db = (String[])prop.getValueObject();
		}
		
		if(namespaces_in_db != null && namespaces_in_db.length>0 ){
			for(int i=0; i<namespaces_in_db.length; i++){
				namespace_new.add(namespaces_in_db[i]);
			}
		}
		for(int i=0;i<append_namespace.length;i++){
			if(namespace_new.add(append_namespace[i])){
				doUpdate = true;
			}
		}
		
		if(doUpdate==false)
			return;
		
		String[] namespace_new_array = namespace_new.toArray(new String[0]);

		try{
			rsap.setProperty(new Property(nsProperty,namespace_new_array, 20));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
		}catch(ResourceCollectionException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "storeNamespace",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}catch(ResourceCachingException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "storeNamespace",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}
	}
	
	private static void purgeNamespace(String[] purge_namespace, String accessInfo){
		String sourceMethod = "purgeNamespace";
		
		if(purge_namespace==null || purge_namespace.length<=0 || accessInfo==null){
			return;
		}
		
		boolean doUpdate = false;
		String[] namespaces_in_db = null;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";

		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "purgeNamespace",
					"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}

		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("SubscribedNamespace");
		if(prop != null && prop.getValueObject()!=null){
			//Assuming the binding resource instance is singleton per access info
			namespaces_in_db = (String[])prop.getValueObject();
		}
		
		HashSet<String> namespace_new = new HashSet<String>();
		if(namespaces_in_db != null && namespaces_in_db.length >0 ){
			for(int i=0; i<namespaces_in_db.length; i++){
				namespace_new.add(namespaces_in_db[i]);
			}
			
			for(int i=0; i<purge_namespace.length; i++){
				if(namespace_new.contains(purge_namespace[i])){
					doUpdate = true;
					namespace_new.remove(purge_namespace[i]);
				}
			}
		}
		
		if(doUpdate == false)
			return;
		
		String[] namespace_new_array = namespace_new.toArray(new String[0]);
		
		try{
			rsap.setProperty(new Property("SubscribedNamespace",namespace_new_array,20));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
		}catch(ResourceCollectionException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "purgeNamespace",
					"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}catch(ResourceCachingException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "purgeNamespace",
					"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}
	}
	
	private static void purgeNamespace(String purge_namespace, String accessInfo){
		if(purge_namespace != null){
			String[] ns = new String[1];
			ns[0] = purge_namespace;
			purgeNamespace(ns, accessInfo);
		}
	}
	
	public static boolean isCIMRedirected(String accessInfo){
		String sourceMethod = "isCIMRedirected";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "isCIMRedirected", 
				new Object[]{accessInfo});
		}
		Boolean isRedirected = Boolean.FALSE;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "isCIMRedirected",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return false;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("CIMRedirected");
		if(prop!=null && prop.getValueObject()!=null){
				//Assuming the binding resource instance is singleton per access info
				isRedirected = (Boolean)prop.getValueObject();
		}
		return isRedirected;
	}
	
	public static void setCIMRedirected(String accessInfo){
		String sourceMethod = "setCIMRedirected";
		
		Boolean isCIMRedirected = null;
		if(accessInfo == null){
			return;
		}
		
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "setCIMRedirected",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}
		
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("CIMRedirected");
		if(prop!=null && prop.getValueObject()!=null){
				//Assuming the binding resource instance is singleton per access info
				isCIMRedirected = (Boolean)prop.getValueObject();
		}
		
		if(isCIMRedirected == null || isCIMRedirected == false){
			try {
				rsap.setProperty(new Property("CIMRedirected", Boolean.TRUE, 15));
				UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
			} catch (ResourceCollectionException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "CimSubscriptionClient", "setCIMRedirected",
							"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
				}
			} catch (ResourceCachingException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "CimSubscriptionClient", "setCIMRedirected",
							"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
				}
			}
		}
	}
	
	public static void removeCIMRedirected(String accessInfo){
		String sourceMethod = "removeCIMRedirected";
		if(accessInfo==null)
			return;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "removeCIMRedirected",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		
		ResourceInstance rsap = rsaps[0];
		try {
			//Assuming the binding resource instance is singleton per access info
			rsap.setProperty(new Property("CIMRedirected", null, 15));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "removeCIMRedirected",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "removeCIMRedirected",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}
	}

	public static void terminateThreadPool() {
		try {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool about to shutdown Thread Pool.");
			}
			cimSubscriptionThreadPool.shutdown();
			cimSubscriptionThreadPool.awaitTermination(300, TimeUnit.SECONDS);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool after calls to shutdown() and awaitTermination.");
			}
		} catch (InterruptedException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool Caught InterruptedException.");
			}
		} catch (IllegalMonitorStateException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool Caught IllegalMonitorState Exception.");
			}
		}
	}

	static void sendIndicationRegisterEvent(String accessInfo, boolean registerSuccess, String meID) {
		String sourceMethod = "sendIndicationRegisterEvent";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "sendIndicationRegisterEvent", 
				new Object[]{accessInfo, Boolean.valueOf(registerSuccess), meID});
		}
		logger.log(Level.FINEST, "Start sending cim indication register event.");
		
		// if the status is the same as previous one, don't need to send out the register event again
		if (!updatePreRegisterStatus(accessInfo, registerSuccess)) {
			logger.log(Level.INFO, "No need to send the register event agent becuase the status is the same as before");
			return;
		}
		
		Locale currentLocale=ThreadContextService.getLocale();
		if (currentLocale == null) {
			currentLocale = Locale.ENGLISH;
		}
		String sProductName = BrandingService.getInstance().getGlobalizedString(currentLocale, "SHORT_PRODUCT_NAME");
		String fProductName = BrandingService.getInstance().getGlobalizedString(currentLocale, "FULL_PRODUCT_NAME_CLI");
		String[] subsVars = { fProductName, sProductName };
		String textKey = "";
		if (registerSuccess) {
			textKey = "CIM_INDICATION_REGISTER_SUCCEED";
		} else {
			textKey = "CIM_INDICATION_REGISTER_FAIL";
		}

		long meidLong = getMEIDLong(accessInfo, meID);
		
		// don't need to send the register event if there is no meid
		if (meidLong == 0) {
			logger.log(Level.INFO, "Won't send out the register event because MEID is null");
			return;
		}
		
		//Create the event details to be passed to the usms kernel event creator
		List<USMSEventDetail> eventDetails = getEventDetails(accessInfo, String.valueOf(meidLong));
		sendIndicationRegisterEvent(registerSuccess, textKey, subsVars, meidLong, eventDetails);
		logger.log(Level.FINEST, "End of sending cim indication register event.");
	}

	private static long getMEIDLong(String accessInfo, String meID) {
		String sourceMethod = "getMEIDLong";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "getMEIDLong", 
				new Object[]{accessInfo, meID});
		}
		long meidLong = 0;
		//Set the meid for the event
		if (meID == null) {
			//Get the endpont for this resource.
			String[] UIDAndMEID = null;
			try {
				UIDAndMEID = getEndpointUIDAndMEID(accessInfo);
			} catch (ResourceCachingException e) {
				logger.log(Level.INFO, "Unable to get MEID because of ResourceCachingException");
			}
			if (UIDAndMEID != null && UIDAndMEID[1] != null) {
				meidLong = Long.valueOf(UIDAndMEID[1]);
			}
		} else {
			meidLong = Long.valueOf(meID);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("CimSubscriptionClient", "getMEIDLong", Long.valueOf(meidLong));
		}
		return meidLong;
	}

	private static List<USMSEventDetail> getEventDetails(String accessInfo, String meID) {
		String sourceMethod = "getEventDetails";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "getEventDetails", 
					new Object[]{accessInfo, meID});
		}
		List<USMSEventDetail> eventDetails = new ArrayList<USMSEventDetail>();
		eventDetails.add(new USMSEventDetail("AccessInfo",
				"AccessInfo", Locale.getDefault(), "AccessInfo",
				accessInfo));
		eventDetails.add(new USMSEventDetail("MEID",
				"MEID", Locale.getDefault(), "MEID",
				meID));
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("CimSubscriptionClient", "getEventDetails", eventDetails);
		}
		return eventDetails;
	}

	private static boolean updatePreRegisterStatus(String accessInfo, boolean registerSuccess) {
		String sourceMethod = "updatePreRegisterStatus";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "updatePreRegisterStatus", 
				new Object[]{accessInfo, Boolean.valueOf(registerSuccess)});
		}
		ResourceCachingService resourceService = UsmiCimClientPlugin.getResourceCachingService();
		if (resourceService == null) {
			logger.log(Level.FINE, "Fail to get resource caching service");
			return false;
		}
		String querystring = "AccessInfo" + "='" + accessInfo + "'";
		ResourceInstance[] rsaps = null;
		try {
			rsaps = resourceService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			logger.log(Level.FINE, "ResourceCachingException - unable to get RSAPs");
		}
		if ( rsaps == null || rsaps.length < 1 || rsaps[0] == null) {
			logger.log(Level.FINE, "Resource Instance with the AcessInfo was not found: {0}", accessInfo);
			return false;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("RegisterSuccess");
		try{
			if (prop == null) {
				prop = new Property("RegisterSuccess", Boolean.valueOf(registerSuccess), 15);
			} else {
				Boolean isPreRegisterSuccess = (Boolean) prop.getValueObject();
				if (isPreRegisterSuccess.booleanValue() == registerSuccess) {
					logger.log(Level.FINE, "No need to update the property RegisterSuccess for The RSAP");
					return false;
				}
				prop.setValueObject(Boolean.valueOf(registerSuccess));
			}
			rsap.setProperty(prop);
		} catch (ResourceCollectionException e) {
			logger.log(Level.FINE, "ResourceCollectionException - Unable to update the property RegisterSuccess");
			return true;
		}
		
		try{
			resourceService.changeResource(rsap);
		}catch(ResourceCachingException e){
			logger.log(Level.FINE, "ResourceCachingException - Unable to update the property RegisterSuccess");
			return true;
		}
		return true;
	}

}
