/*
 * Pairs an OID string with a bossman type string; either may be left unset, and the has methods
 * report whether each is present. Only code in the same package can create an instance, which then
 * starts with both values null.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class SnmpMapping
{
    private String myOid;
    private String myBossmanType;

    /**
    * base constructor, does nothing
    **/
    SnmpMapping ()
    {
    }

    /**
     * True once setOid has been given a non-null value; passing null to the setter makes it false
     * again.
     */
    public boolean hasOid ()
    {
        return (myOid != null);
    }

    public boolean hasBossmanType ()
    {
        return (myBossmanType != null);
    }

    public void setOid (String anOid)
    {
        myOid = anOid;
    }

    public void setBossmanType (String aBossmanType)
    {
        myBossmanType = aBossmanType;
    }

    public String getOid ()
    {
        return (myOid);
    }

    public String getBossmanType ()
    {
        return (myBossmanType);
    }
}
