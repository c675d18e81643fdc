package com.ibm.usmi.console.navigator.model.ext.perspective;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspectiveRegistry;
import com.ibm.usmi.console.navigator.model.ext.UsmiPerspectiveHint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class provides an Eclipse-specific perspective hints registry.
 * 
 * Internally, it uses the EXTENSION_ID to query the contributions
 * to the USMI topology perspectives extension point.
 */
public class EclipseUsmiPerspectiveHintRegistry implements IUsmiPerspectiveRegistry
{
    /**
     * Read once, when the class loads. Changing the property afterwards does not move the
     * extension point this class queries.
     */
    private static final String NAVMODEL_NAMESPACE = PropertiesHandler.getProperty(
            INavModel.MODEL_EXTENSIONPOINT_NAMESPACE_PROP, 
            INavModel.MODEL_EXTENSIONPOINT_NAMESPACE_DEFAULT);
    
    /**
     * The id is the namespace plus the fixed suffix. For example, a namespace "a.b" gives
     * "a.b.UsmiPerspective".
     */
    private static final String EXTENSION_ID = NAVMODEL_NAMESPACE + "." + "UsmiPerspective";
    
    private static final String INCLUDE_ALL_PERSPECTIVE_PROP 
            = "com.ibm.usmi.console.navigator.model.includeAllTopologyPerspective";
    
    /**
     * Keyed by perspective id and shared by every instance. Each constructor call replaces it, so
     * the most recently built registry decides what all instances return.
     */
    private static Map<String, IUsmiPerspective> s_perspectives = null;
    
    //
    // Include the ALL topology perspective, only if the property exists and
    // is set to 'true'. Otherwise, it will be excluded by default.
    //
    private static boolean s_includeAllPerspective = false;
    
    static
    {
        String includeAll = PropertiesHandler.getProperty(INCLUDE_ALL_PERSPECTIVE_PROP);
        if (includeAll != null)
        {
            // Only the word true, in any case and with surrounding blanks, turns this on. For
            // example, " TRUE " counts, while "yes" or an empty value leave the ALL perspective
            // excluded.
            s_includeAllPerspective = includeAll.trim().equalsIgnoreCase("true");
        }
    }
    
    /**
     * Protected so instances come from the factory, which keeps a single one.
     */
    protected EclipseUsmiPerspectiveHintRegistry()
    {
        final String methodName = "EclipseUsmiPerspectiveHintRegistry";
        
        // Replaced before scanning, so perspectives gathered by an earlier instance are dropped,
        // not merged.
        s_perspectives = new HashMap<String, IUsmiPerspective>();
        
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_ID);
        
        // When the extension point is absent, the map stays empty and every lookup returns null or
        // an empty list.
        if (extensionPoint != null)
        {
            IExtension[] extensions = extensionPoint.getExtensions();
            
            if (Log.logger.isEnabled(Level.FINE))
            {                
                Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiPerspectiveHint.class, methodName,
                        "********** " + EXTENSION_ID + " extension count=" + extensions.length);
            }
            
            for (IExtension extension : extensions)
            {
                IConfigurationElement[] elements = extension.getConfigurationElements();
        
                for (IConfigurationElement element : elements)
                {
                    try
                    {
                        // Instantiates the class named by the element's "class" attribute. A
                        // CoreException skips only this element and the scan goes on. Objects that
                        // do not implement IUsmiPerspective are dropped without a log entry.
                        Object ext = element.createExecutableExtension("class");
                        if (ext instanceof IUsmiPerspective)
                        {
                            IUsmiPerspective perspective = (IUsmiPerspective)ext;

                            if (Log.logger.isEnabled(Level.FINE))
                            {
                                Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiPerspectiveHint.class, methodName,
                                        "********** Constructed IUsmiPerspective=" + perspective.getClass().getName() +
                                        " id=" + perspective.getId());
                            }
                            
                            //
                            // Only add this perspective if it hasn't already been added previously and
                            // if it is NOT the ALL perspective OR the 'include all perspective' property has been
                            // set to 'true'. The ALL perspective is excluded unless the property
                            // is set to 'true'.
                            //
                            if (!s_perspectives.containsKey(perspective.getId()) && 
                                    !(perspective.getId().equals(UsmiAllTopologyPerspective.ALL_TOPOLOGY) && !s_includeAllPerspective))
                            {                            
                                // The first contribution seen for an id wins. Later ones with the
                                // same id are still constructed, then discarded, so which one wins
                                // follows the registry's iteration order.
                                s_perspectives.put(perspective.getId(), perspective);
                            }
                        }
                    }
                    catch (CoreException c)
                    {
                        if (Log.logger.isEnabled(Level.ERROR))
                        {                
                            Log.logger.trace(TraceType.NOTE, Level.ERROR, UsmiPerspectiveHint.class, methodName,
                                    "********** Exception construcing IUsmiPerspective:", c);
                        }
                    }
                }
            }
        }
        else
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {                
                Log.logger.trace(TraceType.NOTE, Level.ERROR, UsmiPerspectiveHint.class, methodName,
                        "********** Unable to locate extension point=" + EXTENSION_ID);
            }
        }
    }
    
    /**
     * Get the perspective provider.
     * 
     * @param perspectiveId the perspective id.
     * 
     * @return The perspective, or null, if not found.
     */
    public IUsmiPerspective getPerspective(String perspectiveId)
    {
        // Returns null for an unknown id. Otherwise it returns the one shared instance, not a
        // copy.
        IUsmiPerspective perspective = s_perspectives.get(perspectiveId);
        
        return perspective;
    }
    
    /**
     * Get the perspective hint.
     * 
     * @param perspectiveId the perspective id.
     * 
     * @return The perspective hint, or null, if not found.
     */
    public UsmiPerspectiveHint getPerspectiveHint(String perspectiveId)
    {
        UsmiPerspectiveHint hint = null;
        
        IUsmiPerspective perspective = getPerspective(perspectiveId);
        
        if (perspective != null)
        {
            // A new hint is created on every call, but it wraps the same shared perspective.
            hint = new UsmiPerspectiveHint(perspective);
        }
        
        return hint;
    }
    
    /**
     * Get all the perspectives.
     * 
     * @return All perspectives, or an empty list.
     */
    public List<UsmiPerspectiveHint> getAllPerspectives()
    {
        // Built fresh on each call, so callers may change the list without touching the registry.
        // The order follows HashMap iteration, not contribution order.
        List<UsmiPerspectiveHint> hints = new ArrayList<UsmiPerspectiveHint>(s_perspectives.size());
        
        for (IUsmiPerspective perspective : s_perspectives.values())
        {
            hints.add(new UsmiPerspectiveHint(perspective));
        }
        
        return hints;
    }
    
} // EclipseUsmiPerspectiveHintRegistry
