/*
 * Static Vaadin helpers for guarded UI.access calls from other threads, notifications, windows, a
 * lazy layout with a progress indicator, and collapsible panels that build their content on first
 * open. It also holds a reflective field lookup, reordering of set and map entries, and navigation
 * strings.
 */
package net.dravevan.common.ui;

import com.vaadin.event.ShortcutListener;
import com.vaadin.icons.VaadinIcons;
import com.vaadin.server.Page;
import com.vaadin.shared.Position;
import com.vaadin.ui.AbstractComponent;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;
import com.vaadin.ui.Notification;
import com.vaadin.ui.ProgressBar;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

import lombok.NonNull;

import org.vaadin.addons.stackpanel.StackPanel;
import org.vaadin.alump.lazylayouts.LazyVerticalLayout;
import org.vaadin.viritin.layouts.MPanel;

@SuppressWarnings("unused")
public class UiUtils {

	public static void accessUi(UI ui, @NonNull Runnable runnable) {
		if (ui == null || !ui.isAttached()) {
			return;
		}

		if (ui.isClosing()) {
			return;
		}

		ui.access(runnable);
	}

	public static void accessUi(UI ui, @NonNull Thread uiThread, @NonNull Runnable runnable) {
		// On the given thread the runnable runs at once and synchronously, before and regardless
		// of the attach and closing checks below.
		if (Objects.equals(uiThread, Thread.currentThread())) {
			runnable.run();
			return;
		}

		if (ui == null || !ui.isAttached()) {
			return;
		}

		if (ui.isClosing()) {
			return;
		}

		ui.access(runnable);
	}

	public static LazyVerticalLayout buildLazyVerticalLayout() {
		final LazyVerticalLayout lazyVerticalLayout = new LazyVerticalLayout();
		lazyVerticalLayout.setWidth("100%");
		lazyVerticalLayout.setDefaultComponentAlignment(Alignment.MIDDLE_CENTER);
		lazyVerticalLayout.setLazyLoadingIndicator(buildIndeterminateProgressBar());
		lazyVerticalLayout.setSpacing(true);
		return lazyVerticalLayout;
	}

	/**
	 * Sets listeners onto indicated components
	 *
	 * @param target - where to listen
	 */
	@Deprecated
	public static void registerShortcutListener(int keyCode, Runnable runnable, AbstractComponent... target) {
		// One listener, with an empty caption and a null modifier array, is shared by every
		// target; a null target array registers nothing.
		final ShortcutListener shortcutListener = new ShortcutListener("", keyCode, (int[]) null) {

			@Override
			public void handleAction(Object sender, Object target) {
				runnable.run();
			}
		};
		if (target != null) {
			for (AbstractComponent component : target) {
				component.addShortcutListener(shortcutListener);
			}
		}
	}

	public static Component buildIndeterminateProgressBar() {
		final ProgressBar progressBar = new ProgressBar();
		progressBar.setWidthUndefined();
		progressBar.setIndeterminate(true);
		return progressBar;
	}

	public static void showNotification(String title, String description, Notification.Type type) {
		showNotification(title, description, type, Page.getCurrent());
	}

	public static void showNotification(String title, String description, Notification.Type type, Page page) {
		// The true flag enables HTML, so title and description are rendered as markup, with the
		// description inside a wrapper div.
		final Notification notification = new Notification(title, "<div><br><div class=\"v-Notification-description\">" + description + "</div></div>", type, true);
		notification.setPosition(Position.TOP_RIGHT);
		notification.setDelayMsec(5000);
		notification.show(page);
	}

	public static void showWindow(Window window, UI ui) {
		showWindow(window, ui, true);
	}

	public static void showWindow(Window window, UI ui, boolean center) {
		// The window is added only when absent; one already shown is brought to front instead,
		// then optionally centred and always focused.
		if (!ui.getWindows().contains(window)) {
			ui.addWindow(window);
		} else {
			window.bringToFront();
		}

		if (center) {
			window.center();
		}

		window.focus();
	}

