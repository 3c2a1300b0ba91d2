package com.zenvetia.core.net;

/**
 * The server environment the app talks to; chosen on the test screens through
 * {@link NetEnvironment#setEnvType(BuildType)}.
 */
public enum BuildType {
    DEBUG,
    STAGING,
    RELEASE
}
