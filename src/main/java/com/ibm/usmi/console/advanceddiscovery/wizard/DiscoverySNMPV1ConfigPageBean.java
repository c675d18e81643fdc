package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Community names for getting SNMP V1 data back from an SNMP device.  
 */
@Copyright( "\n\nLicensed Materials - Property of IBM" +
		"\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government" +
		" Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA" +
		" ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoverySNMPV1ConfigPageBean 
		extends 
		  AdvancedDiscSNMPv1v2BasePageBean
		implements 
		  IWizardPage 
{
	/**
	 * Page for SNMP V1 community names. The base class is shared with V2, which is why the prefix
	 * says v1v2.
	 */
	public static String PAGE_NAME = "SNMPV1ConfigPage";
	private static final String JSP_COMPONENT_ROOT = "advDiscSNMPv1ConfigGrid";
	private static final String PREFIX = "SNMPv1v2Config";	
	private List<SelectItem> communityNameList;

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
		// Replaces the community name list with a new empty one. Before the first reset the field
		// is null.
		this.setCommunityNameList(new ArrayList<SelectItem>());
	}
	
	public String getWizardDescription(){
		return getStringForKey("snmpV1ConfigPageHeading");
	}
		
	public String getWizardTOCTitle(){
		return getStringForKey("snmpV1ConfigPageTitle");
	}
	
	public String getWizardTitle(){
		return getStringForKey("snmpV1ConfigPageTitle");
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
		/* if nist fips is enabled then we won't do v1 discovery, v3 will be enabled */
		if (DiscoveryBaseBean.isNistEnabled()) {
			return true;
		}
		
		return false;
	}
	
	public void performPostProcessing() {
		
	}

	/**
	 * Method performPreProcessing.
	 */
	public void performPreProcessing()
	{
		// Must match the identifier list of the SNMP and V3 pages.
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
	
	public static DiscoverySNMPV1ConfigPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();	
		return (DiscoverySNMPV1ConfigPageBean)fc.getApplication().createValueBinding("#{discoverySNMPV1ConfigPageBean}").getValue(fc);
	}	
	
	public void setCommunityNameList(List<SelectItem> communityNameList) {
		this.communityNameList = communityNameList;
	}

	public List<SelectItem> getCommunityNameList() {	
		return communityNameList;
	}

	/**
	 * The root id names a grid, not a whole page. Any lookup by this id reaches only the
	 * components inside that grid.
	 */
	public String getJSPComponentRootID() {
		return JSP_COMPONENT_ROOT;
	}

	public String getPrefix() {
		return PREFIX;
	}
}
