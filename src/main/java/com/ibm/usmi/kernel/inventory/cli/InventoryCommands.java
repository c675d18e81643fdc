/*
 * Implements the lsinv and collectinv commands over the manageable-component and discovery
 * services. Both commands follow the same path: they load two message bundles, parse options with
 * CLIGetOpts, and resolve target endpoints through CommonUtilities. Errors found along the way are
 * gathered in a CLIUtilitiesPkg, which processPkgOutputCodes turns into the return code. lsinv
 * builds text lines per endpoint, or one XML document in a StringBuffer, from component
 * properties; with no targets it lists factory-supported properties instead. collectinv starts
 * discovery on unlocked targets with the chosen profiles and then polls a listener, which shares a
 * lock object with the command thread and notifies it on completion.
 */
package com.ibm.usmi.kernel.inventory.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.profile.DiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.cli.CLIEnvironment;
import com.syrerio.twg.inventory.InventoryBundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Implementation for the CLI Commands lsinv and collectinv.
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of Example Corp.\n" +
        "\n" +
        "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n" +
        "\n" +
        "\n")
public class InventoryCommands
implements ICLI
{
    /**
     * Passed to logger.exiting and logp so that trace records name this class; the logger itself
     * is named after the package.
     */
    private static final String CLASS_NAME = InventoryCommands.class.getName();
    private static final String PACKAGE_NAME = InventoryCommands.class.getPackage().getName();

    /**
     * Bundle base names for CommonUtilities.getResourceBundleLoader. Each command loads the common
     * bundle first and then loads this one with the locale the common bundle settled on, so both
     * resolve to the same language.
     */
    private static final String INVENTORY_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIInventoryBundle";
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
    /**
     * Each command method declares its own local of the same name, which hides this field inside
     * them.
     */
    private static final String methodName = "lsinv";
    /**
     * The XML prolog, the root open tag and the root close tag. lsinv writes the prolog, then a
     * DTD from dtd(), then the open tag, then the body, and appends the close tag only at the end,
     * so the document is balanced only once all endpoints or factories are written.
     */
    private static final String strxmlHeader = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
    private static final String strinvOpen = "<InventoryData>\n";
    private static final String strinvClose = "</InventoryData>\n";
    /**
     * When the CLILEGACY environment value equals "1", lsinv hands the whole call, arguments and
     * streams included, to InventoryBundle and returns its result. collectinv has no such check.
     */
    private static final String CLILEGACY_TRUE = "1";
    private static final String CLILEGACY = "CLILEGACY";
    private static final String BUNDLE_NAME = "inventory/";
    /**
     * Indent used before each plain-format inventory line and before the long-format detail lines.
     */
    private static final String SPACE4 = "    ";

    /**
     * printOutput flushes the client writer after every 50 entries, so long listings reach the
     * caller in chunks instead of all at the end.
     */
    private static final int FLUSH_COUNT = 50;

    /**
     * Return codes that collectinv stores in irc from the listener's overall status: -1 maps to
     * 51, 1 to 52, 2 to 53, 3 to 54, 4 to 55, 6 to 56, 7 to 57, 8 to 58, 9 to 59, 10 to 63 and 11
     * to 64, while status 5 maps to 0. RC_UNSUPPORTED is also the code recorded for targets in a
     * locked access state.
     */
    private static final int RC_PROGRESS_NOT_SUPPORTED = 51;
    private static final int RC_NOT_STARTED_YET = 52;
    private static final int RC_IN_PROGRESS = 53;
    private static final int RC_FAILED = 54;
    private static final int RC_NOT_APPLICABLE = 55;
    private static final int RC_SUCCEEDED_WITH_ERRORS = 56;
    private static final int RC_UNAUTHORIZED = 57;
    private static final int RC_COMMUNICATION_ERROR = 58;
    private static final int RC_NOT_AVAILABLE_ERROR = 59;
    private static final int RC_CANCELLED = 63;
    private static final int RC_UNSUPPORTED = 64;
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME);

    /**
     *  Lists the inventory of the target endpoints, or the supported inventory
     *  properties of the component factories when no targets are given.
     *
     */
    public int lsinv(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
            {
        String methodName = "lsinv";
        int retVal = 0;
        ResourceBundleLoader common_resources = null;
        // The environment is read through CLIEnvironment rather than System.getenv, and the value
        // has to be exactly "1" for the legacy path to be taken.
        CLIEnvironment env = CLIEnvironment.getInstance();
        String legacySet = env.getenv(CLILEGACY);
        if (CLILEGACY_TRUE.equals(legacySet)) {
            InventoryBundle invbundle = new InventoryBundle();
            retVal = invbundle.lsinv(locale, args, fileBuffers, out, err, stdin);
            return retVal;
        }
        // The option table given to CLIGetOpts. The code below queries v, help, h, l, d, e, F, n,
        // N, i, w and f, and reads values with argumentValue only for d, e and F.
        String[] usage = {"d|delimiter=","e|entry=","h|?","help","F|format=","f|file=","i|ipaddress=","l|long","N|groups=","n|names=", "t|type=","V|values","v|verbose","w|where="};
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // Collects the whole XML document when -F xml is chosen. getInventoryDetails and
        // printElementDetails append to it, and it is printed once after the loops finish.
        StringBuffer xmlBuffer = new StringBuffer();
        // Target resolution records its problems here instead of failing at once.
        // processPkgOutputCodes later reports them and derives the return code, both on the early
        // exit below and at the normal end.
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        boolean verbose = false;
        // If either bundle cannot be loaded, the command returns 29 before any option parsing. The
        // locale is then replaced by the one the common bundle actually resolved, so the inventory
        // bundle and all later property lookups use it.
        common_resources = CommonUtilities.getResourceBundleLoader(locale,COMMON_RESOURCE_BUNDLE, client_stderr);
        if (common_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }
        ResourceBundleLoader inventorybundle_resources = null;
        locale = common_resources.getLocale();
        inventorybundle_resources = CommonUtilities.getResourceBundleLoader(locale,INVENTORY_RESOURCE_BUNDLE, client_stderr);
        if (inventorybundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }
        try {
            CLIGetOpts opts = new CLIGetOpts(usage);
            // args is replaced by the array that parseCommandLine returns, and that array, not the
            // raw input, is what getTargetMEPs receives.
            args = opts.parseCommandLine(args);
            verbose = opts.argumentGiven("v");
            // help is checked before h, so --help prints the full man page and returns 0 whatever
            // other options are present.
            if (opts.argumentGiven("help")) {
                client_stdout.write(getLsinvManPage(locale,common_resources,inventorybundle_resources));
                return 0;
            }
            if (opts.argumentGiven("h")) {
                // getWrongOptionsError returning 1 means the short-help request was combined with
                // options it cannot take, and the command returns 1 without printing the usage
                // line.
                retVal = CommonUtilities.getWrongOptionsError(opts,common_resources, client_stderr);
                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, 1);
                    return 1;
                }
                client_stdout.write(getLsinvShortHelp(inventorybundle_resources));
                return 0;
            }
            boolean showLong = false;
            // The default separator is the platform line separator. -l takes precedence over -d
            // because of the else-if, and a later -F csv overrides both with a comma; for example,
            // "-d ; -F csv" ends with ",".
            String delimiter = System.getProperty("line.separator");
            if (opts.argumentGiven("l")) {
                showLong = true;
            } else if (opts.argumentGiven("d")) {
                delimiter = opts.argumentValue("d");
            }
            String entryList = null;
            if (opts.argumentGiven("e")) {
                entryList = opts.argumentValue("e");
            }
            String outputFormat = null;
            boolean showxml = false;
            // csv only changes the delimiter, and xml only sets showxml. Any other value is
            // rejected further down with 125, but only after the targets have been resolved.
            if (opts.argumentGiven("F")) {
                outputFormat = opts.argumentValue("F");
                if ("csv".equals(outputFormat)) {
                    delimiter = ",";
                }
                if ("xml".equals(outputFormat)) {
                    showxml = true;
                }
                outputFormat = null;
            }
            String filename = null;
            boolean writetoxml = false;
            List<IManageableElement> targetmeps = null;
            // Resolves to "inventory/lsinv" and is passed to getTargetMEPs. collectinv builds the
            // same form with its own name.
            String methodOption = "inventory/" + methodName;
            // Fetch the target MEPs
            targetmeps = CommonUtilities.getElementsFromEndpoints(CommonUtilities.getTargetMEPs(methodOption, opts, args,fileBuffers, false, false,
                    true, false,locale,errorOutputs));
            // Counts the target-selecting options. A null target list with at least one selector
            // given means the selection failed, so the collected errors decide the return code. A
            // null list with no selectors falls through to the factory listing instead.
            int optionsCount = 0;
            if (opts.argumentGiven("n")) {
                optionsCount++;
            }
            if (opts.argumentGiven("N")) {
                optionsCount++;
            }
            if (opts.argumentGiven("i")) {
                optionsCount++;
            }
            if (opts.argumentGiven("w")) {
                optionsCount++;
            }
            if (opts.argumentGiven("f")) {
                optionsCount++;
            }
            if (targetmeps == null&& optionsCount >= 1){
                retVal = CommonUtilities.processPkgOutputCodes(errorOutputs,client_stdout,client_stderr,verbose,common_resources,locale);
                return retVal;
            }
            // Every branch below queries this service, so its absence ends the command with 125
            // before any output is written.
            IManageableComponentService componentService = CommonUtilities.getManageableComponentService();
            if (componentService == null) {
                client_stderr.write(common_resources.getTString("exec.err.ServiceFailed",
                        new String[] {"Manageable Component"}));
                logger.exiting(CLASS_NAME, methodName, 125);
                return 125;
            }
            if (opts.argumentGiven("F") && !opts.argumentValue("F").equals("xml") && !opts.argumentValue("F").equals("csv")) {
                client_stdout.write(inventorybundle_resources.getTString("usage.err.WrongInput", new String[] {opts.argumentValue("F")}));
                logger.exiting(CLASS_NAME, methodName, 125);
                return 125;
            }
            // When an output file is requested, its name must pass verifyfilename before anything
            // is written. On failure the message goes to stdout and the return code again comes
            // from the collected errors.
            if (writetoxml && !verifyfilename(filename)) {
                client_stdout.write(inventorybundle_resources.getTString("usage.err.WrongFileName"));
                retVal = CommonUtilities.processPkgOutputCodes(errorOutputs,client_stdout,client_stderr,verbose,common_resources,locale);
                return retVal;
            }
            // Marks that the XML prolog has been written, and the final step prints the buffer
            // only when it is set. Every branch that writes a prolog sets it.
            boolean hasValues = false;
            if (targetmeps != null) {
                // type1 is the DTD shape for endpoint inventory, in which ManageableEndpoint
                // elements wrap ResourceType elements.
                if (showxml) {
                    xmlBuffer.append(strxmlHeader).append(dtd("type1", showLong)).append(strinvOpen);
                    hasValues = true;
                }
                // Without -i, each endpoint is printed under its DisplayName in target order. With
                // -i, endpoints are merged by IPv4 address.
                if (!opts.argumentGiven("i")) {
                    // print the inventory per MEP display name
                    HashSet<String> outputSet = new LinkedHashSet<String>();
                    for (IManageableElement mep: targetmeps) {
                        // collect the MEP's attributes, each of the form 'resourceType.name = value'
                        outputSet = getInventoryDetails(mep,entryList,xmlBuffer,showxml,showLong,locale,componentService,inventorybundle_resources);
                        // Now print the output
                        // do not print inventory for xml, for xml this will be done in completely filled xml buffer
                        if (!showxml) {
                            // The DisplayName property is dereferenced directly, so each target is
                            // expected to carry it.
                            String mepName = mep.getProperty("DisplayName",locale).getValue();
                            printOutput(mepName,outputSet,opts,delimiter,client_stdout);
                        }
                        // Clear the output set so that it can be used by next MEP
                        outputSet.clear();
                    } // End for loop
                } else {
                    // print the inventory grouped by the MEP's IPv4 address
                    HashMap<String,HashSet<String>> inventoryMap = new HashMap<String,HashSet<String>>();
                    HashSet<String> outputSet = null;
                    for (IManageableElement mep: targetmeps) {
                        outputSet = new LinkedHashSet<String>();
                        // Populate the set of all the MEPs
                         outputSet = getInventoryDetails(mep,entryList,xmlBuffer,showxml,showLong,locale,componentService,inventorybundle_resources);
                        // Now to add the hashmap to the already existing MEP's inventory(in case one same MEP exists multiple times)
                        HashSet<String> tempSet = new LinkedHashSet<String>();
                        String ipAddress = mep.getProperty("IPv4Address",locale).getValue();
                        // The set already stored for the address is extended in place by addAll,
                        // so the set returned for the first endpoint at that address grows to hold
                        // later endpoints' lines.
                        tempSet = inventoryMap.get(ipAddress);
                        if (tempSet == null) {
                            tempSet = outputSet;
                        } else {
                            tempSet.addAll(outputSet);
                        }
                        // Update the hashmap with the same ipadress and now a new set of MEPs
                        inventoryMap.put(ipAddress, tempSet);
                    }
                    // Now print the output
                    // do not print inventory for xml, for xml this will be done in completely filled xml buffer
                    if (!showxml) {
                        // HashMap iteration order is unspecified, so the address blocks do not
                        // necessarily come out in target order.
                        Set<String>keys = inventoryMap.keySet();
                        for (String ip: keys) {
                            outputSet = inventoryMap.get(ip);
                            printOutput(ip,outputSet,opts,delimiter,client_stdout);
                        }
                    }
                }
            } else {
                // With no targets and -e given, only the factories for that one resource type are
                // listed, under the type2 DTD, which has ResourceType elements directly under the
                // root.
                if (entryList != null) {
                    if (showxml) {
                        xmlBuffer.append(strxmlHeader).append(dtd("type2", showLong)).append(strinvOpen);
                        hasValues = true;
                    }
                    ArrayList<String> resourceTypeList = new ArrayList<String>(1);
                    resourceTypeList.add(entryList);
                    List<IManageableComponentFactory> factories = componentService.getManageableComponentFactories(resourceTypeList);
                    // An unknown type writes an error but does not stop the command. In XML mode
                    // the document is still closed and printed with no ResourceType inside.
                    if (factories == null || factories.isEmpty()) {
                        client_stderr.write(common_resources.getTString("usage.err.MepTypeNotFound",
                                new String[]{entryList}));
                    }
                    if (factories != null) {
                        int count = 0;
                        for (IManageableElement element: factories) {
                            count++;
                            printElementDetails(element,client_stdout,locale,showLong,showxml,hasValues,delimiter,xmlBuffer,inventorybundle_resources);
                            // Print the delimiter
                            if (count < factories.size()) {
                                if (!showxml) {
                                    client_stdout.print(delimiter);
                                }
                            }
                        }
                    }
                } else {
                    // This is for all the resources just print the delimiter
                    if (showxml) {
                        xmlBuffer.append(strxmlHeader).append(dtd("type2", showLong)).append(strinvOpen);
                        hasValues = true;
                    }
                    // With neither targets nor -e, every factory's supported properties are
                    // listed. In text mode a delimiter is printed after each factory's output.
                    List<IManageableComponentFactory> factories = componentService.getManageableComponentFactories();
                    if (factories != null) {
                        int count = 0;
                        for (IManageableElement element: factories) {
                            count++;
                            printElementDetails(element,client_stdout,locale,showLong,showxml,hasValues,delimiter,xmlBuffer,inventorybundle_resources);
                            if (count <= factories.size()) {
                                if (!showxml) {
                                    client_stdout.print(delimiter);
                                }
                            }
                        }
                    }
                }
            }
            // The root close tag is appended before printing, and the same full buffer is what
            // writexml would store in the file.
            if (showxml) {
                xmlBuffer.append(strinvClose);
                if (hasValues) {
                    client_stdout.println(xmlBuffer);

                    if (writetoxml) {
                        // file is stored to relative path if a path name not given
                        if (!writexml(xmlBuffer, filename)) {
                            client_stdout.println("Unable to write to the file \n");
                            client_stderr.write("Synatax error for writing the file\n");
                            logger.exiting(CLASS_NAME, methodName, 125);
                            return 125;
                        }
                    }

                }
            }
            /* print a newline at the end */
            client_stdout.println();
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            if (logger.isLoggable(Level.SEVERE))
                logger.log(Level.SEVERE,"InventoryCommands.lsinv() "+e);
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            return 121;
        } catch (CLIOptionNotInUsageException e) {
            if (logger.isLoggable(Level.SEVERE))
                logger.log(Level.SEVERE,"InventoryCommands.lsinv() "+e);
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            return 122;
        }
        // A successful run still returns 29 when the common bundle reports its locale as not
        // valid, which signals that output came in a fallback language.
        retVal = CommonUtilities.processPkgOutputCodes(errorOutputs,client_stdout,client_stderr,verbose,common_resources,locale);
        if (retVal == 0 && !common_resources.isLocaleValid()) retVal = 29;
        return retVal;
            }

    /**
     *   Printing the output set onto the console.
     * @param mepName
     * @param outputSet
     * @param opts
     * @param delimiter
     * @param client_stdout
     * @throws CLIOptionNotInUsageException
     */
    private void printOutput(String mepName,HashSet<String> outputSet,CLIGetOpts opts,String delimiter,PrintWriter client_stdout) throws CLIOptionNotInUsageException {
        // Each block starts with a blank line and a "name:" heading, where the name is a
        // DisplayName or an IPv4 address depending on the caller.
        client_stdout.println();
        client_stdout.println(mepName + ":");
        int lineCount = 0;
        // Without -d or -F, each entry goes on its own line, indented by four spaces. Otherwise
        // the entries are joined by the delimiter with none after the last and no closing newline;
        // for example, entries a and b with "-d ;" print "a;b". -l alone takes the indented path.
        if(!opts.argumentGiven("d") && !opts.argumentGiven("F")) {
            for (String output: outputSet) {
                client_stdout.print(InventoryCommands.SPACE4);
                client_stdout.print(output);
                client_stdout.println();
                // The counter resets after each flush, so the writer is flushed at entries 50,
                // 100, 150 and so on.
                if (++lineCount == FLUSH_COUNT) {
                    client_stdout.flush();
                    lineCount = 0;
                }
            }
        }
        else {
            boolean isFirst = true;
            for (String output: outputSet) {
                if (!isFirst) {
                    client_stdout.print(delimiter);
                }
                client_stdout.print(output);
                isFirst = false;
                if (++lineCount == FLUSH_COUNT) {
                    client_stdout.flush();
                    lineCount = 0;
                }
            }
        }
    }

    /**
     *fetch the inventory details and output xml in case xml is selected
     * @param mep
     * @param entryList
     * @param xmlBuffer
     * @param showxml
     * @return the output lines of the MEP's inventory
     */
    private HashSet<String> getInventoryDetails(IManageableElement mep,String entryList,StringBuffer xmlBuffer,boolean showxml,boolean showLong,Locale locale,
            IManageableComponentService componentService,ResourceBundleLoader inventorybundle_resources) {
        // Fetch the MEP Displayname
        HashSet<String> outputSet = new LinkedHashSet<String>();
        // Both properties are dereferenced without a null check, so the endpoint must carry
        // DisplayName and IPv4Address.
        String mepName = (mep.getProperty("DisplayName",locale)).getValue();
        // The object ID is written in lowercase hex without a prefix, and strmepheadertag adds
        // "0x"; for example, ID 255 becomes oid="0xff".
        String mepOID = Long.toHexString(mep.getObjectID());
        String ipAddress = (mep.getProperty("IPv4Address",locale)).getValue();
        if (showxml) {
            xmlBuffer.append(strmepheadertag(mepName,ipAddress,mepOID));
        }
        // Asks the service for the components of this one endpoint, filtered by the single
        // resource type from -e. When -e is absent, the list holds a null element.
        List<Long> mepOIDs = new ArrayList<Long>(1);
        mepOIDs.add(mep.getObjectID());
        List<String> rscTypes = new ArrayList<String>(1);
        rscTypes.add(entryList);
        List<IManageableComponent> elements = componentService.getByMEP(mepOIDs,rscTypes,true);
        for (IManageableElement element: elements) {
            String resourceType = element.getResourceType();
            // Filters again on the element's own resource type, so only elements of the -e type
            // are kept even if the service returns others. With no -e, everything passes.
            if (entryList == null || entryList.equals(resourceType)) {
                Property hidden = element.getProperty("Hidden", locale);
                // An element whose Hidden property holds Boolean true is skipped entirely,
                // including its XML ResourceType wrapper. The cast assumes that property's value
                // is a Boolean.
                if ((hidden != null) && (hidden.getValueObject() != null) && ((Boolean) hidden.getValueObject() == true)) {
                    continue;
                }
                // first check if component
                if (element instanceof IManageableComponent) {
                    if (showxml) {
                        xmlBuffer.append(strresourceheadertag(resourceType));
                    }
                    IManageableComponent component = (IManageableComponent) element;
                    List<String> propertyIds = component.getPropertyIDList();
                    Iterator<String> iter = propertyIds.iterator();
                    while (iter.hasNext()) {
                        String propID = iter.next();
                        Property property = component.getProperty(propID,locale);
                        StringBuilder output = new StringBuilder();
                        if (property != null) {
                            String name = property.getName();
                            String value = property.getValue();
                            if (value == null) {
                                value = "";
                            }
                            // create the string to be output.
                            if (!showxml) {
                                // Builds one entry such as "Memory.Size = 4096", with a null value
                                // shown as empty. With -l, the display name and the type string
                                // are added on indented lines inside the same entry, so the set
                                // still holds one element per property.
                                output.append(resourceType + "." + name + " = " + value);
                                if (showLong) {
                                    output.append("\n" + SPACE4 + inventorybundle_resources.getTString("longformat.option.disname") + ":"
                                            + property.getName() + "\n" + SPACE4 + inventorybundle_resources.getTString("longformat.option.coltype") + ":"
                                            + property.getTypeString() + "\n");
                                }
                                // Because outputSet is a LinkedHashSet, properties that render to
                                // the same text appear once, and insertion order is kept.
                                outputSet.add(output.toString());
                            }
                            if (showxml){
                                // The XML form passes the raw value; strattributetag writes a
                                // null value as empty.
                                xmlBuffer.append(strattributetag(property.getName(),property.getTypeString(),property.getValue(),showLong));
                            }
                        }
                    }
                    if (showxml){
                        xmlBuffer.append(strresourcefootertag());
                    }
                }
            }
        }
        if (showxml){
            xmlBuffer.append(strmepfootertag());
        }
        // In XML mode the returned set is empty, since lines are added only for text output.
        return outputSet;
    }

    private String getLsinvShortHelp (ResourceBundleLoader inventorybundle_resources) {
        // The short usage text is one bundle message, written by lsinv after the -h checks pass.
        return inventorybundle_resources.getTString("usage.display.lsinv");
    }

    private String getLsinvManPage (Locale locale,ResourceBundleLoader common_resources,
            ResourceBundleLoader inventorybundle_resources) {
        // The full product name is substituted into the option texts that take a parameter. The
        // sections are concatenated in a fixed order that mixes keys from the command's bundle and
        // the common bundle.
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(inventorybundle_resources.getTString("manpage.lsinv.header.main"));
        sb.append(inventorybundle_resources.getTString("manpage.lsinv.header.synopsis"));
        sb.append(inventorybundle_resources.getTString("manpage.lsinv.header.description"));
        sb.append(inventorybundle_resources.getTString("manpage.lsinv.header.operands"));
        sb.append(inventorybundle_resources.getTString("manpage.option.delimiter",new String[]{dirStdName}));
        sb.append(inventorybundle_resources.getTString("manpage.option.entry"));
        sb.append(common_resources.getTString("manpage.option.file"));
        sb.append(inventorybundle_resources.getTString("manpage.option.File"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.1"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.2"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.3"));
        sb.append(inventorybundle_resources.getTString("manpage.option.long"));
        sb.append(common_resources.getTString("manpage.option.groups.1"));
        sb.append(common_resources.getTString("manpage.option.groups.2",new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.groups.3"));
        sb.append(common_resources.getTString("manpage.option.names.1"));
        sb.append(common_resources.getTString("manpage.option.names.2",new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.names.3"));
        sb.append(common_resources.getTString("manpage.option.type",new String[]{dirStdName}));
        sb.append(inventorybundle_resources.getTString("manpage.option.Values"));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(common_resources.getTString("manpage.option.where.1",new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.where.2"));
        sb.append(inventorybundle_resources.getTString("manpage.lsinv.trailer"));
        return sb.toString();
    }

    //***********************************************************************
    //  Routine: printElementDetails()
    //
    //  Description:  Prints the supported properties of a component factory
    //      element
    //
    //  Input:
    //      element - IManageableComponentFactory object
    //      out - PrintWriter
    //      locale - Locale
    //      showLong - long output option
    //      showxml - xml output option
    //
    //***********************************************************************
    private void printElementDetails(IManageableElement element, PrintWriter out, Locale locale, boolean showLong,boolean showxml,boolean hasvalue,String delimiter,StringBuffer strbuff,
            ResourceBundleLoader inventorybundle_resources){
        String methodName = "printElementDetails";
        //--------------------------------------------------
        // Print the element details
        //--------------------------------------------------
        if (element instanceof IManageableComponentFactory) {
            // The resource type comes from the factory's ObjectType property and is the prefix of
            // every entry, for example "Cpu.Speed".
            IManageableComponentFactory compFact = (IManageableComponentFactory) element;
            // get the resource type
            String rscType = compFact.getProperty("ObjectType",locale).getValue();

            if (compFact != null) {

                if (showxml){
                    // Opens this factory's ResourceType element. The matching close is appended
                    // after the try block, so it is written even when reading the properties
                    // throws.
                    strbuff.append("\t<ResourceType name=\""+rscType+"\">\n");
                }
                try
                {

                    // A null or empty list writes nothing for this factory, apart from the XML
                    // wrapper.
                    List<Property> properties = compFact.getAllSupportedProperties(locale);

                    int count = 0;
                    if ((properties == null) || properties.isEmpty()) {
                    } else {
                        for (Property property : properties) {
                            count++;
                            if (!showxml) {
                                // In text mode, entries are "type.name" joined by the delimiter
                                // with none after the last; two properties with "," give
                                // "Cpu.Speed,Cpu.Count". With -l, the last entry also gets a
                                // delimiter, and every entry is followed by two tab-indented
                                // detail lines.
                                out.print (rscType + "." + property.getName());
                            }
                            // not the last property
                            if (count < properties.size()) {
                                // If is is xml flush this part as it is not required
                                if (!showxml){
                                    out.print(delimiter);
                                }
                            }
                            // Is the last property of the list
                            else {
                                if (showLong && !showxml)
                                    out.print(delimiter);
                            }
                            // If we want the full details and not the delimiter
                            // to be printed
                            if (!showxml) {
                                if (showLong) {
                                    out.println("\t" + inventorybundle_resources.getTString("longformat.option.disname")
                                            + "::" + property.getName().replace("\"", ""));
                                    out.println("\t" + inventorybundle_resources.getTString("longformat.option.coltype")
                                            + "::" + property.getTypeString());
                                }
                            }
                            if (showxml) {
                                if (showLong) {
                                    hasvalue = true;
                                    // The long XML form carries name and type, with a trailing
                                    // "[]" in the type turned into "array" by cnvrttoarray. The
                                    // short form writes the property name into the type attribute,
                                    // which is the one attribute the type2 short DTD declares.
                                    strbuff.append("\t\t<attribute name =\"").append(property.getName().replace("\"", "")).append("\" type =\"").append(cnvrttoarray(property.getTypeString())).append("\">\n");
                                    strbuff.append("\t\t</attribute>\n");
                                } else {
                                    strbuff.append("\t\t<attribute type =\"").append(property.getName().replace("\"", "")).append("\">\n");
                                    strbuff.append("\t\t</attribute>\n");
                                }

                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception while reading or printing the properties is logged and passed
                    // to FfdcLogger, so one failing factory does not stop the listing of the
                    // others.
                    logger.logp(Level.SEVERE, CLASS_NAME, "printElementDetails",
                            "Error occured while printing the inventory details", e);
                    // Trace the exception
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) currentLineNumber = 100;
                    FfdcLogger.log(e, this, currentLineNumber, new Object[0]);
                }
                if (showxml){
                    strbuff.append("\t</ResourceType>\n");
                }
            }
        }

    }


    /**
     *  Collects inventory for specified group of target endpoints.
     *
     */
    public int collectinv(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
            {
        String methodName = "collectinv";
        // The option table for collectinv. It adds p for profiles and W for wait, and has no
        // output-format options.
        String[] usage = {"h|?","help","f|file=","i|ipaddress=","N|groups=","n|names=", "p|profile=", "t|type=","v|verbose","w|where=","W|wait="};
        ResourceBundleLoader common_resources = null;
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // irc ends up holding the code mapped from the listener's final status, and operationCompl
        // records whether 100% was reached. Both are read after the try block to override the
        // return code.
        AtomicInteger irc = new AtomicInteger();
        AtomicBoolean operationCompl = new AtomicBoolean();
        // The message for the mapped status. It is written to stdout only when irc overrides the
        // return code.
        String strlistnerResult = null;
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        boolean verbose = false;

        common_resources = CommonUtilities.getResourceBundleLoader(locale,COMMON_RESOURCE_BUNDLE, client_stderr);
        if (common_resources == null){
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }
        locale = common_resources.getLocale();
        ResourceBundleLoader inventorybundle_resources = null;
        inventorybundle_resources = CommonUtilities.getResourceBundleLoader(locale,INVENTORY_RESOURCE_BUNDLE, client_stderr);
        if (inventorybundle_resources == null){
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }
        // Set to RC_UNSUPPORTED when any target is locked. It becomes the return code only when
        // everything else returns 0.
        int retVal1 = 0;

        try{
            CLIGetOpts opts = new CLIGetOpts(usage);
            //Calling the parseCommandLine method of CLIGetOpts for args and usage
            args = opts.parseCommandLine(args);

            // Lock object shared with the status listener. The command thread waits on it while
            // polling, and the listener calls notifyAll on it when discovery completes.
            Object semaphore = new Object();
            operationCompl.set(false);
            verbose = opts.argumentGiven("v");
            // -1 means -W was not given and the command waits until completion, 0 means it does
            // not wait, and a positive value is a limit in seconds. The value is parsed here and
            // again after discovery is started.
            int waitPeriod = -1;
            int retVal = 0;
            if (opts.argumentGiven("help")){
                client_stdout.write(getCollectinvTaskManPage(locale,common_resources,inventorybundle_resources));
                return 0;
            }
            if (opts.argumentGiven("h")){
                retVal = CommonUtilities.getWrongOptionsError(opts,common_resources, client_stderr);
                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, 1);
                    return 1;
                }
                client_stdout.write(getCollectinvTaskShortHelp(inventorybundle_resources));
                return 0;
            }
            if (opts.argumentGiven("W|wait")){
                String inputWaitTime = opts.argumentValue("W|wait");
                try
                {
                    // Anything that is not an integer returns 25 before any target is resolved.
                    // Negative numbers pass this check and are rejected only after discovery has
                    // already been started.
                    waitPeriod = Integer.valueOf (inputWaitTime);
                }
                catch (NumberFormatException e)
                {
                    client_stderr.write(common_resources.getTString("usage.err.WaitTime.NoPositiveInt"));
                    logger.logp (Level.SEVERE, CLASS_NAME, methodName, "Specified wait time is not a numerical value: "+ inputWaitTime, e);
                    if (logger.isLoggable(Level.FINER)) logger.exiting (CLASS_NAME, methodName, 25);
                    return 25;
                }
            }
            int optionsCount = 0;
            if (opts.argumentGiven("n")) {
                optionsCount++;
            }
            if (opts.argumentGiven("N")) {
                optionsCount++;
            }
            if (opts.argumentGiven("i")) {
                optionsCount++;
            }
            if (opts.argumentGiven("w")) {
                optionsCount++;
            }
            if (opts.argumentGiven("f")) {
                optionsCount++;
            }
            List<IManageableElement> targetMeps = CommonUtilities.getElementsFromEndpoints(CommonUtilities.getTargetMEPs("inventory/"+methodName, opts,
                    args, fileBuffers, true, false, true, false,locale,errorOutputs));
            // If the selection produced no endpoints, the collected errors decide the return code
            // and an extra message states that there are no targets.
            if ((targetMeps == null || targetMeps.isEmpty()) && optionsCount >= 1){
                retVal = CommonUtilities.processPkgOutputCodes(errorOutputs,client_stdout,client_stderr,verbose,common_resources,locale);
                if(targetMeps == null || targetMeps.isEmpty()) {
                    err.write(inventorybundle_resources.getTString("exec.err.notargetmeps"));
                }
                return retVal;
            }
            // Check if each target MEP's accessState is 'Unlocked' or 'PartiallyLocked'.
            // Add these MEPs to 'unlockedMeps' list and forward only these ones for further processing
            // Otherwise, raise error and proceed to the next MEP.
            List<IManageableElement> unlockedMeps = new ArrayList<IManageableElement>();
            Property acess_status;
            String access_value;
            Property name;
            String mepName;
            // Only endpoints whose AccessState is "Unlocked" or "PartiallyLocked", ignoring case,
            // go on to discovery. For example, with three targets of which one is locked, two are
            // discovered and a final code of 0 becomes 64.
            for (int i=0; i<targetMeps.size(); i++) {
                // Each element is cast to IManageableEndpoint, and its DisplayName and AccessState
                // properties are read without null checks.
                IManageableEndpoint mep = (IManageableEndpoint)targetMeps.get(i);
                name=mep.getProperty("DisplayName",locale);
                mepName=name.getValue();
                acess_status=mep.getProperty("AccessState",locale);
                access_value=acess_status.getValue();

                if(!(access_value.equalsIgnoreCase("Unlocked".toString())||access_value.equalsIgnoreCase("PartiallyLocked".toString()))) {
                    err.write(inventorybundle_resources.getTString("exec.err.lockedTargetMepError",new String[] {mepName}));
                    retVal1 = RC_UNSUPPORTED;
                    continue;
                } else {
                    unlockedMeps.add(mep);
                    continue;
                }
            }
            // When every target is locked, the command returns RC_UNSUPPORTED before any discovery
            // call.
            if (unlockedMeps == null || unlockedMeps.isEmpty()) {
                err.write(inventorybundle_resources.getTString("exec.err.MepInvalidAccessStateErr"));
                retVal1 = RC_UNSUPPORTED;
                return retVal1;
            }
            // Get the extended discovery service
            IExtendedDiscoveryService extDiscoveryService = CommonUtilities.getExtendedDiscoveryService();
            // Create a discovery status listener
            ExtendedDiscoveryStatusListener statusListener = new ExtendedDiscoveryStatusListener(client_stdout,semaphore,opts.argumentGiven("W"));
            ArrayList<String> pidList = new ArrayList<String>();
            if (opts.argumentGiven("p")) {
                // The -p value is split at commas without trimming, so "a, b" looks up the name "
                // b" with its leading space.
                String[] strsrr = getSting2Array(opts.argumentValue("p"));
                Collection<DiscoveryProfile> collprofiles = CommonUtilities.getProfiles();
                for (int i=0; i<strsrr.length; i++) {
                    if ((strsrr[i]).contains("0x")) {
                        // Any entry containing "0x" is read as hexadecimal after its first two
                        // characters are dropped, and is then looked up by its decimal form, so
                        // "0x1F" becomes "31". Entries whose rest is not valid hex, and unknown
                        // IDs, are reported on standard output and skipped.
                        String strProfid;
                        try {
                            strProfid = "" + new BigInteger(((strsrr[i]).substring(2,(strsrr[i]).length())),16);
                        } catch (NumberFormatException nfe) {
                            out.write(inventorybundle_resources.getTString("exec.err.ProfileIDNotExist",new String[] {(strsrr[i])}));
                            continue;
                        }
                        ExtendedDiscoveryProfile profile = CommonUtilities.getExtendedDiscoveryProfileService().getByID(strProfid);
                        if (profile != null) {
                            pidList.add(strProfid);
                        } else {
                            out.write(inventorybundle_resources.getTString("exec.err.ProfileIDNotExist",new String[] {(strsrr[i])}));
                        }
                    } else {
                        // A name is compared exactly with every known profile, and every profile
                        // with that name contributes its ID, so duplicate names add several IDs. A
                        // name with no match is reported on stdout and skipped.
                        if (collprofiles != null) {
                            Iterator<DiscoveryProfile> itr = collprofiles.iterator();
                            boolean matchprofile = false;
                            while (itr.hasNext()) {
                                DiscoveryProfile discprofile = itr.next();
                                if ((strsrr[i]).equals(discprofile.getName())) {
                                    pidList.add(discprofile.getID());
                                    matchprofile = true;
                                }
                            }
                            if (!matchprofile) {
                                out.write(inventorybundle_resources.getTString("exec.err.ProfileNameNotExist",new String[] {(strsrr[i])}));
                            }
                        } else {
                            out.write(inventorybundle_resources.getTString("exec.err.ProfileNameNotExist",new String[] {(strsrr[i])}));
                        }
                    }
                }
            }
            // pidList is joined with a leading comma and re-split after that comma is dropped; for
            // example, IDs 31 and 40 give ",31,40", then "31,40", then {"31","40"}.
            String strFinalList = "";
            Iterator<String> iter = pidList.iterator();
            while (iter.hasNext()) {
                String element = iter.next();
                strFinalList = strFinalList +  "," + element;
            }
            // none of the profile-ids supplied are valid
            if (pidList.isEmpty()){
                out.write(inventorybundle_resources.getTString("exec.err.novalidprofileid"));
                return 125;
            }
            String[] strArr = getSting2Array(strFinalList.substring(1,strFinalList.length()));
            // Invoke discovery call on the service.
            extDiscoveryService.discover(CommonUtilities.toArray(unlockedMeps),strArr,statusListener);
            boolean waitInfinitely = false;
            if (opts.argumentGiven("W")) {
                try {
                    // The -W value is parsed a second time here; on this path a non-integer value
                    // also returns 25.
                    waitPeriod = Integer.parseInt(opts.argumentValue("W"));
                    if (waitPeriod == 0)
                        waitInfinitely = true;
                } catch (java.lang.NumberFormatException nfe) {
                    client_stderr.write(common_resources.getTString("usage.err.NumberFormatError"));
                    logger.logp (Level.SEVERE, CLASS_NAME, methodName,
                    "Specified wait time is not a numerical value: ", nfe);
                    if (logger.isLoggable(Level.FINER)) logger.exiting (CLASS_NAME, methodName, 25);
                    return 25;
                }
            }
            // synchronized the discovery operation with the discoveryListener.
            synchronized (semaphore) {
                // With -W 0, the command waits at most one second and then prints the started
                // message with the percentage read before that wait.
                if(waitPeriod == 0) {
                    // If the user guided us to not wait for the discovery, just print out a message.
                    int percentage = statusListener.getPercentage ();
                    semaphore.wait(1000);
                    client_stdout.write(inventorybundle_resources.getTString("msg.display.InventoryProcessStarted",new String[] {Integer.toString(percentage)}));
                    client_stdout.flush();
                }
                else if (waitPeriod == -1) {
                    // -W option not specified wait till discovery is completed
                    int prevpercent = 0;
                    client_stdout.write(inventorybundle_resources.getTString("msg.display.InventoryCollectionPercentage")+
                            "\t" + statusListener.getPercentage() + "%\n");
                    prevpercent =  statusListener.getPercentage ();
                    client_stdout.flush();
                    while (!statusListener.isDiscoveryComplete()) {
                        if ((prevpercent != statusListener.getPercentage())){
                            client_stdout.write(inventorybundle_resources.getTString("msg.display.InventoryCollectionPercentage")+
                                    "\t" + statusListener.getPercentage() + "%\n");
                            prevpercent =  statusListener.getPercentage ();
                            client_stdout.flush();
                        }
                        semaphore.wait(1000);
                    }
                } else {
                    // Check for some valid time period other than "0"
                    if(waitPeriod > 0) {
                        int prevpercent = 0;
                        boolean showcomplete = true;
                        long start_timestamp = System.currentTimeMillis();
                        client_stdout.write(inventorybundle_resources.getTString("msg.display.InventoryCollectionPercentage")+
                                "\t" + statusListener.getPercentage() + "%.\n");
                        client_stdout.flush();
                        // The elapsed time is divided by 1000 with integer division, so with -W 5
                        // the loop runs while fewer than 5000 ms have passed. It ends early once
                        // the listener reports completion.
                        while ((System.currentTimeMillis() - start_timestamp)/1000 < waitPeriod) {
                            if(statusListener.isDiscoveryComplete()) {
                                break;
                            } else {
                                client_stdout.flush();
                                if ((prevpercent !=  statusListener.getPercentage ())){
                                    client_stdout.write(inventorybundle_resources.getTString("msg.display.InventoryCollectionPercentage")+
                                            "\t" + statusListener.getPercentage() + "%.\n");
                                    prevpercent =  statusListener.getPercentage ();
                                    client_stdout.flush();
                                }
                                semaphore.wait(1000);
                            }
                        }
                        // -W option specified now, check if the discovery has completed?
                        if (! statusListener.isDiscoveryComplete()) {
                            errorOutputs.addError(126,null);
                        }
                        if ( statusListener.getPercentage() != 100) {
                            int percentage =  statusListener.getPercentage ();
                            client_stdout.write(inventorybundle_resources.getTString("msg.display.InventoryProcessStarted",new String[] {Integer.toString(percentage)}));
                            client_stdout.flush();
                        }
                    } else {
                        // A negative -W value ends the command with 1, after discovery has already
                        // been started.
                        out.write(inventorybundle_resources.getTString("msg.display.NoValidOptionW"));
                        return 1;
                    }
                }
                // operationCompl is set only when the reported percentage is exactly 100. It
                // blocks the 126/127 override below.
                if (statusListener.getPercentage() == 100) {
                    client_stdout.println(inventorybundle_resources.getTString("msg.display.InventoryComplete")+  statusListener.getPercentage() + "%");
                    operationCompl.set(true);
                    client_stdout.flush();
                }
                // irc starts at -2, and a status outside the cases listed leaves it at -2 with no
                // message. If no callback has arrived, the listener's initial status of -1 maps to
                // the progress-not-supported code.
                strlistnerResult  = null;
                irc.set(-2);
                switch (statusListener.getStatus()) {
                case -1:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Progressnotsupported");
                    irc.set(RC_PROGRESS_NOT_SUPPORTED);
                    break;
                case 1:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Notstartedyet");
                    irc.set(RC_NOT_STARTED_YET);
                    break;
                case 2:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Inprogress");
                    irc.set(RC_IN_PROGRESS);
                    break;
                case 3:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Failed");
                    irc.set(RC_FAILED);
                    break;
                case 4:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Notapplicable");
                    irc.set(RC_NOT_APPLICABLE);
                    break;
                case 5:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Succeeded");
                    irc.set(0);
                    break;
                case 6:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Succeededwitherrors");
                    irc.set(RC_SUCCEEDED_WITH_ERRORS);
                    break;
                case 7:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Unauthorized");
                    irc.set(RC_UNAUTHORIZED);
                    break;
                case 8:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Communicationerror");
                    irc.set(RC_COMMUNICATION_ERROR);
                    break;
                case 9:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Notavailableerror");
                    irc.set(RC_NOT_AVAILABLE_ERROR);
                    break;
                case 10:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Cacelled");
                    irc.set(RC_CANCELLED);
                    break;
                case 11:
                    strlistnerResult = inventorybundle_resources.getTString("msg.display.Unsupported\n");
                    irc.set(RC_UNSUPPORTED);
                    break;
                }
            }
            // Drop the listener reference
            statusListener=null;
            logger.exiting(CLASS_NAME,methodName);
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            if (logger.isLoggable(Level.SEVERE))
                logger.log(Level.SEVERE,"InventoryCommands.collectinv() "+e);
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            return 121;
        } catch (CLIOptionNotInUsageException e) {
            if (logger.isLoggable(Level.SEVERE))
                logger.log(Level.SEVERE,"InventoryCommands.collectinv() "+e);
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            return 122;
        }
        // The final code starts from the collected errors. A 126 or 127 is replaced by irc only
        // when 100% was not reached and irc is one of the five codes listed. A 0 becomes 29 for a
        // fallback locale, becomes retVal1 when some targets were locked, or becomes irc when the
        // status was not success. For example, status 6 gives 56 and prints the
        // succeeded-with-errors message.
        int retVal = CommonUtilities.processPkgOutputCodes(errorOutputs,client_stdout,client_stderr,verbose,common_resources,locale);
        // override the return code only with a few given exceptions.
        if (retVal == 126 || retVal == 127){
            if(!operationCompl.get() &&
                    (irc.get() == RC_UNAUTHORIZED ||
                            irc.get()==RC_UNSUPPORTED ||
                            irc.get() == RC_NOT_AVAILABLE_ERROR||
                            irc.get() ==RC_COMMUNICATION_ERROR ||
                            irc.get() ==RC_NOT_APPLICABLE)) {
            // in case of the above mentioned outputs override the rc.
                retVal = irc.get();
                client_stdout.write(strlistnerResult);
            }
        } else if (retVal == 0) {
            if ((irc.get() == 0) && (!common_resources.isLocaleValid())){
                retVal = 29;
            } else if (irc.get() == 0 && retVal1 > 0) {
                retVal = retVal1;
            } else if (irc.get() != 0) {
            retVal = irc.get();
            client_stdout.write(strlistnerResult);
            }
        }
        return retVal;
            }

    private String getCollectinvTaskShortHelp(ResourceBundleLoader inventorybundle_resources) {
        // The short usage text for collectinv, written after the -h checks pass.
        return inventorybundle_resources.getTString("usage.display.collectinv");
    }

    private String getCollectinvTaskManPage(Locale locale, ResourceBundleLoader common_resources,
            ResourceBundleLoader inventorybundle_resources) {
        // Builds the man page in a fixed order. It reuses the lsinv operands header and adds the
        // profile and wait option texts.
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(inventorybundle_resources.getTString("manpage.collectinv.header.main"));
        sb.append(inventorybundle_resources.getTString("manpage.collectinv.header.synopsis"));
        sb.append(inventorybundle_resources.getTString("manpage.collectinv.header.description"));
        sb.append(inventorybundle_resources.getTString("manpage.lsinv.header.operands"));
        sb.append(common_resources.getTString("manpage.option.file"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.1"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.2"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.3"));
        sb.append(common_resources.getTString("manpage.option.groups.1"));
        sb.append(common_resources.getTString("manpage.option.groups.2",new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.groups.3"));
        sb.append(common_resources.getTString("manpage.option.names.1"));
        sb.append(common_resources.getTString("manpage.option.names.2",new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.names.3"));
        sb.append(inventorybundle_resources.getTString("manpage.option.profile"));
        sb.append(common_resources.getTString("manpage.option.type",new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(common_resources.getTString("manpage.option.where.1",new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.where.2"));
        sb.append(inventorybundle_resources.getTString("manpage.option.wait"));
        sb.append(inventorybundle_resources.getTString("manpage.collectinv.trailer"));
        return sb.toString();
    }



    /**
     *  This class is a <code>IExtendedDiscoveryStatusListener</code> implementation.
     *  It records the percentage completion and the overall status reported by the
     *  discovery service and wakes up the waiting command thread when discovery completes.
     *
     */

    private class ExtendedDiscoveryStatusListener implements IExtendedDiscoveryStatusListener
    {
        /** Used for displaying output to the command line. */
        private PrintWriter out = null;

        /** Flag indicating discovery is complete. */
        private volatile boolean discoveryComplete = false;

        /** Flag indicating whether to show percentage. */
        private volatile boolean showpercentage = false;

        /** Needed for synchronization. */
        private Object semaphore = null;

        /** Percentage overall status . */
        public volatile int statusPercentage = 0;

        /** Overall status. */
        public volatile int  getOverallStatus = -1;

        /* Overall status string. */
        public volatile String getOverallStatusString = "";

        /**
         * Constructor for the class.
         *
         * @param       client_stdout A PrintWriter to use for displaying output.
         * @param       semaphore     Object used to notify the waiting command thread.
         * @param       percentage    Whether to show percentage.
         */
        public ExtendedDiscoveryStatusListener(PrintWriter client_stdout, Object semaphore, boolean percentage)
        {
            // The writer and the percentage flag are kept from construction. The lock object must
            // be the same one the command thread waits on, or notifyAll would not wake it.
            out = client_stdout;
            showpercentage = percentage;
            this.semaphore = semaphore;
        }

        /**
         * Called when the discovery operation is complete.
         *
         * @param       discoveryIdentifier - ID of the discovery.
         * @param       status - status of the discovery.
         */
        @Override
        public  void discoveryComplete(String discoveryIdentifier,ResourceCollectionStatus status)
        {
            // These fields are written before the volatile discoveryComplete flag, so a
            // thread that reads the flag as true also sees these final values.
            statusPercentage = status.getOverallPercentComplete();
            getOverallStatus  = status.getOverallStatus();
            getOverallStatusString =status.getOverallStatusString();
            // Set the flag to true, this flag is essentially used by the Command thread
            discoveryComplete = true;
            synchronized(semaphore){
                // notifyAll needs the lock, so this call blocks until the command thread is inside
                // wait or has left its synchronized block.
                semaphore.notifyAll();
            }
        }

        /**
         * Called when the progress of the discovery operation is updated.
         *
         * @param       discoveryIdentifier - ID of the discovery.
         * @param       status - status of the discovery.
         */
        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier,ResourceCollectionStatus status)
        {
            // Progress updates refresh the shared fields without notifying, so the command thread
            // sees a new percentage only at its next one-second wake-up.
            statusPercentage = status.getOverallPercentComplete();
            getOverallStatus  = status.getOverallStatus();
            getOverallStatusString =status.getOverallStatusString();
            if (logger.isLoggable(Level.INFO))
                logger.log (Level.INFO, "discoveryProgressUpdate: , percent = " + status.getOverallPercentComplete());
            if (showpercentage) {
            }
        }

        /**
         * Read by the command thread's polling loops. The flag is volatile, so a value written on
         * the callback thread is visible here without taking the lock.
         */
        public boolean isDiscoveryComplete()
        {
            return discoveryComplete;
        }
        public int getPercentage() {
            return statusPercentage;
        }
        public int getStatus() {
            // Returns the last overall status reported, or -1 if no callback has arrived.
            // collectinv maps it through its switch.
            return getOverallStatus;
        }
        public String getOverallStatusString() {
            return getOverallStatusString;
        }
    }

    // For obtaining the string array of the IDs/names of the profiles

    private String[] getSting2Array(String strArg) {
        // Splits at every comma without trimming and keeps empty pieces: "a,,b" gives
        // {"a","","b"}, "a," gives {"a",""}, and "" gives {""}. The array has one slot more than
        // the number of commas, and the tail after the last comma is stored when the counter
        // reaches that number.
        int n_commas = 0;
        for (int i = 0 ; i < strArg.length() ; i++) {
            if (strArg.charAt(i)== ',') {
                n_commas++;
            }
        }
        String[] resultArray = new String[n_commas+1];
        if (n_commas == 0) {
            resultArray[0] = strArg;
        }
        else {
            int n_start = 0;
            int n_end = 0;
            for (int j = 0,cnt = 0; j < strArg.length(); j++) {
                if (strArg.charAt(j) == ',') {
                    n_end = j;
                    resultArray[cnt] = strArg.substring(n_start,n_end);
                    n_start = n_end + 1;
                    cnt++;
                    if (cnt == n_commas) {
                        resultArray[cnt] = strArg.substring(n_start, strArg.length());
                    }
                }
            }
        }
        return resultArray;
    }

    private String strmepheadertag(String strname,String stripaddress,String stroid) {
        // The oid value gets its "0x" prefix here, matching the hex string built in
        // getInventoryDetails.
        return "<ManageableEndpoint name=\""+strname+"\" ipaddress=\""+stripaddress+"\" oid=\""+"0x"+stroid+"\">\n";
    }
    private String strmepfootertag() {
        return "</ManageableEndpoint>\n";
    }
    private String strresourceheadertag(String strrsourcename) {
        return "\t<ResourceType name=\""+strrsourcename+"\">\n";
    }
    private String strresourcefootertag() {
        return "\t</ResourceType>\n";
    }
    private String strattributetag(String strattrname, String strattrtype,String strattrvalue,boolean blnlong) {
        String strattrbody = "";
        String strattrtypetemp = "";
        // A null value is treated as empty before any string operation, since both branches below
        // call methods on it.
        if (strattrvalue == null) {
            strattrvalue = "";
        }
        // Array types have "[]" replaced by "array", and the value is split into one Value element
        // per item. For type "String[]" and value "[a, b]", the outer characters are dropped, "a,
        // b" is split at the comma, and trimming gives the Value elements "a" and "b". A null value
        // is treated as empty, and a value shorter than two characters gives one empty Value.
        if (strattrtype.contains("[]")) {
            String strArg = "";
            strattrtypetemp = strattrtypetemp + strattrtype.substring(0,strattrtype.length()-2) + "array";
            if (strattrvalue.length() > 1) {
                strArg = strattrvalue.substring(1,strattrvalue.length()-1);
            }
            String[] temp = getSting2Array(strArg.trim());
            for (int n_val = 0;n_val < temp.length;n_val++) {
                // The replacements run with "&" first, so the ampersands of the entities added
                // afterwards are not escaped a second time.
                strattrbody = strattrbody + "\t\t\t<Value>"+ temp[n_val].trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"","&quot;").replace("'", "&apos;") +"</Value>\n";
            }
        }
        else {
            strattrtypetemp = strattrtype;
            strattrbody = "\t\t\t<Value>"+ strattrvalue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"","&quot;").replace("'", "&apos;") +"</Value>\n";
        }
        String strattrfooter = "\t\t</attribute>\n";
        String strattribute;
        // The long form writes name and type attributes with Value children, matching the type1
        // long DTD. The short form folds the type into the name and puts the escaped raw value in
        // a value attribute with no children; for example, name "Size", type "uint32" and value
        // "4" give name="Size.uint32" value="4".
        if(blnlong) {
            String strattrheader = "\t\t<attribute name=\""+ strattrname + "\" type=\""+strattrtypetemp+"\">\n";
            strattribute = strattrheader + strattrbody + strattrfooter;
        }else {
            String strattrheader = "\t\t<attribute name=\""+ strattrname +"."+strattrtypetemp+"\"" + " value=\""+strattrvalue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"","&quot;").replace("'", "&apos;") +"\""+">\n"; 
            strattribute = strattrheader + strattrfooter;
        }
        return strattribute;
    }
    private String cnvrttoarray(String strcnvrt) {
        String retString = strcnvrt;
        // The last two characters are replaced with "array", so "uint16[]" becomes "uint16array".
        // Types without "[]" are returned unchanged.
        if (strcnvrt.contains("[]")) {
            retString = strcnvrt.substring(0, strcnvrt.length()-2) +"array";
            return retString;
        }
        else
            return retString;

    }
    private boolean writexml(StringBuffer strBuff , String filename) {
        String methodName = "writexml";
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME,"writexml");
        }
        boolean blnresult  = false;
        // Get the fos and ps objects
        try {
            // Opening the file creates it, or truncates an existing file. The buffer is written
            // with println, so the file ends with a line separator, and then the underlying stream
            // is closed.
            FileOutputStream fout = new FileOutputStream(filename);
            PrintStream ps = new java.io.PrintStream(fout);
            // Write out the data
            ps.println(strBuff.toString());
            // Close the file
            fout.close();
            fout = null;
            strBuff = null;
            blnresult = true;
        }
        catch(IOException e) {
            logger.logp(Level.SEVERE,CLASS_NAME,"writexml","Error occured while writing inventory details to file",e);
            // As in printElementDetails, the caller's line number is taken from the stack trace,
            // with 200 used when none is available.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) currentLineNumber = 200;
            FfdcLogger.log(e, this, currentLineNumber, new Object[0]);
        }
        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME,"writexml",blnresult);
        }
        return blnresult;
    }
    // Verifies if the pathname specified by the user is correct or not.
    private boolean verifyfilename(String filenamepath) {
        boolean correctpath = false;
        String path = filenamepath;
        // check if the extension after the last '.' is xml
        if (path.contains(".") && (path.substring(path.lastIndexOf('.')+1, path.lastIndexOf('.')+4).equals("xml"))) {
            correctpath = true;
        }
        else {
            correctpath = false;
        }
        return correctpath;

    }
    private String dtd(String strtype,boolean blnLong) {
        String strdtd = null;

        // type1 is used for endpoint inventory and type2 for factory listings. The long and short
        // variants declare the attribute shapes that strattributetag and printElementDetails write
        // in each mode. Any other type string returns null.
        if ("type1".equals(strtype)) {
            if (blnLong)
            {
                strdtd = "<!DOCTYPE InventoryData [\n"
                + "     <!ELEMENT InventoryData (ManageableEndpoint)>\n"
                + "     <!ELEMENT ManageableEndpoint (ResourceType+)>\n"
                + "     <!ATTLIST ManageableEndpoint name CDATA #REQUIRED>\n"
                + "     <!ATTLIST ManageableEndpoint ipaddress CDATA #REQUIRED>\n"
                + "     <!ATTLIST ManageableEndpoint oid CDATA #REQUIRED>\n"
                + "     <!ELEMENT ResourceType (attribute+)>\n"
                + "     <!ATTLIST ResourceType name CDATA #REQUIRED>\n"
                + "     <!ELEMENT attribute (Value+)>\n"
                + "     <!ATTLIST attribute name CDATA #REQUIRED>\n"
                + "     <!ATTLIST attribute type CDATA #REQUIRED>\n"
                + "     <!ELEMENT Value (#PCDATA)>\n"
                + "]>\n";
            }
            else {
                strdtd = "<!DOCTYPE InventoryData [ \n"
                + "     <!ELEMENT InventoryData (ManageableEndpoint)>\n"
                + "     <!ELEMENT ManageableEndpoint (ResourceType+)>\n"
                + "     <!ATTLIST ManageableEndpoint name CDATA #REQUIRED>\n"
                + "     <!ATTLIST ManageableEndpoint ipaddress CDATA #REQUIRED>\n"
                + "     <!ATTLIST ManageableEndpoint oid CDATA #REQUIRED>\n"
                + "     <!ELEMENT ResourceType (attribute+)>\n"
                + "     <!ATTLIST ResourceType name CDATA #REQUIRED>\n"
                + "     <!ELEMENT attribute (#PCDATA)>\n"
                + "     <!ATTLIST attribute name CDATA #REQUIRED>\n"
                + "     <!ATTLIST attribute value CDATA #REQUIRED>\n"
                + "]>\n";
            }
        }
        // type2 documents have ResourceType elements directly under the root. Attributes carry
        // either name and type (long) or only type (short).
        if ("type2".equals(strtype)) {
            if (blnLong)
            {
                strdtd = "<!DOCTYPE InventoryData [\n"
                + "     <!ELEMENT InventoryData (ResourceType+)>\n"
                + "     <!ELEMENT ResourceType (attribute+)>\n"
                + "     <!ATTLIST ResourceType name CDATA #REQUIRED>\n"
                + "     <!ELEMENT attribute (#PCDATA)>\n"
                + "     <!ATTLIST attribute name CDATA #REQUIRED>\n"
                + "     <!ATTLIST attribute type CDATA #REQUIRED>\n"
                + "]>\n";
            }
            else
            {
                strdtd = "<!DOCTYPE InventoryData [\n"
                + "     <!ELEMENT InventoryData (ResourceType+)>\n"
                + "     <!ELEMENT ResourceType (attribute+)>\n"
                + "     <!ATTLIST ResourceType name CDATA #REQUIRED>\n"
                + "     <!ELEMENT attribute (#PCDATA)>\n"
                + "     <!ATTLIST attribute type CDATA #REQUIRED>\n"
                + "]>\n";
            }
        }
        return strdtd;
    }

}
