package com.syrerio.twg.libs;

import com.syrerio.twg.engine.GlobalUniqueID;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
  * This class allows us to save the necessary data in ServiceNodeLocal.properties file 
  * for use by ServiceNodeLocal class.
  */

class ServiceNodeLocalProperties
{
  /**
   * Holder for per-context state; loadLibrary records whether the native MAC address library
   * loaded.
   */
  private static class StaticFields 
  {
    private boolean loadLibrary = false;
  }
  private static StaticFields staticFields = null;
  
  /**
   * In web mode the holder is kept by StaticFieldHandler under this class name, so each context
   * gets its own; otherwise one static instance is created on first use.
   */
  private static StaticFields getStaticFields()
  {
    if(StaticFieldHandler.isWeb())
    {
      StaticFields sf = (StaticFields)StaticFieldHandler.getStaticFields("ServiceNodeLocalProperties");
      if(sf == null)
      {
        sf = new StaticFields();
        StaticFieldHandler.putStaticFields("ServiceNodeLocalProperties", sf);
      }

      return sf;     
    }
    else
    {
      if(staticFields == null)
        staticFields = new StaticFields();
      
      return staticFields;
    }
  }
    
  static final String KEY_TIMEOUT = "ipc.timeout";
  static final String KEY_SYSNAME = "ipc.systemname";
  static final String KEY_FLAGS = "ipc.flags";   // old flags, used read only
  static final String KEY_MACADDR = "ipc.macaddr";
  static final String KEY_UID = "ipc.uid";
  
  static final String KEY_WAKEONLAN = "ipc.wakeonlan";
  static final String KEY_ADDUNKNOWN = "ipc.addunknownagents";
  static final String KEY_REQAPPROVAL = "ipc.RWCrequiresapproval";

  static final int DEFAULT_FEATURE_FLAGS = 0;

  private static String filename = TWGEnvironment.getDataDirectory()+File.separator+"ServiceNodeLocal.properties";
  private String OFF = "0";
  private String ON = "1";

  /**
   * The native library is loaded only on Linux, AIX or OS type 5. If loading fails, loadLibrary
   * stays false, so initMacAddress skips the native call and no MAC addresses are collected.
   */
  static
  {
    StaticFields sf = getStaticFields();
    //Load the MAC address collector DLL.
    //For linux we must load the lib prior to calling initMacAddress so do it up front
    if(TWGEnvironment.isLinux() || TWGEnvironment.isAix() || TWGEnvironment.getOSType() == 5)
    {
      try
      {
        sf.loadLibrary = TWGEnvironment.loadLibrary("MacAddressCollector");
      }
      catch (SecurityException se)
      {
        System.err.println("Not authorized to loadLibrary 'MacAddressCollector'" + se);
        se.printStackTrace();
      }
      catch (UnsatisfiedLinkError ule)
      {
        System.out.println("Unable to find library 'MacAddressCollector'!" + ule);
      }
    }
  }

  private Properties props;
  
  static final String UID_DIR_NAME = "/etc/TWGagent";
  static final String UID_FILE_NAME = UID_DIR_NAME + File.separator + "TWGagent.uid";

  // the script for reading uid from registry for windows.
  // , is used as separator for simplicity of operation.
  private static final String[] UID_SCRIPT = { 
      "Set objShell = WScript.CreateObject(\"WScript.Shell\")",
      "arrValues = objShell.RegRead _", 
      " (\"HKLM\\System\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID\")",
      "For Each byteValue in arrValues", 
      "WScript.StdOut.Write Hex(byteValue) & \",\"", 
      "Next"
  };
  /**
   * Written to and run from the current working directory.
   */
  private static final String SCRIPT_NAME = "uidlegacy.vbs";
  /**
   * //nologo keeps the cscript banner off stdout, so the first line read is the data.
   */
  private static final String SCRIPT_EXEC = "cscript //nologo ";

/**
  * create uid script on the fly. 
  * @return the file object referenced to script file.
  */
  private static File createScript()
  {
  PrintStream printStream = null;
  // The script is written each time, replacing any existing file of this name.
  File script = new File(SCRIPT_NAME);
     {
     try 
      {
      script.createNewFile();
        // request that file will be deleted on exit of the agent.
      script.deleteOnExit();  
      printStream = new PrintStream(new FileOutputStream(script));
      for (int i = 0; i < UID_SCRIPT.length; i ++)
         {
         printStream.println(UID_SCRIPT[i]);
         }
      printStream.close();
      }
     catch (IOException exception)
      {
      System.out.println("createScript failed." + exception);
      script.delete();
      }
      
     }
  return script;
  }
  
