/*
 * Implements the template commands of a command-line interface. Each public command method takes a
 * locale, raw arguments, file contents already read by the caller, and output writers, and returns
 * a numeric exit code. Every command except help and list first loads the common resource bundle
 * into an instance field. It then parses options with CLIGetOpts, handles short and long help, and
 * checks operands such as 0x-prefixed hex ids. Finally it obtains the template service through the
 * OSGi bundle context and calls it. Some checks query the resource caching service directly, to
 * find a device by name, read a template's custom delete command, or ask the template's type
 * implementation whether a target is valid.
 */
package com.ibm.usmi.services.template.commands;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.ITemplateService;
import com.ibm.usmi.services.template.TemplateFactory;
import com.ibm.usmi.services.template.TemplateServiceActivator;
import com.ibm.usmi.services.template.resources.TemplateStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Public commands return 0 on success and a nonzero code otherwise: 1 for usage or operand errors,
 * 9 when the common bundle fails to load, 27 for no arguments or a parse error, 125 when the
 * template service cannot be obtained, plus command-specific codes for service failures. The
 * instance holds state in common_resources, so the man-page builders and getTemplateService rely
 * on a command having loaded it first.
 */
public class TemplateCLI implements ICLI {
    /**
     * Interface class name, used as the OSGi service lookup key in getTemplateService.
     */
    private static final String SERVICE_NAME = ITemplateService.class.getName();
    private static final String CLASS_NAME = TemplateCLI.class.getName();
    private static final String PACKAGE_NAME = TemplateCLI.class.getPackage().getName();
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

    /**
     * Sentinel returned by convertHexToLong for input without the 0x prefix, and by getTargetId
     * when no device matches. Several checks below treat only positive values as real ids.
     */
    private static final int INVALID_ID = -1;

    /**
     * Reassigned at the start of every command for the caller's locale. The man-page builders and
     * getTemplateService read it, so they must run only after that load has succeeded.
     */
    private ResourceBundleLoader common_resources = null;

