/*
 * Implements four auditing commands on top of the audit service from
 * USMSAuditService.getInstance(): listing auditing status and categories, changing auditing and
 * category state, listing audit log records, and deleting audit log records. Every command takes
 * the same path: it loads the common and auditing resource bundles for the locale, parses the
 * arguments against its own usage list, handles -h and the help option early, then calls the
 * service and writes localized text to the output writer. The two bundle loaders are instance
 * fields reassigned at the start of every command and read by the private man page builders, so a
 * builder needs a command to have loaded them first. Each command reports its outcome as an int
 * code, and turns a successful 0 into 29 when the common bundle says its locale is not valid.
 */
package com.ibm.usmi.kernel.auditing.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditRecord;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.cli.ICLI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * <code>AuditingCLI</code> implements the auditing command line interface (CLI)
 * commands.
 */    
@Copyright(
 "\n\n" +
 "Licensed Materials - Property of Acme Systems\n\n" +
 "(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Acme Systems\n\n\n")

public class AuditingCLI implements ICLI {
  
  /**
   * Passed as the source class name to every LOGGER.entering and LOGGER.exiting call, so the trace
   * records of all four commands carry this class.
   */
  private static final String CLASS_NAME = AuditingCLI.class.getName();
  private static final String PACKAGE_NAME = AuditingCLI.class.getPackage().getName();
  /**
   * The logger is named after the package, not the class, so its level and handlers are set per
   * package.
   */
  private final static Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
  /**
   * Base name of the bundle holding the shared usage errors and the -h and help man page sections
   * used by all commands.
   */
  private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
  /**
   * Base name of the bundle holding the auditing messages, usage texts and command specific man
   * page sections.
   */
  private static final String AUDITING_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIAuditingBundle";
  /**
   * Both loaders are replaced on entry to every command and stay set afterwards; the man page
   * builders read them and never load them.
   */
  private ResourceBundleLoader common_resources, auditingbundle_resources;
  /**
   * Captured once when the object is built; every command queries and changes auditing state only
   * through this instance.
   */
  IAuditService auditService = USMSAuditService.getInstance();

  public AuditingCLI(){
  }

