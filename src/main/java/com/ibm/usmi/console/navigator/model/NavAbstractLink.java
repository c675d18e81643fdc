package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base implementation for navigator links.  It is strongly recommended
 * that NavAbstractLink is used as the base class for any link
 * implementations.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class NavAbstractLink
implements INavLink
{
    // Declare copyright strings.
    protected static final String C = "(c) Copyright Example Corp. 2007, 2009";

    // String for link ID of link:
    private String m_id;

    // INavCollection from which this link is a part:
    private INavCollection m_collection;

    // Nodes between which (if either) this link begins/ends:
    private INavNode m_node1;
    /**
     * m_node1 and m_node2 come from the first relationship and never change afterwards. Every
     * later relationship must connect this same pair, in either direction, to be accepted.
     */
    private INavNode m_node2;

    // Relationships that make up this link:
    private List<INavRelationship> m_relationships;

    // Whether the link represents a containment relationship:
    private boolean m_containment;

    // Label for the link (when displayed on-screen):
    private String m_label;

    // Tooltip (hover text) for the link:
    private String m_tooltip;

    // Attributes added to this link:
    private Map<String, Object> m_attributes;

    /**
     * Constructs an instance of NavAbstractLink, using a particular
     * relationship as the basis for the link.
     * @param linkId the ID for the link
     * @param relationship the relationship used as a basis for the link
     */
    public NavAbstractLink(String linkId, INavRelationship relationship)
    {
        // The relationship must not be null. Node 1 becomes its source and node 2 its target, and
        // that choice decides what getDirection reports.
        m_id = linkId;
        m_node1 = relationship.getSourceNode();
        m_node2 = relationship.getTargetNode();

        // The list is built before setLink, so the relationship is already in the list when it
        // gets its back-reference to this link.
        m_relationships = new ArrayList<INavRelationship>();
        m_relationships.add(relationship);

        // Make sure the relationship knows what link it's a part of:
        relationship.setLink(this);
    }

    /**
     * Constructs an instance of NavAbstractLink, using a list of
     * relationships as the basis for the link.  There must be at
     * least one relationship in the list.
     * @param linkId the ID for the link
     * @param relationships the relationships used as a basis for the link
     */
    public NavAbstractLink(String linkId, List<INavRelationship> relationships)
    {
        INavRelationship relationship;

        m_id = linkId;

        // With a null or empty list only the ID is set; both nodes and the relationship list stay
        // null.
        if (relationships != null && relationships.size() > 0)
        {
          // The first element alone decides node 1 and node 2. It is added directly, without the
          // pair and duplicate checks of addRelationship.
          relationship = relationships.get(0);

          m_node1 = relationship.getSourceNode();
          m_node2 = relationship.getTargetNode();

          m_relationships = new ArrayList<INavRelationship>();
          m_relationships.add(relationship);

          // Make sure the relationship knows what link it's a part of:
          relationship.setLink(this);

          // Add the rest of the relationships to the link:
          for (int i = 1; i < relationships.size(); i++)
          {
              // Later elements go through addRelationship. Any element that does not join node 1
              // and node 2, or that equals one already added, is dropped without an error.
              addRelationship(relationships.get(i));
          }
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getStyle()
     */
    public abstract INavLinkStyle getStyle();

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#supportsProperties()
     */
    public abstract boolean supportsProperties();

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getProperties()
     */
    public abstract List<INavProperty> getProperties() throws NavException;

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getProperty(String)
     */
    public abstract INavProperty getProperty(String propertyId) throws NavException;

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#editProperties(List)
     */
    public abstract void editProperties(List<INavProperty> properties) throws NavException;

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getLinkId()
     */
    public String getLinkId()
    {
        return m_id;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getType()
     */
    public String getType()
    {
        // Here getStyle must return a non-null style; getLabel and getTooltip check for null, this
        // does not.
        return getStyle().getLinkType();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getLabel()
     */
    public String getLabel()
    {
        // Make sure a label was explicitly set for the class:
        if (m_label != null)
        {
          return m_label;
        }

        // Use the default representation's label:
        INavLinkStyle style = getStyle();
        // An explicit label wins. Without one the style's label is used, and with no style the
        // result is an empty string, never null.
        return (style != null) ? style.getLabel() : "";
    }

    /**
     * Sets the label for the link.
     * @param label the label for the link
     */
    public void setLabel(String label)
    {
      m_label = label;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getTooltip()
     */
    public String getTooltip()
    {
        // Make sure a tooltip was explicitly set for the class:
        if (m_tooltip != null)
        {
          return m_tooltip;
        }

        // Use the default label:
        INavLinkStyle style = getStyle();
        if (style != null)
        {
            return style.getLabel();
        }

        // Unlike getLabel, having neither a tooltip nor a style gives null rather than an empty
        // string.
        return null;
    }

    /**
    * Sets the tooltip for the link.
    * @param tooltip the tooltip for the link
    */
    public void setTooltip(String tooltip)
    {
        m_tooltip = tooltip;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getAttribute(String)
     */
    public Object getAttribute(String key)
    {
        // Reads before the first setAttribute return null, because the map is created lazily.
        return (m_attributes != null) ? m_attributes.get(key) : null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#setAttribute(String, Object)
     */
    public void setAttribute(String key, Object value)
    {
        // The link may not yet have an attributes map:
        if (m_attributes == null)
        {
            // The map is created on the first write only, so links without attributes carry no
            // map.
            m_attributes = new HashMap<String, Object>();
        }

        // Store the new attribute:
        m_attributes.put(key, value);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#clearAttribute(String)
     */
    public void clearAttribute(String key)
    {
        if (m_attributes != null)
        {
            m_attributes.remove(key);
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getAttributes()
     */
    public Map<String, Object> getAttributes()
    {
        // Returns null until an attribute has been set. After that it returns the internal map
        // itself, so changes made through it change this link.
        return m_attributes;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getParentCollection()
     */
    public INavCollection getParentCollection()
    {
        return m_collection;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#setParentCollection(INavCollection)
     */
    public void setParentCollection(INavCollection collection)
    {
        m_collection = collection;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getNode1()
     */
    public INavNode getNode1()
    {
        return m_node1;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getNode2()
     */
    public INavNode getNode2()
    {
        return m_node2;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getNodeId1()
     */
    public INavNodeId getNodeId1()
    {
        return (m_node1 != null) ? m_node1.getNodeId() : null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getNodeId2()
     */
    public INavNodeId getNodeId2()
    {
        return (m_node2 != null) ? m_node2.getNodeId() : null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#isContainment()
     */
    public boolean isContainment()
    {
        return m_containment;
    }

    /**
    * @see com.ibm.usmi.console.navigator.model.INavLink#setContainment(boolean)
    */
    public void setContainment(boolean containment)
    {
        m_containment = containment;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getDirection()
     */
    public int getDirection()
    {
        // The result is 2 when node 1 is both a source and a target, 0 when it is only a source,
        // and 1 otherwise. With node 1 = A, relationships A->B and B->A give counts 1 and 1, so 2.
        // Only B->A gives counts 0 and 1, so 1.
        int direction;
        int sourceRelCount1 = getSourceRelationshipCount(m_node1);
        // Both counts are taken for node 1: once as a source and once as a target.
        int targetRelCount2 = getTargetRelationshipCount(m_node1);

        // Determine the direction of the link:
        if (sourceRelCount1 > 0 && targetRelCount2 > 0)
        {
          // Relationships run both ways:
          direction = 2;
        }
        else if (sourceRelCount1 > 0)
        {
          // Node 1 is only a source:
          direction = 0;
        }
        else
        {
          // This branch is also reached when node 1 is neither a source nor a target, for example
          // after all relationships were removed.
          direction = 1;
        }

        return direction;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#nodeIsInLink(INavNode)
     */
    public boolean nodeIsInLink(INavNode node)
    {
        /*
         * The relationship is defined to run from Node1 to Node2, but
         * we should be able to tell you if a node is part of a link
         * regardless of which node is passed in as node 1 and which
         * is passed as node 2.
         */
        if ((m_node1 != null && m_node1.equals(node)) ||
            (m_node2 != null && m_node2.equals(node)))
        {
            return true;
        }

        return false;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getRelationshipCount()
     */
    public int getRelationshipCount()
    {
        return m_relationships.size();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getSourceRelationshipCount(INavNode)
     */
    public int getSourceRelationshipCount(INavNode source)
    {
        // A node at neither end of the link gives 0 without scanning the relationships.
        int relationshipCount = 0;
        INavNode tempSource;
        INavRelationship relationship;

        // Make sure the node is part of this link:
        if (nodeIsInLink(source))
        {
            // Loop through all the relationships in this link:
            for (INavRelationship rel : m_relationships)
            {
                relationship = rel;

                // Add this relationship if the source of this relationship matches
                // the node passed in to this method:
                tempSource = relationship.getSourceNode();
                // Relationships are counted, not distinct kinds. Two relationships from the same
                // source each add one.
                if (tempSource != null && source.equals(tempSource))
                {
                    relationshipCount++;
                }

            }
        }

        return relationshipCount;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getTargetRelationshipCount(INavNode)
     */
    public int getTargetRelationshipCount(INavNode target)
    {
        int relationshipCount = 0;
        INavNode tempTarget;
        INavRelationship relationship;

        // Make sure the node is part of this link:
        if (nodeIsInLink(target))
        {
            // Loop through all the relationships in this link:
            for (INavRelationship rel : m_relationships)
            {

                relationship = rel;

                // Add this relationship if the target of this relationship matches
                // the node passed in to this method:
                tempTarget = relationship.getTargetNode();
                if (target != null && target.equals(tempTarget))
                {
                    relationshipCount++;
                }
            }
        }

        return relationshipCount;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getAllRelationships()
     */
    public List<INavRelationship> getAllRelationships()
    {
        // This is the internal list. Adding to it directly skips the pair check, the duplicate
        // check and setLink.
        return m_relationships;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getRelationship(INavNode, INavNode, String)
     */
    public INavRelationship getRelationship(INavNode source, INavNode target, String relationship)
    {
        INavNode s;
        INavNode t;
        INavRelationship r;
        int relationshipsSize = m_relationships.size();

        // Loop through each relationship making up the link:
        for(int i = 0; i < relationshipsSize; ++i)
        {
            r = m_relationships.get(i);

            if (source == null ||
                target == null ||
                relationship == null)
            {
                continue;
            }

            s = r.getSourceNode();
            t = r.getTargetNode();

            if ((s != null && source.equals(s)) &&
                (t != null && target.equals(t)) &&
                 relationship.equals(r.getRelationship()))
            {
                return r;
            }
        }

        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getSourceRelationships(INavNode)
     */
    public List<INavRelationship> getSourceRelationships(INavNode source)
    {
        // Unlike the count methods, this does not check nodeIsInLink first. The source must not be
        // null. A new list is returned, empty when nothing matches.
        List<INavRelationship> ret = new ArrayList<INavRelationship>();

        INavNode target;
        INavRelationship relationship;

        // Loop through each relationship making up the link:
        for (INavRelationship rel : m_relationships)
        {
            relationship = rel;

            // See if this node is the source of the current relationship:
            target = relationship.getSourceNode();

            if (target != null && source.equals(target))
            {
                ret.add(relationship);
            }
        }
        return ret;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getTargetRelationships(INavNode)
     */
    public List<INavRelationship> getTargetRelationships(INavNode target)
    {
        // The target must not be null. A new list is returned, empty when nothing matches.
        List<INavRelationship> ret = new ArrayList<INavRelationship>();
        INavNode source;
        INavRelationship relationship;

        // Loop through each relationship making up the link:
        for (INavRelationship rel : m_relationships)
        {
            relationship = rel;

            // See if this node is the target of the current relationship:
            source = relationship.getTargetNode();
            if (source != null && target.equals(source))
                ret.add(relationship);
        }
        return ret;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#addRelationship(INavRelationship)
     */
    public void addRelationship(INavRelationship relationship)
    {
        // The relationship and both of its end nodes must not be null.
        boolean add = false;

        INavNode source = relationship.getSourceNode();
        INavNode target = relationship.getTargetNode();

        // Either direction between node 1 and node 2 is accepted, so one link can hold A->B and
        // B->A together. A relationship touching any other node is ignored.
        if ((source.equals(m_node1) && target.equals(m_node2)) ||
            (source.equals(m_node2) && target.equals(m_node1)))
        {
          add = true;
        }

        // Duplicates are found with equals through hasRelationship, so an equal relationship is
        // not added twice and setLink is not called for it.
        if (add && !hasRelationship(relationship))
        {
          m_relationships.add(relationship);

          // Make sure the relationship knows what link it's a part of:
          relationship.setLink(this);
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#removeRelationship(INavRelationship)
     */
    public INavRelationship removeRelationship(INavRelationship relationship)
    {
        INavRelationship rel;
        // The size is read only once. That is sound because the loop returns right after its
        // single removal.
        int relationshipsCount = m_relationships.size();

        // Loop through all the relationships in the array:
        for (int i = 0; i < relationshipsCount; ++i)
        {
          // See if this relationship equals the one passed in to this method:
          rel = m_relationships.get(i);

          // Matching uses equals, so only the first equal entry is removed.
          if (relationship.equals(rel))
          {
            m_relationships.remove(i);

            // Make sure the relationship knows it's no longer part of this link:
            rel.setLink(null);

            return rel;
          }
        }

        // If it made it this far, we didn't find the relationship:
        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#removeRelationship(INavNode, INavNode, String)
     */
    public INavRelationship removeRelationship(INavNode source, INavNode target, String relationship)
    {
        INavNode s;
        INavNode t;
        INavRelationship r;
        // The method returns after the first match, so at most one relationship is removed and the
        // cached size is never used after a removal.
        int relationshipsSize = m_relationships.size();

        // Loop through all the relationships in the link:
        for(int i = 0; i < relationshipsSize; ++i)
        {
            r = m_relationships.get(i);

            s = r.getSourceNode();
            t = r.getTargetNode();

            if ((s != null && source.equals(s)) &&
                (t != null && target.equals(t)) &&
                 (relationship == null ? r.getRelationship() == null : relationship.equals(r.getRelationship())))
            {
                m_relationships.remove(i);

                // Make sure the relationship knows it's no longer part of this link:
                r.setLink(null);

                return r;
            }
        }

        // If it made it this far, we didn't find the relationship:
        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#removeAllRelationships()
     */
    public void removeAllRelationships()
    {
        // Every relationship is detached with setLink(null) before the list is emptied, so none
        // keeps a back-reference to this link.
        INavRelationship relationship;

        // Loop through all the relationships in the link:
        for (int i = 0; i < m_relationships.size(); ++i)
        {
          relationship = m_relationships.get(i);

          // Make sure the relationship knows it's no longer part of this link:
          relationship.setLink(null);
        }

        // Remove all relationships from the link:
        m_relationships.clear();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#removeSourceRelationships(INavNode)
     */
    public void removeSourceRelationships(INavNode source)
    {
        INavRelationship relationship;
        INavNode temp;
        // Matches are collected first and removed in a second pass. Removing by index inside this
        // loop would shift later entries and run past the cached size.
        int relationshipsSize = m_relationships.size();

        // Keep track of which relationships to remove:
        List<INavRelationship> removeArray = new ArrayList<INavRelationship>();

        // Mark all relationships where this node is the source node to be removed:
        for (int i = 0; i < relationshipsSize; ++i)
        {
            relationship = m_relationships.get(i);

            // See if this node is the source of the current relationship:
            temp = relationship.getSourceNode();

            // If it is, mark the relationship for removal:
            if (temp != null && source.equals(temp))
            {
                removeArray.add(relationship);

                // Make sure the relationship knows it's no longer part of this link:
                relationship.setLink(null);
            }
        }
        // Now loop through all the relationships marked for removal and take them out:
        for (INavRelationship rem : removeArray)
        {
            relationship = rem;

            // remove(Object) takes out the first entry equal to this one.
            m_relationships.remove(relationship);
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#removeTargetRelationships(INavNode)
     */
    public void removeTargetRelationships(INavNode target)
    {
        INavRelationship relationship;
        INavNode temp;

        // This uses the same two-pass scheme as removeSourceRelationships: collect and detach
        // first, remove afterwards.
        int relationshipsSize = m_relationships.size();

        // Keep track of which relationships to remove:
        List<INavRelationship> removeArray = new ArrayList<INavRelationship>();

        // Mark all relationships where this node is the target node to be removed:
        for (int i = 0; i < relationshipsSize; ++i)
        {
            relationship = m_relationships.get(i);

            // See if this node is the target of the current relationship:
            temp = relationship.getTargetNode();

            // If it is, mark the relationship for removal:
            if (temp != null && target.equals(temp))
            {
                removeArray.add(relationship);

                // Make sure the relationship knows it's no longer part of this link:
                relationship.setLink(null);
            }
        }

        // Now loop through all the relationships marked for removal and take them out:
        for (INavRelationship rem : removeArray)
        {
            relationship = rem;

            m_relationships.remove(relationship);
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#hasRelationship(INavRelationship)
     */
    public boolean hasRelationship(INavRelationship relationship)
    {
        for (INavRelationship rel : m_relationships)
        {
            // See if the current relationship is the same:
            if (relationship.equals(rel))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#hasMultipleRelationships()
     */
    public boolean hasMultipleRelationships()
    {
       return (m_relationships.size() > 1);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getStatus()
     */
    public INavStatus getStatus() throws NavException
    {
        // Subclasses can override this method if they support status:
        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getStatusValues()
     */
    public List<INavStatus> getStatusValues() throws NavException
    {
        // When getStatus gives null this returns null, not an empty list; otherwise it returns a
        // one-element list.
        List<INavStatus> statusValues = null;
        INavStatus status = getStatus();

        if (status != null)
        {
            statusValues = new ArrayList<INavStatus>(1);
            statusValues.add(status);
        }

        return statusValues;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavLink#getDefaultTask()
     */
    public INavTask getDefaultTask() throws NavException
    {
        // Subclasses should override this method if they support tasks for the link:
        return null;
    }
}
