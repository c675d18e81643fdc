package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.active.model.ActiveAlertsCollection;
import com.ibm.usmi.console.activeAlerts.active.model.NextGenActiveAlertsCollection;
import com.ibm.usmi.console.activeAlerts.active.model.SystemStatusPodCollection;
import com.ibm.usmi.console.activeAlerts.ignored.model.IgnoredAlertsCollection;
import com.ibm.usmi.console.activeAlerts.ignored.model.NextGenIgnoredAlertsCollection;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.security.IPermission;

/**
 * ActiveAlertsExtension creates the collections requested. There are 'Active Alerts' collections
 * and 'Ignored Alerts' collections
 */
@Copyright(
	"\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ActiveAlertsExtension extends NavModelExtensionAdapter 
{
	/**
	 * Array of collection id's for which this extension will be responsible for
	 */
	private static final String[] COLLECTION_IDS = 
		{ActiveAlertsConstants.ACTIVE_HOME,
		 ActiveAlertsConstants.IGNORED_HOME,
		 ActiveAlertsConstants.SYSTEM_HEALTH_HOME,
		 ActiveAlertsConstants.SYSTEM_STATUSPOD_HOME
		 };
	
	public ActiveAlertsExtension()
	{
	}
	
	/**
	 * Returns list of collection id's for which this extension is handling
	 */
	public String[] getCollectionIds() {return COLLECTION_IDS;}
	
	
	/**
	 * Creates the requested collection type
	 * 		{@link ActiveAlertsConstants#ACTIVE_HOME} - Active Alerts 
	 * 		{@link ActiveAlertsConstants#IGNORED_HOME} - Ignored Alerts 
	 * 
	 * The collection will be placed in the navigator tree browser. 
	 */
	public INavCollection getCollection(String collectionId, String[] parms) throws NavException
	{
		// Read once per call. It picks NextGen or legacy collections for the active and ignored
		// ids only. System health and status pod ignore it.
		boolean isRest = UsmcUtils.isRest();
		
		// A null collectionId throws NullPointerException here, before any branch is taken.
		if (collectionId.equals(ActiveAlertsConstants.ACTIVE_HOME))
		{
			//check if collection should show status entries for only some layers/ltpars
        	boolean found = false;
        	// parms must not be null, and neither may its elements. An empty array leaves found
        	// false and yields the unfiltered collection. A matching prefix whose text contains
        	// "undefined" anywhere, such as "CATEGORY=undefined", does not count.
        	for (String parm : parms)
        	{	if (parm.startsWith(ActiveAlertsConstants.PROPTARGET) ||
        		    parm.startsWith("sourceToken=") ||
        		    parm.startsWith(ActiveAlertsConstants.STATUS_CATNAME)) //only contain a valid value
        		{	if (!parm.contains("undefined")) //might be undefined but doesnt have associated variables value
        			{
        				found = true;
        				break;
        			}
        		}
        	}
        	
        	// The whole parms array is passed on, not only the entry that matched.
        	if (found)
        	{
        		if (isRest)
        			return new NextGenActiveAlertsCollection(parms);
        		else
        			return new ActiveAlertsCollection(parms);
        	}
			else
			{
    		 	if (isRest)
        			return new NextGenActiveAlertsCollection();
        		else
        			return new ActiveAlertsCollection();
			}
		}
		else if (collectionId.equals(ActiveAlertsConstants.IGNORED_HOME))
		{
		 	if (isRest)
    			return new NextGenIgnoredAlertsCollection();
    		else
    		return new IgnoredAlertsCollection();
		}
		else if (collectionId.equals(ActiveAlertsConstants.SYSTEM_HEALTH_HOME)) // solely endpoints
		{
        	// Unlike ACTIVE_HOME, this also accepts "maxSPElementsToken=" and does not reject
        	// "undefined" values. It does not accept "CATEGORY=".
        	boolean found = false;
        	for (String parm : parms)
        	{	if (parm.startsWith(ActiveAlertsConstants.PROPTARGET) || 
        		    parm.startsWith("sourceToken=") || 
        		    parm.startsWith("maxSPElementsToken="))
        		{	
    				found = true;
    				break;
        		}
        	}
        	
			if (found)
			{
				return new ActiveAlertsCollection(parms);
			}
			else
				return new ActiveAlertsCollection();
		}
		else if (collectionId.equals(ActiveAlertsConstants.SYSTEM_STATUSPOD_HOME))
		{
			// Always receives parms as given, even when it is empty.
			return new SystemStatusPodCollection(parms);
		}
		else
			return null;
	}

	/*
	 * Overridden method to provide authorization roles on Active Alerts
	 * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#isAuthorized(java.lang.String, java.lang.String)
	 */
	 @Override
	 public boolean isAuthorized(String user, String collectionId)
	 {
		 // All four ids share one task permission, so a user granted it sees every alerts
		 // collection. Other ids defer to the superclass.
		 if ( collectionId.equals(ActiveAlertsConstants.ACTIVE_HOME)
				 		||
			  collectionId.equals(ActiveAlertsConstants.IGNORED_HOME)
				
				||
			 collectionId.equals(ActiveAlertsConstants.SYSTEM_HEALTH_HOME)
				 
				||
			 collectionId.equals(ActiveAlertsConstants.SYSTEM_STATUSPOD_HOME)
			 )
		 {
			 // The permission is looked up by this task id string on every call.
			 IPermission taskPermission = UsmiService.Authorization.getPermission("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask");

			 return UsmiService.Authorization.checkPermission(user, taskPermission);
		 }
		 else
			return super.isAuthorized(user, collectionId);
	 }
}
