package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 * 모델 extension이 제공하는 collection 정보를 모아서 제공한다.
 * <p>
 */

public interface INavModelExtensionRegistry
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
    // Collection Object
    //---------------------------------------------------------------

    
    public INavCollection getCollection( String collId,
                                         String[] params )
        throws NavException;

    /**
     * Whether the extension of the collection lets the user read it.
     */
    public boolean isAuthorized( String user, String collId );
}
