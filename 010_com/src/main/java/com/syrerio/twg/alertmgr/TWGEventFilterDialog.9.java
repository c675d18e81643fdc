package com.syrerio.twg.alertmgr;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolbar;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TWGEventFilterDialog extends TWGEventFilterGUI
	implements ActionListener, CommandCompleteListener, WindowAttributeListener,
	ListSelectionListener, ItemListener, KeyListener
{
	// service node call to Eventmgr subsystem
	private ServiceNode remoteTaskMgrSvcNode = null;

	// main containers
	private TWGEventTaskFrame parentFrame = null;
	private JComponent[] panels = null;

	// event template being filtered
	private TWGEvent template = null;

	// type tree and its focus listener
	private JTree typeTree = null;
	private FocusListener treeFocusListener = null;

	// xtype tree and its focus listener
	private JTree xtypeTree = null;
	private FocusListener xtreeFocusListener = null;

	private JCheckBox xtypeAnyCB = null;
	private TWGTextAreaLabel xtypeAnyLabel = null;

	private boolean panelBuilt = false;
	private boolean disposed = false;

	// "any" checkboxes of the filter panels
	private JCheckBox typeAnyCB = null;
	private JCheckBox typeIAnyCB = null;
	private JCheckBox detailsAnyCB = null;
	private JCheckBox sysvarAnyCB = null;

	private TWGTextAreaLabel typeAnyLabel = null;

	// Menu items
	private JMenuItem renameMenuItem = null;
	private JMenuItem saveMenuItem = null;
	private JMenuItem saveasMenuItem = null;
	private JMenuItem closemenuitem = null;
	private JMenuItem hContents = null;

	// Toolbar pushbuttons
	private UFToolBarButton saveButton = null;
	private UFToolBarButton saveasButton = null;

	// main container panels
	private JMenuBar menubar = null;
	private UFToolbar toolbar = null;
	private JPanel barpanel = null;
	private JPanel toolbarPanel = null;
	private JPanel mainpanel = null;
	private JPanel typefilterpanel = null;
	private JPanel detailsfilterpanel = null;
	private JPanel sysvarfilterpanel = null;
	private JPanel jp = null;
	private JPanel buttons1 = null;
	private JPanel keywordscombopanel = null;
	private JPanel buttons2 = null;
	private JPanel bigpanel1 = null;
	private JPanel bigpanel2 = null;
	private JPanel inputpanel1 = null;
	private JPanel inputpanel2 = null;
	private JPanel kcpanel = null;
	private JPanel xtypefilterpanel = null;
	private JPanel jp2 = null;

	// guards used while closing the console
	private Object consoleClosingLock = new Object();
	/**
	 * Count of I/O operations in progress, guarded by consoleClosingLock. cleanup waits while it
	 * is above zero.
	 */
	private int ioPendingCnt = 0;
	private boolean consoleClosed = false;

	private JPanel valuescombopanel = null;
	private JComboBox keywordsCombo = null;
	private JComboBox valuesCombo = null;
	private JComboBox operatorCombo = null;
	private JButton detailsAdd = null;
	private JButton detailsDelete = null;
	private JButton detailsUpdate = null;
	private JPanel operatorpanel = null;
	private JCheckBox caseCheckbox = null;
	private Vector detailListData = new Vector();

	// Individual Event
	private JList iEventList = null;
	private StringSortSet iEventListSortSet = new StringSortSet();
	private JButton eventadd = null;
	private JButton eventdelete = null;
	private JTextField iEventTextField = null;


	private StringSortSet detailsSet = new StringSortSet();
	private StringSortSet initialDetailsSet = null;
	private Vect publishedDetailsVect = null;
	private Hashtable publishedDetailsSet = new Hashtable();
	private ArrayList currentTypes = null;

	private Object typetreeLock = new Object();

	private JPopupMenu popup = null;
	private ActionListener popupListener = null;

	// components for System Variables
	private JPanel sysvar_valuescombopanel = null;
	private JComboBox sysvar_keywordsCombo = null;
	private JComboBox sysvar_valuesCombo = null;
	private JButton sysvarAdd = null;
	private JButton sysvarDelete = null;
	private JButton sysvarUpdate = null;
	private JComboBox sysvarOperatorCombo = null;
	private JPanel sysvar_operatorpanel = null;
	private JCheckBox sysvar_caseCheckbox = null;
	private Vector sysvarListData = new Vector();

	private boolean cleaningUp = false;
	private Vector tabs = new Vector();
	private Vector initTabs = new Vector();

	// Implementation of WindowAttributeListener interface.
	public void updateWithNewAttributes(WindowAttributes wa)
	{
		JComponent[] consoles = { mainpanel }; // apply colors to filter dialog
		ImageLabel[] labels = new ImageLabel[0]; // no icons for this window
		// This local array shadows the panels field, which is left untouched.
		JComponent[] panels = null;

		Vect panelvect = new Vect();
		if (typefilterpanel != null) {
			panelvect.addElement(typefilterpanel);
		}
		// The sub-panels of the details and system variable filters are recolored only when their
		// owning panel has been built.
		if (detailsfilterpanel != null) {
			panelvect.addElement(detailsfilterpanel);
			panelvect.addElement(jp2);
			panelvect.addElement(buttons1);
			panelvect.addElement(inputpanel1);
			panelvect.addElement(keywordscombopanel);
			panelvect.addElement(operatorpanel);
			panelvect.addElement(valuescombopanel);
			panelvect.addElement(bigpanel1);
			panelvect.addElement(caseCheckbox);
		}
		if (xtypefilterpanel != null) {
			panelvect.addElement(xtypefilterpanel);
		}
		if (sysvarfilterpanel != null) {
			// Set the color of the panel for system variable filter
			panelvect.addElement(sysvarfilterpanel);
			panelvect.addElement(jp);
			panelvect.addElement(sysvar_valuescombopanel);
			panelvect.addElement(sysvar_operatorpanel);
			panelvect.addElement(inputpanel2);
			panelvect.addElement(buttons2);
			panelvect.addElement(kcpanel);
			panelvect.addElement(bigpanel2);
			panelvect.addElement(sysvar_caseCheckbox);
		}

		panels = new JComponent[panelvect.size()];

		for (int i = 0; i < panelvect.size(); i++) {
			panels[i] = (JComponent) panelvect.elementAt(i);
		}

		wa.applyColors(consoles, labels, panels);

		// Tree enablement is re-derived from the "any" checkbox after the colors are applied: a
		// checked box disables the tree.
		if (typeTree != null) {
			if (typeAnyCB != null) {
				enableType(!typeAnyCB.isSelected());
			}
		}

		if (xtypeTree != null) {
			if (xtypeAnyCB != null) {
				enableXType(!xtypeAnyCB.isSelected());
			}
		}

		invalidate();
		validate();
		repaint();
	}

	///////////////////////////////////////
	protected void imageLoadWait(Image image)
	{
		// Blocks until the image finishes loading. An interrupt ends the wait silently, so the
		// image may still be incomplete on return.
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(image, 0);
		try {
			tracker.waitForAll();
		} catch (InterruptedException ignore) {
		}
	}

	/**
	 * Splits a dotted type into its segments, e.g. "a.b.c" gives {"a","b","c"}. An empty string
	 * gives an empty array, a trailing dot adds nothing ("a." gives {"a"}), but a leading or
	 * doubled dot yields an empty segment (".a" gives {"","a"}). A null type throws.
	 */
	private final static String[] convertTypeToArray(String type)
	{
		Vector vec = new Vector();
		int start = 0;
		int index = 0;
		int i;

		while (start < type.length()) {
			index = type.indexOf(".", start);

			if (index == -1) {
				index = type.length();
			}

			vec.addElement(type.substring(start, index));
			start = index + 1;
		}

		String[] typearray = new String[vec.size()];

		for (i = 0; i < vec.size(); i++) {
			typearray[i] = (String) vec.elementAt(i);
		}

		return typearray;
	}

	//***********************************************************
	// Pop up code
	//***********************************************************
	public void createPopup(JTree tree, String[] choices,
		String[] actioncmds, ActionListener listnr)
	{
		JMenuItem mi;
		// getLocationOnScreen throws if the component is not showing, so both the tree and this
		// dialog must be on screen when the popup is built.
		tree.getLocationOnScreen();
		getLocationOnScreen();
		Component comp;

		// The previous popup is emptied and its listener detached before it is replaced, so the
		// old listener does not stay attached to the discarded items.
		if (popup != null) {
			for (int i = popup.getComponentCount() - 1; i >= 0; i--) {
				comp = popup.getComponent(i);

				if (comp instanceof JMenuItem) {
					((JMenuItem) comp).removeActionListener(popupListener);
				}

				popup.remove(i);
			}
		}

		popup = new JPopupMenu();
		popupListener = listnr;

		// choices holds pairs: the even index is the menu text and the next index its accessible
		// description. actioncmds is read at the same even index. A null text ends the list early.
		// Otherwise an odd-length choices array overruns.
		for (int i = 0; i < choices.length; i += 2) {
			if (choices[i] == null) {
				break;
			}

			mi = new JMenuItem(choices[i]);
			mi.getAccessibleContext().setAccessibleDescription(choices[i + 1]);
			mi.setActionCommand(actioncmds[i]);
			mi.addActionListener(listnr);
			popup.add(mi);
		}
	}

	/**
	 * Cleanup of the resources being used.
	 */
	@Override
	public void cleanup()
	{
		// Runs only once: the cleaningUp flag makes later calls do nothing, so a second close or a
		// re-entrant call cannot repeat the teardown or dispose twice.
		int i = 0;

		if (!cleaningUp) {
			cleaningUp = true;

			// mark the console as closed
			synchronized (consoleClosingLock) {
				consoleClosed = true;

				// wait for pending I/O to finish
				if (ioPendingCnt > 0) {
					try {
						// Waits once for a notify on consoleClosingLock. An interrupt ends the
						// wait early, and cleanup then goes on while I/O may still be pending.
						consoleClosingLock.wait();
					} catch (InterruptedException e) {
					}
				}
			}

			// close the remote service node
			try {
				if (remoteTaskMgrSvcNode != null) {
					remoteTaskMgrSvcNode.Close();
				}
			} catch (ServiceNodeException ev) {
				TWGRas.debug(128L,
					"TWGEventFilterDialog.cleanup: exception!", ev);
			}

			remoteTaskMgrSvcNode = null;

			// stop listening for window attribute changes
			parentFrame.getMainGUI().removeWindowAttributeChangeListener(this);

			if (panelBuilt) {
				TWGEventFilterDialogPane panel;

				if (hContents != null) {
					parentFrame.getHelpContext().removeHelp(hContents);
				}
				if (typeTree != null) {
					typeTree.removeFocusListener(treeFocusListener);
					typeTree = null;
				}
				if (xtypeTree != null) {
					xtypeTree.removeFocusListener(xtreeFocusListener);
					xtypeTree = null;
				}

				typetreeLock = null;

				// Every element of tabs must be a TWGEventFilterDialogPane; each one gets its own
				// cleanup before the list is dropped.
				for (i = 0; i < tabs.size(); i++) {
					panel = (TWGEventFilterDialogPane)tabs.elementAt(i);
					panel.cleanup();
				}
				tabs = null;
				initTabs = null;

		 		if (saveMenuItem != null) {
		    		saveMenuItem.removeActionListener(this);
		    	}
		        if (saveasMenuItem != null) {
		        	saveasMenuItem.removeActionListener(this);
		        }
		        if (renameMenuItem != null) {
		        	renameMenuItem.removeActionListener(this);
		        }
				if (closemenuitem != null) {
					closemenuitem.removeActionListener(this);
				}
		        if (saveButton != null) {
		        	saveButton.removeActionListener(this);
		        }
		        if (saveasButton != null) {
		        	saveasButton.removeActionListener(this);
		        }
		        if (typeAnyCB != null) {
					typeAnyCB.removeActionListener(this);
		        }
		        if (xtypeAnyCB != null) {
					xtypeAnyCB.removeActionListener(this);
		        }
		        if (detailsAdd != null) {
					detailsAdd.removeActionListener(this);
					detailsAdd = null;
		        }
		        if (detailsDelete != null) {
					detailsDelete.removeActionListener(this);
		        	detailsDelete = null;
		        }
		        if (detailsUpdate != null) {
					detailsUpdate.removeActionListener(this);
		        	detailsUpdate = null;
		        }
		        if (detailsAnyCB != null) {
					detailsAnyCB.removeActionListener(this);
		        	detailsAnyCB = null;
		        }
		        if (keywordsCombo != null) {
					keywordsCombo.removeActionListener(this);
		        	keywordsCombo = null;
		        }
		        if (sysvarAdd != null) {
					sysvarAdd.removeActionListener(this);
					sysvarAdd = null;
				}
				if (sysvarDelete != null) {
					sysvarDelete.removeActionListener(this);
					sysvarDelete = null;
				}
				if (sysvarUpdate != null) {
					sysvarUpdate.removeActionListener(this);
					sysvarUpdate = null;
				}
				if (sysvarAnyCB != null) {
					sysvarAnyCB.removeActionListener(this);
					sysvarAnyCB = null;
				}
				if (sysvar_keywordsCombo != null) {
					sysvar_keywordsCombo.removeActionListener(this);
					sysvar_keywordsCombo = null;
				}
				if (iEventTextField != null) {
		        	iEventTextField.removeKeyListener(this);
		        }

		        iEventTextField = null;

		        if (typeIAnyCB != null) {
					typeIAnyCB.removeActionListener(this);
		       		typeIAnyCB = null;
		        }
		        if (eventadd != null) {
					eventadd.removeActionListener(this);
					eventadd = null;
		        }
		        if (eventdelete != null) {
					eventdelete.removeActionListener(this);
					eventdelete = null;
		        }
		        if (iEventList != null) {
		        	iEventList.removeListSelectionListener(this);
		        }

		        // Now clear non-listener references
				iEventTextField = null;
				typeIAnyCB = null;
				iEventList = null;
				eventadd = null;
				eventdelete = null;
		        iEventListSortSet = null;

				currentTypes = null;

				valuesCombo = null;
				valuescombopanel = null;
				sysvar_valuesCombo = null;
				sysvar_valuescombopanel = null;
				operatorCombo = null;
				operatorpanel = null;
				sysvarOperatorCombo = null;
				sysvar_operatorpanel = null;

		        typeAnyCB = null;
		        typeAnyLabel = null;
		        xtypeAnyCB = null;
		        xtypeAnyLabel = null;
				renameMenuItem = null;
		        saveMenuItem = null;
		        saveasMenuItem = null;
		        closemenuitem = null;
		        hContents = null;
		        saveButton = null;
		        saveasButton = null;
		        template = null;
		        publishedDetailsSet = null;
		        caseCheckbox = null;
		        sysvar_caseCheckbox = null;
		        detailListData = null;
		        sysvarListData = null;

				if (detailsSet != null) {
					detailsSet.reset();
					detailsSet = null;
				}

				if (initialDetailsSet != null) {
					initialDetailsSet.reset();
					initialDetailsSet = null;
				}
				if (publishedDetailsVect != null) {
					publishedDetailsVect.removeAllElements();
					publishedDetailsVect = null;
				}

				if (barpanel != null) {
					// Menus are removed from the last index down so that each removal leaves the
					// remaining indices valid. When barpanel is set, menubar, toolbar and
					// toolbarPanel must also be non-null.
					for (i = menubar.getMenuCount() - 1; i >= 0; i--) {
						menubar.remove(i);
					}

					toolbarPanel.remove(toolbar);
					barpanel.remove(menubar);
					barpanel.remove(toolbarPanel);
					menubar = null;
					toolbar = null;
					toolbarPanel = null;

					getContentPane().remove(barpanel);
					barpanel = null;
				}


				if (mainpanel != null) {
					getContentPane().remove(mainpanel);
					mainpanel = null;
				}
			}

			if (popup != null) {
				Component comp;

				// Items are removed from the end, and each item's listener is detached first, so
				// the old popupListener keeps no reference to the removed items.
				for (i = popup.getComponentCount() - 1; i >= 0; i--) {
					comp = popup.getComponent(i);

					if (comp instanceof JMenuItem) {
						((JMenuItem) comp).removeActionListener(popupListener);
					}

					popup.remove(i);
				}

				popup = null;
				popupListener = null;
			}

			// dispose() is reached at most once, guarded by the disposed flag as well as
			// cleaningUp.
			if (!disposed) {
				dispose();
				disposed = true;
			}
		}
	}

	///////////////////////////////////////////////////////////////////////
	private class DetailItem
	{
		private String keyword;
		private String value;
		private String oper;
		private boolean caseSensitive;

		public DetailItem(String keyword, String value, String oper,
			boolean caseSensitive)
		{
			this.keyword = keyword;
			this.value = value;
			this.oper = oper;
			this.caseSensitive = caseSensitive;
		}

		public DetailItem(FilterDetail detail, int index, String keyword,
			String value)
		{
			this.keyword = keyword;
			this.value = value;

			// Only the equal and not-equal operators exist. The operator is kept as the localized
			// display text from the bundle.
			if (detail.isOpNotEqual(index)) {
				this.oper = TWGEventGUIServiceNode.getFromBundle("EventmgrNotEqualTo");
			} else {
				this.oper = TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo");
			}

			this.caseSensitive = detail.isOpCaseSensitive(index);
		}

		public String getKeyword()
		{
			return keyword;
		}

		public String getValue()
		{
			return value;
		}

		public String getOperator()
		{
			return oper;
		}

		public boolean isCaseSensitive()
		{
			return caseSensitive;
		}

		public String getListItem()
		{
			String msg = "";

			// The operator is recognized by comparing against the localized text, so oper must
			// hold exactly the bundle string set by the constructors. The chosen pattern gets the
			// keyword as {0} and the value as {1}.
			if (oper.equals(TWGEventGUIServiceNode.getFromBundle("EventmgrNotEqualTo"))) {
				if (caseSensitive) {
					msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordNotEqualToSensitiveValue");
				} else {
					msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordNotEqualToValue");
				}
			} else if (caseSensitive) {
				msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordEqualToSensitiveValue");
			} else {
				msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordEqualToValue");
			}

			Object[] parms = { keyword, value };

			return MessageFormat.format(msg, parms);
		}
	}

	// This is the mouse click handler for the type selection tree.
	// It must implement selection mode behavior for a modeless tree.
	public class NodeSelectionListener extends MouseAdapter
	{
		JTree treeView;
		/**
		 * Only 0 and 1 select an "any" checkbox to consult.
		 */
		int type; // 0 for the type tree, 1 for the xtype tree

		NodeSelectionListener(JTree treeView, int type)
		{
			this.treeView = treeView;
			this.type = type;
		}

		@Override
		public void mouseReleased(MouseEvent e)
		{
			// Only single-click releases move the selection. The lock on the model root serializes
			// this with other code that locks the same root.
			if (e.getClickCount() == 1) {
				synchronized(treeView.getModel().getRoot()) {
					int selRow = treeView.getRowForLocation(e.getX(), e.getY());
					treeView.getPathForLocation(e.getX(), e.getY());

					if (selRow != -1) {
						TreePath path = treeView.getPathForRow(selRow);
						// Every row is assumed to hold a TWGEventTypeTreeObj; the cast fails for
						// other node types.
						TWGEventTypeTreeObj obj =
							(TWGEventTypeTreeObj) path.getLastPathComponent();

						if (obj != null) {
							treeView.setSelectionPath(path);
						} else {
							treeView.clearSelection();
						}
					} // if()
				} // synchronized()
			} // if()
		} // mouseReleased

		@Override
		public void mouseClicked(MouseEvent e) // toggle selection on each node
		{
			// Clicks are ignored while the matching "any" box is checked, so the tree cannot be
			// edited while every type matches. Types other than 0 and 1 are not gated.
			if (type == 0) {
				if (typeAnyCB.isSelected()) return; // nothing to update
			} else if (type == 1) {
				if (xtypeAnyCB.isSelected()) return; // nothing to update
			}
			int x = e.getX();
			int y = e.getY();
			int selectedRow = treeView.getRowForLocation(x, y);
			TreePath path = treeView.getPathForRow(selectedRow);
			// A click outside any row gives a row of -1 and no path, so nothing is toggled.
			if(path!= null) {
				// At least one node is clicked
				TWGEventTypeTreeObj node =
					(TWGEventTypeTreeObj)path.getLastPathComponent();

				toggleSelection(node);
			}
		} // mouseClicked

		/**
		 * Selecting a node selects its whole subtree and every ancestor. Unselecting clears the
		 * subtree, and each ancestor is cleared only when none of its children stays selected. For
		 * example, if parent P has selected children A and B, unselecting A leaves P selected
		 * because B still is.
		 */
		private void toggleSelection(TWGEventTypeTreeObj node)
		{
			if (node == null) {
				return;
			}

			boolean isSelected = !node.isSelected();
			node.setSelected(isSelected);
			((DefaultTreeModel)treeView.getModel()).nodeChanged(node);
			setModified();

			if (isSelected) {
				// Select children node
				selectChildren(node);
				// Select parents
				selectParents(node);
			} else {
				// Clear children node
				unselectChildren(node);
				// Clear Parents
				unselectParents(node);
			}

			//Load details from tree
			loadDetails(treeView);
		} // toggleSelection

		private void selectChildren(TWGEventTypeTreeObj node)
		{
			for (int i = 0; i < node.getChildCount(); i++) {
				TWGEventTypeTreeObj child =
					(TWGEventTypeTreeObj)node.getChildAt(i);
				child.setSelected(true);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(child);
				selectChildren(child); // recursion
			}
		}

		private void unselectChildren(TWGEventTypeTreeObj node)
		{
			for (int i = 0; i < node.getChildCount(); i++) {
				TWGEventTypeTreeObj child =
					(TWGEventTypeTreeObj)node.getChildAt(i);
				child.setSelected(false);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(child);
				unselectChildren(child); // recursion
			}
		} // unselectChildren

		private void selectParents(TWGEventTypeTreeObj node)
		{
			TreeNode parent = (TreeNode)node.getParent();

			// The walk up stops at the first parent that is not a TWGEventTypeTreeObj, so a root
			// of another type is never marked.
			if ((parent != null) && (parent instanceof TWGEventTypeTreeObj)) {
				((TWGEventTypeTreeObj)parent).setSelected(true);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(parent);
				selectParents((TWGEventTypeTreeObj)parent); // recursion
			}
		}

		// Clear parent recursively going up
		private void unselectParents(TWGEventTypeTreeObj node)
		{
			TreeNode parent = (TreeNode)node.getParent();

			if ((parent != null) && (parent instanceof TWGEventTypeTreeObj)) {
				boolean unselect = true;

				// Every child of the parent is cast to TWGEventTypeTreeObj, so a mixed child list
				// would throw here.
				for (int i = 0; i < parent.getChildCount(); i++) {
					TWGEventTypeTreeObj child =
						(TWGEventTypeTreeObj)parent.getChildAt(i);

					if (child.isSelected()) {
						unselect = false;
						break;
					}
				}

				if (unselect) {
					((TWGEventTypeTreeObj)parent).setSelected(false);
					((DefaultTreeModel)treeView.getModel()).nodeChanged(
						parent);
					unselectParents((TWGEventTypeTreeObj)parent); // recursion
				}
			}
		}
	} // class NodeSelectionListenser

	/** Action that toggles the selection of the selected node in a type tree.
	 */
	public class CheckboxAction extends AbstractAction
	{
		JTree treeView;
		int type; // 0 for the type tree, 1 for the xtype tree

		CheckboxAction(JTree treeView, int type)
		{
			this.treeView = treeView;
			this.type = type;
		}

		/**
		 * This toggles only the node itself. Unlike a mouse click, it does not touch children or
		 * parents and does not call setModified.
		 */
		public void actionPerformed(ActionEvent e) // toggle selection on each node
		{
			if (type == 0) {
				if (typeAnyCB.isSelected()) return; // nothing to update
			} else if (type == 1) {
				if (xtypeAnyCB.isSelected()) return; // nothing to update
			}
			TreePath selectedPath = treeView.getSelectionPath();
			int selectedRow = treeView.getRowForPath(selectedPath);

			if(selectedPath != null) {
				// At least one node is selected
				TWGEventTypeTreeObj node =
					(TWGEventTypeTreeObj)selectedPath.getLastPathComponent();
				boolean isSelected = !node.isSelected();
				node.setSelected(isSelected);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(node);

				//Load details from tree
				loadDetails(treeView);
				// A toggle on row 0 forces a full revalidate and repaint of the tree, beyond the
				// nodeChanged event for that one node.
				if (selectedRow == 0) {
					treeView.invalidate();
					treeView.validate();
					treeView.repaint();
				}
			}
		} // actionPerformed
	} // class checkboxAction

	// Focus listener on a type tree: selects the first row when focus is
	// gained and clears the selection when focus is lost
	private class MyFocusListener implements FocusListener
	{
		JTree typeTree = null;

		public MyFocusListener(JTree typeTreeIn)
		{
			typeTree = typeTreeIn;
		}

		public void focusGained(FocusEvent e)
		{
			// Gaining focus selects the first row; losing it clears the selection.
			typeTree.setSelectionRow(0);
		}

		public void focusLost(FocusEvent e)
		{
			typeTree.clearSelection();
		}
	}
}
