package com.ibm.usmi.services.updates.acquisition.temp;

/**
 * A sample class to represent an requirement, for use with the SddGenerator class.  
 * 
 */
public class UpdateRequirement 
{
	/** Required copyright constant. */
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; // $NON-NLS-1$

	/**
	 * All three fields can be changed after construction through the setters, and none of them are
	 * checked for null.
	 */
	private String m_providerType    = null;
	private String m_providerSubtype = null;
	private String m_updateId        = null;
	
	/**
	 * @param providerType The provider type of the requirement.
	 * @param providerSubtype The provider subtype of the requirement. This can be null.
	 * @param updateId The update ID of the requirement. If this is null, only
	 *                  provider type and subtype are given in the specific requirement.
	 */
	public UpdateRequirement( String providerType, String providerSubtype, String updateId)
	{
		// Values are stored as given. The first genSddFile overload in SddGenerator accepts a list
		// of these but does not read it.
		super();
		this.m_providerType = providerType;
		this.m_providerSubtype = providerSubtype;
		this.m_updateId = updateId;
	}
	/**
	 * @return The providerSubtype property value
	 */
	public String getProviderSubtype()
	{
		return m_providerSubtype;
	}
	/**
	 * @param providerSubtype The providerSubtype property for the requirement.
	 */
	public void setProviderSubtype( String providerSubtype )
	{
		// Null is accepted and stored, the same as in the constructor.
		this.m_providerSubtype = providerSubtype;
	}
	/**
	 * @return The providerType property value
	 */
	public String getProviderType()
	{
		return m_providerType;
	}
	/**
	 * @param providerType The providerType property for the requirement.
	 */
	public void setProviderType( String providerType )
	{
		this.m_providerType = providerType;
	}
	/**
	 * @return the updateId
	 */
	public String getUpdateId()
	{
		return m_updateId;
	}
	/**
	 * @param updateId The updateId to set
	 */
	public void setUpdateId( String updateId )
	{
		this.m_updateId = updateId;
	}
}
