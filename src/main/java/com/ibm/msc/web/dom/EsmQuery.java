/*
 * Wraps a single query string and maps it to and from a "Query" element that holds the string as
 * the text of a "QueryString" child. A null string is written as an empty Query element, and an
 * empty Query element reads back as null, so null survives a round trip.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class EsmQuery implements Cloneable
{

	public final static String	COPYRIGHT
		= 	"Licensed Materials - Property of IBM\n"+
				"5724-I01\n"+
				"5733-VE1\n"+
				"5765-G28\n"+
		        "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "+
		        "US Government Users Restricted Rights - Use, duplication "+
		        "or disclosure" +
		        "restricted by GSA ADP Schedule Contract with IBM Corp."; 	

	// Attribute Data
	private String		m_query			= null;

	/* public */	public EsmQuery(String query)
	{
		m_query = query;
	}

	/* public */	public EsmQuery(Element query)
	{
		fromW3cElement(query);
	}

	/* public */	public void fromW3cElement(Element query)
	{
		Node		node;
		Node		text;

		// Get Child Node
		node = query.getFirstChild();
		// Only the first child is examined, so QueryString must come first with no whitespace text
		// before it. Its own first child must be the text node that holds the query.
		if (node != null) {
			// Get Query String
			text = node.getFirstChild();
			if (text != null)
				m_query = text.getNodeValue();
			else
				m_query = null;
		} else
			m_query = null;
	}

	/* public */	public Element toW3cElement(
							Document dom,
							float version,
							Locale locale,
							int parameters)
	{
		return toW3cElement(
									dom,
									version,
									locale,
									parameters,
									false);
	}
	
	/* protected */	protected Element toW3cElement(
							Document dom,
							float version,
							Locale locale,
							int parameters,
							boolean clone)
	{
		Element		query;
		Element		element;
		Text		text;

		// Query
		query = dom.createElement("Query");

		// Query String
		if (m_query != null) {
			// Query String Element
			element  = dom.createElement("QueryString");

			// Query Text
			text = dom.createTextNode(m_query);

			// Append Elements
			element.appendChild(text);
			query.appendChild(element);
		}
		return query;
	}

	/* public */	public String getQuery()
	{
		return m_query;
	}

	/* public */	public void setQuery(String query)
	{
		m_query = query;
	}

	/* public (Object) */	public Object clone() throws CloneNotSupportedException 
	{
		EsmQuery	query = null;

		// Duplicate Main Object
		query = (EsmQuery) super.clone();

		// The only field is an immutable String, so the shallow copy from Object.clone is
		// complete.
		return query;
	}
}
