/*
 * Registers one navigator collection id and builds the matching collection when the navigator asks
 * for it. getCollectionIds advertises the id, and getCollection turns that id into a new group
 * summary collection. Any other id yields null.
 */
package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class GroupMgmtNavModelExtensions
extends NavModelExtensionAdapter {
    public static final String GROUP_SUMMARY = "GROUP_SUMMARY";
    /**
     * getCollectionIds returns this array itself, so every caller shares one instance.
     */
    private static final String[] IDS = new String[] {
        GROUP_SUMMARY
    };

    public String[] getCollectionIds() {
        return IDS;
    }

    public String getCollectionLabel(String collectionId)
        throws NavException {
        // Gives null for every id, including the summary id, so no label is supplied here.
        return null;
    }

    public INavCollection getCollection(String collectionId, String[] parms)
        throws NavException {
        INavCollection collection = null;

        // A null collectionId throws NullPointerException here, and parms is ignored. Each
        // matching call builds a fresh collection.
        if (collectionId.equals(GROUP_SUMMARY)) {
            collection = new GroupSummaryCollection();
        }

        return collection;
    }
}
