package com.syrerio.twg.snmp;

import com.syrerio.twg.MIBParser.OID;
import com.syrerio.twg.cli.CLIMODiscoveryService;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmputils.Counter64Vbl;
import com.syrerio.twg.snmputils.CounterVbl;
import com.syrerio.twg.snmputils.EmptyVbl;
import com.syrerio.twg.snmputils.EndOfMibViewVbl;
import com.syrerio.twg.snmputils.GaugeVbl;
import com.syrerio.twg.snmputils.IntegerVbl;
import com.syrerio.twg.snmputils.IpAddressVbl;
import com.syrerio.twg.snmputils.NoSuchInstanceVbl;
import com.syrerio.twg.snmputils.NoSuchObjectVbl;
import com.syrerio.twg.snmputils.OidVbl;
import com.syrerio.twg.snmputils.OpaqueVbl;
import com.syrerio.twg.snmputils.StringVbl;
import com.syrerio.twg.snmputils.TimeticksVbl;
import com.syrerio.twg.snmputils.UnsignedVbl;
import com.syrerio.twg.snmputils.VariableBinding;

import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * CLI application for SNMP node.
 * 
 */
public class SNMPCli implements ICliBundle, SNMPRemoteResponse {

   /**
    * The language bundle for the SNMP CLI
    */
   private static final String CLI_LANGUAGE_BUNDLE = "com.syrerio.twg.snmp.SNMPCliResources";

   /**
    * The language bundle for the CLI
    */
   private static final String LanguageBundle = "com.syrerio.twg.cli.nls.CLIManagedObjectBundleNLS";

   /**
    * Value indicating the the current operation is GET.
    */
   private static final int GET = 0;

   /**
    * Value indicating the the current operation is GETNEXT.
    */
   private static final int GETNEXT = 1;

   /**
    * Value indicating the the current operation is SET.
    */
   private static final int SET = 2;

   /**
    * Value indicating the the current operation is GETBULK.
    */
   private static final int GETBULK = 3;

   /**
    * Value indicating the the current operation is INFORM.
    */
   private static final int INFORM = 4;

   /**
    * Value indicating the the current operation is TRAP.
    */
   private static final int TRAP = 5;

   /**
    * Value indicating the the current operation is WALK.
    */
   private static final int WALK = 6;


   /**
    * Reporting type of Terse
    */
   private static final int TERSE_LISTING = 1;

   /**
    * Reporting type or Report
    */
   private static final int REPORT_LISTING = 2;

   /**
    * Reporting type of Standard
    */
   private static final int STANDARD_LISTING = 3;

   /**
    * Reporting type switch for the list systems command
    */
   private static final String TERSE_SWITCH = "-t";

   /**
    * Reporting type switch for the list systems command
    */
   private static final String REPORT_SWITCH = "-r";

   /**
    * The NLS resource bundle for the client's locale.
    */
   private ResourceBundle nlsBundle;

   /**
    * Clients output writer
    */
   private Writer clientOut;

   /**
    * The OID of the next object during a walk
    */
   private String nextWalkOID;

   /**
    * The OID of the first object during a walk
    */
   private String startingOID;

