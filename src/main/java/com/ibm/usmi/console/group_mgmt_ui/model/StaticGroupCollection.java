package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerLogUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class StaticGroupCollection
extends UsmiStaticCollection {

    /**
     * CLASS names the entering, exiting and timer log entries; the logger is shared by the whole
     * package.
     */
    private static final String CLASS =
        StaticGroupCollection.class.getName();
    private static final String PKG =
        StaticGroupCollection.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    /**
     * This regulates the nested groups we show. If this is
     * <code>null</code>, every static group is shown; otherwise only
     * groups whose member type is <code>null</code>, "Group" or this
     * value are shown.
     */
    private final String m_memberType;

    /**
     * Constructor
     *
     * @param group the group whose static nested groups are shown
     * @param memberType the memberType to use
     */
    public StaticGroupCollection(IGroup group, String memberType) {
        String METHOD = "StaticGroupCollection";
        // Guarded so the entering call is skipped unless FINER is enabled.
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }

        // The timer covers the label lookup and node building, and is reported under CLASS and
        // METHOD.
        UsmcTimer timer = UsmcTimerLogUtils.startLogTimer(logger);

        m_memberType = memberType;

        // Set the display name label so we can show
        // which group this collection pertains to
        Property name = group.getProperty("DisplayName", NavLocale
            .current());

        setLabel(name.getDisplayValue());

        // Add the static nested groups as nodes
        addNodes(getStaticGroupNodes(group));
        // Called only after all nested group nodes have been added.
        createGroup();

        UsmcTimerLogUtils.stopLogTimer(logger, CLASS, METHOD, timer);
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD);
        }
    }

    /**
     * Obtains the static group members.
     *
     * @param group the group to read members from
     * @return list of nav nodes
     */
    private List<INavNode> getStaticGroupNodes(IGroup group) {
        // Reads direct members only, one level deep. Dynamic groups and non-group members are
        // skipped. With m_memberType "Server", static members typed null, "Group" or "Server" are
        // kept and one typed "Switch" is dropped. A null m_memberType keeps every static group.
        List<INavNode> nodes = new ArrayList<INavNode>();
        IGroupMemberIterator i = group.getGroupMemberIterator();
        while (i.hasNext()) {
            IManageableElement me = i.next();
            if (me instanceof IGroup) {
                IGroup igroup = (IGroup) me;
                if (!igroup.isDynamic()) {
                    // If m_memberType is null, match anything
                    boolean match = (m_memberType == null);
                    if (!match) {
                        // If igroup's member type is either null,
                        // "Group" or m_memberType, we
                        // consider it to be a match.
                        String memberType = igroup.getMemberType();
                        // The comparisons are case-sensitive, so "group" does not count as
                        // "Group".
                        match = ((memberType == null)
                            || memberType.equals("Group")
                            || memberType.equals(m_memberType));
                    }
                    if (match) {
                        nodes.add(new UsmiGroupNode(igroup));
                    }
                }
            }
        }

        return nodes;
    }

    public INavCollection getCollection(List<INavNode> originNodes,
        INavigationHint navHint) throws NavException {

        // Only the first origin node is used. It must be a UsmiGroupNode, or a ClassCastException
        // follows. An empty list throws IndexOutOfBoundsException.
        UsmiGroupNode groupNode = (UsmiGroupNode) originNodes.get(0);

        // Passing m_memberType on keeps the same filter at every level of drill-down.
        return new StaticGroupCollection(groupNode.getGroup(), m_memberType);
    }
}
