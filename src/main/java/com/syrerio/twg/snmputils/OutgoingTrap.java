/*
 * Sends a trap PDU made of two fixed bindings, a timeticks value from myDate and an OID built from
 * myOid, followed by the bindings queued through the base class. It goes to the destination's
 * entity on port 162, and checkSession turns any failing SubmitPDU result into a TWGSNMPException.
 * Unlike the base sendPdu, no Observer is registered.
 */
package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.alertmgr.snmp.Destination;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class OutgoingTrap extends OutgoingPdu
{
  private String myOid;
  /**
   * Defaults to construction time unless a Date is passed in.
   */
  private Date myDate = new Date();
	
  public OutgoingTrap () {
    super();
  }
  public OutgoingTrap (String anOid) {
    super();
    myOid = anOid;
  }

  public OutgoingTrap (String anOid, Date aDate) {
    super();
    myOid = anOid;
    myDate = aDate;
  }
  public void setOid (String anOid) {
    myOid = anOid;
  }
  public void sendPdu (SNMP aSession, String aSource, Destination aDestination) throws TWGSNMPException {
  	
    TWGRas.entry(4096L, "OutgoingTrapPdu.sendPdu() entered.");
	  
    SNMPPDU thePdu = new SNMPPDU(getType());
    TimeticksVbl myTime = new TimeticksVbl("1.3.6.1.2.1.1.3.0", myDate);
    // myOid must be set through a constructor or setOid before sending, because the value is built
    // as myOid + ".0.1".
    OidVbl myName = new OidVbl("1.3.6.1.6.3.1.1.4.1.0", myOid + ".0.1");
    // These two bindings go in first and are outside buildBindings' size count, which starts its
    // own total at 4.
    myTime.addToPdu(thePdu);
    myName.addToPdu(thePdu);
		
    buildBindings(aSession, thePdu);

    SNMPEntity source = new SNMPEntity(aSource);
	  
	  SNMPEntity destinationEntity = aDestination.getEntity(aSession);
    // Overrides whatever port the destination entity carried.
    destinationEntity.SetPort(162);
	  // The retry policy is set to 1, and both the setter's result and the read-back value are
	  // logged.
	  TWGRas.debug(4096L, "OutgoingTrap.sendPdu: SetPolicyRetry returned: " + destinationEntity.SetPolicyRetry(1));
	  TWGRas.debug(4096L, "OutgoingTrap.sendPdu: PolicyRetry = " + destinationEntity.GetPolicyRetry());

    checkSession(aSession.SubmitPDU(source, destinationEntity, aDestination.getContext(aSession), thePdu), thePdu);
    TWGRas.exit(4096L, "OutgoingTrapPdu.sendPdu() exited without problems.");
  }

  public int getType () {
    return 167;
  }
}
