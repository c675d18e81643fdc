package com.ibm.usmi.console.widgets.navigator.map;

import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.topology.data.TopologyLink;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;
import com.ibm.usmi.console.widgets.topology.utils.TopologyUtils;

import java.util.Locale;

/**
 * Adapter for INavLink for use in the topology map
 */
public class NavMapLink extends TopologyLink
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    /**
     * Fixed so serialized links stay readable; changing it makes earlier serialized forms fail to
     * deserialize.
     */
    static final long   serialVersionUID = 42L;

    /**
     * Every link reports the same arrow ratio, whatever its style.
     */
    private final static int LINE_ARROW_RATIO = 4;

    /**
     * Build link for the graph that says source node "topological link"' target node.
     * Adjust for reverse orientation
     * 
     * @param link   model link object 
     * @param source source node for the link
     * @param target target for the link
     */
    public NavMapLink( INavLink link, TopologyNode source, TopologyNode target )
    {
        // The INavLink is kept as user data; getINavLink casts it back, so any other user data
        // causes ClassCastException there.
        super( link.getType(), link );
        // Direction 1 swaps source and target so the line is drawn the other way; 2 keeps the
        // order with orientation 1. Any other value leaves from and to unset.
        switch ( link.getDirection() )
        {
        case 0: // directed
            setFrom(source);
            setTo(target);
            setOrientation(0);
            break;
        case 1: // inverted
            setFrom(target);
            setTo(source);
            setOrientation(0);
            break;
        case 2: // bidirectional
            setFrom(source);
            setTo(target);
            setOrientation(1);
            break;
        }
    }
    
    public INavLink getINavLink()
    {
        return (INavLink)getUserData();
    }
    
    public void setINavLink(INavLink link)
    {
        setUserData( link );
    }
    
    /**
     * Returns true if the given id corresponds to a link id
     * 
     * @param uniqueId
     * @return boolean true if the id is a link id
     */
    public static boolean isLinkId( String uniqueId )
    {
        // Any id containing an underscore counts as a link id; a null id throws
        // NullPointerException.
        return uniqueId.contains("_");
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLinkId()
     */
    public String getLinkId()
    {
        return getINavLink().getLinkId();
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLabel()
     */
    public String getLabel() 
    {
        return getINavLink().getLabel();
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLineStyle()
     */
    public int getLineStyle() 
    {
        return getINavLink().getStyle().getLineStyle();
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLineWidth()
     */
    public int getLineWidth() 
    {
        return getINavLink().getStyle().getLineWidth();
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLineArrowRatio()
     */
    public int getLineArrowRatio() 
    {
        return LINE_ARROW_RATIO;
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLineColor()
     */
    public String getLineColor() 
    {
        return TopologyUtils.colorToSVGString( getINavLink().getStyle().getColor() );
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getLineAlternateColor()
     */
    public String getLineAlternateColor() 
    {
        // Fixed for every link, written without a leading '#'.
        return "000000";
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getArrowColor()
     */
    public String getArrowColor() 
    {
        return TopologyUtils.colorToSVGString( getINavLink().getStyle().getArrowColor() );
    }

    /**
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getTooltipTitle()
     */
    public String getTooltipTitle() 
    {
        return NavUIStringFetcher.getString( "DETAILS_AREA_LABEL", NavLocale.current() );
    }
    
    /** 
     * @see com.ibm.usmi.console.widgets.topology.data.TopologyLink#getTooltip()
     */
    public String getTooltip() 
    {
        // Builds only table rows, with no enclosing table element. The label texts from
        // NavUIStringFetcher are inserted as they are; only node and link labels are escaped.
        Locale locale = NavLocale.current();
        TopologyNode sourceNode = getSourceNode();
        TopologyNode targetNode = getTargetNode();
        StringBuilder buffer = new StringBuilder();

        buffer.append( "<TR>" );
        buffer.append( "<TD>" + NavUIStringFetcher.getString( "TOOLTIP_SOURCE_LABEL", locale ) + "</TD>" );
        // A null label makes escapeHtml return null, and the concatenation then prints the text
        // "null" in the cell.
        buffer.append( "<TD>" + escapeHtml( sourceNode.getLabel() ) + "</TD>" );
        buffer.append( "</TR>" );
        buffer.append( "<TR>" );
        buffer.append( "<TD>" + NavUIStringFetcher.getString( "TOOLTIP_RELATIONSHIP_LABEL", locale ) + "</TD>" );
        buffer.append( "<TD>" + escapeHtml( this.getLabel() ) + "</TD>" );
        buffer.append( "</TR>" );
        buffer.append( "<TR>" );
        buffer.append( "<TD>" + NavUIStringFetcher.getString( "TOOLTIP_TARGET_LABEL", locale ) + "</TD>" );
        buffer.append( "<TD>" + escapeHtml( targetNode.getLabel() ) + "</TD>" );
        buffer.append( "</TR>" );

        return buffer.toString();
    }

    /**
     * Single pass, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;", and text that is already
     * escaped is escaped again: "&amp;" becomes "&amp;amp;". Null in gives null out.
     */
    private static String escapeHtml( String text )
    {
        if ( text == null )
            return null;
        StringBuilder sb = new StringBuilder( text.length() );
        for ( int i = 0; i < text.length(); i++ )
        {
            char c = text.charAt( i );
            switch ( c )
            {
            case '&':  sb.append( "&amp;" );  break;
            case '<':  sb.append( "&lt;" );   break;
            case '>':  sb.append( "&gt;" );   break;
            case '"':  sb.append( "&quot;" ); break;
            case '\'': sb.append( "&#39;" );  break;
            default:   sb.append( c );
            }
        }
        return sb.toString();
    }
    
}
