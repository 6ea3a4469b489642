package com.ur.polyscope.viewfacade.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.lang.resources.Key;

import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Test;

public class ImageResourceTest {
    @Test
    public void everyAccessorGivesItsCachedIcon() throws Exception {
        for (Method each : ImageResource.class.getMethods()) {
            Key key = each.getAnnotation(Key.class);
            if (key != null) {
                Icon icon = (Icon) each.invoke(null);
                assertEquals(each.getName(), 1, icon.getIconWidth());
                assertSame(icon, each.invoke(null));
                assertEquals("/images/icons/g3/" + key.value(), ((ImageIcon) icon).getDescription());
            }
        }
    }

    @Test
    public void asResourceGivesTheIconsUrl() throws Exception {
        URL url = ImageResource.asResource(ImageResource.greenLed());
        assertTrue(url.getPath().endsWith("/images/icons/g3/green_led.png"));
        url.openStream().close();
    }
}
