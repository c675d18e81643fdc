package com.ibm.msc.web.dom;

import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * This class defines an ESM Key within an ESM Item and may be used
 * wherever a valid Key element is required. Each EsmKey
 * contains an EsmServiceType.
 */
public class EsmKey implements Cloneable
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft" + "\n" +
                                           "5724-I01" + "\n" +
                                           "5733-VE1" + "\n" +
                                           "5765-G28" + "\n" +
                                           "(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. " +
                                           "US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure" + "restricted by GSA ADP Schedule " +
                                           "Contract with Examplesoft.";

    /**
     * Zero means no IdentityID. It is never written, and equals only matches on identity when both
     * keys are nonzero.
     */
    private int m_identityId = 0;
    private String m_id = null;
    private String m_source = null;
    private String m_label = null;
    private EsmServiceType m_serviceType = null;
    /**
     * These are parallel arrays: the value for m_subKeyNames[i] is m_subKeyValues[i]. Both are
     * null together when there are no sub keys.
     */
    private String[] m_subKeyNames = null;
    private String[] m_subKeyValues = null;
    private EsmKey m_nestedKey = null;

    /**
     * Create an EsmKey.
     * @param id The value of the Key's ID attribute.
     * @param label This Key's label.
     * @param serviceType The Key's service type.
     * @see EsmServiceType
     */
    public EsmKey(String id, String label, EsmServiceType serviceType)
    {
        super();

        m_id = id;
        m_label = label;
        m_serviceType = serviceType;
    }

    /**
     * Create an EsmKey.
     * @param id The value of the Key's ID attribute.
     * @param label This Key's label.
     * @param serviceType The Key's service type.
     * @param nestedKey An EsmKey to nest within this Key.
     * @see EsmServiceType
     */
    public EsmKey(
        String id,
        String label,
        EsmServiceType serviceType,
        EsmKey nestedKey)
    {
        super();

        m_id = id;
        m_label = label;
        m_serviceType = serviceType;
        m_nestedKey = nestedKey;
    }

    /**
     * Create an EsmKey.
     * @param id The value of the Key's ID attribute.
     * @param label This Key's label.
     * @param serviceType The Key's service type.
     * @param subKeyName A subKey to include in the Key.
     * @param subKeyValue The value of the subKey.
     * @see EsmServiceType
     */
    public EsmKey(String id, String label, EsmServiceType serviceType,
        String subKeyName, String subKeyValue)
    {
        super();

        m_id = id;
        m_label = label;
        m_serviceType = serviceType;
        m_subKeyNames = new String[] { subKeyName };
        m_subKeyValues = new String[] { subKeyValue };
    }

    /**
     * Create an EsmKey.
     * @param id The value of the Key's ID attribute.
     * @param label This Key's label.
     * @param serviceType The Key's service type.
     * @param subKeyName A subKey to include in the Key.
     * @param subKeyValue The value of the subKey.
     * @param nestedKey An EsmKey to nest within this Key.
     * @see EsmServiceType
     */
    public EsmKey(
        String id,
        String label,
        EsmServiceType serviceType,
        String subKeyName,
        String subKeyValue,
        EsmKey nestedKey)
    {
        super();

        m_id = id;
        m_label = label;
        m_serviceType = serviceType;
        m_subKeyNames = new String[] { subKeyName };
        m_subKeyValues = new String[] { subKeyValue };
        m_nestedKey = nestedKey;
    }

    /**
     * Construct an EsmKey from a W3C DOM element.
     * @param key A W3C DOM element containing a Key element.
     */
    public EsmKey(Element key)
    {
        super();
        fromW3cElement(key);
    }

    /**
     * Initialize this EsmKey from a W3C DOM element.
     * @param key A W3C DOM element containing a Key element.
     */
    public void fromW3cElement(Element key)
    {
        // A missing ID attribute yields an empty string from getAttribute, not null.
        m_id = key.getAttribute("ID");

        String s = key.getAttribute("IdentityID");
        if (s != null && !s.equals(""))
        {
            m_identityId = Integer.parseInt(s);
        } else
        {
            m_identityId = 0;
        }

        s = key.getAttribute("Source");
        if (s != null && !s.equals(""))
        {
            m_source = s;
        } else
        {
            m_source = null;
        }

        // Children are read by position: Label first, then the service type, then zero or more
        // SubKey elements, then an optional nested Key. Whitespace text nodes between them would
        // shift these positions.
        Node child = key.getFirstChild();
        Node childID = child.getFirstChild();
        // An empty Label element has no text child, which leaves the label null.
        if (childID != null)
        {
            m_label = childID.getNodeValue();
        } else
        {
            m_label = null;
        }

        child = child.getNextSibling();
        m_serviceType = new EsmServiceType((Element) child);

        // child now points past the service type. After the loop below it points past the last
        // SubKey, which is where a nested Key is looked for.
        child = child.getNextSibling();
        if (child != null && child.getNodeName().equals("SubKey"))
        {
            Vector subKeyNames = new Vector();
            Vector subKeyValues = new Vector();
            while (true)
            {
                s = ((Element) child).getAttribute("ID");
                subKeyNames.addElement(s);

                // Each SubKey must hold a text node; an empty SubKey throws NullPointerException.
                childID = child.getFirstChild();
                subKeyValues.addElement(childID.getNodeValue());

                child = child.getNextSibling();
                if (child != null && child.getNodeName().equals("SubKey"))
                {
                    continue;
                } else
                {
                    m_subKeyNames = new String[subKeyNames.size()];
                    m_subKeyValues = new String[subKeyValues.size()];
                    subKeyNames.copyInto(m_subKeyNames);
                    subKeyValues.copyInto(m_subKeyValues);
                    break;
                }
            }
        }
        else
        {
            m_subKeyNames = null;
            m_subKeyValues = null;
        }

        if (child != null && child.getNodeName().equals("Key"))
        {
            m_nestedKey = new EsmKey((Element) child);
        } else
        {
            m_nestedKey = null;
        }
    }

    /**
     * Generate a W3C DOM element from a copy of this EsmKey.
     * @param doc The document used to create the element.
     * @param version The version of the ESM Client Web Services ECI the
     * element is generated for.
     * @param locale The locale of the client, passed on to child elements.
     * @param direction The document type for which the element is generated.
     * @return An element representing this EsmKey, or null if this
     * instance could not be copied.
     */
    public Element toW3cElement(Document doc, float version, Locale locale, int direction)
    {
        EsmKey keyCopy = null;
        try //to clone itself
        {
            keyCopy = (EsmKey)clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            //should not occur since this is an instanceof Cloneable
        }
        if (keyCopy != null)
        {
            return keyCopy.toW3cElement(doc, version, locale, direction, true);
        }
        else
        {
            return null;
        }
    }

    /**
     * Generate a W3C DOM element from this EsmKey. The identity ID and
     * source may be cleared first, depending on the document type.
     * @param doc The document used to create the element.
     * @param version The version of the ESM Client Web Services ECI the
     * element is generated for.
     * @param locale The locale of the client, passed on to child elements.
     * @param direction The document type for which the element is generated.
     * @param deep True if this instance is a copy made for generating
     * the element; passed on to child elements.
     * @return An element representing this EsmKey.
     */
    protected Element toW3cElement(
        Document doc,
        float version,
        Locale locale,
        int direction,
        boolean deep)
    {
        // Called first because it clears the source and identity ID on this instance, and the
        // attributes below then read those fields. The public overload passes a clone so the
        // caller's key is not altered.
        fixParameters(version, direction);

        Element element = doc.createElement("Key");

        element.setAttribute("ID", m_id);

        if (m_identityId != 0)
        {
            element.setAttribute("IdentityID", Integer.toString(m_identityId));
        }

        if (m_source != null)
        {
            element.setAttribute("Source", m_source);
        }

        Element childElement = doc.createElement("Label");
        Text textNode = doc.createTextNode(m_label);
        childElement.appendChild(textNode);
        element.appendChild(childElement);

        // The service type is required; null throws NullPointerException.
        childElement =
            m_serviceType.toW3cElement(doc, version, locale, direction, deep);
        element.appendChild(childElement);

        if (m_subKeyNames != null)
        {
            for (int i=0;i<m_subKeyNames.length;i++)
            {
                childElement = doc.createElement("SubKey");
                childElement.setAttribute("ID",m_subKeyNames[i]);
                // Values are indexed by the length of the names array, so the values array must be
                // at least as long.
                textNode = doc.createTextNode(m_subKeyValues[i]);
                childElement.appendChild(textNode);
                element.appendChild(childElement);
            }
        }

        if (m_nestedKey != null)
        {
            childElement =
                m_nestedKey.toW3cElement(doc, version, locale, direction, deep);
            element.appendChild(childElement);
        }

        return element;
    }

    /**
     * Get the value of this Key's IdentityID attribute. 
     * @return The value of this Key's IdentityID attribute.
     */
    public int getIdentityId()
    {
        return m_identityId;
    }

    /**
     * Set the value of this Key's IdentityID attribute. 
     * @param identityId The value of this Key's IdentityID attribute.
     */
    public void setIdentityId(int identityId)
    {
        m_identityId = identityId;
    }

    /**
     * Returns the value of this Key's ID attribute. This
     * attribute is required on Key elements.
     * @return The value of this Key's ID attribute.
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Sets the value of this Key's ID attribute. This
     * attribute is required on Key elements.
     * @param id The value of this Key's ID attribute.
     */
    public void setId(String id)
    {
        m_id = id;
    }

    /**
     * Returns the value of this Key's Source attribute. This
     * attribute is optional on Key elements.
     * @return The value of this Key's Source attribute.
     */
    public String getSource()
    {
        return m_source;
    }

    /**
     * Sets the value of this Key's Source attribute. This
     * attribute is optional on Key elements.
     * @param source The value of this Key's Source attribute.
     */
    public void setSource(String source)
    {
        m_source = source;
    }

    /**
     * Returns the value this Key's label.
     * @return The value this Key's label.
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * Sets the value this Key's label.
     * @param label The value this Key's label.
     */
    public void setLabel(String label)
    {
        m_label = label;
    }

    /**
     * Returns this Key's service type. This property
     * is required on all Keys.
     * @return This Key's service type.
     */
    public EsmServiceType getServiceType()
    {
        return m_serviceType;
    }

    /**
     * Sets this Key's service type. This property
     * is required on all Keys.
     * @param serviceType This Key's service type.
     */
    public void setServiceType(EsmServiceType serviceType)
    {
        m_serviceType = serviceType;
    }

    /**
     * Get a subKey value by the subKey's name. This
     * method is used in conjunction with
     * <a href="#getSubKeyNames">getSubKeyNames</a>.  Note:
     * Callers must either first call getSubKeyNames and iterate
     * over the return value, or know which subKey they want to
     * get the value of.
     * @param name The name of the subKey to get the value for.
     * @return A subKey value, if present, or null.
     */
    public String getSubKeyByName(String name)
    {
        // The first matching name wins. A null name matches nothing and gives null.
        if (m_subKeyNames != null)
        {
            for (int i=0;i<m_subKeyNames.length;i++)
            {
                if (m_subKeyNames[i].equals(name))
                {
                    return m_subKeyValues[i];
                }
            }
            return null;
        }
        else
        {
            return null;
        }
    }

    /**
     * Get this Key's subKey names. Allows enumeration of subKeys
     * present on this Key.
     * @return This Key's subKey names.
     */
    public String[] getSubKeyNames()
    {
        return m_subKeyNames;
    }

    /**
     * Get the value of subKeys on this Key.
     * @return The value of subKeys on this Key.
     */
    public String[] getSubKeyValues()
    {
        return m_subKeyValues;
    }

    public void addSubKey(String subKeyName, String subKeyValue)
    {
        // New arrays are built each time, so arrays returned earlier by getSubKeyNames and
        // getSubKeyValues keep their old contents.
        if (m_subKeyNames != null)
        {
            String[] oldNames = m_subKeyNames;
            String[] oldValues = m_subKeyValues;
            int oldLength = oldNames.length;
            m_subKeyNames = new String[oldLength + 1];
            m_subKeyValues = new String[oldLength + 1];
            for (int i=0;i<oldLength;i++)
            {
                m_subKeyNames[i] = oldNames[i];
                m_subKeyValues[i] = oldValues[i];
            }
            m_subKeyNames[oldLength] = subKeyName;
            m_subKeyValues[oldLength] = subKeyValue;
        }
        else
        {
            m_subKeyNames = new String[] { subKeyName };
            m_subKeyValues = new String[] { subKeyValue };
        }
    }

    public void setSubKeys(String subKeyName, String subKeyValue)
    {
        m_subKeyNames = new String[] { subKeyName };
        m_subKeyValues = new String[] { subKeyValue };
    }

    /**
     * Both arrays must be non-null, non-empty and of equal length, or one of the two reads below
     * throws. For example, names of length 2 and values of length 1 pass the first read and fail
     * the second at index 1. The arrays are then stored by reference.
     */
    public void setSubKeys(String[] subKeyNames, String[] subKeyValues)
    {
         //force an exception to be thrown if the array's don't match
        String test = subKeyNames[subKeyValues.length - 1];
        test = subKeyValues[subKeyNames.length - 1];

        m_subKeyNames = subKeyNames;
        m_subKeyValues = subKeyValues;
    }

    /**
     * Get this Key's nested key, or null if none is defined.
     * @return This Key's nested key, or null if none is defined.
     */
    public EsmKey getNestedKey()
    {
        return m_nestedKey;
    }

    /**
     * Set this Key's nested key.
     * @param nestedKey This Key's nested key.
     */
    public void setNestedKey(EsmKey nestedKey)
    {
        m_nestedKey = nestedKey;
    }

    /**
     * Two keys that carry the same nonzero identity ID are equal whatever their other fields, e.g.
     * identity 5 with ID "a" equals identity 5 with ID "b". Otherwise ID, source, service type,
     * nested key and sub keys must all match, with sub keys in the same order. The label is never
     * compared, and m_id and m_serviceType must not be null.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj instanceof EsmKey)
        {
            EsmKey key = (EsmKey) obj;

            //allow match by identityId value if both keys specify one
            if (m_identityId != 0 && key.m_identityId != 0 &&
                m_identityId == key.m_identityId)
            {
                return true;
            }

            if (m_id.equals(key.m_id) &&
                ((m_source == null && key.m_source == null) ||
                (m_source != null && m_source.equals(key.m_source))) &&
                m_serviceType.equals(key.m_serviceType) &&
                ((m_nestedKey == null && key.m_nestedKey == null) ||
                (m_nestedKey != null && m_nestedKey.equals(key.m_nestedKey))) &&
                ((m_subKeyNames == null && key.m_subKeyNames == null) ||
                (m_subKeyNames != null && key.m_subKeyNames != null &&
                Arrays.equals(m_subKeyNames, key.m_subKeyNames) &&
                Arrays.equals(m_subKeyValues, key.m_subKeyValues))))
            {
                return true;
            }
        }
        return false;
    }

    public int hashCode()
    {
        // Sums the hashes of the ID, the service type, the source and each sub key pair. The
        // identity ID, label and nested key are not included.
        int result = m_id.hashCode() + m_serviceType.hashCode();
        if (m_source != null)
        {
            result += m_source.hashCode();
        }
        if (m_subKeyNames != null)
        {
            for (int i=0;i<m_subKeyNames.length;i++)
            {
                result += m_subKeyNames[i].hashCode() + m_subKeyValues[i].hashCode();
            }
        }
        return result;
    }

    /**
     * Create a deep copy of this class instance and return a
     * reference to it.
     * @return A reference to a deep copy of this class instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
        EsmKey newInst = null;
        // super.clone copies the fields, and the service type and nested key are then cloned. The
        // sub key arrays are shared with the copy, but addSubKey and setSubKeys replace rather
        // than modify them, so either key can change its sub keys without affecting the other.
        newInst = (EsmKey)super.clone();

        if (m_serviceType != null)
        {
            newInst.setServiceType((EsmServiceType)m_serviceType.clone());
        }
        if (m_nestedKey != null)
        {
            newInst.setNestedKey((EsmKey)m_nestedKey.clone());
        }

        return newInst;
    }

    /**
     * Adjust properties of the Key conditionally, based on
     * the document type.
     * @param version The version of the ESM Client Web Services ECI the
     * element is generated for. Currently unused.
     * @param direction The document type for which the element is generated.
     */
    private void fixParameters(float version, int direction)
    {
        // Direction 1 clears the source and identity ID, 3 clears only the identity ID, and any
        // other value changes nothing. version is not read.
        switch (direction)
        {
            //clear the source and identityId properties
            case 1:
                m_source = null;
                m_identityId = 0;
                break;
            //clear only the identityId property
            case 3:
                m_identityId = 0;
                break;
            default:
                break;
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // hashCode here sums field hashes, so two keys with equal fields print the same number; it
        // does not identify the object.
        sb.append(new StringBuffer("  EsmKey@").append(hashCode()).toString());
        sb.append(new StringBuffer("  Id: ").append(m_id).toString());
        sb.append(new StringBuffer("  Label: ").append(m_label).toString());
        sb.append(new StringBuffer("  Source: ").append(m_source).toString());
        // Throws NullPointerException if there is no service type.
        sb.append(m_serviceType.toString());

        return sb.toString();
    }

    public String toTraceString()
    {
        return this.toTraceString("");
    }

    protected String toTraceString(String padding)
    {
        StringBuffer sb = new StringBuffer();
        String paddingPlus = new StringBuffer(String.valueOf(padding)).append("    ").toString();

        sb.append(new StringBuffer(String.valueOf(padding)).append("EsmKey {\r\n").toString());

        sb.append(new StringBuffer(paddingPlus).append("identityId (").append(m_identityId).append(")  ").toString());
        sb.append(new StringBuffer("id (").append(m_id).append(")  ").toString());
        sb.append(new StringBuffer("source (").append(m_source).append(")  ").toString());
        sb.append(new StringBuffer("label (").append(m_label).append(")\r\n").toString());

        if (m_serviceType != null)
        {
            sb.append(new StringBuffer(String.valueOf(m_serviceType.toTraceString(paddingPlus))).append("\r\n").toString());
        }

        if (m_subKeyNames != null)
        {
            StringBuffer sb2 = new StringBuffer();
            for (int i=0;i<m_subKeyNames.length;i++)
            {
                // Joins the names with commas, e.g. names {"a","b"} give "a,b".
                sb2.append((i==m_subKeyNames.length - 1)?m_subKeyNames[i]:new StringBuffer(String.valueOf(m_subKeyNames[i])).append(",").toString());
            }
            sb.append(new StringBuffer(paddingPlus).append("subKeyNames (").append(sb2).append(")\r\n").toString());
        }

        if (m_subKeyValues != null)
        {
            StringBuffer sb2 = new StringBuffer();
            for (int i=0;i<m_subKeyValues.length;i++)
            {
                sb2.append((i==m_subKeyValues.length - 1)?m_subKeyValues[i]:new StringBuffer(String.valueOf(m_subKeyValues[i])).append(",").toString());
            }
            sb.append(new StringBuffer(paddingPlus).append("subKeyValues (").append(sb2).append(")\r\n").toString());
        }

        if (m_nestedKey != null)
        {
            // The nested key gets paddingPlus both as a prefix and as its own padding, so at top
            // level its opening line starts with eight spaces.
            sb.append(new StringBuffer(paddingPlus).append(m_nestedKey.toTraceString(paddingPlus)).append("\r\n").toString());
        }

        sb.append(new StringBuffer(String.valueOf(padding)).append("}").toString());

        return sb.toString();
    }
}
