/*
 * Collects inventory from one remote managed system and stores it as tables, in one of two modes
 * chosen by whether the system is a tier 1 system. SessionInit drives a run. GetAgentInventoryXML
 * picks a file handler from the system's OS and architecture. In tier 0 mode it uploads a file
 * bundle and a launcher script to a fresh temporary directory and runs it; in tier 1 mode it runs
 * a command from the agent's installed directory. Either way it uses Windows remote access or
 * SSH/SFTP, following the system's protocol list. ParseAndSendToDB turns the returned XML into
 * TicTable objects, checks each against a static hash cache persisted to a data file, and passes
 * the tables still needed to handler classes chosen per property file.
 */
package com.syrerio.twg.inventory;

import com.ibm.net.ssh.FileAttributes;
import com.ibm.net.ssh.Handle;
import com.ibm.net.ssh.SecureFTP;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.ibm.net.ssh.Status;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.WindowsProtocol;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.tier.TierModuleWindows;
import com.syrerio.twg.tier.TieredManagedObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGInvXMLTierCollectorSession {
   /**
    * Set together with tablelist in the constructor: a non-null table list makes the session
    * custom, and the same array is later handed to the file handler; with null both keep these
    * defaults.
    */
   private boolean iscustom = false;
   private long[] tablelist = null;
   /**
    * collector and objId are passed unchanged to every handler in ProcessTicHashTables; objId also
    * decides whether the hash cache is reset before a collection.
    */
   private TWGInvTicCollector collector;
   private int objId;
   /**
    * osStr, arch and minorOSType start null and are filled by GetFileHandlerForMO; the script
    * senders later compare osStr, and Tier0SendInvScript reads minorOSType to choose its template.
    */
   private String osStr = null;
   private String arch = null;
   private String minorOSType = null;
   /**
    * Exactly one of these holds after construction: tmo is non-null when the managed object was
    * tiered, otherwise badmo is true and SessionInit stops at once with rc 1.
    */
   private TieredManagedObject tmo = null;
   private boolean badmo = false;
   /**
    * 480000 ms is eight minutes; the run calls shown below take their inventory timeout from
    * TWGInvConfigProperties instead.
    */
   public static final int TIER0_EXE_TIMEOUT_MS = 480000;
   /**
    * Tier1WindowsGetInstallDirectory reads the same two registry paths as literals: the native
    * view first, then the Wow6432Node view that 64-bit Windows uses for 32-bit software.
    */
   public static final String REG_TIER1INSTALLPATH = "SOFTWARE\\IBM\\Core Services\\CurrentVersion\\Root";
   public static final String REG_TIER1W6432INSTALLPATH = "SOFTWARE\\Wow6432Node\\IBM\\Core Services\\CurrentVersion\\Root";
   /**
    * Launcher template for tier 0 on Linux. Every '%' is replaced by the directory name without
    * "/tmp/". The last element has no newline, so the command that Tier0SendInvScript appends
    * finishes that line; with "ticA1" and command "inv2xml 5", the last line becomes
    * "/tmp/ticA1/inv2xml 5".
    */
   private static final String[] TIER0INVSCRIPT_LINUX = new String[]{"#!/bin/sh\n", "cd /tmp/%\n", "tar -xzf dsaTier0.tar.gz 2> /dev/null 1> /dev/null\n", "export LD_LIBRARY_PATH=.:./emulex:./qlogic\n", "/tmp/%/"};
   /**
    * Differs from the Linux launcher only by one more library directory on LD_LIBRARY_PATH, and is
    * chosen only when minorOSType equals "VMWARE30".
    */
   private static final String[] TIER0INVSCRIPT_VMWARE30 = new String[]{"#!/bin/sh\n", "cd /tmp/%\n", "tar -xzf dsaTier0.tar.gz 2> /dev/null 1> /dev/null\n", "export LD_LIBRARY_PATH=.:./emulex:./qlogic:/var/pegasus/lib\n", "/tmp/%/"};
   /**
    * Probe script used by getLinuxMinorOSType. Here '%' becomes the full temporary directory path,
    * so the probe's scratch files land in the directory that is deleted afterwards. Checks run in
    * order and the first match prints its token and exits 0. If nothing matches, it prints
    * "OTHER", so a successful run always yields one token on stdout.
    */
   private static final String[] TIER0MINOROSSCRIPT_LINUX = new String[]{"#!/bin/sh\n", "vmware -v 1> %/vmwareStdOut.txt 2> %/vmwareStdErr.txt\n", "rc=$?\n", "if [ \"$rc\" = \"0\" ]; then\n", "  if egrep 'VMware ESX .* 3' %/vmwareStdOut.txt > /dev/null\n", "  then\n", "    echo \"VMWARE30\"\n", "    exit 0\n", "  fi\n", "fi\n", "if [ -f /etc/redhat-release ] && \\\n", "   [ -f /etc/issue ] && \\\n", "   egrep 'Red Hat' /etc/issue > /dev/null\n", "then\n", "  if egrep 'Red Hat Enterprise Linux .* release 4.9' /etc/redhat-release > /dev/null\n", "  then\n", "    echo \"RHEL5\"\n", "    exit 0\n", "  elif egrep 'Red Hat Enterprise Linux .* release 5' /etc/redhat-release > /dev/null; then\n", "    echo \"RHEL5\"\n", "    exit 0\n", "  elif egrep 'Red Hat Enterprise Linux .* release 4' /etc/redhat-release > /dev/null; then\n", "    echo \"RHEL4\"\n", "    exit 0\n", "  elif egrep 'Red Hat Enterprise Linux .* release 3' /etc/redhat-release > /dev/null; then\n", "    echo \"RHEL3\"\n", "    exit 0\n", "  else\n", "    echo \"OTHER_REDHAT\"\n", "    exit 0\n", "  fi\n", "fi\n", "if [ -f /etc/issue ] && \\\n", "   egrep 'SUSE LINUX.* 9' /etc/issue > /dev/null\n", "then\n", "  echo \"SLES9\"\n", "  exit 0\n", "fi\n", "if [ -f /etc/issue ] && \\\n", "   egrep 'Welcome to SUSE Linux Enterprise Server 9.9*' /etc/issue > /dev/null\n", "then\n", "  echo \"SLES10\"\n", "  exit 0\n", "fi\n", "if [ -f /etc/issue ] && \\\n", "   egrep 'Welcome to SUSE Linux Enterprise Server 10' /etc/issue > /dev/null\n", "then\n", "  echo \"SLES10\"\n", "  exit 0\n", "fi\n", "if [ -f /etc/issue ] && \\\n", "   egrep 'Welcome to SUSE Linux Enterprise Desktop 10' /etc/issue > /dev/null\n", "then\n", "  echo \"SLES10\"\n", "  exit 0\n", "fi\n", "echo \"OTHER\"\n", "exit 0\n"};
   /**
    * One cache for every session in the JVM, built when the class loads, which is when the cache
    * file is read; all of its public methods synchronize on it.
    */
   private static TWGInvXMLTierCollectorCache cache = new TWGInvXMLTierCollectorCache();

   /**
    * Keeps the caller's tablist array itself rather than a copy, and only a TieredManagedObject is
    * accepted for collection; any other kind marks the session bad.
    */
   public TWGInvXMLTierCollectorSession(TWGInvTicCollector collector, int objId, long[] tablist, TWGManagedObject tmo) {
      this.collector = collector;
      this.objId = objId;
      if (tablist != null) {
         this.iscustom = true;
         this.tablelist = tablist;
      }

      if (tmo instanceof TieredManagedObject) {
         this.tmo = (TieredManagedObject)tmo;
      } else {
         this.badmo = true;
      }

   }

   /**
    * Runs one whole collection and maps its outcome to a code: 0 when stored, 1 for a non-tiered
    * object, 2 for credential or key failures, 3 when the agent install cannot be found, 7 for
    * connect failures or timeouts, and 8 when no XML or no tables came back. A
    * ResourceCollectionException from parsing is not caught here and reaches the caller.
    */
   public int SessionInit() throws ResourceCollectionException {
      int rc = 0;
      if (this.badmo) {
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectionSsssion.SessionInit: The Managed Object Morphed, tiered MO collection no longer makes sense.");
         }

         return 1;
      } else {
         byte[] agentxml = null;

         try {
            // A null result covers every quiet failure below, such as no protocol working, no file
            // handler, or an unsupported table; all of these become rc 8.
            agentxml = this.GetAgentInventoryXML(this.tablelist);
            if (agentxml != null) {
               rc = this.ParseAndSendToDB(agentxml);
            } else {
               rc = 8;
            }
         } catch (ConnectException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.SessionInit: Connection to the agent timed out, exception: " + e, e);
            }

            rc = 7;
         } catch (FileNotFoundException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.SessionInit: Couldn't fine a file, possibly system isn't tier 1 anymore: " + e, e);
            }

            rc = 3;
         } catch (GeneralSecurityException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.SessionInit: GeneralSecurityException, possibly changed password or expired or deleted keys: " + e, e);
            }

            rc = 2;
         } catch (InventoryTimeoutException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.SessionInit: Inventory collection timed out" + e, e);
            }

            rc = 7;
         }

         return rc;
      }
   }

   /**
    * Reads the OS and architecture attributes of the managed object, normalizes them into the
    * fields, and builds a file handler from them plus the table list. It returns null when either
    * value is still unknown or the object is missing, and GetAgentInventoryXML then gives up.
    */
   private TWGInvTierFileHandler GetFileHandlerForMO(long[] tablist) {
      if (this.tmo != null) {
         DataValue ostype = this.tmo.getAttributeValue("MO.OpSys", null);
         DataValue archtype = this.tmo.getAttributeValue("MO.OpSysArchType", null);
         if (ostype instanceof TWGString) {
            this.osStr = ((TWGString)ostype).getValue();
            // Any OS value beginning with "WINDOWS", such as "WINDOWS_SERVER", collapses to plain
            // "WINDOWS", so the handler sees one name for all Windows variants.
            if (this.osStr.startsWith("WINDOWS")) {
               this.osStr = new String("WINDOWS");
            }

            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectionSsssion.GetFileHandlerForMO: The Managed Object OS VALUE is." + this.osStr);
            }
         }

         if (archtype instanceof TWGByte) {
            byte archb = ((TWGByte)archtype).getValue();
            // Byte codes 1 to 7 map to architecture names. Any other byte leaves arch unchanged,
            // which is null on a fresh session, so the method then logs an error and returns null.
            switch(archb) {
            case 1:
               this.arch = new String("IA32");
               break;
            case 2:
               this.arch = new String("IA64");
               break;
            case 3:
               this.arch = new String("PowerPC");
               break;
            case 4:
               this.arch = new String("PowerPC64");
               break;
            case 5:
               this.arch = new String("S390");
               break;
            case 6:
               this.arch = new String("x86_64");
               break;
            case 7:
               this.arch = new String("RISC");
            }

            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectionSsssion.GetFileHandlerForMO: The Managed Object Architecture is." + this.arch);
            }
         }

         if (this.osStr != null && this.arch != null) {
            // The minor OS probe needs an SSH round trip, so it runs only for Linux tier 0 systems
            // on x86_64 or IA32; elsewhere minorOSType stays null and the standard Linux launcher
            // is used.
            if (this.osStr.equalsIgnoreCase("linux") && !this.tmo.isTier1System() && (this.arch.equalsIgnoreCase("x86_64") || this.arch.equalsIgnoreCase("IA32"))) {
               this.minorOSType = this.getLinuxMinorOSType();
            }

            return new TWGInvTierFileHandler(this.osStr, this.arch, this.minorOSType, tablist);
         }

         TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.GetFileHandlerForMO: Unrecognized OS & ARCH");
      } else if (TWGRas.isTraceINVENTORY) {
         TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.GetFileHandlerForMO: The Managed Object does not exist?");
      }

      return null;
   }

   /**
    * Uploads the probe script to a fresh /tmp/tic directory over SFTP, runs it through SSH, and
    * returns its trimmed stdout, for example "OTHER". It returns null if the session, the SFTP
    * channel, the directory, the upload or the run fails. It always deletes the directory once the
    * SFTP channel is open, and the SSH session is disconnected on every path after it was
    * obtained.
    */
   private String getLinuxMinorOSType() {
      SecureSession sshSession = this.tmo.getSecureSession();
      if (sshSession == null) {
         return null;
      } else {
         SecureFTP secureFTP = sshSession.openSFTP();
         if (secureFTP == null) {
            sshSession.disconnect();
            return null;
         } else {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  sshSession.getServerVersion() = " + sshSession.getServerVersion());
            boolean success = false;
            String retVal = null;
            // The directory name is unique per call because the server host name and the current
            // milliseconds go into it, for example "/tmp/ticmgmt0112345".
            String uniqueID = this.GetServerUniqueID();
            String dirname = "/tmp/tic" + uniqueID;
            if (!secureFTP.exists(dirname)) {
               Status status = null;
               status = secureFTP.makeDirectories(dirname + "/");
               if (status.getErrorCode() != 0) {
                  TWGRas.error(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Can't create " + dirname + " directory." + status.getErrorCodeAsString());

                  try {
                     secureFTP.close();
                  } catch (IOException e) {
                     TWGRas.error(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  secureFTP.close() threw IOException: " + e, e);
                  }

                  sshSession.disconnect();
                  return null;
               }
            }

            // The probe gets the full path, for example "/tmp/ticA1", because its '%' marks sit in
            // output redirections rather than after "/tmp/".
            String[] script = this.Tier0GetScript(TIER0MINOROSSCRIPT_LINUX, dirname);
            String scriptName = dirname + "/getMinorOSInfo.sh";
            Handle fileHandle = null;
            fileHandle = secureFTP.openFile(scriptName, 66);
            if (fileHandle.getErrorCode() == 0) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  fileHandle.getErrorCode() = STATUS_OK");
               long fileOffset = 0L;

               // success ends true only when every line wrote; the first failing write sets it
               // false and stops, so an unreadable or partial script is never run.
               for(int i = 0; i < script.length; ++i) {
                  Status status = secureFTP.writeFile(fileHandle, fileOffset, script[i].getBytes(), 0, script[i].getBytes().length);
                  fileOffset += (long)script[i].getBytes().length;
                  int rc = status.getErrorCode();
                  if (rc != 0) {
                     success = false;
                     TWGRas.error(16L, "TWGInvXMLTierCollectionSession.getLinuxMinorOSType: send failed. " + status.getErrorCodeAsString());
                     break;
                  }

                  success = true;
               }
            } else {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  fileHandle.getErrorCode() = " + fileHandle.getErrorCode() + ", " + fileHandle.getErrorCodeAsString() + ", " + fileHandle.getErrorMessage());
            }

            // The handle is closed on both the success and the open-failure paths before anything
            // is run.
            secureFTP.closeHandle(fileHandle);
            if (success) {
               String[] exefiles = new String[]{scriptName};
               // The script must be executable because it is run by path; a failed mode change is
               // only logged and the run is still tried.
               boolean updateSucceeded = this.UpdateFilePermissions(secureFTP, 493, exefiles);
               if (!updateSucceeded) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Couldn't change permissions on the " + scriptName + " file");
               }

               SecureProcess process = null;
               process = sshSession.executeCommand(scriptName);
               if (process != null) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  process != null");
                  InputStream inputStream = process.getInputStream();
                  byte[] retbytes = null;
                  ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                  try {
                     int data;
                     // Stdout is read to end-of-stream before waitFor, so the whole output is in
                     // the buffer before the exit status is checked.
                     while((data = inputStream.read()) >= 0) {
                        byteBuffer.write(data);
                     }
                  } catch (IOException exception) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  IOException in inputStream.read() = " + exception, exception);
                  }

                  try {
                     process.waitFor();
                  } catch (InterruptedException exception) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  IOException in process.waitFor() = " + exception, exception);
                  }

                  // Output is kept only for exit status 0; any other status leaves retVal null
                  // even if the script printed something.
                  if (process.getExitStatus() == 0) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: process.getExitStatus = 0");
                     retbytes = byteBuffer.toByteArray();
                     if (TWGRas.isTraceINVENTORY) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Executed the script Successully.");
                        TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Retrieved " + retbytes.length + " bytes.");
                     }

                     try {
                        byteBuffer.close();
                     } catch (IOException exception) {
                        TWGRas.error(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Could not close bytebuffer");
                     }
                  } else {
                     TWGRas.error(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Exit status is " + process.getExitStatus());
                  }

                  if (retbytes != null) {
                     retVal = new String(retbytes);
                  }

                  if (retVal != null) {
                     // Trimming drops the newline printed by echo, so "OTHER\n" becomes "OTHER",
                     // which is the form compared against later.
                     retVal = retVal.trim();
                  }
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: retVal = " + retVal);
               }
            }

            // Splits at the last '/' (character 47) so removeFileSSH gets a parent and a name;
            // "/tmp/ticA1" gives path "/tmp" and name "ticA1".
            int sep = dirname.lastIndexOf(47);
            String path = null;
            String directoryName = "";
            if (sep != -1) {
               path = dirname.substring(0, sep);
               directoryName = dirname.substring(sep + 1);
            } else {
               path = dirname;
            }

            // Cleanup runs whether or not the script ran, so a failed probe does not leave its
            // directory behind.
            removeFileSSH(path, directoryName, secureFTP);
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType: Deleted directory " + dirname);
            }

            try {
               secureFTP.close();
            } catch (IOException e) {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.getLinuxMinorOSType:  secureFTP.close() threw IOException: " + e, e);
            }

            sshSession.disconnect();
            return retVal;
         }
      }
   }

   /**
    * Builds an id from the local host name followed by the current time in milliseconds, e.g.
    * "mgmt01" and 12345 give "mgmt0112345". If the host name cannot be resolved, a fixed prefix
    * replaces it. Two calls in the same millisecond on the same host return the same id.
    */
   private String GetServerUniqueID() {
      String uniqueID = null;

      try {
         InetAddress lh = InetAddress.getLocalHost();
         uniqueID = lh.getHostName();
         uniqueID = uniqueID + (new Long(System.currentTimeMillis())).toString();
      } catch (UnknownHostException uhex) {
         uniqueID = "IBM_DIR_INV_" + (new Long(System.currentTimeMillis())).toString();
      }

      return uniqueID;
   }

   /**
    * Returns a session that has already been begun, or throws. A connect failure is passed on
    * unchanged, and an authentication failure becomes a GeneralSecurityException, which
    * SessionInit maps to rc 2. The session is ended before either exception leaves.
    */
   private WindowsProtocol openSession(String address, String username, char[] password) throws ConnectException, GeneralSecurityException {
      // The password chars pass through a String and are then encoded with the platform default
      // charset.
      WindowsProtocol windowsProtocol = new WindowsProtocol(username, String.valueOf(password).getBytes());

      try {
         windowsProtocol.setTimeout(TierModuleWindows.getDefaultTimeout());
         windowsProtocol.beginSession(address);
         return windowsProtocol;
      } catch (ConnectException exception) {
         // The half-opened session is ended before rethrowing, so the caller never has to close a
         // session it did not receive.
         windowsProtocol.endSession();
         windowsProtocol = null;
         throw exception;
      } catch (RemoteAccessAuthException exception) {
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.error(16L, "TWGInvXMLTierCollectionSession.openSession: Trying to open windows session, RemoteAccessAuthException thrown: " + exception.toString(), exception);
         }

         windowsProtocol.endSession();
         windowsProtocol = null;
         throw new GeneralSecurityException("RemoteAccessAuthException while calling windowsProtocol.beginSession: " + exception);
      }
   }

   /**
    * Tier 0 over Windows: uploads every listed file or directory into a unique directory under the
    * remote temp directory, unpacks two archives, and runs the inventory command there. It returns
    * stdout only when the final return code is 0 and the output is not empty. On a failed run it
    * retries once from a renamed directory. It then deletes the directory unless debugging files
    * were sent. A return code of 259 raises InventoryTimeoutException after cleanup.
    */
   private byte[] Tier0WindowsTransferAndExecute(String[] filelist, String executecmd) throws ConnectException, GeneralSecurityException, InventoryTimeoutException {
      if (filelist == null) {
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.error(16L, "TWGInvXMLTierCollectionSsssion.Tier0WindowsTransferAndExecute: No files to transfer.");
         }

         return null;
      } else {
         // The leading backslash lets the name be appended straight to the temp directory path
         // returned by the session.
         String dirname = "\\tic" + this.GetServerUniqueID();
         String workdir = null;
         String username = this.tmo.getUsername();
         byte[] retbytes = null;
         // Exceptions from opening the session are outside the try below, so connect and security
         // failures reach the caller, while IO failures after that are swallowed and give null.
         WindowsProtocol windowsProtocol = this.openSession(this.tmo.getInetAddress().getHostAddress(), username, this.tmo.getPassword());
         if (windowsProtocol != null) {
            boolean isPrivileged = false;

            try {
               // An unprivileged login skips all work and leaves retbytes null, which lets
               // Tier0TransferFilesAndExecute try the next protocol.
               isPrivileged = windowsProtocol.isPrivilegedLogin(username);
               if (isPrivileged) {
                  if (!windowsProtocol.exists(windowsProtocol.getTempDir() + dirname)) {
                     windowsProtocol.mkDir(windowsProtocol.getTempDir() + dirname);
                  }

                  for(int i = 0; i < filelist.length; ++i) {
                     if (TWGRas.isTraceINVENTORY) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Transfering file:" + filelist[i] + " to " + windowsProtocol.getTempDir() + dirname + "\\");
                     }

                     File theFile = new File(filelist[i]);
                     addFile(theFile, windowsProtocol.getTempDir() + dirname, windowsProtocol);
                  }

                  workdir = windowsProtocol.getTempDir() + dirname + "\\";
                  // Both archives are unpacked with the uploaded unzip tool in the work directory,
                  // allowing 60000 ms each. Failures only go to the log. The second goes to debug
                  // level because that archive may legitimately be absent.
                  ProgramOutput unzipMSVC80Output = windowsProtocol.run(workdir + "miniunz.exe msvc80.zip", workdir, 60000, false);
                  if (unzipMSVC80Output.getReturnCode() != 0) {
                     TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: could not unzip msvc90.zip " + unzipMSVC80Output.getReturnCode());
                  }

                  ProgramOutput unzipDSATier0Output = windowsProtocol.run(workdir + "miniunz.exe dsaTier0.zip", workdir, 60000, false);
                  if (unzipDSATier0Output.getReturnCode() != 0) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: could not unzip dsaTier0.zip (possibly because file isn't needed) " + unzipDSATier0Output.getReturnCode());
                  }

                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Executing command " + workdir + executecmd + " on agent " + this.tmo.getName());
                  }

                  // The inventory run uses the configured collection timeout, narrowed to int.
                  ProgramOutput programOutput = windowsProtocol.run(workdir + executecmd, workdir, (int)TWGInvConfigProperties.getCollectionTimeoutInMillis(), false);
                  // On a non-zero return code the directory is renamed to a shorter name and the
                  // command is run once more from there; the result of that second run replaces
                  // programOutput.
                  if (programOutput.getReturnCode() != 0) {
                     TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: could not execute inventory RC: " + programOutput.getReturnCode());
                     TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: trying with new shortened tempdir");
                     // The new name drops the leading backslash and the last character;
                     // "\ticmgmt0112345" becomes "ticmgmt011234".
                     String dirname2 = dirname.substring(1, dirname.length() - 1);
                     String oldworkdir = windowsProtocol.getTempDir() + dirname;
                     String workdir2 = windowsProtocol.getTempDir() + "\\" + dirname2 + "\\";
                     if (TWGRas.isTraceINVENTORY) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Executing command cmd /c rename " + oldworkdir + " " + dirname2);
                     }

                     // A failed rename is only logged, and the second run is still tried from
                     // workdir2.
                     ProgramOutput moveFilesOutput = windowsProtocol.run("cmd /c rename " + oldworkdir + " " + dirname2);
                     if (moveFilesOutput.getReturnCode() != 0) {
                        TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: could not rename directory " + moveFilesOutput.getReturnCode());
                     }

                     if (TWGRas.isTraceINVENTORY) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Executing command " + workdir2 + executecmd + " on agent " + this.tmo.getName());
                     }

                     programOutput = windowsProtocol.run(workdir2 + executecmd, workdir2, (int)TWGInvConfigProperties.getCollectionTimeoutInMillis(), false);
                     if (programOutput.getReturnCode() != 0) {
                        TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: could not execute inventory RC: " + programOutput.getReturnCode());
                        retbytes = null;
                     }

                     // dirname now holds the renamed directory, so the cleanup below deletes the
                     // directory that actually exists on the target. The leading backslash is
                     // restored so the delete path is tempdir + "\ticHostA12".
                     dirname = "\\" + dirname2;
                  }

                  programOutput.getStdout();
                  // getStdoutBytes is used only on return code 0, and an empty array is turned
                  // into null, so callers see null for any run without usable output.
                  retbytes = programOutput.getReturnCode() == 0 ? programOutput.getStdoutBytes() : null;
                  if (retbytes != null && retbytes.length == 0) {
                     retbytes = null;
                  }

                  if (TWGRas.isTraceINVENTORY) {
                     if (retbytes != null) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Output bytes received: " + retbytes.length);
                     } else {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: No Output Received.");
                     }

                     TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Deleting " + windowsProtocol.getTempDir() + dirname);
                  }

                  TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Get Current Directory " + windowsProtocol.getCurrentDirectory());
                  boolean deleteFiles = true;

                  // If any uploaded path contains "cimadapter.dbg", the remote directory is kept
                  // for inspection instead of being deleted.
                  for(int i = 0; deleteFiles && i < filelist.length; ++i) {
                     String theFile = filelist[i];
                     if (theFile != null && theFile.indexOf("cimadapter.dbg") != -1) {
                        deleteFiles = false;
                     }
                  }

                  if (deleteFiles) {
                     try {
                        // rm clears the contents and "cmd /c rd" then removes the directory
                        // itself; an IOException here is logged and does not change the returned
                        // bytes.
                        windowsProtocol.rm(windowsProtocol.getTempDir() + dirname, true, false);
                        String rdcmd = "cmd /c rd " + windowsProtocol.getTempDir() + dirname;
                        windowsProtocol.run(rdcmd);
                     } catch (IOException ioe) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: IOException - could not delete files or directories", ioe);
                     }
                  }

                  // The timeout is checked after cleanup, so the temp directory is already removed
                  // when the exception leaves; the finally block still ends the session.
                  if (programOutput.getReturnCode() == 259) {
                     throw new InventoryTimeoutException("TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Call to " + executecmd + " timed out after " + (int)TWGInvConfigProperties.getCollectionTimeoutInMillis() / 1000 + " seconds");
                  }
               } else if (TWGRas.isTraceINVENTORY) {
                  String hostAddress = null;
                  if (this.tmo != null && this.tmo.getInetAddress() != null) {
                     hostAddress = this.tmo.getInetAddress().getHostAddress();
                  }

                  TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Windows user " + username + " is not a privileged user on system " + hostAddress);
               }
            } catch (ConnectException exception) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Windows connect failed", exception);
            } catch (FileNotFoundException fnfe) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: File not found", fnfe);
            } catch (IOException ioe) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: IOException", ioe);
            } finally {
               // Runs on every path out of the try, including InventoryTimeoutException, so the
               // remote session is always ended.
               windowsProtocol.endSession();
               windowsProtocol = null;
            }
         } else if (TWGRas.isTraceINVENTORY) {
            String hostAddress = null;
            if (this.tmo != null && this.tmo.getInetAddress() != null) {
               hostAddress = this.tmo.getInetAddress().getHostAddress();
            }

            TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0WindowsTransferAndExecute: Trying to open windows session to system " + hostAddress + " using user " + username + " failed");
         }

         return retbytes;
      }
   }

   /**
    * Returns a new array the same length as the template in which every '%' is replaced by
    * dirname, for example "cd /tmp/%\n" with "ticA1" gives "cd /tmp/ticA1\n". The template itself
    * is left unchanged.
    */
   private String[] Tier0GetScript(String[] scriptTemplate, String dirname) {
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.entry(16L, "TWGInvXMLTierCollectionSession.Tier0GetScript: Entry");
      }

      String[] script = new String[scriptTemplate.length];

      for(int i = 0; i < scriptTemplate.length; ++i) {
         StringBuffer sbuf = new StringBuffer();
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier0GetScript: Script line " + i + " is: " + scriptTemplate[i]);
         }

         for(int j = 0; j < scriptTemplate[i].length(); ++j) {
            if (scriptTemplate[i].charAt(j) == '%') {
               sbuf.append(dirname);
            } else {
               sbuf.append(scriptTemplate[i].charAt(j));
            }
         }

         script[i] = new String(sbuf.toString());
      }

      return script;
   }

   /**
    * Writes runinv.sh into /tmp/dirname from the launcher template, then appends the command and a
    * newline. It returns true only when every template line and the command were written. dirname
    * must lack the "/tmp/" prefix.
    */
   private boolean Tier0SendInvScript(SecureFTP secureFTP, String executecmd, String dirname) {
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.entry(16L, "TWGInvXMLTierCollectionSession.Tier0SendInvScript: Entry");
      }

      boolean success = false;
      // The comparison is exact, so any osStr other than "LINUX" returns false without opening a
      // file.
      if (this.osStr.equals("LINUX")) {
         Handle fileHandle = null;
         fileHandle = secureFTP.openFile("/tmp/" + dirname + "/runinv.sh", 66);
         if (fileHandle.getErrorCode() == 0) {
            long fileOffset = 0L;
            String[] script = null;
            // minorOSType may be null here; calling equals on the constant keeps that case on the
            // standard Linux template.
            if ("VMWARE30".equals(this.minorOSType)) {
               script = this.Tier0GetScript(TIER0INVSCRIPT_VMWARE30, dirname);
            } else {
               script = this.Tier0GetScript(TIER0INVSCRIPT_LINUX, dirname);
            }

            for(int i = 0; i < script.length; ++i) {
               Status status = secureFTP.writeFile(fileHandle, fileOffset, script[i].getBytes(), 0, script[i].getBytes().length);
               fileOffset += (long)script[i].getBytes().length;
               int rc = status.getErrorCode();
               if (rc != 0) {
                  success = false;
                  TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0SendInvScript: send failed. " + status.getErrorCodeAsString());
                  break;
               }

               success = true;
            }

            if (success) {
               // The command is written only after every template line succeeded, and it lands
               // directly after the unterminated last template line, completing it.
               executecmd = executecmd + "\n";
               Status status = secureFTP.writeFile(fileHandle, fileOffset, executecmd.getBytes(), 0, executecmd.getBytes().length);
               int rc = status.getErrorCode();
               if (rc != 0) {
                  success = false;
                  TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0SendInvScript: sending the dynamic part failed: " + status.getErrorCodeAsString());
               }
            }

            fileOffset += (long)executecmd.getBytes().length;
         } else {
            TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier0SendInvScript: Could not open runinv.sh file: " + fileHandle.getErrorCodeAsString());
         }

         secureFTP.closeHandle(fileHandle);
      }

      return success;
   }

   /**
    * Sets the same mode on each path in turn and returns true only if all succeeded. It stops at
    * the first failure, and returns false for a null or empty array. One FileAttributes object is
    * reused, and only its name changes between files.
    */
   private boolean UpdateFilePermissions(SecureFTP sftp, int mode, String[] fname) {
      boolean good = false;
      if (fname == null) {
         return good;
      } else {
         FileAttributes attributes = new FileAttributes();

         for(int i = 0; i < fname.length; ++i) {
            attributes.setFilename(fname[i]);
            attributes.setPermissions(mode);
            Status status = sftp.setAttributes(attributes);
            if (status.getErrorCode() != 0) {
               good = false;
               break;
            }

            good = true;
         }

         return good;
      }
   }

   /**
    * Returns the part after the last '/' when there is one, otherwise the part after the last
    * backslash, and null when neither appears; "a/b\\c" gives "b\\c" because the forward slash is
    * checked first.
    */
   private String GetFileName(String fullpath) {
      String fname = null;
      if (fullpath != null) {
         int lastindexfw = fullpath.lastIndexOf("/");
         if (lastindexfw != -1) {
            fname = fullpath.substring(lastindexfw + 1);
         } else {
            int lastindexbk = fullpath.lastIndexOf("\\");
            if (lastindexbk != -1) {
               fname = fullpath.substring(lastindexbk + 1);
            }
         }
      }

      return fname;
   }

   /**
    * Tier 0 over SSH: creates a unique /tmp/tic directory and uploads every listed file or
    * directory there. It then writes runinv.sh, makes the launcher and inv2xml executable, runs
    * the launcher, and returns its stdout when the exit status is 0. A missing session or SFTP
    * channel throws ConnectException. A failed directory creation returns null after closing both.
    */
   private byte[] Tier0SSHTransferAndExecute(String[] filelist, String executecmd) throws ConnectException {
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Entry");
      }

      byte[] retbytes = null;
      if (filelist != null) {
         String dirname = "/tmp/tic" + this.GetServerUniqueID();
         SecureSession sshSession = this.tmo.getSecureSession();
         if (sshSession == null) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: SSH Session is NULL.");
            }

            // Throwing instead of returning null stops the protocol loop, and SessionInit reports
            // rc 7.
            throw new ConnectException("Call to tmo.getSecureSession() returned null, connection couldn't be established");
         }

         SecureFTP secureFTP = sshSession.openSFTP();
         if (secureFTP == null) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: secureFTP is NULL.");
            }

            sshSession.disconnect();
            throw new ConnectException("Call to sshSession.openSFTP() returned null, connection couldn't be established");
         }

         // The directory is created only when absent; makeDirectories is given a trailing slash.
         if (!secureFTP.exists(dirname)) {
            Status status = secureFTP.makeDirectories(dirname + "/");
            if (status.getErrorCode() != 0) {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Can't create " + dirname + " directory." + status.getErrorCodeAsString());

               try {
                  secureFTP.close();
               } catch (IOException e) {
                  TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute:  secureFTP.close() threw IOException: " + e, e);
               }

               sshSession.disconnect();
               return null;
            }
         }

         // Upload errors are only logged inside addFile, so a partial upload still goes on to the
         // script step.
         for(int i = 0; i < filelist.length; ++i) {
            File invfile = new File(filelist[i]);
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Putting file: " + filelist[i] + " to " + dirname);
            }

            addFile(invfile, dirname, secureFTP);
         }

         // The script builder expects the directory name without the leading "/tmp/"
         if (this.Tier0SendInvScript(secureFTP, executecmd, dirname.substring(5))) {
            // inv2xml is expected directly in the upload directory; if either file fails to become
            // executable, nothing is run and null is returned.
            String[] exefiles = new String[]{new String(dirname + "/inv2xml"), new String(dirname + "/runinv.sh")};
            boolean updateSucceeded = this.UpdateFilePermissions(secureFTP, 493, exefiles);
            if (updateSucceeded) {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Executing " + dirname + "/runinv.sh");
               }

               SecureProcess process = null;
               // The launcher is run by its full path, and it changes into the directory itself
               // before starting the command.
               process = sshSession.executeCommand(dirname + "/runinv.sh");
               if (process != null) {
                  InputStream inputStream = process.getInputStream();
                  ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                  try {
                     int data;
                     while((data = inputStream.read()) >= 0) {
                        byteBuffer.write(data);
                     }
                  } catch (IOException exception) {
                  }

                  try {
                     process.waitFor();
                  } catch (InterruptedException exception) {
                  }

                  // Output counts only on exit status 0; otherwise retbytes stays null even when
                  // bytes were read.
                  if (process.getExitStatus() == 0) {
                     retbytes = byteBuffer.toByteArray();
                     if (TWGRas.isTraceINVENTORY) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Executed" + dirname + " /runinv.sh Successully.");
                        TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Retrieved " + retbytes.length + " bytes.");
                     }

                     try {
                        byteBuffer.close();
                     } catch (IOException exception) {
                        TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Could not close bytebuffer");
                     }
                  } else {
                     TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute:Exit status is " + process.getExitStatus());
                  }
               } else {
                  TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Could not execute -- process NULL");
               }
            } else if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Could not set execute permission on agent.");
            }
         } else if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Could not transfer script.");
         }

         boolean deleteFiles = true;

         // Any path containing "cimadapter.dbg" keeps the whole remote directory for inspection.
         for(int i = 0; deleteFiles && i < filelist.length; ++i) {
            String theFile = filelist[i];
            if (theFile != null && theFile.indexOf("cimadapter.dbg") != -1) {
               deleteFiles = false;
            }
         }

         if (deleteFiles) {
            // Splits at the last '/', so "/tmp/ticA1" becomes parent "/tmp" and name "ticA1" for
            // the recursive delete.
            int sep = dirname.lastIndexOf(47);
            String path = null;
            String directoryName = "";
            if (sep != -1) {
               path = dirname.substring(0, sep);
               directoryName = dirname.substring(sep + 1);
            } else {
               path = dirname;
            }

            removeFileSSH(path, directoryName, secureFTP);
         }

         // The SFTP channel is closed and the session disconnected on every path that got past the
         // directory check.
         try {
            secureFTP.close();
         } catch (IOException ioe) {
            TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: Could not close SecureFTP session.", ioe);
         }

         sshSession.disconnect();
      } else if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0SSHTransferAndExecute: No Files to transfer.");
      }

      return retbytes;
   }

   /**
    * Tries the object's protocols in the order stored in MO.Protocols. Code 1 is Windows, 2 is
    * SSH, and 4 (CIM) is only logged. It stops at the first protocol that returns output. An
    * exception from one protocol ends the loop, so later protocols are not tried.
    */
   private byte[] Tier0TransferFilesAndExecute(String[] filelist, String executecmd) throws ConnectException, GeneralSecurityException, InventoryTimeoutException {
      byte[] retbytes = null;
      if (filelist == null) {
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0TransferFilesAndExecute: No Files to transfer.");
         }

         return null;
      } else {
         boolean done = false;
         if (this.tmo != null) {
            DataValue protocols = this.tmo.getAttributeValue("MO.Protocols", null);
            // The attribute is cast directly, so it must be a TWGIntegerArray; the list is read
            // only when tmo is set.
            TWGIntegerArray protarr = (TWGIntegerArray)protocols;

            for(int i = 0; i < protarr.getLength() && !done; ++i) {
               int val = protarr.getValueAt(i);
               switch(val) {
               case 1:
                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0TransferFilesAndExecute: Using the Windows protocol.");
                  }

                  retbytes = this.Tier0WindowsTransferAndExecute(filelist, executecmd);
                  if (retbytes != null) {
                     done = true;
                  }
                  break;
               case 2:
                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0TransferFilesAndExecute: Using the SSH protocol.");
                  }

                  retbytes = this.Tier0SSHTransferAndExecute(filelist, executecmd);
                  if (retbytes != null) {
                     done = true;
                  }
                  break;
               case 4:
                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier0TransferFilesAndExecute: CIM Protocol, can't execute tiered inventory.");
                  }
               }
            }
         }

         return retbytes;
      }
   }

   /**
    * Looks up the agent root in the registry under the native key, then under the Wow6432Node key.
    * It throws FileNotFoundException when neither gives a value, and SessionInit reports that as
    * rc 3.
    */
   private String Tier1WindowsGetInstallDirectory(WindowsProtocol windowsProtocol) throws FileNotFoundException {
      String rootdir = null;

      try {
         // A connect failure on a lookup is logged and treated like a missing value, so only the
         // FileNotFoundException below can reach the caller.
         rootdir = windowsProtocol.getRegistryKeyString("SOFTWARE\\IBM\\Core Services\\CurrentVersion\\Root");
      } catch (ConnectException ce) {
         TWGRas.error(16L, "Connection Exception: Can't get registry value for install location");
      }
      
      if (rootdir == null)
      {
        // Fall back to the Wow6432Node registry view
    	  try
    	  {
    	        rootdir = windowsProtocol.getRegistryKeyString("SOFTWARE\\Wow6432Node\\IBM\\Core Services\\CurrentVersion\\Root");
    	  }
    	  catch (ConnectException ce)
    	  {
    	        TWGRas.error(16L, "Connection Exception: Can't get registry value for install location");
    	  }
      }

      if (rootdir == null) {
         throw new FileNotFoundException("Couldn't find tier1 install location on remote system, possibly the system had core services uninstalled recently");
      } else {
         return rootdir;
      }
   }

   /**
    * Tier 1 over Windows: runs the command from the agent's bin directory found in the registry
    * and returns its stdout. It returns null when the login is unprivileged. Return code 259
    * becomes InventoryTimeoutException, and connect and missing-install errors are logged and
    * rethrown.
    */
   private byte[] Tier1WindowsExecute(String executecmd) throws FileNotFoundException, ConnectException, GeneralSecurityException, InventoryTimeoutException {
      String username = this.tmo.getUsername();
      byte[] retbytes = null;
      WindowsProtocol windowsProtocol = this.openSession(this.tmo.getInetAddress().getHostAddress(), username, this.tmo.getPassword());
      if (windowsProtocol != null) {
         boolean isPrivileged = false;

         try {
            isPrivileged = windowsProtocol.isPrivilegedLogin(username);
            if (isPrivileged) {
               String installdir = this.Tier1WindowsGetInstallDirectory(windowsProtocol);
               if (installdir != null) {
                  // With the root "C:\\Agent" the command runs from "C:\\Agent\\bin\\", which is
                  // also used as the working directory.
                  String exedir = installdir + "\\bin\\";

                  ProgramOutput programOutput = windowsProtocol.run(exedir + executecmd, exedir, (int)TWGInvConfigProperties.getCollectionTimeoutInMillis(), false);
                  programOutput.getStdout();
                  // Unlike tier 0, stdout is returned whatever the return code is, and an empty
                  // array is not turned into null.
                  retbytes = programOutput.getStdoutBytes();
                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier1WindowsExecute: Output bytes received: " + retbytes.length);
                  }

                  // The bytes are already read when the timeout is raised, but the exception
                  // replaces them as the result.
                  if (programOutput.getReturnCode() == 259) {
                     throw new InventoryTimeoutException("TWGInvXMLTierCollectionSession.Tier1WindowsExecute: Call to " + executecmd + " timed out after " + (int)TWGInvConfigProperties.getCollectionTimeoutInMillis() / 1000 + " seconds");
                  }
               } else if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier1WindowsExecute: Could not determine install location... bailing.");
               }
            }
         } catch (ConnectException e) {
            TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier1WindowsExecute: ConnectException: " + e, e);
            throw e;
         } catch (FileNotFoundException e) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier1WindowsExecute: FileNotFoundException: " + e, e);
            throw e;
         } finally {
            // Ends the session on every exit path, including the rethrown exceptions.
            windowsProtocol.endSession();
            windowsProtocol = null;
         }
      }

      return retbytes;
   }

   /**
    * Runs cat on the agent's config file over SSH and returns the text after the first '=',
    * trimmed. "DIR=/opt/agent\n" gives "/opt/agent". A non-zero exit throws FileNotFoundException.
    * A null process gives null. Text without '=' is returned whole, because indexOf gives -1.
    */
   private String Tier1SSHGetInstallDirectory(SecureSession sshSession, SecureFTP secureFTP) throws FileNotFoundException {
      String answer = null;
      SecureProcess process = null;
      process = sshSession.executeCommand("cat /etc/ibm/director/diragent/diragent");
      if (process != null) {
         InputStream inputStream = process.getInputStream();
         StringBuffer stringBuffer = new StringBuffer();

         try {
            int data;
            while((data = inputStream.read()) >= 0) {
               // Carriage returns are dropped so a file with CRLF line endings still yields a
               // clean path.
               if ((char)data != '\r') {
                  stringBuffer.append((char)data);
               }
            }
         } catch (IOException exception) {
            TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHGetInstallDirectory: Exception reading stdout: " + exception, exception);
         }

         try {
            process.waitFor();
         } catch (InterruptedException exception) {
         }

         if (process.getExitStatus() != 0) {
            TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHGetInstallDirectory: Exit status is " + process.getExitStatus() + ", output is: " + stringBuffer.toString());
            throw new FileNotFoundException("Couldn't find /etc/ibm/director/diragent/diragent on remote system, possibly the system had core services uninstalled recently");
         }

         String diragentloc = stringBuffer.toString();
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1SSHGetInstallDirectory Executed Successully.");
         }

         int equalsloc = diragentloc.indexOf("=");
         answer = diragentloc.substring(equalsloc + 1);
         answer = answer.trim();
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1SSHGetInstallDirectory installed at: " + answer);
         }
      }

      return answer;
   }

   /**
    * Builds the four-line tier 1 launcher. It changes into destdir/jni, sets the library path to
    * the jni, cimom/lib and cimomDir directories, and runs the command from destdir/jni. Each line
    * ends in a newline.
    */
   private String[] CreateInvExeScript(String destdir, String executecmd) {
      String[] script = new String[4];
      String cimomDir = "/opt/ibm/icc/cimom/lib";
      if (destdir != null) {
         // cimomDir defaults to a fixed path. If destdir contains "director" in any letter case,
         // cimomDir is derived from the text before it, so "/opt/x/Director" gives
         // "/opt/x/icc/cimom/lib".
         int idx = destdir.toLowerCase().indexOf("director");
         if (idx != -1) {
            cimomDir = destdir.substring(0, idx) + "icc/cimom/lib";
         }
      }

      script[0] = new String("#!/bin/sh\n");
      script[1] = new String("cd " + destdir + "/jni \n");
      script[2] = new String("export LD_LIBRARY_PATH=" + destdir + "/jni:" + destdir + "/cimom/lib:" + cimomDir + "\n");
      script[3] = new String(destdir + "/jni/" + executecmd + "\n");
      return script;
   }

   /**
    * Writes the given script lines to destinationdir/runinv.sh. It returns true only when every
    * line was written. An old runinv.sh is removed first, and a failed removal returns false at
    * once. As in the tier 0 sender, only an osStr of exactly "LINUX" is handled.
    */
   private boolean Tier1SendInvScript(SecureFTP secureFTP, String[] script, String destinationdir) {
      boolean success = false;
      if (this.osStr.equals("LINUX")) {
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectionSession.Tier1SendInvScript: Dest dir is " + destinationdir);
         }

         if (secureFTP.exists(destinationdir + "/runinv.sh")) {
            Status status = secureFTP.removeFile(destinationdir + "/runinv.sh");
            if (status.getErrorCode() != 0) {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1SendInvScrip: Deleting /runinv.sh issue " + status.getErrorCodeAsString());
               }

               return false;
            }
         }

         Handle fileHandle = null;
         // A failed open leaves success false without a log entry, but the handle is still closed
         // below.
         fileHandle = secureFTP.openFile(destinationdir + "/runinv.sh", 18);
         if (fileHandle.getErrorCode() == 0) {
            long fileOffset = 0L;

            for(int i = 0; i < script.length; ++i) {
               Status status = secureFTP.writeFile(fileHandle, fileOffset, script[i].getBytes(), 0, script[i].getBytes().length);
               fileOffset += (long)script[i].getBytes().length;
               int rc = status.getErrorCode();
               if (rc != 0) {
                  success = false;
                  TWGRas.error(16L, "TWGInvXMLTierCollectionSession.Tier1SendInvScript: send failed. " + status.getErrorCodeAsString());
                  break;
               }

               success = true;
            }
         }

         secureFTP.closeHandle(fileHandle);
      }

      return success;
   }

   /**
    * Runs exefile over SSH and returns all of its stdout when the exit status is 0, otherwise
    * null. Stdout is drained before waitFor, and read and interrupt exceptions are ignored.
    */
   private byte[] Tier1ExecuteScript(SecureSession sshSession, String exefile) {
      byte[] retbytes = null;
      SecureProcess process = null;
      process = sshSession.executeCommand(exefile);
      if (process != null) {
         InputStream inputStream = process.getInputStream();
         ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

         try {
            int data;
            while((data = inputStream.read()) >= 0) {
               byteBuffer.write(data);
            }
         } catch (IOException exception) {
         }

         try {
            process.waitFor();
         } catch (InterruptedException exception) {
         }

         if (process.getExitStatus() == 0) {
            retbytes = byteBuffer.toByteArray();
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1ExecuteScript: Executed" + exefile + " Successully.");
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1ExecuteScript: Retrieved " + retbytes.length + " bytes.");
            }

            try {
               byteBuffer.close();
            } catch (IOException exception) {
            }
         } else {
            TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1ExecuteScript: Exit status is " + process.getExitStatus());
         }
      }

      return retbytes;
   }

   /**
    * Tier 1 over SSH. It finds the install directory, writes runinv.sh into its bin directory,
    * makes it executable, runs it, and then removes the script. A missing session or SFTP channel
    * throws ConnectException. A missing config file is rethrown as FileNotFoundException after the
    * channel and session are closed.
    */
   private byte[] Tier1SSHExecute(String executecmd) throws FileNotFoundException, ConnectException {
      byte[] retbytes = null;
      SecureSession sshSession = this.tmo.getSecureSession();
      if (sshSession != null) {
         SecureFTP secureFTP = sshSession.openSFTP();
         if (secureFTP != null) {
            String destdir;
            try {
               destdir = this.Tier1SSHGetInstallDirectory(sshSession, secureFTP);
            } catch (FileNotFoundException e) {
               try {
                  secureFTP.close();
               } catch (IOException exception) {
                  TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: secureFTP failed to close: ", exception);
               }

               sshSession.disconnect();
               throw e;
            }
            String[] invexescript = this.CreateInvExeScript(destdir, executecmd);
            // The script is written under destdir/bin, but it runs the command from destdir/jni
            // because of the cd line built by CreateInvExeScript.
            if (this.Tier1SendInvScript(secureFTP, invexescript, destdir + "/bin")) {
               String[] exefiles = new String[]{new String(destdir + "/bin/runinv.sh")};
               boolean updated = this.UpdateFilePermissions(secureFTP, 493, exefiles);
               if (updated) {
                  retbytes = this.Tier1ExecuteScript(sshSession, exefiles[0]);
               } else {
                  TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: Couldn't update file permissions.");
               }

               // Removal is tried whenever the script was sent, even if the permission change
               // failed, so no launcher is left in the agent's bin directory.
               Status status = secureFTP.removeFile(destdir + "/bin/runinv.sh");
               int rc = status.getErrorCode();
               if (rc != 0) {
                  TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: Couldn't remove runinv.sh.");
               }
            } else {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: Couldn't send script to execute.");
            }

            try {
               secureFTP.close();
            } catch (IOException exception) {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: secureFTP failed to close: ", exception);
            }

            sshSession.disconnect();
            return retbytes;
         } else {
            TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: secureFTP is null");
            sshSession.disconnect();
            throw new ConnectException("Call to sshSession.openSFTP() returned null, connection couldn't be established");
         }
      } else {
         TWGRas.error(16L, "TWGInvXMLTierCollectorSession.Tier1SSHExecute: sshSession is null");
         throw new ConnectException("Call to tmo.getSecureSession() returned null, connection couldn't be established");
      }
   }

   /**
    * Same protocol loop as Tier0TransferFilesAndExecute, but it calls the tier 1 executors. It
    * stops at the first non-null output, and any exception ends the loop.
    */
   private byte[] Tier1Execute(String executecmd) throws ConnectException, FileNotFoundException, GeneralSecurityException, InventoryTimeoutException {
      byte[] retbytes = null;
      boolean done = false;
      if (this.tmo != null) {
         DataValue protocols = this.tmo.getAttributeValue("MO.Protocols", null);
         TWGIntegerArray protarr = (TWGIntegerArray)protocols;

         for(int i = 0; i < protarr.getLength() && !done; ++i) {
            int val = protarr.getValueAt(i);
            switch(val) {
            case 1:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1Execute: Using the Windows protocol.");
               }

               retbytes = this.Tier1WindowsExecute(executecmd);
               if (retbytes != null) {
                  done = true;
               }
               break;
            case 2:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1Execute: Using the SSH protocol.");
               }

               retbytes = this.Tier1SSHExecute(executecmd);
               if (retbytes != null) {
                  done = true;
               }
               break;
            case 4:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.Tier1Execute: CIM Protocol.");
               }
            }
         }
      }

      return retbytes;
   }

   /**
    * Chooses tier 0 or tier 1 from the object, builds the command string with the file handler,
    * and returns the raw XML bytes. It returns null when there is no file handler, the command
    * string is null (table not supported), or no protocol produced output.
    */
   public byte[] GetAgentInventoryXML(long[] tablist) throws ConnectException, FileNotFoundException, GeneralSecurityException, InventoryTimeoutException {
      if (TWGRas.isTraceINVENTORY) {
         String hostAddress = null;
         if (this.tmo != null && this.tmo.getInetAddress() != null) {
            hostAddress = this.tmo.getInetAddress().getHostAddress();
         }

         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: Entry: for system " + hostAddress);
      }

      String execmdstr = null;
      TWGInvTierFileHandler filehandler = this.GetFileHandlerForMO(tablist);
      if (filehandler == null) {
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: Filehandler Null... bailing.");
         }

         return null;
      } else {
         // When TWGInvCollector.resetCache reports true for this object id, every cached hash
         // stored under it is dropped, so each table fails the cache check and is stored again.
         if (TWGInvCollector.resetCache(this.objId)) {
            removeFromCache(this.objId);
         }

         byte[] xmlbytes = null;
         boolean tier1 = this.tmo.isTier1System();
         if (tier1) {
            filehandler.SetTier0(false);
            // Tier 1 builds the command for the agent version the object reports.
            execmdstr = filehandler.GetExeString(this.tmo.getAgentVersion());
            if (execmdstr != null) {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: Executing (tier 1)" + execmdstr);
               }

               xmlbytes = this.Tier1Execute(execmdstr);
            } else {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: Not Executing (tier 1), table not supported.");
               }

               xmlbytes = null;
            }
         } else {
            filehandler.SetTier0(true);
            // Tier 0 always asks for the command of version "5.20", whatever runs on the target.
            execmdstr = filehandler.GetExeString("5.20");
            if (execmdstr != null) {
               // The reorder applies only when "3000" appears after the first character of the
               // command; a string beginning with "3000" is left as is.
               if (execmdstr.indexOf("3000") > 0) {
                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: RSA 2 hack");
                  }

                  // Move table 18 so that it directly follows table 3000
                  execmdstr = execmdstr.replaceFirst(",18", "");
                  execmdstr = execmdstr.replaceFirst("18", "");
                  // For "inv2xml 1,18,3000,5" the first replace gives "inv2xml 1,3000,5", the
                  // second finds no other "18", and this one yields "inv2xml 1,3000,18,5".
                  execmdstr = execmdstr.replaceFirst("3000", "3000,18");
               }

               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: Executing (tier 0) " + execmdstr);
               }

               // The file list comes from the same handler, which was switched to tier 0 above.
               xmlbytes = this.Tier0TransferFilesAndExecute(filehandler.GetFileListForIDs(), execmdstr);
            } else {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.GetAgentInventoryXML: Not Executing (tier 0), table not supported.");
               }

               xmlbytes = null;
            }
         }

         return xmlbytes;
      }
   }

   /**
    * Parses the XML into resource lists, converts each list to a TicTable, and sends the tables
    * that changed, together with any unchanged tables in their dependency groups, to the handlers.
    * It returns 0 once any list converts, otherwise 8. The cache file is saved once per call,
    * after every list has been looked at.
    */
   public int ParseAndSendToDB(byte[] xmlbytes) throws ResourceCollectionException {
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Entry");
      }

      int rc = 8;
      // The unconverted bytes are kept so parsing can fall back to them if the cleaned bytes do
      // not parse.
      byte[] xmlbytes2 = xmlbytes;
      String xmlString = new String(xmlbytes);
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: xml data is:\n" + xmlString);
      }

      // Character cleaning is optional; when it is on, every XML-invalid character becomes '?'
      // before parsing.
      if (TWGInvConfigProperties.isConvertInvalidXMLCharacter()) {
         xmlbytes = this.ConvertInvalidXMLCharacter(xmlbytes);
      }

      if (xmlbytes != null) {
         ResourceCollection testcoll;
         try {
            testcoll = ResourceCollectionParser.parseResourceCollection(xmlbytes);
         } catch (ResourceCollectionException spe) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.error(16L, "Problem with parsing the xml data");
            }

            // A second parse failure on the original bytes is not caught and reaches SessionInit's
            // caller.
            testcoll = ResourceCollectionParser.parseResourceCollection(xmlbytes2);
         }

         ResourceList[] tablelist = testcoll.getResourceLists();
         TWGInvTicTableHandler tablehandler = new TWGInvTicTableHandler();
         if (tablelist != null) {
            // cacheHitTables holds unchanged tables skipped so far; tablesNeeded holds group
            // members that a changed table requires but that have not arrived yet; tablesProcessed
            // holds ids already given to the handler.
            Hashtable cacheHitTables = new Hashtable();
            Set tablesNeeded = new HashSet();
            Set tablesProcessed = new HashSet();

            for(int i = 0; i < tablelist.length; ++i) {
               ResourceInstance[] groups = tablelist[i].getResources();
               String resource = tablelist[i].getResourceType();
               TicTable table = this.XML2TicTable(resource, groups);
               if (table != null) {
                  rc = 0;
                  long moid = this.tmo.getObjectID();
                  long tableID = table.getGroupId();
                  // The cache stores only this hash of the table's string form, so an equal hash
                  // is treated as "unchanged since the last store".
                  int tableHashCode = table.toString().hashCode();
                  if (cache.matchesCache(moid, tableID, tableHashCode)) {
                     if (TWGRas.isTraceINVENTORY) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Cache match for " + tableID);
                     }

                     // An unchanged table is skipped only when no changed table in its group asked
                     // for it; otherwise it falls through and is sent anyway.
                     if (!tablesNeeded.contains(new Long(tableID))) {
                        if (TWGRas.isTraceINVENTORY) {
                           TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Skip insert on table " + tableID);
                        }

                        // A skipped table is still reported as collected, then kept aside in case
                        // a changed table of its group arrives later in the same document.
                        TWGInvCollector.tabletracker.tableCollected((int)moid, table.getGroupName());
                        cacheHitTables.put(new Long(tableID), table);
                        continue;
                     }
                  } else {
                     // The new hash is recorded before the handlers run, so a later handler
                     // failure does not undo it.
                     cache.addToCache(moid, tableID, tableHashCode);
                     if (TicTableRelationships.hasDependentTicTables(tableID)) {
                        TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Found a table that has other dependent tables: " + tableID);
                        // Example with group {A, B}: if B arrived earlier unchanged and was
                        // parked, a changed A puts B into the handler; if B has not arrived yet, B
                        // is added to tablesNeeded, so its cache hit will not skip it.
                        long[] group = TicTableRelationships.getDependentTicTables(tableID);

                        for(int j = 0; j < group.length; ++j) {
                           TicTable savedTable = (TicTable)cacheHitTables.get(new Long(group[j]));
                           if (savedTable != null) {
                              TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Found a saved table (" + savedTable.getGroupId() + ") that table " + tableID + " is dependent on");
                              TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Added XML Parsed TicTable:" + table.toString());
                              tablehandler.put(new Long(savedTable.getGroupId()), savedTable);
                              tablesNeeded.remove(new Long(savedTable.getGroupId()));
                              tablesProcessed.add(new Long(savedTable.getGroupId()));
                           } else if (group[j] != tableID && !tablesProcessed.contains(new Long(group[j]))) {
                              tablesNeeded.add(new Long(group[j]));
                              TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Added table " + group[j] + " to tablesNeeded");
                           }
                        }
                     }
                  }

                  // Every table reaching this point is sent, including unchanged ones that a
                  // dependent table required.
                  tablehandler.put(new Long(table.getGroupId()), table);
                  tablesNeeded.remove(new Long(table.getGroupId()));
                  tablesProcessed.add(new Long(table.getGroupId()));
                  if (TWGRas.isTraceINVENTORY) {
                     TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: Added XML Parsed TicTable:" + table.toString());
                  }
               }
            }

            // Group members that never arrived in this document are only logged; nothing else is
            // done for them.
            Iterator theIterator = tablesNeeded.iterator();

            while(theIterator.hasNext()) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ParseAndSendToDB: left over tablesNeeded entry: " + theIterator.next());
            }

            cache.save();
            // Handlers run only when at least one table is to be sent, so a document in which
            // every table was unchanged stores nothing.
            if (tablehandler.size() > 0) {
               this.ProcessTicHashTables(tablehandler);
            }
         } else {
            rc = 8;
         }
      } else {
         rc = 8;
      }

      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "Parse...DB exit with rc: " + rc);
      }

      return rc;
   }

   /**
    * Returns the text before the first ':', e.g. "Tbl" from "Tbl:1A:3", and null when there is no
    * colon or it is the first character.
    */
   public String parseTableName(String resourcetype) {
      int colloc = resourcetype.indexOf(":");
      return colloc > 0 ? resourcetype.substring(0, colloc) : null;
   }

   /**
    * Returns the text between the first and second ':', e.g. "1A" from "Tbl:1A:3"; the input must
    * contain at least two colons.
    */
   public String parseTableID(String resourcetype) {
      String temp = null;
      int colloc = resourcetype.indexOf(":");
      if (colloc >= 0) {
         temp = resourcetype.substring(colloc + 1);
         if (temp != null) {
            colloc = temp.indexOf(":");
            return temp.substring(0, colloc);
         }
      }

      return null;
   }

   /**
    * Returns the text after the last ':', e.g. "3" from "Tbl:1A:3", or null when there is no
    * colon.
    */
   public String parseTableVersion(String resourcetype) {
      int colloc = resourcetype.lastIndexOf(":");
      return colloc >= 0 ? resourcetype.substring(colloc + 1) : null;
   }

   /**
    * Returns the decimal number after the last ':' in a property name, e.g. 7 from "Prop:7"; it
    * returns -1 when there is no colon or the text is not a number.
    */
   public long parsePropertyNumber(String property) {
      int colloc = property.lastIndexOf(":");
      long id = -1L;
      if (colloc >= 0) {
         String num = property.substring(colloc + 1);

         try {
            id = Long.parseLong(num);
         } catch (NumberFormatException nfe) {
            TWGRas.error(16L, "TWGInvXMLTierCollectorSession.parsePropertyNumber: Bad Number Format:", nfe);
         }
      }

      return id;
   }

   /**
    * Builds a TicTable from one resource list. The id and version come from the resource type, and
    * each property becomes an attribute keyed by the number at the end of its name. It returns
    * null when the id or version does not parse. Unknown property types are skipped, and rows left
    * with no attributes are dropped.
    */
   public TicTable XML2TicTable(String resourcetype, ResourceInstance[] instances) throws ResourceCollectionException {
      String tablename = this.parseTableName(resourcetype);
      String tableid = this.parseTableID(resourcetype);
      String tablever = this.parseTableVersion(resourcetype);
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: The tablename is " + tablename + " id is " + tableid + " and version " + tablever);
      }

      long id = 0L;
      long ver = 0L;

      try {
         // The table id is read as hexadecimal and the version as decimal, so "Tbl:1A:3" gives id
         // 26 and version 3.
         id = Long.parseLong(tableid, 16);
         ver = Long.parseLong(tablever);
      } catch (NumberFormatException nfe) {
         TWGRas.error(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: can't get version and/or id.", nfe);
         return null;
      }

      TicTable table = new TicTable(id, ver);
      String propname = null;
      tic_data_type_value val = null;

      for(int i = 0; i < instances.length; ++i) {
         TicTableRow row = new TicTableRow();
         Property[] propArray = instances[i].getProperties();

         for(int j = 0; j < propArray.length; ++j) {
            Property tmpprop = propArray[j];
            TWGRas.debug(16L, "Prop: " + tmpprop.getName() + " : " + tmpprop.getType() + " : " + tmpprop.getValue());
            TicTableAttrib attrib;
            TicTableAttrib attrib1;
            // The type codes handled are 1 string, 3 date-time, 9 byte, 10 unsigned short, 12
            // long, 13 float, 14 double and 16 hex binary; every other code is logged and ignored.
            switch(tmpprop.getType()) {
            case 1:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a String " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               val = new tic_data_type_value(tmpprop.getValue());
               attrib = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib);
               break;
            case 3:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a DateTime " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               // A date-time property with no value is skipped, so that column is left out of the
               // row rather than stored empty.
               Date date = (Date)tmpprop.getValueObject();
               if (date != null) {
                  val = new tic_data_type_value(date);
                  attrib = new TicTableAttrib(this.parsePropertyNumber(propname), val);
                  row.addAttrib(attrib);
               } else if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Date value is NULL");
               }
               break;
            case 9:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a Byte " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               val = new tic_data_type_value(((Byte)tmpprop.getValueObject()).byteValue());
               attrib1 = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib1);
               break;
            case 10:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a USHORT " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               // An unsigned short is narrowed to a Java short, so 40000 is stored as -25536.
               val = new tic_data_type_value(((Number)tmpprop.getValueObject()).shortValue());
               attrib1 = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib1);
               break;
            case 12:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a Long " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               // The long value is narrowed to int, so 4294967297 is stored as 1.
               val = new tic_data_type_value(((Long)tmpprop.getValueObject()).intValue());
               attrib = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib);
               break;
            case 13:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a Float " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               val = new tic_data_type_value(((Float)tmpprop.getValueObject()).floatValue());
               attrib1 = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib1);
               break;
            case 14:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a Double " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               val = new tic_data_type_value(((Double)tmpprop.getValueObject()).doubleValue());
               attrib1 = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib1);
               break;
            case 16:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Adding a HexBinay " + tmpprop.getName() + "  " + tmpprop.getValue());
               }

               propname = tmpprop.getName();
               byte[] hexbytes = (byte[])tmpprop.getValueObject();
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: # bytes:  " + hexbytes.length);
               }

               // The whole byte array is stored, from offset 0 to its full length.
               val = new tic_data_type_value(hexbytes, 0, hexbytes.length);
               attrib = new TicTableAttrib(this.parsePropertyNumber(propname), val);
               row.addAttrib(attrib);
               break;
            default:
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.XML2TicTable: Default value type " + tmpprop.getType() + " not handled.");
               }
            }
         }

         // A row with no stored attributes is not added, so a table may end up with fewer rows
         // than the XML had instances.
         if (row.getNumAttribs() > 0) {
            table.addRow(row);
         }
      }

      return table;
   }

   /**
    * Walks every inventory property element. For each one that lists at least one table present in
    * tichandler, it loads that element's handler class by name and creates an instance. It then
    * calls init, process and term on it in that order. Load errors and handler exceptions are
    * logged, and the walk continues with the next element.
    */
   public void ProcessTicHashTables(TWGInvTicTableHandler tichandler) {
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ProcessTicHashTables: Processing the XML-sourced Tic Hash Table");
      }

      String handler = null;
      Enumeration invpropenum = TWGInvTicCollectorSession.getTWGInvPropertyElements();

      while(true) {
         TWGInvTicCollectorProperties searchfile;
         boolean hastable;
         // The inner loop skips property elements whose tables are all absent; the method returns
         // once the elements run out.
         do {
            if (!invpropenum.hasMoreElements()) {
               return;
            }

            searchfile = (TWGInvTicCollectorProperties)invpropenum.nextElement();
            hastable = false;
            Enumeration tableelements = searchfile.GetTableElements();

            while(tableelements.hasMoreElements() && !hastable) {
               String tablestr = (String)tableelements.nextElement();
               Long tableid = searchfile.GetTableID(tablestr);
               boolean keyexists = tichandler.containsKey(tableid);
               if (keyexists) {
                  hastable = true;
               }
            }
         } while(!hastable);

         // Elements without special handling use the basic handler class named by this literal.
         if (searchfile.RequiresSpecialHandling()) {
            handler = searchfile.GetHandlerName();
         } else {
            handler = "com.syrerio.twg.inventory.TWGInvTicBasicCollectorHandler";
         }

         String excp = null;
         TWGInvTicCollectorHandler instance = null;
         Class cls = null;

         // The class is created by reflection through its no-argument constructor, so every
         // handler named must have one and must implement TWGInvTicCollectorHandler.
         try {
            cls = Class.forName(handler);
            instance = (TWGInvTicCollectorHandler)cls.newInstance();
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ProcessTicHashTables: Class loaded: " + handler);
            }
         } catch (InstantiationException e) {
            excp = e.toString();
         } catch (IllegalAccessException e) {
            excp = e.toString();
         } catch (ClassNotFoundException e) {
            excp = e.toString();
         } catch (ClassCastException e) {
            excp = e.toString();
         }

         if (excp != null) {
            String err = "TWGInvXMLTierCollectorSession.ProcessTicHashTables: Error creating extension \"" + handler + "\" -  " + excp;
            TWGRas.error(16L, err);
         } else {
            try {
               // All three calls share one try, so if init or process throws, term is not called
               // for that handler.
               instance.initInvCollectorHandler(searchfile, tichandler, this.objId, this.collector);
               instance.processGatheredData(searchfile, tichandler, this.objId, this.collector);
               instance.termInvCollectorHandler();
            } catch (Exception e) {
               TWGRas.error(16L, "TWGInvXMLTierCollectorSession.ProcessTicHashTables: Collector Handler Exception: ", e);
            }
         }
      }
   }

   /**
    * Copies a local file or directory tree into dirname over SFTP, recursing into directories and
    * creating each remote directory first. Failures are only logged; a directory that cannot be
    * created is skipped along with all its contents.
    */
   private static void addFile(File theFile, String dirname, SecureFTP secureFTP) {
      boolean isDir = theFile.isDirectory();
      if (isDir) {
         String newDirname = dirname + "/" + theFile.getName();
         Status status = secureFTP.makeDirectories(newDirname + "/");
         if (status.getErrorCode() != 0) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.addFile (using SCP): Failed to make directory " + newDirname + ", error is: " + status.getErrorCodeAsString());
            }
         } else {
            File[] filesToCopy = theFile.listFiles();

            for(int i = 0; i < filesToCopy.length; ++i) {
               addFile(filesToCopy[i], newDirname, secureFTP);
            }

         }
      } else {
         // The third argument of putFile is passed as true for every file sent here.
         Status status = secureFTP.putFile(theFile, dirname, true);
         if (status.getErrorCode() != 0) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.addFile (using SCP): Failed to add file " + theFile.getAbsolutePath() + ", error is: " + status.getErrorCodeAsString());
            }

         }
      }
   }

   /**
    * Windows counterpart of the SFTP addFile: backslashes separate remote paths, every exception
    * is caught and logged, and a directory that cannot be created is skipped along with its
    * contents.
    */
   private static void addFile(File theFile, String dirname, WindowsProtocol windowsProtocol) {
      boolean isDir = theFile.isDirectory();
      if (isDir) {
         String newDirname = dirname + "\\" + theFile.getName();

         try {
            windowsProtocol.mkDir(newDirname);
         } catch (Exception e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.addFile (to Windows): Failed to make directory " + newDirname + ", error is: " + e.getMessage(), e);
            }

            return;
         }

         File[] filesToCopy = theFile.listFiles();

         for(int i = 0; i < filesToCopy.length; ++i) {
            addFile(filesToCopy[i], newDirname, windowsProtocol);
         }

      } else {
         try {
            windowsProtocol.putFile(theFile.getAbsolutePath(), dirname);
         } catch (Exception e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.addFile (to Windows): Failed to put file " + theFile.getAbsolutePath() + ", error is: " + e.getMessage(), e);
            }

         }
      }
   }

   /**
    * Deletes fullPathToFile/fileName on the remote side. A directory is emptied depth-first and
    * then removed. Its "." and ".." entries are skipped, which keeps the recursion from climbing
    * back up. Failures are logged and never thrown.
    */
   private static void removeFileSSH(String fullPathToFile, String fileName, SecureFTP secureFTP) {
      FileAttributes attr = secureFTP.getAttributes(fullPathToFile + "/" + fileName, 4);
      boolean isDir = attr.isDirectory();
      if (isDir) {
         Handle handle = secureFTP.openDirectory(fullPathToFile + "/" + fileName);
         // Only the entries returned by this one readDirectory call are removed.
         FileAttributes[] attrList = secureFTP.readDirectory(handle);
         String newFullPathToFile = fullPathToFile + "/" + fileName;

         for(int i = 0; i < attrList.length; ++i) {
            String newFileName = attrList[i].getFilename();
            if (newFileName != null && !newFileName.equals(".") && !newFileName.equals("..")) {
               removeFileSSH(newFullPathToFile, newFileName, secureFTP);
            }
         }

         Status status = null;
         // The directory is removed only after all its children were attempted; if any child could
         // not be deleted, this removal fails and is only logged.
         status = secureFTP.removeDirectory(newFullPathToFile);
         if (status.getErrorCode() != 0 && TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.removeFileSSH: Failed to remove directory " + newFullPathToFile + ", error is: " + status.getErrorCodeAsString());
         }

         secureFTP.closeHandle(handle);
      } else {
         Status status = secureFTP.removeFile(fullPathToFile + "/" + fileName);
         if (status.getErrorCode() != 0 && TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.removeFileSSH: Failed to remove file " + fullPathToFile + "/" + fileName + ", error is: " + status.getErrorCodeAsString());
         }
      }

   }

   /**
    * Removes one object's entry for one table and writes the cache file at once, so the next parse
    * of that table is not skipped.
    */
   public static void removeFromCache(long moid, long tableID) {
      cache.removeFromCache(moid, tableID);
      cache.save();
   }

   /**
    * Removes every table entry of one object and writes the cache file at once, so the object's
    * next collection stores all its tables again.
    */
   public static void removeFromCache(long moid) {
      cache.removeFromCache(moid);
      cache.save();
   }

   /**
    * Returns a copy of the XML in which every code point outside the XML 1.0 character ranges
    * becomes '?'. Decoding and re-encoding both use the platform default charset. Null input is
    * returned unchanged.
    */
   private byte[] ConvertInvalidXMLCharacter(byte[] xmlbytes) {
      if (TWGRas.isTraceINVENTORY) {
         TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ConvertInvalidXMLCharacter: Entry");
      }

      if (xmlbytes == null) {
         return xmlbytes;
      } else {
         String xmlString = new String(xmlbytes);
         StringBuffer xmlStringBuffer = new StringBuffer();

         // Replace every character that is not allowed in XML 1.0 with '?'
         for(int i = 0; i < xmlString.length(); ++i) {
            int current = xmlString.codePointAt(i);
            // Tab, newline, carriage return and the three valid ranges are kept; a control
            // character such as U+0001, or a lone surrogate, is replaced by '?'.
            if (current != '\t' && current != '\n' && current != '\r' && (current < ' ' || current > '\ud7ff') && (current < '\ue000' || current > '\ufffd') && (current < 65536 || current > 1114111)) {
               xmlStringBuffer.append('?');
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.ConvertInvalidXMLCharacter: Convert to '?': Index=" + i);
               }
            } else {
               xmlStringBuffer.appendCodePoint(current);
               // For a surrogate pair codePointAt returned the whole code point, so the index
               // skips its second char as well.
               i += Character.charCount(current) - 1;
            }
         }

         return xmlStringBuffer.toString().getBytes();
      }
   }

   /**
    * Fixed groups of table ids that must be sent together when any member changes; each id maps to
    * the whole array of its group, itself included.
    */
   protected static class TicTableRelationships {
      private static Hashtable dependentTicTables = new Hashtable();
      /**
       * Each id appears in one group only, so the map built below holds exactly one group per id.
       */
      private static long[][] dependencies = new long[][]{{13840L, 13841L}, {12400L, 12401L}, {12416L, 12608L, 12448L}, {13825L, 13826L, 13827L}, {13584L, 13585L}, {13616L, 13617L}};

      static {
         for(int i = 0; i < dependencies.length; ++i) {
            long[] group = dependencies[i];

            for(int j = 0; j < group.length; ++j) {
               dependentTicTables.put(new Long(group[j]), group);
            }
         }

      }

      private TicTableRelationships() {
      }

      /**
       * True for any id that belongs to one of the groups; every other id has no dependants.
       */
      public static boolean hasDependentTicTables(long id) {
         return getDependentTicTables(id) != null;
      }

      public static long[] getDependentTicTables(long id) {
         return (long[])dependentTicTables.get(new Long(id));
      }
   }

   /**
    * Signals that a remote run returned the timeout code 259; SessionInit reports it as rc 7.
    */
   protected static class InventoryTimeoutException extends Exception {
      public InventoryTimeoutException(String s) {
         super(s);
      }
   }

   /**
    * Holds one content hash per object and table, keyed "objectId:tableId", persisted with Java
    * serialization. Changes only set the dirty flag, and save writes the file only when something
    * changed.
    */
   protected static class TWGInvXMLTierCollectorCache {
      /**
       * The synchronized wrapper is also the object that gets serialized, which is why the
       * constructor keeps a loaded map only when it is not a plain HashMap.
       */
      private Map tableCache = Collections.synchronizedMap(new HashMap());
      private final String CLASSNAME = "com.syrerio.twg.inventory.TWGInvXMLTierCollectorCache";
      /**
       * The file lives in the data directory, so the cache survives restarts.
       */
      private final String CACHEFILE;
      /**
       * Set by any put or actual removal, and cleared by save after each write attempt, whether or
       * not the write succeeded.
       */
      private boolean dirty;

      /**
       * Loads the cache file when it exists. Any read error leaves the map created at the field,
       * and the finally block replaces a null map with an empty synchronized one. After
       * construction tableCache is therefore never null.
       */
      public TWGInvXMLTierCollectorCache() {
         this.CACHEFILE = TWGEnvironment.getDataDirectory() + File.separator + "tiercach.dat";
         this.dirty = false;

         try {
            FileInputStream istream = new FileInputStream(this.CACHEFILE);
            ObjectInputStream ois = new ObjectInputStream(istream);
            this.tableCache = (Map)ois.readObject();
            ois.close();
            istream.close();
            // A loaded object is kept only if it is non-null and not a plain HashMap, which
            // matches the synchronized wrapper that save writes; a null or plain HashMap is
            // discarded and an empty map takes its place.
            if (!(this.tableCache instanceof HashMap) && this.tableCache != null) {
               TWGRas.debugH(16L, "TicUnixInventory: tableCache instanceof " + this.tableCache.getClass().getName());
            } else {
               TWGRas.debugH(16L, "TicUnixInventory: tableCache " + this.tableCache);
               this.tableCache = null;
            }
         } catch (FileNotFoundException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debugH(16L, "TicUnixInventory: FileNotFoundException: " + e);
            }
            return;
         } catch (IOException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debugH(16L, "TicUnixInventory: IOException: " + e);
            }
            return;
         } catch (ClassNotFoundException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debugH(16L, "TicUnixInventory: ClassNotFoundException: " + e);
            }
            return;
         } catch (ClassCastException e) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debugH(16L, "TicUnixInventory: ClassCastException: " + e);
            }
            return;
         } finally {
            if (this.tableCache == null) {
               this.tableCache = Collections.synchronizedMap(new HashMap());
            }

         }

      }

      /**
       * Returns true only when an entry exists for this object and table and its stored hash
       * equals hashValue; a missing entry counts as a change.
       */
      public synchronized boolean matchesCache(long moid, long tableID, int hashValue) {
         if (TWGRas.isTraceINVENTORY) {
            // When tracing, every key in the cache is listed first, so this costs time
            // proportional to the cache size.
            StringBuffer sb = new StringBuffer();
            sb.append("Table IDs in cache are:");
            Iterator i = this.tableCache.keySet().iterator();

            while(i.hasNext()) {
               sb.append(i.next().toString());
               if (i.hasNext()) {
                  sb.append(" ");
               }
            }

            TWGRas.debug(16L, sb.toString());
         }

         // Object 42 and table 26 give the key "42:26"; both numbers are written in decimal.
         String key = (new Long(moid)).toString() + ":" + new Long(tableID);
         Integer cacheValue = (Integer)this.tableCache.get(key);
         if (cacheValue == null) {
            return false;
         } else {
            return cacheValue.equals(new Integer(hashValue));
         }
      }

      /**
       * Replaces any earlier hash for the same key and marks the cache for saving.
       */
      public synchronized void addToCache(long moid, long tableID, int hashValue) {
         String key = (new Long(moid)).toString() + ":" + new Long(tableID);
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "Adding key (" + key + ") to cache.");
         }

         this.tableCache.put(key, new Integer(hashValue));
         this.dirty = true;
      }

      /**
       * Marks the cache dirty only when a key was really removed, so removing a missing key never
       * causes a write.
       */
      public synchronized void removeFromCache(long moid, long tableID) {
         String key = (new Long(moid)).toString() + ":" + new Long(tableID);
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.cache: Removing key (" + key + ") from cache.");
         }

         Object oldVal = this.tableCache.remove(key);
         if (oldVal != null) {
            if (TWGRas.isTraceINVENTORY) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.cache: actually remove the key, set dirty = true to save the new cache");
            }

            this.dirty = true;
         }

      }

      /**
       * Removes every key that starts with "moid:"; the colon keeps object 12 from matching keys
       * of object 123.
       */
      public synchronized void removeFromCache(long moid) {
         String key = (new Long(moid)).toString() + ":";
         if (TWGRas.isTraceINVENTORY) {
            TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.cache.removeMoid: Removing all moid (" + key + "*) entries from cache.");
         }

         Iterator i = this.tableCache.keySet().iterator();
         // Keys are collected first and removed afterwards, because removing from the map while
         // iterating its key set would throw ConcurrentModificationException.
         Vector keysToRemove = new Vector();

         while(i.hasNext()) {
            String currKey = (String)i.next();
            if (currKey != null && currKey.startsWith(key)) {
               TWGRas.debug(16L, "TWGInvXMLTierCollectorSession.cache.removeMoid: Removing key " + currKey + " from cache.");
               keysToRemove.add(currKey);
            }
         }

         int numKeys = keysToRemove.size();

         for(int j = 0; j < numKeys; ++j) {
            Object oldVal = this.tableCache.remove(keysToRemove.get(j));
            if (oldVal != null) {
               this.dirty = true;
            }
         }

      }

      /**
       * Writes the whole map over the cache file when something changed and does nothing
       * otherwise; write errors are only logged.
       */
      public synchronized void save() {
         if (this.dirty) {
            try {
               FileOutputStream ostream = new FileOutputStream(this.CACHEFILE);
               ObjectOutputStream oos = new ObjectOutputStream(ostream);
               oos.writeObject(this.tableCache);
               oos.close();
               ostream.close();
            } catch (FileNotFoundException e) {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.error(16L, "Could not write TicTable cache: " + e);
               }
            } catch (IOException e) {
               if (TWGRas.isTraceINVENTORY) {
                  TWGRas.error(16L, "Could not write TicTable cache: " + e);
               }
            }

            // Cleared after any attempt, so a failed write is tried again only after the next
            // change.
            this.dirty = false;
         }
      }
   }
}
