package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.persistence.IObjectOutput;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class is Size Limitation Object File output stream.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SizeLimitationObjectFileOutputStream implements IObjectOutput {
    /**
     * Package name.
     */
    private static final String PKG = 
    		SizeLimitationObjectFileOutputStream.class.getPackage().getName();
    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(PKG);
    /**
     * Class name.
     */
    public static final String CLASSNAME = 
    		 SizeLimitationObjectFileOutputStream.class.getName();    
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
    private ObjectFileOutputStream out = null;
    /**
     * The primary file.
     */
    private File primaryFile = null;
    /**
     * The secondary file.
     */
    private File secondaryFile = null;

    /**
     * Constructor of {@link SizeLimitationObjectFileOutputStream}.
     * @param file The file name.
     * @param capacity The maximum capacity.
     * @throws IOException If an I/O error occurs.
     * @see SizeLimitationObjectFileInputStream
     */
    public SizeLimitationObjectFileOutputStream(File file, int capacity) throws IOException {
        final String METHODNAME = "SizeLimitationObjectFileOutputStream";
        String path = file.getCanonicalPath();
        File[] szlimFiles = 
        	SizeLimitationObjectFileIOStreamHelper.getSizeLimitationFiles(path);
        descriptorFile = szlimFiles[0];
        primaryFile = szlimFiles[1];
        secondaryFile = szlimFiles[2];
        // An existing descriptor wins over the capacity argument, which only applies to a new
        // descriptor.
        if (descriptorFile.exists()) {
            ObjectFileInputStream ofis = null;
            try {
                ofis = new ObjectFileInputStream(descriptorFile);
                descriptor = (SizeLimitationObjectFileDescriptor) ofis.readObject();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Reading descriptor " + 
                    		descriptorFile.getName() + ": " + descriptor + "--SLOFOS.");
                }
            }
            catch (SizeLimitationObjectFileIOStreamException slofiose) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "SizeLimitationObjectFileIOStreamException occurred during reading descriptor.", slofiose);
            }
            finally {
                if (ofis != null) {
                    ofis.close();
                }
            }
        }
        // With no usable descriptor, leftover data files are set aside as .dirty# files so the new
        // count starts from empty files.
        if (descriptor == null) {
            descriptor = new SizeLimitationObjectFileDescriptor(capacity);
            // before new objects are added into these files
            // the dirty data should be saved into .dirty# files
            SizeLimitationObjectFileIOStreamHelper.change2Dirty(primaryFile);
            SizeLimitationObjectFileIOStreamHelper.change2Dirty(secondaryFile);
        }        
        // Writing continues in the file the descriptor marks as active.
        if (!descriptor.isBeingReplaced) {
            out = new ObjectFileOutputStream(primaryFile);
        }
        else {
            out = new ObjectFileOutputStream(secondaryFile);
        }
    }
    
    /**
     * Write a designated object to a file of {@link java.io.OutputStream}.
     * @param obj The object which will be persistent.
     * @throws IOException If an I/O error occurs.
     * @see ObjectFileOutputStream#writeObject(Object)
     * 
     */
    public void writeObject(Object obj) throws IOException {

        // Wraps when the active file holds capacity objects. On the first wrap the primary stays
        // and writing moves to the secondary. On later wraps the full secondary becomes the
        // primary, a new secondary starts and head goes back to 0. For example, with capacity 3,
        // writes 1 to 3 go to the primary and write 4 starts the secondary.
        if (descriptor.tail >= descriptor.capacity) {
            flush();
            out.close();
            if (!descriptor.isBeingReplaced) {
                descriptor.isBeingReplaced = true;
            }
            else {
                // The primary is deleted first, since renameTo onto an existing file fails on some
                // platforms.
                if (primaryFile.exists()) {
                    primaryFile.delete();
                }
                secondaryFile.renameTo(primaryFile);
                descriptor.head = 0;
            }
            
            //change current file to be written.
            out =  new ObjectFileOutputStream(secondaryFile);
            descriptor.tail = 0;
        }
        
        out.writeObject(obj);
        
        if (descriptor.isBeingReplaced) {
        	//when an object(Log) is replaced, add 1 to the head.
        	//Initially head = 0, and end of the loop, head increments to 1. 
            descriptor.head++;       
        }
        // While replacing, head and tail rise together, so head equals tail in that state.
        descriptor.tail++;
             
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
     * Flush the stream.
     * @throws IOException
     * @see ObjectFileOutputStream#flush()
     */
    public void flush() throws IOException {
        // Flushes data only; the descriptor is written only in close.
        out.flush();
    }
    /**
     * Close the stream
     * @throws IOException If an I/O error occurs.
     * @see ObjectFileOutputStream#close()
     */
    public void close() throws IOException {
        final String METHODNAME = "close";
        if (out != null) {
            out.close();
            out = null;
        }
        // The descriptor is saved only here. If the process stops without close, the file keeps
        // the state of the previous close, and readers use that state.
        if (descriptorFile.exists()) {
            descriptorFile.delete();
        }
        ObjectFileOutputStream ofos = null;
        try {
            ofos = new ObjectFileOutputStream(descriptorFile);
            ofos.writeObject(descriptor);
            ofos.flush();
         }
        catch (IOException ioe) {
            // A failed descriptor write is logged, not thrown.
            logger.logp(Level.WARNING, CLASSNAME, "close", 
            		    "IOException happened when closing descriptor file: " 
                        + descriptorFile.getName(), ioe);
        }
        finally {
            if (ofos != null) {
                ofos.close();
                ofos = null;
            }
        }
    }
    
}
