package com.ibm.usmi.console.compliance.impl;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceBaseBean;
import com.ibm.usmi.console.compliance.ComplianceStringFetcher;
import com.ibm.usmi.console.compliance.ComplianceSystemSelectionBean;
import com.ibm.usmi.console.compliance.ComplianceUtility;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class is the container for the panel grids and other rendered controls
 * for the Compliance -> Issues page.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
    + "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ComplianceIssuesBean extends ComplianceBaseBean {
    /**
     * Copyright string
     */
    static final String copyright = "(C) Copyright Sample Vendor 2007, 2011.";
    
    // UI components
    private UIComponent m_pageLayout = null;
    
    // cached extensions
    private ComplianceExtension m_extensions = null;
    
    /**
     * Constructor
     */
    public ComplianceIssuesBean() {
        // The page is built once per bean. Its extensions are the complianceIssueType elements,
        // instantiated from their issueResolution attribute.
        m_pageLayout = new HtmlPanelBox();
        m_pageLayout.setId("complianceIssuesLayoutPanel");
        m_extensions = new ComplianceExtension("complianceIssueType", "issueResolution"); //$NON-NLS-1$ //$NON-NLS-2$
        m_pageLayout.getChildren().add(m_extensions.getCompliancePage());
    }
    
    /**
     * Returns label to be shown on page.
     * 
     * @return String The label
     */
    public String getLabel() {
        return (ComplianceStringFetcher.getString("COMPLIANCE_ISSUES_TITLE", getLocale()));
    }

    /**
     * Return controller bean
     * 
     * @return This controller
     */
    public static ComplianceIssuesBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // This resolves the bean registered as issuesBean through the JSF expression, so it needs
        // a current FacesContext.
        return (ComplianceIssuesBean) fc.getApplication().createValueBinding("#{issuesBean}").getValue(fc);
    }
    
    /**
     * get the page layout
     */
    public UIComponent getPageLayout() {
        // Validation runs on every fetch, so the no-issues message can be raised each time the
        // page is rendered.
        validate();
        return m_pageLayout;
    }
    
    /**
     * set the page layout
     */
    public void setPageLayout(UIComponent pageLayout) {
        m_pageLayout = pageLayout;
    }
    
    /*
     * Make sure that we have issues on the selected system(s)
     */
    private void validate() {
        // get selected targets from Compliance System page
        ComplianceSystemSelectionBean systems = ComplianceSystemSelectionBean.getInstance();
        // Only a single selected target is checked; no selection or several targets skip the
        // check.
        if (systems.getTargets() != null && systems.getTargets().size() == 1) {
            validateForSystem(systems.getTargets().get(0));
        }
    }
    
    /*
     * Validate the issues
     */
    private void validateForSystem(IManageableElement target) {
        String methodName = "add";
        ResourceCachingService rcs =
            MgrUpdatesConsoleBundleActivator.getServices().getCachingService();
        
        boolean foundIssues = false;
        try {
            // For a group, one member with issues is enough. Null members are skipped, and an
            // empty group counts as having no issues.
            if (target instanceof IGroup) {
                IGroup group = (IGroup) target;
                // groups - check each member of the group for issues.  If one system has issues, then
                // we're good.
                IGroupMemberIterator iterator = group.getGroupMemberIterator();
                while (iterator.hasNext()) {
                    IManageableElement system = iterator.next();
                    // find the issues for this member.
                    if (system != null) {
                        ResourceReference[] instances =
                            rcs.getResourceReferences(ComplianceUtility.getIssuesForSystem(system));
                        if (instances.length > 0) {
                            foundIssues = true;
                            break;
                        }
                    }
                }
            } else {
                // find the issues for the target.
                ResourceReference[] instances = rcs
                    .getResourceReferences(ComplianceUtility.getIssuesForSystem(target));
                foundIssues = instances.length > 0;
            }
            // Now, did we find any issues?
            if (!foundIssues) {
                // The display name of the system or group fills the message, which links to the
                // compliance checks task.
                Property nameProperty = target.getProperty("DisplayName", getLocale());
                String name = nameProperty.getDisplayValue();
                Object[] args = {name};
                displayMessage("ID_MESSAGE_021", args, new ComplianceMessageAction("com.ibm.usmi.console.compliance.checks"));
            }
        } catch (ResourceCachingException e) {
            // On a caching failure the exception is logged and no message is displayed.
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                "ResourceCachingException on resource add for target ''" + target + "'': ", e);
        }
    }

    @Override
    public void destroy() {
        // Releases the page and extensions before the base class cleans up.
        m_pageLayout = null;
        m_extensions = null;
        super.destroy();
    }
}
