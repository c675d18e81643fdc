/*
 * Reads a software distribution package and fills fields that the getters expose. The input is
 * either a descriptor XML file whose name ends in packagediu.xml, or a .jar/.zip archive; an
 * archive is unpacked to a temporary directory and searched for such a descriptor.
 * processSIPackage runs the stages in order. processIUDD parses the descriptor, processArtifact
 * parses the install artifact XML that the descriptor names, and parseSWHCfields reads CIM
 * PROPERTY values when containsxSeriesUpdateXML finds a CIM-doctype file beside the descriptor.
 * Each stage reports problems only through pkgValidityCode, and the next stage runs only while it
 * is still PKG_OK, so callers should check getPkgValidityCode before trusting any getter. All
 * parses share one DocumentBuilder with a fixed entity resolver, and xSeriesDoc carries the found
 * update document from the detection step to parseSWHCfields.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SIPackageProcessor {

    /**
     * Result codes kept in pkgValidityCode and returned by getPkgValidityCode.
     * SECURITY_CHECK_FAILED is set only when the identity manufacturer text differs from the
     * required string; every other rejection uses INVALID_PKG.
     */
    public static final int SECURITY_CHECK_FAILED = -1;
    public static final int INVALID_PKG = -2;
    public static final int PKG_OK = 0;
    /**
     * Numeric OS codes returned by translateOStype for the first collected OS string. A name
     * matching none of these four yields 0, not -1, so it still passes the target-OS check in
     * processIUDD.
     */
    private final static int WINDOWS_OS = 58; // Windows
    private final static int LINUX_OS = 36; // Linux
    private final static int AIX_OS = 9; // AIX
    private final static int OS400_OS = 11; // iSeries
    /**
     * Default severity. processIUDD replaces it with 99 only when the REBOOT_OPTION value equals
     * DIRECTOR_INSTALL_PKG_REBOOT_CODE.
     */
    private final static int PKG_RECOMMENDED = 2;
    /**
     * Default update type, stored as text because uxType holds the raw VALUE string read from the
     * update document.
     */
    private final static int UPDATE_TYPE_OTHER = 0;
    private final static int NO_REBOOT_NEEDED = 0;
    /**
     * A REBOOT_OPTION default of 5 in the descriptor is rewritten to REBOOT_DONE_BY_UPDATE (1);
     * any other value is kept unchanged.
     */
    private final static int REBOOT_DONE_BY_UPDATE = 1;
    private final static int DIRECTOR_INSTALL_PKG_REBOOT_CODE = 5;
    /**
     * Either a descriptor path ending in packagediu.xml or a path ending in .jar or .zip, tested
     * without regard to case. For any other ending processSIPackage parses nothing and
     * pkgValidityCode stays PKG_OK.
     */
    private String inputFile;
    /**
     * Descriptor path, taken directly from inputFile or found by findIUDD in the unpacked tree. It
     * is the base directory for the artifact, language bundle and response file paths, and the
     * directory that containsxSeriesUpdateXML scans.
     */
    private String iuddPath;
    /**
     * Temporary extraction directory; it stays null unless an archive was unpacked, and
     * deleteUnJarPath relies on that to decide whether anything needs deleting.
     */
    private String unJarPath;
    /**
     * CIM update document found by containsxSeriesUpdateXML. It stays non-null once found, and
     * parseSWHCfields reads it.
     */
    private Document xSeriesDoc;
    /**
     * Created once in the constructor and reused for every parse. As a result, the descriptor, the
     * artifact and each candidate update file all go through the same entity resolver.
     */
    private DocumentBuilderFactory factory;
    private DocumentBuilder builder;
    /**
     * Passed through to PkgUtilities when the temporary directory is made and the archive is
     * unpacked.
     */
    private boolean isServer;
    /**
     * Starts at PKG_OK and is lowered by the stages to a negative code; the stage methods never
     * reset it to PKG_OK.
     */
    private int pkgValidityCode = PKG_OK;
    /**
     * When true, processSIPackage stops after the descriptor, so the artifact and update fields
     * stay unset.
     */
    private boolean parseIUDDonly = false;
    /**
     * Built by processIUDD from the rootIU language_bundle attribute under a resources directory
     * next to the descriptor.
     */
    private String nlsBundlePath;
    private String iuName;
    private String iuNameKey;
    private String iuDisplayName;
    private String iuDisplayNameKey;
    private String iuMfrName;
    private String iuUUID;
    private String iuBldDate;
    private String iuBldID;
    private String iuVersion;
    private String iuSchemaVersion;
    private String iuSchemaBld;
    /**
     * Every collected OS string after the first, kept untranslated. It stays null when fewer than
     * two were collected.
     */
    private String[] iuAlternateOS;
    private String iuPayloadFileID;
    private String iuPayloadFileName;
    private String iuPayloadFilePath;
    private String iuRespFileID;
    private String iuRespFileName;
    private String iuRespFilePath;
    private String iuInstallCmd;
    private String iuInstallCmdArgs;
    private String iuArtifactFileID;
    private String iuArtifactFileName;
    /**
     * Stays 0 when the descriptor has no REBOOT_OPTION variable.
     */
    private int iuRebootCode = 0;
    private int iuSeverity = PKG_RECOMMENDED;
    /**
     * -1 means no OS string was collected; processIUDD rejects the package in that case.
     */
    private int iuTargetOS = -1;
    /**
     * Lengths are taken from the descriptor's length elements and stay 0 when no matching file
     * entry exists.
     */
    private long iuPayloadFileLength = 0;
    private long iuRespFileLen = 0;
    private String uxCategory;
    private String uxGenBldID;
    /**
     * Each array has one entry per VALUE in the first VALUE.ARRAY of the matching PROPERTY.ARRAY,
     * and stays null when that property is absent.
     */
    private String[] uxDriverFiles;
    private String[] uxDriverFileEqs;
    private String[] uxArchitecture;
    /**
     * Holds the text "0" until parseSWHCfields finds a type PROPERTY.
     */
    private String uxType = new String("" + UPDATE_TYPE_OTHER);
    public final static String SI_JAR_FILE = new String("si.jar");

    /**
     * @param inputFile path to jar/zip file or Distribution package info file
     * @param isServer agent or server
     * @param parseIUDDonly true to just parse IUDD file
     */
    public SIPackageProcessor(String inputFile, boolean isServer, boolean parseIUDDonly) {
        this.inputFile = inputFile;
        this.isServer = isServer;
        this.parseIUDDonly = parseIUDDonly;
        // A configuration failure is only logged and leaves builder null.
        factory = DocumentBuilderFactory.newInstance();
        factory.setIgnoringElementContentWhitespace(true);
        try {
            builder = factory.newDocumentBuilder();
            // Resolves cimv20.dtd from the product data directory (or an empty dtd if it is missing).
            // Any other external entity resolves to empty content.
            builder.setEntityResolver(new EntityResolver() {

                /*
                 * (non-Javadoc)
                 * 
                 * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String, java.lang.String)
                 */
                public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
                    // Lower-casing makes the DTD name match ignore case, so a system id ending in
                    // CIMV20.DTD is also served locally.
                    String dtd = systemId.toLowerCase();
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processSIPackage.resolveEntity() "
                            + publicId + ", " + systemId);
                    }
                    // Substring match, so any system id that contains the name, whether a URL or a
                    // relative path, is served from the product data directory instead of the
                    // location it names.
                    if (dtd.indexOf("cimv20.dtd") >= 0) {
                        InputSource inputSource;
                        String dtdFileName = new String(TWGEnvironment.getProdDataDirectory() + File.separator
                            + "cimv20.dtd");
                        try {
                            inputSource = new InputSource(new FileInputStream(dtdFileName));
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L,
                                    "SIPackageProcessor.processSIPackage.resolveEntity() - Set dtd to  "
                                        + dtdFileName);
                            }
                        } catch (FileNotFoundException exc) {
                            // A missing local DTD gives an empty stream, so parsing continues
                            // without its declarations instead of failing with
                            // FileNotFoundException.
                            ByteArrayInputStream in = new ByteArrayInputStream("".getBytes());
                            inputSource = new InputSource(in);
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L,
                                    "SIPackageProcessor.processSIPackage.resolveEntity() - could not find dtd "
                                        + dtdFileName);
                            }
                        }
                        return inputSource;
                    }
                    // Every other external entity resolves to empty content, so references other
                    // than the CIM DTD contribute nothing to a parsed document.
                    return new InputSource(new ByteArrayInputStream("".getBytes()));
                }
            });

        } catch (ParserConfigurationException pcExc) {
            TWGRas.error(262144L,
                "SIPackageProcessor.processSIPackage. ParserConfigurationException\n"
                    + DumpStackTrace.getStackTraceAsString(pcExc));
        }
    }

    /**
     * process the Software Distribution package
     */
    public void processSIPackage() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "SIPackageProcessor.processSIPackage " + inputFile);
        }
        try {
            // Case-insensitive suffix test. For example, /tmp/pkg/MyPackageDIU.xml is parsed
            // directly as the descriptor, with no unpacking.
            if (inputFile.toLowerCase().endsWith("packagediu.xml")) {
                iuddPath = new String(inputFile);
                String sep = File.separator;
                // Parse and open failures throw SAXException or IOException, which are caught at
                // the end and mark the package INVALID_PKG.
                Document doc = builder.parse(new FileInputStream(iuddPath));
                processIUDD(doc);

                // processIUDD reports failure only through pkgValidityCode, so this check is what
                // prevents parsing an artifact whose name was never read.
                if (pkgValidityCode != PKG_OK) {
                    return;
                }
                // Returning here leaves the install command, its arguments and every
                // update-document field null.
                if (parseIUDDonly) {
                    // process just the IUDD file
                    return;
                }
                // The artifact sits beside the descriptor. For iuddPath /tmp/p/packageDIU.xml and
                // iuArtifactFileName installArtifact.xml this gives /tmp/p/installArtifact.xml. If
                // no files entry matched the artifact id, the name is the text null, opening
                // fails, and the IOException marks the package INVALID_PKG.
                String artifact = iuddPath.substring(0, iuddPath.lastIndexOf(sep) + 1) + iuArtifactFileName;
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processSIPackage artifact " + artifact);
                }
                Document artifactDoc = builder.parse(new FileInputStream(artifact));
                processArtifact(artifactDoc);
                if (pkgValidityCode != PKG_OK) {
                    return;
                }
                // for xSeries, must parse SWHC fields
                if (containsxSeriesUpdateXML()) {
                    parseSWHCfields();
                }
            } else if (inputFile.toLowerCase().endsWith(".jar") || inputFile.toLowerCase().endsWith(".zip")) {
                // The temporary directory stays on disk after processing, even on failure, until
                // deleteUnJarPath is called.
                unJarPath = PkgUtilities.makeTempSIdir(isServer);
                // unJar the package
                PkgUtilities.unJar(inputFile, unJarPath, isServer, isServer);
                // findIUDD leaves iuddPath null when no matching file is found anywhere in the
                // extracted tree.
                findIUDD(unJarPath);
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processSIPackage IUDD in jar is "
                        + iuddPath);
                }
                if (iuddPath == null) {
                    pkgValidityCode = INVALID_PKG;
                } else {
                    // Follows the same sequence as the descriptor branch, starting from the
                    // descriptor located inside the extracted tree.
                    Document doc = builder.parse(new FileInputStream(iuddPath));
                    processIUDD(doc);

                    if (pkgValidityCode != PKG_OK) {
                        return;
                    }
                    if (parseIUDDonly) {
                        // process just the IUDD file
                        return;
                    }
                    // Same directory cut as above, here with File.separator because the path comes
                    // from the local file system.
                    String artifact = iuddPath.substring(0, iuddPath.lastIndexOf(File.separator) + 1) + iuArtifactFileName;
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processSIPackage artifact " + artifact);
                    }
                    Document artifactDoc = builder.parse(new FileInputStream(artifact));
                    processArtifact(artifactDoc);
                    if (pkgValidityCode != PKG_OK) {
                        return;
                    }
                    // for xSeries, must parse SWHC fields
                    if (containsxSeriesUpdateXML()) {
                        parseSWHCfields();
                    }
                }
            }
        } catch (SAXException saxExc) {
            // Parse and I/O errors from any of the three stages end processing here. DOM structure
            // and null failures are handled inside the stage methods.
            TWGRas.error(262144L, "SIPackageProcessor.processSIPackage. SAXException\n"
                + DumpStackTrace.getStackTraceAsString(saxExc));
            pkgValidityCode = INVALID_PKG;
        } catch (IOException ioExc) {
            TWGRas.error(262144L, "SIPackageProcessor.processSIPackage. IOException\n"
                + DumpStackTrace.getStackTraceAsString(ioExc));
            pkgValidityCode = INVALID_PKG;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "SIPackageProcessor.processSIPackage");
        }
    }

    /**
     * recursively search for the IUDD
     * 
     * @param path the path the search starts at
     */
    private void findIUDD(String path) {
        // Depth-first walk of the extracted tree. Empty directories are skipped, and a regular
        // file whose name ends in packagediu.xml, in any case, sets iuddPath.
        File dir = new File(path);
        File fst = null;
        File[] children = dir.listFiles();

        for (int i = 0; i < children.length; i++) {
            fst = children[i];
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.findIUDD. " + fst.toString());
            }
            if (fst.isDirectory() && fst.list().length > 0) {
                findIUDD(fst.toString());
            } else if (fst.isFile() && fst.getName().toLowerCase().endsWith("packagediu.xml")) {
                iuddPath = fst.toString();
                // This return leaves only the current directory level; the callers further up the
                // recursion keep scanning their remaining entries.
                return;
            }
        }
    }

    /**
     * Returns whether or not the jar contains xSeries update xml file
     * 
     * @return true if it contains a xSeries update, false otherwise
     */
    public boolean containsxSeriesUpdateXML() {
        boolean rc = false;
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "SIPackageProcessor.containsxSeriesUpdateXML");
        }
        // A document cached by an earlier call answers true at once, so the directory is parsed
        // again only while nothing has been found.
        if (xSeriesDoc != null) {
            rc = true;
        } else {
            try {
                // Only the descriptor's own directory is scanned, not its subdirectories. iuddPath
                // must already be set, so this is meant to run after processSIPackage has located
                // the descriptor.
                File parent = new File(iuddPath).getParentFile();
                if (parent != null) {
                    File fstFile = null;
                    File[] children = parent.listFiles();
                    for (int i = 0; i < children.length; i++) {
                        fstFile = children[i];
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L,
                                "SIPackageProcessor.containsxSeriesUpdateXML processing file " + fstFile.toString());
                        }
                        // The descriptor and the install artifact are excluded by name suffix.
                        // Every other regular file is tried as XML, payload files included.
                        if (fstFile.isFile() && !fstFile.getName().toLowerCase().endsWith("packagediu.xml")
                            && !fstFile.getName().toLowerCase().endsWith("installartifact.xml")) {
                            InputStream is = new FileInputStream(fstFile);
                            try {
                                // A SAXParseException means the file is not well-formed XML, and
                                // the loop moves on to the next file. Because it is a subclass of
                                // SAXException, it is caught here before the outer handler sees
                                // it.
                                xSeriesDoc = builder.parse(is);
                            } catch (SAXParseException parseExc) {
                                if (TWGRas.isTraceSW_DIST) {
                                    TWGRas.debug(262144L,
                                        "SIPackageProcessor.containsxSeriesUpdateXML skipping file " + fstFile.toString());
                                }
                                continue;
                            }
                            // A file counts only when it has a DOCTYPE and at least one CIM
                            // element. Since getElementsByTagName already filters by name, the
                            // name comparison mainly guards against a null first item.
                            if (xSeriesDoc.getDoctype() != null) {
                                NodeList nodes = xSeriesDoc.getElementsByTagName("CIM");
                                Node node = nodes.item(0);
                                if (node != null && node.getNodeName().equals("CIM")) {
                                    rc = true;
                                    // break keeps xSeriesDoc pointing at the matching document for
                                    // parseSWHCfields.
                                    break;
                                }
                            }
                            // Clearing here stops a parsed but non-matching document from
                            // satisfying the cache check on a later call.
                            xSeriesDoc = null;
                        }
                    }
                }
            } catch (SAXException saxExc) {
                // Other SAX or I/O errors end the scan and are logged; the method then returns
                // false because rc was not yet set.
                TWGRas.error(262144L, "SIPackageProcessor.containsxSeriesUpdateXML. SAXException\n"
                    + DumpStackTrace.getStackTraceAsString(saxExc));
            } catch (IOException ioExc) {
                TWGRas.error(262144L, "SIPackageProcessor.containsxSeriesUpdateXML. IOException\n"
                    + DumpStackTrace.getStackTraceAsString(ioExc));
            }
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "SIPackageProcessor.containsxSeriesUpdateXML returning " + rc);
        }
        return rc;
    }

    /**
     * Deletes the temporary extraction tree through PkgUtilities.deleteDir and returns its result.
     * When no archive was unpacked, there is nothing to remove and the result is true.
     */
    public boolean deleteUnJarPath() {
        boolean rc = false;
        if (unJarPath != null && unJarPath.length() > 0) {
            rc = PkgUtilities.deleteDir(new File(unJarPath));
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.deleteUnJarPath. " + unJarPath + ", rc = "
                    + rc);
            }
        } else {
            rc = true; // ok if just a single (non-jar) file being processed
        }
        return rc;
    }

    /**
     * parse SWHC fields
     */
    public void parseSWHCfields() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "SIPackageProcessor.parseSWHCfields");
        }
        // xSeriesDoc must have been set by containsxSeriesUpdateXML. If it is null, the first
        // lookup throws NullPointerException, which the catch below turns into INVALID_PKG.
        NodeList props = null;
        NodeList propsArray = null;
        NodeList values = null;
        NodeList valuesArray = null;
        try {
            // process xSeries update xml
            props = xSeriesDoc.getElementsByTagName("PROPERTY");
            // PROPERTY elements are matched on NAME and TYPE, both ignoring case. When two
            // PROPERTY elements match the same NAME, the later one overwrites the earlier value.
            if (props != null) {
                for (int i = 0; i < props.getLength(); i++) {
                    Node prop = props.item(i);
                    String name = ((Element) prop).getAttribute("NAME");
                    String type = ((Element) prop).getAttribute("TYPE");
                    // process category
                    if (name != null && name.equalsIgnoreCase("CATEGORY") && type != null
                        && type.equalsIgnoreCase("string")) {
                        values = ((Element) prop).getElementsByTagName("VALUE");
                        // Only the text of the first VALUE is used. A PROPERTY without a VALUE, or
                        // with an empty VALUE, throws NullPointerException and ends the method
                        // with INVALID_PKG.
                        uxCategory = new String(values.item(0).getFirstChild().getNodeValue());
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "SIPackageProcessor.parseSWHCfields. Category="
                                + uxCategory);
                        }
                        // process type
                    } else if (name != null && name.equalsIgnoreCase("type") && type != null
                        && type.equalsIgnoreCase("uint16")) {
                        values = ((Element) prop).getElementsByTagName("VALUE");
                        // The type is kept as text; for example, a VALUE of 3 sets uxType to "3".
                        uxType = new String(values.item(0).getFirstChild().getNodeValue());
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "SIPackageProcessor.parseSWHCfields. Type=" + uxType);
                        }
                        // process genericBuildID
                    } else if (name != null && name.equalsIgnoreCase("genericBuildID") && type != null
                        && type.equalsIgnoreCase("string")) {
                        values = ((Element) prop).getElementsByTagName("VALUE");
                        uxGenBldID = new String(values.item(0).getFirstChild().getNodeValue());
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "SIPackageProcessor.parseSWHCfields. Gen bld id="
                                + uxGenBldID);
                        }
                    }
                }
            }
            // process xSeries update xml
            propsArray = xSeriesDoc.getElementsByTagName("PROPERTY.ARRAY");
            if (propsArray != null) {
                for (int i = 0; i < propsArray.getLength(); i++) {
                    Node propArray = propsArray.item(i);
                    String name = ((Element) propArray).getAttribute("NAME");
                    String type = ((Element) propArray).getAttribute("TYPE");
                    // process driverFiles
                    if (name != null && name.equalsIgnoreCase("driverFiles") && type != null
                        && type.equalsIgnoreCase("string")) {
                        // Only the first VALUE.ARRAY is used, and the array is sized to its VALUE
                        // count. Three VALUE elements give uxDriverFiles length 3, filled in
                        // document order.
                        valuesArray = ((Element) propArray).getElementsByTagName("VALUE.ARRAY");
                        values = ((Element) valuesArray.item(0)).getElementsByTagName("VALUE");
                        uxDriverFiles = new String[values.getLength()];
                        for (int j = 0; j < values.getLength(); j++) {
                            uxDriverFiles[j] = new String(values.item(j).getFirstChild().getNodeValue());
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L,
                                    "SIPackageProcessor.parseSWHCfields. driverFiles[" + j + "]=" + uxDriverFiles[j]);
                            }
                        }
                        // process driverFileEquivalencies
                    } else if (name != null && name.equalsIgnoreCase("driverFileEquivalencies") && type != null
                        && type.equalsIgnoreCase("string")) {
                        valuesArray = ((Element) propArray).getElementsByTagName("VALUE.ARRAY");
                        values = ((Element) valuesArray.item(0)).getElementsByTagName("VALUE");
                        // Filled the same way as driverFiles; the indexes of the two arrays line
                        // up only if the document lists them in matching order.
                        uxDriverFileEqs = new String[values.getLength()];
                        for (int j = 0; j < values.getLength(); j++) {
                            uxDriverFileEqs[j] = new String(values.item(j).getFirstChild().getNodeValue());
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L,
                                    "SIPackageProcessor.parseSWHCfields. driverFileEquivalencies[" + j + "]="
                                        + uxDriverFileEqs[j]);
                            }
                        }
                        // process architecture
                    } else if (name != null && name.equalsIgnoreCase("architecture") && type != null
                        && type.equalsIgnoreCase("string")) {
                        valuesArray = ((Element) propArray).getElementsByTagName("VALUE.ARRAY");
                        values = ((Element) valuesArray.item(0)).getElementsByTagName("VALUE");
                        // One entry per VALUE in the first VALUE.ARRAY, in document order.
                        uxArchitecture = new String[values.getLength()];
                        for (int j = 0; j < values.getLength(); j++) {
                            uxArchitecture[j] = new String(values.item(j).getFirstChild().getNodeValue());
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L, "SIPackageProcessor.parseSWHCfields. architecture["
                                    + j + "]=" + uxArchitecture[j]);
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException npExc) {
            // Any element or text missing from the expected layout shows up here. Fields already
            // filled before the failure keep their values.
            TWGRas.error(262144L, "SIPackageProcessor.parseSWHCfields. NullPointerException\n"
                + DumpStackTrace.getStackTraceAsString(npExc));
            pkgValidityCode = INVALID_PKG;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "SIPackageProcessor.parseSWHCfields");
        }
    }

    /**
     * process the IUDD file
     * 
     * @param doc
     */
    private void processIUDD(Document doc) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "SIPackageProcessor.processIUDD");
        }
        NodeList nl = null;
        NodeList nodes = null;
        NodeList varNodes = null;
        try {
            // get path to language bundle
            nodes = doc.getElementsByTagName("iudd:rootIU");
            // The first iudd:rootIU element is looked up by its prefixed tag name. If that element
            // is missing, a NullPointerException results and is turned into INVALID_PKG. A missing
            // attribute gives an empty string, so the path then ends at the resources directory.
            nlsBundlePath = new String(((Element) nodes.item(0)).getAttribute("language_bundle"));
            if (nlsBundlePath != null) {
                // Archive input cuts the descriptor path at its last '/'. For example, iuddPath
                // /tmp/x/pkg/packageDIU.xml with bundle msgs.properties gives
                // /tmp/x/pkg/resources/msgs.properties.
                if (inputFile.toLowerCase().endsWith(".jar") || inputFile.toLowerCase().endsWith(".zip")) {
                    nlsBundlePath = iuddPath.substring(0, iuddPath.lastIndexOf("/") + 1) + "resources/"
                        + nlsBundlePath;
                } else {
                    // Descriptor input uses File.separator, both for the directory cut and for
                    // joining resources to the bundle name.
                    nlsBundlePath = iuddPath.substring(0, iuddPath.lastIndexOf(File.separator) + 1) + "resources"
                        + File.separator + nlsBundlePath;
                }
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. NLS bundle name=" + nlsBundlePath);
            }

            // ***** get identity info
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Parsing identity section");
            }
            // Only the direct children of the first identity element are read. Plain-text fields
            // without a child node are skipped and stay null.
            nodes = doc.getElementsByTagName("identity");
            NodeList children = nodes.item(0).getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node el = children.item(i);
                // element for IU name
                if (el.getNodeName().equals("name") && el.hasChildNodes()) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. identity->"
                            + el.getNodeName() + "=" + el.getFirstChild().getNodeValue());
                    }
                    // element for IU UUID
                } else if (el.getNodeName().equals("UUID") && el.hasChildNodes()) {
                    iuUUID = new String(el.getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. identity->"
                            + el.getNodeName() + "=" + iuUUID);
                    }
                    // element for IU build date
                } else if (el.getNodeName().equals("buildDate") && el.hasChildNodes()) {
                    iuBldDate = new String(el.getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. identity->"
                            + el.getNodeName() + "=" + iuBldDate);
                    }
                    // element for IU build ID
                } else if (el.getNodeName().equals("buildID") && el.hasChildNodes()) {
                    iuBldID = new String(el.getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. identity->"
                            + el.getNodeName() + "=" + iuBldID);
                    }
                    // element for IU version
                } else if (el.getNodeName().equals("version") && el.hasChildNodes()) {
                    iuVersion = new String(el.getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. identity->"
                            + el.getNodeName() + "=" + iuVersion);
                    }
                    // element for IU displayName
                } else if (el.getNodeName().equals("displayName")) {
                    // defaultLineText is required and supplies iuName and its key. A displayName
                    // without it throws NullPointerException, which marks the package INVALID_PKG.
                    nl = ((Element) el).getElementsByTagName("defaultLineText");
                    // get IU name
                    iuName = new String(nl.item(0).getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. IU Name=" + iuName);
                    }
                    iuNameKey = new String(((Element) nl.item(0)).getAttribute("key"));
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. IU Name key="
                            + iuNameKey);
                    }
                    // get IU display name
                    nl = ((Element) el).getElementsByTagName("defaultText");
                    if (nl != null && nl.getLength() > 0) {
                        iuDisplayName = new String(nl.item(0).getFirstChild().getNodeValue());
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. display name="
                                + iuDisplayName);
                        }
                        iuDisplayNameKey = new String(((Element) nl.item(0)).getAttribute("key"));
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L,
                                "SIPackageProcessor.processIUDD. IU Display Name key=" + iuDisplayNameKey);
                        }
                    }
                    // element for IU manufacturer
                } else if (el.getNodeName().equals("manufacturer")) {
                    nl = ((Element) el).getElementsByTagName("defaultLineText");
                    iuMfrName = new String(nl.item(0).getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Mfr=" + iuMfrName);
                    }
                    // security check
                    if (!iuMfrName.equals("IBM")) {
                        pkgValidityCode = SECURITY_CHECK_FAILED;
                        return;
                    }
                }
            }

            // ***** get variables info
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Parsing variables section");
            }
            // Optional section: a descriptor without variables keeps reboot code 0 and the default
            // severity.
            varNodes = doc.getElementsByTagName("variables");
            if (varNodes != null && varNodes.getLength() > 0) {
                NodeList vars = varNodes.item(0).getChildNodes();
                for (int i = 0; i < vars.getLength(); i++) {
                    Node varNode = vars.item(i);
                    if (varNode.getNodeName().equals("variable")) {
                        String name = ((Element) varNode).getAttribute("name");
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. variable name=" + name);
                        }
                        if (name != null && name.equalsIgnoreCase("REBOOT_OPTION")) {
                            NodeList params = ((Element) varNode).getElementsByTagName("parameter");
                            // Reads defaultValue from the first parameter. A non-numeric or
                            // missing value throws NumberFormatException, which is caught below as
                            // INVALID_PKG.
                            iuRebootCode = Integer.parseInt(((Element) params.item(0)).getAttribute("defaultValue"));
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. reboot code="
                                    + iuRebootCode);
                            }
                            // map the Director install package reboot code
                            if (iuRebootCode == DIRECTOR_INSTALL_PKG_REBOOT_CODE) {
                                iuRebootCode = REBOOT_DONE_BY_UPDATE;
                                iuSeverity = 99;
                            }
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L,
                                    "SIPackageProcessor.processIUDD. UX compatible reboot code=" + iuRebootCode);
                            }
                        }
                    }
                }
            }

            // ***** get installArtifacts info
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Parsing installArtifacts section");
            }
            NodeList artsNodes = doc.getElementsByTagName("installArtifacts");
            // Only the first fileIdRef of the first installArtifact is used. The files loop below
            // needs this id to find the artifact's pathname, so this step must run before that
            // loop.
            NodeList artsChildren = ((Element) artsNodes.item(0)).getElementsByTagName("installArtifact");
            NodeList artFileIDNodes = ((Element) artsChildren.item(0)).getElementsByTagName("fileIdRef");
            iuArtifactFileID = new String(((Element) artFileIDNodes.item(0)).getFirstChild().getNodeValue());
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. artifact file id="
                    + iuArtifactFileID);
            }

            // ***** get rootInfo section
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Parsing rootInfo section");
            }
            NodeList riNodes = doc.getElementsByTagName("rootInfo");
            // Reads the first child node of each element. An empty schemaVersion or build element
            // throws NullPointerException, which marks the package INVALID_PKG.
            NodeList riChildren = riNodes.item(0).getChildNodes();
            for (int i = 0; i < riChildren.getLength(); i++) {
                Node el = riChildren.item(i);
                if (el.getNodeName().equals("schemaVersion")) {
                    iuSchemaVersion = new String(el.getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. rootInfo->"
                            + el.getNodeName() + "=" + iuSchemaVersion);
                    }
                } else if (el.getNodeName().equals("build")) {
                    iuSchemaBld = new String(el.getFirstChild().getNodeValue());
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. rootInfo->"
                            + el.getNodeName() + "=" + iuSchemaBld);
                    }
                }
            }

            // ***** get topology section
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Parsing topology section");
            }
            NodeList topNodes = doc.getElementsByTagName("topology");
            NodeList targetNodes = ((Element) topNodes.item(0)).getElementsByTagName("target");
            // get first target only
            Node targetNode = targetNodes.item(0);
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. topology->target id="
                    + ((Element) targetNode).getAttribute("id"));
            }
            // target must be the OS
            if (!((Element) targetNode).getAttribute("id").equals("os")) {
                pkgValidityCode = INVALID_PKG;
                return;
            }
            // get selectionRequirements node
            NodeList selNodes = ((Element) targetNode).getElementsByTagName("selectionRequirements");
            Node selNode = selNodes.item(0);
            // get first requirement element only
            NodeList reqNodes = ((Element) selNode).getElementsByTagName("requirement");
            Node reqNode = reqNodes.item(0);
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                    "SIPackageProcessor.processIUDD. selectionRequirements->requirement name="
                        + ((Element) reqNode).getAttribute("name"));
            }
            if (!((Element) reqNode).getAttribute("name").equals("os_selection")) {
                pkgValidityCode = INVALID_PKG;
                return;
            }
            // get alternative nodes, each one contains a list of inlineChecks or a list of checkItems
            NodeList altNames = ((Element) reqNode).getElementsByTagName("alternative");
            // The checks elements are searched across the whole target, and only the first one is
            // used for every checkItem below.
            NodeList checks = ((Element) targetNode).getElementsByTagName("checks");
            Node checkNode = null;
            Vector osTypes = new Vector();
            // process all alternative nodes
            for (int i = 0; i < altNames.getLength(); i++) {
                Node altName = altNames.item(i);
                NodeList inlineChecks = ((Element) altName).getElementsByTagName("inlineCheck");
                NodeList checkItems = ((Element) altName).getElementsByTagName("checkItem");
                String checkId = null;
                String checkIdRef = null;
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. alternative name="
                        + ((Element) altName).getAttribute("name"));
                }
                // Inline checks take precedence: when an alternative holds any inlineCheck, its
                // checkItems are ignored.
                if (inlineChecks != null && inlineChecks.getLength() > 0) {
                    // process all inline checks (look for resourceType)
                    for (int j = 0; j < inlineChecks.getLength(); j++) {
                        // Only the first property of each inlineCheck is examined, and a missing
                        // propertyName or empty text throws NullPointerException.
                        NodeList props = ((Element) inlineChecks.item(j)).getElementsByTagName("property");
                        if (props != null && props.getLength() > 0) {
                            String propName = null;
                            NodeList propNames = ((Element) props.item(0)).getElementsByTagName("propertyName");
                            propName = propNames.item(0).getFirstChild().getNodeValue();
                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. propertyName="
                                    + propName);
                            }
                            if (propName.equals("resourceType")) {
                                checkId = ((Element) props.item(0)).getAttribute("checkId");
                                NodeList patterns = ((Element) props.item(0)).getElementsByTagName("pattern");
                                NodeList values = ((Element) props.item(0)).getElementsByTagName("value");
                                if (TWGRas.isTraceSW_DIST) {
                                    TWGRas.debug(262144L,
                                        "SIPackageProcessor.processIUDD. property checkId=" + checkId);
                                }
                                // The OS string comes from the first pattern, or else from the
                                // first value. With neither present the package is rejected, even
                                // when other alternatives are valid.
                                if (patterns != null && patterns.getLength() > 0) {
                                    osTypes.add(new String(patterns.item(0).getFirstChild().getNodeValue()));
                                    if (TWGRas.isTraceSW_DIST) {
                                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. OS="
                                            + patterns.item(0).getFirstChild().getNodeValue());
                                    }
                                } else if (values != null && values.getLength() > 0) {
                                    osTypes.add(new String(values.item(0).getFirstChild().getNodeValue()));
                                    if (TWGRas.isTraceSW_DIST) {
                                        TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. OS="
                                            + values.item(0).getFirstChild().getNodeValue());
                                    }
                                } else {
                                    pkgValidityCode = INVALID_PKG;
                                    return;
                                }
                            } // end if resourceType found
                        } // end if any properties found
                    } // end for all inline checks
                } else if (checkItems != null && checkItems.getLength() > 0 && checks != null && checks.getLength() > 0) {
                    // process all check items
                    for (int j = 0; j < checkItems.getLength(); j++) {
                        checkIdRef = ((Element) checkItems.item(j)).getAttribute("checkIdRef");
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L,
                                "SIPackageProcessor.processIUDD. checkItem checkIdRef=" + checkIdRef);
                        }
                        // get first check element only
                        checkNode = checks.item(0);
                        NodeList props = ((Element) checkNode).getElementsByTagName("property");
                        if (props != null && props.getLength() > 0) {
                            // process all properties (look for resourceType)
                            for (int k = 0; k < props.getLength(); k++) {
                                String propName = null;
                                NodeList propNames = ((Element) props.item(k)).getElementsByTagName("propertyName");
                                propName = propNames.item(0).getFirstChild().getNodeValue();
                                if (TWGRas.isTraceSW_DIST) {
                                    TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. propertyName="
                                        + propName);
                                }
                                if (propName.equals("resourceType")) {
                                    checkId = ((Element) props.item(k)).getAttribute("checkId");
                                    if (TWGRas.isTraceSW_DIST) {
                                        TWGRas.debug(262144L,
                                            "SIPackageProcessor.processIUDD. property checkId=" + checkId);
                                    }
                                    // A resourceType property supplies the OS only when its
                                    // checkId equals the checkItem's checkIdRef exactly. For a
                                    // checkIdRef of c1, only the property with checkId c1 counts.
                                    if (checkId.equals(checkIdRef)) {
                                        NodeList patterns = ((Element) props.item(k))
                                            .getElementsByTagName("pattern");
                                        NodeList values = ((Element) props.item(k)).getElementsByTagName("value");
                                        if (patterns != null && patterns.getLength() > 0) {
                                            osTypes.add(new String(patterns.item(0).getFirstChild().getNodeValue()));
                                            if (TWGRas.isTraceSW_DIST) {
                                                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. OS="
                                                    + patterns.item(0).getFirstChild().getNodeValue());
                                            }
                                        } else if (values != null && values.getLength() > 0) {
                                            osTypes.add(new String(values.item(0).getFirstChild().getNodeValue()));
                                            if (TWGRas.isTraceSW_DIST) {
                                                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. OS="
                                                    + values.item(0).getFirstChild().getNodeValue());
                                            }
                                        } else {
                                            pkgValidityCode = INVALID_PKG;
                                            return;
                                        }
                                        // found checkId
                                        break;
                                    }
                                }
                            } // end for all properties
                        }
                    } // end for all check items
                } else {
                    pkgValidityCode = INVALID_PKG;
                    return;
                }
            } // end for all alternative
            // create list of OS's for mapping
            getSupportedOSes(osTypes);
            // -1 remains only when osTypes was empty. An unrecognised first OS name translates to
            // 0 and is accepted.
            if (iuTargetOS == -1) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.error(262144L, "SIPackageProcessor.processIUDD. Target OS not defined");
                }
                pkgValidityCode = INVALID_PKG;
                return;
            }
            // ***** get files section
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. Parsing files section");
            }
            NodeList filesNodes = doc.getElementsByTagName("files");
            // Every file element is scanned and classified by its id. Ids are tested with
            // startsWith, so when several payload entries exist, the last one's values win.
            NodeList fileNodes = ((Element) filesNodes.item(0)).getElementsByTagName("file");
            for (int i = 0; i < fileNodes.getLength(); i++) {
                String fileID = ((Element) fileNodes.item(i)).getAttribute("id");
                NodeList pathNodes = ((Element) fileNodes.item(i)).getElementsByTagName("pathname");
                NodeList lenNodes = ((Element) fileNodes.item(i)).getElementsByTagName("length");
                String path = ((Element) pathNodes.item(0)).getFirstChild().getNodeValue();
                // The length must parse as a long. A missing pathname or length throws
                // NullPointerException, and a non-numeric length throws NumberFormatException;
                // both become INVALID_PKG.
                long fileLen = Long.parseLong(((Element) lenNodes.item(0)).getFirstChild().getNodeValue());
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. files->file id=" + fileID);
                }
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. file path=" + path);
                }
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processIUDD. file length=" + fileLen);
                }
                if (fileID.startsWith("Payload")) {
                    iuPayloadFileID = new String(fileID);
                    // the path may contain directories
                    int idx = path.lastIndexOf("/");
                    if (idx != -1) {
                        iuPayloadFileName = new String(path.substring(idx + 1));
                        iuPayloadFilePath = new String(path.substring(0, idx));
                    } else {
                        iuPayloadFileName = new String(path);
                        iuPayloadFilePath = new String(".");
                    }
                    iuPayloadFileLength = fileLen;
                } else if (fileID.startsWith("Response_file")) {
                    iuRespFileID = new String(fileID);
                    iuRespFileName = new String(path);
                    String rspPath = new String(path);
                    // get the separator the file path is using
                    char sep;
                    // A backslash anywhere in iuddPath selects '\\' as the separator; otherwise
                    // '/' is used.
                    if (iuddPath.indexOf('\\') >= 0) {
                        sep = '\\';
                    } else {
                        sep = '/';
                    }
                    // set response file to correct format
                    rspPath = rspPath.replace('/', sep);
                    rspPath = rspPath.replace('\\', sep);
                    iuRespFilePath = new String(iuddPath.substring(0, iuddPath.lastIndexOf(sep) + 1) + rspPath);
                    iuRespFileLen = fileLen;
                } else if (fileID.equals(iuArtifactFileID)) {
                    iuArtifactFileName = new String(path);
                }
            }
        } catch (DOMException domExc) {
            // Structural and numeric failures all end parsing with INVALID_PKG. Fields filled
            // before the failure keep their values.
            TWGRas.error(262144L, "SIPackageProcessor.processIUDD. DOMException\n"
                + DumpStackTrace.getStackTraceAsString(domExc));
            pkgValidityCode = INVALID_PKG;
        } catch (NullPointerException npExc) {
            TWGRas.error(262144L, "SIPackageProcessor.processIUDD. NullPointerException\n"
                + DumpStackTrace.getStackTraceAsString(npExc));
            pkgValidityCode = INVALID_PKG;
        } catch (NumberFormatException nfExc) {
            TWGRas.error(262144L, "SIPackageProcessor.processIUDD. NumberFormatException\n"
                + DumpStackTrace.getStackTraceAsString(nfExc));
            pkgValidityCode = INVALID_PKG;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "SIPackageProcessor.processIUDD");
        }
    }

    /**
     * process the artifact (installArtifact XML)
     * 
     * @param doc
     */
    private void processArtifact(Document doc) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "SIPackageProcessor.processArtifact");
        }
        NodeList cmds = null;
        try {
            // artifactSchemaVersion must be present; its value is only traced and never checked.
            NodeList schemaNodes = doc.getElementsByTagName("artifactSchemaVersion");
            if (schemaNodes != null && schemaNodes.getLength() > 0) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.processArtifact artifactSchemaVersion="
                        + ((Element) schemaNodes.item(0)).getFirstChild().getNodeValue());
                }
            } else {
                TWGRas.error(262144L,
                    "SIPackageProcessor.processArtifact. element artifactSchemaVersion not defined");
                pkgValidityCode = INVALID_PKG;
                return;
            }
            NodeList actGrpNodes = doc.getElementsByTagName("actionGroup");
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processArtifact actionGroup="
                    + ((Element) actGrpNodes.item(0)).getAttribute("xsi:type"));
            }
            // The first actionGroup's xsi:type attribute is read by its literal prefixed name and
            // must be exactly osac:OsActionGroup.
            if (!((Element) actGrpNodes.item(0)).getAttribute("xsi:type").equals("osac:OsActionGroup")) {
                pkgValidityCode = INVALID_PKG;
                return;
            }
            // Only the first actions element is used, both for the addFile checks and for the
            // command lookup.
            NodeList actionNodes = ((Element) actGrpNodes.item(0)).getElementsByTagName("actions");
            NodeList addFileNodes = ((Element) actionNodes.item(0)).getElementsByTagName("addFile");
            // addFile entries are validated but not stored. Each file needs location, name and
            // source elements, and its first source needs a fileIdRef; otherwise the package is
            // rejected.
            for (int i = 0; i < addFileNodes.getLength(); i++) {
                NodeList fileNodes = ((Element) addFileNodes.item(i)).getElementsByTagName("file");
                for (int j = 0; j < fileNodes.getLength(); j++) {
                    NodeList locations = ((Element) fileNodes.item(j)).getElementsByTagName("location");
                    NodeList names = ((Element) fileNodes.item(j)).getElementsByTagName("name");
                    NodeList sources = ((Element) fileNodes.item(j)).getElementsByTagName("source");
                    // This lookup reads the first source before the emptiness checks below. A file
                    // with no source therefore throws NullPointerException here, and the catch
                    // below also turns that into INVALID_PKG.
                    NodeList fileIds = ((Element) sources.item(0)).getElementsByTagName("fileIdRef");
                    if (locations == null || locations.getLength() <= 0) {
                        TWGRas.error(262144L,
                            "SIPackageProcessor.processArtifact. element addFile->file->location not defined");
                        pkgValidityCode = INVALID_PKG;
                        return;
                    }
                    if (names == null || names.getLength() <= 0) {
                        TWGRas.error(262144L,
                            "SIPackageProcessor.processArtifact. element addFile->file->name not defined");
                        pkgValidityCode = INVALID_PKG;
                        return;
                    }
                    if (sources == null || sources.getLength() <= 0) {
                        TWGRas.error(262144L,
                            "SIPackageProcessor.processArtifact. element addFile->file->source not defined");
                        pkgValidityCode = INVALID_PKG;
                        return;
                    }
                    if (fileIds == null || fileIds.getLength() <= 0) {
                        TWGRas.error(262144L,
                            "SIPackageProcessor.processArtifact. element addFile->file->source->fileIdRef not defined");
                        pkgValidityCode = INVALID_PKG;
                        return;
                    }
                }
            }
            // The command is reached through the first executeExternalCommand, its first action,
            // first invocation_string and first command. A missing link anywhere in that chain
            // throws NullPointerException and marks the package INVALID_PKG.
            NodeList execNodes = ((Element) actionNodes.item(0)).getElementsByTagName("executeExternalCommand");
            NodeList actions = ((Element) execNodes.item(0)).getElementsByTagName("action");
            NodeList invokes = ((Element) actions.item(0)).getElementsByTagName("invocation_string");
            NodeList commands = ((Element) invokes.item(0)).getElementsByTagName("command");
            iuInstallCmd = new String(((Element) commands.item(0)).getFirstChild().getNodeValue());
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "SIPackageProcessor.processArtifact. Install cmd=" + iuInstallCmd);
            }
            cmds = ((Element) invokes.item(0)).getElementsByTagName("arguments");
            // Arguments are optional; without an arguments element or any argument children,
            // iuInstallCmdArgs stays null.
            if (cmds != null && cmds.getLength() > 0) {
                NodeList cmdArgs = ((Element) cmds.item(0)).getElementsByTagName("argument");
                if (cmdArgs != null && cmdArgs.getLength() > 0) {
                    String arg = null;
                    StringBuffer cmdArgsBuf = new StringBuffer();
                    // Joins the argument texts with single spaces; arguments without text are left
                    // out. For example, -s and -q give "-s -q".
                    for (int i = 0; i < cmdArgs.getLength(); i++) {
                        Node argNode = ((Element) cmdArgs.item(i)).getFirstChild();
                        if (argNode != null) {
                            arg = argNode.getNodeValue();
                            if (arg != null && arg.length() > 0) {
                                if (i > 0) {
                                    cmdArgsBuf.append(" ");
                                }
                                cmdArgsBuf.append(arg);
                            }
                        }
                    }
                    iuInstallCmdArgs = new String(new String(cmdArgsBuf));
                }
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                    "SIPackageProcessor.processArtifact. Install cmd args=" + iuInstallCmdArgs);
            }
        } catch (DOMException domExc) {
            TWGRas.error(262144L, "SIPackageProcessor.processArtifact. DOMException\n"
                + DumpStackTrace.getStackTraceAsString(domExc));
            pkgValidityCode = INVALID_PKG;
        } catch (NullPointerException npExc) {
            TWGRas.error(262144L, "SIPackageProcessor.processArtifact. NullPointerException\n"
                + DumpStackTrace.getStackTraceAsString(npExc));
            pkgValidityCode = INVALID_PKG;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "SIPackageProcessor.processArtifact");
        }
    }

    /**
     * extract supported OSes
     * 
     * @param osTypes
     */
    private void getSupportedOSes(Vector osTypes) {
        // Splits the collected strings: index 0 is translated to a number and the rest are copied
        // as text. For example, ["windows", "linux"] gives iuTargetOS 58 and iuAlternateOS
        // {"linux"}.
        int size = osTypes.size();
        // fill supported alternate OSes
        if (size > 1) {
            // With zero or one entry no array is created, and iuAlternateOS keeps its previous
            // value, null on first use.
            iuAlternateOS = new String[size - 1];
        }
        for (int i = 0; i < size; i++) {
            // first OS in list is target OS
            if (i == 0) {
                iuTargetOS = translateOStype((String) osTypes.elementAt(i));
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.getSupportedOSes. xSeries OS="
                        + iuTargetOS);
                }
                // alternates OS
            } else {
                iuAlternateOS[i - 1] = new String((String) osTypes.elementAt(i));
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "SIPackageProcessor.getSupportedOSes. xSeries OS="
                        + iuAlternateOS[i - 1]);
                }
            }
        }
    }

    /**
     * translate xSeries os to director equivalent
     * 
     * @param os
     * @return os in Director context, 0 if unknown
     */
    private int translateOStype(String os) {

        int retOS = 0;
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "SIPackageProcessor.translateOStype. OS=" + os);
        }
        // Case-insensitive substring tests in a fixed order, so the first match wins. A name
        // containing both windows and linux maps to WINDOWS_OS, and a name matching none maps to
        // 0.
        if (os.toLowerCase().indexOf("windows") != -1) {
            retOS = WINDOWS_OS;
        } else if (os.toLowerCase().indexOf("linux") != -1) {
            retOS = LINUX_OS;
        } else if (os.toLowerCase().indexOf("aix") != -1) {
            retOS = AIX_OS;
        } else if (os.toLowerCase().indexOf("os400") != -1) {
            retOS = OS400_OS;
        }

        return retOS;
    }

    /**
     * @return path to the NLS bundle
     */
    public String getPathToNLSbundle() {
        // null until processIUDD has run; the path is built from the language_bundle attribute
        // under a resources directory beside the descriptor.
        return nlsBundlePath;
    }

    /**
     * @return path to IUDD (Package Info File)
     */
    public String getIUDDpath() {
        return iuddPath;
    }

    /**
     * @return package name
     */
    public String getIUname() {
        // Taken from the displayName's defaultLineText, not from the identity name element.
        return iuName;
    }

    /**
     * @return IU name key
     */
    public String getIUnameKey() {
        return iuNameKey;
    }

    /**
     * @return package UUID
     */
    public String getIUuuid() {
        return iuUUID;
    }

    /**
     * @return package display name
     */
    public String getIUdisplayName() {
        return iuDisplayName;
    }

    /**
     * @return IU display name key
     */
    public String getIUdisplayNameKey() {
        return iuDisplayNameKey;
    }

    /**
     * @return IU manufacturer
     */
    public String getIUmfrName() {
        return iuMfrName;
    }

    /**
     * @return IU build date
     */
    public String getIUbldDate() {
        return iuBldDate;
    }

    /**
     * @return IU build ID
     */
    public String getIUbldID() {
        return iuBldID;
    }

    /**
     * @return IU version
     */
    public String getIUversion() {
        return iuVersion;
    }

    /**
     * @return IU reboot code
     */
    public int getIUrebootCode() {
        // 0 when the descriptor had no REBOOT_OPTION; a descriptor value of 5 appears here as 1.
        return iuRebootCode;
    }

    /**
     * @return IU severity
     */
    public int getIUseverity() {
        // 99 only when the reboot option was 5; otherwise PKG_RECOMMENDED.
        return iuSeverity;
    }

    /**
     * @return IU schema version
     */
    public String getIUschemaVersion() {
        return iuSchemaVersion;
    }

    /**
     * @return IU schema build
     */
    public String getIUschemaBld() {
        return iuSchemaBld;
    }

    /**
     * @return IU target OS
     */
    public int getIUtargetOS() {
        // -1 before processIUDD reaches the topology section, and 0 for an unrecognised OS name.
        return iuTargetOS;
    }

    /**
     * @return IU supported alternate OS's
     */
    public String[] getIUalternateOS() {
        // null when fewer than two OS strings were collected.
        return iuAlternateOS;
    }

    /**
     * @return IU payload file ID
     */
    public String getIUpayloadFileID() {
        return iuPayloadFileID;
    }

    /**
     * @return IU payload file name
     */
    public String getIUpayloadFileName() {
        return iuPayloadFileName;
    }

    /**
     * @return IU payload file path
     */
    public String getIUpayloadFilePath() {
        // "." when the payload pathname holds no '/'.
        return iuPayloadFilePath;
    }

    /**
     * @return IU payload file length/size
     */
    public long getIUpayloadFileLength() {
        return iuPayloadFileLength;
    }

    /**
     * @return response file ID
     */
    public String getIUrespFileID() {
        return iuRespFileID;
    }

    /**
     * @return response file name
     */
    public String getIUrespFileName() {
        return iuRespFileName;
    }

    /**
     * @return response file path
     */
    public String getIUrespFilePath() {
        // Built against the descriptor's directory using the separator found in iuddPath.
        return iuRespFilePath;
    }

    /**
     * @return response file length/size
     */
    public long getIUrespFileLength() {
        return iuRespFileLen;
    }

    /**
     * @return IU artifact file ID
     */
    public String getIUArtifactFileID() {
        return iuArtifactFileID;
    }

    /**
     * @return IU artifact file name
     */
    public String getIUArtifactFileName() {
        // Pathname of the files entry whose id matched the installArtifacts fileIdRef;
        // processSIPackage resolves it against the descriptor directory.
        return iuArtifactFileName;
    }

    /**
     * @return IU install command
     */
    public String getIUInstallCmd() {
        return iuInstallCmd;
    }

    /**
     * @return IU install command args
     */
    public String getIUInstallCmdArgs() {
        // null when the artifact has no arguments element or no argument children.
        return iuInstallCmdArgs;
    }

    /**
     * @return update xml type
     */
    public String getUXtype() {
        // "0" unless parseSWHCfields read a type PROPERTY.
        return uxType;
    }

    /**
     * @return update xml category
     */
    public String getUXcategory() {
        return uxCategory;
    }

    /**
     * @return update xml gen Bld ID
     */
    public String getUXgenericBuildID() {
        return uxGenBldID;
    }

    /**
     * @return update xml driver files
     */
    public String[] getUXdriverFiles() {
        // null unless parseSWHCfields found a driverFiles PROPERTY.ARRAY.
        return uxDriverFiles;
    }

    /**
     * @return update xml driver file equivalencies
     */
    public String[] getUXdriverFileEquivs() {
        return uxDriverFileEqs;
    }

    /**
     * @return update xml architecture
     */
    public String[] getUXarchitecture() {
        return uxArchitecture;
    }

    /**
     * @return path where jar file was unjarred to
     */
    public String getUnJarPath() {
        // Non-null only after an archive was unpacked.
        return unJarPath;
    }

    /**
     * @return 0 if package has valid xml and does not violate security
     */
    public int getPkgValidityCode() {
        // PKG_OK, or one of the two negative codes set by the stages.
        return pkgValidityCode;
    }

    /**
     * prints all values in IUDD
     */
    public void printValues() {
        // Prints only when the distribution trace flag is on, and writes to standard output rather
        // than the trace log.
        if (TWGRas.isTraceSW_DIST) {
            System.out.println("************* Begin IUDD values ********************");
            System.out.println("IU name: " + getIUname());
            System.out.println("IU UUID: " + getIUuuid());
            System.out.println("IU Build Date: " + getIUbldDate());
            System.out.println("IU Build ID: " + getIUbldID());
            System.out.println("IU version: " + getIUversion());
            System.out.println("IU display name: " + getIUdisplayName());
            System.out.println("IU Manufacturer: " + getIUmfrName());
            System.out.println("IU reboot code: " + getIUrebootCode());
            System.out.println("IU schema version: " + getIUschemaVersion());
            System.out.println("IU schema build: " + getIUschemaBld());
            System.out.println("Target OS: " + getIUtargetOS());
            System.out.println("Alternate OS: " + getIUalternateOS());
            System.out.println("Payload file ID: " + getIUpayloadFileID());
            System.out.println("Payload: " + getIUpayloadFileName());
            System.out.println("Payload path: " + getIUpayloadFilePath());
            System.out.println("Payload file length: " + getIUpayloadFileLength());
            System.out.println("Response file ID: " + getIUrespFileID());
            System.out.println("Response file: " + getIUrespFileName());
            System.out.println("Response file path: " + getIUrespFilePath());
            System.out.println("Response file length: " + getIUrespFileLength());
            System.out.println("Install cmd: " + getIUInstallCmd());
            System.out.println("Install cmd args: " + getIUInstallCmdArgs());
            // Shows the command and its arguments joined by a space; a null argument string prints
            // as the text null.
            System.out.println("Unattended Install cmd: " + getIUInstallCmd() + " " + getIUInstallCmdArgs());
            System.out.println("Artifact file ID: " + getIUArtifactFileID());
            System.out.println("Artifact file: " + getIUArtifactFileName());
            System.out.println("************* End IUDD values ********************");
        }
    }

}
