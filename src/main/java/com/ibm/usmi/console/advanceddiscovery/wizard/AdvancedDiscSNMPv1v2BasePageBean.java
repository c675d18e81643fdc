package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.widgets.beans.DiscSNMPv1v2AbstractPageBean;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AdvancedDiscSNMPv1v2BasePageBean extends DiscSNMPv1v2AbstractPageBean {

	private String CLASSNAME = AdvancedDiscSNMPv1v2BasePageBean.class.getName();
	private boolean preLoadCompleted = false;
	
	/**
	 * Fills this bean from the profile being edited or copied, at most once per instance. Returns
	 * null on repeat calls or when there is no profile.
	 */
	protected DiscoveryProtocol performPreProcessing(String[] protocolNames) {
		final String METHOD_NAME = "performPreProcessing";
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, METHOD_NAME); 
		}
		super.startPreProcessing();
		DiscoveryProtocol protocol = null;
		
		if (preLoadCompleted == true) {
			//  The screen has already been preloaded once; do not preload it again.
			super.finishPreProcessing();
			return protocol;
		}
		// The flag is set before loading, so a repeat call skips loading even if nothing matched.
		preLoadCompleted = true;
		
		DiscoveryWizardStateMachine stateMachine = DiscoveryWizardStateMachine.getInstance();
		
		BasicDiscoveryProfile bdp;
		bdp = stateMachine.getProfileBeingEdited();
		if (bdp != null) {  // We must be doing Edit or Copy...
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Doing Edit or Copy - preload the second SNMP screen - V1");
			}
			

			// Now fetch the UI object from the profile being edited, so we can preload any properties
			//   of interest.
			BasicDiscoveryModuleAttributes[] dmaArray = bdp
					.getBasicDiscoveryModuleAttributes();
			for (int i = 0; i < dmaArray.length; i++) {

				DiscoveryProtocol[] selectedProtocols = dmaArray[i].getSelectedProtocols(); 
				// Only the first selected protocol is compared, and an empty selection array
				// throws.
				String compareString = selectedProtocols[0].getProtocolName();
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Compare string: " + compareString);
				}
				
				
				boolean match = false;
				for ( int j = 0; j < protocolNames.length; j++) {
					
					// A substring match, so any name containing a requested identifier counts.
					if (compareString.contains(protocolNames[j])) {
						match=true;
						break;
					}
				}
				
				
				// There is no break: every matching module is applied in turn, and the last match
				// is returned.
				if (match) {
					//  Found a protocol of the right type.   
					protocol = dmaArray[i].getSelectedProtocols()[0];
					super.prePopulateSNMPV1V2Properties(protocol);

				}
			}
			
			
			//  Determine if we are editing the default profile...  In that case, we must disable
			//  all fields.
			if (stateMachine.isDoingEdit() == true &&
					bdp.isDefault() ) {
				// Only Edit of the default profile locks the fields; Copy does not.
				setEditingDefaultProfile( true);
				disableEditableComponents( findComponentInRoot( getJSPComponentRootID()));
			}
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, METHOD_NAME);
		}
		super.finishPreProcessing();
		return protocol;
	}
	
	abstract public String getJSPComponentRootID();
	

}
