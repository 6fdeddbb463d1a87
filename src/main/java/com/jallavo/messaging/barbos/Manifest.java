/*
 * Holds this package's custom C2D_MESSAGE permission name as a constant.
 */
package com.jallavo.messaging.barbos;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jallavo.messaging.barbos.permission.C2D_MESSAGE";
    }
}
