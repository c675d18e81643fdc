/*
 * Panel grid drawn by ScrollablePanelGridRenderer, holding an enabled flag, an auto-scroll flag
 * and five sizes for its enclosing div. Each getter returns a locally set field when there is one;
 * otherwise it reads a value binding of the named property through UIFacesUtils, passing a fixed
 * default. saveState and restoreState carry the seven local fields after the superclass state in
 * one shared order, and destroy clears them so the getters fall back to their bindings.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.ScrollablePanelGridRenderer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.ArrayList;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlScrollablePanelGrid extends HtmlPanelGrid {

    /**
     * The type is the fully qualified class name, so it follows the class if the class is moved or
     * renamed.
     */
    public static final String COMPONENT_TYPE = HtmlScrollablePanelGrid.class.getName();
    public static final String RENDERER_TYPE  = ScrollablePanelGridRenderer.RENDERER_TYPE;
    /**
     * These names are the binding keys used whenever the matching local field is still null.
     */
    public static final String IS_ENABLED_PROPERTY = "enabled";
    public static final String IS_AUTO_SCROLL_PROPERTY = "isAutoScroll";
    
    public static final String DIV_HEIGHT_PROPERTY = "divHeight";
    public static final String DIV_WIDTH_PROPERTY  = "divWidth";
    public static final String DIV_MIN_WIDTH_PROPERTY  = "divMinWidth";
    public static final String DIV_MIN_HEIGHT_PROPERTY  = "divMinHeight";
    public static final String DIV_BORDER_WIDTH_PROPERTY  = "divBorderWidth";
    
    /**
     * Defaults handed to the UIFacesUtils lookups; enabled defaults to true, auto-scroll to false,
     * and every size to -1.
     */
    private static final boolean IS_ENABLED_PROPERTY_DEFAULT = true;
    private static final boolean IS_AUTO_SCROLL_PROPERTY_DEFAULT = false;
    private static final int DIV_HEIGHT_PROPERTY_DEFAULT = -1;
    private static final int DIV_WIDTH_PROPERTY_DEFAULT  = -1;
    private static final int DIV_MIN_WIDTH_PROPERTY_DEFAULT  = -1;
    private static final int DIV_MIN_HEIGHT_PROPERTY_DEFAULT  = -1;
    private static final int DIV_BORDER_WIDTH_PROPERTY_DEFAULT  = -1;
    
    /**
     * Null means not set locally, which is why wrapper types are used: they tell an unset value
     * apart from false or 0.
     */
    private Boolean m_isEnabled;
    private Boolean m_isAutoScrollable;
    
    private Integer m_divHeight;
    private Integer m_divWidth;
    private Integer m_divMinWidth;
    private Integer m_divMinHeight;
    private Integer m_divBorderWidth;
    
    /**
     * Fixes the renderer type at construction, so a new grid is handled by
     * ScrollablePanelGridRenderer.
     */
    public HtmlScrollablePanelGrid() {
        this.setRendererType(RENDERER_TYPE);
    }

    public boolean isEnabled()
    {
        // A value set through setEnabled wins over any enabled binding until destroy runs or a
        // restored state puts null back.
        if (m_isEnabled != null) {
            return (boolean) m_isEnabled;
        }
        else 
        {
            return isEnabledFromBinding();
        } 
    }
    
    /**
     * Protected, so a subclass can override where the value comes from when no local value is set.
     */
    protected boolean isEnabledFromBinding() {
        return UIFacesUtils.getBooleanValueBinding(this, IS_ENABLED_PROPERTY, IS_ENABLED_PROPERTY_DEFAULT);       
    }

    public void setEnabled(boolean enabled) 
    {
        // Storing a non-null value marks the property as set locally, so isEnabled ignores the
        // binding from then on.
        m_isEnabled = new Boolean(enabled);
    }
    
    public boolean isAutoScroll()
    {
        if (m_isAutoScrollable != null) {
            return (boolean) m_isAutoScrollable;
        }
        else 
        {
            return isAutoScrollFromBinding();
        } 
    }
    
    /**
     * Example: with no local value and no isAutoScroll binding, UIFacesUtils is given false as the
     * default.
     */
    protected boolean isAutoScrollFromBinding() {
        return UIFacesUtils.getBooleanValueBinding(this, IS_AUTO_SCROLL_PROPERTY, IS_AUTO_SCROLL_PROPERTY_DEFAULT);       
    }

    public void setAutoScroll(boolean scrollable) 
    {
        m_isAutoScrollable = new Boolean(scrollable);
    }
    
    /**
     * Example: with no local value and no divHeight binding, UIFacesUtils is given -1 as the
     * default.
     */
    public int getDivHeight() {
        if (m_divHeight != null) {
            return (int)m_divHeight;
        }
        else 
        {
            return getDivHeightFromBinding();
        } 
    }

    protected int getDivHeightFromBinding() {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_HEIGHT_PROPERTY, DIV_HEIGHT_PROPERTY_DEFAULT);
    }

    /**
     * Any int is stored as is, including -1, which is the same value as the default.
     */
    public void setDivHeight(int divHeight)
    {
        m_divHeight = new Integer(divHeight);
    }
    
    public int getDivWidth() {
        if (m_divWidth != null) {
            return (int)m_divWidth;
        }
        else 
        {
            return getDivWidthFromBinding();
        } 
    }

    protected int getDivWidthFromBinding() {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_WIDTH_PROPERTY, DIV_WIDTH_PROPERTY_DEFAULT);
    }

    public void setDivWidth(int divWidth)
    {
        m_divWidth = new Integer(divWidth);
    }
    
    public int getDivMinWidth() {
        if (m_divMinWidth != null) {
            return (int)m_divMinWidth;
        }
        else 
        {
            return getDivMinWidthFromBinding();
        } 
    }

    protected int getDivMinWidthFromBinding() {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_MIN_WIDTH_PROPERTY, DIV_MIN_WIDTH_PROPERTY_DEFAULT);
    }

    public void setDivMinWidth(int divMinWidth)
    {
     m_divMinWidth = new Integer(divMinWidth);
    }
    
    public int getDivMinHeight() {
        if (m_divMinHeight != null) {
            return (int)m_divMinHeight;
        }
        else 
        {
            return getDivMinHeightFromBinding();
        } 
    }

    protected int getDivMinHeightFromBinding() {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_MIN_HEIGHT_PROPERTY, DIV_MIN_HEIGHT_PROPERTY_DEFAULT);
    }

    public void setDivMinHeight(int divMinHeight)
    {
     m_divMinHeight = new Integer(divMinHeight);
    }
    
    public int getDivBorderWidth() {
        if (m_divBorderWidth != null) {
            return (int)m_divBorderWidth;
        }
        else 
        {
            return getDivBorderWidthFromBinding();
        } 
    }

    protected int getDivBorderWidthFromBinding() {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_BORDER_WIDTH_PROPERTY, DIV_BORDER_WIDTH_PROPERTY_DEFAULT);
    }

    public void setDivBorderWidth(int divBorderWidth)
    {
     m_divBorderWidth = new Integer(divBorderWidth);
    }
    
    
    /**
     * Resets all seven local fields to null so each getter defers to its binding again; no
     * superclass state is touched here.
     */
    public void destroy(FacesContext context) 
    {
        m_isEnabled = null;
        m_isAutoScrollable = null;
        m_divHeight = null;
        m_divWidth = null;
        m_divMinWidth = null;
        m_divMinHeight = null;
        m_divBorderWidth = null;
    }

    /**
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) 
    {
        // Order is superclass state, then enabled, auto-scroll, height, width, min width, min
        // height and border width; restoreState reads the same order, so a new field must go in
        // the same slot in both.
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        
        list.add(m_isEnabled);
        list.add(m_isAutoScrollable);
        list.add(m_divHeight);
        list.add(m_divWidth);
        list.add(m_divMinWidth);
        list.add(m_divMinHeight);
        list.add(m_divBorderWidth);

        // Null entries are kept, so a field that was unset is restored as null and keeps deferring
        // to its binding.
        return list.toArray();
    }
    
    /**
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object state) 
    {
        // Expects the eight-element array from saveState; an array with another layout would put
        // values in the wrong fields or fail a cast.
        Object [] values = (Object [])state;
        
        int index = 0;
        // Superclass state sits at index 0 and is restored before the local fields.
        super.restoreState(context, values[index++]);
        
        m_isEnabled = (Boolean) values[index++];
        m_isAutoScrollable = (Boolean) values[index++];
        m_divHeight = (Integer) values[index++];
        m_divWidth = (Integer) values[index++];
        m_divMinWidth = (Integer) values[index++];
        m_divMinHeight = (Integer) values[index++];
        // The final index reaches 8, matching the length saveState produced.
        m_divBorderWidth = (Integer) values[index++];
    }

}
