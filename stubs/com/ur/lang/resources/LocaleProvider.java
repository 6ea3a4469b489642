// Stand-in for the host's LocaleProvider: the locale the user chose.
package com.ur.lang.resources;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
