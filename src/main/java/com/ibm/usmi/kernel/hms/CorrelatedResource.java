package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

/*
 * <P> During System Correlation or Hierarchy Management, a correlated resource is returned that contains information about a potentially correlated resource.
 * It holds the OID of the target system and a translated resourceType.
 * This class does not save the object in any fashion, it simply effects the return of these useful fields.</p>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CorrelatedResource
    {


    /**
     * The oid of a correlated resource.
     */
    private final transient Long correlatedResourceOID;
    
    /**
     * The ResourceType (actually, the fullClassname of the IM type) of the correlated resource.
     */
    private final transient String correlatedResourceType;

    /**
     * Constructor for the <code>CorrelatedResource</code>.
     * @param oid     OID
     * @param type    IManageableElement type fullClassname
     */
    CorrelatedResource(Long oid, String type)
        {
        // Both values are stored exactly as passed, with no null checks, and the fields are final,
        // so an instance never changes after construction. The package-private constructor means
        // only classes in this package create them.
        this.correlatedResourceOID = oid;
        this.correlatedResourceType = type;
        }
    
    /**
     * Get the OID of the correlated resource. 
     * @return <code>Long</code> representing OID of correlated resource.
     */
    public Long getCorrelatedResourceOID()
        {
        return correlatedResourceOID;  
        }

    /**
     * Get the ResourceType of the correlated resource.
     * @return <code>String</code> representing ResourceType of correlated resource.
     *         This is actually the fullClassName of the IM type it maps to.
     */
    public String getCorrelatedResourceType()
        {
        // This is the full class name of the IM type, not a display name.
        return correlatedResourceType;  
        }
    }
