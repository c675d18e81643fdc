package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Properties;

/**
 * Security module manager
 *
 */
public class TWGIPCSecurityModuleManager implements TWGIPCSecurityModuleConstants {

	// Lookup table for security modules
	private static IntKeyTable secmod_table;
	// Array of security modules
	private static TWGIPCSecurityModule[] secmods;
	// Array of secuirty module IDs
	private static int[] secmodids;
	// Number of installed modules
	private static int secmodcnt;
	// Size of UCHAR
	private static final int SIZEOF_UCHAR = 1;
	// Path to security module directory
	private static final String SECMOD_PATH = "secmods";
	// Security module file suffix
	private static final String SECMOD_FILE_SUFFIX = ".secmod";
	// Property used to specify the class name of the security module
	private static final String CLASS_NAME_PROPERTY = "secmod.class.name";

	/**
	 * Initialize all security modules
	 * 
	 * @param is_manager
	 *            true if the caller is a session manager
	 */
	public static void InitializeModules(boolean is_manager) {
		secmod_table = new IntKeyTable();
		File secmod_path = new File(TWGEnvironment.getSecmodsDirectory());

		String[] filenames = SuffixFilenameFilter.listFilesWithSuffix(
				secmod_path, SECMOD_FILE_SUFFIX);
		// File.list returns null when the directory does not exist or cannot be read; treat that
		// as having no modules.
		if (filenames == null) {
			secmodcnt = 0;
			return;
		}

		int cnt = filenames.length;
		secmodcnt = 0;
		secmods = new TWGIPCSecurityModule[cnt];
		secmodids = new int[cnt];

		String classname = null;
		Exception err = null;
		TWGIPCSecurityModule secmod = null;

		for (int i = 0; i < cnt; i++) {
			// Load class properties
			Properties prop = new Properties();
			BufferedInputStream in = null;
			try {
				in = new BufferedInputStream(new FileInputStream(TWGEnvironment
						.getSecmodsDirectory()
						+ File.separator + filenames[i]));
				prop.load(in);
				// Get the name of the security module class
				classname = prop.getProperty(CLASS_NAME_PROPERTY);
				if (classname == null) {
					throw new ClassNotFoundException(CLASS_NAME_PROPERTY);
				}
				// Instantiate the class
				Class secmod_class = Class.forName(classname);
				secmod = (TWGIPCSecurityModule) secmod_class.newInstance();
				// Initialize the class instance
				secmod.Initialize(is_manager);
			} catch (FileNotFoundException e) {
				err = e;
			} catch (IOException e) {
				err = e;
			} catch (ClassNotFoundException e) {
				err = e;
			} catch (InstantiationException e) {
				err = e;
			} catch (IllegalAccessException e) {
				err = e;
			} catch (TWGIPCSecurityModuleException e) {
				err = e;
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
			}

			if (err != null) {
				TWGRas.error(64L,
						"Error initializing security module " + classname + " "
								+ err.toString());
				// Clear the error so that the next file is not also reported as failed.
				err = null;
			} else {
				// Get the security module ID by parsing the filename
				// Filenames are expected to end in a two-digit ID followed by .secmod
				int index = filenames[i].length() - 9 - 0;
				if (index >= 0) {
					int id;
					try {
						id = Integer.parseInt(filenames[i].substring(index,
								index + 2));
					} catch (NumberFormatException e) {
						TWGRas.error(64L,
								"Error initializing security module " + classname + " "
										+ e.toString());
						continue;
					}
					secmod_table.InsertObject(id, secmod);
					secmodids[secmodcnt] = id;
					secmods[secmodcnt] = secmod;
					secmodcnt++;
					TWGRas.debug(64L,
							"Initialized security module ID=" + id + " class="
									+ classname);
				}
			}
		}
	}

	/**
	 * Terminate all security modules.
	 */
	public static void TerminateModules() {
		for (int i = 0; i < secmodcnt; i++) {
			try {
				secmods[i].Terminate();
			} catch (TWGIPCSecurityModuleException e) {
				TWGRas
						.error(64L,
								"Error terminating security module "
										+ secmods[i].getClass().getName() + " "
										+ e.toString());
			}
		}
		secmodcnt = 0;
		secmods = null;
	}

	/**
	 * Get a security module instance by ID.
	 * 
	 * @param id
	 *            the integer module ID.
	 * @return the security module instance.
	 */

	static TWGIPCSecurityModule getModuleByID(int id) {
		return ((TWGIPCSecurityModule) secmod_table.FindObject(id));
	}

