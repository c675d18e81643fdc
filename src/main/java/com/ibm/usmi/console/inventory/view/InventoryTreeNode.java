package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tree node representing an element in the inventory tree.
 *   Tree node can either be the root node, a summary node,
 *   a category node or a resource node.
 *   This class builds on the TreeNodeImpl class to specialize
 *   the base tree node functionality.
 * The resource items shown under a category come from the
 *   ViewInventoryMetaData class.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2007, 2013 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n"
)
public class InventoryTreeNode extends TreeNodeImpl {
    //Data members
    private int nodeKind;
    private String category;
    private ViewInventoryMetaData.ResourceItem resource;

    //Static values of node kinds recognized
    public static int ROOT_NODE = 0;
    public static int SUMMARY_NODE = 1;
    public static int CATEGORY_NODE = 2;
    public static int RESOURCE_NODE = 3;

    private static String SUMMARY_ICON =
    	"/.ibmjsfres/usmi/faces/img/wtable_customize_table.gif";

    /**
     * Root or summary tree node.
     *   The root node is marked as not available.
     * @param nodeKind root or summary node.
     */
    public InventoryTreeNode(int nodeKind) {
        // Every root node gets the same id from a fixed string, so equals treats any two roots as
        // the same node. The root is created unavailable.
        if (nodeKind == ROOT_NODE) {
            setId("Root".hashCode());
            setLabel("RootNode");
            setNodeType("folder-closed");
            setAvailable(false);
        }
        // Summary nodes also share one fixed id. A value other than ROOT_NODE or SUMMARY_NODE sets
        // no id, label or node type. Only nodeKind is recorded.
        if (nodeKind == SUMMARY_NODE) {
            setId("Summary".hashCode());
            setLabel(InventoryStringFetcher.getString("NODE_SUMMARY"));
            setNodeType("leaf");
            setIconName(SUMMARY_ICON);
        }
        this.nodeKind = nodeKind;
    }

    public int hashCode() {
       return super.hashCode();
    }

    /**
     * Category tree node
     * @param category - the internal category name (e.g. Processor)
     * @param categoryMRI - the translated value of the category name
     */
    public InventoryTreeNode(String category, String categoryMRI) {
        // The id is the hash of the internal category name rather than the translated label, so it
        // is the same in every locale. A null category throws NullPointerException.
        super(categoryMRI, "folder-closed", category.hashCode());
        nodeKind = CATEGORY_NODE;
        this.category = category;
    }

    /**
     * Resource Tree node.
     * @param resource An item from the metadata that represents
     *                 a resource that can be selected from the treeview.
     */
    public InventoryTreeNode(ViewInventoryMetaData.ResourceItem resource) {
        // The id is the hash of resource.name and the label is mriName. Two resources with the
        // same name therefore get equal ids, and their nodes are equal. A null resource or name
        // throws NullPointerException.
        super(resource.mriName, "leaf", resource.name.hashCode());
        this.resource = resource;
        nodeKind = RESOURCE_NODE;
    }

    /**
     * Returns the tree node (starting at this node) selected
     * from nodeId value
     * @param nodeId - id of viewInventoryPage Tree element
     * @return InventoryTreeNode - Tree node matching nodeId
     *                            else null
     */
    public InventoryTreeNode findTreeNode(String nodeId) {
        // This is a depth-first search in child order. The first match is returned and the
        // remaining children are not visited. Every child must be an InventoryTreeNode or the cast
        // fails.
        InventoryTreeNode foundNode = null;
        if (getId().equals(nodeId)) {
            return this;
        }
        Enumeration<ITreeNode> kids = children();
        while (foundNode == null && kids.hasMoreElements()) {
            foundNode = ((InventoryTreeNode)kids.nextElement()).findTreeNode(nodeId);
        }
        return foundNode;
    }

