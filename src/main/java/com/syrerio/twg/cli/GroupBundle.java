/*
 * Implements four group commands for a command-line service: lsgp lists groups and group
 * categories with optional attributes, mkgp creates them, chgp changes one group's membership or
 * name, and rmgp deletes them. Each entry point receives the client locale, the operands, any
 * uploaded file contents and the client's writers. It parses options through CLIGetOpts, resolves
 * its targets into a CLIUtilitiesPkg, reports that package's failures and errors, and returns a
 * numeric exit code. Creation and change work goes through static helpers for each group kind:
 * static member lists, task lists, category contents and dynamic criteria. For dynamic groups,
 * StatementParser turns a criteria string into a tree of RelationshipNode objects whose leaves are
 * DbColumnData comparisons, checks the tree, and converts it into TWGFilterConstraints.
 */
package com.syrerio.twg.cli;

import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.ChangeGroupCategoryCmd;
import com.syrerio.twg.engine.CreateGroupCategoryCmd;
import com.syrerio.twg.engine.DeleteGroupCategoryCmd;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGBaseShadowedObject;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnFilter;
import com.syrerio.twg.engine.TWGDbDoubleColumnFilter;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbFloatColumnFilter;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbLongColumnFilter;
import com.syrerio.twg.engine.TWGDbShortColumnFilter;
import com.syrerio.twg.engine.TWGDbStringColumnFilter;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterConstants;
import com.syrerio.twg.engine.TWGFilterConstraint;
import com.syrerio.twg.engine.TWGFilterConstraints;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterFactory;
import com.syrerio.twg.engine.TWGFilterFactoryInfo;
import com.syrerio.twg.engine.TWGFilterFactoryTableInfo;
import com.syrerio.twg.engine.TWGFilterInitException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGGroupCategory;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.cli.CliService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DoubleValueSet;
import com.syrerio.twg.libs.FloatValueSet;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ShortValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UserIDSecurity;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;


/**
 * Holds no instance fields of its own, so every entry point works only on its arguments, the
 * static constants and the shared logger. TWGGroupData and its name comparator are inner classes
 * tied to an instance; everything else is static.
 */
