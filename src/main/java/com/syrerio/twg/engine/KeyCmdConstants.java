/*
 * Defines the long return codes for key commands as interface constants.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public abstract interface KeyCmdConstants
{
  public static final long RC_SUCCESS = 0L;public static final long RC_ERROR = 256L;public static final long RC_BAD_PARM = 258L;public static final long RC_BAD_KEY_FORMAT = 259L;public static final long RC_SAVE_ERROR = 260L;
  /**
   * RC_KEY_REJECTED and RC_KEY_DUPLICATE both equal 261, so comparing a code against them cannot
   * tell the two apart.
   */
  public static final long RC_KEY_REJECTED = 261L;public static final long RC_KEY_DUPLICATE = 261L;public static final long RC_KEY_NO_SERVER = 262L;public static final long RC_KEY_ALREADY_HAS_SERVER = 263L;
  /**
   * The two success codes, 8 and 9, lie below the range from 256 upward that the error codes use
   * (for example, 266 for an expired key).
   */
  public static final long RC_KEY_SUCCESS_SERVER_UPGRADED = 8L;public static final long RC_KEY_SUCCESS_EVAL_UPGRADED = 9L;public static final long RC_EXPIRED_KEY = 266L;public static final long RC_CLIENTS_REVOKED = 267L;
}
