/*
 * Lists the compliance policies of managed endpoints from the command line. For each endpoint
 * picked by the name, GUID, file, address, group, type or where options, it prints the endpoint's
 * identity, then each policy linked to it by an "assignedTo" relationship with its installation
 * state, then each resource that policy is "configuredUsing". doCommand checks the options,
 * resolves the targets through CommonUtilities and calls printPolicies once per target.
 * printPolicies writes through the static m_data helper, so doCommand must set that helper first.
 * The by-name helpers query the caching or manageable element service with a DisplayName criteria
 * whose quotes are doubled by escapeQuotes.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Command object driven through IUpdateCommand: getUsage supplies the option specs, doCommand does
 * the work, and the help methods print resource-bundle text.
 */
public class LsCompPolicyCL implements IUpdateCommand
{
	static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

	static final String CLASS = LsCompPolicyCL.class.getName();
	/**
	 * Static, so every instance shares it; doCommand overwrites it on each run and reads its
	 * locale and arguments from it.
	 */
	static CLIContext cliContext = null;
	static Locale locale = null;
	boolean m_completed = false;
	Exception m_exception = null;
	/**
	 * Value doCommand returns when it gets to its end: it is either the code from
	 * processPkgOutputCodes or 81 after an exception.
	 */
	int m_returnCode = 0;

	/**
	 * Static so that the static printPolicies can print; it is null until doCommand has run.
	 */
	private static UpdateCommandHelper m_data = null;

	/**
	 * List the compliance policies of the target systems.
	 */
	public int doCommand(UpdateCommandHelper data)
	{
		String METHOD = "doCommand";
		// Must be set before printPolicies is reached, because printPolicies prints through this
		// field.
		m_data = data;
		CLIGetOpts parser = m_data.getOptions(); // object for parsing options
		// Without a management server the command stops with 86 before any option is examined.
		if (EndpointUtilities.getManagementServer() == null)
		{
			data.out("CLI_NO_MGT_SYSTEM_FOUND", new String[0]);
			return 86;
		}
		List<IManageableEndpoint> targetMeps = new ArrayList<IManageableEndpoint>();
		List<Property> properties = new ArrayList<Property>();

		cliContext = data.getCliContext();
		locale = cliContext.getLocale();
		String[] args = cliContext.getArgs();

		try
		{
			// Each check uses the same spec string that getUsage returns for that option.
			boolean file = parser.argumentGiven("f|file=");
			boolean ipaddress = parser.argumentGiven("i|ipaddress=");
			boolean groups = parser.argumentGiven("N|groups=");
			boolean type = parser.argumentGiven("t|type=");
			boolean where = parser.argumentGiven("w|where=");
			boolean names = parser.argumentGiven("n|names=");
			boolean verbose = parser.argumentGiven("v|verbose");
			boolean guid = parser.argumentGiven("G|guid=");
			boolean longversion = parser.argumentGiven("L|longversion");

			boolean all = false;

			// An empty argument list prints the usage and returns 1.
			if (args.length == 0)
			{
				data.out("CHECK_UPDATE_NO_PARM", new String[0]);
				printUsage(data);
				return 1;
			}
			// The non-short-circuit OR covers only the six selector options; guid, verbose and
			// longversion do not count, so when none of the six is given, all becomes true.
			if (!(file | ipaddress | groups | names | type | where))
			{
				all = true;
			}

			//If both name and guid were found error out
			if (names && guid)
			{
				data
						.printString("Invalid parameters, a system name/OID and GUID cannot be specified concurrently.");
				printUsage(data);
				return 1;
			}
			// if this wasn't a list all command.
			if (!all) // Query for the specific systems.
			{
				// Collects the errors from target resolution so processPkgOutputCodes can turn
				// them into messages and a return code.
				CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
				String[] fileBuffers = cliContext.getFileBuffers();
				// Passes the parsed operands, not the raw argument array, to getTargetMEPs.
				String[] newargs = data.getOperands();

				targetMeps = CommonUtilities.getTargetMEPs(parser, newargs,
						fileBuffers, locale, errorOutputs);
				PrintWriter outp = new PrintWriter(data.getOutputWriter());
				PrintWriter errp = new PrintWriter(data.getErrorWriter());
				ResourceBundleLoader common_resources = null;
				// The common bundle is loaded for the context locale; if loading fails, the
				// command returns 9.
				try
				{
					String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
					common_resources = new ResourceBundleLoader(
							COMMON_RESOURCE_BUNDLE, locale);
				} catch (Exception e)
				{
					data.out("CLI_INVALID_LOCALE", new String[0]);
					return 9;
				}

				// An error was returned. print an error message and exit
				// quickly
				m_returnCode = CommonUtilities.processPkgOutputCodes(
						errorOutputs, outp, errp, verbose, common_resources,
						locale);
				// A nonzero code means resolution reported errors, and they have already been
				// printed through outp and errp.
				if (m_returnCode != 0)
					return m_returnCode;
			} // else we're doing a list command
			else
			{
				Property property = new Property("UseAllCriteria", true,
						15);
				properties.add(property);
			}

			// Covers both a null and an empty result: either one prints the message and returns
			// 32.
			if (targetMeps == null || targetMeps.isEmpty())
			{
				data.out("CLI_UNABLE_TO_FIND_ENDPOINT", new String[0]);
				return 32;
			}

			//Turn on verbose logging
			if (verbose)
				cliContext.setLogLevel(150);
			else
				cliContext.setLogLevel(50);

			// The OID property is cast to Long and printed in hex, so an OID of 255 prints as
			// "0xff".
			for (IManageableEndpoint meTarget : targetMeps)
			{
				ResourceInstance target = RcsUtilities.getResource(meTarget);
				String hexOID = "0x"
						+ Long.toHexString(((Long) target
								.getProperty("OID")
								.getValueObject()).longValue());
				m_data.printString("\nFound manageable endpoint -\n\tName:\t"
						+ target.getResourceName() + "\n\tGUID:\t"
						+ target.getResourceId() + "\n\tType:\t"
						+ target.getResourceType() + "\n\tOID :\t" + hexOID);
				// With longversion the full toString of the resource follows the summary;
				// otherwise only a period is printed.
				if (longversion)
				{
					m_data.printString(" details: "+"\n" + target.toString());
				}
				else
				{
					m_data.printString(".");
				}
				printPolicies(target);
			}

		} catch (Exception ex)
		{
			// Any exception from the try block is logged as SEVERE and published as
			// CHECK_UPDATE_ERROR with its localized message, and the command returns 81.
			ClassLoader m_loader = UpdateCommandResources.class
					.getClassLoader();
			UpdateLogUtilities.logException(ex, CLASS, METHOD,
					Level.SEVERE);
			UpdateLogUtilities.publishMessage(m_loader,
					"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
					"CHECK_UPDATE_ERROR", new String[] { ex
							.getLocalizedMessage() }, 50, 0, null, cliContext);
			m_returnCode = 81;
		}
		return m_returnCode;
	}

