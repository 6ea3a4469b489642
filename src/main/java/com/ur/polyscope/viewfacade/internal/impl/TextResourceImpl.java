/*
 * Looks up localized texts in the i18n/text resource bundle, read through UTF8Control for the
 * requested locale, and keeps the root-locale bundle separately. Each typed accessor reads its
 * fixed key. On any failure it returns the key wrapped in exclamation marks, e.g. "!Cancel!", so a
 * missing translation shows up in the UI instead of throwing. getDefaultLocale builds a second
 * instance whose lookups use only the root bundle.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TextResourceImpl implements TextResource {
    // Bundle base name relative to the resources folder
    private final String fileName = "i18n/text";
    /**
     * Bundle for the requested locale. Through ResourceBundle's parent chain, keys missing here
     * are taken from less specific bundles, down to the root.
     */
    private ResourceBundle resource;
    /**
     * Read only by getDefaultLocale. Lookups never consult it directly.
     */
    private ResourceBundle defaultResource;

    @Inject
    public TextResourceImpl(LocaleProvider localeProvider) {
        // The locale is read once at construction, so a later change in the provider does not
        // affect this instance.
        this(localeProvider.getLocale());
    }

    public TextResourceImpl(Locale locale) {
        // getBundle throws MissingResourceException if the bundle cannot be found, so construction
        // fails rather than falling back. The root bundle is kept only for getDefaultLocale.
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    /**
     * For getDefaultLocale
     */
    private TextResourceImpl(ResourceBundle defaultBundle) {
        defaultResource = defaultBundle;
        // Both fields point at the root bundle, so every accessor on this instance answers in the
        // root locale.
        resource = defaultBundle;
    }


    @Override
    public String Finish() {
        try {
            // A missing key throws MissingResourceException and a non-string value throws
            // ClassCastException, and both become the marker below. The other accessors follow the
            // same pattern.
            return resource.getString("Finish");
        } catch(Exception e) {
            return "!Finish!";
        }
    }

    @Override
    public String Cancel() {
        try {
            return resource.getString("Cancel");
        } catch(Exception e) {
            return "!Cancel!";
        }
    }

    @Override
    public String Next() {
        try {
            return resource.getString("Next");
        } catch(Exception e) {
            return "!Next!";
        }
    }

    @Override
    public String Previous() {
        try {
            return resource.getString("Previous");
        } catch(Exception e) {
            return "!Previous!";
        }
    }

    @Override
    public String OK() {
        try {
            return resource.getString("OK");
        } catch(Exception e) {
            return "!OK!";
        }
    }
    
    @Override
    public String Steps() {
        try {
            return resource.getString("Steps");
        } catch(Exception e) {
            return "!Steps!";
        }
    }

    @Override
    public String PointsNotSufficientlyDiverse() {
        try {
            return resource.getString("PointsNotSufficientlyDiverse");
        } catch(Exception e) {
            return "!PointsNotSufficientlyDiverse!";
        }
    }

    @Override
    public String MorePointsNeeded() {
        try {
            return resource.getString("MorePointsNeeded");
        } catch(Exception e) {
            return "!MorePointsNeeded!";
        }
    }

    @Override
    public String wizardPointSetPosition() {
        try {
            return resource.getString("wizardPointSetPosition");
        } catch(Exception e) {
            return "!wizardPointSetPosition!";
        }
    }

    @Override
    public String wizardPointChangePosition() {
        try {
            return resource.getString("wizardPointChangePosition");
        } catch(Exception e) {
            return "!wizardPointChangePosition!";
        }
    }

    @Override
    public String moveRobotHere() {
        try {
            return resource.getString("Move_robot_here");
        } catch(Exception e) {
            return "!Move_robot_here!";
        }
    }
    
    @Override
    public String exit() {
        try {
            return resource.getString("exit");
        } catch(Exception e) {
            return "!exit!";
        }
    }
    
    @Override
    public String _3DView() {
        try {
            return resource.getString("3DView");
        } catch(Exception e) {
            return "!3DView!";
        }
    }

    @Override
    @Deprecated
    public String get(String key) {
        try {
            // A null key makes getString throw NullPointerException, which is caught as well and
            // yields "!null!".
            return resource.getString(key);
        } catch(Exception e) {
            return "!" + key + "!";
        }
    }

    @Override
    public boolean contains(String key) {
        // containsKey also searches parent bundles, so true does not mean the key is defined for
        // the exact locale.
        return resource.containsKey(key);
    }

    @Override
    public Iterable<String> getKeys() {
        // The key set likewise includes parent bundle keys. The wrapper adapts the Enumeration to
        // an Iterable.
        return new IterableEnumerationWrapper<>(resource.getKeys());
    }

    public TextResource getDefaultLocale() {
        // Each call creates a new instance that shares the root bundle already loaded instead of
        // reloading it.
        return new TextResourceImpl(defaultResource);
    }

}
