package com.syrerio.twg.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGPing;
import com.syrerio.twg.libs.DataValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * The <code>ManagedObjectBundle</code> class implements the CLI methods for the following commands:
 * <ul>
 * <li>mkmo</li>
 * <li>chmo</li>
 * <li>rmmo</li>
 * <li>lsmo</li>
 * <li>pingmo</li>
 * <li>accessmo</li>
 * </ul>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
 "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Sample Vendor.\n\n\n")
public final class ManagedObjectBundle implements TWGCLIBundle {

	/**
	 * The logger is named after the package, so it shares its level and handlers with the rest of
	 * the CLI package.
	 */
	private static final Package PACKAGE_NAME = ManagedObjectBundle.class.getPackage();
	private static final String CLASS_NAME = ManagedObjectBundle.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	private final static String LanguageBundle = "com.syrerio.twg.cli.nls.CLIManagedObjectBundleNLS";

	// Codes for rmmo command
	public static final int RC_MO_UNREMOVABLE = 50;
	public static final int RC_MO_RM_FAILED = 51;
	// Codes for discover command
	public static final int RC_DISC_NOT_SUPPORTED_FOR_OBJECTTYPE = 50;
	/**
	 * The discover codes reuse the values 50 and 51 of the rmmo codes, so a code's meaning depends
	 * on which command returned it.
	 */
	public static final int RC_DISC_TIMEOUT = 51;
	public static final int RC_DISC_TYPE_INVALID = 52;
	public static final int RC_DISC_TYPE_NOT_SUP = 53;
	public static final int RC_DISC_TYPE_NOT_SPECIFIED = 54;
	public static final int RC_DISC_VAL_INVALID = 55;
	public static final int RC_DISC_VAL_MISSING = 56;
	public static final int RC_DISC_PROVIDER_MSG = 57;
	public static final int RC_MO_UNRENAMABLE = 63;

	// Codes for chmo command
	public static final int RC_ATTRIB_NOT_WRITABLE = 61;

	public static final int RC_REQUEST_NOT_DONE = 66;
	public static final int RC_MO_ACCESS_REQ_UNSUPPORTED = 60;
	public static final int RC_CHMO_NO_ATTRIB_GIVEN = 62;
	/**
	 * Seconds that pingmo waits before reading results when -r is given without -d.
	 */
	public static final int DEFAULT_TIMEOUT_VALUE = 10;

	class AttrValString implements Comparable {
		String key;

		String[] values;

		public AttrValString(String keyName, String[] attrValues) {
			key = keyName;
			values = attrValues;
		}

		/**
		 * Orders by the first attribute value only, ignoring case; the object name in key never
		 * takes part. A null values array sorts first, then an empty one, then a null first value.
		 * For example, first values "b" and "A" order as "A", "b". Arrays.sort on objects is
		 * stable, so ties keep their input order.
		 */
		@Override
		public int compareTo(Object obj) {

			if (obj == null)
				return 1;

			// Comparing with anything other than an AttrValString fails with ClassCastException.
			AttrValString other = (AttrValString) obj;
			if (this.values == null && other.values == null)
				return 0;
			if (this.values == null)
				return -1;
			if (other.values == null)
				return 1;
			if (this.values.length == 0 && other.values.length == 0)
				return 0;
			if (this.values.length == 0)
				return -1;
			if (other.values.length == 0)
				return 1;

			String valx = this.values[0];
			String valy = other.values[0];
			if (valx == null && valy == null)
				return 0;
			if (valx == null)
				return -1;
			if (valy == null)
				return 1;
			return valx.compareToIgnoreCase(valy);
		}

	}

	/**
	 * Executes the lsmo command. Prints the list of specified objects. If a list of objects is not set, by default it
	 * will print out a list of all objects in the directory.
	 * 
	 * @param clientLocale
	 *            The current client locale.
	 * @param args
	 *            The arguments from the CLI.
	 * @param fileBuffers
	 *            The file buffers.
	 * @param client_stdout
	 *            The output stream from the client.
	 * @param client_stderr
	 *            The error stream from the client.
	 * @param client_stdin
	 *            Not used.
	 * @return The exit code. 0 for success.
	 * @throws IOException
	 *             Thrown by internal write() methods.
	 */
	public int lsmo(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr,
			Reader client_stdin) throws IOException {

		final String METHOD_NAME = "lsmo";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);

		int pCode = 0;
		String[] usage = new String[] { "A|attribute=", // From man page -
				// lists value for
				// given attribute
				"d|delimiter=", // Separates values of attributes
				"e|expand", // From man page - include attribute name
				"F|format", // For a format
				"f|file=", // Filename
				"h|?", // Basic Usage
				"help", // Man Page
				"l|long", // Lists all attributes and values
				"N|groups=", // Specifies a group from the filter
				"n|names=", // A list of objects to be targeted
				"o|oid", // Lists oid too.
				"s|sort", // From man page - Sort output
				"v|verbose", // Prints warnings
				"w|where=", // query string
				"t|type=", // query object type
				"T|showtype", // Prints object type information.
				"p|pipe" , //Prints only moids of the moobject filtered by the CL method , One per line
				"i|listtype"//Prints the available managed object types that can be specified with the -t option, one per line.
		};

		// Parse command line arguments
		try {

			// Parsing strips the recognised options, so args afterward holds only the operands.
			// The checks below rely on that, for example args.length != 0 meaning names were given
			// as operands.
			CLIGetOpts parser = new CLIGetOpts(usage);
			args = parser.parseCommandLine(args);
			// Process managed object targeting
			CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(parser, args, fileBuffers, clientLocale);
			// Targeting runs before the -help and -h checks, so its messages are written and its
			// failure return takes effect even when only help was asked for.
			pCode = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, parser.argumentGiven("v"),
					clientLocale);

			if (pkg.getProcessingFailed())
				return pCode;

			// Track whether user submitted any select/targeting parameters. Needed to determine if using
			// the default -- display all objects in domain.
			boolean targeting_argument = false;
			// Whether the user chose targets decides how objects without a discovery definition
			// are reported under -F: as an error on stderr when targeted, and only as a verbose
			// warning on stdout when listing everything by default.
			if (parser.argumentGiven("n|names") || parser.argumentGiven("f|file") || args.length != 0)
				targeting_argument = true;

			// The default delimiter ", " is used by both the -A value join and the -d name join.
			String delim = ", ";
			if (parser.argumentGiven("d|delimiter"))
				delim = parser.argumentValue("d|delimiter");

			// Do they just want to see the man page?

			if (parser.argumentGiven("help")) {
				client_stdout.write(lsmoManPage(clientLocale));
				return 0;
			}

			// Do they just want to see the command line usage?
			if (parser.argumentGiven("h")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.lsmo", clientLocale));
				client_stdout.flush();
				return pCode;
			}

			// warn if they give options that do not go together
			boolean verbose = parser.argumentGiven("v");

