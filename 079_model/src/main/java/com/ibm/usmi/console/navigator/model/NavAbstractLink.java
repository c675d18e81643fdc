package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

/**
 * NavAbstractLink implements the basic linked behavior by creating a link with one relationship.
 * <p>
 * Subclasses need to provide implementations of the <code>getStyle</code>, 
 * <code>supportsProperties</code>, <code>getProperties</code>, 
 * <code>getProperty(String)</code>, <code>editProperties(List)</code> and <code>getStatus</code>
 * methods.  Any other methods should only be overridden if additional special
 * behavior is needed. 
 */

public abstract class NavAbstractLink implements INavLink 
{

    /**
     * Both nodes are fixed at construction from the first relationship's source and target. Every
     * relationship in the list joins these two nodes, in either direction.
     */
    private String m_id;
    private INavNode m_node1;
    private INavNode m_node2;
    private List<INavRelationship> m_relationships;
    
    /**
     * Create a new instance of a NavAbstractLink.
     * 
     * @param linkId the link ID (usually derived from the relationship (may not be <code>null</code>)
     * @param relationship the initial relationship for the link (may not be <code>null</code>)
     */
    public NavAbstractLink(String linkId, INavRelationship relationship)
    {
        // The relationship is dereferenced at once, so a null relationship throws
        // NullPointerException.
        m_id = linkId;
        m_node1 = relationship.getSourceNode();
        m_node2 = relationship.getTargetNode();
        m_relationships = new ArrayList<INavRelationship>();
        m_relationships.add(relationship);
        // The relationship keeps a back-pointer to its link. Every path that takes a relationship
        // out of the list clears that pointer with setLink(null).
        relationship.setLink(this);
    }
    
    /**
     * Get the style for this link.
     * 
     * Subclasses should get the style of the first relationship using the
     * <code>INavRelatioship.getStyle</code> method and modify it if necessary to reflect
     * multiple relationships or the node status.
     * 
     * @return the link style
     */
    public abstract INavLinkStyle getStyle();

    /**
     * Get the status of this link.
     * 
     * Subclasses should get the status of the first relationship using the
     * <code>INavRelationship.getStatus</code> method and modify it if necessary to reflect
     * multiple relationships or the other node's status.
     * 
     * @return the link status
     */
    public abstract INavStatus getStatus() throws NavException;

    /**
     * Determine if this link supports properties.  Subclasses should
     * return an appropriate value.  A return value of <code>true</code>
     * implies that a <code>NavCompoundProperty</code> will need to be created
     * when required.
     * 
     * @return true if this link supports properties
     */
    public abstract boolean supportsProperties();

    /**
     * Get the properties for this link.
     * 
     * Subclasses should get the properties of the first relationship using the
     * <code>INavRelationship.getProperties</code> method and modify them if necessary to reflect
     * multiple relationships.
     * 
     * @return the list of INavProperty objects for this link
     */
    public abstract List<INavProperty> getProperties() throws NavException;

    /**
     * Get the property with the specified name.
     * 
     * Subclasses should get the property from the the first relationship using the
     * <code>INavRelationship.getProperty</code> method and modify it if necessary to reflect
     * multiple relationships.
     * 
     * @param name Name of the property to retrieve
     *  
     * @return requested property with the specified name
     */
    public abstract INavProperty getProperty(String name) throws NavException;

    /**
     * Edit the specified list of properties associated with an <code>INavLink</code>.
     * 
     * @param properties The list of INavProperty objects to update.
     */
    public abstract void editProperties(List<INavProperty> properties) throws NavException;

    /**
     * Get the ID of this link.
     * 
     * Subclasses that provide a custom link ID should overide this method to return the 
     * correct value.
     * 
     * @return the link ID
     */
    public String getLinkId() 
    { 
        return m_id; 
    }

    /**
     * Get the type of this link.
     * 
     * Subclasses should override this method to return the correct value for their style.
     * This implementation returns the link style type.
     * 
     * @return the link type
     */
    public String getType() 
    { 
        // Delegates to the subclass style on every call, so getStyle must not return null.
        // getLabel and getTooltip rely on the same rule.
        return getStyle().getLinkType(); 
    }

    /**
     * Get the label of this link.
     * 
     * Subclasses should override this method to return the correct value for their style.
     * This implementation returns the link style label.
     * 
     * @return the link label
     */
    public String getLabel() 
    { 
        return getStyle().getLabel(); 
    }

    /**
     * Get the tooltip of this link.
     * 
     * Subclasses should override this method to return the correct value for their style.
     * This implementation returns the link style label.
     * 
     * @return the link tooltip
     */
    public String getTooltip() 
    { 
        // The tooltip is the same text as the label unless a subclass overrides this.
        return getStyle().getLabel(); 
    }

    /** 
     * Get the source node in this relationship/link.  This may be the source
     * node or the target node for the underlying relationship, depending
     * on the order in which the nodes were added to the relationship.
     * 
     * @return source node 
     */
    public INavNode getNode1()
    { 
        return m_node1; 
    }

