package com.ibm.usmi.console.utils;

import com.ibm.msc.web.dom.EsmItem;
import com.ibm.msc.web.dom.EsmItemList;
import com.ibm.msc.web.dom.EsmItemListDocument;
import com.ibm.msc.web.dom.EsmKey;
import com.ibm.msc.web.dom.EsmParameter;
import com.ibm.msc.web.dom.EsmParameterFloat;
import com.ibm.msc.web.dom.EsmParameterIdList;
import com.ibm.msc.web.dom.EsmParameterList;
import com.ibm.msc.web.dom.EsmParameterLong;
import com.ibm.msc.web.dom.EsmParameterText;
import com.ibm.msc.web.dom.EsmProperty;
import com.ibm.msc.web.dom.EsmPropertyFloat;
import com.ibm.msc.web.dom.EsmPropertyIdList;
import com.ibm.msc.web.dom.EsmPropertyList;
import com.ibm.msc.web.dom.EsmPropertyLong;
import com.ibm.msc.web.dom.EsmPropertyText;
import com.ibm.msc.web.dom.EsmServiceType;
import com.ibm.msc.web.dom.EsmSourceType;
import com.ibm.msc.web.dom.EsmSourceTypeList;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MessageLogEvent;

import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * Per-user cache of the source item list document, kept in a static table keyed by the remote user
 * of the current session. Each instance holds one document and its timestamp. Reads compare that
 * timestamp with the stored "sourcePreferences" data and reload when the stored data is newer.
 * Writes edit a clone, persist it, then adopt it, so a failed save leaves the cache as it was.
 */
public class EsmSourcePersistence
{

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

  /** Table containing the source persistence objects for every user. */
  private static Hashtable s_sourcePersistenceTable = new Hashtable( 201 );

  /** The cached ItemListDocument. */
  private EsmItemListDocument m_sourceItemListDoc = null;

  /** Preferences of the sources. */
  private static final String SOURCE_PREFERENCES = "sourcePreferences";
  
  /** The class name */
  private final static String CLASS_NAME = "com.ibm.msc.web.console.container.EsmSourcePersistence";

  /**
   * Method to get the <code>EsmItemListDocument</code> for the user.
   * 
   * @param returnSecureProperties
   *            currently ignored.
   * @return <code>EsmItemListDocument</code>
   * @throws MessageException
   */
  public static EsmItemListDocument getSourceItemListDocument(boolean returnSecureProperties)
    throws MessageException
  {

    // Returns the cached document itself, not a copy, so a caller that modifies it changes the
    // cache without persisting anything. The add, change and delete methods therefore work on a
    // clone.
    String methodName = "getSourceItemListDocument(boolean)";
    Jsr47Log.logger.debug(new EntryLogEvent(CLASS_NAME, methodName));

    // get ourself
    EsmSourcePersistence srcPers = getSourcePersistence();

    // if cache is not filled because of previous problems
    if ( srcPers.m_sourceItemListDoc == null )
    {
      // load either assigns the field or throws a MessageException, so after it returns normally
      // the field is set.
      load( srcPers );
    }

    EsmItemListDocument clonedDocument = null;
    EsmItemList itemList = null;

    Jsr47Log.logger.debug(new ExitLogEvent(CLASS_NAME, methodName));
    if ( clonedDocument == null )
    {
      return srcPers.m_sourceItemListDoc;
    }
    else
    {
      return clonedDocument;
    }
  }

  /**
   * Returns the number of sources of the current user.
   * 
   * @return <code>int</code> the number of sources, 0 on error.
   */

