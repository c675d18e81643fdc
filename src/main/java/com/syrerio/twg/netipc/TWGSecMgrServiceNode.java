package com.syrerio.twg.netipc;

import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.libs.pwd;
import com.syrerio.twg.log.TWGAuditLog;
import com.syrerio.twg.log.TWGAuditManager;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The class TWGSecMgrServiceNode provides message processing for the service
 * node SecMgr.
 * <p>
 * The service node SecMgr handles the authentication datagrams (requests, challenges
 * and responses), the exchange of DH and symmetric key information used for encryption,
 * and the SecMgr commands.
 * <p>
 * The SecMgr may be in public access mode.   The mode is persisted by the presence or
 * absence of the "secured" file in the data directory.
 * <p>
 * The SecMgr keeps a list of service names that may be executed in public mode.   Since there is no check
 * for a requirement to be in public mode when this list is updated, care should be taken by the caller
 * to ensure that the system remains in the desired operational state.
 * <p>
 * Certain SecMgr commands are allowed without authentication of any type (see isPublicCommandCode).
 * <p><em>SecMgr Credentials</em>
 * There are 2 NetIPC levels: Administrator (on the manager) and Client (otherwise).
 * <p><em>SecMgr Command Codes</em>
 * Administrator Command Codes:<p>
 * 0x0204	SECMGR_SET_IN_PWD (password/public service set)<p>
 * 0x0209	SECMGR_ADD_PUBLIC_SERV <p>
 * 0x020A	SECMGR_DEL_PUBLIC_SERV <p>
 * 0x020D   SECMGR_LIST_SECMODS
 * 0x020C   SECMGR_SECMOD_COMMAND
 *
 * <p>
 * Public Command Codes:<p>
 * 0x020E   SECMGR_SECMOD_ACCESS_REQ_COMMAND<p>
 * 0x020F   SECMGR_SECMOD_ENCRYPT_QUERY_COMMAND<p>
 *
 */

public class TWGSecMgrServiceNode extends ServiceNode implements TWGDatagramListener,TWGIPCSecurityModuleConstants
{
	
	private static final byte ENCRYPT_TYPE_XOR = 0;
	private static final byte ENCRYPT_TYPE_DES = 1;
	
	private static final int NETIPC_ADMIN_LEVEL = 0;
	private static final int NETIPC_CLIENT_LEVEL = 1;
	
	private static final String FILENAME_SECURED = TWGEnvironment.getDataDirectory() + File.separator + "secured";
    private static final String FILENAME_ENCRYPTED = TWGEnvironment.getDataDirectory() + File.separator + "encrypted";
	
	private boolean isOpenPublic;
	private boolean isEncrypted = false;
	private boolean isEncryptionReqd = false;
    private int cipher = -1;
	
	private static TWGSecMgrServiceNode node; 	// The SecMgr running in this process

	
	private static StringList pub_svcs = new StringList( );


	// Minimum length of a user ID/password record
	private static final int LEN_ACCESS_REQ_PARM0	=	4;	

	/**
	 * Checks if the specified service is one allowed to be executed in public mode.  There is no
	 * enforcement of only executing this method in public mode.
	 *
	 * @param  service            the application service or SecMgr
	 * @return                    indicates if the service may be executed
	 */
	public static boolean CheckPublicService( String service )
	{
		return pub_svcs.ContainsString( service );
	}

	/**
	 * Checks whether access requests are supported.
	 *
	 * @return                    true if access requests are supported
	 */
	public static boolean isAccessRequestSupported()
	{
		return true;
	}

	/**
	 * Checks if the command code is specifically required to inform public access mode.
	 *
	 * @param  cc                 command code
	 * @return isPublicCommand	  true if required
	 */
	public static boolean isPublicCommandCode( int cc )
	{
		boolean isPublicCommand = false;

		if ( isAccessRequestSupported( ) &&
			 ( ( cc == 526 )	// SECMGR_SECMOD_ACCESS_REQ_COMMAND
			 || ( cc == 527 ) ) )	// SECMGR_SECMOD_ENCRYPT_QUERY_COMMAND
			isPublicCommand = true;
			
        return isPublicCommand;
	}

	/**
	 * Checks if data center is running in PUBLIC mode, reloading the mode from the data directory.
	 *
	 * @return                    indicates if the system is secured or public
	 */
	public static boolean isOpenPublic()
	{
        node.loadOpenPublic();
		return node.isOpenPublic;
	}
	
	/**
	 * Disables the PUBLIC access to the system.
	 */
	public static void disableOpenPublic()
	{
		node.setOpenPublic(false);
	}

	/** Creates the persistent service node SecMgr and registers its datagram listeners.
	 *
	 */
	public TWGSecMgrServiceNode()
		throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
	{
		super( "SecMgr" );
		
		if ( TWGRas.isTraceNETIPC) TWGRas.entry( 64L,"TWGSecMgrServiceNode.<init>" );

		node = this;
		this.loadOpenPublic();
		this.loadEncrypted();
        if (isEncryptionRequired())
        {
            createEncryptionObjects();
            isEncrypted = true;
        }
		
		TWGIPCSecurityModuleManager.InitializeModules( TWGIPCTransport.isManager( ) );

		TWGIPCTransport net = TWGIPCTransport.getSharedTransport( );

		net.registerDatagramListener( (byte)0x33,TWGSecMgrServiceNode.this ); // DGRAM_AUTH_REQ
		net.registerDatagramListener( (byte)0x93, TWGSecMgrServiceNode.this ); // DGRAM_AUTH_RESP
		net.registerDatagramListener( (byte)0x39,TWGSecMgrServiceNode.this ); // DGRAM_AUTH_CHAL
        net.registerDatagramListener((byte)0xa1, this); // DGRAM_SEND_ENCRYPT
        net.registerDatagramListener((byte)0x1a, this); // DGRAM_SEND_ENCRYPT_ACK
        net.registerDatagramListener((byte)0xa3, this); // DGRAM_SEND_DH
        net.registerDatagramListener((byte)0x3a, this); // DGRAM_SEND_DH_ACK
		net.registerDatagramListener((byte)0xa5, this); // DGRAM_SEND_DH_VER
		net.registerDatagramListener((byte)0x5a, this); // DGRAM_SEND_DH_VER_ACK

		if (TWGRas.isTraceNETIPC) TWGRas.exit( 64L,"TWGSecMgrServiceNode.<init>" );
	}

	/** Closes the SymmetricKeyStatus (on the manager), SymmetricKeyManager and DHKeyManager
	 *
	 */
	synchronized public boolean Close() throws ServiceNodeException
	{
        closeEncryptionObjects();
		return super.Close();
	}
	
