/*
 * Migrates stored software update records in the resource cache during a restore operation. It
 * deletes one class of server feature updates, with their File resources and library directories.
 * It rewrites the Path of File resources whose recorded location no longer exists, and it moves
 * switch updates to provider subtype "8" with a new RepositoryProtocol property. execute runs
 * these three steps in fixed order and stops at the first one that reports failure. Each step
 * queries the caching service, edits the returned instances in memory, batches them in a
 * ResourceCollection and commits that batch with one updateResourceCollection call.
 */
package com.ibm.usmi.services.updates;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the caching service and message writer in instance fields rather than passing them around,
 * so the private helpers read m_rcs and m_pw directly and an instance serves one restore at a
 * time.
 */
public class UpdatesPersistenceExtension implements IPersistenceExtension {

    private static final String CLASS = UpdatesPersistenceExtension.class.getName();
    /**
     * Shared by the static helpers and every instance; it is named after the package rather than
     * the class.
     */
    static final Logger m_logger = Logger.getLogger(UpdatesPersistenceExtension.class.getPackage().getName());
    /**
     * Stays null until execute handles a restore or the protected constructor sets it; out()
     * dereferences it, so nothing that prints may run before then.
     */
    private PrintWriter m_pw = null;
    /**
     * A service given to the protected constructor is kept by execute; otherwise execute looks up
     * the singleton on the first restore.
     */
    private ResourceCachingService m_rcs = null;

    /**
     * Leaves both fields null; execute fills them in when it receives a restore operation.
     */
    public UpdatesPersistenceExtension() {
    }

    /* Allows supplying the caching service and message writer directly. */
    protected UpdatesPersistenceExtension(ResourceCachingService rcs, PrintWriter pw) {
        m_rcs = rcs;
        m_pw = pw;
    }

    /**
     * On a restore, removes the Director 6.2 server updates, migrates the update file paths and migrates the
     * BladeCenter Switch updates. Other operations do nothing.
     * 
     * @param op the persistence operation
     * @param writer receives the progress, warning and error messages
     * @param absPayloadLocation the payload location (not used)
     * @return {@link ReturnCode#Failure} if a step failed, otherwise {@link ReturnCode#Success}
     */
    public ReturnCode execute(Operation op, Writer writer, String absPayloadLocation) {
        final String METHOD = "execute";

        // Any operation other than Restore returns Success without touching state or the database.
        if (op == Operation.Restore) {
            // The writer is replaced on every restore, even when one came from the constructor,
            // while a constructor-supplied caching service survives the null check below.
            m_pw = new PrintWriter(writer);
            if (m_rcs == null) {
                m_rcs = BaseResourceCachingService.getInstance();
            }
            // The singleton lookup may itself yield null, and the steps below would fail on the
            // first query, so the restore is refused here.
            if (m_rcs == null) {
                error("The ResourceCachingService is not available.");
                return ReturnCode.Failure;
            }
            
            // Removal commits first, so the patches it deletes and their File resources no longer
            // appear in the path scan that follows.
            if (removeDirectorServerUpdates() == ReturnCode.Failure) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to remove Director 6.2 server updates.");
                return ReturnCode.Failure;
            }
            if (updateFilePaths() == ReturnCode.Failure) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to update file paths.");
                return ReturnCode.Failure;
            }

