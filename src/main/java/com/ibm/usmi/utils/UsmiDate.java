/*
 * Holds three millisecond timestamps for an item, created, changed and updated, and offers static
 * helpers that format a millisecond value as a date-time string. The helpers share one Date and
 * are synchronized on the class, so setTime and format run as one step. The no-argument creation
 * setter resets all three dates, a change also sets the update time, and an update sets only
 * itself.
 */
package com.ibm.usmi.utils;

import com.ibm.icu.text.DateFormat;

import java.util.Date;
import java.util.Locale;

public class UsmiDate implements Dateable {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
			"(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Shared mutable state, guarded by the class lock that every format method holds.
	 */
	private static Date s_Date = new Date();
	/**
	 * Short date with long time, in the default locale at class load.
	 */
	private static DateFormat s_ShortDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);

	public static synchronized String format(long millis) {
		s_Date.setTime(millis);
		return s_ShortDateFormat.format(s_Date);
	}

	/**
	 * The class lock covers s_Date only; dateFormat stays the caller's own.
	 */
	public static synchronized String format(long millis, DateFormat dateFormat) {
		s_Date.setTime(millis);
		return dateFormat.format(s_Date);
	}

	/**
	 * Builds a new format on each call, in the default locale.
	 */
	public static synchronized String format(long millis, int dateStyle, int timeStyle) {
		s_Date.setTime(millis);
		return DateFormat.getDateTimeInstance(dateStyle, timeStyle).format(s_Date);
	}

	public static synchronized String format(long millis, int dateStyle, int timeStyle, Locale aLocale) {
		s_Date.setTime(millis);
		return DateFormat.getDateTimeInstance(dateStyle, timeStyle, aLocale).format(s_Date);
	}

	protected long m_crtDate;
	protected long m_chgDate;
	protected long m_updDate;

	/**
	 * All three dates start at the same instant.
	 */
	public UsmiDate() throws MessageException {
		m_crtDate = System.currentTimeMillis();
		m_chgDate = m_crtDate;
		m_updDate = m_crtDate;
	}

	public UsmiDate(long createdDate, long changedDate, long updatedDate) throws MessageException {
		m_crtDate = createdDate;
		m_chgDate = changedDate;
		m_updDate = updatedDate;
	}

	public long getDateCreated() throws MessageException {
		return m_crtDate;
	}

	public long getDateChanged() throws MessageException {
		return m_chgDate;
	}

	public long getDateUpdated() throws MessageException {
		return m_updDate;
	}

	public void setDateCreated(long createdDate) throws MessageException {
		m_crtDate = createdDate;
	}

	/**
	 * Resets all three dates to now, unlike setDateCreated(long), which sets only the creation
	 * date.
	 */
	public void setDateCreated() throws MessageException {
		m_crtDate = System.currentTimeMillis();
		m_chgDate = m_crtDate;
		m_updDate = m_crtDate;
	}

	/**
	 * A change counts as an update: e.g. setDateChanged(1000) leaves both changed and updated at
	 * 1000.
	 */
	public void setDateChanged(long changedDate) throws MessageException {
		m_chgDate = changedDate;
		m_updDate = m_chgDate;
	}

	public void setDateChanged() throws MessageException {
		m_chgDate = System.currentTimeMillis();
		m_updDate = m_chgDate;
	}

	public void setDateUpdated(long updatedDate) throws MessageException {
		m_updDate = updatedDate;
	}

	public void setDateUpdated() throws MessageException {
		m_updDate = System.currentTimeMillis();
	}
}
