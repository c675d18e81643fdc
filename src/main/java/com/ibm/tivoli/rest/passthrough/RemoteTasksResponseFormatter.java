/*
 * Parses the provider's answer and asks the context menu service for the tasks of the selection
 * parameters found in it. When that gives at least one task, the tasks are wrapped as "menu" tasks
 * with ids taken from this server's request path and appended to the items array, and the row
 * counts are reset. The JSON is serialized again in every case, pretty where the request asks for
 * it.
 */
package com.ibm.tivoli.rest.passthrough;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.cms.ICMSService;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.wrapper.AbstractWrapper;
import com.ibm.tivoli.rest.wrapper.NavAllTaskListWrapper;
import com.ibm.tivoli.rest.wrapper.NavTaskWrapper;
import com.ibm.tivoli.rest.wrapper.RESTVersionWrapper;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Adds this server's context menu service tasks to the menu task list of a remote provider. The
 * remote provider answers with the context menu service parameters of the selection in place of
 * the tasks; they are taken out, and the tasks they give follow the provider's own tasks after a
 * separator.
 */
public class RemoteTasksResponseFormatter implements IPassThroughResponseFormatter {

    private final ICMSService m_cmsService;

    public RemoteTasksResponseFormatter(ICMSService cmsService) {
        m_cmsService = cmsService;
    }

    public String format(HttpServletRequest request, String requestData, HttpServletResponse response,
            String responseData) throws Exception {
        JSONObject json = JSONUtils.parse(responseData);
        NavCMSParameters cmsParms = NavAllTaskListWrapper.getCMSParameters(json);
        // No parameters, no service, or an empty task list leaves the parsed JSON unchanged.
        List<INavTask> cmsTasks = (cmsParms != null && m_cmsService != null) ? m_cmsService.getTasks(cmsParms) : null;
        if (cmsTasks != null && !cmsTasks.isEmpty()) {
            // An absent "optimize" parameter parses as false.
            boolean optimize = Boolean.parseBoolean(request.getParameter("optimize"));
            String v = request.getParameter("version");
            // A "version" that is not a number throws NumberFormatException out of format.
            double version = v != null ? Double.parseDouble(v) : RESTVersionWrapper.REST_MINOR_VERSION;
            // The ids come from this server's request URI, not the provider's; for example
            // "/rest/providers/p1/datasources/d%202" gives "p1" and "d 2".
            String providerId = getPathParm(request, "providers");
            String datasourceId = getPathParm(request, "datasources");
            String datasetId = getPathParm(request, "datasets");

            JSONArray items = json.containsKey(AbstractWrapper.ITEMS_KEY)
                    ? JSONUtils.getJSONArray(json, AbstractWrapper.ITEMS_KEY) : new JSONArray();
            // The separator goes in only after provider items, so an empty list starts directly
            // with the tasks.
            if (!items.isEmpty()) {
                items.add(new NavTaskWrapper(providerId, datasourceId, datasetId, new NavTaskSeparator(), "menu",
                        optimize, version).getJSON());
            }
            for (INavTask task : cmsTasks) {
                items.add(new NavTaskWrapper(providerId, datasourceId, datasetId, task, "menu", optimize, version)
                        .getJSON());
            }
            // The array is put back because it may be the new one made above.
            json.put(AbstractWrapper.ITEMS_KEY, items);
            // All three counts become the merged size; for example 3 provider items, a separator
            // and 2 tasks give 6.
            json.put(AbstractWrapper.NUM_ROWS_KEY, items.size());
            json.put(AbstractWrapper.FILTERED_ROWS_KEY, items.size());
            json.put(AbstractWrapper.TOTAL_ROWS_KEY, items.size());
        }
        return JSONUtils.serialize(json, Boolean.parseBoolean(request.getParameter("pretty")));
    }

    /** The decoded path segment after the given one in the request URI, or null. */
    private static String getPathParm(HttpServletRequest request, String name) {
        // A leading "/" yields an empty first segment. The loop stops one short of the end, so a
        // name in the last segment gives null, and the first match wins.
        String[] segments = request.getRequestURI().split("/");
        for (int i = 0; i < segments.length - 1; i++) {
            if (segments[i].equals(name)) {
                // URLDecoder also turns "+" into a space.
                return URLDecoder.decode(segments[i + 1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
