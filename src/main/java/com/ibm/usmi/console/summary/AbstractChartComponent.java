package com.ibm.usmi.console.summary;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.chart.birt.BirtPieChart;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.chart.component.UIChart;
import com.ibm.usmi.console.widgets.summary.SummaryPageExtensionUtils;

import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

/**
 * Builds a summary panel with a chart on the left and a legend on the right. Subclasses supply the
 * chart data model and key, and fill the legend from populateLegend.
 */
public abstract class AbstractChartComponent implements ISummaryComponent
{

    // component constants
    private static final String PANEL_ID = "_summaryChart_layout";
    
    private final static String CHART_PANEL_ID = "_summaryChart_panelLayout";
    private final static String LEGEND_ITEMS_ID = "_summaryChart_legendItems";  
    private final static String LEGEND_ID = "_summaryChart_legendLayout";  
    private final static String CHART_ID = "_summaryChart_chart";
    private final static String LINK_ID = "_summaryChart_legendLink";
    private final static String LINK_TEXT_ID = "_summaryChart_legendLinkText";

    private final static String STYLECLASS_GRID = "summaryLegendLayout";
    private final static String STYLECLASS_STATUS = "summaryLegend";
    private final static String COLUMNCLASSES = "summaryLegendImageColumn,summaryLegendLinkColumn";
    protected final static String STYLECLASS_LINK = "summaryLegendLink";

    private HtmlPanelGrid m_legendItemsGrid = null;
    private HtmlPanelGrid m_legendGrid = null;
    /**
     * This holds "summary" until getUIComponent replaces it with the cleaned component id. Links
     * created earlier would get ids based on "summary".
     */
    private String m_prefix = "summary";
    
    @Override
    public LayoutType getLayout()
    {
        return LayoutType.LEFT;
    }

    @Override
    public UIComponent getUIComponent(Locale locale)
    {
        //build id prefixes from component id
        m_prefix = SummaryPageExtensionUtils.replaceInvalidJSFComponentIdCharacters(this.getComponentID());
        
        // build the results panel
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId(m_prefix + PANEL_ID);
        container.setLayout("pageDirection");
        container.setStyleClass("summaryContentColumn");
        container.setWidth("100%"); 
        UIComponent systemSummaryLabel = getLabel();
        
        if(systemSummaryLabel != null)
        {  
            container.getChildren().add( systemSummaryLabel); 
        }                                                                        
        
        //layout the content including pie chart and legend
        HtmlPanelGrid panelGrid = new HtmlPanelGrid();
        panelGrid.setId(m_prefix + CHART_PANEL_ID);
        // Column one holds the chart and column two holds the legend, in the order the children
        // are added below.
        panelGrid.setColumns(2);
        panelGrid.setColumnClasses("updateVAlignTop,updateVAlignTop");

        // add pie chart
        final UIChart pieChart = new UIChart();
        pieChart.setId(m_prefix + CHART_ID);
        pieChart.setChartType(getChartType());
        pieChart.setChartTitle("summary chart");
        pieChart.setDataModelId(getChartDataModel());
        pieChart.setDataId(getChartKey());
          
        pieChart.setHeight(getChartHeight());
        pieChart.setWidth(getChartWidth());
        pieChart.setImageFormat("PNG");
        // axis titles, chart title and legend are not displayed
        pieChart.setDisplayAxisTitles(false);
        pieChart.setDisplayChartTitle(false);
        pieChart.setDisplayLegend(false);
        
        panelGrid.getChildren().add(pieChart);

        // Legend panels
        m_legendGrid = new HtmlPanelGrid();
        m_legendGrid.setId(m_prefix + LEGEND_ID);
        m_legendGrid.setStyleClass(STYLECLASS_GRID);
        // One column, so each text added through addLegend(text) becomes its own row below the
        // items grid.
        m_legendGrid.setColumns(1);
        m_legendGrid.setColumnClasses(COLUMNCLASSES); 

        m_legendItemsGrid = new HtmlPanelGrid();
        m_legendItemsGrid.setId(m_prefix + LEGEND_ITEMS_ID);

        m_legendItemsGrid.setStyleClass(STYLECLASS_STATUS);
        // Two columns, so each addLegend(image, text) call fills exactly one row. Adding a single
        // child to this grid shifts every later pair.
        m_legendItemsGrid.setColumns(2);
        m_legendItemsGrid.setColumnClasses(COLUMNCLASSES);
        m_legendGrid.getChildren().add(m_legendItemsGrid);
        
        // This must run after both legend grids exist, because addLegend writes into them and
        // would throw on null otherwise. It must also run before the legend grid is placed in the
        // panel.
        populateLegend(locale);

        panelGrid.getChildren().add(m_legendGrid); 

        container.getChildren().add(panelGrid);
        
        return container;
    }

    // override with custom value
    protected String getChartHeight()
    {
        return "140";
    }

    // override with custom value
    protected String getChartWidth()
    {
        return "140";
    }

    protected String getChartType()
    {
        return BirtPieChart.CHART_ID; 
    }
    
