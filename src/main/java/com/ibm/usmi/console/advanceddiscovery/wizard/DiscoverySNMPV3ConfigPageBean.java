package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

@Copyright(
		"\n\nLicensed Materials - Property of IBM"
				+ "\n\n(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\nUS Government"
				+ " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA"
				+ " ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoverySNMPV3ConfigPageBean 
		extends 
		  AdvancedDiscSNMPv3BasePageBean 
		implements 
		  IWizardPage 
{
	/**
	 * Unlike the other pages' PAGE_NAME fields, this one is final and cannot be reassigned.
	 */
	public static final String PAGE_NAME = "SNMPV3ConfigPage";
	private static final String JSP_COMPONENT_ROOT = "advDiscSNMPv3ConfigPage";
	private static final String PREFIX = "SNMPv3Config";
	private List<SNMPV3Profile> snmpV3Profiles;
		
	public PageStatus validate(boolean displayMessages)
	{
		return super.validate();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	 public void reset() {
		// Replaces the profile list with a new empty one. Before the first reset the field is
		// null.
		setSNMPV3Profiles(new ArrayList<SNMPV3Profile>());
	}
	
	public String getWizardDescription(){
		// In NIST mode the V1 page is hidden, leaving V3 as the only SNMP credentials page, so the
		// heading marks it as required.
		if (DiscoveryBaseBean.isNistEnabled()) {
			return getStringForKey("snmpV3ConfigPageHeadingRequired");
		}
		return getStringForKey("snmpV3ConfigPageHeading");
	}
	
	public String getWizardTOCTitle(){
		return getStringForKey("snmpV3ConfigPageTitle");
	}
	
	public String getWizardTitle(){
		return getStringForKey("snmpV3ConfigPageTitle");
	}
	
	public String getPageName(){
		return PAGE_NAME;
	}
	
	/**
	 * Method isHidden.
	 * @return boolean
	 */
	public boolean isHidden()
	{
		// Never hidden, whether or not NIST mode is on.
		return false;
	}
	
	public void performPostProcessing() {
		
	}

	public void performPreProcessing()
	{
		// Must match the identifier list of the SNMP and V1 pages.
		super.performPreProcessing(new String[] {
				"com.ibm.usmi.services.discovery.snmp",
				"com.ibm.director.snmp.discovery.SNMPDeviceDiscoveryProtocol",
				"com.ibm.director.discovery.zhmc.SystemzDiscoveryProtocol",
				});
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
		// Returns true, so this page is always shown as a substep.
		return true;
	}
	
	public static DiscoverySNMPV3ConfigPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (DiscoverySNMPV3ConfigPageBean)fc.getApplication().createValueBinding("#{discoverySNMPV3ConfigPageBean}").getValue(fc);
	}

	public List<SNMPV3Profile> getSNMPV3Profiles() {
		return snmpV3Profiles;
	}
	
	public void setSNMPV3Profiles(List<SNMPV3Profile> snmpV3Profiles) {
		this.snmpV3Profiles = snmpV3Profiles;
	}
	
	public String getPrefix() {
		return PREFIX;
	}

	public String getJSPComponentRootID() {
		return JSP_COMPONENT_ROOT;
	}
}
