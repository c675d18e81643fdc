package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The server side of software distribution, shared by its jobs: the global configuration
 * (redirector shares, delays and flags of softwaredist/SwDistConfig.properties in the data
 * directory), the running jobs and their clients, the distribution history of each task, the
 * number of agents that set up a redirector at once, and the SwDistLOG log. The tables of running
 * jobs, activation targets and console nodes are filled by the server's own activation and
 * command 96 handling, which the first commit does not hold.
 */
public class TWGSwDistServer {

    /** Managed object class id to class name, and to address entry shadow class name. */
    static LongKeyTable moidClassNames = new LongKeyTable();
    static LongKeyTable moidAddressShadowNames = new LongKeyTable();

    static final String HISTORY_SUBTASK = "distributeHistorySubtask";

    /** Message keys of the TWGFtpException types (index = type). */
    private static final String[] FTP_KEYS = { null, "ftpUnknownHost", "ftpSockOpenError", "ftpSockWriteError", null,
        "ftpSockAcceptError", "ftpInterruptedReply", "ftpCWDReplyTO", "ftpDELEReplyTO", "ftpWelcomeReplyTO",
        "ftpMKDReplyTO", "ftpNLSTCommandTO", "ftpPASSReplyTO", "ftpPASVReplyTO", "ftpPORTReplyTO", "ftpQUITReplyTO",
        "ftpRETRReplyTO", "ftpRMDReplyTO", "ftpSTORReplyTO", "ftpTYPEReplyTO", "ftpUSERReplyTO" };

    private static Properties config;
    private static long configStamp = -1;
    private static TWGSwDistShare[] shares;
    private static final Hashtable jobs = new Hashtable();          // Integer job id -> TWGSwDistJobInfo
    private static final Hashtable cacheMgrs = new Hashtable();     // Long package id -> TWGSwPackageCacheManager
    private static final Hashtable history = new Hashtable();       // Long toid -> LongKeyTable moid -> DistributionStatus
    private static final LongKeyTable activationTargets = new LongKeyTable();
    private static final LongKeyTable guiNodes = new LongKeyTable();
    private static final LinkedList redirWaiting = new LinkedList();
    private static int redirActive;
    private static TWGLog log;

    private TWGSwDistServer() {
    }

    static File configFile() {
        return new File(TWGEnvironment.getDataDirectory() + File.separator + TWGSwDistConstants.CONFIG_PROPERTIES_V3);
    }

    /**
     * Reads the configuration again when its file has changed; false while it cannot be read. A
     * missing file is an empty configuration: no shares, the default delays and limits.
     */
    static synchronized boolean isGlobalConfigValid() {
        File f = configFile();
        if (config != null && f.lastModified() == configStamp)
            return true;
        Properties p = new Properties();
        if (f.exists()) {
            try (InputStream is = new FileInputStream(f)) {
                p.load(is);
            } catch (IOException iox) {
                TWGRas.error(262144L, "TWGSwDistServer.isGlobalConfigValid. Cannot read " + f, iox);
                return config != null;
            }
        }
        config = p;
        configStamp = f.lastModified();
        loadShares();
        return true;
    }

    private static int intValue(String key, int def) {
        if (config == null && !isGlobalConfigValid())
            return def;
        try {
            return Integer.parseInt(config.getProperty(key, Integer.toString(def)).trim());
        } catch (NumberFormatException nfx) {
            return def;
        }
    }

    private static boolean flag(String key) {
        return (config != null || isGlobalConfigValid()) && Boolean.valueOf(config.getProperty(key, "false").trim()).booleanValue();
    }

