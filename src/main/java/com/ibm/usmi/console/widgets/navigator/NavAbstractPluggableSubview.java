package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;

import java.util.List;

import javax.faces.component.UIComponent;

/**
 *  Abstract base class for subviews that are encapsulated in another view.
 * 
 *
 */
public abstract class NavAbstractPluggableSubview
						extends NavAbstractPluggableView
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
	/**
	 * Parent view that encloses this subview. It is set once in the constructor and never
	 * replaced.
	 */
	private NavAbstractPluggableView m_pluggableView = null;
	/**
	 * The suffix appended to the view id to form the palette id
	 */
	public static final String PALETTE_ID_SUFFIX = "_palette"; 
	
	// ******************************************* 
	//    Construction and Initialization Logic
	// ******************************************* 
	public NavAbstractPluggableSubview(NavAbstractPluggableView pluggableView)
	{
		// pluggableView must not be null. The controller is copied from the parent once, so a
		// later setNavController on the parent does not reach this subview.
		setNavController(pluggableView.getNavController());
		m_pluggableView = pluggableView;

	}

	public void setNavController(NavControllerBean navController)
    {
		    super.setNavController(navController);
    }
	
	public NavAbstractPluggableView getPluggableView()
	{
		return m_pluggableView;
	}
	
	public String getViewClientId()
	{
		// Builds the id from three parts: the parent's client id, the palette id and this view id.
		// For example, view id "filter" gives the middle part "filter_palette". If the parent's
		// client id is null, it is still passed to combineJSFIDs.
		return UIFacesUtils.combineJSFIDs(new String[] { m_pluggableView.getViewClientId(), getViewId() + NavAbstractPluggableSubview.PALETTE_ID_SUFFIX, getViewId() });
	}	
	
	public boolean isCurrentlyActive()
	{
		// A subview is active only while both it and its parent are. Hiding the parent therefore
		// hides the subview without changing the subview's own flag.
		return (super.isCurrentlyActive() && m_pluggableView.isCurrentlyActive());
	}

	public boolean supportsAJAXRefreshSubmit()
	{
		// AJAX behaviour is always that of the parent, so subviews cannot differ from it.
		return m_pluggableView.supportsAJAXRefreshSubmit();
	}
	/**
	 *  Find the component for the encapsulated palette view by looking into the 
	 *  parent's view.
	 */
	public UIComponent findUIComponentForView()
	{
		UIComponent returnVal = null;		
		// The subview is searched for inside the parent's component. If the parent's component
		// cannot be found, this returns null.
		UIComponent topLevelView = getPluggableView().findUIComponentForView();		
		if (null != topLevelView)
		{
			returnVal = PageCodeBase.findComponent(topLevelView,getViewId());
		}
		return returnVal;
	}
	/**
	 * Not supported
	 */
	final public void setColumnWidth(String columnId, int width)
	{
		//do nothing
	}	
	/**
	 * Not supported
	 */
	final public List<Object> getSelectableObjects()
	{
		// Returns null, not an empty list, so callers must check for null.
		return null;
	}
	/**
	 * Not supported
	 */	
	final public void makeLinkVisible(INavLink link)
	{
		//do nothing
	}
	/**
	 * Not supported
	 */	
	final public void makeNodeVisible(INavNode node)
	{
		//do nothing
	}
	/**
	 * Not supported
	 */	
	final public void makeRelationshipVisible(INavRelationship rel)
	{
		//do nothing
	}


	public void destroy()
	{
		super.destroy();
	}
	
	
}