    /**
     * Get the target node in this relationship/link.  This may be the source
     * node or the target node for the underlying relationship, depending
     * on the order in which the nodes were added to the relationship.
     * 
     * @return target node 
     */
    public INavNode getNode2()
    { 
        return m_node2; 
    }

    /**
     * Get the ID of node1 (the source node for the link)
     */
    public INavNodeId getNodeId1()
    { 
        // The ID is read from the node on each call rather than cached.
        return m_node1.getNodeId(); 
    }
    
    /**
     * Get the ID of node2 (the target node for the link)
     */
    public INavNodeId getNodeId2()
    { 
        return m_node2.getNodeId(); 
    }
    
    /**
     * Get the direction of this link.
     * 
     * @return the link direction 
     */
    public int getDirection() 
    { 
        // Both counts are taken from node1's side: sourceCount counts relationships leaving node1
        // and targetCount counts those entering it.
        int sourceCount = getSourceRelationshipCount(m_node1);
        int targetCount = getTargetRelationshipCount(m_node1);
        // 2 when relationships run in both directions, 0 when only from node1, 1 when only to it
        if (sourceCount > 0 && targetCount > 0) {
            return 2;
        } else if (sourceCount > 0) {
            return 0;
        } else {
            return 1;
        }
    }
    
    /**
     * Determine if a specified node is a part of this link.<p>
     * <p>
     * @param node
     * @return true if the specified node is part of this link
     */
    public boolean nodeIsInLink(INavNode node)
    {
        // Matching uses the nodes' equals, so an equal but distinct node instance counts as part
        // of the link. A null argument throws.
        return node.equals(m_node1) || node.equals(m_node2);
    }

    /**
     * Get the number of relationships represented by this link.
     * 
     * @return number of relationships represented by this link
     */
    public int getRelationshipCount() 
    { 
        return m_relationships.size(); 
    }

    /**
     * Get the number of relationships that have the specified node as the source.
     * Returns 0 if the specified node is not a part of this link.<p>
     * <p>
     * @param source source node of relationships to count
     * @return number of relationships for specified node
     */
    public int getSourceRelationshipCount(INavNode source)
    {
        int count = 0;
        // A node outside the link gives 0 without scanning the list.
        if (nodeIsInLink(source)) {
            for (INavRelationship relationship : m_relationships) {
                if (source.equals(relationship.getSourceNode())) {
                    count++;
                }
            }
        }        
        
        return count;
    }
    
    /**
     * Get the number of relationships that have the specified node as the target.
     * Returns 0 if the specified node is not a part of this link.<p>
     * <p>
     * @param target target node of relationships to count
     * @return number of relationships for specified node
     */
    public int getTargetRelationshipCount(INavNode target)
    {
        int count = 0;
        if (nodeIsInLink(target)) {
            for (INavRelationship relationship : m_relationships) {
                if (target.equals(relationship.getTargetNode())) {
                    count++;
                }
            }
        }        
        
        return count;
    }
    
    /**
     * Get all relationships represented by this link.
     * 
     * @return list of all relationships
     */
    public List<INavRelationship> getAllRelationships()
    {
        // The internal list itself is returned. Changes made through it skip the setLink updates
        // that the add and remove methods make.
        return m_relationships;
    }

    /**
     * Get the relationship defined by the specified 
     * &lt;source,target,relationship&gt; tuple.<p>
     * <p>
     * @return <code>INavRelationship</code> which fits the specified parameters or
     * <code>null</code> if no match is found.
     */
    public INavRelationship getRelationship(INavNode source, 
            INavNode target, 
            String relationship)
    {
        INavRelationship rel = null;

        // If any argument is null, the method returns null without scanning.
        if ((source != null) && (target != null) && (relationship != null)) {
            int relationshipsSize = m_relationships.size();
            for (int index = 0; index < relationshipsSize; index++) {
                rel = m_relationships.get(index);
                if (source.equals(rel.getSourceNode())) {
                    if (target.equals(rel.getTargetNode())) {
                        if (relationship.equals(rel.getRelationship())) {
                            // The attributes match, so we have found a match
                            break;
                        }
                    }                   
                }
                // This is reset so that a loop finishing without a break returns null rather than
                // the last entry it examined.
                rel = null;
            }            
        }
        
        return rel;
    }
    
    /**
     * Get all relationships represented by this link and source on the
     * specified node.  
     * 
     * @param source source node
     * @return list of relationships
     */
    public List<INavRelationship> getSourceRelationships(INavNode source)
    {
        // There is no membership check here, unlike the count methods. A node outside the link
        // simply yields an empty list. A new list is built on each call, so changing it does not
        // affect the link.
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
        
        for (INavRelationship relationship : m_relationships) {
            if (source.equals(relationship.getSourceNode())) {
                relationships.add(relationship);
            }
        }
        
        return relationships;
    }
    
