package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

// A utility class to hold an entry node in a tree built with StringTree.
/**
 * <p>
 * This class holds a node in the StringTree.
 * </p>
 * 
 * @see com.syrerio.twg.alertmgr.StringTree
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StringNode
{
    /**
     * Children are kept in insertion order. addNode never adds two children with the same name, so
     * each search below stops at the single match.
     */
    private Vector nodes = new Vector();
    // nodes is a descendant list for this node
    private String name;
    // name is the Node name

    private static int level = 1;

    /**
     * Creates a new node in the StringTree.
     * 
     * @param name a String containing a single node of the tree
     */
    public StringNode(String name)
    {
        this.name = name;
    }

    /**
     * Get the name of the current <code>StringNode</code>.
     * 
     * @return a String containing the name of the <code>StringNode</code>
     */
    public String getName()
    {
        return name;
    }

    /**
     * Gets the number of nodes branching from the <code>StringNode</code>.
     * 
     * @return an int describing the number of nodes
     */
    public int getNumNodes()
    {
        return nodes.size();
    }

    /**
     * Adds a node to the list of nodes that branch from the <code>StringNode</code>.
     * 
     * @param names a String array containing the names of the nodes branching from the StringNode
     * 
     * @return a boolean indicating if the node was added successfully
     */
    public boolean addNode(String[] names)
    {
        // Returns true exactly when at least one node was created along the path, so re-adding an
        // existing path returns false. names must hold at least one element, or names[0] throws.
        boolean added = false;
        String name = names[0]; // Search for first level
        StringNode sn = null;
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = getNumNodes();
            for (int i = 0; i < numNodes && !found; i++)
            {
                sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name)) found = true;
            }
        }
        if (!found)
        {
            sn = new StringNode(name); // Create a new node and
            nodes.addElement(sn); // add to current node
            added = true;
        }
        // Null means names held only one element, so this level was the last. Otherwise the
        // recursion result replaces added, which stays right because recursing into a just-created
        // node always creates.
        String[] strArray = StringTree.enMinusOneNames(names); // Get next
        // level
        if (strArray != null && sn != null) added = sn.addNode(strArray); // Recurse
        // down
        return added;
    }

    /**
     * Determines if the <code>StringNode</code> contains the specified node.
     * 
     * @param names An array containing the name of the specified node
     * 
     * @return a boolean indicating if the <code>StringNode</code> contains the node
     */
    public boolean contains(String[] names)
    {
        // An interior node counts as contained. With "a.b" stored, a search for "a" ends with no
        // names left and returns true, while "a.b.c" fails at the empty child list of b.
        String name = names[0]; // Search for first level
        StringNode sn = null;
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = getNumNodes();
            for (int i = 0; i < numNodes && !found; i++)
            {
                sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name)) found = true;
            }
        }
        if (!found) return false;
        String[] strArray = StringTree.enMinusOneNames(names); // Get next
        // level
        if (strArray != null && sn != null) found = sn.contains(strArray); // Recurse
        // down
        return found;
    }

    /**
     * Determines if the <code>StringNode</code> contains the specified prefix.
     * 
     * @param names an array containing the prefix. Note: a single remaining name matches a node that has no
     *        children.
     * 
     * @return a boolean indicating if the <code>StringNode</code> contains the specified prefix.
     */
    public boolean containsPrefix(String[] names)
    {
        String name = names[0]; // Search for first level
        StringNode sn = null;
        boolean found = false;
        // When this node has no children, one remaining name matches anything, so a stored leaf
        // matches a query one level deeper. With "a.b" stored, "a.b.c" matches but "a.b.c.d" does
        // not. A query shorter than a stored path also matches, since recursion stops when names
        // run out.
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = getNumNodes();
            for (int i = 0; i < numNodes && !found; i++)
            {
                sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name)) found = true;
            }
        }
        else if (names.length == 1) return true; // Special case
        if (!found) return false;
        String[] strArray = StringTree.enMinusOneNames(names); // Get next
        // level
        if (strArray != null && sn != null) found = sn.containsPrefix(strArray); // Recurse
        // down
        return found;
    }

    /**
     * Gets all the nodes branching from the <code>StringNode</code>.
     * 
     * @param branch A array of Strings leading to a <code>StringNode</code>
     * 
     * @return a String array containing any nodes branching from the <code>StringNode</code>
     */
    public String[] getChildren(String[] branch)
    {
        // If the array is null then this must be at the lowest level.
        // Return all the names at this level.
        if (branch == null)
        {
            // The branch ended here. An empty array, not null, means the node exists but is a
            // leaf, and completeBranch relies on telling the two apart.
            int numEntries = nodes.size(); // Return the nodes at this level.
            String children[] = new String[numEntries];
            for (int i = 0; i < numEntries; i++)
            {
                StringNode sn = (StringNode) nodes.elementAt(i);
                children[i] = sn.getName();
            }
            return children;
        }

        // Determine the branch we are looking on this level.
        String name = branch[0]; // Search for first level
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = nodes.size();
            for (int i = 0; i < numNodes && !found; i++)
            {
                StringNode sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name))
                {
                    found = true;
                    // Each call strips one name, and the last name yields null, which lands in the
                    // branch == null case one level down.
                    return sn.getChildren(StringTree.enMinusOneNames(branch));
                }
            }
        }
        return null; // The branch isn't found.
    }

    /**
     * Determines if there any nodes branching from the <code>StringNode</code>.
     * 
     * @param branch an array of Strings leading to the a <code>StringNode</code>
     * 
     * @return a boolean indicating if there are any nodes branching from the <code>StringNode</code>
     */
    public boolean hasChildren(String[] branch)
    {
        // If the array is null then this must be at the lowest level.
        // Report whether this level has any nodes.
        if (branch == null) if (nodes.size() == 0) return false;
        else return true;

        // Determine the branch we are looking on this level.
        String name = branch[0]; // Search for first level
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = nodes.size();
            for (int i = 0; i < numNodes && !found; i++)
            {
                StringNode sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name))
                {
                    found = true;
                    // Same descent as getChildren. A missing branch and a leaf both give false.
                    return sn.hasChildren(StringTree.enMinusOneNames(branch));
                }
            }
        }
        return false; // The branch isn't found.
    }

    /** Print the StringTree for debug. */
    public void print()
    {
        // level is static, so every node shares it, and it counts the print depth. Top-level
        // children from StringTree.print get no tab, and each depth below adds one. It must be
        // decremented on the way out or later output drifts right.
        level++;
        int numNodes = getNumNodes();
        for (int i = 0; i < numNodes; i++)
        {
            StringNode sn = (StringNode) nodes.elementAt(i);
            for (int j = 1; j < level; j++)
                TWGRas.debug(128L, "\t");
            TWGRas.debug(128L, sn.getName());
            if (sn.getNumNodes() > 0) sn.print();
        }
        level--;
    }

    /**
     * Enumerates the <code>StringNode</code>.
     * 
     * @param parent the dotted path leading to this node
     * @param v the Vector that receives the dotted paths of the leaf nodes
     */
    public void enumerate(String parent, Vector v)
    {
        // Only leaves are emitted, as dotted paths from the root: "a.b", "a.c" and "d" stored give
        // exactly those three. A node added alone and later extended, such as "a" before "a.b", no
        // longer appears.
        int numNodes = getNumNodes();
        for (int i = 0; i < numNodes; i++)
        {
            StringNode sn = (StringNode) nodes.elementAt(i);
            // Nodes without children are enumerated. Nodes with children
            // are recursed down to get their names
            if (sn.getNumNodes() == 0) v.addElement(parent + "." + sn.getName());
            else
                sn.enumerate(parent + "." + sn.getName(), v);
        }
    }
}
