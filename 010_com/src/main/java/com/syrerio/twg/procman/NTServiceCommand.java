package com.syrerio.twg.procman;

import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

/**
 * This command causes the ProcMgr agent of a system to start, stop, pause or resume an NT service.
 */
public class NTServiceCommand extends Command
{
	// Command constants - BEGIN
	private static final int OS_COMMAND = 0x73124545;
	/**
	 * Sent as the first input parameter, ahead of the service name and the action.
	 */
	private static final int SUB_COMMAND = 256;
	// Command constants - END

	// Start/Stop constants - BEGIN
	public static final int START = 0x1;
	public static final int STOP = 0x2;
	public static final int PAUSE = 0x3;
	public static final int RESUME = 0x4;

	// Start/Stop constants - END

	// Return codes - BEGIN

	public static final int RC_OK = 0x00000000;
	public static final int RC_NO_SCM_ACCESS = 0x00000001;
	public static final int RC_INVALID_SVC_NAME = 0x00000002;
	public static final int RC_SVC_STATUS_FAIL = 0x00000003;
	public static final int RC_SVC_CMD_FAILED = 0x00000004;
	public static final int RC_SVC_INVALID_STATE = 0x00000005;

	// Return codes - END

	// Instance variables
	private long iTarget = -1;
	private String szServiceName = null;
	private int iAction = 0;
	private boolean bReady = false;

	// Constructors
	/**
	 * Constructor specifying target MOID
	 * @param iTargetMoid The MOID of the system upon which the service resides
	 */
	public NTServiceCommand( long iTargetMoid )
	{
		super( OS_COMMAND );
		setDestinationFromMoid( iTargetMoid );
	}

	/**
	 * Default constructor.
	 */
	public NTServiceCommand()
	{
		super( OS_COMMAND );
	}

	/**
	 * Constructor specifying target MOID and the service node used to look up its address
	 * @param iTargetMoid The MOID of the system upon which the service resides
	 */
	public NTServiceCommand( long iTargetMoid, ServiceNode node )
	{
		super( OS_COMMAND );
		setDestinationFromMoid( iTargetMoid, node );
	}

	/**
	 * Primary constructor.
	 * @param szName Name of the service.
	 * @param action The desired action. Can be any of START, STOP, PAUSE, RESUME.
	 * @param moid The MOID of the system upon which the service resides.
	*/
	public NTServiceCommand( String szName, int action, long moid )
	{
		super( OS_COMMAND );
		setServiceName( szName );
		setAction( action );
		boolean bSent = setDestinationFromMoid( moid );
		// If the name is null or the action was rejected, the command stays not ready and carries
		// no parameters.
		bReady = bSent && ready();
	}

	/**
	 * Initializes the instance variable <code>iTarget</code> and attempts to find the
	 * address of the target system to set as the destination address of this command.
	 * @param iTargetMoid MOID of the system
	 * @return false if the address lookup could not be sent or failed, true otherwise.
	 */
	public boolean setDestinationFromMoid( long iTargetMoid )
	{
		// A null node sends the lookup through the console service node.
		return (setDestinationFromMoid( iTargetMoid, null ));
	}

	/**
	 * Initializes the instance variable <code>iTarget</code> and attempts to find the
	 * address of the target system to set as the destination address of this command.
	 * @param iTargetMoid MOID of the system
	 * @return false if the address lookup could not be sent or failed, true otherwise.
	 */
	public boolean setDestinationFromMoid( long iTargetMoid, ServiceNode node )
	{
		TWGGetAttributeCommand cGetAddress = new TWGGetAttributeCommand( iTargetMoid, "NativeMO.path" );

		// The NativeMO.path attribute of the target is fetched from TWGServer.
		cGetAddress.SetDestinationAddress( "TWGServer" );
		try
		{
			if( node == null )
				TWGConsoleServiceNode.getConsoleServiceNode().SendCommand( cGetAddress );
			else
				node.SendCommand(cGetAddress);
		}
		catch( InterruptedException x )
		{
			TWGRas.error( 32L, "NTServiceCommand.setDestinationFromMoid() - Error, InterruptedException", x );
			bReady = false;
			return( false );
		}
		catch( ServiceNodeClosedException x )
		{
			TWGRas.error( 32L, "NTServiceCommand.setDestinationFromMoid() - Error, ServiceNodeClosedException", x );
			bReady = false;
			return( false );
		}
		catch( ServiceNodeException x )
		{
			TWGRas.error( 32L, "NTServiceCommand.setDestinationFromMoid() - Error, ServiceNodeException", x );
			bReady = false;
			return( false );
		}

		// On a nonzero return code the target and destination stay unchanged and false is
		// returned. A path P becomes the destination "P::ProcMgr".
		if( cGetAddress.ReturnCode() == 0L )
		{
			DataValue val = cGetAddress.getAttributeValue( iTargetMoid, "NativeMO.path" );
			TWGString path = ( TWGString ) val;
			iTarget = iTargetMoid;
			SetDestinationAddress( path.toString() + "::ProcMgr" );
		}
		else
		{
			bReady = false;
			return( false );
		}
		return( true );
	}

	public void setDestinationMoid( long iTargetMoid )
	{
		iTarget = iTargetMoid;
	}

	public long getTargetMOID()
	{
		return iTarget;
	}

	/**
	 * Causes the command to pack up all the data we need to send,
	 * and call AddInputParm() to include the buffers in the actual command.
	 * @return true if successful, false otherwise.
	 */
	public boolean ready()
	{
		boolean bRC = true;

		// Each field is written at offset 0 of this one buffer just before its AddInputParm call.
		// The parameters go in the order subcommand, service name, action.
		IntelByteBuffer temp = new IntelByteBuffer( 512 );

		// An action of 0 means none was set or every value offered was out of range.
		if( ( szServiceName == null ) || ( iAction == 0 ) )
			bRC = false;

		if( bRC )
		{
			temp.WriteULONG( SUB_COMMAND, 0 );
			AddInputParm( temp.GetBuffer() );

			temp.WriteCompUnicode( szServiceName, 0 );
			AddInputParm( temp.GetBuffer() );

			temp.WriteULONG( iAction, 0 );
			AddInputParm( temp.GetBuffer() );
		}

		bReady = bRC;

		return bRC;
	}

	public void setServiceName( String name )
	{
		// A null name throws NullPointerException here.
		szServiceName = new String( name );
	}

	public String getServiceName()
	{
		return szServiceName;
	}

	public void setAction( int action )
	{
		// Out-of-range values are ignored and the previous action is kept. For example,
		// setAction(5) on a new command leaves 0, and ready() then fails.
		if( ( action < START ) || ( action > RESUME ) )
			return;
		iAction = action;
	}

	public int getAction()
	{
		return iAction;
	}

	public boolean isReady()
	{
		return bReady;
	}
}
