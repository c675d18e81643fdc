/*
 * Backs the SLP configuration page of the discovery wizard, which the wizard drives through the
 * IWizardPage methods. Validation and the page's pre-processing are handed to
 * AdvancedDiscSLPBasePageBean, and pre-processing passes it the one SLP discovery identifier. The
 * rest of the class holds page state as plain bean properties (unicast nodes, multicast and
 * broadcast switches, time to live, directory agents and scopes) for the page to bind to.
 * getInstance fetches the managed instance from the current faces context.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright(
		"\n\nLicensed Materials - Property of IBM"
				+ "\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government"
				+ " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA"
				+ " ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoverySLPConfigPageBean 
	extends 
	  AdvancedDiscSLPBasePageBean
	implements 
	  IWizardPage 
{
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	/**
	 * Returned by getPageName; the field is not final, so assigning it changes the name that every
	 * instance reports.
	 */
	public static String PAGE_NAME = "SLPConfigPage";
	private static final String JSP_COMPONENT_ROOT = "advDiscSLPConfigPage";
	private static final String PREFIX = "slp";
	private List<INavNode> unicastNodes;
	private boolean enableMulticast;
	/**
	 * Has no access modifier, so code in this package can read it directly as well as through the
	 * accessors.
	 */
	boolean enableGeneralBroadcast;
	/**
	 * Held as the text the page supplies; nothing in this class parses it as a number.
	 */
	private String timeToLive;
	private boolean enableDirAgentConfig;
	private List<SelectItem> directoryAgents;
	private List<SelectItem> directoryAgentScopes;

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages)
	{
		// The displayMessages flag is not passed on; the result always comes from the base class's
		// no-argument validate.
		return super.validate();
	}

	/**
	 * Leaves every field as it is, unlike the SSH page, which swaps in a new empty unicast list.
	 */
	public void reset() { 	
	}
	
	public String getWizardTOCTitle(){
		return getStringForKey("slpConfigPageTOC");
	}
	
	public String getWizardTitle(){
		return getStringForKey("slpConfigPageTitle");		
	}
	
	public String getWizardDescription(){
		return getStringForKey("slpConfigPageHeading");		
	}
	
	public String getPageName(){
		return PAGE_NAME;
	}

	public void performPreProcessing()
	{
		// The base class gets a one-element array naming the SLP discovery service.
		super.performPreProcessing(new String[] { "com.ibm.usmi.services.discovery.slp" } );
	}
	
	public void performPostProcessing() {
	}	
	
	//NO SUBSTEPS IN SLP
	
	public boolean isSubstep() {
		// Returning false puts this page at the start of its own step rather than inside another
		// page's step.
		return false;
	}
	
	public static DiscoverySLPConfigPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		
		// Needs an active faces request, because getCurrentInstance returns null outside one.
		// Casting the value bound to discoverySLPConfigPageBean throws ClassCastException if that
		// name resolves to another type.
		return (DiscoverySLPConfigPageBean)fc.getApplication().createValueBinding("#{discoverySLPConfigPageBean}").getValue(fc);
	}	

	public boolean isHidden()
	{
		// Always false, so the wizard never skips this page.
		return false;
	}

	/**
	 * @param isEnableDirAgentConfig The isEnableDirAgentConfig to set.
	 */
	public void setEnableDirAgentConfig(boolean isEnableDirAgentConfig) {
		this.enableDirAgentConfig = isEnableDirAgentConfig;
	}

	/**
	 * @return Returns the isEnableDirAgentConfig.
	 */
	public boolean isEnableDirAgentConfig() {
		return enableDirAgentConfig;
	}
	
	public List<INavNode> getUnicastNodes() {
		return unicastNodes;
	}

	/**
	 * @param unicastNodes the unicastNodes to set
	 */
	public void setUnicastNodes(List<INavNode> unicastNodes) {
		this.unicastNodes = unicastNodes;
	}
	
	/**
	 * Hands out the root component id held in JSP_COMPONENT_ROOT.
	 */
	public String getJSPComponentRootID() {
		return JSP_COMPONENT_ROOT;
	}

	/**
	 * @return the enableMulticast
	 */
	public boolean isEnableMulticast() {
		return enableMulticast;
	}

	/**
	 * @param enableMulticast the enableMulticast to set
	 */
	public void setEnableMulticast(boolean enableMulticast) {
		this.enableMulticast = enableMulticast;
	}

	/**
	 * @return the enableGeneralBroadcast
	 */
	public boolean isEnableGeneralBroadcast() {
		return enableGeneralBroadcast;
	}

	/**
	 * @param enableGeneralBroadcast the enableGeneralBroadcast to set
	 */
	public void setEnableGeneralBroadcast(boolean enableGeneralBroadcast) {
		this.enableGeneralBroadcast = enableGeneralBroadcast;
	}

	/**
	 * @return the timeToLive
	 */
	public String getTimeToLive() {
		return timeToLive;
	}

	/**
	 * @param timeToLive the timeToLive to set
	 */
	public void setTimeToLive(String timeToLive) {
		this.timeToLive = timeToLive;
	}

	/**
	 * @return the directoryAgents
	 */
	public List<SelectItem> getDirectoryAgents() {
		return directoryAgents;
	}

	/**
	 * @param directoryAgents the directoryAgents to set
	 */
	public void setDirectoryAgents(List<SelectItem> directoryAgents) {
		this.directoryAgents = directoryAgents;
	}

	/**
	 * @return the directoryAgentScopes
	 */
	public List<SelectItem> getDirectoryAgentScopes() {
		return directoryAgentScopes;
	}

	/**
	 * @param directoryAgentScopes the directoryAgentScopes to set
	 */
	public void setDirectoryAgentScopes(List<SelectItem> directoryAgentScopes) {
		this.directoryAgentScopes = directoryAgentScopes;
	}

	/**
	 * Hands out the fixed prefix "slp".
	 */
	public String getPrefix() {
		return PREFIX;
	}	
}
