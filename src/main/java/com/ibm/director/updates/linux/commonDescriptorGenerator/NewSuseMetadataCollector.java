package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.director.updates.linux.acquisition.SLESAcquisitionProvider;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the IMetadataCollector to collect the SUSE respositories metadata.
 * 
 * @see IMetadataCollector
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class NewSuseMetadataCollector implements IMetadataCollector
   {

   // Copyright notice
   public static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

   private static final Logger logger = Logger
            .getLogger(NewSuseMetadataCollector.class.getPackage().getName());

   private static final String CLASS = NewSuseMetadataCollector.class.getName();

   // some static strings for distinguishing between attribute names...
   private static final String ATTR_VERSION = "version",
      ATTR_RELEASE = "release",
      ATTR_ARCH = "arch", 
      ATTR_SHORT = "short", ATTR_NAME = "name", ATTR_TYPE = "type";

   // some static strings for distinguishing between tag names...
   private static final String ID = "id", UPDATE = "update",
      COLLECTION = "collection", DESCRIPTION = "description", PACKAGE = "package",
            FILENAME = "filename";
   
   // this tag is used to check if the update requires the OS to be rebooted.
   private static final String REBOOT = "reboot_suggested";
   private static final String REBOOT_SUGGESTED = "1";

   private static final String MANUFACTURER_NAME = "SUSE LINUX Products GmbH",
      MANUFACTURER_ADDRESS = "Nuernberg",
      MANUFACTURER_COUNTRY = "Germany",
      PROVIDER_SUB_TYPE = "sles",
      SDD_FILE_EXTENSION = ".pd.sdd";
   
   private static final String SLES_COMPONENT = "SuSE/Novell Enterprise Linux";

   private ArrayList<Update> updateList; // list of Update instances

   private List<Update> updatesAlreadyAcquired = null;

   private Update currentUpdate; // holds the current part being parsed

   private ProvidedPackage pp; // holds the current rpm being parsed

   private boolean foundAppArch; // set to true when we know the arch we want

   private String channelName; // holds the channel's short name, used to

   // determine arch

   private String destDirectory;

   PackageDescriptorGenerator pdGen;

   DeploymentDescriptorGenerator ddGen;

   private List<String> criteria = null;

   /**
    * Constructs the NewSuseMetadataCollector instance.
    * 
    *@param destDirectory The directory on the filesystem where generated
    *       descriptors are to be stored.
    */
   public NewSuseMetadataCollector(String destDirectory)
      {
      this.destDirectory = destDirectory;
      this.updateList = new ArrayList<Update>();
      this.currentUpdate = null;
      this.foundAppArch = false;
      criteria = SLESAcquisitionProvider.getCriteriaValues();
      }

   /**
    * Stores some of the relevant attribute information retrieved by the SAX
    * Parser for use later.
    * 
    *@param elementName The name of the element being processed
    *@param elementValue The content value of the element
    *@param elementAttributes A {@link HashMap} holding the element's
    *       attributes.
    */
   public void notifyElementStart(String elementName, String elementValue,
      Map<String, String> elementAttributes)
      {
      final String METHOD = "notifyElementStart";

      if (elementName.compareTo(UPDATE) == 0)
         { // new update
         this.currentUpdate = new Update();

         // store update's type/severity
         this.currentUpdate.setCategory(elementAttributes.get(ATTR_TYPE));
         this.currentUpdate.setVersion(elementAttributes.get(ATTR_VERSION));               

         // only keep updates whose type is among the acquisition criteria
         final String category = elementAttributes.get(ATTR_TYPE);
         
         if (criteria.contains(category))
            this.updateList.add(this.currentUpdate);       

         }
      else if (elementName.compareTo(COLLECTION) == 0)
         { // new repository "channel"
         // get channel name so we can determine
         // correct arch
         this.channelName = elementAttributes.get(ATTR_SHORT);         
         }
      else if (elementName.toLowerCase().equals("name"))
         {
         this.currentUpdate.setComponent(SLES_COMPONENT);         
         }
      else if (elementName.compareTo(PACKAGE) == 0)
         { // new package (or rpm)                 
         String uArch = elementAttributes.get(ATTR_ARCH);
                     
         if ((this.channelName != null) && (!this.channelName.contains(uArch)) && (uArch.compareTo("noarch") != 0))
            {            
            this.foundAppArch = false; 
            }
         else
            {           
            this.foundAppArch = true;

            // if correct arch, store package info
            this.pp = new ProvidedPackage();
            this.pp.setArch(elementAttributes.get(ATTR_ARCH));
            this.pp.setName(elementAttributes.get(ATTR_NAME));
            this.pp.setRelease(elementAttributes.get(ATTR_RELEASE));
            this.pp.setVersion(elementAttributes.get(ATTR_VERSION));

            // the first accepted package sets the update's arch, release, version and ids
            if (this.currentUpdate.getArch() == null)
               {             
               this.currentUpdate.setArch(elementAttributes.get(ATTR_ARCH));
               this.currentUpdate.setRelease(elementAttributes.get(ATTR_RELEASE));
               this.currentUpdate.setVersion(elementAttributes.get(ATTR_VERSION)
                  + "-" + this.currentUpdate.getRelease());
               this.currentUpdate.setId(this.currentUpdate.getName());
               this.currentUpdate.setManufacturerId(currentUpdate.getName());             
               }
            }
         }
      }

   /**
    * This method is responsible for receiving notification of the content of
    * an element. The content gets short-lived stored into the available
    * instance variables, so we can use that data in the near future.
    * 
    *@param elementName The name of the element name being assessed
    *@param elementValue The value of the element
    *@param elementAttributes This is the HashMap of attributes of the suspected
    *       element
    *@return A boolean indicating if the receive operator is responsible for
    *        dispatching the element after processing.
    */
   public boolean receiveElement(String elementName, String elementValue,
      Map<String, String> elementAttributes)
      {
      final String METHOD = "receiveElement";

      if (elementName.compareTo(ID) == 0)
         { // check if it is the update ID
         this.currentUpdate.setName(elementValue + "-" + this.currentUpdate.getVersion());
         this.currentUpdate.setManufacturerAddress(MANUFACTURER_ADDRESS);
         this.currentUpdate.setManufacturerCountry(MANUFACTURER_COUNTRY);
         this.currentUpdate.setManufacturerName(MANUFACTURER_NAME);
         }
      else if (elementName.compareTo("release") == 0)
         {
         final String release = elementValue;
         if (release != null)
            {
            this.currentUpdate.setDistribution(release);
            if (logger.isLoggable(Level.INFO))
               {
               logger.logp(Level.INFO, getClass().getName(), METHOD,
                           "found distribution type of " + release + " for update");
               }
            }
            else
               {
               if (logger.isLoggable(Level.SEVERE))
                  {
                  logger.logp(Level.SEVERE, getClass().getName(), METHOD,
                          "unable to find distribution type of for sles 11 update");
                  }
               } 
         }
      else if (elementName.compareTo(DESCRIPTION) == 0)
         { // check for update description
         if (elementValue.length() > 50)
            {
            this.currentUpdate.setDescription(elementValue.substring(0,50));
            }
         else
            {
            this.currentUpdate.setDescription(elementValue);
            }
         // set the severity based on the update's category type
         if (this.currentUpdate.getCategory().equalsIgnoreCase("security"))
            {
            this.currentUpdate.setSeverity("10");
            }
         else if (this.currentUpdate.getCategory().equalsIgnoreCase("recommended"))
            {
            this.currentUpdate.setSeverity("30");
            }
         else if (this.currentUpdate.getCategory().equalsIgnoreCase("optional"))
            {
            this.currentUpdate.setSeverity("50");
            }         
         }
      else if (this.foundAppArch && (elementName.compareTo(FILENAME) == 0))
         { // check for file name
         this.pp.setRpmPath(elementValue);

         // at this point, pp is ready for use
         this.currentUpdate.addProvidedPackage(this.pp);
         }
      else if (elementName.equals(REBOOT) && elementValue.equals(REBOOT_SUGGESTED))
         {
         this.currentUpdate.setDoReboot(true);
         }

      return true;
      }

   /**
    * Method used to finalize the metadata collection. It is invoked when the
    * metadata file otherwise referred to as the manifest has been parsed.
    */
   public void dispatchComplete()
      {
      final String METHOD = "dispatchComplete";

      this.pdGen = new PackageDescriptorGenerator();
      this.ddGen = new DeploymentDescriptorGenerator();
      this.updatesAlreadyAcquired = new ArrayList<Update>();
      
      if (logger.isLoggable(Level.INFO))
         {
         logger.logp(Level.INFO, CLASS, METHOD, "Updates acquired from repository: {0}", updateList.size());
         }

      ArrayList<Update> newUpdates = new ArrayList<Update>();
      
      // dispatch package description and deployment description to
      // appropriate implementors
      for (Update update : this.updateList)
         {  
         if (update.getName() != null)
            {            
            if (isUpdateAlreadyAcquired(this.destDirectory, update.getName()))
               {
               logger.logp(Level.WARNING, getClass().getName(), METHOD, "Update {0} was already acquired before",
                           update.getName());
               this.updatesAlreadyAcquired.add(update);
               }
            else
               {
               if (logger.isLoggable(Level.INFO))
                  {
                  logger.logp(Level.INFO, getClass().getName(), METHOD,
                          "New update acquired {0}. Building package and deployment descriptor files for update {0}", update.getId());
                  }

               // build new package and deployment descriptors for the update
               try
                  {
                  if (!isInsideDirectory(new File(this.destDirectory),
                                         new File(this.destDirectory + update.getId())))
                     {
                     throw new IOException("Update id " + update.getId()
                        + " resolves outside of the destination directory " + this.destDirectory);
                     }

                  this.pdGen.setDestination(destDirectory);
                  this.pdGen.commence(this, update);
  
                  this.ddGen.setDestination(destDirectory);
                  this.ddGen.commence(this, update);
                  
                  newUpdates.add(update);
  
                  // create an empty file for each rpm of the update
                  for (ProvidedPackage pp : update.getProvidedPackages())
                     {
                     File rpm = new File(this.destDirectory + update.getId() + File.separator + pp.getRpmPath());
                     if (!isInsideDirectory(new File(this.destDirectory + update.getId()), rpm))
                        {
                        logger.logp(Level.WARNING, CLASS, METHOD,
                                    "File name {0} of update {1} resolves outside of the update directory",
                                    new Object[]
                                    { pp.getRpmPath(), update.getName() });
                        continue;
                        }
                     rpm.createNewFile();
                     }
                  }
               catch (IOException e)
                  {
                  logger.logp(Level.SEVERE, CLASS, METHOD, "Exception during the {0} SDD building: {1}",
                              new Object[]
                              { update.getName(), e.getMessage() });
                  }
               }
            }
         }
      
      //Update the ArrayList of Updates
      this.updateList = newUpdates;
      
      if (logger.isLoggable(Level.INFO))
         {
         logger.logp(Level.INFO, getClass().getName(), METHOD, "New updates acquired: {0}", updateList.size());
         logger.logp(Level.INFO, getClass().getName(), METHOD, "Updates already acquired before: {0}",
                     updatesAlreadyAcquired.size());
         }

      }

   /**
    * Implementation of the method to get the list of {@link Update} instances
    * pulled down from the manifest file of the Manufacturer's repositories.
    * 
    *@return An {@link ArrayList} of {@link Update} instances.
    * @see Update
    */
   public ArrayList<Update> getUpdates()
      {
      return this.updateList;
      }

   /**
    * Determines if a decompressed file is of any interest to the collector
    * implementations.
    * 
    *@param fileName Name of the suspected file.
    *@return A boolean indicating whether the file is of use.
    */
   public boolean isAcceptedFile(String fileName)
      { // SUSE parses manifest only
      Pattern patchXML = Pattern.compile(".+updateinfo.xml");
      Matcher fitsRegex = patchXML.matcher(fileName);
      return fitsRegex.matches();
      }

   /**
    * Returns the id of this metadata collector
    * 
    *@return The id
    */
   public String getCollectorId()
      {
      return PROVIDER_SUB_TYPE;
      }

   /**
    * Returns the list of generated descriptors, which were generated from the
    * processed {@link Update}s retrieved from the Manufacturer's repositories.
    * 
    *@return The list of generated descriptors indicated by paths on the
    *        file-system.
    */
   public List<File> getFileList()
      {
      if (this.pdGen == null)
         {
         return new ArrayList<File>();
         }
      return this.pdGen.getFileList();
      }

   public List<String> getUpdateList()
      {
      return this.pdGen.getUpdateList();
      }

   public List<Update> getUpdatesAlreadyAcquired()
      {
      if (updatesAlreadyAcquired == null)
         updatesAlreadyAcquired = new ArrayList<Update>();
      return updatesAlreadyAcquired;
      }

   // checks that the given file lies below the given directory
   private static boolean isInsideDirectory(File directory, File file) throws IOException
      {
      String dirPath = directory.getCanonicalPath();
      if (!dirPath.endsWith(File.separator))
         {
         dirPath = dirPath + File.separator;
         }
      return file.getCanonicalPath().startsWith(dirPath);
      }

   // an update counts as acquired when its package descriptor file exists
   private static boolean isUpdateAlreadyAcquired(String updatePath, String updateFullName)
      {      
      return new File(new StringBuilder(updatePath).append(updateFullName)
                        .append(File.separator).append(updateFullName).append(
                                                                              SDD_FILE_EXTENSION).toString())
                  .exists();      
      }
   }
