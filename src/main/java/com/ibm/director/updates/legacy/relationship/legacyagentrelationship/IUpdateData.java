/*
 * Exposes read-only data about one update: the update object and its resource instance, ID, type
 * as both string and enum, version, flags for the update's category and level, OS and agent
 * requirement lists, and agent minimum and maximum versions with flags for whether each bound is
 * inclusive.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**********************************************************************************
 * Holds common information about an update.
 **********************************************************************************/
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateData
{

    /**
     * equals and hashCode are declared together because the Object contract requires instances
     * that are equal to return the same hash code.
     */
    @Override
    public boolean equals(Object other);


    @Override
    public int hashCode();


    public abstract IManageableUpdate getUpdate();


    public abstract ResourceInstance getUpdateRi();


    public abstract String getUpdateId();


    public abstract String getUpdateType();


    /**
     * Enum form of the same type that getUpdateType returns as a string.
     */
    public abstract DirAgentEnums.UpdateType getUpdateTypeEnum();


    public abstract String getUpdateVersion();


    public abstract boolean getIsCoreServicesUpdate();


    public abstract boolean getIsPlatformAgentUpdate();


    public abstract boolean getIsLegacyAgentUpdate();


    public abstract boolean getIsL1Update();


    public abstract boolean getIsL2Update();


    public abstract List<String> getOsReqs();


    public abstract List<String> getAgentReqs();


    /**
     * The minimum and maximum versions bound a range, and the two inclusive flags below say
     * whether a version equal to each bound counts.
     */
    public abstract String getAgentMinVersion();


    public abstract String getAgentMaxVersion();


    public abstract boolean getIsMinVersionInclusive();


    public abstract boolean getIsMaxVersionInclusive();
}
