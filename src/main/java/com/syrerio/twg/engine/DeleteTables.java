/*
 * Drops every table named in the DBData.tables list file in the data directory, then empties that
 * file so the list is not reused. main runs the stages in order: scanInputParms checks the
 * switches, verifyActionWithUser asks for confirmation unless -q was given, deleteDatabaseTables
 * checks the configuration flag, and deleteDBTables does the work over a connection from a JNDI
 * data source. Each stage returns an int code, and main passes the first non-zero code to
 * System.exit. shutdownDb runs last, and it stops the embedded engine only when deleteDBTables
 * recorded the Derby product name in productName.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Purpose:
 * <p> Class DeleteTables drops the tables from the databases. </p>
 */
@Copyright
("\n" + "\n" + "Licensed Materials - Property of Northwind Software" + "\n" + "\n" +
 "(C) Copyright Northwind Software 1999, 2011 All Rights Reserved." + "\n" + "\n" +
 "US Government Users Restricted Rights - Use, duplication or" + "\n" +
 "disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
 "Northwind Software." + "\n" + "\n" + "\n")
public class DeleteTables {

    // Compared against the lowercased argument, so "-Q" also turns off the confirmation prompt.
    private static final String runQuietlyKeyword = "-q";
    // The argument after this switch replaces the program name shown in the usage text.
    private static final String callingPgmKeyword = "-exename";

    // main constructs the object with true, and the -q switch sets it to false. When true, the
    // user is asked to confirm and a completion message is printed after the drops.
    private boolean runningInteractively = false;
    // Set from the -exename value; scanInputParms also copies that value into the usage message
    // arguments.
    private String callingPgm = "DeleteTables";

    // Bundle name that getBundleString loads on first use into databaseMLB.
    private static final String TWG_DB_INSTALL_BUNDLE_NAME = "com.syrerio.twg.engine.TWGDbInstallResources";

    // Static, so all instances share the bundle after the first lookup.
    private static MultiLocaleBundle databaseMLB = null;

    // Captured once in the constructor and used to find the table list; the truncation step asks
    // TWGEnvironment for the directory again.
    private String directoryPath = null;
    // Taken from connection metadata and read by shutdownDb. A SQL error sets it to a blank, which
    // does not match the Derby name, so the engine shutdown is skipped.
    private String productName = null;
    private String jdbcSubprotocolName = null;
    private String jdbcSubname = null;
    private String driverName = null;
    private String db_user = null;
    private String db_pwd = null;
    // Holds twg.database.enabled; "0" makes deleteDatabaseTables return 0 without connecting.
    private String database_enable_mode = null;
    // Collects the error texts of one deleteDBTables run. It is cleared only after the provider
    // and property lookups, so an error thrown before that point is appended to the text of any
    // earlier run.
    private StringBuffer errorMessage = new StringBuffer();

    // Without an argument the object does not prompt for confirmation.
    public DeleteTables() {
        this(false);
    }

    // Reads the data directory now, so later changes to the environment do not change where the
    // list file is read.
    public DeleteTables(boolean interactive) {
        runningInteractively = interactive;
        directoryPath = TWGEnvironment.getDataDirectory();
    }

    public boolean isInteractive() {
        return runningInteractively;
    }

    // Case-insensitive check used so that -exename does not take another switch as its value. For
    // example, "-exename -q" records -exename as missing its value, and the next pass of the loop
    // still handles -q.
    public static boolean isKeyword(String keyword) {
        return (runQuietlyKeyword.equals(keyword.toLowerCase()) ||
                callingPgmKeyword.equals(keyword.toLowerCase()));
    }

