/*
 * Reads an XML bill of materials from in-memory bytes, a local file or a server repository, parses
 * it into a DOM with the Xerces parser, and walks that tree to collect update packages. If one of
 * the first lines of a file starts with the PCD ID tag, the file is first run through an XSL
 * stylesheet, and the stylesheet output is parsed instead. During the walk, property values
 * collect in instance fields. When a package INSTANCE element closes, those values are bundled
 * into tree nodes and filed under each of the package's machine types in a sorted map. A parse
 * method must run before getData, isValidBOM, getNumPkgsFound, getOverallInfo or getFirstPkgInfo
 * return anything useful.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.SourceLocator;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.parsers.SAXParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Parses an XML BOM file which contains update packages for machine types
 * and keeps the packages in a map keyed by machine type.
 */
public class IBMUpdateBOM {

    /**
     * Base name of the resource bundle that supplies the text loadData appends to package names
     * for the recognised target OS codes.
     */
    private static final String RESOURCE_BUNDLE = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

    /**
     * Loaded once, when the class is initialised, for the default locale. ResourceBundle.getBundle
     * throws MissingResourceException if no bundle is found, and class initialisation then fails.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, Locale.getDefault());

    private static final int PCD_LINES_TO_SEARCH = 10;

    /**
     * A line counts only if it begins with exactly this text, trailing space included; any leading
     * whitespace on that line prevents the match.
     */
    private static final String PCD_ID_TAG = "<odd ";

    /**
     * Opened with FileInputStream, so this relative path resolves against the process working
     * directory, not the class path. The file maps locale codes to the value of the stylesheet's
     * lang parameter.
     */
    private static final String PCD_LANG_PROPS = "com/syrerio/twg/SoftwarePackageEditor/data/PCDLang.prp";

    /**
     * Only the file name; parseBOMFile prefixes it with a package directory under the
     * environment's classes directory.
     */
    private static final String PCD_TEMPLATE = "PcdXmlToUaXml.xsl";

    /**
     * DOM of the most recent parse that reached getDocument; cleanUp sets it back to null.
     */
    private Document doc = null;

    /**
     * Key is a raw machine type string, value is an ArrayList of tree nodes. Being a TreeMap, keys
     * stay sorted, and getFirstPkgInfo depends on firstKey. Each parse method replaces it with a
     * new empty map, and it is null until a parse runs.
     */
    private TreeMap updatesByMachineType = null;

    /**
     * Element of the package being walked; each tree node receives it so its details can later be
     * rendered by getUpdateDetailsInHTML.
     */
    private Node instanceNode = null;

    /**
     * Set from the Name property and extended with an OS suffix when the package INSTANCE closes.
     */
    private String updatePkgName = null;

    /**
     * Raw applicableMachineTypes texts of the current package, bracketed parts included; cleared
     * when a new package starts.
     */
    private ArrayList machineList = new ArrayList();

    /**
     * -99 means no rebootRequired property has been read yet; a non-numeric value is stored as 0
     * by getIntNodeValue.
     */
    private int rebootOption = -99;

    /**
     * Always holds a translateOSType result: 0, 9, 11, 36, 58 or -1.
     */
    private int targetOperatingSystem = 0;

    private String softwareElementID = null;

    /**
     * -99 until a severity property is read; it is not reset between packages.
     */
    private int severity = -99;

    private String silentInstallCmdLine = null;

    private String driverDirectory = null;

    private String version = null;

    /**
     * -99 until a type property is read. loadData resets it to -99 after each package is stored,
     * so one package's type never leaks into the next.
     */
    private int updateType = -99;

    /**
     * Driver info objects built from the driverFiles texts when a package closes; loadData
     * replaces the list at each package start.
     */
    private ArrayList driverInfoList = new ArrayList();

    /**
     * Text of the category property; set back to null after each package is stored.
     */
    private String updateDescription = null;

    private String buildID = null;

    private String genericBuildID = null;

    /**
     * Architecture texts of the current package; cleared, not replaced, at each package start.
     */
    private ArrayList archList = new ArrayList();

    private String ibmSchemaVersion = null;

    /**
     * Read together with driverFilesOS and driverFilesOSArchitecture by index: entry i of those
     * two lists gives the OS and architecture for driver file i.
     */
    private ArrayList driverFiles = new ArrayList();

    /**
     * Raw existingName-#equivalentName texts; each one also passes through
     * addDriverEquivalencyDetails as soon as it is read.
     */
    private ArrayList driverFileEquivalencies = new ArrayList();

    /**
     * Decimal or lower-case strings; values with a 0x prefix are converted to decimal before they
     * are added.
     */
    private ArrayList applicableVPDIDs = new ArrayList();

    /**
     * Built the same way as applicableVPDIDs. validateApplicableVPDIDsAndProductIDs expects both
     * lists to be the same length.
     */
    private ArrayList applicableProductIDs = new ArrayList();

    private ArrayList driverFilesHDDType = new ArrayList();

    /**
     * Each entry must parse as an int when the package closes; a non-numeric entry throws a
     * NumberFormatException that ends the walk.
     */
    private ArrayList driverFilesOS = new ArrayList();

    private ArrayList driverFilesOSArchitecture = new ArrayList();

    private ArrayList driverFilesClassification = new ArrayList();

    /**
     * Parsed with new Integer, so non-numeric text throws NumberFormatException, which
     * parseBOMFile catches and reports as a failed parse.
     */
    private int unpack = 0;

    /**
     * This list and the two below are never cleared during a walk, so values accumulate across
     * every package in the document. validateOrderedLists requires all three to be the same size.
     */
    private ArrayList orderedMachineTypeList = new ArrayList();

    private ArrayList orderedOSList = new ArrayList();

    private ArrayList orderedOSArchitectureList = new ArrayList();

    private String payload = null;

    /**
     * Any value other than 0 requires a relativePathAndName entry, according to validatePayload.
     */
    private int payloadCompressionType = 0;

    private ArrayList relativePathAndName = new ArrayList();

    /**
     * Integer objects parsed from repositoryProtocol texts; non-numeric text throws
     * NumberFormatException.
     */
    private ArrayList repositoryProtocols = new ArrayList();

    /**
     * Either " - name - version", taken from the product INSTANCE, or null when either part is
     * missing.
     */
    private String overallInfo = null;

    /**
     * Number of package INSTANCE elements seen in the last parse. This counts elements, not map
     * entries or tree nodes.
     */
    private int pkgInstancesFound = 0;

    /**
     * Passed to every tree node that addDataToTreeMap builds; it stays null when the no-argument
     * constructor is used.
     */
    private ImageIcon folderIcon = null;

