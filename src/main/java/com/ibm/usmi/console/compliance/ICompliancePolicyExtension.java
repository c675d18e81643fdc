package com.ibm.usmi.console.compliance;

import javax.faces.component.UIComponent;

/**
 * Extension point for the policy properties page. Each implementation supplies one component and
 * is told apart from others by getID.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public interface ICompliancePolicyExtension
{

	/** 
	 * getComponent returns the UIComponent to be inserted into the policy properties page
	 * @return UIComponent
	 */
	public abstract UIComponent getComponent();

	/** 
	 * getID returns an ID unique for this implementation of ICompliancePolicyExtension
	 * 
	 * @return String
	 */
	public abstract String getID();

	/**
	 * isDirty returns whether or not the current policy properties gathered on the UI
	 * differ from what is itemized as part of the policy to be processed.
	 * 
	 * @return boolean
	 */
	public abstract boolean isDirty();

	/**
	 * Reloads the extension's state on the policy properties page.
	 */
	public abstract void refresh();

	/**
	 * pageComplete returns true when the information set on the policy properties page is considered
	 * as complete.
	 * 
	 * @return boolean
	 */
	public abstract boolean pageComplete();

}
