/*
 * Models a text property as a "PropertyText" element that adds a numeric Min and Max, a Secure
 * flag and a Value string to the attributes its base class handles. Each constructor passes that
 * fixed tag to the base class, and the Element constructor then fills every field through
 * fromW3cElement. fromW3cElement and toW3cElement hand the shared attributes to the base class
 * first and then deal with the four local ones. An element written by one can be read back by the
 * other, except that an empty Value comes back as null.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EsmPropertyText
	extends EsmProperty
	implements Cloneable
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

	// Property Text Data
	private long		m_min				= 0;	// Minimum Value
	private long		m_max				= 0;	// Maximum Value
	/**
	 * Null means no Value attribute is written, and reading an empty Value attribute also gives
	 * null here.
	 */
	private String		m_value				= null;	// Property Value
	private boolean		m_secure			= false;// Secure Value

	/* protected */	protected EsmPropertyText(
							String id,
							String label)
	{
		super("PropertyText", id, label, null);
	}

	/* protected */	protected EsmPropertyText(
							String id,
							String labelId,
							String labelBundle)
	{
		super("PropertyText", id, labelId, labelBundle, true);
	}

	/* public */	public EsmPropertyText(
							String id,
							String label,
							String literal,
							String value)
	{
		super("PropertyText", id, label, literal);
		m_value = value;
	}

	/* public */	public EsmPropertyText(
							String id,
							String labelId,
							String labelBundle,
							String literal,
							String value)
	{
		super("PropertyText", id, labelId, labelBundle, true, literal);
		m_value = value;
	}

	/* public */	public EsmPropertyText(
							String id,
							String labelId,
							String labelBundle,
							String literalId,
							String literalBundle,
							String value)
	{
		super(	"PropertyText",
				id,
				labelId,
				labelBundle,
				true,
				literalId,
				literalBundle);
		m_value = value;
	}

	/* public */	public EsmPropertyText(Element property)
	{
		super("PropertyText");
		// Runs after the base constructor has set the tag, so every field is taken from the given
		// element.
		fromW3cElement(property);
	}

	/* public */	public void fromW3cElement(Element property)
	{
		String temp;

		super.fromW3cElement(property);

		// Min
		temp = property.getAttribute("Min");
		// The DOM getAttribute returns an empty string for a missing attribute, so an absent Min
		// lands on 0. A non-numeric value such as "abc" makes parseLong throw
		// NumberFormatException.
		if ((temp != null) && !temp.equals(""))
			m_min = Long.parseLong(temp);
		else
			m_min = 0;

		// Max
		temp = property.getAttribute("Max");
		if ((temp != null) && !temp.equals(""))
			m_max = Long.parseLong(temp);
		else
			m_max = 0;

		// Secure
		temp = property.getAttribute("Secure");
		// Only the exact string "True" sets the flag, matching what toW3cElement writes; "true" or
		// "TRUE" read as false.
		if ((temp != null) && temp.equals("True"))
			m_secure = true;
		else
			m_secure = false;

		// Value
		m_value = property.getAttribute("Value");
		// Turns the empty string, which also stands for a missing attribute, into null, so
		// getValue returns null when no value was given.
		if ((m_value != null) && m_value.equals(""))	// nulled
			m_value = null;
	}

	/* protected */	protected Element toW3cElement(
							Document dom,
							float version,
							Locale locale,
							int parameters,
							boolean clone)
	{
		Element property;

		// Launch Base Routine
		property = super.toW3cElement(
								dom,
								version,
								locale,
								parameters,
								clone);

		// Min
		property.setAttribute("Min", Long.toString(m_min));

		// Max
		property.setAttribute("Max", Long.toString(m_max));

		// Secure
		if (m_secure)
			property.setAttribute("Secure", "True");

		// Value
		if (m_value != null)
			property.setAttribute("Value", m_value);

		// Min and Max are always written, even when 0. Secure and Value are left off when false or
		// null, so they read back as false and null.
		return property;
	}

	/* public */	public long getMax()
	{
		return m_max;
	}

	/* public */	public void setMax(long max)
	{
		m_max = max;
	}

	/* public */	public long getMin()
	{
		return m_min;
	}

	/* public */	public void setMin(long min)
	{
		m_min = min;
	}

	/* public */	public boolean getSecure()
	{
		return m_secure;
	}

	/* public */	public void setSecure(boolean secure)
	{
		m_secure = secure;
	}

	/* public */	public String getValue()
	{
		return m_value;
	}

	/* public */	public void setValue(String value)
	{
		m_value = value;
	}

	/* public (EsmProperty) */	public void reset()
	{
		super.reset();

		// Unlike parsing, which gives null for no value, reset leaves an empty string.
		// toW3cElement then writes Value="", which reads back as null. m_secure is not changed
		// here.
		m_value = "";
		m_min = 0;
		m_max = 0;
	}

	/* public (Object) */	public Object clone() throws CloneNotSupportedException 
	{
		EsmPropertyText parmText = null;

		// Duplicate Main Object
		parmText = (EsmPropertyText) super.clone();
		// A field-by-field copy is complete here because the local fields are primitives and an
		// immutable String.
		return parmText;
	}
	
	/* protected */	protected String toTraceString(
			String padding)
	{
		StringBuffer		sb						= new StringBuffer();
		// Each nested line is indented four spaces past the caller's padding, and every line ends
		// with CR LF.
		String				paddingPlus				= padding + "    ";

		sb.append(	padding		+
					m_tag		+ " {\r\n");

		sb.append(	paddingPlus	+ "id ("				+ m_id + ")  ");
		sb.append(								"value ("		+ m_value + ")  ");
		sb.append(								"min ("			+ m_min + ")  ");
		sb.append(								"max ("			+ m_max + ")  ");
		sb.append(								"priority ("	+ m_priority + ")  ");
		sb.append(								"timestamp ("	+ m_timestamp + ")  ");
		sb.append(								"label ("		+ m_label + ")  ");
		sb.append(								"labelId ("		+ m_labelId + ")  ");
		sb.append(								"labelBundle ("	+ m_labelBundle + ")  ");
		sb.append(								"literal ("		+ m_literal + ")  ");
		sb.append(								"literalId ("	+ m_literalId + ")  ");
		sb.append(								"literalBundle ("+ m_literalBundle + ")\r\n");

		sb.append(	paddingPlus	+ "toString ("			+ toString() + ")\r\n");
		sb.append(	padding		+ "}");

		return sb.toString();
	}
}