    /** Builds the shares of the configuration; a share that stays keeps its object and packages. */
    private static void loadShares() {
        int n = intValue(TWGSwDistConstants.REDIR_COUNT_KEY, 0);
        ArrayList list = new ArrayList();
        for (int i = 0; i < n; i++) {
            String name = config.getProperty(TWGSwDistConstants.REDIR_UNC_BASE_KEY + i);
            if (name == null)
                continue;
            long space = intValue(TWGSwDistConstants.REDIR_UNC_MAX_SPACE_KEY + i, (int) TWGSwDistConstants.REDIR_MAX_SPACE_DEFAULT);
            int users = intValue(TWGSwDistConstants.REDIR_UNC_USER_LIMIT_KEY + i, TWGSwDistConstants.REDIR_USER_LIMIT_DEFAULT);
            int bw = intValue(TWGSwDistConstants.REDIR_UNC_ACCESS_BW_KEY + i, TWGSwDistConstants.REDIR_ACCESS_BW_DEFAULT);
            TWGSwDistShare s = findShare(name);
            if (s == null) {
                s = new TWGSwDistShare(name, space, users, bw, config.getProperty(TWGSwDistConstants.REDIR_FTP_USER_KEY + i),
                        config.getProperty(TWGSwDistConstants.REDIR_FTP_PASS_KEY + i),
                        config.getProperty(TWGSwDistConstants.REDIR_FTP_USER_HOME_DIR_KEY + i));
                s.restorePkgInfo();
            } else {
                s.setMaxSpace(space);
                s.setUserLimit(users);
                s.setAccessBW(bw);
            }
            list.add(s);
        }
        shares = (TWGSwDistShare[]) list.toArray(new TWGSwDistShare[list.size()]);
    }

    private static TWGSwDistShare findShare(String name) {
        TWGSwDistShare[] s = shares;
        for (int i = 0; s != null && i < s.length; i++)
            if (s[i].getShareName().equalsIgnoreCase(name))
                return s[i];
        return null;
    }

    static void updateListOfGlobalShareObjects() {
        isGlobalConfigValid();
    }

    static TWGSwDistShare[] getRedirectorObjectReferences() {
        isGlobalConfigValid();
        return shares == null || shares.length == 0 ? null : shares;
    }

    static TWGSwDistShare getRedirectorObjectReference(String name) {
        isGlobalConfigValid();
        return findShare(name);
    }

    static String[] getRedirectorList() {
        TWGSwDistShare[] s = getRedirectorObjectReferences();
        String[] names = new String[s == null ? 0 : s.length];
        for (int i = 0; i < names.length; i++)
            names[i] = s[i].getShareName();
        return names;
    }

    /** The shares that this server can reach. */
    static String[] getFilteredRedirectorList() {
        TWGSwDistShare[] s = getRedirectorObjectReferences();
        ArrayList names = new ArrayList();
        for (int i = 0; s != null && i < s.length; i++)
            if (s[i].canGetThereFromHere())
                names.add(s[i].getShareName());
        return (String[]) names.toArray(new String[names.size()]);
    }

    static int getRebootDelay() {
        return intValue(TWGSwDistConstants.SERVER_DELAY_AFTER_REBOOT, TWGSwDistConstants.SERVER_DELAY_AFTER_REBOOT_DEFAULT);
    }

    static int getNonRebootDelay() {
        return intValue(TWGSwDistConstants.SERVER_DELAY_NON_REBOOT, TWGSwDistConstants.SERVER_DELAY_NON_REBOOT_DEFAULT);
    }

    static boolean doNotRevertToStream() {
        return flag(TWGSwDistConstants.DO_NOT_REVERT_STREAMING_KEY);
    }

    static boolean limitShareCheck() {
        return flag(TWGSwDistConstants.LIMIT_SHARE_CHECK);
    }

    /**
     * Grants a distributor the right to set up its redirector while fewer than
     * ServerMaxActiveClientCount do so; the others wait and are started by completedRedirect.
     */
    static synchronized boolean requestToRedirect(TWGSwDistNativeDistributor d) {
        if (redirActive < intValue(TWGSwDistConstants.SERVER_MAX_ACTIVE_CLIENT_COUNT, TWGSwDistConstants.SERVER_MAX_ACTIVE_CLIENTS_DEFAULT)) {
            redirWaiting.remove(d);
            redirActive++;
            return true;
        }
        if (!redirWaiting.contains(d))
            redirWaiting.addLast(d);
        return false;
    }

    static void completedRedirect() {
        TWGSwDistNativeDistributor next;
        synchronized (TWGSwDistServer.class) {
            if (redirActive > 0)
                redirActive--;
            next = redirWaiting.isEmpty() ? null : (TWGSwDistNativeDistributor) redirWaiting.removeFirst();
        }
        if (next != null)
            next.nDWorker();
    }

