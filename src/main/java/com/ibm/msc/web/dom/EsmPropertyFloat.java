package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents the ESM PropertyFloat DOM node.  This node descends from the base class
 * "EsmProperty", which has some common members that this class uses.  The PropertyFloat node has
 * several attributes ("min","max","value").
 *
 * The PropertyFloat element, in XML, looks like:
 *
 * <!ELEMENT PropertyFloat (%LabelElement;, %LiteralElement;)?>
 *   <!ATTLIST PropertyFloat
 *
 *   <!-- The priority of the parameter -->
 *
 *   Priority (1 | 2 | 3)  "2"
 *
 *   <!-- The unique identity of this parameter in the parent element -->
 *
 *   Id        IDREF   #REQUIRED
 *
 *   <!-- Indicates whether the parameter should be considered
 *        during reconciliation -->
 *
 *   Standard (%std;) "0"
 *
 *   <!-- The minimum value for the parameter -->
 *
 *   Min       %float;  #FIXED "0"
 *
 *   <!-- The maximum value for the parameter -->
 *
 *   Max       %float;  #FIXED "0"
 *
 *   <!-- The value component -->
 *
 *   Value     %float;  #FIXED "0"
 *
 *   <!-- The modification timestamp of this parameter -->
 *
 *   Timestamp %date;  "0"
 *
 */
