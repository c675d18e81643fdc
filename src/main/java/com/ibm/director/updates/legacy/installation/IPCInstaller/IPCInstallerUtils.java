package com.ibm.director.updates.legacy.installation.IPCInstaller;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides utilities for IPCInstaller that clients may use to 
 * leverage common functionality. 
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IPCInstallerUtils 
{
	// Logger...
	static final Logger logger			= Logger.getLogger("com.ibm.director.updates.legacy.installation.IPCInstaller");
	static final String CLASS			= IPCInstallerUtils.class.getName();
	
	/**
	 * One shared instance serves every static call in this class.
	 */
	private static final IEndpointUtilities m_endpointUtilities = 
		new DefaultEndpointUtilities();
	
	/**
	 * A method that helps get the MRI strings by the accessing them via a resource bundle. 
	 * @param key MRI resource bundle String to lookup 
	 * @return The lookup value, else the key if the key string cannot be found
	 */
	public static String getResourceString(String key)
	{
		final String METHOD         = "getResourceString";
		
		if (key == null)
		{
			logger.logp(Level.WARNING, CLASS, METHOD, "key is null");
		}

		ResourceBundle resourceBundle;
		// The bundle is looked up in the server's default locale, not the caller's; if the bundle
		// itself cannot be found, getBundle throws before the try below.
		resourceBundle = ResourceBundle.getBundle("com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

		try
		{
			// A key missing from the bundle returns the key itself, so callers always get a
			// displayable string.
			return  (resourceBundle==null) ? key : resourceBundle.getString(key);
		}
		catch (MissingResourceException mre)
		{
			logger.logp(Level.WARNING, CLASS, METHOD, "Cannot get key " + key);

			return key;
		}
	}
	
	@Deprecated
	/**
	 * Determines whether or not the given endpoint is a legacy agent.
	 * 
	 * @deprecated Use isLegacyAgent(String dcmId) instead of this.
	 * 
	 * @param system IManageableComponent representing the endpoint to check.
	 * @return boolean true if the endpoint is a legacy agent, false otherwise or on error
	 * @see com.ibm.usmi.services.updates.util.DefaultEndpointUtilities
	 */
	public static boolean isLegacyAgent(IManageableComponent system)
	{
		try
		{
			// Any UpdateServiceException is logged and reported as false, so callers cannot tell
			// "not legacy" from "check failed".
			return m_endpointUtilities.isLegacyAgent(system);
		}
		catch(UpdateServiceException use)
		{
			logger.logp(Level.SEVERE, CLASS, "isLegacyAgent", "An error occurred while checking if system is legacy agent: " + system, use);
			return false;
		}
	}
	
	
	/**
	 * Determines whether any System resource whose OID matches the given id
	 * is a legacy agent.
	 * 
	 * @param dcmId String holding the OID of the target system
	 * @return boolean true if one of the matching systems is a legacy agent, else false
	 * @see com.ibm.usmi.services.updates.util.DefaultEndpointUtilities
	 */
	public static boolean isLegacyAgent(String dcmId)
	{
		// Declare a boolean to be returned...
		boolean rc =  false;
		// Declare the METHOD String
		final String METHOD         = "isLegacyAgent(String dcmId)";
		// Log that we have entered the isLegacyAgent() method
		logger.logp(Level.INFO, CLASS, METHOD, "Entering isLegacyAgent()..." + dcmId);
		// Only MessageException is caught; other runtime failures from the lookup propagate to the
		// caller.
		try
		{
			// First, get the MES and retrieve the MEP that has this DCM Id
			logger.logp(Level.INFO, CLASS, METHOD, "Get the MES and retrieve the MEP that has this DCM Id");
			IManageableElementService manageableElementService = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
			
			// Without the element service no lookup is possible, and the result stays false.
			if (manageableElementService != null)
			{
				// get the System resource whose OID is the given id
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASS, METHOD, "Get the ComputerSystem (target) resource whose Id = "+dcmId);
				
				ResourceCollectionCriteria resCollCriteria =  new ResourceCollectionCriteria();
				// set resListCriteria...
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASS, METHOD, "Set resListCriteria");
				
				// The id is appended unchanged, so "1234" gives the filter "OID==1234" and a null
				// id gives "OID==null".
				ResourceListCriteria resListCriteria = new ResourceListCriteria("System", null, "OID==" + dcmId);
				// add to resource collection criteria...
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASS, METHOD, "Call resCollCriteria.addResourceListCriteria()");
				resCollCriteria.addResourceListCriteria(resListCriteria);
				
				// get a list of resources...
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASS, METHOD, "Get manageableElementService.getByCriteria(resCollCriteria)");
				List<IManageableElement> meps = manageableElementService.getByCriteria(resCollCriteria);
				
				// if we got a list and that the list isn't empty...
				if ((meps != null) && (!meps.isEmpty()))
				{
					// obtain an iterator for the list
					Iterator iterator = meps.iterator();

					IManageableElement mep = null;
					
					// loop through the MEPs in the list...
					while(iterator.hasNext())
					{
						mep = (IManageableElement) iterator.next();
						// Each element is cast to IManageableComponent, so every System resource
						// returned must implement it; the first legacy match ends the loop.
						if(isLegacyAgent((IManageableComponent) mep)) {
							rc = true;
							break;
						}
					}
				}
			}
			else // could not obtain an IManageableElementService instance 
			{
				if (logger.isLoggable(Level.SEVERE))
					logger.logp(Level.SEVERE, CLASS, METHOD, "Could not find: "+IManageableElementService.class.getName());
			}
		}
		catch(MessageException  msgExc) // catch a MessageException...
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, METHOD, "MessageException", msgExc);
		}
		// Finally, return the rc boolean to it's caller
		logger.logp(Level.INFO, CLASS, METHOD, "Return boolean rc. Exit from isLegacyAgent() method ");
		// False covers no match, no service, an empty or null result and a caught
		// MessageException.
		return rc;
	}
}
