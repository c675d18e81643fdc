package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * This interface provides a contract for all descriptor generators.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")
public interface IDescriptorGenerator {
  
  /**
   * The dispatch begins the generation of a given descriptor file(s) based on 
   *  information from the metadata collector.
   *  
   * @pre specific IMetadataCollector passed must be populated completely.
   * @param mdc - a populated IMetadataCollector
   */
  public void commence(IMetadataCollector mdc) throws FileNotFoundException, IOException;

  /**
   * Sets the destination directory for the descriptor files to be created.
   * @param destDirectory String
   */
  public void setDestination(String destDirectory);
  
  /**
   * Returns a list of all files that were created during the generation phase.  This method allows the
   * generator to report whether it created or modified any files.
   * @pre this method commence() method must have been executed prior to executing this method
   */
  public List<File> getFileList();
}
