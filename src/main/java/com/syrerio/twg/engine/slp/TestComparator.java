package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Used for testing/debugging scope support and <code>ServiceLocation.COMPARATOR</code>.
 */

public final class TestComparator {



  /**
   * Main: print scope support for the given scopes and call the comparator
   * on sample strings.
   *
   * @param    arguments       scope names to check; "DEFAULT" if none.
   */

  public static void main( String[] arguments ) {
    // Copied because Arrays.asList is fixed-size and add() would throw
    // UnsupportedOperationException.
    List scopeList = new ArrayList( Arrays.asList( arguments ) );
    if( scopeList.isEmpty() ) {
      scopeList.add( "DEFAULT" );
    }
    System.out.println( "Configuration.getInstance().getScopes() = " + Configuration.getInstance().getScopes() );
    System.out.println( "Util.isAnyScopeSupported( " + scopeList + " ) = " + Util.isAnyScopeSupported( scopeList ) );
    // The two strings differ only in case and spacing. The next call adds an extra word for
    // contrast.
    System.out.println( "ServiceLocation.COMPARATOR.compare( \"  Some String  \", \"SOME    STRING\" ) = " + ServiceLocation.COMPARATOR.compare( "  Some String  ", "SOME    STRING" ) );
    System.out.println( "ServiceLocation.COMPARATOR.compare( \"  Some Other String  \", \"SOME    STRING\" ) = " + ServiceLocation.COMPARATOR.compare( "  Some Other String  ", "SOME    STRING" ) );
    // Ends the VM with status 0 whatever was printed.
    System.exit( 0 );
  }



  /**
   * Default private constructor ensures that object cannot be constructed
   * externally and that subclassing is impossible.
   */

  private TestComparator() {}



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
