/*
 * Property keys and key patterns for user table files, all built from PROPERTY_SEPARATOR so that
 * table, nls and column keys share one dotted layout. Table-level names are finished keys. The nls
 * and column names carry literal {0} and {1} placeholders, so each one is a pattern rather than a
 * finished key. TWGDbUserTableFindFiles reads TABLE_TOKEN_PROPERTY when it maps table files to
 * tokens.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbUserTablePropNames {

	// constants for ids of metadata in properties files

	public static final char PROPERTY_SEPARATOR = '.';

	/**
	 * Holds "table."; every table-level name below extends it.
	 */
	public static final String TABLE_PROPERTY_PREFIX = "table" + PROPERTY_SEPARATOR;
	/**
	 * Yields "table.token"; when a table file lacks this key, buildAssociations uses the bare
	 * filename as the token.
	 */
	public static final String TABLE_TOKEN_PROPERTY =
		TABLE_PROPERTY_PREFIX +	"token";
	public static final String TABLE_REALNAME_PROPERTY =
		TABLE_PROPERTY_PREFIX + "realname";
	public static final String TABLE_SHORTNAME_PROPERTY =
		TABLE_PROPERTY_PREFIX + "shortname";
	public static final String TABLE_DISPLAYNAME_PROPERTY =
		TABLE_PROPERTY_PREFIX + "displayname";
	public static final String TABLE_ICONFILENAME_PROPERTY =
		TABLE_PROPERTY_PREFIX + "iconfilename";
	public static final String TABLE_VERSION_PROPERTY =
		TABLE_PROPERTY_PREFIX + "version";
	public static final String TABLE_KEYUNIQUE_PROPERTY =
		TABLE_PROPERTY_PREFIX + "keyunique";
	
	/**
	 * Ends in the separator, so the filter names below read "table.filterprompt.alltrue" and so
	 * on.
	 */
	public static final String TABLE_FILTER_PROPERTY_PREFIX =
		TABLE_PROPERTY_PREFIX + "filterprompt" + PROPERTY_SEPARATOR;
	public static final String TABLE_FILTER_ALLTRUE_PROPERTY =
		TABLE_FILTER_PROPERTY_PREFIX + "alltrue";
	public static final String TABLE_FILTER_ANYTRUE_PROPERTY =
		TABLE_FILTER_PROPERTY_PREFIX + "anytrue";
	public static final String TABLE_FILTER_ALLTRUEFORSAME_PROPERTY =
		TABLE_FILTER_PROPERTY_PREFIX + "alltrueforsame";
	public static final String TABLE_FILTER_EACHTRUEFORATLEASTONE_PROPERTY =
		TABLE_FILTER_PROPERTY_PREFIX + "eachtrueforatleastone";
	
	/**
	 * Holds "nls.", the stem of the two localization patterns.
	 */
	public static final String NLS_PROPERTY_PREFIX = "nls" + PROPERTY_SEPARATOR;
	/**
	 * Resolves to "nls.{0}.locale", with {0} left as literal text in the constant.
	 */
	public static final String NLS_LOCALE_PROPERTY =
		NLS_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "locale";
	public static final String NLS_FILENAME_PROPERTY =
		NLS_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "filename";
	// {0} and {1} are column number and value number, respectively
	public static final String COLUMN_PROPERTY_PREFIX = 
		"column" + PROPERTY_SEPARATOR;
	/**
	 * For column 4, this pattern reads "column.4.token" once {0} is replaced.
	 */
	public static final String COLUMN_TOKEN_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "token";
	public static final String COLUMN_REALNAME_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "realname";
	public static final String COLUMN_SHORTNAME_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "shortname";
	public static final String COLUMN_DISPLAYNAME_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "displayname";
	public static final String COLUMN_KEY_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "key"; // Boolean
	public static final String COLUMN_TYPE_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "type";
	public static final String COLUMN_LENGTH_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "length";
	public static final String COLUMN_METATYPE_PROPERTY =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "metatype";

	/**
	 * Gives "column.{0}.value.", the shared stem of the per-value names that follow.
	 */
	public static final String COLUMN_VALUE_PROPERTY_PREFIX =
		COLUMN_PROPERTY_PREFIX + "{0}" + PROPERTY_SEPARATOR + "value" + PROPERTY_SEPARATOR;
	/**
	 * With column 2 and value 3 in place of {0} and {1}, this becomes "column.2.value.3.token".
	 */
	public static final String COLUMN_VALUE_TOKEN_PROPERTY =
		COLUMN_VALUE_PROPERTY_PREFIX + "{1}" + PROPERTY_SEPARATOR + "token";
	public static final String COLUMN_VALUE_DISPLAYNAME_PROPERTY =
		COLUMN_VALUE_PROPERTY_PREFIX + "{1}" + PROPERTY_SEPARATOR + "displayname";

}
