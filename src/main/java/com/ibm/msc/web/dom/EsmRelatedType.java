package com.ibm.msc.web.dom;

import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
*	The EsmRelatedType is a reference to an EsmServiceType and its associated keys.
*	It has the following format:
*
*		<RelatedType
*				ID="ServerLog"
*				Relation="KeyList">
*			<Label ...>
*			[ <Key ...> ]
*			[ <Key ...> ]
*			...
*		</RelatedType>
*
*		<RelatedType
*				ID="ServerLog"
*				Relation="ServiceTypeList">
*			<Label ...>
*			[ <ServiceType ...> ]
*			[ <ServiceType ...> ]
*			...
*		</RelatedType>
*/
public class EsmRelatedType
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

	// Data Items
	private int				m_navigationalId	= 0;		// Navigational Identity
  /**
   * The Relation value chooses the child kind when parsing: exactly "KeyList" means Key children,
   * and any other value, including an empty one, means ServiceType children.
   */
  private String			m_id					= null;		// ServiceType ID of RelatedType
  private String			m_label				= null;		// Label (Literal)
  private String			m_labelId			= null;		// Label ID (Resource Id)
  private String			m_labelBundle		= null;		// Label Bundle (Resource Bundle)
  private	String			m_relation		= null;		// Relationship (KeyList or ServiceTypeList)

  private	EsmServiceType	m_serviceTypes[]	= null;		// Service Types
  private EsmKey[]			m_keys				= null;		// Keys

/**
*	Construct Related Type Object
*/
/* public */ public EsmRelatedType(String id, String label, String relation)
	{
		m_id = id;
		m_label= label;
		m_relation = relation;
  }

/**
*	Construct Related Type Object
*/
/* public */ public EsmRelatedType(
						String id,
						String labelId,
						String labelBundle,
						String relation)
	{
		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_relation = relation;
  }

/**
*	Construct Related Type Object from Service Type
*
*	@param id				Identity for Related Type
*	@param relation		Relation
*	@param serviceType	Service Type
*/
/* public */ public EsmRelatedType(String id, String relation, EsmServiceType serviceType)
	{
		m_id = id;
		m_relation = relation;

		// serviceType must be non-null. Its label is copied once here, so later label changes on
		// it are not seen.
		m_label = serviceType.getLabel();
		m_labelId = serviceType.getLabelResourceId();
		m_labelBundle = serviceType.getLabelResourceBundle();

		// A one-element list; m_keys stays null, so size() counts this service type.
		m_serviceTypes = new EsmServiceType[1];
		m_serviceTypes[0] = serviceType;
  }

  public EsmRelatedType(String id, String label, String relation, EsmServiceType[] serviceTypes)
	{
		m_id = id;
		m_label= label;
		m_relation = relation;
		m_serviceTypes = serviceTypes;
  }

/**
*	Construct Related Type Object
*
*	@param	labelId			Resource ID of Label
*	@param	labelBundle		Resource Bundle of Label
*/
  public EsmRelatedType(
  					String id,
  					String labelId,
  					String labelBundle,
  					String relation,
  					EsmServiceType[] serviceTypes)
	{
		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_relation = relation;
		m_serviceTypes = serviceTypes;
  }

/**
*	Construct Related Type Object from Key
*
*	@param id				Identity for Related Type
*	@param relation		Relation
*	@param key				Key
*/
/* public */ public EsmRelatedType(String id, String relation, EsmKey key)
	{
		m_id = id;

		// Both key and key.getServiceType() must be non-null.
		m_label = key.getServiceType().getLabel();
		m_labelId = key.getServiceType().getLabelResourceId();
		m_labelBundle = key.getServiceType().getLabelResourceBundle();

		m_relation = relation;
		m_keys = new EsmKey[1];
		m_keys[0] = key;
  }

  public EsmRelatedType(String id, String label, String relation, EsmKey[] keys)
	{
		m_id = id;
		m_label= label;
		m_relation = relation;
		m_keys = keys;
  }

