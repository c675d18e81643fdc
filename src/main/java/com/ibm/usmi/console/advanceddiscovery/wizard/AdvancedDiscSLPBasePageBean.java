/*
 * Preloads an SLP discovery settings page from the profile that the wizard is editing or copying.
 * performPreProcessing loads at most once per bean instance. It finds the first module attribute
 * whose first selected protocol name contains one of the given names. It copies that protocol's
 * SLPConfiguration data and IP and directory-agent properties into the inherited bean state, and
 * disables the page when the default profile is being edited. Every return after
 * startPreProcessing also goes through finishPreProcessing.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.widgets.beans.DiscSLPAbstractPageBean;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;

import java.net.InetAddress;
import java.util.List;
import java.util.logging.Level;

import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AdvancedDiscSLPBasePageBean extends DiscSLPAbstractPageBean {

	/**
	 * Used only as the source-class label passed to the logger's entering, exiting and logp calls.
	 */
	private String CLASSNAME = AdvancedDiscSLPBasePageBean.class.getName();
	/**
	 * Set on the first call and never reset in this class, so any later call on the same instance
	 * returns null at once and leaves the page's current values alone.
	 */
	private boolean preLoadCompleted = false;
	
	/**
	 * Returns the matched protocol, or null when the page was already preloaded, when no profile
	 * is being edited, or when no module attribute matches; the subclass supplies the names to
	 * look for.
	 */
	protected DiscoveryProtocol performPreProcessing(String[] protocolNames) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "performPreProcessing");
		}
		super.startPreProcessing();
		DiscoveryProtocol protocol = null;
		
		// This early exit still calls finishPreProcessing, so the start/finish pairing holds on
		// both return paths.
		if (preLoadCompleted == true) {
			//  The screen has already been preloaded once; do not preload it again.
			super.finishPreProcessing();
			return protocol;
		}
		preLoadCompleted = true;
		
		DiscoveryWizardStateMachine stateMachine = DiscoveryWizardStateMachine.getInstance();
		
		BasicDiscoveryProfile bdp;
		bdp = stateMachine.getProfileBeingEdited();
		// A null profile skips all loading, so the page keeps whatever values the inherited bean
		// state already holds.
		if (bdp != null) {  // We must be doing Edit or Copy...
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "performPreProcessing", "Doing Edit or Copy - preload the screen");
				// Builds a trace list: names {"A","B"} give "A, B, " and trimming the last two
				// characters logs "A, B"; an empty array leaves msg empty and nothing is logged.
				String msg = "";
				for (int i = 0; i < protocolNames.length; i++) {
					String s = protocolNames[i].concat(", ");
					msg = msg.concat(s);
				}
				if (msg.length() > 2)
					logger.log(Level.FINEST,
							"Protocol identifiers: " + msg.substring(0, msg.length() - 2));
			}
			
			boolean match;

			// Now fetch the SLP Protocol UI object from the profile being edited, so we can preload the backing bean:
			BasicDiscoveryModuleAttributes[] dmaArray = bdp
					.getBasicDiscoveryModuleAttributes();
			for (int i = 0; i < dmaArray.length; i++) {

				DiscoveryProtocol[] selectedProtocols = dmaArray[i]
						.getSelectedProtocols();
				// Only the first selected protocol of each module attribute is compared, so each
				// attribute must have at least one selected protocol.
				String compareString = selectedProtocols[0].getProtocolName();
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Compare string: " + compareString);
				}
				
				
				match = false;
				for ( int j = 0; j < protocolNames.length; j++) {
					
					// A substring test, not equality: a name "SLP" matches any protocol name that
					// contains "SLP" anywhere.
					if (compareString.contains(protocolNames[j])) {
						match=true;
						break;
					}
				}
				
				
				if (match) {
					BasicDiscoveryModuleAttributes dma = dmaArray[i];
					protocol = dma.getSelectedProtocols()[0];
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE,
								"Found matching discovery protocol: " + protocol);
					}	
					
					// The property value is treated as a String and parsed by SLPConfigurationData
					// into the typed fields read below.
					Property slpConfigProp = protocol.getProperty("SLPConfiguration");
					if (slpConfigProp != (Property) null ) {
						//  Now we know for sure that we have a valid property:  Let's read out the data:
						
						SLPConfigurationData configData = SLPConfigurationData.parseProfileData( (String) slpConfigProp.getValueObject());
						Long time = configData.getMaxWait();
						// The max wait value goes into the time-to-live field as its decimal text,
						// e.g. 30 becomes "30".
						String strTime = time.toString();
						setTimeToLive( strTime);
						
						List<String> unicastAddresses = configData.getUnicastAddresses ();
						// Clearing first makes a load replace the page's unicast nodes instead of
						// appending to earlier entries.
						getUnicastNodes().clear();
						if (unicastAddresses != null && unicastAddresses.size() > 0) {
							super.addUnicastIncludeNodes( unicastAddresses.toArray(new String[unicastAddresses.size()]));
						}
						
						//   Handle directory agents:  Set in the collection of Advanced Search - Directory Agents
						//   IP's or Hostnames:
						InetAddress[] directoryAgentHosts = configData.getDirectoryAgentHosts();
						// Directory agents from the SLP data use the host name as both value and
						// label, and are tagged "IP" in the description so they can be told apart
						// from the "HOSTNAME" entries added later.
						getDirectoryAgents().clear();
						if (directoryAgentHosts != null) {
						  	for (int j=0; j<directoryAgentHosts.length; j++) {
						  		SelectItem item = new SelectItem(directoryAgentHosts[j].getHostName(), directoryAgentHosts[j].getHostName());
						  		item.setDescription("IP");
						  		getDirectoryAgents().add(item);
						  	}
						}
						
						List<String> scopeData = configData.getScopes();
						// Scopes are cleared and refilled in order, using each scope string as
						// both value and label.
						getDirectoryAgentScopes().clear();
						if (scopeData != null) {
							for (int j=0; j<scopeData.size(); j++) {
								SelectItem item = new SelectItem( (String) scopeData.get(j), scopeData.get(j));
								
								getDirectoryAgentScopes().add(item);
							}
						}
						

						
						setEnableMulticast( configData.isUseMulticast() );
						setEnableGeneralBroadcast(configData.isUseBroadcast() );
						
						
					}
					else {
						//  No SLPConfiguration property -- Error condition:
						if (logger.isLoggable(Level.SEVERE)) {
							logger.log(Level.SEVERE, "ERROR: No SLPConfiguration property on discovery protocol: " + protocol);
						}
						
					}
					
					Property includeProp = protocol
						.getProperty("IncludeIPAddress");
					Property excludeProp = protocol
						.getProperty("ExcludeIPAddress");

					// If either property exists, UnicastIPAddress is not read, and both properties
					// go to prePopulateUnicastCollection below.
					if (includeProp != null || excludeProp != null) {
						// These take precedence over the unicast IP address property
					}
					else {
						// No include or exclude IP Address
						// properties:
	
						Property ipProp = protocol
								.getProperty("UnicastIPAddress");
						if (ipProp != null) {
							if (ipProp.getValueObject() != null) {
								// These addresses are added after any unicast addresses from the
								// SLP data, because the node list is cleared only in the
								// SLPConfiguration branch.
								String[] ips = 
									(String[]) ipProp.getValueObject();
	
								if (ips.length > 0) {
									super.addUnicastIncludeNodes( ips);
								}
							}
						}

					}
					
					// Host names become "HOSTNAME" items. An item is skipped when contains() on
					// the directory agent list reports an equal item, so a repeat does not add a
					// second row.
					Property dirAgentHostProp = protocol.getProperty("DirAgentHostname");
					if (dirAgentHostProp != null) {
						String [] hostData;
						hostData = (String[]) dirAgentHostProp.getValueObject();
					  	if (hostData != null && hostData.length > 0) {
					  		List<SelectItem> dirAgentList = getDirectoryAgents();
					  		for (int j=0; j<hostData.length; j++) {
						  		SelectItem item = new SelectItem(hostData[j], hostData[j]);
						  		item.setDescription("HOSTNAME");
						  		if (!dirAgentList.contains(item)) {
						  			getDirectoryAgents().add(item);
						  		}
						  	}
					  	}
					}
					
					// Same as the host name loop above, but the entries are tagged "IP".
					Property dirAgentIPProp = protocol.getProperty("DirAgentIP");
					if (dirAgentIPProp != null) {
						String [] ipData;
						ipData = (String[]) dirAgentIPProp.getValueObject();
					  	if (ipData != null && ipData.length > 0) {
					  		List<SelectItem> dirAgentList = getDirectoryAgents();
					  		for (int j=0; j<ipData.length; j++) {
						  		SelectItem item = new SelectItem(ipData[j], ipData[j]);
						  		item.setDescription("IP");		  		
						  		if (!dirAgentList.contains(item)) {
						  			getDirectoryAgents().add(item);
						  		}
						  	}
					  	}
					}
					// Runs after the unicast nodes above are filled. The break then stops the
					// scan, so only the first matching module attribute is loaded and returned.
					super.prePopulateUnicastCollection(includeProp, excludeProp);
					break;
				}
			}
			
			//  Determine if we are editing the default profile...  In that case, we must disable
			//  all fields.
			if (stateMachine.isDoingEdit() == true &&
					bdp.isDefault() ) {
				setEditingDefaultProfile( true);
				disableEditableComponents( findComponentInRoot( getJSPComponentRootID()));
			}
		}
		
		super.finishPreProcessing();
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "performPreProcessing");
		}
		
		return protocol;
	}
	
	abstract public String getJSPComponentRootID();

}
