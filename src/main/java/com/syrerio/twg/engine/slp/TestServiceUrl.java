/*
 * Builds ServiceUrl values through each constructor form and prints every parsed field: parts
 * given separately, a full service-type string, a full URL string, and an IPv6 loopback address.
 * Each command-line argument is then parsed and printed as a URL. An unknown host or a malformed
 * URL prints a stack trace and skips everything after it, and the exit status is 0 either way.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Used for testing/debugging <code>ServiceUrl</code> class.
 */

public final class TestServiceUrl {



  /**
   * Main.
   *
   * @param    arguments            URL string arguments.
   */

  public static void main( String[] arguments ) {
    // Tracing is initialized before any ServiceUrl is built.
    TWGRas.initialize();
    ServiceUrl serviceUrl = null;
    try {
      InetAddress address = InetAddress.getLocalHost();
      // Passes the type parts separately, with null for port and attributes.
      serviceUrl = new ServiceUrl( "management-hardware", "IBM", "management-module", address, null, null );
      print( serviceUrl );
      // This form takes a separate naming authority and a boxed port instead of a concrete type.
      serviceUrl = new ServiceUrl( "directory-agent", "IANA", address, new Integer( 427 ), null );
      print( serviceUrl );
      // The whole service type goes in one string here, with the address and port passed apart.
      serviceUrl = new ServiceUrl( "service:management-hardware.IBM:management-module", address, new Integer( 2427 ), null );
      print( serviceUrl );
      // Parses a full URL string with a bracketed IPv6 literal and a port.
      serviceUrl = new ServiceUrl( "service:directory-agent://[::1]:427" );
      print( serviceUrl );
      // The bracketed IPv6 literal is resolved by InetAddress here, not by ServiceUrl, for
      // comparison with the parsed string above.
      serviceUrl = new ServiceUrl( "directory-agent", "IANA", InetAddress.getByName( "[::1]" ), new Integer( 427 ), null );
      print( serviceUrl );
      // The catch blocks are outside the loop, so one bad argument stops the rest.
      for( int i = 0; i < arguments.length; ++i ) {
        serviceUrl = new ServiceUrl( arguments[ i ] );
        print( serviceUrl );
      }
    } catch( UnknownHostException exception ) {
      exception.printStackTrace();
    } catch( MalformedURLException exception ) {
      exception.printStackTrace();
    }
    System.exit( 0 );
  }


  /**
   * Dot-padded labels line up the values; each value is printed as its getter returns it,
   * including null.
   */
  private static void print( ServiceUrl serviceUrl ) {
    System.out.println( "Service URL:" );
    System.out.println( "  url ................ " + serviceUrl.getUrl() );
    System.out.println( "  service type ....... " + serviceUrl.getServiceType() );
    System.out.println( "  abstract type ...... " + serviceUrl.getAbstractType() );
    System.out.println( "  url scheme ......... " + serviceUrl.getUrlScheme() );
    System.out.println( "  concrete type ...... " + serviceUrl.getConcreteType() );
    System.out.println( "  naming authority ... " + serviceUrl.getNamingAuthority() );
    System.out.println( "  address ............ " + serviceUrl.getAddress() );
    System.out.println( "  port ............... " + serviceUrl.getPort() );
    System.out.println( "  attributes ......... " + serviceUrl.getAttributes() );
  }



  /**
   * Default private constructor ensures that object cannot be constructed
   * externally and that subclassing is impossible.
   */

  private TestServiceUrl() {}



  /**
   * Prevent object from being cloned.
   *
   * @return                        none!
   * @exception CloneNotSupportedException
   *                                class does not support the
   *                                <code>Cloneable</code> interface.
   */

  public final java.lang.Object clone() throws CloneNotSupportedException {
    throw new CloneNotSupportedException( "object is not cloneable" );
  }



  /**
   * Prevent object from being deserialized.
   *
   * @exception java.io.IOException always.
   */

  private final void readObject( ObjectInputStream objectInputStream ) throws java.io.IOException {
    throw new java.io.IOException( "object cannot be deserialized" );
  }



  /**
   * Prevent object from being serialized.
   *
   * @param    objectOutputStream   the object stream to use for serialization.
   * @exception java.io.IOException
   *  always.
   */

  private final void writeObject( ObjectOutputStream objectOutputStream ) throws java.io.IOException {
    throw new java.io.IOException( "object cannot be serialized" );
  }



}
