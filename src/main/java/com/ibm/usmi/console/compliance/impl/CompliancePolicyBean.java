package com.ibm.usmi.console.compliance.impl;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceBaseBean;
import com.ibm.usmi.console.compliance.ComplianceStringFetcher;
import com.ibm.usmi.console.compliance.ComplianceSystemSelectionBean;
import com.ibm.usmi.console.compliance.ComplianceUtility;
import com.ibm.usmi.console.compliance.ICompliancePolicyExtension;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 *
 * This class is the controller for the Compliance choose policy page
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
    + "(C) Copyright Sample Vendor 2007, 2013 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class CompliancePolicyBean extends ComplianceBaseBean {
    // UI components
    private UIComponent m_pageLayout = null;
    
    // cached extensions
    private CompliancePolicyExtension m_extensions = null;
    private String m_label = "";
    private boolean m_refreshed = false;
    
    public CompliancePolicyBean() {
    	// Failures are logged with their cause and then rethrown, so bean creation still fails.
    	try
    	{
	        m_pageLayout = new HtmlPanelBox();
	        m_pageLayout.setId("complianceLayoutPanel");
	        m_extensions = new CompliancePolicyExtension();
	        m_pageLayout.getChildren().add(m_extensions.getCompliancePolicyPage());
    	}
    	catch(RuntimeException exception)
    	{
    		m_logger.logp(Level.SEVERE, this.getClass().getName(), "<ctor>", "Exception initializing compliance policy page: ", exception);
    		throw exception;
    	}
    }
    
    /**
     * Returns label to be shown on tab.
     * 
     * @return String The label
     */
    public String getLabel() {
        // An empty label is recomputed on each call, so while no target is known the lookup
        // repeats. A null label after destroy also forces a recompute.
        if (m_label == null || m_label.equals("")) { //$NON-NLS-1$
            m_label = calculateLabel();
        }
        return (m_label);
    }
    
    /**
     * get the page layout
     */
    public UIComponent getPageLayout() {
        return m_pageLayout;
    }
    
    /**
     * set the page layout
     */
    public void setPageLayout(UIComponent pageLayout) {
        m_pageLayout = pageLayout;
    }
    
    public boolean getHasContext() {
        ComplianceSystemSelectionBean systems = ComplianceSystemSelectionBean.getInstance();
        // With no targets, a selection alone is not enough; a refresh must also have happened
        // while that selection existed.
        return ((systems.getTargets() != null) ||
            (systems.getSelection() != null && m_refreshed));
    }
    
    /**
     * Handles the action when the user pressed OK button and performs the operation.
     * 
     * @param event the ActionEvent generated for this operation.
     */
    public void onOK(ActionEvent event) {
        String methodName = "onOK";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "onOK");
        }
        List<IManageableElement> targets = ComplianceUtility.getExtensionTarget();
        if (targets != null && !targets.isEmpty()) {
            // Only the first target names the message, even when several are selected.
            IManageableElement m_target = targets.get(0);
            if (save()) {
                // Messages are cleared first so that only the outcome of this OK press is shown.
                clearDisplayMessages(); 
                displayMessage("ID_MESSAGE_022", new Object[] { 
                    m_target.getProperty("DisplayName", UpdateBaseBean.getLocale()).getDisplayValue() }); //$NON-NLS-1$
                // push all the compliance check data back to the navigator - selected policy changed.
                refresh();
            } else {
                // not every extension page is complete
                clearDisplayMessages(); 
                displayMessage("ID_MESSAGE_092", new Object[] { 
                    m_target.getProperty("DisplayName", UpdateBaseBean.getLocale()).getDisplayValue() }); //$NON-NLS-1$
            }
        } else if (targets == null) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "onOK", "Target systems is null");
        } else {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "onOK", "Target systems is empty");
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "onOK");
        }
    }

    /**
     * Handles the action when the user pressed Cancel button and performs the operation.
     * 
     * @param event the ActionEvent generated for this operation.
     */
    public void onCancel(ActionEvent event) {
        String methodName = "onCancel";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "onCancel");
        }
        doCancel();
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "onCancel");
        }
    }

    /**
     * Handles the action when the user pressed Refresh button and performs the operation.
     * 
     * @param event the ActionEvent generated for this operation.
     */
    public void onRefresh(ActionEvent event) {
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "onRefresh"); //$NON-NLS-1$
        }
        clearDisplayMessages();
        refresh();
        // remember that a refresh happened while a selection exists
        ComplianceSystemSelectionBean systems = ComplianceSystemSelectionBean.getInstance();
        if (systems.getSelection() != null) {
            // Once set, this flag is not cleared anywhere in this class, so getHasContext keeps
            // accepting a selection for the rest of the bean's life.
            m_refreshed = true;
        }
    }
    
    /**
     * Returns true only when every policy extension reports its page complete; an empty extension
     * list returns true.
     */
    private boolean save() {
        List<ICompliancePolicyExtension> extensions = m_extensions.getCompliancePolicyExtensions();
        for (ICompliancePolicyExtension extension : extensions) {
            if (!extension.pageComplete()) {
                return false;
            }
        }
        return true;
    }
    
    private void refresh() {
        // push all the compliance check data back to the navigator - selected policy changed.
        m_label = calculateLabel();
        // The label is recalculated first, so the tab shows the current target even if an
        // extension refresh throws.
        List<ICompliancePolicyExtension> extensions = m_extensions.getCompliancePolicyExtensions();
        for (ICompliancePolicyExtension extension : extensions) {
            extension.refresh();
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.finest("The extension ID:" + extension.getID()); //$NON-NLS-1$
            }
        }
    }
    
    /**
     * Calculate label to be shown on tab.
     * 
     * @return String Calculated label.
     */
    private String calculateLabel() {
        List<IManageableElement> targets = ComplianceUtility.getExtensionTarget();
        // No target gives an empty label, which getLabel treats as not yet computed.
        if (targets == null || targets.isEmpty()) {
            return ""; //$NON-NLS-1$
        }
        IManageableElement target = targets.get(0);
        Property name = target.getProperty("DisplayName", getLocale());
        // Groups and single systems use different label strings, each filled with the display
        // name.
        if (target instanceof IGroup) {
            return (ComplianceStringFetcher.getString("COMPLIANCE_GROUP_LABEL", getLocale(), name.getValue())); //$NON-NLS-1$
        } else {
            return (ComplianceStringFetcher.getString("COMPLIANCE_SYSTEM_LABEL", getLocale(), name.getValue())); //$NON-NLS-1$
        }
    }
    
    @Override
    public void destroy() {
        m_pageLayout = null;
        m_extensions = null;
        // Null makes getLabel recompute if the bean is used again.
        m_label = null;
        super.destroy();
    }
    
    /**
     * Return controller bean
     * 
     * @return This controller
     */
    public static CompliancePolicyBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // This resolves the bean registered as complianceBean, so it needs a current FacesContext.
        return (CompliancePolicyBean) fc.getApplication().createValueBinding("#{complianceBean}").getValue(fc);
    }
}