	private void loadOpenPublic()
	{
        File file = new File (FILENAME_SECURED);
        isOpenPublic = !file.exists();
	}
	
	private void setOpenPublic(boolean open)
	{
		isOpenPublic = open;
        File file = new File(FILENAME_SECURED);
        
		if (isOpenPublic)
		{
			//delete the file
            file.delete();
		}
		else
		{
			try
			{
                FileWriter writer = new FileWriter(file);
                try
                {
                    writer.write(1);
                }
                finally
                {
                    writer.close();
                }
			}
			catch (IOException e)
			{
				TWGRas.error(64L,"TWGSecMgrServiceNode.setOpenPublic: Error attempting to secure system", e);
			}
		}	
	}
	
	public static boolean isEncryptionEnabled()
	{
		boolean enabled = false;
		
		if (node != null)
		{
            enabled = node.isEncrypted;
		}
		
		return enabled;
	}
	
	public static boolean isEncryptionRequired()
	{
		boolean required = false;
		
		if (node != null)
		{
			required = node.isEncryptionReqd;
		}
		else
		{
			File file = new File(FILENAME_ENCRYPTED);
			required = file.exists();
		}
		
		return required;
	}
	
	public static boolean disableEncryption()
	{
		boolean disableSuccessful = false;
		
		try
		{
			disableSuccessful = node.setEncryption(false, 0);
		}
		catch (ServiceNodeException snEx)
		{
			// disableSuccessful already set up.
		}
		
		return disableSuccessful;
	}
	
	public static boolean restoreEncryptionDefault()
	{
		boolean success = false;
		
		try
		{
			success = node.setEncryption(true, 2);
		}
		catch (ServiceNodeException snEx)
		{
			// success already set up.
		}
				
		return success;
	}
	
	private boolean setEncryption(boolean encrypt, int newCipher)
		throws ServiceNodeException
	{
		boolean enableSuccessful = true;
        this.isEncryptionReqd = encrypt;
		
		if (isEncryptionReqd && TWGIPCTransport.isManager())
		{
            if (SymmetricKeyInformation.isValidCipher(newCipher))
            {
            	cipher = newCipher;
            }
            else
            {
            	cipher = 2;
				enableSuccessful = false;
            	TWGRas.error(64L,"TWGSecMgrServiceNode.setEncryption: Error attempting to set encryption algorithm to " + newCipher + ".  TripleDES set by default.");
            }
		}
		else // the agent always uses no encryption
		{
			cipher = 0;
		}

		if (isEncryptionReqd)
		{ 
			try
			{
				File encryptFile = new File(FILENAME_ENCRYPTED);
				FileWriter writer = new FileWriter(encryptFile);
				try
				{
                    writer.write(Character.forDigit(cipher, 10));
				}
				finally
				{
					writer.close();
				}
			}
			catch (IOException e)
			{
				TWGRas.error(64L,"TWGSecMgrServiceNode.setEncryption: Error attempting to set encryption", e);
				enableSuccessful = false;
			}
            
            createEncryptionObjects();
            this.isEncrypted = encrypt;
		}
		else
		{
            this.isEncrypted = encrypt;
            closeEncryptionObjects();
            File encryptFile = new File(FILENAME_ENCRYPTED);
            if (encryptFile.exists())
            {
                encryptFile.delete();
            }
            cipher = -1;
		}
		
		return enableSuccessful;
	}
	
    
    /**
     * Gets the type of encryption used by the encryption service node.  Without a running node
     * the value is read from the encrypted file; if that cannot be read, the manager uses
     * triple DES and a managed node uses no encryption.
     * 
     * @return Returns the current cipher value.
     */
    protected static int getCipher()
    {
    	int retCipher = 0;
    	
		if (node != null)
		{
			retCipher = node.cipher;
		}
		else
		{
			File file = new File(FILENAME_ENCRYPTED);
			if (file.exists())
			{
				try
				{
					FileReader reader = new FileReader(file);
                    retCipher = Character.digit((char)reader.read(), 10);
                    
                    if (!SymmetricKeyInformation.isValidCipher(retCipher) && TWGIPCTransport.isManager())
                    {
						TWGRas.error(64L,"TWGSecMgrServiceNode.getCipher: Error attempting to read encryption algorithm from encrypted file.  Value = " + retCipher + " is not valid.");
                    	retCipher = 2;
                    }
					reader.close();
				}
				catch (IOException e)
				{
					TWGRas.error(64L,"TWGSecMgrServiceNode.getCipher: Error attempting to read encryption file: ", e);
					if (TWGIPCTransport.isManager())
					{
						TWGRas.error(64L,"TWGSecMgrServiceNode.getCipher: Error attempting to read encryption algorithm from encrypted file.");
						retCipher = 2;
					}
					else
					{
						retCipher = 0;
					}
				}
			}
		}
       
    	return retCipher;
    }
    
    private void loadEncrypted()
    {
        File file = new File (FILENAME_ENCRYPTED);
        this.isEncryptionReqd = file.exists();
        
        if (isEncryptionReqd)
        {
			try
			{
				FileReader reader = new FileReader(file);
                cipher = Character.digit((char)reader.read(), 10);
                
                if (!SymmetricKeyInformation.isValidCipher(cipher) && TWGIPCTransport.isManager())
                {
					TWGRas.error(64L,"TWGSecMgrServiceNode.loadEncrypted: Error attempting to set encryption algorithm from encrypted file.  Value = " + cipher + " is not valid.  TripleDES set by default.");
                    cipher = 2;
                }
                reader.close();
			}
			catch (IOException e)
			{
				TWGRas.error(64L,"TWGSecMgrServiceNode.loadEncrypted: Error attempting to read encryption file", e);
				if (TWGIPCTransport.isManager())
				{
					TWGRas.error(64L,"TWGSecMgrServiceNode.loadEncrypted: Error attempting to set encryption algorithm from encrypted file.  TripleDES set by default.");
					cipher = 2;
				}
				else
				{
					cipher = 0;
				}
			}
        }
    }
	
