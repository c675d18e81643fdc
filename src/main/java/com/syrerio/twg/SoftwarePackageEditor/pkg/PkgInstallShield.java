/*
 * Package type 1 that adds command-line parameters, the imported executable name and a response
 * file, kept as three definition keywords. load reads the common fields first and then these
 * keywords. save writes the common fields first and then the keywords.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

public class PkgInstallShield extends PkgCustom
{
   public static final String COMMAND_LINE_PARMS = "command_line_parms";
   public static final String IMPORTED_EXE_NAME = "imported_exe_name";
   public static final String IMPORTED_RESP_FILE = "imported_resp_file";
   
   protected String cmdLineParms = "";
   protected String exeName = "";
   protected String respFile = "";

   public PkgInstallShield()
   {
      type = 1;
   }

   public PkgInstallShield(TWGPackageDefinition def)
   {
      this();
      load(def);
   }

   public String getCommandLineParms()
   {
      return cmdLineParms;
   }

   public void setCommandLineParms(String c)
   {
      // These setters store the value exactly as given, with no null defaulting.
      cmdLineParms = c;
   }

   public String getExecutable()
   {
      return exeName;
   }

   public void setExecutable(String e)
   {
      exeName = e;
   }

   public String getResponseFile()
   {
      return respFile;
   }

   public void setResponseFile(String f)
   {
      respFile = f;
   }

   public void load(TWGPackageDefinition def)
   {
      super.load(def);

      //Load our keys into our object
      setCommandLineParms(def.keywords.get(COMMAND_LINE_PARMS).toString());
      setExecutable(def.keywords.get(IMPORTED_EXE_NAME).toString());
      setResponseFile(def.keywords.get(IMPORTED_RESP_FILE).toString());
   }

   public void save(TWGPackageDefinition def) throws PkgException
   {
      super.save(def);
      
      //Save our keys to the def file
      def.keywords.put(COMMAND_LINE_PARMS, getCommandLineParms());
      def.keywords.put(IMPORTED_EXE_NAME, getExecutable());
      def.keywords.put(IMPORTED_RESP_FILE, getResponseFile());
   }
}
