package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * INavCollectionListener is an interface for listening to changes in the
 * collection state.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface INavCollectionListener {
    /**
     * INavCollection and INavTask declare a field with this same name. A class implementing more
     * than one of them must qualify it, because an unqualified reference is ambiguous and will not
     * compile.
     */
    String C = "(c) Copyright Example Vendor Inc. 2007, 2009";
    
    // flag for notification of link added
    public static final int RELATIONSHIP_ADDED                        = 1;
    
    // flag for notification of link removed
    public static final int RELATIONSHIP_REMOVED                      = 2;
    
    /**
     * Notification that the collection state is changing.  Any node or link added or removed 
     * to the collection will cause this event to be fired. An event subscriber 
     * (ie NavigationTableModel) should reflect the state change in its display.
     * 
     * @param collection	the collection
     */
    public void collectionChanged(INavCollection collection);

    
    /**
     * Notification that the table columns for the collection have changed 
     * because of an addition or subtraction of column data, when the order of columns in 
     * the table was changed or when the table was sorted or filtered.
     * 
     * @param collection			the collection
     * @param currentDescriptors	the column descriptors for the collection
     */
    public void collectionColumnsChanged(INavCollection collection, List<INavTableColumnDescriptor> currentDescriptors);
    
    /**
     * Notification that a collection of nodes have been added to the
     * collection. An event subscriber (ie GraphModelManager) should reflect 
     * the state change in its display.
     * 
     * @param collection the collection
     * @param nodes the nodes that have been added
     */
    public void collectionNodesAdded(INavCollection collection, List<INavNode> nodes);

    /**
     * Notification that a set of nodes have been removed from the collection.
     * An event subscriber (ie GraphModelManager) should reflect the state 
     * change in its display.
     * 
     * @param collection	the collection
     * @param nodes			the nodes removed
     */
    public void collectionNodesRemoved(INavCollection collection, List<INavNode> nodes);
    
    /**
     * Notification that a node has changed status in the collection. This
     * event is used to notify view connectors that a new status should be
     * shown for a specific node. An App connector would receive this event and then
     * apply the status to the corresponding App object to reflect the change or
     * a Graph connector would receive this event and indicate the change on
     * the graph visual. A UI connector would receive this event if there is a
     * status given for a row in a table. A tree widget would receive this event
     * to indicate the status on the row indicated.
     * 
     * @param collection
     *            the collection for the change
     * @param node
     *            the node that had the change
     * @param status
     *            the new status
     */
    public void collectionNodeStatusChanged(INavCollection collection, INavNode node, INavStatus status);

    /**
     * Notification that a node has changed style in the collection. This
     * event is used to notify view connectors that a new style should be
     * shown for a specific node. An App connector would receive this event and then
     * apply the style to the corresponding App object to reflect the change or
     * a Graph connector would receive this event and indicate the change on
     * the graph visual. A UI connector would receive this event if there is a
     * style given for a row in a table. A tree widget would receive this event
     * to indicate the style on the row indicated.
     * 
     * @param collection
     *            the collection for the change
     * @param node
     *            the node that had the change
     * @param style
     *            the new style
     */
    public void collectionNodeStyleChanged(INavCollection collection, INavNode node, INavNodeStyle style);
    
    /**
     * Notification that nodes have properties changed in the collection. This
     * event is used to notify view connectors that new properties should be
     * shown for specific nodes.
     * 
     * @param collection
     *            the collection for the change
     * @param nodes
     *            the nodes that had the change
     * @param properties
     *            the new properties
     */
    public void collectionNodePropertiesChanged(INavCollection collection, List<INavNode> nodes, List<List<INavProperty>> properties);
    
    /**
     * Notification that a collection of links have been added to the
     * collection. An event subscriber (ie GraphModelManager) should reflect 
     * the state change in its display.
     * 
     * @param collection 	the collection
     * @param links			the links added
     */
    public void collectionLinksAdded(INavCollection collection, List<INavLink> links);

    /**
     * Notification that a collection of links have been removed from the
     * collection. An event subscriber (ie GraphModelManager) should reflect 
     * the state change in its display.
     * 
     * @param collection	the collection
     * @param links			the links removed
     */
    public void collectionLinksRemoved(INavCollection collection, List<INavLink> links);

    /**
     * Notification that a link has changed also known as a relationship has been added/delete 
     * state in the collection. This
     * event is used to notify view connectors that a new relationship has been
     * shown for a link.
     * 
     * @param changeType the change to the link
     * @param collection
     *            the collection for the change
     * @param link
     *            the link that had the change
     * @param relationships
     *            the new list of relationships for this link
     */
    public void collectionLinkChanged(int changeType, INavCollection collection, INavLink link, List<INavRelationship>relationships);
    
    /**
     * Notification that the collection label has changed. This
     * event is used by connectors that display the collection.
     * 
     * @param collection
     *            the collection for the change
     */
    public void collectionLabelChanged(INavCollection collection);
    
}