	private void createEncryptionObjects()
		throws ServiceNodeException
	{
		DHKeyManager dhKeyMgr = DHKeyManager.getInstance();
		
		if (dhKeyMgr.getLocalDHKeyInformation() == null)
		{
			dhKeyMgr.generateNewKey();
		}
		
		if ((dhKeyMgr.getLocalUID() != 0) && (dhKeyMgr.getLocalDHKeyInformation() != null))
		{
			SymmetricKeyManager symKeyMgr = SymmetricKeyManager.getInstance();
			
			if (symKeyMgr != null)
			{ 
				// the manager needs a local UID for its symmetric keys
				if (TWGIPCTransport.isManager())
				{
					if ((SymmetricKeyManager.getInstance()).getLocalUID() == 0)
					{
						TWGRas.error(64L,"TWGSecMgrServiceNode.createEncryptionObjects: the local UID = " +
									SymmetricKeyManager.getInstance().getLocalUID());
						TWGRas.error(64L,"TWGSecMgrServiceNode.createEncryptionObjects: " +
							"the local UID could not be obtained from the service node or a local key could not be generated.");
						throw new ServiceNodeException("the local UID could not be obtained from the service node or a local key could not be generated.");
					}
				}
			}
		}
		else
		{
			TWGRas.error(64L,"TWGSecMgrServiceNode.createEncryptionObjects: the local UID = " +
						SymmetricKeyManager.getInstance().getLocalUID());
			TWGRas.error(64L,"TWGSecMgrServiceNode.createEncryptionObjects: " +
						"the local UID could not be obtained from the service node or a local DH key pair could not be generated.");
			throw new ServiceNodeException("the local UID could not be obtained from the service node or a local DH key pair could not be generated.");
		}				
	}
    
    private void closeEncryptionObjects()
    {
        if (TWGIPCTransport.isManager())
        {
            SymmetricKeyStatus.getInstance().close();
        }

        SymmetricKeyManager.getInstance().close();
        DHKeyManager.getInstance().close();
    }
    
