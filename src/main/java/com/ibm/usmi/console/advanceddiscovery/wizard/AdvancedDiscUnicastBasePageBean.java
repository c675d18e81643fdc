/*
 * Preloads a unicast discovery settings page from the profile that the wizard is editing or
 * copying, at most once per bean instance. performPreProcessing scans every module attribute whose
 * first selected protocol name contains one of the given names. For each match it rebuilds the
 * unicast node list from the include, exclude or IPv4Address properties. It disables the page when
 * the default profile is being edited, and calls finishPreProcessing on both return paths.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.widgets.beans.DiscUnicastAbstractPageBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.util.ArrayList;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AdvancedDiscUnicastBasePageBean extends DiscUnicastAbstractPageBean {

	private String CLASSNAME = AdvancedDiscUnicastBasePageBean.class.getName();
	/**
	 * Set on the first call and never reset in this class, so repeat calls return null without
	 * reloading the profile over the current page values.
	 */
	private boolean preLoadCompleted = false;
	
	/**
	 * Returns the last matching protocol, or null when the page was already preloaded, when there
	 * is no profile being edited, or when nothing matches.
	 */
	protected DiscoveryProtocol performPreProcessing(String[] protocolNames) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "performPreProcessing");
		}
		super.startPreProcessing();
		DiscoveryProtocol protocol = null;
		
		if (preLoadCompleted == true) {
			//  The screen has already been preloaded once; do not preload it again.
			super.finishPreProcessing();
			return protocol;
		}
		preLoadCompleted = true;
		
		DiscoveryWizardStateMachine stateMachine = DiscoveryWizardStateMachine.getInstance();
		
		BasicDiscoveryProfile bdp;
		bdp = stateMachine.getProfileBeingEdited();
		if (bdp != null) {  // We must be doing Edit or Copy...
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "performPreProcessing", "Doing Edit or Copy - preload the screen");
				// Joins the names for tracing: {"A","B"} logs "A, B". An empty array logs nothing.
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

			// Now fetch the Unicast Protocol UI object from the profile being edited, so we can preload the backing bean:
			BasicDiscoveryModuleAttributes[] dmaArray = bdp
					.getBasicDiscoveryModuleAttributes();
			for (int i = 0; i < dmaArray.length; i++) {

				DiscoveryProtocol[] selectedProtocols = dmaArray[i]
						.getSelectedProtocols();
				String compareString = selectedProtocols[0].getProtocolName();
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Compare string: " + compareString);
				}
				
				
				match = false;
				for ( int j = 0; j < protocolNames.length; j++) {
					
					// A substring test, so a short name can match several different protocol
					// names.
					if (compareString.contains(protocolNames[j])) {
						match=true;
						break;
					}
				}
				
				
				if (match) {
					BasicDiscoveryModuleAttributes dma = dmaArray[i];
					protocol = dma.getSelectedProtocols()[0];

					// Each match replaces the node list with a new empty list. The loop has no
					// break, so the nodes that remain come from the last matching attribute, which
					// is also the protocol returned.
					setUnicastNodes(new ArrayList<INavNode>());
					Property includeProp = protocol
						.getProperty("IncludeIPAddress");
					Property excludeProp = protocol
						.getProperty("ExcludeIPAddress");

					// When either property exists, IPv4Address is ignored and
					// prePopulateUnicastCollection handles the include and exclude values.
					if (includeProp != null || excludeProp != null) {
						// These take precedence over the IPv4 address property
					}
					else {
						// No include or exclude IP Address
						// properties:
	
						Property ipProp = protocol
								.getProperty("IPv4Address");
						if (ipProp != null) {
							if (ipProp.getValueObject() != null) {
								// The IPv4Address value is treated as a String array, and an empty
								// array adds nothing.
								String[] ips = 
									(String[]) ipProp.getValueObject();
	
								if (ips.length > 0) {
									super.addUnicastIncludeNodes( ips);
								}
							}
						}

					}
					// Runs for every match, after any IPv4 nodes are added, and receives null for
					// whichever property is absent.
					super.prePopulateUnicastCollection(includeProp, excludeProp);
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
		else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "performPreProcessing", "NOT doing edit or copy");
			}
		}
		
		super.finishPreProcessing();
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, "performPreProcessing");
		}
		
		return protocol;
	}
	
	abstract public String getJSPComponentRootID();

}
