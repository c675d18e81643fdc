/*
 * Turns a menu tree into client-side script and adds standard table actions to a menu. The public
 * render method walks the tree depth first. Each non-leaf item becomes a JavaScript function
 * buildMenu_<id> that creates its menu once per popup and direction, then adds items, separators
 * and calls to child builder functions. Child functions are collected in a shared list and
 * appended after the root's function. Item ids come from getMenuItemID, and labels are escaped
 * twice: once for the string literal and once as HTML character references. addTableActionsMenu
 * appends select, filter, sort and column items whose behaviors come from ToolbarAction.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.faces.component.UIBehavior;
import com.ibm.faces.util.StringUtil;
import com.ibm.usmi.console.faces.builder.ToolbarAction;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utilities for building servlet context menus
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ContextMenuServletUtils {

	/**
	 * Toolbar id passed to every ToolbarAction behavior that addTableActionsMenu creates.
	 */
	public static final String VIEW_MAIN_TOOLBAR_ID = "toolbarGrid";

	private ContextMenuServletUtils() {
	}

	/**
	 * Returns the root's builder function followed by every submenu function gathered during the
	 * recursion; if the root is null or a leaf, the result is an empty string.
	 */
	public static String renderPopupMenuModel(IMenuModel menuModel,
			String containerClientId, String contextMenuId) {
		// Shared accumulator that the private overload fills with one function per non-leaf
		// descendant.
		List<String> submenuList = new ArrayList<String>();
		// getRoot comes from TreeModel, so the model's root has to be an IMenuItem for this cast
		// to hold.
		IMenuItem root = (IMenuItem) menuModel.getRoot();
		StringBuilder menuScript = new StringBuilder(renderPopupMenuModel(root, menuModel
				.getDefaultMenuItem(), containerClientId, contextMenuId,
				submenuList));
		for (String str : submenuList) {
			menuScript.append(str);
		}
		return menuScript.toString();
	}

	/**
	 * Builds the function for one non-leaf item and pushes the functions for its non-leaf children
	 * into submenuList. A child's own submenus land in the list before the child's function,
	 * because the recursive call finishes before the add.
	 */
	private static String renderPopupMenuModel(IMenuItem model,
			IMenuItem defaultItem, String containerClientId,
			String contextMenuId, List<String> submenuList) {
		// A null or leaf model has no menu of its own, so it contributes no function.
		if ((model == null) || model.isLeaf())// Check for failure conditions
		{
			return "";
		}

		String modelID = getMenuItemID(model);
		StringBuilder menuText = new StringBuilder();
		StringBuilder iconText = new StringBuilder(); // Icon preloading

		menuText.append("function buildMenu_");
		menuText.append(modelID);
		menuText.append("( popupID, triggerURL, isLTR, formName ) { ");

		// Check to see if this menu has already been added for this
		// popupID
		menuText.append("var menuID = \"" + modelID + "_\" + popupID; ");
		// The generated id is scoped per popup and per direction, so each combination is cached
		// separately; for modelID M1f and popupID p2 in right-to-left mode it is M1f_p2_RTL.
		menuText.append("if (!isLTR) menuID += \"_RTL\"; ");
		// Check to see if the menu is already created, along with all
		// submenus for this popupID
		menuText.append("var menu = getContextMenu( menuID ); ");
		// Items are added only when the menu is first created; later calls return the menu cached
		// under menuID without rebuilding it.
		menuText.append("if (menu == null) { ");
		menuText.append("menu = createContextMenu( menuID, isLTR ); ");

		IMenuItem mi = null;
		String miAction = null;
		String miClientAction = null;
		String miIcon = null;
		String miText = null;
		String submodelID = null;

		for (int i = 0; i < model.getChildCount(); i++) {
			mi = model.getChild(i);
			// A disabled item gets no command and no click script, so it renders with null
			// actions.
			miAction = mi.isEnabled() ? mi.getCommandName() : null;
			miClientAction = mi.isEnabled() ? mi.getOnClick(containerClientId,
					contextMenuId) : null;
			miText = mi.getText();
			if (!StringUtil.isEmpty(miText)) {
				miText = StringUtil.QuoteDoubleAndEscape(miText, false, false);
				// Keeps the escaped text without its first and last characters, so it can be
				// placed between the quotes written below.
				miText = miText.substring(1, miText.length() - 1);
			}
			miIcon = mi.getIconURL();
			// A leaf with no text, icon, enabled command, action function or behavior action
			// becomes a separator. A disabled leaf whose only content is a command name is
			// therefore also a separator, because miAction is null when the item is disabled.
			if (mi.isLeaf() && (miText == null) && (miIcon == null)
					&& (miAction == null)
					&& (mi.getOnActionFunction() == null) 
					&& (mi.getBehaviorAction() == null)) {
				menuText.append("menu.addSeparator(); ");
			} else {
				if (!mi.isLeaf()) {
					// Create JSFunction for Submenu
					submodelID = getMenuItemID(mi);
					// Submenu entry: the fifth argument calls the child's builder inside the
					// generated code, so the child menu is built or fetched from cache when this
					// menu is first created.
					menuText.append("menu.add( new UilMenuItem(\"");
					menuText.append(convertHTMLtoASCII(miText));
					menuText.append("\", ");
					menuText.append(mi.isEnabled());
					menuText.append(", null, null, ");
					menuText
							.append("buildMenu_" + submodelID + "( popupID, triggerURL, isLTR, formName ), ");
					if (miIcon != null) {
						menuText.append("\"");
						menuText.append(miIcon);
						menuText.append("\"");

						// Set up logic for icons only as necessary
						iconText.append("contextMenuPreloadImage(\"");
						iconText.append(miIcon);
						iconText.append("\");");
					} else {
						menuText.append("null");
					}
					menuText.append(", false ) ); ");

					// Recurses with the same default item and ids, so default flags and click
					// scripts apply at every depth.
					submenuList.add(renderPopupMenuModel(mi, defaultItem,
							containerClientId, contextMenuId, submenuList));

				} else {
					// Leaf entry: the arguments are text, enabled flag, null, the click script or
					// null, null, the icon or null, and the default flag.
					menuText.append("menu.add( new UilMenuItem(\"");
					menuText.append(convertHTMLtoASCII(miText));
					menuText.append("\", ");
					menuText.append(mi.isEnabled());
					menuText.append(", ");

					if (miAction != null) {
						menuText.append("null");
					} else {
						menuText.append("null");
					}

					menuText.append(", ");
					if (miClientAction != null) // means that an onClick
						// function has been defined
						// for this menu item
					{
						// The click script already writes its inner quotes as backslash-quote (see
						// MenuItemInfo.getOnClick), so it can sit inside this double-quoted
						// literal.
						menuText.append("\"");
						menuText.append(miClientAction);
						menuText.append("\"");
					} // the end of creating the menu item with an
					// onClick property
					else {
						menuText.append("null");
					}
					menuText.append(", null, ");
					if (miIcon != null) {
						menuText.append("\"");
						menuText.append(miIcon);
						menuText.append("\"");
						iconText.append("contextMenuPreloadImage(\"");
						iconText.append(miIcon);
						iconText.append("\");"); // Preload icon image
					} else {
						menuText.append("null");
					}
					menuText.append(", ");
					// Flags the item that equals the model's default item, using that item's
					// equals.
					menuText.append(mi.equals(defaultItem));
					menuText.append(") ); ");
				}
			}
		}
		// This is here to denote the stopping of navigating the level of the
		// menu
		menuText.append("} "); // end "if (menu == null) {"
		menuText.append("return menu; ");
		menuText.append("} "); // end "function buildMenu_xyz() {"

		return menuText.toString();
	}


	// Helper method to return MenuItem "unique" identifier
	public static String getMenuItemID(IMenuItem item) {
		// Hex identity hash code prefixed with M; for example, an identity hash of 255 gives Mff.
		// The result also forms part of the buildMenu_ function name and the generated menu id.
		return "M" + Integer.toHexString(System.identityHashCode(item));
	}

	// Helper method to convert HTML data to its ASCII code representation when
	// written directly to the Javascript code, browsers will break if quotes
	// and the like are inserted
	private static String convertHTMLtoASCII(String htmlStr) {
		// Null text is returned as null; otherwise each quote, angle bracket and ampersand becomes
		// a numeric character reference.
		if (htmlStr != null) {
			StringBuilder sb = new StringBuilder(htmlStr);
			// The loop runs backwards so each longer replacement never shifts characters not yet
			// visited, and the '&' in an inserted entity is never re-escaped. For example, "a<b"
			// becomes "a&#060;b".
			for (int i = sb.length() - 1; i >= 0; i--) {
				// single quote character, ASCII = 39 = '
				if (sb.charAt(i) == '\'') {
					sb.replace(i, i + 1, "&#039;");
				}
				// double quote character, ASCII = 34 = "
				else if (sb.charAt(i) == '"') {
					sb.replace(i, i + 1, "&#034;");
				}
				// less than character, ASCII = 60 = <
				else if (sb.charAt(i) == '<') {
					sb.replace(i, i + 1, "&#060;");
				}
				// greater than character, ASCII = 62 = >
				else if (sb.charAt(i) == '>') {
					sb.replace(i, i + 1, "&#062;");
				}
				// ampersand, ASCII = 38 = &
				else if (sb.charAt(i) == '&') {
					sb.replace(i, i + 1, "&#038;");
				}
			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * Appends a separator and then the table actions to the root, which must be a MenuInfo;
	 * selectionPolicy must be non-null because equals is called on it. Items are added in this
	 * order: select and deselect all, filter toggle and clear, sort edit and clear, configure
	 * columns.
	 */
	public static void addTableActionsMenu(IMenuModel menuModel,
			String containerClientId, String viewId, String sourceClientId,
			boolean useAjax, String selectionPolicy, boolean includeFilter,
			boolean filterRowShown, boolean includeSort,
			boolean includeConfigureColumns, Locale locale) {
		String tableClientId = UIFacesUtils.combineJSFIDs(containerClientId,
				viewId);
		// Name of the container's request-menu function, which the select and deselect items call
		// directly.
		String nameSpacedRequestMenu = ContextMenuRenderer
				.getJsRequestContextMenuFunctionName(containerClientId);
		MenuInfo mi = (MenuInfo) menuModel.getRoot();
		mi.addSeparator();
		MenuItemInfo mii = null;
		String toolbarId = ContextMenuServletUtils.VIEW_MAIN_TOOLBAR_ID;
		final String VAL_SELECTION_POLICY_MULTIPLE = "multiple";

		// The match is exact and case-sensitive, so only "multiple" adds the select-all pair.
		if (selectionPolicy.equals(VAL_SELECTION_POLICY_MULTIPLE)) {
			mii = new MenuItemInfo();
			mii.setText(DataTableMessages.getString(
					"EnhancedDataTableRenderer.selectAllText", locale));
			// For sourceClientId src1 the action reads fn(event, 'selectAll', 'src1'); return
			// false; where fn is the name-spaced request function.
			mii.setOnActionFunction(nameSpacedRequestMenu
					+ "(event, 'selectAll', '" + sourceClientId
					+ "'); return false;");
			mi.addChild(mii);

			mii = new MenuItemInfo();
			mii.setText(DataTableMessages.getString(
					"EnhancedDataTableRenderer.deselectAllText", locale));
			mii.setOnActionFunction(nameSpacedRequestMenu
					+ "(event, 'deselectAll', '" + sourceClientId
					+ "'); return false;");
			mi.addChild(mii);
		}

		if (includeFilter) {
			String hideOrShowLabel = null;
			// The label reflects the current state: a visible filter row offers hide, a hidden one
			// offers show; both map to SHOW_FILTER.
			if (filterRowShown) {
				hideOrShowLabel = 
					DataTableMessages.getString("EnhancedDataTableRenderer.hideFilterRowText", locale);
			} else {
				hideOrShowLabel = 
					DataTableMessages.getString("EnhancedDataTableRenderer.showFilterRowText", locale);
			}
			mi.addChild(createTableActionMenuItem(hideOrShowLabel,
					ToolbarAction.SHOW_FILTER, containerClientId,
					tableClientId, useAjax, toolbarId));
			mi.addChild(createTableActionMenuItem(DataTableMessages.getString(
					"EnhancedDataTableRenderer.clearAllFiltesText", locale),
					ToolbarAction.CLEAR_FILTERS, containerClientId, tableClientId,
					useAjax, toolbarId));
		}

		if (includeSort) {
			mi.addChild(createTableActionMenuItem(DataTableMessages.getString(
					"EnhancedDataTableRenderer.editSortText", locale),
					ToolbarAction.SHOW_SORT, containerClientId, tableClientId,
					useAjax, toolbarId));
			mi.addChild(createTableActionMenuItem(DataTableMessages.getString(
					"EnhancedDataTableRenderer.clearAllSortsText", locale),
					ToolbarAction.CLEAR_SORT, containerClientId, tableClientId,
					useAjax, toolbarId));
		}
		if (includeConfigureColumns) {
			mi.addChild(createTableActionMenuItem(DataTableMessages.getString(
					"EnhancedDataTableRenderer.columnsText", locale),
					ToolbarAction.SHOW_COLS, containerClientId, tableClientId,
					useAjax, toolbarId));
		}
	}

	/**
	 * Copies the target, behavior action and action function from the behavior ToolbarAction
	 * builds for this table and toolbar. The item has no command name, so its click script writes
	 * an empty action name to the hidden field.
	 */
	private static MenuItemInfo createTableActionMenuItem(String text,
			ToolbarAction action, String containerClientId,
			String tableClientId, boolean useAjax, String toolbarId) {
		UIBehavior be = action.getBehavior(tableClientId, toolbarId, useAjax);
		MenuItemInfo mii = new MenuItemInfo();
		mii.setText(text);
		mii.setTarget(be.getTarget());
		mii.setBehaviorAction(be.getBehaviorAction());
		mii.setOnActionFunction(be.getOnActionFunction());

		return mii;
	}

}
