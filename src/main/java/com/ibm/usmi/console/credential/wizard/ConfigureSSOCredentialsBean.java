package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.context.FacesContext;

/**
 *  Backing bean for the Configure SSO credentials page
 */
public class ConfigureSSOCredentialsBean extends NavSessionScopedManagedBean
        implements IManageableElementListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"; //$NON-NLS-1$

    IUserInterfaceActivationContext context;

    private IManageableEndpoint endpoint;

    private String systemValue;

    /**
     * Assigned only by setSupportType. isAdvancedType unboxes it, so it must not be called before
     * setSupportType has run.
     */
    private Boolean isAdvancedType;

    /**
     * Set by manageableElementDeleted and never cleared for the life of this bean.
     */
    private boolean removed = false;

    private String m_overallPanelId;
    /**
     * Starts as "single". getSelectionPolicy sets it to "none" while the access point or
     * registries are unavailable, and back to "single" once they are available.
     */
    private String selectionPolicy = "single";
    private ICTS cts = UsmiService.ICTS;

    /**
     * Constructor for this Bean
     */
    public ConfigureSSOCredentialsBean()
    {
        // Order matters: getContextInfo must fill endpoint before setSupportType and the listener
        // criteria read it.
        getContextInfo();

        setSupportType();
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(new ResourceListCriteria(endpoint.getGUID(), endpoint
                .getResourceType()));
        // Listens only for events on this endpoint's GUID and resource type. destroy unregisters
        // the listener.
        UsmiService.ManageableElement.registerNotificationListener(this, criteria);
    }

    @Override
    public void destroy()
    {
        // Skips unregistering when the bean is already destroyed.
        if (!isDestroyed())
        {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }
        super.destroy();
    }

    /**
     * Initialize the models from context
     */
    public void getContextInfo()
    {
        context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
                FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY"); //$NON-NLS-1$
        // Requires the activation context in the session with at least one target. Only the first
        // target is used. An empty list throws IndexOutOfBoundsException, and a non-endpoint
        // target fails the cast.
        List<IManageableElement> endpoints = context.getTargets();
        endpoint = (IManageableEndpoint) endpoints.get(0);
        systemValue = endpoint.getProperty("DisplayName", NavLocale.current()).getDisplayValue(); //$NON-NLS-1$

        //get the panelGrid that bounds all the content for updating during manageableElementPropertiesChanged and manageableElementDeleted
        m_overallPanelId = PageCodeBase.findComponentInRoot("overallPanelGrid").getClientId(FacesContext.getCurrentInstance());
    }

    /**
     * The resource has been removed
     * 
     * @return true if removed
     */
    public boolean isResourceRemoved()
    {
        return removed;
    }

    /**
     * Message shown when the resource has been removed
     * 
     * @return removed message
     */
    public String getResourceRemovedMsg()
    {

        return CredentialStringFetcher.getString("resourceRemovedMsg", //$NON-NLS-1$
                NavLocale.current(), systemValue);

    }

    public String getAjaxRefreshSubmitOnStart()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }

    public String getAjaxRefreshSubmitOnComplete()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
    }

    public String getAjaxRefreshSubmitOnError()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
    }

    /**
     * Description text for the page
     * 
     * @return description
     */
    public String getDescText()
    {
        final String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", //$NON-NLS-1$
                NavLocale.current());
        return CredentialStringFetcher.getString("CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT", //$NON-NLS-1$
                NavLocale.current(), prodName);
    }

    /**
     * Title Text
     * 
     * @return title
     */
    public String getTitleText()
    {
        return CredentialStringFetcher.getString("CONFIGURE_SSO_CREDENTIALS_TITLE", //$NON-NLS-1$
                NavLocale.current());
    }

    /**
     * Note Text
     * 
     * @return note
     */
    public String getNoteText()
    {
        final String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", //$NON-NLS-1$
                NavLocale.current());
        return CredentialStringFetcher.getString("CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT", //$NON-NLS-1$
                NavLocale.current(), prodName);
    }

    /**
     * Sets the credentials type of the platform
     */
    public void setSupportType()
    {
        // The property name is used exactly as spelled. A value of "2" means the advanced type;
        // "1" or a null value means basic. A non-numeric value throws NumberFormatException out of
        // the constructor.
        String accessSupportValue = endpoint.getProperty("IsAccessSuppoorted", //$NON-NLS-1$
                NavLocale.current()).getValue();
        if ((accessSupportValue != null) && (2 == Integer
                .parseInt(accessSupportValue)))
        {
            isAdvancedType = true;
        }
        else
        {
            isAdvancedType = false;
        }
    }

    /**
     * 
     * @return isAdvancedType
     */
    public boolean isAdvancedType()
    {
        return isAdvancedType;
    }

    /**
     * Selection policy for credential policies; "none" when there is no local system endpoint
     * or the console service access point is not set up.
     * 
     * @return selection policy
     */
    public String getSelectionPolicy()
    {
        final String methodName = "getSelectionPolicy"; //$NON-NLS-1$

        ILocalSystemService lss = UsmiService.LocalSystem;
        IManageableEndpoint lssMep = lss.getEndpoint();

        // May be null when the property is not configured; the lookup below still receives it.
        String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
        List<IAuthRegistry> authRegistries = null;
        try
        {
            // On CTSException the registries stay null, which forces "none" below.
            authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
        }
        catch (CTSException e)
        {

            if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR))
            {
                if (sapURL != null)
                {
                    com.ibm.usmi.console.credential.model.Log.logger
                            .trace(
                                    TraceType.NOTE,
                                    Level.ERROR,
                                    this.getClass(),
                                    methodName,
                                    "Unexpected exception trying to get all authorization registries by target service: " //$NON-NLS-1$
                                            + sapURL + ". Exception is:  ", e); //$NON-NLS-1$
                }
                else
                {
                    com.ibm.usmi.console.credential.model.Log.logger
                            .trace(
                                    TraceType.NOTE,
                                    Level.ERROR,
                                    this.getClass(),
                                    methodName,
                                    "Unexpected exception trying to get all authorization registries by target service:  (no value). Exception is:  ", //$NON-NLS-1$
                            e);
                }
            }

        }
        // Without a local system endpoint, no credential policy can be selected.
        if (lssMep == null)
        {
            setSelectionPolicy("none");
        }
        else if (lssMep != null)
        {

            // if the USMiJavaConsoleSAP is not yet setup, set selection policy to none to disable credential policy selection.
            if ((sapURL == null) || (authRegistries == null))
            {
                // An empty registry list is not null, so it restores "single".
                setSelectionPolicy("none");
            }
            else
            {
                setSelectionPolicy("single");
            }

        }

        // Returns the field as set above.
        return selectionPolicy;
    }

    public void setSelectionPolicy(String selectionPolicy)
    {
        this.selectionPolicy = selectionPolicy;
    }

    /**
     * Given the event 'event' mark the resource as deleted
     */
    public void manageableElementDeleted(final ManageableElementEvent event)
    {
        this.removed = true;
        // Clears pending messages before the refresh so errors from the deleted resource are not
        // shown again.
        ErrorMessageHelper.removeAllMessages(getPortletSession());
        //refresh entire page as we no longer have target system to retrieve credentials from
        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_overallPanelId);

    }

    /**
     * Creation events are not acted on by this page.
     */
    public void manageableElementCreated(final ManageableElementEvent event)
    {
        // do nothing
    }

    public void manageableElementPropertiesChanged(final ManageableElementEvent event)
    {

        String[] propIds = event.getChangedPropertyNames();
        // Only a DisplayName change triggers a refresh, and the break limits it to one refresh per
        // event.
        for (String propId : propIds)
        {
            if (propId.equals("DisplayName"))
            {
                //refresh the entire page so strings that use the display name are updated
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_overallPanelId);
                break;
            }
        }
    }

}
