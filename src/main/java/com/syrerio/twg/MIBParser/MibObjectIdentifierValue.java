package com.syrerio.twg.MIBParser;

/**
 * Returns a derived value corresponding to an object identifier.  This class does
 * special processing to resolve names specified in the MIB.
 */
public class MibObjectIdentifierValue extends MibValue {

	private String dottedDecimalValue;
	private MibModule containingModule;

	/**
	 * MibObjectIdentifierValue constructor
	 * 
	 * @param id
	 *            Name of this object
	 * @param value
	 *            The dotted decimal value of this object or a pointer to another
	 *            object. The containing module will be used to resolve
	 *            pointers as needed.
	 */
	public MibObjectIdentifierValue(MibModule m, String id, String value) {
		name = id;
		dottedDecimalValue = value;
		containingModule = m;
	}

	/**
	 * MibObjectIdentifierValue constructor
	 * 
	 * @param m
	 *            The containing module.
	 */

	public MibObjectIdentifierValue(MibModule m) {
		// The value stays null until putValue is called, and getValue throws NullPointerException
		// before then.
		name = null;
		dottedDecimalValue = null;
		containingModule = m;
	}

	/**
	 * mibObjectIdentifierValue.getValue converts the value of the item.
	 * Applications should generally not need to call this method directly.
	 * @return String the value in dotted decimal notation.
	 */
	public String getValue() {
		// In many cases, the OI is correct in dotted decimal notation	
		if (!Character.isDigit(dottedDecimalValue.charAt(0))) {
			// Traverse the chain of OIDs via recursive calls to resolve
			int endingIndex = dottedDecimalValue.indexOf('.');
			// A symbolic value must contain a '.', or substring throws. The head is looked up in
			// the containing module and resolved recursively, e.g. "iso.3.6" becomes "1" + ".3.6"
			// = "1.3.6".
			String head = new String(dottedDecimalValue.substring(0,
					endingIndex));
			MibValue v = containingModule.getValue(head);
			if (v != null && v instanceof MibObjectIdentifierValue) {
				MibObjectIdentifierValue oiValue = (MibObjectIdentifierValue) v;
				String remainder = new String(dottedDecimalValue
						.substring(endingIndex));
				// The resolved form replaces the stored one, so later calls skip the lookup. An
				// unknown head leaves the value symbolic.
				dottedDecimalValue = new String(oiValue.getValue() + remainder);
			}
		}
		return dottedDecimalValue;
	}
	
	public void putValue(String input) {
		dottedDecimalValue = input;
	}

	/**
	 * mibObjectIdentifierValue.toString returns the value as a dotted decimal
	 * string.
	 * @return The value in dotted decimal form.
	 */
	public String toString() {
		return getValue();
	}
}
