package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;

import java.awt.Color;

/**
 * NavAbstractLinkStyle represents the style for a <code>INavLink</code>. 
 * A link style specifies the label as well as the color, linewidth, line style.
 * 
 * Subclasses should provide translated labels in the getLabel() method.
 */
public abstract class NavAbstractLinkStyle implements INavLinkStyle 
{

    private String m_linkType;
    private Color m_color;
    private Color m_arrowColor;
    private int m_lineWidth;
    private int m_lineStyle;
    
    /**
     * Create a NavAbstractLinkStyle with default values (black, width=1, line style 0).
     * 
     * @param linkType linkType of this style
     */
    public NavAbstractLinkStyle(String linkType)
    {
        // Defaults are a black line and arrow, width 1 and line style 0.
        this(linkType, Color.black, Color.black, 1, 0);
    }
    
    /**
     * Create a NavAbstractLinkStyle with the specified color and default values
     * for line width and style.
     * 
     * @param linkType linkType of this style
     * @param color the color
     */
    public NavAbstractLinkStyle(String linkType, Color color)
    {
        // The arrow color follows the line color unless the five-argument constructor is used.
        this(linkType, color, color, 1, 0);
    }
    
    /**
     * Create a NavAbstractLinkStyle with the specified color and default values
     * for line style.
     * 
     * @param linkType linkType of this style
     * @param color the color
     * @param lineWidth the line width
     */
    public NavAbstractLinkStyle(String linkType, Color color, int lineWidth)
    {
        this(linkType, color, color, lineWidth, 0);
    }
    
    /**
     * Create a NavAbstractLinkStyle with the specified color, line width, and 
     * line style values.
     * 
     * @param linkType linkType of this style
     * @param color the color
     * @param lineWidth the line width
     * @param lineStyle the line style
     */
    public NavAbstractLinkStyle(String linkType, Color color, int lineWidth, int lineStyle)
    {
        this(linkType, color, color, lineWidth, lineStyle);
    }
    
    /**
     * Create a NavAbstractLinkStyle with the specified colors, line width, and 
     * line style values.
     * 
     * @param linkType linkType of this style
     * @param color the color
     * @param arrowColor the arrow color
     * @param lineWidth the line width
     * @param lineStyle the line style
     */
    public NavAbstractLinkStyle(String linkType, Color color, Color arrowColor, 
            int lineWidth, int lineStyle)
    {
        // Values are stored as given with no checks, so a null color or a zero width is kept.
        m_linkType = linkType;
        m_color = color;
        m_arrowColor = arrowColor;
        m_lineWidth = lineWidth;
        m_lineStyle = lineStyle;
    }

    /**
     * Subclasses should provide a translated label used to represent this style to end users.
     */
    public abstract String getLabel();

    /**
     * @return the label for this style
     */
    public String getShortLabel()
    {
        return getLabel();
    }
    
    /**
     * Get the linkType for this style.  The linkType represents a unique string for this
     * style.
     * 
     * @return the linkType
     */
    public String getLinkType() 
    { 
        return m_linkType; 
    }
    
    /**
     * Set the linkType for this style.
     * 
     * @param linkType the linkType to set
     */    
    public void setLinkType(String linkType)
    {
        // Changing the link type changes hashCode and equals. Do not call this while the style is
        // held in a hash set or used as a map key.
        m_linkType = linkType;
    }

    /**
     * Get the color for this style.
     * 
     * @return the color
     */
    public Color getColor() 
    { 
        return m_color; 
    }
    
    /**
     * Set the color for this style.
     * 
     * @param color the color to set
     */
    public void setColor(Color color)
    {
        m_color = color;
    }

    /**
     * Get the arrow color for this style.
     * 
     * @return the arrow color
     */
    public Color getArrowColor() 
    { 
        return m_arrowColor; 
    }
    
    /**
     * Set the arrow color for this style.
     * 
     * @param color the arrow color to set
     */
    public void setArrowColor(Color color)
    {
        m_arrowColor = color;
    }

    /**
     * Get the line width for this style.
     * 
     * @return the line width
     */
    public int getLineWidth() 
    { 
        return m_lineWidth; 
    }
    
    /**
     * Set the line width for this style.
     * 
     * @param width the line width to set
     */
    public void setLineWidth(int width)
    {
        m_lineWidth = width;
    }

    /**
     * Get the line style for this style.
     * 
     * @return the line style
     */
    public int getLineStyle() 
    { 
        return m_lineStyle; 
    }
    
    /**
     * Set the line style for this style.
     * 
     * @param style the line style to set
     */
    public void setLineStyle(int style)
    {
        m_lineStyle = style;
    }
    
    /**
     * Compares this <code>INavLinkStyle</code> with the specified 
     * <code>INavLinkStyle</code> for order.  
     * The labels for the styles are compared.
     * 
     * @return -1, 0, or 1 as this object is less than, equal 
     * to, or greater than the specified object
     */
    public int compareTo(INavLinkStyle style)
    {
        // Orders by label using a collator for the current locale, fetched anew on each call. This
        // ordering can disagree with equals, which looks only at the link type: two styles with
        // different types and the same label compare as 0.
        return Collator.getInstance(NavLocale.current()).compare(getLabel(), style.getLabel());
    }
    
    /**
     * Creates a hash code for a nav link style. 
     * 
     * @return the hash code.
     */
    @Override
    public int hashCode() {
    	final int PRIME = 31;
    	int result = 1;
    	// Only the link type contributes, to match equals. A null type gives 31 * 1 + 0 = 31.
    	result = PRIME * result + ((m_linkType == null) ? 0 : m_linkType.hashCode());
    	return result;
    }

    /**
     * Compares two nav link styles for equality.
     */
    @Override
    public boolean equals(Object obj) {
    	if (this == obj)
    		return true;
    	if (!(obj instanceof NavAbstractLinkStyle))
    		return false;
    	NavAbstractLinkStyle other = (NavAbstractLinkStyle) obj;
    	// Two null link types count as equal. Styles that differ only in color, width, line style
    	// or label are equal.
    	if (m_linkType == null) {
    		if (other.m_linkType != null)
    			return false;
    	} else if (!m_linkType.equals(other.m_linkType))
    		return false;
    	return true;
    }
}
