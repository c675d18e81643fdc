package com.ibm.usmi.console.navigator.model;

import java.util.Date;
import java.util.List;

public interface INavCollection
{
    // Collection Types
    public static final int SIMPLE_COLLECTION = 0;
    /**
     * Codes for getCollectionType. LARGE_TABLE_COLLECTION goes with the paged
     * getLargeTableModelNodes and getLargeTableModelRelationships calls below.
     */
    public static final int HYBRID_COLLECTION = 1;
    public static final int LARGE_TABLE_COLLECTION = 2;

    // View Types
    public static final String GRAPH_VIEW = "GRAPH";
    /**
     * View names are plain strings, so compare them with equals, not ==.
     */
    public static final String TABLE_VIEW = "TABLE";
    public static final String TREE_VIEW = "TREE";
    public static final String PROPERTIES_VIEW = "PROPERTIES";

    /**
     * Compare the result with the collection type constants above, not with the view names.
     */
    public int getCollectionType();
    public String getViewType();

    //---------------------------------------------------------------
    // Collection Hint
    //---------------------------------------------------------------
    // Navigation hint 반환
    public INavigationHint getNavigationHint();

    //---------------------------------------------------------------
    // Collection Attributes
    //---------------------------------------------------------------
    public INavCollectionAttributes getAttributes();
    /**
     * Unlike getAttributes, setting attributes is declared to throw NavException, so the old
     * attributes may still apply if the call fails.
     */
    public void setAttributes(INavCollectionAttributes attributes) throws NavException;

