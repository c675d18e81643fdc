package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.TWGFSTObjectTransferable;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
FileSystemTree is a tree view file selection component for local and remote
file systems.
<p>
To populate the FileSystemTree object with file
data, set the file system you would like to browse by using the
setFileSource() method.  This will load the tree with the new file
system.
<p>
This class is used by internal classes and should not be used by
external classes outside of this package.
**/
public class FileSystemTree extends FileTree implements UFTreeListViewListener
{
  /**
   * Error strings come from the file transfer bundle, not the editor bundle.
   */
  private static final ResourceBundle _bundle = ResourceBundle.getBundle("com.syrerio.twg.filetransfer.console.filetransferNLS");
  private WorkQueue _workQueue;
  private boolean _fillSelect = false;
  /**
   * Assigned only by RunSetFileSource on the event thread. setFileSource skips a new source of the
   * same class as the current one, so switching between two sources of one class does not reload
   * the tree.
   */
  private FileSource _fs = null;

  /**
  Constructor.
  **/
  public FileSystemTree(SPEWindow window)
  {
    this(window, true);
  }

  /**
  Constructor.  Set <b>isDragSource</b> to <b>true</b> to enable
  drag source functionality.  Set <b>isDragSource</b> to <b>false</b>
  to disable drag source functionality.
  @param isDragSource
  **/
  public FileSystemTree(SPEWindow window, boolean isDragSource)
  {
    super(window, isDragSource);
    addTreeListViewListener(this);
    // The WorkQueue constructor starts its worker thread immediately.
    _workQueue = new WorkQueue(this);
  }

  /**
  Release allocated objects.
  **/
  public void pCleanUp()
  {
    // STOP makes the worker leave its loop once dequeued. _workQueue is then null, so a later
    // expand, setFileSource or refreshFileSource call throws NullPointerException.
    _workQueue.enqueue(new WorkItem(WorkItem.STOP, null));
    _workQueue = null;
    _fs = null;
    super.pCleanUp();
  }

  /**
  Fills and expands the given directory.
  **/
  public void expand(FSTObject file)
  {
    // An unfilled directory is filled and expanded through the worker. An already filled one fires
    // its event at once, on the caller's thread.
    if (!isFileFull(file))
      _workQueue.enqueue(new WorkItem(WorkItem.EXPAND_FILE, file));
    else
    {
      // Files whose type is 0 get no event here.
      if (file.getType() != 0)
        fireFileTreeEvent(new FileTree.Event(this, 0, file));
    }
  }

  /**
   * Empty so it will not try to autoexpand.
   */
  protected void autoexpand(JComponent comp, Point pos)
  {
  }

  /**
  Method getFillWhenSelected returns whether a directory
  will be filled when it is selected.
  @return Whether the directory will be filled.
  **/
  public boolean getFillWhenSelected()
  {
    return _fillSelect;
  }

  /**
  Method setFillWhenSelected determines whether a
  directory will be filled when it is selected.
  @param f True if the directory will be filled.
           False if the directory will not be filled.
  **/
  public void setFillWhenSelected(boolean f)
  {
    _fillSelect = f;
  }
  
  public FileSource getFileSource()
  {
    return _fs;
  }

  /**
   * A null file source counts as Windows; otherwise only a backslash path delimiter does.
   */
  private boolean isWindows(FileSource fs)
  {
    boolean bv = true;
    if (fs != null)
      bv = (fs.getPathDelimiter().equals("\\"));
    return bv;
  }

  /**
  Method setFileSource sets the file source for this
  FileSystemTree class.
  @param fs The FileSource to base all file information on.
  @see com.syrerio.twg.filetransfer.FileSource
  **/
  public void setFileSource(FileSource fs)
  {
    // only reset the file system if it's a different type
    if ((_fs == null) || (!fs.getClass().equals(_fs.getClass())))
      _workQueue.enqueue(new WorkItem(WorkItem.SET_FILE_SOURCE, fs));
  }
  /**
  Method refreshFileSource refreshes the FileSystemTree
  with the latest information from the file system (as
  defined by the FileSource property).  This should be used
  if the file system has been changed by an outside process and
  the tree needs to be updated.
  @see com.syrerio.twg.filetransfer.FileSource
  **/
  public void refreshFileSource()
  {
    // Nothing is refreshed until a file source has been set.
    if (_fs != null)
      _workQueue.enqueue(new WorkItem(WorkItem.REFRESH_FILE_SOURCE, null));
  }

