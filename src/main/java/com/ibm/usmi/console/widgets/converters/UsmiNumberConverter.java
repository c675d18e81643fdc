package com.ibm.usmi.console.widgets.converters;

import com.ibm.faces.converter.NumberConverterEx;

import java.util.ArrayList;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Converts a String representation to a numeric (Number) object. 
 * This converter wraps NumberConverterEx and exposes its settings.
 */
public class UsmiNumberConverter extends UsmiConverter
{
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Corp" + "\n\n"+ "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." + "\n\n"+ "US Government Users Restricted Rights - Use, duplication or" + "\n"+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + "Example Corp." + "\n\n\n";
	
	
	/**
	 * Creates an instance of the UsmiNumberConverter class with default settings
	 */
	public UsmiNumberConverter()
	{
		this(null, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiNumberConverter class specific to the passed in locale
	 */
	public UsmiNumberConverter(Locale locale)
	{
		this(null, locale);
	}
	
	
	/**
	 * Creates an instance of the UsmiNumberConverter class associated with the label name of the target
	 * component.  When conversion errors occur, the label will appear in any error messages produced
	 */
	public UsmiNumberConverter(String fieldLabel)
	{
		this(fieldLabel, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiNumberConverter class with the passed in label and specific to
	 * the passed in locale
	 */
	public UsmiNumberConverter(String fieldLabel, Locale locale)
	{
		super(fieldLabel, locale);
		
		// All number settings live in this wrapped converter. Every accessor below casts
		// m_converter to NumberConverterEx, so it must stay that type.
		m_converter =  new NumberConverterEx();
	}
	
	
	/**
	 * Performs conversion of numeric types to a Number object.  If
	 * string cannot be converted to a Number, an exception is thrown.  
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value)
	{
		String messageKey = "NUMERIC_CONVERT_ERROR";
	        // The error key follows the type. "percent" and "currency" are matched exactly and
	        // case-sensitively, and any other type falls back to the general numeric key.
	        if(getType().equals("percent"))
		messageKey = "PERCENT_CONVERT_ERROR";
	    else if(getType().equals("currency"))
	        messageKey = "CURRENCY_CONVERT_ERROR";
		parseNumber(value, component);
		// The result is not narrowed, so whatever Number type the wrapped converter produces is
		// returned.
		Object returnObj = super.getAsObject(context, component, value, messageKey); //convert the value with the wrapped number converter
		return returnObj;
	}
	
	@Override
	public void restoreState(FacesContext context, Object state)
    {
		// The state array must keep the order written by saveState: element 0 is the superclass
		// state and element 1 is the wrapped converter's state.
		Object values[] = (Object[])state;
		int i = 0;
		super.restoreState(context, values[i++]);
		((NumberConverterEx)m_converter).restoreState(context, values[i++]);
		
    }
    @Override
    public Object saveState(FacesContext context)
    {
    	// The array order must match restoreState, which reads element 0 for the superclass and
    	// element 1 for the wrapped converter.
    	ArrayList<Object> list = new ArrayList<Object>();
    	list.add(super.saveState(context));
    	list.add(((NumberConverterEx)m_converter).saveState(context));
    	return list.toArray();
    }
	
	public String getCurrencyCode(){
		return ((NumberConverterEx)m_converter).getCurrencyCode();
	}
	
	public void setCurrencyCode(String currencyCode){
		((NumberConverterEx)m_converter).setCurrencyCode(currencyCode);
	}
	
	public String getCurrencySymbol(){
		return ((NumberConverterEx)m_converter).getCurrencySymbol();
	}
	
	public void setCurrencySymbol(String currencySymbol){
		((NumberConverterEx)m_converter).setCurrencySymbol(currencySymbol);
	}
	
	public boolean isGroupingUsed(){
		return ((NumberConverterEx)m_converter).isGroupingUsed();
	}
	
	public void setGroupingUsed(boolean groupingUsed){
		((NumberConverterEx)m_converter).setGroupingUsed(groupingUsed);
	}
	
	public boolean isIntegerOnly(){
		return ((NumberConverterEx)m_converter).isIntegerOnly();
	}
	
	public void setIntegerOnly(boolean integerOnly){
		((NumberConverterEx)m_converter).setIntegerOnly(integerOnly);
	}
	
	public int getMaxFractionDigits(){
		return ((NumberConverterEx)m_converter).getMaxFractionDigits();
	}
	
	public void setMaxFractionDigits(int maxFractionDigits){
		((NumberConverterEx)m_converter).setMaxFractionDigits(maxFractionDigits);
	}
	
	public int getMaxIntegerDigits(){
		return ((NumberConverterEx)m_converter).getMaxIntegerDigits();
	}
	
	public void setMaxIntegerDigits(int maxIntegerDigits){
		((NumberConverterEx)m_converter).setMaxIntegerDigits(maxIntegerDigits);
	}
	
	public int getMinFractionDigits(){
		return ((NumberConverterEx)m_converter).getMinFractionDigits();
	}
	
	public void setMinFractionDigits(int minFractionDigits){
		((NumberConverterEx)m_converter).setMinFractionDigits(minFractionDigits);
	}
	
	public int getMinIntegerDigits(){
		return ((NumberConverterEx)m_converter).getMinIntegerDigits();
	}
	
	public void setMinIntegerDigits(int minIntegerDigits){
		((NumberConverterEx)m_converter).setMinIntegerDigits(minIntegerDigits);
	}

	public Locale getLocale() {
		return ((NumberConverterEx)m_converter).getLocale();
	}
	
	/**
	 * This Locale overload changes only the wrapped converter and is separate from the no-argument
	 * setLocale() called elsewhere.
	 */
	public void setLocale(Locale locale) {
		((NumberConverterEx)m_converter).setLocale(locale);
	}

	public String getPattern() {
		return ((NumberConverterEx)m_converter).getPattern();
	}
	
	public void setPattern(String pattern) {
		((NumberConverterEx)m_converter).setPattern(pattern);
	}
	
	public String getType() {
	    return ((NumberConverterEx)m_converter).getType();
	}
	
	/**
	 * The type set here also picks the error message key used in getAsObject.
	 */
	public void setType(String type) {
	    ((NumberConverterEx)m_converter).setType(type);
	}
	
}
