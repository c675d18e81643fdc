package com.ibm.usmi.console.widgets.validators;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;

/**
 * Validates that an array of text consists of boolean values.
 * 
 */
public class ArrayBooleanValidator extends BooleanValidator {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
			"IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * Default constructor.
	 */
	public ArrayBooleanValidator() {
	}

	/**
	 * Creates a validator with a field name to use in error messages.
	 * 
	 * @param fieldName
	 *            Name of the customer-specified data field.
	 */
	public ArrayBooleanValidator(String fieldName) {
		// m_fieldName is inherited and is inserted into the superclass error message.
		this.m_fieldName = fieldName;
	}

	/**
	 * Implement the <code>Validator</code> interface.
	 * 
	 * @param context
	 *            FacesContext for the request we are processing.
	 * @param comp
	 *            UIComponent we are checking for context.
	 * @param value
	 *            The value to validate.
	 * @throws ValidatorException -
	 *             a validation error occurred.
	 */
	@Override
	public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {
		// Values that are not a List pass without any check. An empty list also passes.
		if (value instanceof List) {
			List myItems = (List) value;
			int size = myItems.size();
			for (int k = 0; k < size; k++) {
				SelectItem item = (SelectItem) myItems.get(k);
				// The label, not the item value, is what gets checked as a boolean.
				String itemValue = item.getLabel();
				// The first invalid label throws, so the remaining items are not checked. Each
				// element must be a SelectItem, or the cast above fails.
				super.validate(context, comp, itemValue);
			}
		}
	}

}
