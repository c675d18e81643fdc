/*
 * Builds, once at class load, a map from chart type id to the model that serves it, read from the
 * Eclipse extension registry. It hands out charts by asking those models to create them. The
 * constructor is the only writer of the map; getChart and getCharts only read it.
 */
package com.ibm.usmi.console.chart;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ChartRegistry implements IChartModelRegistry {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * The extension point id is this namespace plus ".IChartModel"; the namespace comes from the
	 * named property, else the default shown.
	 */
	private static final String NAMESPACE = PropertiesHandler.getProperty("com.ibm.usmi.console.core.namespace", "com.ibm.usmi.console.core");
	private static final String EXTENSION_ID = NAMESPACE + "." + "IChartModel";

	/**
	 * Created eagerly, so the extension scan runs when this class is first initialized, and an
	 * unchecked exception there fails that initialization.
	 */
	private static IChartModelRegistry s_instance = new ChartRegistry();

	private Map<String, IChartModel> m_chartModels = Collections.synchronizedMap(new HashMap<String, IChartModel>());

	private ChartRegistry() {

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_ID);

		// With no such extension point the map stays empty and every getChart call returns null.
		if (extensionPoint != null) {

			IExtension[] extensions = extensionPoint.getExtensions();
			if (extensions.length == 0) {
				if (Log.logger.isEnabled(Level.FINE)) {
					Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
						"CTOR ChartRegistry", "********** No extensions for extension point: " + EXTENSION_ID);
				}

			}

			for (IExtension extension : extensions) {
				IConfigurationElement[] elements = extension.getConfigurationElements();

				for (IConfigurationElement element : elements) {
					try {
						// Instantiates the class named by the element's "class" attribute; objects
						// that are not IChartModel are skipped without logging, and a
						// CoreException skips only this element.
						Object ext = element.createExecutableExtension("class");
						if (ext instanceof IChartModel) {

							IChartModel chartModel = (IChartModel) ext;
							List<String> chartIds = chartModel.getTypes();

							if (chartIds != null) {

								for (String chartId : chartIds) {
									// First registration wins: if two models list the same id, the
									// one scanned earlier keeps it.
									if (!m_chartModels.containsKey(chartId)) {
										m_chartModels.put(chartId, chartModel);
									}
								}

							} else {

								if (Log.logger.isEnabled(Level.FINE)) {
									Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
										"CTOR ChartRegistry", "********** getTypes() for " + chartModel.getId() + " was null.");
								}

							}

						}

					} catch (CoreException e) {
						if (Log.logger.isEnabled(Level.ERROR)) {
							Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),
								"CTOR ChartRegistry", "********** Exception constructing IChart:", e);
						}
					}

				}

			}

		}

	}

	public static IChartModelRegistry getInstance() {
		return s_instance;
	}

	public IChart getChart(String chartId) {
		IChartModel chartModel = m_chartModels.get(chartId);
		if (chartModel != null) {
			// The model is asked to create a chart on every call; nothing is cached here.
			return chartModel.createChart(chartId);
		}
		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),
				"getChart(String)", "********** Unable to find chart id: " + chartId);
		}
		return null;
	}

	public List<IChart> getCharts() {

		ArrayList<IChart> charts = new ArrayList<IChart>();

		Set<Map.Entry<String, IChartModel>> chartEntries = m_chartModels.entrySet();
		Iterator<Map.Entry<String, IChartModel>> iter = chartEntries.iterator();
		while (iter.hasNext()) {
			Map.Entry<String, IChartModel> chartEntry = iter.next();
			String key = chartEntry.getKey();
			IChartModel chartModel = chartEntry.getValue();
			// Every registered id yields a chart before private ones are dropped; the result
			// follows HashMap order, which is unspecified.
			IChart chart = chartModel.createChart(key);
			if (!chart.isPrivate()) {
				charts.add(chart);
			}
		}

		return charts;
	}

}
