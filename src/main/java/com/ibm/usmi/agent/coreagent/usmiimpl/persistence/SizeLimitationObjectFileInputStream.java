package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class is Size Limitation Object File I/O stream
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SizeLimitationObjectFileInputStream {
    /**
     * Package name.
     */
    private static final String PKG = 
        SizeLimitationObjectFileInputStream.class.getPackage().getName();
    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(PKG);
    /**
     * Class name.
     */
    public static final String CLASSNAME = 
        SizeLimitationObjectFileInputStream.class.getName(); 
    /**
     * Descriptor instance.
     */
    private SizeLimitationObjectFileDescriptor descriptor = null;
    /**
     * Descriptor file instance.
     */
    private File descriptorFile = null;
    /**
     * Object File I/O stream.
     */
    private ObjectFileInputStream in = null;
    /**
     * The primary file.
     */
    private File primaryFile = null;
    /**
     * The secondary file.
     */
    private File secondaryFile = null;    
    /**
     * Current position
     */
    private int currentReadingPos;
    /**
     * Upper limit.
     */
    private int bound;
    /**
     * Secondary flags.
     */
    private boolean isReadingSecondaryFile;
    
    /**
     * The constructor of {@link SizeLimitationObjectFileInputStream}.
     * @param file The the given file name.
     * @see SizeLimitationObjectFileOutputStream
     * @throws IOException If an I/O error occurs.
     */
    public SizeLimitationObjectFileInputStream(File file) throws IOException {
        // Needs the descriptor written by SizeLimitationObjectFileOutputStream.close; the reader
        // sees the state from the last close.
        String path = file.getCanonicalPath();
        File[] szlimFiles = 
            SizeLimitationObjectFileIOStreamHelper.getSizeLimitationFiles(path);
        descriptorFile = szlimFiles[0];
        primaryFile = szlimFiles[1];
        secondaryFile = szlimFiles[2];
        if (!descriptorFile.exists()) {
            throw new SizeLimitationObjectFileIOStreamException("Size limitation object file "
                    + "descriptor:"+descriptorFile.getAbsolutePath()+" doesn't exist.");
        }
        ObjectFileInputStream ofis = new ObjectFileInputStream(descriptorFile);
        try {
            descriptor = (SizeLimitationObjectFileDescriptor) ofis.readObject();
        } finally {
            ofis.close();
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Reading descriptor: " 
                + descriptorFile.getName() + ": " + descriptor + "--SLOFIS.");
        }
        
        in = new ObjectFileInputStream(primaryFile);
        // The first head objects of the primary file have been superseded by the secondary file,
        // so they are read and dropped.
        boolean skipped = false;
        try {
            for (int i = 0; i < descriptor.head; i++) {
                in.readObject();
            }
            skipped = true;
        } finally {
            if (!skipped) {
                in.close();
                in = null;
            }
        }
        currentReadingPos = descriptor.head;
        if (descriptor.isBeingReplaced) {
            //after the point marked as head, all objects(pieces 
            //of logs)in old file are the newest.
            bound = descriptor.capacity; 
        }
        else {
            // Not replacing: only the primary file holds data, tail objects of it.
            bound = descriptor.tail;
        }
        isReadingSecondaryFile = false;
    }
    /**
     * Reads an object.
     * @return The object is read.
     * @throws IOException If an I/O error occurs.
     * @see ObjectFileInputStream#readObject()
     */
    public Object readObject() throws IOException {
        Object obj = null;
        // Order is primary from head to bound, then, once, the secondary from 0 to tail. For
        // example, capacity 5, head 2, tail 2 gives primary objects 2 to 4, then secondary 0 to 1,
        // five in all.
        if (currentReadingPos < bound) {
            obj = in.readObject();
            currentReadingPos++;
            return obj;
        }
        // The switch happens only once; when not replacing, or after the secondary is used up,
        // null marks the end.
        if (!isReadingSecondaryFile && descriptor.isBeingReplaced) {
            in.close();
            in =  new ObjectFileInputStream(secondaryFile);
            currentReadingPos = 0;
            bound = descriptor.tail;
            obj = in.readObject();
            currentReadingPos++;
            isReadingSecondaryFile = true;           
        }
        return obj; // just simple return null if not correct at this time
    }    
    /**
     * Return the primary file of {@link java.io.File}.
     * @return The primary file.
     */
    public File getPrimaryFile() {
        return primaryFile;
    }
       
    /**
     * Return the secondary file of {@link java.io.File}.
     * @return The secondary file.
     */
    public File getSecondaryFile() {
        return secondaryFile;
    }
    
    /**
     * Close the stream
     * @throws IOException If an I/O error occurs.
     * @see ObjectFileInputStream#close()
     */
    public void close() throws IOException {
        if (in != null) {
            in.close();
            in = null;
        }
    }
    /**
     * Return the object size in {@link SizeLimitationObjectFileDescriptor}
     * @return The {@link SizeLimitationObjectFileDescriptor#size()}.
     * @see SizeLimitationObjectFileDescriptor#size()
     */
    public int size() {
        // This is the descriptor's count, not how many objects remain to be read.
        return descriptor.size();
    }
}
