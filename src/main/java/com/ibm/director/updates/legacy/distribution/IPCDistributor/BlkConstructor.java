/*
 * Writes a file package, given as text, out as a ".blk" file at path plus filename. localCreate
 * encodes the text as UTF-8 and hands it to a BlkFilePackContext set to write pkgFileName +
 * ".blk". It then runs fp_operation to produce the file and closes the context's output stream in
 * a finally block. Encoding, creation and close failures are logged to the logger and to FFDC,
 * then rethrown to the caller.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class BlkConstructor
{
   static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");

   private String thePkg = null;
   private String path = null;
   private String filename = null;

   /**
    * Only stores the arguments; nothing is checked or written to disk until localCreate runs.
    */
   public BlkConstructor(String thePkg, String path, String filename)
   {
      final String CONSTRUCTOR = "BlkConstructor";

      if (Log.isLoggable(Level.FINER)) Log.entering(getClass().getName(), CONSTRUCTOR, new Object[] {thePkg, path, filename});
      
      this.thePkg = thePkg;
      this.path = path;
      this.filename = filename;
      
      if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, getClass().getName(), CONSTRUCTOR, "thePkg: " + thePkg + "path: " + path + "filename: " + filename);

      if (Log.isLoggable(Level.FINER)) Log.exiting(getClass().getName(), CONSTRUCTOR);
   }

   /**
    * Create package - uses File Package Format
    * @throws InterruptedException
    * @throws IOException
    * @throws UnsupportedEncodingException
    * @throws NoSuchAlgorithmException
    */
   protected void localCreate()
      throws InterruptedException, IOException, UnsupportedEncodingException, NoSuchAlgorithmException
   {
      final String METHOD = "localCreate";
      
      if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, getClass().getName(), METHOD,
         IPCDistributorUtils.getResourceString("ENTER_LOCALCREATE") + METHOD);

      BlkFilePackContext fpc = null;
      //then create the new package at the destination point
      StringBuffer oldPkgFileName = new StringBuffer();
      // Path and filename are joined with no separator, so a directory path must already end with
      // one; "/tmp/" and "pkg" give "/tmp/pkg", and the output becomes "/tmp/pkg.blk".
      oldPkgFileName.append(path);
      oldPkgFileName.append(filename);
      String pkgFileName = oldPkgFileName.toString();

      try
      {
         // A null thePkg throws NullPointerException here. Only an encoding failure is logged
         // before being rethrown; other IOExceptions from the constructor propagate without
         // logging.
         fpc = new BlkFilePackContext( new ByteArrayInputStream(thePkg.getBytes("UTF8")), pkgFileName );
      }
      catch (java.io.UnsupportedEncodingException e)
      {
          Log.logp( Level.SEVERE, getClass().getName(), METHOD,
             IPCDistributorUtils.getResourceString("ERROR_PARSING_FP"), e);
          // The FFDC record carries the resource key and target file name for later diagnosis.
          FfdcLogger.log( e, this, 138,
             new Object[] { "ERROR_PARSING_FP", pkgFileName });
          throw e;
      }

      BufferedInputStream biStream = null;

      if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, getClass().getName(), METHOD,
         IPCDistributorUtils.getResourceString("LOCALCREATE_PATH") + path); //$NON-NLS-1$

      try
      {
         // Create File Package if necessary
         File toSave = new File(pkgFileName + ".blk");//$NON-NLS-1$
         if (Log.isLoggable(Level.FINE)) Log.logp( Level.INFO, getClass().getName(), METHOD,
            IPCDistributorUtils.getResourceString("LOCAL_CREATE_BLK_FILENAME")); //$NON-NLS-1$
         try
         {
            // Runs the context's package operation, which writes the .blk output through the
            // channels set up in its constructor.
            fpc.fp_operation();
         }
         catch (IOException e)
         {
            Log.logp( Level.SEVERE, getClass().getName(), METHOD,
               IPCDistributorUtils.getResourceString("ERROR_CREATING_BLK") + e.getMessage(), e);
            FfdcLogger.log( e, this, 170,
               new Object[] { "ERROR_CREATING_BLK", fpc });
            throw e;
         }

         // Opening the .blk file here throws FileNotFoundException if fp_operation did not produce
         // it.
         biStream = new BufferedInputStream(new FileInputStream(toSave));

      }
      finally
      {
         // The nested try/finally closes biStream even if closing the context's output throws. A
         // close failure is logged and rethrown, and it replaces any exception already leaving the
         // try block.
         try
         {
            // Make sure that everything gets closed
            try
            {
               if (fpc != null)
                  fpc.op.close();
            }
            finally
            {
               
               if (biStream !=null)
                  biStream.close();
            }
         }
         catch (IOException e)
         {
             Log.logp( Level.SEVERE, getClass().getName(), METHOD,
                IPCDistributorUtils.getResourceString("ERROR_ACCESS_FILE"), e);
             FfdcLogger.log( e, this, 188,
                new Object[] { "ERROR_ACCESS_FILE", fpc });
            throw e;
         }
      }
      
      if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, getClass().getName(), METHOD,
         IPCDistributorUtils.getResourceString("EXIT_LOCALCREATE") + METHOD);
   }
}
