package com.ibm.usmi.console.widgets.navigator.view.registry;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;

import java.util.List;

/**
 *  Plug location for NavPluggableViews into the Console
 */
public interface IPluggableViewRegistry
{
	/**
	 * getPluggableViews
	 * 
	 * @return	List<IPluggableView> : A list of the plugged navigator views available.
	 */
	List<IPluggableView> getPluggableViews();
}
