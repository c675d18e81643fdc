package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * NavAbstractNode encapsulates logic that should be common to all implementations of
 * INavNode.
 */

public abstract class NavAbstractNode implements INavNode
{
    
    /**
     * The node ID is the node's identity: hashCode and equals use it alone.
     */
    private INavNodeId m_nodeId;
    
    /**
     * Create a new instance of a NavAbstractNode.
     * 
     * @param nodeId the node ID (may not be <code>null</code>)
     */
    public NavAbstractNode(INavNodeId nodeId)
    {
        m_nodeId = nodeId;
    }
    
    /**
     * Subclasses should specify the translated label for the name of this node.
     */
    public abstract String getLabel();
    
    /**
     * Subclasses should specify the number of children used in label computations.
     */
    public abstract int getLabelChildCount();

    /**
     * Subclasses should specify the number of children for use in label computations. This 
     * count should be the number of child objects that are meaningfully upbracketed by the
     * parent. This may be the total number of containers or some other divide and the meaning
     * may be dependent on the domain.
     */
    public abstract void setLabelChildCount(int count);

    /**
     * Subclasses should specify the tooltip for this node.
     */
    public abstract String getTooltip();
    
    /**
     * Subclasses should supply a description that provides a summary of the node represented
     * to the user.
     */
    public abstract String getDescription();

    /**
     * Subclasses should provide the node type to identify the NavNode instance.
     */
    public abstract String getType();

    /**
     * Subclasses should provide a status for this node.
     */
    public abstract INavStatus getStatus() throws NavException;

    /**
     * Subclasses should provide a list of navigation tasks supported for this node.
     * @param selections Selections to use for this action
     */
    public abstract List<INavTask> getTasks(List<INavNode> selections) throws NavException;
    
    /**
     * Subclasses should provide tasks to use the properties editor, to inspect, modify
     * and update the properties associated with this object or its underlying resources.
     * 
     * @param selections Selected objects
     * @return the list of properties tasks
     */
    public abstract List<INavTask> getPropertiesTasks(List<INavNode> selections) throws NavException;
    
    /**
     * Determine if this navigation node supports properties.
     * 
     * Subclasses should return an appropriate value.  A return value of <code>true</code>
     * implies that a <code>NavCompoundProperty</code> will need to be created
     * when required.
     * 
     * @return true if this node supports properties
     */
    public abstract boolean supportsProperties();
    /**
     * Get the properties that are associated with this node.
     * 
     * @return the list of INavProperty objects for this node
     */
    public abstract List<INavProperty> getProperties() throws NavException;

    /**
     * Query a specific INavProperty associated with this node.
     * 
     * @param name Name of the property to retrieve
     *  
     * @return requested property with specified name
     */
    public abstract INavProperty getProperty(String name) throws NavException;

    /**
     * Edit the specified collection of properties associated with this node.
     * 
     * @param properties properties to edit
     */
    public abstract void editProperties(List<INavProperty> properties) throws NavException;

    /**
     * Subclasses should provide a style for this node.
     */
    public abstract INavNodeStyle getNodeStyle();

    /**
     * Subclasses should provide a collection of hints for this node.
     */
    public abstract List<INavigationHint> getNavigationHints() throws NavException;
    
    /**
     * Subclasses should provide the collection for this node.
     */
    public abstract INavCollection getCollection(INavigationHint navHint, 
            INavCollectionAttributes attributes) 
            throws NavException;

    /**
     * Subclasses may be notified when they are added to the parameter collection coll.
     * @param coll Collection to which node is being added
     */
    public abstract void addedToCollection(INavCollection coll);

    /**
     * Subclasses may be notified when they are removed from the parameter collection coll.
     * @param coll Collection from which node is being removed
     */
    public abstract void removedFromCollection(INavCollection coll);

    /** 
     * Get the Id for the node.
     * 
     * @see INavNodeId
     * 
     * @return node Id
     */
    public INavNodeId getNodeId()
    { 
        return m_nodeId; 
    }
    
    /**
     * Get the node type for this node.  This column can be used by INavNavigator
     * to determine the actual object type (person, service, process, etc) for display
     * in the UI.<p>
     * <p>
     * This convenience method retrieves the node type from the node ID.
     *  
     * @return type as a string
     */
    public String getNodeType()
    { 
        // Delegates to the node ID, so this throws if the node was built with a null ID.
        return m_nodeId.getNodeType(); 
    }
    
    /**
     * Get an icon ID for this resource. 
     * 
     * This implementation derives the icon ID from the node style class, 
     * specifying the large icon if present, or the small icon if not present.
     * 
     * @return the icon ID (or <code>null</code> if none is found)
     */
    public String getIconId()
    {
        String iconId = null;

        // The style is fetched on each call; a null style, a null array or one with fewer than two
        // entries gives null.
        INavNodeStyle style = getNodeStyle();
        if (style != null) {
            String[] iconIds = style.getIconIds();
            if ((iconIds != null) && (iconIds.length >= 2)) {
            	// Index 1 is used when set, otherwise index 0. For example, {"a", null} gives "a"
            	// and {"a", "b"} gives "b". A one-entry array {"a"} never reaches this line, so it
            	// returns null even though index 0 is set.
            	iconId = iconIds[1] != null 
                    ? iconIds[1]
                    : iconIds[0];
            }
        }
        
        return iconId;
    }
    
