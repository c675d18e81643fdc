/*
 * Minimal event response whose only state is a list of response details taken from another
 * response through setParentResponse. The other getters return constants: null for the bundle,
 * class name, hidden ID, time zone, title, description, UI name, user IDs, help file and icon, and
 * 0 for both keys. getBundleName gives a fixed string and getTargetLocale gives the JVM default.
 * isTestable reports true and isLoggingEnabled reports false.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultEventResponse implements IEventResponse {
	/**
	 * Stays null until setParentResponse is called, so getResponseDetails returns null before
	 * then.
	 */
	List<IEventResponseDetail> details = null;

	public DefaultEventResponse() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#getBundle()
	 */
	@Override
	public ResourceBundle getBundle() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#getBundleName()
	 */
	@Override
	public String getBundleName() {
		// A fixed name that is independent of getBundle, which returns null.
		return "bundle";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#getClassName()
	 */
	@Override
	public String getClassName() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#getHiddenID()
	 */
	@Override
	public String getHiddenID() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#getKey()
	 */
	@Override
	public long getKey() {
		// A constant 0, as is getParentKey.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#getResponseDetails()
	 */
	@Override
	public List<IEventResponseDetail> getResponseDetails() {
		return this.details;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#getTargetLocale()
	 */
	@Override
	public Locale getTargetLocale() {

		// Read from the JVM default on each call, so it follows any later Locale.setDefault.
		return Locale.getDefault();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#getTargetTimeZoneID()
	 */
	@Override
	public String getTargetTimeZoneID() {

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#getTitle()
	 */
	@Override
	public String getTitle() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#getDescription()
	 */
	@Override
	public String getDescription() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#getUIName()
	 */
	@Override
	public String getUIName() {
		return null;
	}

	@Override
	public long[] getUserID() {
		return null;
	}

	@Override
	public String helpFile() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#iconName()
	 */
	@Override
	public String iconName() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#getParentKey()
	 */
	@Override
	public long getParentKey() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponse#isTestable()
	 */
	@Override
	public boolean isTestable() {
		// A constant true; isLoggingEnabled is likewise a constant false.
		return true;
	}

	/**
	 * Takes over the response details of the given parent response.
	 */
	public void setParentResponse(final IEventResponse response) {
		// Keeps whatever list object the parent returns, so getResponseDetails here hands out that
		// same object. A null argument throws NullPointerException.
		this.details = response.getResponseDetails();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDef#isLoggingEnabled()
	 */
	@Override
	public boolean isLoggingEnabled() {
		return false;
	}
}
