/*
 * Implements the lsupd listing command. doCommand checks the option combination in
 * validateOptions, gathers the target updates along with any per-operand errors, sorts them in
 * place and hands them to printUpdates. printUpdates reads the same CLIGetOpts again through the
 * helper to choose the default, long or attribute layout. It re-enters itself through printMembers
 * for collection updates, adding two indent levels per nesting. With -a it appends files,
 * requirements, superseding updates, requisite updates and completion items after each update. The
 * RCS utility instance is shared with the MES utility built from it, and both feed the completion
 * item section.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.TextTable;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateComparators;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ListUpdatesCL provides the implementation logic for the lsupd 
 * command.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ListUpdatesCL implements IUpdateCommand
  
{

	static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";
	
	/**
	 * Fully-qualified name of this class.
	 */
	static final String CLASS = ListUpdatesCL.class.getName();
	
	/**
	 * The logger we will use to make log calls.
	 */
	private final Logger m_logger = Logger.getLogger(ListUpdatesCL.class.getPackage().getName());
	/**
	 * Provides RCS utilities to the rest of the implementation.
	 */
	private final IRcsUtilities m_rcsUtils = new RcsUtils();
	/**
	 * Provides MES utilities. 
	 */
	private final IMesUtils m_mesUtils = new MesUtils(m_rcsUtils);
	/**
	 * Provides supersede utilities to the rest of the implementation.
	 */
	private final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();
	/**
	 * The separator between the fix prefix and fix ID.
	 */
	private static final String UPDATE_PREFIX_SEPARATOR = ":";
	
	/**
	 * The list of commandline options for the lsupd command.
	 */
	static final String[] USAGE = 
	{
		"h|?", "help", "a|all", "A|attribute=", "d|delimiter=", "e|expand", "l|long", "m|members", 
		"u|updates=", "P|patchfilter=", "U|updategroups=",
		"f|file=", "o|oid", "p|pipe", 
		"s|sort", "v|verbose", 
	};
	
	/**
	 * Command processing
	 * @param data A UpdateCommandHelper object
	 */
	public int doCommand(UpdateCommandHelper data)
	{	
		String METHOD = "doCommand";
		
		Locale locale = data.getCliContext().getLocale();
		CLIGetOpts options = data.getOptions();
		
		int returnCode = 0;
		try
		{
			// The default ", " is used between -A values and is passed down to member lists.
			// Between updates in the default layout it is printed only when -d is given; otherwise
			// each update gets its own line.
			String delimiter = ", ";

			if (options.argumentGiven("d|delimiter="))
			{
				delimiter = options.argumentValue("d|delimiter="); 
			}
			
			// First validate the combinations of options
			try
			{
				// A rejected combination throws before any update is fetched, and its return code,
				// which validateOptions sets to 1 in every case, becomes the command's result.
				validateOptions(options, data);				
			}
			catch (UpdateServiceRCException exception)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, exception.getMessage());
				data.printException (exception);
				return exception.getReturnCode();
			}
			
			List<IManageableUpdate> updates = null;
			// Collects non-fatal per-target errors from getTargetUpdates. It is passed in rather
			// than returned, so the catch below can still display the errors gathered before a
			// fatal failure.
			List<UpdateServiceRCException> errors = new LinkedList<UpdateServiceRCException>();
			try
			{
				// Resolves the operands, the selection options and any -f file buffers into the
				// list of updates to show.
				updates = UpdateCommandUtilities.
					getTargetUpdates(options, data.getOperands(), 
									 data.getCliContext().getFileBuffers(), 
									 errors, locale, true, true, true, true);
			}
			catch (UpdateServiceRCException e)
			{
				// Errors gathered before the failure are displayed before the fatal exception
				// itself, and the fatal exception's code is returned.
				UpdateCommandUtilities.displayErrors(errors, data);
				data.printException (e);
				return e.getReturnCode(); 				
				
			}
			// The non-fatal errors are shown first and their result becomes the return code, while
			// listing still goes on for the updates that were found.
			returnCode = UpdateCommandUtilities.displayErrors(errors, data);

			if (options.argumentGiven("v|verbose"))
			{
				if ( updates == null || updates.isEmpty() )
				{
					data.printMessage("CLI_NO_UPDATES_WARNING");
				}
				else
				{
					data.printMessage ("CLI_UPDATE_COUNT_INFO", String.valueOf(updates.size()));
				}
			}
			
			// Sorting happens in place before printing, so the order chosen here applies to all
			// later output, including the -a detail sections.
			sortUpdates(updates, options, locale);

			// Top-level updates start at indent level 0; printMembers prints collection members
			// deeper.
			printUpdates(updates, delimiter, data, 0);
		}
		catch (Exception e)
		{
			// An internal error has occurred so we flag the generic error and
			// then log an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred: ", e);
			// Any unexpected exception, including the CLI option exceptions from sorting and
			// printing, is reported generically. Its return code 1 replaces whatever the error
			// display returned.
			data.printMessage("CLI_INTERNAL_ERROR");
			returnCode = 1;
		}

		return returnCode;
	}
	
	/**
	 * Sorts the given set of updates according to the default sort property,
	 * or the first given attribute when sorting is requested
	 * @throws CLIOptionNotSpecifiedInArgvException 
	 * @throws CLIOptionNotInUsageException 
	 */
	private void sortUpdates(List<IManageableUpdate> updates, CLIGetOpts options, Locale locale) 
	throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException
	{	
		// UpdateID is the default key, so without both -s and -A the output is ordered by update
		// ID.
		String sortProperty = "UpdateID";

		// Giving -s alone keeps the UpdateID key; the option only changes the order together with
		// -A.
		if (options.argumentGiven("s|sort") && 
			options.argumentGiven("A|attribute="))
		{
			String attributeList = options.argumentValue("A|attribute=");
			String[] attributes = CommonUtilities.parseDelimitedList(attributeList);	

			// Only the first attribute is the sort key. For example, with -s and -A naming Version
			// and then UpdateID, the list is ordered by Version alone, and the remaining names
			// affect display only.
			sortProperty = attributes[0];
		}
		// Sort is based on the first (and possibly only) attribute specified
		Collections.sort(updates, UpdateComparators.getComparator(sortProperty, locale));
	}
		
	/**
	 * Validates the given set of options to be sure they are a valid combination. If not,
	 * an error is displayed.
	 * @param options the CLI options
	 * @param data the update command helper
	 * @throws UpdateServiceRCException if the given combination of options is invalid  
	 * @throws CLIOptionNotInUsageException 
	 */
	private void validateOptions(CLIGetOpts options, UpdateCommandHelper data) 
	throws UpdateServiceRCException, CLIOptionNotInUsageException
	{
		String METHOD = "validateOptions";
		
		if (options.argumentGiven("p|pipe") && options.argumentGiven("o|oid"))
		{
			// -o and -p cannot be used together
			throw new UpdateServiceRCException 
				("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
						UpdateCommandResources.class.getClassLoader(), "CLI_OID_PIPE_OPTIONS_ERROR",
						1, new String[0]);
		}
		if (options.argumentGiven("p|pipe") && options.argumentGiven("a|all"))
		{
			// -a and -p are mutually exclusive
			throw new UpdateServiceRCException 
				("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
						UpdateCommandResources.class.getClassLoader(), "CLI_EXCLUSIVE_OPTIONS_ERROR",
						1, new String[] { "p|pipe", "a|all" });			
		}
		if (options.argumentGiven("A|attribute=") && options.argumentGiven("l|long") )
		{
			// -A and -l are mutually exclusive
			throw new UpdateServiceRCException 
				("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
				 UpdateCommandResources.class.getClassLoader(), "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR",
				 1, new String[0]);
		}
		if (options.argumentGiven("m|members") && 
			(options.argumentGiven("l|long") || 
			 options.argumentGiven("e|expand") ||
			 options.argumentGiven("a|all") ) )
		{
			// -m and (-l or -e or -a) are mutually exclusive
			throw new UpdateServiceRCException 
				("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
				 UpdateCommandResources.class.getClassLoader(), "CLI_MEMBERS_USAGE_ERROR",
				 1, new String[0]);
		}
		if ( options.argumentGiven("e|expand") && 
			!options.argumentGiven("l|long") )
		{
			// If expand is given, long must also be given
			throw new UpdateServiceRCException 
				("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
				 UpdateCommandResources.class.getClassLoader(), "CLI_REQUIRED_OPTION_ERROR",
				 1, new String[] { "-e", "-l" });			
		}
		// This combination is still allowed; it only yields a warning, which is printed solely
		// under -v, and processing continues.
		if (   options.argumentGiven("v|verbose") 
			&& options.argumentGiven("l|long")
			&& options.argumentGiven("d|delimiter=") )
		{
			// -d is ignored when used with -l
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"The -d option is ignored when used with the -l option on the lsupd command.");
			}			
			data.printMessage("CLI_DELIMITER_IGNORED_WARNING");
		}
	}
	
	/**
	 * Gets the number of required operands
	 * @return the number of required operands
	 */
	public int getRequiredOperandCount() 
	{
		// Zero operands are required, so lsupd with no operands is accepted; getTargetUpdates then
		// decides which updates are listed.
		return 0;
	}

	/**
	 * Prints the long verison of the help
	 */
	public void printLongHelp(UpdateCommandHelper data) 
	{
		// The manual page sections are printed from the properties resources in this fixed order.
		data.printPropertiesResourceString ("manpage.lsupd.header.main");
		data.printPropertiesResourceString ("manpage.lsupd.header.synopsis");
		data.printPropertiesResourceString ("manpage.lsupd.header.description");
		data.printPropertiesResourceString ("manpage.lsupd.header.operands");
		data.printPropertiesResourceString ("manpage.lsupd.header.options");
		data.printPropertiesResourceString ("manpage.lsupd.trailer");
				
	}
	/**
	 * Prints the short version of the help
	 */
	public void printShortHelp(UpdateCommandHelper data) 
	{
		data.printPropertiesResourceString ("usage.display.lsupd");
	}
	
	/**
	 * Returns the static USAGE array itself rather than a copy; its entries are the exact keys
	 * that every argumentGiven call in this class uses.
	 */
	public String[] getUsage() 
	{
		return USAGE;
	}
	
	/**
	 * Prints one list of updates at the given indent level and is re-entered by printMembers for
	 * collection members. The option flags are re-read from data on each call, so nested member
	 * lists use the same layout options as the top level.
	 */
	private void printUpdates(List<IManageableUpdate> updates, String delimiter,
			                  UpdateCommandHelper data, int indentLevel)
	throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException
	{
		CLIGetOpts options = data.getOptions();
		String[] attributes = null;
		IManageableUpdate update = null;
		
		boolean displayLong = options.argumentGiven("l|long");
		boolean displayAttributes = options.argumentGiven("A|attribute=");
		boolean all = options.argumentGiven("a|all");
		boolean expand = options.argumentGiven("e|expand");
		boolean oid = options.argumentGiven("o|oid");
		boolean pipe = options.argumentGiven("p|pipe");		
		boolean delimiterGiven = options.argumentGiven("d|delimiter=");		
		boolean members = options.argumentGiven("m|members");		
        
		if ( displayAttributes )
		{
			String attributeList = options.argumentValue("A|attribute=");
			// Names are parsed the same way as the sort key in sortUpdates.
			attributes = CommonUtilities.parseDelimitedList(attributeList);
		}

		for (int i = 0; i < updates.size(); i++)
		{
			update = updates.get(i);
			String hexOID = UpdateCommandUtilities.getHexOID(update);
			// The default layout prints the update ID, or the hex OID with -p. With -A the same
			// default line is followed by the attribute values. With -l the long form replaces
			// both, and validateOptions already rejects -A together with -l.
			if (!displayLong && !displayAttributes) 
			{
			    printUpdateDefault(update, data, oid, hexOID, pipe, indentLevel);
			}
			else if (displayLong)
			{
				printUpdateLong(update, expand, data);
			}
			else if (displayAttributes)
			{
			    printUpdateDefault(update, data, oid, hexOID, pipe, indentLevel);
			    printUpdateWithAttributes(update, attributes, delimiter, data);
			}				
			
		    // With -a every update ends its own line. Otherwise a separator goes only between
		    // updates, never after the last. For example, three updates in the default layout with
		    // -d "; " print as ID1; ID2; ID3 on a single line.
		    if (all) 
			{
			    data.printLine ("");
			} 
			else if (i < updates.size()-1) 
			{
			    if (!displayLong && !displayAttributes && delimiterGiven) 
				{
			        data.printString(delimiter);
			    } 
				else 
				{
			        data.printLine ("");
			    }
			}
			
			// Members are printed after the separator, so a collection's member block follows its
			// own line. validateOptions rules out -m together with -l, -e or -a.
			if ( members )
			{
				printMembers (update, data, delimiter, indentLevel);
			}

			// The -a details follow the line break printed above for this update.
			if (all)
			{
				printAllDetails(update, data);
			}
		}
		// Ends the whole list with a line break, so each nested member list also ends with one.
		data.printLine("");
	} 
	
	/**
	 * Only ManageableUpdateCollection instances have members; other updates print nothing here.
	 * The heading sits one level deeper than the parent and the members two levels deeper, so at
	 * top level the heading is indented 3 spaces and the member IDs 6.
	 */
	private void printMembers(IManageableUpdate update,
			UpdateCommandHelper data, String delimiter, int indentLevel) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException {
		if ( update instanceof ManageableUpdateCollection )
		{
			data.printLine ("");
			printIndent (data, indentLevel+1);
			data.printLabelLine("CLI_SECTION_COLLECTION_MEMBERS");
			ManageableUpdateCollection collection = (ManageableUpdateCollection)update;
			List<IManageableUpdate> members = collection.getMemberUpdates();
			printUpdates(members, delimiter, data, indentLevel+2);
			data.printLine ("");
		}
	}

	/**
	 * Prints the -a sections in this order, each under its own heading indented three spaces.
	 */
	private void printAllDetails(IManageableUpdate update,
			UpdateCommandHelper data) {
		
		printUpdateFiles(update, data);

		printRequirements(update, data);
		
		printSupersedes(update, data);
		
		printRequisiteUpdates(update, data);
		
		printCompletionItems(update, data);
	}

	/**
	 * Lists the updates this one requires as an OID, update ID and name table, or a None line when
	 * there are none.
	 */
	private void printRequisiteUpdates(IManageableUpdate update,
			UpdateCommandHelper data) {
		Locale locale = data.getCliContext().getLocale();

		data.printString ("   ");
		data.printLabelLine("CLI_SECTION_REQUISITE_UPDATES");
		
		List<IManageableUpdate> updates = getRequisiteUpdates (update);
		if ( updates.isEmpty() ) 
		{
			data.printString ("      ");
			data.printLabelLine("CLI_NONE" );
			return;
		}
		
		// The first row added is the header, so TextTable sizes each column over the headings and
		// the data together.
		TextTable table = new TextTable("      ", 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT);
		
		// Add the table headings
		table.addRow(getString("CLI_COLUMN_OID", locale), getString("CLI_COLUMN_UPDATE_ID", locale), getString("CLI_COLUMN_UPDATE_NAME", locale));
		for ( IManageableUpdate requisite : updates )
		{
			String name = UpdateServicesUtilities.getDisplayName(requisite, locale);			
			table.addRow(UpdateCommandUtilities.getHexOID(requisite), requisite.getUpdateId(), name);
		}
		data.printString(table.getAsString());	
	}

	/**
	 * Follows "requires" relations to SoftwarePatch elements through the MES utility and keeps
	 * only IManageableUpdate results. Any other element is logged and dropped, so the list may be
	 * shorter than the related elements.
	 */
	private List<IManageableUpdate> getRequisiteUpdates(IManageableUpdate update) {
		
		String METHOD = "getRequisiteUpdates";
		
		List<IManageableElement> elements = 
			m_mesUtils.getRelatedElements(update, "requires", 
										  "SoftwarePatch", false);
		List<IManageableUpdate> requisites = new LinkedList<IManageableUpdate>();
		for (IManageableElement element : elements)
		{
			if ( element instanceof IManageableUpdate )
			{
				requisites.add ((IManageableUpdate)element);
			}
			else
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, 
						      "The resource caching service unexpectedly returned a class that is not an IManageableUpdate.");
			}
		}
		
		return requisites;
	}

	/**
	 * Builds one table row per completion action, holding the restart type, the operations,
	 * whether extra conditions exist and the resource requirement.
	 */
	private void printCompletionItems(IManageableUpdate update,
			UpdateCommandHelper data) {
		String METHOD = "printCompletionItems";
		
		Locale locale = data.getCliContext().getLocale();
		
		data.printString ("   ");
		data.printLabelLine("CLI_SECTION_COMPLETION_ITEMS");

		List<IManageableElement> completionActions = m_mesUtils.getCompletionActions(update);
		if ( completionActions.isEmpty() ) 
		{
			data.printString ("      ");
			data.printLabelLine("CLI_NONE" );
			return;
		}		
		
		TextTable table = new TextTable("      ", 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT,
				TextTable.Justification.LEFT);
		
		// Add the table headings
		table.addRow(getString("CLI_COLUMN_COMPLETION_TYPE", locale),
				     getString("CLI_COLUMN_OPERATIONS", locale),
				     getString("CLI_COLUMN_CONDITIONS", locale),
				     getString("CLI_COLUMN_RESOURCE", locale));
		
		for (IManageableElement completionAction : completionActions) 
		{
			String type = completionAction.getProperty("RestartType", locale).getValue();
			String operations = getOperations (completionAction);
			
			// Retrieve the requirement details from RCS
			ResourceReference completionActionResource = null;
			// Conditions and resource default to empty strings, so a failed RCS lookup or a null
			// requirement set still yields a row with those columns blank.
			UpdateRequirementSet requirementSet = null;
			String conditions = "";
			String resource = "";		
			try
			{
				completionActionResource = m_rcsUtils.getResourceReference(completionAction);				
				// The requirement set is looked up separately for each completion action against
				// this update's resource instance.
				requirementSet = m_rcsUtils.getRequirementsForCompletionAction (update.getResourceInstance(), completionActionResource); 
				if ( requirementSet != null )
				{
					conditions = getConditions(requirementSet, locale);
					resource = getResource(requirementSet, locale);	
				}
			}
			catch (ResourceCachingException e)
			{
				// Log the error, but don't display any details
				m_logger.logp(Level.SEVERE, CLASS, METHOD, 
						"An unexpected exception occurred retrieving RCS resource: ", e);
			}
			catch (UpdateServiceException e)
			{
				// Log the error, but don't display any details
				m_logger.logp(Level.SEVERE, CLASS, METHOD, 
						"An unexpected exception occurred retrieving RCS resource: ", e);				
			}
		    // The row is added even when the RCS lookup failed, so every completion action appears
		    // in the table.
		    table.addRow(type, operations, conditions, resource);
		}		
		data.printString(table.getAsString());
	}

	/**
	 * For example, a set holding the resource requirement plus one other has size 2 and yields
	 * CLI_YES. A set holding only one requirement yields CLI_NO, and so does an empty set.
	 */
	private String getConditions(UpdateRequirementSet requirementSet, Locale locale) {
		
		List<AbstractUpdateRequirement> requirements = requirementSet.getRequirements();
		// If there are multiple requirements (including the one that specifies
		// The resource, then yes. Otherwise, no.
		if ( requirements.size() > 1 )
		{
			return getString("CLI_YES", locale);
		}
		return getString("CLI_NO", locale);
	}

	/**
	 * Finds the first requirement named CaReqResourceName and formats it as type(value), using
	 * only its first value. For type T with values [a, b] it returns T(a). It returns an empty
	 * string if no requirement matches.
	 */
	private String getResource(UpdateRequirementSet requirementSet,
			Locale locale) {
		String METHOD = "getResource";
		
		List<AbstractUpdateRequirement> requirements = requirementSet.getRequirements();		
		for ( AbstractUpdateRequirement abstractRequirement : requirements )
		{
			if ( "CaReqResourceName".equals(abstractRequirement.getName()) )
			{
				// A requirement with this name must be an UpdateRequirement instance for the cast
				// to succeed.
				UpdateRequirement requirement = (UpdateRequirement)abstractRequirement;
				String value = null;
				List<String> values = requirement.getValues();
				if ( values == null || values.isEmpty() )
				{
					// A missing or empty value list is shown as the localized None text inside the
					// parentheses.
					value = getString("CLI_NONE", locale); 
				}
				else
				{
					value = values.get(0);
				}
				return requirement.getRequirementType()+"("+value+")";
			}			
		}
    	if ( m_logger.isLoggable(Level.INFO) ) 
    	{
    		m_logger.logp(Level.INFO, CLASS, METHOD,
    				"The requirement representing the resource was not found for the completion action with base set: {0}", 
			              requirementSet.getRequirementId());
    	}
    	return "";
	}

	/**
	 * Joins the Operation property's string array with ", ", so {A, B, C} becomes "A, B, C". A
	 * null or empty array gives an empty string. The property is fetched with a null locale, and
	 * its value object must be a String array.
	 */
	private String getOperations(IManageableElement completionAction) {
		
        String result = "";
		// Display the comma separated list of operations
		String[] operationsArray = (String[]) completionAction.getProperty("Operation", null).getValueObject();
		if ( operationsArray == null || operationsArray.length == 0 )
		{
			return result;
		}
		
		for (int i = 0; i < operationsArray.length; ++i)
		{
			result += operationsArray[i];
			if ( i < operationsArray.length-1 )
			{
				result += ", ";
			}
		}
		return result;
	}

	/**
	 * Shows the updates that directly supersede this one, and only when this update's Superseded
	 * flag is true.
	 */
	private void printSupersedes(IManageableUpdate update, UpdateCommandHelper data) {
		
		Locale locale = data.getCliContext().getLocale();
		
		data.printString ("   ");
		data.printLabelLine("CLI_SECTION_SUPERSEDES");		
	
		// The Superseded property value must be a non-null Boolean for the cast and unboxing to
		// succeed.
		boolean isSuperseded = ((Boolean)update.getPropertyValue("Superseded")).booleanValue();
		if ( !isSuperseded ) 
		{
			data.printString ("      ");
			data.printLabelLine("CLI_NONE" );
			return;
		}
		
		TextTable table = new TextTable("      ", 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT);
		
		// Add the table headings
		table.addRow(getString("CLI_COLUMN_OID", locale),
				     getString("CLI_COLUMN_UPDATE_ID", locale),
				     getString("CLI_COLUMN_VERSION", locale),
				     getString("CLI_COLUMN_UPDATE_NAME", locale));
		
		// Only immediate supersedors are listed, not the whole chain. The manageable element
		// service comes from the bundle activator's default instance.
		List<IManageableUpdate> allSuperseding = 
			m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(update, MgrUpdatesServerBundleActivator.getDefault().getManageableElementService());
		for (IManageableUpdate superseding : allSuperseding) 
		{
			String version = null;
			Property property = superseding.getProperty("Version", locale);
			// An update without a Version property still gets a row, with the localized None text
			// in that column.
			if ( property == null )
			{
				version = getString("CLI_NONE", locale);
			}
			else
			{
				version = property.getDisplayValue();
			}
			String name = UpdateServicesUtilities.getDisplayName(superseding, locale);
		    table.addRow(UpdateCommandUtilities.getHexOID(superseding), superseding.getUpdateId(), version, name);
		}	
		data.printString(table.getAsString());	
	}
    /**
     * Resolves a localized message for the key from the UpdateCommandResources bundle through that
     * class's loader, with optional substitution parameters.
     */
    private String getString(String key, Locale locale, String... params)
    {
	    return UpdateStringFetcher.getString(
	    		UpdateCommandResources.class.getClassLoader(), key, 
	    		UpdateCommandResources.class.getName(), locale, params, key);    	
    }
	
	/**
	 * Printing is delegated to UpdateCommandUtilities.lsupdatereqs, with 3 as its last argument. A
	 * caching failure is logged, and the remaining -a sections still print.
	 */
	private void printRequirements(IManageableUpdate update,
			UpdateCommandHelper data) {
		
		String METHOD = "printRequirements";
		
		data.printString ("   ");
		data.printLabelLine("CLI_SECTION_REQUIREMENTS");

	    try 
	    {
			UpdateCommandUtilities.lsupdatereqs(update, data.getCliContext(), 3);
		} 
	    catch (ResourceCachingException e1) 
	    {
	    	// Log the error, but do not throw additional exceptions
	    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exception: ", e1);
		}
	}

	/**
	 * Lists each file's size, type, download status, purpose and name, or a None line when the
	 * update has no files.
	 */
	private void printUpdateFiles(IManageableUpdate update, UpdateCommandHelper data) {
		
		Locale locale = data.getCliContext().getLocale();
		
		data.printString ("   ");
		data.printLabelLine("CLI_SECTION_FILES");
		
		List<IUpdateFileContent> files = update.getUpdateFiles();
		if ( files == null || files.isEmpty() ) 
		{
			// Two indent levels give six spaces, matching the None lines of the other sections.
			printIndent(data, 2);
			data.printLabelLine("CLI_NONE" );
			return;
		}
		
		// The first column is right-justified so that sizes line up by their last digit.
		TextTable table = new TextTable("      ", 
				TextTable.Justification.RIGHT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT);
		
		// Add the table headings
		table.addRow(getString("CLI_COLUMN_SIZE", locale),
				     getString("CLI_COLUMN_TYPE", locale),
				     getString("CLI_COLUMN_STATUS", locale),
				     getString("CLI_COLUMN_PURPOSE", locale),
				     getString("CLI_COLUMN_FILENAME", locale));
		// Add all the table rows
		for (IUpdateFileContent file : files)			
		{
			// Type and status start as resource keys and are turned into localized text only when
			// the row is added.
			String type = "CLI_TYPE_INSTALLABLE";
		    if (file.isMetadata()) 
		    {
		    	type = "CLI_TYPE_METADATA";
		    }
			String status = "CLI_STATUS_MISSING";
		    if (file.isDownloaded()) 
		    {
		    	status = "CLI_STATUS_DOWNLOADED";
		    }
		    table.addRow(String.valueOf (file.getSize()), 
		    			 getString(type, locale),
		    			 getString(status, locale), 
		    			 file.getPurpose(),
		    			 file.getFilename() );
		}
		data.printString (table.getAsString());
	}
	
	/**
	 * Writes three spaces per level; a zero or negative level writes nothing.
	 */
	private void printIndent (UpdateCommandHelper data,
			int indentLevel) {
		for ( int i = 0; i < indentLevel; ++i )
		{
			data.printString ("   ");			
		}		
	}

	/**
	 * Prints ": " followed by the display value of each named attribute, joined by the delimiter.
	 * For attributes X and Y with delimiter ", " the line continues as ": x, y".
	 */
	private void printUpdateWithAttributes(IManageableUpdate update, 
			                               String[] attributes,
			                               String delimiter,
			                               UpdateCommandHelper data) 
	{	
		Locale locale = data.getCliContext().getLocale();
		
		String[] vals = new String[attributes.length];		
		data.printString(": ");
		
		for (int j = 0; j < attributes.length; j++)
		{
			Property property = update.getProperty(attributes[j], 
	                   			                   locale);
			// Get the display value for the property if such a value exists
			if ( property != null )
			{
				vals[j] = property.getDisplayValue();				
			}	
            // If the value could not be resolved, then use a standard message for an
			// unsupported property.
			if ( vals[j] == null )
			{
				// A missing property, or one without a display value, prints the
				// unsupported-attribute message instead, so every attribute keeps its position.
				vals[j] = getString("CLI_UNSUPPORTED_ATTRIBUTE", locale);
			}
		}	
			
		for (int j = 0; j < vals.length; j++)
		{
			data.printString(vals[j]);
			if ( j != vals.length-1 )
			{
			    data.printString(delimiter);
			}
		}
	}
	 
	/**
	 * Prints "ID:" and then each property as name: value in an aligned two-column table. With -e
	 * each property is instead printed at once as an indented "display name (description): value"
	 * line.
	 */
	private void printUpdateLong(IManageableUpdate update, boolean expand, UpdateCommandHelper data)
	{		
		data.printString(update.getUpdateId());
		data.printLine (":");

		// Get the list of property IDs.
		List<String> ids = update.getPropertyIDList();
		List<Property> properties = null;
		// The result is index-aligned with ids, which the loop relies on when it reads
		// properties.get(j).
		properties = getProperties(update, ids, data.getCliContext().getLocale());
		// Build up the table of attributes
		TextTable propertyTable = null;
		propertyTable = new TextTable ("   ", TextTable.Justification.LEFT,
		                                          TextTable.Justification.LEFT );	
		
		for (int j = 0; j < ids.size(); j++)
		{
			String name = ids.get(j);
		    String propertyName = "";
		    String propertyValue = "";
		    
		    // The image set will never be displayed to the user and
			// the OID, if requested, will be displayed separately
		    // Ignore it.
		    if ( name.equals("ImageSet") ||
		    	 name.equals("OID") ||
		    	 name.equals("Guid") )
		    {
		    	continue;
		    }
		    
		    Property property = properties.get(j);
		    if (property != null) 
		    {
		        if (!expand) 
		        {
		            propertyName = name + ":";
		        } 
		        else 
		        {
		            propertyName = property.getDisplayName();
		            String description = property.getDescription();
		            propertyName = "   " + propertyName + " (" + description + ")" + ":";
		        }
		        propertyValue = property.getDisplayValue();
		    } 
		    else 
		    {
		        // A property the update cannot resolve shows its raw ID without a colon and with
		        // an empty value.
		        propertyName = name;
		    }

            if (!expand) 
            {
                propertyTable.addRow (propertyName,propertyValue);
            } 
            else 
            {
             	data.printLine (propertyName + " " + propertyValue);
            }
		}
		
		// The table is printed only in the non-expanded mode, because expanded lines were already
		// printed inside the loop.
		if ( !expand )
		{
			data.printString( propertyTable.getAsString() );
		}
	}

	/**
	 * Prints only the hex OID with -p; otherwise it prints the update ID, followed by ", OID" with
	 * -o. validateOptions keeps -o and -p apart. No line break is printed here, because
	 * printUpdates decides the separator.
	 */
	private void printUpdateDefault(IManageableUpdate update,
			                        UpdateCommandHelper data, 
			                        boolean oid, String hexOID, boolean pipe, int indentLevel)
	{				
		printIndent (data, indentLevel);
		if (pipe) 
		{
            data.printString(hexOID);
        } 
		else 
		{
            data.printString(update.getUpdateId());
            if (oid) 
            {
                data.printString(", " + hexOID);
            }
        }
	}
	
	/**
	 * Gets all the properties specified in the list of properties for the given update
	 * @param update the target update
	 * @param properties the list of desired properties
	 * @return a list containing the properties
	 */
	private List<Property> getProperties(IManageableUpdate update, List<String> properties, Locale locale) 
	{	
		// Returns one entry per requested ID in the same order, including null for any ID the
		// update does not resolve.
		String METHOD = "getProperties";
		m_logger.entering(CLASS, METHOD);
				
		List<Property> result = new ArrayList<Property>();		
		for (String property : properties)
		{
			result.add(update.getProperty(property, locale));
		}
		
		m_logger.exiting(CLASS, METHOD);	
		return result;
	}
}
