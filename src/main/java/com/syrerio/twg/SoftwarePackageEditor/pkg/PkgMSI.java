/*
 * Package type 16 for an imported Windows Installer package. Besides the common fields it keeps
 * extra command-line parameters, the executable, the .msi and .mst files, a user name, a password
 * and an install-or-remove flag, all as definition keywords. Its string setters turn null into an
 * empty string. load reads the common fields, then the keywords, decrypting the password with
 * PkgLibs. save writes the common fields, then the keywords, encrypting the password.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

public class PkgMSI extends PkgCustom
{
   public static final String COMMAND_LINE_PARMS = "command_line_parms";
   public static final String IMPORTED_AS_UID = "imported_as_uid";
   public static final String IMPORTED_EXE_NAME = "imported_exe_name";
   public static final String IMPORTED_MSI_FILE = "imported_msi_file";
   public static final String IMPORTED_MST_FILE = "imported_mst_file";
   public static final String IMPORTED_PASSWORD = "imported_password";
   public static final String IMPORTED_INSTALL = "imported_install";
   
   /**
    * The string fields start empty, and the setters keep them non-null.
    */
   protected String additionalParms = "";
   protected String exeName = "";
   protected String msiFile = "";
   protected String mstFile = "";
   protected String user = "";
   protected String passwd = "";
   protected boolean install = true;

   public PkgMSI()
   {
      type = 16;
   }

   public PkgMSI(boolean install)
   {
      this();
      this.install = install;
   }

   public PkgMSI(TWGPackageDefinition def)
   {
      this();
      load(def);
   }

   public String getAdditionalParms()
   {
      return additionalParms;
   }

   public void setAdditionalParms(String c)
   {
      additionalParms = (c != null) ? c : "";
   }

   public String getExecutable()
   {
      return exeName;
   }

   public void setExecutable(String e)
   {
      exeName = (e != null) ? e : "";
   }

   public String getPassword()
   {
      return passwd;
   }

   public void setPassword(String p)
   {
      passwd = (p != null) ? p : "";
   }

   public String getProgramFile()
   {
      return msiFile;
   }
   
   public void setProgramFile(String p)
   {
      msiFile = (p != null) ? p : ""; 
   }

   public String getTransformFile()
   {
      return mstFile;
   }

   public void setTransformFile(String p)
   {
      mstFile = (p != null) ? p : "";
   }

   public String getUsername()
   {
      return user;
   }

   public void setUsername(String u)
   {
      user = (u != null) ? u : "";
   }

   public boolean isInstall()
   {
      return install;
   }

   public void setInstall(boolean install)
   {
      this.install = install;
   }

   public void load(TWGPackageDefinition def)
   {
      super.load(def);

      //Load our keys into our object
      setAdditionalParms(def.keywords.toString(COMMAND_LINE_PARMS));
      setExecutable(def.keywords.toString(IMPORTED_EXE_NAME));
      setProgramFile(def.keywords.toString(IMPORTED_MSI_FILE));
      setTransformFile(def.keywords.toString(IMPORTED_MST_FILE));
      // Read as a boolean, matching the boolean value that save writes.
      setInstall(def.keywords.toBoolean(IMPORTED_INSTALL));
      setUsername(def.keywords.toString(IMPORTED_AS_UID));
      String tmp = def.keywords.get(IMPORTED_PASSWORD).toString();
      // The stored form is encrypted, and only the decrypted text is kept in the field.
      setPassword(PkgLibs.decrypt(tmp));
   }

   public void save(TWGPackageDefinition def) throws PkgException
   {
      super.save(def);
      
      //Save our keys to the def file
      def.keywords.pute(COMMAND_LINE_PARMS, getAdditionalParms());
      def.keywords.pute(IMPORTED_EXE_NAME, getExecutable());
      def.keywords.pute(IMPORTED_MSI_FILE, getProgramFile());
      def.keywords.pute(IMPORTED_MST_FILE, getTransformFile());
      def.keywords.pute(IMPORTED_AS_UID, getUsername());
      
      if(getPassword() != null)
         def.keywords.put(IMPORTED_PASSWORD, PkgLibs.encrypt(new String(getPassword())));
         
      def.keywords.put(IMPORTED_INSTALL, isInstall());
   }
}
