package com.ibm.usmi.console.widgets.summary.component;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.summary.SummaryExtensionConfig;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerLogUtils;

import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Summary page component; contains the embedded summary panel.
 */

public class UISummaryPage extends HtmlPanelGrid
{
	/**
	 * Add a copyright statement.
	 */
	public static final String copyright = "\n" +
		"\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
		"\n" +
        "\n";
	

    /**
     * The name of this class. This is needed for logging.
     */
    @SuppressWarnings("all")
    public static final String CLASS_NAME = UISummaryPage.class.getName();
    
	/**
	 * Component type and renderer type share one string, and the tag returns both from these
	 * constants.
	 */
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.widgets.summary.SummaryPage" ;
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.widgets.summary.SummaryPage" ;
	public static final String PROPERTY_PAGEID = "pageID";
	
	/**
	 * Guards init so the grid settings and the summary child are applied once per component
	 * instance.
	 */
	private boolean m_initialized = false;
	private String m_pageID = null ;
	private SummaryExtensionConfig m_summaryExtensionConfig = null ;

	/**
	 * 
	 */
	public UISummaryPage()
	{
		// The renderer type is set in the constructor, so the component renders through
		// RENDERER_TYPE even when the tag does not set it.
		super();
		// set renderer type
		this.setRendererType( RENDERER_TYPE );
	}

   /**
    * Called by the renderer on every encodeBegin; only the first call does any work.
    */
   public void init(FacesContext context) {
       if (!m_initialized) {
           final String METHOD_NAME = "init";
           UsmcTimer timer= null;
           // Standard method tracing, time and flow.
           if (Log.logger.isLoggable(Level.FINER)) {
              Log.logger.entering(CLASS_NAME, METHOD_NAME);
              timer = UsmcTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
           }
           // One column, so the summary page fills a single full-width cell with no padding,
           // spacing or border.
           this.setColumns(1);
           this.setCellpadding("0");
           this.setCellspacing("0");
           this.setBorder(0);
           this.setWidth("100%");
    
           // Obtain the locale from the view.
           Locale loc = context.getViewRoot().getLocale();
    
           // Create the summary page
           m_summaryExtensionConfig = new SummaryExtensionConfig(getPageID() , loc) ;
           // add it to the children list
           getChildren().add(m_summaryExtensionConfig.getSummaryPage());
           // Set only after the child is added; if building the config throws, the flag stays
           // false and the next call tries again.
           m_initialized = true;
           if (Log.logger.isLoggable(Level.FINER)) {
               UsmcTimerLogUtils.stopLogTimer(Log.logger, Level.FINER, CLASS_NAME, METHOD_NAME, timer);
               Log.logger.exiting(CLASS_NAME, METHOD_NAME);
           } // end if (Log.logger.isLoggable(Level.FINER))
       } // end if (!m_initialized)
   }

	/**
	 * return the page ID
	 * @return Returns the m_pageID.
	 */
	public String getPageID()
	{
        // First check local var in case it was set explicitly ( by the Tag )
        if( m_pageID != null )
        {
        	// An explicit value takes precedence, and the "pageID" value binding is consulted only
        	// when this is null. With neither, null is returned.
        	return m_pageID ;
        }

        // Try to evaluate as reference to a binding or managed bean
        return UIFacesUtils.getStringValueBinding(this, PROPERTY_PAGEID, null);
	}

	/**
	 * set the page ID
	 * @param pageID The m_pageID to set.
	 */
	public void setPageID(String pageID)
	{
        m_pageID = pageID;
	}

	/**
	 * Save the initialized flag and page ID along with the grid state.
	 */
	public Object saveState(FacesContext context)
	{
		Object[] values = new Object[3];
		values[0] = super.saveState(context);
		values[1] = Boolean.valueOf(m_initialized);
		values[2] = m_pageID;
		return values;
	}

	/**
	 * Restore the initialized flag and page ID along with the grid state.
	 */
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_initialized = ((Boolean) values[1]).booleanValue();
		m_pageID = (String) values[2];
	}
	

}
