package com.ibm.usmi.console.widgets.validators;

import java.util.Date;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Validates a date and time entry, as DateValidator and TimeValidator do a date and a time: the
 * bounds, format and field name from the constructor or else from the component's attributes
 * earliest, latest, dateFormat and fieldName.
 */
public class DateTimeValidator
    extends
        DateTimeCommonValidator
{
    public DateTimeValidator()
    {
        m_validationType = 2;
    }

    public DateTimeValidator(String earliest, String latest, int dateFormat, String fieldName)
    {
        m_earliestString = earliest;
        m_latestString = latest;
        m_dateFormatType = dateFormat;
        m_fieldName = fieldName;
        m_validationType = 2;
    }

    public DateTimeValidator(Date earliest, Date latest, int dateFormat, String fieldName)
    {
        m_earliestDate = earliest;
        m_latestDate = latest;
        m_dateFormatType = dateFormat;
        m_fieldName = fieldName;
        m_validationType = 2;
    }

    public void validate(FacesContext context, UIComponent component, Object value)
        throws ValidatorException
    {
        if ((m_earliestString == null) && (m_latestString == null) && (m_dateFormatType == -1))
        {
            Map componentAttributes = component.getAttributes();
            m_earliestString = (String) componentAttributes.get("earliest");
            m_latestString = (String) componentAttributes.get("latest");
            Integer format = (Integer) componentAttributes.get("dateFormat");
            m_dateFormatType = format == null ? -1 : format;
            m_fieldName = (String) componentAttributes.get("fieldName");
        }
        if (value instanceof String)
            value = parseDateTime((String) value);
        commonValidateRange(value);
    }
}
