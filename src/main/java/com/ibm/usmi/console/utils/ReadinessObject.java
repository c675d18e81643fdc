package com.ibm.usmi.console.utils;

/*
 * Encapsulates the readiness state and other parameters
 */
public class ReadinessObject
{
	private static String copyright() { return "Licensed Materials - Property of Example Vendor\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."; }

    /**
     * Holds OK, ERROR or WARNING, though the setter does not enforce it. An int field defaults to
     * 0, so a new object reports OK.
     */
    private int 	m_readinessState;
    private String 	m_readinessMessage	= null;
    private String 	m_TMSMessage 		= null;
    private String	m_linkLabel			= null;
    /**
     * Holds PAGE_UID or URL, unchecked by the setter. It defaults to 0, which is PAGE_UID.
     */
    private int		m_linkType;
    private String 	m_linkAddress		= null;
    /**
     * Both flags default to false, so a new object has no displayed or enabled link until the
     * setters are called.
     */
    private boolean m_linkIsDisplayed;
    private boolean m_linkIsEnabled;

    /**
     * Values for m_readinessState.
     */
    public static final int OK			= 0;
    public static final int ERROR		= 1;
    public static final int WARNING		= 2;

    /**
     * Values for m_linkType. Their values 0 and 1 overlap OK and ERROR, so the two sets of
     * constants must not be mixed.
     */
    public static final int PAGE_UID	= 0;
    public static final int URL			= 1;

    /**
     * @return Returns the m_readinessState.
     */
    public int getReadinessState()
        {
        return m_readinessState;
        }

    /**
     * @param readiness The m_readinessState to set.
     */
    public void setReadinessState(int readiness)
        {
        m_readinessState = readiness;
        }

    /**
     * @return Returns the m_readinessMessage.
     */
    public String getReadinessMessage()
        {
        return m_readinessMessage;
        }

    /**
     * @param readinessMessage The m_readinessMessage to set.
     */
    public void setReadinessMessage(String readinessMessage)
        {
        m_readinessMessage = readinessMessage;
        }

    /**
     * @return Returns the m_TMSMessage.
     */
    public String getTMSMessage()
        {
        return m_TMSMessage;
        }

    /**
     * @param message The m_TMSMessage to set.
     */
    public void setTMSMessage(String message)
        {
        m_TMSMessage = message;
        }

    /**
     * @return Returns the m_linkLabel.
     */
    public String getLinkLabel()
        {
        return m_linkLabel;
        }

    /**
     * @param linkLabel The m_linkLabel to set.
     */
    public void setLinkLabel(String linkLabel)
        {
        m_linkLabel = linkLabel;
        }

    /**
     * @return Returns the m_linkType.
     */
    public int getLinkType()
        {
        return m_linkType;
        }

    /**
     * @param linkType The m_linkType to set.
     */
    public void setLinkType(int linkType)
        {
        m_linkType = linkType;
        }

    /**
     * @return Returns the m_linkAddress.
     */
    public String getLinkAddress()
        {
        return m_linkAddress;
        }

    /**
     * @param linkAddress The m_linkAddress to set.
     */
    public void setLinkAddress(String linkAddress)
        {
        m_linkAddress = linkAddress;
        }

    /**
     * @return Returns the m_linkIsDisplayed.
     */
    public boolean isLinkDisplayed()
        {
        return m_linkIsDisplayed;
        }

    /**
     * @param linkIsDisplayed The m_linkIsDisplayed to set.
     */
    public void setLinkDisplayed(boolean linkIsDisplayed)
        {
        m_linkIsDisplayed = linkIsDisplayed;
        }

    /**
     * @return Returns the m_linkIsEnabled.
     */
    public boolean isLinkEnabled()
        {
        return m_linkIsEnabled;
        }

    /**
     * @param linkIsEnabled The m_linkIsEnabled to set.
     */
    public void setLinkEnabled(boolean linkIsEnabled)
        {
        m_linkIsEnabled = linkIsEnabled;
        }

}
