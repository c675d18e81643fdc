/*
 * Holds what is selected in a collection: a primary object, lists of nodes, links and
 * relationships, ranges for large-table collections, named sub-selections, and a flag for
 * selecting the whole collection. INavCollection.getTasks and getGlobalTasks take a selection to
 * decide which tasks to offer.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * 
 * 컬렉션 내 노드 및 링크의 선택 상태를 관리한다.
 */
public interface INavCollectionSelection
{
    //---------------------------------------------------------------
    // Primary Object
    //---------------------------------------------------------------

    
    public Object getPrimaryObject();

    
    public void setPrimaryObject(Object primaryObject);

    //---------------------------------------------------------------
    // Node and Link Selection
    //---------------------------------------------------------------

    
    public boolean isEmptyContext();

    
    public List<INavNode> getNodeContext();

    
    public void setNodeContext(List<INavNode> nodeContext);

    
    public List<INavLink> getLinkContext();

    
    public void setLinkContext(List<INavLink> linkContext);

    public int getLinkCount();
    
    public int getNodeCount();

    public int getRelationshipCount();
    public List<INavRelationship> getRelationshipContext();
    public void setRelationshipContext(List<INavRelationship> relationships);
    /**
     * Large-table selections are stored as INavCollectionSelectionRange entries, so the number of
     * ranges and the number of selected nodes are reported separately.
     */
    public int getLargeTableNodeCount();
    public int getLargeTableRangeCount();
    public List<INavCollectionSelectionRange> getLargeTableContext();
    public void setLargeTableContext(List<INavCollectionSelectionRange> largeTableRanges);
    public int getSubSelectionCount();
    /**
     * Sub-selections are kept in a Map by string id; setSubSelection stores one under an id and
     * getSubSelection reads it back by the same id.
     */
    public java.util.Map<String, INavCollectionSelection> getSubSelectionContext();
    public INavCollectionSelection getSubSelection(String selectionId);
    public void setSubSelection(String selectionId, INavCollectionSelection subSelection);
    public boolean isCollectionSelected();
    public void setCollectionSelected(boolean collectionSelected);
}
