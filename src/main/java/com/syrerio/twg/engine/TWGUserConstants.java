/*
 * Shared constants for user records: access flag bits, byte offsets into the binary
 * scalable-object record header, and the attribute IDs used for user properties.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGUserConstants
{
  // ACCESS FLAGS:
  public static final int ACCESS_FLAG_LIMIT_FILTERS = 0x00000001;
  /**
   * Each flag is its own bit, so flags combine with OR and are tested with AND. For example,
   * LIMIT_TASKS | DENY_USER_CREATED_TASKS gives 0x0000000A, and (flags & ACCESS_FLAG_LIMIT_TASKS)
   * != 0 tests one flag.
   */
  public static final int ACCESS_FLAG_LIMIT_TASKS = 0x00000002;
  public static final int ACCESS_FLAG_RDONLY_FILTERS = 0x00000004;
  public static final int ACCESS_FLAG_DENY_USER_CREATED_TASKS = 0x00000008;

  // BINARY FORMATS FOR SCALABLE OBJECT RECORDS:
  public static final int SREC_HDRLEN_OFF        = 0;
  /**
   * The offsets step by four from 0 to 36, giving one four-byte slot each. SREC_HDRLEN, 40, is the
   * last offset 36 plus its four bytes, and SREC_HDRLEN_V1 has the same value.
   */
  public static final int SREC_OFFNAME_OFF       = 4;
  public static final int SREC_OFFFULLNAME_OFF   = 8;
  public static final int SREC_OFFDESC_OFF       = 12;
  public static final int SREC_OFFEMAIL_OFF      = 16;
  public static final int SREC_OFFPAGER_OFF      = 20;
  public static final int SREC_ACCESSFLAGS_OFF   = 24;
  public static final int SREC_OFFFILTERS_OFF    = 28;
  public static final int SREC_OFFTASKS_OFF      = 32;
  public static final int SREC_OFFPRIVS_OFF      = 36;
  public static final int SREC_HDRLEN            = 40;
  public static final int SREC_HDRLEN_V1         = 40;

  // USER ATTRIBUTE IDS:
  public static final String ATTRIB_ID_NAME = "User.name";
  /**
   * Every attribute ID is "User." followed by a lower-case field name, so all of them share one
   * prefix.
   */
  public static final String ATTRIB_ID_FULLNAME = "User.fullName";
  public static final String ATTRIB_ID_DESC = "User.description";
  public static final String ATTRIB_ID_PASSWORD = "User.password";
  public static final String ATTRIB_ID_EMAIL = "User.email";
  public static final String ATTRIB_ID_PAGER = "User.pager";
  public static final String ATTRIB_ID_LOCALE ="User.locale";
  public static final String ATTRIB_ID_PRIVSET = "User.privset";
  public static final String ATTRIB_ID_ACCESSFLAGS = "User.accessflags";
  public static final String ATTRIB_ID_TASKACCESS = "User.taskaccesslist";
  public static final String ATTRIB_ID_FILTERACCESS = "User.filteraccesslist";
  public static final String ATTRIB_ID_ISSUPERUSER = "User.issuperuser";
  
  /**
  * Name of the default template for newly created users.
  */
  public static final String DEFAULT_USER_TEMPLATE_NAME = "$$DEFAULT$$";
}
