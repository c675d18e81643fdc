package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* This class defines the Item structure used in many documents.
* This structure provides information about a single Item (Entity).<br>
* <br>
* This class contains the following child structures:<br>
* <blockquote>
* <li>EsmKey (1)  required<br>
*     EsmExcludeList (0..1)<br>
*     EsmStatus (0..1)<br>
*     EsmPropertyList (1)<br>
*     EsmPropertyList (0..1)  metric properties<br>
*     EsmActions (0..1)<br>
*     EsmRelatedTypeList (0..1)<br>
*     or, when there is no related type list:<br>
*     EsmServiceTypeList (0..1)  association types<br>
*     EsmServiceTypeList (0..1)  composition types<br>
*     EsmServiceTypeList (0..1)  dependent types<br>
*     EsmServiceTypeList (0..1)  distribution types<br>
*     EsmMetricTypeList (0..1)<br>
* </blockquote>
* <p>
* This class provides both get methods and set methods for all
* the attributes values and child structures. The set methods
* allow easy creation of the object in the code. The get methods
* allow easy manipulation of the document.
* </p>
*/
public class EsmItem implements Cloneable
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n" +
		"5724-I01\n" +
		"5733-VE1\n" +
		"5765-G28\n" +
		"(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. " +
	     "US Government Users Restricted " +
	     "Rights - Use, duplication or disclosure" +
	     "restricted by GSA ADP Schedule Contract with Example Vendor.";


	// attributes
	private int m_navigationalId = 0;
	private long m_timestamp = 0;
	private String m_options = null;

	// child structures
	private EsmKey m_key = null;
	private EsmExcludeList m_excludeList = null;
	private EsmStatus m_status = null;
	private EsmPropertyList m_propertyList = null;
	private EsmPropertyList m_metricPropList = null;

	// action records
	//
	private EsmActions m_actions = null;


	// service types
	private EsmServiceTypeList m_assocList = null;
	private EsmServiceTypeList m_compList = null;
	private EsmServiceTypeList m_depList = null;
	private EsmServiceTypeList m_distList = null;

	// metrics
	//
	private EsmMetricTypeList m_metricList = null;

	// related types
	//
	private EsmRelatedTypeList m_relatedList = null;


	/**
	* Create an empty EsmItem object.
	*/
	protected EsmItem()
	{
	}


	/**
	* Create an EsmItem object (see above).
	*
	* @param itemKey  EsmKey  item key
	*/
	public EsmItem(EsmKey itemKey)
	{
		m_key = itemKey;
	}


	/**
	* Create an EsmItem object (see above).
	*
	* @param itemKey  EsmKey  item key
	* @param propertyList  EsmPropertyList  item properties
	*/
	public EsmItem(EsmKey itemKey, EsmPropertyList propertyList)
	{
		m_key = itemKey;
		m_propertyList = propertyList;
	}


	/**
	* Create an EsmItem object (see above).
	*
	* @param itemKey  EsmKey  item key
	* @param propertyList  EsmPropertyList  item properties
	* @param actions  EsmActions  item action records
	*/
	public EsmItem(EsmKey itemKey, EsmPropertyList propertyList, EsmActions actions)
	{
		m_key = itemKey;
		m_propertyList = propertyList;
		m_actions = actions;
	}


	/**
	* Create an EsmItem object (see above).
	*
	* @param itemElement  org.w3c.dom.Element  the DOM element for the structure
	*/
	public EsmItem(Element itemElement)
	{
		fromW3cElement(itemElement);
	}


	/**
	* Builds an EsmItem object based on the parameter.  After this
	* method, toW3cElement can be called to create a DOM tree based
	* on the EsmItem object.
	*
	* @param itemElement  org.w3c.dom.Element  the Item element
	*  from an EsmDocument
	*/
	public void fromW3cElement(Element itemElement)
	{
		String value = null;
		Node node = null;


		// extract the attributes
		//
		value = itemElement.getAttribute("NavigationalID");
		// Per the DOM API an absent attribute reads as "", so an empty or missing NavigationalID
		// becomes 0, which means "no navigational ID" everywhere in this class. Non-numeric text
		// throws NumberFormatException.
		if (value != null && !value.equals(""))
		{
			m_navigationalId = Integer.parseInt(value);
		}
		else
		{
			m_navigationalId = 0;
		}

		value = itemElement.getAttribute("TimeStamp");
		if (value != null && !value.equals(""))
		{
			m_timestamp = Long.parseLong(value);
		}
		else
		{
			m_timestamp = 0;
		}

		// An empty Options attribute is stored as null so that toW3cElement leaves the attribute
		// out rather than writing Options="".
		m_options = itemElement.getAttribute("Options");
		if (m_options == null || m_options.equals(""))
		{
			m_options = null;
		}


		// create the key
		//
		node = itemElement.getFirstChild();
		// Children are read by position, not searched for. The first child must be the Key element
		// and the rest must follow the order in the class comment. A whitespace text node in that
		// position fails the (Element) cast.
		m_key = new EsmKey((Element)node);


		// create the exclude list
		//
		if (node != null)
		{
			// Always step past the key, whether or not an optional child follows it.
			node = node.getNextSibling();
		}

		if (node != null && node.getNodeName().equals("ExcludeList"))
		{
			m_excludeList = new EsmExcludeList((Element)node);
			node = node.getNextSibling();
		}


		// create the status
		//
		if (node != null && node.getNodeName().equals("Status"))
		{
			m_status = new EsmStatus((Element)node);
			// The node reached here is taken as the required property list without checking its
			// name. A missing or misplaced property list is handed to EsmPropertyList as whatever
			// node sits here.
			node = node.getNextSibling();
		}


		// create the property list
		//
		m_propertyList = new EsmPropertyList((Element)node);


		// create the metrics property list
		//
		if (node != null)
		{
			// A second property list right after the first is read only if it is named
			// MetricPropertyList; anything else falls through to the later checks.
			node = node.getNextSibling();
		}

		if (node != null && node.getNodeName().equals("MetricPropertyList"))
		{
			m_metricPropList = new EsmPropertyList((Element)node);
			node = node.getNextSibling();
		}


		// create the action
		//
		if (node != null && node.getNodeName().equals("Actions"))
		{
			m_actions = new EsmActions((Element)node);
			node = node.getNextSibling();
		}


		// create the related type list
		//
		if (node != null && node.getNodeName().equals("RelatedTypeList"))
		{
			// RelatedTypeList and the service/metric type lists are alternatives. When a
			// RelatedTypeList is found, any type lists after it are never read.
			m_relatedList = new EsmRelatedTypeList((Element)node);
			node = node.getNextSibling();
		}

		// create the old style topology list
		//
		else
		{
			// create all the service type lists
			//
			if (node != null && node.getNodeName().equals("AssociationTypeList"))
			{
				// Each list is optional but must appear in this order. A list out of order, and
				// everything after it, is skipped without error.
				m_assocList = new EsmServiceTypeList((Element)node);
				node = node.getNextSibling();
			}

			if (node != null && node.getNodeName().equals("CompositionTypeList"))
			{
				m_compList = new EsmServiceTypeList((Element)node);
				node = node.getNextSibling();
			}

			if (node != null && node.getNodeName().equals("DependentTypeList"))
			{
				m_depList = new EsmServiceTypeList((Element)node);
				node = node.getNextSibling();
			}

			if (node != null && node.getNodeName().equals("DistributionTypeList"))
			{
				m_distList = new EsmServiceTypeList((Element)node);
				node = node.getNextSibling();
			}


			// create the metric type list
			//
			if (node != null && node.getNodeName().equals("MetricTypeList"))
			{
				m_metricList = new EsmMetricTypeList((Element)node);
				node = node.getNextSibling();
			}
		}
	}


	/**
	* Returns a DOM element structure based on the data  in this
	* object.
	*
	* @throws DOMException
	*/
	public Element toW3cElement()
	{
		// Output type 0 matches no case in fixParameters, so nothing is stripped. The version 0
		// and null locale are passed down unchanged to the child structures.
		return this.toW3cElement(EsmDocument.createW3cDocument(), 0, null, 0);
	}


	/**
	* Return a DOM element structure (belonging to 'domDocument') based
	* on the data in this object.  This method will filter the data
	* so that it matches the output version and type of document specified.
	*
	* @param domDocument  org.w3c.dom.Document  owner DOM document
	* @param outputVersion  float  desired document version
	* @param documentLocale  Locale  locale of the document
	* @param outputType  int  expected document type
	* @return Element
	* @throws DOMException
	*/
	public Element toW3cElement(Document domDocument, float outputVersion, Locale documentLocale,
	   int outputType)
	{
		Element element = null;

		// make sure we are not modifying our current values
		//

		EsmItem newItem = null;

		try
		{
			// fixParameters nulls fields, so the output is built from a copy to leave this item
			// unchanged. If cloning fails, this method returns null.
			newItem = (EsmItem)this.clone();
		}
		catch ( CloneNotSupportedException ex)
		{
		}

		if (newItem != null)
		{
	    	element = newItem.toW3cElement(domDocument, outputVersion, documentLocale,
	    	   outputType, true);
	    }

		return element;
	}


	/**
	* Return a DOM element structure (belonging to 'domDocument') based
	* on the data in this object.  This method will filter the data
	* so that it matches the output version and type of document specified.
	*
	* @param domDocument  org.w3c.dom.Document  owner DOM document
	* @param outputVersion  float  desired document version
	* @param documentLocale  Locale  locale of the document
	* @param outputType  int  expected document type
	* @param cloned  boolean  true if the object has been cloned
	* @return Element
	* @throws DOMException
	*/
	protected Element toW3cElement(Document domDocument, float outputVersion, Locale documentLocale,
	   int outputType, boolean cloned)
	{
		// remove any attributes or child structures that do
		//   not apply for the current output version or document type
		//
		fixParameters(outputVersion, outputType);


		// create new document element
		//
		Element element = domDocument.createElement("Item");


		// add the attribute values
		//
		if (m_navigationalId != 0)
		{
			// Zero values and null options are omitted, which fromW3cElement reads back as 0 and
			// null, so a round trip keeps them.
			element.setAttribute("NavigationalID", Integer.toString(m_navigationalId));
		}

		if (m_timestamp != 0)
		{
			element.setAttribute("TimeStamp", Long.toString(m_timestamp));
		}

		if (m_options != null)
		{
			element.setAttribute("Options", m_options);
		}


		// add the child elements
		//
		element.appendChild(m_key.toW3cElement(domDocument, outputVersion, documentLocale,
		   outputType, cloned));

		// The key and the property list are appended without a null check and must be set. Every
		// other child is optional.
		if (m_excludeList != null)
		{
			element.appendChild(m_excludeList.toW3cElement(domDocument, outputVersion, documentLocale,
		  	   outputType, cloned));
		}

		if (m_status != null)
		{
			element.appendChild(m_status.toW3cElement(domDocument, outputVersion, documentLocale,
		  	   outputType, cloned));
		}

		element.appendChild(m_propertyList.toW3cElement(domDocument, outputVersion, documentLocale,
		   outputType, cloned));

		if (m_metricPropList != null)
		{
			element.appendChild(m_metricPropList.toW3cElement(domDocument, outputVersion, documentLocale,
			   outputType, cloned));
		}

		if (m_actions != null)
		{
			element.appendChild(m_actions.toW3cElement(domDocument, outputVersion, documentLocale,
			   outputType, cloned));
		}


		// use the related type list when present
		//
		if (m_relatedList != null)
		{
			// Output mirrors parsing: with a related type list present, the service type lists and
			// metric type list are not written, even if set.
			element.appendChild(m_relatedList.toW3cElement(domDocument, outputVersion, documentLocale,
			   outputType, cloned));
		}

		// old topology style is expected
		//
		else
		{
			// add all the service types
			//
			if (m_assocList != null)
			{
				element.appendChild(m_assocList.toW3cElement(domDocument, outputVersion, documentLocale,
				   outputType, cloned));
			}

			if (m_compList != null)
			{
				element.appendChild(m_compList.toW3cElement(domDocument, outputVersion, documentLocale,
				   outputType, cloned));
			}

			if (m_depList !=  null)
			{
				element.appendChild(m_depList.toW3cElement(domDocument, outputVersion, documentLocale,
				   outputType, cloned));
			}

			if (m_distList != null)
			{
				element.appendChild(m_distList.toW3cElement(domDocument, outputVersion, documentLocale,
				   outputType, cloned));
			}


			// add the metric type list
			//
			if (m_metricList != null)
			{
				element.appendChild(m_metricList.toW3cElement(domDocument, outputVersion, documentLocale,
				   outputType, cloned));
			}
		}


		// return document
		//
		return element;
	}



	public int getNavigationalId()
	{
		return m_navigationalId;
	}

	public void setNavigationalId(int navId)
	{
		m_navigationalId = navId;
	}


	public int getIdentityId()
	{
		// Delegates to the key, so the key must be set. The protected no-argument constructor
		// leaves it null.
		return m_key.getIdentityId();
	}

	public void setIdentityId(int identityId)
	{
		m_key.setIdentityId(identityId);
	}


	public long getTimeStamp()
	{
		return m_timestamp;
	}

	public void setTimeStamp(long timeStamp)
	{
		m_timestamp = timeStamp;
	}


	public String getOptions()
	{
		return m_options;
	}

	public void setOptions(String options)
	{
		m_options = options;
	}


	public EsmKey getKey()
	{
		return m_key;
	}

	public void setKey(EsmKey key)
	{
		m_key = key;
	}


	public EsmExcludeList getExcludeList()
	{
		return m_excludeList;
	}

	public void setExcludeList(EsmExcludeList excludeList)
	{
		m_excludeList = excludeList;
	}
	
	/**
	 * An item without an exclude list reports nothing excluded.
	 */
	public boolean areAnyExcluded()
	{
		boolean areAnyExcl = false;
		if ( m_excludeList != null)
		{
			areAnyExcl = m_excludeList.areAnyExcluded();
		}
		return areAnyExcl;
	}

	public EsmStatus getStatus()
	{
		return m_status;
	}

	public void setStatus(EsmStatus status)
	{
		m_status = status;
	}



	public EsmProperty getProperty(String propertyName)
	{
		// Requires a property list. There is no null guard here, unlike getAction.
		return m_propertyList.getProperty(propertyName);
	}

	public EsmPropertyList getPropertyList()
	{
		return m_propertyList;
	}

	public void setPropertyList(EsmPropertyList propertyList)
	{
		m_propertyList = propertyList;
	}


	public EsmPropertyList getMetricPropertyList()
	{
		return m_metricPropList;
	}

	public void setMetricPropertyList(EsmPropertyList propertyList)
	{
		m_metricPropList = propertyList;
	}


	public EsmAction getAction(String actionId)
	{
		EsmAction action = null;
		EsmActionList actionList = null;

		if (m_actions != null)
		{
			action = m_actions.getAction(actionId);
		}

		return action;
	}

	/**
	 * Two-level lookup that returns null if there are no actions, no list with that ID, or no such
	 * action in the list.
	 */
	public EsmAction getAction(String actionListId, String actionId)
	{
		EsmAction action = null;

		if (m_actions != null)
		{
			EsmActionList actionList = m_actions.getActionList(actionListId);
			if (actionList != null)
			{
				action = actionList.getAction(actionId);
			}
		}

		return action;
	}

	public EsmActionList getActionList(String listId)
	{
		EsmActionList actionList = null;

		if (m_actions != null)
		{
			actionList = m_actions.getActionList(listId);
		}

		return actionList;
	}

	public EsmActions getActions()
	{
		return m_actions;
	}

	public void setActions(EsmActions actions)
	{
		m_actions = actions;
	}



	public EsmServiceTypeList getAssociationTypeList()
	{
		return m_assocList;
	}

	public void setAssociationTypeList(EsmServiceTypeList relationshipList)
	{
		m_assocList = relationshipList;
	}


	public EsmServiceTypeList getCompositionTypeList()
	{
		return m_compList;
	}

	public void setCompositionTypeList(EsmServiceTypeList relationshipList)
	{
		m_compList = relationshipList;
	}


	public EsmServiceTypeList getDependentTypeList()
	{
		return m_depList;
	}

	public void setDependentTypeList(EsmServiceTypeList relationshipList)
	{
		m_depList = relationshipList;
	}


	public EsmServiceTypeList getDistributionTypeList()
	{
		return m_distList;
	}

	public void setDistributionTypeList(EsmServiceTypeList relationshipList)
	{
		m_distList = relationshipList;
	}


	public EsmMetricTypeList getMetricTypeList()
	{
		return m_metricList;
	}

	public void setMetricTypeList(EsmMetricTypeList meterList)
	{
		m_metricList = meterList;
	}



	public EsmRelatedType getRelatedType(String relatedTypeId)
	{
		EsmRelatedType relationship = null;

		if (m_relatedList != null)
		{
			relationship = m_relatedList.getRelatedType(relatedTypeId);
		}

		return relationship;
	}

	public EsmRelatedTypeList getRelatedTypeList()
	{
		return m_relatedList;
	}

	public void setRelatedTypeList(EsmRelatedTypeList relationshipList)
	{
		m_relatedList = relationshipList;
	}

	/**
	 * Derived from the metric type list, which is why setMetricHistory has no effect. Both answers
	 * are false when there is no metric type list.
	 */
	public boolean hasMetricHistory()
	{
		if(hasHistoricalData() || hasRealTimeData())
			return true;
		
		return false;
	}

	public void setMetricHistory(boolean hasMetricHistory)
	{
		//not applicable
	}

	// History attribute support
	public boolean hasHistoricalData() {
		boolean hasHistoryData = false;
		EsmMetricTypeList metricTL = getMetricTypeList();
		if (metricTL != null) hasHistoryData = metricTL.hasHistoricalData();
	  
		return hasHistoryData;
	}
 
	public boolean hasRealTimeData() {
		boolean hasRealTimeData = false;
		EsmMetricTypeList metricTL = getMetricTypeList();
		if (metricTL != null) hasRealTimeData = metricTL.hasRealTimeData();	  
		
		return hasRealTimeData;
	}

	/**
	 * Requires a metric property list. Output type 1 strips it from serialized copies, but not
	 * from this object.
	 */
	public EsmProperty[] getHistoricValueProperties()
	{
		return getMetricPropertyList().getProperties();
	}


	/**
	* Determines whether or not two EsmItem are the same.
	*
	* @param o  Object  the EsmItem object to test for equality
	* @return boolean true if objects are equal
	*/
	public boolean equals(Object o)
	{
		boolean equal = false;


		// make sure it is not us
		//
		if (this == o)
		{
			return true;
		}


		// make sure it is of the same type
		//
		if (o instanceof EsmItem)
		{
			EsmItem item = (EsmItem)o;

			// default behavior is to compare Navigational IDs for equality
			//
			if ((m_navigationalId != 0) && (item.m_navigationalId != 0))
			{
				if (m_navigationalId == item.m_navigationalId)
				{
					equal = true;
				}
			}
			// otherwise use the key for equality
			//
			else
			{
				if (m_key.equals(item.m_key))
				{
					equal = true;
				}
			}
		}

		return equal;
	}


	/**
	* Returns a hash code value for this object.
	*
	* @return int hash code
	*/
	public int hashCode()
	{
		// Uses the key's hash code, so items that equals matches by key hash alike whether or not
		// they carry a navigational ID.
		int hashCode = 0;


		// use the key
		//
		if (m_key != null)
		{
			hashCode = m_key.hashCode();
		}


		// all done
		//
		return hashCode;
	}


	/**
	* Create a clone of this object.
	*
	* @return EsmItem  the cloned object
	* @throws CloneNotSupportedException  thrown if an exception occurs
	*/
	public Object clone() throws CloneNotSupportedException
	{
		EsmItem clonedItem = null;


		// clone the object and its contents
		//
		clonedItem = (EsmItem)super.clone();

		if (m_assocList != null)
		{
			clonedItem.setAssociationTypeList((EsmServiceTypeList)m_assocList.clone());
		}

		if (m_compList != null)
		{
			clonedItem.setCompositionTypeList((EsmServiceTypeList)m_compList.clone());
		}

		if (m_depList != null)
		{
			clonedItem.setDependentTypeList((EsmServiceTypeList)m_depList.clone());
		}

		if (m_distList != null)
		{
			clonedItem.setDistributionTypeList((EsmServiceTypeList)m_distList.clone());
		}

		if (m_metricList != null)
		{
			clonedItem.setMetricTypeList((EsmMetricTypeList)m_metricList.clone());
		}

		if (m_key != null)
		{
			clonedItem.setKey((EsmKey)m_key.clone());
		}

		if (m_excludeList != null)
		{
			clonedItem.setExcludeList((EsmExcludeList)m_excludeList.clone());
		}

		if (m_status != null)
		{
			clonedItem.setStatus((EsmStatus)m_status.clone());
		}

		if (m_propertyList != null)
		{
			clonedItem.setPropertyList((EsmPropertyList)m_propertyList.clone());
		}

		if (m_metricPropList != null)
		{
			clonedItem.setMetricPropertyList((EsmPropertyList)m_metricPropList.clone());
		}

		if (m_actions != null)
		{
			clonedItem.setActions((EsmActions)m_actions.clone());
		}

		if (m_relatedList != null)
		{
			clonedItem.setRelatedTypeList((EsmRelatedTypeList)m_relatedList.clone());
		}


		// return copy of the object
		//
		return clonedItem;
	}


	/**
	* Remove any attributes or elements that do not apply to
	* the specified document type.
	*
	* @param outputVersion  float  desired document version
	* @param outputType  int  expected document type
	*/
	private void fixParameters(float outputVersion, int outputType)
	{
		// remove unsupported data for the specified outputType
		//
		switch (outputType)
		{
			// document type 1
			//
			case 1:
			{
				// no NavigationalID
				//
				m_navigationalId = 0;


				// no options attribute
				//
				m_options = null;


				// no status
				//
				m_status = null;


				// no related type list
				//
				m_relatedList = null;


				// no metric property list
				//
				m_metricPropList = null;

				// Type 3 keeps the related type list and metric property list that type 1 drops.
				break;
			}


			// document type 3
			//
			case 3:
			{
				// no NavigationalID
				//
				m_navigationalId = 0;


				// no options attribute
				//
				m_options = null;


				// no status
				//
				m_status = null;

				break;
			}
		}
	}


    /**
    * Return a String containing the EsmItem data
    *
    * @return String  formatted trace string
    */
	public String toTraceString()
	{
		return toTraceString("");
	}


    /**
    * Return a String containing the EsmItem data
    *
    * @param prefix  String  string to put before object identifier
    * @return String  formatted trace string
    */
	protected String toTraceString(String prefix)
	{
		StringBuffer sbuffer = new StringBuffer();
		// Each nesting level adds four spaces of indentation to the trace output.
		String prefixPlus = prefix + "    ";


		sbuffer.append(prefix + "EsmItem\r\n");
		sbuffer.append(prefix + "{\r\n");

		sbuffer.append(prefixPlus + "navigationalId (" + m_navigationalId + ")\r\n");
		sbuffer.append(prefixPlus + "timestamp (" + m_timestamp + ")\r\n");
		sbuffer.append(prefixPlus + "options (" + m_options + ")\r\n");

		if (m_key != null)
		{
			sbuffer.append(m_key.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_status != null)
		{
			sbuffer.append(m_status.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_propertyList != null)
		{
			sbuffer.append(m_propertyList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_metricPropList != null)
		{
			sbuffer.append(m_metricPropList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_actions != null)
		{
			sbuffer.append(m_actions.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_assocList != null)
		{
			sbuffer.append(m_assocList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_compList != null)
		{
			sbuffer.append(m_compList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_depList != null)
		{
			sbuffer.append(m_depList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_distList != null)
		{
			sbuffer.append(m_distList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_metricList != null)
		{
			sbuffer.append(m_metricList.toTraceString(prefixPlus) + "\r\n");
		}

		if (m_relatedList != null)
		{
			sbuffer.append(m_relatedList.toTraceString(prefixPlus) + "\r\n");
		}


		sbuffer.append(prefixPlus + "toString (" + toString() + ")\r\n");

		sbuffer.append(prefix + "}");


		return sbuffer.toString();
	}
}