 /**
 * here we will create the thread class which will process the +ve output from the script.
 */
 private class UIDRetrievalThreadOutput extends Thread
 {
 
    // stream carrying the output of the script.
 InputStream is = null;
 /**
  * Stays 0 when the script prints nothing or its output cannot be parsed.
  */
 long uidfromregistry = 0;
 String legacyUniqueID = null;
 
    /**
     * UIDRetrievalThreadOutputs constructor
     *@param stream takes input stream as a parameter.
     */
 
 
 
 public UIDRetrievalThreadOutput(InputStream stream)
 {
 is = stream;
 }
 
 
  /**
  * getuidfromregistry getter method for uidfromregistry return value.
  * @return returns the uidfromregistry
  */
 public long getuidfromregistry()
 {
 return(uidfromregistry);
 }
 
  /**
   *Run method will collect data from output of the shell script and extract uid
   * from it
   */
 public void run()
         {
         try 
          {
          // Only the first line is read; the script writes everything on one line.
          BufferedReader data = new BufferedReader(new InputStreamReader(is));
          if (data != null) 
          {
          legacyUniqueID = data.readLine();
          System.out.println("Windows environment. UID retrieved as : " + legacyUniqueID);
          /* the uid read from register is sequence of hex bytes separated by comma.
              for simplicity of operation the separator used is comma from vb script.
              now set the uid in byte array properly for processing by agent.
              that is tokenize with comma separator and append the token strings into buffer.
              like as aa, then following comma, bb, then comma cc and so on. then
              the buffer should contain aabbcc and so on sequential.
          */
  
          if (legacyUniqueID != null)
            {
            StringTokenizer st = new StringTokenizer(legacyUniqueID, ",");
            String templegacyUniqueID = "";
            int i = 0;
   
            while (st.hasMoreElements())
             {
             String element = (String)st.nextElement();
    
             // Hex() gives no leading zero, so single digits are padded to keep two characters per
             // byte. For example "A,1F,3," becomes "0a1f03".
             if (element.length() == 1)
              {
              element = "0" + element;
              }
    
             templegacyUniqueID = templegacyUniqueID + element;
             i++;
             }
            // now set the class buffer for legacyUniqueID
             legacyUniqueID = templegacyUniqueID.toLowerCase();
    
             System.out.println("Windows environment. UID formatted as : " + templegacyUniqueID);
             byte[] b = toBinArray(legacyUniqueID);
             // Any exception while decoding is caught below and printed, and the value stays 0.
             uidfromregistry = IntelByteBuffer.ReadLong64(b, 0);
             }
             
         }
         }
         catch(Exception e)
         {
         e.printStackTrace();
         }
}
} 

/**
 * Two hex characters per byte, so "0a1f" gives {0x0a, 0x1f}. With odd length the last character is
 * ignored. A non-hex pair throws NumberFormatException.
 */
public static byte[] toBinArray(String hexStr) 
{
byte[] bArray = new byte[hexStr.length()/2];
   for(int i=0; i<bArray.length; i++) 
    {
    bArray[i] = (byte) Integer.parseInt(hexStr.substring(2*i,2*i+2),16);
    }
return bArray;
}

/**
  * class for UIDRetrievalThread processes the -ve output stream from the processing
  * of script. if there is a valid stream and it contains data, then extract it and
  * print it.
  */
 private class UIDRetrievalThreadError extends Thread
  {
  
  InputStream is = null;
 /**
  * UID Retrieval Thread Errors constructor method
  *@param stream takes input stream as a parameter.
  */
  public UIDRetrievalThreadError(InputStream stream)
  {
  is = stream;
  
  }
 /**
  * this method will process the error stream from execution of the script and
  * collect data if any. This data will be printed to stdout.
  */
  public void run()
  {
  try 
   {
   String line = null;
   BufferedReader data = new BufferedReader(new InputStreamReader(is));
   if (data != null) 
    {
    while((line = data.readLine()) != null)
    
     System.out.println("UIDRetrievalThreadError : " + line);
   }
  }
  catch(Exception e) 
  {
  e.printStackTrace();
  }
 }
  }
  
