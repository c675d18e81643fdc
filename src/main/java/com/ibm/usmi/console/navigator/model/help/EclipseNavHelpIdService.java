/*
 * Builds two lookup tables from the Eclipse extension registry once, at construction, and answers
 * lookups from them. One table maps resource types to help topics and the other maps task IDs to
 * help topics. The constructor reads every extension of the help extension point and walks each
 * top-level plugin element and its resource and task children. For each child it files a NavHelpId
 * that pairs the plugin element's id with the child's topicId. The two getters only read the
 * finished maps, so all registry access happens before the object is returned.
 */
package com.ibm.usmi.console.navigator.model.help;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavHelpIdService;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavHelpId;

import java.util.HashMap;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class EclipseNavHelpIdService implements INavHelpIdService {

    /**
     * Read once at class load, so setting the namespace property later does not change which
     * extension point is looked up.
     */
    static final String NAMESPACE = PropertiesHandler.getProperty(INavModel.MODEL_EXTENSIONPOINT_NAMESPACE_PROP, INavModel.MODEL_EXTENSIONPOINT_NAMESPACE_DEFAULT);

    /**
     * For example, a namespace of x.y gives the extension point id x.y.help.
     */
    static final String EXTENSION_ID = NAMESPACE + "." + "help";

    static final String PLUGIN = "plugin";

    static final String RESOURCE = "resource";

    static final String TASK = "task";
    
    static final String TYPE = "type";

    static final String ID = "id";

    static final String TOPIC_ID = "topicId";

    /**
     * Keyed by the resource element's type attribute and filled only in the constructor.
     */
    private HashMap<String,INavHelpId> m_resources;

    private HashMap<String,INavHelpId> m_tasks;

    protected EclipseNavHelpIdService() {
        String methodName = "EclipseNavHelpIdService";
        m_resources = new HashMap<String,INavHelpId>();
        m_tasks = new HashMap<String,INavHelpId>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_ID);
        // Without the extension point both maps stay empty, and every lookup returns null.
        if (extensionPoint != null) {
            IExtension[] extensions = extensionPoint.getExtensions();
            if (Log.logger.isEnabled(Level.FINE))
                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** " + EXTENSION_ID + " extension count=" + extensions.length);
            for (IExtension extension : extensions) {
                IConfigurationElement[] elements = extension.getConfigurationElements();
                for (IConfigurationElement element : elements) {
                    // Top-level names must match plugin exactly, while the child names below are
                    // compared ignoring case.
                    if (element.getName().equals(PLUGIN)) {
                        // Shared by every resource and task child of this element, so each of
                        // their entries points at this plugin's help.
                        String pluginId = element.getAttribute(ID);
                        IConfigurationElement[] childIce = element.getChildren();
                        for (IConfigurationElement childElement : childIce) {
                            String childElementName = childElement.getName();                            
                            if (childElementName.equalsIgnoreCase(RESOURCE)) {
                                String type = childElement.getAttribute(TYPE);
                                String topicId = childElement.getAttribute(TOPIC_ID);
                                // A repeated type replaces the earlier entry, so the last one read
                                // wins.
                                m_resources.put(type, new NavHelpId(pluginId, topicId));
                                if (Log.logger.isEnabled(Level.FINE))
                                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** resourceType=" + type + " pluginId=" + pluginId + " topicId=" + topicId);
                            } else if (childElementName.equalsIgnoreCase(TASK)) {
                                String id = childElement.getAttribute(ID);
                                String topicId = childElement.getAttribute(TOPIC_ID);
                                m_tasks.put(id, new NavHelpId(pluginId, topicId));
                                if (Log.logger.isEnabled(Level.FINE))
                                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** taskId=" + id + " pluginId=" + pluginId + " topicId=" + topicId);
                            } 
                        }
                    }    
                }
            }
        }        
    }

    /**
     * Returns null when no resource element declared this type.
     */
    public INavHelpId getResourceHelpId(String resourceType) {
        return m_resources.get(resourceType);
    }

    /**
     * Returns null when no task element declared this id.
     */
    public INavHelpId getTaskHelpId(String taskId) {
        return m_tasks.get(taskId);
    }

}
