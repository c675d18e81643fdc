package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The representation of an EsmParameterConstantIdList element. An
 * EsmParameterConstantIdList represents an EsmPropertyIdList.
 *
 * <pre>
 * The DTD defines the corresponding EsmParameterConstantIdList as follows:
 *
 *   &lt;!ELEMENT ParameterConstantIdList ( Label, Description, IdList? )&gt;
 *   &lt;!ATTLIST ParameterConstantIdList ID CDATA #REQUIRED &gt;
 *   &lt;!ATTLIST ParameterConstantIdList Order CDATA #IMPLIED &gt;
 *
 * </pre>
 */
public class EsmParameterConstantIdList extends EsmParameter implements Cloneable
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

    private EsmIdList m_values = null;

    /**
     * Creates an EsmParameterConstantIdList without a list of values.
     *
     * @param id specifies the id for the parameter.
     * @param label specifies a label for the parameter.
     * @param description specifies a description for the parameter.
     */
    public EsmParameterConstantIdList( String id, String label, String description )
    {
        super( "ParameterConstantIdList", id, label, description );
    }

    /**
     * Creates an EsmParameterConstantIdList with the specified content.
     *
     * @param id specifies the id for the parameter.
     * @param label specifies a label for the parameter.
     * @param description specifies a description for the parameter.
     * @param values specifies an EsmIdList for this EsmParameterConstantIdList.
     */
    public EsmParameterConstantIdList( String id, String label, String description, EsmIdList values )
    {
        super( "ParameterConstantIdList", id, label, description );
        m_values = values;
    }

    /**
     * Creates an EsmParameterConstantIdList without a list of values.
     *
     * @param id specifies the id for the parameter.
     * @param labelId specifies a label resource id for the parameter.
     * @param labelBundle specifies a label resource bundle for the parameter.
     * @param descriptionId specifies a description resource id for the parameter.
     * @param descriptionBundle specifies a description resource bundle for the parameter.
     */
    public EsmParameterConstantIdList( String id, String labelId, String labelBundle, String descriptionId, String descriptionBundle )
    {
        super( "ParameterConstantIdList", id, labelId, labelBundle, descriptionId, descriptionBundle );
    }

    /**
     * Creates an EsmParameterConstantIdList with the specified content.
     *
     * @param id specifies the id for the parameter.
     * @param labelId specifies a label resource id for the parameter.
     * @param labelBundle specifies a label resource bundle for the parameter.
     * @param descriptionId specifies a description resource id for the parameter.
     * @param descriptionBundle specifies a description resource bundle for the parameter.
     * @param values specifies an EsmIdList for this EsmParameterConstantIdList.
     */
    public EsmParameterConstantIdList( String id, String labelId, String labelBundle, String descriptionId, String descriptionBundle, EsmIdList values )
    {
        super( "ParameterConstantIdList", id, labelId, labelBundle, descriptionId, descriptionBundle );
        m_values = values;
    }

    /**
     * Creates an EsmParameterConstantIdList based on the content of an XML DOM element.
     *
     * @param parameter specifies the XML DOM element.
     */
    public EsmParameterConstantIdList( Element parameter )
    {
        // The tag is set first, and fromW3cElement then replaces it with the parsed node name.
        super( "ParameterConstantIdList" );
        fromW3cElement( parameter );
    }

    /**
     * Changes the content of this EsmParameterConstantIdList to reflect that content of the specified W3C DOM element.
     *
     * @param parameter specifies the XML DOM element.
     */
    public void fromW3cElement( Element parameter )
    {

        // Obtain the EsmParameter content from the W3C DOM element

        super.fromW3cElement( parameter );

        // Obtain the list of ids

        // The element after Label and Description is taken as the IdList element; whitespace text
        // nodes are skipped. With no third element, there is no list.
        Node child = parameter.getFirstChild();
        for ( int elements = 0; child != null; child = child.getNextSibling() )
        {
            if ( child instanceof Element && ++elements == 3 )
            {
                break;
            }
        }
        if ( child != null ) 
        {
            m_values = new EsmIdList( (Element) child );
        }
        else
        {
            m_values = null;
        }
    }

    /** 
     * Obtains a W3C DOM element containing the content of this EsmParameterConstantIdList.
     *
     * @param document specifies the document to be associated with the resulting W3C DOM element.
     * @param version specifies the version to be used for the resulting W3C DOM element.
     * @param locale specifies the locale to be used for the resulting W3C DOM element.
     * @param docType specifies the document type to be used for the resulting W3C DOM element.
     * @param isClone specifies if the EsmParameterConstantIdList being used is an independent clone.
     */
    protected Element toW3cElement( Document document, float version, Locale locale, int docType, boolean isClone )
    {

        // Obtain an W3C element with the EsmParameter content

        Element parameter = super.toW3cElement( document, version, locale, docType, isClone );

        // Obtain an W3C element with the EsmIdList content

        if ( m_values != null )
        {
            // IdList is appended only when present, always after Label and Description.
            Element child = m_values.toW3cElement( document, version, locale, docType, isClone );
            parameter.appendChild( child );
        }
            
        // Return the element to the caller

        return parameter;
    }

    /**
     * Obtains the list of values for this EsmParameterConstantIdList.
     *
     * @return the list of values for this EsmParameterConstantIdList.
     */
    public EsmIdList getIdList()
    {
        return m_values;
    }

    /**
     * Changes the list of values for this EsmParameterConstantIdList.
     *
     * @param values specifies the EsmIdList for this EsmParameterConstantIdList.
     */
    public void setIdList( EsmIdList values )
    {
        m_values = values;
    }

    /**
     * Changes the list of values for this EsmParameterConstantIdList.
     *
     * @param values specifies the EsmId array for this EsmParameterConstantIdList.
     */
    public void setIdList( EsmId[] values )
    {
        // The array is wrapped in a new EsmIdList, which replaces any earlier list.
        m_values = new EsmIdList( values );
    }

    /**
     * Obtains an indicator of whether values need to be supplied for this EsmParameterConstantIdList.
     *
     * @return an indicator of whether values need to be supplied for this EsmParameterConstantIdList.
     */
    public boolean areValuesNeeded()
    {
        // A constant id list never needs values, whatever the stored indicator holds.
        return false;
    }

    /**
     * Sets an indicator of whether values need to be supplied for this EsmParameterConstantIdList.
     *
     * @param valuesNeeded specifies the new indicator of whether values need to be supplied for this EsmParameterConstantIdList.
     */
    public void setValuesNeeded( boolean valuesNeeded )
    {
        // The argument is ignored, so the base indicator stays false.
        super.setValuesNeeded( false );
    }

    /**
     * Obtains an appropriate EsmProperty for this EsmParameterConstantIdList.
     *
     * @return an appropriate EsmProperty for this EsmParameterConstantIdList.
     */
    public EsmProperty toProperty()
    {
        EsmPropertyIdList propertyIdList = null;
        String literal = "";

        // With no list of values the literal stays "". A list with exactly one id uses that id's label as the
        // literal, while any other size leaves it "". For example, two ids give "".
        if ( m_values != null && m_values.size() == 1 )
        {
            literal = m_values.getIds()[0].getLabel();
        }

        // The resource label is used whenever its id is set. Otherwise the text label is passed
        // on.
        if ( m_labelId != null )
        { 
            // Label is a resource

            propertyIdList = new EsmPropertyIdList( m_id, m_labelId, m_labelBundle, literal, m_values );
        }
        else
        {
            // Label is a text string

            propertyIdList = new EsmPropertyIdList( m_id, m_label, literal, m_values );
        }

        return propertyIdList;
    }

    /**
     * Changes the EsmParameterConstantIdList based on the contents of EsmProperty.
     *
     * @param property specifies the EsmProperty defining the new EsmParameterConstantIdList content.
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

        // Remember the ID List if appropriate

        if ( property instanceof EsmPropertyIdList )
        {
            EsmPropertyIdList propertyIdList = (EsmPropertyIdList)property;

            // The list is taken from the property as returned, not copied. A property that is not
            // an EsmPropertyIdList leaves the current list unchanged.
            m_values = propertyIdList.getValues();
        }
    }

    /**
     * Creates an independent copy of this EsmParameterConstantIdList.
     *
     * @return an independent copy of this EsmParameterConstantIdList.
     */
    public Object clone() throws CloneNotSupportedException
    {

        EsmParameterConstantIdList parmIdList = null;

        parmIdList = (EsmParameterConstantIdList)super.clone();

        // Update the cloned contents so they are independent of the original

        if ( m_values != null )
        {
            // The list is cloned so the copy's ids are independent. The base class fields are
            // immutable Strings and need no copying.
            parmIdList.setIdList( (EsmIdList)m_values.clone() );
        }

        return parmIdList;
    }
}
