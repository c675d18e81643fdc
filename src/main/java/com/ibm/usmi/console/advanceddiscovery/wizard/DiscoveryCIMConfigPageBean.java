/*
 * Backs the CIM discovery page of the advanced discovery wizard as a JSF bean built on the SLP
 * base page. It supplies its wizard titles from resource keys and names itself to the wizard
 * through a page name, a JSP component root and the prefix "cim". It holds the values the page
 * binds: unicast target nodes, multicast and general broadcast flags, a time-to-live, a directory
 * agent toggle, and the directory agent and scope option lists. Validation goes to the base class,
 * and preprocessing gives the base class the CIM discovery protocol class name.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + "(C) Copyright Sample Vendor 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n\n\n")
public class DiscoveryCIMConfigPageBean extends AdvancedDiscSLPBasePageBean implements IWizardPage
{

    /**
     * Both page beans in this package ask for the same logger name, so Logger.getLogger gives them
     * one shared logger.
     */
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
    /**
     * getPageName returns the current value of this field, and the field is public and not final.
     */
    public static String PAGE_NAME = "CIMConfigPage";
    private static final String JSP_COMPONENT_ROOT = "advDiscCIMConfigPage";
    private static final String PREFIX = "cim";
    private List<INavNode> unicastNodes;
    private boolean enableMulticast;
    boolean enableGeneralBroadcast;
    /**
     * The time-to-live is kept as the page's text; nothing in this class parses it or checks its
     * range.
     */
    private String timeToLive;
    private boolean enableDirAgentConfig;
    /**
     * These are option entries for selection components, and they stay null until a setter is
     * called.
     */
    private List<SelectItem> directoryAgents;
    private List<SelectItem> directoryAgentScopes;

    /**
     * The displayMessages argument is not read; the result is whatever the base no-argument
     * validate returns.
     */
    public PageStatus validate(boolean displayMessages)
    {
        return super.validate();
    }

    /**
     * Leaves every field as it is, so earlier entries remain after a reset, unlike the DCOM page,
     * which empties its unicast list.
     */
    public void reset()
    {
    }

    /**
     * All three title getters look up keys that start with "cimConfigPage" through
     * getStringForKey.
     */
    public String getWizardTOCTitle()
    {
        return getStringForKey("cimConfigPageTOC");
    }

    public String getWizardTitle()
    {
        return getStringForKey("cimConfigPageTitle");
    }

    public String getWizardDescription()
    {
        return getStringForKey("cimConfigPageHeading");
    }

    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }

    public void performPreProcessing()
    {
        // Sends the fully qualified CIM discovery protocol class name to the base preprocessing as
        // a one-element array.
        super.performPreProcessing(new String[] { "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryProtocol" });
    }

    public void performPostProcessing()
    {

    }

    public boolean isSubstep()
    {
        return false;
    }

    /**
     * Resolves the managed bean named discoveryCIMConfigPageBean through an EL value binding on
     * the current FacesContext. This needs an active Faces request, because getCurrentInstance
     * returns null outside one, and the cast throws ClassCastException if that name is bound to
     * another type.
     */
    public static DiscoveryCIMConfigPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();

        return (DiscoveryCIMConfigPageBean) fc.getApplication()
                .createValueBinding("#{discoveryCIMConfigPageBean}")
                .getValue(fc);
    }

    public boolean isHidden()
    {
        return false;
    }

    public void setEnableDirAgentConfig(boolean enableDirAgentConfig)
    {
        this.enableDirAgentConfig = enableDirAgentConfig;
    }

    public boolean isEnableDirAgentConfig()
    {
        return this.enableDirAgentConfig;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to the list show up here.
     */
    @Override
    public List<INavNode> getUnicastNodes()
    {
        return this.unicastNodes;
    }

    @Override
    public void setUnicastNodes(List<INavNode> unicastNodes)
    {
        this.unicastNodes = unicastNodes;
    }

    @Override
    public String getJSPComponentRootID()
    {

        return JSP_COMPONENT_ROOT;
    }

    /**
     * Method gets the true or false of if the multicast address
     * is enabled or not.
     *
     * @return boolean true/false.
     */
    @Override
    public boolean isEnableMulticast()
    {
        return this.enableMulticast;
    }

    /**
     * Method sets the true or false of if the multicast address
     * is enabled or not.
     *
     * @param enableMulticast a boolean true/false.
     */
    @Override
    public void setEnableMulticast(boolean enableMulticast)
    {
        this.enableMulticast = enableMulticast;
    }

    @Override
    public boolean isEnableGeneralBroadcast()
    {
        return this.enableGeneralBroadcast;
    }

    @Override
    public void setEnableGeneralBroadcast(boolean enableGeneralBroadcast)
    {
        this.enableGeneralBroadcast = enableGeneralBroadcast;
    }

    /**
     * Returns the value as stored, which is null before the first set.
     */
    @Override
    public String getTimeToLive()
    {
        return this.timeToLive;
    }

    @Override
    public void setTimeToLive(String timeToLive)
    {
        this.timeToLive = timeToLive;
    }

    /**
     * Method gets a list of directory agents.
     */
    @Override
    public List<SelectItem> getDirectoryAgents()
    {
        return this.directoryAgents;
    }

    /**
     * Method sets a list of directory agents.
     */
    @Override
    public void setDirectoryAgents(List<SelectItem> directoryAgents)
    {
        this.directoryAgents = directoryAgents;
    }

    @Override
    public List<SelectItem> getDirectoryAgentScopes()
    {
        return this.directoryAgentScopes;
    }

    /**
     * Method sets a list of directory agent scopes.
     */
    @Override
    public void setDirectoryAgentScopes(List<SelectItem> directoryAgentScopes)
    {
        this.directoryAgentScopes = directoryAgentScopes;
    }

    @Override
    public String getPrefix()
    {
        // Gives the constant "cim" for every instance.
        return this.PREFIX;
    }
    }
