package com.ibm.usmi.console.utils;

import java.util.EventObject;

import javax.portlet.PortletRequest;

/**
 *  Notification that an exception has been caught by the portlet, and treated.
 */
public class MessageTreatedEvent extends EventObject
{

	//   Constants
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
		+ "(C) Copyright Example Vendor 2000, 2005.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;

	/** Treatment failed */
	public static final int TREATMENT_FAILED          = -1;
	/** Treatment succeded, message has been displayed */
	public static final int TREATMENT_SUCCESSFUL      = 0;
	/** Treatment could not be performed, will try again later */
	public static final int TREATMENT_ATTEMPTED_TRY_AGAIN = 1;
	/** Treatment cancelled, for example if the end-user canceld the operation */
	public static final int TREATMENT_CANCELLED       = 2;



	//   Variables
	/** Treatment performed */
	private int m_treatmentType = TREATMENT_FAILED;

	/** Current portlet request, in case treatment listener needs to use it */
	private PortletRequest m_portletRequest = null;



  // Constructor(s)
	/**
	 *  @param source The original AbstractMessagePrescription
	 *  @param treatmentType -1|0|1|2
	 */
	public MessageTreatedEvent(AbstractMessagePrescription source, int treatmentType)
	{
    // EventObject rejects a null source with IllegalArgumentException.
    super(source);
    m_treatmentType = treatmentType;
    // Valid range is TREATMENT_FAILED (-1) through TREATMENT_CANCELLED (2); the constants must
    // stay contiguous for this check to hold.
    if (m_treatmentType<TREATMENT_FAILED || m_treatmentType>TREATMENT_CANCELLED)
    {
        throw new IllegalArgumentException("invalid treatment type");
    }
    return;
	}

	/**
	 *  @param source The original AbstractMessagePrescription
	 *  @param treatmentType -1|0|1|2
	 *  @param portletRequest The current portlet request
	 */
	public MessageTreatedEvent(AbstractMessagePrescription source, int treatmentType, PortletRequest portletRequest)
	{
	this(source,treatmentType);
	// May be null; the two-argument constructor leaves it null.
	m_portletRequest = portletRequest;
    return;
	}



	// get / set
	/** Get the treatment type */
	public int getTreatmentType()
	{
    return m_treatmentType;
  }

	/** Set the treatment type */
	public void setTreatmentType(int treatmentType)
	{
    // No range check here, unlike the constructor, so any int can be stored after construction.
    this.m_treatmentType = treatmentType;
    return;
  }

	/** Get the cached message event */
	public AbstractMessagePrescription getMessagePrescription()
	{
    // Both constructors accept only an AbstractMessagePrescription as source, so this cast holds.
    return (AbstractMessagePrescription)getSource();
  }

	/** Get the current portlet request, in case the listener needs it */
	public PortletRequest getPortletRequest()
	{
	return m_portletRequest;
	}

}
