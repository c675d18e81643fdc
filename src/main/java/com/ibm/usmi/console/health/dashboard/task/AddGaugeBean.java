/*
 * Holds the state of the add-chart dialog and carries out its actions. getChartTypes lazily builds
 * a map from chart registry positions to chart IDs, skipping hidden charts, and turns it into
 * localized select items. The two selection setters keep the chosen key and chart ID in step
 * through that map. add builds a chart definition from the input IDs, the bound title and
 * description and the misc properties, stores it for the thread's current user, closes the dialog
 * and posts a localized success message. setSelectedChartTypeKey reads the map without loading it,
 * so getChartTypes or setSelectedChartType must run first.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.chart.ChartRegistry;
import com.ibm.usmi.console.chart.IChart;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.ChartDefinition;
import com.ibm.usmi.console.health.dashboard.DashboardPersistence;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

/**
 * AddGaugeBean encapsulates the data of the dialog that adds a chart to a dashboard.
 * It takes the dashboard ID, the chart data model ID and the chart data ID as parameters.
 */
public class AddGaugeBean 
{
	public static final String COPYRIGHT       = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/*
	 *  Input parameters
	 */
	private String       m_dashboardId;        
	private String       m_chartDataModelId;	   
	private String       m_chartDataId;
	
	/*
	 *  Data members that are bindable to the UI
	 */
	private String 	      m_selectedChartType;
	/**
	 * Registry index and chart ID of the current choice. The setters keep the two consistent, and
	 * both stay null until a selection is made.
	 */
	private Integer       m_selectedChartKey;
	private String        m_chartTitle;
	private String        m_chartDescription;
	private List<Property>m_miscProperties;
	/**
	 * Stays null until loadChartTypes runs. Its keys can have gaps where hidden charts were
	 * skipped.
	 */
	private HashMap<Integer, String> m_chartTypes;  // map of registry indices to chart ids

	/* ************************************************************************
	 *  PUBLIC  *
	 * *********************************************************************** */
	public AddGaugeBean( String       dashboardId, 
			             String       chartDataModelId, 
			             String       chartDataId,
			             List<Property>miscProperties) 
	{
		m_dashboardId   = dashboardId;
		m_chartDataModelId   = chartDataModelId;
		m_chartDataId   = chartDataId;
		m_selectedChartType  = null;
		m_selectedChartKey = null;
		m_chartTitle = null;
		m_chartDescription = null;
		m_chartTypes       = null; // load lazily
		m_miscProperties = miscProperties;
	}
	
	/*
	 * ACTIONS
	 */
	public void add() 
	{
		
		ChartDefinition chartDef = new ChartDefinition(m_selectedChartType,
							                           m_chartDataModelId, 
				                                       m_chartDataId,
				                                       m_chartTitle,
				                                       m_chartDescription,
				                                       m_miscProperties);
		
		// The definition is stored under the user bound to the current thread, not under a user
		// passed in. If this call throws, the dialog is not hidden and no message is sent.
		DashboardPersistence.addChartDefinition (
				ThreadContextService.getCurrent().getUser(), // USER
				m_dashboardId, 
				chartDef);
		
		INavGuiService guiService = (INavGuiService) 
			ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName());

		// close the dialog
		guiService.hideDialog();

