/*
 * Backs the DCOM discovery page of the advanced discovery wizard as a JSF bean built on the
 * unicast base page. Its only state of its own is the list of unicast target nodes. reset swaps in
 * an empty list, while validation and preprocessing go to the base class, and preprocessing names
 * the Windows discovery protocol class. It names itself to the wizard through a page name, a JSP
 * component root, the prefix "dcom" and localized title keys.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + "(C) Copyright Sample Vendor 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n\n\n")
public class DiscoveryDCOMConfigPageBean extends AdvancedDiscUnicastBasePageBean implements IWizardPage
{

    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
    public static String PAGE_NAME = "DCOMConfigPage";
    private static final String JSP_COMPONENT_ROOT = "advDiscDCOMConfigPage";
    private static final String PREFIX = "dcom";
    private List<INavNode> unicastNodes;

    /**
     * displayMessages is ignored, and the base validate result is returned unchanged.
     */
    public PageStatus validate(boolean displayMessages)
    {
        return super.validate();
    }

    /**
     * After this, getUnicastNodes returns a new empty list instead of null. Any list handed out
     * earlier is not cleared, only replaced.
     */
    public void reset()
    {
        this.setUnicastNodes(new ArrayList<INavNode>());
    }

    public String getWizardTOCTitle()
    {
        return getStringForKey("dcomConfigPageTOC");
    }

    public String getWizardTitle()
    {
        return getStringForKey("dcomConfigPageTitle");
    }

    public String getWizardDescription()
    {
        return getStringForKey("dcomConfigPageHeading");
    }

    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }

    public void performPreProcessing()
    {
        // Sends the fully qualified Windows discovery protocol class name to the base
        // preprocessing.
        super.performPreProcessing(new String[] { "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol" });
    }

    public void performPostProcessing()
    {

    }

    public boolean isSubstep()
    {
        return false;
    }

    /**
     * Needs an active Faces request, because getCurrentInstance returns null otherwise, and it
     * fails with ClassCastException if discoveryDCOMConfigPageBean is bound to another type.
     */
    public static DiscoveryDCOMConfigPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();

        return (DiscoveryDCOMConfigPageBean) fc.getApplication()
                .createValueBinding("#{discoveryDCOMConfigPageBean}")
                .getValue(fc);
    }

    public boolean isHidden()
    {
        return false;
    }

    @Override
    public String getJSPComponentRootID()
    {

        return JSP_COMPONENT_ROOT;
    }

    @Override
    public void setUnicastNodes(List<INavNode> unicastNodes)
    {
        this.unicastNodes = unicastNodes;
    }

    /**
     * Returns null until setUnicastNodes or reset has run, and after that returns the shared list
     * reference.
     */
    @Override
    public List<INavNode> getUnicastNodes()
    {
        return this.unicastNodes;
    }

    @Override
    public String getPrefix()
    {
        return this.PREFIX;
    }
    }
