/*
 * Carries a logon's superuser flag, fixed when constructed, for the TWGIPCSecurityLogon checks:
 * isSuperUser returns that flag, and IsDestinationAuthorized returns true for every address
 * without examining it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGIPCSecurityLogon;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
public class TWGLogonSecurityLogon implements TWGIPCSecurityLogon
{
    private boolean superuser;


    public TWGLogonSecurityLogon(boolean is_super)
    {
        superuser = is_super;
    }


    public boolean IsDestinationAuthorized(String dest_addr)
    {
        return true;
    }


    public boolean isSuperUser()
    {
        return superuser;
    }

};
