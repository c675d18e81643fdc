/*
 * Holds fixed values shared across the update search package: an index directory and segments file
 * name, a data directory path, field key names, persistence keys, schema names, an extension
 * identifier and the platform file separator.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class UpdateSearchConstants {
	/**
	 * Package-private, so unlike the public constants below it is visible only to classes in this
	 * package.
	 */
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	/**
	 * These string and int values are compile-time constants, so they are copied into the classes
	 * that use them, and changing one means recompiling those classes too.
	 */
	public static final String INDEX_DIR = "index";
	public static final String SEGMENTS_FILE = "segments";
	public static final String DATA_DIR = "C:/Program Files/IBM/usmi/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.updates.search/example";
	public static final String KEY_GUID = "guid";
	public static final String KEY_TITLE = "title";
	public static final String KEY_USERKEY = "userkey";
	public static final String KEY_CONTENTS = "contents";
	public static final String KEY_SEVERITY = "serverity";
	public static final String KEY_FILE_SIZE = "fileSize";
	public static final String KEY_UPDATE_SIZE = "updateSize";
	public static final String KEY_PATH = "path";
	public static final String KEY_FILE_OID = "fileOID";
	public static final String KEY_OID = "oid";
	public static final String KEY_UID = "uid";
	public static final String PERSISTENCE_INDEX_CREATED = "indexCreated";
	public static final String PERSISTENCE_INDEX = "searchIndex";

	public static final int FRAGMENT_SIZE = 600;

	public static final String SCHEMA_PATH = "Path";
	public static final String SCHEMA_SIZE = "Size";
	public static final String SCHEMA_OID = "OID";
	public static final String SCHEMA_NAME = "Name";
	public static final String SCHEMA_UPDATE_ID = "UpdateID";
	public static final String SCHEMA_CONTENT_TYPE = "ContentType";
	public static final String SEACH_ENGINE_EXTENSION = "com.ibm.usmi.services.updates.search.engine";
	/**
	 * Read from the running JVM when the class loads, so it is a backslash on Windows and a
	 * forward slash on Unix-like systems; it is not a compile-time constant, so users read it at
	 * run time.
	 */
	public static final String FS = File.separator;
	public static final String INDEX_JOB_NONE = "none";
}
