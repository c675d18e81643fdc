package com.ibm.usmi.console.chart.data.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The <code>UsmiChartData</code> model extension class
 * supports collections of chart data.
 */
public class UsmiChartDataNavModelExtension extends NavModelExtensionAdapter {

	public static final String USMI_MODEL_ID = "USMI";

	public static final String USMI_CHART_DATA = "USMI_CHART_DATA";

	/** Array of data collection ids. */
	private static final String[] IDS = { USMI_CHART_DATA };

	/**
	 * Returns the data collection IDs for this model extension.
	 */
	public String[] getCollectionIds() {
		return IDS;
	}

	/**
	 * Constructor.
	 */
	public UsmiChartDataNavModelExtension() {

	}

	/**
	 * Returns the collection for the given collection id.
	 * 
	 * @param collectionId
	 *            the ID of the collection to return.
	 * @param parms
	 *            the parameters for the collection. these vary depending on
	 *            what type of collection is being retrieved.
	 * @exception NavException
	 *                thrown if any errors occur while retrieving the
	 *                collection.
	 */
	public INavCollection getCollection(String collectionId, String[] parms)
			throws NavException {
		INavCollection collection = null;

		// Only USMI_CHART_DATA is served; any other id returns null.
		if (USMI_CHART_DATA.equals(collectionId)) {
			// Get the chart data model and chart data ID from the
			// activation context

			String chartDataModelId = null;
			String chartDataId = null;

			// The ids are read from the activation context stored in the JSF session.
			IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) 
				UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");

			List<Property> data = context.getData();
			if (data != null) {
				// Null entries are skipped. If a name repeats, the last value wins. Ids that are
				// absent stay null and are passed to the collection as null.
				for (Property property : data) {
					if (property == null) {
						// ignore
					} else if ("ChartDataModelId".equals(property.getName())) {
						chartDataModelId = property.getValue();
					} else if ("ChartDataId".equals(property.getName())) {
						chartDataId = property.getValue();
					}
				}
			}

			// Each call builds a new collection, which registers itself as a listener on its chart
			// data.
			collection = new UsmiChartDataNavCollection(chartDataModelId,
					chartDataId);
		}

		return collection;
	}

}
