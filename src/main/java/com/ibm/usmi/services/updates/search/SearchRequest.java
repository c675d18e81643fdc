package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A search request made of a search type and a query
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SearchRequest
{
  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
  
	/**
	 * Both values are stored as given, including null, and are never changed afterwards.
	 */
	private String m_type = null;
    private String m_query = null;
	
    /**
     * Constructs the search request
     * 
     * @param type
     *            the search type
     * @param query
     *            the query
     */
    public SearchRequest( String type, String query )
    {
    	m_type =  type;
        m_query = query;
    }

    /**
     * Get the search type for this request
     * @return the search type
     */
    public String getId()
    {
        // Despite its name, this returns the search type passed to the constructor.
        return m_type;
    }


    
    /**
     * Get the query for this request
     * @return the query
     */
    public String getQuery()
    {
        return m_query;
    }
}
