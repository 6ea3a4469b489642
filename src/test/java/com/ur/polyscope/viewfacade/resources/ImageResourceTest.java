package com.ur.polyscope.viewfacade.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.lang.resources.Key;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageResourceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void everyAccessorGivesItsCachedIcon() throws Exception {
        for (Method each : ImageResource.class.getMethods()) {
            Key key = each.getAnnotation(Key.class);
            if (key != null) {
                // invoke(null) works only because every @Key accessor is static and takes no
                // arguments.
                Icon icon = (Icon) each.invoke(null);
                assertEquals(each.getName(), 1, icon.getIconWidth());
                // A second call gives the same instance, so icons are cached.
                assertSame(icon, each.invoke(null));
                assertEquals("/images/icons/g3/" + key.value(), ((ImageIcon) icon).getDescription());
            }
        }
    }

    @Test
    public void asResourceGivesTheIconsUrl() throws Exception {
        URL url = ImageResource.asResource(ImageResource.greenLed());
        assertTrue(url.getPath().endsWith("/images/icons/g3/green_led.png"));
        // Opening the stream shows the URL names a readable resource.
        url.openStream().close();
    }

    @Test
    public void anUnreadableImageIsCachedAsAnEmptyIcon() throws Exception {
        File icons = folder.newFolder("images", "icons", "g5");
        Files.write(new File(icons, "red_led.png").toPath(), "not an image".getBytes("UTF-8"));
        URL classes = ImageResource.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent gives a separate ImageResource class with its own empty cache.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL(), classes}, null)) {
            Method redLed = loader.loadClass(ImageResource.class.getName()).getMethod("redLed");
            Icon icon = (Icon) redLed.invoke(null);
            // An unreadable image gives width -1, not an exception, and that icon is still cached.
            assertEquals(-1, icon.getIconWidth());
            assertSame(icon, redLed.invoke(null));
        }
    }
}
