/*
 * Stores per-user text data as .xml files under a directory fixed on first use, and reads back
 * either the content or the modification time for the same key. saveData, retrieveData and
 * checkData each first call retrieveFileRoot, which sets the shared static storageRoot and creates
 * that directory once per class load. Each then builds the same file name from the user name and
 * key, and refuses any name whose canonical path leaves the root. Write and read failures become a
 * MessageException carrying a displayable persistence message, while checkData reports such
 * problems as 0. The DOM and delete operations are not supported, and splitVector and the timer
 * helpers are static utilities that do not touch the file store.
 */
package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Persists data as files on disk
 * 
 * File naming convention is the user name (backslashes replaced by '_') + '_' + key + ".xml"
 *
 */
public class FilePersistenceExternal implements IPersistence {
  public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
  /**
   * Name reported as the class in every log event; it differs from the declared class name.
   */
  private static final String className = "FilePersistence";
  /**
   * Directory name appended to the fixed base path to form storageRoot.
   */
  private static String PERSISTENCE_STORAGE = "persistence";
  private static final int WAS_LOCATION_RELATIVE_PATH = 6;

  /**
   * Set by the first retrieveFileRoot call so the root is computed and the directory created only
   * once; it is shared by all instances.
   */
  private static boolean retrievedRoot = false;

  String fileName = "";

  // just default to root
  private static String storageRoot = "/";

  /**
   * The argument is discarded; storageRoot is set only inside retrieveFileRoot.
   */
  public void setFileRoot( String fileRoot ) {
  }

  // sets the storage root once and creates the directory if it is missing
  private static boolean retrieveFileRoot() {
    final String methodName = "retrieveFileRoot";
    final Object[] params = new Object[] {};
    boolean status = true;
    // Later calls skip straight to the return, leaving storageRoot as it was first set.
    if ( !retrievedRoot ) {
      Jsr47Log.logger.trace( new EntryLogEvent( className, methodName, params )  );
      // Builds the root from a fixed base plus the separator and PERSISTENCE_STORAGE, for example
      // C:\whc_dev\persistence on Windows.
      storageRoot = new StringBuffer( "C:\\whc_dev" )
      .append( File.separatorChar )
      .append( PERSISTENCE_STORAGE )
      .toString();
      
      File path = new File( storageRoot );
      // mkdirs also creates missing parents; if creation fails, the problem surfaces later when a
      // file under the root is opened.
      if ( !path.exists() ) {
        path.mkdirs();
      }
      
      retrievedRoot = true;
      Jsr47Log.logger.trace( new TextLogEvent( className, methodName, new StringBuffer( "Setting storageRoot: " ).append( storageRoot ).toString() ) );
      Jsr47Log.logger.trace( new ExitLogEvent( className, methodName )  );
    }
    return status;
  }

  // true if the given file resolves to a location below the storage root
  private static boolean isInsideRoot( File file ) {
    try {
      // Both paths are canonicalized so that '..' segments and links are resolved before they are
      // compared.
      String root = new File( storageRoot ).getCanonicalPath();
      // The trailing separator stops a sibling directory such as persistenceX from passing as
      // inside the root persistence on a plain prefix match.
      String prefix = root.endsWith( File.separator ) ? root : root + File.separator;
      // Example: key "../x" gives root/../x.xml, whose canonical path lies in the parent directory
      // and so fails the prefix test.
      return file.getCanonicalPath().startsWith( prefix );
    } catch ( IOException e ) {
      // A canonicalization failure counts as outside, so callers refuse the file.
      return false;
    }
  }

