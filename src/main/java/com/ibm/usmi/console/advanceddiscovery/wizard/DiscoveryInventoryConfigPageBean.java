package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Wizard page that decides whether discovery profiles collect inventory. "Value0" on the radio
 * group means no collection and "Value1" means collection is enabled.
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM"
				+ "\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government"
				+ " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA"
				+ " ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryInventoryConfigPageBean 
		extends
		  DiscoveryBaseBean
		implements 
		  IWizardPage 
{
	private String CLASSNAME = DiscoveryInventoryConfigPageBean.class.getName();
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	public static String PAGE_NAME = "InventoryConfigPage";
	private static final String JSP_COMPONENT_ROOT = "advDiscAutoInvPage";
	private static final String NO_INV_COLL_RBUTTON  = "Value0";
	private static final String ENABLE_INV_COLL_RBUTTON = "Value1";		
	/**
	 * A new bean starts with inventory collection off until a profile being edited or the user
	 * turns it on.
	 */
	private String radioValue = NO_INV_COLL_RBUTTON;
	private boolean enableInventoryProfile;
	private boolean preLoadCompleted;
	/**
	 * Makes the missing-access-key warning block the page only once per visit.
	 * performPreProcessing clears it each time the page is entered.
	 */
	private boolean noAcessWarningShown;
	
	public DiscoveryInventoryConfigPageBean(){
		super();
		final String METHOD_NAME = "DiscoveryInventoryConfigPageBean";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD_NAME);
		}
	}

	public String getInventoryExplainMessage() {
		return getStringForKey("inventoryExplain1", getProductName());
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages)
	{
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, "validate");
		}
				
		FacesContext fc = FacesContext.getCurrentInstance();
		// Clears messages left by earlier validations so only this call's messages appear.
		ErrorMessageHelper.removeAllMessages((javax.portlet.PortletRequest)fc.getExternalContext().getRequest());
		
		// Only "Value0", compared case-insensitively, turns collection off. Any other radio value
		// turns it on.
		if (getRadioValue().equalsIgnoreCase(NO_INV_COLL_RBUTTON) ) {
			setEnableInventoryProfile(false);
		} else {
			setEnableInventoryProfile(true);
			
			//if the auto unlock page is part of the wizard, check whether it is
			//turned off, since inventory will not work w/o an access key.
			
			DiscoveryWizardStateMachine stateMachine = DiscoveryWizardStateMachine.getInstance();
			if (stateMachine.getScreenSet().isAutoUnlock() ) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Auto-inv screen included. Auto-unlocked value: " + DiscoveryAutoUnlockPageBean.getInstance().getRadioValue() + ". Warning message shown: " + noAcessWarningShown);
				}
				
				//if in wizard and auto unlock is turned off and
				//warning not yet shown then show error and warning.
				
				if (!noAcessWarningShown &&
					DiscoveryAutoUnlockPageBean.getInstance().getRadioValue().equals("Value0")) {
					ErrorMessageHelper.displayMessage((javax.portlet.PortletRequest)fc.getExternalContext().getRequest(),
					   getStringForKey("INV_WITHOUT_ACCESS"));
					// The flag is set before returning ERROR. If the user submits again without
					// changes, validation returns VALID, so the warning informs the user but does
					// not trap them on the page.
					noAcessWarningShown = true;
				    return PageStatus.ERROR;
				}
			}
		}		
		
		return PageStatus.VALID;
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	 public void reset() { 	
	}
	
	public String getWizardTOCTitle(){
		return getStringForKey("inventoryConfigPageTitle");
	}
	
	public String getWizardTitle(){
		return getStringForKey("inventoryConfigPageTitle");		
	}
	
	public String getWizardDescription(){
		return getStringForKey("inventoryConfigPageHeading");		
	}
	
	public String getPageName(){
		return PAGE_NAME;
	}
	
	/**
	 * Method performPreProcessing.
	 */
	public void performPreProcessing()
	{
		final String METHOD_NAME = "performPreProcessing";
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, METHOD_NAME);
		}
	   
		// Reset before the preload guard so the warning can appear again on every visit, not just
		// the first.
		noAcessWarningShown = false;
		
	   // The profile is read only once per bean instance. Later visits keep whatever the user
	   // selected instead of reloading it from the profile.
	   if (preLoadCompleted) {
		   return;
	   }
	   
	   preLoadCompleted = true;
	   
	   DiscoveryWizardStateMachine stateMachine = DiscoveryWizardStateMachine.getInstance();
	   BasicDiscoveryProfile bdp;	
	   
	   if ((bdp = stateMachine.getProfileBeingEdited()) != null) 
	   {
		   if (logger.isLoggable(Level.FINEST)) {
			   logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Processing a profile");
		   }
					   
		   BasicDiscoveryModuleAttributes[] dmaArray = bdp.getBasicDiscoveryModuleAttributes();
		   
		   // Start from "off" so that a profile with no AutoInventory property on any module shows
		   // collection disabled.
		   setRadioValue(NO_INV_COLL_RBUTTON);
		   
		   boolean found = false;

		   /* an AutoInventory property on any module enables inventory collection */
		   for (int i=0; (i<dmaArray.length) && !found; i++) {
			   Property props[] = dmaArray[i].getProperties();
			   for (int j=0; j<props.length; j++) {
				   String name = props[j].getName(); 
				   if (name.equalsIgnoreCase("AutoInventory")) {
					   setRadioValue(ENABLE_INV_COLL_RBUTTON);
					   found = true;
					   break;
				   }
			   }		   
		   }

		   /* if editing a default profile then disable the components */
		   if (stateMachine.isDoingEdit() && bdp.isDefault()) {
			   // Default profiles stay read-only when edited. Every editable component under the
			   // page's root id is disabled.
			   disableEditableComponents(findComponentInRoot(JSP_COMPONENT_ROOT));
		   }
		   
	   } else {
		   if (logger.isLoggable(Level.FINEST)) {
			   logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Not doing an edit");
		   }
	   }
		   
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, METHOD_NAME);
		}	   
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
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
		return false;
	}
	
	/**
	 * Method isHidden.
	 * @return boolean
	 */
	public boolean isHidden()
	{
		return false;
	}
	
	/**
	 * Looks the bean up through a Faces value binding, so it works only while a current
	 * FacesContext exists.
	 */
	public static DiscoveryInventoryConfigPageBean getInstance() {	
		FacesContext fc = FacesContext.getCurrentInstance();
		return (DiscoveryInventoryConfigPageBean)fc.getApplication().createValueBinding("#{discoveryInventoryConfigPageBean}").getValue(fc);
	}

	public String getRadioValue() {
		return radioValue;
	}

	public void setRadioValue(String radioValue) {
		this.radioValue = radioValue;
	}

	public boolean isEnableInventoryProfile() {
		return enableInventoryProfile;
	}

	public void setEnableInventoryProfile(boolean enableInventoryProfile) {
		this.enableInventoryProfile = enableInventoryProfile;
	}
}