  /**
   * Without -l, prints whether auditing is on, then the enabled category names, then the rest.
   * With -l, prints the name, description, enabled flag and actions with severities of each named
   * category, or of every category when the value is ALL. Returns 29 when a bundle cannot be
   * loaded or the locale is not valid, 27 for an unknown category, 1 for a bad option or a missing
   * value, and 122 when an option outside the usage list is queried.
   */
  public int lsaudit(Locale locale, String[] args, String[] fileBuffers, Writer out, 
                     Writer err, Reader stdin) throws CLIOptionNotSpecifiedInArgvException
  {
    final String methodName = "lsaudit";
    LOGGER.entering(CLASS_NAME, "lsaudit");
    int retVal = 0;
    // An entry ending in = takes a value, which is why l is later read with argumentValue; the h|?
    // entry is queried as h.
    String[] usage  = {"h|?","help","l="};
    PrintWriter client_stdout = new PrintWriter(out);
    PrintWriter client_stderr = new PrintWriter(err);
	
    // The common bundle is loaded first and a null loader ends the command with 29 before any
    // parsing, because every later error message comes from this bundle.
    common_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                      COMMON_RESOURCE_BUNDLE,
                                                      client_stderr);
    if(common_resources == null){
           LOGGER.exiting(CLASS_NAME, "lsaudit",
                  Integer.valueOf(29));
	   return 29;
	 }
   // The locale is replaced by the one the common loader resolved, so the auditing bundle and the
   // man page use that same locale rather than the one the caller asked for.
   locale = common_resources.getLocale();
   auditingbundle_resources = CommonUtilities.getResourceBundleLoader(locale,
						   AUDITING_RESOURCE_BUNDLE,
						   client_stderr);
   if(auditingbundle_resources == null){
   	LOGGER.exiting(CLASS_NAME, "lsaudit",
                  Integer.valueOf(29));
	return 29;
   }
    try {
    	// The usage list is fixed when the parser is built; parseCommandLine throws the CLI
    	// exceptions handled by the catch blocks at the end.
    	CLIGetOpts options = new CLIGetOpts(usage);
        args = options.parseCommandLine(args);

      // getWrongOptionsError decides whether -h was combined with options it rejects; a result of
      // 1 ends the command with 1 before any usage text is printed.
      if (options.argumentGiven("h"))
	  {
	    retVal = CommonUtilities.getWrongOptionsError(options, common_resources,
		                                          client_stderr);
        if(retVal == 1){
        	LOGGER.exiting(CLASS_NAME, "lsaudit",
                              Integer.valueOf(1));
	 	return 1;
        }
        client_stdout.write(auditingbundle_resources.getTString(
	     "usage.display.lsaudit"));
	    // The early returns skip the locale check at the end of the method, so each one repeats it
	    // and turns a 0 into 29 for an invalid locale.
	    if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
        LOGGER.exiting(CLASS_NAME, "lsaudit",
                          Integer.valueOf(retVal));
        return retVal;
      }
	  // The man page is built from the bundles already loaded above, so this branch must stay
	  // after both loaders are checked for null.
	  if (options.argumentGiven("help")) {
        client_stdout.write(lsauditManPage(locale));
        if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
        LOGGER.exiting(CLASS_NAME, "lsaudit",
                              Integer.valueOf(retVal));
        return retVal;
      }
      // The full category list is fetched before the -l branch because both paths need it: -l
      // validates names against it, and the status path derives the disabled list from it.
      List<IAuditCategory> all_list = auditService.getAllCategories();
      if (options.argumentGiven("l")){
         String arg_val = options.argumentValue("l");
         String[] arg = null;
         // ALL is matched exactly and case-sensitively, so all or All is parsed as a category name
         // and rejected with 27 unless a category has that name.
         if (!(arg_val.equals("ALL"))){
            arg = CommonUtilities.parseDelimitedList(arg_val);
            // Every name is checked before anything is printed, so the first unknown name ends the
            // command with 27 and no category details at all; with -l A,B where only A exists,
            // nothing about A appears.
            for(int i=0 ; i < arg.length ; i++){
               boolean chk = false;
               for(IAuditCategory cat : all_list){
                  if(arg[i].equals(cat.getName())){
                    chk = true;
                    break;
                  }
               }	
               if(!chk){
	         client_stdout.write("\n"+auditingbundle_resources.getTString
                              ("INVALID_CAT")+arg[i]+"\n");
                 client_stderr.write(common_resources.getTString(
		              "usage.err.InvalidAttr",
			      new String[] {arg[i]}));
        	 LOGGER.exiting(CLASS_NAME, "lsaudit",
                              Integer.valueOf(27));
                 return 27;
               }
            }
	 }
	 else
	 {
	    // For ALL, the names are taken in the order getAllCategories returned them, and that order
	    // is the order of the printed blocks.
	    arg = new String[all_list.size()];
	    for(int i=0 ; i < all_list.size() ; i++)
		arg[i] = (all_list.get(i)).getName();
	 }
	 for(int i=0; i < arg.length ;i++)
	 {
	    // Each name is looked up again by name; the validation above guarantees a category with
	    // that name was in the full list.
	    IAuditCategory cat = auditService.getAuditCategory(arg[i]);
	    client_stdout.write("\n"+auditingbundle_resources.getTString
                              ("CATEGORY")+"\t"+cat.getName()+"\n\n"+
			  auditingbundle_resources.getTString
                              ("DESCRIPTION")+"\n"+cat.getDescription()+"\n\n"+auditingbundle_resources.getTString
                              ("Enabled")+"\t\t"+cat.isEnabled()+"\n\n"+auditingbundle_resources.getTString
                              ("ACTIONS")+"\n");
	    // Each action prints its name on one line and its severity on the next, indented by two
	    // tabs.
	    IAuditAction[] act = cat.getActions();
	    for(int j=0; j < act.length ; j++)
	    {
	       client_stdout.write(act[j].getName()+"\n\t\t"+auditingbundle_resources.getTString
                              ("SEV")+act[j].getSeverity()+"\n");
	    }
	    client_stdout.write("\n");		
	 }
	if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
        LOGGER.exiting(CLASS_NAME, "lsaudit",
                          Integer.valueOf(retVal));
        return retVal;
      }
      // Reached only when neither -h, help nor -l was given; the overall auditing flag is printed
      // before the category lists.
      boolean status = auditService.isAuditingEnabled();   
      List<IAuditCategory> en_list = auditService.getAllEnabledCategories();
      if(status)
	 client_stdout.write(auditingbundle_resources.getTString
                              ("STATUS")+auditingbundle_resources.getTString
                              ("ENABLE")+"\n");
      else
	 client_stdout.write(auditingbundle_resources.getTString
                              ("STATUS")+auditingbundle_resources.getTString
                              ("DISABLE")+"\n");
      client_stdout.write("\n"+auditingbundle_resources.getTString
                              ("EN_LIST")+"\n");
      for(int i=0 ; i < en_list.size() ; i++) 
	 client_stdout.write((en_list.get(i)).getName()+"\n");
      client_stdout.write("\n"+auditingbundle_resources.getTString
                              ("DIS_LIST")+"\n");
      // dis_list refers to the same list as all_list, so enabled entries are removed from it in
      // place; List.remove(Object) drops the first element equal to each enabled category. With
      // all A, B, C and enabled B, the output lists B as enabled and A, C as disabled.
      List<IAuditCategory> dis_list = all_list;
      for(int i=0; i < en_list.size() ; i++)
	dis_list.remove(en_list.get(i));
      for(int j=0; j < dis_list.size() ; j++)
         client_stdout.write((dis_list.get(j)).getName()+"\n"); 
      }
      catch (CLIInvalidArgumentException e) {
        // An unknown option on the command line ends the command with 1 and names that option in
        // the error text.
        client_stderr.write(common_resources.getTString(
        "usage.err.InvalidCmdOpt",
		new String[] {e.getInvalidArg().toString()}));
        LOGGER.exiting(CLASS_NAME, "lsaudit",
                              Integer.valueOf(1));
        return 1;
      }
      catch(CLINoValueGivenToOptionException e){
      // An option declared with = but given without a value also ends with 1.
      client_stderr.write(common_resources.getTString(
                    "usage.err.NoValueGivenToOption",
                    new String[] {e.getInvalidArg().toString()}));
         LOGGER.exiting(CLASS_NAME, "lsaudit",
                              Integer.valueOf(1));
        return 1;  
      }
      catch (CLIOptionNotInUsageException e)
      {
   	 /* An option outside the usage list was queried. */
         client_stderr.write(common_resources.getTString(
                "exec.err.GenFailure"));
         LOGGER.exiting(CLASS_NAME, "lsaudit",
                              Integer.valueOf(122));
         return 122;
      }    
      // Only the status listing path reaches this check, since every other path returns earlier.
      if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
      return retVal;
  }
