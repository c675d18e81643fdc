/*
 * Shared constants for the compliance relationship service: an extension point identifier and
 * integer status codes grouped by warning, request, provider and update.
 */
package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ComplianceConstants {
  public static final String EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.compliance.complianceRelationship";
  
  /**
   * The warning codes 500 and 501 sit apart from the request lifecycle codes 507 through 512.
   */
  public static final int STATUS_WARNING_NO_ENDPOINTS     =  500;
  public static final int STATUS_WARNING_NO_PROVIDERS     =  501;
  public static final int STATUS_REQUEST_UNKNOWN          =  507;
  public static final int STATUS_REQUEST_INITIALIZED      =  508;
  public static final int STATUS_REQUEST_ACTIVE           =  509;
  public static final int STATUS_REQUEST_COMPLETE         =  510;
  /**
   * Failure codes are negative and all others positive, so a sign test separates the failure
   * statuses (-511, -524, -530) from the rest.
   */
  public static final int STATUS_REQUEST_FAILED           = -511;
  public static final int STATUS_REQUEST_CANCELLED        =  512;
  public static final int STATUS_PROVIDER_ACTIVE          =  521;
  public static final int STATUS_PROVIDER_COMPLETE        =  522;
  public static final int STATUS_PROVIDER_FAILED          = -524;
  /**
   * The update-level codes run from 525 to 530, and -530 is the only negative one among them,
   * marking an error result for an update.
   */
  public static final int STATUS_UPDATE_UNKNOWN           =  525;
  public static final int STATUS_UPDATE_ALREADY_INSTALLED =  526;
  public static final int STATUS_UPDATE_APPLIES_TO        =  527;
  public static final int STATUS_UPDATE_NEEDS             =  528;
  public static final int STATUS_UPDATE_NOT_APPLICABLE    =  529;
  public static final int STATUS_UPDATE_ERROR             = -530;
}
