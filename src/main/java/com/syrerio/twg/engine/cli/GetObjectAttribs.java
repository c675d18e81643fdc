/*
 * Command-line tool that prints every attribute of chosen engine objects. It parses arguments into
 * static fields, connects through a local service node or, when a host is given, a remote one,
 * expands each class name into object IDs with an enumeration command, then sends one
 * get-all-attributes command per ID. Results form a brace-delimited listing on standard output;
 * errors go to standard error and the process exits with a code that identifies the kind of
 * failure.
 */
package com.syrerio.twg.engine.cli;

import com.syrerio.twg.engine.TWGGetAllAttributesCommand;
import com.syrerio.twg.engine.TWGObjectEnumCommand;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGFormattedString;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.libs.TWGLocaleSpecificString;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;

public class GetObjectAttribs {
  private static String hostname = null;
  private static String userid = "";
  private static String password = "";
  /**
   * Explicit IDs from -objectid; IDs found for the class names are appended after them before
   * attributes are fetched.
   */
  private static LongValueSet obj_ids = new LongValueSet();
  private static StringValueSet classnames = new StringValueSet();
  
  
  
  public static void main( String[] args )
  {
    boolean got_target = false;
    boolean bad_parm = false;
    int rc = 0;
    int i;
    
    try {      
      // An option missing its value makes args[++i] throw, which the outer catch turns into a
      // bad-parameter error.
      for( i=0; i < args.length; i++ ) {
        if( args[i].equals("-host") )
          hostname = args[++i];
        else if( args[i].equals("-userid") )
          userid = args[++i];
        else if( args[i].equals("-password") )
          password = args[++i];
        else if( args[i].equals("-objectid") ) {
          // Takes each following argument that parses as a long; the first that does not ends the
          // list without being consumed, so the outer loop reads it as the next option. For
          // "-objectid 5 7 -all", IDs 5 and 7 are stored and -all is then handled.
          try {
            while( (i+1) < args.length ) { 
            	long oid;
            	oid = Long.valueOf( args[i+1] ).longValue();
              obj_ids.InsertValue( oid );
              i++;
              got_target = true;
            }
          } catch( NumberFormatException nfx ) {}
        }
        else if( args[i].equals("-classname") ) {
          classnames.InsertValue( args[++i] );
          got_target = true;
        }
        else if( args[i].equals("-all") ) {
          // Same as -classname with the base engine class name.
          classnames.InsertValue( "com.syrerio.twg.engine.TWGObject" );
          got_target = true;
        }
        else
          bad_parm = true;
      }
    } catch( Exception x ) {
      System.err.println(x);
      bad_parm = true;
    }
    
    // Checks run in this order, so a bad parameter is reported as rc 1 even when no target was
    // given.
    if( bad_parm ) {
      System.err.println("ERROR: Bad parameters");
      rc = 1;
    }
    else if( !got_target ) {
      System.err.println("ERROR: No targets");
      rc = 2;
    }
    else if( args.length < 1 ) {
      System.err.println("ERROR: Missing parameters");
      rc = 3;
    }
    
    // Any argument error prints usage and exits before a connection is attempted.
    if( rc != 0 ) {
      System.err.println("com.syrerio.twg.engine.cli.GetObjectAttribs {-host <address> -userid <uid> -password <pwd>} {-objectid <id> <id> ...} {-classname <classname>} {-all}");
      System.err.println("     -host <address> : address of server (for remote access)");
      System.err.println("     -userid <userid> : userid (only needed for remote access)");
      System.err.println("     -password <passwd> : password (only needed for remote access)");
      System.err.println("     -objectid <id> <id> ... : object IDs");
      System.err.println("     -classname <classname> : object classname (can be used more than once)");
      System.err.println("     -all            : get all engine objects");     
      System.exit(rc);
    }
    
    
    ServiceNodeImplFactory fact = null;
    ServiceNode sn = null;
    try {
      // The factory is installed before the node is constructed; the remote one logs on with the
      // given user ID and password, which default to empty strings.
      if( hostname != null )
        fact = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink","",hostname,userid,password);
      else
        fact = new ServiceNodeLocalImplFactory();
      
      ServiceNode.SetServiceNodeFactory( fact );
            
      // create service node...
      sn = new ServiceNode();
      if( sn.Create() == false ) throw new ServiceNodeException("Error in Create()");

      for( i=0; i < classnames.Length(); i++ ) {
        TWGObjectEnumCommand ecmd = new TWGObjectEnumCommand( classnames.GetValue(i) );
        sn.SendCommand( ecmd );
        // A failed enumeration sets rc 4 but processing continues, so the listing still prints and
        // the tool exits with 4.
        if( ecmd.ReturnCode() == 0L ) {
          LongValueSet oids = ecmd.getObjectIDs();
          if( oids != null )
            obj_ids.InsertSet( oids );
        }
        else {
          System.err.println( "Error getting instances of " + classnames.GetValue(i) );
          rc = 4;
        }
      }            
      
      System.out.println( "{" );
      for( i=0; i < obj_ids.Length(); i++ ) {
        TWGGetAllAttributesCommand gcmd = new TWGGetAllAttributesCommand( obj_ids.GetValue(i) );
        gcmd.SetCommandCode( 0x2022 );
        sn.SendCommand( gcmd );
        
        // Each object prints as one line, e.g. "  { objectID=12, name='x', size=4 }", or "  {
        // objectID=12, rc=5 }" when the request fails.
        System.out.print( "  { objectID=" + obj_ids.GetValue(i) );
        if( gcmd.ReturnCode() == 0L ) {
          int cnt = gcmd.getNumAttribsReturned();
          for( int j=0; j < cnt; j++ ) {
            String id = gcmd.getAttributeID( j );
            DataValue val = gcmd.getAttributeValue( j );
            
            // Attributes with a null value are left out.
            if( val != null ) {
              // Text values are quoted; other types print bare.
              if( (val instanceof TWGString) || (val instanceof TWGNLSString) ||
                  (val instanceof TWGLocaleSpecificString) || (val instanceof TWGFormattedString) )
                System.out.print( ", " + id + "='" + val + "'" );
              else if( val instanceof TWGByteArray ) {
                // Byte arrays are rendered by IntelByteBuffer.BytesToString instead of their
                // toString.
                byte[] ba = ((TWGByteArray)val).getValue();
                System.out.print( ", " + id + "=" + IntelByteBuffer.BytesToString(ba) );
              }
              else if( val instanceof TWGDate ) {
                // Formats as year/month/day-hour:minute:second in the default time zone, padding
                // each field below 10 with a leading zero; a MONTH of 2 prints as 03 and a SECOND
                // of 5 as 05.
                Date d = ((TWGDate)val).getValue();
                Calendar c = Calendar.getInstance();
                c.setTime(d);
                StringBuffer sb = new StringBuffer(", ");
                int v;
                sb.append(id);
                sb.append("=");
                sb.append(c.get(Calendar.YEAR));
                sb.append("/");
                // Calendar months are zero-based
                v = c.get(Calendar.MONTH) + 1;
                if( v < 10 )
                  sb.append("0");
                sb.append(v);
                sb.append("/");
                v = c.get(Calendar.DAY_OF_MONTH);
                if( v < 10 )
                  sb.append("0");
                sb.append(v);
                sb.append("-");
                v = c.get(Calendar.HOUR_OF_DAY);
                if( v < 10 )
                  sb.append("0");
                sb.append(v);
                sb.append(":");
                v = c.get(Calendar.MINUTE);
                if( v < 10 )
                  sb.append("0");
                sb.append(v);
                sb.append(":");
                v = c.get(Calendar.SECOND);
                if( v < 10 )
                  sb.append("0");
                sb.append(v);
                System.out.print( sb );
              }
              else
                System.out.print( ", " + id + "=" + val );
            }
          }
          System.out.println(" }");
        }
        else
          System.out.println( ", rc=" + gcmd.ReturnCode() + " }");
      }
      System.out.println( "}" );
            
    } catch( TWGInitParmException ipx ) {
      rc = 96;
      System.err.println( "ERROR: initialization error" );
    } catch( TWGLinkNotSupportedException lnsx ) {
      rc = 95;
      System.err.println( "ERROR: data link not supported" );
    } catch( TWGBadUserIDException buid ) {
      rc = 98;
      System.err.println( "ERROR: Logon failure" );
	} catch( TWGBadPasswordException bpx ) {
      rc = 98;
      System.err.println( "ERROR: Logon failure" );
    } catch( UnknownHostException uhx ) {
      rc = 97;
      System.err.println( "ERROR: Unknown host" );
    } catch( ServiceNodeException snx ) {
      rc = 99;
	  System.err.println( "ERROR: Communications failure" );
    } catch( IOException iox ) {
      rc = 99;
      System.err.println( "ERROR: Communications failure" );
    } catch( InterruptedException ix ) {
      rc = 100;
      System.err.println( "ERROR: Interrupted" );
	} finally {
      // Closes the node on every path, including after an exception; a close failure is ignored.
      if( sn != null ) try { sn.Close(); } catch( ServiceNodeException snx ) {}
    }
        
    // Exits with 0 on success, 4 if any enumeration failed, or the code set by a caught exception.
    System.exit(rc);
  }
}
