package server;

import app.config.ImageHostConfig;

/**
 * Older name of app.config.ImageHostConfig.
 */
public class ServerConfig {
    public static final ImageHostConfig INSTANCE = ImageHostConfig.INSTANCE;
}
