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
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright(
   "\n\nLicensed Materials - Property of IBM\n\n"+
	"(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n"
)   
public class UserCommands implements ICLI {
    
    private static final String CLASS_NAME = UserCommands.class.getName();
	private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
	
	
    private static final Object PROPID_ELEMENT_TYPE;
    
    private static final Object PROPID_GUID;
    
    private static final Object PROPID_OID;
	
	
    /**
     * Both bundles are reloaded at the start of each lsuser call.
     */
    private ResourceBundleLoader commonResources = null;
    private ResourceBundleLoader userbundleResources = null;

    /*
     * lsuser
     */
    public int lsuser(Locale locale, String []args, String[] fileBuffers,
    	               Writer out, Writer err, Reader stdin) throws Exception {

    	String methodName = "lsuser";
		LOGGER.entering(CLASS_NAME, methodName);
    	
    			
		// Create the error holders.
		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		int retVal = 0;
		
		// A, d and w, whose entries end in '=', are read with argumentValue below.
		String[] usage = {"A|attribute=",	
						  "d|delimiter=",
						  "f|file=",
						  "h|?",
						  "help",
						  "l|long",
						  "o|oid",
						  "p|pipe",
						  "s|sort",
						  "u|users=",
						  "v|verbose",
						  "w|where="
						 };
		
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		boolean verboseFlag = false;
		
		
		commonResources = CommonUtilities.getResourceBundleLoader(locale,
                "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
                
        // Code 29 is returned when a bundle cannot be loaded. It is also used below when the
        // locale is not valid.
        if (commonResources == null) {
        
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
	    return 29;
	}

	// Later messages and the man page use the locale the common bundle actually loaded, not the
	// one requested.
	locale = commonResources.getLocale();
     
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
                "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
        
        if (userbundleResources == null) {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }
		
		
		// Read the options.
	try{ 
	       
	       CLIGetOpts options = new CLIGetOpts(usage);
               // args now holds what parseCommandLine returns and is passed to getTargetedUsers.
               args = options.parseCommandLine(args);
               
	    // Check if h is specified and no other options are given.
	    if (options.argumentGiven("h")) {
	    
    	    	if ((retVal = CommonUtilities.getWrongOptionsError(options, commonResources, client_stderr)) == 1) {
    	    	
	            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
	    	    return 1;
	    	}
	    	
	    	client_stdout.write(userbundleResources.getTString("usage.display.lsuser"));
		// Only a zero result is changed to 29; an error code that is already set is kept.
		if (retVal == 0 && !commonResources.isLocaleValid()) {
		    retVal = 29;
		}
	    	    
    	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
    	    	return retVal;
                
	    } 
	    // Check if help is specified.
	    else if (options.argumentGiven("help")) {
	    	    	    
		client_stdout.write(lsuserManPage(locale));
		if (retVal == 0 && !commonResources.isLocaleValid()) {
		    retVal = 29;
		}
	    	
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            	return retVal; 
	    } 
	    // Check if v is specified.
	    else if (options.argumentGiven("v")) {
	
	       verboseFlag = true;
	            
	    } 
		// If w|where is specified, parse the given value.	
		if (options.argumentGiven("w|where")) {
			
			String inputString = options.argumentValue("w|where");
			
			// Takes the text after the first '='; with no '=', indexOf gives -1 and the whole
			// string is kept. For example, "Name=" leaves "" and is rejected, while "Name=bob"
			// leaves "bob".
			String attributeValue = inputString.substring(inputString.indexOf('=') + 1, 
													      inputString.length()).trim();

			if (attributeValue.length() == 0) {
		                 
		         client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", 
			 					                    new String[] {inputString}));
		         client_stdout.write(options.argumentValue("w|where"));
			return 1;
		        }
	    }

	    // If d|delimiter is specified, use the given value as the delimiter, otherwise the default value.
	    String delim = ", "; // set the default delim
	    // The delimiter joins whole records when -d is given alone, and separates the attribute
	    // values when -A is given.
	    if (options.argumentGiven("d|delimiter")) {
	    	delim = options.argumentValue("d|delimiter");
	    }
	    
	    // If o|oid and p|pipe is simultaneousy specified, then it exits with an error.
	    boolean[] isOptionSpecified = new boolean[] {options.argumentGiven("o"), options.argumentGiven("p")};
	    String exclusiveOpts = "-o," + "-p";
	    if ((retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr)) == 1) {
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    	return 1;
	    }
	    
