package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.impl.USMSMonitorService;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGMonThresholdManager {

  /**
   * Sends the given publish command asynchronously through the service node.
   * Any service node failure is logged and otherwise ignored.
   */
  public static void sendPublishCommand(TWGPublishCommand command) {
    Exception excpt = null;
    try {
      getServiceNode().SendAsynchCommand(command);
    } catch (BadServiceNodeImplException exception) {
      excpt = exception;
    } catch (InterruptedException exception) {
      excpt = exception;
    } catch (ServiceNodeClosedException exception) {
      excpt = exception;
    } catch (ServiceNodeException exception) {
      excpt = exception;
    } finally {
      if (excpt != null) {
        TWGRas.error(512L, "TWGMonThresholdManager.sendPublishCommand:  Exception ", excpt);
      }
    }
  }



  static synchronized void processExportThresholdAsProperty(TWGMonCmdExportThresholdAsProperty request, TWGMonRspExportThresholdAsProperty response) {
    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L, "Entering TWGMonThresholdManager.processExportThresholdAsProperty");
    }
    int cmdRC = 0;

    TWGMonThresholdStateRecord stateRec;
    TWGMonThreshold threshold;
    TWGMonThresholdId tId;
    String xpFilename;
    tId = request.getThresholdId();
    xpFilename = request.getFileName();
    xpFilename = asPlatformPath(xpFilename);
    stateRec = findThresholdStateRecord(tId);
    if (stateRec == null) {
      cmdRC = 18;
    } else {
      threshold = stateRec.getThreshold();
      Properties prop = new Properties();

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: Version = " + threshold.getVersion());
      prop.put("Version", ""+threshold.getVersion());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: Enabled = " + threshold.getEnabled());
      prop.put("Enabled", ""+threshold.getEnabled());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ResendDelay = " + threshold.getResendDelay());
      prop.put("ResendDelay", ""+threshold.getResendDelay());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: SendDelay = " + threshold.getSendDelay());
      prop.put("SendDelay", ""+threshold.getSendDelay());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: QueueCount = " + threshold.getQueueDepth());
      prop.put("QueueCount", ""+threshold.getQueueDepth());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AlertTypes = " + threshold.getAlertTypes());
      prop.put("AlertTypes", ""+threshold.getAlertTypes());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ChangeSeverity = " + threshold.getChangeBasedSeverity());
      prop.put("ChangeSeverity", ""+threshold.getChangeBasedSeverity());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdName = " + threshold.getThreshName());
      prop.put("ThresholdName", threshold.getThreshName());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: FreeFlowText = " + threshold.getText());
      prop.put("FreeFlowText", threshold.getText());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: Locale = " + threshold.getLocaleAsString());
      prop.put("Locale", threshold.getLocaleAsString());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdID.ID = " + threshold.getThreshIDClass().getThreshID());
      prop.put("ThresholdID.ID", ""+threshold.getThreshIDClass().getThreshID());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdID.Version = " + threshold.getThreshIDClass().getVersion());
      prop.put("ThresholdID.Version", ""+threshold.getThreshIDClass().getVersion());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdID.CDAT = " + threshold.getThreshIDClass().getThreshCTAD());
      prop.put("ThresholdID.CDAT", ""+threshold.getThreshIDClass().getThreshCTAD());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AttributePath = " + threshold.getProgramaticPath().toDottedString());
      prop.put("AttributePath", threshold.getProgramaticPath().toDottedString());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AttributePath.LevelCount = " + threshold.getProgramaticPath().getPathLevels());
      prop.put("AttributePath.LevelCount", ""+threshold.getProgramaticPath().getPathLevels());
      for (int i=0;i<threshold.getProgramaticPath().getPathLevels();i++) {
        TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AttributePath.Level." + i + threshold.getProgramaticPath().getPathAtLevel(i));
        prop.put("AttributePath.Level."+i, threshold.getProgramaticPath().getPathAtLevel(i));
      }

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: DisplayablePath = " + threshold.getDisplayablePath().toDottedString());
      prop.put("DisplayablePath", threshold.getDisplayablePath().toDottedString());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: DisplayablePath.LevelCount = " + threshold.getDisplayablePath().getPathLevels());
      prop.put("DisplayablePath.LevelCount", ""+threshold.getDisplayablePath().getPathLevels());
      for (int i=0;i<threshold.getDisplayablePath().getPathLevels();i++) {
        TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: DisplayablePath.Level." + i + threshold.getDisplayablePath().getPathAtLevel(i));
        prop.put("DisplayablePath.Level."+i, threshold.getDisplayablePath().getPathAtLevel(i));
      }

      if (threshold.isString()) {
        //**** String threshold
  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdDataType = String");
        prop.put("ThresholdDataType", "String");

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.ErrorStringCount = " + threshold.getStringThresh().getErrorStrings().Length());
        prop.put("StringThreshold.ErrorStringCount", ""+threshold.getStringThresh().getErrorStrings().Length());
        for (int i=0;i<threshold.getStringThresh().getErrorStrings().Length();i++) {
					TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.ErrorString." + i + " = " + threshold.getStringThresh().getErrorStrings().GetValue(i));
          prop.put("StringThreshold.ErrorString."+i, threshold.getStringThresh().getErrorStrings().GetValue(i));
        }

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.WarningStringCount = " + threshold.getStringThresh().getWarningStrings().Length());
        prop.put("StringThreshold.WarningStringCount", ""+threshold.getStringThresh().getWarningStrings().Length());
        for (int i=0;i<threshold.getStringThresh().getWarningStrings().Length();i++) {
					TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.WarningString." + i + " = " + threshold.getStringThresh().getWarningStrings().GetValue(i));
          prop.put("StringThreshold.WarningString."+i, threshold.getStringThresh().getWarningStrings().GetValue(i));
        }

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.NormalStringCount = " + threshold.getStringThresh().getNormalStrings().Length());
        prop.put("StringThreshold.NormalStringCount", ""+threshold.getStringThresh().getNormalStrings().Length());
        for (int i=0;i<threshold.getStringThresh().getNormalStrings().Length();i++) {
					TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.NormalString." + i + " = " + threshold.getStringThresh().getNormalStrings().GetValue(i));
          prop.put("StringThreshold.NormalString."+i, threshold.getStringThresh().getNormalStrings().GetValue(i));
        }

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.DefaultType = " + threshold.getStringThresh().getDefaultType());
        prop.put("StringThreshold.DefaultType", ""+threshold.getStringThresh().getDefaultType());
      } else {
        //**** Numeric threshold
  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdDataType = Numeric");
        prop.put("ThresholdDataType", "Numeric");

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.HighError = " + threshold.getNumThresh().getHighError());
        prop.put("NumericThreshold.HighError", ""+threshold.getNumThresh().getHighError());

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.HighWarning = " + threshold.getNumThresh().getHighWarning());
        prop.put("NumericThreshold.HighWarning", ""+threshold.getNumThresh().getHighWarning());

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.LowWarning = " + threshold.getNumThresh().getLowWarning());
        prop.put("NumericThreshold.LowWarning", ""+threshold.getNumThresh().getLowWarning());

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.LowError = " + threshold.getNumThresh().getLowError());
        prop.put("NumericThreshold.LowError", ""+threshold.getNumThresh().getLowError());
      }

			TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:   Opening property output file.");
      java.io.OutputStream os = null;
      try {
        os = new java.io.FileOutputStream(xpFilename);
        prop.store(os, "Threshold Definition Property File");
      } catch (java.io.IOException e) {
				TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:    EXCEPTION exporting threshold: '" + threshold.getThreshName()+
																					 "'  to property file: '"+xpFilename+"'"+
																					 "\n  IOException " + e);
        cmdRC=1;
      } finally {
        if (os!=null) {
          try {
            os.flush();
            os.close();
            os = null;
          } catch (java.io.IOException e) {
						TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:    EXCEPTION exporting threshold: '" + threshold.getThreshName()+
																							 "'  to property file: '"+xpFilename+"'"+
																							 "\n  IOException " + e);
            cmdRC=1;
          }
        }
      }
			if (TWGRas.isDebugEnabled(512L)) 
				TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:    Exported threshold: '" + threshold.getThreshName()+
																					 "'  to property file: '"+xpFilename+"'");
    }
    response.setRC(cmdRC);
    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L, "TWGMonThresholdManager.processExportThresholdAsProperty: rc = " + cmdRC);
    }
  }
  private static void notifyMonitorServiceThreshChange(TWGMonThresholdStateRecord thresholdState, int notifyType) {
    try {
      USMSMonitorService monService = USMSMonitorService.getInstance();
      monService.notifyThresholdChanged(thresholdState.getThreshold().getThreshIDClass().toString(), notifyType);
    } catch (Exception e) {
      TWGRas.error(512L, "TWGMonThresholdManager.notifyMonitorServiceThreshChange", e);
    }
  }
}
