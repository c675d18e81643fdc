package com.ibm.usmi.console.navigator.model;

/**
 * A collection listener that receives each change as one NavCollectionEvent.
 */
public interface INavCollectionEventListener
{
    public void collectionChanged(NavCollectionEvent event);
}
