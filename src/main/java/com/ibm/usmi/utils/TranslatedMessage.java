package com.ibm.usmi.utils;

import com.ibm.sysmgmt.utils.IPrescription;

/**
 * Adds help lookup fields, display and logging flags and a prescribed task. All of them are
 * public, and nothing here sets them.
 */
public abstract class TranslatedMessage extends Message {

	public String helpTopic;
	public String helpPlugin;

	public boolean m_hasBeenServiceLogged;
	public boolean m_isServicable;

	public boolean m_hasBeenDisplayed;
	public boolean m_isDisplayable;

	/** The task offered with the message when it is shown, or null. */
	public IPrescription m_prescription;

	public TranslatedMessage(String id) {
		super(id);
	}

	public TranslatedMessage(String id, int severity) {
		super(id, severity);
	}

	public TranslatedMessage(String id, String text) {
		super(id, text);
	}

	public TranslatedMessage(String id, int severity, String text) {
		super(id, severity, text);
	}
}
