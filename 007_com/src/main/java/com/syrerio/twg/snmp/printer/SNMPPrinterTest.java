package com.syrerio.twg.snmp.printer;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SNMPPrinterTest implements Observer {
	
	private TWGMofInstanceOf mofInstanceOf = null ;
	private TWGSNMPDevice snmpDevice = null ;
	/**
	 * Shared by all instances and keyed by device address, so a second test for the same address
	 * replaces the first entry.
	 */
	private static Hashtable deviceList = new Hashtable();
	private static SNMP snmpStack = null;

	public SNMPPrinterTest (TWGMofInstanceOf mofInstanceOf, TWGSNMPDevice snmpDevice){
		
		this.mofInstanceOf = mofInstanceOf ;
		this.snmpDevice = snmpDevice;
		
		// Add this MOF Test Object to the list of waiting MOF Test objects
		deviceList.put(snmpDevice.GetAddress(), this);
		
		//	Submit SNMP Request
		try {
			// The stack is fetched once and then reused by every later test.
			if ( snmpStack == null ) {
				snmpStack = TWGSNMPDevice.GetSNMPStack();
			}
			SNMPEntity destEntity = new SNMPEntity(snmpDevice.GetAddress());
			destEntity.SetPort(snmpDevice.getPort());
			SNMPContext context = new SNMPContext (snmpDevice.GetContext());
			InetAddress localAddress = InetAddress.getLocalHost() ;
			SNMPEntity	sourceEntity = new SNMPEntity(localAddress.getHostAddress());
			SNMPPDU	pdu = new SNMPPDU(161, this);

			pdu.setVersion(snmpDevice.getVersion());
		
			// Create SNMP Request
			pdu.AddVblItem(0, "1.3.6.1.2.1.43"); // Add printer MIB OID to base query

			if ( snmpStack.SubmitPDU(sourceEntity, destEntity, context, pdu) != 1 ) {
				deviceList.remove(snmpDevice.GetAddress());
				mofInstanceOf.callback((byte) 1);
			}
		} catch (UnknownHostException exception) {
			// Thrown by getLocalHost; the callback gets the same code as a refused submit.
			deviceList.remove(snmpDevice.GetAddress());
			mofInstanceOf.callback((byte) 1);
		}
	}

	
	public void update(Observable o, Object arg) {
		// Stays 1 when the request timed out or no response PDU arrived.
		int rc = 1;
		SNMPPDU	PDU = (SNMPPDU)o ;
		SNMPPDU reponsePDU = null;


		// Remove this SNMP Test Object from the list of waiting SNMP Test objects
		deviceList.remove(PDU.GetResponseDest().GetAddress());

		// Process response to requests
		if ( !PDU.IsTimedOut() ) {
			reponsePDU = PDU.GetResponsePDU() ; 

			if ( reponsePDU != null ) {
				if ( reponsePDU.GetError() == 0 ) {
					int counter = 0;
					int count = reponsePDU.GetVblCount();

					// The single returned binding must lie in the printer MIB and not be null
					if ( count == 1 ) {
						String Name = reponsePDU.GetVblItemName(1);

						if ( Name.startsWith("1.3.6.1.2.1.43") &&
							   reponsePDU.GetVblItemType(1) != 5 ) {
							counter++;
						}
					}

					// The OID(s) should be supported, therefore this is an SNMP Printer 
					// The interface is installed, therefore we are able to UPDATE the table.
					if ( counter == 1 ) {
						rc = 2;
					} else {
						rc = 3;
					}
				} else {
					rc = 3;
				}
				reponsePDU = null;
			}
		}

		PDU = null;
		mofInstanceOf.callback((byte) rc); //results of test
	}
}