	    // If A|attribute and l|long are simultaneou ly specified, it exits with an error.
	    boolean[] isOptionSpecified1 = new boolean[] {options.argumentGiven("A"), options.argumentGiven("l")};
	    String exclusiveOpts1 = "-A," + "-l";
	    if ((retVal = CommonUtilities.checkIfExclusive(isOptionSpecified1, exclusiveOpts1, commonResources, client_stderr)) == 1) {
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    	return 1;
	    }
	
	    // If v, l , d are simultaneously specified, displays a warning message.
	    if (verboseFlag) {
			
		// With -l the delimiter is not used; the warning is shown only in verbose mode.
		if (options.argumentGiven("l") && options.argumentGiven("d")) {
			
		         client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim"));
		         client_stderr.flush();
		}
	    }
		
	    // If s|sort is not specified with A|attribute option.	
	    if (options.argumentGiven("s") && !options.argumentGiven("A")) {
			
		         client_stderr.write(commonResources.getTString("usage.err.OptNotWithoutOpt",
	   													        new String[] {"s", "A"}));
	    	 
	    	 client_stderr.flush();
		 
	    	 LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
		 
	    	 return 1;
	         
	    }
	
	    // Check if the options u, w, f or their long forms are not given simultaneously.
	    boolean[] isOptionSpecified2 = new boolean[] {options.argumentGiven("u"), options.argumentGiven("w"),
	    		                                      options.argumentGiven("f")};
	    	    
	    String exclusiveOpts2 = "-u," + "-w," + "-f";
		
	    if ((retVal = CommonUtilities.checkIfExclusive(isOptionSpecified2, exclusiveOpts2, commonResources, client_stderr)) == 1) {
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    	return 1;
	   }
    	    	    	    
	   IAuthorizationService authService = CommonUtilities.getAuthService();
	   
	   IUser[]  allUsersandUserGroups= authService.getAllUsersAndGroups(true);
	   List<IUser> allUsers = new ArrayList<IUser>();
	   //separating User from UserGroups
	   
	   for (int i =0; i< allUsersandUserGroups.length; i++) {
        	   String resourceType = allUsersandUserGroups[i].getResourceType();
        	   // getAllUsersAndGroups returns groups as well; only entries of resource type "User"
        	   // are listed.
        	   if (resourceType.equals("User")) {
	           allUsers.add(allUsersandUserGroups[i]);
	           }
	   }
		IUser[] allUsersArray = new IUser[allUsers.size()];
		allUsersArray = allUsers.toArray(allUsersArray);
		   
	   // Populate the target user list.
	   List<IUser> users = getTargetedUsers(allUsersArray, options, args, fileBuffers, locale, errorOutputs);
           