  public void ufTreeListViewEvent(UFTreeListViewEvent ev)
  {
    Object obj = ev.getTopic();

    // Events on the invisible root, or with no topic, are ignored.
    if (obj == getRoot() || obj == null)
      return;
    switch ((int)ev.getType())
    {
    case 1:
    {
      FSTObject file = (FSTObject)obj;

      // Either path ends in event type 2, because RunExpandOrFill fires it after a fill that is
      // not an expand.
      if (_fillSelect && !isFileFull(file))
        _workQueue.enqueue(new WorkItem(WorkItem.FILL_FILE, file));
      else
        fireFileTreeEvent(new FileTree.Event(this, 2, (FSTObject)obj));
      break;
    }
    case 3:
      fireFileTreeEvent(new FileTree.Event(this, 1, (FSTObject)obj));
      break;
    case 6:
      expand((FSTObject)obj);
      break;
    default:
      break;
    } // end switch
  }

  protected Transferable getTransferableObject(Component comp)
  {
    return new TWGFSTObjectTransferable(getSelectedFiles());
  }

  protected boolean startDrag(TWGDragInfo dragInfo)
  {
    boolean rc = false;

    if (isDragSource())
    {
      dragInfo.dragImage = com.syrerio.twg.filetransfer.FileSystemTreeView.FOLDER_IMAGE;
      dragInfo.dataFormatID = 9271999L;
      dragInfo.dataObject = new FileTree.DragObject(getFileSource(), getSelectedFiles());
      dragInfo.imageOffset = new Point(8, 8);
      rc = true;
    }
    return rc;
  }

  protected void expandFile(FSTObject file)
  {
    // Reports every child as newly inserted; with 3 children the indices are {0, 1, 2}.
    int[] indices = new int[file.getChildCount()];

    for (int i = (file.getChildCount() - 1); i >= 0; i--)
      indices[i] = i;
    getModel().nodesWereInserted(file, indices);
  }

  protected void fillFile(FSTObject file)
  {
    try
    {
      // A false return and an FTException both show the same error and leave the tree unchanged.
      if (!_fs.getDirectoryTree(file))
      {
        JOptionPane.showMessageDialog(this, _bundle.getString("error.access_system"),
        _bundle.getString("error.title"), JOptionPane.ERROR_MESSAGE);
      }
    }
    catch (FTException exc)
    {
      exc.printStackTrace();
      JOptionPane.showMessageDialog(this, _bundle.getString("error.access_system"),
      _bundle.getString("error.title"), JOptionPane.ERROR_MESSAGE);
    }
  }

  private static class WorkQueue extends ObjectQueue implements Runnable
  {
    private FileSystemTree _tree;

    WorkQueue(FileSystemTree tree)
    {
      _tree = tree;
      (new Thread(this)).start();
    }

    /**
     * The worker never touches the tree itself. Each item becomes a runnable for invokeLater, so
     * model changes happen on the event dispatch thread, in the order the items were dequeued.
     */
    public void run()
    {
      try
      {
        boolean done = false;

        while (!done)
        {
          WorkItem item = (WorkItem)dequeue();

          switch (item.type)
          {
          case WorkItem.FILL_FILE:
            SwingUtilities.invokeLater(new RunExpandOrFill(_tree, (FSTObject)item.obj, false));
            break;

          case WorkItem.EXPAND_FILE:
            SwingUtilities.invokeLater(new RunExpandOrFill(_tree, (FSTObject)item.obj, true));
            break;

          case WorkItem.SET_FILE_SOURCE:
            SwingUtilities.invokeLater(new RunSetFileSource(_tree, (FileSource)item.obj));
            break;

          case WorkItem.REFRESH_FILE_SOURCE:
            SwingUtilities.invokeLater(new RefreshFileSource(_tree));
            break;

          case WorkItem.STOP:
            done = true;
            break;

          default:
            // Unknown item types are logged and skipped; the loop keeps running.
            TWGRas.error(262144L, "FileSytemTree.run() - Unknown workItem type of " + item.type);
            break;
          }
        }
      }
      catch (InterruptedException exc)
      {
        // An interrupt ends the worker thread, and no further items are processed.
        exc.printStackTrace();
      }
    }
  }

  private static class RunExpandOrFill implements Runnable
  {
    private FileSystemTree _tree;
    private FSTObject _file;
    private boolean _expand;

    RunExpandOrFill(FileSystemTree tree, FSTObject file, boolean expand)
    {
      _tree = tree;
      _file = file;
      _expand = expand;
    }

