package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.PropFile;

import java.util.Properties;
import java.util.Vector;

/*****************************************************************************/
/**
 * <P> SwDAgentVolProps.java properties file for swdstcfg.prp.
 * </P>
 *
 *
 */
/*****************************************************************************/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
class SwDAgentVolProps extends PropFile {
    //** BEGIN class variables, static and final ********************************/

    // These are the properties keys. Values that can be set for each mount
    // are controlled by parsing the property keys using indexed property
    // keys. For example, use volume.reserve.5 to reserve space on volume 5.
    static private final int     VOL_RES_DEFAULT  = 10;
    /**
     * Name of the properties file handed to PropFile; the volume reserves and the stderr line
     * count are both read from it.
     */
    static private final String  VOL_PROPS  = "swdstcfg.prp";
    static private final String  KEY_VOL_RESERVE = "volume.reserve.";
    static private final String  KEY_VOL_IDENTIFER = "volume.id.";
    static private final String  KEY_VOL_RES_DEFAULT = "volume.reserve.default";

    //** END class variables, static and final **********************************/

    //** BEGIN Members - Private ***********************************************/
    private TWGsdaCmds platformCmds;
    private Properties volProps;

    // Used to determine the number of lines to return in error output
    static private final int STD_ERR_OUTPUT_DEFAULT = 25;
    static private final int STD_ERR_OUTPUT_MAX = 50;
    static private final String STD_ERR_OUTPUT_LINES = "stderr.line.count";
    private int numStdErrOutputLines = STD_ERR_OUTPUT_DEFAULT;

    // Private vector of properties that determine the number of megabytes
    // to reserve for installation of products.
    private Vector       volReserves;
    //** END Members - Private *************************************************/


