package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents the ESM PropertyLong DOM node.  This node descends from the base class
 * "EsmProperty", which has some common members that this class uses.  The PropertyLong node has
 * several attributes ("min","max","value","datetime").
 * 
 * The PropertyLong element, in XML, looks like:
 * 
 * <!ELEMENT PropertyLong (%LabelElement;, %LiteralElement;)?>
 *  <!ATTLIST PropertyLong
 *
 *  <!-- The priority of the parameter -->
 *
 *  Priority (1 | 2 | 3)  "2"
 *                                                                           
 *  <!-- The unique identity of this parameter in the parent element -->
 *
 *  Id        IDREF   #REQUIRED
 *                                                                           
 *  <!-- Indicates that the value of the parameter is actually a date. -->
 *
 *  DateTime (False | True) "False"
 *                                                                           
 *  <!-- Indicates whether the parameter should be considered   
 *       during reconciliation -->                                  
 *
 *  Standard (%std;) "0"
 *                                                                           
 *  <!-- The minimum value for the parameter -->
 *
 *  Min       %long;  #FIXED "0"
 *                                                                           
 *  <!-- The maximum value for the parameter -->
 *
 *  Max       %long;  #FIXED "0"
 *                                                                           
 *  <!-- The value component -->
 *
 *  Value     %long;  #FIXED "0"
 *                                                                           
 *  <!-- The modification timestamp of this parameter -->
 *
 *  Timestamp %date;  "0"
 *
 * >
 *
 */
