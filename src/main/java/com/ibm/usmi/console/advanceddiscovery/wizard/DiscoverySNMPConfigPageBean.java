package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * SNMP discovery page built on the unicast base page. The V1 and V3 pages return true from
 * isSubstep, while this page returns false.
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM"
				+ "\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government"
				+ " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA"
				+ " ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoverySNMPConfigPageBean 
		extends 
		  AdvancedDiscUnicastBasePageBean 
		implements 
		  IWizardPage 
{
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	public static String PAGE_NAME = "SNMPConfigPage";
	private static final String JSP_COMPONENT_ROOT = "advDiscSNMPConfigPage";
	private static final String PREFIX = "snmp";
	private List<INavNode> unicastNodes;	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages)
	{
		return super.validate();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {	
		// Replaces the list with a new empty one. Before the first reset the field is null, and
		// after a reset it is never null.
		this.setUnicastNodes(new ArrayList<INavNode>());
	}	
	
	public String getWizardTOCTitle(){
		return getStringForKey("snmpConfigPageTOC");
	}
	
	public String getWizardTitle(){
		return getStringForKey("snmpConfigPageTitle");		
	}
	
	public String getWizardDescription(){
		return getStringForKey("snmpConfigPageHeading");		
	}
	
	public String getPageName(){
		return PAGE_NAME;
	}

	public void performPreProcessing()
	{
		// This is the same identifier list the V1 and V3 pages pass. Changing one without the
		// others makes the pages disagree about which modules they read.
		super.performPreProcessing(new String[] {
			"com.ibm.usmi.services.discovery.snmp",
			"com.ibm.director.snmp.discovery.SNMPDeviceDiscoveryProtocol",
			"com.ibm.director.discovery.zhmc.SystemzDiscoveryProtocol",			
			});
	}
	
	public void performPostProcessing() {
		
	}
	
	/**
	 * Returns if this page should be treated as a substep within a step.
	 * By convention, every page that is part of a step but is not the first page
	 * that started the step should be treated as a substep.
	 * For example, if a set of pages "A,B,C" are part of step "1",
	 * then page A should not be a substep but pages B and C should be. 
	 * @return
	 */
	public boolean isSubstep() {
		// Returns false, so this page is never treated as a substep.
		return false;
	}
	
	public static DiscoverySNMPConfigPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();	
		return (DiscoverySNMPConfigPageBean)fc.getApplication().createValueBinding("#{discoverySNMPConfigPageBean}").getValue(fc);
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
