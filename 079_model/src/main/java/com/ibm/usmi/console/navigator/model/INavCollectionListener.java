/*
 * Declares the callbacks that a collection's registered listeners receive when the collection
 * changes. Listeners are attached with INavCollection.addCollectionListener and detached with
 * removeCollectionListener. Each callback takes the changed INavCollection, so one listener object
 * can watch several collections and tell them apart. A change to the whole content goes to
 * collectionChanged, while node, link, column, status, property and label changes each have their
 * own method carrying just the affected items.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * 
 * <p>
 * Description <br><br>
 *   컬랙션 리스너는 INavCollection에 대한 변화 정보를 전달받으며, 컬렉션에 리스너를 등록해서 사용한다.<br>
 * <p>
 */

public interface INavCollectionListener
{
    
    //---------------------------------------------------------------
    // Relationship Change Types
    //---------------------------------------------------------------
    public static final int RELATIONSHIP_ADDED = 1;
    /**
     * Together with RELATIONSHIP_ADDED (1), these are the two change-type codes declared for the
     * changeType argument of collectionLinkChanged; a value of 0 matches neither.
     */
    public static final int RELATIONSHIP_REMOVED = 2;
    
    //---------------------------------------------------------------
    // Collection Changes
    //---------------------------------------------------------------
    /**
     * 
     * The entire contents of the collection have changed.
     */
    public void collectionChanged( INavCollection navCollection );

    
    /**
     * Column changes carry a list of INavTableColumnDescriptor, the same element type that
     * INavCollection.getTableColumnDescriptors returns.
     */
    public void collectionColumnsChanged( INavCollection navCollection,
                                          List<INavTableColumnDescriptor> navTableColumnDescriptors );
    
    //---------------------------------------------------------------
    // Node Changes
    //---------------------------------------------------------------

    public void collectionNodesAdded( INavCollection navCollection,
                                      List<INavNode> nodes );

    
    public void collectionNodesRemoved( INavCollection navCollection,
                                        List<INavNode> nodes );
    
    /**
     * Reports one node at a time together with its status before the change; the current status is
     * read through INavNode.getStatus, which may throw NavException.
     */
    public void collectionNodeStatusChanged( INavCollection navCollection,
                                             INavNode node,
                                             INavStatus prevNavStatus );
    
    /**
     * Previous properties arrive as a list of property lists beside the list of nodes, so one call
     * can cover a batch of nodes; current values come from each node's getProperties.
     */
    public void collectionNodePropertiesChanged( INavCollection navCollection,
                                                 List<INavNode> nodes,
                                                 List<List<INavProperty>> prevNavProperties );
    
    //---------------------------------------------------------------
    // Link and Relationship Changes
    //---------------------------------------------------------------

    public void collectionLinksAdded( INavCollection navCollection,
                                      List<INavLink> links );

    
    public void collectionLinksRemoved( INavCollection navCollection,
                                        List<INavLink> links );

    
    /**
     * changeType comes first and is expected to be RELATIONSHIP_ADDED or RELATIONSHIP_REMOVED; the
     * relationships list names the ones affected on the given link, which
     * INavLink.getAllRelationships would otherwise have to be diffed to find.
     */
    public void collectionLinkChanged( int changeType,
                                       INavCollection navCollection,
                                       INavLink link,
                                       List<INavRelationship> relationships );
    
    //---------------------------------------------------------------
    // Collection Label Changes
    //---------------------------------------------------------------

    public void collectionLabelChanged( INavCollection navCollection );
}
