/*
 * Produces one excerpt of a text in which query matches are wrapped in caller-supplied tags, using
 * the Lucene highlight package. The query string is parsed against the contents field with a
 * standard analyzer. The content is tokenized with the same analyzer and field name, so the
 * scorer's query terms line up with the text's tokens.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.StringReader;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleFragmenter;
import org.apache.lucene.search.highlight.SimpleHTMLFormatter;

/**
 * A Class that uses Lucenes own highlighter utilities found in org.apache.lucene.search.highlight.*; 
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LuceneHighlighter implements IHighlighter
{
	public String highlight( String q, String content, String preTag, String postTag, int fragmentSize) throws IOException, ParseException
	{
		SimpleHTMLFormatter formatter = new  SimpleHTMLFormatter( preTag,  postTag );
		Query query =  QueryParser.parse(q, "contents", new StandardAnalyzer());
		QueryScorer scorer = new QueryScorer( query );
		SimpleFragmenter fragmenter = new SimpleFragmenter();
		// Sets the approximate length of each candidate fragment that the content is split into
		// before scoring.
		fragmenter.setFragmentSize( fragmentSize );
		Highlighter highlighter = new Highlighter( formatter, scorer );
		highlighter.setTextFragmenter( fragmenter );
		TokenStream tokenStream = new StandardAnalyzer().tokenStream( "contents", new StringReader( content ));
		// Returns the highest-scoring fragment with matches tagged, or null when no fragment
		// contains a query term.
		return highlighter.getBestFragment( tokenStream, content );
	}
}
