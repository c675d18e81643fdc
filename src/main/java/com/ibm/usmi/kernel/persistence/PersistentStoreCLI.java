/*
 * Provides command-line handlers for inspecting and changing named persistent stores, and for
 * querying manageable elements. Each storage command checks its argument count and gets a handle
 * through getStorageHandle. It then brackets its reads or writes with open and close, writes
 * progress or error text to out, and returns an integer status. The binary file that dumpdata
 * writes with -b is the record stream that restoredata reads back: a four-byte key length, the key
 * bytes, a four-byte data length, then the data bytes, repeated until end of file. Text output
 * goes through prettyPrintData, which renders bytes as a hex-and-printable dump of sixteen bytes
 * per line. The getme and dumpes commands instead query the manageable element service singleton
 * and print each element returned.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageInUseException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Copyright(""
		+ "\n\nLicensed Materials - Property of ExampleCo\n\n"
		+ "(C) Copyright ExampleCo Corp. 1999, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "ExampleCo Corp.\n\n\n")

public class PersistentStoreCLI implements ICLI {

	/**
	 * Help screen.
	 */
	public int help(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		// Writes fixed usage text and returns 0; none of the arguments or streams other than out
		// are read.
		out.write("This is the Persistent Services CLI bundle\n");
		out.write("Listed below are the bundle commands:\n");
		out.write("  Help - Shows current help screen\n");
		out.write("  readkey <storage> <key> [[-b] -o outputfile]\n");
		out.write("       given a storage name and a key, output the data\n");
		out.write("       -o outputfile, if not specified defaults to standard out\n");
		out.write("       -b output in binary, ignored if -o not specified\n");
		out.write("  dumpkeys <storagename> -- given a storage name, output all the keys\n");
		out.write("  dumpdata <storagename> [[-b] -o outputfile] given a storage name, dump all the data\n");
		out.write("       -o outputfile, if not specified defaults to standard out.\n");
		out.write("       -b output in binary, ignored if -o not specified\n");
		out.write("  addkey <storage> <key> <datafile> \n");
		out.write("       add the data of the key with that from the datafile.\n");
		out.write("       addkey overwrites old key data without warning\n");
		out.write("  haskey <storage> <key> \n");
		out.write("       returns true if the key is in the store, false otherwise\n");
		out.write("  newkey <storage> <datafile>\n");
		out.write("       add the data from datafile to the storage and return a generated key\n");
		out.write("  deletekey <storage> <key> -- delete the key <key> from storage <storage>\n");
		out.write("  destroystore <storage> -- delete the store and all associated data\n");
		out.write("  restoredata <storage> <datafile> \n");
		out.write("       destroy the old storage and replace it with <datafile>. The <datafile> must ");
		out.write("       have been generated with a binary formatted dumpdata command.");
		out.write("  verifydata <storagename>  -using the crc data to verify the data is not corrupted\n");

		return 0;
	}

	/*
	 * 
	 * Get the persistent storage backend. Convenience method.
	 */
	public IPersistentStorage getStorageHandle(String name) throws PersistentStorageException {

		IPersistentStorage persistStore = null;
		// The handle comes from the persistence service singleton and is returned unopened, so
		// each caller opens and closes it around its own operations.
		IPersistenceService persistServ = USMSPersistenceService.getInstance();
		persistStore = persistServ.getPersistentStorage(name);
		return persistStore;
	}

	/**
	 * Inserts a key, using the key provided.
	 */
	public int addkey(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// Needs three non-null arguments: storage name, key, and the path of the file whose
		// contents become the key's data. Anything less falls through to the usage message and
		// returns 1.
		if ((args != null) && (args.length > 2) && (args[0] != null) && (args[1] != null) && (args[2] != null)) {
			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				out.write("Adding key " + args[1] + " for Storage " + args[0] + " with data from file " + args[2]);
				File replacefile = new File(args[2]);
				// A missing file returns 10 before the store is opened, so this path needs no
				// close.
				if (replacefile.exists() == false) {
					out.write("Could not find file " + args[2]);
					return 10;
				}
				// The whole file is loaded into one array sized from its length, and that array is
				// stored as the key's value.
				RandomAccessFile rafreplace = new RandomAccessFile(replacefile, "r");
				long len = rafreplace.length();
				byte data[] = new byte[(int) len];
				rafreplace.read(data);
				rafreplace.close();
				// The store is opened only after the file has been read, so an I/O error on the
				// file never leaves the store open.
				ips.open();
				ips.writeData(args[1], data);
				ips.close();
				return 0;
			} catch (PersistentStorageCRCException pscrce) {
				ips.close();
				out.write("CRC check failed, data failed verification. " + pscrce.toString() + "\n");
				out.write(pscrce.toString());
				throw pscrce;
			}
		}
		out.write("Bad Usage: use the help command for more information");
		return 1;
	}

	/**
	 * Inserts data under a newly generated key.
	 */
	public int newkey(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// Needs two non-null arguments: storage name and the path of the data file.
		if ((args != null) && (args.length > 1) && (args[0] != null) && (args[1] != null)) {
			IPersistentStorage ips = getStorageHandle(args[0]);
			out.write("Adding data from file " + args[1] + " to Storage " + args[0] + "\n");
			try {
				File replacefile = new File(args[1]);
				if (replacefile.exists() == false) {
					out.write("Could not find file " + args[1]);
					return 10;
				}
				RandomAccessFile rafreplace = new RandomAccessFile(replacefile, "r");
				long len = rafreplace.length();
				byte data[] = new byte[(int) len];
				rafreplace.read(data);
				rafreplace.close();
				ips.open();
				// The one-argument writeData returns the key that the storage chose, and the next
				// lines print it so the data can be read back later.
				String key = ips.writeData(data);
				ips.close();
				out.write("Key: " + key);
				return 1;
			} catch (PersistentStorageCRCException pscrce) {
				ips.close();
				out.write("CRC check failed, data failed verification. " + pscrce.toString() + "\n");
				out.write(pscrce.toString());
				throw pscrce;
			}
		}
		out.write("Bad Usage: use the help command for more information");
		return 1;
	}

	public int restoredata(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// The file's existence is checked before the handle is fetched or destroy is called, so a
		// wrong path leaves the existing store untouched.
		if ((args != null) && (args.length > 1) && (args[0] != null) && (args[1] != null)) {
			File torestorefile = new File(args[1]);
			if (torestorefile.exists() == false) {
				out.write("Could not find file " + args[1] + ".\n");
				return 10;
			}

			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				// Destroy runs before anything is read from the file. If the store is in use, the
				// catch below writes a message and returns 26.
				ips.destroy();
				out.write("Successfully deleted old data.\n");
				out.write("Replacing data for Storage " + args[0] + " with data from file " + args[1]);
				// The store is reopened after destroy and before the first writeData.
				ips.open();
				RandomAccessFile restraf = new RandomAccessFile(torestorefile, "r");

				// Counts records written, and is reported once end of file ends the loop.
				int cnt = 0;
				try {
				// Records are read until end of file: key length, key bytes, data length, data bytes
				while (true) {

					try {
						// readInt consumes four big-endian bytes, matching writeInt in dumpdata.
						// For example, key "k1" with three data bytes arrives as 00 00 00 02, the
						// two key bytes, 00 00 00 03, then the three data bytes.
						int keylen = restraf.readInt();
						byte[] keybytes = new byte[keylen];
						restraf.read(keybytes);
						// Key bytes are decoded with the platform default charset, while dumpdata
						// writes the low byte of each char. Keys made of ASCII characters come out
						// of the round trip unchanged.
						String key = new String(keybytes);
						int datalen = restraf.readInt();
						byte data[] = new byte[datalen];
						restraf.read(data);
						ips.writeData(key, data);
						cnt++;
					} catch (EOFException eofe) {
						break;
					}
				}
				} finally {
					restraf.close();
				}
				out.write("Storage restore completed, restored " + cnt + " keys.\n");
				ips.close();

			} catch (PersistentStorageInUseException psiue) {
				out.write("Storage " + args[0] + " in use, could not destroy\n");
				return 26;

			}

		} else {
			out.write("Bad Usage: use the help command for more information");
		}

		return 1;
	}

	/**
	 * Destroy the storage
	 */
	public int destroystore(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// Destroy is called on the unopened handle. An in-use store gives status 26 instead of 0.
		if ((args != null) && (args.length > 0) && (args[0] != null)) {
			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				ips.destroy();
				out.write("Destroyed store " + args[0] + "\n");
				return 0;
			}

			catch (PersistentStorageInUseException psiue) {
				out.write("Storage " + args[0] + " in use, could not destroy");
				return 26;
			}

		}
		out.write("Bad Usage: use the help command for more information");
		return 1;

	}

	public int deletekey(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// Needs storage name and key. The CRC exception path closes the store before rethrowing,
		// as in addkey.
		if ((args != null) && (args.length > 1) && (args[0] != null) && (args[1] != null)) {
			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				ips.open();
				ips.deleteData(args[1]);
				ips.close();
				out.write("Deleted key " + args[1] + " from Storage " + args[0]);
			} catch (PersistentStorageCRCException pscrce) {
				ips.close();
				out.write("CRC check failed, data failed verification. " + pscrce.toString() + "\n");
				out.write(pscrce.toString());
				throw pscrce;
			}
		} else {
			out.write("Bad Usage: use the help command for more information");
		}
		return 1;

	}

	public int verifydata(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// Reads every key's data and discards it. The first CRC failure leaves the loop, so keys
		// after it are not checked. Status 0 is returned whether or not verification passes; only
		// the text differs.
		if ((args != null) && (args.length > 0) && (args[0] != null)) {
			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				ips.open();
				Iterator<String> verifykeys = ips.keySet();
				// Reading each key triggers the CRC check
				while (verifykeys.hasNext()) {
					String key = verifykeys.next();
					ips.readData(key);
				}
				ips.close();
			} catch (PersistentStorageCRCException pscrce) {
				ips.close();
				out.write("CRC check failed, data failed verification.\n");
				out.write(pscrce.toString());
				return 0;
			}
			out.write("Data Passes CRC Verification.");
		}

		// With no storage name, nothing is written and 0 is still returned.
		return 0;

	}

	/**
	 * Outputs a key's data to screen or file.
	 */
	public int readkey(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		// Storage name and key come first; the -b and -o options are searched for anywhere in
		// args.
		if ((args != null) && (args.length > 1) && (args[0] != null) && (args[1] != null)) {
			IPersistentStorage ips = getStorageHandle(args[0]);
			out.write("Reading store " + args[0] + "for key " + args[1] + "\n");
			try {

				boolean isbin = hasArg("-b", args);
				ips.open();
				byte[] data = ips.readData(args[1]);
				// The store is closed before any output is produced, so errors while writing the
				// output file cannot leave it open.
				ips.close();
				// getArg returns the token after -o, or null when -o is absent. If -o is the last
				// token, the ArrayIndexOutOfBoundsException is caught below and reported as a
				// missing argument.
				String fname = getArg("-o", args);
				if (fname == null) {
					if (isbin) {
						out.write("Ignoring binary flag, no file specified\n");
					}
					// Without -o the data is always shown as a hex dump on out, even when -b is
					// given.
					prettyPrintData(out, data);
					return 0;
				}
				if (isbin) {
					File outfile = new File(fname);
					RandomAccessFile rafout = new RandomAccessFile(outfile, "rw");
					// Truncating first matters when the target already exists and is longer than
					// the data; otherwise its old tail bytes would remain after the raw bytes.
					rafout.setLength(0);
					rafout.write(data, 0, data.length);
					rafout.close();
					out.write("Wrote binary data for key " + args[1] + " to file " + fname + ".\n");
					return 0;
				}
				// With -o but no -b, the same hex dump that goes to the screen is written as text
				// to the named file.
				File towrite = new File(fname);
				FileWriter fw = new FileWriter(towrite);
				prettyPrintData(fw, data);
				fw.close();
				out.write("Wrote pretty ascii data for key " + args[1] + " to file " + fname + ".\n");
				return 0;
			} catch (PersistentStorageKeyNotFoundException pse) {
				ips.close();
				out.write("Could not find key " + args[1] + "\n");
				return 125;

			} catch (PersistentStorageCRCException pse) {
				ips.close();
				out.write("Data for key " + args[1] + " has CRC errors. " + pse.toString() + "\n");
				throw pse;
			} catch (ArrayIndexOutOfBoundsException aioobe) {
				out.write("Missing argument\n");
				return 1;
			}

		} else {
			out.write("Bad Usage: use the help command for more information.");
			return 1;
		}

	}

	public int dumpkeys(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		if ((args != null) && (args.length > 0) && (args[0] != null)) {
			out.write("Dumping the keys for storage file " + args[0] + "\n");
			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				ips.open();

				// The iterator is taken while the store is open and walked after close is called.
				Iterator<String> keySet = ips.keySet();
				ips.close();
				int cnt = 0;
				while (keySet.hasNext()) {
					cnt++;
					String key = keySet.next();
					// Each key is followed by a comma and space, including the last, and the count
					// is printed afterwards.
					out.write(key + ", ");
				}
				out.write("\n A total of " + cnt + " Keys found in " + args[0] + "\n");
				return 0;
			} catch (PersistentStorageCRCException pscrce) {
				ips.close();
				out.write("Key data has CRC errors. " + pscrce.toString() + "\n");
				throw pscrce;
			}

		} else {
			out.write("Bad Usage: use the help command for more information.");
			return 1;
		}
	}

	public int haskey(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		// Exactly two arguments are required here, unlike the other commands, which accept extra
		// tokens.
		if ((args == null) || (args.length != 2)) {
			out.write("Usage Error: Please enter storage name and a key string.  \n\thaskey <storname> <key>\n");
			return 1;
		}

		IPersistentStorage ips = getStorageHandle(args[0]);
		try {
			ips.open();
			if (ips.hasKey(args[1])) {
				out.write("True");
			} else {
				out.write("False");
			}

			ips.close();

			return 0;
		} catch (PersistentStorageCRCException pscrce) {
			ips.close();
			out.write("Key data has CRC errors. " + pscrce.toString() + "\n");
			throw pscrce;
		}
	}

	public int dumpdata(Locale locale, String[] args, String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {

		if ((args != null) && (args.length > 0) && (args[0] != null)) {
			out.write("Dumping store " + args[0] + " for all keys.\n");
			// -b and -o are found anywhere after the storage name; -b alone is reported as
			// ignored.
			boolean isbin = hasArg("-b", args);

			IPersistentStorage ips = getStorageHandle(args[0]);
			try {
				ips.open();

				Iterator<String> keySet = ips.keySet();
				// Output is produced only when the store holds at least one key; an empty key set
				// goes to the message below instead.
				if (keySet.hasNext()) {

					String fname = getArg("-o", args);
					if (fname == null) {
						if (isbin) {
							out.write("Ignoring binary flag, no file specified\n");
						}
						// Screen output prints a "Key:" line and then that key's hex dump for each
						// key in iteration order.
						while (keySet.hasNext()) {
							String key = keySet.next();
							out.write("Key: " + key + " \n");
							byte[] data = ips.readData(key);
							prettyPrintData(out, data);
						}
					} else if (isbin) {
						File outfile = new File(fname);
						RandomAccessFile rafout = new RandomAccessFile(outfile, "rw");
						// Truncating first keeps a previous, longer dump file from leaving stray
						// bytes past the last record, which restoredata would otherwise try to
						// parse.
						rafout.setLength(0);
						try {
						while (keySet.hasNext()) {
							String key = keySet.next();
							byte[] data = ips.readData(key);
							// key.length() counts chars and writeBytes writes one byte per char,
							// so the length prefix equals the number of key bytes written. For
							// example, "k1" is written as 00 00 00 02 followed by two bytes.
							rafout.writeInt(key.length());
							rafout.writeBytes(key);
							rafout.writeInt(data.length);
							rafout.write(data, 0, data.length);
						}
						} finally {
							rafout.close();
						}
						out.write("Wrote binary data for all keys of storage " + args[0] + " to file " + fname + ".\n");
					} else {

						// Text file output uses the same "Key:" line and hex dump format as the
						// screen path.
						File towrite = new File(fname);
						FileWriter fw = new FileWriter(towrite);
						try {
							while (keySet.hasNext()) {
								String key = keySet.next();
								fw.write("Key: " + key + " \n");
								byte[] data = ips.readData(key);
								prettyPrintData(fw, data);
							}
						} finally {
							fw.close();
						}
						out.write(
								"Wrote pretty ascii data for all keys of storage " + args[0] + " to file " + fname + ".\n");
					}
					ips.close();
					return 1;
				}
				out.write("Dataset is empty or does not exist.\n");
				ips.close();
				// An empty store is closed and then destroyed before returning 0.
				ips.destroy();
				return 0;

			} catch (PersistentStorageCRCException pscrce) {
				ips.close();
				out.write("Data has CRC errors. " + pscrce.toString() + "\n");
				throw pscrce;
			}
		}
		out.write("Bad Usage: use the help command for more information.");
		return 1;
	}

	public int getmebyid(Locale locale, String[] args, String[] fil, Writer out, Writer err, Reader in)
			throws Exception {
		// Exactly one argument is required. It is parsed with Long.parseLong, so a non-numeric ID
		// ends in a NumberFormatException thrown from this method.
		if ((args != null) && (args.length == 1)) {
			IManageableElementService imes = USMSManageableElementService.getInstance();
			IManageableElement ime = imes.getByID(Long.parseLong(args[0]));
			if (ime != null) {
				out.write(ime.toString());
			} else {
				out.write("getbyid returned null\n");
			}

			return 0;
		} else {
			out.write("Usage Error: Please provide ID number.  \n\tgetbyid <idnum>\n");
			return 1;
		}

	}

	public int getmebyguid(Locale locale, String[] args, String[] fil, Writer out, Writer err, Reader in)
			throws Exception {
		// Takes one GUID. Each matching element's toString is written with no separator between
		// elements.
		if ((args != null) && (args.length == 1)) {
			IManageableElementService imes = USMSManageableElementService.getInstance();
			List<IManageableElement> ime = imes.getByGUID(args[0]);
			for (IManageableElement im : ime) {
				if (ime != null) {
					out.write(im.toString());
				} else {
					out.write("getbyguid returned null\n");
				}
			}

			return 0;
		} else {
			out.write("Usage Error: Please provide GUID.  \n\tgetbyguid <guid>\n");
			return 1;
		}
	}

	public int getmebytype(java.util.Locale locale, java.lang.String[] args, java.lang.String[] fil,
			java.io.Writer out, java.io.Writer err, java.io.Reader in) throws Exception {
		// Takes one type name and prints each element that getByType returns, back to back.
		if ((args != null) && (args.length == 1)) {
			IManageableElementService imes = USMSManageableElementService.getInstance();
			List<IManageableElement> ime = imes.getByType(args[0]);
			for (IManageableElement im : ime) {
				if (ime != null) {
					out.write(im.toString());
				} else {
					out.write("getbytype returned null.\n");
				}
			}

			return 0;
		} else {
			out.write("Usage Error: Please provide type.  \n\tgetbytype <type>\n");
			return 1;
		}
	}

	public int getmebyrestype(java.util.Locale locale, java.lang.String[] args, java.lang.String[] fil,
			java.io.Writer out, java.io.Writer err, java.io.Reader in) throws Exception {
		if ((args != null) && (args.length == 1)) {
			IManageableElementService imes = USMSManageableElementService.getInstance();
			// Takes one resource type and passes true as the second argument to getByResourceType.
			// Results are printed back to back like getmebytype.
			List<IManageableElement> ime = imes.getByResourceType(args[0], true);
			for (IManageableElement im : ime) {
				if (ime != null) {
					out.write(im.toString());
				} else {
					out.write("getbyrestype returned null.\n");
				}
			}

			return 0;
		} else {
			out.write("Usage Error: Please provide resourcetype.  \n\tgetbyresourcetype <resourcetype>\n");
			return 1;
		}
	}

	/**
	 * Ignores its arguments and queries every element registered under the IElement interface
	 * name. It prints the count, then a block of OID, GUID, Type and ResourceType lines for each
	 * element, separated by blank lines.
	 */
	public int dumpes(java.util.Locale locale, java.lang.String[] args, java.lang.String[] fil, java.io.Writer out,
			java.io.Writer err, java.io.Reader in) throws Exception {
		out.write("Getting list of ME's via ME Service query or all by type IManageableElement");
		IManageableElementService imes = USMSManageableElementService.getInstance();
		List<IManageableElement> eslist = imes.getByType("com.ibm.usmi.services.element.IElement");
		out.write("Found " + eslist.size() + " ME's");
		for (IManageableElement es : eslist) {
			out.write("\n");
			Long id = es.getObjectID();
			out.write("OID: " + id + "\n");
			String guid = es.getGUID();
			out.write("GUID: " + guid + "\n");
			String type = es.getElementType();
			out.write("Type: " + type + "\n");
			String restype = es.getResourceType();
			out.write("ResourceType: " + restype + "\n");
			out.write("\n");
		}
		return 0;

	}

	private void prettyPrintData(Writer out, byte[] data) throws IOException {
		String bytesasstring = FormattedByteDump(data);

		out.write(bytesasstring);

	}

	/**
	 * Builds one line per group of up to sixteen bytes: padded hex, two spaces, then the printable
	 * characters. Null or empty input gives an empty string.
	 */
	private String FormattedByteDump(byte[] classData) {

		StringBuffer strbuf = new StringBuffer();
		if ((classData == null) || (classData.length <= 0)) {
			return strbuf.toString();
		}
		final int LINE_LENGTH = 16;
		// This buffer is reused for every line. cnt, the number of bytes actually read, bounds
		// both helpers, so stale bytes left from the previous line are never printed.
		byte[] data = new byte[LINE_LENGTH];

		ByteArrayInputStream bais = new ByteArrayInputStream(classData);
		while (bais.available() > 0) {
			// For 20 input bytes, the first read returns 16 and the second returns 4, giving two
			// lines, the second one short.
			int cnt = bais.read(data, 0, LINE_LENGTH);
			strbuf.append(PrintHexSection(data, cnt));
			strbuf.append("  ");
			strbuf.append(PrintPrintableSection(data, cnt));
			strbuf.append("\n");
		}
		// The last line may contain less than LINE_LENGTH bytes to dump.

		return strbuf.toString();
	}

	/**
	 * Appends two hex characters per byte through IntelByteBuffer.BytesToString, with a space
	 * after every second byte, then pads the text to 40 columns. A full line is 16×2 + 8 spaces =
	 * 40, so it gets no padding. A 4-byte line is 8 + 2 = 10 characters, so it gets 30 spaces,
	 * keeping the printable column aligned.
	 */
	private String PrintHexSection(byte[] hexsec, int cnt) {
		StringBuffer hexstring = new StringBuffer();
		int len = 0;
		for (int i = 0; i < cnt; i++) {

			byte[] one = new byte[1];
			one[0] = hexsec[i];
			hexstring.append(IntelByteBuffer.BytesToString(one));
			len = len + 2;
			if (((i + 1) % 2) == 0) {
				hexstring.append(" ");
				len++;
			}

		}

		for (int j = 0; j < (40 - len); j++) {
			hexstring.append(" ");
		}

		return hexstring.toString();
	}

	/**
	 * Java bytes are signed, so values from 0x80 up are negative and fail the lower bound. They
	 * print as '.' along with the control bytes below 0x20 and 0x7f.
	 */
	private String PrintPrintableSection(byte[] hexsec, int cnt) {
		StringBuffer strbuf = new StringBuffer();
		for (int i = 0; i < cnt; i++) {
			if ((hexsec[i] < 0x20) || (hexsec[i] > 0x7e)) {
				strbuf.append(".");
			} else {
				// Bytes in the range 0x20 to 0x7e are turned into one character each, using the
				// platform default charset.
				strbuf.append(new String(hexsec, i, 1));
			}

		}
		return strbuf.toString();
	}

	/**
	 * Returns the token that follows the first exact match of arg, or null if arg does not occur.
	 * A match in the last position throws ArrayIndexOutOfBoundsException, which readkey catches.
	 */
	private String getArg(String arg, String[] args) throws ArrayIndexOutOfBoundsException {
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals(arg)) {
				return args[++i];
			}
		}
		return null;
	}

	/**
	 * Returns true if any element of args equals arg exactly; position does not matter.
	 */
	private boolean hasArg(String arg, String[] args) {
		int count = 0;
		for (String tmp : args) {
			if (tmp.equals(arg)) {
				count++;
			}

		}
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}

}
