/*
 * Runs a live reachability test on an SNMP printer. The constructor sends one request for the
 * printer MIB subtree, and update receives the asynchronous reply and reports a status byte
 * through the MOF instance's callback. A static table keyed by device address holds each pending
 * test, and one static stack handle is shared by all tests. Code 1 means the request failed, timed
 * out or got no reply; 2 means a single matching binding came back; 3 means an error or any other
 * reply.
 */
package com.syrerio.twg.snmp.printer;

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

/**
 * A class that supports a live connection test on SNMP device.
 *
 */

public class SNMPPrinterTest
  implements Observer
{
  private TWGMofInstanceOf mofInstanceOf;
  private TWGSNMPDevice snmpDevice;

  /**
   * Holds pending tests keyed by device address. An entry is removed on each send failure and when
   * update runs.
   */
  private static Hashtable deviceList = new Hashtable();
  /**
   * Fetched lazily on the first construction and reused afterwards.
   */
  private static SNMP snmpStack = null;

  /**
   * Constructor.
   *
   * @param mofInstanceOf instance to callback.
   * @param snmpDevice device to test.
   */
  public SNMPPrinterTest(
    TWGMofInstanceOf mofInstanceOf,
    TWGSNMPDevice snmpDevice)
  {
    super();

    this.mofInstanceOf = mofInstanceOf;
    this.snmpDevice = snmpDevice;

    // The test is registered before sending, so the entry exists by the time a reply can arrive.
    deviceList.put(snmpDevice.GetAddress(), this);

    try
    {
      if (snmpStack == null)
        snmpStack = TWGSNMPDevice.GetSNMPStack();

      SNMPEntity destEntity = new SNMPEntity(snmpDevice.GetAddress());
      destEntity.SetPort(snmpDevice.getPort());

      SNMPContext context = new SNMPContext(snmpDevice.GetContext());

      InetAddress localAddress = InetAddress.getLocalHost();
      SNMPEntity sourceEntity = new SNMPEntity(localAddress.getHostAddress());

      // This object is passed as the observer, so update is called when the PDU completes.
      SNMPPDU pdu = new SNMPPDU(161, this);
      pdu.setVersion(snmpDevice.getVersion());
      // Asks for a single binding under the printer MIB root. update checks the returned name
      // against this same prefix.
      pdu.AddVblItem(0, "1.3.6.1.2.1.43");

      // Any return other than 1 counts as a failed submit and is reported as code 1 straight away.
      if (snmpStack.SubmitPDU(sourceEntity, destEntity, context, pdu) != 1)
      {
        deviceList.remove(snmpDevice.GetAddress());
        mofInstanceOf.callback((byte) 1);
      }
    }

    catch (UnknownHostException exception)
    {
      // Reached when getLocalHost fails. The test is reported as code 1.
      deviceList.remove(snmpDevice.GetAddress());
      mofInstanceOf.callback((byte) 1);
    }
  }

  /**
   * Response PDU update callback method....
   */

  public void update(Observable o, Object arg)
  {
	int rc = 1;	

    SNMPPDU PDU = (SNMPPDU)o;

    // The pending entry is removed using the response destination's address.
    deviceList.remove(PDU.GetResponseDest().GetAddress());

    /*
     * Did we successfully contact the SNMP device...
     */
    if ( !PDU.IsTimedOut()) {
    
      /*
       * And get a response...
       */

      SNMPPDU reponsePDU = PDU.GetResponsePDU();

        if (reponsePDU != null) {
          if ( reponsePDU.GetError() == 0 ) {           
             int counter = 0;
             int count = reponsePDU.GetVblCount();
    
             // Exactly one binding is needed. A reply with two bindings leaves counter at 0 and
             // gives rc 3.
             if ( count == 1 ) {
                String Name = reponsePDU.GetVblItemName(1);
    
                if (Name.startsWith("1.3.6.1.2.1.43")) {
                   if (reponsePDU.GetVblItemType(1) != 5) {
                      counter++;
                   }
                }
             }
             if (counter == 1) {
                rc = 2;
             }
             else {
                rc = 3;
             }    
          }
          else {
        	  rc = 3;
          }
          reponsePDU = null;
        }
      }

      /*
       * Clean up...
       */
      PDU = null;

      // Runs on every path. After a timeout or a null response, rc is still 1.
      mofInstanceOf.callback((byte) rc);
    }    
}
