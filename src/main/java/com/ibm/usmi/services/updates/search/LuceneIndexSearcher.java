package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;

/**
 * A class that sets up searching of a Lucene index
 * to use this class you specify the path to the index and then call search methods on that index
 * 
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LuceneIndexSearcher
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    private String m_indexPath;


    /**
     * Constructs the LuceneIndexSearcher
     * 
     * @param path
     *            the path of the directory containing the index
     */
    public LuceneIndexSearcher( String path )
    {
        m_indexPath = path;
    }


    /**
     * Method to perform a search of the Lucene index specified in the constructor
     * 
     * @param query
     *            the query for the search
     * @return list of the documents found
     * @throws IOException 
     */
    private List< Document > doSearch( Query query ) throws IOException
    {
        // Each call opens a new searcher and closes it, so every search sees the index as last
        // written by LuceneIndexUpdater.
        IndexSearcher indexSearcher = null;
        try
        {
            indexSearcher = new IndexSearcher( m_indexPath );
            Hits hits = indexSearcher.search( query );

            // Every hit is copied out here because the searcher is closed in the finally block
            // before the caller reads the list.
            List < Document > resultDocs = new ArrayList< Document >( hits.length() );
            for ( int i = 0; i < hits.length(); i++ ) {
                resultDocs.add(hits.doc( i ));
            }

            return resultDocs;
        }
        finally
        {
            // close resources
            if ( indexSearcher != null )
            {
                indexSearcher.close();
            }
        }

    }


    /**
     * Searches the user defined key words and the contents of the documents in the index.
     * 
     * @param query
     *            - the query search
     * @return the result of the query
     * @throws IOException 
     * @throws ParseException 
     */
    public List< Document > search( String query )  throws IOException, ParseException
    {
        // Both clauses are neither required nor prohibited. A document is returned when the query
        // matches either its "userkey" terms or its "contents" text.
        BooleanQuery currentSearch = new BooleanQuery();
        Query temp = QueryParser.parse(query, "userkey", new StandardAnalyzer());
        currentSearch.add( temp, false, false );
        temp =  QueryParser.parse(query, "contents", new StandardAnalyzer());
        currentSearch.add( temp, false, false );
        return doSearch( currentSearch );
    }

    /**  
     * Searches the given fields of the index; matches in the title field are boosted.
     * 
     * @param keys
     *            - the fields to search
     * @param query
     *            - the query search
     * @return the result of the query
     * @throws IOException 
     * @throws ParseException 
     */
    public List< Document > search( String[] keys, String query )  throws IOException, ParseException
    {
        // Each key becomes one optional clause. An empty keys array builds a query with no
        // clauses.
        BooleanQuery currentSearch = new BooleanQuery();
        
        for(int i=0; i< keys.length; i++) {
            Query temp = QueryParser.parse(query, keys[i], new StandardAnalyzer());
            // A title match gets boost 4, which ranks it above an equally strong match in any
            // other field.
            if( "title".equals(keys[i]) ) temp.setBoost( 4 );
            currentSearch.add( temp, false, false );
        }
        
        return doSearch( currentSearch );

    }

    /**
     * Searches for user defined key words that are in the index
     * 
     * @param q
     *            the query search
     * @return the result of the query
     * @throws IOException 
     * @throws ParseException 
     */
    public List< Document > searchKeyword( String q )  throws IOException, ParseException
    {
        // Matches only the untokenized "userkey" terms written by
        // LuceneIndexUpdater.addToIndex(String, String[], String).
        Query query = QueryParser.parse( q, "userkey", new StandardAnalyzer() );

        return doSearch( query );
    }

    /**
     * Check if the GUID exists in the Lucene index
     * 
     * @param guid
     * @return true if a document with the guid was found
     * @throws IOException 
     * @throws ParseException 
     */
    public boolean doesExist( String guid ) throws IOException, ParseException
    {
        // The guid is parsed as query syntax against the "guid" field. The method is true when at
        // least one document matches.
        Query query = QueryParser.parse( guid, "guid", new StandardAnalyzer() );

        List < Document > resultDocs = doSearch( query );

        if ( !resultDocs.isEmpty() )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * searches the contents field of the index
     * 
     * @param q
     *            the query
     * @throws IOException 
     * @throws ParseException 
     */
    public List< Document > searchContents( String q ) throws IOException, ParseException
    {
        Query query = QueryParser.parse( q, "contents", new StandardAnalyzer() );
        return doSearch(query);
    }

    /**
     * Uses the highlighter to reduce context of the fields to a certain point
     * 
     * @param q
     * @param content
     * @param preTag
     * @param postTag
     * @param fragmentSize
     * @return the highlighted fragment
     * @throws IOException
     * @throws ParseException
     */
    public String highlight( String q, String content, String preTag, String postTag, int fragmentSize ) throws IOException, ParseException
    {
        // Delegates to whichever implementation getHighlighter chose.
        IHighlighter highlighter = getHighlighter();
        return highlighter.highlight( q, content, preTag, postTag, fragmentSize );
    }

    private IHighlighter m_highlighter = null;

    /**
     * Uses the Lucene highlighter when it is available, otherwise the default one
     */
    protected IHighlighter getHighlighter()
    {
        // The choice is made on the first call and cached for the life of this searcher.
        if ( m_highlighter != null )
        {
            return m_highlighter;
        }

        try
        {
            // This checks the class path at runtime, so highlighting still works through
            // DefaultHighlighter when the Lucene highlight classes are absent.
            ClassLoader loader = getClass().getClassLoader();
            loader.loadClass( "org.apache.lucene.search.highlight.Highlighter" );
            m_highlighter = new LuceneHighlighter();
        }
        catch ( ClassNotFoundException cnfex )
        {
            m_highlighter = new DefaultHighlighter();
        }

        return m_highlighter;
    }
}
