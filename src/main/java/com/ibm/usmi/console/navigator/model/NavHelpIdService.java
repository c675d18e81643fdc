package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.console.navigator.model.help.NavHelpIdServiceFactory;

/**
 * Forwards every lookup to the service supplied by NavHelpIdServiceFactory. Nothing is cached
 * here.
 */
public class NavHelpIdService implements INavHelpIdService
{
    private static NavHelpIdService s_instance = new NavHelpIdService();
    
    /**
     * Get the singleton instance of this class.
     * 
     * @return The NavHelpIdService instance.
     */
    public static NavHelpIdService getInstance()
    {
        return s_instance;
    }
    
    /**
     * Constructor for the NavHelpIdService class.
     * 
     * <p>
     * Note: This is <i>not</i> a 'public' constructor since all INavHelpService instances must be obtained through the
     * singleton instance of this class.
     * </p>
     */
    private NavHelpIdService()
    {
    }

    /**
     * Get the help identifier of the contextual help topic associated with the given resource type.
     * 
     * @param resourceType The type of resource.
     * @return The help identifier, or <code>null</code> if no service is available.
     */
    public INavHelpId getResourceHelpId(String resourceType)
    {
        INavHelpIdService nhis = getServiceFromFactory();
        // Returns null instead of failing when the factory or its service is unavailable.
        if ( nhis != null )
        {
            return nhis.getResourceHelpId(resourceType);
        }
        return null;
    }

    /**
     * Get the help identifier of the contextual help topic associated with the given task identifier.
     * 
     * @param taskId The identifier associated with the task implementation.
     */
    public INavHelpId getTaskHelpId(String taskId)
    {
        INavHelpIdService nhis = getServiceFromFactory();
        // Same null fallback as getResourceHelpId.
        if ( nhis != null )
        {
            return nhis.getTaskHelpId(taskId);
        }
        return null;
    }

    /**
     * Get the singleton instance of an INavHelpIdService from the NavHelpIdServiceFactory.
     * 
     * @return The INavHelpIdService instance.
     */
    private INavHelpIdService getServiceFromFactory()
    {
        // The factory is looked up on every call, so neither the factory nor its service is held
        // by this singleton.
        NavHelpIdServiceFactory factory = NavHelpIdServiceFactory.getInstance();
        if ( factory != null )
        {
            return factory.getNavHelpIdService();
        }
        return null;
    }
    
}
