/*
 * Adapts the date/time converter from the faces extension library to the shared base converter, so
 * a failed conversion reports a localized message that names the field. The wrapped converter is
 * created in the constructor and kept in the inherited m_converter, and each property accessor
 * casts it back and passes the call straight through. Parsing picks an error key from the
 * configured type and hands off to the base class, which runs the conversion and rewrites any
 * error. Saved state bundles the base state with the wrapped converter's own state, so both
 * survive a view round trip.
 */
package com.ibm.usmi.console.widgets.converters;

import com.ibm.faces.converter.DateTimeConverterEx;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * 
 * Provide a common converter for all convertions which can fail
 *
 * 
 */

public class UsmiDateTimeConverter extends UsmiConverter {

	public final static String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "\n"
			+ "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n"
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * Constructor.
	 * 
	 */
	public UsmiDateTimeConverter() {
		this(null, null);
	}

	/**
	 * Constructor supplying a Locale.
	 * 
	 */
	public UsmiDateTimeConverter(Locale locale) {
		this(null, locale);
	}

	/**
	 * Constructor supplying a field label.
	 * 
	 */
	public UsmiDateTimeConverter(String fieldLabel) {
		this(fieldLabel, null);
	}

	/**
	 * Constructor supplying a field label.
	 * 
	 */
	public UsmiDateTimeConverter(String fieldLabel, Locale locale) {
		// The base constructor runs first and records the label and locale, using the thread's
		// locale when none is given. The wrapped converter is assigned only after that.
		super(fieldLabel, locale);
		m_converter = new com.ibm.faces.converter.DateTimeConverterEx();
		// The time zone starts as the JVM default until setTimeZone replaces it.
		setTimeZone(TimeZone.getDefault());
	}
	/**
     * Will convert the string into a date/time object, using an error message
     * that matches the converter type
     * 
     * @param FacesContext
     * @param UIComponent
     * @param String
     * 
     * @return Object
     * 
     * @throws ConverterException
     */
    public Object getAsObject(FacesContext context,UIComponent component,String value) {
    	 // Example: with type "time" the key becomes TIME_CONVERT_ERROR, so a failed parse shows
    	 // that bundle message formatted with the field name. Any type other than date, time or
    	 // both keeps the generic key.
    	 String messageKey = "GENERIC_CONVERT_ERROR";
    	 if (getType().equals("date")) messageKey = "DATE_CONVERT_ERROR";
    	 else if (getType().equals("time")) messageKey = "TIME_CONVERT_ERROR";
    	 else if (getType().equals("both")) messageKey = "DATE_TIME_CONVERT_ERROR";
    	 return super.getAsObject(context, component, value,messageKey);
	}
    
    
	/**
	 * Expects the two-element array written by saveState. Index 0 holds the base state (field
	 * label and required flag) and index 1 holds the wrapped converter's state, read in that
	 * order.
	 */
	public void restoreState(FacesContext context, Object state) {
		Object values[] = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).restoreState(context, values[i++]);
	}

	/**
	 * The element order must match restoreState, which reads the base state first and the wrapped
	 * converter's state second.
	 */
	public Object saveState(FacesContext context) {
		ArrayList  list = new ArrayList();
		list.add(super.saveState(context));
		list.add(((com.ibm.faces.converter.DateTimeConverterEx)m_converter).saveState(context));

		return  list.toArray();
	}

	public String getDateStyle() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).getDateStyle();
	}

	public void setDateStyle(String dateStyle) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setDateStyle(dateStyle);
	}

	public Locale getLocale() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).getLocale();
	}

	/**
	 * Sets only the wrapped converter's locale. The base field m_locale, which picks the
	 * error-message bundle, is left unchanged, and this overload is separate from the base class's
	 * no-argument setLocale.
	 */
	public void setLocale(Locale locale) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setLocale(locale);
	}

	public String getPattern() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).getPattern();
	}

	public void setPattern(String pattern) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setPattern(pattern);
	}

	public String getTimeStyle() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).getTimeStyle();
	}

	public void setTimeStyle(String timeStyle) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setTimeStyle(timeStyle);
	}

	public TimeZone getTimeZone() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).getTimeZone();
	}

	public void setTimeZone(TimeZone timeZone) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setTimeZone(timeZone);
	}

	/**
	 * getAsObject reads this value to choose its error-message key.
	 */
	public String getType() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).getType();
	}

	public void setType(String type) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setType(type);
	}

	/**
	 * The flag accessors from here on read and write the matching flags on the wrapped converter,
	 * with no other checks.
	 */
	public boolean isDateStyleSet() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).isDateStyleSet();
	}

	public boolean isLocaleSet() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).isLocaleSet();
	}

	public boolean isPatternSet() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).isPatternSet();
	}

	public boolean isTimeStyleSet() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).isTimeStyleSet();
	}

	public boolean isTimeZoneSet() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).isTimeZoneSet();
	}

	public void setDateStyleSet(boolean b) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setDateStyleSet(b);
	}

	public void setLocaleSet(boolean b) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setLocaleSet(b);
	}

	public void setPatternSet(boolean b) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setPatternSet(b);
	}

	public void setTimeStyleSet(boolean b) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setTimeStyleSet(b);
	}

	public void setTimeZoneSet(boolean b) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setTimeZoneSet(b);
	}

	public boolean isTypeSet() {
		return ((com.ibm.faces.converter.DateTimeConverterEx)m_converter).isTypeSet();
	}

	public void setTypeSet(boolean b) {
		((com.ibm.faces.converter.DateTimeConverterEx)m_converter).setTypeSet(b);
	}

}
