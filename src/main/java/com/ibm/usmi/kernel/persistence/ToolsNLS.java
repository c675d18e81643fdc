/*
 * Supplies the fallback table of console messages that java.util.ResourceBundle serves when no
 * locale-specific class matches, and acts as the parent of the suffixed ToolsNLS classes, so a key
 * absent from a translation resolves here. Callers load it with ResourceBundle.getBundle and this
 * class's fully qualified name, then read a value with getString and one of the keys in contents.
 * Values use two placeholder styles: {0} and {1} markers suited to java.text.MessageFormat, and %s
 * markers suited to String.format. The caller must format a value with the matching tool, or the
 * markers print as they stand.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * This is the strings-resource file for the com/ibm/usmi/kernel/persistence 
 * package. 
 */
public class ToolsNLS extends ListResourceBundle {

   /**
    * Return the strings.
    * 
    * @return  The strings.
    */
    public Object[][] getContents() {
        // Hands ListResourceBundle the key/value pairs it searches when getString or getObject is
        // called. A lookup that finds the key neither here nor in a parent bundle throws
        // MissingResourceException. Example: getString("cfgdbcmd") yields "return code from
        // cfgdbcmd is %s", and String.format with the argument "8" turns that into "return code
        // from cfgdbcmd is 8". The entry whose key is a tab character maps to an empty string, so
        // a lookup with that key returns "" and does not throw.
        return contents;
    }

    /**
     * String list. 
     */
    private static final Object[][] contents = {

        {"cfgdbcmd", "return code from cfgdbcmd is %s"},
        {"badarguments", "Invalid arguments passed\nPlease type smreset -h for more help"},
        {"cachefail", "Restore: Resource caching failed: {0}"},
        {"ioerestore", "Restore: I/O exception: {0}"},
        {"cnfrest", "Could not find restore save.* file."},
        {"cnff", "Restore: Could not find the following file: {0} "},
        {"norestdir", "Could not find restore directory."},
        {"dberrnsa", "Error attempting to clean the database. The service is not available."},
        {"options", "Use the following bracketed options or type an absolute path to a save file."},
        {"jpaclean", "Cleaning up JPA Database"},
        {"dberrclean", "Error attempting to clean the database."},
        {"success", "Reset completed successfully."},
        {"usmsrest", "usmsrestore [savefile]"},
        {"rescollfail", "Restore: Resource collection failed: {0}"},
        {"dbnotsave", "Database collection was not saved."},
        {"nosupportonwpar", "IBM Systems Director is not supported on the WPAR"},
        {"checkstatus", "The starting process may take a while. Please use smstatus to check if the Server is Active"},
        {"areyousure", "This operation will revert the IBM Systems Director database and server to the installed state.  To continue, type \"1\" for yes or \"0\" for no."},
        {"cndf", "Could not delete the following file: {0}"},
        {"copyfail", "Failed to copy the data. Canceling the save operation."},
        {"servicefail", "Save: Resource Caching Failed: {0}"},
        {"nostartscript", "Can not find %s under /etc/init.d or /etc/rc.d/init.d\nor %s does not have execution permission!\n%s can not be started!"},
        {"isrunning", "The server is running. Shut down the server and, if applicable, the database, before using this utility."},
        {"helpmessage", "Syntax: smreset [-h | -? | --help] [-l] [-noprompt]\nwhere -h | -? | --help prints the help message\nwhere -l displays the log messages on console.\nwhere -noprompt disables the \"are you sure?\" prompting. \nsmreset reverts the IBM Director database and server persistence to its installed state."},
        {"cncdata", "Could not copy all the data files. Canceling the restore operation."},
        {"noparent", "Restore file has no parent directory."},
        {"ioe", "Save: IO Exception: {0}"},
        {"nosave", "No save file was specified."},
        {"save", "[save.{0}] performed {1}"},
        {"cnfdd", "Could not find the data directory. The reset failed."},
        {"\t", ""},
        {"noservice", "Caching service was not found. No data was saved."},
        {"cndallreset", "Could not delete all the data files. Canceling the reset operation."},
        {"cndall", "Could not delete all the data files. Canceling the restore operation."},
        {"filenotfound", "Save: Could not find the following file: {0}"},
           
    };


}
