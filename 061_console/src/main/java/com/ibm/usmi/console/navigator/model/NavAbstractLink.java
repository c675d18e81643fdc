/*
 * Abstract base for a navigator link that joins two endpoints, each a collection, a node, or both,
 * and groups every relationship running between that same pair. The first relationship passed in
 * fixes the endpoints. Later relationships are kept only if they connect those endpoints in either
 * orientation and are not already present. Each stored relationship gets a back-pointer to this
 * link through setLink, and every removal path resets it to null. Direction, sibling checks and
 * per-endpoint counts are all derived from the stored list, while style and property access are
 * left to subclasses.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n" )
public abstract class NavAbstractLink 
    implements INavLink {

    protected static final String C = "(c) Copyright " + 
        "International Business Machines Corporation 2007, 2009";

    private String m_id;
        
    /**
     * Parent collection set through setParentCollection; isBetweenSiblings treats it as the
     * container against which both endpoint collections and their parents are compared.
     */
    private INavCollection m_collection;
    /**
     * First endpoint, copied from the first relationship's source side and never reassigned
     * afterwards; addRelationship matches new relationships against these values in either
     * orientation.
     */
    private INavCollection m_collection1;
    private INavNode m_node1;
    
    /**
     * Second endpoint, copied from the first relationship's target side.
     */
    private INavCollection m_collection2;
    private INavNode m_node2;
    
    /**
     * Stays null when the list constructor receives a null or empty list, as do all four endpoint
     * fields.
     */
    private List<INavRelationship> m_relationships;
    private boolean m_containment;
    private String m_label;
    private String m_tooltip;
    /**
     * Created lazily by the first setAttribute call, so getAttributes returns null until an
     * attribute has been set.
     */
    private Map<String, Object> m_attributes;
    
    //**********************************************************
    // Constructors
    //**********************************************************
    public NavAbstractLink(String linkId, INavRelationship relationship) {
        
        m_id = linkId;
        
        // The relationship must be non-null because it is dereferenced straight away; its source
        // side becomes endpoint 1 and its target side becomes endpoint 2.
        m_collection1 = relationship.getSourceCollection();
        m_node1 = relationship.getSourceNode();
        
        m_collection2 = relationship.getTargetCollection();
        m_node2 = relationship.getTargetNode();
        
        m_relationships = new ArrayList<INavRelationship>();
        m_relationships.add(relationship);
        // Links the relationship back to this link so it can find its owner; the removal methods
        // undo this by passing null.
        relationship.setLink(this);
    }

    public NavAbstractLink(String linkId, List<INavRelationship> 
        relationships) {
        m_id = linkId;
        
        // With a null or empty list nothing is initialised, so the link has no endpoints and no
        // relationship list.
        if (relationships!=null && relationships.size()>0){
            INavRelationship relationship = relationships.get(0);
            
            m_collection1 = relationship.getSourceCollection();
            m_node1 = relationship.getSourceNode();
            
            m_collection2 = relationship.getTargetCollection();
            m_node2 = relationship.getTargetNode();
            
            m_relationships = new ArrayList<INavRelationship>();
            m_relationships.add(relationship);
            relationship.setLink(this);
            
            // Entries after the first go through addRelationship, which silently drops any that
            // join other endpoints or duplicate an entry already stored; for example, a third
            // relationship between two unrelated collections is not kept.
            for (int index = 1; index < relationships.size(); ++index) {
                addRelationship(relationships.get(index));
            }
        }
    }

    //**********************************************************
    // Methods
    //*********************************************************
    /*
     * Subclass must override 
     */
    public abstract INavLinkStyle getStyle();
    
    /*
     * Subclass must override 
     */
    public abstract List<INavProperty> getProperties() throws NavException;
    
    /*
     * Subclass must override 
     */
    public abstract INavProperty getProperty(String name) throws NavException;
    
    /*
     * Subclass must override 
     */
    public abstract void editProperties(List<INavProperty> props) throws
        NavException;
    
    /*
     * Subclass must override 
     */
    public abstract boolean supportsProperties();

    public INavStatus getStatus() throws NavException {
        return null;
    }
    
    /**
     * Wraps the single status from getStatus in a one-element list; when that status is null the
     * result is null rather than an empty list.
     */
    public List<INavStatus> getStatusValues() throws NavException {
        List<INavStatus> statusValues = null;
        
        INavStatus status = getStatus();
        if (status != null) {
            statusValues = new ArrayList<INavStatus>(1);
            statusValues.add(status);
        }
        
        return statusValues;
    }
    
    public INavTask getDefaultTask() throws NavException {
        return null;
    }

    public String getLinkId() {
        return m_id;
    }

    /**
     * Unlike getLabel, this does not guard against a null style.
     */
    public String getType() {
        return getStyle().getLinkType();
    }
    
    /**
     * An explicitly set label takes precedence; otherwise the style's label is used, and an empty
     * string is returned when there is no style.
     */
    public String getLabel() {
        if (m_label!=null){
            return m_label;
        }
        INavLinkStyle style = getStyle();
        return (style!=null) ? style.getLabel() : "";
    }

    public void setLabel(String label) {
        this.m_label = label;
    }
    
    
    
    /**
     * Falls back to the style's label, since no separate tooltip is read from the style, and
     * returns null rather than an empty string when there is no style.
     */
    public String getTooltip() {
    	if (m_tooltip!=null){
    		return m_tooltip;
    	}
        INavLinkStyle style = getStyle();
        return (style!=null) ? style.getLabel() : null;
    }
    
    public void setTooltip(String tooltip) {
        this.m_tooltip = tooltip;
    }

    public Object getAttribute(String name) {
        if (m_attributes!=null){
            return m_attributes.get(name);
        }
        return null;
    }
    
    public void setAttribute(String name, Object attr) {
        if (m_attributes==null){
            m_attributes = new HashMap<String, Object>();
        }
        m_attributes.put(name, attr);
    }
    
    public void clearAttribute(String name) {
        if (m_attributes!=null){
            m_attributes.remove(name);
        }
    }
    
    /**
     * Returns the live map, so changes made by the caller are seen by getAttribute, or null if
     * setAttribute was never called.
     */
    public Map<String, Object> getAttributes() {
        return m_attributes;
    }
    
    public INavCollection getParentCollection() {
        return m_collection;
    }
    
    public void setParentCollection(INavCollection collection) {
        this.m_collection = collection;
    }
    
    public INavCollection getCollection1() {
        return m_collection1;
    }
    
    public INavCollection getCollection2() {
        return m_collection2;
    }
    
    public String getCollectionId1() {
        return (m_collection1!=null) ? 
            m_collection1.getCollectionId() : null;
    }
    
    public String getCollectionId2() {
        return (m_collection2!=null) ? 
            m_collection2.getCollectionId() : null;
    }
    
    public INavNode getNode1() {
        return m_node1;
    }
    
    public INavNode getNode2() {
        return m_node2;
    }
    
    public INavNodeId getNodeId1() {
        return (m_node1!=null) ? m_node1.getNodeId() : null;
    }
    
    public INavNodeId getNodeId2() {
        return (m_node2!=null) ? m_node2.getNodeId() : null;
    }
    
    public boolean isContainment() {
        return m_containment;
    }
    
    public void setContainment(boolean containment) {
        m_containment = containment;
    }
    
    /**
     * Derives orientation from endpoint 1: how many stored relationships start at it and how many
     * end at it. Collections are compared when both are set; otherwise endpoint 1's node is
     * compared with equals.
     */
    public int getDirection() {
        int sourceCount = 0;
        int targetCount = 0;
        
        if (m_collection1 != null && m_collection2 != null) {
            sourceCount = getSourceRelationshipCount(m_collection1, false);
            targetCount = getTargetRelationshipCount(m_collection1, false);
        }
        else {
            sourceCount = getSourceRelationshipCount(m_node1);
            targetCount = getTargetRelationshipCount(m_node1);
        }
        
        // 2 = both directions, 0 = forward, 1 = reverse
        if (sourceCount > 0 && targetCount > 0) {
            return 2;
        }
        else if (sourceCount > 0) {
            return 0;
        }
        else {
            return 1;
        }
    }
    
    /**
     * Compares by reference, so an equal but distinct collection instance does not match.
     */
    public boolean collectionIsInLink(INavCollection collection) {
        return (m_collection1 == collection) || (m_collection2 == collection);
    }
    
    /**
     * The argument must be non-null, because equals is called on it.
     */
    public boolean nodeIsInLink(INavNode node) {
        return (
            (m_node1 != null && node.equals(m_node1)) ||
            (m_node2 != null && node.equals(m_node2)));
    }
    
    /**
     * Decides whether the link joins siblings relative to the parent collection m_collection: two
     * child collections of it, a child collection and a node in it, or two nodes inside it.
     */
    public boolean isBetweenSiblings() {
        boolean siblings = false;
        
        INavCollection parent1 = (m_collection1!=null) ? 
            m_collection1.getParentCollection() : null;
        INavCollection parent2 = (m_collection2!=null) ? 
            m_collection2.getParentCollection() : null; 
            
        // Taken when at least one endpoint collection is set and differs from the parent
        // collection; otherwise both endpoints sit in the parent itself.
        if (((m_collection1 != null) && 
            (m_collection1 != m_collection)) ||
            ((m_collection2 != null) && 
            (m_collection2 != m_collection))) {
           
            if ((m_collection1 != null) && 
                (m_collection1 != m_collection)) {
                if ((m_collection2 != null) && 
                    (m_collection2 != m_collection)) {
                    // Both endpoints are distinct child collections. They count as siblings only
                    // if each is directly parented by m_collection and neither endpoint names a
                    // node.
                    if (parent1 == m_collection && 
                        parent2 == m_collection) {
                        siblings = (m_node1 == null && m_node2 == null);
                    }
                }
                else {
                    // Collection 2 is absent or is the parent itself. This is a sibling link when
                    // a whole child collection on side 1 connects to a node on side 2.
                    siblings = (m_node2 != null &&
                               m_collection1 != null && 
                               parent1 == m_collection && 
                               m_node1 == null);
                }
            }
            else {
                // Mirror case: collection 1 is absent or is the parent, so a node on side 1 must
                // connect to a whole child collection on side 2.
                siblings = (m_node1 != null &&
                            m_collection2 != null && 
                            parent2 == m_collection && 
                            m_node2 == null);
            }
        } 
        else {
            // Both endpoints lie in the parent collection, or have no collection; they are
            // siblings only when both name a node.
            siblings = (m_node1 != null && 
                        m_node2 != null);
        }
        
        return siblings;
    }
    
    public int getRelationshipCount() {
        return m_relationships.size();
    }
    
    /**
     * Returns 0 when the collection is not one of this link's endpoints. isBetweenSiblings depends
     * on the link rather than on each relationship, so siblingsOnly either keeps every match or
     * discards all of them; for example, with 3 matches the result is 3 or 0.
     */
    public int getSourceRelationshipCount(INavCollection source, boolean 
        siblingsOnly) {
        int count = 0;
        
        if (collectionIsInLink(source)) {
             
            for (INavRelationship relationship : m_relationships) {
                if (source == relationship.getSourceCollection()) {
                    if (!siblingsOnly || isBetweenSiblings()) {
                        ++count;
                    }
                }
            }
        }
        
        return count;
    }
    
    /**
     * The argument must be non-null. Nodes are compared with equals, and the result is 0 when the
     * node is not an endpoint of this link.
     */
    public int getSourceRelationshipCount(INavNode source) {
        int count = 0;
        
        if (nodeIsInLink(source)) {
            for (INavRelationship relationship : m_relationships) {
                INavNode relSource = relationship.getSourceNode();
                if (relSource != null && source.equals(relSource)) {
                    ++count;
                }
            }
        }
        
        return count;
    }
    
    public int getTargetRelationshipCount(INavCollection target, boolean 
        siblingsOnly) {
        int count = 0;
        
        if (collectionIsInLink(target)) {
           
            for (INavRelationship relationship : m_relationships) {
                if (target == relationship.getTargetCollection()) {
                    if (!siblingsOnly || isBetweenSiblings()) {
                        ++count;
                    }
                }
            }
        }
       
        return count;
    }
    
    /**
     * Same counting as the source variant but on the target side; equals on the argument handles a
     * relationship whose target node is null.
     */
    public int getTargetRelationshipCount(INavNode target) {
        int count = 0;
        
        if (nodeIsInLink(target)) {
            for (INavRelationship relationship : m_relationships) {
                INavNode relTarget = relationship.getTargetNode();
                if (target != null && target.equals(relTarget)) {
                    ++count;
                }
            }
        }
        
        return count;
    }
    
    public List<INavRelationship> getAllRelationships() {
        return m_relationships;
    }
    
    /**
     * Returns the first match in list order, or null if any argument is null. The relationship
     * name is compared with == rather than equals.
     */
    public INavRelationship getRelationship(INavNode source, INavNode target, 
        String relationship) {
        
        int relationshipsSize;
        
        if (source == null || target == null || relationship == null) {
            return null;
        }
        
        relationshipsSize = m_relationships.size();
        
        for (int index = 0; index < relationshipsSize; ++index) {
            INavRelationship rel = m_relationships.get(index);
            
            INavNode relSource = rel.getSourceNode();
            INavNode relTarget = rel.getTargetNode();
            
            if ((relSource != null && source.equals(relSource)) &&
                (relTarget != null && target.equals(relTarget)) &&
                relationship == rel.getRelationship()) {
                
                return rel;
            }
        }
        
        return null;
    }
    
    /**
     * Unlike getSourceRelationshipCount, there is no endpoint pre-check; the result is always a
     * new list and is empty when nothing matches.
     */
    public List<INavRelationship> getSourceRelationships(INavCollection source, 
        boolean siblingsOnly) {
        ArrayList<INavRelationship> relationships = 
            new ArrayList<INavRelationship>();
        
        for (INavRelationship relationship : m_relationships) {
            if (source == relationship.getSourceCollection()) {
                if (!siblingsOnly || isBetweenSiblings()) {
                    relationships.add(relationship);
                }
            }
        }
        
        return relationships;
    }
    
    /**
     * The argument must be non-null. Nodes are compared with equals, and the result is a new list
     * that may be empty.
     */
    public List<INavRelationship> getSourceRelationships(INavNode source) {
        ArrayList<INavRelationship> relationships = 
            new ArrayList<INavRelationship>();
        
        for (INavRelationship relationship : m_relationships) {
            INavNode relSource = relationship.getSourceNode();
            if (relSource != null && source.equals(relSource)) {
                relationships.add(relationship);
            }
        }
        
        return relationships;
    }
    
    public List<INavRelationship> getTargetRelationships(INavCollection target, 
        boolean siblingsOnly) {
        ArrayList<INavRelationship> relationships = 
            new ArrayList<INavRelationship>();
        
        for (INavRelationship relationship : m_relationships) {
            if (target == relationship.getTargetCollection()) {
                if (!siblingsOnly || isBetweenSiblings()) {
                    relationships.add(relationship);
                }
            }
        }
        
        return relationships;
    }
    
    public List<INavRelationship> getTargetRelationships(INavNode target) {
        ArrayList<INavRelationship> relationships = 
            new ArrayList<INavRelationship>();
        
        for (INavRelationship relationship : m_relationships) {
            INavNode relTarget = relationship.getTargetNode();
            if (relTarget != null && target.equals(relTarget)) {
                relationships.add(relationship);
            }
        }
        
        return relationships;
    }
    
    /**
     * Keeps the relationship only if it joins this link's endpoints. When both endpoint
     * collections are set, its collections must equal them by reference, in the same or swapped
     * order, and its nodes are then checked in that same order. Otherwise its nodes alone are
     * compared with endpoints 1 and 2.
     */
    public void addRelationship(INavRelationship relationship) {
        boolean add = false;
        INavNode source = relationship.getSourceNode();
        INavNode target = relationship.getTargetNode();
        
        if (m_collection1 != null && m_collection2 != null) {
            INavCollection sourceCollection = 
                relationship.getSourceCollection();
            INavCollection targetCollection = 
                relationship.getTargetCollection();
            INavNode cmpSource = null;
            INavNode cmpTarget = null;
            
            // Same orientation as the link: for example, an A->B relationship on an A–B link is
            // compared with node 1 as source and node 2 as target.
            if (sourceCollection == m_collection1 &&
                targetCollection == m_collection2) {
                
                cmpSource = m_node1;
                cmpTarget = m_node2;
            }
            else if (sourceCollection == m_collection2 &&
                targetCollection == m_collection1) {
                
                cmpSource = m_node2;
                cmpTarget = m_node1;
            }
            else {
                // A relationship between other collections is ignored and its link back-pointer is
                // left untouched.
                return;
            }
            
            // A null node matches only a null node, so a collection-level relationship never
            // merges with a node-level one.
            boolean sourceMatch = (source == null && cmpSource == null) ||
                (source != null && cmpSource != null && source.equals(
                    cmpSource));
            
            boolean targetMatch = (target == null && cmpTarget == null) ||
                (target != null && cmpTarget != null && target.equals(
                    cmpTarget));
            
            if (sourceMatch && targetMatch) {
                add = true;
            }
        }
        else if ((source.equals(m_node1) &&
            (target == null ? m_node2 == null : target.equals(m_node2))) ||
            (source.equals(m_node2) &&
            (target == null ? m_node1 == null : target.equals(m_node1)))) {
            
            add = true;
        }
        
        // Duplicate check by equals, so adding the same relationship twice stores it once and sets
        // its link once.
        if (add && !hasRelationship(relationship)) {
            m_relationships.add(relationship);
            relationship.setLink(this);
        }
    }
    
    /**
     * Removes only the first entry equal to the argument, clears its link, and returns the stored
     * instance rather than the argument; returns null when nothing matches.
     */
    public INavRelationship removeRelationship(INavRelationship relationship) {
        int relationshipsSize = m_relationships.size();
        
        for (int index = 0; index < relationshipsSize; ++index) {
            INavRelationship rel = m_relationships.get(index);
            if (relationship.equals(rel)) {
                m_relationships.remove(index);
                rel.setLink(null);
                
                return rel;
            }
        }
        
        return null;
    }
    
    /**
     * Collections and the relationship name are compared by reference, while nodes use equals with
     * null matching null. Only the first matching entry is removed.
     */
    public INavRelationship removeRelationship(INavCollection sourceCollection, 
        INavNode source, INavCollection targetCollection, INavNode target,
        String relationship) {
        
        int relationshipsSize = m_relationships.size();
        
        for (int index = 0; index < relationshipsSize; ++index) {
            INavRelationship rel = m_relationships.get(index);
            
            if (sourceCollection == rel.getSourceCollection() &&
                targetCollection == rel.getTargetCollection() &&
                relationship == rel.getRelationship()) {
                
                INavNode relSource = rel.getSourceNode();
                INavNode relTarget = rel.getTargetNode();
                
                boolean sourceMatch = (source == null && relSource == null) ||
                   (source != null && relSource != null && source.equals(
                       relSource));
                
                boolean targetMatch = (target == null && relTarget == null) ||
                   (target != null && relTarget != null && target.equals(
                       relTarget));
                
                if (sourceMatch && targetMatch) {
                    m_relationships.remove(index);
                    rel.setLink(null);
                    
                    return rel;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Source and target must be non-null, since equals is called on them; only the first match is
     * removed and returned.
     */
    public INavRelationship removeRelationship(INavNode source, 
        INavNode target, String relationship) {
        
        int relationshipsSize = m_relationships.size();
        
        for (int index = 0; index < relationshipsSize; ++index) {
            INavRelationship rel = m_relationships.get(index);
            
            INavNode relSource = rel.getSourceNode();
            INavNode relTarget = rel.getTargetNode();
            
            if ((relSource != null && source.equals(relSource)) &&
                (relTarget != null && target.equals(relTarget)) &&
                relationship == rel.getRelationship()) {
                
                m_relationships.remove(index);
                rel.setLink(null);
                
                return rel;
            }
        }
        
        return null;
    }
    
    /**
     * Back-pointers are cleared before the list is emptied. The endpoints stay as they were, so a
     * later addRelationship still has to match them.
     */
    public void removeAllRelationships() {
        for (INavRelationship relationship : m_relationships) {
            relationship.setLink(null);
        }
        
        m_relationships.clear();
    }
    
    // The removal loops below walk backwards so that removing an entry
    // neither skips the next one nor runs past the end of the list.
    public void removeSourceRelationships(INavCollection source) {
        int relationshipsSize = m_relationships.size();
        
        for (int index = relationshipsSize - 1; index >= 0; --index) {
            INavRelationship relationship = m_relationships.get(index);
            
            // Matches by collection reference and removes every match, not only the first.
            if (source == relationship.getSourceCollection()) {
                m_relationships.remove(index);
                relationship.setLink(null);
            }
        }
    }
    
    public void removeSourceRelationships(INavNode source) {
        int relationshipsSize = m_relationships.size();
        
        for (int index = relationshipsSize - 1; index >= 0; --index) {
            INavRelationship relationship = m_relationships.get(index);
            
            INavNode relSource = relationship.getSourceNode();
            // Removes every relationship whose source node equals the argument, which must be
            // non-null.
            if (relSource != null && source.equals(relSource)) {
                m_relationships.remove(index);
                relationship.setLink(null);
            }
        }
    }
    
    public void removeTargetRelationships(INavCollection target) {
        int relationshipsSize = m_relationships.size();
        
        for (int index = relationshipsSize - 1; index >= 0; --index) {
            INavRelationship relationship = m_relationships.get(index);
            
            // Removes every relationship whose target collection is this exact instance.
            if (target == relationship.getTargetCollection()) {
                m_relationships.remove(index);
                relationship.setLink(null);
            }
        }
    }
    
    public void removeTargetRelationships(INavNode target) {
        int relationshipsSize = m_relationships.size();
        
        for (int index = relationshipsSize - 1; index >= 0; --index) {
            INavRelationship relationship = m_relationships.get(index);
            
            INavNode relTarget = relationship.getTargetNode();
            
            // Removes every relationship whose target node equals the argument, which must be
            // non-null.
            if (relTarget != null && target.equals(relTarget)) {
                m_relationships.remove(index);
                relationship.setLink(null);
            }
        }
    }
    
    /**
     * Linear scan using the argument's equals; addRelationship depends on it to keep the list free
     * of duplicates.
     */
    public boolean hasRelationship(INavRelationship relationship) {
        for (INavRelationship rel : m_relationships) {
            if (relationship.equals(rel)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * True once two or more relationships are stored, for example both directions of the same
     * pair, which is what makes getDirection return 2.
     */
    public boolean hasMultipleRelationships() {
        return (m_relationships.size() > 1);
    }
}
