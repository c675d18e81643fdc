package com.ibm.director.logcollector.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.InputStream;

/**
 * Destination for collected content. Targets are relative paths inside the collective file, with
 * '/' between folders. Call close once after the last add so the output is finished. Every failure
 * is reported as CollectorException.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IFileHandler {

    /**
     * Add an input stream to the destination.
     * 
     * @param in
     *            an input stream. It can be from a file, or from another
     *            command's output.
     * 
     * @param path
     *            the path of the file in the output zip file. For example, if
     *            you want to put dir1/file1.txt in the topSourceDir directory,
     *            enter "dir1/file1.txt".
     * 
     * @param lastModifiedTime
     *            The last modified time for the file that you want to put into
     *            the collective file.
     * 
     * @throws CollectorException
     */
    public void addStream(InputStream in, String path, long lastModifiedTime)
            throws CollectorException;

    /**
     * Add a single file to the collective file.
     * 
     * @param source
     *            the path of the file.
     * 
     * @param target
     *            the path to put the file in the final collective file. For
     *            example, if the destination of the collective file is /test/,
     *            enter "test".
     * 
     * @throws CollectorException
     */
    public void addFile(String source, String target) throws CollectorException;

    /**
     * Add all files in a directory to the collective file.
     * 
     * @param source
     *            the directory whose contents are copied to the collective
     *            file folder.
     * 
     * @param target
     *            the path to put the file. For example, if you want to put
     *            source files in test folder in a collective file, enter
     *            "test".
     * 
     * @throws CollectorException
     */
    public void addDirectory(String source, String target)
            throws CollectorException;

    /**
     * Close the collective file handler.
     * 
     * @throws CollectorException
     */
    public void close() throws CollectorException;
}
