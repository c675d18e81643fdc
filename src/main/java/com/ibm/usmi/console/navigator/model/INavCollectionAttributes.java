package com.ibm.usmi.console.navigator.model;

/**
 * <br>
 * Description <br>
 * 컬렉션을 생성할 때 collection의 depth, max depth, foldering에 대한 속성을 지정하는데 사용한다.  
 * </p>
 */
public interface INavCollectionAttributes
{
    // Default value
    public static final int DEFAULT_VALUE = -1;
    //---------------------------------------------------------------
    // Depth
    //---------------------------------------------------------------

    
    public int getDepth();
    /**
     * DEFAULT_VALUE (-1) is this interface's only constant, and depth and max depth are its only
     * int settings.
     */
    public void setDepth(int nodeDepth);
    //---------------------------------------------------------------
    // Maximum Depth
    //---------------------------------------------------------------

    
    public int getMaxDepth();
    public void setMaxDepth(int maxNodeDepth);    
    //---------------------------------------------------------------
    // Foldering
    //--------------------------------------------------------------- 

    
    public boolean supportsFoldering();
    /**
     * getFoldering reads the current setting. supportsFoldering is a separate capability check.
     */
    public boolean getFoldering();
    public void setFoldering(boolean folder);    
    public void toggleFoldering();
    

    
    /**
     * Redeclaring equals does not force implementations to override it, because Object already
     * provides one.
     */
    public boolean equals(Object attrib);

    public Object getAttribute(String key);
    public void setAttribute(String key, Object value);

    /**
     * Returns all attributes set on these collection attributes.
     */
    public java.util.Map<String, Object> getAttributes();
}
