package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * The parameters for message processing.
 *
 * <pre>
 * The DTD defines the corresponding EsmParameter as follows:
 *
 *   &lt;!ELEMENT Parameter ( Label, Description )&gt;
 *   &lt;!ATTLIST Parameter ID CDATA #REQUIRED &gt;
 *   &lt;!ATTLIST Parameter Order CDATA #IMPLIED &gt;
 *
 * </pre>
 */
public abstract class EsmParameter implements Cloneable
{

    public static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft" +
        "\n5724-I01" +
        "\n5733-VE1" +
        "\n5765-G28" +
        "\n(C) Copyright Examplesoft Ltd. 2000, 2004" +
        ".  All Rights Reserved. US Government Users Restricted Rights " +
        "- Use, duplication or disclosurerestricted by GSA ADP Schedule " +
        "Contract with Examplesoft Ltd.";

    private String m_tag = null;
    protected String m_id = null;
    private int m_order = 0;
    protected String m_label = null;
    protected String m_labelId = null;
    protected String m_labelBundle = null;
    private String m_description = null;
    private String m_descriptionId = null;
    private String m_descriptionBundle = null;

    private boolean m_valuesNeeded = false;

    /**
     * Creates an EsmParameter with a tag.
     *
     * @param tag specifies the tag for the EsmParameter.
     */
    protected EsmParameter( String tag )
    {
        m_tag = tag;
    }

    /**
     * Creates an EsmParameter with the specified content.
     *
     * @param tag specifies the tag for the parameter.
     * @param id specifies the id for the parameter.
     * @param label specifies a label for the parameter.
     * @param description specifies a description for the parameter.
     */
    public EsmParameter( String tag, String id, String label, String description )
    {
        m_tag = tag;
        m_id = id;
        m_label = label;
        m_description = description;
    }

    /**
     * Creates an EsmParameter with the specified content.
     *
     * @param tag specifies the tag for the parameter.
     * @param id specifies the id for the parameter.
     * @param labelId specifies a label resource id for the parameter.
     * @param labelBundle specifies a label resource bundle for the parameter.
     * @param descriptionId specifies a description resource id for the parameter.
     * @param descriptionBundle specifies a description resource bundle for the parameter.
     */
    public EsmParameter( String tag, String id, String labelId, String labelBundle, String descriptionId, String descriptionBundle )
    {
        m_tag = tag;
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
    }

    /**
     * Changes the content of this EsmParameter to reflect that content of the specified W3C DOM element.
     *
     * @param parameter specifies the XML DOM element.
     */
    public void fromW3cElement( Element parameter )
    {

        // Obtain the tag and the id from the W3C DOM element

        m_tag = parameter.getNodeName();
        // DOM getAttribute returns the empty string, not null, when ID is absent.
        m_id = parameter.getAttribute( "ID" );

        // Obtain the order from the W3C DOM element

        String attribute = parameter.getAttribute( "Order" );
        // A missing or empty Order gives 0. Non-numeric text throws NumberFormatException.
        if ( attribute != null && ! attribute.equals( "" ) )
        {
            m_order = Integer.parseInt( attribute );
        }
        else
        {
            m_order = 0;
        }

        // Obtain the valuesNeeded indicator

        attribute = parameter.getAttribute( "ValueNeeded" );
        // Only the exact string "True" sets the indicator. "true" or any other value reads as
        // false.
        if ( attribute != null && attribute.equals( "True" ) )
        {
            m_valuesNeeded = true;
        }
        else
        {
            m_valuesNeeded = false;
        }

        // Obtain the label from the W3C DOM element

        Node child = parameter.getFirstChild();
        // This requires Label as the first child element and Description as the next one;
        // whitespace text nodes before and between them are skipped.
        while ( ! ( child instanceof Element ) )
        {
            child = child.getNextSibling();
        }
        Node text = child.getFirstChild();

        // A Label with any child node is read as literal text, using only the first child's value.
        // A childless Label is read as a resource reference, and the other form is cleared.
        if ( text != null )
        {
            // Label is a text string

            m_label = text.getNodeValue();
            m_labelId = null;
            m_labelBundle = null;
        }
        else
        {
            // Label is a resource

            Element label = (Element)child;

            m_label = null;
            m_labelId = label.getAttribute( "ResourceID" );
            m_labelBundle = label.getAttribute( "ResourceBundle" );
        }

        // Obtain the description from the W3C DOM element

        child = child.getNextSibling();
        // The same rule applies to Description, which is taken to be the element directly after
        // Label.
        while ( ! ( child instanceof Element ) )
        {
            child = child.getNextSibling();
        }
        text = child.getFirstChild();

        if ( text != null )
        {
            // Description is a text string

            m_description = text.getNodeValue();
            m_descriptionId = null;
            m_descriptionBundle = null;
        }
        else
        {
            // Description is a resource

            Element description = (Element)child;

            m_description = null;
            m_descriptionId = description.getAttribute( "ResourceID" );
            m_descriptionBundle = description.getAttribute( "ResourceBundle" );
        }

    }

