// Stand-in for the host's ViewContext: what a view takes from the host, answered from its injector.
package com.ur.swing;

import com.google.inject.Injector;

public class ViewContext {
    private final Injector injector;
    private final URFontFactory fontFactory = new URFontFactory();

    public ViewContext(Injector injector) {
        this.injector = injector;
    }

    public <T> T getTextResource(Class<T> type) {
        return injector.getInstance(type);
    }

    public URFontFactory getFontFactory() {
        return fontFactory;
    }
}
