package com.ibm.director.updates.vendors.compliance;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * <br>
 * This enum defines the possible architectures that endpoints can have.
 * 
 */
@Copyright(
		   "\n\nLicensed Materials - Property of Example Vendor\n\n"
		   + "(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n"
		   + "US Government Users Restricted Rights - Use, duplication or\n"
		   + "disclosure restricted by GSA ADP Schedule Contract with\n"
		   + "Example Vendor.\n\n\n")
public enum Architecture
{
    /**
     * Each constant's number is what getValue returns, and no two constants share one.
     */
    NONE(0),
    X86_32(1),
    X86_64(2),
    ITANIUM(3),
    PPC_32(4),
    PPC_64(5),
    S390_32(6),
    S390_64(7);

    // Marks a 64-bit s390 architecture name; matched as a substring of the lower-cased value.
    public static final String ZLINUX64 = "s390x";
    
    /**
     * The numeric value of this enum.
     */
    private final int value;

    /**
     * @param value
     *            The value for this enum.
     */
    Architecture(int value)
    {
        this.value = value;
    }

    /**
     * Gets the constant value for this enum.
     * 
     * @return The enumeration value.
     */
    public int getValue()
    {
        return this.value;
    }

    /**
     * This method provides the specific enum for the architecture given the architecture name.
     * 
     * @param arch
     *            The architecture value to take a look at.
     * 
     * @return The enumeration value with the correct architecture type or null if we
     *         didn't recognize the type.
     */
    public static final Architecture getEnumGivenArchitecturePropertyValue(String arch)
    {
        Architecture result = null;

        if (arch != null)
        {
            // Matches are exact and case-sensitive, so "X86" or "x86_64 " gives null. NONE is
            // never returned by this method.
            if ("x86".equals(arch))
            {
                result = Architecture.X86_32;
            }
            else if ("x86_64".equals(arch))
            {
                result = Architecture.X86_64;
            }
            else if ("IA64".equals(arch))
            {
                result = Architecture.ITANIUM;
            }
            else if ("ppc32".equals(arch))
            {
                result = Architecture.PPC_32;
            }
            else if ("ppc64".equals(arch))
            {
                result = Architecture.PPC_64;
            }
            else if (arch.contains("s390"))
            {
                if (arch.toLowerCase(Locale.ENGLISH).contains(Architecture.ZLINUX64))
                {
                    result = Architecture.S390_64;
                }
                else
                {
                    result = Architecture.S390_32;
                }
            }
        }

        // Null comes back both for a null argument and for an unrecognized name, so callers must
        // check for it.
        return result;
    }

    /**
     * @return true if Architecture is SystemX
     */
    public boolean isSystemX()
    {
        return(Architecture.X86_32.equals(this) || Architecture.X86_64.equals(this));
    }

    /**
     * @return true if Architecture is SystemP
     */
    public boolean isSystemP()
    {
        return(Architecture.PPC_32.equals(this) || Architecture.PPC_64.equals(this));
    }

    /**
     * @return true if Architecture is SystemZ
     */
    public boolean isSystemZ()
    {
        return(Architecture.S390_32.equals(this) || Architecture.S390_64.equals(this));
    }
}