	/**
	 * Walks two relationship levels: the source of each "assignedTo" relationship on the target is
	 * a policy, and the target of each "configuredUsing" relationship on that policy is printed
	 * below it. A missing property or a failed cast is thrown up to doCommand's catch.
	 */
	public static void printPolicies(ResourceInstance target) throws Exception
	{
		ResourceCachingService service = UpdateServicesPlugin.getDefault()
				.getCachingService();
		List<RelationshipInstance> targetrels = RcsUtilities.getRelationships(
				target, "assignedTo");
		for (RelationshipInstance relInst : targetrels)
		{
			ResourceReference dseRef = relInst.getSourceReference();
			ResourceInstance dseRI = service.getResource(dseRef);
			String hexOID = "0x"
				+ Long.toHexString(((Long) ((Long) dseRI.getProperty(
						"OID").getValueObject()).longValue()));
			// The stored integer is mapped to a SoftwareInstallationState so that its label can be
			// printed.
			int stateInt = (Integer) dseRI.getProperty(
					"SoftwareInstallationState").getValueObject();
			SoftwareInstallationState swState = SoftwareInstallationState
					.getSoftwareInstallationStateByValue(stateInt);
			String state = swState.getLabel();
			m_data.printString("\n\tAssociated Policy:\t" + "\n\t\t" + "Type "
					+ " :\t" + dseRI.getResourceType() + "\n\t\t" + "OID   :\t"
					+ hexOID + "\n\t\t" + "State :\t" + state);
			List<RelationshipInstance> updateRels = RcsUtilities
					.getRelationships(dseRI, "configuredUsing");
			for (RelationshipInstance updateRel : updateRels)
			{
				ResourceReference updateRR = updateRel.getTargetReference();
				ResourceInstance updateRI = service.getResource(updateRR);
				String updateHexOID = "0x"
					+ Long.toHexString(((Long) ((Long) updateRI.getProperty(
							"OID").getValueObject()).longValue()));
				m_data.printString("\n\tConfigure Using:\t" + "\n\t\t" + "Name "
					+ " :\t" + updateRI.getResourceName() + "\n\t\t" + "Type "
					+ " :\t" + updateRI.getResourceType() + "\n\t\t" + "OID   :\t"
					+ updateHexOID + "\n ");
			}
		}
	}