/**
     * chaudit: enables or disables auditing and audit categories, or
     * restores the default settings.
     */
    public int chaudit(Locale locale, 
                       String[] args, 
                       String[] fileBuffers, 
                       Writer out, 
                       Writer err, 
                       Reader stdin)
    {
	// The options are handled in a fixed order, -a, -d, -e, -r, -x, whatever their order on the
	// command line, and each branch writes its own success line. A branch that fails returns at
	// once, but changes already made by earlier branches stay in place; with -d -x Z and Z not
	// enabled, auditing is turned off and then 27 is returned.
	final String methodName = "chaudit";
	LOGGER.entering(CLASS_NAME, "chaudit");
	int retVal = 0;
	// a and x take comma style lists of category names; d, e and r are flags.
	String[] usage = { 
                           "a=", "d", "e", "h|?", "help", "r", "x=",
			 };
	PrintWriter client_stdout = new PrintWriter(out);
	PrintWriter client_stderr = new PrintWriter(err);
       
        common_resources = CommonUtilities.getResourceBundleLoader(locale,
	                                              COMMON_RESOURCE_BUNDLE, 
						      client_stderr);
        if(common_resources == null)
        {
	   LOGGER.exiting(CLASS_NAME, "chaudit", 
			  Integer.valueOf(29));
	   return 29;
	}
	locale = common_resources.getLocale();
	auditingbundle_resources = CommonUtilities.getResourceBundleLoader(locale, 
	                                              AUDITING_RESOURCE_BUNDLE, 
						      client_stderr);
	if(auditingbundle_resources == null)
       	{
	   LOGGER.exiting(CLASS_NAME, "chaudit", 
			  Integer.valueOf(29));
	   return 29;
	}
	
        try  
	{
	   CLIGetOpts options = new CLIGetOpts(usage);
	   args = options.parseCommandLine(args);
		
           if (options.argumentGiven("h")) 
	   {  
	      retVal = CommonUtilities.getWrongOptionsError(options, common_resources,
	                                                    client_stderr);
		if(retVal == 1)
	        {
		 LOGGER.exiting(CLASS_NAME, "chaudit", 
				Integer.valueOf(1));      
		 return 1;
	        }
              	client_stdout.write(auditingbundle_resources.getTString(
			  "usage.display.chaudit"));
	    	if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
              LOGGER.exiting(CLASS_NAME, "chaudit", 
			 Integer.valueOf(retVal));      
              return retVal;
           } 
	   if (options.argumentGiven("help")) 
	   {
               client_stdout.write(chauditManPage(locale));
	       if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
               LOGGER.exiting(CLASS_NAME, "chaudit", 
			   Integer.valueOf(retVal));      
               return retVal;
           } 
	   // -r must be given alone: when it is present and the parser reports more than one option,
	   // the command returns 1 before any change is made.
	   if((options.argumentGiven("r") && options.getNumOptionsGiven() > 1) ||
              (options.argumentGiven("r") && options.getNumOptionsGiven() > 2))
	   {
		client_stderr.write(common_resources.getTString(
                        "usage.err.OptNotWithOpts",
                        new String[] {"r", "given"}));
 		LOGGER.exiting(CLASS_NAME, "chaudit", 
                        Integer.valueOf(1));
                return 1;
           }
	   if (options.argumentGiven("a")) 
	   {
              String arg_val = options.argumentValue("a");
              String[] arg = CommonUtilities.parseDelimitedList(arg_val);				
	      // The disabled list is derived as in lsaudit, by removing the enabled categories from
	      // the full list in place.
	      List<IAuditCategory> all_list = auditService.getAllCategories();
	      List<IAuditCategory> en_list = auditService.getAllEnabledCategories();
	      List<IAuditCategory> dis_list = all_list;
	      for(int i=0; i < en_list.size() ; i++)
	         dis_list.remove(en_list.get(i));
              // A name found among the disabled categories gets no message here; only existing,
              // already enabled names get the ALREADY_ENABLED notice.
              for(int i=0 ; i < arg.length ; i++)
	      {
	         boolean flag = false;
	         for(int j=0; j < dis_list.size() ; j++)   
	         {
		    if(arg[i].equals((dis_list.get(j)).getName()))
	       	    {
                       flag = true;		  
	               break;
		    }
	         }
	         // A name not found among the disabled categories gets a notice only if it exists and
	         // is enabled. Unknown names pass silently here and are rejected with 27 below, before
	         // enableCategories is called.
	         if(flag == false)
	 	 { 	  
		    IAuditCategory cat = auditService.getAuditCategory(arg[i]);
	            if(cat != null && auditService.isAuditingEnabled(cat))
			client_stdout.write(auditingbundle_resources.getTString(
                        "ALREADY_ENABLED",new String[]{arg[i]})+"\n");
	         }
	   }
	   // items holds the category for each name, in argument order. A name with no category
	   // returns 27 before any category is enabled.
	   IAuditCategory[] items = new IAuditCategory[arg.length];
	   for(int i=0; i < arg.length ; i++)
	   {
  	       items[i] = auditService.getAuditCategory(arg[i]);
	       if(items[i] == null)
	       {
	          client_stderr.write(common_resources.getTString(
	        	"usage.err.InvalidAttr",
		        new String[] {arg[i]}));
	          LOGGER.exiting(CLASS_NAME, "chaudit", 
                         Integer.valueOf(27));
	          return 27;
	       }
	   }
           // Every named category is passed, including ones that were already enabled, so the
           // service receives the full list in argument order.
           auditService.enableCategories(items);
	   client_stdout.write(auditingbundle_resources.getTString(
         	"CMD_SUCCESS")+auditingbundle_resources.getTString(
         	"ADD")+"\n");   
	}
	// The overall flag is only switched off when it is on; otherwise only the DISABLED message is
	// written and no change is made.
	if(options.argumentGiven("d"))
	{
	   if(auditService.isAuditingEnabled()){	  
              auditService.setAuditingEnabled(false);
	      client_stdout.write(auditingbundle_resources.getTString(
         	"CMD_SUCCESS")+auditingbundle_resources.getTString(
         	"STATUS")+auditingbundle_resources.getTString(
         	"DISABLE")+"\n");   
	   }
	   else
		client_stdout.write(auditingbundle_resources.getTString(
         	"DISABLED")+"\n");   
	}
	// Because -e is handled after -d, giving both leaves auditing on: with auditing on, -d -e
	// turns it off, then on again, and prints two success lines.
	if(options.argumentGiven("e"))
	{
	   if(!auditService.isAuditingEnabled()){
	      auditService.setAuditingEnabled(true);
              client_stdout.write(auditingbundle_resources.getTString(
         	"CMD_SUCCESS")+auditingbundle_resources.getTString(
         	"STATUS")+auditingbundle_resources.getTString(
         	"ENABLE")+"\n");   
	   }
	   else
	      client_stdout.write(auditingbundle_resources.getTString(
         	"ENABLED")+"\n");   
	}
       	// The guard above ensures no other option was given with -r, so the default settings are
       	// the only change in this run.
       	if(options.argumentGiven("r")) 
	{
	   auditService.restoreDefaultSettings();
	   client_stdout.write(auditingbundle_resources.getTString(
         	"CMD_SUCCESS")+auditingbundle_resources.getTString(
         	"RESTORE")+"\n");   
	}
	// Each name must match an enabled category by exact name; unknown names and names of disabled
	// categories both end the command with 27 before any category is disabled.
	if(options.argumentGiven("x"))
	{
	   String arg_val = options.argumentValue("x");
           String[] arg = CommonUtilities.parseDelimitedList(arg_val);				
	   List<IAuditCategory> en_list = auditService.getAllEnabledCategories();
	   for(int i=0 ; i < arg.length ; i++)
	   {
	      boolean flag = false;
	      for(int j=0; j < en_list.size() ; j++)   
	      {
		if(arg[i].equals((en_list.get(j)).getName()))
	        {
                  flag = true;		  
	          break;
		}
	      }
	      if(flag == false){
                 client_stderr.write(common_resources.getTString(
	        	"usage.err.InvalidAttr",
		        new String[] {arg[i]}));
	         LOGGER.exiting(CLASS_NAME, "chaudit", 
                         Integer.valueOf(27));
                 return 27;
              }
	   }
	   // The lookups here rely on the check above; each name matched an enabled category, so the
	   // service is given categories it listed as enabled.
	   IAuditCategory[] items = new IAuditCategory[arg.length];
	   for(int i=0; i < arg.length ; i++)
  	       items[i] = auditService.getAuditCategory(arg[i]);
           auditService.disableCategories(items);
	   client_stdout.write(auditingbundle_resources.getTString(
         	"CMD_SUCCESS")+auditingbundle_resources.getTString(
         	"REMOVE")+"\n");   
	}
	// This check runs after every branch, but with no options given none of them ran, so a bare
	// chaudit only prints NoTargetingOptions and returns 1.
	if (options.getNumOptionsGiven() == 0)
        {
	    client_stderr.write(common_resources.getTString(
                        "usage.err.NoTargetingOptions"));
	    LOGGER.exiting(CLASS_NAME, "chaudit", 
                        Integer.valueOf(1));
            return 1;
        }
        }
        catch (CLIInvalidArgumentException e) 
	{
           // Every catch block writes its message through the common bundle, which is non-null
           // here because loading it is the first step.
           client_stderr.write(common_resources.getTString(
        	"usage.err.InvalidCmdOpt",
		new String[] {e.getInvalidArg().toString()}));
	   LOGGER.exiting(CLASS_NAME, "chaudit", 
                         Integer.valueOf(1));
            return 1;
        }
        catch (CLINoValueGivenToOptionException e) 
	{
	    client_stderr.write(common_resources.getTString(
                    "usage.err.NoValueGivenToOption",
		    new String[] {e.getInvalidArg().toString()}));
	    LOGGER.exiting(CLASS_NAME, "chaudit", 
                        Integer.valueOf(1));
            return 1;
        }
        catch (CLIOptionNotSpecifiedInArgvException e) 
        {
            /* A queried option was not given on the command line. */
            client_stderr.write(common_resources.getTString(
                        "exec.err.GenFailure"));
    	    LOGGER.exiting(CLASS_NAME, "chaudit", 
                        Integer.valueOf(121));
            return 121;
	}
        catch (CLIOptionNotInUsageException e) 
        {
            /* An option outside the usage list was queried. */
            client_stderr.write(common_resources.getTString(
                        "exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, "chaudit", 
                        Integer.valueOf(122));
            return 122;
        }
	if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;

	return retVal;
   }

  /**
     * lsauditlogs: lists the given number of audit log records, optionally
     * restricted to the given categories.
     */
  public int lsauditlogs(Locale locale, String[] args, String[] fileBuffers, Writer out, 
                     Writer err, Reader stdin) throws AuditException
  {
    // -n is required and must parse to a positive int; -c, when given, restricts the query to the
    // named categories, each of which must exist. Returns 1 for a missing -n, 27 for a
    // non-positive count or an unknown category, 25 for a non-numeric count, and 121 or 122 for
    // option query failures.
    final String methodName = "lsauditlogs";
    LOGGER.entering(CLASS_NAME, "lsauditlogs");
    int retVal = 0;
    // c and n both take values; h and help are flags.
    String[] usage  = {"h|?","help","c=","n="};
    PrintWriter client_stdout = new PrintWriter(out);
    PrintWriter client_stderr = new PrintWriter(err);
    int numberOfMessages = 0;    
    common_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                      COMMON_RESOURCE_BUNDLE,
                                                      client_stderr);
    if(common_resources == null){
           LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                  Integer.valueOf(29));
	   return 29;
	 }
   locale = common_resources.getLocale();
   auditingbundle_resources = CommonUtilities.getResourceBundleLoader(locale,
			                           AUDITING_RESOURCE_BUNDLE,
						   client_stderr);
   if(auditingbundle_resources == null){
   	LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                  Integer.valueOf(29));
	return 29;
   }
    try {
    	CLIGetOpts options = new CLIGetOpts(usage);
        args = options.parseCommandLine(args);

      if (options.argumentGiven("h"))
	  {
	    retVal = CommonUtilities.getWrongOptionsError(options, common_resources,
		                                          client_stderr);
        if(retVal == 1){
        	LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(1));
	 	return 1;
        }
        client_stdout.write(auditingbundle_resources.getTString(
	     "usage.display.lsauditlogs"));
	     if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
        LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                          Integer.valueOf(retVal));
        return retVal;
      }
      if (options.argumentGiven("help")) {
        client_stdout.write(lsauditlogsManPage(locale));
	    if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
        LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(retVal));
        return retVal;
      }   
      // The missing -n check comes after -h and help, so those two work without a count.
      if (!options.argumentGiven("n")){
	 client_stderr.write(common_resources.getTString(
                     "usage.err.MissingReqOpt",
		     new String[] {"n"}));
         LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(1));    
         return 1;
      }
      String nofmes = options.argumentValue("n");
      // A non-numeric value such as abc throws NumberFormatException, caught below as 25; a value
      // of 0 or -5 parses but is rejected here with 27.
      numberOfMessages = Integer.parseInt(nofmes);
      if(numberOfMessages <= 0)
      {
	 client_stderr.write(common_resources.getTString(
                            "usage.err.InvalidAttr",
		            new String[] {nofmes}));
         LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(27));
	 return 27;
      }
      // items stays null when -c is absent and is passed to getAuditLogs as is.
      IAuditCategory[] items = null;
      List<IAuditCategory> all_list = auditService.getAllCategories();
      if (options.argumentGiven("c")){
	 String arg_val = options.argumentValue("c");
         String[] fnames = CommonUtilities.parseDelimitedList(arg_val);
         // As in lsaudit, the first unknown category name ends the command with 27 before any
         // records are read.
         for(int i=0 ; i < fnames.length ; i++){
         	boolean chk = false;
           for(IAuditCategory cat : all_list){
                  if(fnames[i].equals(cat.getName())){
                    chk = true;
                    break;
                  }
           }	
           if(!chk){
	         client_stdout.write("\n"+auditingbundle_resources.getTString
                              ("INVALID_CAT")+fnames[i]+"\n");
        	 client_stderr.write(common_resources.getTString(
		                   "usage.err.InvalidAttr",
			           new String[] {fnames[i]}));
               	 LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(27));
                 return 27;
           }
         }
	 items = new IAuditCategory[fnames.length];
	 for(int i=0; i < fnames.length ; i++)
	    items[i] = auditService.getAuditCategory(fnames[i]);
	}
	// The resolved locale from the common bundle is passed so the service can localize the records
	// it returns; with -n 10 -c A the service gets the A category, the count 10 and that locale.
	List<IAuditRecord> auditrecords = auditService.getAuditLogs(items,numberOfMessages,
	                                                            locale);
        for(int i=0 ; i < auditrecords.size() ; i++){
	  IAuditRecord record = auditrecords.get(i);
	  // Each record becomes one line: its getGeneratedDate, getHostMEID, getCategoryName and
	  // getActionText values joined by commas.
	  client_stdout.write((record.getGeneratedDate())+" , "+(record.getHostMEID())+" , "+
	                        (record.getCategoryName())+", "+(record.getActionText())+"\n");
	}	  
      }
      catch (CLIInvalidArgumentException e) {
        client_stderr.write(common_resources.getTString(
        "usage.err.InvalidCmdOpt",
		new String[] {e.getInvalidArg().toString()}));
        LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(1));
        return 1;
      }
      catch(CLINoValueGivenToOptionException e){
      client_stderr.write(common_resources.getTString(
                    "usage.err.NoValueGivenToOption",
                    new String[] {e.getInvalidArg().toString()}));
         LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(1));
        return 1;  
      }
  	  catch (CLIOptionNotSpecifiedInArgvException e) 
      {
        /* A queried option was not given on the command line. */
        client_stderr.write(common_resources.getTString(
                        "exec.err.GenFailure"));
        LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(121));
        return 121;
      }
      catch (CLIOptionNotInUsageException e)
      {
   	/* An option outside the usage list was queried. */
         client_stderr.write(common_resources.getTString(
                "exec.err.GenFailure"));
         LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(122));
         return 122;
      }    
      catch (NumberFormatException e) {
        client_stderr.write(common_resources.getTString(
        "usage.err.NumberFormatError"));
        LOGGER.exiting(CLASS_NAME, "lsauditlogs",
                              Integer.valueOf(25));
        return 25;
      }
      
      if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
      return retVal;
  }
