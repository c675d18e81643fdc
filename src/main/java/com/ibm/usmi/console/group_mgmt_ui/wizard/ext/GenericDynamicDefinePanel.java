package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * A component for rendering a group wizard panel inside the wizard. The result of
 * rendering is simply to include a JSP into the current view of the wizard.
 *
 */
@Copyright(
        "\n\nLicensed Materials - Property of Examplesoft\n\n" + 
        "(C) Copyright Examplesoft 2007, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "Examplesoft.\n\n\n")
public class GenericDynamicDefinePanel extends HtmlPanelGrid
{
    /** The class name of the renderer */   
    private static final String RENDERER_TYPE = GenericDynamicDefinePanelRenderer.class.getName();

    /** The filename of the JSP to include */
    private String m_jspFilename;

    /** The renderer for this panel */
    private Renderer dynDefineRenderer;

    /**
     * Constructor
     */
    public GenericDynamicDefinePanel() 
    {
        // Setup the renderer
        setRendererType( RENDERER_TYPE );
    }

    /**
     * Constructor for specifying the jsp file name.
     * @param jspFilename The name of the jsp file that will be included by this component when rendering.
     */
    public GenericDynamicDefinePanel(String jspFilename) 
    {
        super();

        // Every panel built with this constructor gets this same fixed id.
        setId( "GenericDynanicDefinePanel" );
        m_jspFilename = jspFilename;      
        
        // Setup the renderer
        setRendererType( RENDERER_TYPE );
    }

    /**
     * Returns the renderer for this panel, creating it on first use.
     * 
     * @return The renderer for drawing the component on the page.
     */
    protected Renderer getRenderer( FacesContext context ) 
    {
        // The renderer is created on the first call and reused afterwards. The panel always
        // returns it, whatever renderer type is set.
        if ( dynDefineRenderer == null ) 
        {
            dynDefineRenderer = new GenericDynamicDefinePanelRenderer(); 
        }
        
        return dynDefineRenderer;
    }

    /** @return The filename of the JSP to include */
    public String getJspFilename() 
    {
        // This is null for panels built with the no-argument constructor until setJspFilename is
        // called or the saved state is restored.
        return m_jspFilename;
    }

    /**
     * @param jspFilename The filename of the JSP to include
     */
    public void setJspFilename( String jspFilename )
    {
        this.m_jspFilename = jspFilename;
    }

    /**
     * Saves the state of this panel, including the JSP filename.
     */
    public Object saveState( FacesContext context )
    {
        Object[] values = new Object[2];
        values[0] = super.saveState( context );
        values[1] = m_jspFilename;
        return values;
    }

    /**
     * Restores the state of this panel, including the JSP filename.
     */
    public void restoreState( FacesContext context, Object state )
    {
        Object[] values = (Object[]) state;
        super.restoreState( context, values[0] );
        m_jspFilename = (String) values[1];
    }
}
