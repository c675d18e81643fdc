/*
 * Acquires Red Hat updates for Linux endpoints by collecting each system's update metadata and
 * turning it into update records. acquire picks the target systems and turns the request's query
 * criteria into the static criteriaValues and securityTypes lists, which other code reads through
 * the static getters. For each system, retrieveUpdatesFromSystem runs yum remotely and copies
 * updateinfo.xml.gz into a per-system directory; acquire then parses updateinfo.xml from there
 * through a MetadataParser, MetadataDispatcher and RhelMetadataCollector. addUpdateInfo reports
 * every parsed update to the status object and appends it to updatesReadyToGo, which becomes the
 * response. A failing system is recorded and skipped, and only the last recorded failure is
 * reported at the end.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.director.updates.linux.commonDescriptorGenerator.MetadataDispatcher;
import com.ibm.director.updates.linux.commonDescriptorGenerator.MetadataParser;
import com.ibm.director.updates.linux.commonDescriptorGenerator.RhelMetadataCollector;
import com.ibm.director.updates.linux.commonDescriptorGenerator.Update;
import com.ibm.director.updates.linux.utils.RemoteCommand;
import com.ibm.director.updates.linux.utils.ReverseDistribution;
import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
          +"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
          +"US Government Users Restricted Rights - Use, duplication or\n"
          +"disclosure restricted by GSA ADP Schedule Contract with\n"
          +"IBM Corp.\n\n\n")
public class RHELAcquisitionProvider implements IAcquisitionProvider 
{

  private static final Logger logger = Logger.getLogger("com.ibm.director.updates.linux.acquisition");
  /**
   * Source class name passed to every logp, entering and exiting call in this class.
   */
  private static final String CLASS = RHELAcquisitionProvider.class.getName();

  /**
   * Created fresh by each acquire call before any system is searched; addUpdateInfo appends to it,
   * so it must exist before addUpdateInfo runs, and acquire hands the whole list to the response.
   */
  private List<UpdateInfo> updatesReadyToGo = null;
  /**
   * Rebuilt by every acquire call from the request criteria; it holds "security", "bugfix" and
   * "enhancement". Because it is static, getCriteriaValues returns whatever the most recent call
   * on any instance produced.
   */
  private static List<String> criteriaValues = null;
  /**
   * Severity codes "10", "20", "30" or "40" taken from rhsecurity criteria. The list is created
   * only when a call meets its first rhsecurity criterion, so getSecurityValues returns null until
   * that has happened.
   */
  private static List<String> securityTypes = null;

  /**
   * Subtype given to every UpdateInfo built in addUpdateInfo.
   */
  private final static String RHEL_PROVIDER_SUBTYPE = "rhel";

  /**
   * Type passed with every per-update status call; it is also the first path segment under
   * requestDownloadDir.
   */
  private final static String RHEL_PROVIDER_TYPE = "linux";

  /**
   * Nominal byte count used both as the update's size and as its downloaded bytes, because no
   * package is fetched here.
   */
  private final static long FAKE_RPM_SIZE = 100;

  /**
   * BUGFIX and LOW hold the same text, so the criterion id, "redhat" or "rhsecurity", decides
   * which one a query string is read as.
   */
  private final static String BUGFIX = "DescriptorSeverity=40";
  private final static String ENHANCEMENT = "DescriptorSeverity=50";

  private final static String CRITICAL = "DescriptorSeverity=10";
  private final static String IMPORTANT = "DescriptorSeverity=20";
  private final static String MODERATE = "DescriptorSeverity=30";
  private final static String LOW = "DescriptorSeverity=40";

  /**
   * Supplies the random suffix of each system's metadata directory; RANGE_MAX makes nextInt return
   * 0 to 9999.
   */
  private static Random randomGen = new Random();
  final int RANGE_MAX = 10000;

  /**
   * Gets its result by choosing systems, translating the criteria, then fetching, parsing and
   * registering updates for each system in turn. A setup failure (no systems, no usable criteria)
   * returns an empty response after marking the provider failed. A failure on one system does not
   * stop the others, and updates already found are returned even when some system failed.
   */
  @Override
  @SuppressWarnings({ "unchecked", "unused" })
  public AcquisitionProviderResponse 
     acquire(IAcquisitionRequestInspector request, 
             IAcquisitionProviderStatus status,
             AcquisitionProviderConfig providerConfig, 
             File requestDownloadDir) 
     throws UpdateServiceException 
  {
    final String METHOD = "acquire";
    if(logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, "acquire");
    }
    
    // Every status message in this method is tagged with providerConfig.hashCode().
    status.publishMessage(this.getClass().getClassLoader(), 
                          "com.ibm.director.updates.linux.mri.LinuxResources",
                          "STATUS_ACQUISITION_STARTUP",
                          null, 
                          150, 
                          providerConfig.hashCode());

    // Failures are gathered here instead of thrown, so the loop can go on with the remaining
    // systems; the last entry becomes the final provider failure.
    List<UpdateServiceException> exceptionsDuringAcquisition = new ArrayList<UpdateServiceException>();

    // An empty system selection means "all Linux systems known to the DCM"; a non-empty one is
    // narrowed to RHEL systems only.
    List<IManageableComponent> systemList = request.getSystems();
    if(systemList.isEmpty()) {
      // nothing selected
      systemList = Utils.getLinuxSystemsFromDCM(exceptionsDuringAcquisition, status, 1);

    } else {
      // use the systems in the request for the search

      if(logger.isLoggable(Level.INFO)) {
        logger.logp(Level.INFO, CLASS, "acquire",
            "Receiving {0} system to acquire updates to them, lets filter these to have only valid RHEL systems", systemList.size());
      }
      
      systemList = Utils.filterRHELSystems(systemList, status, exceptionsDuringAcquisition);
     
    }
  
    // The null check covers the two Utils lookups above; with no systems the call ends with
    // WARNING_NO_ENDPOINTS and an empty response.
    if(systemList == null || systemList.size() == 0) {
      // The list of systems/profiles is empty.  We can just end here
      logger.logp(Level.SEVERE, CLASS, "acquire", "There are no endpoint(s) to search updates");
      status.setProviderFailure(providerConfig, 
                                -472, 
                                new UpdateServiceException("com.ibm.director.updates.linux.mri.LinuxResources",
                                                           getClass().getClassLoader(),
                                                           "WARNING_NO_ENDPOINTS",
                                                           providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)));
      return new AcquisitionProviderResponse(providerConfig); // nothing do here, stop
    }
 
    // DEBUG
    if(logger.isLoggable(Level.INFO)) {
      // Newline-separated list of endpoint names, built only when INFO logging is on.
      StringBuilder systems = new StringBuilder("\n");
      for(IManageableComponent machine: systemList) {
        String systemName = Utils.getEndpointName(machine);
        systems.append(systemName).append("\n");
      }
      logger.logp(Level.INFO, CLASS, "acquire",
                  "{0} systems to acquire updates for them: {1}", 
                  new Object[] {systemList.size(), systems.toString()});
    }
    // /DEBUG

    List<CriteriaValue> criterias = request.getQueryCriteria(providerConfig);
    
    
    // Without any criteria nothing can be queried, so the provider is failed with both status
    // codes and an empty response is returned.
    if (criterias == null || criterias.size() == 0) {
      logger.logp(Level.SEVERE, CLASS, "acquire",
          "No criteria values to query updates ! ... can't continue");
      status.setProviderFailure(providerConfig,
          437, null);
      status.setProviderFailure(providerConfig,
          -472, null);
      return new AcquisitionProviderResponse(providerConfig);
    }
    
