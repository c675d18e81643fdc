package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class represents the ESM PropertyIdList DOM node.  This node descends from the base class
 * "EsmProperty", which has some common members that this class uses.  The PropertyIdList node has
 * several attributes ("min","max"), if the user provides values they should be of the @{link EsmIdList} type.
 * 
 * The PropertyIdList element, in XML, looks like:
 * 
 * <!ELEMENT PropertyIdList (%LabelElement;, %LiteralElement;, Values?)>
 *  <!ATTLIST PropertyIdList
 *
 *  <!-- The priority of the parameter -->
 *
 *  Priority (1 | 2 | 3)  "2"
 *                                                                           
 *  <!-- The unique identity of this parameter in the parent element -->
 *
 *  Id        IDREF   #REQUIRED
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
 *  <!-- The modification timestamp of this parameter -->
 *
 *  Timestamp %date;  "0"
 * >
 *
 * <!ELEMENT Values (IdList)>
 *
 */
public class EsmPropertyIdList extends EsmProperty implements Cloneable
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * m_values may be null. When it is null no Values element is written, and a read gives null
     * when Values is absent.
     */
    private long m_min;
    private long m_max;
    private EsmIdList m_values;
    
    /**
     * We implement the simplest PropertyIdList constructor, but don't
     * allow it to be public.
     */
    protected EsmPropertyIdList(String id, String label)
    {
    	// The tag "PropertyIdList" must match the name EsmPropertyList dispatches on when reading
    	// children.
    	super("PropertyIdList", id, label, null);
    	
        m_min = 0;
        m_max = 0;
        m_values = null;
    }
       
	/**
	 * @param id see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 * @param labelId see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 * @param labelBundle see com.ibm.msc.dom.EsmProperty#EsmProperty(String, String, String)
	 */    
    protected EsmPropertyIdList(String id, String labelId, String labelBundle)
    {
    	super("PropertyIdList", id, labelId, labelBundle, true);
   
        m_min = 0;
        m_max = 0;
        m_values = null;
    }
    
    /**
     * A constructor that populates the PropertyIdList object.  The supplied label, literal, and values will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor does not use any reference bundles.
     * @param id The identity within the parent element
     * @param label The display label for the property
     * @param literal The descriptive text for the property
     * @param values The id list for this property
     */
    public EsmPropertyIdList(String id, String label, String literal, EsmIdList values)
    {
    	// Min and max are not assigned here and stay at the field default of 0. The list is stored
    	// as given, so later changes made through the caller's reference show in this property.
    	super("PropertyIdList", id, label, literal);
    	
       	m_values = values;
    }
    
    /**
     * A constructor that populates the PropertyIdList object.  The supplied labelId, labelBundle, literal, and values will be used in the object, which makes the
     * object that much more useful.  This variant of the constructor only uses a single reference bundle.  All text is assumed to be within that bundle.
     * @param id The identity within the parent element
     * @param labelId The key within the reference bundle that holds the label for the property
     * @param labelBundle The resource bundle that the label for the property exists within
     * @param literal The key within the reference bundle that holds the descriptive text for the property
     * @param values The id list for this property
     */
     public EsmPropertyIdList(String id, String labelId, String labelBundle, String literal,EsmIdList values)
    {
    	super("PropertyIdList", id, labelId, labelBundle, true,literal);
    	
       	m_values = values;
    }
     
     /**
      * A constructor that populates the PropertyIdList object.  The supplied labelId, labelBundle, literal, and values will be used in the object, which makes the
      * object that much more useful.  This variant of the constructor supports everything that the previous constructor does, plus the user
      * can specify a seperate resource bundle for the literal.
      * @param id The identity within the parent element
      * @param labelId The key within the labelBundle that holds the label for the property
      * @param labelBundle The resource bundle that the label for the property exists within
      * @param literalId The key within the reference bundle that holds the descriptive text for the property
      * @param literalBundle The resource bundle that holds the descriptive text for the property
      * @param values The id list for this property
      */
     public EsmPropertyIdList(String id, String labelId, String labelBundle, String literalId, String literalBundle,EsmIdList values)
     {
     	super("PropertyIdList", id, labelId, labelBundle, true,literalId, literalBundle);
      	
        m_values = values;
     }

    /**
     * A DOM oriented PropertyIdList constructor (a DOM Element is supplied).
     * @param parameter The DOM with all the attributes that're appropriate
     * for this DOM object type.
     */
    public EsmPropertyIdList(Element parameter)
    {
    	super("PropertyIdList");
        fromW3cElement(parameter);
    }

    /**
     * Populate the object from our XML form of the property.  You can populate the attributes of an object without having to re-construct the object.
     * This version of the call assumes that the specified element only contains this Property, even though that element might have several children.
     * @param parameter The property we should populate the object with.
     */    
    public void fromW3cElement(Element parameter)
    {
    	super.fromW3cElement(parameter);
    	
        // An absent or empty Min reads as 0. Long.parseLong throws NumberFormatException for text
        // that is not a whole number, such as "1.5".
        String s = parameter.getAttribute("Min");
        if (s != null && !s.equals(""))
        {
            m_min = Long.parseLong(s);
        }
        else
        {
            m_min = 0;
        }
        s = parameter.getAttribute("Max");
        if (s != null && !s.equals(""))
        {
            m_max = Long.parseLong(s);
        }
        else
        {
            m_max = 0;
        }
        
        // The Values element follows the label and literal elements; it is found by name among the
        // child nodes, so whitespace text nodes are passed over. Without it m_values becomes null.
        m_values = null;
        for (Node node = parameter.getFirstChild(); node != null; node = node.getNextSibling())
        {
        	if (node.getNodeName().equals("Values"))
        	{
        		// The IdList is built from the first element inside Values.
        		Node list = node.getFirstChild();
        		while (list != null && !(list instanceof Element))
        			list = list.getNextSibling();
        		m_values = new EsmIdList((Element)list);
        	}
        }
    }    
        
	protected Element toW3cElement(Document doc, float version, Locale locale, int type, boolean clone)
    {
		Element parameter = super.toW3cElement(doc, version, locale, type, clone);

		parameter.setAttribute("Min", Long.toString(m_min));
        parameter.setAttribute("Max", Long.toString(m_max));
        
        // The Values wrapper is written only for a non-null list. This matches the read, which
        // leaves m_values null when Values is absent.
        if(m_values != null)
        {
	        Element container = doc.createElement("Values");
	        Element values = m_values.toW3cElement(doc, version, locale, type, clone);
	        container.appendChild(values);
	        parameter.appendChild(container);
        } 
        return parameter;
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
     * Accessor for the values of the associated property.
     * @return The id list for the associated property.
     */
    public EsmIdList getValues()
    {
        return m_values;
    }

    /**
     * Property setter for the values.
     * @param values The new id list for the property.
     */    
    public void setValues(EsmIdList values)
    {
        m_values = values;
    }    
    
    /**
     * Property setter for the values.
     * @param values The new ids for the property.
     */    
    public void setValues(EsmId[] values)
    {
        // The array is wrapped in a new EsmIdList, which replaces any list set before.
        m_values = new EsmIdList(values);
    }
    
    /**
     * This is the reset procedure for this base class.  Reset occurs whenever you need to reinitialize an otherwise reuseable
     * object.
     */
    public void reset()
    {
    	super.reset();
    	
        // With the list cleared, a later toW3cElement writes no Values element.
        m_values = null;
        m_min = 0;
        m_max = 0;
    }
    
    /**
     * Clone the main elements of the class to create our new object.
     * @return A deep copy of the object
     */
    public Object clone() throws CloneNotSupportedException
    {
    	EsmPropertyIdList parmIdList = null;
    	
    	parmIdList = (EsmPropertyIdList)super.clone();
    	// The id list is cloned as well, so edits to the copy, or converting it, do not reach the
    	// original's list. A null list stays null in the copy.
    	if (m_values != null)
    	{
    		parmIdList.setValues((EsmIdList)m_values.clone());
    	}
    	return parmIdList;
    }
}
