/*
 * Enumerates operating system types, each carrying an integer code; isWindows and isLinux rely on
 * codes being grouped in ranges (101 to 200 Windows, 201 to 300 Linux), so a new constant must
 * take a code inside the right range.
 */
package com.ibm.director.updates.vendors.compliance;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public enum OperatingSystemType 
{
    NONE(0),
    VMWARE(1),
    AIX(2),
    WINNT(101),
    WIN2000(102),
    WIN2003(103),
    WINPE(104),
    WINXP(105),
    WINDC2000(106),
    WINDC2003(107),
    WINVISTA(108),
    WIN2008(109),
    WIN7(110),
    WIN8(111),
    WIN2012(112),
    RHEL3(201),
    RHEL4(202),
    RHEL5(203),
    SLES8(204),
    SLES9(205),
    SLES10(206),
    SLES11(207),
    RHEL6(208),
    ESX2(301),
    ESX3(302),
    ESX4(302),
    ESXI4(310),
    ESXI5(311),
    RHEVH1(401),
    OS400(999);
    
    private final int value;
    
    private OperatingSystemType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
    
    public boolean isWindows()
    {
        // True for codes 101 through 200, using WINNT and RHEL3 as bounds; for example WIN7 (110)
        // passes, while RHEL3 (201) does not.
        return (value >= WINNT.value && value < RHEL3.value);
    }
    
    public boolean isLinux()
    {
        // Codes 201 through 300, so ESX, ESXI and RHEVH1 codes fall outside.
        return (value >= RHEL3.value && value < ESX2.value);
    }
    
    public boolean isAIX()
    {
        return this.equals(OperatingSystemType.AIX);
    }
}