  /**
   * Writes data plus a line separator to the file for this user and key, replacing any earlier
   * content; type does not enter the file name.
   */
  public void saveData( int type, String userName, String key, String data ) throws MessageException {
    final String methodName = "saveData";
    final Object[] params = { new Integer( type ), userName, key, data };
    Jsr47Log.logger.trace( new EntryLogEvent( className, methodName, params )  );
    // uniqueness on task+user
    boolean status = retrieveFileRoot();
    if ( !status ) {
      Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Problem loading root file dir" ) );
    } else {
      // With a null userName the key alone names the file; otherwise backslashes in the user name
      // become '_', so DOMAIN\bob with key prefs gives DOMAIN_bob_prefs.xml.
      if ( userName != null ) {
      	key = new StringBuffer( userName.replace( '\\', '_' ) )
        .append( '_' )
        .append( key )
        .toString();
      }
      // Same naming scheme as retrieveData and checkData, so all three methods address one file
      // per user and key.
      String fileName = new StringBuffer( storageRoot )
        .append( File.separatorChar )
        .append( key )
        .append( ".xml" )
        .toString();
      Jsr47Log.logger.trace( new TextLogEvent( className, methodName, new StringBuffer( "File name: " ).append( fileName ).toString() ) );
      File     appFile  = new File( fileName );  
      String   appName  = key;
      
      // Checked before opening, so a key containing path parts never creates or overwrites a file
      // outside storageRoot.
      if ( !isInsideRoot( appFile ) ) {
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Persistence file is outside the storage root" ) );
        GlobalizedMessage  docMsg = new GlobalizedMessage( "MESSAGE_PERSISTENCE_PROBLEM", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "" );
        docMsg.m_isDisplayable = true;
        throw new MessageException( docMsg );
      }
      PrintWriter outputFile  = null;
      try {
        // FileOutputStream truncates an existing file before the new data is written.
        outputFile = new PrintWriter( new FileOutputStream( fileName ) );
        outputFile.println( data );
        outputFile.flush();
        outputFile.close();
        // PrintWriter does not throw IOExceptions, so its error flag is the only sign that a write
        // failed; raising the exception here routes that case to the catch below.
        if ( outputFile.checkError() ) {
          throw new IOException( "Problem writing to persistence file" );
        }
      } catch ( Exception e ) {
        // Every failure, including a file that cannot be opened, is logged and rethrown as a
        // displayable MessageException that wraps the cause.
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Problem writing to persistence file" ) );
        Jsr47Log.logger.debug( new ExceptionLogEvent( className, methodName, e.getMessage() ),  e );
        GlobalizedMessage  docMsg = new GlobalizedMessage( "MESSAGE_PERSISTENCE_PROBLEM", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "" );
        docMsg.m_isDisplayable = true;
        throw new MessageException( docMsg, e );
      }  
      
    }
    Jsr47Log.logger.trace( new ExitLogEvent( className, methodName )  );
  }

