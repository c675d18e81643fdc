/*
 * Runs one distribution that streams a package through a redirected network connection, driving
 * the agent and its package engine in a fixed order. Unless resuming, it first writes the next
 * full data-queue buffer into the package file at that buffer's offset. It then requests network
 * access, initialises the engine on the connection, optionally runs the prerequisite check once,
 * unpacks, post-processes and deletes the resume index. The post-processing result leads to abort
 * handling, to minimal cleanup, or to setting agent status bits and reporting status 7 to the
 * server.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RedirectedDistThread extends Thread
{
	private static final int STATUS_DIST = 3;

	private TWGSwDistNetConnect _netConnect;

	private TWGSwDistAgent _svcNode;

/**
 * _bStreamRedir is only handed back by isStreamingFromRedir, while _bResuming makes run skip the
 * initial block write.
 */
private boolean _bStreamRedir, _bResuming;

public RedirectedDistThread(TWGSwDistAgent svcNode, TWGSwDistNetConnect netConnect,
			    boolean bStreamRedir, boolean bResuming)
{
  if (TWGRas.isTraceSW_DIST)
    TWGRas.entry(262144L, "RedirectedDistThread.RedirectedDistThread");
  _svcNode = svcNode;
  _netConnect = netConnect;
  _bStreamRedir = bStreamRedir;
  _bResuming = bResuming;
  if (TWGRas.isTraceSW_DIST)
    TWGRas.exit(262144L, "RedirectedDistThread.RedirectedDistThread");
}

public boolean isStreamingFromRedir()
{
	return(_bStreamRedir);
}

