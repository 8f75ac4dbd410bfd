package net.dravevan.core.drivers.vendors.paloalto;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.PaloaltoPanosBasePrompt;
import net.dravevan.core.cli.prompts.enable.PaloaltoPanosEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

import java.util.Arrays;

public final class PaloaltoSpecification implements DeviceFamilySpecBuilder {

	/**
	 * Static init runs the constructor first, so the instance field DRIVER_SPEC_FORMATTING is
	 * already set when build() reads it.
	 */
	private static final DeviceFamilySpecification instance = new PaloaltoSpecification().build();

	/**
	 * Undoes terminal line wrapping. If every wrap point in every line holds a space, those spaces
	 * are removed. Otherwise the data comes back unchanged.
	 */
	private final DeviceFamilySpecification.DriverSpecFormattingHook DRIVER_SPEC_FORMATTING = (retrievedData, cliTerminalWidth) -> {
		String[] split = retrievedData.split("\\n", -1);
		boolean safeToDeleteWhitespaceOnCliWidth = isSafeToDeleteWhitespaceOnCliWidth(split, cliTerminalWidth);
		if (safeToDeleteWhitespaceOnCliWidth) {
			boolean endsWithNewLine = retrievedData.endsWith("\n");
			return deleteWhitespaceOnCliWidth(endsWithNewLine ? Arrays.copyOf(split, split.length - 1) : split, cliTerminalWidth, endsWithNewLine);
		}
		return retrievedData;
	};

	private DeviceFamilySpecification build() {
		return DeviceFamilySpecification.builder()
				.compatibleDevice(DeviceType.PALOALTO_FIREWALL)
				.compatibleDevice(DeviceType.PALOALTO_PANORAMA)
				.basePrompt(new PaloaltoPanosBasePrompt())
				.enablePrompt(new PaloaltoPanosEnablePrompt())
				.supportsEnableMode(true)
				.enableCommand(DeviceEnableCommand.PANOS)
				.supportsConfigureMode(false)
				.usesPagination(CliPagingUsed.YES)
				.pagination(CommonPagination.LINE_WITH_NUMBER)
				.driverSpecFormattingHook(DRIVER_SPEC_FORMATTING)
				.paginationRemover(PaginationRemoverImpl.builder()
						.paginationRegex("lines \\d+-\\d+ ?\\n?").replaceWith("").build())
				.build();
	}

	/**
	 * Delete whitespaces on terminal width for every line.
	 * <p/>
	 * This method is called only when is safe to delete whitespace on cli width {@link PaloaltoSpecification#isSafeToDeleteWhitespaceOnCliWidth(String[], int)}
	 *
	 * @param split              split data per line
	 * @param cliTerminalWidth   width of terminal after we need to delete whitespace
	 * @param endsWithNewLine    whether the original data ends with a new line; if not, the trailing new line is removed
	 * @return manipulated data
	 */
	private String deleteWhitespaceOnCliWidth(String[] split, int cliTerminalWidth, boolean endsWithNewLine) {
		StringBuilder sb = new StringBuilder();

		// iterate every line
		for (String s : split) {
			// number of terminal width wraps in this line
			int countOfTerminalWidth = s.length() / (cliTerminalWidth + 1);

			// where we need to start
			int startIndex = 0;

			// Example for width 80: a 161-char line gives 161 / 81 = 1 wrap. The space at index 80
			// is dropped, leaving chars 0-79 followed by 81-160.
			for (int i = 1; i <= countOfTerminalWidth; i++) {
				// get index where we ends, + i-1 because we need to skip whitespace
				int endIndex = (cliTerminalWidth * i) + (i - 1);

				// take substring without whitespace and append it to string builder
				sb.append(s, startIndex, endIndex);

				// set start index, + 1 to skip whitespace
				startIndex = endIndex + 1;
			}

			// The tail after the last wrap is appended, and every line gets a newline, including
			// the last one.
			sb.append(s, startIndex, s.length()).append("\n");
		}

		// Drops the newline added after the last line when the input had none. Such input always
		// splits into at least one line, so a char is there to delete.
		if (!endsWithNewLine) {
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

	/**
	 * For every line we count how many times it was wrapped on terminal width; if zero, the line has not been wrapped.
	 * For every wrap we check the character at the wrap position; if it is not a whitespace, it is not safe to delete.
	 *
	 * @param split                     split data per line
	 * @param cliTerminalWidth          width of terminal after we need to delete whitespace
	 * @return true if its safe to delete whitespace
	 */
	private boolean isSafeToDeleteWhitespaceOnCliWidth(String[] split, int cliTerminalWidth) {
		boolean safeToDeleteWhitespaceOnCliWidth = true;
		for (String s : split) {
			// number of terminal width wraps in this line
			int countOfTerminalWidth = s.length() / (cliTerminalWidth + 1);

			// if something is wrong, it means that this is not terminal formatted data, so return false
			for (int i = 1; i <= countOfTerminalWidth; i++) {
				// Wrap points sit at width, 2*width+1, 3*width+2 and so on, because each wrap is
				// width chars plus one space. A non-space at any of them means the line was not
				// terminal-wrapped.
				if (s.charAt((cliTerminalWidth * i) + (i - 1)) != ' ') {
					safeToDeleteWhitespaceOnCliWidth = false;
					break;
				}
			}

			// Returns at the first failing line, so a single bad line leaves the whole output
			// unchanged.
			if (!safeToDeleteWhitespaceOnCliWidth) {
				return safeToDeleteWhitespaceOnCliWidth;
			}
		}

		return safeToDeleteWhitespaceOnCliWidth;
	}

	public static DeviceFamilySpecification getInstance() {
		return instance;
	}
}
