package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

/**
 *  Perform the work of calling the low level APIs to create, delete, enable and
 *  disable thresholds.
 */
public class TWGMonThresholdManager
{
    /**
     * tDataStore and monServer start as null and are dereferenced without checks. They must be
     * assigned before processIndepCmd or any target work method runs.
     */
    private static DataStore tDataStore = null;
    private static TWGMonServer monServer = null;

    /**
     * Process an independent command meant to be run on one target.
     * The request is determined to be either valid or not, and if valid will
     * be saved to the threshold data store and queued up to do actual work.
     * @param request  - The request object.
     * @param response - The response object to be filled in.
     */
    static synchronized void processIndepCmd( TWGMonCmdIndepCmd request,
                                              TWGMonRspIndepCmd response )
    {

        TWGMonThreshold threshold = null;
        TWGMonThresholdStateRecord newStateRecord = null;

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.processIndepCmd" );
        }

        int cmdRC = 0;

        //
        // Check for a valid data request combination
        //
        do
        {
            // An empty target set is rejected here too. In either case no threshold or key is
            // created, and the caller only sees RC 25.
            if ( request.getTargetMoidSet().Length() != 1 )
            {
                //
                // If this is an off cycle independent command request then it is only
                // allowed to apply to one target OID.
                //
                cmdRC = 25;
                break;
            }
            //
            // If the request made it here then it is a valid combination and we need
            // to create a threshold instance.
            //
            threshold = new TWGMonThreshold( (byte) 1 );

            //
            // Get a new threshold ID
            //
            int newKey = getNewUniqueID();
            // The id pairs the new key with the creation time in milliseconds.
            threshold.setThreshId( new TWGMonThresholdId( newKey, System.currentTimeMillis() ) );
                try
                {
                   if ( TWGRas.isDebugEnabledH( 512L ) )
                   {
                        TWGRas.debugH( 512L, "TWGMonThresholdManager.processIndepCmd:  got new key = " + newKey
                                                     + " for threshold " + threshold );
                   }

                   // The threshold is enabled before the state record is built from it, so the
                   // record is created with an enabled threshold.
                   threshold.setEnabled ( true );

                   newStateRecord = new TWGMonThresholdStateRecord( threshold.getThreshID(),
                                                                     (byte) 8,
                                                                     threshold, request.getCommand() );

                   if ( TWGRas.isDebugEnabledH( 512L ) )
                   {
                          TWGRas.debugH( 512L, "TWGMonThresholdManager.processIndepCmd:  for key = " + newKey
                                                                      + " for stateRecord = " + newStateRecord );
                   }

                   // The target is taken from index 0. The length check above guarantees that this
                   // is the set's only element.
                   TWGMonThresholdTargetPolicy policy = new SystemBasedPolicy( newStateRecord,
                                                                                request.getTargetMoidSet().GetValue( 0 ) );
                   newStateRecord.setTargetPolicy( policy );

                   // lock the object before establishing the policy
                   synchronized ( newStateRecord )
                   {
                        //
                        // Establish the policy that governs the targets upon
                        // which the threshold is applied.
                        //
                        newStateRecord.establishPolicy();


                        if ( TWGRas.isDebugEnabledH( 512L ) )
                        {
                            TWGRas.debugH( 512L, "TWGMonThresholdManager.processCreateThresholdCmd:  about to flush key = " + newKey );
                        }

                        //
                        // Now, save the data off to disk
                        //
                        newStateRecord.flush();


                        if ( TWGRas.isDebugEnabledH( 512L ) )
                        {
                            TWGRas.debugH( 512L, "TWGMonThresholdManager.processIndepCmd:  flushed key = " + newKey );
                        }

                        //
                        // Add the state record to the list kept in memory
                        //
                        addStateRecord ( newStateRecord );

                    } // end synchronized to newStateRecord

                    //
                    // Enqueue all of the state data which now points to all of the
                    // target instances.
                    //
                    enqueueThresholdWorkRequest ( (byte) 8, newStateRecord );



                }
                catch ( Exception e )
                {
                    //
                    // We should never get an exception out here.
                    //
                    TWGRas.error( 512L,
                                   "TWGMonThresholdManager.processIndepCmd", e );

                     // Any exception from building, flushing, registering or enqueueing the record
                     // is reported as RC 10. The finally block below still runs.
                     cmdRC = 10;
                 }
                finally
                {
                    //
                    // If only a partial entry was written for the key,
                    // try to clean it up.
                    //
                    try
                    {
                        // This check runs on every path, including success, because the finally
                        // block always executes. A stored length of exactly 1 for the new key is
                        // treated as a partially written entry, and the key is removed. Only
                        // DataStoreException is swallowed here. tDataStore must be non-null by
                        // now, or a NullPointerException escapes from the finally block.
                        if ( tDataStore.length( newKey ) == 1 )
                        {
                            TWGRas.error( 512L, "TWGMonThresholdManager.processIndepCmd: Error data for key " +  newKey + "was not logged, removing key"  );
                            tDataStore.remove( newKey );
                        }
                    }
                    catch ( DataStoreException dse )
                    {
                        // Don't care.  This is not an expected condition.
                    }
                }

                // This unconditional break ends the single pass. Without it the loop condition
                // would be tested, and it is false anyway.
                break;
        }
        while ( false );

