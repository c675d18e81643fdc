package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * This interface defines an object that receives XML metadata.  Registering
 * with an IMetadataDispatcher object will actively notify the IMetadataCollector.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")
public interface IMetadataCollector {
  
  /**
   * Method is a filter technique for classes registered with IMetadataDispatcher.
   * @param fileName String
   * @return boolean
   */
  public boolean isAcceptedFile(String fileName);

  /**
   * Method is notified when a new XML fragment is opened.  This can be an
   * empty tag ( <tag/> ) or a tag with children.
   * @param elementName String
   * @param elementValue String
   * @param elementAttributes Map<String, String>
   */
  public void notifyElementStart(String elementName, String elementValue, Map<String, String> elementAttributes);

  /**
   * Method is returns a boolean as to whether or not the info parameters were
   * accepted within the method implementation.  This method will be called for
   * both start and end tag events within the specific XML fragment.
   *
   * @param elementName String
   * @param elementValue String
   * @param elementAttributes Map<String,String>
   * @return boolean
   */
  public boolean receiveElement(String elementName, String elementValue, Map<String, String> elementAttributes);

  /**
   * Method is notified when a whole XML fragment has been received.
   */
  public void dispatchComplete();
  
  /**
   * Returns all the updates collected by the metadata collector.
   */
  public List<Update> getUpdates();
  
  /**
   * Returns the collector ID.
   */
  public String getCollectorId();
  
  /**
   * Returns a list of all files that were created during the collection phase. This methods allows to
   * notify other entities that files were created and/or modified during the collection.
   */
  public List<File> getFileList();
}
