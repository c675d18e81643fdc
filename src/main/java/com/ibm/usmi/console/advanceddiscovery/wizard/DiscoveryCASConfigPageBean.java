/*
 * Backs the Common Agent 6.x step of the discovery profile wizard through the shared SLP page
 * base. Pre-processing hands the base the CAS protocol class name, and validation is the base's
 * own. The fields hold the values the page binds to: the unicast nodes, the multicast and general
 * broadcast switches, the time to live, and the directory agent and scope choices.
 * getJSPComponentRootID and getPrefix return this page's own constants for code built on the same
 * base.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/** The Common Agent 6.x (CAS) step of the discovery profile wizard: an SLP protocol page. */
public class DiscoveryCASConfigPageBean extends AdvancedDiscSLPBasePageBean implements IWizardPage {

    public static String PAGE_NAME = "CASConfigPage";
    /**
     * Returned by getJSPComponentRootID.
     */
    private static final String JSP_COMPONENT_ROOT = "advDiscCASConfigPage";
    private static final String PREFIX = "cas";
    /**
     * Null until setUnicastNodes is called.
     */
    private List<INavNode> unicastNodes;
    private boolean enableMulticast;
    private boolean enableGeneralBroadcast;
    /**
     * Kept as the entered text and null until set; it is not parsed here.
     */
    private String timeToLive;
    /**
     * Both SelectItem lists are null until their setters run.
     */
    private List<SelectItem> directoryAgents;
    private List<SelectItem> directoryAgentScopes;

    public PageStatus validate(boolean displayMessages) {
        // The base's validation decides; displayMessages is not passed on.
        return super.validate();
    }

    /**
     * Leaves every field as it is, so values from an earlier profile stay until they are set
     * again.
     */
    public void reset() {
    }

    public String getWizardTOCTitle() {
        return getStringForKey("casConfigPageTOC");
    }

    public String getWizardTitle() {
        return getStringForKey("casConfigPageTitle");
    }

    public String getWizardDescription() {
        return getStringForKey("casConfigPageHeading");
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    public void performPreProcessing() {
        // The array names the protocol this page configures, by its class name, for the base's
        // pre-processing.
        super.performPreProcessing(new String[] { "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol" });
    }

    public void performPostProcessing() {
    }

    public boolean isSubstep() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public static DiscoveryCASConfigPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Looks the bean up by its faces name on each call, so it works only inside a faces
        // request.
        return (DiscoveryCASConfigPageBean) fc.getApplication().createValueBinding("#{discoveryCASConfigPageBean}").getValue(fc);
    }

    public String getJSPComponentRootID() {
        return JSP_COMPONENT_ROOT;
    }

    public List<INavNode> getUnicastNodes() {
        return unicastNodes;
    }

    public void setUnicastNodes(List<INavNode> unicastNodes) {
        this.unicastNodes = unicastNodes;
    }

    public boolean isEnableMulticast() {
        return enableMulticast;
    }

    public void setEnableMulticast(boolean enableMulticast) {
        this.enableMulticast = enableMulticast;
    }

    public boolean isEnableGeneralBroadcast() {
        return enableGeneralBroadcast;
    }

    public void setEnableGeneralBroadcast(boolean enableGeneralBroadcast) {
        this.enableGeneralBroadcast = enableGeneralBroadcast;
    }

    public String getTimeToLive() {
        return timeToLive;
    }

    public void setTimeToLive(String timeToLive) {
        this.timeToLive = timeToLive;
    }

    public List<SelectItem> getDirectoryAgents() {
        return directoryAgents;
    }

    public void setDirectoryAgents(List<SelectItem> directoryAgents) {
        this.directoryAgents = directoryAgents;
    }

    public List<SelectItem> getDirectoryAgentScopes() {
        return directoryAgentScopes;
    }

    public void setDirectoryAgentScopes(List<SelectItem> directoryAgentScopes) {
        this.directoryAgentScopes = directoryAgentScopes;
    }

    public String getPrefix() {
        return PREFIX;
    }
}
