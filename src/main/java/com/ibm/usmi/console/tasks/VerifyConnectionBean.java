/*
 * Backs the verify-connection page by taking the target endpoints from the session's activation
 * context, starting a query on each one when the verify button is pressed, and updating each
 * endpoint's access state in the navigator collection as its query completes. The GUID-keyed
 * m_verifying map holds the queries still outstanding. When that map empties, the verify button is
 * enabled again and the content panel is refreshed through the client id captured by
 * getNavCollection. Of the collection events, only node removal is acted on: removed endpoints are
 * dropped from the target list and the pending map, and a removal message is shown. The renderer's
 * encodeEnd calls getNavCollection, which looks up the collection and registers this bean as its
 * listener before any removal event can reach it.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * This class is a Backing Bean for JSF pages, which uses the
 * INavCollection interface provided by the UI Framework.
 * 
 * Objects of this type are bound to a specific GUI creation.
 * 
 */
public class VerifyConnectionBean extends NavSessionScopedManagedBean
                                  implements IExtendedDiscoveryStatusListener, INavCollectionListener
{
    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of ExampleCo\n\n" +
    "(C) Copyright ExampleCo Corp. 2006, 2014 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "ExampleCo Corp.\n\n\n";

    /**
     * Id of the navigator widget associated with this backing bean.
     * <p>Type: <code>String</code>
     */
    private static final String NAV_ID = "vcNavWidget";

    /**
     * Id of the content panel associated with this backing bean.
     * <p>Type: <code>String</code>
     */
    private static final String CLIENT_ID = "bigBox";	

    private List<IManageableElement> m_meList;
    private Map<String, IManageableEndpoint> m_verifying;
    private HtmlPanelGrid m_verifyConnectionContainer;
    private UsmiCommonTaskCollection m_collection;
    private String m_ajaxSubmitClientId;
    private boolean m_verifyDisabled;
    private boolean m_lightQueryDisabled;
    private boolean m_lightQuery;
    private boolean m_windowClosed;

    /**
     * Resolves the managed bean named verifyConnectionBean through a value binding on the current
     * FacesContext, so it only works on a thread that is handling a faces request.
     */
    static public VerifyConnectionBean getInstance() {
        FacesContext fc =  FacesContext.getCurrentInstance();
        return (VerifyConnectionBean)fc.getApplication().
               createValueBinding("#{verifyConnectionBean}").getValue(fc);
    }

    /**
     * Reads the activation context from the session attribute ACTIVATION_CONTEXT_KEY; m_meList
     * must be set before setLightQueryDefaults runs, because that method iterates it.
     */
    public VerifyConnectionBean() {
        IUserInterfaceActivationContext context =
            (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
               FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");

        m_meList = context.getTargets();
        setLightQueryDefaults();
        // Wrapped as a synchronized map because it is changed both by request handlers (button,
        // node removal) and by discovery callbacks.
        m_verifying = Collections.synchronizedMap(new HashMap());
    }

    /**
     * The isDestroyed guard runs the cleanup once, while super.destroy is still called every time.
     * The window is marked closed first, so a late discoveryComplete returns before it touches the
     * nulled m_verifying. The listener is removed while m_collection is still set.
     */
    public void destroy() {
        if (!isDestroyed()) {
            setWindowClosed();
            if (m_meList != null) {
                m_meList.clear();
                m_meList = null;
            }
            if (m_verifying != null) {
                m_verifying.clear();
                m_verifying = null;
            }

            m_verifyConnectionContainer = null;
            if (m_collection != null) {
                m_collection.removeCollectionListener(this);
            }
            m_collection = null;
            m_ajaxSubmitClientId = null;
        }
        super.destroy();
    }

    public boolean isWindowClosed() {
        return m_windowClosed;
    }
 
    public void setWindowClosed() {
        m_windowClosed = true;
    }
 
    public boolean isVerifyButtonDisabled() {
        return m_verifyDisabled;
    }

    public boolean isLightQuery() {
        return m_lightQuery;
    }

    public void setLightQuery(boolean lightQuery) {
        m_lightQuery = lightQuery;
    }

    public boolean isLightQueryDisabled() {
        return m_lightQueryDisabled;
    }

    /**
     * Starts from light query on and enabled, then checks each endpoint. Endpoints without an
     * IsQueryable property are skipped. The first endpoint that is not queryable, has no access or
     * is offline turns light query off, disables the option and ends the scan. Example: if the
     * second of three endpoints is offline, the result is m_lightQuery false and
     * m_lightQueryDisabled true.
     */
    public void setLightQueryDefaults() {
        m_verifyDisabled = false;
        m_lightQueryDisabled = false;
        m_lightQuery = true;
        for (IManageableElement me : m_meList) {
             IManageableEndpoint mep = (IManageableEndpoint)me;
             Property queryProp = mep.getProperty("IsQueryable",
                                                  NavLocale.current());
             if (queryProp == null) {
                 continue;
             }
             Boolean queryable = (Boolean)queryProp.getValueObject();
             UsmiAccessState accessState = new UsmiAccessState(mep);
             if (!queryable || accessState.isNoAccess() || !accessState.isOnline()) {
                 m_lightQuery = false;
                 m_lightQueryDisabled = true;
                 break;
             }
        }
    }

    /**
     * Marks the window closed before closing the page, so any query results still arriving are
     * ignored by discoveryComplete.
     */
    public void doneButtonPressed(ActionEvent event) {
        setWindowClosed();
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(
                INavGuiService.class.getName());
        guiService.closePage();
    }

    /**
     * Clears old portlet messages, disables the button and empties the pending map before starting
     * a new round.
     */
    public void verifyConnectionButtonPressed(ActionEvent ae) {
        ErrorMessageHelper.removeAllMessages(getPortletSession());
        m_verifyDisabled = true;
        m_verifying.clear();
        m_collection = getNavCollection();

        // Every endpoint is registered as pending, and set to access state -7, before any query
        // starts. A fast completion therefore finds its GUID, and the map cannot reach zero while
        // other queries are still unstarted. Endpoints with the same GUID share one entry.
        for (IManageableElement me : m_meList) {
            IManageableEndpoint mep = (IManageableEndpoint)me;
            m_verifying.put(mep.getGUID(), mep);
            getNavCollection().updateAccessState(mep, -7);
        }

        // start queries on all endpoints
        for (IManageableElement me : m_meList) {
            IManageableEndpoint mep = (IManageableEndpoint)me;
            // Query kind 2 is used for a light query and 1 otherwise. The GUID is passed as the id
            // and this bean as the listener, so discoveryComplete receives the GUID it looks up.
            if (m_lightQuery) {
                mep.query(2, mep.getGUID(), this);
            } else {
                mep.query(1, mep.getGUID(), this);
            }
        }
    }

    /**
     * Does nothing once the window is closed or when nothing is pending. An unknown GUID (already
     * handled, or removed from the page) is only logged. A known GUID is removed from the map and
     * its translated status is applied. Example with two pending endpoints: the first completes
     * with status 1, gets state -8, and the map size drops to 1 so the button stays disabled; the
     * second completion brings the size to 0, which enables the button and refreshes the panel.
     */
    public void discoveryComplete(String guid, ResourceCollectionStatus status) {

        String methodName = "discoveryComplete";
        int result = 0;

        if (isWindowClosed() || (m_verifying.size()  <= 0)) {
           return;
        }
                    
        result = status.getOverallStatus();
        IManageableEndpoint mep = m_verifying.get(guid);
        // The name lookup runs only when FINE logging is on. The name stays null without a
        // DisplayName property and becomes "" when that property has no display value.
        if (Log.logger.isLoggable(Level.FINE)) {
            if (mep != null) {
                String name = null;
                Property nameProp = mep.getProperty("DisplayName", Locale.getDefault());
                if (nameProp != null) {
                    name = nameProp.getDisplayValue();
                    if (name == null) {
                        name = "";
                    }
                }
                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
                                "guid=" + guid + "  name=" + name + "  result=" + result);
            }
            else {
                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
                                "guid=" + guid + "  result=" + result);
            }
        }
        if (mep != null) {
            m_verifying.remove(mep.getGUID());
            getNavCollection().updateAccessState(mep, translateAccessState(result));
            // Only the completion that empties the map re-enables the button and asks for an ajax
            // refresh of the panel whose client id was recorded in getNavCollection.
            if (m_verifying.size() == 0) {
                m_verifyDisabled = false;
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
            }
        }   
    }

    /**
     * Progress updates are ignored; only the final status from discoveryComplete changes the page.
     */
    public void discoveryProgressUpdate(String Id, ResourceCollectionStatus  status) {
    }


    /**
     * Lazy lookup done during a faces request, whose component tree must contain the ids bigBox
     * and vcNavWidget. It records the content panel's client id for later refreshes, takes the
     * collection from the navigator widget's controller and registers this bean as a listener. If
     * the controller returns null, the lookup is repeated on the next call.
     */
    public UsmiCommonTaskCollection getNavCollection () {
        if (m_collection == null) {
            m_ajaxSubmitClientId = PageCodeBase.findComponentInRoot(CLIENT_ID).getClientId(FacesContext.getCurrentInstance());
            UINavigator navigator = (UINavigator)PageCodeBase.findComponentInRoot(NAV_ID);
            INavController controller = navigator.getNavController();
            m_collection = (UsmiCommonTaskCollection)controller.getNavCollection();
            if (m_collection != null) {
                m_collection.addCollectionListener(this);
            }
        }
        return m_collection;
    }

    public HtmlPanelGrid getVerifyConnectionContainer() {
        return m_verifyConnectionContainer;
    }
  
    /**
     * JSF binding setter. Only while no grid has been stored yet does it set the grid's id and
     * width and add a UIVerifyConnection child. Later calls just store the grid passed in, so the
     * child is not added again.
     */
    public void setVerifyConnectionContainer(HtmlPanelGrid verifyConnectionContainer) {
        if (m_verifyConnectionContainer == null) {
            verifyConnectionContainer.setId("vcContainer");
            verifyConnectionContainer.setWidth("100%");
            UIVerifyConnection verifyConnection = new UIVerifyConnection();
            verifyConnection.setId("verifyConnection");
            verifyConnection.setWidth("100%");
            verifyConnectionContainer.getChildren().add(verifyConnection);
        }
        m_verifyConnectionContainer = verifyConnectionContainer;
    }

    // Maps an overall discovery status to a navigator access state.
    private int translateAccessState(int state) {
        int accessState = 0;
        // Unlisted statuses, such as 0 or 12, fall to the default and return 0, the same result as
        // 5 and 6. Example: 3 or 10 gives -1, 4 gives 107, and -1 or 2 gives -7, the value
        // verifyConnectionButtonPressed sets before querying.
        switch (state) {
            case -1:
            case 2:
                accessState = -7;
                break;
            case 1:
                accessState = -8;
                break;
            case 3:
            case 10:
                accessState = -1;
                break;
            case 4:
                accessState = 107;
                break;
            case 5:
            case 6:
                accessState = 0;
                break;
            case 7:
                accessState = -4;
                break;
            case 8:
                accessState = -5;
                break;
            case 9:
                accessState = -2;
                break;
            case 11:
                accessState = -3;
                break;
            default:
                break;
        }
        return accessState;
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     */
    public void collectionChanged(INavCollection collection) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     * @param columnDescriptors Describes columns to be added
     */
    public void collectionColumnsChanged(INavCollection collection,
            List<INavTableColumnDescriptor> columnDescriptors) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection          the collection that changed
     * @param nodes               the added nodes
     */
    public void collectionNodesAdded(INavCollection collection, 
                                     List<INavNode> nodes) 
    {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     * @param nodes The nodes removed
     */
    public void collectionNodesRemoved(INavCollection collection,
            List<INavNode> nodes) {
	// The branch is chosen by how many nodes remain in the collection, not by how many were
	// removed.
	if (collection.getNodeCount() == 0) {
	    // Remove all MEs
            m_meList.clear();
            // Clearing the pending map makes any completion still due for these endpoints fall
            // into the unknown-GUID path of discoveryComplete.
            m_verifying.clear();
            // hide all children of the content panel
            HtmlPanelBox panelBox = ((HtmlPanelBox) PageCodeBase.findComponent(
                                                    m_verifyConnectionContainer,
                                                    CLIENT_ID));
            if (panelBox != null) {
                // Children are hidden rather than removed, so the component tree keeps its
                // structure and only the message added below is shown.
                Iterator contentItr = panelBox.getChildren().iterator();
                while (contentItr.hasNext()) {
                    Object child = contentItr.next();
                    if (child instanceof UIComponent) {
                        UIComponent component = (UIComponent) child;
                        // Mark the component so it won't be rendered.
                        component.setRendered(false);
                    }
                }

                // add the "resource(s) removed" message.
                String nodeName = nodes.get(0).getLabel();
                String product = ProductInfoGlobalizationService
                               .getString("SHORT_PRODUCT_NAME", NavLocale.current());
    
                String msg = CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG",
                                                                  NavLocale.current(), nodeName, product);
                HtmlOutputText msgText = new HtmlOutputText();
                msgText.setId("resourceRemovedMsg");
                msgText.setStyleClass("outputText");
                msgText.setValue(msg);
                panelBox.getChildren().add(msgText);
            }	

            // Clears earlier portlet messages and refreshes the panel so that the hidden children
            // and the new message take effect.
            ErrorMessageHelper.removeAllMessages(getPortletSession());
            UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
        } else {
            // Each removed UsmiMeNode is dropped from the target list and the pending map. A
            // removal message is shown for every removed node, whatever its type.
            for (INavNode node : nodes) {
                if (node instanceof UsmiMeNode) {
                    UsmiMeNode meNode = (UsmiMeNode)node;
                    m_meList.remove(meNode.getManageableElement());
                    m_verifying.remove(meNode.getManageableElement().getGUID());
                }
                String nodeName = node.getLabel();
                String product = ProductInfoGlobalizationService
                               .getString("SHORT_PRODUCT_NAME", NavLocale.current());
        
                String msg = CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG",
                                                                  NavLocale.current(), nodeName, product);
                ErrorMessageHelper.displayMessage(getPortletSession(), msg);
            }
	    // Removing the last pending endpoint means no discoveryComplete call will bring the map to
	    // zero, so the button is enabled here. Example: with A and B being verified, B already
	    // done and A removed, m_meList holds B, m_verifying is empty, and the button is enabled
	    // and the panel refreshed.
	    if (m_verifyDisabled && (m_meList.size() > 0) && (m_verifying.size() == 0)) {
                m_verifyDisabled = false;
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
            }
	}
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection whose node status changed
     * @param node The node whose status changed
     * @param status The status
     */
    public void collectionNodeStatusChanged(INavCollection collection,
            INavNode node, INavStatus status) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     * @param nodes The nodes whose properties changed
     * @param properties List of changed properties
     */
    public void collectionNodePropertiesChanged(INavCollection collection,
            List<INavNode> nodes, List<List<INavProperty>> properties) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     * @param links the added links
     */
    public void collectionLinksAdded(INavCollection collection,
            List<INavLink> links) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     * @param links The links removed
     */
    public void collectionLinksRemoved(INavCollection collection,
            List<INavLink> links) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param reason The reason for the change
     * @param collection The collection
     * @param link the link that changed
     * @param relationships the relationships that changed
     */
    public void collectionLinkChanged(int reason,
            INavCollection collection, INavLink link, List<INavRelationship> relationships) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection whose label changed
     */
    public void collectionLabelChanged(INavCollection collection) {
    }

    /**
     * Method declared on INavCollectionListener
     *
     * @param collection The collection that changed
     * @param node the node whose style changed
     * @param nodeStyle the style of the node
     */
    public void collectionNodeStyleChanged(INavCollection collection,
                                           INavNode node, INavNodeStyle nodeStyle) {
    }
}
