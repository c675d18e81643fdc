/*
 * Builds the JSON description of one navigation collection (dataset) for a REST response. The
 * caller picks the optional sections through constructor flags, and getJSON reads them and the
 * collection to fill a single JSONObject. Every field is always written: ids, event settings,
 * label, view type, implementation kind and element counts. Resource URIs are added unless
 * optimize is set. Items, links and toolbar tasks are added only when their flags are true, with
 * nested list wrappers serializing them and the version passed down to each one.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;
import java.util.logging.Level;

/**
 * Wrapper class for JSON serialization of a INavCollectionCache object.
 */
public class NavCollectionWrapper extends AbstractWrapper {
	protected static final String C = "(c) Copyright Sample Vendor Ltd. 2007, 2009";
	
	public static final String EVENTS_ENABLED_KEY = "eventsEnabled";
	public static final String EVENT_ID_KEY = "eventId";
	public static final String EVENT_DESTINATION_KEY = "eventDestination";
	
	public static final String ITEMS_URI_KEY = "itemsUri";
	public static final String ITEM_STYLES_KEY = "itemStyles";
	public static final String ITEM_STYLES_URI_KEY = "itemStylesUri";
	public static final String ITEM_STATUS_KEY = "itemStatus";
	public static final String ITEM_COUNT_KEY = "itemCount";
	public static final String LINKS_URI_KEY = "linksUri";
	public static final String LINK_STYLES_KEY = "linkStyles";
	public static final String LINK_STYLES_URI_KEY = "linkStylesUri";
	public static final String LINK_STATUS_KEY = "linkStatus";
	public static final String LINK_COUNT_KEY = "linkCount";
	public static final String RELATIONSHIPS_URI_KEY = "relationshipsUri";
	public static final String RELATIONSHIP_STYLES_KEY = "relationshipStyles";
	public static final String RELATIONSHIP_STYLES_URI_KEY = "relationshipStylesUri";
	public static final String RELATIONSHIP_STATUS_KEY = "relationshipStatus";
	public static final String RELATIONSHIP_COUNT_KEY = "relationshipCount";
	public static final String TOOLBAR_TASKS_KEY = "toolbarTasks";

	public static final String STATUS_URI_KEY = "statusUri";
	public static final String TASKS_URI_KEY = "tasksUri";
	public static final String COLUMNS_URI_KEY = "columnsUri";
	public static final String VIEW_TYPE_KEY = "viewType";
	public static final String LABEL_QUALIFIER_KEY = "labelQualifier";
	public static final String DEPTH_KEY = "depth";
	public static final String MAX_DEPTH_KEY = "maxDepth";
	public static final String DATASET_IMPLEMENTATION_KEY = "datasetImplementation";
	public static final String REMOTE_KEY = "remote";
	public static final String PARAMETERS_URI_KEY = "parametersUri";
	public static final String ORIGINITEMS_URI_KEY = "originItemsUri";

	/**
	 * These are set only by the constructor and only read by getJSON, so one wrapper always yields
	 * the same set of sections.
	 */
	private INavCollectionCache m_collection = null;
	private boolean m_nodes = false;
	private boolean m_links = false;
	private boolean m_globalTasks = false;
	private String m_nodeProperties = null;
	private String m_linkProperties = null;
	private String m_relationshipProperties = null;
	private boolean m_metadata = false;
	private boolean m_optimize = false;
	/**
	 * Passed unchanged to every nested list wrapper so that the whole response is built for one
	 * format version.
	 */
	private double m_version;

	/**
	 * Builds only the collection summary: items, links and toolbar tasks are off, property
	 * selections are null and metadata is false.
	 */
	public NavCollectionWrapper(INavCollectionCache collection, boolean optimize, double version) {
		this(collection, false, false, false, null, null, null, false, optimize, version);
	}
	
	public NavCollectionWrapper(INavCollectionCache collection, boolean nodes, boolean links, boolean globalTasks, String nodeProperties, String linkProperties, String relationshipProperties, boolean metadata, boolean optimize, double version) {
		m_collection = collection;
		m_nodes = nodes;
		m_links = links;
		m_globalTasks = globalTasks;
		m_nodeProperties = nodeProperties;
		m_linkProperties = linkProperties;
		m_relationshipProperties = relationshipProperties;
		m_metadata = metadata;
		m_optimize = optimize;
		m_version = version;
	}
	
