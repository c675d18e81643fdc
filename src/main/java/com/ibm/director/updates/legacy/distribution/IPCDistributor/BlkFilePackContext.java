/*
 * Sets up a TWGFilePackContext that reads a file package from a stream and writes it to fileName +
 * ".blk". The constructor sets the inherited modifiers, an input channel on the stream, a fixed
 * internal fp name, an output channel on the .blk file and the package and data type codes. The
 * caller then runs fp_operation, as BlkConstructor does, to perform the write.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGFilePackContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class BlkFilePackContext extends TWGFilePackContext
{
   static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");
   
   /**
    * Every instance uses this same fp name, whatever the input stream holds.
    */
   final static private String TEMP_FP = "tmp.fp";
   final static private String BLK_EXT = ".blk";
   
   public BlkFilePackContext( InputStream fpFile, String fileName ) throws IOException
    {
       final String CONSTRUCTOR = "BlkFilePackContext";
       
       if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, this.getClass().getName(), CONSTRUCTOR,
          "ENTER_CONSTRUCTOR");
       // Writes the inherited field directly, before any channel is configured.
       super.modifiers = 7L; // default modifiers

       if (Log.isLoggable(Level.FINE)) 
       {
          Log.logp(Level.FINE, this.getClass().getName(), CONSTRUCTOR,
             IPCDistributorUtils.getResourceString ("DEFAULT_MODIFIER") + super.modifiers);
          // This logs the stream object's toString, not the package text it contains.
          Log.logp(Level.FINE, this.getClass().getName(), CONSTRUCTOR,
             "FP file content: " + fpFile);
       }
       
        // The package content is read from the caller's stream through this channel.
        setIChannel( new IChannel( fpFile ) );
        if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, this.getClass().getName(), CONSTRUCTOR,
           IPCDistributorUtils.getResourceString ("INPUT_CHANNEL"));
        setFpName(TEMP_FP);
        if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, this.getClass().getName(), CONSTRUCTOR,
           IPCDistributorUtils.getResourceString ("SETTING_FP"));
        StringBuffer newBLK = new StringBuffer();
        newBLK.append(fileName);
        newBLK.append( BLK_EXT );
        if (Log.isLoggable(Level.FINE)) Log.logp(Level.FINE, this.getClass().getName(), CONSTRUCTOR,
           "BLK file name: " + newBLK.toString());

        // The output target is the given name plus ".blk"; "/tmp/pkg" becomes "/tmp/pkg.blk".
        setOChannel( new OChannel( newBLK.toString() ) );
        if (Log.isLoggable(Level.FINE)) Log.logp( Level.INFO, this.getClass().getName(), CONSTRUCTOR,
           IPCDistributorUtils.getResourceString ("OUTPUT_CHANNEL"));
        // Package and data type codes are set only after both channels are in place.
        setPType( 10 );
        setDType( 1 );
		if (Log.isLoggable(Level.FINE)) Log.logp( Level.INFO, this.getClass().getName(), CONSTRUCTOR,
           IPCDistributorUtils.getResourceString ("SETUP_PAK"));
        
        if (Log.isLoggable(Level.FINER)) Log.logp(Level.FINER, this.getClass().getName(), CONSTRUCTOR,
           "EXIT_CONSTRUCTOR");
    }
    
}