    //---------------------------------------------------------------
    // Table Column Descriptors
    //---------------------------------------------------------------
    // Table column 반환
    public List<INavTableColumnDescriptor> getTableColumnDescriptors();
    // Id에 해당하는 table column 반환
    public INavTableColumnDescriptor getTableColumnDescriptor(String id);
    // Table column 설정
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columnDescriptors, boolean updateColumns);
    // 사용 가능한 column List 반환
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();
    // Default column List 반환
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors();

    //---------------------------------------------------------------
    // Collection Actions
    //---------------------------------------------------------------
    // table collection의 filter, sort, search 실행
    public void applyFilter();
    public void applySort();
    public void applySearch(String searchExpr);

    // 해당 collection의 노드 수집이 완료되었는지 확인
    public boolean isComplete();
    // 해당 collection의 노드 유무 확인
    public boolean isEmpty();

    //---------------------------------------------------------------
    // Node Collection Actions
    //---------------------------------------------------------------
    // Collection의 노드 개수
    public int getNodeCount();
    // Filter의 범위 내 존재하는 노드 개수
    public int getFilteredNodeCount();

    // Id에 해당하는 노드 반환
    public INavNode getNode(INavNodeId navNodeId);
    // nodeType에 해당하는 노드 List 반환
    public List<INavNode> getNodes(String nodeType);
    public List<INavNode> getAllNodes();
    public List<INavNode> getAllNodesFromOrigins();
    /**
     * Paged access, where startIdx is the first index and rows is the page size. For example,
     * startIdx 40 with rows 20 asks for a page of 20 starting at index 40. Unlike getAllNodes,
     * this can throw NavException.
     */
    public List<INavNode> getLargeTableModelNodes(int startIdx, int rows) throws NavException;
    public boolean hasNode(INavNodeId navNodeId);
    // Origin 노드 Id List 반환
    public List<INavNodeId> getOriginNodeIds();
    // Origin 노드 List 반환
    public List<INavNode> getOriginNodes();
    // Origin 노드에 대한 판단
    public boolean isOriginNode(INavNodeId nodeId);
    /**
     * One overload checks by id and the other by node. INavNode.getNodeId connects the two forms.
     */
    public boolean isOriginNode(INavNode node);
    public List<INavNode> getBreadCrumbNodes();

    //---------------------------------------------------------------
    // Link Collection Actions
    //---------------------------------------------------------------
    // 노드 간의 링크 개수   
    public int getLinkCount();
    
    /**
     * Lookup by id pair or by node pair. See the INavLink DIRECTION_ constants for which way a
     * found link points.
     */
    public INavLink getLink(INavNodeId navNodeId1, INavNodeId navNodeId2);
    public INavLink getLink(INavNode n1, INavNode n2);
    // 특정 relation에 대해 link 반환.
    public INavLink getLink(INavRelationship navRelationship);
    public List<INavLink> getAllLinks();

    public boolean hasLink(INavNode n1, INavNode n2);

    //---------------------------------------------------------------
    // Relationship Collection Actions
    //---------------------------------------------------------------
    // 노드 간의 Relation 개수
    public int getRelationshipCount();
    // 모든 relationship 반환
    public List<INavRelationship> getAllRelationships();
    /**
     * Overloads that narrow the result: all relationships, those for one node, or those for a
     * parent and child pair.
     */
    public List<INavRelationship> getAllRelationships(INavNode n);
    public List<INavRelationship> getAllRelationships(INavNode parentNode, INavNode childNode);
    // 노드에 대한 source/target relationship 반환
    public List<INavRelationship> getSourceRelationships(INavNode n1);
    public List<INavRelationship> getTargetRelationships(INavNode n2);
    public List<INavRelationship> getRelationships(INavNode srcNode, INavNode targetNode);
    // Relations 반환 (Large Table type collection 지원)
    public List<INavRelationship> getLargeTableModelRelationships(int startIdx, int rows) throws NavException;
    public boolean hasRelationship(INavRelationship relationship);

    //---------------------------------------------------------------
    // Collection Actions
    //---------------------------------------------------------------
    // Collection Clear
    public void clear();
    // Collection Release
    public void destroy() throws NavException;

    //---------------------------------------------------------------
    // Collection Properties
    //---------------------------------------------------------------
    // Collection Label 반환
    public String getLabel();
    // Collection 상태 반환
    public INavStatus getStatus();
    // Collection의 최종 Modified Date 반환 
    public Date getLastModifiedDate();

    //---------------------------------------------------------------
    // Context Actions         
    //---------------------------------------------------------------
    // 노드 Task 반환
    public List<INavTask> getTasks(INavCollectionSelection collSelection) throws NavException;
    // 노드 Task의 타겟 반환
    public List<INavNode> getTasksTargetContext();
    public void setTasksTargetContext(List<INavNode> nodes);

    // Global Task 반환
    public List<INavTask> getGlobalTasks(INavCollectionSelection collSelection) throws NavException;

    //---------------------------------------------------------------
    // Drill Down and Navigation Hints Actions
    //---------------------------------------------------------------
    // 지정한 node에 대해 Collection 생성에 사용되는 navigation hint 반환
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException;
    // 노드의 Properties collection 반환
    public INavCollection getPropertiesCollection(INavNode node) throws NavException;
    // 지정된 노드와 navigation hint에 따른 collection 반환
    public INavCollection getCollection(List<INavNode> nodes, INavigationHint navHint) throws NavException;
    /**
     * Same as the two-argument getCollection, but it also takes INavCollectionAttributes for
     * depth, max depth and foldering.
     */
    public INavCollection getCollection(List<INavNode> nodes, INavigationHint navHint, INavCollectionAttributes navCollAttr) throws NavException;

    //---------------------------------------------------------------
    // Collection Node, Relationship, and Status Types
    //---------------------------------------------------------------
    // 노드 및 relationship style 반환
    public List<INavNodeStyle> getAllNodeStyles();
    /**
     * Node styles are keyed by getNodeType and link styles by getLinkType on each style.
     */
    public List<INavLinkStyle> getAllRelationshipStyles();
    // 존재하는 모든 Status 유형 반환
    public List<INavStatus> getAllNodeStatusValues(boolean sortBySeverity);

    //---------------------------------------------------------------
    // Listeners
    //---------------------------------------------------------------
    // Collection Listeners 추가/삭제
    public void addCollectionListener(INavCollectionListener navCollectionListener);
    public void removeCollectionListener(INavCollectionListener navCollectionListener);

    // 두 collection 값 비교
    public boolean equals(Object comparedCollection);
}