/**
*	Construct Related Type Object
*
*	@param	labelId			Resource ID of Label
*	@param	labelBundle		Resource Bundle of Label
*/
  public EsmRelatedType(
  					String id,
  					String labelId,
  					String labelBundle,
  					String relation,
  					EsmKey[] keys)
	{
		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_relation = relation;
		m_keys = keys;
  }

  public EsmRelatedType(Element typeList)
	{
		fromW3cElement(typeList);
  }

  public void fromW3cElement(Element typeList)
	{
		Node			node;
		Node			child;
		Element			element;
		String			string;
		Vector<EsmKey>			keys;
		Vector<EsmServiceType> 	serviceTypes;

		// Navigational ID
		string = typeList.getAttribute("NavigationalID");
		// A missing or empty NavigationalID reads as 0, the same value toW3cElement leaves
		// unwritten. Non-numeric text throws NumberFormatException.
		if ((string != null) && !string.equals(""))
			m_navigationalId = (Integer.parseInt(string));
		else
			m_navigationalId = 0;

		// ID
		m_id = typeList.getAttribute("ID");

		// Relation
		m_relation = typeList.getAttribute("Relation");

		// Child
		node = typeList.getFirstChild();
		// Precondition: the first child must be the Label element. With no child this throws
		// NullPointerException. A text node in front of Label has no child, so the cast below
		// fails.
		child = node.getFirstChild();

		// Label Literal
		if (child != null)
			m_label = child.getNodeValue();
		// Label Id
		else {
			element = (Element) node;
			m_labelId = element.getAttribute("ResourceID");
			m_labelBundle = element.getAttribute("ResourceBundle");
		}

		// Keys or ServiceTypes
		node = node.getNextSibling();
		if (node != null) {
			// Key List
			if (m_relation.equals("KeyList")) {
				// No EsmServiceTypes
				m_serviceTypes = null;
				keys = new Vector<EsmKey>();

				// Reading stops at the first sibling that is not a Key, so a text node or another
				// element ends the list.
				while ((node != null) && node.getNodeName().equals("Key")) {
					keys.addElement(new EsmKey((Element)node));
					node = node.getNextSibling();
				}
				// An empty list leaves m_keys as it was instead of assigning an empty array.
				if ((keys != null) && (keys.size() > 0)) {
					m_keys = new EsmKey[keys.size()];
					keys.copyInto(m_keys);
				}
			// Service Type List
			} else {
				// No Keys
				m_keys = null;
				serviceTypes = new Vector<EsmServiceType>();

				while ((node != null) && node.getNodeName().equals("ServiceType")) {
					serviceTypes.addElement(new EsmServiceType((Element)node));
					node = node.getNextSibling();
				}
				// As with keys, an empty list leaves m_serviceTypes unchanged.
				if ((serviceTypes != null) && (serviceTypes.size() > 0)) {
					m_serviceTypes = new EsmServiceType[serviceTypes.size()];
					serviceTypes.copyInto(m_serviceTypes);
				}
			}
			// No Keys or Service Type
		} else {
			// With only a Label child, both lists are cleared.
			m_keys = null;
			m_serviceTypes = null;
		}
  }

  /* public */	public Element toW3cElement(
								Document dom,
								float version,
								Locale locale,
								int parameters)
	{
		// Serializes a copy and passes clone=true down. Returns null only if cloning fails.
		EsmRelatedType clone = null;
		
		try {
			clone = (EsmRelatedType) this.clone();
		}
		catch (CloneNotSupportedException e) {
			// Unlikely Ever to Occur
		}
		if (clone != null)
			return clone.toW3cElement(dom, version, locale, parameters, true);
		else
			return null;
	}

	/* protected */	protected Element toW3cElement(
								Document dom,
								float version,
								Locale locale,
								int parameters,
								boolean clone)
	{
		int			i;
		Element		typeList;
		Element		child;
		Text		text;

		// NavigationalID is written only when non-zero, so 0 and a missing attribute are the same.
		typeList = dom.createElement("RelatedType");

		// Navigational ID
		if (m_navigationalId != 0)
			typeList.setAttribute("NavigationalID", Integer.toString(m_navigationalId));

		// ID
		typeList.setAttribute("ID", m_id);

		// Relation
		typeList.setAttribute("Relation", m_relation);

		// Label
		child = dom.createElement("Label");
		// The resource ID form wins whenever m_labelId is set; the literal is written only when it
		// is null.
		if (m_labelId != null) {
			child.setAttribute("ResourceID", m_labelId);
			child.setAttribute("ResourceBundle", m_labelBundle);
		// Label Literal
		} else {
			text = dom.createTextNode(m_label);
			child.appendChild(text);
		}
		typeList.appendChild(child);

		// Add Related Service Type Items
		if (m_serviceTypes != null) {
			// Service types are written before keys. Both are written if both arrays are set,
			// though the setters keep them exclusive.
			for (i=0; i<m_serviceTypes.length; i++)
					typeList.appendChild(
						m_serviceTypes[i].toW3cElement(dom, version, locale, parameters, clone));
		}

		// Add Related Key Items
		if (m_keys != null) {
			for (i=0; i<m_keys.length; i++)
				typeList.appendChild(
					m_keys[i].toW3cElement(dom, version, locale, parameters, clone));
		}
		return typeList;
	}

  /**
  *	Get Navigational ID
  *
  *	@return  Navigational ID
  */
  /* public */	public int getNavigationalId()
  {
  	return m_navigationalId;
  }

  /**
  *	Set Navigational ID
  *
  *	@param  navigationalId		Navigational Id
  */
  /* public */	public void setNavigationalId(int navigationalId)
  {
  	m_navigationalId = navigationalId;
  }

  /**
  *	Get Identity
  *
  *	@return  Identity
  */
  /* public */	public String getId()
  {
  	return m_id;
  }

  /**
  *	Set Identity
  *
  *	@param  id		Identity
  */
  /* public */	public void setId(String id)
  {
  	m_id = id;
  }

  /**
  *	Get Label
  *
  *	@return  Label
  */
  /* public */	public String getLabel()
  {
  	return m_label;
  }

  /**
  *	Set Label
  *
  *	@param  label		Label
  */
  /* public */	public void setLabel(String label)
  {
  	// Clears the resource form so that toW3cElement writes the literal.
  	m_label = label;
	m_labelId = null;
	m_labelBundle = null;
  }

  /**
  *	Get Resource Id of Label
  *
  *	@return		Resource Id
  */
  /* public */	public String getLabelResourceId()
  {
  	return m_labelId;
  }

  /**
  *	Get Resource Bundle of Label
  *
  *	@return		Resource Bundle
  */
  /* public */	public String getLabelResourceBundle()
  {
  	return m_labelBundle;
  }

  /**
  *	Set Resource Id of Label
  *
  *	@param			labelId				Label Resource Id
  *	@param			labelBundle			Label Resource Bundle
  */
  /* public */	public void setLabel(String labelId, String labelBundle)
  {
  	// Clears the literal; toW3cElement then writes ResourceID and ResourceBundle.
  	m_label = null;
	m_labelId = labelId;
	m_labelBundle = labelBundle;
  }

  /**
  *	Get Relationship
  *
  *	@return  Relationship
  */
  /* public */	public String getRelationship()
  {
  	return m_relation;
  }

  /**
  *	Set Relationship
  *
  *	@param  relation		Relationship
  */
  /* public */	public void setRelationship(String relation)
  {
  	m_relation = relation;
  }

  /* public */	public EsmServiceType[] getServiceTypes()
  {
  	return m_serviceTypes;
  }

  /**
  *	Set Service Type
  *
  *	@param  serviceType		Service Type
  */
  /* public */	public void setServiceTypes(EsmServiceType serviceType)
  {
  	// Keys and service types are exclusive: setting one list clears the other.
  	m_serviceTypes = new EsmServiceType[1];
  	m_serviceTypes[0] = serviceType;

  	// No Keys
  	m_keys = null;
  }

  public void setServiceTypes(EsmServiceType[] serviceTypes)
  {
  	m_serviceTypes = serviceTypes;

  	// No Keys
  	m_keys = null;
  }

  /* public */	public EsmKey[] getKeys()
  {
  	return m_keys;
  }

  /**
  *	Set Key
  *
  *	@param  key		Key
  */
  /* public */	public void setKeys(EsmKey key)
  {
  	m_keys = new EsmKey[1];
  	m_keys[0] = key;

  	// No Service Types
  	m_serviceTypes = null;
  }

