/*
 * Holds the agent manager step's state for the discovery profile wizard: whether every known agent
 * manager is used, and which nodes are picked when not. The wizard calls the IWizardPage methods
 * for titles, validation and reset, while the page binds to the two properties through their
 * getters and setters. getInstance fetches the bean that the faces runtime manages under the
 * matching name.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The agent manager step of the discovery profile wizard: all the agent managers known to the
 * server, or the selected ones (AgentManagerNode rows).
 */
public class DiscoveryAgentMgrPageBean extends DiscoveryBaseBean implements IWizardPage {

    public static String PAGE_NAME = "AgentMgrConfigPage";

    /**
     * Starts true, and reset sets it back, so a new profile uses all agent managers until the user
     * turns this off.
     */
    private boolean useAllAgentManagers = true;

    private List<INavNode> selectedNodes = new ArrayList<INavNode>();

    public PageStatus validate(boolean displayMessages) {
        // Any combination of flag and selection passes, including an empty selection with the flag
        // off.
        return PageStatus.VALID;
    }

    public void reset() {
        useAllAgentManagers = true;
        // A new list rather than clear(), so a list earlier returned by getSelectedNodes or passed
        // to setSelectedNodes keeps its contents.
        selectedNodes = new ArrayList<INavNode>();
    }

    public String getWizardTOCTitle() {
        return getStringForKey("agentMgrConfigPageTitle");
    }

    public String getWizardTitle() {
        return getStringForKey("agentMgrConfigPageTitle");
    }

    public String getWizardDescription() {
        return getStringForKey("agentMgrConfigPageHeading");
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    public boolean isSubstep() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public static DiscoveryAgentMgrPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Needs a current faces request; outside one, FacesContext.getCurrentInstance returns null
        // and this line throws.
        return (DiscoveryAgentMgrPageBean) fc.getApplication().createValueBinding("#{discoveryAgentMgrPageBean}").getValue(fc);
    }

    public boolean isUseAllAgentManagers() {
        return useAllAgentManagers;
    }

    public void setUseAllAgentManagers(boolean useAllAgentManagers) {
        this.useAllAgentManagers = useAllAgentManagers;
    }

    public List<INavNode> getSelectedNodes() {
        return selectedNodes;
    }

    public void setSelectedNodes(List<INavNode> selectedNodes) {
        this.selectedNodes = selectedNodes;
    }
}