	/**
	 * Prints the header, usage, help and the synopsis, description and operands sections, in that
	 * order.
	 */
	public void printLongHelp(UpdateCommandHelper helper)
	{
		helper.printPropertiesResourceString("manpage.lscomppolicy.header.main",
				new String[0]);
		helper.printPropertiesResourceString("usage.display.lscomppolicy", new String[0]);
		helper.printPropertiesResourceString("help.display.lscomppolicy", new String[0]);
		helper.printPropertiesResourceString("manpage.lscomppolicy.header.synopsis",
				new String[0]);
		helper.printPropertiesResourceString(
				"manpage.lscomppolicy.header.description", new String[0]);
		helper.printPropertiesResourceString("manpage.lscomppolicy.header.operands",
				new String[0]);
	}

	public void printShortHelp(UpdateCommandHelper helper)
	{
		helper.printPropertiesResourceString("usage.display.lscomppolicy",
				new String[0]);
	}

	/**
	 * Same spec strings that doCommand passes to argumentGiven, with help and lang added.
	 */
	public String[] getUsage()
	{
		String[] returnVal =
		{ "h|?", "help", "n|names=", "G|guid=", "f|file=", "i|ipaddress=",
				"N|groups=", "w|where=", "t|type=", "l|lang=", "L|longversion", "v|verbose" };

		return returnVal;
	}

	/**
	 * Same lookup as the two-argument form with a null type.
	 */
	public static List<ResourceInstance> getResourceInstancesByName(
			String[] names)
	{
		return getResourceInstancesByName(names, null);
	}

	/**
	 * Runs one query per name and adds every match to a single list; a name whose query fails is
	 * logged and skipped, and a null or empty result adds nothing.
	 */
	public static List<ResourceInstance> getResourceInstancesByName(
			String[] names, String type)
	{
		List<ResourceInstance> returnList = new ArrayList<ResourceInstance>();
		for (String name : names)
		{
			// Each name is escaped before it is quoted, so the name a'b becomes the condition
			// DisplayName = 'a''b'.
			ResourceListCriteria resourceCrit = new ResourceListCriteria(type,
					null, "DisplayName" + " = '" + escapeQuotes(name) + "'");
			try
			{
				ResourceInstance resArray[] = null;
				resArray = UpdateServicesPlugin.getDefault()
						.getCachingService().getResources(resourceCrit);
				if (resArray != null && resArray.length != 0)
				{
					for (ResourceInstance res : resArray)
					{
						returnList.add(res);
					}
				}
			} catch (Exception e)
			{
				UpdateLogUtilities.logException(e, CLASS, "getElementByName",
						Level.SEVERE);
			}
		}
		return returnList;
	}

	public static List<IManageableElement> getManageableElementsByName(
			String[] names)
	{
		return getManageableElementsByName(names, null);
	}

	/**
	 * For each name, the DisplayName criteria query result is assigned to returnList; when the
	 * name is also a hex OID, the elements found by that ID are added to it.
	 */
	public static List<IManageableElement> getManageableElementsByName(
			String[] names, String type)
	{
		List<IManageableElement> returnList = new ArrayList<IManageableElement>();
		for (String name : names)
		{
			ResourceListCriteria resourceCrit = new ResourceListCriteria(type,
					null, "DisplayName" + " = '" + escapeQuotes(name) + "'");
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			criteria.addResourceListCriteria(resourceCrit);
			try
			{
				returnList = UpdateServicesPlugin.getDefault()
						.getManageableElementService().getByCriteria(criteria);
			} catch (MessageException e)
			{
				UpdateLogUtilities.logException(e, CLASS, "getElementByName",
						Level.SEVERE);
			}

			if (UpdateCommandUtilities.isHexOID(name))
			{
				// parseHexOID turns the name into the numeric ID that getByID takes.
				long longName = UpdateCommandUtilities.parseHexOID(name);
				List<Long> hexnames = new ArrayList<Long>();
				hexnames.add(longName);
				returnList.addAll(UpdateServicesPlugin.getDefault()
						.getManageableElementService().getByID(hexnames));
			}
		}
		return returnList;
	}

	// Doubles single quotes so a name cannot end the quoted criteria value
	private static String escapeQuotes(String value)
	{
		// A null value is returned as null, and a'b becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Zero because all selection is done through options.
	 */
	public int getRequiredArgCount()
	{
		return 0;
	}

	/**
	 * Prints the same usage line as printShortHelp; doCommand calls it after argument errors.
	 */
	public void printUsage(UpdateCommandHelper helper)
	{
		helper.printPropertiesResourceString("usage.display.lscomppolicy",
				new String[0]);
	}

	public int getRequiredOperandCount()
	{
		return 0;
	}

}
