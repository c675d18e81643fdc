package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * 
 * <p>
 * Description <br><br>
 * - Link 스타일 정보는 INavLinkStyle로 받는다. <br>
 * - Relationship에 대한 Property에 대한 설정 메소드가 있다.<br>
 * <p>
 */

public interface INavRelationship extends Comparable<INavRelationship>
{

	//---------------------------------------------------------------
	// Relationship Identification and Mapping
	//---------------------------------------------------------------  relationship id 관련정보
	//Each Relationship is identified by a unique ID
	public String getRelationshipId();
	/**
	 * Each end of the relationship is available both as a node and as a node id.
	 */
	public INavNode getSourceNode();
	public INavNodeId getSourceNodeId();
	public INavNode getTargetNode();
	public INavNodeId getTargetNodeId();
	/**
	 * Returns a String naming the relationship, not an INavRelationship.
	 */
	public String getRelationship();
	//---------------------------------------------------------------
	// Relationship Label and Link Info 설정과 관련된 정보
	//---------------------------------------------------------------  각각 relationship에서 표시되는 label, Link Info표시된 부분

	public String getLabel();
	public String getLinkId();
	public INavLink getLink();

	public void setLink( INavLink nalLink );

	public INavLinkStyle getPrimaryLinkStyle();

	//---------------------------------------------------------------
	// Relationship Status and Properties
	//--------------------------------------------------------------- relationship의 상태 및 propery에 관련된 설정

	public INavStatus getStatus() throws NavException;

	public boolean supportsProperties();

	public List<INavProperty> getProperties() throws NavException ;

	public INavProperty getProperty( String propertyId ) throws NavException;

	public void editProperties( List<INavProperty> navProperties )
	throws NavException;

	/**
	 * As with the other model interfaces, this equals declaration does not force an override.
	 */
	public boolean equals( Object relationshipObj );

    public INavCollection getSourceCollection();
    public INavCollection getTargetCollection();
    public String getTooltip();
    public Object getAttribute(String key);
    public void setAttribute(String key, Object value);
    public void clearAttribute(String key);
    public java.util.Map<String, Object> getAttributes();
    public INavCollection getParentCollection();
    public List<INavStatus> getStatusValues() throws NavException;
    public INavTask getDefaultTask() throws NavException;
}