		// display success message
		sendMessage("ADDED_TO_HEALTH_SUMMARY_MESSAGE", chartDef.getTitle());

	}

	public void cancel() 
	{
 		INavGuiService guiService = (INavGuiService) 
 			ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName());

 		guiService.hideDialog();
 	}

	/**
	 * Each call returns a new list with one option per non-hidden chart. The option value is the
	 * Integer registry index and the label is the chart's type name in the thread locale. Options
	 * come in HashMap iteration order.
	 */
	public List getChartTypes()
    {
		loadChartTypes();
		
		ArrayList<SelectItem> selectItems = new ArrayList();
		Iterator<Map.Entry<Integer, String>> chartIter = m_chartTypes.entrySet().iterator();
		Locale locale = ThreadContextService.getCurrent().getLocale();
		
		while( chartIter.hasNext() )
		{
			Map.Entry<Integer, String> chartEntry = chartIter.next();
			IChart chart = ChartRegistry.getInstance().getChart( chartEntry.getValue() );

			SelectItem si = new SelectItem();
			// The option value is the Integer key, not the chart ID. The dialog's combo uses an
			// IntegerConverter to turn the submitted value back into this key.
			si.setValue( chartEntry.getKey() );
			si.setLabel( chart.getTypeDisplayName(locale)) ;
			selectItems.add( si );
		}

		return selectItems;
    }
	
	/**
	 * Maps the chosen key back to a chart ID through m_chartTypes, which must already be loaded. A
	 * key that is not in the map sets the chart type to null.
	 */
	public void setSelectedChartTypeKey(Integer selectionValue)
    {
		m_selectedChartKey = selectionValue;
		
		// look up the chart type for the selected key
		m_selectedChartType = m_chartTypes.get(m_selectedChartKey);
    }
	
	public Integer getSelectedChartTypeKey()
    {
		return m_selectedChartKey;
    }
	
	public String getSelectedChartType() 
	{
		return m_selectedChartType;
	}
	
	/**
	 * Sets the chart ID directly, then searches the map for its key. For example, with the map {0:
	 * a, 2: c} the ID c sets key 2. An unknown ID, or a null one, leaves the previous key
	 * unchanged.
	 */
	public void setSelectedChartType(String selectedChartType) 
	{
		m_selectedChartType = selectedChartType;
		if (selectedChartType == null)
        {
	 		return;
        }
		
    	loadChartTypes();
		
		Iterator<Map.Entry<Integer, String>> chartIter = m_chartTypes.entrySet().iterator();
		while( chartIter.hasNext() )
		{
			Map.Entry<Integer, String> chartEntry = chartIter.next();
			// The loop does not stop at a match, so if two keys share an ID, the last one iterated
			// wins.
			if (selectedChartType.equals(chartEntry.getValue()))
			{ 
				m_selectedChartKey = chartEntry.getKey();
			}		
		}
	}

	public void setChartTitle(String chartTitle) 
	{
		m_chartTitle = chartTitle;
	}

	public String getChartTitle()
	{
		return m_chartTitle;
	}

	public void setChartDescription(String description)
	{
		m_chartDescription = description;
	}

	public String getChartDescription()
	{
		return m_chartDescription;
	}

	public String getDashboardId()
	{
		return m_dashboardId;
	}
	
	public void setDashboardId(String dashboardId)
	{
		m_dashboardId = dashboardId;
	}
	
	/*
	 * Private methods
	 */
	private void loadChartTypes()
	{
	 	if( m_chartTypes == null )
		{
	 		// do it only once
			m_chartTypes = new HashMap();

			List charts = ChartRegistry.getInstance().getCharts();
			
			// The key is the position in the registry's full list, counted before hidden charts
			// are dropped. For charts [a, hidden b, c] the map is {0: a, 2: c}.
			for( int i = 0; i < charts.size(); i++ )
			{
				IChart chart = (IChart) charts.get(i);
								
				// in case the charts are not to be presented in the selection list
				if (!chart.isHidden())
				{
					m_chartTypes.put( new Integer(i), chart.getId() );
				}
			}
		}
	}
	
	/**
	 * Formats msgVar with args through HealthStringFetcher in the faces context's locale and shows
	 * the result through the portlet session. It therefore needs a current faces request that is a
	 * PortletRequest.
	 */
	private void sendMessage(String msgVar, Object ... args) 
	{	
		FacesContext context = FacesContext.getCurrentInstance();
		PortletRequest request = 
			(PortletRequest) context.getExternalContext().getRequest();

		// fill the dialog arguments
		String msg = HealthStringFetcher.getString(
				msgVar, 
				UIFacesUtils.getLocale(context), 
				args);
		
		// display the message through the portlet session
		ErrorMessageHelper.displayMessage(request.getPortletSession(), msg);
	}

}
