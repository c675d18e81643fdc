/*
 * Copies the network-adapter table gathered by the inventory collector into rows of the
 * TWG_NETWORK_ADAPTER database table for one managed object. The init and term methods only trace
 * and return 0, and processGatheredData does the work. It fetches the table under the fixed key 7
 * and turns each table row into a store row that holds a subset of the attributes. Along the way
 * it normalizes the current MAC address and derives a canonical address from it through
 * TWGHwColNetbios. All rows are sent to the collector in one replace command keyed by the object
 * id.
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
public class TWGInvTicNetworkAdapterHandler extends TWGInvTicCollectorHandler
{

  // Attribute numbers within a row of the adapter table, which processGatheredData reads by these
  // names. Only the index, current address, type, real and virtual device numbers, device range,
  // MFS, port name, LAN name and LAN owner are stored.
  public static final int TIC_ATTRIB_NET_ADPTR_INDEX           = 1;
  public static final int TIC_ATTRIB_NET_ADPTR_ID              = 2;
  public static final int TIC_ATTRIB_NET_ADPTR_PERM_ADDR       = 3;
  public static final int TIC_ATTRIB_NET_ADPTR_CUR_ADDR        = 4;
  public static final int TIC_ATTRIB_NET_ADPTR_TYPE            = 5;
  public static final int TIC_ATTRIB_NET_ADPTR_MODEL           = 6;
  public static final int TIC_ATTRIB_NET_ADPTR_MANUFACTURER    = 7;
  public static final int TIC_ATTRIB_NET_ADPTR_INSTALL_DATE    = 8;
  public static final int TIC_ATTRIB_NET_ADPTR_CONN_TYPE       = 9;
  public static final int TIC_ATTRIB_NET_ADPTR_CANONICAL_ADDR  = 10;
  public static final int TIC_ATTRIB_NET_ADPTR_DESCRIPTION     = 11;
  public static final int TIC_ATTRIB_NET_ADPTR_V_DEV_NUM       = 12;
  public static final int TIC_ATTRIB_NET_ADPTR_R_DEV_NUM       = 13;
  public static final int TIC_ATTRIB_NET_ADPTR_DEV_RANGE       = 14;
  public static final int TIC_ATTRIB_NET_ADPTR_LAN_NAME        = 15;
  public static final int TIC_ATTRIB_NET_ADPTR_LAN_OWNER       = 16;
  public static final int TIC_ATTRIB_NET_ADPTR_PORTNAME        = 17;
  public static final int TIC_ATTRIB_NET_ADPTR_MFS             = 18;

  // Adapter type codes carried in the TYPE attribute. The switch in processGatheredData gives its
  // own label only to the Ethernet, token ring, HiperSocket, IUCV and CTC codes.
  public static final int TIC_ENUM_NET_ADPTR_TYPE_UNKNOWN           = 1;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_OTHER             = 2;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_ETHERNET_ADAPTER  = 3;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_TOKENRING_ADAPTER = 4;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_FIBRECHANNEL_ADAPTER = 5;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_HIPERSOCKET_ADAPTER  = 6;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_IUCV_ADAPTER         = 7;
  public static final int TIC_ENUM_NET_ADPTR_TYPE_CTC_ADAPTER          = 8;

  /**
   * Do-nothing constructor
   */
  public TWGInvTicNetworkAdapterHandler()
  {

  }

  // No per-handler state is set up, and every call returns 0.
  public int initInvCollectorHandler( TWGInvTicCollectorProperties invpfile,
      TWGInvTicTableHandler tictables, int objId,
      TWGInvTicCollector collector ) throws TWGInvTicCollectorException
  {
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Initializing the Tic Network Adapter Handler." );
    }

    return 0;
  }

  // There is nothing to release, so it only traces and returns 0.
  public int termInvCollectorHandler() throws TWGInvTicCollectorException
  {
    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Terminating the Tic Network Adapter Handler" );

    }

    return 0;
  }

  // Returns 0 on every path, including when no table is found and nothing is sent.
  public int processGatheredData( TWGInvTicCollectorProperties invpfile,
      TWGInvTicTableHandler tictables, int objId,
      TWGInvTicCollector collector ) throws TWGInvTicCollectorException
  {

    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Processing Tic Network Adapter Handler" );
    }
    String tablestr = null;
    TicTable temptable = null;
    Enumeration tableelements = invpfile.GetTableElements();

    // Only the last enumerated element survives this loop, and it selects the table id and
    // version; an empty enumeration leaves tablestr null.
    while ( tableelements.hasMoreElements() )
    {
      tablestr = (String)tableelements.nextElement();
    }
    temptable =
        tictables.GetTicTable( new Long( 7L ),
            invpfile.GetTableIDVer( tablestr ) );
    // Leaves before building a database command, so a missing table sends nothing.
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
    // A single command collects the rows of every adapter and is sent once, at the end.
    TWGDbReplaceManagedObjCmd dbCmd =
        new TWGDbReplaceManagedObjCmd( objId );
    String tableName = "TWG_NETWORK_ADAPTER";
    for ( int rowCount = 0; rowCount < numrows; rowCount++ )
    {
      // Every row carries the object id. The row is dropped unless the table row at this index is
      // non-null.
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
        if ( (tempTicAttrib = tempTicRow.getAttrib( TIC_ATTRIB_NET_ADPTR_INDEX )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "ADAPTER_INDEX", tdtv.intValue() );
        }
        // Only the current address is stored as MAC_ADDRESS; the permanent address attribute is
        // not read.
        if ( (tempTicAttrib = tempTicRow.getAttrib( TIC_ATTRIB_NET_ADPTR_CUR_ADDR )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          String macAddr = tdtv.toString();
          // Check MAC address length, if it is in a form like
          // "XX:XX:XX:XX:XX:XX", "XX.XX.XX.XX.XX.XX" or "XX-XX-XX-XX-XX-XX"
          // the separators are stripped
          if ( macAddr.length() == 17 )
          {
            // A length of 17 fits six two-character groups with five separators; for example,
            // "00:11:22:33:44:55" loses its colons and becomes "001122334455". Any other length
            // skips stripping, so a 12-character string passes through unchanged.
            StringBuffer sb = new StringBuffer();
            for ( int i = 0; i < macAddr.length(); ++i )
            {
              if ( macAddr.charAt( i ) != ':'
                  && macAddr.charAt( i ) != '-'
                  && macAddr.charAt( i ) != '.' )
              {
                sb.append( macAddr.charAt( i ) );
              }
            }
            macAddr = sb.toString();
          }
          row.addColumnValue( "MAC_ADDRESS", macAddr );
          // A 12-character result, whether stripped here or supplied that way, also gets
          // CANONICAL_ADDRESS. A 17-character string whose separators are not colon, dash or dot
          // stays 17 long and gets only MAC_ADDRESS.
          if ( macAddr.length() == 12 )
          {
            // Canonical Address only set for a 12-digit MAC address
            row.addColumnValue( "CANONICAL_ADDRESS", TWGHwColNetbios
                .canonicalAddress( macAddr ) );
          }
        }
        if ( (tempTicAttrib = tempTicRow
            .getAttrib( TIC_ATTRIB_NET_ADPTR_TYPE )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          // Maps the type code to a label. For example, 3 gives ETHERNET, while 1, 2 and 5
          // (unknown, other and fibre channel) all fall to UNKNOWN.
          switch ( tdtv.intValue() )
          {
            case TIC_ENUM_NET_ADPTR_TYPE_ETHERNET_ADAPTER:
              tempValue = "ETHERNET";
              break;
            case TIC_ENUM_NET_ADPTR_TYPE_TOKENRING_ADAPTER:
              tempValue = "TOKENRING";
              break;
            case TIC_ENUM_NET_ADPTR_TYPE_HIPERSOCKET_ADAPTER:
              tempValue = "HIPERSOCKET";
              break;
            case TIC_ENUM_NET_ADPTR_TYPE_IUCV_ADAPTER:
              tempValue = "IUCV";
              break;
            case TIC_ENUM_NET_ADPTR_TYPE_CTC_ADAPTER:
              tempValue = "CTC";
              break;
            default:
              tempValue = "UNKNOWN";
              break;
          }
          row.addColumnValue( "ADAPTER_TYPE", tempValue );
        }
        // The real and virtual device numbers are stored as text, while the device range and MFS
        // are stored through intValue.
        if ( (tempTicAttrib = tempTicRow.getAttrib( TIC_ATTRIB_NET_ADPTR_R_DEV_NUM )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "R_DEV_NUM", tdtv.toString() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( TIC_ATTRIB_NET_ADPTR_V_DEV_NUM )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "V_DEV_NUM", tdtv.toString() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( TIC_ATTRIB_NET_ADPTR_DEV_RANGE )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "DEV_RANGE", tdtv.intValue() );
        }
        if ( (tempTicAttrib = tempTicRow.getAttrib( TIC_ATTRIB_NET_ADPTR_MFS )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "MFS", tdtv.intValue() );
        }
        // The port name, LAN name and LAN owner are copied as text; a missing attribute leaves its
        // column out of the row.
        if ( (tempTicAttrib = tempTicRow
            .getAttrib( TIC_ATTRIB_NET_ADPTR_PORTNAME )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "PORTNAME", tdtv.toString() );
        }
        if ( (tempTicAttrib = tempTicRow
            .getAttrib( TIC_ATTRIB_NET_ADPTR_LAN_NAME )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "LAN_NAME", tdtv.toString() );
        }
        if ( (tempTicAttrib = tempTicRow
            .getAttrib( TIC_ATTRIB_NET_ADPTR_LAN_OWNER )) != null )
        {
          tic_data_type_value tdtv =
              tempTicAttrib.getValue();
          row.addColumnValue( "LAN_OWNER", tdtv.toString() );
        }
        // Reached only for a non-null table row, so the command holds at most numrows rows.
        dbCmd.addRow( row );
      }
    }

    if ( TWGRas.isTraceINVENTORY )
    {
      TWGRas.debug( 16, "Sending the data of " + tableName
          + " to the database." );
    }

    // Sent even when the table had zero rows, in which case the command holds no rows.
    collector.sendToDb( 65554, dbCmd );

    return 0;
  }
}
