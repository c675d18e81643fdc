package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.DownloadedEnum;
import com.ibm.usmi.services.updates.common.FixTypeEnum;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.SoftwarePatchSeverity;
import com.ibm.usmi.services.updates.common.TargetRuntimeEnum;
import com.ibm.usmi.services.updates.common.UpdateAlternativeRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequisiteRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.internal.UpdateFileManager;
import com.ibm.usmi.services.updates.parser.common.Alternative;
import com.ibm.usmi.services.updates.parser.common.AlternativeContainer;
import com.ibm.usmi.services.updates.parser.common.Artifact;
import com.ibm.usmi.services.updates.parser.common.CapacityConstraint;
import com.ibm.usmi.services.updates.parser.common.CompletionAction;
import com.ibm.usmi.services.updates.parser.common.Condition;
import com.ibm.usmi.services.updates.parser.common.ConsumptionConstraint;
import com.ibm.usmi.services.updates.parser.common.DeploymentDescriptor;
import com.ibm.usmi.services.updates.parser.common.FixInformation;
import com.ibm.usmi.services.updates.parser.common.HostedResource;
import com.ibm.usmi.services.updates.parser.common.InstallableUnit;
import com.ibm.usmi.services.updates.parser.common.MemberUpdate;
import com.ibm.usmi.services.updates.parser.common.PropertyConstraint;
import com.ibm.usmi.services.updates.parser.common.RequiredUpdate;
import com.ibm.usmi.services.updates.parser.common.Requirement;
import com.ibm.usmi.services.updates.parser.common.ResourceConstraint;
import com.ibm.usmi.services.updates.parser.common.ResourceConstraintContainer;
import com.ibm.usmi.services.updates.parser.common.ResultingResource;
import com.ibm.usmi.services.updates.parser.common.Supersedes;
import com.ibm.usmi.services.updates.parser.common.SupersedesContainer;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;
import com.ibm.usmi.services.updates.parser.common.VersionConstraint;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;
import com.ibm.usmi.services.updates.persistence.UpdateSizeCacheUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers that turn a parsed UpdateDescriptor into resource instances and relationships in
 * a ResourceCollection, integrate it, and then store the requirement trees and publish file
 * events. All state is static, and the only shared mutable state is the lazily filled
 * property-name cache.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Inc. 2006, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n")
public final class DescriptorUtilities {

  /**
   * Tracing and Logging variables:
   * <ul>
   * <li><b>m_logger</b> - <code>java.util.logging.Logger</code></li>
   * <li>---</li>
   * <li><b>CLASS</b> - the fully-qualified class name</li>
   * </ul>
   */
  private static final Logger m_logger = Logger.getLogger(DescriptorUtilities.class.getPackage().getName());

