/*
 * Undoes a configured database setup in steps that each return an int code, with 0 meaning
 * success. The public operations removeDatabaseTables, removeDatabaseConfiguration and
 * removeOdbcEntry each run a chain of private steps: locate or create the property file, read the
 * database settings from it, and, for two of them, connect through a JNDI data source to learn the
 * product name. Each chain stops at the first non-zero code, and each of those three steps sets a
 * flag on success so later calls on the same object skip it. Failures append text to a shared
 * buffer that getErrorMessage returns. shutdownDb acts only after a chain has recorded an Apache
 * Derby product name, and removeDatabaseFiles deletes what it can of the database directory.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**************************************************************************
 *
 * Description: TWGDbUninstallDatabase is used to uninstall the database.
 *
 *****************************************************************************
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbUninstallDatabase
{

    // Constant for MultiLocaleBundle class name
    private static final String TWG_DB_UNINSTALL_BUNDLE_NAME =
            "com.syrerio.twg.engine.TWGDbInstallResources";

    // MultiLocaleBundle
    private static MultiLocaleBundle databaseMLB = null;

    // Constants
    private static final String PROPERTY_FILE_NAME = "TWGServer.prop";
    /**
     * An entry with this name that cannot be deleted is scheduled for deletion at JVM exit instead
     * of being retried.
     */
    private static final String CLOUDSCAPE_LOG_FILE = "derby.log";

    // Variables
    private boolean propertyFileDirectoryPreExisting;
    /**
     * These flags record what locatePropertyFile found or created, and propertyFileLocated makes
     * it do its work only until it first succeeds.
     */
    private boolean propertyFilePreExisting;
    private boolean propertyFileDirectoryCreated;
    private boolean propertyFileCreated;
    private File PropertyFileDirectory;
    private File PropertyFile;
    private boolean propertyFileLocated;

    /**
     * These settings are filled by getServerPropInfo only when twg.database.enabled is "1"; dbPwd
     * holds the already decrypted password.
     */
    private String dbState = null;
    private String driverName = null;
    private String odbcName = null;
    private String jdbcSubprotocolName = null;
    private String dbUser = null;
    private String dbPwd = null;

    private boolean serverPropInfoCollected;

    /**
     * collectInfoFromDBMetaData sets this: it is null after a driver or naming failure and a
     * single space after an SQL failure, and neither value makes shutdownDb act.
     */
    private String productName = null;
    private boolean dbMetaDataCollected;

    /**
     * Messages accumulate here with no separators, and each step that does real work clears the
     * buffer first.
     */
    private StringBuffer errorMessage = null;

    /**************************************************************************
     * TWGDbUninstallDatabase
     *
     * Role: Constructor
     *
     ******************************************************************************
     */
    public TWGDbUninstallDatabase()
    {

        // Initialize boolean variables
        propertyFileDirectoryPreExisting = false;
        propertyFilePreExisting = false;
        propertyFileDirectoryCreated = false;
        propertyFileCreated = false;
        propertyFileLocated = false;
        serverPropInfoCollected = false;
        dbMetaDataCollected = false;
        // This runs before any step because locatePropertyFile redirects TWGConfigProperties, and
        // the later steps read and write through it.
        TWGConfigProperties.initialize();
        errorMessage = new StringBuffer();
    }

    /**************************************************************************
     * removeDatabaseTables
     *
     * Role: used to remove the tables from the database.
     *
     ******************************************************************************
     */

    public int removeDatabaseTables()
    {
        // Each step runs only if all earlier ones returned 0, and the first non-zero code is
        // returned: 3 for property file or settings problems, 4 for data source problems, or
        // whatever DeleteTables reports.
        int methodRc = 0;
        methodRc = this.locatePropertyFile();
        if (methodRc == 0)
            methodRc = this.getServerPropInfo();
        if (methodRc == 0)
            methodRc = this.collectInfoFromDBMetaData();
        if (methodRc == 0)
            methodRc = this.deleteDatabaseTables();
        return methodRc;
    }

    /**************************************************************************
     * removeDatabaseConfiguration
     *
     * Role: used to remove the database configuration from TWGServer.prop.
     *
     ******************************************************************************
     */
    public int removeDatabaseConfiguration()
    {
        // This chain needs only the stored settings, not a connection, so it skips the data source
        // step entirely.
        int methodRc = 0;
        methodRc = this.locatePropertyFile();
        if (methodRc == 0)
            methodRc = this.getServerPropInfo();
        if (methodRc == 0)
            methodRc = this.updateTWGServerProp();
        return methodRc;
    }

    /**************************************************************************
     * removeOdbcEntry
     *
     * Role: used to remove the odbc setting from the system.
     *
     ******************************************************************************
     */
    public int removeOdbcEntry()
    {
        int methodRc = 0;
        // Validate that the driver name is the correct one
        methodRc = this.locatePropertyFile();
        if (methodRc == 0)
            methodRc = this.getServerPropInfo();
        if (methodRc == 0)
            methodRc = this.collectInfoFromDBMetaData();
        // The ODBC entry is removed only on Windows when the configured driver is the JDBC-ODBC
        // bridge; with any other driver or platform, this returns 0 without changes.
        if ((methodRc == 0) && (driverName.equals("sun.jdbc.odbc.JdbcOdbcDriver"))
                && (TWGEnvironment.isWindows()))
        {
            TWGDbUtil DbUtilities = new TWGDbUtil();
            // Any non-zero result from TWGDbUtil becomes code 6, with the utility's own message
            // appended after the bundle text.
            methodRc = DbUtilities.removeMsOdbcDataSource(odbcName);
            // Check for successfull return from configuration program
            if (methodRc != 0)
            {
                // Error deleting configuration in Microsoft Windows ODBC
                methodRc = 6;
                this.updateErrorMessage(this
                        .getBundleString("DeleteODBCEntryFailedError")
                        + " "
                        + DbUtilities.returnErrorMessage());

            }
            DbUtilities = null;
        }
        return methodRc;
    }

    /**************************************************************************
     * locatePropertyFile
     *
     * Role: Utility method. Locate or create the property file
     *
     ******************************************************************************
     */

    private int locatePropertyFile()
    {
        int methodRc = 0;
        String directoryPath = TWGEnvironment.getDataDirectory();
        TWGEnvironment.getRootDirectory();
        // Once a run has succeeded, later calls skip all of this and return 0 at once.
        if (!propertyFileLocated)
        {
            this.resetErrorMessage();
            PropertyFileDirectory = new File(directoryPath);
            PropertyFile = new File(directoryPath + File.separator
                    + PROPERTY_FILE_NAME);

            // First, check of the directory exists
            if (PropertyFileDirectory.exists())
            {
                propertyFileDirectoryPreExisting = true;

                // if the file exists, set the flag as such
                if (PropertyFile.exists())
                    propertyFilePreExisting = true;
            }
            else
            {
                // mkdirs also creates any missing parent directories; if it fails, the result is
                // code 3 and no file is created.
                if (!PropertyFileDirectory.mkdirs())
                {
                    this.updateErrorMessage(this.getBundleString("InvalidDirectory"));
                    methodRc = 3;
                }
                else
                {
                    propertyFileDirectoryCreated = true;
                    methodRc = 0;
                }
            }

            // if the file did not pre exist, and the
            // directory is valid, create the file
            if (methodRc == 0 && !PropertyFile.exists())
            {
                try
                {
                    // The flag is set before the attempt and cleared in each catch, so it stays
                    // true only when an empty file was really created.
                    propertyFileCreated = true;
                    FileOutputStream temp_outp = null;
                    temp_outp = new FileOutputStream(PropertyFile);
                    // only the empty file is needed, so the stream is closed at once
                    temp_outp.close();
                }
                catch (IOException iox)
                {
                    this
                            .updateErrorMessage(this
                                    .getBundleString("PropertyFileError")
                                    + iox.toString());
                    propertyFileCreated = false;
                    methodRc = 3;
                }
                catch (Exception e)
                {
                    this
                            .updateErrorMessage(this
                                    .getBundleString("PropertyFileError")
                                    + e.toString());
                    propertyFileCreated = false;
                    methodRc = 3;
                }
            }

            // redirect the property files To reflect the Database properties
            if (methodRc == 0)
            {
                // From here on, TWGConfigProperties persistent reads and writes go to this file,
                // which getServerPropInfo and updateTWGServerProp rely on.
                TWGConfigProperties.changePersistantConfigPropertyFile(PropertyFile
                        .toString());
            }
            // A file created just now gets twg.database.enabled set to "0", so a later
            // getServerPropInfo, which accepts only "1", reports that no database is configured.
            if (methodRc == 0 && propertyFileCreated)
                TWGConfigProperties.setPersistant(
                                                   "twg.database.enabled",
                                                   "0",
                                                   null);
            // Only success is remembered, so after a failure the next call tries again from the
            // start.
            if (methodRc == 0)
                propertyFileLocated = true;
        }

        return methodRc;
    }

    /**************************************************************************
     * getServerPropInfo
     *
     * Role: Utility method. Get info from server prop
     *
     ******************************************************************************
     */
    private int getServerPropInfo()
    {
        int methodRc = 0;
        if (!serverPropInfoCollected)
        {
            this.resetErrorMessage();

            // Only the exact value "1" counts as enabled; null, "0" or any other value gives code
            // 3 with the no-database message.
            dbState = TWGConfigProperties
                    .getPersistent("twg.database.enabled");
            if (dbState != null
                    && dbState.equals("1"))
            {
                driverName = TWGConfigProperties
                        .getPersistent("twg.database.jdbc.driver.name");
                odbcName = TWGConfigProperties
                        .getPersistent("twg.database.odbc.name");
                jdbcSubprotocolName = TWGConfigProperties
                        .getPersistent("twg.database.jdbc.subprotocol");
                dbUser = TWGConfigProperties
                        .getPersistent("twg.database.jdbc.user");
                // The stored password is passed through TWGDatabase.decrypt before it is kept.
                dbPwd = TWGDatabase
                        .decrypt(TWGConfigProperties
                                .getPersistent("twg.database.jdbc.password"));
            }
            else
            {
                this.updateErrorMessage(this.getBundleString("NoDatabaseConfiguredMsg"));
                methodRc = 3;
            }
            if (methodRc == 0)
                serverPropInfoCollected = true;
        }
        return methodRc;
    }

    /**************************************************************************
     * collectInfoFromDBMetaData
     *
     * Role: Utility method. Get info from database meta data
     *
     ******************************************************************************
     */
    private int collectInfoFromDBMetaData()
    {
        int methodRc = 0;
        DatabaseMetaData mData = null;
        Connection conn = null;
        if (!dbMetaDataCollected)
        {
            this.resetErrorMessage();
            String dburl = "jdbc" + ":"
                    + jdbcSubprotocolName + ":" + odbcName;
            try
            {
                // Loading the configured driver class first means a missing driver is reported as
                // code 4 before any lookup is made.
                Class.forName(driverName);
                String JNDI_NAME = "jdbc/ProxyDS";
                String APP_ID = "usmi";
                InitialContext ctx = new InitialContext();
                DataSource ds = (DataSource) ctx.lookup(JNDI_NAME);
                conn = ds.getConnection(APP_ID, null);
                mData = conn.getMetaData();
                // The product name is all this step needs from the connection, and it is closed
                // right after the name is read.
                productName = mData.getDatabaseProductName();
                conn.close();
            }
            catch (ClassNotFoundException cnfe)
            {
                productName = null;
                methodRc = 4;
                this.updateErrorMessage(cnfe.toString());
            }
            catch (SQLException sqlException)
            {
                // A single space, unlike null, records that an SQL failure happened; either way
                // shutdownDb will not match Apache Derby.
                productName = " ";
                methodRc = 4;
                StringBuffer tempBuffer = new StringBuffer();
                this.processSQLException(sqlException, tempBuffer);
                this.updateErrorMessage(tempBuffer.toString());
                // The connection may already be open if getMetaData or the name read failed, so it
                // is closed here and any error from closing is ignored.
                try
                {
                    if (conn != null)
                        conn.close();
                }
                catch (SQLException sqlEx)
                {
                    ;
                }
            }
			catch (NamingException e) {
				productName = null;
                methodRc = 4;
                this.updateErrorMessage(e.toString());
			}
            if (methodRc == 0)
                dbMetaDataCollected = true;
        }
        return methodRc;
    }

    /**************************************************************************
     * deleteDatabaseTables
     *
     * Role: Utility method. Delete the tables from the database
     *
     ******************************************************************************
     */
    private int deleteDatabaseTables()
    {
        int methodRc = 0;
        this.resetErrorMessage();
        // No success flag is kept for this step, so each call to removeDatabaseTables repeats the
        // deletion while skipping the earlier steps it has already passed.
        DeleteTables delTables = new DeleteTables(false);
        methodRc = delTables.deleteDatabaseTables();
        if (methodRc != 0)
            this.updateErrorMessage(this
                    .getBundleString("DeleteTablesFailedError")
                    + "  \n"
                    + delTables.getErrorMessage());

        return methodRc;
    }

    /**************************************************************************
     * shutdownDb
     *
     * Role: Utility method. Shutdown the database if required.
     *
     ******************************************************************************
     */
    public int shutdownDb()
    {
        int methodRc = 0;
        // Only an Apache Derby name recorded by collectInfoFromDBMetaData triggers a shutdown;
        // otherwise this returns 0 at once.
        if (productName != null && productName.equals("Apache Derby"))
        {

            try
            {
                // Derby reports a successful system-wide shutdown by throwing an SQLException with
                // state XJ015 and error code 50000, so that exception counts as success.
                DriverManager.getConnection("jdbc:derby:;shutdown=true");
            }
            catch (SQLException sqlException)
            {
                // Any other state or error code results in code 3, with the formatted exception
                // details added after the bundle text.
                if (!sqlException.getSQLState().equals("XJ015")
                        || sqlException.getErrorCode() != 50000)
                {
                    // we found an error other than what we expect
                    // when the system shuts down...report the error
                    // but continue...we will need to manually
                    // delete the files if they cannot be deleted
                    StringBuffer tempBuffer = new StringBuffer();
                    this.processSQLException(sqlException, tempBuffer);
                    this.updateErrorMessage(this
                            .getBundleString("DatabaseShutdownError")
                            + "\n" + tempBuffer.toString());
                    methodRc = 3;
                }
            }
        }
        return methodRc;
    }

    /**************************************************************************
     * removeDatabaseFiles
     *
     * Role: Utility method. Remove database files
     *
     ******************************************************************************
     */
    public int removeDatabaseFiles()
    {
        // This always returns 0: files that cannot be deleted are left behind without changing the
        // result, and the final directory delete succeeds only if the directory is empty by then.
        int methodRc = 0;

        String[] fileList = null;
        int directoryCount = 0;

        File databaseFileDirectory = new File(TWGEnvironment
                .getDatabaseDirectory());
        // list() returns null when the path is not a readable directory, and then only the final
        // directory delete is attempted.
        fileList = databaseFileDirectory.list();

        if (fileList != null)
            for (directoryCount = 0; directoryCount < fileList.length; directoryCount++)
            {
                // Each top-level entry is removed separately, so one entry that cannot be deleted
                // does not stop the others.
                this.removeDirectory(databaseFileDirectory,
                                     fileList[directoryCount]);
            }
        // Remove the actual database directory if it still exists and is a
        // directory
        if (databaseFileDirectory.exists() && databaseFileDirectory.isDirectory())
            databaseFileDirectory.delete();
        return methodRc;
    }

    /**************************************************************************
     * removeDirectory (private method)
     *
     * Role: Utility method. Remove an individual directory.
     *
     ******************************************************************************
     */
    private void removeDirectory(File directory, String directoryName)
    {

        boolean fileDeleted = false;
        boolean progressed = true;
        // deleteFiles removes files and empty directories but only empties a non-empty one, so
        // this repeats until the entry is gone or a pass removes nothing. For a/b/c/file, the
        // first pass deletes the file, the second deletes c, and the third deletes b and then a.
        do
        {
            // Entries are counted before each pass so the loop can tell whether the pass removed
            // anything; for example, a locked file counted as 3 entries before and 3 after sets
            // progressed false and ends the loop.
            int entriesBefore = countEntries(new File(directory.getAbsolutePath()
                    + File.separator + directoryName));
            deleteFiles(directory.getAbsolutePath() + File.separator
                    + directoryName);
            File deleteFile = new File(directory.getAbsolutePath()
                    + File.separator + directoryName);
            deleteFile.delete();
            if (deleteFile.exists())
            {
                // derby.log may still be held open, so it is marked for deletion on exit and
                // treated as done.
                if (directoryName.equals(CLOUDSCAPE_LOG_FILE))
                {
                    deleteFile.deleteOnExit();
                    fileDeleted = true;
                }
                else
                {
                    fileDeleted = false;
                    progressed = countEntries(deleteFile) < entriesBefore;
                }
            }
            else
                fileDeleted = true;
        } while (fileDeleted == false && progressed);
    }

    private int countEntries(File file)
    {
        // Counts the path itself when it exists plus every descendant, so a directory holding two
        // files gives 3 and a missing path gives 0.
        int count = file.exists() ? 1 : 0;
        File[] children = file.listFiles();
        if (children != null)
            for (int i = 0; i < children.length; i++)
                count += countEntries(children[i]);
        return count;
    }

    /**************************************************************************
     * deleteFiles (private method)
     *
     * Role: Utility method. Delete individual files.
     *
     ******************************************************************************
     */

    private boolean deleteFiles(String filePath)
    {
        boolean filesExist = true;
        File deleteFile = new File(filePath);

        // A plain file is deleted directly, and a failed delete is not reported.
        if (deleteFile.isFile())
        {
            deleteFile.delete();
        }
        else if (deleteFile.isDirectory())
        {
            String[] fileList = deleteFile.list();
            int directoryCount = 0;
            // Check to make sure that the list has content
            try
            {
                // Reading index 0 of an empty array throws, and that exception is how an empty
                // directory is detected.
                if (fileList[0] != null)
                    ;
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                fileList = null;
            }
            if (fileList != null)
            {
                // Need to recursively iterate through all directories.
                for (directoryCount = 0; directoryCount < fileList.length; directoryCount++)
                {
                    // Children are emptied or deleted, but this directory stays for a later pass,
                    // because only a directory that was already empty is deleted here.
                    deleteFiles(deleteFile.getAbsolutePath() + File.separator
                            + fileList[directoryCount]);
                }
            }
            // else the file is empty...delete it and return
            else
            {
                deleteFile.delete();
                // false is returned only when an empty directory was deleted; files and non-empty
                // directories give true.
                filesExist = false;
            }
        }
        return filesExist;
    }

    /**************************************************************************
     * updateTWGServerProp
     *
     * Role: Utility method. Update the information in TWGServerProp.
     *
     ******************************************************************************
     */
    private int updateTWGServerProp()
    {
        int methodRc = 0;
        // This disables the database in the property file that locatePropertyFile redirected to,
        // then removes its five connection settings; it returns 0 whatever those calls do.
        TWGConfigProperties.setPersistant("twg.database.enabled",
                                           "0",
                                           null);

        TWGConfigProperties.removePersistant(
                                              "twg.database.odbc.name",
                                              null);
        TWGConfigProperties.removePersistant(
                                              "twg.database.jdbc.driver.name",
                                              null);
        TWGConfigProperties.removePersistant(
                                              "twg.database.jdbc.subprotocol",
                                              null);
        TWGConfigProperties.removePersistant(
                                              "twg.database.jdbc.user",
                                              null);
        TWGConfigProperties.removePersistant(
                                              "twg.database.jdbc.password", null);
        return methodRc;
    }

    /**************************************************************************
     * getBundleString
     *
     * Role: Utility method. Retrieve the string from the bundle.
     *
     ******************************************************************************
     */
    public String getBundleString(String bundleKey)
    {

        String nlsString;

        // The bundle is static and loaded on first use, so all instances share it.
        if (this.databaseMLB == null)
        {
            this.databaseMLB = MultiLocaleBundle
                    .getSharedBundle(TWG_DB_UNINSTALL_BUNDLE_NAME);

        }

        try
        {
            nlsString = this.databaseMLB
                    .getString(Locale.getDefault(), bundleKey);
        }
        catch (MissingResourceException e)
        {
            // An unknown key falls back to the key text itself, and the bundle reference is
            // cleared so the next lookup loads it afresh.
            nlsString = bundleKey;
            this.databaseMLB = null;
            e.printStackTrace();
        }

        return nlsString;
    }

    /**************************************************************************
     * getErrorMessage
     *
     * Role: Getter
     *
     ******************************************************************************
     */
    public String getErrorMessage()
    {
        return this.errorMessage.toString();
    }

    /**************************************************************************
     * updateErrorMessage
     *
     * Role: Setter.
     *
     ******************************************************************************
     */
    public void updateErrorMessage(String message)
    {

        // Text is appended with no separator, so callers supply their own spacing.
        this.errorMessage.append(message);
    }

    /**************************************************************************
     * resetErrorMessage
     *
     * Role: Utility
     *
     ******************************************************************************
     */
    public void resetErrorMessage()
    {
        // Empties the buffer in place, keeping the same StringBuffer object.
        this.errorMessage.delete(0, errorMessage.length());
    }

    /**************************************************************************
     * processSQLException
     *
     * Role:  This method formats the SQLException chain details and
     *        inserts them at the start of the given buffer
     *
     ******************************************************************************
     */
    public void processSQLException(SQLException sqlException,
                                    StringBuffer errorMessage)
    {

        String sqlMessage = "";

        // The loop walks the chained exceptions through getNextException and adds each one's
        // message, SQL state and error code.
        while (sqlException != null)
        {
            sqlMessage = sqlMessage
                    + TWGDbDisplayUtilities.convertCrLfToLfAndCrToLf(sqlException
                            .getMessage());
            sqlMessage = sqlMessage + "\n";
            sqlMessage = sqlMessage + this.getBundleString("SqlState");
            sqlMessage = sqlMessage + " ";
            sqlMessage = sqlMessage + sqlException.getSQLState();
            sqlMessage = sqlMessage + "\n";
            sqlMessage = sqlMessage + this.getBundleString("SqlErrorCode");
            sqlMessage = sqlMessage + " ";
            sqlMessage = sqlMessage + sqlException.getErrorCode();
            sqlMessage = sqlMessage + "\n";

            // A link with no SQL state and error code 0 also gets a note about an undetermined
            // connect failure.
            if (sqlException.getSQLState() == null
                    && sqlException.getErrorCode() == 0)
            {
                sqlMessage = sqlMessage + "\n\n";
                sqlMessage = sqlMessage
                        + this.getBundleString("UnDeterminedConnectFailure");
            }
            sqlException = sqlException.getNextException();

        }

        // The assembled text goes before anything already in the buffer; the callers here pass a
        // new, empty buffer.
        errorMessage.insert(0, sqlMessage);

    }

}
