/*
 * Exposes restart-related lookups as static methods that forward to one IRestartUtilities
 * instance, created once in the static initializer and shared by all callers. Each method passes
 * its arguments straight through and lets exceptions propagate unchanged. The class is marked
 * deprecated and cannot be instantiated.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * Utilities related to restart actions
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public final class RestartUtil
{
    private static final IRestartUtilities m_restartUtils;

    private RestartUtil()
    {
    }

    static
    {
        // Built during class initialization, before any static method can run; a constructor
        // failure here makes the whole class unusable.
        m_restartUtils = new RestartUtilities();
    }

    public static List<RestartAction> getRestart(String updateGUID, String systemGUID, boolean isForUninstall, boolean expand)
            throws ResourceCachingException, UpdateServiceException
    {
        return m_restartUtils.getRestart(updateGUID, systemGUID, isForUninstall, expand);
    }

    public static List<RestartAction> getRestart(String updateGUID, String systemGUID, boolean isForUninstall)
            throws ResourceCachingException, UpdateServiceException
    {
        // Calls the implementation's own three-argument getRestart, so the value used for expand
        // is chosen there, not here.
        return m_restartUtils.getRestart(updateGUID, systemGUID, isForUninstall);
    }

    public static ResourceReference getApplicableSI(List<ResourceReference> softwareInstallables, IManageableComponent system, ResourceInstance update)
            throws ResourceCachingException, UpdateServiceException
    {
        return m_restartUtils.getApplicableSI(softwareInstallables, system, update);
    }

    public static RestartAction createRestartActionFromCompletionAction(ResourceInstance compAction, String operation,
            String providerType, String subProviderType)
    {
        // Unlike the other methods in this class, this one declares no checked exceptions.
        return m_restartUtils.createRestartActionFromCompletionAction(compAction, operation, providerType, subProviderType);
    }
}