    /** 
     * Obtains a W3C DOM element containing the content of this EsmParameter.
     *
     * @param document specifies the document to be associated with the resulting W3C DOM element.
     * @param version specifies the version to be used for the resulting W3C DOM element.
     * @param locale specifies the locale to be used for the resulting W3C DOM element.
     * @param docType specifies the document type to be used for the resulting W3C DOM element.
     */
    public Element toW3cElement( Document document, float version, Locale locale, int docType )
    {

        // Create an independent copy of the EsmParameter

        EsmParameter clone = null;

        try
        {
            // Serialisation works on a copy so that subclass overrides of the protected overload
            // see an independent instance. Here the copy is shallow.
            clone = (EsmParameter) this.clone();
        }
        catch ( CloneNotSupportedException e )
        {
            // Ignored; no element is produced
        }

        // Obtain an W3C element

        Element w3cElement = null;

        if ( clone != null )
        {
            w3cElement = clone.toW3cElement( document, version, locale, docType, true );
        }

        return w3cElement;
    }

    /** 
     * Obtains a W3C DOM element containing the content of this EsmParameter.
     *
     * @param document specifies the document to be associated with the resulting W3C DOM element.
     * @param version specifies the version to be used for the resulting W3C DOM element.
     * @param locale specifies the locale to be used for the resulting W3C DOM element.
     * @param docType specifies the document type to be used for the resulting W3C DOM element.
     * @param isClone specifies if the EsmParameter being used is an independent clone.
     */
    protected Element toW3cElement( Document document, float version, Locale locale, int docType, boolean isClone )
    {

        // Create a parameter

        Element parameter = document.createElement( m_tag );

        // Set the id

        parameter.setAttribute( "ID", m_id );

        // Set the order

        parameter.setAttribute( "Order", Integer.toString( m_order ) );

        // Set the valuesNeeded indicator

        if ( m_valuesNeeded )
        {
            // ValueNeeded is omitted when false, which fromW3cElement reads back as false. Order
            // is always written, so 0 is stored as "0".
            parameter.setAttribute( "ValueNeeded", "True" );
        }

        // Create the label

        Element child = document.createElement( "Label" );

        // The resource form is written whenever a label resource id is set, even if m_label is
        // also non-null.
        if ( m_labelId != null )
        {
            // Label is a resource

            child.setAttribute( "ResourceID", m_labelId );
            child.setAttribute( "ResourceBundle", m_labelBundle );
        }
        else
        {
            // Label is a text string

            Text text = document.createTextNode( m_label );
            child.appendChild( text );
        }

        // Label goes first and Description second. Subclasses locate their extra content as the
        // third child, so this order must not change.
        parameter.appendChild( child );

        // Create the description

        child = document.createElement( "Description" );

        if ( m_descriptionId != null )
        {
            // Description is a resource

            child.setAttribute( "ResourceID", m_descriptionId );
            child.setAttribute( "ResourceBundle", m_descriptionBundle );
        }
        else
        {
            // Description is a text string

            Text text = document.createTextNode( m_description );
            child.appendChild( text );
        }

        parameter.appendChild( child );
        
        // Return the element to the caller

        return parameter;
    }

    /**
     * Obtains the id for this EsmParameter.
     *
     * @return the id for this EsmParameter.
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Changes the id for this EsmParameter.
     *
     * @param id specifies the id for this EsmParameter.
     */
    public void setId( String id )
    {
        m_id = id;
    }

    /**
     * Obtains the order for this EsmParameter.
     *
     * @return the order for this EsmParameter.
     */
    public int getOrder()
    {
        return m_order;
    }

    /**
     * Changes the order for this EsmParameter.
     *
     * @param order specifies the new order for this EsmParameter.
     */
    public void setOrder( int order )
    {
        m_order = order;
    }

    /**
     * Obtains the label for this EsmParameter.
     *
     * @return the label for this EsmParameter.
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * Changes the label for this EsmParameter.
     *
     * @param label specifies the label for this EsmParameter.
     */
    public void setLabel( String label )
    {
        m_label = label;
        // Clearing the resource fields keeps the two label forms exclusive, so toW3cElement writes
        // the text form.
        m_labelId = null;
        m_labelBundle = null;
    }

    /**
     * Obtains the label resource id for this EsmParameter.
     *
     * @return the label resource id for this EsmParameter.
     */
    public String getLabelResourceId()
    {
        return m_labelId;
    }

