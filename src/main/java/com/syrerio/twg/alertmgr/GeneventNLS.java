/*
 * Supplies the default English texts for the Genevent command: lines of its usage help and
 * patterns for its status and error messages, looked up by key through the standard ResourceBundle
 * mechanism. Locale-specific bundles such as GeneventNLS_de give the same keys in another
 * language. When those bundles are loaded by base name, a key missing from one of them falls back
 * to this bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class GeneventNLS extends ListResourceBundle
{

	/**
	 * Returns the shared static table itself. ListResourceBundle reads it to build its key lookup,
	 * so callers must treat it as read-only.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its text. HELP_TXT rows describe the optional /STRING, /INTEGER and
	 * /LONG detail parameters, and HELP_TEXT rows the main usage. Help lines start with a tab and
	 * pad descriptions with spaces so they line up in a column. Texts with {0} or {1} are patterns
	 * filled in by position. Under java.text.MessageFormat the doubled quote in X''{0}'' prints
	 * one quote, so a code of 1F shows as X'1F'.
	 */
	private static final Object contents[][] = {
		{
			"HELP_TXT0", ""
		}, {
			"HELP_TXT1", "\tAdditional parameters:"
		}, {
			"HELP_TXT2", "\t------------------------"
		}, {
			"HELP_TXT3", "\t/STRING:keyword=value      String event detail data"
		}, {
			"HELP_TXT4", "\t                              example: release=director2"
		}, {
			"HELP_TXT5", "\t/INTEGER:keyword=value     Integer event detail data"
		}, {
			"HELP_TXT6", "\t                              example: returnCode=16"
		}, {
			"HELP_TXT7", "\t/LONG:keyword=value        Long event detail data"
		}, {
			"HELP_TXT8", "\t                              example: returnCode=70000"
		}, {
			"HELP_TXT9", "\tNote: each additional parameter may include multiple keyword and value"
		}, {
			"HELP_TXT10", "\t      pairs separated by commas.  example: release=director2,build=BVT"
		}, {
			"HELP_TEXT0", "Genevent"
		}, {
			"HELP_TEXT1", ""
		}, {
			"HELP_TEXT2", "\tParameters:                Description"
		}, {
			"HELP_TEXT3", ""
		}, {
			"HELP_TEXT4", "\tRequired parameters:"
		}, {
			"HELP_TEXT5", "\t------------------------"
		}, {
			"HELP_TEXT6", "\t/TYPE:\"type\"               Dot delimited string (minumum 2 level name)"
		}, {
			"HELP_TEXT7", "\t                              (\"UserAppName.Database.Update Record\")"
		}, {
			"HELP_TEXT8", "\t/TEXT:\"text\"               Free form quoted string"
		}, {
			"HELP_TEXT9", "\t                              (\"User application encountered an error\")"
		}, {
			"HELP_TEXT10", ""
		}, {
			"HELP_TEXT11", "\tOptional parameters:"
		}, {
			"HELP_TEXT12", "\t------------------------"
		}, {
			"HELP_TEXT13", "\t/DEST:destination          Server address"
		}, {
			"HELP_TEXT14", "\t                              format: (protocol::name)"
		}, {
			"HELP_TEXT15", "\t                              default: this station's event server"
		}, {
			"HELP_TEXT16", "\t                              example: NETBIOS::TWGSVR1"
		}, {
			"HELP_SEV", "\t/SEV:sev                   Event severity"
		}, {
			"HELP_SEVTYPE", "\t                              {0}"
		}, {
			"HELP_SEVDEF", "\t                              default: {0}"
		}, {
			"SERV_NODE_CONN_FAIL", "Connection failed while sending event to {0}"
		}, {
			"SEND_LOC_FAIL", "Communication failure occurred sending event to the server. (RC = X''{0}'')"
		}, {
			"CMD_CONN_FAIL", "Connection interrupted while sending event to {0}"
		}, {
			"SEND_REM_FAIL", "Communication failure occurred sending event to the server at {0}. (RC = X''{1}'')"
		}, {
			"OUT_RANGE", "The value specified for {0} is out of range ({1})"
		}, {
			"MISS_DATA", "{0} is a required parameter"
		}, {
			"MISS_DATA_TEXT", "text"
		}, {
			"MISS_DATA_TYPE", "type"
		}, {
			"BAD_PARM", "The value specified for keyword {0}:{1} is invalid"
		}, {
			"SEND_REM_SUCC", "Event successfully sent to the server at {0}"
		}, {
			"SEND_LOC_SUCC", "Event successfully sent to the server"
		}, {
			"TERM", "Processing terminated !"
		}, {
			"STR_CANT_GET_SERVERS", "GENEVENT could not request the EventServer list"
		}, {
			"SERV_NODE_UNIQUE_ID", "Fatal error: Could not determine system unique id"
		}, {
			"SERV_NODE_INIT_FAIL", "Fatal error: Cannot initialize the service node"
		}, {
			"SERV_NODE_CONN_DROP", "Connection interrupted while sending event to {0}"
		}, {
			"SERV_NODE_CLSE_FAIL", "Service node could not be closed"
		}, {
			"SERV_NODE_CREATE_FAIL", "Service node could not be created"
		}, {
			"SERV_NODE_FACT_CLASS", "Service node factory class: {0} could not be found"
		}, {
			"SERV_NODE_FACT_INST", "Service node implementation factory: {0} could not be instantiated"
		}, {
			"SERV_NODE_IMPL_ACC", "Service node implementation factory: {0} could not be accessed"
		}, {
			"COPYRIGHT", "(C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."
		}, {
			"INVALID_KEYWORD", "{0} is not recognized as a valid keyword"
		}
	};

}
