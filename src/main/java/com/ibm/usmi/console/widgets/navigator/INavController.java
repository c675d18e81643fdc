package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

import javax.faces.el.ValueBinding;
import javax.portlet.PortletSession;

/** Interface for getting information relating to this navigator and 
  * accessing the managed bean for the navigator.
  * 
  */
public interface INavController 
{

	/**
	 * Interface fields are implicitly public, static and final, so this string is a compile-time
	 * constant visible to every implementor without qualification.
	 */
	String COPYRIGHT = "\n" + 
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
	 * Client id of the navigator. NavAbstractPluggableView combines the controller's client id
	 * with its own view id to build view client ids, so the two must follow the same JSF id
	 * scheme.
	 */
	public String getClientId();
	public PortletSession getPortletSession();
	/**
	 * May be null before any collection has been set. Views that reach the collection through the
	 * controller pass that null on.
	 */
	public INavCollection getNavCollection();
	public boolean isIncludeAjax();
	public boolean isIncludeDynamicRefresh();
	/**
	 * Looks up a string by key.
	 */
	public String getString(String key);
	/**
	 * Value binding through which this controller can be retrieved.
	 */
	public ValueBinding getNavControllerRetrievalValueBinding();
	/**
	 * Add the provided collection to the navigator.
	 * 
	 * @param collection the collection to add.
	 */
	public void addNavCollection(INavCollection collection)
						   	 throws NavException;
	/**
	 * Allow parent bean to pass a collection to this navigator and tell the navigator to display 
	 * that collection within this navigator.
	 * 
	 * @param collection the collection to display.
	 */
	public void setNavCollection(INavCollection collection)
						   	 throws NavException;
	/**
	 *  Return the currently selected nodes 
	 */
	public List<INavNode> getSelectedNodes();
	/**
	 *  Return the currently selected objects 
	 */
	public List<Object> getSelectedObjects();
	/**
	 *  Return the currently selected Items count 
	 */	
	public int getSelectedCount();

	/**
	 *  Deselect all items, components and nodes selected.
	 *  The base view needs to deselect any components that it has shown
	 *  selections for and then propagate the deselection to the other components.
	 */
	public void deselectAll(String baseViewInteralId) 
					 throws NavException;
	/**
	 * Check to see if the current view matches the given viewId.
	 */
	public boolean isCurrentView(String viewId);
	/**
	 * Reset the object to point to the navigation
	 * that is effectively the 'home' of this navigator.
	 * 
	 * @param collectionType the collection type you want to change 'home' to.
	 * @param initialViewType the initial view type you want when the 'home' is fully loaded
	 */
	public void resetHomeCollection(String collectionType, String initialViewType);
	/**
	 * Saves any changes the user made to the properties of the table being viewed
	 * (such as adding, removing or reordering columns) to the collection that
	 * owns that table.
	 */
	public void commitChangedTableProperties()
					 throws NavException;
	/**
	 * Checks whether the collection most recently shown to the user is the
	 * same as the current collection being displayed, and if not, passes on
	 * any changed column order and/or index information.
	 */
	public void validateChangedTableProperties()
					 throws NavException;

	
}
