package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Implementers of new query translators must implement this class.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public interface IQueryTranslator
{
    /**
     * Interface fields are implicitly public, static and final, so this constant cannot be
     * reassigned, unlike the same-named field in DefaultQueryTranslator.
     */
    public static String copyright = "(C) Copyright Acme Vendor 2006, 2010.";

    /**
     * Use to translate the search query to some other format.
     * 
     * @param query The search query specified by end user.
     * @return Returns a string formated in Lucene syntax.
     */
    public String translate(String query);
}
