package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class contains a reference to a member update. It is defined in the
 * <MemberUpdate> SDD XML element.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MemberUpdate
{
	private UpdateContentInfo m_updateContentInfo = null;
	private String m_updateId = null;
	private String m_sddPath = null;

	/**
	 * The argument order is update id first, then SDD path.
	 */
	public MemberUpdate(String updateId, String sddPath)
	{
		m_sddPath = sddPath;
		m_updateId = updateId;
	}

	/**
	 * Sets the UpdateContentInfo taken from the given UpdateDescriptor.
	 * @param memberDescriptor the UpdateDescriptor.
	 */
	public void setUpdateContentInfo(UpdateDescriptor memberDescriptor)
	{
		// Reads the info once. If the descriptor later holds different info, this member keeps the
		// earlier reference. A null descriptor throws NullPointerException.
		m_updateContentInfo = memberDescriptor.getUpdateContentInfo();
	}

	/**
	 * Returns the UpdateContentInfo related to this MemberUpdate.
	 * @return the UpdateContentInfo related to this MemberUpdate.
	 */
	public UpdateContentInfo getUpdateContentInfo()
	{
		// Null until setUpdateContentInfo has been called.
		return m_updateContentInfo;
	}

	/**
	 * Returns the SDD path.
	 * @return the SDD path of this MemberUpdate.
	 */
	public String getSddPath()
	{
		return m_sddPath;
	}

	/**
	 * @return the update ID of this MemberUpdate.
	 */
	public String getUpdateId()
	{
		return m_updateId;
	}

}
