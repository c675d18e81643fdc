package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * JSF value binding that maps an enum model property value to its index text.
 */
public class NavEditablePropertyEnumValueValueBinding extends
		NavEditablePropertyBasedValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n"
			+ "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Acme Systems.\n\n\n";

	/**
	 * Default Constructor.
	 */
	public NavEditablePropertyEnumValueValueBinding() {
	}

	/**
	 * Constructor for NavEditablePropertyEnumValueValueBinding.
	 * 
	 * @param navController
	 * @param propertyValueBinding
	 *            The property value binding.
	 */
	public NavEditablePropertyEnumValueValueBinding(
			NavControllerBean navController, ValueBinding propertyValueBinding) {
		super(true, String.class, navController, propertyValueBinding);
	}

	/**
	 * Get editable property value.
	 * 
	 * @param context
	 *            JSF context.
	 * @param navController
	 *            Nav controller bean.
	 * @param property
	 *            Cached property that contains the value.
	 * @return The value of the property.
	 */
	public final Object getValue(FacesContext context,
			NavControllerBean navController, INavProperty property)
			throws EvaluationException, PropertyNotFoundException {
		Object propertyValue = property.getValue();

		// The stored value must be an Integer index. Any other type fails the cast, and null fails
		// at toString.
		Integer enumVal = (Integer) propertyValue;

		// For example, index 2 gives "2", which matches the value of the corresponding select
		// item.
		return enumVal.toString();
	}

	/**
	 * Set editable property value from its index text.
	 * 
	 * @param context
	 *            JSF context.
	 * @param value
	 *            Index text of the enum value.
	 * @param navController
	 *            Nav controller bean.
	 * @param property
	 *            Cached property that contains the value.
	 */
	public final void setValue(FacesContext context, Object value,
			NavControllerBean navController, INavProperty property)
			throws EvaluationException, PropertyNotFoundException {
		final String methodName = "setValue";

		Integer intValue;
		try {
			// The value must be a String. Text that is not an integer, such as "abc", throws
			// NumberFormatException, which is logged below, and the property is left unchanged.
			intValue = new Integer((String) value);

			property.setValue(intValue);
		} catch (NumberFormatException nfe) {
			// This logs through the logger of the properties package, not the Log class in this
			// package.
			if (com.ibm.usmi.console.widgets.navigator.properties.Log.logger.isEnabled(Level.ERROR))
				LogUtils.exception(com.ibm.usmi.console.widgets.navigator.properties.Log.logger,
						this.getClass(), methodName, nfe);
		}

	}
}
