package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Persistence factory class.  Extension of this class must be specified as a JVM 
 * property (FACTORY_PROPERTY_NAME) or in the properties file (FACTORY_PROPERTY_FILE)
 * if anything other than the lack of persistence is desired
 *
 */
public abstract class PersistenceFactory {
  public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
  /** The name of the property for this class that specifies the
   * factory class. */
  public static final String FACTORY_PROPERTY_NAME =
      "persistence.factory.class";
  /** The path and name of the properties file where the name of the
      factory class can be looked up.*/
  public static final String FACTORY_PROPERTY_FILE = "/persistence.properties";  
  /** The WAS property to identify the root directory of the Websphere implementation 
   *    install directory */
  public static final String WAS_SERVER_ROOT = "server.root";
  /** The simple name of this class. */
  private static final String className = "PersistenceFactory";
  /** The singleton instance of this class.  Cached for subsequent access. */
  private static PersistenceFactory factoryInstance = null;
  /** Storage for the class reference of this class. */
  static Class resourceClass;

  /** Returns an instance of an implementation of this abstract class.
   * The name of the implementation that is instantiated can be set as a system property
   * or within a properties file.
   * If you're using a system property use:
   *  java -Dpersistence.factory.class=com.ibm.usmi.console.utils.persistence.FilePersistenceFactory
   * <code>FACTORY_PROPERTY_NAME</code>. 
   * If you want to use the properties file, then use a packaged resource file
   * <code>FACTORY_PROPERTY_FILE</code>.  The name follows the same convention.
   *
   * @return An instance of an IPersistence factory as specified in the <code>FACTORY_PROPERTY_NAME</code> property
   */
  public static synchronized PersistenceFactory getInstance() {
    String factoryClass = null;
    final String methodName = "getInstance";
    final Object[] params = new Object[] { };
    Jsr47Log.logger.trace( new EntryLogEvent( className, methodName, params )  );
    // Return the singleton instance.
    if (factoryInstance == null) {
      Jsr47Log.logger.debug( new TextLogEvent( className, methodName, new StringBuffer( "Getting the first and only singleton lock - factoryInstance currently null: " )
      .append( factoryInstance )
      .toString() ) );

      // Determine the name of the factory class from the system property, else from the properties file.
      if ( System.getProperty( FACTORY_PROPERTY_NAME ) != null ) {
        factoryClass = System.getProperty( FACTORY_PROPERTY_NAME );
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, new StringBuffer( "factoryClass found in the property: " ).append( factoryClass ).toString() ) );
      }      
      // A blank system property counts as unset, so the properties file is consulted next.
      if ( ( factoryClass == null ) || ( factoryClass.equals( "" ) ) ) {
        factoryClass = PersistenceFactory.loadResourceProperty( FACTORY_PROPERTY_FILE,
            FACTORY_PROPERTY_NAME );
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, new StringBuffer( "factoryClass found was in the resource file: " ).append( factoryClass ).toString() ) );
      }
      // Only logs. The fallback is chosen below, and an empty name still reaches Class.forName,
      // fails, and falls back there.
      if ( ( factoryClass == null ) || ( factoryClass.equals( "" ) ) ) {
        // Could not look up the factory class name in the properties file.
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, 
                                                    "Cannot find property " + FACTORY_PROPERTY_NAME +
                                                    " in persistence factory class properties file " +
                                                    FACTORY_PROPERTY_FILE ) );
        Jsr47Log.logger.debug( new TextLogEvent( className, methodName, "Cannot determine persistence factory class, using default implementation" ) );
      }


      // Load the factory class so that we can instantiate it.
      if (factoryClass != null) {
        try {
          // The named class needs an accessible no-argument constructor and must extend
          // PersistenceFactory. Otherwise the exception, including ClassCastException, is caught
          // and the null factory is used.
          factoryInstance = (PersistenceFactory)
              Class.forName(factoryClass).newInstance();
        } catch (Exception ex) {
          Jsr47Log.logger.debug( new TextLogEvent( className, methodName, 
                                              new StringBuffer( "Cannot create instance of persistence factory class " ).append( factoryClass ).toString(),
                                              ex  ) );
          Jsr47Log.logger.debug( new ExceptionLogEvent( new Object(), methodName ),  ex );
          ex.printStackTrace();
          factoryInstance = new NullPersistenceFactory();
        }
      } else {
        factoryInstance = new NullPersistenceFactory();
      }
    }
    Jsr47Log.logger.trace( new ExitLogEvent( className, methodName, factoryInstance )  );
    return factoryInstance;
  }

  /**
   * Passes a null class loader; the file and null factories shown ignore it.
   */
  public IPersistence getPersistence() {
    return ( this.getPersistence( null ) );
  }
  
  public abstract IPersistence getPersistence( ClassLoader cLoader );

  protected PersistenceFactory() {
  }

  /**
   * The resource is resolved through this class; a leading "/" means the classpath root. Returns
   * null if the key is absent. Returns "" on any exception, including a missing resource, because
   * Properties.load(null) throws NullPointerException.
   */
  public static String loadResourceProperty( String resource, String propString ) { 
    final String methodName = "loadResourceProperty";
    final Object[] params = {resource, propString};
    Jsr47Log.logger.debug( new EntryLogEvent( className, methodName, params )  );
    InputStream  in        = null; 
    String       p         = "";
    try {
      Class c = resourceClass;
      if (c == null) {
        try {
          c = Class.forName("com.ibm.usmi.console.utils.persistence.PersistenceFactory");
        } catch (ClassNotFoundException e) {
          // Rethrown as an Error so it is not swallowed by the catch of Exception below.
          throw new NoClassDefFoundError(e.getMessage());
        }
        resourceClass = c;
      }
      in = c.getResourceAsStream(resource );
      Properties  property = new Properties();
      property.load( in );
      p = property.getProperty( propString );
    } catch ( Exception ex ) {
      Jsr47Log.logger.debug( new TextLogEvent( className, methodName, new StringBuffer( "exception: " ).append( ex.getMessage() ).toString() ) );
      ex.printStackTrace();
    } finally {
      if ( in != null ) {
        try {
          in.close();
        } catch ( IOException e ) {
        }
      }
    }
    Jsr47Log.logger.debug( new ExitLogEvent( className, methodName, p )  );
    return( p );
  }
  
}
