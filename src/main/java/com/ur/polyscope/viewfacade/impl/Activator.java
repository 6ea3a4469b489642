/*
 * On start, registers a ServiceBinderImpl under the ServicesBinder interface with no service
 * properties. stop is empty because OSGi unregisters a bundle's services when it stops.
 */
package com.ur.polyscope.viewfacade.impl;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {
    @Override
    public void start(BundleContext context) throws Exception {
        context.registerService(ServicesBinder.class, new ServiceBinderImpl(), null);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
    }
}
