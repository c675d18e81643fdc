package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesPersistence;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Return the number of rows that should be shown on the navigator table. This is simply the "rows"
 * property of the NavControllerBean if it has been set explicitly. If not, and the NavControllerBean
 * has been set to include details for an embedded grid, then return the default number of rows for
 * an embedded grid from user preferences. Otherwise, for a "main" grid (i.e. not embedded),
 * return the default number of rows for a main grid from user preferences.
 */
public class NavRowsValueBinding extends NavControllerBeanBasedValueBinding
{
	/***********************************************************************************************
	* Static attributes
	***********************************************************************************************/
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/***********************************************************************************************
	* Constructors
	***********************************************************************************************/	
	/**
	 * Empty constructor used by the serialization framework
	 */
	public NavRowsValueBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavRowsValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param navController The NavControllerBean with which this value binding is associated
	 */
	public NavRowsValueBinding(NavControllerBean navController)
	{
		// Read-only and Integer-typed; getValue autoboxes the int result to match.
		super(true, Integer.class, navController);
	}

	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Return the value. This is the value that is stored in the navController <code>rows</code>
	 * property. If the property is not set, then return the default from the user's preferences.
	 * 
	 * @param facesContext Faces Context
	 * @param navController The NavControllerBean against which the value binding is executed
	 * @return The default number of rows to show in the navigator table
	 * @exception EvaluationException if an exception was thrown while trying to evaluate the
	 * value binding
	 * @exception PropertyNotFoundException if a <code>javax.faces.el.PropertyResolver</code>
	 * throws a PropertyNotFoundException
	 */
	public Object getValue(FacesContext facesContext, NavControllerBean navController)
    throws EvaluationException, PropertyNotFoundException
	{
		// A negative value means rows was not set. Zero or any positive value is used as given,
		// without consulting preferences.
		int rows = navController.getRows();
		
		// If there is no value from the navigator controller then get the preferences
		if (rows < 0)
		{
			// Embedded grids have their own preference. Example: with rows at -1 and the embedded
			// flag set, the embedded-table preference is used; without the flag, the main-table
			// preference is used.
			if (navController.isIncludeEmbeddedNumRows())
			{
				rows = NavPreferencesPersistence.getPreferencesPersistence(facesContext).getNumRowsEmbeddedTable();
			}
			else
			{
				rows = NavPreferencesPersistence.getPreferencesPersistence(facesContext).getNumRowsMainTable();
			}
		}
		
		// The preference value is returned as stored, with no further bounds check here.
		return rows;
	}	
}
