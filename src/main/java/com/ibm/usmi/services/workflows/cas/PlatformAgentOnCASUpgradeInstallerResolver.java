/*
 * Decides which endpoints and agent packages take part in resolving a CAS install or upgrade by
 * overriding two checks of AgentInstallerResolver. An endpoint passes only when AgentInstallUtil
 * reports a CAS agent on it. A package passes unless its name is null or starts with one of the
 * two common agent prefixes.
 */
package com.ibm.usmi.services.workflows.cas;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.workflows.util.AgentInstallUtil;
import com.ibm.usmi.services.workflows.util.AgentInstallerResolver;

import java.util.logging.Level;

/**
 * Implement to detect workflows to install/upgrade CAS
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class PlatformAgentOnCASUpgradeInstallerResolver extends AgentInstallerResolver {

	public static final String CLASSNAME = PlatformAgentOnCASUpgradeInstallerResolver.class.getName();

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.workflows.util.AgentInstallerResolver#validateInstalledAgentOnEndpoint(com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	@Override
	protected boolean validateInstalledAgentOnEndpoint(ResourceInstance serverRI) {
		final String METHOD = "validateInstalledAgentOnEndpoint";

		// Any exception from the CAS agent check is logged and falls through to the final return
		// false, so a failing lookup counts the endpoint as having no CAS agent.
		try {
			boolean isCASAgent = AgentInstallUtil.hasCASAgent(serverRI);
			if(isCASAgent) {
				return true;
			}else{
				logger.logp(Level.FINEST, CLASSNAME,
						METHOD, "It's not CAS agent, igore it for {0}", new Object[] { serverRI });
				return false;
			}
		}catch (Exception e) {
			logger.throwing(CLASSNAME, "validateInstalledAgentOnEndpoint", e);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.workflows.util.AgentInstallerResolver#validateAgentPackageByName(java.lang.String)
	 */
	@Override
	protected boolean validateAgentPackageByName(String swiName) {
		final String METHOD = "validateAgentPackageByName";
		
		// Null is rejected first so the prefix tests never run on it. The subagent prefix is
		// tested before the shorter one because every name starting with COMMONAGENTSUBAGENT also
		// starts with COMMONAGENT; both branches reject, so the order only picks which message is
		// logged.
		if(swiName == null) {
			return false;
		}else if(swiName.startsWith("COMMONAGENTSUBAGENT")) {
//			Ignore common agent subagent package
			logger.logp(Level.FINEST, CLASSNAME,
					METHOD, "The agent package is common agent subagent package, igore this package: {0}", new Object[] { swiName });
			return false;
		}else if(swiName.startsWith("COMMONAGENT")) {
//			Ignore common agent (with subagent) package
			logger.logp(Level.FINEST, CLASSNAME,
					METHOD, "The agent package is common agent package, igore this package: {0}", new Object[] { swiName });
			return false;
		} else {
			// Any other name is accepted; the prefix match is case-sensitive, so a lowercase
			// commonagent name passes.
			return true;
		} 
	}
}