   /**
    * @param locale
    *           The client's locale
    * @param args
    *           Arguments passed from the client. None are expected.
    * @param out
    *           A writer to the outputstream of the client
    * @return value to be passed to the client so the correct exit code can be returned
    */
   public int help(Locale locale, String[] args, Writer out) throws Exception {
      // Set up the user's NLS bundle
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length > 0) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS"));
         return 1;
      }

      // Print the title and usage statements
      out.write(nlsBundle.getString("TITLE") + "\n");
      try {
         // ResourceBundle.getString throws MissingResourceException for a missing key rather than
         // returning null, so the first absent USAGE.n ends the loop. The keys must run from 1
         // without gaps, or the lines after a gap never print.
         int idx = 1;
         String str = nlsBundle.getString("USAGE." + idx);
         while (str != null) {
            out.write(str + "\n");
            str = nlsBundle.getString("USAGE." + (++idx));
         }
      } catch (MissingResourceException ex) {
         // No more usage statements, move along
      }

      // help also prints the subcommand list. args is empty at this point, so the argument check
      // in list passes.
      return list(locale, args, out);
   }

   public int list(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length > 0) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS"));
         return 1;
      }

      // Print the list of subcommands
      try {
         // The same numbering rule applies to CLI_COMMANDS.n: the first missing key ends the list.
         int idx = 1;
         String str = nlsBundle.getString("CLI_COMMANDS." + idx);
         while (str != null) {
            out.write(str + "\n");
            str = nlsBundle.getString("CLI_COMMANDS." + (++idx));
         }
      } catch (MissingResourceException ex) {
         // No more subcommands, move along
      }
      return 0;
   }


   /**
    * Starts a discovery for the local subnet.
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           arguments passed into the subcommand (an optional network mask)
    * @param out
    *           A writer to the outputstream of the client
    * @return value to be passed to the client so the correct exit code can be returned
    */
   public int startdiscovery(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);
      // Without an argument the local subnet is taken to be a 24-bit network.
      String mask = new String("255.255.255.0");
      if (args.length > 1) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS"));
         return 1;
      } else if (args.length == 1) {
         mask = args[0];
         if (!validMask(mask)) {
            out.write("Invalid Network Mask Specified");
            return 5;
         }
      }

      String localip = InetAddress.getLocalHost().getHostAddress();

      int maskbitcount = bitCount(mask);
      long startaddress = getStartAddress(localip, maskbitcount);
      long endaddress = getEndAddress(startaddress, maskbitcount);

      String ip = getIPFromLong(startaddress + 2) + "-" + getIPFromLong(endaddress);

      // Arguments in the order addsystem expects: the IP range, SNMP version 1, the community
      // public, and no seeding of the MAC address and IP tables.
      String[] snmpmacharg = new String[4];
      snmpmacharg[0] = ip;
      snmpmacharg[1] = "1";
      snmpmacharg[2] = "public";
      snmpmacharg[3] = "false";
      addsystem(locale, snmpmacharg, out);

      return 0;
   }

   private String getIPFromLong(long ip) throws UnknownHostException {
      byte[] byteaddress = new byte[4];

      // Each mask isolates one byte of the low 32 bits, and the byte cast keeps only those 8 bits.
      // Octets above 127 become negative bytes, which getHostAddress still prints as 128 to 255.
      byteaddress[0] = (byte) ((ip & 0xFF000000) >> 24);
      byteaddress[1] = (byte) ((ip & 0x00FF0000) >> 16);
      byteaddress[2] = (byte) ((ip & 0x0000FF00) >> 8);
      byteaddress[3] = (byte) (ip & 0x000000FF);

      InetAddress address = InetAddress.getByAddress(byteaddress);

      return address.getHostAddress();
   }

   private long getStartAddress(String ip, int maskbitcount) {
      int[] iparr = getIPArray(ip);

      long ipstartrange = 0;

      if (iparr != null) {
         ipstartrange = iparr[3];
         ipstartrange |= iparr[2] << 8;
         ipstartrange |= iparr[1] << 16;
         ipstartrange |= iparr[0] << 24;
      }

      // Builds the network mask by shifting maskbitcount ones and then zeros through 31 shifts,
      // which leaves a 32-bit value. For 24 bits this gives 0xFFFFFF00.
      long mask = 0;

      for (int i = 1; i < 32; i++) {
         if (i <= maskbitcount) {
            mask |= 1;
         }
         mask <<= 1;
      }

      return (ipstartrange & mask);
   }

   private long getEndAddress(long startaddress, int maskbitcount) {
      long tailmask = 1;

      for (int i = 1; i < 32 - maskbitcount; i++) {
         tailmask |= 1;
         tailmask <<= 1;
      }
      tailmask |= 1;

      return (startaddress + tailmask - 1);
   }

   private int bitCount(String mask) {
      int[] maskarr = getIPArray(mask);

      if (maskarr != null) {
         int count = 0;

         for (int i = 0; i < 4; i++) {
            int testbyte = maskarr[i];
            for (int j = 0; j < 8; j++) {
               if ((testbyte & 0x80) == 0) {
                  return count;
               }
               count++;
               testbyte = (testbyte << 1) & 0xFF;
            }
         }
      }

      return -1;
   }

   /**
    * Splits a dotted-quad string into four ints from 0 to 255, or returns null. With fewer than
    * three dots the missing parts stay null, and parseInt rejects null with NumberFormatException,
    * so null is returned. Anything from a fourth dot on is ignored.
    */
   private int[] getIPArray(String ip) {
      try {
         String[] octets = new String[4];
         for (int i = 0; i < 4; i++) {
            int dotloc = ip.indexOf(".");
            if (dotloc == -1) {
               octets[i] = ip;
               break;
            }
            String firstoct = ip.substring(0, dotloc);
            ip = ip.substring(dotloc + 1);
            octets[i] = firstoct;
         }

         int intoct[] = new int[4];

         for (int i = 0; i < 4; i++) {
            intoct[i] = Integer.parseInt(octets[i]);
            if ((intoct[i] < 0) || (intoct[i] > 255)) {
               return null;
            }
         }

         return intoct;
      } catch (NumberFormatException nfe) {
         return null;
      }
   }


   private boolean validMask(String mask) {
      try {
         String[] octets = new String[4];
         for (int i = 0; i < 4; i++) {
            int dotloc = mask.indexOf(".");
            if (dotloc == -1) {
               octets[i] = mask;
               break;
            }
            String firstoct = mask.substring(0, dotloc);
            mask = mask.substring(dotloc + 1);
            octets[i] = firstoct;
         }

         int intoct[] = new int[4];

         for (int i = 0; i < 4; i++) {
            intoct[i] = Integer.parseInt(octets[i]);
            if ((intoct[i] < 0) || (intoct[i] > 255)) {
               return false;
            }
         }

         // Once a zero bit has been seen, any later one bit makes the mask non-contiguous.
         boolean zeroed = false;
         for (int i = 0; i < 4; i++) {
            int testbyte = intoct[i];
            for (int j = 0; j < 8; j++) {
               if ((testbyte & 0x80) == 0) {
                  zeroed = true;
               } else if (zeroed) {
                  return false;
               }
               testbyte = (testbyte << 1) & 0xFF;
            }
         }

         return true;
      } catch (NumberFormatException nfe) {
         return false;
      }
   }

   /**
    * Prints the list of monitored SNMP devices managed by this node.
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           arguments passed into the subcommand (an optional reporting type switch)
    * @param out
    *           A writer to the outputstream of the client
    * @return value to be passed to the client so the correct exit code can be returned
    */

   public int listsystems(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length > 1) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS"));
         return 1;
      }

      // Set the reporting type based on the command line switch when one is given.
      reportingType = STANDARD_LISTING;
      // Switches are matched by prefix, so -r and -report both select the report form. Any other
      // argument falls back to the standard listing.
      if (args.length > 0) {
         if (args[0].startsWith(REPORT_SWITCH)) {
            reportingType = REPORT_LISTING;
         } else if (args[0].startsWith(TERSE_SWITCH)) {
            reportingType = TERSE_LISTING;
         }
      }

      // Get the set of objects and print them out
      TWGSNMPDeviceObjectFactory factory = TWGSNMPDeviceObjectFactory.GetFactory();
      IntValueSet moids = factory.getManagedObjectSetAsIds(true);
      clientOut = out;
      for (int i = 0; i < moids.Length(); i++) {
         TWGSNMPDevice snmpDevice =
                  (TWGSNMPDevice) TWGManagedObject.getManagedObjectByID(moids.GetValue(i));
         // A device that raises InvalidObjectIDException is skipped, so the rest of the devices
         // are still printed.
         try {
            printSNMPDevice(locale, snmpDevice);
         } catch (InvalidObjectIDException exception) {
            // Trap any errors, and just continue.
         }
      }
      return 0;
   }


   /**
    * Adds an SNMP Device
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           This method expects 4 arugments. the ip address or ranges of ip addresses
    *           separated by commas e.g. 203.0.113.32,203.0.113.23. the SNMP version
    *           (1,2 or 3), the SNMP community string, whether or not to seed the nodes
    *           MACAddress and IP Table e.g. true or false
    * @param stdout
    *           The standart out client.
    * @return value to be passed to the client so the correct exit code can be returned
    */
   public int addsystem(Locale locale, String[] args, Writer stdout) throws Exception {
      int rc = 0;
      int errCode;

      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      if (args.length != 4) {
         stdout.write(nlsBundle.getString("ERROR.ARGUMENTS"));
         return 1;
      }
      // The positional arguments become key=value pairs for the discovery service, and type
      // selects SNMP device discovery.
      String[] newargs = new String[5];

      newargs[0] = new String("type=SNMP Devices");
      newargs[1] = new String("ip=" + args[0]);
      newargs[2] = new String("version=" + args[1]);
      newargs[3] = new String("community=" + args[2]);
      newargs[4] = new String("seed=" + args[3]);



      int objects_created = 0;
      Properties[] defs = null;
      // A null result means the pairs could not be split into discovery definitions; this exits
      // with 27.
      defs = CLIMODiscoveryService.splitDiscoveryDefinitions(newargs);

      if (defs == null) {
         stdout.write(nlsBundle.getString("ERROR.ARGUMENTS"));
         stdout.flush();
         return 27;
      }

      // Error messages use the server's default locale, while the client's locale is passed to
      // createManagedObject.
      Locale clientLocale = Locale.getDefault();

      // process each disc definition from user input
      TWGRas.debug(4096L, "SNMPCli.addSystem() defs.length = " + defs.length);
      // Each definition is handled on its own. One that reports errors is not counted in
      // objects_created; one without errors is.
      for (int i = 0; i < defs.length; i++) {

         // create and initialize Utilities Package
         CLIUtilitiesPkg pkg = new CLIUtilitiesPkg();

         // add managed objects for object types subclassed by a discovery service.
         CLIMODiscoveryService.createManagedObject(defs[i], pkg, locale);

         // if error for discovery type
         if (pkg.getErrorList().size() > 0) {
            List eList = pkg.getErrorList();
            for (int e = 0; e < eList.size(); e++) {
               Object[] err = (Object[]) eList.get(e);
               errCode = ((Integer) err[0]).intValue();
               // rc keeps the highest error code seen across all definitions, so with several
               // failures only the largest sets the exit code. For example, codes 13 and 55 exit
               // with 55.
               if (errCode > rc)
                  rc = errCode;

               switch (errCode) {
                  case 55:
                     stdout.write(CLIUtilities.getString(LanguageBundle, "exec.err.discValInvalid", new String[] {
                        defs[i].toString()}, clientLocale));
                     break;

                  case 56:
                     stdout.write(CLIUtilities.getString(LanguageBundle, "exec.err.discValMissing", new String[] {
                        defs[i].toString()}, clientLocale));
                     break;

                  case 54:
                     stdout.write(CLIUtilities.getString(LanguageBundle, "exec.err.discTypeNotSpecified", new String[] {
                        defs[i].toString()}, clientLocale));
                     break;

                  case 53:
                     stdout.write(CLIUtilities.getString(LanguageBundle, "exec.err.discTypeNotSupported", new String[] {
                        defs[i].toString()}, clientLocale));
                     break;

                  case 52:
                     stdout.write(CLIUtilities.getString(LanguageBundle, "exec.err.discTypeInvalid", new String[] {
                        defs[i].toString()}, clientLocale));
                     break;

                  case 13:
                     stdout.write(CLIUtilities.getString(LanguageBundle, "exec.err.discTimeout", new String[] {
                        defs[i].toString()}, clientLocale));
                     break;

                  // Code 57 carries its own message text in the second array element, which is
                  // written as is.
                  case 57:
                     if (err.length > 1) {
                        String warn = (String) err[1];
                        stdout.write(warn.toString());
                     }
                     break;
                  default:
                     break;
               }
               stdout.flush();
            }
         } else
            objects_created++;
      }

      // Printed when at least one definition produced no errors.
      if (objects_created > 0) {
         stdout.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.NewObjDisplayDelay", clientLocale));
         stdout.flush();
      }

      // Return exit code based on whether errors or successes occurred
      switch (rc) {
         case 56:
            return 56;
         case 54:
            return 54;
         case 53:
            return 53;
         case 52:
            return 52;
         case 55:
            return 55;
         case 57:
            return 57;
         case 13:
            // A discovery timeout is reported with its own exit code
            return 51;
         default:
            return rc;
      }


   }

   /**
    * Sends a SNMP GET request to the specified system with the given OID
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           This method expects at least 2 args. The first is the ID of the MO to
    *           send the request to and the rest are OIDs to get.
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int get(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length < 2) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         // The MO ID is hexadecimal. BigInteger accepts any length, and longValue keeps only the
         // low 64 bits.
         moid = new BigInteger(args[0], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }

      // Get the OIDs to get
      String[] oids = new String[args.length - 1];
      System.arraycopy(args, 1, oids, 0, args.length - 1);
      // checkOids returns the index of the first rejected OID, which is printed with the error.
      int badOID = checkOids(oids);
      if (badOID != -1) {
         out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
         return 1;
      }

      // Send the request
      clientOut = out;
      operation = GET;
      // The flag is cleared before sending. A response that arrives before this thread reaches
      // wait() still sets it, so the loop below does not block.
      dontWaitInGet = false;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest();
      if (remoteRequest.sendGetRequest(moid, oids, this) < 0) {
         out.write(nlsBundle.getString("ERROR.DEFAULT") + "\n");
         return 5;
      }
      // Waits on the same monitor the callback holds when it sets the flag, and re-checks the flag
      // after every wake-up. An interrupt ends the wait early, and the request is then closed even
      // if no response has arrived.
      synchronized (this) {
         try {
            while (!dontWaitInGet)
               wait();
         } catch (InterruptedException exception) {
            // DO NOTHING
         }
      }

      remoteRequest.close();
      return 0;
   }

   /**
    * Sends a SNMP GETNEXT request to the specified system with the given OID
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           This method expects at least 2 args. The first is the ID of the MO to
    *           send the request to and the rest are OIDs to get.
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int getnext(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length < 2) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         moid = new BigInteger(args[0], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }

      // Get the OIDs to get
      String[] oids = new String[args.length - 1];
      System.arraycopy(args, 1, oids, 0, args.length - 1);
      int badOID = checkOids(oids);
      if (badOID != -1) {
         out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
         return 1;
      }

      // Send the request
      clientOut = out;
      operation = GETNEXT;
      dontWaitInGetNext = false;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest();
      if (remoteRequest.sendGetNextRequest(moid, oids, this) < 0) {
         out.write(nlsBundle.getString("ERROR.DEFAULT") + "\n");
         return 5;
      }
      synchronized (this) {
         try {
            while (!dontWaitInGetNext)
               wait();
         } catch (InterruptedException exception) {
            // DO NOTHING
         }
      }
      remoteRequest.close();
      return 0;
   }

   /**
    * Sends a SNMP SET request to the specified system with the given OID/Value pairs
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           The first argument is the ID of the MO, followed by arguments in threes.
    *           There are three arguments per SET. e.g. "1.2.3.2.1.1 Interger 2 2.3.2.1.2
    *           String two". The first arugment is the OID, then the data type and
    *           finally the value to set.
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int set(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length < 4 || (args.length - 1) % 3 != 0) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         moid = new BigInteger(args[0], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }

      // Get the OIDs to get
      VariableBinding vbl[] = new VariableBinding[args.length - 1];
      int vblIndex = 0;
      String oid = "";
      String type = "";
      String value = "";
      for (int i = 1; i < args.length - 1; i += 3) {
         oid = args[i];
         // The type is lowercased before comparison, so the TYPE.* values in the bundle must be
         // lowercase to match. The same values are the type names printed in responses.
         type = args[i + 1].toLowerCase();
         value = args[i + 2];
         String oids[] = new String[1];
         oids[0] = oid;
         int badOID = checkOids(oids);
         if (badOID != -1) {
            out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
            return 1;
         }
         try {
            if (type.equals(nlsBundle.getString("TYPE.COUNTER"))) {
               // A value that does not parse as Long or Integer lands in the NumberFormatException
               // handler and exits with ERROR.VALUE.
               Long longValue = new Long(value);
               vbl[vblIndex] = new CounterVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.COUNTER64"))) {
               vbl[vblIndex] = new Counter64Vbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.GAUGE"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new GaugeVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.INTEGER"))) {
               Integer intValue = new Integer(value);
               vbl[vblIndex] = new IntegerVbl(oid, intValue);
            } else if (type.equals(nlsBundle.getString("TYPE.TIMETICKS"))) {
               vbl[vblIndex] = new TimeticksVbl(oid, Long.parseLong(value));
            } else if (type.equals(nlsBundle.getString("TYPE.UNSIGNED32"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new UnsignedVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.IPADDRESS"))) {
               vbl[vblIndex] = new IpAddressVbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.OID"))) {
               vbl[vblIndex] = new OidVbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.OPAQUE"))) {
               // getBytes encodes the text with the platform default charset.
               vbl[vblIndex] = new OpaqueVbl(oid, value.getBytes());
            } else if (type.equals(nlsBundle.getString("TYPE.BITS"))
                     || type.equals(nlsBundle.getString("TYPE.OCTETS"))) {
               // BITS and OCTETS values are both sent as a StringVbl built from the text as given.
               vbl[vblIndex] = new StringVbl(oid, value);
            } else {
               out.write(nlsBundle.getString("ERROR.TYPE") + "\n");
               return 1;
            }
         } catch (NumberFormatException exception) {
            out.write(nlsBundle.getString("ERROR.VALUE") + "\n");
            return 1;
         }
         vblIndex++;
      }

      // Send the request
      clientOut = out;
      operation = SET;
      dontWaitInSet = false;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest();
      if (remoteRequest.sendSetRequest(moid, vbl, this) < 0) {
         out.write(nlsBundle.getString("ERROR.DEFAULT"));
         return 5;
      }
      synchronized (this) {
         try {
            while (!dontWaitInSet)
               wait();
         } catch (InterruptedException exception) {
            // DO NOTHING
         }
      }
      remoteRequest.close();
      return 0;
   }

   /**
    * Sends a SNMP GETBULK request to the specified system with the given OIDs
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           This method expects at least 3 args: the max repetitions, the non
    *           repeaters, the ID of the MO to send the request to, followed by the
    *           OIDs to get.
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int getbulk(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length < 3) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      // Read in the MaxRepetitions and NonRepeaters
      int maxRepetitions = 0, nonRepeaters = 0;
      try {
         maxRepetitions = Integer.parseInt(args[0]);
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.MAXREPS") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         nonRepeaters = Integer.parseInt(args[1]);
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NONREPEATS") + "\n");
         return 1;
      }

      // Get the MO ID
      try {
         moid = new BigInteger(args[2], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }

      // Check if v1 sysmte
      TWGSNMPDevice snmpDevice = (TWGSNMPDevice) TWGManagedObject.getManagedObjectByID((int) moid);
      if (snmpDevice != null) {
         int version = snmpDevice.getVersion();
         if (version == 1) // V1
         {
            out.write(nlsBundle.getString("ERROR.VERSION") + "\n");
            return 1;
         }
      }


      // Validate the OIDs
      String oids[] = new String[args.length - 3];
      System.arraycopy(args, 3, oids, 0, args.length - 3);
      int badOID = checkOids(oids);
      if (badOID != -1) {
         out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
         return 1;
      }

      // Send the request
      clientOut = out;
      operation = GETBULK;
      dontWaitInGetBulk = false;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest();
      if (remoteRequest.sendGetBulkRequest(moid, oids, maxRepetitions, nonRepeaters, this) < 0) {
         out.write(nlsBundle.getString("ERROR.DEFAULT") + "\n");
         return 5;
      }
      synchronized (this) {
         try {
            while (!dontWaitInGetBulk)
               wait();
         } catch (InterruptedException exception) {
            // DO NOTHING
         }
      }
      remoteRequest.close();
      return 0;
   }

   /**
    * Sends a SNMP INFORM PDU to the specified system with the given OID/Value pairs
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           The first argument is the ID of the MO, followed by arguments in threes.
    *           There are three arguments per INFORM. e.g. "1.2.3.2.1.1 Integer 2
    *           2.3.2.1.2 String two". The first arugment is the OID, then the data type
    *           and finally the value to set.
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int inform(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length < 1 || (args.length - 1) % 3 != 0) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         moid = new BigInteger(args[0], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }

      // Check if v1 sysmte
      TWGSNMPDevice snmpDevice = (TWGSNMPDevice) TWGManagedObject.getManagedObjectByID((int) moid);
      if (snmpDevice != null) {
         int version = snmpDevice.getVersion();
         if (version == 1) // V1
         {
            out.write(nlsBundle.getString("ERROR.VERSION") + "\n");
            return 1;
         }
      }



      // Get the OIDs to get
      VariableBinding vbl[] = new VariableBinding[args.length - 1];
      int vblIndex = 0;
      String oid = "";
      String type = "";
      String value = "";
      for (int i = 1; i < args.length - 1; i += 3) {
         oid = args[i];
         type = args[i + 1].toLowerCase();
         value = args[i + 2];
         String oids[] = new String[1];
         oids[0] = oid;
         int badOID = checkOids(oids);
         if (badOID != -1) {
            out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
            return 1;
         }
         try {
            if (type.equals(nlsBundle.getString("TYPE.COUNTER"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new CounterVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.COUNTER64"))) {
               vbl[vblIndex] = new Counter64Vbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.GAUGE"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new GaugeVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.INTEGER"))) {
               Integer intValue = new Integer(value);
               vbl[vblIndex] = new IntegerVbl(oid, intValue);
            } else if (type.equals(nlsBundle.getString("TYPE.TIMETICKS"))) {
               vbl[vblIndex] = new TimeticksVbl(oid, Long.parseLong(value));
            } else if (type.equals(nlsBundle.getString("TYPE.UNSIGNED32"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new UnsignedVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.IPADDRESS"))) {
               vbl[vblIndex] = new IpAddressVbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.OID"))) {
               vbl[vblIndex] = new OidVbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.OPAQUE"))) {
               vbl[vblIndex] = new OpaqueVbl(oid, value.getBytes());
            } else if (type.equals(nlsBundle.getString("TYPE.BITS"))
                     || type.equals(nlsBundle.getString("TYPE.OCTETS"))) {
               vbl[vblIndex] = new StringVbl(oid, value);
            } else {
               out.write(nlsBundle.getString("ERROR.TYPE") + "\n");
               return 1;
            }
         } catch (NumberFormatException exception) {
            out.write(nlsBundle.getString("ERROR.VALUE") + "\n");
            return 1;
         }
         vblIndex++;
      }

      // Send the request
      clientOut = out;
      operation = INFORM;
      dontWaitInInform = false;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest();
      if (remoteRequest.sendInformRequest(moid, vbl, this) < 0) {
         out.write(nlsBundle.getString("ERROR.DEFAULT"));
         return 5;
      }
      synchronized (this) {
         try {
            while (!dontWaitInInform)
               wait();
         } catch (InterruptedException exception) {
            // DO NOTHING
         }
      }
      remoteRequest.close();
      return 0;
   }

   /**
    * Sends a SNMP TRAP to the the different entitites that are monitoring the given
    * device.
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           The first argument is the SNMP version (1 or 2). The second argument is the
    *           id of the MO to send the request to. For a version 1 trap it is followed
    *           by the sys up time, the agent IP address, the generic trap type, the
    *           specific trap type and the enterprise OID. Then come the bindings, each
    *           an OID, followed by the sub type of the OID (e.g. Integer) and finally
    *           the value for the OID (e.g. "1.2.3.2.1.1 Integer 2").
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int trap(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length < 1) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      // Get the version
      int version = 0;
      // An unparseable version becomes 0, which is reported as a version error below.
      try {
         version = Integer.parseInt(args[0]);
      } catch (NumberFormatException exception) {
         version = 0;
      }
      if (version == 1) {
         // Version 1 needs seven fixed arguments plus whole triples: version, MO ID, uptime, agent
         // address, generic type, specific type and enterprise OID. Version 2 needs only the
         // version and MO ID before its triples.
         if (args.length < 7 || (args.length - 7) % 3 != 0) {
            out.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
            return 1;
         }
      } else if (version == 2) {
         if (args.length < 2 || (args.length - 2) % 3 != 0) {
            out.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
            return 1;
         }
      } else {
         out.write(nlsBundle.getString("ERROR.VERSION") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         moid = new BigInteger(args[1], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }


      VariableBinding[] vbl = null;
      String ipAddress = null;
      int argStart = 0, argOffset = 0, vblIndex = 0;

      // Build the bindings
      if (version == 1) {
         argStart = 7;
         argOffset = 3;

         // Sized args.length - 3. Slots 0 and 1 hold the uptime and the trap OID, triples fill
         // from slot 2, and the enterprise binding always takes the last slot. With one triple, 10
         // arguments give 7 slots, of which 0, 1, 2 and 6 are filled.
         vbl = new VariableBinding[args.length - argOffset];

         // Check the sysUpTime is valid
         long uptime = 0;
         try {
            uptime = Long.parseLong(args[2]);
         } catch (NumberFormatException exception) {
            out.write(nlsBundle.getString("ERROR.UPTIME") + "\n");
            return 1;
         }

         // Build the SysUpTime Object
         vbl[0] = new TimeticksVbl("1.3.6.1.2.1.1.3.0", uptime);

         // Get the agent IP address
         ipAddress = args[3];

         // Make sure the trap type is valid and build the trap oid based on it
         int trapType = 0;
         try {
            trapType = Integer.parseInt(args[4]);
         } catch (NumberFormatException exception) {
            out.write(nlsBundle.getString("ERROR.TRAPTYPE") + "\n");
            return 1;
         }
         // Generic types 0 to 6 are accepted. Type g becomes the value 1.3.6.1.6.3.1.1.5.(g+1).0,
         // so type 2 gives ...5.3.0.
         if (trapType < 0 || trapType > 6) {
            out.write(nlsBundle.getString("ERROR.TRAPTYPE") + "\n");
            return 1;
         }
         vbl[1] = new OidVbl("1.3.6.1.6.3.1.1.4.1.0", "1.3.6.1.6.3.1.1.5." + (trapType + 1) + ".0");

         // Make sure the specific trap is valid and build the trap oid based on it
         int specificTrap = 0;
         try {
            specificTrap = Integer.parseInt(args[5]);
         } catch (NumberFormatException exception) {
            out.write(nlsBundle.getString("ERROR.SPECIFIC") + "\n");
            return 1;
         }
         String oids[] = new String[1];
         oids[0] = args[6];
         int badOID = checkOids(oids);
         if (badOID != -1) {
            out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
            return 1;
         }
         // The specific trap number is appended to the enterprise OID: 1.2.3 with 5 gives 1.2.3.5.
         vbl[vbl.length - 1] = new OidVbl("1.3.6.1.6.3.1.1.4.3.0", oids[0] + "." + specificTrap);

         // Fix up the indexes for the variable bindings
         vblIndex = 2;
      } else {
         argStart = 2;
         argOffset = 2;
         vbl = new VariableBinding[args.length - argOffset];

         // Fix up the indexes for the variable bindings
         vblIndex = 0;
      }

      // Get the Id's and Values
      String oid = "";
      String type = "";
      String value = "";
      // Triples start after the fixed arguments. The bound args.length - 2 still admits the last
      // triple.
      for (int i = argStart; i < args.length - 2; i += 3) {
         oid = args[i];
         type = args[i + 1].toLowerCase();
         value = args[i + 2];
         String oids[] = new String[1];
         oids[0] = oid;
         int badOID = checkOids(oids);
         if (badOID != -1) {
            out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
            return 1;
         }

         // Build the variable
         try {
            if (type.equals(nlsBundle.getString("TYPE.COUNTER"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new CounterVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.COUNTER64"))) {
               vbl[vblIndex] = new Counter64Vbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.GAUGE"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new GaugeVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.INTEGER"))) {
               Integer intValue = new Integer(value);
               vbl[vblIndex] = new IntegerVbl(oid, intValue);
            } else if (type.equals(nlsBundle.getString("TYPE.TIMETICKS"))) {
               vbl[vblIndex] = new TimeticksVbl(oid, Long.parseLong(value));
            } else if (type.equals(nlsBundle.getString("TYPE.UNSIGNED32"))) {
               Long longValue = new Long(value);
               vbl[vblIndex] = new UnsignedVbl(oid, longValue);
            } else if (type.equals(nlsBundle.getString("TYPE.IPADDRESS"))) {
               vbl[vblIndex] = new IpAddressVbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.OID"))) {
               vbl[vblIndex] = new OidVbl(oid, value);
            } else if (type.equals(nlsBundle.getString("TYPE.OPAQUE"))) {
               vbl[vblIndex] = new OpaqueVbl(oid, value.getBytes());
            } else if (type.equals(nlsBundle.getString("TYPE.BITS"))
                     || type.equals(nlsBundle.getString("TYPE.OCTETS"))) {
               vbl[vblIndex] = new StringVbl(oid, value);
            } else {
               out.write(nlsBundle.getString("ERROR.TYPE") + "\n");
               return 1;
            }
         } catch (NumberFormatException exception) {
            out.write(nlsBundle.getString("ERROR.VALUE") + "\n");
            return 1;
         }
         vblIndex++;
      }

      // Send the request
      operation = TRAP;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest(version);
      if (version == 1) {
         if (remoteRequest.sendTrap(moid, ipAddress, vbl) < 0) {
            out.write(nlsBundle.getString("ERROR.DEFAULT"));
            return 5;
         }
      } else {
         if (remoteRequest.sendV2Trap(moid, vbl) < 0) {
            out.write(nlsBundle.getString("ERROR.DEFAULT"));
            return 5;
         }
      }

      // Clean up the request
      remoteRequest.close();
      return 0;
   }

   /**
    * Walks a system for an OID.
    * 
    * @param locale
    *           The client's locale
    * @param args
    *           This method expects only 2 args. The ID of the MO and the OID of the
    *           table to walk
    * @param out
    *           A writer to the outputstream of the client
    * @return 0 for success, error code for failure
    */
   public int walk(Locale locale, String[] args, Writer out) throws Exception {
      nlsBundle = getBundle(CLI_LANGUAGE_BUNDLE, locale);

      // Validate our arguments...
      if (args.length != 2) {
         out.write(nlsBundle.getString("ERROR.ARGUMENTS") + "\n");
         return 1;
      }

      long moid = 0;
      try {
         moid = new BigInteger(args[0], 16).longValue();
      } catch (NumberFormatException exception) {
         out.write(nlsBundle.getString("ERROR.NUMFORMAT") + "\n");
         return 1;
      }

      // Get the OID to walk
      String oids[] = new String[1];
      oids[0] = args[1];
      int badOID = checkOids(oids);
      if (badOID != -1) {
         out.write(nlsBundle.getString("ERROR.OID") + ": " + oids[badOID] + "\n");
         return 1;
      }

      // Send the request
      clientOut = out;
      dontWaitInWalk = false;
      SNMPRemoteRequest remoteRequest = new SNMPRemoteRequest();
      // operation, nextWalkOID and startingOID are set before the first GETNEXT, because the
      // response callback reads them to decide whether to continue.
      operation = WALK;
      nextWalkOID = args[1];
      startingOID = args[1];
      if (remoteRequest.sendGetNextRequest(moid, startingOID, this) < 0) {
         out.write(nlsBundle.getString("ERROR.DEFAULT") + "\n");
         return 5;
      }
      synchronized (this) {
         try {
            // The flag is set only when processGetResponse decides the walk is over, not after
            // each individual response.
            while (!dontWaitInWalk)
               wait();
         } catch (InterruptedException exception) {
            // DO NOTHING
         }
      }

      remoteRequest.close();
      return 0;
   }

   /**
    * Returns the index of the first malformed OID, or -1 when all pass (including for an empty
    * array). An OID must be digits and dots, at least three characters long, with a dot as its
    * second character, so its first arc is one digit. 1.3.6 passes; 13.6 and 1 fail.
    */
   private int checkOids(String oids[]) {
      for (int i = 0; i < oids.length; i++) {
         if (oids[i].indexOf('.') == -1 || oids[i].length() < 3 || oids[i].charAt(1) != '.')
            return i;
         for (int j = 0; j < oids[i].length(); j++) {
            if (!Character.isDigit(oids[i].charAt(j)) && oids[i].charAt(j) != '.')
               return i;
         }
      }
      return -1;
   }

   /**
    * Callback interface for asyncronous get responses
    * 
    * @param caller
    *           The requester of the SNMP resquest
    * @param requestID
    *           The request ID of the request
    * @param requestType
    *           The type of SNMP request e.g. GET
    */
   public void response(SNMPRemoteRequest caller, long moid, int requestType, long requestID, VariableBinding vbl[],
            long rc) {
      // SET prints one line per binding: the value-set message on success, or one error message
      // followed by a failed line for each OID.
      if (requestType == SET) {
         try {
            if (rc >= 0) {
               for (int i = 0; i < vbl.length; i++)
                  clientOut.write(vbl[i].getOid() + " : " + nlsBundle.getString("VALUESET") + "\n");
            } else {
               // Negative rc values map to bundle messages. -4, -6, -16 and -17 share the
               // not-writable message, -100 is a timeout, and any other value is reported as
               // internal. INFORM and the get-type responses use the same mapping.
               switch ((int) rc) {
                  case -2:
                     clientOut.write(nlsBundle.getString("ERROR.NOSUCHNAME") + "\n");
                     break;
                  case -3:
                     clientOut.write(nlsBundle.getString("ERROR.BADVALUE") + "\n");
                     break;
                  case -4:
                  case -6:
                  case -16:
                  case -17:
                     clientOut.write(nlsBundle.getString("ERROR.NOWRITE") + "\n");
                     break;
                  case -100:
                     clientOut.write(nlsBundle.getString("ERROR.TIMEOUT") + "\n");
                     break;
                  default:
                     clientOut.write(nlsBundle.getString("ERROR.INTERNAL") + "\n");
                     break;
               }
               for (int i = 0; i < vbl.length; i++)
                  clientOut.write(nlsBundle.getString("ERROR.SETFAILED") + ": " + vbl[i].getOid() + "\n");
            }
         } catch (IOException exception) {
            // DO NOTHING
         }
         // The flag is set after all output has been written, so set() returns only once the
         // result is on the client's writer. An IOException while writing still releases the
         // waiter.
         synchronized (this) {
            dontWaitInSet = true;
            notifyAll();
         }
      } else if (requestType == INFORM) {
         try {
            // A successful INFORM prints nothing; only failures are reported.
            if (rc < 0) {
               switch ((int) rc) {
                  case -2:
                     clientOut.write(nlsBundle.getString("ERROR.NOSUCHNAME") + "\n");
                     break;
                  case -3:
                     clientOut.write(nlsBundle.getString("ERROR.BADVALUE") + "\n");
                     break;
                  case -4:
                  case -6:
                  case -16:
                  case -17:
                     clientOut.write(nlsBundle.getString("ERROR.NOWRITE") + "\n");
                     break;
                  case -100:
                     clientOut.write(nlsBundle.getString("ERROR.TIMEOUT") + "\n");
                     break;
                  default:
                     clientOut.write(nlsBundle.getString("ERROR.INTERNAL") + "\n");
                     break;
               }
            }
         } catch (IOException exception) {
            // DO NOTHING
         }
         synchronized (this) {
            dontWaitInInform = true;
            notifyAll();
         }
      } else {
         // The get-type responses share the printing code below. Walk continuation and its wake-up
         // happen inside processGetResponse.
         processGetResponse(caller, moid, vbl, rc);

         switch (requestType) {
            case GET:
               synchronized (this) {
                  dontWaitInGet = true;
                  notifyAll();
               }
               break;
            case GETBULK:
               synchronized (this) {
                  dontWaitInGetBulk = true;
                  notifyAll();
               }
               break;
            case GETNEXT:
               synchronized (this) {
                  dontWaitInGetNext = true;
                  notifyAll();
               }
               break;
         }
      }
   }

   /**
    * Prints each binding as "oid (type) = value", or the error message for a negative rc, and then
    * drives the next step of a walk.
    */
   private void processGetResponse(SNMPRemoteRequest remoteRequest, long moid, VariableBinding vbl[], long rc) {
      // Check if it was an error
      OID prevWalkOID = null;
      if (rc >= 0) {
         String oid = null;
         String value = null;
         int type = 0;
         for (int i = 0; i < vbl.length; i++) {
            // Get the OID and the value
            if (vbl[i] instanceof GaugeVbl) {
               oid = ((GaugeVbl) vbl[i]).getOid();
               value = ((GaugeVbl) vbl[i]).getValueAsObject().toString();
               GaugeVbl typedVbl = ((GaugeVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof IntegerVbl) {
               oid = ((IntegerVbl) vbl[i]).getOid();
               value = ((IntegerVbl) vbl[i]).getValueAsObject().toString();
               IntegerVbl typedVbl = ((IntegerVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof IpAddressVbl) {
               oid = ((IpAddressVbl) vbl[i]).getOid();
               value = ((IpAddressVbl) vbl[i]).getValueAsObject().toString();
               IpAddressVbl typedVbl = ((IpAddressVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof CounterVbl) {
               oid = ((CounterVbl) vbl[i]).getOid();
               value = ((CounterVbl) vbl[i]).getValueAsObject().toString();
               CounterVbl typedVbl = ((CounterVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof Counter64Vbl) {
               oid = ((Counter64Vbl) vbl[i]).getOid();
               value = ((Counter64Vbl) vbl[i]).getValueAsObject().toString();
               Counter64Vbl typedVbl = ((Counter64Vbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof OidVbl) {
               oid = ((OidVbl) vbl[i]).getOid();
               value = ((OidVbl) vbl[i]).getValueAsObject().toString();
               OidVbl typedVbl = ((OidVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof OpaqueVbl) {
               oid = ((OpaqueVbl) vbl[i]).getOid();
               value = IntelByteBuffer.BytesToString((byte[]) ((OpaqueVbl) vbl[i]).getValueAsObject());
               OpaqueVbl typedVbl = ((OpaqueVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof StringVbl) {
               oid = ((StringVbl) vbl[i]).getOid();
               // A StringVbl value may be a String or a byte array; byte arrays are converted with
               // IntelByteBuffer.BytesToString.
               Object object = ((StringVbl) vbl[i]).getValueAsObject();

               if (object instanceof String)
                  value = object.toString();
               else
                  value = IntelByteBuffer.BytesToString((byte[]) object);
               StringVbl typedVbl = ((StringVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof TimeticksVbl) {
               oid = ((TimeticksVbl) vbl[i]).getOid();
               value = ((TimeticksVbl) vbl[i]).getValueAsObject().toString();
               TimeticksVbl typedVbl = ((TimeticksVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof UnsignedVbl) {
               oid = ((UnsignedVbl) vbl[i]).getOid();
               value = ((UnsignedVbl) vbl[i]).getValueAsObject().toString();
               UnsignedVbl typedVbl = ((UnsignedVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof NoSuchObjectVbl) {
               oid = ((NoSuchObjectVbl) vbl[i]).getOid();
               value = (String) ((NoSuchObjectVbl) vbl[i]).getValueAsObject();
               NoSuchObjectVbl typedVbl = ((NoSuchObjectVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof NoSuchInstanceVbl) {
               oid = ((NoSuchInstanceVbl) vbl[i]).getOid();
               value = (String) ((NoSuchInstanceVbl) vbl[i]).getValueAsObject();
               NoSuchInstanceVbl typedVbl = ((NoSuchInstanceVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof EndOfMibViewVbl) {
               oid = ((EndOfMibViewVbl) vbl[i]).getOid();
               value = (String) ((EndOfMibViewVbl) vbl[i]).getValueAsObject();
               EndOfMibViewVbl typedVbl = ((EndOfMibViewVbl) vbl[i]);
               type = typedVbl.getType();
            } else if (vbl[i] instanceof EmptyVbl) {
               oid = ((EmptyVbl) vbl[i]).getOid();
               value = (String) ((EmptyVbl) vbl[i]).getValueAsObject();
               EmptyVbl typedVbl = ((EmptyVbl) vbl[i]);
               type = typedVbl.getType();
            }

            // Get the OID value type
            String typeString = "";
            // Type codes map to the same TYPE.* names that set, inform and trap accept, plus the
            // exception and empty types. Any unlisted code prints as TYPE.UNKNOWN.
            switch (type) {
               case 2:
                  typeString = nlsBundle.getString("TYPE.INTEGER");
                  break;
               case 4:
                  typeString = nlsBundle.getString("TYPE.OCTETS");
                  break;
               case 6:
                  typeString = nlsBundle.getString("TYPE.OID");
                  break;
               case 3:
                  typeString = nlsBundle.getString("TYPE.BITS");
                  break;
               case 65:
                  typeString = nlsBundle.getString("TYPE.COUNTER");
                  break;
               case 70:
                  typeString = nlsBundle.getString("TYPE.COUNTER64");
                  break;
               case 64:
                  typeString = nlsBundle.getString("TYPE.IPADDRESS");
                  break;
               case 67:
                  typeString = nlsBundle.getString("TYPE.TIMETICKS");
                  break;
               case 66:
                  typeString = nlsBundle.getString("TYPE.GAUGE");
                  break;
               case -126:
                  typeString = nlsBundle.getString("TYPE.ENDOFMIBVIEW");
                  break;
               case 65535:
                  typeString = nlsBundle.getString("TYPE.EMPTY");
                  break;
               case 68:
                  typeString = nlsBundle.getString("TYPE.OPAQUE");
                  break;
               case 71:
                  typeString = nlsBundle.getString("TYPE.UNSIGNED32");
                  break;
               case -127:
                  typeString = nlsBundle.getString("TYPE.NOSUCHINSTANCE");
                  break;
               case -128:
                  typeString = nlsBundle.getString("TYPE.NOSUCHOBJECT");
                  break;
               default:
                  typeString = nlsBundle.getString("TYPE.UNKNOWN");
            }
            // Values may be null here, and only non-null values are trimmed.
            if (value != null) {
               value = value.trim();
            }

            // Output the OID, the type and the value
            if (operation == WALK) {
               // prevWalkOID becomes the OID that was asked for, and nextWalkOID becomes the OID
               // the agent returned. Both feed the stop tests below and the decision whether to
               // send another GETNEXT.
               prevWalkOID = new OID(nextWalkOID);
               nextWalkOID = oid;
               // Once the returned OID no longer starts with the walk's root, the walk has left
               // the subtree. The binding is not printed, and the continuation check below then
               // ends the walk.
               if (nextWalkOID == null || !nextWalkOID.startsWith(startingOID))
                  continue;
               // A returned OID that does not sort after the requested one is reported as an OID
               // error instead of printed. The continuation check below uses the same comparison,
               // so an agent that returns the same or an earlier OID ends the walk instead of
               // looping on it.
               if (prevWalkOID == null || prevWalkOID.compareTo(new OID(nextWalkOID)) >= 0) {
                  try {
                     clientOut.write(nlsBundle.getString("ERROR.OID") + "\n");
                  } catch (IOException exception) {
                     // DO NOTHING
                  }
               } else {
                  try {
                     clientOut.write(oid + " (" + typeString + ") = " + value + "\n");
                     clientOut.flush();
                  } catch (IOException exception) {
                     // DO NOTHING
                  }
               }
            } else {
               try {
                  clientOut.write(oid + " (" + typeString + ") = " + value + "\n");
                  clientOut.flush();
               } catch (IOException exception) {
                  // DO NOTHING
               }
            }
         }
      } else {
         try {
            switch ((int) rc) {
               case -2:
                  clientOut.write(nlsBundle.getString("ERROR.NOSUCHNAME") + "\n");
                  break;
               case -3:
                  clientOut.write(nlsBundle.getString("ERROR.BADVALUE") + "\n");
                  break;
               case -4:
               case -6:
               case -16:
               case -17:
                  clientOut.write(nlsBundle.getString("ERROR.NOWRITE") + "\n");
                  break;
               case -100:
                  clientOut.write(nlsBundle.getString("ERROR.TIMEOUT") + "\n");
                  break;
               default:
                  clientOut.write(nlsBundle.getString("ERROR.INTERNAL") + "\n");
                  break;
            }
         } catch (IOException exception) {
            // DO NOTHING
         }
      }

      // If we were doing a walk continue
      if (operation == WALK) {
         // The next GETNEXT starts from the OID just returned and reuses the same request object.
         // On a successful send this method returns without notifying, so walk() keeps waiting.
         // Every other outcome falls through and releases walk(): leaving the subtree, a
         // non-increasing OID, a failed send, or an error rc (which leaves prevWalkOID null).
         if (nextWalkOID != null && nextWalkOID.startsWith(startingOID)
                  && prevWalkOID != null && prevWalkOID.compareTo(new OID(nextWalkOID)) < 0) {
            try {
               if (remoteRequest.sendGetNextRequest(moid, nextWalkOID, this) < 0) {
                  clientOut.write(nlsBundle.getString("ERROR.DEFAULT") + "\n");
               } else {
                  // Everything went ok, if we fall to the bottom we will cleanup
                  return;
               }
            } catch (ServiceNodeException exception) {
               try {
                  clientOut.write(nlsBundle.getString("ERROR.DEFAULT") + "\n");
               } catch (IOException ioe) {
                  // DO NOTHING
               }
            } catch (IOException exception) {
               // DO NOTHING
            }
         }
         // Reached only when the walk is over. This wakes the thread waiting in walk(), which then
         // closes the request.
         synchronized (this) {
            dontWaitInWalk = true;
            notifyAll();
         }
      }
   }

   /**
    * The current operation.
    */
   private int operation;

   /**
    * Set by listsystems before printing and read by printSNMPDevice.
    */
   private int reportingType;

   /**
    * Each dontWaitIn flag is cleared by its command before sending and set to true by the response
    * callback while holding this object's monitor.
    */
   private boolean dontWaitInGet;

   private boolean dontWaitInGetNext;

   private boolean dontWaitInSet;

   private boolean dontWaitInWalk;

   private boolean dontWaitInGetBulk;

   private boolean dontWaitInInform;

   private void printSNMPDevice(Locale clientLocale, TWGSNMPDevice snmpDevice) throws IOException,
            InvalidObjectIDException {
      // The ID is printed in uppercase hexadecimal, the form the other subcommands parse back with
      // radix 16.
      String oid = Long.toHexString(snmpDevice.ObjectID()).toUpperCase();
      String name = snmpDevice.getName();

      if (reportingType == TERSE_LISTING) {
         clientOut.write(oid + "\n");
      } else if (reportingType == STANDARD_LISTING) {
         clientOut.write(oid + "  " + name + "\n");
      } else {
         // Print the name
         clientOut.write(nlsBundle.getString("LISTING.NAME") + name + "\n");

         // Print the OID
         clientOut.write(nlsBundle.getString("LISTING.OID") + oid + "\n");

         // Print the state
         int state = snmpDevice.getState();
         // Every state value needs a MO_STATE.<state> key. A missing key throws
         // MissingResourceException, which listsystems does not catch.
         String stateString = nlsBundle.getString("MO_STATE." + state);
         clientOut.write(nlsBundle.getString("LISTING.STATE") + stateString + "\n");

         // Print the IP addresses
         String[] addresses = null;
         // An attribute that is absent, or is not a string array, prints as "-".
         DataValue value = snmpDevice.getAttributeValue("MO.IPaddrs", clientLocale);
         if (value instanceof TWGStringArray)
            addresses = ((TWGStringArray) value).getValue();
         String addressList = null;
         if (addresses != null)
            addressList = new TWGStringArray(addresses).toString();
         else
            addressList = "-";
         clientOut.write(nlsBundle.getString("LISTING.IPS") + addressList + "\n");

         // Print the hostnames
         String[] hostnames = null;
         value = snmpDevice.getAttributeValue("MO.IPhosts", clientLocale);
         if (value instanceof TWGStringArray)
            hostnames = ((TWGStringArray) value).getValue();
         String hostnameList = null;
         if (hostnames != null)
            hostnameList = new TWGStringArray(hostnames).toString();
         else
            hostnameList = "-";
         clientOut.write(nlsBundle.getString("LISTING.HOSTNAMES") + hostnameList + "\n");

         // Print the MAC addresses
         String[] macAddresses = null;
         value = snmpDevice.getAttributeValue("MO.MACAddress", clientLocale);
         if (value instanceof TWGStringArray)
            macAddresses = ((TWGStringArray) value).getValue();
         String macList = null;
         if (macAddresses != null)
            macList = new TWGStringArray(macAddresses).toString();
         else
            macList = "-";
         clientOut.write(nlsBundle.getString("LISTING.MACS") + macList + "\n");

         // Print the sysname
         String sysName = null;
         // A system attribute that is absent, or is not a TWGString, prints as "-".
         value = snmpDevice.getAttributeValue("SNMPMO.sysName", clientLocale);
         if (value instanceof TWGString)
            sysName = ((TWGString) value).getValue();
         if (sysName == null) {
            sysName = "-";
         }
         clientOut.write(nlsBundle.getString("LISTING.MIB2SYSNAME") + sysName + "\n");

         // Print the sysDescription
         String sysDescription = null;
         value = snmpDevice.getAttributeValue("SNMPMO.sysDescr", clientLocale);
         if (value instanceof TWGString)
            sysDescription = ((TWGString) value).getValue();
         if (sysDescription == null) {
            sysDescription = "-";
         }
         clientOut.write(nlsBundle.getString("LISTING.MIB2SYSDESCRIPTION") + sysDescription + "\n");

         // Print the sysContact
         String sysContact = null;
         value = snmpDevice.getAttributeValue("SNMPMO.sysContact", clientLocale);
         if (value instanceof TWGString)
            sysContact = ((TWGString) value).getValue();
         if (sysContact == null) {
            sysContact = "-";
         }
         clientOut.write(nlsBundle.getString("LISTING.MIB2SYSCONTACT") + sysContact + "\n");

         // Print the sysLocation
         String sysLocation = null;
         value = snmpDevice.getAttributeValue("SNMPMO.sysLocation", clientLocale);
         if (value instanceof TWGString)
            sysLocation = ((TWGString) value).getValue();
         if (sysLocation == null) {
            sysLocation = "-";
         }
         clientOut.write(nlsBundle.getString("LISTING.MIB2SYSLOCATION") + sysLocation + "\n");

         // Print the sysObjectID
         String sysObjectID = null;
         value = snmpDevice.getAttributeValue("SNMPMO.sysObjectID", clientLocale);
         if (value instanceof TWGString)
            sysObjectID = ((TWGString) value).getValue();
         if (sysObjectID == null) {
            sysObjectID = "-";
         }
         clientOut.write(nlsBundle.getString("LISTING.MIB2SYSOBJECTID") + sysObjectID + "\n");

         // Print the sysUpTime
         String sysUptime = null;
         value = snmpDevice.getAttributeValue("SNMPMO.sysUpTime", clientLocale);
         if (value instanceof TWGString)
            sysUptime = ((TWGString) value).getValue();
         if (sysUptime == null) {
            sysUptime = "-";
         }
         clientOut.write(nlsBundle.getString("LISTING.MIB2SYSUPTIME") + sysUptime + "\n");

         // Print an extra new line
         clientOut.write("\n");
         // Only the report form flushes here; the terse and standard lines are written unflushed.
         clientOut.flush();
      }
   }

   /**
    * Falls back to the US bundle when the client's locale cannot be loaded. If that lookup also
    * fails, the exception propagates to the caller.
    */
   private ResourceBundle getBundle(String cls, Locale locale) {
      ResourceBundle nlsBundle = null;
      try {
         nlsBundle = ResourceBundle.getBundle(cls, locale);
      } catch (Exception e) {
         nlsBundle = ResourceBundle.getBundle(cls, Locale.US);
      }
      return nlsBundle;
   }
}
