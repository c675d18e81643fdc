package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.widgets.utils.IHasUIComponent;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.portlet.PortletSession;

/**
 * A view that the navigator can plug in as a tab. It extends INavCollectionListener, so it
 * receives collection change events. It extends ITabbedPanelDynamicPage, so the tabbed panel
 * drives its pre- and post-processing. Tabs are ordered by getPriority, lowest value first. The id
 * constants below are the view ids of the built-in views. A view may own subviews, which are
 * stored under a caller-chosen key rather than the JSF view id. The key passed to
 * addPluggableSubview is the same key that getPluggableSubview and isSubviewApplicable expect.
 * getViewClientId and getToolbarClientId are only meaningful from the render phase onwards,
 * because they depend on client ids assigned at render time.
 */
public interface IPluggableView
	extends INavCollectionListener, ITabbedPanelDynamicPage,IHasUIComponent
{
	/**
	 * Interface fields are implicitly static and final, so each implementing class sees this
	 * constant without declaring its own.
	 */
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
	/**
	 * The navigator map view id
	 */
	public static final String MAP_VIEW = "GRAPH";
	/**
	 * The node table view id
	 */
	public static final String NODE_TABLE_VIEW = "TABLE";
	/**
	 * The relationship table view id
	 */
	public static final String RELATIONSHIP_TABLE_VIEW = "TABLE_RELATIONSHIP";
	/**
	 * The node properties view id
	 */
	public static final String PROPERTIES_VIEW = "PROPERTIES";

	/**
	 * Sets the resource navigator controller that controls the navigation. 
	 * 
	 * @param navController
	 */
	public void setNavController(NavControllerBean navController);
	
	/**
	 * @return NavController that controls the navigation. 
	 */
	public NavControllerBean getNavController();
	
	/**
	 * @return INavCollection for the view.
	 */
	public INavCollection getNavCollection();
	
	/**
	 * Returns the user session Locale object.
	 */
	public Locale getLocale();
	
	/**
	 * Returns the portlet session instance. 
	 */
	public PortletSession getPortletSession();
	
	/**
	 * Sets whether the view is rendered.
	 * 
	 * @param isRendered
	 */
	public void setRendered(boolean isRendered);

    /**
     * Clears any collection messages associated with this view.
     *
     */
    public void clearCollectionMessage();

    /**
     * Gets the collection message associated with this view.
     * 
     * @return The <code>String</code> containing the message 
     */
    public String getCollectionMessage();

    /**
     * Sets the collection message associated with this view.
     *
     * @param newCollectionMessage The <code>String</code> containing the
     * message. A JSF message is not created.
     */
    public void setCollectionMessage(String newCollectionMessage);
    
    /**
     * Sets the collection message associated with this view.
     *
     * @param newCollectionMessage The {@code String} containing the
     * message. 
     * @param messageResponse the {@code ActionMessageResponse} to display alongside the message.
     * A JSF message is not created.
     */
    public void setCollectionMessage(String newCollectionMessage, ActionMessageResponse messageResponse);
    
    /**
     * Sets the collection message associated with this view.
     *
     * @param newCollectionMessage The {@code String} containing the
     * message. 
     * @param messageResponses a {@code List} containing the {@code ActionMessageResponse}s to display alongside the message.
     * A JSF message is not created.
     */
    public void setCollectionMessage(String newCollectionMessage, List<ActionMessageResponse> messageResponses);
    
    /**
     * Causes the associated collection message to be refreshed, IE: change
     * JSF messages associated with the view.
     */
    public void refreshCollectionMessage();

	/**
	 * Determines if the view is renderable. If the return 
	 * value of this method is true, then the view will be activated, otherwise 
	 * it won't be activated.
	 */
	public boolean isCurrentlyActive();
	/**
	 * Returns the display priority for the view. Determines the order in 
	 * which the tabs appear. The tabs are displayed from the lowest priority
	 * value to the highest priority value. For example, if there are tabs with 
	 * priority values of 100 and 200. The tab with the priority value of 100 will 
	 * appear first followed by the tab with the priority of 200.
	 */
	public int getPriority();
	/**
	 * Sets the display priority for the view.
	 * 
	 * @param priority
	 */
	public void setPriority(int priority);
	/**
	 * Releases the view. In NavAbstractPluggableView this marks the view destroyed, so later
	 * collection events are ignored. It then destroys every subview before dropping the subview
	 * map and the controller reference. After that, getNavCollection, getLocale, getPortletSession
	 * and getViewClientId all return null there, because each of them goes through the controller.
	 */
	public void destroy();
	
	
	/**
	 * Return the viewClientId to use at render-time for accessing
	 * the view client id. 
	 * 
	 * Note: this value is only valid from the render phase onwards;
	 * invoking this method earlier will result in undefined behavior,
	 * e.g. an empty string or null being returned. 
	 */
	public String getViewClientId();
	/**
	 * Finds the UIComponent for this view at run time, so the navigator
	 * can perform things like refreshes, async, etc.
	 * Returns null if it cannot be found.
	 */
	public UIComponent findUIComponentForView();
	/**
	 * Returns true if this view has a toolbar, else false.
	 */
	public boolean hasToolbar();
	/**
	 * Returns the toolbar id corresponding to this view at
	 * run-time.
	 */
	public String getToolbarClientId();
	/**
	 * Returns the toolbar id for what the toolbar the caller
	 * defines should be prefixed with the view client id to
	 * retrieve all instances of this toolbar at run-time.
	 */
	public String getToolbarId();		
	/**
	 * Returns true if this view supports AJAX strategies
	 * that refresh all controls upon completion of an ajax
	 * refresh submit.
	 */
	public boolean supportsAJAXRefreshSubmit();	
	
	/**
	 * Return the base UI component for this view
	 */
	public UIComponent getComponent();	
	/**
	 * Return the basic id of the component so that the navigator
	 * knows what UIComponents to update.
	 */
	public String getViewId();
	
	/**
	 * Called because a different INavCollection has been
	 * set for this view. This may occur when navigating 
	 * to a different collection for the navigator.
	 * 
	 * @param navCollection parent INavCollection to this view.
	 */
	public void setNavCollection(INavCollection navCollection);
	/**
	 * Determines whether this View is applicable for the provided collection.
	 * If so, then this view will be added to the list of views. If not, then this is
	 * not added to the list of views.
	 * 
	 * @param navCollection parent INavCollection to this view
	 */
	public boolean isViewApplicable(INavCollection navCollection); 
	/**
	 * Returns the default viewer tab label or title.
	 */
	public String getLabel();
	/**
	 * Returns a List of Objects that that represent any selectable
	 * items in the current view, or null if there are none.
	 */
	public List<Object> getSelectableObjects();
	/**
	 * Make the supplied node visible in the viewer.
	 * 
	 * @param node <code>INavNode</code> that should be visible
	 */
	public void makeNodeVisible(INavNode node);
	/**
	 * Make the supplied link visible in the viewer.
	 * 
	 * @param link <code>INavLink</code> that should be visible
	 */
	public void makeLinkVisible(INavLink link);
	/**
	 * Make the supplied relationship visible in the viewer.
	 * 
	 * @param rel <code>INavRelationship</code> that should be visible
	 */
	public void makeRelationshipVisible(INavRelationship rel);
	/**
	 * Sets the new width of view's column.
	 *
	 * @param columnId The id of the column.
	 * @param width The width of the column.
	 */
	public void setColumnWidth(String columnId, int width);
	/**
	 * Save the current user's state of the viewer.
	 */
	public void saveNavState();
	/**
	 * Restore the state of the viewer saved by saveNavState.
	 */
	public void restoreNavState();	
	/**
	 * Add an associated pluggable subview for this view.
	 * 
	 * @param id subview key id. Note that this parameter is NOT the JSF view id, it
	 * is the representative id of the subview instance for callers of the <code>this</code> class
	 * @param pluggableSubview <code>IPluggableView</code> to add
	 * 						as an associated subview.
	 */
	public void addPluggableSubview(String id, IPluggableView pluggableSubview);
	/**
	 * Get all pluggable subviews associated with this view.
	 */
	public Collection<IPluggableView> getAllPluggableSubviews();
	/**
	 * Get all pluggable subviews associated with this view.
	 * 
	 * @param sortByPriority true if subviews are to
	 * be returned sorted by their priority order, false o/w.
	 */
	public Collection<IPluggableView> getAllPluggableSubviews(boolean sortByPriority);	
	/**
	 * Get an assigned subview
	 * 
	 * @param id the subview id to search for.
	 * 
	 * Note that this parameter is not the JSF view id; it
	 * is the representative id of the subview instance for callers of the <code>this</code> class
	 * that will be used as a key for subview retrieval.
	 */
	public IPluggableView getPluggableSubview(String id);
	/**
	 * Determines whether the subview is applicable for the provided collection.
	 * Return true if so, otherwise return false.
	 */
	public boolean isSubviewApplicable(String subviewId);

}