public class EsmPropertyFloat extends EsmProperty implements Cloneable
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Min, max and value are set to 0 in every constructor and in reset, and fromW3cElement
     * assigns all three. Nothing here checks that min is not above max or that value lies between
     * them.
     */
    private float m_min;
    private float m_max;
    private float m_value;

    /**
     * We implement the simplest PropertyFloat constructor, but don't
     * allow it to be public.
     * @param id @see com.ibm.msc.web.dom.EsmProperty#EsmProperty(String, String)
     * @param label @see com.ibm.msc.web.dom.EsmProperty#EsmProperty(String, String)
     */
    protected EsmPropertyFloat(String id, String label)
    {
    	// The tag "PropertyFloat" given to the base class is the name EsmPropertyList matches when
    	// it reads children. The two must stay the same, or a property written here cannot be read
    	// back.
    	super("PropertyFloat", id, label, null);
    	
        m_min = 0;
        m_max = 0;
        m_value = 0;        
    }

	/**
	 * @param id see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 * @param labelId see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 * @param labelBundle see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 */
    protected EsmPropertyFloat(String id, String labelId, String labelBundle)
    {
    	super("PropertyFloat", id, labelId, labelBundle, true);
    	
        m_min = 0;
        m_max = 0;
        m_value = 0;        
    }
        
    /**
     * A constructor that populates the PropertyFloat object.  The supplied label, literal, and value will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor does not use any reference bundles.
     * @param id The identity within the parent element
     * @param label The display label for the property
     * @param literal The descriptive text for the property
     * @param value The float value for this property
     */
    public EsmPropertyFloat(String id, String label, String literal, float value)
    {
    	super("PropertyFloat", id, label, literal);
    	
        m_min = 0;
        m_max = 0;
        m_value = value;
    }
            
    /**
     * A constructor that populates the PropertyFloat object.  The supplied labelId, labelBundle, literal, and value will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor only uses a single reference bundle.  All text is assumed to be within that bundle.
     * @param id The identity within the parent element
     * @param labelId The key within the labelBundle that holds the label for the property
     * @param labelBundle The resource bundle that the label for the property exists within
     * @param literal The key within the labelBundle that holds the descriptive text for the property
     * @param value The float value for this property
     */
    public EsmPropertyFloat(String id, String labelId, String labelBundle, String literal,float value)
    {
    	super("PropertyFloat", id, labelId, labelBundle, true, literal);
    	
        m_min = 0;
        m_max = 0;
        m_value = value;
    }
    
    /**
     * A constructor that populates the PropertyFloat object.  The supplied labelId, labelBundle, literal, and value will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor supports everything that the previous constructor does, plus the user
     * can specify a separate resource bundle for the literal.
     * @param id The identity within the parent element
     * @param labelId The key within the labelBundle that holds the label for the property
     * @param labelBundle The resource bundle that the label for the property exists within
     * @param literalId The key within the literalBundle that holds the descriptive text for the property
     * @param literalBundle The resource bundle that the descriptive text for the property exists within
     * @param value The float value for this property
     */
    public EsmPropertyFloat(String id, String labelId, String labelBundle, String literalId, String literalBundle,float value)
    {
    	super("PropertyFloat", id, labelId, labelBundle, true, literalId, literalBundle);
    	
        m_min = 0;
        m_max = 0;
        m_value = value;        
    }

    /**
     * A DOM oriented PropertyFloat constructor (a DOM Element is supplied).
     * @param property The DOM with all the attributes that're appropriate
     * for this DOM object type.
     */
    public EsmPropertyFloat(Element property)
    {
    	// Only the tag is set here. fromW3cElement then fills every other field from the element,
    	// and a missing numeric attribute reads as 0.
    	super("PropertyFloat");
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
    	
        // DOM getAttribute returns an empty string for an absent attribute, so the empty check
        // covers a missing Min. The null check also covers a parser that returns null. Either way
        // the field becomes 0.
        String s = property.getAttribute("Min");
        if (s != null && !s.equals(""))
        {
            // Float.parseFloat throws NumberFormatException on text such as "abc", and the
            // attributes after this one are then not read. It accepts the exponent form that
            // Float.toString writes, for example "1.0E10".
            m_min = Float.parseFloat(s);
        }
        else
        {
            m_min = 0;
        }
        s = property.getAttribute("Max");
        if (s != null && !s.equals(""))
        {
            m_max = Float.parseFloat(s);
        }
        else
        {
            m_max = 0;
        }
        s = property.getAttribute("Value");
        if (s != null && !s.equals(""))
        {
            m_value = Float.parseFloat(s);
        }
        else
        {
            m_value = 0;
        }        
    }

	/**
	 * The base class builds the element with its own attributes and children, then Min, Max and
	 * Value are added to it.
	 */
	protected Element toW3cElement(Document doc, float version, Locale locale, int type, boolean clone)
    {
		Element property = super.toW3cElement(doc, version, locale, type, clone);

		// All three attributes are always written, even when 0, so reading the element back
		// restores the same values. Float.toString writes 0 as "0.0" and 2.5f as "2.5", and
		// Float.parseFloat reads both back exactly.
		property.setAttribute("Min", Float.toString(m_min));
		property.setAttribute("Max", Float.toString(m_max));
		property.setAttribute("Value", Float.toString(m_value));

        return property;
    }
    
    /**
     * Accessor for the maximum value for the associated property.
     * @return The maximum value for the associated property.
     */
    public float getMax()
    {
        return m_max;
    }
    
    /**
     * Property setter for the maximum attribute.
     * @param max The new maxim value for the attribute.
     */
    public void setMax(float max)
    {
        m_max = max;
    }
    
    /**
     * Accessor for the minimum value for the associated property.
     * @return The minimum value for the associated property.
     */
    public float getMin()
    {
        return m_min;
    }

    /**
     * Property setter for the min attribute.
     * @param min The new minimum value for the attribute.
     */
    public void setMin(float min)
    {
        m_min = min;
    }

    /**
     * Accessor for the value for the associated property.
     * @return The value for the associated property.
     */
    public float getValue()
    {
        return m_value;
    }

    /**
     * Property setter for the value attribute.
     * @param value The new value for the attribute.
     */    
    public void setValue(float value)
    {
        m_value = value;
    }    
    
    /**
     * This is the reset procedure for this base class.  Reset occurs whenever you need to reinitialize an otherwise reuseable
     * object.
     */
    public void reset()
    {
    	super.reset();

        // The three floats return to the same 0 the constructors give them.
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
    	EsmPropertyFloat parmFloat = null;
    	
    	// The fields added here are all primitives, which Object.clone copies by value. The
    	// shallow copy from the base class is therefore already separate from the original for
    	// min, max and value.
    	parmFloat = (EsmPropertyFloat)super.clone();
        	
    	return parmFloat;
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
		
		// Lines end in "\r\n", and the second line is indented four spaces more than padding. For
		// example, padding "" gives "    id (...)" on that line.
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
