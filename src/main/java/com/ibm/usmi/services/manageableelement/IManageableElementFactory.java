/*
 * Defines a manageable element that also acts as a factory: it resolves elements by object ID and
 * reports which of three cache levels it requires.
 */
package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableElementFactory extends IManageableElement {
    /**
     * getRequiredCacheLevel is meant to return one of these three distinct values: 0, 1 or 2.
     */
    public static final int CACHE_LEVEL_ALWAYS = 0;

    public static final int CACHE_LEVEL_SOFT = 1;

    public static final int CACHE_LEVEL_WEAK = 2;

    public IManageableElement getElement(final long oid);

    public int getRequiredCacheLevel();

}
