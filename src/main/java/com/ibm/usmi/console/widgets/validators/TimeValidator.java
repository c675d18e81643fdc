package com.ibm.usmi.console.widgets.validators;

import java.util.Date;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Validates a time entry. String input is parsed, and the parsed result is range-checked.
 */
public class TimeValidator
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
     * A TimeValidator initialized in this manner will look to the following
     * component attributes for values:
     *  - earliest
     *  - latest
     *  - dateFormat (the value should be one included in the list of values in
     *                java.text.DateFormat)
     *  - fieldName
     */
    public TimeValidator()
    {        
        m_earliestString = null;
        m_latestString	= null;
        m_dateFormatType = -1;
        m_fieldName = null;
        // 0 here versus 1 in DateValidator; the shared range check receives this value.
        m_validationType = 0;
    }
    
    
    /**
     * Constructor that takes the following arguments:
     *  String  earliest date/time
     *  String  latest date/time
     *  int     date format (the possible values/types are found in 
     *          java.text.DateFormat)
     *  String  field name
     */
    public TimeValidator(
        String earliest, 
        String lastest, 
        int    dateFormat,
        String fieldName)
    {
        m_earliestString = earliest;
        // The parameter named lastest sets the latest bound.
        m_latestString	= lastest;
        m_dateFormatType = dateFormat;
        m_fieldName = fieldName;
        m_validationType = 0;
    }
    
    
    /**
     * Constructor that takes the following arguments:
     *  Date    earliest
     *  Date    latest
     *  int     date format (the possible values/types are found in 
     *          java.text.DateFormat)
     *  String  field name
     */
    public TimeValidator(
    	Date   earliest,
        Date   lastest,
        int    dateFormat,
        String fieldName)
    {
        m_earliestDate      = earliest;
        m_latestDate        = lastest;
        m_dateFormatType    = dateFormat;
        m_fieldName         = fieldName;
        m_validationType    = 0;
    }
    
    
    /*
     * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
     */
    public void validate(
        FacesContext	context, 
        UIComponent     component,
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
            // The same attribute fallback as DateValidator. Once any of these fields is set, later
            // calls keep the stored values.
            Map componentAttributes = component.getAttributes();
            
            m_earliestString        = (String) componentAttributes.get("earliest"); 
            m_latestString          = (String) componentAttributes.get("latest");
            m_dateFormatType        = (Integer) componentAttributes.get("dateFormat");
            m_fieldName             = (String) componentAttributes.get("fieldName");
        }
        
        // Unlike DateValidator, the parsed result replaces the value, so the range check sees the
        // parsed time. Exceptions from parseTime are not wrapped here.
        if (value instanceof String)
            value = parseTime((String) value);
        
        commonValidateRange(value);
    }
}