/**
*	Set Keys
*
*	@param  keys		Key List
*/
  /* public */	public void setKeys(EsmKey[] keys)
  {
  	m_keys = keys;

  	// No Service Types
  	m_serviceTypes = null;
  }

  /**
  *	Get number of EsmRelatedType data elements
  *
  *	This method determines the number of EsmRelatedType data objects within the
  *	EsmRelatedType object (Keys or EsmServiceTypes).
  *
  *	@return  Size of EsmRelatedType
  */
  /* public */	public int size()
  {
  	// Service types are checked first, so they decide the size if both arrays are set.
  	if (m_serviceTypes != null)
  		return m_serviceTypes.length;
  	else if (m_keys != null)
  		return m_keys.length;
  	else
  		return 0;
  }

  /**
  *	Clone EsmRelatedType
  *
  */
  /* public (Object) */	public Object clone() throws CloneNotSupportedException 
  {
	// Every array element is cloned, so a null element throws NullPointerException.
	int		i;
  	EsmRelatedType relatedType = null;

	// Duplicate Main Object
	relatedType = (EsmRelatedType) super.clone();

	// Service Type List
  	if (m_serviceTypes != null) {
		EsmServiceType[] serviceTypes = new EsmServiceType[m_serviceTypes.length];
		for (i=0; i<m_serviceTypes.length; i++)
			serviceTypes[i] = (EsmServiceType) m_serviceTypes[i].clone();
		// setServiceTypes clears the copy's keys, and setKeys below clears its service types. If
		// both lists were set, the clone keeps only the keys.
		relatedType.setServiceTypes(serviceTypes);
	}

	// Key List
	if (m_keys != null) {
		EsmKey[] keys = new EsmKey[m_keys.length];
		for (i=0; i<m_keys.length; i++)
			keys[i] = (EsmKey) m_keys[i].clone();
		relatedType.setKeys(keys);
	}
	return relatedType;
  }

  /**
  *	Write EsmRelatedType to String
  *
  */
  /* public (Object) */	public String toString()
  {
  	StringBuffer sb = new StringBuffer();

  	// Shows only the ID and relation; toTraceString lists labels and children.
  	sb.append("  EsmRelatedType Id: " + m_id);
  	sb.append("  Relation: " + m_relation);
	return sb.toString();
  }

  	/* public */ public String toTraceString() {
  		return toTraceString("");
  	}

	/* protected */	protected String toTraceString(
			String padding)
	{
		StringBuffer		sb						= new StringBuffer();
		String				paddingPlus				= padding + "    ";

		sb.append(	padding		+ "EsmRelatedType {\r\n");

		sb.append(	paddingPlus	+ "id ("				+ m_id + ")  ");
		sb.append(								"label ("		+ m_label + ")  ");
		sb.append(								"labelId ("		+ m_labelId + ")  ");
		sb.append(								"labelBundle ("	+ m_labelBundle + ")  ");
		sb.append(								"relation ("	+ m_relation + ")\r\n");

		if (m_serviceTypes != null) {
			for (int i=0; i<m_serviceTypes.length; i++)
					sb.append(					m_serviceTypes[i].toTraceString(paddingPlus)
					+ "\r\n");
		}
		if (m_keys != null) {
			for (int i=0; i<m_keys.length; i++)
					sb.append(					m_keys[i].toTraceString(paddingPlus)
					+ "\r\n");
		}

		sb.append(	paddingPlus + "toString ("			+ toString() + ")\r\n");
		sb.append(	padding		+ "}");

		return sb.toString();
	}
}