    /**
     * Returns the set of unique resource types for all the
     * resources under this tree node (including itself)
     * Resources currently available are used.
     * @return String[] array of unique resource types
     */
    public String[] getResourceTypes() {
        ViewInventoryMetaData.ResourceItem[] rscItems = getResourceItems();
        // The set drops duplicate types, so the array order does not follow the tree order. A
        // subtree with no available resources yields an empty array.
        Set<String> set = new HashSet<String>();
        for (ViewInventoryMetaData.ResourceItem item : rscItems) {
            if (!set.contains(item.rscType)) {
                set.add(item.rscType);
            }
        }
        return new ArrayList<String>(set).toArray(new String[set.size()]);
    }

    /**
     * Returns the set of all resource items under this tree node
     * including itself. Only resources currently available are
     * used.
     * @return ViewInventoryMetaData.ResourceItem[] array of items
     */
    public ViewInventoryMetaData.ResourceItem[] getResourceItems() {
        ArrayList<ViewInventoryMetaData.ResourceItem> rscItems =
            new ArrayList<ViewInventoryMetaData.ResourceItem>();
        // Items are collected for this node first, then for each child subtree in order.
        listResourceItems(rscItems);
        return rscItems.toArray(
            new ViewInventoryMetaData.ResourceItem[rscItems.size()]);
    }

    /**
     * Return a value indicating whether this tree node is a root,
     * summary, category or resource node.
     * @return one of ROOT_NODE, SUMMARY_NODE, CATEGORY_NODE or RESOURCE_NODE.
     */
    public int getNodeKind() {
        return nodeKind;
    }

    /**
     * Returns the category name represented by this node; null if this
     * is not a category node. a category is a logical
     * grouping of resources such as Processor and Memory.
     *
     * @return a string identifying a category; null if this node
     *          is not a category node.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns the resource item representing this node.
     * @return a resource item; null if none was set. a resource
     *          item identifies a resource that can be selected.
     */
    public ViewInventoryMetaData.ResourceItem getResourceItem() {
        return resource;
    }

    /**
     * Sets the resource item for this node.
     * @param resource the resource item to set
     */
    public void setResourceItem(ViewInventoryMetaData.ResourceItem resource) {
        this.resource = resource;
    }

    /**
     * Compares this node with the given object. Two inventory tree
     *  nodes are equal when their ids are equal.
     * @param obj object to compare with
     * @return <code>true</code> if both nodes have the same id.
     */
    public boolean equals(Object obj) {
        // Only ids are compared, so nodes of different kinds with the same id are equal.
        if (obj instanceof InventoryTreeNode) {
            return getId().equals(((InventoryTreeNode)obj).getId());
        }
        return super.equals(obj);
    }

    /**
     * Compares this tree node with the specified object. The result
     * is<br>
     * <code>-1</code> if this node represents SUMMARY_NODE tree node<br>
     * <code>1</code> if the specified object is SUMMARY_NODE tree node<br>
     * otherwise the result of the base class comparison.<br>
     * @param   object   the object to compare this node with
     * @return  a negative, zero or positive value
     */
    public int compareTo(Object object) {
        if (object instanceof InventoryTreeNode) {
            InventoryTreeNode node = (InventoryTreeNode) object;
            // Summary nodes sort before any other inventory node. All other pairs use the base
            // ordering.
            if (nodeKind == SUMMARY_NODE) {
                return -1;
            }
            if (node.nodeKind == SUMMARY_NODE) {
                return 1;
            }
        }
        return super.compareTo(object);
    }

    /**
     * Lists all the resource items for all nodes available under this node.
     * @param rscItems - array for which resource items are added
     */
    private void listResourceItems(List<ViewInventoryMetaData.ResourceItem> rscItems) {
        //Include only items that are currently available
        if (resource != null && isAvailable()) {
            // Availability is checked per node. An unavailable node leaves out only its own
            // resource, and its children are still visited below.
            rscItems.add(resource);
        }
        Enumeration<ITreeNode> kids = children();
        while (kids.hasMoreElements()) {
            ((InventoryTreeNode)kids.nextElement()).listResourceItems(rscItems);
        }
    }
}
