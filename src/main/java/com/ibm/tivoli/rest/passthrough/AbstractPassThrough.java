package com.ibm.tivoli.rest.passthrough;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.provider.IRestProvider;

/**
 * What the pass-throughs share: redirects and the error body of a failed provider.
 */
public abstract class AbstractPassThrough implements IPassThrough {

    /** The client follows the redirects of a provider. */
    protected boolean isFollowRedirects() {
        return true;
    }

    /** The JSON body that tells the client a provider failed: its id and the message. */
    protected String getProviderErrorMsg(IRestProvider restProvider, String message) {
        JSONObject json = new JSONObject();
        json.put("providerId", restProvider.getProviderId());
        json.put("message", message);
        return json.toString();
    }
}
