/*
 * Decides whether a managed endpoint has a given agent version installed, and in particular
 * whether it is a non-Windows system with version 5.20.1. isNonWindowsSystem5201 first resolves
 * the endpoint's operating system through the endpoint utilities, then calls
 * matchAgentVersionInstalled. That method asks the relationship utilities for the endpoint's agent
 * software installations and compares their Version property. checkForProperty decides which
 * installations have a usable Version. Both helpers are held in instance fields that a constructor
 * sets once.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.DefaultLegacyAgentRelationshipUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.ILegacyAgentRelationshipUtils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DefaultLegacyAgentInstallUtils implements ILegacyAgentInstallUtils
{
	private static final String CLASS = DefaultLegacyAgentInstallUtils.class.getName();
	private static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.installation.legacyagentinstall");

	private IEndpointUtilities m_endpointUtilities = null;
	private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;

	/**
	 * Default wiring creates the standard endpoint and relationship utility implementations.
	 */
	public DefaultLegacyAgentInstallUtils()
	{
		m_endpointUtilities = new DefaultEndpointUtilities();
		m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
	}

	/**
	 * Lets callers supply both helpers, for example test doubles; they are stored as given, with
	 * no null check.
	 */
	public DefaultLegacyAgentInstallUtils(IEndpointUtilities endpointUtilities, 
			ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils)
	{
		m_endpointUtilities = endpointUtilities;
		m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
	}  	

	public boolean isNonWindowsSystem5201(IManageableComponent endpoint) throws LegacyAgentInstallException
	{
		final String METHOD = "isNonWindowsSystem5201";
		boolean isNonWindows5201;

		Log.entering(CLASS, METHOD);

		IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForTarget(endpoint);

		// A missing operating system returns false, the same result as a Windows endpoint or a
		// version mismatch.
		if (endpointOS == null)
		{
			Log.logp(Level.SEVERE, CLASS, METHOD, "There is no an OperatingSystem instance related to the endpoint");
			return false;
		}

		boolean isWindows = m_endpointUtilities.isWindows(endpointOS);

		Log.logp(Level.FINE, CLASS, METHOD, "isWindows: " + isWindows);

		// Windows endpoints are turned away before any software installation lookup takes place.
		if (isWindows)
		{
			return false;
		}

		// If the endpoint is not a Windows system, then is 5.20.1 installed on it?
		isNonWindows5201 = matchAgentVersionInstalled(endpoint, "5.20.1");
		Log.exiting(CLASS, METHOD, String.valueOf(isNonWindows5201));
		return isNonWindows5201;
	}

	public boolean matchAgentVersionInstalled(IManageableComponent endpoint, String Version) throws LegacyAgentInstallException
	{
		final String METHOD = "checkAgentVersionInstalled";
		ResourceInstance[] softwareInstallationInstances = null;

		try
		{
			// Only installations of the agent update type are fetched; a caching failure is logged
			// to FFDC and rethrown wrapped in LegacyAgentInstallException.
			softwareInstallationInstances = m_legacyAgentRelationshipUtils.getSoftwareInstallationsByUpdateType(endpoint, "IBM Director Agent");
		}
		catch (ResourceCachingException resCacheExc)
		{
			Log.logp(Level.SEVERE, CLASS, METHOD, "A Resource Caching Error Ocurred");
			FfdcLogger.log(resCacheExc, null, 191, new Object[]{"A Resource Caching Error Ocurred", endpoint.toString()});
			throw new LegacyAgentInstallException(resCacheExc);
		}

		if (softwareInstallationInstances == null || softwareInstallationInstances.length == 0)
		{
			Log.logp(Level.SEVERE, CLASS, METHOD, "There are no softwareInstallation instances");
			return false;
		}

		String endpointVersion = null;
		boolean IbmDirectorAgentFound = false;

		// Every installation is scanned with no early exit, so when several agent entries carry a
		// usable Version the last one wins: with "5.20" then "5.20.1", a check for "5.20.1"
		// returns true, and with the order reversed it returns false.
		for (ResourceInstance softwareInstallation : softwareInstallationInstances)
		{
			Property nameProperty = softwareInstallation.getProperty("Name");

			if (nameProperty != null)
			{
				String name = nameProperty.getValue();

				// The name must equal the agent name, ignoring case; the null, "null" and empty
				// checks only reject values that could never match anyway.
				if (name != null && !name.equals("null") && !name.equals("") && name.equalsIgnoreCase("IBM Director Agent"))
				{
					if (checkForProperty(softwareInstallation, "Version"))
					{
						IbmDirectorAgentFound = true;

						endpointVersion = softwareInstallation.getProperty("Version").getValue();

						if (endpointVersion == null)
						{
							Log.logp(Level.SEVERE, CLASS, METHOD, "endpointVersion is null.");
						}
					}
				}
			}
		}

		// Versions must match exactly apart from case, so asking for "5.20.1" matches neither
		// "5.20" nor "5.20.10".
		if (IbmDirectorAgentFound && (endpointVersion != null) && (endpointVersion.compareToIgnoreCase(Version)== 0))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean checkForProperty(ResourceInstance mep, String property)
	{
		Property mepProperty = mep.getProperty(property);

		if (mepProperty != null)
		{
			String mepPropertyValue = mepProperty.getValue();

			// Net effect: true whenever the value is non-null and not the literal "null", so an
			// empty value counts as present, and "Unknown" passes through the first clause.
			if ((mepPropertyValue != null && !"null".equals(mepPropertyValue)) || (!"".equals(mepPropertyValue) && "Unknown".equalsIgnoreCase(mepPropertyValue)))
			{
				return true;
			}
		}

		// property isn't available
		return false;
	}
}
