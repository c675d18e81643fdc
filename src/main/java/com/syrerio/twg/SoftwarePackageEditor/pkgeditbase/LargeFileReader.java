/*
 * Streams a file to a destination address in fixed-size blocks over one ServiceNode connection, as
 * a thread. Each block goes as the input of a command with code 1; a command with code 2 and no
 * input then ends the transfer. Every send must succeed and return code 1, or the transfer stops.
 * On every path the read lock for the package and destination is released once, and the stream and
 * connection are closed.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.DumpStackTrace;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotSerializableException;

/**
 *  Runnable file reader; sends a file to a destination address in blocks
 */
class LargeFileReader extends Thread
{
	String fileName;
	String destAddress;
	String packName;

	TWGSwPackageAccessManager twgAccessManager;

	/**
	 * Each full block carries exactly 24576 bytes; the last block carries whatever remains.
	 */
	protected static final int SEND_BLOCK_SIZE = 24576;
	protected static final int LARGE_FILE_SIZE = 49152;

	LargeFileReader (String fileName, String destAddress, String packName)
	{
		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.entry (262144L, "Entering TWGPackageTaskServer.LargeFileReader() - fileName = " + fileName);
		}

		this.fileName = fileName;
		this.destAddress = destAddress;
		this.packName = packName;

		// Used only to release the read lock on packName for destAddress when the transfer ends.
		twgAccessManager = new TWGSwPackageAccessManager();

		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.entry (262144L, "Entering TWGPackageTaskServer.LargeFileReader() - fileName = " + fileName);
		}
	}

	public void run ()
	{
		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.entry (262144L, "Entering TWGPackageTaskServer.run()");
		}

		BufferedInputStream bis = null;
		ServiceNode sn = null;

		try
		{
			byte temp[] = new byte[SEND_BLOCK_SIZE];
			bis = new BufferedInputStream (new FileInputStream (fileName));

			// One serviceNode connection is used for the duration of this transfer
			sn = new ServiceNode();

			// Initialize loop vars.
			int count;
			int numRead;
			Command blkSend = new Command (1L);
			blkSend.SetDestinationAddress (destAddress);

			// The loop relies on available() reporting the bytes left: for a 60000-byte file, two
			// full blocks (49152 bytes) go here and the last 10848 bytes go as the final block.
			while (bis.available() >= SEND_BLOCK_SIZE)
			{
				// read may return fewer bytes than asked, so it repeats until the buffer is full
				// or end of stream (-1) is reached.
				for (numRead = 0; numRead < temp.length; numRead += count)
				{
					count = bis.read (temp, numRead, (temp.length - numRead));

					if (count == -1)
					{
						break;
					}
				}

				// Resetting input and output before each reuse leaves only this block's data and
				// this send's return code on the command.
				blkSend.ResetInput();
				blkSend.ResetOutput();
				blkSend.SetCommandCode (1L);
				blkSend.SetDestinationAddress (destAddress);
				blkSend.AddInputParm (temp);

				if (!sn.SendCommand (blkSend))
				{
					TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error, send failed!!!!!");
					twgAccessManager.releaseLockForRead (packName, destAddress);
					bis.close();
					sn.Close();
					sn = null;
					return;
				}

				// Any return code other than 1 aborts the transfer; the lock is released here
				// because returning from inside the try skips the release after the finally block.
				if (blkSend.ReturnCode() != 1L)
				{
					TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error, command failure received!!!!");
					twgAccessManager.releaseLockForRead (packName, destAddress);
					bis.close();
					sn.Close();
					sn = null;
					return;
				}
			}

			// If we make it here the last block is ready to be sent
			// Resize the array
			temp = new byte [bis.available()];

			// Fill the array with remaining data in the file
			for (numRead = 0; numRead < temp.length; numRead += count)
			{
				count = bis.read (temp, numRead, (temp.length - numRead));

				if (count == -1)
				{
					break;
				}
			}

			blkSend.ResetInput();
			blkSend.ResetOutput();
			blkSend.SetCommandCode (1L);
			blkSend.SetDestinationAddress (destAddress);
			blkSend.AddInputParm (temp);

			// The stream is not closed on these early returns; the finally block closes it.
			if (!sn.SendCommand (blkSend))
			{
				TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error, send failed!!");
				twgAccessManager.releaseLockForRead (packName, destAddress);
				sn.Close();
				sn = null;
				return;
			}

			if (blkSend.ReturnCode() != 1L)
			{
				TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error, command failure recevied!!");
				twgAccessManager.releaseLockForRead (packName, destAddress);
				sn.Close();
				sn = null;
				return;
			}

			// Load a special send_complete command
			blkSend.ResetInput();
			blkSend.ResetOutput();
			blkSend.SetCommandCode (2L);

			if (!sn.SendCommand (blkSend))
			{ 
				TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error, send complete failed!");
				twgAccessManager.releaseLockForRead (packName, destAddress);
				sn.Close();
				sn = null;
				return;
			}

			if (blkSend.ReturnCode() != 1L)
			{
				if (TWGRas.isTraceSW_DIST)
				{
					TWGRas.debug (262144L, "TWGPackageTaskServer.LargeFileReader.run() - send complete succeeded. ");
				}
				twgAccessManager.releaseLockForRead (packName, destAddress);
				sn.Close();
				sn = null;
				return;
			}

			// Clearing sn after closing stops the finally block from closing the connection again.
			sn.Close();
			sn = null;
		}
		catch (InterruptedException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error InterruptedException, could not read file. " + e);
		}
		catch (NotSerializableException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error NotSerializableException, could not read file. " + e);
		}
		catch (BadServiceNodeImplException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error BadServiceNodeImplException, failed. " + e);
		}
		catch (ServiceNodeClosedException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error ServiceNodeClosedException, failed. " + e);
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error ServiceNodeException, failed. " + e);
		}
		catch (FileNotFoundException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error FileNotFoundException, failed. " + e);
		}
		catch (IOException e)
		{
			TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error IOException, failed. " + e);
		}
		finally
		{
			// Runs after early returns too, so the stream and any open connection are closed on
			// every path.
			if (bis != null)
			{
				try
				{
					bis.close();
				}
				catch (IOException e)
				{
					TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error\n" + DumpStackTrace.getStackTraceAsString (e));
				}
			}

			if (sn != null)
			{
				try
				{
					sn.Close();
				}
				catch (Exception e)
				{
					TWGRas.error (262144L, "TWGPackageTaskServer.LargeFileReader.run() - Error\n" + DumpStackTrace.getStackTraceAsString (e));
				}
			}
		}

		// Reached only after normal completion or a caught exception, so the lock is released
		// exactly once per run.
		twgAccessManager.releaseLockForRead (packName, destAddress);

		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.exit (262144L, "Exiting TWGPackageTaskServer.run()");
		}
	}
}
