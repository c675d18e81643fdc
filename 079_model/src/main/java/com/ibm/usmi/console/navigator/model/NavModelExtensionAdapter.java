package com.ibm.usmi.console.navigator.model;

/**
 * NavModelExtensionAdapter is used as an adapter to the 
 * NavigatorModelExtensionRegistry to implement required interfaces. 
 *
 */

public class NavModelExtensionAdapter
    implements INavModelExtension
{
    
    /**
     * Every lookup returns null. Subclasses override only the ones they support.
     */
    public String[] getCollectionIds()
    {
        return null;
    }

    public String getCollectionLabel(String collectionId)
        throws NavException
    {
        return null;
    }

    public INavCollection getCollection(String collectionId, String[] parms)
        throws NavException
    {
        return null;
    }
}
