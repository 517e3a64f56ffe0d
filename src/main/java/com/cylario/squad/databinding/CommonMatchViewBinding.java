/*
 * Gathers the 23 child views of common_match_view into one object: parallel home and away views,
 * competition, date, time, minute, stadium, status and score views, and layout helpers. inflate
 * puts the layout's content straight into the caller's parent and binds against that parent, so
 * the parent is the root. bind resolves every id in a fixed order and throws on the first one it
 * cannot find, so a returned binding never has a null field.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;
import com.cylario.squad.matchcenter.flow.GoalsContainer;
import com.cylario.squad.views.ScoreView;

/**
 * Public final fields give callers direct access to the views; getRoot is the one ViewBinding
 * method.
 */
public final class CommonMatchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * awayLogo through awayPositionCircle mirror homeLogo through homePositionCircle: a logo, name,
   * place, place container and position circle for each side.
   */
  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayPlace;

  @NonNull
  public final LinearLayout awayPlaceContainer;

  @NonNull
  public final ImageView awayPositionCircle;

  /**
   * Barrier, like the Guidelines start and end, is a ConstraintLayout helper that only positions
   * other views, yet it is still required here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final Guideline end;

  /**
   * A custom view type; whatever view the layout holds under this id must be a GoalsContainer.
   */
  @NonNull
  public final GoalsContainer goalsContainer;

  /**
   * ViewSwitcher shows one child at a time; this binding only holds the reference and switches
   * nothing.
   */
  @NonNull
  public final ViewSwitcher goalsSwitcher;

  /**
   * Typed as a TextView, so the view with this id must be a TextView in the layout.
   */
  @NonNull
  public final TextView highlightsContainer;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homePlace;

  @NonNull
  public final LinearLayout homePlaceContainer;

  @NonNull
  public final ImageView homePositionCircle;

  /**
   * matchDate, matchTime and minute are separate TextViews, each required on its own.
   */
  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchStatusLabel;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView minute;

  /**
   * ScoreView is another custom type, checked only by the cast at lookup.
   */
  @NonNull
  public final ScoreView scores;

  @NonNull
  public final TextView stadiumName;

  @NonNull
  public final Guideline start;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private CommonMatchViewBinding(@NonNull View rootView, @NonNull ImageView awayLogo,
      @NonNull TextView awayName, @NonNull TextView awayPlace,
      @NonNull LinearLayout awayPlaceContainer, @NonNull ImageView awayPositionCircle,
      @NonNull Barrier barrier, @NonNull TextView competitionName, @NonNull Guideline end,
      @NonNull GoalsContainer goalsContainer, @NonNull ViewSwitcher goalsSwitcher,
      @NonNull TextView highlightsContainer, @NonNull ImageView homeLogo,
      @NonNull TextView homeName, @NonNull TextView homePlace,
      @NonNull LinearLayout homePlaceContainer, @NonNull ImageView homePositionCircle,
      @NonNull TextView matchDate, @NonNull TextView matchStatusLabel,
      @NonNull TextView matchTime, @NonNull TextView minute, @NonNull ScoreView scores,
      @NonNull TextView stadiumName, @NonNull Guideline start) {
    // Plain assignments; the constructor neither validates nor touches the views.
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.awayPlace = awayPlace;
    this.awayPlaceContainer = awayPlaceContainer;
    this.awayPositionCircle = awayPositionCircle;
    this.barrier = barrier;
    this.competitionName = competitionName;
    this.end = end;
    this.goalsContainer = goalsContainer;
    this.goalsSwitcher = goalsSwitcher;
    this.highlightsContainer = highlightsContainer;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.homePlace = homePlace;
    this.homePlaceContainer = homePlaceContainer;
    this.homePositionCircle = homePositionCircle;
    this.matchDate = matchDate;
    this.matchStatusLabel = matchStatusLabel;
    this.matchTime = matchTime;
    this.minute = minute;
    this.scores = scores;
    this.stadiumName = stadiumName;
    this.start = start;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the View passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static CommonMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the content is inflated into it and parent then serves as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent.
    inflater.inflate(R.layout.common_match_view, parent);
    // bind searches within parent, so every id must be present among its descendants after
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static CommonMatchViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception below.
    int id;
    // Ids are checked alphabetically from awayLogo to start; if both homeName and start are
    // absent, only homeName is reported.
    missingId: {
      id = R.id.awayLogo;
      // findChildViewById is generic, so a view with the right id but a different type fails with
      // ClassCastException at this assignment rather than being skipped.
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.awayPlace;
      TextView awayPlace = ViewBindings.findChildViewById(rootView, id);
      if (awayPlace == null) {
        break missingId;
      }

      id = R.id.awayPlaceContainer;
      LinearLayout awayPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayPlaceContainer == null) {
        break missingId;
      }

      id = R.id.awayPositionCircle;
      ImageView awayPositionCircle = ViewBindings.findChildViewById(rootView, id);
      if (awayPositionCircle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.competitionName;
      TextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.goalsContainer;
      GoalsContainer goalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsContainer == null) {
        break missingId;
      }

      id = R.id.goalsSwitcher;
      ViewSwitcher goalsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (goalsSwitcher == null) {
        break missingId;
      }

      id = R.id.highlightsContainer;
      TextView highlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContainer == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.homePlace;
      TextView homePlace = ViewBindings.findChildViewById(rootView, id);
      if (homePlace == null) {
        break missingId;
      }

      id = R.id.homePlaceContainer;
      LinearLayout homePlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceContainer == null) {
        break missingId;
      }

      id = R.id.homePositionCircle;
      ImageView homePositionCircle = ViewBindings.findChildViewById(rootView, id);
      if (homePositionCircle == null) {
        break missingId;
      }

      id = R.id.matchDate;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.matchStatusLabel;
      TextView matchStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusLabel == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.scores;
      ScoreView scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.stadiumName;
      TextView stadiumName = ViewBindings.findChildViewById(rootView, id);
      if (stadiumName == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Many parameters share a type, so this argument order must match the constructor exactly; a
      // swap would still compile and wire the wrong views.
      return new CommonMatchViewBinding(rootView, awayLogo, awayName, awayPlace, awayPlaceContainer,
          awayPositionCircle, barrier, competitionName, end, goalsContainer, goalsSwitcher,
          highlightsContainer, homeLogo, homeName, homePlace, homePlaceContainer, homePositionCircle,
          matchDate, matchStatusLabel, matchTime, minute, scores, stadiumName, start);
    }
    // id still holds the id that failed, because each check assigns it just before the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id; binding stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
