/*
 * Finds the pluggable navigator views contributed to an Eclipse extension point and returns them
 * as a list. Each call to getPluggableViews looks up the extension point, creates an object from
 * the "class" attribute of every configuration element, and keeps only IPluggableView objects.
 * Views are keyed by view id, so the first view seen for an id is kept. Nothing is cached, so
 * every call builds new view instances. Problems are logged, not thrown.
 */
package com.ibm.usmi.console.widgets.navigator.view.registry;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;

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

/**
 * IPluggableViewRegistry API for the Plugable View Registry for Eclipse
 */
public class EclipsePluggableViewRegistry implements IPluggableViewRegistry {

	/**
	 * Read once at class load from the property, falling back to "com.ibm.usmi.console.core" when
	 * the property is not set.
	 */
	private static final String CORE_NAMESPACE = PropertiesHandler.getProperty("com.ibm.usmi.console.core.namespace", "com.ibm.usmi.console.core");
	/**
	 * With the default namespace the id is "com.ibm.usmi.console.core.IPluggableView".
	 */
	private static final String EXTENSION_ID = CORE_NAMESPACE + "." + "IPluggableView";	
	
	//----------------------------------------------------------------------------
	// Summary:
	//  Constructor.
	//----------------------------------------------------------------------------	
	protected EclipsePluggableViewRegistry() {}

	//----------------------------------------------------------------------------
	// Summary:
	//  getPluggableViews
	//
	// Parameters:
	//
	// Returns:
	//  List<IPluggableView> : A list of the pluggable views found at the
	//  extension point
	//----------------------------------------------------------------------------	
	public List<IPluggableView> getPluggableViews()
	{
		String methodName = "getPluggableViews";
		
		// Keyed by view id, so each id appears at most once in the result. The returned order
		// follows the hash map, not the order in which extensions were contributed.
		Map<String, IPluggableView> pluggableViews = 
			Collections.synchronizedMap(new HashMap<String, IPluggableView>());
		
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // This is null when no extension point with this id is registered. The else branch then
        // logs it and the method returns an empty list.
        IExtensionPoint extPoint = registry.getExtensionPoint(EXTENSION_ID);
        
        if (extPoint != null)
        {
	        IExtension [] extensions = extPoint.getExtensions();
	        
	        if (Log.logger.isEnabled(Level.FINE))
	            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, 
	            	"********** IPluggableView extension count=" + extensions.length);

	        for (IExtension extension : extensions)
	        {
	        	
	        	IConfigurationElement[] ces = extension.getConfigurationElements();
	        	for (IConfigurationElement ce : ces)
	        	{
		        	try
					{
	                   // Loads and instantiates the class named by the "class" attribute. A
	                   // CoreException is caught for each element, so one bad contribution does
	                   // not stop the rest from loading.
	                   Object ext = ce.createExecutableExtension("class");
	                   if (ext instanceof IPluggableView)
	                   {
	                   	   IPluggableView pluggableView = (IPluggableView)ext;
	                       String navPluggableViewlId =  pluggableView.getViewId(); 
	                       
	                       // The first contribution wins. For example, if two classes both report
	                       // view id "x", the first one found is kept and the second is logged at
	                       // ERROR and dropped.
	                       if (!pluggableViews.containsKey(navPluggableViewlId))
	                       {
	                    	   pluggableViews.put(navPluggableViewlId, pluggableView);
	                    	   
	                           if (Log.logger.isEnabled(Level.FINE))
	                               Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, 
	                               "********** Constructed IPluggableView;  class=" + pluggableView.getClass().getName() +
	                               " modelId=" + navPluggableViewlId);                           
	                       }
	                       else
	                       {
	                           if (Log.logger.isEnabled(Level.ERROR))
	                               Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, 
	                               "********** Ignoring duplicate IPluggableView;  class=" + pluggableView.getClass().getName() +
	                               " modelId=" + navPluggableViewlId);
	                       }	
	                   }
	                   else
	                   {
	                       // Reached for a null result as well as for objects of any other type.
	                       if (Log.logger.isEnabled(Level.ERROR))
	                           Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, 
	                               "********** Ignoring non IPluggableView object;  class=" + (ext == null ? "null" : ext.getClass().getName()));
	                   }
					}
					catch (CoreException c)
					{
						if (Log.logger.isEnabled(Level.ERROR))
		                	Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, 
		                		"********** Exception construcing IPluggableView:", c);						
					} 
				}
	        }
        }
        else
        {
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, 
                	"********** Unable to locate extension point=" + EXTENSION_ID);
        }

		// The views are copied into a new list, which is empty when nothing valid was found.
		return new ArrayList<IPluggableView>(pluggableViews.values());
	}

}
