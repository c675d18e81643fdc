package com.ibm.usmi.console.navigator.model.ext.registry;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavModelExtension;
import com.ibm.usmi.console.navigator.model.INavModelExtensionRegistry;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Register the INavModelExtension implementors defined in the Eclipse extension registry.
 */
public class EclipseNavModelExtensionRegistry implements INavModelExtensionRegistry {
	/** Map of Ids to implementing extension object */
	private Map<String, INavModelExtension> m_idToExtension;	
	
/********************************************************************************
 * Initialize the extension registry and map the extension ids
 */
	protected EclipseNavModelExtensionRegistry (String extensionId)
		{
		String methodName = "EclipseNavModelExtensionRegistry";
		// The map is synchronized for single calls only. Iterating over it still needs an explicit
		// lock on the map, as in getCollectionIds.
		m_idToExtension = Collections.synchronizedMap(new HashMap<String, INavModelExtension>());
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// If the extension point is missing, the map stays empty and every later lookup returns
		// null.
		IExtensionPoint extensionPoint = registry.getExtensionPoint(extensionId);
		if (extensionPoint != null)
			{
			// Get the extension
			IExtension[] extensions = extensionPoint.getExtensions();
			if (Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** " + extensionId + " extension count="+extensions.length);
						
			// Determine if this is a implementor of INavModelExtension
			for (IExtension extension : extensions)
				{
				IConfigurationElement[] elements = extension.getConfigurationElements();
				for (IConfigurationElement element : elements)
					{
					// Each element has its own try block, so one class that fails to load does not
					// stop the rest from registering.
					try {
						// Construct the instance of the implementor
						Object ext = element.createExecutableExtension("class");
						// createExecutableExtension instantiates the class named by the element's
						// "class" attribute. Objects of any other type are logged and dropped.
						if (ext instanceof INavModelExtension)
							{
							INavModelExtension navModelExt = (INavModelExtension)ext;
							if (Log.logger.isEnabled(Level.FINE))
								Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** Constructed INavModelExtension=" + navModelExt.getClass().getName());

							// Assign the collection id(s) of the implementor and only retain the first...
							String[] ids = navModelExt.getCollectionIds();
							// The first extension to claim an id keeps it. Later claims are logged
							// as errors and ignored, so the result depends on the order in which
							// the registry returns extensions and elements.
							for ( String id : ids) {
								if (!m_idToExtension.containsKey(id))
									{
									if (Log.logger.isEnabled(Level.FINE))
										Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** Assigning Id=" + id);
									m_idToExtension.put(id, navModelExt);
									}
								else
									{
									if (Log.logger.isEnabled(Level.ERROR))
										Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Ignoring duplicate Id=" + id);								
									}
								}
							}
						else
							{
							if (Log.logger.isEnabled(Level.ERROR))
								Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Ignoring non INavModelExtension object;  class=" + (ext == null ? "null" : ext.getClass().getName()));								
							}
					} catch (CoreException c) {
						if (Log.logger.isEnabled(Level.ERROR))
							Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Exception construcing INavModelExtension:", c);								
					}
					}
				}
			} else {
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Unable to locate extension point=" + extensionId);								
			}
		}

/********************************************************************************
 * Return all the valid collection ids in this model.
 */
	public String[] getCollectionIds() {
		// The array is sized before the lock is taken. The map is only written in the constructor,
		// so its size equals the number of keys read below.
		String[] ids = new String[m_idToExtension.size()];
		synchronized (m_idToExtension) {
			int index = 0;
			for (String id : m_idToExtension.keySet())
				{
				ids[index++] = id;
				}
		}
		return ids;
	}

/********************************************************************************
 * Get the label associated with the a collection. 
 */
	public String getCollectionLabel(String collectionId) throws NavException {
		String methodName = "getCollectionLabel";
		String label = null;
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** collectionId=" + collectionId);

		INavModelExtension ext = extensionFor(collectionId);
		// An unregistered id yields a null label instead of a NavException, so callers must check
		// for null.
		if (ext != null)
			{
			label = ext.getCollectionLabel(collectionId);
			} else {
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** collectionId=" + collectionId + " is not registered.");
			}
		return label; 
	}
	
/********************************************************************************
 * Return the collection for the given id from its registered extension,
 * or null if no extension is registered for the id.
 */
	public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
		String methodName = "getCollection";
		INavCollection collection = null;
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** collectionId=" + collectionId + " parms=" + parms);
		INavModelExtension ext = extensionFor(collectionId);
		// An unregistered id returns null instead of throwing, so callers must handle a null
		// collection.
		if (ext != null)
			{
			collection = ext.getCollection(collectionId, parms);
			} else {
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** collectionId=" + collectionId + " is not registered.");
			}
		return collection;
	}


/********************************************************************************
 * Whether the extension registered for the collection id lets the user read it.
 */
	public boolean isAuthorized(String user, String collectionId) {
		INavModelExtension ext = extensionFor(collectionId);
		return ext != null && ext.isAuthorized(user, collectionId);
	}

/********************************************************************************
 * The extension of the collection id, or for an id such as GROUP:35 the extension that
 * registered its prefix (GROUP:), or null.
 */
	private INavModelExtension extensionFor(String collectionId) {
		INavModelExtension ext = m_idToExtension.get(collectionId);
		int colon = collectionId.indexOf(':');
		if (ext == null && colon > 0)
			ext = m_idToExtension.get(collectionId.substring(0, colon + 1));
		return ext;
	}
}
