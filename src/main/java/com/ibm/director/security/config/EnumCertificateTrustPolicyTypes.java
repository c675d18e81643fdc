/*
 * Two certificate trust policy choices; valueOf on a stored policy string accepts only the exact
 * names IMPLICIT or EXPLICIT.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011" +
           " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public enum EnumCertificateTrustPolicyTypes {
    IMPLICIT, EXPLICIT;
}
