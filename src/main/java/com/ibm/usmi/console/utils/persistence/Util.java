/*
 * Reads a single property from a properties resource on the class path, resolved relative to this
 * class, and offers a main method that prints one lookup from /persistence.properties.
 */
package com.ibm.usmi.console.utils.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Util {
  public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
  /** Storage for the class reference of this class. */
  static Class resourceClass;

  /**
   * A missing resource makes getResourceAsStream return null and Properties.load throw, so any
   * failure prints the error and returns an empty string; a resource that lacks the key returns
   * null.
   */
  public static String loadResourceProperty( String resource, String propString ) { 
    InputStream  in        = null; 
    String       p         = "";
    try {
      // The Class is looked up by name once and cached in resourceClass for later calls.
      Class c = resourceClass;
      if (c == null) {
        try {
          c = Class.forName("com.ibm.usmi.console.utils.persistence.Util");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resourceClass = c;
      }
      in = c.getResourceAsStream(resource );
      Properties  property = new Properties();
      property.load( in );
      p = property.getProperty( propString );
    } catch ( Exception ex ) {
      System.out.println( new StringBuffer( "exception: " ).append( ex.getMessage() ).toString() );
      ex.printStackTrace();
    } finally {
      if ( in != null ) {
        try {
          in.close();
        } catch ( IOException e ) {
          // ignore, nothing more to do with the stream
        }
      }
    }
    return( p );
  }

  /**
   * Prints "Value: " followed by the lookup result, which reads null when the file lacks the key.
   */
  public static void main( String args[] ) {
  	String value = Util.loadResourceProperty("/persistence.properties",
            "com.ibm.azo.utils.persistence.factory.class");
    System.out.println( new StringBuffer( "Value: " ).append( value ).toString() );
  }
}
