package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.NumberConverter;

/**
 * 
 * Provide a common converter for all convertions which can fail
 *
 * 
 */

public class UsmiDoubleConverter extends UsmiConverter {

	  public final static String  COPYRIGHT =   
		  "\n\n" +
		  "Licensed Materials - Property of IBM\n" +
		  "\n" +
		  "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
		  "\n" +
		  "US Government Users Restricted Rights - Use, duplication or\n" +
		  "disclosure restricted by GSA ADP Schedule Contract with\n" +
		  "IBM Corp.\n\n\n";

	/**Constructor.
     * 
     */
    public UsmiDoubleConverter() {
    	this(null, null);
    }

    /**Constructor supplying a Locale.
     * 
     */
    public UsmiDoubleConverter(Locale locale) {
    	this(null, locale);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiDoubleConverter(String fieldLabel) {
    	this(fieldLabel, null);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiDoubleConverter(String fieldLabel, Locale locale) {
    	super(fieldLabel, locale);
    	// The wrapped NumberConverter may return any Number type; getAsObject fixes the result
    	// type.
    	m_converter = new NumberConverter();
    }

    /**
     * Will convert the returning object into a Double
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
    	
    	// reject input that does not parse completely as a localized number
    	parseNumber(value,component);
    	// By here the text has passed parseNumber, so failures from the wrapped converter report
    	// NUMERIC_CONVERT_ERROR, while trailing text such as "12abc" reports NUMBER_MISFORMATTED.
    	Object returnObj = super.getAsObject(context, component, value,"NUMERIC_CONVERT_ERROR");
         if (returnObj instanceof Number) {
         	// Widens any Number to Double, so a parsed Long 5 becomes 5.0; non-numeric results
         	// pass through unchanged.
         	returnObj = new Double(((Number)returnObj).doubleValue());
         }
         return returnObj;
	}
    
   
   
    
}
