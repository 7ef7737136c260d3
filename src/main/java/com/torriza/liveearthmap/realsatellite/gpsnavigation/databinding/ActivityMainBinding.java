/*
 * Holds typed references to the main screen, whose root is a DrawerLayout containing a
 * NavigationView, a list and two included layouts. Both inflate methods build the tree from
 * R.layout.activity_main and pass its root to bind. bind casts the root, then finds each required
 * child by id and either returns a filled instance or throws, naming the first missing id. The
 * navigation and toolbar includes are each wrapped in their own binding type.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the drawer's own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The included navigation layout is wrapped in NavigationLayoutBinding and reached through this
   * field.
   */
  @NonNull
  public final NavigationLayoutBinding layoutNavigation;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationLayoutBinding layoutNavigation,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutNavigation = layoutNavigation;
    this.layoutToolbar = layoutToolbar;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root; setting attachToParent to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a DrawerLayout throws
      // ClassCastException instead of reaching the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutNavigation;
      View layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so NavigationLayoutBinding.bind always
      // receives a view that was found.
      NavigationLayoutBinding binding_layoutNavigation = NavigationLayoutBinding.bind(layoutNavigation);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout,
          binding_layoutNavigation, binding_layoutToolbar, navigationView, recyclerView);
    }
    // id names the child whose lookup failed, for example R.id.navigationView when only the
    // navigation view is absent; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
