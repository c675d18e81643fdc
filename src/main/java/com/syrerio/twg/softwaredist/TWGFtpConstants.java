package com.syrerio.twg.softwaredist;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;

/**
 * Settings of the FTP client that software distribution uses for FTP shares.
 */
public class TWGFtpConstants {

   /** Properties (FTP.Server.Port, FTP.*.TimeOut, FTP.*.Buffer.Size) read by TWGFtpConnection. */
   public static final String FTP_PROP_FILE = TWGEnvironment.getDataDirectory() + File.separator + "softwaredist" + File.separator + "SwDistFTP.properties";
}
