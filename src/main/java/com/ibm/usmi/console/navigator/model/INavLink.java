/*
 * A link joins two nodes, node1 and node2, and groups the relationships between them.
 * Relationships are added, removed, counted and looked up by source node, target node and type,
 * with INavRelationship.getLink and setLink pointing back to the link. getDirection reports which
 * way the link points using the three DIRECTION codes. The link also carries status, properties,
 * string-keyed attributes, a parent collection and a default task, and INavCollection.getLink
 * finds a link by node pair, by node-id pair or by relationship.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * 
 * <p>
 * Description <br><br>
 *  각각의 노드를 연결하는 링크 부분을 설명한다.<br>  필요시 링크에 대한 속성을 줄 수 있다.<br>
 * <p>
 */

public interface INavLink
{
    
    @SuppressWarnings( "javadoc" )
    public static final int DIRECTION_NODE1_NODE2 = 0; // 방향이 node1에서 node2로 향할 때.
    
    /**
     * getDirection returns one of these three codes: this one is the reverse of
     * DIRECTION_NODE1_NODE2, and DIRECTION_BOTH covers both ways.
     */
    @SuppressWarnings( "javadoc" )
    public static final int DIRECTION_NODE2_NODE1 = 1;
    
    @SuppressWarnings( "javadoc" )
    public static final int DIRECTION_BOTH = 2;
    
    
    //---------------------------------------------------------------
    // Link Properties
    //---------------------------------------------------------------
    
    public String getLinkId();
    
    public String getType();

    
    public INavLinkStyle getStyle();

    
    public String getLabel();

    
    public String getTooltip();

    
    public INavNode getNode1();

    
    public INavNode getNode2();

    
    /**
     * The node ids sit beside the node objects, so a caller can match them against
     * INavCollection.getNode or hasNode by INavNodeId.
     */
    public INavNodeId getNodeId1();

    
    public INavNodeId getNodeId2();

    
    public int getDirection();

    //---------------------------------------------------------------
    // Relationship Actions
    //---------------------------------------------------------------

    /**
     * This method returns true if the Node is one of the Nodes of the Link.
     * @param node
     * @return true/false<br>
     * 
     */
    public boolean nodeIsInLink( INavNode node );

    
    public int getRelationshipCount();

    

    public int getSourceRelationshipCount( INavNode sourceNode );

    

    public int getTargetRelationshipCount( INavNode sourceNode );

    
    public List<INavRelationship> getAllRelationships();

    
    /**
     * A relationship within the link is found by the triple of source node, target node and type
     * string; the matching removeRelationship overload takes the same triple.
     */
    public INavRelationship getRelationship( INavNode sourceNode,
                                             INavNode targetNode,
                                             String type );
    
    public List<INavRelationship> getSourceRelationships( INavNode node );

    
    public List<INavRelationship> getTargetRelationships( INavNode node );

    
    public boolean hasRelationship( INavRelationship navRelationship );

    
    public boolean hasMultipleRelationships();

    //---------------------------------------------------------------
    // Relationship Properties
    //---------------------------------------------------------------

    public INavStatus getStatus() throws NavException;

    
    public boolean supportsProperties();

    
    public List<INavProperty> getProperties() throws NavException;

    
    public INavProperty getProperty( String propertyId ) throws NavException;

    
    public void editProperties( List<INavProperty> navProperties )
        throws NavException;

    
    public void addRelationship( INavRelationship navRelationship );

    
    /**
     * Returns an INavRelationship for the one removed, so the caller can pass it on, for example
     * to a listener's collectionLinkChanged.
     */
    public INavRelationship removeRelationship( INavRelationship navRelationship );

    
    public INavRelationship removeRelationship( INavNode sourceNode,
                                                INavNode targetNode,
                                                String type );
    
    /**
     * Bulk removals clear everything at once, or only the relationships with a given source node
     * or a given target node.
     */
    public void removeAllRelationships();

    
    public void removeSourceRelationships( INavNode sourceNode );

    
    public void removeTargetRelationships( INavNode targetNode );

    /**
     * Attributes are free string-keyed values; clearAttribute drops one key, and getAttributes
     * returns them all as a Map.
     */
    public Object getAttribute(String key);
    public void setAttribute(String key, Object value);
    public void clearAttribute(String key);
    public java.util.Map<String, Object> getAttributes();
    /**
     * The parent collection is set from outside through setParentCollection rather than fixed when
     * the link is made.
     */
    public INavCollection getParentCollection();
    public void setParentCollection(INavCollection collection);
    public boolean isContainment();
    /**
     * Unlike getStatus, this returns a list of statuses for the link, and it may also throw
     * NavException.
     */
    public List<INavStatus> getStatusValues() throws NavException;
    public INavTask getDefaultTask() throws NavException;
}
