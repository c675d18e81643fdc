/*
 * Executes one queued index job against the Lucene update index and hands the same job back.
 * call() branches on the job's operation type. "add" indexes the job's present files or, when it
 * has none, the root SoftwarePatch. "remove" deletes every document whose oid field matches the
 * update OID, plus the root document. "update" performs that removal and then re-adds the patch's
 * non-excluded present files, or the root. indexDocument finds the owning SoftwarePatch, gathers
 * nine fields and the file text, and writes them under the lowercased resource guid; failures are
 * logged rather than thrown.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.SoftwarePatchSeverity;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.FileFormatUtil;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.ParseException;

@Copyright(
        "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Inc. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use,"
                + " duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public class UpdateIndexerCallable implements Callable<UpdateIndexJob> {
    /**
     * The job being processed; call() reads its operation type, guid, OID, file list and exclude
     * list, and returns it as the result.
     */
    private UpdateIndexJob m_job = null;
    /**
     * Writer side of the index: indexDocument adds documents, and call() removes them by
     * lowercased guid.
     */
    private LuceneIndexUpdater m_lucene = null;
    /**
     * Resource caching service, used to load the root SoftwarePatch by the job's guid.
     */
    private ResourceCachingService m_rcService = null;
    /**
     * Reader side of the index, queried by oid in getFileGuidsFromIndex to find the documents to
     * delete.
     */
    private LuceneIndexSearcher m_search = null;
    private Logger m_logger = null;

    private static final String CLASS = UpdateIndexerCallable.class.getName();


    /**
     * Follows resource relationships to reach metadata references, the owning patch and metadata
     * files; each instance creates its own rather than taking one from the caller.
     */
    private IRcsUtilities m_rcsUtils = new RcsUtils();

    /**
     * Private, so outside code must build instances through the four-argument constructor, which
     * fills every collaborator.
     */
    private UpdateIndexerCallable() {
    }

    public UpdateIndexerCallable(UpdateIndexJob job, LuceneIndexUpdater lucene, UpdateIndexer index,
            LuceneIndexSearcher search) {
        m_job = job;
        m_lucene = lucene;
        // Resolved at construction, so the activator's default instance must already exist when
        // the callable is created.
        m_rcService = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        // Logs under the package name, which is the same logger name UpdateSearch uses.
        m_logger = Logger.getLogger(this.getClass().getPackage().getName());
        m_search = search;
    }

    @Override
    public UpdateIndexJob call() throws UpdateServiceException {
        String METHOD = "call";
        try {
            // Operation names are compared case-sensitively. A type other than "add", "remove" or
            // "update" falls through every branch, and the job is returned with nothing indexed.
            if (m_job.getOperationType().equals("add")) {
                // get update info
                ResourceInstance updateResource =
                        m_rcService.getResource(new ResourceReference(null, m_job.getUpdateGuid(),
                                "SoftwarePatch"));
                // get files to index
                List<ResourceInstance> files = m_job.getFilesForIndex();
                // The root patch is indexed only when the job carries no files; when files are
                // given, the root is not indexed here even if none of them is present.
                if (files != null && !files.isEmpty()) {
                    // if we were passed in files index them
                    for (ResourceInstance file : files) {
                        // A file is indexed only when its Present property exists and reads "true"
                        // in any letter case; a missing property or any other value skips the file
                        // without a log entry.
                        Property presentProp = file.getProperty("Present");
                        if (presentProp != null
                                && presentProp.getDisplayValue().equalsIgnoreCase("true")) {
                            if (m_logger.isLoggable(Level.FINE)) {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "RESOURCE ADDED " + file.getResourceId());
                            }
                            indexDocument(file, true);
                        }
                    }
                } else {
                    // if we were not passed in files we should index the root
                    // update
                    indexDocument(updateResource, false);
                }
            } else if (m_job.getOperationType().equals("remove")) {
                // ALWAYS remove root update files (we always index these) so we
                // don't need to check for existence
                String oid = m_job.getUpdateOID();
                // indexDocument stores the patch OID in the oid field of every document it writes,
                // both file and root documents, so this lookup returns all file documents of the
                // update; the root document is then deleted by its own guid.
                List<String> fileGuids = getFileGuidsFromIndex(oid);
                if (fileGuids != null && !fileGuids.isEmpty()) {
                    // remove from index
                    for (String fileGuid : fileGuids) {
                        // Lowercased because indexDocument stores documents under the lowercased
                        // guid; a mixed-case key would not match them.
                        m_lucene.removeFromIndex(fileGuid.toLowerCase());
                    }
                }
                // remove root update
                m_lucene.removeFromIndex(m_job.getUpdateGuid().toLowerCase());
            } else if (m_job.getOperationType().equals("update")) {
                // get update info
                ResourceInstance updateResource =
                        m_rcService.getResource(new ResourceReference(null, m_job.getUpdateGuid(),
                                "SoftwarePatch"));
                // remove from index
                String oid = m_job.getUpdateOID();
                // This is the same delete sequence as "remove", run first so stale file documents
                // are gone before the re-add below.
                List<String> fileGuids = getFileGuidsFromIndex(oid);
                if (fileGuids != null && !fileGuids.isEmpty()) {
                    // remove from index
                    for (String fileGuid : fileGuids) {
                        m_lucene.removeFromIndex(fileGuid.toLowerCase());
                    }
                }
                // remove root update
                m_lucene.removeFromIndex(m_job.getUpdateGuid().toLowerCase());
                // add back to index
                List<ResourceInstance> files = getIndexableFiles(updateResource, m_job.getExcludeList());
                // These files come from the patch's metadata files filtered by the job's exclude
                // list, not from the job's own file list.
                if (files != null && !files.isEmpty()) {
                    for (ResourceInstance file : files) {
                        // only index files that are present
                        Property presentProp = file.getProperty("Present");
                        if (presentProp != null
                                && presentProp.getDisplayValue().equalsIgnoreCase("true")) {
                            if (m_logger.isLoggable(Level.FINE)) {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "RESOURCE CHANGED " + file.getResourceId());
                            }
                            indexDocument(file, true);
                        }
                    }
                } else {
                    // if there are no indexable files we should index the root
                    // update
                    indexDocument(updateResource, false);
                }
            }
        } catch (Exception e) {
            // Any failure inside the branches ends here and is only logged, including runtime
            // errors from missing properties or unparsable numbers in indexDocument. Index changes
            // already made before the failure are not undone.
            m_logger.logp(
                    Level.WARNING,
                    CLASS,
                    METHOD,
                    "failed to " + m_job.getOperationType() + "Unable to handle indexing operation for file :"
                            + m_job.getUpdateGuid(), e);
        }
        // The job is returned on success and on failure alike, so the return value does not show
        // whether indexing worked.
        return m_job;
    }

    /**
     * When file is true, toIndex is a file resource whose owning patch is reached through its
     * single metadata reference. When false, toIndex is the SoftwarePatch itself, and the document
     * gets an empty path, purpose and contents. In both cases the document key is toIndex's own
     * guid, so a file and its patch get separate documents.
     */
    private void indexDocument(ResourceInstance toIndex, boolean file) {
        String METHOD = "indexDocument";
        m_logger.entering(CLASS, METHOD, new String[]{toIndex.getResourceType() + "=" + toIndex.getResourceId(),
                String.valueOf(file)});
        ResourceInstance fileResource = null;
        List<ResourceReference> metaData = null;
        List<ResourceInstance> softwarePatchs = null;
        ResourceInstance swPatch = null;
        String path = null;
        String uid = null;
        String content = null;
        String fileSize = null;
        String severity = null;
        String title = null;
        String oid = null;
        String fileOID = null;
        String purpose = null;
        String provType = null;
        String updateSize = null;
        String severityDis = null;
        String guid = null;
        Property encoding = null;
        Property totalSize;

        try {
            // get ids from the most top-level resource
            guid = toIndex.getResourceId();

            if (file) {
                fileResource = toIndex;

                // Follows the "realizes" relationship to SoftwareMetaDataContent; further down,
                // exactly one such reference is required.
                metaData =
                        m_rcsUtils.getResourceReferenceList(fileResource.getResourceId(),
                                fileResource.getResourceType(), "realizes",
                                "SoftwareMetaDataContent");

                // getProperty results are used here without a null check, so a file lacking Path,
                // Size, OID or ContentType throws, and the error surfaces in call().
                path = fileResource.getProperty("Path").getDisplayValue();

                fileSize = fileResource.getProperty("Size").getDisplayValue();

                fileOID = fileResource.getProperty("OID").getDisplayValue();

                purpose = fileResource.getProperty("ContentType").getDisplayValue();

                encoding = fileResource.getProperty("Locale");

            } else {
                swPatch = toIndex;
                path = "";
                // TotalSize can be absent on the patch, so it is checked before use and the
                // warning reports whether the update is a placeholder.
                totalSize = swPatch.getProperty("TotalSize");
                if (totalSize != null) {
                    fileSize = totalSize.getDisplayValue();
                } else {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "TotalSize property not found for update '"
                                + swPatch.getResourceName() + "'. Is placeholder? "
                                + UpdateServicesUtilities.isPlaceholderUpdate(swPatch));
                    }
                    // "0" keeps the field numeric, because UpdateSearch parses fileSize with
                    // Long.parseLong.
                    fileSize = "0";
                }

                // For a root document, fileOID and oid are both the patch OID.
                fileOID = swPatch.getProperty("OID").getDisplayValue();

                purpose = "";

                encoding = swPatch.getProperty("Locale");
            }

            String charEncoding = null;
            if (encoding != null) {
                // a locale such as en_US.UTF-8 carries the character encoding after the dot
                String[] values = encoding.getValue().split("\\.");
                // Only a value with exactly one dot yields an encoding. "en_US" splits into one
                // part and "a.b.c" into three, and both fall back to "utf8" below.
                if (values.length == 2) {
                    charEncoding = values[1];
                }
            }
            if (charEncoding == null) {
                charEncoding = "utf8";
            }

            if (file) {
                // Zero references and several references are treated the same way: the file is not
                // indexed and nothing is thrown.
                if (metaData == null || metaData.size() != 1) {
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "Unable to get find metadata for file with with guid:" + fileResource.getResourceId()
                                    + " index operation aborted");
                    m_logger.exiting(CLASS, METHOD);
                    return;
                }

                ResourceReference md = metaData.get(0);

                softwarePatchs =
                        m_rcsUtils.getResourceInstanceList(md.getResourceId(), md.getResourceType(),
                                "definedUsing",
                                "SoftwarePatch");
                // Exactly one SoftwarePatch must be found through "definedUsing"; otherwise
                // swPatch stays null and the check below aborts.
                if (softwarePatchs != null && softwarePatchs.size() == 1) {
                    swPatch = softwarePatchs.get(0);
                }
            }

            if (swPatch == null) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Unable to get find software patch for index operation aborted");
                m_logger.exiting(CLASS, METHOD);
                return;
            }

            // From here on every field comes from the patch, so a file document carries its
            // patch's update id, provider type, title and OID.
            uid = swPatch.getProperty("UpdateID").getDisplayValue();


            provType = swPatch.getProperty("ProviderType").getValue();


            title = swPatch.getProperty("DisplayName").getDisplayValue();

            oid = swPatch.getProperty("OID").getDisplayValue();

            // Placeholder updates get default Severity and TotalSize values instead of reading
            // those properties.
            if (!UpdateServicesUtilities.isPlaceholderUpdate(swPatch)) {
                severity = swPatch.getProperty("Severity").getValue();

                // Severity is stored as an integer code. A non-numeric value throws
                // NumberFormatException, which this method does not catch.
                severityDis =
                        SoftwarePatchSeverity.getSeverityDisplayValueForEnum(Integer.parseInt(severity),
                                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

                updateSize = swPatch.getProperty("TotalSize").getDisplayValue();
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Defaulting Severity and TotalSize for placeholder update: " + swPatch.getResourceName());
                // Uses the display text for severity code 4 in the server default locale.
                severityDis =
                        SoftwarePatchSeverity.getSeverityDisplayValueForEnum(
                                4,
                                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                updateSize = "0"; //Placeholder updates don't have a TotalSize. Index 0.
            }

            // get file contents
            if (file) {
                // The path, the encoding worked out above, the file's content type and the patch's
                // provider type are passed to FileFormatUtil, which returns the text that is
                // indexed.
                content = FileFormatUtil.getFormattedStringFromFile(path, charEncoding, purpose, provType);
            } else {
                content = "";
            }

            // keys and values are parallel arrays: the i-th key names the i-th value, so both must
            // change together. These names, including "serverity", are the ones UpdateSearch reads
            // back.
            String[] keys = {"contents", "serverity",
                    "title", "fileSize", "updateSize",
                    "path", "oid", "fileOID",
                    "uid"};

            String[] values = {content, severityDis, title, fileSize, updateSize, path, oid, fileOID, uid};
            // Lowercasing keeps this key in step with the lowercased guids that call() passes to
            // removeFromIndex.
            String lowGuid = guid.toLowerCase();
            m_lucene.addToIndex(lowGuid, keys, values);

        } catch (UpdateServiceException e) {
            // Both handled failures are logged and the method returns normally; any other
            // exception propagates to call().
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to get information from resource caching services", e);
        } catch (IOException e) {
            m_logger.logp(Level.WARNING, this.getClass().getName(), METHOD, "Could not add " + guid
                    + " to lucene index", e);
        }

        m_logger.exiting(CLASS, METHOD);

    }

    /**
     * Takes a software Patch or changed resource and determines what files should be indexed and searchable
     */
    public List<ResourceInstance> getIndexableFiles(ResourceInstance Patch, List<String> excludeList) {
        String METHOD = "getIndexableFiles";
        m_logger.entering(CLASS, METHOD);
        long startTime = System.currentTimeMillis();
        m_logger.logp(Level.FINE, CLASS, METHOD, "GETTING INDEXABLE FILES FOR CHANGE" + Patch.getResourceName());
        List<ResourceInstance> indexableFiles = new ArrayList<ResourceInstance>();
        // Starts empty so that, if the metadata lookup throws, the loop below runs over nothing
        // and an empty list is returned.
        List<ResourceInstance> potentialFiles = new ArrayList<ResourceInstance>();
        try {
            // first get the metadata files for the resource
            potentialFiles = m_rcsUtils.getMetaDataFiles(Patch.getResourceReference());
        } catch (ResourceCachingException e) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ERROR getting metadata for resourcePatch "
                    + Patch.getResourceName());
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.WARNING);
        } catch (UpdateServiceException e) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ERROR getting metadata for resourcePatch "
                    + Patch.getResourceName());
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.WARNING);
        }

        // keep the files whose content type is not excluded
        for (ResourceInstance potentialFile : potentialFiles) {
            // Every metadata file must carry ContentType. Filtering uses its raw value, not its
            // display value.
            String type = potentialFile.getProperty("ContentType").getValue();
            // The contains check drops repeats, so a file listed twice is indexed once.
            if (!excludeList.contains(type) && !indexableFiles.contains(potentialFile)) {
                indexableFiles.add(potentialFile);
            }
        }
        if (m_logger.isLoggable(Level.FINEST)) {
            for (ResourceInstance indexableFile : indexableFiles) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "FOUND INDEXABLE FILE" + indexableFile.getResourceName());
            }
        }
        // The elapsed time is only reported when FINE logging is on.
        long endTime = System.currentTimeMillis();
        if (m_logger.isLoggable(Level.FINE)) {
            long totalTime = endTime - startTime;
            String msg = "Total Time to complete getIndexableFiles was :" + totalTime;
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        m_logger.exiting(CLASS, METHOD);
        return indexableFiles;
    }

    /**
     * @param oid the OID of the update
     * @return the guids of the indexed documents belonging to the update
     */
    public List<String> getFileGuidsFromIndex(String oid) {
        String METHOD = "getFileGuidsfromindex";
        m_logger.entering(CLASS, METHOD);
        List<Document> docs;
        // Limits the search to the oid field, with the update OID as the query text.
        String[] oidKey = {"oid"};
        List<String> fileGuids = new ArrayList<String>();
        try {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Trying to search of oid {0}", oid);
            }
            docs = m_search.search(oidKey, oid);
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Done with search of oid {0} we have {1} hit docs.",
                        new Object[]{oid, docs.size()});
            }
            for (int i = 0; i < docs.size(); i++) {
                Document doc = docs.get(i);
                String guid = doc.get("guid");
                if (m_logger.isLoggable(Level.FINEST)) {
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "got guid " + guid + "from doc number " + i);
                }
                // Hits without a guid field are skipped, and a guid seen on several hits is kept
                // once.
                if (guid != null && !fileGuids.contains(guid)) {
                    fileGuids.add(guid);
                }
            }
        } catch (IOException e) {
            // If the search fails, no guids have been collected, so an empty list is returned and
            // call() removes only the root document.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Error retrieving file guids from index for update with oid "
                    + oid);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.WARNING);
        } catch (ParseException e) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Error retrieving file guids from index for update with oid "
                    + oid);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.WARNING);
        }
        if (m_logger.isLoggable(Level.FINEST)) {
            for (String fileGuid : fileGuids) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "FOUND FILEGUID FILE" + fileGuid + "for oid" + oid);
            }
        }
        m_logger.exiting(CLASS, METHOD);
        return fileGuids;
    }

}
