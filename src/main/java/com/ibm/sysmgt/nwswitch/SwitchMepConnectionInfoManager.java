/*
 * Replaces the stored user ID and password for the remote service access points (RSAPs) whose
 * access info refers to a given IP address. updatePWCredentials queries the resource caching
 * service for matching RemoteServiceAccessPoint resources and passes each one to
 * updateCredentialInfo. That method reads the RSAP's AccessInfo and AccessType and swaps the
 * client service's credentials registered for that pair. Both services come from static accessors
 * on SwitchManageableEndpointPlugin, and the class keeps no state of its own beyond the shared
 * logger.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SwitchMepConnectionInfoManager 
{
	private static Logger logger = SwitchManageableEndpointPlugin.getLogger();
	private static final String CLASSNAME =
		SwitchMepConnectionInfoManager.class.getName();
	
	/**
	 * updates userid and password credentials for a given mep
	 * 
	 * @param userid String required for connecting to the mep
	 * 
	 * @param password String required for connecting to the mep
	 * 
	 * @param ipAddress String IP address for the mep
	 * 
	 * @return true when password information has been changed 
	 * 
	 * @throws Exception
	 */
	public static boolean updatePWCredentials(String userid, String password,
			String ipAddress) throws Exception
	{
		String sourceMethod = "updatePWCredentials";
		boolean changed = false;
		ResourceInstance rsap = null;

		// All three arguments must be non-null; otherwise the else branch logs and throws before
		// any query is made.
		if (null != ipAddress && null != userid && null != password)
		{
			ResourceCachingService rcs = SwitchManageableEndpointPlugin
					.getRcsService();
			ResourceListCriteria listCriteria = new ResourceListCriteria();
			ResourceFilter rsFilter = new ResourceFilter(
					"RemoteServiceAccessPoint");
			// Matches AccessInfo values that contain the address right after an http, telnet or
			// pcl scheme, either bare or inside square brackets as URLs write IPv6 literals, and
			// then followed by a colon.
			rsFilter.setFilterString("((AccessInfo contains 'http://"
					+ ipAddress + ":')" + " || (AccessInfo contains 'telnet://"
					+ ipAddress + ":')" + " || (AccessInfo contains 'pcl://"
					+ ipAddress + ":')" + " || (AccessInfo contains 'http://["
					+ ipAddress + "]:')"
					+ " || (AccessInfo contains 'telnet://[" + ipAddress
					+ "]:')" + " || (AccessInfo contains 'pcl://[" + ipAddress
					+ "]:'))");

			listCriteria.addResourceFilter(rsFilter);

			try
			{
				ResourceInstance[] resources = rcs.getResources(listCriteria);

				// A null or empty result is not an error: it is only logged, and the method
				// returns false.
				if (resources == null || resources.length <= 0)
				{
					// no logic can progress
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASSNAME, sourceMethod,
								"No RSAP resources found.");
				}
				else
				{

					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASSNAME, sourceMethod,
								"Found " + resources.length
										+ " related RSAPs");

					// RSAPs are updated in array order; if one throws, the loop stops, those
					// already handled keep their new credentials, and the generic catch below
					// leaves changed false.
					for (int i = 0; i < resources.length; i++)
					{
						rsap = resources[i];

						updateCredentialInfo(userid, password, rsap);

					}
					// Reached only when every found RSAP was updated without an exception.
					changed = true;
				}

			}
			catch (ResourceCachingException e)
			{
				// Caching failures propagate to the caller as a plain Exception, while any other
				// exception is logged and the method returns normally.
				throw new Exception("Caught ResourceCachingException");
			}
			catch (Exception e)
			{
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASSNAME, sourceMethod,
							"failed to add credential information");

				if (logger.isLoggable(Level.FINEST))
					logger.throwing(CLASSNAME, sourceMethod, e);
			}
		}
		else
		{
			if (logger.isLoggable(Level.INFO))
				logger.logp(Level.INFO, CLASSNAME, sourceMethod,
						"Null value passed, failed to add credential information");
			throw new Exception("Values passed are null");
		}
		return changed;
	}

	/**
	 * @param userid
	 * @param password
	 * @param rsap
	 * @throws Exception
	 */
	private static void updateCredentialInfo(String userid, String password,
			ResourceInstance rsap) throws Exception
	{
		String sourceMethod = "updateCredentialInfo";
		logger.entering(CLASSNAME, sourceMethod);
		IUsmiClientService iHelper = 
			SwitchManageableEndpointPlugin.getClientService();
		String accessInfoValue = null;
		// AccessInfo and AccessType together key the credential store, so a missing one aborts
		// this RSAP before any credentials are touched.
		Property accessInfoProp = rsap.getProperty("AccessInfo");
		if (accessInfoProp != null)
		{
			accessInfoValue = accessInfoProp.getValue();
		}
		else
		{
			throw new Exception("Failed to get AccessInfo");
		}

		String accessTypeValue = null;
		Property accessTypeProp = rsap.getProperty("AccessType");
		if (accessTypeProp != null)
		{
			accessTypeValue = accessTypeProp.getValue();
		}
		else
		{
			throw new Exception("Failed to get AccessType");
		}

		PasswordCredential credential = new PasswordCredential(password
				.toCharArray());
		// Removing first makes the new user ID and password replace, rather than join, whatever
		// was registered for this AccessInfo and AccessType pair.
		iHelper.removeAllCredentials(accessInfoValue, accessTypeValue);
		iHelper.addCredential(accessInfoValue, accessTypeValue, userid,
				credential);
		if (logger.isLoggable(Level.INFO))
			logger.logp(Level.INFO, CLASSNAME, sourceMethod,
					" added new credential information");
	}
}
