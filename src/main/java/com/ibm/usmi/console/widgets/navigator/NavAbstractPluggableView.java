package com.ibm.usmi.console.widgets.navigator;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.portlet.PortletSession;

/**
 * This class is a generic IPluggableView implementation
 * which provides common checks/default behavior 
 * prior to providing class and model instances to 
 * IPluggableView methods. Also provides 
 * facilities for instances of this class to have subviews
 * that are associated with this view.
 * 
 */
public abstract class NavAbstractPluggableView
							implements IPluggableView
{
	public static final String COPYRIGHT = "\n" + 
										   "\n" + 
										   "Licensed Materials - Property of IBM\n" + 
										   "\n" + 
										   "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" + 
										   "\n" + 
										   "US Government Users Restricted Rights - Use, duplication or\n" + 
										   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
										   "IBM Corp.\n" + 
										   "\n" + 
										   "\n"; 
	private NavControllerBean m_navController;
	/**
	 * Views start out active. performPostProcessing turns this off when the tab is left.
	 */
	private boolean m_isRendered = true;
	/**
	 * The display priority of the view.
	 */
	private int m_priority = -1;
	/**
	 * Last message handed to the session. It is kept so that it can be removed when it is replaced
	 * or cleared.
	 */
	private String m_collectionMessage = null;
	/**
	 * Set only by destroy. Every collection listener method returns immediately once it is true.
	 */
	private boolean m_destroyed = false;
	/**
	 * Map of associated pluggable views (subviews) associated with this view.
	 */
	private Map<String, IPluggableView> m_pluggableSubviews = new HashMap<String, IPluggableView>();

	
	// ******************************************* 
	//    Construction and Initialization Logic
	// ******************************************* 

	/**
	 * Sets the navigator controller that controls the navigation. 
	 * 
	 * @param navController
	 */
	public void setNavController(NavControllerBean navController)
	{
		m_navController = navController;
	}
	/**
	 * @return NavController that controls the navigation. 
	 */
	final public NavControllerBean getNavController()
	{
		return m_navController;
	}

	/**
	 * @return INavCollection for the view.
	 */
	final public INavCollection getNavCollection()
	{
		if (null != m_navController)
		{
			return m_navController.getNavCollection();
		}
		return null;
	}

	/**
	 * Returns the user session Locale object.
	 */
	final public Locale getLocale()
	{
		if (null != m_navController)
		{
			return m_navController.getLocale();
		}
		return null;
	}	
	
	/**
	 * Returns the portlet session instance of the navigator controller.
	 */
	final public PortletSession getPortletSession()
	{
		if (null != m_navController)
		{
			return m_navController.getPortletSession();
		}
		return null;		
	}	
	
	/**
	 * Determines whether the view is currently active or not.
	 * @param isRendered <code> true </code> if the view should 
	 * 					be rendered. If false the collection message
	 * 					is cleared. Default is true.
	 */
	public void setRendered(boolean isRendered)
	{
		m_isRendered = isRendered;
		// Hiding a view removes its message, so a message from a hidden tab is not left on
		// display.
		if (!m_isRendered)
		{
			this.clearCollectionMessage();
		}
	}
	/**
	 * Clears any collection messages associated with this view.
	 *
	 */
	public void clearCollectionMessage()
    {
		this.setCollectionMessage(null);
    }
	/**
	 * Gets the collection message associated with this view.
	 * 
	 * @return <String> containing the message 
	 */	
	public String getCollectionMessage()
	{
		return m_collectionMessage;
	}
    /**
     * Sets the collection message associated with this view.
     *
     * @param newCollectionMessage The <code>String</code> containing the message.
     * A JSF message is not created.
     */
	public void setCollectionMessage(String newCollectionMessage)
	{
		// The cast picks the List overload. A bare null would be ambiguous between the two
		// two-argument overloads and would not compile. A null list means a plain string message
		// is posted.
		this.setCollectionMessage(newCollectionMessage,(List<ActionMessageResponse>)null);
	}
    /**
     * Sets the collection message associated with this view.
     *
     * @param newCollectionMessage The <code>String</code> containing the
     * message. 
     * @param messageResponse the <code>ActionMessageResponse</code> to display alongside the message.
     * A JSF message is not created.
     */
	public void setCollectionMessage(String newCollectionMessage, ActionMessageResponse messageResponse)
	{
		List<ActionMessageResponse> messageResponseList = new ArrayList<ActionMessageResponse>(1);
		// A null response is still added as an element. A non-null list always produces an
		// ActionMessage, even when its only element is null.
		messageResponseList.add(messageResponse);
		this.setCollectionMessage(newCollectionMessage,messageResponseList);
	}
    /**
     * Sets the collection message associated with this view.
     *
     * @param newCollectionMessage The <code>String</code> containing the
     * message. 
     * @param messageResponses a <code>List</code> containing the
     * <code>ActionMessageResponse</code>s to display alongside the message.
     * A JSF message is not created.
     */	
	public void setCollectionMessage(String newCollectionMessage, List<ActionMessageResponse> messageResponses)
	{
		final String methodName = "setCollectionMessage";
		// Log.logger must be non-null here. It is dereferenced without a check.
		if ( Log.logger.isEnabled(Level.FINER) )
		{
			LogUtils.entering(Log.logger, this.getClass(), methodName, newCollectionMessage);
		}
		// With no controller, whether never set or cleared by destroy, nothing is posted or
		// removed, and the stored message is left unchanged.
		if (null == m_navController) return;
		List<Object> msgsToRemove = new ArrayList<Object>(1);
		List<Object> msgsToAdd = new ArrayList<Object>(1);

		//remove the old message if it is cleared or replaced by a different one
		if ( null != m_collectionMessage )
		{
			// The old message is removed only when it is cleared or differs by the controller's
			// equality test. When the new text is equal, the old entry stays and the new one is
			// still passed for adding.
			if ( (null == newCollectionMessage)
			  || (!m_navController.equals(newCollectionMessage,m_collectionMessage))
			   )
			{
				msgsToRemove.add(m_collectionMessage);
			}
		}
		//now check if a new message should be added
		if (null != newCollectionMessage)
		{
			// With responses, the message is wrapped as an ActionMessage that carries them.
			// Otherwise the raw string is posted.
			if (null != messageResponses)
			{
				ActionMessage newCollectionActionMessage = ActionMessage.createActionMessage(newCollectionMessage);
				for (ActionMessageResponse response : messageResponses)
				{
					newCollectionActionMessage.addMessageResponse(response);
				}
				msgsToAdd.add(newCollectionActionMessage);
			}
			else
			{
				msgsToAdd.add(newCollectionMessage);
			}
		}

		// The field is updated before changeMessages runs, so it already holds the new text even
		// if that call throws.
		m_collectionMessage = newCollectionMessage;
		ErrorMessageHelper.changeMessages(m_navController.getPortletSession(),msgsToAdd,msgsToRemove);

		if ( Log.logger.isEnabled(Level.FINER) )
		{
			LogUtils.exiting(Log.logger, this.getClass(), methodName );
		}
	}
    /**
     * Refreshes the associated collection message by clearing it
     * from the JSF messages associated with the view.
     */
	public void refreshCollectionMessage()
	{
		// Refreshing is the same as clearing. The message is removed and not posted again.
		this.setCollectionMessage(null);
	}

		
	/**
	 * Determines if the view is renderable. This method defaults to true.
	 * If the return value of this method is 
	 * true, then the view will be activated, otherwise it won't be activated.
	 */
	public boolean isCurrentlyActive()
	{
		return m_isRendered;
	}

	/**
	 * Gets the display priority for the view. Determines the order in 
	 * which the tabs appear. The tabs are displayed from the lowest priority
	 * value to the highest priority value. For example, if there are tabs with 
	 * priority values of 100 and 200. The tab with the priority value of 100 will 
	 * appear first followed by the tab with the priority of 200. Initial 
	 * priority value is -1.
	 */
	public int getPriority()
	{
		return m_priority;
	}
	/**
	 * Sets the display priority for the view.
	 * 
	 * @param priority
	 */
	public void setPriority(int priority)
	{
		m_priority = priority;
	}	
	/**
	 * Determine if the view has been disposed
	 */
	public boolean isDestroyed()
	{
		return m_destroyed;
	}
	/**
	 * Marks the view as destroyed and disposes its subviews and controller reference.
	 */
	public void destroy()
	{
		// The flag is set first, so events that subviews trigger during teardown are ignored.
		m_destroyed = true;
		// Subviews must be destroyed while the map still exists. After this line the map is null,
		// and only getPluggableSubview and removePluggableSubviews check for that.
		removePluggableSubviews();
		m_pluggableSubviews = null;
		m_navController = null;
	}
	
	/**
	 * Return the viewClientId to use at render-time for accessing
	 * the view client id. 
	 * 
	 * Note: this value is only valid from the render phase onwards;
	 * invoking this method earlier will result in undefined behavior,
	 * e.g. an empty string or null being returned. 
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.IPluggableView#getViewClientId()
	 */	
	public String getViewClientId()
	{
		if ( null != m_navController )
		{
			// Example: controller client id "nav" and view id "TABLE" are joined by combineJSFIDs.
			// Returns null once the controller is gone.
			return UIFacesUtils.combineJSFIDs(new String[]{m_navController.getClientId(),getViewId()});
		}
		else
		{
			return null;
		}
	}	
	/**
	 * Default implementation looks up the view id among the immediate
	 * children of the navigator controller's component.
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.IPluggableView#findUIComponentForView()
	 */
	public UIComponent findUIComponentForView()
	{
		if ( null != m_navController )
		{
			return m_navController.findUIComponentInImmediateChildren(getViewId());
		}
		else
		{
			return null;
		}
	}	
	/**
	 * Returns true if this view has a toolbar, else false.
	 */
	public boolean hasToolbar()
	{
		// Derived from getToolbarId, so a subclass enables the toolbar just by overriding that
		// method.
		return (null != getToolbarId());
	}
	/**
	 * Returns the toolbar id corresponding to this view at
	 * run-time.
	 */
	public String getToolbarClientId()
	{
		String clientId = null;
		String toolbarId = getToolbarId();
		if (null != toolbarId)
		{
			// The toolbar client id is the view client id followed by the toolbar id. That makes
			// it depend on the render-time client id.
			clientId = UIFacesUtils.combineJSFIDs(new String[]{getViewClientId(),toolbarId});
		}
		return clientId;
	}
	/**
	 * Returns the toolbar id for what the toolbar the caller
	 * defines should be prefixed with the view client id to
	 * retrieve all instances of this toolbar at run-time.
	 * 
	 * Default returns null; callers should override this method
	 * appropriately.
	 */
	public String getToolbarId()
	{
		return null;
	}	
	/**
	 * Returns true if this view supports AJAX strategies
	 * that refresh all controls upon completion of an ajax
	 * refresh submit.
	 */
	public boolean supportsAJAXRefreshSubmit()
	{
		return true;
	}	
	abstract public UIComponent getComponent();
	abstract public String getViewId();
	abstract public void setNavCollection(INavCollection navCollection);
	/**
	 * Determines whether this View is applicable for the provided collection.
	 * If so, then this view will be added to the list of views. If not, then this is
	 * not added to the list of views.
	 * 
	 * @param navCollection parent INavCollection to this view
	 */
	abstract public boolean isViewApplicable(INavCollection navCollection);
	abstract public java.lang.String getLabel();
	abstract public List<Object> getSelectableObjects();
	abstract public void makeNodeVisible(INavNode node);
	abstract public void makeLinkVisible(INavLink link);
	abstract public void makeRelationshipVisible(INavRelationship rel);
	abstract public void setColumnWidth(String columnId, int width);
	abstract public void saveNavState();
	abstract public void restoreNavState();
	// ******************************************* 
	//  Subview (IPluggableView) management logic 
	// ******************************************* 
	/**
	 * Add an associated pluggable subview for this view.
	 * 
	 * @param id subview key id. Note that this parameter is NOT the JSF view id, it
	 * is the representative id of the subview instance for callers of the <code>this</code> class
	 * @param subview <code>IPluggableView</code> to add
	 * 						as an associated subview.
	 */
	public final void addPluggableSubview(String id, IPluggableView subview)
	{
		// A duplicate id replaces the earlier subview without destroying it. Calling this after
		// destroy fails, because the map is null.
		m_pluggableSubviews.put(id, subview);
	}
	/**
	 * Get all pluggable subviews associated with this view.
	 */
	public final List<IPluggableView> getAllPluggableSubviews()
	{
		return getAllPluggableSubviews(false);
	}
	/**
	 * Get all pluggable subviews associated with this view.
	 * 
	 * @param sortByPriority true if subviews are to
	 * be returned in a List sorted by their priority order, false o/w.
	 */
	public final List<IPluggableView> getAllPluggableSubviews(boolean sortByPriority)
	{
		// Returns a new list on each call. Callers may change it, and the map may change,
		// including being cleared by removePluggableSubviews, without affecting a list already
		// returned.
		final List<IPluggableView> palettes = new ArrayList<IPluggableView>();
		for (IPluggableView view: m_pluggableSubviews.values())
		{
			palettes.add(view);
		}
		if (sortByPriority) {
			// Collections.sort is stable, so subviews with equal priority keep the HashMap's
			// unspecified iteration order. Subviews left at the default priority of -1 sort before
			// any with priorities of 0 or more.
			Collections.sort(palettes, new Comparator<IPluggableView>() {
				@Override
				public int compare(IPluggableView subview1,
						IPluggableView subview2) {
					Integer priority1 = subview1.getPriority();
					Integer priority2 = subview2.getPriority();
					return priority1.compareTo(priority2);
				}
			});
		}
		return palettes;
	}
	/**
	 * Get an assigned subview
	 * 
	 * @param id the subview id to search for.
	 * 
	 * Note that this parameter is not the JSF view id; it
	 * is the representative id of the subview instance for callers of the <code>this</code> class
	 * that will be used as a key for subview retrieval.
	 */
	public final IPluggableView getPluggableSubview(String id)
	{
		if (null != m_pluggableSubviews)
		{
			return m_pluggableSubviews.get(id);
		}
		else
		{
			return null;
		}
	}
	/**
	 * Determines whether the subview is applicable for the provided collection.
	 * Return true if so, otherwise return false.
	 */
	public boolean isSubviewApplicable(String viewId) 
	{
		// The argument is the subview key used in addPluggableSubview, not a JSF view id. An
		// unknown key gives false.
		IPluggableView pluggableSubview = getPluggableSubview(viewId);
		if (null != pluggableSubview)
		{
			// Applicability is checked against this view's current collection, which is null when
			// there is no controller.
			return pluggableSubview.isViewApplicable(getNavCollection());
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * dispose of all associated subviews
	 */
	public void removePluggableSubviews()
	{
		if (null != m_pluggableSubviews)
		{
			// The loop runs over a copy, so the map can be cleared after each subview has been
			// destroyed.
			Collection<IPluggableView> views = getAllPluggableSubviews();
			for (IPluggableView palette: views)
			{
				palette.destroy();
			}
			m_pluggableSubviews.clear();
		}
	}
	
	/**
	 * CollectionLabelChanged: Notifies the listener that the collection's label has changed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the event occurred.
	 */
	public void collectionLabelChanged(INavCollection navCollection)
	{	
		// Every listener method below follows this pattern. Events are dropped after destroy, and
		// otherwise forwarded unchanged to each subview in unspecified order. This class does not
		// react to them itself.
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionLabelChanged(navCollection);
		}
	}

	/**
	 * CollectionChanged: Notifies the listener that the collection contents changed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the event occurred.
	 */
	public void collectionChanged(INavCollection navCollection)
	{	
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionChanged(navCollection);
		}
	}

	/**
	 * CollectionColumnsChanged: Notifies the listener that the table columns descriptors have changed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the event occurred.
	 * @param descriptors The <code>List&lt;INavTableColumnDescriptor&gt;</code> that contains the column descriptors.
	 */
	public void collectionColumnsChanged(INavCollection navCollection, List<INavTableColumnDescriptor> descriptors)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionColumnsChanged(navCollection,descriptors);
		}
	}	


	/**
	 * CollectionLinkChanged: Notifies the listener that the INavLink state changed.
	 *
	 * @param changeType The <code>int</code> indicating the reason for the change.
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param navLink The <code>INavLink</code> that changed.
	 * @param navRelationships A <code>List&lt;INavRelationship&gt;</code> that contains the relationships that correspond to
	 * 						   the <code>INavLink</code> passed in.
	 */
	public void collectionLinkChanged(int changeType, INavCollection navCollection, INavLink navLink, List<INavRelationship> navRelationships)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionLinkChanged(changeType,navCollection,navLink,navRelationships);
		}
	}

	/**
	 * CollectionLinksAdded: Notifies the listener that INavLinks have been added.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param addedLinks A <code>List&lt;INavLink&gt;</code> that contains the links that have been added.
	 */
	public void collectionLinksAdded(INavCollection navCollection, List<INavLink> addedLinks)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionLinksAdded(navCollection,addedLinks);
		}
	}

	/**
	 * CollectionLinksRemoved: Notifies the listener that INavLinks have been removed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param removedLinks A <code>List&lt;INavLink&gt;</code> that contains the links that have been removed.
	 */
	public void collectionLinksRemoved(INavCollection navCollection, List<INavLink> removedLinks)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionLinksRemoved(navCollection,removedLinks);
		}
	}

	/**
	 * CollectionNodePropertiesChanged: Notifies the listener that the properties of nodes have changed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param navNodes A <code>List&lt;INavNode&gt;</code> that contains the nodes that have had their properties changed.
	 * @param navProperties A <code>List&lt;List&lt;INavProperty&gt;&gt;</code> that contains the properties that have had their state changed.
	 */
	public void collectionNodePropertiesChanged(INavCollection navCollection, List<INavNode> navNodes, List<List<INavProperty>> navProperties)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionNodePropertiesChanged(navCollection,navNodes,navProperties);
		}
	}

	/**
	 * CollectionNodeStatusChanged: Notifies the listener that the status of nodes have changed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param navNode The <code>INavNode</code> that had its status changed.
	 * @param navStatus The changed <code>INavStatus</code>.
	 */
	public void collectionNodeStatusChanged(INavCollection navCollection, INavNode navNode, INavStatus navStatus)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionNodeStatusChanged(navCollection,navNode,navStatus);
		}
	}

	/**
	 * CollectionNodeStyleChanged: passed on to the subviews like the other collection events.
	 */
	public void collectionNodeStyleChanged(INavCollection navCollection, INavNode navNode, INavNodeStyle navNodeStyle)
	{
		if (isDestroyed()) return;
		for (IPluggableView subview: getAllPluggableSubviews())
		{
			subview.collectionNodeStyleChanged(navCollection, navNode, navNodeStyle);
		}
	}

	/**
	 * CollectionNodesAdded: Notifies the listener that new nodes have been added to the collection.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param addedNodes a <code>List&lt;INavNodes&gt;</code> that contains the new nodes to be added.
	 */
	public void collectionNodesAdded(INavCollection navCollection, List<INavNode> addedNodes)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionNodesAdded(navCollection,addedNodes);
		}
	}

	/**
	 * CollectionNodesRemoved: Notifies the listener that existing nodes in the collection have been removed.
	 *
	 * @param navCollection The <code>INavCollection</code> in which the state change occurred.
	 * @param removedNodes A <code>List&lt;INavNodes&gt;</code> that contains the nodes to remove.
	 */
	public void collectionNodesRemoved(INavCollection navCollection, List<INavNode> removedNodes)
	{
		if (isDestroyed()) return;
		Collection<IPluggableView> views = getAllPluggableSubviews();
		for (IPluggableView subview: views)
		{
			subview.collectionNodesRemoved(navCollection,removedNodes);
		}
	}

	// methods required by ITabbedPanelDynamicPage
	
	public UIComponent getPage() 
	{
		return getComponent();
	}


	public String getIconImage() 
	{
		// Tab metadata defaults: empty strings and no icon. The tab title comes from getLabel.
		return "";
	}


	public String getPropertiesDescription() 
	{
		return "";
	}


	public String getPropertiesTabTitle() 
	{
		return getLabel();
	}


	public String getPropertiesTitle() 
	{
		return "";
	}


	public boolean isIconRendered() 
	{
		return false;
	}

	
	public String getPageName() 
	{
		// The page name is the view id, so it matches the ids used to find the component.
		return getViewId();
	}
	
	public boolean isHidden()
	{
		return false;
	}
	
	/**
	 * Leaving the tab marks the view inactive, which also clears its collection message.
	 */
	public void performPostProcessing() 
	{
		// the view is no longer displayed
		setRendered(false);
	}


	/**
	 * Showing the tab marks the view active again. The message cleared on leaving is not restored.
	 */
	public void performPreProcessing() 
	{
		// the view is about to be displayed
		setRendered(true);
	}


	public void reset() 
	{
		// nothing to reset
	}


	/**
	 * Always VALID, so a view never blocks the tabbed panel's validation.
	 */
	public PageStatus validate(boolean displayMessages) 
	{
		// nothing to validate
		return PageStatus.VALID;
	}
	
	public UIComponent getUIComponent()
	{
		return getComponent();
	}

}