final public class GroupBundle implements TWGCLIBundle
{
  private static final Package PACKAGE_NAME = GroupBundle.class.getPackage();
  private static final String CLASS_NAME = GroupBundle.class.getName();
  /**
   * One logger named after the package serves every class in it, so CLASS_NAME is passed to each
   * entering, exiting and logp call to show which class wrote the record.
   */
  private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());

  /**
   * Base name of the bundle holding the texts specific to these commands. Shared texts, such as
   * usage errors, come from the CLICommonNLS bundle, which is named inline at each call.
   */
  private static final String LanguageBundle = "com.syrerio.twg.cli.nls.CLIGroupBundleNLS";

  /**
   * Exit codes returned by the commands, next to literal codes such as 1 for usage errors, 21 for
   * an unresolved chgp target and 121 to 124 for internal failures.
   */
  public static final int RC_DEF_INVALID = 50;
  public static final int RC_NO_VALID_DEFS = 51;
  public static final int RC_GRP_UNDELETABLE = 52;
  public static final int RC_GRP_READONLY = 50;
  /**
   * Returned by createDynamicGroup when the database is not active; this check comes before any
   * parsing.
   */
  public static final int RC_DATABASE_INACTIVE = 60;
  /**
   * Returned by createDynamicGroup when the criteria string does not yield constraints, whatever
   * the cause.
   */
  public static final int RC_COND_CRITERIA_NULL = 61;    
  
  
  
  /**
   * Labels that lsgp prints as GP.type. mkgp -f compares its second field with four of them,
   * ignoring case; FILTER_TYPE_MOCLASS is not one of the four. A label changed here changes both
   * what is listed and what mkgp -f accepts.
   */
  private final static String FILTER_TYPE_FUNCTIONAL = "Dynamic";
  private final static String FILTER_TYPE_STATIC     = "Static";
  private final static String FILTER_TYPE_TASK       = "Task";
  private final static String FILTER_TYPE_MOCLASS     = "ManagedObject";
  private final static String FILTER_TYPE_CATEGORY   = "GroupCategory";  
     
  /**
   * Placed in GP.definition for any filter type not handled by the earlier definition branches,
   * which covers type 0 and unknown codes.
   */
  private static final String TWG_NOT_SUPPORTED = "not supported";
  
  /**
   * One lsgp output record. grpname is the first printed field: the plain name, the name with its
   * OID, or the OID alone. grpattr is the sort key taken from the first attribute when -s is given
   * and is otherwise empty. grplist holds the lines printed after the name: one joined line for -A
   * and -F, one line per attribute for -l, and none for a plain listing.
   */
  class TWGGroupData
  {
    String grpname;
    String grpattr;
    ArrayList grplist;


    public TWGGroupData()
    {
      grpname = null; grpattr = null;
      grplist = new ArrayList();
    }



    /**
     * Keeps the given list itself rather than a copy; lsgp creates a fresh list for each group, so
     * records never share one.
     */
    public TWGGroupData(String name, String attr, ArrayList list)
    {
      grpname = name; grpattr = attr;
      grplist = list;
    }

  }



  /**
   * Orders records by display name, ignoring case. This is the default listing order and also the
   * order of category lines under -F. A null grpname would throw, and lsgp avoids that by adding
   * only records with a non-null name.
   */
  class TWGGroupDataByNameComparator implements Comparator
  {
    @Override
    public int compare(Object o1, Object o2)
    {
      TWGGroupData grp1 = (TWGGroupData) o1;
      TWGGroupData grp2 = (TWGGroupData) o2;

      String name1 = grp1.grpname;
      String name2 = grp2.grpname;

      return name1.compareToIgnoreCase(name2);
    }

  }


  /**
   * Orders records by grpattr, ignoring case. lsgp uses it only when both -A and -s are given, in
   * which case grpattr holds the first requested attribute's value. Equal keys keep their earlier
   * relative order, because Arrays.sort on objects is stable.
   */
  static class TWGGroupDataByAttrComparator implements Comparator
  {
    @Override
    public int compare(Object o1, Object o2)
    {
      TWGGroupData grp1 = (TWGGroupData) o1;
      TWGGroupData grp2 = (TWGGroupData) o2;

      String attr1 = grp1.grpattr;
      String attr2 = grp2.grpattr;

      return attr1.compareToIgnoreCase(attr2);
    }
  }


  /**
   * Checks option combinations and selects the groups to list. It then builds one TWGGroupData per
   * visible filter and per category before printing any of them, so an invalid -A attribute stops
   * the command with exit code 1 and no group lines. Targets are taken from -N first, then from
   * operands, then -n, then -f, and otherwise every group is listed. The exit code is the one
   * processPkgOutputCodes gives for the target package, unless a usage error returns 1 or a caught
   * exception maps to 121, 122 or 124.
   */
  public int lsgp(java.util.Locale clientLocale, String args[], String fileBuffers[], java.io.Writer client_stdout, java.io.Writer client_stderr, java.io.Reader client_stdin)
          throws java.io.IOException
  {
    final String METHOD_NAME = "lsgp";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME, "loc=" + clientLocale);

    int rc = 0;

    // Option table for CLIGetOpts. Each entry gives a short and a long name separated by '|'. The
    // entries ending in '=' are exactly the ones whose values are read later with argumentValue:
    // -A, -d, -f, -N and -n.
    String usage[] =
    {
      "A|attribute=", "d|delimiter=", "F|format", "f|file=", "h|?", "help",
      "l|long", "N|groups=", "n|names=", "o|oid", "p|pipe", "s|sort", "v|verbose"
    };

    String argProc;

    try
    {
      CLIGetOpts opts = new CLIGetOpts(usage);
      // parseCommandLine consumes the options and returns the remaining operands. From here on
      // args holds only operands, which is what the later args.length checks test.
      args = opts.parseCommandLine(args);


      // --help prints the full manual and -h prints the short usage; both return 0 before any
      // other option is checked.
      if (opts.argumentGiven("help"))
      {
        client_stdout.write(lsgpManPage(clientLocale));
        return 0;
      }

      if (opts.argumentGiven("h"))
      {
        client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.lsgp", clientLocale));
        return 0;
      }


      boolean verbose = opts.argumentGiven("v");

      // -o appends the OID to each name and -p replaces the name with it, so the two cannot be
      // given together.
      if ((opts.argumentGiven("o")) && (opts.argumentGiven("p")))
      {
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                {
                  "-o, -p"
                }, clientLocale));
        return 1;
      }

      // Ignored options are reported only in verbose mode, and only as warnings; the command goes
      // on. -F fixes the delimiter to ':' and skips OID decoration, so -o, -p and -d have no
      // effect with it. -l prints one attribute per line, so -d has no effect there either.
      if (verbose)
      {
        if (opts.argumentGiven("F"))
        {
          if (opts.argumentGiven("o") || opts.argumentGiven("p") || opts.argumentGiven("d"))
          {
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.warn.FormatNoOid", clientLocale));
            client_stderr.flush();
          }
        }
        if (opts.argumentGiven("l"))
        {
          if (opts.argumentGiven("d"))
          {
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.warn.LongNoDelim", clientLocale));
            client_stderr.flush();
          }
        }
      }

      // -A, -F and -l each replace attrArray with their own attribute list, so giving more than
      // one of them is rejected.
      int optionCount = 0;
      if (opts.argumentGiven("A"))
        optionCount++;
      if (opts.argumentGiven("F"))
        optionCount++;
      if (opts.argumentGiven("l"))
        optionCount++;

      if (optionCount > 1)
      {
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                {
                  "-A, -F, -l"
                }, clientLocale));
        return 1;
      }

      CLIUtilitiesPkg pkg = null;
      boolean targeting_argument = false;       

      // Targets come from exactly one source. -N takes precedence, and any operands given with it
      // are never looked at. Each of the other sources rejects a second source with the
      // MultTargetingOptions error.
      if (opts.argumentGiven("N|groups"))
      {
        if ((opts.argumentGiven("n|names")) || (opts.argumentGiven("f|file")))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultTargetingOptions", clientLocale));
          return 1;
        }
        else
        {
          String line = opts.argumentValue("N|groups");
          if (logger.isLoggable(java.util.logging.Level.FINEST))
            logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "argument N|groups was given value = " + line);

          pkg = CLIUtilities.getGroupsByList(line, clientLocale);
          // targeting_argument is set for -N, for operands and for -f, but not for -n. After an -F
          // listing it decides how skipped Dynamic and ManagedObject groups are reported: as an
          // error on stderr, or only in verbose mode as a warning on stdout.
          targeting_argument = true;
        }
      }

      else
      if (args.length != 0)
      {
        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "processing parameter targetList");

        if ((opts.argumentGiven("n|names")) || (opts.argumentGiven("f|file")))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultTargetingOptions", clientLocale));
          return 1;
        }
        else
        {
          // Each operand may itself be a delimited list; parseDelimitedLists flattens them all
          // into one array of names before the lookup.
          String splitList[] = CLIUtilities.parseDelimitedLists(args);
          pkg = CLIUtilities.getGroupsByList(splitList, clientLocale);
          targeting_argument = true;
        }
      }

      else
      if (opts.argumentGiven("n|names"))
      {
        if (opts.argumentGiven("f|file"))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultTargetingOptions", clientLocale));
          return 1;
        }
        else
        {
          String line = opts.argumentValue("n|names");
          if (logger.isLoggable(java.util.logging.Level.FINEST))
            logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "argument n|names was given value = " + line);

          // -n selects groups by membership rather than by name: getGroupsByMO returns the filters
          // that contain at least one of the listed managed objects.
          pkg = getGroupsByMO(line, clientLocale);

        }
      }


      else
      if (opts.argumentGiven("f|file"))
      {
        String line = opts.argumentValue("f|file");

        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "argument f|file was given value = " + line);

        // The -f value is split only to detect more than one file name. The file contents arrive
        // separately in fileBuffers, and exactly one buffer must be present.
        String splitList[] = CLIUtilities.parseDelimitedList(line);
        if (splitList.length > 1)
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultiFilesSpecified", clientLocale));
          client_stderr.flush();
          return 1;
        }
        if (fileBuffers.length == 1)
        {
          pkg = CLIUtilities.getGroupsByList(fileBuffers[0], clientLocale);
          targeting_argument = true;
        }
        else
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.FileNotFound", clientLocale));
          client_stderr.flush();
          return 1;
        }  
        
      }

      else
      {
        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " no targeting arguments");
        // With no targeting option and no operands, every group and category is listed.
        pkg = CLIUtilities.getAllGroups();
      }


      // rc becomes the command's final exit code unless a later step returns early. When
      // processing failed, the command ends here with that code and lists nothing.
      rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, verbose, clientLocale);
      if (pkg.getProcessingFailed())
      {
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME, "rc : " + rc);
        return rc;
      }
      
      // The default separator between attribute values is ', ' and -d overrides it. -F then forces
      // ':' in any case, which puts the values into the colon-separated layout that mkgp -f
      // splits.
      String argDelim = ", ";
      if (opts.argumentGiven("d|delimiter"))
        argDelim = opts.argumentValue("d|delimiter");
      
      if (opts.argumentGiven("F"))
        argDelim = ":";

      // delimO separates a name from its OID for -o. delimL joins member and definition lists in
      // normal output. delimLF joins them without a space in -F output.
      String delimO = ", ";
      String delimL = ", ";
      String delimLF = ",";
      String[] attrArray = null;

      // attrArray stays null unless -A, -l or -F is given. Every later read of it is guarded by
      // the same three-option test, so the null array is never read.
      if (opts.argumentGiven("A"))
      {
        argProc = opts.argumentValue("A");
        attrArray = CLIUtilities.parseDelimitedList(argProc);
      }


      // -l lists all six known attributes, one per output line.
      if (opts.argumentGiven("l"))
        attrArray = new String[]
                {
                  "GP.name", "GP.type", "GP.readonly", "GP.deletable", "GP.members", "GP.definition"
                };


      // -F needs only the type and the definition; together with the name they form the
      // name:type:definition line.
      if (opts.argumentGiven("F"))
        attrArray = new String[]
                {
                  "GP.type", "GP.definition"
                };

      if (logger.isLoggable(java.util.logging.Level.FINEST))
        logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " attributes=" + attrArray);

      // grpsdata collects the records of the main listing. catgrpsdata holds categories under -F
      // so that they print after all filters.
      ArrayList grpsdata = new ArrayList();
      ArrayList catgrpsdata = new ArrayList();

      // Duplicate-name messages gathered under -F; they are sorted and written to stderr after the
      // listing.
      ArrayList dupNamesArray = new ArrayList();
      // Standard identifiers of the groups skipped under -F. The two flags record which skipped
      // types occurred, so the final message names only those type labels.
      HashSet optFNotProcGrps = new HashSet();
      boolean optFGrpTypeMO = false;
      boolean optFGrpTypeFunc = false;
      
      if (logger.isLoggable(java.util.logging.Level.FINEST))
      {
        logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GrpList.size=" + pkg.getGrpList().size());
        logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GrpCatList.size=" + pkg.getGrpCatList().size());
      }
      // First pass, over the filters. Console-hidden filters are left out of every output,
      // including the -F skip report.
      for (int i = 0; i < pkg.getGrpList().size(); i++)
      {
        TWGFilter filter = (TWGFilter) pkg.grpList.get(i);
        if (filter.isConsoleHidden())
          continue;

        String name = filter.getName(clientLocale);
        // GPname keeps the plain localized name for the GP.name attribute, because name may be
        // rewritten below with an OID.
        String GPname = name;


        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GrpList loop, name=" + name);
        
        
        // -F cannot express type 0 (Dynamic) or type 2 (ManagedObject) groups, so they get no
        // record. Their identifiers go to optFNotProcGrps for the report at the end.
        if (opts.argumentGiven("F"))
        {
          if (filter.getType() == 0)
          {
            optFNotProcGrps.add(CLIUtilities.getStandardIdentifier(filter, clientLocale));
            optFGrpTypeFunc = true;
            continue;
          }
          else if (filter.getType() == 2)
          {
            optFNotProcGrps.add(CLIUtilities.getStandardIdentifier(filter, clientLocale));            
            optFGrpTypeMO = true;
            continue;            
          }
        }

        ArrayList list = new ArrayList();
        String attr = "";

        // Decoration of the first field, skipped under -F. A filter named Web with ObjectID 4660
        // prints as 'Web, 0x1234' with -o and as '0x1234' alone with -p.
        if (!opts.argumentGiven("F"))
        {
          if (opts.argumentGiven("o"))
            name = name + delimO + "0x" + Long.toHexString(filter.ObjectID());
          
          else
          if (opts.argumentGiven("p"))
            name = "0x" + Long.toHexString(filter.ObjectID());
        }

        if (opts.argumentGiven("A") || opts.argumentGiven("F") || opts.argumentGiven("l"))
        {
          // Each requested attribute fills vals[j], which starts as an empty string. An unknown
          // attribute name returns 1 at once, and no record has been printed at that point.
          String vals[] = new String[attrArray.length];
          for (int j = 0; j < attrArray.length; j++)
          {
            vals[j] = "";
            if (attrArray[j].equals("GP.name"))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GP.name=" + GPname);
              vals[j] = GPname;
            }
            else
            if (attrArray[j].equals("GP.type"))
            {

              // Type codes map to labels as 0 Dynamic, 1 Static, 2 ManagedObject and 3 Task; any
              // other code leaves the value empty.
              switch (filter.getType())
              {
                case 0:
                  vals[j] = FILTER_TYPE_FUNCTIONAL;

                  break;

                case 1:
                  vals[j] = FILTER_TYPE_STATIC;
                  break;

                case 2:
                  vals[j] = FILTER_TYPE_MOCLASS;

                  break;

                case 3:
                  vals[j] = FILTER_TYPE_TASK;

                  break;
              }
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GP.type" + vals[j]);
            }
            else
            if (attrArray[j].equals("GP.readonly"))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GP.readonly");
              // The readonly and deletable attributes are read as TWGBoolean values and printed
              // through their toString.
              vals[j] = ((TWGBoolean) filter.getAttributeValue(TWGFilterConstants.ATTRIB_FILTER_READONLY, clientLocale)).toString();
            }
            else  
            if (attrArray[j].equals("GP.deletable"))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GP.deletable");
              vals[j] = ((TWGBoolean) filter.getAttributeValue(TWGFilterConstants.ATTRIB_FILTER_ISDELETABLE, clientLocale)).toString();
            }
            else  
            if (attrArray[j].equals("GP.members") || ((attrArray[j].equals("GP.definition")) && (filter.getType() == 1)))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GP.members or GP.definition for static groups");

              // Members are resolved to managed objects and sorted with TWGManagedListComparator,
              // so the output order follows that comparator rather than the order of resolution.
              IntValueSet moset = CLIUtilities.resolveGroupMembers(filter);
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GP.members #MOs=" + moset.Length());

              List moList = new ArrayList();
              for (int k = 0; k < moset.Length(); k++)
              {
                TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(moset.GetValue(k));
                moList.add(mo);
              }
              Collections.sort(moList, new CLIUtilities.TWGManagedListComparator());

              // Normal output quotes each name, shows ['name', 0x..] with -o or the bare OID with
              // -p, joins the entries with ', ' and wraps the result in braces. Members a and b
              // give {'a', 'b'}; no members give an empty value with no braces.
              if (!opts.argumentGiven("F"))
              {
                for (int k = 0; k < moList.size(); k++)
                {
                  TWGManagedObject mo = (TWGManagedObject) moList.get(k);
                  String moname = "'" + mo.getName() + "'";
                  if (opts.argumentGiven("o"))
                    moname = "[" + moname + delimO + "0x" + Long.toHexString(mo.ObjectID()) + "]";
                  else
                  if (opts.argumentGiven("p"))
                    moname = "0x" + Long.toHexString(mo.ObjectID());

                  if (k == 0)
                    vals[j] = vals[j] + moname;
                  else
                    vals[j] = vals[j] + delimL + moname;
                }
                if (!vals[j].equals(""))
                  vals[j] = "{" + vals[j] + "}";
              }
              else
              {
                // -F output passes each name through formatParseableStr and joins the names with
                // ',' and no braces. When more than one managed object carries a listed name, each
                // one's standard identifier is appended to dupNames in the form {[id1], [id2,
                // which is closed with ]} when the message is built.
                String dupNames = "";
                String prevMOName = "";
                vals[j] = "";
                for (int k = 0; k < moList.size(); k++)
                {
                  TWGManagedObject mo = (TWGManagedObject) moList.get(k);
                  String moname = CLIUtilities.formatParseableStr(mo.getName());

                  // Only a name that differs from the previous one triggers the lookup, so a name
                  // repeated in consecutive entries is looked up once.
                  if (!moname.equals(prevMOName))
                  {
                    // The lookup matches the MO.name attribute against the formatted name; more
                    // than one result marks the name as shared by several objects.
                    List sameMONameList = ((List) TWGManagedObject.FindByAttributeValue("com.syrerio.twg.engine.TWGManagedObject", "MO.name", moname));
                    if (sameMONameList.size() > 1)
                    {
                      for (int l = 0; l < sameMONameList.size(); l++)
                      {
                        TWGManagedObject mo1 = (TWGManagedObject) sameMONameList.get(l);
                        if (dupNames.equals(""))
                          dupNames = "{[" + CLIUtilities.getStandardIdentifier(mo1, null);
                        else
                          dupNames = dupNames + "], [" + CLIUtilities.getStandardIdentifier(mo1, null);
                      }
                    }
                  }
                  // The pattern matches any name that contains a comma; such names are passed back
                  // through revFormatParseableStr before they are joined.
                  if ( moname.matches ("(i?).*\\,.*"))
                    moname = CLIUtilities.revFormatParseableStr(moname);
                  
                  if (vals[j].equals(""))
                    vals[j] = moname;
                  else
                     vals[j] = vals[j] + delimLF + moname;
                  
                  prevMOName = moname;
                }

                // A group whose -F definition names a shared managed-object name gets one message
                // with its own standard identifier; verbose mode appends the list of clashing
                // objects.
                if (!dupNames.equals(""))
                {
                  String dupNamesString = CLIUtilities.getString(LanguageBundle, "exec.err.FormatDupDefinition", CLIUtilities.getStandardIdentifier(filter, clientLocale), clientLocale);
                  if (verbose)
                    dupNamesString = dupNamesString + CLIUtilities.getString(LanguageBundle, "exec.err.FormatDupDefinitionV", dupNames + "]}", clientLocale);
                  dupNamesArray.add(dupNamesString);
                }
              }

            }
            else  
            if (attrArray[j].equals("GP.definition") && (filter.getType() == 3))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GP.definition for task groups");

              // A task group's definition comes from the filter's task IDs, each resolved with
              // TWGTask.getTask.
              String[] taskIDArray = filter.getTaskIDs().GetValues();     

              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "-F #Tasks=" + taskIDArray.length);

              String[] taskNames = new String[taskIDArray.length];
              for (int k = 0; k < taskNames.length; k++)
              {
                TWGTask task = TWGTask.getTask(taskIDArray[k]);

                // Normal output shows the quoted task title, or ['title', 0x..] with -o, or the
                // OID with -p. -F shows '%' followed by the task ID.
                if (!opts.argumentGiven("F"))
                {
                  taskNames[k] = "'" + CLIUtilities.getTaskTitle(task, clientLocale) + "'";
                  if (opts.argumentGiven("o"))
                    taskNames[k] = "[" + taskNames[k] + delimO + "0x" + Long.toHexString(task.ObjectID()) + "]";
                  else
                  if (opts.argumentGiven("p"))
                    taskNames[k] = "0x" + Long.toHexString(task.ObjectID());
                }
                else
                  taskNames[k] = "%" + task.getID();
              }
              // The sort works on the decorated strings, so the order is textual: with -p, '0x10'
              // sorts before '0x9'.
              Arrays.sort (taskNames);              
              if (!opts.argumentGiven("F"))
              {
                for (int k = 0; k < taskNames.length; k++)
                {
                  if (k < taskNames.length-1)
                    vals[j] = vals[j] + taskNames[k] + delimL;
                  else
                      vals[j] = vals[j] + taskNames[k];
                }
                if (!vals[j].equals(""))
                  vals[j] = "{" + vals[j] + "}";
              }
              else
              {
                // -F joins the task entries with ',' and no braces, each entry passed through
                // formatParseableStr.
                for (int k = 0; k < taskNames.length; k++)
                {
                  if (k == 0)
                    vals[j] = CLIUtilities.formatParseableStr(taskNames[k]);
                  else
                    vals[j] = vals[j] + delimLF + CLIUtilities.formatParseableStr(taskNames[k]);
                }                   
              }
              
            }
            else  
            if (attrArray[j].equals("GP.definition") && (filter.getType() == 2))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GP.definition for MO groups");
              // A ManagedObject group's definition is the name of the factory for its
              // managed-object class, quoted and in braces. -F never reaches this branch, because
              // it skips type 2.
              String moclass = filter.getMOClassName();
              vals[j] = "{'" + TWGManagedObjectFactory.GetFactoryForManagedObject(moclass).getName() + "'}";
            }
            else  
            if (attrArray[j].equals("GP.definition"))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GP.definition for not supported for this group");

              // Any other type, type 0 included, gets the not-supported text as its definition.
              vals[j] = TWG_NOT_SUPPORTED;
            }
            else  
            {
              // An attribute name outside the six known ones ends the command with code 1.
              client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidAttr", new String[]
                      {
                        attrArray[j]
                      }, clientLocale));
              return 1;
            }
          }

          // With -s the first attribute value becomes the sort key, but it is used for sorting
          // only when -A is also given.
          if (opts.argumentGiven("s") && vals.length > 0)
            attr = vals[0];

          // -A and -F produce one line joining all values with argDelim, and -A prefixes it with a
          // space. -A GP.type,GP.name on a static group Web gives ' Static, Web', later printed as
          // 'Web: Static, Web'. -l instead produces one indented 'attr = value' line per
          // attribute.
          if ((opts.argumentGiven("A") || opts.argumentGiven("F")))
          {
            String line = "";
            for (int j = 0; j < vals.length; j++)
            {
              if (j == 0)
              {
                if (opts.argumentGiven("A"))
                  line = " ";
                line = line + vals[j];
              }
              else
                line = line + argDelim + vals[j];
            }
            list.add(line);
          }
          else
          {
            for (int j = 0; j < vals.length; j++)
            {
              list.add("    " + attrArray[j] + " = " + vals[j]);
            }
          }
        }

        // A record is added only when the display name is non-null.
        if (name != null)
        {
          grpsdata.add(new TWGGroupData(name, attr, list));
        }
      }

      // Second pass, over the categories. The index runs upward from the filter count and is
      // shifted back, so it visits categories 0 to n-1. Unlike filters, categories are not checked
      // for being console-hidden.
      for (int i = pkg.getGrpList().size(); i < pkg.getGrpList().size() + pkg.getGrpCatList().size(); i++)
      {
        TWGGroupCategory grpCat = (TWGGroupCategory) pkg.grpCatList.get(i-pkg.getGrpList().size());

        String name = grpCat.getName(clientLocale);
        String GPname = name;
        
        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GrpCatList loop, name=" + name);
        
        ArrayList list = new ArrayList();
        String attr = "";

        // Same -o and -p decoration as for filters.
        if (!opts.argumentGiven("F"))
        {
          if (opts.argumentGiven("o"))
            name = name + delimO + "0x" + Long.toHexString(grpCat.ObjectID());          
          else
          if (opts.argumentGiven("p"))
            name = "0x" + Long.toHexString(grpCat.ObjectID());
        }
        
        if (opts.argumentGiven("A") || opts.argumentGiven("F") || opts.argumentGiven("l"))
        {
          String vals[] = new String[attrArray.length];
          for (int j = 0; j < attrArray.length; j++)
          {
            vals[j] = "";
            if (logger.isLoggable(java.util.logging.Level.FINEST))
              logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "attrArray[j]: " + attrArray[j]);
            // Categories have fixed answers: the type is GroupCategory, readonly is the negation
            // of isConsoleEditable, and deletable comes from isConsoleDeletable.
            if (attrArray[j].equals("GP.name"))
            {
              vals[j] = GPname;
            }
            else            
            if (attrArray[j].equals("GP.type"))
              vals[j] = FILTER_TYPE_CATEGORY;
            else
            if (attrArray[j].equals("GP.readonly"))
              vals[j] = Boolean.toString(!grpCat.isConsoleEditable());
            else
            if (attrArray[j].equals("GP.deletable"))
              vals[j] = Boolean.toString(grpCat.isConsoleDeletable());
            else
            if (attrArray[j].equals("GP.members"))
            {
              // Category members are rendered like filter members in normal output. -F never
              // requests GP.members, so under -F the only effect here is that the -o/-p decoration
              // is skipped.
              IntValueSet moset = CLIUtilities.resolveGroupMembers(grpCat);
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " GP.members #MOs=" + moset.Length());

              List moList = new ArrayList();
              for (int k = 0; k < moset.Length(); k++)
              {
                TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(moset.GetValue(k));
                moList.add(mo);
              }
              Collections.sort(moList, new CLIUtilities.TWGManagedListComparator());

              for (int k = 0; k < moList.size(); k++)
              {
                TWGManagedObject mo = (TWGManagedObject) moList.get(k);
                String moname = "'" + mo.getName() + "'";
                if (!opts.argumentGiven("F"))
                {
                  if (opts.argumentGiven("o"))
                    moname = "[" + moname + delimO + "0x" + Long.toHexString(mo.ObjectID()) + "]";
                  else
                  if (opts.argumentGiven("p"))
                    moname = "0x" + Long.toHexString(mo.ObjectID());
                }
         
                if (k == 0)
                  vals[j] = vals[j] + moname;
                else
                  vals[j] = vals[j] + delimL + moname;                
              }                            
              if (!vals[j].equals(""))
                vals[j] = "{" + vals[j] + "}";
            }
            else
            if (attrArray[j].equals("GP.definition"))
            {
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "GP.definition");

              // The default category's definition lists every filter. Any other category's
              // definition is built from its stored contents, looked up one entry at a time.
              Object[] objArray = null;
              if (grpCat.isDefault())
                objArray = CLIUtilities.getAllGroups().getGrpList().toArray();
              else
              {
                IntValueSet grpSet = grpCat.getCategoryContents();
                if (logger.isLoggable(java.util.logging.Level.FINEST))
                  logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " grpSet.size=" + grpSet.Length());

                objArray = new TWGObject[grpSet.Length()];
                for (int k = 0; k < objArray.length; k++)
                {
                  // Category contents hold persist IDs; fromPersistID turns each one back into the
                  // object ID that FindObject expects.
                  long oid = TWGPersistentObject.fromPersistID(grpSet.GetValue(k));
                  if (logger.isLoggable(java.util.logging.Level.FINEST))
                    logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " grpSet(" + k + ")=" + grpSet.GetValue(k) + ", oid=" + oid);
                  // Entries that come back null are skipped below, instead of failing the whole
                  // listing.
                  objArray[k] = TWGObject.FindObject(oid);
                }
              }

              ArrayList grpArrayList = new ArrayList();
              for (int k = 0; k < objArray.length; k++)
              {
                Object obj = objArray[k];
                if (obj != null)
                {
                  String nm = "";
                  if (obj instanceof TWGGroupCategory)
                    nm = ((TWGGroupCategory) obj).getName(clientLocale);
                  else if (obj instanceof TWGFilter)
                    nm = ((TWGFilter) obj).getName(clientLocale);
                  // Each entry is either a category or a filter. Its name is quoted and decorated
                  // with -o or -p, or passed through formatParseableStr under -F.
                  if (!opts.argumentGiven("F"))
                  {
                    if (opts.argumentGiven("o"))
                      grpArrayList.add("['" + nm + "'" + delimO + "0x" + Long.toHexString(((TWGObject) obj).ObjectID()) + "]");
                    else if (opts.argumentGiven("p"))
                      grpArrayList.add("0x" + Long.toHexString(((TWGObject) obj).ObjectID()));
                    else 
                      grpArrayList.add("'" + nm + "'");
                  }
                  else
                  {
                    grpArrayList.add(CLIUtilities.formatParseableStr(nm));
                  }
                }
              }
              String[] grpArray = (String[])grpArrayList.toArray(new String[grpArrayList.size()]); 
              // The entries are sorted as strings after decoration, as for task lists.
              Arrays.sort(grpArray); 

              if (!opts.argumentGiven("F"))
              {
                for (int k = 0; k < grpArray.length; k++)
                {
                  if (k == 0)
                    vals[j] = vals[j] + grpArray[k];
                  else
                    vals[j] = vals[j] + delimL + grpArray[k];
                }
                if (!vals[j].equals(""))
                  vals[j] = "{" + vals[j] + "}";
              }
              else
              {
                // -F definition: member names are joined with ',' and no braces. For each name
                // that differs from the previous one, groups and categories are looked up again by
                // that name. When more than one matches, every match's identifier is recorded for
                // the duplicate-name message, categories first.
                String dupNames = "";
                String prevGrpName = "";
                vals[j] = "";
                for (int k = 0; k < grpArray.length; k++)
                {
                  String grpname = grpArray[k];
                  
                  if (!grpname.equals(prevGrpName))
                  {  
                    // The lookup by name counts how many groups and categories share the name.
                    CLIUtilitiesPkg pkg1 = CLIUtilities.getGroupsByList(grpname, clientLocale);
                    int sameName = pkg1.getGrpCatList().size() + pkg1.getGrpList().size();
                    if (sameName > 1)
                    {
                      List grpCatList = pkg1.getGrpCatList();
                      for (int l = 0; l < grpCatList.size(); l++)
                      {
                        TWGGroupCategory grpCat1 = (TWGGroupCategory) grpCatList.get(l);                  
                        if (dupNames.equals(""))
                          dupNames = "{[" + CLIUtilities.getStandardIdentifier(grpCat1, clientLocale);
                        else
                          dupNames = dupNames + "], [" + CLIUtilities.getStandardIdentifier(grpCat1, clientLocale);
                      }
                      List grpList = pkg1.getGrpList();
                      for (int l = 0; l < grpList.size(); l++)
                      {
                        TWGFilter filter1 = (TWGFilter) grpList.get(l);
                        if (dupNames.equals(""))
                          dupNames = "{[" + CLIUtilities.getStandardIdentifier(filter1, clientLocale);
                        else
                          dupNames = dupNames + "], [" + CLIUtilities.getStandardIdentifier(filter1, clientLocale);                       
                      }
                    }
                  }
                  // Names containing a comma are passed back through revFormatParseableStr, as is
                  // done for managed-object names.
                  if ( grpname.matches ("(i?).*\\,.*"))
                    grpname = CLIUtilities.revFormatParseableStr(grpname);
                  
                  // colons would break the ':'-separated format output, so they are escaped (mkgp reverses this)
                  if ( grpname.matches ("(i?).*:.*"))
                    grpname = grpname.replaceAll(":", "!!!@!!");
                  
                  if (vals[j].equals(""))
                     vals[j] = grpname;
                  else
                     vals[j] = vals[j] + delimLF + grpname;
                  
                  prevGrpName = grpname;
                }
     
                if (!dupNames.equals(""))
                {
                  String dupNamesString = CLIUtilities.getString(LanguageBundle, "exec.err.FormatDupDefinition", CLIUtilities.getStandardIdentifier(grpCat, clientLocale), clientLocale);
                  if (verbose)
                    dupNamesString = dupNamesString + CLIUtilities.getString(LanguageBundle, "exec.err.FormatDupDefinitionV", dupNames + "]}", clientLocale);
                  dupNamesArray.add(dupNamesString);
                }
              }
            }
            else
            {
              client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidAttr", new String[]
                      {
                        attrArray[j]
                      }, clientLocale));
              return 1;
            }
          }

          if (opts.argumentGiven("s") && vals.length > 0)
            attr = vals[0];

          if (opts.argumentGiven("A") || opts.argumentGiven("F"))
          {
            String line = "";
            for (int j = 0; j < vals.length; j++)
            {
              if (j == 0)
              {
                if (opts.argumentGiven("A"))
                  line = " ";
                line = line + vals[j];
              }
              else
                line = line + argDelim + vals[j];
            }
            list.add(line);
          }
          else
          {
            for (int j = 0; j < vals.length; j++)
            {
              list.add("    " + attrArray[j] + " = " + vals[j]);
            }
          }
        }

        // Under -F, categories are kept apart and printed after every filter line. In a file fed
        // back to mkgp -f, which handles lines in order, the filters a category names are
        // therefore created before the category line.
        if (name != null)
        {
          if (opts.argumentGiven("F"))
            catgrpsdata.add(new TWGGroupData(name, attr, list));
          else
            grpsdata.add(new TWGGroupData(name, attr, list));
        }
      }

      // With -A and -s the records sort on their first attribute value. Otherwise they sort on the
      // first field ignoring case, which with -o includes the OID suffix and with -p is the hex
      // OID text.
      TWGGroupData[] grpDataArray = (TWGGroupData[]) grpsdata.toArray(new TWGGroupData[grpsdata.size()]);
      if (opts.argumentGiven("A") && opts.argumentGiven("s"))
        Arrays.sort(grpDataArray, new TWGGroupDataByAttrComparator());
      else
        Arrays.sort(grpDataArray, new TWGGroupDataByNameComparator());

      // Plain -d listing: all first fields go on one line joined by the delimiter, written when
      // the last record is reached. An empty result prints nothing, not even a newline.
      if (opts.argumentGiven("d") && !opts.argumentGiven("A") && !opts.argumentGiven("l") && !opts.argumentGiven("F"))
      {
        String dspline = "";
        for (int i = 0; i < grpDataArray.length; i++)
        {
          if (i < grpDataArray.length-1)
          {
            dspline = dspline + grpDataArray[i].grpname + argDelim;
          }
          else
          {
            dspline = dspline + grpDataArray[i].grpname;
            client_stdout.write(dspline + "\n");
            client_stdout.flush();
          }
        }
      }
      else
      {
        // Each record prints its first field, then ':' if it has lines, then a single line on the
        // same row. Several lines, as with -l, follow on their own rows and end with a blank line.
        // The writer is flushed at records 0, 10, 20 and so on, and once more at the end.
        for (int i = 0; i < grpDataArray.length; i++)
        {
          String dspline = grpDataArray[i].grpname;

          if (grpDataArray[i].grplist.size() > 0)
            dspline = dspline + ":";
          
          if (grpDataArray[i].grplist.size() == 1)
            dspline = dspline + ((String) grpDataArray[i].grplist.get(0));

          client_stdout.write(dspline + "\n");

          if (grpDataArray[i].grplist.size() > 1)
          {
            for (int j = 0; j < grpDataArray[i].grplist.size(); j++)
            {
              dspline = (String) grpDataArray[i].grplist.get(j);
              client_stdout.write(dspline + "\n");
            }
            client_stdout.write("\n");
          }
          
          if (i % 10 == 0)
            client_stdout.flush();
        }

        client_stdout.flush();
      }
      
      // Under -F, categories print after the filters, sorted by name. Each -F record has exactly
      // one joined line, so get(0) is always present. A category Web with members g1 and g2 prints
      // 'Web:GroupCategory:g1,g2'.
      if (opts.argumentGiven("F"))
      {
        TWGGroupData[] catgrpDataArray = (TWGGroupData[]) catgrpsdata.toArray(new TWGGroupData[catgrpsdata.size()]);
        Arrays.sort(catgrpDataArray, new TWGGroupDataByNameComparator());
        for (int i = 0; i < catgrpDataArray.length; i++)
        {
          String dspline = catgrpDataArray[i].grpname + ":";        
          dspline = dspline + ((String) catgrpDataArray[i].grplist.get(0)); 
          client_stdout.write(dspline + "\n");
          if (i % 10 == 0)
            client_stdout.flush();
        }
        client_stdout.flush();      
        
        // The skip report lists the type labels that occurred and the sorted identifiers in the
        // form {[id1], [id2]}. When targeting_argument is set it is an error on stderr; otherwise
        // it is written only in verbose mode, on stdout. In neither case does it change the exit
        // code.
        if (optFNotProcGrps.size() > 0)  
        {
          String grptypes = "";
          if (optFGrpTypeFunc && optFGrpTypeMO)
            grptypes = "{'" + FILTER_TYPE_FUNCTIONAL + "', '" + FILTER_TYPE_MOCLASS + "'}";
          else if (optFGrpTypeFunc)
            grptypes = "{'" + FILTER_TYPE_FUNCTIONAL + "'}";
          else if (optFGrpTypeMO)
            grptypes = "{'" + FILTER_TYPE_MOCLASS + "'}";
        
          String grpnames = "";
          String[] msgstr = (String[])optFNotProcGrps.toArray(new String[optFNotProcGrps.size()]); 
          Arrays.sort(msgstr); 
          for (int i = 0; i < msgstr.length; i++)   
            if (grpnames.equals(""))
              grpnames = "{[" + msgstr[i] + "]";
            else
              grpnames = grpnames + ", [" + msgstr[i] + "]";  
          grpnames = grpnames + "}";
          if (targeting_argument)
          {
            client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.TargetedGrpNotValidWithF", new String[]
                    {
                      grptypes, grpnames
                    }, clientLocale));
            client_stderr.flush();
          }
          else
          if (verbose)
          {  
            client_stdout.write(CLIUtilities.getString(LanguageBundle, "exec.warn.NotTargetedGrpNotValidWithFV", new String[]
                    {
                      grptypes, grpnames
                    }, clientLocale));
            client_stdout.flush();
          }
        }

        // Duplicate-name messages are written in sorted order, after the listing and after the
        // skip report.
        String msgstr[] = (String[]) dupNamesArray.toArray(new String[dupNamesArray.size()]);
        Arrays.sort(msgstr);      
        for (int i = 0; i < msgstr.length; i++)   
        {
            client_stderr.write(msgstr[i]);
        }
        client_stderr.flush();
      }
      
      return rc;
    }
    
    catch (CLIInvalidArgumentException e)
    {
      // Option parsing errors return 1. The two option-lookup exceptions are logged and return 121
      // and 122, and an unreadable object ID returns 124.
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", e.getInvalidArg().toString(), clientLocale));
      return 1;
    }
    catch (CLINoValueGivenToOptionException e1)
    {
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", e1.getInvalidArg().toString(), clientLocale));
      return 1;
    }
    catch (CLIOptionNotSpecifiedInArgvException e2)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e2);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      return 121;
    }
    catch (CLIOptionNotInUsageException e3)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotInUsageException", e3);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      return 122;
    }
    catch (InvalidObjectIDException e4)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: InvalidObjectIDException", e4);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      return 124;
    }

  }


  /**
   * Returns the filters that contain at least one of the managed objects named in list. Categories
   * are never part of the result. The returned package is new, so lsgp sees only the matching
   * groups.
   */
  private CLIUtilitiesPkg getGroupsByMO(String list, java.util.Locale clientLocale) throws com.syrerio.twg.engine.InvalidObjectIDException
  {
    final String METHOD_NAME = "getGroupsByMO";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME, "list = " + list);

    CLIUtilitiesPkg pkgMO = null;
    CLIUtilitiesPkg pkgGP = null;
    CLIUtilitiesPkg outputs = null;

    pkgMO = CLIUtilities.getManagedObjectsByList(list, null, clientLocale);

    // An error list of exactly one entry returns the managed-object package itself, so lsgp
    // reports that error through processPkgOutputCodes; the same holds for the all-groups lookup
    // below.
    if (pkgMO.getErrorList().size() == 1)
      return pkgMO;
    
    pkgGP = CLIUtilities.getAllGroups();

    if (pkgGP.getErrorList().size() == 1)
      return pkgGP;
    
    outputs = new CLIUtilitiesPkg(); 

    for (int i = 0; i < pkgGP.getGrpList().size(); i++)
    {
      TWGFilter filter = (TWGFilter) pkgGP.getGrpList().get(i);

      // Groups with no members are skipped without checking any managed object.
      IntValueSet moset = CLIUtilities.resolveGroupMembers(filter);
      if (moset.Length() > 0)
      {
        for (int j = 0; j < pkgMO.getMOList().size(); j++)
        {
          TWGManagedObject mo = (TWGManagedObject) pkgMO.getMOList().get(j);
          // Membership is tested by persist ID. The first matching object adds the group and
          // breaks the loop, and the contains check keeps a group from being added twice.
          int moID = mo.PersistID();
          if (moset.containsValue(moID))
          {
            if (!outputs.getGrpList().contains(filter))
              outputs.getGrpList().add(filter);
            break;
          }
        }
      }
    }
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME);
    return outputs;
  }



  /**
   * Creates one group, or one group per line of an uploaded file. -N makes a category from other
   * groups, -n a static group from managed objects, -T a task group and -D a dynamic group from
   * criteria; in these modes the single operand is the new name. -f reads name:type[:list] lines,
   * keeps going after a failing line and combines the line codes. Usage errors return 1, and
   * option-lookup exceptions return 121 or 122.
   */
  public int mkgp(java.util.Locale clientLocale, String args[], String fileBuffers[], java.io.Writer client_stdout, java.io.Writer client_stderr, java.io.Reader client_stdin)
          throws java.io.IOException
  {
    final String METHOD_NAME = "mkgp";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    int rc = 0;
    try
    {
      String usage[] =
              {
                "c|force", "f|file=", "h|?", "help", "D|dynamic=", "N|groups=", "n|names=", "T|tasks=", "v|verbose"
              };


      CLIGetOpts opts = new CLIGetOpts(usage);
      args = opts.parseCommandLine(args);

      String exclusiveOpts;
      if (opts.argumentGiven("help"))
      {
        client_stdout.write(mkgpManPage(clientLocale));
        return rc;
      }
      if (opts.argumentGiven("h"))
      {
        client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.mkgp", clientLocale));
        return rc;
      }


      // The five modes are mutually exclusive. The checks cascade so that each mode rejects only
      // the modes after it, which together covers every pair.
      exclusiveOpts = "-f, -N, -n, -T, -D";
      if (opts.argumentGiven("f"))
      {
        if (opts.argumentGiven("N") || opts.argumentGiven("n") || opts.argumentGiven("T") || opts.argumentGiven("D"))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                  {
                    exclusiveOpts
                  }, clientLocale));
          return 1;
        }

        int i;

        // File mode takes no operands; any operands given are echoed in the error, separated by
        // spaces.
        if (args.length != 0)
        {
          StringBuffer sb = new StringBuffer();
          for (i = 0; i < args.length; i++)
          {
            sb.append(args[i]);
            if ((i + 1) < args.length)
              sb.append(" ");
          }
          
          client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.NoOperandsSupportedWithFileOption", new String[]
                  {
                    sb.toString()
                  }, clientLocale));
          return 1;
        }

        if (fileBuffers.length != 1)
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultiFilesSpecified", clientLocale));
          client_stdout.flush();

          return 1;
        }

        // Each line is trimmed and split on ':' into name, type and an optional list, so
        // 'Web:Static:srv1,srv2' creates static group Web from srv1,srv2. String.split drops
        // trailing empty fields, so 'Web:Static:' counts as a two-field line with an empty list.
        // Lines with one field or with more than three are reported and skipped.
        String[] defs = CLIUtilities.parseEOL(fileBuffers[0]);
        String groupList = "";

        for (i = 0; i < defs.length; i++)
        {
          String[] splitDef;
          defs[i] = defs[i].trim();
          splitDef = defs[i].split(":");
          if ((splitDef.length != 3) && (splitDef.length != 2))
          {
            client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.MkmoDefInvalid", new String[]{defs[i]}, clientLocale));
            rc = RC_DEF_INVALID;
            continue;
          }
          
          groupList = "";
          if (splitDef.length==3)
          {
            groupList = splitDef[2];
            // Only the list field is unescaped: lsgp -F writes colons in category member names as
            // this marker, and restoring them here lets the lookup find the real names.
            if ( groupList.matches ("(i?).*!!!@!!.*"))
            {
              groupList = groupList.replaceAll("!!!@!!", ":");
              if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " grouplist: Group name has colon, reversed:" + groupList);
            }
          }
          
          // trc starts at the running rc, so a line that sets no code of its own cannot lower it.
          int trc = rc;

          if (splitDef[1].equalsIgnoreCase(FILTER_TYPE_CATEGORY))
            trc = createGroupCat(splitDef[0], groupList, opts, clientLocale, client_stdout, client_stderr);
          else if (splitDef[1].equalsIgnoreCase(FILTER_TYPE_STATIC))
            trc = createStaticGroup(splitDef[0], groupList, opts, clientLocale, client_stdout, client_stderr);
          else if (splitDef[1].equalsIgnoreCase(FILTER_TYPE_TASK))
            trc = createTaskGroup(splitDef[0], groupList, opts, clientLocale, client_stdout, client_stderr);
          else if (splitDef[1].equalsIgnoreCase(FILTER_TYPE_FUNCTIONAL))
            trc = createDynamicGroup(splitDef[0], groupList, opts, clientLocale, client_stdout, client_stderr);
          else
          {
            client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.MkgpTypeInvalid", new String[]{splitDef[1]}, clientLocale));
            trc = RC_DEF_INVALID;
          }
          
          // Keeps the worst creator code so far: lines whose creators return 0, 51 and 123 leave
          // rc at 123.
          rc = (rc < trc) ? trc : rc;
        }
      }

      else

      if (opts.argumentGiven("N"))
      {
        if (opts.argumentGiven("n") || opts.argumentGiven("T") || opts.argumentGiven("D"))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                  {
                    exclusiveOpts
                  }, clientLocale));
          return 1;
        }

        // Each single-item mode needs exactly one operand, the new group's name.
        if (args.length != 1)
        {
          showOnlyOneOperandError(clientLocale, args, client_stderr);
          return 1;
        }

        // The -N value lists the groups and categories to put into the new category.
        rc = createGroupCat(args[0], opts.argumentValue("N"), opts, clientLocale, client_stdout, client_stderr);
      }
      else
      if (opts.argumentGiven("n"))
      {
        if (opts.argumentGiven("T") || opts.argumentGiven("D"))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                  {
                    exclusiveOpts
                  }, clientLocale));
          return 1;
        }

        if (args.length != 1)
        {
          showOnlyOneOperandError(clientLocale, args, client_stderr);
          return 1;
        }

        rc = createStaticGroup(args[0], opts.argumentValue("n"), opts, clientLocale, client_stdout, client_stderr);
      }
      else
      if (opts.argumentGiven("T"))
      {
        if (opts.argumentGiven("D"))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                  {
                    exclusiveOpts
                  }, clientLocale));
          return 1;
        }

        if (args.length != 1)
        {
          showOnlyOneOperandError(clientLocale, args, client_stderr);
          return 1;
        }

        rc = createTaskGroup(args[0], opts.argumentValue("T"), opts, clientLocale, client_stdout, client_stderr);
      }
      else
      if (opts.argumentGiven("D"))
      {
        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "arg length = " + args.length);

        if (args.length != 1)
        {
          showOnlyOneOperandError(clientLocale, args, client_stderr);
          return 1;
        }

        rc = createDynamicGroup(args[0], opts.argumentValue("D"), opts, clientLocale, client_stdout, client_stderr);
      }
      else
      {
        // No creation mode was chosen.
        client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.ActionNotChosen", clientLocale));
        return 1;
      }
    }
    catch (CLIInvalidArgumentException e)
    {
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", new String[]
              {
                e.getInvalidArg().toString()
              }, clientLocale));
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return 1;
    }
    catch (CLINoValueGivenToOptionException e)
    {
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", new String[]
              {
                e.getInvalidArg().toString()
              }, clientLocale));
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return 1;
    }
    catch (CLIOptionNotSpecifiedInArgvException e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return 121;
    }
    catch (CLIOptionNotInUsageException e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return 122;
    }

    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
    return rc;
  }


  /**
   * Applies one change to one group: -e adds members, -r removes them, -m renames the group, and
   * -f applies group:operation:list lines from a file. Exactly one of these must be given. The
   * target must resolve to exactly one filter or category, and it must be editable. Static (type
   * 1) filters, task (type 3) filters and categories can be extended or reduced; other filter
   * types can only be renamed.
   */
  public int chgp(java.util.Locale clientLocale, String args[], String fileBuffers[], java.io.Writer client_stdout, java.io.Writer client_stderr, java.io.Reader client_stdin)
          throws java.io.IOException
  {
    final String METHOD_NAME = "chgp";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    try
    {
      String usage[] =
              {
                "f|file=", "e|extend=", "r|remove=", "m|move=", "h|?", "help", "v|verbose"
              };

      CLIGetOpts opts = new CLIGetOpts(usage);
      args = opts.parseCommandLine(args);

      if (opts.argumentGiven("help"))
      {
        client_stdout.write(chgpManPage(clientLocale));
        return 0;
      }
      if (opts.argumentGiven("h"))
      {
        client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.chgp", clientLocale));
        return 0;
      }

      opts.argumentGiven("v");

      // Exactly one action must be chosen; giving none or several returns 1.
      int optCount = 0;
      if (opts.argumentGiven("e"))
        optCount++;
      if (opts.argumentGiven("r"))
        optCount++;
      if (opts.argumentGiven("m"))
        optCount++;
      if (opts.argumentGiven("f"))
        optCount++;

      if (optCount > 1)
      {
        String exclusiveOpts = "-e, -f, -r, -m";
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                {
                  exclusiveOpts
                }, clientLocale));
        return 1;
      }
      if (optCount < 1)
      {
        client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.ActionNotChosen", clientLocale));
        return 1;
      }

      if (opts.argumentGiven("f"))
      {
        if (fileBuffers.length > 1)
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultiFilesSpecified", clientLocale));
          return 1;
        }

        if (fileBuffers.length < 1)
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.FileNotFound", clientLocale));
          return 1;
        }

        // File lines are 'group:operation:list', where operation is extend, remove or move,
        // matched case-sensitively. A line with other than three fields, an unknown operation, a
        // read-only target or an unchangeable type is reported and skipped. An unknown group
        // returns 21 and an ambiguous one returns 1, ending the run at that line. Otherwise the
        // result is 0, whatever the helpers return.
        String[] defs = CLIUtilities.parseEOL(fileBuffers[0]);
        for (int i = 0; i < defs.length; i++)
        {
          String[] vals = defs[i].split(":");
          if (vals.length != 3)
          {
            client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.ChgpDefInvalid", new String[]{defs[i]}, clientLocale));
            client_stderr.flush();
          }
          else
          {
            // Only the first field is resolved, and it must match exactly one filter or category.
            CLIUtilitiesPkg pkg = CLIUtilities.getGroupsByList(vals[0], clientLocale);
            List grpList = pkg.getGrpList();
            List grpCatList = pkg.getGrpCatList();
            int size = grpList.size() + grpCatList.size();
            if (size < 1)
            {
              client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.CHGPFInvalidGroup", new String[]{vals[0]}, clientLocale));
              return 21;
            }
            if (size > 1)
            {
              client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.CHGPFInvalidNumberOfGroups", clientLocale));
              return 1;
            }

            // A match in the filter list means the target is a TWGFilter; otherwise it is a
            // category.
            boolean filter = false;
            if (grpList.size() > 0)
              filter = true;

            if (filter)
            {
              TWGFilter group = (TWGFilter) grpList.get(0);
              if (group.isReadOnly())
              {
                client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.GroupIsReadOnly", clientLocale));
                client_stderr.flush();
                continue;
              }
            }
            else
            {
              TWGGroupCategory group = (TWGGroupCategory) grpCatList.get(0);
              if (!group.isConsoleEditable())
              {
                client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.GroupIsReadOnly", clientLocale));
                client_stderr.flush();
                continue;
              }
            }

            String operation = vals[1];
            String list = vals[2];
            // extend passes true and remove passes false as the helpers' extend flag.
            if (operation.equals("extend") || operation.equals("remove"))
            {
              if (filter)
              {
                TWGFilter group = (TWGFilter) grpList.get(0);
                int type = group.getType();
                if (type == 1)
                  changeFilterGroup(group, list, operation.equals("extend"), opts.argumentGiven("v"), clientLocale, client_stdout, client_stderr);
                else if (type == 3)
                  changeTaskGroup(group, list, operation.equals("extend"), opts.argumentGiven("v"), clientLocale, client_stdout, client_stderr);
                else
                {
                  client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.TargetGroupCannotBeChanged", clientLocale));
                  client_stderr.flush();
                }
              }
              else
              {
                TWGGroupCategory group = (TWGGroupCategory) grpCatList.get(0);
                changeCatagoryGroup(group, list, operation.equals("extend"), opts.argumentGiven("v"), clientLocale, client_stdout, client_stderr);
              }
            }
            else if (operation.equals("move"))
            {
              // For move, the third field is the new name.
              renameGroup(pkg, list);
              if (opts.argumentGiven("v"))
              {
                client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPChanged", new String[]{vals[0]}, clientLocale));
                client_stdout.flush();
              }
            }
            else
            {
              client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.ChgpDefInvalid", new String[]{defs[i]}, clientLocale));
              client_stderr.flush();
            }
          }
        }
        return 0;
      }

      // Command-line mode: the operands name the target. Failures end the command with their code.
      // Errors are written and the run continues, and warnings are shown only in verbose mode.
      CLIUtilitiesPkg pkg = CLIUtilities.getGroupsByList(args, clientLocale);
      int rc = CLIUtilities.processFailures(pkg, client_stderr, clientLocale);
      if (rc != 0)
        return rc;

      rc = CLIUtilities.processErrors(pkg, client_stderr, clientLocale);
      client_stderr.flush();

      if (opts.argumentGiven("v"))
      {
        CLIUtilities.processWarnings(pkg, client_stdout, clientLocale);
        client_stdout.flush();
      }

      List grpList = pkg.getGrpList();
      List grpCatList = pkg.getGrpCatList();
      int size = grpList.size() + grpCatList.size();
      // No resolved target returns 21 with no further message; more than one target returns 1.
      if (size < 1)
        return 21;
      if (size > 1)
      {
        client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.CHGPCInvalidNumberOfGroups", clientLocale));
        return 1;
      }

      boolean filter = false;
      if (grpList.size() > 0)
        filter = true;

      if (filter)
      {
        TWGFilter group = (TWGFilter) grpList.get(0);
        if (group.isReadOnly())
        {
          client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.GroupIsReadOnly", clientLocale));
          return RC_GRP_READONLY;
        }
      }
      else
      {
        TWGGroupCategory group = (TWGGroupCategory) grpCatList.get(0);
        if (!group.isConsoleEditable())
        {
          client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.GroupIsReadOnly", clientLocale));
          return RC_GRP_READONLY;
        }
      }

      // Renaming returns renameGroup's result, which is always 0; the verbose message names the
      // first operand as it was typed.
      if (opts.argumentGiven("m"))
      {
        rc = renameGroup(pkg, opts.argumentValue("m"));
        if (opts.argumentGiven("v"))
        {
          client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPChanged", new String[]{args[0]}, clientLocale));
          client_stdout.flush();
        }
        return rc;
      }

      if (!opts.argumentGiven("e") && !opts.argumentGiven("r"))
        return 0;

      String list = null;
      if (opts.argumentGiven("e"))
        list = opts.argumentValue("e");
      else if (opts.argumentGiven("r"))
        list = opts.argumentValue("r");

      // Only the -e or -r value is used here. Static and task filters go to their helpers; other
      // filter types return 1.
      if (filter)
      {
        TWGFilter group = (TWGFilter) grpList.get(0);
        int type = group.getType();
        if (type == 1)
          return changeFilterGroup(group, list, opts.argumentGiven("e"), opts.argumentGiven("v"), clientLocale, client_stdout, client_stderr);
        if (type == 3)
          return changeTaskGroup(group, list, opts.argumentGiven("e"), opts.argumentGiven("v"), clientLocale, client_stdout, client_stderr);

        client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.TargetGroupCannotBeChanged", clientLocale));
        return 1;
      }

      TWGGroupCategory group = (TWGGroupCategory) grpCatList.get(0);
      return changeCatagoryGroup(group, list, opts.argumentGiven("e"), opts.argumentGiven("v"), clientLocale, client_stdout, client_stderr);
    }
    catch (CLIInvalidArgumentException e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIInvalidArgumentException", e);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", new String[]
              {
                e.getInvalidArg().toString()
              }, clientLocale));
      return 1;
    }
    catch (CLINoValueGivenToOptionException e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", new String[]
              {
                e.getInvalidArg().toString()
              }, clientLocale));
      return 1;
    }
    catch (CLIOptionNotSpecifiedInArgvException e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      return 121;
    }
    catch (CLIOptionNotInUsageException e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      return 122;
    }
  }


  /**
   * Deletes the named groups and categories. Names come from the -N value, from the uploaded file,
   * or from the first operand when neither option is given. Filters are destroyed one by one and
   * categories are deleted through DeleteGroupCategoryCmd. The exit code is the highest of the
   * resolution error code and the deletion codes.
   */
  public int rmgp(java.util.Locale clientLocale, String args[], String fileBuffers[], java.io.Writer client_stdout, java.io.Writer client_stderr, java.io.Reader client_stdin)
          throws java.io.IOException
  {
    final String METHOD_NAME = "rmgp";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    int rc = 0;
    boolean verboseFlag = false;
    String list = "";

    try
    {
      String usage[] =
              {
                "f|file=", "h|?", "help", "N|groups=", "v|verbose"
              };

      CLIGetOpts options = new CLIGetOpts(usage);
      args = options.parseCommandLine(args);

      int optionCount = 0;
      int grpSize = 0;
      int grpCatSize = 0;
      List groupList = null;
      List groupCatList = null;
      CLIUtilitiesPkg pkg = null;

      // -h is tested before --help here; each returns 0 before any target is resolved.
      if (options.argumentGiven("h|?"))
      {
        client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.rmgp", clientLocale));
        return rc;
      }
      if (options.argumentGiven("help"))
      {
        client_stdout.write(rmgpManPage(clientLocale));
        return rc;
      }

      // -N and -f are counted so that giving both can be rejected; each one sets list from its own
      // source.
      if (options.argumentGiven("N"))
      {
        optionCount++;
        list = options.argumentValue("N");
      }
      if (options.argumentGiven("f"))
      {
        optionCount++;
        // With -f but no uploaded buffer, list stays empty; the missing file is reported in the -f
        // branch below.
        if (fileBuffers.length > 0)
          list = fileBuffers[0];
      }

      if (optionCount > 1)
      {
        String exclusiveOptions = "-N, -f";
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OnlyOneFlag", new String[]
                {
                  exclusiveOptions
                }, clientLocale));
        return 1;
      }

      // Only the first operand is used as the name list, and only when neither option supplied
      // one.
      if (optionCount == 0 && args.length >= 1)
        list = args[0];

      // Resolution failures end the command. Errors are written and their code is kept, and
      // deletion goes on with whatever resolved.
      pkg = CLIUtilities.getGroupsByList(list, clientLocale);
      rc = CLIUtilities.processFailures(pkg, client_stderr, clientLocale);
      client_stderr.flush();
      if (rc != 0)
        return rc;

      rc = CLIUtilities.processErrors(pkg, client_stderr, clientLocale);
      client_stderr.flush();

      if (options.argumentGiven("v"))
      {
        verboseFlag = true;
        CLIUtilities.processWarnings(pkg, client_stdout, clientLocale);
        client_stdout.flush();
      }

      // The three deletion branches below run the same steps on the same pkg. The operand branch
      // is taken whenever any operand remains, even with -N or -f. The -f branch also requires
      // exactly one uploaded buffer.
      int trc = rc;

      if (args.length > 0)
      {
        groupList = pkg.getGrpList();
        groupCatList = pkg.getGrpCatList();
        grpSize = groupList.size();
        grpCatSize = groupCatList.size();
        // Filters are deleted first, then categories, and trc keeps the larger of the two codes.
        // With resolution code 0, filter deletion 52 and category deletion 0, the command returns
        // 52.
        if (grpSize > 0)
          trc = deleteStaticGroup(groupList, client_stdout, client_stderr, clientLocale, grpSize, verboseFlag);
        if (grpCatSize > 0)
          trc = Math.max(trc, deleteGroupCat(groupCatList, client_stdout, client_stderr, clientLocale, grpCatSize, verboseFlag));
        rc = (rc < trc) ? trc : rc;
        return rc;
      }

      if (options.argumentGiven("N"))
      {
        groupList = pkg.getGrpList();
        groupCatList = pkg.getGrpCatList();
        grpSize = groupList.size();
        grpCatSize = groupCatList.size();
        if (grpSize > 0)
          trc = deleteStaticGroup(groupList, client_stdout, client_stderr, clientLocale, grpSize, verboseFlag);
        if (grpCatSize > 0)
          trc = Math.max(trc, deleteGroupCat(groupCatList, client_stdout, client_stderr, clientLocale, grpCatSize, verboseFlag));
        rc = (rc < trc) ? trc : rc;
        return rc;
      }

      if (options.argumentGiven("f"))
      {
        if (fileBuffers.length > 1)
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultiFilesSpecified", clientLocale));
          client_stderr.flush();
          return 1;
        }
        if (fileBuffers.length < 1)
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.FileNotFound", clientLocale));
          client_stderr.flush();
          return 1;
        }
        groupList = pkg.getGrpList();
        groupCatList = pkg.getGrpCatList();
        grpSize = groupList.size();
        grpCatSize = groupCatList.size();
        if (grpSize > 0)
          trc = deleteStaticGroup(groupList, client_stdout, client_stderr, clientLocale, grpSize, verboseFlag);
        if (grpCatSize > 0)
          trc = Math.max(trc, deleteGroupCat(groupCatList, client_stdout, client_stderr, clientLocale, grpCatSize, verboseFlag));
        rc = (rc < trc) ? trc : rc;
        return rc;
      }

      // No operand, no -N and no -f: there is nothing to delete.
      client_stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.ActionNotChosen", clientLocale));
      return 1;
    }
    catch (CLIInvalidArgumentException e)
    {
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", new String[]
              {
                e.getInvalidArg().toString()
              }, clientLocale));
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIInvalidArgumentException", e);
      return 1;
    }
    catch (CLINoValueGivenToOptionException e)
    {
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", new String[]
              {
                e.getInvalidArg().toString()
              }, clientLocale));
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLINoValueGivenToOptionException", e);
      return 1;
    }
    catch (CLIOptionNotSpecifiedInArgvException e)
    {
      // In rmgp this exception returns 1, where the other commands return 121.
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotSpecifiedInArgvException", e);
      return 1;
    }
    catch (CLIOptionNotInUsageException e)
    {
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the CLI command: CLIOptionNotInUsageException", e);
      return 122;
    }
  }


  /**
   * Writes the operand-count error for a single-name mkgp mode. Zero operands give a missing-name
   * message, and more than one give a trailing-operands message that lists all of them. Exactly
   * one operand prints nothing, and callers call it only when the count is not one.
   */
  private final static void showOnlyOneOperandError ( Locale loc, String args[], Writer stderr) throws IOException
  {
      if (args.length == 0)
        stderr.write(CLIUtilities.getString(LanguageBundle, "usage.err.NoGrpName", loc));
      else
      if (args.length > 1)
        stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidTrailingOperands", args, loc));
  }


 /**
  * Builds a category from the groups and categories named in groupList. Resolution failures return
  * their code. Resolution errors are printed, but the category is still created from the names
  * that did resolve, and on success their code is the return value. An empty member set returns
  * 51, a non-zero command code returns 123, and any exception is logged and returns 123.
  */
 private final static int createGroupCat(String name, String groupList, CLIGetOpts opts, Locale loc, Writer stdout, Writer stderr )
                throws IOException, CLIOptionNotInUsageException
  {
    final String METHOD_NAME = "createGroupCat";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);


    CLIUtilities.getBundle(LanguageBundle, loc);
    int rc = 0;

    // groupList may name both filters and categories, and both kinds become members.
    CLIUtilitiesPkg pkg = CLIUtilities.getGroupsByList(groupList, loc);
    rc = CLIUtilities.processFailures(pkg, stderr, loc);

    if (rc != 0)
    {
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
      return rc;
    }
    else
    {
      rc = CLIUtilities.processErrors(pkg, stderr, loc);
      stderr.flush();
    }

    if (opts.argumentGiven("v"))
    {
      CLIUtilities.processWarnings(pkg, stdout, loc);
      stdout.flush();
    }

    // The owner is read from the execution element bound to the current thread, so this must run
    // on the thread that is serving the CLI request.
    TWGCLIQueueElement ee = TWGCLIService.getExecutionElement(java.lang.Thread.currentThread());
    String user = UserIDSecurity.getFullyQualifiedUserName(ee.getUserName());

    try
    {
      // Members are stored as persist IDs converted from object IDs, filters first and then
      // categories.
      IntValueSet ids = new IntValueSet();
      List grpList = pkg.getGrpList();
      for (int i = 0; i < grpList.size(); i++)
      {
        TWGFilter f = (TWGFilter) grpList.get(i);
        long oid = 0;

        try
        {
          oid = f.ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the group", e);
        }
        ids.InsertValue(TWGPersistentObject.toPersistID(oid));
      }
      grpList = pkg.getGrpCatList();
      for (int i = 0; i < grpList.size(); i++)
      {
        TWGGroupCategory f = (TWGGroupCategory) grpList.get(i);
        long oid = 0;

        try
        {
          oid = f.ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the group", e);
        }

        ids.InsertValue(TWGPersistentObject.toPersistID(oid));
      }

      // Nothing resolved, so no category is created.
      if (ids.Length() == 0)
      {
        stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]
                {
                  name
                }, loc));
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + RC_NO_VALID_DEFS);
        return RC_NO_VALID_DEFS;
      }


      // The command carries the name, the member IDs and a one-entry set holding the requesting
      // user's fully qualified name. handleCreateGroupCategoryCmd reports the outcome through
      // ReturnCode.
      CreateGroupCategoryCmd cmd = new CreateGroupCategoryCmd(name, ids, new StringValueSet(new String[]
              {
                user
              }, 0, 1));
      TWGGroupCategory.handleCreateGroupCategoryCmd(cmd);
      if (cmd.ReturnCode() != 0)
      {
        stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpCatFailure", new String[]
                {
                  "" + cmd.ReturnCode()
                }, loc));
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME, "123");
        return 123;
      }

      if (opts.argumentGiven("v"))
      {
        stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.MKGPSuccess", new String[]
                {
                  name
                }, loc));
        stdout.flush();
      }

    }
    catch (Exception e)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception while creating the group", e);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }

    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
    return rc;
  }



  /**
   * Creates a static group whose members are the managed objects named in objectList. Resolution
   * failures return their code. Resolution errors are printed, and their code is returned if the
   * group is still created. No resolved object returns 51, and a filter or save exception returns
   * 123. Unlike the other creators, warnings are printed after the success message, in verbose
   * mode only.
   */
  private final static int createStaticGroup(String name, String objectList, CLIGetOpts opts, java.util.Locale loc, Writer stdout, Writer stderr) throws java.io.IOException,
                                                                                                                                                     CLIOptionNotInUsageException
  {
    final String METHOD_NAME = "createStaticGroup";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    CLIUtilities.getBundle(LanguageBundle, loc);
    int rc = 0;

    CLIUtilitiesPkg pkg = CLIUtilities.getManagedObjectsByList(objectList, null, loc);
    rc = CLIUtilities.processFailures(pkg, stderr, loc);

    if (rc != 0)
    {
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
      return rc;
    }
    else
    {
      rc = CLIUtilities.processErrors(pkg, stderr, loc);
      stderr.flush();
    }


    List moList = pkg.getMOList();
    if (moList.size() == 0)
    {
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      return RC_NO_VALID_DEFS;
    }

    try
    {
      // Object IDs are converted with toPersistID before they go into the member set.
      IntValueSet moids = new IntValueSet();
      for (int i = 0; i < moList.size(); i++)
      {
        TWGManagedObject mo = (TWGManagedObject) moList.get(i);
        long oid = 0;

        try
        {
          oid = mo.ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the group", e);
        }
        moids.InsertValue(TWGPersistentObject.toPersistID(oid));
      }
      TWGFilterParms fp = new TWGFilterParms(name, moids);
      TWGFilter filterObject = new TWGFilter(fp);
      // The filter is stored only if save succeeds; a filter or save exception is logged and
      // reported as not created.
      filterObject.save();

      if (opts.argumentGiven("v"))
      {
        stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.MKGPSuccess", new String[]{name}, loc));
        stdout.flush();
      }


    }
    catch (TWGFilterException e1)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGFilterException", e1);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }
    catch (TWGPersistentObjectSaveException e2)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGPersistentObjectSaveException", e2);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }


    if (opts.argumentGiven("v"))
    {
      CLIUtilities.processWarnings(pkg, stdout, loc);
      stdout.flush();
    }

    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
    return rc;
  }


  /**
   * Creates a task group from the tasks named in taskList. Tasks whose icon is hidden are left out
   * with a warning on stdout, and the remaining ones are stored by task ID with
   * TASK_FILTER_MUST_HAVE_ALL. Resolution failures return their code, no resolved task returns 51,
   * and filter or save exceptions return 123.
   */
  private final static int createTaskGroup(String name, String taskList, CLIGetOpts opts, Locale loc, Writer stdout, Writer stderr) throws java.io.IOException,
                                                                                                                                          CLIOptionNotInUsageException
  {
    final String METHOD_NAME = "createTaskGroup";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    CLIUtilities.getBundle(LanguageBundle, loc);
    int rc = 0;

    CLIUtilitiesPkg pkg = CLIUtilities.getTasksByList(taskList, loc);
    rc = CLIUtilities.processFailures(pkg, stderr, loc);

    if (rc != 0)
    {
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
      return rc;
    }
    else
    {
      rc = CLIUtilities.processErrors(pkg, stderr, loc);
      stderr.flush();
    }


    if (opts.argumentGiven("v"))
    {
      CLIUtilities.processWarnings(pkg, stdout, loc);
      stdout.flush();
    }


    List tasks = pkg.getTaskList();
    if (tasks.size() == 0)
    {
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + RC_NO_VALID_DEFS);
      return RC_NO_VALID_DEFS;
    }

    try
    {
      StringValueSet taskListIDs = new StringValueSet();
      for (int i = 0; i < tasks.size(); i++)
      {
        TWGTask task = (TWGTask) tasks.get(i);
        // Hidden-icon tasks are excluded from the definition, and the warning goes to stdout, not
        // stderr.
        if (task.isTaskIconHidden())
        {
          String target = CLIUtilities.getStandardIdentifier(task, loc);
          stdout.write(CLIUtilities.getString(LanguageBundle, "exec.warn.MKGPTaskInvisible", new String[]{target}, loc));
          stdout.flush();
        }
        else
        {
          taskListIDs.InsertValue(task.getID());
        }
      }
      // changeTaskGroup uses the same combination code when it rebuilds a task group, so creating
      // and changing keep the same rule.
      int combo_code = TWGFilterConstants.TASK_FILTER_MUST_HAVE_ALL;
      TWGFilterParms fp = new TWGFilterParms(name, taskListIDs, combo_code);
      TWGFilter filterObject = new TWGFilter(fp);
      filterObject.save();


      if (opts.argumentGiven("v"))
      {
        stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.MKGPSuccess", new String[]{name}, loc));
        stdout.flush();
      }
    }
    catch (TWGFilterException e1)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGFilterException", e1);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }
    catch (TWGPersistentObjectSaveException e2)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGPersistentObjectSaveException", e2);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }



    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
    return rc;
  }


  /**
   * Returns the filter's tasks in a list built here, so the caller may add to it or remove from it
   * without touching the filter. A null filter gives an empty list.
   */
  public static List getTasksFromGroup(TWGFilter filter)
  {
    List taskList = new ArrayList();
    if (filter != null)
    {
      String tasks[] = filter.getTaskIDs().GetValues();
      for (int i = 0; i < tasks.length; i++)
      {
        taskList.add(TWGTask.getTask(tasks[i]));
      }
    }
    return taskList;
  }


  /**
   * Creates a dynamic group from a criteria string. The database must be active, or the method
   * returns 60, with a message only in verbose mode. -c, valid only with -D, makes the parser
   * accept values without checking them against the database's current values. A string that does
   * not parse returns 61, and filter or save exceptions return 123.
   */
  private static int createDynamicGroup(String name, String criteriaList, CLIGetOpts opts, java.util.Locale loc, Writer stdout, Writer stderr) throws java.io.IOException,
                                                                                                                                                   CLIOptionNotInUsageException
  {
    final String METHOD_NAME = "createDynamicGroup";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);
    ResourceBundle rb = CLIUtilities.getBundle(LanguageBundle, loc);

    int rc = 0;
    boolean verbose = false;
    boolean forceValue = false;

    if (opts.argumentGiven("v"))
      verbose = true;

    // -c together with -D turns on force mode; -c without -D is rejected with 1, and this check
    // comes before the database check.
    if (opts.argumentGiven("c") && opts.argumentGiven("D"))
    {
      forceValue = true;
      if (verbose)
      {
        stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.MKGPForceValue", loc));
        stdout.flush();
      }
    }
    else
    if (opts.argumentGiven("c") && (!opts.argumentGiven("D") || (!opts.argumentGiven("c"))))
    {
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.MKGPUseForceWithDynamicOnly", loc));
      stderr.flush();
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: 1");
      return 1;
    }

    if (!TWGDatabase.isActive())
    {
      if (verbose)
      {
        stderr.write(CLIUtilities.getString(LanguageBundle, "exec.warn.MKGPDatabaseInactive", loc));
        stderr.flush();
      }
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + RC_DATABASE_INACTIVE);
      return RC_DATABASE_INACTIVE;
    }

    // Column value messages from the parser and its DbColumnData go to stdout, because the writer
    // passed here is stdout.
    StatementParser parser = new StatementParser(loc, rb, forceValue, stdout);

    TWGFilterConstraints constraints = parser.parseConditionalStatements(criteriaList);

    if (logger.isLoggable(java.util.logging.Level.FINEST))
      logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, " criteria " + criteriaList + "\n");

    // A parser keeps its cursor and parenthesis count in fields, so each criteria string gets a
    // parser of its own.
    parser = null;

    // null covers every parse and check failure, so this one message is printed whatever the
    // cause.
    if (constraints == null)
    {
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.MkgpInvalidConditional", new String[]{criteriaList}, loc));
      stderr.flush();
      rc = RC_COND_CRITERIA_NULL;
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
      return rc;
    }

    if (logger.isLoggable(java.util.logging.Level.FINEST))
      logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "Name: " + name + "\n");

    try
    {
      TWGFilterParms filterParms = new TWGFilterParms(name, constraints);
      TWGFilter filterObject = new TWGFilter(filterParms);
      filterObject.save();
      if (verbose)
      {
        stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.MKGPSuccess", new String[]
                {
                  name
                }, loc));
        stdout.flush();
      }
    }
    catch (TWGFilterException e1)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGFilterException", e1);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }
    catch (TWGPersistentObjectSaveException e2)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGPersistentObjectSaveException", e2);
      stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpNotCreated", new String[]{name}, loc));
      rc = 123;
    }


    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
    return rc;
  }


  /**
   * Renames the first filter in pkg or, if there is none, its first category, then notifies active
   * consoles when there are any. The caller must make sure pkg holds at least one group; chgp
   * checks that it holds exactly one. Always returns 0.
   */
  public static int renameGroup(CLIUtilitiesPkg pkg, String newName)
  {
    List grpList = pkg.getGrpList();
    List grpCatList = pkg.getGrpCatList();

    TWGBaseShadowedObject sobj = null;
    if (grpList.size()>0)
    {
      TWGFilter oldname = (TWGFilter) grpList.get(0);
      oldname.setName(newName); 
      sobj = oldname; 
    }
    else
    {
      TWGGroupCategory oldname = (TWGGroupCategory) grpCatList.get(0);
      oldname.setName(newName);
      sobj = oldname;
    }
    // Consoles are notified only when getAllActiveUserIDs returns a non-null value.
    if (TWGActiveConsole.getAllActiveUserIDs() != null)
      TWGActiveConsole.objectUpdated(sobj);


    return 0;
  }


  /**
   * Destroys each of the first groupSize filters in list. A filter that is not console-deletable,
   * or whose Destroy throws, is reported and makes the result 52, and the remaining filters are
   * still processed. Success messages go to stdout in verbose mode.
   */
  private final static int deleteStaticGroup ( List list, Writer stdout, Writer stderr, java.util.Locale loc, int groupSize, boolean verboseFlag )
          throws IOException, CLIOptionNotInUsageException
  {
    TWGFilter[] groupObj = new TWGFilter[groupSize];
    int rc = 0;
    for ( int i=0; i<groupSize; i++ )
    {
      String target = "";
      groupObj[i] = (TWGFilter)list.get(i);
      target = CLIUtilities.getStandardIdentifier ( groupObj[i], loc );
      try
      {
        // Deletability is checked before Destroy, so an undeletable filter is reported and skipped
        // without being touched.
        if ( groupObj[i].isConsoleDeletable() )
        {
          groupObj[i].Destroy();
          if (verboseFlag)
            stdout.write ( CLIUtilities.getString(LanguageBundle, "msg.verbose.RMGPGrpSuccess", new String[]{target}, loc ));
        }
        else
        {
          stderr.write ( CLIUtilities.getString(LanguageBundle, "exec.err.GrpUndeletable", new String[]{target}, loc ));
          rc = RC_GRP_UNDELETABLE;
        }
      } 
      catch ( TWGObjectDestroyException tde )
      {
        stderr.write ( CLIUtilities.getString(LanguageBundle, "exec.err.GrpUndeletable", new String[]{target}, loc ));
        rc = RC_GRP_UNDELETABLE;
      }
    }
    return rc;
  }

  /**
   * Deletes categories through DeleteGroupCategoryCmd. A non-deletable category or an unreadable
   * object ID is reported and sets 52, and the loop goes on. A non-zero command code instead
   * returns 123 at once, leaving later categories untouched.
   */
  private final static int deleteGroupCat ( List list, Writer stdout, Writer stderr, java.util.Locale loc, int groupSize, boolean verboseFlag )
          throws IOException, CLIOptionNotInUsageException
  {
    TWGGroupCategory[] groupCatObj = new TWGGroupCategory[groupSize];
    int rc = 0;
    for ( int i=0; i<groupSize; i++ )
    {
      String target = "";
      groupCatObj[i] = (TWGGroupCategory)list.get(i);
      target = CLIUtilities.getStandardIdentifier ( groupCatObj[i], loc );
      try
      {
        long goid = groupCatObj[i].ObjectID();
        if ( groupCatObj[i].isConsoleDeletable() )
        {
          DeleteGroupCategoryCmd cmd = new DeleteGroupCategoryCmd(goid);
          TWGGroupCategory.handleDeleteGroupCategoryCmd (cmd); 
          if ( cmd.ReturnCode() != 0 )
          {
            stderr.write ( CLIUtilities.getString(LanguageBundle, "exec.err.GrpCatFailure", new String[]{""+cmd.ReturnCode()}, loc ));
            return 123;
          }
          if (verboseFlag)
            stdout.write ( CLIUtilities.getString(LanguageBundle, "msg.verbose.RMGPGrpCatSuccess", new String[]{target}, loc ));
        }
        else 
        {
          stderr.write ( CLIUtilities.getString(LanguageBundle, "exec.err.GrpUndeletable", new String[]{target}, loc ));
          rc = RC_GRP_UNDELETABLE;
        }
      }
      catch ( InvalidObjectIDException ioie )
      {
        stderr.write ( CLIUtilities.getString(LanguageBundle, "exec.err.GrpUndeletable", new String[]{target}, loc ));
        rc = RC_GRP_UNDELETABLE;
      }
    }
    return rc;
  }

  /**
   * Extends or reduces a static group. The current members are read by group name and the named
   * objects are resolved. The union or difference is then written back as a new member set under
   * the same name. Nothing changes when list is null (which returns 1), when resolution failed, or
   * when no object resolved. Otherwise the return value is the resolution code from
   * processPkgOutputCodes.
   */
  public static int changeFilterGroup(TWGFilter group, String list, boolean extend, boolean verbose, java.util.Locale clientLocale, java.io.Writer client_stdout, java.io.Writer client_stderr)
          throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, IOException
  {
    final String METHOD_NAME = "changeFilterGroup";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);
    CLIUtilities.getBundle(LanguageBundle, clientLocale);

    if (list == null)
      return 1;

    CLIUtilitiesPkg pkggp =   CLIUtilities.getManagedObjectsByGroup( group.getName(), null, clientLocale);
    CLIUtilitiesPkg pkgmo =   CLIUtilities.getManagedObjectsByList(list, null, clientLocale);
    
    int rc = CLIUtilities.processPkgOutputCodes(pkgmo, client_stdout, client_stderr, verbose, clientLocale);
    
    if ((!pkgmo.getProcessingFailed()) && (pkgmo.getMOList().size() != 0))
    {
      List gpList;
      gpList = pkggp.getMOList();
      
      boolean success = false;
      
      // For a list, addAll of a non-empty collection returns true, and the test above ensures the
      // collection is non-empty, so extending always rewrites the group.
      if (extend)
        success = gpList.addAll(pkgmo.getMOList());
      else
      {
        // Removing objects that are not members only warns. removeAll returns true if at least one
        // member was removed, and only then is the group rewritten. Members {a, b} minus existing
        // objects {b, c} warn about c and leave {a}.
        boolean allContained = gpList.containsAll(pkgmo.getMOList());
        if (!allContained)
        {
          client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GroupNotContain", clientLocale));
          client_stderr.flush();
        }
        success = gpList.removeAll(pkgmo.getMOList());
      }
        
      
      if (success)
      {
        try
        {
          TWGFilterParms fp;  
          IntValueSet moids = new IntValueSet(); 

          // Every remaining member's object ID is converted to a persist ID, and the new set
          // replaces the old definition completely.
          for(int i=0; i < gpList.size(); i++) 
          {
            TWGManagedObject mo = (TWGManagedObject) gpList.get(i);
            if (logger.isLoggable(java.util.logging.Level.FINEST))
               logger.logp(java.util.logging.Level.FINEST, CLASS_NAME, METHOD_NAME, "found this mo in gpList " +mo.getName());
            long oid=0;
            try 
            {
              oid = mo.ObjectID();
            }
            catch (InvalidObjectIDException e) 
            {
              logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the group: InvalidObjectIDException" , e);
            }
            moids.InsertValue(TWGPersistentObject.toPersistID(oid));          
          }
          fp = new TWGFilterParms(group.getName(), moids, 1);
          // changeParms replaces the definition and save stores it; an exception in either is
          // logged and does not change the return value.
          group.changeParms(fp);          
          group.save();

          if (verbose)
          {
            if (extend)
              client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPExtended", new String[]{group.getName()}, clientLocale));
            else
              client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPReduced", new String[]{group.getName()}, clientLocale));
            client_stdout.flush();
          }
          
        } 
        catch (Exception e) 
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", e);
        } 
      }
       
      if (rc != 0)
      {
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME, "rc : " + rc);
        return rc;
      }
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "RC_SUCCESS");
      return 0;
    }

    return rc;
  }
  
  
  /**
   * Same flow as changeFilterGroup, for task groups. The current tasks come from getTasksFromGroup
   * and the named tasks are resolved. They are added or removed, and the remaining task IDs are
   * saved with TASK_FILTER_MUST_HAVE_ALL. A null list returns 1; otherwise the result is the
   * resolution code.
   */
  public static int changeTaskGroup(TWGFilter group, String list, boolean extend, boolean verbose, java.util.Locale clientLocale, java.io.Writer client_stdout, java.io.Writer client_stderr)
          throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, IOException
  {

    final String METHOD_NAME = "changeTaskGroup";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    CLIUtilities.getBundle(LanguageBundle, clientLocale);

    if (list == null)
      return 1;

    List gpList = getTasksFromGroup(group);   
    
    CLIUtilitiesPkg pkgtk =   CLIUtilities.getTasksByList(list, clientLocale);
    int rc = CLIUtilities.processPkgOutputCodes(pkgtk, client_stdout, client_stderr, verbose, clientLocale);
    
    if ((!pkgtk.getProcessingFailed()) && (pkgtk.getTaskList().size() != 0))
    {
      boolean success = false;
      // The list from getTasksFromGroup is a new list, so adding to or removing from it leaves the
      // filter unchanged until changeParms and save.
      if (extend)
        success = gpList.addAll(pkgtk.getTaskList());
      else
      {
        boolean allContained = gpList.containsAll(pkgtk.getTaskList());
        if (!allContained)
        {
          client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GroupNotContain", clientLocale));
          client_stderr.flush();
        }
        success = gpList.removeAll(pkgtk.getTaskList());
      }
      if (success)
      {
        try
        {
          TWGFilterParms fp;  
          StringValueSet taskListIDs = new StringValueSet();
          for(int i=0; i < gpList.size(); i++) 
          {
            TWGTask task = (TWGTask)gpList.get(i);
            taskListIDs.InsertValue(task.getID());
          }
            
          int combo_code = TWGFilterConstants.TASK_FILTER_MUST_HAVE_ALL; 
          fp = new TWGFilterParms(group.getName(), taskListIDs, combo_code);
          group.changeParms(fp);          
          group.save();

          if (verbose)
          {
            if (extend)
              client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPExtended", new String[]{group.getName()}, clientLocale));
            else
              client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPReduced", new String[]{group.getName()}, clientLocale));
            client_stdout.flush();
          }        
        } 
        catch (Exception e) 
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", e);
        }         
       
      }
       
      if (rc != 0)
      {
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
        return rc;
      }
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "RC_SUCCESS");
      return 0;
    }

    return rc;
  }



  /**
   * Adds groups and categories to a category, or removes them, by editing its set of persist IDs
   * and sending ChangeGroupCategoryCmd. Names not present when removing are counted and cause one
   * warning. A non-zero command code returns 123, and other exceptions are only logged. Otherwise
   * the resolution code is returned, or 0.
   */
  public static int changeCatagoryGroup(TWGGroupCategory group, String list, boolean extend, boolean verbose, java.util.Locale clientLocale, java.io.Writer client_stdout, java.io.Writer client_stderr)
          throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, IOException
  {
    final String METHOD_NAME = "changeCatagoryGroup";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);

    CLIUtilities.getBundle(LanguageBundle, clientLocale);

    // The set is read before the null check, edited in place, and sent back as a whole.
    IntValueSet gpContents = group.getCategoryContents();             
    
    if (list == null)
      return 1;

    // members counts the raw names in list; it is compared below with the number of absent names.
    String[] members = CLIUtilities.parseDelimitedList(list);
    CLIUtilitiesPkg gppkg = CLIUtilities.getGroupsByList(list, clientLocale);
    int rc = CLIUtilities.processPkgOutputCodes(gppkg, client_stdout, client_stderr, verbose, clientLocale);
    
    if ((!gppkg.getProcessingFailed()) && ((gppkg.getGrpList().size() + gppkg.getGrpCatList().size()) != 0))
    {
      boolean allContained     = true;
      int notContained = 0;

      List subGrpList = gppkg.getGrpList();
      for (int i = 0; i < subGrpList.size(); i++)
      {
        TWGFilter f = (TWGFilter) subGrpList.get(i);

        long oid = 0;
        try
        {
          oid = f.ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the group", e);
        }

        if (extend)
          gpContents.InsertValue(TWGPersistentObject.toPersistID(oid));
        else
        {
          // When removing, each resolved group that is not in the set counts as absent, and
          // RemoveValue is still called for it.
          if (!gpContents.containsValue(TWGPersistentObject.toPersistID(oid)))
          {
            allContained = false;
            notContained++;
          }
          gpContents.RemoveValue(TWGPersistentObject.toPersistID(oid));
        }
      }
      subGrpList = gppkg.getGrpCatList();
      for (int i = 0; i < subGrpList.size(); i++)
      {
        TWGGroupCategory f = (TWGGroupCategory) subGrpList.get(i);
        long oid = 0;

        try
        {
          oid = f.ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
          logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the group", e);
        }

        if (extend)
          gpContents.InsertValue(TWGPersistentObject.toPersistID(oid));
        else
        {
          if (!gpContents.containsValue(TWGPersistentObject.toPersistID(oid)))
          {
            allContained = false;
            notContained++;
          }
          gpContents.RemoveValue(TWGPersistentObject.toPersistID(oid));
        }
      }
      if (!allContained)
      {
        client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GroupNotContain", clientLocale));
        client_stderr.flush();
      }
      
      try
      {        
        // The whole edited set replaces the category's contents in a single command.
        ChangeGroupCategoryCmd cmd = new ChangeGroupCategoryCmd(group.ObjectID(), gpContents);
        TWGGroupCategory.handleChangeGroupCategoryCmd(cmd);
        if (cmd.ReturnCode() != 0)
        {
          client_stderr.write(CLIUtilities.getString(LanguageBundle, "exec.err.GrpCatFailure", new String[] { "" + cmd.ReturnCode()}, clientLocale));
          client_stderr.flush();
          if (logger.isLoggable(java.util.logging.Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "123");
          return 123;
        }
      }
      catch (Exception e)
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", e);        
      }
      
      // The verbose success message is skipped when every listed name was absent. Removing g1,g2
      // from a category that holds neither gives notContained 2, equal to members.length 2. The
      // change command is still sent in that case.
      if ((notContained != members.length) && verbose)
      {
        if (extend)
          client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPExtended", new String[]{group.getName()}, clientLocale));
        else
          client_stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.CHGPReduced", new String[]{group.getName()}, clientLocale));
        client_stdout.flush();
      }
      
   
      if (rc != 0)
      {
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME, "rc: " + rc);
        return rc;
      }
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME, "RC_SUCCESS");
      return 0;
    }

    return rc;
  }



  /**
   * Builds the lsgp manual from bundle texts in a fixed order, substituting the full product name
   * where a text takes it. The order of the appends is the order of the sections on the printed
   * page.
   */
  private final static String lsgpManPage(Locale loc)
  {
    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);

    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.lsgp.header", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.attrib", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.delim", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.format", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.long", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.groups.1", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.names.1", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.oid", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.pipe", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.sort", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.lsgp.trailer", new String[]
            {
              dirStdName
            }, loc));

    return sb.toString();
  }


  /**
   * Builds the mkgp manual the same way; the header, synopsis, description and operands sections
   * come before the option texts.
   */
  private final static String mkgpManPage(Locale loc)
  {
    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);


    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.mkgp.header.main", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.mkgp.header.synopsis", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.mkgp.header.description", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.mkgp.header.operands", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.force.mkgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.dynamic.mkgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.file.1.mkgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.file.2.mkgp", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.groups.mkgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.names.mkgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.tasks.mkgp", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.mkgp.trailer", loc));

    return sb.toString();
  }


  /**
   * Builds the chgp manual; the product name is read once and substituted only into the
   * description, lang and trailer texts.
   */
  private final static String chgpManPage(Locale loc)
  {
    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);


    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.chgp.header.main", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.chgp.header.synopsis", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.chgp.header.description", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.chgp.header.operands", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.extend.chgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.file.chgp", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.rename.chgp", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.remove.chgp", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.chgp.trailer", new String[]
            {
              dirStdName
            }, loc));

    return sb.toString();
  }

  /**
   * Builds the rmgp manual from its own header sections, the shared option texts and its trailer.
   */
  private final static String rmgpManPage(Locale loc)
  {
    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);


    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.rmgp.header.main", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.rmgp.header.synopsis", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.rmgp.header.description", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.rmgp.header.operands", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.file.rmgp", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[]
            {
              dirStdName
            }, loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.option.groups.rmgp", loc));
    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.rmgp.trailer", new String[]
            {
              dirStdName
            }, loc));

    return sb.toString();
  }



  /**
   * Recursive-descent parser for dynamic-group criteria. buf holds the text, idx is the cursor and
   * inParen is the parenthesis balance; all three live in fields, so an instance handles one
   * string. Terms have the form factory.table.column op value. They are joined by AND, OR, ALL or
   * EACH with no precedence, and group left to right unless parentheses are used.
   */
  private static class StatementParser
  {
    ResourceBundle rb = null;
    Writer out = null;
    ResourceBundle nls = null;
    Locale locale = null;
    /**
     * When true, values are not checked against the database's current values.
     */
    boolean forceValue = false;
    /**
     * Nothing in this class assigns forceCompatible, so it stays true. Repeated relations
     * therefore nest in pairs, and every constraint tree gets a root node '0'.
     */
    boolean forceCompatible = true;

    String buf = null;
    int idx = 0;
    int inParen = 0;

    /**
     * Leaves forceValue false, so values are validated.
     */
    public StatementParser (java.util.Locale clientLocale, ResourceBundle rb, java.io.Writer clientOut)
    {
      out = clientOut;
      nls = rb;
      locale = clientLocale;
    }

  public StatementParser ( java.util.Locale clientLocale, ResourceBundle nlsBundle, boolean value, java.io.Writer clientOut )
  {
    locale = clientLocale;
    forceValue = value; 
    nls = nlsBundle;
    out = clientOut;
  }
    

  /**
   * Parses args into a relationship tree, rejecting unbalanced parentheses and any text left after
   * the top level. It then checks how ALL and EACH are used and converts the tree into filter
   * constraints. Each failure returns null. Any exception is logged and also yields null: an empty
   * string is one case, since reading its first character throws.
   */
  public TWGFilterConstraints parseConditionalStatements ( String args ) throws IOException
  {
    final String METHOD_NAME = "parseConditionalStatements";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME, "args :" + args);   
    
    StringBuffer sb = new StringBuffer(1000);
    
    boolean gotCriteriaData = false;
    TWGFilterConstraints FilterConstraintRef = null; 
    
    try
    {
      if ( sb.length() > 0 )
      {
        sb.append(' ');
      }
      sb.append(args);
      gotCriteriaData = true;

      if ( ! gotCriteriaData ) 
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error parsing the criteria for dynamic group");
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }

      buf = sb.toString();
      idx = 0;

      RelationshipNode tree;
      if ((tree = parseConditionalStatements ( 0 )) == null )
      {
        return null;
      }
      if ( inParen > 0 )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "StatementParser.parseConditionalStatements(): Unmatched left parenthesis\n" );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }
      if ( inParen < 0 )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "StatementParser.parseConditionalStatements(): Unmatched right parenthesis\n" );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }
      // idx short of the end means the top level stopped early, as at a ')' that has no matching
      // '('.
      if ( idx != buf.length() )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "StatementParser.parseConditionalStatements(): Unmatched left parenthesis\n" );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }

      // verifyCriteria returns the first rule violation it finds; each violation is logged and
      // yields null.
      int treeStatus = tree.verifyCriteria();
      if ( treeStatus == RelationshipNode.VERIFY_FAILED_ALL_MIX_ERR )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "StatementParser.parseConditionalStatements():{ALL} cannot be used with other relationships and Unmatched left parenthesis" );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }
      if ( treeStatus == RelationshipNode.VERIFY_FAILED_EACH_MIX_ERR )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "StatementParser.parseConditionalStatements(): {EACH} cannot be used with other relationships and Unmatched left parenthesis\n" );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }
      if ( treeStatus == RelationshipNode.VERIFY_FAILED_MUL_ENTITY_SUPP )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "StatementParser.parseConditionalStatements() : {EACH, ALL} used on a table which doesn't support multiple rows per entity" );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }
      if ( treeStatus == RelationshipNode.VERIFY_FAILED_MUL_TABLE_ENTITY_ERR )
      {
        logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "{EACH, ALL} relationship mixed in different tables.\n" +
                    "This relationship can only combine columns in the same table." );
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
      }

      try
      {
        // forceCompatible decides whether a root node '0' is added above the tree.
        FilterConstraintRef = tree.createFilterConstraints (forceCompatible);
      }
      catch (TWGFilterInitException ue)
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", ue);
        FilterConstraintRef = null;
      }
      catch (TWGFilterException uie)
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", uie);
        FilterConstraintRef = null;
      }
    }
    catch (Exception e1)
    {
      logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", e1);
    }
    
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.exiting(CLASS_NAME, METHOD_NAME);
    return FilterConstraintRef;
  }

  /**
   * Parses a sequence of terms and parenthesized groups joined by relationship keywords, up to the
   * end of the text or a ')' that closes this level. Read left to right, 'a AND b OR c' becomes an
   * OR node holding c and the AND node of a and b. A depth above 4 is only logged, not refused.
   */
  private RelationshipNode parseConditionalStatements ( int depth ) throws IOException
  { 
    final String METHOD_NAME = "parseConditionalStatements";
    if (logger.isLoggable(java.util.logging.Level.FINER))
      logger.entering(CLASS_NAME, METHOD_NAME);
    
    if ( depth > 4 )
    {
      logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "{GroupBundle: Dynamic Groups: Recurse Depth at --> " + depth );
    }
    RelationshipNode statement = null;
    int rel = RelationshipNode.NULL_REL;
    
    do
    {
      clearWhiteSpace();

      if ( buf.charAt(idx) == '(' )
      {
        RelationshipNode temp;

        // inParen and idx move past '(' before the recursion, and the matching ')' must follow the
        // nested result directly.
        ++inParen;
        ++idx;

        if ((temp = parseConditionalStatements ( depth + 1 )) == null )
        {
          return null;
        }
        else
        {
          if ( idx == buf.length() || buf.charAt(idx) != ')' )
          {
            return null;
          }
          else
          {
            --inParen;
            ++idx;
            // A parenthesized group is merged into the current statement, or becomes the statement
            // when it is the first item.
            statement = buildRelationship(temp, statement);
          }
        }
      }
      else
      {
        DbColumnData data = null;

        // A term that fails to parse or resolve ends the whole parse with null.
        if ( (data = processStatement()) == null )
        {
          return null;
        }
        else
        {
          statement = buildRelationship(data, statement);
        }
      }
  
      clearWhiteSpace();
  
      // The end of the text or a ')' ends this level; the caller checks that a ')' belongs to an
      // open '('.
      if ( idx == buf.length() )
      {
        return statement;
      }
      if ( buf.charAt(idx) == ')' )
      {
        return statement;
      }

      try
      {
        // Any other text must start with a relationship keyword; an unknown word returns null.
        rel = processRelationship();
        if ( rel != RelationshipNode.NULL_REL )
        {
          statement = buildRelationship(statement, rel);
        } 
        else
        {
          return null;
        }
      }
      catch (Exception e)
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "GroupBundle.relationshipnode= ", e);
        
      }
    } while ( true );
  }

