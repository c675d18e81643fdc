package com.ibm.director.updates.legacy.installation.IPCInstaller;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldoengine.LdResolver;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class determines whether or not the specified LDO operation should be executed on the given DCM managedElement.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IPCInstallerResolver implements LdResolver
{
	// Logger...
	static final Logger logger			= Logger.getLogger("com.ibm.director.updates.legacy.installation.IPCInstaller");
	static final String CLASS			= IPCInstallerResolver.class.getName();

	public IPCInstallerResolver() {}

	/**
	 * Determines if the specified LDO operation should be executed on the given DCM managedElement.
	 * @param ldoName given LDO
	 * @param parameters five values; [0] is the SoftwareModule id and [2] is the id of the target system
	 * @return false for other LDOs, bad parameters or SoftwareModules whose name starts with
	 *          CommonAgentSubagent; otherwise whether the target system is a legacy agent.
	 */
	public boolean isApplicable(String ldoName, Object[] parameters)
	{
		final String METHOD			= "isApplicable";

		// The level check avoids building the message string when FINE logging is off.
		if (logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASS, METHOD, "ldoName: "+ldoName);

		// if good ldo...
		if ((ldoName != null) && (ldoName.equals("SoftwareModule.Install")))
		{
			// if good parameters...
			if ((parameters != null) && (parameters.length== 5))
			{
				for (int i=0; i<parameters.length; i++)
				{
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASS, METHOD, "param["+i+"]: "+parameters[i]);
				}

				IManageableElementService manageableElementService = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();

				List<Long> smIdList			 = new ArrayList<Long>();
				// A value at index 0 that is not a String, or not a decimal long, throws here
				// uncaught and fails the whole applicability check.
				smIdList.add(Long.parseLong((String)parameters[0]));

				if (logger.isLoggable(Level.FINE))
					logger.logp(Level.FINE, CLASS, METHOD, "Get the SoftwareModule resource whose Id = SoftwareModuleID");
				
				// Only the first returned element is examined below; any further matches for the
				// same id are ignored.
				List<IManageableElement> mes = manageableElementService.getByID(smIdList);
				// if some instance of type SoftwareModule was found...
				if ((mes != null) && (!mes.isEmpty()))
				{
					Iterator iterator = mes.iterator();
					if(iterator.hasNext())
					{
						IManageableElement sm = (IManageableElement) iterator.next();
						if (logger.isLoggable(Level.FINE))
							logger.logp(Level.FINE, CLASS, METHOD, "Retrieve the name prop");
						
						// The display name is read in the server's default locale, so the prefix
						// test below applies to that localized value.
						Property prop = sm.getProperty("DisplayName", Locale.getDefault());
						// if found the name property
						if (prop != null)
						{
							if (logger.isLoggable(Level.FINE))
								logger.logp(Level.FINE, CLASS, METHOD, "Check the name");
							// retrieve value of prop
							String smName = prop.getValue();
							if (logger.isLoggable(Level.FINE))
								logger.logp(Level.FINE, CLASS, METHOD, "SoftwareModule Name: "+smName);
						
							// if the name has some value
							if ((smName != null) && (smName.length() > 0))
							{
								if (logger.isLoggable(Level.FINE))
									logger.logp(Level.FINE, CLASS, METHOD, "if the name starts with CommonAgentSubagent return false");
								if (logger.isLoggable(Level.FINE))
									logger.logp(Level.FINE, CLASS, METHOD, "Before Entering CommonAgentSubagent IF Loop");
								
								// if the name starts with CommonAgentSubagent 
								if (smName.startsWith("CommonAgentSubagent"))
								{
									if (logger.isLoggable(Level.FINE))
										logger.logp(Level.FINE, CLASS, METHOD, "Its probably an ESX subagent pkg which we cant install. Returning FALSE");
									// A SoftwareModule whose name starts with CommonAgentSubagent
									// is never applicable, whatever the target system is.
									return false;
								}
								if (logger.isLoggable(Level.FINE))
									logger.logp(Level.FINE, CLASS, METHOD, "After Exiting CommonAgentSubagent IF Loop");
							}
						}
						else // if prop isn't found tell us in the log
						{
							if (logger.isLoggable(Level.INFO))
								logger.logp(Level.INFO, CLASS, METHOD, "Name Property not found....");
						}
					}
				} 
				
				// Reached also when the SoftwareModule was not found or has no usable name; then
				// the answer depends only on the target system at index 2.
				logger.logp(Level.INFO, CLASS, METHOD, "Calling isLegacyAgent()...parameter = " + (String) parameters[2]);
				
				// applicable only when the target system is a legacy agent
				return IPCInstallerUtils.isLegacyAgent((String) parameters[2]);
			}
		}
		// by default...
		return false;
	}
}
