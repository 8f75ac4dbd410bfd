package net.dravevan.core.drivers.cli.util;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;

/**
 * Static helpers that collect remote file and command output as blocks with a "#" header and
 * two-space indentation.
 */
public final class LinuxHelper {

    private static final String OUTPUT_INDENTATION = "  ";

    /**
     * Returns contents of the provided file on the remote device.
     *
     * @param filePath path of the file
     * @return file contents as a String representing one line of a file per line of the String
     * @throws IOException              when connection fails
     * @throws InterruptedException     when interrupted
     */
    public static String getFileContents(String filePath, CliOutputCollector outputCollector) throws IOException, InterruptedException {
        StringBuilder sb = new StringBuilder();

        // add the file header
        sb.append("#").append("\n");
        sb.append("# ").append(filePath).append("\n");
        sb.append("#").append("\n");

        // get the actual contents of the file
        String fileContents = _getOutputOf(String.format("cat '%s'", filePath), outputCollector);
        // A missing, unreadable or empty file yields "", and its header is dropped as well.
        if (fileContents == null) {
            return "";
        }

        // indent the file contents
        sb.append(OUTPUT_INDENTATION).append(fileContents.replace("\n", "\n" + OUTPUT_INDENTATION));

        // trim any remaining empty lines
        return CliOutputFormatter.trimEmptyLines(sb.toString());
    }

    /**
     * Returns contents of all files contained in a directory at the provided path on the remote device, including files
     * in nested directories.
     *
     * @param path path of the directory
     * @return contents of all files
     * @throws IOException              when connection fails
     * @throws InterruptedException     when interrupted
     */
    public static String getDirectoryContents(String path, CliOutputCollector outputCollector) throws IOException, InterruptedException {
        StringBuilder sb = new StringBuilder();

        // Single quotes keep a directory path with spaces as one shell argument.
        String files = _getOutputOf(String.format("find '%s' -type f", path), outputCollector);
        if (files == null) {
            return "";
        }

        // find prints one path per line. Each file becomes its own header block, concatenated with
        // no separator.
        for (String file : files.split("\\n")) {
            if (file.equals("")) {
                continue;
            }

            sb.append(getFileContents(file, outputCollector));
        }

        return sb.toString();
    }

    /**
     * Returns the output of a command run on the remote device.
     *
     * @param command to run
     * @return output of the command
     * @throws IOException              when connection fails
     * @throws InterruptedException     when interrupted
     */
    public static String getCommandOutput(String command, CliOutputCollector outputCollector) throws IOException, InterruptedException {
        StringBuilder sb = new StringBuilder();

        // create a header
        sb.append("#").append("\n");
        sb.append("# `").append(command).append("`").append("\n");
        sb.append("#").append("\n");

        String commandOutput = _getOutputOf(command, outputCollector);
        if (commandOutput == null) {
            return "";
        }

        // indent the contents
        sb.append(OUTPUT_INDENTATION).append(commandOutput.replace("\n", "\n" + OUTPUT_INDENTATION));

        // trim any remaining empty lines
        return CliOutputFormatter.trimEmptyLines(sb.toString());
    }

    /**
     * Returns the output of a command, checks if the output is valid, and formats it correctly. The {@code output} is
     * valid as long as it produces a result (not an empty line) and does not contain several erroneous outputs.
     *
     * @param command command to execute and return the output of
     * @param outputCollector {@link CliOutputCollector} used to get the raw output of the command
     * @return the output of the command
     * @throws IOException              propagates the exception from {@link CliOutputCollector#getOutputOf(String)}
     * @throws InterruptedException     propagates the exception from {@link CliOutputCollector#getOutputOf(String)}
     */
    private static String _getOutputOf(String command, CliOutputCollector outputCollector) throws IOException, InterruptedException {
        String output;
        try {
            output = outputCollector.getOutputOf(command).getOutput();

        } catch (UnsupportedCommandException ignored) {
            return null;
        }

        // The check runs on the raw output. A match anywhere, including the echo line, discards
        // the whole result.
        for (String s : _ignoredCommandOutputs()) {
            if (output.contains(s)) {
                return null;
            }
        }

        // normalize line endings
        output = CliOutputFormatter.normalizeLineEndings(output);

        // remove the first line, it is the command echo
        output = CliOutputFormatter.trimFirstLine(output);

        // remove any empty lines
        output = CliOutputFormatter.trimEmptyLines(output);

        // check if the output is not empty
        if (output.equals("") || output.equals("\n")) {
            // Only the echo or blank lines were left after trimming.
            return null;
        }

        return output;
    }

    /**
     * contains() is case-sensitive, hence both capitalizations of the file error. A new set is
     * built on every call.
     */
    private static Set<String> _ignoredCommandOutputs() {
        Set<String> ignores = new HashSet<>();

        ignores.add("command not found");
        ignores.add("No such file or directory");
        ignores.add("no such file or directory");

        return ignores;
    }

    private LinuxHelper() {
    }
}
