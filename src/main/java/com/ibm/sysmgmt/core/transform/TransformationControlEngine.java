package com.ibm.sysmgmt.core.transform;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Turns origin objects (rows of a table, or instances of the caller's context) into result
 * instances, following a transform file, through the methods that the caller contributes
 * (GetTable, GetRows, GetResourceContext, ConstraintsMet, CreateInstance, SetKey, SetAttribute,
 * GetAttribute, FinalizeInstances).
 * <p>
 * The file holds {@code <result namespace class [superclass]>} elements, each with one
 * {@code <origin namespace class [source="context"]>} (its {@code <attribute name value>}
 * children are handed to GetTable/GetRows or GetResourceContext) and {@code <constraint>},
 * {@code <key>} and {@code <property>} elements with {@code name}, {@code type} and
 * {@code value}. In a value, {@code $Name} stands for the origin's attribute Name (GetAttribute);
 * a value that is one such reference alone keeps a null attribute null.
 */
public class TransformationControlEngine
{
   /** A class by namespace and name, with its superclass name where the file gives one. */
   public static class ClassPath
   {
      public String namespace;
      public String className;
      public String superClassName;

      public ClassPath(String namespace, String className)
      {
         this(namespace, className, null);
      }

      public ClassPath(String namespace, String className, String superClassName)
      {
         this.namespace = namespace;
         this.className = className;
         this.superClassName = superClassName;
      }

      boolean matches(ClassPath other)
      {
         return namespace.equalsIgnoreCase(other.namespace) && className.equalsIgnoreCase(other.className);
      }
   }

   private static final Pattern VARIABLE = Pattern.compile("\\$([A-Za-z_][\\w.\\-]*)");

   private final Object contributor;
   private final Element[] results;
   private final Map methods = new HashMap();
   private final Map instanceCache = new IdentityHashMap();

   public TransformationControlEngine(Object contributor, String fileName) throws TransformationException
   {
      this.contributor = contributor;
      try
      {
         NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName))
            .getDocumentElement().getElementsByTagName("result");
         results = new Element[list.getLength()];
         for (int i = 0; i < results.length; i++)
            results[i] = (Element)list.item(i);
      }
      catch (Exception e)
      {
         throw new TransformationException("Error reading transform file " + fileName, e);
      }
   }

   /** Registers the contributor's method that serves the callback of this name. */
   public void contributeMethod(String name, Method method)
   {
      methods.put(name, method);
   }

   /** A constraint holds when its evaluated value is "true" (ignoring case). */
   public static boolean constraintMet(String name, String value)
   {
      return value != null && value.equalsIgnoreCase("true");
   }

   /** The result classes that the file makes from any of the origins. */
   public ClassPath[] getResultClasses(ClassPath[] origins)
   {
      List found = new ArrayList();
      for (int i = 0; i < results.length; i++)
      {
         ClassPath origin = path(child(results[i], "origin"));
         for (int j = 0; j < origins.length; j++)
            if (origin.matches(origins[j]))
            {
               found.add(path(results[i]));
               break;
            }
      }
      return (ClassPath[])found.toArray(new ClassPath[found.size()]);
   }

   /** Forgets the instances made so far, so an instance is again returned once per call. */
   public void clearInstanceCache()
   {
      instanceCache.clear();
   }

   /** Makes the instances of the given result classes from their origins. */
   public Object[] enumerateInstances(ClassPath[] paths) throws TransformationException
   {
      List made = new ArrayList();
      for (int i = 0; i < results.length; i++)
      {
         ClassPath result = path(results[i]);
         boolean wanted = false;
         for (int j = 0; j < paths.length && !wanted; j++)
            wanted = result.matches(paths[j]);
         if (!wanted)
            continue;
         Element origin = child(results[i], "origin");
         Properties attributes = new Properties();
         NodeList attrs = origin.getElementsByTagName("attribute");
         for (int j = 0; j < attrs.getLength(); j++)
            attributes.setProperty(((Element)attrs.item(j)).getAttribute("name"), ((Element)attrs.item(j)).getAttribute("value"));
         List sources = new ArrayList();
         if ("context".equalsIgnoreCase(origin.getAttribute("source")))
            addAll(sources, (Object[])call("GetResourceContext", origin.getAttribute("class"), attributes));
         else
         {
            Object[] tables = (Object[])call("GetTable", attributes);
            for (int j = 0; tables != null && j < tables.length; j++)
               addAll(sources, (Object[])call("GetRows", tables[j], attributes));
         }
         for (int s = 0; s < sources.size(); s++)
         {
            Object source = sources.get(s);
            Properties constraints = new Properties();
            for (Element c : children(results[i], "constraint"))
            {
               String value = evaluate(c.getAttribute("value"), source);
               constraints.setProperty(c.getAttribute("name"), value == null ? "" : value);
            }
            if (!Boolean.TRUE.equals(call("ConstraintsMet", constraints)))
               continue;
            Object instance = call("CreateInstance", result);
            for (Element k : children(results[i], "key"))
               call("SetKey", instance, k.getAttribute("name"), k.getAttribute("type"), evaluate(k.getAttribute("value"), source));
            for (Element p : children(results[i], "property"))
               call("SetAttribute", instance, p.getAttribute("name"), p.getAttribute("type"), evaluate(p.getAttribute("value"), source));
            if (instanceCache.put(instance, instance) == null)
               made.add(instance);
         }
      }
      return (Object[])call("FinalizeInstances", new Object[] { made.toArray() });
   }

   private String evaluate(String expression, Object source) throws TransformationException
   {
      Matcher m = VARIABLE.matcher(expression);
      if (m.matches())
         return (String)call("GetAttribute", source, m.group(1));
      StringBuffer out = new StringBuffer();
      while (m.find())
      {
         String value = (String)call("GetAttribute", source, m.group(1));
         m.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
      }
      m.appendTail(out);
      return out.toString();
   }

   private Object call(String name, Object... args) throws TransformationException
   {
      Method method = (Method)methods.get(name);
      if (method == null)
         throw new TransformationException("No method contributed for " + name);
      try
      {
         return method.invoke(contributor, args);
      }
      catch (Exception e)
      {
         throw new TransformationException(name + " failed", e);
      }
   }

   private static void addAll(List list, Object[] objects)
   {
      for (int i = 0; objects != null && i < objects.length; i++)
         if (objects[i] != null)
            list.add(objects[i]);
   }

   private static ClassPath path(Element e)
   {
      String superClass = e.getAttribute("superclass");
      return new ClassPath(e.getAttribute("namespace"), e.getAttribute("class"), superClass.length() == 0 ? null : superClass);
   }

   private static Element child(Element parent, String tag)
   {
      List list = children(parent, tag);
      return list.isEmpty() ? null : (Element)list.get(0);
   }

   private static List<Element> children(Element parent, String tag)
   {
      List<Element> list = new ArrayList<Element>();
      NodeList nodes = parent.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++)
         if (nodes.item(i) instanceof Element && tag.equals(nodes.item(i).getNodeName()))
            list.add((Element)nodes.item(i));
      return list;
   }
}
