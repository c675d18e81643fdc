package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;

import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * Utility methods to support Eclipse Feature/plugin install of plugins to a system.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public interface IFeatureInstallUtilities {

    /**
     * Determines whether the specified string is blank. A "blank" string is one which is <tt>null</tt>, contains only
     * whitespace characters, or is empty.
     */
    boolean isBlank(String string);

    /** @return true if the operation succeeded; false otherwise. */
    boolean install(IManageableUpdate iUpdate, IManageableComponent endpoint, String tempInstallDir, String parentDirectory) throws UpdateServiceException;

    /** @return true if the operation succeeded; false otherwise. */
    boolean install(IManageableUpdate iUpdate, IManageableComponent endpoint, String tempInstallDir, String parentDirectory, List<IManageableUpdateCollection> parents) throws UpdateServiceException;

    /**
     * Creates a directory on the specified endpoint and path. This method does not fail if the directory already exists.
     *
     * @param endpoint
     *            the system on which to create the directory.
     * @param dirToCreate
     *            the path and name of the directory to create. For example, "/root/tmp"
     */
    void mkdirs(IManageableComponent endpoint, IPath dirToCreate) throws UpdateServiceException, ResourceCachingException;

    /** @return true if the operation succeeded; false otherwise. */
    boolean update(IManageableUpdate iUpdate, IManageableComponent endpoint, String tempInstallDir) throws UpdateServiceException;

    /** @return true if the operation succeeded; false otherwise. */
    boolean update(IManageableUpdate iUpdate, IManageableComponent endpoint, String tempInstallDir, List<IManageableUpdateCollection> parents) throws UpdateServiceException;

    /**
     * Checks if the <tt>IRestartRequest</tt> contains updates that require Common Agent restart.
     *
     * @param request
     *            the <tt>IRestartRequest</tt> to check.
     * @return true if the IRestartRequest updates includes an Eclipse Feature update.
     */
    boolean containsAgentUpdates(IRestartRequest request);

    /**
     * Gets the install site to use when installing a feature.
     *
     * @param update
     *            the update that is being installed to the endpoint.
     * @param endpoint
     *            the endpoint in question.
     * @param isAgent
     *            whether the update is an agent update.
     * @return the install site to use.
     */
    String getInstallSite(IManageableUpdate update, IManageableComponent endpoint, boolean isAgent) throws UpdateServiceException, ResourceCachingException;

    /**
     * Determines the full path of the directory where new software should be installed.
     * 
     * @param update
     *            the update that is being installed to an endpoint.
     * @param endpoint
     *            the target endpoint.
     * @param isAgentUpdate
     *            whether the update is an agent update.
     */
    String getInstallTargetPath(IManageableUpdate update, IManageableComponent endpoint, boolean isAgentUpdate) throws UpdateServiceException;

    /** Determines whether the specified file is a .jar or zip file. */
    boolean isArchive(String filename);

    /**
     * This is declared to throw any Exception, so callers must catch broadly. It takes the update
     * as well as the endpoint, unlike getLwiBinDirectory.
     */
    String getInstallDirectory(IManageableUpdate update, IManageableComponent endpoint) throws Exception;

    /**
     * Gets the directory containing eclipse bin files.
     * 
     * @param endpoint
     *            the system in question.
     * @return The absolute path of the <i>bin</i> directory under <i>eclipse</i>.
     */
    String getLwiBinDirectory(IManageableComponent endpoint) throws Exception;

    /**
     * When ExecutableJarContentHandler runs JAR content on the management server, it passes
     * -Dtype=agent if this returns true and -Dtype=server otherwise. The answer is decided from
     * the update alone, with no endpoint.
     */
    boolean isAgentUpdate(IManageableUpdate update);

    /**
     * Checks if the list of updates contains updates that require Common Agent restart.
     * 
     * @return true if the list of updates includes an Eclipse Feature update.
     */
    boolean containsAgentUpdates(List<IManageableUpdate> updates);

    /** @return true if the operation succeeded; false otherwise. */
    boolean rollBackFeature(IManageableUpdate iUpdate, IManageableComponent endpoint) throws UpdateServiceException;

    /** Gets the standard error generated from the last command executed on the endpoint. */
    String getLastAgentError(IManageableComponent endpoint);

    /** Gets the standard output from the last command executed on the endpoint. */
    String getLastAgentOutput(IManageableComponent endpoint);

    /** Gets the standard error output from the last LWI command executed for an update on the endpoint. */
    String getLastLwiError(IManageableComponent endpoint, IManageableUpdate update);

    /** Gets the standard output from the last command executed for an update on the endpoint. */
    String getLastLwiOutput(IManageableEndpoint endpoint, IManageableUpdate update);

    /** Removes files that were copied to a system for the specified update. */
    void removeStagedUpdateFiles(IManageableUpdate update, IManageableComponent component) throws UpdateServiceException;

    /** Gets the list of currently installed features. This includes hidden features. */
    String[] getFeaturesList(IManageableComponent endpoint);

    /**
     * Gets the list of currently installed features.
     *
     * @param endpoint
     *            the system in question.
     * @param includeHidden
     *            true to include suppressed features.
     * @return the list of feature IDs.
     */
    List<String> getFeaturesList(IManageableComponent endpoint, boolean includeHidden);

    /**
     * This is declared to throw ResourceCachingException, which callers must handle separately
     * from UpdateServiceException.
     */
    List<String> getMissingRequisites(IManageableUpdate update, IManageableComponent endpoint) throws ResourceCachingException;

    /**
     * Gets the parent collection ID of a collection for an update that will be installed to the specified endpoint.
     *
     * @param update
     *            the update that may be part of a collection
     * @param collections
     *            the collections that contain the update
     * @param endpoint
     *            the system in question
     * @return the parent collection ID
     */
    String getParentCollectionUpdateID(IManageableUpdate update, List<IManageableUpdateCollection> collections, IManageableComponent endpoint);

    /**
     * Callers interpret the outcome through RestartResult.restartFailed() and isLocalRestart().
     * LOCAL_SERVER_ONLY counts as both a failure and a local restart, so checking only one of the
     * two methods gives an incomplete picture.
     */
    RestartResult restartCommonAgentRuntime(IRestartRequest request) throws UpdateServiceException;

    /**
     * Process additional content for an update before the business system's feature is fully activated.
     *
     * @param update
     *            the update that is being installed
     * @param endpoint
     *            The endpoint on which to install the update.
     * @param status
     *            the installation status that is set to indicate success or failure
     * @param isParent
     *            whether the update is a parent collection update
     * @throws UpdateServiceException
     *            if an error occurs when processing the additional content.
     */
    void processAdditionalContent(IManageableUpdate update, IManageableComponent endpoint, IInstallationProviderStatus status, boolean isParent) throws UpdateServiceException;
}
