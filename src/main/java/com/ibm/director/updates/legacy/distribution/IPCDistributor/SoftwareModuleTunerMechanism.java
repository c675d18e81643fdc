/*
 * Builds an install package description for one software module by querying the resource caching
 * service, then writes it as a blk file and returns that file's path. startEngine is the entry
 * point and runs three steps in order. checkMechanism first resolves three resources from the
 * module's OID: the SoftwareInstallable that "represents" the module, the FileRepository that
 * "contains" that installable, and the File that "realizes" it. fillUpdateKeywords then fills
 * numbered FPKeywords slots from module, installable, file and endpoint properties, and loads the
 * module's template arguments. Last, startEngine lists the installable file and an optional
 * response file and hands them to FPConstructor. The m_ fields and smTemplateArguments are
 * instance state shared across these steps, so each step relies on the one before it having
 * succeeded.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value={"\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n"})
public class SoftwareModuleTunerMechanism
{

   static String copyright = "(C) Copyright Examplesoft 2006, 2010.";

   // Shared logger for every method; entry and exit records are written only when FINE is
   // loggable, while SEVERE and WARNING records are mostly written unconditionally.
   static final Logger Log = Logger.getLogger( "com.ibm.director.updates.legacy.distribution.IPCDistributor" );

   // Used as the source class in every log record and as the first argument of the two-argument
   // IPCDistributorException constructor.
   static final String CLASS = "RCSandDCMUtils";

   // Use constants for the SoftwareModule properties
   private static final String PROPID_DISPLAY_NAME = "DisplayName";
   private static final String PROPID_VENDOR =  "Vendor";
   private static final String PROPID_VERSION = "Version";


   private static final String PROPID_CHANGEDDATE = "ChangedDate";

   // Not a property id: fillUpdateKeywords puts this literal string as the value of keyword slot
   // 10.
   private static final String PROPID_SEVERITY = "1";

   //Use constants for the SoftwareModule type and commandline and response file RIs

   private static final String SOFTWAREMODULE_SRC_TYPE = "SoftwareModule";
   // Key into smTemplateArguments; declared Object, which Map.get(Object) accepts. Its value
   // becomes keyword slot 6, and the value's first space-delimited token becomes slot 5.
   private static final Object SOFTWAREMODULE_GET_INST_CMD_LINE = "# Install Command";
   private static final String PROPID_ROOTPATH = "RootPath";
   private static final String PROPID_SI_NAME = "Name";
   private static final String PROPID_IFPATH = "Path";




   // Key into smTemplateArguments for the response file name, which startEngine appends to the
   // installable file's directory path.
   private static final Object SOFTWAREMODULE_RSP_FILE = "# Response File Name";

   // Used both as the type of the repository filter and as the type of its list criteria, so the
   // two stay consistent.
   private static final String RESOURCE_TYPE_FILE_REPOSITORY = "FileRepository";
   // Locale for every property read on the software module and the endpoint.
   private Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

   // Must parse as a Long for the template lookup; it is also inserted verbatim into the "OID="
   // filter string.
   private String m_softwareModuleId = null;
   private IManageableElement m_softwareModule = null;
   // Stays null until fillUpdateKeywords loads it; startEngine throws if it is still null when the
   // response file is looked up.
   private Map<String, String> smTemplateArguments = null;
   // The three resource fields are set by checkMechanism, each to the first instance its query
   // returns, and are never replaced once non-null.
   private ResourceInstance m_softwareInstallable = null;
   private ResourceInstance m_fileRepository = null;
   private ResourceInstance m_installableFile = null;
   // Accumulates slot values across fillUpdateKeywords and is passed to FPConstructor by
   // startEngine.
   FPKeywords keywords = new FPKeywords();
   private IManageableComponent m_endpoint = null;

   // Only stores the arguments; no lookup happens until startEngine runs.
   public SoftwareModuleTunerMechanism(String softwareModuleId, IManageableElement softwareModule, IManageableComponent endpoint){
       m_softwareModuleId = softwareModuleId;
       m_softwareModule = softwareModule;
       m_endpoint = endpoint;
   }

   // Selects SoftwareInstallable resources with a "represents" relationship to the SoftwareModule
   // whose OID matches m_softwareModuleId, using one UNION clause that holds one relationship
   // filter. For id "1234", the nested SoftwareModule filter gets "OID=1234".
   private ResourceFilter prepareRFSI(){
      final String METHOD = "prepareRFSI";
      if (Log.isLoggable(Level.FINE))
         Log.entering(CLASS, "prepareRFSI");

      ResourceFilter rcsFltrSI = new ResourceFilter("SoftwareInstallable");
      RelationshipFilterClause clause;
      clause = new RelationshipFilterClause( RelationshipFilterClause.UNION);
      rcsFltrSI.addRelationshipFilterClause( clause);

      RelationshipFilter relFltr;
      ResourceFilter rcsFltrSM;
     relFltr = new RelationshipFilter("represents");
     rcsFltrSM = new ResourceFilter(SOFTWAREMODULE_SRC_TYPE);
     clause.addRelationshipFilter(relFltr);
     relFltr.setResourceFilter(rcsFltrSM);

     rcsFltrSM.setFilterString("OID=" + m_softwareModuleId);
      if (Log.isLoggable(Level.FINE))
         Log.exiting(CLASS, "prepareRFSI", rcsFltrSI);

      return rcsFltrSI;
   }



   // Selects FileRepository resources with a "contains" relationship to the given
   // SoftwareInstallable, matched by that installable's OID.
   private ResourceFilter preparercsFltrFileRep(ResourceInstance SoftwareInstallablercsInst){
      final String METHOD = "preparercsFltrFileRep";
      if (Log.isLoggable(Level.FINE))
         Log.entering(CLASS, "preparercsFltrFileRep", SoftwareInstallablercsInst);

      ResourceFilter rcsFltrFileRep = new ResourceFilter(RESOURCE_TYPE_FILE_REPOSITORY);
      RelationshipFilterClause clause;
      clause = new RelationshipFilterClause( RelationshipFilterClause.UNION);
      rcsFltrFileRep.addRelationshipFilterClause( clause);

      RelationshipFilter relFltr;
      ResourceFilter rcsFltrSM;
      relFltr = new RelationshipFilter("contains");
      rcsFltrSM = new ResourceFilter("SoftwareInstallable");
      clause.addRelationshipFilter(relFltr);
      relFltr.setResourceFilter(rcsFltrSM);

      // The OID value object is cast to Long; any other type throws ClassCastException, not
      // IPCDistributorException.
      rcsFltrSM.setFilterString("OID=" + ((Long) SoftwareInstallablercsInst.getProperty("OID").getValueObject()).toString());
      if (Log.isLoggable(Level.FINE))
         Log.exiting(CLASS, "preparercsFltrFileRep", rcsFltrFileRep);

      return rcsFltrFileRep;
   }




   // Either returns true or throws IPCDistributorException; no path returns false. On success,
   // m_softwareInstallable, m_fileRepository and m_installableFile are all non-null.
   @SuppressWarnings("boxing")
   private boolean checkMechanism() throws IPCDistributorException
   {
      final String METHOD = "checkMechanism";
      if (Log.isLoggable(Level.FINE))
         Log.entering(CLASS, "checkMechanism");

      // Fails fast if the bundle activator offers no manageable element service.
      IManageableElementService manageableElementService = null;
        manageableElementService = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        if(null == manageableElementService){
           if (Log.isLoggable(Level.SEVERE))
              Log.logp(Level.SEVERE, CLASS, METHOD, "can not get: " + IManageableElementService.class.getName());
           throw new IPCDistributorException("can not get: " + IManageableElementService.class.getName());
        }

      //build up a resource filter using the above resource filter
      ResourceFilter rcsFltrSI = prepareRFSI();

      //find the SoftwareInstallable
      ResourceListCriteria resListCriteriaSWI = getNewResourceListCriteria("SoftwareInstallable");
      resListCriteriaSWI.addResourceFilter(rcsFltrSI);

      // One caching service instance serves all three queries below.
      ResourceCachingService rcs =MgrUpdatesServerBundleActivator.getDefault().getCachingService();
      if(null ==rcs){
         if (Log.isLoggable(Level.SEVERE))
            Log.logp(Level.SEVERE, CLASS, METHOD, "can not get: " + ResourceCachingService.class.getName());
         throw new IPCDistributorException("can not get: " + ResourceCachingService.class.getName());
      }

      ResourceInstance[] rcsInsts =  getNewResourceInstanceEmptyArray();
      try {
         rcsInsts = rcs.getResources(resListCriteriaSWI);
      } catch (ResourceCachingException e) {
         Log.logp(Level.SEVERE, CLASS, METHOD, "could not found a SoftwareInstallable ResourceInstane due to a ResourceCachingException", e);
         FfdcLogger.log(e, this, 285, new Object[]{"could not found a SoftwareInstallable ResourceInstane due to a ResourceCachingException", resListCriteriaSWI.toString()});

         throw new IPCDistributorException(e);
      }


      // The repository and file queries run for every installable returned, but only the first
      // result of each query is kept, because each field is assigned only while it is null. Once a
      // field is set, a later installable whose query returns nothing no longer trips the null
      // checks below.
      for (ResourceInstance rcsInst : rcsInsts){
         if (m_softwareInstallable == null)
            m_softwareInstallable = rcsInst;
         if (Log.isLoggable(Level.FINEST))
            Log.logp(Level.FINEST, CLASS, METHOD, "Found a SoftwareInstallable ResourceInstane");
         if (Log.isLoggable(Level.FINEST))
            Log.logp(Level.FINEST, CLASS, METHOD, rcsInst.toString());

         // Our Software Installable belongs to a FileRepository
         ResourceFilter rcsFltrFileRep = preparercsFltrFileRep(rcsInst);
         ResourceListCriteria resListCriteria2 = getNewResourceListCriteria(RESOURCE_TYPE_FILE_REPOSITORY);
         resListCriteria2.addResourceFilter(rcsFltrFileRep);
         ResourceInstance[] rcsInsts2 = getNewResourceInstanceEmptyArray();
         try {
            rcsInsts2 = rcs.getResources(resListCriteria2);
         } catch (ResourceCachingException e) {
            Log.logp(Level.SEVERE, CLASS, METHOD, "could not found a file Repository ResourceInstane due to a ResourceCachingException", e);
            FfdcLogger.log(e, this, 317, new Object[]{"could not found a file Repository ResourceInstane due to a ResourceCachingException", resListCriteria2.toString()});

            throw new IPCDistributorException(e);
         }

         for (ResourceInstance rcsInst2 : rcsInsts2){
            if (m_fileRepository == null)
               m_fileRepository = rcsInst2;
            if (Log.isLoggable(Level.FINEST))
               Log.logp(Level.FINEST, CLASS, METHOD, "Found a FileRepository ResourceInstane");
            if (Log.isLoggable(Level.FINE))
               Log.logp(Level.FINEST, CLASS, METHOD, rcsInst2.toString());

         }
         // Example: if the first installable's repository query returns an empty array, the field
         // is still null here and the method throws before any File query runs.
         if (m_fileRepository==null) {
            Log.logp(Level.SEVERE, CLASS, METHOD, "could not find the FileRepository");
            throw new IPCDistributorException("could not find the FileRepository");
         }

         // The File query is keyed on the same installable as the repository query, through the
         // "realizes" relationship.
         ResourceFilter rcsFltrFile = preparercsFltrFile(rcsInst);
         ResourceListCriteria resListCriteria3 = getNewResourceListCriteria("File");
         resListCriteria3.addResourceFilter(rcsFltrFile);
         ResourceInstance[] rcsInsts3 = getNewResourceInstanceEmptyArray();
         try {
            rcsInsts3 = rcs.getResources(resListCriteria3);
         } catch (ResourceCachingException e) {
            Log.logp(Level.SEVERE, CLASS, METHOD, "could not found a file installable File ResourceInstane due to a ResourceCachingException", e);
            FfdcLogger.log(e, this, 357, new Object[]{"could not found a file installable File ResourceInstane due to a ResourceCachingException", resListCriteria3.toString()});

            throw new IPCDistributorException(e);
         }

         for (ResourceInstance rcsInst3 : rcsInsts3){
            if (m_installableFile == null)
               m_installableFile = rcsInst3;
            if (Log.isLoggable(Level.FINEST))
               Log.logp(Level.FINEST, CLASS, METHOD, "Found a File ResourceInstane");
            if (Log.isLoggable(Level.FINEST))
               Log.logp(Level.FINEST, CLASS, METHOD, rcsInst3.toString());
         }

         if (m_installableFile==null) {
            Log.logp(Level.SEVERE, CLASS, METHOD, "could not find the FileRepository");
            throw new IPCDistributorException("could not find the FileRepository");
         }

      }

      // If the first query returns no installables, the loop body never runs; this check is the
      // one that fails in that case.
      if (m_softwareInstallable==null) {
         Log.logp(Level.SEVERE, CLASS, METHOD, "could not find the softwareInstallable");
         throw new IPCDistributorException("could not find the softwareInstallable");
      }

      if (Log.isLoggable(Level.FINE))
         Log.exiting(CLASS, "checkMechanism", true);
      return true;

   }

   // A fresh zero-length array serves as the default value before each getResources call.
   private ResourceInstance[] getNewResourceInstanceEmptyArray()
   {
      return new ResourceInstance[0];
   }

   private ResourceListCriteria getNewResourceListCriteria(String type)
   {
      return new ResourceListCriteria(type);
   }


   // Selects File resources with a "realizes" relationship to the given SoftwareInstallable,
   // matched by its OID.
   private ResourceFilter preparercsFltrFile(ResourceInstance rcsInst){
      final String METHOD = "preparercsFltrFileRep";
      if (Log.isLoggable(Level.FINE))
         Log.entering(CLASS, "preparercsFltrFileRep", rcsInst);

      ResourceFilter rcsFltrFile = new ResourceFilter("File");
      RelationshipFilterClause clause;
      clause = new RelationshipFilterClause( RelationshipFilterClause.UNION);
      rcsFltrFile.addRelationshipFilterClause( clause);

      RelationshipFilter relFltr;
      ResourceFilter rcsFltrSM;
      relFltr = new RelationshipFilter("realizes");
      rcsFltrSM = new ResourceFilter("SoftwareInstallable");
      clause.addRelationshipFilter(relFltr);
      relFltr.setResourceFilter(rcsFltrSM);

      rcsFltrSM.setFilterString("OID=" + ((Long) rcsInst.getProperty("OID").getValueObject()).toString());
      if (Log.isLoggable(Level.FINE))
         Log.exiting(CLASS, "preparercsFltrFileRep", rcsFltrFile);

      return rcsFltrFile;
   }



   // Returns the path of the blk file that FPConstructor builds. Each failure raises
   // IPCDistributorException, and errors from fillUpdateKeywords are logged and recorded with
   // FfdcLogger before being rethrown.
   public String startEngine() throws IPCDistributorException
   {
      final String METHOD = "startEngine";
      if (Log.isLoggable(Level.FINE))
         Log.entering(CLASS, "startEngine");

      if(checkMechanism()){
         if (Log.isLoggable(Level.FINEST))
            logResourcesProperties();
         try {
            // Must run before smTemplateArguments is read below, because this call is what loads
            // the map.
            fillUpdateKeywords();
         } catch (IPCDistributorException  e) {
            Log.logp(Level.SEVERE, CLASS, METHOD, IPCDistributorUtils.getResourceString("EXC_KEYWORDS"), e);
            FfdcLogger.log(e, this, 483,  new Object[]{"EXC_KEYWORDS"});

            throw e;
         }

         List<FileInfo> updateFilenames = new ArrayList<FileInfo>();
         // A missing root path or file path only logs a warning and contributes an empty string,
         // but a missing file name aborts.
         String fileRepository_RootPath = RCSandDCMUtils.getRIProperty(m_fileRepository, PROPID_ROOTPATH);
         if("".equalsIgnoreCase(fileRepository_RootPath))
            Log.logp(Level.WARNING, CLASS, METHOD, "Unable to get RepositoreRooth");
         String installableFilePath = RCSandDCMUtils.getRIProperty(m_installableFile, PROPID_IFPATH);
         if("".equalsIgnoreCase(installableFilePath))
            Log.logp(Level.WARNING, CLASS, METHOD, "Unable to get path od the file");

         String si_file = RCSandDCMUtils.getRIProperty(m_installableFile, PROPID_SI_NAME);
         if("".equalsIgnoreCase(si_file)){
            Log.logp(Level.SEVERE, CLASS, METHOD, "Unable to get Installable file name");
            throw new IPCDistributorException("Unable to get Installable File Name");
         }
         StringBuilder fullInstallableFilePath = new StringBuilder();
         // No separator is inserted between the parts. With root "/repo/", path "pkg/" and name
         // "a.bin", s_path becomes "/repo/pkg/a.bin" and d_path "a.bin". A well-formed path
         // therefore needs the root to end with a separator or the path to start with one.
         fullInstallableFilePath.append(fileRepository_RootPath).append(installableFilePath);
         FileInfo  fi = new FileInfo();
         fi.d_path = si_file;
         fi.s_path = fullInstallableFilePath.toString()+si_file;
         updateFilenames.add(fi);

         String rsp_file = null;
         if (smTemplateArguments == null) {
            Log.logp(Level.WARNING, CLASS, METHOD, "Unable to get Software Module Template Arguments");
            throw new IPCDistributorException("Unable to get Software Module Template Arguments");
         }

         rsp_file = smTemplateArguments.get(SOFTWAREMODULE_RSP_FILE);

         // The response file is optional. A missing key only logs INFO, and a named file that does
         // not exist on disk is logged and skipped. Only an existing file is added, with its bare
         // name as d_path.
         if (rsp_file == null)
            Log.logp(Level.INFO, CLASS, METHOD, "Unable to get response file");
         else {
            if (Log.isLoggable(Level.FINE))
               Log.logp(Level.INFO, CLASS, METHOD, SOFTWAREMODULE_RSP_FILE + " " + fullInstallableFilePath.toString()+rsp_file);
            File rspf = new File(fullInstallableFilePath.toString()+rsp_file);
            if (rspf.exists()){
               FileInfo rspfi = new FileInfo();
               rspfi.d_path = rsp_file;
               rspfi.s_path = fullInstallableFilePath.toString()+rsp_file;
               updateFilenames.add(rspfi);
            }
            else
               Log.logp(Level.WARNING, CLASS, METHOD, "Response file " + fullInstallableFilePath.toString()+rsp_file + "is not found in this path, and will not be add to blk file.");

         }

         IPCDistributorException e ;
         if (updateFilenames.isEmpty()) {
            Log.logp(Level.WARNING, CLASS, METHOD, IPCDistributorUtils.getResourceString("NO_UPDATES_FILES_TO_DIST"));
            e = newIPCDistributorException(IPCDistributorUtils.getResourceString("NO_UPDATES_FILES_TO_DIST"));
            throw e;
         }
         // The blk file is written into the same directory string that was built for the
         // installable file.
         String pathFPBLK = fullInstallableFilePath.toString();
         Log.logp(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("PATH_FP_BLK") + pathFPBLK);

         if (Log.isLoggable(Level.FINE))
            Log.logp(Level.FINE, this.getClass().getName(), METHOD, "keywords to be used with the package: " + keywords.toString());
         //Construct the blk file
         FPConstructor fpc = new FPConstructor(keywords, updateFilenames, pathFPBLK);
         // A false return from constructFPFile becomes an exception; only a successful build
         // reaches getblkFilePath.
         if (!fpc.constructFPFile()) {
            Log.logp(Level.SEVERE, CLASS, METHOD, "UNABLE_BUILD_FP");
            e = newIPCDistributorException(IPCDistributorUtils.getResourceString("UNABLE_BUILD_FP"));
            throw e;
         }

         String blkFilePath = fpc.getblkFilePath();

         if (Log.isLoggable(Level.FINE))
            Log.exiting(CLASS, "startEngine", blkFilePath);
         return blkFilePath;
      }
      throw new IPCDistributorException("unable to start Engine something wrong checking mechanism" );
   }


   // Reads m_softwareInstallable and m_installableFile, so checkMechanism must already have
   // succeeded. Fills keyword slots from resource properties and loads smTemplateArguments, which
   // startEngine reads afterwards.
   public void fillUpdateKeywords() throws IPCDistributorException {
      final String METHOD = "fillUpdateKeywords";
      Log.logp(Level.INFO, CLASS, METHOD,
            IPCDistributorUtils.getResourceString("ENTER_METHOD"));

      String displayName = null;
      // The module's localized DisplayName is preferred. When it is empty, the installable's
      // DisplayName is used unless it is null or contains "null", in which case the module id goes
      // into slot 0.
      if ("".equalsIgnoreCase(RCSandDCMUtils.getUpdateProperty(m_softwareModule, PROPID_DISPLAY_NAME, locale))) {
         displayName = m_softwareInstallable.getProperty(PROPID_DISPLAY_NAME).getValue();
         if (! (displayName == null || displayName.contains("null")))
            keywords.addFPKeyword(0, displayName);
         else
            keywords.addFPKeyword(0, m_softwareModuleId);
      }
      else{
         displayName = RCSandDCMUtils.getUpdateProperty(m_softwareModule, PROPID_DISPLAY_NAME, locale);
         keywords.addFPKeyword(0, displayName);
      }

      // Slots 8 and 3 receive displayName as it stands. When slot 0 fell back to the module id,
      // those slots can hold the installable's raw value instead.
      keywords.addFPKeyword(8, displayName);
      keywords.addFPKeyword(1,RCSandDCMUtils.getUpdateProperty(m_softwareModule, PROPID_VENDOR, locale));
      // The ordinal of restartRequiredBeforeUse, written as a decimal string.
      keywords.addFPKeyword(9, String.valueOf(UpdateTuner.restartTypeValues.restartRequiredBeforeUse.ordinal()));
      String targetOS=null;
      // An endpoint without an OSType property aborts here, before the version and template
      // lookups.
      if (RCSandDCMUtils.hasProperty(m_endpoint, "OSType", locale)) {
         targetOS=m_endpoint.getProperty("OSType", locale).getValue();
      }
      else {
         Log.logp( Level.WARNING, CLASS, METHOD, IPCDistributorUtils.getResourceString("ENDPOINT_OSTYPE_UNKNOWN"));
         throw new IPCDistributorException(CLASS, IPCDistributorUtils.getResourceString("ENDPOINT_OSTYPE_UNKNOWN"));
      }
      // The raw OSType value passes through TunerTools.switchTargetOS before it is stored in slot
      // 7.
      String osType = TunerTools.switchTargetOS(targetOS);
      keywords.addFPKeyword(7, osType);

      keywords.addFPKeyword(2, m_softwareInstallable.getProperty(PROPID_VERSION).getValue());
      keywords.addFPKeyword(3, displayName);
      // The changed date comes from the File resource, not from the module or the installable.
      keywords.addFPKeyword(11,RCSandDCMUtils.getRIProperty(m_installableFile, PROPID_CHANGEDDATE));
      keywords.addFPKeyword(4, "3.0");
      keywords.addFPKeyword(10,PROPID_SEVERITY);
      // Get the software module command line and target os
      try {
         // Long.valueOf sits inside the try, so a non-numeric module id throws
         // NumberFormatException, which is wrapped in IPCDistributorException just like a lookup
         // failure.
         this.smTemplateArguments = RCSandDCMUtils.getTemplateParametersFromRCS(Long.valueOf(m_softwareModuleId),SOFTWAREMODULE_SRC_TYPE);
      } catch (Exception e) {
         Log.logp(Level.SEVERE, CLASS, METHOD, IPCDistributorUtils.getResourceString("EXC_ARGUMENTS"), e);
         FfdcLogger.log(e, this, 706,  new Object[]{"EXC_ARGUMENTS", m_softwareModuleId});

         IPCDistributorException x = new IPCDistributorException(e);
         throw x;
      }
      // The install command line is mandatory; without it, slots 5 and 6 would stay unset and the
      // method throws.
      String unattendedInstallCommandLine = smTemplateArguments.get(SOFTWAREMODULE_GET_INST_CMD_LINE);
      if (unattendedInstallCommandLine == null) {
         Log.logp(Level.SEVERE, CLASS, METHOD, IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED")
                 + " "
                 + SOFTWAREMODULE_GET_INST_CMD_LINE);
         IPCDistributorException e = new IPCDistributorException(CLASS,
               IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED") + " : " + "Install Command Line");
         throw e;
      } else {
         Log.logrb(Level.INFO, CLASS, METHOD,
               IPCDistributorUtils.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"), SOFTWAREMODULE_GET_INST_CMD_LINE
               + " " + unattendedInstallCommandLine);
         keywords.addFPKeyword(6,
               unattendedInstallCommandLine);
      }
      String payload = null;
      if (payload == null) {
         // Slot 5 gets the text before the first space. "setup.exe /s /v" yields "setup.exe", and
         // a command with no space is used whole.
         int payloadLenght = unattendedInstallCommandLine.indexOf(' ');
         if (payloadLenght == -1)
            payload = unattendedInstallCommandLine;
         else
            payload = unattendedInstallCommandLine.substring(0, payloadLenght);
      }
      keywords.addFPKeyword(5, payload);
      Log.exiting(CLASS, METHOD);
   }



   // Creates the exception with CLASS as its source; startEngine uses it for packaging failures.
   public IPCDistributorException newIPCDistributorException(String log)
   {
      return new IPCDistributorException(CLASS, log);
   }


   // Dumps the resource id and all properties of the installable, the repository, the file and the
   // module. Every field must be non-null, so it is called only after checkMechanism succeeds.
   private void logResourcesProperties()
   {
      final String METHOD = "logResourcesProperties";
      Log.entering(CLASS, METHOD);

      Log.logp(Level.FINEST, CLASS, METHOD, "m_softwareInstallable.getResourceId()" + m_softwareInstallable.getResourceId());
      Property[] softwareInstallableproperties = m_softwareInstallable.getProperties();
      for (Property property : softwareInstallableproperties)
         Log.logp(Level.FINE, CLASS, METHOD, "m_softwareInstallable " + property.toString());
      Log.logp(Level.FINE, CLASS, METHOD, "m_fileRepository.getResourceId()" + m_fileRepository.getResourceId());
      Property[] FileRepositoryproperties = m_fileRepository.getProperties();
      for (Property property : FileRepositoryproperties)
         Log.logp(Level.FINE, CLASS, METHOD, "m_fileRepository " + property.toString());
      Log.logp(Level.FINE, CLASS, METHOD, "m_installableFile.getResourceId()" + m_installableFile.getResourceId());
      Property[] Fileproperties = m_installableFile.getProperties();
      for (Property property : Fileproperties)
         Log.logp(Level.FINE, CLASS, METHOD, "m_softwareInstallable " + property.toString());
      Log.logp(Level.FINE, CLASS, METHOD, "m_softwareModule.getResourceId()" + m_softwareModule.getObjectID());
      // Fetches every property id the module reports, read in the configured locale.
      List<Property> softwareModuleproperties = m_softwareModule.getProperties(m_softwareModule.getPropertyIDList(), locale);
      for (Property property : softwareModuleproperties)
         Log.logp(Level.FINE, CLASS, METHOD, "m_softwareModule " + property.toString());
      Log.exiting(CLASS, METHOD);
   }


}
