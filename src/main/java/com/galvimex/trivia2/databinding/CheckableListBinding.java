/*
 * Builds a typed holder for the gifts popup layout. inflate turns R.layout.trivia_gifts_popup_view
 * into a view tree, and bind looks up ten required children by id in a fixed order. The included
 * playContainer view is passed to FrameTextBinding.bind, so the views inside it are resolved there
 * and not here. If any lookup returns null, bind stops at once and throws a NullPointerException
 * naming the missing resource. Otherwise it casts the root to FrameLayout and hands every view to
 * the private constructor, and the final fields then keep exactly those views.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_gifts_popup_view layout: the gifts popup card with its list, terms link, "do not show" checkbox and play button.
 */
public final class CheckableListBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; callers reach it only through getRoot, which returns the
   * same object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout surface;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  @NonNull
  public final AppCompatCheckBox doNotShowMore;

  @NonNull
  public final AppCompatTextView doNotShowMoreTitle;

  /**
   * A nested binding, not a view, built from the child with id playContainer.
   */
  @NonNull
  public final FrameTextBinding playContainer;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all ten
   * lookups.
   */
  private CheckableListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout surface,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView description,
      @NonNull RecyclerView recycler,
      @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView termsAndConditions,
      @NonNull AppCompatCheckBox doNotShowMore,
      @NonNull AppCompatTextView doNotShowMoreTitle,
      @NonNull FrameTextBinding playContainer) {
    this.rootView = rootView;
    this.surface = surface;
    this.close = close;
    this.title = title;
    this.description = description;
    this.recycler = recycler;
    this.arrow = arrow;
    this.termsAndConditions = termsAndConditions;
    this.doNotShowMore = doNotShowMore;
    this.doNotShowMoreTitle = doNotShowMoreTitle;
    this.playContainer = playContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, and adds the root to the
    // parent afterwards. A non-null parent still lets the inflater build layout params for the
    // root. When attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.trivia_gifts_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so id names the failing view when the block is left.
    // Example: if surface is found but close is not, id holds R.id.close at the break, and the
    // message is Missing required view with ID: followed by the package-qualified name of close.
    missingId: {
      id = R.id.surface;
      LinearLayout surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.termsAndConditions;
      AppCompatTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }
      id = R.id.doNotShowMore;
      AppCompatCheckBox doNotShowMore = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowMore == null) {
        break missingId;
      }
      id = R.id.doNotShowMoreTitle;
      AppCompatTextView doNotShowMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowMoreTitle == null) {
        break missingId;
      }
      id = R.id.playContainer;
      View playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }
      // Runs only after the included view has been found; what that view must contain is decided
      // inside FrameTextBinding.
      FrameTextBinding binding_playContainer = FrameTextBinding.bind(playContainer);

      // A root that is not a FrameLayout fails here with a ClassCastException, after every lookup
      // has succeeded.
      return new CheckableListBinding((FrameLayout) rootView, surface, close, title, description, recycler, arrow, termsAndConditions, doNotShowMore, doNotShowMoreTitle, binding_playContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
