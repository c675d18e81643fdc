package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryTreeBean;
import com.ibm.usmi.console.inventory.collect.ExDiscoveryWizardBean;
import com.ibm.usmi.console.inventory.pagecode.DiscoveryBaseBean;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import javax.faces.context.FacesContext;

/**
 * Backing bean for the resource selection (dual list) page of the Inventory wizard.
 */
public class InventoryDualListBean extends DiscoveryBaseBean implements IWizardPage  {
    
    /** Local copy of the page name. */
	public static String PAGE_NAME = "INVENTORYDUALLIST";
    /** name of class */
    private String CLASSNAME = this.getClass().getName();


	/**
	 * Validates selected resources
	 * 
	 * @return PageStatus ERROR if no resource is selected, otherwise VALID
	 */
	public PageStatus validate( boolean displayMessages ) {
		final String method = "validate of InventoryDualListBean";
		logger.entering(CLASSNAME, method);
		
		InventoryTreeBean invTreebean = InventoryTreeBean.getInstance();
		// The selection is read from the session's InventoryTreeBean, not from this bean. Only the
		// filtered result counts.
		String[] software = invTreebean.filterResources();
		
		// A null result and an empty result both block the page with ID_MESSAGE_016.
		if ((null == software) || (software.length < 1)) {
	         displayMessage(displayMessages, "ID_MESSAGE_016");
            return PageStatus.ERROR;
		}
        
        logger.exiting(CLASSNAME, method);
		return PageStatus.VALID;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	/**
	 * Resets this page. Nothing to reset.
	 */
	public void reset() {
		return;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	/**
	 * Returns the wizard TOC (Table Of Content) title as a String.
	 * @return wizard TOC title
	 */
	public String getWizardTOCTitle() 
	{
		return getStringForKey( "INVDUALLISTTOC" );
	}
	
	/**
	 * Returns the wizard title as a String.
	 * @return wizard title
	 */
	public String getWizardTitle() 
	{
		return getStringForKey( "INVDUALLISTTITLE" );
	}
	
	/**
	 * Returns the wizard description as a String.
	 * @return wizard description
	 */
	public String getWizardDescription() 
	{
		return getStringForKey( "INVDUALLISTDESC" );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	/**
	 * Returns the page name as a String.
	 * @return page name
	 */
	public String getPageName() 
	{
		return PAGE_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	/**
	 * Performs pre-processing operations.
	 */
	public void performPreProcessing() {
		// Nothing to do yet.
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	/**
	 * Performs post-processing operations.
	 */
	public void performPostProcessing() {

		ExDiscoveryWizardBean DWSM = ExDiscoveryWizardBean.getInstance();
		// Always passes false. DefaultConfigureBean.performPostProcessing passes true only for the
		// "user" service.
		DWSM.setScreens(false);

		// Clears session messages, including ID_MESSAGE_016 set by validate.
		ErrorMessageHelper.removeAllMessages( getPortletSession() );
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isSubstep()
	 */
	/**
	 * Determines whether the page is a substep page.
	 * 
	 * @return true if this page is under a substep
	 */
	public boolean isSubstep() 
	{
		return false;
	}
	
	/**
	 * Returns the InventoryDualListBean instance for the current session.
	 * @return InventoryDualListBean instance
	 */
	public static InventoryDualListBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// The EL name inventoryduallistBean must match the managed bean name exactly.
		return (InventoryDualListBean) fc.getApplication().createValueBinding("#{inventoryduallistBean}").getValue(fc);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 */
	/**
	 * Determines whether this page is hidden
	 * @return false if this page is shown
	 */
	public boolean isHidden() {
		return false;
	}

	
}
