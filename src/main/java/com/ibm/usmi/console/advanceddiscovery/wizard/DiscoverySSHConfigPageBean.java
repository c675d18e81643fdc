/*
 * Backs the SSH configuration page of the discovery wizard, driven through the IWizardPage
 * methods. Validation and pre-processing are handed to AdvancedDiscUnicastBasePageBean, and
 * pre-processing passes it the one SSH discovery protocol class name. The page's list of unicast
 * nodes lives in this class and is emptied by reset.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright(
		"\n\nLicensed Materials - Property of IBM"
				+ "\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government"
				+ " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA"
				+ " ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoverySSHConfigPageBean 
		extends 
		  AdvancedDiscUnicastBasePageBean 
		implements 
		  IWizardPage 
{
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	public static String PAGE_NAME = "SSHConfigPage";
	private static final String JSP_COMPONENT_ROOT = "advDiscSSHConfigPage";
	private static final String PREFIX = "ssh";
	private List<INavNode> unicastNodes;	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages)
	{
		// The displayMessages flag is ignored, and the base class's no-argument validate decides
		// the status.
		return super.validate();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {	
		// A new empty list replaces the old one, so after reset getUnicastNodes returns an empty
		// list, not null.
		this.setUnicastNodes(new ArrayList<INavNode>());
	}	
	
	public String getWizardTOCTitle(){
		return getStringForKey("sshConfigPageTOC");
	}
	
	public String getWizardTitle(){
		return getStringForKey("sshConfigPageTitle");		
	}
	
	public String getWizardDescription(){
		return getStringForKey("sshConfigPageHeading");		
	}
	
	public String getPageName(){
		return PAGE_NAME;
	}

	public void performPreProcessing()
	{
		// A one-element array naming the SSH protocol class.
		super.performPreProcessing(new String[] { "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol" });
	}
	
	public void performPostProcessing() {
		
	}
	
	public boolean isSubstep() {
		// This page starts its own step.
		return false;
	}
	
	public static DiscoverySSHConfigPageBean getInstance() {	
		FacesContext fc = FacesContext.getCurrentInstance();
		// Needs an active faces request, since getCurrentInstance is null outside one; the cast
		// fails if the bean name resolves to another type.
		return (DiscoverySSHConfigPageBean)fc.getApplication().createValueBinding("#{discoverySSHConfigPageBean}").getValue(fc);
	}
	
	public boolean isHidden()
	{
		return false;
	}

	public String getJSPComponentRootID() {
		return JSP_COMPONENT_ROOT;
	}

	public List<INavNode> getUnicastNodes() {
		return unicastNodes;
	}

	public void setUnicastNodes(List<INavNode> unicastNodes) {
		this.unicastNodes = unicastNodes;
	}

	public String getPrefix() {
		return PREFIX;
	}
}
