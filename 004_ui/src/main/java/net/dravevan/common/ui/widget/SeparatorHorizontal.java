/*
 * Empty CSS layout that only carries the separator-horizontal style.
 */
package net.dravevan.common.ui.widget;

import org.vaadin.viritin.layouts.MCssLayout;

public class SeparatorHorizontal extends MCssLayout {

  public SeparatorHorizontal() {
    withStyleName("separator-horizontal");
  }
}
