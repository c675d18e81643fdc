/*
 * Implements the commands typed at the server console. Each public command method takes the
 * client's locale, an argument array and a Writer, writes localized text from one resource bundle,
 * and returns an exit code: 0 on success, 1 mostly for syntax or hexadecimal-ID parse errors, and
 * 5 for failed lookups or operations. The commands cover managed systems, groups (filters that are
 * either static member lists or dynamic constraint trees), inventory database columns, tasks and
 * job activation status. Listing commands first store the writer, locale and parsed reporting type
 * in instance fields, and the private print helpers read those fields. The nested classes do the
 * rest: StatementParser and RelationshipNode turn dynamic-group criteria text into filter
 * constraints, DbColumnData resolves and queries inventory columns, DynamicGroupTree prints saved
 * constraints, and GroupFacility wraps group lookups and edits behind integer return codes.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.cli.CliHelper;
import com.syrerio.twg.engine.cli.CliManagedObjectActionListener;
import com.syrerio.twg.engine.cli.CliService;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.DoubleValueSet;
import com.syrerio.twg.libs.FloatValueSet;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ShortValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

/**<p>
 * <b>This is the Management Server CLI (Command Line Interface)
 * class that implements the interactive commands possible at
 * the server console.</b>
 */

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")
public class ServerCli implements ICliBundle {
	/**
	 * Base name of the resource bundle that every command reloads for the caller's locale; all
	 * message keys used in this class, such as TITLE, USAGE.n, ERROR.* and LISTING.*, are looked
	 * up in it.
	 */
	private static final String LanguageBundle = "com.syrerio.twg.engine.ServerCliNLS";
	/**
	 * Prefix that parseAttributeArguments adds to a bare attribute name for object queries, so
	 * "state=3" is looked up as "MO.state"; listObjectAttributes strips it again for display.
	 */
	private static final String MOAttribPrefix = "MO.";
	/**
	 * Group attribute prefix; listGroupAttributes removes this many leading characters from every
	 * filterattribList entry without checking that the entry starts with it.
	 */
	private static final String FilterAttribPrefix = "filter.";
	
	/**
	 * Writes the title, then USAGE.1 with the full product name substituted for its first
	 * placeholder, then USAGE.2, USAGE.3 and so on, and finally appends the command list by
	 * delegating to list, whose code (0) it returns.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public int help(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
	  out.write(nlsBundle.getString("TITLE") + "\n");
		String productName = BaseOEMProductInfo.getFullProductName(locale);
		String str1 = MessageFormat.format(nlsBundle.getString("USAGE.1"),new String [] {productName});
	  out.write(str1 + "\n");
	  try {
		  int usageNum = 2;
		  String helpStmt = nlsBundle.getString("USAGE." + usageNum);
		  // ResourceBundle.getString throws MissingResourceException instead of returning null, so
		  // this loop ends only through the catch below at the first gap in numbering; with
		  // USAGE.2 to USAGE.5 present and USAGE.6 absent, four lines are written.
		  while (helpStmt != null) {
			  out.write(helpStmt + "\n");
			  helpStmt = nlsBundle.getString("USAGE." + ++usageNum);
		  }
	  } catch(MissingResourceException mre) {
		  // That's OK, it just means that we've come to the end of the usage
		  // statements...
	  }
	  out.write("\n");
	  return list(locale, args, out);
	}
	
	/**
	 * Prints CLI_COMMANDS.1, CLI_COMMANDS.2 and so on until the first missing key, using the same
	 * exception-terminated loop as help; it reloads the bundle itself because it is also a command
	 * in its own right.
	 */
	@SuppressWarnings("unchecked")
	public int list(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
	  // Dump the language bundle's help data
	  try {
		  int usageNum = 1;
		  String helpStmt = nlsBundle.getString("CLI_COMMANDS." + usageNum);
		  while (helpStmt != null) {
			  out.write(helpStmt + "\n");
			  helpStmt = nlsBundle.getString("CLI_COMMANDS." + ++usageNum);
		  }
	  } catch(MissingResourceException mre) {
		  // That's OK, it just means that we've come to the end of the usage
		  // statements...
	  }
	  return 0;
	}
	
	//
	//    Operational TWG Engine Methods
	//
	
	public int discoverAll( Locale locale, String []args, Writer out ) throws Exception {
		// Starts immediate discovery through the managed object factory and returns 0 without
		// writing output; locale and args are not used.
		TWGManagedObjectFactory.ProcessAllImmedDiscovery();
		return 0;
	}
	
	//
	//    System Methods
	//    
	