    // Returns 0 when every argument is valid, otherwise 8 after printing one message plus the
    // usage text. Unknown keywords take priority over a keyword without a value, so only one kind
    // of problem is reported per run.
    private int scanInputParms(String[] args) {
        int i, inc;
        int methodRc = 0;
        String pgmKeywordValue = null;
        String keyWord;
        // MessageFormat fills this text from usageStrParms, whose single entry is the program
        // name.
        String usageStr =
            TWGDatabase.getBundleString("DBDeleteTablesCmdLineUsage",
                                        Locale.getDefault());
        String[] usageStrParms = null;
        Vector invalidKeywordVect = null;
        Vector invalidValueVect = null;
        Vector novalueVect = null;
        String tmpStr = null;

        usageStrParms = new String[1];
        usageStrParms[0] = "DeleteTables";

        // inc is 2 only when -exename takes the next argument as its value, so that value is not
        // scanned again as a keyword.
        i = 0;
        while (i < args.length) {
            keyWord = args[i];
            inc = 1;
            if ((keyWord.toLowerCase()).equals(runQuietlyKeyword)) {
                runningInteractively = false;
            } else if ((keyWord.toLowerCase()).equals(callingPgmKeyword)) {
                // The value must exist and must not itself be a recognised switch.
                if ((i + 1 < args.length) && (!(isKeyword(args[i + 1])))) {
                    callingPgm = args[i + 1];
                    usageStrParms[0] = callingPgm;
                    inc = 2;
                } else {
                    if (novalueVect == null) {
                        novalueVect = new Vector();
                    }
                    novalueVect.addElement(args[i]);
                }
            } else {
                // Any other argument counts as an unknown keyword, including a stray value such as
                // "foo" given without -exename.
                if (invalidKeywordVect == null) {
                    invalidKeywordVect = new Vector();
                }
                invalidKeywordVect.addElement(args[i]);
            }
            i += inc;
        }

        /* If an invalid keyword was detected, then tell user and exit */
        if (invalidKeywordVect != null) {
            // Joins the bad arguments one per line; they are shown lowercased no matter how they
            // were typed.
            tmpStr = "";
            for (i = 0; i < invalidKeywordVect.size(); i++) {
                if (i == 0)
                    tmpStr = (String) invalidKeywordVect.elementAt(i);
                else
                    tmpStr =
                        tmpStr + "\n" + (String) invalidKeywordVect.elementAt(i);
            }

            // Prints the localized heading, the bad arguments, then the usage text with the
            // program name filled in.
            System.out.println(TWGDatabase.getBundleString("InvalidKeywordValue",
                                                           Locale.getDefault()) +
                               "\n" + tmpStr.toLowerCase() + "\n" +
                               MessageFormat.format(usageStr, usageStrParms));
            methodRc = 8;
        }

        /* If an invalid value was detected, then tell user and exit */
        else if (invalidValueVect != null) {
            tmpStr = "";
            for (i = 0; i < invalidValueVect.size(); i++) {
                if (i == 0)
                    tmpStr = (String) invalidValueVect.elementAt(i);
                else
                    tmpStr =
                        tmpStr + "\n" + (String) invalidValueVect.elementAt(i);
            }
            System.out.println(TWGDatabase.getBundleString("InvalidKeywordValue",
                                                           Locale.getDefault()) +
                               "\n" + tmpStr.toLowerCase() + "\n" +
                               MessageFormat.format(usageStr, usageStrParms));
            methodRc = 8;
        }

        /* If a keyword value is missing, then tell user and exit */
        else if (novalueVect != null) {
            tmpStr = "";
            for (i = 0; i < novalueVect.size(); i++) {
                if (i == 0)
                    tmpStr = (String) novalueVect.elementAt(i);
                else
                    tmpStr = tmpStr + "\n" + (String) novalueVect.elementAt(i);
            }
            System.out.println(TWGDatabase.getBundleString("KeywordHasNoValue",
                                                           Locale.getDefault()) +
                               "\n" + tmpStr.toLowerCase() + "\n" +
                               MessageFormat.format(usageStr, usageStrParms));

            methodRc = 8;
        }

        // The vectors are local, so emptying them here has no effect outside this method.
        if (invalidKeywordVect != null) {
            invalidKeywordVect.removeAllElements();
            invalidKeywordVect = null;
        }
        if (invalidValueVect != null) {
            invalidValueVect.removeAllElements();
            invalidValueVect = null;
        }
        if (novalueVect != null) {
            novalueVect.removeAllElements();
            novalueVect = null;
        }
        return methodRc;
    }

