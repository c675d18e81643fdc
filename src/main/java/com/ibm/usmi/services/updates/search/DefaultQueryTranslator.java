/*
 * Passes each query through unchanged, for engines whose queries need no rewriting before search.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Default QueryTranslator translates nothing
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public class DefaultQueryTranslator implements IQueryTranslator
{

    public static String copyright = "(C) Copyright Acme Vendor 2006, 2010.";

    public DefaultQueryTranslator()
    {
    }

    public String translate(String query)
    {
        // The same reference is returned, so a null query comes back as null.
        return query;
    }

}
