package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.Dictionary;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface ICommandResult {

    /**
     * get the status of the command execution
     * @return status
     */
    public int getReturnCode();

    /**
     * set the status of the command execution
     * @param status
     */
    public void setReturnCode(int status);

    /**
     * get the data collection files
     * @return List of files as <code>File</code>
     */
    public List<File> getFileList();

    /**
     * This replaces the list returned by getFileList. The interface does not say whether the list
     * is copied.
     */
    public void setFileList(List<File> fileList);

    /**
     * get the type of command
     * @return type as <code>String</code>
     */
    public String getType();

    /**
     * set the type of command
     * @param type
     */
    public void setType(String type);

    /**
     * get a message summarizing the results for the event log
     * @return message as <code>String</code>
     */
    public String getEventLogMessage();

    /**
     * set a message summarizing the results for the event log
     * @param message
     */
    public void setEventLogMessage(String message);

    /**
     * get a pretty print message
     * @return pretty print message
     */
    public String getMessage();

    /**
     * set a message summarizing the results to pretty print
     * @param message
     */
    public void setMessage(String message);

    /**
     * Get the exception from the command execution. Can be empty if
     * everything went ok.
     * @return exception or null if everything is ok
     */
    public Exception getException();

    /**
     * Set an exception of the command execution.
     * @param exception
     */
    public void setException(Exception exception);

    /**
     * A Dictionary allows neither null keys nor null values. Values are typed Object, so a reader
     * must cast each one to the type it expects.
     */
    public void  setProperties (Dictionary<String, Object> properties);

    /**
     * Keys are Strings. A property that was never set comes back as null from get on the returned
     * Dictionary.
     */
    public Dictionary<String, Object>  getProperties ();

}
