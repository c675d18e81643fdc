/*
 * Builds a navigator menu tree with an item, a separator and a submenu whose only item is the
 * default. It renders the tree to script and checks the builder functions and item constructors by
 * their text.
 */
package com.ibm.usmi.console.faces.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.widgets.navigator.menu.NavMenuInfo;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuItemInfo;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import org.junit.Test;

/** The script that the context menu servlet sends for a navigator menu: items, separator, submenu, default item. */
public class ContextMenuScriptTest
{
    @Test
    public void theMenuScriptBuildsItemsSeparatorsSubmenusAndMarksTheDefault()
    {
        NavMenuInfo root = new NavMenuInfo();
        NavMenuItemInfo open = new NavMenuItemInfo("open", "Open");
        root.addChild(open);
        root.addSeparator();
        NavMenuInfo more = new NavMenuInfo("more", "More");
        NavMenuItemInfo props = new NavMenuItemInfo("props", "Properties");
        props.setDefault(true);
        more.addChild(props);
        root.addChild(more);
        DefaultMenuModel model = new DefaultMenuModel(root);
        // NavUtil searches the tree for the default and finds props inside the submenu.
        model.setDefaultMenuItem(NavUtil.getDefaultMenuItem(root));
        assertEquals(props, model.getDefaultMenuItem());

        String script = ContextMenuServletUtils.renderPopupMenuModel(model, "form:health", "form:health:menu");
        // The root and the submenu each get a builder function named from their item id, and the
        // script starts with the root's.
        String rootFn = "function buildMenu_" + ContextMenuServletUtils.getMenuItemID(root) + "(";
        String subFn = "function buildMenu_" + ContextMenuServletUtils.getMenuItemID(more) + "(";
        assertTrue(script.startsWith(rootFn));
        assertTrue(script.contains(subFn));
        // Item order is kept: Open is created before the separator is added.
        assertTrue(script.indexOf("new UilMenuItem(\"Open\"") < script.indexOf("menu.addSeparator();"));
        // The More entry has two nulls followed by a buildMenu_ function name, where Properties
        // has a click script.
        assertTrue(script.contains("new UilMenuItem(\"More\", true, null, null, buildMenu_"));
        assertTrue(script.contains("new UilMenuItem(\"Properties\", true, null, \"document.getElementById"));
        // The final argument is true only in the submenu's function, which holds the default item;
        // the root's text before it has false.
        assertTrue(script.substring(script.indexOf(subFn)).contains(", true) ); }"));
        assertTrue(script.substring(0, script.indexOf(subFn)).contains(", false) ); "));
    }
}