    public void run()
    {
      // fillFile catches FTException itself, so setBusy(false) is reached after a failed fill too.
      _tree.setBusy(true);
      _tree.fillFile(_file);
      if (_expand)
      {
        _tree.expandFile(_file);
        _tree.fireFileTreeEvent(new FileTree.Event(_tree, 0, _file));
      }
      else
        _tree.fireFileTreeEvent(new FileTree.Event(_tree, 2, _file));
      _tree.setBusy(false);
      // References are dropped after the single run, so the tree is not held by a finished
      // runnable.
      _tree = null;
      _file = null;
    }
  }

  private static class RunSetFileSource implements Runnable
  {
    private FileSystemTree _tree;
    // Need to keep the original file source just in case we have a problem with setting the file.
    private FileSource _orig_fs;
    private FileSource _fs;
    private FSTObject[] _objs = null;

    RunSetFileSource(FileSystemTree tree, FileSource fs)
    {
      _tree = tree;
      // Read when the worker builds this runnable. A SET_FILE_SOURCE still waiting on the event
      // queue is therefore not yet reflected here.
      _orig_fs = tree._fs;
      _fs = fs;
    }

    public void run()
    {
      _tree.setBusy(true);
      // The new source is installed before its roots load. On FTException it stays installed, and
      // listeners receive both the new and the old source.
      _tree._fs = _fs;
      try
      {
        _objs = _tree._fs.getRootLevel();
        _tree.setIsWindows(_tree.isWindows(_tree._fs));

        DefaultMutableTreeNode root = _tree.getRoot();

        // Children are removed from the last index down, so the remaining indices stay valid while
        // removing.
        for (int i = (root.getChildCount() - 1); i >= 0; i--)
          _tree.removeNode(root, (DefaultMutableTreeNode)root.getChildAt(i));
        for (int i = 0; i < _objs.length; i++)
          _tree.addNode(root, _objs[i]);
        _tree.refresh();
        _tree.fireFileTreeEvent(new FileTree.Event(_tree, _tree._fs));
        _tree.setBusy(false);
        _objs = null;
      }
      catch (FTException exc)
      {
        exc.printStackTrace();
        JOptionPane.showMessageDialog(_tree, _bundle.getString("error.access_system"),
        _bundle.getString("error.title"), JOptionPane.ERROR_MESSAGE);

        // reset the file system to the way it was before the transition
        _tree.fireFileTreeEvent(new FileTree.Event(_tree, _fs, _orig_fs));
        _tree.setBusy(false);
      }
      _orig_fs = null;
      _fs = null;
      _tree = null;
    }
  }

  private static class RefreshFileSource implements Runnable
  {
    private FileSystemTree _tree;
    private FSTObject[] _objs = null;

    RefreshFileSource(FileSystemTree tree)
    {
      _tree = tree;
    }

    public void run()
    {
      _tree.setBusy(true);
      try
      {
        // The Windows flag is recomputed on every refresh, in case the source's delimiter changed.
        _tree.setIsWindows(_tree.isWindows(_tree._fs)); // Here now to reset the isWindows just in case this changed.
        _tree._fs.refresh();
        _objs = _tree._fs.getRootLevel();

        DefaultMutableTreeNode root = _tree.getRoot();
        int i;

        for (i = (root.getChildCount() - 1); i >= 0; i--)
          _tree.removeNode(root, (DefaultMutableTreeNode)root.getChildAt(i));
        for (i = 0; i < _objs.length; i++)
          _tree.addNode(root, _objs[i]);
        _tree.refresh();
        _tree.fireFileTreeEvent(new FileTree.Event(_tree, _tree._fs));
        _tree.setBusy(false);
        _objs = null;
      }
      catch (FTException exc)
      {
        exc.printStackTrace();
        JOptionPane.showMessageDialog(_tree, _bundle.getString("error.access_system"),
        _bundle.getString("error.title"), JOptionPane.ERROR_MESSAGE);
        _tree.setBusy(false);
      }
      _tree = null;
    }
  }

  private static class WorkItem
  {
    /**
     * Each type is dispatched in WorkQueue.run; STOP carries no object.
     */
    public static final int FILL_FILE = 0;
    public static final int EXPAND_FILE = 1;
    public static final int SET_FILE_SOURCE = 2;
    public static final int REFRESH_FILE_SOURCE = 3;
    public static final int STOP = 4;
    public Object obj;
    public int type;

    WorkItem(int type, Object obj)
    {
      this.type = type;
      this.obj = obj;
    }
  }
}
