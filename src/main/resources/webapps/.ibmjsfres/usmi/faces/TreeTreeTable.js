// The console's tree script (faces.component.UITree): the tree renderer writes a tree as nested lists
// (a node is a list item holding its label, with the node's check box or radio button, and the list
// of its children). tree_initTree closes the nodes that have children and gives each a toggle that
// opens and closes it; a click on a node's label selects it. The tree's element carries the handlers
// that UITree sets (node_onclick_toggle, node_onclick_select and their key forms), which find the
// node from the event and call the functions here (or the page's own onclick function).
var tree_settings = {};

// Makes the tree of that id work: settings as UITree writes them (flags as "true"/"false").
function tree_initTree(treeId, nSelect, mSelect, expandText, collapseText, expandIcon, collapseIcon,
    checkedIcon, unCheckedIcon, openIcon, closedIcon, checkboxMode, lazyLoad, changeSelect,
    selectedText, submitFunction) {
  var tree = document.getElementById(treeId);
  if (!tree) return;
  tree_settings[treeId] = { multiSelect: mSelect == "true", expandText: expandText, collapseText: collapseText };
  var items = tree.getElementsByTagName("li");
  for (var i = 0; i < items.length; i++) {
    var li = items[i];
    if (li.treeId) continue;
    var input = li.getElementsByTagName("input")[0];
    li.treeId = treeId;
    li.id = treeId + ":node:" + (input && input.parentNode.parentNode == li ? input.value : i);
    if (input && input.parentNode.parentNode == li)
      input.onchange = function(e) { return tree.node_onclick_select(e); };
    if (!tree_isLeafNode(li.id)) {
      var toggle = document.createElement("a");
      toggle.href = "#";
      toggle.onclick = function(e) { tree.node_onclick_toggle(e); return false; };
      toggle.onkeypress = function(e) { tree.node_keypress_toggle(e); return false; };
      li.insertBefore(toggle, li.firstChild);
      tree_show(li, false);
    }
  }
}

// A tree in a table (UITree's parentTable): its tree's element in the table is made to work as above.
function treeTable_initTree(tableId, nSelect, mSelect, expandText, collapseText, expandIcon, collapseIcon,
    checkedIcon, unCheckedIcon, openIcon, closedIcon, rowClasses, checkboxMode, lazyLoad, changeSelect,
    selectedText, submitFunction) {
  var divs = document.getElementById(tableId).getElementsByTagName("div");
  for (var i = 0; i < divs.length; i++)
    if (divs[i].node_onclick_toggle)
      tree_initTree(divs[i].id, nSelect, mSelect, expandText, collapseText, expandIcon, collapseIcon,
          checkedIcon, unCheckedIcon, openIcon, closedIcon, checkboxMode, lazyLoad, changeSelect,
          selectedText, submitFunction);
}

// The first child element of the node of that tag name, or null.
function tree_child(li, tagName) {
  for (var c = li.firstChild; c; c = c.nextSibling)
    if (c.tagName == tagName) return c;
  return null;
}

// Opens (true) or closes the node: its children's list shows or not, its toggle says what a click does.
function tree_show(li, open) {
  var settings = tree_settings[li.treeId];
  tree_child(li, "UL").style.display = open ? "" : "none";
  var toggle = tree_child(li, "A");
  toggle.textContent = open ? "[-]" : "[+]";
  toggle.title = open ? settings.collapseText : settings.expandText;
}

// Opens a closed node, closes an open one.
function treeTable_treeToggle(treeId, nodeId) {
  var li = document.getElementById(nodeId);
  if (li && !tree_isLeafNode(nodeId)) tree_show(li, tree_child(li, "UL").style.display == "none");
}

// Enter or space on a node's toggle.
function treeTable_keyPressToggle(e, treeId, nodeId) {
  var key = e.keyCode || e.which;
  if (key == 13 || key == 32) treeTable_treeToggle(treeId, nodeId);
}

// Selects the node (alone, unless the tree takes several): its input is checked (where the event did
// not come from the input itself, whose state stands) and its label marked while it is.
function treeTable_clickNode(e, treeId, nodeId) {
  var li = document.getElementById(nodeId);
  if (!li) return;
  var tree = document.getElementById(treeId);
  if (!tree_settings[treeId].multiSelect) {
    var labels = tree.getElementsByTagName("label");
    for (var i = 0; i < labels.length; i++) labels[i].style.backgroundColor = "";
  }
  var label = tree_child(li, "LABEL");
  var input = label.getElementsByTagName("input")[0];
  if (input && input != (e && (e.target || e.srcElement))) input.checked = true;
  label.style.backgroundColor = !input || input.checked ? "#cde" : "";
}

// Enter or space on a node's label.
function treeTable_keyPressSelect(e, treeId, nodeId) {
  var key = e.keyCode || e.which;
  if (key == 13 || key == 32) treeTable_clickNode(e, treeId, nodeId);
}

// The node (its list item, with id and treeId) on which the event happened.
function tree_findNodeForSelectEvent(e) {
  var node = e.target || e.srcElement;
  while (node.tagName != "LI") node = node.parentNode;
  return node;
}

// Whether the node of that id has no children.
function tree_isLeafNode(nodeId) {
  return tree_child(document.getElementById(nodeId), "UL") == null;
}

// The tree node's own id (its value on the server) of the node of that element id.
function tree_nodeId(nodeId) {
  return nodeId.substring(nodeId.lastIndexOf(":node:") + 6);
}

// The Ajax refresh of the tree failed: the tree stays as it was.
function treeTable_ajaxError(element, event) {
  if (window.waitState) waitState(false);
  return false;
}