    /**
     * Get all relationships represented by this link and targeted at the
     * specified node.  
     * 
     * @param target target node
     * @return list of relationships
     */
    public List<INavRelationship> getTargetRelationships(INavNode target)
    {
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
        for (INavRelationship relationship : m_relationships) {
            if (target.equals(relationship.getTargetNode())) {
                relationships.add(relationship);
            }
        }
        
        return relationships;
    }
    
    /**
     * Add a relationship to this link.<p>
     * <p> 
     * The relationship will not be added if either of its nodes does not match the
     * ones for this link.
     * 
     * @param relationship relationship to add
     */
    public void addRelationship(INavRelationship relationship)
    {
        INavNode source = relationship.getSourceNode();
        INavNode target = relationship.getTargetNode();
        // A relationship is accepted in either orientation, so one running from node2 to node1
        // shares this link. One that touches any other node is ignored without notice.
        if ((source.equals(m_node1) && target.equals(m_node2))
                || source.equals(m_node2) && target.equals(m_node1))
        {
            // check if already added
            if (!hasRelationship(relationship))
            {
                // This is reached only when no equal relationship is already present, so adding
                // the same relationship twice keeps a single entry.
                m_relationships.add(relationship);
                relationship.setLink(this);
            }
        }
    }

    /**
     * Remove a specified relationship from this link to which it is bound.
     * 
     * @param relationship
     * @return the removed relationship or <code>null</code>
     */
    public INavRelationship removeRelationship(INavRelationship relationship)
    {
        INavRelationship rel = null;
        // The size is cached before the loop. That is sound because the loop breaks right after
        // its only removal.
        int relationshipsSize = m_relationships.size();
        for (int index = 0; index < relationshipsSize; index++) {
            rel = m_relationships.get(index);
            if (relationship.equals(rel)) {
                // Found it, remove it
                m_relationships.remove(index);
                rel.setLink(null);
                break;
            }
            // This is reset so that a relationship that is not found returns null. On a match, the
            // stored entry is returned, which may be a different object from the argument.
            rel = null;
        }
        
        return rel;
    }

    /**
     * Remove the relationship defined by the specified &lt;source,target,relationship&gt;
     * tuple from this link.
     * 
     * @return the removed relationship or <code>null</code>
     */
    public INavRelationship removeRelationship(INavNode source, 
            INavNode target, 
            String relationship)
    {
        INavRelationship rel = null;
        int relationshipsSize = m_relationships.size();
        for (int index = 0; index < relationshipsSize; index++) {
            rel = m_relationships.get(index);
            if (source.equals(rel.getSourceNode())) {
                if (target.equals(rel.getTargetNode())) {
                    if (relationship == null ? rel.getRelationship() == null
                            : relationship.equals(rel.getRelationship())) {
                        // The attributes match, so we have found a match
                        m_relationships.remove(index);
                        rel.setLink(null);
                        break;
                    }
                }                   
            }
            // Only the first match is removed; the reset makes a call with no match return null.
            rel = null;
        }
        
        return rel;
    }
    
    /**
     * Remove all relationships from this link.
     */
    public void removeAllRelationships()
    {
        // Back-pointers are cleared before the list is emptied, because after clear() these
        // relationships can no longer be reached from the link.
        for (INavRelationship relationship : m_relationships) {
            relationship.setLink(null);
        }
        
        m_relationships.clear();
    }
    
    /**
     * Remove all relationships from this link which have the specified node as the source.
     * 
     * @param source source node of relationships to remove
     */
    public void removeSourceRelationships(INavNode source)
    {
        int relationshipsSize = m_relationships.size();
        // Walk backwards so removals do not shift the entries still to be checked
        for (int index = relationshipsSize - 1; index >= 0; index--) {
            INavRelationship relationship = m_relationships.get(index);
            if (source.equals(relationship.getSourceNode())) {
                m_relationships.remove(index);
                // Every match is removed and detached, not just the first one.
                relationship.setLink(null);
            }
        }
    }

    /**
     * Remove all relationships from this link which have the specified node as the target.
     * 
     * @param target target node of relationships to remove
     */
    public void removeTargetRelationships(INavNode target)
    {
        int relationshipsSize = m_relationships.size();
        // Walk backwards so removals do not shift the entries still to be checked
        for (int index = relationshipsSize - 1; index >= 0; index--) {
            INavRelationship relationship = m_relationships.get(index);
            if (target.equals(relationship.getTargetNode())) {
                m_relationships.remove(index);
                relationship.setLink(null);
            }
        }
    }

    /**
     * Determine if this link represents the specified relationship.
     * 
     * @return true if this link represents the specified link
     */
    public boolean hasRelationship(INavRelationship relationship)
    {
        // Membership uses equals, so an equal but distinct relationship counts as present.
        for (INavRelationship rel : m_relationships) {
            if (relationship.equals(rel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine if this link represents multiple relationships.
     * 
     * @return true for multiple relationships
     */
    public boolean hasMultipleRelationships() 
    { 
        return m_relationships.size() > 1; 
    }

}