public class EsmPropertyLong extends EsmProperty implements Cloneable
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * m_date marks the value as a date. It is written as DateTime="True" only when set.
     */
    private long m_min;
    private long m_max;
    private long m_value;
    private boolean m_date;
    
    /**
     * We implement the simplest PropertyLong constructor, but don't
     * allow it to be public.
     * @param id @see com.ibm.msc.web.dom.EsmProperty#EsmProperty(String, String)
     * @param label @see com.ibm.msc.web.dom.EsmProperty#EsmProperty(String, String)
     */
    protected EsmPropertyLong(String id, String label)
    {
    	// The tag "PropertyLong" must match the name EsmPropertyList dispatches on when reading
    	// children.
    	super("PropertyLong", id, label, null);
    	
        m_min = 0;
        m_max = 0;
        m_value = 0;
        m_date = false;
    }
   
	/**
	 * @param id see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 * @param labelId see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 * @param labelBundle see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 */
    protected EsmPropertyLong(String id, String labelId, String labelBundle)
    {
    	super("PropertyLong", id, labelId, labelBundle, true);
    	
        m_min = 0;
        m_max = 0;
        m_value = 0;
        m_date = false;
    }

    /**
     * A constructor that populates the PropertyLong object.  The supplied label, literal, and value will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor does not use any reference bundles.
     * @param id The identity within the parent element
     * @param label The display label for the property
     * @param literal The descriptive text for the property
     * @param value The long value for this property
     */
    public EsmPropertyLong(String id, String label, String literal, long value)
    {
    	super("PropertyLong", id, label, literal);
    	
        m_min = 0;
        m_max = 0;
        m_value = value;
        m_date = false;
    }
            
    /**
     * A constructor that populates the PropertyLong object.  The supplied labelId, labelBundle, literal, and value will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor only uses a single reference bundle.  All text is assumed to be within that bundle.
     * @param id The identity within the parent element
     * @param labelId The key within the labelBundle that holds the label for the property
     * @param labelBundle The resource bundle that the label for the property exists within
     * @param literal The key within the labelBundle that holds the descriptive text for the property
     * @param value The long value for this property
     */
    public EsmPropertyLong(String id, String labelId, String labelBundle, String literal,long value)
    {
    	super("PropertyLong", id, labelId, labelBundle, true, literal);
    	
        m_min = 0;
        m_max = 0;
        m_value = value;
        m_date = false;
    }
    
    /**
     * A constructor that populates the PropertyLong object.  The supplied labelId, labelBundle, literal, and value will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor supports everything that the previous constructor does, plus the user
     * can specify a separate resource bundle for the literal.
     * @param id The identity within the parent element
     * @param labelId The key within the labelBundle that holds the label for the property
     * @param labelBundle The resource bundle that the label for the property exists within
     * @param literalId The key within the literalBundle that holds the descriptive text for the property
     * @param literalBundle The resource bundle that the descriptive text for the property exists within
     * @param value The long value for this property
     */
    public EsmPropertyLong(String id, String labelId, String labelBundle, String literalId, String literalBundle,long value)
    {
    	// m_date is not assigned here and stays at the field default of false, as in the other
    	// constructors.
    	super("PropertyLong", id, labelId, labelBundle, true, literalId, literalBundle);
    	
        m_min = 0;
        m_max = 0;
        m_value = value;        
    }

    /**
     * A DOM oriented PropertyLong constructor (a DOM Element is supplied).
     * @param property The DOM with all the attributes that're appropriate
     * for this DOM object type.
     */
    public EsmPropertyLong(Element property)
    {
    	// Only the tag is set here. fromW3cElement fills the rest, and missing attributes read as
    	// 0 or false.
    	super("PropertyLong");
        fromW3cElement(property);                
    }
    
    /**
     * Populate the object from our XML form of the property.  You can populate the attributes of an object without having to re-construct the object.
     * This version of the call assumes that the specified element only contains this Property, even though that element might have several children.
     * @param property The property we should populate the object with.
     */    
    public void fromW3cElement(Element property)
    {
    	super.fromW3cElement(property);
    	
        // An absent or empty attribute reads as 0.
        String s = property.getAttribute("Min");
        if (s != null && !s.equals(""))
        {
            // Long.parseLong throws NumberFormatException on text such as "2.0" or "12abc". The
            // "0.0" form that EsmPropertyFloat writes is therefore not accepted here.
            m_min = Long.parseLong(s);
        }
        else
        {
            m_min = 0;
        }
        s = property.getAttribute("Max");
        if (s != null && !s.equals(""))
        {
            m_max = Long.parseLong(s);
        }
        else
        {
            m_max = 0;
        }
        s = property.getAttribute("Value");
        if (s != null && !s.equals(""))
        {
            m_value = Long.parseLong(s);
        }
        else
        {
            m_value = 0;
        }

        // Only the exact text "True" sets the flag. "true", "TRUE", "1" and an absent attribute
        // all give false, because equals is case-sensitive.
        s = property.getAttribute("DateTime");
        if (s != null && s.equals("True"))
        {
            m_date = true;
        }
		else
		{
			m_date = false;
		}
    }

	protected Element toW3cElement(Document doc, float version, Locale locale, int type, boolean clone)
    {
		Element property = super.toW3cElement(doc, version, locale, type, clone);

		// Min, Max and Value are always written. Long.toString gives plain digits with a leading
		// minus, for example -5 becomes "-5", which Long.parseLong reads back.
		property.setAttribute("Min", Long.toString(m_min));
        property.setAttribute("Max", Long.toString(m_max));
        property.setAttribute("Value", Long.toString(m_value));

        // DateTime is left out when false. The reader treats a missing DateTime as false, so the
        // flag still survives a write followed by a read.
        if (m_date)
        {
            property.setAttribute("DateTime", "True");
        }

        return property;
    }
    
    /**
     * Accessor for the maximum value for the associated property.
     * @return The maximum value for the associated property.
     */
    public long getMax()
    {
        return m_max;
    }
    
    /**
     * Property setter for the maximum attribute.
     * @param max The new maxim value for the attribute.
     */    
    public void setMax(long max)
    {
        m_max = max;
    }
    
    /**
     * Accessor for the minimum value for the associated property.
     * @return The minimum value for the associated property.
     */
    public long getMin()
    {
        return m_min;
    }

    /**
     * Property setter for the min attribute.
     * @param min The new minimum value for the attribute.
     */    
    public void setMin(long min)
    {
        m_min = min;
    }
  
    /**
     * Accessor for the value for the associated property.
     * @return The value for the associated property.
     */
    public long getValue()
    {
        return m_value;
    }

    /**
     * Property setter for the value attribute.
     * @param value The new value for the attribute.
     */    
    public void setValue(long value)
    {
        m_value = value;
    }    
    
    /**
     * Is the associated property a date time field?
     * @return <code>true</code> if the associated property is a date time field, <code>false</code> otherwise
     */
    public boolean isDateTime()
    {
        return m_date;
    }

    /**
     * Property setter for the date time flag.
     * @param date The new value for the flag.
     */    
    public void setDateTime(boolean date)
    {
        m_date = date;
    }    
    
    /**
     * This is the reset procedure for this base class.  Reset occurs whenever you need to reinitialize an otherwise reuseable
     * object.
     */
    public void reset()
    {
    	super.reset();
    	
        // m_date is not touched here, so a reset object keeps the date flag it had.
        m_value = 0;
        m_min = 0;
        m_max = 0;
    }
    
    /**
     * Clone the main elements of the class to create our new object.
     * @return A copy of the object
     */
    public Object clone() throws CloneNotSupportedException
    {
    	EsmPropertyLong parmLong = null;
    	
       	// Every field added here is primitive, so the shallow copy from the base clone gives the
       	// copy its own min, max, value and date flag.
       	parmLong = (EsmPropertyLong)super.clone();
        	
    	return parmLong;
    }
    
	/**
	 * Convert this object into a string that can get output in a trace call.
	 * @param padding A buffer that is used to indent a line.
	 * @return A string representing this object
	 */
	protected String toTraceString(String padding)
	{
		StringBuffer	sb = new StringBuffer();
		String			paddingPlus = padding + "    ";
		
		// Lines end in "\r\n", and the second line is indented four spaces more than padding.
		sb.append(padding + m_tag + " {\r\n");
        sb.append(paddingPlus + "id (" + m_id + ")  ");
        sb.append("value (" + m_value + ")  ");
        sb.append("min (" + m_min + ")  ");
        sb.append("max (" + m_max + ")  ");
		sb.append("priority (" + m_priority + ")  ");
		sb.append("timestamp (" + m_timestamp + ")  ");
		sb.append("label (" + m_label + ")  ");
		sb.append("labelId (" + m_labelId + ")  ");
		sb.append("labelBundle (" + m_labelBundle + ")  ");
		sb.append("literal (" + m_literal + ")  ");
		sb.append("literalId (" + m_literalId + ")  ");
		sb.append("literalBundle (" + m_literalBundle + ")\r\n");

		sb.append(paddingPlus + "toString (" + toString() + ")\r\n");
		sb.append(padding + "}");

		return sb.toString();
	}    
}