    /**
     * Package-level logger, used here for exiting() records that carry the command's return code.
     */
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);
    static {
        if (logger == null) {
            System.out.println(CLASS_NAME + "...logger initialization failed");
        }
    }
    
    /**
     * Option specifications for CLIGetOpts, with alternatives separated by '|'. The specs ending
     * in '=' are the ones whose values are read with argumentValue below. The same spec string is
     * passed back to argumentGiven and argumentValue to query the parsed result.
     */
    private static final String H_SHORTHELP = "h|?";
    private static final String H_LONGHELP = "help";
    private static final String V_VERBOSE = "v|verbose";
    private static final String S_SUBTYPE = "s|subtype=";
    private static final String D_DESCRIPTION = "D|desc=";
    private static final String A_ATTRIBUTE = "A|attribute=";
    /**
     * F_CUSTOMDATA and F_MULTIPLEINPUTFILES hold the same spec string. The file contents do not
     * arrive as paths; they arrive already read in fileBuffers.
     */
    private static final String F_CUSTOMDATA = "f|file=";
    private static final String F_MULTIPLEINPUTFILES = "f|file=";
    private static final String C_CUSTOMDATADESTINATION = "c|customdata=";
    private static final String X_XMLDESTINATION = "x|xmlfile=";
    private static final String R_REMOVEDERIVED = "r|removederived";
    /**
     * S_LISTDETAILS shares the letter s with S_SUBTYPE. They are used by different commands,
     * lstmpl and mktmpl, so each parser sees only one of them.
     */
    private static final String S_LISTDETAILS = "s|details=";
    private static final String E_LISTBYTYPE = "e|templatetype=";
    /**
     * N_LISTBYENDPOINT and N_SYSTEMS are the same spec, used by lstmpl and deploytmpl
     * respectively.
     */
    private static final String N_LISTBYENDPOINT = "n|names=";
    private static final String N_SYSTEMS = "n|names=";

    /**
     * Prints the general template help and usage text and returns 1 without reading args,
     * fileBuffers, err or stdin.
     */
    public int help(Locale locale, String[] args, String[] fileBuffers,  Writer out, Writer err, Reader stdin) throws Exception {
        PrintWriter stdout = new PrintWriter(out, true);
        output(stdout, locale, "HELP_TEMPLATE_COMMANDS");
        output(stdout, locale, "USAGE_TEMPLATE_COMMANDS");

        return 1;
    }

    /**
     * Prints only the usage text for the template commands and, like help, returns 1.
     */
    public int list(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        PrintWriter stdout = new PrintWriter(out, true);
        output(stdout, locale, "USAGE_TEMPLATE_COMMANDS");
        
        return 1;
    }

    /**
     * Creates a template from two operands, name and type, plus these options: subtype (-s),
     * description (-D), comma-separated attributes (-A), and custom data from the first file
     * buffer (-f). On success it prints the new id in hex and returns 0. Help requests return 0,
     * usage and operand errors 1 or 27, a bundle failure 9, and a missing service or a
     * createTemplate MessageException 125.
     */
    public int mktmpl(Locale locale, String[] args, String[] fileBuffers,  Writer out, Writer err, Reader stdin) throws Exception {
        String methodName = "mktmpl";

        PrintWriter stdout = new PrintWriter(out, true);
        PrintWriter stderr = new PrintWriter(err, true);

        
        // Load the common CLI resource bundle
        try {
            // Loaded before any other step because getMkManPage and getTemplateService read it
            // later. If loading fails, the command stops with code 9 and nothing else runs.
            common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
        } catch (Exception e) {
            // The bundle name is appended directly after the localized text, with no separator or
            // newline.
            String message = TemplateStringFetcher.getString("ERROR_LOAD_BUNDLE_FAILED", locale);
            stderr.write(message + COMMON_RESOURCE_BUNDLE);
            logger.exiting(CLASS_NAME, methodName, 9);
            return 9;
        }

        // check for no args
        if (args.length == 0) {
            // With no arguments at all, only the command usage line is shown and 27 is returned,
            // the same code as a parse error.
            output(stdout, locale, "USAGE_CREATETMPL_CMD");
            logger.exiting(CLASS_NAME, methodName, 27);
            return 27;
        }   // end if

        // Construct string of valid arguments (options).
        String[] options = { H_SHORTHELP, H_LONGHELP, V_VERBOSE, S_SUBTYPE, D_DESCRIPTION, A_ATTRIBUTE, F_CUSTOMDATA }; 

        // The parser is built from exactly the option specs this command accepts, so each command
        // has its own option set.
        CLIGetOpts parser = new CLIGetOpts(options);
        String[] operands = null;

        // parse the command line
        try {
            // Parse failures map to exit codes: CLIInvalidArgumentException to 27,
            // CLINoValueGivenToOptionException to 1. Both print the error and then the short help.
            operands = parser.parseCommandLine(args);
        } catch (CLIInvalidArgumentException e) {
            output(stderr, locale, "CLI_PARSE_ERROR", e.getLocalizedMessage());
            displayMkHelp(locale, stdout);
            return 27;
        } catch(CLINoValueGivenToOptionException e) {
            output(stderr, locale, "CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            displayMkHelp(locale, stdout);
            return 1;
        }
                                                                                                                                                                               
        // Check for help.
        if (parser.argumentGiven(H_SHORTHELP)) {
             // Short help (-h or -?) is checked before long help, so if both are given only the
             // short usage is printed. Either way the command stops with 0 and nothing is created.
             displayMkHelp(locale, stdout);
            return 0;
        }

       // Determine if extended help options/command was specified
       if (parser.argumentGiven(H_LONGHELP)) {
           // The long form writes the assembled manual page, which depends on common_resources
           // having been loaded above.
           stdout.write(getMkManPage(locale));
           return 0;
       }

       // Chech the -s option
       String subtype = null;
       // Optional values stay null when their option is absent, and are passed to createTemplate
       // as null.
       if (parser.argumentGiven(S_SUBTYPE)) {
           // There is a subtype option -- get it
           subtype = parser.argumentValue(S_SUBTYPE);
       }

       // Chech the -D option
       String description = null;
       if (parser.argumentGiven(D_DESCRIPTION)) {
           // There is a description option -- get it
           description = parser.argumentValue(D_DESCRIPTION);
       }

       // Chech the -A option
       Property[] attributes = null;
       // The -A value is a single string holding all attribute pairs, so names and values
       // themselves cannot contain commas.
       if (parser.argumentGiven(A_ATTRIBUTE)) {
           // There is a attribute option -- get it
           String raw = parser.argumentValue(A_ATTRIBUTE);
           // get the name/value pair
           String[] pairs = raw.split(",");
           // The value is split on commas and each pair on '=', with both halves trimmed. For
           // example, "color=red, size = 4" yields Property(color, red) and Property(size, 4).
           // Each pair needs an '='; otherwise s[1] is out of range and the exception leaves the
           // method.
           attributes = new Property[pairs.length];
           int i=0;
           for (String pair : pairs) {
               // With more than one '=' only the second piece is kept as the value: "a=b=c" splits
               // to [a, b, c], giving name a and value b.
               String[] s = pair.split("=");  // s[0] = name s[1] = value
               String name = s[0].trim();
               String value = s[1].trim();
               Property attribute = new Property(name, value);
               attributes[i] = attribute;
               i++;
           }
       }

       // Chech the -f option
       String customData = null;
       // -f content comes from fileBuffers[0], which the caller filled from the named file. This
       // assumes at least one buffer whenever the option is present.
       if (parser.argumentGiven(F_CUSTOMDATA)) {
           // There is a customData option -- get it
           customData = fileBuffers[0];
       }

       // Get the required argument(s)
       String templateName = null;
       String templateType = null;
       // Exactly two operands are required. Any other count, including a stray third, prints the
       // invalid-operand message and short help and returns 1.
       if ((operands != null) && (operands.length == 2)) {
           // everything provided on the command line
           templateName = operands[0];
           templateType = operands[1];

           // Get the template service instance
           ITemplateService templateService = getTemplateService(stderr, "mktmpl");
           // getTemplateService has already printed the failure and logged the exit, so only the
           // code 125 remains to return.
           if (templateService == null) {
               return 125;
           }

           // Starts as INVALID_ID, so no success line is printed unless createTemplate returns a
           // positive id.
           long templateId = INVALID_ID;
           try {
               // Service errors arrive as MessageException. Its message is printed as-is to stderr
               // and the command returns 125.
               templateId = templateService.createTemplate(templateName, templateType,
                             subtype, description, attributes,customData);
           } catch (MessageException e) {
               String errMessage = e.getMessage();
               int returnCode = 125;

               stderr.println(errMessage);
               logger.exiting(CLASS_NAME, methodName, returnCode);
               return returnCode;
           }

           // Ids print as 0x followed by lowercase hex, e.g. 4660 becomes 0x1234. A non-positive
           // id prints nothing, but the command still returns 0.
           if (templateId > 0) {
               output(stdout, locale, "RESULT_TEMPLATE_CREATED", ("0x" + Long.toHexString(templateId)));
           }

           return 0;
       } else {
           // There are not 2 args -- something went wrong
           output(stdout, locale, "CLI_INVALID_NUMBER_OF_OPERANDS");
           displayMkHelp(locale, stdout);
           return 1;
       }
    }

    /**
     * Short help: the command usage, then its options, both from the template message bundle.
     */
    private void displayMkHelp(Locale locale, PrintWriter stdout) {
        output(stdout, locale, "USAGE_CREATETMPL_CMD");
        output(stdout, locale, "USAGE_CREATETMPL_OPTIONS");
    }

    /**
     * Builds the long help page from localized pieces in a fixed order. First come the header and
     * operands from the template strings, then the generic ?, h, help, lang and verbose option
     * texts from common_resources, then this command's own options (A, D, F, S) and the trailer.
     */
    private String getMkManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Display detailed help
        StringBuffer sb = new StringBuffer(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_HEADER", 
        													locale, true, new String[0]));
        
        
        sb.append(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_OPERANDS", 
        											locale, true, new String[0]));

        /* Get section headers from the common bundle
         */ 
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        // The full product name for this locale fills the placeholder in the shared lang option
        // text.
        sb.append(common_resources.getTString("manpage.option.lang", new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_OPTION_A", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_OPTION_D", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_OPTION_F", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_OPTION_S", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_CREATETMPL_TRAILER", 
        											locale, true, new String[0]));

        return sb.toString();
    }

    /**
     * Imports a template from XML supplied through -f. The first file buffer is the template XML
     * and, when exactly two buffers are present, the second is its custom data. No operands are
     * read. Success prints the new id in hex and returns 0; a missing -f gives 1, a missing
     * service 125, and an importTemplate MessageException 40.
     */
    public int importtmpl(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        String methodName = "importtmpl";

        PrintWriter stdout = new PrintWriter(out, true);
        PrintWriter stderr = new PrintWriter(err, true);

        // Load the common CLI resource bundle
        try {
            common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
        } catch (Exception e) {
            String message = TemplateStringFetcher.getString("ERROR_LOAD_BUNDLE_FAILED", locale);
            stderr.write(message + COMMON_RESOURCE_BUNDLE);
            logger.exiting(CLASS_NAME, methodName, 9);
            return 9;
        }

        // check for no args
        if (args.length == 0) {
            output(stdout, locale, "USAGE_IMPORTTMPL_CMD");
            logger.exiting(CLASS_NAME, methodName, 27);
            return 27;
        }   // end if

        // Construct string of valid arguments (options).
        String[] options = { H_SHORTHELP, H_LONGHELP, V_VERBOSE, F_MULTIPLEINPUTFILES}; 

        // The operands returned by parseCommandLine are not kept here, because all input comes
        // through the file buffers.
        CLIGetOpts parser = new CLIGetOpts(options);
        try {
            parser.parseCommandLine(args);
        } catch (CLIInvalidArgumentException e) {
            output(stderr, locale, "CLI_PARSE_ERROR", e.getLocalizedMessage());
            displayImportHelp(locale, stdout);
            return 27;
        } catch(CLINoValueGivenToOptionException e) {
            output(stderr, locale, "CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            displayImportHelp(locale, stdout);
            return 1;
        }                                                                                        
                                                                                                                                                                               
        // Check for help.
        if (parser.argumentGiven(H_SHORTHELP)) {
             displayImportHelp(locale, stdout);
            return 0;
        }


       // Determine if extended help options/command was specified
       if (parser.argumentGiven(H_LONGHELP)) {
           // The long help for import documents -f as its only command-specific option.
           stdout.write(getImportManPage(locale));
           return 0;
       }

       // We have to have the -f option
       String templateXML = null;
       String customData = null;

       // With one buffer, customData stays null. With three or more, only the first is used, as
       // the XML, because the second is taken only when the length is exactly 2.
       if (parser.argumentGiven(F_MULTIPLEINPUTFILES)) {
           // There are files (stored in fileBuffers)           
           templateXML = fileBuffers[0];
           if(fileBuffers.length == 2)
               customData = fileBuffers[1];
       }
       else {
           // There is not a file option -- we need this for command to work
           output(stderr, locale, "ERROR_NO_F_OPTION");
           return 1;
       }

       // Get the template service instance
       ITemplateService templateService = getTemplateService(stderr, "importtmpl");
       if (templateService == null) {
           return 125;
       }

       long templateId = INVALID_ID;
       try {
           templateId = templateService.importTemplate(templateXML, customData);

           // Printed inside the try, so a MessageException skips the success line. Whatever id
           // comes back is shown in hex.
           output(stdout, locale, "RESULT_TEMPLATE_IMPORTED", ("0x" + Long.toHexString(templateId)));
           return 0;
       } catch (MessageException e) {
           stderr.println(e.getMessage());
           logger.exiting(CLASS_NAME, methodName, 40);
           return 40;
       }

    }

    /**
     * Short help for import: usage line followed by its options.
     */
    private void displayImportHelp(Locale locale, PrintWriter stdout) {
        output(stdout, locale, "USAGE_IMPORTTMPL_CMD");
        output(stdout, locale, "USAGE_IMPORTTMPL_OPTIONS");
    }

    private String getImportManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Display detailed help
        StringBuffer sb = new StringBuffer(TemplateStringFetcher.getString("MANPAGE_IMPORTTMPL_HEADER", 
        													locale, true, new String[0]));
        
        
        sb.append(TemplateStringFetcher.getString("MANPAGE_IMPORTTMPL_OPERANDS", 
        											locale, true, new String[0]));

        /* Get section headers from the common bundle
         */ 
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.lang", new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(TemplateStringFetcher.getString("MANPAGE_IMPORTTMPL_OPTION_F", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_IMPORTTMPL_TRAILER", 
        											locale, true, new String[0]));

        return sb.toString();
    }

    /**
     * Exports one template, named by a 0x-prefixed id operand, to an XML file, and optionally its
     * custom data to the -c path. Both destinations are checked first, and the command refuses
     * with 51 if either already exists. The XML goes to the -x path or, by default, to
     * template<id>.xml in the working directory. An export failure returns 50, a custom data
     * failure 52, and a write failure 53.
     */
    public int exporttmpl(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        String methodName = "exporttmpl";

        PrintWriter stdout = new PrintWriter(out, true);
        PrintWriter stderr = new PrintWriter(err, true);

        
        // Load the common CLI resource bundle
        try {
            common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
        } catch (Exception e) {
            String message = TemplateStringFetcher.getString("ERROR_LOAD_BUNDLE_FAILED", locale);
            stderr.write(message + COMMON_RESOURCE_BUNDLE);
            logger.exiting(CLASS_NAME, methodName, 9);
            return 9;
        }

        // check for no args
        if (args.length == 0) {
            output(stdout, locale, "USAGE_EXPORTTMPL_CMD");
            logger.exiting(CLASS_NAME, methodName, 27);
            return 27;
        }   // end if

        // Construct string of valid arguments (options).
        String[] options = { H_SHORTHELP, H_LONGHELP, V_VERBOSE, C_CUSTOMDATADESTINATION, X_XMLDESTINATION}; 

        CLIGetOpts parser = new CLIGetOpts(options);
        String[] operands = null;

        // parse the command line
        try {
            operands = parser.parseCommandLine(args);
        } catch (CLIInvalidArgumentException e) {
            output(stderr, locale, "CLI_PARSE_ERROR", e.getLocalizedMessage());
            displayExportHelp(locale, stdout);
            return 27;
        } catch(CLINoValueGivenToOptionException e) {
            output(stderr, locale, "CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            displayExportHelp(locale, stdout);
            return 1;
        }
                                                                                                                                                                               
        // Check for help.
        if (parser.argumentGiven(H_SHORTHELP)) {
             displayExportHelp(locale, stdout);
            return 0;
        }

       // Determine if extended help options/command was specified
       if (parser.argumentGiven(H_LONGHELP)) {
           stdout.write(getExportManPage(locale));
           return 0;
       }



       // Check the -c option
       String customDataPath = null;
       if (parser.argumentGiven(C_CUSTOMDATADESTINATION)) {
           // There is a custom data destination option -- get it
           String rawPath = parser.argumentValue(C_CUSTOMDATADESTINATION);
           File file = new File(rawPath);
           // The -c path is canonicalised, so the later write and its messages use the absolute
           // form. The existence check on the raw File refers to the same file.
           customDataPath = file.getCanonicalPath();

           // check if the data file already exists
           if(file.exists()) {
               // Existing files are never overwritten. The command stops with 51 before contacting
               // the service.
               output(stderr, locale, "FILENAME_ALREADY_EXISTS");
               logger.exiting(CLASS_NAME, methodName, 51);
               return 51;
           }
           
       }

       // Check the -x option
       String templateXmlPath = null;
       if (parser.argumentGiven(X_XMLDESTINATION)) {
           // There is an XML destination option -- get it
           templateXmlPath = parser.argumentValue(X_XMLDESTINATION);
           // Unlike -c, the -x path is kept as typed, so a relative path is also reported in
           // relative form.
           File file = new File(templateXmlPath);

           // check if the data file already exists
           if(file.exists()) {
               output(stderr, locale, "FILENAME_ALREADY_EXISTS");
               logger.exiting(CLASS_NAME, methodName, 51);
               return 51;
           }

       }

       // Get the required argument(s)
       String templateIdRaw = null;
       long templateId = INVALID_ID;
       // Exactly one operand, the template id, is accepted; any other count gives code 1 with the
       // short help.
       if ((operands != null) && (operands.length == 1)) {
           // everything provided on the command line

           if(operands[0].startsWith("0x")) {
               // Only the 0x prefix is checked here. convertHexToLong then parses the rest as base
               // 16, so 0x1f gives 31, while a non-hex rest such as 0xzz throws
               // NumberFormatException out of the method. The raw text is kept for the default
               // file name.
               templateIdRaw = operands[0];           
               templateId = convertHexToLong(templateIdRaw);               
           }
           else {
               // assume input is not valid and exit
               output(stdout, locale, "ERROR_NEED_ID_PREFIX");
               return 1;
           }


           // Get the template service instance
           ITemplateService templateService = getTemplateService(stderr, "exporttmpl");
           if (templateService == null) {
               return 125;
           }

           // Export the template XML
           String templateXML = null;
           try {
               // Export runs before custom data retrieval and before any file writes, so a failure
               // here (50) leaves no files behind.
               templateXML = templateService.exportTemplate(templateId);
           } catch (MessageException e) {
               stderr.println(e.getMessage());
               logger.exiting(CLASS_NAME, methodName, 50);
               return 50;    
           }

           // Get the templates customdata as a string
           String customData = null;
           // Custom data is fetched only when a -c destination was given; otherwise customData
           // stays null and is never written.
           if(customDataPath != null) {
               try {
                   customData = templateService.getCustomData(templateId);
               } catch (MessageException e) {
                   stderr.println(e.getMessage());
                   logger.exiting(CLASS_NAME, methodName, 52);
                   return 52;    
               }
           }
          String filename = null;
           // if the -x option was not used generate the file name using the template ID
          if(templateXmlPath == null) {
              // The default name is built from the raw operand: input 0x1f gives template0x1f.xml,
              // resolved against the working directory to an absolute path.
              String name = "template" + templateIdRaw + ".xml";

              File file = new File(name);
              filename = file.getCanonicalPath();
          }
          else {
              filename = templateXmlPath;
          }


           // write the XML to disk
           if(templateXML != null) {
               // The XML is wrapped in a StringBuffer because writeExportXml takes one. If the
               // service returned null, this block, its write and its message are skipped and the
               // command continues.
               StringBuffer xmlBuffer = new StringBuffer();
               xmlBuffer.append(templateXML);
               try{
                // If this write fails, the method returns 53 before the custom data is written.
                writeExportXml(xmlBuffer, filename);
               output(stdout, locale, "RESULT_TEMPLATE_EXPORTED", filename);
               }
               catch (IOException e) {
                   output(stderr, locale, "RESULT_WRITEFILE_FAILED", filename);
                   logger.exiting(CLASS_NAME, methodName, 53);
                   return 53;    
               }
           }


          // Write the customData to disk
           if(customData != null) {
               // customData is non-null only when -c was given and getCustomData returned text, so
               // customDataPath is always set when this block runs.
               StringBuffer dataBuffer = new StringBuffer();
               dataBuffer.append(customData);
               try{
               writeExportXml(dataBuffer, customDataPath);
                   
               output(stdout, locale, "RESULT_CUSTOMDATA_EXPORTED", customDataPath);
               }
               catch (IOException e) {
                   output(stderr, locale, "RESULT_WRITEFILE_FAILED", customDataPath);
                   logger.exiting(CLASS_NAME, methodName, 53);
                   return 53;    
               }

           }
           // Reaching here means every requested write succeeded.
           return 0;
       } else {
           // There are not 1 args -- something went wrong
           output(stdout, locale, "CLI_INVALID_NUMBER_OF_OPERANDS");
           displayExportHelp(locale, stdout);
           return 1;
       }

    }

    /**
     * Write a string buffer to a file specified by the filename string
     * @param strBuff
     * @param filename
     * @throws IOException
     */
    private void writeExportXml(StringBuffer strBuff, String filename) throws IOException{
        // FileOutputStream creates the file or truncates an existing one, and println adds the
        // platform line separator after the text. The caller's existence checks are what keep
        // existing files from being replaced.
        FileOutputStream fout = new FileOutputStream(filename);
        new PrintStream(fout).println(strBuff.toString());
        fout.close();
        fout = null;
        strBuff = null;        
    }

    /**
     * Short help for export: usage line followed by its options.
     */
    private void displayExportHelp(Locale locale, PrintWriter stdout) {
        output(stdout, locale, "USAGE_EXPORTTMPL_CMD");
        output(stdout, locale, "USAGE_EXPORTTMPL_OPTIONS");
    }

    /**
     * Long help for export, with the C and X option texts after the common ones.
     */
    private String getExportManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Display detailed help
        StringBuffer sb = new StringBuffer(TemplateStringFetcher.getString("MANPAGE_EXPORTTMPL_HEADER", 
        													locale, true, new String[0]));
        
        
        sb.append(TemplateStringFetcher.getString("MANPAGE_EXPORTTMPL_OPERANDS", 
        											locale, true, new String[0]));

        /* Get section headers from the common bundle
         */ 
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.lang", new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(TemplateStringFetcher.getString("MANPAGE_EXPORTTMPL_OPTION_C", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_EXPORTTMPL_OPTION_X", 
        										locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_EXPORTTMPL_TRAILER", 
        										locale, true, new String[0]));

        return sb.toString();
    }


    /**
     * Deletes the template named by a 0x id operand, optionally passing -r to deleteTemplate as
     * removeDerived. If the template's cached resource has a non-blank CustomDeleteCommand
     * property, the CLI prints that command and refuses with 125 instead of deleting.
     * MessageExceptions from that lookup or from the delete also return 125.
     */
    public int rmtmpl(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception  {
        String methodName = "rmtmpl";

        PrintWriter stdout = new PrintWriter(out, true);
        PrintWriter stderr = new PrintWriter(err, true);

        
        // Load the common CLI resource bundle
        try {
            common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
        } catch (Exception e) {
            String message = TemplateStringFetcher.getString("ERROR_LOAD_BUNDLE_FAILED", locale);
            stderr.write(message + COMMON_RESOURCE_BUNDLE);
            logger.exiting(CLASS_NAME, methodName, 9);
            return 9;
        }

        // check for no args
        if (args.length == 0) {
            output(stdout, locale, "USAGE_DELETETMPL_CMD");
            logger.exiting(CLASS_NAME, methodName, 27);
            return 27;
        }   // end if

        // Construct string of valid arguments (options).
        String[] options = { H_SHORTHELP, H_LONGHELP, V_VERBOSE, R_REMOVEDERIVED }; 

        CLIGetOpts parser = new CLIGetOpts(options);
        String[] operands = null;

        // parse the command line
        try {
            operands = parser.parseCommandLine(args);
        } catch (CLIInvalidArgumentException e) {
            output(stderr, locale, "CLI_PARSE_ERROR", e.getLocalizedMessage());
            displayRmHelp(locale, stdout);
            return 27;
        } catch(CLINoValueGivenToOptionException e) {
            output(stderr, locale, "CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            displayRmHelp(locale, stdout);
            return 1;
        }
                                                                                                                                                                               
        // Check for help.
        if (parser.argumentGiven(H_SHORTHELP)) {
             displayRmHelp(locale, stdout);
            return 0;
        }

       // Determine if extended help options/command was specified
       if (parser.argumentGiven(H_LONGHELP)) {
           stdout.write(getRmManPage(locale));
           return 0;
       }



       // Check the -r option
       boolean removeDerived = false;
       if (parser.argumentGiven(R_REMOVEDERIVED)) {
           // -r is a flag with no value; its presence alone sets removeDerived.
           removeDerived = true;
       }

       // Get the required argument(s)
       String templateIdRaw = null;
       long templateId = INVALID_ID;
       if ((operands != null) && (operands.length == 1)) {
           // everything provided on the command line

           if(operands[0].startsWith("0x")) {
               // Same prefix handling as exporttmpl: 0x1F gives 31, and input without the prefix
               // gives code 1 before any service call.
               templateIdRaw = operands[0];
               templateId = convertHexToLong(templateIdRaw);               
           }
           else {
               // assume input is not valid and exit
               output(stdout, locale, "ERROR_NEED_ID_PREFIX");
               return 1;
           }


           // Get the template service instance
           ITemplateService templateService = getTemplateService(stderr, "rmtmpl");
           // The service is obtained before the custom-delete check, so a missing service returns
           // 125 even for a template with a custom delete command.
           if (templateService == null) {
               return 125;
           }

           // The custom-delete check runs before deleteTemplate, and a MessageException from
           // either is caught by the same handler.
           try {
               // check if the template's subtype had a custom delete command 
               // If so the CLI should not delete the template. The CustomCommand should be used
               String deleteCmd = getCustomDeleteCommand(templateId);
               // Whitespace-only values count as no command, so a property of "  " still allows
               // deletion.
               if(deleteCmd != null && deleteCmd.trim().length() != 0) {
                   output(stdout, locale, "ERROR_USE_CUSTOM_DELETE_COMMAND", deleteCmd);
                   return 125;
               }

               // if the template has no DeleteCommand delete it
               templateService.deleteTemplate(templateId, removeDerived);
               // The success message echoes the id exactly as typed, e.g. 0x1F, without
               // reformatting it.
               output(stdout, locale, "RESULT_TEMPLATE_DELETED", templateIdRaw);
               return 0;

           } catch (MessageException e) {
               // This handler prints the localized message of the exception and returns 125.
               String errMessage = e.getLocalizedMessage();
               int returnCode = 125;

               stderr.println(errMessage);
               logger.exiting(CLASS_NAME, methodName, returnCode);
               return returnCode;
           }

       } else {
           // There are not 1 args -- something went wrong
           output(stdout, locale, "CLI_INVALID_NUMBER_OF_OPERANDS");
           displayRmHelp(locale, stdout);
           return 1;
       }

    }

    /**
     * Short help for delete: usage line followed by its options.
     */
    private void displayRmHelp(Locale locale, PrintWriter stdout) {
        output(stdout, locale, "USAGE_DELETETMPL_CMD");
        output(stdout, locale, "USAGE_DELETETMPL_OPTIONS");
    }

    /**
     * Long help for delete, with the R option text after the common ones.
     */
    private String getRmManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Display detailed help
        StringBuffer sb = new StringBuffer(TemplateStringFetcher.getString("MANPAGE_DELETETMPL_HEADER", 
        													locale, true, new String[0]));
        
        
        sb.append(TemplateStringFetcher.getString("MANPAGE_DELETETMPL_OPERANDS", 
        											locale, true, new String[0]));

        /* Get section headers from the common bundle
         */ 
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.lang", new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(TemplateStringFetcher.getString("MANPAGE_DELETETMPL_OPTION_R", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_DELETETMPL_TRAILER", 
        										locale, true, new String[0]));

        return sb.toString();
    }


    /**
     * Lists templates in one of four modes chosen by options: all templates (no option), one
     * template's full properties (-s id), templates of a type (-e type), or templates on a target
     * (-n id). If several are given, -s wins over -e, and -e over -n. Summary modes print one line
     * per template and detail mode prints every property. No result at all gives 73; service
     * errors give 70, 71 or 72.
     */
    public int lstmpl(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        String methodName = "lstmpl";

        // listDetails constants to make the flow more readable
        final int listByDefault       = 0;
        // These are compile-time constants, which is why they can serve as case labels in the
        // switch below.
        final int listTemplateDetails = 1;
        final int listByTemplateType  = 2;
        final int listByTargetEndpoint = 3;
        
        PrintWriter stdout = new PrintWriter(out, true);
        PrintWriter stderr = new PrintWriter(err, true);

        
        // Load the common CLI resource bundle
        try {
            common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
        } catch (Exception e) {
            String message = TemplateStringFetcher.getString("ERROR_LOAD_BUNDLE_FAILED", locale);
            stderr.write(message + COMMON_RESOURCE_BUNDLE);
            logger.exiting(CLASS_NAME, methodName, 9);
            return 9;
        }

        // Construct string of valid arguments (options).
        String[] options = { H_SHORTHELP, H_LONGHELP, V_VERBOSE, S_LISTDETAILS, E_LISTBYTYPE, N_LISTBYENDPOINT }; 

        // There is no empty-argument check here, so lstmpl with no arguments takes the default
        // mode and lists every template.
        CLIGetOpts parser = new CLIGetOpts(options);
        
        try {
            parser.parseCommandLine(args);
        } catch (CLIInvalidArgumentException e) {
            output(stderr, locale, "CLI_PARSE_ERROR", e.getLocalizedMessage());
            displayLsHelp(locale, stdout);
            return 27;
        } catch(CLINoValueGivenToOptionException e) {
            output(stderr, locale, "CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            displayLsHelp(locale, stdout);
            return 1;
        }
                                                                                                                                                                               
        // Check for help.
        if (parser.argumentGiven(H_SHORTHELP)) {
             displayLsHelp(locale, stdout);
            return 0;
        }

       // Determine if extended help options/command was specified
       if (parser.argumentGiven(H_LONGHELP)) {
           stdout.write(getLsManPage(locale));
           return 0;
       }

       // set up default values 
       int listFormat = listByDefault;
       // A templateId of 0 means no id was given. The details case below skips the lookup for 0,
       // so -s 0x0 ends in ERROR_NO_TEMPLATE.
       long templateId = 0;
       String templateType = null;
       long targetId = INVALID_ID;
       // Check the -s option
       if (parser.argumentGiven(S_LISTDETAILS)) {
           // specific template is being requested 
           listFormat = listTemplateDetails;
           String templateIdRaw = parser.argumentValue(S_LISTDETAILS);
           // The -s value must carry the 0x prefix; otherwise the command returns 1 without
           // calling the service.
           if(templateIdRaw.startsWith("0x")) {
               templateId = convertHexToLong(templateIdRaw);               
           }
           else {
               output(stdout, locale, "ERROR_NEED_ID_PREFIX");
               return 1;
           }
       }
       else if (parser.argumentGiven(E_LISTBYTYPE)) {
           // Templates by type is being requested
           listFormat = listByTemplateType;
           // get the type string
           templateType = parser.argumentValue(E_LISTBYTYPE);
       }
       else if (parser.argumentGiven(N_LISTBYENDPOINT)) {
           // Get the name string
           listFormat = listByTargetEndpoint;
           String targetEndpointRaw = parser.argumentValue(N_LISTBYENDPOINT);
           // Here -n accepts only a 0x id; a plain name is rejected with code 1 before any lookup.
           if(targetEndpointRaw.startsWith("0x")) {
               targetId = convertHexToLong(targetEndpointRaw);
               // The name lookup runs only when the parsed value equals INVALID_ID. After the
               // prefix check that happens for input 0x-1, because parseLong accepts a sign. The
               // raw text is then looked up as a DisplayName, and a lookup error returns 70.
               if(targetId == INVALID_ID) {

                   try {
                       // get the resource id of the target
                       targetId = getTargetId("DisplayName", targetEndpointRaw);
                       
                   } catch (MessageException e) {
                       stderr.println(e.getMessage());
                       logger.exiting(CLASS_NAME, methodName, 70);
                       return 70;    
                   }
                   
               }
           }
           else {
               output(stdout, locale, "ERROR_NEED_ID_PREFIX");
               return 1;
           }
       }
       
       // Get the template service instance
       ITemplateService templateService = getTemplateService(stderr, "lstmpl");
       // Every mode needs the service, so it is obtained once, after option handling.
       if (templateService == null) {
           return 125;
       }

       IManageableComponent template = null;
       List<IManageableComponent> templates = null;
       // Each case fills either template (details mode) or templates (the others). A case whose
       // precondition fails leaves both null.
       switch (listFormat) {
       case listByDefault:
           try {
               // Default mode passes the fixed type string Template to the type-based getTemplates
               // and copies the result into a fresh list.
               templates = new ArrayList<IManageableComponent>();
               
               // this returns every resource a template on every endpoint
               templates.addAll(templateService.getTemplates("Template"));
           } catch (MessageException e) {
               stderr.println(e.getMessage());
               logger.exiting(CLASS_NAME, methodName, 71);
               return 71;    
           }
           break;
       case listTemplateDetails:
           // Only a non-zero id is looked up. Otherwise template stays null, which leads to code
           // 73 below.
           if(templateId != 0) {
               try {
                   template = templateService.getTemplate(templateId);
                   
               } catch (MessageException e) {
                   stderr.println(e.getMessage());
                   logger.exiting(CLASS_NAME, methodName, 72);
                   return 72;    
               }

               if(template != null) {
                   output(stdout, locale, "RESULT_TEMPLATE_LISTED", ("0x" + Long.toHexString(templateId)));
               }
               
           }
           break;
       case listByTemplateType:
           if(templateType != null) {
               try {
                   templates = new ArrayList<IManageableComponent>();
                   // The list created on the line above is replaced by the service result, so a
                   // null return leaves templates null and leads to 73.
                   templates = templateService.getTemplates(templateType);
                   
               } catch (MessageException e) {
                   stderr.println(e.getMessage());
                   logger.exiting(CLASS_NAME, methodName, 71);
                   return 71;    
               }
               
               if(templates != null) {
                   output(stdout, locale, "RESULT_LIST_BY_TYPE", (templateType));
               }
               
           }
           break;
       case listByTargetEndpoint:
         // Only positive target ids are queried; anything else falls through with templates still
         // null.
         if(targetId > 0) {
             try {
                 // This is the long overload of getTemplates, which selects by target id rather
                 // than by type string.
                 templates = templateService.getTemplates(targetId);
             } catch (MessageException e) {
                 stderr.println(e.getMessage());
                 logger.exiting(CLASS_NAME, methodName, 70);
                 return 70;    
             }

             if(templates != null) {
                 output(stdout, locale, "RESULT_LIST_BY_TARGET", ("0x" + Long.toHexString(targetId)));
             }
             
         }
         break;
         default:
             break;
       }

       // Both holders are checked together because each mode fills only one of them. An empty but
       // non-null list passes this check and prints only a blank line.
       if(template == null && templates == null) {
           output(stderr, locale, "ERROR_NO_TEMPLATE");
           logger.exiting(CLASS_NAME, methodName, 73);
           return 73;   
       }
       else {
           // Details mode is the only one that prints the full property dump.
           if(listFormat != listTemplateDetails) {
           displayLsListing(template, templates, stdout, locale, false);
           }
           else {
               displayLsListing(template, templates, stdout, locale, true);
           }
       }


       return 0;
    }

    /**
     * Unlike the other short helps, this one prints the options before the command usage.
     */
    private void displayLsHelp(Locale locale, PrintWriter stdout) {
        output(stdout, locale, "USAGE_LSTMPL_OPTIONS");
        output(stdout, locale, "USAGE_LSTMPL_CMD");
    }

    /**
     * Long help for list, with the E, N and S option texts after the common ones.
     */
    private String getLsManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Display detailed help
        StringBuffer sb = new StringBuffer(TemplateStringFetcher.getString("MANPAGE_LSTMPL_HEADER", 
        													locale, true, new String[0]));
        
        
        sb.append(TemplateStringFetcher.getString("MANPAGE_LSTMPL_OPERANDS", 
        											locale, true, new String[0]));

        /* Get section headers from the common bundle
         */ 
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.lang", new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(TemplateStringFetcher.getString("MANPAGE_LSTMPL_OPTION_E", 
        										locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_LSTMPL_OPTION_N", 
        										locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_LSTMPL_OPTION_S", 
        										locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_LSTMPL_TRAILER", 
        										locale, true, new String[0]));

        return sb.toString();
    }

    
    /** 
     * Prints one summary line per template, or all properties of a single
     * template when details is set.
     * 
     * @param template
     * @param templates
     * @param stdout
     * @param locale
     * @param details
     */
    private void displayLsListing(IManageableComponent template, List<IManageableComponent> templates,
                                    PrintWriter stdout, Locale locale, boolean details) {
        // Summary mode prints one tab-separated line per item with OID, name and type. The OID
        // property holds a decimal string that is shown in hex, so "255" prints as 0xff. Each
        // item's OID, DisplayName and ObjectType properties are read without a null check.
        if(!details) {

            stdout.println();
            for (IManageableComponent item : templates) {
                String oid = item.getProperty("OID", locale).getValue();
                String hexOid = "0x"+ Long.toHexString(Long.parseLong(oid));
                String name = item.getProperty("DisplayName", locale).getValue();
                String type = item.getProperty("ObjectType", locale).getValue();
                stdout.println("OID:" + hexOid + "\t" + "Name:" + name + "\t" + "Type:" + type);
            }
        }
        else {
            stdout.println();
            // Detail mode prints the hex OID first, then each property in getPropertyIDList order
            // except CustomData. CustomData comes last, with its value starting on a new line
            // after " = ", so multi-line custom data keeps its layout.
            String oid = template.getProperty("OID", locale).getValue();
            String hexOid = "0x"+ Long.toHexString(Long.parseLong(oid));
            stdout.println("OID = " + hexOid); 
            List<String> propIDs = template.getPropertyIDList();
            for(String propID : propIDs) {
                if(propID == "OID") {
                    continue;
                }
                Property prop = template.getProperty(propID, locale);
                String propName = prop.getName();
                String propValue = prop.getValue();
                // CustomData is printed separately at the end
                if(!propName.equals("CustomData")) {
                    stdout.println(propName + " = " + propValue);
                }
            }  
            // now customData
            Property prop = template.getProperty("CustomData", locale);
            // CustomData is printed only when the template has that property.
            if(prop != null)
                stdout.println(prop.getName() + " = \n" + prop.getValue());

        }
        

        
    }

    /**
     * Deploys the template given by a 0x id operand to one target given by -n, either as a 0x id
     * or as a device display name. It first checks through isValidTarget that the template's type
     * implementation accepts the target (20 if not). It then calls deployTemplate with a
     * one-element list. A deployment failure returns 80, lookup failures 70, and a missing -n 1.
     */
    public int deploytmpl(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception  {
        String methodName = "deploytmpl";

        PrintWriter stdout = new PrintWriter(out, true);
        PrintWriter stderr = new PrintWriter(err, true);

        
        // Load the common CLI resource bundle
        try {
            common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
        } catch (Exception e) {
            String message = TemplateStringFetcher.getString("ERROR_LOAD_BUNDLE_FAILED", locale);
            stderr.write(message + COMMON_RESOURCE_BUNDLE);
            logger.exiting(CLASS_NAME, methodName, 9);
            return 9;
        }

        // check for no args
        if (args.length == 0) {
            output(stdout, locale, "USAGE_DEPLOYTMPL_CMD");
            logger.exiting(CLASS_NAME, methodName, 27);
            return 27;
        }   // end if

        // Construct string of valid arguments (options).
        String[] options = { H_SHORTHELP, H_LONGHELP, V_VERBOSE, N_SYSTEMS }; 

        CLIGetOpts parser = new CLIGetOpts(options);
        String[] operands = null;

        // parse the command line
        try {
            operands = parser.parseCommandLine(args);
        } catch (CLIInvalidArgumentException e) {
            output(stderr, locale, "CLI_PARSE_ERROR", e.getLocalizedMessage());
            displayDeployHelp(locale, stdout);
            return 27;
        } catch(CLINoValueGivenToOptionException e) {
            output(stderr, locale, "CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            displayDeployHelp(locale, stdout);
            return 1;
        }
                                                                                                                                                                               
        // Check for help.
        if (parser.argumentGiven(H_SHORTHELP)) {
             displayDeployHelp(locale, stdout);
            return 0;
        }

       // Determine if extended help options/command was specified
       if (parser.argumentGiven(H_LONGHELP)) {
           stdout.write(getDeployManPage(locale));
           return 0;
       }

       // We have to have the -n option
       long targetLongId = INVALID_ID;
       String targetStr = null;
       if (parser.argumentGiven(N_SYSTEMS)) {
           targetStr = parser.argumentValue(N_SYSTEMS);
           // convertHexToLong tells the two -n forms apart: 0x1a gives 26, while a name such as
           // server1 gives INVALID_ID and is then looked up by DisplayName.
           targetLongId = convertHexToLong(targetStr);
           
           if(targetLongId == INVALID_ID) {
               // get the resource id of the target using its name
               targetLongId = getTargetId("DisplayName", targetStr);
               
               // When the name matches no device, the MessageException thrown here is not caught
               // in this method. It reaches the caller instead of producing an exit code, as does
               // any MessageException from getTargetId itself.
               if(targetLongId == INVALID_ID) {
                   // if the ID was invalid show error and result
                   LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.
                                            getString("MESSAGE_GET_DEVICE_FAILED"));
                   throw new MessageException(msg);
               }
           }
       }

       else {
           // There is not a name option or the id prefix option -- we need this for command to work
           output(stderr, locale, "ERROR_NO_N_OPTION");
           return 1;
       }

       // Get the template ID
       long templateId = INVALID_ID;
       // At least one operand is needed. Only the first is read, so extra operands are ignored.
       if ((operands != null) && (operands.length >= 1)) {

           if(operands[0].startsWith("0x")) {
               try {
                 // The id parse and the target check share one try. Only a MessageException from
                 // isValidTarget maps to 70; a bad hex digit still escapes as
                 // NumberFormatException.
                 templateId = convertHexToLong(operands[0]);

                 // validate that the target supports the type
                 if (!isValidTarget(templateId, targetLongId)) {
                     output(stderr, locale, "ERROR_NO_TARGET_FOUND", targetStr);
                     logger.exiting(CLASS_NAME, methodName, 20);
                     return 20;
                 }
               } catch (MessageException e) {
                   stderr.println(e.getMessage());
                   logger.exiting(CLASS_NAME, methodName, 70);
                   return 70;
               }
           }
           else {
               // assume input is not valid and exit
               output(stdout, locale, "ERROR_NEED_ID_PREFIX");
               return 1;
           }

           // Get the template service instance
           ITemplateService templateService = getTemplateService(stderr, "deploytmpl");
           if (templateService == null) {
               return 125;
           }

           try {

               // The service takes a list of targets, and this command always sends exactly one.
               List<Long> targetIDs = new ArrayList<Long>();
               targetIDs.add(targetLongId);
               // deploy

               templateService.deployTemplate(templateId, targetIDs);
               // The success line shows the template id in lowercase hex, not as typed.
               output(stdout, locale, "RESULT_TEMPLATE_DEPLOYED", ("0x" + Long.toHexString(templateId)));
               return 0;
           } catch (MessageException e) {
               String errMessage = e.getLocalizedMessage();
               int returnCode = 80;

               stderr.println(errMessage);
               logger.exiting(CLASS_NAME, methodName, returnCode);
               return returnCode;
           }
       } else {
           // No template ID operand -- something went wrong
           output(stdout, locale, "CLI_INVALID_NUMBER_OF_OPERANDS");
           displayDeployHelp(locale, stdout);
           return 1;
       }

    }


    /**
     * Get device handle from ResourceCachingService, given device name
     * 
     * @param attribute
     *            attribute of the device
     * @param query
     *            value the attribute must match
     * @return the OID of the first matching device, or INVALID_ID if none
     * @throws MessageException
     *             if fails to find the device
     */
    private long getTargetId(String attribute, String query) throws MessageException {
        long targetId = INVALID_ID;
        try {
            String managedElement_name = "ManagedElement";
            // Builds a filter of the form attribute="query" over ManagedElement resources, e.g.
            // DisplayName="server1".
            ResourceListCriteria criteria = new ResourceListCriteria(managedElement_name, null,
                    attribute + "=\"" + query + "\"");
            ResourceInstance managedElement[] = TemplateServiceUtil.getResourceCachingService()
                    .getResources(criteria);
            // A null or empty result leaves INVALID_ID, which callers test for. With several
            // matches only the first is used, and its OID is parsed as decimal, so "26" gives 26.
            if (managedElement != null && managedElement.length > 0) {
                // use the OID of the first match
                String targetStrId = managedElement[0].getProperty("OID").getValue(); 
                targetId = Long.parseLong(targetStrId);
            }
            
            return targetId;            
        } catch (ResourceCachingException rCachingEx) {
            // Cache errors become a MessageException, with the original kept as its cause.
            LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString("MESSAGE_GET_DEVICE_FAILED"));
            throw new MessageException(msg, rCachingEx);
        }
    }
    
    /**
     * For a given template and a target resource id, verify that the template's
     * type implementation accepts the target.
     * 
     * @param templateId       templateId resource id
     * @param targetId      targetId resource id
     * @return              true if there is a valid target type
     * @throws MessageException 
     */
    private boolean isValidTarget (long templateId,  long targetId) throws MessageException {

        boolean result= false;
        try {
            // retrieve a template, using the templateId
            // create a template implementation from its resource type to get the valid target
            
            String templateName = "Template";
            // Finds the template through a filter on its decimal OID, e.g. OID=26 for id 0x1a.
            ResourceListCriteria criteria = new ResourceListCriteria(templateName, null,
                                       "OID=" + templateId);
            ResourceInstance[] templateInstances = TemplateServiceUtil
                    .getResourceCachingService().getResources(criteria);
            
            // A missing template returns false rather than throwing, so deploytmpl reports that no
            // target was found (20).
            if ((templateInstances != null) && (templateInstances.length > 0)) {
                
                // The template's resource type selects its AbstractTemplateType implementation
                // through TemplateFactory. That implementation resolves the target id, and a null
                // instance means the target is not valid for this template.
                AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(templateInstances[0]
                                .getResourceType()); 
                ResourceInstance targetInstance = typeImpl.getValidTarget(targetId);
                if (targetInstance != null) {
                    result = true;
                }
            }

            return result;           
        } catch (ResourceCachingException rCachingEx) {
            // Cache errors become a MessageException naming the template id in decimal, with the
            // original kept as cause.
            LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString(
                "MESSAGE_GET_TEMPLATE_FAILED", Long.toString(templateId)));
            throw new MessageException(msg, rCachingEx);
        }
    }
    

    /**
     * Short help for deploy: usage line followed by its options.
     */
    private void displayDeployHelp(Locale locale, PrintWriter stdout) {
        output(stdout, locale, "USAGE_DEPLOYTMPL_CMD");
        output(stdout, locale, "USAGE_DEPLOYTMPL_OPTIONS");
    }

    /**
     * Long help for deploy, with the N option text after the common ones.
     */
    private String getDeployManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Display detailed help
        StringBuffer sb = new StringBuffer(TemplateStringFetcher.getString("MANPAGE_DEPLOYTMPL_HEADER", 
        													locale, true, new String[0]));
        
        
        sb.append(TemplateStringFetcher.getString("MANPAGE_DEPLOYTMPL_OPERANDS", 
        											locale, true, new String[0]));


        /* Get section headers from the common bundle
         */ 
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.lang", new String[] {dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(TemplateStringFetcher.getString("MANPAGE_DEPLOYTMPL_OPT_N", 
        											locale, true, new String[0]));
        sb.append(TemplateStringFetcher.getString("MANPAGE_DEPLOYTMPL_TRAILER", 
        										locale, true, new String[0]));

        return sb.toString();
    }

 

    /**
     * An input string can be the name or the prefix id of a given
     * object. This function converts the string to a long value if the 
     * input was an id. If the input was a name this function makes no
     * determination whther the name is valid.
     * @param input   string name or prefix id
     * @return        long value of the e id. INVALID_ID if the name was provided
     */
    private long convertHexToLong(String input) {

        // Strips 0x and parses the rest in base 16: 0x1f gives 31 and 0xFF gives 255. The prefix
        // is case sensitive, so 0X1f gives INVALID_ID. After the prefix, an empty rest, a non-hex
        // character or a value above 0x7fffffffffffffff throws NumberFormatException. A leading
        // sign is accepted, so 0x-1 gives -1, equal to INVALID_ID.
        if(input.startsWith("0x")) {
            String hexString = input.substring(2);   // remove 0x
            return Long.parseLong(hexString, 16);
        }
        else {
            return INVALID_ID;
        }
    
    }

    /**
     * Reads the CustomDeleteCommand property of the cached Template with the given OID. Returns
     * null when no template matches or the template lacks the property, and otherwise the
     * property's value. Cache errors become a MessageException naming the template id.
     */
    private String getCustomDeleteCommand(long templateId)  throws MessageException  {
        String value = null;
        try {
            String templateName = "Template";
            ResourceListCriteria criteria = new ResourceListCriteria(templateName, null,
                                       "OID=" + templateId);
            ResourceInstance[] templateInstances = TemplateServiceUtil
                    .getResourceCachingService().getResources(criteria);
             if ((templateInstances != null) && (templateInstances.length > 0)) {
                 Property deleteCmdProp = templateInstances[0].getProperty("CustomDeleteCommand");
                 if(deleteCmdProp == null) {
                     return null;
                 }
                 else {
                     value = deleteCmdProp.getValue();
                 }
             }

            return value;           
        } catch (ResourceCachingException rCachingEx) {
            LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString(
                "MESSAGE_GET_TEMPLATE_FAILED", Long.toString(templateId)));
            throw new MessageException(msg, rCachingEx);
        }
    }

    /**
     * Fetches the template service from the OSGi registry through this bundle's context. With no
     * registered reference, it writes the localized service-failure text, logs exit code 125 and
     * returns null, and each caller then returns 125. The error text comes from common_resources,
     * so a command must load that bundle before calling this.
     */
    private ITemplateService getTemplateService(PrintWriter stderr, String methodName) {
        BundleContext bc = TemplateServiceActivator.getContext();
        ServiceReference sr = bc.getServiceReference(SERVICE_NAME);
        if (sr == null) {
            stderr.write(common_resources.getTString("exec.err.ServiceFailed", new String[] {"Template"}));
            logger.exiting(CLASS_NAME, methodName, 125);
            return null;
        }
        return (ITemplateService) bc.getService(sr);
    }

    /**
     * Looks up msgKey in the template strings for the locale, substitutes any params, and prints
     * the result with a newline. The PrintWriters here are created with autoflush, so println also
     * flushes.
     */
    private void output(PrintWriter stdout, Locale locale, String msgKey, String...params) {
        String message = TemplateStringFetcher.getString(msgKey, locale, true, params);
        stdout.println(message);
    }
}
