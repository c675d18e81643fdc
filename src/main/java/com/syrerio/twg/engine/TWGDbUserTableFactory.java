package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
+"(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGDbUserTableFactory {

	private Properties tableProperties;

	private FileOutputStream tableStatusFileStream = null;
	private PrintWriter tableStatusWriter = null;
	private PrintWriter defaultBundleWriter;
	// NLS
	private static final Locale LOCALE = Locale.getDefault();
	private static final String RESOURCE_BUNDLE = "com.syrerio.twg.engine.TWGDbUserTableFactoryResources";
	private MultiLocaleBundle multiLocaleBundle;
	private ResourceBundle resourceBundle;

	private String STATUS_FOR_USER_TABLE = "(NLS resource missing) Status for user table {0} ";

	private String PROPERTIES_READ_FROM_FILE = "\n(NLS resource missing) Properties read from file {0}: ";

	private String PROPERTIES_MAY_BE_OUT_OF_ORDER = "(NLS resource missing) (properties may be listed out of order)";

	private String TABLE_TOKEN_NOT_FOUND = "\n(NLS resource missing) Warning: Table token not found in property file. Filename {0} used as table token.";

	private String TABLE_REALNAME_NOT_FOUND = "\n(NLS resource missing) Warning: Table realname not found in property file. Token {0} used as realname.";

	private String TABLE_DISPLAYNAME_NOT_FOUND = "\n(NLS resource missing) Warning: Table displayname not found in property file. Realname {0} used as displayname.";

	private String COLUMN_REALNAME_NOT_FOUND = "\n(NLS resource missing) Warning: Column {0} realname not found in property file. Token {1} used as column realname.";

	private String COLUMN_DISPLAYNAME_NOT_FOUND = "\n(NLS resource missing) Warning: Column {0} displayname not found in property file. Realname {1} used as column displayname.";

	private String ERROR_PROCESSING_COLUMN = "\n(NLS resource missing) Error processing column {0}.";

	private String COLUMNS_PROCESSED = "\n(NLS resource missing) {0} columns processed.";

	private String NO_TYPE_GIVEN_FOR_COLUMN = "\n(NLS resource missing) Error: no type given for column {0}.";

	private String INVALID_TYPE_GIVEN_FOR_COLUMN = "\n(NLS resource missing) Error: invalid type {0} given for column {1}.";

	private String NO_FILENAME_GIVEN_FOR_LOCALE = "\n(NLS resource missing) Warning: no NLS filename was given for NLS locale {0}. Using default realnames.";

	private String ERROR_OPENING_NLS_FILE = "\n(NLS resource missing) Warning: cannot open NLS file {0}. Using default realnames.";

	private String COULD_NOT_READ_NUMBER_FROM_KEY = "\n(NLS resource missing) Error: could not read the index from this key: {0} .";

	private String COULD_NOT_FIND_VALUE_DISPLAYNAME_FOR_VALUE_TOKEN = "\n(NLS resource missing) Warning: could not find the value displayname for this value token: {0} (property: {1}).";

	private String PROPERTY_CONTAINS_INVALID_CHARACTERS = "\n(NLS resource missing) Error: Property {0} contains invalid characters: {1} .";

	private String TABLE_WAS_NOT_INITIALIZED = "\n\n\n(NLS resource missing) FATAL ERROR: Table was not initialized; server shutting down. Exception (will be in English): {0}";

	public TWGDbUserTableFactory() {

		multiLocaleBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE);
		resourceBundle = multiLocaleBundle.GetBundleForLocale(LOCALE);

		// A single missing key ends the lookups. Strings fetched before it stay translated, and
		// all later ones keep their English defaults.
		try {

			STATUS_FOR_USER_TABLE = resourceBundle.getString("STATUS_FOR_USER_TABLE");
			PROPERTIES_READ_FROM_FILE = resourceBundle.getString("PROPERTIES_READ_FROM_FILE");
			PROPERTIES_MAY_BE_OUT_OF_ORDER = resourceBundle.getString("PROPERTIES_MAY_BE_OUT_OF_ORDER");
			TABLE_TOKEN_NOT_FOUND = resourceBundle.getString("TABLE_TOKEN_NOT_FOUND");
			TABLE_REALNAME_NOT_FOUND = resourceBundle.getString("TABLE_REALNAME_NOT_FOUND");
			TABLE_DISPLAYNAME_NOT_FOUND = resourceBundle.getString("TABLE_DISPLAYNAME_NOT_FOUND");

			COLUMN_REALNAME_NOT_FOUND = resourceBundle.getString("COLUMN_REALNAME_NOT_FOUND");
			COLUMN_DISPLAYNAME_NOT_FOUND = resourceBundle.getString("COLUMN_DISPLAYNAME_NOT_FOUND");
			ERROR_PROCESSING_COLUMN = resourceBundle.getString("ERROR_PROCESSING_COLUMN");
			COLUMNS_PROCESSED = resourceBundle.getString("COLUMNS_PROCESSED");
			NO_TYPE_GIVEN_FOR_COLUMN = resourceBundle.getString("NO_TYPE_GIVEN_FOR_COLUMN");
			INVALID_TYPE_GIVEN_FOR_COLUMN = resourceBundle.getString("INVALID_TYPE_GIVEN_FOR_COLUMN");
			NO_FILENAME_GIVEN_FOR_LOCALE = resourceBundle.getString("NO_FILENAME_GIVEN_FOR_LOCALE");
			ERROR_OPENING_NLS_FILE = resourceBundle.getString("ERROR_OPENING_NLS_FILE");

			COULD_NOT_READ_NUMBER_FROM_KEY = resourceBundle.getString("COULD_NOT_READ_NUMBER_FROM_KEY");
			COULD_NOT_FIND_VALUE_DISPLAYNAME_FOR_VALUE_TOKEN = resourceBundle.getString("COULD_NOT_FIND_VALUE_DISPLAYNAME_FOR_VALUE_TOKEN");
			PROPERTY_CONTAINS_INVALID_CHARACTERS = resourceBundle.getString("PROPERTY_CONTAINS_INVALID_CHARACTERS");

			TABLE_WAS_NOT_INITIALIZED = resourceBundle.getString("TABLE_WAS_NOT_INITIALIZED");

		} catch (MissingResourceException e) {
			// The hard coded English defaults of the instance variables above remain in use;
			// log it so we can know there is a problem.
			TWGRas.error(2L, "TWGDbUserTableFactory Resource missing! Will use default English strings.");
		}

	}

	/**
	 * Any exception from initialization leaves no table returned. The status file may still be
	 * open and needs closeStatusFile.
	 */
	public TWGDbUserTable createTableFrom(String tableFilename) throws FileNotFoundException, IOException, TWGDbException {

		TWGDbUserTable userTable = new TWGDbUserTable();

		initializeTableFrom(tableFilename, userTable);

		return userTable;
	}

	/**
	 * On success the status file is left open. The caller ends it with closeStatusFile or
	 * tableWasNotInitialized. Exceptions thrown before the status file is opened are logged only
	 * through TWGRas.
	 */
	public void initializeTableFrom(String tableFilename, TWGDbUserTable userTable) throws FileNotFoundException,
			IOException, TWGDbException {

		TWGRas.entry(2L, "TWGDbUserTableFactory::createTableFrom");

		FileInputStream tablePropFile = null;

		String qualifiedTableFilename = null;
		// get input stream
		try {

			qualifiedTableFilename = TWGDbUserTableFindFiles.findTableFile(tableFilename);

			tablePropFile = new FileInputStream(qualifiedTableFilename);

		} catch (TWGDbUserTableFindFilesException e) {
			String err = "Couldn't open property file \"" + tableFilename + "\"";
			TWGRas.error(2L, err + ": " + e.getMessage());
			throw new TWGDbException(err, e);
		}

		// load the table properties
		tableProperties = new Properties();

		try {
			tableProperties.load(tablePropFile);
		} finally {
			// close the stream
			tablePropFile.close();
		}

		// set up status file stream for writing so we can log errors as we do
		// the factory work
		tableStatusFileStream = getStatusFileOutputStream(tableFilename);
		tableStatusWriter = null;
		// Auto-flush is on, so lines already written survive even if the status file is never
		// closed, for example when initialization aborts.
		if (tableStatusFileStream != null) {
			tableStatusWriter = new PrintWriter(tableStatusFileStream, true);
		} else {
			tableStatusWriter = null;
		}

		printToStatusFile(STATUS_FOR_USER_TABLE, new Object[] { tableFilename });
		printToStatusFile(PROPERTIES_READ_FROM_FILE, new Object[] { qualifiedTableFilename });
		if (tableStatusWriter != null) {
			// Properties.list shortens values longer than 40 characters and prints in hash order,
			// which is why the out-of-order note follows.
			tableProperties.list(tableStatusWriter);
		}

		printToStatusFile(PROPERTIES_MAY_BE_OUT_OF_ORDER, null);

		// Issue a warning if the table token is not found and use the table file name.

		String tableToken = tableProperties.getProperty("table.token");
		// The fallback chain is token from filename, realname from token, then displayname from
		// realname. The filename fallback must still pass the character check, so a name such as
		// "inventory.tbl" is rejected for its '.'.
		if (tableToken == null) {
			printToStatusFile(TABLE_TOKEN_NOT_FOUND, new Object[] { tableFilename });
			tableToken = tableFilename;
		} else {
			tableToken = tableToken.trim();
		}

		// Token, realname and shortnames are limited to ASCII letters, digits, '_' and '-'.
		// Display names and filter prompts are not checked because they only go into the bundle
		// file.
		if (containsInvalidCharacters(tableToken)) {
			printToStatusFile(PROPERTY_CONTAINS_INVALID_CHARACTERS, new Object[] { "table.token", tableToken });
			throw new TWGDbException("Property contains invalid characters: " + tableToken);
		}

		// Issue a warning if the table real name is not found and use the table token.

		String tableRealname = tableProperties.getProperty("table.realname");

		if (tableRealname == null) {
			printToStatusFile(TABLE_REALNAME_NOT_FOUND, new Object[] { tableToken });
			tableRealname = tableToken;
		} else {
			tableRealname = tableRealname.trim();
		}

		if (containsInvalidCharacters(tableRealname)) {
			printToStatusFile(PROPERTY_CONTAINS_INVALID_CHARACTERS, new Object[] { "table.realname", tableRealname });
			throw new TWGDbException("Property contains invalid characters: " + tableRealname);
		}

		// set the table name on the user table object
		userTable.setTableName(tableToken, tableRealname);

		String shortName = tableProperties.getProperty("table.shortname");
		if (shortName != null) {
			shortName = shortName.trim();

			if (containsInvalidCharacters(shortName)) {
				printToStatusFile(PROPERTY_CONTAINS_INVALID_CHARACTERS, new Object[] { "table.shortname", shortName });
				throw new TWGDbException("Property contains invalid characters: " + shortName);
			}

			userTable.setShortTableName(shortName);
		}

		// Issue a warning if the table display name is not found and use the table real name.

		String displayName = tableProperties.getProperty("table.displayname");

		if (displayName == null) {
			printToStatusFile(TABLE_DISPLAYNAME_NOT_FOUND, new Object[] { tableRealname });
			displayName = tableRealname;
		} else {
			displayName = displayName.trim();
		}

		// open default bundle file stream for writing
		FileOutputStream defaultBundleFileStream = null;
		// If this file cannot be opened, every bundle line is silently dropped, and reading the
		// file back later still expects it to exist.
		defaultBundleFileStream = getDefaultBundleFileOutputStream(tableFilename);
		defaultBundleWriter = null;
		if (defaultBundleFileStream != null) {
			defaultBundleWriter = new PrintWriter(defaultBundleFileStream, true);
		}

		try {
		// set the table name in the default bundle file
		printToDefaultBundleFile("TableName.TWGDbUserTable?" + tableToken + "=" + displayName);

		// new table parms, to be set on the table
		TWGDbTableParms tableParms = new TWGDbTableParms();

		// Get additional optional properties

		String graphicName = tableProperties.getProperty("table.iconfilename");
		if (graphicName != null) {
			graphicName = graphicName.trim();

			try {
				graphicName = TWGDbUserTableFindFiles.qualifyUserFilename(graphicName);
			} catch (TWGDbUserTableFindFilesException e) {
				throw new TWGDbException(e.getMessage(), e);
			}

			tableParms.setGraphicName(graphicName);
		}

		String tableVersion = tableProperties.getProperty("table.version");
		if (tableVersion != null) {
			tableVersion = tableVersion.trim();
			userTable.setTableVersion(tableVersion);
		}

		// write filter prompts to the default resource bundle

		String filterPromptAllTrue = tableProperties.getProperty("table.filterprompt.alltrue");
		if (filterPromptAllTrue != null) {
			filterPromptAllTrue = filterPromptAllTrue.trim();
			printToDefaultBundleFile("FilterTablePrompt.AllTrue.TWGDbUserTable?" + tableToken + "="
					+ filterPromptAllTrue);
		}

		String filterPromptAnyTrue = tableProperties.getProperty("table.filterprompt.anytrue");
		if (filterPromptAnyTrue != null) {
			filterPromptAnyTrue = filterPromptAnyTrue.trim();
			printToDefaultBundleFile("FilterTablePrompt.AnyTrue.TWGDbUserTable?" + tableToken + "="
					+ filterPromptAnyTrue);
		}

		String filterPromptAllTrueForSame = tableProperties.getProperty("table.filterprompt.alltrueforsame");
		if (filterPromptAllTrueForSame != null) {
			filterPromptAllTrueForSame = filterPromptAllTrueForSame.trim();
			printToDefaultBundleFile("FilterTablePrompt.AllTrueForSame.TWGDbUserTable?" + tableToken + "="
					+ filterPromptAllTrueForSame);
		}

		String filterPromptEachTrueForAtLeastOne = tableProperties.getProperty("table.filterprompt.eachtrueforatleastone");
		if (filterPromptEachTrueForAtLeastOne != null) {
			filterPromptEachTrueForAtLeastOne = filterPromptEachTrueForAtLeastOne.trim();
			printToDefaultBundleFile("FilterTablePrompt.EachTrueForAtLeastOne.TWGDbUserTable?" + tableToken + "="
					+ filterPromptEachTrueForAtLeastOne);
		}

		// initialize and add column information, and set column information on the user table object

		TWGDbColumnData columnData = getColumnData(tableParms, tableToken);

		userTable.setColumns(columnData);

		// set the table parms on the userTable object
		userTable.setTableParms(tableParms);

		} finally {
		// close the default bundle output files
		if (defaultBundleWriter != null) {
			// Closed only after getColumnData has written the column and value names, and before
			// the same file is reopened for reading below. That way the reader sees every line.
			defaultBundleWriter.close();
		}

		if (defaultBundleFileStream != null) {
			defaultBundleFileStream.close();
		}
		}

		// Initialize default NLS bundle; a failure is reported as a FileNotFoundException
		String defaultBundle;
		try {
			// Only a qualifying failure is wrapped here. A missing file makes FileInputStream
			// throw FileNotFoundException directly to the caller.
			defaultBundle = TWGDbUserTableFindFiles.qualifyDefaultBundleFilename(tableFilename);
			FileInputStream nlsStream = new FileInputStream(defaultBundle);
			try {
				TWGDbUserTableBundles.addBundle(tableToken, new Locale("", "", ""), nlsStream);
			} finally {
				nlsStream.close();
			}
		} catch (TWGDbUserTableFindFilesException e) {
			String err = "Couldn't open default NLS translation input file";
			TWGRas.error(2L, err, e);
			FileNotFoundException fnfx = new FileNotFoundException(err);
			fnfx.initCause(e);
			throw fnfx;
		}

		// create NLS resource bundles
		setupNLSBundles(tableToken);

		// set the table bundle name on the user table
		userTable.setTableBundle("com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + tableToken);

		if (TWGRas.isTraceDATABASE) {
			TWGRas.exit(2L, "TWGDbUserTableFactory::createTableFrom");
		}

	} // end initializeTableFrom

	private FileOutputStream getStatusFileOutputStream(String tableFilename) {

		FileOutputStream returnStream = null;

		try {
			// false truncates, so each initialization replaces the previous status output for this
			// table. A null return means status lines are dropped, not that the operation failed.
			returnStream = new FileOutputStream(TWGDbUserTableFindFiles.qualifyTableStatusFilename(tableFilename), false);
		} catch (TWGDbUserTableFindFilesException e) {
			returnStream = null;
			TWGRas.error(2L, "Couldn't open user table status output file: " + e.getMessage());
		} catch (IOException e) {
			returnStream = null;
			TWGRas.error(2L, "Couldn't open user table status output file: " + e.getMessage());
		}

		return returnStream;

	}

	private FileOutputStream getDefaultBundleFileOutputStream(String tableFilename) {

		FileOutputStream returnStream = null;

		try {
			returnStream = new FileOutputStream(TWGDbUserTableFindFiles.qualifyDefaultBundleFilename(tableFilename), false);
		} catch (TWGDbUserTableFindFilesException e) {
			returnStream = null;
			TWGRas.error(2L, "Couldn't open user default bundle output file: " + e.getMessage());
		} catch (IOException e) {
			returnStream = null;
			TWGRas.error(2L, "Couldn't open user default bundle output file: " + e.getMessage());
		}

		return returnStream;

	}

	private TWGDbColumnData getColumnData(TWGDbTableParms tableParms, String tableToken) throws TWGDbException {

		TWGDbColumnData columnData = new TWGDbColumnData();

		String columnToken = null;
		String shortName = null;

		// MANAGED_OBJ_ID is always column 0, is never offered as a filter column, and always leads
		// the key list.
		TWGDbColumn dbColumn = new TWGDbIntegerColumn("MANAGED_OBJ_ID", "MANAGED_OBJ_ID");
		dbColumn.setFilterColumn(false);
		columnData.addColumn(dbColumn);

		// this key string includes MANAGED_OBJ_ID automatically
		String columnKeys = new String("MANAGED_OBJ_ID");

		int currentColumnIndex = 0;
		// Keys are built with MessageFormat, which formats the index with the default locale's
		// number format. Only indexes below 1000 produce keys without grouping separators that
		// match what the file holds.
		int highestNumberedColumn = getHighestNumberedPropertyWithPrefix("column.");
		int numColumnsProcessed = 0;

		// loop through all columns in increasing numerical order

		while (currentColumnIndex <= highestNumberedColumn) {

			// check to see if the number exists
			columnToken = tableProperties.getProperty(MessageFormat.format("column.{0}.token",
					new Object[] { new Integer(currentColumnIndex) }));

			if (columnToken != null) {

				columnToken = columnToken.trim();

				if (containsInvalidCharacters(columnToken)) {
					printToStatusFile(PROPERTY_CONTAINS_INVALID_CHARACTERS, new Object[] {
							MessageFormat.format("column.{0}.token", new Object[] { new Integer(currentColumnIndex) }),
							columnToken });
					throw new TWGDbException("Property contains invalid characters: " + columnToken);
				}

				// get db column
				try {
					dbColumn = getDbColumn(columnToken, currentColumnIndex, tableToken);
				} catch (TWGDbException e) {
					// print error to status file
					printToStatusFile(ERROR_PROCESSING_COLUMN, new Object[] { new Integer(currentColumnIndex) });

					String err = "Error processing column " + currentColumnIndex;
					TWGRas.error(2L, err + ": " + e.getMessage());
					// Errors from getDbColumn are rewrapped with the column index. The character
					// check on the token above is not wrapped.
					throw new TWGDbException(err, e);
				}

				// check if the key value exists
				String keyValue = tableProperties.getProperty(MessageFormat.format("column.{0}.key",
						new Object[] { new Integer(currentColumnIndex) }));

				if (keyValue != null) {
					keyValue = keyValue.trim();

					// Keys are joined in column order. For example, column.2.token=host with
					// column.2.key=true gives "MANAGED_OBJ_ID,host". Any value other than "true",
					// ignoring case, leaves the column out.
					if (keyValue.equalsIgnoreCase("true")) {

						if (columnKeys.length() > 0) {
							columnKeys = columnKeys + ",";
						}
						columnKeys = columnKeys + columnToken;
					}
				}

				// check if the short column name exists
				shortName = tableProperties.getProperty(MessageFormat.format("column.{0}.shortname",
						new Object[] { new Integer(currentColumnIndex) }));

				if (shortName != null) {
					shortName = shortName.trim();

					if (containsInvalidCharacters(shortName)) {
						printToStatusFile(PROPERTY_CONTAINS_INVALID_CHARACTERS, new Object[] {
								MessageFormat.format("column.{0}.shortname", new Object[] { new Integer(currentColumnIndex) }),
								shortName });
						throw new TWGDbException("Property contains invalid characters: " + shortName);
					}

					dbColumn.setShortColumnName(shortName);
				}

				// add db column
				columnData.addColumn(dbColumn);

				numColumnsProcessed++;
			}

			currentColumnIndex++;
		}

		// set the key value
		tableParms.setKey(columnKeys);

		// print number of columns successfully processed to status file
		printToStatusFile(COLUMNS_PROCESSED, new Object[] { new Integer(numColumnsProcessed) });

		// return
		return columnData;

	}

	private TWGDbColumn getDbColumn(String columnToken, int currentColumnIndex, String tableToken) throws TWGDbException {

		TWGDbColumn dbColumn = null;
		boolean columnShouldBeMapped = false;

		// check if the column realname exists
		String columnRealname = tableProperties.getProperty(MessageFormat.format("column.{0}.realname",
				new Object[] { new Integer(currentColumnIndex) }));

		if (columnRealname == null) {
			printToStatusFile(COLUMN_REALNAME_NOT_FOUND,
					new Object[] { new Integer(currentColumnIndex), columnToken });
			columnRealname = columnToken;
		} else {
			columnRealname = columnRealname.trim();
		}

		if (containsInvalidCharacters(columnRealname)) {
			printToStatusFile(PROPERTY_CONTAINS_INVALID_CHARACTERS, new Object[] {
					MessageFormat.format("column.{0}.realname", new Object[] { new Integer(currentColumnIndex) }),
					columnRealname });
			throw new TWGDbException("Property contains invalid characters: " + columnRealname);
		}

		// Check if the descriptive column name exists

		String displayName = tableProperties.getProperty(MessageFormat.format("column.{0}.displayname",
				new Object[] { new Integer(currentColumnIndex) }));

		if (displayName == null) {
			printToStatusFile(COLUMN_DISPLAYNAME_NOT_FOUND, new Object[] { new Integer(currentColumnIndex),
					columnRealname });
			displayName = columnRealname;
		} else {
			displayName = displayName.trim();
		}

		// write display name to resource bundle file
		printToDefaultBundleFile("ColumnName.TWGDbUserTable?" + tableToken + "." + columnToken + "=" + displayName);

		String columnType = tableProperties.getProperty(MessageFormat.format("column.{0}.type",
				new Object[] { new Integer(currentColumnIndex) }));

		// A column without a type is an error.
		if (columnType == null) {
			printToStatusFile(NO_TYPE_GIVEN_FOR_COLUMN, new Object[] { new Integer(currentColumnIndex) });
			throw new TWGDbException("No type given for column " + currentColumnIndex + ": " + columnToken);
		}

		columnType = columnType.trim();

		// create the db column
		switch (getColumnType(columnType)) {

		case Types.INTEGER:
			dbColumn = new TWGDbIntegerColumn(columnRealname, columnToken);
			break;

		case Types.SMALLINT:
			dbColumn = new TWGDbSmallintColumn(columnRealname, columnToken);
			break;

		case Types.CHAR: {
			String metaType = getColumnMetaType(currentColumnIndex);
			boolean metaColumnCreated = false;

			if ((metaType != null) && (metaType.equalsIgnoreCase("IPAddress"))) {
				// An IPAddress CHAR column falls back to length 16 when the length property is
				// missing or not a number. A plain CHAR or VARCHAR column with no valid length
				// makes the whole table fail.
				int colLength = 16;

				// Do Nothing, we take the default if length is not present.
				try {
					colLength = getColumnLength(currentColumnIndex);
				} catch (TWGDbException e) {
				}

				TWGRas.debug(2L, "Found a Char column that is an IP Address");
				dbColumn = new TWGDbTCPIPColumn(columnRealname, columnToken, colLength);
				metaColumnCreated = true;
			}

			if (metaColumnCreated == false) {

				int colLength = getColumnLength(currentColumnIndex);

				dbColumn = new TWGDbCharColumn(columnRealname, columnToken, colLength);

			} // end check for metatypes

			// for char, check for values
			columnShouldBeMapped = getColumnValues(currentColumnIndex, tableToken, columnToken);

			break;
		}

		case Types.VARCHAR: {
			int colLength = getColumnLength(currentColumnIndex);

			dbColumn = new TWGDbVarcharColumn(columnRealname, columnToken, colLength);

			// for varchar, check for values
			columnShouldBeMapped = getColumnValues(currentColumnIndex, tableToken, columnToken);

			break;
		}

		case Types.DATE:
			dbColumn = new TWGDbDateColumn(columnRealname, columnToken);
			break;

		// 101 is the code that getColumnType returns for "DATETIME". The two must stay equal.
		case 101: // DATETIME
			dbColumn = new TWGDbDatetimeColumn(columnRealname, columnToken);
			break;

		case Types.REAL:
			dbColumn = new TWGDbRealColumn(columnRealname, columnToken);
			break;

		case Types.DOUBLE:
			dbColumn = new TWGDbDoubleColumn(columnRealname, columnToken);
			break;

		default:

			printToStatusFile(INVALID_TYPE_GIVEN_FOR_COLUMN, new Object[] { columnType, new Integer(currentColumnIndex) });
			throw new TWGDbException("Invalid type given for column " + currentColumnIndex + ": " + columnType);

		} // end create db column

		// verify column was actually created

		if (dbColumn == null) {
			throw new TWGDbException("Could not create TWGDbColumn.");
		}

		// mark the column as mapped if it has value display names
		if ((dbColumn != null) && (columnShouldBeMapped)) {
			// A column is marked mapped only when at least one of its values had a displayname.
			// Only CHAR and VARCHAR columns read values at all.
			dbColumn.setMappedColumn(true);
		}
		return dbColumn;

	}

	private int getColumnType(String columnType) {
		if (columnType.equalsIgnoreCase("CHAR")) {
			return Types.CHAR;
		} else if (columnType.equalsIgnoreCase("VARCHAR")) {
			return Types.VARCHAR;
		} else if (columnType.equalsIgnoreCase("SMALLINT")) {
			return Types.SMALLINT;
		} else if (columnType.equalsIgnoreCase("INTEGER")) {
			return Types.INTEGER;
		} else if (columnType.equalsIgnoreCase("REAL")) {
			return Types.REAL;
		} else if (columnType.equalsIgnoreCase("DOUBLE")) {
			return Types.DOUBLE;
		} else if (columnType.equalsIgnoreCase("DATE")) {
			return Types.DATE;
		} else if (columnType.equalsIgnoreCase("DATETIME")) {
			return 101;
		}

		// unknown type
		return Types.NULL;

	}

	/**
	 * Reads the length property of a column.
	 * 
	 * @param currentColumnIndex index of the column
	 * @return int the column length
	 * @throws TWGDbException if the length is missing or not a number
	 */
	private int getColumnLength(int currentColumnIndex) throws TWGDbException {

		int columnLength = 0;

		Integer indexInt = new Integer(currentColumnIndex);
		Object[] formatArgs = { indexInt };

		String colLengthString = tableProperties.getProperty(MessageFormat.format("column.{0}.length", formatArgs));
		if (colLengthString != null) {
			try {

				// The length value is not trimmed, unlike the other properties, so "20 " with a
				// trailing space fails to parse. Any int parses, and no range is enforced here.
				columnLength = (new Integer(colLengthString)).intValue();

				return columnLength;
			} catch (NumberFormatException e) {
				String errorString = "Number exception for column length.";
				TWGRas.error(2L, errorString, e);
				throw new TWGDbException(errorString, e);
			}
		}

		String errorString = "String for column length is invalid.";
		TWGRas.debug(2L, errorString);
		throw new TWGDbException(errorString);
	}

	/**
	 * Reads the metatype property of a column.
	 * 
	 * @param currentColumnIndex index of the column
	 * @return String the metatype, or null if none is given
	 */
	private String getColumnMetaType(int currentColumnIndex) {
		if (TWGRas.isTraceDATABASE)
			TWGRas.entry(2L, "TWGDbUserTableFactory::getColumnMetaType");

		Integer indexInt = new Integer(currentColumnIndex);
		Object[] formatArgs = { indexInt };
		String columnMetaType = tableProperties.getProperty(MessageFormat.format("column.{0}.metatype", formatArgs));

		if (TWGRas.isTraceDATABASE)
			TWGRas.exit(2L, "TWGDbUserTableFactory::getColumnMetaType");

		return columnMetaType;
	}

	private boolean getColumnValues(int currentColumnIndex, String tableToken, String columnToken) {

		boolean columnShouldBeMapped = false;

		// loop through the values of the column
		int currentValueIndex = 0;
		int highestValueIndex = getHighestNumberedPropertyWithPrefix(MessageFormat.format(
				"column.{0}.value.",
				new Object[] { new Integer(currentColumnIndex) }));

		String valueTokenKey = "";
		String valueDisplayNameKey = "";
		String valueToken = "";
		String valueDisplayName = "";

		// loop through all value indexes up to the highest one found

		while (currentValueIndex <= highestValueIndex) {
			valueTokenKey = MessageFormat.format("column.{0}.value.{1}.token", new Object[] {
					new Integer(currentColumnIndex), new Integer(currentValueIndex) });
			valueToken = tableProperties.getProperty(valueTokenKey);

			// Value tokens become part of a bundle key, so spaces are replaced. For example, "Not
			// Set" becomes "Not{0}Set" and is written as
			// "ColumnValue.TWGDbUserTable?inv.state.Not{0}Set=...". A value without a displayname
			// is only warned about and is not written.
			if (valueToken != null) {
				// trim
				valueToken = valueToken.trim();

				// replace any spaces in the value token with {0}
				valueToken = replaceSpacesWithString(valueToken, "{0}");

				// get the matching display name key
				valueDisplayNameKey = MessageFormat.format("column.{0}.value.{1}.displayname", new Object[] {
						new Integer(currentColumnIndex), new Integer(currentValueIndex) });

				valueDisplayName = tableProperties.getProperty(valueDisplayNameKey);

				// check to make sure we found a display name for the value

				if (valueDisplayName == null) {
					printToStatusFile(COULD_NOT_FIND_VALUE_DISPLAYNAME_FOR_VALUE_TOKEN, new Object[] { valueToken,
							valueTokenKey });
				} else {
					valueDisplayName = valueDisplayName.trim();

					// the column has mapped values
					columnShouldBeMapped = true;

					// write to the resource bundle file
					printToDefaultBundleFile("ColumnValue.TWGDbUserTable?" + tableToken + "." + columnToken + "."
							+ valueToken + "=" + valueDisplayName);

				}

			}

			currentValueIndex++;

		} // end while loop through values

		return columnShouldBeMapped;

	} // end getColumnValues()

	/*
	 * Replace spaces in a string with a given replacement string.
	 * 
	 * @param fixMe the string whose spaces will be replaced
	 * 
	 * @param replacement the string to place in place of the spaces
	 * 
	 * @return String the string with the replacement string instead of spaces
	 */
	private String replaceSpacesWithString(String fixMe, String replacement) {

		String returnMe = new String();
		char currChar = '!';

		for (int i = 0; i < fixMe.length(); i++) {
			try {
				currChar = fixMe.charAt(i);
			} catch (StringIndexOutOfBoundsException e) {
			}

			// isSpaceChar matches Unicode space separators, not tabs or line breaks, so those
			// characters stay in the token unchanged.
			if (Character.isSpaceChar(currChar)) {
				returnMe = returnMe + replacement;
			} else {
				returnMe = returnMe + currChar;
			}

		}

		return returnMe;

	} // end replaceSpacesWithString

	/**
	 * Gets the highest numbered keyword from the properties file with a certain prefix. <br>
	 * 
	 * @param prefix String prefix to look for in keywords of the properties file
	 * 
	 * @return int the highest number found after the prefix in a properties file keyword; will return -1 if no keyword
	 *         is found.
	 */

	private int getHighestNumberedPropertyWithPrefix(String prefix) {

		// Scans every key, not just the numbered ones, and parses the characters between the
		// prefix and the next '.' as a decimal index. For example, "column.12.type" with prefix
		// "column." gives 12, and "column.1.value.3.token" with prefix "column.1.value." gives 3.
		// Returns -1 when no key matches, so callers' 0..n loops then run zero times.
		int highestNumber = -1;

		Enumeration keys = tableProperties.keys();

		String currentKey = null;
		String stringNumber = new String();
		char currChar;
		int currCharIndex;
		int currNumber = 0;

		while (keys.hasMoreElements()) {

			try {
				currentKey = (String) keys.nextElement();
				// check to see if the current key starts with the correct number prefix
				if (currentKey.startsWith(prefix)) {
					stringNumber = "";
					currCharIndex = prefix.length();
					currChar = currentKey.charAt(currCharIndex);

					while (currChar != '.') {
						stringNumber = stringNumber + currChar;
						currCharIndex++;
						currChar = currentKey.charAt(currCharIndex);
					}

					// convert the string to a number
					currNumber = Integer.valueOf(stringNumber).intValue();

					if (currNumber > highestNumber) {
						highestNumber = currNumber;
					}
				}
			} catch (Exception e) {
				// Skips a matching key that has no '.' after the number (charAt runs past the end)
				// or whose segment is not a number. It is reported to the status file and
				// otherwise ignored, so it cannot raise the highest index.
				printToStatusFile(COULD_NOT_READ_NUMBER_FROM_KEY, new Object[] { currentKey });
			}

		}

		return highestNumber;

	} // end getHighestNumberedPropertyWithPrefix()

	/**
	 * Checks whether a string contains characters other than letters, digits, '_' and '-'.
	 * 
	 * @param testMe the String to test
	 * @return boolean true if invalid characters are found
	 */
	protected boolean containsInvalidCharacters(String testMe) {

		String sanityChars = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

		char currChar;

		try {
			for (int i = 0; i < testMe.length(); i++) {
				// get current character and test it
				currChar = testMe.charAt(i);
				// An empty string has no characters to reject and so counts as valid. For example,
				// "table.token=" yields the token "".
				if (sanityChars.indexOf(currChar) == -1) {
					return true;
				}
			}

		} catch (StringIndexOutOfBoundsException e) {
			// the string length changed while checking; treat as invalid
			TWGRas.error(2L, "String index out of bounds; string magically changed length.", e);
			return true;
		}

		// if you haven't caught anything yet, it's okay
		return false;

	} // end containsInvalidCharacters

	protected void printToStatusFile(String mainString, Object[] variables) {

		if (tableStatusWriter != null) {
			// When arguments are given, the text is a MessageFormat pattern. A single quote in a
			// translated string then starts quoted text, so literal apostrophes must be doubled.
			// Without arguments the text is printed exactly as it is.
			if (variables == null) {
				tableStatusWriter.println(mainString);
			} else {
				tableStatusWriter.println(MessageFormat.format(mainString, variables));
			}
		}

	}

	/**
	 * Writes the fatal error message to the status file and closes it.
	 * 
	 * @param errorMessage the error message to report
	 */
	public void tableWasNotInitialized(String errorMessage) {
		// MessageFormat would print "null" for a null argument, so a readable marker is used
		// instead.
		if (errorMessage == null) {
			errorMessage = " (no message) ";
		}

		printToStatusFile(TABLE_WAS_NOT_INITIALIZED, new Object[] { errorMessage });

		closeStatusFile();
	}

	/**
	 * Closes the status file writer and stream.
	 * 
	 */
	public void closeStatusFile() {
		try {
			if (tableStatusWriter != null) {
				tableStatusWriter.close();
			}
			if (tableStatusFileStream != null) {
				tableStatusFileStream.close();
			}
		} catch (IOException e) {
			// do nothing
		}
	}

	private void printToDefaultBundleFile(String printString) {

		if (defaultBundleWriter != null) {
			defaultBundleWriter.println(printString);
		}

	} // end printToDefaultBundleFile

	// setup nls properties
	protected void setupNLSBundles(String tableToken) {

		FileInputStream nlsStream = null;

		// get ordered locale vector and vector of NLS file names that align with the locale vector
		Vector nlsFilenames = new Vector();
		Vector supportedLocales = orderedFoundLocales(nlsFilenames);

		// No nls.N.locale entries means only the default bundle is registered.
		if (supportedLocales.size() == 0) {
			return;
		}

		for (int i = 0; i < supportedLocales.size(); i++) {

			String localeString = (String) supportedLocales.elementAt(i);
			String nlsFilename = (String) nlsFilenames.elementAt(i);
			try {
				nlsFilename = TWGDbUserTableFindFiles.qualifyUserFilename(nlsFilename);
			} catch (TWGDbUserTableFindFilesException e) {
				TWGRas.error(2L, "Error qualifying filename; not setting up NLS bundle", e);
				// A qualifying failure stops setup for this and all later locales. A failure to
				// open the file only skips that one locale.
				return;
			}

			// The locale string is split on '_': "en_US" becomes Locale("en", "US", ""). A
			// non-empty value is required, because nextToken throws NoSuchElementException when
			// there are no tokens and nothing here catches it.
			StringTokenizer stringToken = new StringTokenizer(localeString, "_");

			// get the language, country, and variant components, with defaults if nothing is left to parse

			String languageString = stringToken.nextToken();
			String countryString = null;
			String variantString = null;

			if (stringToken.hasMoreElements()) {
				countryString = stringToken.nextToken();

				if (stringToken.hasMoreElements()) {
					variantString = stringToken.nextToken();
				}
			}

			if (countryString == null) {
				countryString = "";
			}
			if (variantString == null) {
				variantString = "";
			}

			Locale locale = new Locale(languageString, countryString, variantString);

			// set up the bundle; if the file cannot be opened, log a warning
			try {
				nlsStream = new FileInputStream(nlsFilename);
				try {
					TWGDbUserTableBundles.addBundle(tableToken, locale, nlsStream);
				} finally {
					nlsStream.close();
				}
			} catch (IOException e) {
				TWGRas.error(2L, "Error opening file: " + nlsFilename, e);
				printToStatusFile(ERROR_OPENING_NLS_FILE, new Object[] { nlsFilename });
			}

		} // end for each locale

		if (nlsStream != null) {
			try {
				nlsStream.close();
			} catch (IOException e) {
				// log the error, do nothing else
				TWGRas.error(2L, "Error closing NLS file stream", e);
			}

		}

	} // end setupNLSBundles()

	private Vector orderedFoundLocales(Vector nlsFilenames) {

		// get the highest locale and filename found
		int highestNumberedLocale = getHighestNumberedPropertyWithPrefix("nls.");

		// loop through and pick up the found locales and filenames
		// if you can't find a filename, keep the entry but use a placeholder filename.

		String localeName = null;
		String nlsFilename = null;

		Vector orderedLocales = new Vector();
		for (int currentLocaleIndex = 0; currentLocaleIndex <= highestNumberedLocale; currentLocaleIndex++) {
			localeName = tableProperties.getProperty(MessageFormat.format(
					"nls.{0}.locale",
					new Object[] { new Integer(currentLocaleIndex) }));

			if (localeName != null) {
				localeName = localeName.trim();
				orderedLocales.addElement(localeName);

				// get filename
				nlsFilename = tableProperties.getProperty(MessageFormat.format(
						"nls.{0}.filename",
						new Object[] { new Integer(currentLocaleIndex) }));

				// A placeholder is added even when the filename is missing, so nlsFilenames stays
				// the same length as orderedLocales. setupNLSBundles pairs them by index.
				if (nlsFilename == null) {
					// log error
					printToStatusFile(NO_FILENAME_GIVEN_FOR_LOCALE, new Object[] { localeName });

					// use placeholder filename
					nlsFilenames.addElement(new String("no filename given for this locale"));
				} else {
					nlsFilename = nlsFilename.trim();
					nlsFilenames.addElement(nlsFilename);
				}

			}

		} // end for loop

		// bubble sort locales by length of String

		int i = 0;

		// Sorts by string length, shortest first, so "fr" comes before "en_US" and "en_US" before
		// "en_US_x". It backs up one place after each swap. Equal lengths keep their file order
		// because only a strictly longer entry moves. Each swap is mirrored in nlsFilenames so
		// index i of both vectors still describes the same locale.
		while (i < (orderedLocales.size() - 1)) {
			if (((String) orderedLocales.elementAt(i)).length() > ((String) orderedLocales.elementAt(i + 1)).length()) {

				// swap orderedLocales string
				String tempLocale = (String) orderedLocales.elementAt(i);
				orderedLocales.setElementAt(orderedLocales.elementAt(i + 1), i);
				orderedLocales.setElementAt(tempLocale, i + 1);

				// swap nlsFilenames string
				String tempFilename = (String) nlsFilenames.elementAt(i);
				nlsFilenames.setElementAt(nlsFilenames.elementAt(i + 1), i);
				nlsFilenames.setElementAt(tempFilename, i + 1);

				// back up to recheck
				if (i > 0) {
					i--;
				}

				continue;

			}

			// if you haven't swapped anything, go to the next element
			i++;

		}

		return orderedLocales;

	} // end orderedFoundLocales

} // end TWGDbUserTableFactory