  /**
   * Fills in missing properties and writes the file only if something was added.
   */
  void initializeDefaults()
  {
  boolean changed = false;
  boolean noLocalHostname = false;
  localSystemName = (String) props.get(KEY_SYSNAME);

  if (localSystemName == null)
  {
    localSystemName = "*";
    props.put(KEY_SYSNAME, localSystemName);
    changed = true;
  }

  // "*" means resolve the host name at every start. The stored value stays "*".
  if (localSystemName.equals("*"))
  {
    try
    {
      InetAddress localHost = InetAddress.getLocalHost();
      if (localHost == null)
        throw new UnknownHostException();
      else
        localSystemName = localHost.getHostName();
    }
    catch (UnknownHostException localHostUnknown)
    {
      noLocalHostname = true;
    }
  }

  // Must run before the UID is generated, because generateId uses the first MAC address.
  initMacAddress();


    String strval = (String) props.get(KEY_UID);
    File uidStdFile = new File(UID_STD_FILE_NAME);
    // The UID is rebuilt when the property is missing or the standard UID file is gone. The order
    // is file, then stored property, then a newly generated ID.
    if (strval == null || !uidStdFile.exists())
    {
      long val = 0;
      switch (TWGEnvironment.getOSType())
      {
      	
        case 1:
       case 3:
       case 4:
       case 5:
       case 6:
       case 7:
       case 9:
         val = readUIDFromFile();
           // if clearing the /etc/ibm/director directory, ensure that current uid not lost.
           // set uid to one previously stored in ServiceNodeLocalProperties.
         if (val == 0L && strval != null)
         {
           byte[] SNLPuid = getByteArrayFromString(strval);
           if (SNLPuid != null)
           {
             val = IntelByteBuffer.ReadLong64 (SNLPuid, 0);
           }
         }           
         if (val == 0L)
          val = GlobalUniqueID.generateId(getMACAddress(), getSystemName());  // unique ID does not exist
         
          // on Windows, run a script to get the uid from the registry;
          // the uid file is not written in that case.
         String os = System.getProperty("os.name");
         if (os != null && os.startsWith("Windows"))
         {
             try
                   {
                   File script = createScript();
                   System.out.println("Windows environment. UID retrievel using : " + script.getName());
                   // now this will run the script using the thread for output of data for processing by agent
                   Process proc = Runtime.getRuntime().exec(SCRIPT_EXEC + script.getName());
                   // now run a thread to get the registry output value of the runtimeprogram script
                   UIDRetrievalThreadOutput uidrto  = new UIDRetrievalThreadOutput(proc.getInputStream());
                   uidrto.start();
                   UIDRetrievalThreadError uidrte = new UIDRetrievalThreadError(proc.getErrorStream());
                   uidrte.start(); 
                   uidrto.join();
                   uidrte.join();
                   proc.waitFor();
                   proc.getOutputStream().close();
                   proc.getInputStream().close();
                   proc.getErrorStream().close();
                   long regval = uidrto.getuidfromregistry();
                   if (regval != 0L)
                     val = regval;
                   break;
                  }
              catch (IOException ioe) 
                  {
                  System.out.println("Windows environment UID cannot be retrieved" + ioe);
                  ioe.printStackTrace();
                  break;
                  }
              catch(InterruptedException ie)
                  {
                  System.out.println("Windows environment UID cannot be retrieved" + ie);
                  ie.printStackTrace();
                  break;
                  }
         }
          writeUIDToFile(val);
          break;
        // Runs a system program that creates the UID file, then reads it again. A nonzero exit or
        // an unreadable file falls back to a generated ID.
        case 2:
          val = readUIDFromFile();
            // if clearing the /etc/ibm/director directory, ensure that current uid not lost.
            // set uid to one previously stored in ServiceNodeLocalProperties.
          if (val == 0L && strval != null)
          {
            byte[] SNLPuid = getByteArrayFromString(strval);
            if (SNLPuid != null)
            {
              val = IntelByteBuffer.ReadLong64(SNLPuid, 0);
            }
          }  
            
          if (val == 0L)
          {
            // create UID and then get it from the file.  
            // If we still don't have it, then generate another one instead.
            try
            {
              Process p = Runtime.getRuntime().exec("/qsys.lib/qycpcrtuid.pgm");
              if (p.waitFor() != 0)
                throw new Exception("UID creation process failed");

              val = readUIDFromFile();
              if (val == 0L)
                throw new Exception("can't read UID from filesystem");
            }catch(Exception e)
             { 
              System.err.println("ServiceNodeLocalProperties.initalizeDefaults(): Exception: " + e);
              val = GlobalUniqueID.generateId(getMACAddress(), getSystemName());  // unique ID does not exist
             }                                               
          }
                    
          writeUIDToFile(val);
          break;
          
        // Other OS types generate an ID without writing the UID file.
        default:
          val = GlobalUniqueID.generateId(getMACAddress(), getSystemName());
          break;
      }

      // Stored as 8 bytes rendered as 16 upper-case hex characters.
      byte[] uid = new byte[8];
      IntelByteBuffer.WriteLong64(uid, val, 0);
      strval = getStringFromByteArray(uid);
      props.put(KEY_UID, strval);
      changed = true;
    }

  if (noLocalHostname)
  {
    byte[] uid = getUniqueID();
    // The UID bytes are reversed before formatting into the fallback system name.
    byte[] uidReverse = new byte[uid.length];
    for (int i=0; i<uid.length; i++)
      uidReverse[i] = uid[uid.length-i-1];
    localSystemName = System.getProperty("os.name").toUpperCase()+" "+IntelByteBuffer.BytesToString(uidReverse);
    System.err.println("ServiceNodeLocalProperties.initializeDefaults Unable to retrieve local hostname.  System Name = " + localSystemName);
  }

  String reqApproval = OFF;
  String wakeOnLan = OFF;
  String addUnknown = OFF;
  // The old combined flags use the same bits as getFeatureFlags: 0x10 approval, 0x20 wake-on-LAN,
  // 0x40 add unknown. They only seed keys that are absent, so existing new keys win. A non-numeric
  // value throws NumberFormatException.
  strval = (String) props.get(KEY_FLAGS);
  // backward compatability -- use old flags if there are old flags and new ones aren't set yet.
  if (strval != null)
  {
    int val = Integer.valueOf(strval).intValue();

    if ((val & 0x00000010) != 0) reqApproval = ON;
    if ((val & 0x00000020) != 0) wakeOnLan = ON;
    if ((val & 0x00000040) != 0) addUnknown = ON;

    props.remove(KEY_FLAGS);
  }

  strval = (String) props.get(KEY_REQAPPROVAL);
  if (strval == null)
  {
    props.put(KEY_REQAPPROVAL, reqApproval);
    changed = true;
  }

  strval = (String) props.get(KEY_WAKEONLAN);
  if (strval == null)
  {
    props.put(KEY_WAKEONLAN, wakeOnLan);
    changed = true;
  }

  strval = (String) props.get(KEY_ADDUNKNOWN);
  if (strval == null)
  {
    props.put(KEY_ADDUNKNOWN, addUnknown);
    changed = true;
  }

  // setGlobalTimeout stores the timeout itself
  strval = (String) props.get(KEY_TIMEOUT);
  if (strval == null)
  {
    // Writes the default of 15000 to the file immediately.
    setGlobalTimeout(getGlobalTimeout());
  }
  
  // Store failures are ignored; the defaults stay in memory only.
  if (changed)
  {
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }
}

