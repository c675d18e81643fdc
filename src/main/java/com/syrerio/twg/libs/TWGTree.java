package com.syrerio.twg.libs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values stored by a path of names (such as an event type {"Director","Topology","Online"}). A
 * node may hold a value and children at the same time.
 */
public class TWGTree
{
  private final Node root = new Node();

  private static class Node
  {
    Object value;
    final Map<String, Node> children = new LinkedHashMap<>();
  }

  /** Stores value at path, replacing the value there. */
  public synchronized void addElement(String[] path, Object value)
  {
    Node n = root;
    for (String name : path) n = n.children.computeIfAbsent(name, k -> new Node());
    n.value = value;
  }

  /** The value stored at path, or null. */
  public Object getValue(String[] path) { return getValue(path, false); }

  /** The value stored at path, or null; with ignoreCase the names match in any case. */
  public synchronized Object getValue(String[] path, boolean ignoreCase)
  {
    Node n = root;
    for (int i = 0; n != null && i < path.length; i++)
    {
      Node next = n.children.get(path[i]);
      if (next == null && ignoreCase)
        for (Map.Entry<String, Node> e : n.children.entrySet())
          if (e.getKey().equalsIgnoreCase(path[i])) { next = e.getValue(); break; }
      n = next;
    }
    return n == null ? null : n.value;
  }

  /** True when no value is stored. */
  public synchronized boolean isEmpty() { return empty(root); }
  private static boolean empty(Node n)
  {
    if (n.value != null) return false;
    for (Node c : n.children.values()) if (!empty(c)) return false;
    return true;
  }

  /** Prints the tree, one node a line, indented by depth. */
  public synchronized void print() { print(root, ""); }
  private static void print(Node n, String indent)
  {
    for (Map.Entry<String, Node> e : n.children.entrySet())
    {
      Node c = e.getValue();
      System.out.println(indent + e.getKey() + (c.value == null ? "" : " = " + c.value));
      print(c, indent + "  ");
    }
  }
}