	/** Process datagrams from NETIPC to authenticate access, provide credentials and
	 *  exchange encryption key information.
	 *
	 * @param  data               datagram to process
	 * @param  len                length of the datagram
	 * @param  addr               originator of the datagram
	 */
	public void DatagramReceived( byte[] data,int len,TWGNetAddress addr )
	{
		if ( TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.entryH( 64L,"TWGSecMgrServiceNode.DatagramReceived: type 0x" + Integer.toHexString(data[0] & 0xff) + " from " +addr );

		long timestamp = System.currentTimeMillis();
		int xfer_id = TWGDatagram.GetXferID( data );

		switch (data[0])
		{
		case (byte)0x93: // DGRAM_AUTH_RESP
			if ( TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_AUTH_RESP" );
			IntelByteBuffer chalblk = new IntelByteBuffer(0);
			StringValueSet privs2 = new StringValueSet();
			int rc = TWGIPCSecurityModuleManager.TestAllResponses(addr.getProtocolName(),addr.getAddressName(),data,3,chalblk,privs2 );
			if ( rc==1 )
			{
				if ( TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.DatagramReceived: sending more challenges to "+addr );
				try { TWGDatagram.SendAuthChallenge( addr,xfer_id,chalblk.GetBuffer() ); }
				catch ( java.io.IOException e )
				{  ;}
			}
			else
			{
				// all responses were accepted
				addr.GrantInbound( privs2,xfer_id );
			}
			break;
		case (byte)0x33: // DGRAM_AUTH_REQ
			if ( TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_AUTH_REQ" );
			// get the offset for the bid records
			int cnt = 0;
			int i;
			int off_bid = 0;
			for ( i=13; i<len && cnt<1; i++ )
			if ( data[i]==0 )
			{  cnt++;
			}
			if ( i<len )
			off_bid = i;

			boolean challenged = false;
			StringValueSet privs = new StringValueSet( );
			if ( off_bid>0 )
			{
				chalblk = new IntelByteBuffer(0);
				rc = TWGIPCSecurityModuleManager.TestAllBids(addr.getProtocolName(),addr.getAddressName(),data,off_bid,chalblk,privs );
				if ( rc==1 )
				{
					try { TWGDatagram.SendAuthChallenge( addr,xfer_id,chalblk.GetBuffer() ); }
					catch ( java.io.IOException e )
					{  ;}
					challenged = true;
				}
			}
			if ( !challenged )
			{
				// all bids were accepted
				addr.GrantInbound( privs,xfer_id );

			}
			break;
		case (byte)0x39: // DGRAM_AUTH_CHAL
			if ( TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_AUTH_CHAL" );
			byte[] resp = TWGIPCSecurityModuleManager.ProcessAllChallenges( null,0,new byte[0],addr.getProtocolName(),addr.getAddressName(),data,3 );
			try { TWGDatagram.SendAuthResponse( addr,xfer_id,resp ); }
			catch ( java.io.IOException e )
			{  ;}

			break;
            case (byte)0xa1: // DGRAM_SEND_ENCRYPT
                if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                    TWGRas.debugH(64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_SEND_ENCRYPT");

                if (this.ProcessEncryptionInfo(addr, data, len))
                {
                    try 
                    {
                        TWGDatagram.SendEncryptionInfoAck(addr);
                        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                  			TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: encryption information successfully processed and acknowledgement sent");
                    }
                    catch (IOException e) 
                    { 
						TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: unable to send encryption information acknowledgement", e);
                    }
                }
                else
                {
                    TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: encryption information datagram not processed from "+ addr);
                }

                break;
            case (byte)0x1a: // DGRAM_SEND_ENCRYPT_ACK
                if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                    TWGRas.debugH(64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_SEND_ENCRYPT_ACK");

                if (this.ProcessEncryptionInfoAck(addr, data, len))
                {
                    if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                        TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: encryption information datagram acknowledgement processed from "+ addr);
                        
                    //Mark system node as ready to encrypt messages
                    SystemNode sn = SystemNode.FindByAddress(addr);
                    
                    if (sn!=null)
                    {
                        sn.SetKeyExchange(false);
                        sn.SetKeyStatus(true);
                        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                            TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: setting key status for SystemNode object at address " + addr + " status "+sn.snid.Status());
                    }
                    else
                    {
                        TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: SystemNode object null for address " + addr);
                    }
                }
                else
                {
                    TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived:  encryption information datagram acknowledgement not processed from "+ addr);
                }

                break;
			case (byte)0xa3: // DGRAM_SEND_DH
				if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
					TWGRas.debugH(64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_SEND_DH");
				
				if (this.ProcessDHInfo(addr, data, len))
				{				
                    try 
                    {
                        TWGDatagram.SendDHInfoAck(addr);
                        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                            TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: DH information successfully processed and acknowledgement sent");
                    }
                    catch (IOException e) 
                    { 
						TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: unable to send DH information acknowledgement", e);
                    }
                }
				else
                {
                    TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: DH information datagram not processed from "+ addr);
                }
				
				break;
			case (byte)0xa5: // DGRAM_SEND_DH_VER
				if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
					TWGRas.debugH(64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_SEND_DH_VER");
				
				if (this.ProcessDHInfo(addr, data, len))
				{				
                    try 
                    {
                        TWGDatagram.SendDHVerInfoAck(addr);
                        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                            TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: DH_VER information successfully processed and acknowledgement sent");
                    }
                    catch (IOException e) 
                    { 
						TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: unable to send DH_VER information acknowledgement", e);
                    }
                }
				else
                {
                    TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: DH_VER information datagram not processed from "+ addr);
                }
				
				break;
			case (byte)0x3a: // DGRAM_SEND_DH_ACK
			case (byte)0x5a: // DGRAM_SEND_DH_VER_ACK
				if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
					TWGRas.debugH(64L,"TWGSecMgrServiceNode.DatagramReceived: DGRAM_SEND_DH_ACK");
				
				if (this.ProcessDHInfo(addr, data, len))
				{				
                    try 
                    {
                        TWGDatagram.SendEncryptionInfo(addr);
                        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
                            TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: DH information acknowlegement successfully processed and encryption info sent");
                    }
                    catch (IOException e) 
                    { 
						TWGRas.error(64L, "TWGSecMgrServiceNode.DatagramReceived: unable to send encryption information", e);
                    }
                }
				else
                {
                    TWGRas.debugH(64L, "TWGSecMgrServiceNode.DatagramReceived: DH information datagram acknowledgement not processed from "+ addr);
                }
				
				break;
			default:
				TWGRas.error( 64L,"TWGSecMgrServiceNode.DatagramReceived: unknown datagram type 0x" + Integer.toHexString(data[0] & 0xff) + " from " +addr );
		}

		long time = System.currentTimeMillis()-timestamp;
		if ( TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.exitH( 64L,"TWGSecMgrServiceNode.DatagramReceived: " +time+" msec(s)" );
	}
	
	/** Processes a command to this service node.
	 *
	 * @param  cmd                Command to process and return the result
	 * @return                    tells the caller that the command was completed synchronously
	 */
	public boolean CommandReceived( Command cmd )
	{
		if (TWGRas.isTraceNETIPC) TWGRas.entry( 64L,"TWGSecMgrServiceNode.CommandReceived: command code " + cmd.CommandCode() + " from " + cmd.DestinationAddress() );

		long timestamp = System.currentTimeMillis();

		switch( (int)cmd.CommandCode() )
		{
		   case 772: // SECMGR_VALIDATE_UID_PWD_COMMAND
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_VALIDATE_UID_PWD_COMMAND" );
			   ProcessValidateUserIDPasswordCommand( cmd );
			   break;
		   case 516: // SECMGR_SET_IN_PWD
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_SET_IN_PWD (set public access)" );
			   SetPublicAccess( cmd );
			   break;
		   case 521: // SECMGR_ADD_PUBLIC_SERV
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_ADD_PUBLIC_SERV" );
			   AddPublicService( cmd );
			   break;
		   case 522: // SECMGR_DEL_PUBLIC_SERV
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_DEL_PUBLIC_SERV" );
			   DeletePublicService( cmd );
			   break;
		   case 523: // SECMGR_CHECK_NETIPC
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_CHECK_NETIPC" );
			   CheckNetIPCLevel( cmd );
			   break;
		   case 525: // SECMGR_LIST_SECMODS
			   if ( TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_LIST_SECMODS" );
			   ListAllSecMods( cmd );
			   break;
		   case 524: // SECMGR_SECMOD_COMMAND
			   if ( TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_SECMOD_COMMAND" );
			   ProcessSecModCommand( cmd );
			   break;
		   case 526: // SECMGR_SECMOD_ACCESS_REQ_COMMAND
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_SECMOD_ACCESS_REQ_COMMAND" );
			   ProcessSecModAccessRequestCommand( cmd );
			   break;
		   case 527: // SECMGR_SECMOD_ENCRYPT_QUERY_COMMAND
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_SECMOD_ENCRYPT_QUERY_COMMAND" );
			   ProcessSecModEncryptListCommand( cmd );
			   break;
		   case 773: // SECMGR_GET_ENCRYPTION_SETTINGS_CMD
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_GET_ENCRYPTION_SETTINGS_CMD" );
			   ProcessGetEncryptionSettingsCmd( cmd );
			   break;
		   case 774: // SECMGR_UPDATE_ENCRYPTION_SETTINGS_CMD
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_UPDATE_ENCRYPTION_SETTINGS_CMD" );
			   ProcessUpdateEncryptionSettingsCmd( cmd );
			   break;
		   case 775: // SECMGR_RESTORE_ENCRYPTION_SETTINGS_CMD
			   if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.CommandReceived: SECMGR_RESTORE_ENCRYPTION_SETTINGS_CMD" );
			   this.ProcessRestoreEncryptionSettingsCmd(cmd);
			   break;
		   default:
			   TWGRas.error( 64L,"TWGSecMgrServiceNode.CommandReceived: unknown command code " + cmd.CommandCode() + " from " + cmd.DestinationAddress() );
			   cmd.SetReturnCode( 1 );
			   break;
		}

		long time = System.currentTimeMillis()-timestamp;
		if (TWGRas.isTraceNETIPC) TWGRas.exit( 64L,"TWGSecMgrServiceNode.CommandReceived: return code " + cmd.ReturnCode() + " in " +time+" msec(s)" );

		// all commands handled synchronously
		return true;
	}

   /**
	* Adds a service to the public list.   Always returns OK.
	*
	* @param  cmd                 command whose parm 0 is the service to add to the list
	*/
	private void AddPublicService( Command cmd )
	{

		byte[] parm = cmd.InputParm( 0 );
		String service = IntelByteBuffer.ReadASCIIZ( parm,0 );
		if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.AddPublicService: add public service " + service );
		pub_svcs.InsertString( service );

		cmd.SetReturnCode( 0 );
	}

   /**
	* Removes a service from the public list.   Always returns OK.
	*
	* @param  cmd                 command whose parm 0 is the service to remove from the list
	*/
	private void DeletePublicService( Command cmd )
	{
		byte[] parm = cmd.InputParm( 0 );
		String service = IntelByteBuffer.ReadASCIIZ( parm,0 );
		if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.DeletePublicService: delete public service " + service );
		pub_svcs.RemoveString( service );

		cmd.SetReturnCode( 0 );
	}

   /**
    * Returns the NetIPC connection credential level in parm 0.
	*/
	private void CheckNetIPCLevel( Command cmd )
	{
		byte[] buf = new byte[4]; // LONG required -- NOT UCHAR!!!
		int val;
		if ( TWGIPCTransport.isManager( ) )
		{  val = NETIPC_ADMIN_LEVEL; }
		else
		{  val = NETIPC_CLIENT_LEVEL; }

		IntelByteBuffer.WriteULONG( buf,val,0 );
		cmd.AddOutputParm( buf );

		cmd.SetReturnCode( 0 );
	}

   /**
	* Sets the public access mode.
	*
	* @param  cmd                 command whose parm 0 is the password record
	*/
	private void SetPublicAccess( Command cmd )
	{
		// check for the minimum number of parms
		if ( cmd.NumInputParms( )<1 )
		{
			cmd.SetReturnCode( 2 );
			return;
		}

		byte[] parm = cmd.InputParm( 0 );

		// set a public access mode or not
		pwd pwdRecord = new pwd( parm,0 );

		int numsvcs = pwdRecord.getnumservices( );
		pwdRecord.getsecurityaccess( );

		if ( numsvcs==0 )
		{
			setOpenPublic( false );
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.SetPublicAccess: inbound public security closed by " + cmd.DestinationAddress() );
			// drop the inbound grants of the NetIPC transport
			TWGIPCTransport.getSharedTransport( ).InvalidateInbound( );
		}
		else
		{
			setOpenPublic( true );
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.SetPublicAccess: inbound public security opened by " + cmd.DestinationAddress() );
		}

		cmd.SetReturnCode( 0 );
	}

	/**
	 * list all the registered security modules.   Output parameter 0 (if present) is an array of
	 * security module IDs (LONG - 4 bytes) where each ID is 4-bytes in length .
	 *
	 * @param  cmd                SECMGR_LIST_SECMODS
	 */
	private void ListAllSecMods( Command cmd )
	{
		int[] ids = TWGIPCSecurityModuleManager.getAllModuleIDs( );
		int cnt = ids.length;
		if ( cnt>0 )
		{
			byte[] buf = new byte[cnt*4];
			for ( int i=0; i<cnt; i++ )
			{
				IntelByteBuffer.WriteLONG( buf,ids[i],i*4 );
			}
			cmd.AttachOutputParm( buf );
		}
		cmd.SetReturnCode( 0 );
	}

	/**
	 * provides a command to be forwarded to a security module.
	 * The first parameter MUST contain the security module identifier (LONG -- 4 bytes)
	 * followed by the command number (LONG -- 4 bytes).  The second parameter is passed as-is
	 * to the security module's CommandRequest( ) method.   The SecMgr does NOT parse it.
	 *
	 * The result code of the security module is attached as the first output parameter,
	 * followed by the output of the security module.
	 *
	 * @param  cmd                SECMGR_SECMOD_COMMAND
	 */
	private void ProcessSecModCommand( Command cmd )
	{
		byte[] parm = cmd.InputParm( 0 );
		
		if (( parm==null )||( parm.length<8 ))
		{
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessSecModCommand: invalid command" );
			cmd.SetReturnCode( 2 );
			return;
		}
		int secmod_id = IntelByteBuffer.ReadLONG( parm,0 );
		int cmd_code = IntelByteBuffer.ReadLONG( parm,4 );
		byte[] inp = cmd.InputParm( 1 );

		TWGIPCSecurityModule secmod = TWGIPCSecurityModuleManager.getModuleByID( secmod_id );
		if ( secmod==null )
		{
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessSecModCommand: security module not found: " + secmod_id );
			cmd.SetReturnCode( 3 );
			return;
		}

		IntelByteBuffer outp = new IntelByteBuffer(0);

		long rc = secmod.CommandRequest( cmd_code,inp,outp );
		if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessSecModCommand: SecMod " + secmod_id + " command rc=" + rc );

		// always attach the result code of the security module first
		byte[] rc_buf = new byte[4];
		IntelByteBuffer.WriteULONG( rc_buf,rc,0 );
		cmd.AttachOutputParm( rc_buf );

		// then attach the output of the security module
        if (outp != null) {
		    cmd.AttachOutputParm( outp.GetBuffer( ) );
        }

		cmd.SetReturnCode( 0 );
	}

	/**
	 * Validates a user ID + password credential using the userid registry.  The user ID must
	 * have the SecMgr privilege.
	 *
	 * Input parameter 0 is the password record.
	 * Input parameters 1 and 2 are IGNORED.
	 *
	 * @param  cmd                SECMGR_VALIDATE_UID_PWD_COMMAND
	 */
	private void ProcessValidateUserIDPasswordCommand( Command cmd )
	{
		if ( !isAccessRequestSupported( ) )
		{
			cmd.SetReturnCode( 0xFFFF0001L );

			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessValidateUserIDPasswordCommand: access request not supported" );
			return;
		}
		if ( cmd.InputParmLength( 0 )<LEN_ACCESS_REQ_PARM0 )
		{
			cmd.SetReturnCode( 6 );
			return;
		}

		if ( validateUserIDPasswordRecord( cmd.InputParm( 0 ) ) )
		{
			cmd.SetReturnCode( 0 );
			return;
		}

		cmd.SetReturnCode( 5 );
	}

	/**
	 * Authenticates an access request and forwards a security module command.
	 *
	 * Input parameter 2 contains the user ID and password record.   The user ID must have
	 * the SecMgr privilege.
	 *
	 * Input parameters 0 and 1 specify the security module command exactly as for
	 * SECMGR_SECMOD_COMMAND.   If that command succeeds, the inbound grants of the NetIPC
	 * transport are invalidated.
	 *
	 * @param  cmd                SECMGR_SECMOD_ACCESS_REQ_COMMAND
	 */
	private void ProcessSecModAccessRequestCommand( Command cmd )
	{
		if ( !isAccessRequestSupported( ) )
		{
			cmd.SetReturnCode( 0xFFFF0001L );

			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessSecModAccessRequestCommand: access request not supported" );
			return;
		}
		if ( cmd.InputParmLength( 2 )<LEN_ACCESS_REQ_PARM0 )
		{
			cmd.SetReturnCode( 2 );
			return;
		}

		if ( validateUserIDPasswordRecord( cmd.InputParm( 2 ) ) )
		{
			// Once the password has been validated, forward the command to the security module

			ProcessSecModCommand( cmd );
			
			if ( cmd.ReturnCode( )==0 )
			{
				// only force close of the NetIPC connections if the return code is 0 (i.e. no command failure)
				if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessSecModAccessRequestCommand: access request SecModCommand successful" );
				TWGIPCTransport.getSharedTransport( ).InvalidateInbound( );
			}
		}
		else
		{
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessSecModAccessRequestCommand: userid+password not valid" );
			cmd.SetReturnCode( 2 );
		}
	}

    /**
     * Validates the record.
     *
     * @param record The ByteBuffer containing the record to validate.
     * @return Returns true if the record is valid.
     */
    private boolean validateUserIDPasswordRecord(byte record[])
    {
        // 
        //  The first byte of the record indicates the version of this record.
        //  Version 0 uses the weak XOR encryption, version 1 uses DES
        //  encryption.

        if ((record[0] != 0) && (record[0] != 1))
        {
            return false;
        }
        
        int len = record.length;
        //
        // Determine the length of the userid
        //

        int uid_off = 0xff & record[1]; // make unsigned so high-bit set as positive
        int off = uid_off;
		int uid_len = 0;
		while ((off < len) && (record[off] != 0))
        {
            off++;
            uid_len++;
        }

        if (off >= len)
        {
            return false;
        }

        int pwd_off = 0xff & record[2]; // make unsigned so high-bit set as positive
        int pwd_len = 0xff & record[3]; // make unsigned so high-bit set as positive
       
        if (pwd_off + pwd_len > len)
        {
            return false;
        }

        //
        // Decrypt the password
        //

        String uid = IntelByteBuffer.ReadCompUnicode(record, uid_off);
        String passwd = null;
        
        if (record[0] == 0)
        {
            // do the weak XOR encryption algorithm
            if ((uid_len == 0) || (pwd_len == 0))
            {
                return false;
            }
            for (int i = 0; i < pwd_len; i++)
            {
                record[pwd_off + i] ^= record[uid_off + (i % uid_len)];
            }

            if (record[pwd_off + pwd_len - 1] != 0)
            {
                return false;
            }

            passwd = IntelByteBuffer.ReadCompUnicode(record, pwd_off);
        }
        else if (record[0] == 1)
        {
            // do the DES encryption algorithm
            if (((pwd_len % 8) != 0) || (pwd_len < 16))
            {
                return false;
            }
			
			byte[] key = new byte[8];
			DES.des_string_to_key(generatePW(), key);
			for (int i = 0; i < 8; i++)
				key[i] ^=record[pwd_off + i];

			byte[] ivec = new byte[8];
			System.arraycopy(record, pwd_off,ivec,0, 8);
			DES.des_fixup_key_parity(key,0);
				
			long sched[][] = new long[16][2];
			DES.des_key_sched(key,0, sched);
			byte[] output = new byte[pwd_len - 8];
			DES.des_cbc_encrypt(record,pwd_off + 8, output,0, pwd_len - 8, sched, ivec, false);
			
		    // Now we have a clear text buffer
	        int i=0;
	        while ((i < pwd_len - 8) && (output[i] != 0))
	        {
	            i++;
	        }

	        if (i >= pwd_len - 8)
	        {
	            return false;
	        }

            passwd = IntelByteBuffer.ReadCompUnicode(output,0);
        }
        else
        {
            return false;
        }

        StringValueSet req_privs = new StringValueSet();
        req_privs.InsertValue("SecMgr");

        StringValueSet granted_privs = new StringValueSet();

        //
        // Validate the user id/password
        //

        try
        {
            UserIDSecurity.validateUserIDPassword(uid, passwd, req_privs, granted_privs);
        }
        catch (TWGBadUserIDException e)
        {
            TWGRas.debug(64L, e.toString());
            return false;
        }
        catch (TWGBadPasswordException e)
        {
            TWGRas.debug(64L, e.toString());
            return false;
        }

        if (granted_privs.Find("SecMgr") >= 0)
        {
            return true;
        }
		else
		{
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.validateUserIDPasswordRecord: authenticated user does not have SecMgr privilege" );
			return false;
		}
	}

	// Shared secret from which the DES key for version 1 password records is derived
	private static char[] generatePW()
	{
		StringBuffer strBuf = new StringBuffer(16);
		strBuf.append('P');
		strBuf.append('L');
		strBuf.append('A');
		strBuf.append('C');
		strBuf.append('E');
		strBuf.append('H');
		strBuf.append('O');
		strBuf.append('L');
		strBuf.append('D');
		strBuf.append('E');
		strBuf.append('R');
		strBuf.append('_');
		strBuf.append('K');
		strBuf.append('E');
		strBuf.append('Y');
		strBuf.append('1');
		
		char[] password = new char[strBuf.length()];
		strBuf.getChars(0, strBuf.length(), password, 0);
		return password;
	}

	/**
	 * Lists all supported encryption modes (ciphers) supported by the encryption facility.
	 * Each output parameter contains a mode (1-byte) of encryption provided.
	 * The output parameters occur for each mode supported by the encryption facility.
	 *
	 * @param cmd                SECMGR_SECMOD_ENCRYPT_QUERY_COMMAND
	 */
	private void ProcessSecModEncryptListCommand( Command cmd )
	{
		if ( !isAccessRequestSupported( ) )
		{
			cmd.SetReturnCode( 0xFFFF0001L );
			return;
		}
		byte[] parm = new byte[1];
		parm[0] = 0;
		cmd.AddOutputParm(parm);
		parm[0] = 1;
		cmd.AddOutputParm(parm);
		cmd.SetReturnCode( 0 );		
	}
    
    private boolean ProcessEncryptionInfo(TWGNetAddress address, byte[] datagram, int len)
    {
        boolean success = false;
		byte[] key = null;
		int KEY_OFFSET = 13;

        long uid = DHKeyManager.getInstance().getUIDFromKeys(address.toString());
        KeyInformation sessionKey = DHKeyManager.getInstance().getKeyInformation(uid);
        
        if (sessionKey != null)
        {
			SymmetricKeyInformation sessionKeyInfo = null;
			byte[] plainText = null;
			int enc_version = DHKeyManager.getInstance().getVersion(uid);
			if ( enc_version < 1)
			{
				sessionKeyInfo = new SymmetricKeyInformation(3, sessionKey.getKey());
				plainText = DecryptObject.decrypt(datagram, 1, len-1, new byte[8], sessionKeyInfo);
			}
			else
			{
				sessionKeyInfo = new SymmetricKeyInformation(4, sessionKey.getKey());
				byte[] uidBytes = new byte[8];
				IntelByteBuffer.WriteLong64(uidBytes, uid, 0);
				plainText = DecryptObject.decrypt(datagram, 1, len-1, uidBytes, sessionKeyInfo);
			}
        
            if ( plainText != null)
            {
                IntelByteBuffer buf = new IntelByteBuffer(plainText);
                buf.ReadUCHAR();
                long sourceUID = buf.ReadLong64();
                int cipher = buf.ReadLONG();
				if (plainText.length - KEY_OFFSET > 0)
				{
					key = buf.ReadCHARArray(plainText.length - KEY_OFFSET);
				}

                if ( SymmetricKeyManager.getInstance().addKey(address.toString(), sourceUID, cipher, key) )
                {
                    if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfo: added uid and key successfully.");
                    success = true;
                }
                else
                {
                    if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfo: adding uid and key was unsuccessful.");
                }
            }
            else
            {
                TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfo:  decryption of encryption information failed.");
            }
        }
        else
        {
            TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfo:  no session key information available for this address.");
        }
        
        return success;
    }

    private boolean ProcessEncryptionInfoAck(TWGNetAddress address, byte[] datagram, int len)
    {
        boolean success = false;

		int enc_version = DHKeyManager.getInstance().getVersion(DHKeyManager.getInstance().getUIDFromKeys(address.toString()));
        IPCDigest digest = new IPCDigest(enc_version);
        byte[] signature = digest.verifySignature(0, datagram, 0, len);
        
        if (signature != null)
        {
            SystemNode sn = SystemNode.FindByAddress(address);
            
            if (sn != null)
            {
                long uid = sn.snid.UniqueID();
            
                if (SymmetricKeyStatus.getInstance().addUID(uid))
                {
                    success = true;
                    
                    if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfoAck: added uid to encryption status successfully.");
                    if (sn.dhEvent != null)
                    {
                        sn.dhEvent.setDHPending(false);
                    }
					else
					{
						if (TWGRas.isTraceNETIPC) TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfoAck:systemNode DH event is null!");
					}
                }
                else
                {
                    if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfoAck: adding uid to encryption failed.");
                }
            }
            else
            {
                TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfoAck: no system node found for address "+address);
            }
        }
        else
		{
			if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessEncryptionInfoAck: "+
					 "received unsigned or unverifiable packet.");
		}

        return success;
    }
    
    /** Process DH information by saving the information in the DHKeyManager,
     * keyed by the address.
     * 
     * @param address The address that sent the information.
     * @param datagram The datagram with the DH information in its data.
     * @param len The length of the data in the datagram byte array.
     * @return Returns true only if the processing was successful.
     */
    private boolean ProcessDHInfo(TWGNetAddress address, byte[] datagram, int len)
    {
        boolean success = false;
        
        IntelByteBuffer buf = new IntelByteBuffer(datagram);
        byte datagramType = buf.ReadCHAR();

		IPCDigest digest = null;
		byte[] signature = null;
		byte[] key = null;
		long uid = 0;
		long key_len = 0;
		int enc_version = 0;
		int KEY_OFFSET = 0;

		if ((datagramType == (byte)0xa3) || (datagramType == (byte)0x3a))
		{
			TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessDHInfo.from old agent");
			digest = new IPCDigest(0);
			signature = digest.verifySignature(0, datagram, 0, len);
            if (signature == null)
			{
				if (TWGRas.isTraceNETIPC) TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessDHInfo: "+
					 "received unsigned or unverifiable packet.");
				return success;
			}

			buf.SetOffset(1 + signature.length);
			uid = buf.ReadLong64();
			KEY_OFFSET = 1 + signature.length + 8;
			enc_version = 0;

		} 
		else if ((datagramType == (byte)0xa5) || (datagramType == (byte)0x5a))
		{
			TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessDHInfo.from new server/agent");
			digest = new IPCDigest(1);
			signature = digest.verifySignature(0, datagram, 0, len);
			if (signature == null)
			{
				if (TWGRas.isTraceNETIPC) TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessDHInfo: "+
					 "received unsigned or unverifiable packet.");
				return success;
			}
			
			buf.SetOffset(1 + signature.length);
			enc_version = buf.ReadUSHORT();
			uid = buf.ReadLong64();
			key_len = buf.ReadULONG();
			KEY_OFFSET = 1 + signature.length + 2 + 8 + 4;

		}
		else
		{
			if (TWGRas.isTraceNETIPC) TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessDHInfo.Receive wrong type " + datagramType);
			return success;
		}

		if (!DHKeyManager.getInstance().addVersion(uid, enc_version))
			TWGRas.error( 64L, "TWGSecMgrServiceNode.ProcessDHInfo:add uid and version failed!");

		if (len - KEY_OFFSET > 0)
		{
			key = buf.ReadCHARArray(len - KEY_OFFSET);
		}

        if (DHKeyManager.getInstance().addKey(address.toString(), uid, key))
        {
            if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessDHInfo: added uid and key successfully.");
            success = true;
        }
        else
		{
			if (TWGRas.isTraceNETIPC) TWGRas.debug( 64L,"TWGSecMgrServiceNode.ProcessDHInfo: adding uid and key was unsuccessful.");
        }

        return success;
    }
    
    /** Process request for the data center encryption settings and
     * return the encryption state and the supported encryption
     * algorithms.
     * 
     * The command has no input buffers.
     * The return code is OK.
     * The output buffers are as follows:
     * output 0,  32 bit value of current encryption algorithm
     * output 1-3,  32 bit values of the supported encryption algorithms
     * 
     * @param cmd This object will contain the parms passed in from
     * the gateway.
     */
    private void ProcessGetEncryptionSettingsCmd(Command cmd)
    {
        byte [] buf = new byte[4];

        // the current encryption algorithm
        int val = this.getCipher();
        IntelByteBuffer.WriteLONG( buf,val,0 );
        cmd.AddOutputParm( buf );

        IntelByteBuffer.WriteLONG( buf,1,0 );
        cmd.AddOutputParm( buf );

        IntelByteBuffer.WriteLONG( buf,2,0 );
        cmd.AddOutputParm( buf );

        IntelByteBuffer.WriteLONG( buf,4,0 );
        cmd.AddOutputParm( buf );

        cmd.SetReturnCode( 0 );
    }   

    /** Process request to restore the encryption settings to the default of triple DES.
     * Returns the resulting encryption setting.
     * 
     * The command has no input buffers.
     * The return code is OK.
     * The output buffers are as follows:
     * output 0,  32 bit value of current encryption algorithm
     * 
     * @param cmd This object will contain the parms passed in from
     * the gateway.
     */
    private void ProcessRestoreEncryptionSettingsCmd(Command cmd)
    {
        this.restoreEncryptionDefault();
		
		byte [] buf = new byte[4];

		// the current encryption algorithm
		int val = this.getCipher();
		IntelByteBuffer.WriteLONG( buf,val,0 );
		cmd.AddOutputParm( buf );

		cmd.SetReturnCode( 0 );
    }   

	/** Process a command under the SECMGR_UPDATE_ENCRYPTION_SETTINGS_CMD command
	 * code.  The subcommands are as follows:
	 * 
	 * SECMGR_CHG_ENCRYPT_FLAG (1) - change the encryption state and algorithm
	 * SECMGR_CREATE_NEW_KEY_FLAG (2) - force a new key generation between the manager and an agent
	 * SECMGR_REFRESH_KEYS_FLAG (3) - force all agents to get their symmetric key
	 * 
	 * The command has two input buffers and an optional third.
	 * input 0,  the subcommand.
	 * input 1,  32-bit value of requested encryption/signing algorithm.
	 * input 2, (optional) 64-bit value of the UID of the agent for which to refresh the
	 * 			symmetric key.  This parm only exists for command type SECMGR_CREATE_NEW_KEY_FLAG.
	 * 
	 * The return code can be OK or an error.
	 * 
	 * @param cmd This object will contain the parms passed in from
	 * the gateway.
	 */
	private void ProcessUpdateEncryptionSettingsCmd(Command cmd)
	{
		byte cmd_type[] = cmd.InputParm(0);
		int newCipher = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
        
		if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
			TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: new cipher = " + newCipher);
		
		if (TWGIPCTransport.isManager())
		{
			switch (cmd_type[0])
			{
				case 1: // SECMGR_CHG_ENCRYPT_FLAG
				{
					if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
						TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: SECMGR_CHG_ENCRYPT_FLAG");
					
					if (newCipher == 0)
					{
						// disable encryption
						Enumeration enc_uids = SymmetricKeyStatus.getInstance().uids();
						Vector uids = new Vector();
						
						if (enc_uids != null)
						{
							while (enc_uids.hasMoreElements())
							{
								uids.addElement(new Long(((Long)enc_uids.nextElement()).longValue()));
							}
						}
						
						Enumeration sys_uids;
						
						SystemNode sn = null; 
						
						if (this.disableEncryption())
						{
							TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
							if (auditLog.auditingEnabled(2L))
							{
								Vector requestorInfo = TWGAuditManager.getUserHostname(cmd);
								auditLog.audit(47, (String)requestorInfo.get(0), (String)requestorInfo.get(1), null, null);
							}
							
							if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
								TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: encryption successfully disabled.");
							
							cmd.SetReturnCode(0);
							SystemNode.PingNodesImmediately();
							sys_uids = uids.elements();
							
							while (sys_uids.hasMoreElements())
							{
								sn = SystemNode.FindByID(((Long)sys_uids.nextElement()).longValue(), null);
								
								if (sn != null)
								{
									if (TWGRas.isTraceNETIPC)
										TWGRas.debug(64L, "TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: system node "+sn.snid.Name());		
                            	
									sn.SetKeyStatus(true);
								}
								else
								{
									TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd. system node is null!");
								}
							}                            
						}
						else
						{
							TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: disabling encryption failed.");
							cmd.SetReturnCode(2);
						}
					}
					else
					{
						try
						{
							if (isEncryptionEnabled())
							{
                                
								// first change encryption algorithm and then reset keys
								SymmetricKeyManager.getInstance().resetLocalKeyTable();
								if (this.setEncryption(true, newCipher))
								{
									if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
										TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: set encryption successful.");
									
									if (SymmetricKeyStatus.getInstance().resetUIDs())
									{
										if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
											TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: reset UID status successful.");
										
										SystemNode.PingNodesImmediately();
										cmd.SetReturnCode(0);
									}
									else
									{
										TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: reset UID status failed.");
										cmd.SetReturnCode(6);
									}
								}
								else
								{
									TWGRas.error( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: set encryption failed.");
									cmd.SetReturnCode(3);
								}
							}
							else
							{
								if (this.setEncryption(true, newCipher))
								{
									TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
									if (auditLog.auditingEnabled(2L))
									{
										Vector requestorInfo = TWGAuditManager.getUserHostname(cmd);
										auditLog.audit(48, (String)requestorInfo.get(0), (String)requestorInfo.get(1), null, null);
									}
									
									if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
										TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: enable encryption successful.");
									
									SystemNode.PingNodesImmediately();
									cmd.SetReturnCode(0);
								}
								else
								{
									cmd.SetReturnCode(3);
								}
							}
						}
						catch (ServiceNodeException snEx)
						{
							TWGRas.error(64L, "ServiceNodeException while setting encryption from Command: ", snEx);
							cmd.SetReturnCode(1);
						}
					}
					
					break;
				} // end of switch case code
				case 2: // SECMGR_CREATE_NEW_KEY_FLAG
				{
					if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
						TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: SECMGR_CREATE_NEW_KEY_FLAG");
					
					if (this.isEncryptionEnabled())
					{
						
						long uid = 0;
						
						try
						{
							uid = IntelByteBuffer.ReadLong64(cmd.InputParm(2), 0);
						}
						catch(Exception e)
						{
							TWGRas.error(64L, "TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: Invalid input parm.", e);
							cmd.SetReturnCode(1);
							break;
						}
						
						SystemNode sn = SystemNode.FindByID(uid, null);
						if (sn != null)
						{
							// first remove the old key
							SymmetricKeyManager.getInstance().removeLocalKey(uid);
							if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: removed local symmetric key.");
							
							// then generate a new key
							if (SymmetricKeyManager.getInstance().generateNewKey(uid))
							{
								if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: generated new symmetric key.");
								
								// remove key and then ping agent
								SymmetricKeyStatus.getInstance().removeUID(uid);
								
								if (sn.PingAddress())
								{
									TWGRas.debugH(64L, "TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: reset keys for uid:"+KeyManager.uidToString(uid));
									cmd.SetReturnCode(0);
								}
								else
								{
									TWGRas.debugH(64L, "TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: unable to ping system node uid:"+KeyManager.uidToString(uid));
									cmd.SetReturnCode(6);
								}
							}
							else
							{
								TWGRas.error(64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: unable to generate new symmetric key.");
								cmd.SetReturnCode(5);
							}                            
						}
						else
						{
							TWGRas.debugH(64L, "TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: no SystemNode for uid:"+KeyManager.uidToString(uid));
							cmd.SetReturnCode(8);
						}
					}
					else
					{
						cmd.SetReturnCode(7);
					}
					
					break;
				} // end of switch case code
				case 3: // SECMGR_REFRESH_KEYS_FLAG
				{
					if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
						TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: SECMGR_REFRESH_KEYS_FLAG");
					
					if (this.isEncryptionEnabled())
					{
						if (SymmetricKeyStatus.getInstance().resetUIDs())
						{
							if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
								TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: reset UID status successful.");
							
							SystemNode.PingNodesImmediately();
							cmd.SetReturnCode(0);
						}
						else
						{
							TWGRas.error(64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: reset UID status failed.");
							cmd.SetReturnCode(6);
						}
						break;
					}
					else
					{						
						cmd.SetReturnCode(7);
					}
					
					break;
				} // end of switch case code
				default:
				{
					if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
						TWGRas.debugH( 64L,"TWGSecMgrServiceNode.ProcessUpdateEncryptionSettingsCmd: unknown command type " + cmd_type[0]);
					cmd.SetReturnCode(1);
					break;
				} // end of switch case code
			} // end of switch
		}
		else
		{
			cmd.SetReturnCode(8);
		}
	}
	
}