/**
     * rmauditlogs: deletes audit log records, optionally restricted to the
     * given categories, asking for confirmation unless -a is given.
     */
  public int rmauditlogs(Locale locale, String[] args, String[] fileBuffers, 
                         Writer out, Writer err, Reader stdin)
			 throws CLIOptionNotSpecifiedInArgvException, AuditException, IOException
  {
    // Category names from -c are checked as in the other commands and an unknown name returns 27
    // before anything is deleted. IOException from reading the answer and
    // CLIOptionNotSpecifiedInArgvException propagate to the caller rather than being turned into a
    // return code.
    final String methodName = "rmauditlogs";
    LOGGER.entering(CLASS_NAME, "rmauditlogs");
    int retVal = 0;
    // a is a flag and c takes a list of category names.
    String[] usage  = {"h|?","help","a","c="};
    PrintWriter client_stdout = new PrintWriter(out);
    PrintWriter client_stderr = new PrintWriter(err);
    common_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                      COMMON_RESOURCE_BUNDLE,
                                                      client_stderr);
    if(common_resources == null){
           LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                  Integer.valueOf(29));
	   return 29;
	 }
   locale = common_resources.getLocale();
   auditingbundle_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                      AUDITING_RESOURCE_BUNDLE,
                                                      client_stderr);
   if(auditingbundle_resources == null){
   	LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                  Integer.valueOf(29));
	return 29;
   }
    try {
    	CLIGetOpts options = new CLIGetOpts(usage);
        args = options.parseCommandLine(args);

      if (options.argumentGiven("h"))
	  {
	    retVal = CommonUtilities.getWrongOptionsError(options, common_resources,
		                                          client_stderr);
        if(retVal == 1){
        	LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                              Integer.valueOf(1));
	 	    return 1;
        }
        client_stdout.write(auditingbundle_resources.getTString(
	     "usage.display.rmauditlogs"));
	    if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
	    LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                          Integer.valueOf(retVal));
        return retVal;
      }
      if (options.argumentGiven("help")) {
        client_stdout.write(rmauditlogsManPage(locale));
        if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
        LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                              Integer.valueOf(retVal));
        return retVal;
      }   
      
      // items stays null when -c is absent and is passed to deleteAuditLogs as is.
      IAuditCategory[] items = null;
      List<IAuditCategory> all_list = auditService.getAllCategories();
      if (options.argumentGiven("c")){
	 String arg_val = options.argumentValue("c");
         String[] arg = CommonUtilities.parseDelimitedList(arg_val);
         for(int i=0 ; i < arg.length ; i++){
         	boolean chk = false;
           for(IAuditCategory cat : all_list){
                  if(arg[i].equals(cat.getName())){
                    chk = true;
                    break;
                  }
           }	
           if(!chk){
	         client_stdout.write("\n"+auditingbundle_resources.getTString
                              ("INVALID_CAT")+arg[i]+"\n");
        	 client_stderr.write(common_resources.getTString(
		                   "usage.err.InvalidAttr",
			           new String[] {arg[i]}));
                 LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                              Integer.valueOf(27));
                 return 27;
           }
         }
	 items = new IAuditCategory[arg.length];
	 for(int i=0; i < arg.length ; i++)
	    items[i] = auditService.getAuditCategory(arg[i]);
	}
	// With -a the deletion runs without a prompt and the command returns at once.
	if(options.argumentGiven("a")){
	  auditService.deleteAuditLogs(items);
	  client_stdout.write(auditingbundle_resources.getTString
                             ("DELETE_SUCCESSFUL")+"\n");
	  if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
	  LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                          Integer.valueOf(retVal));
        return retVal;
	}
	else{
	  // The prompt repeats until an answer decides: y deletes and stops, n stops without deleting,
	  // end of input stops without deleting, anything else prints INVALID_INPUT and asks again.
	  // Matching is exact, so Y or yes is invalid; the answers yes then y print one invalid notice
	  // and then delete.
	  BufferedReader in = new BufferedReader(stdin);
          while(true){
             client_stdout.write(auditingbundle_resources.getTString
                                ("CONFIRM"));
	     // The prompt is flushed before the blocking read so it is visible before the user types;
	     // the PrintWriter would otherwise hold it in its buffer.
	     client_stdout.flush();
	     String inputGiven = in.readLine();
	     if(inputGiven == null)
	        break;
	     if(inputGiven.equals("y")){
                  	auditService.deleteAuditLogs(items);
		  	client_stdout.write(auditingbundle_resources.getTString
                            ("DELETE_SUCCESSFUL")+"\n");
			break;
		    }
		    if(inputGiven.equals("n"))
		        break;
		    else
		        client_stdout.write(auditingbundle_resources.getTString
                            ("INVALID_INPUT")+"\n");
	    }   
	}
      }
      catch (CLIInvalidArgumentException e) {
        client_stderr.write(common_resources.getTString(
        "usage.err.InvalidCmdOpt",
		new String[] {e.getInvalidArg().toString()}));
         LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                              Integer.valueOf(1));
        return 1;
      }
      catch(CLINoValueGivenToOptionException e){
      client_stderr.write(common_resources.getTString(
                    "usage.err.NoValueGivenToOption",
                    new String[] {e.getInvalidArg().toString()}));
         LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                              Integer.valueOf(1));
        return 1;  
      }
  	  catch (CLIOptionNotInUsageException e)
      {
   	/* An option outside the usage list was queried. */
         client_stderr.write(common_resources.getTString(
                "exec.err.GenFailure"));
         LOGGER.exiting(CLASS_NAME, "rmauditlogs",
                              Integer.valueOf(122));
         return 122;
      }    
      
      // The prompt path ends here whether or not anything was deleted, so an n answer or closed
      // input still yields 0, or 29 for an invalid locale.
      if(retVal == 0 && common_resources.isLocaleValid() == false)
		  retVal=29;
      return retVal;
  }
  
  /**
   * Builds the lsaudit man page: a header with the full product name, the synopsis, a description,
   * the shared -h and help sections from the common bundle, the option detail section and a
   * trailer. The locale argument is used only to get the product name; the text itself comes from
   * the loaders the command set up.
   */
  private String lsauditManPage(Locale locale){

    String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

    StringBuffer sb = new StringBuffer(auditingbundle_resources.getTString(
              						"manpage.lsaudit.header.main", 
              						new String[] {dirStdName}));
    sb.append(auditingbundle_resources.getTString(
              "manpage.lsaudit.header.synopsis"));
    
    sb.append(auditingbundle_resources.getTString(
            "manpage.lsaudit.header.description",	
            new String[] {dirStdName}));
	  
    sb.append(common_resources.getTString(
          "manpage.option.h"));

    sb.append(common_resources.getTString(
          "manpage.option.help"));
    
    sb.append(auditingbundle_resources.getTString("manpage.option.detail"));
   	sb.append(auditingbundle_resources.getTString("manpage.lsaudit.trailer"));

    return sb.toString();
  }

  /**
   * The chaudit sections follow alphabetical option order, with the shared -h and help sections
   * from the common bundle placed between -e and -r.
   */
  private String chauditManPage(Locale locale){

    String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

    StringBuffer sb = new StringBuffer(auditingbundle_resources.getTString(
              						"manpage.chaudit.header.main", 
              						new String[] {dirStdName}));
    sb.append(auditingbundle_resources.getTString(
              "manpage.chaudit.header.synopsis"));
    
    sb.append(auditingbundle_resources.getTString(
            "manpage.chaudit.header.description",	
            new String[] {dirStdName}));
    
    sb.append(auditingbundle_resources.getTString("manpage.option.add"));
    sb.append(auditingbundle_resources.getTString("manpage.option.disable"));
    sb.append(auditingbundle_resources.getTString("manpage.option.enable"));
	  
    sb.append(common_resources.getTString(
          "manpage.option.h"));

    sb.append(common_resources.getTString(
          "manpage.option.help"));
    
    sb.append(auditingbundle_resources.getTString("manpage.option.restore"));
    sb.append(auditingbundle_resources.getTString("manpage.option.remove"));
   	sb.append(auditingbundle_resources.getTString("manpage.chaudit.trailer"));

    return sb.toString();
  }

  /**
   * The option sections appear as the category option, -h, help, then the count option, before the
   * trailer.
   */
  private String lsauditlogsManPage(Locale locale){

    String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

    StringBuffer sb = new StringBuffer(auditingbundle_resources.getTString(
              						"manpage.lsauditlogs.header.main", 
              						new String[] {dirStdName}));
    sb.append(auditingbundle_resources.getTString(
              "manpage.lsauditlogs.header.synopsis"));
    
    sb.append(auditingbundle_resources.getTString(
            "manpage.lsauditlogs.header.description",	
            new String[] {dirStdName}));
    
    sb.append(auditingbundle_resources.getTString("manpage.option.lscat"));
	  
    sb.append(common_resources.getTString(
          "manpage.option.h"));

    sb.append(common_resources.getTString(
          "manpage.option.help"));
    
    sb.append(auditingbundle_resources.getTString("manpage.option.nmess"));
   	sb.append(auditingbundle_resources.getTString("manpage.lsauditlogs.trailer"));

    return sb.toString();
  }

  /**
   * The delete and category option sections come before the shared -h and help sections, followed
   * by the trailer.
   */
  private String rmauditlogsManPage(Locale locale){

    String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

    StringBuffer sb = new StringBuffer(auditingbundle_resources.getTString(
              						"manpage.rmauditlogs.header.main", 
              						new String[] {dirStdName}));
    sb.append(auditingbundle_resources.getTString(
              "manpage.rmauditlogs.header.synopsis"));
    
    sb.append(auditingbundle_resources.getTString(
            "manpage.rmauditlogs.header.description",	
            new String[] {dirStdName}));

    sb.append(auditingbundle_resources.getTString("manpage.option.delete"));
    
    sb.append(auditingbundle_resources.getTString("manpage.option.delcat"));
	  
    sb.append(common_resources.getTString(
          "manpage.option.h"));

    sb.append(common_resources.getTString(
          "manpage.option.help"));
    
    sb.append(auditingbundle_resources.getTString("manpage.rmauditlogs.trailer"));

    return sb.toString();
  }
  
}
