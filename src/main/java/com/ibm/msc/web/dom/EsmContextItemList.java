/*
 * Extends a context with an optional item list that is written after the key. Reading lets
 * EsmContext take the key from the first child, then looks at the next sibling. Writing lets
 * EsmContext build the <ContextItemList> element with its key, then appends the item list. Cloning
 * and trace output follow the same key-then-items order.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmContextItemList extends EsmContext implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems"
                                            + "\n" + "5724-I01"
                                            +"\n" + "5733-VE1"
                                            +"\n" + "5765-G28"
                                            +"\n" + "(C) Copyright Northwind Systems 2000, 2004.  All Rights Reserved."
                                            + " "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure"+"restricted by GSA ADP Schedule Contract with Northwind Systems.";

    private EsmItemList m_itemList = null;
	
	

    /**
     * Tags the context ContextItemList so that the inherited serializer writes that element name.
     */
    public EsmContextItemList( EsmKey key, EsmItemList itemList )
        {
        super( "ContextItemList", key );
        m_itemList = itemList;
        }

    /**
     * Sets the tag before parsing, because the protected base constructor leaves the key to be
     * read here.
     */
    public EsmContextItemList( Element context )
        {
        super( "ContextItemList" );
        this.fromW3cElement( context );
        }

    /**
     * Only the node directly after the key is checked. If it is missing or has another name,
     * including whitespace text, the item list is cleared to null.
     */
    public void fromW3cElement(Element context)
        {
        super.fromW3cElement( context );		//	reads child <Key>
		
        Node child = context.getFirstChild();		//	<Key>
        child = child.getNextSibling();				//	maybe <ItemList/>

        if( child != null && child.getNodeName().equals( "ItemList" ) )
            {
            m_itemList = new EsmItemList(( Element ) child);
            }
        else
            {
            m_itemList = null;
            }
        }
	
	
    /**
     * Relies on the base method to create the element and append the key, so the item list always
     * follows the key.
     */
    protected Element toW3cElement(Document document, float version, Locale locale, int docType, boolean isClone)
        {
        Element context = super.toW3cElement( document, version, locale, docType, isClone);
		
        if( m_itemList != null )
            {
            context.appendChild( m_itemList.toW3cElement(document, version, locale, docType, isClone));
            }

        return context;
        }

    public EsmItemList getItemList()
        {
        return m_itemList;
        }

    public void setItemList( EsmItemList itemList )
        {
        m_itemList = itemList;
        }

	
    /**
     * The base clone already copies the key and returns an EsmContextItemList, so only the item
     * list is copied here. A null item list stays null.
     */
    public Object clone() throws CloneNotSupportedException
        {
        EsmContextItemList context = null;
		
        context = ( EsmContextItemList ) super.clone();

        if (m_itemList != null)
            {
            context.setItemList(( EsmItemList )m_itemList.clone());
            }

        return context;
        }

	
    /**
     * Unlike the base version, this skips a null key or item list instead of dereferencing it.
     */
    protected String toTraceString( String padding )
		{
        StringBuffer sb = new StringBuffer();
        String paddingPlus = padding + "    ";

        sb.append( padding + this.m_tag + " {" + "\r\n" );
        sb.append( padding + "{" + "\r\n" );

        if( this.m_key != null )
            {
            sb.append( this.m_key.toTraceString( paddingPlus ) + "\r\n" );
            }

        if( this.m_itemList != null )
			{
            sb.append( this.m_itemList.toTraceString( paddingPlus ) + "\r\n" );
			}

        sb.append( paddingPlus + "toString (" + this.toString() + ")" + "\r\n" );

        sb.append( padding + "}" );

        return sb.toString();
		}
	}
