package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class UpdateSearchManager implements ISearchManager {
	/**
	 * container based object that holds a search engine and its query
	 * translator. register each engine using the addSearchEngine method.
	 */
	private class UpdateSearchObject {
		IQueryTranslator m_trans;
		ISearch m_search;

		public UpdateSearchObject(ISearch search, IQueryTranslator trans) {
			m_trans = trans;
			m_search = search;
		}

		public ISearch getSearchEngine() {
			return m_search;
		}

		public IQueryTranslator getTranslator() {
			return m_trans;
		}
	}

	/**
	 * Keyed by each engine's getId(). Each engine is paired with the translator it was registered
	 * with.
	 */
	private HashMap<String, UpdateSearchObject> m_searchObjects = new HashMap<String, UpdateSearchObject>();
	private Logger m_logger = Logger.getLogger(UpdateSearchManager.class.getPackage().getName());

	/**
	 * For a specific search request, find the ISearch and perform search
	 * returning an array of results
	 *
	 * @param request
	 *        - search request object
	 * @return - results
	 */
	public IResult[] search(SearchRequest request) throws SearchEngineException {
		// find the one with the matching search id and return
		if (!m_searchObjects.containsKey(request.getId())) {
			// An unknown engine id is logged and fails the whole call with an exception rather
			// than returning an empty array.
			m_logger.logp(Level.SEVERE, getClass().getName(), "SearchType", "SearchEngine " + request.getId() + " not found in search manager");
			throw new SearchEngineException();
		}
		UpdateSearchObject container = m_searchObjects.get(request.getId());
		ISearch searchEngine = container.getSearchEngine();
		IQueryTranslator trans = container.getTranslator();
		// The raw query always goes through the matching engine's own translator first, so each
		// engine receives its own query syntax.
		String query = trans.translate(request.getQuery());
		// use the search engine to return result after translating the query
		return searchEngine.search(query);
	}

	/**
	 * Add a search engine/translator object pair to the map
	 */
	public void addSearchEngine(ISearch searchEngine, IQueryTranslator trans) {
		// create container for query translator and search engine
		UpdateSearchObject container = new UpdateSearchObject(searchEngine, trans);
		// Registering a second engine with the same id silently replaces the earlier engine and
		// its translator.
		m_searchObjects.put(searchEngine.getId(), container);
	}

	/**
	 * return an array of registered search engines
	 */
	public ISearch[] getSearchEngines() {
		// The returned order follows HashMap iteration, not registration order. No registered
		// engines gives an empty array.
		Object[] keys = m_searchObjects.keySet().toArray();
		ISearch[] engines = new ISearch[keys.length];

		for (int i = 0; i < keys.length; i++) {
			engines[i] = m_searchObjects.get(keys[i]).getSearchEngine();
		}

		return engines;
	}
}
