/*
 * Implements the lsgp, mkgp, chgp and rmgp group commands of a command-line interface. Each public
 * command parses its options against a usage table with CLIGetOpts, resolves target groups or
 * members through CommonUtilities and the group service, acts on them, and returns a numeric exit
 * code. When the CLILEGACY environment value is "1", each command passes its arguments to
 * GroupBundle instead. Otherwise each command first loads the common and group resource bundles
 * into two instance fields. The private helpers and man-page builders read messages from those
 * fields, so they work only after a command has loaded them. Lookup failures collected in a
 * CLIUtilitiesPkg are reported and turned into a code by processPkgOutputCodes, and a zero result
 * becomes 29 when the loaded locale is not valid.
 */
package com.ibm.usmi.kernel.group.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.cli.CLIEnvironment;
import com.syrerio.twg.cli.GroupBundle;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 *
 * Represents Group commands lsgp, mkgp, chgp, and rmgp in CLI
 */

@Copyright(value= "\n\n" + "Licensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft.\n\n\n")
public class GroupCommands implements ICLI {

	/**
	 * Source class name passed to every logger.entering and logger.exiting call below.
	 */
	private static final String CLASS_NAME = GroupCommands.class.getName();
	private static final String PACKAGE_NAME = GroupCommands.class.getPackage().getName();
	/**
	 * The logger is named after the package, not the class, so every class in this package logs
	 * through the same logger.
	 */
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME);

	/**
	 * Command-specific exit codes. The commands also return 1 for usage errors, 29 for bundle or
	 * locale problems, 121 and 122 for the two option-lookup exceptions, 27 for an unknown -A
	 * attribute, and 21 from changeGroup when no group resolves.
	 */
	public static final int RC_DEF_INVALID = 50;
	public static final int RC_NO_VALID_DEFS = 51;
	/**
	 * Returned by rmgp when a target group's IsDeleteable property reads false.
	 */
	public static final int RC_GRP_UNDELETABLE = 52;
	public static final int RC_GRP_READONLY = 50;
	public static final int RC_DATABASE_INACTIVE = 60;
	public static final int RC_COND_CRITERIA_INVALID = 52;
	/**
	 * Returned when a requested name already equals the display name of an existing group, as
	 * checked by isGroupExists.
	 */
	public static final int RC_GROUP_NOTUNIQUE = 53;
	public static final int RC_GROUP_MODIFICATION_FAIL = 54;

	/**
	 * Base names of the two bundles loaded by every command; usage.*, exec.*, msg.* and manpage.*
	 * message keys are looked up in them.
	 */
	private static final String GROUP_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIGroupBundle";
	private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
	/**
	 * Assigned at the start of each command and then read by setGroupProperties, changeGroup and
	 * the man-page builders; they stay null until a command has loaded them.
	 */
	private ResourceBundleLoader groupbundle_resources = null;
	private ResourceBundleLoader common_resources = null;
	
	/**
	 * Joined with a command name to form the context passed to CommonUtilities lookups, for
	 * example group/lsgp or group/chgp.
	 */
	private static final String BUNDLE_NAME = "group/";
	private static final String MKGP = "mkgp";
	/**
	 * Each command compares the CLILEGACY environment value with this string and, on a match,
	 * hands all its arguments to GroupBundle.
	 */
	private static final String CLILEGACY_TRUE = "1";
	private static final String CLILEGACY = "CLILEGACY";

	/**
	 * Pseudo-attribute names that getAttributeValues handles specially instead of reading them as
	 * group properties; lsgp appends GroupMembers and Definition to the attribute names it
	 * accepts.
	 */
	private static final String OID = "OID";
	private static final String CRITERIA = "Criteria";
	private static final String DEFINITION = "Definition";
	private static final String GROUP_MEMBERS = "GroupMembers";
	/**
	 * Group ID of the parent under which every group created by mkgp is placed.
	 */
	private static final String PERSONAL = "PERSONAL_GROUPS";

	/**
	 * Lists groups. The target set comes from -N, operands, -n, -i or -f, checked in that order,
	 * or else from all groups. An optional -m filter runs next. Each visible group's name is then
	 * printed with its OID, its -F format line, its -l attribute lines or its -A values. The
	 * output is sorted by name, or by the first -A value when -s is also given.
	 */
	public int lsgp(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws ResourceCollectionException, IOException {
		String methodName = "lsgp";
		logger.entering(CLASS_NAME, methodName);
		int retVal = 0;
		CLIEnvironment env = CLIEnvironment.getInstance();
		String value = env.getenv(CLILEGACY);
		// Legacy mode returns GroupBundle's code directly, before any bundle is loaded or any
		// option is parsed here.
		if (CLILEGACY_TRUE.equals(value)) {
			/* Legacy Group */
			GroupBundle gpbundle = new GroupBundle();
			retVal = gpbundle.lsgp(locale, args, fileBuffers, out, err, stdin);
			return retVal;
		}
		// Collects lookup failures from the CommonUtilities calls below; nothing is reported until
		// processPkgOutputCodes runs.
		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		boolean verboseFlag = false;

		// Entries ending in = are the options whose values are read below with argumentValue; the
		// others act as flags.
		String[] usage = { "A|attribute=", "d|delimiter=", "F|format", "f|file=", 
		        			"h|?", "help", "i|ipaddress=", "l|long", "m|membertype=", "N|groups=", 
		        			"n|names=", "o|oid", "p|pipe", "s|sort", "v|verbose" };

		// Loading the Common Resources
		common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);
		// A failed bundle load ends the command with 29 before any option is parsed, since no
		// message text would be available.
		if (common_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		// updating the locale
		locale = common_resources.getLocale();

		// Loading the Group Resources
		groupbundle_resources = CommonUtilities.getResourceBundleLoader(locale, GROUP_RESOURCE_BUNDLE, client_stderr);

		if (groupbundle_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		try {

			CLIGetOpts options = new CLIGetOpts(usage);
			// The returned array holds what is left after the options, and below it serves as the
			// list of group-name operands.
			args = options.parseCommandLine(args);

			// check for help option, do not parse any other options if present
			if (options.argumentGiven("h")) {
			    // When getWrongOptionsError returns 1 the command ends; otherwise the short usage
			    // text is printed and no other option is processed.
			    retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);
			    if (retVal == 1) {
			    	logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			    	return 1;
			    }
			    client_stdout.println(groupbundle_resources.getTString("usage.display.lsgp"));
			    // Help output still succeeds, but a zero code becomes 29 when the loaded locale
			    // was not valid; the same rule is applied at every normal exit of these commands.
			    if ((retVal == 0) && (!common_resources.isLocaleValid()))
			    	retVal = 29;
			    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
			    return retVal;
			}

			if (options.argumentGiven("help")) {
			    client_stdout.println(lsgpManPage(locale));
			    if ((retVal == 0) && (!common_resources.isLocaleValid()))
			    	retVal = 29;
			    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
			    return retVal;
			}

			if (options.argumentGiven("v")) {
			    verboseFlag = true;
			}

			// -o appends the OID to the name and -p replaces the name with it, so the two cannot
			// be combined.
			if (options.argumentGiven("o") && (options.argumentGiven("p"))) {
			    client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[] { "-o, -p" }));
			    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			    return 1;
			}

			// These combinations are accepted. -F ignores -o, -p and -d, and -l ignores -d, so
			// verbose mode only warns that the second option has no effect.
			if (verboseFlag) {
			    if ((options.argumentGiven("F")) && ((options.argumentGiven("o")) || (options.argumentGiven("p")) || (options.argumentGiven("d")))) {
			    	client_stderr.write(common_resources.getTString("exec.warn.FormatNoOid"));
			    	client_stderr.flush();
			    }

			    if ((options.argumentGiven("l")) && (options.argumentGiven("d"))) {
			    	client_stderr.write(common_resources.getTString("exec.warn.LongNoDelim"));
			    	client_stderr.flush();
			    }
			}

			// -A, -F and -l each choose a different per-group output form, so at most one of them
			// may be given.
			int optionCount = 0;
			if (options.argumentGiven("A")) {
			    optionCount++;
			}
			if (options.argumentGiven("F")) {
			    optionCount++;
			}
			if (options.argumentGiven("l")) {
			    optionCount++;
			}
			if (optionCount > 1) {
			    client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[] { "-A, -F, -l" }));
			    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			    return 1;
			}

			boolean targeting_argument = false;
			List<IGroup> groupList = null;
			IGroupService groupService = CommonUtilities.getGroupService();
			
			// -N names groups directly and is refused together with -n, -i or -f.
			if (options.argumentGiven("N|groups")) {
			    if ((options.argumentGiven("n|names")) || (options.argumentGiven("i|ipaddress")) || (options.argumentGiven("f|file"))) {
			        client_stderr.write(common_resources.getTString("usage.err.MultTargetingOptions"));
			        logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        return 1;
			    }
			    String userTargets = options.argumentValue("N|groups");
			    String[] targetsArray = CommonUtilities.parseDelimitedList(userTargets);
			    groupList = getGroups(targetsArray, locale, errorOutputs);
			    targeting_argument = true;
			}
			else if (args.length != 0) {
			    if ((options.argumentGiven("n|names")) || (options.argumentGiven("f|file"))) {
			        client_stderr.write(common_resources.getTString("usage.err.MultTargetingOptions"));
			        logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        return 1;
			    }
			    String[] splitList = CommonUtilities.parseDelimitedLists(args);
			    groupList = getGroups(splitList, locale, errorOutputs);
			    targeting_argument = true;
			}
			else if (options.argumentGiven("n|names")) {
			    if ((options.argumentGiven("i|ipaddress")) || (options.argumentGiven("f|file"))) {
			        client_stderr.write(common_resources.getTString("usage.err.MultTargetingOptions"));
			        logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        return 1;
			    }
			    String userTargets = options.argumentValue("n|names");
			    String[] inputMepArray = CommonUtilities.parseDelimitedList(userTargets);
			    List<ResourceReference> mepReferences = CommonUtilities.getMepReferences(BUNDLE_NAME + methodName, inputMepArray, errorOutputs);
			    List<Long> oidList = CommonUtilities.getOIDs(mepReferences);
			    groupList = getGroupsByMEP(oidList);
			}
			else if (options.argumentGiven("i|ipaddress")) {
			    if ((options.argumentGiven("n|names")) || (options.argumentGiven("N|groups")) || (options.argumentGiven("f|file"))) {
			        client_stderr.write(common_resources.getTString("usage.err.MultTargetingOptions"));
			        logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        return 1;
			    }
			    String userTargets = options.argumentValue("i|ipaddress");
			    String[] inputValuesArray = CommonUtilities.parseDelimitedList(userTargets);
			    List<ResourceReference> mepReferences = CommonUtilities.getMepRefsByIPOrHostname(BUNDLE_NAME + methodName, inputValuesArray, locale, errorOutputs);
			    List<Long> oidList = CommonUtilities.getOIDs(mepReferences);
			    groupList = getGroupsByMEP(oidList);
			}
			else if (options.argumentGiven("f|file")) {
			    String userTargets = options.argumentValue("f|file");
			    String[] splitList = CommonUtilities.parseDelimitedList(userTargets);
			    if (splitList.length > 1) {
			        client_stderr.write(common_resources.getTString("usage.err.MultiFilesSpecified"));
			        logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        return 1;
			    }
			    if (fileBuffers.length != 1) {
			        client_stderr.write(common_resources.getTString("usage.err.FileNotFound"));
			        logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        return 1;
			    }
			    String[] targetsArray = CommonUtilities.parseDelimitedList(fileBuffers[0]);
			    groupList = getGroups(targetsArray, locale, errorOutputs);
			    targeting_argument = true;
			}
			else {
				// default: list all groups
			    groupList = groupService.getAll();
			}

			// The member-type filter runs after targeting, whichever option chose the groups, and
			// keeps groups whose MemberType equals one of the given values.
			if (options.argumentGiven("m|membertype")) {
			    String memberType = options.argumentValue("m");
			    String[] memberTypeArray = CommonUtilities.parseDelimitedList(memberType);
			    groupList = filterGroupsByMemberType(groupList, memberTypeArray, locale);
			}
			// With nothing to list, the collected lookup errors decide the exit code.
			if ((groupList == null) || (groupList.isEmpty())) {
			    retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);
			    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			    return retVal;
			}

			// delim joins the -A values and the one-line -d listing. -F replaces any -d value with
			// a colon, although -F output itself does not use delim.
			String delim = ", ";
			if (options.argumentGiven("d|delimiter")) {
			    delim = options.argumentValue("d|delimiter");
			}
			
			if (options.argumentGiven("F")) {
			    delim = ":";
			}

			// delimO separates a name from its OID under -o; delimLF joins the members or query
			// strings of a -F line.
			String delimO = ", ";
			String delimLF = ",";

			IGroup tempGroup = null;
			// The accepted attribute names come from the first group in the list only. Its hidden
			// properties are dropped, and GroupMembers and Definition are appended. With five
			// visible properties the array has seven entries, with GroupMembers at index 5 and
			// Definition at 6.
			tempGroup = groupList.get(0);

			List<String> propList = tempGroup.getPropertyIDList();
			List<String> updatedPropList = new ArrayList<String>();
			Property property = null;
			for (String propID : propList) {
			    property = tempGroup.getProperty(propID, locale);
			    if (property != null && property.isHidden()) {
			        continue;
			    }
			    updatedPropList.add(propID);
			}
			String[] allAttibutesArray = new String[updatedPropList.size() + 2];
			updatedPropList.toArray(allAttibutesArray);
			allAttibutesArray[updatedPropList.size()] = GROUP_MEMBERS;
			allAttibutesArray[updatedPropList.size() + 1] = DEFINITION;
			
			String[] attrArray = null;
			// Each -A name must match an entry exactly, including case. The first unknown name
			// ends the command with 27 before anything is printed.
			if (options.argumentGiven("A")) {
			    boolean attributeCorrect = false;
			    String attrs = options.argumentValue("A");
			    attrArray = CommonUtilities.parseDelimitedList(attrs);
			    for (int i = 0; i < attrArray.length; i++) {
			        attributeCorrect = false;
			        for (int j = 0; j < allAttibutesArray.length; j++) {
			            if (attrArray[i].equals(allAttibutesArray[j])) {
			                attributeCorrect = true;
			            }
			        }
			        if (!attributeCorrect) {
			            client_stderr.write(common_resources.getTString("usage.err.InvalidAttr", new String[] { attrArray[i] }));
			            logger.exiting(CLASS_NAME, methodName, Integer.valueOf(27));
			            return 27;
			        }
			    }
			}
			
			// Builds one GroupData per listed group. It holds the display key, the sort attribute
			// used with -s, and the lines printed after or beneath the name.
			ArrayList<CLIComparators.GroupData> groupsData = new ArrayList<CLIComparators.GroupData>();
			for (int i = 0; i < groupList.size(); i++) {

			    tempGroup = groupList.get(i);
			    // Hidden groups and groups whose display name cannot be resolved are left out of
			    // the output entirely.
			    if (tempGroup.isHidden()) {
			        continue;
			    }
			    String groupName = CommonUtilities.getMEName(tempGroup, locale);
			    if (groupName == null) {
			        continue;
			    }
			    StringBuffer name = new StringBuffer(groupName);
			    ArrayList<String> list = new ArrayList<String>();
			    String attr = "";
			    // Without -F, -o turns a group named grp with OID 255 into "grp, 0xff", and -p
			    // turns it into just "0xff".
			    if (!options.argumentGiven("F")) {
				    if (options.argumentGiven("o")) {
				        long tmpoid = tempGroup.getObjectID();
				        name.append(delimO);
				        name.append("0x");
				        name.append(Long.toHexString(tmpoid));
				    }
				    else if (options.argumentGiven("p")) {
				        name = new StringBuffer("0x");
				        name.append(Long.toHexString(tempGroup.getObjectID()));
				    }
			    }

			    // A -F line reads dynamic:<query>[,<query>...] for a dynamic group or
			    // static:<member>[,<member>...] for a static one, using member display names.
			    if (options.argumentGiven("F")) {
			        StringBuffer values = new StringBuffer();
			        Property nameProp = null;
			        if (tempGroup.isDynamic()) {
			            values.append("dynamic").append(":");
			            ResourceCollectionCriteria rcc = tempGroup.getCriteria();
			            ResourceListCriteria[] listCriteria = rcc.getResourceListCriteria();
			            for (int k = 0; k < listCriteria.length; k++) {
			                String queryString = listCriteria[k].getQueryString();
			                if (k == 0)
			                    values.append(queryString);
			                else {
			                    values.append(delimLF).append(queryString);
			                }
			            }
			        }
			        else {
			            values.append("static").append(":");
			            IGroupMemberIterator groupIterator = tempGroup.getGroupMemberIterator();
			            IManageableElement me = null;
			            while (groupIterator.hasNext()) {
			                me = groupIterator.next();
			                if (me != null) {
			                    nameProp = me.getProperty("DisplayName", locale);
			                    String mename = nameProp.getValue();
			                    // No leading comma is written when getNumberRetrieved returns 0;
			                    // every later member is preceded by delimLF.
			                    if (groupIterator.getNumberRetrieved() == 0)
			                        values.append(mename);
			                    else {
			                        values.append(delimLF).append(mename);
			                    }
			                }
			            }
			        }
			        list.add(values.toString());
			    }
			    // -l adds one line per accepted attribute, indented four spaces, in the form "attr
			    // = value". getAttributeValues returns values in the same order as the names.
			    if (options.argumentGiven("l")) {
			        String[] vals = getAttributeValues(tempGroup, allAttibutesArray, options, locale);
			        if (vals == null) {
			        	logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        	return 1;
			        }
			        for (int j = 0; j < vals.length; j++)
			            list.add("    " + allAttibutesArray[j] + " = " + vals[j]);
			    }
			    if (options.argumentGiven("A")) {
			        String[] vals = getAttributeValues(tempGroup, attrArray, options, locale);
			        if (vals == null) {
			        	logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			        	return 1;
			        }
			        // With -s the first requested attribute's value becomes the group's sort key.
			        if (options.argumentGiven("s") && (vals.length > 0)) {
			            attr = vals[0];
			        }
			        // The values are joined with delim behind a leading space, so ["x", "y"] with
			        // the default delimiter gives " x, y", which is printed as "name: x, y".
			        StringBuffer line = new StringBuffer();
			        for (int j = 0; j < vals.length; j++) {
			            if (j == 0) {
			                line = new StringBuffer(" ");
			                line.append(vals[j]);
			            } else {
			                line.append(delim);
			                line.append(vals[j]);
			            }
			        }
			        list.add(line.toString());
			    }
			    if (name != null) {
			        groupsData.add(new CLIComparators.GroupData(name.toString(), attr, list));
			    }

			}

			// Groups are sorted with the CLIComparators comparators: by the -s key when both -A
			// and -s are given, otherwise by the display key built above.
			CLIComparators.GroupData[] grpDataArray = groupsData.toArray(new CLIComparators.GroupData[groupsData.size()]);
			if ((options.argumentGiven("A")) && (options.argumentGiven("s"))) {
			    Arrays.sort(grpDataArray, new CLIComparators.GroupDataByAttrComparator());
			}
			else {
			    Arrays.sort(grpDataArray, new CLIComparators.GroupDataByNameComparator());
			}

			// -d used alone prints every name on one line, joined by delim and with no trailing
			// newline. Names a, b and c with delimiter ; give a;b;c.
			if ((options.argumentGiven("d")) && (!options.argumentGiven("A")) && (!options.argumentGiven("l")) && (!options.argumentGiven("F"))) {
			    String dspline = "";
			    for (int i = 0; i < grpDataArray.length; i++) {
			        if (i < grpDataArray.length - 1)
			            dspline = dspline + grpDataArray[i].getGrpname() + delim;
			        else {
			            dspline = dspline + grpDataArray[i].getGrpname();
			            client_stdout.write(dspline);
			        }
			    }
			} else {
			    // Each group prints its name, followed by a colon when it has data lines. A single
			    // data line stays on the same line. Two or more data lines go on separate lines
			    // and are followed by a blank line.
			    for (int i = 0; i < grpDataArray.length; i++) {

			        String dspline = grpDataArray[i].getGrpname();

			        if (grpDataArray[i].getGrplist().size() > 0) {
			            dspline = dspline + ":";
			        }
			        if (grpDataArray[i].getGrplist().size() == 1) {
			            dspline = dspline + (String) grpDataArray[i].getGrplist().get(0);
			        }
			        client_stdout.println(dspline);
			        if (grpDataArray[i].getGrplist().size() > 1) {
			            for (int j = 0; j < grpDataArray[i].getGrplist().size(); j++) {
			                dspline = (String) grpDataArray[i].getGrplist().get(j);
			                client_stdout.println(dspline);
			            }
			            client_stdout.println();
			        }

			        // Output is flushed after groups 0, 10, 20 and so on, and once more after the
			        // loop.
			        if (i % 10 == 0) {
			            client_stdout.flush();
			        }

			    }
			    client_stdout.flush();
			}

			// On a successful listing, the code comes from the lookup errors collected while
			// resolving targets.
			retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);
		    
		} catch (CLIInvalidArgumentException ia) {
		    // Parsing errors map to 1, and the two option-lookup exceptions map to 121 and 122.
		    // These exits skip the locale check.
		    client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[] { ia.getInvalidArg().toString() }));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
		    return 1;
		} catch (CLINoValueGivenToOptionException nv) {
		    client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[] { nv.getInvalidArg().toString() }));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
		    return 1;
		} catch (CLIOptionNotSpecifiedInArgvException n) {
		    client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
		    return 121;
		} catch (CLIOptionNotInUsageException ni) {
		    client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
		    return 122;
		}
		if ((retVal == 0) && (!common_resources.isLocaleValid()))
		    retVal = 29;
		logger.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));

		return retVal;
	}

	/**
	 * Creates groups. In operand mode one group is made from an operand plus one member option: -s
	 * for any managed element, -n or -i for endpoints by name or address, -N for groups, -T for
	 * tasks, or -D with -r for a dynamic query. In file mode, -f makes one group per definition
	 * line.
	 */
	public int mkgp(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws ResourceCollectionException, IOException {
		String methodName = "mkgp";
		logger.entering(CLASS_NAME, methodName);
		int rc = 0;

		CLIEnvironment env = CLIEnvironment.getInstance();
		String value = env.getenv(CLILEGACY);
		if (CLILEGACY_TRUE.equals(value)) {
			GroupBundle gpbundle = new GroupBundle();
			rc = gpbundle.mkgp(locale, args, fileBuffers, out, err, stdin);
			return rc;
		}

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		// -d here is the description, unlike lsgp where -d is the delimiter.
		String[] usage = { "d|description=", "D|dynamic=", "f|file=", "h|?", "help", "i|ipaddress=", "m|membertype=", "n|names=", "N|groups=", "r|resourcetype=", "s|static=", "T|tasks=", "v|verbose" };

		// Loading the Common Resources
		this.common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);
		if (common_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		// updating the locale
		locale = common_resources.getLocale();

		// Loading the Group Resources
		groupbundle_resources = CommonUtilities.getResourceBundleLoader(locale, GROUP_RESOURCE_BUNDLE, client_stderr);

		if (groupbundle_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		int groupRetval;
		try {
			CLIGetOpts opts = new CLIGetOpts(usage);

			args = opts.parseCommandLine(args);

			if (opts.argumentGiven("h")) {
				rc = CommonUtilities.getWrongOptionsError(opts, common_resources, client_stderr);
				if (rc == 1) {
			    	logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				client_stdout.write(groupbundle_resources.getTString("usage.display.mkgp"));
				if ((rc == 0) && (!common_resources.isLocaleValid()))
					rc = 29;
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(rc));
				return rc;
			}

			if (opts.argumentGiven("help")) {
				client_stdout.write(mkgpManPage(locale));
				if ((rc == 0) && (!common_resources.isLocaleValid()))
					rc = 29;
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(rc));
				return rc;
			}

			if (opts.argumentGiven("v")) {
				verboseFlag = true;
			}

			// The description is passed on only by createStaticGroup and createDynamicGroup; the
			// -n, -i, -N and -T paths give the group an empty description.
			String description = "";
			if (opts.argumentGiven("d|description")) {
				description = opts.argumentValue("d");
			}

			// Without -f exactly one operand, the new group name, is required.
			if ((args.length == 0) && (opts.argumentGiven("f|file") == false)) {
				client_stderr.write(groupbundle_resources.getTString("usage.err.NoGrpName"));
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return 1;
			}
			if ((args.length > 1) && (opts.argumentGiven("f|file") == false)) {
				client_stderr.write(common_resources.getTString("usage.err.InvalidTrailingOperands", args));
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return 1;
			}

			// -r supplies the resource type and is accepted only together with -D; the -D branch
			// below checks the reverse.
			if (opts.argumentGiven("r")) {
				if (opts.argumentGiven("D") == false) {
					client_stderr.write(common_resources.getTString("usage.err.OptNotWithoutOpt", new String[]{"r", "D"}));
					client_stderr.flush();
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
			}
			String exclusiveOpts = "-f, -D, -s, -n, -i, -N, -T";

			boolean queryValid = false;
			String queryString = "";
			String resType = "";
			String memberType = null;
			String userInput = "";
			IGroup newGroup = null;
			groupRetval = 0;
			
			// File mode: no member option and no operand may accompany -f, and exactly one file
			// buffer must be supplied.
			if (opts.argumentGiven("f|file")) {
				// mkgp -f: group definitions read from a file
				if ((opts.argumentGiven("s|static")) || (opts.argumentGiven("D|dynamic")) || (opts.argumentGiven("n|names")) || (opts.argumentGiven("N|groups")) || (opts.argumentGiven("i|ipaddress"))) {
					client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				if (args.length != 0) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < args.length; i++) {
						sb.append(args[i]);
						if (i + 1 < args.length) {
							sb.append(' ');
						}
					}
					client_stderr.write(groupbundle_resources.getTString("usage.err.NoOperandsSupportedWithFileOption", new String[] { sb.toString() }));
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				if (fileBuffers.length != 1) {
					client_stderr.write(common_resources.getTString("usage.err.MultiFilesSpecified"));
					client_stderr.flush();
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}

				// Each line is one definition, trimmed and split on colons. The forms are
				// name:static:members[:memberType] and name:dynamic:query:memberType:resourceType,
				// with the type word matched case-insensitively. For example, g1:static:a,b gives
				// three fields and creates g1 with members a and b.
				String[] defs = CommonUtilities.parseEOL(fileBuffers[0]);
				String groupMembers = "";

				for (int i = 0; i < defs.length; i++) {
					defs[i] = defs[i].trim();
					String splitDef[] = defs[i].split(":");
					// Bad lines, duplicate names and failed creations set groupRetval and skip to
					// the next line, so later definitions are still processed; the last such code
					// is the one kept.
					if (splitDef.length < 3 || splitDef.length > 5) {
						client_stderr.write(groupbundle_resources.getTString("exec.err.MkgpDefInvalid", new String[]{defs[i]}));
						groupRetval = RC_DEF_INVALID;
						client_stderr.flush();
						continue;
					} else {
						String newGroupName = splitDef[0];
						if (isGroupExists(newGroupName, locale)) {
							//Group already exists
							client_stderr.write(groupbundle_resources.getTString("exec.err.GroupNameExists", new String[]{newGroupName}));
							groupRetval = RC_GROUP_NOTUNIQUE;
							continue;
						}
						// An over-long name ends the whole command with 1 at once, and any
						// remaining definition lines are not processed.
						if (CommonUtilities.validateMaxSizeForMe(newGroupName)){
							client_stderr.write(common_resources.getTString("usage.err.MaxSizeExceeded", new String[] { newGroupName }));
							return 1;
						}
						if (splitDef[1].equalsIgnoreCase("Static")) {
							if (splitDef.length != 3 && splitDef.length !=4) {
								client_stderr.write(groupbundle_resources.getTString("exec.err.MkgpDefInvalid", new String[]{defs[i]}));
								groupRetval = RC_DEF_INVALID;
								client_stderr.flush();
								continue;
							}
							groupMembers = splitDef[2];
							// restore colons that were escaped in the member list
							if (groupMembers.matches("(i?).*!!!@!!.*")) {
								groupMembers = groupMembers.replaceAll("!!!@!!", ":");
							}
							// Reset on every line so that a static definition without a fourth
							// field does not inherit the previous line's member type.
							memberType = null; // default value
							if (splitDef.length == 4) {
								memberType = splitDef[3];
							}
							newGroup = createStaticGroup(newGroupName, groupMembers, description, locale, errorOutputs);
							if (newGroup == null) {
								client_stderr.write(groupbundle_resources.getTString("exec.err.GrpNotCreated", new String[]{newGroupName}));
								groupRetval = RC_NO_VALID_DEFS;
							} 
							else {
								// setGroupProperties marks the new group deletable and renameable,
								// and sets its member type when one was given.
								setGroupProperties(newGroup, memberType, locale, client_stderr, client_stdout, verboseFlag);
								if (verboseFlag) {
									client_stdout.write(groupbundle_resources.getTString("msg.verbose.MKGPSuccess", new String[] { newGroupName }));
								}
							}

						} 
						else if (splitDef[1].equalsIgnoreCase("Dynamic")) {
							if (splitDef.length != 5) {
								client_stderr.write(groupbundle_resources.getTString("exec.err.MkgpDefInvalid", new String[]{defs[i]}));
								groupRetval = RC_DEF_INVALID;
								client_stderr.flush();
								continue;
							}
							queryString = splitDef[2];
							memberType = splitDef[3];
							resType = splitDef[4];
							// validateQuery checks syntax only. A ResourceCollectionException from
							// creation is treated like a failed check and reported as invalid
							// conditional criteria.
							queryValid = validateQuery(queryString);
							if (queryValid) {
								try {
									newGroup = createDynamicGroup(newGroupName, queryString, resType, description);
								} 
								catch (ResourceCollectionException e) {
									queryValid = false;
								}
							}
							if (queryValid == false) { // not a valid query
								client_stderr.write(groupbundle_resources.getTString("exec.err.MkgpInvalidConditional", new String[] { queryString }));
								groupRetval = RC_COND_CRITERIA_INVALID;
							} 
							else if (newGroup == null) {
								client_stderr.write(groupbundle_resources.getTString("exec.err.GrpNotCreated", new String[] { newGroupName }));
								groupRetval = RC_NO_VALID_DEFS;
							} 
							else {
								setGroupProperties(newGroup, memberType, locale, client_stderr, client_stdout, verboseFlag);
								if (verboseFlag) {
									client_stdout.write(groupbundle_resources.getTString("msg.verbose.MKGPSuccess", new String[] { newGroupName }));
								}
							}

						} 
						else {
							client_stderr.write(groupbundle_resources.getTString("exec.err.MkgpTypeInvalid", new String[]{splitDef[1]}));
							groupRetval = RC_DEF_INVALID;
							continue;
						}
					}
				}
				// In file mode, the collected lookup errors give rc; it is later combined with
				// groupRetval.
				rc = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);

			} 
			else {
				// mkgp option
				String newGroupName = args[0];
				if (isGroupExists(newGroupName, locale)) {
					//Group already exists
					client_stderr.write(groupbundle_resources.getTString("exec.err.GroupNameExists", new String[] { args[0] }));
					return RC_GROUP_NOTUNIQUE;
				}
				if (CommonUtilities.validateMaxSizeForMe(newGroupName)){
					client_stderr.write(common_resources.getTString("usage.err.MaxSizeExceeded", new String[] { args[0] }));
					return 1;
				}
				// Member options are tried in the order -s, -n, -N, -i, -T, -D, and each refuses
				// the options that come after it in that order. As a result, any two of them given
				// together are rejected.
				if (opts.argumentGiven("s|static")) {
					if ((opts.argumentGiven("D|dynamic")) || (opts.argumentGiven("n|names")) || (opts.argumentGiven("N|groups")) || (opts.argumentGiven("i|ipaddress")) || (opts.argumentGiven("T|tasks"))) {
						client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
						logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
						return 1;
					}
					userInput = opts.argumentValue("s");
					newGroup = createStaticGroup(args[0], userInput, description, locale, errorOutputs);

				} else if (opts.argumentGiven("n|names")) {
					if ((opts.argumentGiven("D|dynamic")) || (opts.argumentGiven("N|groups")) || (opts.argumentGiven("i|ipaddress")) || (opts.argumentGiven("T|tasks"))) {
						client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
						logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
						return 1;
					}
					userInput = opts.argumentValue("n");
					// false selects lookup by endpoint name; the -i branch passes true to look up
					// by IP address or host name.
					newGroup = createStaticGroupOfMeps(args[0], userInput, false, locale, errorOutputs);

				} else if (opts.argumentGiven("N|groups")) {
					if ((opts.argumentGiven("D|dynamic")) || (opts.argumentGiven("i|ipaddress")) || (opts.argumentGiven("T|tasks"))) {
						client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
						logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
						return 1;
					}
					userInput = opts.argumentValue("N|groups");
					newGroup = createStaticGroupOfGroups(args[0], userInput, locale, errorOutputs);

				} else if (opts.argumentGiven("i|ipaddress")) {
					if ((opts.argumentGiven("D|dynamic")) || (opts.argumentGiven("T|tasks"))) {
						client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
						logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
						return 1;
					}
					userInput = opts.argumentValue("i");
					newGroup = createStaticGroupOfMeps(args[0], userInput, true, locale, errorOutputs);
				} else if (opts.argumentGiven("T|tasks")) {
					if (opts.argumentGiven("D|dynamic")) {
						client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
						logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
						return 1;
					}
					userInput = opts.argumentValue("T|tasks");
					newGroup = createStaticGroupOfTasks(args[0], userInput, locale, errorOutputs);

				} else if (opts.argumentGiven("D|dynamic")) {
					resType = "";
					if (opts.argumentGiven("r") == false) {
						client_stderr.write(common_resources.getTString("usage.err.OptNotWithoutOpt", new String[]{"D", "r"}));
						client_stderr.flush();
						logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
						return 1;
					}
					resType = opts.argumentValue("r");
					queryString = opts.argumentValue("D");
					queryValid = validateQuery(queryString);
					if (queryValid) {
						try {
							newGroup = createDynamicGroup(args[0], queryString, resType, description);
						} catch (ResourceCollectionException e) {
							queryValid = false;
						}
					}
					if (queryValid == false) { // not a valid query
						client_stderr.write(groupbundle_resources.getTString("exec.err.MkgpInvalidConditional", new String[]{queryString}));
						groupRetval = RC_COND_CRITERIA_INVALID;
						return groupRetval;
					}
				} else {
					client_stderr.write(groupbundle_resources.getTString("usage.err.ActionNotChosen"));
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				// Lookup errors are reported before the null check, so a group that could not be
				// created shows both the unresolved names and GrpNotCreated.
				rc = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);
				if (newGroup == null) {
					client_stderr.write(groupbundle_resources.getTString("exec.err.GrpNotCreated", new String[] { args[0] }));
					groupRetval = RC_NO_VALID_DEFS;
				} 
				else {
					// -m applies only in operand mode; file definitions carry their member type in
					// their own fields.
					memberType = null;
					if (opts.argumentGiven("m|membertype")) {
						memberType = opts.argumentValue("m");
					}
					setGroupProperties(newGroup, memberType, locale, client_stderr, client_stdout, verboseFlag);
					if (verboseFlag)
						client_stdout.write(groupbundle_resources.getTString("msg.verbose.MKGPSuccess", new String[]{args[0]}));
				}

			}

		} catch (CLIInvalidArgumentException ia) {
			client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{ia.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException nv) {
			client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{nv.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException n) {
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException ni) {
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(122));
			return 122;
		}
		// The larger of the group code and the lookup-error code is returned; for example, 53 from
		// a duplicate name wins over 0 from processPkgOutputCodes.
		rc = (groupRetval > rc) ? groupRetval: rc;
		if ((rc == 0) && (!common_resources.isLocaleValid()))
			rc = 29;
	    logger.exiting(CLASS_NAME, methodName);
		return rc;
	}

	/**
	 * Marks a newly created group deletable and renameable, then sets its MemberType property. A
	 * null type stops after the two flags. An empty type with verbose on prints a notice and
	 * stops, while without verbose it is still passed to setProperty. A false result from
	 * setProperty only prints a warning and leaves the exit code unchanged.
	 */
	private void setGroupProperties(IGroup newGroup, String memberType, Locale locale, PrintWriter client_stderr, PrintWriter client_stdout, boolean v_flag) throws ResourceCollectionException {
		newGroup.setProperty(new DeleteableProperty(true, locale));
		newGroup.setProperty(new RenameableProperty(true, locale));

		if (memberType == null)
			return;

		if ((memberType.length() == 0) && (v_flag)) {
			client_stdout.write(groupbundle_resources.getTString("msg.verbose.MemberTypeNotSpecified"));
			return;
		}

		Property memberTypeProperty = new Property("MemberType", memberType);
		boolean memberTypeProper = newGroup.setProperty(memberTypeProperty);
		if (!memberTypeProper) {
			client_stderr.write(groupbundle_resources.getTString("exec.warn.WrongMemberType", new String[]{memberType}));
		}
	}

	/**
	 * Changes existing groups: -e adds members, -r removes members, -m renames, -D replaces a
	 * dynamic group's criteria, and -f reads lines of the form group:operation:values, where
	 * operation is extend, remove, move or criteria.
	 */
	public int chgp(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader in) throws IOException, ResourceCollectionException {
		String methodName = "chgp";
		logger.entering(CLASS_NAME, methodName);
		int retVal = 0;
		CLIEnvironment env = CLIEnvironment.getInstance();
		String value = env.getenv(CLILEGACY);
		if (CLILEGACY_TRUE.equals(value)) {
			GroupBundle gpbundle = new GroupBundle();
			retVal = gpbundle.chgp(locale, args, fileBuffers, out, err, in);
			return retVal;
		}

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		String[] usage = { "D|dynamic=", "f|file=", "e|extend=", "h|?", "help", "m|move=", "r|remove=", "v|verbose" };

		// Loading the Common Resources
		this.common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);

		if (common_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		// updating the locale
		locale = common_resources.getLocale();

		// Loading the Group Resources
		groupbundle_resources = CommonUtilities.getResourceBundleLoader(locale, GROUP_RESOURCE_BUNDLE, client_stderr);

		if (groupbundle_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}
		try {
			CLIGetOpts opts = new CLIGetOpts(usage);
			args = opts.parseCommandLine(args);

			if (opts.argumentGiven("h")) {
				retVal = CommonUtilities.getWrongOptionsError(opts, common_resources, client_stderr);
				if (retVal == 1) {
			    	logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				client_stdout.write(groupbundle_resources.getTString("usage.display.chgp"));
				if ((retVal == 0) && (!common_resources.isLocaleValid()))
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
				return retVal;
			}

			if (opts.argumentGiven("help")) {
				client_stdout.write(chgpManPage(locale));
				if ((retVal == 0) && (!common_resources.isLocaleValid()))
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
				return retVal;
			}

			if (opts.argumentGiven("verbose"))
				verboseFlag = opts.argumentGiven("v");

			// -e, -r, -m, -f and -D are counted together. More than one is refused, and none at
			// all is reported as no action chosen.
			int optionCount = 0;
			if (opts.argumentGiven("e")) {
				optionCount++;
			}
			if (opts.argumentGiven("r")) {
				optionCount++;
			}
			if (opts.argumentGiven("m")) {
				optionCount++;
			}
			if (opts.argumentGiven("f")) {
				optionCount++;
			}
			if (opts.argumentGiven("D")) {
				optionCount++;
			}
			if (optionCount > 1) {
				String exclusiveOpts = "-e, -f, -r, -m";
				client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOpts}));
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return 1;
			}
			if (optionCount < 1) {
				client_stderr.write(groupbundle_resources.getTString("usage.err.ActionNotChosen"));
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return 1;
			}

			String groupName;
			String operation;
			String values;
			int groupRetval = 0;
			// File mode: each line must split into exactly three colon-separated fields, for
			// example g1:extend:a,b. A malformed line, or one whose change returns non-zero, is
			// echoed as invalid, and processing continues with the next line.
			if (opts.argumentGiven("f")) {
				if (fileBuffers.length != 1) {
					client_stderr.write(common_resources.getTString("usage.err.MultiFilesSpecified"));
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				String[] defs = CommonUtilities.parseEOL(fileBuffers[0]);
				for (int i = 0; i < defs.length; i++) {
					String[] vals = defs[i].split(":");

					if (vals.length != 3) {
						client_stderr.write(groupbundle_resources.getTString("exec.err.ChgpDefInvalid", new String[]{defs[i]}));
						client_stderr.flush();
					} else {
						groupName = vals[0];
						operation = vals[1];
						values = vals[2];
						groupRetval = changeGroup(groupName, operation, values, verboseFlag, locale, errorOutputs, client_stdout, client_stderr);
						if (groupRetval != 0) {
							client_stderr.write(groupbundle_resources.getTString("exec.err.ChgpDefInvalid", new String[]{defs[i]}));
							client_stderr.flush();
						}
					}
				}
			} else {
				if (args.length == 0) {
					client_stderr.write(groupbundle_resources.getTString("usage.err.NoGrpName"));
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				// Only the first operand is used as the group name. changeGroup still splits it as
				// a delimited list, so one operand can name several groups.
				groupName = args[0];
				operation = "";
				values = "";
				if (opts.argumentGiven("m")) {
					operation = "move";
					values = opts.argumentValue("m");
				} else if (opts.argumentGiven("e")) {
					operation = "extend";
					values = opts.argumentValue("e");
				} else if (opts.argumentGiven("r")) {
					operation = "remove";
					values = opts.argumentValue("r");
				} else if (opts.argumentGiven("D")) {
					operation = "criteria";
					values = opts.argumentValue("D");
				}
				groupRetval = changeGroup(groupName, operation, values, verboseFlag, locale, errorOutputs, client_stdout, client_stderr);
			}
			retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);
			// The larger of the lookup code and the changeGroup code is returned; in file mode
			// groupRetval holds the result of the last definition processed.
			retVal = (groupRetval > retVal) ? groupRetval : retVal;
		} 
		catch (CLIInvalidArgumentException ia) {
			client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{ia.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException nv) {
			client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{nv.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException n) {
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException ni) {
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(122));
			return 122;
		}
		if ((retVal == 0) && (!common_resources.isLocaleValid()))
			retVal = 29;
	    logger.exiting(CLASS_NAME, methodName);
		return retVal;
	}

	/**
	 * Deletes the groups named by -N, by a file given with -f, or by the first operand, and skips
	 * any whose IsDeleteable property is false.
	 */
	public int rmgp(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader in) throws IOException {
		String methodName = "rmgp";
		logger.entering(CLASS_NAME, methodName);
		int rc = 0;

		CLIEnvironment env = CLIEnvironment.getInstance();
		String value = env.getenv(CLILEGACY);
		if (CLILEGACY_TRUE.equals(value)) {
			GroupBundle gpbundle = new GroupBundle();
			rc = gpbundle.rmgp(locale, args, fileBuffers, out, err, in);
			return rc;
		}

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		String[] usage = { "f|file=", "h|?", "help", "N|groups=", "v|verbose" };

		// Loading the Common Resources
		this.common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);
		if (common_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		// updating the locale
		locale = common_resources.getLocale();

		// Loading the Group Resources
		groupbundle_resources = CommonUtilities.getResourceBundleLoader(locale, GROUP_RESOURCE_BUNDLE, client_stderr);

		if (groupbundle_resources == null) {
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
			return 29;
		}

		try {
			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			String userInput = "";
			int optionCount = 0;

			if (options.argumentGiven("h|?")) {
				rc = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);
				if (rc == 1) {
			    	logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				client_stdout.write(groupbundle_resources.getTString("usage.display.rmgp"));
				if ((rc == 0) && (!common_resources.isLocaleValid()))
					rc = 29;
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(rc));
				return rc;
			}

			if (options.argumentGiven("help")) {
				client_stdout.write(rmgpManPage(locale));
				if ((rc == 0) && (!common_resources.isLocaleValid()))
					rc = 29;
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(rc));
				return rc;
			}

			if (options.argumentGiven("v"))
				verboseFlag = true;

			// -N and -f are counted as alternatives. For -f, the target list is the contents of
			// the single file buffer rather than the file name.
			if (options.argumentGiven("N")) {
				optionCount++;
				userInput = options.argumentValue("N");
			}
			if (options.argumentGiven("f")) {
				optionCount++;
				userInput = options.argumentValue("f");
				String[] splitList = CommonUtilities.parseDelimitedList(userInput);
				if (splitList.length > 1) {
					client_stderr.write(common_resources.getTString("usage.err.MultiFilesSpecified"));
					client_stderr.flush();
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				if (fileBuffers.length != 1) {
					client_stderr.write(common_resources.getTString("usage.err.FileNotFound"));
					client_stderr.flush();
					logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
					return 1;
				}
				userInput = fileBuffers[0];
			}

			if (optionCount > 1) {
				String exclusiveOptions = "-N, -f";
				client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[]{exclusiveOptions}));
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return 1;
			}
			if (optionCount == 0 && args.length <= 0) {
				client_stderr.write(groupbundle_resources.getTString("usage.err.ActionNotChosen"));
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return 1;
			}
			// With neither option given, the first operand is the target list and any further
			// operands are ignored.
			if (optionCount == 0 && args.length >= 1) {
				userInput = args[0];
			}
			
			String[] userTargets = CommonUtilities.parseDelimitedList(userInput);
			List<IGroup> groupList = getGroups(userTargets, locale, errorOutputs);
			// Lookup errors are reported before any deletion, so unresolved names are listed even
			// when the other groups are then removed.
			rc = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);
			if ((groupList == null) || (groupList.isEmpty())) {
				logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
				return rc;
			}
			IGroup tempGroup = null;
			for (int i = 0; i < groupList.size(); i++) {
				tempGroup = groupList.get(i);
				String groupName = CommonUtilities.getMEName(tempGroup, locale);
				if (groupName == null) {
				    continue;
				}
				// The check compares the property's text with false, ignoring case; any other
				// value lets the group be deleted.
				Property isDeletableProperty = tempGroup.getProperty("IsDeleteable", locale);
				String isDeleteable = isDeletableProperty.getValue();
				// An undeletable group is skipped with RC_GRP_UNDELETABLE while the rest are still
				// deleted, and that code replaces whatever processPkgOutputCodes returned.
				if (isDeleteable.equalsIgnoreCase("false")) {
					client_stderr.write(groupbundle_resources.getTString("exec.err.GrpUndeletable", new String[] { groupName }));
					rc = RC_GRP_UNDELETABLE;
				} 
				else {
					tempGroup.delete();
					if (verboseFlag) {
						client_stdout.write(groupbundle_resources.getTString("msg.verbose.RMGPGrpSuccess", new String[] { groupName }));
					}
				}
			}
		} catch (CLIInvalidArgumentException ia) {
			client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[] { ia.getInvalidArg().toString() }));
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException nv) {
			client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[] { nv.getInvalidArg().toString() }));
			logger.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException n) {
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException ni) {
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
		    logger.exiting(CLASS_NAME, methodName, Integer.valueOf(122));
			return 122;
		}
		if ((rc == 0) && (!common_resources.isLocaleValid()))
			rc = 29;
		logger.exiting(CLASS_NAME, methodName, Integer.valueOf(rc));
		return rc;
	}

	/**
	 * Returns the groups whose MemberType property equals one of the given types, in the order of
	 * the type list. Groups without that property are dropped, and a null input list gives null. A
	 * type named twice adds its matches twice.
	 */
	private List<IGroup> filterGroupsByMemberType(List<IGroup> groupList, String[] memberTypeArray, Locale locale) throws ResourceCollectionException {
		if (groupList == null) {
		    return null;
		}

		List<IGroup> returnGroupList = new ArrayList<IGroup>();
		Property memberTypeProperty = null;
		for (String memberType : memberTypeArray) {
		    for (IGroup group : groupList) {
		        memberTypeProperty = group.getProperty("MemberType", locale);
		        if (memberTypeProperty == null) {
                    continue;
		        }
		        if (memberType.equals(memberTypeProperty.getValue()))
		            returnGroupList.add(group);
		    }
		}

		return returnGroupList;
	}

	/**
	 * Delegates name-to-group resolution to CommonUtilities and passes errorOutputs along, so
	 * every command resolves group names the same way.
	 */
	private static List<IGroup> getGroups(String[] targetsArray, Locale locale, CLIUtilitiesPkg errorOutputs) {
		return CommonUtilities.getGroups(targetsArray, locale, errorOutputs);
	}

	/**
	 * Scans every group and keeps those whose member OIDs include at least one of the given OIDs.
	 * The contains check keeps each group once even when it holds several of them, and the work
	 * grows with the number of groups times the number of OIDs.
	 */
	private List<IGroup> getGroupsByMEP(List<Long> oidList) throws ResourceCollectionException {
		String methodName = "getGroupsByMEP";
		logger.entering(CLASS_NAME, methodName);
		IGroupService groupService = CommonUtilities.getGroupService();
		List<IGroup> groupsHavingMEP = new ArrayList<IGroup>();
		List allGps = groupService.getAll();
		Iterator it = allGps.iterator();

		while (it.hasNext()) {
			IGroup tempGroup = (IGroup) it.next();
			if (tempGroup != null) {
				List<Long> gpMemIDs = tempGroup.getGroupMemberIdentifiers();
				for (int j = 0; j < oidList.size(); j++) {
					if (gpMemIDs.contains(oidList.get(j)) && !groupsHavingMEP.contains(tempGroup))
						groupsHavingMEP.add(tempGroup);
				}
			}
		}
		logger.exiting(CLASS_NAME, methodName);
		return groupsHavingMEP;
	}

	/**
	 * Returns one string per requested attribute, in the same order, with an empty string wherever
	 * no value is found. lsgp relies on that order to pair each name with its value.
	 */
	private String[] getAttributeValues(IGroup tempGroup, String[] attrArray, CLIGetOpts opts, Locale locale) throws CLIOptionNotInUsageException {
		String methodName = "getAttributeValues";
		logger.entering(CLASS_NAME, methodName);
		String delim = ", ";
		String[] vals = new String[attrArray.length];

		for (int j = 0; j < attrArray.length; j++) {
			vals[j] = "";
			String propertyName = attrArray[j];
			// GroupMembers, and Definition of a static group, list the members as {'a', 'b'}. -o
			// makes each entry ['a', 0xff], and -p makes it just 0xff. An empty group gives an
			// empty string rather than {}.
			if (propertyName.equals(GROUP_MEMBERS) || (propertyName.equals(DEFINITION) && tempGroup.isDynamic() == false)) {
				IGroupMemberIterator groupIterator = tempGroup.getGroupMemberIterator();
				IManageableElement me = null;
				while (groupIterator.hasNext()) {
					me = groupIterator.next();
					if (me != null) {
						Property nameProp = me.getProperty("DisplayName", locale);
						String mename = "'" + nameProp.getValue() + "'";

						if (opts.argumentGiven("o"))
							mename = "[" + mename + delim + "0x" + Long.toHexString(me.getObjectID()) + "]";
						else if (opts.argumentGiven("p")) {
							mename = "0x" + Long.toHexString(me.getObjectID());
						}
						vals[j] = vals[j] + mename;
						// A separator follows each member while the iterator still reports items
						// remaining, so none trails the last one.
						if (groupIterator.getNumberRemaining() != 0) {
							vals[j] = vals[j] + delim;
						}
					}
				}
				if (!vals[j].equals("")) {
					vals[j] = "{" + vals[j] + "}";
				}

			} else if (propertyName.equals(DEFINITION) && tempGroup.isDynamic()) {
				// Definition of a dynamic group is made of its list criteria's query strings
				// joined with ", ".
				ResourceCollectionCriteria rcc = tempGroup.getCriteria();
				ResourceListCriteria[] listCriteria = rcc.getResourceListCriteria();
				for (int k = 0; k < listCriteria.length; k++) {
					String queryString = listCriteria[k].getQueryString();
					if (k == 0)
						vals[j] = queryString;
					else {
						vals[j] = vals[j] + delim + queryString;
					}
				}
			} else if (attrArray[j].equals(OID)) {
				// OID is printed in hexadecimal with a 0x prefix, so 255 becomes 0xff.
				vals[j] = "0x" + Long.toHexString(tempGroup.getObjectID());
			}
			else if (attrArray[j].equals(CRITERIA)) {
                  // Criteria prints the criteria object's toString form, or stays empty when the
                  // group has no criteria.
                  ResourceCollectionCriteria rcc = tempGroup.getCriteria();
			        if(rcc != null){
			        	vals[j] = rcc.toString();
			        }
			    
			}else {
				// Any other name is read as a group property in the given locale, and a missing
				// property gives an empty string.
				Property property = tempGroup.getProperty(attrArray[j], locale);
				if (property != null)
					vals[j] = property.getValue();
			}
		}
		logger.exiting(CLASS_NAME, methodName);
		return vals;
	}

	/**
	 * Builds a single list criterion from the resource type and query, then creates the group
	 * under the PERSONAL_GROUPS parent. A creation failure is turned into a
	 * ResourceCollectionException, which mkgp reports as invalid criteria.
	 */
	private IGroup createDynamicGroup(String newGroupName, String queryString, String resType, String description) throws ResourceCollectionException {
		String methodName = "createDynamicGroup";
		logger.entering(CLASS_NAME, methodName);
		IGroupService groupService = CommonUtilities.getGroupService();
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		IGroup newGroup = null;
		ResourceListCriteria criteria = new ResourceListCriteria(resType, null, queryString);
		rcc.addResourceListCriteria(criteria);

		IGroup parent = groupService.getByGroupID(PERSONAL);
		try {
			newGroup = groupService.createDynamicGroup(newGroupName, description, false, false, false, false, new GroupCriteria(rcc), parent);
		} catch (IGroupCreationException igce) {
			throw new ResourceCollectionException("Error creating dynamic group", igce);
		}
		logger.exiting(CLASS_NAME, methodName);
		return newGroup;
	}

	/**
	 * Checks only the shape of a query. == is treated as =, and the text is split on or, and, &&
	 * or || surrounded by whitespace, ignoring case. Each resulting term must split on = or
	 * contains into exactly two parts, neither empty nor a single space.
	 */
	private boolean validateQuery(String queryString) {
		queryString = queryString.replaceAll("==", "=");
		String[] tokens;
		String[] splitTokens;
		Pattern pattern = Pattern.compile("\\sor\\s|\\sand\\s|\\s&&\\s|\\s\\|\\|\\s", Pattern.CASE_INSENSITIVE);
		tokens = pattern.split(queryString);
		if (tokens.length == 0)
			return false;
		for (String token : tokens) {
			// The contains split is case-sensitive. For example, "Name == x and OS contains y"
			// becomes "Name = x" and "OS contains y", both splitting into two parts, so the query
			// passes, while "a=b=c" splits into three parts and fails.
			Pattern splitPattern = Pattern.compile("=|contains");
			splitTokens = splitPattern.split(token);
			if (splitTokens.length != 2 || splitTokens[0].equals("") || splitTokens[1].equals("") || splitTokens[0].equals(" ") || splitTokens[1].equals(" ")) {
				return false;
			}

		}
		return true;
	}

	/**
	 * Resolves the delimited member list to managed elements of any kind and creates a static
	 * group of their OIDs under PERSONAL_GROUPS.
	 */
	private IGroup createStaticGroup(String newGroupName, String groupMembers, String description, Locale locale, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException {
		String methodName = "createStaticGroup";
		logger.entering(CLASS_NAME, methodName);
		IGroupService groupService = CommonUtilities.getGroupService();
		String[] inputArray = CommonUtilities.parseDelimitedList(groupMembers);
		List<ResourceReference> meRefsList = CommonUtilities.getManageableElementRefs("group/mkgp", inputArray, locale, errorOutputs);

		// List of OID of the members objects
		List<Long> meOIDList = new ArrayList<Long>();
		IGroup newGroup = null;

		// When no name resolves, null is returned before any group is created; the caller then
		// reports GrpNotCreated.
		if (meRefsList == null || meRefsList.isEmpty()) {
			return null;
		} 
		else {
			meOIDList = CommonUtilities.getOIDs(meRefsList);
		}
		IGroup parent = groupService.getByGroupID(PERSONAL);
		newGroup = groupService.createStaticGroup(newGroupName, description, false, false, false, false, meOIDList, parent);
		logger.exiting(CLASS_NAME, methodName);
		return newGroup;
	}

	/**
	 * Works like createStaticGroup but resolves endpoints by name or, when isIpaddress is true, by
	 * IP address or host name; the group gets an empty description.
	 */
	private IGroup createStaticGroupOfMeps(String newGroupName, String groupMembers, boolean isIpaddress, Locale locale, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException {
		String methodName = "createStaticGroupOfMeps";
		logger.entering(CLASS_NAME, methodName);
		IGroupService groupService = CommonUtilities.getGroupService();
		String[] inputArray = CommonUtilities.parseDelimitedList(groupMembers);
		IGroup newGroup;
		
		// List of OID of the MEP members objects
		List<Long> mepOIDList = new ArrayList<Long>();
		List<ResourceReference> resourceRefList = new ArrayList<ResourceReference>();

		if (!isIpaddress)
			resourceRefList = CommonUtilities.getMepReferences("group/mkgp", inputArray, errorOutputs);
		else
			resourceRefList = CommonUtilities.getMepRefsByIPOrHostname("group/mkgp", inputArray, locale, errorOutputs);

		if (resourceRefList.isEmpty()) {
			return null;
		} 
		else {
			mepOIDList = CommonUtilities.getOIDs(resourceRefList);
		}

		IGroup parent = groupService.getByGroupID(PERSONAL);
		newGroup = groupService.createStaticGroup(newGroupName, "", false, false, false, false, mepOIDList, parent);
		logger.exiting(CLASS_NAME, methodName);
		return newGroup;
	}

	/**
	 * Creates a static group whose members are other groups named in a delimited list, and returns
	 * null when none of them resolve.
	 */
	private IGroup createStaticGroupOfGroups(String newGroupName, String groupMembers, Locale locale, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException {
		String methodName = "createStaticGroupOfGroups";
		logger.entering(CLASS_NAME, methodName);

		IGroupService groupService = CommonUtilities.getGroupService();
		String[] inputArray = CommonUtilities.parseDelimitedList(groupMembers);
		IGroup newGroup;

		// List of OID of the Group members objects
		List<Long> groupOIDList = new ArrayList<Long>();
		List<IGroup> groupList = getGroups(inputArray, locale, errorOutputs);

		if (groupList.isEmpty())
			return null;
		else {
			for (int i = 0; i < groupList.size(); i++) {
				groupOIDList.add(Long.valueOf(groupList.get(i).getObjectID()));
			}
		}

		IGroup parent = groupService.getByGroupID(PERSONAL);
		newGroup = groupService.createStaticGroup(newGroupName, "", false, false, false, false, groupOIDList, parent);
		logger.exiting(CLASS_NAME, methodName);
		return newGroup;
	}

	/**
	 * Creates a static group from tasks resolved by CommonUtilities.getTasks, and returns null
	 * when none of them resolve.
	 */
	private IGroup createStaticGroupOfTasks(String newGroupName, String groupMembers, Locale locale, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException {
		String methodName = "createStaticGroupOfTasks";
		logger.entering(CLASS_NAME, methodName);

		IGroupService groupService = CommonUtilities.getGroupService();
		String[] inputArray = CommonUtilities.parseDelimitedList(groupMembers);
		IGroup newGroup;

		// List of OID of the task members objects
		List<Long> groupOIDList = new ArrayList<Long>();
		List<ITask> taskList = CommonUtilities.getTasks(false, inputArray, locale, errorOutputs);
		if (taskList.isEmpty()) {
			return null;
		} 
		else {
			for (int i = 0; i < taskList.size(); i++) {
				groupOIDList.add(Long.valueOf(taskList.get(i).getObjectID()));
			}
		}

		IGroup parent = groupService.getByGroupID(PERSONAL);
		newGroup = groupService.createStaticGroup(newGroupName, "", false, false, false, false, groupOIDList, parent);
		logger.exiting(CLASS_NAME, methodName);
		return newGroup;
	}

	/**
	 * Applies one operation to every group named in groupName. It returns 21 when no name
	 * resolves; otherwise it returns 0 or the code set by the last group whose change failed.
	 */
	private int changeGroup(String groupName, String operation, String values, boolean verboseFlag, Locale locale, CLIUtilitiesPkg errorOutputs, PrintWriter client_stdout, PrintWriter client_stderr)
			throws ResourceCollectionException, IOException {
		String methodName = "changeGroup";
		logger.entering(CLASS_NAME, methodName);
		int retval = 0;
		List<IGroup> groupList = null;
		IGroup tempGroup = null;

		String grpA[] = CommonUtilities.parseDelimitedList(groupName);
		groupList = getGroups(grpA, locale, errorOutputs);

		if (groupList.isEmpty()) {
			return 21;
		}

		int groupListSize = groupList.size();
		if (groupListSize >= 1) {
			for (int j = 0; j < groupList.size(); j++) {
				tempGroup = groupList.get(j);
				if (tempGroup.isReadOnly()) {
					client_stderr.write(groupbundle_resources.getTString("usage.err.GroupIsReadOnly"));
					client_stderr.flush();
					retval = RC_GRP_READONLY;
				} 
				else {
					List<ResourceReference> meRefsList = null;
					List<Long> meOIDList = new ArrayList<Long>();
					boolean chgpSuccess = false;
					// extend and remove resolve the values to managed-element OIDs and apply only
					// to static groups; on a dynamic group an error is printed.
					if ("extend".equals(operation) || "remove".equals(operation)) {
						if (tempGroup.isDynamic() != true && tempGroup != null) {

							String[] meListArray = CommonUtilities.parseDelimitedList(values);
							
							if (meListArray != null) {
								meRefsList = CommonUtilities.getManageableElementRefs(BUNDLE_NAME + "chgp", meListArray, locale, errorOutputs);								
							}
							if (meRefsList != null) {
								meOIDList = CommonUtilities.getOIDs(meRefsList);
							}
							if ("extend".equals(operation)) {
								chgpSuccess = tempGroup.addMembers(meOIDList);
							} else if ("remove".equals(operation)) {
								chgpSuccess = tempGroup.removeMembers(meOIDList);
							} 
						} 
						else if (tempGroup.isDynamic()) {
							client_stderr.write(groupbundle_resources.getTString("usage.err.NotValidForDynamicGp"));
							client_stderr.flush();
							retval = 1;
						} 
					} 
					else if ("criteria".equals(operation)) {
						if (tempGroup.isDynamic()) {
							ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
							String queryString = values;
							String resType = null;
							ResourceListCriteria criteria = new ResourceListCriteria(resType, null, queryString);
							rcc.addResourceListCriteria(criteria);
							tempGroup.setCriteria(rcc);
							chgpSuccess = true;
						} 
						else {
							client_stderr.write(groupbundle_resources.getTString("usage.err.CriteriaCannotBeChanged"));
							client_stderr.flush();
							retval = 1;
						}
					} 
					else if ("move".equals(operation)) {
						if (CommonUtilities.validateMaxSizeForMe(values)){
							client_stderr.write(common_resources.getTString("usage.err.MaxSizeExceeded", new String[] { values }));
							return 1;
						}
						if (isGroupExists(values, locale)) {
							client_stderr.write(groupbundle_resources.getTString("exec.err.GroupNameExists", new String[] { values }));
							return RC_GROUP_NOTUNIQUE;
						}

						// A group whose IsRenameable property reads false, ignoring case, keeps
						// its name.
						Property isRenameableProperty = tempGroup.getProperty("IsRenameable", locale);
						String isRenameable = isRenameableProperty.getValue();
						if (isRenameable.equalsIgnoreCase("false")) {
							client_stderr.write(groupbundle_resources.getTString("exec.err.GrpNotRenameable", new String[] { groupName }));
							retval = RC_GRP_READONLY;
						} else {
							tempGroup.setName(values);
							chgpSuccess = true;
						}
					}
					// Every branch that leaves chgpSuccess false prints CHGPFailed and sets retval
					// to RC_GROUP_MODIFICATION_FAIL, replacing an earlier 1 or RC_GRP_READONLY.
					// This covers the dynamic-group, static-criteria, non-renameable and
					// unknown-operation cases. The success message is written whether or not
					// verbose is on.
					if (chgpSuccess) {
						client_stdout.write(groupbundle_resources.getTString("msg.verbose.CHGPSuccess", new String[] { groupName }));
						client_stdout.flush();
					} 
					else {
						client_stdout.write(groupbundle_resources.getTString("msg.verbose.CHGPFailed", new String[] { groupName }));
						client_stdout.flush();
						retval = RC_GROUP_MODIFICATION_FAIL;
					}
				}
			}
		} 
		else {
			client_stderr.write(groupbundle_resources.getTString("usage.err.CHGPFInvalidGroup", new String[] { groupName }));
			retval = 21;
		}
		logger.exiting(CLASS_NAME, methodName);
		return retval;
	}

	/**
	 * Scans all groups and compares each display name in the given locale with groupName,
	 * case-sensitively; groups with no name never match.
	 */
	boolean isGroupExists(String groupName, Locale locale) {
		IGroupService groupService = CommonUtilities.getGroupService();
		List<IGroup> groupList = groupService.getAll();
		for (IGroup group : groupList) {
			String name = CommonUtilities.getMEName(group, locale);
			if (name != null && name.equals(groupName))
				return true;
		}
		return false;
	}
 
	/*
	 * Below are the man page strings for lsgp, mkgp, rmgp, chgp
	*/
	private String lsgpManPage(Locale loc) {
		// Concatenates the lsgp manual page from group and common bundle entries in option order,
		// inserting the full product name where a template takes it. Both bundle fields must
		// already be loaded.
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
		StringBuffer sb = new StringBuffer(groupbundle_resources.getTString("manpage.lsgp.header.main", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.lsgp.header.synopsis"));
		sb.append(groupbundle_resources.getTString("manpage.lsgp.header.description", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.lsgp.header.operands"));
		sb.append(common_resources.getTString("manpage.option.?"));
		sb.append(groupbundle_resources.getTString("manpage.option.attrib"));
		sb.append(common_resources.getTString("manpage.option.delim", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.option.format"));
		sb.append(common_resources.getTString("manpage.option.file"));
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));
		sb.append(groupbundle_resources.getTString("manpage.option.ipaddress.1"));
		sb.append(common_resources.getTString("manpage.option.ipaddress.2", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.option.long"));
		sb.append(groupbundle_resources.getTString("manpage.option.memberType.lsgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.groups.1"));
		sb.append(common_resources.getTString("manpage.option.groups.2", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.option.names.1"));
		sb.append(common_resources.getTString("manpage.option.names.2", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.option.oid"));
		sb.append(groupbundle_resources.getTString("manpage.option.pipe"));
		sb.append(common_resources.getTString("manpage.option.sort"));
		sb.append(common_resources.getTString("manpage.option.verbose"));
		sb.append(groupbundle_resources.getTString("manpage.lsgp.trailer", new String[] { dirStdName }));
		return sb.toString();
	}

	private String mkgpManPage(Locale loc) {
		// Builds the mkgp manual page the same way, with the mkgp-specific option entries.
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
		StringBuffer sb = new StringBuffer(groupbundle_resources.getTString("manpage.mkgp.header.main", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.mkgp.header.synopsis"));
		sb.append(groupbundle_resources.getTString("manpage.mkgp.header.description", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.mkgp.header.operands"));
		sb.append(common_resources.getTString("manpage.option.?"));
		sb.append(groupbundle_resources.getTString("manpage.option.description.mkgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.dynamic.mkgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.file.1.mkgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.file.2.mkgp"));		
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));
		sb.append(groupbundle_resources.getTString("manpage.option.memberType.mkgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.resourceType.mkgp"));		
		sb.append(groupbundle_resources.getTString("manpage.option.static.mkgp", new String[] { dirStdName }));
		sb.append(common_resources.getTString("manpage.option.verbose"));
		sb.append(groupbundle_resources.getTString("manpage.mkgp.trailer"));

		return sb.toString();
	}

	private String chgpManPage(Locale loc) {
		// Builds the chgp manual page; its main header takes no product-name argument, unlike the
		// other pages.
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
		StringBuffer sb = new StringBuffer(groupbundle_resources.getTString("manpage.chgp.header.main"));
		sb.append(groupbundle_resources.getTString("manpage.chgp.header.synopsis"));
		sb.append(groupbundle_resources.getTString("manpage.chgp.header.description", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.chgp.header.operands"));
		sb.append(common_resources.getTString("manpage.option.?"));		
		sb.append(groupbundle_resources.getTString("manpage.option.criteria.chgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.extend.chgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.file.chgp"));
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));
		sb.append(groupbundle_resources.getTString("manpage.option.rename.chgp"));
		sb.append(groupbundle_resources.getTString("manpage.option.remove.chgp"));
		sb.append(common_resources.getTString("manpage.option.verbose"));		

		sb.append(groupbundle_resources.getTString("manpage.chgp.trailer", new String[] { dirStdName }));

		return sb.toString();
	}

	private String rmgpManPage(Locale loc) {
		// Builds the rmgp manual page, reusing the common groups.2 entry that lsgp also uses.
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
		StringBuffer sb = new StringBuffer(groupbundle_resources.getTString("manpage.rmgp.header.main", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.rmgp.header.synopsis"));
		sb.append(groupbundle_resources.getTString("manpage.rmgp.header.description", new String[] { dirStdName }));
		sb.append(groupbundle_resources.getTString("manpage.rmgp.header.operands"));
		
		sb.append(common_resources.getTString("manpage.option.?"));
		sb.append(groupbundle_resources.getTString("manpage.option.file.rmgp"));
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));		
		sb.append(groupbundle_resources.getTString("manpage.option.groups.rmgp"));
		sb.append(common_resources.getTString("manpage.option.groups.2", new String[] { dirStdName }));		
		sb.append(common_resources.getTString("manpage.option.verbose"));

		sb.append(groupbundle_resources.getTString("manpage.rmgp.trailer", new String[] { dirStdName }));
		return sb.toString();
	}
}
