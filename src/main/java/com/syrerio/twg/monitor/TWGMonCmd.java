/*
 * Defines the numeric command codes for monitoring requests and a base command whose byte-stream
 * form holds only a length prefix and a version. doCommand sends any command to the "TWGMon"
 * destination and turns the reply into a TWGMonRsp. Subclasses add their own fields after this
 * base block, as TWGMonCmdCreateThreshold does by calling the super constructor, size and write
 * methods first. One flag passed to doCommand chooses between a byte stream and a serialized Java
 * object, and the reply is decoded the same way. Failures at any step are logged and give an empty
 * TWGMonRsp rather than an exception.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 *TWGMonCmd defines the constants, command structure, and doCommand static method
 * for the specific monitoring commands.
 */

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
"(C) Copyright Example Systems Inc. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Systems Inc.\n\n\n")
public class TWGMonCmd implements Serializable, TWGByteStreamable
{

	static final long serialVersionUID = 1594008214635004430L;

	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	/**
	 * Version written by writeIntelByteBuffer; the buffer constructor replaces it with the version
	 * read, which may be higher than CURRENT_BYTESTREAM_VERSION.
	 */
	private int version = 1;

	/**
	 * Codes used when a command travels as a serialized Java object; doCommand takes the code from
	 * its caller, not from the command instance.
	 */
	public static final int TWG_MON_SHUTDOWN 														= 0;
	public static final int TWG_MON_FIND_NODES_CMD												= 1;
	public static final int TWG_MON_START_MON_CMD                               = 2;
	public static final int TWG_MON_STOP_MON_CMD                                = 3;
	public static final int TWG_MON_START_REC_CMD                               = 4;
	public static final int TWG_MON_STOP_REC_CMD                                = 5;
	public static final int TWG_MON_GET_CONFIG_CMD                              = 6;
	public static final int TWG_MON_SET_ALIAS_CMD                               = 8;
	public static final int TWG_MON_GET_ALIAS_CMD                               = 9;
	public static final int TWG_MON_DELETE_ALIAS_CMD                            = 10;
	public static final int TWG_MON_GET_UPDATES_CMD                             = 11;
	public static final int TWG_MON_THRESHOLD_CREATE_CMD                        = 12;
	public static final int TWG_MON_THRESHOLD_DELETE_CMD                        = 13;
	public static final int TWG_MON_THRESHOLD_ENABLE_CMD                        = 14;
	public static final int TWG_MON_THRESHOLD_DISABLE_CMD                       = 15;
	public static final int TWG_MON_THRESHOLD_GET_CMD                           = 16;
	public static final int TWG_MON_THRESHOLD_UPDATE_CMD                        = 17;
	public static final int TWG_MON_INDEPENDENT_CMD_CMD                         = 18;
	public static final int TWG_MON_GET_REC_LIST_CMD                            = 19;
	public static final int TWG_MON_GET_REC_DATA_CMD                            = 20;
	public static final int TWG_MON_DELETE_REC_DATA_CMD                         = 21;
	public static final int TWG_MON_EXPORT_REC_DATA_CMD                         = 22;
	public static final int TWG_MON_START_SESSION_CMD                           = 23;
	public static final int TWG_MON_STOP_SESSION_CMD                            = 24;
	public static final int TWG_MON_THRESHOLD_PLAN_EXPORT_CMD                   = 25;
	public static final int TWG_MON_THRESHOLD_PLAN_IMPORT_CHECK_CMD             = 26;
	public static final int TWG_MON_THRESHOLD_PLAN_IMPORT_CMD                   = 27;
	public static final int TWG_MON_GET_ALERT_PATHS_CMD                   		= 28;
	public static final int TWG_MON_THRESHOLD_PROPERTY_EXPORT_CMD															= 29;
	
