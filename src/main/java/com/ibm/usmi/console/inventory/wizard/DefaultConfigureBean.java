package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.collect.ExDiscoveryWizardBean;

import javax.faces.context.FacesContext;

/**
 * Back end bean for the Discovery service page of the Inventory wizard.
 */
public class DefaultConfigureBean extends InventoryBaseBean implements IWizardPage {
	/**
	 * Returned by getPageName to identify this page within the wizard.
	 */
	public static String PAGE_NAME = "DiscoveryService";
	/**
	 * Default service. Only "user", compared ignoring case, changes what performPostProcessing
	 * passes on.
	 */
	private String service = "system"; 
    private boolean readonly = false;
	/**
	 * Returns new service
	 * @return new service
	 */
	public String getService() {
		return service;
	}
	/**
	 * Sets the new service.
	 * @param value The name of new service
	 */
	public void setService(final String value) {
		this.service = value;
	}
	
	/*
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	/**
	 * Returns the wizard title as a String.
	 * @return wizard title
	 */
	public String getWizardTitle() {
		return InvBundleActivator.getString("DISCOVERYSERVICETITLE");
	}
	
	/*
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	/**
	 * Returns the wizard TOC (Table Of Content) title as a String.
	 * @return wizard TOC title
	 */
	public String getWizardTOCTitle() {
		return InvBundleActivator.getString("SERVICE_TOC");
	}

	/*
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	/**
	 * Returns the wizard description as a String.
	 * @return wizard description
	 */
	public String getWizardDescription() {
		return InvBundleActivator.getString("SERVICE_DESC");
	}
	
	/*
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	/**
	 * Returns the page name as a String.
	 * @return page name
	 */
	public String getPageName() {
		return PAGE_NAME;
	}	

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	/**
	 * Performs pre-processing operations.
	 */
	public void performPreProcessing() {
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	/**
	 * Performs post-processing operations.
	 */
	public void performPostProcessing() {

		ExDiscoveryWizardBean DWSM = ExDiscoveryWizardBean.getInstance();
		// Passes true only for the "user" service. Any other value passes false, including null,
		// since equalsIgnoreCase(null) is false.
		DWSM.setScreens("user".equalsIgnoreCase( service ));
		
	}

	/*
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isSubstep()
	 */
	/**
	 * Determines whether the page is a substep page.
	 * 
	 * @return true if this page is under a substep
	 */
	public boolean isSubstep() {		
		return false;
	}
	
	/**
	 * Get the DefaultConfigureBean instance for the current session.
	 * @return DefaultConfigureBean instance
	 */
	public static DefaultConfigureBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the bean through the EL name defaultconfigurebean. The cast fails if that name
		// is bound to a different type.
		return (DefaultConfigureBean) fc.getApplication().createValueBinding("#{defaultconfigurebean}").getValue(fc);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 */
	public boolean isHidden() {
		return false;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	/**
	 * Resets the page.
	 */
	public void reset() {
		return;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {
		// Any service string is accepted, so this page never blocks the wizard.
		return PageStatus.VALID;
	}
	/**
	 * Returns true if the text fields on this page should be readonly
	 * (not editable).
	 * @return true if the text fields are read only.
	 */
    public boolean isReadonly() {
        return readonly;
    }
    /**
     * Determines whether text fields on this page should be read only. The
     * default is false.
     * @param readonly Set it to true to make the fields read only
     */
    public void setReadonly( final boolean readonly ) {
        this.readonly = readonly;
    }
	
}
