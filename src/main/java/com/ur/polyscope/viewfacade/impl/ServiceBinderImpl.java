/*
 * Supplies this bundle's dependency bindings: bind maps the TextResource interface to
 * TextResourceImpl, and load adds nothing.
 */
package com.ur.polyscope.viewfacade.impl;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.internal.impl.TextResourceImpl;

public class ServiceBinderImpl implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        // TextResourceImpl is built through its @Inject constructor, which needs a LocaleProvider.
        binder.bindClass(TextResource.class, TextResourceImpl.class);
    }

    @Override
    public void load(Builder builder) {
    }

}
