package com.ibm.usmi.console.widgets.validators;

import com.ibm.usmi.utils.MessageException;

import java.util.Date;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Validates a date entry. String input is parsed only to check its format, then every value goes
 * through the shared range check. Sets m_validationType to 1, while TimeValidator sets 0.
 */
public class DateValidator
    extends
        DateTimeCommonValidator
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";
        
    /**
     * Constructor; takes no arguments.
     *
     * A DateValidator initialized in this manner will look to the following
     * component attributes for values:
     *  - earliest
     *  - latest
     *  - dateFormat (the value should be one included in the list of values in
     *                java.text.DateFormat)
     *  - fieldName
     */
    public DateValidator()
    {        
        m_earliestString    = null;
        m_latestString      = null;
        // -1 marks the format as unset. When the earliest string, the latest string and the format
        // are all still unset, validate() reads its settings from the component attributes.
        m_dateFormatType    = -1;
        m_fieldName         = null;
        m_validationType    = 1;
    }
    
    /**
     * Constructor that takes the following arguments:
     *  String  earliest date/time
     *  String  latest date/time
     *  int     dateFormat (the possible values/types are found in 
     *          java.text.DateFormat)
     *  String  field name
     */
    public DateValidator(
        String  earliest, 
        String  latest, 
        int     dateFormat,
        String  fieldName)
    {
        m_earliestString = earliest;
        m_latestString = latest;
        m_dateFormatType = dateFormat;
        m_fieldName = fieldName;
        m_validationType = 1;
    }
    
    /**
     * Constructor that takes the following arguments:
     *  Date    earliest
     *  Date    latest
     *  int     dateFormat (the possible values/types are found in 
     *          java.text.DateFormat)
     *  String  field name
     */
    public DateValidator(
    	Date    earliest,
        Date    latest,
        int     dateFormat,
        String  fieldName)
    {
        m_earliestDate      = earliest;
        m_latestDate        = latest;
        m_dateFormatType    = dateFormat;
        m_fieldName         = fieldName;
        m_validationType    = 1;
    }
    
    /*
     * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
     */
    public void validate(
        FacesContext    context, 
        UIComponent     comp, 
        Object          value)
    throws ValidatorException
    {
        //=====================================================================
        // If this validation is not using the constructor that lets you pass
        // in the earliest, latest, dateformat, and field name, retrieve
        // those values from the UIComponent.
        //=====================================================================
        if((m_earliestString == null) && (m_latestString == null) &&
           (m_dateFormatType == -1))
        {
            // The values are stored in the fields. Once any of them is set, later calls reuse them
            // and do not read the attributes again.
            Map componentAttributes = comp.getAttributes();
            
            m_earliestString        = (String) componentAttributes.get("earliest"); 
            m_latestString          = (String) componentAttributes.get("latest");
            // The dateFormat attribute must hold an Integer, because it is unboxed into an int
            // field.
            m_dateFormatType        = (Integer) componentAttributes.get("dateFormat");
            m_fieldName             = (String) componentAttributes.get("fieldName");
        }
        
        //=====================================================================
        // Parse the date.  If it is not in a correct format, throw a
        // ValidatorException.
        //=====================================================================
    	try
    	{
    		// Only parse string dates.
            if (value instanceof String)
            {
                // The parse result is discarded; this call only rejects badly formatted text.
                // Values that are not strings skip parsing.
                parseDate((String) value);
            }
    	}
    	catch (MessageException ex)
    	{
    		// The exception text becomes both the summary and the detail of the faces message.
    		String msg = ex.getMessage();
    		FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
    		throw new ValidatorException(facesMsg);
    	}
        
        // Runs for every value, including values that were not strings and so were never parsed
        // here.
        commonValidateRange(value);
    }
}
