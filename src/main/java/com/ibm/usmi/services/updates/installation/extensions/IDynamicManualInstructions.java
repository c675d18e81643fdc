package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.Locale;

/**
 * Lets a provider say whether removing an update from a component needs manual steps, and supply
 * those steps as UTF-8 text. By its contract, an unsupported locale falls back to the default
 * locale and the user sees no error.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDynamicManualInstructions
{
   /**
    * Interface fields are implicitly public static final, so every implementing class exposes this
    * constant.
    */
   String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

   /**
    * Determines if a resource to be uninstalled requires manual intervention for completion
    * @param updateToBeUninstalled
    *        The update that is to be uninstalled
    * @param componentToHoldFeature
    *        The component the update is installed on
    * @return
    *        true if user requires manual instructions
    *        false if does not require manual intervention
    */
	boolean requiresManualUninstall(IManageableUpdate updateToBeUninstalled, IManageableComponent componentToHoldFeature);
	
	/**
	 * Provide manual instructions to the caller in the locale requested.
	 * 
	 * If the locale requested is not supported, this method will return the instructions in the default locale.  The user will not be shown an error.
	 * 
	 * @param providerRequestInspector
	 * @param locale
	 * @return String UTF8 encoded
	 */
	public String getManualUninstallInstructions(IInstallationProviderRequestInspector providerRequestInspector, Locale locale);
	
	
	
}