    // TWGConfigProperties.initialize must run before get. When the flag is "0", the method prints
    // a notice and returns 0, so main goes on to shutdownDb as if the drops had succeeded. Any
    // other value hands the result of deleteDBTables back unchanged.
    public int deleteDatabaseTables() {
        int methodRc = 0;

        /* See if we need to make database connections */
        TWGConfigProperties.initialize();
        database_enable_mode = TWGConfigProperties.get("twg.database.enabled");
        if (database_enable_mode.equals("0")) {
            methodRc = 0;
            System.out.println(getBundleString("NoDatabaseConfiguredMsg"));
        } else {
            methodRc = deleteDBTables();
        }

        return methodRc;
    }

    public int verifyActionWithUser() {
        int methodRc = 0;
        BufferedReader in = null;
        String inputData = null;

        try {
            System.out.println("\n");
            System.out.println(TWGDatabase.getBundleString("COPYRIGHT",
                                                           Locale.getDefault()));
            System.out.println(getTWGVersionString());
            System.out.println("\n");
            String yes =
                TWGDatabase.getBundleString("DBYes", Locale.getDefault());
            String no = TWGDatabase.getBundleString("DBNo", Locale.getDefault());
            System.out.println(TWGDatabase.getBundleString("DBMSG",
                                                           Locale.getDefault()) +
                               " " + yes + "/ " + no);
            in = new BufferedReader(new InputStreamReader(System.in));
            // At end of input readLine gives null, and equalsIgnoreCase(null) is false, so that
            // case is treated as invalid input and returns 2.
            inputData = in.readLine();
            // Closing this reader also closes System.in, so standard input cannot be read again in
            // this process.
            in.close();
            if (no.equalsIgnoreCase(inputData)) {
                methodRc = 3;
            } else if (!yes.equalsIgnoreCase(inputData)) {
                System.out.println(TWGDatabase.getBundleString("DBErrInput",
                                                               Locale.getDefault()));
                methodRc = 2;
            }
        } catch (IOException e) {
            methodRc = 2;
            System.out.println(e.getMessage());
            System.out.println(TWGDatabase.getBundleString("DBErrRead ",
                                                           Locale.getDefault()));
            e.printStackTrace();
        }

        return methodRc;
    }

