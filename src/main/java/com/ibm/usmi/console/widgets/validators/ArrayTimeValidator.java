/*
 * Applies the TimeValidator checks to a list of SelectItem entries by validating each entry's
 * label string. The constructors forward the earliest and latest bounds, format code and field
 * name to TimeValidator, and validate walks the list in order and lets the superclass throw on the
 * first label outside its rules.
 */
package com.ibm.usmi.console.widgets.validators;

import java.util.Date;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;

public class ArrayTimeValidator extends TimeValidator {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
			"IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	public ArrayTimeValidator() {
	}

	public ArrayTimeValidator(String earliest, String latest, int dateFormat, String fieldName) {
		super(earliest, latest, dateFormat, fieldName);
	}

	public ArrayTimeValidator(Date earliest, Date latest, int dateFormat, String fieldName) {
		super(earliest, latest, dateFormat, fieldName);
	}

	/**
	 * validate the array of values.
	 */
	@Override
	public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {
		if (value instanceof List) {
			List myItems = (List) value;
			int size = myItems.size();
			for (int k = 0; k < size; k++) {
				// The label, not the item value, is the text checked, and an element that is not a
				// SelectItem makes the cast fail with ClassCastException.
				SelectItem item = (SelectItem) myItems.get(k);
				String itemValue = item.getLabel();
				super.validate(context, comp, itemValue);
			}
		}
	}

}
