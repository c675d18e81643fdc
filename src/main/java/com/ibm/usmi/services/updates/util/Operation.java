package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**
 * This enum is a list of possible operations that can be done against updates.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public enum Operation {

	DOWNLOAD("ERROR_FREE_SPACE_DOWNLOAD", 1.1),

	STAGING("ERROR_FREE_SPACE_STAGING", 1.1),

	/**
	 * The multiplier scales the total update size into the free space required. INSTALL asks for
	 * four times the size, so 100 MB of updates needs 400 MB.
	 */
	INSTALL("ERROR_FREE_SPACE_INSTALL", 4),
	
	/**
	 * Shares INSTALL's message key but needs only twice the size.
	 */
	INSTALL_APPLIANCE("ERROR_FREE_SPACE_INSTALL", 2),
	
	IMPORT("ERROR_FREE_SPACE_IMPORT", 1.1),

	INSTALL_TEMP("ERROR_FREE_SPACE_INSTALL", 2);

	private IUpdateUtils m_updateUtils = new UpdateUtils();

	private String m_messageKey = null;

	private double m_multiplier = 0;

	private Operation(String messageKey, double multiplier) {
		m_messageKey = messageKey;
		m_multiplier = multiplier;
	}

	/**
	 * Returns the appropriate message key for the free space message bundle for
	 * this operation.
	 * 
	 * @return The key.
	 */
	public String getSpaceMessageKey() {
		return m_messageKey;
	}

	/**
	 * @param updates
	 *            The update to get the operation size for.
	 * @return The size of the operation.
	 */
	public long getRequiredSize(List<IManageableUpdate> updates) {
		// FIXME: What about components that need to be uninstalled? Should the
		// space there be freed?
		long totalSize = m_updateUtils.getTotalSize(updates);
		// The cast truncates toward zero, so 1001 bytes at 1.1 gives 1101, not 1101.1. A product
		// too large for a long is clamped to Long.MAX_VALUE.
		long requiredSize = (long) (totalSize * m_multiplier);

		return requiredSize;
	}

}
