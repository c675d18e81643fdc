package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

/**
 * JSF value binding that maps the enum values of a model property to select items.
 */
public class NavEditablePropertyEnumSelectItemsValueBinding extends
		NavEditablePropertyBasedValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n"
			+ "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Acme Systems.\n\n\n";

	/**
	 * Default Constructor.
	 */
	public NavEditablePropertyEnumSelectItemsValueBinding() {
	}

	/**
	 * Constructor for NavEditablePropertyEnumSelectItemsValueBinding.
	 * 
	 * @param navController
	 * @param propertyValueBinding
	 *            The property value binding.
	 */
	public NavEditablePropertyEnumSelectItemsValueBinding(NavControllerBean navController,
			ValueBinding propertyValueBinding) {
		// The binding is read-only and yields a List of SelectItem.
		super(true, List.class, navController, propertyValueBinding);
	}

	/**
	 * Get the select items for the enum values of the property.
	 * 
	 * @param context
	 *            JSF context.
	 * @param navController
	 *            Nav controller bean.
	 * @param property
	 *            Cached property that contains the value.
	 * @return A list of select items, labelled with the enum values and
	 *         valued with their indexes.
	 */
	public final Object getValue(FacesContext context,
			NavControllerBean navController, INavProperty property)
			throws EvaluationException, PropertyNotFoundException {
		List<SelectItem> returnVal = new ArrayList<SelectItem>();

		String[] enumValues = property.getEnumValues();

		// A null enum array gives zero iterations, so the result is an empty list, never null.
		int enumerations = (enumValues != null) ? property.getEnumValues().length
				: 0;

		SelectItem selectItem = null;

		for (int i = 0; i < enumerations; i++) {
			selectItem = new SelectItem();
			selectItem.setLabel(enumValues[i]);
			// The item value is the index as text. For example, the third label gets "2", the same
			// index text form NavEditablePropertyEnumValueValueBinding reads and writes.
			selectItem.setValue(new Integer(i).toString());

			returnVal.add(selectItem);
		}

		return returnVal;
	}
}
