/*
 * Command-line build tool that writes a Java source file declaring class TWGVersion in package
 * com.syrerio.twg.libs, with version constants and a static getter for each. It reads major, minor
 * and level from the first three arguments, the output path from the fourth, and an optional build
 * id from the fifth, which defaults to Development. It computes two packed decimal codes: one from
 * major, minor and the current local date, the other from major, minor and level. Both codes are
 * printed and then embedded in the file along with the raw arguments and the current millisecond
 * time. The exit status is 0 on success, 1 on too few arguments, and 2 when the file cannot be
 * opened, written or closed.
 */
package com.syrerio.twg.tools;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

/**
 * Utility to generate TWGVersion class
 */
public class
MakeVersion
{
    /**
     * Returns nothing; callers see the outcome only through the exit status and the lines printed
     * to standard output.
     */
    public static void
    main(String args[])
    {
        // check for incorrect usage
        if (args.length < 4)
        {
            // Only four arguments are required; the fifth one in this usage text is optional, as
            // the check below shows.
            System.out.println("java com.syrerio.twg.tools.MakeVersion <maj> <min> <level> <output-file> <buildid>");
            System.exit(1);
        }
        
        // determine build id
        String bldid = "Development";
        if (args.length >= 5)
        {
            bldid = args[4];
        }
        
        // build file and version information
        FileOutputStream fos = null;
        int ver = 0;
        int disp_ver = 0;
        try
        {
            // open output file
            fos = new FileOutputStream(args[3]);
            // PrintWriter never throws IOException, and print errors show only through checkError.
            // The catch below covers opening the file, closing fos, and errors reported by checkError.
            PrintWriter pr = new PrintWriter(fos);
            
            // build the internal version code (VVvvyymmdd, mm/dd/1990+yy)
            Calendar c = Calendar.getInstance();
            // Each part is reduced modulo 100 so it fills two decimal digits, and the multipliers
            // place major, minor, year offset, month and day in that order. Calendar.MONTH counts
            // from 0, hence the +1. Major 3 and minor 2 give 302yymmdd. Integer.parseInt throws
            // NumberFormatException on non-numeric text; nothing catches it, so none of the exit
            // calls is reached.
            ver = (Integer.parseInt(args[0]) % 100)*100000000 +
                  (Integer.parseInt(args[1]) % 100) *  1000000 +
                  ((c.get(Calendar.YEAR)-1990) % 100) *    10000 +
                  ((c.get(Calendar.MONTH)+1) % 100) *      100 +
                  (c.get(Calendar.DATE) % 100) *        1;
            // Echoed to standard output; the same value becomes VERSION in the generated class.
            System.out.println("version="+ver);
            
            // build the display version code (VVvvllrrrr)
            disp_ver = (Integer.parseInt(args[0]) % 100)*100000000 +
                  (Integer.parseInt(args[1]) % 100) *  1000000 +
                  (Integer.parseInt(args[2]) % 100) *    10000;
            // The display code keeps the same major and minor digits but puts level where the date
            // goes and leaves the last four digits zero, so arguments 3 2 1 give 302010000.
            System.out.println("Prod Version="+disp_ver);
            
            // now write out the file
            pr.println("/*");
            pr.println(" * Licensed Materials - Property of Example Vendor");
            pr.println(" *");
            pr.println(" * OCO Source Materials");
            pr.println(" *");
            pr.println(" * 09N6996");
            pr.println(" *");
            pr.println(" * (C) Copyright Example Vendor 1999, 2005 All Rights Reserved");
            pr.println(" *");
            pr.println(" * The source code for this program is not published or other-");
            pr.println(" * wise divested of its trade secrets, irrespective of what has");
            pr.println(" * been deposited with the U.S. Copyright Office.");
            pr.println(" */");
            pr.println("");
            // The package and class name are fixed whatever the output path is, and javac expects
            // the public class TWGVersion in a file named TWGVersion.java.
            pr.println("package com.syrerio.twg.libs;");
            pr.println("");
            pr.println("/**");
            pr.println(" * Generated source file containing version information");
            pr.println(" */");
            pr.println("public final class TWGVersion");
            pr.println("{");
            pr.println("  // version code (decimal VVvvyymmdd, for VV.vv, mm/dd/1990+yy)");
            pr.println("  private static final int VERSION = "+ver+";");
            pr.println("  // display version code (decimal VVvvllRRRR, for VV.vv.ll RRRR=reserved)");
            pr.println("  private static final int DISPLAY_VERSION = "+disp_ver+";");
            pr.println("  // version major");
            // Major, minor and level are copied as the raw argument text, not the parsed numbers,
            // so leading zeros or signs reach the generated source unchanged.
            pr.println("  private static final int VERSION_MAJOR = "+args[0]+";");
            pr.println("  // version minor");
            pr.println("  private static final int VERSION_MINOR = "+args[1]+";");
            pr.println("  // version level");
            pr.println("  private static final int VERSION_LEVEL = "+args[2]+";");
            pr.println("  // build timestamp (UTC milliseconds)");
            // Build time is read here, in milliseconds since the epoch, separately from the
            // Calendar read used for VERSION.
            pr.println("  private static final long BUILD_TIME = "+System.currentTimeMillis()+"L;");
            pr.println("  // build id");
            // The build id is placed between quotes exactly as given, so the argument text becomes
            // the contents of the string literal.
            pr.println("  private static final String BUILD_ID = \""+bldid+"\";");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return version code");
            pr.println("   * @return version code (decimal VVvvyymmdd, for VV.vv, mm/dd/1990+yy)");
            pr.println("   */");
            pr.println("  public static int getVersion()");
            pr.println("  {");
            pr.println("    return ( VERSION );");
            pr.println("  }");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return display version code");
            pr.println("   * @return display version code (decimal VVvvllrrrr, for VV.vv.ll, RRRR=reserved)");
            pr.println("   */");
            pr.println("  public static int getDisplayVersion()");
            pr.println("  {");
            pr.println("    return ( DISPLAY_VERSION );");
            pr.println("  }");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return version major");
            pr.println("   * @return version major");
            pr.println("   */");
            pr.println("  public static int getVersionMajor()");
            pr.println("  {");
            pr.println("    return ( VERSION_MAJOR );");
            pr.println("  }");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return version minor");
            pr.println("   * @return version minor");
            pr.println("   */");
            pr.println("  public static int getVersionMinor()");
            pr.println("  {");
            pr.println("    return ( VERSION_MINOR );");
            pr.println("  }");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return version level");
            pr.println("   * @return version level");
            pr.println("   */");
            pr.println("  public static int getVersionLevel()");
            pr.println("  {");
            pr.println("    return ( VERSION_LEVEL );");
            pr.println("  }");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return build time");
            pr.println("   * @return build time (UTC milliseconds)");
            pr.println("   */");
            pr.println("  public static long getBuildTime()");
            pr.println("  {");
            pr.println("    return ( BUILD_TIME );");
            pr.println("  }");
            pr.println("");
            pr.println("  /**");
            pr.println("   * Return build id");
            pr.println("   * @return build id");
            pr.println("   */");
            pr.println("  public static String getBuildId()");
            pr.println("  {");
            pr.println("    return ( BUILD_ID );");
            pr.println("  }");
            pr.println("");
            pr.println("}");
            pr.println("");
            
            // close file
            pr.close();
            // close flushes the buffered text first, so testing the error flag only after close
            // also catches a failed final flush; that failure then takes the catch below.
            if (pr.checkError())
            {
                throw new IOException("write to " + args[3] + " failed");
            }
            // pr.close already closed fos, and closing a FileOutputStream a second time has no
            // effect.
            fos.close();
        }
        catch (IOException iox)
        {
            // Exit status 2 separates an output failure from the usage error's status 1.
            System.out.println("Error generating file - "+iox);
            System.exit(2);
        }
        
        // exit program
        System.exit(0);
    }
}
