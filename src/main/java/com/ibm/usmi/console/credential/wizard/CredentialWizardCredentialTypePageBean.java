/*
 * Backs the credential-type step of the credential wizard. getNavigator builds a single-selection
 * navigator rooted at the credential types, and setNavigator records the nodes its controller
 * reports as selected. validate then requires a non-empty selection, and performPostProcessing
 * passes the first selected node's unique id to the shared CredentialWizardStateMachine.
 * setNavigator must therefore run before validation and post-processing, or the selection reads as
 * empty.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.CredentialTypeNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class CredentialWizardCredentialTypePageBean extends
        CredentialBaseBean implements IWizardPage
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$

    public static final String PAGE_NAME = "CreateCredentialWizardTypePage"; //$NON-NLS-1$

    private static final String CREDENTIAL_TYPE_WIDGET_ID = "CredentialTypes"; //$NON-NLS-1$

    /**
     * Holds the node list last reported by the navigator controller. It stays null until
     * setNavigator sees a non-null selection, and each later call replaces it rather than merging.
     */
    private List m_selectedCredentialTypes = null;

    public String getWizardTOCTitle()
    {
        return CredentialStringFetcher.getString("type_Title", NavLocale //$NON-NLS-1$
                .current());
    }

    public String getWizardTitle()
    {
        return CredentialStringFetcher.getString("type_Title", NavLocale //$NON-NLS-1$
                .current());
    }

    public String getWizardDescription()
    {
        return CredentialStringFetcher.getString("type_Heading", NavLocale //$NON-NLS-1$
                .current());
    }

    public String getPageName()
    {
        return PAGE_NAME;
    }

    public void reset()
    {
    }

    public void performPreProcessing()
    {

    }

    public void performPostProcessing()
    {
        // Stores the unique id of the first selected node in the state machine so later wizard
        // steps can read the chosen type. With no recorded selection, the value passed is "".
        CredentialWizardStateMachine stateMachine = CredentialWizardStateMachine
                .getInstance();

        stateMachine.setCredentialType(getCredentialType());
    }

    public PageStatus validate(boolean displayMessages)
    {
        final String methodName = "validate"; //$NON-NLS-1$

        // The list is empty either when nothing was recorded or when the navigator reported no
        // nodes. Either way this shows the noSelectedItem message and returns ERROR;
        // displayMessages is not consulted.
        if (getSelectedCredentialType().size() == 0)
        {
            displayErrorMessages("noSelectedItem"); //$NON-NLS-1$
            return PageStatus.ERROR;
        }

        return PageStatus.VALID;
    }

    public boolean isHidden()
    {
        return false;
    }

    public static CredentialWizardCredentialTypePageBean getInstance()
    {
        // Resolves the managed bean named credentialWizardTypePageBean through the faces
        // application, so the returned instance has whatever scope that bean is configured with.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CredentialWizardCredentialTypePageBean) fc.getApplication()
                .createValueBinding("#{credentialWizardTypePageBean}").getValue( //$NON-NLS-1$
                        fc);
    }

    public UINavigator getNavigator()
    {
        // Builds a fresh navigator on every call. Its settings allow a single selected node and no
        // navigation, with filter, search and sort enabled.
        UINavigator m_navigator = new UINavigator();
        m_navigator.setId(CREDENTIAL_TYPE_WIDGET_ID);
        m_navigator.setModelID("USMI"); //$NON-NLS-1$
        m_navigator.setHomeID("CREDENTIAL_TYPES"); //$NON-NLS-1$
        m_navigator.setWidth("100%"); //$NON-NLS-1$
        m_navigator.setIncludeAjax(true);
        m_navigator.setIncludeContextChooser(false);
        m_navigator.setIncludeFilter(true);
        m_navigator.setIncludeFooter("full"); //$NON-NLS-1$
        m_navigator.setIncludeMapView(false);
        m_navigator.setIncludeNavigationalHistory(false);
        m_navigator.setIncludePropertiesView(false);
        m_navigator.setIncludeSearch(true);
        m_navigator.setIncludeSort(true);
        m_navigator.setIncludeToolbar(false);
        m_navigator.setNavigationPolicy("none"); //$NON-NLS-1$
        m_navigator.setNonNavigationTasksAllowed(false);
        m_navigator.setSelectionPolicy("single"); //$NON-NLS-1$
        return m_navigator;
    }

    public void setNavigator(UINavigator navigator)
    {
        // Each guard returns early and keeps the previous selection when the navigator, its
        // controller or its selection list is null.
        if (navigator == null)
        {
            return;
        }

        // remember the nodes selected in the navigator
        INavController navBean = navigator.getNavController();
        if (navBean == null)
        {
            return;
        }

        List selectedNodes = navBean.getSelectedNodes();
        if (selectedNodes == null)
        {
            return;
        }

        m_selectedCredentialTypes = selectedNodes;
    }

    public List getSelectedCredentialType()
    {
        if (m_selectedCredentialTypes == null)
        {
            // Returns a new empty list instead of null, so callers such as validate can call
            // size() directly.
            return new ArrayList();
        }
        return m_selectedCredentialTypes;
    }

    /**
     * @return The Id of the first selected Credential Type of the navigator.
     */
    public String getCredentialType()
    {
        if (m_selectedCredentialTypes != null)
        {
            // Takes only the first node; under the single selection policy that is the chosen
            // type. If a recorded list is empty, next() throws NoSuchElementException.
            CredentialTypeNode selectedType = (CredentialTypeNode) m_selectedCredentialTypes
                    .iterator().next();
            return selectedType.getNodeId().getUniqueId();
        }
        return ""; //$NON-NLS-1$
    }

    /**
     * @return The label of the first selected Credential Type of the
     *         navigator in create mode, otherwise an empty string.
     */
    public String getCredentialTypeLabel()
    {
        if (m_selectedCredentialTypes != null
                && getWizardMode() == CredentialConsoleConstants.CREATE_MODE)
        {
            CredentialTypeNode selectedType = (CredentialTypeNode) m_selectedCredentialTypes
                    .iterator().next();
            return selectedType.getLabel();
        }
        return ""; //$NON-NLS-1$
    }

    public INavController getNavController()
    {
        // getNavigator builds a new navigator on each call, so this controller belongs to that new
        // instance, not to the navigator passed to setNavigator.
        return getNavigator().getNavController();
    }

    public Object getPredefinedCredentialTypes()
    {
        // Returns an empty list with initial capacity zero.
        return new ArrayList(0);
    }
}
