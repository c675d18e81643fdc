package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The navigational context of a message.
 *
 * <pre>
 * The DTD defines the corresponding EsmNavigationalContext as follows:
 *
 *   &lt;!ELEMENT NavigationalContext ( Status?, ServiceType?, Key?, RelatedType?, NavigationalContext? )&gt;
 *   &lt;!ATTLIST NavigationalContext NavigationalID CDATA #REQUIRED &gt;
 *
 * </pre>
 */
public class EsmNavigationalContext implements Cloneable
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

    private int m_navigationalId = 0;
    private EsmStatus m_status = null;
    private EsmServiceType m_serviceType = null;
    private EsmKey m_key = null;
    private EsmRelatedType m_relatedType = null;
    private EsmNavigationalContext m_navigationalContext = null;

    /**
     * Creates an EsmNavigationalContext with a navigational id and no further toplevel content.
     *
     * @param navigationalId specifies the id.
     */
    public EsmNavigationalContext( int navigationalId )
    {
        m_navigationalId = navigationalId;
    }

    /**
     * Creates an EsmNavigationalContext navigational id and service type.
     *
     * @param navigationalId specifies the id.
     * @param serviceType specifies the service type for the message.
     */
    public EsmNavigationalContext( int navigationalId, EsmServiceType serviceType )
    {
        m_navigationalId = navigationalId;
        m_serviceType = serviceType;
    }

    /**
     * Creates an EsmNavigationalContext with a key.
     *
     * @param navigationalId specifies the id.
     * @param key specifies the key for the message.
     * @param navigationalContext specifies an EsmNavigationalContext.
     */
    public EsmNavigationalContext( int navigationalId, EsmKey key, EsmNavigationalContext navigationalContext )
    {
        m_navigationalId = navigationalId;
        m_key = key;
        m_navigationalContext = navigationalContext;
    }

    /**
     * Creates an EsmNavigationalContext with a key and related type.
     *
     * @param navigationalId specifies the id.
     * @param key specifies the key for the message.
     * @param relatedType specifies the related type for the message.
     * @param navigationalContext specifies an EsmNavigationalContext.
     */
    public EsmNavigationalContext( int navigationalId, EsmKey key, EsmRelatedType relatedType, EsmNavigationalContext navigationalContext )
    {
        m_navigationalId = navigationalId;
        m_key = key;
        m_relatedType = relatedType;
        m_navigationalContext = navigationalContext;
    }

    /**
     * Creates an EsmNavigationalContext with a related type.
     *
     * @param navigationalId specifies the id.
     * @param relatedType specifies the related type for the message.
     * @param navigationalContext specifies an EsmNavigationalContext.
     */
    public EsmNavigationalContext( int navigationalId, EsmRelatedType relatedType, EsmNavigationalContext navigationalContext )
    {
        m_navigationalId = navigationalId;
        m_relatedType = relatedType;
        m_navigationalContext = navigationalContext;
    }

    /**
     * Creates an EsmNavigationalContext based on the content of an XML DOM element.
     *
     * @param context specifies the XML DOM element.
     */
    public EsmNavigationalContext( Element context )
    {
        fromW3cElement( context );
    }

    /**
     * Changes the content of this EsmNavigationalContext to reflect that content of the specified W3C DOM element.
     *
     * @param context specifies the XML DOM element.
     */
    public void fromW3cElement( Element context )
    {

        // Obtain the navigational id

        String attribute = context.getAttribute( "NavigationalID" );
        // An absent NavigationalID comes back from getAttribute as the empty string, which
        // parseInt rejects with NumberFormatException, so the attribute must hold a decimal int.
        m_navigationalId = Integer.parseInt( attribute );

        // Obtain the status element (if present)

        Node child = context.getFirstChild();
        // Children are matched strictly in DTD order against consecutive sibling nodes. Any other
        // node in between, such as whitespace text, ends the matching and leaves the remaining
        // fields null.
        if ( child != null && child.getNodeName().equals( "Status" ) )
        {
            // A node with this name is assumed to be an Element; any other node type fails the
            // cast.
            m_status = new EsmStatus( (Element) child );
            child = child.getNextSibling();
        }
        else
        {
            // Each optional field is reset when its element is absent, so a reused instance keeps
            // nothing from earlier content.
            m_status = null;
        }

        // Obtain the service type element (if present)

        if ( child != null && child.getNodeName().equals( "ServiceType" ) )
        {
            m_serviceType = new EsmServiceType( (Element) child );
            child = child.getNextSibling();
        }
        else
        {
            m_serviceType = null;
        }

        // Obtain the key element (if present)

        if ( child != null && child.getNodeName().equals( "Key" ) )
        {
            m_key = new EsmKey( (Element) child );
            child = child.getNextSibling();
        }
        else
        {
            m_key = null;
        }

        // Obtain the related type element (if present)

        if ( child != null && child.getNodeName().equals( "RelatedType" ) )
        {
            m_relatedType = new EsmRelatedType( (Element) child );
            child = child.getNextSibling();
        }
        else
        {
            m_relatedType = null;
        }

        // Obtain the next level of navigational context (if present)

        if ( child != null && child.getNodeName().equals( "NavigationalContext" ) )
        {
            // Recursion follows the XML nesting, so a chain of N nested contexts builds N linked
            // objects.
            m_navigationalContext = new EsmNavigationalContext( (Element) child );
        }
        else
        {
            m_navigationalContext = null;
        }
    }

    /** 
     * Obtains a W3C DOM element containing the content of this EsmNavigationalContext.
     *
     * @param document specifies the document to be associated with the resulting W3C DOM element.
     * @param version specifies the version to be used for the resulting W3C DOM element.
     * @param locale specifies the locale to be used for the resulting W3C DOM element.
     * @param docType specifies the document type to be used for the resulting W3C DOM element.
     */
    public Element toW3cElement( Document document, float version, Locale locale, int docType )
    {
        // Create an independent copy of the EsmNavigationalContext

        EsmNavigationalContext clone = null;

        try
        {
            // The copy is needed because the protected overload runs fixParameters, which clears
            // fields for some document types. Serialising this instance directly would alter it.
            clone = (EsmNavigationalContext) this.clone();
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

        // This is null only when cloning throws CloneNotSupportedException.
        return w3cElement;
    }

    /** 
     * Obtains a W3C DOM element containing the content of this EsmNavigationalContext.
     *
     * @param document specifies the document to be associated with the resulting W3C DOM element.
     * @param version specifies the version to be used for the resulting W3C DOM element.
     * @param locale specifies the locale to be used for the resulting W3C DOM element.
     * @param docType specifies the document type to be used for the resulting W3C DOM element.
     * @param isClone specifies if the EsmNavigationalContext being used is an independent clone.
     */
    protected Element toW3cElement( Document document, float version, Locale locale, int docType, boolean isClone )
    {

        // Fix the parameters so that only appropriate content is properly present for the document type

        fixParameters( version, docType );

        // Create a W3C element

        Element context = document.createElement( "NavigationalContext" );

        // Set the navigational id

        context.setAttribute( "NavigationalID", Integer.toString( m_navigationalId ) );

        // Add the status (if present)

        if ( m_status != null )
        {
            // For docType 3, fixParameters has already nulled m_status and zeroed the id, so
            // NavigationalID is written as "0" with no Status. Children are appended in the order
            // fromW3cElement reads them, and the two must stay aligned.
            context.appendChild( m_status.toW3cElement( document, version, locale, docType, isClone ) );
        }

        // Add the service type (if present)

        if ( m_serviceType != null )
        {
            context.appendChild( m_serviceType.toW3cElement( document, version, locale, docType, isClone ) );
        }

        // Add the key (if present)

        if ( m_key != null )
        {
            context.appendChild( m_key.toW3cElement( document, version, locale, docType, isClone ) );
        }

        // Add the related type (if present)

        if ( m_relatedType != null )
        {
            context.appendChild( m_relatedType.toW3cElement( document, version, locale, docType, isClone ) );
        }

        // Add the next level of navigational context (if present)

        if ( m_navigationalContext != null )
        {
            // The nested context is already a deep copy made by clone(), so its own fixParameters
            // call changes only the copy.
            context.appendChild( m_navigationalContext.toW3cElement( document, version, locale, docType, isClone ) );
        }
            
        // Return the element to the caller

        return context;
    }

    /**
     * Obtains the navigational id for this EsmNavigationalContext.
     *
     * @return the navigational id for this EsmNavigationalContext.
     */
    public int getNavigationalId()
    {
        return m_navigationalId;
    }

    /**
     * Obtains the EsmStatus for this EsmNavigationalContext.
     *
     * @return the EsmStatus for this EsmNavigationalContext.
     */
    public EsmStatus getStatus()
    {
        return m_status;
    }

    /**
     * Change the EsmStatus for this EsmNavigationalContext.
     *
     * @param status specifies the new EsmStatus for this EsmNavigationalContext.
     */
    public void setStatus( EsmStatus status )
    {
        m_status = status;
    }

    /**
     * Obtains the EsmServiceType for this EsmNavigationalContext.
     *
     * @return the EsmServiceType for this EsmNavigationalContext.
     */
    public EsmServiceType getServiceType()
    {
        return m_serviceType;
    }

    /**
     * Obtains the EsmKey for this EsmNavigationalContext.
     *
     * @return the EsmKey for this EsmNavigationalContext.
     */
    public EsmKey getKey()
    {
        return m_key;
    }

    /**
     * Obtains the EsmRelatedType for this EsmNavigationalContext.
     *
     * @return the EsmRelatedType for this EsmNavigationalContext.
     */
    public EsmRelatedType getRelatedType()
    {
        return m_relatedType;
    }

    /**
     * Obtains the EsmNavigationalContext for this EsmNavigationalContext.
     *
     * @return the EsmNavigationalContext for this EsmNavigationalContext.
     */
    public EsmNavigationalContext getNavigationalContext()
    {
        return m_navigationalContext;
    }

    /**
     * Creates an independent copy of this EsmNavigationalContext.
     *
     * @return an independent copy of this EsmNavigationalContext.
     */
    public Object clone() throws CloneNotSupportedException
    {

        EsmNavigationalContext navContext = null;

        // super.clone copies the references. Each non-null child is then replaced with its own
        // clone so that fixParameters on the copy cannot reach the original.
        navContext = (EsmNavigationalContext)super.clone();

        // Update the cloned contents so they are independent of the original

        if ( m_status != null )
        {
            navContext.setStatus( (EsmStatus)m_status.clone() );
        }

        if ( m_serviceType != null )
        {
            navContext.m_serviceType = (EsmServiceType)m_serviceType.clone();
        }

        if ( m_key != null )
        {
            navContext.m_key = (EsmKey)m_key.clone();
        }

        if ( m_relatedType != null )
        {
            navContext.m_relatedType = (EsmRelatedType)m_relatedType.clone();
        }

        if ( m_navigationalContext != null )
        {
            // This recursive clone copies the whole nested chain, not just the first level.
            navContext.m_navigationalContext = (EsmNavigationalContext)m_navigationalContext.clone();
        }

        return navContext;
    }

    /**
     * Fix the EsmNavigationalContext contents based on the specified version and document type.
     *
     * @param version applicable document version.
     * @param docType applicable document type.
     */
    private void fixParameters( float version, int docType )
    {

        // Now fix the parts of each document type individually

        switch ( docType )
        {
            // Document type 3 carries neither a navigational id nor a status. For example, id 7
            // with a status serialises as NavigationalID="0" with no Status child.
            case 3:
                // Document type 3 carries neither a navigational id nor a status
                m_navigationalId = 0;
                m_status = null;
                break;
        }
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

        // Each nested level indents by four more spaces than its parent.
        String paddingPlus = padding + "    ";

        sb.append( padding + "EsmNavigationalContext {\r\n" );

        sb.append( paddingPlus + "navigationalId (" + m_navigationalId + ")\r\n" );
        if ( m_status != null )
        {
            sb.append( m_status.toTraceString( paddingPlus ) + "\r\n" );
        }
        if ( m_serviceType != null )
        {
            sb.append( m_serviceType.toTraceString( paddingPlus ) + "\r\n" );
        }

        if ( m_key != null )
        {
            sb.append( m_key.toTraceString( paddingPlus ) + "\r\n" );
        }

        if ( m_relatedType != null )
        {
            sb.append( m_relatedType.toTraceString( paddingPlus ) + "\r\n" );
        }

        if ( m_navigationalContext != null )
        {
            sb.append( m_navigationalContext.toTraceString( paddingPlus ) + "\r\n" );
        }

        // Unless a subclass overrides toString, this shows Object's class name and hash code.
        sb.append( paddingPlus + "toString (" + toString() + ")\r\n" );

        sb.append( padding + "}" );

        return sb.toString();
    }
}
