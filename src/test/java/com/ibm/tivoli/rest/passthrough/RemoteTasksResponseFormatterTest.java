/*
 * Tests RemoteTasksResponseFormatter.format on a remote tasks answer that carries cmsParameters.
 * With a context menu service, the launch types go to the service, and its tasks are appended
 * after a separator item with numRows updated. Without a service, only the remote items remain. In
 * both cases cmsParameters is removed from the output.
 */
package com.ibm.tivoli.rest.passthrough;

import static org.junit.Assert.*;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.cms.ICMSService;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class RemoteTasksResponseFormatterTest {

    /**
     * The request proxy answers only getRequestURI and returns null for everything else.
     */
    private static HttpServletRequest request(String uri) {
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class},
                (p, m, a) -> m.getName().equals("getRequestURI") ? uri : null);
    }

    @Test
    public void contextMenuTasksFollowTheRemoteTasksAfterASeparator() throws Exception {
        ICMSService cms = new ICMSService() {
            public List<INavTask> getTasks(NavCMSParameters parameters) {
                // Checks that the launch types from the remote cmsParameters reach the service
                // unchanged.
                assertEquals(Collections.singletonList("launchA"), parameters.getLaunchTypes());
                return Collections.<INavTask>singletonList(new NavTaskAdapter("CMS::open"));
            }

            public INavTask getTask(String taskId) {
                return null;
            }
        };
        String remote = "{\"items\":[{\"id\":\"remote-1\"}],\"numRows\":1,\"cmsParameters\":{\"launchTypes\":[\"launchA\"]}}";
        // The request path has a console prefix before /providers and a percent-encoded provider
        // name.
        String out = new RemoteTasksResponseFormatter(cms).format(
                request("/ibm/console/api/navigate/providers/p%201/datasources/ds/datasets/set/tasks"), null, null, remote);

        JSONObject json = JSONUtils.parse(out);
        assertFalse(json.containsKey("cmsParameters"));
        JSONArray items = (JSONArray) json.get("items");
        // One remote item, one separator and one CMS task make three items.
        assertEquals(3, items.size());
        // The separator is the middle item, with type 10.
        assertEquals(10, ((Number) ((JSONObject) items.get(1)).get("type")).intValue());
        JSONObject cmsTask = (JSONObject) items.get(2);
        // The uri keeps the path from /providers on, leaves p%201 as it was, and percent-encodes
        // the task id CMS::open to CMS%3A%3Aopen.
        assertEquals("/providers/p%201/datasources/ds/datasets/set/tasks/CMS%3A%3Aopen", cmsTask.get("uri"));
        // numRows counts all three items instead of the remote answer's 1.
        assertEquals(3, ((Number) json.get("numRows")).intValue());
    }

    @Test
    public void withoutContextMenuServiceOnlyTheParametersGo() throws Exception {
        String remote = "{\"items\":[{\"id\":\"remote-1\"}],\"numRows\":1,\"cmsParameters\":{\"launchTypes\":[\"launchA\"]}}";
        // A null service means no CMS tasks and no separator are added.
        JSONObject json = JSONUtils.parse(new RemoteTasksResponseFormatter(null).format(
                request("/providers/p/datasets/set/tasks"), null, null, remote));
        assertFalse(json.containsKey("cmsParameters"));
        assertEquals(1, ((JSONArray) json.get("items")).size());
    }
}
