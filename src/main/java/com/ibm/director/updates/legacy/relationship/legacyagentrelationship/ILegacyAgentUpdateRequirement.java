/*
 * Declares the accessors of a legacy agent update requirement: identity fields (GUID, name, OID,
 * object type, display name), an integer operator type chosen from the constants below, and a
 * check that reports whether the requirement is set.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/************************************************************
 * A requirement of a legacy agent update.
 ************************************************************/
public interface ILegacyAgentUpdateRequirement
{
    /**
     * AND and OR share the values 0 and 1 with ANY and ALL, so an operator type number alone
     * cannot show which constant set it belongs to; the caller has to know that from context.
     */
    public static final int OPERATOR_TYPE_AND = 0;
    public static final int OPERATOR_TYPE_OR  = 1;

    public static final int OPERATOR_TYPE_ANY     = 0;
    public static final int OPERATOR_TYPE_ALL     = 1;
    public static final int OPERATOR_TYPE_NOT_ANY = 2;
    public static final int OPERATOR_TYPE_NOT_ALL = 3;

    public abstract String getGuid();

    public abstract void setGuid(String guid);

    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getObjectType();

    public abstract void setObjectType(String requirementType);

    public abstract long getOid();

    public abstract void setOid(long oid);

    public abstract int getOperatorType();

    /**
     * An interface cannot restrict this argument, so an implementation may be given values outside
     * the OPERATOR_TYPE constants.
     */
    public abstract void setOperatorType(int operatorType);

    public abstract String getDisplayName();

    public abstract void setDisplayName(String displayName);

    public abstract boolean isRequirementSet();
}
