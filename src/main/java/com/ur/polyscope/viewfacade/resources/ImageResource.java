/*
 * Supplies named icons, loading each image once from the classpath and caching it by file name. A
 * system property picks the icon generation. Under g5, lookups try the g5 folder and fall back to
 * g3; otherwise only g3 is used. The static block fills the cache at class load, and every
 * accessor goes through tryGetImage into the nested loader's map. asResource maps a returned icon
 * back to its URL using the full path stored as the icon's description.
 */
package com.ur.polyscope.viewfacade.resources;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ImageResource {
    private static boolean isG5 = true;

    static {
        // A missing property counts as g5, and case is ignored, so "G5" gives true and "g3" gives
        // false. This must run before the preload calls, since tryGetImage reads the flag.
        isG5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
        tryGetImage("gtk-go-back-ltr.png");
        tryGetImage("rb.gif");
        tryGetImage("yellow_led.png");
        tryGetImage("gtk-cancel.png");
        tryGetImage("blue_led.png");
        tryGetImage("gtk-ok.png");
        tryGetImage("gtk-go-back-rtl.png");
        tryGetImage("rbs.gif");
        tryGetImage("gray_led.png");
        tryGetImage("red_led.png");
        tryGetImage("green_led.png");
        // Under g5 these IO icons are not preloaded; they load on the first accessor call instead.
        if (!isG5) {
            tryGetImage("unselectedIODisabled.png");
            tryGetImage("selectedGreyIO.png");
            tryGetImage("selectedIOEnabled.png");
            tryGetImage("unselectedIOEnabled.png");
            tryGetImage("unselectedGreyIO.png");
            tryGetImage("selectedIODisabled.png");
            tryGetImage("unselectedIO.png");
            tryGetImage("selectedIO.gif");
        }
    }

    private ImageResource() {}

    /**
     * Under g5, a missing g5 resource gives ImageIO.read a null URL, which throws
     * IllegalArgumentException before anything is cached. That lands here, so the g3 copy is
     * loaded instead. The same exception from the g3 attempt propagates to the caller.
     */
    private static Icon tryGetImage(String fileName) {
        try {
            if (isG5) {
                return ImageLoader.getIconImage("/images/icons/g5/", fileName);
            }
        }
        catch (IllegalArgumentException iae) {
            // On fails drop through to default behaviour
        }
        return ImageLoader.getIconImage("/images/icons/g3/", fileName);
    }

//  #-----------------------------
//  Begin: Icon / image definitions

    @Key("unselectedIODisabled.png")
    public static Icon unselectedIODisabled() {
        // Each accessor returns the one Icon cached under its file name, so repeated calls yield
        // the same object.
        return tryGetImage("unselectedIODisabled.png");
    }

    @Key("gtk-go-back-ltr.png")
    public static Icon gtkGoBackLtr() {
    	return tryGetImage("gtk-go-back-ltr.png");
    }

    @Key("selectedGreyIO.png")
    public static Icon selectedGreyIO() {
        return tryGetImage("selectedGreyIO.png");
    }

    @Key("rb.gif")
    public static Icon rb() {
        return tryGetImage("rb.gif");
    }

    @Key("yellow_led.png")
    public static Icon yellowLed() {
        return tryGetImage("yellow_led.png");
    }

    @Key("selectedIOEnabled.png")
    public static Icon selectedIOEnabled() {
        return tryGetImage("selectedIOEnabled.png");
    }

    @Key("gtk-cancel.png")
    public static Icon gtkCancel() {
        return tryGetImage("gtk-cancel.png");
    }

    @Key("blue_led.png")
    public static Icon blueLed() {
        return tryGetImage("blue_led.png");
    }

    @Key("gtk-ok.png")
    public static Icon gtkOk() {
        return tryGetImage("gtk-ok.png");
    }

    @Key("unselectedIOEnabled.png")
    public static Icon unselectedIOEnabled() {
        return tryGetImage("unselectedIOEnabled.png");
    }

    @Key("unselectedGreyIO.png")
    public static Icon unselectedGreyIO() {
        return tryGetImage("unselectedGreyIO.png");
    }

    @Key("selectedIODisabled.png")
    public static Icon selectedIODisabled() {
        return tryGetImage("selectedIODisabled.png");
    }

    @Key("gtk-go-back-rtl.png")
    public static Icon gtkGoBackRtl() {
        return tryGetImage("gtk-go-back-rtl.png");
    }

    @Key("rbs.gif")
    public static Icon rbs() {
        return tryGetImage("rbs.gif");
    }

    @Key("gray_led.png")
    public static Icon grayLed() {
        return tryGetImage("gray_led.png");
    }

    @Key("red_led.png")
    public static Icon redLed() {
        return tryGetImage("red_led.png");
    }

    @Key("unselectedIO.png")
    public static Icon unselectedIO() {
        return tryGetImage("unselectedIO.png");
    }

    @Key("selectedIO.gif")
    public static Icon selectedIO() {
        return tryGetImage("selectedIO.gif");
    }

    @Key("green_led.png")
    public static Icon greenLed() {
        return tryGetImage("green_led.png");
    }

//  End: Icon / image definitions
//  #-----------------------------

    public static URL asResource(Icon iconFromImageResource) {
    	// A non-ImageIcon argument makes the cast throw ClassCastException. For icons from this
    	// class the description is a path such as /images/icons/g3/red_led.png, resolved as an
    	// absolute classpath resource.
    	return ImageResource.class.getResource(((ImageIcon)iconFromImageResource).getDescription());
    }

    private static final class ImageLoader {
        /**
         * The key is the bare file name, not the folder, so whichever folder first supplied a name
         * keeps serving it.
         */
        private static final HashMap<String, Icon> cachedIconResources = new HashMap<>();

        static Icon getIconImage(String path, String resource) {
			if (!cachedIconResources.containsKey(resource)) {
            	String resourcePath = path + resource;
            	cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
            }
            return cachedIconResources.get(resource);
        }

		@SuppressWarnings("nls")
		private static BufferedImage tryToLoadImage(String resource) {
            // An IOException here triggers a second read of the same path from the file system. If
            // that also fails, null is returned and the wrapper gets no image.
            try {
                return ImageIO.read(ImageLoader.class.getResource(resource));
            } catch (IOException e1) {
            	Log.warning("Failed to load image as bundle resource", e1);
                try {
                    return ImageIO.read(new File(resource));
                } catch (IOException e2) {
                	Log.warning("Failed to load image as file '" + resource + "'.", e2);
                    return null;
                }
            }
        }

        private static class ImageIconWrapper extends ImageIcon {
            private final String name;
            private final String fullName;

            @SuppressWarnings("nls")
            ImageIconWrapper(String fullPathToResource, BufferedImage image) {
                if (image != null) {
                    setImage(image);
                }
				// Takes the text after the last slash, so /images/icons/g5/rb.gif gives rb.gif;
				// only toString uses it.
				name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/')+1);
				fullName = fullPathToResource;
			}

			@Override
			public String getDescription() {
				// asResource relies on this returning the full resource path.
				return fullName;
			}

            @SuppressWarnings({"JavadocReference", "nls"})
            @Override
            public String toString() {
                return "ImageIcon '" + name + "'";
            }
        }
    }

}
