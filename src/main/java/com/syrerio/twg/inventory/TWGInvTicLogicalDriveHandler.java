/*
 * Copies the logical-drive table gathered by the inventory collector into rows of the
 * TWG_LOGICAL_DRIVE database table for one managed object. The collector calls
 * initInvCollectorHandler, processGatheredData and termInvCollectorHandler, but only
 * processGatheredData does real work; the other two trace and return 0. processGatheredData
 * fetches the table under the fixed key 11 and builds one store row per table row. It collects
 * those rows in a single replace command keyed by the object id and hands that command to the
 * collector.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class TWGInvTicLogicalDriveHandler extends TWGInvTicCollectorHandler
{

  // Attribute numbers within each table row. processGatheredData reads the same numbers 1 to 6 as
  // literals, so a change here must be mirrored there.
  public static final int TIC_ATTRIB_LOG_DRIVE_INDEX      = 1;
  public static final int TIC_ATTRIB_LOG_DRIVE_TYPE       = 2;
  public static final int TIC_ATTRIB_LOG_DRIVE_NAME       = 3;
  public static final int TIC_ATTRIB_LOG_DRIVE_DEV_NAME   = 4;
  public static final int TIC_ATTRIB_LOG_DRIVE_TOTAL_SIZE = 5;
  public static final int TIC_ATTRIB_LOG_DRIVE_FREE_SIZE  = 6;

  public TWGInvTicLogicalDriveHandler()
  {
    // Do-nothing constructor.
  }

  // The handler keeps no state between calls, so setup is only an optional trace message, and
  // every call returns 0.
  public int initInvCollectorHandler( TWGInvTicCollectorProperties invpfile,
      TWGInvTicTableHandler tictables, int objId,
      TWGInvTicCollector collector )
      throws TWGInvTicCollectorException
  {
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Initializing the Tic Logical Drive Handler." );
    }
    return 0;
  }

  // There is nothing to release, so it only traces and returns 0.
  public int termInvCollectorHandler() throws TWGInvTicCollectorException
  {
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Terminating the Tic Logical Drive Handler" );
    }
    return 0;
  }

  // Returns 0 whether or not a table was found; when no table is found, nothing is sent.
  public int processGatheredData( TWGInvTicCollectorProperties invpfile,
      TWGInvTicTableHandler tictables, int objId,
      TWGInvTicCollector collector )
      throws TWGInvTicCollectorException
  {
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Processing Tic Logical Drive Handler" );
    }
    String tablestr = null;
    TicTable temptable = null;
    Enumeration tableelements = invpfile.GetTableElements();

    // The whole enumeration is walked, so tablestr ends up as the last element; an empty
    // enumeration leaves it null when it is passed to GetTableIDVer.
    while ( tableelements.hasMoreElements() )
    {
      tablestr = (String)tableelements.nextElement();
    }
    temptable =
        tictables.GetTicTable( new Long( 11L ),
            invpfile.GetTableIDVer( tablestr ) );

    // Without a table there is nothing to store, so the method leaves before it creates the
    // database command.
    if ( temptable == null )
    {
      return 0;
    }
    int numrows = temptable.getNumRows();
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debugH( 16, "Number of rows to process : " + numrows );
    }

    TWGDbStoreRow row = null;
    // One command gathers every row of this pass and is sent once, after the loop.
    TWGDbReplaceManagedObjCmd dbCmd =
        new TWGDbReplaceManagedObjCmd( objId );
    String tableName = "TWG_LOGICAL_DRIVE";
    for ( int rowCount = 0; rowCount < numrows; rowCount++ )
    {
      // Each row starts with the object id, which ties the stored row to the managed object. The
      // row reaches the command only if the table row at this index is non-null.
      row = new TWGDbStoreRow( tableName );
      row.addColumnValue( "MANAGED_OBJ_ID", objId );
      String tempValue = null;

      if ( TWGRas.isTraceINVENTORY )
      {
        TWGRas.debugH( 16, "Process row " + rowCount );
      }
      TicTableRow tempTicRow = temptable.getRow( rowCount );
      if ( tempTicRow != null )
      {
        TicTableAttrib tempTicAttrib;
        // Each attribute is optional: a null attrib leaves that column out of the row rather than
        // storing a default value.
        if ( (tempTicAttrib = tempTicRow.getAttrib( 1 )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "DRIVE_INDEX", tdtv.intValue() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( 2 )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();

          // Maps the numeric drive type to a label. For example, 29 becomes FLOPPY, 68 becomes
          // REMOTE, and an unlisted value such as 31 becomes OTHER.
          switch ( tdtv.intValue() )
          {
            case 1:
              tempValue = "UNKNOWN";
              break;
            // All twenty of these codes share the CDROM label.
            case 17:
            case 18:
            case 19:
            case 20:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
              tempValue = "CDROM";
              break;
            case 29:
              tempValue = "FLOPPY";
              break;
            case 30:
              tempValue = "FIXED";
              break;
            case 68:
              tempValue = "REMOTE";
              break;
            default:
              tempValue = "OTHER";
              break;
          }
          row.addColumnValue( "DRIVE_TYPE", tempValue );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( 3 )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          // The name and device name are stored through toString, while the index and both sizes
          // go through intValue.
          row.addColumnValue( "DRIVE_NAME", tdtv.toString() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( 4 )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "DRIVE_PATH", tdtv.toString() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( 5 )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "DRIVE_TOTAL_SIZE_KB", tdtv.intValue() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( 6 )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "DRIVE_FREE_SIZE_KB", tdtv.intValue() );
        }
        // Adding the row here, inside the null check, means a missing table row contributes
        // nothing to the command.
        dbCmd.addRow( row );
      }
    }
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Sending the data of " + tableName
          + " to the database." );
    }
    // The command is sent even when no row was added, for example when the table has zero rows.
    collector.sendToDb( 65554, dbCmd );
    return 0;
  }
}
