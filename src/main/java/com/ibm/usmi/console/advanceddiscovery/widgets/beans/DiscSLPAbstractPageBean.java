package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * The base of the SLP protocol pages of the discovery profile wizard (SLP, CIM, CAS): the unicast
 * addresses of {@link DiscUnicastAbstractPageBean} with the SLP settings the SLP widget shows:
 * directory agents (host names or addresses), their scopes, multicast, general broadcast and the
 * wait time. A page starts with the defaults of the SLP configuration (multicast and broadcast on,
 * 15 seconds).
 */
public abstract class DiscSLPAbstractPageBean extends DiscUnicastAbstractPageBean {

    protected DiscSLPAbstractPageBean() {
        super();
        setDirectoryAgents(new ArrayList<SelectItem>());
        setDirectoryAgentScopes(new ArrayList<SelectItem>());
        setEnableMulticast(true);
        setEnableGeneralBroadcast(true);
        setTimeToLive("15");
    }

    // the SLP widget's inputs for a directory agent (address or host name) and a scope
    private String dirAgentIP;
    private String dirAgentHost;
    private String scope;
    private String[] selectedDirectoryAgents;
    private String[] selectedDirectoryAgentScopes;

    /** Adds the entered directory agent: the host name when given, else the address. */
    public void addDirectoryAgent(ActionEvent event) {
        boolean host = dirAgentHost != null && dirAgentHost.trim().length() > 0;
        String value = host ? dirAgentHost.trim() : dirAgentIP == null ? "" : dirAgentIP.trim();
        if (value.length() > 0) {
            SelectItem item = new SelectItem(value, value);
            item.setDescription(host ? "HOSTNAME" : "IP");
            getDirectoryAgents().add(item);
        }
        dirAgentIP = null;
        dirAgentHost = null;
    }

    public void deleteDirectoryAgents(ActionEvent event) {
        remove(getDirectoryAgents(), selectedDirectoryAgents);
        selectedDirectoryAgents = null;
    }

    public void addDirectoryAgentScope(ActionEvent event) {
        if (scope != null && scope.trim().length() > 0) {
            getDirectoryAgentScopes().add(new SelectItem(scope.trim(), scope.trim()));
        }
        scope = null;
    }

    public void deleteDirectoryAgentScopes(ActionEvent event) {
        remove(getDirectoryAgentScopes(), selectedDirectoryAgentScopes);
        selectedDirectoryAgentScopes = null;
    }

    private static void remove(List<SelectItem> items, String[] values) {
        for (int i = 0; values != null && i < values.length; i++) {
            for (int j = items.size() - 1; j >= 0; j--) {
                if (values[i].equals(items.get(j).getValue())) {
                    items.remove(j);
                }
            }
        }
    }

    public String getDirAgentIP() {
        return dirAgentIP;
    }

    public void setDirAgentIP(String dirAgentIP) {
        this.dirAgentIP = dirAgentIP;
    }

    public String getDirAgentHost() {
        return dirAgentHost;
    }

    public void setDirAgentHost(String dirAgentHost) {
        this.dirAgentHost = dirAgentHost;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String[] getSelectedDirectoryAgents() {
        return selectedDirectoryAgents;
    }

    public void setSelectedDirectoryAgents(String[] selectedDirectoryAgents) {
        this.selectedDirectoryAgents = selectedDirectoryAgents;
    }

    public String[] getSelectedDirectoryAgentScopes() {
        return selectedDirectoryAgentScopes;
    }

    public void setSelectedDirectoryAgentScopes(String[] selectedDirectoryAgentScopes) {
        this.selectedDirectoryAgentScopes = selectedDirectoryAgentScopes;
    }

    public abstract boolean isEnableMulticast();

    public abstract void setEnableMulticast(boolean enableMulticast);

    public abstract boolean isEnableGeneralBroadcast();

    public abstract void setEnableGeneralBroadcast(boolean enableGeneralBroadcast);

    public abstract String getTimeToLive();

    public abstract void setTimeToLive(String timeToLive);

    public abstract List<SelectItem> getDirectoryAgents();

    public abstract void setDirectoryAgents(List<SelectItem> directoryAgents);

    public abstract List<SelectItem> getDirectoryAgentScopes();

    public abstract void setDirectoryAgentScopes(List<SelectItem> directoryAgentScopes);
}