  /**
   * Returns the whole file content for this user and key, or an empty string when no such file
   * exists.
   */
  public String retrieveData( int type, String userName, String key ) throws MessageException {
    final String methodName = "retrieveData";
    final Object[] params = { new Integer( type ), userName, key };

    long timeToRetrieve = System.currentTimeMillis(); 
    String data = "";
    // uniqueness on task+user
    boolean status = retrieveFileRoot();
    if ( !status ) {
      Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Problem loading root file dir" ) );
    } else {
      if ( userName != null ) {
        key = new StringBuffer( userName.replace( '\\', '_' ) )
        .append( '_' )
        .append( key )
        .toString();
      }
      String fileName = new StringBuffer( storageRoot )
        .append( File.separatorChar )
        .append( key )
        .append( ".xml" )
        .toString();
      timeToRetrieve = System.currentTimeMillis();
      File     appFile  = new File( fileName );  
      String   appName  = key;
    		  
      if ( !isInsideRoot( appFile ) ) {
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Persistence file is outside the storage root" ) );
        GlobalizedMessage  docMsg = new GlobalizedMessage( "MESSAGE_PERSISTENCE_PROBLEM", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "" );
        docMsg.m_isDisplayable = true;
        throw new MessageException( docMsg );
      }
      // read the whole file into a string
      if( appFile.exists() ) {
        String                fileContents    = "";
        FileInputStream       in        = null;
        try {
          in        = new FileInputStream( appFile );
          BufferedInputStream bis       = new BufferedInputStream( in );
          // The buffer is sized from the file length; readFully throws EOFException if the file
          // shrank before it was read, and the catch turns that into a MessageException.
          byte[]              b         = new byte[ (int) appFile.length() ];  
          new DataInputStream( bis ).readFully( b );
          // Bytes are decoded with the platform default charset.
          data    = new String( b );
          // The stream is closed here and again in finally; a second close of a FileInputStream
          // has no effect.
          in.close();
        } catch ( Exception e ) {
          Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Problem reading in the persistence file" ) );
          Jsr47Log.logger.debug( new ExceptionLogEvent( className, methodName, e.getMessage() ),  e );
          GlobalizedMessage  docMsg = new GlobalizedMessage( "MESSAGE_PERSISTENCE_PROBLEM", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "" );
          docMsg.m_isDisplayable = true;
          throw new MessageException( docMsg, e );
        } finally {
          // A close failure also becomes a MessageException; if the read had already thrown, this
          // exception replaces that one.
          try {
            if ( in != null ) {
              in.close();
            }
          } catch ( IOException e ) {
            Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Problem reading in the persistence file" ) );
            Jsr47Log.logger.debug( new ExceptionLogEvent( className, methodName, e.getMessage() ),  e );
            GlobalizedMessage  docMsg = new GlobalizedMessage( "MESSAGE_PERSISTENCE_PROBLEM", "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "" );
            docMsg.m_isDisplayable = true;
            throw new MessageException( docMsg, e );
          }          
        }
        appName = key;
  		}
    }
    return data;
  }

  /**
   * Returns the file's last modification time in milliseconds, or 0 when the file is missing or
   * its name leaves storageRoot; unlike the other two methods it does not throw in these cases.
   */
  public long checkData( int type, String userName, String key ) {
    final String methodName = "checkData";
    final Object[] params = { new Integer( type ), userName, key };
    Jsr47Log.logger.trace( new EntryLogEvent( className, methodName, params )  );
    long timeStamp = 0;
    // uniqueness on task+user
    boolean status = retrieveFileRoot();
    if ( !status ) {
      Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Problem loading root file dir" ) );
      return 0;
    }
    if ( userName != null ) {
      key = new StringBuffer( userName.replace( '\\', '_' ) )
      .append( '_' )
      .append( key )
      .toString();
    }
    String fileName = new StringBuffer( storageRoot )
      .append( File.separatorChar )
      .append( key )
      .append( ".xml" )
      .toString();
    Jsr47Log.logger.trace( new TextLogEvent( className, methodName, new StringBuffer( "Retrieving filename: " ).append( fileName ).toString() ) );

    File file = new File( fileName );
    if ( !isInsideRoot( file ) ) {
      Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Persistence file is outside the storage root" ) );
      return 0;
    }
    if( file.exists() ) {
      timeStamp  = file.lastModified();  
    }
    Jsr47Log.logger.trace( new ExitLogEvent( className, methodName, new StringBuffer( "Filename timestamp: " ).append( timeStamp ).toString() )  );
    return timeStamp;
  }

  /**
   * Splits line at every occurrence of ch and keeps empty pieces, so the result holds one more
   * element than there are separators: ',' with "a,,b" gives a, an empty string and b, and an
   * empty line gives one empty string.
   */
  public static Vector splitVector( int ch, String line ) {
    int numCh = 0;
    int pos1  = 0;
    int pos2  = 0;
    int loop  = 0;
    // The first pass only counts separators, to size dataArray.
    while( ( ( pos2=line.indexOf( ch, pos1 ) ) != -1 ) ) {
      pos1 = pos2+1;
      numCh++;
    } 
    String dataArray[] = new String[ numCh+1 ];
    Vector dataVector = new Vector();
    
    pos1  = 0;
    pos2  = 0;
    while( ( ( pos2=line.indexOf( ch, pos1 ) ) != -1 ) ) {
      dataArray[ loop++ ] = line.substring( pos1, pos2 );
      dataVector.add( line.substring( pos1, pos2 ) );
      pos1 = pos2+1;
    }
    // The text after the last separator, possibly empty, is always added.
    dataArray[ loop ] = line.substring( pos1, line.length() );
    dataVector.add( line.substring( pos1, line.length() ) );
    return dataVector;
  }
  
  public static long startTimer() {
    return System.currentTimeMillis();
  }

  /**
   * Returns the milliseconds elapsed since a value from startTimer; it uses the wall clock, so a
   * clock change can make the result negative.
   */
  public static long stopTimer( long startTime ) {
    long currentTime = System.currentTimeMillis();
    return currentTime - startTime;
  }

  /**
   * The three DOM and delete operations throw IllegalStateException instead of falling back to the
   * interface default, which throws UnsupportedOperationException.
   */
  public org.w3c.dom.Document retrieveDomDocument(int type, String userName, String key) {
  	throw new IllegalStateException( "Method retrieveDomDocument() is not implemented in this class" );
  }
  
  public void saveDomDocument(int type, String userName, String key, org.w3c.dom.Document document) {
  	throw new IllegalStateException( "Method saveDomDocument() is not implemented in this class" );
  }
  
  public void deleteDocument(int type, String userName, String key) {
  	throw new IllegalStateException( "Method deleteDocument() is not implemented in this class" );
  }
}