    /**
     * 
     * @return title label component
     */
    protected UIComponent getLabel()
    {
        return null;
    }

    //override to populate with legend items
    protected void populateLegend(Locale locale)
    {
    }

    /**
     * Adds the image and link to the legend panel.  This should be called in order to do desired
     * column layout.  
     * @param image
     * @param text
     */
    protected void addLegend( UIComponent image, UIComponent text )
    {
        m_legendItemsGrid.getChildren().add(image);
        m_legendItemsGrid.getChildren().add(text);
    }

    /**
     * Adds the text to the legend panel
     * @param text
     */
    protected void addLegend(UIComponent text)
    {
        m_legendGrid.getChildren().add(text);
    }    
    
    //override to supply chart datamodel id
    protected abstract String getChartDataModel();
    
    //override to supply chart data key
    protected abstract String getChartKey();    
    
    
    /**
     * Creates a 16x16 legend icon for the given key.
     */
    protected UIComponent createHealthIcon(String key, String iconPath, String iconAlt )
    {
        // retrieve the context path of the application
        FacesContext context = FacesContext.getCurrentInstance();
        // iconPath is appended directly to this context path, so it needs a leading slash. For
        // example, "/app" + "/images/ok.png" gives "/app/images/ok.png".
        String contextPath = context.getExternalContext().getRequestContextPath();

        HtmlGraphicImageEx statusIcon = new HtmlGraphicImageEx();
        statusIcon.setId("legendIcon_" + key);
        statusIcon.setValue(contextPath + iconPath);
        statusIcon.setAlt(iconAlt);
        statusIcon.setStyleClass("graphicImageEx");
        statusIcon.setWidth("16");
        statusIcon.setHeight("16");
        statusIcon.setBorder("0");
        
        return statusIcon;
    }
    
    /**
     * Creates a legend link through UIFacesUtils.addAjaxifiedLink.
     * 
     * @param context JSF context
     * @param parent parent panel
     * @param key health alarm severity
     * @param label value binding expression for the link text 
     * @param altText value binding expression for the link alt text
     * @param action MethodBinding for link action
     * @param ajaxContainer the panel to refresh
     * @param includeAjax should include AJAX
     */
    protected UIComponent createHealthLink(FacesContext context, UIPanel parent, String key, String label, String altText,  String action, UIPanel ajaxContainer, boolean includeAjax )
    {
        Application app = context.getApplication();
        // With prefix "sys" and key "critical", this gives "sys_summaryChart_legendLink_critical".
        // Keys must be unique within one component.
        String id = m_prefix + LINK_ID + "_" + key;
        String styleClass = STYLECLASS_LINK;

        // create value binding for link
        ValueBinding linkLabelValueBinding = app.createValueBinding (label);
        ValueBinding linkAltTextValueBinding = app.createValueBinding (altText);
        
        // create methodbinding for link
        MethodBinding mb = app.createMethodBinding(action, new Class[] { ActionEvent.class });
            
        return UIFacesUtils.addAjaxifiedLink (context, id, parent, ajaxContainer, linkLabelValueBinding, linkAltTextValueBinding, mb, includeAjax, false, null, styleClass, null);
            
    }
    
    protected UIComponent createHealthLink(FacesContext context, UIPanel parent, String key, String label, String altText,  String action )
    {
       // This uses the parent as the refresh container, with AJAX turned off.
       return this.createHealthLink(context, parent, key, label, altText,  action, parent, false );
    } 
    
    protected UIPanel getLegendPanel()
    {
        // This returns the two-column items grid, not the outer legend grid; it is null before
        // getUIComponent.
        return this.m_legendItemsGrid;
    }
    /**
     * Creates a command link for the legend.
     * @param key health alarm severity
     * @param label value binding expression for the link text 
     * @param action MethodBinding for link action
     * @deprecated use method with context, parent,...
     */
    @Deprecated
    protected UIComponent createHealthLink(String key, String label, String action )
    {  
        final FacesContext facesContext = FacesContext.getCurrentInstance();
        Application app = facesContext.getApplication();
                 
        // create link
        HtmlCommandLink link = new HtmlCommandLink();
        link.setId(m_prefix + LINK_ID + "_" + key);
        link.setStyleClass(STYLECLASS_LINK);
        

        // create action method binding
        MethodBinding mb = app.createMethodBinding(action, new Class[] { ActionEvent.class });
        // The binding is set as an action listener, so the bound method receives the ActionEvent
        // and no navigation outcome is read from it.
        link.setActionListener(mb);

        // create text child component of link
        HtmlOutputText linkLabel = new HtmlOutputText();
        linkLabel.setId(m_prefix +  LINK_TEXT_ID + "_" + key);
        linkLabel.setStyleClass(STYLECLASS_LINK);

        ValueBinding linkLabelVB = app.createValueBinding(label);
        linkLabel.setValueBinding("value", linkLabelVB);

        // add link text to link
        link.getChildren().add(linkLabel);

        return link;

    }       
    
    
    
}
