/*
 * Adapts a navigator model node for the map's diagram. The constructor stores the INavNode as the
 * topology node's user data, and each getter reads it back through getINavNode and delegates
 * either to it or to NavUtil. Label and tooltip title use the current NavLocale, and both status
 * getters go through getNavStatus.
 */
package com.ibm.usmi.console.widgets.navigator.map;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;

/**
 * A node of the navigator's map: the diagram node of a collection's INavNode, as NavMapLink is
 * the diagram link of its INavLink.
 */
public class NavMapNode extends TopologyNode
{
    static final long serialVersionUID = 42L;

    public NavMapNode( INavNode node )
    {
        // A node without a node type gets the diagram type "node".
        super( node.getNodeType() == null ? "node" : node.getNodeType(), node ); //$NON-NLS-1$
    }

    public INavNode getINavNode()
    {
        // This cast holds while the user data is still the INavNode given to the constructor.
        return (INavNode)getUserData();
    }

    public String getNodeId()
    {
        return getINavNode().getNodeId().getUniqueId();
    }

    public String getLabel()
    {
        return NavUtil.getNodeLabel( getINavNode(), NavLocale.current(), true );
    }

    public String getType()
    {
        return getINavNode().getType();
    }

    public String getDescription()
    {
        return getINavNode().getDescription();
    }

    public String getTooltipTitle()
    {
        return NavUIStringFetcher.getString( "DETAILS_AREA_LABEL", NavLocale.current() ); //$NON-NLS-1$
    }

    public String getTooltip()
    {
        String tooltip = getINavNode().getTooltip();
        // A node without a tooltip of its own shows its label.
        return tooltip != null ? tooltip : getLabel();
    }

    /** The node's icon and, where it has one, its status icon. */
    public String[] getImages()
    {
        INavStatus status = getNavStatus();
        // The array has two entries in each case; the second is null where there is no status or
        // the status has no icon.
        return new String[] { NavUtil.getNodeImage( getINavNode() ),
                              status == null || status.getIcon() == null ? null : NavUtil.getImageFileName( status.getIcon() ) };
    }

    public int getStatus()
    {
        INavStatus status = getNavStatus();
        // A value of -1 means there is no status, including when reading it failed.
        return status == null ? -1 : status.getValue();
    }

    private INavStatus getNavStatus()
    {
        try
        {
            return getINavNode().getStatus();
        }
        catch ( NavException e )
        {
            // A failed status read counts as no status, so the map still draws the node without a
            // status.
            return null;
        }
    }
}
