package com.syrerio.twg.evtsub.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The <code>SendEventCommand</code> is a command that sends an event
 * through the Event Subagent service node.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 2002, 2010 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
public class SendEventCommand extends Command {

	/**
	 * 12 * 60 = 720, the same value as SendEvent.DEFAULT_LIFE_SPAN; the two constants are declared
	 * separately, so changing one does not change the other.
	 */
	public static final int DEFAULT_LIFE_SPAN = 12 * 60;

	public static final int COMMAND_CODE = 0x0200;

	public static final int RETURN_CODE_OK = 0;

	public static final int RETURN_CODE_ERROR = 1;

	public static final int RETURN_CODE_UNKNOWN_SERVER = 2;

	/**
	 * Same value (3) as SendEvent.RETURN_CODE_SUBAGENT_NOT_READY; keep them equal.
	 */
	public static final int RETURN_CODE_SUBAGENT_NOT_READY = 3;

	/**
	 * Written as the first LONG of the destination parameter; it tells the receiver whether a
	 * compressed unicode address or a 64-bit identifier follows.
	 */
	static final int SERVER_TYPE_ADDRESS = 0;

	static final int SERVER_TYPE_IDENTIFIER = 1;

	/**
	 * Creates a command that sends a TWGBaseEvent to the server with the
	 * given address, using {@link #DEFAULT_LIFE_SPAN} as life span.
	 * 
	 * @param serverAddress
	 *            Address of server to receive event.
	 * @param event
	 *            The {@link TWGBaseEvent} to be sent.
	 */
	public SendEventCommand( String serverAddress, TWGBaseEvent event ) {
		this( serverAddress, event, DEFAULT_LIFE_SPAN );
	}

	/**
	 * Creates a command that sends a TWGBaseEvent to the server with the
	 * given address.
	 * 
	 * @param serverAddress
	 *            Address of server to receive event.
	 * @param event
	 *            The {@link TWGBaseEvent} to be sent.
	 * @param ttl
	 *            The life span of the event.
	 */
	public SendEventCommand( String serverAddress, TWGBaseEvent event, int ttl ) {
		this( event, ttl );
		attachDestination( serverAddress );
	}

	/**
	 * Creates a command that sends a TWGBaseEvent to the server with the
	 * given identifier, using {@link #DEFAULT_LIFE_SPAN} as life span.
	 * 
	 * @param serverIdentifier
	 *            Identifier of server to receive the event.
	 * @param event
	 *            The {@link TWGBaseEvent} to be sent.
	 */
	public SendEventCommand( long serverIdentifier, TWGBaseEvent event ) {
		this( serverIdentifier, event, DEFAULT_LIFE_SPAN );
	}

	/**
	 * Creates a command that sends a TWGBaseEvent to the server with the
	 * given identifier.
	 * 
	 * @param serverIdentifier
	 *            Identifier of server to receive the event.
	 * @param event
	 *            The {@link TWGBaseEvent} to be sent.
	 * @param ttl
	 *            The life span of the event.
	 */
	public SendEventCommand( long serverIdentifier, TWGBaseEvent event, int ttl ) {
		this( event, ttl );
		attachDestination( serverIdentifier );
	}

	/**
	 * Parameters are attached in this order: the event buffer, then the 4-byte life span, then the
	 * destination added by the public constructors. They are read back by position, so this order
	 * must not change. A null event throws NullPointerException here.
	 */
	private SendEventCommand( TWGBaseEvent event, int ttl ) {
		super( COMMAND_CODE );
		SetDestinationAddress( TWGEventSubagentServiceNode.SERVICE_NODE_NAME );
		AttachInputParm( event.toIntelByteBuffer().GetBuffer() );
		byte[] b = new byte[ 4 ];
		IntelByteBuffer.WriteLONG( b, ttl, 0 );
		AttachInputParm( b );
	}

	/*
	 * Destination parameter: server type (LONG) followed by either the
	 * server address (compressed unicode) for SERVER_TYPE_ADDRESS or the
	 * server identifier (64-bit) for SERVER_TYPE_IDENTIFIER.
	 */
	private void attachDestination( String serverAddress ) {
		// 4 bytes for the server type, followed by the address in compressed unicode at offset 4.
		int bufferSize = 4 + IntelByteBuffer
				.GetCompUnicodeLength( serverAddress );
		byte[] b = new byte[ bufferSize ];
		IntelByteBuffer.WriteLONG( b, SERVER_TYPE_ADDRESS, 0 );
		IntelByteBuffer.WriteCompUnicode( b, serverAddress, 4 );
		AttachInputParm( b );
	}

	private void attachDestination( long serverIdentifier ) {
		// 12 bytes: 4 for the server type LONG plus 8 for the 64-bit identifier at offset 4.
		int bufferSize = 12;
		byte[] b = new byte[ bufferSize ];
		IntelByteBuffer.WriteLONG( b, SERVER_TYPE_IDENTIFIER, 0 );
		IntelByteBuffer.WriteLong64( b, serverIdentifier, 4 );
		AttachInputParm( b );
	}
}
