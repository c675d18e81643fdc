package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.alertmgr.snmp.Destination;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Observer;
import java.util.Vector;

/**
 * Abstract base for sending SNMP PDUs to manager stations.<br>
 * You use OutgoingPdu as a base class for implementation of specific SNMP PDU types; subclasses
 * supply the PDU type through getType().
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class OutgoingPdu
{
  /**
   * A Vector of VariableBinding objects associated with this PDU.
   */
  private Vector variableBindings = new Vector();
	
  /**
   * The Observer object one wants to be notified on response.
   */
  protected Observer anObserver;

  /**
   * The maximum size allowed for a PDU in bytes.
   */
  public int maxSize = 100000;
	/**
	 * No Error
	 */
	public static final int SNMP_ERROR_NOERROR = 0;
	/**
	 * SNMP Error Too Big
	 */
	public static final int SNMP_ERROR_TOOBIG = 1;
	/**
	 * SNMP Error No Such Name
	 */
	public static final int SNMP_ERROR_NOSUCHNAME = 2;
	/**
	 * SNMP Error Bad Value
	 */
	public static final int SNMP_ERROR_BADVALUE = 3;
	/**
	 * SNMP Error Read Only
	 */
	public static final int SNMP_ERROR_READONLY = 4;
	/**
	 * SNMP Error General Error
	 */
	public static final int SNMP_ERROR_GENERR = 5;
	/**
	 * SNMP Error No Access
	 */
	public static final int SNMP_ERROR_NOACCESS = 6;
	/**
	 * SNMP Error Wrong Type
	 */
	public static final int SNMP_ERROR_WRONGTYPE = 7;
	/**
	 * SNMP Error Wrong Length
	 */
	public static final int SNMP_ERROR_WRONGLENGTH = 8;
	/**
	 * SNMP Error Wrong Encoding
	 */
	public static final int SNMP_ERROR_WRONGENCODING = 9;
	/**
	 * SNMP Error Wrong Value
	 */
	public static final int SNMP_ERROR_WRONGVALUE = 10;
	/**
	 * SNMP Error No Creation
	 */
	public static final int SNMP_ERROR_NOCREATION = 11;
	/**
	 * SNMP Error Inconsistent Value
	 */
	public static final int SNMP_ERROR_INCONSISTENTVALUE = 12;
	/**
	 * SNMP Error Resource Unavailable
	 */
	public static final int SNMP_ERROR_RESOURCEUNAVAILABLE = 13;
	/**
	 * SNMP Error Commit Failed
	 */
	public static final int SNMP_ERROR_COMMITFAILED = 14;
	/**
	 * SNMP Error Undo Failed
	 */
	public static final int SNMP_ERROR_UNDOFAILED = 15;
	/**
	 * SNMP Error Authorization Error
	 */
	public static final int SNMP_ERROR_AUTHORIZATIONERROR = 16;
	/**
	 * SNMP Error Not Writable
	 */
	public static final int SNMP_ERROR_NOTWRITABLE = 17;
	/**
	 * SNMP Error Inconsistent Name
	 */
	public static final int SNMP_ERROR_INCONSISTENTNAME = 18;
	

  /**
   * Adds a VaribleBinding object to the OUTGOING bindings vector to be included in the actual PDU.
   */
  public void addBinding (VariableBinding aBinding)
  {
    TWGRas.debug(4096L, "Adding a VariableBinding: " + aBinding);
    variableBindings.addElement(aBinding);
  }

  /**
   * Customizes the PDU by adding all OUTGOING bindings to it. This is called as part of the
   * process of building the PDU before actually sending it. Bindings that would push the PDU
   * past maxSize are left out.<br>
   * 
   * @param	aSession	The SNMP session this PDU was constructed through.
   * @param	thePdu	the PDU to which the user-provided bindings should be added.
   */
  public void buildBindings (SNMP aSession, SNMPPDU thePdu)
    {
        TWGRas.entry(4096L, "OutgoingPdu.buildBindings() entered.");
      Enumeration binds = variableBindings.elements();
      // remember to account for the size of the Request ID in total PDU size
      int cSize = 4;	
      // Example: with maxSize 100000 and bindings of 60000 then 50000 bytes, the first makes cSize
      // 60004 and the second would reach 110004, so it and every later binding are dropped, even a
      // later one that would fit.
      while (binds.hasMoreElements())
        {
          VariableBinding theBinding = (VariableBinding)(binds.nextElement());
          if (theBinding == null)
            {
                TWGRas.debug(4096L, "OutgoingPdu: Null binding (weird).");
              // A null entry ends the loop, so bindings after it are never added.
              break;
            }
          else
            {
              int size = theBinding.size();
                TWGRas.debug(4096L, "OutgoingPdu: " + theBinding + " has size " + size);
              // A binding is added only while the running total, including its own size, stays at
              // or below maxSize.
              if (size + cSize > maxSize)
                {
                    TWGRas.debug(4096L, "OutgoingPdu: PDU size too large - truncated PDU to fit.  Maximum allowable size: " + this.maxSize + " bytes.");
                    TWGRas.exit(4096L, "OutgoingPdu.buildBindings() exited early: PDU too large.");
                    return;
                }
              else
                {
                  theBinding.addToPdu(thePdu);
                  cSize += size;
                }
            }
        }
        TWGRas.exit(4096L, "OutGoingPdu.buildBindings() finished normally.");
    }

  /**
   * Sends a generic PDU out over the stack: builds the PDU with its bindings and submits it,
   * registering the given Observer for the response.
   * @param	aSession	the SNMP session of the user.
   * @param	source		a source string for the PDU.
   * @param	aDestination	the Destination object to which the PDU should be sent.
   * @param	anObserver	an Observer object which expects the response PDU.
   * @exception	TWGSNMPException	Thrown when submitting the PDU fails.
   * @see Destination
   */
  public void sendPdu (SNMP aSession, String source, Destination aDestination, Observer anObserver) throws TWGSNMPException
  {
    TWGRas.entry(4096L, "OutGoingPdu: entered sendPdu().");
    // With no Observer nothing is sent and no exception is thrown.
    if (anObserver == null)
      {
        TWGRas.debug(4096L, "OutGoingPdu: Unable to send PDU - no Observer.");
        return;
      }
    // getType() supplies the PDU type; the base returns 0, so subclasses override it.
    SNMPPDU thePdu = new SNMPPDU(getType(), anObserver);
    // Bindings must be added before SubmitPDU, since the submitted PDU is what gets sent.
    buildBindings(aSession, thePdu);
    checkSession(aSession.SubmitPDU(new SNMPEntity(source), aDestination.getEntity(aSession),
				    aDestination.getContext(aSession), thePdu), thePdu);
    TWGRas.entry(4096L, "OutGoingPdu: exited sendPdu() without errors.");
  }
	    
    /**
     * Return code 1 is the only success; every other value, including 0, throws, with the PDU's
     * own error state appended to the message.
     */
    protected void checkSession (int errorValue, SNMPPDU thePdu) throws TWGSNMPException
    {
        
        String anError = "No error sending PDU.";

        //switch errorValue / throw the appropriate exception
        switch(errorValue)
        {
        case 1 : return;//Everything should be ok to go!
        case 0 : anError = "Error concerning the API"; break;
        case 2 : anError = "Allocation error"; break;
        case 3 : anError = "Context invalid"; break;
        case 4 : anError = "Context unknown"; break;
        case 5 : anError = "Entity invalid"; break;
        case 6 : anError = "Entity unknown"; break;
        case 7 : anError = "Index invalid"; break;
        case 8 : anError = "Noop"; break;
        case 9 : anError = "OID invalid"; break;
        case 10 : anError = "Operation invalid"; break;
        case 11 : anError = "Output truncated"; break;
        case 12 : anError = "PDU invalid"; break;
        case 13 : anError = "Session invalid"; break;
        case 14 : anError = "Syntax invalid"; break;
        case 15 : anError = "VBL invalid"; break;
        case 16 : anError = "Mode invalid"; break;
        case 17 : anError = "Size invalid"; break;
        case 18 : anError = "Not initialized"; break;
        case 19 : anError = "Message invalid"; break;
        case 20 : anError = "HWND invalid"; break;
        case 99 : anError = "Other error"; break;
        default : anError = "Unknown error #" + errorValue; break;
        }

        //append the PDU state error
        anError += ", PDU states: ";
        // Codes 0 to 18 match the SNMP_ERROR_* constants above; anything else is reported by
        // number.
        switch(thePdu.GetError()) {
        case 0 : anError += "No error."; break;
        case 1 : anError += "Too big."; break;
        case 2 : anError += "No such name."; break;
        case 3 : anError += "Bad value."; break;
        case 4 : anError += "Read only."; break;
        case 5 : anError += "General error."; break;
        case 6 : anError += "No access."; break;
        case 7 : anError += "Wrong type."; break;
        case 8 : anError += "Wrong length."; break;
        case 9 : anError += "Wrong encoding."; break;
        case 10 : anError += "Wrong value."; break;
        case 11 : anError += "No creation."; break;
        case 12 : anError += "Inconsistent value."; break;
        case 13 : anError += "Resource unavailable."; break;
        case 14 : anError += "Commit failed."; break;
        case 15 : anError += "Undo failed."; break;
        case 16 : anError += "Authorization error."; break;
        case 17 : anError += "Not writable."; break;
        case 18 : anError += "Inconsistent name."; break;
        default : anError += "Code #" + thePdu.GetError(); break;
        }

        //throw exception
        throw new TWGSNMPException(anError);
    }

    /**
     * Example: bindings of 10 and 20 bytes give 34, while no bindings give 0, not 4. Unlike
     * buildBindings, nothing here is capped at maxSize.
     */
    public int size() {
        if (variableBindings.isEmpty()) {
            return 0;
        }

        int theSize = 4; // the Requet ID size

        Enumeration theBindings = variableBindings.elements();
        while (theBindings.hasMoreElements()) {
            VariableBinding theBinding = (VariableBinding) theBindings.nextElement();
            theSize += theBinding.size();
        }
        return theSize;
    }

    public int getType() {
        return 0;
    }
}
