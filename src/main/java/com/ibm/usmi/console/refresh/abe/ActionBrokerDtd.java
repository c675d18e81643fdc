package com.ibm.usmi.console.refresh.abe;

/**
 * Document Type Definition for the Action Broker XML file.
 */
interface
ActionBrokerDtd {

  /**
   * The string holds only the XML declaration and DOCTYPE and ends at "]>" with no root element,
   * so it is not a complete document on its own. Child order is fixed: an ActionBroker needs at
   * least one UserAction followed by at least one ActionFilter. A UserAction needs Name, Context
   * and Tasks in that order, and an ActionFilter needs Filters and then at least one
   * UserActionRef. Context, Filters and Tasks may be empty. Attributes with a quoted default read
   * as "" when omitted, while #IMPLIED ones are simply absent. When omitted, matching defaults to
   * regex, not defaults to false and scope defaults to session. Adding an element or attribute
   * here changes what a validating parse accepts.
   */
  static final String   DTD_STRING =
    "<?xml version=\"1.0\" standalone=\"no\"?>\n" +
    "<!DOCTYPE ActionBroker [\n" +

    // ========== Top level element ==========

    "<!ELEMENT ActionBroker (UserAction+, ActionFilter+)>\n" +

    // ========== User Action sub-tree ==========

    "<!ELEMENT UserAction (Name, Context, Tasks)>\n" +
    "<!ATTLIST UserAction value CDATA \"\">\n" +

    // Name
    "<!ELEMENT Name (#PCDATA)>\n" +
      // 'key' attribute is a property key to extract the user visible name
      // from the Action Broker properties file.  New usage should be 'resourceBundle'.
    "<!ATTLIST Name key CDATA #IMPLIED>\n" +
      // 'resourceBundle' attribute allows specifying a resource bundle
      // to be used.  The #PCDATA of the element can be a resource bundle
      // key, MNRKUP string, or straight text.
    "<!ATTLIST Name resourceBundle CDATA #IMPLIED>\n" +

    // Context sub elements
    // - Loose content model, since the sub elements can be nested arbitrarily.
    "<!ELEMENT Context ((UseContext|CreateContext|FunctionContext|ConstantContext)*)>\n" +
      // UseContext
    "<!ELEMENT UseContext EMPTY>\n" +
    "<!ATTLIST UseContext name CDATA \"\">\n" +
    "<!ATTLIST UseContext fetchName CDATA #IMPLIED>\n" +
    "<!ATTLIST UseContext property CDATA #IMPLIED>\n" +
    "<!ATTLIST UseContext scope (request|session) \"session\">\n" +
      // CreateContext
    "<!ELEMENT CreateContext EMPTY>\n" +
    "<!ATTLIST CreateContext name CDATA \"\">\n" +
    "<!ATTLIST CreateContext property CDATA \"\">\n" +
      // FunctionContext
    "<!ELEMENT FunctionContext EMPTY>\n" +
    "<!ATTLIST FunctionContext name CDATA \"\">\n" +
    "<!ATTLIST FunctionContext methodName CDATA \"\">\n" +
    "<!ATTLIST FunctionContext argName CDATA #IMPLIED>\n" +
      // ConstantContext
    "<!ELEMENT ConstantContext EMPTY>\n" +
    "<!ATTLIST ConstantContext name CDATA \"\">\n" +
    "<!ATTLIST ConstantContext value CDATA \"\">\n" +

    // Tasks
    "<!ELEMENT Tasks (TaskRef*)>\n" +
    "<!ELEMENT TaskRef EMPTY>\n" +
    "<!ATTLIST TaskRef value CDATA \"\">\n" +

    // ========== Action Filter sub-tree ==========

    "<!ELEMENT ActionFilter (Filters, UserActionRefs)>\n" +

    // Filters
    "<!ELEMENT Filters ((ClassFilter|GroupFilter|PropertyFilter|FunctionFilter|ContextFilter)*)>\n" +
      // GroupFilter
    "<!ELEMENT GroupFilter EMPTY>\n" +
    "<!ATTLIST GroupFilter group CDATA \"\">\n" +
      // PropertyFilter
    "<!ELEMENT PropertyFilter EMPTY>\n" +
    "<!ATTLIST PropertyFilter property CDATA \"\">\n" +
    "<!ATTLIST PropertyFilter pattern CDATA \"\">\n" +
    "<!ATTLIST PropertyFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
    "<!ATTLIST PropertyFilter not (false|true) \"false\">\n" +
      // FunctionFilter
    "<!ELEMENT FunctionFilter EMPTY>\n" +
    "<!ATTLIST FunctionFilter methodName CDATA \"\">\n" +
    "<!ATTLIST FunctionFilter argName CDATA #IMPLIED>\n" +
    "<!ATTLIST FunctionFilter pattern CDATA \"\">\n" +
    "<!ATTLIST FunctionFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
    "<!ATTLIST FunctionFilter not (false|true) \"false\">\n" +
      // ContextFilter
    "<!ELEMENT ContextFilter EMPTY>\n" +
    "<!ATTLIST ContextFilter name CDATA \"\">\n" +
    "<!ATTLIST ContextFilter property CDATA #IMPLIED>\n" +
    "<!ATTLIST ContextFilter pattern CDATA \"\">\n" +
    "<!ATTLIST ContextFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
    "<!ATTLIST ContextFilter not (false|true) \"false\">\n" +
    "<!ATTLIST ContextFilter scope (request|session) \"session\">\n" +
      // ClassFilter
    "<!ELEMENT ClassFilter EMPTY>\n" +
    "<!ATTLIST ClassFilter pattern CDATA \"\">\n" +
    "<!ATTLIST ClassFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
    "<!ATTLIST ClassFilter not (false|true) \"false\">\n" +

    // User Action Refs
    "<!ELEMENT UserActionRefs (UserActionRef+)>\n" +
    "<!ELEMENT UserActionRef EMPTY>\n" +
    "<!ATTLIST UserActionRef value CDATA \"\">\n" +

    "]>";
    // end DTD

  static final String    COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. All Rights Reserved.";

}
