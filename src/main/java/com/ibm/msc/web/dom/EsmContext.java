/*
 * Represents a context as a tag name plus one EsmKey. It serializes as an element named by the
 * tag, whose child is the key's element. The tag defaults to Context; subclasses pass their own
 * tag through the protected constructor and add further children after the key. Serializing works
 * on a deep copy made by clone.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmContext implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems"
                                            + "\n" + "5724-I01"
                                            +"\n" + "5733-VE1"
                                            +"\n" + "5765-G28"
                                            +"\n" + "(C) Copyright Northwind Systems 2000, 2004.  All Rights Reserved."
                                            + " "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure"+"restricted by GSA ADP Schedule Contract with Northwind Systems.";

    /**
     * Element name written by toW3cElement and shown in trace output. Subclasses set it so that
     * the base serializer emits their tag.
     */
    protected String m_tag = null;
    protected EsmKey m_key = null;
	
	

    public EsmContext( EsmKey key )
        {
        super();
        m_key = key;
        m_tag = "Context";
        }

    public EsmContext( String tag, EsmKey key )
        {
        super();
        m_key = key;
        m_tag = tag;
        }

    /**
     * Leaves the key null so that a subclass can fill it in, for example through fromW3cElement.
     */
    protected EsmContext( String tag )
        {
        super();
        m_tag = tag;
        }

    public EsmContext( Element context )
        {
        super();
        m_tag = "Context";
        this.fromW3cElement( context );
        }

    /**
     * Takes the first child node as the key element, so the key must be the element's first child
     * with no whitespace text before it. Otherwise the cast throws ClassCastException.
     */
    public void fromW3cElement(Element context)
        {
        Node child = context.getFirstChild();
        m_key = new EsmKey(( Element ) child);
        }

    public Element toW3cElement(Document document, float version, Locale locale, int docType)
        {
        EsmContext clone = null;
		
        try
            {
            clone = ( EsmContext ) this.clone();
            }
        catch( CloneNotSupportedException e )
            {
            }
		
        if( clone != null )
            {
            return clone.toW3cElement(document, version, locale, docType, true);
            }
        else
            {
            return null;
            }
        }

    /**
     * Requires a key; a null key makes this throw NullPointerException.
     */
    protected Element toW3cElement(Document document, float version, Locale locale, int docType, boolean isClone)
        {
        Element context = document.createElement( m_tag );
		
        context.appendChild( m_key.toW3cElement(document, version, locale, docType, isClone));

        return context;
        }

    public EsmKey getKey()
        {
        return m_key;
        }

    public void setKey( EsmKey key )
        {
        m_key = key;
        }

    /**
     * Deep-copies the key and requires it to be non-null. Because super.clone keeps the runtime
     * class, a subclass gets a copy of its own type with its own key.
     */
    public Object clone() throws CloneNotSupportedException
        {
        EsmContext context = null;
		
        context = ( EsmContext ) super.clone();
        context.m_key = ( EsmKey )m_key.clone();
		
        return context;
        }

    protected String toTraceString( String padding )
		{
        StringBuffer sb = new StringBuffer();
        String paddingPlus = padding + "    ";

        sb.append( padding + this.m_tag + " {" + "\r\n" );
        sb.append( padding + "{" + "\r\n" );

        sb.append( this.m_key.toTraceString( paddingPlus ) + "\r\n" );

        sb.append( paddingPlus + "toString (" + this.toString() + ")" + "\r\n" );

        sb.append( padding + "}" );

        return sb.toString();
		}
    }
