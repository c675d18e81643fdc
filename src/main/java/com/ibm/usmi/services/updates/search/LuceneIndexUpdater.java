package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;

/**
 * A class that sets up writing to a Lucene index
 * to use this class you specify the path to the index and then call add and remove methods on that index
 * 
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LuceneIndexUpdater
{
	/**
	 * Holds the index directory. m_writer is opened lazily by writeDoc and closed again before
	 * each write returns, so it is null between calls.
	 */
	private File m_indexDir;
	private IndexWriter m_writer;
	private IndexReader m_reader;
	private int m_optimizeCount;
	private int m_batchCount;
	private boolean m_patternIsCompiled;
	private Pattern m_pattern;
	/**
	 * writeDoc optimizes the index once m_optimizeCount has reached this value.
	 */
	private final int m_optimizeNum = 1000;

	/**
	 * This is never called. It keeps an updater from being built without an index path.
	 */
	@SuppressWarnings( "unused" )
	private LuceneIndexUpdater()
	{
	}

	/**
	 * Constructs the LuceneIndexUpdater for the given index path
	 * 
	 * @param indexPath
	 *            the path of the directory containing the index
	 */
	public LuceneIndexUpdater( String indexPath )
	{
		m_indexDir = new File( indexPath );
		m_optimizeCount = 0;
		m_batchCount = 0;
		m_patternIsCompiled = false;
	}

	/**
	 * Add a new document to the index
	 * 
	 * @param guid
	 *            the guid
	 * @param contents
	 *            the document
	 * @throws IOException 
	 */
	public void addToIndex( String guid, String contents ) throws IOException
	{
		Document doc = new Document();

		// A Keyword field is indexed as one untokenized term, so removeFromIndex(String) can
		// delete by an exact Term match on the guid.
		doc.add( Field.Keyword( "guid", guid ) );
		// A Text field is tokenized with StandardAnalyzer, the same analyzer LuceneIndexSearcher
		// uses to parse "contents" queries.
		doc.add( Field.Text( "contents", contents ) );

		// Add the document to the index
		writeDoc( doc );
	}

	/**
	 * Add a new document containing the document and an array of key words.
	 * 
	 * @param guid
	 *            the guid
	 * @param userKeys
	 *            an array of key words
	 * @param contents
	 *            the document
	 * @throws IOException 
	 */
	public void addToIndex( String guid, String[] userKeys, String contents ) throws IOException
	{
		Document doc = new Document();

		for ( int i = 0; i < userKeys.length; i++ )
		{
			// Each user key becomes its own exact "userkey" term. removeFromIndex(String[])
			// deletes documents by these terms.
			doc.add( Field.Keyword( "userkey", userKeys[i] ) );
		}
		doc.add( Field.Keyword( "guid", guid ) );

		doc.add( Field.Text( "contents", contents ) );

		// Add the document to the index
		writeDoc( doc );
	}

	/**
	 * Add an array of name/value pairs to the index along with the guid
	 * 
	 * @param guid
	 * @param keys
	 * @param values
	 * @throws IOException
	 */
	public void addToIndex( String guid, String[] keys, String[] values ) throws IOException
	{
		Document doc = new Document();

		for ( int i = 0; i < keys.length; i++ )
		{
			// A null value is replaced by "" in the caller's own array. values must be at least as
			// long as keys.
			if ( values[i] == null )
			{
				values[i] = "";
			}

			doc.add( Field.Text( keys[i], values[i] ) );
		}
		doc.add( Field.Keyword( "guid", guid ) );

		// Add the document to the index
		writeDoc( doc );
	}

	/**
	 * Removes the documents with the given guid from the index
	 * 
	 * @param guid
	 * @throws IOException
	 */
	public void removeFromIndex( String guid ) throws IOException
	{
		try
		{
			// An open writer holds the index write lock. It is closed first so the reader can
			// delete.
			if ( null != m_writer )
			{
				m_writer.close();
				m_writer = null;
			}
			m_reader = IndexReader.open( m_indexDir );
			// Deletes every document whose guid term equals guid exactly. When none matches,
			// nothing is deleted.
			m_reader.delete( new Term( "guid", guid ) );
		}
		finally
		{
			if ( m_reader != null )
			{
				m_reader.close();
				m_reader = null;
			}
		}

	}

	/**
	 * Removes the documents with the given key words from the index
	 * 
	 * @param keywords
	 * @throws IOException
	 */
	public void removeFromIndex( String[] keywords ) throws IOException
	{

		try
		{
			if ( null != m_writer )
			{
				m_writer.close();
				m_writer = null;
			}
			// Any document carrying at least one of the keywords as a "userkey" term is deleted.
			m_reader = IndexReader.open( m_indexDir );
			for ( int i = 0; i < keywords.length; i++ )
            {
                m_reader.delete( new Term( "userkey", keywords[i] ) );
            }

		}
		finally
		{
			if ( m_reader != null )
			{
				m_reader.close();
				m_reader = null;
			}
		}

	}

	/**
	 * utility method to remove all the required files of the lucene index
	 * 
	 * @param path
	 */
	public void deleteIndex( String path )
	{
		if ( !m_patternIsCompiled )
		{
			// Matches compound segment files (*.cfs), the segments file and the deletable file.
			// Other files in the directory are left in place.
			m_pattern = Pattern.compile( "(.*\\.cfs)|(segments)|(deletable)" );
		}
		File dir = new File( path );
		if ( dir.isDirectory() )
		{
			File[] children = dir.listFiles();

			for ( int i = 0; i < children.length; i++ )
			{
				Matcher matcher = m_pattern.matcher( children[i].getName() );
				if ( matcher.matches() )
				{
					children[i].delete();
				}
			}
		}
	}

	/**
	 * create an index in the current indexPath
	 * 
	 * @throws IOException 
	 */
	public void createIndex() throws IOException
	{
		try
		{
			// create=true writes a new empty index at this path, replacing any existing one. The
			// writer is closed straight away, only to leave the index files on disk.
			m_writer = new IndexWriter( m_indexDir, new StandardAnalyzer(), true );
		}
		finally
		{
			if ( m_writer != null )
			{
				m_writer.close();
				m_writer = null;
			}
		}
	}

	/**
	 * Method to write doc to index
	 */

	private void writeDoc( Document doc ) throws IOException
	{
		Logger logger = Logger.getLogger( LuceneIndexUpdater.class.getPackage().getName() );
		long startTimeoptimize;
		long endTimeoptimize;
		long startTimeClose;
		long endTimeClose;

		//start the timer   
		long startTime = System.currentTimeMillis();
		try
		{
			if ( m_writer == null )
			{
				// create=false, so an index must already exist here, for example one made by
				// createIndex.
				m_writer = new IndexWriter( m_indexDir, new StandardAnalyzer(), false );
			}
			m_writer.addDocument( doc );

			// The check runs before the counters are incremented. With 1000 as the limit, optimize
			// runs on the 1001st write, then on every 1000th write after that.
			if ( m_optimizeCount >= m_optimizeNum )
			{
				startTimeoptimize = System.currentTimeMillis();
				m_writer.optimize();
				endTimeoptimize = System.currentTimeMillis();

				m_optimizeCount = 0;
				if ( logger.isLoggable( Level.FINE ) )
				{
					logger.logp( Level.FINE, "indexer", "writeDoc", " time to optimize was" + ( endTimeoptimize - startTimeoptimize ) );
				}
			}
			m_batchCount++;
			m_optimizeCount++;

		}
		catch ( Exception ex )
		{
			// Failures are logged, not thrown, so addToIndex callers never see write errors from
			// this block.
			logger.logp( Level.SEVERE, "indexer", "testIndex", " Could not write to index error encountered exception was " + ex.toString() );
		}
		finally
		{
			if ( m_writer != null )
			{
				try
				{
					startTimeClose = System.currentTimeMillis();
					// The writer is closed after every document, so each add is flushed to disk
					// and m_batchCount is back to 0 when the method returns.
					m_writer.close();
					m_batchCount = 0;
					m_writer = null;
					endTimeClose = System.currentTimeMillis();
					if ( logger.isLoggable( Level.FINE ) )
					{
						logger.logp( Level.FINE, "indexer", "writeDoc", " time to Close index was" + ( endTimeClose - startTimeClose ) );
					}
				}
				catch ( Exception ex )
				{
					logger.logp( Level.SEVERE, "indexer", "testIndex", " Could not close index error encountered exception was " + ex.toString() );
				}
				long endTime = System.currentTimeMillis();
				if ( logger.isLoggable( Level.FINE ) )
				{
					logger.logp( Level.FINE, "indexer", "writeDoc", "Total time to write to index was" + ( endTime - startTime ) );
				}
			}
		}
	}

	/**
	 * Checks whether the index can be opened, falling back to checking for the segments file
	 */
	public boolean testIndex()
	{
		try
		{
			// Returns true when a writer can open the existing index. Otherwise it returns whether
			// a "segments" file exists in the index directory.
			m_writer = new IndexWriter( m_indexDir, new StandardAnalyzer(), false );
			m_writer.close();
			m_writer = null;
		}
		catch ( IOException ioex )
		{
			Logger logger = Logger.getLogger( LuceneIndexUpdater.class.getPackage().getName() );
			if ( logger.isLoggable( Level.SEVERE ) )
			{
				logger.logp( Level.SEVERE, "indexer", "testIndex", " Could not open index for some reason checking for file existence exception was " + ioex.toString() );
			}
			File segmentsFile;
			try
			{
				segmentsFile = new File( m_indexDir.getCanonicalFile() + UpdateSearchConstants.FS + "segments" );
			}
			catch ( IOException e )
			{
				// If the canonical path cannot be resolved, the index counts as missing.
				return false;
			}
			return segmentsFile.exists();
		}
		return true;
	}

}