    /**
     * Obtains the label resource bundle for this EsmParameter.
     *
     * @return the label resource bundle for this EsmParameter.
     */
    public String getLabelResourceBundle()
    {
        return m_labelBundle;
    }

    /**
     * Changes the label resource id and bundle for this EsmParameter.
     *
     * @param labelId specifies the label resource id for this EsmParameter.
     * @param labelBundle specifies the label resource bundle for this EsmParameter.
     */
    public void setLabel( String labelId, String labelBundle )
    {
        // Clearing the text label makes toW3cElement write the resource form.
        m_label = null;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Obtains the description for this EsmParameter.
     *
     * @return the description for this EsmParameter.
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Changes the description for this EsmParameter.
     *
     * @param description specifies the description for this EsmParameter.
     */
    public void setDescription( String description )
    {
        m_description = description;
        // Clearing the resource fields keeps the description forms exclusive, so the text form is
        // written.
        m_descriptionId = null;
        m_descriptionBundle = null;
    }

    /**
     * Obtains the description resource id for this EsmParameter.
     *
     * @return the description resource id for this EsmParameter.
     */
    public String getDescriptionResourceId()
    {
        return m_descriptionId;
    }

    /**
     * Obtains the description resource bundle for this EsmParameter.
     *
     * @return the description resource bundle for this EsmParameter.
     */
    public String getDescriptionResourceBundle()
    {
        return m_descriptionBundle;
    }

    /**
     * Changes the description resource id and bundle for this EsmParameter.
     *
     * @param descriptionId specifies the description resource id for this EsmParameter.
     * @param descriptionBundle specifies the description resource bundle for this EsmParameter.
     */
    public void setDescription( String descriptionId, String descriptionBundle )
    {
        // Clearing the text description makes the resource form the one written.
        m_description = null;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
    }

    /**
     * Obtains an indicator of whether values need to be supplied for this EsmParameter.
     *
     * @return an indicator of whether values need to be supplied for this EsmParameter.
     */
    public boolean areValuesNeeded()
    {
        return m_valuesNeeded;
    }

    /**
     * Sets an indicator of whether values need to be supplied for this EsmParameter.
     *
     * @param valuesNeeded specifies the new indicator of whether values need to be supplied for this EsmParameter.
     */
    public void setValuesNeeded( boolean valuesNeeded )
    {
        m_valuesNeeded = valuesNeeded;
    }

    /**
     * Obtains an appropriate EsmProperty for this EsmParameter.
     *
     * @return an appropriate EsmProperty for this EsmParameter.
     */
    public abstract EsmProperty toProperty();

    /**
     * Changes the EsmParameter based on the contents of EsmProperty.
     *
     * @param property specifies the EsmProperty defining the new EsmParameter content.
     */
    public abstract void fromProperty( EsmProperty property );

    /**
     * Creates an independent copy of this EsmParameter.
     *
     * @return an independent copy of this EsmParameter.
     */
    public Object clone() throws CloneNotSupportedException
    {

        EsmParameter parm = null;

        // Every field here is a String or a primitive, so the shallow copy shares nothing mutable.
        parm = (EsmParameter)super.clone();

        return parm;
    }

    /**
     * Obtains a String representation of this object.
     *
     * @return a String representation of this object.
     */
    public String toTraceString()
    {
        return toTraceString( "" );
    }

    /**
     * Obtains a String representation of this object, indented by the specified amount.
     *
     * @param padding specifies a String to use to indent the representation
     */
    protected String toTraceString( String padding )
    {
        StringBuffer sb = new StringBuffer();

        String paddingPlus = padding + "    ";

        sb.append( padding + m_tag + "{\r\n" );

        sb.append( paddingPlus + "id (" + m_id + ")\r\n" );
        sb.append( paddingPlus + "order (" + m_order + ")\r\n" );
        sb.append( paddingPlus + "label (" + m_label + ")\r\n" );
        sb.append( paddingPlus + "labelId (" + m_labelId + ")\r\n" );
        sb.append( paddingPlus + "labelBundle (" + m_labelBundle + ")\r\n" );
        // The description fields are not part of the trace.
        sb.append( paddingPlus + "valuesNeeded (" + m_valuesNeeded + ")\r\n" );

        sb.append( paddingPlus + "toString (" + toString() + ")\r\n" );

        sb.append( padding + "}" );

        return sb.toString();
    }


    /**
     * Returns the first element child of a node, or null if there is none.
     */
    protected static Element firstElement( Node node )
    {
        Node child = node.getFirstChild();
        while ( child != null && child.getNodeType() != Node.ELEMENT_NODE )
            child = child.getNextSibling();
        return ( (Element) child );
    }
}