	/**
	 * Get array of all security module IDs.
	 * 
	 * @return integer array of module IDs.
	 */
	static int[] getAllModuleIDs() {
		return secmod_table.GetAllKeys();
	}

	/**
	 * Obtains the BIDs from all installed security modules. BIDs are built into
	 * a handshake block.
	 * 
	 * @param sn_name
	 *            the server name
	 * @param sn_id
	 *            the socket number
	 * @param sn_uid
	 *            the user ID
	 * @param net
	 *            the network
	 * @param addr
	 *            the endpoint address
	 */
	public static byte[] GetAllBids(String sn_name, int sn_id, byte[] sn_uid,
			String net, String addr) {
		// With no modules installed, return an empty block rather than null.
		if (secmodcnt == 0) {
			return (new byte[0]);
		} else {
			int totallen = 0;
			int out_cnt = 0;
			byte[][] bids = new byte[secmodcnt][];

			for (int i = 0; i < secmodcnt; i++) {
				bids[i] = secmods[i].GetBid(sn_name, sn_id, sn_uid, net, addr);
				int len = bids[i].length;
				// Each record carries one id byte and one length byte. Lengths above 0x7f need a
				// second length byte, so this must match the encoding in buildRecordBlock.
				if (len > 0) {
					out_cnt++;
					if (len > 0x7f) {
						totallen += len + 3;
					} else {
						totallen += len + 2;
					}
				}
			}

			if (out_cnt > 0) {
				byte[] bidblk = buildRecordBlock(out_cnt, totallen, bids);
				return (bidblk);
			} else {
				return (new byte[0]);
			}
		}
	}

	/**
	 * Test all BIDs
	 * 
	 * @param net
	 *            the network
	 * @param addr
	 *            the endpoint address
	 * @param bidblk
	 *            the BID block
	 * @param bidblk_offset
	 *            offset to start of handshake block in bid block
	 * @param chalblk
	 *            an empty IntelByteBuffer to receive generated challenges
	 * @param privs
	 *            the privileges asserted
	 */
	public static int TestAllBids(String net, String addr, byte[] bidblk,
			int bidblk_offset, IntelByteBuffer chalblk, StringValueSet privs) {
		// Return codes: 0 accepted, 1 challenged, 2 rejected, 3 no decision. A challenge wins over
		// an acceptance, and an acceptance wins over a rejection.
		int totalchallen, id, rsp, in_cnt;
		int len = 0;
		boolean challenged, accepted, rejected;
		IntelByteBuffer chal;

		if (secmodcnt == 0) {
			return (3);
		} else {
			challenged = accepted = rejected = false;
			totalchallen = 0;
			int out_cnt = 0;
			TWGIPCSecurityModule mod;

			// pos tracks the buffer's read position so the bounds checks can use bidblk.length. It
			// must be advanced once for every byte read from buf.
			IntelByteBuffer buf = new IntelByteBuffer(bidblk, bidblk_offset);
			int pos = bidblk_offset;
			in_cnt = 0;
			// An offset outside the array leaves the count at 0, so no records are read and the
			// result is 3.
			if (pos >= 0 && pos < bidblk.length) {
				in_cnt = buf.ReadUCHAR();
				pos++;
			}
			byte[][] chals = new byte[secmodcnt][];

			chal = new IntelByteBuffer(0);
			byte[] bid;
			for (int i = 0; i < in_cnt; i++) {
				// Stop unless there is room for at least the length byte and the id byte.
				if (bidblk.length - pos < 2) {
					break;
				}
				len = buf.ReadUCHAR();
				pos++;
				if (len > 0x7f) {
					if (bidblk.length - pos < 2) {
						break;
					}
					// Decode the two-byte length as low 7 bits plus the second byte shifted left
					// by 7. For example, 0xAC 0x02 gives 44 + 256 = 300.
					len = (len & 0x7f) + (buf.ReadCHAR() << 7);
					pos++;
				}
				id = buf.ReadUCHAR();
				pos++;
				// A negative length or one running past the array ends the parse. Decisions
				// already made are kept.
				if (len < 0 || len > bidblk.length - pos) {
					break;
				}
				mod = getModuleByID(id);
				bid = buf.ReadCHARArray(len);
				pos += len;
				// The challenge goes into the slot of the module's position, so buildRecordBlock
				// writes it with the matching secmodids entry.
				int idx = indexOfModule(id);
				if (mod != null && idx >= 0) {
					rsp = mod.TestBid(net, addr, bid, chal, privs);
					if (rsp == 0) {
						accepted = true;
					} else if (rsp == 2) {
						rejected = true;
					} else if (rsp == 1 && chals[idx] == null) {
						chals[idx] = chal.GetBuffer();
						out_cnt++;
						len = chals[idx].length;
						if (len > 0x7f) {
							totalchallen += len + 3;
						} else {
							totalchallen += len + 2;
						}
						challenged = true;
					}
				}
			}
			if (challenged) {
				chalblk.SetBuffer(buildRecordBlock(out_cnt, totalchallen, chals));
				return (1);
			} else if (accepted) {
				return (0);
			} else if (rejected) {
				return (2);
			}
		}
		return (3);
	}

