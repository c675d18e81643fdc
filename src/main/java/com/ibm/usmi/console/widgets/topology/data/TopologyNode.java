package com.ibm.usmi.console.widgets.topology.data;

import ilog.views.sdm.model.IlvDefaultSDMNode;

/**
 * This class encapsulates a graph node in a topology graph and provision fields 
 * to hold additional node related data as required, such as arbitrary data 
 * objects.
 * 
 */
public abstract class TopologyNode
	extends 
		IlvDefaultSDMNode
	implements
		ITopologyResource
{

	/** Provided for debugging purposes */
	final static public String
		COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
					+ "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n"
					+ "US Government Users Restricted Rights - Use, duplication or\n"
					+ "disclosure restricted by GSA ADP Schedule Contract with\n"
					+ "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	/** SDM Property for an alpha value, the transparency to apply to an object. */
	public static final String ALPHA_PROPERTY = "ALPHA"; //$NON-NLS-1$
	
	/** SDM Property Reference for an alpha value,the transparency to apply to an object.  */
	public static final String ALPHA_PROPERTY_REFERENCE = "@" + ALPHA_PROPERTY; //$NON-NLS-1$
	
	/** SDM Property for a label */
	public static final String LABEL_PROPERTY = "LABEL"; //$NON-NLS-1$
	
	/** SDM Property Reference for a label */
	public static final String LABEL_PROPERTY_REFERENCE = "@" + LABEL_PROPERTY; //$NON-NLS-1$
	
	/** Status property */
	public static final String STATUS_PROPERTY = "STATUS"; //$NON-NLS-1$
	
	/** An additional SDM property that can be used to store a resource type. */
	public static final String TYPE_PROPERTY = "TYPE"; //$NON-NLS-1$
	
	/** Property value for no alpha, the node is opaque */
	public static final String OPAQUE_NODE_VALUE = "1.0"; //$NON-NLS-1$
	
	/** Property value for 80% transparency */
	public static final String TRANSPARENT_NODE_VALUE = "0.2"; //$NON-NLS-1$
	
	/** Property that determines the node to consider as the graph origin */
	public static final String ORIGIN_PROPERTY = "ORIGIN"; //$NON-NLS-1$
	
	private static final int MAX_LABEL_LENGTH = 25;
	
	private static final String TRUNCATION_SUFFIX = "..."; //$NON-NLS-1$
	
	/** The node type. */
	private String m_nodeType;
	
	/** A field for storing arbitrary data, Optional. */
	private Object m_userData;

	
	/**
	 * Returns the node identifier for this node. This is used as the ID of
	 * the graph model data element.
	 * 
	 * @return The node identifier.
	 */
	abstract public String getNodeId();
	
	/**
	 * Returns the label for this node.
	 * 
	 * @return The label.
	 */
	abstract public String getLabel();
	
	/**
	 * Returns the type of node.
	 * 
	 * @return The node type.
	 */
	abstract public String getType();
	
	/**
	 * Returns the node description.
	 * 
	 * @return The node description.
	 */
	abstract public String getDescription();
	
	/**
	 * Returns the tooltip title associated with this node.
	 * 
	 * @return The tooltip title.
	 */
	abstract public String getTooltipTitle();
	
	/**
	 * Returns the tooltip associated with this node.
	 * 
	 * @return The tooltip.
	 */
	abstract public String getTooltip();
	
	/**
	 * Returns a list of the image ids associated with this node.
	 * 
	 * @return The list of image ids.
	 */
	abstract public String[] getImages();
	
	/**
	 * Returns the status of this node.
	 * 
	 * @return The node status.
	 */
	abstract public int getStatus();
	
	/**
	 * Creates a TopologyNode.
	 * 
	 * @param nodeType The node type.
	 */
	public TopologyNode(String nodeType)
	{
		this(nodeType, null);
	}
	
	/**
	 * Creates a TopologyNode.
	 * 
	 * @param nodeType The type of node
	 * @param userData User specified data. Optional.
	 */
	public TopologyNode(String nodeType, Object userData)
	{
		// A null nodeType throws NullPointerException here. For example, "a.b" becomes "a_b".
		super(nodeType.replace('.', '_')); // dots in the type are replaced by underscores
		
		setUserData(userData);
		
		// setNodeType applies the same replacement, so getNodeType returns "a_b" rather than the
		// text passed in.
		setNodeType(nodeType);
		
		// getNodeId, getLabel and getStatus are abstract and run before any subclass field is
		// initialised. User data is stored first so they can rely on it.
		setID(getNodeId());
		// The LABEL property holds the truncated text, while getLabel still returns the full
		// label.
		setLabel(getLabel());
		setStatus(getStatus());
		setTransparent(false);
	}
	
	/**
	 * Returns the resource identifier associated with this node.
	 * 
	 * @see com.ibm.usmi.console.widgets.topology.data.ITopologyResource#getResourceId()
	 */
	public String getResourceId()
	{
		return getID();
	}
	
	/**
	 * Returns the type of node.
	 * 
	 * @return The node type.
	 */
	public String getNodeType()
	{
		return m_nodeType;
	}
	
	/**
	 * Sets the type of node.
	 * 
	 * @param nodeType The node type.
	 */
	public void setNodeType(String nodeType)
	{
		m_nodeType = nodeType.replace('.', '_');
		
		setProperty(TYPE_PROPERTY, m_nodeType);
	}
	
	
	/**
	 * @param label The label to set.
	 */
	public void setLabel(String label)
	{
		setProperty(LABEL_PROPERTY, getTruncatedLabel(label));
	}
	
	/**
	 * Returns the truncated string for use as a node label.
	 * 
	 * @param label The label.
	 * 
	 * @return The truncated label.
	 */
	protected static String getTruncatedLabel(String label)
	{
		// The capacity is 25 + 3 = 28, the longest result this method can return.
		StringBuilder truncated = new StringBuilder(MAX_LABEL_LENGTH
				+ TRUNCATION_SUFFIX.length());

		if (label != null)
		{
			// A 30-character label becomes its first 25 characters plus "...", giving 28. A label
			// of exactly 25 is kept whole, and null gives an empty string.
			if (label.length() > MAX_LABEL_LENGTH)
			{
				truncated.append(label.substring(0, MAX_LABEL_LENGTH));
				truncated.append(TRUNCATION_SUFFIX);
			}
			else
			{
				truncated.append(label);
			}
		}

		return (truncated.toString());
	}
	
	
	/**
	 * Sets the status of the node.
	 * 
	 * @param value The node status.
	 */
	public void setStatus(int value)
	{
		// The status is stored as a decimal string, for example 3 becomes "3".
		setProperty(STATUS_PROPERTY, String.valueOf(value));
	}
	

	/**
	 * Returns true if this node should be considered as the graph origin, otherwise
	 * returns false.
	 * 
	 * @return true if this node should be considered as an origin.
	 */
	public boolean isOrigin() 
	{
		String value = (String)super.getProperty(ORIGIN_PROPERTY);
		
		// The comparison ignores case, so "TRUE" also counts. An absent property or any other
		// value reads as false.
		return null!=value && value.compareToIgnoreCase("true")==0; //$NON-NLS-1$
	}
	
	/**
	 * Marks this node as the origin.
	 * 
	 * @param isOrigin Set to true if this node should be considered the layout
	 *            origin.
	 */
	public void setOrigin(boolean isOrigin) 
	{
		super.setProperty(ORIGIN_PROPERTY,String.valueOf(isOrigin));
	}
	
	
	/**
	 * Returns true if this node is transparent, otherwise returns false.
	 * 
	 * @return true if this node is transparent, otherwise returns false.
	 */
	public boolean isTransparent()
	{
		String value = (String)super.getProperty(ALPHA_PROPERTY);
		// Only the exact string "0.2" counts. Any other alpha value reads as not transparent.
		return (null!=value) && value.equals(TRANSPARENT_NODE_VALUE);
	}

	
	/**
	 * Sets the transparent property to true or false.
	 * 
	 * @param transparent Set the transparency.
	 */
	public void setTransparent(boolean transparent)
	{
		super.setProperty(ALPHA_PROPERTY,(transparent? TRANSPARENT_NODE_VALUE : OPAQUE_NODE_VALUE));
	}
	
	/**
	 * Accessor for the user data associated with this node.
	 * 
	 * @return The user data object; or null.
	 */
	public Object getUserData()
	{
		return m_userData;
	}
	
	/**
	 * Sets the user data.
	 * 
	 * @param object The object to store as user data. Optional.
	 */
	public void setUserData(Object object)
	{
		m_userData = object;
	}
	
}
