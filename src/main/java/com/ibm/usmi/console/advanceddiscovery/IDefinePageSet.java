package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Map;

/**
 * Defined the minimal set of methods necessary to define a 'page set'.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public interface IDefinePageSet
{
    /**
     * The pages that make up this set.
     */
    public IDefineDynamicPage[ ] getPageSet();
    /**
     * Objects that belong to the set but are not pages, keyed by string.
     */
    public Map<String, Object> getNonPageBeanMap();
}
