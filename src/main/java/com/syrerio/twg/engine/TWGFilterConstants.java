/*
 * Shared integer and string constants for filters: type codes, attribute key names, task-filter
 * matching modes, an id prefix, and codes naming which property of a filter changed.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A class containing static constants for filters.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGFilterConstants {

	/**
	 * Type codes run from 0 to 3 with no gaps.
	 */
	public static final int FILTER_TYPE_FUNCTIONAL = 0;
	public static final int FILTER_TYPE_STATIC = 1;
	public static final int FILTER_TYPE_MOCLASS = 2;
	public static final int FILTER_TYPE_TASK = 3;

	public static final String DEFAULT_ALL_ID = "default.all";

	/**
	 * Unlike the final constants around them, these keys and the two task modes are plain static
	 * fields, so their values are whatever was last assigned.
	 */
	public static String ATTRIB_FILTER_NAME = "filter.name";
	public static String ATTRIB_FILTER_ID = "filter.id";
	public static String ATTRIB_FILTER_TYPE = "filter.type";
	public static String ATTRIB_FILTER_READONLY = "filter.readonly";
	public static String ATTRIB_FILTER_ISDEFAULT = "filter.isdefault";
	public static String ATTRIB_FILTER_ISDELETABLE = "filter.isdeletable";
	public static String ATTRIB_FILTER_ISHIDDEN = "filter.ishidden";

	public static int TASK_FILTER_MUST_HAVE_ALL = 0;
	public static int TASK_FILTER_CAN_HAVE_ANY = 1;

	public static final String DEFAULT_MOCLASS_ID_PREFIX = "default.moclass.";

	/**
	 * Change codes are sequential numbers, not bit flags: CHANGED_NAME (3) equals
	 * CHANGED_FILTER_PARMS | CHANGED_SUB_NAME (1 | 2), so they cannot be combined with OR and
	 * tested by mask.
	 */
	public static final int CHANGED_FILTER_PARMS = 0x00000001;
	public static final int CHANGED_SUB_NAME = 0x00000002;
	public static final int CHANGED_NAME = 0x00000003;
	public static final int CHANGED_TYPE = 0x00000004;
	public static final int CHANGED_ID_STRING = 0x00000005;
	public static final int CHANGED_DEFAULT_ASSOCIATION = 0x00000006;
	public static final int CHANGED_DELETABLE = 0x00000007;
	public static final int CHANGED_VISIBLE = 0x00000008;
	public static final int CHANGED_READ_ONLY = 0x00000009;

}