public void run()
{

  if (TWGRas.isTraceSW_DIST)
    TWGRas.entry(262144L, "RedirectedDistThread.run");

  RandomAccessFile rafPkgBlk = null;
  File fPkgPath = _svcNode.getPackagePath();
  long lOffset = 0L, lWrite = 0L;
  int iRc=0, iStatusCode=0;
  int[] iaStatus = new int[STATUS_DIST];
  TWGSwDistAgent.DataQueue fullQBuf = null;

  TWGSwPackageEngine3_6 pkgEng = _svcNode.getPackageEngine();

	// When resuming, or when no full buffer is waiting, no block is written and control goes
	// straight to the network phase.
	if(!_bResuming)
	{
		fullQBuf = _svcNode.getNextFullDataQBuffer();
		if (fullQBuf != null)
		{
			try
			{
  			rafPkgBlk = new RandomAccessFile(fPkgPath, "rw");
			}

			catch (IOException iox)
			{
	  			TWGRas.error(262144L, "RedirectedDistThread.run: Unable to open " +
			       "package " + fPkgPath.getAbsolutePath() + " - error = " +  iox);
	  			// An open failure sends -65272 with the file path and ends the thread; nothing was
	  			// opened, so there is nothing to clean up.
	  			_svcNode.updateServerStatus(-65272, fPkgPath.getAbsolutePath(), null);
	  			return;
			}

			lOffset = fullQBuf.fileOffset();

			try
			{
	  			rafPkgBlk.seek(lOffset);
			}

			catch (IOException iox)
			{
	  			TWGRas.error(262144L, "RedirectedDistThread.run: Seek failed because " + iox);
	  			_svcNode.updateServerStatus(-65272, fPkgPath.getAbsolutePath(), null);
	  			// Once the file is open, a failed seek or write closes and deletes the partial
	  			// package file before returning.
	  			cleanup(rafPkgBlk, fPkgPath);
	  			return;
			}

			try
			{
	  			rafPkgBlk.write(fullQBuf.getBytes(), 0, fullQBuf.length());
	  			lWrite = fullQBuf.length();
			}

			catch (IOException iox)
			{
	  			TWGRas.error(262144L, "RedirectedDistThread.run: Unable to write " +
			       "to package " + fPkgPath.getAbsolutePath() + " - error = " +  iox);
	  			_svcNode.updateServerStatus(-65264, fPkgPath.getAbsolutePath(),
				       null);
	  			cleanup(rafPkgBlk, fPkgPath);
	  			return;
			}

			try
			{
	  			// A close failure is only logged; the block still counts as written.
	  			rafPkgBlk.close();
			}

			catch (IOException iox)
			{
	  			TWGRas.error(262144L, "RedirectedDistThread.run: Unable to close " +
			       "package " + fPkgPath.getAbsolutePath() + " - error = " +  iox);
			}

			// Marks the buffer with status 1 once its bytes have been written.
			fullQBuf.setStatus(1);

			if (TWGRas.isTraceSW_DIST)
			{
	  			// End position of this block; for example, offset 4096 plus a 1024-byte buffer
	  			// gives 5120.
	  			long lTmp = lOffset+lWrite;
	  			TWGRas.debugH(262144L, "RedirectedDistThread.run: " + lTmp +
			       " of " + fullQBuf.length() + " bytes written to minimal " +
			       "package file " + fPkgPath.getAbsolutePath());
			}
		}
	}

	Thread.yield();

  		if (TWGRas.isTraceSW_DIST)
  		{
    			TWGRas.debug(262144L, "RedirectedDistThread.run: "
		     + "Network resource is " + _svcNode.getRedirectedResource());
  		}

		// Any non-zero result means access was refused, so the server gets -65209 with the
		// resource name and the thread ends.
		if (_netConnect.requestAccess() != 0)
		{
      		TWGRas.error(262144L, "RedirectedDistThread.run: "
			       + "Could not access the network resource!");
			_svcNode.updateServerStatus(-65209
				       , _svcNode.getRedirectedResource(), null);
			return;
		}

  		if (TWGRas.isTraceSW_DIST)
    			TWGRas.debug(262144L, "RedirectedDistThread.run: "
			     + "Stream from redirector");

  		// If engine init fails, the working directory is flagged for cleaning and a minimal
  		// cleanup runs; no server status is sent from here.
  		if(!pkgEng.initPackageEngine(_netConnect))
  		{
    		_svcNode.setCleanWorkingDir(true);
    		_svcNode.minimalCleanup();
    		return;
    	}

  		// Prior to package unpack, check for prerequisites

  		if(_svcNode.doPrereqChecking())
  		{
  			pkgEng.setFTPDistribution();
    		pkgEng.prereqProcessingInit();

    		// The prerequisite flag is cleared on both outcomes, so the check runs only once; a
    		// failed check cleans up and ends the thread.
    		if(!pkgEng.doPrereqProcessing())
    		{
      			_svcNode.setPrereqChecking(false);
      			_svcNode.setCleanWorkingDir(true);
      			_svcNode.minimalCleanup();
      			return;
    		}

    		_svcNode.setPrereqChecking(false);
  		}

  		// A false result from unpacking skips everything below and falls through to the minimal
  		// cleanup after this block.
  		if(pkgEng.unpackFiles("FTP"))
		{
  			iRc = pkgEng.doPostProcessing();

  			// Delete the suspend/resume index file

  			File fIndexPath = _svcNode.getResumeIndexPath();
  			if (fIndexPath != null)
  			{
    				if (fIndexPath.exists())
    				{
      					if (TWGRas.isTraceSW_DIST)
	  					TWGRas.debug(262144L,
					     "RedirectedDistThread.run: " +
					     "Deleting suspend/resume index file, " +
					     fIndexPath.getAbsolutePath());

      					fIndexPath.delete();
    				}
  			}

  			// Access obtained by requestAccess is given back only here, after post-processing.
  			_netConnect.releaseAccess();

  			// An abort request overrides the post-processing result: it cleans up, sets abort
  			// phase 5, sends an AbortCommand, logs any send exception and returns without
  			// reporting status 7.
  			if(_svcNode.isAbortRunPhase())
  			{
    				if (TWGRas.isTraceSW_DIST)
				{
      					TWGRas.debug(262144L,"RedirectedDistThread.run: " +
				    		"Install for " + _svcNode.getPackagePath().getAbsolutePath() +
				    		" returns " + Integer.toHexString(iRc));
				}

    				_svcNode.minimalCleanup();

    				_svcNode.setStatusTime();

    				_svcNode.setAbortPhase(5);

    				TWGRas.error(262144L,
		    					"RedirectedDistThread.run: Abort requested during run phase!");

    				TWGRas.error(262144L,"RedirectedDistThread.run: " +
		    					"Aborting per server request!");

    				TWGSwDistAgent.AbortCommand abortSwDist = new TWGSwDistAgent.AbortCommand();

    				try
    				{
      					_svcNode.SendAsynchCommand(abortSwDist);
    				}

    				catch (ServiceNodeClosedException snce)
    				{
      					TWGRas.error(262144L,
	                    			"RedirectedDistThread: ServiceNodeClosed Exception ",snce);
    				}

    				catch (ServiceNodeException sne)
    				{
      					TWGRas.error(262144L,
	                    			"RedirectedDistThread: ServiceNode Exception ",sne);
    				}

    				catch(InterruptedException ie)
    				{
      					TWGRas.error(262144L,
	                    			"RedirectedDistThread: Interrupted Exception ",ie);
    				}

    				return;
				}

			// Only 0 and -2004353023 reach the success path, with -2004353023 logging a trace and
			// falling into case 0. -65151 logs an error and falls into default, which cleans up
			// and returns, as any other code does.
			switch(iRc)
			{
  				case -2004353023 :

      					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "RedirectedDistThread.run: " +
					   	"Upgrade install detected!\n");

    				case 0 :
    					break;
    				case -65151 :

      						TWGRas.error(262144L,
		    					"RedirectedDistThread.run: " +
		    					"Aborting per server request!\n");

					default :

      					_svcNode.minimalCleanup();

      					return;
			}//end switch

  			// Sets bit 0x20 in the agent status once the result is accepted.
  			_svcNode.setAgentStatus(_svcNode.getAgentStatus() |
					0x20);

  			switch(iStatusCode)
  			{
    				case 32 :

      					_svcNode.setAgentStatus(_svcNode.getAgentStatus() |
							4);
					break;

    				case 64 :

      					_svcNode.setAgentStatus(_svcNode.getAgentStatus() |
						8);
					break;

    				default :
      						break;
  			}//end switch

  			Thread.yield();

  			_svcNode.minimalCleanup();

  			// The agent upgrade runs only when this status-7 update returns true, the result was
  			// -2004353023 and the package type is 7 or 8.
  			if(_svcNode.updateServerStatus(7, null, null))
  			{
    				if ((((iStatusCode & 0x20) != 0) ||
	 				((iStatusCode & 0x40) != 0)) &&
					TWGRas.isTraceSW_DIST)
					if ((iStatusCode & 0x20) != 0)
	  					TWGRas.debug(262144L, "RedirectedDistThread.run: " +
					     	"Distribution restart request");
					else
	  					TWGRas.debug(262144L, "RedirectedDistThread.run: " +
					     	"Distribution shutdown request");
    				int iPkgType = _svcNode.getPackageType();

    				if((iRc == -2004353023) &&
       				((iPkgType == 7) ||
	 				(iPkgType == 8)))
    				{

      					iRc = 0;

      					pkgEng.doAgentUpgrade();

    				}
  			}
  			return;
		}//end if

		_svcNode.minimalCleanup();

		return;

	}

/**
 * Closes the file, then deletes it; if close throws, the delete and the log are skipped and the
 * exception is dropped.
 */
private void cleanup(RandomAccessFile rafPkgBlk,
		       File fPkgPath)
{
  try
  {
    rafPkgBlk.close();

    fPkgPath.delete();

    TWGRas.error(262144L, "RedirectedDistThread.cleanup: " +
		   "Deleting package file " + fPkgPath.getAbsolutePath());
  }

  catch (IOException iox)
  {
  }
}

}
