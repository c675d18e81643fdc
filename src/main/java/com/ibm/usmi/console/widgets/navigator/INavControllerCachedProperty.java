package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.INavProperty;

/**
 * Property wrapper used by the
 * NavController's caching of the INavProperty values.
 * 
 */
public interface INavControllerCachedProperty 
	extends INavProperty

{

	/**
	 * Get the navController that created this property.
	 */
	public NavControllerBean getNavController();
	/**
	 * Get the collection Item that this property corresponds to.
	 */
	public Object getCollectionItem();
	/**
	 * Get the actual base INavProperty instance wrapped by this class
	 */
	public INavProperty getBaseProperty();
}