    /**************************************************************************/
    /**
     * <P> SwDAgentVolProps().
     * Constructor
     * </P>
     *
     * @param     cmds - An instance of the platform TWGsdaCmd object.
     *
     */
    /**************************************************************************/
    SwDAgentVolProps(TWGsdaCmds cmds) {
        // The superclass must know the file name before load() and getProperties() below can read
        // it.
        super(VOL_PROPS);

        // save a copy of the platform specific commands
        this.platformCmds = cmds;

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                         "SwDAgentVolProps.SwDAgentVolProps. ");
        }

        // parse the properties for this product
        this.load();
        // Read only after load(), so the table holds the parsed file contents.
        this.volProps = this.getProperties();

        // Read the indexed volume entries until one is missing
        int address_num = 0;
        // Volumes are read in index order from volume.id.0 upward, and the first missing index
        // ends the scan. With volume.id.0, volume.id.1 and volume.id.3 set, volume.id.3 is never
        // read.
        this.volReserves = new Vector();
        String vol;
        do {
            vol = (String)this.volProps.get(this.KEY_VOL_IDENTIFER + address_num);
            if (vol != null) {
                // Get the indexed key for a specific volume.
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(
                        262144L,
                        "SwDAgentVolProps.SwDAgentVolProps. " +
                        KEY_VOL_IDENTIFER + address_num + " is " + vol);
                }
                int res;
                // The reserve uses the same index as the id, so volume.reserve.1 belongs to
                // volume.id.1. If it is missing or not numeric, the value falls back to
                // volume.reserve.default, or to VOL_RES_DEFAULT (10) when that is not set.
                String resStr = (String)this.volProps.get(
                    this.KEY_VOL_RESERVE + address_num);
                if (resStr != null) {
                    try {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(
                                262144L,
                                "SwDAgentVolProps.SwDAgentVolProps. " +
                                KEY_VOL_RESERVE + address_num +
                                " is " + resStr);
                        }
                        res = Integer.parseInt(resStr);
                    } catch (NumberFormatException nfx) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(
                                262144L,
                                "SwDAgentVolProps.volumeReserves. Use default value" +
                                " for volume " + vol);
                        }
                        res = defaultReserve();
                    }

                } else {
                // this volume does not have a reserve property so use a
                // default value.
                    res = defaultReserve();
                }

                // diskSpace is an inner class of TWGsdaCmds, so it needs an enclosing instance.
                // Here its freeMbytes field holds the reserve in megabytes, not the free space.
                TWGsdaCmds.diskSpace d = this.platformCmds.
                    new diskSpace(vol, res);
                this.volReserves.addElement(d);
                // The index advances only while entries are found; a null vol ends the do/while.
                address_num++;
            }

        } while (vol != null);

        // A non-numeric stderr.line.count falls back to 25. The result is then forced into 1..50:
        // 80 becomes 50, and 0 or -3 becomes 25.
        String stdErrLinesStr = (String)this.volProps.get(
            this.STD_ERR_OUTPUT_LINES);
        if (stdErrLinesStr != null) {
            try {
                numStdErrOutputLines = Integer.parseInt(stdErrLinesStr);
            } catch (NumberFormatException nfx) {
               // use the default...
                numStdErrOutputLines = STD_ERR_OUTPUT_DEFAULT;
            }
        }

        // make sure properties file isn't bigger than the maximum lines we
        // can store in memory at one time.
        if (numStdErrOutputLines > STD_ERR_OUTPUT_MAX) {
            numStdErrOutputLines = STD_ERR_OUTPUT_MAX;
        }

        // make sure they didn't specify 0 or a negative number
        if (numStdErrOutputLines < 1) {
            numStdErrOutputLines = STD_ERR_OUTPUT_DEFAULT;
        }

        // Once we've read in these values we don't need the props file
        // anymore, whenever we want figure out the reserve for a volume
        // just call this.reserveOnVol() to get the reserve.

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "SwDAgentVolProps.SwDAgentVolProps. StdErr lines:" +
                this.numStdErrOutputLines);
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                "SwDAgentVolProps.SwDAgentVolProps. ");
        }
    }


    /**************************************************************************/
    /**
     * <P> defaultReserve().
     *
     * When we get a volume that's not specified drill down and get the
     * default reserve.
     * </P>
     *
     * @return <code>integer</code> - reserve
     *
     */
    /**************************************************************************/
    private int defaultReserve() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                "SwDAgentVolProps.defaultReserve. ");
        }

        // Starts at 10; volume.reserve.default replaces it when it parses as an int. A non-numeric
        // value leaves 10. The table is read again on every call.
        int reserve = VOL_RES_DEFAULT;
        // If there is a specific default defined, used it instead.
        String defaultResStr = (String)this.volProps.get(this.KEY_VOL_RES_DEFAULT);
        if (defaultResStr != null) {
            try {
                reserve = Integer.parseInt(defaultResStr);
            } catch (NumberFormatException nfx) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                        "SwDAgentVolProps.defaultReserve. Use default "+
                        reserve, nfx);
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                "SwDAgentVolProps.defaultReserve. " + reserve);
        }
        return reserve;
    }

    /**************************************************************************/
    /**
     * <P> reserveOnVol().
     *
     * Looks for a user specified reserve on a volume based on the vol
     * parameter. If not specified returns the default specified in
     * the "default" property. If not specified the VOL_RES_DEFAULT
     * value is returned.
     * </P>
     *
     * @param     vol - volume name to search property file with
     *
     * @return <code>long</code> - reserve for the volume
     *
     */
    /**************************************************************************/
    long reserveOnVol(String vol) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                "SwDAgentVolProps.reserveOnVol. " + vol);
        }

        // Precondition: vol must not be null, since it is the receiver of equals() below. Only an
        // exact string match on the mount point counts. Otherwise the default reserve is returned.
        int returnVal = defaultReserve();
        int  maxMatch = -1;

        for (int z=0; z < this.volReserves.size(); z++) {
            TWGsdaCmds.diskSpace d = (TWGsdaCmds.diskSpace)this.volReserves.elementAt(z);
            String volume = d.getMountPoint();

            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debugH(262144L,
                    "SwDAgentVolProps.reserveOnVol. Checking " + volume);
            }

            if (vol.equals(volume)) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debugH(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. " +
                        "Exact match on volume " + volume);
                }
                // The first matching entry wins. Setting z to the size ends the loop, so a later
                // duplicate volume id is never used.
                returnVal  = d.getFreeMbytes();
                // exact match
                z = this.volReserves.size();
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                "SwDAgentVolProps.reserveOnVol. " + returnVal);
        }
        // The int reserve is widened to long for the caller.
        return returnVal;
    }

    /**************************************************************************/
    /**
     * <P> stdErrOutputLines().
     *
     * Return the numeber of lines that we will return back if the native
     * install program fails and we want to send stderr back to the mn
     * </P>
     *
     * @return <code>int</code> - Maximum stder output lines to return
     *
     */
    /**************************************************************************/
    public int stdErrOutputLines() {
        // Always in the range 1..50 once the constructor has finished.
        return this.numStdErrOutputLines;
    }

}
