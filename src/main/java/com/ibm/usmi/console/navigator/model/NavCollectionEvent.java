package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * An event that is fired by a collection to describe changes in
 * its contents.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class NavCollectionEvent
{
    // Declare copyright strings.
    protected static final String C = "(c) Copyright Example Corp. 2007, 2009";

    /**
     * Constants that describe the various events.
     */
    public static final int COLLECTION_CHANGED = 0;
    public static final int COLUMNS_CHANGED = 1;
    public static final int NODES_ADDED = 2;
    public static final int NODES_REMOVED = 3;
    public static final int NODE_STATUS_CHANGED = 4;
    public static final int NODE_PROPERTIES_CHANGED = 5;
    public static final int LINKS_ADDED = 6;
    public static final int LINKS_REMOVED = 7;
    public static final int LINK_STATUS_CHANGED = 8;
    public static final int LINK_PROPERTIES_CHANGED = 9;
    public static final int LINK_CHANGED = 10;
    public static final int LABEL_CHANGED = 11;
    /**
     * Values 12 and 13 are not assigned among these type codes.
     */
    public static final int STATUS_CHANGED = 14;
    public static final int RELATIONSHIP_STATUS_CHANGED = 15;
    public static final int RELATIONSHIP_PROPERTIES_CHANGED = 16;
    public static final int EXCEPTION = 17;
    public static final int NODE_STYLE_CHANGED = 18;
    public static final int DELETE_COLLECTION = 19;

    /**
     * Constants that describe the reason for a particular event type (like
     * a relationship added/removed in a LINK_CHANGED event).
     */
    public static final int RELATIONSHIP_ADDED = 1;
    /**
     * Reason codes start at 1, so the 0 left by the two-argument constructor means no reason. They
     * share values with type codes (RELATIONSHIP_ADDED and COLUMNS_CHANGED are both 1), but they
     * are kept in a separate field.
     */
    public static final int RELATIONSHIP_REMOVED = 2;

    // Collection to which the event pertains:
    private INavCollection m_collection;

    // Type of event:
    private int m_type;

    // Reason (for some subtypes of events, like LINK_CHANGED):
    private int m_reason;

    // New or changed nodes (for NODES_ADDED, NODES_REMOVED,
    //                        NODE_STATUS_CHANGED, NODE_PROPERTIES_CHANGED):
    private List<INavNode> m_nodes;

    // New or changed links (for LINKS_ADDED, LINKS_REMOVED,
    //                        LINK_STATUS_CHANGED, LINK_PROPERTIES_CHANGED):
    private List<INavLink> m_links;

    // New or changed relationships (for RELATIONSHIP_STATUS_CHANGED,
    //                                RELATIONSHIP_PROPERTIES_CHANGED):
    private List<INavRelationship> m_relationships;

    // Property information (for NODE_PROPERTIES_CHANGED, LINK_PROPERTIES_CHANGED):
    private List<List<INavProperty>> m_properties;
    /**
     * This runs parallel to m_properties but holds property IDs. Neither list affects the pending
     * change count.
     */
    private List<List<String>> m_propertyIds;

    // Status information (for node and link status change events):
    private List<List<INavStatus>> m_statusValues;

    // Exception that arises during processing:
    private NavException m_exception;

    // Number of nodes/links/relationships pending change:
    private int m_pendingChanges;

    // Node style info used to update a node:
    private List<INavNodeStyle> m_nodeStyles;

    /**
     * Constructor used when event is not related to nodes or links (i.e.
     * COLUMNS_CHANGED or COLLECTION_CHANGED).
     * @param type the type of event
     * @param collection the collection affected by the event
     */
    public NavCollectionEvent(int type, INavCollection collection)
    {
        // The reason stays 0 and every list stays null.
        m_type = type;
        m_collection = collection;
    }

    /**
     * Constructor used for events that carry a reason.
     * @param type the type of event
     * @param reason the reason for the event (i.e. RELATIONSHIP_ADDED for
     *               a LINK_CHANGED event)
     * @param collection the collection affected by the event
     */
    public NavCollectionEvent(int type, int reason, INavCollection collection)
    {
        m_type = type;
        m_reason = reason;
        m_collection = collection;
    }

    /**
     * Returns the type of this event.
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Returns the reason for this event (i.e. RELATIONSHIP_ADDED for
     * a LINK_CHANGED event).  Not all event types have a reason.
     * @return one of the reason codes, or 0 if no reason was specified
     */
    public int getReason()
    {
        return m_reason;
    }

    /**
     * Returns the collection affected by this event.
     */
    public INavCollection getCollection()
    {
        return m_collection;
    }

    /**
     * Returns the list of nodes affected by this event, or null if no
     * nodes were set.
     */
    public List<INavNode> getNodes()
    {
        return m_nodes;
    }

    /**
     * Sets the node on the event for cases where there is only one affected.
     * This method will reset the pending change count to 1.
     * @param node the node
     */
    public void setNode(INavNode node)
    {
        // This replaces any earlier node list and resets the count, so calling setNode after
        // addNodes drops the added nodes.
        m_nodes = new ArrayList<INavNode>(1);
        m_nodes.add(node);
        m_pendingChanges = 1;
    }

    /**
     * Sets the nodes on the event.  This method will reset the
     * pending change count.
     * @param nodes the list of nodes, must not be null
     */
    public void setNodes(List<INavNode> nodes)
    {
        // A copy of the caller's list is stored, so a later addNodes appends to the event's own
        // list and never to the caller's. For example, setNodes with 3 nodes then addNodes with 2
        // leaves a count of 5, and the caller's list still holds 3.
        m_nodes = new ArrayList<INavNode>(nodes);
        m_pendingChanges = nodes.size();
    }

    /**
     * Adds nodes to the event.  This method will increment the
     * pending change count appropriately.
     * @param nodes the list of nodes; null is ignored
     */
    public void addNodes(List<INavNode> nodes)
    {
        if (nodes != null)
        {
            if (m_nodes == null)
            {
                m_nodes = new ArrayList<INavNode>();
            }
            m_nodes.addAll(nodes);
            // One count is shared by nodes, links, relationships and single status values. Adding
            // 2 links after 3 nodes gives 5, and any later set call overwrites the total.
            m_pendingChanges += nodes.size();
        }
    }

    /**
     * Returns the list of links affected by this event, or null if no
     * links were set.
     */
    public List<INavLink> getLinks()
    {
        return m_links;
    }

    /**
     * Sets the link on the event for cases where there is only one affected.
     * This method will reset the pending change count to 1.
     * @param link the link
     */
    public void setLink(INavLink link)
    {
        m_links = new ArrayList<INavLink>(1);
        m_links.add(link);
        m_pendingChanges = 1;
    }

    /**
     * Sets the links on the event.  This method will reset the
     * pending change count.
     * @param links the list of links, must not be null
     */
    public void setLinks(List<INavLink> links)
    {
        m_links = links;
        m_pendingChanges = links.size();
    }

    /**
     * Adds links to the event.  This method will increment the
     * pending change count appropriately.
     * @param links the list of links; null is ignored
     */
    public void addLinks(List<INavLink> links)
    {
        if (links != null)
        {
            if (m_links == null)
            {
                m_links = new ArrayList<INavLink>();
            }
            // Unlike addNodes and addRelationships, the count is raised here before the links are
            // appended.
            m_pendingChanges += links.size();
            m_links.addAll(links);
        }
    }

    /**
     * Returns the list of relationships affected by this event, or null
     * if no relationships were set.
     */
    public List<INavRelationship> getRelationships()
    {
        return m_relationships;
    }

    /**
     * Sets the relationship on the event for cases where there is only one affected.
     * This method will reset the pending change count to 1.
     * @param relationship the relationship
     */
    public void setRelationship(INavRelationship relationship)
    {
        m_relationships = new ArrayList<INavRelationship>(1);
        m_relationships.add(relationship);
        m_pendingChanges = 1;
    }

    /**
     * Sets the relationships on the event.  This method will reset the
     * pending change count.
     * @param relationships the list of relationships, must not be null
     */
    public void setRelationships(List<INavRelationship> relationships)
    {
        // The caller's list is stored as is, and the count is replaced by its size, discarding any
        // count built up from nodes or links.
        m_relationships = relationships;
        m_pendingChanges = relationships.size();
    }

    /**
     * Adds relationships to the event.  This method will increment the
     * pending change count appropriately.
     * @param relationships the list of relationships; null is ignored
     */
    public void addRelationships(List<INavRelationship> relationships)
    {
        if (relationships != null)
        {
            if (m_relationships == null)
            {
                m_relationships = new ArrayList<INavRelationship>();
            }
            m_relationships.addAll(relationships);
            m_pendingChanges += relationships.size();
        }
    }

    /**
     * Returns property information for the nodes/links in the event, or
     * null if none was set.  The property lists themselves could
     * be null, if information was unavailable for a particular node/link.
     */
    public List<List<INavProperty>> getProperties()
    {
        return m_properties;
    }

    /**
     * Sets the property information on the event.
     * This method will not change the pending change count.
     * @param properties the property information
     */
    public void setProperties(List<List<INavProperty>> properties)
    {
        // Property lists never touch the pending change count.
        m_properties = properties;
    }

    /**
     * Adds property information to the event.
     * This method will not change the pending change count.
     * @param properties the property information; null is ignored
     */
    public void addProperties(List<List<INavProperty>> properties)
    {
        if (properties != null)
        {
            if (m_properties == null)
            {
                m_properties = new ArrayList<List<INavProperty>>();
            }
            m_properties.addAll(properties);
        }
    }

    /**
     * Returns property information for the nodes/links in the event in the
     * form of Strings, or null if none was set.  The property lists themselves
     * could be null, if information was unavailable for a particular node/link.
     * The Strings represent the ids of the various properties.
     */
    public List<List<String>> getPropertyIds()
    {
        return m_propertyIds;
    }

    /**
     * Sets the property information on the event as Strings.
     * @param propertyIds the property information as Strings
     */
    public void setPropertyIds(List<List<String>> propertyIds)
    {
        m_propertyIds = propertyIds;
    }

    /**
     * Adds property information to the event as Strings.
     * @param propertyIds the property information as Strings; null is ignored
     */
    public void addPropertyIds(List<List<String>> propertyIds)
    {
        if (propertyIds != null)
        {
            if (m_propertyIds == null)
            {
                m_propertyIds = new ArrayList<List<String>>();
            }
            m_propertyIds.addAll(propertyIds);
        }
    }

    /**
     * Returns status information for the nodes/links in the event, or null
     * if none was set.  The status lists themselves could be null, if
     * information was unavailable for a particular node/link.
     */
    public List<List<INavStatus>> getStatusValues()
    {
        return m_statusValues;
    }

    /**
     * Sets the status information on the event.  This is used to set the
     * status for a single node or link.  This method will reset the pending
     * changes counter to 1.
     * @param statusValues the status information
     */
    public void setStatusValue(List<INavStatus> statusValues)
    {
        // The single list is wrapped as the first and only entry, so getStatusValues then returns
        // a list of size 1.
        m_statusValues = new ArrayList<List<INavStatus>>(1);
        m_statusValues.add(statusValues);
        m_pendingChanges = 1;
    }

    /**
     * Sets the status information on the event for an array of nodes or links.
     * This method will reset the pending changes counter to the length of the
     * list of status values.
     * @param statusValues the status information, must not be null
     */
    public void setStatusValues(List<List<INavStatus>> statusValues)
    {
        m_statusValues = statusValues;
        // The count becomes the number of per-item status lists, replacing any count set through
        // nodes or links.
        m_pendingChanges = statusValues.size();
    }

    /**
     * Adds status information to the event.  The length of the new array
     * must correspond to the length of either the nodes array (if
     * this is a NODE_STATUS_CHANGED event) or links array (if this is a
     * LINK_STATUS_CHANGED event).
     * @param statusValues the status information; null is ignored
     */
    public void addStatusValues(List<List<INavStatus>> statusValues)
    {
        if (statusValues != null)
        {
            if (m_statusValues == null)
            {
                m_statusValues = new ArrayList<List<INavStatus>>();
            }
            // Unlike addNodes, addLinks and addRelationships, this leaves the pending change count
            // unchanged.
            m_statusValues.addAll(statusValues);
        }
    }

    /**
     * Returns any error generated during the processing of this event.
     * @return an instance of NavException (or a derived class), or
     *         null if no error occured
     */
    public NavException getException()
    {
        return m_exception;
    }

    /**
     * Sets the NavException that occured.
     * @param exception the exception
     */
    public void setException(NavException exception)
    {
        m_exception = exception;
    }

    /**
     * Returns the nodeStyles for the event, or null if none were set.
     */
    public List<INavNodeStyle> getNodeStyles()
    {
        return m_nodeStyles;
    }

    /**
     * Sets the node style on the event. This should be used when the
     * event was triggered by a task and the nodes style has changed.
     * This method does not change the pending change count.
     * @param nodeStyle style to be used for the collections node.
     */
    public void setNodeStyle(INavNodeStyle nodeStyle)
    {
        // set an attribute on this style to let listeners know to
        // update the nodes.
        nodeStyle.setAttribute("forceUpdate", true);

        // The style passed in has itself been changed: its "forceUpdate" attribute is already
        // true. The style must not be null, and the pending change count stays as it was.
        m_nodeStyles = new ArrayList<INavNodeStyle>(1);
        m_nodeStyles.add(nodeStyle);
    }

    /**
     * Sets the nodeStyles on the event.
     * @param nodeStyles the list of node styles
     */
    public void setNodeStyles(List<INavNodeStyle> nodeStyles)
    {
        m_nodeStyles = nodeStyles;
    }

    /**
     * Returns the number of nodes/links that are pending changed as a result of
     * this event, or 0 if other information is stored by the event indicating
     * the nodes/links that were affected.
     * @return the number of pending changes
     */
    public int getPendingChanges()
    {
        return m_pendingChanges;
    }

    /**
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // A null collection is reported instead of dereferenced, since both constructors accept
        // null.
        if (null == m_collection)
            sb.append("Collection is null.");
        else
            sb.append("CollectionId:=").append(m_collection.getCollectionId());

        sb.append(" Type:=").append(m_type);
        sb.append(" Reason:=").append(m_reason);
        sb.append(" pendingChanges:=").append(m_pendingChanges);

        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // Only reason, type and collection take part, matching equals. For type 6, reason 0 and a
        // null collection: 31*1+0 = 31, then 31*31+6 = 967, then 31*967+0 = 29977.
        final int prime = 31;
        int result = 1;
        result = prime * result + m_reason;
        result = prime * result + m_type;
        result = prime * result +
                  ((m_collection == null) ? 0 : m_collection.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof NavCollectionEvent))
            return false;
        NavCollectionEvent other = (NavCollectionEvent) obj;
        if (m_reason != other.m_reason)
            return false;
        if (m_type != other.m_type)
            return false;
        // The collection is compared by reference, and the same reference always has the same hash
        // code, so this agrees with hashCode. Nodes, links, payload lists and the pending count
        // are ignored, so events that differ only in those are equal.
        if (m_collection != other.m_collection)
            return false;
        return true;
    }
}