	   // A null list means the target users could not be resolved; the causes are held in
	   // errorOutputs and are reported here.
	   if(users == null) {
	     retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag,
    			                                    commonResources, locale);
	     retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
	     return retVal;
	   }
    	    	    	    
           //No matching users in verbose mode.
    	   if(users.isEmpty() && verboseFlag) {
    	   
    	       client_stdout.write(userbundleResources.getTString("msg.verbose.novaliduser"));
           }
    	    	    	    	                
	   //delimiter to be used before the oid.
	   String delim1 = ",";
	   //user records when displayed with d option simultaneously.
	   String longline = "";
           //holds all the values to be displayed when A option is given.
	   CLIComparators.AttributeValueComparator[] attrStrings = new CLIComparators.AttributeValueComparator[users.size()];
	   
	   StringBuffer line = new StringBuffer();
           
	   for (int i = 0; i < users.size(); i++) {
    	   
    	    IUser user = users.get(i);
	
            if (user != null) {
	      
    	    //user record  
	    String userName = user.getName();
    	    line.append(userName);
 
    	       // This is used to display oid along with the user records.
    	       if (options.argumentGiven("o")) {
    	       
	          // toHexString prints the ID as unsigned hex, so 255 appears as "name,0xff".
	          String longOID = Long.toHexString(user.getObjectID());
		  line.append(delim1 + "0x" + longOID);
    	       }
                    
    	       // Replace the user record with the oid only.
    	       if (options.argumentGiven("p")) {
			
		 String longOID = Long.toHexString(user.getObjectID());
		 // This replaces the whole record, name included; -o and -p were checked as exclusive
		 // above, so the OID is never added twice.
		 line = new StringBuffer("0x" + longOID);
    	       }
	                    	                    	                    	                    	                    	            
               // This is used to display all the properties of a user. This also displays 
               // active session attributes of a user, such as ActiveSessions, 
               // IsActive, Assigned roles,implied roles, Group membership.
	       if (options.argumentGiven("l")) {
		
		 line.append(":\n");
			
		 List<String> propIds = user.getPropertyIDList();
			
		 // Get all the properties of a user.
		 List<Property> props = user.getProperties(propIds, locale);
			 	 
		 // props is read by the same index as propIds, so getProperties must return one Property
		 // per requested ID, in the same order and with the same count.
		 for (int j = 0; j < propIds.size(); j++) {
			
		        if (propIds.get(j) != null) {
                           
	                   String propertyName = propIds.get(j).toString();
			   
			   // The element type, GUID and OID properties are left out of the long listing.
			   if( ! (propertyName.equals(PROPID_ELEMENT_TYPE) || 
				  propertyName.equals(PROPID_GUID) ||
				  propertyName.equals(PROPID_OID) )) { 
			
	                         Property property = props.get(j);
		                 String propertyValue = property.getDisplayValue();
				 line.append("    " + propertyName + ": " + propertyValue + "\n");
				}
			    }
		    
	 	        }
				// isActive attribute
		        line.append("    IsActive: ");
				
    	                String isActive = getActive(user, options);
		    	line.append(isActive);
				
				// Active session attribute
		    	line.append("\n    ActiveSessions: ");
	            	String activeSessions = getActiveSessions(user);
		    	line.append(activeSessions);
				
			// Assigned roles attribute
		    	line.append("\n    AssignedRoles: ");
				
		    	String assignedRoles = getAssignedRoleNames(user, options);
		    					
		    	line.append(assignedRoles);
				
				// Implied roles attribute
		    	line.append("\n    ImpliedRoles: ");
				
		    	String impliedRoles = getImpliedRoleNames(user, options);
				line.append(impliedRoles);
				
				// Group membership
		    	line.append("\n    GroupMembership: ");
				
		    	String groupNames = getUserGroups(user, options);
		    	line.append(groupNames + '\n');
		    				
			} // if for argumentGiven l option.					        	    			    				
			else if(options.argumentGiven("A")) {
				
		      // This is used to display extra attributes like Assigned roles, group membership etc., along with the user 
		      // records.
			  String attrs = options.argumentValue("A");
			  // The list is split on "," without trimming, so the names must match exactly: "
			  // IsActive" with a space does not match IsActive and is looked up as a plain
			  // property.
			  String[] attrArray = attrs.split(","); // split the attribute list.
			  String[] values = new String[attrArray.length]; //  assign array size to hold the values.
				
			  for (int j = 0; j < attrArray.length; j++) {
			            					  		  
				     										
					// Starting from "" means empty role and group lists print nothing rather than
					// "{}", and no sessions leaves the slot empty too; IsActive is always wrapped
					// in braces.
					values[j] = "";
					
			    	  if( attrArray[j].equals("AssignedRoles")  ) {
					  
						   String assignedRoles = getAssignedRoleNames(user, options);
						   if(! assignedRoles.equals("")) {
						values[j] = "{" + assignedRoles + "}" ;
						}
						}
					else if(attrArray[j].equals("ImpliedRoles")) {
					
		    		    String impliedRoles = getImpliedRoleNames(user, options);
		    		    if(!impliedRoles.equals("")) {
		    			values[j] = "{" + impliedRoles + "}";
		    			}
		    		}
		    		else if(attrArray[j].equals("GroupMembership")) {
					
		    	    	    String userGroupNames = getUserGroups(user,options);
		    	    	    if(!userGroupNames.equals("")) {
		    	    		values[j] = "{" + userGroupNames + "}"  ;
						 }
		    	    	}
		    		else if(attrArray[j].equals("IsActive")) {
		    		
		    	    	    String active = getActive(user,options);
					values[j] = "{" + active + "}"  ;
					
		    	    	}
		    		 else if(attrArray[j].equals("ActiveSessions")) {
				    					    				    
						 IUserSession[] sessions = user.getUserSessions();
						 
					    	 if( sessions != null && sessions.length > 0) {
					 
					    	     StringBuffer sessResult = new StringBuffer();
					    		for(int k = 0; k < sessions.length; k++ ) {
					    			
					    		     String sessionUser = getActiveSessionAttribute(sessions[k]);
							     sessResult.append(sessionUser);
							     
					    			 if(k < sessions.length - 1) {
									sessResult.append(", ");
					    			 }					    					    		
							}
							
					    		values[j] = "{" + sessResult.toString() + "}";
						 } 	   										
		    		  }					    			
		    		  else {
					  
					     Property property = user.getProperty(attrArray[j], locale);
					     if(property != null) {
						values[j] = property.getDisplayValue();
						}
						else {
						
        				             // An unknown attribute still gets a printed placeholder and
        				             // the listing goes on, but the recorded error is reported
        				             // when errorOutputs is processed at the end.
        				             values[j] = userbundleResources.getTString("value.text.unsupported");
        				             errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                			      }
		    			 			    			
					}					    	
					    		
		    	} // for loop for each attribute specified in A option.	 
			    
		    	if(options.argumentGiven("s")) {
				
		    	    // With -s the record is stored for sorting instead of printed, and the buffer
		    	    // is cleared here because continue skips the clear at the end of the loop.
		    	    attrStrings[i] = new CLIComparators.AttributeValueComparator(line.toString(), values);
		    	    line.delete(0, line.length());
		    	    // Sorted records are printed after the loop.
		    	    continue;
					
		    	} 
		    	else { 
		            
		    		// Builds "name: v1<delim>v2". With the default delimiter and roles r1 and
		    		// group g1 this gives "alice: {r1}, {g1}".
		    		line.append(": ");	
				for (int j = 0; j < values.length; j++) {
				      			
					  line.append(values[j]);
				      
					  if(j != values.length - 1)
						{
						  line.append(delim);
						}	
					    	}					
		    	}	
        
	 	  }  // else condn for argumentGiven("l")										
							                                  
	       // This is to handle the 'd' delimiter option. With neither A|attribute nor
	       // l|long given, the user records are joined by the "delim" value and
	       // printed on one line.
	       if(options.argumentGiven("d") && !options.argumentGiven("A") && !options.argumentGiven("l")) {
			 
			 if(i < users.size() - 1) {
			 			 	  
				longline = longline + line + delim;
			 } 
                  	 if(i == users.size() - 1) {
				
					 longline = longline + line;
					    					    				    
					 client_stdout.println(longline);
			  }							
		    } 
    	    else  {
					    
				client_stdout.println(line);
	    			    			            
			}									
			    // line is reused for every user, so it must be emptied before the next record.
			    line.delete(0, line.length());
												
               } //end if for users != null .
    	  
	   } 
           //s|sort along A attribute.
           if(options.argumentGiven("A") && options.argumentGiven("s")) {
          	   
           	// Sorted in the comparator's natural order, then each entry is formatted with the same
           	// delimiter as the unsorted output.
           	Arrays.sort(attrStrings);
           	//display A method output in a lexicographic order.
                for( int j =0; j< attrStrings.length; j++) {
                	
                	String aline = getFromatedValues(attrStrings[j], delim);
                	client_stdout.println(aline);
                }                               	                	
           	
           }                                                 					
	       
    	} //end try block.
	catch(CLIInvalidArgumentException e) {
                
	    client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", 
								       new String[] {e.getInvalidArg().toString()}));

	    LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));

  	    return 1;

	}
	catch(CLINoValueGivenToOptionException e) {
		
	    client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", 
		     				                   new String[] {e.getInvalidArg().toString()}));

	    LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    return 1;
	}
	catch (CLIOptionNotSpecifiedInArgvException e) {
		
           // Both option lookup failures give the same generic message but return distinct codes,
           // 121 and 122.
           client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
	   LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(121));
	   return 121;
	}
	catch (CLIOptionNotInUsageException e) {
	
           client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
	   LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(122));
	   return 122;
	}
		    
	// The result reflects errors collected while listing, such as unsupported attributes; the
	// locale check can only turn a zero into 29.
	retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag,
                                                    commonResources, locale); 
            
	retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
	if (retVal == 0 && !commonResources.isLocaleValid()) {
	    retVal = 29;
		}   
          
        return retVal;
    }     

   }