/**
 * Reads one term. The characters up to the operator form the column identifier, with spaces
 * dropped. The value then runs until ' AND ', ' OR ', ' EACH ', ' ALL ' or ')'. The column must
 * resolve, the '<' and '>' forms need a column that allows them, and unless force mode is on the
 * value must match a current database value. Returns null on any failure, otherwise a DbColumnData
 * with its column filter built.
 */
private DbColumnData processStatement( ) throws IOException
{
  final String METHOD_NAME = "processStatement";
  if (logger.isLoggable(java.util.logging.Level.FINER))
    logger.entering(CLASS_NAME, METHOD_NAME);
  
  int entrancePt = idx;
  String op = null;
  StringBuffer attrib = new StringBuffer();
  StringBuffer val = new StringBuffer();
  {
   
    while ( idx < buf.length() && op == null )
    {
      char ch = buf.charAt(idx);
      switch ( ch )
      {
      case '>':
          
        op = ">";
        // '>=' and '<=' consume the extra '=' here; idx then moves past the last operator
        // character at the bottom of the loop.
        if ( buf.charAt(idx+1) == '=' )
        {
          ++idx;
          op = ">=";
        }
        break;
        
      case '<':
          
        op = "<";
        if ( buf.charAt(idx+1) == '=' )
        {
          ++idx;
          op = "<=";
        }
        break;
        
      case '=':
          
        op = "=";
        break;
        
      // A '!' that is not followed by '=' is dropped, and scanning continues.
      case '!':
          
        if ( buf.charAt(idx+1) == '=' )
        {
          ++idx; 
          op = "!=";
        }
        break;

      case ' ':
        break;

      default:
        attrib.append(ch);
        break;
      } 
      ++idx;

    }

    }
  {
    // A keyword ends the value only when spaces surround it, so in 'HOST.T.C = ANDREW' the value
    // ANDREW is kept whole.
    while ( idx < buf.length() && 
            ! buf.startsWith(" AND ", idx) && 
            ! buf.startsWith(" OR ", idx) && 
            ! buf.startsWith(" EACH ", idx) && 
            ! buf.startsWith(" ALL ", idx) && 
            ! buf.startsWith(")", idx) )
    {
        val.append ( buf.charAt(idx) );
        ++idx;
    }
    
    
    // The value is trimmed and stripped of one surrounding quote on each side, so ' "abc" '
    // becomes abc.
    val = new StringBuffer( trimValue( val.toString()));
  }
  // An empty value makes the term invalid.
  if ( val.length() == 0 )
  {
    return null;
  }
    
  // A fresh DbColumnData for each term carries the locale, the bundle and the output writer for
  // its messages.
  DbColumnData col = new DbColumnData( locale, nls, out );
    
  // getColumn resolves factory, table and column from the identifier; a missing part makes the
  // term invalid.
  if (!col.getColumn(attrib.toString()) )
  {
    return null;
  }
  
  // Ordering comparisons are allowed only on columns whose allowsGTLT is true.
  if ( (op.equals(">") || op.equals(">=") ||
        op.equals("<") || op.equals("<=")) &&
       ! col.getColumn().allowsGTLT() )
  {
      logger.logp(java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "GroupBundle.mkgp()= Bad Greater than Less than statement");
      return null;
  }
      
  if (!forceValue)
  {
    // use the value with the casing found in the database
    String casedValue = col.validateColValue(val.toString());
    if (casedValue == null)
    {
      return null;
    }
    val = new StringBuffer(casedValue);
  }
          
  // Exactly one value is recorded for each term; createColumnFilter rejects any other count.
  col.setFilterValue( val.toString() );
  
  // Fails when the value does not parse for the column's numeric type, or when the filter cannot
  // be built.
  if ( !col.createColumnFilter( op ) )
  {
    return null;
  }
      
  return col;
}

