/*
 * Keeps the localized strings, keyword records and detail-attribute definitions that describe
 * alert event types, both in memory and in three DataStore files, and answers localization queries
 * from them. initialize opens the files and rebuilds localeTable, keywordTable and detailTree by
 * enumerating each one. Publish and unpublish requests come in through enqueuePublish and
 * enqueueUnpublish and are coalesced into PubQueueElement batches on pub_queue. processPublishs or
 * processUnpublishs then update the tables while collecting datastore writes, which updateFiles
 * flushes at the end of the batch. Unpublishing only flags records as logically deleted; a
 * DeleteThread started by the next initialize physically removes flagged records whose types are
 * no longer used by filters or logs. The lookup methods combine EventMriManager, resource bundles
 * and the published tables, with the locale fallback done in get().
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.TWGMessageFormat;
import com.syrerio.twg.libs.TWGTree;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGPublishManager
{
  /**
   * Holds event-type keys that the removeFromUninstalledHash methods take out again. It is null
   * until initialize or one of the getFromUninstalledHash methods creates it, so the remove
   * methods need one of those to have run first.
   */
  private static Hashtable uninstalledTable ;
  /**
   * Maps a locale string from TWGLocale.toString to a second Hashtable. That inner table maps a
   * keyword (type, optional attribute id and record kind joined with SEPARATOR) to its
   * LocaleString. initialize rebuilds it from localeFile.
   */
  private static Hashtable localeTable ;
  /**
   * Maps a keyword such as type + SEPARATOR + EVENT_TYPE_ID to the KeywordStringTableRec holding
   * its keywords, bundle name, mask, version and datastore key; rebuilt from keywordFile in
   * initialize.
   */
  private static Hashtable keywordTable ;
  /**
   * Backing files for localeTable, keywordTable and detailTree. Each in-memory entry keeps the
   * datastore key of its record, so later replacements and logical deletes rewrite the same slot
   * instead of adding a new one.
   */
  private static DataStore localeFile ;
  private static DataStore keywordFile ;
  private static DataStore detailFile ;
  /**
   * Maps an event type's qualifier path, family first, to a Vector of DetailAttributeTableRec, one
   * per attribute id published at exactly that level; attributes inherited from ancestors are
   * gathered by getDetails walking the path prefixes.
   */
  private static TWGTree detailTree = new TWGTree() ;
  private static EventMriManager eventMriManager = null ;

  /**
   * initialize loads each class named in classNames into this list and returns false as soon as
   * one cannot be found.
   */
  private static Vect classRefs = new Vect() ;
  private static String[] classNames =
  {
    "com.syrerio.twg.alertmgr.EventMriManager"
  } ;

  /**
   * End points of the locale fallback in get(): enUSLocaleString is tried once a locale string
   * cannot be shortened any further, and the walk stops when it later reaches enLocaleString.
   */
  private static final String enLocaleString = TWGLocale.toString(Locale.ENGLISH) ;
  private static final String enUSLocaleString = TWGLocale.toString(Locale.US) ;

  /**
   * Suffixes appended after SEPARATOR to tell apart the kinds of record kept under one event type
   * in localeTable and keywordTable; get() also checks for EVENT_TYPE_ID in a keyword to decide
   * whether to synthesize a fallback result.
   */
  private static final String TEXT_TEMPLATE_ID = "$text_template_id$" ;
  private static final String EVENT_TYPE_ID = "$event_type_id$" ;
  private static final String DETAIL_LABEL_ID = "$detail_label_id$" ;
  private static final String DETAIL_REFERENCE_ID = "$detail_ref_id$" ;
  /**
   * SEPARATOR joins type, attribute id and record kind inside table keys, and joins replacement
   * qualifiers inside stored strings; it is built from the SEP bytes with the platform default
   * charset, and StringTokenizer later splits stored strings on its characters.
   */
  private static final byte[] SEP = { 31, 31, 31 } ;
  private static final String SEPARATOR = new String(SEP) ;

  /**
   * File signatures passed to the DataStore constructor, one per file kind, so each file is opened
   * with its own value.
   */
  private static final int PUBLISH_BY_LOCALE_FILE_SIGNATURE = 923425326 ;
  private static final int PUBLISH_BY_KEYWORD_FILE_SIGNATURE = 923425327 ;
  private static final int PUBLISH_DETAIL_FILE_SIGNATURE = 923425325 ;
  /**
   * Keys 1 to NUM_RESERVED_SLOTS are filled with empty records when a file is created, and every
   * enumerator ignores keys at or below this value, so published records are only read from keys
   * above it.
   */
  private static final int NUM_RESERVED_SLOTS = 15 ;

  private static final int PUBLISH_VERSION = 1 ;

  public static final String RAS_HEADER = "TWGPublishManager: " ;

  /**
   * Queue that runs the PubQueueElement batches built by enqueuePublish and enqueueUnpublish;
   * shutdown waits for it to go idle before the files are closed.
   */
  private static QueueBatch pub_queue = new QueueBatch("Publisher Queue Thread", 1, true, 15000) ;


/**
 * Rewrites the keyword record of type so its bundle name becomes the "UnInstalled" marker, keeping
 * the old keywords, mask and datastore key. A keyword record for type must already be in
 * keywordTable, since its fields are copied.
 */
public static void updateBundleName(String type )
{
   KeywordStringTableRec kstr = (KeywordStringTableRec)keywordTable.get(type  + SEPARATOR + EVENT_TYPE_ID) ;
   String[] keywords = kstr.getKeywords() ;
   int mask = kstr.getMask() ;
   int version = kstr.getVersion() ;

   // Version -1 is stored because updateKSRecords replaces a record only when the incoming version
   // is greater, so any later publish of this type with version 0 or more overwrites the marker.
   KeywordStringDatastoreRec ksdr = new KeywordStringDatastoreRec(keywords, "UnInstalled" + SEPARATOR, mask, -1, (type  + SEPARATOR + EVENT_TYPE_ID)) ;
   IntelByteBuffer buf = ksdr.toIntelByteBuffer() ;
   long datastoreKey = kstr.getKey() ;
   // The new table entry carries the old datastoreKey, so the write below overwrites the existing
   // file slot.
   keywordTable.put(ksdr.getKey(), new KeywordStringTableRec(ksdr.getKeywords(), ksdr.getBundleName(), ksdr.getMask(), ksdr.getVersion(), datastoreKey)) ;
   try
   {
     synchronized (publishLock)
     {
       // Inside a processPublishs or processUnpublishs batch the key lists are non-null and the
       // record is queued for updateFiles; otherwise it is written at once. publishLock is
       // reentrant, so the thread already running a batch is not blocked by taking it again here.
       if (keywordFileKeys == null)
         keywordFile.update(datastoreKey, buf.GetBuffer(), buf.GetBuffer().length) ;
       else
       {
         keywordFileKeys.addElement(new Long(datastoreKey)) ;
         keywordFileRecs.addElement(buf.GetBuffer()) ;
       }
     }
   }
   catch ( DataStoreException dse )
   {
      if ( TWGRas.isTraceALERTS )
 	TWGRas.debug(128L, RAS_HEADER+"updateBundleName(): update keyword string failed") ;
      
      return ;
   }
}

/**
 * Removes the uninstalled entry for type using the same key form as the getters; the table must
 * already exist.
 */
public static void removeFromUninstalledHash(String type)
{
  uninstalledTable.remove(type  + SEPARATOR + EVENT_TYPE_ID) ;
}

/**
 * Removes an entry whose key is passed unchanged; updateKSRecords calls it with a complete keyword
 * record key.
 */
public static void removeFromUninstalledHash2(String type)
{
  uninstalledTable.remove(type) ;
}

/**
 * Reports whether uninstalledTable holds any value for the type's event-type key. On first use the
 * table is created here and the answer is false; the check runs under the class lock, the same one
 * initialize uses to create the table.
 */
public static boolean getFromUninstalledHash(String type)
{
 synchronized (TWGPublishManager.class)
 {
  if (uninstalledTable == null)
  {
   uninstalledTable = new Hashtable() ;
   return false ;
  }
  if (uninstalledTable.get(type  + SEPARATOR + EVENT_TYPE_ID) == null)
  {
    return false ;
  }
  else
  {  
    return true ;
  }
 }
}

/**
 * Like getFromUninstalledHash, but true only when the stored value is a String other than the
 * "UnInstalled" marker written by updateBundleName; a missing entry and the marker both give
 * false.
 */