  /**
   * Static initializers run in textual order. Each helper below is built from the ones declared
   * above it, so moving a line up would pass a null dependency.
   */
  private static final IRcsUtilities m_rcsUtils = new RcsUtils();
  private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
  private static final IUpdateUtils m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtilities);
  private static final ILocationsPersistenceUtil m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtilities);

  private static final String CLASS = DescriptorUtilities.class.getName();

  private static final String ID_SEPARATOR = "_";

  /**
   * This is the upper limit for generated names and for display names derived from descriptions.
   */
  private static final int NAME_PROP_MAX_SIZE = 256;

  private static final String ROOT_REQ_SET_PREFIX = "ROOT_REQ_SET";
  private static final String CA_REQ_SET_PREFIX = "CA_REQ_SET";
  private static final String CA_ID = "CA";
  private static final String RR_SRT_PREFIX = "RR";
  private static final String EXT_DISC_MOD_ID = "Updates";
  private static final String DAT_EXT = ".dat";
  private static final String SDD_X_CATEGORY = "x-category";

  private static final String RELATIONSHIP_ID = null;
  private static final String PROPID_REQUIREMENT_VALUES = "RequirementValues";
  private static final int PROPTYPE_REQUIREMENT_VALUES = 20;
  private static final String PROPID_LEVEL = "Level";

  /**
   * Private bean to associate an SoftwareInstallable to its requirement root node,
   * and further map completion actions to their requirement root nodes.
   */
  private static class InstallableRequirementsBean {
    /**
     * These are the instances from before integration. cacheInstallableRequirements pairs them
     * with integrated ones by IdentifyingNumber and Name.
     */
    private ResourceInstance m_softwareInstallable;
    private UpdateRequirementSet m_siReqRootNode;
    private Map<ResourceInstance, UpdateRequirementSet> m_caToReqRootNodeMap;
  }

  /**
   * Private constructor; this class only provides static utility methods.
   */
  private DescriptorUtilities() {
  }

  /**
   * This orders by the presence of a checksum type alone. Files that both have or both lack one
   * are not ordered by anything else.
   */
  private static final Comparator<UpdateFile> m_updateFileChecksumTypeComparator = new Comparator<UpdateFile>() {
    @Override
    public int compare(UpdateFile object1, UpdateFile object2)
    {
      // Keep UpdateFiles with nonnull checksumTypes at the front of the list.
      if (object1.getChecksumType() != null) {
        return object2.getChecksumType() != null ? 0 : -1;
      }
      else if (object2.getChecksumType() != null) {
        return 1;
      }
      return 0;
    }
  };

  /**
   * Copies all of the binary and metadata files to the local library path.
   *
   * If a source file does not exist, it is skipped.
   *
   * Note: <code>import</code> is meant to be a synonym for "move". This isn't a new copy of the update/SDD - this
   * operation just copies/moves the files to the appropriate update library location.
   *
   * @param pd UpdateDescriptor to verify files of.
   * @throws UpdateServiceException
   */
  private static void copyUpdateFilesToLocalLibrary(UpdateDescriptor pd, boolean deleteOriginals, boolean overWrite) throws UpdateServiceException
  {
    final String METHOD = "copyUpdateFilesToLocalLibrary";

    // Get the Update Library directory
    String library = m_locationsPersUtils.loadManagementServerLibraryLocation();
    // The import fails before any file is touched when no library location is configured.
    if (library == null) {
      throw new UpdateServiceException("ID_ERROR_441");
    }

    // Copy the files which have a checksum type set first.
    List<UpdateFile> updateFiles = pd.getFiles();

    // Files with a checksum type are copied first. The comparator only looks at whether the type
    // is null, never at its value.
    Collections.sort(updateFiles, m_updateFileChecksumTypeComparator);

    // Copy from old library (parent directory) to new library
    String oldParentDirectory = pd.getParentDirectory();
    // Layout is <library>/<ProviderType>/<UpdateID>/<pathname>, the same as getUpdateLibFile.
    // Example with '/' as separator: library "/lib", type "X", update "U1" and pathname "a/b.bin"
    // give "/lib/X/U1/a/b.bin".
    String newParentDirectory = library + File.separator + pd.getProviderType() + File.separator + pd.getUpdateId();
    final File libraryDir = new File(library + File.separator);

    for (final UpdateFile updateFile : updateFiles)
    {
      // copy file only if source and target are different
      final File sourceFile = new File(oldParentDirectory, updateFile.getPathname());
      final File targetFile = new File(newParentDirectory, updateFile.getPathname());

      // Files whose target would fall outside the library are skipped with a warning, and the
      // import of the rest continues.
      if (!isInsideDirectory(libraryDir, targetFile))
      {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "The file '" + updateFile.getPathname() +
            "' was not imported for update '" + pd.getUpdateId() + "' because its target path '" +
            targetFile.getPath() + "' is not within the update library.");
        continue;
      }

      // A missing source file is skipped rather than failing the import. Its absence later shows
      // up in Downloaded.
      if(sourceFile.exists() == false)
      {
        if (m_logger.isLoggable(Level.WARNING)) {
          m_logger.logp(Level.WARNING, CLASS, METHOD, "The file '" + sourceFile.getPath() +
              "' was not imported for update '" + pd.getUpdateId() + "' because the local file does not exist.");
        }
        continue;
      }

      // Only copy the file if the source and target paths differ.
      if (areFilesEqual(targetFile, sourceFile) == false)
      {
        FileUtil.copyFile(sourceFile, targetFile, overWrite, updateFile);
        // Change the file to readable and writeable so that target will be removed
        sourceFile.setReadable(true, false);
        sourceFile.setWritable(true, false);
        m_logger.logp(Level.INFO, CLASS, METHOD, "Change file '" + sourceFile.getName() + "' to readable and writable for all user.");

        if (deleteOriginals)
        {
          // A failed delete is only logged, and the import carries on.
          if (!sourceFile.delete())
          {
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                "Could not delete file '" + sourceFile.getAbsolutePath() +
                "' for update '" + pd.getUpdateId() + "'.");
          }
        }
      }
      else
      {
          m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "The sourceFile" +sourceFile.getAbsolutePath()+" and the targetFile "+targetFile.getAbsolutePath()+" are the same, no copy will be done.");
      }


    }
  }

  /**
   * Returns the location of an UpdateFile in the Update Library.
   *
   * @param libraryDir
   * @param pd
   * @param file
   * @return The File for the given update file in the library; it may not exist.
   */
  private static File getUpdateLibFile(final String libraryDir, final UpdateDescriptor pd, final UpdateFile file) {
      return new File(libraryDir, pd.getProviderType() + File.separator + pd.getUpdateId() + File.separator + file.getPathname());
  }

  /**
   * Checks whether a file lies within the given base directory, comparing canonical paths.
   * @param baseDir the base directory
   * @param file the file to check
   * @return true if the file is located below baseDir, otherwise false.
   */
  private static boolean isInsideDirectory(final File baseDir, final File file)
  {
    try {
      String basePath = baseDir.getCanonicalPath();
      // The trailing separator stops a sibling with the same prefix from passing. Example: base
      // "/data/lib" becomes "/data/lib/", so "/data/library/x" is rejected.
      if (!basePath.endsWith(File.separator)) {
        basePath = basePath + File.separator;
      }
      // Canonical paths resolve ".." and symbolic links, so a pathname such as "../x" cannot leave
      // the library.
      return file.getCanonicalPath().startsWith(basePath);
    }
    catch (IOException e) {
      m_logger.logp(Level.SEVERE, CLASS, "isInsideDirectory", "An error occurred while resolving file (" + file + ") against directory (" + baseDir + ").", e);
      // If resolution fails, the file counts as outside, and the caller skips it.
      return false;
    }
  }

  /**
   * Checks if file1 is the same as file2 by comparing their canonical paths.
   * @param file1
   * @param file2
   * @return true if the same, otherwise false;
   */
  private static boolean areFilesEqual(final File file1, final File file2)
  {
    try {
      String path1 = file1.getCanonicalPath();
      String path2 = file2.getCanonicalPath();

      if(!(path1.equals(path2)))
        return false;
    }
    catch(IOException e) {
      m_logger.logp(Level.SEVERE, CLASS, "areFilesEqual", "An error occurred while comparing source file (" + file1 + ") to " + "target file (" + file2 + ")." ,e);
      // If resolution fails, the files count as different, so the caller goes ahead with the copy
      // or the path update.
      return false;
    }

    return true;
  }

  /**
   * Creates a ResourceCollection object of the corresponding Resources without
   * copying any files, and calls the DataIntegratorService to insert the
   * ResourceCollection into RCS.
   * @param pd
   * @return The {@link ResourceInstance} corresponding to the root of the {@link UpdateDescriptor} that has been added to RCS.
   * @throws ResourceCachingException
   * @throws ResourceCollectionException
   * @throws UpdateServiceException
   */
  public static ResourceInstance addDescriptorToCachingService(UpdateDescriptor pd)
  throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
  {
    return _addDescriptorToCachingService(pd, false, true, false); // don't copy files
  }

  /**
   * This method will copy all files to the Update Library, create a
   * ResourceCollection object of the corresponding Resources, and call the
   * DataIntegratorService to insert the ResourceCollection into RCS.
   * @param pd
   * @return The {@link ResourceInstance} corresponding to the root of the {@link UpdateDescriptor} that has been added to RCS.
   * @throws ResourceCachingException
   * @throws ResourceCollectionException
   * @throws UpdateServiceException
   */
  public static ResourceInstance addDescriptorToCachingService(UpdateDescriptor pd, final boolean deleteOriginal, final boolean overwrite)
  throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
  {
    return _addDescriptorToCachingService(pd, deleteOriginal, overwrite, true); // copy files
  }

  /**
   * This method will copy all files to the Update Library, create a
   * ResourceCollection object of the corresponding Resources, and call the
   * DataIntegratorService to insert the ResourceCollection into RCS.
   * @param pd
   * @param deleteOriginal - delete the original files already copied
   * @param overwrite - overwrite existing files
   * @param copyFiles - copy files to the update library location
   * @return The {@link ResourceInstance} corresponding to the root of the {@link UpdateDescriptor} that has been added to RCS.
   * @throws ResourceCachingException
   * @throws ResourceCollectionException
   * @throws UpdateServiceException
   */
  private static ResourceInstance _addDescriptorToCachingService(UpdateDescriptor pd, final boolean deleteOriginal, final boolean overwrite, final boolean copyFiles)
  throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
  {
    final String METHOD = "_addDescriptorToCachingService";
    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD, new String[] {pd.getUpdateId(), String.valueOf(deleteOriginal), String.valueOf(overwrite), String.valueOf(copyFiles)});

    // Timing markers are logged at SEVERE so they appear under ordinary log levels.
    if(UnitTestUtility.PERFORMANCE_TEST)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter addDescriptorToCachingService: "+pd.getUpdateId());
    }

    // Copy the files only if requested.
    if (copyFiles)
      copyUpdateFilesToLocalLibrary(pd, deleteOriginal, overwrite);

    // Build the Collection of Resources...
    ResourceCollection collection = new ResourceCollection();

    // Create the UpdatePatch Instance...
    final UMBoolean isNewPatch = new UMBoolean();
    // The files must already be copied by this point. createSoftwarePatchInstance calls
    // setFileProperties, which checks each file in the library to derive ActualSize, TotalSize and
    // Downloaded. It also sets isNewPatch, and an existing placeholder counts as new.
    ResourceInstance softwarePatch = createSoftwarePatchInstance(pd, isNewPatch);

    collection.addResourceInstance(softwarePatch.getResourceType(), softwarePatch);

    // Cache the actual size of the update.
    String actualSize = softwarePatch.getProperty("ActualSize").getValue();
    UpdateSizeCacheUtility.setUpdateSize(softwarePatch, actualSize);

    // Add the management server computer system to the collection context.
    ResourceCollectionContext rcc = new ResourceCollectionContext();
    rcc.addResourceInstance(m_endpointUtilities.getMgtServerComputerSystem());
    collection.setResourceCollectionContext(rcc);

    // setFileProperties has already thrown if this location is null, so the File is built from a
    // non-null path.
    File mgmtServerLibDir = new File(m_locationsPersUtils.loadManagementServerLibraryLocation());

    // Need to keep map of files we are adding to the RCS while we are building the collection.
    // After the collection is integrated, we can
    // publish which files have been added to the UpdateFileManager.
    final Map<String, ResourceInstance> metadataFileMap = new HashMap<String, ResourceInstance>(); // path name -> fileResource instance
    final Map<String, ResourceInstance> binaryFileMap = new HashMap<String, ResourceInstance>(); // path name -> fileResource instance

    // Create the metadata files..
    for (final UpdateFile file : pd.getFiles())
    {
      if (file.isMetadata())
      {
        ResourceInstance metadataFile = addMetaDataFileToRCS(file, softwarePatch, pd, collection, mgmtServerLibDir, isNewPatch.booleanValue());

        metadataFileMap.put(metadataFile.getProperty("Path").getValue(), metadataFile);
      }
    }
    if(UnitTestUtility.PERFORMANCE_TEST)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after addMetaDataFiles to RCS");
    }

    // For each IU, create and add a SoftwareInstallable Instance...
    final List<InstallableRequirementsBean> installableReqBeans =
      new ArrayList<InstallableRequirementsBean>(pd.getDeploymentDescriptors().size());
    for (final DeploymentDescriptor dd : pd.getDeploymentDescriptors())
    {
      ResourceInstance softwareInstallable = createSoftwareInstInstance(pd, dd);

      collection.addResourceInstance(softwareInstallable.getResourceType(), softwareInstallable);
      addRelationship("represents", softwareInstallable, softwarePatch, collection);

      // Add any files and relationships...

      // maintain a list of binary file ResourceInstances that are going to be published to the file manager
      List<ResourceInstance> binaryFiles;

      // Undo Artifact
      Artifact artifact = dd.getInstallableUnit().getUndoArtifact();
      // addArtifactFileToRCS always returns a new list, so this first result can safely collect
      // the other three artifacts' files.
      binaryFiles = addArtifactFileToRCS(artifact, pd, softwareInstallable, collection, mgmtServerLibDir, isNewPatch.booleanValue(), softwarePatch);
      addArtifact(softwarePatch, softwareInstallable, "UndoArtifact", artifact, collection);

      // Update Artifact
      artifact = dd.getInstallableUnit().getUpdateArtifact();
      binaryFiles.addAll(addArtifactFileToRCS(artifact, pd, softwareInstallable, collection, mgmtServerLibDir, isNewPatch.booleanValue(), softwarePatch));
      addArtifact(softwarePatch, softwareInstallable, "UpdateArtifact", artifact, collection);

      // Install Artifact
      artifact = dd.getInstallableUnit().getInstallArtifact();
      binaryFiles.addAll(addArtifactFileToRCS(artifact, pd, softwareInstallable, collection, mgmtServerLibDir, isNewPatch.booleanValue(), softwarePatch));
      addArtifact(softwarePatch, softwareInstallable, "InstallArtifact", artifact, collection);

      // Uninstall Artifact
      artifact = dd.getInstallableUnit().getUninstallArtifact();
      binaryFiles.addAll(addArtifactFileToRCS(artifact, pd, softwareInstallable, collection, mgmtServerLibDir, isNewPatch.booleanValue(), softwarePatch));
      addArtifact(softwarePatch, softwareInstallable, "UninstallArtifact", artifact, collection);

      // Put binary file resourceInstances in map. They are replaced with the
      // integrated instances after the collection is integrated.
      for (ResourceInstance binaryFile : binaryFiles) {
        // If two deployment descriptors share a path, the later File instance replaces the earlier
        // one in the map.
        binaryFileMap.put(binaryFile.getProperty("Path").getValue(), binaryFile); // pathname -> fileResource instance
      }

      // Requirements
      // Add the base level of requirement data for the SoftwareInstallable object and hold the root requirement set node.
      UpdateRequirementSet rootSet = addRequirementsForSI(softwareInstallable, dd, collection);
      createRequiresRelationships(softwarePatch, dd, collection);

      // Completion Actions
      Map<ResourceInstance, UpdateRequirementSet> caToReqRootNodeMap =
        addCompletionActions(softwareInstallable, dd, collection);

      // Resulting Resources
      addResultingResources(softwarePatch, dd, collection);

      // Create the InstallableRequirementsBean instance to store the links between
      // the requirement root nodes to the SoftwareInstallable and its CompletionActions.
      final InstallableRequirementsBean bean = new InstallableRequirementsBean();
      bean.m_softwareInstallable = softwareInstallable;
      bean.m_siReqRootNode = rootSet;
      bean.m_caToReqRootNodeMap = caToReqRootNodeMap;

      installableReqBeans.add(bean);
    }

    if(UnitTestUtility.PERFORMANCE_TEST)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before addSupersedes RCS");
    }
    // Supersedes
    addSupersedes(softwarePatch, pd.getMaintenanceInformation(), pd.getProviderType(), pd.getProviderSubtype(), pd.getSoftwareId(), collection);

    // Member updates of a collection
    if(UnitTestUtility.PERFORMANCE_TEST)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before addMemberUpdates RCS");
    }
    // Each member that is not already in RCS is imported and integrated in its own collection
    // before this parent's collection is integrated.
    addMemberUpdates(pd, softwarePatch, collection, deleteOriginal, overwrite, copyFiles);

    if (m_logger.isLoggable(Level.FINEST))
      m_logger.logp(Level.FINEST, CLASS, METHOD, "ResourceCollection Contents for UpdateID: " + pd.getUpdateId() + "\n" + collection);

    // Integrate the collection
    if(UnitTestUtility.PERFORMANCE_TEST)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before integrateData RCS");
    }
    // The code below re-reads instances from this same collection. It relies on integration having
    // filled in their OID and other properties.
    MgrUpdatesServerBundleActivator
            .getDefault()
            .getDiscoveryIntegratorService()
            .integrateData(
                    new ExtendedDiscoveryModuleAttributes(EXT_DISC_MOD_ID),
                    collection);

    // Retrieve the SoftwarePatch instance again so that it has its OID and other properties.

    final ResourceInstance[] softwarePatches = collection.getResources(softwarePatch.getResourceType());
    final String updateID = pd.getUpdateId();
    final String providerType = pd.getProviderType();
    ResourceInstance committedPatch = null;

    boolean foundBadUpdate = false;
    for (ResourceInstance sp : softwarePatches)
    {
      if(updateID.equals(sp.getProperty("UpdateID").getValue()) &&
         providerType.equals(sp.getProperty("ProviderType").getValue()))
      {
        // A patch counts as committed only with an OID of zero or more. The first matching
        // instance with a valid OID wins. Instances without one are reported, and the rest of the
        // collection is still searched.
        if ((sp.getProperty("OID") != null) && ((Long)(sp.getProperty("OID").getValueObject())).longValue() >= 0)
        {
          committedPatch = sp;
          break;
        }
        else
        {
           m_logger.logp(Level.WARNING, CLASS, METHOD,
             "SoftwarePatch with UpdateID ''{0}'' and ProviderType ''{1}'' has an invalid OID ''{2}''. Ensure that the update does not supersede or require itself.",
             new Object[] { updateID, providerType, sp.getProperty("OID") });
           foundBadUpdate = true;
        }
      }
    }

    // When FINEST is enabled, the whole collection was already logged before integration, so it is
    // not dumped a second time.
    if (foundBadUpdate && !m_logger.isLoggable(Level.FINEST))
      m_logger.logp(Level.WARNING, CLASS, METHOD, "Found a bad update, dumping the collection:\n{0}", collection);

    // If no committed instance is found, the pre-integration instance is kept. Its resource id is
    // then used for the requirement storage keys and file events below.
    if(committedPatch == null)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD,
          "Unable to find committed SoftwarePatch with UpdateId '" + updateID +
          "' and ProviderType '" + providerType + "'.");
    }
    else
    {
      softwarePatch = committedPatch;
    }

    // Write the requirements to persistent storage
    cacheInstallableRequirements(collection, installableReqBeans, softwarePatch);

    // Only publish file events for new patches
    if (isNewPatch.booleanValue())
    {
      // Retrieve the file instances in order to publish file events
      final UpdateFileManager updateFileMgr = UpdateFileManager.getInstance();

      if (updateFileMgr.isInitialized())
      {
        // Retrieve all of the files from the integrated collection to replace the instances in the hash maps.

        final ResourceInstance[] files = collection.getResources("File");

        // Each integrated File instance is matched by Path, metadata first, then binary. Files in
        // the collection that match neither map are logged as errors.
        for (final ResourceInstance file : files)
        {
          // search for file in metadata map
          boolean fileFound = false;

          for (final Iterator<String> metaPathsIt = metadataFileMap.keySet().iterator(); metaPathsIt.hasNext();)
          {
            final String path = metaPathsIt.next();

            if (file.getProperty("Path").getValue().equals(path))
            {
              // Replacing a value for an existing key is not a structural change, and the loop
              // breaks right away, so iterating the key set stays valid.
              metadataFileMap.put(path, file);
              fileFound = true;
              break;
            }
          }

          // search for file in binary map if not found in metadata map
          if (!fileFound)
          {
            for (final Iterator<String> binaryPathsIt = binaryFileMap.keySet().iterator(); binaryPathsIt.hasNext();)
            {
              final String path = binaryPathsIt.next();

              if (file.getProperty("Path").getValue().equals(path))
              {
                binaryFileMap.put(path, file);
                fileFound = true;
                break;
              }
            }
          }

          if (!fileFound)
          {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to find File instance in collection with path: " +
                file.getProperty("Path").getValue());
          }
        }

        // Publish the file events to the update file manager.
        final List<ResourceInstance> metadataFiles = new ArrayList<ResourceInstance>(metadataFileMap.values());
        // Metadata files are published first, then binary files, then the combined list in that
        // same order.
        updateFileMgr.publishMetadataFilesAdded(softwarePatch, metadataFiles);

        final List<ResourceInstance> binaryFiles = new ArrayList<ResourceInstance>(binaryFileMap.values());
        updateFileMgr.publishBinaryFilesAdded(softwarePatch, binaryFiles);

        final List<ResourceInstance> allFiles = new ArrayList<ResourceInstance>(metadataFiles.size() + binaryFiles.size());
        allFiles.addAll(metadataFiles);
        allFiles.addAll(binaryFiles);

        updateFileMgr.publishAllFilesAdded(softwarePatch, allFiles);
      }
      else
      {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "UpdateFileManager is not initialized.");
      }
    }
    else
    {
      if (m_logger.isLoggable(Level.FINEST))
        m_logger.logp(Level.FINEST, CLASS, METHOD, "isNewPatch = false. Skipping notification.");
    }

    if(UnitTestUtility.PERFORMANCE_TEST)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit addDescriptorToCachingService: "+pd.getUpdateId());
    }
    m_logger.exiting(CLASS,  "_addDescriptorToCachingService");
    // This returns the committed instance when one was found, otherwise the one built before
    // integration.
    return softwarePatch;
  }

  /**
   * Persists the {link UpdateRequirementSet} instances so that they are available
   * for later retrieval. Lookup is by SoftwarePatch and SoftwareInstallable GUID.
   *
   * @param collection The ResourceCollection for the entire descriptor.
   * @param installableReqsBeans List of InstallableRequirementsBean for all SoftwareInstallables and CompletionActions
   * for the descriptor.
   * @param softwarePatch ResourceInstance of the SoftwarePatch
   * @throws UpdateServiceException
   */
  private static void cacheInstallableRequirements(
    final ResourceCollection collection,
    final List<InstallableRequirementsBean> installableReqsBeans,
    final ResourceInstance softwarePatch) throws UpdateServiceException
  {
    final String METHOD = "cacheInstallableRequirements";

    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD);

    final ResourceInstance[] softwareInstallables = collection.getResources("SoftwareInstallable");

    // Updates without installables, such as info-only updates, store no requirements.
    if (softwareInstallables.length == 0)
    {
      if (m_logger.isLoggable(Level.INFO))
        m_logger.logp(Level.INFO, CLASS, METHOD, "There are no installables associated with update: " +
          softwarePatch.getProperty("UpdateID").getValue());
      return;
    }

    final ResourceInstance[] completionActions = collection.getResources("CompletionAction");
    final RelationshipInstance[] si_requires_caRels = collection.getRelationships(
      "requires", "SoftwareInstallable", "CompletionAction");

    for (final InstallableRequirementsBean installableReqsBean : installableReqsBeans)
    {
      // associate the requirement root nodes to SoftwareInstallable and CompletionAction objects
      final String siIdNumber = installableReqsBean.m_softwareInstallable.getProperty("IdentifyingNumber").getValue();

      for (final ResourceInstance softwareInstallable : softwareInstallables)
      {
        // find the corresponding SoftwareInstallable that has requirements
        if (siIdNumber.equals(softwareInstallable.getProperty("IdentifyingNumber").getValue()))
        {
          // requirements for the SoftwareInstallable are stored by SoftwarePatch and SoftwareInstallable
          final String siStorageKey =
            DescriptorUtilities.getInstallableRequirementsStorageKey(softwarePatch.getResourceId(), softwareInstallable.getResourceId());

          // store the root requirement set node of the SoftwareInstallable
          try
          {
            PersistenceUtility.storePersistentObject(
              "UPDATES_REQUIREMENTS", siStorageKey, installableReqsBean.m_siReqRootNode, true);
          }
          catch (final PersistentStorageException e)
          {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
            // A storage failure aborts the remaining installables and completion actions.
            throw new UpdateServiceException("ID_MESSAGE_203", e);
          }

          // completionAction nodes will be stored by their ResourceInstances since there may be multiple
          // CompletionActions associated with a single SoftwareInstallable. However, the SoftwarePatch GUID
          // prefixes the unique CompletionAction GUIDs to be consistent with the SoftwareInstallable.

          // for every CompletionAction associated with a given SoftwareInstallabe...
          for (final Iterator<?> caReqNodeIt = installableReqsBean.m_caToReqRootNodeMap.entrySet().iterator();
            caReqNodeIt.hasNext();)
          {
            final Map.Entry<ResourceInstance, UpdateRequirementSet> caReqNodeEntry =
              (Map.Entry<ResourceInstance, UpdateRequirementSet>)caReqNodeIt.next();

            // CompletionAction Names are built from operations, resource id, restart type and
            // index, but not from the installable. Two installables can therefore own CAs with the
            // same Name, which is why the match is narrowed by the requires relationship below.
            final String caName = caReqNodeEntry.getKey().getProperty("Name").getValue();

            // find each CompletionAction with Name attr equal to 'caName'
            final List<ResourceInstance> matchingCAs = new ArrayList<ResourceInstance>(completionActions.length);

            for (final ResourceInstance ca : completionActions)
            {
              if (ca.getProperty("Name").getValue().equals(caName))
              {
                matchingCAs.add(ca);
              }
            }

            // find the CompletionAction instance associated with 'softwareInstallable'
            ResourceInstance ca = null;
            // Only the first requires relationship from this installable to one of the same-named
            // CAs is used. If none matches, the CA's requirements are logged and not stored.
            for (int i = 0; i < si_requires_caRels.length && ca == null; i++)
            {
              final RelationshipInstance rel = si_requires_caRels[i];

              for (final ResourceInstance matchingCA : matchingCAs)
              {
                if (rel.getSourceReference().equals(softwareInstallable.getResourceReference()) &&
                  rel.getTargetReference().equals(matchingCA.getResourceReference()))
                {
                  ca = matchingCA;
                  break;
                }
              }
            }

            if (ca == null)
            {
              m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to find CompletionAction with Name '" + caName +
                "' that is required by SoftwareInstallable with GUID: " +
                softwareInstallable.getResourceId());
            }
            else
            {
              // requirements for the CompletionAction are stored by GUID in this manner: <SoftwarePatch_GUID>_<CompletionAction_GUID>
              final String caStorageKey =
                DescriptorUtilities.getInstallableRequirementsStorageKey(softwarePatch.getResourceId(), ca.getResourceId());

              try
              {
                PersistenceUtility.storePersistentObject("UPDATES_REQUIREMENTS",
                  caStorageKey, caReqNodeEntry.getValue(), true);
              }
              catch (final PersistentStorageException e)
              {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
                throw new UpdateServiceException("ID_MESSAGE_203", e);
              }
            }
          }

          // Each bean pairs with at most one installable. After its requirements are stored, the
          // scan moves on to the next bean.
          break; // processing of this installable is done, continue with the next installable
        }
      }
    }

    m_logger.exiting(CLASS, METHOD);
  }

  /**
   * Generates a persistent storage key given a <code>softwarePatchGUID</code> and
   * a <code>siGUID</code>:
   * <ul><li>When siGUID is supplied - returns <i>SoftwarePatch_GUID_SoftwareInstallable_GUID</i></li>
   * <li>When siGUID is NOT supplied - returns <code>null</code></li></ul>
   *
   * @param softwarePatchGUID The GUID for the SoftwarePatch. Required.
   * @param siGUID The GUID for the SoftwareInstallable.
   * @return The storage key, or <code>null</code> if <code>siGUID</code> is not available.
   */
  public static String getInstallableRequirementsStorageKey(final String softwarePatchGUID, final String siGUID)
  {
    final String METHOD = "getInstallableRequirementsStorageKey";
    m_logger.entering(CLASS, METHOD, new String[] { softwarePatchGUID, siGUID });

    String key = null;

    if (siGUID != null)
    {
      // Example: "P1" and "S1" give "P1_S1". A null patch GUID becomes the text "null" through
      // string concatenation.
      key = softwarePatchGUID + ID_SEPARATOR + siGUID;
    }
    else
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD,
        "No SoftwareInstallable supplied to find requirements for update: " + softwarePatchGUID);
    }

    m_logger.exiting(CLASS, METHOD, String.valueOf(key));
    return key;
  }

  /**
   * Generates the ID used to store/retrieve updates from the file system.  This ID is the
   * Provider Type and Update ID, separated by the <code>File.separator</code> character.
   * @param softwarePatch SoftwarePatch ResourceInstance to use.
   * @return ID of update.
   */
  public static String getFileSystemUpdateCacheId(final ResourceInstance softwarePatch)
  {
    // Example with '/' as separator: provider type "X" and UpdateID "U1" give "X/U1".
    return softwarePatch.getProperty("ProviderType").getValue() + File.separator +
      softwarePatch.getProperty("UpdateID").getValue();
  }

  /**
   * Generates the requirements ID used to store/retrieve requiremnts from the file system.
   * This ID is created by combining the resource type and the resource ID of the supplied
   * <code>requiringResource</code> in the following way:
   * <div>&lt;my_resource_type&gt;-&lt;my_resource_id&gt;.dat</div>
   *
   * @param requiringResource The ResourceReference of the object for which to find requirements.
   * @return ID of requirements.
   */
  public static String getRequirementsStorageKey(final ResourceReference requiringResource)
  {
    // Example: type "RequirementSet" and id "42" give "RequirementSet-42.dat".
    return requiringResource.getResourceType() + "-" + requiringResource.getResourceId() + DAT_EXT;
  }

  /**
   * Adds the member updates of a collection and relates them to the collection.
   *
   * @param pd UpdateDescriptor object to use
   * @param softwarePatch SoftwarePatch the member updates will be associated with.
   * @param collection Collection of all resources used for discovery
   * @param deleteOriginal - delete the original files already copied
   * @param overwrite - overwrite existing files
   * @param copyFiles - copy files to the update library location
   */
  private static void addMemberUpdates(final UpdateDescriptor pd, final ResourceInstance softwarePatch,
    final ResourceCollection collection, final boolean deleteOriginal, final boolean overwrite, final boolean copyFiles)
  throws ResourceCachingException, UpdateServiceException, ResourceCollectionException
  {
    final String METHOD = "addMemberUpdates";

    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD, new Object[] {pd.getUpdateId(), deleteOriginal, overwrite, copyFiles});

    // get member update ids (which contain ids of updates in this "package/collection")
    final List<MemberUpdate> memberUpdates = pd.getMemberUpdates();
    final List<ResourceInstance> memberPatches = new ArrayList<ResourceInstance>();

    for (final MemberUpdate memberUpdate : memberUpdates)
    {
      // look for an existing member update
      ResourceInstance memberPatch = m_rcsUtils.getSoftwarePatch(memberUpdate.getUpdateId(), pd.getProviderType());

      boolean createFederatesRelationship = false;

      if (memberPatch != null)
      {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS, METHOD, "Member update ''{0}'' already exists, mapping to parent update.",
                        memberUpdate.getUpdateId());
        }

        createFederatesRelationship = true;
        memberPatches.add(memberPatch);
      }
      else
      {
        File memberUpdateFile = new File(pd.getParentDirectory(), memberUpdate.getSddPath());

        // resolve the member SDD path relative to the directory of the parent SDD
        try {
          // If canonicalization fails, the uncanonicalized path is used.
          memberUpdateFile = memberUpdateFile.getCanonicalFile();
        } catch (IOException ioex) {
          if(m_logger.isLoggable(Level.SEVERE))
          {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get canonical path for member: " +
              memberUpdate.getUpdateId());
          }
        }

        if (!memberUpdateFile.exists()) {
          if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Member update SDD filepath '" +
                          memberUpdateFile.getAbsolutePath() + "' does not exist, checking alternate path.");
          }
          // The fallback keeps only the file name under the parent directory. Example: sddPath
          // "members/m1.xml" becomes "<parent>/m1.xml".
          memberUpdateFile = new File(pd.getParentDirectory(), (new File(memberUpdate.getSddPath())).getName());
        }

        if (memberUpdateFile.exists()) {
          final UpdateDescriptorParser memberParser = new UpdateDescriptorParser();
          try
          {
            final UpdateDescriptor mud = memberParser.parse(memberUpdateFile.getAbsolutePath());

            // Confirm that the SDD has the same providerType as the collection that is to contain it
            if (mud.getProviderType().equals(pd.getProviderType()) == false)
            {
              if(m_logger.isLoggable(Level.SEVERE))
              {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "The SDD for the member update '" + mud.getUpdateId() +
                "' may be malformed since it's Provider Type '" + mud.getProviderType() + "' does not match the " +
                "Provider Type '" + pd.getProviderType() + "' of the collection it is in '" +
                pd.getUpdateId() + "'. Contact the Fix Service Provider that generated the SDD(s) if the problem persists."
                );
              }

              throw new UpdateServiceException("MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS", mud.getUpdateId(),
                                               mud.getProviderType(), pd.getProviderType(), pd.getUpdateId());
            }

            if (m_logger.isLoggable(Level.INFO)) {
              m_logger.logp(Level.INFO, CLASS, METHOD, "Importing update from SDD: {0}",
                            memberUpdateFile.getAbsolutePath());
            }

            // This is a recursive import with the same flags as the parent. The returned member is
            // already integrated.
            memberPatch = _addDescriptorToCachingService(mud, deleteOriginal, overwrite, copyFiles);
            memberPatches.add(memberPatch);
            createFederatesRelationship = true;
          }
          catch (final IOException e)
          {
            // Create a placeholder update
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
              "Failed to parse file for member update: " + memberUpdateFile.getAbsolutePath() +
              "\nCreating placeholder update with UpdateID: " + memberUpdate.getUpdateId());

            // If parsing fails, a placeholder takes the member's place. Unlike an imported member,
            // it is added to this parent's collection.
            memberPatch = createPlaceholderUpdate(memberUpdate.getUpdateId(), pd.getProviderType(),
                                                  pd.getProviderSubtype(), false);
            memberPatches.add(memberPatch);
            collection.addResourceInstance(memberPatch.getResourceType(), memberPatch);
            createFederatesRelationship = true;
          }
        }
        else
        {
          m_logger.logp(Level.INFO, CLASS, METHOD, "Failed to find file for member update: " +
            memberUpdateFile.getAbsolutePath() +
            "\nCreating placeholder update with UpdateID: " + memberUpdate.getUpdateId());

          memberPatch = createPlaceholderUpdate(memberUpdate.getUpdateId(), pd.getProviderType(), pd.getProviderSubtype(), false);
          memberPatches.add(memberPatch);
          collection.addResourceInstance(memberPatch.getResourceType(), memberPatch);
          createFederatesRelationship = true;
        }
      }

      if (createFederatesRelationship) {
        addRelationship("federates", softwarePatch.getResourceReference(),
          memberPatch.getResourceReference(), collection);
      }
    }

    // This runs once after all members are resolved, so the parent's flags and size reflect every
    // member.
    refreshParentCollectionFileProperties(memberPatches, softwarePatch);

    m_logger.exiting(CLASS,  "addMemberUpdates");
  }

  /**
   * Makes sure that SOftwarePatchCollection attributes 'Downloaded', 'TotalSize',
   * and 'ExternallyHosted' are in-sync with the member updates. This method will
   * only modify the values if this data has changed.
   * @param memberPatches List of member SoftwarePatch objects.
   * @param softwarePatch SoftwarePatchCollection object.
   */
  private static void refreshParentCollectionFileProperties(final List<ResourceInstance> memberPatches, final ResourceInstance softwarePatch)
  throws ResourceCollectionException
  {
    final String sourceMethod = "refreshParentCollectionFileProperties";

    m_logger.entering(CLASS,  sourceMethod);

    // Update downloaded and total size:

    // an update is downloaded if `all' updates are totally present on the
    // collection's file system and externally hosted if at least one of the updates is externally hosted.
    boolean externallyHosted = false;
    // Placeholders are never considered. Their check comes before reading ExternallyHosted, which
    // placeholders do not carry. The loop ends as soon as the parent is marked externally hosted.
    for (final ResourceInstance memberPatch : memberPatches)
    {
      // if parent is already externally hosted no point in checking anything else
      if (Boolean.parseBoolean(softwarePatch.getProperty("ExternallyHosted").getValue())) {
        break;
      }

      // if a non-placeholder member is externally hosted,
      // then the parent is marked as externally hosted
      if (!(UpdateServicesUtilities.isPlaceholderUpdate(memberPatch)) &&
        Boolean.parseBoolean(memberPatch.getProperty("ExternallyHosted").getValue())) {

        if (m_logger.isLoggable(Level.FINER)) {
          m_logger.logp(Level.FINER, CLASS, sourceMethod, "Member update \"{0}\" is externally hosted.",
                              memberPatch.getProperty("UpdateID").getValue());
        }

        externallyHosted = true;
        final Property externalProp = softwarePatch.getProperty("ExternallyHosted");
        // The parent's property is changed in place, and the value only goes from false to true.
        externalProp.setValueObject(externallyHosted, 15);
        break;
      }
    }

    // Only need to check member updates if the parent collection is downloaded.
    // Because if the parent is not downloaded, that means at least one file does not
    // exist in the filesystem.
    if (((Integer)softwarePatch.getProperty("Downloaded").getValueObject()).intValue() == DownloadedEnum.YES.ordinal())
    {
      for (final ResourceInstance memberPatch : memberPatches)
      {
        // an update is NOT downloaded when at least one of its children is not downloaded...
        final boolean memberIsPlaceholder = UpdateServicesUtilities.isPlaceholderUpdate(memberPatch);
        // The placeholder test must come first. Placeholders from createPlaceholderUpdate carry no
        // Downloaded property, and the short-circuit keeps the cast from running on them. A
        // placeholder member counts as not downloaded.
        if (memberIsPlaceholder ||
            ((Integer)memberPatch.getProperty("Downloaded").getValueObject()).intValue() != DownloadedEnum.YES.ordinal())
        {
          if (m_logger.isLoggable(Level.FINER)) {
            if (memberIsPlaceholder) {
              m_logger.logp(Level.FINER, CLASS, sourceMethod, "Member update \"{0}\" is a placeholder.",
                                  memberPatch.getProperty("UpdateID").getValue());
            } else {
              m_logger.logp(Level.FINER, CLASS, sourceMethod, "Member update \"{0}\" is not downloaded.",
                                  memberPatch.getProperty("UpdateID").getValue());
            }
          }

          final Property downloadedProp = softwarePatch.getProperty("Downloaded");
          final DownloadedEnum dlValue = DownloadedEnum.getDownloadedEnumValue(false, externallyHosted);
          downloadedProp.setValueObject(dlValue.ordinal(), 10);
          break;
        }
      }
    }
    else
    {
      if (m_logger.isLoggable(Level.FINER))
        m_logger.logp(Level.FINER, CLASS, sourceMethod, "Parent collection is not downloaded: " +
          softwarePatch.getProperty("UpdateID").getValue());
    }

    // for TotalSize, summation of all *member* updates
    final Property sizeProp = softwarePatch.getProperty("TotalSize");
    long size = Long.parseLong(sizeProp.getValue());
    for (final ResourceInstance member : memberPatches)
    {
      // Placeholders are skipped because createPlaceholderUpdate sets no TotalSize on them.
      // Example: parent TotalSize 100 with members of 40 and 60 plus one placeholder gives 200.
      // The parent's own value is kept and added to, not replaced.
      if (!UpdateServicesUtilities.isPlaceholderUpdate(member)) {
        size += Long.parseLong(member.getProperty("TotalSize").getValue());
      }
    }
    sizeProp.setValueObject(size, 12);

    m_logger.exiting(CLASS,  "refreshParentCollectionFileProperties");
  }


  /**
   * Adds the binary files of an artifact to the RCS and creates the relationships between the files and the
   * installable.
   *
   * @param artifact
   * @param pd
   * @param softwareInstallable
   * @param collection
   * @param mgmtServerLibDir
   * @param isNewPatch - true if this is a new patch, false if patch already exists
   *
   * @throws ResourceCachingException
   * @throws UpdateServiceException
   * @throws ResourceCollectionException
   */
  private static List<ResourceInstance> addArtifactFileToRCS(Artifact artifact, final UpdateDescriptor pd,
    ResourceInstance softwareInstallable, ResourceCollection collection, final File mgmtServerLibDir,
    final boolean isNewPatch, final ResourceInstance softwarePatch)
  throws ResourceCollectionException, UpdateServiceException, ResourceCachingException
  {
    final String METHOD = "addArtifactFileToRCS";

    m_logger.entering(CLASS,  METHOD);

    // maintain list of all binary files that will be published to the file manager
    final List<ResourceInstance> binaryFiles = new ArrayList<ResourceInstance>();

    // A null artifact, or one without a primary file, yields an empty list. Its additional files
    // are then ignored.
    if (artifact != null && artifact.getFile() != null)
    {
      binaryFiles.add(addBinaryFileToRCS(artifact.getFile(), softwareInstallable, pd, collection, mgmtServerLibDir, isNewPatch, softwarePatch));

      for (UpdateFile file : artifact.getAdditionalFiles())
      {
        binaryFiles.add(addBinaryFileToRCS(file, softwareInstallable, pd, collection, mgmtServerLibDir, isNewPatch, softwarePatch));
      }
    }

    m_logger.exiting(CLASS,  METHOD);

    return binaryFiles;
  }

  /**
   * Identifies a Director or platform agent with a providerSubtype. of "CoreServices" or "LegacyAgent".
   * @param pd SDD to check.
   * @return true if  Director or platform agent, otherwise false.
   */
  public static boolean isDirectorLegacyOrPlatformAgentUpdate(final UpdateDescriptor pd) {
    // The matches are exact and case-sensitive, and null values never match.
    return "Director".equals(pd.getProviderType()) &&
           ("CoreServices".equals(pd.getProviderSubtype()) ||
            "LegacyAgent".equals(pd.getProviderSubtype()));
  }

  public static boolean isPowerUpdate(final UpdateDescriptor pd) {
    final String pt = pd.getProviderType();
    // The provider type is compared exactly and case-sensitively against this fixed list.
    return "HMC".equals(pt) ||
           "pSFW".equals(pt) ||
           "VIOS".equals(pt) ||
           "AIX".equals(pt) ||
           "IODeviceFirmware".equals(pt);
  }


  /**
   * Identifies a Director Manager Feature.
   * @param providerType
   * @param providerSubtype
   * @return true if this is a manager feature
   */
  public static boolean isDirectorManagerFeature(final String providerType, final String providerSubtype)
  {
    // Both values must match exactly. Nulls never match.
    return "Director".equals(providerType) &&
      "ManagerFeature".equals(providerSubtype);
  }

  /**
   * Creates and populates the SoftwarePatch ResourceInstance.
   *
   * @param pd
   * @param isNewPatch If <code>true</code> then the provided
   *        UpdateDescriptor does not exist in RCS, else if
   *        <code>false</code> then the provided UpdateDescriptor does
   *        exist in RCS. NOTE - If specified as <code>true</code> may
   *        identify an <i>existing</i> placeholder patch.  Check for
   *        placeholders when determining if this patch <i>really</i>
   *        exists.
   * @return The SoftwarePatch {@link ResourceInstance} to be added to {@link ResourceCollection}.
   * @throws ResourceCollectionException
   * @throws ResourceCachingException
   * @throws UpdateServiceException
   */
  public static ResourceInstance createSoftwarePatchInstance(final UpdateDescriptor pd, final UMBoolean isNewPatch)
    throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
  {
    final String METHOD = "createSoftwarePatchInstance";
    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD, new String[] {pd.getUpdateId(), String.valueOf(isNewPatch)});

    // Determine the Name attribute from the resulting resources of the first deployment descriptor:
    // use the first fixName of a ResultingResource (plus its Level), otherwise the UpdateID for
    // Director, linux and Power updates, otherwise the DisplayName or the resource Name.
    // Fall back to the RequiredBase resource Name and finally to the UpdateID.
    String name = null;

    if (pd.getDeploymentDescriptors().size() > 0)
    {
      final InstallableUnit iu = pd.getDeploymentDescriptors().get(0).getInstallableUnit();
      final List<ResultingResource> resultingResources = iu.getResultingResources();

      // Only the first deployment descriptor is used. For each ResultingResource in order, a fix
      // name wins. Otherwise, Director legacy/agent, linux and Power updates take the UpdateID and
      // stop at the first resource without fix names. Otherwise the display name is used, then the
      // resource name, and the first hit ends the loop.
      for (final ResultingResource res : resultingResources)
      {
        if (!res.getFixNames().isEmpty())
        {
          // when multiple FixNames are defined, use only the first one and log a warning
          if (res.getFixNames().size() > 1)
          {
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                "Multiple FixNames found for ResultingResource '" +
                res.getResource().getResourceId() + "' for update '" +
                pd.getUpdateId() + "'; only one FixName should be specified " +
                "in a ResultingResource element.");
          }

          // Example: fix name F1 with Level 2 gives "F1-2". Without a Level the name stays "F1".
          name = res.getFixNames().get(0);

          // if Level is specified, add it here
          final String level = res.getProperty(PROPID_LEVEL);
          if (level != null)
            name = name + "-" + level;

          break;
        }

        // for director, linux, or power updates the name is the updateID.
        if (isDirectorLegacyOrPlatformAgentUpdate(pd) || "linux".equals(pd.getProviderType()) || isPowerUpdate(pd)) {
          name = pd.getUpdateId();
          break;
        }

        // The FixName within the ResultingResource is null, so check the DisplayName.
        if (res.getDisplayName() != null)
        {
          name = res.getDisplayName();
          break;
        }

        // both the FixName and DisplayName are null, so use the Resource Name as a last resort.
        if (res.getResource().getName() != null)
        {
          name = res.getResource().getName();
          break;
        }
      }

      // This is the fallback when no ResultingResource gave a name, including when the list is
      // empty.
      if (name == null)
      {
        final Requirement reqBase = iu.getRequiredBase();

        // use the Resource Name of the last ResourceConstraint of the RequiredBase.
        if (reqBase != null && reqBase.getLastResourceConstraint() != null &&
            reqBase.getLastResourceConstraint().getResource().getName() != null)
        {
            name = reqBase.getLastResourceConstraint().getResource().getName();
        }
      }
      if (name == null)
      {
        if (m_logger.isLoggable(Level.FINER)) {
          m_logger.logp(Level.FINER, CLASS, METHOD, "No ResultingResource or RequiredBase resource Name found in the first " +
                        "deployment descriptor for '" + pd.getDisplayName() + "'. The Name of the " +
                        "SoftwarePatch will be the UpdateID.");
        }
        name = pd.getUpdateId();
      }
    }
    else
    {
      if (m_logger.isLoggable(Level.FINER)) {
        m_logger.logp(Level.FINER, CLASS, METHOD, "No deployment descriptors defined for '" + pd.getDisplayName() + "'. The " +
                      "Name of the SoftwarePatch will be the UpdateID.");
      }
      name = pd.getUpdateId();
    }

    // support for Collections
    ResourceInstance patchInstance;
    // Update packages get the collection type, and everything else gets the single patch type.
    if (pd.isUpdatePackage())
      patchInstance = new ResourceInstance(pd.getDisplayName(), null, "SoftwarePatchCollection");
    else
      patchInstance = new ResourceInstance(pd.getDisplayName(), null, "SoftwarePatch");

    setProperty(patchInstance, new Property("BuildDate", pd.getLastModifiedDate(), // BuildDate
      3));
    setProperty(patchInstance, new Property("Name", name,
      1)); // Name
    setProperty(patchInstance, new Property("BuildNumber", pd.getBuildId(),
      1)); // BuildNumber
    setProperty(patchInstance, new Property("PackageType", pd.getPackageType(),
      1)); // PackageType

    // Member updates make it a collection even when deployment descriptors exist. No members and
    // no deployment descriptors make it info-only.
    FixTypeEnum updateType = FixTypeEnum.INDIVIDUAL;
    if (pd.getMemberUpdates().size() > 0)
    {
      updateType = FixTypeEnum.COLLECTION;
    }
    else if (pd.getDeploymentDescriptors().size() == 0)
    {
	  updateType = FixTypeEnum.INFO_ONLY;
    }
    setProperty(patchInstance, new Property("FixType",
      Integer.valueOf(updateType.ordinal()), 10)); // FixType

    setProperty(patchInstance, new Property("UpdateID", pd.getUpdateId(),
      1)); // UpdateID

    setProperty(patchInstance, new Property("Version", pd.getVersion(),
      1)); // Version

    setProperty(patchInstance, new Property("IdentifyingNumber", pd.getDescriptorId(),
      1)); // IdentifyingNumber

    setProperty(patchInstance, new Property("DisplayName", pd.getDisplayName(),
      1)); // DisplayName

    setProperty(patchInstance, new Property("ProviderType", pd.getProviderType(),
      1)); // ProviderType

    setProperty(patchInstance, new Property("ProviderSubType",
                                            pd.getProviderSubtype(), 1)); // ProviderSubtype

    // Platform is filled from the provider type, the same value as ProviderType.
    setProperty(patchInstance, new Property("Platform", pd.getProviderType(),
      1)); // Platform

    setProperty(patchInstance, new Property("Vendor", pd.getVendor(),
      1)); // Vendor

    String description = pd.getDescription();
    if(description == null)
      description = pd.getUpdateId();

    setProperty(patchInstance, new Property("Description", description,
      1)); // Description

    final int severity = pd.getMaintenanceInformation().getSeverity();
    // The SDD severity value is mapped through SoftwarePatchSeverity rather than stored as is.
    final SoftwarePatchSeverity enumValue = SoftwarePatchSeverity.getSeverityGivenSddRangeValue(severity);
    setProperty(patchInstance, new Property("Severity", Integer.valueOf(enumValue.getEnumValue()), 10)); // Severity

    // Map the SDD value of Update Type to the enumerated value of class SoftwareModule attribute Category
    int category = 0;
    if(pd.getContentType() != null)
    {
      // Category stays 0 when there is no content type or no enum value matches. A missing model
      // definition throws IllegalArgumentException.
      category = mapToEnumValue(pd.getContentType(), "SoftwareModule", "Category");
    }
    setProperty(patchInstance, new Property("Category", Integer.valueOf(category), 10)); // Category

    // The acquired date is reset to the current time on every import, including re-imports.
    setProperty(patchInstance, new Property("AcquiredDate", new Date(), 3)); // AcquiredDate

    final String componentName = pd.getComponentName();
    // An empty string is stored instead of null, because setProperty drops null values.
    setProperty(patchInstance, new Property("ComponentName", componentName != null ? componentName : "" , // ComponentName
      1));

    setSubCategoryProperties(patchInstance, pd); // SubCategories

    // Uninstallable
    boolean uninstallable = false;
    final List<DeploymentDescriptor> dds = pd.getDeploymentDescriptors();

    for (final DeploymentDescriptor dd : dds)
    {
      final InstallableUnit iu = dd.getInstallableUnit();
      // One undo or uninstall artifact in any deployment descriptor is enough to mark the patch
      // uninstallable.
      if (iu.getUndoArtifact() != null || iu.getUninstallArtifact() != null)
      {
        uninstallable = true;
        break;
      }
    }
    setProperty(patchInstance, new Property("Uninstallable", Boolean.valueOf(uninstallable),
      15));

    // Restart
    String restartType = null;
    int restartEnum = -1;
    boolean restartRequired = false;

    for (final DeploymentDescriptor dd : pd.getDeploymentDescriptors())
    {
      for (final CompletionAction ca : dd.getInstallableUnit().getCompletionActions())
      {
        // Every completion action of every deployment descriptor is ranked, and the highest rank
        // wins. Because restartEnum starts at -1, any completion action, even one with an unknown
        // restart type ranked 0, sets Restart to true. Example: logoffRequired (1) and
        // restartOccurs (2) give RestartType restartOccurs.
        final int caEnumValue = mapRestartTypeToInt(ca.getRestartType());;

        if (caEnumValue > restartEnum)
        {
          restartEnum = caEnumValue;
          restartType = ca.getRestartType();
          restartRequired = true;
        }
      }
    }
    setProperty(patchInstance, new Property("Restart", Boolean.valueOf(restartRequired),
      15));
    setProperty(patchInstance, new Property("RestartType", restartType,
      1));

    setProperty(patchInstance, new Property("SoftwareID", pd.getSoftwareId(),
      1));

    setProperty(patchInstance, new Property("Status",
      Integer.valueOf(1), 10));

    // ImpactStatement
    if (pd.getMaintenanceInformation().getCategories().size() > 0)
    {
      // Only the first maintenance category is stored.
      setProperty(patchInstance, new Property("ImpactStatement",
        pd.getMaintenanceInformation().getCategories().get(0), 1));
    }

    setFileProperties(patchInstance, pd);// File attributes

    // Determine if this pd already exists in RCS.
    ResourceInstance existingPatch = m_rcsUtils.getExistingResource(patchInstance);
    if (existingPatch == null)
    {
      isNewPatch.setValue(true);
      // Only brand-new patches get Superseded false. Existing ones are left without the property
      // here, so setting false does not overwrite a stored true.
      setProperty(patchInstance, new Property("Superseded", Boolean.valueOf(false), 15)); // Superseded
    }
    else
    {
      // an existing placeholder is treated as a new patch.
      if (UpdateServicesUtilities.isPlaceholderUpdate(existingPatch)) {
        // Treating a placeholder as new makes its files get created and its file events get
        // published.
        isNewPatch.setValue(true);
      } else {
        isNewPatch.setValue(false);
      }

      // Reuse the GUID of the existing patch so that the existing patch is updated.
      patchInstance.setResourceId(existingPatch.getResourceId());

      // reuse the OID of the existing patch.
      patchInstance.setProperty(new OIDProperty((Long) existingPatch.getProperty("OID")
              .getValueObject(), Locale.getDefault()));

      // the Superseded property is not set when replacing patch data.
    }

    m_logger.exiting(CLASS, METHOD);
    return patchInstance;
  }

  /**
   * The cache is filled once, from the SoftwarePatchCollection definition, and that list is also
   * used for plain SoftwarePatch instances.
   */
  private static final Object LOCK = new Object();
  private static final List<String> m_patchPropertyNames = new ArrayList<String>();

  /**
   * Checks whether a property is defined in the SoftwarePatchCollection model.
   *
   * @param propertyName
   *            Name of the property being checked
   * @return True if the property supplied is defined in the model (property
   *         name compare is case insensitive), else false.
   */
  private static boolean isSoftwarePatchPropertyInModel(final String propertyName)
  {
    synchronized(LOCK)
    {
      if(m_patchPropertyNames.isEmpty())
      {
        final ResourceMetaDataService mdSvc = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
        final ResourceDefinition patchDefinition = mdSvc.getResourceDefinition("SoftwarePatchCollection");
        final PropertyDefinition[] propDefs = patchDefinition.getProperties();

        for(int i=0; i < propDefs.length; i++)
        {
          final PropertyDefinition propDef = propDefs[i];
          // Names are upper-cased with Locale.ENGLISH so the case-insensitive match does not
          // depend on the default locale.
          m_patchPropertyNames.add(propDef.getName().toUpperCase(Locale.ENGLISH));
        }
      }

      return m_patchPropertyNames.contains(propertyName.toUpperCase(Locale.ENGLISH));
    }
  }

  /**
   * Helper method to set the SoftwarePatch attributes for the SubCategory elements.
   *
   * @param patchInstance
   * @param pd
   * @throws ResourceCollectionException
   */
  private static void setSubCategoryProperties(ResourceInstance patchInstance, final UpdateDescriptor pd)
    throws ResourceCollectionException
  {
    final String METHOD = "setSubCategoryProperties";
    for (final Iterator<?> i = pd.getSubCategories().keySet().iterator(); i.hasNext();)
    {
      final String key = (String)i.next();

      // Skip the component subcategory attribute.
      if ("component".equals(key))
        continue;

      // Map the x-category SubCategory to the XCategory property
      String propertyName = key;
      // Only the property name is changed. The value is still read under the original key.
      if(propertyName.equals(SDD_X_CATEGORY)) {
        propertyName = "XCategory";
      }

      if (isSoftwarePatchPropertyInModel(propertyName))
      {
        // An unknown TargetRuntime value throws IllegalArgumentException, which aborts creation of
        // the patch.
        if("TargetRuntime".equals(propertyName))
        {
          final TargetRuntimeEnum tgtRuntimeEnum =
            TargetRuntimeEnum.getEnumGivenSddValue(pd.getSubCategories().get(key));
          if (tgtRuntimeEnum != null)
          {
            setProperty(patchInstance, new Property("TargetRuntime",
              Integer.valueOf(tgtRuntimeEnum.ordinal()), 10));
          }
          else
          {
            throw new IllegalArgumentException("Undefined value '" +
              pd.getSubCategories().get(key) + "' for TargetRuntime SubCategory in update: " + pd.getUpdateId());
          }
        }
        else
        {
          // The model check ignores case, but the property is stored under the SubCategory key as
          // written in the SDD.
          setProperty(patchInstance, new Property(propertyName,
            pd.getSubCategories().get(key), 1));
        }
      }
      else if (m_logger.isLoggable(Level.INFO))
      {
        m_logger.logp(Level.INFO, CLASS, METHOD, "Ignoring SubCategory ''{0}'' which is not defined as a property in the SoftwarePatch data model.", propertyName);
      }
    }
  }

  /**
   * Helper method to set the SoftwarePatch file attributes.
   *
   * @param patchInstance
   * @param pd
   * @throws ResourceCollectionException
   * @throws UpdateServiceException
   */
  private static void setFileProperties(final ResourceInstance patchInstance, final UpdateDescriptor pd)
    throws ResourceCollectionException, UpdateServiceException
  {
    final String METHOD = "setFileProperties";

    m_logger.entering(CLASS, METHOD);

    final List<UpdateFile> updateFiles = pd.getFiles();

    // Get the Update Library directory
    String library = m_locationsPersUtils.loadManagementServerLibraryLocation();
    // This throws before any property is set. Because _addDescriptorToCachingService reaches this
    // check before reading the library location again, that later read sees a non-null value.
    if (library == null) {
      throw new UpdateServiceException("ID_ERROR_441");
    }

    // Calculate the total size and obtain the file names of the files
    long actualSize = 0;
    long size = 0;
    final List<File> files = new ArrayList<File>(updateFiles.size());

    for (final UpdateFile updateFile : updateFiles)
    {
      File file = getUpdateLibFile(library, pd, updateFile);
      files.add(file);

      // A present file adds its real length to both totals. A missing file adds only its SDD size,
      // and only when that is positive. Example: a 100-byte present file and a missing file
      // declared at 50 give ActualSize 100 and TotalSize 150.
      if (file.exists()) {
        size += file.length();
        actualSize += file.length();
      } else {
          if (updateFile.getSize() > 0) {
          // If the file is not physically present, use the size from the sdd
          size += updateFile.getSize();
        }
      }
    }

    setProperty(patchInstance, new Property("ActualSize", Long.valueOf(actualSize),
      12)); // ActualSize
    setProperty(patchInstance, new Property("TotalSize", Long.valueOf(size),
      12)); // TotalSize

    // Setup up the File names on the update
    final List<String> filenames = new ArrayList<String>(updateFiles.size());
    // Names are deduplicated by base name only, so files with the same name in different
    // subdirectories appear once.
    for (final File file : files)
    {
      if (!filenames.contains(file.getName())) {
        filenames.add(file.getName());
      }
    }
    setProperty(patchInstance, new Property("Filenames",
      filenames.toArray(new String[filenames.size()]),
      20)); // Filenames

    // determine whether the update is externally hosted
    boolean externallyHosted = false;
    for (final UpdateFile file : updateFiles)
    {
      if (file.isExternallyHosted())
      {
        externallyHosted = true;
        break; // update is externally hosted if at least one of the files is.
      }
    }

    setProperty(patchInstance, new Property("ExternallyHosted", Boolean.valueOf(externallyHosted),
                                            15));

    // an update is downloaded if `all' files are totally present on the file system
    boolean isDownloaded = true;
    for (final UpdateFile updateFile : updateFiles)
    {
      File file = getUpdateLibFile(library, pd, updateFile);

      // Binary files that are not artifact references do not affect Downloaded. An update with no
      // files counts as downloaded.
      if (updateFile.isBinaryFile() && !updateFile.isArtifactRef())
      {
          // The file is a binary file but it is not an artifact reference, so it is not checked.
          m_logger.logp(Level.INFO, CLASS, METHOD, "Skip the file which is binary file but do not have an artifact reference. File name is " + updateFile.getPathname());
      }
      else
    {
          if (!file.exists())
        {
          isDownloaded = false;
          break; // at least one mandatory file is not yet downloaded
        }
      }
    }

    final DownloadedEnum dlValue = DownloadedEnum.getDownloadedEnumValue(isDownloaded, externallyHosted);
    setProperty(patchInstance, new Property("Downloaded",
      Integer.valueOf(dlValue.ordinal()), 10)); // Downloaded

    m_logger.exiting(CLASS, METHOD);
  }

  /**
   * @param restartType
   * @return an integer value that represents the restart precedence;
   * the higher the integer value the more precedence is assigned to
   * that restartType
   */
  private static int mapRestartTypeToInt(final String restartType)
  {
    // This is the ranking used to pick the strongest restart across completion actions. Null and
    // unknown values rank 0.
    if("restartRequiredImmediately".equals(restartType))
      return 4;
    if("restartRequiredBeforeUse".equals(restartType))
      return 3;
    if("restartOccurs".equals(restartType))
      return 2;
    if("logoffRequired".equals(restartType))
      return 1;

    // any other value returns 0
    return 0;
  }

  private static ResourceInstance addAlternativeParentReqSet(
    ResourceInstance reqRootSet, final ResourceConstraintContainer rcContainer,
    ResourceCollection collection, final UpdateRequirementSet.SddCategory sddCategory,
    final UpdateRequirementSet parentNode)
    throws ResourceCollectionException
  {
    final String METHOD = "addAlternativeParentReqSet";
    m_logger.entering(CLASS, METHOD);

    // The id is built from the container id and the parent set's Name, so the parent must already
    // have a Name.
    final String uniqueId = generateUniqueName(rcContainer.getId(), getName(reqRootSet));

    // Prefer the alternative display name over the parent one.
    String displayName = rcContainer.getDisplayName();
    if (displayName == null)
    {
      displayName = reqRootSet.getResourceName();
      if (displayName == null)
        displayName = uniqueId;
    }

    // Prefer the alternative description over the parent one.
    String description = rcContainer.getDescription();
    if (description == null)
    {
      // Use the description from the parent set if present, otherwise the displayName.
      final Property parentSetDescProp = reqRootSet.getProperty("Description");
      if (parentSetDescProp != null)
      {
        description = parentSetDescProp.getValue();
      }
      else
      {
        description = displayName;
      }
    }

    ResourceInstance requirementSet = new ResourceInstance(displayName, null, "RequirementSet", true);

    setProperty(requirementSet, new Property("RequirementId", uniqueId, 1));
    setProperty(requirementSet, new Property("Name", uniqueId, 1));
    setProperty(requirementSet, new Property("DisplayName", displayName, 1));
    setProperty(requirementSet, new Property("Description", description, 1));

    // Operator type 1 marks a set whose children are alternatives. addReqsForResConstraint checks
    // for that value on parentNode.
    final int operatorType = (rcContainer instanceof Requirement) ?
      1 : 0;
    setProperty(requirementSet, new Property("OperatorType", Integer.valueOf(operatorType),
      10));

    if (sddCategory != null)
    {
      setProperty(requirementSet, new Property("SDDCategory",
        Integer.valueOf(sddCategory.ordinal()), 10));
    }

    // update node with requirement set data
    parentNode.setName(displayName);
    // The node tree gets the same data as the resource instance, and the two must stay in step.
    parentNode.setRequirementId(uniqueId);
    parentNode.setDescription(description);
    parentNode.setOperatorType(operatorType);
    parentNode.setSddCategory(sddCategory);

    m_logger.exiting(CLASS, METHOD);

    return requirementSet;
  }

  private static void addArtifact(
    final ResourceInstance swPatch, final ResourceInstance softwareInstallable, final String label, final Artifact artifact,
    final ResourceCollection collection)
    throws ResourceCollectionException
  {
    final String METHOD = "addArtifact";
    m_logger.entering(CLASS, METHOD);

    if (artifact == null)
    {
      m_logger.exiting(CLASS, METHOD, "artifact == null");
      return;
    }

    // Example: label "UndoArtifact" and installable IdentifyingNumber "N_" give
    // "UndoArtifact_N__".
    final String uniqueId = generateArtifactSRTName(label, softwareInstallable);
    final String displayName = label != null ? label : uniqueId;
    ResourceInstance srt = new ResourceInstance(displayName, null, "SoftwareResourceTemplate", true);

    setProperty(srt, new Property("Name", uniqueId,
      1));
    setProperty(srt, new Property("DisplayName", displayName,
      1));
    setProperty(srt, new Property("MultiplicityType", Integer.valueOf(
      1), 10));
    setProperty(srt, new Property("SoftwareResourceType",
      Integer.valueOf(1), 10));
    setProperty(srt, new Property("SoftwareConfigurationType",
      Integer.valueOf(0), 10));
    setProperty(srt, new Property("OptionGroupName", label,
      1));

    collection.addResourceInstance("SoftwareResourceTemplate", srt);
    addRelationship("definedUsing", swPatch, srt, collection);

    String artifactType = artifact.getType();
    // A null artifact type adds no parameter, because addTemplateParameter drops null values.
    addTemplateParameter(srt, "ArtifactType", artifactType, collection);

    for (String key : artifact.getArguments().keySet())
    {
      addTemplateParameter(srt, key, artifact.getArgument(key), collection);
    }

    m_logger.exiting(CLASS, METHOD);
  }

  private static ResourceInstance addBinaryFileToRCS(final UpdateFile file, final ResourceInstance softwareInstallable, final UpdateDescriptor pd,
    final ResourceCollection collection, final File mgmtServerLibDir, final boolean isNewPatch, final ResourceInstance softwarePatch)
  throws ResourceCollectionException, UpdateServiceException, ResourceCachingException
  {
    final String METHOD = "addBinaryFileToRCS";

    m_logger.entering(CLASS, METHOD);

    // check to see if the file exists.  If so, update the path and return the file
    ResourceInstance dataFile = null;

    // updateExistingFile returns null both when no stored file is found and when its path is
    // unchanged. In both cases a fresh File instance with its realizes and contains relationships
    // is created below.
    if (!isNewPatch)
    {
      dataFile = updateExistingFile(pd, file, softwarePatch, softwareInstallable, collection, mgmtServerLibDir);
    }

    // either this patch does not exist or the file could not be found in the cache, create the file
    if (dataFile == null)
    {
      dataFile = createFileInstance(file, pd, mgmtServerLibDir);
      collection.addResourceInstance(dataFile.getResourceType(), dataFile);

      addRelationship("realizes", dataFile, softwareInstallable, collection);
      addRelationship("contains", m_endpointUtilities.getMgtServerComputerSystem(), dataFile, collection);
    }

    // The flag is only ever set to true here, on either the new or the updated instance.
    if (file.isArtifactRef())
    {
      dataFile.setProperty(new Property("ArtifactRef", Boolean.TRUE, 15));
    }

    m_logger.exiting(CLASS, METHOD);
    return dataFile;
  }

  /**
   * Looks for the file in the existing SoftwarePatch. If the file is found in
   * the SoftwarePatch and its path differs from the new path, the old file is
   * deleted and a data file for the new path is added to the collection.
   *
   * @param pd
   *          UpdateDescriptor for the RCS file
   * @param file
   *          UpdateFile for the RCS file
   * @param softwarePatch
   *          ResourceInstance of the SoftwarePatch
   * @param softwareInstallable
   *          ResourceInstance of non-metadata file's owner. NULL if this is a metadata file.
   * @param collection
   *          - RCS collection where relationship may be updated.
   * @param mgmtServerLibDir - base Update Library directory
   *
   * @return The updated ResourceInstance's file, null if the file instance is not found or unchanged.
   */
  private static ResourceInstance updateExistingFile(final UpdateDescriptor pd, final UpdateFile file, final ResourceInstance softwarePatch,
                                                     final ResourceInstance softwareInstallable, final ResourceCollection collection, final File mgmtServerLibDir)
  throws ResourceCollectionException, UpdateServiceException, ResourceCachingException
  {
    final String sourceMethod = "updateExistingFile";

    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, sourceMethod, file.getPathname());

    // The stored file is looked up by base name only, not by the full relative path.
    final String filename = new File(file.getPathname()).getName();

    // look up the data for the pre-existing file...
    IUpdateFileContent fileContent;
    if (softwareInstallable != null)
    {
      fileContent = m_rcsUtils.getBinaryUpdateFile(softwarePatch.getResourceReference(), filename, file);
    }
    else
    {
      fileContent = m_rcsUtils.getMetadataUpdateFile(softwarePatch.getResourceReference(), filename, file);
    }

    ResourceInstance fileResource = null;
    if (fileContent != null)
    {
      if (m_logger.isLoggable(Level.FINEST))
        m_logger.logp(Level.FINEST, CLASS, sourceMethod, "Found existing file content for " + (fileContent.isMetadata() ? "metadata" : "binary") + " file: " + filename);

      final File oldFile = new File(fileContent.getPath());
      final File newFile = getUpdateLibFile(mgmtServerLibDir.getPath(), pd, file);

      // if the old and new file paths are the same, no need to add it again
      final boolean areFilesEqual = areFilesEqual(oldFile, newFile);

      if (m_logger.isLoggable(Level.FINEST))
        m_logger.logp(Level.FINEST, CLASS, sourceMethod, "Comparing old and new files for equality:\n" + "\tOld: " + oldFile + "\n" + "\tNew: " + newFile +
          "\n" + "\tEqual? " + areFilesEqual);

      // if the files aren't equal, delete the old file since we're no longer using it
      if (oldFile.exists() && !areFilesEqual)
      {
        if (m_logger.isLoggable(Level.FINEST))
          m_logger.logp(Level.FINEST, CLASS, sourceMethod, "Deleting old file: " + oldFile);

        if (!oldFile.delete())
        {
          if (m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASS, sourceMethod, "Unable to delete old update file from disk: " + oldFile);
        }
        else // attempt to delete parent directory too
        {
          final File parentDir = oldFile.getParentFile();
          // Only the immediate parent directory is removed, and only when it is left empty.
          if (parentDir.isDirectory() && parentDir.list().length == 0 && !parentDir.delete())
          {
            if (m_logger.isLoggable(Level.INFO))
              m_logger.logp(Level.INFO, CLASS, sourceMethod, "Unable to delete empty directory: " + parentDir);
          }
        }
      }

      if (!areFilesEqual)
      {
        // add the data file instance to RCS
        fileResource = m_rcsUtils.addDataFile(fileContent, newFile.getPath(), m_endpointUtilities.getMgtServerComputerSystem(), true, collection);
      }
    }
    else if (m_logger.isLoggable(Level.FINE))
    {
      m_logger.logp(Level.FINE, CLASS, sourceMethod, "Existing file content not found for " + (softwareInstallable == null ? "metadata" : "binary") + " file: " + filename);
    }

    if (m_logger.isLoggable(Level.FINER))
      m_logger.exiting(CLASS, sourceMethod, fileResource);
    return fileResource;
  }

  private static Map<ResourceInstance, UpdateRequirementSet> addCompletionActions(final ResourceInstance softwareInstallable,
    final DeploymentDescriptor dd, final ResourceCollection collection) throws ResourceCollectionException
  {
    final String METHOD = "addCompletionActions";

    m_logger.entering(CLASS, METHOD);

    final List<CompletionAction> completionActions = dd.getInstallableUnit().getCompletionActions();
    // maps each CompletionAction instance to its root requirement node
    final Map<ResourceInstance, UpdateRequirementSet> caNameToRootReqNode =
      new Hashtable<ResourceInstance, UpdateRequirementSet>(completionActions.size());

    for (int i = 0; i < completionActions.size(); i++)
    {
      final CompletionAction ca = completionActions.get(i);
      final HostedResource hostedResource = ca.getResource();

      // The index keeps names unique when operations, resource and restart type repeat. Example:
      // operations {"install"}, resource "r1", restart "restartOccurs" and index 0 give
      // "install_CA_r1_restartOccurs_0_".
      final String uniqueId = generateUniqueName(ca.getOperations(), CA_ID,
        hostedResource.getResourceId(), ca.getRestartType(), String.valueOf(i));
      final String displayName = ca.getDisplayName() != null ?
        ca.getDisplayName() :
          hostedResource.getName() != null ? hostedResource.getName() : uniqueId;
      final String[] operations = ca.getOperations();

      ResourceInstance resourceCA = new ResourceInstance(displayName, null, "CompletionAction", true);

      setProperty(resourceCA, new Property("Name", uniqueId, 1));
      setProperty(resourceCA, new Property("Description", ca.getDescription(),
        1));
      setProperty(resourceCA, new Property("DisplayName", displayName, 1));
      setProperty(resourceCA, new Property("Operation", operations, 20));
      // OrderIndex keeps the SDD order of the completion actions.
      setProperty(resourceCA, new Property("OrderIndex", Integer.valueOf(i), 10));
      setProperty(resourceCA, new Property("RestartType", ca.getRestartType(), 1));

      collection.addResourceInstance("CompletionAction", resourceCA);

      // Add relationship in-between the completionAction and a SoftwareInstallable.
      addRelationship("requires", softwareInstallable, resourceCA, collection);

      UpdateRequirementSet rootCAReqNode = new UpdateRequirementSet();
      final ResourceInstance baseReqSet = addRootCAReqSet(resourceCA, ca, collection, rootCAReqNode);

      // Without a resource name, the restart resource adds no requirements, only a warning.
      if (hostedResource.getName() != null)
      {
        // Set the restartResourceName attribute
        setProperty(resourceCA, new Property("RestartResourceName", hostedResource.getName(),
          1));

        // Add the requirements for the restart resource
        addRequirementsForResource(baseReqSet, hostedResource, hostedResource.getName(),
          operations, 1, collection, true, rootCAReqNode);
      }
      else
      {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "No Name for Resource in Topology: " + hostedResource.getResourceId());
      }

      setProperty(resourceCA, new Property("RestartResourceType", hostedResource.getType(),
        1)); // restartResourceType

      final Condition condition = ca.getCondition();
      if (condition != null)
      {
        // The condition of a completion action is added without an SDD category.
        addRequirementToSet(baseReqSet, condition, collection, true, null, dd, rootCAReqNode);
      }

      caNameToRootReqNode.put(resourceCA, rootCAReqNode);
    }

    m_logger.exiting(CLASS, METHOD);
    return caNameToRootReqNode;
  }

  private static void addAlternativesToSet(ResourceInstance setResource, final AlternativeContainer altContainer, final String[] operations,
    ResourceCollection collection, final boolean isCompletionAction, final UpdateRequirementSet.SddCategory sddCategory,
    final DeploymentDescriptor dd, final UpdateRequirementSet rootNode)
    throws ResourceCollectionException
  {
    final String METHOD = "addAlternativesToSet";
    
    final List<Alternative> alternatives = altContainer.getAlternatives();
    
    // No alternatives adds nothing. A single alternative puts its constraints straight into
    // setResource and rootNode, with no extra set.
    if (alternatives.size() == 1)
    {
      // There is only one Alternative so don't create an OR operator. Instead just add its ResourceConstraints.
      for (final ResourceConstraint constraint : alternatives.get(0).getResourceConstraints())
      {
        addReqsForResConstraint(setResource, constraint, operations, collection,
          isCompletionAction, sddCategory, dd, rootNode);
      }
    }
    else if (alternatives.size() > 1)
    {
      // Add a parent RequirementSet for two or more Alternatives
      final UpdateRequirementSet parentNode = new UpdateRequirementSet();
      // The parent set must be created first. addAlternativeParentReqSet gives parentNode operator
      // type 1, and addReqsForResConstraint reads that value to build alternative nodes for the
      // children added in the loop below.
      setResource = addAlternativeParentReqSet(setResource, altContainer, collection, sddCategory, parentNode);
      rootNode.addRequirement(parentNode);
      
      boolean duplicatePriorityFound = false;
      ResourceInstance preferredAltSet = null;
      UpdateAlternativeRequirementSet preferredAltNode = null;
      Integer highestPriority = null;
      
      // Add a set for each Alternative.
      for (final Alternative alt : alternatives)
      {
        ResourceInstance altSet = null;
        UpdateAlternativeRequirementSet altNode = null;
        
        final List<ResourceConstraint> constraints = alt.getResourceConstraints();
        
        if (constraints.size() == 1)
        {
          // There is only one ResourceConstraint so don't create an AND operator. Instead just add the ResourceConstraint.
          altSet = addReqsForResConstraint(setResource, constraints.get(0), operations, collection,
            isCompletionAction, null, dd, parentNode);
          // This relies on addReqsForResConstraint appending its node last to parentNode.
          if (altSet != null)
            altNode = (UpdateAlternativeRequirementSet)parentNode.getRequirements().get(parentNode.getRequirements().size() - 1);
        }
        else if (constraints.size() > 1)
        {
          // Add a RequirementSet for two or more ResourceConstraints
          altNode = new UpdateAlternativeRequirementSet();
          altSet = addAlternativeParentReqSet(setResource, alt, collection, null, altNode);
          parentNode.addRequirement(altNode);
          
          // Add a set for each ResourceConstraint, since they are all mutually required.
          for (final ResourceConstraint constraint : constraints)
          {
            addReqsForResConstraint(altSet, constraint, operations, collection,
              isCompletionAction, null, dd, altNode);
          }
        }
        
        // Track the preferred Alternative (lowest priority value).
        if (altSet != null)
        {
          // A lower priority value is preferred. A tie at the current lowest value rules out a
          // Preferred mark until a strictly lower value is seen. Example: priorities 2, 1, 3 mark
          // the one with 1; priorities 2, 2, 1 mark the one with 1; priorities 1, 2, 1 mark none.
          // Alternatives that produced no set are ignored.
          if (highestPriority == null || alt.getPriority() < highestPriority.intValue())
          {
            highestPriority = alt.getPriority();
            preferredAltSet = altSet;
            preferredAltNode = altNode;
            duplicatePriorityFound = false;
          }
          else if (alt.getPriority() == highestPriority.intValue())
          {
            // If another Alternative has the same priority, no Alternative is preferred.
            duplicatePriorityFound = true;
            m_logger.logp(Level.INFO, CLASS, METHOD, "Alternative '" + alt.getId() + "' has the same priority as another " +
                "Alternative within the same scope. The preferred Alternative could not be determined.");
          }
        }
      }
      
      if (!duplicatePriorityFound && preferredAltNode != null)
      {
        // There is a single preferred Alternative, set its 'Preferred' value to true.
        setProperty(preferredAltSet, new Property("Preferred", Boolean.TRUE, 15));
        preferredAltNode.setPreferred(true);
      }
    }
  }

  private static ResourceInstance addMetaDataFileToRCS(final UpdateFile file, final ResourceInstance softwarePatch,
    final UpdateDescriptor pd, final ResourceCollection collection, final File mgmtServerLibDir, final boolean isNewPatch)
  throws ResourceCollectionException, UpdateServiceException, ResourceCachingException
  {
    final String METHOD = "addMetaDataFileToRCS";

    m_logger.entering(CLASS, METHOD);

    // check to see if the file exists.  If so, update the path and return the file
    ResourceInstance dataFile = null;

    // This follows the same rule as addBinaryFileToRCS. Passing a null installable makes
    // updateExistingFile look the file up as metadata.
    if (!isNewPatch)
    {
      dataFile = updateExistingFile(pd, file, softwarePatch, null, collection, mgmtServerLibDir);
    }

    // either this patch does not exist or the file could not be found in the cache, create the file
    if (dataFile == null)
    {
      dataFile = createFileInstance(file, pd, mgmtServerLibDir);
      collection.addResourceInstance(dataFile.getResourceType(), dataFile);

      final String metaDataName = new File(file.getPathname()).getName();
      // Example: metadata file "sdd.xml", update "U1" and type "X" give "sdd.xml_U1_X_".
      final String uniqueId = generateUniqueName(metaDataName, pd.getUpdateId(), pd.getProviderType());
      ResourceInstance softwareMetaDataContent =
        new ResourceInstance(metaDataName, null, "SoftwareMetaDataContent", true);

      setProperty(softwareMetaDataContent, new Property("Name", uniqueId, 1));
      setProperty(softwareMetaDataContent, new Property("DisplayName", metaDataName,
        1));
      // The content shares the File instance's Locale property.
      setProperty(softwareMetaDataContent, dataFile.getProperty("Locale"));

      collection.addResourceInstance("SoftwareMetaDataContent", softwareMetaDataContent);

      addRelationship("definedUsing", softwarePatch, softwareMetaDataContent, collection);

      // Relate the data file to the metadata content.
      addRelationship("realizes", dataFile, softwareMetaDataContent, collection);
      addRelationship("contains", m_endpointUtilities.getMgtServerComputerSystem(), dataFile, collection);
    }

    m_logger.exiting(CLASS, METHOD);
    return dataFile;
  }

  /**
   * Creates a new RequirementSet node under <code>setResource</code> for the
   * given {@link ResourceConstraint} and adds its requirement values under
   * this node. The matching requirement node is added to <code>parentNode</code>.
   *
   * NOTE - If the constraint has no sub-constraints and no resource properties,
   * nothing is added.
   *
   * @param setResource
   *          The ResourceInstance of the container under which the new
   *          RequirementSet node will be added
   * @param rc
   *          The ResourceConstraint element of the SDD
   * @param operations
   *          The operations the requirements apply to
   * @param collection
   *          The RCS collection reference to add the RequirementSet node to.
   * @return The new RequirementSet instance, or <code>null</code> if nothing was added.
   */
  private static ResourceInstance addReqsForResConstraint(ResourceInstance setResource, final ResourceConstraint rc, final String[] operations,
    ResourceCollection collection, final boolean isCompletionAction, final UpdateRequirementSet.SddCategory sddCategory,
    final DeploymentDescriptor dd, final UpdateRequirementSet parentNode) throws ResourceCollectionException
  {
    final String METHOD = "addReqsForResConstraint";
    m_logger.entering(CLASS, METHOD);

    // if the ResourceConstraint does not have sub-contraints and does not have any properties
    // defined, exit since this object does not represent a Requirement.
    if (rc.isEmpty() && rc.getResource().getProperties().isEmpty())
    {
      m_logger.logp(Level.WARNING, CLASS, METHOD, "No sub-constraints found for ResourceConstraint '" +
        rc.getConstraintId() + "' under parent set '" + setResource.getResourceName() + "'.");
      return null;
    }

    // The id is built from the constraint id and the parent set's Name.
    final String uniqueId = generateUniqueName(rc.getConstraintId(), getName(setResource));

    String description = null;
    if(rc.getDescription() != null)
    {
      description = rc.getDescription();
    }
    else if(rc.getDisplayName() != null)
    {
      description = rc.getDisplayName();
    }
    else if(rc.numSubContraints() == 1)
    {
      description = rc.getSingleConstraint().getDescription();
      if(description == null && setResource.getProperty("Description") != null)
      {
        description = setResource.getProperty("Description").getValue();
      }
    }
    else if(setResource.getProperty("Description") != null)
    {
      description = setResource.getProperty("Description").getValue();
    }

    String displayName = null;
    if(rc.getDisplayName() != null)
    {
      displayName = rc.getDisplayName();
    }
    else if(description != null)
    {
      // Derived display names are cut to NAME_PROP_MAX_SIZE characters. Example: a 300-character
      // description gives its first 256.
      displayName = description.substring(0, description.length() > NAME_PROP_MAX_SIZE ? NAME_PROP_MAX_SIZE : description.length());
    }
    else if(setResource.getResourceName() != null)
    {
      displayName = setResource.getResourceName();
    }
    else
    {
      displayName = uniqueId;
    }

    ResourceInstance constraintSet = new ResourceInstance(displayName, null, "RequirementSet", true);

    setProperty(constraintSet, new Property("RequirementId", uniqueId, 1));
    setProperty(constraintSet, new Property("Name", uniqueId, 1));
    setProperty(constraintSet, new Property("DisplayName", displayName, 1));
    setProperty(constraintSet, new Property("Description", description, 1));

    if (sddCategory != null)
    {
      setProperty(constraintSet, new Property("SDDCategory", Integer.valueOf(sddCategory.ordinal()),
        10));
    }

    setProperty(constraintSet, new Property("OperatorType", Integer.valueOf(0), // operatorType
      10));

    // get the requisite updates defined for this constraint
    final List<RequiredUpdate> requisites = dd.getInstallableUnit().getUpdateRequirementsByConstraintId(rc.getConstraintId());

    UpdateRequirementSet constraintNode;
    // A constraint with requisite updates always gets a requisite node. Otherwise a parent with
    // operator type 1 yields an alternative node, and all other cases get a plain set.
    if (requisites != null && !requisites.isEmpty()) {
      constraintNode = new UpdateRequisiteRequirementSet();
    } else if (parentNode.getOperatorType() == 1) {
      constraintNode = new UpdateAlternativeRequirementSet();
    } else {
      constraintNode = new UpdateRequirementSet();
    }

    int operatorType = 0;
    //
	  // Use the negated operator when testValue is false
	  //
    if(!rc.getTestValue())
    {
      operatorType = 2; // operatorType
    }

    String requirementType = rc.getResource().getType();

    for (VersionConstraint vc : rc.getVersionConstraints())
    {
      // Add a requirement for each version property that is set.
      addRequirementToSet(constraintSet, "MinVersion", vc.getVersion().getMinVersion(),
        vc.getDescription(), requirementType, operations, operatorType, collection, constraintNode);

      // The inclusive flag picks the key name. Null bounds and versions add no requirement,
      // because addRequirementToSet skips null values.
      if (vc.getVersion().isMaxVersionInclusive())
        addRequirementToSet(constraintSet, "MaxVersionInclusive", vc.getVersion().getMaxVersion(),
          vc.getDescription(), requirementType, operations, operatorType, collection, constraintNode);
      else
        addRequirementToSet(constraintSet, "MaxVersion", vc.getVersion().getMaxVersion(),
          vc.getDescription(), requirementType, operations, operatorType, collection, constraintNode);

      addRequirementToSet(constraintSet, "Version", vc.getVersion().getDiscreteVersion(),
        vc.getDescription(), requirementType, operations, operatorType, collection, constraintNode);

      addRequirementToSet(constraintSet, "FixName", vc.getVersion().getFixNames(),
        null, vc.getDescription(), requirementType, operations, operatorType, collection, constraintNode);
    }

    // explicitly specified resource name for this constraint?
    if (rc.getResourceName() != null)
    {
      addRequirementsForResource(constraintSet, rc.getResource(), rc.getResourceName(), operations, operatorType,
        collection, isCompletionAction, constraintNode);
    }
    else if (rc.getResource().getName() != null)
    {
      addRequirementsForResource(constraintSet, rc.getResource(), rc.getResource().getName(), operations, operatorType,
        collection, isCompletionAction, constraintNode);
    }

    // PropertyConstraints are treated as host/resource properties
    for(PropertyConstraint pc : rc.getPropertyConstraints())
    {
      int matchOperator;

      if(PropertyConstraint.Match.MATCH_ANY == pc.getMatch() && !rc.getTestValue())
      {
    	// match => MATCH_ANY , testValue => false
        matchOperator = 2;
      }
      else if(PropertyConstraint.Match.MATCH_ALL == pc.getMatch() && !rc.getTestValue())
      {
    	// match => MATCH_ALL , testValue => false
        matchOperator = 3;
      }
      else if(PropertyConstraint.Match.MATCH_ALL == pc.getMatch() && rc.getTestValue())
      {
    	// match => MATCH_ALL , testValue => true
        matchOperator = 1;
      }
      else if(PropertyConstraint.Match.MATCH_ANY == pc.getMatch() && rc.getTestValue())
      {
    	// match => MATCH_ANY , testValue => true
        matchOperator = 0;
      }
      else
      {
        if (m_logger.isLoggable(Level.WARNING)) {
          m_logger.logp(Level.WARNING, CLASS, METHOD, "Unsupported match/testValue PropertyConstraint " +
                        "combination; match=" + pc.getMatch() + ", testValue=" + rc.getTestValue());
        }
        // Any other combination, such as a null match, stores operator -1.
        matchOperator = -1;
      }

      addRequirementToSet(constraintSet, pc.getPropertyName(), pc.getValues(), null, pc.getDescription(), requirementType,
        operations, matchOperator, collection, constraintNode);
    }

    // CapacityConstraints
    for(CapacityConstraint capacity : rc.getCapacityConstraints())
    {
      // add each capacity value as a requirement property
      addRequirementToSet(constraintSet, "CapacityConstraint", capacity.getPropertyName(), capacity.getUnit(), capacity.getDescription(), requirementType,
                          operations, operatorType, collection, constraintNode);
      
      addRequirementToSet(constraintSet, "MinCapacity", capacity.getMinValue(), capacity.getUnit(), capacity.getDescription(), requirementType, operations,
                          operatorType, collection, constraintNode);

      addRequirementToSet(constraintSet, "MaxCapacity", capacity.getMaxValue(), capacity.getUnit(), capacity.getDescription(), requirementType, operations,
                          operatorType, collection, constraintNode);
      
      addRequirementToSet(constraintSet, "MinRecommendedCapacity", capacity.getMinRecommendedValue(), capacity.getUnit(), capacity.getDescription(),
                          requirementType, operations, operatorType, collection, constraintNode);
      
      addRequirementToSet(constraintSet, "MaxRecommendedCapacity", capacity.getMaxRecommendedValue(), capacity.getUnit(), capacity.getDescription(), requirementType, operations,
                          operatorType, collection, constraintNode);
    }

    // ConsumptionConstraints
    for(ConsumptionConstraint consumption : rc.getConsumptionConstraints())
    {
       addRequirementToSet(constraintSet, consumption.getPropertyName(), consumption.getValue(), consumption.getUnit(), consumption.getDescription(), requirementType,
          operations, operatorType, collection, constraintNode);
    }

    //
    // Test for RequiredUpdate info tied to this ResourceConstraint.
    //
    String[] updateIDs = null;
    String[] providerTypes = null;
    boolean[] userDefined = null;

    // add to constraint nodes only...
    if (constraintNode instanceof UpdateRequisiteRequirementSet && requisites != null) {
      // The three arrays are index-aligned with the requisites list. A requisite without a
      // provider type takes the update's provider type.
      updateIDs = new String[requisites.size()];
      providerTypes = new String[requisites.size()];
      userDefined = new boolean[requisites.size()];

      //
      // track the updateIDs, providerTypes, and userDefined arrays for the requirement. requisite
      // updateIDS, providerTypes, and userDefined values have a 1-1 mapping.
      //
      for (int i = 0; i < requisites.size(); i++) {
        final RequiredUpdate requisite = requisites.get(i);
        updateIDs[i] = requisite.getUpdateId();
        providerTypes[i] = getRequisiteProviderType(requisite, dd);
        userDefined[i] = requisite.isUserDefined();
      }

      //
      // add the related requisite info from the RequiredUpdate objects for this constraint to the requirement set.
      //
      setProperty(constraintSet, new Property("RequisiteUpdateIDs", updateIDs, 20));
      setProperty(constraintSet, new Property("RequisiteProviderTypes", providerTypes, 20));

      //
      // set values in the UpdateRequisiteRequirementSet instance as well
      //
      ((UpdateRequisiteRequirementSet)constraintNode).setUpdateIDs(updateIDs);
      ((UpdateRequisiteRequirementSet)constraintNode).setProviderTypes(providerTypes);
      ((UpdateRequisiteRequirementSet)constraintNode).setUserDefined(userDefined);
    }

    // update node with requirement set data
    constraintNode.setName(displayName);
    constraintNode.setDescription(description);
    // The node's operator type is always 0, even when the constraint's requirements use the
    // negated operator.
    constraintNode.setOperatorType(0);
    constraintNode.setRequirementId(uniqueId);
    constraintNode.setSddCategory(sddCategory);

    // merge duplicate requirements under this node into a single requirement with all values.

    List<UpdateRequirement> duplicateReqs = new ArrayList<UpdateRequirement>();
    // Only the cached node tree is merged here. Requirements that compare equal through indexOf
    // keep the first one and take over the later one's values. Removing through the iterator keeps
    // the loop valid, and nested requirement sets are left alone.
    for (Iterator<AbstractUpdateRequirement> reqIt = constraintNode.getRequirements().iterator(); reqIt.hasNext();)
    {
      AbstractUpdateRequirement req = reqIt.next();

      if (!req.isRequirementSet())
      {
        int index = duplicateReqs.indexOf(req);
        if (index > -1)
        {
          UpdateRequirement dupeReq = duplicateReqs.get(index);
          dupeReq.getValues().addAll(((UpdateRequirement)req).getValues()); // add values onto master requirement
          reqIt.remove(); // remove duplicate requirement from parent node
        }
        else
        {
          duplicateReqs.add((UpdateRequirement)req);
        }
      }
    }

    // The node is attached only after merging, so the parent never sees the duplicates. Callers
    // may also rely on it being the last child of parentNode.
    parentNode.addRequirement(constraintNode);

    m_logger.exiting(CLASS, METHOD);
    return constraintSet;
  }

  /**
   * Adds the resource name and all properties of the specified
   * <code>resource</code> as requirements to the RequirementSet identified by
   * the specified <code>constraintSet</code> resource.
   *
   * @param constraintSet
   *          The RequirementSet the requirements are added to
   * @param resource
   *          The {@link HostedResource} to get the property data from
   * @param name The resource name to add as a requirement
   * @param operations
   *          The operations the requirements apply to
   */
  private static void addRequirementsForResource(final ResourceInstance constraintSet,
                                                 final HostedResource resource,
                                                 final String name,
                                                 final String[] operations,
                                                 final int operatorType,
                                                 ResourceCollection collection,
                                                 final boolean isCompletionAction,
                                                 final UpdateRequirementSet parentNode)
  throws ResourceCollectionException
  {
    // Resource name
    addRequirementToSet(constraintSet, isCompletionAction ? "CaReqResourceName" : "ResourceName",
                        name, resource.getDescription(), resource.getType(), operations, operatorType, collection,
                        parentNode);

    // Any other specified properties in the resource element
    Properties props = resource.getProperties();

    // Properties.keySet holds only directly set keys, not defaults.
    for (Iterator<?> it = props.keySet().iterator(); it.hasNext();)
    {
      String key = (String)it.next();

      addRequirementToSet(constraintSet, key, (String)props.get(key), resource.getDescription(),
        resource.getType(), operations, operatorType, collection, parentNode);
    }
  }

  /**
   * This is a wrapper method for
   * {@link DescriptorUtilities#addRequirementToSet(ResourceInstance, String, String, String, String, String, String[], int, ResourceCollection, UpdateRequirementSet)}
   * where the <code>valueUnit</code> parameter is set to <code>null</code>.
   */
  private static ResourceInstance addRequirementToSet(final ResourceInstance reqSet, final String key, final String value, final String description,
    final String reqType, final String[] operations, final int operatorType, ResourceCollection collection, final UpdateRequirementSet parentNode)
  throws ResourceCollectionException
  {
    return addRequirementToSet(reqSet, key, value, null, description, reqType, operations, operatorType, collection, parentNode);
  }

  private static UpdateRequirementSet addRequirementsForSI(
    final ResourceInstance softwareInstallable, final DeploymentDescriptor dd, final ResourceCollection collection)
    throws ResourceCollectionException
  {
    final UpdateRequirementSet rootNode = new UpdateRequirementSet();
    final ResourceInstance rootSet = addRootReqSet(softwareInstallable, dd, collection, rootNode);

    // Get the required base
    Requirement reqBase = dd.getInstallableUnit().getRequiredBase();
    // The order is required base, then condition, then the other requirements. Only the first two
    // carry an SDD category.
    if (reqBase != null)
    {
      addRequirementToSet(rootSet, reqBase, collection, false, UpdateRequirementSet.SddCategory.SDDCATEGORY_REQBASE, dd, rootNode);
    }

    // Get the condition
    final Condition condition = dd.getInstallableUnit().getCondition();
    if (condition != null)
    {
      addRequirementToSet(rootSet, condition, collection, false, UpdateRequirementSet.SddCategory.SDDCATEGORY_CONDITION, dd, rootNode);
    }

    // Get the prerequisites
    for (Requirement req : dd.getInstallableUnit().getRequirements())
    {
      addRequirementToSet(rootSet, req, collection, false, null, dd, rootNode);
    }

    return rootNode;
  }

  private static void addRequirementToSet(
    final ResourceInstance parentSet, final Requirement req, final ResourceCollection collection,
    final boolean isCompletionAction, final UpdateRequirementSet.SddCategory sddCategory,
    final DeploymentDescriptor dd, final UpdateRequirementSet parentNode)
    throws ResourceCollectionException
  {
    final String[] operations = req.getOperations();
    final List<ResourceConstraint> constraints = req.getResourceConstraints();

    // When a requirement has resource constraints, any alternatives it has are not read.
    if(!constraints.isEmpty())
    {
      for(ResourceConstraint rc : constraints)
      {
        addReqsForResConstraint(parentSet, rc, operations, collection, isCompletionAction, sddCategory, dd, parentNode);
      }
    }
    else
    {
      // Generate alternatives if present.
      addAlternativesToSet(parentSet, req, operations, collection, isCompletionAction, sddCategory, dd, parentNode);
    }
  }

  private static ResourceInstance addRootCAReqSet(final ResourceInstance caResource, final CompletionAction completionAction,
    ResourceCollection collection, final UpdateRequirementSet rootNode) throws ResourceCollectionException
  {
    // Example: a CA Name "C_" gives "CA_REQ_SET_C__".
    final String uniqueId = generateUniqueName(CA_REQ_SET_PREFIX, getName(caResource));
    final String displayName = completionAction.getDisplayName() != null ?
      completionAction.getDisplayName() :
      completionAction.getResource().getName() != null ? completionAction.getResource().getName() : uniqueId;

    ResourceInstance requirementSet = new ResourceInstance(displayName, null, "RequirementSet", true);

    setProperty(requirementSet, new Property("RequirementId", uniqueId, 1));
    setProperty(requirementSet, new Property("Name", uniqueId, 1));
    setProperty(requirementSet, new Property("DisplayName", displayName, 1));
    setProperty(requirementSet, new Property("Description", completionAction.getDescription(), 1));
    setProperty(requirementSet, new Property("OperatorType", Integer.valueOf(0), 10));

    // update node with requirement set data
    rootNode.setName(displayName);
    rootNode.setRequirementId(uniqueId);
    rootNode.setDescription(completionAction.getDescription());
    rootNode.setOperatorType(0);

    return requirementSet;
  }

  private static ResourceInstance addRequirementToSet(
    final ResourceInstance reqSet, final String key, final String value, final String valueUnit, final String description,
    final String reqType, final String[] operations, final int operatorType, final ResourceCollection collection, final UpdateRequirementSet parentNode)
    throws ResourceCollectionException
  {
    // A null value adds nothing and returns null.
    if (value != null)
    {
      List<String> values = new ArrayList<String>(1);
      values.add(value);

      return addRequirementToSet(reqSet, key, values, valueUnit, description, reqType, operations, operatorType, collection, parentNode);
    }

    return null;
  }

  private static ResourceInstance addRequirementToSet(
    final ResourceInstance reqSet, final String key, final List<String> values, final String valueUnit, final String description,
    final String reqType, final String[] operations, final int operatorType, ResourceCollection collection, final UpdateRequirementSet parentNode)
    throws ResourceCollectionException
  {
    // Null or empty values add nothing and return null.
    if (values == null || values.isEmpty())
    {
      return null;
    }

    // if the description is present, use it. if not, see if the parent had one. if not, use the key.
    String reqDescription = description;
    if(reqDescription == null)
    {
      final Property reqSetDescProp = reqSet.getProperty("Description");
      if(reqSetDescProp != null)
      {
        reqDescription = reqSetDescProp.getValue();
      }
      else
      {
        reqDescription = key;
      }
    }

    // Create the Name and DisplayName based on the key
    final String uniqueId = generateUniqueName(key, valueUnit, reqType, getName(reqSet));
    final String displayName = key != null ? key : uniqueId;
    ResourceInstance requirement = new ResourceInstance(displayName, null, "Requirement", true);

    setProperty(requirement, new Property("RequirementId", uniqueId, 1));
    setProperty(requirement, new Property("Name", uniqueId, 1));
    setProperty(requirement, new Property("DisplayName", displayName, 1));
    setProperty(requirement, new Property("Description", reqDescription, 1));

    setProperty(requirement, new Property("RequirementType", Integer.valueOf(0),
      10));
    setProperty(requirement, new Property("ValueUnit", valueUnit,
      1));

    setProperty(requirement, new Property("Operation", operations,
      20));
    setProperty(requirement, new Property("OperatorType", Integer.valueOf(operatorType),
      10));
    setProperty(requirement, new Property("Hosting", Boolean.valueOf(false),
      15));

    // Add Values from ResourceConstraint
    setProperty(requirement,
      new Property(PROPID_REQUIREMENT_VALUES, values.toArray(new String[values.size()]), PROPTYPE_REQUIREMENT_VALUES));

    // update the node with the rule data
    UpdateRequirement updateReq = new UpdateRequirement();
    updateReq.setRequirementId(uniqueId);
    updateReq.setConstraint(key); // use key instead of display name
    updateReq.setName(key); // use key instead of display name
    updateReq.setDescription(reqDescription);
    updateReq.setRequirementType(reqType);
    updateReq.setValueUnit(valueUnit);
    updateReq.setOperatorType(operatorType);
    updateReq.setValues(values);
    // Null or empty operations leave the node's operations unset.
    if (operations != null && operations.length != 0)
      updateReq.setOperations(Arrays.asList(operations));
    parentNode.addRequirement(updateReq);

    return requirement;
  }

  private static void addResultingResources(
    final ResourceInstance swPatch, final DeploymentDescriptor dd, final ResourceCollection collection)
    throws ResourceCollectionException
  {
    final List<ResultingResource> resultingResources = dd.getInstallableUnit().getResultingResources();

    for (int i = 0; i < resultingResources.size(); i++)
    {
      ResultingResource rr = resultingResources.get(i);
      // Example: deployment descriptor "dd1" at index 0 gives "RR_dd1_0_".
      final String uniqueId = generateResultingResourceSRTName(dd.getDescriptorId(), i);
      String resourceName = rr.getDisplayName();
      resourceName = resourceName == null ? rr.getResource().getName() : resourceName;
      String displayName = resourceName;
      displayName = displayName == null ? uniqueId : displayName;
      ResourceInstance srt = new ResourceInstance(displayName, null, "SoftwareResourceTemplate", true);

      setProperty(srt, new Property("Name", uniqueId, 1));
      setProperty(srt, new Property("DisplayName", displayName, 1));
      setProperty(srt, new Property("Description", rr.getDescription(), 1));
      setProperty(srt, new Property("MultiplicityType", Integer.valueOf(
        1), 10));
      setProperty(srt, new Property("SoftwareResourceType",
        Integer.valueOf(1), 10));
      setProperty(srt, new Property("SoftwareConfigurationType",
        Integer.valueOf(1), 10));
      setProperty(srt, new Property("OptionGroupName",
        rr.getDescription(), 1));

      collection.addResourceInstance("SoftwareResourceTemplate", srt);
      addRelationship("definedUsing", swPatch, srt, collection);

      // Null values add no template parameter, so absent version, type or name leave no trace.
      addTemplateParameter(srt, "Version", rr.getVersion(), collection);
      addTemplateParameter(srt, "ResourceType", rr.getResource().getType(), collection);
      addTemplateParameter(srt, "ResourceName", resourceName, collection);

      final Properties props = rr.getResource().getProperties();

      for (Iterator<?> it = props.keySet().iterator(); it.hasNext();)
      {
        final String key = (String)it.next();
        addTemplateParameter(srt, key, (String)props.get(key), collection);
      }

      for(String fix : rr.getFixNames())
      {
        addTemplateParameter(srt, "FixName", fix, collection);
      }

      for(final Iterator<?> it = rr.getProperties().keySet().iterator(); it.hasNext(); )
      {
        final String key = (String)it.next();
        addTemplateParameter(srt, key, (String)rr.getProperties().get(key), collection);
      }
    }
  }

  private static ResourceInstance addRootReqSet(
    final ResourceInstance swInstallable, final DeploymentDescriptor dd, final ResourceCollection collection,
    final UpdateRequirementSet rootNode)
    throws ResourceCollectionException
  {
    // Example: deployment descriptor "dd1" gives "ROOT_REQ_SET_dd1_".
    final String uniqueId = generateUniqueName(ROOT_REQ_SET_PREFIX, dd.getDescriptorId());
    final String displayName = dd.getInstallableUnit().getDisplayName() != null ? dd.getInstallableUnit().getDisplayName() : uniqueId;
    ResourceInstance requirementSet = new ResourceInstance(displayName, null, "RequirementSet", true);

    setProperty(requirementSet, new Property("RequirementId", uniqueId, 1));
    setProperty(requirementSet, new Property("Name", uniqueId, 1));
    setProperty(requirementSet, new Property("DisplayName", displayName, 1));
    setProperty(requirementSet, new Property("Description", dd.getInstallableUnit().getDescription(),
      1));
    setProperty(requirementSet, new Property("OperatorType", Integer.valueOf(0), 10));

    // update node with requirement set data
    rootNode.setName(displayName);
    rootNode.setRequirementId(uniqueId);
    rootNode.setDescription(dd.getInstallableUnit().getDescription());
    rootNode.setOperatorType(0);

    return requirementSet;
  }

  private static void addSupersedes(
    ResourceInstance swpatch, final SupersedesContainer container, final String providerType,
    final String providerSubtype, final String softwareId, ResourceCollection collection)
    throws ResourceCollectionException, ResourceCachingException
  {
    List<Supersedes> supersededList = container.getSupersedes();
    Iterator<Supersedes> it = supersededList.iterator();

    while (it.hasNext())
    {
      Supersedes supersededUpdate = it.next();
      List<FixInformation> fixInfromation = supersededUpdate.getFixInformation();

      for (FixInformation information : fixInfromation)
      {
        // The FixInformation display name is used as the UpdateID of the superseded update, under
        // the superseding update's provider type.
        String supersededId = information.getDisplayName();

        if (supersededId != null)
        {
          ResourceInstance spRI = m_rcsUtils.getSoftwarePatch(supersededId, providerType, false);
          if (spRI == null)
          {
            // Create placeholder and set ID and Superseded

            spRI = createPlaceholderUpdate(supersededId, providerType, providerSubtype, m_updateUtils.isCollection(swpatch));
            setProperty(spRI, new Property("SoftwareID", softwareId, 1));
            setProperty(spRI, new Property("Superseded", Boolean.TRUE, 15));
            collection.addResourceInstance(spRI.getResourceType(), spRI);
          }
          else
          {
            // make sure the existing patch is marked as superseded

            Property superseded = spRI.getProperty("Superseded");
            // An existing patch is added to the collection only when its Superseded value actually
            // changes.
            if (superseded == null)
            {
              // the Superseded property is not set. Set it now.
              superseded = new Property("Superseded", Boolean.TRUE, 15);
              spRI.setProperty(superseded);
              collection.addResourceInstance(spRI.getResourceType(), spRI);
            }
            else if (!Boolean.parseBoolean(superseded.getValue()))
            {
              // the Superseded property is set to false, set it to true.
              superseded.setValueObject(Boolean.TRUE, 15);
              spRI.setProperty(superseded);
              collection.addResourceInstance(spRI.getResourceType(), spRI);
            }
          }

          addRelationship("supersedes", swpatch, spRI, collection);

          // process the superseded for this update
          addSupersedes(spRI, supersededUpdate, providerType, providerSubtype, softwareId, collection);

        }
      }
    }
  }

  protected static ResourceInstance createPlaceholderUpdate(final String updateId, final String providerType, final String providerSubtype,
                                                            final boolean isCollection)
    throws ResourceCollectionException
  {
    final String resourceType = isCollection ? "SoftwarePatchCollection" : "SoftwarePatch";
    // The caller must add the placeholder to a collection. It has no TotalSize, Downloaded or
    // ExternallyHosted properties.
    final ResourceInstance placeholder = new ResourceInstance(updateId, null, resourceType, true);

    setProperty(placeholder, new Property("ProviderType", providerType, 1));
    setProperty(placeholder, new Property("ProviderSubType", providerSubtype, 1));
    setProperty(placeholder, new Property("UpdateID", updateId, 1));
    setProperty(placeholder, new Property("Description", "placeholder", 1));
    setProperty(placeholder, new Property("Name", updateId, 1));
    setProperty(placeholder, new Property("DisplayName", updateId, 1));
    setProperty(placeholder, new Property("Version", "N/A", 1));
    setProperty(placeholder, new Property("Severity",
      Integer.valueOf(4), 10));

    // do NOT add the placeholder instance to the resourceCollection...

    return placeholder;
  }

  private static void addTemplateParameter(
    final ResourceInstance srt, final String name, final String value, ResourceCollection collection)
    throws ResourceCollectionException
  {
    if (value == null)
    {
      return;
    }

    final ResourceInstance parameter = new ResourceInstance(name, null, "TemplateParameter", true);

    setProperty(parameter, new Property("Name", name, 1));
    setProperty(parameter, new Property("Value", value, 1));

    collection.addResourceInstance("TemplateParameter", parameter);
    addRelationship("configuredUsing", srt, parameter, collection);
  }

  private static ResourceInstance createFileInstance(final UpdateFile file, final UpdateDescriptor pd, final File mgmtServerLibDir)
    throws ResourceCollectionException
  {
    final String METHOD = "createFileInstance";
    final String filename = new File(file.getPathname()).getName();

    ResourceInstance dataFile = new ResourceInstance(filename, null, "File", true);

    if(file.isExternallyHosted())
    {
        setProperty(dataFile, new Property("ExternalLocation", file.getUrl(), 1));
    }

    // the path is based on the Update Library directory, the ProviderType and UpdateID values
    File filePath = getUpdateLibFile(mgmtServerLibDir.getPath(), pd, file);

    try {
      // If canonicalization fails, the raw path is stored. This Path is the key used later to
      // match integrated File instances.
      filePath = filePath.getCanonicalFile();
    } catch (IOException ex) {
      if (m_logger.isLoggable(Level.SEVERE)) {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get canonical file for path: " + filePath.getPath());
      }
    }
    setProperty(dataFile, new Property("Path", filePath.getPath(), 1));

    // A present file records its real length. A missing one records the size from the SDD.
    if (filePath.exists())
    {
      setProperty(dataFile, new Property("Present", Boolean.valueOf(true), 15));
      setProperty(dataFile, new Property("Size", Long.valueOf(filePath.length()), 12));
    }
    else
    {
      setProperty(dataFile, new Property("Present", Boolean.valueOf(false), 15));
      setProperty(dataFile, new Property("Size", Long.valueOf(file.getSize()), 12));
    }

    setProperty(dataFile, new Property("Name", filename, 1));
    setProperty(dataFile, new Property("Description", file.getPurpose(), 1));
    setProperty(dataFile, new Property("ContentType", file.getPurpose(), 1));
    setProperty(dataFile, new Property("Checksum", file.getChecksum(), 1));
    setProperty(dataFile, new Property("ChecksumType", file.getChecksumType(), 1));
    setProperty(dataFile, new Property("Vendor", pd.getVendor(), 1));
    setProperty(dataFile, new Property("Primary", Boolean.valueOf(true), 15));

    // file locale needs to be stored as <locale-string>.<char-encoding>...
    // if no charEncoding is set in the SDD, just use locale
    String locale = file.getLocale();
    // Example: "en_US" with encoding "UTF-8" gives "en_US.UTF-8". A null locale with an encoding
    // gives "null.UTF-8".
    if(file.getCharEncoding() != null)
      locale = locale + "." + file.getCharEncoding();

    setProperty(dataFile, new Property("Locale", locale, 1));

    Date acquiredDate = new Date(System.currentTimeMillis());
    setProperty(dataFile, new Property("CreationDate", acquiredDate, 3));

    return dataFile;
  }

  /**
   * Creation of soft requirement (requisite) relationships between one update and another.
   * @param swpatch IN: SoftwarePatch to add the relationship to
   * @param dd IN: update with requirements that can be used to find corresponding requisites
   * @param collection IN: RCS collection object
   * @throws ResourceCollectionException, ResourceCachingException
   */
  private static void createRequiresRelationships(final ResourceInstance swpatch, final DeploymentDescriptor dd, final ResourceCollection collection)
    throws ResourceCollectionException, ResourceCachingException
  {
    InstallableUnit iu = dd.getInstallableUnit();

    for (RequiredUpdate reqUpdate : iu.getUpdateRequirements())
    {
      String requiredType = getRequisiteProviderType(reqUpdate, dd);
      ResourceInstance spInstance = m_rcsUtils.getSoftwarePatch(reqUpdate.getUpdateId(), requiredType, false);

      if (spInstance == null)
      {
        // create the Placeholder
        String requiredSubtype = reqUpdate.getProviderSubtype() != null ? reqUpdate.getProviderSubtype() : dd.getUpdateDescriptor().getProviderSubtype();
        boolean isCollection = m_updateUtils.isCollection(swpatch);

        if (!isCollection)
        {
          // A placeholder is a collection when the requiring patch is one, when it is a Director
          // manager feature, or when its own subtype is "updateCollection" in any case.
          isCollection = isDirectorManagerFeature(requiredType, requiredSubtype) ||
                         "updateCollection".equalsIgnoreCase(reqUpdate.getProviderSubtype());
        }

        spInstance = createPlaceholderUpdate(reqUpdate.getUpdateId(), requiredType, requiredSubtype, isCollection);

        collection.addResourceInstance(spInstance.getResourceType(), spInstance);
      }

      addRelationship("requires", swpatch, spInstance, collection);
    }
  }

  /**
   * Gets providerType from {@link RequiredUpdate} or uses default
   * providerType from {@link DeploymentDescriptor}.
   *
   * @param requisite Fix requisite to use
   * @param dd Descriptor that requisite belongs to
   * @return providerType value to use.
   */
  private static String getRequisiteProviderType(final RequiredUpdate requisite, final DeploymentDescriptor dd) {
    return requisite.getProviderType() != null ? requisite.getProviderType() : dd.getUpdateDescriptor().getProviderType();
  }


  /**
   * Creates the SoftwareInstallable instance for a deployment descriptor.
   *
   * @param pd The update descriptor
   * @param dd The deployment descriptor
   * @return The SoftwareInstallable instance
   */
  private static ResourceInstance createSoftwareInstInstance(final UpdateDescriptor pd, final DeploymentDescriptor dd)
  throws ResourceCollectionException
  {
    // Example: descriptor "dd1", update "U1" and type "X" give "dd1_U1_X_".
    final String uniqueId = generateSoftwareInstallableName(pd, dd);
    final InstallableUnit iu = dd.getInstallableUnit();
    final String displayName = iu.getDisplayName() != null ? iu.getDisplayName() : uniqueId;
    ResourceInstance swInst = new ResourceInstance(displayName, null, "SoftwareInstallable", true);

    setProperty(swInst, new Property("IdentifyingNumber", uniqueId, 1));
    setProperty(swInst, new Property("Name", displayName, 1));
    setProperty(swInst, new Property("DisplayName", displayName, 1));
    setProperty(swInst, new Property("Description", iu.getDescription(), 1));

    if (iu.getVersion() != null)
    {
      setProperty(swInst, new Property("Version", iu.getVersion(),
        1));
    }
    else
    {
      // fall back to the version of the update descriptor
      setProperty(swInst, new Property("Version", pd.getVersion(), 1));
    }
    if (iu.getVendor() != null)
    {
      setProperty(swInst, new Property("Vendor", iu.getVendor(), 1));
    }
    else if(pd.getVendor() != null)
    {
      setProperty(swInst, new Property("Vendor", pd.getVendor(), 1));
    }
    else
    {
      setProperty(swInst, new Property("Vendor", "N/A", 1));
    }
    if (iu.getInstallArtifact() != null && iu.getInstallArtifact().getArgument("InstallPath") != null)
    {
      setProperty(swInst, new Property("InstallPath", iu.getInstallArtifact().getArgument("InstallPath"),
        1));
    }
    if (iu.getBuildId() != null)
    {
      setProperty(swInst, new Property("BuildNumber", iu.getBuildId(),
        1));
    }

    return swInst;
  }

  /**
   * Retrieves the index value of the string array in the corresponding class
   * attribute that matches <code>val</code>. If no match could be found,
   * <code>0</code> is returned.
   *
   * @param val
   * @param resourceType
   * @param propertyName
   * @return the index of the matching enum value
   */
  public static int mapToEnumValue(final String val, final String resourceType, final String propertyName)
  {
    final String METHOD = "mapToEnumValue";

    ResourceMetaDataService metadataSvc = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();

    ResourceDefinition rscDfn = metadataSvc.getResourceDefinition(resourceType);
    if (rscDfn == null)
      throw new IllegalArgumentException("ResourceDefinition not found for resource type: " + resourceType);

    PropertyDefinition propDfn = rscDfn.getProperty(propertyName);
    if (propDfn == null)
      throw new IllegalArgumentException("PropertyDefinition not found for: " + resourceType + "." + propertyName);

    String[] enumVals = propDfn.getEnumValues();
    if (enumVals != null && enumVals.length > 0)
    {
      // strip all space characters before comparing
      final String val2 = val.replace(" ", "");

      for (int i = 0; i < enumVals.length; i++)
      {
        if (val2.equalsIgnoreCase(enumVals[i].replace(" ", "")))
          return i;
      }
    }
    else if (m_logger.isLoggable(Level.WARNING)){
      m_logger.logp(Level.WARNING, CLASS, METHOD, "No enum values defined for: " + resourceType + "." + propertyName);
    }

    return 0;
  }

  /**
   * Given an enumerated value and a Class name and attribute, will return the
   * value.
   *
   * @param val
   * @param resourceType
   * @param propertyName
   * @return the enum value, or <code>null</code> if the index is out of range
   */
  public static String mapToEnumValue(final int val, final String resourceType, final String propertyName)
  {
    final String METHOD = "mapToEnumValue";

    ResourceMetaDataService metadataSvc = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();

    ResourceDefinition rscDfn = metadataSvc.getResourceDefinition(resourceType);
    if (rscDfn == null)
      throw new IllegalArgumentException("ResourceDefinition not found for resource type: " + resourceType);

    PropertyDefinition propDfn = rscDfn.getProperty(propertyName);
    if (propDfn == null)
      throw new IllegalArgumentException("PropertyDefinition not found for: " + resourceType + "." + propertyName);

    String[] enumVals = propDfn.getEnumValues();
    // An index outside the enum values returns null after a warning.
    if (val < enumVals.length && val >= 0)
      return enumVals[val];
    
    if (m_logger.isLoggable(Level.WARNING)){
      m_logger.logp(Level.WARNING, CLASS, METHOD, "No enum found at index '" + val + "' for: " + resourceType + "." + propertyName);
    }

    return null;
  }

  /**
   * A conditional property setter which does not set the property if the value
   * is <code>null</code>
   *
   * @param resource
   * @param prop
   */
  private static void setProperty(ResourceInstance resource, Property prop)
  throws ResourceCollectionException
  {
    // A null value leaves any existing property untouched. Properties set directly on an instance
    // elsewhere skip this check.
    if (prop.getValueObject() != null)
    {
      prop.setReadOnly(1);
      resource.setProperty(prop);
    }
  }

  /**
   * Convenience method for {@link #generateUniqueName(String[], String...)}
   * without an extra array.
   *
   * @param params The strings to build the name from.
   * @return The unique name.
   */
  private static String generateUniqueName(final String... params)
  {
    return generateUniqueName(null, params);
  }

  /**
   * Builds a name by joining the strings of <code>array</code> and
   * <code>params</code>, each followed by the separator, truncated to the
   * maximum name size.
   *
   * @param array Strings to put first within the name, may be <code>null</code>.
   * @param params Further strings to put within the name (in order of occurance).
   * @return The unique name.
   */
  private static String generateUniqueName(final String[] array, final String... params)
  {
    final String[] strings;

    if (array != null) {
      strings = new String[array.length + params.length];
      System.arraycopy(array, 0, strings, 0, array.length);
      System.arraycopy(params, 0, strings, array.length, params.length);
    }
    else {
      strings = params;
    }

    String output = "";

    for (String str : strings)
    {
      // Every part, the last included, is followed by the separator, and null parts appear as
      // "null". Example: ("A", "B") gives "A_B_". Truncation to NAME_PROP_MAX_SIZE can make long
      // names collide.
      output = output + str + ID_SEPARATOR;
    }

    if (output.length() > NAME_PROP_MAX_SIZE)
    {
      output = output.substring(0, NAME_PROP_MAX_SIZE);
    }

    return output;
  }

  protected static String getName(final ResourceInstance ri)
  {
    return ri.getProperty("Name").getValue();
  }

  protected static String generateArtifactSRTName(final String artifactLabel, final ResourceInstance softwareInstallable)
  {
    return generateUniqueName(artifactLabel, softwareInstallable.getProperty("IdentifyingNumber").getValue());
  }

  protected static String generateResultingResourceSRTName(final String deploymentDescriptorId, final int orderIndex)
  {
    return generateUniqueName(RR_SRT_PREFIX, deploymentDescriptorId, String.valueOf(orderIndex));
  }

  protected static String parseDescriptorIdFromResultingResourceSRTName(final String srtName)
  {
    // This returns everything after the first separator. Example: "RR_dd1_0_" gives "dd1_0_". A
    // name without a separator throws ArrayIndexOutOfBoundsException.
    return srtName.split(ID_SEPARATOR, 2)[1];
  }

  protected static String generateSoftwareInstallableName(final UpdateDescriptor pd, final DeploymentDescriptor dd)
  {
    return generateUniqueName(dd.getDescriptorId(), pd.getUpdateId(), pd.getProviderType());
  }

  protected static String parseDescriptorIdFromSoftwareInstallableIdNumber(final String siIdentifyingNumber)
  {
    // This returns the text before the first separator. Example: "dd1_U1_X_" gives "dd1". A number
    // without a separator throws StringIndexOutOfBoundsException.
    return siIdentifyingNumber.substring(0, siIdentifyingNumber.indexOf(ID_SEPARATOR));
  }

  /**
   * Helper method to construct and add a RelationshipInstance to the provided collection
   *
   * @param relationshipType
   * @param source
   * @param target
   * @param collection
   */
  private static void addRelationship(final String relationshipType, final ResourceInstance source, final ResourceInstance target,
    final ResourceCollection collection)
  {
    addRelationship(relationshipType, source.getResourceReference(), target.getResourceReference(), collection);
  }

  /**
   * Helper method to construct and add a RelationshipInstance to the provided collection
   *
   * @param relationshipType
   * @param source
   * @param target
   * @param collection
   */
  private static void addRelationship(final String relationshipType, final ResourceReference source, final ResourceReference target,
    final ResourceCollection collection)
  {
    // Relationships are always created with a null id, and only type, source and target are set.
    final RelationshipInstance relInst = new RelationshipInstance(RELATIONSHIP_ID, relationshipType);

    relInst.setSourceReference(source);
    relInst.setTargetReference(target);

    collection.addRelationshipInstance(relationshipType, relInst);
  }
}
