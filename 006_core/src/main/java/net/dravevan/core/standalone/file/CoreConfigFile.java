package net.dravevan.core.standalone.file;

import java.nio.file.Path;

import software.pritanor.config.InitException;

/**
 * Config file holding the Dravevan server address, port and access key.
 */
public interface CoreConfigFile {

    void init() throws InitException;

    Path getPath();

    DravevanConfig getDravevanConfig() throws DravevanConfigException;
    
}