/**
 * Reads a relationship keyword at idx, case-sensitively, and moves past it: AND gives 2, OR 1, ALL
 * 3 and EACH 4. Anything else returns NULL_REL after a warning.
 */
private int processRelationship() throws Exception
{
  final String METHOD_NAME = "processRelationship";
  if (logger.isLoggable(java.util.logging.Level.FINER))
    logger.entering(CLASS_NAME, METHOD_NAME);

  int rel = RelationshipNode.NULL_REL;
  if ( buf.startsWith("AND", idx) )    
  {
    rel = 2;
    idx += 3;
  }
  else if ( buf.startsWith("OR", idx) )  
  {
    rel = 1;
    idx += 2;
  }
  else if ( buf.startsWith("ALL", idx) )  
  {
    rel = 3;
    idx += 3;
  }
  else if ( buf.startsWith("EACH", idx) )    
  {
    rel = 4;
    idx += 4;
  }

  if ( rel == RelationshipNode.NULL_REL )
  {
    logger.logp (java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "GroupBundle mkgp(): Unknown relationship");
  }
  return rel;
}

/**
 * Merges a parsed parenthesized group into the current statement. A group holding a single bare
 * term, as in '(a)', adds that term's column to the statement; any other group becomes a nested
 * child. With no current statement, the group itself becomes the statement.
 */
