package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonRC;
import com.syrerio.twg.monitor.api.TWGMonAPI;
import com.syrerio.twg.monitor.api.TWGMonDoubleThresholdData;
import com.syrerio.twg.monitor.api.TWGMonException;
import com.syrerio.twg.monitor.api.TWGMonPath;
import com.syrerio.twg.monitor.api.TWGMonThreshold;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class ProcMonThreshold {

    //Members
    private long moid = 0;
    private ResourceBundle resBundle = null;    
    private TWGMonAPI monAPI = null;
    private String processThreshToDelete = null;

    // Constructor
    public ProcMonThreshold() { 
        
        resBundle = ResourceBundle.getBundle("com.syrerio.twg.procman.ProcManResources", Locale.getDefault() );

        try{        
            // If construction throws, the error is logged and monAPI stays null. Every method that
            // uses monAPI depends on this call succeeding.
            monAPI = new TWGMonAPI(Locale.getDefault(), 60000L);
        } catch (TWGMonException e){
            TWGRas.error(32L,
                    "ProcMonThreshold.ProcMonThreshold: TWGMonException", e);
        }
    }

    // Set the moid
    public void setMoid(long aMoid){
        // Call this before setThresholds, because the template copies moid into the target system
        // ID when it is built. The query and delete methods also look thresholds up by this moid.
        moid = aMoid;
    }

    /** This method does the work necessary to create threshold, give the
     *  information in a ProcManPacket. The process name is normalized
     *  unless the packet is a command line alert.
     */
    public void setThresholds(ProcMonPacket packet) {
        setThresholds(packet, false);
    }

    /** This method does the work necessary to create threshold, give the
     *  information in a ProcManPacket.
     * 
     * @param packet
     * @param forceCmdLine if true, the process name is used as is, without normalizing
     */
    public void setThresholds(ProcMonPacket packet, boolean forceCmdLine) {
        
        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.entry(32L, "ProcMonThreshold.setThresholds - moid = " + moid);
        }
        // This name becomes the last level of each programmatic path, and
        // deleteAllThresholds(String) compares that level exactly, so a later delete must pass the
        // same normalized or raw form that was stored here.
        String executable = packet.getExecutable();             
        String processName =  executable;   
        // We do not want to normalize these!!
        if (!(packet.isCommandLineAlert() || forceCmdLine)) {
            // Command line alerts and forced calls keep the executable exactly as given, and only
            // other alerts get the normalized name.
            processName = ProcMonAPI.normalizeProcessName(executable);
        }

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.debug(32L, "ProcMonThreshold.setThresholds: process name = \"" 
                    + processName + "\"");
        }

        //Create and set the Threshold
        TWGMonThreshold threshold = createThresholdTemplate(packet);

        // if the start alert check box is checked, create the threshold
        if (packet.getStartAlert()) {       

            // One threshold object from createThresholdTemplate serves all three alerts. Each
            // block overwrites the programmatic path, displayable path, name and severity before
            // creating it, so a field set in one block must be set in all three, or a value from
            // an earlier alert carries over into the next.
            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "ProcMonThreshold.setThresholds: processing start alert");
            }
            TWGMonPath displayPath;

            // Set programatic path
            threshold.setProgramaticPath( createProgrammaticPath("0000002304", processName) );

            // Set the displayPath
            displayPath = createDisplayablePath( resBundle.getString("PMDisplayNode4Started"), processName );
            // Code 0000002304 marks the start alert. The stop and fail blocks use 0000002305 and
            // 0000002306 with severities 12 and 3, against 16 here.
            threshold.setDisplayablePath(displayPath, Locale.getDefault());

            // Set the name
            threshold.setName("PMON: " + processName + " " + resBundle.getString("PMStartAlert"));

            // Set change based and severity
            threshold.setChangeBased(true, (byte) 16);

            // Create the threshold. On error this method will log the error
            createThreshold(threshold);
        }

        // if the stop alert check box is checked create the threshold
        if (packet.getStopAlert()) {

            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "ProcMonThreshold.setThresholds: processing stop alert");
            }

            // Set programatic path
            threshold.setProgramaticPath( createProgrammaticPath("0000002305", processName) );

            // Set the displayPath
            TWGMonPath displayPath = createDisplayablePath( resBundle.getString("PMDisplayNode4Stopped"), processName );
            threshold.setDisplayablePath(displayPath, Locale.getDefault());

            // Set the name
            threshold.setName("PMON: " + processName + " " + resBundle.getString("PMStopAlert"));

            // Set change based and severity
            threshold.setChangeBased(true, (byte) 12);

            // Create the threshold. On error this method will log the error
            createThreshold(threshold);

        } // end if stop alert

        // if the fail alert check box is checked create the threshold
        if (packet.getFailAlert()) {

            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "ProcMonThreshold.setThresholds: processing fail to start alert");
            }

            // Set programatic path
            threshold.setProgramaticPath( createProgrammaticPath("0000002306", processName) );

            // Set the displayPath
            TWGMonPath displayPath = createDisplayablePath( resBundle.getString("PMDisplayNode4Failed"), processName );
            threshold.setDisplayablePath(displayPath, Locale.getDefault());

            // Set the name
            threshold.setName("PMON: " + processName + " " + resBundle.getString("PMFailAlert"));

            // Set change based and severity
            threshold.setChangeBased(true, (byte) 3);

            // Create the threshold. On error this method will log the error
            createThreshold(threshold);

        } // end if fail alert


        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.exit(32L, "ProcMonThreshold.setThresholds");
        }
    } // end setThresholds

    //Delete all status monitor's
    public void deleteAllThresholds() {

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.entry(32L, "ProcMonThreshold.deleteAllThresholds - Enter");
        }
        // Get a threshold array to work with, if no threshold exit
        TWGMonPath progPath = new TWGMonPath();
        progPath.addLevel("Director Agent");
        progPath.addLevel("MONPROC");
        progPath.addLevel("1093223018");
        // These three leading levels must match createProgrammaticPath and
        // getAllProcMonThresholds, or existing thresholds are no longer found. moid must already
        // be set through setMoid.
        TWGMonThreshold[] thresholds = monAPI.getThresholdInfoForSystem(moid, progPath,false);
        if (thresholds.length == 0) { //Nothing to delete
            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "ProcMonThreshold.deleteAllThresholds - No thresholds to delete");
            }
            return;
        }
        for ( int i=0; i < thresholds.length; i++) {

            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "Deleteing threshold " + thresholds[i].toString());
            }
 
            // If this threshold is a status monitor threshold delete it
            if (thresholds[i].isChangeBased()) {

                // User selected to delete thresholds for a specific process only.
                if(processThreshToDelete != null) {    
                    // Only change-based thresholds reach this point, so other thresholds under the
                    // same path are never deleted, even without a process filter.
                    TWGMonPath checkProgPath = thresholds[i].getProgPath();
                    // Level 4 is the fifth level, the process name added by
                    // createProgrammaticPath. Paths of any other depth, or with another name
                    // there, are kept.
                    if ((checkProgPath.getLevels() == 5) && (processThreshToDelete.equals(checkProgPath.getLevel(4)))) {
                        // threshold belongs to the selected process
                    }
                    else {
                        continue;
                    }
                } // if theshold is for the sepcific process that was selected by the user

                // Try to delete the threshold
                int rc = monAPI.deleteThreshold(thresholds[i]);

                // If the delete worked, log it.  If it didn't log that also
                if (rc == 0) { // No errors deleting
                    if (TWGRas.isDebugEnabled(32L)) {
                        TWGRas.debug(32L, "ProcMonThreshold.deleteAllhresholds -  threshold deleted");
                    }
                } else { //Something went wrong deleting
                    // A failed delete is only logged and the loop goes on with the next threshold,
                    // so the caller gets no result.
                    TWGRas.error(32L, "ProcMonThreshold.deleteAllThresholds, ERROR deleting threshold, rc = " + rc);
                    TWGRas.error(32L, "ProcMonDialog.deleteAllThresholds, text = " + TWGMonRC.rcToText(rc));
                }
            } // end if a status monitor threshold
        } //End for all the thresholds

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.exit(32L, "ProcMonThreshold.deleteAllThresholds");
        }
    }

    //Delete all status monitor's for a specific process
    public void deleteAllThresholds(String processName) {

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.entry(32L, "ProcMonThreshold.deleteAllThresholds(" + processName + " - Enter");
        }

        // Set the global variable to the pocess name passed in.  While it is set,
        // deleteAllThresholds() deletes thresholds for this process only.
        // It is reset to null afterwards.
        processThreshToDelete = processName;
        // While the field is set, the no-argument method deletes only thresholds whose last path
        // level equals processName.
        deleteAllThresholds();
        // Resetting the field makes a later no-argument call delete every change-based threshold
        // again.
        processThreshToDelete = null;


        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.exit(32L, "ProcMonThreshold.deleteAllThresholds(processName)");
        }
    }


    public TWGMonThreshold[] getAllProcMonThresholds () {

        TWGMonPath progPath = new TWGMonPath();
        progPath.addLevel("Director Agent");
        progPath.addLevel("MONPROC");
        progPath.addLevel("1093223018");
        // This returns every threshold under the process monitor path for this moid, both
        // change-based and not.
        return monAPI.getThresholdInfoForSystem(moid, progPath,false);

    }
    // This method creates the programatic path for a process threshold
    // Example:  Director Agent\MONPROC\1093223018\0000002304\notepad.exe
    public TWGMonPath createProgrammaticPath(String action, String processName) {

        TWGMonPath progPath = new TWGMonPath();
        progPath.addLevel("Director Agent");
        progPath.addLevel("MONPROC");    
        progPath.addLevel("1093223018");    
        progPath.addLevel(action);  
        progPath.addLevel(processName);

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.debug(32L, "ProcMonThreshold.createProgrammaticPath - progPath = " + progPath.toString());
        }  
        return progPath;
        }    

    // This method is helper method to create the displayable path for
    // Status Monitor thresholds
    private TWGMonPath createDisplayablePath(String action, String processName) {

        TWGMonPath displayPath = new TWGMonPath();
        displayPath.addLevel("Director Agent");
        // The first level is always the literal "Director Agent", while the other fixed levels
        // come from the resource bundle for the default locale.
        displayPath.addLevel(resBundle.getString("PMDisplayNode2"));
        displayPath.addLevel(resBundle.getString("PMDisplayNode3"));
        displayPath.addLevel(action);
        displayPath.addLevel(processName);

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.debug(32L, "ProcMonThreshold.createDisplayPath - displayPath = " + displayPath.toString());
        }
        return displayPath;
    }

    /** This method takes stuff in the packet passed in to create a threshold template.
     *  You still need to complete the displayable path, programatic path, and name.  
     *  You may also want to set the changed bases flag and severity
     */
    private TWGMonThreshold createThresholdTemplate(ProcMonPacket packet) {

        TWGMonThreshold threshold = new TWGMonThreshold();

        threshold.setEnabled(true);
        threshold.setDescription(resBundle.getString("PMGeneratedThreshold"));
        threshold.setChangeBased(true);
        threshold.setSendDelay(0);

        // We are not allowing any checking on the data - just check if process
        // starts/stops. Create a dummy to satisfy the constructor
        threshold.setDoubleData(new TWGMonDoubleThresholdData());

        threshold.setResendDelay(0);
        threshold.setTargetSystemID(moid);

        return threshold;
    }


    private void createThreshold(TWGMonThreshold threshold) {

        int rc = 0;

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.entry(32L, "ProcMonThreshold.createThreshold - Enter");
        }

        // An unacceptable threshold is skipped without an exception, and that error is logged.
        if ( threshold.isAcceptable() ) {
            rc = monAPI.setThreshold(threshold);
            if (rc == 0) { // On success set the threshold

                if (TWGRas.isDebugEnabled(32L)) {
                    TWGRas.debug(32L, "ProcMonThreshold.createThreshold -  threshold set");
                }
            } else { // if there was a problem writing the threshold, post the message

                // A failed set is only logged, and setThresholds still goes on with the remaining
                // alerts.
                TWGRas.error(32L, "ProcMonThreshold.createThreshold, ERROR setting threshold, rc = " + rc);
                TWGRas.error(32L, "ProcMonThreshold.createThreshold, text = " + TWGMonRC.rcToText(rc));
            }
        }
        else {
            TWGRas.error(32L, "ProcMonThreshold.createThreshold, ERROR threshold NOT acceptable");
        }
        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.exit(32L, "ProcMonThreshold.CreateThreshold");
        }
    } // end createThreshold

    public void shutdown() {
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L,"Entering ProcMonThreshold.shutdown()");

        // After this monAPI is null, so no other method that uses it may be called on this object.
        monAPI.shutdown();
        monAPI = null;
    }

} // end class ProcMonThreshold
