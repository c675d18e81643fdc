/*
 * Supplies a wizard page that is never hidden, always validates, and has no-op hooks and reset. It
 * takes both titles from the same localized "summary_Title" string, and leaves the description and
 * page name to subclasses.
 */
package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;

public abstract class SummaryPageBean implements IWizardPage
{	
	static String copyright() 
	{
		return "\n\n" +
				"Licensed Materials - Property of IBM\n" + 
				"Program License Number: L-CEWT-6SXL9K\n" +
				"(C) Copyright IBM Corp. 2009. All Rights Reserved.\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}	
	
	/**
	 * Looks up the same key as getWizardTitle in the current locale, so the table-of-contents
	 * entry and the page heading always match.
	 */
	public String getWizardTOCTitle()
	{
		return CredentialStringFetcher.getString( "summary_Title", NavLocale.current() );
	}
	
	public String getWizardTitle()
	{
		return CredentialStringFetcher.getString( "summary_Title", NavLocale.current() );
	}
	
	public abstract String getWizardDescription();
	
	public void performPostProcessing() 
	{
	}

	public void performPreProcessing() 
	{
	}

	public boolean isHidden() 
	{
		return false;
	}
	
	/**
	 * Returns VALID whatever the direction, so this page never blocks moving forward or back.
	 */
	public PageStatus validate(boolean isForward) 
	{
		return PageStatus.VALID;
	}

	public void reset() 
	{
	}

	/**
	  *  Get the page name
	  */
	 public abstract String getPageName();
}
