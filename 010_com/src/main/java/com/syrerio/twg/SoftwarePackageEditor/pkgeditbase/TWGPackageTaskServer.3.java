package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.DumpStackTrace;
import com.syrerio.twg.SoftwarePackageEditor.IBMPkgTreeNode;
import com.syrerio.twg.SoftwarePackageEditor.IBMUpdateBOM;
import com.syrerio.twg.SoftwarePackageEditor.InstallShieldEdit;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.engine.ChangeTaskCategoryCmd;
import com.syrerio.twg.engine.CreateTaskCategoryCmd;
import com.syrerio.twg.engine.DeleteTaskCategoryCmd;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.engine.TWGTaskException;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.engine.UpdateContentInfoCmd;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.itech.NotifyWRSDAboutPkgsCmd;
import com.syrerio.twg.itech.TWGWRSDConstants;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class TWGPackageTaskServer implements TWGTaskServer
  {
   private static PackageTaskServiceNode sn = null;
   private static TWGSwPackageAccessManager twgAccessManager = null;
   private static ActiveConsoles activeConsoles = new ActiveConsoles();
   private static String pkgStoreDirectory = null;
   protected static ServiceNode defSN = null;

   static class PackageTaskServiceNode extends ServiceNode implements BlockExtractor.Listener
     {

      public boolean CommandReceived(Command cmd)
        {
         if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.CommandReceived() - Command Code = "+(int)cmd.CommandCode());
         String user = TWGPackageTaskServer.getUser(cmd.DestinationAddress());
         boolean logSuccessMsg = true;
         if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Destination address "+cmd.DestinationAddress());
         switch ((int)cmd.CommandCode())
            {
            case 1 :
              { // add a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add package command.");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String pkgName = "";
               String pkgDesc = "";
               String taskId = null;
               String xmlData = null;
               int pkgReboot = 0;

               String fileName = nextPkgFileName();
               int rc1;
               try
                 {
                  pkgName = (String)cmd.GetObjectFromInputParm(0);
                  pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                  pkgReboot = ((Integer)cmd.GetObjectFromInputParm(2)).intValue();

                  if (cmd.NumInputParms() >= 4)
                     {
                      if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - xml data provided. ");
                      xmlData = new String((char[])cmd.GetObjectFromInputParm(3));
                     }

                  if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress())) rc1 = addSwPackage(pkgName, pkgDesc, fileName, xmlData);
                  else rc1 = 5;
                  if (rc1 == 1)
                    {
                     boolean updateAssistantPkg = false;
                     boolean avoidVMs = false;
                     int canDoSWHCheck = 0;
                     if (xmlData != null)
                     {
                         updateAssistantPkg = true;
                         if (cmd.NumInputParms() >= 6)
                         {
                             canDoSWHCheck = ((Integer)cmd.GetObjectFromInputParm(4)).intValue();
                             avoidVMs = (((Integer)cmd.GetObjectFromInputParm(5)).intValue()) == 1;
                         }
                     }

                     try {
                         taskId = registerPackage(pkgName, fileName, defSN, getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVMs, canDoSWHCheck);
                         cmd.AddObjectAsOutputParm(taskId);
                     } catch (InterruptedException err) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IntrruptedException, Failed to register task.", err);
                         rc1 = 9;
                     } catch (ServiceNodeException err) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Failed to register task.", err);
                         rc1 = 9;
                     }
                    }
                 } catch (ObjectStreamException err)
                   {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Failed to get package paramters.", err);
                     rc1 = 7;
                   } catch (ClassNotFoundException err)
                   {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Failed to get package parameters.", err);
                     rc1 = 7;
                   }

                 if (taskId != null && rc1 == 1) sendSuccessCommand(cmd, taskId);
                 else
                   {
                    logSuccessMsg = false;
                    sendFailureCommand(cmd);
                   }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());

                  if (logSuccessMsg) LogAuditMsg("swpkgAddPkgGood|"+user+"|"+pkgName);
                  else LogAuditMsg("swpkgAddPkgBad|"+user+"|"+pkgName);
                  break;
              }
            case 2 :
              { // add package, small block file.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add Software Package from block command. Small Block File.");
               String pkgTitle = "";
               String pkgDesc = "";
               int pkgReboot = 0;
               activeConsoles.addConsole(cmd.DestinationAddress());
               String fileName = nextPkgFileName();
               if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                 {
                  BufferedOutputStream fos = null;
                  PrintWriter pw = null;
                  try
                    {
                     pkgTitle = (String)cmd.GetObjectFromInputParm(0);
                     pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                     pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

                     pw.println(pkgDesc);
                     pw.flush();
                     fos.flush();
                     pw.close();
                     pw = null;
                     fos.close();
                     fos = null;

                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                     byte temp[] = cmd.InputParm(2);
                     fos.write(temp);
                     fos.flush();
                     fos.close();
                     fos = null;

                     boolean updateAssistantPkg = false;
                     pkgReboot = ((Integer)cmd.GetObjectFromInputParm(3)).intValue();
                     int canDoSWHCheck = 0;
                     boolean avoidVMs = false;
                     if (cmd.NumInputParms() >= 6)
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - saving .xml file.");
                        updateAssistantPkg = true;
                        String xmlData = new String((char[])cmd.GetObjectFromInputParm(4));
                        fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".xml"));
                        pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

                        pw.println(xmlData);
                        pw.flush();
                        fos.flush();
                        pw.close();
                        pw = null;
                        fos.close();
                        fos = null;

                        canDoSWHCheck = ((Integer)cmd.GetObjectFromInputParm(5)).intValue();
                        avoidVMs = (((Integer)cmd.GetObjectFromInputParm(6)).intValue() == 1);
                     }

                     String taskId = registerPackage(pkgTitle, fileName, defSN, getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVMs, canDoSWHCheck);
                     cmd.AddObjectAsOutputParm(taskId);
                     cmd.SetReturnCode(1L);
                    } catch (IOException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception writing block file:", e);
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file:", e);
                       cmd.SetReturnCode(2L);
                      } catch (ServiceNodeException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception registering package:", e);
                       cmd.SetReturnCode(2L);
                      } catch (InterruptedException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Exception registering package:", e);
                       cmd.SetReturnCode(2L);
                      } finally
                      {
                        if (fos != null)
                          try
                            {
                             fos.close();
                             fos = null;
                             if (pw != null)
                               {
                                pw.close();
                                pw = null;
                               }
                            } catch (IOException e) { TWGRas.error(262144L, "TWGPakcageTaskServer.CommandReceived() - Error"+DumpStackTrace.getStackTraceAsString(e)); }
                       }
                    twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                 } else
                   {
                    logSuccessMsg = false;
                    cmd.SetReturnCode(5L);
                   }
                activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgAddPkgGood|"+user+"|"+pkgTitle);
                  else LogAuditMsg("swpkgAddPkgBad|"+user+"|"+pkgTitle);
               break;
              }
            case 3 :
              { // add package, large block file
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add Software Package from block command. Large Block File.");
               String fileName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               fileName = nextPkgFileName();
               if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                 {
                  BufferedOutputStream fos = null;
                  try
                    {
                     String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(0));
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                     PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                     pw.println(pkgDesc);
                     pw.flush();
                     fos.flush();
                     pw.close();
                     fos.close();

                     boolean updateAssistantPkg = false;
                     int pkgReboot = 0;
                     pkgReboot = ((Integer)cmd.GetObjectFromInputParm(1)).intValue();
                     int canDoSWHCheck = 0;
                     boolean avoidVMs = false;
                     if (cmd.NumInputParms() >= 4)
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - saving .xml file.");
                        updateAssistantPkg = true;
                        String xmlData = new String((char[])cmd.GetObjectFromInputParm(2));
                        fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".xml"));
                        pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

                        pw.println(xmlData);
                        pw.flush();
                        fos.flush();
                        pw.close();
                        fos.close();
                        canDoSWHCheck = ((Integer)cmd.GetObjectFromInputParm(3)).intValue();
                        avoidVMs = (((Integer)cmd.GetObjectFromInputParm(4)).intValue() == 1);
                        TWGRas.debug(262144L, "Recived avoidVM = "+((Integer)cmd.GetObjectFromInputParm(4)).intValue());
                     }

                     LargeFileWriterServiceNode lfw = new LargeFileWriterServiceNode(fileName, pkgStoreDirectory, pkgDesc, updateAssistantPkg, pkgReboot, canDoSWHCheck, avoidVMs);
                     if (!lfw.Create())
                       {
                        cmd.SetReturnCode(2L);
                        twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                       } else
                         {
                          cmd.AddObjectAsOutputParm(lfw.Name());
                          cmd.SetReturnCode(1L);
                         }
                    } catch (IOException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception creating large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (ServiceNodeClosedException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeClosedException, Exception crating large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (BadServiceNodeImplException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error BadServiceNodeImplException, Exception creating large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (ServiceNodeException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception create large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (ClassNotFoundException e)
                      {
                        logSuccessMsg = false;
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file", e);
                        cmd.SetReturnCode(2L);
                        twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      }
                 } else
                   {
                    logSuccessMsg = false;
                    cmd.SetReturnCode(5L);
                   }
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (!logSuccessMsg) LogAuditMsg("swpkgAddPkgBad|"+user+"|"+getNlsString("unknownPkg"));
               break;
              }
            case 4 :
              { // open a package for edit
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Open package for edit command. ");
               String packageName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               FileInputStream fpIs = null;
               try
                 {
                  packageName = (String)cmd.GetObjectFromInputParm(0);
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - pkg name = "+packageName);
                  if (twgAccessManager.lockForWrite(packageName, cmd.DestinationAddress()))
                    {
                     try
                       {
                        File fp = new File(pkgStoreDirectory+packageName+".fp");
                        byte thePack[] = new byte[(int)fp.length()];
                        fpIs = new FileInputStream(fp);
                        fpIs.read(thePack);
                        fpIs.close();
                        fpIs = null;
                        cmd.AttachOutputParm(thePack);
                        cmd.SetReturnCode(1L);

                        File fpXml = new File(pkgStoreDirectory+packageName+".xml");
                        if (fpXml.exists())
                          {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Found xml file and loading it");
                           byte[] xmlData = new byte[(int)fpXml.length()];
                           fpIs = new FileInputStream(fpXml);
                           fpIs.read(xmlData);
                           fpIs.close();
                           fpIs = null;
                           cmd.AttachOutputParm(xmlData);
                          }
                       } catch (IOException e)
                         {
                          logSuccessMsg = false;
                          TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception opening Software Package for edit.", e);
                          twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
                          cmd.SetReturnCode(2L);
                         } finally
                           {
                            if (fpIs != null)
                              try
                                {
                                 fpIs.close();
                                } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                           }
                    } else
                      {
                       logSuccessMsg = false;
                       if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - OPEN_FOR_EDIT, Could not get write lock.");
                       cmd.SetReturnCode(5L);
                      }
                 } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Exception opening Software Package for edit.", e);
                            cmd.SetReturnCode(2L);
                 } catch (ObjectStreamException e) {
                              logSuccessMsg = false;
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception opening Software Package for edit.", e);
                              cmd.SetReturnCode(2L);
                 }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packageName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgEditOpenGood|"+user+"|"+title);
                  else LogAuditMsg("swpkgEditOpenBad|"+user+"|"+title);
               break;
              }
            case 5 :
              { // save an edited package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Save package command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String taskId = "";
               String fileName = "";
               String pkgName = "";
               String pkgDesc = "";
               int rc1;

               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  pkgName = (String)cmd.GetObjectFromInputParm(1);
                  pkgDesc = new String((char[])cmd.GetObjectFromInputParm(2));
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);
                  rc1 = editSwPackage(pkgName, pkgDesc, fileName);
                  cmd.AddObjectAsOutputParm(taskId);
               } catch (ObjectStreamException err)
                 {
                logSuccessMsg = false;
                TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Failed read command parameters.", err);
                rc1 = 7;
               } catch (ClassNotFoundException err) {
                  logSuccessMsg = false;
                  TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Ffailed read command paramters.", err);
                  rc1 = 7;
               }
               cmd.SetReturnCode(rc1);
               if (rc1 == 1)
                 {
                  PkgUtilities.activateSubtaskAndWait(defSN, taskId, "deleteSrvSubtask");

                  long toid;
                  try {
                        toid = TWGTask.getTask(taskId).ObjectID();
                  } catch(InvalidObjectIDException invoide) {
                        toid = TWGRemoteTaskManager.getToid(defSN, taskId);
                  }
                  String uniqId = buildUniqueID(defSN);
                  int pkgReboot = 0;
                  // task data: unique ID followed by the reboot option
                  byte [] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId)+2];
                  IntelByteBuffer.WriteCompUnicode(buf, uniqId, 0);
                  IntelByteBuffer.WriteSHORT(buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqId));
                  TWGTask task = TWGTask.getTask(toid);
                  task.setTaskData(buf);
                  task.setTitleKey(pkgName);
                  try {
                      if (PkgFactory.isInstall(getType(pkgDesc)))
                          task.setImageSet(TWGPackageTaskServer.INSTALL_ICONS);
                      else
                          task.setImageSet(TWGPackageTaskServer.UNINSTALL_ICONS);
                      task.save();
                  } catch (TWGPersistentObjectSaveException e) {
                      TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error TWGPersistentObjectSaveException.", e);
                      e.printStackTrace();
                  } catch (TWGTaskException e) {
                      TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error TWGTaskException.", e);
                      e.printStackTrace();
                  }

                  rc1 = 1;
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - got toid. toid = "+toid);
                  try
                    {
                     NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, null);
                     defSN.SendAsynchCommand(nc);
                    } catch (ServiceNodeException sn)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to regiester package with itech. Preceeding with deregistraion anyway", sn);
                    } catch (InterruptedException e)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Unable to register package with itech. Preceeding with deregistraion anyway", e);
                    }
                  // delete the backups.
                  (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                  (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                 } else if (rc1 == 9)
                  {
                   logSuccessMsg = false;
                   // restore the old .blk and .fp files.
                   (new File(pkgStoreDirectory+fileName+".fp")).delete();
                   (new File(pkgStoreDirectory+fileName+".blk")).delete();
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                  } else
                    {
                     logSuccessMsg = false;
                     // restore the old .blk and .fp files.
                     (new File(pkgStoreDirectory+fileName+".fp")).delete();
                     (new File(pkgStoreDirectory+fileName+".blk")).delete();
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                    }

               if (rc1 == 1) sendSuccessCommand(cmd, taskId);
               else sendFailureCommand(cmd);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgEditSaveGood|"+user+"|"+pkgName);
                  else LogAuditMsg("swpkgEditSaveBad|"+user+"|"+pkgName);
               break;
              }
            case 6 :
              { // save an edited package, small block file.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Edit Save Software Package from block command. Small Block File. ");
               String pkgTitle = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               String taskId = null;
               String fileName = null;
               int rc1;

               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);

                  pkgTitle = (String)cmd.GetObjectFromInputParm(1);
                  String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(2));
                  BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                  pw.println(pkgDesc);
                  pw.flush();
                  fos.flush();
                  pw.close();
                  fos.close();

                  fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                  byte temp[] = cmd.InputParm(3);
                  fos.write(temp);
                  fos.flush();
                  fos.close();

                  PkgUtilities.activateSubtaskAndWait(defSN, taskId, "deleteSrvSubtask");

                  long toid;
                  try {
                        toid = TWGTask.getTask(taskId).ObjectID();
                  } catch(InvalidObjectIDException invoide) {
                        toid = TWGRemoteTaskManager.getToid(defSN, taskId);
                  }
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Got toid -  "+toid);

                  String uniqId = buildUniqueID(defSN);
                  int pkgReboot = 0;
                  byte [] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId)+2];
                  IntelByteBuffer.WriteCompUnicode(buf, uniqId, 0);
                  IntelByteBuffer.WriteSHORT(buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqId));
                  TWGTask task = TWGTask.getTask(toid);
                  task.setTaskData(buf);
                  task.setTitleKey(pkgTitle);
                  cmd.AddObjectAsOutputParm(taskId);
                  try {
                      if (PkgFactory.isInstall(getType(pkgDesc)))
                          task.setImageSet(TWGPackageTaskServer.INSTALL_ICONS);
                      else
                          task.setImageSet(TWGPackageTaskServer.UNINSTALL_ICONS);
                      task.save();
                  } catch (TWGPersistentObjectSaveException e) {
                      e.printStackTrace();
                  } catch (TWGTaskException e) {
                      e.printStackTrace();
                  }

                  rc1 = 1;

                  try
                    {
                     NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, null);
                     defSN.SendAsynchCommand(nc);
                    } catch (ServiceNodeException sn)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to register package with itech. Proceeding with deregistration anyway.", sn);
                    } catch (InterruptedException e)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Unable to register package with itech. Preceeding with degreistration anyways", e);
                    }
                 } catch(IOException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer-Exception writing block file :"+e);
                    rc1 = 6;
                   } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file.", e);
                    rc1 = 2;
                   }

               if (rc1 == 1)
                 {
                  // delete the backups.
                  (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                  (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                 } else
                   {
                    logSuccessMsg = false;
                    if (fileName != null)
                      { // restore from backups
                       (new File(pkgStoreDirectory+fileName+".fp")).delete();
                       (new File(pkgStoreDirectory+fileName+".blk")).delete();
                       FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                       FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                      }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgEditSaveGood|"+user+"|"+pkgTitle);
                  else LogAuditMsg("swpkgEditSaveBad|"+user+"|"+pkgTitle);
               break;
              }
            case 7 :
              { // save an edited package, large block file.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Edit Save package from block command. Large Block File.");
               String taskId = null;
               String fileName = null;
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1;

               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);

                  String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                  BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                  pw.println(pkgDesc);
                  pw.flush();
                  fos.flush();
                  pw.close();
                  fos.close();

                  LargeFileWriterServiceNode lfw = new LargeFileWriterServiceNode(fileName, pkgStoreDirectory, pkgDesc, taskId);
                  if (!lfw.Create())
                    {
                     (new File(pkgStoreDirectory+fileName+".fp")).delete();
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                     rc1 = 2;
                    } else
                      {
                       cmd.AddObjectAsOutputParm(lfw.Name());
                       rc1 = 1;
                      }
                 } catch (IOException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception creating large file writer.", e);
                    rc1 = 2;
                   } catch (ServiceNodeClosedException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeClosedException, Exception  creating large file writer.", e);
                    rc1 = 2;
                   } catch (BadServiceNodeImplException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error BadServiceNodeImplException, Exception creating large file writer.", e);
                    rc1 = 2;
                   } catch (ServiceNodeException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception creating large file writer.", e);
                    rc1 = 2;
                   } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file", e);
                    rc1 = 2;
                   }
                if (rc1 == 1)
                  {
                   // delete the backups.
                   (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                   (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                  } else
                    {
                     logSuccessMsg = false;
                     if (fileName != null)
                       { // restore the original .fp and .blk
                        (new File(pkgStoreDirectory+fileName+".fp")).delete();
                        FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                        FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                       }
                    }
                cmd.SetReturnCode(rc1);
                activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (!logSuccessMsg)
                  {
                      String pTitle = getPkgTitle(taskId);
                      LogAuditMsg("swpkgEditSaveBad|"+user+"|"+pTitle);
                   }
               break;
              }
            case 8 :
              { // close a package opened for edit
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Close Package for edit command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String packageName = "";
               try
                 {
                  packageName = (String)cmd.GetObjectFromInputParm(0);
                  twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
                  cmd.SetReturnCode(1L);
                 } catch (ClassNotFoundException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception closing software package for edit.", e);
                    cmd.SetReturnCode(2L);
                   } catch (ObjectStreamException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception closing software package for edit.", e);
                    cmd.SetReturnCode(2L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packageName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgEditCloseGood|"+user+"|"+title);
                  else LogAuditMsg("swpkgEditCloseBad|"+user+"|"+title);
               break;
              }
            case 33 :
              { // export native package from server
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received export server command. ");
               String packName = "";
               String destName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               ZipOutputStream zop = null;
               BufferedInputStream bisFp = null;
               BufferedInputStream bisBlk = null;
               BufferedInputStream bisXML = null;
               int rc1;
               try
                 {
                  packName = (String)cmd.GetObjectFromInputParm(0);
                  destName = (String)cmd.GetObjectFromInputParm(1);
                  // convert the file name to its display form.
                  destName = FSTObject.toDisplay( destName );

                  if (twgAccessManager.lockForRead(packName, cmd.DestinationAddress()))
                    {
                     zop = new ZipOutputStream(new FileOutputStream(destName));
                     zop.setComment("Tivoli IT Director Exported File Pack");
                     zop.putNextEntry(new ZipEntry("PackDef.fp"));

                     byte[] tmp = new byte[128];
                     bisFp = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+packName+".fp"));
                     int r=0;
                     while ((r=bisFp.read(tmp)) != -1) zop.write(tmp, 0, r);
                     bisFp.close();
                     bisFp = null;
                     zop.flush();
                     zop.closeEntry();

                     zop.putNextEntry(new ZipEntry("PackCont.blk"));
                     bisBlk = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+packName+".blk"));
                     int r1 = 0;
                     while ((r1=bisBlk.read(tmp)) != -1) zop.write(tmp, 0, r1);
                     bisBlk.close();
                     bisBlk = null;
                     zop.flush();
                     zop.closeEntry();

                     String xmlFilename = pkgStoreDirectory+packName+".xml";
                     File aFile = new File(xmlFilename);
                     if (aFile.exists())
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Adding XML file to spb - filename = "+xmlFilename);
                        zop.putNextEntry(new ZipEntry("PackXML.xml"));
                        bisXML = new BufferedInputStream(new FileInputStream(xmlFilename));
                        int r2 = 0;
                        while ((r2=bisXML.read(tmp)) != -1) zop.write(tmp, 0, r2);
                        bisXML.close();
                        bisXML = null;
                        zop.flush();
                        zop.closeEntry();
                     }

                     rc1 = 1;
                     twgAccessManager.releaseLockForRead(packName, cmd.DestinationAddress());
                    } else
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Coulnd not get lock for read.");
                       rc1 = 5;
                      }
                 } catch (ObjectStreamException e) {
                             logSuccessMsg = false;
                             TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception reading parms. "+e);
                             rc1 = 7;
                 } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Exception reading parms. "+e);
                            rc1 = 7;
                 } catch (IOException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, IOException writing zip. "+e);
                            rc1 = 6;
                 } finally
                   {
                       try {
                            if (zop != null) zop.close();
                            if (bisFp != null) bisFp.close();
                            if (bisBlk != null) bisBlk.close();
                            if (bisXML != null) bisXML.close();
                            } catch (IOException e)
                              {
                               TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                              }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgExportGood|"+user+"|"+title+"|"+destName);
                  else LogAuditMsg("swpkgExportBad|"+user+"|"+title);
               break;
              }
            case 34 :
              { // export native package locally
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received export local command. ");
               String packageName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1 = 0;
               FileInputStream xmlFis = null;
               try
                 {
                  packageName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.lockForRead(packageName, cmd.DestinationAddress()))
                    {
                     try
                       {
                        File fp = new File(pkgStoreDirectory+packageName+".fp");
                        byte[] thePack = new byte[(int)fp.length()];
                        FileInputStream fpIs = new FileInputStream(fp);
                        fpIs.read(thePack);
                        fpIs.close();
                        cmd.AttachOutputParm(thePack);

                        String xmlFilename = pkgStoreDirectory+packageName+".xml";
                        fp = null;
                        fp = new File(xmlFilename);
                        if (fp.exists())
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Adding XML file to output parms. file name = "+xmlFilename);
                           byte[] xmlData = new byte[(int)fp.length()];
                            xmlFis = new FileInputStream(fp);
                            xmlFis.read(xmlData);
                            xmlFis.close();
                            xmlFis = null;
                            cmd.AttachOutputParm(xmlData);
                        }

                        rc1 = 1;
                       } catch(IOException e)
                        {
                         logSuccessMsg = false;
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception exporting package. "+e);
                         twgAccessManager.releaseLockForRead(packageName, cmd.DestinationAddress());
                         rc1 = 2;
                        } finally
                          {
                           try
                             {
                              if (xmlFis != null) xmlFis.close();
                             } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                          }
                       } else
                         {
                          logSuccessMsg = false;
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Could not get read lock for packag. ");
                          rc1 = 5;
                         }
                  } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, exception in export local. "+e);
                            rc1 = 2;
                } catch (ObjectStreamException e) {
                              logSuccessMsg = false;
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, exception in export local. "+e);
                              rc1 = 2;
                }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packageName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgExportGoodLocal|"+user+"|"+title);
                  else LogAuditMsg("swpkgExportBad|"+user+"|"+title);
               break;
              }
            case 35 :
              { // send the block file of a local export
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received export local send block command. ");
               String packName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  packName = (String)cmd.GetObjectFromInputParm(0);
                  String fileName = pkgStoreDirectory+packName+".blk";
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Starting reader. ");
                  LargeFileReader lfr = new LargeFileReader(fileName, cmd.DestinationAddress(), packName);
                  lfr.start();
                  cmd.SetReturnCode(1L);
                 } catch (ObjectStreamException e){
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, exception starting reader. "+e);
                            cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, exception starting reader. "+e);
                              cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            case 36 :
              { // rename a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Rename package command. ");
               String fileName = "";
               String newName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1 = 2;
               FileInputStream fis = null;
               OutputStreamWriter osw = null;
               try
                 {
                  fileName = (String)cmd.GetObjectFromInputParm(0);
                  newName = (String)cmd.GetObjectFromInputParm(1);
                  if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                    {
                     fis = new FileInputStream(pkgStoreDirectory+fileName+".fp");
                     TWGPackageDefinition packDef = new TWGPackageDefinition(fis);
                     // got what we need close the input stream.
                     fis.close();
                     fis = null;
                     packDef.keywords.put("package_title", TWGPackageDefinition.prepareValue(newName));
                     osw = new OutputStreamWriter(new FileOutputStream(pkgStoreDirectory+fileName+".fp"), "UTF8");
                     String ps = packDef.toString();
                     osw.write(ps, 0, ps.length());
                     osw.flush();
                     osw.close();
                     osw = null;
                     rc1 = 1;
                     try
                       {
                        String taskId = (String)cmd.GetObjectFromInputParm(2);
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Trying to notify WRSD to change package "+taskId+" name to "+newName);
                        NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, null);
                        defSN.SendAsynchCommand(nc);
                       } catch (Exception e)
                       {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Exception, Unable to register name change with itech.");
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandRecieved() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       }
                     twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                    } else
                      {
                       logSuccessMsg = false;
                       rc1 = 5;
                      }
                 } catch (ClassNotFoundException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, exception reading paramters. "+e);
                    rc1 = 7;
                   } catch (IOException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception writing file. "+e);
                    rc1 = 6;
                   } finally
                   {
                    try
                      {
                       if (fis != null) fis.close();
                       if (osw != null) osw.close();
                      } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+fileName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgRenameGood|"+user+"|"+title+"|"+newName);
                  else LogAuditMsg("swpkgRenameBad|"+user+"|"+title+"|"+newName);
               break;
              }
            case 37 :
              { // return the .fp file of a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Get FP file command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1 = 2;
               BufferedInputStream bis = null;
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.lockForRead(fileName, cmd.DestinationAddress()))
                    {
                     bis = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+fileName+".fp"));
                     byte[] theFP = new byte[(int)(new File(pkgStoreDirectory+fileName+".fp")).length()];
                     int read = 0;
                     while (read < theFP.length) read += bis.read(theFP, 0, theFP.length-read);
                     cmd.AttachOutputParm(theFP);
                     rc1 = 1;
                     twgAccessManager.releaseLockForRead(fileName, cmd.DestinationAddress());
                    } else
                      {
                       rc1 = 5;
                      }
                 } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, exception reading parameters. "+e);
                    rc1 = 7;
                   } catch (IOException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception writing file. "+e);
                    rc1 = 6;
                   } finally
                   {
                    if (bis != null)
                      try
                        {
                         bis.close();
                        } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            case 19 :
              { // validate an Install Shield setup file
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Validate Install Shield setup command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  // convert the file name to its display form.
                  fileName = FSTObject.toDisplay( fileName );

                  if (InstallShieldEdit.validateSetupFile(fileName, false))
                    {
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - return FILE_VALID. ");
                     cmd.SetReturnCode(3L);
                    } else
                      {
                       if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - return FILE_INVALID. ");
                       cmd.SetReturnCode(4L);
                      }
                 } catch (ObjectStreamException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException.", e);
                    cmd.SetReturnCode(2L);
                   } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundExection.", e);
                    cmd.SetReturnCode(2L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            case 18 :
              { // validate an Install Shield response file
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Validate response file command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  // convert the file name to its display form.
                  fileName = FSTObject.toDisplay( fileName );
                  if (InstallShieldEdit.validateResponseFile(fileName, false))
                    {
                     cmd.SetReturnCode(3L);
                    } else
                      {
                       cmd.SetReturnCode(4L);
                      }
               } catch (ObjectStreamException e)
                 {
                  TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                  cmd.SetReturnCode(2L);
                 } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                    cmd.SetReturnCode(2L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            case 23 :
               { // parse an Install Shield response file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Parse response file command.");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                     {
                        String fileName = (String)cmd.GetObjectFromInputParm(0);
                        // convert the file name to its display form.
                        fileName = FSTObject.toDisplay( fileName );
                        InstallShieldEdit.ParsedResponseFile prf = new InstallShieldEdit.ParsedResponseFile(fileName);
                        if (prf.isValid())
                          {
                           cmd.SetReturnCode(3L);
                           cmd.AddObjectAsOutputParm(prf);
                           BufferedReader in=null;
                           boolean reboot = false;
                           try
                             {
                              in = new BufferedReader(new FileReader(fileName));
                              String line=null;
                              while ((line=in.readLine()) != null)
                                {
                                if (line.startsWith("BootOption")) reboot = line.substring(line.indexOf('=')+1).startsWith("3");
                                }
                              } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                              finally
                                {
                                 try
                                   {
                                    if (in != null) in.close();
                                   } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                                }

                           byte[] buf = new byte[1];
                           buf[0] = (byte)(reboot?0x02:0x00);
                           cmd.AttachOutputParm(buf);
                          } else
                            {
                             cmd.SetReturnCode(4L);
                            }
                     } catch (NotSerializableException e)
                       {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error NotSerializableException." + e);
                        cmd.SetReturnCode(2L);
                       } catch (ObjectStreamException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException" + e);
                              cmd.SetReturnCode(2L);
                       } catch (ClassNotFoundException e) {
                                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException" + e);
                                    cmd.SetReturnCode(2L);
                       }
                 activeConsoles.removeConsole(cmd.DestinationAddress());
                 break;
              }
            case 29 :
              { // lock a package for read
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Lock package for read command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.lockForRead(fileName, cmd.DestinationAddress()))
                    {
                     cmd.SetReturnCode(1L);
                    } else
                      {
                       cmd.SetReturnCode(2L);
                      }
                 } catch (ObjectStreamException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException. "+e);
                              cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException. "+e);
                              cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            case 30 :
              { // unlock a package for read
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Unlock package for read command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.releaseLockForRead(fileName, cmd.DestinationAddress()))
                    {
                     cmd.SetReturnCode(1L);
                    } else
                      {
                       cmd.SetReturnCode(5L);
                      }
                 } catch (ObjectStreamException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException. "+e);
                              cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException. "+e);
                              cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            case 10 :
              { // delete a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Delete package command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String packName = "";
               String taskId = "";
               String title = "";
               try
                 {
                  packName = (String)cmd.GetObjectFromInputParm(0);
                  taskId = (String)cmd.GetObjectFromInputParm(1);

                  title = getPkgTitle(taskId);
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Deleting package "+packName+". Package task ID "+taskId);
                  if (twgAccessManager.lockForWrite(packName, cmd.DestinationAddress()))
                    {
                     if ((TWGVersion.getVersion() / 100000) >= 2000)
                         PkgUtilities.activateSubtaskAndWait(TWGPackageTaskServer.defSN, taskId, "deleteSrvSubtask");
                     else
                     {
                         long toid;
                         try {
                             toid = TWGTask.getTask("Tivoli|TWGSwDistribution|TWGSwDistServer").ObjectID();
                         } catch(InvalidObjectIDException invoide) {
                             toid = TWGRemoteTaskManager.getToid(defSN, "Tivoli|TWGSwDistribution|TWGSwDistServer");
                         }
                         TWGTask task = TWGTask.getTask(taskId);
                         byte [] td = task.getTaskData();
                         TWGSubtask subTask= TWGTask.getTask(toid).getSubtask("deleteSrvSubtask");
                         subTask.setSubtaskData(td);
                         task.save();
                         PkgUtilities.activateSubtaskAndWait(TWGPackageTaskServer.defSN, "Tivoli|TWGSwDistribution|TWGSwDistServer", "deleteSrvSubtask");
                     }

                     TWGTask task_to_delete = TWGTask.getTask(taskId);
                     if (task_to_delete != null)
                     {
                        try {
                           TWGJob.deleteJobsForTask(task_to_delete.ObjectID());
                        } catch (InvalidObjectIDException ioie) {
                        }
                     }

                     int deleteRC = TWGTask.deleteTask(taskId);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - rc from deleteTask =  "+deleteRC);

                     if ((deleteRC != 0) && (deleteRC != 2))
                     {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Unable to delete package task. Task ID = "+taskId);
                         logSuccessMsg = false;
                         cmd.SetReturnCode(2L);
                     } else
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted package task. task ID = "+taskId);
                        // now delete the package files.
                        File fBlk = new File(pkgStoreDirectory+packName+".blk");
                        if (fBlk.delete())
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted block file "+fBlk.getAbsolutePath());
                           LogAuditMsg("swpkgBlkDelGood|"+user+"|"+fBlk.getAbsolutePath(), 200);
                        }
                        else
                        {
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, Unable to delete block file "+fBlk.getAbsolutePath()+" Preceeding with deregistration anyway.");
                           LogAuditMsg("swpkgBlkDelBad|"+user+"|"+fBlk.getAbsolutePath(), 200);
                        }

                        File fFp = new File(pkgStoreDirectory+packName+".fp");
                        if (fFp.delete())
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted description file "+fFp.getAbsolutePath());
                           LogAuditMsg("swpkgFpDelGood|"+user+"|"+fFp.getAbsolutePath(), 200);
                        }
                        else
                        {
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, Unable to delete description file "+fFp.getAbsolutePath()+" Preceeding with deregistration anyway.");
                           LogAuditMsg("swpkgFpDelBad|"+user+"|"+fFp.getAbsolutePath(), 200);
                        }

                        File fXml = new File(pkgStoreDirectory+packName+".xml");
                        if (fXml.exists())
                        {
                         if ( fXml.delete() )
                         {
                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted XML file "+fXml.getAbsolutePath());
                            LogAuditMsg("swpkgXmlDelGood|"+user+"|"+fXml.getAbsolutePath(), 200);
                         } else
                         {
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the XML file "+fXml.getAbsolutePath()+" Preceeding with deregistration anyway");
                            LogAuditMsg("swpkgXmlDelBad|"+user+"|"+fXml.getAbsolutePath(), 200);
                         }
                        }

                        File jarFile = new File(pkgStoreDirectory+packName+".jar");
                        if (jarFile.exists())
                        {
                         if ( jarFile.delete() )
                         {
                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted JAR file "+jarFile.getAbsolutePath());
                            LogAuditMsg("swpkgJarDelGood|"+user+"|"+jarFile.getAbsolutePath(), 200);
                         } else
                         {
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the JAR file "+jarFile.getAbsolutePath()+" Preceeding with degreistration anyway");
                            LogAuditMsg("swpkgJarDelBad|"+user+"|"+jarFile.getAbsolutePath(), 200);
                         }
                        }

                        File swhLog = new File(pkgStoreDirectory+packName+".swh_log");
                        if (swhLog.exists())
                        {
                         if (swhLog.delete())
                         {
                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted Software Health log "+swhLog.getAbsolutePath());
                            LogAuditMsg("swpkgSWHLogDelGood|"+user+"|"+swhLog.getAbsolutePath(), 200);
                         } else
                         {
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the Software Health Log file "+swhLog.getAbsolutePath()+" Preceeding with deregistration anyway");
                            LogAuditMsg("swpkgSWHLogDelBad|"+user+"|"+swhLog.getAbsolutePath(), 200);
                         }
                        }

                        try
                          {
                           NotifyWRSDAboutPkgsCmd nc =  new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.DELETE_PKG, taskId, null);
                           defSN.SendAsynchCommand(nc);
                          } catch (ServiceNodeException sn)
                          {
                           logSuccessMsg = false;
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to register package with itech. Preceeding with deregistration anyway.", sn);
                          } catch (InterruptedException e)
                          {
                           logSuccessMsg = false;
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Unable to register package with itech. Preceeding with deregistration anyway."+e);
                          }
                        removeDeletedPkgFromCategoryData(taskId);
                        cmd.SetReturnCode(1L);
                     }
                     twgAccessManager.releaseLockForWrite(packName, cmd.DestinationAddress());
                    } else
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Unable to lock package "+packName+" for delete.");
                       cmd.SetReturnCode(5L);
                      }
               } catch (ObjectStreamException e) {
                     logSuccessMsg = false;
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Error while deleting package task.", e);
                     cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Error while deleting package task.", e);
                            cmd.SetReturnCode(2L);
               } catch (TWGPersistentObjectSaveException posExc) {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived. Unable to save task:" + posExc);
                    cmd.SetReturnCode(2L);
               }
               // notify that the software distribution history content has changed.
               UpdateContentInfoCmd ucic = new UpdateContentInfoCmd("tivoli.softwaredist.history");
               try
                 {
                  defSN.SendAsynchCommand(ucic);
                 } catch (ServiceNodeClosedException sncx) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(sncx)); }
                  catch (ServiceNodeException snx) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(snx)); }
                  catch (InterruptedException ix) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(ix)); }

               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgTaskDelGood|"+user+"|"+title);
                  else LogAuditMsg("swpkgTaskDelBad|"+user+"|"+title);
               break;
              }
            case 27 :
              {
               // import a native package.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received native import command. ");
               String packTitle = "";
               String fileName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  packTitle = (String)cmd.GetObjectFromInputParm(0);
                  fileName = (String)cmd.GetObjectFromInputParm(1);
                  // convert the file name to its display form.
                  fileName = FSTObject.toDisplay( fileName );

                  try{
                     ZipFile theZip = new ZipFile(fileName);
                     String destFileName = nextPkgFileName();

                     int pkgReboot = ((Integer)cmd.GetObjectFromInputParm(2)).intValue();

                     ZipEntry fpEntry = null;

                     Enumeration aEnum = theZip.entries();
                     while(aEnum.hasMoreElements()){
                         ZipEntry entry = (ZipEntry)aEnum.nextElement();
                         if (entry.getName().endsWith("PackDef.fp")){
                             fpEntry = entry;
                         }
                     }

                     TWGPackageDefinition theFP = new TWGPackageDefinition(theZip.getInputStream(fpEntry));
                     theFP = PkgUtilities.adjustFPSourcePaths(theFP, theZip);
                     String pkgDesc = theFP.toString();

                     // unzip the files.
                     String tempPath = PackageMisc.getConTempDir();
                     PkgUtilities.unzip(fileName, tempPath);
                     String tempFileName = PkgUtilities.getTempFile();

                     // have the file pack service handle creating the blk.
                     TWGFilePackContext fpc = null;
                     try {
                         fpc = new TWGFilePackContext(new ByteArrayInputStream(pkgDesc.getBytes("UTF8")), tempFileName);
                     } catch (UnsupportedEncodingException e) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                         throw new Error("UTF8 Encoding not found!!!");
                     }

                     if (fpc.fp_operation() != 0) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - BLK creation error");
                     }

                     File blk = new File(tempFileName+".blk");
                     BufferedInputStream is = new BufferedInputStream(new FileInputStream(blk));
                     BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".blk"));
                     byte[] chunk = new byte[64];
                     int read = 0;
                     int count = -1;
                     while (true)
                     {
                        while ((read < chunk.length) && ((count = is.read(chunk, read, chunk.length-read)) != -1)) read += count;
                        if (read != 0)
                        {
                           fos.write(chunk, 0, read);
                           read = 0;
                        }
                        if (count == -1) break;
                     }
                     fos.flush();
                     fos.close();
                     is.close();

                     // write the fp
                     is = new BufferedInputStream(theZip.getInputStream(fpEntry));
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".fp"));
                     chunk = new byte[8];
                     read = 0;
                     count = -1;
                     while (true)
                     {
                        while ((read < chunk.length) && ((count = is.read(chunk, read, chunk.length-read)) != -1)) read += count;
                        if (read != 0)
                        {
                           fos.write(chunk, 0, read);
                           read = 0;
                        }
                        if (count == -1) break;
                     }
                     fos.flush();
                     fos.close();
                     is.close();

                     // let's not forget to clean up
                     PkgUtilities.deleteDir(new File(tempPath));

                     ZipEntry theXML = null;
                     Enumeration aEnum1 = theZip.entries();
                     while(aEnum1.hasMoreElements())
                     {
                        ZipEntry entry = (ZipEntry)aEnum1.nextElement();
                        if (entry.getName().endsWith("PackXML.xml"))
                        {
                           theXML = entry;
                        }
                     }

                     boolean updateAssistantPkg = false;
                     if (theXML != null)
                     {
                        updateAssistantPkg = true;
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - writing XML file");

                        is = new BufferedInputStream(theZip.getInputStream(theXML));
                        fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".xml"));
                        chunk = new byte[64];
                        read = 0;
                        count = -1;
                        while (true)
                        {
                           while ((read < chunk.length) && ((count = is.read(chunk, read, chunk.length-read)) != -1)) read += count;
                           if (read != 0)
                           {
                              fos.write(chunk, 0, read);
                              read = 0;
                           }
                           if (count == -1) break;
                        }
                        fos.flush();
                        fos.close();
                        is.close();
                     }

                     Enumeration aEnum2 = theZip.entries();
                     while(aEnum2.hasMoreElements())
                     {
                        ZipEntry entry = (ZipEntry)aEnum2.nextElement();
                        if (entry.getName().endsWith("PackJAR.jar"))
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - writing JAR file");
                           byte[] buf = new byte[1024];
                           is = new BufferedInputStream(theZip.getInputStream(entry), buf.length);
                           fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".jar"), buf.length);
                           int len;
                           while ((len = is.read(buf)) > 0) fos.write(buf, 0, len);
                           fos.flush();
                           fos.close();
                           is.close();
                           break;
                        }
                     }
                     theZip.close();

                     boolean canDoHealthCheck = false;
                     boolean avoidVMs = false;
                     if (updateAssistantPkg)
                     {
                         String newXMLFile = pkgStoreDirectory+destFileName+".xml";
                         IBMUpdateBOM aBom = new IBMUpdateBOM();
                         if (aBom.parseBOMFile(newXMLFile, 0))
                         {
                             IBMPkgTreeNode aNode = aBom.getFirstPkgInfo();
                             canDoHealthCheck = aNode.canPerformHealthCheck();
                             avoidVMs = aNode.avoidVMs();
                         }
                     }

                     int healthCheckValue = (canDoHealthCheck ? 1 : 0);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PackageTaskServiceNode.CommandReceived() - healthCheckValue = "+healthCheckValue);
                     String taskId = registerPackage(packTitle, destFileName, defSN, getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVMs, healthCheckValue);
                     if (taskId != null)
                     {
                        cmd.AddObjectAsOutputParm(taskId);
                        cmd.SetReturnCode(1L);
                     } else
                     {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Unable to register package");
                        cmd.SetReturnCode(2L);
                        logSuccessMsg = false;
                     }
                    } catch (IOException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, IO Exception while importing package. "+e);
                            cmd.SetReturnCode(2L);
                    } catch (ServiceNodeException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to register package"+e);
                            cmd.SetReturnCode(2L);
                    } catch (InterruptedException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException "+e);
                            cmd.SetReturnCode(2L);
                    }
                 } catch (ObjectStreamException e) {
                              logSuccessMsg = false;
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException "+e);
                              cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException "+e);
                            cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg)
                  {
                     LogAuditMsg("swpkgImportGood|"+user+"|"+packTitle+"|"+fileName);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - native package import good. user = "+user+" package title = "+packTitle+" filename = "+fileName);
                  }
                  else
                  {
                     LogAuditMsg("swpkgImportBad|"+user+"|"+packTitle+"|"+fileName);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - native package import FAILED. user = "+user+" package title = "+packTitle+" filename = "+fileName);
                  }
               break;
              }
            case 24 :
              { // add an uninstall package from a block
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add uninall block command.");
               String pkgTitle = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               String fileName = nextPkgFileName();
               if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                 {
                  try
                    {
                     pkgTitle = (String)cmd.GetObjectFromInputParm(0);
                     String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                     BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                     PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                     pw.println(pkgDesc);
                     pw.flush();
                     fos.flush();
                     pw.close();
                     fos.close();

                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                     byte temp[] = cmd.InputParm(2);
                     fos.write(temp);
                     fos.flush();
                     fos.close();

                     String taskId = registerPackage(pkgTitle, fileName, defSN, getType(pkgDesc), false, 0, false, 0);
                     if (taskId != null)
                       {
                        cmd.AddObjectAsOutputParm(taskId);
                        cmd.SetReturnCode(1L);
                       } else
                       {
                        cmd.SetReturnCode(2L);
                        logSuccessMsg = false;
                       }
                    } catch (IOException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception writing block file.", e);
                       cmd.SetReturnCode(2L);
                       return true;
                      } catch (ClassNotFoundException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file.", e);
                       cmd.SetReturnCode(2L);
                      } catch (ServiceNodeException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception registering package.", e);
                       cmd.SetReturnCode(2L);
                      } catch (InterruptedException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Exception registering package.", e);
                       cmd.SetReturnCode(2L);
                      }
                    twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                 } else
                   {
                    logSuccessMsg = false;
                    cmd.SetReturnCode(5L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgCrtUninstGood|"+user+"|"+pkgTitle);
                  else LogAuditMsg("swpkgCrtUninstBad|"+user+"|"+pkgTitle);
               break;
              }
            case 25 :
               { // get the uninstall information of a package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - GetUnistall Info comamnd ");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  FileInputStream fpIs = null;
                  try
                    {
                     String pkgName = (String)cmd.GetObjectFromInputParm(0);
                     byte[] blockType = cmd.InputParm(1);
                     if (twgAccessManager.lockForRead(pkgName, cmd.DestinationAddress()))
                       {
                        try
                          {
                           File fp = new File(pkgStoreDirectory+pkgName+".fp");
                           byte thePack[] = new byte[(int)fp.length()];
                           fpIs = new FileInputStream(fp);
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Rading the .fp file ");
                           fpIs.read(thePack);
                           cmd.AttachOutputParm(thePack);
                           if (blockType[0] == 0) cmd.AddObjectAsOutputParm(TWGBlockFuncs.pullUninstallHeaders(pkgStoreDirectory+pkgName+".blk"));
                           else cmd.AddObjectAsOutputParm(TWGBlockFuncs.pullHeaders(pkgStoreDirectory+pkgName+".blk"));
                           cmd.SetReturnCode(1L);
                           if (blockType[0] != 0) twgAccessManager.releaseLockForWrite(pkgName, cmd.DestinationAddress());
                          } catch (IOException e)
                            {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOExcpetion, Exception opening Software Packe for Uninstall.", e);
                              cmd.SetReturnCode(2L);
                            } finally
                              {
                               if (fpIs != null)
                                 {
                                  try
                                    {
                                     fpIs.close();
                                     fpIs = null;
                                    } catch (IOException e) { TWGRas.error(262144L, "TWGPaackageTaskServer.CommandReceived() Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                                 }
                              }
                        twgAccessManager.releaseLockForRead(pkgName, cmd.DestinationAddress());
                       } else
                         {
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - GET_UNISTALL_INFO 0 could not get write lock. ");
                          cmd.SetReturnCode(5L);
                         }
                    } catch (ClassNotFoundException e)
                      {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Exception opening Software Packe for Uninstall.", e);
                        cmd.SetReturnCode(2L);
                      } catch (ObjectStreamException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception opeing Software Package for Uninstall", e);
                       cmd.SetReturnCode(2L);
                      }
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 26 :
               { // return the package definition of a native package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Software dist get native export info command. ");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  BufferedInputStream is = null;
                  try
                    {
                     String fileName = (String)cmd.GetObjectFromInputParm(0);
                     fileName = FSTObject.toDisplay( fileName );
                     ZipFile theZip = new ZipFile(fileName);
                     ZipEntry fpEntry = null;
                     Enumeration aEnum = theZip.entries();
                     while (aEnum.hasMoreElements())
                       {
                        ZipEntry entry = (ZipEntry)aEnum.nextElement();
                        if (entry.getName().endsWith("PackDef.fp")) fpEntry = entry;
                       }
                     if (fpEntry != null && fpEntry.getSize() != -1L)
                       {
                        byte[] theFp = new byte[(int)fpEntry.getSize()];
                        is = new BufferedInputStream(theZip.getInputStream(fpEntry));
                        int count;
                        for (int read = 0; read < theFp.length; read += count)
                          {
                           count = is.read(theFp, read, theFp.length - read);
                           if (count == -1) break;
                          }
                        cmd.AttachOutputParm(theFp);
                        cmd.SetReturnCode(1L);
                       } else
                         {
                          TWGRas.error(262144L, "This is not a valid native package.");
                          cmd.SetReturnCode(4L);
                         }
                    } catch (NotSerializableException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(2L);
                      } catch (ObjectStreamException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(2L);
                      } catch (IOException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(4L);
                      } finally
                      {
                       if (is != null)
                         try
                           {
                            is.close();
                           } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                      }
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 28 :
              { // edit an uninstall package from a block
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Edit uninstall block command.");
               String pkgTitle = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               String taskId = null;
               String fileName = null;
               int rc1;
               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);

                  pkgTitle = (String)cmd.GetObjectFromInputParm(1);
                  BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                  pw.println(new String((char[])cmd.GetObjectFromInputParm(2)));
                  pw.flush();
                  fos.flush();
                  pw.close();
                  fos.close();

                  fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                  byte temp[] = cmd.InputParm(3);
                  fos.write(temp);
                  fos.flush();
                  fos.close();

                  long toid;
                  try {
                        toid = TWGTask.getTask(taskId).ObjectID();
                  } catch(InvalidObjectIDException invoide) {
                        toid = TWGRemoteTaskManager.getToid(defSN, taskId);
                  }
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Got toid - "+toid);
                  String uniqId = buildUniqueID(defSN);
                  int pkgReboot = 0;
                  byte [] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId)+2];
                  IntelByteBuffer.WriteCompUnicode(buf, uniqId, 0);
                  IntelByteBuffer.WriteSHORT(buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqId));
                  TWGTask task = TWGTask.getTask(toid);
                  task.setTaskData(buf);
                  task.setTitleKey(pkgTitle);
                  task.save();
                  cmd.AddObjectAsOutputParm(taskId);
                  rc1 = 1;
                 } catch (IOException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOExcpetion, Exception writing block file.", e);
                    rc1 = 2;
                   } catch (ClassNotFoundException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Exception writing .fp file.", e);
                    rc1 = 2;
                   } catch (TWGPersistentObjectSaveException posExc) {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived. Unable to save task:" + posExc);
                    rc1 = 2;
                   }
                if (rc1 != 1 && fileName != null)
                  { // restore from backups
                   (new File(pkgStoreDirectory+fileName+".fp")).delete();
                   (new File(pkgStoreDirectory+fileName+".blk")).delete();
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                  } else
                    {
                     (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                     (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                    }
                activeConsoles.removeConsole(cmd.DestinationAddress());
               cmd.SetReturnCode(rc1);
               if (logSuccessMsg) LogAuditMsg("swpkgCrtUninstGood|"+user+"|"+pkgTitle);
               else LogAuditMsg("swpkgCrtUninstBad|"+user+"|"+pkgTitle);
               break;
              }
            case 39 :
               { // check that a file exists
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - UA_VALIDATE_FILE command");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String fileName = (String)cmd.GetObjectFromInputParm(0);
                     // convert the file name to its display form.
                     fileName = FSTObject.toDisplay( fileName );
                     File aFile = new File(fileName);
                     if (aFile.exists())
                       {
                        cmd.SetReturnCode(3L);
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - response file valid (found)");
                       } else
                         {
                          cmd.SetReturnCode(4L);
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - response file NOT found. file name = "+fileName);
                         }
                    } catch (ObjectStreamException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, ObjectStreamException. msg = "+e.getMessage());
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, ClassNotFoundException. msg = "+e.getMessage());
                       cmd.SetReturnCode(2L);
                      }
                 activeConsoles.removeConsole(cmd.DestinationAddress());
                 break;
               }
            case 56 :
               {
                  // return the swd package store path.
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - get SWD pkg store path.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     cmd.AddObjectAsOutputParm(pkgStoreDirectory);
                    } catch (NotSerializableException e)
                      {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - NotSerializableException."+e);
                        rc1 = 2;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 57 :
               {
                  // unzip a file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - unjar.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String jarFile = (String)cmd.GetObjectFromInputParm(0);
                     String unJarPath = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). jar file is "+jarFile);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). unjar path is "+unJarPath);
                     if ((jarFile != null) && (jarFile.length() > 0) && (unJarPath != null) && (unJarPath.length() > 0))
                       {
                        jarFile = jarFile.replace('\\',File.separatorChar);
                        jarFile = jarFile.replace('/', File.separatorChar);
                        unJarPath = unJarPath.replace('\\',File.separatorChar);
                        unJarPath = unJarPath.replace('/', File.separatorChar);
                        if (!PkgUtilities.unJar(jarFile, unJarPath, false, false)) rc1 = 6;
                       } else rc1 = 4;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, "+ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, "+clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 55 :
               { // create a jar file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Create jar.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String jarFile = (String)cmd.GetObjectFromInputParm(0);
                     String jarSource = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). jar file is "+jarFile);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). jar source path is "+jarSource);
                     if ((jarFile != null) && (jarFile.length() > 0) && (jarSource != null) && (jarSource.length() > 0))
                       {
                        jarFile = jarFile.replace('\\',File.separatorChar);
                        jarFile = jarFile.replace('/', File.separatorChar);
                        jarSource = jarSource.replace('\\',File.separatorChar);
                        jarSource = jarSource.replace('/', File.separatorChar);
                        if (!PkgUtilities.jarItUp(jarSource, jarFile, false, false)) rc1 = 6;
                       } else rc1 = 4;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 54 :
               { // copy a file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Copy File");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String src = (String)cmd.GetObjectFromInputParm(0);
                     String dst = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). Copy "+src+" to "+dst);
                     src = src.replace('\\',File.separatorChar);
                     src = src.replace('/', File.separatorChar);
                     dst = dst.replace('\\',File.separatorChar);
                     dst = dst.replace('/', File.separatorChar);
                     if (!FileSysFuncs.CopyFile(src, dst, true)) rc1 = 6;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 41 :
               { // move a file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Move File");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String src = (String)cmd.GetObjectFromInputParm(0);
                     String dst = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). Move "+src+" to "+dst);
                     src = src.replace('\\',File.separatorChar);
                     src = src.replace('/', File.separatorChar);
                     dst = dst.replace('\\',File.separatorChar);
                     dst = dst.replace('/', File.separatorChar);
                     if (!FileSysFuncs.MoveFile(src, dst, true)) rc1 = 6;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 40 :
               { // add a jar file to a package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add jar to pkg.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String pkgId = (String)cmd.GetObjectFromInputParm(0);
                     String siJarIn = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). pkg ID is "+pkgId);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). SI jar file is "+siJarIn);
                     if ((pkgId == null) || (pkgId.length() <= 0) || (siJarIn == null) || (siJarIn.length() <= 0)) rc1 = 4;
                     else
                       {
                        siJarIn = siJarIn.replace('\\',File.separatorChar);
                        siJarIn = siJarIn.replace('/', File.separatorChar);
                        if (siJarIn.startsWith(TWGEnvironment.getTempDataDirectory()))
                          { // files from the temp data directory are moved, others are copied.
                           FileSysFuncs.MoveFile(siJarIn, pkgStoreDirectory+pkgId+".jar", true);
                          } else FileSysFuncs.CopyFile(siJarIn, pkgStoreDirectory+pkgId+".jar", true);
                       }
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 48 :
            case 49 :
            case 51 :
               { // create, update or rename a package category
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received CREATE/UPDATE/RENAME_SW_PKG_CAT command.");
                  int rc = 2;
                  short catreboot = 0;
                  short privateCategory = 1;
                  short canDoSWHC = 0;
                  boolean avoidVMs = false;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  String catName = null;
                  String catID = null;
                  String catTaskID = null;
                  long catTaskOID = -1L;
                  TWGTask catTask = null;
                  String newCatName = null;
                  int numPkgs = 0;
                  String[] pkgsTaskID = null;
                  int[] pkgsRebootOption = null;
                  IntValueSet pkgsTaskOID = new IntValueSet();
                  long twgTaskCategoryOID = 0L;
                  try
                    {
                     int j = 0;
                     IntelByteBuffer tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                     catName = tdf_buffer.ReadCompUnicode();
                     numPkgs = tdf_buffer.ReadLONG();
                     catreboot = tdf_buffer.ReadSHORT();
                     // the optional fields are only present in longer buffers
                     int offset = tdf_buffer.GetOffset();
                     int buffLen = cmd.InputParmLength(j - 1);
                     if (buffLen > offset) privateCategory = tdf_buffer.ReadSHORT();
                     offset = tdf_buffer.GetOffset();
                     buffLen = cmd.InputParmLength(j - 1);
                     if (buffLen > offset) canDoSWHC = tdf_buffer.ReadSHORT();
                     offset = tdf_buffer.GetOffset();
                     if (buffLen > offset)
                       {
                        short avoidVMsValue = tdf_buffer.ReadSHORT();
                        avoidVMs = avoidVMsValue == 1;
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Avoid VMs = "+avoidVMsValue);
                       }
                     if (TWGRas.isTraceSW_DIST)
                       {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Category Name = "+catName);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Category reboot = "+catreboot);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Number of Packages found = "+numPkgs);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Private Category = "+privateCategory);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Software Health Check = "+canDoSWHC);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Avoid VMs = "+avoidVMs);
                       }
                     pkgsTaskID = new String[numPkgs];
                     pkgsRebootOption = new int[numPkgs];
                     for (int i = 0; i < numPkgs; i++)
                       {
                        tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                        pkgsTaskID[i] = tdf_buffer.ReadCompUnicode();
                        TWGTask task = TWGTask.getTask(pkgsTaskID[i]);
                        if (task != null) pkgsTaskOID.InsertValue((int)task.ObjectID());
                        pkgsRebootOption[i] = tdf_buffer.ReadUSHORT();
                        if (TWGRas.isTraceSW_DIST)
                          {
                           TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Task ID = "+pkgsTaskID[i]);
                           TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Reboot Option = "+pkgsRebootOption[i]);
                          }
                       }
                     if ((int)cmd.CommandCode() != 48)
                       {
                        tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                        catTaskOID = tdf_buffer.ReadLONG();
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Category Task OID = "+catTaskOID);
                        if (catTaskOID <= 0L) TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: Incorrect Task OID");
                       }
                     if ((int)cmd.CommandCode() == 51)
                       {
                        newCatName = (String)cmd.GetObjectFromInputParm(j++);
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - New Package Name = "+newCatName);
                       }
                    } catch (ObjectStreamException ose)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjecetStreamExcpetion, failed to get Object parameters."+ose);
                       rc = 7;
                      } catch (ClassNotFoundException cnfe)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, failed to get Object parameters: "+cnfe);
                       rc = 7;
                      } catch (InvalidObjectIDException ioe)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InvalidObjectIDException, Invalid Object ID: "+ioe);
                      }
                  Properties props = null;
                  if ((int)cmd.CommandCode() == 48)
                    {
                     props = new Properties();
                     Object[] args = {""};
                     InputStream stream = null;
                     try
                       {
                        stream = TWGEnvironment.getResourceAsStream("com/syrerio/twg/SoftwarePackageEditor/pkgeditbase/DynaCatTask.properties");
                        props.load(stream);
                       } catch (IOException e)
                         {
                          TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, unable to load properties file : "+e);
                          rc = 6;
                         } finally
                         {
                          if (stream != null)
                            try
                              {
                               stream.close();
                              } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                         }
                     catID = String.valueOf(System.currentTimeMillis());
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Create - Category ID = "+catID);
                     catTaskID = props.getProperty("ParentTaskID")+"|SwCatPkg|"+catID;
                     args[0] = catName;
                     props.put("Title", MessageFormat.format(props.getProperty("Title"), args));
                     args[0] = catTaskID;
                     props.put("TaskID", MessageFormat.format(props.getProperty("TaskID"), args));
                     if (canDoSWHC == 1)
                       {
                        Integer [] theInt = new Integer[1];
                        int subtaskID = 5;
                        theInt[0] = Integer.valueOf(subtaskID);
                        props.put(MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheck");
                        props.put(MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckMenuItem,400");
                        props.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
                        props.put(MessageFormat.format("Subtask.{0}.Context", theInt), "interactive:true | server:true | client:ignore | targeted:none");
                        subtaskID++;
                        theInt[0] = Integer.valueOf(subtaskID);
                        props.put(MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheckReport");
                        props.put(MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckReportMenuItem,401");
                        props.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
                        props.put(MessageFormat.format("Subtask.{0}.Context", theInt), "interactive:true | server:true | client:ignore | targeted:none");
                       }
                    } else
                      {
                       catTask = TWGTask.getTask(catTaskOID);
                       catTaskID = catTask.getID();
                       int sepIndex = catTaskID.lastIndexOf('|');
                       if (sepIndex == -1) throw new IllegalArgumentException("Invalid Software Package Category Task ID: "+catTaskID);
                       catID = catTaskID.substring(sepIndex + 1);
                       byte[] t_buf = TWGTask.getTask(catTaskOID).getTaskData();
                       IntelByteBuffer buffer = new IntelByteBuffer(t_buf);
                       if (null == buffer) TWGRas.error(262144L, " NULL buffer");
                       try
                         {
                          // skip the stored category data to reach the category OID
                          int offset = IntelByteBuffer.GetCompUnicodeLength(catID);
                          buffer.SetOffset(offset);
                          int oldNumPkgs = buffer.ReadLONG();
                          offset += 6;
                          buffer.SetOffset(offset);
                          for (int i = 0; i < oldNumPkgs; i++)
                            {
                             buffer.ReadCompUnicode();
                             buffer.ReadUSHORT();
                            }
                          twgTaskCategoryOID = buffer.ReadLONG();
                         } catch (NullPointerException npx)
                           {
                            npx.printStackTrace();
                           }
                      }
                  ServiceNode mySN = null;
                  try
                    {
                     mySN = new ServiceNode();
                     if (null != mySN)
                       {
                        if ((int)cmd.CommandCode() == 48)
                          {
                           catTask = new TWGSoftwarePackageTask(props, "com.syrerio.twg.SoftwarePackageEditor.TWGSwPackageExtension");
                           catTaskOID = catTask.ObjectID();
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - PkgCatTask OID = "+catTaskOID);
                           CreateTaskCategoryCmd catCmd = null;
                           if (null != catTask)
                             {
                              long parentOID = catTask.getParent().ObjectID();
                              StringValueSet usersList = new StringValueSet();
                              if (privateCategory == 1) usersList.InsertValue(TWGPackageTaskServer.getUser(cmd.DestinationAddress()));
                              else usersList.InsertValue("*");
                              if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - usrsList = "+usersList);
                              catCmd = new CreateTaskCategoryCmd(catName, null, (int)parentOID, pkgsTaskOID, usersList, (int)catTaskOID, 3);
                              mySN.SendCommand(catCmd);
                              twgTaskCategoryOID = catCmd.getTaskCategoryID();
                              if (twgTaskCategoryOID <= 0L) TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: TWGTaskCategory could not be set");
                             } else TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error: No Category ConTask");
                          } else if ((int)cmd.CommandCode() == 49 || (int)cmd.CommandCode() == 51)
                            {
                             ChangeTaskCategoryCmd catCmd = null;
                             if (twgTaskCategoryOID > 0L)
                               {
                                if ((int)cmd.CommandCode() == 49)
                                  {
                                   StringValueSet usersList = new StringValueSet();
                                   if (privateCategory == 1) usersList.InsertValue(TWGPackageTaskServer.getUser(cmd.DestinationAddress()));
                                   else usersList.InsertValue("*");
                                   if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - usrsList 2= "+usersList);
                                   catCmd = new ChangeTaskCategoryCmd(twgTaskCategoryOID, catName, pkgsTaskOID, usersList);
                                  } else catCmd = new ChangeTaskCategoryCmd(twgTaskCategoryOID, newCatName);
                                mySN.SendCommand(catCmd);
                               }
                            }
                        if ((int)cmd.CommandCode() != 48 && (int)cmd.CommandCode() != 49)
                          {
                           if ((int)cmd.CommandCode() == 51)
                             {
                              if (null != newCatName && catTaskOID > 0L)
                                {
                                 catTask.setTitleKey(newCatName);
                                 catTask.save();
                                 rc = 1;
                                } else
                                  {
                                   TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error renaming Package Category = "+catName);
                                   rc = 2;
                                  }
                             }
                          } else
                            {
                             // task data: category ID, package count, reboot option, packages, category OID, private flag
                             IntelByteBuffer buffer = null;
                             if (catTaskOID > 0L)
                               {
                                int bufSize = IntelByteBuffer.GetCompUnicodeLength(catID) + 4 + 2 + 2 + 4;
                                for (int i = 0; i < numPkgs; i++) bufSize += IntelByteBuffer.GetCompUnicodeLength(pkgsTaskID[i]) + 2;
                                buffer = new IntelByteBuffer(bufSize);
                                buffer.WriteCompUnicode(catID);
                                buffer.WriteLONG(numPkgs);
                                buffer.WriteSHORT(catreboot);
                                for (int i = 0; i < numPkgs; i++)
                                  {
                                   buffer.WriteCompUnicode(pkgsTaskID[i]);
                                   buffer.WriteUSHORT(pkgsRebootOption[i]);
                                  }
                                buffer.WriteLONG((int)twgTaskCategoryOID);
                                buffer.WriteSHORT(privateCategory);
                               }
                             if (null != buffer)
                               {
                                catTask.setTaskData(buffer.GetBuffer());
                                catTask.save();
                                rc = 1;
                               } else TWGRas.error(262144L, "ERROR: Empty Task Data");
                            }
                        mySN.Close();
                        mySN = null;
                       } else TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: NULL Service Node");
                    } catch (InvalidObjectIDException ioie)
                      {
                       ioie.printStackTrace();
                       rc = 2;
                      } catch (InterruptedException ie)
                      {
                       ie.printStackTrace();
                       rc = 2;
                      } catch (TWGTaskCreationException tce)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error TWGTasCreationException, unable to create task : "+tce);
                       rc = 2;
                      } catch (ServiceNodeException sne)
                      {
                       TWGRas.error(262144L, "Unable to create a service node : "+sne);
                       rc = 2;
                      } catch (TWGPersistentObjectSaveException posExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived. Unable to save task:"+posExc);
                       rc = 2;
                      }
                  if (catTaskID != null && rc == 1) sendSuccessCommand(cmd, catTaskID);
                  else
                    {
                     logSuccessMsg = false;
                     sendFailureCommand(cmd);
                    }
                  cmd.SetReturnCode(rc);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg)
                    {
                     if (cmd.CommandCode() == 51L) LogAuditMsg("swpkgCatRenameGood|"+user+"|"+catName+"|"+newCatName);
                     else if (cmd.CommandCode() == 48L) LogAuditMsg("swpkgCatAddGood|"+user+"|"+catName);
                     else if (cmd.CommandCode() == 49L) LogAuditMsg("swpkgCatEditSaveGood|"+user+"|"+catName);
                    } else
                      {
                       if (cmd.CommandCode() == 51L) LogAuditMsg("swpkgCatRenameBad|"+user+"|"+catName+"|"+newCatName);
                       else if (cmd.CommandCode() == 48L) LogAuditMsg("swpkgCatAddBad|"+user+"|"+catName);
                       else if (cmd.CommandCode() == 49L) LogAuditMsg("swpkgCatEditSaveBad|"+user+"|"+catName);
                      }
                  break;
               }
            case 50 :
               { // delete a package category
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received DELETE_SW_PKG_CAT command.");
                  int rc = 2;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  String catName = null;
                  String catTaskID = null;
                  long catTaskOID = -1L;
                  TWGTask catTask = null;
                  int numPkgs = 0;
                  String[] pkgsTaskID = null;
                  int[] pkgsRebootOption = null;
                  IntValueSet pkgsTaskOID = new IntValueSet();
                  long twgTaskCategoryOID = 0L;
                  try
                    {
                     int j = 0;
                     IntelByteBuffer tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                     catName = tdf_buffer.ReadCompUnicode();
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Category Name = "+catName);
                     numPkgs = tdf_buffer.ReadLONG();
                     tdf_buffer.ReadSHORT();
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Number of Packages found = "+numPkgs);
                     pkgsTaskID = new String[numPkgs];
                     pkgsRebootOption = new int[numPkgs];
                     for (int i = 0; i < numPkgs; i++)
                       {
                        tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                        pkgsTaskID[i] = tdf_buffer.ReadCompUnicode();
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Task ID = "+pkgsTaskID[i]);
                        TWGTask task = TWGTask.getTask(pkgsTaskID[i]);
                        if (task != null) pkgsTaskOID.InsertValue((int)task.ObjectID());
                        pkgsRebootOption[i] = tdf_buffer.ReadUSHORT();
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Reboot Option = "+pkgsRebootOption[i]);
                       }
                     tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                     catTaskOID = tdf_buffer.ReadLONG();
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Category Task OID = "+catTaskOID);
                     if (catTaskOID <= 0L) TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: Incorrect Task OID");
                    } catch (InvalidObjectIDException ioe)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InvalidObjectIDException, Invalid Object ID: "+ioe);
                      }
                  catTask = TWGTask.getTask(catTaskOID);
                  catTaskID = catTask.getID();
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - catTaskID = "+catTaskID);
                  byte[] t_buf = TWGTask.getTask(catTaskOID).getTaskData();
                  IntelByteBuffer buffer = new IntelByteBuffer(t_buf);
                  if (null == buffer) TWGRas.error(262144L, " NULL buffer");
                  try
                    {
                     // skip the stored category data to reach the category OID
                     buffer.ResetStart(0);
                     buffer.ReadCompUnicode();
                     int t_numPkgs = buffer.ReadLONG();
                     buffer.ReadSHORT();
                     for (int j = 0; j < t_numPkgs; j++)
                       {
                        buffer.ReadCompUnicode();
                        buffer.ReadUSHORT();
                       }
                     twgTaskCategoryOID = buffer.ReadLONG();
                    } catch (NullPointerException npx)
                      {
                       npx.printStackTrace();
                      }
                  ServiceNode mySN = null;
                  try
                    {
                     mySN = new ServiceNode();
                     if (null != mySN)
                       {
                        DeleteTaskCategoryCmd catCmd = null;
                        if (twgTaskCategoryOID > 0L)
                          {
                           catCmd = new DeleteTaskCategoryCmd(twgTaskCategoryOID);
                           mySN.SendCommand(catCmd);
                           rc = 1;
                          }
                        mySN.Close();
                        mySN = null;
                       } else TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: NULL Service Node");
                    } catch (InterruptedException ie)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, IntrruptedException", ie);
                       rc = 2;
                      } catch (ServiceNodeException sne)
                      {
                       TWGRas.error(262144L, "Unable to create a service node : ", sne);
                       rc = 2;
                      }
                  if (catTaskID != null)
                    {
                     String pkgName = catTaskID.substring(catTaskID.lastIndexOf("|") + 1);
                     File swhLog = new File(pkgStoreDirectory+pkgName+".swh_log");
                     if (swhLog.exists())
                       {
                        if (swhLog.delete())
                          {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted Software Health Log "+swhLog.getAbsolutePath());
                           LogAuditMsg("swpkgSWHLogDelGood|"+user+"|"+swhLog.getAbsolutePath(), 200);
                          } else
                            {
                             TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the Software Health Log file "+swhLog.getAbsolutePath()+" Preceeding with deregistration anyway");
                             LogAuditMsg("swpkgSWHLogDelBad|"+user+"|"+swhLog.getAbsolutePath(), 200);
                            }
                       }
                    }
                  if (catTaskID != null && rc == 1) sendSuccessCommand(cmd, catTaskID);
                  else
                    {
                     logSuccessMsg = false;
                     sendFailureCommand(cmd);
                    }
                  cmd.SetReturnCode(rc);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgCatDelGood|"+user+"|"+catName);
                  else LogAuditMsg("swpkgCatDelBad|"+user+"|"+catName);
                  break;
               }
            case 52 :
               { // export a package in the Tivoli format
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received EXPORT_TIVOLI_PACKAGE_SERVER command.");
                  exportPkgInTivoliFmt(cmd);
                  break;
               }
            case 53 :
               { // return the .blk file of a package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Get BLK file command.");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  int rc1 = 2;
                  BufferedInputStream bis = null;
                  try
                    {
                     String blkFileName = (String)cmd.GetObjectFromInputParm(0);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - BLK file name = "+blkFileName);
                     bis = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+blkFileName+".blk"));
                     Runtime rt = Runtime.getRuntime();
                     int blkLen = (int)(new File(pkgStoreDirectory+blkFileName+".blk")).length();
                     TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived()total mem:"+rt.totalMemory()/1024L+"K free mem: "+rt.freeMemory()/1024L+"K");
                     TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). size of pkg = "+blkLen);
                     // refuse the request when the file does not fit in free memory
                     if (rt.freeMemory() < blkLen)
                       {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() theBLK size = "+blkLen);
                        rc1 = 15;
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() set fail package not available rc "+rc1);
                       } else
                         {
                          int read = 0;
                          byte[] theBLK = new byte[blkLen];
                          while (read < theBLK.length) read += bis.read(theBLK, 0, theBLK.length-read);
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). num bytes read = "+read);
                          cmd.AttachOutputParm(theBLK);
                          rc1 = 1;
                         }
                    } catch (ClassNotFoundException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, exception reading parameters. "+e);
                       rc1 = 7;
                      } catch (IOException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception reading BLK file. "+e);
                       rc1 = 6;
                      } finally
                      {
                       if (bis != null)
                         try
                           {
                            bis.close();
                           } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            case 58 :
               { // return the repository location
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received GET_UM_REPOSTIRY_LOC command.");
                  int rcUM = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String repositoryLocation = System.getProperty("file.separator");
                     cmd.AddObjectAsOutputParm(repositoryLocation);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PackageTaskServiceNode.CommandReceived() - repository location = "+repositoryLocation);
                    } catch (NotSerializableException e) {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - NotSerializableException."+e);
                        rcUM = 2;
                   }
                  cmd.SetReturnCode(rcUM);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            default :
              { // unknown command.
               TWGRas.error(262144L, "TWGPackageTaskServer.commandCOmplete() - unknown command code of "+cmd.CommandCode());
               break;
              }
            }
         if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.CommandReceived()");
         return true;
        }
     }
  }
