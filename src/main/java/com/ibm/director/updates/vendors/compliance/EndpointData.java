/*
 * Immutable value holder that bundles an endpoint's operating system type, architecture, platform
 * agent OS and resource reference, as assembled by DirectorIHVUtilities.constructEndpointData. All
 * four fields are final and set only by the constructor, so an instance can be shared or used as a
 * map key once built. Equality and hashing cover exactly the same four fields, keeping the two
 * consistent.
 */
package com.ibm.director.updates.vendors.compliance;

import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Structure representing those aspects of an endpoint with regard to determine cross-update applicability that only
 * need to be computed once per endpoint.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class EndpointData {

    private final OperatingSystemType operatingSystemType;

    private final Architecture architecture;

    /**
     * May be null: getEndpointPlatformAgentOS returns null when no platform agent matches the
     * endpoint's OS or architecture, whereas the OS type and architecture come back as NONE rather
     * than null.
     */
    private final PlatformAgentOS platformAgentOS;

    private final ResourceReference endpointReference;

    /**
     * Stores its arguments as given, with no null checks or copying, so the caller owns the passed
     * ResourceReference.
     */
    protected EndpointData(OperatingSystemType operatingSystemType,
            Architecture architecture,
            PlatformAgentOS platformAgentOS, ResourceReference endpointReference) {
        this.operatingSystemType = operatingSystemType;
        this.architecture = architecture;
        this.platformAgentOS = platformAgentOS;
        this.endpointReference = endpointReference;
    }

    /**
     * Returns the operating system type of the endpoint
     */
    protected OperatingSystemType getOperatingSystemType() {
        return operatingSystemType;
    }

    /**
     * Returns the architecture of the endpoint
     */
    protected Architecture getArchitecture() {
        return architecture;
    }

    /**
     * Returns the platform agent operating system type for the endpoint
     */
    protected PlatformAgentOS getPlatformAgentOS() {
        return platformAgentOS;
    }

    /**
     * Returns the resource reference for the endpoint
     */
    protected ResourceReference getEndpointReference() {
        return endpointReference;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field contributes its hash, or 0 when null, folded in with the multiplier 31; with
        // all four fields null the result is 1 → 31 → 961 → 29791 → 923521.
        result = prime * result + ((architecture == null) ? 0 : architecture.hashCode());
        result = prime * result + ((endpointReference == null) ? 0 : endpointReference.hashCode());
        result = prime * result + ((operatingSystemType == null) ? 0 : operatingSystemType.hashCode());
        result = prime * result + ((platformAgentOS == null) ? 0 : platformAgentOS.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        EndpointData other = (EndpointData) obj;
        // The three enum-typed fields are compared by identity, which is correct for enum
        // constants and also handles null on either side without a separate check.
        if (architecture != other.architecture) {
            return false;
        }
        // The reference is the only field compared with equals, so it needs an explicit null guard
        // first.
        if (endpointReference == null) {
            if (other.endpointReference != null) {
                return false;
            }
        } else if (!endpointReference.equals(other.endpointReference)) {
            return false;
        }
        if (operatingSystemType != other.operatingSystemType) {
            return false;
        }
        if (platformAgentOS != other.platformAgentOS) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints all four fields, including any null platform agent OS as "null".
        return "EndpointData [operatingSystemType=" + operatingSystemType + ", architecture=" + architecture //$NON-NLS-1$ //$NON-NLS-2$
                + ", platformAgentOS=" + platformAgentOS + ", endpointReference=" + endpointReference + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
