/*
 * Group collection that carries an optional member-type filter and, when the navigator asks for a
 * child collection of a group node, builds a new one of itself with the same filter.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;

public class InvGroupCollection extends UsmiGroupCollection {

    /**
     * Passed on to each collection built by getCollection; the two-argument constructor leaves it
     * null.
     */
    private String memberType = null;

    public InvGroupCollection (IGroup group, INavigationHint navhint) {
        super(navhint);
        memberType = null;
        setGroup(group);
    }

    public InvGroupCollection (IGroup group, INavigationHint navhint, String membertypeFilter) {
        super(navhint);

        memberType = membertypeFilter;
        setupCriteria();
        
        setGroup(group);
    }

    private void setupCriteria() {
    }
    
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint) throws NavException {
        // Only the first origin node is used, so the list must be non-empty and start with a
        // UsmiGroupNode or this throws.
        UsmiGroupNode groupNode = (UsmiGroupNode)originNodes.get(0);
        INavCollection col = new InvGroupCollection(groupNode.getGroup(), navHint, memberType);

        return col;
    }
}
