package com.ibm.usmi.services.updates.acquisition.temp;

/**
 * A sample class to represent a reference update.
 * 
 */
public class ReferenceUpdate 
{
	/** Required copyright constant. */
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; // $NON-NLS-1$

	/**
	 * The constructor always sets every field, and there are no setters, so these initial values
	 * are never seen.
	 */
	private int    m_dcmSeverity      = -1;
	private String m_componentName   = null;
	private String m_updateId         = null;
	private String m_version          = null;
	private String m_providerType     = null;

	/**
	 * @param dcmSeverity The DCM-specific severity of the update.
	 * @param componentName The component name of the update.
	 * @param updateId The update ID of the update.
	 * @param version The version of the update.
	 * @param providerType The provider type of the update.
	 */
	public ReferenceUpdate( int dcmSeverity, String componentName, String updateId, String version, String providerType)
	{
		super();
		m_dcmSeverity    = dcmSeverity;
		m_componentName  = componentName;
		m_updateId       = updateId;
		m_version        = version;
		m_providerType   = providerType;
	}
	
	/**
	 * @param dcmSeverity The DCM-specific severity value of the update.
	 * @return The SDD-specific severity value for this update.
	 */
	public static int getSddSeverity( int dcmSeverity )
	{
		// Maps 0, 1, 2, 3 and 4 to 10, 20, 30, 50 and 100. Any other value, such as -1 or 7, also
		// gives 100.
		int sevSDD = 100;
        
        switch( dcmSeverity )
        {
		case 0:
            sevSDD = 10;
			break;
        case 1:
            sevSDD = 20;
			break;
		case 2:
            sevSDD = 30;
			break;
        case 3:
			sevSDD = 50;
            break;
        case 4:
            sevSDD = 100;
            break;
        }
        
        return sevSDD;
	}

	public int getDcmSeverity()
	{
		return m_dcmSeverity;
	}

	public String getComponentName()
	{
		return m_componentName;
	}

	/**
	 * @return the updateId
	 */
	public String getUpdateId()
	{
		return m_updateId;
	}

	/**
	 * @return the version
	 */
	public String getVersion()
	{
		return m_version;
	}

    /**
     * @return the provider type
     */
    public String getProviderType()
    {
        return m_providerType;
    }
}
