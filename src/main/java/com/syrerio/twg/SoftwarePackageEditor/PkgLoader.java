/*
 * Loads a package definition, either from a local archive or from a server node, and reports the
 * outcome to registered listeners through pkgLoadFinished with a result code from the SUCCESS and
 * FAIL_ constants. run chooses the path: with no ServiceNode it reads the archive in the calling
 * thread, and otherwise it sends a command whose reply arrives later in CommandComplete.
 * CommandComplete may send a follow-up command on the same Command object before notifying.
 * Listeners should be registered before run is called, and isXMLFileAvailable and getXMLData
 * reflect only a local load.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.event.EventListenerList;

public class PkgLoader implements CommandCompleteListener, Runnable
{
    public interface Listener extends EventListener
    {
        public abstract void pkgLoadFinished(TWGPackageDefinition def, Vector headers, int rc);
    }

    /**
     * A fixed set of instances behind a private constructor, compared by identity with ==.
     */
    public static class Mode
    {
        private String _name = null;

        private Mode(String name)
        {
            _name = name;
        }

        public static final Mode CREATE_UNINSTALL = new Mode("CREATE_UNINSTALL");
        public static final Mode EDIT = new Mode("EDIT");
        public static final Mode READ = new Mode("READ");
    }

    private static final char PER_CENT = '%';

    public static final int SUCCESS = 0;
    public static final int FAIL_CANNOT_ACCESS_PKG = 1;
    public static final int FAIL_COMMUNICATION = 2;
    public static final int FAIL_IOEXCEPTION = 3;
    public static final int FAIL_INVALID_SPB_FILE = 4;

    /**
     * These are set only by loadFromLocal; server loads leave them false and null.
     */
    private boolean xmlAvailable = false;
    private char[] xmlCharArray = null;

    private ServiceNode _sn = null;
    private String _pkgId = null;
    private String _path = null;
    private Mode _mode = null;
    private EventListenerList _listeners = new EventListenerList();

    /**
     * Server load by package id. The mode picks which command is sent and whether a follow-up
     * request may be made.
     */
    public PkgLoader(ServiceNode sn, String pkgId, Mode mode)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, (new StringBuilder()).append("Entering PkgLoader.PkgLoader(sn, pkgId, mode) - pkgId = ").append(pkgId).append(" mode = ").append(mode).toString());
        _sn = sn;
        _pkgId = pkgId;
        _mode = mode;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.PkgLoader(sn, pkgId, mode)");
    }

    /**
     * Server load by path. The mode is fixed to READ and the id is left null, so loadFromServer
     * sends the path-based command and never sends a follow-up.
     */
    public PkgLoader(ServiceNode sn, String path)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgLoader.PkgLoader(sn, path) path = " + path);
        _sn = sn;
        _path = path;
        _mode = Mode.READ;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.PkgLoader(sn, path)");
    }

    /**
     * Local load: with no ServiceNode, run reads the archive at path, and the mode stays null.
     */
    public PkgLoader(String path)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgLoader.PkgLoader(path) + path = " + path);
        _path = path;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.PkgLoader(path)");
    }

    public void addPkgLoaderListener(Listener l)
    {
        _listeners.add(Listener.class, l);
    }

    public void removePkgLoaderListener(Listener l)
    {
        _listeners.remove(Listener.class, l);
    }

    public void run()
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgLoader.run()");
        try
        {
            // Exceptions from either path become a single listener call with rc 2
            // (FAIL_COMMUNICATION) or 3 (FAIL_IOEXCEPTION), plus an error trace.
            if (_sn == null)
                loadFromLocal();
            else
                loadFromServer();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
            firePkgLoadFinished(null, null, 2);
            TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.run() - Error FAIL_COMMUNICATION ").append(e.getMessage()).toString());
        }
        catch (IOException e)
        {
            e.printStackTrace();
            firePkgLoadFinished(null, null, 3);
            TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.run() - Error FAIL_IOEXCEPTION ").append(e.getMessage()).toString());
        }
        catch (ServiceNodeException e)
        {
            e.printStackTrace();
            firePkgLoadFinished(null, null, 2);
            TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.run() - Error FAIL_COMMUNICATION").append(e.getMessage()).toString());
        }
    }

    private void loadFromLocal()
        throws IOException
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgLoader.loadFromLocal()");
        FileInputStream in = null;
        ZipFile zip = null;
        BufferedReader br = null;
        try
        {
            zip = new ZipFile(_path);
            ZipEntry fpEntry = null;
            // The whole entry list is scanned without stopping, so if several names end in
            // PackDef.fp, the last one listed is used.
            for (Enumeration entries = zip.entries(); entries.hasMoreElements();)
            {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                if (entry.getName().endsWith("PackDef.fp"))
                    fpEntry = entry;
            }

            if (fpEntry != null)
            {
                TWGPackageDefinition pkgDef = new TWGPackageDefinition(zip.getInputStream(fpEntry));
                ZipEntry xmlEntry = null;
                for (Enumeration moreEntries = zip.entries(); moreEntries.hasMoreElements();)
                {
                    ZipEntry entry = (ZipEntry)moreEntries.nextElement();
                    if (entry.getName().endsWith("PackXML.xml"))
                        xmlEntry = entry;
                }

                if (xmlEntry != null)
                {
                    xmlAvailable = true;
                    // The XML entry is decoded as UTF-8, and its lines are rejoined with '\n'
                    // separators in place of the original line endings.
                    br = new BufferedReader(new InputStreamReader(zip.getInputStream(xmlEntry), "UTF8"));
                    StringWriter stwr = new StringWriter();
                    String tmp;
                    // read up to and including the first line starting with '%'
                    do
                    {
                        tmp = br.readLine();
                        if (stwr.getBuffer().length() > 0)
                            stwr.write('\n');
                        stwr.write(tmp);
                    } while (tmp != null && ((tmp.trim().length() <= 0) || (tmp.trim().charAt(0) != '%')));
                    String xmlString = stwr.toString();
                    // The final four characters of the collected text are dropped when it is
                    // copied into xmlCharArray.
                    xmlCharArray = new char[xmlString.length() - 4];
                    xmlString.getChars(0, xmlString.length() - 4, xmlCharArray, 0);
                }
                else
                {
                    xmlAvailable = false;
                }
                // Listeners are notified inside the try block, before the finally block closes the
                // zip file and the reader.
                firePkgLoadFinished(pkgDef, null, 0);
            }
            else
            {
                // An archive with no definition entry gives rc 4, FAIL_INVALID_SPB_FILE.
                firePkgLoadFinished(null, null, 4);
            }
        }
        finally
        {
            try
            {
                if (in != null)
                    in.close();
                if (zip != null)
                    zip.close();
                if (br != null)
                    br.close();
            }
            catch (IOException e)
            {
                TWGRas.error(262144L, (new StringBuilder()).append(" PkgLoader.loadFromLocal() - Error\n").append(DumpStackTrace.getStackTraceAsString(e)).toString());
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.loadFromLocal()");
    }

    private void loadFromServer()
        throws IOException, InterruptedException, ServiceNodeException
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgLoader.loadFromServer()");
        int cmdCode = 0;
        String parm = null;
        // With a package id, the command code depends on the mode; any mode other than
        // CREATE_UNINSTALL or EDIT, including null, takes the last branch. Without an id, the path
        // is sent instead.
        if (_pkgId != null)
        {
            if (_mode == Mode.CREATE_UNINSTALL)
                cmdCode = 25;
            else
            if (_mode == Mode.EDIT)
                cmdCode = 4;
            else
                cmdCode = 37;
            parm = _pkgId;
        }
        else
        {
            cmdCode = 26;
            parm = _path;
        }
        Command cmd = new Command(cmdCode, this);
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.AddObjectAsInputParm(parm);
        // Only CREATE_UNINSTALL adds a second input, a single byte 1; the follow-up request in
        // CommandComplete attaches a byte 0 instead.
        if (_mode == Mode.CREATE_UNINSTALL)
            cmd.AddObjectAsInputParm(new byte[] {
                1
            });
        // Nothing is reported here. This object was passed to the Command as its completion
        // listener, so the outcome reaches listeners through CommandComplete.
        _sn.SendAsynchCommand(cmd);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.loadFromServer()");
    }

    public void CommandComplete(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, (new StringBuilder()).append("Entering PkgLoader.CommandComplete() cmd.ReturnCode = ").append(cmd.ReturnCode()).toString());
        // Return code 1 carries a package definition in output parameter 0. The other codes map to
        // failures: 6 and 7 to FAIL_IOEXCEPTION, 4 to FAIL_INVALID_SPB_FILE, 5 to
        // FAIL_CANNOT_ACCESS_PKG, and anything else to FAIL_COMMUNICATION.
        switch ((int)cmd.ReturnCode())
        {
        case 1:
            try
            {
                ByteArrayInputStream in = new ByteArrayInputStream(cmd.OutputParm(0));
                TWGPackageDefinition def = new TWGPackageDefinition(in);
                // Command code 25 is either the first CREATE_UNINSTALL request or the follow-up
                // sent below. Only this reply supplies a headers Vector from output parameter 1,
                // and package_type is forced to 5 only in CREATE_UNINSTALL mode.
                if (cmd.CommandCode() == 25L)
                {
                    if (_mode == Mode.CREATE_UNINSTALL)
                        def.keywords.put("package_type", Integer.valueOf(5));
                    firePkgLoadFinished(def, (Vector)cmd.GetObjectFromOutputParm(1), 0);
                    break;
                }
                // The definition must carry an Integer package_type keyword, because the value is
                // cast and unboxed directly.
                int pkgType = ((Integer)def.keywords.get("package_type")).intValue();
                // Example: an EDIT load returns package_type 5, so the same Command is re-sent as
                // code 25 with the id and a 0 byte. Its reply then re-enters CommandComplete,
                // takes the code 25 branch above and notifies with headers. READ loads never
                // re-send.
                if (pkgType == 5 && _mode != Mode.READ)
                {
                    // The follow-up reuses this Command object, so its input and output are reset
                    // first to drop the previous request and reply.
                    cmd.ResetInput();
                    cmd.ResetOutput();
                    cmd.SetCommandCode(25L);
                    cmd.SetDestinationAddress("TWGPackageTaskServer");
                    cmd.SetTimeOut(60000);
                    cmd.AddObjectAsInputParm(_pkgId);
                    cmd.AttachInputParm(new byte[] {
                        0
                    });
                    _sn.SendAsynchCommand(cmd);
                    break;
                }
                firePkgLoadFinished(def, null, 0);
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
                firePkgLoadFinished(null, null, 2);
                TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.CommandComplete() - Error, msg =").append(e.getMessage()).toString());
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
                firePkgLoadFinished(null, null, 2);
                TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.CommandComplete() - Error, msg =").append(e.getMessage()).toString());
            }
            catch (IOException e)
            {
                e.printStackTrace();
                firePkgLoadFinished(null, null, 3);
                TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.CommandComplete() - Error, msg =").append(e.getMessage()).toString());
            }
            catch (ServiceNodeException e)
            {
                e.printStackTrace();
                firePkgLoadFinished(null, null, 2);
                TWGRas.error(262144L, (new StringBuilder()).append("PkgLoader.CommandComplete() - Error, msg =").append(e.getMessage()).toString());
            }
            break;
        case 6:
        case 7:
            firePkgLoadFinished(null, null, 3);
            break;
        case 4:
            firePkgLoadFinished(null, null, 4);
            break;
        case 5:
            firePkgLoadFinished(null, null, 1);
            break;
        default:
            firePkgLoadFinished(null, null, 2);
            break;
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.CommandComplete()");
    }

    /**
     * EventListenerList stores class and listener in alternating slots, so the scan steps by two
     * from the end, and the most recently added listener is called first.
     */
    protected void firePkgLoadFinished(TWGPackageDefinition def, Vector headers, int rc)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgLoader.firePkgLoadFinished()");
        Object l[] = _listeners.getListenerList();
        for (int i = l.length - 2; i >= 0; i -= 2)
            if (l[i] == Listener.class)
                ((Listener)l[i + 1]).pkgLoadFinished(def, headers, rc);

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting PkgLoader.firePkgLoadFinished()");
    }

    public boolean isXMLFileAvailable()
    {
        return xmlAvailable;
    }

    /**
     * Returns the loader's own array, which stays null until a local load has found the XML entry.
     */
    public char[] getXMLData()
    {
        return xmlCharArray;
    }
}
