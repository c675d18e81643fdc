package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *
 * EsmParameterServiceTypeList parameter type with ID, label, description,
 * minimum, maximum, selected values, and service type list.
 *
 * @see EsmParameter
 */
public class EsmParameterServiceTypeList extends EsmParameter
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
    private EsmKeyList m_values = null;
    private EsmServiceTypeList m_options = null;

    /**
     * Creates an EsmParameterServiceTypeList object initialized with an ID, a label, a description,
     * a minimum value, and a maximum value.
     */
    public EsmParameterServiceTypeList (String id, String label, String description,                                        
                                        long min, long max)
    {
        // Constructors given no options or values leave them null, so toW3cElement writes no
        // Options or Values element for them.
        super ("ParameterServiceTypeList", id, label, description);
        m_min = min;
        m_max = max;
    }

    /**
     * Creates an EsmParameterServiceTypeList object initialized with an ID, a label, a description,
     * a minimum value, a maximum value, and a service type list.
     */
    public EsmParameterServiceTypeList (String id, String label, String description,
                                                long min, long max,
                                                EsmServiceTypeList options)
    {
        super ("ParameterServiceTypeList", id, label, description);
        m_min = min;
        m_max = max;
        m_options = options;
    }

    /**
     * Creates an EsmParameterServiceTypeList object initialized with an ID, a label, a description,
     * a minimum value, a maximum value, a service type list, and selected values.
     */
    public EsmParameterServiceTypeList (String id, String label, String description, 
                                                long min, long max,
                                                EsmServiceTypeList options,
                                                EsmKeyList values)
    {
        super ("ParameterServiceTypeList", id, label, description);
        m_min = min;
        m_max = max;
        m_options = options;
        m_values = values;
    }

    /**
     * Creates an EsmParameterServiceTypeList object initialized with an ID, a label resource ID and bundle,
     * a description resource ID and bundle, a minimum value, and a maximum value.
     */
    public EsmParameterServiceTypeList (String id, String labelKey, String labelBundle, 
                                        String descriptionId, String descriptionBundle,
                                        long min, long max)
    {
        super ("ParameterServiceTypeList", id, labelKey, labelBundle,
                descriptionId, descriptionBundle);
        m_min = min;
        m_max = max;
    }

    /**
     * Creates an EsmParameterServiceTypeList object initialized with an ID, a label resource ID and bundle,
     * a description resource ID and bundle, a minimum value, a maximum value, and a service
     * type list.
     */
    public EsmParameterServiceTypeList (String id, String labelKey, String labelBundle, 
                                                String descriptionId, String descriptionBundle,
                                                long min, long max,
                                                EsmServiceTypeList options)
    {
        super ("ParameterServiceTypeList", id, labelKey, labelBundle,
                descriptionId, descriptionBundle);
        m_min = min;
        m_max = max;
        m_options = options;
    }

    /**
     * Creates an EsmParameterServiceTypeList object initialized with an ID, a label resource ID and bundle,
     * a description resource ID and bundle, a minimum value, a maximum value, a service
     * type list, and selected values.
     */
    public EsmParameterServiceTypeList (String id, String labelKey, String labelBundle, 
                                                String descriptionId, String descriptionBundle,
                                                long min, long max,
                                                EsmServiceTypeList options,
                                                EsmKeyList values)
    {
        super ("ParameterServiceTypeList", id, labelKey, labelBundle,
                descriptionId, descriptionBundle);
        m_min = min;
        m_max = max;
        m_options = options;
        m_values = values;
    }

    /**
     * Creates an EsmParameterServiceTypeList object initialized from a W3C Element.
     */
    public EsmParameterServiceTypeList (Element parameter)
    {
        // fromW3cElement assigns min, max, values and options on every path, so no initializer
        // default survives parsing.
        super ("ParameterServiceTypeList");
        fromW3cElement (parameter);
    }

    /**
     * Sets the fields of the EsmParameterServiceTypeList object using a W3C Element.
     */
    public void fromW3cElement (Element parameter)
    {
        super.fromW3cElement (parameter);
        // DOM getAttribute returns an empty string for a missing attribute, so an absent Min reads
        // as 0. A non-numeric value throws NumberFormatException.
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

        // The Values and Options wrappers are found by name among the child nodes of the
        // parameter element, so other children and whitespace text nodes are passed over.
        // A missing wrapper leaves its list null.
        m_values = null;
        m_options = null;
        for (Node child = parameter.getFirstChild (); child != null;
                child = child.getNextSibling ()) {
            // Each list is read from the first element inside its wrapper, the single element
            // toW3cElement nests inside it.
            if (child.getNodeName ().equals ("Values"))
                m_values = new EsmKeyList (firstElement (child));
            else if (child.getNodeName ().equals ("Options"))
                m_options = new EsmServiceTypeList (firstElement (child));
        }
    }

    /**
     * Returns a W3C Element representation of the EsmParameterServiceTypeList object.
     */
    protected Element toW3cElement (Document document, float version,
                                    Locale locale, int docType, boolean isClone)
    {
        Element parameter = super.toW3cElement (document, version, locale,
                                                docType, isClone);

        // Min and Max are always written, even when 0. Values and Options are left out when null,
        // and fromW3cElement turns a missing wrapper back into null.
        parameter.setAttribute ("Min", Long.toString (m_min));
        parameter.setAttribute ("Max", Long.toString (m_max));
        if (m_values != null) {
            Element child = document.createElement ("Values");
            Element values = m_values.toW3cElement (document, version, locale,
                                                    docType, isClone);
            child.appendChild (values);
            parameter.appendChild (child);
        }
        if (m_options != null) {
            Element child = document.createElement ("Options");
            Element options = m_options.toW3cElement (document, version,
                    locale, docType, isClone);
            child.appendChild (options);
            parameter.appendChild (child);
        }
        return (parameter);
    }

    /**
     * Gets the maximum value of the parameter.
     */
    public long getMax ()
    {
        return (m_max);
    }

    /**
     * Sets the maximum value of the parameter.
     */
    public void setMax (long max)
    {
        m_max = max;
    }

    /**
     * Gets the minimum value of the parameter.
     */
    public long getMin ()
    {
        return (m_min);
    }

    /**
     * Sets the minimum value of the parameter.
     */
    public void setMin (long min)
    {
        m_min = min;
    }

    /**
     * Gets the values that are selected for the parameter.
     */
    public EsmKeyList getValues ()
    {
        return (m_values);
    }

    /**
     * Sets the values that are selected for the parameter.
     */
    public void setValues (EsmKeyList values)
    {
        m_values = values;
    }

    /**
     * Sets the values that are selected for the parameter.
     */
    public void setValues (EsmKey[] values)
    {
        m_values = new EsmKeyList (values);
    }

    /**
     * Gets the valid service types.
     */
    public EsmServiceTypeList getOptions ()
    {
        return (m_options);
    }

    /**
     * Sets the valid service types.
     */
    public void setOptions (EsmServiceTypeList options)
    {
        m_options = options;
    }

    /**
     * Sets the valid service types.
     */
    public void setOptions (EsmServiceType[] options)
    {
        // Wraps the array in a new list tagged "ServiceTypeList".
        m_options = new EsmServiceTypeList ("ServiceTypeList", options);
    }

    /**
     * Returns an EsmProperty object representation of this EsmParameter object.
     */
    public EsmProperty toProperty ()
    {
        // Only the ID and label carry over. Min, max, selected values and options have no place in
        // the returned property. The resource reference is used whenever m_labelId is set.
        EsmProperty property = null;
        if (m_labelId != null)
            property = new EsmProperty (m_id, m_labelId, m_labelBundle, 
                    true);
        else
            property = new EsmProperty (m_id, m_label);
        return (property);
    }

    /**
     * Sets the fields of this EsmParameter object using an EsmProperty object.
     */
    public void fromProperty (EsmProperty property)
    {
        // The label form the property uses is written here; a text label clears the resource
        // label.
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
    }

    /**
     * Implements the clone method for EsmParameterServiceTypeList object.
     */
    public Object clone () throws CloneNotSupportedException
    {
        EsmParameterServiceTypeList parmServTypeList = null;

        // super.clone copies field references, so the two lists are cloned here and the copy does
        // not share them with this object. Null lists stay null.
        parmServTypeList = (EsmParameterServiceTypeList) super.clone ();
        if (m_values != null)
            parmServTypeList.setValues ((EsmKeyList) m_values.clone ());
        if (m_options != null)
            parmServTypeList.setOptions ((EsmServiceTypeList) m_options.clone ());

        return parmServTypeList;
    }

    /**
     * Clears the service types of the options for document types 1 and 3.
     */
    private void fixParameters (float version, int docType)
    {
        EsmServiceType[] temp = null;
        switch (docType) {
            case 1 :
            case 3 :
                if (m_options != null) 
                    m_options.setServiceTypes (temp); 
                break;
            default :
                break;
        }
    }
}