public static boolean getFromUninstalledHash3(String type)
{
 synchronized (TWGPublishManager.class)
 {
  if (uninstalledTable == null)
  {
   uninstalledTable = new Hashtable() ;
   return false ;
  }
 } 
 String bundle = (String)uninstalledTable.get(type  + SEPARATOR + EVENT_TYPE_ID) ;
 if (bundle == null)
 {
   return false ;
 }
 else
 {
   if (bundle.equals("UnInstalled" + SEPARATOR))
   {
     return false ;  
   }
    else
    { 
       return true ;
     }  
 }  
}
 
   /**
   Loads the locale, keyword and detail datastores, schedules clean-up of logically
   deleted records and publishes the default event types.
   */
  public static boolean initialize(String systemPath, String localeFilename,
    String keywordFilename, String detailFilename)
  {
    // The table is created only when absent, so entries made before initialize are kept.
    synchronized (TWGPublishManager.class)
    {
      if (uninstalledTable == null)
      {
        uninstalledTable = new Hashtable() ; 
      }
    }

    // One class that cannot be loaded aborts initialization before any file is opened.
    for (int i = 0 ; i < classNames.length ; i++)
    {
      try
      {
        classRefs.addElement(Class.forName(classNames[i])) ;
      }
      catch ( ClassNotFoundException e)
      {
        TWGRas.error(128L, RAS_HEADER+"initialize(): exception! ", e) ;
        return false ;
      }
    }

    // EventMriManager is set up here because getDetailLabel, getLocalizedTextTemplate and
    // getLocalizedTypeQualifiers consult it before the published tables.
    EventMriManager.initialize(systemPath) ;

    // Empty lists stand for the new-file case, so the clean-up check further down sees nothing to
    // do for a file that was just created.
    Vect logicallyDeletedLocales = new Vect() ;
    Vect logicallyDeletedKeywords = new Vect() ;
    Vect logicallyDeletedDetails = new Vect() ;

    // localeTable is created before the file is read because EnumerateAllLocaleStrings inserts
    // into it.
    localeTable = new Hashtable() ;

    try
    {
      // isNew tells a freshly created file, which only needs its reserved slots, from an existing
      // one that must be read back into memory.
      localeFile = new DataStore(localeFilename, PUBLISH_BY_LOCALE_FILE_SIGNATURE, true, false) ;
      if (localeFile.isNew())
      {
        //reserve the first slots with empty records
        byte[] blank = new byte[0] ;
        for (int slot = 1 ; slot <= NUM_RESERVED_SLOTS ; slot++)
          localeFile.addUpdate(slot, blank, 0) ;
      }
      else
      {
        //we need to read the file to populate our hash table
        //enumerate the file to find any logically deleted records

        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, RAS_HEADER+"Restart processing (part I)") ;
        }
        EnumerateAllLocaleStrings enumerator = new EnumerateAllLocaleStrings() ;
        // Each stored record passes through EnumerateAllLocaleStrings.element, which fills
        // localeTable, keeping logically deleted records in the table with their flag set.
        localeFile.enumerate(enumerator) ;
        logicallyDeletedLocales = enumerator.getLogicallyDeleted() ;

        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, RAS_HEADER+"Restart processing (part I) complete") ;
        }
      }
    }
    catch ( DataStoreException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, RAS_HEADER+"initialize(): exception!", e) ;
      }
      // Any datastore failure makes initialize return false; files opened before the failure stay
      // open.
      return false ;
    }

    // keywordTable, like localeTable, is replaced before its file is read because
    // EnumerateAllKeywordPublishs fills it.
    keywordTable = new Hashtable() ;

    try
    {
      keywordFile = new DataStore(keywordFilename, PUBLISH_BY_KEYWORD_FILE_SIGNATURE, true, false) ;
      if (keywordFile.isNew())
      {
        //reserve the first slots with empty records
        byte[] blank = new byte[0] ;
        for (int slot = 1 ; slot <= NUM_RESERVED_SLOTS ; slot++)
          keywordFile.addUpdate(slot, blank, 0) ;
      }
      else
      {
        //we need to read the file to populate our hash table
        //enumerate the file to find any logically deleted records

        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, RAS_HEADER+"Restart processing (part II)") ;
        }
        EnumerateAllKeywordPublishs enumerator = new EnumerateAllKeywordPublishs() ;
        keywordFile.enumerate(enumerator) ;
        logicallyDeletedKeywords = enumerator.getLogicallyDeleted() ;

        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, RAS_HEADER+"Restart processing (part II) complete") ;
        }
      }
    }
    catch ( DataStoreException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, RAS_HEADER+"initialize(): exception!", e) ;
      }
      return false ;
    }

    try
    {
      // Detail records are added to the static detailTree, which initialize does not reset.
      detailFile = new DataStore(detailFilename, PUBLISH_DETAIL_FILE_SIGNATURE, true, false) ;
      if (detailFile.isNew())
      {
        //reserve the first slots with empty records
        byte[] blank = new byte[0] ;
        for (int slot = 1 ; slot <= NUM_RESERVED_SLOTS ; slot++)
          detailFile.addUpdate(slot, blank, 0) ;
      }
      else
      {
        //we need to read the file to populate our detail tree
        //enumerate the file to find any logically deleted records

        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, RAS_HEADER+"Restart processing (part III)") ;
        }
        EnumerateDetailAttributeDatastoreRecs enumerator = new EnumerateDetailAttributeDatastoreRecs() ;
        detailFile.enumerate(enumerator) ;
        logicallyDeletedDetails = enumerator.getLogicallyDeleted() ;

        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, RAS_HEADER+"Restart processing (part III) complete") ;
        }
      }
    }
    catch ( DataStoreException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, RAS_HEADER+"initialize(): exception!", e) ;
      }
      return false ;
    }

    //if we have any records that were logically deleted, we need to clean them up
    if (logicallyDeletedLocales.size() > 0 || logicallyDeletedKeywords.size() > 0 || logicallyDeletedDetails.size() > 0)
    {
      // The thread purges in the background; it first waits for the action and event logs so it
      // can tell which types are still in use.
      DeleteThread thread = new DeleteThread(logicallyDeletedLocales, logicallyDeletedKeywords, logicallyDeletedDetails) ;
      thread.start() ;
    }

    try
    {
      // The default event type goes out as an asynchronous command, so it is applied later through
      // the publish path rather than inside this call; the exceptions caught below come from
      // building or sending that command.
      publishDefaults() ;
    }
    catch ( TWGPublishException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, RAS_HEADER+"initialize(): exception!", e) ;
      }
      return false ;
    }
    catch ( ServiceNodeException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, RAS_HEADER+"initialize(): exception!", e) ;
      }
      return false ;
    }
    catch ( InterruptedException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, RAS_HEADER+"initialize(): exception!", e) ;
      }
      return false ;
    }

    if (TWGRas.isTraceALERTS)
    {
      TWGRas.debug(128L, RAS_HEADER+"Initialization complete") ;
    }

    return true ;
  }

  /**
   * Waits until pub_queue has nothing left to process, so pending batches reach the files, then
   * closes each file that was opened; errors are traced and not rethrown.
   */
  static void shutdown()
  {
    pub_queue.waitForIdle() ;

    try
    {
      if (localeFile != null)
        localeFile.close ();

      if (keywordFile != null)
        keywordFile.close ();

      if (detailFile != null)
        detailFile.close ();
    }
    catch ( DataStoreException e)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager.shutdown(): exception!", e) ;
      }
    }
    catch ( Throwable t)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager.shutdown(): exception!", t) ;
      }
    }
  }

  /**
   * Publishes the built-in event type with two qualifiers, each paired with a resource key, by
   * sending a TWGPublishCommand through the event server's service node instead of calling
   * processPublishEventType directly.
   */
  private static void publishDefaults()
    throws TWGPublishException, ServiceNodeClosedException,
    ServiceNodeException, InterruptedException
  {
    String[] qualifiers =
    {
      "Test", "Action"
    } ;
    String[] keys =
    {
      "EVENT_TYPE_QUALIFIER_TEST", "EVENT_TYPE_QUALIFIER_ACTION"
    } ;
    TWGPublishEventType pet = new TWGPublishEventType("Director", qualifiers, 1, keys, "com.syrerio.twg.alertmgr.TWGEventServerBundle", 0) ;

    TWGPublishCommand cmd = new TWGPublishCommand(pet) ;
    TWGEventServer.getServiceNode().SendAsynchCommand(cmd);
  }


  /**
   * For each detail in the publish, stores its label and reference as locale records for pd's
   * locale, and its structural definition (id, data type, reference, version) in detailTree and
   * detailFile. A TWGOutOfBoundsException ends processing of the remaining details, while those
   * already handled are kept.
   */
  public static void processPublishDetail(TWGPublishDetail pd)
  {
    if ( pd.getDetails() != null )
    {
      int numDetails = pd.getNumDetails() ;
      for (int i = 0 ; i < numDetails ; i++)
      {
        TWGDetail detail ;
        try
        {
          detail = pd.getDetail(i) ;
        }
        catch ( TWGOutOfBoundsException obe)
        {
          return ;
        }
        if ( detail.getLabel() != null )
        {
          putDetailLabel(pd.getLocale(), pd.getVersion(), pd.getType(), detail.getId(), detail.getLabel()) ;
        }
        if ( detail.getReference() != null )
        {
          putDetailReference(pd.getLocale(), pd.getVersion(), pd.getType(), detail.getId(), detail.getReference()) ;
        }
        // putDetail keys on the qualifier array from getTypeArray, while labels and references are
        // keyed on the dotted type string from getType.
        putDetail(pd.getVersion(), pd.getTypeArray(), detail.getId(), detail.getDataType(), detail.getReference()) ;
      }
    }
  }


  /**
   * Adds or replaces one detail attribute at the qualifier path. An existing attribute with the
   * same id is replaced when it is logically deleted, when version is newer, or when the version
   * is equal but dataType or a non-null reference differs; otherwise nothing changes. key stays 0
   * until a matching id is found, so 0 means the id is not published at this level yet.
   */
  private static void putDetail(int version, String[] qualifiers, String id, int dataType, String reference)
  {
      DetailAttributeTableRec attrib = new DetailAttributeTableRec(0, id, reference, dataType, version) ;
      long key = 0 ;

      //first check to see if this detail attribute is already published
      Vector attributes = (Vector)detailTree.getValue(qualifiers) ;
      if ( attributes != null )
      {
        //search the vector for a record that has the same id
        for (int j = 0 ; j < attributes.size() && key == 0 ; j++)
        {
          DetailAttributeTableRec datr = (DetailAttributeTableRec)attributes.elementAt(j) ;
          if ( id.equals(datr.getId()) )
          {
            key = datr.getKey() ;
            // Example: with version 2 and data type 1 stored, an incoming version 2 with data type
            // 1 and the same reference is ignored, version 2 with data type 3 replaces it, and
            // version 1 is ignored whatever it holds.
            if ( datr.isLogicallyDeleted() || version > datr.getVersion() || (version == datr.getVersion() && (dataType != datr.getDataType() || (reference != null && !reference.equals(datr.getReference()))) ) )
            {
              // The replacement takes over the old datastore key, so the same file slot is
              // rewritten.
              attrib.setKey(key) ;
              attributes.setElementAt(attrib, j) ;

              //we put the record back in our tree
              detailTree.addElement(qualifiers, attributes) ;

              //update the datastore
              DetailAttributeDatastoreRec rec = new DetailAttributeDatastoreRec(qualifiers, id, reference, dataType, version) ;
              IntelByteBuffer buf = rec.toIntelByteBuffer() ;
              try
              {
                synchronized (publishLock)
                {
                  if (detailFileKeys == null)
                    detailFile.update(key, buf.GetBuffer(), buf.GetBuffer().length) ;
                  else
                  {
                    detailFileKeys.addElement(new Long(key)) ;
                    detailFileRecs.addElement(buf.GetBuffer()) ;
                  }
                }
              }
              catch ( DataStoreException dse )
              {
                if (TWGRas.isTraceALERTS)
                  TWGRas.debug(128L, RAS_HEADER+"putDetail(): update detail record " + key + " failed") ;
              }

              if ( TWGRas.isTraceALERTS )
              {
                TWGRas.debugH(128L, RAS_HEADER+" Detail published: " + rec) ;
              }
            }
            // Leaves the loop once the id is found, whether or not it was replaced, and key is now
            // non-zero so the add branch below is skipped for a found but unchanged attribute.
            break ;
          }
         }
       }
       else
       {
         attributes = new Vector() ;
       }

      // Reached with key 0 only when no attribute with this id exists at this level.
      if ( key == 0 )
      {
        //add the record to the datastore
        DetailAttributeDatastoreRec rec = new DetailAttributeDatastoreRec(qualifiers, id, reference, dataType, version) ;
        IntelByteBuffer buf = rec.toIntelByteBuffer() ;
        try
        {
          synchronized (publishLock)
          {
            // During a batch the key is reserved with nextKey so the tree entry gets its final key
            // now, while the bytes are written later by updateFiles.
            if (detailFileKeys == null)
              key = detailFile.add(buf.GetBuffer(), buf.GetBuffer().length) ;
            else
            {
              key = detailFile.nextKey() ;
              detailFileKeys.addElement(new Long(key)) ;
              detailFileRecs.addElement(buf.GetBuffer()) ;
            }
          }
        }
        catch ( DataStoreException dse )
        {
          // If the add fails, key stays 0 and the attribute is still added to the tree with key 0.
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER+"putDetail(): add detail record failed") ;
       }

       attrib.setKey(key) ;
       attributes.addElement(attrib) ;

      //add the record to our tree
      detailTree.addElement(qualifiers, attributes) ;
    }
  }

  /**
   * Stores a detail label as the locale record type + SEPARATOR + id + SEPARATOR +
   * DETAIL_LABEL_ID; put decides between adding and replacing.
   */
  private static void putDetailLabel(Locale locale, int version, String eventType, String id, String localeSpecificString)
  {
    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.debugH(128L, RAS_HEADER+"Publish Event Detail label for " + eventType + " attribute: " + id + " = " + localeSpecificString + " received") ;
    }

    put(locale, version, eventType + SEPARATOR + id + SEPARATOR + DETAIL_LABEL_ID, localeSpecificString) ;
  }

  /**
   * Same as putDetailLabel but with DETAIL_REFERENCE_ID as the record kind.
   */
  private static void putDetailReference(Locale locale, int version, String eventType, String id, String localeSpecificString)
  {
    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.debugH(128L, RAS_HEADER+"Publish Event Detail reference for " + eventType + " attribute: " + id + " = " + localeSpecificString + " received") ;
    }

    put(locale, version, eventType + SEPARATOR +  id + SEPARATOR + DETAIL_REFERENCE_ID, localeSpecificString) ;
  }


  /**
   * Returns the EventMriManager label when it has one, otherwise the bundle or published value
   * from getDetailData; null when none of them supplies one.
   */
  public static String getDetailLabel(Locale locale, String family, String[] qualifiers, String attribId)
  {
    //Check if detail label is present in bundle, if present return it.
    String label = EventMriManager.getEventDetailLabel(locale, family, qualifiers, attribId) ;

    if ( label == null )
    {
       label = getDetailData(locale, family, qualifiers, attribId, DETAIL_LABEL_ID) ;
    }

    return label ;
  }


  /**
   * Unlike getDetailLabel, EventMriManager is not consulted for references.
   */
  public static String getDetailReference(Locale locale, String family, String[] qualifiers, String attribId)
  {
      return getDetailData(locale, family, qualifiers, attribId, DETAIL_REFERENCE_ID) ;
  }

  /**
   * Resolves one string for an attribute of an event type. First it scans keywordTable for keys
   * starting with the dotted type and, for each record with a bundle name, looks attribId up in
   * that resource bundle for locale; bundles lacking the key are skipped. Failing that, it looks
   * in localeTable for type + SEPARATOR + attribId + SEPARATOR + id, starting with the full type
   * and dropping one qualifier at a time down to the family.
   */
  private static String getDetailData(Locale locale, String family, String[] qualifiers, String attribId, String id)
  {
    String label = null ;
    int iloopCount = 0;
    if (qualifiers != null)
    {
      iloopCount = qualifiers.length;
    }

    StringBuffer eventType = new StringBuffer(family) ;

    for (int j = 0; j < iloopCount; j++)
    {
      eventType.append(".");
      eventType.append(qualifiers[j]);
    }
    
    //first look in the resource bundles of the published types matching this event type,
    //otherwise look in the published locale table.
    Enumeration keys = keywordTable.keys() ;
    // The match is a plain prefix test on the dotted type and Hashtable key order is unspecified,
    // so when several matching bundles hold attribId, which one answers is not fixed.
    while (keys.hasMoreElements())
    {
    	String key = (String)keys.nextElement();
        if ((key != null) && key.startsWith(eventType.toString()))
        {
            KeywordStringTableRec kstr = (KeywordStringTableRec)keywordTable.get(key);
            if (kstr != null)
            {
                String bundleName = kstr.getBundleName();
                if ( bundleName != null )
                { 	 
                     try
                     {
                      // ResourceBundle.getBundle applies its own locale fallback and throws
                      // MissingResourceException when no bundle exists, which the catch below
                      // treats like a missing key.
                      ResourceBundle rb = ResourceBundle.getBundle(bundleName, locale);
                        if (rb == null)
                          continue ;
                    	 
                       if (rb.getString(attribId) != null);
                         return rb.getString(attribId) ;
                      }
                      catch (MissingResourceException mre)
                      {
                        // not in this bundle, keep looking
                      }
                }
            }	
        }	
    }	
  
    if (family != null)
    {
      int loopCount = 1 ;
      if (qualifiers != null)
      {
        loopCount += qualifiers.length ;
      }

      // Example: family F with qualifiers A and B tries F.A.B, then F.A, then F, stopping at the
      // first LocaleString found.
      for (int i = loopCount ; i > 0 && label == null; i--)
      {
        StringBuffer tableKey = new StringBuffer(family) ;
        for (int j = 0; j < i - 1 ; j++)
        {
          tableKey.append(".");
          tableKey.append(qualifiers[j]);
        }
        tableKey.append(SEPARATOR);
        tableKey.append(attribId);
        tableKey.append(SEPARATOR);
        tableKey.append(id);

        // These keywords carry no EVENT_TYPE_ID, so get() returns null for them when no locale in
        // its fallback chain has the record.
        LocaleString ls = get(locale, null, tableKey.toString()) ;
        if (ls != null)
          label = ls.getLocaleSpecificString() ;
      }
    }

    return label ;
  }
  
  /**
   * Records a text template for the event's type, at version 0 in the event's text locale. If
   * formatting the template with the substitution variables changes it, the template itself is
   * published. If the text comes out unchanged it is taken as already substituted, and a template
   * is rebuilt by replacing each variable's value with its placeholder; this is abandoned when any
   * variable is not a String or does not occur in the text.
   */
  public static void processText(TWGBaseEvent event)
  {
    if (event.getSubVars() != null && event.getTextTemplate() != null)
    {
      String text = null ;
      try
      {
        TWGMessageFormat message = new TWGMessageFormat(event.getTextTemplate()) ;
        text = message.format(event.getSubVars()) ;
      }
      catch (IllegalArgumentException e)
      {
        // Template and arguments rejected by TWGMessageFormat are traced along with every
        // variable, and nothing is published.
        TWGRas.error(128L, RAS_HEADER+"Improper template/args detected", e) ;
        TWGRas.error(128L, RAS_HEADER+"Text template = " + event.getTextTemplate()) ;
        Object[] svs = event.getSubVars() ;
        for ( int x = 0 ; x < svs.length ; x++ )
        {
          TWGRas.error(128L, RAS_HEADER+" Substitution variable " + x + " = " + svs[x]) ;
        }
        return ;
      }

      // For template "Disk {0} full" with variable "C" the formatted text differs, so the template
      // is stored as given.
      if ( !event.getTextTemplate().equals(text) )
      {
        putTextTemplate(event.getTextLocale(), 0, event.getType(), event.getTextTemplate()) ;
      }
      else
      {
        //no substitution of sub vars has occurred
        //first check that every sub var is a string found in the template
        String temp = new String(event.getTextTemplate()) ;
        int numSubVars = event.getNumSubVars() ;
        for (int i = 0 ; i < numSubVars ; i++)
        {
          Object o = event.getSubVar(i) ;
          if (!(o instanceof String))
            return ;

          if ( temp.indexOf((String)o) == -1 )
          {
            return ;
          }
        }

        // Example: text "Disk C full" with variable 0 = "C" becomes "Disk {0} full". Replacements
        // go in index order, so a placeholder inserted earlier may itself contain a later
        // variable's value, which removeString steps over.
        for (int i = 0 ; i < numSubVars ; i++)
        {
          temp = removeString(temp, i, (String)event.getSubVar(i)) ;
        }

        putTextTemplate(event.getTextLocale(), 0, event.getType(), temp) ;
      }
    }
  }

  /**
   * Replaces the first occurrence of subVar that is not directly enclosed in braces with {index};
   * an empty subVar leaves the template unchanged. The enclosure test looks only at the character
   * before the match and the one after its first character.
   */
  private static String removeString(String template, int index, String subVar)
  {
    boolean result = false ;

    if (!subVar.equals(""))
    {

      int locSV = template.indexOf(subVar);
      boolean valid = false ;
      // A match at index 0, a match at the last position, and a missing value (-1) all end the
      // loop; the -1 case then leaves the template untouched.
      while (!valid)
      {
        //this code is checking for {} around the sub var string
        if ((locSV <= 0 || locSV == template.length() - 1) ||
          (template.charAt(locSV - 1) != '{' || template.charAt(locSV + 1) != '}'))
          valid = true ;
        else
        {
          // Worked example: template "{0} of 0", subVar "0", index 1. The first match at 1 sits
          // between braces; in the rest "} of 0" the "0" is at 5, so locSV becomes 1 + 5 + 1 = 7,
          // the second 0, and the result is "{0} of {1}".
          int temp = locSV + template.substring(locSV + subVar.length()).indexOf(subVar);
          locSV = temp + 1 ;
        }
      }
      if (locSV != -1)
      {
        String  amperText = "{" + index + "}";
        template = new String(template.substring(0 , locSV) + amperText + template.substring(locSV + subVar.length()));
      }

    }
    return template ;
  }

  /**
   * Publishes a text template exactly as supplied, with its own locale and version.
   */
  public static void processPublishTextTemplate(TWGPublishTextTemplate pt)
  {
    putTextTemplate(pt.getLocale(), pt.getVersion(), pt.getType(), pt.getTextTemplate()) ;
  }

  /**
   * Stores the template under type + SEPARATOR + TEXT_TEMPLATE_ID through put.
   */
  private static void putTextTemplate(Locale locale, int version, String eventType, String localeSpecificString)
  {
    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.debugH(128L, RAS_HEADER+"Publish Text Template record for " + eventType + " = " + localeSpecificString + " received") ;
    }

    put(locale, version, eventType + SEPARATOR + TEXT_TEMPLATE_ID, localeSpecificString) ;
  }

  /**
   * Looks up the published template for the full type; get() starts at desiredLocale and stops if
   * its fallback reaches locale. Returns null when family is null or nothing is found.
   */
  private static String getTextTemplate(Locale desiredLocale, Locale locale, String family, String[] qualifiers)
  {
    String text = null ;

    if (family != null)
    {
      int loopCount = 1 ;
      if (qualifiers != null)
      {
        loopCount += qualifiers.length ;
      }

      StringBuffer eventType = new StringBuffer(family) ;
      for (int j = 0; j < loopCount - 1; j++)
      {
        eventType.append(".");
        eventType.append(qualifiers[j]);
      }
      eventType.append(SEPARATOR);
      eventType.append(TEXT_TEMPLATE_ID);

      LocaleString ls = get(desiredLocale, locale, eventType.toString());
      if ( ls != null )
      {
        text = ls.getLocaleSpecificString() ;
      }
    }

    return text ;
  }

  /**
   * A locale-free publish that names a bundle becomes a keyword record through updateKSRecords.
   * Any other publish is stored as a locale record whose string is the replacement qualifiers
   * joined with SEPARATOR, so X and Y become X + SEPARATOR + Y; with no replacement qualifiers
   * nothing is stored.
   */
  public static void processPublishEventType(TWGPublishEventType pet)
  {
    String eventType = pet.getType() ;

    if ( pet.getLocale() == null && pet.getBundleName() != null )
    {
      if ( TWGRas.isTraceALERTS )
      {
        TWGRas.debugH(128L, RAS_HEADER+"Publish Event Type record for " + eventType + " received") ;
      }

      updateKSRecords(new KeywordStringDatastoreRec(pet.getKeywords(), pet.getBundleName(), pet.getMask(), pet.getVersion(), eventType + SEPARATOR + EVENT_TYPE_ID)) ;
    }
    else
    {
      String[] replacements = pet.getReplacementQualifiers() ;
      StringBuffer type = null ;

      if ( replacements != null && replacements.length >= 1 )
      {
        type = new StringBuffer( replacements[0] ) ;

        for (int i = 1 ; i < replacements.length ; i++)
        {
          type.append(SEPARATOR) ;
          type.append(replacements[i]);
        }
      }

      if ( type != null )
      {
        putEventType(pet.getLocale(), pet.getVersion(), eventType, type.toString()) ;
      }
    }
  }

  private static void putEventType(Locale locale, int version, String eventType, String localeSpecificString)
  {
    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.debugH(128L, RAS_HEADER+"Publish Event Type record for " + eventType + " = " + localeSpecificString + " received") ;
    }

    put(locale, version, eventType + SEPARATOR + EVENT_TYPE_ID, localeSpecificString) ;
  }

  /**
   * A type ending in ".*" unpublishes the prefix and every type below it, so F.A.* covers F.A and
   * F.A.B; any other type is unpublished alone.
   */
  public static void processUnpublishEventType(TWGUnpublishEventType unpet)
  {
    String eventType = unpet.getType() ;

    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.debugH(128L, RAS_HEADER+"Unpublish Event Type record for " + eventType + " received") ;
    }

    String wildQualifier = ".*" ;
    if ( eventType.endsWith(wildQualifier) )
    {
      removeEventTypes(eventType.substring(0, eventType.indexOf(wildQualifier))) ;
    }
    else
    {
      removeEventType(eventType) ;
    }
  }

  /**
   * Flags as logically deleted, in every locale and in keywordTable, the event-type, text-template
   * and per-attribute label and reference records of this exact type, then the type's own detail
   * attributes. The attribute list is read first because the label and reference keys are built
   * from its ids. Records stay in the tables and files with their flag set.
   */
  private static void removeEventType(String eventType)
  {
    String[] qualifiers = TWGEventType.tokenizeEventType(eventType) ;
    Vector attributes = (Vector)detailTree.getValue(qualifiers) ;

    Enumeration locales = localeTable.keys() ;
    while (locales.hasMoreElements())
    {
      String localeStr = (String)locales.nextElement() ;
      if (localeStr != null)
      {
        String key = eventType + SEPARATOR ;
        removeLocaleRecord(localeStr, key + EVENT_TYPE_ID) ;
        removeLocaleRecord(localeStr, key + TEXT_TEMPLATE_ID) ;

        if ( attributes != null )
        {
          for (int i = 0 ; i < attributes.size() ; i++ )
          {
            DetailAttributeTableRec attrib = (DetailAttributeTableRec)attributes.elementAt(i) ;
            removeLocaleRecord(localeStr, key + attrib.getId() + SEPARATOR + DETAIL_LABEL_ID) ;
            removeLocaleRecord(localeStr, key + attrib.getId() + SEPARATOR + DETAIL_REFERENCE_ID) ;
          }
        }
      }
    }

    String key = eventType + SEPARATOR ;
    removeKeywordRecord(key + EVENT_TYPE_ID) ;
    removeKeywordRecord(key + TEXT_TEMPLATE_ID) ;

    if ( attributes != null )
    {
      for (int i = 0 ; i < attributes.size() ; i++ )
      {
        DetailAttributeTableRec attrib = (DetailAttributeTableRec)attributes.elementAt(i) ;
        removeKeywordRecord(key + attrib.getId() + SEPARATOR + DETAIL_LABEL_ID) ;
        removeKeywordRecord(key + attrib.getId() + SEPARATOR + DETAIL_REFERENCE_ID) ;
      }
    }

    removeDetailRecord(qualifiers, null) ;
  }

  /**
   * Flags every record whose key begins with prefix followed by "." or SEPARATOR, in every locale
   * and in keywordTable, and gathers the types that had an event-type record so their detail
   * attributes can be flagged afterwards. With prefix F.A, keys for F.A and F.A.B match but keys
   * for F.AB do not.
   */
  private static void removeEventTypes(String prefix)
  {
    StringList deletedTypes = new StringList() ;

    int prefixLen = prefix.length() ;
    int delimiterLen = ".".length() ;
    int separatorLen = SEPARATOR.length() ;

    Enumeration locales = localeTable.keys() ;
    while (locales.hasMoreElements())
    {
    	String localeStr = (String)locales.nextElement() ;
    	if (localeStr != null)
    	{
    		Hashtable typeTable = (Hashtable)localeTable.get(localeStr) ;
    		if ( typeTable != null )
    		{
    			Enumeration keys = typeTable.keys() ;
            while (keys.hasMoreElements())
            {
            	String key = (String)keys.nextElement() ;
            	if ( (key != null) && key.startsWith(prefix) && (key.substring(prefixLen, prefixLen + delimiterLen).equals(".") || key.substring(prefixLen, prefixLen + separatorLen).equals(SEPARATOR)) )
            	{
            		// removeLocaleRecord only sets a flag and rewrites the record without removing
            		// the key, so the enumeration being walked is not disturbed.
            		removeLocaleRecord(localeStr, key) ;
            		if ( key.endsWith(EVENT_TYPE_ID) )
                {
                  // The type is everything before the first SEPARATOR; for F.A.B + SEPARATOR +
                  // EVENT_TYPE_ID it is F.A.B.
                  String type = key.substring(0, key.indexOf(SEPARATOR));
                  deletedTypes.InsertString(type) ;
            	}
            }
         }
        }
   }
  }

  Enumeration keys = keywordTable.keys() ;
  while (keys.hasMoreElements())
  {
  	String key = (String)keys.nextElement() ;
    if ( (key != null) && key.startsWith(prefix) && (key.substring(prefixLen, prefixLen + delimiterLen).equals(".") || key.substring(prefixLen, prefixLen + separatorLen).equals(SEPARATOR)) )
    {
      	removeKeywordRecord(key) ;
        if ( key.endsWith(EVENT_TYPE_ID) )
        {
        	String type = key.substring(0, key.indexOf(SEPARATOR));
              deletedTypes.InsertString(type) ;
        }
    }
   }

  // For each collected type, the detail attributes at that type's own level are flagged.
  Enumeration types = deletedTypes.GetStrings() ;
  while ( types.hasMoreElements() )
  {
    String[] qualifiers = TWGEventType.tokenizeEventType((String)types.nextElement()) ;
    removeDetailRecord(qualifiers, null) ;
  }
}

  /**
   * Marks one locale record as logically deleted, in memory and in the file at its existing key,
   * by writing the same string and version with the delete flag set. Missing or already flagged
   * records are left alone, so a repeated unpublish writes nothing.
   */
  private static void removeLocaleRecord(String localeStr, String keyword)
  {
    Hashtable typeTable = (Hashtable)localeTable.get(localeStr) ;
    if ( typeTable != null )
    {
      LocaleString ls = (LocaleString)typeTable.get(keyword) ;
      if ( ls != null && !ls.isLogicallyDeleted() )
      {
        ls.setLogicalDeleteFlag(true) ;
        LocaleStringWithKey lswk = new LocaleStringWithKey(keyword, TWGLocale.toLocale(localeStr), ls.getLocaleSpecificString(), ls.getVersion()) ;
        lswk.setLogicalDeleteFlag(true) ;
        IntelByteBuffer buf = lswk.toIntelByteBuffer() ;
        try
        {
          synchronized (publishLock)
          {
            if (localeFileKeys == null)
              localeFile.update(ls.getKey(), buf.GetBuffer(), buf.GetBuffer().length) ;
            else
            {
              localeFileKeys.addElement(new Long(ls.getKey())) ;
              localeFileRecs.addElement(buf.GetBuffer()) ;
            }
          }
        }
        catch (
          DataStoreException dse )
        {
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER+"removeLocaleRecord(): logically delete datastore record failed, keyword = "+ keyword) ;
        }
      }
    }
  }

  /**
   * Keyword-record counterpart of removeLocaleRecord: sets the flag on the table entry and
   * rewrites the record under its datastore key, skipping records that are absent or already
   * flagged.
   */
  private static void removeKeywordRecord(String keyword)
  {
    KeywordStringTableRec kstr = (KeywordStringTableRec)keywordTable.get(keyword) ;
    if ( kstr != null && !kstr.isLogicallyDeleted() )
    {
      kstr.setLogicalDeleteFlag(true) ;
      KeywordStringDatastoreRec ksdr = new KeywordStringDatastoreRec(kstr.getKeywords(), kstr.getBundleName(), kstr.getMask(), kstr.getVersion(), keyword) ;
      ksdr.setLogicalDeleteFlag(true) ;

      IntelByteBuffer buf = ksdr.toIntelByteBuffer() ;
      try
      {
        synchronized (publishLock)
        {
          if (keywordFileKeys == null)
            keywordFile.update(kstr.getKey(), buf.GetBuffer(), buf.GetBuffer().length) ;
          else
          {
            keywordFileKeys.addElement(new Long(kstr.getKey())) ;
            keywordFileRecs.addElement(buf.GetBuffer()) ;
          }
        }
      }
      catch (
        DataStoreException dse )
      {
        if (TWGRas.isTraceALERTS)
          TWGRas.debug(128L, RAS_HEADER+"removeKeywordRecord(): logically delete datastore record failed, keyword = "+ keyword) ;
      }
    }
  }

  /**
   * Flags detail attributes at exactly this qualifier path: all of them when id is null, otherwise
   * only the first with a matching id. Each newly flagged attribute is rewritten to detailFile at
   * its key; entries already flagged are skipped.
   */
  private static void removeDetailRecord(String[] qualifiers, String id)
  {
    Vector attributes = (Vector)detailTree.getValue(qualifiers) ;

    if ( attributes != null )
    {
      for (int i = 0 ; i < attributes.size() ; i++ )
      {
        DetailAttributeTableRec attrib = (DetailAttributeTableRec)attributes.elementAt(i) ;
        if ( (id == null || id.equals(attrib.getId())) && !attrib.isLogicallyDeleted() )
        {
          attrib.setLogicallyDeleted(true) ;
          DetailAttributeDatastoreRec rec = new DetailAttributeDatastoreRec(qualifiers, attrib.getId(), attrib.getReference(), attrib.getDataType(), attrib.getVersion()) ;
          rec.setLogicallyDeleted(true) ;
          IntelByteBuffer buf = rec.toIntelByteBuffer() ;
          try
          {
            synchronized (publishLock)
            {
              if (detailFileKeys == null)
                detailFile.update(attrib.getKey(), buf.GetBuffer(), buf.GetBuffer().length) ;
              else
              {
                detailFileKeys.addElement(new Long(attrib.getKey())) ;
                detailFileRecs.addElement(buf.GetBuffer()) ;
              }
            }
          }
          catch (
            DataStoreException dse )
          {
            if (TWGRas.isTraceALERTS)
              TWGRas.debug(128L, RAS_HEADER+"removeDetailRecord(): logically delete datastore record failed, keyword = "+ TWGEventType.getType(qualifiers)) ;
          }
        }
        if ( id != null && id.equals(attrib.getId()) )
        {
          //found it, so we can quit
          break ;
        }
      }
    }
  }

  /**
   * Localizes a full qualifier path whose first element is the family; paths of zero or one
   * element come back unchanged, and any other result has the same length as qualifiers or is
   * null. It tries the three-argument form on the complete branch from TWGEventTypeManager, then
   * keyword records, then the locale's records for types at or below the path whose stored
   * qualifiers are long enough.
   */
  public static String[] getLocalizedTypeQualifiers(Locale locale, String[] qualifiers)
  {
    if ( qualifiers != null && qualifiers.length > 1 )
    {
      String[] fullQualifiers = TWGEventTypeManager.getCompleteBranch(qualifiers);
      String family = fullQualifiers[0];
      String[] quals = new String[fullQualifiers.length - 1];
      System.arraycopy(fullQualifiers, 1, quals, 0, quals.length);
      String[] localQualifiers = getLocalizedTypeQualifiers(locale, family, quals);
      // The complete branch can be deeper than the request; a request of 3 elements answered with
      // 5 is cut to the first 3.
      if (localQualifiers != null && localQualifiers.length > qualifiers.length)
      {
        quals = localQualifiers;
        localQualifiers = new String[qualifiers.length];
        System.arraycopy(quals, 0, localQualifiers, 0, localQualifiers.length);
      }

      String prefix = TWGEventType.getType(qualifiers);
      int prefixLen = prefix.length();
      int delimiterLen = ".".length();
      int separatorLen = SEPARATOR.length();
      if (localQualifiers == null)
      {
        Enumeration keys = keywordTable.keys();
        while (keys.hasMoreElements())
        {
          String key = (String) keys.nextElement();
          if ( (key != null) && key.startsWith(prefix) && (key.substring(prefixLen,prefixLen + delimiterLen).equals(".") || key.substring(prefixLen,prefixLen + separatorLen).equals(SEPARATOR)))
          {
            KeywordStringTableRec kstr = (KeywordStringTableRec)keywordTable.get(key);
            if( kstr != null )
            {
              quals = kstr.getReplacementQualifiers(locale);
              // Qualifiers stored for a descendant are accepted when, with the family added, they
              // cover the requested depth; only the first qualifiers.length - 1 are copied after
              // the family.
              if( (quals.length+1) >= qualifiers.length )
              {
                localQualifiers = new String[qualifiers.length];
                localQualifiers[0] = family;
                System.arraycopy(quals, 0, localQualifiers, 1, localQualifiers.length-1);
                break;
              }
            }
          }
        }
      }

      if ( localQualifiers == null)
      {
        Hashtable typeTable = (Hashtable)localeTable.get(TWGLocale.toString(locale)) ;
        if ( typeTable != null )
        {
          Enumeration keys = typeTable.keys() ;
          while (keys.hasMoreElements())
          {
            String key = (String)keys.nextElement() ;
            if ( (key != null) && key.startsWith(prefix) && (key.substring(prefixLen, prefixLen + delimiterLen).equals(".") || key.substring(prefixLen, prefixLen + separatorLen).equals(SEPARATOR)) )
            {
              LocaleString ls = (LocaleString)typeTable.get(key) ;
              if ( ls != null )
              {
                // The stored string holds qualifiers joined with SEPARATOR, as written by
                // processPublishEventType.
                StringTokenizer st = new StringTokenizer(ls.getLocaleSpecificString(), SEPARATOR) ;
                if ( (st.countTokens() + 1) >= qualifiers.length )
                {
                  localQualifiers = new String[qualifiers.length] ;
                  localQualifiers[0] = family ;
                  for (int i = 1 ; i < localQualifiers.length ; i++)
                  {
                    localQualifiers[i] = st.nextToken() ;
                  }
                  return localQualifiers ;
                }
              }
            }
          }
        }
      }
      return localQualifiers ;
    }
    return qualifiers ;
  }

  /**
   * Returns family followed by localized qualifiers, or null. A keyword record for the full type
   * takes precedence and also localizes the family; otherwise the locale record for the full type
   * is split on SEPARATOR. EventMriManager overlays are applied last: their non-null entries
   * overwrite the matching positions, or the overlay is used whole when no replacements were
   * found.
   */
  public static String[] getLocalizedTypeQualifiers(Locale locale, String family, String[] qualifiers)
  {
    String[] replacementQualifiers = null ;
    String compressedArray  = null ;
    if (family != null)
    {
      int loopCount = 0 ;
      if (qualifiers != null)
      {
        loopCount = qualifiers.length ;
      }

      //first check to see whether a mapping is available for the fully qualified type
      StringBuffer eventType = new StringBuffer(family) ;
      for (int j = 0 ; j < loopCount; j++)
      {
        eventType.append(".");
        eventType.append(qualifiers[j]);
      }
      eventType.append(SEPARATOR);
      eventType.append(EVENT_TYPE_ID);

      KeywordStringTableRec kstr = ( KeywordStringTableRec) keywordTable.get(eventType.toString());
      if( kstr != null )
      {
            family = getLocalizedFamily(locale, family );
            replacementQualifiers = kstr.getReplacementQualifiers(locale);
      }


      if (replacementQualifiers == null)
      {
      	// For an event-type key it cannot find, get() returns the type's qualifiers after the
      	// family joined with SEPARATOR, so this lookup still yields a string.
      	LocaleString ls = get(locale, null, eventType.toString()) ;
        if ( ls != null )
        {
          compressedArray = ls.getLocaleSpecificString() ;
        }
        else
        {
          //no mapping for the fully qualified type, so now we need to see if a parent class is mapped
          if ( qualifiers != null )
          {
            loopCount = qualifiers.length - 1 ;
          }
          else
          {
            loopCount = 0 ;
          }
          if (loopCount >= 1)
          {
            eventType = new StringBuffer(family) ;
            for (int j = 0 ; j < loopCount ; j++)
            {
              eventType.append(".");
              eventType.append(qualifiers[j]);
            }
            eventType.append(SEPARATOR);
            eventType.append(EVENT_TYPE_ID);

            ls = get(locale, null, eventType.toString()) ;
            if ( ls != null )
            {
            	compressedArray = ls.getLocaleSpecificString() + SEPARATOR + qualifiers[loopCount] ;
            }
            else
          	{
           	  //couple generations up - only going up by two levels other than the top generation
            	loopCount = qualifiers.length - 2 ;
              if (loopCount >= 1)
              {
            	  eventType = new StringBuffer(family) ;
                for (int j = 0 ; j < loopCount ; j++)
                {
                  eventType.append(".");
                  eventType.append(qualifiers[j]);
                }
                eventType.append(SEPARATOR);
                eventType.append(EVENT_TYPE_ID);

                ls = get(locale, null, eventType.toString()) ;
                if ( ls != null )
                {
                  compressedArray = ls.getLocaleSpecificString() + SEPARATOR + qualifiers[loopCount] + SEPARATOR + qualifiers[loopCount + 1] ;
                }
               }
            }
          }

        }

        if ( compressedArray != null )
        {
          // X + SEPARATOR + Y gives replacement qualifiers X and Y; a string with no tokens leaves
          // the replacements null.
          StringTokenizer st = new StringTokenizer(compressedArray, SEPARATOR) ;
          if ( st.countTokens() > 0 )
          {
            replacementQualifiers = new String[st.countTokens()] ;
            int j = 0 ;
            while (st.hasMoreTokens())
            {
              replacementQualifiers[j] = new String(st.nextToken()) ;
              j++ ;
            }
          }
        }
      }
    }

    String[] fullQualifiers = null ;

    // Position 0 holds the family, localized above when a keyword record matched, and positions 1
    // onward the replacements.
    if ( replacementQualifiers != null )
    {
      int numRQs = replacementQualifiers.length;
      fullQualifiers = new String[numRQs + 1];
      fullQualifiers[0] = family;
      for (int i = 0; i < numRQs; i++)
      {
        fullQualifiers[i + 1] = replacementQualifiers[i];
      }
    }

    String[] overlayQualifiers = EventMriManager.getEventTypeOverlay(locale, family, qualifiers) ;
    if ( overlayQualifiers != null )
    {
      if (replacementQualifiers != null)
      {
        int numOQs = overlayQualifiers.length;
        for (int i = 0; i < numOQs; i++)
        {
          // Overlay index i lines up with fullQualifiers index i, so overlay entry 0 replaces the
          // family; a null overlay entry keeps the value already there.
          if (overlayQualifiers[i] != null)
          {
            fullQualifiers[i] = overlayQualifiers[i];
          }
        }
      }
      else
      {
        fullQualifiers = overlayQualifiers ;
      }
    }

    return fullQualifiers ;
  }

  /**
   * Looks the family up in the shared family resource bundle for locale, with spaces turned into
   * underscores to form the key, so "Storage Device" is looked up as "Storage_Device". On a
   * missing bundle or key the family is returned unchanged.
   */
  public static String getLocalizedFamily(Locale locale, String family)
  {
    String backedFamily = family.replace(' ', '_') ;
  	String localizedFamily = family ;
    String bundleName = "com.syrerio.twg.alertmgr.TWGEventFamilyResources" ;
    if (bundleName != null && family  != null)
    {
      try
      {
        MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName) ;

        if (bundle != null)
        {
          try
          {
     	  	localizedFamily = bundle.getString(locale, backedFamily) ;
   		  }
     	  catch (MissingResourceException mre)
     	  {
     	  	if ( TWGRas.isTraceALERTS )
            {
     	  	     TWGRas.debug(128L, RAS_HEADER+"getLocalizedFamily(): family " + family + " was not found in bundle " + bundleName) ;
            }
     	  }
        }
      }
      catch (MissingResourceException mre)
      {
        if ( TWGRas.isTraceALERTS )
        {
          TWGRas.debug(128L, RAS_HEADER+"getLocalizedFamily(): bundle " + bundleName + " was not found") ;
        }
      }
    }

  	return localizedFamily ;
  }

  /**
   * Splits a dotted type into family and qualifiers and localizes it: F.A.B gives family F and
   * qualifiers A and B, while F alone gives null qualifiers. Returns null for a null type.
   */
  public static String[] getEventType(Locale locale, String eventType)
  {
    String family = null ;
    String[] qualifiers = null ;

	if (eventType != null)
	{
	  StringTokenizer et = new StringTokenizer(eventType, ".") ;
	  int numQualifiers = et.countTokens() ;

	  if ( numQualifiers > 1 )
	  {
		family =  new String(et.nextToken()) ;
		qualifiers = new String[numQualifiers - 1] ;
		for (int i = 0 ; i < numQualifiers - 1 ; i++)
		{
		  qualifiers[i] = et.nextToken() ;
		}
	  }
	  else
	  {
		family = new String(eventType) ;
	  }
	  return getLocalizedTypeQualifiers(locale, family, qualifiers) ;
	}
  	return null ;
  }

  /**
   * Joins the localized family and qualifiers with ".", or returns null when no localization was
   * found.
   */
  public static String getLocalizedEventType(Locale locale, String family, String[] typeQualifiers)
  {
	String[] locQuals = getLocalizedTypeQualifiers(locale, family, typeQualifiers) ;
	if ( locQuals != null )
	{
	  StringBuffer et = new StringBuffer() ;
	  for (int i = 0 ; i < locQuals.length ; i++)
	  {
	    et.append(locQuals[i]) ;
	    if ( i < locQuals.length - 1 )
	      et.append(".") ;
	  }
	  return et.toString() ;
	}
	return null ;
  }

  /**
   * Adds or replaces the string for keyword in the locale's table and the locale file. A record is
   * replaced when it is logically deleted, when version is newer, or when the version is equal and
   * a non-null string differs: with version 1 "Disk" stored, version 1 "Disk" is ignored, version
   * 1 "Drive" and version 2 "Disk" replace it, and version 0 is ignored. A replacement reuses the
   * datastore key; a new record gets one from add or, during a batch, from nextKey.
   */
  private static void put(Locale locale, int version, String keyword, String localeSpecificString)
  {
    //we need to check to see if it is a new record or a replace

    String localeStr = TWGLocale.toString(locale);
    // The per-locale table is created on first use and kept even if the add below fails.
    Hashtable typeTable = (Hashtable)localeTable.get(localeStr) ;
    if ( typeTable == null )
    {
      typeTable = new Hashtable() ;
      localeTable.put(localeStr, typeTable) ;
    }

    LocaleStringWithKey lswk = new LocaleStringWithKey(keyword, locale, localeSpecificString, version) ;
    IntelByteBuffer buf = lswk.toIntelByteBuffer() ;

    LocaleString ls = (LocaleString)typeTable.get(keyword) ;
    if ( ls != null )
    {
      if ( ls.isLogicallyDeleted() || version > ls.getVersion() || (version == ls.getVersion() && localeSpecificString != null && !localeSpecificString.equals(ls.getLocaleSpecificString())))
      {
        typeTable.put(keyword, new LocaleString(localeSpecificString, version, ls.getKey())) ;

        try
        {
          synchronized(publishLock)
          {
            if (localeFileKeys == null)
              localeFile.update(ls.getKey(), buf.GetBuffer(), buf.GetBuffer().length) ;
            else
            {
              localeFileKeys.addElement(new Long(ls.getKey())) ;
              localeFileRecs.addElement(buf.GetBuffer()) ;
            }
          }
        }
        catch (
          DataStoreException dse )
        {
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER+"put(): update Locale specific string failed");
        }
      }
    }
    else
    {
      long key = 0 ;
      try
      {
        synchronized(publishLock)
        {
          if (localeFileKeys == null)
            key = localeFile.add(buf.GetBuffer(), buf.GetBuffer().length) ;
          else
          {
            key = localeFile.nextKey() ;
            localeFileKeys.addElement(new Long(key)) ;
            localeFileRecs.addElement(buf.GetBuffer()) ;
          }
        }
      }
      catch (
        DataStoreException dse )
      {
        if (TWGRas.isTraceALERTS)
          TWGRas.debug(128L, RAS_HEADER+"put(): add Locale specific string failed");
        // When the add fails nothing is put in the table, so a later call for the same keyword
        // tries the add again.
        return ;
      }

      typeTable.put(keyword, new LocaleString(localeSpecificString, version, key)) ;
    }
  }

  /**
   * Adds or replaces a keyword record. Unlike put, an existing record is replaced only when the
   * incoming version is greater or the old one is logically deleted, so an equal version with a
   * different bundle is ignored. A successful replacement also removes rec's key from
   * uninstalledTable.
   */
  private static void updateKSRecords(KeywordStringDatastoreRec rec)
  {
    IntelByteBuffer buf = rec.toIntelByteBuffer() ;
    KeywordStringTableRec kstr = ( KeywordStringTableRec) keywordTable.get(rec.getKey());
    if ( kstr != null )
    {
      if ( rec.getVersion() > kstr.getVersion() || kstr.isLogicallyDeleted() )
      {
        long datastoreKey = kstr.getKey();
        keywordTable.put(rec.getKey(), new KeywordStringTableRec(rec.getKeywords(), rec.getBundleName(), rec.getMask(), rec.getVersion(), datastoreKey)) ;

        try
        {
          synchronized (publishLock)
          {
            if (keywordFileKeys == null)
              keywordFile.update(datastoreKey, buf.GetBuffer(), buf.GetBuffer().length) ;
            else
            {
              keywordFileKeys.addElement(new Long(datastoreKey)) ;
              keywordFileRecs.addElement(buf.GetBuffer()) ;
            }
          }
        }
        catch ( DataStoreException dse )
        {
          if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER+"updateKSRecords(): update keyword string failed") ;
          // Returning here skips the uninstalled-table removal when the write fails, although the
          // table entry has already been replaced.
          return ;
        }
        removeFromUninstalledHash2 (rec.getKey());
      }
    }
    else
    {
      long datastoreKey = 0 ;
      try
      {
        synchronized (publishLock)
        {
          if (keywordFileKeys == null)
            datastoreKey= keywordFile.add(buf.GetBuffer(), buf.GetBuffer().length) ;
          else
          {
            datastoreKey = keywordFile.nextKey() ;
            keywordFileKeys.addElement(new Long(datastoreKey)) ;
            keywordFileRecs.addElement(buf.GetBuffer()) ;
          }
        }
      }
      catch ( DataStoreException dse )
      {
         if (TWGRas.isTraceALERTS)
           TWGRas.debug(128L, RAS_HEADER+"updateKSRecords(): add keyword string failed") ;

         return ;

      }
      keywordTable.put(rec.getKey(), new KeywordStringTableRec(rec.getKeywords(), rec.getBundleName(), rec.getMask(), rec.getVersion(), datastoreKey)) ;
    }
  }

  /**
   * Finds the LocaleString for keyword, starting at desiredLocale and following a chain of
   * fallback locales, and stops before reading locale's table if the chain reaches it; with a null
   * locale the whole chain is walked.
   */
  private static LocaleString get(Locale desiredLocale, Locale locale, String keyword)
  {
    /*
    There are two reasons a lookup can fail.
    1.  If the type is a detail (for which we track label and reference separately) and the type
        does not match what is in the hash table.  In this case we want to pass on a null.
    2.  If the type does not nest downto the generic top of the tree.  In this case, instead of passing
        on a null, we want to create a LocaleString that uses the non
        level 1 levels with a token separator.
    */
    LocaleString ls = null ;
    boolean finalpass = false ;
    boolean finalpass_jp = false;

    String desiredLocaleStr = TWGLocale.toString(desiredLocale) ;
    String localeStr = null ;
    if (locale != null)
    {
      localeStr = TWGLocale.toString(locale) ;
    }

    Hashtable typeTable = (Hashtable)localeTable.get(desiredLocaleStr) ;
    // The loop ends when a string is found, when the current locale string equals localeStr, or at
    // the final English step.
    while ( !desiredLocaleStr.equals(localeStr))
    {
      if ( typeTable != null )
      {
    	ls = (LocaleString) typeTable.get(keyword) ;
        if ( ls != null )
        {
          break ;
        }
        else if ( desiredLocaleStr.equals("zh_CN"))
        {
          // When a zh_CN or zh_TW table exists but lacks the keyword, the aliases zhcn or zhtw are
          // tried next; without such a table, the branch further down shortens the string instead.
          desiredLocaleStr = "zhcn";
          typeTable = (Hashtable)localeTable.get(desiredLocaleStr) ;
        }
        else if ( desiredLocaleStr.equals("zh_TW"))
        {
          desiredLocaleStr = "zhtw";
          typeTable = (Hashtable)localeTable.get(desiredLocaleStr) ;
        }
        else if ( desiredLocaleStr.equals("ja") && !finalpass_jp )
        {
          // ja is retried once as ja_JP; finalpass_jp makes the return to ja after that shorten
          // normally rather than loop back here.
          desiredLocaleStr = "ja_JP";
          typeTable = (Hashtable)localeTable.get(desiredLocaleStr) ;
          finalpass_jp = true ;
        }
        else
        {
          if ( desiredLocaleStr.equals(enLocaleString) && finalpass )
          {
            break ;
          }
          // The string is cut before its last character 95; once none remains the walk jumps to
          // enUSLocaleString and sets finalpass, then keeps cutting until it reaches
          // enLocaleString, where it stops.
          int index = desiredLocaleStr.lastIndexOf(95) ;
          if ( index == -1 )
          {
            desiredLocaleStr = enUSLocaleString ;
            finalpass = true ;
          }
          else
            desiredLocaleStr = desiredLocaleStr.substring(0,index) ;
          typeTable = (Hashtable)localeTable.get(desiredLocaleStr) ;
        }
      }
      else
      {
        if ( desiredLocaleStr.equals(enLocaleString) && finalpass )
        {
          break ;
        }
        // Same stepping as above, used when the current locale has no table at all.
        int index = desiredLocaleStr.lastIndexOf(95) ;
        if ( index == -1 )
        {
        	desiredLocaleStr = enUSLocaleString ;
          finalpass = true ;
        }
        else
        desiredLocaleStr = desiredLocaleStr.substring(0,index) ;
        typeTable = (Hashtable)localeTable.get(desiredLocaleStr) ;
      }
    }

    if ( ls == null )
    {
        // Only event-type keywords get a synthesized result; a missing label, reference or text
        // template yields null.
        if ( keyword.indexOf(EVENT_TYPE_ID) == -1 ) 
        	return ls ;
        else
        {
          if ( TWGRas.isTraceALERTS )
          {
            TWGRas.debug(128L, "Unable to get it from desired locale."+keyword) ; 
          }
        
          // Example: for F.A.B + SEPARATOR + EVENT_TYPE_ID the part before the separator is split
          // on ".", the family F is dropped, and A and B become A + SEPARATOR + B with the
          // trailing separator trimmed; a family-only type gives an empty string. The result has
          // version 0 and key 0 and is not stored in the table.
          StringTokenizer st = new StringTokenizer(keyword, SEPARATOR) ;
          if ( st.hasMoreElements() )
          {
        	StringTokenizer st1 = new StringTokenizer((String)st.nextElement(), ".") ;
        	   
        	if ( st1.hasMoreElements())    
        	  st1.nextElement();
        	    
        	String finalString = "" ;
             	   
        	while(st1.hasMoreElements())
        	  finalString = finalString + (String) st1.nextElement() + SEPARATOR ;
        	   
            if ( finalString != null )
            {
              finalString = finalString.substring(0, ((finalString.length() > SEPARATOR.length()) ? (finalString.length() - SEPARATOR.length()) : 0) ) ;
              ls = new LocaleString(finalString, 0, 0) ;
            
            }
          }
        }
      }
    return ls ;
  }

  //return precedence:  EventMriManager, resource bundle, published table

  public static String getLocalizedTextTemplate(Locale desiredLocale, Locale locale, String family, String[] typeQualifiers, String keyword, String bundleName)
  {
    //check with EventMRIManager
    String template = EventMriManager.getEventTextTemplate(desiredLocale, family, typeQualifiers) ;    
    
    // The bundle is consulted only when EventMriManager gave nothing and both a bundle name and a
    // keyword were supplied.
    if ( template == null && bundleName != null && keyword != null )
    {
      try
      {
        MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName) ;

        if (bundle != null)
        {
          try
          {
     	  	template = bundle.getString(desiredLocale, keyword) ;
   	  	  }
     	  catch (MissingResourceException mre)
     	  {
     	  	if ( TWGRas.isTraceALERTS )
            {
     	  	  TWGRas.debug(128L, RAS_HEADER+"getLocalizedTextTemplate(): keyword " + keyword + " was not found in bundle " + bundleName) ;
            }
     	  }
        }
      }
      catch (MissingResourceException mre)
      {
        if ( TWGRas.isTraceALERTS )
        {
          TWGRas.debug(128L, RAS_HEADER+"getLocalizedTextTemplate(): bundle " + bundleName + " was not found") ;
        }
      }
    }

    // The published table is searched from desiredLocale, stopping before the event's own text
    // locale.
    if ( template == null )
    {
      //check with dynamic hash table
      template = getTextTemplate(desiredLocale, locale, family, typeQualifiers) ;
    }

    return template ;
  }

  /**
   * Builds a copy of event for desiredLocale: type family and qualifiers are localized, the text
   * template is replaced when the target locale differs from the event's text locale or the event
   * has none, and each detail gets a localized reference and label. A detail with no localized
   * label takes its reference, or its id when it has no label already.
   */
  public static TWGEvent toLocalizedEvent(Locale desiredLocale, TWGBaseEvent event)
  {
      TWGEvent localizedEvent = new TWGEvent(event, desiredLocale);

     String[] locQuals = getLocalizedTypeQualifiers(desiredLocale, event.getTypeFamily(), event.getTypeQualifiers());

      if (locQuals != null)
      {
           // The family slot is passed through the family bundle and overwritten in place in this
           // array.
           locQuals[0] = getLocalizedFamily(desiredLocale, locQuals[0]);
           localizedEvent.setLocalizedTypeFamily(locQuals[0]);
           if (locQuals.length > 1)
           {
            localizedEvent.setReplacementQualifiers(dropFirstName(locQuals));
           }
     }

     // The event's own template is kept when it is already in desiredLocale.
     if (!desiredLocale.equals(event.getTextLocale()) || event.getTextTemplate() == null)
     {
       String locTextTemplate = getLocalizedTextTemplate(desiredLocale, event.getTextLocale(), event.getTypeFamily(), event.getTypeQualifiers(), event.getTextKeyword(), event.getTextBundleName()) ;
       if ( locTextTemplate != null )
     {
       localizedEvent.setLocalizedTextTemplate(locTextTemplate) ;
      }
     }

      // Details are read from localizedEvent and the same objects are collected into detlist,
      // which then replaces the event's detail list.
      int numDetails = event.getNumDetails();
      if (numDetails > 0)
      {
           List<IEventDetail> detlist = new ArrayList<IEventDetail>();

           for (int i = 0; i < numDetails; i++)
           {
                TWGEventDetail eventDetail = localizedEvent.getEventDetail(i);
                String id = eventDetail.getId();

                if (id != null)
                {
                 String reference = getDetailReference(desiredLocale, event.getTypeFamily(), event.getTypeQualifiers(), id);
                 if ( reference != null )
                 {
                  eventDetail.setReference(reference);
                 }
               String label = getDetailLabel(desiredLocale, event.getTypeFamily(), event.getTypeQualifiers(), id);
          if ( label != null )
          {
           eventDetail.setLabel(label);
           eventDetail.setLabelLocale(desiredLocale);
          }
                 else
                 {
                  if ( reference != null )
           {
            eventDetail.setLabel(reference) ;
           }
           else if ( eventDetail.getLabel() == null )
           {
                      eventDetail.setLabel(id) ;
           }
                 }
           }

                detlist.add(eventDetail);
         }

           //finally set the list of detail attributes
           localizedEvent.setDetailsList(detlist);
      }
      return localizedEvent ;
  }

  /**
   * Returns the details common to all given types. With one type it returns that type's list; with
   * several it walks the shortest list and keeps the entries contained in every other list, so
   * with lists of 5, 2 and 4 entries only the 2 are tested. Membership relies on Vector.contains
   * and therefore on TWGDetail.equals.
   */
  public static Vector getDetails(Locale locale, Vect eventTypes)
  {
  	if (eventTypes.size() == 0)
    {
	  return new Vector() ;
    }
    else if (eventTypes.size() == 1)
    {
      return getDetails(locale, (String[])eventTypes.elementAt(0)) ;
    }
    else
    {
      //find the nested vector with the smallest number of entries
      Vector[] details = new Vector[eventTypes.size()] ;
      int minVecIndex = 0 ;

      for (int i = 0 ; i < details.length ; i++)
      {
        details[i] = getDetails(locale, (String[])eventTypes.elementAt(i)) ;
        if ( (details[i]).size() < details[minVecIndex].size() )
        {
          minVecIndex = i ;
        }
      }

      //step through each entry in the vector with the smallest number of entries
      //and check to see if it exists in all the other vectors
      Vector comDetails = new Vector(details[minVecIndex].size()) ;
      for (int i = 0 ; i < details[minVecIndex].size() ; i++)
      {
        TWGDetail detail = (TWGDetail)(details[minVecIndex]).elementAt(i) ;
        boolean common = true ;
        for (int j = 0 ; j < details.length && common ; j++)
        {
          if ( j == minVecIndex )
            continue ;

          if (!details[j].contains(detail))
            common = false ;
        }
        if ( common )
        {
          comDetails.addElement(detail) ;
        }
      }

      if ( TWGRas.isTraceALERTS )
      {
        TWGRas.debug(128L, RAS_HEADER+"getDetails(), number of event types = " + eventTypes.size() + ", number of common details found = " + comDetails.size()) ;
      }
      return comDetails ;
    }
  }

  /**
   * Collects the non-deleted detail attributes found at each prefix of the qualifier path, so a
   * type inherits its ancestors' attributes; for F, A, B it reads the lists at F, then F.A, then
   * F.A.B. qualifiers[0] is the family, and labels fall back from getDetailLabel to
   * getDetailReference.
   */
  public static Vector getDetails(Locale locale, String[] qualifiers)
  {
    /*
    step through the set of qualifiers, one qualifier at a time, looking
    in the tree for nodes that have an associated vector that holds one or
    more DetailAttribute object.
    */
    Vector details = new Vector() ;

    //step through the set of qualifiers, one qualifier at a time
    for (int i = 1 ; i <= qualifiers.length ; i++)
    {
      String[] subQualifiers = new String[i] ;
      System.arraycopy(qualifiers, 0, subQualifiers, 0, i) ;

      Vector attributes = (Vector)detailTree.getValue(subQualifiers) ;

      if ( attributes != null )
      {
        for (int j = 0 ; j < attributes.size() ; j++)
        {
          DetailAttribute attrib = (DetailAttribute)attributes.elementAt(j) ;

          if ( !attrib.isLogicallyDeleted() )
          {
            String label = getDetailLabel(locale, qualifiers[0], dropFirstName(qualifiers), attrib.getId()) ;
            if ( label == null )
            {
              label = getDetailReference(locale, qualifiers[0], dropFirstName(qualifiers), attrib.getId()) ;
            }

            TWGDetail detail = new TWGDetail(attrib.getId(), label, attrib.getReference(), attrib.getDataType()) ;

            details.addElement(detail) ;
          }
        }
      }
    }

    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.debug(128L, RAS_HEADER+"getDetails(), event type = " + TWGEventType.getType(qualifiers) + ", number of details found = " + details.size()) ;
    }
    return details ;
  }



  //utility function
  public static String[] dropLastName(String[] oldArray)
  {
    // Returns a new array without the last element, or null for an array of one element or none;
    // [F, A, B] gives [F, A].
    int numEntries = oldArray.length ;
    if (numEntries - 1 > 0)
    {
      String[] newArray = new String[numEntries - 1];
      for (int i = 0; i < numEntries - 1; i++)
      {
        newArray[i] = oldArray[i];
      }
      return newArray;
    }

    return null;
  }

  /**
   * Returns a new array without the first element, or null for an array of one element or none;
   * [F, A, B] gives [A, B], which is how callers split off the family.
   */
  public static String[] dropFirstName(String[] oldArray)
  {
    int numEntries = oldArray.length ;
    if (numEntries - 1 > 0)
    {
      String[] newArray = new String[numEntries - 1];
      for (int i = 0; i < numEntries - 1; i++)
      {
        newArray[i] = oldArray[i+1];
      }
      return newArray;
    }

    return null;
  }



  /**
   * Enumeration callback that rebuilds localeTable from localeFile: each record above the reserved
   * slots becomes a LocaleString under its locale and keyword with its delete flag, and flagged
   * records are also collected for DeleteThread. The table of the last locale seen is cached so
   * consecutive records of one locale skip the lookup.
   */
  private static class  EnumerateAllLocaleStrings implements DataStoreEnumeration
  {
    private Vect logicallyDeleted = new Vect() ;
    private Hashtable typeTable = null ;
    private String lastLocaleString = "" ;

    public void element(long key, byte[] data, int length)
    {
      if ( key > NUM_RESERVED_SLOTS )
      {
        IntelByteBuffer buf = new IntelByteBuffer(data) ;
        LocaleStringWithKey lswk = new LocaleStringWithKey(buf) ;

        if ( lswk.isLogicallyDeleted() )
        {
          logicallyDeleted.addElement(lswk) ;
        }

        Locale locale = lswk.getLocale() ;
        if ( !TWGLocale.toString(locale).equals(lastLocaleString) )
        {
          lastLocaleString = TWGLocale.toString(locale) ;
          typeTable = (Hashtable)localeTable.get(lastLocaleString) ;
        }

        // A table is created the first time a locale appears in the file.
        if ( typeTable == null )
        {
          typeTable = new Hashtable() ;
          localeTable.put(TWGLocale.toString(locale), typeTable) ;
        }

        LocaleString ls = new LocaleString(lswk.getLocaleSpecificString(), lswk.getVersion(), key) ;
        ls.setLogicalDeleteFlag(lswk.isLogicallyDeleted()) ;
        typeTable.put(lswk.getKeyword(), ls) ;
      }
    }

    Vect getLogicallyDeleted()
    {
      return logicallyDeleted ;
    }
  }

  /**
   * Rebuilds keywordTable from keywordFile in the same way, storing each record with its datastore
   * key and delete flag and collecting the flagged ones.
   */
  private static class  EnumerateAllKeywordPublishs implements DataStoreEnumeration
  {
    private Vect logicallyDeleted = new Vect() ;

    public void element(long datastoreKey, byte[] data, int length)
    {
      if ( datastoreKey > NUM_RESERVED_SLOTS )
      {
        IntelByteBuffer buf = new IntelByteBuffer(data) ;
        KeywordStringDatastoreRec ksdr = new KeywordStringDatastoreRec(buf) ;

        if ( ksdr.isLogicallyDeleted() )
        {
          logicallyDeleted.addElement(ksdr) ;
        }

        KeywordStringTableRec kstr = new KeywordStringTableRec(ksdr.getKeywords(), ksdr.getBundleName(), ksdr.getMask(), ksdr.getVersion(), datastoreKey) ;
        kstr.setLogicalDeleteFlag(ksdr.isLogicallyDeleted()) ;
        keywordTable.put(ksdr.getKey(), kstr) ;
      }
    }

    Vect getLogicallyDeleted()
    {
      return logicallyDeleted ;
    }
  }

  /**
   * Rebuilds detailTree from detailFile: each record is appended to the attribute list at its
   * qualifier path with its key and delete flag, and flagged records are also collected. Each
   * record is traced when TWGOutput.outputEnabled is set.
   */
  private static class  EnumerateDetailAttributeDatastoreRecs implements DataStoreEnumeration
  {
    private Vect logicallyDeleted = new Vect() ;

    public void element(long key, byte[] data, int length)
    {
      if ( key > NUM_RESERVED_SLOTS )
      {
        IntelByteBuffer buf = new IntelByteBuffer(data) ;
        DetailAttributeDatastoreRec rec = new DetailAttributeDatastoreRec(buf) ;
       
        if ( TWGOutput.outputEnabled )
        {
          TWGRas.debug(128L, RAS_HEADER+rec) ; 
        }

        if ( rec.isLogicallyDeleted() )
        {
          logicallyDeleted.addElement(rec) ;
        }

        Vector attributes = (Vector)detailTree.getValue(rec.getQualifiers()) ;
        if ( attributes == null )
        {
          attributes = new Vector() ;
        }

        DetailAttributeTableRec attrib = new DetailAttributeTableRec(key, rec.getId(), rec.getReference(), rec.getDataType(), rec.getVersion()) ;
        attrib.setLogicallyDeleted(rec.isLogicallyDeleted()) ;

        attributes.addElement(attrib) ;

        detailTree.addElement(rec.getQualifiers(), attributes) ;
      }
    }

    Vect getLogicallyDeleted()
    {
      return logicallyDeleted ;
    }
  }

  /**
   * Coalescing state shared by enqueuePublish, enqueueUnpublish and PubQueueElement under mux:
   * accum is the batch still open for additions, and accumPub is true when it holds publishes and
   * false when it holds unpublishes.
   */
  private static boolean accumPub = false ;
  private static Vect accum = null ;
  private static Object mux = new Object() ;

  /**
   * Adds pub to the open batch when that batch holds publishes, otherwise starts a new batch and
   * queues a PubQueueElement for it. A change between publish and unpublish starts a new batch
   * every time, so P, P, U, P queues three elements [P, P], [U], [P] if none has run yet.
   */
  public static void enqueuePublish(TWGPublish pub)
  {
    synchronized (mux)
    {
      if ( accum == null || !accumPub )
        {
        accum = new Vect() ;
        accum.addElement(pub) ;
        // The element is built after accum is set because its constructor captures the current
        // accum.
        pub_queue.enqueue(new PubQueueElement()) ;
        accumPub = true ;
      }
      else
      {
        accum.addElement(pub) ;
      }
    }
  }

  /**
   * Mirror of enqueuePublish for unpublish requests.
   */
  public static void enqueueUnpublish(TWGUnpublish unpub)
  {
    synchronized (mux)
    {
      if ( accum == null || accumPub )
        {
        accum = new Vect() ;
        accum.addElement(unpub) ;
        pub_queue.enqueue(new PubQueueElement()) ;
        accumPub = false ;
      }
      else
      {
        accum.addElement(unpub) ;
      }
    }
  }

  /**
   * Queue element owning one batch. When it runs it closes its batch by clearing accum if that is
   * still the open one, so later requests start a new element, while requests added before that
   * point are handled here. The batch goes to processPublishs or processUnpublishs by the kind of
   * its first element, which the enqueue methods keep uniform within a batch.
   */
  private static class PubQueueElement implements QueueElement
  {
    private Vect v = null ;

    PubQueueElement()
    {
      v = accum ;
    }

    @Override
    public void process(int type)
    {
      synchronized (mux)
      {
        if ( v == accum )
          accum = null ;
      }

      if ( v != null && v.size() > 0)
      {
        if ( v.elementAt(0) instanceof TWGPublish )
        {
          TWGPublish[] pubs = new TWGPublish[v.size()] ;
          for (int i = 0 ; i < v.size() ; i++)
          {
            pubs[i]= (TWGPublish)v.elementAt(i) ;
          }
          // A datastore failure is traced and the rest of the batch's writes are lost, while the
          // in-memory tables have already been updated.
          try
          {
            processPublishs(pubs) ;
          }
          catch(DataStoreException e)
          {
            TWGRas.error(128L, RAS_HEADER+"DataStoreException! "+ e.getMessage()) ;
          }
        }
        else
        {
          TWGUnpublish[] unpubs = new TWGUnpublish[v.size()] ;
          for (int i = 0 ; i < v.size() ; i++)
          {
            unpubs[i]= (TWGUnpublish)v.elementAt(i) ;
          }
          try
          {
            processUnpublishs(unpubs) ;
          }
          catch(DataStoreException e)
          {
            TWGRas.error(128L, RAS_HEADER+"DataStoreException! "+ e.getMessage()) ;
          }
        }
      }
    }
  }

  /**
   * Pending writes of a batch: each Keys list holds datastore keys and the matching Recs list the
   * record bytes at the same index. They are non-null only while processPublishs or
   * processUnpublishs holds publishLock; while null, the put and remove methods write straight to
   * the files.
   */
  private static Vect localeFileKeys = null ;
  private static Vect localeFileRecs = null ;
  private static Vect keywordFileKeys = null ;
  private static Vect keywordFileRecs = null ;
  private static Vect detailFileKeys = null ;
  private static Vect detailFileRecs = null ;
  private static Object publishLock = new Object() ;

  /**
   * Applies a batch of publishes under publishLock with deferred writes, then flushes them with
   * updateFiles; unknown publish kinds are traced and skipped.
   */
  public static void processPublishs(TWGPublish[] pubs) throws DataStoreException
  {
    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.entryExit(128L, "TWGPublishManager.processPublishs: number of pubs = " + pubs.length) ;
    }
    synchronized (publishLock)
    {
      localeFileKeys = new Vect(pubs.length) ;
      localeFileRecs = new Vect(pubs.length) ;
      keywordFileKeys = new Vect(pubs.length) ;
      keywordFileRecs = new Vect(pubs.length) ;
      detailFileKeys = new Vect(pubs.length) ;
      detailFileRecs = new Vect(pubs.length) ;

      for (int i = 0 ; i < pubs.length ; i++)
      {
        if ( pubs[i] instanceof TWGPublishEventType )
          processPublishEventType((TWGPublishEventType)pubs[i]) ;
        else if (pubs[i] instanceof TWGPublishDetail )
          processPublishDetail((TWGPublishDetail)pubs[i]) ;
        else if (pubs[i] instanceof TWGPublishTextTemplate )
          processPublishTextTemplate((TWGPublishTextTemplate)pubs[i]) ;
        else
          TWGRas.debug(128L, RAS_HEADER+"Error unknown publish type") ;
      }

      updateFiles() ;
    }
  }

  /**
   * Same as processPublishs for unpublish requests; only event-type unpublishes are handled.
   */
  public static void processUnpublishs(TWGUnpublish[] unpubs) throws DataStoreException
  {
    if ( TWGRas.isTraceALERTS )
    {
      TWGRas.entryExit(128L, "TWGPublishManager.processUnpublishs: number of unpubs = " + unpubs.length) ;
    }
    synchronized (publishLock)
    {
      localeFileKeys = new Vect() ;
      localeFileRecs = new Vect() ;
      keywordFileKeys = new Vect() ;
      keywordFileRecs = new Vect() ;
      detailFileKeys = new Vect() ;
      detailFileRecs = new Vect() ;

      for (int i = 0 ; i < unpubs.length ; i++)
      {
        if ( unpubs[i] instanceof TWGUnpublishEventType )
          processUnpublishEventType((TWGUnpublishEventType)unpubs[i]) ;
        else
          TWGRas.debug(128L, RAS_HEADER+"Error unknown unpublish type") ;
      }
      updateFiles() ;
    }
  }

  /**
   * Writes each file's pending records with one addUpdateMultiple call, in the order they were
   * queued. The finally block clears all six lists even when a write throws, which returns the put
   * and remove methods to immediate writes; a failure on one file skips the files after it.
   */
  private static void updateFiles() throws DataStoreException
  {
    try
    {
    if ( localeFileKeys != null && localeFileKeys.size() > 0 )
    {
      int num = localeFileKeys.size() ;
      long[] keys = new long[num] ;
      byte[][] data = new byte[num][] ;
      int[] lens = new int[num] ;

      for (int i = 0 ; i < num ; i++)
      {
        keys[i] = ((Long)localeFileKeys.elementAt(i)).longValue() ;
        data[i] = (byte[])localeFileRecs.elementAt(i) ;
        lens[i] = data[i].length ;
      }
      localeFile.addUpdateMultiple(num, keys, data, lens) ;
    }

    if ( keywordFileKeys != null && keywordFileKeys.size() > 0 )
    {
      int num = keywordFileKeys.size() ;
      long[] keys = new long[num] ;
      byte[][] data = new byte[num][] ;
      int[] lens = new int[num] ;

      for (int i = 0 ; i < num ; i++)
      {
        keys[i] = ((Long)keywordFileKeys.elementAt(i)).longValue() ;
        data[i] = (byte[])keywordFileRecs.elementAt(i) ;
        lens[i] = data[i].length ;
      }
      keywordFile.addUpdateMultiple(num, keys, data, lens) ;
    }

    if ( detailFileKeys != null && detailFileKeys.size() > 0 )
    {
      int num = detailFileKeys.size() ;
      long[] keys = new long[num] ;
      byte[][] data = new byte[num][] ;
      int[] lens = new int[num] ;

      for (int i = 0 ; i < num ; i++)
      {
        keys[i] = ((Long)detailFileKeys.elementAt(i)).longValue() ;
        data[i] = (byte[])detailFileRecs.elementAt(i) ;
        lens[i] = data[i].length ;
      }
      detailFile.addUpdateMultiple(num, keys, data, lens) ;
    }
    }
    finally
    {
    localeFileKeys = null ;
    localeFileRecs = null ;
    keywordFileKeys = null ;
    keywordFileRecs = null ;
    detailFileKeys = null ;
    detailFileRecs = null ;
    }
  }

  /**
   * Background daemon that physically removes records found flagged as logically deleted at
   * startup once their types are no longer in use. A type counts as in use when the event or
   * action log lists it exactly, or when a filter lists it or one of its ancestors.
   */
  private static class DeleteThread extends Thread
  {
    Vect localeRecords ;
    Vect keywordRecords ;
    Vect detailRecords ;

    DeleteThread(Vect logicallyDeletedLocales, Vect logicallyDeletedKeywords, Vect logicallyDeletedDetails)
    {
      localeRecords = logicallyDeletedLocales ;
      keywordRecords = logicallyDeletedKeywords ;
      detailRecords = logicallyDeletedDetails ;

      setDaemon(true) ;
      setName("DeletePublishThread") ;
    }

    @Override
    public void run()
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): begin") ;
      }
      Object obj = new Object() ;

      // The private object is only waited on with a timeout, acting as a sleep: up to 20 seconds
      // for the action log, then up to 100 seconds for the event log. If either is still not ready
      // the thread ends without deleting, leaving the flags for a later start.
      int retry = 2 ; //wait up to 2 times 10 seconds for the action log
      for (int attempt = 1 ; attempt <= retry && !TWGActionLogManager.fileReady() ; attempt++)
      {
        synchronized (obj)
        {
          try
          {
            obj.wait(10000) ;
          }
          catch ( InterruptedException ie)
          {}
        }
      }
      if ( !TWGActionLogManager.fileReady() )
      {
        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): action log is not ready, end") ;
        }
        return ;
      }

      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): action log is ready") ;
      }

      retry = 10 ; //wait up to 10 times 10 seconds for the event log
      for (int attempt = 1 ; attempt <= retry && !TWGEventLogManager.fileReady() ; attempt++)
      {
        synchronized (obj)
        {
          try
          {
            obj.wait(10000) ;
          }
          catch ( InterruptedException ie)
          {}
        }
      }
      if ( !TWGEventLogManager.fileReady() )
      {
        if (TWGRas.isTraceALERTS)
        {
          TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): event log is not ready, end") ;
        }
        return ;
      }

      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): event log is ready") ;
      }

      //gather the event types that are still used by filters
      StringList typesInFilters = new StringList() ;
      TWGEventFilterManager.getEventTypes(typesInFilters) ;

      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): got event types from filters") ;
      }

      //gather the event types that are still used by logs
      StringList typesInLogs = new StringList() ;
      TWGActionLogManager.getEventTypes(typesInLogs) ;

      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): got event types from action log") ;
      }

      TWGEventLogManager.getEventTypes(typesInLogs) ;

      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): got event types from event log") ;
      }

      if ( localeRecords.size() > 0 )
      {
        LongValueSet deleteKeys = new LongValueSet(localeRecords.size()) ;
        Enumeration recs = localeRecords.elements();
        while ( recs.hasMoreElements() )
        {
          LocaleStringWithKey lswk = (LocaleStringWithKey)recs.nextElement() ;
          String type = lswk.getKeyword() ;
          // The type is the keyword up to its first SEPARATOR.
          int index = type.indexOf(SEPARATOR) ;
          if ( index != -1 )
            type = type.substring(0, index) ;

          //check if the type still exists - first in logs...
          boolean inUse = typesInLogs.ContainsString(type) ;

          if ( !inUse )
          {
            // Appending "." makes the filter test match whole qualifiers: filter F.A covers F.A
            // and F.A.B, since "F.A.B." starts with "F.A.", but not F.AB.
            type += "." ;

            //check event filters
            Enumeration types = typesInFilters.GetStrings() ;
            while (types.hasMoreElements() && !inUse)
            {
              if ( type.startsWith( (String)types.nextElement() + ".") )
              {
                inUse = true ;
              }
            }

            if ( !inUse )
            {
              //we only delete the record if it is logically deleted (sanity check)
              Hashtable typeTable = (Hashtable)localeTable.get(TWGLocale.toString(lswk.getLocale())) ;
              // The current table entry must still be flagged, otherwise the record is kept; this
              // covers a type published again after the file was read.
              if ( typeTable != null )
              {
                LocaleString ls = (LocaleString)typeTable.get(lswk.getKeyword()) ;
                if ( ls != null && ls.isLogicallyDeleted() )
                {
                  deleteKeys.InsertValue( ls.getKey() ) ;
                  typeTable.remove(lswk.getKeyword()) ;
                }
              }
            }
          }
        }
        // The keys are removed from the file in one call; on failure only a trace is written, and
        // the entries already taken out of the table stay out.
        if ( deleteKeys.Length() > 0 )
        {
          try
          {
            localeFile.remove(deleteKeys.GetValues()) ;
          }
          catch (DataStoreException e)
          {
            if (TWGRas.isTraceALERTS)
            {
              TWGRas.debug(128L, "TWGPublishManager$DeleteThread: unable to delete records from file " + localeFile.getFileName()) ;
            }
          }
        }
      }


      if ( keywordRecords.size() > 0 )
      {
        LongValueSet deleteKeys = new LongValueSet(keywordRecords.size()) ;
        Enumeration recs = keywordRecords.elements();
        while ( recs.hasMoreElements() )
        {
          KeywordStringDatastoreRec ksdr = (KeywordStringDatastoreRec)recs.nextElement() ;
          String type = ksdr.getKey() ;
          int index = type.indexOf(SEPARATOR) ;
          if ( index != -1 )
            type = type.substring(0, index) ;

          //check if the type still exists - first in logs...
          boolean inUse = typesInLogs.ContainsString(type) ;

          if ( !inUse )
          {
            //check in filters...
            type += "." ;
            Enumeration types = typesInFilters.GetStrings() ;
            while (types.hasMoreElements() && !inUse)
            {
              if ( type.startsWith( (String)types.nextElement() + ".") )
              {
                inUse = true ;
              }
            }

            if ( !inUse )
            {
              //we only delete the record if it is logically deleted (sanity check)
              KeywordStringTableRec kstr = (KeywordStringTableRec)keywordTable.get(ksdr.getKey()) ;
              if ( kstr != null && kstr.isLogicallyDeleted() )
              {
                deleteKeys.InsertValue( kstr.getKey() ) ;
                keywordTable.remove(ksdr.getKey()) ;
              }
            }
          }
        }
        if ( deleteKeys.Length() > 0 )
        {
          try
          {
            keywordFile.remove(deleteKeys.GetValues()) ;
          }
          catch (DataStoreException e)
          {
            if (TWGRas.isTraceALERTS)
            {
              TWGRas.debug(128L, "TWGPublishManager$DeleteThread: unable to delete records from file " + keywordFile.getFileName()) ;
            }
          }
        }
      }

      if ( detailRecords.size() > 0 )
      {
        LongValueSet deleteKeys = new LongValueSet(detailRecords.size()) ;
        Enumeration recs = detailRecords.elements();
        while ( recs.hasMoreElements() )
        {
          // For detail records the type comes from the record itself, and only the first flagged
          // attribute with the record's id at its path is removed.
          DetailAttributeDatastoreRec rec = (DetailAttributeDatastoreRec)recs.nextElement() ;
          String type = rec.getType() ;

          //check if the type still exists - first in logs...
          boolean inUse = typesInLogs.ContainsString(type) ;

          if ( !inUse )
          {
            type += "." ;

            //then check in filters...
            Enumeration types = typesInFilters.GetStrings() ;
            while (types.hasMoreElements() && !inUse)
            {
              if ( type.startsWith( (String)types.nextElement() + ".") )
              {
                inUse = true ;
              }
            }

            if ( !inUse )
            {
              Vector attributes = (Vector)detailTree.getValue(rec.getQualifiers()) ;
              if ( attributes != null )
              {
                for (int attribIndex = 0 ; attribIndex < attributes.size() ; attribIndex++ )
                {
                  DetailAttributeTableRec attrib = (DetailAttributeTableRec)attributes.elementAt(attribIndex) ;
                  //we only delete the record if it is logically deleted (sanity check)
                  if ( rec.getId().equals(attrib.getId()) && attrib.isLogicallyDeleted() )
                  {
                    deleteKeys.InsertValue( attrib.getKey() ) ;
                    attributes.removeElementAt(attribIndex) ;
                    break ;
                  }
                }
              }
            }
          }
        }

        if ( deleteKeys.Length() > 0 )
        {
          try
          {
            detailFile.remove(deleteKeys.GetValues()) ;
          }
          catch (DataStoreException e)
          {
            if (TWGRas.isTraceALERTS)
            {
              TWGRas.debug(128L, "TWGPublishManager$DeleteThread: unable to delete records from file " + detailFile.getFileName()) ;
            }
          }
        }
      }
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L, "TWGPublishManager$DeleteThread.run(): end") ;
      }
    }
  }
}
