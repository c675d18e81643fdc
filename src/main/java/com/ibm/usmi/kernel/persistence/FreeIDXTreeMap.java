package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Keeps free index nodes grouped by length, so a search meets the smallest length not below the
 * request first.
 */
@Copyright("\n\nLicensed Materials - Property of Fabrikam\n\n(C) Copyright Fabrikam Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFabrikam Ltd.\n\n\n")
public class FreeIDXTreeMap {

    // maps lengths to lists of free IDX nodes
    TreeMap<Long, List<IDXNode>> listmap = new TreeMap<Long, List<IDXNode>>();

    private static final long serialVersionUID = 1L;

    /**
     * Adds a free node to the list kept for the given length
     */
    public void put(long key, IDXNode node) {
        // Nodes with the same length share one list, kept in put order.
        List<IDXNode> val = listmap.get(key);
        if (val != null) {
            val.add(node);
        } else {
            val = new ArrayList<IDXNode>();
            val.add(node);
        }

        listmap.put(key, val);
    }

    /**
     * Scans lengths from len upward and takes the first node whose index length is exactly
     * the key's byte length + 40. It is removed so it is handed out only once; null if nothing matches.
     */
    public IDXNode getIDX(Long len, String key) {
        IDXNode retnode = null;
        // tailMap is a live view that includes len, so removals through it change listmap itself.
        SortedMap<Long, List<IDXNode>> val = listmap.tailMap(len);
        if (val != null) {
            Set mymap = val.keySet();
            Iterator setit = mymap.iterator();

            while (setit.hasNext()) {
                Long nextkey = (Long) setit.next();
                List nodelist = val.get(nextkey);
                for (int i = 0; i < nodelist.size(); i++) {
                    IDXNode tmp = (IDXNode) nodelist.get(i);
                    if (tmp.getIndexLength() == key.getBytes().length
                            + IDXNode.IDXNODELEN) {
                        retnode = tmp;
                        nodelist.remove(i);
                        if (nodelist.size() == 0) {
                            // The loop returns right after this, so the key set iterator is never
                            // advanced after the removal, which would throw
                            // ConcurrentModificationException.
                            val.remove(nextkey);
                        }
                        break;
                    }
                }
                if (retnode != null) {
                    return retnode;
                }
            }
        }
        return retnode;
    }

}
