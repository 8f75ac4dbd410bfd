/*
 * Empty CSS layout that only carries the separator-vertical style.
 */
package net.dravevan.common.ui.widget;

import org.vaadin.viritin.layouts.MCssLayout;

public class SeparatorVertical extends MCssLayout {

  public SeparatorVertical() {
    withStyleName("separator-vertical");
  }
}
