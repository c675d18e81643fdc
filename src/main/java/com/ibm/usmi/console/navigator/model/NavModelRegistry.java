package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.console.navigator.model.registry.NavModelRegistryFactory;

import java.util.List;

/**
 * Singleton front for the registry supplied by NavModelRegistryFactory. The registry is looked up
 * again on every call, never held.
 */
public class NavModelRegistry 
    implements INavModelRegistry
{
    private static NavModelRegistry s_instance =
                                                        null;

    /**
     * This method will start initialization of the INavModelRegistry implementation so it
     * will be ready for the first use by a call to getInstance().
     */
    public static synchronized void initialize()
    {
        if (s_instance == null)
        {
            //use a new thread so the remainder of the initialization will be done in the background
            Thread thread = 
                new Thread("NavModelRegistry.initialize")
                {
                    @Override
                    public void run()
                    {
                        //getInstance() runs the constructor to complete initialization
                        //if it is not ready yet
                        getInstance();
                    }
                };
            thread.start();
        }
    }

    /**
     * Get the singleton instance of this class.
     * 
     * @return The NavModelRegistry instance.
     */
    public static synchronized INavModelRegistry getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new NavModelRegistry();
        }
        return s_instance;
    }
    
    /**
     * Constructor for the NavModelRegistry class.
     * 
     * <p>
     * Note: This is <i>not</i> a 'public' constructor since all INavModelRegistry instances must be obtained through
     * the singleton instance of this class.
     * </p>
     */
    private NavModelRegistry()
    {
        // The factory's result is not stored. Each getter queries the factory again.
        getRegistryFromFactory();
     }

    /**
     * Get the collection of all navigation models.
     * 
     * @return The navigation models.
     */
    public List<INavModel> getNavModels()
    {
        INavModelRegistry navModelRegistry = getRegistryFromFactory();
        // Returns null when the factory or its registry is unavailable, so callers must handle a
        // null list.
        if ( navModelRegistry != null )
        {
            return navModelRegistry.getNavModels();
        }
        return null;
    }

    /**
     * Get the specific model by navModelId.
     * 
     * @return The requested INavModel. Null if no model found or
     *         if the navModelRegistry is not initialized.  
     */
    public INavModel getNavModel(String navModelId)
    {
        INavModelRegistry navModelRegistry = getRegistryFromFactory();
        // Same null fallback: a missing registry and a missing model both give null.
        if ( navModelRegistry != null )
        {
            return navModelRegistry.getNavModel(navModelId);
        }
        return null;
    }

    /**
     * Get the singleton instance of an INavModelRegistry from the
     * NavModelRegistryFactory.
     * 
     * @return The INavModelRegistry instance.
     */
    private INavModelRegistry getRegistryFromFactory()
    {
        // A null factory gives a null registry rather than an exception.
        NavModelRegistryFactory factory = NavModelRegistryFactory.getInstance();
        if ( factory != null )
        {
            return factory.getNavModelRegistry();
        }
        return null;
    }
    
}
