/*
 * Implements a protocol module whose only real work is the asynchronous ping. The ping takes the
 * protocol prefix from the "NativeMO.path" attribute, builds a GetSystemInfoCmd that carries a
 * serialized system-node record for that protocol and host address, and sends it through the
 * server service node. When the command completes, CommandComplete decodes the returned record and
 * copies the unique ID, UUID, MAC addresses, time zone offset and any new IP address into keys the
 * attribute hint list already holds. It then bumps the retry count, records the return code and
 * reports a state through the listener. The caller's attribute list object is shared with the
 * command and changed in place.
 */
package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AttributeHintList;
import com.syrerio.twg.engine.ConnectionListener;
import com.syrerio.twg.engine.ProtocolModule;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNode;
import com.syrerio.twg.netipc.SystemNodeItemData;

import java.net.InetSocketAddress;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class TierModuleIPC extends ProtocolModule {
  
  /**
   * Ctor
   */
  public TierModuleIPC() {}
  
  @Override
  public byte getProtocolType() {
    return 8;
  }
  
  @Override
  public int getDefaultPort() {
    return 14247;
  }
  
  @Override
  public int ping(InetSocketAddress addr, AttributeHintList attrs) {
    // The synchronous form does no I/O and returns the constant 3, the same state reported to
    // listeners when a ping fails.
    return 3;
  }
  
  @Override
  public void ping(InetSocketAddress addr, AttributeHintList attrs,
                   ConnectionListener listener)
  {
    // Without a "NativeMO.path" attribute nothing is sent, and the listener is never called from
    // this method.
    DataValue dval = attrs.getAttributeValue("NativeMO.path");
    if (dval != null) {
      String path = ((TWGString)dval).getValue();
      // Takes the text before the first "::", so "ABC::host" gives "ABC"; if the separator is
      // absent, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
      String protocol = path.substring(0, path.indexOf("::"));
      //GetSystemInfoCmd sends the results to attrs
      GetSystemInfoCmd getSystemInfoCmd = new GetSystemInfoCmd(protocol,
                                                addr.getAddress().getHostAddress(),
                                                               attrs, listener);
      // The timeout is applied only when the key exists and holds a non-null value; otherwise the
      // command keeps its existing timeout.
      if ( attrs.contains("DISCOVERY_TIMEOUT") ) {
        TWGInteger attr = 
          (TWGInteger) attrs.getAttributeValue("DISCOVERY_TIMEOUT");
        if ( attr != null ) {
          int tmpval = attr.getValue();
          TWGRas.debugH(4L,
            "IPC Discovery Timeout is being set" + " to: " + tmpval);
          getSystemInfoCmd.SetTimeOut(tmpval);
        }
      }
      // On success the outcome arrives later through CommandComplete, which reports to the
      // listener from there.
      try {
        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(getSystemInfoCmd);
      } catch (ServiceNodeException ex) {
        TWGRas.error(72057594037927936L,
                     "ServiceNodeException sending NETMGR_GET_SYSTEM_INFO", ex);
        // When the send fails, the listener is told here directly with state 3, the same state
        // CommandComplete reports on failure, and the attribute list is left unchanged.
        listener.connectionEvent((byte) 8, 3, attrs);
      } catch (InterruptedException ex) {
        TWGRas.error(72057594037927936L,
                     "InterruptedException sending NETMGR_GET_SYSTEM_INFO", ex);
        // Catching InterruptedException clears the thread's interrupt flag, so it is set again
        // here so that code further up the stack still sees the interruption.
        Thread.currentThread().interrupt();
        listener.connectionEvent((byte) 8, 3, attrs);
      }
    }
  }
  
  @Override
  public int ping(InetSocketAddress addr, String userId, char[] password,
                  Object authData,
                  AttributeHintList attrs)
  {
    // Like the other synchronous overload, this performs no check and always returns 3.
    return 3;
  }
  
  /**
  * GetSystemInfoCmd class - Emulation of Director's NETMGR_GET_SYSTEM_INFO comand
  */
  private static class GetSystemInfoCmd extends Command {
    /**
     * The protocol and address are used only in trace messages, because the request content is
     * already serialized into the input parameter by the constructor.
     */
    private String protocol;
    private String address;
    /**
     * This is the caller's own list: CommandComplete changes it in place and then hands it back
     * through connectionListener.
     */
    private AttributeHintList attributeHintList;
    private ConnectionListener connectionListener;
    
    /**
     * Ctor for the class.  Initializes many of the fields of the class
     * 
     * @param protocol The protocol being used by Director
     * @param address  The IPC IP address of the system
     * @param attrs The attribute hint list of this system
     * @param listener The connection listener
     */
    public GetSystemInfoCmd(String protocol, String address,
                            AttributeHintList attrs,
                            ConnectionListener listener)
    {
      super(9L);
      this.protocol = protocol;
      this.address = address;
      this.attributeHintList = attrs;
      this.connectionListener = listener;
      // The command is routed to the service node named "NetMgr".
      SetDestinationAddress("NetMgr");
      SystemNodeItemData snid = new SystemNodeItemData();
      // The request record identifies the system only by protocol name and address, while the
      // empty name, zero unique ID and single group ID of 0 fill the remaining fields.
      snid.SetName("");
      snid.SetProtocolName(protocol);
      snid.SetProtocolAddress(address);
      snid.SetUniqueID(0L);
      int[] grps = { 0 };
      snid.SetGroupIDs(grps);
      // The buffer is sized by GetSNIDLength using the same flag that WriteSNID uses, so the
      // serialized record fits exactly; the two calls must keep matching flags.
      byte[] buf = new byte[snid.GetSNIDLength(true)];
      snid.WriteSNID(buf, 0, true);
      AttachInputParm(buf);      
    }
    
    /**
     * CommandComplete() extracts the following information from the SystemNodeItemData
     * which was returned from the NETMGR_GET_SYSTEM_INFO command.  If this values are
     * not null, then the attribute hint list is updated with them:
     * 
     *   Values)
     *   -uuid (from snid.getUUID)
     *   -UniqueID (snid.UniqueID)
     *   -MAC Address (this is an array of strings - see snid.getMacAddrsAsStrings)
     *   -Timezone offset (snid.getTimeZone)
     *   -IP Addresses (this an array of strings.  since this is returning a single IP
     *    address for the request, it is checked against the array that is in the attribute
     *    hint list.  If the address does not exist, then it is added in at the end)
     * 
     *   Then, the status is updated and sent back through the connection listener.
     */
    public void CommandComplete() {
      // The state stays 3 unless the return code is 0 and a nonzero unique ID comes back, in which
      // case it becomes 5.
      int moState = 3;
      long rc = ReturnCode();
      boolean retry = false; 
      TWGRas.debug(72057594037927936L,
          "Discovery return code is " + rc);
      if (rc == 0) {
        byte[] outputParm = OutputParm(0);
        SystemNodeItemData snid = new SystemNodeItemData();
        // Output parameter 0 is decoded with the same flag the constructor used to write the
        // request.
        snid.ReadSNID(outputParm, 0, true);
        // A unique ID of zero counts as failure, so no attributes are copied, but the retry count
        // and return code below are still updated.
        if (snid.UniqueID() != 0L) {
          // Each attribute is overwritten only if the caller's list already contains its key; no
          // new keys are ever added.
          if (attributeHintList.contains("NativeMO.uniqueid")) {
            attributeHintList.setAttributeValue("NativeMO.uniqueid", new TWGLong(snid.UniqueID()));
          }   
          if (attributeHintList.contains("MO.UUID")) {
            TWGRas.debug( 64L, "TierModuleIPC.ping uuid="
                    + IntelByteBuffer.BytesToString(snid.getUUID()) );

            // A null UUID, or one that SystemNode.uuidtolong maps to 0, sets MO.UUID to null
            // rather than leaving an older value in place.
            if ( (snid.getUUID() != null) &&
                 ( SystemNode.uuidtolong( snid.getUUID() ) != 0L ) ) {
              String uuidAlt = new GUID(snid.getUUID()).toAlternateString().toUpperCase();
              attributeHintList.setAttributeValue("MO.UUID", new TWGString(uuidAlt));
            } else {
              // we do not have uuid
              TWGRas.debugH(72057594037927936L, "TierModuleIPC.ping snid=null or 0");                 
              attributeHintList.setAttributeValue("MO.UUID", null);
            }
          }
          if (attributeHintList.contains("MO.MACAddrList")) {
            attributeHintList.setAttributeValue("MO.MACAddrList",
                                                new TWGStringArray(snid.getMacAddrsAsStrings()));
          }
          if (attributeHintList.contains("MO.agenttimezoneoff")) {
                 attributeHintList.setAttributeValue("MO.agenttimezoneoff",
                                                   new TWGInteger(snid.getTimeZone()));
          }
          if (attributeHintList.contains("MO.IPaddrs")) {
            TWGStringArray ipAddresses = (TWGStringArray)
              attributeHintList.getAttributeValue("MO.IPaddrs");
            if (ipAddresses != null) {
              boolean found = false;
              if (TWGRas.isTraceTIER) {
                TWGRas.debugH(72057594037927936L,
                              "TierModuleIPC.ping snid.ProtocolAddress() = " + snid.ProtocolAddress());
              } 
              // This is a linear search by string equality: with ["a","b"], returned address "b"
              // leaves the list unchanged, while "c" turns it into ["a","b","c"].
              for (int i=0; i<ipAddresses.getLength(); i++) {
                if (TWGRas.isTraceTIER) {
                  TWGRas.debugH(72057594037927936L,
                                "TierModuleIPC.ping ipAddresses.getValueAt(" + i + ") = " +
                                ipAddresses.getValueAt(i));
                }                
                if (ipAddresses.getValueAt(i).equals(snid.ProtocolAddress())) {
                  found = true;
                  break;
                }
              }
              if (!found) {
                // The address is appended to the same array object read from the list, which is
                // then stored back under its key.
                ipAddresses.appendValue(snid.ProtocolAddress());
                attributeHintList.setAttributeValue("MO.IPaddrs",
                                                    ipAddresses);
              }
            } else {
              // When the key exists but holds null, the returned address is not recorded.
              TWGRas.debugH(72057594037927936L,
                            "TierModuleIPC.ping ipAddresses = null");
            }
          }
          moState = 5;
          if (TWGRas.isTraceTIER) {
            TWGRas.debugH(72057594037927936L,
                          "TierModuleIPC.ping " + protocol + "::" + address +
                          " connect success, name = " + snid.Name() +
                          ", uid = " + Long.toHexString(snid.UniqueID()));
          }
        } else {
          if (TWGRas.isTraceTIER) {
            TWGRas.debugH(72057594037927936L,
                          "TierModuleIPC.ping " + protocol + "::" + address +
                          " connect failed, uid = 0");
          }
        }
      } else {
          if (TWGRas.isTraceTIER) {
          TWGRas.debugH(72057594037927936L,
              "TierModuleIPC.ping " + protocol + "::" + address +
              " connect failed, return code = " + Command.ReturnCodeToString(rc));
        }
      }
      //
      // Increment the retry count in the AttributeHintList.
      //
      if ( attributeHintList.contains( "DISCOVERY_RETRY_COUNT" ) ) {
        // The cast assumes a TWGInteger value: 2 becomes 3, and a null value is left untouched.
        TWGInteger attr = (TWGInteger) attributeHintList.getAttributeValue("DISCOVERY_RETRY_COUNT");
        if ( attr != null ) {
          int tmpval = attr.getValue();
          tmpval++;
          TWGRas.debug( 72057594037927936L, "TierModuleIPC.ping."
                      + "Setting IPC retry count to " + tmpval);
          attributeHintList.setAttributeValue( "DISCOVERY_RETRY_COUNT",
            new TWGInteger( tmpval ) );
        }
      }
      // The return code is recorded whatever the outcome, including nonzero codes from failed
      // requests.
      if (attributeHintList.contains("DISCOVERY_RETURN_CODE")) {
        TWGRas.debug(72057594037927936L, "TierModuleIPC.ping."
              + "Setting IPC return code to " + rc);
        attributeHintList.setAttributeValue("DISCOVERY_RETURN_CODE", new TWGLong(rc));
      }
      // Every run of CommandComplete ends here, passing the changed attribute list, whether the
      // request succeeded or failed.
      connectionListener.connectionEvent((byte) 8, moState, attributeHintList);
    }
  }
}
