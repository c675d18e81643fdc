package com.ibm.msc.web.dom;

import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Summation List Element
 * <!ELEMENT SummationList (Status?, Summation*)>
 * <!ATTLIST  SummationList
 *   TimeStamp CDATA #IMPLIED
 * >
 * Status
 * 		process summary request status
 * Summation
 * 		Summation Element
 * TimeStamp Attribute
 * 		Specifies the date and time when the response was generated, in java 
 * long format. 
 * 	- defaults to zero (will not be serialized)
 * 
 **/
public class EsmSummationList
	implements Cloneable 
{
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

	// data members
	private EsmSummation[] m_summations = null;
	private long m_timestamp = 0;
	private EsmStatus m_status = null;

	/**
	 * empty constructor
	 * <p>
	 * constructed empty
	 *
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public EsmSummationList()
	{
	}

	/**
	 * constructor with single EsmSummation object reference
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public EsmSummationList(EsmSummation summation)
	{
		m_summations = new EsmSummation[1];
		m_summations[0] = summation;
	}

	/**
	 * constructor with array of EsmSummation object reference
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public EsmSummationList(EsmSummation[] summations)
	{
		// The caller's array is stored as is, so later changes to it show in this list.
		m_summations = summations;
	}

	/**
	 * deserialize from W3C Element object reference
	 * 
	 * @see org.w3c.dom.Element
	 **/
	public EsmSummationList(Element w3cElement)
	{
		fromW3cElement(w3cElement);
	}

	/**
	 * deserialize from W3C Element object reference
	 * 
	 * @see org.w3c.dom.Element
	 **/
	public void fromW3cElement(Element w3cElement)
	{
		// DOM returns an empty string for a missing attribute, so missing and empty both reset the
		// timestamp to zero. A non-numeric value makes parseLong throw NumberFormatException.
		String timestamp = w3cElement.getAttribute("TimeStamp");
		if (timestamp != null && !(timestamp.equals("")))
		{
			m_timestamp = Long.parseLong(timestamp);
		}
		else
		{
			m_timestamp = 0;
		}

		Node node = w3cElement.getFirstChild();
		// Status is recognised only as the very first child node. A Status anywhere else is not
		// read.
		if (node != null && node.getNodeName().equals("Status"))
		{
			m_status = new EsmStatus((Element)node);
			node = node.getNextSibling();
		}
		else
		{
			m_status = null;
		}

		Vector summations = new Vector();
		// Collects only the run of consecutive Summation nodes right after the optional Status.
		// The first node with another name, including a text node, ends the run.
		while (node != null && 
			   node.getNodeName().equals("Summation"))
		{
			summations.add(node);
			node = node.getNextSibling();
		}

		int count = summations.size();
		// No Summation children leaves the array null rather than empty, which size() reports as
		// 0.
		if (count > 0)
		{
			m_summations = new EsmSummation[count];
			for (int index=0; index < count; index++)
			{
				m_summations[index] = new EsmSummation((Element)summations.elementAt(index));
			}
		}
		else
		{
			m_summations = null;
		}
	}

	public Element toW3cElement(Document w3cDocument, float vodsVersion, Locale requestLocale, int breakLevel)
	{
		EsmSummationList esmSummationList = null;

		try
		{
			// Works on a deep copy so the protected overload runs with cloned set and this list is
			// left unchanged. If cloning fails, null is returned.
			esmSummationList = ((EsmSummationList)clone());
		}
		catch (CloneNotSupportedException ex)
		{
		}

		if (esmSummationList != null)
		{
			return esmSummationList.toW3cElement(w3cDocument, vodsVersion, requestLocale, breakLevel, true);
		}

		return null;
	}

	protected Element toW3cElement(Document w3cDocument, float vodsVersion, Locale requestLocale, 
		int breakLevel, boolean cloned)
	{
		Element w3cElement = null;

		w3cElement = w3cDocument.createElement("SummationList");

		// Zero means unset and is never written, so a timestamp of zero does not appear in the
		// output.
		if (m_timestamp != 0)
		{
			w3cElement.setAttribute("TimeStamp", Long.toString(m_timestamp));
		}

		if (m_status != null)
		{
			w3cElement.appendChild(m_status.toW3cElement(w3cDocument, vodsVersion, requestLocale, breakLevel, cloned));
		}

		if (m_summations != null)
		{
			for (int index=0; index < m_summations.length; index++)
			{
				w3cElement.appendChild(m_summations[index].toW3cElement(w3cDocument, vodsVersion,
					requestLocale, breakLevel, cloned));
			}
		}

		return w3cElement;
	}

	/**
	 * EsmSummation[] object reference getter
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public EsmSummation[] getSummation()
	{
		return m_summations;
	}

	/**
	 * EsmSummation[] object reference setter
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public void setSummations(EsmSummation summation)
	{
		m_summations = new EsmSummation[1];
		m_summations[0] = summation;
	}

	/**
	 * EsmSummation[] object reference setter
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public void setSummations(EsmSummation[] summations)
	{
		m_summations = summations;
	}

	/**
	 * EsmSummation[] object reference mutator
	 * 
	 * @see com.ibm.msc.web.dom.EsmSummation
	 **/
	public void addSummation(EsmSummation summation)
	{
		// A null summation is ignored. Otherwise the array grows by one; for example, two entries
		// become a new array of three with the new one at index 2.
		if (summation != null)
		{
			if (m_summations != null)
			{
				EsmSummation[] currentList = m_summations;
				m_summations = new EsmSummation[currentList.length + 1];
				for (int index=0; index < currentList.length; index++)
				{
					m_summations[index] = currentList[index];
				}
				m_summations[currentList.length] = summation;
			}
			else
			{
				m_summations = new EsmSummation[1];
				m_summations[0] = summation;
			}
		}
	}

	/**
	 * size of EsmSummation list
	 **/
	public int size()
	{
		if (m_summations != null)
		{
			return m_summations.length;
		}

		return 0;
	}

	/**
	 * Timestamp attribute getter
	 **/
	public long getTimeStamp()
	{
		return m_timestamp;
	}

	/**
	 * Timestamp attribute setter
	 **/
	public void setTimeStamp(long timestamp)
	{
		m_timestamp = timestamp;
	}

	/**
	 * EsmStatus object reference getter 
	 *
	 * @see com.ibm.msc.web.dom.EsmStatus
	 **/
	public EsmStatus getStatus()
	{
		return m_status;
	}

	/**
	 * EsmStatus object reference setter 
	 *
	 * @see com.ibm.msc.web.dom.EsmStatus
	 **/	
	public void setStatus(EsmStatus status)
	{
		m_status = status;
	}

	public Object clone()
		throws CloneNotSupportedException
	{
		EsmSummationList newSummationList = null;

		newSummationList = ((EsmSummationList)super.clone());
		if (m_status != null)
		{
			newSummationList.setStatus( ((EsmStatus)m_status.clone()) );
		}

		if (m_summations != null)
		{
			// Each element is cloned too, so the clone shares neither the array nor any
			// EsmSummation with the original.
			EsmSummation[] newSummations = new EsmSummation[m_summations.length];

			for (int index=0; index < m_summations.length; index++)
			{
				newSummations[index] = ((EsmSummation)m_summations[index].clone());
			}

			newSummationList.setSummations(newSummations);
		}

		return newSummationList;
	}

	public String toTraceString()
	{
		return toTraceString("");
	}

	protected String toTraceString(String indentString)
	{
		StringBuffer buffer = new StringBuffer();
		String nextLevelIndent = indentString + "    ";

		buffer.append(indentString + "EsmSummationList {\r\n");
		buffer.append(nextLevelIndent + "timestamp (" + m_timestamp + ")  ");

		if (m_summations != null)
		{
			for (int index=0; index < m_summations.length; index++)
			{
				buffer.append(m_summations[index].toTraceString(nextLevelIndent) + "\r\n");
			}
		}

		buffer.append(nextLevelIndent + "toString (" + toString() + ")\r\n");
		buffer.append(indentString + "}");

		return buffer.toString();
	}
}
