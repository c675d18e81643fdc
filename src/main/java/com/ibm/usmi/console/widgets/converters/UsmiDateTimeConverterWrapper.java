/*
 * Presents a UsmiDateTimeConverter wherever the faces extension's date/time converter type is
 * expected. It does this by extending that type and forwarding conversion and every property
 * accessor to an inner instance. Both constructors copy the current console thread context's
 * locale into the inner converter when one is set, so formatting follows that locale. Saving state
 * stores the inherited state next to the inner converter's attached state, and restoring rebuilds
 * the inner converter from it.
 */
package com.ibm.usmi.console.widgets.converters;

import com.ibm.faces.converter.DateTimeConverterEx;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * 
 * Provide a common converter for all convertions which can fail
 *
 * 
 */

public class UsmiDateTimeConverterWrapper extends DateTimeConverterEx {

	public final static String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "\n"
			+ "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n"
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * This inner converter does all the conversion work and is replaced on restoreState.
	 */
	private UsmiDateTimeConverter m_converter;
	
	
	/**
	 * Constructor.
	 * 
	 */
	public UsmiDateTimeConverterWrapper() {
		m_converter = new UsmiDateTimeConverter();
		// A null thread locale leaves the inner converter's locale untouched.
		Locale loc = ConsoleThreadContext.getCurrent().getLocale();
		if (loc != null) {
			m_converter.setLocale(loc);
		}
	}


	/**
	 * Constructor that will wrap an existing converter
	 * 
	 */
	public UsmiDateTimeConverterWrapper(UsmiDateTimeConverter converter) {
		m_converter = converter;
		// When the thread context has a locale, it overrides any locale already set on the
		// supplied converter.
		Locale loc = ConsoleThreadContext.getCurrent().getLocale();
		if (loc != null) {
			m_converter.setLocale(loc);
		}
	}

	/**
	 * Will convert the string into a date/time object using the wrapped converter
	 * 
	 * @param FacesContext
	 * @param UIComponent
	 * @param String
	 * 
	 * @return Object
	 * 
	 * @throws ConverterException
	 */
	public Object getAsObject(FacesContext context, UIComponent component,
			String value) {
		// Errors surface as the inner converter's localized messages, keyed by its type.
		return m_converter.getAsObject(context, component, value);
	}

	/**
	 * Will format the value as a String using the wrapped converter
	 *  @param FacesContext
	 *  @param UIComponent
	 *  @param Object
	 *  @return String
	 */
	public String getAsString(FacesContext context, UIComponent component,
			Object value) {
		return m_converter.getAsString(context, component, value);
	}

	public void restoreState(FacesContext context, Object state) {
		Object values[] = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// restoreAttachedState recreates the inner converter from the saved class and state
		// through its no-argument constructor. The instance passed to the constructor is therefore
		// not kept across a restore.
		m_converter = (UsmiDateTimeConverter) UIComponentBase.restoreAttachedState(context, values[i++]);
	}

	/**
	 * Index 0 holds the inherited converter's state and index 1 the inner converter's attached
	 * state, and restoreState reads them in this order.
	 */
	public Object saveState(FacesContext context) {
		ArrayList  list = new ArrayList();
		list.add(super.saveState(context));
		list.add(UIComponentBase.saveAttachedState(context, m_converter));

		return  list.toArray();
	}

	/**
	 * Each accessor from here on reads or writes the inner converter. The properties inherited by
	 * this object are not the ones conversion uses.
	 */
	public String getDateStyle() {
		return m_converter.getDateStyle();
	}

	public void setDateStyle(String dateStyle) {
		m_converter.setDateStyle(dateStyle);
	}

	public Locale getLocale() {
		return m_converter.getLocale();
	}

	public void setLocale(Locale locale) {
		m_converter.setLocale(locale);
	}

	public String getPattern() {
		return m_converter.getPattern();
	}

	public void setPattern(String pattern) {
		m_converter.setPattern(pattern);
	}

	public String getTimeStyle() {
		return m_converter.getTimeStyle();
	}

	public void setTimeStyle(String timeStyle) {
		m_converter.setTimeStyle(timeStyle);
	}

	public TimeZone getTimeZone() {
		return m_converter.getTimeZone();
	}

	public void setTimeZone(TimeZone timeZone) {
		m_converter.setTimeZone(timeZone);
	}

	public String getType() {
		return m_converter.getType();
	}

	public void setType(String type) {
		m_converter.setType(type);
	}

	public boolean isDateStyleSet() {
		return m_converter.isDateStyleSet();
	}

	public boolean isLocaleSet() {
		return m_converter.isLocaleSet();
	}

	public boolean isPatternSet() {
		return m_converter.isPatternSet();
	}

	public boolean isTimeStyleSet() {
		return m_converter.isTimeStyleSet();
	}

	public boolean isTimeZoneSet() {
		return m_converter.isTimeZoneSet();
	}

	public void setDateStyleSet(boolean b) {
		m_converter.setDateStyleSet(b);
	}

	public void setLocaleSet(boolean b) {
		m_converter.setLocaleSet(b);
	}

	public void setPatternSet(boolean b) {
		m_converter.setPatternSet(b);
	}

	public void setTimeStyleSet(boolean b) {
		m_converter.setTimeStyleSet(b);
	}

	public void setTimeZoneSet(boolean b) {
		m_converter.setTimeZoneSet(b);
	}

	public boolean isTypeSet() {
		return m_converter.isTypeSet();
	}

	public void setTypeSet(boolean b) {
		m_converter.setTypeSet(b);
	}
}
