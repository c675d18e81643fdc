package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * This interface is implemented by all metadata dispatchers.  Objects of the
 * type IMetadataCollector are provided to the registerCollector(..) method.
 * Dependent on the setting, MultiDispatch is allowed.  This allows for the dispatch
 * to be blocked after first IMetadataCollector instance receives the XML fragment,
 * or to continue to pass it to IMetadataCollector's until all receiver's have enumerated
 * all XML fragments.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")
public interface IMetadataDispatcher {
  
  /**
   * This method registers an IMetadataCollector to be notified when a new XML fragment
   * is available.  The methods within IMetadataCollector are executed for a given XML fragment
   * based on the results of the isAcceptedFile(..) method.  When {@link #setMultiDispatch(boolean)}
   * is not set to true, only the first IMetadataCollector whose isAcceptedFile(String) returns true
   * is notified of an XML fragment.
   * 
   * @param acceptingCollector IMetadataCollector
   */
  public void registerCollector(IMetadataCollector acceptingCollector);
  
  /**
   * Method is notified when a new XML fragment is opened.  This can be an
   * empty tag ( <tag/> ) or a tag with children.
   * @param fragElem String
   * @param fragValue String
   * @param fragAttrs Map<String, String>
   */
  public void notifyElementStart(String fragElem, String fragValue, Map<String, String> fragAttrs);

  /**
   * Method is notified when a whole XML fragment has been received.
   * @param fragElem String
   * @param fragValue String
   * @param fragAttrs Map<String, String>
   */
  public void dispatchElement(String fragElem, String fragValue, Map<String, String> fragAttrs);

  /**
   * Method is notified when a whole XML file is about to be received.
   * pre: currently processed file name must be passed in as a parameter.
   * @param fileName String
   */
  public void dispatchComence(String fileName);
  
  /**
   * Method is notified when a whole XML file has been received.
   */
  public void dispatchComplete();
  
  /**
   * Flag from outside to indicate that an XML fragment should be passed to 
   * all IMetadataCollectors (and not just the first that accepts the file).
   * @param isMultiDispatch boolean
   */
  public void setMultiDispatch(boolean isMultiDispatch);
  
  /**
   * Returns a list of all files that were created during the collection phase. This methods allows to
   * notify other entities that files were created and/or modified during the collection.
   */
  public List<File> getFileList();
}
