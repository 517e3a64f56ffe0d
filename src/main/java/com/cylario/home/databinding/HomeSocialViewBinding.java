/*
 * Holds typed references to six required children of home_social_view: two texts for author and
 * nickname, the content text, and three images. bind looks each id up in a fixed order. The first
 * that is absent exits a labelled block and throws a NullPointerException naming that resource.
 * inflate places the layout's views into the given parent and then binds that parent, so the
 * parent itself becomes the binding's root.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylario.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of home_social_view.
 */
public final class HomeSocialViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final android.widget.ImageView authorImage;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView nickname;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private HomeSocialViewBinding(@NonNull View rootView,
      @NonNull android.widget.TextView author,
      @NonNull android.widget.ImageView authorImage,
      @NonNull android.widget.TextView content,
      @NonNull android.widget.ImageView image,
      @NonNull android.widget.ImageView logo,
      @NonNull android.widget.TextView nickname) {
    this.rootView = rootView;
    this.author = author;
    this.authorImage = authorImage;
    this.content = content;
    this.image = image;
    this.logo = logo;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSocialViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent both receives the inflated views and becomes the root, so a null parent is rejected
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent.
    inflater.inflate(R.layout.home_social_view, parent);
    // The root of the returned binding is parent, not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static HomeSocialViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the failing resource. If every lookup
    // succeeds, the method returns inside the block. For example, if only logo is absent, author
    // through image are found, and the throw reports R.id.logo.
    missingId: {
      id = R.id.author;
      // findChildViewById searches under rootView for the id and yields null when no match exists.
      android.widget.TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorImage;
      android.widget.ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nickname;
      android.widget.TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new HomeSocialViewBinding(rootView, author, authorImage, content, image, logo, nickname);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
