package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.softwaredist.TWGFtpConnection;
import com.syrerio.twg.softwaredist.TWGFtpException;

import java.io.File;

/*****************************************************************************/
/**
 * <P> TWGSwDistNetConnect.java the purpose of this class is to provide a simple
 * API for clients needing a distributed file access mechanism. Access
 * is provided through an FTP connection.
 * </P>
 *
 */
/*****************************************************************************/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGSwDistNetConnect {

    //** BEGIN class variables, static and final ********************************/
    private static final String FTP_PREFIX = "ftp:\\\\";
    /**
     * Retry count used by the constructors that take no retry argument.
     */
    private static final int MAX_RETRIES = 4;

    //** END class variables, static and final **********************************/

    //** BEGIN Members - Private ********************************/
    private String _strResourceName;
    private String _strPackageDir;
    private String _strRawResourceName;
    private String _strUserID;
    private String _strPassword;
    private String _strHome;
    private int    _iBandwidth;
    private int    _iMaxRetries;
    private TWGFtpConnection _ftpConnection = null;
    //** END Members - Private ********************************/


    /**************************************************************************/
    /**
     * <P> Constructor used to establish the distributed
     * filesystem connection. The server name is taken from the part of
     * the resource name following "\\".
     * </P>
     *
     * @param strResourceName - resource path to share
     */
    /**************************************************************************/
    public TWGSwDistNetConnect(String strResourceName, String strUserID,
                               String strPassword, int iBandwidth) {
        // A null home means the connection stays in the login directory after ftpAccess.
        this(strResourceName, strUserID, strPassword, null, iBandwidth, MAX_RETRIES);
    }

    public TWGSwDistNetConnect(String strResourceName, String strUserID,
                               String strPassword, String home, int iBandwidth) {
        this(strResourceName, strUserID, strPassword, home, iBandwidth, MAX_RETRIES);
    }

    /**
     * The other constructors delegate here.
     */
    public TWGSwDistNetConnect(String strResourceName, String strUserID,
                               String strPassword, String home, int iBandwidth,
                               int iMaxRetries) {
        if (TWGRas.isTraceSW_DIST) {
            // The password is masked in the trace; the other arguments are logged as given.
            TWGRas.entry(262144L,
                         "TWGSwDistNetConnect.TWGSwDistNetConnect: " +
                         "resource = " + strResourceName +
                         " UserID = " + strUserID +
                         " Password = ********" +
                         " Home dir = " + home +
                         " Max retries = " + iMaxRetries);
        }
        _strUserID = strUserID;
        _strPassword = strPassword;
        _iMaxRetries = iMaxRetries;
        _iBandwidth = iBandwidth;
        _strHome = home;

        // The unparsed resource string is kept alongside the server name derived below.
        _strRawResourceName = strResourceName;

        // A null resource leaves the server name null.
        if (strResourceName != null) {
            // The server is the text after the first double backslash, up to the next backslash.
            // For example, \\srv\pkgs\a gives srv. With no further backslash, the whole remainder
            // is used.
            int iPrefix = strResourceName.indexOf("\\\\");
            String strServer = strResourceName.substring(iPrefix + 2);
            int iPathSep = strServer.indexOf('\\');
            if (iPathSep > 0) {
                _strResourceName = strServer.substring(0, iPathSep);
            }
            else {
                _strResourceName = strServer;
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                "TWGSwDistNetConnect.TWGSwDistNetConnect");
        }
    }


    /**************************************************************************/
    /**
     * <P> is this protocol netbios?
     * </P>
     *
     * @return <code>boolean</code> - true or false
     */
    /**************************************************************************/
    public boolean isNetBios() {
        // This class only ever speaks FTP, so this is fixed false.
        return false;
    }


    /**************************************************************************/
    /**
     * <P> is this protocol FTP.
     * </P>
     *
     * @return <code>boolean</code> - true or false
     */
    /**************************************************************************/
    public boolean isFTP() {
        // Fixed true, so the isFTP() branches in releaseAccess and testAccess always run.
        return true;
    }


    /**************************************************************************/
    /**
     * <P> resource name.
     * </P>
     *
     * @return <code>String</code> - name of resource
     */
    /**************************************************************************/
    public String resourceName() {
        return _strResourceName;
    }

    /**
     * Replaces the server that the next ftpAccess connects to.
     */
    public void setResourceName(String strResourceName) {
        _strResourceName = strResourceName;
    }

    public String packageDir() {
        return _strPackageDir;
    }

    public void setPackageDir(String strPackageDir) {
        _strPackageDir = strPackageDir;
    }


    /**************************************************************************/
    /**
     * <P> user id for FTP server
     * </P>
     *
     * @return <code>String</code> - user id
     */
    /**************************************************************************/
    public String userID() {
        return _strUserID;
    }

    public void setUserID(String strUserID) {
        _strUserID = strUserID;
    }


    /**************************************************************************/
    /**
     * <P> password for FTP server.
     * </P>
     *
     * @return <code>String</code> - password
     */
    /**************************************************************************/
    public String password() {
        return _strPassword;
    }

    public void setPassword(String strPassword) {
        _strPassword = strPassword;
    }


    /**************************************************************************/
    /**
     * <P> maximum retries.
     * </P>
     *
     * @return <code>int</code> - maximum retryies
     */
    /**************************************************************************/
    public int maxRetries() {
        return _iMaxRetries;
    }

    public void setMaxRetries(int iMaxRetries) {
        _iMaxRetries = iMaxRetries;
    }


    /**************************************************************************/
    /**
     * <P> bandwidth.
     * </P>
     *
     * @return <code>int</code> - bandwidth
     */
    /**************************************************************************/
    public int bandwidth() {
        return _iBandwidth;
    }

    public void setBandwidth(int iBandwidth) {
        _iBandwidth = iBandwidth;
    }


    /**************************************************************************/
    /**
     * <P> get the FTP connection object.
     * </P>
     *
     * @return <code>TWGFtpConnection</code> - FTP connection
     */
    /**************************************************************************/
    public TWGFtpConnection ftpConnection() {
        // Null until ftpAccess runs, and null again after releaseAccess.
        return _ftpConnection;
    }


    /**************************************************************************/
    /**
     * <P> request access according to state of this class.
     * </P>
     *
     * @return <code>int</code> - 0 = success, otherwise an error code.
     */
    /**************************************************************************/
    public int requestAccess() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                "TWGSwDistNetConnect.requestAccess");
        }

        // Return codes come from ftpAccess: 0 on success, 12293 when login is refused, 2989 when
        // the FTP layer throws.
        int iRc = ftpAccess();

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                "TWGSwDistNetConnect.requestAccess");
        }
        return iRc;
    }

    /**************************************************************************/
    /**
     * <P> Release access to the share.
     * </P>
     *
     * @return boolean - true if successful
     */
    /**************************************************************************/
    public boolean releaseAccess() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "TWGSwDistNetConnect.releaseAccess");

        boolean retVal = false;

        if (isFTP()) {
            // ftp connection
            if (_ftpConnection != null) {
                // Closing and clearing the field means a second releaseAccess returns false and
                // does nothing.
                _ftpConnection.closeConnSocket();
                _ftpConnection = null;

                retVal = true;

                if(TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,
                                 "TWGSwDistNetConnect.releaseAccess: " +
                                 "share access to server " + _strResourceName +
                                 " successfully dropped.");
            }
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,
                        "TWGSwDistNetConnect.releaseAccess. Successful " + retVal);

        return retVal;
    }

    /**************************************************************************/
    /**
     * <P> Test access to the share.
     * </P>
     *
     * @return boolean - true if successful
     */
    /**************************************************************************/
    public boolean testAccess() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "TWGSwDistNetConnect.testAccess");

        boolean retVal = false;

        if (isFTP()) {
            try {
                // Must follow ftpAccess, because the connection is used without a null check.
                // Access counts as proven when the file qiviut can be fetched.
                retVal = _ftpConnection.get("qiviut");
            }
            catch (TWGFtpException tfx) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,
                        "TWGSwDistNetConnect.testAccess. " +
                        "Unable to read token file", tfx);

                retVal = false;
            }

            File f = new File("qiviut");
            // The local copy named qiviut is removed whether or not the fetch succeeded. The
            // delete result is ignored.
            f.delete();
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,
                        "TWGSwDistNetConnect.testAccess. Accessible:" + retVal);

        return retVal;
    }

    /**************************************************************************/
    /**
     * <P> Get FTP access.
     * </P>
     *
     * @return <code>int</code> - 0 = success
     */
    /**************************************************************************/
    public int ftpAccess() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                "TWGSwDistNetConnect.ftpAccess");
        }

        int retVal = 0;

        // Each call builds a new connection to the server name held at that moment and stores it
        // in _ftpConnection.
        try {
            if (_ftpConnection != null) {
                _ftpConnection.closeConnSocket();
                _ftpConnection = null;
            }
            // start connection on default port
            _ftpConnection = new TWGFtpConnection(_strResourceName);

            // now try to login to the server
            if (!_ftpConnection.login(_strUserID, _strPassword) ) {
                // On a refused login the connection object remains stored in _ftpConnection.
                retVal = 12293;
            }
            else {
                // Null or empty home skips the directory change.
                if (_strHome != null && _strHome.length() > 0) {
                    // Change to the specified directory as home
                    _ftpConnection.changeDir(_strHome);
                }
            }
        } catch (TWGFtpException tfx) {
            // Logged as an error even when tracing is off.
            TWGRas.error(262144L,
                         "Unable to open connection to FTP share", tfx);
            retVal = 2989;
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                "TWGSwDistNetConnect.ftpAccess. Return: " + retVal);
        }

        return retVal;
    }

}
