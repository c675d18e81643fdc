package com.ibm.usmi.console.chart.data.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.chart.data.ChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataListener;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.chart.data.ITimeBasedChartDataPoint;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator collection with one node per time-based point from every chart data source registered
 * for a chart data model and chart data id pair. It listens to those sources and appends a node
 * for each newly reported point.
 */
public class UsmiChartDataNavCollection extends NavCollectionAdapter implements
		INavTableColumnConstructor, IChartDataListener {

	// now the list of USMI properties. The actual name will be get from
	// UIMRI
	public static String TIME_COLUMN_ID = "Time";
	public static String SYSTEM_COLUMN_ID = "System";
	public static String VALUE_COLUMN_ID = "Value";

	/** The key for the table column preferences */
	private static final String COLUMN_PERSISTENCE_KEY = "CHART_DATA_VIEW_TABLE";
	/** Currently selected table columns */
	private List<INavTableColumnDescriptor> m_columns;

	/** list of IChartData registered as source for this collection */
	private List<IChartData> m_chartData;

	private String m_label; // static label to be used

	public UsmiChartDataNavCollection(String chartDataModelId,
			String chartDataId) {
		super();

		// The registry may return null, in which case the collection stays empty and registers no
		// listeners. The label is read once here and never changes.
		m_chartData = ChartDataModelRegistry.getInstance().getChartData(
				chartDataModelId, chartDataId);

		m_label = ChartDataModelRegistry.getInstance().getChartDescriptor(
				chartDataModelId, chartDataId).getTitle();

		// Add coll as listener and "populate"

		if (m_chartData != null) {
			for (IChartData chartData : m_chartData) {

				// Register for notifications
				chartData.registerChartDataListener(this);

				String source = chartData.getLabel();

				List<IChartDataPoint> dataPoints = chartData.getDataPoints();

				// Populate collection with currently available data points
				if (dataPoints != null && dataPoints.size() > 0) {
					for (IChartDataPoint dp : dataPoints) {
						// Points present at construction are added without notifying listeners,
						// since the collection is still being built.
						addNode(source, dp);
					}
				}

			}
		}

	}

	/**
	 * Builds a new list on every call, so callers may change it without affecting later calls or
	 * the defaults.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// first create the array list
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);
		ClassLoader classLoader = this.getClass().getClassLoader();

		// build a list of all available columns. There are 3
		// values (time, system and value)
		cols.add(new NavTableColumnDescriptor(TIME_COLUMN_ID,
				14,
				true, true, 1, -1, classLoader,
				"com.ibm.usmi.console.chart.ChartUIMRI"));
		cols.add(new NavTableColumnDescriptor(SYSTEM_COLUMN_ID,
				0,
				true, true, 2, -1, classLoader,
				"com.ibm.usmi.console.chart.ChartUIMRI"));
		cols.add(new NavTableColumnDescriptor(VALUE_COLUMN_ID,
				0, classLoader,
				"com.ibm.usmi.console.chart.ChartUIMRI"));

		return cols;
	}

	/**
	 * Get the the default column descriptors.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// the default columns are actually all available columns
		return getAvailableTableColumnDescriptors();
	}

	/**
	 * Get the current column descriptors selected by the user.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// Column lookup runs in order: cached selection, then persisted selection, then all
		// available columns. An empty list counts as unset, so an empty selection is never kept
		// and falls back to the next source.
		if (m_columns == null || m_columns.size() == 0) {
			m_columns = UsmiTableColumnPersistence.getInstance()
					.getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);

			if (m_columns == null || m_columns.size() == 0) {
				// use default columns
				m_columns = getAvailableTableColumnDescriptors();
			}
		}
		return m_columns;
	}

	/**
	 * Set the table column descriptors.
	 */
	public void setTableColumnDescriptors(
			List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// store internal
		m_columns = columns;
		// store in persistence
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
				COLUMN_PERSISTENCE_KEY, columns);

		// The selection is persisted whether or not listeners are notified.
		if (notifyListeners)
			fireCollectionColumnsChanged(columns);
	}

	/** Returns the static label of this collection. */
	public String getLabel() {
		return m_label;
	}

	@Override
	public void destroy() throws NavException {
		// Unregistering stops the sources from calling newDataAvailable on a destroyed collection.
		// Clearing the list makes a second destroy skip the loop.
		super.destroy();

		if (m_chartData != null) {
			// We need to unregister our self as listener
			for (IChartData chartData : m_chartData) {
				chartData.unregisterChartDataListener(this);
			}
			m_chartData = null;
		}
	}

	/**
	 * Only ITimeBasedChartDataPoint instances become nodes, because the node needs a timestamp.
	 * Other points are logged at WARNING level and dropped.
	 */
	private void addNode(String source, IChartDataPoint dataPoint, boolean notify) {
		// Check whether the dataPoint is time based
		if (dataPoint instanceof ITimeBasedChartDataPoint) {
			// Create new navigator node
			long time = ((ITimeBasedChartDataPoint) dataPoint).getTimeStamp();
			String value = dataPoint.getValue();

			if (notify) {
				addNodeAndNotify(new UsmiChartDataNavNode(time, source, value));
			} else {
				addNode(new UsmiChartDataNavNode(time, source, value));
			}

		} else {
			if (Log.logger.isEnabled(Level.WARNING)) {
				Log.logger.trace(TraceType.NOTE, Level.WARNING, this.getClass(),
						"addNode", "Data point is not type of ITimeBasedChartDataPoint");
			}
		}

	}

	private void addNode(String source, IChartDataPoint dataPoint) {
		addNode(source, dataPoint, false);
	}

	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		// create the factory with the byte array
		INavTableColumnDescriptor nav = new NavTableColumnDescriptor(byteArray,
				this.getClass().getClassLoader(),
				"com.ibm.usmi.console.chart.ChartUIMRI");

		return nav;
	}

	/**
	 * Only the last point in the source's list is treated as new. The list must be non-empty,
	 * otherwise get(size - 1) throws.
	 */
	public void newDataAvailable(IChartData data) {
		// get the last datapoint
		List<IChartDataPoint> dataPoints = data.getDataPoints();
		addNode(data.getLabel(), dataPoints.get(dataPoints.size() - 1), true);
	}
	

}
