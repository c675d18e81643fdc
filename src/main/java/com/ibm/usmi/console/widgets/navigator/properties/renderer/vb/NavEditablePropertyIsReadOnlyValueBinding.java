package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * JSF value binding that maps to whether a model property is read only.
 */
public class NavEditablePropertyIsReadOnlyValueBinding extends
		NavEditablePropertyBasedValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n"
			+ "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Acme Systems.\n\n\n";

	/**
	 * When true the binding reports whether the property is editable instead.
	 */
	private Boolean m_valueInverter = false;

	/**
	 * A change takes effect on the next getValue and is kept across state save and restore.
	 */
	public void setValueInverter(boolean valueInverter) {
		m_valueInverter = valueInverter;
	}

	/**
	 * Default Constructor.
	 */
	public NavEditablePropertyIsReadOnlyValueBinding() {
	}

	/**
	 * Constructor for NavEditablePropertyIsReadOnlyValueBinding.
	 * 
	 * @param navController
	 * @param propertyValueBinding
	 *            The property value binding.
	 * @param valueInverter
	 *            Whether to invert the value.
	 */
	public NavEditablePropertyIsReadOnlyValueBinding(
			NavControllerBean navController,
			ValueBinding propertyValueBinding, boolean valueInverter) {
		// Delegating first sets up the superclass; the inverter is applied afterwards.
		this(navController, propertyValueBinding);

		setValueInverter(valueInverter);
	}

	/**
	 * Constructor for NavEditablePropertyIsReadOnlyValueBinding.
	 * 
	 * @param navController
	 * @param propertyValueBinding
	 *            The property value binding.
	 */
	public NavEditablePropertyIsReadOnlyValueBinding(
			NavControllerBean navController, ValueBinding propertyValueBinding) {
		// The binding is read-only and yields a Boolean.
		super(true, Boolean.class, navController, propertyValueBinding);
	}

	/**
	 * Get whether the property is read only, or editable when inverted.
	 * 
	 * @param context
	 *            JSF context.
	 * @param navController
	 *            Nav controller bean.
	 * @param property
	 *            Cached property that contains the value.
	 * @return The read only flag, false if there is no property.
	 */
	public final Object getValue(FacesContext context,
			NavControllerBean navController, INavProperty property)
			throws EvaluationException, PropertyNotFoundException {
		// With no property the result is false, whether or not the value is inverted.
		Boolean returnVal = false;

		if (property != null) {
			// Not inverted, an editable property gives false. Inverted, it gives true.
			if (!m_valueInverter) {
				returnVal = !property.isEditable();
			}

			else {
				returnVal = (property.isEditable());
			}
		}

		return returnVal;
	}

	/**
	 * Restore the state of this object after a serialization
	 */
	public void restoreState(FacesContext context, Object state) {
		int i = 0;

		Object[] values = (Object[]) state;

		// The state must be the array built by saveState: index 0 holds the superclass state and
		// index 1 the inverter flag.
		super.restoreState(context, values[i++]);

		m_valueInverter = (Boolean) values[i++];
	}

	/**
	 * Save the state of this object so that it can be serialized
	 */
	public Object saveState(FacesContext context) {
		ArrayList list = new ArrayList();

		Object o0 = super.saveState(context);
		list.add(o0);

		// The Boolean flag is stored directly; restoreState casts it back to Boolean.
		Object o1 = m_valueInverter;

		list.add(o1);

		return list.toArray();
	}
}
