/*
 * Reads a whole file into a byte array through one shared instance that callers get from
 * getInstance.
 */
package net.dravevan.core.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.NonNull;

/**
 * Utility for reading files.
 */
public class FileReader {

	private static final FileReader INSTANCE = new FileReader();

	public static FileReader getInstance() {
		return INSTANCE;
	}

	/**
	 * The entire file is loaded into memory at once, and Lombok rejects a null path before the
	 * read.
	 */
	public byte[] readFile(@NonNull Path path) throws IOException {
		return Files.readAllBytes(path);
	}

	private FileReader() {
	}
}
