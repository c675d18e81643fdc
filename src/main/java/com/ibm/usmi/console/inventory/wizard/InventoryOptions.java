package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.pagecode.DiscoveryBaseBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class represents the backing bean for the inventory options page of the Inventory wizard.
 * It enables the user to select the inventory options to be used with the inventory discovery. 
 */

public class InventoryOptions extends DiscoveryBaseBean implements IWizardPage {

	public static String PAGE_NAME = "INVENTORYOPTIONS";
	/**
	 * Timeout choices are the twelve multiples of 5 from 5 to 60, kept as strings because they
	 * become SelectItem values.
	 */
	private String[] timeoutperiods = { "5", "10", "15", "20", "25", "30",
			"35", "40", "45", "50", "55", "60" };
	/**
	 * Only getDefaultTimeout returns this value. The starting selection timeoutperiod is a
	 * separate field with its own initial value.
	 */
	private final String defaultTimeout = "10";
	/**
	 * Choices run 1 to 20 in steps of one, then 25, 30, 35, 40, 50, 70 and 100, giving 27 entries.
	 */
	private String[] maxSimCollection = { "1", "2", "3", "4", "5", "6", "7",
			"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18",
			"19", "20", "25", "30", "35", "40", "50", "70", "100" };
	/**
	 * Only getDefaultMaxSimCollection returns this value. The starting selection simuCollect is
	 * set separately.
	 */
	private final String defaultMaxSimCollection = "20";
	// Select Item list representing Retry Agents,
	// maximum Simultaneous collection, timeout period.
	private boolean retryAgent = false;
	private List timeoutList = new ArrayList();
	private List simuCollections = new ArrayList();
	/**
	 * Starting selections. Both are among the offered values: "10" in maxSimCollection and "20" in
	 * timeoutperiods.
	 */
	private String simuCollect = "10";
	private String timeoutperiod = "20";
	private boolean readonly = false;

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
    
	/** Construct the InventoryOptions bean. 
	 * 
	 * Adds all the time out values and all the simulcollect values for the options.
	 */
	public InventoryOptions() {
		// Each choice is offered with value and label equal. For example, "15" is both shown and
		// submitted as "15".
		for (String timeout : timeoutperiods) {
			this.timeoutList.add(new SelectItem(timeout, timeout));
		}
		for (String maxsim : maxSimCollection) {
			this.simuCollections.add(new SelectItem(maxsim, maxsim));
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {
		// No range check is made, so any string passed to the setters is accepted.
		return PageStatus.VALID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
		// Leaves the selections and lists as they are.
		return;
	}
	
	/**
	 * Returns the wizard TOC (Table Of Content) title as a String.
	 * @return wizard TOC title
	 */
	public String getWizardTOCTitle() 
	{
		return getStringForKey( "INVOPTIONSTOC" );
	}
	
	/**
	 * Returns the wizard title as a String.
	 * @return wizard title
	 */
	public String getWizardTitle() 
	{
		return getStringForKey( "INVOPTIONSTITLE" );
	}
	
	/**
	 * Returns the wizard description as a String.
	 * @return wizard description
	 */
	public String getWizardDescription() 
	{
		return getStringForKey( "INVOPTIONSDESC" );
	}
	
	/*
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
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	/**
	 * Performs post-processing operations.
	 */
	public void performPostProcessing() {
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
	 * Returns the InventoryOptions instance for the current session.
	 * @return InventoryOptions instance
	 */
	public static InventoryOptions getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (InventoryOptions) fc.getApplication().createValueBinding
		("#{inventoryoptionspage}").getValue(fc);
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
	
	/**
	 * Gets the current retryAgent.
	 * @return retryAgent
	 */
	public boolean isRetryAgent() {
		return this.retryAgent;
	}

	/**
	 * Sets the current retryAgent.
	 * @param retry
	 */
	public void setRetryAgent(boolean retry) {
		this.retryAgent = retry;
	}

	/**
	 * Gets the timeout list.
	 * @return timeoutList
	 */
	public List getTimeoutList() {
		return this.timeoutList;
	}

	/**
	 * Sets a new timeout list.
	 * @param timeout
	 */
	public void setTimeoutList(List timeout) {
		// Stores the given list itself, whereas setSimuCollections makes a copy.
		this.timeoutList = timeout;
	}

	/**
	 * Gets the maximum simultaneous collection count.
	 * @return simuCollect
	 */
	public String getSimuCollect() {
		return this.simuCollect;
	}

	/**
	 * Sets a new maximum simultaneous collection count.
	 * @param simu
	 */
	public void setSimuCollect(String simu) {
		this.simuCollect = simu;
	}

	/**
	 * Gets the timeout period.
	 * @return timeoutperiod
	 */
	public String getTimeoutperiod() {
		return this.timeoutperiod;
	}

	/**
	 * Sets the timeout period.
	 * @param timeout The new timeout period.
	 */
	public void setTimeoutperiod(String timeout) {
		this.timeoutperiod = timeout;
	}

	/**
	 * Get the list of available simultaneous collection counts
	 * @return List
	 */
	public List getSimuCollections() {
		return simuCollections;
	}

	/**
	 * Set the list of available simultaneous collection counts
	 * @param simu
	 */
	public void setSimuCollections(List simu) {
		// Copies the list, so later changes to the caller's list do not reach this bean. A null
		// argument throws from the ArrayList constructor.
		this.simuCollections = new ArrayList(simu);
	}
	
	/**
	 * Get the default max simultaneous collection count
	 * @return default
	 */
	public String getDefaultMaxSimCollection() {
		return defaultMaxSimCollection;
	}

	/**
	 * Get the default timeout period
	 * @return default
	 */
	public String getDefaultTimeout() {
		return defaultTimeout;
	}

}
