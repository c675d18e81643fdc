package com.ibm.usmi.console.widgets.summary.taglib;

import com.ibm.usmi.console.faces.taglib.UIComponentBodyTagSupport;
import com.ibm.usmi.console.widgets.summary.component.UISummaryPage;

import javax.faces.component.UIComponent;

/**
 * JSP tag for the summary page component.
 */
public class SummaryPageTag extends UIComponentBodyTagSupport {
    /**
     * Add a copyright statement.
     */
    public static final String copyright = "\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n"
            + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" + "\n"
            + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n" + "\n" + "\n";

    /**
     * Holds the tag attribute until setProperties copies it onto the component.
     */
    private String m_pageID = null;

    /**
     * return the page id
     * 
     * @return Returns the m_pageID.
     */
    public String getPageID() {
        return m_pageID;
    }

    /**
     * set the page id
     * 
     * @param pageID The m_pageID to set.
     */
    public void setPageID(String pageID) {
        m_pageID = pageID;
    }

    /**
     * @return Returns the Component type name
     */
    public String getComponentType() {
        // Must match UISummaryPage's constants so the tag creates that component with its own
        // renderer.
        return UISummaryPage.COMPONENT_TYPE;
    }

    /**
     * @return Returns the renderer type
     */
    public String getRendererType() {
        return UISummaryPage.RENDERER_TYPE;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Tag release.
     */
    @Override
    public void release() {
        super.release();

        // Cleared on release because JSP tag handlers may be pooled and reused, and a stale page
        // ID would carry over to the next use.
        m_pageID = null;
    } //end method release

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Set the component properties.
     * 
     * @param component the component.
     */
    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);

        // Stored under "pageID", the property name UISummaryPage.getPageID reads its binding from.
        setStringProperty(component, UISummaryPage.PROPERTY_PAGEID, m_pageID);
    } //end method setProperties

} //end class SummaryPageTag
