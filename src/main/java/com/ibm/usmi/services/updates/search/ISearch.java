package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Queries arrive already passed through the translator this engine was registered with. With
 * DefaultQueryTranslator, the end user's text arrives unchanged and must be valid Lucene syntax.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public interface ISearch
{

    public static String copyright = "(C) Copyright Acme Vendor 2006, 2010.";

    /**
     * Perform a query search.
     * 
     * @param query The query string to pass into the search engine. The query MUST be in the Lucene dialect.
     * @return Returns an array of IResult that are results of this query.
     * @see org.apache.lucene.queryParser.QueryParser
     */
    public IResult[] search(String query) throws SearchEngineException;

    /**
     * Get uniquie id for the search engine.
     * 
     * @return Returns a string identifying the search engine instance.
     */
    public String getId();

}
