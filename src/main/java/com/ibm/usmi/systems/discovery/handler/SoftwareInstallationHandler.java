/*
 * Links each discovered SoftwareInstallation in an updated resource collection to a SoftwareModule
 * through an installedAs relationship. processDiscoveredData first refreshes a key-to-module-name
 * map parsed from an XML resource in the plug-in bundle, so SoftwareInstallationHandlerBundle must
 * already have started. It then skips any installation that is equivalent to the target of a
 * cached installedAs relationship. For the rest it builds a search key from OS type, vendor, name
 * and version. A mapped name is matched against the DisplayName of cached modules, while an
 * unmapped installation reuses or creates a module by vendor, name and version.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The parsed map and its file timestamp are instance state kept between calls, so a handler
 * reparses the XML only when the file's modification time changes.
 */
public class SoftwareInstallationHandler implements
        IDiscoveryIntegratorHandler {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
    "(C) Copyright Example Vendor 2007, 2010 All Rights Reserved." +
    "\n\nUS Government Users Restricted Rights - Use, duplication or" + 
    "\ndisclosure restricted by GSA ADP Schedule Contract with" + 
    "\nExample Vendor.\n\n\n";

    /**
     * Stored only so getPriority can return what setPriority was given; nothing else in this class
     * reads it.
     */
    private int priority;

    /**
     * Path inside the bundle, resolved through the bundle entry in loadDiscoveredSwInstMap.
     */
    private String mapfile = "/resource/software-installation-map.xml";

    /**
     * Modification time of the map file at the last successful parse; it starts at 0, so the first
     * call on a file with a nonzero modification time parses it.
     */
    private long file_timestamp = 0;

    /**
     * Maps "<os-type>-<name attribute>" from the XML to the software-module text; the initial
     * capacity of 100 only sizes the table and does not limit it.
     */
    private HashMap<String, String> discoveredResourceMap = new HashMap<String, String>(
            100);

    /** classname, used for tracing and message logging */
    private static final String classname 
        = SoftwareInstallationHandler.class.getName();

    static Logger logger =
            Logger.getLogger("com.ibm.usmi.systems.discovery.handler");

    /**
     * This method loads key and softwareModule correlation map from an XML
     * resource file.
     * 
     * @throws DiscoveryIntegratorException
     *             for any IO or JDOM parse error.
     */
    public void loadDiscoveredSwInstMap() throws DiscoveryIntegratorException {
        logger.entering(classname, "loadDiscoveredSwInstMap");

        String path;
        FileInputStream inFile;
        Element root;

        // Locate the plugin resource file
        BundleContext context = 
            SoftwareInstallationHandlerBundle.getBundleContext();
        // Relies on SoftwareInstallationHandlerBundle.start having stored the context; before that
        // the static getter returns null and this dereference throws NullPointerException.
        Bundle bundle = context.getBundle();
        try {
            // Platform.asLocalURL turns the bundle entry URL into a local file URL, so its path
            // can be opened as a File and its modification time read.
            path = Platform.asLocalURL(
                bundle.getEntry(mapfile)).getPath();
        } catch (IOException e1) {
            throw new DiscoveryIntegratorException(e1);
        }

        // Open the file
        File file = new File(path);
        try {
            // The file is opened before the timestamp check, so an unchanged file is still opened,
            // and the finally block below closes it.
            inFile = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new DiscoveryIntegratorException(e);
        }

        try {
        // Reparses only when the modification time differs from the one recorded after the last
        // parse; an unchanged file leaves the current map as it is.
        if (file_timestamp != file.lastModified()) {

            root = getXMLDocument(inFile);
            // Cleared only after getXMLDocument has returned, so a file that fails to parse leaves
            // the previous map in place; clearing also drops entries that were removed from the
            // XML.
            discoveredResourceMap.clear();

            // Now get all discovered resources and put them in the map
            List discoveredSoftware = root
                    .getChildren("discovered-software-installation");
            for (int i = 0; i < discoveredSoftware.size(); i++) {
                Element software = (Element) discoveredSoftware.get(i);
                // Example: os-type "Linux" and name "Acme Tool" give the key "Linux-Acme Tool"; a
                // missing os-type child makes getChildText return null, which concatenates as
                // "null".
                String key = software.getChildText("os-type") + '-'
                        + software.getAttributeValue("name");
                String swModuleName = software.getChildText("software-module");
                // A repeated key overwrites the earlier entry, so the last matching element in the
                // file wins; a missing software-module child stores null.
                discoveredResourceMap.put(key, swModuleName);
            }
            // Recorded only after the loop completes, so a parse failure keeps the old timestamp
            // and the next call tries again.
            file_timestamp = file.lastModified();
        }
        } finally {
            try {
                // Runs on every path, including parse failures; a failure to close is only logged
                // and does not replace an exception already in flight.
                inFile.close();
            } catch (IOException e) {
                logger.log(Level.FINEST, "Failed to close the map file", e);
            }
        }
        logger.exiting(classname, "loadDiscoveredSwInstMap");
    }

    /**
     * This method parses the xml file to create a document
     * 
     * @param inFile
     *            The xml file to parse
     * @return The root element of the JDOM document
     * @throws DiscoveryIntegratorException
     *             for any IO or JDOM parse error.
     */

    private Element getXMLDocument(final FileInputStream inFile)
            throws DiscoveryIntegratorException {
        logger.entering(classname, "getXMLDocument");

        InputStreamReader inputStreamReader;
        BufferedReader buffer;
        Document document;
        Element root = null;
        try {
            SAXBuilder saxBuilder = new SAXBuilder();
            // Do not resolve external entities
            saxBuilder.setFeature(
                    "http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature(
                    "http://xml.org/sax/features/external-parameter-entities", false);
            // The builder reads characters from this reader, so the bytes are decoded as UTF-8
            // whatever encoding the XML declaration names.
            inputStreamReader = new InputStreamReader(inFile, "UTF-8");
            buffer = new BufferedReader(inputStreamReader);
            // Both JDOMException and IOException from building are wrapped in
            // DiscoveryIntegratorException.
            document = saxBuilder.build(buffer);
            root = document.getRootElement();
        } catch (JDOMException je) {
            throw new DiscoveryIntegratorException(je);
        } catch (IOException ex) {
            throw new DiscoveryIntegratorException(ex);
        }

        logger.exiting(classname, "getXMLDocument");
        return root;
    }

    /**
     * This method looks up the discovered resource map with a given key to
     * return a softwareModuleName. If there is no exact match, the first map
     * key contained in the search key is used.
     * 
     * @param searchKey
     *            The search key for hash map lookup
     * @return swModuleName The software module name
     * @throws DiscoveryIntegratorException
     */

    public String getSoftwareModuleName(String searchKey) throws 
        DiscoveryIntegratorException {
        logger.entering(classname, "getSoftwareModuleName");

        // An exact hit is returned directly; the fallback below also runs when the key maps to
        // null because its software-module element was missing.
        String swModuleName = discoveredResourceMap.get(searchKey);

        if (swModuleName == null) {
            Set<String> keyset = discoveredResourceMap.keySet();
            Iterator iter = keyset.iterator();

            // The fallback takes the first map key contained anywhere in the search key, e.g.
            // "Linux-Acme Tool" inside "Linux-Acme Tool 2.1"; HashMap iteration order is
            // unspecified, so when several keys are contained, which one wins is not fixed.
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (searchKey.indexOf(key) != -1) {
                    return discoveredResourceMap.get(key);
                }
            }
        }

        logger.exiting(classname, "getSoftwareModuleName");
        // Returns null when neither an exact key nor a contained key exists, which sends
        // processDiscoveredData down the placeholder path.
        return swModuleName;
    }

    /**
     * Identify new resources and relationships to be stored into the DB
     * 
     * @param originalCollection
     *            The original ResourceCollection which encapsulates what was
     *            originally discovered
     * @param updatedCollection
     *            The updated ResourceCollection which encapsulates what will be
     *            stored into the DB
     * @param attributes
     *            A container encapsulating information about the different
     *            resources that were discovered
     */
    @SuppressWarnings("unchecked")
    public void processDiscoveredData(ResourceCollection originalCollection,
            ResourceCollection updatedCollection, DiscoveryModuleAttributes
            attributes) throws 
            DiscoveryIntegratorException {

        logger.entering(classname, "processDiscoveredData");

        // Only the updated collection is read; originalCollection and attributes are not used.
        ResourceInstance[] swList = 
            updatedCollection.getResources("SoftwareInstallation");
        // With no SoftwareInstallation resources the method returns before loading the map or
        // querying the cache.
        if (swList.length <= 0) {
            return;
        }
        logger.log(Level.FINEST, "SoftwareInstallation to be processed:" +
                swList.length);

        // Load up the persisted map


        loadDiscoveredSwInstMap();
        
        BaseResourceCachingService rcs;

        try {

            rcs = BaseResourceCachingService.getInstance();
            // All installedAs relationships ending at a SoftwareInstallation are fetched once,
            // before the loop; relationships added to updatedCollection during this pass are not
            // in this array.
            RelationshipInstance[] relList = rcs.getRelationships("installedAs",
                    null, "SoftwareInstallation");

            // Also read once. Placeholder modules created in this pass are appended to it, so a
            // later installation in the same pass finds them.
            ResourceInstance[] swModList 
                = rcs.getResources("SoftwareModule");

            // Go through all discovered SoftwareInstallations
            for (int i = 0; i < swList.length; i++) {

                ResourceInstance swInst = swList[i];
                boolean isCorrelated = false;

                //Check if SoftwareInstallation is already correlated to software module from DB
                for (int j = 0; j < relList.length; j++) {
                    // An installation counts as already correlated when isEquivalent matches it to
                    // the target of any cached relationship; the first match stops the scan.
                    if (isEquivalent(swInst,
                        rcs.getResource(relList[j].getTargetReference()))) {

                        logger.log(Level.FINEST,
                            "The SoftwareInstallation (" +
                            swInst.getResourceName() + 
                            ") is already correlated");
                        isCorrelated = true;
                        break;
                    }
                }

                if (!isCorrelated) {
                    logger.log(Level.FINEST,
                        "The SoftwareInstallation (" + 
                        swInst.getResourceName() 
                        + ") is not correlated");

                    String swInstName = "";
                    String swVendorName = "";
                    String swVersion = "";
                    String swDisplayName = "";
                    String osType = "";
                    String searchKey = "";

                    // Obtain OS type
                    ResourceInstance[] computerList 
                            = rcs.getRelatedResources(swInst.getResourceReference(),
                            "installedOn", "ComputerSystem");

                    if (computerList.length > 0) {
                        ResourceInstance computerSys = computerList[0];

                        ResourceInstance[] opSystemList = 
                            rcs.getRelatedResources(computerSys.getResourceReference(),
                            "runsOn", "OperatingSystem");

                        if (opSystemList.length > 0) {

                            ResourceInstance operatingSyst = opSystemList[0];
                            Property osProp = operatingSyst
                                    .getProperty("OSTypeString");

                            if (osProp != null) {
                                osType = osProp.getValue();
                                searchKey = osType + "-";
                            }
                        }
                    }

                    // Get vendor name
                    Property prop = swInst.getProperty("Vendor");
                    if (prop != null) {
                        swVendorName = prop.getValue();
                    }

                    // Get the software installation name
                    prop = swInst.getProperty("Name");
                    if (prop != null) {
                        swInstName = prop.getValue();
                    }

                    // get the Software Version property
                    prop = swInst.getProperty("Version");
                    if (prop != null) {
                        swVersion = prop.getValue();
                    }

                    // Get the display name if any
                    prop = swInst.getProperty("DisplayName");
                    if (prop != null) {
                        swDisplayName = prop.getValue();
                    }

                    // Builds "<os>-<vendor> <name> <version>", adding a space after a part only
                    // when a later part is non-empty. Example: OS "Linux", vendor "Acme", name
                    // "Tool", version "2.1" give "Linux-Acme Tool 2.1"; with no name and no
                    // version the key is just "Linux-Acme".
                    if (swVendorName.length() > 0) {
                        if ((swInstName.length() > 0) || 
                            (swVersion.length() > 0)) {
                            searchKey = searchKey + swVendorName + " ";
                        }
                        else {
                            searchKey = searchKey + swVendorName;
                        }
                    }

                    // With an empty vendor the name follows the OS prefix directly, e.g.
                    // "Linux-Tool 2.1".
                    if (swInstName.length() > 0) {
                        if (swVersion.length() > 0) {
                            searchKey = searchKey + swInstName + " ";
                        }
                        else {
                            searchKey = searchKey + swInstName;
                        }
                    }
                    searchKey = searchKey + swVersion;

                    String swModuleName = null;

                    // Look up a software module name in the hash map with the
                    // search key
                    swModuleName = getSoftwareModuleName(searchKey);

                    // If there is no softwareModule name associated to the SoftwareInstallation
                    if (swModuleName == null) {
                        logger.log(Level.FINEST,
                                "In the mapping file the softwareInstallation ("
                                        + swInst.getResourceName() 
                                        +
                                        ") is not associated to any softwareModule");

                        // These defaults apply only on the unmapped path, so a module matched or
                        // created here compares against and carries these literal strings; an
                        // empty name stays empty.
                        if (swVendorName.length() <= 0) {
                            swVendorName = "UnkwownVendor";
                        }

                        if (swVersion.length() <= 0) {
                            swVersion = "UnkwownVersion";
                        }

                        
                        ResourceInstance softwareModuleInstance = null;

                        // See if the associated software module exists in the DB              
                        for (int k = 0; k < swModList.length; k++) {
                            String versionFromDB = "";
                            String vendorFromDB = "";
                            String nameFromDB = "";

                            ResourceInstance swMod = swModList[k];

                            Property prop1 = swMod.getProperty("Vendor");

                            if (prop1 != null) {
                                vendorFromDB = prop1.getValue();
                            }

                            prop1 = swMod.getProperty("Name");

                            if (prop1 != null) {
                                nameFromDB = prop1.getValue();
                            }

                            prop1 = swMod.getProperty("Version");

                            if (prop1 != null) {
                                versionFromDB = prop1.getValue();
                            }

                            // If this software module already exists in the DB, reuse it
                            if (vendorFromDB.equals(swVendorName)
                                    && nameFromDB.equals(swInstName)
                                    && versionFromDB.equals(swVersion)) {
                                softwareModuleInstance = swMod;
                                logger.log(Level.FINEST,
                                        "Found an existing SoftwareModule to use");
                                break;
                            }
                        }

                        if (softwareModuleInstance == null) {
                            // There is no place holder in the DB
                                logger.log(Level.FINEST,
                                        "Creating a SoftwareModule place holder");
                                // The placeholder's resource name is the name, a space and the
                                // version, e.g. "Tool 2.1", or "Tool UnkwownVersion" when the
                                // installation had no version.
                                softwareModuleInstance = new ResourceInstance(swInstName
                                        + " "
                                        + swVersion, null, "SoftwareModule");
                                try {
                                    softwareModuleInstance
                                            .setProperty(new Property("Vendor", swVendorName,
                                                    1));
                                    softwareModuleInstance.setProperty(new Property(
                                            "Name", swInstName, 1));
                                    softwareModuleInstance.setProperty(new Property(
                                            "Version", swVersion, 1));

                                    // DisplayName is set only if the installation had one, with
                                    // the version appended, e.g. "Acme Tool" becomes "Acme Tool
                                    // 2.1".
                                    if (swDisplayName.length() > 0) {
                                        softwareModuleInstance
                                                .setProperty(new Property(
                                                        "DisplayName", swDisplayName
                                                                + " "
                                                                + swVersion, 1));
                                    }

                                } catch (ResourceCollectionException e) {
                                    // Only the module name and version reach the message; the
                                    // ResourceCollectionException is not attached as a cause.
                                    throw new DiscoveryIntegratorException(
                                        "Failed to set a property for the softwareModule "
                                                + swInstName + " " + swVersion);
                                }
                                ResourceInstance[] grown = new ResourceInstance[swModList.length + 1];
                                System.arraycopy(swModList, 0, grown, 0, swModList.length);
                                grown[swModList.length] = softwareModuleInstance;
                                swModList = grown;
                        }

                        // Reused and newly created modules are both added here, so one module
                        // instance is added once for each installation that it serves in this
                        // pass.
                        updatedCollection.addResourceInstance("SoftwareModule",
                                softwareModuleInstance);

                        RelationshipInstance rel = new RelationshipInstance(
                                null, "installedAs");
                        // The module is the source and the installation the target, the same
                        // direction as the installedAs relationships queried before the loop.
                        rel.setSourceReference(softwareModuleInstance);
                        rel.setTargetReference(swInst);
                        // The id is the identity hash code of the new relationship object, a
                        // per-object number rather than one derived from the endpoints.
                        rel.setRelationshipId(String
                                .valueOf(System.identityHashCode(rel)));
                        updatedCollection.addRelationshipInstance("installedAs",
                            rel);
                        logger.log(Level.FINEST,
                            "Created the installedAs relationShip");
                    }
                    else{

                        logger.log(Level.FINEST,
                        "Found in the mapping file the SoftwareModule to associate to the SoftwareInstallation");
                
                        // The mapped name is compared case-sensitively with each module's
                        // DisplayName value object cast to String. Modules without DisplayName are
                        // skipped, and if none matches, neither a relationship nor a module is
                        // created.
                        for (int k = 0; k < swModList.length; k++) {

                            ResourceInstance swMod = swModList[k];
                            Property property = swMod.getProperty("DisplayName");

                            if (property != null) {

                                String nameFromModel = (String) property.getValueObject();

                                if (nameFromModel.equals(swModuleName)) {

                                    RelationshipInstance rel = new RelationshipInstance(null,
                                            "installedAs");
                                    rel.setSourceReference(swMod);
                                    rel.setTargetReference(swInst);
                                    rel.setRelationshipId(String
                                            .valueOf(System.identityHashCode(rel)));
                                    updatedCollection.addRelationshipInstance(
                                            "installedAs", rel);
                                    break;
                                }
                            }
                        }
                    }
                }
            } 
            logger.exiting(classname, "processDiscoveredData");
        } 
        catch (ResourceCachingException e2) {
            // A cache failure in any lookup ends the whole pass; relationships and modules already
            // added to updatedCollection remain there.
            throw new DiscoveryIntegratorException(e2);
        }

    }

    /**
     * The method verifies if the parameter SoftwareInstallation resource
     * instances are equivalent or not.
     * 
     * @param resInst1
     *            The first SoftwareInstallation resource instance.
     * @param resInst2
     *            The second SoftwareInstallation resource instance.
     * @return {@code true} if and only if the two resource instances are
     *         equivalent. Otherwise return {@code false}.
     */
    private boolean isEquivalent(final ResourceInstance resInst1,
            final ResourceInstance resInst2) {
        logger.entering(classname, "isEquivalent");

        // Type and resource name compare case-insensitively, with null on both sides counting as
        // equal; the four properties below compare their values exactly, and a property missing on
        // both sides also counts as equal.
        if (resInst1.getResourceType() == null
                && resInst2.getResourceType() != null
                || resInst1.getResourceType() != null
                && !resInst1.getResourceType().equalsIgnoreCase(
                        resInst2.getResourceType())) {
            return false;
        }
        if (resInst1.getResourceName() == null
                && resInst2.getResourceName() != null
                || resInst1.getResourceName() != null
                && !resInst1.getResourceName().equalsIgnoreCase(
                        resInst2.getResourceName())) {
            return false;
        }

        // check the "Vendor" property of the SoftwareInstallation
        Property prop1 = resInst1.getProperty("Vendor");
        Property prop2 = resInst2.getProperty("Vendor");
        // Example: Vendor "Acme" against "acme" fails here, although the same difference in the
        // resource name would pass the check above.
        if (prop1 == null && prop2 != null || prop1 != null && prop2 == null
                || (prop1 != null && !prop1.getValue()
                    .equals(prop2.getValue()))) {
            return false;
        }

        // check the "Name" property of the SoftwareInstallation
        prop1 = resInst1.getProperty("Name");
        prop2 = resInst2.getProperty("Name");
        if (prop1 == null && prop2 != null || prop1 != null && prop2 == null
                || (prop1 != null && !prop1.getValue()
                    .equals(prop2.getValue()))) {
            return false;
        }

        // check the "Version" property of the SoftwareInstallation
        prop1 = resInst1.getProperty("Version");
        prop2 = resInst2.getProperty("Version");
        if (prop1 == null && prop2 != null || prop1 != null && prop2 == null
                || (prop1 != null && !prop1.getValue()
                    .equals(prop2.getValue()))) {
            return false;
        }

        // check the "InstalledLocation" property of the SoftwareInstallation
        prop1 = resInst1.getProperty("InstalledLocation");
        prop2 = resInst2.getProperty("InstalledLocation");
        if (prop1 == null && prop2 != null || prop1 != null && prop2 == null
                || (prop1 != null && !prop1.getValue()
                    .equals(prop2.getValue()))) {
            return false;
        }

        logger.exiting(classname, "isEquivalent");
        // Reached only when type, resource name, Vendor, Name, Version and InstalledLocation all
        // agree, so the same product in two directories counts as two installations.
        return true;

    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Builds a new list on each call, holding the single resource type that processDiscoveredData
     * reads.
     */
    public List<String> getSupportedResourceTypes() {
        ArrayList<String> types = new ArrayList<String>();

        types.add("SoftwareInstallation");
        return types;
    }

    /**
     * Does nothing; all correlation happens in processDiscoveredData.
     */
    @SuppressWarnings("unchecked")
    public void postProcessDiscoveredData(ResourceCollection originalCollection,
            ResourceCollection updatedCollection, DiscoveryModuleAttributes
            attributes)
            throws DiscoveryIntegratorException {

    }

}
