/*
 * Turns one gathered inventory table of port connector rows into UMS_PORTS database rows and sends
 * them for a managed object. The init and term methods only write trace messages.
 * processGatheredData picks the last listed table element and looks up its table. It builds one
 * row per table row, tagged with the object id, and copies the designator, connector type, port
 * type and tag attributes into that row. Connector type codes are translated by a switch into
 * other numeric strings, and all rows leave in a single replace command sent through the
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

@Copyright (
                "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n" )
public class TWGInvTicPortConnectorHandler
extends TWGInvTicCollectorHandler
{
  
  // Attribute indexes passed to getAttrib to pick fields out of each gathered row. Index 5 is read
  // only when index 1 is absent from that row.
  public static final int EXTERNALREFERENCEDESIGNATOR     = 1;
  public static final int CONNECTORTYPE                   = 2;
  public static final int PORTTYPE                        = 3;
  public static final int TAG                             = 4;
  public static final int INTERNALREFERENCEDESIGNATOR     = 5;
  
  // Does no setup beyond an optional trace message, ignores every argument and returns 0.
  @Override
  public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
                                     TWGInvTicTableHandler tictables,
                                     int 			objId,
                                     TWGInvTicCollector   collector)
  throws TWGInvTicCollectorException
  {    		
    if( TWGRas.isTraceINVENTORY ) TWGRas.debug( 16L,"Initializing the Tic PortConnector Handler." );

    return( 0 );
  }

  // Keeps no state, so it only traces and returns 0.
  @Override
  public int termInvCollectorHandler()
  throws TWGInvTicCollectorException
  {
    if( TWGRas.isTraceINVENTORY ) TWGRas.debug( 16L,"Terminating the Tic PortConnector Handler" );
    return( 0 );
  }

  // Returns 0 in every path. When the table is not found it returns before sending anything. A
  // found table with zero rows still sends a command that holds no rows.
  @Override
  public int processGatheredData(TWGInvTicCollectorProperties invpfile,
                                 TWGInvTicTableHandler        tictables,
                                 int                          objId,
                                 TWGInvTicCollector           collector)
  throws TWGInvTicCollectorException
  {
    if( TWGRas.isTraceINVENTORY ) TWGRas.debug( 16L,"Processing Tic PortConnector Handler" );
    
    TicTable         temptable;
    TicTableRow      tempTicRow;
    TicTableAttrib   tempTicAttrib;    
    TWGDbStoreRow row = null;
    // One replace command for objId collects every row, so all ports reach the database in the
    // single send at the end.
    TWGDbReplaceManagedObjCmd   dbCmd = new TWGDbReplaceManagedObjCmd(objId);    
    tic_data_type_value tdtv;
    String           tableName;
    String           tempValue = null;
    int              rowCount, numrows;
    
    Enumeration   tableelements = invpfile.GetTableElements();    
    String        tablestr = null;
    
    // the last listed table element is the one used
    while( tableelements.hasMoreElements() )
    {
    	// Each pass overwrites tablestr, so only the final element survives. With no elements at
    	// all, tablestr stays null and that null is what GetTableIDVer receives.
    	tablestr = (String) tableelements.nextElement();
    }
    // The table is found by the fixed id 12497 together with the id/version that the properties
    // give for the chosen element.
    temptable = tictables.GetTicTable( new Long(12497),invpfile.GetTableIDVer(tablestr) );

    // No gathered table means nothing to store, and no replace command is issued for the object.
    if( temptable == null )
    {
       return 0;
    }
    
    numrows = temptable.getNumRows();    
    if( TWGRas.isTraceINVENTORY ) TWGRas.debugH( 16L,"Number of rows to process : " + numrows );
    // Every stored row targets this one table, and the name also appears in the closing trace
    // line.
    tableName = "UMS_PORTS";
                
    for (rowCount = 0; rowCount < numrows; rowCount++)
    {
      // A fresh row is made on each pass. MANAGED_OBJ_ID ties every row to the object being
      // collected.
      row = new TWGDbStoreRow(tableName);
      row.addColumnValue("MANAGED_OBJ_ID", objId);

      // Cleared per row. Inside the connector branch, the switch assigns it on every path, the
      // default included.
      tempValue = null;

      if( TWGRas.isTraceINVENTORY ) TWGRas.debugH( 16L,"Process row " + rowCount );
      tempTicRow = temptable.getRow(rowCount);    
      // A null row is skipped entirely and is not added to dbCmd, so the stored row count can be
      // lower than numrows.
      if (tempTicRow != null)
      {        
        // The external designator is preferred. If it is missing, the internal designator's value
        // is stored under the same ExternalReferenceDesignator column. If both are missing, that
        // column is left off the row.
        if ((tempTicAttrib = tempTicRow.getAttrib(EXTERNALREFERENCEDESIGNATOR)) != null)
        {
          tdtv = tempTicAttrib.getValue();
          row.addColumnValue("ExternalReferenceDesignator", tdtv.toString());
        }
        else if ((tempTicAttrib = tempTicRow.getAttrib(INTERNALREFERENCEDESIGNATOR)) != null)
        {
          tdtv = tempTicAttrib.getValue();
          row.addColumnValue("ExternalReferenceDesignator", tdtv.toString());
        }
        
        // Raw codes are translated, not copied. For example, 4 (DB25PINMALE) and 5 (DB25PINFEMALE)
        // both become "23", and 0xA0 (160, PC98) becomes "83". Any unlisted code, such as 0x22,
        // falls to the default "0". NONE, ONBOARDFLOPPY, MINIJACK, 50PINMINISCSI and the
        // dual-inline codes also give "0", so "0" alone cannot tell these apart from an unknown
        // code.
        if ((tempTicAttrib = tempTicRow.getAttrib(CONNECTORTYPE )) != null)
        {
          tdtv = tempTicAttrib.getValue();          
          switch (tdtv.intValue())
          {
            case TIC_ATTRIB_PORT_NONE:                    tempValue = new String("0");  /* NONE */			break;
            case TIC_ATTRIB_PORT_CENTRONICS:              tempValue = new String("66"); /* CENTRONICS */			break;
            case TIC_ATTRIB_PORT_MINI_CENTRONICS:         tempValue = new String("67"); /* MINI_CENTRONICS */		break;
            case TIC_ATTRIB_PORT_PROPRIETARY:             tempValue = new String("76"); /* PROPRIETARY */		break;
            case TIC_ATTRIB_PORT_DB25PINMALE:             tempValue = new String("23"); /* DB25PINMALE */		break;
            case TIC_ATTRIB_PORT_DB25PINFEMALE:           tempValue = new String("23"); /* DB25PINFEMALE */		break;
            case TIC_ATTRIB_PORT_DB15PINMALE:             tempValue = new String("22"); /* DB15PINMALE */		break;
            case TIC_ATTRIB_PORT_DB15PINFEMALE:           tempValue = new String("22"); /* DB15PINFEMALE */		break;
            case TIC_ATTRIB_PORT_DB9PINMALE:              tempValue = new String("21"); /* DB9PINMALE */		break;
            case TIC_ATTRIB_PORT_DB9PINFEMALE:            tempValue = new String("21"); /* DB9PINFEMALE */		break;
            case TIC_ATTRIB_PORT_RJ11:                    tempValue = new String("38"); /* RJ11 */			break;
            case TIC_ATTRIB_PORT_RJ45:                    tempValue = new String("39"); /* RJ45 */			break;
            case TIC_ATTRIB_PORT_50PINMINISCSI:           tempValue = new String("0");  /* 50PINMINISCSI */		break;
            case TIC_ATTRIB_PORT_MINIDIN:                 tempValue = new String("59"); /* MINIDIN */			break;
            case TIC_ATTRIB_PORT_MICRODIN:                tempValue = new String("60"); /* MICRODIN */			break;
            case TIC_ATTRIB_PORT_PS2:                     tempValue = new String("61"); /* PS2 */			break;
            case TIC_ATTRIB_PORT_INFRARED:                tempValue = new String("62"); /* INFRARED */			break;
            case TIC_ATTRIB_PORT_HPHIL:                   tempValue = new String("63"); /* HPHIL */			break;
            case TIC_ATTRIB_PORT_ACCESSBUSUSB:            tempValue = new String("64"); /* ACCESSBUSUSB */		break;
            case TIC_ATTRIB_PORT_SSASCSI:                 tempValue = new String("15"); /* SSASCSI */			break;
            case TIC_ATTRIB_PORT_CIRCULARDIN8MALE:        tempValue = new String("58"); /* CIRCULARDIN8MALE */		break;
            case TIC_ATTRIB_PORT_CIRCULARDIN8FEMALE:      tempValue = new String("58"); /* CIRCULARDIN8FEMALE */	break;
            case TIC_ATTRIB_PORT_ONBOARDIDE:              tempValue = new String("16"); /* ONBOARDIDE */		break;
            case TIC_ATTRIB_PORT_ONBOARDFLOPPY:           tempValue = new String("0");  /* ONBOARDFLOPPY */		break;
            case TIC_ATTRIB_PORT_9PINDUALINLINE:          tempValue = new String("0");  /* 9PINDUALINLINE */		break;
            case TIC_ATTRIB_PORT_25PINDUALINLINE:         tempValue = new String("0");  /* 25PINDUALINLINE */		break;
            case TIC_ATTRIB_PORT_50PINDUALINLINE:         tempValue = new String("0");  /* 50PINDUALINLINE */		break;
            case TIC_ATTRIB_PORT_68PINDUALINLINE:         tempValue = new String("0");  /* 68PINDUALINLINE */		break;
            case TIC_ATTRIB_PORT_ONBOARDSOUNDINPUTFROMCDROM: tempValue = new String("0"); /* ONBOARDSOUNDINPUTFROMCDROM */ break;
            case TIC_ATTRIB_PORT_MINICENTRONICSTYPE14:    tempValue = new String("68"); /* MINICENTRONICSTYPE14 */	break;
            case TIC_ATTRIB_PORT_MINICENTRONICSTYPE26:    tempValue = new String("70"); /* MINICENTRONICSTYPE26 */	break;
            case TIC_ATTRIB_PORT_MINIJACK:                tempValue = new String("0");  /* MINIJACK */  		break;
            case TIC_ATTRIB_PORT_BNC:                     tempValue = new String("37"); /* BNC */			break;
            case TIC_ATTRIB_PORT_1394:                    tempValue = new String("54"); /* 1394 */			break;
            case TIC_ATTRIB_PORT_PC98:                    tempValue = new String("83"); /* PC98 */			break;
            case TIC_ATTRIB_PORT_PC98HIRESO:              tempValue = new String("84"); /* PC98HIRESO */		break;
            case TIC_ATTRIB_PORT_PCH98:                   tempValue = new String("85"); /* PCH98 */			break;
            case TIC_ATTRIB_PORT_PC98NOTE:                tempValue = new String("86"); /* PC98NOTE */			break;
            case TIC_ATTRIB_PORT_PC98FULL:                tempValue = new String("87"); /* PC98FULL */			break;
            // 0xFF is the only code that maps to "1".
            case TIC_ATTRIB_PORT_OTHER:                   tempValue = new String("1"); /* OTHER */			break;
            // Catches every code without a case label, including the gaps between the constant
            // blocks.
            default:                                      tempValue = new String("0"); /* UNKNOWN */                      break;
          }          
          if( TWGRas.isTraceINVENTORY ) TWGRas.debug( 16L,"Port Connector type: " + tempValue );
          
          // The column is added only when the connector attribute exists; otherwise the row
          // carries no ConnectorType.
          row.addColumnValue("ConnectorType", tempValue);
        }
        
        // PortType and Tag are copied as their toString text with no translation. A missing
        // attribute simply leaves its column off the row.
        if ((tempTicAttrib = tempTicRow.getAttrib(PORTTYPE)) != null)
        {
          tdtv = tempTicAttrib.getValue();
          row.addColumnValue("PortType", tdtv.toString());
        }
        
        if ((tempTicAttrib = tempTicRow.getAttrib(TAG)) != null)
        {
          tdtv = tempTicAttrib.getValue();
          row.addColumnValue("Tag", tdtv.toString());
        }
        
        // Reached only for rows whose getRow result was non-null. A row with none of the four
        // optional attributes still carries MANAGED_OBJ_ID.
        dbCmd.addRow(row);
    
      }
    }
    
    if( TWGRas.isTraceINVENTORY ) TWGRas.debug( 16L,"Sending the data of " + tableName + " to the database." );
    // One send covers every row. The value 65554 goes to sendToDb unchanged, together with the
    // command.
    collector.sendToDb(65554, dbCmd);    
    return( 0 );
  }
  
  // Raw connector type codes as they appear in the gathered attribute. They are used here only as
  // switch case labels.
  public static final int TIC_ATTRIB_PORT_NONE                              = 0x00000000;
	
	/* ISA Ports */
	public static final int TIC_ATTRIB_PORT_CENTRONICS                        = 0x00000001;
	public static final int TIC_ATTRIB_PORT_MINI_CENTRONICS                   = 0x00000002;
	public static final int TIC_ATTRIB_PORT_PROPRIETARY                       = 0x00000003;
	
	/* Serial Ports */	
	public static final int TIC_ATTRIB_PORT_DB25PINMALE                       = 0x00000004;
	public static final int TIC_ATTRIB_PORT_DB25PINFEMALE                     = 0x00000005;
	public static final int TIC_ATTRIB_PORT_DB15PINMALE                       = 0x00000006;
	public static final int TIC_ATTRIB_PORT_DB15PINFEMALE                     = 0x00000007;
	public static final int TIC_ATTRIB_PORT_DB9PINMALE                        = 0x00000008;
	public static final int TIC_ATTRIB_PORT_DB9PINFEMALE                      = 0x00000009;
	public static final int TIC_ATTRIB_PORT_RJ11                              = 0x0000000A;
	public static final int TIC_ATTRIB_PORT_RJ45                              = 0x0000000B;
			
	/* SCSI Ports */
	public static final int TIC_ATTRIB_PORT_50PINMINISCSI                     = 0x0000000C;
	
	/* PC98 Ports */
	public static final int TIC_ATTRIB_PORT_MINIDIN                           = 0x0000000D;
	public static final int TIC_ATTRIB_PORT_MICRODIN                          = 0x0000000E;
	public static final int TIC_ATTRIB_PORT_PS2                               = 0x0000000F;
	public static final int TIC_ATTRIB_PORT_INFRARED                          = 0x00000010;
	public static final int TIC_ATTRIB_PORT_HPHIL                             = 0x00000011;
	public static final int TIC_ATTRIB_PORT_ACCESSBUSUSB                      = 0x00000012;
	public static final int TIC_ATTRIB_PORT_SSASCSI                           = 0x00000013;
	public static final int TIC_ATTRIB_PORT_CIRCULARDIN8MALE                  = 0x00000014;
	public static final int TIC_ATTRIB_PORT_CIRCULARDIN8FEMALE                = 0x00000015;
	
	/* For Internal Connection */
	public static final int TIC_ATTRIB_PORT_ONBOARDIDE                        = 0x00000016;
	public static final int TIC_ATTRIB_PORT_ONBOARDFLOPPY                     = 0x00000017;
	public static final int TIC_ATTRIB_PORT_9PINDUALINLINE                    = 0x00000018;
	public static final int TIC_ATTRIB_PORT_25PINDUALINLINE                   = 0x00000019;
	public static final int TIC_ATTRIB_PORT_50PINDUALINLINE                   = 0x0000001A;
	public static final int TIC_ATTRIB_PORT_68PINDUALINLINE                   = 0x0000001B;
	public static final int TIC_ATTRIB_PORT_ONBOARDSOUNDINPUTFROMCDROM        = 0x0000001C;
	
	public static final int TIC_ATTRIB_PORT_MINICENTRONICSTYPE14              = 0x0000001D;
	public static final int TIC_ATTRIB_PORT_MINICENTRONICSTYPE26              = 0x0000001E;
	public static final int TIC_ATTRIB_PORT_MINIJACK                          = 0x0000001F;
	
	public static final int TIC_ATTRIB_PORT_BNC                               = 0x00000020;
	public static final int TIC_ATTRIB_PORT_1394                              = 0x00000021;
	    
	/* PC-98 values */
	public static final int TIC_ATTRIB_PORT_PC98                              = 0x000000A0;
	public static final int TIC_ATTRIB_PORT_PC98HIRESO                        = 0x000000A1;
	public static final int TIC_ATTRIB_PORT_PCH98                             = 0x000000A2;
	public static final int TIC_ATTRIB_PORT_PC98NOTE                          = 0x000000A3;
	public static final int TIC_ATTRIB_PORT_PC98FULL                          = 0x000000A4;
	
	// OTHER sits at 0xFF, apart from the other blocks, so 0xA5 through 0xFE also reach the
	// default.
	public static final int TIC_ATTRIB_PORT_OTHER                             = 0x000000FF;

}
