package com.syrerio.twg.engine.slp;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Used for testing/debugging requests to the SLP daemon.
 */

public final class TestMessage {



  /**
   * Main: send each hex-encoded line of a message file as a datagram.
   *
   * @param    arguments       message file name, optional address and
   *                           optional port.
   */

  public static void main( String[] arguments ) throws Exception {
    // With no file argument only the usage text is printed.
    if( arguments.length > 0 ) {
      DatagramSocket socket = null;
      try {
        socket = new DatagramSocket();
        InetAddress address = null;
        if( arguments.length > 1 ) {
          address = InetAddress.getByName( arguments[ 1 ] );
        } else {
          // With no address argument, packets go to this host.
          address = InetAddress.getLocalHost();
        }
        // Default destination port unless a third argument is given. A non-numeric port throws out
        // of main after the socket is closed.
        int port = 427;
        if( arguments.length > 2 ) {
          port = Integer.parseInt( arguments[ 2 ] );
        }
        FileInputStream fileInputStream = null;
        BufferedReader  bufferedReader = null;
        try {
          fileInputStream = new FileInputStream( arguments[ 0 ] );
          bufferedReader = new BufferedReader( new InputStreamReader( fileInputStream ) );
          int    lines = 0;
          String line = bufferedReader.readLine();
          // Every line gives at most one datagram. A line with an odd length is skipped.
          while( line != null ) {
            ++lines;
            byte[] byteArray = parseLine( lines, line );
            if( byteArray != null ) {
              DatagramPacket packet = new DatagramPacket( byteArray, byteArray.length, address, port );
              try {
                // A failed send is reported and the remaining lines are still sent.
                socket.send( packet );
              } catch( IOException exception ) {
                System.err.println( "error sending datagram packet to " + address + " port " + port + "; exception = " + exception );
              }
            }
            line = bufferedReader.readLine();
          }
        } catch( FileNotFoundException exception ) {
          System.err.println( "file \"" + arguments[ 0 ] + "\" not found" );
        } finally {
          if( bufferedReader != null ) {
            try {
              bufferedReader.close();
            } catch( IOException exception ) {
              System.err.println( "error closing buffered reader; exception = " + exception );
            }
            bufferedReader = null;
          }
          if( fileInputStream != null ) {
            try {
              fileInputStream.close();
            } catch( IOException exception ) {
              System.err.println( "error closing file " + arguments[ 0 ] + "; exception = " + exception );
            }
            fileInputStream = null;
           }
        }
      } finally {
        if( socket != null ) {
          socket.close();
        }
      }
    } else {
      System.err.println( "syntax:" );
      System.err.println( "  TestMessage messageFileName [address] [port]" );
    }
    System.exit( 0 );
  }



  // Converts a line of hex digit pairs into bytes; returns null if the line length is odd.
  private static byte[] parseLine( int lineNumber, String line ) {
    byte[] byteArray = null;
    if( line.length() % 2 == 0 ) {
      int    length = line.length() / 2;
      byte[] buffer = new byte[ length ];
      for( int i = 0; i < length; ++i ) {
        int beginIndex = i * 2;
        int endIndex = beginIndex + 2;
        String value = line.substring( beginIndex, endIndex );
        try {
          // Values up to 255 are narrowed to a signed byte, so "ff" becomes -1.
          buffer[ i ] = ( byte )Integer.parseInt( value, 16 );
        } catch( NumberFormatException exception ) {
          // The bad pair's byte stays 0 and the rest of the line is still converted and sent.
          System.err.println( "line " + lineNumber + ": contains non-hexadecimal characters \"" + value + "\"" );
        }
      }
      byteArray = buffer;
    } else {
      System.err.println( "line " + lineNumber + ": length must be a multiple of 2; length = " + line.length() );
    }
    return byteArray;
  }



  /**
   * Default private constructor ensures that object cannot be constructed
   * externally and that subclassing is impossible.
   */

  private TestMessage() {}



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
   * @exception java.io.IOException
   *                                always.
   */

  private final void readObject( ObjectInputStream objectInputStream ) throws java.io.IOException {
    throw new java.io.IOException( "object cannot be deserialized" );
  }



  /**
   * Prevent object from being serialized.
   *
   * @param    objectOutputStream   the object stream to use for serialization.
   * @exception java.io.IOException
   *                                always.
   */

  private final void writeObject( ObjectOutputStream objectOutputStream ) throws java.io.IOException {
    throw new java.io.IOException( "object cannot be serialized" );
  }



}
