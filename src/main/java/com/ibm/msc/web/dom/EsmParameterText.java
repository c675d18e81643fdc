package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * EsmParameterText parameter type with ID, label, description, min, max,
 * secure flag, validation settings, and value.
 *
 * @see EsmParameter
 */
public class EsmParameterText extends EsmParameter
    implements Cloneable
{

	/**
     * The copyright.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" 
            + "5724-I01\n5733-VE1\n5765-G28\n" 
            + "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
		    + "US Government Users Restricted Rights - Use, duplication or disclosure"
		    + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private long m_min = 0;
    private long m_max = 0;
    private boolean m_secure = false;
    private String m_validationMode = null;
    private String m_validationChars = null;
    private String m_value = null;

    /**
     * Creates an EsmParameterText object initialized with an ID, a label, a description,
     * a minimum value, and a maximum value.
     */
    public EsmParameterText (String id, String label, String description,                                        
                             long min, long max)
    {
        super ("ParameterText", id, label, description);
        m_min = min;
        m_max = max;
    }

    /**
     * Creates an EsmParameterText object initialized with an ID, a label, a description,
     * a minimum value, a maximum value, and the value.
     */
    public EsmParameterText (String id, String label, String description,
                                long min, long max, String value)
    {
        super ("ParameterText", id, label, description);
        m_min = min;
        m_max = max;
        m_value = value;
    }

    /**
     * Creates an EsmParameterText object initialized with an ID, a label resource ID and bundle,
     * a description resource ID and bundle, a minimum value, and a maximum value.
     */
    public EsmParameterText (String id, String labelId, String labelBundle, 
                             String descriptionId, String descriptionBundle,
                             long min, long max)
    {
        super ("ParameterText", id, labelId, labelBundle,
                descriptionId, descriptionBundle);
        m_min = min;
        m_max = max;
    }

    /**
     * Creates an EsmParameterText object initialized with an ID, a label resource ID and bundle,
     * a description resource ID and bundle, a minimum value, a maximum value, and a
     * text value.
     */
    public EsmParameterText (String id, String labelId, String labelBundle, 
                             String descriptionId, String descriptionBundle,
                             long min, long max, String value)
    {
        super ("ParameterText", id, labelId, labelBundle,
                descriptionId, descriptionBundle);
        m_min = min;
        m_max = max;
        m_value = value;
    }

    /** 
     * Creates an EsmParameterText object initialized from a W3C Element.
     */
    public EsmParameterText (Element parameter)
    {
        super ("ParameterText");
        fromW3cElement (parameter);
    }

    /**
     * Sets the fields of this EsmParameterText object using a W3C Element.
     */
    public void fromW3cElement (Element parameter)
    {
        super.fromW3cElement (parameter);

        // A missing Min reads as 0 because getAttribute returns an empty string for it. A
        // non-numeric value throws NumberFormatException.
        String attribute = parameter.getAttribute ("Min");
        if (attribute != null && ! attribute.equals (""))
            m_min = Long.parseLong (attribute);
        else
            m_min = 0;

        attribute = parameter.getAttribute ("Max");
        if (attribute != null && ! attribute.equals (""))
            m_max = Long.parseLong (attribute);
        else
            m_max = 0;

        attribute = parameter.getAttribute ("Secure");
        // Only the exact, case-sensitive string "True" sets the flag; "true" or any other text
        // reads as false.
        if (attribute != null && attribute.equals ("True"))
            m_secure = true;
        else
            m_secure = false;
        
        // An empty ValidationMode is stored as null, so toW3cElement leaves the attribute out.
        attribute = parameter.getAttribute ("ValidationMode");
        if (attribute != null && ! attribute.equals (""))
            m_validationMode = attribute;
        else
            m_validationMode = null;
        
        attribute = parameter.getAttribute ("ValidationChars");
        if (attribute != null && ! attribute.equals (""))
            m_validationChars = attribute;
        else
            m_validationChars = null;
        
        // Unlike ValidationMode and ValidationChars, an empty Value is not mapped to null. Because
        // getAttribute returns an empty string for a missing attribute, an absent Value is stored
        // as an empty string and written back as Value="".
        attribute = parameter.getAttribute ("Value");
        if (attribute != null)
            m_value = attribute;
        else
            m_value = null;
    }

    /**
     * Returns a W3C Element representation of the EsmParameterText object.
     */
    protected Element toW3cElement (Document document, float version,
                                    Locale locale, int docType, boolean isClone)
    {
        Element parameter = super.toW3cElement (document, version, locale,
                                                docType, isClone);

        parameter.setAttribute ("Min", Long.toString (m_min));
        parameter.setAttribute ("Max", Long.toString (m_max));
        // Secure is written only when set. fromW3cElement reads its absence as false, so the flag
        // round-trips.
        if (m_secure)
            parameter.setAttribute ("Secure", "True");
        if (m_validationMode != null)
            parameter.setAttribute ("ValidationMode", m_validationMode);
        if (m_validationChars != null)
            parameter.setAttribute ("ValidationChars", m_validationChars);
        if (m_value != null)
            parameter.setAttribute ("Value", m_value);
        
        return (parameter);
    }

    /**
     * Gets the maximum number of characters allowed for value.
     */
    public long getMax ()
    {
        return (m_max);
    }

    /**
     * Sets the maximum number of characters allowed for value.
     */
    public void setMax (long max)
    {
        m_max = max;
    }

    /**
     * Gets the minimum number of characters allowed for value.
     */
    public long getMin ()
    {
        return (m_min);
    }

    /**
     * Sets the minimum number of characters allowed for value.
     */
    public void setMin (long min)
    {
        m_min = min;
    }

    /**
     * Gets true if value is secure from view during entry.
     */
    public boolean isSecure ()
    {
        return (m_secure);
    }

    /**
     * Sets true if value is secure from view during entry.
     */
    public void setSecure (boolean secure)
    {
        m_secure = secure;
    }

    /**
     * Gets the value validation mode.
     */
    public String getValidationMode ()
    {
        return (m_validationMode);
    }

    /**
     * Sets the value validation mode.
     */
    public void setValidationMode (String validationMode)
    {
        m_validationMode = validationMode;
    }

    /**
     * Gets the value validation characters.
     */
    public String getValidationChars ()
    {
        return (m_validationChars);
    }

    /**
     * Sets the value validation characters.
     */
    public void setValidationChars (String validationChars)
    {
        m_validationChars = validationChars;
    }

    /**
     * Gets the value of the parameter.
     */
    public String getValue ()
    {
        return (m_value);
    }

    /**
     * Sets the value of the parameter.
     */
    public void setValue (String value)
    {
        m_value = value;
    }

    /**
     * Returns an EsmProperty object representation of this EsmParameter object.
     */
    public EsmProperty toProperty ()
    {
        EsmPropertyText propertyText = null;
        
        if (m_labelId != null)
            propertyText = new EsmPropertyText (m_id, m_labelId, m_labelBundle,
                               m_value, m_value);
        else
            propertyText = new EsmPropertyText (m_id, m_label,
                              m_value, m_value);

        propertyText.setSecure (m_secure);
        propertyText.setMax (m_max);
        propertyText.setMin (m_min);
        return (propertyText);
    }

    /**
     * Sets the fields of this EsmParameter object using an EsmProperty object.
     */
    public void fromProperty (EsmProperty property)
    {
        m_id = property.getId ();
        String labelId = property.getLabelResourceId ();
        if (labelId != null) {
            m_labelId = labelId;
            m_labelBundle = property.getLabelResourceBundle ();

        } else {
            m_labelId = null;
            m_labelBundle = null;
            m_label = property.getLabel ();
        }

        // Value, min, max and secure are copied only from an EsmPropertyText; any other property
        // type leaves them as they were. Validation mode and characters are never changed here.
        if (property instanceof EsmPropertyText) {
            EsmPropertyText propertyText = (EsmPropertyText) property;
            m_value = propertyText.getValue ();
            m_min = propertyText.getMin ();
            m_max = propertyText.getMax ();
            m_secure = propertyText.getSecure ();
        }
    }

    /**
     * Implements the clone method for EsmParameterText object.
     */
    public Object clone () throws CloneNotSupportedException
    {
        EsmParameterText parmText = null;
        // A shallow copy is enough because every field of this class is a primitive or an
        // immutable String.
        parmText = (EsmParameterText) super.clone ();
        return parmText;
    }
}
