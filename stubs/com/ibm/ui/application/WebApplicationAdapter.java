// Stand-in for WebApplicationAdapter of the outside user-interface framework for console portlets: the base of a web application that shows panels: it holds the request, response, user context and parameters of the application.
package com.ibm.ui.application;

import java.util.Hashtable;

import com.ibm.aui.UserContext;

public abstract class WebApplicationAdapter {
    private Object config;
    private Object request;
    private Object response;
    private String title;
    private UserContext userContext;
    private Hashtable applicationParms = new Hashtable();

    public void init(Object config) {
        this.config = config;
    }

    public Object getConfig() {
        return config;
    }

    public Hashtable getApplicationParms() {
        return applicationParms;
    }

    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(UserContext userContext) {
        this.userContext = userContext;
    }

    /** Runs the work on the thread that serves the request, which is the calling one here. */
    public void runOnRequestThread(Runnable runnable) {
        runnable.run();
    }

    /** Shows the application's panel in the mode. */
    public abstract void render(String mode);

    public void destroy() {
        request = null;
        response = null;
    }
}
