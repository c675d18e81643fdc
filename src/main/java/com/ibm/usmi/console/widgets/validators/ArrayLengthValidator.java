package com.ibm.usmi.console.widgets.validators;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;

/**
 * Validates that an array of text is within a length range.
 * 
 */
public class ArrayLengthValidator extends LengthValidator {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
			"IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * Creates a validator for the specified range.
	 * 
	 * @param min
	 *            Minimum length to compare against.
	 * @param max
	 *            Maximum length to compare against.
	 * @param object
	 *            Objects passed on to the length validator.
	 * @param propertyName
	 *            String to use as the field name in composing an error message.
	 */
	public ArrayLengthValidator(int min, int max, Object[] object, String propertyName) {
		// The same min, max, object and name are used for every item in the list.
		super(min, max, object, propertyName);
	}

	/**
	 * validate the array of values.
	 */
	@Override
	public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {
		// Non-List values and empty lists pass unchecked. The list size itself is never compared
		// with min or max.
		if (value instanceof List) {
			List myItems = (List) value;
			int size = myItems.size();
			for (int k = 0; k < size; k++) {
				SelectItem item = (SelectItem) myItems.get(k);
				// The length of each label is checked, not the item value.
				String itemValue = item.getLabel();
				// The first label outside the range throws, and later items are not checked.
				// Elements must be SelectItems.
				super.validate(context, comp, itemValue);
			}
		}
	}

}
