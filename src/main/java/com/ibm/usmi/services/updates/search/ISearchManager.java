package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * ISearchManager is the API for SearchService to manage search engines and search queries
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public interface ISearchManager
{

    /**
     * Each engine is paired with its own translator at registration. search throws if any engine
     * throws SearchEngineException, so a single failing engine means no results are returned,
     * including those from the engines that succeeded.
     */
    public static String copyright = "(C) Copyright Acme Vendor 2006, 2010.";

    /**
     * Perform a query search on all the search engines registered.
     * 
     * @param req The search request to be passed to the search engines.
     * @return Returns an array of IResult that are results of this request.
     * @throws SearchEngineException If any of the search engines throw SearchEngineException this method will also
     *         throw.
     * @see org.apache.lucene.queryParser.QueryParser
     * @see SearchRequest
     */
    public IResult[] search(SearchRequest req) throws SearchEngineException;

    /**
     * Register a search engine with its IQueryTranslator.
     * 
     * @param f_engine This method registers the passed in search engine to participate in search.
     * @param f_translator This method registers the passed in query translator so all queries for this engine go
     *        through this query translator.
     */
    public void addSearchEngine(ISearch f_engine, IQueryTranslator f_translator);

    /**
     * Get a list of all the search engines registered.
     * 
     * @return Returns an array off ISearchEngines registered.
     */
    public ISearch[] getSearchEngines();
}
