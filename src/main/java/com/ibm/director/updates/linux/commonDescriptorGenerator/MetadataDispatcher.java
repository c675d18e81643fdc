package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * MetadataDispatcher contains a list of previously registered IMetadataCollector
 * objects, and can allow the same XML fragment to be send to all registered
 * objects.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")
public class MetadataDispatcher implements IMetadataDispatcher {

  private boolean                          myMultiDispatch  = false;
  private final List<IMetadataCollector>   myDispatchList   = new ArrayList<IMetadataCollector>();
  private String                           currentXMLFile   = null;
  private List<File>                       generatedFiles   = new ArrayList<File>();

  /**
   * Adds the IMetadataCollector to list of dispatch targets.
   * @param acceptingCollector IMetadataCollector
   */
  @Override
  public void registerCollector(IMetadataCollector acceptingCollector) {
    // Duplicates are detected by equals. Registration order is the dispatch order, so the first
    // registered accepting collector wins when multi-dispatch is off.
    if (!myDispatchList.contains(acceptingCollector)) {
      myDispatchList.add(acceptingCollector);
    }
  }

  /**
   * Notifies the IMetadataCollector's accepting the current file that an
   * XML fragment has started.
   * @param fragElem String
   * @param fragValue String
   * @param fragAttrs Map<String,String>
   */
  @Override
  public void notifyElementStart(String fragElem, String fragValue, Map<String, String> fragAttrs) {
    Iterator<IMetadataCollector> iter = myDispatchList.iterator();
    while (iter.hasNext()) {
      IMetadataCollector collector  = iter.next();
      // currentXMLFile comes from dispatchComence, which must be called before any fragment. Until
      // then, collectors are asked about a null file name.
      if ( !collector.isAcceptedFile(currentXMLFile) ) {
        continue;
      }
      collector.notifyElementStart(fragElem, fragValue, fragAttrs);

      // With multi-dispatch off, only the first accepting collector receives the fragment, and
      // later collectors that accept the file get nothing.
      if (!myMultiDispatch) {
        break;
      }
    }
  }

  /**
   * Sends the whole XML fragment to the IMetadataCollector's.
   * @param fragElem String
   * @param fragValue String
   * @param fragAttrs Map<String,String>
   */
  @Override
  public void dispatchElement(String fragElem, String fragValue, Map<String, String> fragAttrs) {
    Iterator<IMetadataCollector> iter = myDispatchList.iterator();
    while (iter.hasNext()) {
      IMetadataCollector collector = iter.next();
      if ( !collector.isAcceptedFile(currentXMLFile) ) {
        continue;
      }
      // The boolean returned by receiveElement is ignored, so a rejected fragment still counts as
      // delivered and stops the loop when multi-dispatch is off.
      collector.receiveElement(fragElem, fragValue, fragAttrs);

      if (!myMultiDispatch) {
        break;
      }
    }
  }

  /**
   * implements dispatchComence.
   * Records the name of the XML file that is about to be processed.
   * pre: Currently processed file name must be passed in as a parameter.
   * @param fileName String
   */
  @Override
  public void dispatchComence(String fileName) {
      currentXMLFile = fileName;
  }

  /**
   * Defines how much the per-message dispatch should send the arriving
   * XML fragments to the IMetadataCollector's.  In a true scenario, all
   * IMetadataCollector's accepting the current file will receive all XML fragments.
   * In the false scenario, only the first IMetadataCollector to respond
   * with true to isAcceptedFile will receive the fragment.
   * @param isMultiDispatch boolean
   */
  @Override
  public void setMultiDispatch(boolean isMultiDispatch) {
    myMultiDispatch = isMultiDispatch;
  }

  /**
   * Method triggers the end of the dispatch.
   * No more XML fragments will be sent after this method is called.
   */
  @Override
  public void dispatchComplete() {
    // Every collector is told the dispatch is complete, whether or not it accepted the file and
    // whatever the multi-dispatch setting.
    Iterator<IMetadataCollector> iter = myDispatchList.iterator();

    while (iter.hasNext()) {
      final IMetadataCollector collector = iter.next();
      collector.dispatchComplete();

      final TreeSet<File> tempSet = new TreeSet<File>();
      // getFileList must not return null here, because isEmpty is called on it.
      final List<File> fList = collector.getFileList();

      // merge the files collected so far with the files of this collector
      tempSet.addAll(generatedFiles);
      if ( !fList.isEmpty() ) {
        tempSet.addAll(fList);
      }
      // generate UNIQUE file list
      generatedFiles = new ArrayList<File>(tempSet);
    }
  }
  
  /**
   * Returns a list of all files that were created during the collection phase. This methods allows to
   * notify other entities that files were created and/or modified during the collection.
   */
  @Override
  public List<File> getFileList() {
    return generatedFiles;
  }
}