	public int listObjects(Locale locale, String []args, Writer out) throws Exception {
		// Only a reporting-type option is accepted; parseOnlyAReportingType returns -1 for
		// anything else, which becomes a syntax error with exit code 1.
		nlsBundle = getBundle(LanguageBundle, locale);
		// printManagedObject takes no writer or locale parameters and reads these fields, so they
		// must be set before the loop below.
		_clientOut = out;
		_clientLocale = locale;
		_reportingType = CliHelper.parseOnlyAReportingType(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// A null result and an empty array are treated alike and produce the NO_OBJECTS_FOUND
		// message with exit code 0.
		TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
		if (mos != null && mos.length > 0) {
			for (int i = 0; i < mos.length; i++)
				printManagedObject( mos[i] );
		} else {
			out.write(nlsBundle.getString("NO_OBJECTS_FOUND"));
		}
		return 0;
	}
	
	/**
	 * Lists the attribute names that listObjectsByAttribute accepts; _clientLocale is not needed
	 * because printAttribute only formats names and bundle keys.
	 */
	public int listObjectAttributes(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_reportingType = CliHelper.parseOnlyAReportingType(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// moattribList and moattribDisplayList are parallel arrays read at the same index, so a
		// new attribute needs a row in both; "NativeMO.uniqueid" lacks the "MO." prefix and is
		// shown in full.
		for (int i = 0; i < moattribList.length; i++) {
			String name = moattribList[i];
			if (name.startsWith(MOAttribPrefix))
				name = name.substring(MOAttribPrefix.length());
			String type = moattribDisplayList[i][0];
			String value = moattribDisplayList[i][1];
			printAttribute( name, type, value );
		}
		return 0;
	}
			  
	/**
	 * Lists managed objects whose attributes match name=value arguments; attribute names are
	 * checked against moattribList and values are compared per data type by compareValues.
	 */
	public int listObjectsByAttribute(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		//  This will hold the list of TWGObjects that meet the input guideliness for output
		Set matchingMOS = null;
		
		//  STEP 1:  Parse and Verify arguments:
		//
		//  What's needed => <MO ATTRIB> = <VALUE>  triplets wherein the attribute MUST be
		//  domain specific (i.e. something that applies to system objects (more precisely
		//  managed objects) in the Tivoli Management Server.
		_reportingType = CliHelper.parseReportingTypeWithDataNeeded(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// Each argument yields at most one name/value pair, so arrays the size of args are always
		// large enough.
		String [] attribList = new String[args.length];
		String [] valueList = new String[args.length];
		// Returns the number of accepted pairs packed at the front of both arrays, 0 if every pair
		// named an unknown attribute, or -1 if no argument contained a usable '='.
		int validAttribs = parseAttributeArguments(args, attribList, valueList,
		                                                MOAttribPrefix, moattribList);
		if (validAttribs < 0) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// A set, so an object matched by several pairs is printed once; HashSet gives no
		// particular output order.
		matchingMOS = new HashSet();
		
		//  STEP 2:  retrieve requested managed objects from the managed objects factory:
		TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
		//  STEP 3:  Traverse thru list of managed objects and retrieve values for 
		//  specified attributes and comare with specified values.  If it all matches
		//  put the managed object in a special list for eventual output.
		for (int i = 0; i < mos.length; i++) {
			// An object is kept as soon as any single pair matches, so several pairs act as OR;
			// with validAttribs 0 nothing is kept and NO_OBJECTS_FOUND is printed.
			for (int j = 0; j < validAttribs; j++) {
				DataValue dv = mos[i].getAttributeValue(attribList[j], locale);
				if (dv != null && compareValues(dv, valueList[j]))
					matchingMOS.add(mos[i]);
			}
		}
		//  STEP 4:  Now that there's a list of found objects, output the data
		//  to the client:
		if (matchingMOS.size() != 0) {
			Iterator i = matchingMOS.iterator();
			while( i.hasNext() ) {
				TWGManagedObject twgmo = (TWGManagedObject) i.next();
				printManagedObject( twgmo );
			}
		} else {
			out.write(nlsBundle.getString("NO_OBJECTS_FOUND"));
		}
		return 0;
	}
	
	/**
	 * Arguments are a user name, a password and one or more hexadecimal object IDs; access
	 * requests go out for every denied object and the listener collects their outcomes.
	 */
	public int accessObjects(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 3) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			String user = args[0];
			String password = args[1];
			
			// add in TWGManangedObjects passed in the id paramerter.
			CliManagedObjectActionListener accessListener = new CliManagedObjectActionListener(out, locale);
			for (int i = 2; i < args.length; i++) {
				// BigInteger parses the hex text and longValue keeps its low 64 bits, so "1A2B"
				// becomes 6699; a non-hex argument throws NumberFormatException, which the outer
				// catch turns into exit code 1 and which skips the remaining IDs and the wait
				// below.
				long oid = (new BigInteger(args[i], 16)).longValue();
				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(oid));
				if (mo == null) {
					out.write(nlsBundle.getString("ERROR.NOT_FOUND") + " " +
							      Long.toHexString(oid).toUpperCase() + "\n");
					exitCode = 5;
				} else if (!mo.isAccessRequestSupported()) {
					out.write(nlsBundle.getString("ERROR.RESULT_UNSUPPORTED") + " " + 
							      Long.toHexString(oid).toUpperCase() + "\n");
					exitCode = 5;
				} else if (mo.isAccessDenied()) {					
					// The oid is registered with the listener before requestAccess so the listener
					// knows to expect this result; the same oid is passed as the request's context
					// object.
					accessListener.add(oid);
					mo.requestAccess(user, password, new Long(oid), accessListener);
				}
			}
			// A false result from the listener sets exit code 5 even if every ID was found.
			if (!accessListener.waitForCompletion())
				exitCode = 5;
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	/**
	 * An optional first argument beginning with "-a" requests an authenticated ping and must be
	 * followed by at least one hexadecimal object ID.
	 */
	public int pingObjects(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 0;
		boolean authenticate = false;
		int i = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// startsWith is used, so any first argument that begins with "-a" turns authentication on,
		// and the index then starts at 1.
		if (args[0].startsWith("-a")) {
			if (args.length < 2) {
				out.write(nlsBundle.getString("ERROR.SYNTAX"));
				return 1;
			}
			authenticate = true;
			i++;
		}
		try {
			for ( ; i < args.length; i++ ) {
				//  This should contain the Persistent Object ID equivalent for the
				//  managed/discovered system as defined in the Management Console/UI
				long oid = (new BigInteger(args[i], 16)).longValue();
				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(oid));
				if (mo == null) {
					out.write(nlsBundle.getString("ERROR.NOT_FOUND") + " " +
							      Long.toHexString(oid).toUpperCase() + "\n");
					exitCode = 5;
				} else {
					// The object's pinger is stopped before the explicit ping and restarted
					// afterwards, including when startPing reports failure.
					TWGPing.stopPinger(mo);
					if (!TWGManagedObject.startPing(mo, authenticate)) {
						out.write(nlsBundle.getString("ERROR.PING_FAILED") + " " +
							      Long.toHexString(oid).toUpperCase() + "\n");
						exitCode = 5;
					}
					TWGPing.restartPinger(mo.getPinger());
				}
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	/**
	 * Destroys each listed object by hexadecimal ID; failures are reported per ID and set exit
	 * code 5, but later IDs are still processed.
	 */
	public int deleteObjects(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			for (int i = 0; i < args.length; i++) {
				//  This should contain the Persistent Object ID equivalent for the
				//  managed/discovered system as defined in the Management Console/UI
				long oid = (new BigInteger(args[i], 16)).longValue();
				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(oid));
				if (mo == null) {
					out.write(nlsBundle.getString("ERROR.NOT_FOUND") + " " +
							      Long.toHexString(oid).toUpperCase() + "\n");
					exitCode = 5;
				} else if (!mo.isConsoleDeletable()) {
					out.write(nlsBundle.getString("ERROR.NOT_DELETE-ABLE") + " " +
							      Long.toHexString(oid).toUpperCase() + "\n");
					exitCode = 5;
				} else {
					try {
						mo.Destroy();
					} catch (TWGObjectDestroyException tode) {
						out.write(nlsBundle.getString("ERROR.DEL_EXP") + " " +
							      Long.toHexString(oid).toUpperCase() + "\n");
							exitCode = 5;
					}
				}
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	/**
	 * Expects exactly two arguments, the new name first and the hexadecimal object ID second;
	 * error messages echo args[1] as typed rather than as re-formatted hex.
	 */
	public int renameObject(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length != 2) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			//  This should contain the Persistent Object ID equivalent for the
			//  managed/discovered system as defined in the Management Console/UI
			long oid = (new BigInteger(args[1], 16)).longValue();
			TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(oid));
			if (mo == null) {
				out.write(nlsBundle.getString("ERROR.NOT_FOUND") + " " +
						      args[1] + "\n");
				exitCode = 5;
			} else if (!mo.isConsoleRenamable()) {
				out.write(nlsBundle.getString("ERROR.NOT_RENAME-ABLE") + " " +
						      args[1] + "\n");
				exitCode = 5;
			} else
				mo.setName( args[0] );
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	//
	//    Group Methods
	//    
	
	public int listGroups(Locale locale, String []args, Writer out) throws Exception {
		// Lists every group except those whose isNone() is true, formatted according to the
		// reporting type.
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		_reportingType = CliHelper.parseOnlyAReportingType(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		List l = GroupFacility.getGroups(GroupFacility.ALL_GRPS);
		if (l == null || l.size() == 0) {
			out.write(nlsBundle.getString("NO_GRPS_FOUND"));
			return 0;
		}
		for (int i = 0; i < l.size(); i++) {
			TWGFilter filter = (TWGFilter) l.get(i);
			printGroup(filter);
		}
		return 0;
	}
	
	/**
	 * Prints the group attribute names accepted by listGroupsByAttribute, with their type and
	 * value descriptions taken from filterattribDisplayList.
	 */
	public int listGroupAttributes(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_reportingType = CliHelper.parseOnlyAReportingType(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		for (int i = 0; i < filterattribList.length; i++) {
			String name = filterattribList[i].substring(FilterAttribPrefix.length());
			String type = filterattribDisplayList[i][0];
			String value = filterattribDisplayList[i][1];
			printAttribute( name, type, value );
		}
		return 0;
	}
	
	/**
	 * Same flow as listObjectsByAttribute, but over groups and checked against filterattribList.
	 */
	public int listGroupsByAttribute(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		
		//  STEP 1:  Parse and Verify arguments:
		//
		//  What's needed => <FILTER ATTRIB> = <VALUE>  triplets wherein the attribute MUST be
		//  domain specific (i.e. something that applies to system objects (more precisely
		//  managed objects) in the Tivoli Management Server.
		_reportingType = CliHelper.parseReportingTypeWithDataNeeded(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		String [] attribList = new String[args.length];
		String [] valueList = new String[args.length];
		int validAttribs = parseAttributeArguments(args, attribList, valueList,
                                                   FilterAttribPrefix, filterattribList);		
		if (validAttribs < 0) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		
		//  STEP 2:  retrieve requested grups from the filter factory:
		List grpList = GroupFacility.getGroups(GroupFacility.ALL_GRPS);
		//  STEP 3:  Traverse thru list of groups (TWGFilters) and retrieve values for 
		//  specified attributes and comare with specified values.  If it all matches
		//  put the managed object in a special list for eventual output.
		Set matchingGrps = new HashSet();
		// A group is added when any one pair matches, so multiple pairs act as OR, and the set
		// prevents a group from being printed twice.
		for (int i = 0; i < grpList.size(); i++) {
			for (int j = 0; j < validAttribs; j++) {
				DataValue dv = ((TWGFilter) grpList.get(i)).getAttributeValue(attribList[j], locale);
				if (dv != null && compareValues(dv, valueList[j]))
					matchingGrps.add(grpList.get(i));
			}
		}
		//  STEP 4:  Now that we've compiled the groups of interest, output the data
		//  to the client:
		if (matchingGrps.size() != 0) {
			Iterator i = matchingGrps.iterator();
			while( i.hasNext() ) {
				TWGFilter twgfil = (TWGFilter) i.next();
				printGroup( twgfil );
			}
		} else {
			out.write(nlsBundle.getString("NO_GRPS_FOUND"));
		}		
		return 0;
	}
	
	/**
	 * Non-option arguments are hexadecimal group IDs; the members of all groups found are merged
	 * and each system is printed once.
	 */
	public int listGroupMembers(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		_reportingType = CliHelper.parseReportingTypeWithDataNeeded(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			List grpList = new ArrayList(args.length);
			for (int idx = 0; idx < args.length; idx++)
				if (!CliHelper.isListingOption(args[idx])) {
					// Unknown IDs are reported and skipped here; only when none resolves does the
					// command end with a syntax error.
					TWGFilter grp = GroupFacility.getGroup((new BigInteger(args[idx], 16)).longValue());
					if (grp != null)
						grpList.add(grp);
					else
						out.write(nlsBundle.getString("ERROR.GRP_NOT_FOUND") + " " + args[idx] + "\n");
				}
			if (grpList.size() == 0) {
				out.write(nlsBundle.getString("ERROR.SYNTAX"));
				return 1;
			}
			
			List sysLst = new ArrayList(500);
			Set sysSet = new HashSet(500);
			for (int i = 0; i < grpList.size(); i++) {
				TWGFilter currGrp = (TWGFilter) grpList.get(i);
				// sysLst is reused for every group and must be cleared because getGroupMembers
				// appends to it; on SUCCESS its contents go into sysSet, which removes systems
				// shared by several groups.
				sysLst.clear();
				int rc = GroupFacility.getGroupMembers(currGrp.ObjectID(), sysLst);
				switch (rc) {
					case GroupFacility.GRP_NOT_FOUND:
						out.write(nlsBundle.getString("ERROR.GRP_NOT_FOUND") + " " +
								  Long.toHexString(currGrp.ObjectID()).toUpperCase() + "\n");
						break;
					case GroupFacility.GRP_INVALID_ID:
						out.write(nlsBundle.getString("ERROR.GRP_INVALID_ID") + " " +
								  Long.toHexString(currGrp.ObjectID()).toUpperCase() + "\n");
						break;
					case GroupFacility.GENERAL_FAILURE:
						out.write(nlsBundle.getString("ERROR.GRPGEN_FAILURE") + " " +
								  Long.toHexString(currGrp.ObjectID()).toUpperCase() + "\n");
						break;
					case GroupFacility.SUCCESS:
						sysSet.addAll(sysLst);
						break;
					default:
						out.write(nlsBundle.getString("ERROR.DEFAULT") + " " + rc + "\n");
						break;
				}
			}
			if (sysSet.size() > 0) {
				Iterator it = sysSet.iterator();
				while( it.hasNext() ) {
					TWGManagedObject mo = (TWGManagedObject) it.next();
					printManagedObject( mo );
				}
			} else {
				// No member in any requested group, including the case where every lookup failed,
				// gives exit code 1.
				out.write(nlsBundle.getString("ERROR.NO_GRPS"));
				exitCode = 1;
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	/**
	 * Writes the raw toString of each dynamic group's constraint set; the number after the literal
	 * "Dynamic Group " is the 0-based list position, not the group's ID.
	 */
	public int doConstraintDump(Locale locale, String []args, Writer out) throws Exception {
		nlsBundle = getBundle(LanguageBundle, locale);
		//  get all the groups but display ONLY THE DYNAMIC GROUPS
		List l = GroupFacility.getGroups(GroupFacility.DYNAMIC_GRPS);
		if (l == null || l.size() == 0)  {
			out.write(nlsBundle.getString("NO_GRPS_FOUND") + "\n");
			return 0;
		}
		for (int i = 0; i < l.size(); i++) {
			out.write("Dynamic Group " + i + "\n");
			TWGFilter grp = (TWGFilter) l.get(i);
			TWGFilterConstraints filterConstraints = grp.getConstraints();
			if (filterConstraints != null) {
				out.write( filterConstraints.toString() );
				out.write("\n");
			}
		}
		return 0;
	}
	
	//
	//    Inventory Methods
	//    
	
	public int listDynamicGroupCriteria(Locale locale, String []args, Writer out) throws Exception {
		// Prints every column of every table of every filter factory; one DbColumnData is reused
		// as a cursor, and factory, table and column must be set in that order because printColumn
		// reads all three.
		nlsBundle = getBundle(LanguageBundle, locale);
		_reportingType = CliHelper.parseOnlyAReportingType(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		//  Get all filter factories with its data
		DbColumnData col = new DbColumnData(locale, nlsBundle, out);
		TWGFilterFactoriesInfo filterFactoriesInfo = TWGFilterFactory.getFilterFactories(locale, true);
		Vector filterFactoryInfoVector = filterFactoriesInfo.getFactoriesInfo();
		for (int i = 0; i < filterFactoryInfoVector.size(); i++) {
			TWGFilterFactoryInfo filterFactoryInfo = (TWGFilterFactoryInfo) filterFactoryInfoVector.get(i);
			col.setFactoryInfo(filterFactoryInfo);
			Vector tables = filterFactoryInfo.getTableInfo();
			for (int j = 0; j < tables.size(); j++) {
				TWGFilterFactoryTableInfo table = (TWGFilterFactoryTableInfo) tables.get(j);
				col.setTableInfo(table);
				Vector colums = table.getColumnInfo();
				for (int k = 0; k < colums.size(); k++) {
					TWGDbColumn column = (TWGDbColumn) colums.get(k);
					col.setColumn(column);
					col.printColumn(_reportingType);
					// In reporting type 3 a blank line separates the column blocks.
					if (_reportingType == 3) 
						out.write("\n");
				}
			}
		}
		return 0;
	}
	
	//  This part of the code will allow for a list to be generated for data
	//  that should be retrieved from the inventory database:
	public int listInventoryValues(Locale locale, String []args, Writer out) throws Exception {
		// Works in three passes: resolve every column token, then fetch every column's values,
		// then print; all bad tokens are reported before returning 5, and no values are printed
		// unless every fetch succeeded.
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		_reportingType = CliHelper.parseReportingTypeWithDataNeeded(args);
		if (_reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// The database check comes before argument parsing, so an inactive database returns 5 even
		// for malformed arguments.
		if (!TWGDatabase.isActive()) {
			out.write(nlsBundle.getString("ERROR.DB_UNAVAIL"));
			return 5;
		}
		List dbColumns = new ArrayList(args.length);
		for (int i = 0; i < args.length; i++)
			if (!CliHelper.isListingOption(args[i])) {
				//  Parse the entries via column data processing
				DbColumnData currCol = new DbColumnData(locale, nlsBundle, out);
				if (!currCol.getColumn( args[i] )) {
					exitCode = 5;
				} else {
					dbColumns.add(currCol);
				}
			}
		if (exitCode != 0)
			return exitCode;
		if (dbColumns.size() == 0) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		//  When all is well, retrieve the list of values from the database server
		for (int i = 0; i < dbColumns.size(); i++) {
			DbColumnData col = (DbColumnData) dbColumns.get(i); 
			if (!col.getCurrentColumnValueList()) {
				out.write(nlsBundle.getString("ERROR.COL_VAL_RTV") + " " +
						      col.getFullToken() + "\n");
				exitCode = 5;
			}
		}
		if (exitCode != 0)
			return exitCode;
		//  ...and print the data
		for (int i = 0; i < dbColumns.size(); i++) {
			DbColumnData col = (DbColumnData) dbColumns.get(i);
			col.printColumn(_reportingType);
			col.printValues(_reportingType);
			out.write("\n");
		}
		return 0;
	}
	
	//
	//    Dynamic Group Methods
	//    
	
	public int createDynamicGroup(Locale locale, String []args, Writer out) throws Exception {
		// Arguments are optional -f, -c and -o flags, the group name, and the criteria words,
		// which the parser joins with single spaces before parsing.
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		List dbColumns = new ArrayList(args.length);
		if (args.length < 2) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		if (!TWGDatabase.isActive()) {
			out.write(nlsBundle.getString("ERROR.DB_UNAVAIL"));
			return 5;
		}
		StatementParser parser = new StatementParser(locale, nlsBundle, out);
		TWGFilterConstraints constraints = parser.parseConditionalStatements(args);
		String grpName = parser.getParsedName();
		parser = null;
		// The parser has already written its error to the client, so only the exit code is
		// returned here.
		if (constraints == null)
			return 5;

		try {
			TWGFilterParms filterParams = new TWGFilterParms(grpName, constraints);
			TWGFilter filterObject = new TWGFilter(filterParams);
			filterObject.save();
		} catch (TWGFilterException fe) {
			// Filter creation and save errors are logged through TWGRas and not written to the
			// client; the caller sees only exit code 5.
			TWGRas.error(4L, "ServerCli.createDynamicGroup " + fe);
			exitCode = 5;
		} catch (TWGPersistentObjectSaveException poe) {
			TWGRas.error(4L, "ServerCli.createDynamicGroup " + poe);
			exitCode = 5;
		}
		return exitCode;
	}
	
	//
	//    Static Group Methods
	//    
	
	public int createStaticGroup(Locale locale, String []args, Writer out) throws Exception {
		// Takes exactly one argument, the new group's name, and maps GroupFacility's result code
		// to a message and exit code.
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length != 1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		int rc = GroupFacility.createStaticGroup(args[0]);
		switch (rc) {
			case GroupFacility.SUCCESS:
				break;
			case GroupFacility.CREATION_FAILED:
				out.write(nlsBundle.getString("ERROR.GRPCREATION_FAILED"));
				exitCode = 5;
				break;
			default:
				out.write(nlsBundle.getString("ERROR.DEFAULT") +  " " + rc);
				exitCode = 5;
				break;
		}
		return exitCode;
	}
	
	/**
	 * args[0] is the hexadecimal group ID and the remaining arguments are system IDs; requiring
	 * two arguments guarantees that moids, and so rc, have at least one element and that rc[0]
	 * exists.
	 */
	public int addToStaticGroup(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 5;       //  Just going to assume it's an eror unless it all goes OK at the end...
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 2) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			//  This should contain the Persistent Object ID equivalent for the
			//  managed/discovered system as defined in the Management Console/UI			
			long goid = (new BigInteger(args[0], 16)).longValue();
			long[] moids = new long[args.length - 1];
			for ( int i = 1; i < args.length; i++ )
				moids[i-1] = (new BigInteger(args[i], 16)).longValue();
			int[] rc = GroupFacility.addSystemsToStaticGroup(goid, moids);
			
			// rc[0] holds either a group-level error or the first system's own status; the first
			// three cases all mean the group was valid, so per-system problems are listed, e.g. rc
			// {1, -7} reports the second ID as not found and still exits 0.
			switch (rc[0]) {
				case GroupFacility.SUCCESS:
				case GroupFacility.SYS_TYPE_INVALID:
				case GroupFacility.SYS_NOT_FOUND:
					for (int i = 0; i < rc.length; i++) {
						if (rc[i] == GroupFacility.SYS_NOT_FOUND)
							out.write(nlsBundle.getString("ERROR.SYS_NOT_FOUND") + " " +
								      Long.toHexString(moids[i]).toUpperCase() + "\n");
						else if (rc[i] == GroupFacility.SYS_TYPE_INVALID)
							out.write(nlsBundle.getString("ERROR.SYS_TYPE_INVALID") + " " +
								      Long.toHexString(moids[i]).toUpperCase() + "\n");
					}
					// Group-level failures leave exitCode at its initial 5; GENERAL_FAILURE
					// overwrites rc[0], so in that case per-system statuses are not reported.
					exitCode = 0;  //  not really an error if one/some of the IDs are invalid
					break;
				case GroupFacility.GRP_NOT_FOUND:
					out.write(nlsBundle.getString("ERROR.GRP_NOT_FOUND") +  " " +
								  Long.toHexString(goid).toUpperCase());
					break;
				case GroupFacility.GRP_INVALID_ID:
					out.write(nlsBundle.getString("ERROR.GRP_INVALID_ID") +  " " +
					  Long.toHexString(goid).toUpperCase());					
					break;
				case GroupFacility.GRP_NOT_STATIC:
					out.write(nlsBundle.getString("ERROR.GRP_NOT_STATIC") +  " " +
						  	  Long.toHexString(goid).toUpperCase());
					break;
				case GroupFacility.GENERAL_FAILURE:
					out.write(nlsBundle.getString("ERROR.GRPGEN_FAILURE") +  " " +
  						      Long.toHexString(goid).toUpperCase());
					break;
				default:
					out.write(nlsBundle.getString("ERROR.DEFAULT") +  " " + rc[0]);
					break;
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	/**
	 * Mirror of addToStaticGroup using removeSystemsFromStaticGroup; only SYS_NOT_IN_GRP is
	 * reported per system, and the exit code stays 5 unless the group itself was valid.
	 */
	public int removeFromStaticGroup(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 5;       //  Just going to assume it's an eror unless it all goes OK at the end...
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 2) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			long goid = (new BigInteger(args[0], 16)).longValue();
			long[] moids = new long[args.length - 1];
			for ( int i = 1; i < args.length; i++ )
				moids[i-1] = (new BigInteger(args[i], 16)).longValue();
			int[] rc = GroupFacility.removeSystemsFromStaticGroup(goid, moids);
			
			switch (rc[0]) {
				case GroupFacility.SUCCESS:
				case GroupFacility.SYS_NOT_IN_GRP:
					for (int i = 0; i < rc.length; i++) {
						if (rc[i] == GroupFacility.SYS_NOT_IN_GRP)
							out.write(nlsBundle.getString("ERROR.SYS_NOT_IN_GRP") + " " +
									  Long.toHexString(moids[i]).toUpperCase() + "\n");
					}
					exitCode = 0;  //  not really an error if one/some of the IDs are invalid
					break;
				case GroupFacility.GRP_NOT_FOUND:
					out.write(nlsBundle.getString("ERROR.GRP_NOT_FOUND") +  " " +
							  Long.toHexString(goid).toUpperCase());
					break;
				case GroupFacility.GRP_INVALID_ID:
					out.write(nlsBundle.getString("ERROR.GRP_INVALID_ID") +  " " +
					  Long.toHexString(goid).toUpperCase());					
					break;
				case GroupFacility.GRP_NOT_STATIC:
					out.write(nlsBundle.getString("ERROR.GRP_NOT_STATIC") +  " " + 
						  	  Long.toHexString(goid).toUpperCase());
					break;
				case GroupFacility.GENERAL_FAILURE:
					out.write(nlsBundle.getString("ERROR.GRPGEN_FAILURE") +  " " + 
  						      Long.toHexString(goid).toUpperCase());
					break;
				default:
					out.write(nlsBundle.getString("ERROR.DEFAULT") +  " " + rc[0]);
					break;
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}
	
	
	
	//  General Group Methods
	//
	
	public int deleteGroups(Locale locale, String []args, Writer out) throws Exception {
		// Deletes each hexadecimal group ID in turn, writing one message per failure; any result
		// other than SUCCESS sets exit code 5 without stopping later IDs.
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			for (int i = 0; i < args.length; i++) {
				long goid = (new BigInteger(args[i], 16)).longValue();
				int rc = GroupFacility.deleteGroup(goid);
				switch (rc) {
					case GroupFacility.SUCCESS:
						break;
					case GroupFacility.GRP_NOT_FOUND:
						out.write(nlsBundle.getString("ERROR.GRP_NOT_FOUND") + " " +
							      Long.toHexString(goid).toUpperCase() + "\n");
						break;
					case GroupFacility.GRP_INVALID_ID:
						out.write(nlsBundle.getString("ERROR.GRP_INVALID_ID") + " " +
							      Long.toHexString(goid).toUpperCase() + "\n");
						break;
					case GroupFacility.GRP_UNDELETEABLE:
						out.write(nlsBundle.getString("ERROR.GRP_UNDELETEABLE") + " " +
							      Long.toHexString(goid).toUpperCase() + "\n");
						break;
					case GroupFacility.DELETE_FAILED:
						out.write(nlsBundle.getString("ERROR.GRPDELETE_FAILED") + " " +
							      Long.toHexString(goid).toUpperCase() + "\n");
						break;
					default:
						out.write(nlsBundle.getString("ERROR.DEFAULT") + " " + rc + "\n");
						break;
				}
				if (rc != GroupFacility.SUCCESS)
					exitCode = 5;
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		}
		return exitCode;
	}	
	
	//
	//    Task Methods
	//    
	
	public int listNoninteractiveTasks(Locale locale, String []args, Writer out) throws Exception {
		// Walks every task identifier, skips deleted or disabled tasks, and prints their
		// executable subtasks; arguments are not used and the exit code is always 0.
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		long[] taskIds = TWGTask.getAllTaskIdentifiers();
		for (int i = 0; i < taskIds.length; i++) {
			TWGTask task = TWGTask.getTask(taskIds[i]);
			if (!task.isTaskDeleted() && !task.isDisabled()) {
				processNISubtasks(task);
			}
		}
		return 0;
	}
	
	/**
	 * args[0] is a hexadecimal job ID; for targeted subtasks the remaining arguments are the
	 * hexadecimal IDs of target systems.
	 */
	public int runTask(Locale locale, String []args, Writer out) throws Exception {
		int exitCode = 0;
		nlsBundle = getBundle(LanguageBundle, locale);
		if (args.length < 1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		try {
			long jobid = (new BigInteger(args[0], 16)).longValue();
			// To start a task we need the Job, Task, and Subtask objects...
			TWGJob job = TWGJob.find(jobid);
			// A missing job throws TWGSchedulerException so it shares the catch below that writes
			// ERROR.JOBID and returns 1.
			if (job == null)
				throw new TWGSchedulerException();
			else {
				long toid = job.getTaskIdentifier();
				String subtaskId = job.getSubtaskIdentifier();
				TWGTask task = TWGTask.getTask(toid);
				TWGSubtask subtask = task.getSubtask(subtaskId);
				// IDs that are not found or are not managed objects are reported and left out, and
				// the job is activated with whatever valid IDs remain.
				if (subtask.isTargeted()) {
					//  Then make sure the specified systems are valid as well...
					//  OK, let's start at building up the systems list for this paricular task activation
					LongValueSet systems = new LongValueSet(args.length - 1);
					for (int i = 1; i < args.length; i++) {
						long moid = (new BigInteger(args[i], 16)).longValue();
						TWGObject o = TWGObject.FindObject(moid);
						if (o == null)
							out.write(nlsBundle.getString("ERROR.SYS_NOT_FOUND") + " " +
									  Long.toHexString(moid).toUpperCase() + "\n");
						else if (!(o instanceof TWGManagedObject))
							out.write(nlsBundle.getString("ERROR.SYS_TYPE_INVALID") + " " +
								      Long.toHexString(moid).toUpperCase() + "\n");
						else
							systems.InsertValue(moid);		
					}
					// The returned activation number is printed; ListTaskActivationStatus takes it
					// as its second argument.
					int actID = job.activate(systems, new LongValueSet(0), null, null);
					out.write(nlsBundle.getString("TASK.EXECUTING") + " " + actID);
				} else {
					// Then don't worry about checking the systems...
					int actID = job.activate(true, null, null, null);
					out.write(nlsBundle.getString("TASK.EXECUTING") + " " + actID);
				}
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT"));
			exitCode = 1;
		} catch (TWGSchedulerException tse) {
			out.write(nlsBundle.getString("ERROR.JOBID"));
			exitCode = 1;
		}
		return exitCode;
	}

	//
	//    Status Methods
	//
	
	public int ListTaskActivationStatus(Locale locale, String []args, Writer out) throws Exception {
		// Arguments are a hexadecimal job ID, a decimal activation number, and optionally
		// hexadecimal system IDs whose per-client status should be shown.
		nlsBundle = getBundle(LanguageBundle, locale);
		_clientOut = out;
		_clientLocale = locale;
		long[] clients = null;
		TWGJobActivation activation = null;
		if (args.length < 2) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// mark counts the arguments parsed so far so the error names the bad one: args[0] if the
		// job ID fails and args[1] if the activation number fails.
		int mark = 0;			// helps identify arguments
		try {
			//  This will allow for verification at which the integer value for activationId will throw
			//  an exception if it doesn't follow pattern...
			long jobId = (new BigInteger(args[0], 16)).longValue();
			mark++;
			// The activation number is parsed in decimal, unlike every ID in this class, which is
			// hexadecimal.
			int activationId = (new Integer(args[1])).intValue();
			TWGJob job = TWGJob.find(jobId);
			if (job == null) {
				out.write(nlsBundle.getString("ERROR.JOBID") + " " + args[0]);
				return 5;
			} else {
				IntKeyTable activations = job.getActivationHistory();
				if (activations == null || activations.FindObject(activationId) == null) {
					out.write(nlsBundle.getString("ERROR.NO_ACTIVATION") + " " + args[1]);
					return 5;
				} else {
					activation = (TWGJobActivation) activations.FindObject(activationId);
				}
			}
		} catch (NumberFormatException nfe) {
			out.write(nlsBundle.getString("ERROR.NUMFORMAT") + " " + args[mark]);
			return 1;
		}
		// With exactly two arguments the overall status is printed followed by every client's
		// status; otherwise only the listed systems are shown.
		if (args.length == 2) {
			out.write(nlsBundle.getString("TASK.STATUS.HDR") + " ");
			try {
				// Status text comes from the key TASK.STATUS.<code>; if no such key exists the raw
				// number is printed instead.
				out.write(nlsBundle.getString("TASK.STATUS." + activation.GetStatus()) + '\n');
			} catch (MissingResourceException mre) {
				out.write(activation.GetStatus() + "\n");
			}
			clients = activation.GetMoids();
			for (int i = 0; i < clients.length; i++)
				printClientExecutionStatus( clients[i], activation.GetClientStatus(clients[i]) );
		} else {
			// A malformed system ID is reported and skipped, and the command still returns 0.
			for (int i = 2; i < args.length; i++) {
				try {
					long moid = (new BigInteger(args[i], 16)).longValue();
					printClientExecutionStatus( moid, activation.GetClientStatus(moid) );
				} catch (NumberFormatException e) {
					out.write(nlsBundle.getString("ERROR.NUMFORMAT") + " " + args[i] + "\n");
				}
			}
		}
		return 0;
	}

	//
	//    Private Class Support
	//
	
	static final String[] moattribList = {
		"MO.name",
		"MO.state",
		"MO.hasLicense",
		"MO.secunsecsupport",
		"MO.unsecureclient",
		"MO.accessdenied",
		"MO.encryptionenabled",
		"MO.IPaddrs",
		"MO.IPhosts",
		"MO.OpSys",
		"MO.OpSysMajVer",
		"MO.OpSysMinVer",
		"MO.AgentType",
		"MO.AgentVer",
		"MO.UUID",
		"MO.MACAddrList",
		"MO.ComputerName",
		"MO.MACAddress",
		"NativeMO.uniqueid",
		"MO.MachineTypeModel",
		"MO.SerialNumber"
	};
	// table for the above - data value type, display name
    static final String[][] moattribDisplayList = {
		{"ATTRIB.TYPE.STR", "ATTRIB.OBJ_NAME"},		
		{"ATTRIB.TYPE.INT", "ATTRIB.OBJ_STATE"},
		{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
		{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
		{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
		{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
		{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
		{"ATTRIB.TYPE.IP", "ATTRIB.UNKNOWN"},		
		{"ATTRIB.TYPE.STR", "ATTRIB.OBJ_NAME"},
		{"ATTRIB.TYPE.STR", "ATTRIB.UNKNOWN"},		
		{"ATTRIB.TYPE.INT", "ATTRIB.UNKNOWN"},
		{"ATTRIB.TYPE.INT", "ATTRIB.UNKNOWN"},
		{"ATTRIB.TYPE.STR", "ATTRIB.UNKNOWN"},
		{"ATTRIB.TYPE.STR", "ATTRIB.OBJ_AGTVER"},		
		{"ATTRIB.TYPE.HEX", "ATTRIB.UNKNOWN"},
		{"ATTRIB.TYPE.HEX", "ATTRIB.OBJ_MAC"},
		{"ATTRIB.TYPE.STR", "ATTRIB.OBJ_NAME"},
		{"ATTRIB.TYPE.HEX", "ATTRIB.OBJ_MAC_LEGACY"},		
		{"ATTRIB.TYPE.HEX", "ATTRIB.UNKNOWN"},		
		{"ATTRIB.TYPE.STR", "ATTRIB.UNKNOWN"},
		{"ATTRIB.TYPE.STR", "ATTRIB.UNKNOWN"}
	};
	
    /**
     * Group attributes accepted by listGroupsByAttribute, read at the same index as
     * filterattribDisplayList.
     */
    private static final String [] filterattribList = {
		TWGFilterConstants.ATTRIB_FILTER_NAME,
		TWGFilterConstants.ATTRIB_FILTER_ID,
		TWGFilterConstants.ATTRIB_FILTER_TYPE,
		TWGFilterConstants.ATTRIB_FILTER_READONLY,
		TWGFilterConstants.ATTRIB_FILTER_ISDEFAULT,
		TWGFilterConstants.ATTRIB_FILTER_ISDELETABLE,
		TWGFilterConstants.ATTRIB_FILTER_ISHIDDEN
	};
	
    /**
     * Each row holds a type key and a value-description key for printAttribute; the value key
     * "ATTRIB.BOOL" is printed as the literal "True, False" instead of being looked up.
     */
    static final String [][] filterattribDisplayList = {
			{"ATTRIB.TYPE.STR", "ATTRIB.GRP_NAME"},		
			{"ATTRIB.TYPE.STR", "ATTRIB.GRP_ID_STR"},
			{"ATTRIB.TYPE.INT", "ATTRIB.GRPTYPE"},
			{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
			{"ATTRIB.TYPE.BOOL","ATTRIB.BOOL"},
			{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"},
			{"ATTRIB.TYPE.BOOL", "ATTRIB.BOOL"}
        };
    
    //
    //    COMMON DATA FOR OUTPUT (THOUGH NOT ALL NEEDED AT ALL TIMES!)
    //

    private ResourceBundle nlsBundle = null;
    /**
     * Writer of the command currently running; the print helpers and parseAttributeArguments write
     * here, so commands that use them set it first.
     */
    private Writer _clientOut = null;
	/**
	 * Locale passed to attribute and name lookups in the print helpers; listObjectAttributes and
	 * listGroupAttributes do not set it.
	 */
	private Locale _clientLocale = null;
	/**
	 * Reporting type from CliHelper: the print helpers treat 1 as IDs or names only, 2 as ID plus
	 * name (or type::name for attributes), and any other value as the full multi-line listing.
	 */
	private int _reportingType;
	
	//
	//    SUPPORT STUFF
	//
	
    private int parseAttributeArguments(String [] args, String [] attribList, String [] valueList,
    		                            String attribPrefix, String[] validAttribList) throws IOException {
		// Fills attribList and valueList from name=value arguments and packs the accepted pairs at
		// the front; messages for bad arguments go to _clientOut, so that field must already be
		// set.
		int validCount = 0;
		int processedInputs = 0;
		boolean valid = false;
    	for (int i = 0; i < args.length; i++) {
	    		int sep = args[i].indexOf('=');
				// sep must be at least 1, so the name is non-empty; "=x" and words without '='
				// fall to the else branch, where listing options are ignored silently and anything
				// else is reported as a bad argument.
				if (sep >= 1) {
				  processedInputs++;
				  attribList[validCount] = args[i].substring(0, sep);
				  // A name without a dot gets the prefix: "state" becomes "MO.state", while
				  // "MO.state" and "NativeMO.uniqueid" are kept as typed.
				  if (attribList[validCount].indexOf(".") == -1)
					  attribList[validCount] = attribPrefix + attribList[validCount];
				  valueList[validCount] = args[i].substring(sep + 1);
				  // An unknown name leaves the slot at null and validCount unchanged, so the next
				  // valid pair overwrites that slot; a known one is replaced by the list's own
				  // spelling, so "mo.STATE" becomes "MO.state".
				  attribList[validCount] = validateAttribute( validAttribList, attribList[validCount] );
				  if (attribList[validCount] != null)
					  validCount++;
				  else
					  _clientOut.write( nlsBundle.getString("ERROR.INVALID_ATTRIB") + " " + args[i] + "\n" );
				} else if (!CliHelper.isListingOption(args[i]))
					_clientOut.write( nlsBundle.getString("ERROR.BAD_ARG") + " " + args[i] + "\n" );
			}
		// -1 means no argument had a usable '=' and callers report a syntax error; 0 means pairs
		// were given but none was valid.
		if (processedInputs == 0)
			validCount = -1;
		return validCount;
    }
	
	//  Verify that the (filter/MO) attribute is allowed (from a predetermined list)
	private String validateAttribute(String [] validAttribList, String attrib) { 
		// Case-insensitive linear search; it returns the list entry rather than the input so later
		// lookups use the canonical spelling, or null when nothing matches.
		String validatedAttrib = null;
		for (int i = 0; i < validAttribList.length; i++) {
			if (validAttribList[i].equalsIgnoreCase(attrib)) {
				validatedAttrib = validAttribList[i];
				break;
			}
		}
		return validatedAttrib;
	}
	
	/**
	 * Compares one attribute value against the text the user typed, with rules chosen by the
	 * value's runtime type; types not listed never match.
	 */
	static boolean compareValues(DataValue dv, String strValue) throws Exception {
		if (dv instanceof TWGBoolean) {
			return dv.toString().equalsIgnoreCase( strValue );
		} else if (dv instanceof TWGLong) {
			// Longs match first on exact toString text and then on lowercase hex compared ignoring
			// case, so 255 matches "255", "ff" and "FF" but not "0xff".
			if (dv.toString().equals(strValue))
				return true;
			else {
				// allow comparisons in hex mode
				String val = Long.toHexString(((TWGLong) dv).getValue());
				return val.toString().equalsIgnoreCase(strValue);
			}
		} else if (dv instanceof TWGByte ||
				dv instanceof TWGDouble ||
				dv instanceof TWGFloat ||
				dv instanceof TWGInteger ||
				dv instanceof TWGNLSString ||
				dv instanceof TWGShort ||
				dv instanceof TWGString) {
			// These types use exact, case-sensitive comparison of toString text.
			return dv.toString().equals(strValue);
		} else if (dv instanceof TWGStringArray) {
			// A string array matches when any one element equals the input ignoring case.
			boolean match = false;
			String[] moValues = ((TWGStringArray)dv).getValue();
			for (int i = 0; i < moValues.length; i++)
				if (moValues[i].equalsIgnoreCase( strValue )) {
					match = true;
					break;
				}
			return match;
		} else if (dv instanceof TWGByteArray) {
			boolean match = true;
			// The input is read as hex, two digits per byte, and an odd length rounds up: "abc"
			// needs 2 bytes, parsed as "ab" and then the lone "c", so it matches {0xAB, 0x0C};
			// non-hex digits throw NumberFormatException out to the caller.
			int btsz = (strValue.length() % 2 == 0) ? strValue.length() / 2 : (strValue.length() / 2) + 1;
			byte[] moValue = ((TWGByteArray)dv).getValue();
			if (btsz != moValue.length)
				return false;
			for (int i = 0; i < btsz; i++) {
				int idx1 = 2 * i;
				int idx2 = (idx1 + 2 > strValue.length()) ? idx1 + 1 : idx1 + 2;
				int bt = Integer.parseInt(strValue.substring(idx1, idx2), 16);
				// Masking with 0xFF turns signed bytes into 0 to 255, so the byte -85 compares
				// equal to 0xAB (171).
				if ((0xFF & moValue[i]) != bt) {
					match = false;
					break;
				}
			}
			return match;
		} else
			return false;
	}

	/**
	 * Prints each subtask that passes isSubtaskExecutable; an IOException from one subtask is
	 * swallowed so the rest of the listing still runs.
	 */
	@SuppressWarnings("unchecked")
	private void processNISubtasks(TWGTask task) {
		Enumeration e = task.getAllSubtasks();
		while (e.hasMoreElements()) {
			TWGSubtask	subtask = (TWGSubtask )e.nextElement();
			if (isSubtaskExecutable(subtask)) {
				try {
					printSubtask(subtask);
				} catch (IOException ioe) {			
				}
			}
		}
	}
	

	//  OUTPUT DATA FORMAT FUNCTIONS
	private void printManagedObject( TWGManagedObject mo ) throws IOException {
		// oid stays empty if ObjectID throws InvalidObjectIDException, so that object still
		// prints, just with a blank ID.
		String oid = "";
		try {
			oid = Long.toHexString(mo.ObjectID()).toUpperCase();
		} catch (InvalidObjectIDException e) {			
		}
		String name = null;
		// name stays null when the attribute is missing or not a TWGString, and string
		// concatenation then prints it as "null".
		DataValue value = mo.getAttributeValue("MO.name", _clientLocale);
		if (value instanceof TWGString)
			name = ((TWGString)value).getValue();
		// Reporting type 1 prints the hex ID only, type 2 the ID and name, and every other type
		// the full block below.
		if (_reportingType == 1)
			_clientOut.write(oid + "\n");
		else if (_reportingType == 2)
			_clientOut.write(oid + "  " + name + "\n");
		else {
			_clientOut.write(nlsBundle.getString("LISTING.NAME") + name + "\n");
			_clientOut.write(nlsBundle.getString("LISTING.OID") + oid + "\n");
			String uuidStr = null;
			value = mo.getAttributeValue("MO.UUID", _clientLocale);
			if (value != null && value instanceof TWGByteArray)
				uuidStr = IntelByteBuffer.BytesToString(((TWGByteArray)value).getValue());
			if (uuidStr != null)
				_clientOut.write(nlsBundle.getString("LISTING.UUID") + uuidStr + "\n");
			String type = mo.getClass().getName();
			_clientOut.write(nlsBundle.getString("LISTING.TYPE") + type + "\n");
			int state = mo.getState();
			// The state text comes from the key MO_STATE.<state>; unlike the status keys
			// elsewhere, a missing key here throws MissingResourceException out of the method.
			String stateStr = nlsBundle.getString("MO_STATE." + state);
			_clientOut.write(nlsBundle.getString("LISTING.STATE") + stateStr + "\n");
			
			// Booleans are shown through the localized keys BOOLEAN_TRUE and BOOLEAN_FALSE rather
			// than Java's true and false.
			String encrypt = mo.isEncryptionEnabled() ? "TRUE" : "FALSE";
			String encryptNLS = nlsBundle.getString("BOOLEAN_" + encrypt);
			_clientOut.write(nlsBundle.getString("LISTING.ENCRYPT") + encryptNLS + "\n");
			String access = mo.isAccessDenied() ? "TRUE" : "FALSE";
			String accessNLS = nlsBundle.getString("BOOLEAN_" + access);
			_clientOut.write(nlsBundle.getString("LISTING.ACCESS") + accessNLS + "\n");
			
			String osStr = null;
			value = mo.getAttributeValue("MO.OpSys", _clientLocale);
			if (value instanceof TWGString)
				osStr = ((TWGString)value).getValue();
			// OS name, major and minor version, IP addresses and host names print "-" when absent,
			// whereas the UUID, MAC list, machine type model and serial number lines are omitted
			// entirely.
			osStr = (osStr != null) ? osStr : "-";
			_clientOut.write(nlsBundle.getString("LISTING.OS") + osStr + "\n");
			
			Long osMaj = null;
			value = mo.getAttributeValue("MO.OpSysMajVer", _clientLocale);
			if (value instanceof TWGLong)
				osMaj = new Long(((TWGLong)value).getValue());
			String osStrMaj = (osMaj != null) ? osMaj.toString() : "-";
			_clientOut.write(nlsBundle.getString("LISTING.OSMAJOR") + osStrMaj + "\n");
			
			Long osMin = null;
			value = mo.getAttributeValue("MO.OpSysMinVer", _clientLocale);
			if (value instanceof TWGLong)
				osMin = new Long(((TWGLong)value).getValue());
			String osStrMin = (osMin != null) ? osMin.toString() : "-";
			_clientOut.write(nlsBundle.getString("LISTING.OSMINOR") + osStrMin + "\n");
			
			String macStrs = null;
			value = mo.getAttributeValue("MO.MACAddrList", _clientLocale);
			if (value != null && value instanceof TWGStringArray)
				macStrs = value.toString();
			if (macStrs != null)
				_clientOut.write(nlsBundle.getString("LISTING.MAC") + macStrs + "\n");

			String addrs = null;
			value = mo.getAttributeValue("MO.IPaddrs", _clientLocale);
			if (value != null && value instanceof TWGStringArray)
				addrs = value.toString();
			addrs = (addrs != null) ? addrs : "-";
			_clientOut.write(nlsBundle.getString("LISTING.IP") + addrs + "\n");
			
			String hosts = null;
			value = mo.getAttributeValue("MO.IPhosts", _clientLocale);
			if (value != null && value instanceof TWGStringArray)
			hosts = value.toString();
			hosts = (hosts != null) ? hosts : "-";			
			_clientOut.write(nlsBundle.getString("LISTING.HOSTNAME") + hosts + "\n");
			
			String mtmStr = null;
			value = mo.getAttributeValue("MO.MachineTypeModel", _clientLocale);
			if (value != null && value instanceof TWGString)
				mtmStr = ((TWGString)value).getValue();
			if (mtmStr != null)
				_clientOut.write(nlsBundle.getString("LISTING.MTM") + mtmStr + "\n");

			String serialStr = null;
			value = mo.getAttributeValue("MO.SerialNumber", _clientLocale);
			if (value != null && value instanceof TWGString)
				serialStr = ((TWGString)value).getValue();
			if (serialStr != null)
				_clientOut.write(nlsBundle.getString("LISTING.SERIAL") + serialStr + "\n");
			// Only the full listing flushes the writer after each object.
			_clientOut.write("\n");  _clientOut.flush();
		}
	}

	//  OUTPUT DATA FORMAT FUNCTIONS
	private void printGroup(TWGFilter filter) throws IOException {
		// Reporting type 2 prints the ID and name and type 1 the ID only; the full listing adds
		// the ID string, the type text from GRPTYPE.<type> and, for dynamic groups, the criteria
		// tree.
		String name = filter.getName(_clientLocale);
		String oid = "";
		try {
			oid = Long.toHexString(filter.ObjectID()).toUpperCase();
		} catch (InvalidObjectIDException e) {  }
		if (_reportingType == 2)
			_clientOut.write(oid + "  " + name + "\n");
		else if (_reportingType == 1)
			_clientOut.write(oid + "\n");
		else {
			_clientOut.write(nlsBundle.getString("LISTING.GRPNAME") + name + "\n");
			_clientOut.write(nlsBundle.getString("LISTING.GRPOID") + oid + "\n");
			_clientOut.write(nlsBundle.getString("LISTING.GRPIDS") + filter.getIDString() + "\n");			
			_clientOut.write(nlsBundle.getString("LISTING.GRPTYPE") + nlsBundle.getString("GRPTYPE." + filter.getType()) + "\n");
			//  type 0 is a dynamic group: print its criteria tree
			if (filter.getType() == 0) {
				// The criteria heading and tree are printed only when the constraints exist and
				// DynamicGroupTree could find a top node and some depth.
				DynamicGroupTree tree = new DynamicGroupTree(filter.getConstraints(), _clientOut, nlsBundle);
				if (tree.isOperational()) {
					_clientOut.write(nlsBundle.getString("LISTING.GRPCRITERIA") + "\n");
					tree.printTree();
				}
			}
			_clientOut.write("\n");
		}
	}

	//  OUTPUT DATA FORMAT FUNCTIONS
	private void printAttribute(String name, String type, String value) throws IOException {
		// type and value are bundle keys that get looked up here, while name is printed as given.
		if (_reportingType == 2)
			_clientOut.write(nlsBundle.getString(type) + "::" + name + "\n");
		else if (_reportingType == 1)
			_clientOut.write(name + "\n");
		else {
			_clientOut.write(nlsBundle.getString("LISTING.ATTRIBNAME") + name + "\n");
			_clientOut.write(nlsBundle.getString("LISTING.ATTRIBTYPE") + nlsBundle.getString(type) + "\n");
			if (!value.equalsIgnoreCase("ATTRIB.BOOL"))
				_clientOut.write(nlsBundle.getString("LISTING.ATTRIBVALUE") + nlsBundle.getString(value) + "\n\n");
			else
				_clientOut.write(nlsBundle.getString("LISTING.ATTRIBVALUE") + "True, False" + "\n\n" );
		}
	}
	
	@SuppressWarnings("unchecked")
	private void printSubtask(TWGSubtask subtask) throws IOException {
		// tempStr collects every title printed on this line so that menu texts already present in
		// it are not printed again.
		String tempStr = "";
		TWGTask	task = subtask.getTask();
		TWGTask	parent = task.getParent();
		String title = task.getTitle(_clientLocale);
		// Untitled tasks are skipped entirely, and nothing is written for them, not even a
		// newline.
		if (title == null || title.length() == 0)
			return ;
		long	jobId=	subtask.getJobID();
		// IDs below 16 get a leading zero: 5 prints as "05", and 26 prints as "1a".
		String	jobIdTxt=	(jobId < 16 ? "0" : "")+Long.toHexString(jobId);
		_clientOut.write(nlsBundle.getString("JOBID") + "=" + jobIdTxt + "\t");
		StringBuffer category = new StringBuffer();
		// The walk goes upward, so the nearest parent comes first: for the chain Root, then Tools,
		// then Task, the line reads "[Tools][Root][Task]".
		while (parent != null) {
			String parentTitle = parent.getTitle(_clientLocale);
			if (parentTitle != null)
				category.append("[" + parentTitle + "]");
			parent = parent.getParent();
		}

		if (category.length() > 0) {
				_clientOut.write(category.toString());
	      tempStr += category.toString();
		}
			
		_clientOut.write("[" + title + "]");
    tempStr += "[" + title + "]";

    String		text;
    String	  taskBundleNm = task.getResourceBundle();
    // The menu texts come from the task's own bundle; getBundle returns null for a null or empty
    // bundle name, which skips the menu part.
    ResourceBundle bundle = getBundle(taskBundleNm, _clientLocale);
    if (bundle != null) {
    		int		menuCount=	0;
    		TWGTaskMenuList	menuList=	subtask.getMenu();
    		// A null key at position 0 is treated as no menu; otherwise getNestedCount gives the
    		// number of keys to read.
    		if (menuList.getKeyAt(0) != null) {
    			menuCount=	menuList.getNestedCount();
  
    			for (int i = 0; i < menuCount; i++) {
    				// Keys missing from the task bundle are shown wrapped in asterisks, such as
    				// "*key*", instead of failing.
    				try {
    					text = bundle.getString(menuList.getKeyAt(i));
    				} catch ( MissingResourceException mre ) {
    					text = "*" + menuList.getKeyAt( i ) + "*";
    				}
    				
    				// indexOf is a substring test, so a menu text contained in any earlier title,
    				// such as "Inventory" inside "[Inventory Collection]", is suppressed as well.
    				if ( (text != null) && (tempStr.indexOf( text ) == -1) ) {
    					_clientOut.write("[" + text + "]");
    				}
    			}
    		}
	}
    _clientOut.write("\n") ;
   }

	/**
	 * Prints one client's status as "(1A2B -> 12)" followed by the localized text; for example
	 * moid 6699 prints as 1A2B.
	 */
	private void printClientExecutionStatus(long moid, int clientStatus) throws IOException {
		String statusStr = Integer.toString(clientStatus);
		// A one-character status gets a leading space so columns line up: 5 becomes " 5" and 12
		// stays "12".
		statusStr = (statusStr.length() == 1) ? (" " + statusStr) : statusStr; 
		_clientOut.write("(" + Long.toHexString(moid).toUpperCase() + " -> " + statusStr + ")  " );
		_clientOut.write(nlsBundle.getString("CLIENT.STATUS.HDR") + " ");
		try {
			// Status text comes from the key CLIENT.STATUS.<code>, with the raw number used when
			// that key is missing.
			_clientOut.write(nlsBundle.getString("CLIENT.STATUS." + clientStatus) + '\n');
		} catch (MissingResourceException mre) {
			_clientOut.write(clientStatus + "\n");
		}
	}
	
	
	/**
	 * Only subtasks that are both non-interactive and scheduled count as executable;
	 * listNoninteractiveTasks relies on this through processNISubtasks.
	 */
	public static boolean isSubtaskExecutable(TWGSubtask subtask) {
		if (subtask.isInteractive())
			return false;
		if (!subtask.isScheduled())
			return false;
		return true;
	}

	/**
	 * Returns null for a null or empty name; if the first load throws, it retries with Locale.US,
	 * and an exception from that retry propagates to the caller.
	 */
	private ResourceBundle getBundle( String cls, Locale locale ) {
		ResourceBundle resBundle = null;
		
        if ( cls != null && !(cls.equals("")) ) {
	        try {
	            resBundle = ResourceBundle.getBundle(cls, locale);
	        } catch (Exception e) {
	            // try again using US Locale
	            resBundle = ResourceBundle.getBundle(cls, Locale.US);
	        }
        }

        return resBundle;
    }
	
	/**
	 * Parses one dynamic-group criteria statement; buf, idx and inParen are a cursor shared by the
	 * recursive methods, so each instance parses one statement.
	 */
	private static class StatementParser {
		Writer out = null;
		ResourceBundle nls = null;
		Locale locale = null;
		/**
		 * Set by -f; it skips checking each value against the values currently stored in the
		 * database.
		 */
		boolean forceValue = false;
		/**
		 * Cleared by -o and set again by -c; it controls whether repeated operators nest two
		 * operands per node and whether an extra level-"0" wrapper is emitted in
		 * createFilterConstraints.
		 */
		boolean forceCompatible = true;
		String name = null;
		/**
		 * The criteria words joined with single spaces; every scan method reads from it at idx.
		 */
		String buf = null;
		/**
		 * Index of the next unread character in buf, advanced by every scanning method.
		 */
		int idx = 0;
		/**
		 * Net count of '(' opened and not yet closed, checked after parsing for unbalanced input.
		 */
		int inParen = 0;
		
		public StatementParser(Locale clientLocale, ResourceBundle nlsBundle, Writer clientOut) {
			locale = clientLocale;
			nls = nlsBundle;
			out = clientOut;
		}
		
		public String getParsedName() { return name; };
		
		/**
		 * Flags may appear anywhere; the first other argument is the group name and the rest
		 * become the criteria text, so "G", "A.T.C", "=", "x" gives name "G" and buf "A.T.C = x".
		 */
		public TWGFilterConstraints parseConditionalStatements( String[]  args ) throws IOException {
			StringBuffer	sb= new StringBuffer(1000);	
			
			boolean gotName = false;
			boolean gotCriteriaData = false;
			for (int i = 0; i < args.length; i++)
				if (args[i].equals("-f"))
					forceValue = true;
				else if (args[i].equals("-c"))
					forceCompatible = true;
				else if (args[i].equals("-o"))
					forceCompatible = false;	
				else if (!gotName) {
					name = args[i];
					gotName = true;
				} else {
					if (sb.length() > 0) sb.append(' ');
					sb.append(args[i]);
					gotCriteriaData = true;
				}

			if (!gotName || !gotCriteriaData) {
				out.write(nls.getString("ERROR.SYNTAX"));
				return null;
			}
			buf = sb.toString();
			idx = 0;
			RelationshipNode tree = parseConditionalStatements(0);
			if (tree == null)
				return null;
			// A stray ')' at the top level makes the recursive parse return early, leaving idx
			// short of the end, which is also reported as an unmatched right parenthesis.
			if (inParen > 0) {
				out.write(nls.getString("ERROR.UNMATCHED_LFTPAREN") + "\n");
				return null;
			} else if (inParen < 0) {
				out.write(nls.getString("ERROR.UNMATCHED_RTPAREN") + "\n");
				return null;
			} else if (idx != buf.length()) {
				out.write(nls.getString("ERROR.UNMATCHED_RTPAREN") + "\n");
				return null;
			}

			// Structural checks on ALL and EACH run before any constraint is built, and each
			// failure code maps to its own message.
			int treeStatus = tree.verifyCriteria();
			if (treeStatus == RelationshipNode.VERIFY_FAILED_ALL_MIX_ERR) {
				out.write(nls.getString("ERROR.ALL_MIX_ERR") + "\n");
				return null;
			} else if (treeStatus == RelationshipNode.VERIFY_FAILED_EACH_MIX_ERR) {
				out.write(nls.getString("ERROR.EACH_MIX_ERR") + "\n");
				return null;
			} else if (treeStatus == RelationshipNode.VERIFY_FAILED_MUL_ENTITY_SUPP) {
				out.write(nls.getString("ERROR.MUL_ENTITY_SUPP") + "\n");
				return null;
			} else if (treeStatus == RelationshipNode.VERIFY_FAILED_MUL_TABLE_ENTITY_ERR) {
				out.write(nls.getString("ERROR.MUL_TABLE_ENTITY_ERR") + "\n");
				return null;
			}

			TWGFilterConstraints FilterConstraintRef = null;
			try {
				FilterConstraintRef = tree.createFilterConstraints(forceCompatible);
			} catch( TWGFilterInitException twgFilterInitException ) {
	            out.write("Exception --> " + twgFilterInitException);
	            FilterConstraintRef = null;
			} catch (TWGFilterException tfe) {
	            out.write("Exception --> " + tfe);
	            FilterConstraintRef = null;
			}
			
			return FilterConstraintRef;
		}
		
		/**
		 * Reads an operand (a parenthesized group or one statement), merges it into the current
		 * node, then stops at the end or at ')', which is left for the caller, or reads an
		 * operator and folds; depth is only logged above 4 and not limited.
		 */
		private RelationshipNode parseConditionalStatements(int depth) throws IOException {
			if (depth > 4)
				TWGRas.debug(4L, "{ServerCli}Recurse Depth at --> " + depth);
			RelationshipNode statement = null;
			int rel = RelationshipNode.NULL_REL;
			// Operators have no precedence and group left to right: "A=1 AND B=2 OR C=3" becomes
			// an OR node holding C as a leaf and AND{A, B} as a nested child.
			while (true) {
				clearWhiteSpace();
				if (idx < buf.length() && buf.charAt(idx) == '(') {
					inParen++;
					idx++;
					RelationshipNode temp = parseConditionalStatements(depth+1);
					if (temp == null)
						return null;
					// After a nested group returns, the cursor must be on ')'; otherwise the '('
					// was never closed.
					if (idx == buf.length() || buf.charAt(idx) != ')') {
						out.write(nls.getString("ERROR.UNMATCHED_LFTPAREN") + "\n");
						return null;
					}
					inParen--;
					idx++;
					statement = buildRelationship(temp, statement);
				} else {
					DbColumnData data = processStatement();
					if (data == null)
						return null;
					statement = buildRelationship(data, statement);
				}
				clearWhiteSpace();
				if (idx == buf.length())
					return statement;
				else if (buf.charAt(idx) == ')')
					return statement;
					
				rel = processRelationship();
				if (rel == RelationshipNode.NULL_REL)
					return null;
				statement = buildRelationship(statement, rel);
			}
		}
		
		/**
		 * Scans an attribute token up to a comparison operator, then the value up to a
		 * relationship keyword or ')', resolves the column, validates the value and builds a
		 * single-value column filter.
		 */
		private DbColumnData processStatement() throws IOException {
			int entrancePt = idx;
			String op = null;
			StringBuffer attrib = new StringBuffer();
			StringBuffer val = new StringBuffer();
			char ch;
			// Spaces inside the attribute are skipped rather than kept, and a '!' not followed by
			// '=' is dropped.
			while (idx < buf.length() && op == null) {
				ch = buf.charAt(idx);
				switch (ch) {
				case ' ':
					break;
				case '=':
					op = "=";
					break;
				case '<':
					op = "<";
					// For two-character operators the second character is consumed here, and the
					// shared idx++ below moves past both.
					if (idx + 1 < buf.length() && buf.charAt(idx+1) == '=') {
						idx++;
						op = "<=";
					}
					break;
				case '>':
					op = ">";
					if (idx + 1 < buf.length() && buf.charAt(idx+1) == '=') {
						idx++;
						op = ">=";
					}
					break;
				case '!':
					if (idx + 1 < buf.length() && buf.charAt(idx+1) == '=') {
						idx++;
						op = "!=";
					}
					break;
				default:
					attrib.append(ch);
					break;
				}
				idx++;
			}
			// Reaching the end right after the operator means no value followed it, which counts
			// as a malformed statement.
			if (attrib.length() == 0 || op == null || idx == buf.length()) {
				out.write(nls.getString("ERROR.BAD_COND_ST") + " " + buf.substring(entrancePt) + "\n");
				return null;
			}
			
			clearWhiteSpace();
			// The value runs until " AND ", " OR ", " EACH ", " ALL " or ')'; keywords need spaces
			// on both sides and are case-sensitive, so in "A = x AND B = y" the value is "x".
			while (idx < buf.length() && !buf.startsWith(" AND ", idx) && !buf.startsWith(" OR ", idx) &&
				   !buf.startsWith(" EACH ", idx) && !buf.startsWith(" ALL ", idx) && !buf.startsWith(")", idx)) {
				val.append(buf.charAt(idx));
				idx++;
			}
			// trimValue strips surrounding spaces and one quote character at each end,
			// independently, so "'abc'" and "\"abc'" both become abc.
			val = new StringBuffer(trimValue(val.toString()));
			if (val.length() == 0) {
				out.write(nls.getString("ERROR.NO_VALUE") + "\n");
				return null;
			}
			
			DbColumnData col = new DbColumnData(locale, nls, out);
			// getColumn writes its own error message, so a failure here just returns null.
			if (!col.getColumn( attrib.toString() ))
				return null;
			
			// The ordering operators need a column that allowsGTLT; "=" and "!=" are accepted for
			// every column.
			if ((op.equals(">") || op.equals(">=") || op.equals("<") || op.equals("<=")) &&		
				!col.getColumn().allowsGTLT()) {
				out.write(nls.getString("ERROR.BAD_STATEMENT_GTLT") + " " + col.getFullToken() + "\n");
				return null;
			}

			// Unless -f was given, the value must be one of the column's current values; a
			// case-insensitive match is replaced by the stored spelling, so "windows" becomes
			// "Windows".
			if (!forceValue) {
				String casedValue = col.validateColValue(val.toString());
				if (casedValue == null)
					return null;
				else
					val = new StringBuffer(casedValue);
			}
			col.setFilterValue(val.toString());
			if (!col.createColumnFilter(op))
				return null;
			return col;
		}
		
		/**
		 * Recognizes AND (2), OR (1), ALL (3) and EACH (4) as case-sensitive prefixes at idx and
		 * advances past the word only; lowercase "and" returns NULL_REL, and the error message
		 * includes the rest of the text.
		 */
		private int processRelationship() throws IOException {
			int rel = RelationshipNode.NULL_REL;
			if (buf.startsWith("AND", idx)) {
				rel = 2;
				idx += 3;
			} else if (buf.startsWith("OR", idx)) {
				rel = 1;
				idx += 2;
			} else if (buf.startsWith("ALL", idx)) {
				rel = 3;
				idx += 3;
			} else if (buf.startsWith("EACH", idx)) {
				rel = 4;
				idx += 4;
			}
			if (rel == RelationshipNode.NULL_REL)
				out.write(nls.getString("ERROR.UNKNOWN_RELATIONSHIP") + " " + buf.substring(idx) + "\n");
			return rel;
		}
		
		/**
		 * Merges a parenthesized subtree: a subtree with no relation and no children is a single
		 * statement and is unwrapped into the current node, so "(A=1)" acts like "A=1"; any other
		 * subtree is attached as a nested child.
		 */
		private RelationshipNode buildRelationship(RelationshipNode newStatement, RelationshipNode statement) {
			RelationshipNode rtnStatement = statement;
			if (statement != null) {
				if (newStatement.relation == RelationshipNode.NULL_REL && newStatement.children.size() == 0) {
					DbColumnData data = (DbColumnData) newStatement.columnData.get(0);
					statement.addData( data );
				} else 
					statement.addNestedChild(newStatement);
			} else {
				rtnStatement = newStatement;
			}
			return rtnStatement;
		}
		/**
		 * The first operand creates a leaf node; later operands are appended to the current node's
		 * column list.
		 */
		private RelationshipNode buildRelationship(DbColumnData data, RelationshipNode statement) {
			RelationshipNode rtnStatement = null;
			 if (statement == null)
				rtnStatement = new RelationshipNode( data );
			else {
				statement.addData( data );
				rtnStatement = statement;
			}
			return rtnStatement;
		}
		/**
		 * The first operator sets the node's relation; a different operator wraps the node as a
		 * child of a new node, so "A OR B AND C" gives AND{OR{A,B}, C}.
		 */
		private RelationshipNode buildRelationship(RelationshipNode statement, int relationship) {
			RelationshipNode rtnStatement = null;
			
			if (statement.relation == RelationshipNode.NULL_REL) {
				statement.relation = relationship;
				rtnStatement = statement;
			} else if (statement.relation == relationship) {
				// With -o a repeated operator keeps extending one node, giving AND{A,B,C}; by
				// default a node holding two operands is wrapped, giving AND{AND{A,B}, C}.
				if (!forceCompatible)
					rtnStatement = statement;
				else if (statement.children.size() + statement.columnData.size() == 2) {
					rtnStatement = new RelationshipNode(relationship);
					rtnStatement.addNestedChild( statement );
				}
			} else {
				rtnStatement = new RelationshipNode(relationship);
				rtnStatement.addNestedChild( statement );
			}
			return rtnStatement;
		}
		
		/**
		 * Only the space character is skipped; tabs and other whitespace remain part of the text.
		 */
		private void clearWhiteSpace() {
			while (idx < buf.length())
				if (buf.charAt(idx) == ' ')
					idx++;
				else 
					break;
		}
		
		private String trimValue(String val) {
			val = val.trim();
			if (val.length() == 0)
				return val;
			
			char ch = val.charAt(0);
			if (ch == '\"' || ch == '\'')
				val = val.substring(1);
			ch = val.charAt(val.length() - 1);
			if (ch == '\"' || ch == '\'')
				val = val.substring(0, val.length() - 1);
			
			return val;
		}
	}
	
	/**
	 * One node of the parsed criteria tree: a relation code that stays NULL_REL until an operator
	 * is seen, leaf statements in columnData, and nested subtrees in children.
	 */
	private static class RelationshipNode {
		public static int		NULL_REL = -1;
		/**
		 * Results of verifyCriteria; the parser maps each failure code to its own error message.
		 */
		public static int VERIFY_SUCCESS = 0;
		public static int VERIFY_FAILED_MUL_TABLE_ENTITY_ERR = 1;
		public static int VERIFY_FAILED_MUL_ENTITY_SUPP = 2;
		public static int VERIFY_FAILED_ALL_MIX_ERR = 3;
		public static int VERIFY_FAILED_EACH_MIX_ERR = 4;
		
		@SuppressWarnings("unchecked")
		int relation = NULL_REL;
		@SuppressWarnings("unchecked")
		List columnData = new ArrayList(15);
		@SuppressWarnings("unchecked")
		List children = new ArrayList(15);
		
		@SuppressWarnings("unchecked")
		RelationshipNode(DbColumnData data) {
			columnData.add( data );
		}
		@SuppressWarnings("unchecked")
		RelationshipNode(int relationship) {
			relation = relationship;
		}
		@SuppressWarnings("unchecked")
		public void addData(DbColumnData data) {
			columnData.add(data);
		}
		@SuppressWarnings("unchecked")
		public void addNestedChild(RelationshipNode child) {
			children.add(child);
		}
		
		/**
		 * Flattens the tree into constraints whose positions are dotted level strings; with no
		 * relation or with forceCompatible, a level "0" wrapper with relation 1 comes first, so a
		 * single statement A gives "0" and "0.1", and AND{A,B} gives "0.1" (AND), "0.1.1" and
		 * "0.1.2".
		 */
		public TWGFilterConstraints createFilterConstraints(boolean forceCompatible) throws TWGFilterInitException, TWGFilterException {
			TWGFilterConstraints constraintsDef = new TWGFilterConstraints();
		
			// Without -o, AND{A,B} instead yields "0" (AND), "0.1" and "0.2", with no wrapper.
			if (relation == NULL_REL) {
				if (columnData.size() != 1 && children.size() != 0) 
					throw new TWGFilterException("createFilterConstraints() tree structure error");
				TWGFilterConstraint par = new TWGFilterConstraint( "0", 1 );
				constraintsDef.addConstraint( par );
				createFilterConstraints( 1, "0", this, constraintsDef );
			} else if (forceCompatible) {
				TWGFilterConstraint par = new TWGFilterConstraint( "0", 1 );
				constraintsDef.addConstraint( par );
				createFilterConstraints( 1, "0", this, constraintsDef );
			} else
				createFilterConstraints( 1, null, this, constraintsDef );
			
			return constraintsDef;
		}

		/**
		 * A node with a relation gets its own constraint at level plus "." plus its position and
		 * restarts child numbering at 1; leaf statements are numbered before nested nodes, so
		 * OR{C; AND{A,B}} under -o yields C at "0.1" and the AND at "0.2".
		 */
		@SuppressWarnings("unchecked")
		static void createFilterConstraints(int child, String level, RelationshipNode node, TWGFilterConstraints constraintsDef)
			throws TWGFilterInitException, TWGFilterException {
			if (node.relation != NULL_REL) {
				if (level == null)
					level = "0";
				else
					level = level + "." + child;
				child = 1;
				TWGFilterConstraint par = new TWGFilterConstraint( level, node.relation );
				constraintsDef.addConstraint( par );
			}
			
			for (int i = 0; i < node.columnData.size(); i++) {
				DbColumnData data = (DbColumnData) node.columnData.get(i);
				String newlevel = level + "." + (child++);
				String facId = data.getFactoryId();
				TWGDbColumnFilter colFilter = data.getColumnFilter();
				TWGFilterConstraint childConstraint = new TWGFilterConstraint( newlevel, facId, colFilter );
				constraintsDef.addConstraint( childConstraint );			
			}
			
			for (int i = 0; i < node.children.size(); i++ ) {
				RelationshipNode childNode = (RelationshipNode) node.children.get( i );
				createFilterConstraints(child++, level, childNode, constraintsDef);				
			}
		}
		
		public int verifyCriteria() {
			return verifyCriteria(this);
		}
		
		/**
		 * ALL (3) and EACH (4) nodes may hold only leaf statements, the first column's table must
		 * allow several rows per object, and every column must be in that same table; nested nodes
		 * are checked recursively and the first failure is returned.
		 */
		static int verifyCriteria(RelationshipNode node) {
			//  Quick check on the 'ALL' (3) and 'EACH' (4) operators to verify being used
			//  properly for this edition.
			if (node.relation == 3 || node.relation == 4) {
				if (node.children.size() > 0) {
					int err = VERIFY_FAILED_EACH_MIX_ERR;
					if (node.relation == 3)
						err = VERIFY_FAILED_ALL_MIX_ERR;
					return err;
				}
				// Only the first column's table is checked for multi-row support, and the others
				// must match its table ID.
				DbColumnData data = (DbColumnData) node.columnData.get(0);
				if (!data.isMultipleRowsSupported())
					return VERIFY_FAILED_MUL_ENTITY_SUPP;
				String tableId = data.getTableId(); 
				for (int i = 1; i < node.columnData.size(); i++) {
					data = (DbColumnData) node.columnData.get(i);
					if (!tableId.equals(data.getTableId()))
						return VERIFY_FAILED_MUL_TABLE_ENTITY_ERR;
				}				
			}
			for (int i = 0; i < node.children.size(); i++) {
				RelationshipNode childNode = (RelationshipNode) node.children.get( i );
				int code = verifyCriteria(childNode);
				if (code != VERIFY_SUCCESS)
					return code;
			}
			return VERIFY_SUCCESS;
		}
		
		/**
		 * Debug dump listing the relation, the leaf tokens and then each nested node recursively.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public String toString() {
			StringBuffer output = new StringBuffer();
			output.append("Relationship is " + relation + "\n");
			output.append("Contain " + columnData.size() + " columnData members\n");
			for (int i = 0; i < columnData.size(); i++) {
				DbColumnData data = (DbColumnData) columnData.get( i );
				output.append("     " + data.getFullToken() + "\n");
			}
			output.append("***Contain " + children.size() + " nested members\n");
			for (int i = 0; i < children.size(); i++ ) {
				RelationshipNode data = (RelationshipNode) children.get( i );
				output.append( data.toString() );
			}
			return output.toString();
		}
	}
	
	
	
	
	/**
	 * Prints saved dynamic-group constraints back in criteria syntax by rebuilding the hierarchy
	 * from each constraint's depth and dotted level; it is non-operational when the writer, bundle
	 * or constraints are missing or no usable top node is found.
	 */
	static class DynamicGroupTree {
		Writer out = null;
		ResourceBundle nlsBundle;
		TWGFilterConstraints dynGrpDef;
		boolean operational = true;
		/**
		 * The depth-0 constraint from which printing starts.
		 */
		TWGFilterConstraint top;
		/**
		 * Flat list of every constraint, scanned by getNextNode for each child lookup.
		 */
		@SuppressWarnings("unchecked")
		Vector nodes = null;
		/**
		 * Greatest depth seen; 0 means nothing lies below the top node and the tree is marked
		 * non-operational.
		 */
		int depth = 0;
		int nodeCt = 0;
		
		@SuppressWarnings("unchecked")
		public DynamicGroupTree(Writer clientOut, ResourceBundle clientNLSBundle) {
			out = clientOut;
			nlsBundle = clientNLSBundle;
			if (out == null || nlsBundle == null)
				operational = false;
		}
		
		public DynamicGroupTree(TWGFilterConstraints dynGrpDefInp, Writer clientOut, ResourceBundle clientNLSBundle) {
			this( clientOut, clientNLSBundle );
		    dynGrpDef = dynGrpDefInp;
			if (dynGrpDef == null)
				operational = false;
			if (operational)
				pullTreeData();
		}
		
		public boolean isOperational() { return operational; }
		
		/**
		 * A NumberFormatException from a non-numeric level segment is caught and reported as a
		 * tree error; the return value is the operational flag, not whether printing finished.
		 */
		public boolean printTree() throws IOException {
			try {
				if (operational) {
					printNode(top);
					out.write("\n");
					out.flush();
				}
			} catch (NumberFormatException nfe) {
				// Something very bad has happened
				out.write(nlsBundle.getString("ERROR.DYN_GRP_TREE") + "\n");
			}
			return operational;
		}
		
		/**
		 * Writes children in increasing child number with the parent's operator between them and
		 * parentheses around every node except the top one.
		 */
		void printNode(TWGFilterConstraint currNode) throws NumberFormatException, IOException {
			int			currChildNum = 0;
			TWGFilterConstraint	childNode = getNextNode(currNode, currChildNum);
			
			if (currNode.getDepth() > 0)
				out.write("(");
			while (childNode != null) {
				if (currChildNum > 0)
					printOperator( currNode );
				if (childNode.isParent())
					printNode(childNode);
				else 
					printConstraint(childNode);
				// The next search starts one past the current child's number, so gaps in the
				// numbering are skipped.
				currChildNum = getChildNum( childNode );
				childNode = getNextNode(currNode, currChildNum + 1);
			}
			if (currNode.getDepth() > 0)
				out.write(")");
		}
		
		
		/**
		 * Picks the constraint one level deeper than parent with the smallest child number not
		 * below currChildPos; it matches on depth and number only and scans the whole list on
		 * every call.
		 */
		TWGFilterConstraint getNextNode(TWGFilterConstraint parent, int currChildPos) throws NumberFormatException {
			TWGFilterConstraint	matchNode = null;
			int		searchDepth = parent.getDepth() + 1;
			int		bestMatchPos = Integer.MAX_VALUE;
			
			for (int i = 0; i < nodeCt; i++) {
		    	TWGFilterConstraint idxPos = (TWGFilterConstraint) nodes.get( i );
		    	int idxNum = getChildNum( idxPos );
		    	if ((idxPos.getDepth() == searchDepth) && (idxNum >= currChildPos) && (idxNum < bestMatchPos)) {
		    		bestMatchPos = idxNum;
		    		matchNode = idxPos;
		    	}
		    }
			
			return matchNode;
		}

		/**
		 * Returns the last dotted segment as a number: "0.2.1" gives 1 and "0" gives 0.
		 */
		int getChildNum(TWGFilterConstraint node) throws NumberFormatException {
			String lev = node.getLevel();
			int begin = lev.lastIndexOf('.');
			if (begin == -1)
				return Integer.parseInt(lev);
			else
				return Integer.parseInt(lev.substring(begin+1, lev.length()));
		}
		
		
		/**
		 * Writes "(TOKEN.column op value)"; the known inventory factory IDs are shortened back to
		 * their short tokens, and several values print as "{ a, b } ".
		 */
		void printConstraint(TWGFilterConstraint node) throws IOException {
			TWGDbColumnFilter columnFil = node.getColumnFilter();
			out.write("(");
			out.write(DbColumnData.getFactoryTokenShortcut( node.getFactoryId() ) + ".");
			out.write (columnFil.getColumnFullName() + " ");
			out.write(columnFil.getOperator() + " ");   
			Vector dataValues = columnFil.getValuesAsObject();
			if (dataValues.size() == 0)
				out.write(nlsBundle.getString("UNKNOWN"));
			else if (dataValues.size() == 1)
				out.write(dataValues.get(0).toString().trim());
			else {
				out.write("{ ");
				for (int i = 0; i < dataValues.size(); i++)
					out.write(dataValues.get(i).toString().trim() + (i < dataValues.size() - 1 ? ", " : " "));
				out.write("} ");
		   }
			out.write(")");
		}
	
		/**
		 * Uses the same codes as processRelationship, so parsed and printed criteria agree;
		 * unknown codes print " ? ".
		 */
		void printOperator(TWGFilterConstraint node) throws IOException {
			String op;
			switch (node.getOperator()) {
			case 1:
				op = " OR ";
				break;
			case 2:
				op = " AND ";
				break;
			case 3:
				op = " ALL ";
				break;
			case 4:
				op = " EACH ";
				break;
			default:
				op = " ? ";
				break;
			}
			out.write(op);
		}
		
		/**
		 * Records the largest depth and the depth-0 constraint; if several constraints have depth
		 * 0, the last one in the list becomes top.
		 */
		@SuppressWarnings("unchecked")
		void pullTreeData() {
			nodes = dynGrpDef.getConstraints();
		    nodeCt = nodes.size();
		    
		    depth = 0;
		    for (int i = 0; i < nodeCt; i++) {
		    	TWGFilterConstraint curr = (TWGFilterConstraint) nodes.get( i );
		    	if (curr.getDepth() == 0)
		    		top  = curr;
		    	if (curr.getDepth() > depth)
		    		depth = curr.getDepth();
		    }
		    
		    if (top == null || nodeCt == 0 || depth == 0)
		    	operational = false;
		}
	}
	
	
	
	
	
	
	
	
	/**
	 * Holds one resolved inventory column (factory, table, column), its cached distinct values and
	 * the single filter value and column filter built from it; the listing commands and the parser
	 * each use their own instances.
	 */
	static class DbColumnData {
		/**
		 * Pairs of a full factory ID and the short token accepted for it, matched ignoring case in
		 * both directions: shortened for display by getFactoryTokenShortcut and expanded on input
		 * by parseInventoryIdentifier.
		 */
		private static final String[][]  InventoryFacTokens = { 
				{"com.syrerio.twg.inventory", "PC_INV"},
				{"com.syrerio.twg.inventory.tic", "UNIX_INV"} };
		
		Writer out = null;
		Locale locale = null;
		ResourceBundle nlsBundle;
		
		String facID = null;
		/**
		 * The factory ID as shown to users, i.e. the short token when one exists; it is the first
		 * part of getFullToken.
		 */
		String facID_Disp = null;
		String facDisp = null;
		String tableID = null;
		String tableDisp = null;
		boolean tableSupportsMulRows = false;
		
		TWGDbColumn column = null;
		
		/**
		 * Distinct column values as strings, null until fetched; strings sort as text, so "10"
		 * comes before "9".
		 */
		SortedSet values = null;
		
		TWGDbColumnFilter columnFilter = null;
		/**
		 * Filter values added by setFilterValue; createColumnFilter accepts exactly one.
		 */
		@SuppressWarnings("unchecked")
		List filterValues = new ArrayList(5);
		
		public DbColumnData(Locale clientLocale, ResourceBundle clientNLS, Writer clientOut) {
			out = clientOut;
			locale = clientLocale;
			nlsBundle = clientNLS;
		}
		
		public String getFactoryId() { return facID; }
		public String getFactoryDisplayName() { return facDisp; }
		public String getTableId() { return tableID; }
		public String getTableDisplayName() { return tableDisp; }
		/**
		 * Builds the token users type, "factory.table.column", from the display factory ID; column
		 * must be set first.
		 */
		public String getFullToken() { return facID_Disp + "." + tableID + "." + column.getTokenColumnName(); }
		public String getRealColumnName() { return column.getRealColumnName(); }
		public int getColumnDataType() { return column.getColumnType(); }
		public TWGDbColumn getColumn() { return column; }
		public TWGDbColumnFilter getColumnFilter() { return columnFilter; }
		
		
		public void setFactoryInfo(TWGFilterFactoryInfo filterFactoryInfo) {
			setFactoryInfo( filterFactoryInfo.getId(), filterFactoryInfo.getDisplayName() );
		}
		public void setFactoryInfo(String token, String displayName) {
			facID = token;
			facDisp = displayName;
			facID_Disp = getFactoryTokenShortcut( token );
		}
		
		/**
		 * Unknown factory IDs are returned unchanged, so custom factories are shown by their full
		 * ID.
		 */
		public static String getFactoryTokenShortcut(String facToken) {
			String rtnToken;
			if (facToken.equalsIgnoreCase( InventoryFacTokens[0][0] ) )
				rtnToken = InventoryFacTokens[0][1];
			else if (facToken.equalsIgnoreCase( InventoryFacTokens[1][0] ) )
				rtnToken = InventoryFacTokens[1][1];
			else
				rtnToken = facToken;
			return rtnToken;
		}
		
		public void setTableInfo(TWGFilterFactoryTableInfo tableInfo) {
			tableID = tableInfo.getTokenName();
			tableDisp = tableInfo.getDisplayName();
			tableSupportsMulRows = tableInfo.hasMultipleRowsPerMO();
		}
		public boolean isMultipleRowsSupported() {
			return tableSupportsMulRows;
		}
		public void setColumn (TWGDbColumn col) {
			column = col;
		}
		public void setFilterValue(String val) {
			filterValues.add(val);
		}
		
		/**
		 * The last two dot-separated tokens are the table and the column, and everything before
		 * them is rejoined as the factory, so "a.b.T.C" gives factory "a.b"; fewer than three
		 * tokens gives null, and a short token is expanded to its full ID.
		 */
		@SuppressWarnings("unchecked")
		String [] parseInventoryIdentifier(String id) {
			StringTokenizer st = new StringTokenizer(id, ".");
			int TokCt = st.countTokens();
			if (TokCt < 3)
				return null;
			String[] pID = new String[3];
			try {
				pID[0] =  st.nextToken();
				for (int i = 1; i < TokCt - 2; i++)
					pID[0] += "." + st.nextToken();
				pID[1] = st.nextToken();
				pID[2] = st.nextToken();
				
				if (pID[0].equalsIgnoreCase(InventoryFacTokens[0][1]))
					pID[0] = InventoryFacTokens[0][0];
				else if (pID[0].equalsIgnoreCase(InventoryFacTokens[1][1]))
					pID[0] = InventoryFacTokens[1][0];
			} catch (NoSuchElementException nse) {
				pID = null;
			}
			return pID;
		}
		
		
		/**
		 * Resolves a token in stages (factory, then table, then column) and writes BAD_DBVAL or
		 * BAD_PARAM at the first failure; fields set by earlier stages stay set after a later
		 * failure.
		 */
		public boolean getColumn(String id) throws IOException {
			String parsedId[] = parseInventoryIdentifier( id );
			if (parsedId == null) {
				out.write(nlsBundle.getString("ERROR.BAD_DBVAL") + " " + id + "\n");
				return false;
			}
			TWGFilterFactory factory = TWGFilterFactory.findByIdString( parsedId[0] );
			if (factory == null) {
				out.write(nlsBundle.getString("ERROR.BAD_DBVAL") + " " + id + "\n");
				return false;
			}
			// Setting the factory info here also computes the display token that getFullToken
			// uses.
			setFactoryInfo(parsedId[0], factory.getDisplayName( locale ));
			TWGFilterFactoryTableInfo table = null;
			try {
				table = factory.getTableInfo(parsedId[1], locale);
				setTableInfo(table);
			} catch (TWGDbException e) {
				out.write(nlsBundle.getString("ERROR.BAD_PARAM") + " " + parsedId[1] + "\n");
				return false;
			}
			
			TWGDbColumn column = table.getColumnInfo( parsedId[2] );
			if (column == null) {
				out.write(nlsBundle.getString("ERROR.BAD_PARAM") + " " + parsedId[2] + "\n");
				return false;
			}
			setColumn(column);
			return true;
		}
		
		/**
		 * Sends a query command to "TWGDbQuery" through the CLI service node with the column's
		 * real name, the table token and the locale; values is reset first, so any failure,
		 * including a logged exception, returns false.
		 */
		public boolean getCurrentColumnValueList() {
			values = null;
			try {
				Object valueBlob = null;
				Command queryCmd = new Command(131082L);
				queryCmd.SetDestinationAddress("TWGDbQuery");
				queryCmd.SetTimeOut(90000);
				queryCmd.AddObjectAsInputParm(getRealColumnName());
				queryCmd.AddObjectAsInputParm(tableID);
				queryCmd.AddObjectAsInputParm(locale);
				CliService.getServiceNode().SendCommand(queryCmd);
				if (queryCmd.ReturnCode() == 0L) {
					valueBlob = queryCmd.GetObjectFromOutputParm(0);
					values = retrieveObjectData( valueBlob, getColumnDataType() );
				}
			} catch (Exception e) {
				TWGRas.error(4L, "ServerCli.getCurrentColumnValueList() " + e);
			}
			
			if (values == null)
				return false;
			else
				return true;
		}
		
		/**
		 * An empty Vector yields null, which callers treat as failure, and a non-empty Vector
		 * contributes only its first element; a value of an unexpected class or an unrecognized
		 * type code yields an empty set, which counts as success.
		 */
		SortedSet retrieveObjectData(Object valueBlob, int dataType) throws IOException {
			if (valueBlob instanceof Vector) 
				if ( ((Vector)valueBlob).size() <= 0)
					return null;
				else
					valueBlob = ((Vector)valueBlob).get(0);
			// A TreeSet removes duplicates and keeps values sorted for printValues and
			// validateColValue.
			TreeSet set = new TreeSet();
			switch (dataType) {
				case 1 :
				case 12 :
					if (valueBlob instanceof TWGStringArray) {
						TWGStringArray data = (TWGStringArray) valueBlob;
						for (int i = 0; i < data.getLength(); i++)
							set.add( data.getValueAt(i) );
					}
					break;
				case 4 :
					if (valueBlob instanceof IntValueSet) {
						IntValueSet data = (IntValueSet) valueBlob;
						for (int i = 0; i < data.Length(); i++)
							set.add( Integer.toString( data.GetValue(i) ) );
					}
					break;
				case 5 :
					if (valueBlob instanceof ShortValueSet) {
						ShortValueSet data = (ShortValueSet) valueBlob;
						for (int i = 0; i < data.Length(); i++)
							set.add( Short.toString( data.GetValue(i) ) );
					}
					break;
				case 7 :
					if (valueBlob instanceof FloatValueSet) {
						FloatValueSet data = (FloatValueSet) valueBlob;
						for (int i = 0; i < data.Length(); i++)
							set.add( Float.toString( data.GetValue(i) ) );
					}
					break;
				case 8 :
					if (valueBlob instanceof DoubleValueSet) {
						DoubleValueSet data = (DoubleValueSet) valueBlob;
						for (int i = 0; i < data.Length(); i++)
							set.add( Double.toString( data.GetValue(i) ) );
					}
					break;
				case 91 :
					if (valueBlob instanceof LongValueSet) {
						LongValueSet data = (LongValueSet) valueBlob;
						for (int i = 0; i < data.Length(); i++)
							set.add( Long.toString(data.GetValue(i)) );
					}
					break;
				case 101 :
					if (valueBlob instanceof LongValueSet) {
						LongValueSet data = (LongValueSet) valueBlob;
						for (int i = 0; i < data.Length(); i++)
							set.add( Long.toString(data.GetValue(i)) );
					}
					break;					
				default :
					TWGRas.debug(4L, "ServerCli.retrieveObjectData() didn't reconize dataType " + dataType );
					break;
			}
			return set;
		}
		
		/**
		 * Fetches the column's values on first use only, then accepts an exact match or returns
		 * the stored spelling of a case-insensitive match; numbers are stored through toString, so
		 * a float column holds "3.0" and a typed "3" fails unless -f was given.
		 */
		public String validateColValue(String val) throws IOException {
			if (values == null)
				if (!getCurrentColumnValueList()) {
					out.write(nlsBundle.getString("ERROR.COL_VAL_RTV") + " " + getFullToken() + "\n");
					return null;
				}
			if (values.contains(val))
				return val;
			else {
				Iterator it = values.iterator();
				while (it.hasNext()) {
					String curVal = (String) it.next();
					if (curVal.equalsIgnoreCase(val))
						return curVal;
				}
			}
			
			out.write(nlsBundle.getString("ERROR.COL_VALIDATION") + " " + getFullToken() + " = " + val + "\n");
			return null;
		}

		/**
		 * Exactly one value must have been added; a value that does not parse for the column's
		 * type, such as "40000" for a short column, is reported as a type error.
		 */
		public boolean createColumnFilter(String op) throws IOException {			
			if (filterValues.size() != 1) {
				out.write(nlsBundle.getString("ERROR.COL_VAL_COUNT") + "\n");
				return false;
			}
		
			try {
				buildColumnFilter(op);
				return true;
			} catch (NumberFormatException nme) {
				out.write(nlsBundle.getString("ERROR.COL_VAL_TYPE") + "\n");
				return false;
			} catch (TWGDbException tde) {
				TWGRas.error(4L, tde.toString());
				out.write(nlsBundle.getString("ERROR.DEFAULT") + " " + tde + "\n");
				return false;
			}
		}
		
		/**
		 * The column's type code picks the filter class and how the single value is parsed: codes
		 * 1 and 12 as text, 4 as int, 5 as short, 7 as float, 8 as double, and 91 and 101 as long.
		 */
		boolean buildColumnFilter(String op) throws NumberFormatException, TWGDbException  {
			int ival; long lval; short shval; float fval; double dval; String sval;
			String colID = column.getTokenColumnName(); 
			switch (getColumnDataType()) {
				case 1 :
				case 12 :
					columnFilter = new TWGDbStringColumnFilter(tableID, colID, op);
					sval = (String)filterValues.get(0);
					((TWGDbStringColumnFilter)columnFilter).addColumnValue(sval);
					break;
				case 4 :
					columnFilter = new TWGDbIntegerColumnFilter(tableID, colID, op);
					ival = Integer.parseInt((String)filterValues.get(0));
					((TWGDbIntegerColumnFilter)columnFilter).addColumnValue(ival);
					break;
				case 5 :
					columnFilter = new TWGDbShortColumnFilter(tableID, colID, op);
					shval = Short.parseShort((String)filterValues.get(0));
					((TWGDbShortColumnFilter)columnFilter).addColumnValue(shval);
					break;
				case 7 :
					columnFilter = new TWGDbFloatColumnFilter(tableID, colID, op);
					fval = Float.parseFloat((String)filterValues.get(0));
					((TWGDbFloatColumnFilter)columnFilter).addColumnValue(fval);
					break;
				case 8 :
					columnFilter = new TWGDbDoubleColumnFilter(tableID, colID, op);
					dval = Double.parseDouble((String)filterValues.get(0));
					((TWGDbDoubleColumnFilter)columnFilter).addColumnValue(dval);
					break;
				case 91 :
					columnFilter = new TWGDbLongColumnFilter(tableID, colID, op);
					lval = Long.parseLong((String)filterValues.get(0));
					((TWGDbLongColumnFilter)columnFilter).addColumnValue(lval);
					break;
				case 101 :
					columnFilter = new TWGDbLongColumnFilter(tableID, colID, op);
					lval = Long.parseLong((String)filterValues.get(0));
					((TWGDbLongColumnFilter)columnFilter).addColumnValue(lval);
					break;					
				default :
					break;
			}
			return true;
		}
		
		
		
		
		/**
		 * Reporting type 2 prints the token plus a quoted "factory/table/column" display path,
		 * type 1 prints the token only, and any other type prints the full block.
		 */
		public void printColumn(int reportingType)  throws IOException {
			if (reportingType == 2) {
				out.write(getFullToken() + "  ");
				out.write("\"" + facDisp + "/" + tableDisp + "/" + column.getDisplayName() + "\"\n");
			} else if (reportingType == 1) {
				out.write(getFullToken() + "\n");
			}
			else {
				out.write(nlsBundle.getString("LISTING.DATABASE") + facDisp + "\n");
				out.write(nlsBundle.getString("LISTING.TABLE") + tableDisp + "\n");
				out.write(nlsBundle.getString("LISTING.COLUMN") + column.getDisplayName() + "\n");
				out.write(nlsBundle.getString("LISTING.TOKEN"));
				out.write("\"" + getFullToken() + "\"\n");
				try {
					out.write(nlsBundle.getString("LISTING.COLTYPE") + nlsBundle.getString("COLTYPE." + column.getColumnType()) + "\n");
				} catch (MissingResourceException mre) {
					out.write(nlsBundle.getString("LISTING.COLTYPE") + nlsBundle.getString("ATTRIB.UNKNOWN") + "\n");
				}
				out.write(nlsBundle.getString("LISTING.MUL_ENTITY"));
				if (tableSupportsMulRows)
					out.write(nlsBundle.getString("BOOLEAN_TRUE") + "\n");
				else
					out.write(nlsBundle.getString("BOOLEAN_FALSE")+ "\n");				
				out.write(nlsBundle.getString("LISTING.EQ"));
				out.write(nlsBundle.getString("BOOLEAN_TRUE") + "\n");
				// The equality line above is always true, and this line reports whether the
				// ordering operators are allowed for the column.
				out.write(nlsBundle.getString("LISTING.GTLH"));
				if (column.allowsGTLT())
					out.write(nlsBundle.getString("BOOLEAN_TRUE") + "\n");
				else
					out.write(nlsBundle.getString("BOOLEAN_FALSE") + "\n");
			}
		}
		
		/**
		 * Types below 3 print every quoted value on one line separated by spaces, and higher types
		 * print one value per line under a header.
		 */
		@SuppressWarnings("unchecked")
		public void printValues(int reportingType)  throws IOException {
			String sep = null;
			if (values == null || values.size() == 0)
				out.write(nlsBundle.getString("NO_VALUES") + "\n");
			else {
				if (reportingType < 3)
					sep = " ";
				else {
					sep = "\n";
					out.write(nlsBundle.getString("LISTING.COLVALS") + "\n");
				}
				Iterator it = values.iterator();
				while (it.hasNext()) {
					String curVal = (String) it.next();
					out.write("\"" + curVal + "\"" + sep);
				}
				if (reportingType < 3)
					out.write("\n");
			}
		}
	}
	
	/**
	 * Static group helpers returning SUCCESS (1) or a negative error code, which the commands
	 * above translate into messages.
	 */
	public static class GroupFacility {
		public static final int GENERAL_FAILURE = -1;          // Something bad happened
		public static final int CREATION_FAILED = -2;          // creation of a static group failed fo some reason
		public static final int GRP_NOT_FOUND = -3;            // TWGObject() with ID of request not found
		public static final int GRP_NOT_STATIC = -4;           // TWGObject with ID of request WAS an instance of TWGFilter (just not static...)
		public static final int GRP_INVALID_ID = -5;           // TWGObject was not an instance of TWGFilter
		public static final int SYS_NOT_IN_GRP = -6;           // Static group didn;t contain requested system ID
		public static final int SYS_NOT_FOUND =  -7;           // TWGObject() not found
		public static final int SYS_TYPE_INVALID = -8;         // TWGObject() was not found to be an instance of TWGManagedObject
		public static final int GRP_UNDELETEABLE = -9;         // isConsoleDeletable() returned FALSE
		public static final int DELETE_FAILED = -10;           // Filter failed during Destroy() process
		public static final int SUCCESS = 1;	
		
		/**
		 * Selectors for getGroups; any other value gives an empty list.
		 */
		public static final int STATIC_GRPS = 1;
		public static final int DYNAMIC_GRPS = 2;
		public static final int ALL_GRPS = 3;
		/**
		 * A group built with an empty IntValueSet is created as a static group with no members;
		 * filter or save errors are logged and give CREATION_FAILED.
		 */
		public static int createStaticGroup(String name) {
			int rc = CREATION_FAILED;
			try {
				TWGFilterParms fp = new TWGFilterParms(name, new IntValueSet());
				TWGFilter filterObject = new TWGFilter(fp);
				filterObject.save();
				rc = SUCCESS;
			} catch (TWGFilterException e) {
				TWGRas.error(4L, "GroupFacility.createStaticGroup " + e);
			} catch (TWGPersistentObjectSaveException e) {
				TWGRas.error(4L, "GroupFacility.createStaticGroup " + e);
			}
			return rc;
		}
		
		/**
		 * Passes action code 2 through TWGFilterParms; replaceStaticGroupSystems passes 1, the
		 * same code removeSystemsFromStaticGroup uses when writing back the full remaining list.
		 */
		public static int[] addSystemsToStaticGroup(long gid, long[] oids) {
			return updateStaticGroup( gid, oids, 2);
		}
		
		public static int[] replaceStaticGroupSystems(long gid, long[] oids) {
			return updateStaticGroup( gid, oids, 1);
		}
		
		/**
		 * Returns one status per input ID; group-level failures are written to rc[0] and returned
		 * before any change, so oids must be non-empty, and the other entries stay 0.
		 */
		private static int[] updateStaticGroup(long gid, long[] oids, int actionType) {
			int rc[] = new int[oids.length];
			try {
				TWGObject obj = TWGObject.FindObject(gid);
				if (obj == null) {
					rc[0] = GRP_NOT_FOUND;
					return rc;
				}
				if (!(obj instanceof TWGFilter)) {
					rc[0] = GRP_INVALID_ID;
					return rc;
				}
				TWGFilter filter = (TWGFilter) obj;
				if (!filter.isStatic()) {
					rc[0] = GRP_NOT_STATIC;
					return rc;
				}
			  
				// Only IDs that resolve to managed objects are converted with toPersistID and
				// passed on; the filter is saved even when none of them is valid.
				IntValueSet sysIds = new IntValueSet(oids.length);
				for (int i = 0; i < oids.length; i++) {
					TWGObject mo = TWGObject.FindObject( oids[i] );
					if (mo == null) {
						rc[i] = SYS_NOT_FOUND;
						continue;
					}
					else if (!(mo instanceof TWGManagedObject)) {
						rc[i] = SYS_TYPE_INVALID;
						continue;
					} else {
						sysIds.InsertValue( TWGPersistentObject.toPersistID(oids[i]) );
						rc[i] = SUCCESS;
					}
				}
				TWGFilterParms fp = new TWGFilterParms(filter.getName(), sysIds, actionType);
				filter.changeParms(fp);
				filter.save();
			} catch (TWGFilterException e) {
				TWGRas.error(4L, "GroupFacility.addSystemtoStaticGrp " + e);
				rc[0] = GENERAL_FAILURE;
			} catch (TWGPersistentObjectSaveException e) {
				TWGRas.error(4L, "GroupFacility.addSystemtoStaticGrp " + e);
				rc[0] = GENERAL_FAILURE;
			}
			return rc;
		}
		
		/**
		 * Reads the current members, removes the requested persist IDs, and writes the whole
		 * remaining list back with action code 1; with members {A,B,C} and removals {B,X}, rc is
		 * {1, -6} and the group keeps {A,C}.
		 */
		@SuppressWarnings("unchecked")
		public static int[] removeSystemsFromStaticGroup(long gid, long[] moids) {
			int rc[] = new int[moids.length];
			try {
				TWGObject obj = TWGObject.FindObject(gid);
				if (obj == null) {
					rc[0] = GRP_NOT_FOUND;
					return rc;
				}
				if (!(obj instanceof TWGFilter)) {
					rc[0] = GRP_INVALID_ID;
					return rc;
				}
				TWGFilter filter = (TWGFilter) obj;
				if (!filter.isStatic()) {
					rc[0] = GRP_NOT_STATIC;
					return rc;
				}
				
				// rc[0] briefly holds getGroupMembers' result and is then overwritten by the first
				// system's status in the loop below.
				List currSysLst = new ArrayList(200);
				rc[0] = getGroupMembers(filter.ObjectID(), currSysLst);
				if (rc[0] != SUCCESS)
					return rc;
				IntValueSet newSysIdLst = new IntValueSet(currSysLst.size());
				for (int i = 0; i < currSysLst.size(); i++) {
					int pid = TWGPersistentObject.toPersistID(((TWGObject) currSysLst.get(i)).ObjectID());
					newSysIdLst.unsortedInsertValue(pid);
				}
				newSysIdLst.sortValues();
				
				for (int i = 0; i < moids.length; i++) {
					int delPid = TWGPersistentObject.toPersistID(moids[i]);
					if (newSysIdLst.containsValue(delPid)) {
						newSysIdLst.RemoveValue(delPid);						
						rc[i] = SUCCESS;
					} else {
						rc[i] = SYS_NOT_IN_GRP;
					}
				}
				
				TWGFilterParms fp = new TWGFilterParms(filter.getName(), newSysIdLst, 1);
				filter.changeParms(fp);
				filter.save();
			} catch (InvalidObjectIDException e) {
				TWGRas.error(4L, "GroupFacility.addSystemtoStaticGrp " + e);
				rc[0] = GENERAL_FAILURE;
			} catch (TWGFilterException e) {
				TWGRas.error(4L, "GroupFacility.addSystemtoStaticGrp " + e);
				rc[0] = GENERAL_FAILURE;
			} catch (TWGPersistentObjectSaveException e) {
				TWGRas.error(4L, "GroupFacility.addSystemtoStaticGrp " + e);
				rc[0] = GENERAL_FAILURE;
			}
			return rc;
		}
		
		/**
		 * Enumerates every filter object by class name and skips those where isNone() is true; a
		 * class lookup failure is logged and returns an empty list, never null.
		 */
		@SuppressWarnings("unchecked")
		public static List getGroups(int types) {
			List lst = new ArrayList(50);
			try {
				Enumeration objs = TWGObject.AllObjects( Class.forName("com.syrerio.twg.engine.TWGFilter") );
				while( objs.hasMoreElements() ) {
					TWGFilter filter = (TWGFilter) objs.nextElement();
					if (filter.isNone())
						continue;
					if (types == STATIC_GRPS && filter.isStatic())
						lst.add( filter );
					else if (types == DYNAMIC_GRPS && filter.isFunctional())
						lst.add( filter );
					else if (types == ALL_GRPS)
						lst.add( filter );
				}
			} catch (ClassNotFoundException e) {
				TWGRas.error(4L, "GroupFacility.getGroups " + e);
			}
			return lst;
		}
		
		/**
		 * Returns null both for a missing ID and for an object that is not a filter.
		 */
		public static TWGFilter getGroup(long gid) {
			TWGObject obj = TWGObject.FindObject(gid);
			if (obj != null && obj instanceof TWGFilter)
				return (TWGFilter) obj;
			else
				return null;		
		}

		/**
		 * Appends members to outputMembers without clearing it; on an exception any members
		 * already added stay in the list and GENERAL_FAILURE is returned.
		 */
		@SuppressWarnings("unchecked")
		public static int getGroupMembers(long gid, List outputMembers) {
			int rc = SUCCESS;
			
			try {
				TWGObject obj = TWGObject.FindObject(gid);
				if (obj == null)
					return GRP_NOT_FOUND;
				if (!(obj instanceof TWGFilter))
					return GRP_INVALID_ID;
				TWGFilter filter = (TWGFilter) obj;
				TWGManagedObjectSet mos = filter.getManagedObjectSet();
				IntValueSet grpset;
				// Uses the filter's cached member set when it is valid; otherwise it evaluates the
				// filter against every managed object ID, and IDs that no longer resolve to an
				// object are skipped.
				if (filter.isManagedObjectSetValid() && mos != null) {
					int[] moids = mos.getMoids();	
					grpset = new IntValueSet(moids, 0, moids.length);
				} else {
					int[] objs = TWGManagedObject.getAllManagedObjectIDs();
					IntValueSet full_mo_set = new IntValueSet(objs, 0, objs.length);
					grpset = new IntValueSet();
					filter.processNewChangedManagedObjects(full_mo_set,	grpset);
				}
				for( int i = 0; i < grpset.Length(); i++ ) {
					TWGManagedObject mo = TWGManagedObject.getManagedObjectByID( grpset.GetValue(i) );
					if (mo != null)
						outputMembers.add(mo);
				}
			} catch (Exception ex) {
				TWGRas.error(4L, "GroupFacility.getGroups ", ex);
				rc = GENERAL_FAILURE;
			}

			return rc;
		}
		
		/**
		 * Returns GRP_UNDELETEABLE without destroying anything when the console may not delete the
		 * group, and DELETE_FAILED when Destroy throws.
		 */
		public static int deleteGroup(long gid) {
			int rc = SUCCESS;
			try {
				TWGObject obj = TWGObject.FindObject(gid);
				if (obj == null)
					return GRP_NOT_FOUND;
				if (!(obj instanceof TWGFilter))
					return GRP_INVALID_ID;
				TWGFilter filter = (TWGFilter) obj;
				if (filter.isConsoleDeletable())
					filter.Destroy();
				else
					rc = GRP_UNDELETEABLE;
			} catch (TWGObjectDestroyException e) {
				rc = DELETE_FAILED;
			}
			return rc;
		}
	}
}
