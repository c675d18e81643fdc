/*
 * Backs the Common Agent 5.x step of the discovery profile wizard on the shared unicast page base.
 * The base does the validation and the pre-processing, which this page keys with "IPC". The fields
 * are the form's values, read and written through the getters and setters: unicast nodes, relay
 * rows, the multicast and broadcast switches, and the address, time to live and directed broadcast
 * texts. reset renews only the unicast list, and getInstance returns the managed bean of the
 * matching name.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The Common Agent 5.x (IPC) step of the discovery profile wizard: unicast addresses, multicast
 * (address and time to live), general and directed broadcast, and the relay broadcast table
 * (IPCRelayDataNode rows).
 */
public class DiscoveryIPCConfigPageBean extends AdvancedDiscUnicastBasePageBean implements IWizardPage {

    public static String PAGE_NAME = "IPCConfigPage";
    private static final String JSP_COMPONENT_ROOT = "advDiscIPCConfigPage";
    private static final String PREFIX = "ipc";
    /**
     * Null until reset or setUnicastNodes assigns a list.
     */
    private List<INavNode> unicastNodes;
    /**
     * Starts as an empty list, not null, so callers can iterate it before any setter runs.
     */
    private List<INavNode> broadcastTypes = new ArrayList<INavNode>();
    private boolean enableMulticast;
    private boolean enableGeneralBroadcast;
    private boolean enableDirectedBroadcast;
    /**
     * The address and directed broadcast fields start as empty text rather than null.
     */
    private String multiCastIPAddress = "";
    /**
     * Held as text, like the other entered values; "32" is what the form holds until the user
     * changes it.
     */
    private String timeToLive = "32";
    private String ipAddressOneDirected = "";
    private String ipAddressSubnetDirected = "";

    public PageStatus validate(boolean displayMessages) {
        // Delegates to the base's validation; displayMessages is not passed on.
        return super.validate();
    }

    public void reset() {
        // Only the unicast list is renewed; the switches, addresses, time to live and relay rows
        // keep their values.
        setUnicastNodes(new ArrayList<INavNode>());
    }

    public String getWizardTOCTitle() {
        return getStringForKey("IPCConfigPageTOC");
    }

    public String getWizardTitle() {
        return getStringForKey("IPCConfigPageTitle");
    }

    public String getWizardDescription() {
        return getStringForKey("IPCConfigPageHeading");
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    public void performPreProcessing() {
        // "IPC" keys the base's pre-processing to this protocol, where the CAS page passes a class
        // name instead.
        super.performPreProcessing(new String[] { "IPC" });
    }

    public void performPostProcessing() {
    }

    public boolean isSubstep() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public static DiscoveryIPCConfigPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Looks the bean up by its faces name on each call, so it works only inside a faces
        // request.
        return (DiscoveryIPCConfigPageBean) fc.getApplication().createValueBinding("#{discoveryIPCConfigPageBean}").getValue(fc);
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

    public String getPrefix() {
        return PREFIX;
    }

    /** @return the relay broadcast rows. */
    public List<INavNode> getBroadcastTypes() {
        return broadcastTypes;
    }

    public void setBroadcastTypes(List<INavNode> broadcastTypes) {
        this.broadcastTypes = broadcastTypes;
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

    public boolean isEnableDirectedBroadcast() {
        return enableDirectedBroadcast;
    }

    public void setEnableDirectedBroadcast(boolean enableDirectedBroadcast) {
        this.enableDirectedBroadcast = enableDirectedBroadcast;
    }

    public String getMultiCastIPAddress() {
        return multiCastIPAddress;
    }

    public void setMultiCastIPAddress(String multiCastIPAddress) {
        this.multiCastIPAddress = multiCastIPAddress;
    }

    public String getTimeToLive() {
        return timeToLive;
    }

    public void setTimeToLive(String timeToLive) {
        this.timeToLive = timeToLive;
    }

    public String getIpAddressOneDirected() {
        return ipAddressOneDirected;
    }

    public void setIpAddressOneDirected(String ipAddressOneDirected) {
        this.ipAddressOneDirected = ipAddressOneDirected;
    }

    /**
     * The lower-case "ip" in this getter and its setter is part of the bean property name the page
     * binds to; renaming them changes that name.
     */
    public String getipAddressSubnetDirected() {
        return ipAddressSubnetDirected;
    }

    public void setipAddressSubnetDirected(String ipAddressSubnetDirected) {
        this.ipAddressSubnetDirected = ipAddressSubnetDirected;
    }
}