    // Return codes: 0 when the list was processed and emptied, 5 when the list file is missing, 6
    // on other I/O errors, 7 when a class cannot be loaded, and 8 on a SQL error or any other
    // exception. Failures of individual DROP statements do not change the code.
    private int deleteDBTables() {
        int methodRc = 0;
        Statement stmt = null;
        Connection conn = null;
        String sql = null;
        ResultSet rs = null;
        String url = null;
        DatabaseMetaData mData = null;
        BufferedReader in = null;
        BufferedWriter out = null;
        String table_name = null;
        String fileName = null;
        String[] mfArgs = new String[1];

        try {
            /*
             * First we will load the driver that is needed to connect to the
             * database.
             */
            String clsname =
                TWGEnvironment.getDbProviderClassName();
            // The provider class is named by the environment and built through its no-arg
            // constructor. If it is not found the code is 7; an instantiation or cast failure
            // falls to the general handler and gives 8.
            Class cls = Class.forName(clsname);
            TWGDbProvider provider = (TWGDbProvider) cls.newInstance();

            jdbcSubprotocolName = provider.getJdbcSubprotocolName();
            jdbcSubname = provider.getJdbcSubname();
            driverName =
                    getPersistent("twg.database.jdbc.driver.name");
            db_user = getPersistent("twg.database.jdbc.user");
            // The password is stored encrypted in the configuration and decrypted here.
            db_pwd =
                    TWGDatabase.decrypt(getPersistent("twg.database.jdbc.password"));

                url =
                        "jdbc:" + jdbcSubprotocolName + ":" + jdbcSubname + "";

            resetErrorMessage();

            // Loads the JDBC driver class named in the configuration; if it is missing the
            // ClassNotFoundException handler returns 7.
            Class.forName(driverName);

            String JNDI_NAME = "jdbc/ProxyDS";
            String APP_ID = "usmi";

            
            // The connection comes from the data source bound under JNDI_NAME, opened with APP_ID
            // as the user and a null password. A failed lookup throws NamingException, which ends
            // up in the general handler with code 8.
            InitialContext ctx = new InitialContext();
            DataSource ds = (DataSource) ctx.lookup(JNDI_NAME);
            conn = ds.getConnection(APP_ID,null);
            // Autocommit is off so the drops are committed together at the end, or rolled back by
            // the SQLException handler.
            conn.setAutoCommit(false);

            /* Get the database version level */
            mData = conn.getMetaData();
            // Kept so that shutdownDb can tell whether the embedded Derby engine must be stopped.
            productName = mData.getDatabaseProductName();

            /* Here we pull the table names from the DBData.tables file */
            fileName =
                    directoryPath + File.separator + "DBData.tables";
            in = new BufferedReader(new FileReader(fileName));
            // Reads until ready() reports no more buffered input. Blank lines are skipped, and
            // each other line is trimmed into a statement; for example the line "  T1 " becomes
            // "DROP TABLE T1".
            while (in.ready() == true) {
                table_name = in.readLine();
                if ((table_name != null) && (table_name.length() > 0)) {                         
                    // A new statement for each table; the inner finally closes it whether or not
                    // the drop worked.
                    stmt = conn.createStatement();   
                    sql =
                            "DROP TABLE " + table_name.trim();
                    try {
                        stmt.executeUpdate(sql.trim());
                        stmt.close();
                        stmt = null;
                        mfArgs[0] = table_name;
                        System.out.println(MessageFormat.format(TWGDatabase.getBundleString("DBTableDel",
                                                                                            Locale.getDefault()),
                                                                mfArgs));
                    } catch (SQLException e) {
                        // A failed drop is reported as a missing table and the loop goes on with
                        // the next name, so the run can still return 0.
                        mfArgs[0] = table_name;
                        System.err.println(MessageFormat.format(TWGDatabase.getBundleString("DBTableNotExist",
                                                                                            Locale.getDefault()),
                                                                mfArgs));
                    }finally {
                        // The success path already closed the statement and set it to null, so it
                        // is closed only once. Setting it to null on every path also keeps the
                        // outer finally from closing it again.
                        try {
                            if (stmt != null)
                                stmt.close();
                            stmt = null;
                        } catch (SQLException se) {
                            System.err.println(TWGDatabase.getBundleString("DBErrCloseStmt",
                                                                           Locale.getDefault()));
                            stmt = null;
                        }
                    }
                }
            } /* end table drop */
            // Reached only after the whole list was read; the commit follows, and then the
            // connection is closed and set to null.
            in.close();
            in = null;
            conn.commit();
            conn.close();
            conn = null;

            /*
             * After succesful processing of all tables, truncate the Data
             * table
             */
            out =
                    new BufferedWriter(new FileWriter(TWGEnvironment.getDataDirectory() +
                                                      File.separator +
                                                      "DBData.tables"));
            // Opening the FileWriter without append already cut the file to zero length, so this
            // writes nothing. Because this comes after the commit, a run that fails earlier leaves
            // the list in place and can be repeated.
            out.write("", 0, 0);
            out.flush();
            out.close();
            out = null;

            // In quiet mode nothing is printed after the per-table messages.
            if (runningInteractively) {
                System.out.println(TWGDatabase.getBundleString("DBDone",
                                                               Locale.getDefault()));
            }
        } /* End Try */
        catch (SQLException ex) {
            // Code 8. The blank product name also stops shutdownDb from sending the Derby shutdown
            // request.
            methodRc = 8;
            productName = " ";
            StringBuffer msgBuffer = new StringBuffer();
            // The chain details are printed and stored first, followed by the generic localized
            // SQL error line.
            processSQLException(ex, msgBuffer);
            System.err.println(msgBuffer.toString());
            updateErrorMessage(msgBuffer.toString());
            System.err.println(TWGDatabase.getBundleString("DBErrSQL",
                                                           Locale.getDefault()) +
                               ex.getMessage());
            updateErrorMessage(TWGDatabase.getBundleString("DBErrSQL",
                                                           Locale.getDefault()) +
                               ex.getMessage());
            ex.printStackTrace();

            /*
             * The current install is not finished correctly and needs to be
             * restarted with all new tables
             */
            try {
                // Undoes any uncommitted drops. conn is null if the failure happened before the
                // connection was opened or after it was closed.
                if (conn != null)
                    conn.rollback();
            } catch (SQLException e) {
                System.err.println(TWGDatabase.getBundleString("DBErrRollbackStmt",
                                                               Locale.getDefault()) +
                                   e.getMessage());
                updateErrorMessage(TWGDatabase.getBundleString("DBErrRollbackStmt",
                                                               Locale.getDefault()) +
                                   e.getMessage());
            }
        }

        catch (ClassNotFoundException e) {
            // Code 7 covers both a missing provider class and a missing JDBC driver class.
            methodRc = 7;
            System.err.println(TWGDatabase.getBundleString("DBErrDriverLoad",
                                                           Locale.getDefault()) +
                               e.getMessage());
            updateErrorMessage(TWGDatabase.getBundleString("DBErrDriverLoad",
                                                           Locale.getDefault()) +
                               e.getMessage());
            e.printStackTrace();

        } catch (FileNotFoundException iox) {
            // This handler must come before the IOException handler, because FileNotFoundException
            // is a subclass and would otherwise be unreachable, which Java rejects.
            methodRc = 5;
            System.err.println(TWGDatabase.getBundleString("DBErrLoad",
                                                           Locale.getDefault()) +
                               ":" + "DBData.tables" + iox.getMessage());
            updateErrorMessage(TWGDatabase.getBundleString("DBErrLoad",
                                                           Locale.getDefault()) +
                               ":" + "DBData.tables" + iox.getMessage());
            iox.printStackTrace();

        } catch (IOException ioex) {
            // Code 6 covers read failures on the list and write failures while emptying it.
            methodRc = 6;
            System.err.println(TWGDatabase.getBundleString("DBErrRead ",
                                                           Locale.getDefault()) +
                               ioex.getMessage());
            updateErrorMessage(TWGDatabase.getBundleString("DBErrRead ",
                                                           Locale.getDefault()) +
                               ioex.getMessage());
            ioex.printStackTrace();
        } catch (Exception except) {
            // Catch-all with code 8, for example a naming lookup failure or a failed provider
            // instantiation.
            methodRc = 8;
            System.err.println(TWGDatabase.getBundleString("UnknownJavaError ",
                                                           Locale.getDefault()) +
                               except.getMessage());
            updateErrorMessage(TWGDatabase.getBundleString("UnknownJavaError ",
                                                           Locale.getDefault()) +
                               except.getMessage());
            except.printStackTrace();
        } finally {
            try {
                // in is still set only if an exception came before the normal close of the list
                // file.
                if (in != null)
                    in.close();
            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
            /*
             * make sure the connection is closed
             */
            try {
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
                // The connection is still open here only when a failure came before the normal
                // close, including after a rollback.
                if (conn != null)
                    conn.close();
            } catch (SQLException e) {
                System.err.println(e.getMessage());
                System.err.println(TWGDatabase.getBundleString("DBErrCloseStmt",
                                                               Locale.getDefault()));
            } finally {
                rs = null;
                stmt = null;
                conn = null;
            }

        }

        return methodRc;

    } /* End deleteDBTables() */

    // Returns the text gathered by the last deleteDBTables run; after a fully successful run it is
    // empty.
    public String getErrorMessage() {

        return errorMessage.toString();
    }

    /**
     * Method updateErrorMessage.
     *
     * @param message
     */
    private void updateErrorMessage(String message) {

        errorMessage.append(message);
    }

    /**
     * Method resetErrorMessage.
     */
    private void resetErrorMessage() {

        // Empties the shared buffer in place instead of replacing it.
        errorMessage.delete(0, errorMessage.length());
    }

    // Joins the formatted localized title with the major, minor and level numbers; for example a
    // title "DB Tool" and levels 6, 2 and 1 give "DB Tool 6.2.1".
    private static String getTWGVersionString() {
        String versionStr = "";

        versionStr =
                BaseOEMProductInfo.formatMessage(Locale.getDefault(), TWGDatabase.getBundleString("DBCLITitle",
                                                                                                  Locale.getDefault()),
                                                 3);
        versionStr = versionStr + " ";

        versionStr = versionStr + TWGVersion.getVersionMajor();
        versionStr = versionStr + ".";
        versionStr = versionStr + TWGVersion.getVersionMinor();
        versionStr = versionStr + ".";
        versionStr = versionStr + TWGVersion.getVersionLevel();

        return versionStr;

    }

    // Returns the configured value, or null when the key is absent. A missing key prints a notice,
    // except for the user and password keys when the OS type is 2, where the absence is silent.
    private static String getPersistent(String key) {
        String sValue = TWGConfigProperties.get(key);

        if (sValue == null) {
            if (((TWGEnvironment.getOSType() == 2) &&
                 ((key.equals("twg.database.jdbc.user")) ||
                  (key.equals("twg.database.jdbc.password"))))) {
                return sValue;
            } else
                System.out.println("get  Property not found for key: (" + key +
                                   ")");

        }
        return sValue;
    }

    /**
     * Method shutdownDb.
     * <p> Use Derby API to shutdown the database. </p>
     *
     * @return int - Return code indicating success or failure
     */
    private int shutdownDb() {

        // Returns 0 unless the Derby shutdown fails in an unexpected way, in which case it returns
        // 3. For any other product, or when no product was recorded, it does nothing and returns
        // 0.
        int methodRc = 0;

        /*
         * If we're using Derby, we need to run an API to shutdown the
         * engine.
         */
        if ((productName != null) && (productName.equals("Apache Derby"))) {
            try {
                DriverManager.getConnection("jdbc:derby:;shutdown=true");
            } catch (SQLException sqlException) {
                /*
                 * This API always generates an exception if shutting down
                 * engine successfully
                 */
                if (sqlException.getSQLState().equals("XJ015") &&
                    sqlException.getErrorCode() == 50000) {
                    System.out.println(sqlException.getMessage());
                } else {
                    StringBuffer tempBuffer = new StringBuffer();

                    processSQLException(sqlException, tempBuffer);
                    // Any other SQLException counts as a real failure; its chain is formatted and
                    // the method returns 3.
                    System.err.println(getBundleString("DatabaseShutdownError") +
                                       "\n" + tempBuffer.toString());
                    methodRc = 3;
                }
            }
        }

        return methodRc;
    }

    /**
     * Method getBundleString.
     *
     * @param bundleKey
     *
     * @return String
     */
    public String getBundleString(String bundleKey) {

        // An empty string is returned when the key is missing from the bundle, after a notice on
        // standard error.
        String nlsString = "";
        // The shared bundle is fetched only once and then reused by every later call and every
        // instance.
        if (databaseMLB == null)
            databaseMLB =
                    MultiLocaleBundle.getSharedBundle(TWG_DB_INSTALL_BUNDLE_NAME);
        try {
            nlsString = databaseMLB.getString(Locale.getDefault(), bundleKey);
        } catch (MissingResourceException e) {
            System.err.println("Missing resource for key " + bundleKey);
        }

        return nlsString;
    }

    /**
     * Method processSQLException.
     *
     * @param sqlException
     * @param errorMessage
     */
    public void processSQLException(SQLException sqlException,
                                    StringBuffer errorMessage) {

        // Walks the exception chain through getNextException and adds one block for each
        // exception: its message with line endings normalised, the SQL state, and the error code.
        // The whole text is then inserted at the front of the buffer, ahead of anything the caller
        // had put there before.
        String sqlMessage = "";
        boolean morePasses = true;

        while (morePasses) {
            if (sqlException != null) {

                // Get message text and append to the end of any messages that
                // may already be in the parm
                sqlMessage =
                        sqlMessage + TWGDbDisplayUtilities.convertCrLfToLfAndCrToLf(sqlException.getMessage());
                sqlMessage = sqlMessage + "\n";

                // Get SQLState and append to the end of any messages that
                // may already be in the parm
                sqlMessage = sqlMessage + getBundleString("SqlState");
                sqlMessage = sqlMessage + " ";
                sqlMessage = sqlMessage + sqlException.getSQLState();
                sqlMessage = sqlMessage + "\n";

                // Get ErrorCode and append to the end of any messages that
                // may already be in the parm
                sqlMessage = sqlMessage + getBundleString("SqlErrorCode");
                sqlMessage = sqlMessage + " ";
                sqlMessage = sqlMessage + sqlException.getErrorCode();
                sqlMessage = sqlMessage + "\n";

                // A null SQL state together with error code 0 means no detail came back, so the
                // localized connection-failure text is added after a blank line.
                if (sqlException.getSQLState() == null &&
                    sqlException.getErrorCode() == 0) {
                    sqlMessage = sqlMessage + "\n\n";
                    sqlMessage =
                            sqlMessage + getBundleString("UnDeterminedConnectFailure");
                }

                // A SQLException may have subsequent SQLExceptions chained
                // off of it; move on to the next one in the chain
                sqlException = sqlException.getNextException();
            }

            // If no more SQLExceptions in the chain, tell the loop to exit
            else
                morePasses = false;
        }

        // Place the message information gathered into the return parm
        errorMessage.insert(0, sqlMessage);
    }

    // Stops at the first stage that returns a non-zero code. For example, if the user answers no,
    // the code is 3 and the drops are skipped.
    public static void main(String[] args) {
        DeleteTables deleteTables = null;
        String[] mfArgs = null;
        int methodRc = 0;

        // Interactive by default, so the prompt appears unless -q is passed.
        deleteTables = new DeleteTables(true);

        //Scan/confirm all of the input parms
        methodRc = deleteTables.scanInputParms(args);

        //Confirm overall input with user, if necessary
        if (methodRc == 0 && deleteTables.isInteractive()) {
            methodRc = deleteTables.verifyActionWithUser();
        }

        if ((methodRc == 0)) {
            //Drop all DB Tables
            methodRc = deleteTables.deleteDatabaseTables();
        }

        if (methodRc == 0) {
            // shutdownDb runs in both branches, but its code is used only when every earlier stage
            // returned 0; otherwise the earlier code is kept.
            methodRc = deleteTables.shutdownDb();
        } else
            deleteTables.shutdownDb();

        System.out.println("DeleteTables returns " + methodRc);

        // The process exit status is the final code, for example 8 for a bad argument or 3 when
        // the user declined.
        System.exit(methodRc);
    }
}
