/*
 * Supplies a set of collections by id: getCollectionIds lists them, getCollectionLabel names one,
 * and getCollection builds one from string parameters. INavModelExtensionRegistry offers the same
 * three methods.
 */
package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 * 모델 extension이 제공하는 collection 정보를 정의한다.<br>
 * <p>
 */

public interface INavModelExtension
{
    //---------------------------------------------------------------
    // Model Collections
    //---------------------------------------------------------------

    public String[] getCollectionIds();
    //---------------------------------------------------------------
    // Collection Name
    //---------------------------------------------------------------

    
    public String getCollectionLabel( String collId )
        throws NavException;

    //---------------------------------------------------------------
    public INavCollection getCollection( String collId,
                                         String[] params )
        throws NavException;

    /**
     * Decides whether a user may read a collection; the registry's isAuthorized takes the same
     * user and collection-id arguments.
     */
    public boolean isAuthorized(String user, String collectionId);
}
