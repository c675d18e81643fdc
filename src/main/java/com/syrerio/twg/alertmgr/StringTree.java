package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>
 * This Class implements a tree structure to hold and search for Strings. This class functions
 * by taking Strings and breaking them into tokens delimited by "." and storing the tokens in a <code>Vector</code> of
 * <code>StringNode</code>s.
 * </p>
 * 
 * @see com.syrerio.twg.alertmgr.StringNode
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StringTree
{
    /**
     * Top-level nodes. The tree itself has no name, so it holds the first token of each string and
     * the StringNodes hold the rest.
     */
    private Vector nodes = new Vector();

    // nodes is a descendant list for this node

    /**
     * Creates a new <code>StringTree</code>.
     */
    public StringTree()
    {
    }

    /**
     * Adds a String to the <code>StringTree</code>.
     * 
     * @param eventType A String to be added to the <code>StringTree</code>
     * @return A boolean indicating if the String was added successfully
     */
    public boolean addToTree(String eventType)
    {
        // StringTokenizer skips empty tokens, so "a..b." becomes {"a", "b"}, the same path as
        // "a.b". A string with no tokens, such as "" or ".", yields an empty array, and
        // addToTree(String[]) then throws on names[0].
        StringTokenizer st = new StringTokenizer(eventType, ".");
        // a 'break' by the period
        int numTokens = st.countTokens(); // How many portions?
        String[] strArray = new String[numTokens];
        for (int i = 0; i < numTokens; i++)
            strArray[i] = st.nextToken(); // Store in array for this iteration
        return addToTree(strArray); // Do the generic string array method
    }

    // Add a string array to the string tree
    /**
     * Adds a set of tokenized strings in an array to the <code>StringTree</code>.
     * 
     * @param names An array containing the tokenized Strings to be added to the tree.
     * @return A boolean indicating if the elements were successfully added.
     */
    public boolean addToTree(String[] names)
    {
        // Mirrors StringNode.addNode at the root, so it returns true only if some node was created
        // along the path.
        boolean added = false;
        String name = names[0]; // Search for first level
        StringNode sn = null;
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = nodes.size();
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
        String[] strArray = enMinusOneNames(names); // Get next level
        if (strArray != null && sn != null) added = sn.addNode(strArray); // Recurse down
        return added;
    }

    /**
     * Determines if the <code>StringTree</code> contains the specified String.
     * 
     * @param eventType The String to be searched for in the tree.
     * @return A boolean indicating if the String was found.
     */
    public boolean contains(String eventType)
    {
        // Tokenised the same way as addToTree, so empty segments are ignored on both sides and
        // "a..b" matches a stored "a.b".
        StringTokenizer st = new StringTokenizer(eventType, ".");
        // a 'break' by the period
        int numTokens = st.countTokens(); // How many portions?
        String[] strArray = new String[numTokens];
        for (int i = 0; i < numTokens; i++)
            strArray[i] = st.nextToken(); // Store in array for this
        // iteration
        return contains(strArray); // Do the generic string array method
    }

    /**
     * Determines if the <code>StringTree</code> contains a specified array of Strings
     * 
     * @param names A String[] containing the Strings to search for within the tree.
     * @return A boolean indicating if all the Strings are present within the tree.
     */
    public boolean contains(String[] names)
    {
        // True when the names trace a path from the root, whether or not that path ends at a leaf.
        String name = names[0]; // Search for first level
        StringNode sn = null;
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = nodes.size();
            for (int i = 0; i < numNodes && !found; i++)
            {
                sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name)) found = true;
            }
        }
        if (!found) return false;
        String[] strArray = enMinusOneNames(names); // Get next level
        if (strArray != null && sn != null) found = sn.contains(strArray); // Recurse down
        return found;
    }

    // Search for String in tree but search for only the prefix to the string
    // passed in
    /**
     * Determines if the <code>StringTree</code> contains a String. In this version of contains(), a search for a prefix to
     * the String is conducted.
     * 
     * @param eventType A String containing the event type of interest.
     * @return A boolean indicating if if a prefix of the passed String is present in the tree.
     */
    public boolean containsPrefix(String eventType)
    {
        StringTokenizer st = new StringTokenizer(eventType, ".");
        // a 'break' by the period
        int numTokens = st.countTokens(); // How many portions?
        String[] strArray = new String[numTokens];
        for (int i = 0; i < numTokens; i++)
            strArray[i] = st.nextToken(); // Store in array for this
        // iteration
        return containsPrefix(strArray); // Do the generic string array
        // method
    }

    // Search for String array in tree but search for only the prefix to the
    // string array
    // passed in
    /**
     * Determines if the <code>StringTree</code> contains a String (in the array). In this version of contains(), a search
     * for a prefix to the String is conducted.
     * 
     * @param names An array containing the String to search for within the tree.
     * @return A boolean indicating if a prefix of the test String is present in the tree.
     */
    public boolean containsPrefix(String[] names)
    {
        // Unlike StringNode.containsPrefix, there is no empty-list case at this level, so an empty
        // tree always returns false. With "a" stored, "a.x" matches through that case one level
        // down, but "b" does not.
        String name = names[0]; // Search for first level
        StringNode sn = null;
        boolean found = false;
        if (!nodes.isEmpty()) // Only do the search if non-empty
        {
            int numNodes = nodes.size();
            for (int i = 0; i < numNodes && !found; i++)
            {
                sn = (StringNode) nodes.elementAt(i);
                if (sn.getName().equals(name)) found = true;
            }
        }
        if (!found) return false;
        String[] strArray = enMinusOneNames(names); // Get next level
        if (strArray != null && sn != null) found = sn.containsPrefix(strArray); // Recurse down
        return found;
    }

    /**
     * Removes the first element from an array for the purpose of creating a sub-array in a recursive call.
     * 
     * @param oldArray The original String array
     * @return A revised String array less the first element, or null if no elements remain.
     */
    public static String[] enMinusOneNames(String[] oldArray)
    {
        // {"a","b","c"} gives {"b","c"}. A one-element or empty array gives null, which every
        // caller takes as the last level.
        int numEntries = oldArray.length;
        if (numEntries - 1 > 0)
        {
            String[] newArray = new String[numEntries - 1];
            for (int i = 0; i < numEntries - 1; i++)
                newArray[i] = oldArray[i + 1];
            return newArray;
        }
        else
            return null;
    }

    /**
     * This method continues looking down the tree following the first available node until all branches of the tree pointed
     * to by the path 'branch' have been exhausted - i.e. This method extends the 'branch' by the first child at each
     * level until a leaf is reached.
     * 
     * @param branch an Array of Strings leading to the starting part of the tree.
     * 
     * @return an Array of Strings describing the branching portion.
     */
    public String[] completeBranch(String[] branch)
    {
        // getChildren gives null for a path not in the tree and an empty array for a leaf, and
        // both end the walk with branch unchanged. With "a.b.c" then "a.d" stored, {"a"} extends
        // to {"a","b","c"}, because b was added first.
        String[] children = getChildren(branch);

        if (children == null) return branch;
        if (children.length == 0) return branch;
        // add first child to list and call recursively
        String[] temp = new String[branch.length + 1];
        System.arraycopy(branch, 0, temp, 0, branch.length);
        temp[branch.length] = children[0];
        return completeBranch(temp);
    }

    // Return the list of names at a given branch point in the tree.
    /**
     * Gets a list of nodes branching from the node at the end of the specified chain of Strings in 'branch'.
     * 
     * @param branch an array (of Strings) leading to the starting part of the tree.
     * @return a String[] containing all nodes branching from the 'branch' . Note: null is returned if the branch is not
     *         found.
     */
    public String[] getChildren(String[] branch)
    {
        // If the array is null then this must be at the lowest level.
        // Return all the names at this level.
        if (branch == null)
        {
            // A null branch asks for the top-level names, in insertion order.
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
                    return sn.getChildren(StringTree.enMinusOneNames(branch));
                }
            }
        }
        return null; // The branch isn't found.
    }

    // Return true if there are any leaf nodes below given branch, false
    // otherwise.
    /**
     * Method to determine if there are leaf nodes below a specified node.
     * 
     * @param branch an array of Strings leading to the a node in the tree.
     * @return a boolean indicating if there are nodes branching from the 'branch'.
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
                    return sn.hasChildren(StringTree.enMinusOneNames(branch));
                }
            }
        }
        return false; // The branch isn't found.
    }

    /** Print the StringTree for debug. */
    public void print()
    {
        // Top-level names print without indentation, and StringNode.print adds one tab per depth
        // below.
        int numNodes = nodes.size();
        for (int i = 0; i < numNodes; i++)
        {
            StringNode sn = (StringNode) nodes.elementAt(i);
            TWGRas.debug(128L, sn.getName());
            if (sn.getNumNodes() > 0) sn.print();
        }
    }

    /** Enumerate the entire StringTree from its root down. */
    public void enumerate(Vector v)
    {
        // Top-level leaves are added without a leading dot. Deeper paths are built by
        // StringNode.enumerate with the parent name as prefix.
        int numNodes = nodes.size();
        for (int i = 0; i < numNodes; i++)
        {
            StringNode sn = (StringNode) nodes.elementAt(i);
            if (sn.getNumNodes() == 0) v.addElement(sn.getName());
            else
                sn.enumerate(sn.getName(), v);
        }
    }

    /**
     * Lists all the "leaf" nodes in the StringTree.
     * 
     * @return An Enumeration of strings of all the leaf nodes in the tree.
     */
    @SuppressWarnings("unchecked")
    public Enumeration getAllLeafNodes()
    {
        // The leaf paths are collected into a new Vector first, so later changes to the tree do
        // not show in the returned Enumeration.
        Vector v = new Vector();
        enumerate(v);
        return (new StringTreeEnumerator(v));
    }
}