private RelationshipNode buildRelationship(RelationshipNode newStatement, RelationshipNode statement) 
{
  RelationshipNode rtnStatement = statement;
  
  if ( statement != null )
  {
    if ( newStatement.relation == RelationshipNode.NULL_REL &&
       newStatement.children.size() == 0 )
    {
      DbColumnData data = (DbColumnData)newStatement.columnData.get(0);
      statement.addData(data);
    }
    else
    {
      statement.addNestedChild(newStatement);
    }
  }
  else
  {
    rtnStatement = newStatement;
  }
  return rtnStatement;
}

/**
 * Adds a term to the current statement, or starts a new leaf node when there is none yet.
 */
private RelationshipNode buildRelationship(DbColumnData data, RelationshipNode statement) 
{
  RelationshipNode rtnStatement = null;
  
  if ( statement == null )
  {
    rtnStatement = new RelationshipNode(data);
  }
  else
  {
    statement.addData( data );
    rtnStatement = statement;
  }
  return rtnStatement;
}

/**
 * Applies a relationship to the statement built so far. A node without a relation takes this one.
 * The same relation again nests the node into a new node of that relation once it holds two items,
 * so 'a AND b AND c' becomes AND(AND(a, b), c). A different relation always wraps the node in a
 * new node of the new relation.
 */
