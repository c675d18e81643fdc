package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.DumpStackTrace;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

/**
 *  This class processes a currently opened fp and writes its contents out
 *  as a CPIO-format block stream.
 */
public class TWGFilePackContext {

    // Macro names that are packed as directories
    private static final String[] MACROS = { "&BOSSDIR", "&SWPKINST", "&DEST",
            "&UNPKPATH", "&WINDIR", "&SYSDIR" };
    private static final int MODE_DIR = 040755;
    private static final int MODE_FILE = 0100644;

    static final int FOPT_DESCEND = 0x0001;
    static final int FOPT_NO_DESCEND = 0x0002;

    //Constants for creating cpio headers
    static final long CMN_CRC = 460546;
    static final String CMS_CRC = new String("070702");
    static final int CMS_LEN = 6;
    static final int EXPNLEN = 1024;

    // Dispatch types
    public static final int FPD_DIST = 1;
    public static final int FPD_COMMIT = 2;
    public static final int FPD_ALL = 4;

    static final String FP_SIG = new String("#*TFP-");
    static final String SECT_SEP = new String("%");

    // Protocol types
    public static final int FP_INSTALL = 1;
    public static final int FP_P_PACK = 0x0a;
    public static final int FP_P_HDRS = 0x10;

    public static final int THIS_MAJOR_VERSION = 2;
    public static final int FP_SUCCESS = 0;
    public static final int FP_ERROR = 1;
    public static final int FP_FILE_SIZE_LIMIT_EXCEEDED = 2;
    public static final int FP_FILE_SIGNATURE_INVALID = 3;

    static final int MAX_CMD_RECURS = 16;
    static final int MAX_DIR_RECURSE = 50;

    public static final int CB_PRE = 1;
    public static final int CB_NODE = 2;
    public static final int CB_POST = 3;
    public static final int CB_CNTL = 4;

    static final int HDR_KEY_SIZ = 6;
    static final String FPB_SIG = new String("TFPB-");
    static final String HDR_STRING = "Tivoli Filepack Block. ";
    static final String H_TRAILER = "TRAILER!!!";

    protected String fpname, version;
    protected long fpsize;
    protected String any_host, any_path;

    protected IChannel ip;
    protected int lineno;
    public OChannel op;
    public int outlen;
    protected OChannel logp;

    protected int hdrcnt, hdrmask_sz;
    protected byte[] tmpbuf;
    protected int rc_id;
    protected TWGPkgCfg conf;
    protected String conf_override;
    protected ArrayList script_env;
    protected ArrayList frecs;
    protected String[] outlist;
    protected int nest_level;
    protected long last_mtime;
    protected String relpath;
    protected String relptr;
    protected int ptype;
    public long modifiers;
    protected int repack_mod;
    protected long rval;

    protected int dtype, rstatus;
    protected String file_in_progress;
    protected int dir_recurse_level;
    protected long state;

    protected ArrayList dirs;
    private boolean logging = false;

    public void startLogging() {

        String logFile = TWGEnvironment.getLogDirectory() + File.separator
                + "TwgFPC.log";

        try {
            this.setLogP(new OChannel(logFile));
            logging = true;
        } catch (IOException e) {
            TWGRas.error(262144L, "TWGFilePackContext." + "startLogging()"
                    + " - Error\n" + DumpStackTrace.getStackTraceAsString(e));
        }
    }

    private static class IOChannel {

    }

    public static class IChannel extends IOChannel {
        public InputStream is;
        public BufferedReader br;

        public IChannel(InputStream is) {
            this.is = is;
            try {
                br = new BufferedReader(new InputStreamReader(is, "UTF8"));
            } catch (UnsupportedEncodingException e) {
                TWGRas.error(262144L, "TWGFilePackContext." + "IChannel()"
                        + " - Error\n"
                        + DumpStackTrace.getStackTraceAsString(e));
                throw new Error("UTF8 Encoding not found!!!");
            }
        }

        public void close() throws IOException {
            is.close();
            br.close();
        }

    }

    public static class OChannel extends IOChannel {
        public OutputStream os;
        public PrintWriter pw;

