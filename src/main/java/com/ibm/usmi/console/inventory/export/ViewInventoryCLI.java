package com.ibm.usmi.console.inventory.export;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.view.InventoryTreeBuilder;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.InventoryViewBuilder;
import com.ibm.usmi.console.inventory.view.ViewInventoryBean;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI command that writes the view of inventory collection
 * to an HTML file.
 * <p>
 */
@Copyright ( 
        "\n"
      + "\n"
      + "Licensed Materials - Property of IBM"
      + "\n"
      + "\n"
      + "(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved."
      + "\n"
      + "\n"
      + "US Government Users Restricted Rights - Use, duplication or"
      + "\n"
      + "disclosure restricted by GSA ADP Schedule Contract with"
      + "\n"
      + "IBM Corp."
      + "\n"
      + "\n"
      + "\n"
      )
      
public class ViewInventoryCLI 
implements ICLI{


	private static final Logger LOGGER 
	= Logger.getLogger("com.ibm.usmi.console.inventory");
	// BUNDLE_NAME + METHOD gives "inventory/lsinv", which is passed to getTargetMEPs.
	private String CLASSNAME = ViewInventoryCLI.class.getName();
	private final String BUNDLE_NAME = "inventory/";
	private final String METHOD = "lsinv";
	
	
	/**
	 * Writes the view of inventory collection in HTML format
	 * to output file provided by the user
	 * @see com.ibm.usmi.services.cli.ICLI
	 */
	public int exporthtml
	(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) 
			throws Exception  
	{
		String filename; 
		String summary;		
			
		Map<String,String> inputArgs; 		
		
		// With no arguments, only the usage text is printed, and the exit code is still 0.
		if (args.length == 0)
		{ // There were no command line parms, print usage
			out.write("Usage: smcli exporthtml -i <IPAddress or hostname> or -n <resource name or OID> -N <group> -F <output file name> [-s <Summary View true|false>]");
			out.flush();
			return 0;
		}
		
		// parseArgs ignores a recognised flag that is the last argument, since it has no value.
		inputArgs = parseArgs(args);		
		filename = inputArgs.get("file");
		String oids = inputArgs.get("name");
		summary = inputArgs.get("summary");
		
		// A missing or empty -F prints a message and still returns 0.
		if (filename != null && !filename.isEmpty()) {
			out.write("exporting data in html format to output file: " + filename 
					+ " \n");
			out.flush();
			
			List<IManageableElement> targetmeps 
			= getTargets(locale, args, fileBuffers, oids);
			if (targetmeps == null) {
				out.write("Unable to resolve the target systems from the given options.\n");
				out.flush();
				return 0;
			}
			
			// generateData returns null when the generator throws.
			byte[] exportData = generateData(targetmeps, summary, locale);
			if (exportData == null) {
				out.write("Unable to generate the html data.\n");
				out.flush();
				return 0;
			}
		
			writetofile(out, exportData, filename);

			return 0;			
		}
		
		out.write("Please provide a file name using -F <filename>");
		out.flush();
		return 0;
		
	
	}

	/**
	 * Generating the view of inventory in HTML format
	 * @param targetmeps list of manageable elements
	 * @param summary true/false
	 * @param locale
	 * @return view of inventory in HTML format
	 */
	private byte[] generateData
	(List<IManageableElement> targetmeps, 
			String summary, Locale locale) 
			{
		String format = "HTML";
		// Only "false", in any case, turns the summary off. A missing value or any other text,
		// such as "no", keeps it on.
		boolean includeSummary = (summary == null) ? true
				: (summary.equalsIgnoreCase("false") ? false : true);
		boolean includeDefaults = true;
		
		// filter groups and systems to target systems
		List<IManageableComponent> selectedList = ViewInventoryBean
		.getUniqueDescendentSystems(targetmeps);
		
		// set aggregated target mapping for group selections
		Map<Long, Long> targetMap = InventoryViewBuilder
		.getAggregatedTargetMap(selectedList);
		
		// filter tree according to selected targets
		Collection<Long> targetSystems = targetMap.keySet();		
				
		// The full tree is built first, then cut down to the system ids in the target map's keys.
		InventoryTreeNode tree = InventoryTreeBuilder
		.filterTree(InventoryTreeBuilder.buildTree(), 
				targetSystems);
		
		ResourceCollection collection = InventoryViewBuilder
		.buildInventoryView
		(targetmeps, selectedList, targetMap, 
				tree, includeSummary, includeDefaults);
		
		ResourceInstance[] ctxtInsts = collection
		.getResourceCollectionContext().getResourceInstances();
		
		// Both counts must exceed 1. For example, one group argument that expands to three systems
		// gives a single target, so no system name is included.
		boolean includeSystemName = (ctxtInsts.length > 1 && targetmeps.size() > 1);

		ExportGenerator generator = ExportGenerator.getInstance
		(format, tree);
		
		byte[] exportData = null;
		List<String> targetNames = new ArrayList<String>();
		
		for(IManageableElement target : targetmeps)
		{			
			// Names follow the order of targetmeps and use each element's DisplayName in the
			// caller's locale.
			Property name = target.getProperty("DisplayName", 
					locale);
			targetNames.add(name.getValue());
		}
		
		try
		{
			exportData = generator.generateData
			(collection, includeSummary, includeDefaults, 
					includeSystemName, targetNames);
		}
		catch(Exception exc)
		{
			//returns null exportData 
			LOGGER.log(Level.SEVERE, "failed to generate export data", exc);
		}
		return exportData;
	}

	/**
	 * Processing the input arguments and returning list of managable elements
	 * @param locale
	 * @param args input arguments
	 * @param fileBuffers file buffers
	 * @param oids (name parameter) string
	 * @return list of managable elements
	 */
	private List<IManageableElement> getTargets(Locale locale, 
			String[] args, String[] fileBuffers, String oids) {

		List<IManageableElement> targetmeps = null;
		
		// Option table for CLIGetOpts. The command line must be parsed against it before
		// getTargetMEPs can read the options.
		String[] usage = 
		{ // Note: h and ? are reserved and should be avoided.
		  "h|?",               // Short Syntax:  -h or -?
		  "help",              // Long Syntax:   --help
		  "F|file=",           // Long Syntax:   --file=
 		  "i|ipaddress=",      // Long Syntax:   --ipaddress=
		  "l|long",            // Long Syntax:   --long
		  "N|groups=",         // Long Syntax:   --groups=
		  "n|names=",          // Long Syntax:   --names=
		  "t|type",            // Long Syntax:   --type
		  "w|where",           // Long Syntax:   --where
		  "e|entry",           // Long Syntax:   --entry
		  "d|delimiter",       // Long Syntax:   --delimiter
		  "f|file",           // Long Syntax:   --file
		  "v|verbose",         // Long on/off   --verbose
		  "s|summary=",        // Long Syntax:   --summary=
		};
		
		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		
		ArrayList<Long> oidListL = null;
		// A null or empty name gives an empty list, so targets are resolved from the command-line
		// options instead.
		ArrayList<String> oidList = splitString(oids);
		oidListL = new ArrayList<Long>();
		// Every token must parse as a long. The first one that does not clears the list and stops
		// the loop. For example, "101,102" gives ids [101, 102], while "101,srv1" gives an empty
		// list and falls back to option resolution.
		for(String oidoid : oidList) {
			try {
				oidListL.add(Long.valueOf(Long.parseLong(oidoid)));
				continue;
			}
			catch(NumberFormatException ne) {
				oidListL.clear();
			}
			break;
		}
		
		// The command line is parsed on both paths, so an option error also cancels an id lookup.
		try {
			CLIGetOpts opts = new CLIGetOpts (usage);
			args = opts.parseCommandLine(args);	
			
			if(!oidListL.isEmpty())	{
				targetmeps = InventoryRuntimeFacade.MeSvc.getByID(oidListL);
			}
			else {
				targetmeps = CommonUtilities.getElementsFromEndpoints
				(
					CommonUtilities.getTargetMEPs
					(
						BUNDLE_NAME + METHOD,  opts, args, fileBuffers, 
						false, false, true, false,
						locale, errorOutputs
					)
				); 	
			}
		}
		catch(CLIOptionNotInUsageException ce) 
		{
			targetmeps = null;
		}
		catch (CLIOptionNotSpecifiedInArgvException cms) 
		{	
			targetmeps = null;
		}
		catch(ResourceCollectionException rce) 
		{	
			targetmeps = null;
		}
		catch (CLIInvalidArgumentException clie) 
		{
			targetmeps = null;
		}
		catch (CLINoValueGivenToOptionException nve) 
		{	
			targetmeps = null;			
		}
		return targetmeps;
	}

	/**
	 * Tokenizing comma separated values and returns list 
	 * @param args string
	 * @return list
	 */
	private ArrayList<String> splitString(String args) {
		
		ArrayList<String> aList = new ArrayList<String>();
		// A null input gives an empty list. StringTokenizer skips empty tokens, so "1,,2" gives
		// ["1", "2"].
		if(args == null)
			return aList;		
	 
	       StringTokenizer st = new StringTokenizer(args,",");
	       while(st.hasMoreTokens()) {
	          String item = st.nextToken();
	          aList.add(item);
	      }
	  return aList;
	}
	
	/**
	 * Parsing the input arguments
	 * @param args array of string
	 * @return map of arguments
	 */
	private Map<String,String> parseArgs(String[] args) 
	{
		String s = "";
		Map<String,String> argMap = new HashMap<String,String>();

		// Each recognised flag consumes the following argument, if any, as its value. A repeated flag keeps
		// only its last value, and unrecognised arguments are ignored.
		for(int i = 0; i < args.length; i++)
		{
		    String arg = args[i];

		    if(arg.equals("-F") && i + 1 < args.length)
		    {
		    	
		    	   s = args[i+1];
		    	   argMap.put("file", s);
		           i++;
		    }
		    else if(arg.equals("-i") && i + 1 < args.length)
		    {
		           // this arg has modifiers
		    	   s = args[i+1];
		    	   argMap.put("ip", s);
		           i++;
		    }
		    else if(arg.equals("-n") && i + 1 < args.length)
		    {
		           // this arg has modifiers
		    	   s = args[i+1];
		    	   argMap.put("name", s);
		           i++;
		    }
		    else if(arg.equals("-N") && i + 1 < args.length)
		    {
		           // this arg has modifiers
		    	   s = args[i+1];
		    	   argMap.put("group", s);
		           i++;
		    }
		    else if(arg.equals("-s") && i + 1 < args.length)
		    {
		           // this arg has modifiers
		    	   s = args[i+1];
		    	   argMap.put("summary", s);
		           i++;
		    }
		    
		       
		}
		return argMap;
	}
	
	/**
	 * Saving the data to the given file
	 * @param out object of writer class
	 * @param exportdata data
	 * @param filename file name
	 * @throws IOException
	 */
	private void writetofile(Writer out, byte[] exportdata, String filename)
    throws IOException
    {
		
	    // A failed write is logged at SEVERE and reported on out without throwing, so the command
	    // still returns 0. An IOException can come only from writing to out.
	    try
	    {
	        Utilities.writeToFile(filename, exportdata);
	    }
	    catch(ResourceCollectionException e)
	    {
	    	 LOGGER.log(Level.SEVERE, 
					 "failed to write to file" + e);
		     out.write("Unable to write to file.  See error-log-n.html for more information.");
		     out.flush();
		     return;
	    }
	    out.write("Successfully created file : " + filename + "\n");
	    out.flush();
    }

}