  private void initMacAddress()
  {
    StaticFields sf = getStaticFields();
    if (sf.loadLibrary)
    {
      mac_addresses = getMacAddressesFromNetworkAdapters();
    }
  }


  private native byte[] getMacAddressesFromNetworkAdapters();

  ServiceNodeLocalProperties()
  {
    System.out.println("ServiceNodeLocal.properties.filename="+filename);
    load();
  }

  public byte[] getUniqueID()
  {
    String strval = (String) props.get(KEY_UID);
    if (strval != null)
    {
      byte uid[] = getByteArrayFromString(strval);
      return uid;
    }
    return null;
  }
  
  public byte getNumOfMacAddresses()
  {
    return num_addresses;
  }

  /**
   * Returns the first adapter's address, or a six-byte array decoded from twelve '0' characters
   * when none were collected.
   */
  public byte[] getMACAddress()
  {
    if (num_addresses >= 1)
    {
      byte[][] macaddrlist = getMACAddressList();
      return macaddrlist[0];
    }
    return getByteArrayFromString("000000000000");
  }

  /**
   * mac_addresses holds num_addresses entries packed six bytes each. The byte order of each entry
   * is reversed, so 01 02 03 04 05 06 is returned as 06 05 04 03 02 01.
   */
  public byte[][] getMACAddressList()
  {
     byte[][] macaddrlist1 = new byte[num_addresses][6];
     byte[][] macaddrlist2 = new byte[num_addresses][6];

   
    for(int i = 0; i < num_addresses; i++)
    {
      System.arraycopy(mac_addresses, i*6, macaddrlist1[i], 0, 6);   
      for(int j = 0; j < 6; j++)
        macaddrlist2[i][j] = macaddrlist1[i][5-j];    
    }
    return macaddrlist2;
  }




