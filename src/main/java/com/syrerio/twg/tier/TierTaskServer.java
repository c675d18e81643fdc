package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.PasswordBasedCipher;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;

/**The task to process commands sent to the tier service node.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class TierTaskServer implements CommandReceivedListener, TWGTaskServer {

    /**
     * Tier0 create managed object
     */
    public static final int CREATE_MO_TIER0 = 0;
    
    /**
     * Tier1 create managed object
     */
    public static final int CREATE_MO_TIER1 = 1;

    /**
     * Command code to get discovery settings
     */
    public static final int GET_DISCOVERY_SETTINGS = 2;
    /**
     * Command code to set discovery settings
     */
    public static final int SET_DISCOVERY_SETTINGS = 3;

  /**
   * Command code to get tier access parameters username and password
   */
  public static final int GET_TIER_ACCESS = 4;
  
  /**
   * Command code to create a new system
   */
  public static final int CREATE_SYSTEM = 5;
  
  /**
   * Command code to find by uid
   */
  public static final int FIND_BY_UID = 6;
  
  /**
   * Command code to find by fingerprint
   */
  public static final int FIND_BY_FINGERPRINT = 7;
  
  /**
   * Command code to find by address info
   */
  public static final int FIND_BY_ADDRESS_INFO = 8;
  
  /**
   * Tier2 create managed object
   */
  public static final int CREATE_MO_TIER2 = 9;
  
    /**System fully qualified name - also used as the service node name.
     */
    public static final String SERVER_CLASS = "com.syrerio.twg.tier.TierTaskServer";
    
    /**
     * Encoding type
     */
    private static final String UTF_8 = "UTF-8";
    
    private ServiceNode serviceNode;
    private volatile boolean keepGoing = true;

    /**Activates the task.
     */
    @Override
    public boolean serverActivate(TWGTask task) {

        boolean rc = true;

        if (TWGRas.isTraceTIER)
            TWGRas.entry(72057594037927936L, "tier serverActivate entry");

        try {
            serviceNode = new ServiceNode(SERVER_CLASS,false);
            serviceNode.RegisterDefaultCommandListener(this);
            if (!serviceNode.Create())
                rc=false;

        } catch (BadServiceNodeImplException e) {
            rc=false;
        } catch (ServiceNodeClosedException e) {
            rc=false;
        } catch (ServiceNodeException e) {
            rc=false;
        }

        if (TWGRas.isTraceTIER)
            TWGRas.exit(72057594037927936L,"tier serverActivate exit");

        return rc;
    }
    
/**Called by the task manager to stop the task.
 */
@Override
public void serverDeactivate() {

    if (TWGRas.isTraceTIER)
        TWGRas.entry(72057594037927936L, "tier serverDeactivate entry");

    keepGoing = false;

    try {
        serviceNode.DeregisterDefaultCommandListener();
        try {
            serviceNode.Close();
        } catch (ServiceNodeException e) {
          // ignore the exception
        }
    } catch (NullPointerException e) {
        // The service node may never have been created.
    }

    if (TWGRas.isTraceTIER)
        TWGRas.exit(72057594037927936L,"tier serverDeactivate exit");
}
    
@Override
public int subtaskActivate(TWGTaskActivation act) {
    return 0;
}
    
@Override
public void subtaskDeactivate(TWGTaskActivation act) {
}

@Override
public void run() {

    Thread thisThread = Thread.currentThread();
    try {
        if(thisThread != null) {
            thisThread.setName("TierTaskServer");
        }
    } catch(SecurityException e) {
      //do nothing if this fails
    }

    while (keepGoing) {
        try {
            serviceNode.ProcessCommands();
        } catch (ServiceNodeClosedException e) {
            keepGoing = false;
            TWGRas.error(72057594037927936L,"TierTaskServer ServiceNodeClosedException", e);
        } catch (ServiceNodeException e) {
            TWGRas.error(72057594037927936L,"TierTaskServer ServiceNodeException", e);
        } catch (InterruptedException e) {
            TWGRas.error(72057594037927936L,"TierTaskServer InterruptedException", e);
        }
    }
}
    
/**
 * Processes a received command.
 * 
 * @param serviceNode the source API service node.
 * @param cmd the command received.
 * @return true if command was processed, false otherwise.
 */
public boolean CommandReceived(ServiceNode serviceNode, Command cmd)
{
    TWGRas.debug(4L, "TierTaskServer commandReceived " + (int) cmd.CommandCode());
    
    // Select appropriate module to handle command
    switch ( (int)cmd.CommandCode() )
    {
        case GET_DISCOVERY_SETTINGS:
        case SET_DISCOVERY_SETTINGS:
        case CREATE_SYSTEM:
        case FIND_BY_UID:
        case FIND_BY_FINGERPRINT:
        case FIND_BY_ADDRESS_INFO:
            // Have Tier0 handle it
            Tier0ManagedObjectFactory.getFactory().serverCommandReceived(cmd);
            break;
       case GET_TIER_ACCESS:
           //
           // Handle the get of username and password.
           //
           try {
               Long requestedoid = (Long) cmd.GetObjectFromInputParm( 0 );
               TWGManagedObject tmo =
                  (TWGManagedObject) TWGManagedObject.FindObject( requestedoid );
               if ( tmo instanceof TieredManagedObject ) {
                   TieredManagedObject tiermo = ( TieredManagedObject ) tmo;
                   String username = tiermo.getUsername();
                   char[] password = tiermo.getPassword();
                   // We need to encrypt what we are sending back
                   char[] cipherPassword = "CIPHER_KEY_PLACEHOLDER".toCharArray();
                   byte[] usrBytes = username.getBytes(UTF_8);
                   byte[] encryptedUsr = PasswordBasedCipher.encrypt(usrBytes, 0, usrBytes.length, cipherPassword);
                   String pwdString = new String(password);
                   byte[] pwdBytes = pwdString.getBytes(UTF_8);
                   pwdString = null;
                   byte[] encryptedPwd = PasswordBasedCipher.encrypt(pwdBytes, 0, pwdBytes.length, cipherPassword);
                   for(int i=0; i < cipherPassword.length; i++) {
                       cipherPassword[i] = 32;
                   }
                   cipherPassword = null;
                   if ((encryptedUsr != null) && (encryptedPwd != null)) {
                       cmd.AddObjectAsOutputParm( encryptedUsr );
                       cmd.AddObjectAsOutputParm( encryptedPwd );
                       cmd.AddObjectAsOutputParm( tiermo.getSSHKeyPair() );
                   }
               }
        } catch (ObjectStreamException cnfe) {
        
        } catch (ClassNotFoundException cnfe) {
            
        } catch (UnsupportedEncodingException cnfe) {
            
        }
        break;
    }
    return true;
}
}