	/**
	 * A null collection yields an empty object rather than an error. Any NavException other than
	 * one from the overall status lookup escapes to the caller.
	 */
	@Override
	public JSONObject getJSON() throws NavException {
		String methodName = "getJSON";
		
		JSONObject json = new JSONObject();
		if (m_collection != null) {
			String responseProviderId = m_collection.getResponseProviderId();
			String datasourceId = m_collection.getDatasourceId();
			String datasetId = m_collection.getDatasetId();

			json.put("providerId",                        responseProviderId);
			json.put("datasourceId",                      datasourceId);
			json.put("id",                                datasetId);
			// The flag is always written, but eventId and eventDestination appear only when it is
			// true, so clients must test it before reading them.
			json.put(EVENTS_ENABLED_KEY,                  m_collection.collectionEventsEnabled() );
			if (m_collection.collectionEventsEnabled()){
			    json.put(EVENT_ID_KEY,                    m_collection.getEventId());
			    json.put(EVENT_DESTINATION_KEY,           m_collection.getEventDestination());
			}
			json.put("type",                              m_collection.getType());
			json.put("label",                             m_collection.getLabel());
			// The reverse tree variant is reported as a plain tree, and every view type is
			// lowercased: "TREE:REVERSE" becomes "tree" and "GRAPH" becomes "graph".
			String viewType = m_collection.getViewType();
			if (viewType.equals("TREE:REVERSE"))
				viewType = "TREE";
			json.put(VIEW_TYPE_KEY,              viewType.toLowerCase());
			json.put(DATASET_IMPLEMENTATION_KEY,    mapCollectionType(m_collection.getCollectionType()));
			json.put(REMOTE_KEY,                 m_collection.isRemote());

			// Optimized output leaves out all twelve URI entries, which the client is then
			// expected to build itself. Each URI comes from the same provider, datasource and
			// dataset ids written above.
			if (!m_optimize) {
				json.put("uri",                       RestProvidersURI.getDatasetURI(responseProviderId, datasourceId, datasetId));
				json.put(ITEMS_URI_KEY,               RestProvidersURI.getItemsURI(responseProviderId, datasourceId, datasetId));
				json.put(ITEM_STYLES_URI_KEY,         RestProvidersURI.getItemStylesURI(responseProviderId, datasourceId, datasetId));
				json.put(LINKS_URI_KEY,               RestProvidersURI.getLinksURI(responseProviderId, datasourceId, datasetId));
				json.put(LINK_STYLES_URI_KEY,         RestProvidersURI.getLinkStylesURI(responseProviderId, datasourceId, datasetId));
				json.put(RELATIONSHIPS_URI_KEY,       RestProvidersURI.getRelationshipsURI(responseProviderId, datasourceId, datasetId));
				json.put(RELATIONSHIP_STYLES_URI_KEY, RestProvidersURI.getRelationshipStylesURI(responseProviderId, datasourceId, datasetId));
				json.put(STATUS_URI_KEY,              RestProvidersURI.getStatusURI(responseProviderId, datasourceId, datasetId));
				json.put(TASKS_URI_KEY,               RestProvidersURI.getTasksURI(responseProviderId, datasourceId, datasetId));
				json.put(COLUMNS_URI_KEY,             RestProvidersURI.getColumnsURI(responseProviderId, datasourceId, datasetId));
				json.put(PARAMETERS_URI_KEY,          RestProvidersURI.getParametersURI(responseProviderId, datasourceId, datasetId));
				json.put(ORIGINITEMS_URI_KEY,          RestProvidersURI.getOriginItemsURI(responseProviderId, datasourceId, datasetId));
			}

			INavigationHint hint = m_collection.getNavigationHint();
			if (hint != null) {
				json.put(LABEL_QUALIFIER_KEY, hint.getLabel());
			}

			// Depth and maxDepth are written only for graph views, and the test uses the raw view
			// type from the collection rather than the rewritten one. The remaining attributes are
			// merged into the same object by the inherited mapAttributes.
			INavCollectionAttributes attributes = m_collection.getAttributes();
			if (attributes != null) {
			    if ( m_collection.getViewType().equals("GRAPH") ){
			        json.put(DEPTH_KEY,     attributes.getDepth());
			        json.put(MAX_DEPTH_KEY, attributes.getMaxDepth());
			    }
				mapAttributes(json, attributes.getAttributes());
			}

			// A failure reading the overall status is logged at SEVERE and the response is still
			// returned without "status". A null or empty list also leaves the key out.
			try {
				List<INavStatus> status = m_collection.getStatusValues();
				if (status != null && !status.isEmpty()) {
					json.put("status", new NavStatusListWrapper(status, false, m_version).getJSONArray());
				}
			} catch (NavException ne) {
				if (Log.logger.isLoggable(Level.SEVERE)) {
					Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
				}
			}
			
			// "items" is always present once requested, even as an empty array. Item styles and
			// item status follow only when the node count is above zero, so an empty collection
			// has no itemStyles or itemStatus keys.
			if (m_nodes) {
				json.put("items", new NavNodeListWrapper(m_collection, m_collection.getAllNodes(), m_nodeProperties, m_metadata, m_optimize, m_version).getJSONArray());
				if (m_collection.getNodeCount() > 0) {
                    json.put(ITEM_STYLES_KEY, new NavNodeStyleListWrapper(m_collection.getNodeStyles(), m_version).getJSONArray());
                    json.put(ITEM_STATUS_KEY, new NavStatusListWrapper(m_collection.getStatusValues("item", true), false, m_version).getJSONArray());
				}				
			}
			
			// As with items, the styles and status entries are tied to the link count. The
			// relationship styles and status are also gated by the link count rather than the
			// relationship count.
			if (m_links) {
				json.put("links", new NavLinkListWrapper(m_collection, m_collection.getAllLinks(), m_linkProperties, m_relationshipProperties, m_metadata, m_optimize, m_version).getJSONArray());
				if (m_collection.getLinkCount() > 0) { 
				    json.put(LINK_STYLES_KEY, new NavLinkStyleListWrapper(m_collection.getLinkStyles(), m_version).getJSONArray());
				    json.put(LINK_STATUS_KEY, new NavStatusListWrapper(m_collection.getStatusValues("link", true), false, m_version).getJSONArray());
				    json.put(RELATIONSHIP_STYLES_KEY, new NavLinkStyleListWrapper(m_collection.getRelationshipStyles(), m_version).getJSONArray());
				    json.put(RELATIONSHIP_STATUS_KEY, new NavStatusListWrapper(m_collection.getStatusValues("relationship", true), false, m_version).getJSONArray());
				}
			}
			
			// Global tasks are fetched with a null argument and serialized under the "toolbar"
			// label.
			if (m_globalTasks) {
				json.put(TOOLBAR_TASKS_KEY, new NavTaskListWrapper(m_collection, m_collection.getGlobalTasks(null), "toolbar", m_optimize, m_version).getJSONArray());		
			}
			
			// The counts are written whatever the flags are, so a summary-only response still
			// gives totals, for example itemCount 40 with no "items" key.
			json.put(ITEM_COUNT_KEY, m_collection.getNodeCount());
			json.put(LINK_COUNT_KEY, m_collection.getLinkCount());
            json.put(RELATIONSHIP_COUNT_KEY, m_collection.getRelationshipCount());
		}
		return json;
	}
	
	/**
	 * Maps the numeric implementation kind to the name clients see: 0 gives "simple", 1 gives
	 * "hybrid" and 2 gives "large". Any other value, such as 3 or -1, gives "error" rather than
	 * throwing.
	 */
	protected static String mapCollectionType(int collectionType) {
	    String value = null;
	    switch (collectionType) {
            case 0: {
                value = "simple";
                break;
            }
	        case 1: {
	            value = "hybrid";
	            break;
	        }
	        case 2: {
	            value = "large";
	           break;
	        }
	        default: {
	            value = "error";
	            break;
	        }
	    }
	    return value;
	}
}
