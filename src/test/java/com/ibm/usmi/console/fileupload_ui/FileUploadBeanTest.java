/*
 * Uploads a proxied file through the upload bean and checks that it lands, with unchanged content,
 * in the temp data folder under the last segment of its client-side path.
 */
package com.ibm.usmi.console.fileupload_ui;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.apache.myfaces.custom.fileupload.UploadedFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUploadBeanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void uploadIsSavedUnderItsBaseNameInTheTempDataFolder() throws Exception {
        // The saved file is expected in the folder named by this property, which is pointed at the
        // rule's folder that JUnit deletes after the test.
        System.setProperty("twg.directory.tempdata", folder.getRoot().getPath());
        byte[] content = "<groups/>".getBytes("UTF-8");
        UploadedFile file = (UploadedFile) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { UploadedFile.class }, (p, m, a) -> {
                    switch (m.getName()) {
                    // This is a Windows-style path, and the assertions expect only
                    // "group_ann.xml", so the bean must also split at backslashes.
                    case "getName": return "C:\\exports\\group_ann.xml";
                    // The size is answered as a boxed long to match the upload interface's long
                    // return type.
                    case "getSize": return Long.valueOf(content.length);
                    case "getInputStream": return new ByteArrayInputStream(content);
                    default: return null;
                    }
                });
        FileUploadBean bean = new FileUploadBean();
        bean.setUploadedFile(file);

        assertEquals("OK", bean.uploadFile());
        File saved = new File(folder.getRoot(), "group_ann.xml");
        assertEquals(saved.getPath(), bean.getFullfilename());
        assertEquals("<groups/>", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }
}