        public OChannel(String fileName) throws IOException {
            this.os = new FileOutputStream(fileName);
            try {
                pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                        os, "UTF8")));
            } catch (UnsupportedEncodingException e) {
                TWGRas.error(262144L, "TWGFilePackContext." + "OChannel()"
                        + " Error\n"
                        + DumpStackTrace.getStackTraceAsString(e));
                throw new Error("UTF8 Encoding not found!!!");
            }
        }

        public OChannel(OutputStream os) {
            this.os = os;
            try {
                pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                        os, "UTF8")));
            } catch (UnsupportedEncodingException e) {
                TWGRas.error(262144L, "TWGFilePackContext." + "OChannel()"
                        + " Error\n"
                        + DumpStackTrace.getStackTraceAsString(e));
                throw new Error("UTF8 Encoding not found!!!");
            }
        }

        public OChannel() throws IOException {
            this.os = System.out;
            try {
                pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                        os, "UTF8")));
            } catch (UnsupportedEncodingException e) {
                TWGRas.error(262144L, "TWGFilePackContext." + "OChannel()"
                        + " Error\n"
                        + DumpStackTrace.getStackTraceAsString(e));
                throw new Error("UTF8 Encoding not found!!!");
            }
        }

        public void flush() throws IOException {
            pw.flush();
            os.flush();
        }

        public void close() throws IOException {
            pw.close();
            os.close();
        }
    }

    private class Tok_t {
        public String key;
        public int eq_offset;
        public boolean has_glob;
        public boolean is_cmd;

        Tok_t() {
            key = null;
            int eq_offset = -1;
            has_glob = false;
            is_cmd = false;
        }

        Tok_t(String k, int eo, boolean hg, boolean ic) {
            this.key = k;
            this.eq_offset = eo;
            this.has_glob = hg;
            this.is_cmd = ic;
        }
    }

    public class Frec_t {
        public String s_path = null, d_path = null;
        public int dirmode = 0, mode = 0, diruid = 0, uid = 0, dirgid = 0, gid = 0;
        public int mtime = -1, flags = 0;
        public boolean isDir = false;

        public void add_fopt(String key, String val) {

            if ((key.length() > 1) && ((key.charAt(1)) != '\0'))
                ;

            switch (key.charAt(0)) {
            case 's':
                this.s_path = val;
                break;
            case 'd':
                this.d_path = val;
                break;
            case 'm':
                this.mode = TWGPkgCfg.str_to_mode(val);
                break;
            case 'o':
                if (val.equals("descend"))
                    flags |= TWGFilePackContext.FOPT_DESCEND;
                else if (val.equals("nodescend"))
                    flags |= TWGFilePackContext.FOPT_NO_DESCEND;
                break;
            case 'M':
                this.dirmode = TWGPkgCfg.str_to_mode(val);
                break;
            case 't':
                this.mtime = TWGPkgCfg.str_to_time(val);
                break;
            default:
                break;
            }
        }
    }

    protected static class Exp_cpio_hdr implements Serializable {

        private static final long serialVersionUID = 1L;
        public String E_magic = TWGFilePackContext.CMS_CRC;
        public long E_ino = 0, E_mode = 0, E_uid = 0, E_gid = 0, E_nlink = 0;
        public long E_mtime = 0, E_filesize = 0, E_maj = 0, E_min = 0;
        public long E_rmaj = 0, E_rmin = 0, E_namesize = 0, E_cksum = 0;
        public String E_name = new String();

        public String long2hexStr(long val) {
            String rc = new String();
            rc = Long.toHexString(val);
            int len = rc.length();
            /*
             * Adds the leading zeroes to the hexstring to comply with unixmagic
             * length of 8 bytes
             */
            for (int i = len; i < 8; i++) {
                rc = "0" + rc;
            }
            /* Throws away the extra characters */
            if (len > 8)
                rc = rc.substring(len - 8, len);

            return rc;
        }

        public String headerString() {
            StringBuffer buf = new StringBuffer(128);
            buf.append(E_magic);
            buf.append(long2hexStr(E_ino));
            buf.append(long2hexStr(E_mode));
            buf.append(long2hexStr(E_uid));
            buf.append(long2hexStr(E_gid));
            buf.append(long2hexStr(E_nlink));
            buf.append(long2hexStr(E_mtime / 1000));
            buf.append(long2hexStr(E_filesize));
            buf.append(long2hexStr(E_maj));
            buf.append(long2hexStr(E_min));
            buf.append(long2hexStr(E_rmaj));
            buf.append(long2hexStr(E_rmin));
            buf.append(long2hexStr(E_namesize));
            buf.append(long2hexStr(E_cksum));
            buf.append(E_name);
            return buf.toString();
        }

    }

    protected class Stat {
        public String fileName;
        public boolean isFile, isDir;
        public long lastModified;
        public boolean exists;
        public long size;
        public boolean readable, writable;
        public long cksum;
        public TWGFile file;

        Stat(String fn) {

            if (logging) {
                logp.pw.println("Stat::Stat(): entering");
            }

            fileName = fn;

            char separator = File.separator.charAt(0);
            if (separator == '\\') {
                fileName = fileName.replace('/', separator);
            }

            if (logging) {
                logp.pw.println("\tfileName = " + fileName);
            }

            try {
                file = new TWGFile(fileName);
                isFile = file.isFile();
                isDir = file.isDirectory();
                exists = file.exists();
                size = file.length();
                readable = file.canRead();
                writable = file.canWrite();
                lastModified = file.lastModified();
            } catch (IOException e) {
                File f = new File(fileName);
                isFile = f.isFile();
                isDir = f.isDirectory();
                exists = f.exists();
                size = f.length();
                readable = f.canRead();
                writable = f.canWrite();
                lastModified = f.lastModified();
            }

            if (fileName.endsWith(File.separator)) {

                isDir = true;

            }
            // A bare drive letter such as "C:" is treated as a directory
            if (fileName.length() == 2 && fileName.charAt(1) == ':') {
                isDir = true;
                file.setMode(MODE_DIR);
            }
            cksum = 0;

            if (logging) {
                logp.pw.println("Stat::Stat(): exiting");
            }

        }

        public long mode() {
            if (file != null) {
                if (file.getMode() != 0) {
                    return (file.getMode());
                }
                return (MODE_DIR);
            }
            return (isDir ? MODE_DIR : MODE_FILE);
        }

        public long getUid() {
            if (file != null) {
                return (file.getUid());
            }
            return 0;
        }

        public long getGid() {
            if (file != null) {
                return (file.getGid());
            }
            return 0;
        }

        public void copy(Stat s) {
            fileName = new String(s.fileName);
            isFile = s.isFile;
            isDir = s.isDir;
            lastModified = s.lastModified;
            exists = s.exists;
            size = s.size;
            readable = s.readable;
            writable = s.writable;
            cksum = s.cksum;
            file = s.file;
        }

    }

    public TWGFilePackContext(InputStream fpFile, String fileName)
            throws IOException {
        this();
        this.modifiers = 7L;
        this.setIChannel(new IChannel(fpFile));

        String fpName = fileName.replace('\\', '/');
        fpName = fpName.substring(fpName.lastIndexOf("/") + 1) + ".fp";
        this.setFpName(fpName);
        this.setOChannel(new OChannel(fileName + ".blk"));
        this.setPType(FP_P_PACK);
        this.setDType(FPD_DIST);

    }

    public TWGFilePackContext(InputStream fpFile, OutputStream blkOutput,
            String fileName) throws IOException {
        this();
        this.modifiers = 7L;
        this.setIChannel(new IChannel(fpFile));

        String fpName = fileName.replace('\\', '/');
        fpName = fpName.substring(fpName.lastIndexOf("/") + 1);
        this.setFpName(fpName);
        this.setOChannel(new OChannel(blkOutput));
        this.setPType(FP_P_PACK);
        this.setDType(FPD_DIST);

    }

    public TWGFilePackContext() {

        fpname = null;
        version = null;
        fpsize = 0;
        any_host = null;
        any_path = null;
        ip = null;
        lineno = 0;
        op = null;
        outlen = 0;
        logp = null;
        hdrcnt = 0;
        hdrmask_sz = 0;
        outlist = null;
        tmpbuf = new byte[65536];
        rc_id = 0;
        script_env = null;
        frecs = new ArrayList();
        nest_level = 0;
        last_mtime = 0;
        relpath = null;
        relptr = null;
        conf = null;
        conf_override = null;
        ptype = 0;
        modifiers = 0;
        repack_mod = 0;
        rval = 0;
        dtype = 0;
        rstatus = 0;
        file_in_progress = null;
        dir_recurse_level = 0;
        state = 0;
        dirs = new ArrayList();

    }

    public void setFpName(String name) {
        fpname = name;
    }

    public void setPType(int pt) {
        ptype = pt;
    }

    public void setDType(int dt) {
        dtype = dt;
    }

    public void setIChannel(IChannel input) {
        ip = input;
    }

    public void setOChannel(OChannel output) {
        op = output;
    }

    public void setLogP(OChannel log) {
        logp = log;
    }

    public int get_major_minor_from_sig(String input, int ver[]) {
        try {
            if (logging) {
                this.logp.pw.println("get_major_minor_from_sig(): entering");
            }
            if (input != null) {
                if (logging) {
                    this.logp.pw.println("get_major_minor_from_sig(): input = "
                            + input);
                }
                input = input.substring(FP_SIG.length(), input.length());
                if (logging) {
                    this.logp.pw.println("get_major_minor_from_sig(): input = "
                            + input);
                }
                if (input.charAt(0) == '2') {
                    ver[0] = 2;
                    ver[1] = 0;
                } else if (input.charAt(0) == 'v') {
                    input = input.substring(1, input.length());
                    StringTokenizer st = new StringTokenizer(input, ".");
                    if (st.countTokens() >= 2) {
                        ver[0] = Integer.valueOf(st.nextToken()).intValue();
                        ver[1] = Integer
                                .valueOf(st.nextToken(" .\n\t"))
                                .intValue();
                        return 0;
                    }
                }
            }
            ver[0] = 0;
            ver[1] = 0;
            return -1;
        }
        finally {
            if (logging) {
                this.logp.pw.println("get_major_minor_from_sig(): exiting");
            }
        }

    }

    public String mk_ver_str(int major, int minor) {
        if (logging) {
            this.logp.pw.println("mk_ver_str(): entering");
        }
        String rc = new String("v");

        rc += new Integer(major).toString() + '.';
        String minorString = new Integer(minor).toString();
        int length = minorString.length();
        if (length < 2) {
            rc += '0';
        } else if (length > 2) {
            minorString = minorString.substring(0, 2);
        }
        rc += minorString;
        if (logging) {
            this.logp.pw.println("mk_ver_str(): exiting");
        }
        return (rc);

    }

    public int read_signature() throws IOException {
        try {
            if (logging) {
                this.logp.pw.println("read_signature(): entering");
            }
            String line = null;
            do {
                line = ip.br.readLine();
                if (line != null) {
                    line = line.trim();
                }
            } while (line != null && line.equals(""));
            if (line == null)
                return -1;
            if (line.startsWith(FP_SIG)) {
                int ver[] = new int[2];
                int rc = get_major_minor_from_sig(line, ver);
                if (logging) {
                    this.logp.pw.println("read_signature(): major = " + ver[0]
                            + " minor = " + ver[1]);
                }
                if (logging) {
                    this.logp.pw.println("\t rc = " + rc);
                }
                if (rc == -1 || ver[0] != THIS_MAJOR_VERSION) {
                    return -1;
                } else {
                    this.version = mk_ver_str(ver[0], ver[1]);
                }
                return 1;
            } else {
                return 0;
            }

        }
        finally {
            if (logging) {
                this.logp.pw.println("read_signature(): exiting");
            }
        }
    }

    public int fp_operation() throws IOException {
        if (logging) {
            this.logp.pw.println("fp_operation(): entering");
        }

        if (logging) {
            this.logp.pw.println("OEMID = " + PackageMisc.getOEMID());
        }

        int errStat = FileSysFuncs.DisableErrorHandling();

        parse_fp();

        try {
            op.flush();
            op.close();
        } catch (IOException e) {
            return FP_ERROR;
        }

        FileSysFuncs.RestoreErrorHandling(errStat);

        if (logging) {
            this.logp.pw.println("fp_operation(): exiting");
        }
        return this.rstatus;
    }

    public int par(ArrayList tlist, StringTokenizer inputSt) throws IOException {
        if (logging) {
            this.logp.pw.println("par(): entering");
        }
        tlist.clear();
        boolean lascbsl = false;
        String p = new String();
        Character quotc = null;
        int eq_offset = 0;
        boolean has_glob = false;
        boolean is_cmd = false;
        boolean skip_token = false;
        String line = null;
        while (((inputSt == null) && ((line = ip.br.readLine()) != null))
                || ((inputSt != null) && ((line = inputSt.nextToken("\n\r")) != null))) {

            line = line.trim();

            if (line.startsWith("#") || line.equals(""))
                continue;
            if (lascbsl)
                lascbsl = false;

            StringTokenizer st = new StringTokenizer(line, " ", true);
            int numTokens = st.countTokens();
            if (logging) {
                this.logp.pw.println("par(): Num Tokens=" + numTokens);
            }
            // Walk the characters of each token, skipping unquoted spaces.
            for (int j = 0; j < numTokens; j++) {
                String token = st.nextToken();
                skip_token = false;
                for (int i = 0; i < token.length(); i++) {
                    char c = token.charAt(i);
                    if ((quotc == null) && (eq_offset == 0) && (c == '=')) {
                        eq_offset = i;
                    }
                    if ((quotc == null) && (c == '*') || (c == '?')
                            || (c == '[')) {
                        has_glob = true;
                    }
                    if (c == '\\') {
                        // A trailing backslash continues the line.
                        if ((j == numTokens - 1) && (i == token.length() - 1)) {
                            lascbsl = true;
                        } else {
                            i++;
                            c = token.charAt(i);
                            p += c;
                        }
                    } else {
                        if ((quotc != null) && (quotc.charValue() == c)) {
                            quotc = null;
                        } else {
                            if ((quotc == null) && (c == '`') && (i == 0)) {
                                quotc = new Character(c);
                                is_cmd = true;
                            } else if ((quotc == null)
                                    && ((c == '"') || (c == '\''))) {
                                quotc = new Character(c);
                            } else {

                                if ((quotc == null) && (c == ' ')) {
                                    skip_token = true;
                                    if (logging) {
                                        this.logp.pw
                                                .println("par(): skipping c="
                                                        + c);
                                    }
                                } else {
                                    p += c;
                                }
                            }
                        }
                    }
                }
                if (skip_token || lascbsl || ((quotc != null) && (j + 1 != numTokens)))
                    continue;
                if (logging) {
                    this.logp.pw.println("par(): Storing Token=" + p);
                }
                Tok_t tok = new Tok_t(p, eq_offset, has_glob, is_cmd);
                tlist.add(tok);
                p = "";
                eq_offset = 0;
            }

            if (!lascbsl)
                break;
        }
        if (logging) {
            this.logp.pw.println("par(): exiting");
        }
        return tlist.size();

    }

    public int par(ArrayList tlist) throws IOException {
        return (par(tlist, null));
    }

    public void read_keywords() throws IOException, IllegalArgumentException {
        if (logging) {
            this.logp.pw.println("read_keywords(): entering");
        }
        StringWriter stwr = new StringWriter();

        if (logging) {
            this.logp.pw.println("read_keywords(): entering buffering loop");
        }
        String tmp;
        do {
            tmp = ip.br.readLine();
            stwr.write(tmp + "\n");
        } while ((tmp != null) && tmp.trim().charAt(0) != SECT_SEP.charAt(0));
        if (logging) {
            this.logp.pw.println("read_keywords(): exited buffering loop");
        }
        if (logging) {
            this.logp.pw.println("read_keywords(): constructing PkgCfg");
        }
        conf = new TWGPkgCfg(new ByteArrayInputStream(stwr.toString().getBytes(
                "UTF8")));
        if (logging) {
            this.logp.pw.println("read_keywords(): constructed PkgCfg");
        }
        version = "v2.02";
        conf.put("version", FP_SIG + version);
        if (logging) {
            this.logp.pw.println("read_keywords(): exiting");
        }
    }

    public void read_filelist(int depth) throws IOException {
        if (logging) {
            this.logp.pw.println("read_filelist(): entering");
        }
        if (depth > MAX_CMD_RECURS) {
            return;
        }
        for (;;) {
            ArrayList al = new ArrayList();
            int numTokens = par(al);
            if (logging) {
                this.logp.pw.println("Number Tokens:" + numTokens);
            }
            if (numTokens == 0) {
                break;
            }
            if (!((numTokens == 1) && (((Tok_t) al.get(0)).key.equals(SECT_SEP)))) {
                if (((Tok_t) al.get(0)).eq_offset > 0) {
                    if (logging) {
                        this.logp.pw.println("First token invalid");
                    }
                }

                Frec_t fr = new Frec_t();
                for (int i = 1; i < numTokens; i++) {
                    if (((Tok_t) al.get(0)).eq_offset <= 0) {

                    }

                    Tok_t tok = (Tok_t) al.get(i);
                    String key = tok.key.substring(0, tok.eq_offset);
                    String val = null;
                    if (tok.eq_offset > 0) {
                        val = tok.key.substring(tok.eq_offset + 1,
                                tok.key.length());
                    } else {
                        val = new String();
                    }

                    fr.add_fopt(key, val);

                }
                Tok_t tok0 = (Tok_t) al.get(0);

                boolean isrelpath = !(tok0.key.startsWith("/"));
                if (isrelpath && (tok0.key.length() > 1)
                        && ((tok0.key.charAt(1)) == ':'))
                    isrelpath = false;

                if (isrelpath && fr.s_path != null) {
                    if (fr.s_path.endsWith("/"))
                        fr.s_path.concat("/");
                    fr.s_path.concat(tok0.key);
                }
                fr.s_path = tok0.key;
                frecs.add(fr);

            }
            else
            	break;
        }
        if (logging) {
            this.logp.pw.println("read_filelist(): exiting");
        }
    }

    // Writes out a header in cpio format.
    void putheader(String name, Stat st, int len) throws IOException {
        if (logging) {
            this.logp.pw.println("putheader(): entering");
        }
        int nmp = 0;
        Exp_cpio_hdr ehdr = new Exp_cpio_hdr();

        if (name.startsWith("./")) {
            nmp += 2;
        }

        // st is null for control scripts.
        if (st != null) {
            int i;
            for (i = 0; i < MACROS.length; i++) {
                if (name.equals(MACROS[i])) {
                    ehdr.E_mode = MODE_DIR;
                    break;
                }
            }
            if (i == MACROS.length) { // Did not find a macro name match
                ehdr.E_mode = st.mode();
            }

            ehdr.E_mtime = st.lastModified;
            ehdr.E_filesize = st.size;
            ehdr.E_cksum = st.cksum;
            if (st.file != null) {
                ehdr.E_uid = st.file.getUid();
                ehdr.E_gid = st.file.getGid();
            }
        } else {
            ehdr.E_mode = 0100400;
            ehdr.E_filesize = len;
        }
        ehdr.E_nlink = 1;

        // Name length in bytes without the "./" prefix, plus the terminating NUL
        try {
            ehdr.E_namesize = (name.getBytes("UTF8").length - nmp) + "\0".length();
        } catch (UnsupportedEncodingException e) {
            throw new Error("UTF8 Encoding not found!!!");
        }

        ehdr.E_name = name.substring(nmp, name.length());

        String headerString = ehdr.headerString();
        if (logging) {
            this.logp.pw.println("putheader(): headerString = "
                    + headerString);
        }
        op.pw.print(headerString);
        op.pw.flush();
        op.os.write('\0');
        op.os.flush();
        outlen += headerString.length() + 1;

        if (logging) {
            this.logp.pw.println("putheader(): exiting");
        }

    }

    public void dotrailer() throws IOException {
        putheader(TWGFilePackContext.H_TRAILER, null, 0);

        /* Complete a buffer block with zeroes */
        byte[] buf = new byte[512];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = 0;
        }
        op.pw.flush();
        int size = 512 - (outlen & (512 - 1));
        op.os.write(buf, 0, size);
        outlen += size;
    }

    public long get_file_cksum(String fname, Stat st) throws IOException {
        if (logging) {
            this.logp.pw.println("get_file_cksum(): entering");
        }

        if (st.isFile) {
            try {
                MessageDigest md = null;
                try {
                    md = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    throw new IOException(e.getMessage());
                }
                md.reset();
                IChannel fileIp = new IChannel(new FileInputStream(fname));
                int numBytes;
                while ((numBytes = fileIp.is.read(tmpbuf)) >= 0) {
                    if (logging) {
                        this.logp.pw.println("numBytes = " + numBytes);
                    }
                    md.update(tmpbuf, 0, numBytes);
                }
                // Extract 4 bytes from the 128 bit MD5 checksum
                byte val[] = md.digest();
                long ck4 = ((val[3] & 0xffL) << 24)
                        | ((val[2] & 0xffL) << 16) | ((val[1] & 0xffl) << 8)
                        | ((val[0] & 0xffl) << 0);
                if (logging) {
                    this.logp.pw.println("cksum = "
                            + Long.toHexString(ck4));
                }
                return ck4;
            } catch (IOException exception) {
                if (logging) {
                    this.logp.pw.println("\texception: \""
                            + exception.toString() + "\"");
                }

                exception.printStackTrace();
                throw (exception);
            }
            finally {
                if (logging) {
                    this.logp.pw.println("get_file_cksum(): exiting");
                }
            }
        }
        return -1;
    }

    public static long getPartialFileCksum(String fname, long upto)
            throws IOException {

        long OPYRT_BSZ = 0x10000;
        long bufSize = OPYRT_BSZ;
        long offset = 0L;

        if (TWGRas.isTraceSW_DIST) {
        	TWGRas.entry(262144L, "getPartialFileCksum");
        	TWGRas.debug(262144L, "Calculating cksum on "+fname+" for "+upto+" bytes.");
        }

        // create a checksum object for computing the file's checksum
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e.getMessage());
        }

        md.reset();

        File filep = new File(fname);
        long fileLen = filep.length();

        // open the file, then read from it and add the data to the checksum
        RandomAccessFile fp;
        try {
            fp = new RandomAccessFile(filep, "r");
        } catch (IOException iox) {
            throw iox;
        }

        if (fileLen < upto)
            return -1L;

        // A negative length means the whole file
        if (upto < 0L)
            upto = fileLen;

        byte buf[] = new byte[(int) bufSize];

        if (TWGRas.isTraceSW_DIST) {
        	TWGRas.debug(262144L, "Entering cksum.add() loop.");
        }

        while (offset < upto) {

            if (offset + bufSize > upto)
                bufSize = upto - offset;
            else
                bufSize = OPYRT_BSZ;

            if (TWGRas.isTraceSW_DIST) {
            	TWGRas.debug(262144L, "Reading "+bufSize+" bytes at offset "+offset);
            }
            try {
                 fp.read(buf, 0, (int) bufSize);
            } catch (IOException iox) {
                throw iox;
            }
            md.update(buf, 0, (int) bufSize);
            offset += bufSize;
        }
        if (TWGRas.isTraceSW_DIST) {
        	TWGRas.debug(262144L, "Calling cksum.cksum_ptr().");
        }

        byte[] val = md.digest();
        long cksumResult = ((val[3] & 0xffL) << 24)
                | ((val[2] & 0xffL) << 16) | ((val[1] & 0xffl) << 8)
                | ((val[0] & 0xffl) << 0);

        if (TWGRas.isTraceSW_DIST) {
        	TWGRas.debug(262144L, "cksum on "+fname+" for "+upto+" bytes = "+cksumResult );
        }

        // cleanup and return the checksum
        try {
            fp.close();
        } catch (IOException iox) {
            throw iox;
        }

        if (TWGRas.isTraceSW_DIST) {
        	TWGRas.exit(262144L, "getPartialFileCksum" );
        }

        return cksumResult;

    }

    public void pack_file(String src_name, String dest_name, Stat st,
            boolean force_body) throws IOException {
        if (logging) {
            this.logp.pw.println("pack_file(): entering");
        }
        if (logging) {
            this.logp.pw.println("\t src_name = " + src_name);
        }
        if (logging) {
            this.logp.pw.println("\t dest_name = " + dest_name);
        }
        boolean skip_body = false;
        if (st.isDir) {
            skip_body = true;
            st.size = 0;
        } else if (!st.isFile) {
            if (logging) {
                this.logp.pw.println("\tabnormal file " + st.fileName
                        + " encountered");
            }
            return;
        }
        boolean file_cksums = ((Boolean) conf.get("file_cksums")).booleanValue();
        if (file_cksums) {
            if ((st.cksum = get_file_cksum(src_name, st)) == -1) {
                return;
            }
        } else {
            st.cksum = 0;
        }

        // A directory has no body to read.
        if (skip_body) {
            putheader(dest_name, st, 0);
            return;
        }

        if ((st.file != null) && st.file.isLink()) {
            if (!(((Boolean) conf.get("follow_links")).booleanValue())) {
                try {
                    byte[] filename = st.file.getLinkName().getBytes("UTF8");
                    st.size = filename.length;
                    putheader(dest_name, st, 0);
                    op.os.write(filename, 0, filename.length);
                } catch (UnsupportedEncodingException e) {
                    throw new Error("UTF8 Encoding not found!!!");
                }
                return;
            }
            src_name = st.file.getLinkName();
            st = new Stat(src_name);
        }
        int n;
        IChannel fd = new IChannel(new FileInputStream(src_name));
        // Writing out the header.
        putheader(dest_name, st, 0);

        if ( force_body || (this.ptype != TWGFilePackContext.FP_P_HDRS) ) {
            op.pw.flush();

            int resid = (int) st.size;
            while ((n = fd.is.read(tmpbuf)) > 0) {
                if (n <= resid) {
                    op.os.write(tmpbuf, 0, n);
                    outlen += n;
                    resid -= n;
                } else {
                    if (resid > 0) {
                        op.os.write(tmpbuf, 0, resid);
                        outlen += resid;
                    }

                    if (logging) {
                        this.logp.pw.println("\tfile " + src_name
                                + " changed size");
                    }
                    resid = 0;
                    break;
                }
            }

            // If the file shrank, pad the body up to the size in the header
            if (resid != 0) {
                /** pad from a pre-zeroed buffer **/
                int tmpmax = tmpbuf.length;
              for (int i = 0; i < tmpmax; i++) {
                    tmpbuf[i] = 0;
                }

                while (resid > 0) {
                    if (resid < tmpmax) {
                        n = resid;
                    } else {
                        n = tmpmax;
                    }

                    op.os.write(tmpbuf, 0, n);
                    outlen += n;
                    resid -= n;
                }

            }
        }
        fd.close();
        if (logging) {
            this.logp.pw.println("pack_file(): exiting");
        }
    }

    public void set_script_env() {
    }

    public void descend_dir(String dname, Frec_t fr) throws IOException {

        if (dir_recurse_level >= TWGFilePackContext.MAX_DIR_RECURSE) {
            if (logging) {
                this.logp.pw.println("\t" + dname
                        + ": directories nested too deep: ");
            }
            return;
        }

        int len = dname.getBytes("UTF8").length;

        if (relpath != null && dname.charAt(0) != '/' && dname.charAt(0) != '\\' && dname.charAt(1) != ':') {
            dname = relpath + dname;
        }

        File dirp = new File(dname);
        dir_recurse_level++;

        String dp[] = dirp.list();

        int numFiles = dp.length;
        for (int i = 0; i < numFiles; i++) {

            String newname = new String(dname + "/" + dp[i]);

            examine_node(newname, fr);
        
        }
      
        dir_recurse_level--;
    }

    public int merge_stat(Stat st, Frec_t fr, String s_name, Stat ost,
            String d_name[]) {
        if (logging) {
            this.logp.pw.println("merge_stat(): entering");
        }
        if (logging) {
            this.logp.pw.println("\ts_name=" + s_name);
        }
        if (logging) {
            this.logp.pw.println("\tfr.s_path=" + fr.s_path);
        }
        for (int i = 0; i < d_name.length; i++) {
            if (logging) {
                this.logp.pw.println("\td_name #" + i + "=" + d_name[i]);
            }

        }
        if (st != null) {
            ost.copy(st);
        }
        String s = (String) conf.get("default_dest");
        d_name[0] = new String();
        if (fr.d_path != null) {
            // A node found under a descended folder keeps its path below the folder's destination.
            int at = s_name.indexOf(fr.s_path);
            d_name[0] = at < 0 ? fr.d_path : fr.d_path + s_name.substring(at + fr.s_path.length());
        } else if (s != null && !s.equals("")) {
            int length = s.length();
            // Strip a drive letter prefix
            if (length > 1 && s.charAt(1) == ':') {
                s = s.substring(2, length);
            }
            int i;
            for (i = 0; i < s.length(); i++) {
                if (s.charAt(i) != '/')
                    break;
            }
            s = s.substring(i, s.length());
            d_name[0] = new String(s);
        } else {
            s = null;
            d_name[0] = new String();
        }
        if (d_name[0].equals("")) {
            if (logging) {
                this.logp.pw.println("\t" + s_name
                        + ": maps to empty string.  skipping.");
            }
            return -1;
        }

        int default_mtime = ((Integer) conf.get("default_mtime")).intValue();
        if (logging) {
            this.logp.pw.println("\tfr.mtime = " + fr.mtime);
        }
        if (fr.mtime != -1) {
            ost.lastModified = fr.mtime;
        } else {
            if (default_mtime != -1) {
                ost.lastModified = default_mtime;
            }
        }

        if (logging) {
            this.logp.pw.println("merge_stat(): exiting");
        }
        return 0;

    }

    public void encode_header() {
        if (logging) {
            this.logp.pw.println("encode_header(): entering");
        }
        String hbuf = new String();
        hbuf += FPB_SIG + version + " " + HDR_STRING;
        if (fpname != null) {
            int index = fpname.lastIndexOf('/');
            if (index > 0) {
                fpname = fpname.substring(index + 1, fpname.length());
            }
        }
        if (fpname != null)
            hbuf += " fpname=\"" + fpname + "\"";
        if (fpsize > 0)
            hbuf += " fpsize=\"" + String.valueOf(fpsize) + "\"";
        
        Boolean do_checksum = ((Boolean) conf.get("do_checksum"));
        if (do_checksum) {
            hbuf += " cksum=md5";
        }
        Boolean do_compress = ((Boolean) conf.get("do_compress"));
        if (do_compress) {
            hbuf += " compress=native";
        }
        String postproc = (conf.getStringValue("postproc"));
        String preproc = (conf.getStringValue("preproc"));
        if (!postproc.equals("") && !preproc.equals("")) {
            hbuf += (" pre=" + '"' + preproc + '"');
        }
        hbuf += "\n";

        int headerLen = hbuf.length() + 7; // length field (6) plus separating space
        String headerLenStr = Integer.toString(headerLen);

        int lenSize = headerLenStr.length();
        if (lenSize <= TWGFilePackContext.HDR_KEY_SIZ) {
            for (int i = 0; i < TWGFilePackContext.HDR_KEY_SIZ - lenSize; i++) {
                headerLenStr = new String(" ") + headerLenStr;
            }
            hbuf = headerLenStr + " " + hbuf;
        }
        op.pw.print(hbuf);
        outlen += hbuf.length();

        if (logging) {
            this.logp.pw.println("encode_header(): exiting");
        }
        if (postproc.equals("")) {
            return;

        }
    }

    public final static String cntl_name[] = { new String(""),
            new String("cntl"),

            new String("unix_before"), new String("unix_before_in"),
            new String("unix_after"), new String("unix_after_in"),
            new String("unix_commit"), new String("unix_commit_in"),
            new String("unix_removal"), new String("unix_removal_in"),
            new String("unix_after_removal"),
            new String("unix_after_removal_in"),
            new String("unix_on_error"), new String("unix_on_error_in"),

            new String("nw_before"), new String("nw_before_in"),
            new String("nw_after"), new String("nw_after_in"),
            new String("nw_commit"), new String("nw_commit_in"),
            new String("nw_removal"), new String("nw_removal_in"),
            new String("nw_after_removal"), new String("nw_after_removal_in"),
            new String("nw_on_error"), new String("nw_on_error_in"),

            new String("dos_before"), new String("dos_before_in"),
            new String("dos_after"), new String("dos_after_in"),
            new String("dos_commit"), new String("dos_commit_in"),
            new String("dos_removal"), new String("dos_removal_in"),
            new String("dos_after_removal"),
            new String("dos_after_removal_in"),
            new String("dos_on_error"), new String("dos_on_error_in"),

            new String("nt_before"), new String("nt_before_in"),
            new String("nt_after"), new String("nt_after_in"),
            new String("nt_commit"), new String("nt_commit_in"),
            new String("nt_removal"), new String("nt_removal_in"),
            new String("nt_after_removal"), new String("nt_after_removal_in"),
            new String("nt_on_error"), new String("nt_on_error_in"),

            new String("nw_login"),

            new String("win95_before"), new String("win95_before_in"),
            new String("win95_after"), new String("win95_after_in"),
            new String("win95_commit"), new String("win95_commit_in"),
            new String("win95_removal"), new String("win95_removal_in"),
            new String("win95_after_removal"),
            new String("win95_after_removal_in"),
            new String("win95_on_error"), new String("win95_on_error_in"),

            new String("web_requestable"),
            new String("forced_streaming"),
            new String("created_from_amp"),
            new String("platform_type"),
            new String("package_title"),
            new String("package_description"),
            new String("package_type"),
            new String("imported_exe_name"),
            new String("imported_resp_file"),
            new String("file_dist_servers"),
            new String("server_created"),
            new String("command_line_parms"),
            new String("amp_name"),
            new String("amp_component_name"),
            new String("read_only"),
            new String("required_memory"),
            new String("required_disk_space"),
            new String("required_swap_space"),
            new String("file_exists"),
            new String("file_version"),
            new String("file_excluded"),
            new String("lower_os_version"),
            new String("upper_os_version"),

            new String("ini_entry_exists"),
            new String("ini_entry_excluded"),

            new String("registry_entry_exists"),
            new String("registry_entry_excluded"),

            new String("win95_registry_entry"),
            new String("win95_ini_entry"),
            new String("win95_system_file"),
            new String("nt_registry_entry"),
            new String("nt_ini_entry"),
            new String("nt_system_file"),

            new String("aix_before"), new String("aix_before_in"),
            new String("aix_after"), new String("aix_after_in"),
            new String("aix_removal"), new String("aix_removal_in"),
            new String("aix_after_removal"),
            new String("aix_after_removal_in"),

            new String("hpux_before"), new String("hpux_before_in"),
            new String("hpux_after"), new String("hpux_after_in"),
            new String("hpux_removal"), new String("hpux_removal_in"),
            new String("hpux_after_removal"),
            new String("hpux_after_removal_in"),

            new String("linux_before"), new String("linux_before_in"),
            new String("linux_after"), new String("linux_after_in"),
            new String("linux_removal"), new String("linux_removal_in"),
            new String("linux_after_removal"),
            new String("linux_after_removal_in"),

            new String("solaris_before"), new String("solaris_before_in"),
            new String("solaris_after"), new String("solaris_after_in"),
            new String("solaris_removal"), new String("solaris_removal_in"),
            new String("solaris_after_removal"),
            new String("solaris_after_removal_in"),

            new String("win32_before"), new String("win32_before_in"),
            new String("win32_after"), new String("win32_after_in"),
            new String("win32_removal"), new String("win32_removal_in"),
            new String("win32_after_removal"),
            new String("win32_after_removal_in"),

            new String("os400_before"), new String("os400_before_in"),
            new String("os400_after"), new String("os400_after_in"),
            new String("os400_removal"), new String("os400_removal_in"),
            new String("os400_after_removal"),
            new String("os400_after_removal_in") };

    static final int NCNTL_NAME = cntl_name.length;
    static final String TIVOLI_CNTL_DIR = new String("TivoliCntlDir");

    // Control name indexes.
    public final static int CF_UNIX_CNTL = 1;
    public final static int CF_UNIX_BEFORE = 2;
    public final static int CF_UNIX_BEFORE_INPUT = 3;
    public final static int CF_UNIX_AFTER = 4;
    public final static int CF_UNIX_AFTER_INPUT = 5;
    public final static int CF_UNIX_COMMIT = 6;
    public final static int CF_UNIX_COMMIT_INPUT = 7;
    public final static int CF_UNIX_REMOVAL = 8;
    public final static int CF_UNIX_REMOVAL_INPUT = 9;
    public final static int CF_UNIX_AFTER_REMOVAL = 10;
    public final static int CF_UNIX_AFTER_REMOVAL_INPUT = 11;
    public final static int CF_UNIX_ON_ERROR = 12;
    public final static int CF_UNIX_ON_ERROR_INPUT = 13;

    public final static int CF_NW_BEFORE = 14;
    public final static int CF_NW_BEFORE_INPUT = 15;
    public final static int CF_NW_AFTER = 16;
    public final static int CF_NW_AFTER_INPUT = 17;
    public final static int CF_NW_COMMIT = 18;
    public final static int CF_NW_COMMIT_INPUT = 19;
    public final static int CF_NW_REMOVAL = 20;
    public final static int CF_NW_REMOVAL_INPUT = 21;
    public final static int CF_NW_AFTER_REMOVAL = 22;
    public final static int CF_NW_AFTER_REMOVAL_INPUT = 23;
    public final static int CF_NW_ON_ERROR = 24;
    public final static int CF_NW_ON_ERROR_INPUT = 25;

    public final static int CF_DOS_BEFORE = 26;
    public final static int CF_DOS_BEFORE_INPUT = 27;
    public final static int CF_DOS_AFTER = 28;
    public final static int CF_DOS_AFTER_INPUT = 29;
    public final static int CF_DOS_COMMIT = 30;
    public final static int CF_DOS_COMMIT_INPUT = 31;
    public final static int CF_DOS_REMOVAL = 32;
    public final static int CF_DOS_REMOVAL_INPUT = 33;
    public final static int CF_DOS_AFTER_REMOVAL = 34;
    public final static int CF_DOS_AFTER_REMOVAL_INPUT = 35;
    public final static int CF_DOS_ON_ERROR = 36;
    public final static int CF_DOS_ON_ERROR_INPUT = 37;

    public final static int CF_NT_BEFORE = 38;
    public final static int CF_NT_BEFORE_INPUT = 39;
    public final static int CF_NT_AFTER = 40;
    public final static int CF_NT_AFTER_INPUT = 41;
    public final static int CF_NT_COMMIT = 42;
    public final static int CF_NT_COMMIT_INPUT = 43;
    public final static int CF_NT_REMOVAL = 44;
    public final static int CF_NT_REMOVAL_INPUT = 45;
    public final static int CF_NT_AFTER_REMOVAL = 46;
    public final static int CF_NT_AFTER_REMOVAL_INPUT = 47;
    public final static int CF_NT_ON_ERROR = 48;
    public final static int CF_NT_ON_ERROR_INPUT = 49;

    public final static int CF_NW_LOGIN = 50;

    public final static int CF_WIN95_BEFORE = 51;
    public final static int CF_WIN95_BEFORE_INPUT = 52;
    public final static int CF_WIN95_AFTER = 53;
    public final static int CF_WIN95_AFTER_INPUT = 54;
    public final static int CF_WIN95_COMMIT = 55;
    public final static int CF_WIN95_COMMIT_INPUT = 56;
    public final static int CF_WIN95_REMOVAL = 57;
    public final static int CF_WIN95_REMOVAL_INPUT = 58;
    public final static int CF_WIN95_AFTER_REMOVAL = 59;
    public final static int CF_WIN95_AFTER_REMOVAL_INPUT = 60;
    public final static int CF_WIN95_ON_ERROR = 61;
    public final static int CF_WIN95_ON_ERROR_INPUT = 62;

    public final static int CF_WEB_REQUESTABLE = 63;
    public final static int CF_FORCED_STREAMING = 64;
    public final static int CF_AMP_CREATED = 65;
    public final static int CF_PLATFORM_TYPE = 66;
    public final static int CF_PACKAGE_TITLE = 67;
    public final static int CF_PACKAGE_DESCRIPTION = 68;
    public final static int CF_PACKAGE_TYPE = 69;
    public final static int CF_IMPORTED_EXE_NAME = 70;
    public final static int CF_IMPORTED_RESP_FILE = 71;
    public final static int CF_FILE_DIST_SERVERS = 72;
    public final static int CF_SERVER_CREATED = 73;
    public final static int CF_COMMAND_LINE_PARMS = 74;
    public final static int CF_AMP_NAME = 75;
    public final static int CF_AMP_COMPONENT_NAME = 76;
    public final static int CF_READ_ONLY = 77;
    public final static int CF_REQ_MEMORY = 78;
    public final static int CF_REQ_DISK = 79;
    public final static int CF_REQ_SWAP = 80;
    public final static int CF_FILE_EXISTS = 81;
    public final static int CF_FILE_VERSION = 82;
    public final static int CF_FILE_EXCLUDED = 83;
    public final static int CF_LOW_OS_VER = 84;
    public final static int CF_UPPER_OS_VER = 85;
    public final static int CF_INI_ENTRY_EXISTS = 86;
    public final static int CF_INI_ENTRY_EXCLUDED = 87;
    public final static int CF_REGISTRY_ENTRY_EXISTS = 88;
    public final static int CF_REGISTRY_ENTRY_EXCLUDED = 89;
    public final static int CF_WIN95_REG_ENTRY = 90;
    public final static int CF_WIN95_INI_ENTRY = 91;
    public final static int CF_WIN95_SYS_FILE = 92;
    public final static int CF_NT_REG_ENTRY = 93;
    public final static int CF_NT_INI_ENTRY = 94;
    public final static int CF_NT_SYS_FILE = 95;

    public final static int CF_AIX_BEFORE = 96;
    public final static int CF_AIX_BEFORE_INPUT = 97;
    public final static int CF_AIX_AFTER = 98;
    public final static int CF_AIX_AFTER_INPUT = 99;
    public final static int CF_AIX_REMOVAL = 100;
    public final static int CF_AIX_REMOVAL_INPUT = 101;
    public final static int CF_AIX_AFTER_REMOVAL = 102;
    public final static int CF_AIX_AFTER_REMOVAL_INPUT = 103;

    public final static int CF_HPUX_BEFORE = 104;
    public final static int CF_HPUX_BEFORE_INPUT = 105;
    public final static int CF_HPUX_AFTER = 106;
    public final static int CF_HPUX_AFTER_INPUT = 107;
    public final static int CF_HPUX_REMOVAL = 108;
    public final static int CF_HPUX_REMOVAL_INPUT = 109;
    public final static int CF_HPUX_AFTER_REMOVAL = 110;
    public final static int CF_HPUX_AFTER_REMOVAL_INPUT = 111;

    public final static int CF_LINUX_BEFORE = 112;
    public final static int CF_LINUX_BEFORE_INPUT = 113;
    public final static int CF_LINUX_AFTER = 114;
    public final static int CF_LINUX_AFTER_INPUT = 115;
    public final static int CF_LINUX_REMOVAL = 116;
    public final static int CF_LINUX_REMOVAL_INPUT = 117;
    public final static int CF_LINUX_AFTER_REMOVAL = 118;
    public final static int CF_LINUX_AFTER_REMOVAL_INPUT = 119;

    public final static int CF_SOLARIS_BEFORE = 120;
    public final static int CF_SOLARIS_BEFORE_INPUT = 121;
    public final static int CF_SOLARIS_AFTER = 122;
    public final static int CF_SOLARIS_AFTER_INPUT = 123;
    public final static int CF_SOLARIS_REMOVAL = 124;
    public final static int CF_SOLARIS_REMOVAL_INPUT = 125;
    public final static int CF_SOLARIS_AFTER_REMOVAL = 126;
    public final static int CF_SOLARIS_AFTER_REMOVAL_INPUT = 127;

    public final static int CF_WIN32_BEFORE = 128;
    public final static int CF_WIN32_BEFORE_INPUT = 129;
    public final static int CF_WIN32_AFTER = 130;
    public final static int CF_WIN32_AFTER_INPUT = 131;
    public final static int CF_WIN32_REMOVAL = 132;
    public final static int CF_WIN32_REMOVAL_INPUT = 133;
    public final static int CF_WIN32_AFTER_REMOVAL = 134;
    public final static int CF_WIN32_AFTER_REMOVAL_INPUT = 135;

    public final static int CF_OS400_BEFORE = 136;
    public final static int CF_OS400_BEFORE_INPUT = 137;
    public final static int CF_OS400_AFTER = 138;
    public final static int CF_OS400_AFTER_INPUT = 139;
    public final static int CF_OS400_REMOVAL = 140;
    public final static int CF_OS400_REMOVAL_INPUT = 141;
    public final static int CF_OS400_AFTER_REMOVAL = 142;
    public final static int CF_OS400_AFTER_REMOVAL_INPUT = 143;

    public int pack_cntl() throws IOException {
        if (logging) {
            this.logp.pw.println("pack_cntl(): entering");
        }
        String cbuf = conf.toString();
        if (logging) {
            this.logp.pw.println("pack_cntl(): cbuf: " + cbuf);
        }
        if (cbuf == null)
            return (-1);
        int cnt;
        try {
            cnt = cbuf.getBytes("UTF8").length;
        } catch (UnsupportedEncodingException e) {
            throw new Error("UTF8 Encoding not found!!!");
        }

        String pathname = new String();
        if (this.fpname == null) {
            pathname += (TIVOLI_CNTL_DIR + "/-/" + cntl_name[CF_UNIX_CNTL]);
        } else {
            pathname += (TIVOLI_CNTL_DIR + "/" + this.fpname + "/" + cntl_name[CF_UNIX_CNTL]);
        }
        putheader(pathname, null, cnt);
        op.pw.print(cbuf);

        outlen += cnt;

        op.pw.flush();

        boolean install = (((Integer) conf.get("package_type")).intValue() != 5);

        String[] script = new String[NCNTL_NAME];
        if (install) {
            script[CF_UNIX_BEFORE] = ((Boolean) conf
                    .get("unix_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("unix_before_prog_path") : null;

            script[CF_UNIX_BEFORE_INPUT] = ((Boolean) conf
                    .get("unix_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("unix_before_input_path") : null;

            script[CF_UNIX_AFTER] = ((Boolean) conf
                    .get("unix_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("unix_after_prog_path") : null;

            script[CF_UNIX_AFTER_INPUT] = ((Boolean) conf
                    .get("unix_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("unix_after_input_path") : null;

            script[CF_UNIX_COMMIT] = ((Boolean) conf
                    .get("unix_commit_prog_from_src")).booleanValue() ? conf
                    .getStringValue("unix_commit_prog_path") : null;

            script[CF_UNIX_COMMIT_INPUT] = ((Boolean) conf
                    .get("unix_commit_input_from_src")).booleanValue() ? conf
                    .getStringValue("unix_commit_input_path") : null;

            script[CF_UNIX_ON_ERROR] = ((Boolean) conf
                    .get("unix_on_error_prog_from_src")).booleanValue() ? conf
                    .getStringValue("unix_on_error_prog_path") : null;

            script[CF_UNIX_ON_ERROR_INPUT] = ((Boolean) conf
                    .get("unix_on_error_input_from_src")).booleanValue() ? conf
                    .getStringValue("unix_on_error_input_path") : null;

            script[CF_AIX_BEFORE] = ((Boolean) conf
                    .get("aix_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("aix_before_prog_path") : null;

            script[CF_AIX_BEFORE_INPUT] = ((Boolean) conf
                    .get("aix_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("aix_before_input_path") : null;

            script[CF_AIX_AFTER] = ((Boolean) conf
                    .get("aix_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("aix_after_prog_path") : null;

            script[CF_AIX_AFTER_INPUT] = ((Boolean) conf
                    .get("aix_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("aix_after_input_path") : null;

            script[CF_HPUX_BEFORE] = ((Boolean) conf
                    .get("hpux_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_before_prog_path") : null;

            script[CF_HPUX_BEFORE_INPUT] = ((Boolean) conf
                    .get("hpux_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_before_input_path") : null;

            script[CF_HPUX_AFTER] = ((Boolean) conf
                    .get("hpux_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_after_prog_path") : null;

            script[CF_HPUX_AFTER_INPUT] = ((Boolean) conf
                    .get("hpux_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_after_input_path") : null;

            script[CF_LINUX_BEFORE] = ((Boolean) conf
                    .get("linux_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("linux_before_prog_path") : null;

            script[CF_LINUX_BEFORE_INPUT] = ((Boolean) conf
                    .get("linux_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("linux_before_input_path") : null;

            script[CF_LINUX_AFTER] = ((Boolean) conf
                    .get("linux_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("linux_after_prog_path") : null;

            script[CF_LINUX_AFTER_INPUT] = ((Boolean) conf
                    .get("linux_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("linux_after_input_path") : null;

            script[CF_OS400_BEFORE] = ((Boolean) conf
                    .get("os400_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("os400_before_prog_path") : null;

            script[CF_OS400_BEFORE_INPUT] = ((Boolean) conf
                    .get("os400_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("os400_before_input_path") : null;

            script[CF_OS400_AFTER] = ((Boolean) conf
                    .get("os400_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("os400_after_prog_path") : null;

            script[CF_OS400_AFTER_INPUT] = ((Boolean) conf
                    .get("os400_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("os400_after_input_path") : null;

            script[CF_SOLARIS_BEFORE] = ((Boolean) conf
                    .get("solaris_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_before_prog_path") : null;

            script[CF_SOLARIS_BEFORE_INPUT] = ((Boolean) conf
                    .get("solaris_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_before_input_path") : null;

            script[CF_SOLARIS_AFTER] = ((Boolean) conf
                    .get("solaris_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_after_prog_path") : null;

            script[CF_SOLARIS_AFTER_INPUT] = ((Boolean) conf
                    .get("solaris_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_after_input_path") : null;

            script[CF_WIN32_BEFORE] = ((Boolean) conf
                    .get("win32_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win32_before_prog_path") : null;

            script[CF_WIN32_BEFORE_INPUT] = ((Boolean) conf
                    .get("win32_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("win32_before_input_path") : null;

            script[CF_WIN32_AFTER] = ((Boolean) conf
                    .get("win32_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win32_after_prog_path") : null;

            script[CF_WIN32_AFTER_INPUT] = ((Boolean) conf
                    .get("win32_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("win32_after_input_path") : null;

            script[CF_NW_BEFORE] = ((Boolean) conf
                    .get("nw_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nw_before_prog_path") : null;

            script[CF_NW_BEFORE_INPUT] = ((Boolean) conf
                    .get("nw_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("nw_before_input_path") : null;

            script[CF_NW_AFTER] = ((Boolean) conf.get("nw_after_prog_from_src"))
                    .booleanValue() ? conf.getStringValue("nw_after_prog_path")
                    : null;

            script[CF_NW_AFTER_INPUT] = ((Boolean) conf
                    .get("nw_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("nw_after_input_path") : null;

            script[CF_NW_COMMIT] = ((Boolean) conf
                    .get("nw_commit_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nw_commit_prog_path") : null;

            script[CF_NW_COMMIT_INPUT] = ((Boolean) conf
                    .get("nw_commit_input_from_src")).booleanValue() ? conf
                    .getStringValue("nw_commit_input_path") : null;

            script[CF_NW_ON_ERROR] = ((Boolean) conf
                    .get("nw_on_error_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nw_on_error_prog_path") : null;

            script[CF_NW_ON_ERROR_INPUT] = ((Boolean) conf
                    .get("nw_on_error_input_from_src")).booleanValue() ? conf
                    .getStringValue("nw_on_error_input_path") : null;

            script[CF_DOS_BEFORE] = ((Boolean) conf
                    .get("dos_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("dos_before_prog_path") : null;

            script[CF_DOS_BEFORE_INPUT] = ((Boolean) conf
                    .get("dos_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("dos_before_input_path") : null;

            script[CF_DOS_AFTER] = ((Boolean) conf
                    .get("dos_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("dos_after_prog_path") : null;

            script[CF_DOS_AFTER_INPUT] = ((Boolean) conf
                    .get("dos_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("dos_after_input_path") : null;

            script[CF_DOS_COMMIT] = ((Boolean) conf
                    .get("dos_commit_prog_from_src")).booleanValue() ? conf
                    .getStringValue("dos_commit_prog_path") : null;

            script[CF_DOS_COMMIT_INPUT] = ((Boolean) conf
                    .get("dos_commit_input_from_src")).booleanValue() ? conf
                    .getStringValue("dos_commit_input_path") : null;

            script[CF_DOS_ON_ERROR] = ((Boolean) conf
                    .get("dos_on_error_prog_from_src")).booleanValue() ? conf
                    .getStringValue("dos_on_error_prog_path") : null;

            script[CF_DOS_ON_ERROR_INPUT] = ((Boolean) conf
                    .get("dos_on_error_input_from_src")).booleanValue() ? conf
                    .getStringValue("dos_on_error_input_path") : null;

            script[CF_NT_BEFORE] = ((Boolean) conf
                    .get("nt_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nt_before_prog_path") : null;

            script[CF_NT_BEFORE_INPUT] = ((Boolean) conf
                    .get("nt_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("nt_before_input_path") : null;

            script[CF_NT_AFTER] = ((Boolean) conf.get("nt_after_prog_from_src"))
                    .booleanValue() ? conf.getStringValue("nt_after_prog_path")
                    : null;

            script[CF_NT_AFTER_INPUT] = ((Boolean) conf
                    .get("nt_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("nt_after_input_path") : null;

            script[CF_NT_COMMIT] = ((Boolean) conf
                    .get("nt_commit_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nt_commit_prog_path") : null;

            script[CF_NT_COMMIT_INPUT] = ((Boolean) conf
                    .get("nt_commit_input_from_src")).booleanValue() ? conf
                    .getStringValue("nt_commit_input_path") : null;

            script[CF_NT_ON_ERROR] = ((Boolean) conf
                    .get("nt_on_error_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nt_on_error_prog_path") : null;

            script[CF_NT_ON_ERROR_INPUT] = ((Boolean) conf
                    .get("nt_on_error_input_from_src")).booleanValue() ? conf
                    .getStringValue("nt_on_error_input_path") : null;

            script[CF_WIN95_BEFORE] = ((Boolean) conf
                    .get("win95_before_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win95_before_prog_path") : null;

            script[CF_WIN95_BEFORE_INPUT] = ((Boolean) conf
                    .get("win95_before_input_from_src")).booleanValue() ? conf
                    .getStringValue("win95_before_input_path") : null;

            script[CF_WIN95_AFTER] = ((Boolean) conf
                    .get("win95_after_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win95_after_prog_path") : null;

            script[CF_WIN95_AFTER_INPUT] = ((Boolean) conf
                    .get("win95_after_input_from_src")).booleanValue() ? conf
                    .getStringValue("win95_after_input_path") : null;

            script[CF_WIN95_COMMIT] = ((Boolean) conf
                    .get("win95_commit_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win95_commit_prog_path") : null;

            script[CF_WIN95_COMMIT_INPUT] = ((Boolean) conf
                    .get("win95_commit_input_from_src")).booleanValue() ? conf
                    .getStringValue("win95_commit_input_path") : null;

            script[CF_WIN95_ON_ERROR] = ((Boolean) conf
                    .get("win95_on_error_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win95_on_error_prog_path") : null;

            script[CF_WIN95_ON_ERROR_INPUT] = ((Boolean) conf
                    .get("win95_on_error_input_from_src")).booleanValue() ? conf
                    .getStringValue("win95_on_error_input_path") : null;

        } else // This is not an install, it is a remove.
        {
            script[CF_UNIX_REMOVAL] = ((Boolean) conf
                    .get("unix_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("unix_removal_prog_path") : null;

            script[CF_UNIX_REMOVAL_INPUT] = ((Boolean) conf
                    .get("unix_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("unix_removal_input_path") : null;

            script[CF_UNIX_AFTER_REMOVAL] = ((Boolean) conf
                    .get("unix_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("unix_after_removal_prog_path") : null;

            script[CF_UNIX_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("unix_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("unix_after_removal_input_path") : null;

            script[CF_AIX_REMOVAL] = ((Boolean) conf
                    .get("aix_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("aix_removal_prog_path") : null;

            script[CF_AIX_REMOVAL_INPUT] = ((Boolean) conf
                    .get("aix_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("aix_removal_input_path") : null;

            script[CF_AIX_AFTER_REMOVAL] = ((Boolean) conf
                    .get("aix_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("aix_after_removal_prog_path") : null;

            script[CF_AIX_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("aix_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("aix_after_removal_input_path") : null;

            script[CF_HPUX_REMOVAL] = ((Boolean) conf
                    .get("hpux_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_removal_prog_path") : null;

            script[CF_HPUX_REMOVAL_INPUT] = ((Boolean) conf
                    .get("hpux_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_removal_input_path") : null;

            script[CF_HPUX_AFTER_REMOVAL] = ((Boolean) conf
                    .get("hpux_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_after_removal_prog_path") : null;

            script[CF_HPUX_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("hpux_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("hpux_after_removal_input_path") : null;

            script[CF_LINUX_REMOVAL] = ((Boolean) conf
                    .get("linux_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("linux_removal_prog_path") : null;

            script[CF_LINUX_REMOVAL_INPUT] = ((Boolean) conf
                    .get("linux_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("linux_removal_input_path") : null;

            script[CF_LINUX_AFTER_REMOVAL] = ((Boolean) conf
                    .get("linux_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("linux_after_removal_prog_path") : null;

            script[CF_LINUX_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("linux_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("linux_after_removal_input_path") : null;

            script[CF_OS400_REMOVAL] = ((Boolean) conf
                    .get("os400_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("os400_removal_prog_path") : null;
            script[CF_OS400_REMOVAL_INPUT] = ((Boolean) conf
                    .get("os400_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("os400_removal_input_path") : null;

            script[CF_OS400_AFTER_REMOVAL] = ((Boolean) conf
                    .get("os400_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("os400_after_removal_prog_path") : null;
            script[CF_OS400_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("os400_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("os400_after_removal_input_path") : null;

            script[CF_SOLARIS_REMOVAL] = ((Boolean) conf
                    .get("solaris_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_removal_prog_path") : null;
            script[CF_SOLARIS_REMOVAL_INPUT] = ((Boolean) conf
                    .get("solaris_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_removal_input_path") : null;

            script[CF_SOLARIS_AFTER_REMOVAL] = ((Boolean) conf
                    .get("solaris_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_after_removal_prog_path") : null;
            script[CF_SOLARIS_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("solaris_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("solaris_after_removal_input_path") : null;

            script[CF_WIN32_REMOVAL] = ((Boolean) conf
                    .get("win32_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win32_removal_prog_path") : null;
            script[CF_WIN32_REMOVAL_INPUT] = ((Boolean) conf
                    .get("win32_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("win32_removal_input_path") : null;

            script[CF_WIN32_AFTER_REMOVAL] = ((Boolean) conf
                    .get("win32_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win32_after_removal_prog_path") : null;
            script[CF_WIN32_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("win32_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("win32_after_removal_input_path") : null;

            script[CF_NW_REMOVAL] = ((Boolean) conf
                    .get("nw_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nw_removal_prog_path") : null;

            script[CF_NW_REMOVAL_INPUT] = ((Boolean) conf
                    .get("nw_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("nw_removal_input_path") : null;

            script[CF_NW_AFTER_REMOVAL] = ((Boolean) conf
                    .get("nw_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nw_after_removal_prog_path") : null;

            script[CF_NW_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("nw_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("nw_after_removal_input_path") : null;

            script[CF_DOS_REMOVAL] = ((Boolean) conf
                    .get("dos_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("dos_removal_prog_path") : null;

            script[CF_DOS_REMOVAL_INPUT] = ((Boolean) conf
                    .get("dos_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("dos_removal_input_path") : null;

            script[CF_DOS_AFTER_REMOVAL] = ((Boolean) conf
                    .get("dos_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("dos_after_removal_prog_path") : null;

            script[CF_DOS_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("dos_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("dos_after_removal_input_path") : null;

            script[CF_NT_REMOVAL] = ((Boolean) conf
                    .get("nt_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nt_removal_prog_path") : null;

            script[CF_NT_REMOVAL_INPUT] = ((Boolean) conf
                    .get("nt_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("nt_removal_input_path") : null;

            script[CF_NT_AFTER_REMOVAL] = ((Boolean) conf
                    .get("nt_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("nt_after_removal_prog_path") : null;

            script[CF_NT_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("nt_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("nt_after_removal_input_path") : null;

            script[CF_WIN95_REMOVAL] = ((Boolean) conf
                    .get("win95_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win95_removal_prog_path") : null;

            script[CF_WIN95_REMOVAL_INPUT] = ((Boolean) conf
                    .get("win95_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("win95_removal_input_path") : null;

            script[CF_WIN95_AFTER_REMOVAL] = ((Boolean) conf
                    .get("win95_after_removal_prog_from_src")).booleanValue() ? conf
                    .getStringValue("win95_after_removal_prog_path") : null;

            script[CF_WIN95_AFTER_REMOVAL_INPUT] = ((Boolean) conf
                    .get("win95_after_removal_input_from_src")).booleanValue() ? conf
                    .getStringValue("win95_after_removal_input_path") : null;

        }

        int script_num;
        String curScript;
        for (int i = 2; i < NCNTL_NAME; i++) {
            if (script[i] != null) {
                script_num = 0; // 0 for singular, N>=1 for plural
                curScript = script[i];
                curScript = curScript.replace('\"', ' ');

                curScript = curScript.trim();

                StringTokenizer st = new StringTokenizer(curScript, "\u0006",
                        true);
                int numTokens = st.countTokens();
                for (int j = 0; j < numTokens; j++) {
                    String token = st.nextToken().trim();

                    if (token.length() == 0) {
                        // Skip empty tokens.
                        continue;
                    } else if (token.equals("\u0006")) {
                        // Separator: the next file is the next numbered script
                        script_num++;
                    }

                    else {

                        if (relpath != null && token.charAt(0) != '/' && token.charAt(0) != '\\' && token.charAt(1) != ':') {
                            token = relpath + token;
                        }

                        Stat s = new Stat(token);
                        // The script file must exist; it gets owner execute
                        // permission added.
                        if (!s.exists) {
                            if (logging) {
                                this.logp.pw.println("pack_cntl(): file "
                                        + token + " does not exists");
                            }
                            return (-1);

                        } else {
                            s.file.setMode(s.file.getMode() | 0100);
                        }

                        pathname = new String();
                        pathname += TIVOLI_CNTL_DIR + "/";
                        if (!(this.fpname == null)) {
                            pathname += this.fpname;
                        } else
                            pathname += "-";
                        pathname += "/";
                        pathname += cntl_name[i];
                        if (script_num != 0) {
                            pathname += new Integer(script_num).toString();
                        }

                        pack_file(token, pathname, s, true);

                    }
                } // for j
            } // script[i] != null
        } // for i

        if (logging) {
            this.logp.pw.println("pack_cntl(): exiting");
        }
        return (0);
    }

    public void pack_node(int state, String s_name, Stat st, Frec_t fr)
            throws IOException {
        if (logging) {
            this.logp.pw.println("pack_node(): entering");
        }

        try {
            switch (state) {
            case CB_PRE:
                if (this.nest_level == 0)
                    encode_header();
                break;
            case CB_POST:

                dotrailer();
                break;

            default:


                Stat sbuf = new Stat(s_name);
                String[] d_name = new String[1];

                if (merge_stat(st, fr, s_name, sbuf, d_name) == -1) {
                    if (logging) {
                        this.logp.pw.println("\tmerge_stat() rc = -1");
                    }
                    return;
                }

                if (relpath != null && s_name.charAt(0) != '/' && s_name.charAt(0) != '\\' && s_name.charAt(1) != ':') {
                    s_name = relpath + s_name;
                }
                long mode = sbuf.mode();
                String modeStr = Long.toOctalString(mode);    
                 
                if (logging) {
                    this.logp.pw.println("\tmode = " + modeStr);
                }
             
                String mtimeString = Long.toHexString(sbuf.lastModified);
                if (logging) {
                    this.logp.pw.println("\tmtime = " + mtimeString);
                }

                Date date = new Date(sbuf.lastModified);
                if (logging) {
                    this.logp.pw.println("\ttimestamp = " + date);
                }
           

                pack_file(s_name, d_name[0], sbuf, false);
          
                break;
            case CB_CNTL:
            {
                conf.put("modifiers", (int) this.modifiers);

                pack_cntl();
                break;
            }
            }
        }
        finally {
            if (logging) {
                this.logp.pw.println("pack_node(): exiting");
            }
        }
    }

    public void parse_dirs(Frec_t fr) throws IOException {
        String[] dst = null, src = null;
        StringTokenizer dstst = new StringTokenizer(fr.d_path, "/");
        StringTokenizer srcst = new StringTokenizer(fr.s_path, "/");
        StringBuffer buf = new StringBuffer();
        int dlen = dstst.countTokens() - 1;
        if (dlen == 0)
            return;
        int slen = srcst.countTokens() - 1;
        boolean created = false;
        if (slen == 0)
            return;
        if (slen == -1) {
            slen = 1;
            created = true;
        }
        dst = new String[dlen];
        src = new String[slen];
        dst[0] = dstst.nextToken();
        int i;
        for (i = 1; i < dst.length; i++) {
            buf.setLength(0);
            buf.append(dst[i - 1]);
            buf.append('/');
            buf.append(dstst.nextToken());
            dst[i] = buf.toString();
        }
        if (!created)
            src[0] = srcst.nextToken();
        else
            src[0] = "";
        if (fr.s_path.startsWith("/")) {
            buf.setLength(0);
            buf.append('/');
            buf.append(src[0]);
            src[0] = buf.toString();
        }
        for (i = 1; i < src.length; i++) {
            buf.setLength(0);
            buf.append(src[i - 1]);
            buf.append('/');
            buf.append(srcst.nextToken());
            src[i] = buf.toString();
        }
        Frec_t[] frecs_dirs = new Frec_t[dst.length];
        // Pair destination directories with source directories from the deepest level up
        for (int di = dst.length - 1, si = src.length - 1; di >= 0; di--, si--) {
            if ((dst[di].length() != 2) || (dst[di].charAt(1) != ':')) {
                fr = new Frec_t();
                fr.d_path = dst[di];
                fr.isDir = true;
                if (si < 0)
                    fr.s_path = src[0];
                else
                    fr.s_path = src[si];
                frecs_dirs[di] = fr;
            }
        }
        for (i = 0; i < frecs_dirs.length; i++) {
            if ((frecs_dirs[i] != null) && (!dirs.contains(frecs_dirs[i].d_path))) {
                dirs.add(frecs_dirs[i].d_path);
                examine_node(frecs_dirs[i].s_path, frecs_dirs[i]);
            }
        }

    }

    public void examine_node(String nname, Frec_t fr) throws IOException {
        if (logging) {
            this.logp.pw.println("IN_EXAMINE_NODE");
        }

        if (logging) {
            this.logp.pw.println("examine_node(): entering");
        }
        if (logging) {
            this.logp.pw.println("\tnode = " + nname);
        }
        if (!fr.isDir)
            parse_dirs(fr);

        if (relpath != null && nname.charAt(0) != '/' && nname.charAt(0) != '\\' && nname.charAt(1) != ':') {
            nname = relpath + nname;
        }

        if (logging) {
            this.logp.pw.println("\tfilename = " + nname);
        }

        Stat sbuf = new Stat(nname);

        if (!sbuf.exists) {
            if (!sbuf.fileName.endsWith(File.separator)) {
                throw new IOException();

            }
        }

        if (sbuf.lastModified >= last_mtime) {
            pack_node(CB_NODE, nname, sbuf, fr);
        }

        if (sbuf.isDir) {
            if ((fr.flags & FOPT_DESCEND) != 0) {
                String path = new String(nname);
                descend_dir(path, fr);
            }
        }

        if (logging) {
            this.logp.pw.println("examine_node(): exiting");
        }

    }

    public void parse_fp() throws IOException {
        if (logging) {
            this.logp.pw.println("parse_fp(): entering");
        }
        try {
            read_keywords();
            read_filelist(0);
        } catch (IllegalArgumentException e) {
            if (logging) {
                this.logp.pw.println("parse_fp(): failing due to invalid fp");
            }
            this.rstatus = 1;
        }
        if (conf_override != null)
            read_keywords();

        if (!conf.get("src_relpath").equals("")) {
            this.relpath = new String((String) conf.get("src_relpath"));
            if (!this.relpath.endsWith("/")) {
                this.relpath = this.relpath.concat("/");
            }

        }

        pack_node(CB_PRE, null, null, null);
        pack_node(CB_CNTL, null, null, null);

        if ((this.modifiers & 1L) != 0) {
            for (int i = 0, size = this.frecs.size(); i < size; i++) {
                Frec_t fr;
                dir_recurse_level = 0;
                fr = (Frec_t) frecs.get(i);
                examine_node(fr.s_path, fr);

            }
        }
        pack_node(CB_POST, null, null, null);
        if (logging) {
            this.logp.pw.println("parse_fp(): exiting");
        }
    }

    public static void main(String[] args) throws IOException {

        TWGFilePackContext ct = new TWGFilePackContext();

        ct.modifiers = 7L;
        String tmp = new String(args[0]);
        tmp = tmp.replace('\\','/');
        ct.setIChannel(new IChannel(new FileInputStream(tmp)));
        ct.setFpName(tmp);

        StringTokenizer st = new StringTokenizer(tmp, ".");

        String fileName = st.nextToken();

        tmp = fileName + ".blk";
        ct.setOChannel(new OChannel(tmp));
        ct.startLogging();
        ct.setPType(FP_P_PACK);

        ct.setDType(FPD_DIST);
        if (ct.fp_operation() != FP_SUCCESS) {
        }

    }

}
