package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * <br>
 * <p>
 * This is the general resource interface <br>
 * <br>
 * </p>
 * <p>
 * 각각  node에 대한 다양한 정보를 설정가능.  node의 Label, Tooltip, Icon id, node상태 정의, UI에 정보 표현등 각각 node에 대한 다양한 정보를 가진다.
 * </p>
 */
public interface INavNode extends Comparable<INavNode>
{
    
	 /**
	  * Sentinel values for the label child count. Both are negative, so neither can be mistaken
	  * for a real count of zero or more.
	  */
	 public static final int LABEL_CHILD_COUNT_PENDING = -1;
	 
	 /**
	  * NONE (-2) differs from PENDING (-1). Check for both before using the value as a count.
	  */
	 public static final int LABEL_CHILD_COUNT_NONE = -2;

    public INavNodeId getNodeId();
    
    public String getNodeType();
    
    public INavNodeStyle getNodeStyle();
    
    public String getLabel();
       //---------------------------------------------------------------
    //Child Count
	 //---------------------------------------------------------------
    //해당 node의 자식 개수를 label 옆에 표시하기 위한 카운트.

    
    public int getLabelChildCount();
    
    public void setLabelChildCount( int labelChildCount );
    
    //---------------------------------------------------------------
    // Node Appearance
    //---------------------------------------------------------------
   
    public String getTooltip();
    
    public String getDescription();
    
    public String getType();
    
    public String getIconId();
    
    /**
     * Unlike the other appearance getters, the status getter can throw NavException.
     */
    public INavStatus getStatus() throws NavException;
    
    /**
     * selectedNavNodes is the whole selection, so the tasks offered can depend on what else is
     * selected.
     */
    public List<INavTask> getTasks( List<INavNode> selectedNavNodes )
        throws NavException;
    
    public List<INavTask> getPropertiesTasks( List<INavNode> selectedNavNodes )
        throws NavException;
    
    public INavTask getDefaultTask() throws NavException ;
    //---------------------------------------------------------------
    // Node Properties
    //---------------------------------------------------------------
    
    public boolean supportsProperties();
    
    public List<INavProperty> getProperties() throws NavException;
    
    public INavProperty getProperty( String propertyId ) throws NavException;
    
    public void editProperties( List<INavProperty> navProperties )
        throws NavException;
    
    //---------------------------------------------------------------
    // Navigation Hints
    //---------------------------------------------------------------
    public List<INavigationHint> getNavigationHints() throws NavException;
    
    public INavigationHint getDefaultNavigationHint() throws NavException;
    
    public INavCollection getCollection( INavigationHint navigationHint )
        throws NavException;
    
    /**
     * Overload that adds collection attributes for depth, max depth and foldering.
     */
    public INavCollection getCollection( INavigationHint navigationHint,
                                         INavCollectionAttributes collAttrs )
        throws NavException;
    //---------------------------------------------------------------
    // Context Chooser Strings
    //---------------------------------------------------------------
    
    public String getContextChooserSelectedLabel();
    //---------------------------------------------------------------
    // Node Help
    //---------------------------------------------------------------
    public INavHelpId getHelpId();
    //---------------------------------------------------------------
    // Diagnostics
    //---------------------------------------------------------------
    
    
    public boolean equals (Object antherObject);
    // Collection에 추가될 때 호출
    public void addedToCollection(INavCollection navCollection);    	
    // Collection에서 제거될 때 호출
	public void removedFromCollection(INavCollection navCollection);

    public INavCollection getParentCollection();
    public String getSubgraphId();
    public List<INavStatus> getStatusValues() throws NavException;

    /**
     * Returns an attribute of the node, or null.
     */
    public Object getAttribute( String key );

    /**
     * Whether the node's children are read only when asked for.
     */
    public boolean isLazyLoad();

    /**
     * Whether the node stands for a subgraph of the collection (getSubgraphId).
     */
    public boolean isSubgraph();

    /**
     * Whether the node is an origin of its subgraph.
     */
    public boolean isSubgraphOrigin();
}