//  instantiate the list
    criteriaValues = new ArrayList<String>();

    // Maps each criterion to values. Example: an "RHSecurity" criterion whose query contains
    // "DescriptorSeverity=20", then an "rhsecurity" one with "DescriptorSeverity=10", give
    // criteriaValues ["security"] and securityTypes ["20", "10"]. A "redhat" criterion with
    // "DescriptorSeverity=40" adds "bugfix".
    for (CriteriaValue criteria : criterias)
    {
    // Lower-casing makes the id comparisons below case-insensitive.
    String criteriaValue = criteria.getCriteriaConfigId().toLowerCase();
 
    if (criteriaValue.equals("rhsecurity"))
    {
    
      // The contains check adds "security" only once and makes sure securityTypes is reset only by
      // the first rhsecurity criterion, so later ones append to the same list.
      if (!criteriaValues.contains("security"))
      {
        criteriaValues.add("security");
      /*
       * create the sub-content list instance
       */
      securityTypes = new ArrayList<String>();
      }
        
      // The checks run from most to least severe, and a query string that matches none of them
      // adds no severity, although "security" has already been added.
      String securityType = criteria.getQueryString();
      if (securityType.contains(CRITICAL)){
        /* criticals */
        securityTypes.add("10");
        }
      else if (securityType.contains(IMPORTANT)){
        /* importants */
        securityTypes.add("20");
        }
      else if (securityType.contains(MODERATE)){
        /* moderates */
        securityTypes.add("30");
        }
      else if (securityType.contains(LOW)){
        /* lows, same severity value as bugfix */
        securityTypes.add("40");

        }
    }
    else if (criteriaValue.equals("redhat")) {
      // Bugfix is tested before enhancement, so a query string that contains both adds only
      // "bugfix", and one that contains neither adds nothing.
      String CVQuery = criteria.getQueryString();
      if(CVQuery.contains(BUGFIX)){
        criteriaValues.add("bugfix");		
      }else if(CVQuery.contains(ENHANCEMENT)){
        criteriaValues.add("enhancement");
      }
    }
    else {
      logger.logp(Level.WARNING, CLASS, "acquire",
            "Criteria value [ {0} ] not supported here", 
            criteriaValue);
    }
    }
    if (logger.isLoggable(Level.FINE))
    {
      logger.logp(Level.FINE, CLASS, "acquire", 
            "{0} system(s) to search updates", systemList.size());
    }
    
    // Reached when no criterion was rhsecurity and no redhat criterion matched a marker, because
    // any rhsecurity criterion always adds "security".
    if(criteriaValues.size() == 0){
      logger.logp(Level.SEVERE, CLASS, "acquire",
          "No criteria values to query updates ! ... can't continue");
      status.setProviderFailure(providerConfig,
          437, null);
      status.setProviderFailure(providerConfig,
          -472, null);
      return new AcquisitionProviderResponse(providerConfig);
    }

    // Starts an empty result list for this call; if no system yields updates, the response carries
    // this empty list.
    updatesReadyToGo = new ArrayList<UpdateInfo>();
    
    // Each system either adds its parsed updates or records one failure and moves on; the
    // remaining systems are processed in both cases.
    for(IManageableComponent system: systemList) {

     String systemName = Utils.getEndpointName(system);

      if(logger.isLoggable(Level.INFO)) {
        logger.logp(Level.INFO, CLASS, "acquire",
                    "Querying updates for system {0}", systemName);
      }
      status.publishMessage(this.getClass().getClassLoader(), 
                            "com.ibm.director.updates.linux.mri.LinuxResources",
                            "STATUS_ACQUISITION_SEARCH_UPDATES",
                            new String[] { systemName }, 
                            150, 
                            providerConfig.hashCode());

      // Workaround to avoid searching RHEL updates using the same metadata cache ... in other words
      // to have an specific metadata cache to every system being searched
      File metaDownloadDir = null;
      // Set to "" so it is definitely assigned for the parse step; that step is only reached after
      // the try below has set the real path.
      String metaDownloadLocation = "";

      try {    
        // Example: requestDownloadDir /tmp/req, object ID 42 and random draw 317 give
        // /tmp/req/linux/metasFromMEP42/_r317/. The trailing separator lets "updateinfo.xml" be
        // appended directly when the file is parsed.
        metaDownloadLocation = requestDownloadDir.getAbsolutePath() + File.separator
                             + RHEL_PROVIDER_TYPE + File.separator
                             + "metasFromMEP"+(system).getObjectID()+File.separator +
                             "_r"+randomGen.nextInt(RANGE_MAX)+File.separator;

        metaDownloadDir = new File(metaDownloadLocation);
        if(!metaDownloadDir.exists()) {
          // mkdirs also creates the missing linux and metasFromMEP parent directories.
          metaDownloadDir.mkdirs();
        }

        status.setProviderStatusValue( providerConfig, 435);
        // The cast requires every selected system to be an IManageableEndpoint; a
        // ClassCastException is not caught here and leaves acquire.
        int retval = retrieveUpdatesFromSystem(request, (IManageableEndpoint)system, metaDownloadDir);
        // Any non-zero result, including the 1 returned when yum or find fail, skips the parse
        // step for this system.
        if(retval != 0) { // retrieve meta file
          logger.logp(Level.SEVERE, CLASS, "acquire",
              "Can't retrieve updateinfo.xml from "+systemName+" to local server, sorry ... skipping system");
          status.publishMessage(this.getClass().getClassLoader(),
                                "com.ibm.director.updates.linux.mri.LinuxResources",
                                "ERR_CANT_EXEC_COMM",
                                null,
                                50,
                                providerConfig.hashCode());
          exceptionsDuringAcquisition.add(new UpdateServiceException(
                                              "com.ibm.director.updates.linux.mri.LinuxResources",
                                              getClass().getClassLoader(),
                                              "ERR_CANT_EXEC_COMM"));

          continue;
        }
        if(logger.isLoggable(Level.INFO)) {
          logger.logp(Level.INFO, CLASS, "acquire", "updateinfo.xml stored "+
                      "in {0} in local server",
                      (new Object[] {requestDownloadDir.getAbsolutePath() + File.separator
                                    + RHEL_PROVIDER_TYPE + File.separator}));
        }
      }
      catch(InstantiationException e) {
        // The three catch blocks handle failures the same way: log, publish ERR_CANT_EXEC_COMM,
        // record the failure and skip to the next system without parsing.
        logger.logp(Level.SEVERE, CLASS, "acquire",
                    "Error in searching update on {0}: {1} . Skipping system",
                    new String[] {systemName, e.getMessage()} );
        status.publishMessage(this.getClass().getClassLoader(),
                              "com.ibm.director.updates.linux.mri.LinuxResources",
                              "ERR_CANT_EXEC_COMM", null,
                              50,
                              providerConfig.hashCode());
        exceptionsDuringAcquisition.add(new UpdateServiceException(
                                            "com.ibm.director.updates.linux.mri.LinuxResources",
                                            getClass().getClassLoader(),
                                            "ERR_CANT_EXEC_COMM"));
        continue; // continue with the other systems/profiles
      }
      catch(ExecutionException e) {
        logger.logp(Level.SEVERE, CLASS, "acquire",
                    "Error in searching update on {0}: {1} . Skipping system",
                    new String[] {systemName, e.getMessage()} );
        status.publishMessage(this.getClass().getClassLoader(),
                              "com.ibm.director.updates.linux.mri.LinuxResources",
                              "ERR_CANT_EXEC_COMM", null,
                              50,
                              providerConfig.hashCode());
        exceptionsDuringAcquisition.add(new UpdateServiceException(
                                            "com.ibm.director.updates.linux.mri.LinuxResources",
                                            getClass().getClassLoader(),
                                            "ERR_CANT_EXEC_COMM"));
        continue; // continue with the other systems/profiles
      }
      catch(UpdateServiceException e) {
        logger.logp(Level.SEVERE, CLASS, "acquire",
                    "Error in searching update on {0}: {1} . Skipping system",
                    new String[] {systemName, e.getMessage()} );
        status.publishMessage(this.getClass().getClassLoader(),
                              "com.ibm.director.updates.linux.mri.LinuxResources",
                              "ERR_CANT_EXEC_COMM", null,
                              50,
                              providerConfig.hashCode());
        exceptionsDuringAcquisition.add(new UpdateServiceException(
                                            "com.ibm.director.updates.linux.mri.LinuxResources",
                                            getClass().getClassLoader(),
                                            "ERR_CANT_EXEC_COMM"));
        continue; // continue with the other systems/profiles
      }

      try{
        // parse the updateinfo.xml file to create SDDs
        MetadataDispatcher myDispatcher = new MetadataDispatcher();
        // The collector is rooted at the shared linux directory under requestDownloadDir, while
        // the file parsed below comes from this system's own subdirectory.
        RhelMetadataCollector collector = new RhelMetadataCollector(new StringBuilder(requestDownloadDir.getAbsolutePath())
        .append(File.separator)
        .append(RHEL_PROVIDER_TYPE)
        .append(File.separator).toString());

        // The collector is registered before parse runs, and addUpdateInfo reads
        // collector.getUpdates() after parsing, so this order is required.
        myDispatcher.registerCollector(collector);

        MetadataParser sddGenerator = new MetadataParser();
        if(logger.isLoggable(Level.INFO)) {
          logger.logp(Level.INFO, CLASS, "acquire",
                      "Parsing updateinfo.xml retrieved from {0} and building SDDs", systemName);
        }
        String updateInfoLocation = metaDownloadLocation+"updateinfo.xml";
        // A parse exception jumps to the catches below, which skips both the file cleanup and
        // addUpdateInfo and leaves updateinfo.xml on disk.
        sddGenerator.parse(updateInfoLocation, myDispatcher);
          // File.delete removes a directory only if it is empty, so the _r directory goes only
          // after its file has been deleted; the metasFromMEP directory remains. If the file
          // cannot be deleted, the parsed updates are still registered.
          if (new File(updateInfoLocation).delete())
          {
              new File(metaDownloadLocation).delete();
          }else
          {
              logger.logp(Level.WARNING, CLASS, "acquire",
                      "Unable to delete file {0} during updates acquisition of {1}",
                      new Object[] {updateInfoLocation.toString(), systemName});
          }

        // add UpdateInfo objects to the acquisition provider status
        // and to the list of updates ready to go
        addUpdateInfo(status, providerConfig, collector, requestDownloadDir);

      }
      catch(IOException e) {
        // The three parse catches handle failures the same way: publish ERR_PARSE_UPDATE_XML and
        // record it. No continue is needed because nothing follows in the loop body.
        logger.logp(Level.SEVERE, CLASS, "acquire",
                    "Error during the updateinfo.xml parsing from {0}: {1}",
                    new Object[] {systemName, e.getMessage()} );
        status.publishMessage(this.getClass().getClassLoader(),
                              "com.ibm.director.updates.linux.mri.LinuxResources",
                              "ERR_PARSE_UPDATE_XML",
                              new String[] { "updateinfo.xml" },
                              50,
                              providerConfig.hashCode());
        exceptionsDuringAcquisition.add(new UpdateServiceException(
                                            "com.ibm.director.updates.linux.mri.LinuxResources",
                                            getClass().getClassLoader(),
                                            "ERR_PARSE_UPDATE_XML"));
      }
      catch (SAXException e) {
        logger.logp(Level.SEVERE, CLASS, "acquire",
                    "Error during the updateinfo.xml parsing from {0}: {1}",
                    new Object[] {systemName, e.getMessage()} );
        status.publishMessage(this.getClass().getClassLoader(),
                              "com.ibm.director.updates.linux.mri.LinuxResources",
                              "ERR_PARSE_UPDATE_XML",
                              new String[] { "updateinfo.xml" },
                              50,
                              providerConfig.hashCode());
        exceptionsDuringAcquisition.add(new UpdateServiceException(
                                            "com.ibm.director.updates.linux.mri.LinuxResources",
                                            getClass().getClassLoader(),
                                            "ERR_PARSE_UPDATE_XML"));
      }
      catch (ParserConfigurationException e) {
        logger.logp(Level.SEVERE, CLASS, "acquire",
                    "Error during the updateinfo.xml parsing from {0}: {1}",
                    new Object[] {systemName, e.getMessage()} );
        status.publishMessage(this.getClass().getClassLoader(),
                              "com.ibm.director.updates.linux.mri.LinuxResources",
                              "ERR_PARSE_UPDATE_XML",
                              new String[] { "updateinfo.xml" },
                              50,
                              providerConfig.hashCode());
        exceptionsDuringAcquisition.add(new UpdateServiceException(
                                            "com.ibm.director.updates.linux.mri.LinuxResources",
                                            getClass().getClassLoader(),
                                            "ERR_PARSE_UPDATE_XML"));
      }
    }

    // The response is built after all systems have been processed, so it holds every update that
    // addUpdateInfo collected, whichever systems failed.
    AcquisitionProviderResponse acquisitionResponse =
      new AcquisitionProviderResponse(providerConfig);
    // addUpdateInfo() only collected the UpdateInfo objects in
    // updatesReadyToGo, so add them to the AcquisitionProviderResponse here
    acquisitionResponse.addUpdateInfoSuccessList(updatesReadyToGo);

    if(logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, "acquire", acquisitionResponse);
    }

    // The success status is set only when no system recorded a failure; otherwise only the last
    // failure is attached, while the updates found are still returned.
    if(exceptionsDuringAcquisition.isEmpty()) {
      status.setProviderStatusValue(providerConfig,
                                   436);
    } 
    else {
      status.setProviderFailure(providerConfig, -472,
                                exceptionsDuringAcquisition.get(exceptionsDuringAcquisition.size()-1));

    }
    return acquisitionResponse;
  }

  /*
   * Locates updateinfo.xml.gz in the yum cache of the remote endpoint and
   * transfers it to toLocation on the local server.
   * 
   * Returns 1 if the file could not be located, otherwise the result of the transfer
   */
  private int retrieveUpdatesFromSystem(IAcquisitionRequestInspector request, 
                                        IManageableEndpoint remoteEndpoint, 
                                        File toLocation)
       throws InstantiationException, ExecutionException, UpdateServiceException 
  {
    String METHOD = "retrieveUpdateFromSystem";
    if(logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, "retrieveUpdateFromSystem");

    }
    // Name of the endpoint, used only in the log messages of this method.
    String systemName = Utils.getEndpointName(remoteEndpoint);

    if(logger.isLoggable(Level.FINE)) {
      logger.logp(Level.FINE, CLASS, "retrieveUpdateFromSystem",
                  "Executing command on [ {0} ] {1}",
                  new String[] {
                     systemName,
                     "python -c \"import yum, yum.update_md;um=yum.YumBase();um.doConfigSetup();yum.update_md.UpdateMetadata().add(um.doPackageLists('updates').updates[0].repo)\""
                  });
    }

    // Uses yum's Python API to load the update metadata of the repository of the first pending
    // update. With no pending updates, updates[0] raises an IndexError and the command exits
    // non-zero, which is why a failure is checked again below.
    OutputHolder yumSearch = RemoteCommand
        .runRemoteCommand(remoteEndpoint,
                          "python -c \"import yum, yum.update_md;um=yum.YumBase();um.doConfigSetup();yum.update_md.UpdateMetadata().add(um.doPackageLists('updates').updates[0].repo)\"",
                          "~/");

    int yumRc = yumSearch.getReturnCode();
    boolean isError = false;

    // A non-zero exit may only mean there are no pending updates, so a second command prints the
    // update list to tell that case apart from a real failure.
    if (yumRc != 0) {
      if (logger.isLoggable(Level.FINE)) {
        logger.logp(Level.FINE,
                    CLASS,
                    "retrieveUpdateFromSystem",
                    new StringBuilder()
                        .append("Search for yum updates cmd returned non-zero yumRc: '")
                        .append(yumRc).append("'. ")
                        .append("yum search output str: '")
                        .append(yumSearch.metaGetReturnErrorString())
                        .append("'").toString());
      }

      if (logger.isLoggable(Level.FINE)) {
    logger.logp(Level.FINE, CLASS, "retrieveUpdateFromSystem",
                    "Checking for 'no new updates available' condition...");
      }
      isError = true;
      yumSearch = RemoteCommand
              .runRemoteCommand(
                  remoteEndpoint,
                  "python -c \"import yum, yum.update_md;um=yum.YumBase();um.doConfigSetup();print um.doPackageLists('updates').updates\"",
                  "~/");
      yumRc = yumSearch.getReturnCode();
      String yumReturnErrorStr = yumSearch.metaGetReturnErrorString();
      String yumReturnResult = yumSearch.metaGetReturnResult();

      // A printed "[]" is the empty update list. With exit code 0 this counts as "no new updates",
      // and the method goes on to search the cache anyway instead of returning.
      if (yumRc == 0
          && (yumReturnErrorStr.contains("[]") || yumReturnResult
              .contains("[]"))) {
        if (logger.isLoggable(Level.FINE)) {
          logger.logp(Level.FINE, CLASS,
              "retrieveUpdateFromSystem",
              "No new updates available.");
        }
        isError = false;
      } 

      // Any other outcome of the second command is treated as a repository or connection failure,
      // and the method returns 1.
      if (isError) {
        logger.logp(Level.SEVERE, CLASS, "retrieveUpdateFromSystem",
                    new StringBuilder()
                        .append("Unable to connect to RHN repository through ")
                        .append(systemName).append(". ")
                        .append("yumRc: '").append(yumRc).append("'. ")
                        .append("yumReturnErrorStr: '")
                        .append(yumReturnErrorStr).append("'. ")
                        .append("yumReturnResult: '")
                        .append(yumReturnResult).append("'.")
                        .toString());
        return 1;
      }

    }

    if(logger.isLoggable(Level.FINE)) {
      logger.logp(Level.FINE, CLASS, "retrieveUpdateFromSystem",
                  "Executing command on [ {0} ] {1}", 
                  new String[] {
                     systemName,
                     "find /var/cache/yum/ -name *updateinfo.xml.gz | head -1"
                  });
    }

    // retrieve the full path of where the updateinfo.xml.gz is stored
    OutputHolder output = RemoteCommand.runRemoteCommand(remoteEndpoint, 
                                                         "find /var/cache/yum/ -name *updateinfo.xml.gz | head -1", "~/");
    // A non-zero exit from the find pipeline means the file could not be located, so the method
    // returns 1.
    if(output.getReturnCode() != 0) {
      logger.logp(Level.SEVERE, CLASS, "retrieveUpdateFromSystem", 
                  "Unable to find updateinfo.xml.gz in "+systemName+": "
                  + output.metaGetReturnErrorString());
      return 1;
    }

    String result = output.metaGetReturnResult();
    if(logger.isLoggable(Level.FINE)) {
      logger.logp(Level.FINE, CLASS, "retrieveUpdateFromSystem", "Result was "+result);
    }
     
    // Keeps only the first line of the output. Example: "/var/cache/yum/x/updateinfo.xml.gz\n"
    // becomes the path without the newline; output with no trailing newline is used as is.
    if (result.endsWith("\n" )) {
        String [] newResults =  result.split("\n" );
        result = newResults[ 0 ];
    }

    if(logger.isLoggable(Level.FINE)) {
      logger.logp(Level.FINE, CLASS, "retrieveUpdateFromSystem", 
                  "Path where updateinfo.xml.gz is stored in {0}: {1}", 
                  new Object[] {systemName, result});
    }

    // Blank output means find matched nothing, which is also reported as 1.
    if(result == null || result.trim().equals("")) {
      logger.logp(Level.SEVERE, CLASS, "retrieveUpdateFromSystem", 
                  "Can't find updateinfo.xml.gz in system {0} ... can't continue", 
                  systemName);
      return 1;
    }

    if(logger.isLoggable(Level.INFO)) {
      logger.logp(Level.INFO, CLASS, "retrieveUpdateFromSystem", 
                  "Search for updates on [ {0} ] done ... now transfering updateinfo.xml.gz to local server", systemName);
    }

    // stuff works, now transfer the gziped metadata file to local server
    int returnVal = ReverseDistribution.getUpdateInfoXml(remoteEndpoint, result, toLocation);
    if(logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, "retrieveUpdateFromSystem", returnVal);
    }
    // The result of the transfer is returned unchanged; acquire treats 0 as success and then
    // expects updateinfo.xml in toLocation.
    return returnVal;
  }

  /**
   * Registers every update the collector parsed for one system and adds its UpdateInfo to
   * updatesReadyToGo. Updates are not deduplicated, so an ID found on two systems is registered
   * twice and appears twice in the response.
   */
  private void 
    addUpdateInfo(IAcquisitionProviderStatus status,
                  AcquisitionProviderConfig acqConfig, 
                  RhelMetadataCollector collector, 
                  File requestDownloadDir) 
  {

    for (Update update : collector.getUpdates()) 
    {
      String updateID = update.getId();

      // Nothing is downloaded here: the update is registered with a fake size
      // and marked as downloaded right away.
      status.initUpdate(acqConfig, RHEL_PROVIDER_TYPE, updateID, FAKE_RPM_SIZE);
      // The two status values are set in this order, with the downloaded byte count equal to the
      // size given to initUpdate.
      status.setUpdateStatus(acqConfig, RHEL_PROVIDER_TYPE, updateID,443);
      status.setUpdateBytesDownloaded(acqConfig, RHEL_PROVIDER_TYPE, updateID,FAKE_RPM_SIZE);
      
      status.setUpdateStatus(acqConfig, RHEL_PROVIDER_TYPE, updateID,448);
    
      // Each UpdateInfo is identified by the config, the linux type, the rhel subtype and the
      // update ID.
      UpdateInfo updateInfo = new UpdateInfo(acqConfig, RHEL_PROVIDER_TYPE, 
                                             RHEL_PROVIDER_SUBTYPE, updateID);
      updatesReadyToGo.add(updateInfo);
    }
  }
  
  
    /**
     * Returns the shared static list itself, reflecting the latest acquire call that saw an
     * rhsecurity criterion; it is null before such a call.
     */
    public static List<String> getSecurityValues()
    {
      return securityTypes;
    }
  
    /**
     * Returns the shared static list built by the latest acquire call that reached criteria
     * mapping; it is null before any such call.
     */
    public static List<String> getCriteriaValues()
    {
      return criteriaValues;
    }

}
