/*
 * Collects update metadata from an updateinfo XML stream that arrives as element callbacks, and
 * turns it into a list of updates with descriptor files on disk. During parsing,
 * notifyElementStart and receiveElement fill a shared current Update and ProvidedPackage, and only
 * updates whose type is in the acquisition criteria are kept. After parsing, dispatchComplete
 * drops security updates whose severity is not accepted and skips updates already present under
 * the destination directory. For each remaining update it runs the package and deployment
 * descriptor generators and creates one empty file per package. getUpdates then returns only the
 * newly built updates, and getFileList and getUpdateList read from the package generator that
 * dispatchComplete creates.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.director.updates.linux.acquisition.RHELAcquisitionProvider;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RhelMetadataCollector
  implements IMetadataCollector
{
  private static final Logger m_logger = Logger.getLogger(RhelMetadataCollector.class.getPackage().getName());
  private static final String CLASS = RhelMetadataCollector.class.getName();

  private static final String ATTR_VERSION = "version";
  private static final String ATTR_RELEASE = "release";
  private static final String ATTR_ARCH = "arch";
  private static final String ATTR_NAME = "name";
  private static final String ATTR_TYPE = "type";
  private static final String ID = "id";
  private static final String UPDATE = "update";
  private static final String COLLECTION = "collection";
  private static final String DESCRIPTION = "description";
  private static final String PACKAGE = "package";
  private static final String FILENAME = "filename";
  private static final String REBOOT = "reboot_suggested";
  private static final String REBOOT_SUGGESTED = "1";

  private static final String MANUFACTURER_NAME = "Red Hat, Inc";
  private static final String MANUFACTURER_ADDRESS = "Raleigh, North Carolina";
  private static final String MANUFACTURER_COUNTRY = "USA";
  private static final String PROVIDER_SUB_TYPE = "rhel";
  private static final String RHEL_COMPONENT = "Red Hat Enterprise Linux";
  private static final String RHEL_SEV_CRITICAL = "Critical";
  private static final String RHEL_SEV_IMPORTANT = "Important";
  private static final String RHEL_SEV_MODERATE = "Moderate";
  private static final String RHEL_SEV_LOW = "Low";
  /**
   * Parsed updates whose type passed the criteria check. dispatchComplete replaces this list
   * twice: first with the severity-filtered list, then with only the updates it built descriptors
   * for.
   */
  private List<Update> updateList = new ArrayList<>();
  
  /**
   * Stays null until dispatchComplete runs; getUpdatesAlreadyAcquired creates an empty list if
   * asked before that.
   */
  private List<Update> updatesAlreadyAcquired = null;
  /**
   * Parse state shared by the two callbacks: the update and package that later elements write
   * into.
   */
  private Update currentUpdate = null;
  private ProvidedPackage pp = null;
  /**
   * Set at the first package element and never reset, so filename elements before any package are
   * ignored.
   */
  private boolean foundAppArch = false;
  
  /**
   * Joined directly with update ids to form paths, so it is expected to end with a separator.
   */
  private String m_destDirectory = null;
  private PackageDescriptorGenerator pdGen = null;
  private DeploymentDescriptorGenerator ddGen = null;
  
  /**
   * Accepted update types; an update element whose type is not listed is still parsed but never
   * added to updateList.
   */
  private List<String> criteria = null;
  /**
   * Accepted severity values; when null, dispatchComplete skips severity filtering entirely.
   */
  private List<String> securityTypes = null;

  public RhelMetadataCollector(String destDirectory)
  {
    this.m_destDirectory = destDirectory;
    if (m_logger.isLoggable(Level.INFO)) {
      m_logger.logp(Level.INFO, CLASS, "RhelMetadataCollector", "destDirectory: '" + destDirectory + "'.");
    }
    this.currentUpdate = null;
    
    this.criteria = RHELAcquisitionProvider.getCriteriaValues();
    this.securityTypes = RHELAcquisitionProvider.getSecurityValues();
  }

  @Override
  public void notifyElementStart(String elementName, String elementValue, Map<String, String> elementAttributes)
  {
  
    // Each update element replaces the current update, and later child elements fill it in.
    if (elementName.equals(UPDATE))
    {
      currentUpdate = new Update();
      currentUpdate.setCategory(elementAttributes.get(ATTR_TYPE));
      final String category = elementAttributes.get(ATTR_TYPE);
      currentUpdate.setVersion(elementAttributes.get(ATTR_VERSION));
      if ((criteria.contains(category))) {
        updateList.add(currentUpdate);
      }
    }
    else if (elementName.equals(COLLECTION))
    {
      // Collection elements carry nothing needed here
    }
    else if (elementName.equalsIgnoreCase(ATTR_NAME))
    {
      // Matches a name element in any letter case.
      currentUpdate.setComponent(RHEL_COMPONENT);
    }
    else if (elementName.equals(PACKAGE))
    {
      foundAppArch = true;
      pp = new ProvidedPackage();
      pp.setArch(elementAttributes.get(ATTR_ARCH));
      pp.setName(elementAttributes.get(ATTR_NAME));
      pp.setRelease(elementAttributes.get(ATTR_RELEASE));
      pp.setVersion(elementAttributes.get(ATTR_VERSION));
      // Only the first package of an update sets its arch, release, id and manufacturer id. This
      // needs the id element to have come first, because getName() is read here; for example, name
      // "ABC:123" gives id "ABC-123".
      if (currentUpdate.getArch() == null)
      {
        currentUpdate.setArch(elementAttributes.get(ATTR_ARCH));
        currentUpdate.setRelease(elementAttributes.get(ATTR_RELEASE));
        
        currentUpdate.setId(currentUpdate.getName().replace(":", "-"));
        
        currentUpdate.setManufacturerId(currentUpdate.getName());
      }
    }
  }

  @Override
  public boolean receiveElement(String elementName, String elementValue, Map<String, String> elementAttributes)
  {
    final String METHOD = "receiveElement";
    
    if (elementName.equals(ID)) {
      // The text of the id element becomes the update name, and the manufacturer fields are filled
      // from the class constants.
      currentUpdate.setName(elementValue);
      currentUpdate.setManufacturerAddress(MANUFACTURER_ADDRESS);
      currentUpdate.setManufacturerCountry(MANUFACTURER_COUNTRY);
      currentUpdate.setManufacturerName(MANUFACTURER_NAME);
    } else if ((elementName.equals(DESCRIPTION))) {
        // Descriptions longer than 50 characters are cut to their first 49 characters
        if (elementValue.length() > 50) {
            currentUpdate.setDescription(elementValue.substring(0, 49));
        } else {
            currentUpdate.setDescription(elementValue);
        }
        
        // Calculate security values
        if (currentUpdate.getCategory().equals("security")) {
            // Severity is the text before the first colon. For example, "Important: kernel update"
            // gives "Important" and maps to "20", while a description with no colon or an unknown
            // word maps to "30". Bugfix updates get "40", enhancements get "50", and other
            // categories get no severity.
            String severity = "";
            if (elementValue.contains(":")) {
                severity = elementValue.substring(0, elementValue.indexOf(':'));
            }
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD, "description element for " + currentUpdate.getId() + " Severity is" + severity);
            }
            if (severity.equalsIgnoreCase(RHEL_SEV_CRITICAL)) {
                currentUpdate.setSeverity("10");
            } else if (severity.equalsIgnoreCase(RHEL_SEV_IMPORTANT)) {
                currentUpdate.setSeverity("20");
            } else if (severity.equalsIgnoreCase(RHEL_SEV_MODERATE)) {
                currentUpdate.setSeverity("30");
            } else if (severity.equalsIgnoreCase(RHEL_SEV_LOW)) {
                currentUpdate.setSeverity("40");
            } else {
                currentUpdate.setSeverity("30");
            }
        } else if (currentUpdate.getCategory().equals("bugfix")) {
            currentUpdate.setSeverity("40");
        } else if (currentUpdate.getCategory().equals("enhancement")) {
            currentUpdate.setSeverity("50");
        }
    } else if ((foundAppArch) && (elementName.equals(FILENAME))) {
        // Attaches the current package once its file name is known. A file name starting with
        // "kernel-", such as "kernel-2.6.rpm", marks the update for reboot.
        pp.setRpmPath(elementValue);
        
        currentUpdate.addProvidedPackage(pp);
        
        String rpmName = "" + elementValue;
        if (rpmName.startsWith("kernel-")) {
            currentUpdate.setDoReboot(true);
        }
    } else if ((elementName.equals(REBOOT)) && (elementValue.equals(REBOOT_SUGGESTED))) {
        // Only the exact value "1" requests a reboot.
        currentUpdate.setDoReboot(true);
    }
    
    // Always returns true, whatever element was received.
    return true;
  }

  @Override
  public void dispatchComplete()
  {
    final String METHOD = "dispatchComplete";
    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD);

    // The generators are created only here, so getFileList and getUpdateList need dispatchComplete
    // to have run first.
    pdGen = new PackageDescriptorGenerator();

    ddGen = new DeploymentDescriptorGenerator();
    
    List<Update> updates = null;
    // Non-security updates are kept as they are. Security updates are kept only if their severity
    // is in securityTypes, and null updates or updates with a null category are dropped.
    if (securityTypes != null) {
        updates = new ArrayList<>();
        for (Update update : updateList) {
            if (update != null) {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "dispatchComplete: Processing update: " + update.toString());
                }
                String category = update.getCategory();
                if (category != null) {
                    if ("security".equals(category)) {
                        String updateSeverity = update.getSeverity();
                        if (updateSeverity == null) {
                            if (m_logger.isLoggable(Level.WARNING)) {
                                m_logger.logp(Level.WARNING, CLASS, METHOD, "dispatchComplete: updateSeverity is null for the update. Will use default severity.");
                            }
                            // A missing severity counts as "40" and is then compared lower-cased
                            // against securityTypes.
                            updateSeverity = "40";
                        }
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINEST, CLASS, METHOD, "dispatchComplete: updateSeverity: " + updateSeverity);
                        }
                        if (securityTypes.contains(updateSeverity.toLowerCase(Locale.ENGLISH))) {
                            updates.add(update);
                        }
                    } else {
                        updates.add(update);
                    }
                } else {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "dispatchComplete: Found null update category (skipping).");
                    }
                }
            } else {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "dispatchComplete: Found null update (skipping).");
                }
            }
        }
        updateList = updates;
    }
    
    updatesAlreadyAcquired = new ArrayList<>();
    if (m_logger.isLoggable(Level.INFO)) {
        m_logger.logp(Level.INFO, CLASS, METHOD, "Updates acquired from repository: {0}", Integer.valueOf(updateList.size()));
    }
    
    if (m_logger.isLoggable(Level.INFO)) {
        m_logger.logp(Level.INFO, CLASS, METHOD, "Building SDDs in destDirectory '" + m_destDirectory + "'.");
    }
    List<Update> newUpdates = new ArrayList<>();
    // Updates without a name or id are skipped. An update whose .pd.sdd file already exists is
    // collected in updatesAlreadyAcquired instead of being rebuilt.
    for (Update update : updateList) {
        if (update == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "update == null. skipping...");
        } else {
            if (update.getName() != null) {
                if (update.getId() != null) {
                    if (isUpdateAlreadyAcquired(m_destDirectory, update.getId())) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Update {0} was already acquired before", update.getName());
                        updatesAlreadyAcquired.add(update);
                    } else {
                        if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, "dispatchComplete", "New update acquired {0}. Building package and deployment descriptor files for update {0}", update.getId());
                        }
                        try {
                            // A null destination falls back to the empty path, which resolves to
                            // the working directory.
                            File destDir = new File(m_destDirectory == null ? "" : m_destDirectory);
                            File updateDir = new File(m_destDirectory + update.getId().replace(":", "-"));
                            // The update folder must resolve strictly inside the destination
                            // directory, or the update is skipped before any generator runs.
                            if (!isInsideDirectory(destDir, updateDir)) {
                                m_logger.logp(Level.WARNING, CLASS, "dispatchComplete", "Update ID '" + update.getId() + "' does not resolve to a folder inside destDirectory. Skipping...");
                                continue;
                            }
                            
                            pdGen.setDestination(m_destDirectory);
                            pdGen.commence(this, update);
                            
                            ddGen.setDestination(m_destDirectory);
                            ddGen.commence(this, update);
                            // The update is recorded as new before its package files are created,
                            // so an IOException while creating them still leaves it in the result.
                            newUpdates.add(update);
                            
                            
                            // Create an empty dummy RPM for each provided package in the update
                            for (ProvidedPackage pp : update.getProvidedPackages()) {
                                File rpm = new File(m_destDirectory + update.getId().replace(":", "-") + File.separator + pp.getRpmPath());
                                if (m_logger.isLoggable(Level.FINEST)) {
                                    m_logger.logp(Level.FINEST, CLASS, "dispatchComplete", "rpm = '" + rpm + "'.");
                                }
                                // Each package path must resolve inside the update folder.
                                // Otherwise only that package is skipped.
                                if (!isInsideDirectory(updateDir, rpm)) {
                                    m_logger.logp(Level.WARNING, CLASS, "dispatchComplete", "RPM path '" + pp.getRpmPath() + "' does not resolve to a file inside the update folder. Skipping...");
                                    continue;
                                }
                                // createNewFile leaves an existing file as it is and returns
                                // false.
                                rpm.createNewFile();
                            }
                        } catch (IOException e) {
                            // An IOException ends work on this update only, and the loop goes on
                            // with the next one.
                            m_logger.logp(Level.SEVERE, CLASS, "dispatchComplete", "Exception while building SDD for update '" + update.getName() + "'. " + "IOException: " + 
                    
                            e.getMessage(), e);
                        }
                    }
                } else if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, "dispatchComplete", "Error with update: " + update.getName() + " Does not have ID. Skipping...");
                }
            } else {
                if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, "dispatchComplete", "Skipping update where getName() is 'null'");
                }
            }
        }
    }
    // From here on, getUpdates returns only updates built in this run.
    updateList = newUpdates;
    if (m_logger.isLoggable(Level.INFO)) {
      m_logger.logp(Level.INFO, CLASS, "dispatchComplete", "New updates acquired: {0}", Integer.valueOf(updateList.size()));
      m_logger.logp(Level.INFO, CLASS, "dispatchComplete", "Updates already acquired before: {0}", Integer.valueOf(updatesAlreadyAcquired.size()));
    }
    
     m_logger.exiting(CLASS, METHOD);
  }

  @Override
  public List<Update> getUpdates()
  {
    return updateList;
  }


  @Override
  public boolean isAcceptedFile(String fileName)
  {
    // The whole name must match and needs at least one character before "updateinfo", so
    // "x-updateinfo.xml" matches while "updateinfo.xml" does not. The dot before "xml" matches any
    // character.
    Pattern patchXML = Pattern.compile(".+updateinfo.xml");

    Matcher fitsRegex = patchXML.matcher(fileName);
    
    boolean isMatch = fitsRegex.matches();
    
    return isMatch;
  }

  @Override
  public String getCollectorId()
  {
    return PROVIDER_SUB_TYPE;
  }

  @Override
  public List<File> getFileList()
  {
    // pdGen is null until dispatchComplete has run.
    return pdGen.getFileList();
  }

  public List<String> getUpdateList()
  {
    return pdGen.getUpdateList();
  }

 
  public List<Update> getUpdatesAlreadyAcquired()
  {
      return updatesAlreadyAcquired == null ? (updatesAlreadyAcquired = new ArrayList<>()) : updatesAlreadyAcquired;
  }
  /**
   * Compares canonical paths with a trailing separator so that "/a/bc" is not treated as inside
   * "/a/b". The length check rejects the base directory itself.
   */
  private static boolean isInsideDirectory(File base, File file) throws IOException
  {
    String basePath = base.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return filePath.startsWith(prefix) && filePath.length() > prefix.length();
  }

  /**
   * Checks for the file at updatePath + id + separator + id + ".pd.sdd", for example "/dest/" and
   * "ABC-1" give "/dest/ABC-1/ABC-1.pd.sdd".
   */
  private static boolean isUpdateAlreadyAcquired(String updatePath, String updateFullName)
  {
    return new File(new StringBuilder(updatePath).append(updateFullName).append(File.separator).append(updateFullName).append(".pd.sdd").toString()).exists();
  }
}
