/*
 * Implements a set of event-related command-line commands: listing event filters, logged events,
 * event types, action plans and actions, creating a new action plan, and adding systems or groups
 * to an existing plan. Each public command takes a locale, the argument array and a writer. It
 * loads the localized message bundle, parses its arguments, queries the matching manager classes,
 * writes plain text and returns an exit code of 0 on success, 1 for syntax or number errors, or 5
 * when a named filter, plan or action cannot be found. The private helpers read the instance
 * fields nlsBundle, clientOut, clientLocale and reportingType rather than taking parameters, so
 * each command must assign those fields before it calls a helper. The reporting type parsed by
 * CliHelper picks one of three layouts: name only, key and name, or a long labelled listing.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.ServerCli;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.cli.CliHelper;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;

import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

@Copyright ("\n\nLicensed Materials - Property of Example Corp\n\n"
				+ "(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Example Corp.\n\n\n")
public class EventCli implements ICliBundle{

	// Base name of the resource bundle holding every localized message and label this class
	// writes.
	private static final String LanguageBundle = "com.syrerio.twg.alertmgr.EventCliNLS";
	// Writer of the command currently running; printEvent, printEventAction, parseEventActions and
	// parseTargets write here, so it is set before they are called.
	private Writer clientOut = null;
	// Locale of the current command, used for date formatting and for the filter and action name
	// lookups.
	private Locale clientLocale = null;
	private ResourceBundle nlsBundle = null;
	// Set by each listing command from its arguments; -1 means the arguments did not parse, 1
	// prints names only, 2 prints key and name, and any other value prints the long listing.
	private int reportingType;
	
   @Override
   public int help(Locale locale, String[] args, Writer out) throws Exception {
		// The bundle is loaded here and again inside list, so the title and the command lines use
		// the same locale.
		this.nlsBundle = getBundle( LanguageBundle, locale );
		
		out.write(nlsBundle.getString("TITLE") + "\n");
		return this.list(locale, args, out);		
   }

   // Prints each CLI_COMMANDS.1, CLI_COMMANDS.2, ... entry in turn; getString throws rather than
   // returning null, so the loop ends through the catch below, not through the null test.
   public int list(Locale locale, String[] args, Writer out) throws Exception {	
   		this.nlsBundle = getBundle( LanguageBundle, locale );
   		
		try {
			int idx = 1; 
			String str = nlsBundle.getString("CLI_COMMANDS." + idx);
			while (str != null) {
				out.write(str + "\n");
				str = nlsBundle.getString("CLI_COMMANDS." + (++idx));
			}			
		}
		catch (MissingResourceException e){
			// the list ends at the first missing CLI_COMMANDS.<n> key
		}
		return 0;
	}

   public int listFilters(Locale locale, String[] args,	Writer out)	throws Exception {

   		this.nlsBundle = getBundle( LanguageBundle, locale );		
		TWGEventFilterHandle fh;
		
		// Accepts only a reporting-type option; any other argument makes this -1 and the command
		// stops with a syntax error.
		reportingType = CliHelper.parseOnlyAReportingType(args);
		if ( reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
				
		// Lists every filter handle for the locale; an empty vector prints nothing and still
		// returns 0.
		Vector filters = TWGEventFilterManager.getFilterHandles(locale);
			
		for (int i=0; i<filters.size(); i++) {
			fh = (TWGEventFilterHandle)filters.get(i);
			if (reportingType == 2) {
				// print both k-v
				out.write(fh.getKey() + "  " + fh.getName() + "\n");
			} else if (reportingType == 1) {
				// print just the name
				out.write(fh.getName() + "\n");
			} else { // default to long listing
				out.write(nlsBundle.getString("LISTING.EVT.NAME")+fh.getName()+"\n");
				out.write(nlsBundle.getString("LISTING.EVT.KEY")+fh.getKey()+"\n");
				out.write(nlsBundle.getString("LISTING.EVT.READONLY"));
				out.write((fh.isReadOnly() ? nlsBundle.getString("LISTING.TRUE"):nlsBundle.getString("LISTING.FALSE"))+"\n\n");
			}
		}
		return 0;
	}

	// Arguments other than listing options are "-h <hours>", "-f <filter name>" or hex system ids,
	// in any order; for example "-h 48 1F" lists the last 48 hours of events for the system whose
	// id is 0x1F (31).
	public int listEvents( Locale locale, String[] args, Writer out ) throws Exception {
		
		// Assigned before parsing because getEventFilterHandle searches by clientLocale, and
		// printEvent writes to clientOut using this locale.
		clientLocale = locale;
		clientOut = out;
   		this.nlsBundle = getBundle( LanguageBundle, locale );
   		
		reportingType = CliHelper.parseReportingType(args);
		
		if (reportingType == -1){
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		// Default look-back window when no -h is given; filterKey stays 0L unless -f names a
		// filter.
		int hours = 24;
		long filterKey = 0L;
		LongValueSet sysIds = new LongValueSet();
		try {
			for (int i=0; i < args.length; i++) {	
				if (!CliHelper.isListingOption(args[i])) {
					// Guards against a trailing -h or -f with no value; "-h" is matched ignoring
					// case, while "-f" must be exactly lowercase.
					if ((args[i].equalsIgnoreCase("-h") || args[i].equals("-f")) && i+1 >= args.length) {
						out.write(nlsBundle.getString("ERROR.SYNTAX"));
						return 1;
					}
					if (args[i].equalsIgnoreCase("-h")) {
						// A non-numeric hour count throws NumberFormatException, which is reported
						// below as ERROR.NUMFORMAT.
						hours = Integer.parseInt(args[i+1]);
						i++;
					}
					else if (args[i].equals("-f")) 
					{
						TWGEventFilterHandle fh = getEventFilterHandle(args[i+1]);
						if (fh == null) {
							out.write(nlsBundle.getString("ERROR.NO_FILTER") + " -->" + args[i+1] + "\n");
							return 5;
						}
						filterKey = fh.getKey();
						i++;
					}
					else {
						// Parses the argument as hexadecimal; BigInteger.longValue keeps only the
						// low 64 bits, and a non-hex string throws NumberFormatException.
						long id = new BigInteger(args[i], 16).longValue();
						int pid = TWGPersistentObject.toPersistID(id);
						// Rejects the whole command on the first id that has no managed object,
						// before any events are read.
						if(TWGManagedObject.getManagedObjectByID(pid) == null){
							out.write(nlsBundle.getString("ERROR.NO_SYSTEM") + " -->" + args[i] + "\n");
							return 1;
						}
						sysIds.InsertValue(id);
					}
				}
			}
		} catch(NumberFormatException e){
				out.write(nlsBundle.getString("ERROR.NUMFORMAT")+"\n");
				return 1;
		}
		long[] sysIdArray = null;
		// Copies exactly Length() entries so the filter receives only the inserted ids; with no
		// ids it gets an empty array.
		if (sysIds.Length() > 0) {
				sysIdArray = new long[sysIds.Length()];
				System.arraycopy(sysIds.AccessValues(),0,sysIdArray,0,sysIds.Length());
 		}
		else
		{
			sysIdArray = new long[0];
		}
		TWGEventLogFilter filter = new TWGEventLogFilter(filterKey,sysIdArray);
		// The filter combines the optional filter key with the system ids, and the manager returns
		// the matching events from the last hours hours.
		LongSortSet events = TWGEventLogManager.getPartialEvents(locale, hours, filter);
		if( events.Length() == 0 ){
			out.write(nlsBundle.getString("EMPTY_RTRV")+"\n");
			return 0;
		}
		for(int i=0; i<events.Length(); i++){
			TWGPartialEvent pe = (TWGPartialEvent)events.GetObject(i);
			printEvent(pe);
		}
			return 0;
	}

	// Depends on reportingType, clientOut, clientLocale and nlsBundle all having been set by
	// listEvents.
	private void printEvent( TWGPartialEvent event ) throws IOException {
		
		if (reportingType == 1) {
			// Managed object ids are shown as uppercase hex, the same form the command accepts, so
			// a printed id can be passed back as an argument.
			clientOut.write(event.getManagedObjectName()+"("+Long.toHexString(event.getManagedObjectId()).toUpperCase()+")-->");
			clientOut.write(event.getType()+"\n");
		} else if (reportingType == 2) {
		    // The short layout puts the date and time in the locale's SHORT formats on one
		    // comma-separated line.
		    DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, clientLocale);
		    clientOut.write(formatter.format(event.getDate())+" ");
		    formatter = DateFormat.getTimeInstance(DateFormat.SHORT, clientLocale);
			clientOut.write(formatter.format(event.getDate())+", ");
			clientOut.write(event.getManagedObjectName()+"("+Long.toHexString(event.getManagedObjectId()).toUpperCase()+"), ");
			clientOut.write(event.getType()+", ");
			clientOut.write(event.toStringSeverity()+"-");
			clientOut.write(event.toStringCategory()+"\n");
		} else { // default to LONG
			clientOut.write(nlsBundle.getString("LISTING.TYPE"));
			clientOut.write(event.getType()+"\n");
			clientOut.write(nlsBundle.getString("LISTING.DATE"));
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG, clientLocale);
			clientOut.write(formatter.format(event.getDate())+"\n");
			clientOut.write(nlsBundle.getString("LISTING.TIME"));
			formatter = DateFormat.getTimeInstance(DateFormat.LONG, clientLocale);
			clientOut.write(formatter.format(event.getDate())+"\n");
			clientOut.write(nlsBundle.getString("LISTING.TEXT"));
			clientOut.write(event.getText()+"\n");
			clientOut.write(nlsBundle.getString("LISTING.SYSNAME"));
			clientOut.write(event.getManagedObjectName()+"( "+Long.toHexString(event.getManagedObjectId()).toUpperCase()+" )\n");
			clientOut.write(nlsBundle.getString("LISTING.SEVERITY"));
			clientOut.write(event.toStringSeverity()+"\n");
			clientOut.write(nlsBundle.getString("LISTING.CATEGORY"));
			clientOut.write(event.toStringCategory()+"\n");
			clientOut.write(nlsBundle.getString("LISTING.GROUP"));
			String grp = event.getGroupName();
			// A missing group name prints a single space, so the label line still ends normally.
			clientOut.write((grp!=null ? grp:" ")+"\n");
			clientOut.write(nlsBundle.getString("LISTING.SENDER"));
			clientOut.write(event.getSenderName()+"\n");			
			clientOut.write("\n");
		}

	}
	
	// Collects one dotted label path per leaf of the event type tree, sorts the paths
	// alphabetically and prints one per line.
	public int listEventTypes( Locale locale, String[] args, Writer out ) throws Exception {
		
		int exitCode = 0;
		EventTypeTree tree = TWGEventTypeManager.getEventTypeTree( locale );
		List paths =  new ArrayList();
		int pathIdx = 0;
		// Each top-level child adds its leaf paths at the end of the list; pathIdx advances by the
		// number added so the next subtree's prefixes land on its own entries.
		for (int i = 0; i < tree.getNumNodes(); i ++ ) {
			pathIdx += buildPathLabel(paths, pathIdx, 
			(EventTypeNode)tree.getEventTypeChildren(null).elementAt(i));
		}
		
		String[] pathArray = new String[paths.size()];
		for (int i = 0; i < pathArray.length; i ++ ) 
			pathArray[i] = new String(paths.get(i).toString());
		
		
		Arrays.sort(pathArray);
		
		for (int i = 0; i < pathArray.length; i ++ ) {
			out.write(pathArray[i] + "\n");
		}
							
		return exitCode;
	}
	
	// Appends one StringBuffer per leaf below node, starting at pathIdx, and returns how many it
	// appended. Example: node A with leaf children B and C adds "B" and "C" at pathIdx and
	// pathIdx+1, then prepends "A." to both, giving "A.B" and "A.C" and returning 2.
	int buildPathLabel(List pathLst, int pathIdx, EventTypeNode node ) {
		
		int subNodeNum = node.getNumNodes();
		int subPathNum = 0;
		if (subNodeNum == 0) {
			
			StringBuffer pth = null;
			
			// A leaf with no label gets the placeholder text "<<null>>" so it still yields a path
			// entry.
			if ( node.getNamePair().getLabel() != null) 
				pth = new StringBuffer(node.getNamePair().getLabel());
			else
				pth = new StringBuffer("<<null>>"); 
			pathLst.add(pth);
			return 1; // leaf node, add one path item.
		}
		// sub node number > 0
		for (int i = 0; i < subNodeNum; i ++ ) {
			// Each child's entries start right after those already added by earlier siblings, so
			// the insert offset is pathIdx plus the running count.
			subPathNum += buildPathLabel(
				pathLst, pathIdx+subPathNum, (EventTypeNode)node.getNodes().elementAt(i));
		}
		// now prepend the node to its subpaths
		for( int i = pathIdx; i < pathIdx+subPathNum; i ++ ) {
			((StringBuffer)(pathLst.get(i))).insert(0, node.getNamePair().getLabel()+".");
		}
		return subPathNum;
	}
	public int listEventActionPlans( Locale locale, String[] args, Writer out ) throws Exception {
	
		this.nlsBundle = getBundle( LanguageBundle, locale );		
		TWGEventActionPlanHandle planHandle;
		
		// Same argument rule as listFilters: only a reporting-type option is accepted.
		reportingType = CliHelper.parseOnlyAReportingType(args);
		if ( reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}
		
		Vector plans = TWGEventActionPlanManager.getPlanHandles(locale);
		
		for (int i=0; i<plans.size(); i++) {
			planHandle = (TWGEventActionPlanHandle)plans.get(i);
			if (reportingType == 2) {
				// print both k-v
				out.write(planHandle.getKey() + "  " + planHandle.getName() + "\n");
			} else if (reportingType == 1) {
				// print just the name
				out.write(planHandle.getName() + "\n");
			} else { // default to long listing

				out.write(nlsBundle.getString("LISTING.EVT.NAME")+planHandle.getName()+"\n");
				out.write(nlsBundle.getString("LISTING.EVT.KEY")+planHandle.getKey()+"\n");
                                // The long layout here appends the raw boolean from isReadOnly to
                                // the label.
                                out.write(nlsBundle.getString("LISTING.EVT.READONLY")+planHandle.isReadOnly()+"\n\n");
			}
		}
		return 0;		

	}

	public int listEventActions( Locale locale, String[] args, Writer out ) throws Exception {
		
		this.nlsBundle = getBundle( LanguageBundle, locale ); 
		clientOut = out;

		reportingType = CliHelper.parseOnlyAReportingType(args);
		if ( reportingType == -1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX"));
			return 1;
		}

		// get 2 levels of nested actions
		Vector actions = TWGActionManager.getActionHandles(1, locale);
		for (int i=0; i<actions.size(); i++) {
			TWGActionHandle handle = (TWGActionHandle)actions.get(i);
			printEventAction(handle);
			Vector children = TWGActionManager.getChildActionHandles(handle.getKey(), locale);
			for (int j=0; j<children.size(); j++) {
				handle = (TWGActionHandle)children.get(j);
				printEventAction(handle);
			}
		}
		return 0;
	}
	
	public int applyEventActionPlan( Locale locale, String[] args, Writer out ) throws Exception { 
	
		int exitCode = 0;
			
		clientOut = out;
		clientLocale = locale;

		this.nlsBundle = getBundle( LanguageBundle, locale ); 
		// Needs the plan name plus at least one target token, for example "MyPlan -s 1A 2B -g 3C".
		if (args.length < 2) {
			out.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
			return 1;
		}
		
		long planKey = -1L;
		Vector plans = TWGEventActionPlanManager.getPlanHandles(locale);
		for (int i=0; i<plans.size(); i++) {
			TWGEventActionPlanHandle planHandle = (TWGEventActionPlanHandle)plans.get(i);
			// The first plan whose name matches args[0], ignoring case, is used; -1L means no plan
			// matched.
			if(planHandle.getName().equalsIgnoreCase(args[0])){
				planKey = planHandle.getKey();
				break;
			}
		}
		
		if (planKey == -1L) {		// can't find plan
			out.write(nlsBundle.getString("ERROR.NO_PLAN") + " -->" + args[0] + "\n");
			return 5;
		}

		try {
			// A null result means parseTargets has already written its own error, so only the exit
			// code is set here.
			IntKeyTable targets = parseTargets(args);
			if (targets != null) {
				TWGEventActionPlanManager.addObjectsToPlan(planKey, targets);
			}
			else
			{
				exitCode = 5;
			}
		} catch(NumberFormatException e){
				out.write(nlsBundle.getString("ERROR.NUMFORMAT")+"\n");
				exitCode = 1;
		}
		return exitCode;
	}
	

	// Expected form is "<plan name> [-f <filter> [action ...]] ...". A name alone creates an empty
	// plan; each -f group pairs one filter with the actions named after it.
	public int createEventActionPlan( Locale locale, String[] args, Writer out ) throws Exception {
		
		clientOut = out;
                // Set before parseEventActions, which writes to clientOut and resolves filter and
                // action names by clientLocale.
                clientLocale = locale;
   		this.nlsBundle = getBundle( LanguageBundle, locale );
		
		if (args.length < 1) {
			out.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
			return 1;
		}

		// a new plan has no key yet, so duplicates are looked up with key 0
		if( TWGEventActionPlanManager.findDuplicateName( args[0], 0L, locale ) ){
			out.write(nlsBundle.getString("ERROR.DUP_EVENTACTIONPLAN") + " -->" + args[0] + "\n");
			return 5;
		}	

		if (args.length == 1) {
			TWGEventActionPlan newPlan = new TWGEventActionPlan(args[0]);
			TWGEventActionPlanManager.addNewPlan(newPlan,locale); 
			return 0;
		}
		try {
			Vector eventActions = parseEventActions(args);
			if (eventActions != null) {
				TWGEventActionPlan newPlan = new TWGEventActionPlan(args[0],eventActions);
				TWGEventActionPlanManager.addNewPlan(newPlan,locale); 
				return 0;
			}
			else {
				return 5;
			}
		}
		catch (NullPointerException e) {
			clientOut.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
			return 1;
		}
	}

	
	// Scans args from index 1 in -f groups, with "-f" matched ignoring case. Example: "-f F1 A1 A2
	// -f F2" yields two TWGEventAction entries, F1 with actions A1 and A2, and F2 with no actions.
	// It returns null after writing an error for a stray token, a missing or unknown filter, or an
	// unknown or non-runnable action.
	private Vector parseEventActions(String[] args) throws NullPointerException, IOException{

	 	int i=1;
		Vector eventActions = new Vector();
		TWGActionHandle actionHandle;

		while (i<args.length) {
			// Every group must start with -f; a token such as an action name in this position is a
			// syntax error.
			if (!args[i].equalsIgnoreCase("-f")) {
				clientOut.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
				eventActions = null;
				break;
			}
			i++;
			if (i >= args.length) {
				clientOut.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
				eventActions = null;
				break;
			}
			TWGEventFilterHandle filterHandle = getEventFilterHandle(args[i]);
			if (filterHandle == null) {
				clientOut.write(nlsBundle.getString("ERROR.NO_FILTER") + " -->" + args[i] + "\n");
				eventActions = null;
				break;
			}
			Vector actions = new Vector();
			// collect action names up to the next "-f"
			for (i++; i<args.length; i++) {
				if (args[i].equalsIgnoreCase("-f")) {
					break;
				}
				actionHandle = getActionHandle(args[i]);
				if (actionHandle == null) {
					clientOut.write(nlsBundle.getString("ERROR.NO_ACTION") + " -->" + args[i] + "\n");
					eventActions = null;
					return eventActions;
				}
				// Only runnable actions may be attached to a plan, even though getActionHandle
				// also finds non-runnable ones.
				if (!actionHandle.isRunnable()) {
					clientOut.write(nlsBundle.getString("ERROR.ACTION_NOT_RUNNABLE") + " -->" + args[i] + "\n");
					eventActions = null;
					return eventActions;
				}
				actions.add(actionHandle);
			}
			// A filter followed directly by another -f or by the end of the arguments is still
			// added, using the filter-only constructor.
			if (actions.size() > 0) {
				eventActions.add(new TWGEventAction(filterHandle,actions));
			}
			else {
				eventActions.add(new TWGEventAction(filterHandle));			
			}
		}
		return eventActions;
	}
	
	// Parses "-s" system ids and "-g" group ids, given in hex, from index 1 on; each list runs
	// until the next argument starting with "-". It returns null after writing an error for an
	// unknown system or group, any other token, or when no target was given at all. Bad hex throws
	// NumberFormatException to the caller.
	private IntKeyTable parseTargets(String[] args) throws IOException, NumberFormatException{

	 	int i=1;
		IntKeyTable targetSet = new IntKeyTable();
		LongValueSet groupTargets = new LongValueSet();
		LongValueSet systemTargets = new LongValueSet();
		
		outer:
		while (i<args.length) {
			if (args[i].equalsIgnoreCase("-s")) {
				// process system id's and verify systems for existence
				for (i++; i<args.length; i++) {
					// A dash-prefixed token ends the current list; if it is not -s or -g, the
					// outer loop reports a syntax error.
					if (args[i].startsWith("-")) {
						break;
					}
					long moid = new BigInteger(args[i], 16).longValue();
					int pid = TWGPersistentObject.toPersistID(moid);
					if(TWGManagedObject.getManagedObjectByID(pid) == null){
						clientOut.write(nlsBundle.getString("ERROR.NO_SYSTEM") + " -->" + args[i] + "\n");
						targetSet = null;
						break outer;
					}
					systemTargets.InsertValue(moid);
				}
			}
			else if (args[i].equalsIgnoreCase("-g")) {
				// process group id's and verify groups for existence
				for (i++; i<args.length; i++) {
					if (args[i].startsWith("-")) {
						break;
					}
					long groupId = new BigInteger(args[i], 16).longValue();
					// Group ids are checked against the group facility, while system ids are
					// checked as managed objects through their persist id.
					if (ServerCli.GroupFacility.getGroup(groupId) == null) {
						clientOut.write(nlsBundle.getString("ERROR.NO_GROUP") + " -->" + args[i] + "\n");
						targetSet = null;
						break outer;
					}
					groupTargets.InsertValue(groupId);
				}
			}
			else {
 // Syntax error
				clientOut.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
				targetSet = null;
				break;
			}
		}
		if (targetSet != null) {
			// target type 4: managed objects, target type 3: groups
			if (systemTargets.Length() > 0)
				targetSet.InsertObject(4, systemTargets);
			if (groupTargets.Length() > 0)
				targetSet.InsertObject(3, groupTargets);
			// Reached, for example, by "-s" with no ids after it: nothing was inserted, so the
			// command reports that there is nothing to do.
			if (targetSet.Count() == 0) {
				clientOut.write(nlsBundle.getString("ERROR.NOTHING_TO_DO") + "\n");
				targetSet = null;
			}
		}
   		return targetSet;
	}

	private void printEventAction(TWGActionHandle handle) throws IOException {
		String tab = "\t";
		// Parent actions print flush left and all others are indented by one tab, which shows the
		// nesting that listEventActions produces.
		if (handle.isaParent()) {
			tab = "";
		}
		if (reportingType == 2) {
			// print both k-v
			clientOut.write(tab + handle.getKey() + "  " + handle.getName() + "\n");
		} else if (reportingType == 1) {
			// print just the name
			clientOut.write(tab + handle.getName() + "\n");
		} else { // default to long listing
			clientOut.write(tab + nlsBundle.getString("LISTING.EVT.NAME")+handle.getName()+"\n");
			clientOut.write(tab + nlsBundle.getString("LISTING.EVT.KEY")+handle.getKey()+"\n");
			clientOut.write(tab + nlsBundle.getString("LISTING.EVT.READONLY"));
			clientOut.write((handle.isReadOnly() ? nlsBundle.getString("LISTING.TRUE"):nlsBundle.getString("LISTING.FALSE"))+"\n");
			clientOut.write(tab + nlsBundle.getString("LISTING.EVT.RUN"));
			clientOut.write((handle.isRunnable() ? nlsBundle.getString("LISTING.TRUE"):nlsBundle.getString("LISTING.FALSE"))+"\n");
			clientOut.write(tab + nlsBundle.getString("LISTING.EVT.LOG"));
			clientOut.write((handle.isLogging() ? nlsBundle.getString("LISTING.TRUE"):nlsBundle.getString("LISTING.FALSE"))+"\n\n");
		}
	}
	
	// Returns the first filter whose name matches ignoring case, or null; it reads clientLocale,
	// so callers set that field first.
	TWGEventFilterHandle getEventFilterHandle(String name) {
		TWGEventFilterHandle fh = null;
		Vector filters = TWGEventFilterManager.getFilterHandles(this.clientLocale);
		for (int i=0; i<filters.size(); i++) {
			if (((TWGEventFilterHandle)filters.get(i)).getName().equalsIgnoreCase(name)) {
				fh = (TWGEventFilterHandle)filters.get(i);
				break;
			}
		}
		return fh;
	}

	// Same first-match, case-insensitive search as getEventFilterHandle, but over action handles.
	TWGActionHandle getActionHandle(String name) {
		TWGActionHandle ah = null;
		// runnable and non-runnable actions
		int allMask = 3;
		Vector actions = TWGActionManager.getActionHandles(allMask, this.clientLocale);
		for (int i=0; i<actions.size(); i++) {
			if (((TWGActionHandle)actions.get(i)).getName().equalsIgnoreCase(name)) {
				ah = (TWGActionHandle)actions.get(i);
				break;
			}
		}
		return ah;
	}
	
	// Any exception while loading the bundle for the requested locale falls back to the US locale;
	// an exception from that second lookup propagates to the command.
	private ResourceBundle getBundle( String cls, Locale locale ){
		ResourceBundle resBundle = null;
		try {
			// Try to get the bundle in the user's locale
			resBundle = ResourceBundle.getBundle( cls, locale );
		}
		catch( Exception e ){
			// We couldn't find the bundle in the user's locale, so try defaulting to US bundle
			resBundle = ResourceBundle.getBundle( cls, Locale.US);
		}
		return resBundle;
	}
}