	/**
	 * Byte-stream codes are the Java codes plus 0x10000 (65536), so the two families share one
	 * code space without overlap; for example TWG_MON_START_MON_CMD 2 becomes 65538.
	 */
	public static final int TWG_MON_BYTESTREAM_SHUTDOWN = TWG_MON_SHUTDOWN + 0x10000;
	public static final int TWG_MON_BYTESTREAM_FIND_NODES_CMD = TWG_MON_FIND_NODES_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_START_MON_CMD = TWG_MON_START_MON_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_STOP_MON_CMD = TWG_MON_STOP_MON_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_START_REC_CMD = TWG_MON_START_REC_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_STOP_REC_CMD = TWG_MON_STOP_REC_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_GET_CONFIG_CMD = TWG_MON_GET_CONFIG_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_SET_ALIAS_CMD = TWG_MON_SET_ALIAS_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_GET_ALIAS_CMD = TWG_MON_GET_ALIAS_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_DELETE_ALIAS_CMD = TWG_MON_DELETE_ALIAS_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_GET_UPDATES_CMD = TWG_MON_GET_UPDATES_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_CREATE_CMD = TWG_MON_THRESHOLD_CREATE_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_DELETE_CMD = TWG_MON_THRESHOLD_DELETE_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_ENABLE_CMD = TWG_MON_THRESHOLD_ENABLE_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_DISABLE_CMD = TWG_MON_THRESHOLD_DISABLE_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_GET_CMD = TWG_MON_THRESHOLD_GET_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_UPDATE_CMD = TWG_MON_THRESHOLD_UPDATE_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_INDEPENDENT_CMD_CMD = TWG_MON_INDEPENDENT_CMD_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_GET_REC_LIST_CMD = TWG_MON_GET_REC_LIST_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_GET_REC_DATA_CMD = TWG_MON_GET_REC_DATA_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_DELETE_REC_DATA_CMD = TWG_MON_DELETE_REC_DATA_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_EXPORT_REC_DATA_CMD = TWG_MON_EXPORT_REC_DATA_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_START_SESSION_CMD = TWG_MON_START_SESSION_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_STOP_SESSION_CMD = TWG_MON_STOP_SESSION_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_PLAN_EXPORT_CMD = TWG_MON_THRESHOLD_PLAN_EXPORT_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_PLAN_IMPORT_CHECK_CMD	= TWG_MON_THRESHOLD_PLAN_IMPORT_CHECK_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_PLAN_IMPORT_CMD = TWG_MON_THRESHOLD_PLAN_IMPORT_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_GET_ALERT_PATHS_CMD = TWG_MON_GET_ALERT_PATHS_CMD + 0x10000;
	public static final int TWG_MON_BYTESTREAM_THRESHOLD_PROPERTY_EXPORT_CMD = TWG_MON_THRESHOLD_PROPERTY_EXPORT_CMD + 0x10000;
	
	public static final int TWG_MON_TASK_CMD = 12345;
	
	/**
	 * Constructor to build an empty TWGMonCmd.
	 */
	public TWGMonCmd()
	{
	}

	/**
	 * Constructor with an IntelByteBuffer used to populate properties.
	 * @param iBuf - IntelByteBuffer containing this object.
	 * @throws TWGByteStreamException problems reading the IntelByteBuffer
	 */
	public TWGMonCmd(IntelByteBuffer iBuf)
		throws TWGByteStreamException
	{
		// GetOffset is evaluated before ReadLONG, so finalOffset is the start of the length field
		// plus the stored length, which counts the length field itself; an 8-byte base block
		// starting at offset 100 gives finalOffset 108.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		version = iBuf.ReadLONG();
		// Any version from 1 up is accepted; jumping to finalOffset skips fields that a newer
		// writer appended and leaves the buffer where a subclass's own block begins.
		if (version >= 1)
		{
	  	    // finished with the read, Skip to end
		    iBuf.SetOffset(finalOffset);
		}
		else
		{
			// Versions below 1 are logged and rejected with an exception, so no partly read object
			// is returned.
			String message =
				"TWGMonCmd: Unsupported version = " + version +
				" Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
		}
	}

	/**
	 * Return the number of bytes required to store this object on an
	 * IntelByteBuffer
	 * @return the required buffer size
	 */
	public int getIntelByteBufferSize()
	{
		// Eight bytes for the base block; subclasses add this to their own total so the buffer is
		// sized for the whole chain.
		int offset = 0;

		offset += 4; // TWGByteStreamable length int
		offset += 4; // version int
		return offset;
	}

