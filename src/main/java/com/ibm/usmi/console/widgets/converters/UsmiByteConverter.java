package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;
import javax.faces.convert.NumberConverter;

/**
 * 
 * Provide a common converter for all convertions which can fail
 *
 * 
 */

public class UsmiByteConverter extends UsmiConverter {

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
    public UsmiByteConverter() {
    	this(null, null);
    }

    /**Constructor supplying a Locale.
     * 
     */
    public UsmiByteConverter(Locale locale) {
    	this(null, locale);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiByteConverter(String fieldLabel) {
    	this(fieldLabel, null);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiByteConverter(String fieldLabel, Locale locale) {
    	super(fieldLabel, locale);
    	// NumberConverter returns whatever Number type it parses; getAsObject narrows it to a
    	// Byte.
    	m_converter = new NumberConverter();
    }
    
   

    /**
     * Will convert the returning object into a Byte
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
    	 Object returnObj = super.getAsObject(context, component, value,"GENERIC_CONVERT_ERROR");
         if (returnObj instanceof Number) {
         	// Values outside the byte range or with a fractional part are rejected with a
         	// conversion error. Non-numeric results, such as null, pass through
         	// unchanged.
         	byte b = ((Number)returnObj).byteValue();
         	if (((Number)returnObj).doubleValue() != b) {
         		throw new ConverterException(fixFacesMessage(new FacesMessage(FacesMessage.SEVERITY_ERROR, null, null), "GENERIC_CONVERT_ERROR", component));
         	}
         	returnObj = new Byte(b);
         }
         return returnObj;
	}
    
}
