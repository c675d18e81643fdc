package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/******************************************************************************
 *
 * This is a helper thread used to write data blocks to a package file during
 * a streaming software distribution operation.
 *
 *****************************************************************************/

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StreamPackageThread extends Thread
{
	private static final int STATUS_PREREQ = 2;

	private  TWGSwDistAgent  _svcNode;

	private volatile boolean _bStopRequested = false;

public StreamPackageThread( TWGSwDistAgent svcNode)
{
  if (TWGRas.isTraceSW_DIST)
    TWGRas.entry(262144L, "StreamPackageThread.StreamPackageThread");

  _svcNode = svcNode;

  if (TWGRas.isTraceSW_DIST)
    TWGRas.exit(262144L, "StreamPackageThread.StreamPackageThread");
}

public void run()
{
  RandomAccessFile rafPkgBlk = null;
  File fPkgPath = _svcNode.getPackagePath();
  long lOffset = 0, lWrite = 0;
  int iBlocksNeeded = 0;
  int iRc=0;
  int[] iaStatus = new int[STATUS_PREREQ];
  boolean bEngineInit = false;
  TWGSwDistAgent.DataQueue fullQBuf = null;

  TWGSwPackageEngine3_6 pkgEng = _svcNode.getPackageEngine();

  if (TWGRas.isTraceSW_DIST)
    TWGRas.entry(262144L, "StreamPackageThread.run");

  // Ends as soon as the most recently written block ends exactly at the file size. For example,
  // size 10000 and a block at offset 8192 of length 1808 end the loop, whatever earlier blocks
  // did.
  while((lOffset + lWrite) != _svcNode.getFileSize())
  {
    // A null buffer means no data is ready yet; the thread sleeps 25 ms and checks for a stop
    // request.
    fullQBuf = _svcNode.getNextFullDataQBuffer();

    if (fullQBuf != null)
    {

      try
      {
        rafPkgBlk = new RandomAccessFile(fPkgPath, "rw");
      }

      catch (IOException iox)
      {
        TWGRas.error(262144L, "StreamPackageThread.run: Unable to open " +
                       "package " + fPkgPath.getAbsolutePath() + " - error = " +  iox);
        _svcNode.updateServerStatus(-65272, fPkgPath.getAbsolutePath(), null);

        /*****************************************************************************
         * If this is a prerequisite validation operation, set the "request completed"
         * flag and notify the thread associated with the agent's run method. The
         * thread is waiting, have it scram!
       *****************************************************************************/

        if(_svcNode.doPrereqChecking())
        {
          // Clears the prereq flag and wakes the waiting agent thread so it does not block forever
          // on a failed operation.
          signalPrereqCompletion(true);
        }

        return;
      }

      lOffset = fullQBuf.fileOffset();

      try
      {
        rafPkgBlk.seek(lOffset);
      }

      catch (IOException iox)
      {
        TWGRas.error(262144L, "StreamPackageThread.run: Seek failed because " + iox);
        _svcNode.updateServerStatus(-65272, fPkgPath.getAbsolutePath(), null);
        cleanup(rafPkgBlk, fPkgPath);

        if(_svcNode.doPrereqChecking())
        {
          signalPrereqCompletion(true);
        }

        return;
      }

      try
      {
        rafPkgBlk.write(fullQBuf.getBytes(), 0, fullQBuf.length());
        lWrite = fullQBuf.length();
      }

      catch (IOException iox)
      {
        TWGRas.error(262144L, "StreamPackageThread.run: Unable to write to " +
                       "package " + fPkgPath.getAbsolutePath() + " - error = " +  iox);
        _svcNode.updateServerStatus(-65264, fPkgPath.getAbsolutePath(), null);
        cleanup(rafPkgBlk, fPkgPath);

        if(_svcNode.doPrereqChecking())
        {
          signalPrereqCompletion(true);
        }

        return;
      }

      try
      {
        rafPkgBlk.close();
      }

      catch (IOException iox)
      {
        TWGRas.error(262144L, "StreamPackageThread.run: Unable to close " +
                       "package " + fPkgPath.getAbsolutePath() + " - error = " +  iox);
      }

      fullQBuf.setStatus(1);

      if (TWGRas.isTraceSW_DIST)
      {
        long lTmp = lOffset+lWrite;
        TWGRas.debugH(262144L, "StreamPackageThread.run: " + lTmp  + " of " + _svcNode.getFileSize()
        + " bytes written to package file " + fPkgPath.getAbsolutePath());
      }


      // Initialize the package engine once, after the first block is written

      if(!bEngineInit)
      {
        // On failure, the working directory is marked for cleaning and the waiter is released
        // before the thread exits.
        if(!pkgEng.initPackageEngine())
        {
          _svcNode.setCleanWorkingDir(true);
          _svcNode.minimalCleanup();

          if(_svcNode.doPrereqChecking())
          {
            signalPrereqCompletion(true);
          }

          return;
        }

        bEngineInit = true;
      }

      // Do prerequisite processing if this is a check request signal completion
      // of this task and terminate this thread

      if (_svcNode.doPrereqChecking())
      {
        // Before the first iteration through the prereq checking loop, the prereq block count
        // is zero. The engine returns the actual amount of prereq checking blocks, therefore, we
        // do not decrement the value until its no zero, where the loop decrements it prior to each
        // iteration through the loop until it becomes zero after being set by the function below.

        iBlocksNeeded = _svcNode.getPrereqBlockCount();

        // Each block after the first counts down the stored value. For example, if init returned
        // 3, the next blocks store 2, 1, then reach 0 and call prereqProcessingInit again.
        iBlocksNeeded = (iBlocksNeeded > 0) ? (iBlocksNeeded-1) : (0);

        if (iBlocksNeeded == 0)
          iBlocksNeeded = pkgEng.prereqProcessingInit();

        // -1 from prereqProcessingInit ends the prereq check and the thread.
        if (iBlocksNeeded == -1)
        {
          _svcNode.setCleanWorkingDir(true);
          _svcNode.minimalCleanup();
          signalPrereqCompletion(true);
          return;
        }

        _svcNode.setPrereqBlockCount(iBlocksNeeded);

        if (iBlocksNeeded == 0)
        {
          // Execute prereq processing; if the prereq check fails, clean up and
          // terminate the thread after signalling the service agent.

          boolean bError = false;

          // Set before waking the waiter so it sees 4097 while prereq processing runs. It stays
          // 4097 on failure and becomes 0 on success.
          _svcNode.setReturnCode(4097);

          // We must signal completion prior to processing the
          // package since we have more package data to service

          signalPrereqCompletion(false);

          // Runs after the waiter is woken but with the prereq flag still set.
          if (!pkgEng.doPrereqProcessing())
          {
            _svcNode.setCleanWorkingDir(true);
            _svcNode.minimalCleanup();
            bError = true;
          }

          else
          {
            _svcNode.setReturnCode(0);
            _svcNode.updateServerStatus(17, null, null);
          }

          // Second signal, this time clearing the flag, so later blocks skip this prereq section.
          signalPrereqCompletion(true);

          // On success the loop keeps writing the remaining blocks.
          if(bError)
            return;
        }

        else
        {
          // We must signal completion prior to processing the
          // package since we have more package data to service

          signalPrereqCompletion(false);
        }
      }
    }
    else
    {
      try
      {
        // An interrupt only shortens the sleep; the stop flag decides whether to exit.
        Thread.sleep(25L);
      }

      catch (InterruptedException ie) { }

      // Check if our resources have been destroyed, i.e. the service has stopped

      if (wasStopRequested())
      {
        if (TWGRas.isTraceSW_DIST)
          TWGRas.debug(262144L, "StreamPackageThread.run: " +
		  	"Stopping the thread per a service stop request");

        return;
      }
    }
  }

  // Reached only after the final block is written; status 2 is then reported to the server.
  _svcNode.setCleanWorkingDir(true);

  if (TWGRas.isTraceSW_DIST)
    TWGRas.debug(262144L, "StreamPackageThread.run: " +
                   Long.toString(lOffset+lWrite) + " of " +
                   Long.toString(_svcNode.getFileSize()) +
                   " bytes written to package file " + fPkgPath.getAbsolutePath());

  _svcNode.updateServerStatus(2, null, null);
}


/**
 * With bEndChecking false the prereq flag stays set. Either way, every thread waiting on the
 * agent's event semaphore is woken.
 */
private void signalPrereqCompletion(boolean bEndChecking)
{
  if (bEndChecking)
    _svcNode.setPrereqChecking(false);

  Object evtSem = _svcNode.getEventSem();

  synchronized(evtSem)
  {
    evtSem.notifyAll();
  }
}


/*****************************************************************************
 *
 * Determine if a stop has been requested.
 *
 *****************************************************************************/

public boolean wasStopRequested()
{
  return(_bStopRequested);
}

/*****************************************************************************
 *
 * Request a stop of this thread.
 *
 *****************************************************************************/

public void requestStop()
{
  _bStopRequested = true;
}

/**
 * Closes and deletes the package file. If close throws, the delete and the log line are skipped.
 */
private void cleanup(RandomAccessFile rafPkgBlk,
                     File fPkgPath)
{
  try
  {
    rafPkgBlk.close();
    fPkgPath.delete();
    TWGRas.error(262144L, "StreamPackageThread.cleanup: " +
                   "Deleting package file " + fPkgPath.getAbsolutePath());
  }

  catch (IOException iox)
  {
  }
}

}
