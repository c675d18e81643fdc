/*
 * Maps an endpoint to the element that inventory should be taken from, preferring the operating
 * system element that DefaultEndpointUtilities resolves for it. A null input gives null, while a
 * failed or empty lookup falls back to the original target, so every non-null input yields a
 * non-null result.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.installation.extensions.IInventoryTargetProvider;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Legacy Agent install provider should be targeted at the OS type of the endpoint.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class LegacyAgentInventoryTargetProvider implements
		IInventoryTargetProvider 
{
		private static final String CLASS = LegacyAgentInventoryTargetProvider.class.getName();
		private static final Logger logger = Logger.getLogger(LegacyAgentInstallConstants.LOGGER);
		/**
		 * Instance field, so each provider object holds its own DefaultEndpointUtilities.
		 */
		private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

		@Override
		public IManageableElement getInventoryTarget(IManageableElement originalTarget) {
			
			final String METHOD = "getInventoryTarget"; //$NLS-1$
				if (logger.isLoggable(Level.FINER)) {
					logger.entering(CLASS, METHOD);
				}
			
			// originalTarget will be the endpoint
			if (originalTarget == null) {
				logger.logp(Level.WARNING, CLASS, METHOD, "The originalTarget is NULL.");
				// Null is returned before the lookup is tried, and this is the only way the method
				// returns null.
				return null;
			}
			IManageableElement retME = null;
			
			try {
				// Exceptions from the lookup are logged at SEVERE and treated like a null result
				// rather than passed on.
				retME = m_endpointUtilities.getOperatingSystemForTarget(originalTarget);
			} catch (Exception e) {
				logger.logp(Level.SEVERE, CLASS, METHOD, "Exception retrieving OS MEP from target.", e);
				retME = null; // just to be 100% safe.
			}
			
			if (retME == null)
			{
				logger.logp(Level.WARNING, CLASS, METHOD, "The return MEP is NULL, use the originalTarget instead.");
				// Fallback: the endpoint itself becomes the inventory target when no operating
				// system element was found.
				retME = originalTarget;
			}
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
			
			return retME;
		}
}
