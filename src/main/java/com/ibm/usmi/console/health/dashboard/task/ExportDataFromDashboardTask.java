/*
 * Turns the data of one chart in the chart data model registry into CSV lines and hands them to an
 * export page through the portlet session. getURL takes the model id, chart id and optional label
 * from the activation data and writes a header line plus one line per data point. It stores the
 * lines under a key made from a fresh export id, then returns the export JSP URL carrying that id
 * and a file name. When the registry, model id or chart id is missing, it returns null and stores
 * nothing.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.icu.text.DateFormat;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.chart.data.ChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.chart.data.ITimeBasedChartDataPoint;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.menu.DashboardMenuTask;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

public class ExportDataFromDashboardTask extends DefaultURLTask {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";
	
	public static String ID="USMI_EXPORT_DATA_FROM_DASHBOARD_TASK";
	
	/**
	 * Appended to the request context path to form the URL that getURL returns.
	 */
	private static final String EXPORT_JSP = "/NavigatorWidgetExport.jsp";
	/**
	 * Only a prefix; the full session key is this prefix followed by the export id, for example
	 * "collectionData" + "12345".
	 */
	private static final String COLLECTION_DATA_ATTRIBUTE = "collectionData";
	private static final String EXPORT_ID_PARAMETER = "exportId";
	private static final String FILENAME_PARAMETER = "filename";
	private static final String FILENAME_SUFFIX = ".csv";

	protected String getURL(
			IUserInterfaceActivationContext aActivationContext) {
		String urlPath = null;
		
       	FacesContext facesContext = FacesContext.getCurrentInstance();
       	
		Locale locale = ThreadContextService.getLocale();
		IChartDataModelRegistry registry = ChartDataModelRegistry.getInstance();
		
		String modelId = null;
		String chartId = null;
		String chartLabel = null;
		
	    // The label is optional and only used for the file name; the model and chart ids are
	    // needed to find the data.
	    for (Property parm : aActivationContext.getData()) {
	    	if (parm.getName().equals("ChartDataModelId")) {
	    		modelId = parm.getValue();
	    	} else if (parm.getName().equals("ChartDataId")) {
	    		chartId = parm.getValue();
	    	} else if (parm.getName().equals(DashboardMenuTask.SELECTED_GAUGE_LABEL_PROPID)) {
	    		chartLabel = parm.getValue();
	    	}
	    }
	    
		// If any of these three is null, the method skips the export and returns the null urlPath.
		if (registry != null && modelId != null && chartId != null) {
			// Short time style in the thread's locale, so each row shows a time of day but no
			// date.
			DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
			List<IChartData> chartDataList = registry.getChartData(modelId, chartId);

			// The first element is the header row; every later element is one data point, in
			// registry order and grouped by series.
			Vector<String> collectionCSVData = new Vector<String>();
			// Write the header row.
			String headerRow = "";
			headerRow += HealthStringFetcher.getString("SYSTEM_COLUMN_HEADER", locale) + ",";
			headerRow += HealthStringFetcher.getString("TIME_COLUMN_HEADER", locale) + ",";
			headerRow += HealthStringFetcher.getString("VALUE_COLUMN_HEADER", locale);
			collectionCSVData.add(headerRow);

			for (IChartData chartData : chartDataList) {

				String system = chartData.getLabel();
				List<IChartDataPoint> dataPoints = chartData.getDataPoints();
				for (IChartDataPoint dataPoint : dataPoints) {
					String rowData = system + ",";
					// A point that is not time-based, or has a timestamp of zero or less, keeps an
					// empty time column, so every row still has three fields, for example
					// "sysA,,42".
					long timestamp = 0;
					if (dataPoint instanceof ITimeBasedChartDataPoint) {
						ITimeBasedChartDataPoint timePoint = (ITimeBasedChartDataPoint)dataPoint;
						timestamp = timePoint.getTimeStamp();
					}
					if (timestamp > 0) {
						rowData += df.format(timestamp) + ",";
					} else {
						rowData += ",";
					}
					// The value is appended through string concatenation, so its String.valueOf
					// form lands in the third column.
					rowData += dataPoint.getValue();
					collectionCSVData.add(rowData);
				}
			}
			
			// Put the data in the session
			String exportId = String.valueOf(System.currentTimeMillis());
			// APPLICATION_SCOPE puts the data where any component of the portlet application can
			// reach it in this user's session, not only this portlet's private namespace.
			UsmcUIUtils.getPortletSession(facesContext).setAttribute(
					COLLECTION_DATA_ATTRIBUTE + exportId, collectionCSVData, 
					PortletSession.APPLICATION_SCOPE);
			
			// A non-empty label is preferred over the chart id; either is passed through
			// makeVariableName, and then ".csv" is appended.
			String filename = UIFacesUtils.makeVariableName((chartLabel != null && chartLabel.length() > 0) ? chartLabel : chartId);
			filename += FILENAME_SUFFIX;
			urlPath = facesContext.getExternalContext().getRequestContextPath() + EXPORT_JSP;
			// Yields a URL such as
			// "/ctx/NavigatorWidgetExport.jsp?exportId=12345&filename=cpu.csv".
			urlPath = urlPath + "?" + EXPORT_ID_PARAMETER + "=" + exportId + "&" + FILENAME_PARAMETER + "=" + filename;			
		}
		return urlPath;
	}

	public String getTaskID() {
		return ID;
	}

	public String getDescription(Locale loc) {
		return HealthStringFetcher.getString("EXPORT_DATA_FROM_DASHBOARD_TASK_DESCRIPTION", loc);
	}

	public String getTitle(Locale loc) {
		return HealthStringFetcher.getString("EXPORT_DATA_FROM_DASHBOARD_TASK_TITLE", loc);
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public boolean isHidden() {
		return true;
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return false;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

	public String getCategory() {
		return "SystemStatusAndHealthPermission";
	}

	public String getContextChooserDescription(Locale loc) {
		return null;
	}
}