            // Runs only if both earlier steps succeeded; a failure above skips the switch
            // migration entirely.
            if (migrateSwitchUpdates() == ReturnCode.Failure) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to migrate BladeCenter Switch updates.");
                return ReturnCode.Failure;
            }
        }
        return ReturnCode.Success;
    }

    private ReturnCode removeDirectorServerUpdates() {
        // Returns Failure only when the initial query or the final commit throws; a failed file
        // lookup for one patch is reported and that patch is still removed without its files.
        final String METHOD = "removeDirectorServerUpdates";

        // Selects patches by provider type, either of two feature subtypes, runtime 0 and one
        // product version; these are the only records this step deletes.
        ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatch", null,
                "ProviderType='Director' and (ProviderSubtype='ManagerFeature' or ProviderSubtype='Feature') and TargetRuntime=0 and TargetProductVersion='Dir6.2'");
        ResourceInstance[] updates = null;

        try {
            out("Querying the database for updates to remove...");
            updates = m_rcs.getResources(criteria);
        }
        catch (ResourceCachingException e) {
            String msg = "An error occurred while getting updates to remove: " + e.getMessage();
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            error(msg);
            return ReturnCode.Failure;
        }

        // With no matching patches, nothing is deleted, no inventory flag is written and the step
        // reports Success.
        if (updates != null && updates.length > 0) {
            out("Found " + updates.length + " updates to remove.");
            // Resolved once per call from the root-directory system property, falling back to a
            // fixed default.
            File updatesLibDir = new File(getDefaultLibraryPath());
            ResourceCollection collection = new ResourceCollection();

            for (ResourceInstance patch : updates) {
                // Disk directories are deleted here, one patch at a time, before the single
                // database commit below, and are not restored if that commit throws.
                removeUpdateDirectories(updatesLibDir, patch);

                // Add any File resources associated with the SoftwarePatch to the
                // same ResourceCollection
                List<ResourceInstance> updateFiles = null;
                try {
                    // Passing false includes primary files whether or not they are marked Present,
                    // so records of absent files are removed as well.
                    updateFiles = getUpdateFiles(patch.getResourceReference(), false);
                    for (ResourceInstance updateFile : updateFiles) {
                        // Marking an instance as non-existent and adding it to the collection
                        // turns the later commit into a delete for that resource.
                        updateFile.setExistence(false);
                        collection.addResourceInstance(updateFile.getResourceType(), updateFile);
                    }
                }
                catch (ResourceCachingException e) {
                    // Only this patch's files are left behind; the patch itself is still marked
                    // for removal just below.
                    String msg = "An error occurred while retrieving File resources from the database for update '"
                            + patch.getProperty("UpdateID").getValue() + "': " + e.getMessage();
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                    error(msg);
                }

                // Add the SoftwarePatch to remove.
                patch.setExistence(false);
                collection.addResourceInstance(patch.getResourceType(), patch);
            }

            try {
                out("Removing Dir6.2 Server update resources from the database...");
                // All patches and their files go to the database in one call, so a failure here
                // leaves every record in place.
                m_rcs.updateResourceCollection(collection);
            }
            catch (ResourceCachingException e) {
                String msg = "An error occurred while attempting to remove update information from the database: " + e.getMessage();
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                error(msg);
                return ReturnCode.Failure;
            }

            out("Setting flag to initiate inventory collection upon server startup...");
            // The flag's outcome only changes the message; the step still returns Success when the
            // flag cannot be written.
            if (setInventoryFlag()) {
                out("Software inventory will be automatically collected on the management server on the first start of the server after " + "migration.");
            }
            else {
                warning("Software inventory will need to be manually collected on the management server on the first start of the server after "
                        + "migration.");
            }
        }

        return ReturnCode.Success;
    }

    // Retrieve all update files from the database that are not associated with
    // a DirectorServer updates (because they would already have been removed) and
    // modify the Path properties to reference the new update files. 

    private ReturnCode updateFilePaths() {
        // Checks only files marked Present, so the scan is limited to files the database believes
        // are on disk. Files whose stored path still exists are left untouched. A missing file
        // with no replacement in the library yields a warning, not a failure. Failure comes only
        // from the query or the commit.
        final String METHOD = "updateFilePaths";

        // Every SoftwarePatch except those whose Description is 'placeholder' is scanned.
        ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatch", null, "Description != 'placeholder'");
        ResourceInstance[] updates = null;

        try {
            out("Querying the database for updates...");
            updates = m_rcs.getResources(criteria);
        }
        catch (ResourceCachingException e) {
            String msg = "An error occurred while getting updates: " + e.getMessage();
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            error(msg);
            return ReturnCode.Failure;
        }

        if (updates != null && updates.length > 0) {
            out("Found " + updates.length + " updates. Validating file paths...");
            File updatesLibDir = new File(getDefaultLibraryPath());
            ResourceCollection collection = new ResourceCollection();
            boolean commit = false;

            for (ResourceInstance update : updates) {
                String updateID = update.getProperty("UpdateID").getValue();
                String providerType = update.getProperty("ProviderType").getValue();

                List<ResourceInstance> updateFiles = null;
                try {
                    // The second argument restricts the lookup to files with Present='true'.
                    updateFiles = getUpdateFiles(update.getResourceReference(), true);
                }
                catch (ResourceCachingException e) {
                    // The update is skipped because updateFiles stays null, and the loop continues
                    // with the next update.
                    String msg = "An error occurred while retrieving File resources from the database for update '" + updateID + "': " + e.getMessage();
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                    error(msg);
                }

                if (updateFiles != null && !updateFiles.isEmpty()) {
                    for (ResourceInstance updateFile : updateFiles) {
                        Property pathProperty = updateFile.getProperty("Path");
                        String oldPath = pathProperty.getValue();
                        File oldFile = new File(oldPath);
                        // Only paths that no longer resolve to an existing file are candidates for
                        // migration.
                        if (!oldFile.exists()) {
                            // The new location keeps only the file name. For example, library
                            // /lib, provider type X, update U1 and old path /old/a/f.zip give
                            // /lib/X/U1/f.zip.
                            File newFile = new File(updatesLibDir, providerType + File.separator + updateID + File.separator + oldFile.getName());
                            if (newFile.exists()) {
                                String newPath;
                                try {
                                    // The canonical form resolves relative segments and links; if
                                    // it cannot be computed, the unresolved path is stored
                                    // instead.
                                    newPath = newFile.getCanonicalPath();
                                }
                                catch (IOException e) {
                                    newPath = newFile.getPath();
                                }

                                // The guard avoids building the argument array when FINEST logging
                                // is off.
                                if (m_logger.isLoggable(Level.FINEST)) {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD, "Migrating update file from path \"{0}\" to path: {1}", new String[]{oldPath, newPath});
                                }

                                try {
                                    pathProperty.setValue(newPath);
                                    updateFile.setProperty(pathProperty);
                                    collection.addResourceInstance(updateFile.getResourceType(), updateFile);
                                    // Set only when at least one file was actually changed, so a
                                    // scan with nothing to migrate makes no database call.
                                    commit = true;
                                }
                                catch (ResourceCollectionException e) {
                                    String msg = "An error occurred while updating Path property value for File resource '" + oldPath + "': "
                                            + e.getLocalizedMessage();
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                                    error(msg);
                                }
                            }
                            else {
                                // A missing replacement is reported but does not fail the step,
                                // and the record keeps its old path.
                                String msg = "Unable to find migrated path for file: " + oldPath;
                                m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                                warning(msg);
                            }
                        }
                    }
                }
            }

            // All changed File resources are written in one call; individual per-file errors above
            // have already been excluded from it.
            if (commit) {
                try {
                    out("Updating file paths in the database...");
                    m_rcs.updateResourceCollection(collection);
                }
                catch (ResourceCachingException e) {
                    String msg = "An error occurred while attempting to update file path information in the database: " + e.getMessage();
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                    error(msg);
                    return ReturnCode.Failure;
                }
            }
        }

        return ReturnCode.Success;
    }

    // Set the provider subtype of the BladeCenter Switch updates to "8" and add a
    // RepositoryProtocol property to each SoftwarePatch for the repository protocol
    // used by the update.

    private ReturnCode migrateSwitchUpdates() {
        // Unlike the other steps, this one keeps going after errors: a query failure just leaves
        // nothing to process, and per-update errors still let the rest commit.
        final String METHOD = "migrateSwitchUpdates";
        // Only whether this is null matters, since every error assigns it and any non-null value
        // turns the result into Failure at the end.
        Exception firstFailure = null;

        // The starts-with '8_' clause guarantees an underscore at index 1 of the subtype, which
        // the fallback below relies on.
        ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatch", null,
                "ProviderType='systemxandbc' and ProviderSubType starts-with '8_'");
        ResourceInstance[] updates = null;

        try {
            out("Querying the database for Switch updates...");
            updates = m_rcs.getResources(criteria);
        }
        catch (ResourceCachingException e) {
            String msg = "An error occurred while getting updates: " + e.getMessage();
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            error(msg);
            firstFailure = e;
        }

        if (updates != null && updates.length > 0) {
            out("Found " + updates.length + " BladeCenter Switch updates. Modifying their properties...");
            ResourceCollection collection = new ResourceCollection();
            boolean commit = false;

            for (ResourceInstance update : updates) {
                String updateID = update.getProperty("UpdateID").getValue();
                Property subtypeProp = update.getProperty("ProviderSubType");
                // Returns null when the parameter is missing, has no Value or cannot be queried,
                // and all three cases fall through to the subtype-based fallback.
                String protocol = getTemplateParameterValue(update, "repositoryProtocol");

                // The fallback takes the text after the first underscore and upper-cases it, so
                // subtype "8_sftp" gives protocol "SFTP".
                if (protocol == null || protocol.length() == 0) {
                    String providerSubtype = subtypeProp.getValue();
                    protocol = providerSubtype.substring(providerSubtype.indexOf('_') + 1).toUpperCase(Locale.ENGLISH);
                }
                else {
                    // A stored value lists protocol indices, so "2,3" becomes "FTP,SFTP"; this
                    // call sits outside the try, so a malformed value throws out of the whole
                    // restore.
                    protocol = getRepositoryProtocolFromTemplateParameterValue(protocol);
                }

                out("Setting RepositoryProtocol value '" + protocol + "' for update: " + updateID);
                try {
                    Property repositoryProtocol = new Property("RepositoryProtocol", protocol);
                    // The subtype is overwritten only after the fallback has read its old value;
                    // swapping these steps would derive the protocol from "8".
                    subtypeProp.setValue("8");

                    // Both the changed subtype and the new RepositoryProtocol property are applied
                    // together before the update joins the batch.
                    update.setProperties(new Property[]{subtypeProp, repositoryProtocol});
                    collection.addResourceInstance(update.getResourceType(), update);
                    commit = true;
                }
                catch (ResourceCollectionException e) {
                    String msg = "An error occurred while modifying update '" + updateID + "': " + e.getMessage();
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                    error(msg);
                    // This update is left out of the batch, but the others are still committed
                    // below.
                    firstFailure = e;
                }
            }

            if (commit) {
                try {
                    out("Committing Switch update changes to the database...");
                    // Every successfully modified switch update is written in this one call.
                    m_rcs.updateResourceCollection(collection);
                }
                catch (ResourceCachingException e) {
                    String msg = "An error occurred while attempting to commit Switch update information in the database: " + e.getMessage();
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                    error(msg);
                    firstFailure = e;
                }
            }
        }

        if (firstFailure != null) {
            return ReturnCode.Failure;
        }
        return ReturnCode.Success;
    }

    private String getTemplateParameterValue(ResourceInstance patch, String tpName) {
        // Returns the Value of the first matching TemplateParameter that has one, or null. A query
        // failure is reported to the writer and log but not thrown, so callers cannot tell it
        // apart from a missing parameter.
        final String METHOD = "getTemplateParameterValue";
        String updateID = patch.getProperty("UpdateID").getValue();
        // Entry is logged only at FINER, although exiting below is called unconditionally and the
        // logger filters it itself.
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[]{
            updateID,
            tpName});

        String value = null;

        // Create the query criteria.
        ResourceListCriteria tpResCrit = getTemplateParameterQueryCriteria(patch, tpName);

        ResourceInstance[] templateParameters = null;
        try {
            templateParameters = m_rcs.getResources(tpResCrit);
        }
        catch (ResourceCachingException e) {
            String msg = "An error occurred while getting TemplateParameters with Name '" + tpName + "' for update '" + updateID + ": " + e.getMessage();
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            error(msg);
        }

        if (templateParameters != null && templateParameters.length > 0) {
            // With several matches, an INFO message is logged and the first one in query order
            // that carries a Value property wins.
            if ((templateParameters.length > 1) && m_logger.isLoggable(Level.INFO)) m_logger.logp(Level.INFO, CLASS, METHOD, "More than one TemplateParameter found with Name ''{0}'' for update: {1}", new String[]{
                tpName, updateID});
            for (ResourceInstance tp : templateParameters) {
                Property valueProp = tp.getProperty("Value");
                if (valueProp != null) {
                    value = valueProp.getValue();
                    break;
                }
            }
        }
        else {
            if (m_logger.isLoggable(Level.INFO)) m_logger.logp(Level.INFO, CLASS, METHOD, "No TemplateParameter found with Name ''{0}'' for update: {1}", new String[]{
                tpName, updateID});
        }
        m_logger.exiting(CLASS, METHOD, value);
        return value;
    }

    /**
     * Builds a nested query for TemplateParameter resources whose Name equals tpName and which a
     * SoftwareResourceTemplate relates to through configuredUsing, where that template is in turn
     * related through definedUsing from the given patch. The patch is matched by resource id and
     * type, and tpName is placed between single quotes in the filter string. The filters are built
     * innermost first and then attached outward.
     */
    protected static ResourceListCriteria getTemplateParameterQueryCriteria(ResourceInstance patch, String tpName) {
        ResourceListCriteria tpResCrit = new ResourceListCriteria();

        ResourceFilter tpResFilter = new ResourceFilter("TemplateParameter", null, "Name='" + tpName + "'");

        // SoftwareResourceTemplate <= configuredUsing <= TemplateParameter
        RelationshipFilterClause srt_configuredUsing_tp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter srt_config_tpRelFilter = new RelationshipFilter("configuredUsing");

        ResourceFilter srtResFilter = new ResourceFilter("SoftwareResourceTemplate");

        // SoftwarePatch <= definedUsing <= SoftwareResourceTemplate
        RelationshipFilterClause sm_definedUsing_srt_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter sm_defined_srtRelFilter = new RelationshipFilter("definedUsing");
        // The patch is the source side of definedUsing, so only templates defined by this one
        // patch qualify.
        sm_defined_srtRelFilter.setSourceResourceFilter(new ResourceFilter(patch.getResourceId(), patch.getResourceType()));

        sm_definedUsing_srt_clause.addRelationshipFilter(sm_defined_srtRelFilter);
        srtResFilter.addRelationshipFilterClause(sm_definedUsing_srt_clause);

        // The template filter, now restricted to this patch, becomes the source side of
        // configuredUsing, which narrows the parameters to that template.
        srt_config_tpRelFilter.setSourceResourceFilter(srtResFilter);
        srt_configuredUsing_tp_clause.addRelationshipFilter(srt_config_tpRelFilter);
        tpResFilter.addRelationshipFilterClause(srt_configuredUsing_tp_clause);
        tpResCrit.addResourceFilter(tpResFilter);
        return tpResCrit;
    }

    private String getRepositoryProtocolFromTemplateParameterValue(String originalValue) {
        // Entries must be bare decimal integers from 0 to 3, since parseInt does not trim spaces.
        // Anything else throws NumberFormatException or ArrayIndexOutOfBoundsException, and
        // neither is caught here or in the caller.
        final String METHOD = "getRepositoryProtocolFromTemplateParameterValue";
        m_logger.entering(CLASS, METHOD, originalValue);

        // Position in this array is the protocol code; code 0 maps to an empty name, so "0,2"
        // yields ",FTP".
        String[] transferProtocolValues = new String[]{
            "",
            "TFTP",
            "FTP",
            "SFTP"};
        String[] supportedProtocols = originalValue.split(",");
        String repo = "";
        for (int i = 0; i < supportedProtocols.length; i++) {
            repo += transferProtocolValues[Integer.parseInt(supportedProtocols[i])];
            // A comma is appended between names but not after the last, so the output keeps the
            // input's count and order.
            if ((i + 1) < supportedProtocols.length) {
                repo += ",";
            }
        }
        m_logger.exiting(CLASS, METHOD, repo);
        return repo;
    }

    private boolean setInventoryFlag() {
        // Returns true when the marker file umrestore.dat under the root's tempdata directory is
        // created or already exists. Every other outcome returns false after a warning or error,
        // and an IOException is reported rather than thrown.
        final String METHOD = "setInventoryFlag";
        boolean result = false;

        String directorInstallDirPath = System.getProperty("twg.directory.root");
        if (directorInstallDirPath != null) {
            File dir = new File(directorInstallDirPath, "tempdata");
            // Passes when the directory already exists or mkdirs creates it; otherwise the warning
            // below is issued.
            if (dir.exists() || (dir.exists() == false && dir.mkdirs() == true)) {
                File datFile = new File(dir, "umrestore.dat");
                if (datFile.exists() == false) {
                    try {
                        if (datFile.createNewFile()) {
                            result = true;
                        }
                        else {
                            warning("Unable to set inventory flag; unable to create file: " + datFile);
                        }
                    }
                    catch (IOException e) {
                        String msg = "An error occurred while creating file '" + datFile + "': " + e.getMessage();
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                        error(msg);
                    }
                }
                else {
                    // An existing marker from an earlier run counts as success, so repeated
                    // restores do not warn.
                    result = true;
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Inventory flag file already exists: " + datFile);
                }
            }
            else {
                warning("Unable to set inventory flag; directory does not exist: " + dir);
            }
        }
        else {
            warning("Unable to set inventory flag; unable to determine root installation directory.");
        }

        return result;
    }

    private void removeUpdateDirectories(File updatesLibDir, ResourceInstance patch) {
        // Removes up to three trees for one patch: <lib>/<ProviderType>/<UpdateID> and the same
        // suffix under cache and staging. A missing main directory draws a warning, while missing
        // cache or staging directories are silently skipped. Failed deletions only warn.
        final String METHOD = "removeUpdateDirectories";

        String updateId = patch.getProperty("UpdateID").getValue();
        String updateDirSuffix = patch.getProperty("ProviderType").getValue() + File.separator + updateId;
        File updateDir = new File(updatesLibDir, updateDirSuffix);
        if (updateDir.exists()) {
            if (!recursiveDelete(updateDir, false)) {
                warning("Unable to remove update directory: " + updateDir);
            }
            else {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Removed update directory: " + updateDir);
            }
        }
        else {
            warning("Expected update directory not found: " + updateDir);
        }

        File cacheDir = new File(updatesLibDir, "cache" + File.separator + updateDirSuffix);
        if (cacheDir.exists()) {
            if (!recursiveDelete(cacheDir, false)) {
                warning("Unable to remove cache directory: " + cacheDir);
            }
            else {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Removed cache directory: " + cacheDir);
            }
        }

        File stagingDir = new File(updatesLibDir, "staging" + File.separator + updateDirSuffix);
        if (stagingDir.exists()) {
            if (!recursiveDelete(stagingDir, false)) {
                warning("Unable to remove cache directory: " + stagingDir);
            }
            else {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Removed cache directory: " + stagingDir);
            }
        }
    }

    /**
     * Remove a directory and all of its lower hierarchy subdirectories.
     * 
     * @param directory
     * @param onlyEmpty if true, files are not deleted
     * @return true if success, false for any error
     */
    public static boolean recursiveDelete(File directory, boolean onlyEmpty) {
        final String METHOD = "recursiveDelete";
        // Nothing to remove counts as success, so callers may pass a path that was never created.
        if (!directory.exists()) {
            // this is a success criterion
            return true;
        }

        // listFiles returns null for a plain file or an I/O error; then only the delete below is
        // tried, which also removes a plain file passed in.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // recurse into subdirectories, skipping a "." entry
                if (file.isDirectory() && !file.getName().equals(".") || file.getName().equals("..")) {
                    // The child's result is ignored; if it leaves anything behind, the parent
                    // delete below fails and reports false.
                    recursiveDelete(file, onlyEmpty);
                }
                else if (file.isFile() && !onlyEmpty && !file.delete()) {
                    if (m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "File not deleted: " + file.getPath());
                }
            }
        }

        // File.delete only removes an empty directory, so success here means every entry below was
        // removed.
        if (!directory.delete()) {
            if (m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "Directory not deleted: " + directory.getPath()
                    + ". It may be locked or not empty.");
            return false;
        }
        if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Directory removed: " + directory.getPath());

        return true;
    }

    public static String getDefaultLibraryPath() {
        // Uses <root>/data/updateslib when the root property is set and names an existing
        // directory; otherwise it picks a fixed default by operating system.
        String directorInstallDirPath = System.getProperty("twg.directory.root");
        if (directorInstallDirPath != null) {
            File dir = new File(directorInstallDirPath);
            if (dir.exists()) {
                return new File(dir, "data/updateslib").getPath();
            }
        }

        m_logger.logp(Level.INFO, CLASS, "getDefaultLibraryPath", "Unable to find root directory using property 'twg.directory.root"
                + "', using defaults.");

        // returning defaults
        if (System.getProperty("os.name").toLowerCase().contains("win")) {
            return "C:\\Progra~1\\IBM\\Director\\data\\updateslib";
        }
        else {
            return "/opt/ibm/director/data/updateslib";
        }
    }

    /**
     * Relies on m_pw having been set by execute or the constructor, and it does not flush.
     */
    private void out(String msg) {
        m_pw.println(msg);
    }

    private void warning(String msg) {
        out("Warning: " + msg);
    }

    private void error(String msg) {
        out("Error: " + msg);
    }

    private List<ResourceInstance> getUpdateFiles(ResourceReference swPatch, boolean onlyExists) throws ResourceCachingException {
        // Collects binary files first and then metadata files, skipping any instance already
        // listed by equals, so a file reached through both paths appears once. An exception from
        // either query discards the partial list and is thrown to the caller.
        List<ResourceInstance> files = new ArrayList<ResourceInstance>();

        for (ResourceInstance file : getBinaryFiles(swPatch, onlyExists)) {
            if (!files.contains(file)) {
                files.add(file);
            }
        }

        for (ResourceInstance file : getMetaDataFiles(swPatch, onlyExists)) {
            if (!files.contains(file)) {
                files.add(file);
            }
        }

        return files;
    }

    /**
     * Retrieves the binary files from the database for a given update.
     * 
     * @param update
     * @param onlyExists if true, only files marked as present are returned
     * @return {@link List} of {@link ResourceInstance} objects from a cache, or an empty <code>List</code> when there are no files.
     * @throws ResourceCachingException
     *             when an error occurs retrieving the <code>File</code> {@link ResourceInstance} objects from a cache.
     */
    private List<ResourceInstance> getBinaryFiles(ResourceReference update, boolean onlyExists) throws ResourceCachingException {
        ResourceListCriteria criteria = buildBinaryFileCriteria(update, onlyExists);
        if (criteria != null) {
            ResourceInstance[] files = m_rcs.getResources(criteria);
            // Arrays.asList gives a fixed-size view; the caller only iterates over it.
            return Arrays.asList(files);
        }
        else {
            return new ArrayList<ResourceInstance>(0);
        }
    }

    /**
     * Builds a {@link ResourceListCriteria} to retrieve the binary files for a given SoftwarePatch.
     * 
     * @param update
     * @param onlyExists if true, only files marked as present are matched
     * @return {@link ResourceListCriteria}
     * @throws ResourceCachingException
     */
    private static ResourceListCriteria buildBinaryFileCriteria(ResourceReference update, boolean onlyExists) throws ResourceCachingException {
        //
        // Create the data file criteria.
        ResourceFilter dataFile = new ResourceFilter("File");
        // With onlyExists set, the filter becomes "Primary='true' AND Present='true'"; otherwise
        // every primary file matches.
        String filterString = "Primary='true'";
        if (onlyExists) {
            filterString += " AND Present='true'";
        }
        dataFile.setFilterString(filterString);

        //    File <= realizes <= SoftwareInstallable
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        RelationshipFilter f_realizes_si = new RelationshipFilter("realizes");

        ResourceFilter swInstFilter = new ResourceFilter("SoftwareInstallable");

        //    SoftwareInstallable <= represents <= SoftwarePatch(xml file)
        RelationshipFilterClause si_represents_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter si_represents_sp = new RelationshipFilter("represents");

        ResourceFilter patchFilter = new ResourceFilter(update.getResourceType());
        // The patch is matched by internal id, narrowing the chain to this one SoftwarePatch.
        patchFilter.addInternalId(update.getInternalId());

        // The patch is the target side of represents, while the File is the source side of
        // realizes toward the installable set below.
        si_represents_sp.setTargetResourceFilter(patchFilter);
        si_represents_sp_clause.addRelationshipFilter(si_represents_sp);
        swInstFilter.addRelationshipFilterClause(si_represents_sp_clause);

        f_realizes_si.setTargetResourceFilter(swInstFilter);
        clause.addRelationshipFilter(f_realizes_si);
        dataFile.addRelationshipFilterClause(clause);

        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(dataFile);

        return criteria;
    }

    private List<ResourceInstance> getMetaDataFiles(ResourceReference update, boolean onlyExists) throws ResourceCachingException {
        ResourceListCriteria metaDataCriteria = buildMetaDataCriteria(update, onlyExists);
        if (metaDataCriteria != null) {
            ResourceInstance[] files = m_rcs.getResources(metaDataCriteria);
            // Arrays.asList gives a fixed-size view, which the caller only iterates.
            return Arrays.asList(files);
        }
        else {
            return new ArrayList<ResourceInstance>(0);
        }
    }

    /**
     * Builds a {@link ResourceListCriteria} to retrieve the <code>File</code> objects that realize the
     * SoftwareMetaDataContent defined using a given SoftwarePatch.
     * 
     * @param update
     * @param onlyExists if true, only files marked as present are matched
     * @return {@link ResourceListCriteria}
     * @throws ResourceCachingException
     */
    private static ResourceListCriteria buildMetaDataCriteria(ResourceReference update, boolean onlyExists) throws ResourceCachingException {
        // Create the data file criteria.
        ResourceFilter dataFile = new ResourceFilter("File");
        // The same Primary and optional Present conditions as the binary query apply here.
        String filterString = "Primary='true'";
        if (onlyExists) {
            filterString += " AND Present='true'";
        }
        dataFile.setFilterString(filterString);

        // Build the expression for getting the updates.
        //    File <= realizes <= SoftwareMetaDataContent
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        RelationshipFilter f_realizes_md = new RelationshipFilter("realizes");

        ResourceFilter metadataFilter = new ResourceFilter("SoftwareMetaDataContent");

        //    SoftwareMetaData <= definedUsing <= SoftwarePatch(xml file)
        RelationshipFilterClause sp_definedUsing_md_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter sp_definedUsing_md = new RelationshipFilter("definedUsing");

        ResourceFilter patchFilter = new ResourceFilter(update.getResourceType());
        patchFilter.addInternalId(update.getInternalId());

        // Here the patch is the source side of definedUsing, the reverse of the binary query,
        // where the patch is the target of represents.
        sp_definedUsing_md.setSourceResourceFilter(patchFilter);
        sp_definedUsing_md_clause.addRelationshipFilter(sp_definedUsing_md);
        metadataFilter.addRelationshipFilterClause(sp_definedUsing_md_clause);

        // File resources must realize the metadata content selected above; the outer INTERSECTION
        // clause holds this single relationship.
        f_realizes_md.setTargetResourceFilter(metadataFilter);
        clause.addRelationshipFilter(f_realizes_md);

        dataFile.addRelationshipFilterClause(clause);

        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(dataFile);

        return criteria;
    }

    public static void main(String args[]) {
        // Prints, for each argument, the same upper-cased suffix that the fallback in
        // migrateSwitchUpdates derives; "8_tftp" prints "args[0] protocol = TFTP". An argument
        // with no underscore gives indexOf -1, so the whole string is upper-cased.
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            System.out.println("args[" + i + "] protocol = " + arg.substring(arg.indexOf('_') + 1).toUpperCase(Locale.ENGLISH));
        }
    }
}