	public static MPanel createStackPanel(UI ui, String caption, boolean initiallyOpened, Consumer<MPanel> builder) {
		final MPanel stack = new MPanel().withCaption(caption).withStyleName("borderless");

		final StackPanel stackExtension = StackPanel.extend(stack);

		// Content is built on the first opening that finds it null; each later opening only
		// scrolls the content into view.
		stackExtension.addToggleListener(source -> {
			if (source.isOpen()) {
				if (stack.getContent() == null) {
					builder.accept(stack);
				}
				ui.scrollIntoView(stack.getContent());
			}
		});

		// Opened at creation means the builder runs now; closed means it waits for the first
		// toggle.
		if (initiallyOpened) {
			if (stack.getContent() == null) {
				builder.accept(stack);
			}
		} else {
			stackExtension.close();
		}
		stackExtension.setToggleDownIcon(VaadinIcons.ANGLE_DOWN);
		stackExtension.setToggleUpIcon(VaadinIcons.ANGLE_UP);

		return stack;
	}

	/**
	 * Finds only fields declared on cls itself, not inherited ones. A missing field is wrapped in
	 * ExceptionInInitializerError, which suits callers in static initialisers.
	 */
	public static Field findField(@NonNull Class<?> cls, @NonNull String fieldName) throws ExceptionInInitializerError {
		try {
			final Field declaredField = cls.getDeclaredField(fieldName);
			declaredField.setAccessible(true);
			return declaredField;
		} catch (NoSuchFieldException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Re-adds to menuItems those of newItems it already contains. newItems is modified in place.
	 *
	 * @param menuItems - set to be updated
	 * @param newItems  - news
	 */
	public static void replace(final Set<Object> menuItems, final List<Object> newItems) {
		// No copy is made, so retainAll below changes the caller's list.
		final List<Object> clonedNewItems = newItems;

		if (!clonedNewItems.isEmpty()) { // update
			// Example: menuItems {a, b, c} and newItems [b, x] leave newItems as [b]. b is then
			// removed and re-added, which moves it to the end of an insertion-ordered set such as
			// LinkedHashSet.
			clonedNewItems.retainAll(menuItems);

			if (!clonedNewItems.isEmpty()) {
				menuItems.removeAll(clonedNewItems);
				menuItems.addAll(clonedNewItems);
			}
		}
	}

	/**
	 * Puts some data to last position of entrySet
	 *
	 * @param entrySet - set to be modified
	 * @param data     - data to be last
	 * @return true, if data already exists
	 */
	public static boolean replace(Object data, final Map<Object, Object> entrySet) {
		// Remove then put moves an existing key to the end of an insertion-ordered map. A key
		// mapped to null is removed, not restored, and false is returned.
		final Object removed = entrySet.remove(data);

		if (removed != null) {
			entrySet.put(data, removed);
			return true;
		}

		return false;
	}

	/**
	 * Changes map entry to new value.
	 *
	 * @param map      to be modified
	 * @param newValue new value to be last
	 * @return true, if changes has been done
	 */
	public static boolean replace(final Map<Object, Object> map, final Object newValue) {
		boolean updated = false;
		Object targetKey = null;

		for (Map.Entry<Object, Object> entry : map.entrySet()) {
			// Matches the first entry whose value equals newValue and stores newValue under that
			// key, which keeps the entry's position. A null value met first throws
			// NullPointerException.
			if (entry.getValue().equals(newValue)) {
				targetKey = entry.getKey();
				break;
			}
		}

		if (targetKey != null) {
			map.put(targetKey, newValue);
			updated = true;
		}

		return updated;
	}

	public static String getLink(final String viewPath) {
		final URI loc = UI.getCurrent().getPage().getLocation();
		return loc.getScheme() + "://" + loc.getAuthority() + "/#!" + viewPath;
	}

	public static String getNavigation(String dravevanServerView, String deviceId) {
		// Lowercases only deviceId, using the default locale; for example, servers and AB12 give
		// servers/ab12.
		return dravevanServerView + "/" + deviceId.toLowerCase();
	}
}
