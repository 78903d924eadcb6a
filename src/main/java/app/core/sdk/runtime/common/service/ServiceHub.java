/*
 * Eager singleton whose getBridge hands every caller the same gdtadv instance, created when the
 * class loads.
 */
package app.core.sdk.runtime.common.service;

import yaq.gdtadv;

public class ServiceHub {

    private static final ServiceHub instance = new ServiceHub();

    /** 原生桥接 */
    private final gdtadv bridge = new gdtadv();

    public static ServiceHub getInstance() {
        return instance;
    }

    public gdtadv getBridge() {
        return bridge;
    }
}
