package com.ibm.usmi.kernel.security.cli;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright(value={"\n\nLicensed Materials - Property of Acme Systems\n"
		+ "\n"
		+ "(C) Copyright Acme Systems 1999, 2010 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Systems.\n"
		+ "\n"
		+ "\n"})

public class UserCommands implements ICLI
			{

			private static final String CLASS_NAME = UserCommands.class.getName();
			private static final Logger LOGGER	   = Logger.getLogger(PACKAGE_NAME);
			
			private ResourceBundleLoader commonResources = null;
			private ResourceBundleLoader userbundleResources = null;

	
	public int rmrole(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		final String methodName = "rmrole";
		LOGGER.entering(CLASS_NAME, methodName);
		CLIUtilitiesPkg errorOutputs	= new CLIUtilitiesPkg();
		int retVal = 0;
    	String usage[] = {
				"f|file=",
				"h|?",
				"help",
				"r|roles=",
				"v|verbose"
				};
    	PrintWriter client_stdout	= new PrintWriter(out);
        PrintWriter client_stderr	= new PrintWriter(err);
        boolean verboseFlag 		= false;

        commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }

		// Later bundles and messages must use the locale the common bundle actually loaded, which
		// can differ from the requested one.
		locale	= this.commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
  		if (userbundleResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }
        
        //Getops
        try {

            CLIGetOpts  options = new CLIGetOpts( usage );
            args = options.parseCommandLine ( args );
            
            // check -h 
            if ( options.argumentGiven( "h" ) ) {
                
            	//getting wrong value option error if any.
                retVal = CommonUtilities.getWrongOptionsError(options, 
                		this.commonResources, client_stderr);                
                if (retVal == 1)
                {
                	LOGGER.exiting(CLASS_NAME, methodName, 
            					Integer.valueOf(1));
                	return 1;
                }
                
                //executing other stuff for -h
                client_stdout.write(userbundleResources.getTString("usage.display.rmrole"));
                
                // Help output still counts as success, but the code turns into 29 when the common
                // bundle did not load for a valid locale. 29 is also returned above when a bundle
                // cannot be loaded at all.
                retVal = (retVal == 0 &&
                          !this.commonResources.isLocaleValid()) ? 29 : retVal;
                
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            
            // check -help 
            if ( options.argumentGiven( "help" ) ) {
            	client_stdout.write(rmroleManPage(locale));
            	retVal = (retVal == 0 &&
                        !this.commonResources.isLocaleValid()) ? 29 : retVal;
            	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            	return retVal;
            }
            
            // check the verbose flag
            if( options.argumentGiven( "v" ) ){
            	verboseFlag = true;
            }
            
            boolean roles = options.argumentGiven( "r" ); 
            boolean file =options.argumentGiven( "f" );

            // The flag order must match the order in exclusiveOpts ("-r,-f"). A result of 1 from
            // checkIfExclusive ends the command with exit code 1.
            boolean exclusives[] = new boolean[2];
            exclusives[0] = roles;
            exclusives[1] = file;
            String exclusiveOpts="-r,-f";
            retVal = CommonUtilities.checkIfExclusive(exclusives, exclusiveOpts, this.commonResources, client_stderr);
            if(retVal == 1){
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            //processing
            boolean processAllRoles = false;
            // Both flags are passed to getTargetedRoles as false and are never changed in this
            // method.
            boolean processWhere  = false;
            List<IRole> roleslist = getTargetedRoles(options, args, fileBuffers, processAllRoles, 
            						processWhere, locale, client_stderr, errorOutputs);
            //roleslist will be null in case it fails( no proper role names args or file,  name is wrong etc)
            if(roleslist == null){
            	 // Collected errors are handled by the common package first and then by the user
            	 // bundle. The exit code comes from processUserBundleErrors.
            	 retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
            	 retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
            	 return retVal;
            }
            
            IAuthorizationService authService = CommonUtilities.getAuthService();
            boolean isRemoved = false;
            
            // A role that cannot be removed does not stop the loop. Each failure gets its own
            // message on stderr. Successes are reported only with -v, and also on stderr.
            for(int i=0; i<roleslist.size(); ++i){
            	String roleName = roleslist.get(i).getName();
            	isRemoved = authService.removeRole(roleName);
            	if(!isRemoved){
            		client_stderr.write(userbundleResources.getTString("exec.err.RoleNotRemovable", new String[]{roleName}));
            	}
            	if(verboseFlag){
            		if(isRemoved){
            			client_stderr.write(userbundleResources.getTString("msg.verbose.RMROLESuccess", new String[]{roleName}));
            		}
            	}
            }

        }
        catch ( CLIInvalidArgumentException e ) {
            
            // Parse errors for an invalid option or a missing option value exit with 1. Lookup
            // errors exit with 121 or 122 after a generic failure message.
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLINoValueGivenToOptionException e ) {
        
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLIOptionNotSpecifiedInArgvException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(121));
            return 121;
        }
        catch ( CLIOptionNotInUsageException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(122));
            return 122;
        }

        // Errors recorded while the command ran are reported only here, after all output has been
        // written.
        retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
        retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
        // A run that otherwise succeeded still returns 29 when the locale could not be honoured.
        retVal = (retVal == 0
        		&& !this.commonResources.isLocaleValid()) ? 29
        		: retVal;
        return retVal;
	}
	
	public int lsperm(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		final String methodName = "lsperm";
		LOGGER.entering(CLASS_NAME, methodName);
		CLIUtilitiesPkg errorOutputs	= new CLIUtilitiesPkg();
		int retVal = 0;
    	String usage[] = {
    			"A|attribute=",
				"d|delimiter=",
				"f|file=",
				"h|?",
				"help",
				"I|id",
				"l|long",
				"s|sort",
				"p|permissions=",
				"v|verbose"
				};
    	PrintWriter client_stdout	= new PrintWriter(out);
        PrintWriter client_stderr	= new PrintWriter(err);
        boolean verboseFlag 		= false;

        commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }

		locale	= this.commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
  		if (userbundleResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }
        
        //Getops
        try {

            CLIGetOpts  options = new CLIGetOpts( usage );
            args = options.parseCommandLine ( args );
            
            // check -h 
            if ( options.argumentGiven( "h" ) ) {
                
            	//getting wrong value option error if any.
                retVal = CommonUtilities.getWrongOptionsError(options, 
                		this.commonResources, client_stderr);                
                if (retVal == 1)
                {
                	LOGGER.exiting(CLASS_NAME, methodName, 
            					Integer.valueOf(1));
                	return 1;
                }
                
                //executing other stuff for -h
                client_stdout.write(userbundleResources.getTString("usage.display.lsperm"));
                
                retVal = (retVal == 0 &&
                          !this.commonResources.isLocaleValid()) ? 29 : retVal;
                
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            
            // check -help 
            if ( options.argumentGiven( "help" ) ) {
            	client_stdout.write(lspermManPage(locale));
            	retVal = (retVal == 0 &&
                        !this.commonResources.isLocaleValid()) ? 29 : retVal;
            	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            	return retVal;
            }
            
            // check the verbose flag
            if( options.argumentGiven( "v" ) ){
            	verboseFlag = true;
            }
            
            //test delimiter
            String delim = ", ";
            if( options.argumentGiven("d|delimiter") ){
            	delim = options.argumentValue("d|delimiter");
            }
            
            // -A and -l are exclusive: long output lists every visible property, while -A lists
            // only the attributes named.
            boolean attributes = options.argumentGiven( "A" );		//to get the list of given attributes
            boolean longperms = options.argumentGiven( "l" );		//to get the permission list with -l option 
            
            boolean exclusives[] = new boolean[2];
            exclusives[0] = attributes;
            exclusives[1] = longperms;
            String exclusiveOpts="-A,-l";
            retVal = CommonUtilities.checkIfExclusive(exclusives, exclusiveOpts, this.commonResources, client_stderr);
            if(retVal == 1){
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            //testing  -v and -l with -d exclusions.
            if(verboseFlag && options.argumentGiven("l") && options.argumentGiven("d")){
            	client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim"));
            	client_stderr.flush();
            }
            
            //test if option s is given without A opt 
            if(options.argumentGiven("s") && !options.argumentGiven("A")){
            	client_stderr.write(this.commonResources.getTString("usage.err.OptNotWithoutOpt", new String[]{"s", "A"}));
            	client_stderr.flush();
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            boolean permissions = options.argumentGiven( "p" );
            boolean file =options.argumentGiven( "f" );

            boolean exclusives1[] = new boolean[2];
            exclusives1[0] = permissions;
            exclusives1[1] = file;
            String exclusiveOpts1="-p,-f";
            retVal = CommonUtilities.checkIfExclusive(exclusives1, exclusiveOpts1, this.commonResources, client_stderr);
            if(retVal == 1){
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            //processing
            List<IPermission> perms = getTargetedPermissions(options, args, fileBuffers, locale, errorOutputs);
            //perms will be null in case it fails( no proper permission names args or file,  name is wrong etc)
            if(perms == null){
            	 retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
            	 retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
            	 return retVal;
            }
            String longline = "";
            // The array has one slot per permission but is filled only when -A and -s are both
            // given.
            CLIComparators.AttributeValueComparator attrStrings[] = new CLIComparators.AttributeValueComparator[perms.size()];
            // One buffer is reused for every permission and must be cleared before the next one.
            StringBuffer line = new StringBuffer();
            for ( int i = 0; i < perms.size(); i++ ) {
                IPermission perm= perms.get(i);
                if(perm != null){
                	 Property name= perm.getProperty("DisplayName", locale); //used for display
                	 String permName = name.getDisplayValue();
                	 // Square brackets are trimmed from the display name before it is printed.
                	 String trimPermName = CommonUtilities.trim(permName, "[]");
                	 line.append(trimPermName);              
                     if( options.argumentGiven("I") ){
                     	// With the default delimiter, a permission named Read with id 7 gives
                     	// "Read, %7".
                     	line.append(delim).append('%').append(perm.getID());
                     }
                     
                     if ( options.argumentGiven("l") ) {                    		
                     	// Long format: the name is followed by ":" and then one line per property
                     	// that is not hidden, indented four spaces, as "    propertyName: value".
                     	line.append(":\n");
                     	List<String> propIds= perm.getPropertyIDList();
                 		for(int j=0; j < propIds.size(); ++j) {
                 			if(propIds.get(j) != null)
                 			{
                 				String propertyName = propIds.get(j).toString();
                 				Property property = perm.getProperty(propertyName, locale);
                 				if(property != null && !property.isHidden())
                 				{
                 				String propertyValue =  property.getDisplayValue();
                 					line.append("    "+propertyName+": "+propertyValue+"\n");
                 				}
                 			}
                     	}
                     }
                     else if ( options.argumentGiven("A") ) {    
                     		String attrs = options.argumentValue("A");
                     		// The names are split on commas with no trimming, so in "a, b" the
                     		// second name is " b". Trailing empty names are dropped by split.
                     		String[] attrArray =attrs.split(",");
                     		String[] values = new String[attrArray.length];                      		            		
                     		for(int j=0; j < attrArray.length; ++j) {
                     			values[j] ="";
                     			Property property = perm.getProperty(attrArray[j], locale);
                     			if(property != null)
                     				values[j] = property.getDisplayValue(); 
                     			else{
                     				// An unknown attribute prints a placeholder value instead of
                     				// stopping the listing. The recorded error is reported after
                     				// all output.
                     				values[j] = userbundleResources.getTString("value.text.unsupported");
                     				errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                     			}
                     		}                    		
                     		if(options.argumentGiven("s")){    
                     			// When sorting, the row is kept with its values for later
                     			// printing. The buffer is cleared here because continue skips the
                     			// clear at the end of the loop.
                     			attrStrings[i] =  new CLIComparators.AttributeValueComparator(line.toString(), values);
                     			line.delete(0,line.length());
                     			continue;
                     		}
                     		else {
                     			// Unsorted -A rows look like "Read: yes, no" with the default
                     			// delimiter.
                     			line.append(": ");
                     			for(int j=0; j < values.length; ++j){
                     				line.append(values[j]);
                     				if(j != values.length-1){
                     					line.append(delim);
                     				}
                     			}
                     		}
                     	}
                     // -d without -A or -l joins all names on one line, which is printed only at
                     // the last permission. For names A, B and C with -d ";" this gives "A;B;C".
                     if (options.argumentGiven("d") && !options.argumentGiven("A") && !options.argumentGiven("l")) {   //join all names on one line        		
                     	if(i<perms.size()-1)
                     		longline = longline+line+delim;
                     	if(i==perms.size()-1){
                     		longline = longline+line;
                     		client_stdout.println(longline);
                     	}
                     }
                     else
                     {
                     	client_stdout.println(line);
                     } 
                     line.delete(0,line.length());
                }
            }
            
            if(options.argumentGiven("A") && options.argumentGiven("s")){
            	// Rows are ordered by AttributeValueComparator and then formatted with the same
            	// delimiter as unsorted rows.
            	Arrays.sort(attrStrings);
            	for(int j=0; j<attrStrings.length; ++j){
            		String aline = getFromatedValues(attrStrings[j], delim);
            		client_stdout.println(aline);
            	}
            }
            
        }
        catch ( CLIInvalidArgumentException e ) {
            
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLINoValueGivenToOptionException e ) {
        
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLIOptionNotSpecifiedInArgvException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(121));
            return 121;
        }
        catch ( CLIOptionNotInUsageException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(122));
            return 122;
        }

        // Unsupported-attribute errors recorded during the listing are reported here, after the
        // permission output.
        retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
        retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
        retVal = (retVal == 0
        		&& !this.commonResources.isLocaleValid()) ? 29
        		: retVal;
        return retVal;
	}
}
