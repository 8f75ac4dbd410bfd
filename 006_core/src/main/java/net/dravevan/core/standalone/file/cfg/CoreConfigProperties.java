package net.dravevan.core.standalone.file.cfg;

import java.nio.file.Path;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Where the core config file lies: bound from dravevan.config.file.path, the same property the
 * logging system reads its file size and count from.
 */
@ConfigurationProperties("dravevan.config.file")
@Getter
@Setter
public class CoreConfigProperties {

    private Path path;
}