    /**
     * Get a collection for this node using the specified navigation hint.  The attributes
     * are the default attributes for this type of collection.
     * 
     * This is a convenience method for calling:<br>
     * getCollection(navHint, new NavCollectionAttributes(navHint));
     * 
     * @param navHint navigation hint to use for this collection (<b>must not</b> be <code>null</code>).
     * 
     * @return the requested collection
     * 
     * @throws NavException indicating that the operation was unsuccessful
     */
    public INavCollection getCollection(INavigationHint navHint) throws NavException
    {
        // Create default collection attributes based on the navHint specified
        INavCollectionAttributes attributes = new NavCollectionAttributes(navHint);
        
        // A new attributes object is built from the hint on each call; the subclass's two-argument
        // getCollection does the real work.
        return getCollection(navHint, attributes);
    }
    
	/**
	 * Get a <code>INavHelpId</code> for this node. This implementation uses the node type
	 * as the resource type identifier, then uses the {@link NavHelpIdService} to 
	 * retrieve the key.
	 * 
	 * @return the <code>NavHelpId</code> instance or <code>null</code>
	 */
	public INavHelpId getHelpId()
	{
		// The lookup is keyed by node type alone, so all nodes of one type share the same help ID.
		return NavHelpIdService.getInstance().getResourceHelpId(getNodeType());
	}

    /**
     * Get the label to use on a button or drop-down list for this navigation object.  
     * For example, this may be used when this object is being navigated to via a context chooser.
     * 
     * This implementation returns the label.
     * 
     * @return the context chooser label for this selected object
     */
    public String getContextChooserSelectedLabel()
    {
        // Subclasses can override this when the chooser needs shorter text than the full label.
        return getLabel();
    }

    /**
     * Compares this <code>INavNode</code> with the specified <code>INavNode</code>
     * for order. 
     * The labels for the nodes are compared.
     * 
     * @return -1, 0, or 1 as this object is less than, equal 
     * to, or greater than the specified object
     */
    public int compareTo(INavNode node)
    {
        // Orders by collated label, while equals compares node IDs. Two different nodes with the
        // same label compare as 0, so a sorted set such as TreeSet keeps only one of them.
        return NavLocale.getCollator().compare(getLabel(), node.getLabel());
    }

	/**
	 * Compute the hash code for this <code>NavAbstractNode</code>. 
	 * 
	 * @return the computed hash code.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Only the node ID contributes, to match equals. A null ID gives 31.
		result = PRIME * result + ((m_nodeId == null) ? 0 : m_nodeId.hashCode());
		return result;
	}

	/**
	 * Determine if this <code>NavAbstractNode</code> is equal to one passed as an instance
	 * of the <code>Object</code> class. The object is expected to be a <code>NavAbstractNode</code>
	 * and is determined equal if it is this object, or if it is not <code>null</code> and its
	 * node ID is equal to this object's node ID.
	 * 
	 * @param obj an instance of <code>NavAbstractNode</code>.
	 * 
	 * @return <code>true</code> if the object is equal to the parameter, <code>false</code> otherwise.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavAbstractNode)) {
			return false;
		}
		NavAbstractNode other = (NavAbstractNode) obj;
		if (!m_nodeId.equals(other.m_nodeId)) {
			return false;
		}
		return true;
	}

    /**
     * A node keeps no parent collection of its own; subclasses that track one override this.
     */
    public INavCollection getParentCollection()
    {
        return null;
    }

    /**
     * A node belongs to no subgraph unless a subclass names one.
     */
    public String getSubgraphId()
    {
        return null;
    }

    /**
     * The node's status as a one-element list, or null when getStatus has none.
     */
    public List<INavStatus> getStatusValues() throws NavException
    {
        INavStatus status = getStatus();
        if (status == null)
        {
            return null;
        }
        List<INavStatus> statusValues = new java.util.ArrayList<INavStatus>(1);
        statusValues.add(status);
        return statusValues;
    }

    private final java.util.Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();

    /**
     * Returns an attribute of the node, or null.
     */
    public Object getAttribute(String key)
    {
        return m_attributes.get(key);
    }

    /**
     * Sets an attribute of the node.
     */
    public void setAttribute(String key, Object value)
    {
        m_attributes.put(key, value);
    }

    /**
     * A node reads its children with it, unless a subclass says otherwise.
     */
    public boolean isLazyLoad()
    {
        return false;
    }

    /**
     * A node stands for a subgraph where it has a subgraph id.
     */
    public boolean isSubgraph()
    {
        return getSubgraphId() != null;
    }

    /**
     * A node is no subgraph origin unless a subclass says so.
     */
    public boolean isSubgraphOrigin()
    {
        return false;
    }
}
