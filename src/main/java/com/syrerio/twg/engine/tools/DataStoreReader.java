/*
 * Dumps every block of a DataStore file to standard output. Exactly one argument prints usage and
 * exits. Two arguments give the datastore file and a class dictionary file; any other count uses
 * the data directory's TWGSRVDS.DAT and the built-in TWGClassDictionary. The constructor reads the
 * signature from the file header, opens the DataStore with it and then parses each block into
 * entries made of a short class id, an int length and the data bytes. Each entry is printed as a
 * hex dump and, when DataStoreTextOutput.properties maps its class name to a
 * DataStoreTextPrinterInterface class, also as that printer's text.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGClassDictionary;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

/**
*  Dumps the persistent object blocks of a datastore file
**/
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DataStoreReader
{
    private static final int SIZEOF_INT = 4;
    private static final int SIZEOF_LONG = 8;
    private static final String DATASTORE_FILE_NAME = "TWGSRVDS.DAT";

    /**
    *  Main - reads in 2 file names and passes them into the DataStoreReader constructor
    **/
    public static void main(String[] arg)
    {
        // Only a count of exactly one prints usage; no arguments or three or more fall through to
        // the default files.
        if (arg.length == 1)
        {
		System.out.println("This program will read from the installed datastore files by default.");
		System.out.println("You can optionally send it two argument, one of the location of the");
		System.out.println("TWGSRVDS.DAT file and the second the location of TWGSRVCD.DAT");
		System.out.println();
		// ensure user does the right thing
		return;
        }
        if (arg.length == 2)
        {
            System.out.println("arg 0: " + arg[0] + " arg 1:" + arg[1]);
            new DataStoreReader(arg[0], arg[1]);
        }
        else
        {
            new DataStoreReader(null, null);
        }
    } // end of main

    // the constructor
    public DataStoreReader(String fileName, String dictname)
    {

        DataStore DSDAT = null;
        short nmoid = 0;
        boolean openfailed = false;
        try
        {
	    // Without a file argument the datastore is taken from the data directory.
	    if (fileName == null)
            {
		String path = TWGEnvironment.getDataDirectory() + File.separator;
		if (path !=null)
	    	  fileName = path + DATASTORE_FILE_NAME;
	   	else
		  fileName = DATASTORE_FILE_NAME;
	    }
	    System.out.println("File name = \"" + fileName + "\"");
	    // read the signature stored in the file header
	    int sig = DetermineSignature(fileName);
	    System.out.println("Signature is " + Long.toHexString(sig));
	    System.out.println("Trying to open with a DATASTORE_SIGNATURE");
	    // The signature read from the header is passed through as is, including -1 when the file
	    // could not be read.
	    DataStore datastore = new DataStore(fileName, sig, true, false);
            DisplayPersistentObjectBlocks(datastore, dictname);

        }
        catch (DataStoreException dse)
        {
	    // An open or read failure is printed and the constructor returns normally with nothing
	    // dumped.
	    dse.printStackTrace();
            openfailed = true;
        }

    } // end of the constructor

    /**
     * Reads the first 32 bytes and returns the big-endian int at byte offset 0, where DataStore
     * keeps the signature. Returns -1 if the file is missing or cannot be read.
     */
    public int DetermineSignature(String fname)
    {
	int sig = 0;
	try
	{
	    File file = new File(fname);
	    byte[] basebuf = new byte[32];
	    if (file.exists())
	    {
		RandomAccessFile handle = new RandomAccessFile(file, "r");
		// A single read fills the buffer; a file shorter than four bytes leaves the missing
		// signature bytes zero.
		handle.read(basebuf, 0, basebuf.length);
	    	sig = readInt(basebuf, 0);
		handle.close();
	    }
	    else
	    {
		System.out.println("Could not find file.");
		sig = -1;
	    }
	}
	catch (IOException io)
	{
	    io.printStackTrace();
	    sig = -1;
	}
	return sig;
    }

    private final static int readInt(byte[] buf, int off)
    {
	// Big-endian assembly of four bytes; masking with 0xFF stops sign extension, so bytes 80 00 00
	// 01 give 0x80000001 rather than a negative value smeared across the upper bits.
	return ((0xFF & buf[off]) << 24) |
	(((0xFF & buf[off + 1]) << 16) |
	(((0xFF & buf[off + 2]) << 8) |
	(0xFF & buf[off + 3])));
    }

    public void DisplayPersistentObjectBlocks(DataStore ds, String dictname)
    {
	// Null when the properties file is missing, which skips every text printer and the "No
	// Printer" message.
	Properties dsprop = LoadDSProperties();
    	// The list of records is broken into three sections, the record type,
    	// the length in bytes of the record, and then the actual record
	TWGDSClassDictionary classdict = null;
	// A dictionary file given on the command line replaces the static TWGClassDictionary lookup.
	if (dictname != null)
	{
		classdict = new TWGDSClassDictionary(dictname);
	}
        LongValueSet lvs = ds.getKeySet();
	long[] keys = lvs.GetValues();
	System.out.println("Number of Keys: " + keys.length);
	try
	{
		// All blocks are read in one call, in the order of the key set's values.
		byte[][] test = ds.read(keys);
		for (int i = 0; i < test.length; i++)
		{
			System.out.println("_____________________ Start Record " + i + " ____________________");
			System.out.println("length of read datastore block[" + i + "]: " + test[i].length);
			TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(test[i], 0, test[i].length);
			// now get length
			int dataLength = buffer.readInt();
			System.out.println("Length of class dictionary: " + dataLength);
			// A leading value of zero or less leaves the rest of the block unparsed; only its
			// length is printed.
			if (dataLength > 0)
			{
				// read the class dictionary id
				int classdictid = buffer.readInt();
				System.out.println("ID of class dictionary: " + classdictid);
				// loop until we get to the end of the data
				while (buffer.available() > 0)
				{
					short classIdentifier = buffer.readShort();
					String className = null;
					// lookup the class name
					if (classdict != null)
					{
						className = classdict.lookup(classIdentifier);
					}
					else
					{
						className = TWGClassDictionary.lookup(classIdentifier);
					}
					System.out.println("ClassID: " + classIdentifier);
					System.out.println("ClassName: " + className);
					// get the length of the class data itself
					int classDataLength = buffer.readInt();
					System.out.println("Class datalength: " + classDataLength);
					byte[] classData = new byte[classDataLength];
					// A zero length gives an empty array, so nothing is read and no dump is
					// printed.
					if (classDataLength != 0)
					{
						buffer.read(classData, 0, classDataLength);
					}
					if (classData.length > 0)
					{
						System.out.println("==== Start Byte Dump ====");
						System.out.println(FormattedByteDump(classData));
						System.out.println("==== End Byte Dump ====");
					}
					boolean interp = false;

					if (dsprop != null)
					{

					String classtoload = dsprop.getProperty(className);
					if (classtoload != null)
					{
						
						String excp = null;
						DataStoreTextPrinterInterface instance = null;
						Class cls = null;
						// Any of the four loading errors is printed as text and processing moves
						// on to the next entry.
						try {
				        cls = Class.forName(classtoload);
				        instance = (DataStoreTextPrinterInterface)cls.newInstance();
    				    } catch (InstantiationException e) {
        					excp = e.toString();
		                } catch (IllegalAccessException e) {
                			excp = e.toString();
                		} catch (ClassNotFoundException e) {
                			excp = e.toString();
                		} catch (ClassCastException e){
						excp = e.toString();
						}
						if (excp != null) {
               				String err = "Error creating extension \"" + classtoload + "\" -  " + excp;
							System.out.println(err);
                		}
                		else {
							try
							{
								// The printer receives only this entry's data bytes; an exception
								// is printed and leaves the entry not interpreted.
								StringBuffer answer = instance.dataToText(classData);
								System.out.println(answer.toString());
								interp = true;
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
                		}
					}
					// The message appears only when there were data bytes and no printer produced
					// text.
					if (interp == false && classData.length > 0)
					{

						System.out.println("No Printer for this Persistent Object Type");
					}
					}
				}
				
			}
			System.out.println("______________________ End Record " + i + " _____________________");

		}
	}
	catch (DataStoreException dse)
	{
		dse.printStackTrace();
	}
    }

    private Properties LoadDSProperties()
    {
	Properties readerprops = null;

	try
	{
		// The file is opened relative to the current working directory, hence the advice printed
		// on failure.
		FileInputStream readerfile = new FileInputStream("DataStoreTextOutput.properties");
		if (readerfile != null)
		{
			readerprops = new Properties();
			readerprops.load(readerfile);
			readerfile.close();
		}
	}
	catch (IOException ioe)
	{
		System.out.println("Could not find the DataStoreTextOutput.properties.");
		System.out.println("Please run this program from the directory in which this");
		System.out.println("property file exists for complete information.");

	}
	// Null when the file could not be opened or loaded.
	return readerprops;
    }

	private String FormattedByteDump(byte[] classData)
	{
		StringBuffer strbuf = new StringBuffer();
		if (classData != null && classData.length > 0)
		{

		  java.io.ByteArrayInputStream bais = new ByteArrayInputStream(classData);
		  int cnt1;
		  int cnt2;
		  int off = 0;
		  // Each output line covers up to 16 bytes, two groups of eight shown first as hex and
		  // then as characters; with 20 bytes the second line holds four real bytes in the first
		  // group and a zero-filled second group.
		  while (bais.available() > 0)
		  {
		    byte    data1[] = new byte[8];
		    byte    data2[] = new byte[8];
		    cnt1 = bais.read(data1, 0, 8);
		    off += cnt1;
		    if (cnt1 != -1)
            {
              cnt2 = bais.read(data2, 0, 8);
              off += cnt2;
            }
			strbuf.append(PrintHexSection(data1));
			strbuf.append("  --  ");
			strbuf.append(PrintHexSection(data2));
			strbuf.append("      ");
            strbuf.append(PrintPrintableSection(data1));
            strbuf.append("  --  ");
            strbuf.append(PrintPrintableSection(data2));
			strbuf.append("\n");
		  }
		  return(strbuf.toString());
		}
		else
		{
			return(strbuf.toString());
		}

	}

	private String PrintHexSection(byte[] hexsec)
	{
		// Hex formatting is left to IntelByteBuffer.BytesToString.
		return(com.syrerio.twg.libs.IntelByteBuffer.BytesToString(hexsec));
	}
	private String PrintPrintableSection(byte[] hexsec)
	{
		StringBuffer strbuf = new StringBuffer();
		for (int i = 0; i < hexsec.length; i++)
		{
			// Only byte values strictly between 0x41 and 0x7a print as characters, so 0x42 prints
			// as B while 0x41 and 0x7a print as dots.
			if (hexsec[i] > 0x41 && hexsec[i] < 0x7a)
			{
				strbuf.append(new String(hexsec, i, 1));
			}
			else
			{
				strbuf.append(".");
			}
		}
		return(strbuf.toString());
	}
}
