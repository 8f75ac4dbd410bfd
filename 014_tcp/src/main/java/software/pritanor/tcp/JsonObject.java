package software.pritanor.tcp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base of every message that crosses the TCP link between core and server. A message is framed
 * as one JSON document on one line (UTF-8, ended by '\n'), written and read with Jackson. Its
 * concrete type travels in the "@class" property (the fully qualified class name), so reading a
 * line as {@code JsonObject} gives back an instance of the class that was written; only
 * subclasses of JsonObject are accepted. Unknown properties are ignored so both ends may add
 * fields.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class JsonObject {
}