	/**
	 * @param sn_name
	 *            the server name
	 * @param sn_id
	 *            the socket number
	 * @param sn_uid
	 *            the user ID
	 * @param net
	 *            the network
	 * @param addr
	 *            the endpoint address
	 * @param chalblk
	 *            the challenge block
	 * @param chalblk_offset
	 *            offset to start of challenge block
	 * @return the response block
	 */
	public static byte[] ProcessAllChallenges(String sn_name, int sn_id,
			byte[] sn_uid, String net, String addr, byte[] chalblk,
			int chalblk_offset) {
		int totalresplen, id, in_cnt, out_cnt;
		byte chalrec[];
		TWGIPCSecurityModule secmod;

		if (secmodcnt == 0) {
			return (new byte[0]);
		} else {
			out_cnt = totalresplen = 0;
			IntelByteBuffer buf = new IntelByteBuffer(chalblk, chalblk_offset);
			int pos = chalblk_offset;
			in_cnt = 0;
			// Same layout as the BID block: a count byte, then records made of length, id and
			// data.
			if (pos >= 0 && pos < chalblk.length) {
				in_cnt = buf.ReadUCHAR();
				pos++;
			}
			byte[][] resps = new byte[secmodcnt][];
			for (int i = 0; i < in_cnt; i++) {
				if (chalblk.length - pos < 2) {
					break;
				}
				int len = buf.ReadUCHAR();
				pos++;
				if (len > 0x7f) {
					if (chalblk.length - pos < 2) {
						break;
					}
					len = (len & 0x7f) + (buf.ReadUCHAR() << 7);
					pos++;
				}
				id = buf.ReadUCHAR();
				pos++;
				if (len < 0 || len > chalblk.length - pos) {
					break;
				}
				chalrec = buf.ReadCHARArray(len);
				pos += len;
				secmod = getModuleByID(id);
				int idx = indexOfModule(id);
				// Only the first challenge record for each module gets a response; later ones for
				// the same ID are read and skipped.
				if (secmod != null && idx >= 0 && resps[idx] == null) {
					resps[idx] = secmod.ProcessChallenge(sn_name, sn_id, sn_uid,
							net, addr, chalrec);
					len = resps[idx].length;
					// Empty responses are neither counted nor sized, and buildRecordBlock also
					// skips them, so they leave no record in the block.
					if (len > 0) {
						out_cnt++;
						if (len > 0x7f) {
							totalresplen += len + 3;
						} else {
							totalresplen += len + 2;
						}
					}
				}
			}
			if (out_cnt > 0) {
				byte[] respblk = buildRecordBlock(out_cnt, totalresplen, resps);
				return (respblk);
			} else {
				return (new byte[0]);
			}
		}
	}

