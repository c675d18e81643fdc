package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.util.Locale;
import java.util.Vector;

/*
 * Translatable class that contains multiple NLS operators
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbColumnOperators implements java.io.Serializable {

	/**
	 * Holder for static state, kept per web context when running on the web and once per JVM
	 * otherwise.
	 */
	private static class StaticFields {
		private MultiLocaleBundle tableMLB;
	}

	private static Object staticFieldsSynchObject = new Object();

	private static StaticFields staticFields = null;

	/**
	 * On the web the holder is stored in StaticFieldHandler under the class name. Elsewhere it is
	 * created once under staticFieldsSynchObject and then shared.
	 */
	private static StaticFields getStaticFields() {
		StaticFields sf = null;

		// On the web the static fields are held by StaticFieldHandler
		if (StaticFieldHandler.isWeb()) {
			sf = (StaticFields) StaticFieldHandler
					.getStaticFields("TWGDbColumnOperators");
			if (sf == null) {
				sf = new StaticFields();
				StaticFieldHandler.putStaticFields("TWGDbColumnOperators", sf);
			}
		} else {
			synchronized (staticFieldsSynchObject) {
				if (staticFields == null) {
					staticFields = new StaticFields();
				}
			}
			sf = staticFields;
		}
		return sf;
	}

	public static final String EQUAL = "=";

	public static final String NOT_EQUAL = "!=";

	public static final String GREATER_THAN = ">";

	public static final String GREATER_THAN_OR_EQUAL = ">=";

	public static final String LESS_THAN = "<";

	public static final String LESS_THAN_OR_EQUAL = "<=";

	// Unique operator vectors
	private final static int STANDARD_OPERATORS_SIZE = 2;

	private final static int COMPARE_OPERATORS_SIZE = 4;

	static final long serialVersionUID = 6214979408297691432L;

	/**
	 * Shared by all instances and returned directly by the getters. TWGDbColumnFilter keeps these
	 * same vectors, so any change to them changes which operators it accepts.
	 */
	private static Vector standard_operators;

	private static Vector GTLT_operators;

	private Vector standard_symbols = new Vector(STANDARD_OPERATORS_SIZE);

	private Vector GTLT_symbols = new Vector(COMPARE_OPERATORS_SIZE);

	private Vector standard_text = new Vector(STANDARD_OPERATORS_SIZE);

	private Vector GTLT_text = new Vector(COMPARE_OPERATORS_SIZE);

	static {
		// Initialize static fields
		getStaticFields();

		// Order matters: index i here corresponds to index i in the text and symbol vectors each
		// instance builds.
		standard_operators = new Vector(STANDARD_OPERATORS_SIZE);
		GTLT_operators = new Vector(COMPARE_OPERATORS_SIZE);

		standard_operators.addElement(EQUAL);

		standard_operators.addElement(NOT_EQUAL);

		GTLT_operators.addElement(GREATER_THAN);

		GTLT_operators.addElement(GREATER_THAN_OR_EQUAL);

		GTLT_operators.addElement(LESS_THAN);

		GTLT_operators.addElement(LESS_THAN_OR_EQUAL);

	}

	/**
	 * Get the text for a bundle key. The key itself is returned.
	 * 
	 * @param bundleKey
	 *            The key to get
	 * @param loc
	 *            The locale to get
	 * @return The bundle key
	 */
	public String getBundleString(String bundleKey, Locale loc) {
		// Ensure static fields are initialized
		getStaticFields();

		// The key is returned unchanged for every locale, so the text and symbol vectors hold key
		// strings such as "ColumnOperator.Equal" rather than "=".
		String nlsString = "";
		nlsString = bundleKey;
		return nlsString;
	}

	/**
	 * Constructor of TWGDbColumnOperators class
	 * 
	 * Creates an instance of the Operator class and builds its lists of
	 * operator symbols and texts.
	 * 
	 * The get methods: - getStandardOperators() - getGTLTOperators() -
	 * getStandardSymbols() - getGTLTSymbols() - getStandardText() -
	 * getGTLTText()
	 * 
	 * @param loc
	 *            User locale to use for text lookup.
	 */
	public TWGDbColumnOperators(Locale loc) {

		// These are added in the same order as the operator vectors (equal, not equal; then >, >=,
		// <, <=) so the indexes line up.
		standard_text.addElement(getBundleString("ColumnOperator.Equal", loc));

		standard_text.addElement(getBundleString("ColumnOperator.NotEqual", loc));

		GTLT_text.addElement(getBundleString("ColumnOperator.GreaterThan", loc));

		GTLT_text.addElement(getBundleString(
				"ColumnOperator.GreaterThanOrEqual", loc));

		GTLT_text.addElement(getBundleString("ColumnOperator.LessThan", loc));

		GTLT_text.addElement(getBundleString(
				"ColumnOperator.LessThanOrEqual", loc));

		standard_symbols.addElement(getBundleString(
				"ColumnOperator.Symbol.Equal", loc));

		standard_symbols.addElement(getBundleString(
				"ColumnOperator.Symbol.NotEqual", loc));

		GTLT_symbols.addElement(getBundleString(
				"ColumnOperator.Symbol.GreaterThan", loc));

		GTLT_symbols.addElement(getBundleString(
				"ColumnOperator.Symbol.GreaterThanOrEqual", loc));

		GTLT_symbols.addElement(getBundleString(
				"ColumnOperator.Symbol.LessThan", loc));

		GTLT_symbols.addElement(getBundleString(
				"ColumnOperator.Symbol.LessThanOrEqual", loc));

	}

	public Vector getStandardOperators() {
		// Ensure static fields are initialized
		getStaticFields();

		return standard_operators;
	}

	public Vector getGTLTOperators() {
		// Ensure static fields are initialized
		getStaticFields();

		return GTLT_operators;
	}

	public Vector getStandardSymbols() {
		return standard_symbols;
	}

	public Vector getGTLTSymbols() {
		return GTLT_symbols;
	}

	public Vector getStandardText() {
		return standard_text;
	}

	public Vector getGTLTText() {
		return GTLT_text;
	}

	@Override
	public String toString() {
		// Ensure static fields are initialized
		getStaticFields();

		String out = null;

		out = " TWGDbColumnOperators: \n" + " \tStandard Operators:  "
				+ standard_operators.toString() + "\n"
				+ " \tStandard Symbols:    " + standard_symbols.toString()
				+ "\n" + " \tStandard Text:       " + standard_text.toString()
				+ "\n" + " \tGTLT Operators:      "
				+ GTLT_operators.toString() + "\n"
				+ " \tGTLT Symbols:        " + GTLT_symbols.toString() + "\n"
				+ " \tGTLT Text:           " + GTLT_text.toString() + "\n";

		return out;
	}

}
