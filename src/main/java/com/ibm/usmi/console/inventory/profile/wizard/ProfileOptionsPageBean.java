/*
 * Backs the wizard page of run options: a timeout period, a number of concurrent endpoints and a
 * retry-failed flag. The constructor turns two fixed string arrays into SelectItem lists that
 * selection controls can bind to. The chosen values are held as plain strings. reset, both
 * processing hooks and validate do nothing beyond returning VALID, so the values stay as last set
 * even after reset.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileOptionsPageBean extends InventoryBaseBean implements IWizardPage
{
	/**
	 * These start from DEFAULT_TIMEOUT and DEFAULT_CONCURRENT, which are static and so already set
	 * when an instance is created, even though they are declared below.
	 */
	private String timeoutPeriod = DEFAULT_TIMEOUT;
	private String concurrentEndpoints = DEFAULT_CONCURRENT;
	private boolean retryFailed = false;
	private List<SelectItem> timeoutList = new ArrayList<SelectItem>();
	private List<SelectItem> concurrentList = new ArrayList<SelectItem>();
	
	public static String PAGE_NAME = "ProfileOptionsPage"; //$NON-NLS-1$
	
	/**
	 * Both defaults appear among the choices below, so the initial selection matches an offered
	 * item: "30" is the second of eight timeout choices and "5" the fifth of twenty-seven
	 * concurrent choices.
	 */
	private static String DEFAULT_TIMEOUT = "30"; //$NON-NLS-1$
	private static String DEFAULT_CONCURRENT = "5"; //$NON-NLS-1$
	private static String[] TIMEOUT_CHOICES = {"5", "30", "60", "120", "240", "360", "600", "1440"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	/**
	 * Runs from 1 to 20 in steps of one, then 25, 30, 35, 40, 50, 70 and 100.
	 */
	private static String[] CONCURRENT_CHOICES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "25", "30", "35", "40", "50", "70", "100"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$ //$NON-NLS-22$ //$NON-NLS-23$ //$NON-NLS-24$ //$NON-NLS-25$ //$NON-NLS-26$ //$NON-NLS-27$
	
	/**
	 * Each choice becomes a SelectItem whose value and label are the same string, so "240" is
	 * stored and shown as "240"; list order follows the arrays.
	 */
	public ProfileOptionsPageBean()
	{
		for (int i=0; i<TIMEOUT_CHOICES.length; i++)
			timeoutList.add(new SelectItem(TIMEOUT_CHOICES[i], TIMEOUT_CHOICES[i]));
		for (int i=0; i<CONCURRENT_CHOICES.length; i++)
			concurrentList.add(new SelectItem(CONCURRENT_CHOICES[i], CONCURRENT_CHOICES[i]));		
	}
	
	/**
	 * Resolves the managed bean invProfileOptionsPage through the current FacesContext.
	 */
	public static ProfileOptionsPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding binding = fc.getApplication().createValueBinding("#{invProfileOptionsPage}"); //$NON-NLS-1$
        return (ProfileOptionsPageBean) binding.getValue(fc);
	}

	public String getTimeoutPeriod()
	{
		return timeoutPeriod;
	}

	/**
	 * Accepts any string; nothing checks it against TIMEOUT_CHOICES.
	 */
	public void setTimeoutPeriod(String timeoutPeriod)
	{
		this.timeoutPeriod = timeoutPeriod;
	}
	
	public List<SelectItem> getTimeoutList()
	{
		return timeoutList;
	}
	
	/**
	 * Replaces the whole list the constructor built; the choice arrays are not consulted again.
	 */
	public void setTimeoutList(List<SelectItem> timeoutList)
	{
		this.timeoutList = timeoutList;
	}

	public String getConcurrentEndpoints()
	{
		return concurrentEndpoints;
	}

	public void setConcurrentEndpoints(String concurrentEndpoints)
	{
		this.concurrentEndpoints = concurrentEndpoints;
	}

	public List<SelectItem> getConcurrentList()
	{
		return concurrentList;
	}
	
	public void setConcurrentList(List<SelectItem> concurrentList) 
	{
		this.concurrentList = concurrentList;
	}

	public boolean getRetryFailed()
	{
		return retryFailed;
	}

	public void setRetryFailed(boolean retryFailed)
	{
		this.retryFailed = retryFailed;
	}

	/** {@inheritDoc} */ 
	public String getWizardTOCTitle()
	{
		return InventoryStringFetcher.getString("INVOPTIONSTOC"); //$NON-NLS-1$
	}

	// Property accessors
	/** {@inheritDoc} */ 
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("INVOPTIONSTITLE"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getWizardDescription()
	{
		return InventoryStringFetcher.getString("INVOPTIONSDESC"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getPageName()
	{
		return PAGE_NAME;
	}

	/** {@inheritDoc} */ 
	public boolean isHidden()
	{
		return false;
	}
	
	// State management methods
	/** {@inheritDoc} */ 
	public void reset()
	{
	}
		
	/** {@inheritDoc} */ 
	public void performPreProcessing()
	{
		
	}
	
	/** {@inheritDoc} */ 
	public void performPostProcessing()
	{
		
	}
	
	/** {@inheritDoc} */ 
	public PageStatus validate(boolean displayMessages)
	{
		return PageStatus.VALID;
	}
};