	/**
	 * Write this object onto an IntelByteBuffer
	 * @param iBuf IntelByteBuffer to receive the serialized object
	 * @return IntelByteBuffer containing this
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		//	remember where we started
		int initOffset = iBuf.GetOffset();

		// reserve space for the TWGByteStreamable.  We'll fill it in at the end.
		iBuf.SetOffset(initOffset + 4);

		//	i wanna version too.
		iBuf.WriteLONG(version);

		// The block now runs from initOffset to here, and the difference, 8 for this class, goes
		// into the reserved slot so a reader can skip the block by its length.
		int finalOffset = iBuf.GetOffset();

		// let's go fill in the TWGByteStreamable lengths.
		iBuf.WriteLONG(finalOffset - initOffset, initOffset);
		return iBuf;
	}

	/**
	 * Executes a monitoring command on the remote endpoint.
	 * @param sn The ServiceNode to use.
	 * @param cmdToSend The command to send.
	 * @param responseClass The response class.
	 * @param serializeRequests true to send the command as a byte stream, false to send it as a serialized Java object.
	 * @param streamJavaCmdCode Command code used for Java serialization.
	 * @param streamByteCmdCode Command code used for byte streaming.
	 * @return A monitoring response instance; an empty one if no response could be read.
	 */
	static TWGMonRsp doCommand(ServiceNode sn, TWGMonCmd cmdToSend, Class responseClass, boolean serializeRequests, int streamJavaCmdCode, int streamByteCmdCode)
	{
		// The reply wait is 60000 ms, or 60 seconds, and is applied to the command below.
		int timeoutMillis = 60000;
		// This default is returned unchanged when sending fails, when no output parameter comes
		// back, or when decoding fails.
		TWGMonRsp response = new TWGMonRsp();

		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L,
				"Entering TWGMonCmd.doCommand:" +
				"  issueing command = " + cmdToSend);
		}

		Command cmd = null;
		// The flag selects both the command code and the encoding; the reply is decoded in the
		// matching mode further down.
		if (serializeRequests)
		{
			cmd = new Command(streamByteCmdCode);
			IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(cmdToSend);
			cmd.AddInputParm(iBuf.GetBuffer());
		}
		else
		{
			cmd = new Command(streamJavaCmdCode);

			try
			{
				cmd.AddObjectAsInputParm(cmdToSend);
			}
			catch (NotSerializableException e)
			{
				// A serialization failure is only logged; the command is still sent, without an
				// input parameter.
				TWGRas.error(512L, "TWGMonCmd.doCommand:  Could not serialize command ", e);
			}
		}

		cmd.SetDestinationAddress("TWGMon");
		cmd.SetTimeOut(timeoutMillis);

		Exception excpt = null;
		try
		{
			// A send failure is kept in excpt and logged in the finally block; execution then goes
			// on to the output check, which keeps the empty response if no output parameter was
			// set.
			sn.SendCommand(cmd);
		}
		catch (BadServiceNodeImplException snix)
		{
			excpt = snix;
		}
		catch (ServiceNodeClosedException sncx)
		{
			excpt = sncx;
		}
		catch (ServiceNodeException snx)
		{
			excpt = snx;
		}
		catch (InterruptedException ix)
		{
			excpt = ix;
			// Catching InterruptedException clears the thread's interrupt status, so it is set
			// again here for callers to see.
			Thread.currentThread().interrupt();
		}
		finally
		{
			if (excpt != null)
			{
				TWGRas.error(512L, "TWGMonCmd.doCommand  Caught Exception", excpt);
			}
		}

		// Only the first output parameter is read.
		if (cmd.NumOutputParms() > 0)
		{
			if (serializeRequests) {
				// The reply bytes go to the public constructor of responseClass that takes a
				// single IntelByteBuffer, found by reflection; responseClass must declare that
				// constructor and be a TWGMonRsp type for the cast to succeed.
				IntelByteBuffer iBuf = new IntelByteBuffer(cmd.OutputParm(0));

				Class [] ctorTypes = new Class[1];
				Object [] parmList = { iBuf };

				Exception caughtException = null;

				try
				{
					ctorTypes[0] = Class.forName("com.syrerio.twg.libs.IntelByteBuffer");
					Constructor ctor = responseClass.getConstructor(ctorTypes);
					response = (TWGMonRsp) ctor.newInstance(parmList);
				}
				catch (NoSuchMethodException e)
				{
					caughtException = e;
				}
				catch (InvocationTargetException e)
				{
					caughtException = e;
				}
				catch (InstantiationException e)
				{
					caughtException = e;
				}
				catch (IllegalAccessException e)
				{
					caughtException = e;
				}
				catch (ClassNotFoundException e)
				{
					caughtException = e;
				}
				finally
				{
					// Any reflection failure, including an exception thrown inside the response
					// constructor, is logged and the empty default response is kept.
					if (caughtException != null)
					{
						TWGRas.error(512L, "TWGMonCmd.doCommand: Exception ", caughtException);
					}
				}

			}
			else
			{
				try
				{
					// An output object that is not a TWGMonRsp is ignored, which leaves the empty
					// default.
					if (cmd.GetObjectFromOutputParm(0) instanceof TWGMonRsp)
					{
						response = (TWGMonRsp) cmd.GetObjectFromOutputParm(0);
					}
				}
				catch (ClassNotFoundException e)
				{
					TWGRas.error(512L, "TWGMonCmd.doCommand: Exception", e);
				}
				catch (ObjectStreamException e)
				{
					TWGRas.error(512L, "TWGMonCmd.doCommand: Exception", e);
				}
			}
		}
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(
				512L,
				"Exiting TWGMonCmd.doCommand: " + " response = " + response);
		}
		return response;
	}
}
