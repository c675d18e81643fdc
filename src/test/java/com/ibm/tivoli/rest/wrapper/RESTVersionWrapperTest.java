package com.ibm.tivoli.rest.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONException;
import com.ibm.tivoli.rest.json.JSONUtils;

import org.junit.Test;

public class RESTVersionWrapperTest {

    @Test
    public void versionResponseReadsBackAsJson() throws Exception {
        String text = new RESTVersionWrapper().getResponseData(null, false);

        JSONObject json = JSONUtils.parse(text);
        JSONObject rest = JSONUtils.getJSONObject(json, RESTVersionWrapper.REST_VERSION_KEY);
        assertEquals(RESTVersionWrapper.REST_VERSION, JSONUtils.getString(rest, RESTVersionWrapper.VERSION_KEY));
        try {
            JSONUtils.getString(rest, RESTVersionWrapper.MAJOR_VERSION_KEY);
            fail("the major version is a number");
        } catch (JSONException expected) {
        }
        try {
            JSONUtils.getJSONArray(json, "missing");
            fail("no such key");
        } catch (JSONException expected) {
        }
    }
}
