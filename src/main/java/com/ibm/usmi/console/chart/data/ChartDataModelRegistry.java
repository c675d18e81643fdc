/*
 * Collects the IChartDataModel implementations contributed through the Eclipse extension registry
 * and routes chart requests to them by model id. A single instance is built when the class loads.
 * Its constructor reads the extension point whose id is a configurable namespace plus
 * ".IChartDataModel", creates each contributed class, and fills a map keyed by each model's
 * getId(). getChartData and getChartDescriptor only look a model up in that map and pass the data
 * id through, so the set of models is fixed once construction ends.
 */
package com.ibm.usmi.console.chart.data;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.chart.IChartDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ChartDataModelRegistry implements IChartDataModelRegistry
{

    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
    /**
     * With the fallback namespace, EXTENSION_ID below becomes
     * com.ibm.usmi.console.core.IChartDataModel.
     */
    private static final String NAMESPACE = PropertiesHandler.getProperty(
            "com.ibm.usmi.console.core.namespace", "com.ibm.usmi.console.core");

    private static final String EXTENSION_ID = ChartDataModelRegistry.NAMESPACE
            + "." + "IChartDataModel";

    /**
     * This must stay below NAMESPACE and EXTENSION_ID because static initializers run in textual
     * order, and the constructor reads EXTENSION_ID. Declared earlier, it would see null.
     */
    private static IChartDataModelRegistry s_instance = new ChartDataModelRegistry();
    
    private Map<String, IChartDataModel> m_chartDataModels = Collections.synchronizedMap(new HashMap<String, IChartDataModel>());
    
    private ChartDataModelRegistry()
    {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_ID);
        // With no such extension point the map stays empty, so every later lookup logs and returns
        // null.
        if (extensionPoint != null)
        {
            IExtension[] extensions = extensionPoint.getExtensions();
            if (extensions.length == 0) {
                if (Log.logger.isEnabled(Level.FINE)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "CTOR ChartDataModelRegistry", "********** No extensions for extension point: " + EXTENSION_ID);
                }
            }
            for (IExtension extension : extensions)
            {
                IConfigurationElement[] elements = extension
                        .getConfigurationElements();
                for (IConfigurationElement element : elements)
                {
                    try
                    {
                        // Creates the class named by the element's "class" attribute; any object
                        // that is not an IChartDataModel is skipped without a log entry.
                        Object ext = element.createExecutableExtension("class"); //$NON-NLS-1$

                        if (ext instanceof IChartDataModel)
                        {
                            IChartDataModel chartDataModel = (IChartDataModel)ext;
                            // The first model seen for an id is kept; a later one with the same id
                            // is logged at ERROR and dropped, so extension order decides which
                            // wins.
                            if (!m_chartDataModels.containsKey(chartDataModel.getId())) {
                                m_chartDataModels.put(chartDataModel.getId(), chartDataModel);
                            } else {
                                if (Log.logger.isEnabled(Level.ERROR)) {
                                    Log.logger.trace(TraceType.NOTE, Level.ERROR, 
                                            getClass(), "CTOR ChartDataModelRegistry", 
                                            "********** ChartDataModel " + chartDataModel.getId() + " already exists.");
                                }
                            }
                        }
                    }
                    catch (CoreException c)
                    {
                        // A failure for one element is logged, and the loop goes on with the
                        // remaining elements.
                        if (Log.logger.isEnabled(Level.ERROR)) {
                            Log.logger.trace(TraceType.NOTE, Level.ERROR, 
                                    getClass(), "CTOR ChartDataModelRegistry", 
                                    "********** Exception constructing IChart:", c);
                        }
                    }
                }
            }
        }
    }
    
    public static IChartDataModelRegistry getInstance()
    {
        return s_instance;
    }

    /**
     * For example, getChartData("USMI", "42;m1") finds the model whose getId() is "USMI" and
     * returns its getChartData("42;m1"); an unknown model id gives null, not an empty list.
     */
    public List<IChartData> getChartData(String dataModelId, String dataId)
    {
        IChartDataModel chartDataModel = m_chartDataModels.get(dataModelId);
        if (chartDataModel != null) {
            return chartDataModel.getChartData(dataId);
        } else {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, 
                        getClass(), "getChartData(String)", 
                        "********** Unable to find chart id: " + dataModelId);
            }
            return null;
        }
    }

    public IChartDescriptor getChartDescriptor(String dataModelId, String dataId)
    {
        IChartDataModel chartDataModel = m_chartDataModels.get(dataModelId);
        if (chartDataModel != null) {
            return chartDataModel.getChartDescriptor(dataId);
        } else {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, 
                        getClass(), "getChartDescriptor(String)", 
                        "********** Unable to find chart id: " + dataModelId);
            }
            return null;
        }
    }
}
