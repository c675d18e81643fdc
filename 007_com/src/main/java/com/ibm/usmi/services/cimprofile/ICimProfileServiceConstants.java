/*
 * Holds the constant values shared by the CIM profile service: interop namespace names, numeric
 * and named vendor identifiers, profile name strings and CIM class names.
 */
package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines the constants that the services use internally.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor\n\n\n")
public interface ICimProfileServiceConstants
{
    public final static String INTEROP_NAMESPACE1 = "interop"; //$NON-NLS-1$
    public final static String INTEROP_NAMESPACE2 = "root/interop"; //$NON-NLS-1$

    public final static String INTEROP_NAMESPACE3 = "root/PG_InterOp"; //$NON-NLS-1$
    /**
     * Groups the three namespace constants in the fixed order interop, root/interop,
     * root/PG_InterOp, so code can walk every candidate interop namespace in one loop.
     */
    public final static String[] INTEROP_NAMESPACE_ARRAY = { INTEROP_NAMESPACE1, INTEROP_NAMESPACE2, INTEROP_NAMESPACE3 };

    /**
     * Integer vendor identifiers. SNIA has a matching name string below, while DMTF has only the
     * number here.
     */
    public final static int VENDOR_ID_DMTF = 2;
    public final static int VENDOR_ID_SNIA = 11;

    public final static String VENDOR_NAME_SNIA = "SNIA"; //$NON-NLS-1$
    
    // profile names
    public final static String BASE_SERVER = "base server"; //$NON-NLS-1$ 
    public final static String SERVICE_PROCESSOR = "service processor"; //$NON-NLS-1$ 
    /**
     * The SNIA profile name is the bare word server, which is a different string from the base
     * server profile name above.
     */
    public final static String SNIA_SERVER = "server"; //$NON-NLS-1$

    // Constants for CIM class names
    public final static String CIM_REGISTEREDPROFILE = "CIM_RegisteredProfile"; //$NON-NLS-1$ 
    /**
     * These class names keep the CIM_ prefix and mixed case exactly as the CIM schema spells them.
     */
    public final static String CIM_REGISTEREDSUBPROFILE = "CIM_RegisteredSubProfile"; //$NON-NLS-1$ 
    public final static String CIM_REFERENCEDPROFILE = "CIM_ReferencedProfile"; //$NON-NLS-1$ 
    public final static String CIM_ELEMENTCONFORMSTOPROFILE = "CIM_ElementConformsToProfile"; //$NON-NLS-1$ 

}
