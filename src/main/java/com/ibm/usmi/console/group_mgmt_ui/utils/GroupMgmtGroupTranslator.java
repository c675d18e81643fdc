/*
 * Supplies locale-specific text for one group, using the name and description resource ids and the
 * user id given at construction. Both texts are looked up through PersonalGroupsUtils.getString
 * with the caller's locale.
 */
package com.ibm.usmi.console.group_mgmt_ui.utils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupTranslator;

import java.util.Locale;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class GroupMgmtGroupTranslator 
implements IGroupTranslator {
	private final String m_userId;
	private final String m_nameMriId;
	private final String m_descMriId;
	
	public GroupMgmtGroupTranslator(final String userId, final String nameMriId, final String descMriId) {
		this.m_userId = userId;
		this.m_nameMriId = nameMriId;
		this.m_descMriId = descMriId;
	}

	/**
	 * Only "DisplayName" and "Description" are recognised and any other property id returns null;
	 * a null propertyID throws NullPointerException on the first equals call.
	 */
	public String getString(final Locale locale, final String propertyID) {

		String value = null;

		if (propertyID.equals("DisplayName")){
			final String groupName = PersonalGroupsUtils.getString(m_nameMriId, locale);
			// The user id is appended after a space, so a name resource resolving to "Health
			// Summary" for user "user1" gives "Health Summary user1".
			value = groupName + " " + m_userId;
		} else if (propertyID.equals("Description")) {
			final String description = PersonalGroupsUtils.getString(m_descMriId, locale);
			value = description;
		}
		
		return value;
	}

}
