/*
 * Plug-in activator that defers its search setup until the update base services report that they
 * have started. start only registers this object as a listener, and commonServicesStarted then
 * creates the index controller and search manager, loads search engines from an extension point,
 * and wires the controller to update-file metadata notifications and to caching-service changes
 * for software patches. stop shuts the controller down, and the constructor publishes the instance
 * through a static field for getDefault and getSearchMetadataDir.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.internal.UpdateFileManager;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class SearchServicesPlugin extends Plugin implements UpdateServicesPlugin.CommonServicesRegistrationListener
{

	static final String copyright = "(C) Copyright Example Corp. 2006, 2007."; 

    // The shared instance
	private static SearchServicesPlugin m_plugin = null;
	/**
	 * Null until commonServicesStarted runs, so stop and the other callers must tolerate a missing
	 * controller.
	 */
	private FileIndexController m_cont = null;
    private Logger m_logger = null;
    private UpdateSearchManager m_searchManager = null;
    /**
     * Passed as the source class to every logp call in this class.
     */
    private String CLASS = SearchServicesPlugin.class.getName();
	
	/**
	 * The constructor.
	 */
	public SearchServicesPlugin()
	{
		// The static instance is set by the constructor, so getDefault returns null until the
		// framework has created this plug-in.
		m_plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);		
		// Register with Base Services registration
		// for notification when a dependency is up
		UpdateServicesPlugin.getDefault().registerCommonServicesListener(this);			
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		// The controller exists only if commonServicesStarted ran before the plug-in stopped.
		if (m_cont != null)
			m_cont.stop();
		super.stop(context);
		m_cont = null;

	}

	/**
	 * Returns the shared instance.
	 */
	public static SearchServicesPlugin getDefault()
	{
		return m_plugin;
	}

	/**
	 * Needs m_searchManager and m_logger to be set first, which commonServicesStarted does before
	 * calling it.
	 */
	private void initSearchEngines(IExtensionPoint searchExtensionPoint)
    {
		final String METHOD = "initSearchEngines";
		if (searchExtensionPoint != null) {			
            IExtension[] extensions = searchExtensionPoint.getExtensions();
            for (int index = 0; index < extensions.length; ++index) {
            	// Elements are read in pairs: an ISearch element takes the following element as
            	// its IQueryTranslator.
            	IConfigurationElement[] elements = extensions[index].getConfigurationElements();            
                for (int elementIndex = 0; elementIndex < elements.length; ++ elementIndex) {                	
                    try {
                    	Object extension = elements[elementIndex].createExecutableExtension("class");
                    	if (extension instanceof ISearch) {
                    		ISearch tempSearch = (ISearch)extension;
                    		// Advancing here, plus the loop's own increment, consumes both
                    		// elements of a pair. For [S1, T1, S2, X], S1 and T1 form one engine,
                    		// while S2 is dropped because X is not a translator. A trailing
                    		// ISearch with no partner ends the scan, and a non-ISearch element is
                    		// skipped on its own.
                    		++elementIndex;
                    		if (elementIndex >= elements.length)
                    			break;
                    		extension = elements[elementIndex].createExecutableExtension("class");
                    		if (extension instanceof IQueryTranslator) {
                    			IQueryTranslator tempTrans = (IQueryTranslator)extension;
                    			m_searchManager.addSearchEngine(tempSearch, tempTrans);
                    			m_logger.logp(Level.INFO,CLASS,METHOD,"SearchEngineLoaded: "+ tempSearch.getId());
                    		}
                    	}
                    }
                    catch (CoreException e) {                    	
                    	// The failure is logged and the scan continues with the next element. If
                    	// the translator failed, its search element is already consumed.
                    	m_logger.logp(Level.SEVERE, CLASS, METHOD,"SearchActivator Failed to load a search extension due to core exception " + e);
                    }
                }
            }
			
		}	
		else {
			m_logger.logp(Level.FINE, CLASS, METHOD,"initSearchEngines Failed to load a search extension");
		}		
    }	
	
	/**
	 * Returns null until commonServicesStarted has run.
	 */
	public ISearchManager getSearchManager() {
		return m_searchManager;
	}
	private ResourceListCriteria buildResourceCriteria()
	{
		ResourceListCriteria crit = new ResourceListCriteria();
		ResourceFilter contFilt = new ResourceFilter("SoftwarePatch", null, null);
		crit.addResourceFilter(contFilt);
		return crit;
	}
	/**
	 * Returns the directory used for search metadata, taken from the
	 * plug-in state location.
	 */
	public static File getSearchMetadataDir()
	{
        // Converts the state location path to a string to build the File. It requires the plug-in
        // to have been constructed.
        return new File(m_plugin.getStateLocation() + "");
	}
	@Override
	public void commonServicesStarted() 
	{
		m_logger = UpdateServicesPlugin.getLogger();
		final String METHOD = "commonServicesStarted";
		m_logger.logp(Level.FINE,CLASS,METHOD,"SearchActivator started the service");
        
		m_cont = new FileIndexController();
        // Both objects must exist before initSearchEngines, which adds engines to the manager.
        m_searchManager = new UpdateSearchManager();  
        IExtensionRegistry registry = Platform.getExtensionRegistry();										
        IExtensionPoint searchExtensionPoint = registry.getExtensionPoint("com.ibm.usmi.services.updates.search.engine");        
        initSearchEngines(searchExtensionPoint);
		ResourceCachingService rcService = null;
		//get the caching service
		rcService =  UpdateServicesPlugin.getDefault().getCachingService();
        ResourceListCriteria crit = buildResourceCriteria();
        String queryString = "Description != 'placeholder'";
        crit.setQueryString(queryString);
        // The same controller receives both metadata file notifications and caching-service
        // resource changes.
        UpdateFileManager.getInstance().registerUpdateFileListener(m_cont, UpdateFileManager.NOTIFY_TYPE.METADATA);
        try
        {
        	// Registers the index controller for changes to matching resources
            rcService.registerListener(m_cont, crit, 5);
        }
        catch(ResourceCachingException rce)
        {
        	// A registration failure is logged to a separate named logger and does not abort
        	// startup, so engines and file notifications stay active.
        	Logger.getLogger("update.search").log(Level.SEVERE, "Error attaching resoucr caching listener", rce);
        }

	}    
}
