/*
 * Wraps a single context in a document whose root is handled by EsmDocument. When reading, the tag
 * name of the root's first child decides which context type is built. When writing, the document
 * is cloned first, and the context element, if any, is appended under the root. Accessors expose
 * the context and a shortcut to its key.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmContextDocument extends EsmDocument implements Cloneable
	{
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems"
                                            + "\n" + "5724-I01"
                                            +"\n" + "5733-VE1"
                                            +"\n" + "5765-G28"
                                            +"\n" + "(C) Copyright Northwind Systems 2000, 2004.  All Rights Reserved."
                                            + " "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure"+"restricted by GSA ADP Schedule Contract with Northwind Systems.";

	
	private EsmContext m_context = null;
	
	public EsmContextDocument()
		{
		super( "ContextDocument" );
		}
	
	public EsmContextDocument(EsmKey key)
		{
		super( "ContextDocument" );
		
		m_context = new EsmContext( key );
		}

	public EsmContextDocument( EsmContext context )
		{
		super( "ContextDocument" );
		
		m_context = context;
		}
	
	public EsmContextDocument(Element element)
		{
		super( "ContextDocument" );
		
		fromW3cElement( element );
		}

	public EsmContextDocument( Document document )
		{
		super( "ContextDocument" );
		
		this.fromW3cDocument(document);
		}

	/**
	 * Only the first child is inspected, so the context must be the root's first node. Recognised
	 * tags map to EsmContext or one of three subclasses; any other tag leaves the current context
	 * unchanged. A root with no children makes getNodeName throw NullPointerException.
	 */
	public void fromW3cElement(Element root)
		{
		super.fromW3cElement(root);
		
		Node child = root.getFirstChild();
		String tag = child.getNodeName();
		
		if( tag.equals( "Context" ) )
			{
			m_context = new EsmContext( (Element)child );
			}
		else if( tag.equals( "ContextItemList" ) )
			{
			m_context = new EsmContextItemList( (Element)child );
			}
		else if( tag.equals( "ContextParameterLong" ) )
			{
			m_context = new EsmContextParameterLong( (Element)child );
			}
		else if( tag.equals( "ContextServiceType" ) )
			{
			m_context = new EsmContextServiceType( (Element)child );
			}
		}

	/**
	 * Serializes a deep copy from clone; if cloning throws, null is returned instead.
	 */
	public Document toW3cDocument(float version, Locale locale, int docType)
		{
		EsmContextDocument clone = null;
		
		try
			{
			clone = (EsmContextDocument)this.clone();
			}
		catch( CloneNotSupportedException e )
			{
			}

		if (clone != null)
			{
			return clone.toW3cDocument(version, locale, docType, true);
			}
		else
			{
			return null;
			}
		}
	
	protected Document toW3cDocument(float version, Locale locale, int docType, boolean isClone)
		{
		Document document = super.toW3cDocument(version, locale, docType, isClone);
		Element root = document.getDocumentElement();
		
		if( m_context != null )
			{
			root.appendChild( m_context.toW3cElement( document, version, locale, docType, isClone ));
			}
			
		return document;
		}
		
	public EsmContext getContext()
		{
		return m_context;
		}

	/**
	 * Requires a context; with none set, this throws NullPointerException.
	 */
	public EsmKey getKey()
		{
		return m_context.getKey();
		}

	/**
	 * Replaces any existing context with a plain EsmContext, tagged Context, around the key.
	 */
	public void setContext(EsmKey key)
		{
		m_context = new EsmContext( key );
		}

	public void setContext(EsmContext context)
		{
		m_context = context;
		}

	/**
	 * Copies the base document, then gives the copy its own clone of the context, which keeps the
	 * context's subclass.
	 */
	public Object clone() throws CloneNotSupportedException
		{
		EsmContextDocument contextDoc = null;
		
		contextDoc = ( EsmContextDocument ) super.clone();

		if( m_context != null )
			{
			contextDoc.setContext( ( EsmContext )m_context.clone() );
			}

		return contextDoc;
		}
	}
