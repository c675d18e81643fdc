package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The representation of an EsmParameterConstant element. An
 * EsmParameterConstant represents an EsmProperty.
 *
 * <pre>
 * The DTD defines the corresponding EsmParameterConstant as follows:
 *
 *   &lt;!ELEMENT ParameterConstant ( Label, Description, Value? )&gt;
 *   &lt;!ATTLIST ParameterConstant ID CDATA #REQUIRED &gt;
 *   &lt;!ATTLIST ParameterConstant Order CDATA #IMPLIED &gt;
 *
 * </pre>
 */
public class EsmParameterConstant extends EsmParameter implements Cloneable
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

    private Element m_w3cValue = null;

    /**
     * Creates an EsmParameterConstant with the specified content.
     *
     * @param id specifies the id for the parameter.
     * @param value specifies the W3C element representing the value for the parameter.
     */
    public EsmParameterConstant( String id, Element value )
    {
        // Label and description start as empty text, so they serialise as a Label and Description
        // with empty text nodes.
        super( "ParameterConstant", id, "", "" );
        m_w3cValue = value;
    }

    /**
     * Creates an EsmParameterConstant based on the content of an XML DOM element.
     *
     * @param parameter specifies the XML DOM element.
     */
    public EsmParameterConstant( Element parameter )
    {
        super( "ParameterConstant" );
        fromW3cElement( parameter );
    }

    /**
     * Changes the content of this EsmParameterConstant to reflect that content of the specified W3C DOM element.
     *
     * @param parameter specifies the XML DOM element.
     */
    public void fromW3cElement( Element parameter )
    {

        // Obtain the EsmParameter content from the W3C DOM element

        super.fromW3cElement( parameter );

        // Obtain the value, the content of the element following the label and description

        Node child = null;
        for ( Node node = parameter.getFirstChild(); node != null; node = node.getNextSibling() )
        {
            if ( node instanceof Element && "Value".equals( node.getNodeName() ) )
            {
                child = node.getFirstChild();
                while ( child != null && !( child instanceof Element ) )
                {
                    child = child.getNextSibling();
                }
            }
        }
        // The value is the first element child of the Value child node. A missing Value, or one
        // with no element child, leaves no value.
        if ( child != null )  
        {
            // This keeps a reference into the source document rather than a copy.
            m_w3cValue = (Element) child;
        }
        else             
        {
            m_w3cValue = null;
        }
    }

    /** 
     * Obtains a W3C DOM element containing the content of this EsmParameterConstant.
     *
     * @param document specifies the document to be associated with the resulting W3C DOM element.
     * @param version specifies the version to be used for the resulting W3C DOM element.
     * @param locale specifies the locale to be used for the resulting W3C DOM element.
     * @param docType specifies the document type to be used for the resulting W3C DOM element.
     * @param isClone specifies if the EsmParameterConstant being used is an independent clone.
     */
    protected Element toW3cElement( Document document, float version, Locale locale, int docType, boolean isClone )
    {

        // Obtain an W3C element with the EsmParameter content

        Element parameter = super.toW3cElement( document, version, locale, docType, isClone );

        // Create the value

        Element child = document.createElement( "Value" );

        if ( m_w3cValue != null )
        {
            // importNode makes a deep copy owned by the target document. Appending a node from
            // another document directly is rejected by DOM.
            child.appendChild( (Element)document.importNode( m_w3cValue, true ) );
        }

        // Value is always written, and it is left empty when there is no value.
        parameter.appendChild( child );

        // Return the element to the caller

        return parameter;
    }

    /**
     * Obtains the W3C element value representing the constant value for this EsmParameterConstant.
     *
     * @param document specifies the document into which the value is imported.
     * @return a copy of the W3C element value owned by the specified document, or null if there is no value.
     */
    public Element getW3cValue( Document document )
    {
        Element w3cValue = null;

        if ( m_w3cValue != null )
        {
            // Each call returns a fresh deep copy owned by the given document, and the stored
            // element is left unchanged.
            w3cValue = (Element)document.importNode( m_w3cValue, true );
        }

        return w3cValue;
    }

    /**
     * Sets the W3C element value representing the constant value for this EsmParameterConstant.
     *
     * @param value specifies the W3C element value for this EsmParameterConstant.
     */
    public void setValue( Element value )
    {
        m_w3cValue = value;
    }

    /**
     * Obtains the W3C element value representing the constant value for this EsmParameterConstant.
     *
     * @return the W3C element value for this EsmParameterConstant.
     */
    public Element getValue()
    {
        // This returns the stored element itself, not a copy.
        return m_w3cValue;
    }

    /**
     * Obtains an indicator of whether values need to be supplied for this EsmParameterConstant.
     *
     * @return an indicator of whether values need to be supplied for this EsmParameterConstant.
     */
    public boolean areValuesNeeded()
    {
        // A constant never needs values, whatever the stored indicator holds.
        return false;
    }

    /**
     * Sets an indicator of whether values need to be supplied for this EsmParameterConstant.
     *
     * @param valuesNeeded specifies the new indicator of whether values need to be supplied for this EsmParameterConstant.
     */
    public void setValuesNeeded( boolean valuesNeeded )
    {
        // The argument is ignored, so the base indicator stays false.
        super.setValuesNeeded( false );
    }

    /**
     * Obtains an appropriate EsmProperty for this EsmParameterConstant.
     *
     * @return an appropriate EsmProperty for this EsmParameterConstant.
     */
    public EsmProperty toProperty()
    {
        EsmProperty property = null;

        // Only the id and label carry over to the property. The description and value do not.
        if ( m_labelId != null )
        { 
            // Label is a resource

            property = new EsmProperty( m_id, m_labelId, m_labelBundle );
        }
        else
        {
            // Label is a text string

            property = new EsmProperty( m_id, m_label );
        }

        return property;
    }

    /**
     * Changes the EsmParameterConstant based on the contents of EsmProperty.
     *
     * @param property specifies the EsmProperty defining the new EsmParameterConstant content.
     */
    public void fromProperty( EsmProperty property )
    {
        // Remember the id and label values

        m_id = property.getId();

        String labelId = property.getLabelResourceId();

        if ( labelId != null )
        {
            // Label is a resource
            m_labelId = labelId;
            m_labelBundle = property.getLabelResourceBundle();
        }
        else
        {
            // Label is a text string
            m_labelId = null;
            m_labelBundle = null;
            m_label = property.getLabel();
        }
    }

    /**
     * Creates an independent copy of this EsmParameterConstant.
     *
     * @return an independent copy of this EsmParameterConstant.
     */
    public Object clone() throws CloneNotSupportedException
    {

        EsmParameterConstant parmConstant = null;

        parmConstant = (EsmParameterConstant)super.clone();

        return parmConstant;
    }
}
