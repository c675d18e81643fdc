package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.syrerio.twg.engine.AttributeHintList;
import com.syrerio.twg.engine.ConnectionListener;
import com.syrerio.twg.engine.ProtocolModule;
import com.syrerio.twg.libs.TWGLong;

import java.net.InetSocketAddress;
import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class TierModuleSNMP extends ProtocolModule {
  
  /**
   * Initializes a new instance of this class.
   */
  public TierModuleSNMP() {}
  
  /**
   * Gets the protocol type.
   * 
   * @return the protocol type.
   */
  @Override
  public byte getProtocolType() {
    return 16;
  }
  
  /**
   * Gets the default port.
   * 
   * @return the default port.
   */
  @Override
  public int getDefaultPort() {
    return 161;
  }
  
  /**
   * Ping a device using SNMP protocol with the specified attribute hint list.
   * 
   * @param addr the InetSocketAddress.
   * @param attrs the AttributeHintList.
   * 
   * @return the status code.
   */
  @Override
  public int ping(InetSocketAddress addr, AttributeHintList attrs) {
      return 3;
  }
  
  /**
   * Ping a device using SNMP protocol with the specified user id, password,
   * authentication descriptor object, and attribute hint list.
   * 
   * @param addr the InetSocketAddress.
   * @param userId the user id.
   * @param password the password.
   * @param authData the authentication descriptor object.
   * @param attrs the AttributeHintList.
   * 
   * @return the status code.
   */
  @Override
  public int ping(InetSocketAddress addr, String userId, char[] password,
                  Object authData,
                  AttributeHintList attrs)
  {
      return 3;
  }
  
  /**
   * Ping a device using SNMP protocol with the specified user id, password,
   * authentication descriptor object, attribute hint list, and connection
   * listener.
   * 
   * @param addr the InetSocketAddress.
   * @param userId the user id.
   * @param password the password.
   * @param authData the authentication descriptor object.
   * @param attrs the AttributeHintList.
   * @param listener the ConnectionListener.
   */
  @Override
  public void ping(InetSocketAddress addr, String userId, char[] password,
                   Object authData,
                   AttributeHintList attrs,
                   ConnectionListener listener)
  {
    PingRequest request = new PingRequest(addr, userId,
                            ((Integer)authData).intValue(), attrs, listener);
    request.sendPing();
  }
  
  private static class PingRequest implements Observer {
    private static final String VERSION_SPACE     = "Version ";
    private static final String NETWARE_SPACE     = "NetWare ";
    private static final String OS_400_SPACE      = "OS/400 ";
    private static final String AIX_VERSION_SPACE = "Base Operating System Runtime AIX version: ";
    private static final String EVERY_LOCAL_ADDRESS = "0.0.0.0";
    private static final int SSH_PORT = 22;
    private static final int TELNET_PORT = 23;
    
    private int version;
    private AttributeHintList attributeHintList;
    private ConnectionListener connectionListener;
    private SNMPEntity targetEntity;
    private SNMPEntity sourceEntity;
    private SNMPContext context;
    private boolean ignorePing;
    private boolean gotGoodPingPDU;
    private String sysObjectID;
    
    /**
     * Initializes a new instance of this class with the specified InetSocketAddress,
     * user id, SNMP version, attribute hint list, and connection listener.
     * 
     * @param addr the InetSocketAddress.
     * @param userId the user id.
     * @param ver the SNMP version.
     * @param attrs the AttributeHintList.
     * @param listener the ConnectionListener.
     */
    public PingRequest(InetSocketAddress addr, String userId, int ver,
                       AttributeHintList attrs, ConnectionListener listener)
    {
      targetEntity = new SNMPEntity(addr.getAddress().getHostAddress());
      context = new SNMPContext(userId);
      version = ver;
      attributeHintList = attrs;
      connectionListener = listener;
    }
    
    private void sendPing() {
    }
    
    @Override
    public void update(Observable observable, Object obj) {
    }
    
    private static void getOperatingSystem(String sysDescrStr, String sysObjectID,
            AttributeHintList attributeHintList)
    {
    }
    
    private static void parseUname(String osType, String sysDescrStr,
            AttributeHintList attributeHintList)
    {
        // The version is the third space separated token
        StringTokenizer tokenizer = new StringTokenizer(sysDescrStr, " ");
        try {
            if (tokenizer.hasMoreElements()) {
                tokenizer.nextElement();
            }
            if (tokenizer.hasMoreElements()) { tokenizer.nextElement();  }
            if (tokenizer.hasMoreElements()) {
                String version = (String) tokenizer.nextElement();
                parseVersion(osType, version, attributeHintList);
            }
        } catch (NoSuchElementException e) {
            /* ignore this one */
        }
    }
    
    private static void parseVersion(String osType, String version,
            AttributeHintList attributeHintList)
    {
        StringTokenizer tokenizer = new StringTokenizer(version, ".");
        try {
            boolean gotException = false;
            // major version number
            if (tokenizer.hasMoreElements()) {
                try {
                    attributeHintList.setAttributeValue(
                            "MO.OpSysMajVer",
                            new TWGLong(Integer.parseInt((String) tokenizer
                                    .nextElement())));
                } catch (NumberFormatException e) {
                    //ignore exception here
                    gotException = true;
                }
            }
            //
            // For HPUX, if the first token is not a number, the major
            // number is taken from the next token
            //
            if ((gotException) && osType.equals("HPUX")) {
                if (tokenizer.hasMoreElements()) {
                    try {
                        attributeHintList.setAttributeValue(
                                "MO.OpSysMajVer",
                                new TWGLong(Integer.parseInt((String) tokenizer
                                        .nextElement())));
                    } catch (NumberFormatException e) {
                        //ignore exception here
                    }
                }
            }
            // minor version number
            if (tokenizer.hasMoreElements()) {
                try {
                    attributeHintList.setAttributeValue(
                            "MO.OpSysMinVer",
                            new TWGLong(Integer.parseInt((String) tokenizer
                                    .nextElement())));
                } catch (NumberFormatException e) {
                    //ignore exception here
                }
            }
        } catch (NoSuchElementException e) {
            /* ignore this one */
        }
    }
  }
}
