package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbDates;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

/**
 * This is the default implementation of a TIC Collector Handler.
 * <p>
 * It takes the gathered TIC tables and places the data into the TWG database.
@prod TICCollector
@type Public
 * @see com.syrerio.twg.inventory.TWGInvTicCollectorHandler
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, " +
      "2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class TWGInvTicBasicCollectorHandler extends TWGInvTicCollectorHandler
{

   // Directory that holds the lookup tables.
   public static final String DATADIR =
      TWGEnvironment.getProdDataDirectory() + File.separator + "inventory"
          + File.separator + "twginv" + File.separator;

   //==============================================
   // = CONSTANTS =================================
   //==============================================

   /**
    * This is the default string stored for a missing nullable string value.
    */
   public static final String DEFAULT_STRING = "";

   /**
    * This is returned when we have NO TABLE NAME specified
    * in the properties file.
    */
   public static final int UNKNOWN_TABLE_NAME = 0x0010;

   /**
    * This is returned when we can't load a properties table.
    */
   public static final int FILE_LOAD_FAILURE = 0x0100;



   //==============================================
   // = MEMBER DATA ===============================
   //==============================================

   /**
    * This is the hash table of properties that we will
    * use to do lookups.
    */
   private Hashtable lookuphash = new Hashtable(3);

   //==============================================
   // = Initialization Routines ===================
   //==============================================
   /**
    * This is called when we load up a collector for use.  The
    * idea is that this should take care of any routines that
    * should be called only once to initialize this routine
    * for use with a collector object.
    *
    * @param   invpfile    The collector Properties object
    * @param   tictables   The list of tic tables that we know about
    * @param   objId       The managed object ID
    * @param   collector   The collector object that we are going to use.
    * @return  0 on success, any other number is a failure.
    */
   @Override
   public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
         TWGInvTicTableHandler tictables,
         int objId,
         TWGInvTicCollector collector)
      throws TWGInvTicCollectorException
   {
      if (TWGRas.isTraceINVENTORY)
         TWGRas.debug(16L,
                      "Initializing the Collector Handler. (Basic Handler)");

      // Only "Look" and "HexLook" definitions load a file here. Every other type needs no setup.
      for (int i=0; i<invpfile.GetNumberTableDefs(); i++)
      {
         String valuetype = invpfile.GetTableDefType(i);
         // The type is trimmed so that a padded entry such as "Look " still gets its table loaded.
         valuetype=valuetype.trim();
         if (("Look".equals(valuetype)) || ("HexLook".equals(valuetype)))
         {
            Properties tempprop = new Properties();
            String filename = invpfile.GetTableDefLookupTable(i);
            if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Looking for file "
                  + DATADIR + filename);
            try
            {
               // A definition with no file name stops the whole init with FILE_LOAD_FAILURE, so
               // later definitions get no tables loaded.
               if (filename != null)
               {
                  // DATADIR already ends with a separator, so the file name must be relative to
                  // it, with no leading separator.
                  FileInputStream invfile = new FileInputStream(DATADIR + filename);
                  if (invfile != null)
                  {
                     try
                     {
                        tempprop.load(invfile);
                     }
                     finally
                     {
                        invfile.close();
                     }
                     if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Adding lookup table " + filename + " to our list");
                     // Tables are keyed by file name. Definitions that name the same file share
                     // one table, and a reload replaces the earlier one.
                     lookuphash.put(filename, tempprop);
                  }
                  else
                     throw new IOException(DATADIR + filename + "not found.");
               }
               else
                  return FILE_LOAD_FAILURE;
            }
            catch (IOException iox)
            {
               // A failed load is only logged. The loop goes on, 0 is still returned, and lookups
               // against that file later return the raw key.
               iox.printStackTrace();

               if (TWGRas.isTraceINVENTORY) TWGRas.error(16L,
                     "TWGInvTicBasicCollector load of lookup table failed.", iox);
            }
         }

      }
      // Be sure to return 0 if we all went ok!
      return 0;
   }

   /**
    * This is called when we unload a collector handler. This happens when we
    * throw away a collector completely.  It might be called if we are
    * initialized and we fail in the initialization stage.
    * <p>
    * @return  0 on success, non-zero is failure.
    */
   @Override
   public int termInvCollectorHandler()
      throws TWGInvTicCollectorException
   {
      if (TWGRas.isTraceINVENTORY)
         TWGRas.debug(16L,
                      "termInvCollectorHandler Called. (For Basic Handler.)");
      lookuphash = null;
      // Be sure to return 0 if we all went ok!
      return 0;
   }

   //==============================================
   // = Main Processing Routines ===================
   //==============================================
   /**
    * Here is the meat of this routine.  We collect the information
    * we need from the tables and then write those tables
    * accordingly.
    * <p>
    * This is called by the main TWGInvTicCollector routine
    * when it needs to take that collected data that was
    * taken by the TWGInvTicTable and place it into the
    * database.
    *
    * @param   invpfile   The Collector Properties Object.
    * @param   tictables  The List of TIC Tables
    * @param   objId      The Object ID
    * @param   collector  Our collector object.
    * @return  0 on success, any other number is a failure.
    */
   @Override
   public int processGatheredData(TWGInvTicCollectorProperties invpfile,
         TWGInvTicTableHandler tictables, int objId,
         TWGInvTicCollector collector)
      throws TWGInvTicCollectorException
   {
      if (TWGRas.isTraceINVENTORY)
         TWGRas.debug(16L,
                      "Starting the Main Tic Processing routine.");
      // Get the name of the table
      String tablename = invpfile.GetTableName();
      // With no table name, nothing is sent or deleted for this object.
      if (tablename == null) return UNKNOWN_TABLE_NAME;

      // BEGIN LOOPING WILDCARD SECTION
      boolean haswildcards = invpfile.HasWildcards();
      // Without wildcards exactly one database row is built.
      int numrows = 1;
      if (haswildcards)
      {
         // We have to count the number of rows that are returned by our
         // wildcards.  This value may be different from table to table.
         boolean finished = false;
         // With wildcards and no table elements at all, numrows stays 1.
         Enumeration tableelements = invpfile.GetTableElements();
         while (tableelements.hasMoreElements() && (!finished))
         {
            String tablestr = (String) tableelements.nextElement();
            Long tableid = invpfile.GetTableID(tablestr);
            TicTable temptable = tictables.GetTicTable(tableid, invpfile.GetTableIDVer(tablestr) );
            if (temptable != null)
            {
               // The count from the first table that is found is used for every column, whatever
               // row counts the other tables hold. For example, if A is missing and B has 5 rows,
               // 5 rows are built.
               numrows = temptable.getNumRows();
               finished = true;
            }
            else
            {
               // If no listed table is found, numrows ends at 0, no row is built, and the old data
               // is deleted below.
               numrows = 0;
            }
         }
      }
      if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Number of row to process : " + numrows);

      // Now we have to create our new row
      TWGDbStoreRow row = null;

      // Prepare our Replace All Rows for that table
      TWGDbReplaceManagedObjCmd dbCmd=new TWGDbReplaceManagedObjCmd(objId);

      for (int rowcnt = 0; rowcnt < numrows; rowcnt++)
      {
         // Each wildcard row gets a fresh row object, so values never carry over between rows.
         row = new TWGDbStoreRow(tablename);

         // Hard add the objId to this first
         row.addColumnValue("MANAGED_OBJ_ID", objId);

         for (int i=0; i<invpfile.GetNumberTableDefs(); i++)
         {
            String valuetype = invpfile.GetTableDefType(i).trim();

            // Preferred entries are tried in order. The first one that yields an attribute ends
            // the search through the break below.
            for (int j=0; j<invpfile.memoizedGetNumberofEntriesinPrefLine(i); j++)
            {
               // Find the right table to get the data from.
               // The following code assumes the right data is in the
               // prefered attribute.
               String tabletosearch;
               if (haswildcards)
                  tabletosearch = invpfile.memoizedGetPreferedDataTable(i, j);
               else
                  tabletosearch = invpfile.GetPreferedDataTable(i, j);

               Long table_id = invpfile.GetTableID(tabletosearch);
               TicTable temptable = tictables.GetTicTable(table_id, invpfile.GetTableIDVer(tabletosearch) );

               // Can't find the table, no big deal, keep moving...
               if ((temptable != null) && (temptable.getNumRows() > 0))
               {
                  // With wildcards, rowcnt is the TIC row. Without them, the configured position
                  // is used, because only one row is built.
                  int row_loc = 0;
                  // Have to determine if the rows need to be moved or not.
                  if (haswildcards)
                  {
                     // This is the default - average case.
                     row_loc = rowcnt;
                  }
                  else
                  {
                     // The row position comes from the preference entry.
                     row_loc = invpfile.GetPreferedDataTableEntryPositionRow(i,j);
                  }

                  // A missing row just moves on to the next preferred entry.
                  TicTableRow tempticrow = temptable.getRow(row_loc);
                  if (tempticrow != null)
                  {
                     // Found it, same thing...
                     int col_loc = (-1);
                     // With wildcards, only the first preferred entry uses the memoized column
                     // position.
                     if ((haswildcards) && (j==0))
                        col_loc = invpfile.memoizedGetPreferedDataTableEntryPositionCol(i, j);
                     else
                        col_loc = invpfile.GetPreferedDataTableEntryPositionCol(i,j);
                     TicTableAttrib tempticattrib;

                     // The "Index" type reads no attribute. It needs only the TIC row to exist,
                     // and it writes rowcnt + 1, so the first row is 1.
                     if ("Index".equals(valuetype))
                     {
                        // Add the wildcard row count to this attribute.
                        // number + 1, human index counting.
                        row.addColumnValue(invpfile.GetTableDefName(i), rowcnt + 1);
                     }
                     else
                     {
                        tempticattrib = tempticrow.getAttrib(col_loc);

                        if (tempticattrib != null)
                        {
                           Object obj_value = tempticattrib.getValue();
                           // A present attribute with a null value still ends the search. Only the
                           // nullable types get a default below.
                           if (obj_value != null)
                           {
                              // There is a value, now we have to do our thing
                              // Handle all the types...
                              if (    ("Int".equals(valuetype)) ||
                                    ("IntNull".equals(valuetype)))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 int intvaltoadd = tdtv.intValue();
                                 row.addColumnValue(invpfile.GetTableDefName(i), intvaltoadd);
                              }
                              else if (("Str".equals(valuetype)) ||
                                       ("StrNull".equals(valuetype)))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString());
                              }
                              else if ("StrUpper".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString().toUpperCase());
                              }
                              else if ("StrLower".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString().toLowerCase());
                              }
                              else if ("StrNoSpc".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 row.addColumnValue(invpfile.GetTableDefName(i), tdtv.toString().replaceAll("\\s", ""));
                              }
                              else if ("Str2Int1K".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 String toChange = tdtv.toString();
                                 try
                                 {
                                    Long mylong = Long.valueOf(toChange);
                                    // Integer division truncates, so "1536000" gives 1500 and
                                    // "1023" gives 0.
                                    Integer myint = (int)(mylong.longValue() / 1024);
                                    row.addColumnValue(invpfile.GetTableDefName(i), myint.intValue());
                                 }
                                 catch (NumberFormatException nfe)
                                 {
                                    // An unparsable value leaves the column out, and the break
                                    // below still skips the later preferred entries.
                                    if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Can't Convert: " + tdtv.toString() + "/1024 to an integer.");
                                 }
                              }
                              else if ("Str2Int1M".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 String toChange = tdtv.toString();
                                 try
                                 {
                                    Long mylong = Long.valueOf(toChange);
                                    // 1048576 is 1024 * 1024, so "3145728" gives 3.
                                    Integer myint = (int)(mylong.longValue() / 1048576);
                                    row.addColumnValue(invpfile.GetTableDefName(i), myint.intValue());
                                 }
                                 catch (NumberFormatException nfe)
                                 {
                                    if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Can't Convert: " + tdtv.toString() + "/1048576 to an integer.");
                                 }
                              }
                              else if ("Int2Str".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 int intvaltoadd = tdtv.intValue();
                                 String strtoadd = Integer.toString(intvaltoadd);
                                 row.addColumnValue(invpfile.GetTableDefName(i), strtoadd);
                              }
                              else if ("Short".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 short shrttoadd = tdtv.shortValue();
                                 row.addColumnValue(invpfile.GetTableDefName(i), shrttoadd);
                              }
                              else if ("Datetime".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 String dateString = TWGDbDates.toGMTDatetimeString(tdtv.dateValue());
                                 row.addColumnValue(invpfile.GetTableDefName(i), dateString);
                              }
                              else if ("Date".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 String dateString = TWGDbDates.toGMTDateString(tdtv.dateValue());
                                 row.addColumnValue(invpfile.GetTableDefName(i), dateString);
                              }
                              else if ("Look".equals(valuetype))
                              {
                                 // The raw value is used through its own toString with no cast, so
                                 // the lookup key is exactly that text.
                                 String lookupindex = obj_value.toString();
                                 // A key not found in the lookup table is stored as it is.
                                 row.addColumnValue(invpfile.GetTableDefName(i), lookUpString(lookupindex, invpfile.GetTableDefLookupTable(i)));
                              }
                              else if ("Str2Int".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 Object tempVal = tdtv.getValue();
                                 // Numeric values are truncated by intValue, so 12.9 gives 12.
                                 // Text must parse as a whole int.
                                 if (tempVal instanceof Number)
                                 {
                                    row.addColumnValue(invpfile.GetTableDefName(i), ((Number)tempVal).intValue());
                                 }
                                 else
                                 {
                                    try
                                    {
                                       // Integer.valueOf does not trim, so " 42" or "12.5" fails
                                       // and the column is left out.
                                       Integer myint = Integer.valueOf(tempVal.toString());
                                       // Now a get of an int should not fail.
                                       row.addColumnValue(invpfile.GetTableDefName(i), myint.intValue());
                                    }
                                    catch (NumberFormatException nfe)
                                    {
                                       if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Can't Convert: " + tdtv.toString() + " to an integer.");
                                    }
                                 }
                              }
                              else if ("Dbl".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 double dblvaltoadd = tdtv.doubleValue();
                                 row.addColumnValue(invpfile.GetTableDefName(i), dblvaltoadd);
                              }
                              else if ("RelPath".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 String toChange = tdtv.toString();
                                 if (toChange != null)
                                 {
                                    // Leave only right of the right most '\'
                                    int lastsep = toChange.lastIndexOf('\\');
                                    // lastIndexOf gives -1 when there is no '\', so the whole
                                    // string is kept. For example "C:\Dir\App.EXE" gives
                                    // "app.exe". '/' is not treated as a separator.
                                    toChange = toChange.substring(lastsep + 1);
                                    row.addColumnValue(invpfile.GetTableDefName(i), toChange.toLowerCase(Locale.getDefault()));
                                 }
                              }
                              else if (valuetype.startsWith("Split"))
                              {
                                 try
                                 {
                                    // Both indices come from the type name itself. substring's end
                                    // is exclusive, so indices 1 and 3 on "ABCDEF" give "BC".
                                    int firstindex = invpfile.GetFirstSplitIndex(valuetype);
                                    int secondindex= invpfile.GetSecondSplitIndex(valuetype);
                                    tic_data_type_value tdtv
                                       = (tic_data_type_value)obj_value;
                                    String toChange = tdtv.toString();
                                    row.addColumnValue(invpfile.GetTableDefName(i), toChange.substring(firstindex,secondindex));
                                 }
                                 catch (NullPointerException npe)
                                 {
                                    // These failures are logged whether or not inventory tracing
                                    // is on, and the column is left out.
                                    TWGRas.debug(16L, "Bad split directive in *.TWGInventory table.",npe);
                                 }
                                 catch (IndexOutOfBoundsException iobe)
                                 {
                                    TWGRas.debug(16L, "Bad split directive in *.TWGInventory table.",iobe);
                                 }
                                 catch (NumberFormatException nfe)
                                 {
                                    TWGRas.debug(16L, "Bad split directive in *.TWGInventory table.",nfe);
                                 }
                              }
                              else if ("HexLook".equals(valuetype))
                              {
                                 tic_data_type_value tdtv
                                    = (tic_data_type_value)obj_value;
                                 long longlookup = tdtv.longValue();

                                 // toHexString gives lowercase with no leading zeros or "0x", and
                                 // a negative value gives 16 digits, so 255 gives "ff" and -1
                                 // gives "ffffffffffffffff". Lookup file keys must match the
                                 // upper-cased form, e.g. "FF".
                                 String lookupindex = Long.toHexString(longlookup);
                                 lookupindex = lookupindex.toUpperCase(Locale.getDefault()).trim();

                                 row.addColumnValue(invpfile.GetTableDefName(i), lookUpString(lookupindex, invpfile.GetTableDefLookupTable(i)));
                              }
                              else
                              {
                                 // An unknown type leaves the column out but still ends the search
                                 // for this definition.
                                 if (TWGRas.isTraceINVENTORY) TWGRas.error(16L, "Unknown Row Type:" + valuetype);
                              }
                           }
                           // Else We DIDN'T have a value. Determine default
                           else
                           {
                              // A null value gets a default only for StrNull ("") and IntNull (0).
                              if ("StrNull".equals(valuetype))
                              {
                                 row.addColumnValue(invpfile.GetTableDefName(i), DEFAULT_STRING);
                              }
                              else if ("IntNull".equals(valuetype))
                              {
                                 row.addColumnValue(invpfile.GetTableDefName(i), 0);
                              }
                              // Everything else gets no default
                           }
                           // The attribute was found, so the remaining preferred entries are skipped.
                           break;
                        }
                        else // Here we found no attribute
                        {
                           // Only the nullable types get a default; the next
                           // preferred entry is still tried.
                           if ("StrNull".equals(valuetype))
                           {
                              row.addColumnValue(invpfile.GetTableDefName(i), DEFAULT_STRING);
                           }
                           else if ("IntNull".equals(valuetype))
                           {
                              row.addColumnValue(invpfile.GetTableDefName(i), 0);
                           }
                        }
                     }
                  }
               }
            }
         }
         //Have to determine if we add that first attribute.
         if (row.getColumns().size() > 1)
         {
            // MANAGED_OBJ_ID is always present, so a row with only that column holds no gathered
            // data and is not stored.
            dbCmd.addRow(row);
         }
      }

      // We have the new rows, now we have to store them.
      if (dbCmd.getNumRows() > 0)
      {
         if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Sending the data of " + tablename + " to the database.");
         // Command id of the replace managed object command
         collector.sendToDb(65554, dbCmd);
      }
      else  // didn't have any data, need to make sure we don't have stale data.
      {
         if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "No data from " + tablename + " to send to the database, deleting any old data.");

         // This also runs when wildcards found no table, so an object that returns nothing loses
         // its old rows for this table.
         collector.AddTableDelete(objId, tablename);
      }
      // END LOOPING WILDCARD SECTION

      // Be sure to return 0 if we all went ok!
      return 0;
   }

   /**
    * Converts the given key into it's associated string stored in the
    * properties table called fileName.  This is constant for all
    * tables, that is, this doesn't acknowledge tables
    * <p>
    * @param   index     The Key for the Lookup.
    * @param   filename  The lookup table to use
    * @return  Returns the string if it can resolve it, and returns the
    *          original index otherwise.
    */
   public String lookUpString(String index, String filename)
   {
      // A null file name, as for definitions with no lookup table, returns the key unchanged.
      if (filename == null) return index;
      Properties lookup = null;

      // The key must be the same file name string that init used, untrimmed.
      lookup=(Properties)lookuphash.get(filename);


      if (lookup != null)
      {
         // Property keys match exactly and are case-sensitive. A table that failed to load also
         // falls through to returning the key.
         String strfnd = lookup.getProperty(index);
         if (strfnd == null) return index;
         else return strfnd;
      }
      else return index;
   }

}
