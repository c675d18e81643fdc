package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.MIBParser.MibImport;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * <p>The SNMP task's MIB compiler and browse tree builder.</p>
 *
 * <p>ParseAddNewMIB reads the text of a MIB module (SMI v1 or v2): its imports, the OBJECT
 * IDENTIFIER, MODULE-IDENTITY, OBJECT-IDENTITY, OBJECT-GROUP, NOTIFICATION-GROUP and
 * MODULE-COMPLIANCE values, the OBJECT-TYPE objects (syntax, units, access, status, description,
 * enumerated values and range), the TRAP-TYPE and NOTIFICATION-TYPE traps and the type
 * assignments (TEXTUAL-CONVENTION or plain), and adds them to the MIB repository under the
 * module's name. Its progress and errors go to the task's compiler log and to the console that
 * asked.</p>
 *
 * <p>TranslateAndBuildTree and translateAndBuildWalkedTree turn the nodes that a browse or a walk
 * collected (SNMPMIBNode, in the order of the agent's answers) into the tree that is sent to the
 * console, named from the repository.</p>
 */
public class TWGMIBCompiler
{
   /** SMI type names to the type codes of TWGMIBItem2. */
   private static final Map SYNTAX = new HashMap();
   static
   {
      String[] names = { "Counter", "Gauge", "INTEGER", "IpAddress", "NetworkAddress", "OBJECT",
                         "OCTET", "Opaque", "SEQUENCE", "TimeTicks", "BIT", "Counter64",
                         "Unsigned32", "Counter32", "Gauge32", "BITS", "Integer32" };
      int[] codes = { 1, 2, 3, 4, 6, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 3 };
      for (int i = 0; i < names.length; i++)
         SYNTAX.put(names[i], new Integer(codes[i]));
   }

   private List tokens;
   private int pos;
   /** The types that the module being compiled defines, by name. */
   private Map localTypes = new HashMap();

   // ---------------------------------------------------------------- browse trees

   /**
    * Builds the tree of a browse of one level: each node that the browse stored becomes a child of
    * the browsed branch, in order. With newStation the nodes hang below a node of the system.
    */
   public SNMPMIBNode TranslateAndBuildTree(long ID, boolean newStation, String title,
                                            Enumeration nodes, boolean isTable)
   {
      SNMPMIBNode first = null, last = null;
      while (nodes.hasMoreElements())
      {
         SNMPMIBNode node = (SNMPMIBNode) nodes.nextElement();
         nameNode(node);
         node.Table = isTable;
         if (first == null)
            first = node;
         else
            last.Sibling = node;
         last = node;
      }
      return station(ID, newStation, title, first);
   }

   /**
    * Builds the tree of a walk: each node goes below the nearest node collected before it whose
    * OID is a prefix of its own (the walk adds the missing branch nodes before their leaves), the
    * others stay at the top, siblings in the order of the walk.
    */
   public SNMPMIBNode translateAndBuildWalkedTree(long ID, boolean newStation, String title,
                                                  Enumeration nodes)
   {
      Map byOid = new HashMap();
      SNMPMIBNode first = null, last = null;
      while (nodes.hasMoreElements())
      {
         SNMPMIBNode node = (SNMPMIBNode) nodes.nextElement();
         nameNode(node);
         SNMPMIBNode parent = null;
         String oid = node.OID;
         for (int dot = oid.lastIndexOf('.'); dot > 0 && parent == null; dot = oid.lastIndexOf('.', dot - 1))
            parent = (SNMPMIBNode) byOid.get(oid.substring(0, dot));
         if (node.Value == null)
            byOid.put(oid, node);
         if (parent == null)
         {
            if (first == null)
               first = node;
            else
               last.Sibling = node;
            last = node;
         }
         else
         {
            parent.HasChildren = true;
            if (parent.Child == null)
               parent.Child = node;
            else
            {
               SNMPMIBNode child = parent.Child;
               while (child.Sibling != null)
                  child = child.Sibling;
               child.Sibling = node;
            }
         }
      }
      return station(ID, newStation, title, first);
   }

   private SNMPMIBNode station(long ID, boolean newStation, String title, SNMPMIBNode first)
   {
      if (!newStation)
         return first;
      SNMPMIBNode station = new SNMPMIBNode(title == null ? "" : title, ID);
      station.Station = true;
      station.HasChildren = first != null;
      station.Child = first;
      return station;
   }

   /**
    * Names a node from the repository: the object of its OID, else its nearest named ancestor
    * followed by the rest of the numbers; the item of the object is attached to the node.
    */
   private void nameNode(SNMPMIBNode node)
   {
      if (node.OID == null || node.OID.length() == 0)
         return;
      TWGMIBItem2 item = TWGMIBRepository.find(node.OID);
      // A value (an instance of a table's column) takes the item of its nearest named object
      for (int dot = node.OID.lastIndexOf('.'); item == null && node.Value != null && dot > 0;
           dot = node.OID.lastIndexOf('.', dot - 1))
         item = TWGMIBRepository.find(node.OID.substring(0, dot));
      if (item != null)
         node.AddMIBData(item);
      node.Name = TWGSNMPTask.formatOID(node.OID);
      node.setCaption(node.Name);
   }

   // ---------------------------------------------------------------- compiling

   /**
    * Compiles the text of a MIB file and adds its definitions to the repository.
    *
    * @param fileName the MIB file, for the messages
    * @param text the MIB module's text
    * @param task the SNMP task, which logs and reports the progress
    * @param destination the service node of the console that asked, or null
    */
   public void ParseAddNewMIB(String fileName, char[] text, TWGSNMPTask task, String destination)
   {
      this.destination = destination;
      String message;
      try
      {
         tokens = tokenize(text);
         pos = 0;
         int count = compile(task);
         message = "Compiled " + fileName + ": " + count + " definitions";
      }
      catch (TWGSNMPException e)
      {
         message = "Compile Failure: " + fileName + ": " + e.getMessage();
      }
      catch (IndexOutOfBoundsException e)
      {
         message = "Compile Failure: " + fileName + ": unexpected end of file";
      }
      if (TWGRas.isTraceSNMP)
         TWGRas.debug(4096L, "TWGMIBCompiler.ParseAddNewMIB " + message);
      if (task != null)
      {
         task.writeToCompilerLog(message);
         task.CompilerCallback(destination, message, true);
      }
   }

   private String destination;

   /**
    * Reports a message of the compile (a definition that could not be added) to the log and the
    * console that asked.
    */
   public void MessageCallback(String message, TWGSNMPTask task)
   {
      if (task != null)
      {
         task.writeToCompilerLog(message);
         task.CompilerCallback(destination, message, false);
      }
   }

   private int compile(TWGSNMPTask task) throws TWGSNMPException
   {
      String module = next();
      while (!peek().equals("DEFINITIONS"))
         next();
      expect("DEFINITIONS");
      while (!next().equals("BEGIN"))
         ;
      Hashtable imports = new Hashtable();
      if (peek().equals("IMPORTS"))
      {
         next();
         List names = new ArrayList();
         for (String t = next(); !t.equals(";"); t = next())
         {
            if (t.equals("FROM"))
            {
               String source = next();
               for (int i = 0; i < names.size(); i++)
                  imports.put(names.get(i), new MibImport((String) names.get(i), source));
               names.clear();
            }
            else if (!t.equals(","))
               names.add(t);
         }
      }
      Map local = new HashMap();
      local.put("iso", "1");
      local.put("ccitt", "0");
      local.put("joint-iso-ccitt", "2");
      List items = new ArrayList();
      String lastUpdated = "", organization = "", contactInfo = "", description = "";
      while (!peek().equals("END"))
      {
         String name = next();
         String what = next();
         if (what.equals("::="))
         {
            items.add(parseTypeAssignment(name));
            continue;
         }
         if (what.equals("MACRO"))
         {
            while (!next().equals("END"))
               ;
            continue;
         }
         if (what.equals("OBJECT") && peek().equals("IDENTIFIER"))
         {
            next();
            expect("::=");
            items.add(item(name, 0, 0, 0, "", "", "", oidValue(local, name)));
            continue;
         }
         Map clauses = clauses();
         if (what.equals("TRAP-TYPE"))
         {
            // A version 1 trap is known by its enterprise, 0 and its number
            String enterprise = resolve(local, (String) clauses.get("ENTERPRISE"));
            String oid = enterprise + ".0." + next();
            TWGMIBItem2 trap = new TWGMIBItem2(name, 0, 0, 0, "", "", "", "",
                                               text(clauses.get("DESCRIPTION")), "", oid, true, false);
            items.add(trap);
            continue;
         }
         String oid = oidValue(local, name);
         if (what.equals("MODULE-IDENTITY"))
         {
            lastUpdated = text(clauses.get("LAST-UPDATED"));
            organization = text(clauses.get("ORGANIZATION"));
            contactInfo = text(clauses.get("CONTACT-INFO"));
            description = text(clauses.get("DESCRIPTION"));
         }
         if (what.equals("NOTIFICATION-TYPE"))
            items.add(new TWGMIBItem2(name, 0, status(clauses), 0, "", "", "", "",
                                      text(clauses.get("DESCRIPTION")), "", oid, true, false));
         else if (what.equals("OBJECT-TYPE"))
         {
            List syntax = (List) clauses.get("SYNTAX");
            String access = clauses.containsKey("MAX-ACCESS") ? text(clauses.get("MAX-ACCESS"))
                                                               : text(clauses.get("ACCESS"));
            TWGMIBItem2 item = new TWGMIBItem2(name, accessCode(access), status(clauses),
                                               syntaxCode(syntax), syntaxReference(syntax), "", "", "",
                                               text(clauses.get("DESCRIPTION")),
                                               text(clauses.get("UNITS")), oid, false, false);
            syntaxDetails(item, syntax);
            items.add(item);
         }
         else
            items.add(item(name, 0, status(clauses), 0, "", text(clauses.get("DESCRIPTION")), "", oid));
      }
      MibDataHeader header = new MibDataHeader(module, lastUpdated, organization, contactInfo,
                                               description, imports);
      int count = 0;
      for (int i = 0; i < items.size(); i++)
      {
         TWGMIBItem2 item = (TWGMIBItem2) items.get(i);
         try
         {
            item.resolveForwardRef();
            TWGMIBRepository.add(item, header);
            count++;
         }
         catch (TWGSNMPException e)
         {
            MessageCallback(item.getName() + ": " + e.getMessage(), task);
         }
      }
      return count;
   }

   private TWGMIBItem2 item(String name, int access, int status, int type, String ref,
                            String description, String units, String oid)
   {
      return new TWGMIBItem2(name, access, status, type, ref, "", "", "", description, units, oid,
                             false, false);
   }

   /** Name ::= TEXTUAL-CONVENTION ... SYNTAX s, or Name ::= a type. */
   private TWGMIBItem2 parseTypeAssignment(String name)
   {
      List syntax;
      String description = "", hint = "";
      int status = 0;
      if (peek().equals("TEXTUAL-CONVENTION"))
      {
         next();
         Map clauses = new HashMap();
         // The clauses of a textual convention end with its SYNTAX
         for (String key = next(); !key.equals("SYNTAX"); key = next())
            if (isKeyword(key))
               clauses.put(key, next());
         syntax = syntax();
         description = text(clauses.get("DESCRIPTION"));
         hint = text(clauses.get("DISPLAY-HINT"));
         status = status(clauses);
      }
      else
         syntax = syntax();
      TWGMIBItem2 type = new TWGMIBItem2(name, 0, status, syntaxCode(syntax), hint, "", "", "",
                                         description, "", "", false, true);
      syntaxDetails(type, syntax);
      localTypes.put(name, type);
      return type;
   }

   /**
    * The clauses of a macro up to its "::=" (read too), keyed by their keyword: the text of a
    * string, the words of SYNTAX, else the next word.
    */
   private Map clauses()
   {
      Map clauses = new HashMap();
      while (!peek().equals("::="))
      {
         String key = next();
         if (key.equals("SYNTAX"))
            clauses.put(key, syntax());
         else if (key.equals("OBJECTS") || key.equals("VARIABLES") || key.equals("NOTIFICATIONS")
                  || key.equals("INDEX") || key.equals("DEFVAL") || key.equals("AUGMENTS")
                  || key.equals("GROUP") || key.equals("OBJECT"))
            group();
         else if (key.equals("WRITE-SYNTAX"))
            syntax();
         else if (isKeyword(key) && !peek().equals("::="))
            clauses.put(key, next());
      }
      next();
      return clauses;
   }

   private boolean isKeyword(String t)
   {
      return t.length() > 0 && Character.isUpperCase(t.charAt(0)) && t.equals(t.toUpperCase());
   }

   /** Skips one word or one bracketed group. */
   private void group()
   {
      if (peek().equals("{") || peek().equals("("))
         bracketed();
      else
         next();
   }

   private List bracketed()
   {
      List words = new ArrayList();
      String open = next(), close = open.equals("{") ? "}" : ")";
      words.add(open);
      int depth = 1;
      while (depth > 0)
      {
         String t = next();
         if (t.equals(open))
            depth++;
         else if (t.equals(close))
            depth--;
         words.add(t);
      }
      return words;
   }

   /** The words of a syntax: a type name of one or two words and its brackets. */
   private List syntax()
   {
      List words = new ArrayList();
      String t = next();
      words.add(t);
      if (t.equals("OBJECT") || t.equals("OCTET") || t.equals("BIT"))
         words.add(next());
      else if (t.equals("SEQUENCE"))
      {
         if (peek().equals("OF"))
         {
            words.add(next());
            words.add(next());
         }
      }
      while (peek().equals("{") || peek().equals("("))
         words.addAll(bracketed());
      return words;
   }

   private int syntaxCode(List syntax)
   {
      Integer code = (syntax == null) ? null : (Integer) SYNTAX.get(syntax.get(0));
      if (code == null && syntax != null)
      {
         TWGMIBItem2 type = findType((String) syntax.get(0));
         return (type == null) ? 0 : type.getType();
      }
      return (code == null) ? 0 : code.intValue();
   }

   /** The name of a defined type that the syntax refers to, else "". */
   private String syntaxReference(List syntax)
   {
      return (syntax == null || SYNTAX.containsKey(syntax.get(0))) ? "" : (String) syntax.get(0);
   }

   /** The enumerated values ({ up(1), down(2) }) and the range ((0..255) or (SIZE (0..255))). */
   private void syntaxDetails(TWGMIBItem2 item, List syntax)
   {
      if (syntax == null)
         return;
      int brace = syntax.indexOf("{");
      for (int i = brace + 1; brace >= 0 && i + 3 < syntax.size(); i++)
         if (syntax.get(i + 1).equals("(") && syntax.get(i + 3).equals(")"))
         {
            try
            {
               item.AddValue(Long.parseLong((String) syntax.get(i + 2)), (String) syntax.get(i));
            }
            catch (NumberFormatException e)
            {
            }
         }
      int open = -1;
      for (int i = 0, depth = 0; i < syntax.size() && open < 0; i++)
      {
         String t = (String) syntax.get(i);
         depth += t.equals("{") ? 1 : t.equals("}") ? -1 : 0;
         if (depth == 0 && t.equals("("))
            open = i;
      }
      if (open >= 0)
      {
         StringBuffer range = new StringBuffer();
         int depth = 0;
         for (int i = open; i < syntax.size(); i++)
         {
            String t = (String) syntax.get(i);
            range.append(t);
            depth += t.equals("(") ? 1 : t.equals(")") ? -1 : 0;
            if (depth == 0)
               break;
         }
         item.SetRange(range.toString());
      }
      else if (item.getType() != 0 && findType((String) syntax.get(0)) != null)
      {
         TWGMIBItem2 type = findType((String) syntax.get(0));
         item.SetRange(type.GetRange());
         Enumeration ids = type.GetValueIDs();
         while (ids.hasMoreElements())
         {
            long id = ((Long) ids.nextElement()).longValue();
            item.AddValue(id, type.GetValue(id));
         }
      }
   }

   private TWGMIBItem2 findType(String name)
   {
      TWGMIBItem2 type = (TWGMIBItem2) localTypes.get(name);
      return (type != null) ? type : TWGMIBRepository.findType(name);
   }

   private static int accessCode(String access)
   {
      String[] codes = { "not-accessible", "read-only", "read-write", "write-only", "read-create" };
      for (int i = 0; i < codes.length; i++)
         if (codes[i].equals(access))
            return i + 1;
      return access.equals("accessible-for-notify") ? 1 : 0;
   }

   private static int status(Map clauses)
   {
      String[] codes = { "mandatory", "optional", "obsolete", "deprecated", "current" };
      String status = text(clauses.get("STATUS"));
      for (int i = 0; i < codes.length; i++)
         if (codes[i].equals(status))
            return i + 1;
      return 0;
   }

   private static String text(Object value)
   {
      if (!(value instanceof String))
         return "";
      String s = (String) value;
      return s.startsWith("\"") ? s.substring(1, s.length() - 1) : s;
   }

   /**
    * Reads an OID value ({ parent 1 }, { iso org(3) dod(6) 1 }), records the named parts, and
    * gives its numbers; a parent that is neither in this module nor known to the repository stays
    * a name for resolveForwardRef.
    */
   private String oidValue(Map local, String name) throws TWGSNMPException
   {
      List words = bracketed();
      String oid = null;
      for (int i = 1; i < words.size() - 1; i++)
      {
         String t = (String) words.get(i);
         if (Character.isDigit(t.charAt(0)))
            oid = (oid == null) ? t : oid + "." + t;
         else if (i + 3 < words.size() && words.get(i + 1).equals("("))
         {
            oid = (oid == null) ? (String) words.get(i + 2) : oid + "." + words.get(i + 2);
            local.put(t, oid);
            i += 3;
         }
         else if (oid == null)
            oid = resolve(local, t);
         else
            throw new TWGSNMPException("bad OID value of " + name);
      }
      if (oid == null)
         throw new TWGSNMPException("empty OID value of " + name);
      local.put(name, oid);
      return oid;
   }

   private String resolve(Map local, String name)
   {
      if (name == null)
         return "";
      if (local.containsKey(name))
         return (String) local.get(name);
      TWGMIBItem2 ref = TWGMIBRepository.findForwardRef(name);
      if (ref != null && ref.OID != null && ref.OID.length() > 0 && Character.isDigit(ref.OID.charAt(0)))
         return ref.OID;
      return name;
   }

   // ---------------------------------------------------------------- tokens

   private String next()
   {
      return (String) tokens.get(pos++);
   }

   private String peek()
   {
      return (String) tokens.get(pos);
   }

   private void expect(String word) throws TWGSNMPException
   {
      String t = next();
      if (!t.equals(word))
         throw new TWGSNMPException("expected " + word + " but found " + t);
   }

   /**
    * Splits the text into words: names and numbers, quoted strings (kept with their quotes),
    * "::=", "..", and single punctuation; comments ("--" to the end of the line or the next "--")
    * are left out.
    */
   static List tokenize(char[] text)
   {
      List tokens = new ArrayList();
      int i = 0, n = text.length;
      while (i < n)
      {
         char c = text[i];
         if (Character.isWhitespace(c) || c == 0)
            i++;
         else if (c == '-' && i + 1 < n && text[i + 1] == '-')
         {
            i += 2;
            while (i < n && text[i] != '\n' && text[i] != '\r')
            {
               if (text[i] == '-' && i + 1 < n && text[i + 1] == '-')
               {
                  i += 2;
                  break;
               }
               i++;
            }
         }
         else if (c == '"')
         {
            int start = i++;
            while (i < n && text[i] != '"')
               i++;
            tokens.add(new String(text, start, Math.min(i + 1, n) - start));
            i++;
         }
         else if (c == ':' && i + 2 < n && text[i + 1] == ':' && text[i + 2] == '=')
         {
            tokens.add("::=");
            i += 3;
         }
         else if (c == '.' && i + 1 < n && text[i + 1] == '.')
         {
            tokens.add("..");
            i += 2;
         }
         else if (Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '\'')
         {
            int start = i;
            while (i < n && (Character.isLetterOrDigit(text[i]) || text[i] == '_' || text[i] == '\''
                             || (text[i] == '-' && !(i + 1 < n && text[i + 1] == '-'))))
               i++;
            tokens.add(new String(text, start, i - start));
         }
         else
         {
            tokens.add(String.valueOf(c));
            i++;
         }
      }
      return tokens;
   }
}