    /** Records that an agent uses a share for a package, in softwaredist/AgentRedirectorUsers.properties. */
    static synchronized void agentUsingShare(String agent, String share, String cookie, String pkg) {
        File f = new File(TWGEnvironment.getDataDirectory() + TWGSwDistConstants.AGNT_REDIR_USERS_PROPERTIES);
        Properties p = new Properties();
        try {
            if (f.exists())
                try (InputStream is = new FileInputStream(f)) {
                    p.load(is);
                }
            p.setProperty(agent, share + "|" + cookie + "|" + pkg);
            f.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(f)) {
                p.store(os, null);
            }
        } catch (IOException iox) {
            TWGRas.error(262144L, "TWGSwDistServer.agentUsingShare. " + f, iox);
        }
    }

    static synchronized TWGSwPackageCacheManager createPkgCacheMgr(int jobID, long pkgID, String pkgPath) {
        Long key = Long.valueOf(pkgID);
        TWGSwPackageCacheManager m = (TWGSwPackageCacheManager) cacheMgrs.get(key);
        if (m == null) {
            m = new TWGSwPackageCacheManager(pkgID, pkgPath);
            cacheMgrs.put(key, m);
        }
        return m;
    }

    static LongValueSet getFoid(long activationCorrelator) {
        LongValueSet s = (LongValueSet) activationTargets.FindObject(activationCorrelator);
        return s == null ? new LongValueSet() : s;
    }

    static String getGUIServiceNode(long correlator) {
        return (String) guiNodes.FindObject(correlator);
    }

    /** Records the end state of a job and drops it from the running jobs. */
    static void reportJobInfo(int jobID, int jobType, int state, long corr) {
        reportJobInfo(jobID, jobType, state, corr, false);
    }

    static void reportJobInfo(int jobID, int jobType, int state, long corr, boolean oneSucceeded) {
        TWGSwDistJobInfo info = (TWGSwDistJobInfo) jobs.remove(Integer.valueOf(jobID));
        if (info != null) {
            info.setJobState(state);
            info.setEndTime(System.currentTimeMillis());
        }
    }

    /** Sets the state of a client of a job; true once every client of the job is in an end state. */
    static boolean reportClientInfo(int jobID, long client, int state) {
        return reportClientInfo(jobID, client, state, false);
    }

    static boolean reportClientInfo(int jobID, long client, int state, boolean statusFromJob) {
        TWGSwDistJobInfo info = (TWGSwDistJobInfo) jobs.get(Integer.valueOf(jobID));
        if (info == null)
            return isEndState(state);
        LongKeyTable table = info.getJobClientInfoTable();
        TWGSwDistClientInfo ci = (TWGSwDistClientInfo) table.FindObject(client);
        if (ci != null) {
            ci.setClientState(state);
            if (isEndState(state))
                ci.setEndTime(System.currentTimeMillis());
        }
        Object[] all = table.GetAllObjects();
        for (int i = 0; i < all.length; i++)
            if (!isEndState(((TWGSwDistClientInfo) all[i]).getClientState()))
                return false;
        return true;
    }

    private static boolean isEndState(int state) {
        switch (state) {
        case 8200: case 8202: case 8203: case 8204: case 8206: case 8209: case 8211:
            return true;
        default:
            return false;
        }
    }

    static boolean isMoidSuspended(long moid) {
        Object[] tables = history.values().toArray();
        for (int i = 0; i < tables.length; i++) {
            DistributionStatus d = (DistributionStatus) ((LongKeyTable) tables[i]).FindObject(moid);
            if (d != null && d.getStatus() == 8203)
                return true;
        }
        return false;
    }

    private static LongKeyTable historyOf(long toid) {
        Long key = Long.valueOf(toid);
        LongKeyTable t = (LongKeyTable) history.get(key);
        if (t == null) {
            t = new LongKeyTable();
            history.put(key, t);
        }
        return t;
    }

    /** Records the state of a client in the distribution history of a task. */
    static synchronized void LogStatus(long toid, long moid, int state, long time) {
        LongKeyTable t = historyOf(toid);
        DistributionStatus d = (DistributionStatus) t.FindObject(moid);
        if (d == null) {
            d = new DistributionStatus(moid, toid, state, time, 0);
            t.InsertObject(moid, d);
        }
        d.setStatus(state);
        d.setDate(time);
        d.updateCount();
    }

    /** Stores the history of a task in its distributeHistorySubtask. */
    static synchronized void saveStatusToTask(long toid) {
        Object[] all = historyOf(toid).GetAllObjects();
        byte[] data = new byte[all.length * DistributionStatus.SIZE_OF];
        for (int i = 0; i < all.length; i++)
            System.arraycopy(((DistributionStatus) all[i]).flatten(), 0, data, i * DistributionStatus.SIZE_OF, DistributionStatus.SIZE_OF);
        if (!TWGRemoteTaskManager.setSubtaskData(toid, HISTORY_SUBTASK, data))
            TWGRas.error(262144L, "TWGSwDistServer.saveStatusToTask. Task " + toid + " not saved.");
    }

    /** Reads the history of a task from its distributeHistorySubtask. */
    static synchronized void getStatusFromTask(long toid) {
        byte[] data = TWGRemoteTaskManager.getSubtaskData(toid, HISTORY_SUBTASK);
        LongKeyTable t = historyOf(toid);
        DistributionStatus[] ds = data == null ? new DistributionStatus[0] : DistributionStatus.GetDistStatArray(data);
        for (int i = 0; i < ds.length; i++)
            t.InsertObject(ds[i].getMoid(), ds[i]);
    }

    /** Deletes a package directory on a UNC share. */
    static boolean removeUNCDirectory(String path, long corr) {
        return delete(new File(path), corr);
    }

    private static boolean delete(File f, long corr) {
        File[] kids = f.listFiles();
        for (int i = 0; kids != null && i < kids.length; i++)
            delete(kids[i], corr);
        if (f.delete() || !f.exists())
            return true;
        SwDistLOG(corr, "maintRemoveFileErr|" + f.getPath(), 200, 0L);
        return false;
    }

    /** Deletes a package directory on an FTP share, with the account of the share. */
    static boolean removeFTPDirectory(String path, long corr) {
        TWGSwDistShare s = getRedirectorObjectReference(path.substring(0, Math.max(path.lastIndexOf(File.separatorChar), 0)));
        if (s == null)
            s = getRedirectorObjectReference(path.substring(0, Math.max(path.lastIndexOf('\\'), 0)));
        if (s == null)
            return false;
        return new TWGFtpTreeDel(path, s.getU(), s.getP(), s.getHome(), corr).removeFTPDirectory();
    }

    private static synchronized TWGLog log() {
        if (log == null)
            log = new TWGLog(TWGSwDistConstants.LOG_FILE_NAME);
        return log;
    }

    /**
     * Logs a message "key|param|..." of the distribution resources (a text without such a key is
     * logged as it is), with its detail level, for the activation and the client.
     */
    static void SwDistLOG(long corr, String msg, int detail, long clientID) {
        String[] parts = msg.split("\\|", -1);
        String text = msg;
        try {
            String pattern = ResourceBundle.getBundle(TWGSwDistConstants.RESOURCE_BUNDLE).getString(parts[0]);
            Object[] args = new Object[parts.length - 1];
            System.arraycopy(parts, 1, args, 0, args.length);
            text = MessageFormat.format(pattern, args);
        } catch (RuntimeException mrx) {
            // no such message: the text is logged as given
        }
        log().write(text, clientID, detail, (int) corr);
    }

    /** Logs an FTP failure by the type and data of its TWGFtpException. */
    static void SwDistFTPLOG(long corr, int type, String[] data, int detail, long clientID) {
        StringBuilder sb = new StringBuilder(type > 0 && type < FTP_KEYS.length && FTP_KEYS[type] != null ? FTP_KEYS[type] : "ftpDataUnknownError");
        for (int i = 0; data != null && i < data.length; i++)
            sb.append('|').append(data[i]);
        SwDistLOG(corr, sb.toString(), detail, clientID);
    }
}