			// -p replaces the whole line with the object id, so -o would be lost and the pair is
			// refused.
			if (parser.argumentGiven("p") && parser.argumentGiven("o")) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag",
						new String[] { "-o, -p" }, clientLocale));
				client_stderr.flush();
				return 1;

			}

			// These combinations are not rejected. The options named are simply not used with -F
			// or -l, and only -v warns about it.
			if (verbose) {
				if (parser.argumentGiven("F")
						&& (parser.argumentGiven("o") || parser.argumentGiven("p") || parser.argumentGiven("d"))) {
					client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.warn.FormatNoOid",
							clientLocale));
					client_stderr.flush();
				}

				if (parser.argumentGiven("l") && parser.argumentGiven("d")) {
					client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.warn.LongNoDelim",
							clientLocale));
					client_stderr.flush();
				}
			}

			// Check that they didn't try to use them all at once (i.e., pick
			// one)
			int optionCount = 0;

			// -A, -F and -l each choose a different body for every line, so at most one is
			// accepted.
			if (parser.argumentGiven("A"))
				optionCount++;
			if (parser.argumentGiven("F"))
				optionCount++;
			if (parser.argumentGiven("l"))
				optionCount++;

			if (optionCount > 1) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag",
						new String[] { "-A, -F, -l" }, clientLocale));
				client_stderr.flush();
				return 1;
			}

			// -e is only valid together with -l
			if (parser.argumentGiven("e") && !parser.argumentGiven("l")) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OptNotWithoutOpt",
						new String[] { "e", "l" }, clientLocale));
				client_stderr.flush();
				return 1;
			}

			// -i lists object types and must stand alone. Any targeting, format or output option
			// alongside it exits 1.
			if (parser.argumentGiven("i")) {
				optionCount = 0;

				if (parser.argumentGiven("A"))
					optionCount++;
				if (parser.argumentGiven("F"))
					optionCount++;
				if (parser.argumentGiven("l"))
					optionCount++;
				if (parser.argumentGiven("p"))
					optionCount++;
				if (parser.argumentGiven("w"))
					optionCount++;
				if (parser.argumentGiven("N"))
					optionCount++;
				if (parser.argumentGiven("f"))
					optionCount++;
				if (parser.argumentGiven("n"))
					optionCount++;
				if (parser.argumentGiven("o"))
					optionCount++;
				if (parser.argumentGiven("T"))
					optionCount++;
				if (parser.argumentGiven("d"))
					optionCount++;

				if (optionCount > 0) {
					String field = "i";

					client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
							"usage.err.OnlyThisFlag", field, clientLocale));
					client_stderr.flush();
					return 1;
				}

				// The type list comes from the registered factories, not from the targeted
				// objects, so targeting has no effect on it.
				TWGManagedObjectFactory[] mofs = TWGManagedObjectFactory.getMOFInstances();
				String[] listType = new String[mofs.length];
				for (int i = 0; i < mofs.length; i++) {
					listType[i] = CLIUtilities.getObjectTypeString(mofs[i]);
				}

				Arrays.sort(listType);
				for (int i = 0; i < mofs.length; i++) {
					client_stdout.write(listType[i]);
					client_stdout.write("\n");
				}
				return pCode;
			}

			// If we get here they want a long or short list, one of the -A
			// or -F options. Print it out.
			String longline = "";
			HashSet optFNotProcMOs = new HashSet();
			HashSet optFNotProcObjTypes = new HashSet();
			// Both arrays are sized to the target list and indexed by loop position. Only the -s
			// and -p paths fill them.
			AttrValString[] attrStrings = new AttrValString[pkg.moList.size()];
			String[] pipeOids = new String[pkg.moList.size()];
			String badAttribList = "";
			Set setAttrib = new HashSet();
			// Fixed separator for the -T and -o fields, independent of the user's -d value.
			String delim1 = ", ";
			for (int i = 0; i < pkg.moList.size(); i++) {
				// go through each mo and get either name, attribute-list, or
				// discovery definition --- based on command line options.

				TWGManagedObject mo = (TWGManagedObject) pkg.moList.get(i);

				// to begin, with get the name of the managed object
				String line = mo.getName();

				// The -T and -o fields always use ", " and never the -d delimiter. Under -p the
				// whole line is replaced by the hex object id, dropping the name and any -T field.
				// -o together with -p has already been rejected above.
				if (parser.argumentGiven("T"))
					line += delim1 + CLIUtilities.getDataValueString(mo, "MO.MOFID");

				// Print the object id
				if (parser.argumentGiven("o"))
					line += delim1 + "0x" + Long.toHexString(mo.ObjectID());

				// print or pipe out moids only.
				if (parser.argumentGiven("p"))
					line = "0x" + Long.toHexString(mo.ObjectID());

				// print the long list
				if (parser.argumentGiven("l")) {
					// get list of Attribute Ids
					String[] list = mo.getAttributeIDList();

					// Under -l the name line ends with a colon and newline, followed by one
					// indented "id = value" line per attribute.
					line += ":\n";
					for (int idx = 0; idx < list.length; idx++) {
						boolean is_suppressed = false;
						String sv = mo.getAttributeValueString(list[idx], clientLocale);
						// An attribute is left out when its localized string is empty or it has no
						// DataValue. A null string alone does not hide it.
						if (sv != null && sv.length() == 0)
							is_suppressed = true;
						DataValue dv = mo.getAttributeValue(list[idx], clientLocale);
						if (dv == null)
							is_suppressed = true;
						if (!is_suppressed) {
							String dvstring = CLIUtilities.getDataValueString(mo, list[idx]);
							// When there is no localized string, the raw value string is shown in
							// its place in the -e form.
							if (sv == null)
								sv = dvstring; // backup value
							String name = mo.getAttributeDescription(list[idx], clientLocale);

							if (parser.argumentGiven("e")) {
								// print with the readable attribute name
								line += "    " + list[idx] + " (" + name + ") = " + dvstring + " (" + sv + ")\n";
							} else
								line += "    " + list[idx] + " = " + dvstring + "\n";
						}
					}

				} else if (parser.argumentGiven("A")) {
					// this is for a list of attributes

					String attrs = parser.argumentValue("A");
					// Names are split on commas and then matched exactly and case-sensitively
					// against attribute ids, so spaces are kept. "-A a, b" looks for " b".
					String[] attrArray = attrs.split(",");
					String[] list = mo.getAttributeIDList();

					// vals lines up with attrArray by index. A slot stays null until a matching id
					// is found, and is then set to "Unsupported" if none matched.
					String[] vals = new String[attrArray.length]; // set values
					// associated
					// with each
					// attribute
					if (i == 0) {
						// The set of requested attributes is seeded once, from the first object.
						// Any attribute found on any object is removed later, so what remains
						// after the last object is the set that no targeted object supports.
						for (int j = 0; j < attrArray.length; j++) {
							setAttrib.add(attrArray[j]); // set of attributes
							// mentioned as
							// command line
							// arguments.
						}
					}
					// fill in the values
					for (int j = 0; j < attrArray.length; j++) {
						for (int idx = 0; idx < list.length; idx++) {
							if (attrArray[j].equals(list[idx]))
								vals[j] = CLIUtilities.getDataValueString(mo, list[idx]);
						}

						// if there is no value (i.e. the attribute is not
						// supported for the object, report as "Unsupported"
						if (vals[j] == null)
							vals[j] = "Unsupported";
						else
							// else the attribute is available. remove it from
							// the list
							setAttrib.remove(attrArray[j]);
					}

					// at the end gen. the string for setAttrib.
					if (i == pkg.moList.size() - 1) {
						// A HashSet prints as "[x, y]", so dropping the first and last
						// characters leaves "x, y", and an empty set "[]" leaves "". The order
						// of names follows the set's iteration order, not the command line.
						StringBuffer sb = new StringBuffer(setAttrib.toString());
						sb.deleteCharAt(0); // get rid of leading '['
						sb.deleteCharAt(sb.length() - 1); // get rid of
						// trailing ']'
						badAttribList = sb.toString();
					}
					// With -s, each object's line is held back and written after the loop in
					// sorted order. The continue skips the shared output code below, so every slot
					// of attrStrings is filled before the sort.
					if (parser.argumentGiven("s")) {
						// sorted output is written after the loop
						attrStrings[i] = new AttrValString(line, vals);
						continue;
					} else {
						line += ": ";
						// The delimiter goes between values only, never after the last one. For
						// example, values a, b, c with "; " give "name: a; b; c".
						for (int j = 0; j < vals.length; j++) {
							line += vals[j];
							if (j != vals.length - 1) {
								line += delim;
							}
						}
					}

				} else if (parser.argumentGiven("F")) {
					// get the discovery definition

					String def = CLIMODiscoveryService.getDiscoveryDefinition(mo);

					// Objects that have a definition are written at once. Those without one are
					// only collected, and they are reported once after the loop as sorted sets of
					// object types and identifiers.
					if (def != null) {
						client_stdout.write(def + "\n");
						client_stdout.flush();
						// go right to the next element of the list
						continue;
					} else {
						optFNotProcObjTypes.add(CLIUtilities.getObjectTypeString(mo));
						optFNotProcMOs.add(CLIUtilities.getStandardIdentifier(mo, clientLocale));
						continue; // skip printing it out incase there is no disc
						// def for that
					}

				}

				// The -d joining of whole lines applies only to the plain name listing. The -A,
				// -l, -F and -p outputs handle delimiters themselves or not at all.
				if (parser.argumentGiven("d") && !parser.argumentGiven("A") && !parser.argumentGiven("l")
						&& !parser.argumentGiven("F") && !parser.argumentGiven("p")) {
					// Every line except the last gets the delimiter after it, and the last gets a
					// newline. The whole joined text is written once at the end, so with no
					// objects nothing is printed.
					if (i <= pkg.moList.size() - 2)
						longline += line + delim;
					if (i == pkg.moList.size() - 1) {
						longline += line + "\n";
						client_stdout.write(longline);
						client_stdout.flush();
					}
				} else if (parser.argumentGiven("p")) {
					pipeOids[i] = line;
				} else {
					client_stdout.write(line + "\n");
					client_stdout.flush();
				}
			}

			// -F output.

			// this needs to come at the end, after the list (or the rest of the
			// list)
			if (parser.argumentGiven("F") && optFNotProcMOs.size() > 0) {
				// get a comma-delimited list of all object types
				String objtypes = "";
				// Builds a text like "{'TypeA', 'TypeB'}" from the sorted types. Duplicates were
				// already collapsed by the set.
				String msgstr[] = (String[]) optFNotProcObjTypes.toArray(new String[optFNotProcObjTypes.size()]);
				Arrays.sort(msgstr);
				for (int i = 0; i < msgstr.length; i++) {
					if (objtypes.equals(""))
						objtypes = "{'" + msgstr[i] + "'";
					else
						objtypes += ", '" + msgstr[i] + "'";
				}
				objtypes += "}";

				// get a comma-delimited list of all MOs of that type
				String monames = "";
				// Builds a text like "{[id1], [id2]}" from the sorted identifiers in the same way.
				msgstr = (String[]) optFNotProcMOs.toArray(new String[optFNotProcMOs.size()]);
				Arrays.sort(msgstr);
				for (int i = 0; i < msgstr.length; i++) {
					if (monames.equals(""))
						monames = "{[" + msgstr[i] + "]";
					else
						monames += ", [" + msgstr[i] + "]";
				}
				monames += "}";

				if (targeting_argument) {
					client_stderr.write(CLIUtilities.getString(LanguageBundle,
							"exec.err.TargetedMONotValidWithF", new String[] { objtypes, monames }, clientLocale));
					client_stderr.flush();
				} else if (parser.argumentGiven("v")) {
					client_stdout.write(CLIUtilities.getString(LanguageBundle,
							"exec.warn.NotTargetedMONotValidWithFV", new String[] { objtypes, monames }, clientLocale));
					client_stdout.flush();
				}
			}

			if (parser.argumentGiven("A") && parser.argumentGiven("s")) {
				Arrays.sort(attrStrings);
				for (int j = 0; j < attrStrings.length; j++) {
					String aline = attrStrings[j].key + ": ";
					String[] vals = attrStrings[j].values;
					for (int idx = 0; idx < vals.length; idx++) {
						if (vals[idx] == null)
							vals[idx] = "";
						aline += vals[idx];
						if (idx != vals.length - 1) {
							aline += delim;
						}
					}
					client_stdout.write(aline + "\n");
					client_stdout.flush();
				}
			}

			if (parser.argumentGiven("A") & verbose & !badAttribList.equals(""))
				client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.warn.UnsupportedAttrib",
						new String[] { badAttribList }, clientLocale));

			if (parser.argumentGiven("p") && !parser.argumentGiven("F")
					&& !(parser.argumentGiven("A") && parser.argumentGiven("s"))) {
				// pipeOids hold "0x"-prefixed hex strings, so this sort is textual, not numeric.
				// For example, "0x1f" sorts before "0x2".
				Arrays.sort(pipeOids);
				for (int j = 0; j < pipeOids.length; j++) {
					// With -d the pipe output is joined by the delimiter with nothing after the
					// last id, not even a newline. Without -d each id ends with a newline.
					if (parser.argumentGiven("d")) {
						if (j == pipeOids.length - 1) {
							client_stdout.write(pipeOids[j]);
						} else {
							client_stdout.write(pipeOids[j] + parser.argumentValue("d"));
						}
					} else {
						client_stdout.write(pipeOids[j] + "\n");
					}
					client_stdout.flush();
				}
			}

			return pCode;

		} catch (CLIInvalidArgumentException e) {
			// An invalid command line argument was given
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "lsmo",
					"Error occured while executing the CLI command: CLIInvalidArgumentException", e);
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			// No value was given to an option that requires one.
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
					"usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "lsmo",
					"Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// CLIGetOpts Exception. This should never happen as long as all
			// components of the pkg that are created within the CLI are
			// initialized with the correct option string, which is a constant.
			logger.logp(Level.SEVERE, CLASS_NAME, "lsmo",
					"Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			// Each internal parser exception has its own exit code (121, 122, 124) so they can be
			// told apart from usage errors, which exit 1.
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			// CLIGetOpts Exception. This should never happen as long as all
			// components of the pkg that are created within the CLI are
			// initialized with the correct option string, which is a constant.
			logger.logp(Level.SEVERE, CLASS_NAME, "lsmo",
					"Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 122;
		} catch (InvalidObjectIDException e) {
			// A managed object with an invalid object id was encountered.
			logger.logp(Level.WARNING, CLASS_NAME, "lsmo",
					"Error occured while executing the CLI command: InvalidObjectIDException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 124;
		}
	}

	/**
	 * Executes the mkmo command. Creates managed objects from the given discovery definitions and prints out the
	 * discovery errors.
	 * 
	 * @param clientLocale
	 *            The current client locale.
	 * @param args
	 *            The arguments from the CLI.
	 * @param fileBuffers
	 *            The file buffers.
	 * @param client_stdout
	 *            The output stream from the client.
	 * @param client_stderr
	 *            The error stream from the client.
	 * @param client_stdin
	 *            Not used.
	 * @return The exit code. 0 for success.
	 * @throws IOException
	 *             Thrown by internal write() methods.
	 */
	public int mkmo(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout,
			Writer client_stderr, Reader client_stdin) throws IOException {
		final String METHOD_NAME = "mkmo";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);

		String[] usage = { "f|file=", // specify a filename full of discovery
				// criteria
				"h|?", "help", "v|verbose" };

		try {
			CLIGetOpts parser = new CLIGetOpts(usage);
			args = parser.parseCommandLine(args);

			boolean verbose = false;
			if (parser.argumentGiven("v"))
				verbose = true;
			if (parser.argumentGiven("h")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.mkmo", clientLocale));
				client_stdout.flush();
				return 0;
			}

			if (parser.argumentGiven("help")) {
				client_stdout.write(mkmoManPage(clientLocale));
				return 0;
			}

			// No arguments and no file flag will list the types of discovery
			// definitions
			if (args.length == 0 && !parser.argumentGiven("f")) {
				// With no operands and no -f, mkmo only lists the known discovery specifications
				// and exits 0.
				String list = CLIMODiscoveryService.getAllFormatedDiscoverySpecifications(clientLocale);
				client_stdout.write(list + "\n");
				client_stdout.flush();
				return 0;
			}

			// checking for multiple discovery, split all definitions passed
			// from the command line or the file and examine them.
			int objects_created = 0;
			Properties defs[] = null;
			// With -f the definitions come only from the file buffers and the operands are
			// ignored. Without it they come only from the operands.
			if (parser.argumentGiven("f"))
				defs = CLIMODiscoveryService.splitDiscoveryDefinitions(fileBuffers);
			else
				defs = CLIMODiscoveryService.splitDiscoveryDefinitions(args);

			// A null result means nothing usable could be split out of the arguments or file, and
			// the command exits with 27 before any discovery starts.
			if (defs == null) {
				// no usable definitions were given
				client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.MKMONoGoodDefs", clientLocale));
				client_stderr.flush();
				return 27;
			}
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "defs.length = " + defs.length);

			// after the split, each definition is discovered and the errors are
			// reported back. Keeping a RC to denote the type of codes returned.
			int rc_final = 0;
			String keyword;
			for (int i = 0; i < defs.length; i++) {
				// for each discovery definition. If we're in verbose, keep a
				// "count"
				CLIUtilitiesPkg pkg = new CLIUtilitiesPkg();

				String name = defs[i].getProperty("name");
				// Discovery problems do not throw. They are recorded in pkg's error list, and a
				// new pkg per definition keeps errors from one definition apart from the next.
				CLIMODiscoveryService.createManagedObject(defs[i], pkg, clientLocale);

				int rc = 0;
				if (pkg.getErrorList().size() > 0) {
					List eList = pkg.getErrorList();
					for (int e = 0; e < eList.size(); e++) {
						// Each error entry is an Object array. Element 0 is always an Integer
						// code, and element 1, if present, is a String: the missing keyword for
						// code 56 or the full message for code 57.
						Object[] err = (Object[]) eList.get(e);
						Integer errCodeWrapper = (Integer) err[0];
						int errCode = errCodeWrapper.intValue();

						// Keeps the largest code per definition, so the exit code reflects the
						// highest-numbered failure and not the first one reported.
						if (errCode > rc) {
							// keep the highest error code
							rc = errCode;
						}

						String namestr = "";
						if (name != null) {
							namestr = ".name";
						}

						String[] vararray = null;
						keyword = "";
						// Only two-element entries supply a keyword. With a one-element entry the
						// keyword stays empty, and code 56 is reported with an empty keyword.
						if (err.length == 2) {
							if (name != null)
								vararray = new String[] { name, ((String) err[1]).toString() };
							else
								vararray = new String[] { ((String) err[1]).toString() };
							keyword = err[1].toString();
						}

						// based upon the error type prevalent in the errorlist,
						// message is constructed
						switch (errCode) {
						case 52:
							client_stderr.write(CLIUtilities.getString(LanguageBundle,
									"exec.err.discTypeInvalid", new String[] { defs[i].toString() }, clientLocale));
							break;
						case 53:
							client_stderr.write(CLIUtilities.getString(LanguageBundle,
									"exec.err.discTypeNotSupported", new String[] { defs[i].toString() }, clientLocale));
							break;
						case 54:
							client_stderr.write(CLIUtilities.getString(LanguageBundle,
									"exec.err.discTypeNotSpecified", new String[] { defs[i].toString() }, clientLocale));
							break;
						case 55:
							client_stderr.write(CLIUtilities.getString(LanguageBundle,
									"exec.err.discValInvalid", new String[] { defs[i].toString() }, clientLocale));
							break;
						case 56:
							client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.discValMissing",
									new String[] { keyword, defs[i].toString() }, clientLocale));
							break;
						// Code 57 carries a ready-made provider message in err[1], which is
						// written as is without localisation.
						case 57:
							// the provider supplies its own message
							client_stderr.write(((String) err[1]).toString());
							break;
						// Code 13 is the provider's timeout code. It is reported here and mapped
						// to RC_DISC_TIMEOUT at the end.
						case 13:
							// discovery timed out
							client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.discTimeout",
									new String[] { defs[i].toString() }, clientLocale));
							break;
						default:
							// other codes have no message
							break;
						}
						client_stderr.flush();
					}
				} else
					objects_created++;

				// The "started" message is shown only for definitions that reported no error,
				// using the definition's name property when it has one and the whole definition
				// otherwise.
				if (verbose && (rc == 0)) {
					if (name != null)
						client_stdout.write(CLIUtilities.getString(LanguageBundle,
								"msg.verbose.DefinitionStarted", new String[] { name }, clientLocale));
					else
						client_stdout.write(CLIUtilities.getString(LanguageBundle,
								"msg.verbose.DefinitionStarted", new String[] { defs[i].toString() }, clientLocale));
					client_stdout.flush();
				}

				if (rc > rc_final)
					rc_final = rc;
			}

			// The delay notice is printed once, and only if at least one definition produced no
			// errors.
			if (verbose && objects_created > 0) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle,
						"msg.verbose.NewObjDisplayDelay", clientLocale));
				client_stdout.flush();
			}

			// after all the discovery definitions are taken care of; the return
			// code is assigned with the highest code.
			switch (rc_final) {
			// Turns the highest provider code into this command's exit code. Only 13 changes
			// value, becoming RC_DISC_TIMEOUT (51), and 52 to 57 map to constants of the same
			// value. For example, definitions failing with 13 and 55 give rc_final 55 and exit 55,
			// while a lone 13 exits 51. Any other code falls through and is returned unchanged.
			case 13:
				return ManagedObjectBundle.RC_DISC_TIMEOUT;
			case 52:
				return ManagedObjectBundle.RC_DISC_TYPE_INVALID;
			case 53:
				return ManagedObjectBundle.RC_DISC_TYPE_NOT_SUP;
			case 54:
				return ManagedObjectBundle.RC_DISC_TYPE_NOT_SPECIFIED;
			case 55:
				return ManagedObjectBundle.RC_DISC_VAL_INVALID;
			case 56:
				return ManagedObjectBundle.RC_DISC_VAL_MISSING;
			case 57:
				return ManagedObjectBundle.RC_DISC_PROVIDER_MSG;
			default:
				break;
			}

			return rc_final;

		} catch (CLIInvalidArgumentException e) {
			// An invalid command line argument was given
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "mkmo",
					"Error occured while executing the CLI command: CLIInvalidArgumentException", e);
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			// No value was given to an option that requires one.
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
					"usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "mkmo",
					"Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
			return 1;
		} catch (CLIOptionNotInUsageException e) {
			// CLIGetOpts Exception. This should never happen as long as all
			// components of the pkg that are created within the CLI are
			// initialized with the correct option string, which is a constant.
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "mkmo",
					"Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
			return 122;
		}
	}

	/**
	 * This method executes the chmo command. It sets the attributes given as attribute=value operands on the
	 * targeted managed objects.
	 * 
	 * @param clientLocale
	 *            The current client locale
	 * @param args
	 *            The arguments from the CLI
	 * @param fileBuffers
	 *            The file buffers.
	 * @param client_stdout
	 *            The output stream from the client
	 * @param client_stderr
	 *            The error stream from the client
	 * @param client_stdin
	 *            Not used
	 * @return The exit code. 0 for success
	 * @throws IOException
	 *             Thrown by internal write() methods
	 */
	public int chmo(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr,
			Reader client_stdin) throws IOException {
		final String METHOD_NAME = "chmo";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);

		String[] usage = { "a|all", // operate on all managed objects
				"f|file=", // specify file with a list of mos to operate on
				"h|?", // give the command line usage string
				"help", // show the man page
				"N|groups=", // specify a group to restrict operation to
				"n|names=", // specify a comma separated list of objects to
				// change
				"t|type=", // specify a managed object type to change
				"v|verbose", // be wordy
				"w|where=" // specify a where query to set what is changed
		};

		int rc = 0;

		try {
			long pingInterValue = 0;
			String attribValue = "";
			String moAttribute = "";
			boolean verboseFlag = false;
			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			if (options.argumentGiven("h|?")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.chmo", clientLocale));
				client_stdout.flush();
				return rc;
			}

			if (options.argumentGiven("help")) {
				client_stdout.write(chmoManPage(clientLocale));
				return rc;
			}

			if (options.argumentGiven("v"))
				verboseFlag = true;

			// The targeting call below is given null for the operands, so every remaining operand
			// must be an attribute=value pair. With none, the command exits 62, the same value as
			// RC_CHMO_NO_ATTRIB_GIVEN, before any object is selected.
			if (args.length == 0) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
						"usage.err.NoAttributeSpecified", clientLocale));
				client_stderr.flush();
				return 62;
			}

			// deal with the managed object targeting--selecting set of objects
			// to change
			CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(options, null, fileBuffers, false, true, clientLocale);

			rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, options.argumentGiven("v"),
					clientLocale);

			if (pkg.getProcessingFailed())
				return rc;

			// Every operand is applied to one object before moving to the next. A badly formed
			// operand found partway through returns 1 after earlier objects or operands have
			// already been changed.
			for (int i = 0; i < pkg.moList.size(); i++) {
				TWGManagedObject mo = (TWGManagedObject) pkg.moList.get(i);

				for (int j = 0; j < args.length; j++) {
					// each operand must have the form attribute=value
					int pos = -1;
					pos = args[j].indexOf('=');
					if (pos < 0) {
						client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
								"usage.err.AttribSpecFormat", clientLocale));
						return 1;
					}

					// Only the text between the first and second '=' becomes the value. "a="
					// splits to one element and is rejected as badly formed.
					String[] result = args[j].split("=");
					if (result.length < 2 || result[1] == null) {
						client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
								"usage.err.AttribSpecFormat", clientLocale));
						return 1;
					}
					moAttribute = result[0];
					attribValue = result[1];

					String verboseMsg = "";
					String[] fields = new String[2];
					String target = CLIUtilities.getStandardMOIdentifier(mo);
					// "MO.name" and "MO.ping" are handled by dedicated setters and never reach the
					// generic attribute path. A rename is refused unless the object allows console
					// renaming.
					if (moAttribute.equals("MO.name")) {
						if (!mo.isConsoleRenamable()) {
							client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
									"exec.err.NotRenamable", new String[] { target }, clientLocale));
							client_stderr.flush();
							// Keeps the larger of the current code and 63, so a higher earlier
							// code is not lowered.
							rc = (rc < ManagedObjectBundle.RC_MO_UNRENAMABLE) ? ManagedObjectBundle.RC_MO_UNRENAMABLE
									: rc;
						} else {
							// The name is read back after setName so the verbose message shows the
							// name actually stored.
							fields[0] = mo.getName();
							mo.setName(attribValue);
							fields[1] = mo.getName();
							if (verboseFlag)
								client_stdout.write(CLIUtilities.getString(LanguageBundle,
										"msg.verbose.CHMONameChangeSuccess", fields, clientLocale));
						}
					} else if (moAttribute.equals("MO.ping")) {
						try {
							// the interval is given in minutes
							pingInterValue = Long.parseLong(attribValue);
							// The value is taken in minutes and stored in milliseconds. For
							// example, "5" becomes 5 × 60000 = 300000. The product is computed as
							// a long because pingInterValue is a long.
							pingInterValue *= 1000 * 60;
							mo.setPingInterval(pingInterValue);

							if (verboseFlag)
								client_stdout.write(CLIUtilities.getString(LanguageBundle,
										"msg.verbose.CHMOPingChangeSuccess",
										new String[] { target }, clientLocale));
						} catch (NumberFormatException ex) {
							client_stderr.write(moAttribute + ": "
									+ CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
											"usage.err.NumberFormatError", clientLocale));
							rc = 25;
						}
					} else {
						try {
							// The value text is converted according to the attribute's declared
							// type. Conversion may throw NumberFormatException, which sets rc to
							// 25.
							int dvType = mo.getAttributeType(moAttribute);
							DataValue dv = CLIUtilities.createDataValue(dvType, attribValue);
							// Type code 255 is treated as a conversion error and nothing is
							// written to the object.
							if (dvType == 255) {
								client_stderr.write(CLIUtilities.getString(LanguageBundle,
										"exec.err.CreateDataValueErr", new String[] { moAttribute, target },
										clientLocale));
								rc = 27;
							} else if (!mo.setAttributeValue(moAttribute, dv)) {
								client_stderr.write(CLIUtilities.getString(LanguageBundle,
										"exec.err.MOReadOnly", new String[] { moAttribute }, clientLocale));
								rc = ManagedObjectBundle.RC_ATTRIB_NOT_WRITABLE;
							} else if (verboseFlag)
								client_stdout.write(CLIUtilities.getString(LanguageBundle,
										"msg.verbose.CHMOAttrChangeSuccess",
										new String[] { moAttribute, target }, clientLocale));
						} catch (NumberFormatException nfe) {
							client_stderr.write(moAttribute + ": "
									+ CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
											"usage.err.NumberFormatError", clientLocale));
							rc = 25;
						}
					}
				}
			}

			return rc;

		} catch (CLIInvalidArgumentException e) {
			logger.logp(Level.WARNING, CLASS_NAME, "chmo",
					"Error occured while executing the CLI command: CLIInvalidArgumentException", e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }, clientLocale));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			// No value was given to an option that requires one.
			String s1 = "";
			String s2 = "";
			s1 = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", new String[] { e
					.getInvalidArg().toString() }, clientLocale);
			client_stderr.write(s1);
			logger.logp(Level.WARNING, CLASS_NAME, "chmo",
					"Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			logger.logp(Level.WARNING, CLASS_NAME, "chmo",
					"Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			logger.logp(Level.WARNING, CLASS_NAME, "chmo",
					"Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 122;
		}
	}

	

	/**
	 * Executes the rmmo command. Removes the given object.
	 * 
	 * @param clientLocale
	 *            The current client locale
	 * @param args
	 *            The arguments from the CLI.
	 * @param fileBuffers
	 *            The file buffers.
	 * @param client_stdout
	 *            The output stream from the client
	 * @param client_stderr
	 *            The error stream from the client
	 * @param client_stdin
	 *            Not used
	 * @return The exit code. 0 for success
	 * @throws IOException
	 *             Thrown by internal write() methods.
	 */
	public int rmmo(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr,
			Reader client_stdin) throws IOException {
		final String METHOD_NAME = "rmmo";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);

		int rc = 0;

		try {

			String[] usage = { "f|file=", // Name of the file with a list of MOs
					"h|?", // Get the command usage
					"help", // Get the man page
					"N|groups=", // specify a group to restrict operation
					// to
					"n|names=", // A list of network objects
					"t|type=", // Type of network object
					"v|verbose", // Verbose flag
					"w|where=" // A where clause
			};

			CLIGetOpts opts = new CLIGetOpts(usage);

			args = opts.parseCommandLine(args);

			// Unlike the other commands, rmmo checks -help before -h, and neither path flushes the
			// output.
			if (opts.argumentGiven("help")) {
				client_stdout.write(rmmoManPage(clientLocale));
				return rc;
			}

			if (opts.argumentGiven("h")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.rmmo", clientLocale));
				return rc;
			}

			// rmmo passes the operands to targeting, so names may be given as operands as well as
			// with -n or -f.
			CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(opts, args, fileBuffers, false, false, clientLocale);
			rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, opts.argumentGiven("v"),
					clientLocale);

			if (pkg.getProcessingFailed())
				return rc;

			List moList = pkg.getMOList();

			// Delete every object that allows console based deletion and
			// report an error for each one that does not
			for (int i = 0; i < moList.size(); i++) {
				TWGManagedObject mo = (TWGManagedObject) moList.get(i);
				// Objects that do not allow console deletion are reported and skipped. The others
				// are still deleted, so a run can partly succeed and still exit 50.
				if (!mo.isConsoleDeletable()) {
					// this object can't be deleted this way
					String target = CLIUtilities.getStandardMOIdentifier(mo);
					client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.MONotRemovable",
							new String[] { target }, clientLocale));
					// Keeps the larger of the current code and 50, so a higher targeting code
					// survives.
					rc = (rc < ManagedObjectBundle.RC_MO_UNREMOVABLE) ? ManagedObjectBundle.RC_MO_UNREMOVABLE : rc;
				} else {
					String target = CLIUtilities.getStandardMOIdentifier(mo);

					// this performs the actual deletion of the managed object
					mo.delete();
					// The identifier was taken before delete() so the verbose message can still
					// name the removed object.
					if (opts.argumentGiven("v"))
						client_stdout.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "msg.verbose.RMSuccess",
								new String[] { target }, clientLocale));
				}
			}

			return rc;

		}
		catch (CLIInvalidArgumentException e) {
			logger.logp(Level.WARNING, CLASS_NAME, "rmmo",
					"Error occured while executing the CLI command: CLIInvalidArgumentException", e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }, clientLocale));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			// No value was given to an option that requires one.
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
					"usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "rmmo",
					"Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// This should never happen as long as all components of the pkg
			// that are created within the CLI are initialized with the correct
			// option string, which is a constant.
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "rmmo",
					"Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "rmmo",
					"Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
			return 122;
		}
	}

	/**
	 * Executes the pingmo command. Pings the specified object.
	 * 
	 * @param clientLocale
	 *            The current client locale
	 * @param args
	 *            The arguments from the CLI.
	 * @param fileBuffers
	 *            The file buffers.
	 * @param client_stdout
	 *            The output stream from the client
	 * @param client_stderr
	 *            The error stream from the client
	 * @param client_stdin
	 *            Not used
	 * @return The exit code. 0 for success
	 * @throws IOException
	 *             Thrown by internal write() methods.
	 */
	public int pingmo(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout,
			Writer client_stderr, Reader client_stdin) throws IOException {
		final String METHOD_NAME = "pingmo";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);

		String[] usage = { "a|all", // operate on all managed objects
				"d|delay=", "f|file=", // specify file with a list of mos to
				// operate on
				"h|?", // give the command line usage string
				"help", // show the man page
				"N|groups=", // specify a group to restrict operation to
				"n|names=", // specify a comma separated list of objects to
				// ping
				"r|return", "t|type=", // specify a managed object type to
				// ping
				"v|verbose", // be wordy
				"w|where=" // specify a where query to select the objects
		};

		int rc = 0;

		try {
			// Pinging here is always started without authentication.
			boolean authenticate = false;
			boolean returnCalled = false;
			// Seconds to wait before reading results with -r. Without -d the default of 10 gives a
			// 10000 ms sleep.
			int timeoutValue = DEFAULT_TIMEOUT_VALUE;
			boolean verboseFlag = false;

			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			if (options.argumentGiven("h|?")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.pingmo", clientLocale));
				client_stdout.flush();
				return rc;
			}

			if (options.argumentGiven("help")) {
				client_stdout.write(pingmoManPage(clientLocale));
				return rc;
			}

			if (options.argumentGiven("v"))
				verboseFlag = true;

			// deal with the managed object targeting--selecting set of objects
			// to ping
			CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(options, args, fileBuffers, false, true, clientLocale);

			rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, options.argumentGiven("v"),
					clientLocale);

			if (pkg.getProcessingFailed())
				return rc;

			if (options.argumentGiven("r|return"))
				returnCalled = true;

			try {
				// -d only matters for the -r result wait, so on its own it is refused with exit 1
				// before any object is pinged.
				if (options.argumentGiven("d|delay")) {
					String timeout = "";

					if (!returnCalled) {
						client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
								"usage.err.OptNotWithoutOpt", new String[] { "d", "r" }, clientLocale));
						return 1;
					}

					timeout = options.argumentValue("d|delay");
					// A non-numeric delay raises NumberFormatException, which is caught below and
					// gives exit 25.
					timeoutValue = Integer.parseInt(timeout);
				}

				for (int i = 0; i < pkg.moList.size(); i++) {
					TWGManagedObject mo = (TWGManagedObject) pkg.moList.get(i);
					String target = CLIUtilities.getStandardMOIdentifier(mo);
					// The pinger is stopped, pinging is started again, and the pinger is
					// restarted, in that order for each object. A failed start is reported, but
					// the restart still follows.
					TWGPing.stopPinger(mo);
					if (verboseFlag)
						client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.PINGSuccessStop",
								new String[] { target }, clientLocale));
					if (!TWGManagedObject.startPing(mo, authenticate))
						client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.StartPingFailed",
								new String[] { target }, clientLocale));
					TWGPing.restartPinger(mo.getPinger());

					if (verboseFlag)
						client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.PINGSuccessRestart",
								new String[] { target }, clientLocale));
				}

				if (returnCalled) {
					// the delay is given in seconds
					Thread.sleep(timeoutValue * 1000);
					// Results are read only once, after the single shared wait, not per object.
					// Objects whose ping has not finished by then show whatever value they have at
					// that moment.
					for (int i = 0; i < pkg.moList.size(); i++) {
						String outputLine = "";
						TWGManagedObject mo = (TWGManagedObject) pkg.moList.get(i);
						String moattribList[] = mo.getAttributeIDList();

						// print the value of the attribute at index 3 of the
						// attribute list
						outputLine = (mo.getName() + ": " + mo.getAttributeValueString(moattribList[3], clientLocale));
						client_stdout.write(outputLine + "\n");
					}
				}

				return rc;
			} catch (NumberFormatException nfe) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
						"usage.err.NumberFormatError", clientLocale));
				rc = 25;
				return rc;
			} catch (InterruptedException ie) {
				// An interrupted wait ends the command with 120 without printing any results.
				client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.InterruptedException",
						clientLocale));
				rc = 120;
				return rc;
			}

		} catch (CLIInvalidArgumentException e) {
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "pingmo",
					"Error occured while executing the CLI command: CLIInvalidArgumentException", e);
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			// No value was given to an option that requires one.
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
					"usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }, clientLocale));
			logger.logp(Level.WARNING, CLASS_NAME, "pingmo",
					"Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// CLIGetOpts Exception. This should never happen as long as all
			// components of the pkg that are created within the CLI are
			// initialized with the correct option string, which is a constant.
			logger.logp(Level.SEVERE, CLASS_NAME, "pingmo",
					"Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			// CLIGetOpts Exception. This should never happen as long as all
			// components of the pkg that are created within the CLI are
			// initialized with the correct option string, which is a constant.
			logger.logp(Level.SEVERE, CLASS_NAME, "pingmo",
					"Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 122;
		}
	}

	/**
	 * Executes the accessmo command. Requests access to the targeted objects with a user id and password.
	 * 
	 * @param clientLocale
	 *            The current client locale
	 * @param args
	 *            The arguments from the CLI.
	 * @param fileBuffers
	 *            The file buffers.
	 * @param client_stdout
	 *            The output stream from the client
	 * @param client_stderr
	 *            The error stream from the client
	 * @param client_stdin
	 *            The input stream from the client, used to prompt for the user id
	 * @return The exit code. 0 for success
	 * @throws IOException
	 *             Thrown by internal write() methods.
	 */
	public int accessmo(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout,
			Writer client_stderr, Reader client_stdin) throws IOException {

		final String METHOD_NAME = "accessmo";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);

		String[] usage = { "a|all", // operate on all managed objects
				"f|file=", // specify file with a list of mos to operate on
				"N|groups=", // specify a group to restrict operation to
				"h|?", // give the command line usage string
				"help", // show the man page
				"n|names=", // specify a comma separated list of objects to
				// access
				"p|password=", // specify the password
				"t|type=", // specify a managed object type to access
				"u|userid=", // specify the user id
				"v|verbose", // be wordy
				"w|where=" // specify a where query to select the objects
		};

		int rc = 0;
		// high_rc holds the largest code seen across targeting and every object. It is the value
		// returned, because rc itself is overwritten by each object's result.
		int high_rc = rc;

		try {
			String passwordGiven = "";
			String useridGiven = "";
			String useridInput = "";
			String passwordInput = "";
			String promptMessage = "";
			boolean verboseFlag = false;
			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			if (options.argumentGiven("h|?")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.accessmo", clientLocale));
				client_stdout.flush();
				return rc;
			}

			if (options.argumentGiven("help")) {
				client_stdout.write(accessmoManPage(clientLocale));
				return rc;
			}

			if (options.argumentGiven("v"))
				verboseFlag = true;

			// deal with the managed object targeting--selecting set of objects
			// to access
			CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(options, args, fileBuffers, false, true, clientLocale);

			rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, options.argumentGiven("v"),
					clientLocale);
			high_rc = (high_rc < rc) ? rc : high_rc;

			// On targeting failure the code from processPkgOutputCodes is returned directly, and
			// no object is contacted.
			if (pkg.getProcessingFailed())
				return rc;

			if (options.argumentGiven("u|userid"))
				useridGiven = options.argumentValue("u|userid");

			if (options.argumentGiven("p|password"))
				passwordGiven = options.argumentValue("p|password");

			// The semaphore is the lock both for the wait below and for the listener's notifyAll.
			// The two must use the same object or the waiter is never woken early.
			Object semaphore = new Object();
			try {
				for (int i = 0; i < pkg.moList.size(); i++) {
					// Each object gets its own listener, so completion and result from one request
					// never carry over to the next. All listeners share the one semaphore, so a
					// notify meant for any of them wakes this waiter, which then rechecks its own
					// listener.
					LegacyMOListener listener = new LegacyMOListener(semaphore, client_stdout, client_stderr,
							clientLocale);
					TWGManagedObject mo = (TWGManagedObject) pkg.moList.get(i);
					mo.ObjectID();
					String target = CLIUtilities.getStandardMOIdentifier(mo);
					IManageableEndpoint mep = mo;
					// The property names are passed exactly as written, including their spelling.
					// They must match the keys the endpoint publishes, or no value is found.
					Property accessSupported = mep.getProperty("IsAccessSuppoorted", clientLocale);
					String accessSupportedValue = accessSupported.getValue();
					if (accessSupportedValue.equals("0")) {
						client_stderr.write(CLIUtilities.getString(LanguageBundle,
								"exec.err.MORequestNotSupported", new String[] { target }, clientLocale));
						rc = ManagedObjectBundle.RC_MO_ACCESS_REQ_UNSUPPORTED;
						high_rc = (high_rc < rc) ? rc : high_rc;
					}
					Property acessState = mep.getProperty("AccessState", clientLocale);
					String accessStateValue = acessState.getValue();
					// An object whose AccessState is "Unlocked" (case-insensitive) gets no access
					// request and no prompt, and rc keeps its previous value for that object.
					if (accessStateValue.equalsIgnoreCase("Unlocked")) {
						if (verboseFlag)
							client_stdout.write(CLIUtilities.getString(LanguageBundle,
									"msg.verbose.ACCESSMOAlreadyAvailable", new String[] { target }, clientLocale));
					} else {
						// The userid is asked for at most once per run. After the first prompt
						// useridGiven is no longer empty and is reused for every later locked
						// object. The only exception is an empty line, which leads to a prompt
						// again for the next object.
						if (useridGiven.equals("") && pkg.moList.size() != 0) {
							client_stdout.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
									"msg.prompt.userid", clientLocale));
							client_stdout.flush();
							BufferedReader in = new BufferedReader(client_stdin);
							useridGiven = in.readLine();
						}

						if (passwordGiven.equals("") && pkg.moList.size() != 0) {
							client_stdout.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
									"msg.prompt.password", clientLocale));
							client_stdout.flush();
							// The password is read through CLIEcholessReader, not client_stdin, so
							// it is not echoed. Like the userid, one answer serves all later
							// objects.
							BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
							passwordGiven = in.readLine();
						}

						String reqID = mep.getGUID();
						mep.requestAccess(useridGiven, passwordGiven, reqID, listener);
						// wait until the listener reports the result
						while (!listener.accessCompleted()) {
							// The wait has a 5 second limit and the loop checks the completion
							// flag again each time. A notify that fires before this thread starts
							// waiting therefore costs at most 5 seconds, not a hang. An interrupt
							// is only logged, and waiting goes on.
							synchronized (semaphore) {
								try {
									semaphore.wait(5000);
								} catch (InterruptedException e) {
									logger.logp(Level.WARNING, CLASS_NAME, "accessmo",
											"Error occured while waiting for command completion: InterruptedException",
											e);
								}
							}
						}
						String resultString = listener.getResultMessage(clientLocale);
						// resultCode is only assigned inside getResultMessage, so getResultCode
						// must be called after it, as here. Called first, it returns the value
						// left by the constructor or an earlier call.
						rc = listener.getResultCode();
						high_rc = (high_rc < rc) ? rc : high_rc;
						if (rc == 0) {
							if (verboseFlag)
								client_stdout.write(CLIUtilities.getString(LanguageBundle,
										"msg.verbose.ACCESSMOAccessGranted", new String[] { target }, clientLocale));
						} else
							client_stdout.write(resultString + " " + target + "\n");
					}
				}

				// rc here holds only the last object's result, and this folds it in. Every
				// object's result was already folded in inside the loop.
				high_rc = (high_rc < rc) ? rc : high_rc;

				if (rc == -1) {
					client_stderr.write(CLIUtilities.getString(LanguageBundle,
							"exec.err.WaitCompletion", clientLocale));
					rc = ManagedObjectBundle.RC_REQUEST_NOT_DONE;
					high_rc = (high_rc < rc) ? rc : high_rc;
				}

			} catch (InvalidObjectIDException ioe) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
						"exec.err.InvalidObject", clientLocale));
				rc = 25;
				high_rc = (high_rc < rc) ? rc : high_rc;
			}

			// Returns the largest code seen. For example, one object ending in 61 and another in
			// 63 gives 63.
			return high_rc;

		} catch (CLIInvalidArgumentException e) {
			logger.logp(Level.WARNING, CLASS_NAME, "accessmo",
					"Error occured while executing the CLI command: CLIInvalidArgumentException", e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }, clientLocale));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			// No value was given to an option that requires one.
			logger.logp(Level.WARNING, CLASS_NAME, "accessmo",
					"Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
					"usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }, clientLocale));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			logger.logp(Level.SEVERE, CLASS_NAME, "accessmo",
					"Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			logger.logp(Level.SEVERE, CLASS_NAME, "accessmo",
					"Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
			client_stderr
					.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 122;
		}
	}

	// -------------------------------------------------------------------------------
	// Private Methods
	// -------------------------------------------------------------------------------

	/**
	 * Returns the man page for the rmmo command.
	 * 
	 * @param loc
	 *            The local to use for the man page.
	 * @return The man page.
	 */
	private static final String rmmoManPage(Locale loc) {
		// The full product name is put into the option texts that take a parameter.
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		// The order of these appends is the order of the sections in the printed man page.
		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.rmmo.header", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.rmmo.trailer", loc));
		return sb.toString();
	}

	/**
	 * Returns the man page for the discover command.
	 * 
	 * @param loc
	 *            The locale for the man page.
	 * @return The man page.
	 */
	private static final String discoverManPage(Locale loc) {
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.discover.header",
				new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.discover.trailer", loc));

		return sb.toString();
	}

	/**
	 * Returns the man page for the lsmo command.
	 * 
	 * @param loc
	 *            The locale for the man page.
	 * @return The man page.
	 */
	private static final String lsmoManPage(Locale loc) {
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.lsmo.header",
				new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.attrib", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.delim", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.expand", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.format", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.listtype", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.long", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.oid", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.pipe", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.sort", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.showtype", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.lsmo.trailer", new String[] { dirStdName }, loc));
		return sb.toString();
	}

	/**
	 * Returns the man page for the chmo command.
	 * 
	 * @param loc
	 *            The locale for the man page.
	 * @return The man page.
	 */
	private static final String chmoManPage(Locale loc) {
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.chmo.header", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.all.chmo", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.chmo.trailer", loc));

		return sb.toString();
	}

	/**
	 * Returns the man page for the pingmo command.
	 * 
	 * @param loc
	 *            The locale for the man page.
	 * @return The man page.
	 */
	private static final String pingmoManPage(Locale loc) {
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.pingmo.header.main", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.pingmo.header.synopsis", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.pingmo.header.description", new String[] { dirStdName },
				loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.pingmo.header.operands", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.all", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.delay", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.return", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.pingmo.trailer", loc));

		return sb.toString();
	}

	/**
	 * Returns the man page for the accessmo command.
	 * 
	 * @param loc
	 *            The locale for the man page.
	 * @return The man page.
	 */
	private static final String accessmoManPage(Locale loc) {
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle,
				"manpage.accessmo.header.main", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.accessmo.header.synopsis", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.accessmo.header.description",
				new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.accessmo.header.operands", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.all.accessmo", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.password", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.userid", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[] { dirStdName }, loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.accessmo.trailer",
				new String[] { dirStdName }, loc));

		return sb.toString();
	}

	/**
	 * Returns the man page for the mkmo command.
	 * 
	 * @param loc
	 *            The locale for the man page.
	 * @return The man page.
	 */
	private static final String mkmoManPage(Locale loc) {
		String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.mkmo.header", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.mkmo.option.file", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
		sb.append(CLIUtilities.getString(LanguageBundle, "manpage.mkmo.trailer", new String[] { dirStdName }, loc));
		return sb.toString();
	}

	/*
	 * Waits for the result of an access request and maps it to a message and a return code
	 */
	private class LegacyMOListener implements IActionListener {

		private Object semaphore = null;
		/**
		 * Starts at 2 until a notification arrives, so a result read before any notification maps
		 * to the not-available message and code 61.
		 */
		private int result = 2;
		Locale locale = null;
		ResourceBundle nlsBundle = null;
		/**
		 * Set only by getResultMessage and read through getResultCode.
		 */
		int resultCode = 0;
		private volatile boolean taskCompleted = false;

		/**
		 * This constructor only records the semaphore and leaves the locale and nlsBundle unset.
		 */
		public LegacyMOListener(Object semaphore) {
			this.semaphore = semaphore;
		}

		public LegacyMOListener(Object semaphore, Writer client_stdout, Writer client_stderr, Locale client_locale) {
			this.semaphore = semaphore;
			locale = client_locale;
			try {
				// If loading the bundle for the client locale throws, the US locale bundle is used
				// instead. A failure there is not caught and propagates out of the constructor.
				nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", locale);
			} catch (Exception e) {
				nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", Locale.US);
			}
		}

		/**
		 * The completion flag is set before notifyAll so that a waiter woken by the notify sees
		 * accessCompleted() as true and leaves its loop.
		 */
		public void actionResultNotification(Object reqID, int result) {
			this.result = result;
			taskCompleted = true;
			synchronized (semaphore) {
				semaphore.notifyAll();
			}
		}

		/**
		 * Maps the raw action result to a message and, as a side effect, to resultCode: 0 gives no
		 * message and code 0, 1 to 4 give codes 60 to 63, and any other value gives 64. For
		 * example, a notification with result 4 yields the not-authorized message and code 63.
		 */
		public String getResultMessage(Locale locale) {
			// Convert success or failure codes to textual error messages
			String resultString = "";
			switch (result) {
			case 0:
				resultCode = 0;
				break;
			case 1:
				resultString = nlsBundle.getString("ERROR.RESULT_UNSUPPORTED");
				resultCode = 60;
				break;
			case 2:
				resultString = nlsBundle.getString("ERROR.RESULT_NOT_AVAIL");
				resultCode = 61;
				break;
			case 3:
				resultString = nlsBundle.getString("ERROR.RESULT_NOT_ACCESSABLE");
				resultCode = 62;
				break;
			case 4:
				resultString = nlsBundle.getString("ERROR.RESULT_NOT_AUTHORIZED");
				resultCode = 63;
				break;
			default:
				resultString = nlsBundle.getString("ERROR.RESULT_FAILED");
				resultCode = 64;
				break;
			}
			return resultString;
		}

		public int getResultCode() {
			return resultCode;
		}

		/**
		 * Becomes true once any result notification has arrived, whatever the result.
		 */
		public boolean accessCompleted() {
			return taskCompleted;
		}
	}
}
