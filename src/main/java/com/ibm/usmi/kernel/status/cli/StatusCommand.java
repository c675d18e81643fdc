/*
 * Implements the lsstatus command. It parses the options, resolves the target manageable
 * endpoints, and asks the status service for each endpoint's status sets in composite categories.
 * The results are printed as plain or long text, or collected into an XML document written to the
 * output writer. lsstatus must run first in each call: it sets the two resource-bundle loaders
 * that every helper reads for its messages. Status records pass between helpers as a flat list of
 * strings, five per matching status set, and the formatters decode that list by position.
 */
package com.ibm.usmi.kernel.status.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.syrerio.twg.engine.BaseOEMProductInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Object provides the methods necessary to support the lsstatus command
 *
 **/
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class StatusCommand implements ICLI {

    /**
     * Passed as the source class to every logger entering/exiting call in lsstatus.
     */
    private static final String CLASS_NAME = StatusCommand.class.getName();

    private static final String PACKAGE_NAME = StatusCommand.class.getPackage().getName();

    /**
     * The three XML fragments frame the document in this order: this declaration first, the Status
     * opening tag after the comment and DTD, and the closing tag after all endpoints.
     */
    private static final String STRXMLHEADER = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";

    private static final String STRSTATUSOPEN = "<Status>\n";

    private static final String STRSTATUSCLOSE = "</Status>\n";

    /**
     * Property name for display name
     */
    private static final String DISPLAYNAME = "DisplayName";

    /**
     * The properties file in which status messages are located
     */
    private static final String STATUS_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIStausBundle";

    /**
     * The properties nls file in which common messages are located
     */
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

    /**
     * The resource loader for a StatusBundle file
     */
    private ResourceBundleLoader statbundle_resources = null;

    /**
     * The resource loader for a common message file
     */
    private ResourceBundleLoader common_resources = null;

    /**
     * log instance
     */
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);

    static {
        if (logger == null) {
            System.out.println("Logger initialization failed");
        }
    }

    /**
     * Method lsstatus
     *
     * @param locale      The locale to use for messages
     * @param args        Command-Line arguments
     * @param fileBuffers File contents provided when the "-" option is used
     * @param out         The output stream to use as standard output
     * @param err         The output stream to use as standard error
     * @param stdin       The input stream to use as standard input
     * @return int containing exit code
     * @throws Exception If any exception occurs during invocation of lsstatus.
     */
    public int lsstatus(java.util.Locale locale, String[] args, String fileBuffers[],
                        Writer out, Writer err, Reader stdin)
            throws Exception {
        String methodName = "lsstatus";
        // Collects the whole XML document across all endpoints; it reaches the output writer only
        // at the end, and only when XML output was requested.
        StringBuffer xmlBuffer = new StringBuffer();
        logger.entering(CLASS_NAME, "lsstatus");
        String[] usage = {
                "c|category=",
                "D|displaycategory",
                "f|file=",
                "F|format=",
                "h|?",
                "help",
                "i|ipaddress=",
                "l|long",
                "N|groups=",
                "n|names=",
                "o|oid",
                "p|pipe",
                "t|type=",
                "v|verbose",
                "w|where=",
                "O|output="
        };
        // With autoflush enabled, println flushes at once; the write calls used elsewhere rely on
        // the writer being flushed later.
        PrintWriter client_stdout = new PrintWriter(out, true);
        PrintWriter client_stderr = new PrintWriter(err, true);
        // Shared with getTargetMEPs, which records its outcome here, and read back by
        // processPkgOutputCodes to produce the exit code and messages.
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        int rc = 0;//return code
        // Set by -v and only passed on to processPkgOutputCodes.
        boolean verboseFlag = false;
        // The common bundle is loaded first, and its resolved locale replaces the requested one,
        // so the status bundle and all later lookups use the same locale. If either bundle cannot
        // be loaded, the command exits with code 29 before parsing any option.
        common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);
        if (common_resources == null) {
            logger.exiting(CLASS_NAME, "lsstatus", 29);
            return 29;
        } else {
            locale = common_resources.getLocale();
        }
        statbundle_resources =
                CommonUtilities.getResourceBundleLoader(locale, STATUS_RESOURCE_BUNDLE, client_stderr);
        if (statbundle_resources == null) {
            logger.exiting(CLASS_NAME, "lsstatus", 29);
            return 29;
        }
        try {

            CLIGetOpts options = new CLIGetOpts(usage);
            // The array returned by parsing replaces args and is passed to getTargetMEPs as the
            // command's operands.
            args = options.parseCommandLine(args);
            IStatusService statusService = CommonUtilities.getStatusService();
            CommonUtilities.getManageableElementService();
            CommonUtilities.getEventDetails();
            // If getWrongOptionsError returns 1, the command exits with 1; any other result prints
            // the short usage text and returns 0.
            if (options.argumentGiven("h|?")) {
                rc = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);
                if (rc == 1) {
                    logger.exiting(CLASS_NAME, "lsstatus", 1);
                    return 1;
                } else {
                    client_stdout.println(lsstatusShortHelp(locale));
                    return 0;
                }
            }
            if (options.argumentGiven("help")) {
                client_stdout.println(lsstatusManPage(locale, statusService));
                return 0;
            }
            // -o and -p cannot be combined; the message names both flags and the command exits
            // with 1.
            if (options.argumentGiven("p") && options.argumentGiven("o")) {
                client_stderr.write(common_resources.getTString(
                        "usage.err.OnlyOneFlag", new String[]{"-o, -p"}));
                client_stderr.flush();
                logger.exiting(CLASS_NAME, "lsstatus", 1);
                return 1;
            }
            // -D lists only category IDs and rejects every targeting and formatting option checked
            // below; -l, -v and -O are not checked and are ignored here. The rejection message
            // goes to standard output.
            if (options.argumentGiven("D|displaycategory")) {
                if (options.argumentGiven("o") || options.argumentGiven("p") ||
                        options.argumentGiven("t") || options.argumentGiven("c") ||
                        options.argumentGiven("n") || options.argumentGiven("N") ||
                        options.argumentGiven("i") || options.argumentGiven("w")
                        || options.argumentGiven("f") || options.argumentGiven("F")) {
                    client_stdout.println(statbundle_resources.getTString("message.lsstatus.wrongoption"));
                    return 1;
                } else {
                    List<String> catglist = lsCategory(statusService);
                    for (int i = 0; i < catglist.size(); i++) {
                        // println already ends the line, so each category ID is followed by a
                        // blank line.
                        client_stdout.println(catglist.get(i) + "\n");
                    }
                    return 0;
                }
            }
            if (options.argumentGiven("v|verbose")) {
                verboseFlag = true;
            }
            // for long format
            boolean showLong = false;
            if (options.argumentGiven("l")) {
                showLong = true;
            }
            //Show XML details
            boolean showxml = false;
            String filename = null;
            boolean writetoxml = false;
            // The -F value is a format, not a path. Only "xml" in any letter case enables XML
            // output. The declaration, comment, DTD and opening Status tag are queued before any
            // element data.
            if (options.argumentGiven("F")) {
                // filename holds the -F value, which is checked as a format name, not opened as a
                // file.
                filename = options.argumentValue("F");
                if (VerifyFileName(filename)) {
                    xmlBuffer.append(STRXMLHEADER);
                    xmlBuffer.append(xmlCopyRight());
                    xmlBuffer.append(Dtd());
                    xmlBuffer.append(STRSTATUSOPEN);
                    showxml = true;
                    writetoxml = true;
                }
            }
            boolean ShowOid = false;
            boolean ShowPid = false;
            // -p also sets ShowOid, so both flags print hexadecimal object IDs; -p additionally
            // drops the display-name line in text output.
            if (options.argumentGiven("o") || options.argumentGiven("p")) {
                ShowOid = true;
                if (options.argumentGiven("p")) {
                    ShowPid = true;
                }
            }
            //get the target MEP(s)
            List<IManageableEndpoint> targetMeps = CommonUtilities.getTargetMEPs(options, args, fileBuffers, locale, errorOutputs);
            if (targetMeps == null) {
                rc = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr,
                        verboseFlag, common_resources, locale);
                logger.exiting(CLASS_NAME, "lsstatus", rc);
                return rc;
            }
            //Check if the -F option is used ,if yes check the format is xml or not
            if (options.argumentGiven("F")) {
                // This check runs only after the targets are resolved: an -F value other than xml
                // prints the message followed by the value, with no newline, and exits with 125.
                if (!VerifyFileName(options.argumentValue("F"))) {
                    client_stdout.write(statbundle_resources.getTString("message.lsstatus.wrongfile") + options.argumentValue("F"));
                    logger.exiting(CLASS_NAME, "lsstatus", 125);
                    return 125;
                }
            }
            //Check again that the xml format is valid
            if (writetoxml) {
                if (!VerifyFileName(filename)) {  //Check the format,if it is xml or not
                    client_stdout.write(statbundle_resources.getTString("message.lsstatus.wrongfilename"));
                    rc = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr,
                            verboseFlag, common_resources, locale);
                    return rc;
                }
            }
            // Without -c every composite category is used, and lsCategory is queried again for
            // each endpoint.
            if (!options.argumentGiven("c|category")) {
                for (int i = 0; i < targetMeps.size(); i++)
                {
                    IManageableElement ielement = targetMeps.get(i);
                    Property name = ielement.getProperty(DISPLAYNAME, locale);
                    String mepName = name.getValue();
                    // The IP address is always passed as an empty string, so the ipaddress
                    // attribute is empty.
                    xmlBuffer.append(StrMepHeaderTag(mepName, ""));
                    List<String> listCategories = lsCategory(statusService);
                    ShowUpdateStatusDetails(ielement, statusService, client_stdout, locale, showLong,
                            showxml, xmlBuffer, ShowOid, ShowPid, listCategories);
                    xmlBuffer.append(StrMepFooterTag());
                }
                // The endpoint tags and the closing tag are appended in text mode too, but the
                // buffer is discarded unless XML output is on.
                xmlBuffer.append(STRSTATUSCLOSE);
                if (showxml) {
                    out.write(xmlBuffer.toString());
                }
            } else {                //For list status with option -c<category-id>
                // Only requested IDs that match a composite category exactly (case-sensitive
                // contains) are kept, in the order the user gave them. Example: input [A, X] with
                // system categories [A, B] gives [A]. A repeated ID is kept twice, which makes
                // updateStatus add its records twice.
                String category = options.argumentValue("c|category");
                String[] validCatarray = CommonUtilities.parseDelimitedList(category);
                List<String> validCatarraylist = Arrays.asList(validCatarray); // customer input category
                List<String> validSysCatarraylist = lsCategory(statusService); // System category
                List<String> tmp_validCatarraylist = new ArrayList<String>();
                for (int i = 0; i < validCatarraylist.size(); i++) {
                    if (validSysCatarraylist.contains(validCatarraylist.get(i))) {
                        tmp_validCatarraylist.add(validCatarraylist.get(i));
                    }
                }
                // If none of the requested categories exists, the command prints a message and
                // exits with 1 without querying any endpoint.
                if (tmp_validCatarraylist.size() == 0) {
                    client_stdout.write(statbundle_resources.getTString("message.lsstatus.novalidCategory")); // no valid category given
                    logger.exiting(CLASS_NAME, "lsstatus", 1);
                    return 1;
                } else {
                    for (int i = 0; i < targetMeps.size(); i++) {
                        IManageableElement ielement = targetMeps.get(i);
                        Property name = ielement.getProperty(DISPLAYNAME, locale);
                        String mepName = name.getValue();
                        xmlBuffer.append(StrMepHeaderTag(mepName, ""));
                        ShowUpdateStatusDetails(ielement, statusService, client_stdout, locale, showLong,
                                showxml, xmlBuffer, ShowOid, ShowPid, tmp_validCatarraylist);
                        xmlBuffer.append(StrMepFooterTag());

                    }
                    xmlBuffer.append(STRSTATUSCLOSE);
                    if (showxml) {
                        out.write(xmlBuffer.toString());
                    }
                }
            }
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(common_resources
                    .getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            logger.exiting(CLASS_NAME, "lsstatus", 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption",
                    new String[]{e.getInvalidArg().toString()}));
            logger.exiting(CLASS_NAME, "lsstatus", 1);
            return 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, "lsstatus", 121);
            return 121;  //General failure
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, "lsstatus", 122);
            return 122; //General failure
        }
        // Normal completion still goes through processPkgOutputCodes. A success code is turned
        // into 29 when the common bundle reports that its locale is not valid.
        int retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr,
                verboseFlag, common_resources, locale);
        if (retVal == 0 && !(common_resources.isLocaleValid())) {
            retVal = 29;
        }
        return retVal;
    }


    /**
     * Returns Start of the MEP tag
     *
     * @return String
     */
    private String StrMepHeaderTag(String strname, String stripaddress) {
        // Opens both an endpoint and a component element with the same escaped name. The component
        // tag ends without a newline, so the first attribute tag follows it on the same line.
        return "\t<ManageableEndpoint name=\"" + escapeXml(strname) + "\" ipaddress=\"" + escapeXml(stripaddress) + "\">\n" + "\t<ManageableComponent name=\"" + escapeXml(strname) + "\">";
    }

    /**
     * Returns End of the MEP Tag
     *
     * @return String
     */
    private String StrMepFooterTag() {
        // Closes the two elements opened by StrMepHeaderTag, in reverse order.
        return "\t</ManageableComponent>\n\t</ManageableEndpoint>\n";
    }

    /**
     * Returns Copyrights for the xml
     *
     * @return String
     */

    private String xmlCopyRight() {
        String strcomment = "<!--\n\n" +
                "Licensed Materials - Property of Sample Systems\n\n" +
                "Component ID\n\n" +
                "(C) Copyright Sample Systems 1999, 2007 All Rights Reserved\n\n" +
                "US Government Users Restricted Rights - Use, duplicate or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "Sample Systems.\n" +
                "\n-->\n";
        return strcomment;
    }

    /**
     * Escapes characters that are special in XML attribute values
     *
     * @return String
     */
    private String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        // "&" must be replaced first, or the "&" inside entities added later would be escaped
        // again. Example: a<b&"c becomes a&lt;b&amp;&quot;c. Apostrophes are left as they are,
        // since all attributes here are double-quoted. A null comes back as null and is
        // concatenated as the text "null".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Returns Attribute tag
     *
     * @return String
     */
    private String strattributetag(String strattrname, String strattrvalue) {
        String strattribute = "";
        String strattrheader = "";
        String strattrfooter = "";
        strattrfooter = "\t\t</attribute>\n";
        // Builds an empty attribute element with its closing tag on the next line. Example: name
        // Sev and value 2 give a tab-indented <attribute name="Sev" value="2"> followed by
        // </attribute>.
        strattrheader = "\t\t<attribute name=\"" + escapeXml(strattrname) + "\" value=\"" + escapeXml(strattrvalue) + "\">\n";
        strattribute = strattrheader + strattrfooter;
        return strattribute;
    }

    /**
     * Returns man page information for 'lsstatus" command
     *
     * @return String - contains man page information
     */
    private final String lsstatusManPage(Locale locale, IStatusService statusService) {
        // The product name is substituted into the groups, names, type and where option texts.
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        // Sections are appended in a fixed order: header, synopsis, description, then the options
        // alphabetically by letter. Each text comes from the status bundle or the common bundle,
        // depending on which one owns that option.
        StringBuffer sb = new StringBuffer(statbundle_resources.getTString("manpage.lsstatus.header.main"));
        sb.append(statbundle_resources.getTString("manpage.lsstatus.header.synopsis"));
        sb.append(statbundle_resources.getTString("manpage.lsstatus.header.description"));
        /* the following call appends category option just before the -f option */
        sb.append(statbundle_resources.getTString("manpage.option.category"));   /* appends category option */
        sb.append(statbundle_resources.getTString("manpage.option.display"));    /* appends display option */
        sb.append(common_resources.getTString("manpage.option.file"));          /* appends file option */
        sb.append(statbundle_resources.getTString("manpage.option.format"));
        sb.append(common_resources.getTString("manpage.option.h"));             /* appends -h option */
        sb.append(common_resources.getTString("manpage.option.help"));          /* appends help option */
        sb.append(common_resources.getTString("manpage.option.ipaddress.1"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.2"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.3"));
        sb.append(statbundle_resources.getTString("manpage.option.long"));
        sb.append(common_resources.getTString("manpage.option.groups.1"));
        sb.append(common_resources.getTString("manpage.option.groups.2", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.groups.3"));
        sb.append(common_resources.getTString("manpage.option.names.1"));
        sb.append(common_resources.getTString("manpage.option.names.2", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.names.3"));
        sb.append(statbundle_resources.getTString("manpage.option.oid"));
        sb.append(statbundle_resources.getTString("manpage.option.pipe"));
        sb.append(common_resources.getTString("manpage.option.type", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(common_resources.getTString("manpage.option.where.1", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.where.2"));
        sb.append(statbundle_resources.getTString("manpage.lsstatus.trailer"));
        return sb.toString();
    }

    /**
     * Returns concise help information for the "lsstatus" command
     *
     * @return String - representation of the concise help information for the 'lsstatus' command
     */
    private final String lsstatusShortHelp(Locale locale) {
        return statbundle_resources.getTString("usage.display.lsstatus");
    }

    /**
     * Returns the list of status Category IDs that have the CompositeCategory property
     *
     * @return List of category IDs
     */
    private List<String> lsCategory(IStatusService istatusService) {
        List<String> listCategories = new ArrayList<String>();
        // The result keeps the service's category order. Only the presence of the
        // CompositeCategory property counts; its value is never read.
        List<IStatusCategory> allCategories = istatusService.getAllStatusCategories();
        ListIterator<IStatusCategory> allcatstatusss = allCategories.listIterator();
        while (allcatstatusss.hasNext()) {
            IStatusCategory statusCat = allcatstatusss.next();
            Property compositeProp = statusCat.getProperty("CompositeCategory", null);
            if (compositeProp != null) {
                listCategories.add(statusCat.getCategoryID());

            }
        }
        return listCategories;
    }


    /**
     * updateStatus - Gets the update Status information or update Status set
     * from a IMEP
     *
     * @param oid
     * @param istatusService
     * @param out
     * @param locale
     * @param Category
     * @return List
     */

    private List<String> updateStatus(long oid,
                                      IStatusService istatusService,
                                      PrintWriter out, Locale locale, List<String> Category) {
        List<String> listUpdateStatus = new ArrayList<String>();
        // Sets and entries are fetched separately for the same object ID. If the object has no
        // sets, the result is an empty list.
        List<IStatusSet> allSets = istatusService.getStatusSetsForObjectId(oid);
        List<IStatusEntry> statusetentry = istatusService.getStatusEntriesForID(oid);
        if (!allSets.isEmpty()) {
            ListIterator<IStatusSet> statuss = allSets.listIterator();          //Status Set list
            ListIterator<IStatusEntry> statentry = statusetentry.listIterator(); //Status Entry list
            // Categories form the outer loop, so records are grouped by the order of the category
            // list rather than by the order of the sets.
            for (int i = 0; i < Category.size(); i++) {
                for (int z = 0; z < allSets.size(); z++) {
                    // The entry and the set are paired by the same index z, and a pair is skipped
                    // if either element is null. Category IDs are compared ignoring case.
                    IStatusEntry statusEntry = statusetentry.get(z);
                    IStatusSet statusSet = allSets.get(z);
                    if (statusEntry != null && statusSet != null) {
                        if (statusSet.getStatusCategoryID().equalsIgnoreCase(Category.get(i))) {
                            // Adds the status details to list
                            listUpdateStatus.add(String.valueOf(statusSet.getSeverity()));
                            listUpdateStatus.add(statusSet.getStatusID());
                            listUpdateStatus.add(statusSet.getStatusCategoryID());
                            // Null or empty details are replaced by the bundle's fallback text, so
                            // position 3 is always a non-empty message.
                            if ((statusEntry.getDetails(locale) != null) &&
                                    (!statusEntry.getDetails(locale).equals(""))) {
                                listUpdateStatus.add(statusEntry.getDetails(locale));
                            } else { //Member Details
                                listUpdateStatus.add(statbundle_resources.getTString("message.lsstatus.memeberdetail"));
                            }
                            listUpdateStatus.add(statusEntry.getStatusSet().toString());
                        }
                    }
                }
            }
        }
        return listUpdateStatus;
    }

    /**
     * writexml - Writes the buffer contents to the given file.
     *
     * @param strBuff
     * @param filename
     * @return true if the file was written
     */

    private boolean writexml(StringBuffer strBuff, String filename) {
        boolean blnresult = false;
        try {
            FileOutputStream fout = new FileOutputStream(filename);
            PrintStream ps1 = new PrintStream(fout);
            ps1.println(strBuff.toString());
            fout.close();
            fout = null;
            strBuff = null;
            blnresult = true;
        } catch (IOException e) {

        }
        return blnresult;
    }

    /**
     * VerifyFileName - checks that the given format is xml.
     *
     * @param filenamepath
     * @return boolean
     */
    private boolean VerifyFileName(String filenamepath) {
        boolean correctpath = false;
        String path = filenamepath;
        // The comparison ignores case: "xml" and "Xml" pass, while "xml.txt" or an empty value do
        // not.
        if (path.toUpperCase().equals("XML")) {
            correctpath = true;
        }
        return correctpath;
    }

    /**
     * xml dtd.
     *
     * @return strdtd
     */
    private String Dtd() {
        String strdtd = null;
        // Internal DTD subset written into the XML buffer after the declaration and before the Status tag.
        strdtd = "<!DOCTYPE Status [\n" +
                "     <!ELEMENT Status (ManageableEndpoint)>\n" +
                "     <!ELEMENT ManageableEndpoint (Category+)>\n" +
                "     <!ELEMENT Category (name,ipaddress,attribute+)>\n" +
                "     <!ELEMENT name      (#PCDATA)>\n" +
                "     <!ELEMENT ipaddress       (#PCDATA)>\n" +
                "     <!ELEMENT attribute (name,Value)>\n" +
                "     <!ELEMENT name      (#PCDATA)>\n" +
                "     <!ELEMENT Value (#PCDATA)>\n]>\n";
        return strdtd;
    }

    /**
     * ShowUpdateStatusDetails - Prints the status details of an element,
     * or adds them to the xml buffer when the xml format is requested.
     *
     * @param ielement
     * @param istatusService
     * @param out
     * @param locale
     * @param showlong
     * @param showxml
     * @param xmlBuffer
     * @param ShowOid
     * @param ShowPid
     * @param Category
     */

    private void ShowUpdateStatusDetails(IManageableElement ielement, IStatusService istatusService, PrintWriter out, Locale locale, boolean showlong, boolean showxml, StringBuffer xmlBuffer, boolean ShowOid, boolean ShowPid, List<String> Category) {
        // The display name is read here only for the text header line; the status records
        // themselves are looked up by object ID.
        Property name = ielement.getProperty(DISPLAYNAME, locale);
        String mepName = name.getValue();
        List<String> listUpdateStatus_temp = updateStatus(ielement.getObjectID(),
                istatusService,
                out, locale, Category);
        String strOID = "";
        // Example: object ID 255 prints as 0xff with -o or -p, and as 255 otherwise.
        if (ShowOid) {
            strOID = "0x" + Long.toHexString(ielement.getObjectID());
        } else {
            strOID = (new Long(ielement.getObjectID())).toString();
        }
        // An endpoint with no matching records produces no output at all, not even its header
        // line.
        if (listUpdateStatus_temp != null && listUpdateStatus_temp.size() != 0) {
            // -l is tested first, so with both -l and -F xml the records are printed as text and
            // the XML gets only empty endpoint elements.
            if (showlong) {
                out.write(statbundle_resources.getTString("message.lsstatus.mep") + strOID + "\n");
                // -p omits the display-name line and leaves only the hexadecimal object ID.
                if (!ShowPid) {
                    out.write(statbundle_resources.getTString("message.lsstatus.mepname") + mepName + "\n");
                }
                // counter cycles 0 to 4 in step with the five-string record layout, so each value
                // gets the label for its position. Example: index 7 gives counter 2, so the
                // category label is used.
                int counter = 0;
                for (int k = 0; k < listUpdateStatus_temp.size(); k++) {
                    String strMess = "";
                    if (counter == 0) {
                        strMess = "Status Severity : ";
                    }
                    if (counter == 1) {
                        strMess = "Status ID : ";
                    }
                    if (counter == 2) {
                        strMess = "Status Category : ";
                    }
                    if (counter == 3) {
                        strMess = statbundle_resources.getTString("message.lsstatus.mepdetail") + ": ";
                    }
                    if (counter == 4) {
                        strMess = statbundle_resources.getTString("message.lsstatus.mepevent") + ": ";
                    }
                    out.write(strMess + listUpdateStatus_temp.get(k) + "\n");
                    counter++;
                    if (counter == 5) {
                        counter = 0;
                    }
                }
                out.write("\n");
            } else {
                // In XML mode each of the five values becomes one attribute element, named by a
                // localized label chosen from its position.
                if (showxml) {
                    int counter = 0;
                    for (int k = 0; k < listUpdateStatus_temp.size(); k++) {
                        String strMess = "";
                        if (counter == 0) {
                            strMess = statbundle_resources.getTString("message.lsstatus.ucss");
                        }
                        if (counter == 1) {
                            strMess = statbundle_resources.getTString("message.lsstatus.ucsid");
                        }
                        if (counter == 2) {
                            strMess = statbundle_resources.getTString("message.lsstatus.ucs");
                        }
                        if (counter == 3) {
                            strMess = statbundle_resources.getTString("message.lsstatus.mepdetail");
                        }
                        if (counter == 4) {
                            strMess = statbundle_resources.getTString("message.lsstatus.mepevent");
                        }
                        xmlBuffer.append(strattributetag(strMess, listUpdateStatus_temp.get(k)));
                        counter++;
                        if (counter == 5) {
                            counter = 0;
                        }
                    }
                } else {
                    out.write(statbundle_resources.getTString("message.lsstatus.mep") + strOID + "\n");
                    if (!ShowPid) {
                        out.write(statbundle_resources.getTString("message.lsstatus.mepname") + mepName + "\n");
                    }
                    int counter = 0;
                    // Short text output prints only positions 0 to 2 (severity, status ID and
                    // category); the counter still advances over details and status set, so the
                    // next record stays aligned.
                    for (int k = 0; k < listUpdateStatus_temp.size(); k++) {
                        String strMess = "";
                        if (counter == 0) {
                            strMess = "Status Severity : ";
                            out.write(strMess + listUpdateStatus_temp.get(k) + "\n");
                        }
                        if (counter == 1) {
                            strMess = "Status ID : ";
                            out.write(strMess + listUpdateStatus_temp.get(k) + "\n");
                        }
                        if (counter == 2) {
                            strMess = "Status Category : ";
                            out.write(strMess + listUpdateStatus_temp.get(k) + "\n");
                        }
                        counter++;
                        if (counter == 5) {
                            counter = 0;
                        }
                    }
                    // One blank line separates each endpoint's block from the next.
                    out.write("\n");
                }
            }
        }
    }
}
