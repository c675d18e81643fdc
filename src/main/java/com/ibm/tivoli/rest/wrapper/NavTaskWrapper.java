/*
 * Builds the JSON entry for one task or one navigation hint, then adds the shared category, a
 * launch URI derived from the entry's id, and any nested subtasks. Each public constructor takes
 * the provider, datasource and dataset ids from a collection or directly, and passes null for
 * either the task or the hint. getJSON branches on whether m_task is set. It recurses into
 * subtasks or subhints with the same ids, category and flags.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A task, or a navigation hint shown as a task, as a JSON entry of a task list: its id, label,
 * kind, the category (menu, toolbar, breadcrumb, with ":navigation" for a hint) it is listed
 * under, the URI that launches it, its state and its subtasks.
 */
public class NavTaskWrapper extends AbstractWrapper {

    public static final String CATEGORY_KEY = "category";
    public static final String IMAGE_KEY = "image";
    public static final String ENABLED_KEY = "enabled";
    public static final String DEFAULT_KEY = "default";
    public static final String SERVER_TASK_KEY = "serverTask";
    public static final String VIEW_TYPE_KEY = "viewType";
    public static final String SUBTASKS_KEY = "subtasks";

    /**
     * These three ids only feed getUri. m_datasourceId may be null, in which case the datasources
     * segment is left out of the URI.
     */
    private final String m_providerId;
    private final String m_datasourceId;
    private final String m_datasetId;
    private final INavTask m_task;
    /**
     * getJSON treats a null m_task as meaning the hint is the source, so one of these two must be
     * set.
     */
    private final INavigationHint m_hint;
    private final String m_category;
    private final boolean m_optimize;
    private final double m_version;

    public NavTaskWrapper(INavCollectionCache collection, INavTask task, String category, boolean optimize,
            double version) {
        this(collection.getResponseProviderId(), collection.getDatasourceId(), collection.getDatasetId(), task, null,
                category, optimize, version);
    }

    public NavTaskWrapper(INavCollectionCache collection, INavigationHint hint, String category, boolean optimize,
            double version) {
        this(collection.getResponseProviderId(), collection.getDatasourceId(), collection.getDatasetId(), null, hint,
                category, optimize, version);
    }

    /**
     * For callers that have the ids but no collection. This constructor always wraps a task, never
     * a hint.
     */
    public NavTaskWrapper(String providerId, String datasourceId, String datasetId, INavTask task, String category,
            boolean optimize, double version) {
        this(providerId, datasourceId, datasetId, task, null, category, optimize, version);
    }

    private NavTaskWrapper(String providerId, String datasourceId, String datasetId, INavTask task,
            INavigationHint hint, String category, boolean optimize, double version) {
        m_providerId = providerId;
        m_datasourceId = datasourceId;
        m_datasetId = datasetId;
        m_task = task;
        m_hint = hint;
        m_category = category;
        m_optimize = optimize;
        m_version = version;
    }

    @Override
    public JSONObject getJSON() throws NavException {
        JSONObject json = new JSONObject();
        JSONArray subtasks = new JSONArray();
        if (m_task != null) {
            json.put(ID_KEY, m_task.getId());
            json.put(TYPE_KEY, m_task.getTaskType());
            put(json, LABEL_KEY, m_task.getLabel());
            put(json, DESCRIPTION_KEY, m_task.getDescription());
            put(json, IMAGE_KEY, m_task.getIcon());
            putFlag(json, ENABLED_KEY, m_task.isEnabled());
            putFlag(json, DEFAULT_KEY, m_task.isDefault());
            putFlag(json, SERVER_TASK_KEY, m_task.isServerTask());
            // Subtasks are read only when hasSubtasks says so and the list is non-null. Each one
            // becomes a full nested entry, so nesting depth follows the task tree.
            if (m_task.hasSubtasks() && m_task.getSubtasks() != null) {
                for (INavTask subtask : m_task.getSubtasks()) {
                    subtasks.add(new NavTaskWrapper(m_providerId, m_datasourceId, m_datasetId, subtask, null,
                            m_category, m_optimize, m_version).getJSON());
                }
            }
        } else {
            json.put(ID_KEY, m_hint.getId());
            json.put(TYPE_KEY, m_hint.getHintType());
            put(json, LABEL_KEY, m_hint.getLabel());
            put(json, VIEW_TYPE_KEY, m_hint.getViewType());
            putFlag(json, ENABLED_KEY, m_hint.isEnabled());
            putFlag(json, DEFAULT_KEY, m_hint.isDefault());
            // Hints have no hasSubtasks check, so any non-null subhint list is walked. Subhints go
            // under the same subtasks key as task subtasks.
            if (m_hint.getSubhints() != null) {
                for (INavigationHint subhint : m_hint.getSubhints()) {
                    subtasks.add(new NavTaskWrapper(m_providerId, m_datasourceId, m_datasetId, null, subhint,
                            m_category, m_optimize, m_version).getJSON());
                }
            }
        }
        json.put(CATEGORY_KEY, m_category);
        // The URI is derived from the id stored just above, so this line must follow the ID_KEY
        // put. Example: provider p, no datasource, dataset s and id "a b" give
        // /providers/p/datasets/s/tasks/a%20b.
        json.put(URI_KEY, getUri((String) json.get(ID_KEY)));
        // An empty subtasks array is not written, so leaf entries have no subtasks key at all.
        if (!subtasks.isEmpty()) {
            json.put(SUBTASKS_KEY, subtasks);
        }
        return json;
    }

    /** The REST URI of the task: /providers/p[/datasources/d]/datasets/s/tasks/id. */
    private String getUri(String id) {
        StringBuilder uri = new StringBuilder("/providers/").append(encode(m_providerId));
        if (m_datasourceId != null) {
            uri.append("/datasources/").append(encode(m_datasourceId));
        }
        return uri.append("/datasets/").append(encode(m_datasetId)).append("/tasks/").append(encode(id)).toString();
    }

    private static String encode(String value) {
        // URLEncoder uses form encoding, which turns spaces into '+'. Replacing '+' with %20 gives
        // path-style encoding. A literal plus in the input is already %2B, so the replace leaves
        // it alone. Null becomes an empty segment.
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static void put(JSONObject json, String key, String value) {
        if (value != null) {
            json.put(key, value);
        }
    }

    /** An optimized response leaves out the flags that are false. */
    private void putFlag(JSONObject json, String key, boolean value) {
        // Example: with optimize on, enabled=false is dropped and enabled=true is written. With
        // optimize off, both values are written.
        if (!m_optimize || value) {
            json.put(key, value);
        }
    }
}
