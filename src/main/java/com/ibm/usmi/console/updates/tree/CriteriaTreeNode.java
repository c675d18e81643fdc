package com.ibm.usmi.console.updates.tree;

import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;

import java.io.Serializable;

/**
 * Tree node for update criteria.
 *
 * Nodes are ordered by the weight of their node type, so that nodes of the
 * same type are grouped together. When alphabetical sorting is enabled, the
 * ordering of TreeNodeImpl is used instead.
 */
public class CriteriaTreeNode extends TreeNodeImpl implements Serializable {

    private boolean m_alphaSort = false;

    /**
     * Changing this value breaks deserialization of previously serialized nodes.
     */
    private static final long serialVersionUID = 1265260355915064116L;

    /**
     * Copyright header.
     */
    public static final String copyright = "(C) Copyright Example Vendor 2006, 2007."; //$NON-NLS-1$

    /**
     * Constructor.
     */
    public CriteriaTreeNode() {
        super();
    }

    /**
     * Constructor.
     *
     * @param label Label for the node.
     * @param nodeType Type of node
     * @param id The ID of the node
     */
    public CriteriaTreeNode(String label, String nodeType, int id) {
        super(label, nodeType, id);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.TreeNodeImpl#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Object object) {
        // With alphabetical sorting, the ordering of TreeNodeImpl applies and node type weight is
        // ignored.
        if (m_alphaSort) {
            return super.compareTo(object);
        }

        if (object instanceof ITreeNode) {
            ITreeNode node = (ITreeNode) object;
            int nodeWeight1 = getNodeTypeWeight(getNodeType());
            int nodeWeight2 = getNodeTypeWeight(node.getNodeType());
            // Heavier types sort first. For example, weights 5 and 2 give -1, so the weight-5 node
            // is placed ahead. Equal weights, and objects that are not ITreeNode, compare as 0, so
            // nodes of one type get no further ordering here.
            if (nodeWeight1 > nodeWeight2) {
                return -1;
            } else if (nodeWeight1 < nodeWeight2) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Part of the methods that implement a JavaBean so that the page can enable
     * or disable sorting of the tree based on input
     *
     * @return the alphaSort
     */
    public boolean isAlphaSort() {
        return m_alphaSort;
    }

    /**
     * Part of the methods that implement a JavaBean so that the page can enable
     * or disable sorting of the tree based on input
     *
     * @param alphaSort the alphaSort to set
     */
    public void setAlphaSort(boolean alphaSort) {
        this.m_alphaSort = alphaSort;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.TreeNodeImpl#isAvailable()
     */
    @Override
    public boolean isAvailable() {

        // A node that allows children is only available if at least one child is available
        if (getAllowsChildren()) {
            // A node that allows children but has none, or has only unavailable ones, is
            // unavailable whatever its own state. A nested CriteriaTreeNode applies the same
            // check, so this holds at every level.
            boolean found = false;
            for (ITreeNode child : getChildren()) {
                if (child.isAvailable()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return super.isAvailable();
    }

}
