/*
 * Describes a search result by its type, a context string and a title that can be both read and
 * replaced.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * IResult is the interface for providers of search results
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public interface IResult
{
    /**
     * Interface fields are implicitly public, static and final, so this string is one constant
     * shared by every implementer.
     */
    public static String copyright = "(C) Copyright Acme Vendor 2006, 2010.";

    public String getType();

    public void setTitle(String title);

    public String getTitle();

    public String getContext();
}