  private byte[] mac_addresses = new byte[6];
  private byte num_addresses = 0;
  private String localSystemName = null;
  public String getSystemName()
  {
    return localSystemName;
  }

  public int getGlobalTimeout()
  {
    return getIntProperty(KEY_TIMEOUT, 15000);
  }

  /**
   * All three switch keys must be present, as initializeDefaults ensures; a missing key throws
   * NullPointerException.
   */
  public int getFeatureFlags()
  {
    int flags = DEFAULT_FEATURE_FLAGS;
    if (((String) props.get(KEY_REQAPPROVAL)).equals(ON))
      flags |= 0x00000010;
    if (((String) props.get(KEY_WAKEONLAN)).equals(ON))
      flags |= 0x00000020;
    if (((String) props.get(KEY_ADDUNKNOWN)).equals(ON))
      flags |= 0x00000040;
    return flags;
  }

  public void setSystemName(String name)
  {
    props.put(KEY_SYSNAME, name);
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }

  public void setUniqueID(byte[] uid)
  {
    setByteArrayProperty(KEY_UID, uid);
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }

  public void setMACAddress(byte[] macaddr)
  {
    setByteArrayProperty(KEY_MACADDR, macaddr);
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }

  public void setGlobalTimeout(int val)
  {
    setIntProperty(KEY_TIMEOUT, val);
  }

  /**
   * Every bit outside 0x10, 0x20 and 0x40 is dropped, and all three switches are rewritten and
   * stored.
   */
  public void setFeatureFlags(int val)
  {
    if ((val & 0x00000010) != 0) props.put(KEY_REQAPPROVAL, ON);
    else props.put(KEY_REQAPPROVAL, OFF);
    if ((val & 0x00000020) != 0) props.put(KEY_WAKEONLAN, ON);
    else props.put(KEY_WAKEONLAN, OFF);
    if ((val & 0x00000040) != 0) props.put(KEY_ADDUNKNOWN, ON);
    else props.put(KEY_ADDUNKNOWN, OFF);
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }

  /**
   * A missing or unreadable file leaves props empty, and initializeDefaults then fills it.
   */
  private void load()
  {
    getStaticFields();
    props = new Properties();
    try
    {
      BufferedInputStream prop_inp = new BufferedInputStream(new FileInputStream(filename));
      if (prop_inp != null)
      {
        props.load(prop_inp);
        prop_inp.close();
        prop_inp = null;
      }
    }
    catch (java.io.IOException iox) { }   
  }

  /**
   * Rewrites the whole file from props each time.
   */
  private void store() throws java.io.IOException
  {
    getStaticFields();
    FileOutputStream prop_outp = null;
    try
    {
      prop_outp = new FileOutputStream(filename);
      props.store(prop_outp, "ServiceNodeLocal properties");
    }
    catch (java.io.IOException iox)
    {
      // pass exception to caller if they care
      throw iox;
    }
    finally
    {
      if (prop_outp != null)
      {
        try
        {
          // always make certain to close file (even on an exception) to avoid resource leak
          prop_outp.close();
          prop_outp = null;
        }
        catch (java.io.IOException iox)
        {
          throw iox;
        }
      }
    }    
  }

  private void setIntProperty(String propertyName, int val)
  {
    props.put(propertyName, new String(Integer.toString(val)));
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }

  private void setByteArrayProperty(String propertyName, byte[] val)
  {
    String strval = getStringFromByteArray(val);
    props.put(propertyName, strval);
    try
    {
      store();
    }
    catch (java.io.IOException iox) { }
  }

