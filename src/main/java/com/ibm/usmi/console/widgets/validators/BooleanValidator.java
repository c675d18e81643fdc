package com.ibm.usmi.console.widgets.validators;

import com.ibm.icu.text.Collator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Validates that text is a <code>boolean</code>.
 * 
 */
public class BooleanValidator extends UsmiValidator {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
			"IBM Corp.\n\n\n"; //$NON-NLS-1$

	/** Locale-sensitive collator used to compare the input with the true/false strings; created lazily. */
	private Collator m_collator = null;

	/**
	 * Default constructor.
	 */
	public BooleanValidator() {
	}

	/**
	 * Creates a validator with a field name to use in error messages.
	 * 
	 * @param fieldName
	 *            Name of the customer-specified data field.
	 */
	public BooleanValidator(String fieldName) {
		m_fieldName = fieldName;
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
	public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {
		// Any object is checked through its toString form.
		String userEntry = value.toString();
		// The parsed result is discarded. Only the exception thrown for bad input matters here.
		parseBoolean(userEntry);
	}

	/**
	 * Parses the text as a localized boolean value.
	 * 
	 * @param booleanString
	 *            Input text that was entered in the user interface. 
	 * @return <code>false</code> or <code>true</code> as a boolean primitive
	 * @throws ValidatorException
	 */
	public boolean parseBoolean(String booleanString) throws ValidatorException {

		// Created once using m_locale at first use. A later change to m_locale does not affect the
		// cached collator.
		if (m_collator == null) {
			m_collator = Collator.getInstance(m_locale);
			// PRIMARY strength ignores case and accent differences, so the true string matches in
			// upper, lower or mixed case.
			m_collator.setStrength(Collator.PRIMARY);
		}

		// True is tested first, so a string that matched both would yield true.
		if (m_collator.equals(booleanString, getFormattedString("TRUE_STRING")))
		{ return true; }

		if (m_collator.equals(booleanString, getFormattedString("FALSE_STRING")))
		{ return false; }

		// The user entered something other than "true" or "false":
		String[] args = new String[] { m_fieldName };
		// The field name may be null when the default constructor was used.
		String msg = (getFormattedString("BOOLEAN_CONVERT_ERROR", (Object[]) args));
		// The same text serves as both the summary and the detail of the message.
		FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
		throw new ValidatorException(facesMsg);
	}

}
