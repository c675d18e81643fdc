/*
 * Shows FSTObject nodes in a tree list, finds them by name, by path or by a sorted-order search,
 * and reports activity to registered listeners through FileTree.Event. The sorted search relies on
 * type 1 children (folders) coming before type 0 children (files), with each group in name order.
 * The owning SPEWindow holds a busy flag that blocks mouse release handling and is set through
 * setBusy. A static flag shared by all instances makes the renderer shorten type 2 names. pCleanup
 * clears the window and listener list, so no calls should follow it.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.util.EventListener;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class FileTree extends UFTreeListView
{
	/**
	 * Holds the dragged files and, optionally, their file source; the one-argument constructor
	 * leaves fs null.
	 */
	public static class DragObject
	 {
        public FileSource fs=null;
        public FSTObject files[]=null;
        public DragObject(FSTObject f[])
        {
            this.files=f;
        }
        public DragObject(FileSource fs,FSTObject f[])
        {
            this.fs=fs;
            this.files=f;
        }
    }


	public FileTree(SPEWindow w) { this(w,true); }
    /**
     * Row height is the plain font's height plus 3 pixels; asking allowsChildren makes leaf status
     * depend on each node's allows-children setting rather than its child count.
     */
    public FileTree(SPEWindow w,boolean d) {
        _window=w;
        _dragSource=d;
        setAlignmentX(Component.LEFT_ALIGNMENT);
        setLargeModel(true);
        setTreeCellRenderer(new FTCellRenderer());
        setRowHeight(getBestRowHeight());
        getModel().setAsksAllowsChildren(true);
    }
  
    private boolean _dragSource;
    /**
     * Static, so setIsWindows on any tree changes how every FTCellRenderer draws type 2 nodes.
     */
    private static boolean _isWindows=false;
	private SPEWindow _window;
           
    private int getBestRowHeight(){
        FontMetrics fm=getFontMetrics(NLSUtilities.getPlainFont());
        return fm.getHeight()+3;
    }
    public void setIsWindows(boolean b) {_isWindows=b;}


    // event handling
    private EventListenerList  _listeners=new EventListenerList();

    public void addFileTreeListener(Listener l)    { _listeners.add(Listener.class, l); }
    public void removeFileTreeListener( Listener l )    { _listeners.remove(Listener.class, l); }
        
    protected void fireFileTreeEvent(Event ev) {
        Object[] l=_listeners.getListenerList();       
        // EventListenerList stores class and listener in alternating slots, so stepping back by 2
        // from the last pair notifies listeners in reverse order of registration.
        for (int i=l.length-2; i>=0; i-=2) {
            if (l[i]==Listener.class)
                ((Listener)l[i+1]).fileTreeEvent(ev);
        }       
    }
    /**
     * After this, listener calls, setBusy and mouseReleased would hit a null field.
     */
    public void pCleanup() {
        super.pCleanUp();
    	_window=null;
        _listeners=null;
    }
    public boolean fileExists(TreeNode root,FSTObject f) {
        return findFile(root,f)!=null;
    }
    public FSTObject findFile(TreeNode root,FSTObject f) {
        return findFileByName(root,f.getName(),f.getType());
    }
    /**
     * Scans direct children only and returns the first whose name matches ignoring case and whose
     * type is equal; each child must be an FSTObject or the cast fails.
     */
    public FSTObject findFileByName(TreeNode root,String name,int type) {
        FSTObject child=null;
        for (int i=0; i<root.getChildCount(); i++) {
            child=(FSTObject)root.getChildAt(i);
            if (child!=null && child.getName().equalsIgnoreCase(name) && child.getType()==type)
                return child;
        }
        return null;
    }
    /**
     * Depth-first, pre-order search of the subtree for a node matching srch on name and path
     * (ignoring case) and type; the model root itself is never matched.
     */
    public FSTObject findFileByPath(TreeNode root,FSTObject srch) {
        String name=srch.getName();
        String path=srch.getFileSystemPath();
        int type=srch.getType();
        if (!((DefaultMutableTreeNode)root).isRoot() &&
            ((FSTObject)root).getName().equalsIgnoreCase(name) &&
            ((FSTObject)root).getFileSystemPath().equalsIgnoreCase(path) &&
            ((FSTObject)root).getType()==type)
                return (FSTObject)root;

        FSTObject child=null;
        for (int i=0; i<root.getChildCount(); i++) {
            child=findFileByPath(root.getChildAt(i),srch);
            if (child!=null)
                return child;
        }
        return null;
    }
    // Assumes that folders come before files, and that each group
    // is in alphabetical order

    // If sorted by name then...
    // if we're looking for a folder,  and the first child is a file, fail
    // if we're looking for a file,    and the last child is a folder, fail
    // otherwise, use a binary search
    public FSTObject findFile(TreeNode root,String s,int type) {
        // i ends as the index of the last folder, or -1 when there are none, splitting children
        // into folders 0..i and files i+1..num-1.
        int num=root.getChildCount(), i=0, min=0,max=num-1;
        int com1;
        if (max==-1) // no children
            return null;
        // if first child is a file, then every other is, too
        if (((FSTObject)root.getChildAt(0)).getType()==0) {
            if (type==1)
                return null;
            i=-1; // start min=0 and max=num-1
        } else if (((FSTObject)root.getChildAt(num-1)).getType()==1) {
            if (type==0)
                return null;
            i=num-1; // end with min=0 and max=i
        } else {
            // find the last folder 
            do {
                // A file at i moves left, a folder followed by a file stops, a folder followed by
                // a folder moves right. With folders at 0 and 1 and files at 2 to 4: i=2 is a file
                // so max=1, i=0 is followed by a folder so min=1, i=1 is followed by a file so the
                // loop breaks.
                i=(min+max)/2;
                if (((FSTObject)root.getChildAt(i)).getType()==0) {
                    max=i-1;
                } else if (((FSTObject)root.getChildAt(i+1)).getType()==0) {
                    break;
                } else {
                    min=i+1;
                }
            } while (min<=max);
        }
        // In that example a folder search covers 0..1 and any other type covers 2..4.
        if (type==1) {
            min=0;
            max=i;
        } else {
            min=i+1;
            max=num-1;
        }
        // comparison ignoring case
        s=s.toLowerCase();
        // Both sides are lower-cased, so each group must be sorted by lower-cased name; the range
        // halves until it is empty and null is returned.
        do {
            i=(min+max)/2;
            com1=((FSTObject)root.getChildAt(i)).getName().toLowerCase().compareTo(s);
            if (com1==0) // found node
                return (FSTObject)root.getChildAt(i);
            else if (com1<0) 
                min=i+1;
            else
                max=i-1;
        } while (min<=max);
        return null;
    }
    
    public FSTObject getLastSelectedFile() { return (FSTObject)getLastSelectedNode(); }
    /**
     * Returns null when nothing is selected; System.arraycopy checks each element, so a selected
     * node that is not an FSTObject throws ArrayStoreException.
     */
    public FSTObject[] getSelectedFiles() {
        Object o[]=getSelectedNodes();
        FSTObject f[]=null;
        if (o!=null) {
            f=new FSTObject[o.length];
            System.arraycopy(o,0,f,0,o.length);
        }
        return f;
    }

    public boolean isDragSource() { return _dragSource; }
    public void setDragSource(boolean b) { _dragSource=b; }
    
    /**
     * False only for a node whose type is not 0, that has no children and whose isEmpty is false.
     */
    public boolean isFileFull(FSTObject f) { return f.getType()==0 || f.getChildCount()>0 || f.isEmpty(); }
    
    public void selectFile(FSTObject newFile) {
        selectNode(newFile);
        scrollNodeToVisible(newFile);                        
    }

    public static class FTCellRenderer extends TWGTreeListCellRenderer
    {
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel,boolean expanded,
            boolean leaf,int row,
            boolean hasFocus){
        super.getTreeCellRendererComponent(tree,value,sel,
                expanded,leaf,row,
                hasFocus);

        // Keeps the base renderer's text and icon except for FSTObject values of type 2 or type 1.
        if (value instanceof FSTObject)
        {
                FSTObject fst=(FSTObject)value;
                if (fst.getType()==2)
                {
                    String tmpStr=fst.getName();
                    // A name shorter than two characters would throw
                    // StringIndexOutOfBoundsException here.
                    if (_isWindows) tmpStr=tmpStr.substring(0,2); // keep only the first two characters
                    setText(tmpStr);
                }
                else if (fst.getType()==1)
                {
                    // Type 1 nodes show the expanded image while open and the normal image
                    // otherwise.
                    if (expanded && (fst.getType()==1))
                        setIcon(fst.getExpandedImage());
                    else
                        setIcon(fst.getImage());
                        
                    setText(fst.getName());
                }
        }
        return this;
    }
    }
    public void setBusy(boolean buse)
    {
    	_window.setBusy(buse);
    }
    
	public void setWindowAttributes(WindowAttributes wa) {
		setPanelForeground(wa.getAppearanceColor(3));
	    setPanelBackground(wa.getAppearanceColor(2));
	}
    @Override
    public void mouseReleased(MouseEvent ev)
    {
    	// The base release handling is skipped entirely while the owning window is busy.
    	if (!_window.isBusy())
    		super.mouseReleased(ev);
    }
    /**
     * Carries either a file source change (type SET_FILE_SOURCE, from the FileSource constructors)
     * or a typed file action; getters return null for fields the chosen constructor left unset.
     */
    public static class Event extends EventObject {
        private int _type=0;
        public static final int EXPAND_FILE=0;
        public static final int OPEN_FILE  =1;
        public static final int SELECT_FILE=2;
        public static final int SET_FILE_SOURCE=3;
        private FileSource _fs=null, _previousFs=null;
        private FSTObject _file=null;

        public Event(Object source,FileSource fs) {
            super(source);
            _type=SET_FILE_SOURCE;
            _fs=fs;
        }
        public Event(Object source,FileSource fs,FileSource previousFs) {
            this(source,fs); 
            _previousFs=previousFs;
        }
        public Event(Object source,int type,FSTObject f) {
            super(source);
            _type=type;
            _file=f;
        }
        public int getType() { return _type; }
        public FileSource getFileSource() { return _fs; }
        public FileSource getPreviousFileSource() { return _previousFs; }
        public FSTObject getFile() { return _file; }
    }
    
    public interface Listener extends EventListener {
        public void fileTreeEvent(Event ev);
    }
}
