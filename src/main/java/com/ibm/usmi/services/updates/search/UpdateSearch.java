/*
 * Runs full-text queries over the shared update index and turns each hit into an UpdateResult.
 * search() queries the contents, title and "serverity" fields, caps the number of hits, highlights
 * matches in titles and copies the stored fields that UpdateIndexerCallable writes. Highlighted
 * context is not built during search. Instead each result keeps the query and a reference back to
 * this object, and UpdateResult.getContext later calls getContext, which finds the document by
 * guid and highlights its contents.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.ParseException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Inc. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public class UpdateSearch implements ISearch {

    /**
     * Upper bound on the results returned per search; with the default, 1500 hits yield 1000
     * results.
     */
    private int m_maxResultsNum = 1000;
    // The identifier of this search
    private static final String ID = "UPDATE";
    /**
     * The highlighter wraps each matched term between this span and POST_TAG.
     */
    private static final String PRE_TAG = "<span class =\"searchHighlight\">";
    private static final String POST_TAG = "</span>";

    private LuceneIndexSearcher m_lucene;
    private Logger m_logger;
    private static final String CLASS = UpdateSearch.class.getName();

    // control the size of the context fragments returned by the highlighter
    // increase the context fragment size to allow more freedom when choosing
    // pertinent text
    private int contextFragmentSize = 600;

    /**
     * The index directory is the default library path joined to "index" by the FS separator
     * constant.
     */
    public UpdateSearch() {
        m_logger = Logger.getLogger(this.getClass().getPackage().getName());
        String METHOD = "UpdateSearch()";
        String path = LocalUtilities.getDefaultLibraryPath();
        // one index is used for all indexers
        String indexDir = path + UpdateSearchConstants.FS + "index";
        m_lucene = new LuceneIndexSearcher(indexDir);
    }

    @Override
    public IResult[] search(String q) throws SearchEngineException {
        UpdateResult[] results = null;
        try {
            // get an array of documents that search matches search in file contents, title and severity
            String[] toSearch = {"contents", "title",
                    "serverity"};
            // Results are taken from the front of the hit list, in the order LuceneIndexSearcher
            // returns them.
            List<Document> docs = m_lucene.search(toSearch, q);
            int length;
            if (docs.size() > m_maxResultsNum) {
                length = m_maxResultsNum;
            } else {
                length = docs.size();
            }
            results = new UpdateResult[length];
            for (int i = 0; i < length; i++) {
                results[i] = new UpdateResult();
                Document doc = docs.get(i);


                results[i].setSeverity(doc.get("serverity"));

                // highlight the query matches in the title
                String title =
                        m_lucene.highlight(q, doc.get("title"), PRE_TAG, POST_TAG, contextFragmentSize);
                if (title == null) {
                    title = doc.get("title");
                }
                results[i].setTitle(title);


                // Update file size is the size of the root update
                results[i].setUpdateFileSize(Long.parseLong(doc.get("updateSize")));

                // path is used to hold the HelpFileName
                results[i].setHelpFileName(doc.get("path"));

                results[i].setOid(doc.get("oid"));

                // the oid of the file that hit, or of the update if it is a root update
                results[i].setFileOID(doc.get("fileOID"));

                // this will be the update id of the root update
                results[i].setUid(doc.get("uid"));

                // guid must be the guid of the actual file that hit or root update if no file
                results[i].setGuid(doc.get("guid"));

                // query and searcher are used later to get context information
                results[i].setQuery(q);

                results[i].setIndexedFileSize(Long.parseLong(doc.get("fileSize")));


                results[i].setUpdateSearch(this);
                // The index is the 1-based rank of the result in this search.
                results[i].setIndex(i + 1);
            }
        } catch (ParseException parseException) {
            // Each failure is logged to FFDC and to the logger, then rethrown as the cause of a
            // SearchEngineException.
            FfdcLogger.log(parseException, this, //

                    136, //

                    new Object[]{"Update Search unable to parse a document."});
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "search",
                    "Update Search unable to parse a document.", parseException);
            SearchEngineException exp = new SearchEngineException();
            exp.initCause(parseException);
            throw exp;
        } catch (IOException ioException) {
            FfdcLogger.log(ioException, this, //

                    145, //

                    new Object[]{"Update Search unable to access lucene index."});
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "search",
                    "Update Search unable to access lucene index.", ioException);
            SearchEngineException exp = new SearchEngineException();
            exp.initCause(ioException);
            throw exp;
        }
        return results;
    }

    @Override
    public String getId() {
        return ID;
    }

    // Set the maximum hit limit
    public void setMaxResultsNum(int resultsNum) {
        // Takes effect on the next search; a value of 0 yields an empty result array.
        m_maxResultsNum = resultsNum;
    }

    // get the maximum hit limit
    public int getMaxResultsNum() {
        return m_maxResultsNum;
    }

    /**
     * Removes a single leading character when it is followed by one whitespace character, so "a
     * quick fix" becomes "quick fix". Text that begins any other way is returned unchanged. The
     * pattern is compiled on every call.
     */
    public String trimContext(String context) {
        Pattern trimPat = Pattern.compile("^.\\s");
        Matcher matcher = trimPat.matcher(context);
        return matcher.replaceFirst("");
    }

    public String getContext(String guid, String q) {
        String[] keys = {"guid"};
        String content = null;
        String context = null;
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, this.getClass().getName(), "getContext",
                    "Update Search Looking for context for file" + guid + "with query " + q);
        }
        try {
            // The guid is used as query text against the guid field; when several documents match,
            // a SEVERE entry is logged and the first one is used.
            List<Document> docs = m_lucene.search(keys, guid);
            if (docs.size() > 1) {
                m_logger.logp(Level.SEVERE, this.getClass().getName(), "getContext",
                        "Update Search found more than one update file with guid " + guid);
            } else if (docs.isEmpty()) {
                m_logger.logp(Level.SEVERE, this.getClass().getName(), "getContext",
                        "Update Search was unable to find context for document with guid " + guid);
                // An empty string is also returned on errors. Because UpdateResult.getContext only
                // fetches while its stored context is "", such results repeat the lookup on every
                // call.
                return "";
            }
            Document doc = docs.get(0);
            content = doc.get("contents");

            context = m_lucene.highlight(q, content, PRE_TAG, POST_TAG, contextFragmentSize);
            if (context == null) {
                // With the default fragment size of 600, contents shorter than 599 characters are
                // kept whole, and longer contents are cut to their first 599 characters.
                if (content.length() == 0) {
                    context = "";
                } else if (content.length() < contextFragmentSize - 1) {
                    context = content;
                } else {
                    context = content.substring(0, contextFragmentSize - 1);
                }
            }
            // Trimming is applied to highlighted text and to the fallback text alike.
            context = trimContext(context);
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, this.getClass().getName(), "getContext",
                        "Update Search FOUND CONEXT FOR FILE " + guid + "with query " + q);
            }
        } catch (IOException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "search",
                    "Update Search unable to access lucene index.", e);
            return "";
        } catch (ParseException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "search",
                    "Update Search unable to parse a document.", e);
            return "";
        }

        return context;
    }

    public int getContextFragmentSize() {
        return this.contextFragmentSize;
    }

    /**
     * This size is used both as the highlighter's fragment size and, minus one, as the fallback
     * truncation length.
     */
    public void setContextFragmentSize(int contextFragmentSize) {
        this.contextFragmentSize = contextFragmentSize;
    }

}