	/**
	 * Test all responses
	 * 
	 * @param net
	 *            the network
	 * @param addr
	 *            the endpoint address
	 * @param rspblk
	 *            the response block
	 * @param rspblk_offset
	 *            offset of start of response block
	 * @param chalblk
	 *            an empty IntelByteBuffer to contain any new challenges
	 * @param privs
	 *            the privileges asserted
	 */
	public static int TestAllResponses(String net, String addr, byte[] rspblk,
			int rspblk_offset, IntelByteBuffer chalblk, StringValueSet privs) {
		int totalchallen, id, rc, num_recs;
		int len;
		boolean challenged, accepted, rejected;
		TWGIPCSecurityModule mod;
		IntelByteBuffer chal;
		if (secmodcnt == 0) {
			return (3);
		} else {
			totalchallen = 0;
			challenged = accepted = rejected = false;
			num_recs = 0;

			chal = new IntelByteBuffer(0);
			IntelByteBuffer buf = new IntelByteBuffer(rspblk, rspblk_offset);
			int pos = rspblk_offset;
			int cnt = 0;
			if (pos >= 0 && pos < rspblk.length) {
				cnt = buf.ReadUCHAR();
				pos++;
			}
			byte[][] chals = new byte[secmodcnt][];
			for (int i = 0; i < cnt; i++) {
				if (rspblk.length - pos < 2) {
					break;
				}
				len = buf.ReadUCHAR();
				pos++;
				if (len > 0x7f) {
					if (rspblk.length - pos < 2) {
						break;
					}
					len = (len & 0x7f) + (buf.ReadCHAR() << 7);
					pos++;
				}
				id = buf.ReadUCHAR();
				pos++;
				if (len < 0 || len > rspblk.length - pos) {
					break;
				}
				mod = getModuleByID(id);
				int idx = indexOfModule(id);
				byte[] rsp = buf.ReadCHARArray(len);
				pos += len;
				// Zero-length responses are read past without being tested.
				if (mod != null && idx >= 0 && len > 0) {
					rc = mod.TestResponse(net, addr, rsp, chal, privs);
					if (rc == 0) {
						accepted = true;
					} else if (rc == 2) {
						rejected = true;
					} else if (rc == 1 && chals[idx] == null) {
						chals[idx] = chal.GetBuffer();
						num_recs++;
						len = chals[idx].length;
						if (len > 0x7f) {
							totalchallen += len + 3;
						} else {
							totalchallen += len + 2;
						}
						challenged = true;
					}
				}
			}
			if (challenged) {
				chalblk.SetBuffer(buildRecordBlock(num_recs, totalchallen, chals));
				return (1);
			} else if (accepted) {
				return (0);
			} else if (rejected) {
				return (2);
			}
		}
		return (3);
	}

	/**
	 * Build a buffer containing a block of secmod records.
	 * 
	 * @param cnt
	 *            the record count
	 * @param totallen
	 *            length of all secmod records
	 * @param blks
	 *            temporary array of secmod blocks
	 */
	private static byte[] buildRecordBlock(int cnt, int totallen, byte[][] blks) {
		// Callers only use a null result after checking that the count is nonzero.
		if (cnt == 0) {
			return (null);
		}

		// Add one byte for the leading record count.
		totallen++;
		IntelByteBuffer buf = new IntelByteBuffer(totallen);
		buf.WriteUCHAR(cnt);
		// blks is indexed by module position, the same as secmodids, so slot i is written with
		// module i's ID. Null and empty slots are skipped.
		for (int i = 0; i < secmodcnt; i++) {
			if (blks[i] != null) {
				int len = blks[i].length;
				if (len > 0) {
					if (len > 0x7f) {
						// Long form: the first byte has the high bit set and holds the low 7 bits,
						// and the second byte holds the bits above them. For example, 300 becomes
						// 0xAC 0x02.
						buf.WriteUCHAR((byte) 0x80 | (byte) (0x7f & len));
						buf.WriteUCHAR(0x7f & (byte) (len >> 7));
					} else {
						buf.WriteUCHAR(0x7f & len);
					}
					buf.WriteUCHAR(secmodids[i]);
					buf.WriteCHARArray(blks[i]);
				}
			}
		}
		return (buf.GetBuffer());
	}

	/**
	 * Get the position of an installed security module by ID.
	 * 
	 * @param id
	 *            the integer module ID.
	 * @return the position in the module arrays, or -1 if not installed.
	 */
	private static int indexOfModule(int id) {
		// Linear search over the installed IDs; -1 means the ID is not installed here, even if a
		// record names it.
		for (int i = 0; i < secmodcnt; i++) {
			if (secmodids[i] == id) {
				return (i);
			}
		}
		return (-1);
	}

	/**
	 * Simple filter class to advertise files within a given directory having a
	 * specific file suffix.
	 * <p>
	 * The comparison converts both the suffix and the file name to uppercase,
	 * so matching is case-insensitive.
	 */
	public static class SuffixFilenameFilter implements FilenameFilter {
		/**
		 * A file suffix in uppercase.
		 */
		private String suffix;

		/**
		 * Construct a filter object with the given file suffix.
		 * 
		 * @param suffix
		 *            the suffix to use in the filter
		 */
		public SuffixFilenameFilter(String suffix) {
			this.suffix = suffix.toUpperCase();
		}

		/**
		 * Determine whether the filename ends in the filter's suffix.
		 * 
		 * @return true if the filename ends in the suffix specified for this
		 *         filter, otherwise return false.
		 */
		public boolean accept(File dir, String name) {
			return (name.toUpperCase().endsWith(this.suffix));
		}

		/**
		 * Get all of the files in a given directory with a particular suffix.
		 * 
		 * @return a list of local files; names only and not full pathnames.
		 */
		public static String[] listFilesWithSuffix(File dir, String suffix) {
			FilenameFilter filter = new SuffixFilenameFilter(suffix);
			return (dir.list(filter));
		}
	}
}
