/*
 * Loads navigation models from the Eclipse extension registry once, in the constructor, and serves
 * them by model id or as a list. Each configuration element of the INavModel extension point is
 * instantiated from its class attribute. Objects that are an INavModel are stored under their own
 * getModelId, and only the first one per id is kept. Any other object, and any creation failure,
 * is logged and skipped. The map is synchronized, and getNavModels copies it while holding the
 * map's lock.
 */
package com.ibm.usmi.console.navigator.model.registry;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavModelRegistry;

import java.util.ArrayList;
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

public class EclipseNavModelRegistry implements INavModelRegistry {

    /**
     * Read once at class load; with namespace x.y, the extension point id becomes x.y.INavModel.
     */
    static final String NAMESPACE = PropertiesHandler.getProperty(INavModel.MODEL_EXTENSIONPOINT_NAMESPACE_PROP, INavModel.MODEL_EXTENSIONPOINT_NAMESPACE_DEFAULT);

    static final String EXTENSION_ID = NAMESPACE + "." + "INavModel";

    private Map<String, INavModel> m_models;

    protected EclipseNavModelRegistry() {
        String methodName = "EclipseNavModelRegistry";
        // Wrapped so that single get and put calls are synchronized; iteration still needs the
        // map's own lock, as in getNavModels.
        m_models = Collections.synchronizedMap(new HashMap<String, INavModel>());
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_ID);
        if (extensionPoint != null) {
            IExtension[] extensions = extensionPoint.getExtensions();
            if (Log.logger.isEnabled(Level.FINE))
                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** INavModel extension count=" + extensions.length);
            for (IExtension extension : extensions) {
                IConfigurationElement[] elements = extension.getConfigurationElements();
                for (IConfigurationElement element : elements) {
                    try {
                        // Instantiates the class named by the element's class attribute. A failure
                        // raises CoreException, which is caught below so that one bad contribution
                        // does not stop the rest.
                        Object ext = element.createExecutableExtension("class");
                        if (ext instanceof INavModel) {
                            INavModel navModel = (INavModel) ext;
                            String navModelId = navModel.getModelId();
                            // The first model read for an id wins; for example, a second
                            // contribution reporting the same id is only logged at ERROR.
                            if (!m_models.containsKey(navModelId)) {
                                m_models.put(navModelId, navModel);
                                if (Log.logger.isEnabled(Level.FINE))
                                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** Constructed INavModel;  class="
                                            + navModel.getClass().getName() + " modelId=" + navModelId);
                            } else {
                                if (Log.logger.isEnabled(Level.ERROR))
                                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Ignoring duplicate INavModel;  class="
                                            + navModel.getClass().getName() + " modelId=" + navModelId);
                            }
                        } else {
                            // Covers both a null result and an object of another type; the logged
                            // class name is null in the first case.
                            if (Log.logger.isEnabled(Level.ERROR))
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Ignoring non INavModel object;  class=" + (ext != null ? ext.getClass().getName() : null));
                        }
                    } catch (CoreException c) {
                        if (Log.logger.isEnabled(Level.ERROR))
                            Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Exception construcing INavModel:", c);
                    }
                }
            }
        } else {
            // No extension point means an empty registry: getNavModels returns an empty list and
            // getNavModel returns null.
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Unable to locate extension point=" + EXTENSION_ID);
            }
        }
    }

    public List<INavModel> getNavModels() {
        // Returns a new list on each call, so callers can change it without touching the registry.
        ArrayList<INavModel> models = new ArrayList<INavModel>(m_models.size());
        synchronized (m_models) {// Must use synchronized(collection) for safe iteration over synchronizedMap
            for (INavModel model : m_models.values())
                models.add(model);
        }
        return models;
    }

    public INavModel getNavModel(String navModelId) {
        return m_models.get(navModelId);
    }

}
