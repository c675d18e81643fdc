package com.ibm.usmi.console.widgets.topology.data;

import ilog.views.sdm.model.IlvDefaultSDMLink;

/**
 * This class encapsulates a link in a topology graph and provision fields 
 * to hold additional link related data as required, such as arbitrary data 
 * objects.
 *   
 */
public abstract class TopologyLink
    extends
        IlvDefaultSDMLink
    implements
        ITopologyResource
{

	/** Provided for debugging purposes */
    final static public String
      COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
                  + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
                  + "US Government Users Restricted Rights - Use, duplication or\n"
                  + "disclosure restricted by GSA ADP Schedule Contract with\n"
                  + "IBM Corp.\n\n\n"; //$NON-NLS-1$
    
    /** Defines a directional link */
    public static final int DIRECTIONAL = 0; 
    
    /** Defines a bi-directional link where arrows are drawn at each end */
    public static final int BI_DIRECTIONAL = 1;
    
    /** Defines a link with no particular or known direction */
    public static final int NO_DIRECTION = 2;
    
    /** SDM Property for an alpha value, the transparency to apply to an object. */
    public static final String ALPHA_PROPERTY = "ALPHA"; //$NON-NLS-1$
    
    /** SDM Property Reference for an alpha value,the transparency to apply to an object.  */
    public static final String ALPHA_PROPERTY_REFERENCE = "@" + ALPHA_PROPERTY; //$NON-NLS-1$
    
    /** SDM Property for back oriented arrow style */
    public static final String BACK_ORIENTED_PROPERTY = "BACK_ORIENTED"; //$NON-NLS-1$

    /** SDM Property Reference for back oriented arrow style */
    public static final String BACK_ORIENTED_PROPERTY_REFERENCE = "@" + BACK_ORIENTED_PROPERTY; //$NON-NLS-1$
    
    /** Property value for no alpha, the link is opaque */
    public static final String OPAQUE_LINK_VALUE = "1.0"; //$NON-NLS-1$
    
    /** Property value for 80% transparency */
    public static final String TRANSPARENT_LINK_VALUE = "0.2"; //$NON-NLS-1$
    
    /** SDM Property for oriented arrow style */
    public static final String ORIENTED_PROPERTY = "ORIENTED"; //$NON-NLS-1$

    /** SDM Property reference for oriented arrow style */
    public static final String ORIENTED_PROPERTY_REFERENCE = "@" + ORIENTED_PROPERTY; //$NON-NLS-1$

    /** An additional SDM property that can be used to store a resource type. */
    public static final String TYPE_PROPERTY = "TYPE"; //$NON-NLS-1$
    
    /** The type of link */
    private String m_linkType;
    
    /** The display orientation for iLog, such as one way, or two way */
    private int m_orientation;
    
    /** A field for storing arbitrary data, Optional. */
    private Object m_userData = null;
    

    /**
     * Returns the link identifier for this link. This must uniquely identify
     * the link to ensure that the same underlying data is always mapped to
     * the same link when constructing a graph model.
     * 
     * @return The link identifier.
     */
    abstract public String getLinkId();
    
    /**
     * Returns the label for this link.
     * 
     * @return The label.
     */
    abstract public String getLabel();
    
    /**
     * Returns the line style for this link.
     * 
     * @return The line style.
     */
    abstract public int getLineStyle();

    /**
     * Returns the line width for this link.
     * 
     * @return The line width.
     */
    abstract public int getLineWidth();
    
    /**
     * Returns the arrow ratio for this link.
     * 
     * @return The arrow ratio.
     */
    abstract public int getLineArrowRatio();
    
    /**
     * Returns the line color in RRGGBB format for this link.
     * 
     * @return The line color.
     */
    abstract public String getLineColor();

    /**
     * Returns the line alternate color in RRGGBB format for this link.
     * 
     * @return The line alternate color or null.
     */
    abstract public String getLineAlternateColor();

    /**
     * Returns the arrow color for this link in RRGGBB format.
     * 
     * @return The arrow color.
     */
    abstract public String getArrowColor();

    /**
     * Returns the tooltip title associated with this link.
     * 
     * @return The tooltip title.
     */
    abstract public String getTooltipTitle();
    
    /**
     * Returns the tooltip associated with this link.
     * 
     * @return The tooltip.
     */
    abstract public String getTooltip();
    
    /**
     * Creates a TopologyLink.
     * 
     * @param linkType The link type.
     */
    public TopologyLink(String linkType)
    {
        this(linkType, null, null, null);
    }
    
    /**
     * Creates a TopologyLink.
     * 
     * @param linkType The link type.
     * @param userData The user specified data object. Optional.
     */
    public TopologyLink(String linkType,Object userData)
    {
        this(linkType, null, null, userData);
    }
    
    /**
     * Creates a TopologyLink.
     * 
     * @param linkType The link type.
     * @param from The source node of the link. Optional but recommended.
     * @param to The destination node of the link. Optional but recommended.
     */
    public TopologyLink(String linkType, TopologyNode from, TopologyNode to)
    {
        this(linkType, from, to, null);
    }
    
    
   
 
    /**
     * Creates a TopologyLink.
     * 
     * @param linkType The link type.
     * @param from The source node of the link. Optional but recommended.
     * @param to The destination node of the link. Optional but recommended.
     * @param userData The user specified data object. Optional.
     */
    public TopologyLink(String linkType, TopologyNode from, TopologyNode to, Object userData)
    {
        // The link type goes to the superclass unchanged. TopologyNode, by contrast, replaces dots
        // with underscores before doing the same.
        super(linkType);
        
        // User data is stored before getLinkId is called below, so an implementation can build the
        // ID from it.
        setUserData(userData);
        
        setLinkType(linkType);
        
        // Null ends are skipped, so a link can be built unconnected and have its ends set later.
        if (from!=null)
        {
            setFrom(from);
        }
        
        if (to!=null)
        {
            setTo(to);
        }
        
        // getLinkId runs inside the base constructor, before any subclass field initializer or
        // constructor body. An implementation may only use state that already exists here, such as
        // the user data and the end nodes. The ID is fixed at this point.
        setID(this.getLinkId());
        
        // Every link starts directional and opaque. Callers change either after construction.
        setOrientation(DIRECTIONAL);
        
        setTransparent(false);
    }
 
    /**
     * @see com.ibm.usmi.console.widgets.topology.data.ITopologyResource#getResourceId()
     */
    public String getResourceId()
    {
        // This is the SDM ID taken from getLinkId at construction.
        return getID();
    }
    
    
    /**
     * @return The link type.
     */
    public String getLinkType()
    {
        return m_linkType;
    }
    
    /**
     * @param linkType The link type.
     */
    public void setLinkType(String linkType)
    {
        m_linkType = linkType;
        
        // The TYPE property mirrors the field. Setting both here keeps them in step, and a null
        // type is stored as is.
        setProperty(TYPE_PROPERTY, m_linkType);
    }
    
    /**
     * Returns the source node of this link.
     * 
     * @return The source node of this link.
     */
    public TopologyNode getSourceNode()
    {
        // The cast throws ClassCastException if an end was set through the superclass to a node
        // that is not a TopologyNode.
        return (TopologyNode)getFrom();
    }
    
    /**
     * Returns the target node of this link.
     * 
     * @return The target node of this link.
     */
    public TopologyNode getTargetNode()
    {
        return (TopologyNode)getTo();
    }
    
    
    /**
     * Sets the orientation of the link. This is a mapping of internal
     * values to the iLog SDM values.
     * 
     * @param value The orientation.
     */
    public void setOrientation(int value)
    {
        // Every accepted case assigns both flags. They are written as the strings "true" and
        // "false", not as booleans.
        String oriented="false";
        String backOriented="false";
        
        // DIRECTIONAL maps to ORIENTED true and BACK_ORIENTED false. BI_DIRECTIONAL maps to both
        // true, and NO_DIRECTION to both false.
        switch(value)
        {
            case DIRECTIONAL:
                oriented="true";
                backOriented="false";
                break;
            
            case BI_DIRECTIONAL:
                oriented="true";
                backOriented="true";
                break;
             
            case NO_DIRECTION:
                oriented="false";
                backOriented="false";
                break;
                
            default:
                // An unknown value throws before the field or the properties change, so the link
                // keeps its previous orientation.
                throw new IllegalArgumentException("Orientation must be of m_type TopologyLink.DIRECTIONAL, TopologyLink.BI_DIRECTIONAL, TopologyLink.NO_DIRECTION");
        }
        
        m_orientation = value;
        
        setProperty(ORIENTED_PROPERTY,oriented);
        setProperty(BACK_ORIENTED_PROPERTY,backOriented);
    }
    
    /**
     * Returns the orientation.
     * 
     * @return The orientation.
     */
    public int getOrientation()
    {
        return m_orientation;
    }
    
    
    /**
     * Returns true if this link is transparent, otherwise returns false.
     * 
     * @return true if this link is transparent, otherwise returns false.
     */
    public boolean isTransparent()
    {
        // This is an exact string comparison, so only "0.2" counts. An alpha such as "0.5" or
        // "0.20" stored through setProperty reads as not transparent.
        String value = (String)super.getProperty(ALPHA_PROPERTY);
        return (null!=value) && value.equals(TRANSPARENT_LINK_VALUE);
    }

    
    /**
     * Sets the transparent property to true or false.
     * 
     * @param transparent Set the transparency.
     */
    public void setTransparent(boolean transparent)
    {
        super.setProperty(ALPHA_PROPERTY,(transparent? TRANSPARENT_LINK_VALUE : OPAQUE_LINK_VALUE));
    }
    
    
    /**
     * @return userData
     */
    public Object getUserData()
    {
        return m_userData;
    }


    /**
     * @param object userData
     */
    public void setUserData(Object object)
    {
        m_userData = object;
    }
}