        //
        // Set up the return code
        //
        response.setRC( cmdRC );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.processIndepCmd" );
        }
    }



    /**
     * Restore the state information of all threshold targets contained within
     * the parameter list.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold state object that is to be
     *                               restored into the threshold settings list.
     */
    static void workcmdRestoredFromStorage( byte workCmd,
                                            TWGMonThresholdStateRecord thresholdState )
    {

        boolean threshDeleted = false;


        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdRestoredFromStorage" );
        }


        // A null record is logged and dropped. Nothing is restored or queued for it.
        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdRestoredFromStorage: " +
                           "Parameter list is empty. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdRestoredFromStorage: " +
                           " Restoring " + thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Un-localize the alert strings
        //
        thresholdState.publishAlertTypeStrings();


        //
        // Build the set of target instances, restoring them from the stored state
        //
        boolean disableOrDeleteState = thresholdState.getCommand() == 4  ||
                                       thresholdState.getCommand() == 2;

        // Restored records with command 4 or 2 are rebuilt with the disable/delete flag set. The
        // third argument is true only on this restore path. The console paths pass false.
        thresholdState.createTargetStateInstances( thresholdState.getCommand(),
                                                   disableOrDeleteState,
                                                   true );

        //
        // Perform any post restore tasks that are specific to the type the
        // threshold is defined as
        //
        thresholdState.restoredFromStorage();


        //
        // If the current command is 2, then check to see if the
        // work is now complete as a result of the restore from disk.  If so,
        // delete the threshold.
        //
        threshDeleted = false;
        // Only a command-2 record can be destroyed during restore. When destroyIfComplete returns
        // true, no target work is enqueued for it.
        if ( thresholdState.getCommand() == 2 )
        {
            threshDeleted = thresholdState.destroyIfComplete();
        }
        if ( ! threshDeleted )
        {
            //
            // If we need to queue up work commands, queue them up.
            //
            thresholdState.enqueueAllTargetStateWork();
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdRestoredFromStorage" );
        }

    }






    private static void notifyEngineThreshChange( TWGMonThresholdStateRecord thresholdState )
    {
        // The record must already carry a target policy, because its system and group sets are
        // read without a null check.
        TWGMonThresholdTargetPolicy targetPolicy = thresholdState.getTargetPolicy();

        toTWGLongArray ( targetPolicy.getPolicySystemSet() );
        toTWGLongArray ( targetPolicy.getPolicyGroupSet()  );
    }

    /**
     * The int set is widened element by element into a LongValueSet before it is wrapped as a
     * TWGLongArray.
     */
    private static TWGLongArray toTWGLongArray( IntValueSet intSet )
    {
        return new TWGLongArray( new LongValueSet( intSet ) );
    }




    /**
     * Create a threshold on all of its targets and save it so it is recoverable.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold state object to be created.
     */
    static void workcmdConsoleCreate( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleCreate" );
        }


        // A null record is logged and dropped before any state is built or saved.
        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreate: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreate " +
                           " Creating " + thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Un-localize the alert strings
        //
        thresholdState.publishAlertTypeStrings();

        //
        // If we need to build a set of target instances then create them
        //
        thresholdState.createTargetStateInstances( thresholdState.getCommand(), false, false );

        //
        // If we need to queue up work commands, queue them up.
        //
        thresholdState.enqueueAllTargetStateWork();

        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();

        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been created
        //
        notifyMonitorServiceThreshChange( thresholdState, 60 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleCreate" );
        }

    }



    /**
     * Set up the target instances for an independent command, queue up their
     * work and save the command so it is recoverable.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold state object holding the independent command.
     */
    static void workcmdConsoleIndepCmd( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleIndepCmd" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleIndepCmd: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleIndepCmd: " +
                           " Performing independent command ID: " +
                           thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Create the internal data holders to remember the work
        //
        thresholdState.createTargetStateInstances( thresholdState.getCommand(), false, false );

        //
        // If we need to queue up work commands, queue them up.
        //
        thresholdState.enqueueAllTargetStateWork();

        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleIndepCmd" );
        }

    }






    /**
     * Perform an editing operation where the operator wants the threshold
     * installed, but set to disabled.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleCreateDisabled( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleCreateDisabled" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreateDisabled: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreateDisabled: " +
                           " Creating(disabled) " + thresholdState.getThreshold().getThreshIDClass() );
        }

        // Un-localize the alert strings
        thresholdState.publishAlertTypeStrings();

        // Create the internal data holders to remember the work
        thresholdState.createTargetStateInstances( thresholdState.getCommand(), true, false );

        //  Save the data so it is recoverable
        thresholdState.flush();

        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been created
        //
        notifyMonitorServiceThreshChange( thresholdState, 60 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleCreateDisabled" );
        }

    }


    /**
     * Perform an editing operation where the operator wants the threshold
     * deleted.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleDelete( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleDelete" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDelete: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != thresholdState.getCommand() )
        {
            return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDelete: " +
                           " Deleting " + thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Delete this threshold
        //
        thresholdState.delete();

        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been deleted
        //
        notifyMonitorServiceThreshChange( thresholdState, 61 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleDelete" );
        }

    }

    /**
     * Enable a threshold so that its targets get enable work queued up.
     * Targets whose current command is 2 or 3 are left as they are.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleEnable( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleEnable" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleEnable: " +
                           " Parameter list is incomplete. Command request discarded." );
             return;
        }

         //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != thresholdState.getCommand() )
        {
            return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleEnable " +
                           " Enabling " + thresholdState.getThreshold().getThreshIDClass() );
        }

        // The targets are copied into an array first, so the loop walks a fixed snapshot of the
        // set.
        Object[] tSet = thresholdState.getTargetSet().GetAllObjects();
        boolean generateWork = false;


        //
        // First update the state of things and save it out to persistent
        // storage.  This avoids the condition where we go work on targets
        // but the service is rebooted before we get around to storing off
        // the data.  This would create an inconsistent state where we have
        // successfully completed work on targets but the data does not
        // reflect it.
        //
        for ( int i=0; i<tSet.length; i++ )
        {
            //
            // Perform work for target
            //
            TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) tSet[ i ];
            // Targets whose command is already 2 or 3 keep their command and state. Every other
            // target is reset to command 3 with state 0. For example, targets with commands 1, 2
            // and 3 leave only the first reset, and generateWork becomes true.
            if ( (targetState.getCommand() != 2 &&
                 targetState.getCommand() != 3 ) )
            {

                targetState.setCommandAndState( (byte) 3, (byte) 0 );
                generateWork = true;

            }

        }


        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();


        //
        // Now queue up work for all targets as accumulated above
        //
        if ( generateWork )
        {
            thresholdState.enqueueAllTargetStateWork();
        }


        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been enabled
        //
        notifyMonitorServiceThreshChange( thresholdState, 62 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleEnable" );
        }

    }



    /**
     * Disable a threshold so that it will be removed from all targets that
     * have it at the moment.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleDisable( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {
        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleDisable" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDisable: " +
                           " Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != thresholdState.getCommand() )
        {
            return;
        }



        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDisable " +
                           " Disabling " + thresholdState.getThreshold().getThreshIDClass() );
        }

        // The targets are copied into an array first, so the loop walks a fixed snapshot of the
        // set.
        Object[] tSet = thresholdState.getTargetSet().GetAllObjects();
        boolean generateWork = false;

        //
        // First update the state of things and save it out to persistent
        // storage.  This avoids the condition where we go work on targets
        // but the service is rebooted before we get around to storing off
        // the data.  This would create an inconsistent state where we have
        // successfully completed work on targets but the data does not
        // reflect it.
        //
        for ( int i=0; i<tSet.length; i++ )
        {
            //
            // Perform work for target
            //
            TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) tSet[ i ];
            // Only targets with command 2 are skipped. Targets already at command 4 are reset
            // again, unlike the enable path, which skips its own command.
            if ( targetState.getCommand() != 2 )
            {
                // An installed target needs removal work, so its state is reset to 0. A target
                // that is not installed is marked 4/1 straight away, so it needs no work and does
                // not set generateWork.
                if ( targetState.installed() )
                {
                    //
                    // Clear out current work and set the command to the new disable
                    //
                    targetState.setCommandAndState( (byte) 4, (byte) 0 );
                    generateWork = true;
                }
                else
                {
                    //
                    // If the threshold is not installed, then all that needs to happen
                    // is to set the state, there is no need to do work.  Therefore set
                    // the state and command combination as complete to skip all work.
                    //
                    targetState.setCommandAndState( (byte) 4, (byte) 1 );
                }
            }
        }



        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();




        //
        // Now queue up work for all targets as accumulated above
        //
        if ( generateWork )
        {
            thresholdState.enqueueAllTargetStateWork();
        }


        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been disabled
        //
        notifyMonitorServiceThreshChange( thresholdState, 63 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleDisable" );
        }

    }



    /**
     * Create a threshold on a target.
     * @param workCmd - The work command to be executed.
     * @param workType - The sub work command to instruct what operation is
     *                          to be performed on the target.
     * @param thresholdState - The state record containing thresholds.
     * @param targetState - The target state identifying the target upon
     *                               which some threshold work needs to be performed.
     */
    static void workcmdTargetCreate( byte workCmd, byte workType, TWGMonThresholdStateRecord thresholdState,
                                       TWGMonThresholdTargetState targetState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdTargetCreate" );
        }


        // Either argument being null discards the request before any subsystem call or flush.
        if ( thresholdState == null || targetState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdTargetCreate: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != targetState.getCommand() )
        {
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate: " +
                               "Work request command is different from target command. Request discarded." );
            }
            return;
        }

        //
        // If the target is already complete for the current command type and the
        // threshold is considered to be installed, then just return.
        //
        if ( targetState.getState() == 1 &&
             targetState.installed() )
        {
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate: " +
                               "Target command already completed. Request discarded." );
            }
            return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdTargetCreate:" +
                           " Creating "+ thresholdState.getThreshold().getThreshIDClass() +
                           "  On MOID: " + targetState.getMoid() );
        }


        //
        // Set the threshold
        //
        int callRC = monServer.subSysSetThreshold( thresholdState.getAttributePath(),
                                                   thresholdState.getThreshold(), targetState.getMoid() );

        // Return codes fall into three groups. 0 and 5 complete the target and mark it installed.
        // 1, 13 and 15 first ping the managed object, then share the pending handling of 19, 20
        // and 21. Any other code also pings, but it completes the target without the installed
        // flag and logs an error.
        switch ( callRC )
        {
        case 0:
        case 5:
            //
            // All done, set target state to complete
            //
            targetState.setLastFuncRC( callRC );
            // State 1 marks this target complete for its current command. The installed flag is
            // what lets later duplicate requests be discarded early.
            targetState.setState( (byte) 1 );

            //
            // We must set the installed flag to true because the default value
            // is false;
            //
            targetState.setInstalledFlag( true );

            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate:" +
                               " Threshold set successfully. Target state set to COMPLETE." );
            }
            break;

        case 1:
        case 13:
        case 15:

            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate: " +
                               "command to create failed for a known rc. callRC =" + callRC );
            }

            //
            // We ping here to keep ourselves in sync if the managed object state somehow
            // became inconsistent with what we believe it should be.
            //
            monServer.pingManagedObjectIfNeeded ( targetState.getMoid(), false );

            // falls through to the retry handling
        case 19:
        case 20:
        case 21:

            targetState.setLastFuncRC( callRC );
            // State 0 leaves the target pending, so it is picked up again later instead of being
            // counted as complete.
            targetState.setState( (byte) 0 );
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate:" +
                               " Threshold set failed. Must retry when target comes ONLINE. " +
                               " Result code = "+callRC );
            }

            break;

        default:
            //
            // We ping here to keep ourselves in sync if the managed object state somehow
            // became inconsistent with what we believe it should be.
            //
            monServer.pingManagedObjectIfNeeded ( targetState.getMoid(), false );

            //
            // Declare completion if an unexpected return code is received
            //
            targetState.setLastFuncRC( callRC );
            // The target is declared complete so an unknown rc cannot leave it retrying forever.
            // installed() stays at whatever it was before.
            targetState.setState( (byte) 1 );
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdTargetCreate: " +
                           "Unexpected return code from TWGMonServer.setThresholds. RC = "+callRC );
            break;
        }

        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdTargetCreate" );
        }


   }



    /**
     * Send an independent command to a target.
     * @param workCmd - The work command to be executed.
     * @param workType - The sub work command to instruct what operation is
     *                          to be performed on the target.
     * @param thresholdState - The state record containing thresholds.
     * @param targetState - The target state identifying the target upon
     *                               which some threshold work needs to be performed.
     */
    static void workcmdTargetIndepCmd( byte workCmd, byte workType, TWGMonThresholdStateRecord thresholdState,
                                       TWGMonThresholdTargetState targetState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdTargetIndepCmd" );
        }


        // Either argument being null discards the request before anything is sent to the target.
        if ( thresholdState == null || targetState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != targetState.getCommand() )
        {
            return;
        }


        //
        // If the target is already complete for the current command type and the
        // threshold is considered to be installed, then just return.
        //
        if ( targetState.getState() == 1 &&
             targetState.installed() )
        {
            return;
        }


        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                           " Sending independent command ID: "+thresholdState.getThreshold().getThreshIDClass() +
                           "  To MOID: "+targetState.getMoid()+
                           "\n  Data as follows:\n" +
                           "  [ "+ thresholdState.getIndepCmd()+ " ]" );
        }

        //
        // Send the independent command and extract the return code from the
        // response object to compare against the return codes expected.
        //
        int callRC = monServer.subSysSendIndepCmd( thresholdState.getIndepCmd().getProgramaticPath(),
                                   thresholdState.getIndepCmd() , targetState.getMoid() ).getRC();
        // The codes are grouped the same way as in workcmdTargetCreate, but no code pings the
        // managed object here.
        switch ( callRC )
        {
            case 0:
            case 5:
                //
                // All done, set target state to complete
                //
                targetState.setLastFuncRC( callRC );
                // As in the create path, success sets both complete and installed. Later
                // duplicates of this command for the target are then ignored.
                targetState.setState( (byte) 1 );

                //
                // We must set the installed flag to true because the default value
                // is false;
                //
                targetState.setInstalledFlag( true );
                break;

            case 1:
            case 13:
            case 15:
            case 19:
            case 20:
            case 21:
                targetState.setLastFuncRC( callRC );
                targetState.setState( (byte) 0 );
                break;

            default :
                targetState.setLastFuncRC( callRC );
                targetState.setState( (byte) 1 );
                TWGRas.error( 512L,
                               "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                               "Unexpected return code from TWGMonServer.setThresholds. RC = "+callRC );
                break;
        }

        //
        // If all targets are now complete, then we can delete this
        // independent command.
        //
        if ( thresholdState.destroyIfComplete() )
        {
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                               "Independant command distribution to all targets has completed. " +
                               "Global independant command has been deleted." );
            }
        }
        else
        {
            //
            // Save the data so it is recoverable
            //
            thresholdState.flush();
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdTargetIndepCmd" );
        }


    }


}