  public static int size()
  {
    // The result is 0 both for an empty list and when loading fails. The error is only logged, so
    // callers cannot tell the two cases apart.
    int size = 0;
    try
    {
      size = getSourceItemListDocument(false).getItemList().size();
    }
    catch ( MessageException ex )
    {
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, "size"), ex);
    }
    return size;
  }

  /**
   * Method to get the timestamp of the last time the parameter of this module
   * were changed.
   * 
   * @return the timestamp
   * @throws MessageException
   */
  public static long getLastChangedDate() throws MessageException
  {
    // determine user
    String currentUser = Session.getCurrent().getRemoteUser();

    // check the timestamp of the data store
    IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
    // Uses the same arguments as load and store, so all three refer to the same record. isCurrent
    // compares this value with the cached document's stamp, and getSourcePersistence treats 0 as
    // no stored data for the user.
    return persistence.checkData( 4, currentUser,
        SOURCE_PREFERENCES );
  }

  /**
   * Method to return the persistence object for the current user. Loads the
   * item from the persistent storage if it is not cached yet or fetches a
   * reference to the cached one.
   * 
   * @return the persistence object
   * @throws MessageException
   */
  public static
  EsmSourcePersistence
  getSourcePersistence() throws MessageException
  {
    // Objects are keyed by the session's remote user, so all sessions of one user share a single
    // instance and a single cached document.
    String methodName = "getSourcePersistence()";
    Jsr47Log.logger.debug(new EntryLogEvent(CLASS_NAME, methodName));

    // determine user
    String currentUser = Session.getCurrent().getRemoteUser();

    // lookup user in hash map
    Object sourcePersistence = getSrcPersistence( currentUser );

    // do we have an object already in hashmap?
    try
    {
      // Fast path without the table lock: Hashtable.get synchronizes on its own, and an existing
      // entry only needs a timestamp check and possibly a reload.
      if ( sourcePersistence instanceof EsmSourcePersistence )
      {
        if ( !isCurrent( (EsmSourcePersistence) sourcePersistence ) )
        {
          load( (EsmSourcePersistence) sourcePersistence );
        }
      }
      else
      {
        // Before we continue we must lock the hashmap
        synchronized( s_sourcePersistenceTable )
        {
          // lookup again under lock
          sourcePersistence = getSrcPersistence( currentUser );
  
          // do we have an object already in hashmap?
          if ( sourcePersistence instanceof EsmSourcePersistence )
          {
            // Reached when another thread created this user's entry after the unlocked lookup
            // above. It is reused, not replaced, so each user keeps one object.
            EsmSourcePersistence newSourcePersistence = (EsmSourcePersistence) sourcePersistence;
  
            // then use it, if it is still current
            if ( !isCurrent( (EsmSourcePersistence) sourcePersistence )
                && !isCurrent( (EsmSourcePersistence) sourcePersistence ) )
            {
              load( (EsmSourcePersistence) sourcePersistence );
            }
          }
          else
          {
            // ... otherwise we must allocate a new object
            sourcePersistence = new EsmSourcePersistence();
  
            // and then check if there are persistent data for this user
            IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
            // The new object enters the table only after load or store has returned normally. If
            // either throws, no entry is added and the next call repeats this branch.
            long persistenceTimestamp = persistence.checkData(
                4, currentUser, SOURCE_PREFERENCES );
  
            // 0 means the store holds no data for this user yet.
            if ( persistenceTimestamp != 0 )
            {
              // there is a persistent version ... load it
              load( (EsmSourcePersistence) sourcePersistence );
            }
            else
            {
              // ... otherwise create an empty item list
              EsmSourcePersistence castedSourcePersistence = (EsmSourcePersistence) sourcePersistence;
              // A first-time user gets an empty list that is saved at once, so a stored record
              // exists from then on.
              castedSourcePersistence.m_sourceItemListDoc = new EsmItemListDocument( new EsmItemList() );
  
              store( castedSourcePersistence,
                  castedSourcePersistence.m_sourceItemListDoc );
            }
  
            // store the new persistence object
            setSourcePersistence( currentUser, (EsmSourcePersistence) sourcePersistence );
          }
        } // end of synchronized
      }
    }
    catch ( Throwable t ) 
    { 
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "RESID_MGMT_SOURCES");
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      // Every Throwable from lookup, load or store, runtime errors included, is wrapped in one
      // load-error message flagged displayable and servicable. Callers therefore only ever see a
      // MessageException.
      MessageException createdException = new MessageException( docMsg, t );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, methodName), createdException);
      throw createdException;
    }

    Jsr47Log.logger.debug(new ExitLogEvent(CLASS_NAME, methodName));
    return (EsmSourcePersistence) sourcePersistence;
  }

  /**
   * Method to change an item of the persistent storage.
   * 
   * @param srcPers
   *            the persistence object of the current user.
   * @param document
   *            the <code>EsmItemListDocument</code> to be stored.
   * @throws MessageException
   */
  private static
  void store(
    EsmSourcePersistence srcPers,
    EsmItemListDocument document )
    throws MessageException
  {
    // Writes the document passed in rather than the cached one. This lets callers persist a
    // modified clone before adopting it into the cache.
    String methodName = "store(EsmSourcePersistence, EsmItemListDocument)";
    Jsr47Log.logger.debug(new EntryLogEvent(CLASS_NAME, methodName));

    // determine user
    String currentUser = Session.getCurrent().getRemoteUser();

    // get the persistent storage and save the document
    IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
    
    Document doc = document.toW3cDocument( 0.0F, document.getLocale(), 3 );
    
    try
    {
      persistence.saveDomDocument( 4,
          currentUser, SOURCE_PREFERENCES, doc );
    }
    catch ( MessageException ex )
    {
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "RESID_MGMT_SOURCES");
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      // Save failures are rewrapped as a save-error message. Callers then never reach
      // changeCachedDocument, so the cache keeps its previous content.
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, methodName), createdException);
      throw createdException;
    }
  }

  /**
   * Method to load an item of the persistent storage and build a EsmItem out of
   * it.
   * 
   * @param srcPers
   *            the persistence object of the current user.
   * @throws MessageException
   */
  private static
  void load( EsmSourcePersistence srcPers )
    throws MessageException
  {
    // Replaces the object's document with a fresh parse of the stored data and stamps it with the
    // store's last-change time. isCurrent then reports true until the stored data changes again.
    String methodName = "load(EsmSourcePersistence)";
    Jsr47Log.logger.debug(new EntryLogEvent(CLASS_NAME, methodName));

    // determine user
    String currentUser = Session.getCurrent().getRemoteUser();

    // get the persistent storage
    IPersistence persistence = PersistenceFactory.getInstance().getPersistence();

    // get the persistent data
    Document document;
    try
    {

      document = persistence.retrieveDomDocument(4,
          currentUser, SOURCE_PREFERENCES);

      // The field is assigned before the timestamp is read. If getLastChangedDate throws, the new
      // document stays cached without the stored timestamp.
      srcPers.m_sourceItemListDoc = new EsmItemListDocument( document );
      srcPers.m_sourceItemListDoc.setTimeStamp( getLastChangedDate() );
    }
    catch ( Exception ex )
    {
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "RESID_MGMT_SOURCES");
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      // Catches Exception, so a MessageException from the store is wrapped again in a load-error
      // message.
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, methodName), createdException);
      throw createdException;
    }
  }

  /**
   * Method to check, if our copy or the persistent data for this module are
   * more current.
   * 
   * @param srcPers
   * @return true when srcPers is current with persistent data
   * @throws MessageException
   */
  private static
  boolean isCurrent( EsmSourcePersistence srcPers )
    throws MessageException
  {
    // Requires a cached document; a null field throws NullPointerException here. Equal stamps
    // count as current, so only a strictly newer stored stamp forces a reload.
    Jsr47Log.logger.debug(new EntryLogEvent(CLASS_NAME, "isCurrent()"));

    // check the timestamp of last change
    if ( srcPers.m_sourceItemListDoc.getTimeStamp() < getLastChangedDate() )
    {
      Jsr47Log.logger.debug(new ExitLogEvent(CLASS_NAME, "isCurrent()", "false"));
      return false;
    }
    else
    {
      Jsr47Log.logger.debug(new ExitLogEvent(CLASS_NAME, "isCurrent()", "true"));
      return true;
    }
  }

  /**
   * Returns the SourcePersistence for the specified user.
   * 
   * @param user
   *            The user
   * @return The SourcePersistence for the user.
   */
  private static Object getSrcPersistence( String user )
  {
    // Returns null for a user with no entry. Hashtable rejects a null key with
    // NullPointerException, so a session without a remote user fails here.
    return s_sourcePersistenceTable.get( user );
  }

  /**
   * Links the SourcePersistence to the specified user.
   * 
   * @param user
   *            The user
   * @param srcPrs
   *            The SourcePersistence to be linked to user.
   */
  private static
  void setSourcePersistence( String user, EsmSourcePersistence srcPrs )
  {
    // put replaces any existing entry for the user. The only caller does this under the table
    // lock, so its check and insert happen together.
    s_sourcePersistenceTable.put( user, srcPrs );
  }

  /**
   * Method to get a clone of the internally cached <code>EsmItemListDocument</code> for
   * the user.
   * 
   * @return A clone of the internally cached <code>EsmItemListDocument</code>
   * @throws MessageException
   */
  public
  EsmItemListDocument cloneCachedDocument() throws MessageException
  {
    try
    {
      // Callers edit the returned clone and leave the cache untouched until changeCachedDocument.
      return (EsmItemListDocument) m_sourceItemListDoc.clone();
    }
    catch ( CloneNotSupportedException ex )
    {

      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "RESID_MGMT_SOURCES");
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, "cloneCachedDocument"), createdException);
      throw createdException;
    }
  }

  /**
   * Method to set a new <code>EsmItemListDocument</code> for the user and remember the
   * time stamp.
   * 
   * @param itemListDocument
   *            the <code>EsmItemListDocument</code>
   * @param timeStamp
   *            the new time stamp.
   * @throws MessageException
   */
  public
  void changeCachedDocument( EsmItemListDocument itemListDocument, long timeStamp )
    throws MessageException
  {
    try
    {
      // Keeps a clone, so later changes to the argument do not reach the cache. The given
      // timestamp overrides whatever the clone carried.
      m_sourceItemListDoc = (EsmItemListDocument) itemListDocument.clone();
      m_sourceItemListDoc.setTimeStamp( timeStamp );
    }
    catch ( CloneNotSupportedException ex )
    {

      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "RESID_MGMT_SOURCES");
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, "changeCachedDocument"), createdException);
      throw createdException;
    }
  }

  /**
   * Method to add a source to the persistence file.
   * 
   * @param typeId
   *            Type of source to be added.
   * @param parameterList
   *            Parameter list of source data.
   * @return The name of the added source.
   * @throws MessageException
   */
  public synchronized
  String addSource(
    String typeId,
    EsmParameterList parameterList ) throws MessageException
  {
    // A name that already exists is rejected with a name error before anything changes. After that
    // the order is: build on a clone, persist it, then adopt it. If store throws, both the cache
    // and the stored data keep the old list.
    String methodName = "addSource(String, EsmParameterList)";
    Jsr47Log.logger.debug(new EntryLogEvent( this, methodName ));

    // get name of the source
    String sourceName = ( (EsmParameterText) parameterList.getParameter( "Name" ) ).getValue();

    // check, if the source name already exists; do not create duplicate source name
    if ( m_sourceItemListDoc.getItemList().getItemByKeyId( sourceName ) != null )
    {
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_NAME_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5);
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(this, methodName), createdException);
      throw createdException;
    }

    // get clone of the cached document
    EsmItemListDocument clonedDocument = cloneCachedDocument();

    // create key and build source item
    EsmServiceType esmServiceType = new EsmServiceType(
        "EsmManager", "RESID_MGMT_SOURCE", "com.ibm.msc.web.dom.lang.DomResourceBundle", null );
    // The name is passed for both key arguments, so lookups by key id find the item under its
    // name, both in the duplicate check and in changeSource.
    EsmKey key = new EsmKey( sourceName, sourceName, esmServiceType );
    key.setSource( "localhost" );

    // details of new source will be stored in the property list
    EsmPropertyList propertyList = parameterList.toPropertyList();

    // look up the type of the new source
    EsmSourceType sourceType = getSourceTypeList().getSourceType( typeId );

    // add type to properties
    propertyList.addProperty( new EsmPropertyText
        ( "Type",
          "RESID_TYPE", "com.ibm.msc.web.dom.lang.DomResourceBundle",
          sourceType.getLabelResourceId(),
          sourceType.getLabelResourceBundle(),
          typeId ) );

    // add access type to properties
    propertyList.addProperty(new EsmPropertyLong("AccessType", "RESID_ACCESS_TYPE",
            "com.ibm.msc.web.dom.lang.DomResourceBundle", sourceType
                    .getLabelResourceId(), sourceType.getLabelResourceBundle(),
            new Long(sourceType.getAccessType()).longValue()));

    // Type and AccessType come from the configured source type. changeSource copies both from the
    // stored item, so they stay fixed for the life of the source.
    EsmItem item = new EsmItem( key, propertyList );
    // take over the related types of the source type
    item.setRelatedTypeList( sourceType.getRelatedTypeList() );

    // get current time stamp
    long timeStamp = System.currentTimeMillis();

    // add item to item list, update timestamp and store it
    clonedDocument.getItemList().addItem( item );
    // The stamp is set on the clone before storing, and the same value goes to
    // changeCachedDocument. If the store records a later change time than this local stamp, the
    // next getSourcePersistence finds the cache stale and reloads it.
    clonedDocument.setTimeStamp( timeStamp );
    store( this, clonedDocument );
    changeCachedDocument( clonedDocument, timeStamp );

    Jsr47Log.logger.debug(new ExitLogEvent( this, methodName, sourceName ));
    return sourceName;
  }

  /**
   * Method to change the parameters of a source
   * 
   * @param parameterList
   *            Parameter list of the source data to be changed.
   * @throws MessageException
   */
  public synchronized
  void changeSource( EsmParameterList parameterList )
    throws MessageException
  {

    // initialization
    String methodName = "changeSource";
    // Replaces the whole property list with the submitted parameters, keeping only Type and
    // AccessType from the stored item. An unknown name fails with a does-not-exist message before
    // anything is written.
    Jsr47Log.logger.debug(new EntryLogEvent( this, methodName ));

    // get name of the source
    String sourceName = ( (EsmParameterText) parameterList.getParameter( "Name" ) ).getValue();

    // get clone of the cached document
    EsmItemListDocument clonedDocument = cloneCachedDocument();

    // try to find old properties
    EsmItem clonedItem = clonedDocument.getItemList().getItemByKeyId( sourceName );

    if ( clonedItem == null )
    {
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_DOES_NOT_EXIST", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, sourceName );
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(this, methodName), createdException);
      throw createdException;
    }

    // get reference to old property list
    EsmPropertyList clonedPropertyList = clonedItem.getPropertyList();

    // details of the changed source will be stored in the property list
    EsmPropertyList propertyList = parameterList.toPropertyList();
    // keep the type of the existing source
    EsmPropertyText property = (EsmPropertyText) clonedPropertyList.getProperty( "Type" );
    // Type and AccessType are taken from the stored item, not from parameterList, so a change
    // cannot alter a source's type.
    propertyList.addProperty( property );

    // keep the access type of the existing source
    EsmPropertyLong propertyLong = (EsmPropertyLong) clonedPropertyList.getProperty( "AccessType" );
    propertyList.addProperty( propertyLong );

    // get current time stamp
    long timeStamp = System.currentTimeMillis();

    // replace the properties of the item, update timestamp and store it
    clonedItem.setPropertyList( propertyList );
    clonedDocument.setTimeStamp( timeStamp );
    store( this, clonedDocument );
    changeCachedDocument( clonedDocument, timeStamp );

    Jsr47Log.logger.debug(new ExitLogEvent( this, methodName, sourceName ));
  }

  /**
   * Deletes the specified source.
   * 
   * @param name
   *            The name of the source to be deleted.
   * @throws MessageException
   */
  public synchronized
  void deleteSource( String name )
    throws MessageException
  {
    // initialization
    String methodName = "deleteSource";
    // Same clone, store, adopt sequence as addSource. The item to remove is looked up through
    // getSourceItem, which reads the current session user's document.
    Jsr47Log.logger.debug( new EntryLogEvent(CLASS_NAME, methodName, name) );

    // get clone of the cached document
    EsmItemListDocument clonedDocument = cloneCachedDocument();

    // get current time stamp
    long timeStamp = System.currentTimeMillis();

    // Removes the source from the cloned document
    clonedDocument.getItemList().removeItem( getSourceItem( name, false ) );

    // update timestamp and store the cloned document
    clonedDocument.setTimeStamp( timeStamp );
    store( this, clonedDocument );
    changeCachedDocument( clonedDocument, timeStamp );

    Jsr47Log.logger.debug(new ExitLogEvent( this, methodName ));
  }

  /**
   * Method to get the list of source types.
   * 
   * @return The list of source types
   * @throws MessageException
   */
  public
  static
  EsmSourceTypeList getSourceTypeList() throws MessageException
  {
    // Source types come from the console configuration rather than the per-user store, so every
    // user sees the same types.
    return EsmConsoleConfiguration.getConfiguration().getSourceList();
  }

  /**
   * Method to get the <code>EsmItem</code> of a certain source.
   * 
   * @param name
   *            the name of the source.
   * @return The <code>EsmItem</code> of a certain source
   * @throws MessageException
   */
  public
  EsmItem getSourceItem( String name, boolean returnSecureProperties )
    throws MessageException
  {
    // initializing cloned item and logging
    String methodName = "getSourceItem";
    if ( Jsr47Log.logger.isTraceEnabled() )
    {
      Jsr47Log.logger.trace(new EntryLogEvent( this, methodName, name ));
    }

    // now get clone of item and return it
    EsmItem item = null;
    
    try
    {
      // Reads the current session user's document, not this instance's field. getItemByKeyId
      // returns null for an unknown name; the clone call then throws NullPointerException, which
      // this method does not wrap.
      item = (EsmItem) getSourceItemListDocument( false ).getItemList().getItemByKeyId( name )
        .clone();
    }
    catch ( CloneNotSupportedException ex )
    {

      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, name);
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, "cloneCachedDocument"), createdException);
      throw createdException;
    }
    
    if ( Jsr47Log.logger.isTraceEnabled() )
    {
      Jsr47Log.logger.trace(new ExitLogEvent( this, methodName ));
    }
    return item;
  }

  /**
   * Gets the <code>EsmParameterList</code> of a certain source.
   * 
   * @param name
   *            the name of the source.
   * @return The <code>EsmParameterList</code> of a certain source
   * @throws MessageException
   */
  public
  EsmParameterList getSourceParameterList(
    String name,
    boolean returnSecureProperties ) throws MessageException
  {
    // Builds a fresh parameter list from the configured type's template and fills in stored values
    // by parameter id. Parameters with no stored property keep the template's values.
    String methodName = "getSourceParameterList(String, boolean)";
    EsmPropertyList propertyList = null;
    try
    {
      // determine the new property list
      propertyList = (EsmPropertyList) getSourceItemListDocument( false ).getItemList().getItemByKeyId(
          name ).getPropertyList().clone();
    }
    catch ( CloneNotSupportedException ex )
    {
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, name );
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(CLASS_NAME, "cloneCachedDocument"), createdException);
      throw createdException;
    }

    // determine the type of the source
    String type = ( (EsmPropertyText) propertyList.getProperty( "Type" ) ).getValue();

    // Any exception in this block, including ClassCastException or NullPointerException, is
    // reported as a load-error message.
    try
    {

      // determine the parameter list for the type of the source
      EsmParameterList parameterList = (EsmParameterList) getSourceTypeList().getSourceType(
          type ).getParameterList().clone();

      // determine the corresponding properties
      EsmParameter[] parameters = parameterList.getParameters();
      // Property and parameter kinds must match by id. For example, a Float property needs an
      // EsmParameterFloat with the same id, otherwise the cast throws.
      int numberOfParameters = parameters.length;
      for ( int i = 0; i < numberOfParameters; i++ )
      {
        EsmParameter parameter = parameters[i];
        EsmProperty property = propertyList.getProperty( parameter.getId() );

        // Storing the values inside the new parameter list
        if ( property instanceof EsmPropertyFloat )
        {
          ( (EsmParameterFloat) parameters[i] ).setValue( new Float(
              ( (EsmPropertyFloat) property ).getValue() ) );
        }
        else if ( property instanceof EsmPropertyIdList )
        {
          ( (EsmParameterIdList) parameters[i] ).setValues( ( (EsmPropertyIdList) property )
              .getValues() );
        }

        // Storing long values inside the new parameter list
        if ( property instanceof EsmPropertyLong )
        {
          ( (EsmParameterLong) parameters[i] ).setValue( new Long(
              ( (EsmPropertyLong) property ).getValue() ) );
        }

        // Storing the values inside the new parameter list
        if ( property instanceof EsmPropertyText )
        {
          ( (EsmParameterText) parameters[i] ).setValue( ( (EsmPropertyText) property )
              .getValue() );
        }

      } // for()

      // the parameter list created
      return parameterList;

    }
    catch ( Exception ex )
    {
      // Create a GlobalizedMessage
      GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, name);
      // This is a displayable and servicable message
      docMsg.m_isDisplayable = true;
      docMsg.m_isServicable = true;
      MessageException createdException = new MessageException( docMsg, ex );
      // Logging a message
      Jsr47Log.logger.error(new MessageLogEvent(this, methodName), createdException);
      throw createdException;
    }
  }
}
