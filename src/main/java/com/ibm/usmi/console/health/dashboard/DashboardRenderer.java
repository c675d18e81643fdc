/*
 * Renders a UIDashboard as a div that wraps a scrollable four-column grid of small charts, one per
 * chart definition in the dashboard's DashboardBean. On the first encode the dashboard is
 * initialized and its children are built: the chart grid, a context-menu input, a launch button
 * and an Ajax refresh submit. On later encodes, updateCharts rebuilds the grid's cells only when
 * the bean reports updates. encodeBegin writes the opening div and encodeEnd writes the closing
 * one. During an Ajax request both methods skip output unless this component is the Ajax target,
 * so the two tags stay paired.
 */
package com.ibm.usmi.console.health.dashboard;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.menu.HtmlContextMenuComponent;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.mb.DashboardLaunchGraphMethodBinding;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.chart.component.UIChart;
import com.ibm.usmi.console.widgets.menu.UsmcMenuHiddenFieldValueChangedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.NavOutputLinkRenderer;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class DashboardRenderer extends Renderer
{
	public static final String COPYRIGHT = "(C)Copyright Sample Vendor 2004, 2005, 2006, 2007";
    /**
     * The fully qualified class name, which UIDashboard's constructor sets as its renderer type.
     */
    public static final String RENDERER_TYPE = DashboardRenderer.class.getName();
	public static final String LAUNCH_BUTTON_ID = "DashboardLaunchAlternateViewButton";
	public static final String CONTEXT_MENU_TARGET_ID = "inputContextMenuTarget";
	/**
	 * Combined with a chart's position, e.g. "link_2" for the third chart; chart grids and charts
	 * use the same pattern with their own prefixes.
	 */
	public static final String LINK_ID = "link_";
	
	private final static String GRID_ID = "dashboardGrid";
	private final static String CHART_GRID_ID = "chartGrid_";
	private final static String CHART_ID = "chart_";
	private final static String CONTEXT_INPUT_ID = "inputContextMenu";
	/**
	 * Applied as the scroll div height only when there are more than four charts, i.e. more than
	 * one row of four columns.
	 */
	private final static int MAX_CHART_GRID_HEIGHT = 200;
	
	/**
	 * Chart size in pixels, passed to UIChart as strings.
	 */
	private final static int CHART_HEIGHT = 100;
	private final static int CHART_WIDTH = 120;
		
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
		super.encodeBegin(context, component);

	    if(!component.isRendered())
	       return;
	    
		// In an Ajax request, every component other than the targeted one returns here without
		// writing, exactly as in encodeEnd.
		if(AjaxUtil.isAjaxRequest(context))
		{
			if (!component.getClientId(context).equals(AjaxUtil.getAjaxComponentId(context)))
			{
				return;
			}
		}
		
		if (component instanceof UIDashboard)
		{
			UIDashboard dashboard = (UIDashboard)component;

			// The first encode builds the child components; every later encode goes to
			// updateCharts instead.
			if (!dashboard.isInitialized())
			{
				dashboard.init(context);

				DashboardBean bean = dashboard.getDashboardBean();
				
				// Shows or removes the same localized message in the portlet session, depending on
				// whether the dashboard has gauges.
				if(bean.dashboardIsEmpty())
					ErrorMessageHelper.displayMessage(bean.getPortletSession(), 
						HealthStringFetcher.getString("NO_DASHBOARD_GAUGES_FOUND", bean.getLocale()));
				else
					ErrorMessageHelper.removeMessage(bean.getPortletSession(), 
						HealthStringFetcher.getString("NO_DASHBOARD_GAUGES_FOUND", bean.getLocale()));
				
				java.util.List<ChartDefinition> chartDefs = bean.getChartDefinitions();
				
				HtmlScrollablePanelGrid scrollableGrid = new HtmlScrollablePanelGrid();				
				scrollableGrid.setId(GRID_ID);
				scrollableGrid.setAutoScroll(true);
				scrollableGrid.setColumns( 4 );
				
				// For example, 5 definitions need two rows of four, so the div is fixed at 200 and
				// scrolls.
				if (bean.getChartDefinitions().size() > 4)
					scrollableGrid.setDivHeight(MAX_CHART_GRID_HEIGHT);
				
				for (int i = 0; i < chartDefs.size(); i++)
				{
				    ChartDefinition chartDef = chartDefs.get(i);
				    
					// The initial build uses URL changer 0 and does not call getChartBean on the
					// new charts.
					scrollableGrid.getChildren().add( createChart(context, dashboard, chartDef, i, 0, false, bean) );
				}
				
				dashboard.getChildren().add(scrollableGrid);
				// The chart grid is added before the context-menu input, the launch button and the
				// Ajax refresh submit, so it is the dashboard's first added child.
				setupMenus(context, dashboard);
				createAlternateViewLaunchButton(dashboard);
				UIFacesUtils.addAjaxRefreshSubmit(context, dashboard);
			}
			else
			{
				updateCharts(context, dashboard);
			}
		
			ResponseWriter writer = context.getResponseWriter();
			String clientId = dashboard.getClientId(context);
			// The div id is the dashboard's client id; encodeEnd closes this div.
			String componentBeginDelims = "<div id=\"" + clientId + "\">";
			writer.write(componentBeginDelims);
		}
	}

	/**
	 * Creates a one-cell panel grid holding a link with the chart title (which
	 * launches the graph and requests the context menu) followed by the UIChart
	 * for the given chart definition.
	 */
	private UIComponent createChart(	
						FacesContext context, 
						UIDashboard dashboard, 
						ChartDefinition chartDef,
						final int index,
						final long urlChanger,
						boolean startListening, 
						DashboardBean dbBean)
	{
		HtmlPanelGrid chartGrid = new HtmlPanelGrid();
		// The index makes each cell's ids unique, e.g. "chartGrid_0", "link_0" and "chart_0" for
		// the first chart.
		chartGrid.setId(CHART_GRID_ID+index);
		chartGrid.setCellpadding("0");
		chartGrid.setCellspacing("0");
		
		// Clicking the title link runs this binding with the bean and this chart's definition.
		DashboardLaunchGraphMethodBinding mb =
			new DashboardLaunchGraphMethodBinding(dbBean, chartDef);
		UIComponent linkContainer = UIFacesUtils.addAjaxifiedLink(context, 
			LINK_ID + index, chartGrid, dashboard, chartDef.getTitle(), chartDef.getTitle(), mb, false);
		// addAjaxifiedLink returns a container, so the actual output link is searched for inside
		// it; if none is found, the link keeps its default behaviour and renderer.
		HtmlOutputLinkEx outputLink = (HtmlOutputLinkEx)UIFacesUtils.findComponent(
				linkContainer, HtmlOutputLinkEx.class);
		if (outputLink != null)
		{
			// Right-clicking the title requests the context menu for the dashboard's client id.
			UsmcUIUtils.addRequestMenuBehavior(outputLink, "oncontextmenu", dashboard.getClientId(context));
			outputLink.setRendererType(NavOutputLinkRenderer.RENDERER_TYPE);
		}
		
		UIChart chart = new UIChart();
		chart.setId(CHART_ID+index);
		
		chart.setChartType(chartDef.getChartType());
		chart.setDataId(chartDef.getDataId());
		chart.setDataModelId(chartDef.getDataModelId());
		chart.setHeight(Integer.toString(CHART_HEIGHT));
		chart.setWidth(Integer.toString(CHART_WIDTH));
		chart.setDisplayAxisTitles(false);
		chart.setDisplayChartTitle(false);
		chart.setDisplayLegend(false);
		chart.setImageFormat("PNG");
		// updateCharts passes the URL changer of the chart that previously held this position, or
		// 0 for new positions.
		chart.setUrlChanger(urlChanger);
		
	    // getChartBean is called only for its side effect; the return value is ignored.
	    if (startListening) {
	        chart.getChartBean();
	    }

		// The link goes above the chart; getChartComponents relies on each chart being a
		// grandchild of the scrollable grid.
		chartGrid.getChildren().add(linkContainer);
		chartGrid.getChildren().add(chart);
		
		return chartGrid;
	}

	private void createAlternateViewLaunchButton( UIDashboard dashboard )
	{
		// The button is added at most once, even if this method is called again.
		if ( dashboard.findComponent( LAUNCH_BUTTON_ID ) != null )
			return;
			
		DashboardBean bean = dashboard.getDashboardBean();
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId( LAUNCH_BUTTON_ID );
		button.setValue( bean.getLaunchAlternateViewButtonText() );
		button.setActionListener( bean.getLaunchAlternateViewActionHandler() );
		// Immediate, so the action listener runs during JSF's apply-request-values phase, before
		// validation of other inputs.
		button.setImmediate(true);
		dashboard.getChildren().add( button );
	}
	
	private void setupMenus(	FacesContext context, 
								UIDashboard dashboard )
	{
		// Called only from the first-initialization branch of encodeBegin, so one such input is
		// added per dashboard.
		HtmlContextMenuComponent contextMenuCommandName = new HtmlContextMenuComponent();
		contextMenuCommandName.setId(CONTEXT_INPUT_ID);
		contextMenuCommandName.setValueChangeListener(new UsmcMenuHiddenFieldValueChangedMethodBinding());
		dashboard.getChildren().add(contextMenuCommandName);				
	}
	
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException 
	{
	    if(!component.isRendered())
	       return;
	    
		if(AjaxUtil.isAjaxRequest(context))
		{
			if (!component.getClientId(context).equals(AjaxUtil.getAjaxComponentId(context)))
			{
				return;
			}
		}
		
		if (component instanceof UIDashboard)
		{
		    ResponseWriter writer = context.getResponseWriter();
		    String componentEndDelims = "</div>";
		    writer.write(componentEndDelims);
		}
		// The closing div is written before the superclass's end encoding.
		super.encodeEnd(context,component);
	}
	
	public void updateCharts(FacesContext context, UIDashboard dashboard)
	{
		DashboardBean bean = dashboard.getDashboardBean();
		
		// Without bean updates, the existing chart components are kept as they are.
		if ( !bean.hasUpdates() )
		{
			return;
		}
		
		HtmlScrollablePanelGrid chartGrid = (HtmlScrollablePanelGrid)
								dashboard.findComponent( GRID_ID );

		// Collected before the null check; getChartComponents returns an empty list for a null
		// grid.
		List<UIChart> oldCharts = getChartComponents( chartGrid );

		// A missing grid is recreated with the same settings as in encodeBegin.
		if ( chartGrid == null )
		{
			chartGrid = new HtmlScrollablePanelGrid();				
			chartGrid.setId(GRID_ID);
			chartGrid.setAutoScroll(true);
			chartGrid.setColumns( 4 );
			dashboard.getChildren().add(chartGrid);
		}
		
		java.util.List<ChartDefinition> chartDefs = bean.getChartDefinitions();
		
		if(bean.dashboardIsEmpty())
		{
			// With no gauges, every old chart is destroyed, the grid is emptied and the message is
			// shown.
			for( UIChart chart : oldCharts )
			{
				chart.destroy(context);
			}
			
			chartGrid.getChildren().clear();
			ErrorMessageHelper.displayMessage(bean.getPortletSession(), 
					HealthStringFetcher.getString("NO_DASHBOARD_GAUGES_FOUND", bean.getLocale()));
			return;
		}
	
		ErrorMessageHelper.removeMessage(bean.getPortletSession(), 
				HealthStringFetcher.getString("NO_DASHBOARD_GAUGES_FOUND", bean.getLocale()));
		
		// More than four charts means more than one row, so the scroll height is set.
		if (chartDefs.size() > 4)
		{
			chartGrid.setDivHeight(MAX_CHART_GRID_HEIGHT);
		}

		List<UIComponent> newChartComponents = new ArrayList<UIComponent>();
			
		// The new cells are built before the old charts are destroyed so each old chart's URL
		// changer can still be read. For example, 3 old charts and 5 definitions: positions 0 to 2
		// reuse the old changers and positions 3 and 4 get 0.
		for (int i = 0; i < chartDefs.size(); i++)
		{
			ChartDefinition chartDef = chartDefs.get(i);
			
					// Reuse the URL changer of the chart previously at this position
					if ( i < oldCharts.size() )
					{
						newChartComponents.add( createChart(	context, 
																dashboard,
																chartDef, 
																i, 
																oldCharts.get(i).getUrlChanger(),
																true, 
																bean ) );
					}
					else
					{
						newChartComponents.add( createChart(	context, 
																dashboard,
																chartDef, 
																i, 
																0l, 
																true, 
																bean ) );
					}
		}
	
		// The old charts are destroyed only after all the replacements exist, then the grid's
		// children are swapped.
		for( UIChart chart : oldCharts )
		{
			chart.destroy(context);
		}
		
		chartGrid.getChildren().clear();
		
		for ( UIComponent chartComponent : newChartComponents )
		{
			chartGrid.getChildren().add( chartComponent );
		}
		
	}
	
	/**
	 * Returns the UIChart objects found among the grandchildren of UIComponent "component".
	 */
	private List<UIChart> getChartComponents( UIComponent component )
	{
		ArrayList<UIChart> chartComponents = new ArrayList<UIChart>();
		
		// A null component gives an empty list.
		if ( component == null )
			return chartComponents;
		
		List componentChildren = component.getChildren();
		// Only children and grandchildren are scanned, matching the grid → cell → chart layout
		// built by createChart; children that are not UIComponents are skipped.
		for( int i=0; componentChildren != null && i<componentChildren.size(); i++ )
		{
			Object componentChild = componentChildren.get(i);
			
			if ( componentChild instanceof UIComponent )
			{
				List componentGrandChildren = ((UIComponent)componentChild).getChildren();
				for ( int j=0; componentGrandChildren != null && j<componentGrandChildren.size(); j++ )
				{
					Object componentGrandChild = componentGrandChildren.get(j);

					if ( componentGrandChild instanceof UIChart )
					{
						chartComponents.add( (UIChart)componentGrandChild );
					}
				}
			}
		}
		
		return chartComponents;
	}
}
