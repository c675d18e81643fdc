package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavRelationship;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection behind a status pod: an origin node, category nodes under it (status pod nodes
 * with a priority of 0 or more) and, under each category, at most a given number of entries.
 * Entries hang from their category by a "Hosts" relationship.
 */
public class UsmiStatusPodCollection extends NavCollectionAdapter
{
    /** Entries shown under each category when the pod's parameters set no other number. */
    public static final int DEFAULT_ELEMENTS_TO_DISPLAY = 5;

    private int m_numberOfElementsToDisplay = DEFAULT_ELEMENTS_TO_DISPLAY;

    public UsmiStatusPodCollection()
    {
        super();
    }

    public UsmiStatusPodCollection(INavigationHint navHint)
    {
        super(navHint);
    }

    public int getNumberOfElementsToDisplay()
    {
        return m_numberOfElementsToDisplay;
    }

    public void setNumberOfElementsToDisplay(int count)
    {
        m_numberOfElementsToDisplay = count;
    }

    /**
     * Adds the child node and hangs it from the parent; the parent counts one child more.
     */
    public void addChildNodeToCollection(INavNode child, UsmiStatusPodNode parent)
    {
        addNode(child);
        INavRelationship relationship = new NavRelationship(parent, child, "Hosts", null);
        addRelationship(relationship);
        parent.incrementNumberOfChildren();
    }

    /**
     * @return the category or origin node of the given priority, or null
     */
    public UsmiStatusPodNode getParentNode(int priority)
    {
        for (INavNode node : getAllNodes()) {
            if (node instanceof UsmiStatusPodNode
                && ((UsmiStatusPodNode) node).getNodePriority() == priority)
                return (UsmiStatusPodNode) node;
        }
        return null;
    }

    /**
     * Removes every entry node (all but the origin and the category nodes) and their links, and
     * sets the categories' counts back to 0.
     */
    public void removeChildrenNodes()
    {
        List<UsmiStatusPodNode> parents = new ArrayList<UsmiStatusPodNode>();
        List<INavNode> children = new ArrayList<INavNode>();
        for (INavNode node : getAllNodes()) {
            if (node instanceof UsmiStatusPodNode && ((UsmiStatusPodNode) node).getNodePriority() >= 0)
                parents.add((UsmiStatusPodNode) node);
            else
                children.add(node);
        }
        for (INavNode child : children) {
            for (UsmiStatusPodNode parent : parents)
                removeRelationship(parent, child, "Hosts");
            removeNode(child);
        }
        for (UsmiStatusPodNode parent : parents)
            parent.setNumberOfChildren(0);
    }

    /**
     * Shows each category's count beside its label, the count of the entries of the given kind
     * (systems, jobs) that it holds; the origin shows the sum of its categories.
     */
    public void updateParentNodeLabels(String kind)
    {
        int total = 0;
        UsmiStatusPodNode origin = null;
        for (INavNode node : getAllNodes()) {
            if (!(node instanceof UsmiStatusPodNode))
                continue;
            UsmiStatusPodNode podNode = (UsmiStatusPodNode) node;
            if (getOriginNodes().contains(podNode)) {
                origin = podNode;
            } else if (podNode.getNodePriority() >= 0) {
                podNode.setLabelChildCount(podNode.getNumberOfChildren());
                total += podNode.getNumberOfChildren();
            }
        }
        if (origin != null)
            origin.setLabelChildCount(total);
    }
}
