/*
 * Implements CLI handlers that list user managers, activate or deactivate them by their localized
 * display name, and show or switch the server nonstop setting kept in a properties file under the
 * server root. Each public command takes the same locale, argument, buffer and stream parameters,
 * wraps the writers, loads the common message bundle and parses options before doing any work. A
 * missing bundle returns 29, a bad option 1 and an unlisted option 122. The manager commands get
 * components from the activation service and resolve names through the branding service, while the
 * nonstop command reads, edits and rewrites one key; private helpers assemble help text from
 * bundle keys.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.localsystem.IComponentActivationService;
import com.ibm.usmi.services.localsystem.IDirectorComponent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The purpose of this class is to service manager operation
 * cli handlers
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class DirMgmtCommands implements ICLI {
    //
    // copyright string for the code
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";
    
    /* Logging Constants */
    private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.localsystem");
    /**
     * Name passed to every logger entering, exiting and logp call, so log records are attributed
     * to this class.
     */
    private final static String CLASS_NAME = "DirMgmtCommands";
    /**
     * Results above 1 that the manager commands return: 0x3c (60) for an empty or null name, 0x3d
     * (61) for a name that matches no component, and 0x3e (62) when the service reports a failed
     * action.
     */
    private static final int RC_INVALID_MGR = 0x3c;
    private static final int RC_BAD_MGR_VAL = 0x3d;
    private static final int RC_ACTION_FAILED = 0x3e;
    
    /**
     * Returned by setsvrnonstop, as 61, when the nonstop file is missing or unreadable, lacks the
     * restart key, or cannot be written.
     */
    private static final int RC_INVALID_NS_CONFIG = 0x3d;
    /**
     * The first two values are what the user types (0 to disable, 1 to enable), and the last two
     * are what is stored under the restart key, so a stored 1 means disabled while a typed 1 means
     * enable.
     */
    private static final String NONSTOP_DISABLE = "0";
    private static final String NONSTOP_ENABLE = "1";
    private static final String NONSTOP_ENABLEDCT = "5";
    private static final String NONSTOP_DISABLEDCT = "1";
    
    
    private final static String SRV_ROOT             = "twg.directory.root";
    /**
     * Read once when the class loads; if the system property is unset, string concatenation makes
     * the path below start with the text null.
     */
    private final static String SRV_ROOT_PATH        =  System.getProperty(SRV_ROOT);
    
    /**
     * Location of the nonstop properties file, built with the platform separator so it suits the
     * host file system.
     */
    private final static String SRV_RUNTIME_NSFILE        = SRV_ROOT_PATH + File.separator + "lwi" + File.separator + "runtime" + File.separator + "nonstop" + File.separator + "config" + File.separator + "nonstop.properties";
    /**
     * Only this key of the nonstop file is read or changed; other loaded entries are kept and
     * written back with it.
     */
    private static final String NONSTOP_RESTART_KEY = "restart";
    private static final String COMMON_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
    
    /**
     * Creates a new instance.
     */
    public DirMgmtCommands() {
    }
    /**
     * <p><code><b>lsmgrs</b></code> method prints out the managers information.</p>
     * 
     * Name: <code>lsmgrs</code> - lists managers information 
     *
     * Synopsis: <code>lsmgrs</code> - lists the managers information
     *
     * Description: This command lists all managers in terms of User Managers are 
     * activated or not.
     *
     * @param locale java.util.Locale
     * @param args String[]
     * @param fileBuffers String[]
     * @param out java.io.Writer
     * @param err java.io.Writer
     * @param stdin java.io.Reader
     * @return int
     * @exception IOException
     */
    public int lsmgrs(Locale locale,
    		String[] args,
    		String[] fileBuffers,
    		Writer out,
    		Writer err,
    		Reader stdin)
    throws IOException {
        String method = "lsmgrs";
        LOGGER.entering(CLASS_NAME, "lsmgrs");
        // wrap the streams..
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // define options used by this method
        String[] usage = {"h|?", "help"};
        // initialize the command line parser.
        CLIGetOpts opts = new CLIGetOpts(usage);
        // Every message, including the errors below, comes from this bundle, so it must load
        // before options are parsed; when it cannot be loaded the command returns 29.
        ResourceBundleLoader comBundle =
                CommonUtilities.getResourceBundleLoader(locale, COMMON_BUNDLE, client_stderr);
        if (comBundle == null) {
            LOGGER.exiting(CLASS_NAME, "lsmgrs", 29);
            return 29;
        }
        //
        // parse and validate command line passed by the Engine .
        try {
            // args is replaced by what the parser returns; lsmgrs does not read it again after the
            // option checks.
            args = opts.parseCommandLine(args);
            // Handle --help option here.
            if (opts.argumentGiven("help")) {
                // --help prints the full manual page built from bundle keys and returns 0 before
                // any service is contacted.
                client_stdout.write(getLsMgrsManPage(comBundle));
                return 0;
            }
            // Handle -h option here
            if (opts.argumentGiven("h")) {
                // For -h or ?, the helper first checks the parsed options, writing to stderr; a
                // result of 1 ends the command with 1, and any other result prints the one-line
                // usage and returns 0.
                int retVal = CommonUtilities.getWrongOptionsError(opts, comBundle, client_stderr); // catch opts
                if (retVal == 1) {
                	LOGGER.exiting(CLASS_NAME, "lsmgrs", 1);
                    return 1;
                }
                client_stdout.write(getLsMgrsShortHelp(comBundle));
                return 0;
            }
        } catch (CLIInvalidArgumentException e) {
            // Each parser exception maps to its own message; these first two name the offending
            // argument and return 1.
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            //TODO add messages here...
            LOGGER.log(Level.SEVERE, "DistMgmtCommands.lsmgrs() ",e);
            client_stderr.write(comBundle.getTString(
                    "exec.err.GenFailure"));
            // An option outside the usage list is logged at SEVERE and reported with a generic
            // failure message, returning 122 so it stands apart from ordinary usage errors.
            return 122;
        }
        
        //TODO check for the RBAC roles
        
        BrandingService brandSvc =  BrandingService.getInstance();
        // The services are fetched only after parsing succeeds, so help and usage errors never
        // touch component state.
        IComponentActivationService actSrv =  ActivationService.getInstance();
        List<IDirectorComponent> compLst = actSrv.getAll();
        
        //print the component information
        for (IDirectorComponent comp: compLst) {
            // The label key becomes a display string in the caller's locale, and each component
            // yields one line of the form "name : state".
            String compName = brandSvc.getGlobalizedString(locale, comp.getComponentLabelKey());
            client_stdout.print(compName);
            client_stdout.println(" : "+ comp.getComponentStateStr(locale));
        }
        
        // Flushes what was printed through the PrintWriter to the caller's writer before
        // returning.
        client_stdout.flush();
        
        // Returns 0 whenever the listing is reached, even when the service reports no components.
        return 0;
    }
    
    /**
     * <p><code><b>activatemgrs</b></code> method activates managers.</p>
     *
     * Name: <code>activatemgrs</code> - activates managers
     *
     * Synopsis: <code>activatemgrs</code> - activates the managers
     *
     * Description: This command activates  user Managers.
     *
     * @param locale java.util.Locale
     * @param args String[]
     * @param fileBuffers String[]
     * @param out java.io.Writer
     * @param err java.io.Writer
     * @param stdin java.io.Reader
     * @return int
     * @exception IOException
     */
    public int activatemgrs(Locale locale,
    		String[] args,
    		String[] fileBuffers,
    		Writer out,
    		Writer err,
    		Reader stdin)
    throws IOException {
        String method = "activatemgrs";
        LOGGER.entering(CLASS_NAME, "activatemgrs");
        // Starts at 0 and is overwritten by each later problem, so the last problem decides the
        // result: with names "" and "xyz" it becomes 0x3c, then 0x3d, and any failed activation
        // afterwards sets 0x3e.
        int ret = 0;
        
        // wrap the streams..
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // define options used by this method
        String[] usage = {"h|?", "help"};
        // initialize the command line parser.
        CLIGetOpts opts = new CLIGetOpts(usage);
        ResourceBundleLoader comBundle =
                CommonUtilities.getResourceBundleLoader(locale, COMMON_BUNDLE, client_stderr);
        if (comBundle == null) {
            LOGGER.exiting(CLASS_NAME, "activatemgrs", 29);
            return 29;
        }
        //
        // parse and validate command line passed by the Engine .
        try {
            args = opts.parseCommandLine(args);
            // Handle --help option here.
            if (opts.argumentGiven("help")) {
                client_stdout.write(getActMgrsManPage(comBundle));
                return 0;
            }
            // Handle -h option here
            if (opts.argumentGiven("h")) {
                int retVal = CommonUtilities.getWrongOptionsError(opts, comBundle, client_stderr); // catch opts
                if (retVal == 1) {
                	LOGGER.exiting(CLASS_NAME, "activatemgrs", 1);
                    return 1;
                }
                client_stdout.write(getActMgrsShortHelp(comBundle));
                return 0;
            }
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            //TODO add messages here...
            LOGGER.log(Level.SEVERE, "DistMgmtCommands.lsmgrs() ",e);
            client_stderr.write(comBundle.getTString(
                    "exec.err.GenFailure"));
            return 122;
        }
        
        // At least one manager name is required; with none, the message goes to stderr and 1 is
        // returned without contacting the services.
        if (args.length == 0) {
            client_stderr.println(comBundle.getTString(
                    "exec.err.NoMgrs"));
            return 1;
        }
        
        //get the activation services instance
        IComponentActivationService actSrv =  ActivationService.getInstance();
        //get the branding service instance
        BrandingService brandSvc =  BrandingService.getInstance();
        
        //pick up the  components from the input array to activate
        List<IDirectorComponent> compLst = actSrv.getAll();
        // Collects matched components in argument order; a name given twice adds the same
        // component twice.
        List<IDirectorComponent> actLst = new ArrayList<IDirectorComponent>();
        for (int i=0; i < args.length; i++) {
            // Empty or null names are reported with their zero-based position and skipped, so the
            // remaining names are still processed.
            if (args[i] == null || args[i].equals("")) {
                ret = RC_INVALID_MGR;
                client_stdout.println(comBundle.getTString(
                        "usage.err.InvalidMgr", new String[] {Integer.toString(i), args[i]}));
                continue;
            }
            boolean didAdd = false;
            for (IDirectorComponent comp: compLst) {
                String compName = brandSvc.getGlobalizedString(locale, comp.getComponentLabelKey());
                // Names match the localized label ignoring case, and the first matching component
                // is taken; a component whose label has no localized string never matches.
                if (compName!=null && compName.equalsIgnoreCase(args[i])) {
                    actLst.add(comp);
                    didAdd = true;
                    break;
                }
            }
            // An unknown name is reported but does not stop the command, so the valid names are
            // still activated.
            if (!didAdd) {
                client_stdout.println(comBundle.getTString(
                        "usage.err.BadMgrVal", new String[] {Integer.toString(i), args[i]}));
                ret = RC_BAD_MGR_VAL;
            }
        }
        
        //activate the components.
        List<IDirectorComponent> results = actSrv.activateComponents(actLst);
        //show the result.
        for (IDirectorComponent compRes : results) {
            // The service is called even when no name matched, in which case it gets an empty
            // list; each returned component produces one line, its localized label followed by the
            // outcome.
            StringBuffer sb = new StringBuffer(brandSvc.getGlobalizedString(locale, compRes.getComponentLabelKey()));
            sb.append(" : ");
            // A success is shown as pending activation, while a failure appends the service's
            // localized user message and sets 0x3e.
            if (compRes.wasActionSuccessful()) {
                sb.append(comBundle.getTString("PENDING_ACTIVATION"));
            }
            else {
                sb.append(comBundle.getTString("msg.ActFailed") + " : ");
                sb.append(compRes.getUserMessage(locale));
                ret = RC_ACTION_FAILED;
            }
            client_stdout.println(sb);
        }
        // 0 only when every name matched and every returned component succeeded.
        return ret;
    }
    
    /**
     * <p><code><b>deactivatemgrs</b></code> method deactivates managers.</p>
     *
     * Name: <code>deactivatemgrs</code> - deactivates user managers
     *
     * Synopsis: <code>deactivatemgrs</code> - deactivates specified managers
     *
     * Description: This command deactivates  user Managers.
     *
     * @param locale java.util.Locale
     * @param args String[]
     * @param fileBuffers String[]
     * @param out java.io.Writer
     * @param err java.io.Writer
     * @param stdin java.io.Reader
     * @return int
     * @exception IOException
     */
    public int deactivatemgrs(Locale locale,
    		String[] args,
    		String[] fileBuffers,
    		Writer out,
    		Writer err,
    		Reader stdin)
    throws IOException {
        String method = "deactivatemgrs";
        LOGGER.entering(CLASS_NAME, "deactivatemgrs");
        // Follows the same flow as activatemgrs, but matched components go to deactivateComponents
        // and successes read pending deactivation; result codes follow the same last-problem-wins
        // rule.
        int ret = 0;
        // wrap the streams..
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // define options used by this method
        String[] usage = {"h|?", "help"};
        // initialize the command line parser.
        CLIGetOpts opts = new CLIGetOpts(usage);
        ResourceBundleLoader comBundle =
                CommonUtilities.getResourceBundleLoader(locale, COMMON_BUNDLE, client_stderr);
        if (comBundle == null) {
            LOGGER.exiting(CLASS_NAME, "deactivatemgrs", 29);
            return 29;
        }
        //
        // parse and validate command line passed by the Engine .
        try {
            args = opts.parseCommandLine(args);
            // Handle --help option here.
            if (opts.argumentGiven("help")) {
                client_stdout.write(getDeactMgrsManPage(comBundle));
                return 0;
            }
            // Handle -h option here
            if (opts.argumentGiven("h")) {
                int retVal = CommonUtilities.getWrongOptionsError(opts, comBundle, client_stderr); // catch opts
                if (retVal == 1) {
                	LOGGER.exiting(CLASS_NAME, "deactivatemgrs", 1);
                    return 1;
                }
                client_stdout.write(getDeactMgrsShortHelp(comBundle));
                return 0;
            }
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            //TODO add messages here...
            LOGGER.log(Level.SEVERE, "DistMgmtCommands.lsmgrs() ",e);
            client_stderr.write(comBundle.getTString(
                    "exec.err.GenFailure"));
            return 122;
        }
        
        if (args.length == 0) {
            client_stderr.println(comBundle.getTString(
                    "exec.err.NoMgrs"));
            return 1;
        }
        
        //get the activation services instance
        IComponentActivationService actSrv =  ActivationService.getInstance();
        //get the branding service instance
        BrandingService brandSvc =  BrandingService.getInstance();
        
        //pick up the  components from the input array to deactivate
        List<IDirectorComponent> compLst = actSrv.getAll();
        List<IDirectorComponent> actLst = new ArrayList<IDirectorComponent>();
        for (int i=0; i < args.length; i++) {
            // Blank or null names count as 0x3c and are skipped, and later names are still
            // matched.
            if (args[i] == null || args[i].equals("")) {
                ret = RC_INVALID_MGR;
                client_stdout.println(comBundle.getTString(
                        "usage.err.InvalidMgr", new String[] {Integer.toString(i), args[i]}));
                continue;
            }
            boolean didAdd = false;
            for (IDirectorComponent comp: compLst) {
                String compName = brandSvc.getGlobalizedString(locale, comp.getComponentLabelKey());
                // Case-insensitive match against the label localized for the caller's locale; the
                // first match wins.
                if (compName!=null && compName.equalsIgnoreCase(args[i])) {
                    actLst.add(comp);
                    didAdd = true;
                    break;
                }
            }
            if (!didAdd) {
                client_stdout.println(comBundle.getTString(
                        "usage.err.BadMgrVal", new String[] {Integer.toString(i), args[i]}));
                ret = RC_BAD_MGR_VAL;
            }
        }
        
        //deactivate the components.
        List<IDirectorComponent> results = actSrv.deactivateComponents(actLst);
        //show the result.
        for (IDirectorComponent compRes : results) {
            // One output line per component the service returns, label first, then the outcome.
            StringBuffer sb = new StringBuffer(brandSvc.getGlobalizedString(locale, compRes.getComponentLabelKey()));
            sb.append(" : ");
            if (compRes.wasActionSuccessful()) {
                sb.append(comBundle.getTString(
                        "PENDING_DEACTIVATION"));
            }
            else {
                sb.append(comBundle.getTString(
                        "msg.ActFailed") + " : ");
                sb.append(compRes.getUserMessage(locale));
                // A failed deactivation overrides any earlier 0x3c or 0x3d, so 0x3e is returned
                // whenever any returned action failed.
                ret = RC_ACTION_FAILED;
            }
            client_stdout.println(sb);
        }
        // 0 means every name matched and every returned component succeeded.
        return ret;
    }
    
    /**
     * <p><code><b>setsvrnonstop</b></code> method set the nonstop state</p>
     *
     * Name: <code>setsvrnonstop</code> - enable/disable the server nonstop state
     *
     * Synopsis: <code>setsvrnonstop</code> - enable/disable the server nonstop state
     *
     * Description: This command shows, enables or disables the server nonstop state.
     *
     * @param locale java.util.Locale
     * @param args String[]
     * @param fileBuffers String[]
     * @param out java.io.Writer
     * @param err java.io.Writer
     * @param stdin java.io.Reader
     * @return int
     * @exception IOException
     */
    public int setsvrnonstop(Locale locale,
    		String[] args,
    		String[] fileBuffers,
    		Writer out,
    		Writer err,
    		Reader stdin)
    throws IOException {
        String method = "setsvrnonstop";
        LOGGER.entering(CLASS_NAME, "setsvrnonstop");
        int ret = 0;
        // wrap the streams..
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // define options used by this method
        String[] usage = {"h|?", "help"};
        // initialize the command line parser.
        CLIGetOpts opts = new CLIGetOpts(usage);
        // Starts as the stored enabled value and is always replaced below before the file is
        // written.
        String nonStopRestart = NONSTOP_ENABLEDCT;
        ResourceBundleLoader comBundle =
                CommonUtilities.getResourceBundleLoader(locale, COMMON_BUNDLE, client_stderr);
        if (comBundle == null) {
            LOGGER.exiting(CLASS_NAME, "setsvrnonstop", 29);
            return 29;
        }
        //
        // parse and validate command line passed by the Engine .
        try {
            args = opts.parseCommandLine(args);
            // Handle --help option here.
            if (opts.argumentGiven("help")) {
                client_stdout.write(getSetSrvNonstopManPage(comBundle));
                return 0;
            }
            // Handle -h option here
            if (opts.argumentGiven("h")) {
                int retVal = CommonUtilities.getWrongOptionsError(opts, comBundle, client_stderr); // catch opts
                if (retVal == 1) {
                	LOGGER.exiting(CLASS_NAME, "setsvrnonstop", 1);
                	return 1;
                }
                client_stdout.write(getSetSrvNonstopShortHelp(comBundle));
                return 0;
            }
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(
                    comBundle.getTString(
                            "usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            //TODO add messages here...
            LOGGER.log(Level.SEVERE, "DistMgmtCommands.setsvrnonstop() ",e);
            client_stderr.write(comBundle.getTString(
                    "exec.err.GenFailure"));
            return 122;
        }
        
        
        // The path was fixed at class load, so nothing on the command line changes which file is
        // read.
        File fn = new File(SRV_RUNTIME_NSFILE);
        LOGGER.logp(Level.FINEST, CLASS_NAME, "setsvrnonstop", "nonstop config file --> " + SRV_RUNTIME_NSFILE);
        InputStream is = null;
        OutputStream os = null;
        Properties eprop = null;
        // Only an existing file is read; a missing file is reported to the user and returns 61
        // before any argument is examined.
        if (fn.exists()) {
            try {
            	LOGGER.logp(Level.FINEST, CLASS_NAME, "setsvrnonstop", CLASS_NAME+".setsvrnonstop() " + fn.getName());
                is = new FileInputStream(fn);
                // If opening the stream fails, eprop stays null, and if loading fails midway it
                // may hold only part of the file; both cases fall through to the key check below.
                eprop = new Properties();
                eprop.load(is);
                
            } catch (IOException iox) {
            	// A read error is only logged here, and the user-facing error comes from the key
            	// check that follows.
            	LOGGER.logp(Level.SEVERE, CLASS_NAME, "setsvrnonstop", CLASS_NAME+".setsvrnonstop(-Error Loading File ->"+ fn, iox);
                
            } finally {
                if (is != null) {
                    // The input stream is closed whether loading succeeded or not, and a close
                    // failure is only logged.
                    try { is.close(); } catch (IOException iox) { LOGGER.logp(Level.SEVERE, CLASS_NAME, "setsvrnonstop", "File read Error " + iox); }
                }
            }
        }
        else {
        	LOGGER.logp(Level.SEVERE, CLASS_NAME, "setsvrnonstop", SRV_RUNTIME_NSFILE +" does not exist or could not be loaded");
        	client_stderr.write(comBundle.getTString("msg.NonStopConfigError"));
        	return RC_INVALID_NS_CONFIG;
        }
        
        
        // Both show and change need the restart key; without it the command reports a config error
        // and returns 61.
        if ( eprop != null && eprop.getProperty(NONSTOP_RESTART_KEY)!= null ) {
        	//// no parameters so just show the current state
        	if (args.length == 0) {
        		// Show mode: a stored value of exactly 1 reads as disabled, and any other value, 5
        		// or an unexpected one, reads as enabled.
        		if (eprop.getProperty(NONSTOP_RESTART_KEY).equals(NONSTOP_DISABLEDCT))
        			client_stdout.println(comBundle.getTString("msg.NonStopStateDisbled"));
        		else
        			client_stdout.println(comBundle.getTString("msg.NonStopStateEnabled"));

        		return 0;
        	}

        	// Only exactly one argument changes the state. Two or more arguments change nothing,
        	// report the first extra argument as invalid and return 1.
        	if (args.length == 1) {
        		//process the passed in parameter
        		if (NONSTOP_DISABLE.equals(args[0])) {
        			// Disabling when the stored value is already 1 prints a notice and returns 0
        			// without rewriting the file.
        			if (eprop.getProperty(NONSTOP_RESTART_KEY).equals(NONSTOP_DISABLEDCT)) {
        				client_stdout.println(comBundle.getTString("msg.NonStopAlreadyDisabled"));
        				return 0;
        			}
        			// For example, a stored 5 with argument 0 sets the pending value to 1, which
        			// is written below.
        			nonStopRestart = NONSTOP_DISABLEDCT;
        		}
        		else if (NONSTOP_ENABLE.equals(args[0])) {
        			// Enabling compares against 5, so a stored value such as 3 is rewritten to 5
        			// instead of being reported as already enabled.
        			if (eprop.getProperty(NONSTOP_RESTART_KEY).equals(NONSTOP_ENABLEDCT)) {
        				client_stdout.println(comBundle.getTString("msg.NonStopAlreadyEnabled"));
        				return 0;
        			}
        			nonStopRestart = NONSTOP_ENABLEDCT;
        		}
        		else { //does not handle that argument so return
        			// Any single argument other than 0 or 1 is rejected with 1 and the file is
        			// left unchanged.
        			client_stderr.println(comBundle.getTString(
        					"usage.err.InvalidAttr", new String[]{args[0]}));
        			return 1;
        		}

        		// Only the in-memory copy changes here; the file is updated by the store call
        		// below.
        		eprop.setProperty(NONSTOP_RESTART_KEY, nonStopRestart);

        		try {
        			LOGGER.log(Level.FINEST, CLASS_NAME+".setsvrnonstop() " + fn.getName());
        			// Opening the output stream truncates the file, so it is rewritten in full
        			// from the loaded properties.
        			os = new FileOutputStream(fn);
        			// Properties.store writes an empty comment line and a timestamp comment before
        			// all entries, so earlier comments and entry order in the file are not kept.
        			eprop.store(os,"");
        			
        			client_stdout.println(comBundle.getTString("msg.NonStopChangeSuccess"));
        			ret = 0;

        		} catch (IOException iox) {
        			LOGGER.log(Level.SEVERE, CLASS_NAME+".setsvrnonstop(-Error Saving File ->"+ fn, iox);
        			client_stderr.write(comBundle.getTString("msg.NonStopConfigError"));
        			// A write failure reports the config error and returns 61.
        			ret = RC_INVALID_NS_CONFIG;
        		} finally {
        			if (os != null) {
        				// The output stream is closed in every case; a close failure is only
        				// logged and does not change ret.
        				try { os.close(); } catch (IOException iox) { LOGGER.logp(Level.SEVERE, CLASS_NAME, "setsvrnonstop", "File Write Error " + iox); }
        			}
        		}
        	} else {
        		// args[1] exists here because the length is neither 0 nor 1.
        		client_stderr.println(comBundle.getTString(
        				"usage.err.InvalidAttr", new String[]{args[1]}));
        		return 1;
        	}
        } else {
        	// Reached when the file could not be read or has no restart key.
        	client_stderr.write(comBundle.getTString("msg.NonStopConfigError"));
        	return RC_INVALID_NS_CONFIG;
        }
        // ret is 0 after a successful save and 61 after a failed one, since every other path has
        // already returned.
        return ret;
    }
    
    /**
     * Builds the --help text by joining bundle strings in a fixed order: header, description,
     * operations, the -h and --help option texts, then the trailer.
     */
    private String getLsMgrsManPage(ResourceBundleLoader commonBundle) {
        StringBuffer sb = new StringBuffer(commonBundle.getTString(
                "manpage.lsmgrs.header"));
        sb.append(commonBundle.getTString("manpage.actmgrs.description"));
        sb.append(commonBundle.getTString("manpage.lsmgrs.ops"));
        sb.append(commonBundle.getTString(
                "manpage.option.h"));
        sb.append(commonBundle.getTString(
                "manpage.option.help"));
        sb.append(commonBundle.getTString(
                "manpage.lsmgrs.trailer"));
        return sb.toString();
    }
    
    /**
     * The -h output is a single bundle string.
     */
    private String getLsMgrsShortHelp(ResourceBundleLoader commonBundle) {
        return commonBundle.getTString("usage.display.lsmgrs");
    }
    
    /**
     * Same layout as the other manual pages, using the activation keys.
     */
    private String getActMgrsManPage(ResourceBundleLoader commonBundle) {
        StringBuffer sb = new StringBuffer(commonBundle.getTString(
                "manpage.actmgrs.header"));
        sb.append(commonBundle.getTString("manpage.actmgrs.description"));
        sb.append(commonBundle.getTString("manpage.actmgrs.ops"));
        sb.append(commonBundle.getTString(
                "manpage.option.h"));
        sb.append(commonBundle.getTString(
                "manpage.option.help"));
        sb.append(commonBundle.getTString("manpage.actmgrs.trailer"));
        return sb.toString();
    }
    
    private String getActMgrsShortHelp(ResourceBundleLoader commonBundle) {
        return commonBundle.getTString("usage.display.actmgrs");
    }
    
    /**
     * Uses its own header and trailer keys but shares the description and operations text with the
     * activation page.
     */
    private String getDeactMgrsManPage(ResourceBundleLoader commonBundle) {
        StringBuffer sb = new StringBuffer(commonBundle.getTString(
                "manpage.deactmgrs.header"));
        sb.append(commonBundle.getTString("manpage.actmgrs.description"));
        sb.append(commonBundle.getTString("manpage.actmgrs.ops"));
        sb.append(commonBundle.getTString(
                "manpage.option.h"));
        sb.append(commonBundle.getTString(
                "manpage.option.help"));
        sb.append(commonBundle.getTString("manpage.deactmgrs.trailer"));
        return sb.toString();
    }
    
    private String getDeactMgrsShortHelp(ResourceBundleLoader commonBundle) {
        return commonBundle.getTString("usage.display.deactmgrs");
    }
    
    /**
     * Has no header or operations section, only the description, the two option texts and the
     * trailer.
     */
    private String getSetSrvNonstopManPage(ResourceBundleLoader commonBundle) {
        StringBuffer sb = new StringBuffer(commonBundle.getTString(
        		"manpage.setsvrnonstop.description"));
        sb.append(commonBundle.getTString(
        		"manpage.option.h"));
        sb.append(commonBundle.getTString(
        		"manpage.option.help"));
        sb.append(commonBundle.getTString(
        		"manpage.setsvrnonstop.trailer"));
        return sb.toString();
    }
    
    private String getSetSrvNonstopShortHelp(ResourceBundleLoader commonBundle) {
        return commonBundle.getTString("usage.display.setsvrnonstop");
    }
    
    /**
     * Manual harness that lists managers, optionally activates or deactivates one fixed label when
     * the first argument is act or deact in any case, then lists again.
     */
    public static void main (String[] args) throws Exception {
        System.out.println("act | deact");
        
        DirMgmtCommands mgmtCmds = new DirMgmtCommands();
        
        StringWriter out =new StringWriter();
        StringWriter err =new StringWriter();
        // Each call gets fresh StringWriters and an empty reader, and the captured output and
        // error text are printed afterwards.
        mgmtCmds.lsmgrs( Locale.US, args, new String[0], out, err, new StringReader(new String()) );
        System.out.println(out.toString());
        System.err.println(err.toString());
        
        // The activation and deactivation calls ignore the remaining command-line arguments and
        // always pass the same single name.
        if (args.length > 0 && "act".equalsIgnoreCase(args[0])) {
            // do some activation
            out =new StringWriter();
            err =new StringWriter();
            mgmtCmds.activatemgrs( Locale.US, new String[]{"IBM Systems Director Active Energy Manager"}, new String[0], out, err, new StringReader(new String()) );
            System.out.println(out.toString());
            System.err.println(err.toString());
        }
        else if (args.length > 0 && "deact".equalsIgnoreCase(args[0])) {
            out =new StringWriter();
            err =new StringWriter();
            mgmtCmds.deactivatemgrs( Locale.US, new String[]{"IBM Systems Director Active Energy Manager"}, new String[0], out, err, new StringReader(new String()) );
            System.out.println(out.toString());
            System.err.println(err.toString());
        }
        
        // The second listing runs only when an argument was given, and it receives the same
        // arguments as the first.
        if (args.length > 0) {
            out =new StringWriter();
            err =new StringWriter();
            mgmtCmds.lsmgrs( Locale.US, args, new String[0], out, err, new StringReader(new String()) );
            System.out.println(out.toString());
            System.err.println(err.toString());
        }
    }
}
