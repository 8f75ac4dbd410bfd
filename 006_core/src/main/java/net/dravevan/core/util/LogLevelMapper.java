package net.dravevan.core.util;

import ch.qos.logback.classic.Level;

import software.pritanor.core_api.other.logging.LogLevel;

/**
 * This class maps NativeLogLevel to this application LogLevel and vice-versa.
 *
 * 	INFO -> info
 * 	TRACE -> trace
 */
public class LogLevelMapper {

	/**
	 * This method returns LogLevel value based on current level of target logger
	 *
	 * @param level current log level of target logger
	 * @return equivalent LogLevel
	 */
	public static LogLevel getLogLevel(Level level) {
		LogLevel logLevel = null;

		// Only INFO and TRACE are mapped. Any other level, such as DEBUG, returns null.
		switch (level.levelStr) {
			case "INFO":
				logLevel = LogLevel.INFO;
				break;

			case "TRACE":
				logLevel = LogLevel.TRACE;
				break;

			default:
				break;
		}

		return logLevel;
	}

	/**
	 * This method returns native log level based on app internal log level
	 *
	 * @param logLevel app internal log level
	 * @return equivalent native log level
	 */
	public static Level getNativeLevel(LogLevel logLevel) {
		Level level = null;

		// A null logLevel throws NullPointerException here. Unmapped values return null.
		switch (logLevel) {
			case INFO:
				level = Level.INFO;
				break;

			case TRACE:
				level = Level.TRACE;
				break;

			default:
				break;
		}

		return level;
	}
}
