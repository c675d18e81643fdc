/*
 * Declares the profile, subprofile and class-check operations together with a close call that
 * implementations provide, each of the last two able to throw any checked exception.
 */
package com.syrerio.twg.cim;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface CIMClassChecker2
{
    CIMProfile[] getProfiles ();
    CIMProfile[] getSubProfiles ();
    boolean checkClass (String aClassName) throws Exception;
    void close () throws Exception;
}
