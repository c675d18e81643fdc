/*
 * Implements the lsinv command of a CLI bundle. It lists inventory entries, named
 * "INV.table.column", and for chosen managed objects it lists their values. lsinv parses the
 * options and either calls getAllEntries, which lists the column names from the server's query
 * definitions, or calls sendQuery for each targeted object. sendQuery fetches the same query
 * definitions, picks the query whose columns include the requested table, and hands it to
 * runQuery, which runs it for one object ID and prints each "name = value". Each server request is
 * a Command sent through the CLI service node to "TWGDbQuery", and codes 60 to 65 mark inventory
 * errors.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.CLIGetOpts;
import com.syrerio.twg.cli.CLIInvalidArgumentException;
import com.syrerio.twg.cli.CLINoValueGivenToOptionException;
import com.syrerio.twg.cli.CLIOptionNotInUsageException;
import com.syrerio.twg.cli.CLIOptionNotSpecifiedInArgvException;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDbGetQueriesCmd;
import com.syrerio.twg.engine.TWGDbQueryReply;
import com.syrerio.twg.engine.TWGDbQueryResults;
import com.syrerio.twg.engine.TWGDbResultSet;
import com.syrerio.twg.engine.TWGDbRow;
import com.syrerio.twg.engine.TWGDbRunQueryCmd;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.cli.CliService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Command handler whose lsinv method takes the client locale, the arguments, the file buffers and
 * the client's streams, and returns an exit code; the class holds only static constants, so calls
 * share no state.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class InventoryBundle
  implements TWGCLIBundle
{
  /**
   * Name of the inventory message bundle; the lookups below repeat it as a literal, so both must
   * change together.
   */
  private static final String LanguageBundle = "com.syrerio.twg.inventory.CLIInventoryBundleNLS";
  /**
   * Inventory exit codes: 60 when a requested table has no entries, 61 when a requested column is
   * not found, 62 when the database is inactive, 63 for an -e value that is not two or three
   * dot-separated parts, 64 when a query result has the wrong class, 65 when the query list is not
   * a Vector; the methods return the same numbers as literals.
   */
  public static final int RC_TABLE_NOT_FOUND = 60;
  public static final int RC_COLUMN_NOT_FOUND = 61;
  public static final int RC_DATABASE_INACTIVE = 62;
  public static final int RC_INVALID_ENTRY = 63;
  public static final int RC_INVALID_VEC_CLASS = 64;
  public static final int RC_OBJ_NOT_VECTOR = 65;
  /**
   * Equals the 120000 that each Command below receives as a literal through SetTimeOut.
   */
  public static final int TIMEOUT = 120000;

  /**
   * Returns at once for --help (manual page) or -h (usage text), and returns 62 when the database
   * is inactive. Without a target it lists entry names through getAllEntries; with targets it
   * prints each object's name followed by the values found by sendQuery. Option and lookup
   * exceptions map to 1, 121, 122 or 124.
   */
  public int lsinv(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr, Reader client_stdin)
    throws IOException
  {
    int rc = 0;

    // Options accepted by CLIGetOpts; those read below with argumentValue, d and e, carry a
    // trailing "=".
    String[] usage = { "a|all", "d|delimiter=", "e|entry=", "f|file=", "h|?", "help", "l|long", "L|lang=", "N|groups=", "n|names=", "t|type=", "V|values", "v|verbose", "w|where=" };

    // A newline by default, which runQuery also uses to decide on indentation; -d replaces it.
    String delimiter = "\n";
    List moList = null;
    int moSize = -1;
    boolean targetArgument = false;
    boolean longFormat = false;
    // Set by -V, so that runQuery prints each "name = value" string only once.
    boolean distinct = false;
    LongValueSet lvs = null;
    // Table and column stay empty unless -e supplies them, and an empty value means no filter in
    // every helper.
    String table = "";
    String column = "";
    try
    {
      CLIGetOpts opts = new CLIGetOpts(usage);
      // Remaining operands come back from parseCommandLine, and any operand counts as a target
      // below.
      args = opts.parseCommandLine(args);

      TWGRas.debugH(16L, "args.length = " + args.length);
      if (opts.argumentGiven("help"))
      {
        client_stdout.write(lsinvManpage(clientLocale));
        client_stdout.flush();
        return rc;
      }

      // -h or -? prints only the short usage text.
      if (opts.argumentGiven("h"))
      {
        client_stdout.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "usage.display.lsinv", clientLocale));

        return rc;
      }

      if (opts.argumentGiven("l"))
      {
        longFormat = true;
      }

      // Checked after the help options, so help works while the database is down, but before
      // targeting, so no objects are resolved when it is inactive.
      if (!TWGDatabase.isActive())
      {
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.dbInactive", clientLocale));

        client_stderr.flush();
        return 62;
      }

      // Resolves the targeting options and operands into a list of managed objects; the code from
      // processPkgOutputCodes stays the result unless a later step replaces it.
      CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(opts, args, fileBuffers, clientLocale);

      rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, opts.argumentGiven("v"), clientLocale);

      if (pkg.getProcessingFailed())
      {
        return rc;
      }

      moList = pkg.getMOList();
      moSize = moList.size();
      TWGManagedObject mo = null;

      // Only -n, -N, -t, -f or an operand switches to per-object output; -a, -w or -V alone leave
      // the listing path.
      if ((opts.argumentGiven("n")) || (opts.argumentGiven("N")) || (opts.argumentGiven("t")) || (opts.argumentGiven("f")) || (args.length >= 1))
      {
        targetArgument = true;
      }

      if (opts.argumentGiven("d"))
      {
        TWGRas.debugH(16L, "InventoryBundle.lsinv(): The user is change the default delimiter");
        delimiter = opts.argumentValue("d");
      }

      // With no target, entry names are listed rather than values.
      if (!targetArgument)
      {
        if (opts.argumentGiven("e"))
        {
          String userInput = opts.argumentValue("e");

          // The value is split on '.', and the first part is read and dropped, so "INV.Disk.Size"
          // gives table "Disk" and column "Size", while "Disk" or "a.b.c.d" fails with 63;
          // StringTokenizer skips empty parts, so "INV..Disk" counts as two.
          StringTokenizer st = new StringTokenizer(userInput, ".");
          int tokCount = st.countTokens();
          String[] temp = new String[4];
          if (tokCount == 2)
          {
            temp[0] = st.nextToken();
            temp[1] = st.nextToken();

            table = temp[1];
          }
          else if (tokCount == 3)
          {
            temp[0] = st.nextToken();
            temp[1] = st.nextToken();
            temp[2] = st.nextToken();

            table = temp[1];
            column = temp[2];
          }
          else {
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.invalidEntry", new String[] { userInput }, clientLocale));

            client_stderr.flush();
            rc = 63;
            return rc;
          }

          TWGRas.debugH(16L, "Called with -e no options");
          // Table and column from -e filter the listing; a two-part value leaves column empty.
          rc = getAllEntries(delimiter, table, column, longFormat, client_stdout, client_stderr, clientLocale);
          return rc;
        }
        if (args.length == 0)
        {
          TWGRas.debugH(16L, "Called with no options");
          // Lists every entry, with no table or column filter.
          rc = getAllEntries(delimiter, table, column, longFormat, client_stdout, client_stderr, clientLocale);
        }
        return rc;
      }
      // Each object is queried separately through a one-element LongValueSet holding its object
      // ID; rc is overwritten on each pass, so the code returned is that of the last object.
      for (int i = 0; i < moSize; i++)
      {
        mo = (TWGManagedObject)moList.get(i);
        long oid = mo.ObjectID();
        lvs = new LongValueSet(new long[] { oid }, 0, 1);
        // -e is parsed again for every object with the same result each time; column keeps any
        // earlier value because nothing resets it.
        if (opts.argumentGiven("e"))
        {
          String userInput = opts.argumentValue("e");

          StringTokenizer st = new StringTokenizer(userInput, ".");
          int tokCount = st.countTokens();
          String[] temp = new String[10];
          if (tokCount == 2)
          {
            temp[0] = st.nextToken();
            temp[1] = st.nextToken();

            table = temp[1];
          }
          else if (tokCount == 3)
          {
            temp[0] = st.nextToken();
            temp[1] = st.nextToken();
            temp[2] = st.nextToken();

            table = temp[1];
            column = temp[2];
          }
          else {
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.invalidEntry", new String[] { userInput }, clientLocale));

            client_stderr.flush();
            rc = 63;
            return rc;
          }

        }

        // -V only matters on this per-object path; the listing path ignores it.
        if (opts.argumentGiven("V"))
        {
          distinct = true;
        }
        // Each object's block starts with its name and a colon on a line of its own, and sendQuery
        // then writes the values beneath it.
        client_stdout.write(mo.getName() + ":" + "\n");
        rc = sendQuery(table, column, mo.getName(), lvs, delimiter, longFormat, distinct, client_stdout, client_stderr, clientLocale);
      }
    }
    catch (CLIInvalidArgumentException e)
    {
      // Bad option names and missing option values return 1 and quote the offending argument; the
      // other exceptions are logged and return 121, 122 or 124 with a general failure message.
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }, clientLocale));

      return 1;
    }
    catch (CLINoValueGivenToOptionException e) {
      String s1 = "";
      s1 = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }, clientLocale);

      client_stderr.write(s1);
      return 1;
    } catch (CLIOptionNotSpecifiedInArgvException e) {
      TWGRas.error(16L, "InventoryBundle.lsinv()" + e);

      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));

      return 121;
    } catch (CLIOptionNotInUsageException e) {
      TWGRas.error(16L, "InventoryBundle.lsinv()" + e);

      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));

      return 122;
    } catch (InvalidObjectIDException e) {
      TWGRas.error(16L, "InventoryBundle.lsinv()" + e);

      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));

      return 124;
    }
    catch (ClassNotFoundException e) {
      // getAllEntries declares this exception, and it maps to 121 like the other general failures.
      TWGRas.error(16L, "InventoryBundle.lsinv()" + e);

      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));

      return 121;
    }
    return rc;
  }

  /**
   * Gets the query definitions and runs the one holding the requested table, or every query when
   * no table is given, for one object. Returns 60, 61, 65, 121 or the runQuery code.
   */
  private int sendQuery(String table, String column, String name, LongValueSet lvs, String delimiter, boolean longFormat, boolean distinct, Writer client_stdout, Writer client_stderr, Locale clientLocale)
    throws IOException
  {
    TWGDbGetQueriesCmd dbGetQueryCmd = null;
    Vector queryVec = null;
    Object queryObject = null;
    // The query list is requested for "TWGSERVER", and this request carries no locale, unlike the
    // one in getAllEntries.
    dbGetQueryCmd = new TWGDbGetQueriesCmd("TWGSERVER");
    int rc = 0;

    // Command 131075 wraps the get-queries request, the same code that getAllEntries uses.
    Command invGetQueryCmd = new Command(131075L);
    invGetQueryCmd.SetDestinationAddress("TWGDbQuery");
    invGetQueryCmd.SetTimeOut(120000);

    long qId = -1L;
    boolean foundTable = false;
    boolean foundColumn = false;
    try {
      // A serialization failure is only logged, and the command is still sent, so the outcome then
      // rests on its return code.
      invGetQueryCmd.AddObjectAsInputParm(dbGetQueryCmd);
    } catch (NotSerializableException nse) {
      TWGRas.error(16L, "InventoryBundle.lsinv() = " + nse);
    }
    try
    {
      // Any send failure ends the call with 121 after a general failure message.
      CliService.getServiceNode().SendCommand(invGetQueryCmd);
    }
    catch (ServiceNodeClosedException sncx) {
      TWGRas.error(16L, "InventoryBundle.lsinv() = " + sncx);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      client_stderr.flush();
      return 121;
    } catch (Exception ex) {
      TWGRas.error(16L, "InventoryBundle.lsinv() = " + ex);
      client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
      client_stderr.flush();
      return 121;
    }

    // If the command failed on the server, the return code is non-zero and nothing is run. A given table is then
    // reported as not found (60), and with no table 0 is returned silently.
    if (invGetQueryCmd.ReturnCode() == 0L) {
      try {
        queryObject = invGetQueryCmd.GetObjectFromOutputParm(0);

        // A reply other than a Vector is reported as 65.
        if (!(queryObject instanceof Vector))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.objNotAVector", clientLocale));

          client_stderr.flush();
          rc = 65;
          return rc;
        }

        Enumeration queryEnum = null;
        // Iterates over a copy of the returned Vector; each element is cast to TWGDbQueryReply,
        // and an element of another class ends in the catch with 121.
        queryVec = (Vector)((Vector)queryObject).clone();

        queryEnum = queryVec.elements();
        while (queryEnum.hasMoreElements())
        {
          TWGDbQueryReply tempQuery = (TWGDbQueryReply)queryEnum.nextElement();

          qId = tempQuery.getQueryId();
          Vector tempColumn = tempQuery.getFullColumnNames();
          // strName holds the query's full column names in order, in the "table.column" form that
          // the split below expects; runQuery prints these same strings.
          String[] strName = new String[tempColumn.size()];

          Enumeration colEnum = tempColumn.elements(); int k = 0;
          while (colEnum.hasMoreElements()) { strName[(k++)] = ((String)colEnum.nextElement());
          }

          // In long format each name gains a block of details: a colon and newline, the display
          // name, then type, supported operators and a value label, paired with the names by
          // position. The display-name and type lists must not be longer than the column list,
          // since each indexes into strName.
          if (longFormat) {
            int l = 0; int intValue = -1; String tab = "    ";
            Vector tempType = tempQuery.getColumnTypes();
            Enumeration typeEnum = tempType.elements();
            Vector fullType = tempQuery.getColumnDisplayNames();
            Enumeration fullEnum = fullType.elements();
            while (fullEnum.hasMoreElements())
            {
              strName[l] += ":" + "\n";
              strName[l] += tab + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.disname", clientLocale) + " = " + (String)fullEnum.nextElement() + "\n";

              l++;
            }
            l = 0;
            while (typeEnum.hasMoreElements())
            {
              intValue = ((Integer)typeEnum.nextElement()).intValue();
              strName[l] += tab + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.coltype", clientLocale) + " = " + getColumnTypeDisplay(intValue) + "\n";

              strName[l] += tab + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.supval", clientLocale) + " = " + "{ =, !=, <, >, <=, >= }" + "\n";

              // The value label ends without a newline, so runQuery's " = value" completes this
              // line.
              strName[l] += tab + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.colval", clientLocale);

              l++;
            }
          }

          TWGRas.debugH(16L, "InventoryBundle.lsinv() table given = " + table);
          // With a table given, the names are scanned for the first whose table part matches, case
          // ignored; that whole query is run and the method returns, so later queries are not
          // searched.
          if (!"".equals(table))
          {
            for (int i = 0; i < strName.length; i++)
            {
              String temp = strName[i];
              String[] entry = new String[3];

              // ':' ends the column name when the long format details are appended
              StringTokenizer st = new StringTokenizer(temp, ".:");
              // Each name needs at least two parts, or nextToken throws and the catch returns 121.
              entry[0] = st.nextToken();
              entry[1] = st.nextToken();

              // A table match with another column still sets foundTable, so a column absent from
              // every query gives 61 rather than 60.
              if (table.equalsIgnoreCase(entry[0]))
              {
                // With no column, the first name of the table is enough to run the query.
                if (column.equals(""))
                {
                  foundTable = true;
                  rc = runQuery(qId, strName, lvs, delimiter, longFormat, distinct, table, column, name, client_stdout, client_stderr, clientLocale);

                  return rc;
                }
                // A matching column runs the whole query, and runQuery then keeps only that
                // column.
                if (column.equalsIgnoreCase(entry[1]))
                {
                  foundColumn = true;
                  foundTable = true;
                  rc = runQuery(qId, strName, lvs, delimiter, longFormat, distinct, table, column, name, client_stdout, client_stderr, clientLocale);

                  return rc;
                }foundTable = true;
              }
            }

          }

          // With no table and no column every query is run, printing all of the object's entries;
          // the codes these calls return are overwritten, and the method ends by returning 0.
          if (("".equals(table)) && ("".equals(column)))
          {
            rc = runQuery(qId, strName, lvs, delimiter, longFormat, distinct, table, column, name, client_stdout, client_stderr, clientLocale);
          }

        }

      }
      catch (Exception ex)
      {
        TWGRas.error(16L, "InventoryBundle.lsinv() = " + ex);
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
        client_stderr.flush();
        return 121;
      }
    }
    // Also reached when the get-queries command failed. These not-found messages go to stdout,
    // while getAllEntries writes its own to stderr; 61 needs the table to have been found.
    if ((!"".equals(table)) && (!foundTable)) {
      client_stdout.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.tableNotFound", new String[] { table }, clientLocale));

      client_stdout.flush();
      rc = 60;
      return rc;
    }if ((!"".equals(column)) && (foundTable) && (!foundColumn)) { client_stdout.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.colNotFound", new String[] { column }, clientLocale));

      client_stdout.flush();
      rc = 61;
      return rc;
    }
    return 0;
  }

  /**
   * Runs query qId for the objects in lvs, or unrestricted when lvs is null, and prints each row's
   * values from position 2 on under the names in strName. It filters by column and can drop
   * repeated strings. It returns 64 on a wrong result class, 61 when a requested column never
   * matches, and 121 on other failures.
   */
  private int runQuery(long qId, String[] strName, LongValueSet lvs, String delimiter, boolean longFormat, boolean distinct, String table, String column, String name, Writer client_stdout, Writer client_stderr, Locale clientLocale)
    throws IOException
  {
    TWGDbRunQueryCmd dbRunQueryCmd = null;
    int rc = 0;
    Object allDataObject = null;
    // The "table.column" string compared, case ignored, with each name; with an empty column it is
    // "table." and goes unused.
    String searchValue = table + "." + column;
    boolean foundColumn = false;
    String tab = "    ";
    String longNewLine = "";
    String matchString = "";

    // A delimiter other than a newline drops the four-space indent.
    if (!"\n".equals(delimiter))
    {
      tab = "";
    }

    // Long format forces a newline delimiter and no indent, whatever -d gave, and longNewLine adds
    // a blank line after each entry.
    if (longFormat)
    {
      tab = "";
      longNewLine = "\n";

      if (!"\n".equals(delimiter))
      {
        delimiter = "\n";
      }
    }

    // Without an object set, the query is built from its ID alone.
    if (lvs == null)
    {
      dbRunQueryCmd = new TWGDbRunQueryCmd(qId);

      TWGRas.debugH(16L, "InventoryBundle.lsinv() the object id is null");
    }
    else {
      dbRunQueryCmd = new TWGDbRunQueryCmd(qId, lvs);
    }

    // Command 131074 runs the query, and the client locale goes with it as a second input.
    Command invRunQueryCmd = new Command(131074L);
    invRunQueryCmd.SetDestinationAddress("TWGDbQuery");
    invRunQueryCmd.SetTimeOut(120000);
    try {
      invRunQueryCmd.AddObjectAsInputParm(dbRunQueryCmd);
      invRunQueryCmd.AddObjectAsInputParm(clientLocale);
    } catch (NotSerializableException nse) {
      TWGRas.error(16L, "InventoryBundle.lsinv() =  " + nse);
    }
    try {
      CliService.getServiceNode().SendCommand(invRunQueryCmd);
    } catch (ServiceNodeClosedException snce) {
      TWGRas.error(16L, "InventoryBundle.lsinv() =  " + snce);
    } catch (Exception ex) {
      TWGRas.error(16L, "InventoryBundle.lsinv() GenExcep =  " + ex);
    }

    if (invRunQueryCmd.ReturnCode() == 0L)
    {
      try {
        allDataObject = invRunQueryCmd.GetObjectFromOutputParm(0);
        TWGDbRow dbRow = null;

        // Any reply other than TWGDbQueryResults gives 64.
        if (!(allDataObject instanceof TWGDbQueryResults))
        {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.invalidObjectClass", clientLocale));

          client_stderr.flush();
          rc = 64;
          return rc;
        }
        TWGDbResultSet resultSet = ((TWGDbQueryResults)allDataObject).getResultSet();

        // Rows are read from 1 to numRows inclusive, and values within a row are numbered from 1
        // as well.
        int numRows = resultSet.getNumOfRows();
        TWGRas.debugH(16L, "InventoryBundle.lsinv() Num of rows = " + numRows);
        String test0 = "";
        int h = 0;
        if (numRows > 0)
        {
          // ar1 holds, in print order, the distinct "name = value" strings already written in
          // this call, across all rows, and grows when full; h is how many it holds. Matching ignores case, so "A =
          // 1", "a = 1", "A = 2" print "A = 1" and "A = 2".
          String[] ar1 = new String[100];

          for (int p = 1; p <= numRows; p++) {
            dbRow = resultSet.getRow(p);

            // the first value of each row has no entry name and is not listed
            int z = 1;
            TWGRas.debugH(16L, "InventoryBundle.lsinv() no of values per row " + dbRow.getNumValues());

            // Value q is named by strName[q - 1], since z starts at 1 and rises with q; with four
            // values, values 2, 3 and 4 print under strName[1], [2] and [3]. strName needs at
            // least numValues - 1 entries, or the index throws and the call returns 121.
            for (int q = 2; q <= dbRow.getNumValues(); q++)
            {
              // In long format the name carries its detail block, so only the part before the
              // first ':' is compared, while the printed text still includes the details.
              if (longFormat) {
                matchString = strName[z];
                StringTokenizer st = new StringTokenizer(matchString, ":");
                matchString = st.nextToken();

                TWGRas.debugH(16L, "InventoryBundle.lsinv() = " + matchString);
              }
              else
              {
                matchString = strName[z];
              }
              if (distinct)
              {
                if (!"".equals(column))
                {
                  if (searchValue.equalsIgnoreCase(matchString))
                  {
                    test0 = strName[z] + " = " + dbRow.getValueAt(q);
                    foundColumn = true;

                    // Scans the stored strings: a case-insensitive match stops the scan without
                    // printing; reaching the last stored slot, h - 1, without a match stores and
                    // prints test0, and the next slot, now holding test0, ends the loop. With ["A
                    // = 1"] stored and test0 "B = 2", slot 0 differs and is h - 1, so "B = 2" goes
                    // into slot 1 and prints.
                    for (int o = 0; o < ar1.length; o++) {
                      if (h == 0) {
                        ar1[h] = test0;
                        client_stdout.write(tab + "INV." + ar1[h] + delimiter + longNewLine);

                        h++;
                      }
                      else if (!test0.equalsIgnoreCase(ar1[o])) {
                        if (o == h - 1) {
                          // When the array is full (h equals its length, 100 at first) it is
                          // doubled before the store, and the loop bound then reads the new
                          // length.
                          if (h == ar1.length) ar1 = Arrays.copyOf(ar1, h * 2);
                          ar1[h] = test0;
                          client_stdout.write(tab + "INV." + ar1[h] + delimiter + longNewLine);

                          h++;
                        }
                      } else {
                        break;
                      }
                    }
                  }
                }
                else {
                  // Without a column, every entry of the row passes through the same
                  // de-duplication across all rows.
                  test0 = strName[z] + " = " + dbRow.getValueAt(q);

                  for (int o = 0; o < ar1.length; o++) {
                    if (h == 0) {
                      ar1[h] = test0;
                      client_stdout.write(tab + "INV." + ar1[h] + delimiter + longNewLine);

                      h++;
                    }
                    else if (!test0.equalsIgnoreCase(ar1[o])) {
                      if (o == h - 1) {
                        if (h == ar1.length) ar1 = Arrays.copyOf(ar1, h * 2);
                        ar1[h] = test0;
                        client_stdout.write(tab + "INV." + ar1[h] + delimiter + longNewLine);

                        h++;
                      }
                    } else {
                      break;
                    }
                  }
                }
              }
              else if (!"".equals(column))
              {
                // Without -V, a matching entry prints once per row, so a column present in three
                // rows prints three lines.
                if (searchValue.equalsIgnoreCase(matchString))
                {
                  foundColumn = true;
                  // With no object set only the name is printed; otherwise name and value, flushed
                  // after each entry.
                  if (lvs == null)
                    client_stdout.write(tab + "INV." + strName[z] + delimiter + longNewLine);
                  else {
                    client_stdout.write(tab + "INV." + strName[z]);
                    client_stdout.write(" = " + dbRow.getValueAt(q) + delimiter + longNewLine);
                    client_stdout.flush();
                  }
                }
              }
              else
              {
                // No column filter, so every entry of every row is printed.
                if (lvs == null)
                  client_stdout.write(tab + "INV." + strName[z] + delimiter + longNewLine);
                else {
                  client_stdout.write(tab + "INV." + strName[z]);
                  client_stdout.write(" = " + dbRow.getValueAt(q) + delimiter + longNewLine);
                  client_stdout.flush();
                }
              }

              z++;
            }
          }
        }
      }
      catch (Exception ex)
      {
        TWGRas.error(16L, "InventoryBundle.lsinv() =  " + ex);
        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
        client_stderr.flush();
        return 121;
      }
    }

    // Also reached when the command failed or returned no rows, so a requested column is then
    // reported with 61.
    if ((!"".equals(column)) && (!foundColumn)) {
      client_stdout.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.colNotFound", new String[] { column }, clientLocale));

      client_stdout.flush();
      rc = 61;
      return rc;
    }
    return rc;
  }

  /**
   * Lists the names of inventory entries from the server's query definitions as
   * "INV.table.column", filtered by table and column when given, with long-format details after
   * each name except the first of each query. Returns 60 or 61 with messages on stderr; a failed
   * command or a reply that is not a Vector prints nothing and returns 0.
   */
  private int getAllEntries(String delimiter, String table, String column, boolean longFormat, Writer client_stdout, Writer client_stderr, Locale clientLocale)
    throws IOException, ClassNotFoundException
  {
    TWGRas.debugH(16L, "Processing inside getAllEntries()");

    Object allDataObject = null;
    Enumeration enumAllData = null;
    TWGDbGetQueriesCmd dbGetQueryCmd = null;
    Vector queryRepliesList = null;
    boolean foundTable = false;
    boolean foundColumn = false;
    int rc = 0;
    dbGetQueryCmd = new TWGDbGetQueriesCmd("TWGSERVER");
    // The same get-queries request as in sendQuery, but with the client locale added as a second
    // input.
    Command invGetQueryCmd = new Command(131075L);
    invGetQueryCmd.SetDestinationAddress("TWGDbQuery");
    invGetQueryCmd.SetTimeOut(120000);
    // Serialization and send failures are only logged, and the return code check below decides
    // what happens next.
    try {
      invGetQueryCmd.AddObjectAsInputParm(dbGetQueryCmd);
      invGetQueryCmd.AddObjectAsInputParm(clientLocale);
    } catch (NotSerializableException nse) {
      TWGRas.error(16L, "InventoryBundle.lsinv() =  " + nse);
    }
    try {
      CliService.getServiceNode().SendCommand(invGetQueryCmd);
    } catch (ServiceNodeClosedException snce) {
      TWGRas.error(16L, "InventoryBundle.lsinv() =  " + snce);
    } catch (Exception snce) {
      TWGRas.error(16L, "InventoryBundle.lsinv() =  " + snce);
    }

    if (invGetQueryCmd.ReturnCode() == 0L) {
      allDataObject = invGetQueryCmd.GetObjectFromOutputParm(0);

      Vector queryVector = null;
      Enumeration enumList = null;

      TWGRas.debugH(16L, "longFormat value = " + longFormat);
      if ((allDataObject instanceof Vector))
      {
        queryRepliesList = (Vector)((Vector)allDataObject).clone();
        enumAllData = queryRepliesList.elements();
        TWGDbQueryReply tmpQuery = null;

        while (enumAllData.hasMoreElements()) {
          TWGRas.debugH(16L, "Processing inside enumAllData");
          tmpQuery = (TWGDbQueryReply)enumAllData.nextElement();
          queryVector = tmpQuery.getFullColumnNames();
          enumList = queryVector.elements();

          // k counts the columns of the current query; the first column (k = 0) never gets
          // details, matching runQuery, which prints no value for it.
          int k = 0;
          int intV = -1;
          // Display names and types are advanced in step with the column names, one element per
          // column, so each list must be at least as long as the column list or nextElement
          // throws.
          Vector fullType = tmpQuery.getColumnDisplayNames();
          Enumeration fullEnum = fullType.elements();
          Vector colType = tmpQuery.getColumnTypes();
          Enumeration typeEnum = colType.elements();

          while (enumList.hasMoreElements()) {
            TWGRas.debugH(16L, "Processing inside enumList");
            String fullColumn = (String)enumList.nextElement();

            // Details use a five-space indent, and supp ends with a blank line that separates
            // entries.
            String temp1 = "     " + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.disname", clientLocale) + " = " + (String)fullEnum.nextElement() + "\n";

            intV = ((Integer)typeEnum.nextElement()).intValue();
            String temp2 = "     " + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.coltype", clientLocale) + " = " + getColumnTypeDisplay(intV) + "\n";

            String supp = "     " + CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "longformat.option.supval", clientLocale) + " = " + "{ =, !=, <, >, <=, >= }" + "\n" + "\n";

            // Filtering splits each name on '.'; a name without two parts would make nextToken
            // throw.
            if (!"".equals(table))
            {
              String tempToken = fullColumn;
              StringTokenizer st = new StringTokenizer(tempToken, ".");
              String tab = st.nextToken();
              String col = st.nextToken();

              // foundTable is set for any column of the table, so a right table with a wrong
              // column gives 61, not 60.
              if (tab.equalsIgnoreCase(table))
              {
                foundTable = true;
                if (!"".equals(column)) {
                  if (col.equalsIgnoreCase(column)) {
                    client_stdout.write("INV." + fullColumn + delimiter);
                    if ((longFormat & k >= 1)) {
                      client_stdout.write(temp1 + temp2 + supp);
                    }

                    client_stdout.flush();
                    foundColumn = true;
                  }
                }
                else {
                  client_stdout.write("INV." + fullColumn + delimiter);
                  if ((longFormat & k >= 1)) {
                    client_stdout.write(temp1 + temp2 + supp);
                  }
                  client_stdout.flush();
                }
              }
            }
            else {
              // With no filter every column of every query is listed, so a name present in two
              // queries is listed twice.
              client_stdout.write("INV." + fullColumn + delimiter);
              if ((longFormat & k >= 1)) {
                client_stdout.write(temp1 + temp2 + supp);
              }
              client_stdout.flush();
            }

            k++; } //end while
        }

        // With a table but no column, only 60 is possible; a column is checked only when a
        // three-part -e gave one.
        if ((!"".equals(table)) && (!foundTable)) {
          client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.tableNotFound", new String[] { table }, clientLocale));

          client_stderr.flush();
          rc = 60;
          return rc;
        }if ((!"".equals(column)) && (!foundColumn)) { client_stderr.write(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "exec.err.colNotFound", new String[] { column }, clientLocale));

          client_stderr.flush();
          rc = 61;
          return rc;
        }
      }
    }
    return rc;
  }

  /**
   * Maps a numeric column type to the word shown in long format; 1 and 12 both show "Char", and
   * any code not listed gives an empty string, leaving the type line blank after " = ".
   */
  private String getColumnTypeDisplay(int columnType)
  {
    String displayType = "";

    switch (columnType) { case 4:
      displayType = "Integer"; break;
    case 5:
      displayType = "Small Integer"; break;
    case 1:
      displayType = "Char"; break;
    case 12:
      displayType = "Char"; break;
    case 91:
      displayType = "Date"; break;
    case 101:
      displayType = "Date Time"; break;
    case 7:
      displayType = "Real"; break;
    case 8:
      displayType = "Double"; break;
    default:
      break;
    }

    return displayType;
  }

  /**
   * Builds the --help text by appending localized sections in a fixed order from the inventory and
   * common message bundles; the product name from BaseOEMProductInfo fills the placeholders of the
   * lang, groups, names, type and where sections.
   */
  private static final String lsinvManpage(Locale loc)
  {
    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
    StringBuffer sb = new StringBuffer(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.lsinv.header.main", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.lsinv.header.synopsis", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.lsinv.header.description", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.lsinv.header.operands", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.option.delimiter", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.option.entry", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[] { dirStdName }, loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.option.long", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.1", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[] { dirStdName }, loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[] { dirStdName }, loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[] { dirStdName }, loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.option.Values", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[] { dirStdName }, loc));

    sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));

    // The inventory trailer closes the page, after every option section.
    sb.append(CLIUtilities.getString("com.syrerio.twg.inventory.CLIInventoryBundleNLS", "manpage.lsinv.trailer", loc));

    return sb.toString();
  }
}