    /**
     * Leaves folderIcon null, so tree nodes are built without an icon.
     */
    public IBMUpdateBOM() {
        // default constructor
    }

    public IBMUpdateBOM(ImageIcon folderIcon) {
        super();
        this.folderIcon = folderIcon;
    }

    /**
     * Parses an in-memory document and loads its packages. Unlike the file variant, it does no PCD
     * detection or transformation, so PCD data given here is walked as it is. Returns false on a
     * parser or I/O failure, or on a NumberFormatException during the walk.
     */
    public boolean parseBOMFile(byte[] xmlBytes) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.parseBOMFile(xmlBytes) - edit mode");
        // Only the counter and the map are reset. The ordered lists, applicables, protocols and
        // scalar fields keep whatever an earlier parse on this object left in them.
        pkgInstancesFound = 0;
        this.updatesByMachineType = new TreeMap();

        DOMParser parser = new DOMParser();
        // MyResolver points DTD references at the local cimv20.dtd and turns every other external
        // entity into empty input, so the parser never fetches an external entity.
        parser.setEntityResolver(new MyResolver());
        boolean errorFound = false;

        ByteArrayInputStream isXml = new ByteArrayInputStream(xmlBytes);
        try {
            // parse the file
            parser.parse(new InputSource(isXml));
        }
        catch (IOException e) {

            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error Exception: \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        catch (Exception e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error DOMParser Exception: \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        try {isXml.close();}catch(IOException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error Exception: \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        isXml=null;

        // Returns false before any DOM work when parsing or closing the input failed.
        if (errorFound)
            return !errorFound;

        try {
            doc = parser.getDocument();

        }
        catch (Exception e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error, DOMParser Exception - " + e.getMessage());
            errorFound = true;
        }
        

        // The walk starts at the root element, so every package INSTANCE in the document is
        // reached by recursion.
        Element root = doc.getDocumentElement();
        try {
            // A NumberFormatException stops the walk where it happened. Packages stored before
            // that point stay in the map, but the method still returns false.
            loadData(root);
        }
        catch (NumberFormatException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }

        
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.parseBOMFile(xmlBytes) - edit mode");
        return !errorFound;
    }

    /**
     * fileLocation 1 fetches the file through FSServer; any other value treats fileName as a local
     * path. Both routes load the whole file into memory first, so the same bytes can be checked
     * for PCD format and then transformed or parsed. A null fileName returns false before any
     * state is reset.
     */
    public boolean parseBOMFile(String fileName, int fileLocation) {
        if (fileName == null) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "IBMUpdateBOM.parseBOMFile( null ) FAILED");
            return false;
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.parseBOMFile( " + fileName + ")");
        // As in the byte-array variant, only the counter and the map start fresh here.
        pkgInstancesFound = 0;
        this.updatesByMachineType = new TreeMap();

        DOMParser parser = new DOMParser();
        parser.setEntityResolver(new MyResolver());
        boolean errorFound = false;
        boolean pcdFile = false;

        FileSource fs = null;

        // Non local files
        InputStream is = null;
        // Byte count of each repository read; a result of 0 or -1 ends the copy loop.
        int l = 0;

        // local file
        FileInputStream fis = null;

        ByteArrayInputStream bais = null;
        CharArrayReader car = null;

        try {

            // Get the resource from a repository
            if (fileLocation == 1) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "IBMUpdateBOM.parseBOMFile() - XML file on server, retrieve it");
                // Any exception from opening or reading the repository is caught below; it marks
                // errorFound, and every later step is skipped.
                fs = new FSServer(true);
                is = fs.getInputStream(fileName);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The stream is copied in 1024-byte chunks into an in-memory buffer, so the
                // repository stream can be closed in the finally block.
                byte[] bbuf = new byte[1024];

                // now read the input stream one buffer at a time
                while ((l = is.read(bbuf, 0, 1024)) > 0)
                    baos.write(bbuf, 0, l);
                // The parser receives the raw bytes of the repository file, so it can detect the
                // encoding itself.
                bais = new ByteArrayInputStream(baos.toByteArray());

            }
            else {
                // file is from local drive
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "IBMUpdateBOM.parseBOMFile() - XML file is local");

                File fpXml = new File(fileName);
                // Array sized from File.length cast to int, filled with one read call.
                byte[] xmlData = new byte[(int) fpXml.length()];
                fis = new FileInputStream(fpXml);
                fis.read(xmlData);
                fis.close();
                // Set to null after closing so the finally block does not close the stream again.
                fis=null;
                bais = new ByteArrayInputStream(xmlData);
            }
        }
        catch (UserNotAuthorizedException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        catch (FTException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        catch (FileNotFoundException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - file = " + fileName + "\n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        catch (IOException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }
        finally {
            // Runs on success and failure alike; it closes whichever of the two streams was
            // opened.
            try {
                if(fis != null) fis.close();
                if (is != null) is.close();
            }
            catch (IOException e) {
                TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                        + DumpStackTrace.getStackTraceAsString(e));
            }
        }

        // Holds the stylesheet output; used only when pcdFile is true.
        char[] resultArray = null;

        if (!errorFound) {
            // for PCD files, transform file then parse
            if (PCDFormatXMLFile(bais)) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "IBMUpdateBOM.parseBOMFile() - transforming PCD file");
                pcdFile = true;
                // Null when the language file could not be read; in that case the lang parameter
                // is left unset.
                String pcdLangCode = translatePCDLangCode();
                CharArrayWriter myWriter = new CharArrayWriter();
                try {
                    TransformerFactory factory = TransformerFactory.newInstance();
                    // Example path: <classes
                    // dir>/com/syrerio/twg/SoftwarePackageEditor/PcdXmlToUaXml.xsl.
                    StringBuffer xslTemplateFile = new StringBuffer(TWGEnvironment.getClassesDirectory());
                    xslTemplateFile.append(File.separator);
                    xslTemplateFile.append("com" + File.separator + "tivoli" + File.separator + "twg" + File.separator
                            + "SoftwarePackageEditor" + File.separator);
                    xslTemplateFile.append(PCD_TEMPLATE);

                    FileInputStream xslStream = new FileInputStream(xslTemplateFile.toString());
                    Templates template;
                    try {
                        // The stylesheet is compiled once per call; the finally block closes the
                        // file stream even when compilation fails.
                        template = factory.newTemplates(new StreamSource(xslStream));
                    }
                    finally {
                        xslStream.close();
                    }

                    Transformer transformer = template.newTransformer();

                    // The transformation input is read with its own SAX parser, which has the same
                    // resolver, so DTD handling matches the DOM parse.
                    XMLReader reader = new SAXParser();
                    reader.setEntityResolver(new MyResolver());
                    Source source = new SAXSource(reader, new InputSource(bais));
                    // Output goes into memory, and the DOM parser later reads it back as
                    // characters.
                    Result result = new StreamResult(myWriter);

                    // pcdLangCode is null if PCDLang.prp could not be loaded; the parameter is then
                    // not set. It is "US" if the locale has no entry.
                    if (pcdLangCode != null)
                        transformer.setParameter("lang", pcdLangCode);
                    transformer.transform(source, result);
                    resultArray = myWriter.toCharArray();
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "IBMUpdateBOM.parseBOMFile() - *****************************************");
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "IBMUpdateBOM.parseBOMFile() - " + myWriter.toString());

                }
                catch (FileNotFoundException e) {
                    TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                            + DumpStackTrace.getStackTraceAsString(e));
                    errorFound = true;
                }
                catch (TransformerConfigurationException e) {
                    TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                            + DumpStackTrace.getStackTraceAsString(e));
                    errorFound = true;
                }
                catch (TransformerException e) {
                    TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                            + DumpStackTrace.getStackTraceAsString(e));

                    // The locator, when present, gives the line and column where the
                    // transformation failed.
                    SourceLocator locator = e.getLocator();
                    if (locator != null) {
                        int col = locator.getColumnNumber();
                        int line = locator.getLineNumber();
                        TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error in line number " + line
                                + " column " + col);
                    }

                    errorFound = true;
                }
                catch (IOException e) {
                    TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                            + DumpStackTrace.getStackTraceAsString(e));
                    errorFound = true;
                }
                finally {
                    // Closing a CharArrayWriter keeps its contents, so resultArray is unaffected.
                    myWriter.close();
                }
            }
        }

        if (!errorFound) {
            try {
                // Transformed output is parsed as characters. For a character stream the parser
                // ignores the encoding in any XML declaration, while the raw-bytes branch lets the
                // parser detect the encoding.
                if (pcdFile) {
                    car = new CharArrayReader(resultArray);
                    parser.parse(new InputSource(car));
                }
                else {
                    parser.parse(new InputSource(bais));
                }
            }
            catch (Exception e) {
                TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                        + DumpStackTrace.getStackTraceAsString(e));
                errorFound = true;
            }
            finally {
                // The reader is closed here; the check after the byte stream is closed covers the
                // path where no parse ran.
                if (car != null) {
                    car.close();
                }
            }
        }

        if (bais != null) {
            try {
                bais.close();
            }
            catch (IOException e) {
                e.printStackTrace();
                TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error IOException" + e.getMessage());
                errorFound = true;
            }
            bais = null;
        }

        if (car != null)
            car.close();
        car = null;

        // Returns false before getDocument if any fetch, transform or parse step failed.
        if (errorFound)
            return !errorFound;

        try {
            doc = parser.getDocument();
        }
        catch (Exception e) {

            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error DOMParser Excpetion - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;

        }

        Element root = doc.getDocumentElement();
        try {
            // Same walk and error handling as in the byte-array variant; a NumberFormatException
            // leaves the packages loaded so far in the map.
            loadData(root);
        }
        catch (NumberFormatException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.parseBOMFile() - Error - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            errorFound = true;
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.parseBOMFile()");
        return !errorFound;
    }

    /**
     * Determines if the XML data is in PCD format by looking for the PCD ID tag
     * in the first lines. The stream is reset afterwards.
     * @param bais - the XML data
     * @return true if the data is in PCD format
     */
    private boolean PCDFormatXMLFile(ByteArrayInputStream bais) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.PCDFormatXMLFile()");
        boolean isPCD = false;
        String curLine = "";
        int i = 0;
        BufferedReader isRead = null;

        try {
            // InputStreamReader decodes with the platform default charset, and the ASCII tag is
            // matched on that decoded text.
            isRead = new BufferedReader(new InputStreamReader(bais));
            // ByteArrayInputStream ignores the read limit given to mark, so reset returns to the
            // start even though BufferedReader may read far beyond 1024 bytes.
            bais.mark(1024);

            //read the first line of the file
            curLine = isRead.readLine();

            for (i = 0; curLine != null && i < PCD_LINES_TO_SEARCH; i++, curLine = isRead.readLine()) {
                if (curLine.startsWith(PCD_ID_TAG)) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "IBMUpdateBOM.PCDFormatXMLFile() - found PCD ID tag");
                    isPCD = true;
                    break;
                }
            }

        }
        catch (UnsupportedEncodingException e) {
            // not expected, the default encoding is used
            TWGRas.error(262144L, "IBMUpdateBOM.PCDFormatXMLFile() - Error Excpetion - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
        }
        catch (IOException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.PCDFormatXMLFile() - Error Excepetion - \n"
                    + DumpStackTrace.getStackTraceAsString(e));
        }
        finally {
            // Closing the reader also closes bais. For a ByteArrayInputStream, close has no
            // effect, so the reset below and the later parse still work.
            if (isRead != null) {
                try {
                    isRead.close();
                }
                catch (IOException e) {

                    TWGRas.error(262144L, "IBMUpdateBOM.PCDFormalXMLFile() Error\n"
                            + DumpStackTrace.getStackTraceAsString(e));
                }
            }
        }

        // Runs even when reading failed, so callers always get the stream back at its marked
        // start.
        bais.reset();

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.PCDFormatXMLFile() is PCD foramt = " + isPCD);

        return isPCD;
    }

    /**
     * Finds the PCD language code for the default locale in PCDLang.prp. Locales with language zh
     * use language and country as the key, for example zh_TW; all others use only the language, so
     * de_DE looks up "de". A missing key gives "US", and a file that cannot be read gives null.
     */
    private String translatePCDLangCode() {

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.translatePCDLangCode()");
        String pcdCode = null;
        String localCode = null;
        Properties props = new Properties();
        BufferedInputStream is = null;
        Locale l = Locale.getDefault();
        if (l.getLanguage().equals("zh")) {
            localCode = l.getLanguage() + "_" + l.getCountry();
        }
        else {
            localCode = l.getLanguage();
        }

        try {
            is = new BufferedInputStream(new FileInputStream(PCD_LANG_PROPS));
            props.load(is);
            // The default applies only when the file loads; a failed load leaves pcdCode null.
            pcdCode = props.getProperty(localCode, "US");
        }
        catch (IOException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.translatePCDLangCode() - Error Exception - "
                    + DumpStackTrace.getStackTraceAsString(e));
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    TWGRas.error(262144L, "IBMUpdateBOM.translatePCDLangCode() - Error Exception - "
                            + DumpStackTrace.getStackTraceAsString(e));
                }
            }
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.translatePCDLangCode() - pcdCode = " + pcdCode);

        return pcdCode;
    }

    /**
     * Expects the first element child of the PROPERTY to be the VALUE element. Text nodes before
     * it are skipped. Missing children cause an NPE, which is caught and gives null.
     */
    private String extractValueData(Node node) {

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.extractValueData()");
        String returnValue = null;
        try {
            Node valueNode = node.getFirstChild();
            // Skips the whitespace text nodes between tags until it reaches the first element
            // child.
            while (valueNode != null && valueNode.getNodeType() != Node.ELEMENT_NODE)
                valueNode = valueNode.getNextSibling();
            // If the first element child is not VALUE, the result stays null without any error
            // being logged.
            if (valueNode.getNodeName().equals("VALUE")) {
                // Only the VALUE element's first child is read; later children of that element are
                // ignored.
                returnValue = valueNode.getFirstChild().getNodeValue();
            }
        }
        catch (NullPointerException npExc) {
            TWGRas.error(262144L, "IBMUpdateBOM.extractValueData(). NPE");
            npExc.printStackTrace();
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.extractValueData() return - " + returnValue);
        return returnValue;
    }

    /**
     * Extract overall version information (e.g. Name - 8843Upgrades - Version - ALLWS1731EN)
     * and store into local variable.
     * @param node
     */
    private void loadOverallVersionInfo(Node node) {

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.loadOverallVersionInfo()");

        String overallName = null;
        String overallVersion = null;

        try {
            // Only direct children are examined; nested elements are not searched.
            NodeList children = node.getChildNodes();
            int childrenLength = children.getLength();

            if (children == null)
                return;

            for (int i = 0; i < childrenLength; i++) {
                Node aNode = children.item(i);
                if (aNode.getNodeName().equals("PROPERTY")) {
                    // A PROPERTY without a NAME attribute throws an NPE that ends the loop. Values
                    // found before it are still combined below, because the final check looks only
                    // at the two local variables.
                    String nameAttrValue = ((Element) aNode).getAttributeNode("NAME").getNodeValue();
                    if (nameAttrValue.equals("Name")) {
                        overallName = extractValueData(aNode);
                    }
                    else if (nameAttrValue.equals("Version")) {
                        overallVersion = extractValueData(aNode);
                    }

                }
            }
        }
        catch (NullPointerException npExc) {
            TWGRas.error(262144L, "IBMUpdateBOM.loadOverallVersionInfo(). NPE");
            npExc.printStackTrace();
            overallInfo = null;
        }

        // Example: Name "A" and Version "1" give " - A - 1". If either value is missing, the
        // result is null.
        if (overallName != null && overallVersion != null) {
            overallInfo = " - " + overallName + " - " + overallVersion;
        }
        else {
            overallInfo = null;
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.loadOverallVersionInfo() - overallInfo = " + overallInfo);
    }

    /**
     * Walks the DOM recursively in document order. A package INSTANCE starts a new package. The
     * product INSTANCE feeds loadOverallVersionInfo, and its subtree is not walked; other INSTANCE
     * classes are skipped together with their subtrees. Text nodes set scalar fields or append to
     * lists, depending on the enclosing PROPERTY or PROPERTY.ARRAY name. When a package INSTANCE's
     * children are done, its data is stored. An NPE skips only the current node. A
     * NumberFormatException leaves the whole walk and reaches parseBOMFile.
     */
    private void loadData(Node node) {
        try {
            String nodeName = node.getNodeName();

            switch (node.getNodeType()) {
                case Node.ELEMENT_NODE:

                    if (nodeName.equals("INSTANCE")) {
                        // An INSTANCE without a CLASSNAME attribute throws an NPE here, so that
                        // INSTANCE and its subtree are skipped.
                        if (((Element) node).getAttributeNode("CLASSNAME").getNodeValue().equals(
                                "IBMPSG_SystemUpdateElement")) {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,
                                        "IBMUpdateBOM.loadData() - Loading new update INSTANCE IBMPSG_SystemUpdateElement");
                            // Counted as soon as the element is seen, even if it ends up with no
                            // machine types and adds nothing to the map.
                            pkgInstancesFound++;
                            instanceNode = node;
                            // machineList and archList are cleared and the driver lists are
                            // replaced when a new package starts. The other lists and the scalar
                            // fields keep values from earlier packages in the same document unless
                            // this package sets them again.
                            machineList.clear();
                            archList.clear();
                            driverFiles = new ArrayList();
                            driverFilesOS = new ArrayList();
                            driverFilesOSArchitecture = new ArrayList();
                            driverFilesHDDType = new ArrayList();
                            driverFileEquivalencies = new ArrayList();
                            driverFilesClassification = new ArrayList();
                            driverInfoList = new ArrayList();
                        }
                        else if (((Element) node).getAttributeNode("CLASSNAME").getNodeValue().equals(
                                "IBMPSG_SystemUpdateProduct")) {
                            // overall version info
                            loadOverallVersionInfo(node);
                            return;
                        }
                        else {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - Skipping unknown INSTANCE.");
                            return;
                        }
                    }

                    // The children must be walked before the end-of-INSTANCE block below, because
                    // that block reads the fields that the text nodes set.
                    NodeList children = node.getChildNodes();
                    int childrenLength = children.getLength();
                    if (children != null) {
                        for (int i = 0; i < childrenLength; i++) {
                            loadData(children.item(i));
                        }
                    }

                    // handle end of update package while walking the tree
                    if (nodeName.equals("INSTANCE")) {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,
                                    "IBMUpdateBOM.loadData() - Finished update gathering for INSTANCE. Add data ");

                        // Update name to be more descriptive
                        if (targetOperatingSystem == 58) {
                            updatePkgName = updatePkgName + " ("
                                    + bundle.getString("ibmUpdate.targetOSWindows") + ")";
                        }
                        else if (targetOperatingSystem == 36) {
                            updatePkgName = updatePkgName + " (" + bundle.getString("ibmUpdate.targetOSLinux") + ")";
                        }
                        else if (targetOperatingSystem == 9) {
                            updatePkgName = updatePkgName + " (" + bundle.getString("ibmUpdate.targetOSAix") + ")";
                        }

                        // Pairs driver file i with OS entry i and architecture entry i. Example:
                        // three files but two OS values, so the third file gets OS 0. A
                        // non-numeric entry throws NumberFormatException out of the walk.
                        for (int i = 0; i < driverFiles.size(); i++) {

                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - going throught driverFiles, i is "
                                        + i);

                            int osv = 0;
                            if (i < driverFilesOS.size()) {
                                osv = Integer.parseInt((String) driverFilesOS.get(i));
                            }
                            int osa = 0;
                            if (i < driverFilesOSArchitecture.size()) {
                                osa = Integer.parseInt((String) driverFilesOSArchitecture.get(i));
                            }

                            addDriverDetails((String) driverFiles.get(i), osv, osa);
                        }

                        // The bracket-stripped forms go to every node as the package's machine
                        // types, while the raw entries below serve as the map keys.
                        ArrayList machineTypes = getMachineTypes(machineList);

                        int len = machineList.size();
                        for (int i = 0; i < len; i++) {
                            // One tree node is built per raw machine type entry; a duplicate entry
                            // adds a second node under the same key.
                            addDataToTreeMap((String) machineList.get(i), machineTypes);
                        }
                        // Only the type and category are reset here; the other scalar fields keep
                        // their values into the next package unless it sets them again.
                        updateType = -99;
                        updateDescription = null;
                    }

                    break;
                case Node.CDATA_SECTION_NODE:
                    break;
                case Node.TEXT_NODE:

                    // A text node's parent and grandparent are read without checks; if either is
                    // missing, the NPE handler skips the node.
                    Node parent = node.getParentNode();
                    Node grandParent = parent.getParentNode();

                    // Scalar pattern: PROPERTY with a NAME attribute, then VALUE, then text. The
                    // NAME selects the field, and unknown names are ignored.
                    if (parent.getNodeName().equals("VALUE") && grandParent.getNodeName().equals("PROPERTY")) {

                        String grandParentNameAttrValue = ((Element) grandParent).getAttributeNode("NAME")
                                .getNodeValue();
                        if (grandParentNameAttrValue.equals("Name")) {
                            updatePkgName = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - update package name = "
                                        + updatePkgName);
                        }
                        else if (grandParentNameAttrValue.equals("rebootRequired")) {
                            // Text that is not an integer becomes 0 rather than failing the parse.
                            rebootOption = getIntNodeValue(node);
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - reboot option = " + rebootOption);
                        }
                        else if (grandParentNameAttrValue.equals("TargetOperatingSystem")) {
                            int tempOs = getIntNodeValue(node);
                            // The raw code is mapped at once, so the stored value is already the
                            // internal code, with 18 becoming 58.
                            targetOperatingSystem = translateOSType(tempOs);
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,
                                        "IBMUpdateBOM.loadData() - Target Operating System = "
                                                + targetOperatingSystem);
                        }
                        else if (grandParentNameAttrValue.equals("SoftwareElementID")) {
                            softwareElementID = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - Software Element ID = "
                                        + softwareElementID);
                        }
                        else if (grandParentNameAttrValue.equals("severity")) {
                            severity = getIntNodeValue(node);
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - severity = " + severity);
                        }
                        else if (grandParentNameAttrValue.equals("unattendedInstallCommandLine")) {
                            silentInstallCmdLine = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - silent insatall cmd line = "
                                        + silentInstallCmdLine);
                        }
                        else if (grandParentNameAttrValue.equals("installDirectory")) {
                            driverDirectory = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driver directory = "
                                        + driverDirectory);
                        }
                        else if (grandParentNameAttrValue.equals("Version")) {
                            version = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - version = " + version);
                        }
                        else if (grandParentNameAttrValue.equals("type")) {
                            updateType = getIntNodeValue(node);
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - update type = " + updateType);
                        }
                        else if (grandParentNameAttrValue.equals("category")) {
                            updateDescription = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - update Description = "
                                        + updateDescription);
                        }
                        else if (grandParentNameAttrValue.equals("buildNumber")) {
                            buildID = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - build ID = " + buildID);
                        }
                        else if (grandParentNameAttrValue.equals("genericBuildID")) {
                            genericBuildID = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - generic build ID = "
                                        + genericBuildID);
                        }
                        else if (grandParentNameAttrValue.equals("unpack")) {
                            // Unlike getIntNodeValue, a bad number here throws
                            // NumberFormatException, which aborts the walk.
                            unpack = new Integer(node.getNodeValue()).intValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - unpack = " + unpack);
                        }
                        else if (grandParentNameAttrValue.equals("payload")) {
                            payload = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - payload = " + payload);
                        }
                        else if (grandParentNameAttrValue.equals("payloadCompressionType")) {
                            payloadCompressionType = new Integer(node.getNodeValue()).intValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - payloadCompressionType = "
                                        + payloadCompressionType);
                        }
                        else if (grandParentNameAttrValue.equals("ibmSchemaVersion")) {
                            ibmSchemaVersion = node.getNodeValue();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - ibmSchemaVersion = "
                                        + ibmSchemaVersion);
                        }
                    }
                    else {

                        // Array pattern: text in a VALUE whose grandparent is inside a
                        // PROPERTY.ARRAY; values under a QUALIFIER are excluded. The NAME of the
                        // PROPERTY.ARRAY selects the list.
                        Node greatGrandParent = grandParent.getParentNode();

                        if (greatGrandParent != null && greatGrandParent.getNodeName().equals("PROPERTY.ARRAY")
                                && parent.getNodeName().equals("VALUE") && !grandParent.getNodeName().equals("QUALIFIER")) {

                            if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "applicableMachineTypes")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - machineType =  "
                                            + node.getNodeValue());
                                // Stored raw, for example "Name [1234]"; getMachineTypes later
                                // extracts "1234".
                                machineList.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "repositoryProtocol")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - repositoryProtocol = "
                                            + node.getNodeValue());
                                // Non-numeric protocol text throws NumberFormatException out of
                                // the walk.
                                repositoryProtocols.add(new Integer(node.getNodeValue()));
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFiles")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFiles info =  "
                                            + node.getNodeValue());
                                driverFiles.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFileEquivalencies")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFileEquivalencies info =  "
                                            + node.getNodeValue());
                                driverFileEquivalencies.add(node.getNodeValue());
                                // The text is handled immediately against the driver info
                                // collected so far in this package.
                                addDriverEquivalencyDetails(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "architecture")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - architecture =  "
                                            + node.getNodeValue());
                                archList.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "orderedOSArchitectureList")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - orderedOSArchitectureList = "
                                            + node.getNodeValue());
                                orderedOSArchitectureList.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "orderedOSList")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - orderedOSList = "
                                            + node.getNodeValue());
                                orderedOSList.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "orderedMachineTypeList")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - orderedMachineTypeList = "
                                            + node.getNodeValue());
                                orderedMachineTypeList.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "relativePathAndName")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - relativePathAndName = "
                                            + node.getNodeValue());
                                relativePathAndName.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                "applicableVPDIDs")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - applicableVPDIDs = "
                                        + node.getNodeValue());
                                // Trimmed and lower-cased first. Example: "0x1A" becomes "0x1a"
                                // and is converted to "26"; "26" stays "26". Non-hex digits after
                                // 0x become an empty string.
                                String nodeVal = node.getNodeValue().trim().toLowerCase();

                                if (nodeVal.startsWith("0x")) {
                                    nodeVal = convertHexStrToDecStr(nodeVal);
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - VPDID converted from "
                                        + node.getNodeValue() + " to " + nodeVal);
                                    applicableVPDIDs.add(nodeVal);
                                }
                                else {
                                    applicableVPDIDs.add(nodeVal);
                                }
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                "applicableProductIDs")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - applicableProductIDs = "
                                        + node.getNodeValue());
                                // Same normalisation as the VPD IDs, so the two lists hold
                                // comparable decimal or lower-case strings.
                                String nodeVal = node.getNodeValue().trim().toLowerCase();
                                if (nodeVal.startsWith("0x")) {
                                    nodeVal = convertHexStrToDecStr(nodeVal);
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - Product ID converted from "
                                            + node.getNodeValue() + " to " + nodeVal);
                                    applicableProductIDs.add(nodeVal);
                                }
                                else {
                                    applicableProductIDs.add(nodeVal);
                                }
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFilesHDDType")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFilesHDDType = "
                                            + node.getNodeValue());
                                driverFilesHDDType.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFilesOS")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFilesOS = "
                                            + node.getNodeValue());
                                driverFilesOS.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFilesOSArchitecture")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFilesOSArchitecture = "
                                            + node.getNodeValue());
                                driverFilesOSArchitecture.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFilesOSArchitecture")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFilesOSArchitecture = "
                                            + node.getNodeValue());
                                driverFilesOSArchitecture.add(node.getNodeValue());
                            }
                            else if (((Element) greatGrandParent).getAttributeNode("NAME").getNodeValue().equals(
                                    "driverFilesClassification")) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L, "IBMUpdateBOM.loadData() - driverFilesClassification info =  "
                                            + node.getNodeValue());
                                driverFilesClassification.add(node.getNodeValue());
                            }

                        }

                    }
                    break;
                case Node.COMMENT_NODE:
                    break;
                case Node.DOCUMENT_NODE:
                    break;
                case Node.DOCUMENT_FRAGMENT_NODE:
                    break;
            }

        }
        catch (NullPointerException npExc) {
            TWGRas.error(262144L, "IBMUpdateBOM.loadData(). NPE");
            npExc.printStackTrace();
        }
    }

    /** Gets all the machine types specified on the package level. These types are used to combine packages along the tree.
     * 
     * @param machineList ArrayList machine types, optionally containing a part in brackets
     * @return ArrayList of the texts between the brackets, or the full texts if there are no brackets
     * 
     */
    private ArrayList getMachineTypes(ArrayList machineList) {

        ArrayList machineTypes = new ArrayList();
        int len = machineList.size();

        for (int i = 0; i < len; i++) {
            String fullText = (String) machineList.get(i);
            // Uses the first '[' and the first ']'. Example: "Name [1234]" gives "1234"; "1234"
            // without brackets is kept whole.
            int startIndex = fullText.indexOf('[');
            int endIndex = fullText.indexOf(']');

            if (startIndex != -1 && endIndex != -1) {
                machineTypes.add(fullText.substring(startIndex + 1, endIndex));
            }
            else {
                machineTypes.add(fullText);
            }
        }
        return machineTypes;
    }

    /**
     * Splits driver information of the form name-#version into file name and version
     * and adds it to the driver info list.
     * @param osversion 
     * @param osarch 
     * 
     */
    private void addDriverDetails(String detailedInfo, int osversion, int osarch) {

        // Example: "drv.sys-#1.2" splits into file "drv.sys" and version "1.2". Parts after a
        // second separator are ignored, and a text without the separator adds nothing.
        String[] tokens = detailedInfo.split("-#");
        if(tokens.length>=2) {
            driverInfoList.add(new IBMUpdateDriverInfo(tokens[0], tokens[1], osversion, osarch));
        }
    }
    
    /**
     * Adds a driver info for an equivalent file. The information has the form
     * existingName-#equivalentName; the equivalent file gets the version of the existing driver.
     * 
     */
    
    private void addDriverEquivalencyDetails(String detailedInfo) {
        
        // Example: "a.sys-#b.sys" looks for a driver info named "a.sys" and, if found, adds
        // "b.sys" with that version.
        String[] tokens = detailedInfo.split("-#");
        if(tokens.length>=2) {
            int s = driverInfoList.size();
            String v = null;
            // The whole list is scanned, so when several entries share the name, the last one's
            // version is used.
            for(int i=0;i<s;i++) {
                IBMUpdateDriverInfo udi = (IBMUpdateDriverInfo)driverInfoList.get(i);
                if(udi.getFileName().equals(tokens[0])) {
                    v=udi.getVersion();
                }
            }
            // Without a matching existing file nothing is added; the raw text remains only in
            // driverFileEquivalencies.
            if(v!=null) {
                driverInfoList.add(new IBMUpdateDriverInfo(tokens[1], v));
            }
        }
    }
    

    /** Translates a BOM OS type into a internal OS type
     * @param int osType via initial update package 
     * @return int OS type used internally, type 18 is handled as 58, unknown types give -1
     */
    private static int translateOSType(int osType) {

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.translateOSType() osType = " + osType);
        int returnOS;
        // Each known code maps to itself except 18, which maps to 58; the error is logged
        // unconditionally, not only when tracing.
        switch (osType) {
            case 0: {
                returnOS = 0;
                break;
            }
            case 9: {
                returnOS = 9;
                break;
            }
            case 36: {
                returnOS = 36;
                break;
            }
            case 58: {
                returnOS = 58;
                break;
            }
            case 18: {
                returnOS = 58;
                break;
            }
            case 11: {
                returnOS = 11;
                break;
            }
            default: {
                returnOS = -1;
                TWGRas.error(262144L,
                        "IBMUpdateBOM.translateOSType() - Error, Unknown target operating system type in XML file. osType = "
                                + osType);
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.translateOSType() return OS = " + returnOS);
        return returnOS;
    }

    /**
     * Converts a DOM Node value into an integer value 
     * @param aNode TEXT_NODE containing an integer value
     * @return int value of the string contained in aNode, 0 if it is not a number
     */
    private int getIntNodeValue(Node aNode) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.getIntNodeValue()");
        int returnValue;
        try {
            // Integer.parseInt does not trim, so text with surrounding whitespace such as " 2"
            // becomes 0.
            returnValue = Integer.parseInt(aNode.getNodeValue());
        }
        catch (NumberFormatException e) {
            TWGRas.error(262144L, "IBMUpdateBOM.getIntNodeValue() - Error Exception: \n"
                    + DumpStackTrace.getStackTraceAsString(e));
            returnValue = 0;
        }
        catch (NullPointerException npExc) {
            TWGRas.error(262144L, "IBMUpdateBOM.getIntNodeValue(). NPE");
            npExc.printStackTrace();
            returnValue = 0;

        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.getIntNodeValue() return " + returnValue);
        return returnValue;
    }

    /**
     * Add a new treenode into the tree 
     * @param machineType the key - machine type
     * @param allMachineTypes all machine types supported with this update.
     */
    private void addDataToTreeMap(String machineType, ArrayList allMachineTypes) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.addDataToTreeMap()");

        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "IBMUpdateBOM.addDataToTreeMap() - Creating IBMPkgTreeNode ");
        
        boolean canDoHealthCheck = false;
        boolean avoid_VMs = false;
        
        // update types 1 to 3 are not applied to virtual machines
        if(updateType == 3 || updateType == 2 || updateType == 1) {
            avoid_VMs = true;
        }
        
        // health checks are disabled
        canDoHealthCheck = false;

        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "IBMUpdateBOM.addDataToTreeMap() - canDoHealthCheck = " + canDoHealthCheck);
        IBMPkgTreeNode treeNode = null;
        // The node receives the field values as they stand at the end of the package, including
        // lists that earlier packages may have filled.
        treeNode = new IBMPkgTreeNode(updatePkgName, rebootOption, targetOperatingSystem, instanceNode, folderIcon,
                true, severity, silentInstallCmdLine, driverDirectory, version, softwareElementID, updateType,
                driverInfoList, canDoHealthCheck, allMachineTypes, updateDescription, buildID, genericBuildID, archList, avoid_VMs);
        treeNode.setIbmSchemaVersion(ibmSchemaVersion);
        // The ordered lists have accumulated over the whole walk so far, not just this package.
        treeNode.setOrderedLists(OrderedOSLists.makeFromLists(orderedMachineTypeList, orderedOSList,
                orderedOSArchitectureList));
        treeNode.setPayload(unpack, payload, payloadCompressionType, relativePathAndName);
        treeNode.setApplicableVPDIDsAndProductIDs(ApplicablesInfo.makeFromLists(applicableVPDIDs, applicableProductIDs));
        treeNode.setDriverFiles(driverFiles, driverFilesOS, driverFilesOSArchitecture, driverFilesHDDType,
                driverFileEquivalencies, driverFilesClassification);
        treeNode.setRepositoryProtocol(repositoryProtocols);

        ArrayList nodesForMachineType = null;

        // Appends to the existing list when machineType is already a key; otherwise starts a new
        // single-element list.
        if (updatesByMachineType.containsKey(machineType)) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "IBMUpdateBOM.addDataToTreeMap() - Added a pkg to existing machine type");
            nodesForMachineType = (ArrayList) updatesByMachineType.get(machineType);

            nodesForMachineType.add(treeNode);
        }
        else {
            nodesForMachineType = new ArrayList();
            nodesForMachineType.add(treeNode);
            updatesByMachineType.put(machineType, nodesForMachineType);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                        "IBMUpdateBOM.addDataToTreeMap() - Added new entry into updatesByMachineType machineType = "
                                + machineType + " updatePkgName = " + updatePkgName);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.addDataToTreeMap()");
    }
    
    /**
     * Checks that the XML version is set.
     * 
     * @return true if the version is set
     */
    public boolean validateXMLVersion(String version) {
        
        // Only null fails; an empty string passes.
        if(version == null) {
            TWGRas.error(262144L, "IBMUpdateBOM.validateXMLVersion - Error: imported XML version not set");
            return false;
        }
        return true;
    }
    
    /**
     * Checks that the ordered lists have the same sizes.
     * 
     * @return true if the lists are valid
     */
    public boolean validateOrderedLists(ArrayList orderedMachineTypeList, ArrayList orderedOSList, ArrayList orderedOSArchitectureList) {
        
        int s1 = orderedMachineTypeList.size();
        int s2 = orderedOSList.size();
        int s3 = orderedOSArchitectureList.size();       
        
        // Example: sizes 2, 2 and 3 fail; three empty lists pass.
        if(!(s1 == s2 && s2 == s3)) {
            TWGRas.error(262144L, "IBMUpdateBOM.validateOrderedLists - Error: imported XML orderedMachineTypeList, orderedOSList, and orderedOSArchitectureList have diffrent array sizes.");
            return false;
        }
         
        return true;
    }
    
    /**
     * Checks that the payload is set and that an archive payload has a relative path and name.
     * 
     * @return true if the payload fields are valid
     */
    public boolean validatePayload(String payload, int payloadCompressionType, ArrayList relativePathName) {
        
        // Payload is checked first, so a missing payload returns false without looking at the
        // compression type.
        if(payload == null) {
            TWGRas.error(262144L, "IBMUpdateBOM.validatePayload - Error: payload field is mandatory but missing");
            return false;
        }
        
        // Example: compression type 1 with an empty relativePathName list fails; type 0 passes
        // with any list.
        if(payloadCompressionType != 0 && relativePathName.size() == 0) {
            TWGRas.error(262144L, "IBMUpdateBOM.validatePayload - Error: if the payload is a archive relativePathAndName must be specified, but is not");
            return false;
        }
        
        return true;
    }
    
    /**
     * Checks that there are as many applicable VPD IDs as applicable product IDs.
     * 
     * @return true if the counts match
     */
    public boolean validateApplicableVPDIDsAndProductIDs(ArrayList applicableVPDIDs, ArrayList applicableProductIDs) {
        
        // Only the counts are compared; the values themselves are not checked.
        if(applicableVPDIDs.size() != applicableProductIDs.size()) {
            TWGRas.error(262144L, "IBMUpdateBOM.validateApllicableVPDIDsAndProductIDs - Error: applicableVPDIDs and applicableProductIDs must have the same element count.");
            return false;
        }
         
        return true;
    }
    
    /**
     * Validation of the driver file lists; currently always succeeds.
     * 
     * @return true
     */
    public boolean validateDriverFiles(ArrayList driverFiles, ArrayList driverFilesHDDType, ArrayList driverFilesOS, ArrayList driverFilesOSArchitecture, ArrayList driverFileEquivalencies) {
        
        int s1 = driverFilesHDDType.size();
        int s2 = driverFilesOS.size();
        int s3 = driverFilesOSArchitecture.size();       
        
        return true;
    }

    /**
     * Returns the live map rather than a copy; it is null before any parse and empty after
     * cleanUp.
     */
    public TreeMap getData() {
        return this.updatesByMachineType;
    }

    /**
     * Format the aNode data into HTML using an XSL transform so we can display the data
     * in a JEditorPane. The XSL file for the default locale is used, or the English one
     * if there is none.
     * 
     * @param aNode
     * @return String HTML
     * @throws TransformerException
     * @throws TransformerConfigurationException
     */
    public static String getUpdateDetailsInHTML(Node aNode) throws TransformerException,
            TransformerConfigurationException {

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.getUpdateDetailsInHTML()");

        TransformerFactory tFactory = TransformerFactory.newInstance();
        Locale locale = Locale.getDefault();
        // Example: locale zh_TW selects ibmupdate_zh_TW.xsl, and de_DE selects ibmupdate_de.xsl.
        String fileNameEndPart = locale.getLanguage();

        if (fileNameEndPart.equals("zh")) {
            fileNameEndPart = "zh_" + locale.getCountry();
        }
        StringBuffer xslBasePath = new StringBuffer(TWGEnvironment.getClassesDirectory());
        xslBasePath.append(File.separator);
        xslBasePath.append("com" + File.separator + "tivoli" + File.separator + "twg" + File.separator
                + "SoftwarePackageEditor" + File.separator);
        String xslFileName = new String(xslBasePath.toString() + "ibmupdate_" + fileNameEndPart + ".xsl");

        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "IBMUpdateBOM.getUpdateDetailsInHTML() - xsl file to load = " + xslFileName);
        File file = new File(xslFileName);

        if (!file.exists()) {
            // The English file name is used without checking that it exists.
            xslFileName = xslBasePath.toString() + "ibmupdate_en.xsl";
            file = new File(xslFileName);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                        "IBMUpdateBOM.getUpdateDetailsInHTML() - Locale specific file not found, loading english verion - "
                                + xslFileName);
        }

        // A new Transformer is compiled on every call, so each call reads the stylesheet file
        // again.
        Transformer transformer = tFactory.newTransformer(new StreamSource(file));

        StringWriter writer = new StringWriter();
        // A DOMSource on a single node transforms only that node's subtree, for example one
        // package INSTANCE.
        transformer.transform(new DOMSource(aNode), new StreamResult(writer));

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.getUpdateDetailsInHTML()");

        return writer.toString();
    }

    public boolean isValidBOM() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.isValidBOM()");
        // True once a package INSTANCE has been seen, even if it had no machine types and the map
        // is empty.
        if (pkgInstancesFound > 0)
            return true;
        return false;
    }

    /**
     * Called to clean up member variables and data.
     */
    public void cleanUp() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering IBMUpdateBOM.cleanUp()");
        if (this.updatesByMachineType != null) {
            this.updatesByMachineType.clear();
        }
        if (this.machineList != null) {
            this.machineList.clear();
        }
        doc = null;

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting IBMUpdateBOM.cleanUp()");
    }

    /**
     * Counts INSTANCE elements; one package with three machine types counts once but puts three
     * nodes in the map.
     */
    public int getNumPkgsFound() {
        return pkgInstancesFound;
    }

    public String getOverallInfo() {
        return overallInfo;
    }
    
    public IBMPkgTreeNode getFirstPkgInfo() {
        if(updatesByMachineType == null || updatesByMachineType.isEmpty()) {
            return null;
        }
        // Example: with keys "1111" and "2222", the list under "1111" is chosen and its first node
        // returned. Every list in the map holds at least one node.
        ArrayList productList = (ArrayList) updatesByMachineType.get((String)updatesByMachineType.firstKey());
        return (IBMPkgTreeNode)productList.get(0);
    }

    /**
     * Converts a hexadecimal string, with or without a leading 0x, into its decimal
     * representation.
     * @param nodeVal
     * @return the decimal string, or an empty string for null or invalid input
     */
    protected String convertHexStrToDecStr(String nodeVal) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "IBMUpdateBOM.convertHexStrToDecStr() " + nodeVal);
        if (nodeVal == null) {
            return "";
        }
        
        // 0x44CA81F4
        if (nodeVal.toLowerCase().trim().startsWith("0x")) {
            nodeVal = nodeVal.substring(2);
        }
        
        try {
            // Example: "ff" gives "255". A value too large for a long throws NumberFormatException
            // and gives an empty string.
            long longVal = Long.parseLong(nodeVal, 16);
            nodeVal = String.valueOf(longVal);
        }
        catch (NumberFormatException nfe) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.error(262144L,
                        "IBMUpdateBOM.convertHexStrToDecStr() - error converting applicable Product or applicable VPDIDs = "
                                + nodeVal, nfe);
            nodeVal = "";
        }
        
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "IBMUpdateBOM.convertHexStrToDecStr() " + nodeVal);
        return nodeVal;
    }

    /**
     * Resolves DTDs to the local CIM DTD; other external entities are not loaded.
     */
    private class MyResolver implements EntityResolver {
        /**
         * Example: "x/y.DTD" yields the extension "dtd" after lower-casing, so cimv20.dtd from the
         * product data directory is returned. An empty InputSource makes the entity contribute
         * nothing to the parse.
         */
        public InputSource resolveEntity(String publicId, String systemId) {
            int dotIndex = systemId.lastIndexOf('.');

            if (dotIndex == -1) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,
                            "IBMUpdateBOM.resolveEntity() - no file extension found, entity ignored ");
                // A system id without a dot resolves to empty input instead of being fetched.
                return new InputSource(new ByteArrayInputStream(new byte[0]));
            }

            String extension = systemId.substring(dotIndex + 1).toLowerCase();

            if (extension.equals("dtd")) {
                String dtdFileName = new String(TWGEnvironment.getProdDataDirectory() + File.separator
                        + "cimv20.dtd");

                InputSource inputSource;
                try {
                    inputSource = new InputSource(new FileInputStream(dtdFileName));
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "IBMUpdateBOM.resolveEntity() - Set dtd to  " + dtdFileName);
                }
                catch (FileNotFoundException e) {
                    // If the local DTD is missing, empty input is returned, so parsing continues
                    // without a DTD.
                    ByteArrayInputStream in = new ByteArrayInputStream("".getBytes());
                    inputSource = new InputSource(in);
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "IBMUpdateBOM.resolveEntity() - could not find dtd " + dtdFileName
                                + "so do not use one");
                }
                return inputSource;
            }
            else
                return new InputSource(new ByteArrayInputStream(new byte[0]));
        }
    }

}