private RelationshipNode buildRelationship(RelationshipNode statement, int relationship) 
{
  RelationshipNode rtnStatement = null;
  
  if ( statement.relation == RelationshipNode.NULL_REL )
  {
    statement.relation = relationship;
    rtnStatement = statement;
  }
  else if ( statement.relation == relationship )
  {
    if ( ! forceCompatible )
    {
      rtnStatement = statement;
    }
    else
    {
      if ( (statement.children.size() + statement.columnData.size()) == 2 )
      {
        rtnStatement = new RelationshipNode(relationship);
        rtnStatement.addNestedChild(statement);
      }
    }
  }
  else
  {
    rtnStatement = new RelationshipNode(relationship);
    rtnStatement.addNestedChild(statement);
  }
  return rtnStatement;
}

/**
 * Skips spaces only; tabs and other whitespace stay part of the text.
 */
private void clearWhiteSpace()
{
  while ( idx < buf.length() && buf.charAt(idx) == ' ' ) ++idx;
}

/**
 * Trims the value, then removes one leading and one trailing quote, single or double, each
 * independently of the other. An empty trimmed value is returned as it is.
 */
private String trimValue( String val )
{
  val = val.trim();
  
  if ( val.length() == 0 )
    return val;

  char ch = val.charAt(0);
  
  if ( ch == '"' || ch == '\'' )
    val = val.substring(1);
  
  ch = val.charAt(val.length()-1);
  
  if ( ch == '"' || ch == '\'' )
    val = val.substring(0,val.length()-1);
  
  return val;
} 


  }        


  /**
   * Node of a criteria tree: relation joins its column terms and its nested children, and NULL_REL
   * marks a node that holds a lone term.
   */
  private static class RelationshipNode
  {
    /**
     * Result codes of verifyCriteria; VERIFY_SUCCESS means every rule held.
     */
    public static int NULL_REL = -1;
    public static int VERIFY_SUCCESS = 0;
    public static int VERIFY_FAILED_MUL_TABLE_ENTITY_ERR = 1;
    public static int VERIFY_FAILED_MUL_ENTITY_SUPP = 2;
    public static int VERIFY_FAILED_ALL_MIX_ERR = 3;
    public static int VERIFY_FAILED_EACH_MIX_ERR = 4;
    
    int relation = NULL_REL;
    List columnData = new ArrayList(15);
    List children = new ArrayList(15);

    RelationshipNode(DbColumnData data)
    {
      columnData.add(data);
    }


    RelationshipNode(int relationship)
    {
      relation = relationship;
    }


    public void addData(DbColumnData data)
    {
      columnData.add(data);
    }


    public void addNestedChild(RelationshipNode child)
    {
      children.add(child);
    }


    /**
     * Converts the tree into constraints addressed by dotted level paths. With forceCompatible, or
     * for a lone term, a root constraint '0' is added first and the tree is numbered below it. The
     * root carries code 1, the value processRelationship gives OR. A single term then becomes
     * '0.1', and AND of a and b becomes '0.1' with terms '0.1.1' and '0.1.2'.
     */
    public TWGFilterConstraints createFilterConstraints(boolean forceCompatible) throws TWGFilterInitException, TWGFilterException
    {
      TWGFilterConstraints constraintsDef = new TWGFilterConstraints();
      
      if ( relation == NULL_REL )
      {
        if ( columnData.size() != 1 && children.size() != 0 )
        {
          throw new TWGFilterException ( "createFilterConstraints() tree structure error" );
        }
      
        TWGFilterConstraint par = new TWGFilterConstraint("0", 1);
        constraintsDef.addConstraint(par);
        
        createFilterConstraints ( 1, "0", this, constraintsDef );
      }
      else if ( forceCompatible )
      {
        TWGFilterConstraint par = new TWGFilterConstraint("0", 1);
        constraintsDef.addConstraint(par);

        createFilterConstraints ( 1, "0", this, constraintsDef );
      
      }
      else {
        // Without a root, the top node itself is numbered '0'.
        createFilterConstraints ( 1, null, this, constraintsDef );
      }
      
      return constraintsDef;
    }


    static void createFilterConstraints(int child, String level, RelationshipNode node, TWGFilterConstraints constraintsDef) throws TWGFilterInitException, TWGFilterException
    {
      if ( node.relation != NULL_REL )
      {
        if (level == null)
        {
          level = "0";
        }
        else {
          level = level + "." + child;
        }
        child = 1;
        TWGFilterConstraint par = new TWGFilterConstraint ( level, node.relation );
        constraintsDef.addConstraint(par);
      }
      for (int i = 0; i < node.columnData.size(); i++ )
      {
        DbColumnData data = (DbColumnData)node.columnData.get(i);
        
        String newlevel = level + "." + child++;
        
        String facId = data.getFactoryId();
        
        TWGFilterConstraint childConstraint = new TWGFilterConstraint( newlevel, facId, data.getColumnFilter() );

        constraintsDef.addConstraint(childConstraint);
      }
      for (int i = 0; i < node.children.size(); i++ )
      {
        RelationshipNode childNode = (RelationshipNode)node.children.get(i);
        
        createFilterConstraints(child++, level, childNode, constraintsDef);
      }
    }


    public int verifyCriteria()
    {
      return verifyCriteria(this);
    }


    /**
     * ALL and EACH nodes may hold only column terms, never nested children. Their first term's
     * table must allow several rows per managed object, and all their terms must come from the
     * same table. Other nodes only pass the check on to their children, and the first failure
     * wins. Because repeated relations nest in pairs, 'a ALL b ALL c' gives an ALL node with a
     * child and fails with the mix error.
     */
    static int verifyCriteria(RelationshipNode node)
    {
    
      // 3 = ALL, 4 = EACH
      if ( node.relation == 3 ||
           node.relation == 4 )
      {
        if ( node.children.size() > 0 ) 
        {
          int err = VERIFY_FAILED_EACH_MIX_ERR;
          if ( node.relation == 3 )
          {
            err = VERIFY_FAILED_ALL_MIX_ERR;
          }
          return err;
        }
        DbColumnData data = (DbColumnData)node.columnData.get(0);
        if ( !data.isMultipleRowsSupported() )
        {
          return VERIFY_FAILED_MUL_ENTITY_SUPP;
        }
        String tableId = data.getTableId();
        for (int i=1; i<node.columnData.size();i++)
        {
          data = (DbColumnData)node.columnData.get(i);
          if ( ! tableId.equals(data.getTableId()) )
          {
            return VERIFY_FAILED_MUL_TABLE_ENTITY_ERR;
          }
        }
      }

      for (int i = 0; i < node.children.size(); i++ )
      {
        RelationshipNode childNode = (RelationshipNode)node.children.get(i);
        int code;
        if (( code = verifyCriteria(childNode)) != VERIFY_SUCCESS )
        {
          return code;
        }
      }
      return VERIFY_SUCCESS;
    }

  }


  /**
   * One comparison term of a dynamic-group criterion. It holds the resolved factory, table and
   * column, the value as typed, and the set of current database values used for validation. It
   * also holds the typed column filter built from these.
   */
  static class DbColumnData
  {
    /**
     * Same bundle name as the outer class, repeated here for the messages this class writes.
     */
    private static final String LanguageBundle = "com.syrerio.twg.cli.nls.CLIGroupBundleNLS";
    

    /**
     * Pairs of a full factory id and its short token. Both full ids share one short token, so
     * turning the short token back into a full id always yields the first entry.
     */
    private static final String InventoryFacTokens[][] = 
        { { "com.syrerio.twg.inventory", "INV" }, { "com.syrerio.twg.inventory.tic", "INV" } };
    

    Writer out = null;
    Locale locale = null;
    ResourceBundle nlsBundle;
    
    /**
     * facID is the full factory id and facID_Disp its short token, which getFullToken uses in
     * messages.
     */
    String facID = null;
    String facID_Disp = null;
    String facDisp = null;
    String tableID = null;
    String tableDisp = null;
    boolean tableSupportsMulRows = false;
    TWGDbColumn column = null;
    /**
     * Current column values as strings, fetched on the first validation and reused afterwards.
     */
    SortedSet values = null;
    TWGDbColumnFilter columnFilter = null;
    /**
     * Values set for this term; processStatement adds exactly one.
     */
    List filterValues = new ArrayList(5);


    public DbColumnData(java.util.Locale clientLocale, ResourceBundle clientNLS, java.io.Writer clientOut)
    {
      out = clientOut;
      locale = clientLocale;
      nlsBundle = clientNLS;
    }

    public String getFactoryId()
    {
      return facID;
    }


    public String getFactoryDisplayName()
    {
      return facDisp;
    }


    public String getTableId()
    {
      return tableID;
    }


    public String getTableDisplayName()
    {
      return tableDisp;
    }


    /**
     * Short factory token, table token and column token joined with dots, as shown to the user in
     * the invalid-value message.
     */
    public String getFullToken()
    {
      return facID_Disp + "." + tableID + "." + column.getTokenColumnName();
    }


    public String getRealColumnName()
    {
      return column.getRealColumnName();
    }


    public int getColumnDataType()
    {
      return column.getColumnType();
    }


    public TWGDbColumn getColumn()
    {
      return column;
    }


    public TWGDbColumnFilter getColumnFilter()
    {
      return columnFilter;
    }


    public void setFactoryInfo(TWGFilterFactoryInfo filterFactoryInfo)
    {
      setFactoryInfo(filterFactoryInfo.getId(), filterFactoryInfo.getDisplayName());
    }


    public void setFactoryInfo(String token, String displayName)
    {
      facID = token;
      facDisp  = displayName;
      facID_Disp = getFactoryTokenShortcut ( token );
    }

    /**
     * Maps either known full factory id to its short token, ignoring case; any other id is
     * returned unchanged.
     */
    public static String getFactoryTokenShortcut ( String facToken )
    {
      String rtnToken;
      
      if ( facToken.equalsIgnoreCase (InventoryFacTokens[0][0]) )
      {
        rtnToken = InventoryFacTokens[0][1];
      }
      else if ( facToken.equalsIgnoreCase (InventoryFacTokens[1][0]) )
      {
        rtnToken = InventoryFacTokens[1][1];
      }
      else {
        rtnToken = facToken;
      }
      return rtnToken;
    }
    /**
     * Stores the table token, its display name and whether the table holds several rows per
     * managed object, which verifyCriteria needs for ALL and EACH.
     */
    public void setTableInfo(TWGFilterFactoryTableInfo tableInfo)
    {
      tableID = tableInfo.getTokenName();
      tableDisp = tableInfo.getDisplayName();
      tableSupportsMulRows = tableInfo.hasMultipleRowsPerMO();
    }


    public boolean isMultipleRowsSupported()
    {
      return tableSupportsMulRows;
    }


    public void setColumn(TWGDbColumn col)
    {
      column = col;
    }


    /**
     * Appends rather than replaces; createColumnFilter requires exactly one entry.
     */
    public void setFilterValue(String val)
    {
      filterValues.add(val);
    }


    /**
     * Splits 'factory.table.column' on dots. The last two tokens are table and column, and all
     * earlier tokens are joined back into the factory id, since ids may contain dots: 'a.b.c.T.C'
     * gives a.b.c, T and C. Fewer than three tokens returns null, and the short token INV is
     * expanded to a full factory id.
     */
    String[] parseInventoryIdentifier(String id)
    {
      StringTokenizer st = new StringTokenizer(id, ".");
      int TokCt = st.countTokens();
      if (TokCt < 3)
        return null;
      
      String[] pID = new String[3];
      try 
      {
        pID[0] = st.nextToken();
        for (int i = 1; i < TokCt - 2; i++) 
          pID[0] += "." + st.nextToken();
     
        pID[1] = st.nextToken();
        pID[2] = st.nextToken();
        
        if ( pID[0].equalsIgnoreCase (InventoryFacTokens[0][1]))
          pID[0] = InventoryFacTokens[0][0];
        else if ( pID[0].equalsIgnoreCase (InventoryFacTokens[1][1]))
          pID[0] = InventoryFacTokens[1][0];
      }
      catch (NoSuchElementException e) 
      {
        pID = null;
      }
      return pID;
    }


    /**
     * Resolves the identifier step by step: the factory by id, the table by token and the column
     * by name, storing the details of each as it is found. A missing part logs a warning and
     * returns false, so processStatement drops the term.
     */
    public boolean getColumn(String id) throws IOException
    {
      final String METHOD_NAME = "getColumn"; 
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.entering(CLASS_NAME, METHOD_NAME);
       
      String[] parsedId = parseInventoryIdentifier(id);
      if (parsedId == null)
      {
        logger.logp(java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid Parameters, return false");
        return false;
      }
      
      TWGFilterFactory factory = TWGFilterFactory.findByIdString( parsedId[0] );

      if ( factory == null )
      {
        logger.logp(java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid Database, return false");
        return false;
      }
      else
      {
        setFactoryInfo( parsedId[0], factory.getDisplayName(locale) );
      }

      TWGFilterFactoryTableInfo table = null;
      try
      {
        table = factory.getTableInfo( parsedId[1], locale );
        setTableInfo( table );
      }
      catch (TWGDbException e )
      {
        logger.logp(java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid Parameters, return false");
        return false;
      }

      TWGDbColumn column = table.getColumnInfo( parsedId[2] );
      if ( column == null )
      {
        logger.logp(java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid Parameters, return false");
        return false;
      }
      
      setColumn( column );
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return true;
    }


    /**
     * Fetches the column's current values by sending a query command to the TWGDbQuery
     * destination, with the real column name, the table id, the locale and a timeout value of
     * 90000. A zero return code hands the first output parameter to retrieveObjectData. Exceptions
     * are logged, and the result is false exactly when values is still null.
     */
    public boolean getCurrentColumnValueList()
    {
      final String METHOD_NAME = "getCurrentColumnValueList"; 
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.entering(CLASS_NAME, METHOD_NAME);

      // Cleared first, so a failed query cannot leave values behind from an earlier call.
      values = null; 
    
      try
      {
        Object valueBlob = null;
        Command queryCmd = new Command (131082L);
        queryCmd.SetDestinationAddress("TWGDbQuery");
        queryCmd.SetTimeOut (90*1000);

        queryCmd.AddObjectAsInputParm (getRealColumnName ());
        queryCmd.AddObjectAsInputParm (tableID);
        queryCmd.AddObjectAsInputParm (locale);
  
        CliService.getServiceNode().SendCommand (queryCmd);
    
        if ( queryCmd.ReturnCode() == 0 )
        {
          valueBlob = queryCmd.GetObjectFromOutputParm( 0 );
          values = retrieveObjectData ( valueBlob, getColumnDataType() );
        }
      }
      catch (Exception e)
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception", e);
      }

      if ( values == null )
      {
            if (logger.isLoggable(java.util.logging.Level.FINER))
              logger.exiting(CLASS_NAME, METHOD_NAME, "return false");
            return false;
      }
      else
      {
        if (logger.isLoggable(java.util.logging.Level.FINER))
          logger.exiting(CLASS_NAME, METHOD_NAME);
        return true;
      }
    }


    /**
     * Converts the query result into a sorted set of strings. A Vector is reduced to its first
     * element, and an empty Vector returns null. Each known type code expects its own value-set
     * class. A blob of another class, or an unknown type code, yields an empty set, and every
     * value then fails validation against it.
     */
    SortedSet retrieveObjectData (Object valueBlob, int dataType) throws IOException
    {
      final String METHOD_NAME = "retrieveObjectData"; 
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.entering(CLASS_NAME, METHOD_NAME);
      
     
      
      if ( valueBlob instanceof Vector) {
        if ( ((Vector)valueBlob).size() <= 0 )
          return null;
        valueBlob = ((Vector)valueBlob).get(0);
      }
        
      // Values are stored as strings and compared as text. An INTEGER 42 is stored as '42' and a
      // DOUBLE 5.0 as '5.0', so a user value of 5 does not match the double.
      TreeSet set = new TreeSet();
      switch ( dataType )
      {
      case java.sql.Types.CHAR:
      case java.sql.Types.VARCHAR:
        if ( valueBlob instanceof TWGStringArray )
        {
          TWGStringArray data = (TWGStringArray) valueBlob;
          
          for (int i=0; i<data.getLength(); i++)
              set.add( data.getValueAt(i));
        }
        break;
        
      case java.sql.Types.INTEGER:
        if ( valueBlob instanceof IntValueSet )
        {
          IntValueSet data = (IntValueSet) valueBlob;
          
          for (int i=0; i<data.Length(); i++)
              set.add( Integer.toString(data.GetValue(i)));
        }
        break;
        
      case java.sql.Types.DOUBLE:
        if ( valueBlob instanceof DoubleValueSet )
        {
          DoubleValueSet data = (DoubleValueSet) valueBlob;
          
          for (int i=0; i<data.Length(); i++)
              set.add( Double.toString(data.GetValue(i)));
        }
        break;
        
      case 7:
        if ( valueBlob instanceof FloatValueSet )
        {
          FloatValueSet data = (FloatValueSet) valueBlob;
          
          for (int i=0; i<data.Length(); i++)
              set.add( Float.toString(data.GetValue(i)));
        }
        break;
        
      case java.sql.Types.SMALLINT:
        if ( valueBlob instanceof ShortValueSet )
        {
          ShortValueSet data = (ShortValueSet) valueBlob;
          
          for (int i=0; i<data.Length(); i++)
              set.add( Short.toString(data.GetValue(i)));
        }
        break;
        
      case 91:
        if ( valueBlob instanceof LongValueSet )
        {
          LongValueSet data = (LongValueSet) valueBlob;
          
          for (int i=0; i<data.Length(); i++)
              set.add( Long.toString(data.GetValue(i)));
        }
        break;

      case 101:
        if ( valueBlob instanceof LongValueSet )
        {
          LongValueSet data = (LongValueSet) valueBlob;
          for (int i=0; i<data.Length(); i++)
              set.add( Long.toString(data.GetValue(i)));
        }
        break;
        
      default:
        if (logger.isLoggable(java.util.logging.Level.FINEST))
          logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " didn't reconize dataType " + dataType);
        break;
      }
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return set;
    }


    /**
     * Returns the value as it is stored in the database, trying an exact match first and then a
     * match that ignores case. With stored values {Linux}, the input linux becomes Linux. No match
     * writes a message naming the full column token to the output writer and returns null.
     */
    @SuppressWarnings("cast")
    public String validateColValue(String val) throws IOException
    {
      final String METHOD_NAME = "validateColValue"; 
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.entering(CLASS_NAME, METHOD_NAME);
    
      // The current values are fetched once per term; if the fetch fails, the value is rejected.
      if ( values == null )
      {
        if ( !getCurrentColumnValueList() )
        {
          logger.logp(java.util.logging.Level.WARNING, CLASS_NAME, METHOD_NAME, "invalid columns, return null");
          return null;
        }
      }

      if (values.contains(val) )
        return val;
      else {
        Iterator it = values.iterator();
        while ( it.hasNext() )
        {
          String curVal = (String)it.next();
          if ( curVal.equalsIgnoreCase(val) )
            return curVal;
        }
      }
    
      out.write( CLIUtilities.getString(LanguageBundle, "exec.err.MkgpDynamicInvalidColVal", new String [] { getFullToken() }, locale ));
      out.flush();
    
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);
      return null;
    }


    /**
     * Requires exactly one recorded value, then builds the typed filter. A value that does not
     * parse for a numeric column returns false with no message of its own. A TWGDbException is
     * logged and also returns false.
     */
    public boolean createColumnFilter(String op) throws IOException
    {
      final String METHOD_NAME = "createColumnFilter"; 
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.entering(CLASS_NAME, METHOD_NAME);

      if (filterValues.size() != 1 )
      {
        out.write( CLIUtilities.getString(LanguageBundle, "exec.err.MkgpDynamicInvalidColCt", locale ));
        out.flush();
        return false;
      }

      try
      {
        buildColumnFilter(op); 
      }
      catch ( NumberFormatException nfe )
      {
        return false;
      }
      catch ( TWGDbException tde )
      {
        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "TWGDbException, return false", tde);
        return false;
      }
      if (logger.isLoggable(java.util.logging.Level.FINER))
        logger.exiting(CLASS_NAME, METHOD_NAME);

      return true;
    }


    /**
     * Chooses the filter class from the column's SQL type and parses the single value into it. In
     * force mode a wrongly typed number fails here: '70000' for a SMALLINT column makes
     * Short.parseShort throw NumberFormatException, since 70000 exceeds 32767.
     */
    boolean buildColumnFilter(String op) throws NumberFormatException, TWGDbException 
    {
      String colID = column.getTokenColumnName();
      
      switch ( getColumnDataType() )
      {
      case java.sql.Types.CHAR:
      case java.sql.Types.VARCHAR:
        columnFilter = new TWGDbStringColumnFilter( tableID, colID, op );
        String sval = (String)filterValues.get(0);
        ((TWGDbStringColumnFilter)columnFilter).addColumnValue(sval);
        break;
        
      case java.sql.Types.INTEGER:
        columnFilter = new TWGDbIntegerColumnFilter( tableID, colID, op );
        int ival = Integer.parseInt((String)filterValues.get(0));
        ((TWGDbIntegerColumnFilter)columnFilter).addColumnValue(ival);
        break;
        
      case java.sql.Types.DOUBLE:
        columnFilter = new TWGDbDoubleColumnFilter( tableID, colID, op );
        double dval = Double.parseDouble((String)filterValues.get(0));
        ((TWGDbDoubleColumnFilter)columnFilter).addColumnValue(dval);
        break;
        
      case 7:
        columnFilter = new TWGDbFloatColumnFilter( tableID, colID, op );
        float fval = Float.parseFloat((String)filterValues.get(0));
        ((TWGDbFloatColumnFilter)columnFilter).addColumnValue(fval);
        break;
        
      case java.sql.Types.SMALLINT:
        columnFilter = new TWGDbShortColumnFilter( tableID, colID, op );
        short shval = Short.parseShort((String)filterValues.get(0));
        ((TWGDbShortColumnFilter)columnFilter).addColumnValue(shval);
        break;

      case 91:
        columnFilter = new TWGDbLongColumnFilter( tableID, colID, op );
        long lval = Long.parseLong((String)filterValues.get(0));
        ((TWGDbLongColumnFilter)columnFilter).addColumnValue(lval);
        break;
        
      case 101:
        columnFilter = new TWGDbLongColumnFilter( tableID, colID, op );
        lval = Long.parseLong((String)filterValues.get(0));
        ((TWGDbLongColumnFilter)columnFilter).addColumnValue(lval);
        break;
        
        }
      return true;
    }

  }
}