  private int getIntProperty(String propertyName)
  {
    return getIntProperty(propertyName, 0);
  }

  private int getIntProperty(String propertyName, int defaultValue)
  {
    int val = defaultValue;
    String strval = (String) props.get(propertyName);
    if (strval != null)
    {
      // what if it isn't a valid val?
      val = Integer.valueOf(strval).intValue();
    }
    return val;
  }

  static final String UID_STD_DIR_NAME = "/etc/ibm/director/twgagent";
  static final String UID_STD_FILE_NAME = UID_STD_DIR_NAME + File.separator + "twgagent.uid";
  
  /**
   * Returns 0 when no file exists or reading fails; callers treat 0 as no UID. The value is 8
   * bytes in DataInput byte order, so a shorter file throws EOFException and yields 0.
   */
  private long readUIDFromFile()
  {
    DataInputStream inputUIDFile = null;
    File uidFile = null;
    long uid = 0;
    uidFile = new File(UID_STD_FILE_NAME);
    if (uidFile.exists())
    {
      try
      {
        inputUIDFile = new DataInputStream(new FileInputStream(uidFile));
        uid = inputUIDFile.readLong();
        inputUIDFile.close();
        inputUIDFile = null;
      }
      catch (java.io.IOException iox) 
      {
        uid = 0;
        if (inputUIDFile != null)
        {
          try { inputUIDFile.close(); } catch (java.io.IOException e) { }
        }
      }
      
    }
    else
    {
      // A UID found only at the legacy path is copied to the standard path and the legacy file is
      // deleted.
      uidFile = new File(UID_FILE_NAME);
      if (uidFile.exists())
      {
        try
        {
          inputUIDFile = new DataInputStream(new FileInputStream(uidFile));
          uid = inputUIDFile.readLong();
          inputUIDFile.close();
          inputUIDFile = null;
          
          writeUIDToFile(uid);
          //delete file
          uidFile.delete();
        }
        catch (java.io.IOException iox) 
        {
          uid = 0;
          if (inputUIDFile != null)
          {
            try { inputUIDFile.close(); } catch (java.io.IOException e) { }
          }
        }      
      }
      else
      {
        uid = 0;
      }            
    }
    uidFile = null;
    return uid;
  } 

  /**
   * Quietly does nothing if the directory cannot be created or the write fails.
   */
  private void writeUIDToFile(long uid)
  {
    DataOutputStream outputUIDFile = null;
    File uidDir = null;
    File uidFile = null;

    uidDir = new File(UID_STD_DIR_NAME);
    
    // allow directory existence or directory creatable
    if (!uidDir.exists())
    {
      if (!uidDir.mkdirs())
      {
        uidDir = null;
        return;
      }
    }
    // get path once, we already know its valid as stated above
    uidFile = new File(UID_STD_FILE_NAME);
    try
    {
      outputUIDFile = new DataOutputStream(new FileOutputStream(uidFile));
      outputUIDFile.writeLong(uid);
      outputUIDFile.flush();
      outputUIDFile.close();
    }
    catch (java.io.IOException iox) { }
    
    uidDir = null;
    uidFile = null;
  }
  
  private static final char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', 
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

  /**
   * High nibble first, for example {0x0A, (byte)0xF3} gives "0AF3". Masking after the shift
   * discards sign extension of negative bytes.
   */
  private static String getStringFromByteArray(byte[] data)
  {
    StringBuffer output = new StringBuffer();
    int datal = data.length;
    for (int j=0; j<datal; j++)
    {
      output.append(hexChars[(data[j]>>4)&0xF]);
      output.append(hexChars[data[j]&0xF]);
    }
    return output.toString();
  }

  /**
   * Inverse of getStringFromByteArray. It expects upper-case hex, and a trailing odd character is
   * ignored.
   */
  private static byte[] getByteArrayFromString(String s)
  {
    int datal = s.length();
    s = s+"  ";
    String hcs = new String(hexChars);
    byte[] data = new byte[datal/2];
    for (int j=0; j<datal-1; j+=2)
    {
      data[j/2] = (byte) (hcs.indexOf(s.substring(j, j+1))<<4);
      data[j/2] += hcs.indexOf(s.substring(j+1, j+2));
    }
    return data;
  }
}
