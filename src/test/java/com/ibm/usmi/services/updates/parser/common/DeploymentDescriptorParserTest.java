/*
 * Writes a small deployment descriptor to a temporary file and parses it with
 * DeploymentDescriptorParser against an empty UpdateDescriptor. It then checks which resource
 * constraint the first update requirement of the installable unit refers to.
 */
package com.ibm.usmi.services.updates.parser.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A requisite that names a constraint in the preferred Alternative (the one with the lowest
 * priority number) is accepted, even when two other Alternatives share a higher number.
 */
public class DeploymentDescriptorParserTest
{
   /**
    * TemporaryFolder creates a fresh directory before each test and deletes it afterwards, so
    * dd.xml never meets a file from an earlier run.
    */
   @Rule
   public TemporaryFolder m_folder = new TemporaryFolder();

   @Test
   public void requisiteInTheUniqueLowestAlternativeIsAccepted() throws Exception
   {
      File dd = m_folder.newFile("dd.xml");
      FileWriter out = new FileWriter(dd);
      // a1 and a2 both have priority 2 and a3 has priority 1, so a3 is the single lowest. The
      // UpdateRequirement names c3, the constraint of a3. All three constraints refer to the same
      // os resource, so only the priorities tell the Alternatives apart.
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
         + "<DeploymentDescriptor descriptorID=\"dd\" lastModified=\"2026-12-16T00:00:00\">\n"
         + "  <Topology><Resource id=\"os\" type=\"OS\"/></Topology>\n"
         + "  <InstallableUnit id=\"iu\" targetResourceRef=\"os\">\n"
         + "    <Requirements>\n"
         + "      <Requirement id=\"r1\" operation=\"install\">\n"
         + "        <Alternative id=\"a1\" priority=\"2\"><ResourceConstraint id=\"c1\" resourceRef=\"os\"/></Alternative>\n"
         + "        <Alternative id=\"a2\" priority=\"2\"><ResourceConstraint id=\"c2\" resourceRef=\"os\"/></Alternative>\n"
         + "        <Alternative id=\"a3\" priority=\"1\"><ResourceConstraint id=\"c3\" resourceRef=\"os\"/></Alternative>\n"
         + "      </Requirement>\n"
         + "    </Requirements>\n"
         + "    <UpdateRequirement resourceConstraintRef=\"c3\"/>\n"
         + "  </InstallableUnit>\n"
         + "</DeploymentDescriptor>\n");
      // Closing the writer before parsing flushes the whole text to the file.
      out.close();

      DeploymentDescriptor descriptor = new DeploymentDescriptorParser().parse(dd.getPath(), new UpdateDescriptor());
      // The constraint id c3 shows that the requirement naming the lowest-numbered Alternative was
      // kept.
      assertEquals("c3", descriptor.getInstallableUnit().getUpdateRequirements().get(0).getConstraintId());
   }
}
