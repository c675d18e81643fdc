/*
 * Holds an ordered array of contexts together with an optional timestamp and sort attribute, and
 * maps it to and from a <ContextList> element. Parsing reads the TimeStamp and Sort attributes and
 * counts the element children to size the array. It then builds the matching context type for each
 * child by tag name. Serializing clones the list and writes the copy, omitting a zero timestamp
 * and a null sort so that they read back as the same defaults. Lookups scan the array in order and
 * return the first context whose key matches.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EsmContextList implements Cloneable
	{
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems"
                                            + "\n" + "5724-I01"
                                            +"\n" + "5733-VE1"
                                            +"\n" + "5765-G28"
                                            +"\n" + "(C) Copyright Northwind Systems 2000, 2004.  All Rights Reserved."
                                            + " "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure"+"restricted by GSA ADP Schedule Contract with Northwind Systems.";
	
	/**
	 * Null means no contexts; size and every loop here treat it as empty.
	 */
	private EsmContext[] m_contexts = null;
	/**
	 * Zero stands for no timestamp: it is not written out, and when read it is not told apart from
	 * a missing attribute.
	 */
	private long m_timestamp = 0L;
	private String m_sort = null;
	
	public EsmContextList()
		{
		super();
		}
	
	public EsmContextList(EsmContext[] contexts)
		{
		super();
		
		m_contexts = contexts;
		}
	
	public EsmContextList(Element contextList)
		{
		super();
		
		fromW3cElement(contextList);
		}

	public void fromW3cElement(Element contextList)
		{
		// DOM getAttribute returns an empty string for a missing attribute, so both checks map
		// absence to 0. A non-numeric value makes Long.parseLong throw NumberFormatException.
		String attribute = contextList.getAttribute("TimeStamp");
		
		if (attribute == null || attribute.equals(""))
			{
			m_timestamp = 0;
			}
		else
			{
			m_timestamp = Long.parseLong(attribute);
			}

		attribute = contextList.getAttribute("Sort");
		
		// A missing or empty Sort attribute is stored as null, which also keeps it from being
		// written back.
		if (attribute == null || attribute.equals(""))
			{
			m_sort = null;
			}
		else
			{
			m_sort = attribute;
			}

		Element m;
		String tag;
		
		NodeList nList = contextList.getChildNodes();
		// Counts element children first so the array can be sized exactly, skipping text and
		// comment nodes.
		int count = 0;
		for (int i = 0; i < nList.getLength(); i++)
			{
			if (nList.item(i) instanceof Element) count++;
			}

		if (count == 0)
			{
			m_contexts = null;
			}

		// Only element children are read; whitespace text between tags is skipped. An element
		// with no child elements leaves the array null.
		for (int i = 0, j = 0; i < nList.getLength(); i++)
			{
			if (!(nList.item(i) instanceof Element))
				{
				continue;
				}
			// j counts stored contexts, so the array is allocated once, at the first element
			// child.
			if (j == 0)
				{
				m_contexts = new EsmContext[count];
				}

			m = (Element)nList.item(i);
			tag = m.getNodeName();
			
			if( tag.equals("Context") )
				{
				m_contexts[j++] = new EsmContext(m);
				}
			else if( tag.equals("ContextItemList") )
				{
				m_contexts[j++] = new EsmContextItemList(m);
				}
			else if( tag.equals("ContextParameterLong") )
				{
				m_contexts[j++] = new EsmContextParameterLong(m);
				}
			else if( tag.equals("ContextServiceType") )
				{
				m_contexts[j++] = new EsmContextServiceType(m);
				}
			else
				{
				// An unrecognised tag discards every context read so far and stops parsing. For
				// example, children Context, ContextItemList, Foo leave the array null rather than
				// holding two entries.
				m_contexts = null;
				break;
				}
			}
		}
	
	
	/**
	 * Serializes a deep copy from clone; a failed clone yields null.
	 */
	public Element toW3cElement(Document document, float version, Locale locale, int docType)
		{
		EsmContextList clone = null;
		
		try
			{
			clone = ( EsmContextList )this.clone();
			}
		catch (CloneNotSupportedException e)
			{
			}

		if (clone != null)
			{
			return clone.toW3cElement(document, version, locale, docType, true);
			}
		else
			{
			return null;
			}
		}
	
	protected Element toW3cElement(Document document, float version, Locale locale, int docType, boolean isClone)
		{
		Element contextList = document.createElement("ContextList");
		
		if (m_timestamp != 0)
			{
			contextList.setAttribute("TimeStamp", Long.toString( m_timestamp ) );
			}
			
		if( m_sort != null )
			{
			contextList.setAttribute("Sort", m_sort );
			}

		if (m_contexts != null)
			{
			for (int i = 0; i < m_contexts.length; i++)
				{
				contextList.appendChild(m_contexts[i].toW3cElement(document, version, locale, docType, isClone));
				}
			}

		return contextList;
		}
	
	
	/**
	 * Returns the first context whose key has the given identity id, or null. Each context must
	 * have a key, or getKey().getIdentityId() throws NullPointerException.
	 */
	public EsmContext getContextByKeyIdentityId(int identityId)
		{
		EsmContext result = null;
		
		if (m_contexts != null)
			{
			for (int i = 0; i < m_contexts.length; i++)
				{
				if (identityId == m_contexts[i].getKey().getIdentityId())
					{
					result = m_contexts[i];
					break;
					}
				}
			}

		return result;
		}
	
	
	/**
	 * Compares with keyId.equals, so keyId must not be null. A context key with a null id simply
	 * does not match.
	 */
	public EsmContext getContextByKeyId(String keyId)
		{
		EsmContext result = null;
		
		if (m_contexts != null)
			{
			for (int i = 0; i < m_contexts.length; i++)
				{
				if (keyId.equals(m_contexts[i].getKey().getId()))
					{
					result = m_contexts[i];
					break;
					}
				}
			}

		return result;
		}
	
	
	public long getTimeStamp()
		{
		return m_timestamp;
		}
	
	public void setTimeStamp(long timestamp)
		{
		m_timestamp = timestamp;
		}
	
	public EsmContext[] getContexts()
		{
		return m_contexts;
		}
	
	public void setContexts(EsmContext[] contexts)
		{
		m_contexts = contexts;
		}
	
	public int size()
		{
		if( m_contexts == null )
			{
			return 0;
			}
		else
			{
			return m_contexts.length;
			}
		}

    /**
     * Replaces the shared array with one holding a clone of each context, and each clone keeps its
     * own subclass. super.clone copies the timestamp and sort.
     */
    public Object clone() throws CloneNotSupportedException
		{
		EsmContextList contextList = null;
		
		contextList = ( EsmContextList ) super.clone();
		
		if (m_contexts != null)
			{
			EsmContext[] contexts = new EsmContext[m_contexts.length];
			for (int i = 0; i < m_contexts.length; i++)
				{
				contexts[i] = (EsmContext)m_contexts[i].clone();
				}

			contextList.setContexts(contexts);
			}

		return contextList;
		}
	
	public String toTraceString()
		{
		return toTraceString( "" );
		}
	
	/**
	 * Null entries are reported by index instead of being traced.
	 */
	protected String toTraceString( String padding )
		{
		StringBuffer sb = new StringBuffer();
		String paddingPlus = padding + "    ";
		
		sb.append( padding + "EsmContextList {\r\n" );
		sb.append( paddingPlus + "timestamp (" + this.m_timestamp + ")  " );
		sb.append( "sort (" + this.m_sort + ")\r\n" );
		
		if( m_contexts != null )
			{
			for( int i = 0; i < m_contexts.length; i++ )
				{
				if( m_contexts[i] != null)
					{
					sb.append( m_contexts[i].toTraceString( paddingPlus ) + "\r\n" );
					}
				else
					{
					sb.append( paddingPlus + "m_contexts[" + i + "] is null" );
					}
				}
			}

		sb.append( paddingPlus + "toString (" + this.toString() + ")" + "\r\n" );

		sb.append( padding + "}" );

		return sb.toString();
		}
	}
