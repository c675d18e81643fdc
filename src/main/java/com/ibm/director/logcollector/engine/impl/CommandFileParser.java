/*
 * Reads an XML collector file and turns each entry of its <files>, <commands> and <classes> groups
 * into a collector command, in document order. parse opens the file, checks for an empty file and
 * a <collector> root, then hands each top-level child to handleNode, which dispatches by tag name.
 * Each handler reads attributes, expands variables through VariableParser and appends a CopyFile,
 * InvokeCommand or InvokeJavaClass to the shared commands list. Entries missing a required
 * attribute are logged at FINE and skipped rather than failing the parse, while I/O and XML errors
 * surface as CollectorException.
 */
package com.ibm.director.logcollector.engine.impl;

import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.impl.command.CopyFile;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.director.logcollector.engine.impl.command.InvokeJavaClass;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CommandFileParser {

    private static final String CLASS = CommandFileParser.class.getName();

    private static final Logger LOGGER = Logger.getLogger(
            CommandFileParser.class.getPackage().getName());

    private String commandFile;

    /**
     * Filled by the handle methods and returned by parse itself; it is never cleared, so a second
     * parse call appends the same commands again.
     */
    private final List<ICollectorCommand> commands = new ArrayList<>();

    public CommandFileParser(String commandFile) {
        setCommandFile(commandFile);
    }

    public List<ICollectorCommand> parse() throws CollectorException {
        String METHOD = "parse";

        DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();

        // No DTD validation; structure is checked by hand below, starting with the root name.
        domfac.setValidating(false);
        InputStream fis = null;
        try {
            DocumentBuilder dombuilder = domfac.newDocumentBuilder();
            // Every external entity resolves to empty input, so a DOCTYPE pointing at a DTD
            // neither fails nor fetches anything.
            dombuilder.setEntityResolver(new NoOpEntityResolver());

            fis = new FileInputStream(commandFile);

            // A zero-byte file would make the DOM parser throw on premature end of input; instead
            // it is logged and the list returned unchanged.
            if (fis.available() == 0) {
                fis.close();
                LOGGER.logp(Level.WARNING, CLASS, METHOD, commandFile
                            + " is emtpy.");
                return commands;
            }

            Document doc = dombuilder.parse(fis);
            Element root = doc.getDocumentElement();

            // A wrong root is a warning, not an exception, so the caller gets back whatever the
            // list already holds, normally nothing.
            if (!root.getNodeName().equals("collector")) {
                fis.close();
                LOGGER.logp(Level.WARNING, CLASS, METHOD, commandFile
                            + " is missing a root <collector>" + " element, and"
                            + " therefore is not a valid collector" + " file.");
                return commands;

            }
            StringBuilder description = new StringBuilder();
            description.append("Running ");
            description.append(getAttribute(root, "description"));
            description.append(" collection...");
            LOGGER.logp(Level.INFO, CLASS, METHOD, description.toString());

            /*
             * Check the provided commands and copies the specified files.
             */
            NodeList nodes = root.getChildNodes();

            if (nodes == null) {
                LOGGER.logp(Level.WARNING, CLASS, METHOD, commandFile
                            + " is not a valid command file.");
            } else {
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    short type = node.getNodeType();

                    // Ignore whitespace
                    if (type == Node.TEXT_NODE) {
                        continue;
                    }

                    // Groups may repeat and mix in any order; each appends its commands after
                    // those already collected.
                    handleNode(node);
                }
            }

            // clean up
            fis.close();

        } catch (ParserConfigurationException e) {
            // Every failure, including a missing command file, is rethrown as CollectorException
            // with the original exception as cause.
            throw new CollectorException(e);
        } catch (FileNotFoundException e) {
            throw new CollectorException(e);
        } catch (SAXException e) {
            throw new CollectorException(e);
        } catch (IOException e) {
            throw new CollectorException(e);
        } finally {
            // Also runs after the early returns and the normal close; closing a FileInputStream a
            // second time has no effect, and a failure here is only logged.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LOGGER.logp(Level.FINE, CLASS, METHOD, "Could not close "
                                + commandFile, e);
                }
            }
        }

        return commands;
    }

    /**
     * Dispatch is by exact, case-sensitive tag name; any other element adds no command and leaves
     * only a FINE message.
     */
    private void handleNode(Node node) {
        String METHOD = "handleFile";
        String nameRoot = node.getNodeName();

        if ("files".equals(nameRoot)) {
            handleFiles(node);
        } else if ("commands".equals(nameRoot)) {
            handleCommands(node);
        } else if ("classes".equals(nameRoot)) {
            handleClasses(node);
        } else {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Unsupported tag name: "
                        + nameRoot);
        }
    }

    private void handleClasses(Node node) {
        String METHOD = "handleClasses";
        // The group basedir gets only the ${director_root}, ${agent_root} and ${collector_root}
        // substitutions, not environment variables, and is shared by every child; for example
        // "${collector_root}/logs" becomes "/opt/c/logs" when user.dir is "/opt/c".
        String baseDir = getAttribute(node, "basedir");
        baseDir = VariableParser.parse(baseDir);

        NodeList list = node.getChildNodes();

        // Zero only for an element with no children at all; whitespace between child tags creates
        // text nodes, so such a group enters the loop instead.
        if (list.getLength() == 0) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "<classes>"
                        + " does not contain <class> in collector file "
                        + commandFile);
        } else {
            for (int i = 0; i < list.getLength(); i++) {
                Node n = list.item(i);
                // Ignore whitespace and comments
                if (n.getNodeType() == Node.TEXT_NODE
                        || n.getNodeType() == Node.COMMENT_NODE) {
                    continue;
                }

                // The child's tag name is not checked: any element under <classes> with a name
                // attribute becomes a class command.
                String className = getAttribute(n, "name");
                if (className.isEmpty()) {
                    LOGGER.logp(Level.FINE, CLASS, METHOD, "<class>"
                                + " does not contain name in collector file "
                                + commandFile);
                    continue;
                } else {
                    String ostype = getAttribute(n, "ostype");
                    String requireDirServerStr = getAttribute(n,
                            "requires_active_server");
                    boolean requireDirServer = false;
                    // Exact, case-sensitive match: only "true" sets the flag, while "TRUE", "yes"
                    // or a missing attribute leave it false.
                    if ("true".equals(requireDirServerStr)) {
                        requireDirServer = true;
                    }

                    ICollectorCommand command = new InvokeJavaClass(className,
                            requireDirServer);
                    command.setBaseDirectory(baseDir);
                    command.setOSType(ostype);
                    commands.add(command);
                }
            }
        }
    }

    /**
     * Builds one InvokeCommand per child element; name and output are required, parameters
     * optional, and all three get environment and root-variable expansion.
     */
    private void handleCommands(Node node) {
        String METHOD = "handleCommands";
        String baseDir = getAttribute(node, "basedir");
        baseDir = VariableParser.parse(baseDir);

        NodeList list = node.getChildNodes();
        if (list.getLength() == 0) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "<commands>"
                        + " does not contain <command>"
                        + " in collector file " + commandFile);
        } else {
            for (int i = 0; i < list.getLength(); i++) {
                Node n = list.item(i);
                // Ignore whitespace and comments
                if (n.getNodeType() == Node.TEXT_NODE
                        || n.getNodeType() == Node.COMMENT_NODE) {
                    continue;
                }

                String name = getAttribute(n, "name");
                if (name.isEmpty()) {
                    LOGGER.logp(Level.FINE, CLASS, METHOD, "<command>"
                                + " does not contain a name attribute"
                                + " in collector file " + commandFile);
                    continue;
                } else {
                    // On Windows %VAR% is expanded, elsewhere $VAR and ${VAR}, followed by the
                    // root keywords; for example "$HOME/bin/tool" with HOME set to /home/u becomes
                    // "/home/u/bin/tool".
                    name = VariableParser.parseEnv(name);
                }

                String parameters = getAttribute(n, "parameters");
                parameters = VariableParser.parseEnv(parameters);
                String output = getAttribute(n, "output");

                // A command without output is dropped even when its name is valid.
                if (output.isEmpty()) {
                    LOGGER.logp(Level.FINE, CLASS, METHOD, "<command>"
                                + " does not contain an output"
                                + " attribute in collector file " + commandFile);
                    continue;
                } else {
                    output = VariableParser.parseEnv(output);
                }

                String requireDirServerStr = getAttribute(n,
                        "requires_active_server");
                boolean requireDirServer = false;
                if ("true".equals(requireDirServerStr)) {
                    requireDirServer = true;
                }

                String ostype = getAttribute(n, "ostype");
                // The final argument is false for every command built from the file.
                ICollectorCommand command = new InvokeCommand(name, parameters,
                        output, requireDirServer, false);

                command.setBaseDirectory(baseDir);
                command.setOSType(ostype);
                commands.add(command);
            }
        }
    }

    /**
     * Builds one CopyFile per child element from a required name plus target and ostype; unlike
     * the other handlers it returns as soon as the group has no children.
     */
    private void handleFiles(Node node) {
        String METHOD = "handleFiles";
        String baseDir = getAttribute(node, "basedir");
        baseDir = VariableParser.parse(baseDir);

        NodeList list = node.getChildNodes();

        if (list.getLength() == 0) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "<files>"
                        + " does not contain < file>"
                        + " in collector file " + commandFile);
            return;
        }

        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            // Ignore whitespace and comments
            if (n.getNodeType() == Node.TEXT_NODE
                    || n.getNodeType() == Node.COMMENT_NODE) {
                continue;
            }

            String file = getAttribute(n, "name");
            if (file.isEmpty()) {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "< file> does"
                            + " not contain name" + " in collector file "
                            + commandFile);
                continue;
            } else {
                file = VariableParser.parseEnv(file);
            }

            String target = getAttribute(n, "target");
            // Target is optional and gets the same environment and root-variable expansion as the
            // name.
            target = VariableParser.parseEnv(target);

            String ostype = getAttribute(n, "ostype");
            ICollectorCommand command = new CopyFile(file, target);
            command.setBaseDirectory(baseDir);
            command.setOSType(ostype);
            commands.add(command);
        }
    }

    /**
     * Casts without checking; callers drop text and comment nodes first, so the node is expected
     * to be an element, and DOM returns an empty string for a missing attribute.
     */
    private String getAttribute(Node node, String name) {
        Element elem = (Element)node;
        return elem.getAttribute(name);
    }

    private void setCommandFile(String commandFile) {
        this.commandFile = commandFile;
    }
}
