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
 *  Backing bean for the Configure credentials page
 */
public class ConfigureSystemCredentialsBean extends NavSessionScopedManagedBean
        implements IManageableElementListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"; //$NON-NLS-1$

    IUserInterfaceActivationContext context;

    private IManageableEndpoint endpoint;

    private String systemValue;

    /**
     * Assigned only by setSupportType. isAdvancedType unboxes it, so it must not be read before
     * setSupportType has run.
     */
    private Boolean isAdvancedType;

    /**
     * Set by manageableElementDeleted and never reset while this session bean lives.
     */
    private boolean removed = false;

    private String m_overallPanelId;
    /**
     * Begins as "single". getSelectionPolicy sets it to "none" while the access point or
     * registries are unavailable, and back to "single" once they are available.
     */
    private String selectionPolicy = "single";
    private ICTS cts = UsmiService.ICTS;

    /**
     * Constructor for this Bean
     */
    public ConfigureSystemCredentialsBean()
    {
        // getContextInfo must run first: setSupportType and the criteria below both dereference
        // endpoint.
        getContextInfo();

        setSupportType();
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(new ResourceListCriteria(endpoint.getGUID(), endpoint
                .getResourceType()));
        // The criteria restrict notifications to this endpoint's GUID and resource type. destroy
        // removes the listener.
        UsmiService.ManageableElement.registerNotificationListener(this, criteria);
    }

    @Override
    public void destroy()
    {
        // Unregisters only while the bean is not yet destroyed.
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
        // Needs the activation context in the session holding at least one target. Only the first
        // is used. An empty list throws IndexOutOfBoundsException, and a target that is not an
        // endpoint fails the cast.
        List<IManageableElement> endpoints = context.getTargets();
        endpoint = (IManageableEndpoint) endpoints.get(0);
        systemValue = endpoint.getProperty("DisplayName", //$NON-NLS-1$
                NavLocale.current()).getDisplayValue();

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
        return CredentialStringFetcher.getString("CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT", //$NON-NLS-1$
                NavLocale.current(), prodName);

    }

    /**
     * Title Text
     * 
     * @return title
     */
    public String getTitleText()
    {

        return CredentialStringFetcher.getString("CONFIGURE_SYSTEM_CREDENTIALS_TITLE", //$NON-NLS-1$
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
        return CredentialStringFetcher.getString("CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT", //$NON-NLS-1$
                NavLocale.current(), prodName);
    }

    /**
     * Sets the credentials type of the platform
     */
    public void setSupportType()
    {
        // The property name is kept exactly as spelled. For example, "2" yields the advanced type,
        // while "1" or null yields basic. Text that is not a number throws NumberFormatException
        // during construction.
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

        // Null when the property is not set; it is passed to the lookup regardless.
        String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
        List<IAuthRegistry> authRegistries = null;
        try
        {
            // A CTSException leaves the registries null, which then forces "none".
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
        // With no local system endpoint, credential policy selection is disabled.
        if (lssMep == null)
        {
            setSelectionPolicy("none");
        }
        else if (lssMep != null)
        {

            // if the USMiJavaConsoleSAP is not yet setup, set selection policy to none to disable credential policy selection.
            if ((sapURL == null) || (authRegistries == null))
            {
                // An empty but non-null registry list does not reach this line, so it restores
                // "single".
                setSelectionPolicy("none");
            }
            else
            {
                setSelectionPolicy("single");
            }

        }

        // This is the field's value as set above.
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
        // Drops queued messages first so the refreshed page shows no errors about the deleted
        // resource.
        ErrorMessageHelper.removeAllMessages(getPortletSession());
        //refresh entire page as we no longer have target system to retrieve credentials from
        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_overallPanelId);

    }

    /**
     * Creation events need no action on this page.
     */
    public void manageableElementCreated(final ManageableElementEvent event)
    {
        // do nothing
    }

    public void manageableElementPropertiesChanged(final ManageableElementEvent event)
    {

        String[] propIds = event.getChangedPropertyNames();
        // Only DisplayName changes matter here, and breaking out ensures at most one refresh per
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
