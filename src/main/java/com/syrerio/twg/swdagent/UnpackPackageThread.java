/*
 * Runs the unpacking and post processing of a streamed package on its own thread and reports
 * progress to the server through the owning TWGSwDistAgent. run() reports STATUS_DIST, has the
 * agent's package engine unpack from "Stream" and runs post processing. It then branches: an abort
 * requested during the run phase leads to cleanup and an asynchronous AbortCommand, and a nonzero
 * return code ends with cleanup unless it is the code that lets an agent upgrade continue.
 * Otherwise agent status bits are set, status 4 is reported and an interrupted upgrade or
 * reinstall of package type 7 or 8 is finished. Every path calls minimalCleanup on the agent.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")


/**
 * Thread that unpacks a streamed package, runs its post processing
 * and reports the result to the server.
 */
public class UnpackPackageThread extends Thread
{
    /**
     * Status code sent to the server when distribution starts; completion is reported later with
     * status 4.
     */
    private static final int STATUS_DIST = 3;

    /**
     * Owning agent; it supplies the package engine and receives status updates, abort state and
     * cleanup calls.
     */
    private TWGSwDistAgent  _svcNode          = null;

    public UnpackPackageThread(TWGSwDistAgent svcNode)
    {
        super();
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.entry(262144L,"UnpackPackageThread.UnpackPackageThread");
        _svcNode          = svcNode;
    }
    
    
    //----------------------------------------------------------------------
    // Unpack the streamed package and run its post processing. An abort
    // requested during the run phase is passed on to the service node.
        @Override
	public void run(){
        
            if ( TWGRas.isTraceSW_DIST )
                    TWGRas.entry(262144L,"UnpackPackageThread.run");


            // Return code of post processing; it is checked again at the end to decide whether to
            // run the agent upgrade.
            int iRc = 0;
            // Restart and shutdown flags: bit 0x20 (32) adds agent status bit 4 and bit 0x40 (64)
            // adds bit 8 in the switch below.
            int iStatusCode = 0;
            
            int[]  iaStatus    = new int[3];
            
            // Get an Install Package Engine
            TWGSwPackageEngine3_6 pkgEng = _svcNode.getPackageEngine();

        
            // Report that distribution has started
            _svcNode.updateServerStatus(STATUS_DIST, null, null);

            // Install the package
            if (pkgEng.unpackFiles("Stream"))
            {
                
                // Install is complete. Do post program processing
                iRc = pkgEng.doPostProcessing();
                
                // Check to see if the install was aborted on the run phase
                if (_svcNode.isAbortRunPhase()) {

                    // The package path may be null, so the log message leaves it out in that case.
                    if ( _svcNode.getPackagePath() != null )
                    {
                        TWGRas.error(262144L,"UnpackPackageThread.run: Install for " +
                                                              _svcNode.getPackagePath().getAbsolutePath() + " returns " +
                                                              Integer.toString(iRc));
                    }
                    else
                    {
                        TWGRas.error(262144L,"UnpackPackageThread.run: Install returns " +
                                                              Integer.toString(iRc));
                    }
                    
                    // The abort is checked before iRc, so a run-phase abort takes precedence even
                    // when post processing returned 0; cleanup, status time and abort phase are
                    // set before the AbortCommand is sent.
                    _svcNode.minimalCleanup();
                    
                    _svcNode.setStatusTime( );
                    _svcNode.setAbortPhase( 5 );
                    
                    TWGRas.error(262144L,"UnpackPackageThread.run: Abort requested during run phase!");
                    
                    TWGRas.error(262144L,"UnpackPackageThread.run: Aborting per server request!");
                    
                    TWGSwDistAgent.AbortCommand abortSwDist = new TWGSwDistAgent.AbortCommand();
                    // Send failures are only logged, and the thread returns in every case, so no
                    // completion status is reported after an abort.
                    try {
			_svcNode.SendAsynchCommand(abortSwDist);		
                    }
                    catch(ServiceNodeClosedException snce)
                    {
                        TWGRas.error(262144L,"UnpackPackageThread: ServiceNodeClosed Exception ",snce);
                    }
                    catch(ServiceNodeException sne)
                    {
                        TWGRas.error(262144L,"UnpackPackageThread: ServiceNode Exception ", sne);
                    }
                    catch(InterruptedException ie)
                    {
                        TWGRas.error(262144L,"UnpackPackageThread: Interrupted Exception ", ie);
                    }
                    
                    return;
                    
                    
                } else if (iRc != 0) {
                    // an interrupted agent upgrade is allowed to go on
                    if (iRc != -2004353023)
                    {
                        // Any other nonzero code stops here after cleanup, without a completion
                        // status; -65151 additionally logs an abort message.
                        if (iRc == -65151)
                        {
                            TWGRas.error(262144L,"UnpackPackageThread.run: Aborting per server request!\n");
                        }
                        
                        _svcNode.minimalCleanup();
                        
                        return;
                    }
                    else if ( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug(262144L,"UnpackPackageThread.run: Upgrade install detected!\n");
                    }
                }
                
	        // Reached on success or for the upgrade code; ORs 0x10 into the current agent status
	        // and keeps the existing bits.
	        _svcNode.setAgentStatus(_svcNode.getAgentStatus() | 0x10);			


		switch (iStatusCode)
		{
		    case 32 :
			_svcNode.setAgentStatus(_svcNode.getAgentStatus() | 4);
			break;

		    case 64 :
			_svcNode.setAgentStatus(_svcNode.getAgentStatus() | 8);
			break;        

                    default:
                        break;
                }                    
                
                Thread.yield();		// Give up processor time before restart stuff.
                
                _svcNode.minimalCleanup();

                // Restart logging and upgrade completion run only when updateServerStatus reports
                // that completion status 4 was delivered.
                if (_svcNode.updateServerStatus(4, null, null))
                {
                    if (((iStatusCode & 0x20) != 0) ||
                        ((iStatusCode & 0x40) != 0))
                    {
                        if ( TWGRas.isTraceSW_DIST )
                        {
                            if ((iStatusCode & 0x20) != 0)
                            {   
                                TWGRas.debug(262144L,"UnpackPackageThread.run: Distribution restart request");
                                } else {
                                TWGRas.debug(262144L,"UnpackPackageThread.run: Distribution shutdown request");
                            }
                        }     	        
                    }
                    
                    // Finish an agent upgrade or reinstall whose streaming was interrupted
                    int iPkgType = _svcNode.getPackageType( );
                    
		// Only the upgrade return code together with package type 7 or 8 leads to doAgentUpgrade,
		// and iRc is cleared first.
		if(  (iRc == -2004353023) && ( (iPkgType == 7) ||
								    (iPkgType == 8) ) )
                    {
			iRc = 0;
			pkgEng.doAgentUpgrade();
                    }
                }
                	        
            }
            else
            {
			// Unpacking failed, so only cleanup runs: no post processing and no completion status.
			_svcNode.minimalCleanup();
            }
                    
        }


    }
